/*
 * Holds one camera's state and builds it from one of three sources: a server JSON object, a row of
 * a local database cursor read by column position, or explicit values. The three constructors fill
 * different sets of fields. Any field a constructor leaves out keeps its Java default (false, 0,
 * 0.0 or null) until a setter runs. The class is Serializable, so a whole camera can be passed
 * between components. One accessor combines cameraPassword, localPort and p2pStreamUrl into a
 * local RTSP address.
 */
package com.belnora.evo.model;

import android.database.Cursor;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Camera implements Serializable {
    /**
     * A step value of 0 equals this constant; getStep() returns the raw int, and callers compare
     * it against this value.
     */
    public static final int STEP_COMPLETED = 0;
    /**
     * Changing this number makes Camera objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 11L;
    private long cameraId;
    private String mac;
    private String cameraName;
    private boolean privacy;
    private int allowedVideoDuration;
    private boolean isRecording;
    private boolean enableNotification;
    private String model;
    private String timeZone;
    private boolean isOnline;
    private int step;
    private String deviceId;
    private String cameraPassword;
    private boolean isGeoLocation;
    private double longitude;
    private double latitude;
    private boolean isServerIssue;
    private boolean isLoginNotifications;
    private String HLSStream;
    private String RTSPStream;
    private String account;
    private boolean geoIn;
    private String geoWifiSSID;
    /**
     * Kept as an int rather than a boolean; the cursor constructor copies the stored number
     * unchanged.
     */
    private int isFollowSchedule;
    /**
     * No constructor assigns this, so it stays 0 until setLocalPort runs, and the RTSP address
     * built below then carries port 0.
     */
    private int localPort;
    /**
     * No constructor sets this; it changes only through setIsSnapshotFresh.
     */
    private boolean isSnapshotFresh;
    private boolean eligibleForLongServiceDiscount;
    private String bannerLink;
    private boolean showBanner;
    private String longServiceDiscountMessage;
    private boolean supportP2p;
    private boolean retiredFromRecording;
    private String p2pStreamUrl;

    public Camera() {

    }

    /**
     * The keys cameraName, privacy, mac, status, step and camModelType are read with get methods,
     * which throw JSONException when a key is missing or has the wrong type. The catch only prints
     * the trace. Fields read before the failure keep their values, and every later field stays at
     * its default. cameraId, allowedVideoDuration, timeZone and the geo fields are never read
     * here.
     */
    public Camera(JSONObject object) {

        try {
            cameraName = object.getString("cameraName");
            privacy = object.getBoolean("privacy");
            mac = object.getString("mac");
            // The match ignores case: "online" or "Online" gives true, and any other status, such
            // as "OFFLINE", gives false.
            isOnline = object.getString("status").equalsIgnoreCase("ONLINE");
            step = object.getInt("step");
            model = object.getString("camModelType");

            // has() only checks that the key exists, unlike the isNull() checks below.
            if (object.has("deviceId")) {
                deviceId = object.getString("deviceId");
            }
            if (object.has("cameraPassword")) {
                cameraPassword = object.getString("cameraPassword");
            }
            // isNull() is true both for an absent key and for an explicit JSON null, so either
            // case leaves the field at its default.
            if (!object.isNull("eligibleForLongServiceDiscount")) {
                eligibleForLongServiceDiscount = object.getBoolean("eligibleForLongServiceDiscount");
            }
            if (!object.isNull("bannerLink")) {
                bannerLink = object.getString("bannerLink");
            }

            if (!object.isNull("showBanner")) {
                showBanner = object.getBoolean("showBanner");
            }
            if (!object.isNull("longServiceDiscountMessage")) {
                longServiceDiscountMessage = object.getString("longServiceDiscountMessage");
            }
            if (!object.isNull("supportsP2P")) {
                supportP2p = object.getBoolean("supportsP2P");
            }
            if (!object.isNull("retiredFromRecording")) {
                retiredFromRecording = object.getBoolean("retiredFromRecording");
            }
            if (!object.isNull("p2pStreamURL")) {
                p2pStreamUrl = object.getString("p2pStreamURL");

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads columns by index 0 to 23, so the query behind this cursor must return them in exactly
     * this order. Flags are stored as integers, and only 1 means true; 0 or 2 gives false.
     * JSON-only fields such as supportP2p, p2pStreamUrl, bannerLink and showBanner are not read
     * and stay at their defaults.
     */
    public Camera(Cursor cursor) {
        // getInt returns an int, which is widened into the long field.
        cameraId = cursor.getInt(0);
        mac = cursor.getString(1);
        cameraName = cursor.getString(2);
        privacy = cursor.getInt(3) == 1;
        allowedVideoDuration = cursor.getInt(4);
        isRecording = cursor.getInt(5) == 1;
        enableNotification = cursor.getInt(6) == 1;
        isOnline = cursor.getInt(7) == 1;
        step = cursor.getInt(8);
        isFollowSchedule = cursor.getInt(9);
        model = cursor.getString(10);
        timeZone = cursor.getString(11);
        deviceId = cursor.getString(12);
        cameraPassword = cursor.getString(13);
        isGeoLocation = cursor.getInt(14) == 1;
        longitude = cursor.getDouble(15);
        latitude = cursor.getDouble(16);
        isServerIssue = cursor.getInt(17) == 1;
        isLoginNotifications = cursor.getInt(18) == 1;
        HLSStream = cursor.getString(19);
        RTSPStream = cursor.getString(20);
        account = cursor.getString(21);
        geoIn = cursor.getInt(22) == 1;
        geoWifiSSID = cursor.getString(23);

    }

    /**
     * Builds a camera from explicit values. geoIn arrives as an int and becomes true only when it
     * equals 1, e.g. 1 gives true while 0 or 2 gives false. Status, step, model, device and stream
     * fields are left unset.
     */
    public Camera(long cameraId, String mac, String cameraName, boolean privacy, boolean
            isRecording, boolean enableNotification, boolean isGeoLocation, double longitude, double
                          latitude, String account, int geoIn, String geoWifiSSID) {
        this.cameraId = cameraId;
        this.mac = mac;
        this.cameraName = cameraName;
        this.privacy = privacy;
        this.isRecording = isRecording;
        this.enableNotification = enableNotification;
        this.isGeoLocation = isGeoLocation;
        this.longitude = longitude;
        this.latitude = latitude;
        this.account = account;
        this.geoIn = geoIn == 1;
        this.geoWifiSSID = geoWifiSSID;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAllowedVideoDuration() {
        return allowedVideoDuration;
    }

    public void setAllowedVideoDuration(int allowedVideoDuration) {
        this.allowedVideoDuration = allowedVideoDuration;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public long getCameraId() {
        return cameraId;
    }

    /**
     * Takes an int although the field is a long, so this setter can only store ids within the int
     * range.
     */
    public void setCameraId(int cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getCameraPassword() {
        return cameraPassword;
    }

    public void setCameraPassword(String cameraPassword) {
        this.cameraPassword = cameraPassword;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean getEnableNotification() {
        return enableNotification;
    }

    public void setEnableNotification(boolean enableNotification) {
        this.enableNotification = enableNotification;
    }

    public String getGeoWifiSSID() {
        return geoWifiSSID;
    }

    public void setGeoWifiSSID(String geoWifiSSID) {
        this.geoWifiSSID = geoWifiSSID;
    }

    public String getHLSStream() {
        return HLSStream;
    }

    public void setHLSStream(String HLSStream) {
        this.HLSStream = HLSStream;
    }

    public int getIsFollowSchedule() {
        return isFollowSchedule;
    }

    public void setIsFollowSchedule(int isFollowSchedule) {
        this.isFollowSchedule = isFollowSchedule;
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public boolean getIsRecording() {
        return isRecording;
    }

    public void setIsRecording(boolean isRecording) {
        this.isRecording = isRecording;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getLocalPort() {
        return localPort;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public String getLongServiceDiscountMessage() {
        return longServiceDiscountMessage;
    }

    public void setLongServiceDiscountMessage(String longServiceDiscountMessage) {
        this.longServiceDiscountMessage = longServiceDiscountMessage;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Returns the value that came from the JSON key camModelType or from cursor column 10.
     */
    public String getModelType() {
        return model;
    }

    public void setModelType(String model) {
        this.model = model;
    }

    public String getNabtoStream() {
        return String.format("rtsp://admin:%s@localhost:%d/%s", cameraPassword, localPort, p2pStreamUrl);
    }

    public String getP2pStreamUrl() {
        return p2pStreamUrl;
    }

    public void setP2pStreamUrl(String p2pStreamUrl) {
        this.p2pStreamUrl = p2pStreamUrl;
    }

    public boolean getPrivacy() {
        return privacy;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public String getRTSPStream() {
        return RTSPStream;
    }

    public void setRTSPStream(String RTSPStream) {
        this.RTSPStream = RTSPStream;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public boolean isEligibleForLongServiceDiscount() {
        return eligibleForLongServiceDiscount;
    }

    public void setEligibleForLongServiceDiscount(boolean eligibleForLongServiceDiscount) {
        this.eligibleForLongServiceDiscount = eligibleForLongServiceDiscount;
    }

    public boolean isGeoIn() {
        return geoIn;
    }

    public void setGeoIn(boolean geoIn) {
        this.geoIn = geoIn;
    }

    public boolean isGeoLocation() {
        return isGeoLocation;
    }

    public void setIsGeoLocation(boolean isGeoLocation) {
        this.isGeoLocation = isGeoLocation;
    }

    public boolean isLoginNotifications() {
        return isLoginNotifications;
    }

    public void setIsLoginNotifications(boolean isLoginNotifications) {
        this.isLoginNotifications = isLoginNotifications;
    }

    public boolean isRetiredFromRecording() {
        return retiredFromRecording;
    }

    public void setRetiredFromRecording(boolean retiredFromRecording) {
        this.retiredFromRecording = retiredFromRecording;
    }

    public boolean isServerIssue() {
        return isServerIssue;
    }

    public void setIsServerIssue(boolean isServerIssue) {
        this.isServerIssue = isServerIssue;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public boolean isSnapshotFresh() {
        return isSnapshotFresh;
    }

    public void setIsSnapshotFresh(boolean snapshotFresh) {
        isSnapshotFresh = snapshotFresh;
    }

    public boolean isSupportP2p() {
        return supportP2p;
    }

    public void setSupportP2p(boolean supportP2p) {
        this.supportP2p = supportP2p;
    }

    private final int DELAY_15_MINUTES = 875000;
}
