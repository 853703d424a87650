/*
 * Fills a list of fixed-height camera tiles from the camera list it was given, and adds empty "add
 * camera" tiles when there are fewer than four cameras. getView builds each tile from scratch and
 * picks its look from the camera's online flag, privacy flag and setup step. Tapping a snapshot
 * shows a progress overlay for two seconds, then broadcasts a request to open that camera in live
 * view. Tapping the power button runs SetPrivacyAsyncTask, which posts the opposite privacy value;
 * on success it flips the camera's flag and calls notifyDataSetChanged so the tile redraws.
 */
package com.belnora.evo.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnora.evo.R;
import com.belnora.evo.addCamera.AddCameraActivity;
import com.belnora.evo.model.Camera;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.widgets.ProgressHUD;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardAdapter extends BaseAdapter {

  /**
   * Same list object the caller passed, so cameras added elsewhere show after a refresh; this
   * adapter only changes the privacy flag of entries.
   */
  private ArrayList<Camera> mCameraList;
  private LayoutInflater mInflater;
  private Context mContext;
  /**
   * Overlay shown during the two-second wait before the live-view broadcast.
   */
  private ProgressHUD mProgressDialog;
  /**
   * Called to start adding a camera when an empty tile is tapped.
   */
  private DashboardFragment mFragment;

  public DashboardAdapter(Context context, ArrayList<Camera> cameraList, DashboardFragment fragment) {
    mContext = context;
    mInflater = LayoutInflater.from(context);
    mCameraList = cameraList;
    mFragment = fragment;
  }

  // Always show at least four slots; the ones without a camera are empty placeholders.
  @Override
  public int getCount() {
    return mCameraList.size() < 4 ? 4 : mCameraList.size();
  }

  @Override
  public Object getItem(int position) {
    return mCameraList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // A new view is inflated on every call and convertView is ignored, so no listener or
    // visibility from another tile carries over.
    View rowView = mInflater.inflate(R.layout.dashboard_item, null);
    LinearLayout layoutCameraInfo = (LinearLayout) rowView.findViewById(R.id.layout_camera);
    RelativeLayout layoutEmpty = (RelativeLayout) rowView.findViewById(R.id.layout_empty);
    FrameLayout layoutSnap = (FrameLayout) rowView.findViewById(R.id.layout_snapshot);
    ImageView imgPlay = (ImageView) rowView.findViewById(R.id.btn_play);
    // With two cameras, getCount returns 4, so positions 2 and 3 become empty add-camera tiles.
    boolean isEmpty = position >= mCameraList.size();

    layoutCameraInfo.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    layoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    if (!isEmpty) {
      final Camera camera = mCameraList.get(position);

      final ImageView imgCam = (ImageView) rowView.findViewById(R.id.img_snapshot);
      imgCam.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // setPackage limits the broadcast to this app; the extras tell the receiver the swipe
          // direction and which camera index to show.
          final Intent intent = new Intent("broadcastSwipeLiveView");
          intent.setPackage("com.belnora.evo");
          intent.putExtra("action", "rightToLeft");
          intent.putExtra("idxCamera", position);
          mProgressDialog = ProgressHUD.show(mContext, null, true, false, null);
          // The Handler is created inside a click, which runs on the main thread, so the dismiss
          // and broadcast also run there two seconds later.
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              mProgressDialog.dismiss();
              mContext.sendBroadcast(intent);
            }
          }, 2000);
        }
      });
      TextView txtOffline = (TextView) rowView.findViewById(R.id.txt_offline);
      txtOffline.setVisibility(camera.getIsOnline() ? View.GONE : View.VISIBLE);
      imgPlay.setVisibility(camera.getIsOnline() ? View.VISIBLE : View.GONE);
      // An online camera with privacy on hides the snapshot area. An offline camera shows the
      // offline image and loses its tap listener, so it cannot open live view.
      if (camera.getIsOnline()) {
        if (!camera.getPrivacy()) {
          // The cached snapshot is looked up by the camera's MAC; if there is none, the tile shows
          // plain black.
          File snapshot = CommonUtils.getPath(mContext, camera.getMac());
          if (snapshot != null) {
            imgCam.setImageURI(Uri.fromFile(snapshot));
          } else {
            imgCam.setImageResource(R.color.black);
          }
          layoutSnap.setVisibility(View.VISIBLE);
        } else {
          layoutSnap.setVisibility(View.GONE);
        }
      } else {
        imgCam.setImageResource(R.drawable.offline_cam_screen);
        imgCam.setOnClickListener(null);
      }

      ImageView btnPower = (ImageView) rowView.findViewById(R.id.img_power);
      // The power button appears only for online cameras whose setup is complete; the switch-off
      // icon means privacy is on.
      boolean isSetupComplete = camera.getStep() == Camera.STEP_COMPLETED && camera.getIsOnline();
      if (isSetupComplete) {
        btnPower.setImageResource(camera.getPrivacy() ? R.drawable.btn_cam_switch_off : R.drawable.btn_cam_switch_on);
        btnPower.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            SetPrivacyAsyncTask setPrivacyAsyncTask = new SetPrivacyAsyncTask(camera);
            setPrivacyAsyncTask.execute();
          }
        });
      } else {
        btnPower.setVisibility(View.GONE);
        // An online camera with unfinished setup shows a banner that reopens setup for its MAC. An
        // offline camera gets neither the banner nor the button.
        if (camera.getStep() != Camera.STEP_COMPLETED && camera.getIsOnline()) {
          RelativeLayout layoutSetup = (RelativeLayout) rowView.findViewById(R.id.layout_setup_incomplete);
          layoutSetup.setVisibility(View.VISIBLE);
          layoutSetup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              Intent intent = new Intent(mContext, AddCameraActivity.class);
              intent.putExtra("macId", camera.getMac());
              SharedPreferences sharedPreferences = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
              SharedPreferences.Editor editor = sharedPreferences.edit();
              // apply updates the in-memory preferences at once, so the activity started next can
              // read the stored model string id.
              if (camera.getModelType().contains("Evo") || camera.getModelType().contains("Eye")) {
                editor.putInt("cameraModel", R.string.ycam_evo);
              } else {
                editor.putInt("cameraModel", R.string.ycam_indoor_hds);
              }
              editor.apply();
              mContext.startActivity(intent);
            }
          });
        }

      }

      TextView txtCamName = (TextView) rowView.findViewById(R.id.txt_camera_name);
      txtCamName.setText(camera.getCameraName());

      // Camera tiles clear the row click, so only empty tiles respond to a tap on the whole row.
      rowView.setOnClickListener(null);
    } else {
      rowView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mFragment.addCamera();
        }
      });
    }

    DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
    // Converts 216 dp to pixels; at density 2.0 this gives 432 px, and the cast drops any
    // fraction.
    float height = 216 * displayMetrics.density;
    rowView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height));

    return rowView;
  }

  //private AsyncTasks..
  private class SetPrivacyAsyncTask extends AsyncTask<String, Integer, String> {
    private Camera mCamera;
    private ProgressHUD mProgressHUD;

    public SetPrivacyAsyncTask(Camera camera) {
      this.mCamera = camera;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
    }

    @Override
    protected String doInBackground(String... strings) {
      Map<String, String> urlParams = new HashMap<>();
      urlParams.put("macId", mCamera.getMac());
      // Sends the opposite of the current privacy value (privacy on sends "0"); the local flag
      // changes only after the server reports SUCCESS.
      urlParams.put("privacy", mCamera.getPrivacy() ? "0" : "1");
      return WebService.doPostForResultString(mContext, "https://gateway.example/appserver/service/camera/settings/updatePrivacy", urlParams);
    }

    @Override
    protected void onPostExecute(String result) {
      mProgressHUD.dismiss();
      // A null result or unparsable JSON leaves the camera unchanged, with only the overlay
      // dismissed.
      if (result != null) {
        try {
          JSONObject jResponse = new JSONObject(result).getJSONObject("response");
          if (jResponse.getString("status").equalsIgnoreCase("SUCCESS")) {
            mCamera.setPrivacy(!mCamera.getPrivacy());
            notifyDataSetChanged();
          } else {
            // Any status other than SUCCESS shows the server's description text in an error
            // dialog.
            CommonUtils.showErrorDialog(mContext, R.string.error_title, jResponse.getString("description"));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
