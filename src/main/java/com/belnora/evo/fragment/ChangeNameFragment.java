/*
 * Renames a hub. Continue checks that the name field is not empty, then hitApi sends the saved
 * username and password together with the trimmed name through RetrofitClient.updateName. A
 * progress HUD covers the request. On a SUCCESS status the reply's description is shown and the
 * screen is popped; any other status opens an error dialog with that description. The screen title
 * is set when the fragment attaches.
 */
package com.belnora.evo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.belnora.evo.R;
import com.belnora.evo.customview.MaterialEditText;
import com.belnora.evo.model.GetSensorsModel;
import com.belnora.evo.services.RetrofitClient;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeNameFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @BindView(R.id.etDeviceName)
    MaterialEditText etDeviceName;
    @BindView(R.id.btnContinue)
    Button btnContinue;

    private String mParam1;
    private String mParam2;
    View view;
    ProgressHUD mProgressHUD;

    public ChangeNameFragment() {
        // Required empty public constructor
    }


    /**
     * The values travel in the arguments bundle, so onCreate can read them again after the
     * fragment is recreated.
     */
    public static ChangeNameFragment newInstance(String param1, String param2) {
        ChangeNameFragment fragment = new ChangeNameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_change_name;
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initListeners() {
        btnContinue.setOnClickListener(this);
    }

    @Override
    protected void onCreateStuff() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after BaseFragment.onAttach, so the preferences and fonts are already loaded when
        // the title is set.
        getActivity().setTitle(R.string.rename_hub);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnContinue:
                // An empty field stops here with a snackbar, and no request is sent.
                if (TextUtils.isEmpty(etDeviceName.getText().toString())) {
                    showSnackbar(etDeviceName, getString(R.string.please_enter_Hub_name));
                } else {
                    hitApi();
                }
                break;
        }

    }

    public void hitApi() {
        Map<String, String> map = new HashMap<>();
        // Credentials come from the shared preferences; a missing key gives an empty string.
        map.put("userName", pref.getString("unameSave", ""));
        map.put("password", pref.getString("passwordSave", ""));
        map.put("magicKey", "YOUR_MAGIC_KEY");
        map.put("hubName", etDeviceName.getText().toString().trim());
        // When offline, an error dialog is shown instead, and no HUD or request is created.
        if (CommonUtils.isConnectedToInternet(getActivity())) {
            // Kept in a field so the asynchronous callbacks can dismiss it.
            mProgressHUD = ProgressHUD.show(getActivity(), null, true, false, null);
            Call<GetSensorsModel> call = RetrofitClient.getInstance().updateName(map);
            // Retrofit on Android delivers these callbacks on the main thread, so they touch views
            // directly.
            call.enqueue(new Callback<GetSensorsModel>() {
                @Override
                public void onResponse(Call<GetSensorsModel> call, Response<GetSensorsModel> response) {
                    // The screen may be gone (e.g. the phone was turned) and its HUD with it.
                    if (getActivity() == null) return;
                    mProgressHUD.dismiss();
                    // A null body, as Retrofit gives for a non-2xx reply, ends here silently after
                    // the HUD is gone.
                    if (response.body() == null) return;
                    // The status is compared ignoring case, so "success" also counts.
                    if (response.body().getResponse().getStatus().equalsIgnoreCase("SUCCESS")) {
                        showSnackbar(etDeviceName, response.body().getResponse().getDescription());
                        // Pops this screen after a successful rename.
                        getActivity().onBackPressed();

                    } else {
                        CommonUtils.showErrorDialog(getActivity(), R.string.error_title, response.body().getResponse().getDescription());
                    }
                }

                @Override
                public void onFailure(Call<GetSensorsModel> call, Throwable t) {
                    t.printStackTrace();
                    // A network failure only closes the HUD and prints the error; the user sees no
                    // message.
                    mProgressHUD.dismiss();
                }
            });
        } else {
            CommonUtils.showErrorDialog(getActivity(), R.string.error_title, getString(R.string.error_internet_na));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the fragment is made with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resets the host window's soft input mode as this screen leaves.
        BaseFragment.hideKeyboard(getActivity());
    }
}
