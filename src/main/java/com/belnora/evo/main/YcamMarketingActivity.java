/*
 * One step of account creation. It receives the UserProfile being built in the "createAccount"
 * extra and asks the user to accept the terms through a switch whose label links to the terms and
 * privacy pages. Next records the marketing-contact choice and passes the profile on to
 * CameraModelActivity, while Previous simply finishes this step. onCreate must set the content
 * view before initUI looks up the views.
 */
package com.belnora.evo.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belnora.evo.R;
import com.belnora.evo.addCamera.CameraModelActivity;
import com.belnora.evo.model.UserProfile;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;

public class YcamMarketingActivity extends BaseAppCompatActivity {
    private UserProfile mProfile;
    private SwitchCompat mSwitchCompat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ycam_marketing);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Next relies on this profile, so the starting intent must carry it under
            // "createAccount".
            mProfile = (UserProfile) bundle.getSerializable("createAccount");
        }
        initUI();
    }

    @Override
    protected void initUI() {
        super.initUI();

        // The label is built the same way as on the update-terms screen, but the control is a
        // switch, and its checked state counts as acceptance.
        final SwitchCompat txtTermConfirm = (SwitchCompat) findViewById(R.id.txt_terms_and_privacy);
        String msg = getString(R.string.msg_confirm_term);
        String tos = getString(R.string.terms_of_service);
        String pp = getString(R.string.privacy_policy);
        String and = getString(R.string.and);
        String tos_pp = msg + " " + tos + " " + and + " " + pp + ". ";


        SpannableString text = new SpannableString(tos_pp);
        // Span bounds come from the first match of each phrase, with end equal to start plus
        // length. A phrase found at index 11 with length 5 covers 11 up to 16.
        final int startTOS = tos_pp.indexOf(tos);
        final int endTOS = startTOS + tos.length();
        final int startPP = tos_pp.indexOf(pp);
        final int endPP = startPP + pp.length();

        final ClickableSpan openTermService = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent i = new Intent(YcamMarketingActivity.this, TermsAnsPrivacyActivity.class);
                // Passes the resource id, which TermsAnsPrivacyActivity maps to both the document
                // and its title.
                i.putExtra("action", R.string.terms_of_service);
                startActivity(i);
            }
        };
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent i = new Intent(YcamMarketingActivity.this, TermsAnsPrivacyActivity.class);
                i.putExtra("action", R.string.privacy_policy);
                startActivity(i);
            }
        };

        text.setSpan(openTermService, startTOS, endTOS, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(privacyPolicy, startPP, endPP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtTermConfirm.setLinksClickable(true);
        txtTermConfirm.setMovementMethod(LinkMovementMethod.getInstance());
        txtTermConfirm.setText(text, TextView.BufferType.SPANNABLE);

        // The promotion switch is read only when Next is tapped, not when it is toggled.
        mSwitchCompat = (SwitchCompat) findViewById(R.id.switch_promotion);

        findViewById(R.id.txt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtTermConfirm.isChecked()) {
                    // Marketing consent is stored as 1 when the promotion switch is on and 0 when
                    // it is off.
                    mProfile.setMarketingContact(mSwitchCompat.isChecked() ? 1 : 0);
                    Intent next = new Intent(YcamMarketingActivity.this, CameraModelActivity.class);
                    Bundle bundle = new Bundle();
                    // The updated profile is forwarded under the same "createAccount" key it
                    // arrived with.
                    bundle.putSerializable("createAccount", mProfile);
                    next.putExtras(bundle);
                    // This activity is not finished, so returning from the next step shows the
                    // current switch states again.
                    startActivity(next);
                } else {
                    // Without acceptance the profile is left unchanged, and an error dialog is
                    // shown instead.
                    CommonUtils.showErrorDialog(YcamMarketingActivity.this, R.string.error_title, getString(R.string.msg_error_not_accept_service_term));
                }

            }
        });

        findViewById(R.id.txt_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
