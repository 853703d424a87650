/*
 * Holds one event record as plain fields with getters and setters and no logic. Every field starts
 * at its Java default until set.
 */
package com.belnora.evo.model;

public class Event {
    /**
     * date and timeZoneDate are separate longs, and nothing here converts one into the other, so
     * the caller chooses which one to show.
     */
    private long date;
    private long timeZoneDate;
    private String deviceName;
    private String value;
    private String status;
    /**
     * A raw int code stored as given; no range is checked.
     */
    private int imageType;
    private String action;
    private String mac;
    /**
     * id and userId are ints, so values outside the int range cannot be held here.
     */
    private int id;
    private int userId;

    public String getAction() {
        return action;
    }

    public long getDate() {
        return date;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getId() {
        return id;
    }

    public int getImageType() {
        return imageType;
    }

    public String getMac() {
        return mac;
    }

    public String getStatus() {
        return status;
    }

    public long getTimeZoneDate() {
        return timeZoneDate;
    }

    public int getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeZoneDate(long timeZoneDate) {
        this.timeZoneDate = timeZoneDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
