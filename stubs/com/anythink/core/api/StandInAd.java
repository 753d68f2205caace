package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Part of the TopOn SDK stand-in: an ad of the stand-in network that is ready once loaded, until
 * it is shown.
 */
public class StandInAd {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private boolean ready;

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdReady() {
        return ready;
    }

    protected void request(Runnable loaded, Consumer<AdError> failed) {
        ATSDK.load(handler, () -> {
            ready = true;
            loaded.run();
        }, failed);
    }

    /** Uses up the ready ad: its info, or null when none is ready. */
    protected ATAdInfo use() {
        if (!ready) {
            return null;
        }
        ready = false;
        return new ATAdInfo(placementId);
    }
}
