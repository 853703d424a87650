/*
 * Reads and writes rows of the camera table through SQLiteDBHelper, mapping them to and from
 * Camera objects. Call open() first, because every query and write uses mDB. close() releases both
 * the database and the helper. addAllCameras replaces the whole stored set with a new list. Before
 * that, it copies five locally held fields (HLS and RTSP stream, account, geo-in flag and geo
 * Wi-Fi SSID) from stored rows onto incoming cameras with the same MAC, ignoring case.
 */
package com.belnora.evo.db;

import static com.belnora.evo.db.DatabaseCreator.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnora.evo.model.Camera;

import java.util.ArrayList;

public class CameraListDataSource {

	private static final String TAG = "CameraListDataSource";
	
	private SQLiteDatabase mDB;
	private SQLiteDBHelper mDBHelper;

	/**
	 * Every query that builds a Camera uses this projection.
	 */
	private String[] allColumns = { KEY_CAMERA_ID, KEY_MAC, KEY_CAMERA_NAME, KEY_PRIVACY,
			KEY_ALLOW_VIDEO_DURATION, KEY_IS_RECORDING, KEY_ENABLE_NOTIFICATION, KEY_IS_ONLINE,
			KEY_STEP, KEY_IS_FOLLOW_SCHEDULE, KEY_MODEL, KEY_TIMEZONE, KEY_DEVICE_ID,
			KEY_CAMERA_PASSWORD, KEY_IS_GEOLOCATION, KEY_LONG, KEY_LAT, KEY_IS_SERVER_ISSUE,
			KEY_LOGIN_NOTIFICATION, KEY_HLS_STREAM, KEY_RTSP_STREAM, KEY_ACCOUNT, KEY_GEO_IN,
			KEY_GEO_WIFI_SSID};
	
	
	/**
	 * This leaves mDBHelper null, so open() catches the resulting NullPointerException and returns
	 * false.
	 */
	public CameraListDataSource() {
		
	}
	
	public CameraListDataSource(Context context) {
		mDBHelper = new SQLiteDBHelper(context);
	}
	
	/**
	 * The incoming Camera objects themselves are modified by the merge. The return value is the
	 * result of the last insertCamera call: for three cameras it is the row ID of the third
	 * insert, cast to int. It is 0 for an empty list.
	 */
	public int addAllCameras(ArrayList<Camera> cameras) {
		ArrayList<Camera> savedCamera = getAllCameras();
		for(Camera camera : savedCamera) {
			for(Camera c : cameras) {
				if(c.getMac().equalsIgnoreCase(camera.getMac())) {
					c.setHLSStream(camera.getHLSStream());
					c.setRTSPStream(camera.getRTSPStream());
					c.setAccount(camera.getAccount());
					c.setGeoIn(camera.isGeoIn());
					c.setGeoWifiSSID(camera.getGeoWifiSSID());
					break;
				}
			}			
		}

		
		int result = 0;
		// The table is emptied first, so every insertCamera below finds no existing row and takes
		// the insert path.
		deleteAllCameras();
		for(Camera camera : cameras) {
			result = (int) insertCamera(camera);
		}
		
		return result;
	}
	
	public void close() {
		mDB.close();

		mDBHelper.close();
	}

	public void deleteAllCameras() {
		// This calls onUpgrade directly, which ignores the version numbers, drops the table and
		// recreates it empty.
		mDBHelper.onUpgrade(mDB, 0, 1);
	}
	
	public int deleteCamera(String mac) {
		String whereClause = KEY_MAC + " = ?";
		String[] whereArgs = new String[] { String.valueOf(mac) };
		return mDB.delete(TABLE_CAMERA_LIST, whereClause, whereArgs);
	}
	
	public ArrayList<Camera> getAllCameras() {
		ArrayList<Camera> cameras = new ArrayList<Camera>();
		
		// An empty selection adds no WHERE clause, so every row is returned.
		Cursor cursor = mDB.query(TABLE_CAMERA_LIST, allColumns, "", null, null, null, null);
		if(cursor.moveToFirst()) {
			while(!cursor.isAfterLast()) {
				Camera camera = new Camera(cursor);
				cameras.add(camera);
				cursor.moveToNext();
			}
		}
		
		cursor.close();
		return cameras;
	}
	
