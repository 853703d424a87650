/*
 * Holds one User together with an int count of authorised devices and a boolean authorisedDevice
 * flag. Fields stay null, 0 or false until set.
 */
package com.belnora.evo.model;

public class DataItem {
    private User user;

    private int numberOfAuthorisedDevices;

    private boolean authorisedDevice;

    public int getNumberOfAuthorisedDevices() {
        return numberOfAuthorisedDevices;
    }

    public User getUser() {
        return user;
    }

    public boolean isAuthorisedDevice() {
        return authorisedDevice;
    }

    public void setAuthorisedDevice(boolean authorisedDevice) {
        this.authorisedDevice = authorisedDevice;
    }

    public void setNumberOfAuthorisedDevices(int numberOfAuthorisedDevices) {
        this.numberOfAuthorisedDevices = numberOfAuthorisedDevices;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
