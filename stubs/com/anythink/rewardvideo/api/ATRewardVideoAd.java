package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

/**
 * Stand-in for the TopOn SDK's rewarded video: show() uses up a loaded ad, reports its impression,
 * the reward, then its close; while ATSDK.failCode is set, its playback fails with that code.
 */
public class ATRewardVideoAd extends StandInAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        request(listener::onRewardedVideoAdLoaded, listener::onRewardedVideoAdFailed);
    }

    public void show(Activity activity) {
        ATAdInfo info = use();
        if (info != null && ATSDK.failCode != null) {
            listener.onRewardedVideoAdPlayFailed(new AdError(ATSDK.failCode), info);
        } else if (info != null) {
            // All three are reported at once; the SDK reports them as the video plays and the user
            // closes it.
            listener.onRewardedVideoAdPlayStart(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        }
    }
}
