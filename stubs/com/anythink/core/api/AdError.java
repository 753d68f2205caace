package com.anythink.core.api;

/**
 * Stand-in for the TopOn SDK's load error: a code from the stand-in network.
 */
public class AdError {
    private final String code;

    public AdError(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        // Same for every code here, unlike the SDK.
        return "no fill";
    }

    public String getPlatformMSG() {
        return "stand-in network";
    }

    public String getFullErrorInfo() {
        return "code:" + code + ", desc:" + getDesc();
    }
}
