/*
 * Shows a bottom dialog with a looping wheel of time slots for choosing a recording on or off
 * time. The list passed in holds the off time at index 1 and the on time at index 2, and TYPE is
 * both the mode and the index written on OK. On OK the choice is checked against the other time's
 * position in the slot list. A valid choice is written into the list, sent to the callback, and
 * the dialog closes.
 */
package com.belnora.evo.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnora.evo.R;
import com.belnora.evo.model.ScheduleModel;
import com.belnora.evo.utils.Interfaces;
import com.belnora.evo.utils.time_picker.LoopScrollListener;
import com.belnora.evo.utils.time_picker.LoopView;

import java.util.Arrays;
import java.util.List;

public class Picker extends Dialog {
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.loopview)
    LoopView loopview;
    @BindView(R.id.btOk)
    Button btOk;
    @BindView(R.id.btCancel)
    Button btCancel;

    Context mcon;
    Interfaces.Ok ok;
    int initialPos = 0;
    int seletectedPos = 0;
    List<ScheduleModel> list;
    /**
     * Also the list index written on OK, so it must be STOP (1) or START (2).
     */
    int TYPE = 1;
    final int START = 2;
    final int STOP = 1;

    public Picker(Context context, Interfaces.Ok ok, int type, List<ScheduleModel> list) {
        super(context);
        mcon = context;
        this.TYPE = type;
        this.ok = ok;
        this.list = list;
    }

    private void showToase(String string) {
        Toast.makeText(mcon, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_dialog_view);
        ButterKnife.bind(this);
        final List<String> timList = Arrays.asList(mcon.getResources().getStringArray(R.array.time_slot));
        loopview.setDataList(timList);
        // initialPos is only read here, so setInitialPos must be called before the dialog is first
        // shown.
        loopview.setInitPosition(initialPos);
        // Tapping OK without scrolling confirms the starting slot.
        seletectedPos = initialPos;
        if (TYPE == STOP)
            txtTitle.setText("Recording Off Time");
        else
            txtTitle.setText("Recording On Time");

        loopview.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                seletectedPos = item;
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TYPE == STOP) {
                    // An off time must be strictly earlier than the on time. Example: with the on
                    // time at slot 10, choosing 12 or 10 shows a toast and the dialog stays open,
                    // while 9 is accepted. If the on time is not in the slot list, no check is
                    // made.
                    int pos = timList.indexOf(list.get(START).value);
                    if (pos != -1)
                        if (seletectedPos >= pos) {
                            showToase("Your time should be before the " + list.get(START).value);
                            return;
                        }
                } else {
                    // An on time must be strictly later than the off time. If the off time is not
                    // found, pos is -1 and every slot passes.
                    int pos = timList.indexOf(list.get(STOP).value);
                    if (seletectedPos <= pos) {
                        showToase("Your time should be after the " + list.get(STOP).value);
                        return;
                    }
                }
                // Updates the caller's list in place before the callback, so the caller sees the
                // new value as soon as ok runs.
                list.get(TYPE).value = timList.get(seletectedPos);
                ok.ok(seletectedPos, TYPE);
                dismiss();
            }
        });
        Window window = this.getWindow();
        window.getAttributes().gravity = Gravity.BOTTOM;
        //设置显示动画
        window.getAttributes().windowAnimations = R.style.PickerEnterAnimation;
    }


    /**
     * Takes effect only if called before onCreate, which reads it once.
     */
    public void setInitialPos(int initialPos) {
        this.initialPos = initialPos;
    }
}
