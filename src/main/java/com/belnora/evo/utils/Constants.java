/*
 * Holds the UUIDs of the camera's BLE Wi-Fi setup service and its four characteristics, which the
 * BLE Wi-Fi fragment and the tests look up, plus a one-value GeolocationType enum.
 */
package com.belnora.evo.utils;

import java.util.UUID;

public class Constants {

    /** The camera's BLE Wi-Fi setup service and its characteristics. */
    public static final UUID UUID_CAM_WIFI_SERVICE = UUID.fromString("6e7a0001-5b1f-4c0e-9d4a-3f2b8c1e7d10");
    public static final UUID UUID_CAM_WIFI_READ_CHARACTERISTIC = UUID.fromString("6e7a0002-5b1f-4c0e-9d4a-3f2b8c1e7d10");
    public static final UUID UUID_CAM_WIFI_WRITE_CHARACTERISTIC = UUID.fromString("6e7a0003-5b1f-4c0e-9d4a-3f2b8c1e7d10");
    public static final UUID UUID_CAM_WIFI_SETUP_WRITE_CHARACTERISTIC = UUID.fromString("6e7a0004-5b1f-4c0e-9d4a-3f2b8c1e7d10");
    /**
     * Read back after a join attempt; a value of "1" means the camera joined.
     */
    public static final UUID UUID_CAM_WIFI_SETUP_READ_CHARACTERISTIC = UUID.fromString("6e7a0005-5b1f-4c0e-9d4a-3f2b8c1e7d10");

    public enum GeolocationType {
        RECORDING
    }
}
