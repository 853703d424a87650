/*
 * Plain holder for one hub entry in a User's hub list: seven strings with getters and setters and
 * no other logic, each null until set.
 */
package com.belnora.evo.model;

public class HubsItem {
	private String firmwareVersion;
	private String hubName;
	private String mac;
	private String source;
	/**
	 * status is a String here, while HubSetting keeps status as an int, so moving a value between
	 * them needs an explicit conversion.
	 */
	private String status;
	private String mode;
	private String connection;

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

	public String getMode() {
		return mode;
	}

	public String getSource() {
		return source;
	}

	public String getStatus() {
		return status;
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

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
