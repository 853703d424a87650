/*
 * Shows a tappable list of sensor models to pick from. Tapping a row either starts
 * AddCameraActivity for camera entries, or replaces the container with a SensorModelFragment for
 * the chosen sensor kind. That fragment is given the stored login, the sensor model string and a
 * sensor subtype. The sensorModel value is also saved to preferences. onCreate must run before the
 * list is tapped, because the click handler uses mPref and mFragmentManager set there.
 */
package com.belnora.evo.addSensor;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnora.evo.R;
import com.belnora.evo.addCamera.AddCameraActivity;

public class AddSensorFragment extends Fragment {
	private FragmentManager mFragmentManager;
	private SharedPreferences mPref;

	private View mSuperView;
	private Context mContext;

	private void initUI(View view) {
		ListView mSensorModelList = (ListView) view.findViewById(R.id.sensor_model_list);
		// Items are string resource IDs, each used both as the label and as the key that picks the
		// icon and the action. The list holds only the five sensor entries, so the camera branches
		// in getView run only if camera IDs are added here.
		SensorModelAdapter adapter = new SensorModelAdapter(new int[] {
				R.string.ycam_remote,
				R.string.ycam_access_sensor,
				R.string.ycam_motion_sensor,
				R.string.ycam_siren,
				R.string.ycam_pet_sensor
		});
		mSensorModelList.setAdapter(adapter);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = getActivity();
		mPref = getActivity().getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
		mFragmentManager = getActivity().getSupportFragmentManager();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		mSuperView = inflater.inflate(R.layout.fragment_add_sensor, container, false);

		initUI(mSuperView);

		return mSuperView;
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private class SensorModelAdapter extends BaseAdapter {
		private Context mContext = getActivity();
		private LayoutInflater mInflater = LayoutInflater.from(mContext);
		private int[] mSensorModel;

		public SensorModelAdapter(int[] sensorModel) {
			mSensorModel = sensorModel;
		}

		@Override
		public int getCount() {
			return mSensorModel.length;
		}

		@Override
		public Object getItem(int position) {
			// Returns the string resource ID, not the label text.
			return mSensorModel[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final int selectType;
			if (convertView == null) {
				// A recycled row is reused, so the icon, the text and the click listener are all
				// set again below for the current position.
				convertView = mInflater.inflate(R.layout.cam_model_item, null);
			}

			selectType = mSensorModel[position];
			// Used for any ID that has no case of its own.
			int model = R.drawable.img_settings_dropdown_motion;
			switch (selectType) {
				case R.string.ycam_indoor:
				case R.string.ycam_evo_lite:
					model = R.drawable.img_evo;
					break;
				case R.string.ycam_indoor_hds:
					model = R.drawable.img_indoor_hds;
					break;
				case R.string.ycam_outdoor:
					model = R.drawable.img_outdoor;
					break;
				case R.string.ycam_remote:
					model = R.drawable.img_remote;
					break;
				case R.string.ycam_access_sensor:
					model = R.drawable.img_contact;
					break;
				case R.string.ycam_motion_sensor:
					model = R.drawable.img_motion;
					break;
				case R.string.ycam_siren:
					model = R.drawable.img_solarsiren;
					break;
				case R.string.ycam_pet_sensor:
					model = R.drawable.img_petmotion;
					break;
				default:
					break;
			}

			((ImageView) convertView.findViewById(R.id.img_cam_icon)).setImageResource(model);

			((TextView) convertView.findViewById(R.id.txt_cam_name)).setText(mContext
					.getText(selectType));

			// A new listener is attached on each bind, so a recycled row acts on its current item
			// and not on the item it showed before.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String sensorModel;
					// -1 marks "no subtype". Only the two motion-type entries set it: the motion
					// sensor gives "MOTION"/0 and the pet sensor gives "MOTION"/1, while contact
					// gives "CONTACT"/-1.
					int sensorType = -1;
					switch (selectType) {
						case R.string.ycam_motion_sensor:
							sensorModel = "MOTION";
							sensorType = 0;
							break;
						case R.string.ycam_access_sensor:
							sensorModel = "CONTACT";
							break;
						case R.string.ycam_pet_sensor:
							sensorModel = "MOTION";
							sensorType = 1;
							break;
						case R.string.ycam_remote:
							sensorModel = "REMOTE";
							break;
						case R.string.ycam_siren:
							sensorModel = "SIREN";
							break;
						case R.string.ycam_evo_lite:
							sensorModel = "LITE";
							break;
						case R.string.ycam_indoor:
						case R.string.ycam_outdoor:
						case R.string.ycam_indoor_hds:
							sensorModel = "";
							break;
						default:
							sensorModel = "";
							break;
					}

					if (selectType == R.string.ycam_evo_lite || selectType == R.string.ycam_indoor
							|| selectType == R.string.ycam_outdoor || selectType == R.string.ycam_indoor_hds) {
						Intent intent = new Intent(getActivity(), AddCameraActivity.class);
						Bundle bundle = new Bundle();
						// Stores an explicit null for "createAccount", so the key is present in
						// the bundle but holds no value.
						bundle.putSerializable("createAccount", null);
						bundle.putInt("cameraType", selectType);
						intent.putExtras(bundle);
						startActivity(intent);
					} else {
						Fragment fragment = SensorModelFragment.newInstance(mPref.getString
										("unameSave", ""),
								mPref.getString("passwordSave", ""), sensorModel,
								sensorType);
						FragmentTransaction ft = mFragmentManager.beginTransaction();
						ft.setCustomAnimations(R.anim.slide_right_enter, R.anim.slide_left_exit);
						ft.replace(R.id.container, fragment);
						// Added to the back stack, so the back key returns to this list.
						ft.addToBackStack(null);
						ft.commit();

						// Saved after the transaction is committed, so that later screens can read
						// which model was picked.
						SharedPreferences.Editor editor = mPref.edit();
						editor.putString("sensorModel", sensorModel);
						editor.apply();
					}
				}
			});

			return convertView;
		}
	}
}