	public Camera getCamera(String mac) {
		String whereClause = KEY_MAC + " = ?";
		String[] whereArgs = new String[] { String.valueOf(mac) };
		Cursor cursor = mDB.query(TABLE_CAMERA_LIST, allColumns, whereClause, whereArgs, null, null, null, null);
		// This expects a row for the MAC, and the cursor is closed once the Camera is built.
		cursor.moveToFirst();
		Camera camera = new Camera(cursor);
		cursor.close();
		
		return camera;
	}
	
	/**
	 * Acts as an upsert keyed by MAC. The update path returns the number of rows changed. The
	 * insert path returns the new row ID, or -1 if the insert fails. The camera ID and MAC are
	 * written only on insert.
	 */
	public long insertCamera(Camera camera) {
		if(isExisted(camera.getMac())) {
			return updateCamera(camera);
		}
		
		ContentValues values = composeContentValues(camera);
		values.put(KEY_CAMERA_ID, camera.getCameraId());
		values.put(KEY_MAC, camera.getMac());
		
		return mDB.insert(TABLE_CAMERA_LIST, null, values);
	}
	
	public boolean isExisted(String mac) {
		String[] columns = new String[] { KEY_MAC };
		String whereClause = KEY_MAC + " = ?";
		String[] whereArgs = new String[] { mac };
		// A limit of "1" is enough because only the existence of a row matters.
		Cursor cursor = mDB.query(TABLE_CAMERA_LIST, columns, whereClause, whereArgs, null, null, null, "1");
		
		Boolean result = cursor.getCount() > 0;
		cursor.close();
		return result;
	}
	
	/**
	 * On failure this returns false and leaves mDB unset.
	 */
	public boolean open() {
		try {
			//Open connection 

			mDB = mDBHelper.getWritableDatabase();
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();	
		}

		return false;
	}
	
	public int updateCamera(Camera camera) {
		String whereClause = KEY_MAC + " = ?";
		String[] whereArgs = new String[] { camera.getMac() };
		
		ContentValues values = composeContentValues(camera);
		return mDB.update(TABLE_CAMERA_LIST, values, whereClause, whereArgs);
	}
	
	/**
	 * The camera ID and MAC are left out because updates match on MAC. insertCamera adds both
	 * itself.
	 */
	private ContentValues composeContentValues(Camera camera) {
		ContentValues value = new ContentValues();
		value.put(KEY_CAMERA_NAME, camera.getCameraName());
		value.put(KEY_PRIVACY, camera.getPrivacy());
		value.put(KEY_ALLOW_VIDEO_DURATION, camera.getAllowedVideoDuration());
		value.put(KEY_IS_RECORDING, camera.getIsRecording());
		value.put(KEY_ENABLE_NOTIFICATION, camera.getEnableNotification());
		value.put(KEY_IS_ONLINE, camera.getIsOnline());
		value.put(KEY_STEP, camera.getStep());
		value.put(KEY_IS_FOLLOW_SCHEDULE, camera.getIsFollowSchedule());
		value.put(KEY_MODEL, camera.getModelType());
		value.put(KEY_TIMEZONE, camera.getTimeZone());
		value.put(KEY_DEVICE_ID, camera.getDeviceId());
		value.put(KEY_CAMERA_PASSWORD, camera.getCameraPassword());
		value.put(KEY_IS_GEOLOCATION, camera.isGeoLocation());
		value.put(KEY_LONG, camera.getLongitude());
		value.put(KEY_LAT, camera.getLatitude());
		value.put(KEY_IS_SERVER_ISSUE, camera.isServerIssue());
		value.put(KEY_LOGIN_NOTIFICATION, camera.isLoginNotifications());
		
		value.put(KEY_HLS_STREAM, camera.getHLSStream());
		value.put(KEY_RTSP_STREAM, camera.getRTSPStream());
		value.put(KEY_ACCOUNT, camera.getAccount());
		value.put(KEY_GEO_IN, camera.isGeoIn());
		value.put(KEY_GEO_WIFI_SSID, camera.getGeoWifiSSID());
				
		return value;
	}
}
