/*
 * Shows one camera's live stream, picked from the saved camera list by the idxCamera argument,
 * together with its recent events and on-demand recording controls. Video plays in one of three
 * ways: through a VideoView from an HLS URL when the model type contains VGA, through LibVLC on a
 * SurfaceView from an RTSP URL for other non-P2P cameras, or through LibVLC on a local tunnel port
 * that NabtoUtils opens for P2P cameras. onResume starts playback after a storage-permission
 * check, and onPause tears it down. The shared mRetryTime counter limits most reconnect attempts
 * and is reset once playback is seen. Backend calls run in AsyncTasks or plain threads and update
 * the UI when they finish, while other screens are reached only through package-scoped broadcasts.
 */
package com.belnora.evo.liveView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.belnora.evo.EvoApplication;
import com.belnora.evo.R;
import com.belnora.evo.model.Camera;
import com.belnora.evo.model.CameraSetting;
import com.belnora.evo.model.EventItem;
import com.belnora.evo.services.WebService;
import com.belnora.evo.utils.CommonUtils;
import com.belnora.evo.utils.MixpanelUtils;
import com.belnora.evo.utils.NabtoUtils;
import com.belnora.evo.utils.SessionNotConnectException;
import com.belnora.evo.utils.TunnelNotConnectException;
import com.belnora.evo.utils.TunnelNotInitException;
import com.belnora.evo.widgets.ProgressHUD;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

public class CamLiveFragment extends Fragment implements IVLCVout.OnNewVideoLayoutListener, View.OnClickListener {

	private static String TAG = CamLiveFragment.class.getSimpleName();
	/**
	 * The isInBackground flag lives on the application object, so it carries over from one
	 * instance of this fragment to the next.
	 */
	protected EvoApplication getApp() {
		return (EvoApplication) getActivity().getApplication();
	}
	
	private Context mContext;
	private Camera mCamera;
	/**
	 * Shared by updateLiveStream, the createPlayer failure path and the tunnel-connect retry in
	 * playRTSPStream. The TimeChanged handler resets it to 0 once real playback is seen.
	 */
	private int mRetryTime = 0;
	private int MAX_RETRY_TIME = 10;
	/**
	 * Set when the dashboard error dialog is shown, so updateLiveStream never shows that dialog a
	 * second time.
	 */
	private boolean bShowErrMsg = false;
	/**
	 * Filled in by GetCamSettingAsyncTask and read by enableRecordingForPlusPackage for the
	 * subscription expiry.
	 */
	private CameraSetting mCamSetting = new CameraSetting();
	
	private SharedPreferences mPref;	
	private ArrayList<Camera> mCameraList;
	/**
	 * Position of mCamera in mCameraList; the fling searches for the next or previous camera start
	 * here.
	 */
	private int mIdxCamera;
	
	/** LibVLC **/
	private LibVLC mLibVLC;
	private MediaPlayer mMediaPlayer;
	/**
	 * Full frame size reported by onNewVideoLayout. A product of 0 means the size is still
	 * unknown, and updateVideoSurfaces then hands scaling to changeMediaPlayerLayout.
	 */
	private int mVideoWidth, mVideoHeight;
	
	/** Views **/
	private CoordinatorLayout mRootLayout;
	private FrameLayout mPlayerLayout;
	private VideoView mVideoView;
	private ProgressBar mProgressBar;
	private ImageView mSnapshot, mLiveIcon;
	private ImageView mImgRecord, mImgTakePhoto, mImgInfo;
	private TextView txtTimer;
	private LinearLayout layoutOSD;
	private RelativeLayout mControlPanel;
	private LinearLayout mEmptyEventLayout;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	
	private ProgressHUD mProgressHUD;
	
	/**
	 * recTimer drives the on-screen recording clock; hiddenTimer hides the control panel 5 s after
	 * it is shown.
	 */
	private CountDownTimer recTimer, hiddenTimer;
	
	private CamLiveAdapter mAdapter;
	private ArrayList<EventItem> mEventList = new ArrayList<EventItem>();
	/**
	 * True when the next record tap should start a recording. Only a successful toggle reply flips
	 * it, so a failed request leaves it unchanged.
	 */
	private boolean bStartRec=true;
	
    /**
     * Visible area and sample aspect ratio from onNewVideoLayout, used to compute the surface
     * size.
     */
    private int mVideoVisibleWidth = 0;
	private int mVideoVisibleHeight = 0;
    private int mVideoSarNum = 0;
    private int mVideoSarDen = 0;
	/**
	 * Created along with the fragment on the main thread. It carries the 500 ms readiness polls
	 * and the coalesced layout updates.
	 */
	private final Handler mHandler = new Handler();
	/**
	 * Built once on the first createPlayer and reused by later players.
	 */
	private View.OnLayoutChangeListener mOnLayoutChangeListener = null;
	protected SurfaceView mSurfaceView;

	private static final int SURFACE_BEST_FIT = 0;
    private static final int SURFACE_FIT_SCREEN = 1;
    private static final int SURFACE_FILL = 2;
    private static final int SURFACE_16_9 = 3;
    private static final int SURFACE_4_3 = 4;
    private static final int SURFACE_ORIGINAL = 5;
    /**
     * Nothing here reassigns this, so only the SURFACE_16_9 branches of the sizing code run.
     */
    private static int CURRENT_SIZE = SURFACE_16_9;
    
    /**
     * Captured in initUI before any landscape change and restored when the screen returns to
     * portrait.
     */
    private ViewGroup.LayoutParams mPortraitLayoutParams;
    
	public CamLiveFragment() { }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = getActivity();
		// The live view this one replaces (a swipe) has paused, but its view goes only after this one resumes.
		getApp().isInBackground = false;
		// Keeps the screen awake while the stream is shown; onPause clears the flag.
		getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		View rootView = inflater.inflate(R.layout.fragment_cam_live, container, false);

		mCameraList = CommonUtils.loadCameraList(getActivity());
		
        Bundle bundle = this.getArguments();

       	// Falls back to index 0 when there are no arguments. An index past the end of the list
       	// throws here.
       	mIdxCamera = (bundle != null)?bundle.getInt("idxCamera", 0):0;
        mCamera = mCameraList.get(mIdxCamera);
        
        // Records the current camera's MAC. commit writes synchronously, so the value is stored
        // before the stream starts.
        mPref = mContext.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefEditor = mPref.edit();
        prefEditor.putString("macSave", mCamera.getMac());
        prefEditor.commit();
        
        initUI(rootView);
		
		// The event and settings fetches run in parallel; each changes the UI only in its own
		// onPostExecute.
		new GetEventAsyncTask().execute(mCamera.getMac());
		new GetCamSettingAsyncTask().execute();
		
