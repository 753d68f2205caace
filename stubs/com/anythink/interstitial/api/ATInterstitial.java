package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAd;

/**
 * Stand-in for the TopOn SDK's interstitial: show() uses up a loaded ad, reports its impression,
 * then its close.
 */
public class ATInterstitial extends StandInAd {
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        request(listener::onInterstitialAdLoaded, listener::onInterstitialAdLoadFail);
    }

    public void show(Activity activity) {
        ATAdInfo info = use();
        if (info != null) {
            listener.onInterstitialAdShow(info);
            // Closes at once; the SDK reports the close when the user dismisses the ad.
            listener.onInterstitialAdClose(info);
        }
    }
}
