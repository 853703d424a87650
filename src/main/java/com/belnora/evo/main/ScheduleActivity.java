/*
 * Lists the recording schedules of one camera, identified by the macId in the "extras" bundle.
 * onResume fetches the schedules each time the screen comes to the foreground, so schedules added
 * or edited in NewScheduleActivity show up on coming back. The fab opens NewScheduleActivity for a
 * new schedule. Tapping a listed schedule calls remove, which offers editing, passing the schedule
 * map as "Update", or removal after a confirmation. A removal refetches the list once its result
 * is acknowledged.
 */
package com.belnora.evo.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnora.evo.R;
import com.belnora.evo.adapters.ShowScheduleListAdapter;
import com.belnora.evo.model.ScheduleModel;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.Interfaces;
import com.belnora.evo.widgets.BaseAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleActivity extends BaseAppCompatActivity implements Interfaces.ScheduleRemove, View.OnClickListener {

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.txtnotFound)
    TextView txtnotFound;

    ShowScheduleListAdapter adapter;

    /**
     * Starts empty and is handed to the adapter at creation; each fetch replaces it and passes the
     * new list to the adapter.
     */
    private List<ScheduleModel.DataBean> data = new ArrayList<>();
    /**
     * Stays empty when the screen is opened without an "extras" bundle.
     */
    private String macId = "";

    private void hitDeleteScheduler(Map<String, String> item) {
        showProgress();
        Map<String, String> jsonObject = new HashMap<>();
        jsonObject.put("macId", macId);
        jsonObject.put("userName", mPref.getString("unameSave", ""));
        jsonObject.put("password", mPref.getString("passwordSave", ""));
        jsonObject.put("magicKey", "YOUR_MAGIC_KEY");
        // The schedule to delete is identified to the server by its start hour, end hour and day
        // values from the list item.
        jsonObject.put("startTime", item.get("startTime"));
        jsonObject.put("endTime", item.get("endTime"));
        jsonObject.put("day", item.get("day"));
        RetrofitClient.getInstance().deleteCameraScheduler(jsonObject).enqueue(new Callback<ScheduleModel>() {
            @Override
            public void onResponse(Call<ScheduleModel> call, Response<ScheduleModel> response) {
                hideProgress();
                if (response.isSuccessful() && null != response.body())
                    showOKDialog(response.body().getResponse().getDescription(), new Interfaces.Finish() {
                        @Override
                        public void ok() {
                            // Refetches after the user dismisses the success message, so the
                            // deleted schedule leaves the list.
                            hitGetAllSscheduler();
                        }
                    });
            }

            @Override
            public void onFailure(Call<ScheduleModel> call, Throwable t) {
                t.printStackTrace();
                hideProgress();
                showError(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Asks the server for every schedule of macId, sending the stored login with it. The
     * response's data list replaces data, and the not-found text follows its size.
     */
    private void hitGetAllSscheduler() {
        showProgress();
        Map<String, String> jsonObject = new HashMap<>();
        jsonObject.put("macId", macId);
        jsonObject.put("userName", mPref.getString("unameSave", ""));
        jsonObject.put("password", mPref.getString("passwordSave", ""));
        jsonObject.put("magicKey", "YOUR_MAGIC_KEY");
        RetrofitClient.getInstance().getScheduler(jsonObject).enqueue(new Callback<ScheduleModel>() {
            @Override
            public void onResponse(Call<ScheduleModel> call, Response<ScheduleModel> response) {
                hideProgress();
                if (response.isSuccessful() && null != response.body()) {
                    data = response.body().getData();

                    if (data.size() == 0)
                        txtnotFound.setVisibility(View.VISIBLE);
                    else
                        txtnotFound.setVisibility(View.GONE);

                    adapter.RefereshList(data);
                }
            }

            @Override
            public void onFailure(Call<ScheduleModel> call, Throwable t) {
                t.printStackTrace();
                hideProgress();
                showError(t.getLocalizedMessage());
            }
        });
    }

    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShowScheduleListAdapter(this, data, this);
        recycleView.setAdapter(adapter);
    }

    private void onCreateStuff() {
        if (getIntent().hasExtra("extras"))
            macId = getIntent().getBundleExtra("extras").getString("macId");
    }

    private void setListener() {
        fab.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the fab is handled. It forwards the same "extras" bundle so NewScheduleActivity can
        // read the macId from it.
        switch (view.getId()) {
            case R.id.fab:
                Intent intent = new Intent(this, NewScheduleActivity.class);
                intent.putExtra("extras", getIntent().getBundleExtra("extras"));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_right_enter, R.anim.slide_left_exit);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        initUI();
        initRecycleView();
        onCreateStuff();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after onCreate on first start, so this is the only place the initial list is
        // loaded.
        hitGetAllSscheduler();
    }

    @Override
    public void remove(Map<String, String> item) {
        // Dialog positions matter: index 0 edits and index 1 removes, matched by the switch cases
        // below.
        final CharSequence[] items = {"Edit Schedule", "Remove Schedule"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 1:
                        showDelete(item);
                        break;
                    case 0:
                        Intent intent = new Intent(ScheduleActivity.this, NewScheduleActivity.class);
                        // The cast throws ClassCastException at runtime unless the map object
                        // passed in is serializable. NewScheduleActivity reads its "fullday",
                        // "startTime" and "endTime" keys.
                        intent.putExtra("Update", (Serializable) item);
                        intent.putExtra("extras", getIntent().getBundleExtra("extras"));
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_right_enter, R.anim.slide_left_exit);
                        break;
                }

            }
        });
        builder.create().show();
    }

    public void showDelete(final Map<String,String> item) {

        // Builds the confirmation from the item's fields: fullday "Monday", startTime "07" and
        // endTime "19" read as "for Monday timimg 07:00 to 19:00". Only OK deletes, and cancel
        // does nothing.
        CommonUtils.showOKCancelDialog(this, "You are going to remove the scheduler for " + item.get("fullday") + " timimg " + item.get("startTime") +
                ":00 to " + item.get("endTime") + ":00 " + "\n\nClick ok to delete", new Interfaces.DialogOkCancel() {
            @Override
            public void ok() {
                hitDeleteScheduler(item);
            }

            @Override
            public void cancel() {

            }
        });

    }
}
