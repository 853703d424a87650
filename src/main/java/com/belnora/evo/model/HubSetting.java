/*
 * Holds one hub's settings, filled from an org.json JSONObject by the constructor and later partly
 * refreshed from a Hub through updateSetting. The constructor needs every key except
 * whatWillHubBeUsedFor and throws IllegalArgumentException if one is absent or of the wrong type,
 * so a built instance has all other fields read. updateSetting overwrites only the name, MAC,
 * status, source, mode and connection, leaving ids, dates, timezone, interval and the rest as read
 * from JSON. Plain getters and setters let callers read or change any field after construction.
 */
package com.belnora.evo.model;

import java.io.Serializable;

import org.json.JSONObject;

public class HubSetting implements Serializable {
    /**
     * Fixed serial version: changing it makes instances serialized with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 111;
    private long createdDate, updateDate;
    private int status, hardwareId, firmwareId, hubId, interval, id;
    /**
     * whatWillHubBeUsedFor is the only field that can still be null after the constructor returns,
     * because its key is optional.
     */
    private String timezone, hubName, mac, source, mode, connection, gsmStatus, name, whatWillHubBeUsedFor;
    private boolean subscriptionCancelled;

    /**
     * getInt and getLong throw JSONException when a key is absent or its value cannot be read as
     * that type; the catch below turns that into the unchecked exception callers see.
     */
    public HubSetting(JSONObject jsonObject) {
        // All reads share one try block, so the first missing or mistyped key stops the rest, and
        // the constructor throws rather than hand back settings only partly read.
        try {
            mac = jsonObject.getString("mac");
            createdDate = jsonObject.getLong("createdDate");
            updateDate = jsonObject.getLong("updateDate");
            status = jsonObject.getInt("status");
            timezone = jsonObject.getString("timezone");
            hardwareId = jsonObject.getInt("hardwareId");
            firmwareId = jsonObject.getInt("firmwareId");
            hubId = jsonObject.getInt("hubId");
            hubName = jsonObject.getString("hubName");
            source = jsonObject.getString("source");
            mode = jsonObject.getString("mode");
            connection = jsonObject.getString("connection");
            gsmStatus = jsonObject.getString("gsmStatus");
            interval = jsonObject.getInt("interval");
            // has() makes this key optional: when it is absent the field stays null and reading
            // goes on with name.
            if (jsonObject.has("whatWillHubBeUsedFor")) {
                whatWillHubBeUsedFor = jsonObject.getString("whatWillHubBeUsedFor");
            }
            name = jsonObject.getString("name");
            id = jsonObject.getInt("id");
            subscriptionCancelled = jsonObject.getBoolean("subscriptionCancelled");
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause and its message in the text, so
            // callers handle one unchecked type and still see which read failed.
            throw new IllegalArgumentException("Incomplete hub settings: " + e.getMessage(), e);
        }
    }

    public String getConnection() {
        return connection;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getFirmwareId() {
        return firmwareId;
    }

    public String getGsmStatus() {
        return gsmStatus;
    }

    public int getHardwareId() {
        return hardwareId;
    }

    public int getHubId() {
        return hubId;
    }

    public String getHubName() {
        return hubName;
    }

    public int getId() {
        return id;
    }

    public int getInterval() {
        return interval;
    }

    public String getMac() {
        return mac;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getTimezone() {
        return timezone;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getWhatWillHubBeUsedFor() {
        return whatWillHubBeUsedFor;
    }

    public boolean isSubscriptionCancelled() {
        return subscriptionCancelled;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setFirmwareId(int firmwareId) {
        this.firmwareId = firmwareId;
    }

    public void setGsmStatus(String gsmStatus) {
        this.gsmStatus = gsmStatus;
    }

    public void setHardwareId(int hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setHubId(int hubId) {
        this.hubId = hubId;
    }

    public void setHubName(String hubName) {
        this.hubName = hubName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscriptionCancelled(boolean subscriptionCancelled) {
        this.subscriptionCancelled = subscriptionCancelled;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setWhatWillHubBeUsedFor(String whatWillHubBeUsedFor) {
        this.whatWillHubBeUsedFor = whatWillHubBeUsedFor;
    }

    /**
     * Refreshes the fields a Hub also carries; each line dereferences hub, so a null hub throws
     * NullPointerException. Fields not set here keep their JSON values.
     */
    public void updateSetting(Hub hub) {
        this.hubName = hub.getHubName();
        this.mac = hub.getMac();
        // Maps the hub's online flag onto the int status: online gives 1 and offline gives 0, so
        // after this call status holds no other number even if the JSON had supplied one.
        this.status =  hub.isOnline() ? 1 : 0;
        this.source = hub.getSource();
        this.mode = hub.getMode();
        this.connection = hub.getConnection();
    }
}
