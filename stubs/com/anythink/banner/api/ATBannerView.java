package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

/**
 * Stand-in for the TopOn SDK's banner: it fills with a placeholder, a tap on which is a click and a
 * tap on whose close word is a close.
 */
public class ATBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Always fills, right away, and reports load and show together; the SDK reports the show
        // when it's on screen.
        ATSDK.load(handler, () -> {
            ATAdInfo info = new ATAdInfo(placementId);
            removeAllViews();
            TextView ad = ATSDK.placeholder(getContext(), "Ad", Color.rgb(30, 90, 170));
            ad.setOnClickListener(v -> listener.onBannerClicked(info));
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, 150));
            TextView close = ATSDK.placeholder(getContext(), "Close", Color.DKGRAY);
            close.setOnClickListener(v -> listener.onBannerClose(info));
            addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, 150, Gravity.END));
            listener.onBannerLoaded();
            listener.onBannerShow(info);
        }, listener::onBannerFailed);
    }
}
