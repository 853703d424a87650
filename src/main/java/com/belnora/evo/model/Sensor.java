/*
 * Serializable record of one sensor. The caller passes its type, and its name, MAC and online
 * state come from a JSON object; otherwise all four are filled through setters after the
 * no-argument constructor.
 */
package com.belnora.evo.model;

import java.io.Serializable;

import org.json.JSONObject;

public class Sensor implements Serializable {

    private static final long serialVersionUID = 11;
    private Hub.SensorType type;
    private String sensorName, mac;
    private boolean isOnline;

    public Sensor() {

    }

    public String getMac() {
        return mac;
    }

    public String getSensorName() {
        return sensorName;
    }

    public Hub.SensorType getType() {
        return type;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public void setType(Hub.SensorType type) {
        this.type = type;
    }

    /**
     * Failures are printed and swallowed, so a missing key leaves that field and every later one
     * unset: without "mac", mac stays null, isOnline false and type null.
     */
    public Sensor(Hub.SensorType type, JSONObject jsonObject) {
        try {
            this.sensorName = jsonObject.getString("sensorName");
            this.mac = jsonObject.getString("mac");
            // Only a status string equal to "1", ignoring case, counts as online; any other value
            // means offline.
            this.isOnline = jsonObject.getString("status").equalsIgnoreCase("1");
            this.type = type;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