		// Every touch on the root view goes to the gesture detector, which decides between a
		// camera-switching fling and a panel-toggling tap.
		rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return mDetector.onTouchEvent(event);
            }  

        });
		
		return rootView;
	}
	
	private void initUI(View rootView) {
		ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
		actionBar.setTitle(mCamera.getCameraName());
		
		mRootLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);
		
		mPlayerLayout = (FrameLayout) rootView.findViewById(R.id.player_view);
		mControlPanel = (RelativeLayout) rootView.findViewById(R.id.layout_control_panel);
		// Saved before any orientation change so portrait can restore the exact original
		// parameters.
		mPortraitLayoutParams = mPlayerLayout.getLayoutParams();
		mProgressBar = (ProgressBar) rootView.findViewById(R.id.progressBar_streaming);
		mSnapshot = (ImageView) rootView.findViewById(R.id.img_snapshot);
		mLiveIcon = (ImageView) rootView.findViewById(R.id.img_live);
		layoutOSD = (LinearLayout) rootView.findViewById(R.id.layout_record_osd);
		txtTimer = (TextView) rootView.findViewById(R.id.txt_timer);
		mImgRecord = (ImageView) rootView.findViewById(R.id.img_record);
		mImgRecord.setOnClickListener(this);
		mImgTakePhoto = (ImageView) rootView.findViewById(R.id.img_take_photo);
		mImgTakePhoto.setOnClickListener(this);
		mImgInfo = (ImageView) rootView.findViewById(R.id.img_info);
		mImgInfo.setOnClickListener(this);
		// Retired cameras hide record and info from the start; enableRecordingForPlusPackage
		// applies the same rule again on each resume.
		if(mCamera.isRetiredFromRecording()) {
			mImgRecord.setVisibility(View.INVISIBLE);
			mImgInfo.setVisibility(View.INVISIBLE);
		}
		
		mVideoView = (VideoView) rootView.findViewById(R.id.video_live_view_vga);
		mSurfaceView = (SurfaceView) rootView.findViewById(R.id.surface_live_view);
		
		mEmptyEventLayout = (LinearLayout) rootView.findViewById(R.id.empty_event_layout);
		
		// Shows the cached event JSON for this MAC right away, before the network fetch returns. A
		// cache that fails to parse is skipped.
		String strArray = mPref.getString("eventListSave_"+mCamera.getMac(), null);
		if(strArray!=null){
			try {
				JSONArray eventArray = new JSONArray(strArray);				
				buildEventList(eventArray);
			} catch (JSONException e) {
				e.printStackTrace();
			}			
		}
		
		ListView lvLogs = (ListView)rootView.findViewById(R.id.list_event);
		// The adapter shares mEventList, so buildEventList's in-place changes appear after
		// notifyDataSetChanged.
		mAdapter = new CamLiveAdapter(mContext, mEventList, lvLogs);
		lvLogs.setAdapter(mAdapter);		
		
		mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_event);
        // Pull-to-refresh starts another fetch; GetEventAsyncTask stops the spinner when it
        // finishes.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new GetEventAsyncTask().execute(mCamera.getMac());
            }
        });        
	}
	
    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		switch (newConfig.orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			((AppCompatActivity) getActivity()).getSupportActionBar().hide();
			CommonUtils.hideSystemUI(getActivity());
			
			// The decor view can still report the size from before the rotation, so the larger
			// side is taken as the width. For example, 1080x1920 becomes 1920x1080.
			int width = getActivity().getWindow().getDecorView().getWidth();
			int height = getActivity().getWindow().getDecorView().getHeight();
			if(width<height) {
				int temp = width; width = height; height = temp;
			}
			// Makes the player fill the whole rotated window while the action bar and system UI
			// are hidden.
			mPlayerLayout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
			mPlayerLayout.invalidate();
			break;

		case Configuration.ORIENTATION_PORTRAIT:
			((AppCompatActivity) getActivity()).getSupportActionBar().show();
			CommonUtils.showSystemUI(getActivity());
			
			// Puts back the portrait parameters saved in initUI.
			mPlayerLayout.setLayoutParams(mPortraitLayoutParams);
			mPlayerLayout.invalidate();
			break;
		}
		// The container size has changed, so the video surface is resized to match.
		updateVideoSurfaces();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// onPause sets this flag, so any resume that follows a pause sends the dashboard broadcast
		// and returns without playing. The flag is cleared so the next resume behaves normally.
		if(getApp().isInBackground) {
			Intent liveIntent = new Intent("broadcastChangeNaviFragment");
			liveIntent.putExtra("fragmentRId", R.id.drawer_dashboard);
			liveIntent.setPackage("com.belnora.evo");
			getActivity().sendBroadcast(liveIntent);
			
			getApp().isInBackground = false;		
			return;
		}
		
		// The snapshot placeholder and spinner stay visible until the TimeChanged handler or the
		// VGA prepare step reveals live video.
		displaySnapshot();
		enableRecordingForPlusPackage();
		mSnapshot.setVisibility(View.VISIBLE);
		mLiveIcon.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.VISIBLE);
		// Applies the layout for the current orientation, because onConfigurationChanged is not
		// called for the orientation the fragment starts in.
		onConfigurationChanged(getResources().getConfiguration());
		// Starts playback, or asks for storage permission first; in that case
		// onRequestPermissionsResult starts playback.
		checkPermission();
		// Starts an analytics timer that the track call in onPause ends.
		MixpanelUtils.timeEvent(mContext, "Live view");
	}

	@Override
	public void onPause() {
		super.onPause();
		// Makes the next onResume send the user to the dashboard instead of restarting the stream.
		getApp().isInBackground = true;
		
		// Fetches a fresh snapshot off the main thread and stores it under the camera's MAC.
		new Thread(new UpdateSnapshot(getActivity(), mCamera)).start();

		// A recording still running when the screen is left gets a stop request.
		if(!bStartRec) {
			OnDemandRecAysncTask od = new OnDemandRecAysncTask(getActivity(), false);
			od.execute(mCamera.getMac());
		}
		
		// VGA cameras play in the VideoView; other cameras go through LibVLC, which must be
		// released.
		if(mCamera.getModelType().contains("VGA")) {
			if(mVideoView.isPlaying())
				mVideoView.stopPlayback();
		}
		else 
			releasePlayer();
		
		mSurfaceView.clearAnimation();
		// Undoes the keep-screen-on flag added in onCreateView.
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		MixpanelUtils.track(mContext, "Live view");
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the flag set in onPause when the view is torn down, so the next instance of this
		// fragment is not bounced to the dashboard.
		getApp().isInBackground = false;
		
		if(mSurfaceView!=null) {
			mSurfaceView.destroyDrawingCache();
			mSurfaceView.invalidate();	
		}
	}

	/**
	 * Handles the fragment's gestures: a horizontal fling switches cameras and a confirmed single
	 * tap toggles the control panel.
	 */
	private GestureDetector mDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                if (Math.abs(e1.getY() - e2.getY()) > 250) {
                    //the swipe was mostly across the y axis, probably not a deliberate swipe. So, stop.
                    return false;
                } 
                
                Camera cam;
                
                Intent intent = new Intent("broadcastSwipeLiveView");
				intent.setPackage("com.belnora.evo");

                // A fling counts when horizontal travel exceeds 120 px and horizontal speed
                // exceeds 200 px/s. Right-to-left searches forward for the first camera that is
                // online and not private; for example, from index 2 of 5 with camera 3 offline it
                // picks 4.
                if(e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200) {
					Log.i("onFling", "Right to Left");
					intent.putExtra("action", "rightToLeft");
					for (int i = mIdxCamera + 1; i < mCameraList.size(); i++) {
						cam = mCameraList.get(i);
						if (cam.getIsOnline() && !cam.getPrivacy()) {
							intent.putExtra("idxCamera", i);
							break;
						}
					}
                }
                else if(e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200) {
					Log.i("onFling", "Left to Right");
					intent.putExtra("action", "leftToRight");
					for(int i=mIdxCamera-1; i>=0; --i){
						cam = mCameraList.get(i);
						if(cam.getIsOnline() && !cam.getPrivacy()) {
							intent.putExtra("idxCamera", i);
							break;
						}
					}
                }
                
                // The broadcast goes out only if a suitable camera was found. The current player
                // is released first so its stream stops before the receiver switches cameras.
                if(intent.hasExtra("idxCamera")) {
	                Log.i("onFling", "Change channel");
					releasePlayer();
					mContext.sendBroadcast(intent);
                }
            }
            catch (Exception ignored) { }
            
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onDown(final MotionEvent event) {
          return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
        	// The panel can be toggled only after the live icon is shown, meaning playback has
        	// started.
        	if(mCamera.getIsOnline() && mLiveIcon.getVisibility()==View.VISIBLE)
        		showHideControlPanel();
        	
        	return super.onSingleTapConfirmed(e);
        }        
    });
    
	/**
	 * Shows a hidden panel and starts its 5 s auto-hide, or hides a visible panel and cancels the
	 * pending hide.
	 */
	private void showHideControlPanel() {
		int visibility = mControlPanel.getVisibility();
		mControlPanel.setVisibility(visibility==View.INVISIBLE?View.VISIBLE:View.INVISIBLE);
		if(visibility==View.INVISIBLE) startHiddenPanelTimer();
		else hiddenTimer.cancel();
	}
	
	private void startHiddenPanelTimer() {
		// A single 5 s countdown. Its interval equals its length, so onTick has nothing to do and
		// onFinish hides the panel.
		hiddenTimer = new CountDownTimer(5000, 5000) {

			public void onTick(long millisUntilFinished) {
				
			}

			public void onFinish() {
				mControlPanel.setVisibility(View.INVISIBLE);
			}
		}.start();
	}
    
    /*************
     * Streaming *
     *************/
    private void checkPermission() {
		// Without write-storage permission the host is asked by broadcast and nothing plays yet;
		// playback then starts from onRequestPermissionsResult.
		if(!CommonUtils.checkWriteExternalStoragePermission(mContext)) {
			Intent request = new Intent("broadcastPermissionRequest");
			request.setPackage("com.belnora.evo");
			request.putExtra("action", "permissions");
			getActivity().sendBroadcast(request);
		}
		else {
			playStreamUrl();
		}
    }
    
	private void displaySnapshot() {
		// Offline cameras show the offline image with no spinner. Online ones show the stored
		// snapshot file, or a black background when there is none.
		if(mCamera.getIsOnline()) {
			File snapshot = CommonUtils.getPath(mContext, mCamera.getMac());
			if(snapshot!=null) {
				Uri uri = Uri.fromFile(snapshot);
				mSnapshot.setImageURI(uri);
			}
			else {
				mSnapshot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));				
			}
		}
		else {
			mSnapshot.setImageResource(R.drawable.offline_cam_screen);
			mProgressBar.setVisibility(View.GONE);
		}
	}
	
	private void playStreamUrl() {
		// Non-P2P cameras use stream URLs directly. P2P cameras need a device ID to open a tunnel,
		// and without one an error dialog carrying a dashboard broadcast is shown.
		if(!mCamera.isSupportP2p()) {
			playNonNabtoDevice();
		} 
		else {
			if (mCamera.getDeviceId()!=null)
				nabtoConfig();
			else {
				Intent liveIntent = new Intent("broadcastChangeNaviFragment");
				liveIntent.putExtra("fragmentRId", R.id.drawer_dashboard);
				CommonUtils.showErrorDialogWithBroadcast(mContext, R.string.error_title, getString(R.string.msg_error_p2p_failed), liveIntent);				
			}

		}		
	}
	
	/** CAMERA API P2P **/
	private void nabtoConfig() {
        // Simply starts the tunnel-based RTSP playback path.
        playRTSPStream(getActivity());
    }
	
	private void playRTSPStream(final Activity activity) {
        try {
        	/** Wait until the Nabto session and tunnel are ready **/
            Log.e(TAG, "check ready to stream");
        	// Checks again in 500 ms until NabtoUtils reports the session and tunnel for this MAC as
        	// ready, so the main thread never spins. The exceptions below come from this check.
        	if(!NabtoUtils.instance(activity).isReadyToOpenStream(mCamera.getMac())) {
        		mHandler.postDelayed(new Runnable() {
        			@Override
        			public void run() {
        				playRTSPStream(activity);
        			}
        		}, 500);
        		return;
        	}
            Log.e("TAG", "session and tunnel is open successfully");

            // Once the session and tunnel are ready, the local tunnel port is stored on the camera
            // before getNabtoStream is read for the player URL.
            NabtoUtils.instance(activity).checkPortNum(mCamera.getMac());
            mCamera.setLocalPort(NabtoUtils.instance(activity).getLocalPort(mCamera.getMac()));
            createPlayer(mCamera.getNabtoStream());

        } 
        catch (SessionNotConnectException e) {
            // A dead session leads to closing all sessions, then reopening the guest session and
            // the tunnel, and another readiness check 2 s later. This path does not use the retry
            // budget.
            Log.e(TAG, "SessionNotConnectException occur!");
            NabtoUtils.instance(activity).closeAllSession();
            // Opening the session blocks, so it runs off the main thread, before the tunnel that needs it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    NabtoUtils.instance(activity).openSessonAsGuest();
                    NabtoUtils.instance(activity).tunnelInitialize(mCamera);
                }
            }).start();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    playRTSPStream(activity);
                }
            }, 2000);

        } 
        catch (TunnelNotInitException e) {
            // Rebuilds an uninitialised tunnel and checks again after 2 s, without counting
            // against mRetryTime.
            Log.e(TAG, "TunnelNotInitException occur!");
            NabtoUtils.instance(activity).closeTunnel(mCamera.getMac());
            NabtoUtils.instance(activity).tunnelInitialize(mCamera);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    playRTSPStream(activity);
                }
            }, 2000);

        } 
        catch (TunnelNotConnectException e) {

            e.printStackTrace();
            // Tunnel-connect failures count against the shared budget. After 10 failed attempts
            // the dashboard error is shown instead.
            if (mRetryTime < MAX_RETRY_TIME) {
                mRetryTime++;
                NabtoUtils.instance(activity).closeTunnel(mCamera.getMac());
                NabtoUtils.instance(activity).tunnelInitialize(mCamera);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playRTSPStream(activity);
                    }
                }, 2000);
            } 
            else {
            	navigateBackToDashboard(mContext);
            }
        }
    }
	
	/** NON CAMERA API P2P (Chunk video) **/
	private void playVGACamera(String url) {
		// Empty or null URLs occur after GetLiveStreamAsyncTask gets a non-success reply and
		// clears the stream URLs.
		if(TextUtils.isEmpty(url)) {
			Toast.makeText(mContext, "Try again to play the video", Toast.LENGTH_SHORT).show();
			return;
		}
		
		// The VideoView and the LibVLC surface are alternatives, so the surface is hidden.
		mVideoView.setVisibility(View.VISIBLE);
		if(mSurfaceView!=null) mSurfaceView.setVisibility(View.GONE);
		
		mVideoView.setVideoURI(Uri.parse(url));
		mVideoView.requestFocus();
		mVideoView.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(android.media.MediaPlayer mp) {
				Log.d(TAG, "Starting VGA live view");
				mVideoView.start();
				
				// Waits 500 ms after start before hiding the spinner and snapshot placeholder.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mProgressBar.setVisibility(View.GONE);
						mSnapshot.setVisibility(View.GONE);
					}     
				}, 500);			
			}
		});
		
		// Playback errors use the shared retry budget. Returning true marks the error as handled,
		// so VideoView shows no error dialog of its own.
		mVideoView.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
				updateLiveStream(mContext);
				return true;
			}
		});
		
		// When the stream ends, fresh URLs are fetched and the video replays 10 s later. This path
		// does not use mRetryTime.
		mVideoView.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(android.media.MediaPlayer mp) {
				Log.d(TAG, "VGA live view reach end");
				new GetLiveStreamAsyncTask(mContext, mCamera, true).execute();
			}
		});
	}
	
	private void playNonNabtoDevice() {
		if(mCamera.getModelType().contains("VGA")) {
			playVGACamera(mCamera.getHLSStream());
		}
		else {
			createPlayer(mCamera.getRTSPStream());			
		}
	}	
	
	private void releasePlayer() {
		Log.d("releasePlayer", "Start releasing player");
		
		try {
			// The placeholder is shown first so it covers the surface even when there is no player
			// to release.
			mSnapshot.setVisibility(View.VISIBLE);
			
			if (mMediaPlayer == null)
				return;
			
			// Stops, detaches the surface, and clears the event listener before release. Without
			// the clear, events could still reach mMediaPlayerListener, whose end and error cases
			// build a new player.
			mMediaPlayer.stop();
			
			mMediaPlayer.getVLCVout().detachViews();
			mMediaPlayer.setEventListener(null);
			mMediaPlayer.release();
			mMediaPlayer = null;

			// LibVLC is released only when a player existed. The video size is zeroed so sizing
			// uses VLC-side scaling until the next onNewVideoLayout.
			if (mLibVLC == null)
				return;
			
			mLibVLC.release();
			mLibVLC = null;
			
			mVideoWidth = 0;
			mVideoHeight = 0;

		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.d("releasePlayer", "Release player done");
	}
	
	/*************
	 * Surfaces  *
	 *************/ 	
	private void updateLiveStream(Context context) {
		/** Retry at most MAX_RETRY_TIME times **/
		if(mRetryTime < MAX_RETRY_TIME) {
			// Each call uses one attempt. After 10, the error dialog is shown once and then
			// further calls do nothing.
			mRetryTime++;
			new GetLiveStreamAsyncTask(context, mCamera, true).execute();
		}
		else if(!bShowErrMsg){
			navigateBackToDashboard(context);
		}
	}	
	
	private void navigateBackToDashboard(Context context) {
		// getString throws when the fragment is detached; the catch ignores that, and bShowErrMsg
		// then stays false.
		try {
			Intent liveIntent = new Intent("broadcastChangeNaviFragment");
			liveIntent.putExtra("fragmentRId", R.id.drawer_dashboard);
			CommonUtils.showErrorDialogWithBroadcast(context, R.string.error_title, getString(R.string.msg_error_watch_live), liveIntent);
			bShowErrMsg = true;
		}
		catch (Exception e) {e.printStackTrace();}		
	}

	private void createPlayer(String url) {
		// Releasing first ensures only one LibVLC and player pair exists at a time.
		releasePlayer();
		try {			
			Log.e("TAG", "Stream url : " + url);

			final ArrayList<String> args = getVLCOptions();
			
			// Global options go to the LibVLC instance. The output attaches to the SurfaceView
			// with this fragment as the layout listener, so frame sizes arrive in
			// onNewVideoLayout.
			mLibVLC = new LibVLC(mContext, args);
			mMediaPlayer = new MediaPlayer(mLibVLC);
			final IVLCVout vout = mMediaPlayer.getVLCVout();
			vout.setVideoView(mSurfaceView);
			vout.attachViews(this);
			Media media = new Media(mLibVLC, Uri.parse(url));
		    setMediaOptions(media);
			mMediaPlayer.setMedia(media);			
			// The player keeps its own reference to the media, so this one can be released right
			// away.
			media.release();			
			
		    mMediaPlayer.setEventListener(mMediaPlayerListener);
		    mMediaPlayer.play();		    

			// The frame size is still 0 here, so this first call lets VLC do the scaling.
			updateVideoSurfaces();
		    if (mOnLayoutChangeListener == null) {
                mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
                    private final Runnable mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            updateVideoSurfaces();
                        }
                    };
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                        // Runs the sizing again only when the container's bounds actually change.
                        // Removing any pending run before posting collapses a burst of layout
                        // passes into one update.
                        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                            mHandler.removeCallbacks(mRunnable);
                            mHandler.post(mRunnable);
                        }
                    }
                };
            }			
			mPlayerLayout.addOnLayoutChangeListener(mOnLayoutChangeListener);
			Log.d("CreatePlayer", "Player playing");
		} catch (Exception e) {
			// On failure, P2P cameras rebuild the player on the same Nabto stream, at most
			// MAX_RETRY_TIME times before the dashboard error. Other cameras fetch fresh stream URLs,
			// then replay 10 s later.
			Log.d("CreatePlayer", "Error creating player!");
			e.printStackTrace();
			
			if(mCamera.isSupportP2p()) {
				if(mRetryTime < MAX_RETRY_TIME) {
					mRetryTime++;
					createPlayer(mCamera.getNabtoStream());
				}
				else
					navigateBackToDashboard(mContext);
			}
			else
				new GetLiveStreamAsyncTask(mContext, mCamera, true).execute();
		}
	}

	private void updateVideoSurfaces() {
        try {
            // Uses the window's decor size as the display size.
            int sw = getActivity().getWindow().getDecorView().getWidth();
            int sh = getActivity().getWindow().getDecorView().getHeight();

            // A 0 width or height means the window has not been laid out yet, so there is nothing
            // to size against.
            if (sw * sh == 0) {
                Log.e(TAG, "Invalid surface size");
                return;
            }
            if(mMediaPlayer == null)
                return;
            
            // Tells VLC the size of the player container it renders into.
            mMediaPlayer.getVLCVout().setWindowSize(mPlayerLayout.getWidth(), mPlayerLayout.getHeight());

            ViewGroup.LayoutParams lp = mSurfaceView.getLayoutParams();
            // Without a known frame size the surface cannot be sized here, so VLC scales the video
            // itself.
            if (mVideoWidth * mVideoHeight == 0) {
                changeMediaPlayerLayout(sw, sh);
                return;
            }

            // A surface that fills its parent in both directions has VLC's aspect and scale reset
            // to their defaults.
            if (lp.width == lp.height && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                mMediaPlayer.setAspectRatio(null);
                mMediaPlayer.setScale(0);
            }

            double dw = sw, dh = sh;
            final boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

            // Swaps the display sides when the decor size disagrees with the orientation, for
            // example a 1920x1080 report while in portrait.
            if (sw > sh && isPortrait || sw < sh && !isPortrait) {
                dw = sh;
                dh = sw;
            }

            // compute the aspect ratio
            double ar, vw;
            // With a non-square sample ratio the visible width is stretched. For example, 720x576
            // at 16:15 gives vw 768 and ar 768/576 ≈ 1.333.
            if (mVideoSarDen == mVideoSarNum) {
                // No indication about the density, assuming 1:1
                vw = mVideoVisibleWidth;
                ar = (double) mVideoVisibleWidth / (double) mVideoVisibleHeight;
            } else {
                // Use the specified aspect ratio
                vw = (double) mVideoVisibleWidth * (double) mVideoSarNum / mVideoSarDen;
                ar =  vw / mVideoVisibleHeight;
            }

            // compute the display aspect ratio
            double dar = dw / dh;

            switch (CURRENT_SIZE) {
                case SURFACE_BEST_FIT:
                    if (dar < ar)
                        dh = dw / ar;
                    else
                        dw = dh * ar;
                    break;
                case SURFACE_FIT_SCREEN:
                    if (dar >= ar)
                        dh = dw / ar; /* horizontal */
                    else
                        dw = dh * ar; /* vertical */
                    break;
                case SURFACE_FILL:
                    break;
                // Example: portrait display 1080x1920 gives dar 0.5625, below 1.778, so dh =
                // 1080/1.778 ≈ 607.5 and dw stays 1080.
                case SURFACE_16_9:
                    ar = 16.0 / 9.0;
                    if (dar < ar)
                        dh = dw / ar;
                    else
                        dw = dh * ar;
                    break;
                case SURFACE_4_3:
                    ar = 4.0 / 3.0;
                    if (dar < ar)
                        dh = dw / ar;
                    else
                        dw = dh * ar;
                    break;
                case SURFACE_ORIGINAL:
                    dh = mVideoVisibleHeight;
                    dw = vw;
                    break;
            }

            // set display size
            lp.width  = (int) Math.ceil(dw * mVideoWidth / mVideoVisibleWidth);
            lp.height = (int) Math.ceil(dh * mVideoHeight / mVideoVisibleHeight);
            mSurfaceView.setLayoutParams(lp);
            mSurfaceView.invalidate();
        }
        catch (Exception e) {
            e.printStackTrace();
            onDestroy();
        }
    }

	@Override
	public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
		// Stores the new frame geometry from VLC and resizes the surface to match.
		mVideoWidth = width;
		mVideoHeight = height;
        mVideoVisibleWidth = visibleWidth;
        mVideoVisibleHeight = visibleHeight;
        mVideoSarNum = sarNum;
        mVideoSarDen = sarDen;
        updateVideoSurfaces();
    }

	/**
	 * Used while the frame size is unknown, and places the video through the player's own scale
	 * and aspect settings. A scale of 0 lets VLC fit the video to the window, so with CURRENT_SIZE
	 * at 16:9 this only sets "16:9".
	 */
	private void changeMediaPlayerLayout(int displayW, int displayH) {
        /* Change the video placement using the MediaPlayer API */
        switch (CURRENT_SIZE) {
            case SURFACE_BEST_FIT:
                mMediaPlayer.setAspectRatio(null);
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_FIT_SCREEN:
            case SURFACE_FILL:
                Media.VideoTrack vtrack = mMediaPlayer.getCurrentVideoTrack();
                if (vtrack == null)
                    return;
                
                // Tracks rotated a quarter turn have width and height swapped before the ratio is
                // computed.
                final boolean videoSwapped = vtrack.orientation == Media.VideoTrack.Orientation.LeftBottom || vtrack.orientation == Media.VideoTrack.Orientation.RightTop;
                if (CURRENT_SIZE == SURFACE_FIT_SCREEN) {
                    int width = vtrack.width;
                    int height = vtrack.height;

                    /* Size of the video */
                    int videoW = videoSwapped ? height : width;
                    int videoH = videoSwapped ? width  : height;

                    if (vtrack.sarNum != vtrack.sarDen)
                        videoW = videoW * vtrack.sarNum / vtrack.sarDen;

                    float ar = videoW / (float) videoH;
                    float dar = displayW / (float) displayH;

                    float scale;
                    // Example: a 1280x720 track on a 1080x1920 display gives ar 1.778 above dar
                    // 0.5625, so scale = 1920/720 ≈ 2.667.
                    if (dar >= ar)
                        scale = displayW / (float) videoW; /* horizontal */
                    else
                        scale = displayH / (float) videoH; /* vertical */
                    mMediaPlayer.setScale(scale);
                    mMediaPlayer.setAspectRatio("16:9");
                } else {
                    mMediaPlayer.setScale(0);
                    // Fill stretches the video to the display ratio, for example "1080:1920", with
                    // the sides swapped for rotated tracks.
                    mMediaPlayer.setAspectRatio(!videoSwapped ? "" + displayW + ":" + displayH : "" + displayH + ":" + displayW);
                }
                break;
            case SURFACE_16_9:
                mMediaPlayer.setAspectRatio("16:9");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_4_3:
                mMediaPlayer.setAspectRatio("4:3");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_ORIGINAL:
                mMediaPlayer.setScale(1);
                mMediaPlayer.setAspectRatio(null);
                break;
        }
    }
	
	private ArrayList<String> getVLCOptions() {
		final ArrayList<String> options = new ArrayList<String>();
		// Global decoder and network options: skipping frames and IDCT at level 2, a larger RTSP
		// frame buffer, 1000 ms network caching, verbose logging, and RTSP over TCP.
		options.add("--avcodec-skip-frame");
		options.add("2");
		options.add("--avcodec-skip-idct");
		options.add("2");
		options.add("--rtsp-frame-buffer-size=6000000");
		options.add("--network-caching=1000");	
		options.add("-vvv"); // verbosity	
		
		options.add("--input-timeshift-granularity");
		options.add("11168767");
		options.add("--sout-keep");
		options.add("--sout-all");
		
		options.add("--no-drop-late-frames");
		options.add("--rtsp-tcp"); // Force RTSP over TCP
		
		return options;
	}

	private void setMediaOptions(Media media){
		// Per-media settings: hardware decoding on, 1200 ms network caching for this stream, and
		// clock jitter and sync set to 0.
		media.setHWDecoderEnabled(true, true);
		media.addOption(":network-caching=1200");
	    media.addOption(":clock-jitter=0");
	    media.addOption(":clock-synchro=0");
	    media.addOption(":codec=all");
	}
	
	private final MediaPlayer.EventListener mMediaPlayerListener = new MediaPlayer.EventListener() {
		// One-shot flag so the live reveal runs once for each playback start.
		public boolean bStart = false;		
		
		@Override
		public void onEvent(MediaPlayer.Event event) {
			switch (event.type) {
			case MediaPlayer.Event.Playing:
				Log.i(TAG, "MediaPlayer.Event.Playing");
				// Each (re)start clears the flag so the next TimeChanged can reveal the video
				// again.
				bStart=false;
				break;
			case MediaPlayer.Event.Paused:
				Log.i(TAG, "MediaPlayer.Event.Paused");
				break;
			case MediaPlayer.Event.Stopped:
				Log.i(TAG, "MediaPlayer.Event.Stopped");
				break;
			case MediaPlayer.Event.EndReached:
				Log.i(TAG, "MediaPlayer.Event.EndReached");
				// A P2P stream that ends is rebuilt directly, outside the retry budget. Other
				// cameras use the budget and show the placeholder again.
				if(mCamera.isSupportP2p()){
					createPlayer(mCamera.getNabtoStream());
				}
				else {
					updateLiveStream(getActivity());
					mLiveIcon.setVisibility(View.GONE);
					mSnapshot.setVisibility(View.VISIBLE);				
				}					
				break;
			case MediaPlayer.Event.EncounteredError:
				Log.d(TAG, "MediaPlayerEncounteredError");
				// Errors follow the same split as EndReached, but leave the UI unchanged.
				if(mCamera.isSupportP2p()){
					createPlayer(mCamera.getNabtoStream());
				}
				else
					updateLiveStream(getActivity());
				break;
			case MediaPlayer.Event.TimeChanged:
				if(mMediaPlayer!=null) {
					Log.i(TAG, "MediaPlayer.Event.TimeChanged. Time:"+mMediaPlayer.getTime());

					// Reveals live video for VGA models at once, and for others after more than
					// 1500 ms has played; for example, 1600 reveals and 1400 does not. The retry
					// counter is reset here.
					if((mCamera.getModelType().contains("VGA") || mMediaPlayer.getTime() > 1500) && !bStart) {
						mSnapshot.setVisibility(View.GONE); 
						mLiveIcon.setVisibility(View.VISIBLE);
						mProgressBar.setVisibility(View.GONE); 
						
						// Toggles the panel, which shows it with its 5 s auto-hide when it was
						// hidden.
						showHideControlPanel();
						
						bStart = true; mRetryTime = 0;
					}						
				}
				break;
			default:
				break;
			}
		}
	};
	
	/*****************
	 * Event Updater *
	 *****************/	
	private void buildEventList(JSONArray eventArray) {
		try {
			// Parses each element into an EventItem. Audit items take their name from
			// event.action, and other items get the motion-recording label plus thumbnail path,
			// download path and length.
			for(int i=0; i<eventArray.length(); i++) {
				JSONObject json = eventArray.getJSONObject(i);
				EventItem item = new EventItem();				
				item.setType(json.getString("type"));
				
				if(item.getType().equalsIgnoreCase("audit")) {
					item.setName(json.getJSONObject("event").getString("action"));
				}
				else {
					item.setName(mContext.getString(R.string.motion_recording));				
					item.setThumbnailUrl(json.getJSONObject("event").getString("thumbnailPath"));
					item.setArchiveUrl(json.getJSONObject("event").getString("downloadPath"));
					item.setVideoLength(json.getJSONObject("event").getInt("length"));
				}
				
				item.setDate(json.getString("dateTimeString"));	
				
				// If the first new item has the same date as the current first item, the list is
				// taken as unchanged and the method returns before notifying. Otherwise the list
				// is cleared and rebuilt. An empty array never clears it.
				if(i==0) {
					if(mEventList.size()>0 && item.getDate().equalsIgnoreCase(mEventList.get(0).getDate()))
						return;
					else
						mEventList.clear();
				}
				
				mEventList.add(item);
				
			}
			
			// The empty-state layout shows only when no events remain.
			mEmptyEventLayout.setVisibility(mEventList.size()==0?View.VISIBLE:View.GONE);
			if(mAdapter!=null) mAdapter.notifyDataSetChanged();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**********************
	 * On Demand Recoding *
	 **********************/	
	protected void enableRecordingForPlusPackage() {
		Calendar calendar = Calendar.getInstance();
		
		if(mCamera.isRetiredFromRecording()) {
			mImgRecord.setVisibility(View.INVISIBLE);
			mImgInfo.setVisibility(View.INVISIBLE);
		}
		else if ( ((mCamera.getModelType() != null && mCamera.getModelType().equalsIgnoreCase("View HD")) || mCamera.getModelType().equalsIgnoreCase("Evo Protect Edition"))&& (mCamSetting.getPlusExpiryDate()==0 || calendar.getTimeInMillis() > mCamSetting.getPlusExpiryDate())) {
			mImgRecord.setVisibility(View.INVISIBLE);
			mImgInfo.setVisibility(View.INVISIBLE);
		}
		else {
			mImgRecord.setVisibility(View.VISIBLE);
			mImgInfo.setVisibility(View.VISIBLE);
		}
	}
	
	private void startRecordingAndShow(boolean starting) {
		if(starting) {
			mImgRecord.setImageResource(R.drawable.btn_stop_record);
			layoutOSD.setVisibility(View.VISIBLE);
			
			// Ticks every second for at most 300 s, counting elapsed seconds formatted as m:ss;
			// for example, time 75 shows "1:15".
			recTimer = new CountDownTimer(300000, 1000) {
				private int time=0;
				private SimpleDateFormat sdFormat = new SimpleDateFormat("m:ss");
				
	            public void onTick(long millisUntilFinished) {
	                Date date = new Date(time*1000);
	                txtTimer.setText(sdFormat.format(date));
	                time++;
	            }
	
	            // When five minutes have passed, a stop request is sent automatically.
	            public void onFinish() {
	                Date date = new Date(time*1000);
	                txtTimer.setText(sdFormat.format(date));
	                OnDemandRecAysncTask aysnc=new OnDemandRecAysncTask(getActivity(), false);
	        		aysnc.execute(mCamera.getMac());
	            }
	        }.start();		
		}
		else {
			// Stopping restores the record icon, hides the clock, and restarts the panel's
			// auto-hide.
			mImgRecord.setImageResource(R.drawable.btn_record);
			layoutOSD.setVisibility(View.INVISIBLE);	
			
			startHiddenPanelTimer();
		}
	}		

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        	case R.id.img_take_photo:
				// The network fetch and file write run off the main thread.
				Thread thread = new Thread(new GetCameraSnapshot(getActivity(), mCamera.getMac()));
				thread.start();        		
        		break;
        	case R.id.img_record:
				// The progress overlay stays up until the status or toggle task dismisses it.
				mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
				
				// Before starting, the server is asked whether a recording is already running;
				// stopping is sent directly.
				if(bStartRec) {
					GetOnDemandRecStatusAysncTask status = new GetOnDemandRecStatusAysncTask(getActivity());
					status.execute(mCamera.getMac());		
				}
				else {
					OnDemandRecAysncTask aysnc = new OnDemandRecAysncTask(getActivity(), false);
					aysnc.execute(mCamera.getMac());
				}
        		break;
        	case R.id.img_info:
        		CommonUtils.showConfirmDialog(mContext, R.string.ondemand_title, getString(R.string.ondemand_msg));
        		break;
        	default:
        		break;
        }    	
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Only request code 2 is handled. The permission dialog pauses this fragment, and
            // clearing the flag stops the next onResume from sending the dashboard broadcast. The
            // stream plays whether or not permission was granted.
            case 2: {
            	getApp().isInBackground = false;
            	
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("TAG", "write permission granted.");
                }
                else {
                    Log.e("TAG", "write permission not granted.");
                }
                playStreamUrl();
                break;
            }
        }
    }    

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Home pops the activity's framework fragment back stack.
			getActivity().getFragmentManager().popBackStack();
			return true;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}	
	
	/*********************
	 * Async Task Update *
	 *********************/	
	private class GetEventAsyncTask extends AsyncTask<String, Integer, String> {

		private String mMac;
		@Override
		protected String doInBackground(String... params) {	
			Map<String, String> map = new HashMap<String, String>();
			map.put("macId", params[0]);
			
			// Kept so onPostExecute can save the events under the same MAC.
			mMac = params[0];
			
			return WebService.doGetForResultString(mContext,
					"https://backend.example/appserver/service/camera/getRecentEvents",
					map);
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					JSONObject resultObj = new JSONObject(result);
					String status = resultObj.getJSONObject("response")
							.getString("status");
					// On success the array is stored through CommonUtils and then merged into the
					// list.
					if (status.equalsIgnoreCase("SUCCESS")) {
						JSONArray eventArray = resultObj.getJSONArray("data");
						CommonUtils.saveEventList(mContext, mMac, eventArray);
						buildEventList(eventArray);
					} else {
						// On failure the description is read from the top level of the reply, not
						// from the response object.
						String statusDescription = resultObj.getString("description");
						CommonUtils.showErrorDialog(mContext, R.string.error_title, statusDescription);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// Stops the pull-to-refresh spinner whatever the outcome.
			if(mSwipeRefreshLayout.isRefreshing()) mSwipeRefreshLayout.setRefreshing(false);
		}
	}
	
	/**
	 * Takes the context and camera at construction, so it runs on its own thread after the
	 * fragment has paused.
	 */
	private class UpdateSnapshot implements Runnable {
		private Context mContext;
		private Camera mCamera;
		
		public UpdateSnapshot(Context context, Camera camera) {
			mContext = context;
			mCamera = camera;
		}
		
		@Override
		public void run() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("macId", mCamera.getMac());

			Bitmap snapshot = WebService.loadSnapshot(mContext, "https://backend.example/appserver/service/camera/getSnapshot", map);
			
			if(snapshot != null) {
				// Only a snapshot that was actually loaded is saved, as the MAC plus .jpg.
				CommonUtils.saveBitmapToFile(mContext, snapshot, false, "", mCamera.getMac()+".jpg");
				Log.d("UpdateSnapshot", mCamera.getMac() + " snapshot updated.");
			}
		}
	}
	
	protected class GetCameraSnapshot implements Runnable {
		private String mMac;
		private Context mContext;
		
		public GetCameraSnapshot(Context context, String mac) {
			mContext = context;
			mMac = mac;
		}
		
		@Override
		public void run() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("macId", mMac);

			Bitmap snapshot = WebService.loadSnapshot(mContext, "https://backend.example/appserver/service/camera/getSnapshot", map);
			if (snapshot!=null) {
				Date date = new Date();
				// kk gives hours from 1 to 24, so names sort by date and time.
				SimpleDateFormat sd = new SimpleDateFormat("yyyy_MM_dd_kk_mm_ss");
				
				// Saves to the public DCIM folder and reports success or failure in a snackbar.
				if(CommonUtils.saveBitmapToFile(mContext, snapshot, false, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString(), mMac+"_"+sd.format(date)+".jpg"))
					Snackbar.make(mRootLayout, R.string.msg_take_photo_success, Snackbar.LENGTH_SHORT).show();
				else
					Snackbar.make(mRootLayout, R.string.msg_take_photo_failed, Snackbar.LENGTH_SHORT).show();
			}
		}
	}
	
	private class GetOnDemandRecStatusAysncTask extends
			AsyncTask<String, Void, String> {

		private Context mContext;

		protected GetOnDemandRecStatusAysncTask(Context context) {
			mContext = context;
		}

		@Override
		protected String doInBackground(String... params) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("macId", params[0]);

			return WebService.doGetForResultString(mContext, "https://backend.example/appserver/service/record/ondemand/getStatus", map);
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					JSONObject res = new JSONObject(result);
					JSONObject resp = res.getJSONObject("response");
					String status = resp.getString("status");
					if (status.equalsIgnoreCase("SUCCESS")) {
						// Allow to use on demand recording.
						String desc = resp.getString("description");
						// The description string is compared exactly, ignoring case, to detect a
						// recording that is already running.
						if (desc.equalsIgnoreCase("OnDemandRecording already started")) {
							CommonUtils.showErrorDialog(mContext, R.string.ondemand_title,
									mContext.getString(R.string.ondemand_using_msg));
						}
						else {
							// This task is launched only while bStartRec is true, so this sends a
							// start request.
							OnDemandRecAysncTask aysnc = new OnDemandRecAysncTask(getActivity(), bStartRec);
							aysnc.execute(mCamera.getMac());
							
							// The hide timer is cancelled so the panel stays visible while
							// recording.
							if(hiddenTimer!=null) hiddenTimer.cancel();
							// OnDemandRecAysncTask dismisses the HUD.
							return;
						}
					}
					else {
						String statusDescription = resp.getString("description");
						CommonUtils.showErrorDialog(mContext, R.string.error_title, statusDescription);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// Reached on null replies, parse errors, and any path other than a start request.
			mProgressHUD.dismiss();
		}
	}

	private class OnDemandRecAysncTask extends AsyncTask<String, Void, String> {
		
		private Context mContext;
		private boolean bStart;
		private String macId;
		
		protected OnDemandRecAysncTask(Context context, boolean start) {
			mContext = context;
			bStart = start;
		}

		@Override
		protected String doInBackground(String... params) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("macId", params[0]);
			// Sends "1" to start and "0" to stop.
			map.put("action", bStart?"1":"0");
			macId = params[0];
			
			return WebService.doPostForResultString(mContext, "https://backend.example/appserver/service/record/ondemand/toggle", map);
		}

		@Override
		protected void onPostExecute(String result) {		
			Log.d("OnDemandRecAysncTask", String.valueOf(result));
			
			if (result != null) {
				try {
					JSONObject res = new JSONObject(result);
					JSONObject resp = res.getJSONObject("response");
					String status = resp.getString("status");
					if (status.equalsIgnoreCase("SUCCESS")) {
						// Updates the record icon, clock and timers to match what the server
						// confirmed.
						startRecordingAndShow(bStart);
						
						if(!bStart) {
							CommonUtils.showErrorDialog(mContext, R.string.ondemand_saved_title, mContext.getString(R.string.ondemand_saved_msg));
							// A confirmed stop also cancels the five-minute clock.
							if(recTimer!=null) recTimer.cancel();
						}
						
						// Stores the recording state under the camera's MAC in its own preferences
						// file.
						SharedPreferences ondemandPref = mContext.getSharedPreferences("OnDemand", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = ondemandPref.edit();
						editor.putBoolean(macId, bStart);
						editor.commit();
					}
					else {
						// A failed request returns here before bStartRec changes, so the next tap
						// tries the same action again.
						if(!bStart) {
							CommonUtils.showErrorDialog(mContext, R.string.ondemand_saved_title, mContext.getString(R.string.ondemand_saved_failed_msg));
						}
						else
							CommonUtils.showErrorDialog(mContext, R.string.error_title, resp.getString("description"));
						mProgressHUD.dismiss();
						return;
					}
					
					// After a successful start bStartRec becomes false so the next tap stops. After a
					// successful stop it becomes true.
					bStartRec = !bStart;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			mProgressHUD.dismiss();
		}
	}
	
	private class GetCamSettingAsyncTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {			
			Map<String, String> map = new HashMap<String, String>();
			map.put("macId", mCamera.getMac());
			
			return WebService.doGetForResultString(mContext,
					"https://backend.example/appserver/service/camera/settings/getSettings",
					map);
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				try {
					JSONObject resultObj = new JSONObject(result);
					String status = resultObj.getJSONObject("response")
							.getString("status");
					if (status.equalsIgnoreCase("SUCCESS")) {
						// Only the first settings object in data is used.
						JSONObject setting = resultObj.getJSONArray("data").getJSONObject(0);
						
						mCamSetting.setStreamType(setting.getString("streamType"));
						
						// Subscription details
						if(setting.has("plusSubscriptionName")){
							// Subscription fields are read only when plusSubscriptionName is
							// present, and the expiry comes from proExpiryDate.
							mCamSetting.setSubsCancelled(setting.getBoolean("subscriptionCancelled"));
							mCamSetting.setPlusExpiryDate(setting.getLong("proExpiryDate"));
							if(setting.has("plusSubscription")){
								mCamSetting.setPlusSubs(setting.getString("plusSubscription"));
							}
						}
						
						// Runs the button rule again now that the real expiry is known.
						enableRecordingForPlusPackage();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	private class GetLiveStreamAsyncTask extends AsyncTask<String, Integer, String> {
		private Camera mCam;
		private Context mContext;
		private boolean bPlayerCreated;
		
		/**
		 * created false shows a progress overlay and plays the URLs at once; true waits 10 s and
		 * replays into the existing player.
		 */
		public GetLiveStreamAsyncTask(Context context, Camera cam, boolean created) {
			mCam = cam;
			bPlayerCreated = created;
			mContext = context;
		}
		
		@Override
		protected void onPreExecute() {
			if(!bPlayerCreated) mProgressHUD = ProgressHUD.show(mContext, null, true, false, null);
		}

		@Override
		protected String doInBackground(String... params) {			
			Map<String, String> map = new HashMap<String, String>();
			map.put("macId", mCam.getMac());
			
			return WebService.doGetForResultString(mContext, "https://backend.example/appserver/service/stream/startLiveView", map);
		}

		@Override
		protected void onPostExecute(String result) {
			if(mProgressHUD!=null && !bPlayerCreated) mProgressHUD.dismiss();
			
			if (result != null) {
				try {
					Log.d("GetLiveStreamAsyncTask", "result:" + result);
					JSONObject resultObj = new JSONObject(result);
					String status = resultObj.getJSONObject("response").getString("status");
					if (status.equalsIgnoreCase("SUCCESS")) {
						Log.d("GetLiveStreamAsyncTask", "Update stream success");
						
						JSONObject streamData = resultObj.getJSONArray("data").getJSONObject(0);
	
						// Success stores the new HLS and RTSP URLs. Any other status clears both,
						// so a later VGA replay ends at the empty-URL toast.
						mCam.setHLSStream(streamData.getString("iosStreamUrl"));
						mCam.setRTSPStream(streamData.getString("rtspUrl"));
					}
					else {
						mCam.setHLSStream(null);
						mCam.setRTSPStream(null);
					}
					
					if(!bPlayerCreated) {
						playNonNabtoDevice();
					}
					else
					{
						Log.d("GetLiveStreamAsyncTask", "Wait for 10 sec and retry");
						// Waits 10 s, then replays: VGA through playVGACamera, others by swapping
						// new media into the existing player. When no player exists, nothing
						// plays.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								try {
			                 		mSnapshot.setVisibility(View.VISIBLE);
			                 		if(mCamera.getModelType().contains("VGA")) {
			                 			playVGACamera(mCam.getHLSStream());
			                 		}
			                 		else {
			                 			if(mMediaPlayer!=null){
			                 				mMediaPlayer.stop();
				
			                 				// P2P cameras reuse the tunnel stream URL; other
			                 				// cameras use the refreshed RTSP URL.
			                 				final Media media = new Media(mLibVLC, Uri.parse(mCam.isSupportP2p()?mCam.getNabtoStream():mCam.getRTSPStream()));
				
			                 				mMediaPlayer.setMedia(media);
			                 				media.release();
			                 				mMediaPlayer.play();
			                 			}
			                 		}
								}
								catch(Exception e) { e.printStackTrace(); }
			                 }
						}, 10000);						
					}					
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else {
				// A null reply is treated as no network, and the error shows only while the
				// fragment is attached.
				if(isAdded()) 
					CommonUtils.showErrorDialog(getActivity(), R.string.error_title, getString(R.string.msg_error_network_unavailable));
			}				
		}
	}
}
