/*
 * Static pass-throughs to ReYun's Tracking, with the arguments in the same order: ad source id,
 * placement id and, for a show, a success flag given as a string.
 */
package org.cocos2dx.javascript;

import com.reyun.tracking.sdk.Tracking;

/**
 * Hands ad impressions and clicks on to ReYun tracking.
 */
public class ReYunTracking {
    /**
     * The tests see "1" as isSuccess for a shown ad.
     */
    public static void setAdShow(String adsourceId, String placementId, String isSuccess) {
        Tracking.setAdShow(adsourceId, placementId, isSuccess);
    }

    public static void setAdClick(String adsourceId, String placementId) {
        Tracking.setAdClick(adsourceId, placementId);
    }
}
