// Stand-in for the camera P2P client library (not served here): a tunnel is a local port on 127.0.0.1.
package com.nabto.api;

public enum NabtoStatus {
    OK, INVALID_SESSION, API_NOT_INITIALIZED
}
