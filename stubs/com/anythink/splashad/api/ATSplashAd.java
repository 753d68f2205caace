package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.StandInAd;

import java.util.Map;

/**
 * Stand-in for the TopOn SDK's splash: ready once loaded; shown, it puts a placeholder sized by
 * key_width and key_height of its local extra into the container, a tap on which is a click, and
 * dismisses itself after a countdown.
 */
public class ATSplashAd extends StandInAd {
    private final ATSplashAdListener listener;
    private Map<String, Object> localExtra;

    public ATSplashAd(Context context, String placementId, String defaultAdSourceConfig,
                      ATSplashAdListener listener, int fetchAdTimeout) {
        // defaultAdSourceConfig and fetchAdTimeout are ignored here, unlike in the SDK.
        super(placementId);
        this.listener = listener;
    }

    public static void checkSplashDefaultConfigList(Context context, String placementId,
                                                    String defaultAdSourceConfig) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void loadAd() {
        request(listener::onAdLoaded, listener::onNoAdError);
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = use();
        if (info != null) {
            TextView ad = ATSDK.placeholder(activity, "Splash", Color.rgb(190, 100, 20));
            ad.setOnClickListener(v -> listener.onAdClick(info));
            container.addView(ad, 0, new ViewGroup.LayoutParams(
                    (Integer) localExtra.get("key_width"), (Integer) localExtra.get("key_height")));
            listener.onAdShow(info);
            // Fixed 3-second dismiss here; the SDK dismisses on skip or when its own countdown
            // ends.
            handler.postDelayed(() -> listener.onAdDismiss(info), 3000);
        }
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
    }
}
