/*
 * Inflates the guide layout, then runs initUI to set the add-hub action bar title and wire the
 * button that moves on to AddHubActivity.
 */
package com.belnora.evo.addSensor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnora.evo.R;
import com.belnora.evo.widgets.BaseAppCompatActivity;

/**
 * Shows the hub set-up guide; Next opens the hub set-up page and closes the guide.
 */
public class AddHubGuideActivity extends BaseAppCompatActivity {

    @Override
    protected void initUI() {
        super.initUI();

        mActionBar.setTitle(R.string.add_hub);

        findViewById(R.id.add_hub_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddHubGuideActivity.this, AddHubActivity.class));
                // Finishing removes the guide from the back stack, so Back from the hub page skips
                // it.
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hub_guide);
        // initUI must run after setContentView, because it looks up add_hub_button in the inflated
        // layout.
        initUI();
    }
}
