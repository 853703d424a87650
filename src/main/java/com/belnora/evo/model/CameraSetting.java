/*
 * Holds the settings of one camera as plain fields with getters and setters and no logic of its
 * own. It is Serializable under its own serialVersionUID, so a whole settings object can be passed
 * between components. Recording and audio start as true and streamType starts as an empty string.
 * Every other field starts at its Java default until a setter runs.
 */
package com.belnora.evo.model;

import java.io.Serializable;

public class CameraSetting implements Serializable {
    /**
     * Changing this number makes CameraSetting objects serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 111L;
    /**
     * Stored as given with no unit conversion; it stays 0 until setPlusExpiryDate runs.
     */
    private long plusExpiryDate;
    private String cameraName;
    /**
     * Starts as an empty string, so getStreamType() returns a non-null value unless a caller sets
     * null.
     */
    private String streamType = "";
    private String timezone;
    private String geoDeviceName;
    /**
     * Kept as a raw int; no range is checked here, and nightVision is treated the same way.
     */
    private int notificationType;
    /**
     * A new CameraSetting reports recording and audio as on before any setter runs, while all the
     * other flags start false.
     */
    private boolean isRecordingOn = true;
    private boolean isAudioOn = true;
    private boolean isOnOffNotificationOn;
    private boolean isHumanNotificationOn;
    private boolean isNotificationOn;
    private boolean isGeoLocationOn;
    private boolean privacy;
    private String productName;
    private String cameraType;
    private boolean isFirmwareUpgradeRequired;
    private int nightVision;
    private String plusSubs;
    private boolean isSubsCancelled;
    private String plusName;

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public String getGeoDeviceName() {
        return geoDeviceName;
    }

    public void setGeoDeviceName(String geoDeviceName) {
        this.geoDeviceName = geoDeviceName;
    }

    public boolean isAudioOn() {
        return isAudioOn;
    }

    public void setIsAudioOn(boolean isAudioOn) {
        this.isAudioOn = isAudioOn;
    }

    public boolean isFirmwareUpgradeRequired() {
        return isFirmwareUpgradeRequired;
    }

    /**
     * This setter and setSubsCancelled drop the Is prefix that setIsAudioOn and the other flag
     * setters use, so search by field name when wiring values in.
     */
    public void setFirmwareUpgradeRequired(boolean firmwareUpgradeRequired) {
        isFirmwareUpgradeRequired = firmwareUpgradeRequired;
    }

    public boolean isGeoLocationOn() {
        return isGeoLocationOn;
    }

    public void setIsGeoLocationOn(boolean isGeoLocationOn) {
        this.isGeoLocationOn = isGeoLocationOn;
    }

    public boolean isHumanNotificationOn() {
        return isHumanNotificationOn;
    }

    public void setIsHumanNotificationOn(boolean isHumanNotificationOn) {
        this.isHumanNotificationOn = isHumanNotificationOn;
    }

    public boolean isNotificationOn() {
        return isNotificationOn;
    }

    public void setIsNotificationOn(boolean isNotificationOn) {
        this.isNotificationOn = isNotificationOn;
    }

    public boolean isOnOffNotificationOn() {
        return isOnOffNotificationOn;
    }

    public void setIsOnOffNotificationOn(boolean isOnOffNotificationOn) {
        this.isOnOffNotificationOn = isOnOffNotificationOn;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public boolean isRecordingOn() {
        return isRecordingOn;
    }

    public void setIsRecordingOn(boolean isRecordingOn) {
        this.isRecordingOn = isRecordingOn;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public int getNightVision() {
        return nightVision;
    }

    public void setNightVision(int nightVision) {
        this.nightVision = nightVision;
    }

    public long getPlusExpiryDate() {
        return plusExpiryDate;
    }

    public void setPlusExpiryDate(long plusExpiryDate) {
        this.plusExpiryDate = plusExpiryDate;
    }

    public String getPlusName() {
        return plusName;
    }

    public void setPlusName(String plusName) {
        this.plusName = plusName;
    }

    public String getPlusSubs() {
        return plusSubs;
    }

    public void setPlusSubs(String plusSubs) {
        this.plusSubs = plusSubs;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isSubsCancelled() {
        return isSubsCancelled;
    }

    public void setSubsCancelled(boolean subsCancelled) {
        isSubsCancelled = subsCancelled;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }
}
