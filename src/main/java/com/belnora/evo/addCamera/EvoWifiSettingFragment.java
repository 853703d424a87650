/*
 * Decides which camera to connect to for Wi-Fi setup and starts the Bluetooth connection once the
 * fragment is shown. Address and name come from the fragment arguments when present and are then
 * saved to the shared preferences. Otherwise they are read back from those preferences, so a
 * fragment created without arguments reuses the last camera. onResume shows a scanning HUD and
 * calls the inherited connectBt with the address.
 */
package com.belnora.evo.addCamera;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnora.evo.R;
import com.belnora.evo.widgets.ProgressHUD;
import com.belnora.evo.widgets.WifiBLEConnectFragment;

public class EvoWifiSettingFragment extends WifiBLEConnectFragment {
    public EvoWifiSettingFragment(){
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        SharedPreferences pref = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("deviceAddress")) {
            mCamAddress = bundle.getString("deviceAddress");
            mCamName = bundle.getString("deviceName");

            SharedPreferences.Editor edit = pref.edit();
            edit.putString("deviceAddress", mCamAddress);
            edit.putString("deviceName", mCamName);
            // apply writes asynchronously; the values are already held in the fields for this
            // instance.
            edit.apply();
        } else {
            mCamAddress = pref.getString("deviceAddress", null);
            mCamName = pref.getString("deviceName", null);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no address from arguments or preferences, neither the HUD nor the connection is
        // started.
        if (mCamAddress != null) {
            mProgressHUD = ProgressHUD.show(mContext, getActivity().getString(R.string.scanning), true, false, null);
            connectBt(mCamAddress);
        }
    }
}
