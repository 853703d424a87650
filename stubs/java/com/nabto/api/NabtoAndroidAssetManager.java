// Stand-in for the camera P2P client library (not served here): a tunnel is a local port on 127.0.0.1.
package com.nabto.api;

import android.content.Context;

public class NabtoAndroidAssetManager {
    public NabtoAndroidAssetManager(Context context) {
    }
}
