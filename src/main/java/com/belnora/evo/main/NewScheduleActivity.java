/*
 * Creates or edits a camera recording schedule made of three rows: days, recording-off time and
 * recording-on time. onCreate switches to edit mode when an "Update" map extra is present, then
 * builds the adapter and fills list with the three rows, whose positions are fixed by DAYS, STOP
 * and START. Tapping a row calls item, which opens a multi-choice day dialog or a time Picker;
 * both end in a row refresh. Save validates the rows and sends them, with the camera's macId and
 * stored credentials, to the scheduler endpoint, closing the screen after the server's
 * confirmation.
 */
package com.belnora.evo.main;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belnora.evo.R;
import com.belnora.evo.adapters.NewScheduleAdapter;
import com.belnora.evo.customview.Picker;
import com.belnora.evo.model.ScheduleModel;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.utils.Interfaces;
import com.belnora.evo.widgets.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewScheduleActivity extends BaseAppCompatActivity implements Interfaces.newScheduleCall, Interfaces.Ok {

    NewScheduleAdapter adapter;
    List<ScheduleModel> list = new ArrayList<>();
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.root)
    ConstraintLayout rootLayout;

    private LinearLayoutManager layoutManager;
    /**
     * Chosen days keyed by their position in R.array.days. The TreeMap iterates in key order, so
     * joined day lists come out in array order whatever order the days were ticked in.
     */
    Map<Integer, String> daysSeleted = new TreeMap<>();
    private boolean isUpdate;
    Map<String, String> updatedValues;
    /**
     * Indices into list for the days row, the recording-off row and the recording-on row.
     */
    final int DAYS = 0, STOP = 1, START = 2;

    /**
     * Grows the root layout from its bottom-right corner, since cx and cy are its full width and
     * height, over one second, with the radius going from 0 to the larger side. It needs a
     * laid-out view, because width and height are zero before layout.
     */
    private void circularRevealActivity() {
        int cx = rootLayout.getWidth();
        int cy = rootLayout.getHeight();
        float finalRadius = Math.max(rootLayout.getWidth(), rootLayout.getHeight());
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(rootLayout,
                cx, cy, 0, finalRadius);

        circularReveal.setDuration(1000);

        rootLayout.setVisibility(View.VISIBLE);
        circularReveal.start();
    }

    private void hitSaveScheduler() {
        showProgress();
        List<String> days = new ArrayList<>();
        // Each day is cut to its first three characters, so ticked entries "Monday" and "Friday"
        // would go out as "Mon,Fri".
        for (String val : daysSeleted.values())
            days.add(val.substring(0,3));

        String day = TextUtils.join(",", days);

        Map<String, String> jsonObject = new HashMap<>();
        jsonObject.put("macId", getIntent().getBundleExtra("extras").getString("macId"));
        jsonObject.put("userName", mPref.getString("unameSave", ""));
        jsonObject.put("password", mPref.getString("passwordSave", ""));
        jsonObject.put("magicKey", "YOUR_MAGIC_KEY");
        jsonObject.put("day", day);
        // Hours are the first two characters of the row text, so "07:00" gives "07". startTime is
        // taken from the recording-off row and endTime from the recording-on row.
        jsonObject.put("startTime", list.get(STOP).value.substring(0, 2));
        jsonObject.put("endTime", list.get(START).value.substring(0, 2));

        // In edit mode the schedule's previous hours are sent as well, taken from the map the
        // screen was opened with.
        if (isUpdate) {
            jsonObject.put("oldStartTime", updatedValues.get("startTime"));
            jsonObject.put("oldEndTime", updatedValues.get("endTime"));
        }

        RetrofitClient.getInstance().updateCameraScheduler(jsonObject).enqueue(new Callback<ScheduleModel>() {
            @Override
            public void onResponse(Call<ScheduleModel> call, Response<ScheduleModel> response) {
                hideProgress();
                // Only a successful response with a body shows the server's description, and OK
                // then closes the screen. Any other response just hides the progress.
                if (response.isSuccessful() && null != response.body())
                    showOKDialog(response.body().getResponse().getDescription(), new Interfaces.Finish() {
                        @Override
                        public void ok() {
                            finish();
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

    @Override
    public void selected(String name) {

    }

    private void initaliseAdapter() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NewScheduleAdapter(this, this, list);
        recyclerView.setAdapter(adapter);
    }

    private void initialiseList() {
        if (isUpdate) {
            // The existing days string is stored under key 0 so the days row counts as set. The
            // times get ":00" appended so the save path can cut the hour back off with
            // substring(0, 2).
            daysSeleted.put(0,updatedValues.get("fullday"));
            list.add(new ScheduleModel("Days", updatedValues.get("fullday"), true));
            list.add(new ScheduleModel("Recording Off Time", updatedValues.get("startTime") + ":00"));
            list.add(new ScheduleModel("Recording On Time", updatedValues.get("endTime") + ":00"));
        } else {
            list.add(new ScheduleModel("Days", ""));
            list.add(new ScheduleModel("Recording Off Time", "Not Set"));
            list.add(new ScheduleModel("Recording On Time", "Not Set"));
        }
        // The adapter must exist before this call, which is why onCreate runs initaliseAdapter
        // first.
        adapter.notifyDataSetChanged();
    }

    private void onCreateStuff() {
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in row order and stop at the first missing value, so only one error
                // shows per tap.
                if (TextUtils.isEmpty(list.get(DAYS).value) || list.get(DAYS).value.equals("Not Set"))
                    showError("Select Day for schedule recording");
                else if (list.get(STOP).value.equals("Not Set"))
                    showError("Set Recording off Time");
                else if (list.get(START).value.equals("Not Set"))
                    showError("Set Recording on Time");
                else
                    hitSaveScheduler();
            }
        });
    }

    private void setAnimation(Bundle savedInstanceState) {
        // Runs only on first creation. The view is hidden until the first global layout gives it a
        // size, and the listener removes itself so the reveal plays once.
        if (savedInstanceState == null) {
            rootLayout.setVisibility(View.INVISIBLE);

            ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        circularRevealActivity();
                        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    private void showPicker(final int type) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        boolean allSelected[] = null;
        final String mult[] = type == DAYS ? getResources().getStringArray(R.array.days) : new String[0];
        if (type == DAYS) {
            allSelected = new boolean[mult.length];
            Arrays.fill(allSelected, false);
            // Pre-ticks each day already in daysSeleted by finding its position in the days array.
            for (String val : daysSeleted.values()) {
                allSelected[Arrays.asList(mult).indexOf(val)] = true;
            }
        }

        alert.setTitle(list.get(type).name);

        if (type == DAYS)
            alert.setMultiChoiceItems(mult, allSelected, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                    // Ticking or unticking updates daysSeleted at once, keyed by list position.
                    // Cancel does not roll these changes back; it only skips refreshing the row
                    // text.
                    if (b)
                        daysSeleted.put(i, mult[i]);
                    else
                        daysSeleted.remove(i);
                }
            });

        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (type == DAYS) {
                    // Row text depends on the count. None gives "Not Set", one gives that day's
                    // full name and seven gives "Whole week". Any other count gives
                    // first-three-letter names joined by commas, so three ticked days become three
                    // short names separated by two commas.
                    if (daysSeleted.size() == 0)
                        list.get(type).value = "Not Set";
                    else if (daysSeleted.size() == 1)
                        list.get(type).value = daysSeleted.values().iterator().next();
                    else if (daysSeleted.size() == 7)
                        list.get(type).value = "Whole week";
                    else {
                        List<String> days = new ArrayList<>();
                        for (String val : daysSeleted.values())
                            days.add(val.substring(0,3));
                        list.get(type).value = TextUtils.join(",", days);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        alert.setNegativeButton("Cancel", null);
        alert.create().show();
    }

    @Override
    public void item(int pos) {
        Picker picker = new Picker(this, this, pos, list);
        switch (pos) {
            case DAYS:
                showPicker(pos);
                break;
            case START:
            case STOP:
                // The Picker starts at the row's current time when that text is one of
                // R.array.time_slot. A value not in that array gives -1 and leaves the Picker at
                // its default position.
                int index = Arrays.asList(getResources().getStringArray(R.array.time_slot)).indexOf(list.get(pos).value);
                if (index != -1)
                    picker.setInitialPos(index);
                picker.show();
                break;
        }
    }

    @Override
    public void ok(int selectedPos, int type) {
        // Only re-renders the rows from list; the selected position and type are not used here.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_schedule);
        initUI();
        // Edit mode must be set up before initialiseList, which reads isUpdate and updatedValues.
        if (getIntent().hasExtra("Update")) {
            getSupportActionBar().setTitle(getString(R.string.update_schedule));
            btn_save.setText(getString(R.string.update));
            isUpdate = true;
            updatedValues = (Map<String, String>) getIntent().getSerializableExtra("Update");
        }
        initaliseAdapter();
        initialiseList();
        onCreateStuff();
    }
}
