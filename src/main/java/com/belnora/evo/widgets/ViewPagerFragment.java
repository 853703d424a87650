/*
 * Base fragment for pager pages. doActionBeforeNextStep sends a "broadcastAddCamera" broadcast
 * carrying message "nextStep", and doRefresh is an empty hook.
 */
package com.belnora.evo.widgets;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ViewPagerFragment extends Fragment {
    public void doActionBeforeNextStep() {
        Intent intent = new Intent("broadcastAddCamera");
        // setPackage limits delivery to receivers in the app's own package. The fragment must be
        // attached, since getActivity is used to send.
        intent.setPackage("com.belnora.evo");
        intent.putExtra("message", "nextStep");
        getActivity().sendBroadcast(intent);
    }

    public void doRefresh() {
    }
}
