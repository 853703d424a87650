/*
 * Shows a list of camera models and sends the chosen one on to the next add-camera screen.
 * onCreate notes whether the launch intent carries a "createAccount" extra and reads a profile
 * from it. It then clears the saved MAC, stores the profile as JSON in the shared preferences, and
 * lets initUI build the model array for the inner adapter. Tapping a row, or any item in its
 * nested product list, calls onViewClick, which opens the next screen and records the model's
 * string resource id under "cameraModel". When the preferences hold a true "closeChooseModel" flag
 * on resume, the screen clears the flag and finishes.
 */
package com.belnora.evo.addCamera;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnora.evo.R;
import com.belnora.evo.adapters.InnerClickListener;
import com.belnora.evo.adapters.ProductsModalAdapter;
import com.belnora.evo.addSensor.AddHubGuideActivity;
import com.belnora.evo.model.ProductListData;
import com.belnora.evo.model.ProductNameModal;
import com.belnora.evo.model.UserProfile;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.BaseAppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

public class CameraModelActivity extends BaseAppCompatActivity {
    /**
     * Set only when the launch intent has a "createAccount" key; decides whether the hub-setup
     * entry heads the model list.
     */
    private boolean isCreateAccount;
    private SharedPreferences mPref;

    /**
     * Read from the same "createAccount" extra; stays null when the extra is absent or is not a
     * UserProfile. It is forwarded to AddCameraActivity and saved as JSON by setPreference.
     */
    private UserProfile mProfile;

    /**
     * Each item is a string resource id that serves as the label, the key for the icon and product
     * list, and the value passed on and saved when the row is chosen.
     */
    private class CameraModelAdapter extends BaseAdapter {
        private int[] mCamModel;
        private Context mContext = CameraModelActivity.this;
        private LayoutInflater mInflater = LayoutInflater.from(CameraModelActivity.this);

        public CameraModelAdapter(int[] model) {
            mCamModel = model;
        }

