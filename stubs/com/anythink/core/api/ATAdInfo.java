package com.anythink.core.api;

/**
 * Stand-in for the TopOn SDK's ad info: an ad of the stand-in network.
 */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getAdsourceId() {
        // Fixed here, unlike the SDK.
        return "stand-in";
    }

    public String getTopOnPlacementId() {
        return placementId;
    }
}
