/*
 * Holds one camera entry as a flat set of fields whose names match, letter for letter, the JSON
 * keys that Camera's JSONObject constructor reads, such as camModelType, supportsP2P and
 * p2pStreamURL. Unlike Camera, it keeps status as the raw string rather than a boolean. It does no
 * parsing of its own. Each field has only a getter and a setter, and unset fields stay null, 0 or
 * false.
 */
package com.belnora.evo.model;

public class CamerasItem {
    private String bannerLink;
    private String longServiceDiscountMessage;
    private String cameraPassword;
    private String deviceId;
    /**
     * A plain int that is 0 when never set; Camera compares the same value against its
     * STEP_COMPLETED constant of 0.
     */
    private int step;
    private boolean privacy;
    private String cameraName;
    private String camModelType;
    /**
     * Raw status text; Camera turns the same key into true only when it equals ONLINE, ignoring
     * case.
     */
    private String status;
    private String mac;
    private boolean showBanner;
    private boolean eligibleForLongServiceDiscount;
    /**
     * Named supportsP2P to match the key, while Camera stores it as supportP2p, so keep both
     * spellings in mind when copying between the two classes.
     */
    private boolean supportsP2P;
    private boolean retiredFromRecording;
    /**
     * Spelled p2pStreamURL here but p2pStreamUrl in Camera, with the accessors getP2pStreamURL and
     * getP2pStreamUrl respectively.
     */
    private String p2pStreamURL;

    public String getBannerLink() {
        return bannerLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public String getCamModelType() {
        return camModelType;
    }

    public void setCamModelType(String camModelType) {
        this.camModelType = camModelType;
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

    public String getLongServiceDiscountMessage() {
        return longServiceDiscountMessage;
    }

    public void setLongServiceDiscountMessage(String longServiceDiscountMessage) {
        this.longServiceDiscountMessage = longServiceDiscountMessage;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getP2pStreamURL() {
        return p2pStreamURL;
    }

    public void setP2pStreamURL(String p2pStreamURL) {
        this.p2pStreamURL = p2pStreamURL;
    }

    public boolean isPrivacy() {
        return privacy;
    }

    public void setPrivacy(boolean privacy) {
        this.privacy = privacy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public boolean isEligibleForLongServiceDiscount() {
        return eligibleForLongServiceDiscount;
    }

    public void setEligibleForLongServiceDiscount(boolean eligibleForLongServiceDiscount) {
        this.eligibleForLongServiceDiscount = eligibleForLongServiceDiscount;
    }

    public boolean isRetiredFromRecording() {
        return retiredFromRecording;
    }

    public void setRetiredFromRecording(boolean retiredFromRecording) {
        this.retiredFromRecording = retiredFromRecording;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public boolean isSupportsP2P() {
        return supportsP2P;
    }

    public void setSupportsP2P(boolean supportsP2P) {
        this.supportsP2P = supportsP2P;
    }
}
