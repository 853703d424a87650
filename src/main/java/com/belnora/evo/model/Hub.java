/*
 * Builds a hub record from a JSON object. The constructor copies required and optional fields and
 * groups each listed sensor kind into an ArrayList of Sensor inside a map keyed by SensorType.
 * getSensorDetails then turns that map into one line of comma-joined MAC values per kind. A parse
 * error is printed and stops parsing, leaving later fields at their defaults. The class is
 * Serializable with a fixed version id.
 */
package com.belnora.evo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class Hub implements Serializable {
  private static final long serialVersionUID = 11l;

  /**
   * Each constant's value equals its own name, and toString returns that value, so the labels in
   * getSensorDetails read MOTION, REMOTE and CONTACT.
   */
  public enum SensorType {
    MOTION("MOTION"), REMOTE("REMOTE"), CONTACT("CONTACT");

    private String value;

    SensorType(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return this.getValue();
    }
  }

  /**
   * Starts empty and only gains a key for a kind present in the JSON. setSensorMap can replace it,
   * even with null, which getSensorDetails handles.
   */
  private HashMap<SensorType, ArrayList<Sensor>> sensorMap =
          new HashMap<SensorType, ArrayList<Sensor>>();
  private boolean isOnline;
  private String  connection;
  private String  firmwareVersion;
  private boolean isInactiveSensors;
  private String  hubName;
  private String  mac;
  private String  mode;
  private String  source;
  private boolean userHasPlusPackage;


  public Hub() {

  }

  /**
   * Builds one list per kind and always stores it, even after an exception: if the third element
   * of four fails, the map holds the first two sensors for that kind.
   */
  private void extractSensor(SensorType type, JSONArray sensorArray) {
    ArrayList<Sensor> sList = new ArrayList<>();
    try {
      for (int i = 0; i < sensorArray.length(); i++) {
        sList.add(new Sensor(type, sensorArray.getJSONObject(i)));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    sensorMap.put(type, sList);
  }

  public String getConnection() {
    return connection;
  }

  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  public String getHubName() {
    return hubName;
  }

  public String getMac() {
    return mac;
  }

  /**
   * Joins MACs with " , " between items; for example, sensors with MACs A and B give "A , B". A
   * null or empty list gives an empty string.
   */
  public String getMacValues(ArrayList<Sensor> macList) {
    String str = "";
    if (macList == null)
      return str;
    for (Sensor s : macList) {
      if (!str.equalsIgnoreCase(""))
        str += " , ";
      str += s.getMac();
    }
    return str;
  }

  public String getMode() {
    return mode;
  }

  /**
   * Kinds are emitted in the fixed order MOTION, REMOTE, CONTACT, and only if they are keyed in
   * the map; the first two end with a space. With MOTION [A] and CONTACT [B, C], the result is
   * "MOTION : A CONTACT : B , C".
   */
  public String getSensorDetails() {
    if (sensorMap == null)
      return "";
    String str = "";
    if (sensorMap.containsKey(SensorType.MOTION)) {
      str += SensorType.MOTION.toString() + " : " + getMacValues(sensorMap.get(SensorType.MOTION)) + " ";
    }
    if (sensorMap.containsKey(SensorType.REMOTE)) {
      str += SensorType.REMOTE.toString() + " : " + getMacValues(sensorMap.get(SensorType.REMOTE)) + " ";
    }
    if (sensorMap.containsKey(SensorType.CONTACT)) {
      str += SensorType.CONTACT.toString() + " : " + getMacValues(sensorMap.get(SensorType.CONTACT));
    }

    return str;
  }

  /**
   * Returns the live map, so callers' edits change this hub's state.
   */
  public HashMap<SensorType, ArrayList<Sensor>> getSensorMap() {
    return sensorMap;
  }

  public String getSource() {
    return source;
  }

  public boolean isInactiveSensors() {
    return isInactiveSensors;
  }

  public boolean isOnline() {
    return isOnline;
  }

  public void setConnection(String connection) {
    this.connection = connection;
  }

  public void setFirmwareVersion(String firmwareVersion) {
    this.firmwareVersion = firmwareVersion;
  }

  public void setHubName(String hubName) {
    this.hubName = hubName;
  }

  public void setInactiveSensors(boolean isInactiveSensors) {
    this.isInactiveSensors = isInactiveSensors;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public void setMode(String mode) {
    this.mode = mode;
  }

  public void setOnline(boolean isOnline) {
    this.isOnline = isOnline;
  }

  public void setSensorMap(HashMap<SensorType, ArrayList<Sensor>> sensorMap) {
    this.sensorMap = sensorMap;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void setUserHasPlusPackage(boolean userHasPlusPackage) {
    this.userHasPlusPackage = userHasPlusPackage;
  }

  public boolean userHasPlusPackage() {
    return userHasPlusPackage;
  }

  /**
   * The first six keys are read with getString, which throws when a key is missing. The catch then
   * skips everything after it, so a missing mode, for example, leaves mode, connection, sensors
   * and the plus-package flag unset. isOnline is true only for a status of ONLINE in any letter
   * case.
   */
  public Hub(JSONObject hubObj) {
    try {
      this.hubName = hubObj.getString("hubName");
      this.mac = hubObj.getString("mac");
      this.isOnline = hubObj.getString("status").equalsIgnoreCase("ONLINE");
      this.source = hubObj.getString("source");
      this.mode = hubObj.getString("mode");
      this.connection = hubObj.getString("connection");
      if (hubObj.has("inactiveSensors"))
        this.isInactiveSensors = hubObj.getBoolean("inactiveSensors");
      if (hubObj.has("firmwareVersion"))
        this.firmwareVersion = hubObj.getString("firmwareVersion");
      if (hubObj.has("sensorMap")) {
        JSONObject sensorMap = hubObj.getJSONObject("sensorMap");
        if (sensorMap.has("MOTION")) {
          extractSensor(SensorType.MOTION, sensorMap.getJSONArray("MOTION"));
        }
        if (sensorMap.has("REMOTE")) {
          extractSensor(SensorType.REMOTE, sensorMap.getJSONArray("REMOTE"));
        }
        if (sensorMap.has("CONTACT")) {
          extractSensor(SensorType.CONTACT, sensorMap.getJSONArray("CONTACT"));
        }
      }
      if (hubObj.has("userHasPlusPackage")) {
        this.userHasPlusPackage = hubObj.getBoolean("userHasPlusPackage");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }
}
