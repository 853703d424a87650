/*
 * Button that carries two pieces of state set from XML. One is an active flag, which adds the
 * custom state_active attribute to the drawable state so selectors can style it. The other is an
 * alarm Status read as an integer code. The constructor walks only the attributes actually present
 * in the alarmMethod styleable, so absent ones keep their defaults: inactive, and a null status.
 */
package com.belnora.evo.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.belnora.evo.R;

public class HubButton extends Button {

    private boolean isActive = false;


    private Status alarmStatus;
    /**
     * Each constant stores its integer code, the same value the alarm_status XML attribute
     * carries.
     */
    private enum Status {
        ARM(0),
        DISARMED(1),
        HOME_ZONE(2);

        private int status;

        Status(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public Status getStatus(int value) {

            switch (value) {
                case 0:
                    return ARM;
                case 1:
                    return DISARMED;
                case 2:
                    return HOME_ZONE;
                default:
                    return DISARMED;
            }
        }
    }

    /**
     * One-element state sets; STATE_ACTIVE is merged into the drawable state while the button is
     * active.
     */
    private static final int[] STATE_ACTIVE = {R.attr.state_active};
    private static final int[] ALARM_STATUS = {R.attr.alarm_status};

    public HubButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.alarmMethod);

        // getIndexCount and getIndex cover only attributes set on this view or its style, so the
        // switch never sees defaults for absent ones.
        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.alarmMethod_state_active:
                    setActive(typedArray.getBoolean(attr, false));
                    break;
                case R.styleable.alarmMethod_alarm_status:
                    // Example: alarm_status="2" yields HOME_ZONE.
                    setAlarmStatus(getStatus(typedArray.getInteger(attr, Status.ARM.getStatus())));
                    break;
            }
        }

        typedArray.recycle();
    }

    /**
     * Codes 0, 1 and 2 map to ARM, DISARMED and HOME_ZONE. Any other code, such as 7 or -1, maps
     * to DISARMED.
     */
    private Status getStatus(int value) {

        switch (value) {
            case 0:
                return Status.ARM;
            case 1:
                return Status.DISARMED;
            case 2:
                return Status.HOME_ZONE;
            default:
                return Status.DISARMED;
        }
    }

    public Status getAlarmStatus() {
        return alarmStatus;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Two slots are reserved beyond what the caller asked for, leaving room for merged custom
        // states.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (isActive) {
            mergeDrawableStates(drawableState, STATE_ACTIVE);
        }
        return drawableState;
    }

    public void setActive(boolean active) {
        isActive = active;
        // refreshDrawableState makes the view call onCreateDrawableState again, so the drawable
        // picks up the change at once.
        refreshDrawableState();
    }

    public void setAlarmStatus(Status alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

}
