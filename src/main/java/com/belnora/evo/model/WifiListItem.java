/*
 * Three string fields with getters and setters and no constructor or checks; each stays null until
 * its setter runs.
 */
package com.belnora.evo.model;

public class WifiListItem {
    /**
     * encryptionType and securityMode are separate free strings, and nothing here ties one to the
     * other.
     */
    private String encryptionType, ssid, securityMode;

    public String getEncryptionType() {
        return encryptionType;
    }

    public String getSecurityMode() {
        return securityMode;
    }

    public String getSsid() {
        return ssid;
    }

    public void setEncryptionType(String encryptionType) {
        this.encryptionType = encryptionType;
    }

    public void setSecurityMode(String securityMode) {
        this.securityMode = securityMode;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
