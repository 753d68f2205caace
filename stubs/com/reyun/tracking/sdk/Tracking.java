package com.reyun.tracking.sdk;

import android.util.Log;

/**
 * Stand-in for the ReYun tracking SDK: no tracking server can be had here, so each event is
 * logged.
 */
public class Tracking {
    public static void setAdShow(String adPlatform, String adId, String isSuccess) {
        // Only logs; the ReYun SDK reports the event.
        Log.i("Tracking", "setAdShow " + adPlatform + " " + adId + " " + isSuccess);
    }

    public static void setAdClick(String adPlatform, String adId) {
        Log.i("Tracking", "setAdClick " + adPlatform + " " + adId);
    }
}