        /**
         * The hub-setup id opens AddHubGuideActivity with no extras. Any other id opens
         * AddCameraActivity with the profile under "createAccount" and the id under "cameraType".
         * In both cases the id is then saved under "cameraModel", which EvoCameraScanFragment
         * later reads to filter devices; apply writes it asynchronously.
         */
        private void onViewClick(int cameraType) {
            if (cameraType == R.string.ycam_project) {
                Intent intent = new Intent(CameraModelActivity.this, AddHubGuideActivity.class);
                CameraModelActivity.this.startActivity(intent);
            } else {
                Intent intent = new Intent(CameraModelActivity.this, AddCameraActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("createAccount", mProfile);
                bundle.putInt("cameraType", cameraType);
                intent.putExtras(bundle);
                CameraModelActivity.this.startActivity(intent);
            }

            SharedPreferences.Editor editor = mPref.edit();
            editor.putInt("cameraModel", cameraType);
            editor.apply();
        }

        @Override
        public int getCount() {
            return mCamModel.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed resource id, not a view or model object.
            return mCamModel[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is; the icon, text, nested adapter and click listener
            // are all set again below, so nothing from the previous model remains.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.cam_model_item, null);
            }

            int selectType = mCamModel[position];
            // Ids not handled by the switch keep this default icon.
            int iconResId = R.drawable.img_evo;
            switch (selectType) {
                case R.string.ycam_indoor:
                    iconResId = R.drawable.img_evo;
                    break;
                case R.string.ycam_indoor_vga:
                    iconResId = R.drawable.img_indoor_vga;
                    break;
                case R.string.ycam_outdoor:
                    iconResId = R.drawable.img_outdoor;
                    break;
                case R.string.ycam_indoor_hds:
                    iconResId = R.drawable.img_indoor_hds;
                    break;
                case R.string.ycam_outdoor_hd_pro:
                    iconResId = R.drawable.img_outdoor_hd_pro;
                    break;
                case R.string.ycam_project:
                    iconResId = R.drawable.img_setting_hub;
                    break;
                case R.string.humax_eye:
                    iconResId = R.drawable.img_humax_eye;
                    break;
            }

            ImageView camIcon = (ImageView) convertView.findViewById(R.id.img_cam_icon);
            camIcon.setImageResource(iconResId);

            TextView camName = (TextView) convertView.findViewById(R.id.txt_cam_name);
            camName.setText(mContext.getText(selectType));
            camName.setVisibility(View.GONE);

            // A new layout manager and adapter are created on every bind, fed by the product list
            // that ProductListData keys on the same resource id.
            RecyclerView recycleViewModelsList = (RecyclerView) convertView.findViewById(R.id.recycleViewModelsList);
            recycleViewModelsList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                    false));
            List<ProductNameModal> productNameModalList = ProductListData.getModalList(selectType);
            // The nested click carries no position, so every product in a row leads to the same
            // onViewClick call as tapping the row itself.
            ProductsModalAdapter modalAdapter = new ProductsModalAdapter(mContext, productNameModalList, new InnerClickListener() {
                @Override
                public void click() {
                    onViewClick(selectType);
                }
            });
            recycleViewModelsList.setAdapter(modalAdapter);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClick(selectType);
                }
            });
            return convertView;
        }
    }

    @Override
    protected void initUI() {
        // Without the create-account extra the list holds five models; with it, the hub-setup
        // entry is placed first, giving six.
        int[] cameraModel = null;

        if (!isCreateAccount) {
            int hubCount = CommonUtils.loadHubList(this).size();
            if (hubCount > 0) {
                cameraModel = new int[]{R.string.ycam_indoor, R.string.ycam_outdoor, R.string.ycam_indoor_hds,
                        R.string.ycam_indoor_vga, R.string.humax_eye};
            } else {
                cameraModel = new int[]{R.string.ycam_indoor, R.string.ycam_outdoor, R.string.ycam_indoor_hds,
                        R.string.ycam_indoor_vga, R.string.humax_eye};
            }
        } else {
            cameraModel = new int[]{R.string.ycam_project, R.string.ycam_indoor, R.string.ycam_outdoor,
                    R.string.ycam_indoor_hds, R.string.ycam_indoor_vga, R.string.humax_eye};
        }

        ListView lvCamModel = (ListView) findViewById(R.id.camera_model_list);
        // ListView positions map one-to-one onto indices of this array.
        CameraModelAdapter arrayAdapter = new CameraModelAdapter(cameraModel);
        lvCamModel.setAdapter(arrayAdapter);

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void setPreference() {
        final GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        final Gson gson = builder.create();

        SharedPreferences.Editor editor = mPref.edit();

        // have to reset mac address setting
        editor.putString("macSave", null);

        if (mProfile != null) {
            // With no profile the previously stored "userProfile" value is left untouched.
            editor.putString("userProfile", gson.toJson(mProfile));
        }

        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_model);

        Bundle intentBundle = getIntent().getExtras();
        // The flag depends only on the key being present, not on whether its value can be read as
        // a profile.
        if (intentBundle != null && intentBundle.containsKey("createAccount")) {
            isCreateAccount = true;
        }

        // The add-camera fragments open the same "EVO_Pref" file.
        mPref = getSharedPreferences("EVO_Pref", MODE_PRIVATE);

        // getSerializableExtra returns null when the extra is missing; a failed cast is caught
        // here and leaves mProfile null.
        try {
            mProfile = (UserProfile) getIntent().getSerializableExtra("createAccount");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Needs mPref, which is assigned just above, and must run before initUI so the stored
        // state is in place before any row can be tapped.
        setPreference();

        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before finishing so a later visit to this screen is not closed at
        // once.
        if (mPref.getBoolean("closeChooseModel", false)) {
            SharedPreferences.Editor editor = mPref.edit();
            editor.putBoolean("closeChooseModel", false);
            editor.commit();
            finish();
        }
    }

}
