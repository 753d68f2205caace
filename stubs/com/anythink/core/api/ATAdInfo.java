package com.anythink.core.api;

/**
 * Stand-in for the TopOn SDK's ad info: an ad of the stand-in network, which pays nothing.
 */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getAdsourceId() {
        return "stand-in";
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public String getEcpmPrecision() {
        return "exact";
    }

    public String getCurrency() {
        return "CNY";
    }

    public String getTopOnPlacementId() {
        return placementId;
    }
}
