/*
 * Holds the name, column names and SQL text of the single camera table. SQLiteDBHelper uses them
 * to create and drop the table, and CameraListDataSource uses them through a static import to
 * query it. Every KEY_ column must appear both in CREATE_TABLE_CAMERA_LIST and in the allColumns
 * projection of the data source. Existing databases only get a changed schema when the helper's
 * DATABASE_VERSION rises, because onUpgrade then drops and rebuilds the table.
 */
package com.belnora.evo.db;

public class DatabaseCreator {

	public static final String CREATE_TABLE = "CREATE TABLE ";
	public static final String DROP_TABLE = "DROP TABLE IF EXISTS ";
	
	public static final String TABLE_CAMERA_LIST = "table_cameraList";
	
	public static final String KEY_CAMERA_ID = "cameraId";
	public static final String KEY_MAC = "mac";
	/**
	 * The stored column name is used as it is spelled. Renaming it changes the schema, so existing
	 * tables would no longer match until they are recreated.
	 */
	public static final String KEY_CAMERA_NAME = "camraName";
	public static final String KEY_PRIVACY = "privacy";
	public static final String KEY_ALLOW_VIDEO_DURATION = "allowedVideoDuration";
	public static final String KEY_IS_RECORDING = "isRecording";
	public static final String KEY_ENABLE_NOTIFICATION = "enableNotification";
	public static final String KEY_IS_ONLINE = "isOnline";
	public static final String KEY_STEP = "step";
	public static final String KEY_IS_FOLLOW_SCHEDULE = "isFollowSchedule";
	public static final String KEY_MODEL = "model";
	public static final String KEY_TIMEZONE = "timeZone";
	public static final String KEY_DEVICE_ID = "deviceId";
	public static final String KEY_CAMERA_PASSWORD = "cameraPassword";
	public static final String KEY_IS_GEOLOCATION = "isGeoLocation";
	public static final String KEY_LONG = "longitude";
	public static final String KEY_LAT = "latitude";
	public static final String KEY_IS_SERVER_ISSUE = "isServerIssue";
	public static final String KEY_LOGIN_NOTIFICATION = "isLoginNotifications";
	public static final String KEY_HLS_STREAM = "HLSStream";
	public static final String KEY_RTSP_STREAM = "RTSPStream";
	public static final String KEY_ACCOUNT = "account";
	public static final String KEY_GEO_IN = "geoIn";
	public static final String KEY_GEO_WIFI_SSID = "geoWifiSSID";

	/**
	 * The table has no primary key and no unique constraint. A single row per MAC is kept only by
	 * insertCamera checking isExisted. Boolean fields are stored as 0 or 1 in INTEGER columns, and
	 * DOUBLE columns get SQLite's REAL affinity.
	 */
	public static final String CREATE_TABLE_CAMERA_LIST = CREATE_TABLE + TABLE_CAMERA_LIST + "(" +
			KEY_CAMERA_ID + " INTEGER," 
			+ KEY_MAC + " TEXT," 
			+ KEY_CAMERA_NAME + " TEXT," 
			+ KEY_PRIVACY + " INTEGER," 
			+ KEY_ALLOW_VIDEO_DURATION + " INTEGER," 
			+ KEY_IS_RECORDING + " INTEGER," 
			+ KEY_ENABLE_NOTIFICATION + " INTEGER," 
			+ KEY_IS_ONLINE + " INTEGER," 
			+ KEY_STEP + " INTEGER," 
			+ KEY_IS_FOLLOW_SCHEDULE + " INTEGER," 
			+ KEY_MODEL + " TEXT," 
			+ KEY_TIMEZONE + " TEXT," 
			+ KEY_DEVICE_ID + " TEXT," 
			+ KEY_CAMERA_PASSWORD + " TEXT," 
			+ KEY_IS_GEOLOCATION + " INTEGER," 
			+ KEY_LONG + " DOUBLE," 
			+ KEY_LAT + " DOUBLE," 
			+ KEY_IS_SERVER_ISSUE + " INTEGER,"  
			+ KEY_LOGIN_NOTIFICATION + " INTEGER,"
			+ KEY_HLS_STREAM + " TEXT,"
			+ KEY_RTSP_STREAM + " TEXT,"
			+ KEY_ACCOUNT + " TEXT,"
			+ KEY_GEO_IN + " INTEGER,"
			+ KEY_GEO_WIFI_SSID + " TEXT)";
	

	/**
	 * IF EXISTS keeps the drop from failing when the table is missing.
	 */
	public static final String DELETE_TABLE_CAMERA_LIST = DROP_TABLE + TABLE_CAMERA_LIST;
}
