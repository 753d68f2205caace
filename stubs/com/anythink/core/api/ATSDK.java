package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Stand-in for the TopOn ad SDK, an ad service that can't be had here. Its network fills every
 * load, unless a test sets failCode: then each load answers with an AdError of that code. A load
 * answers later, on the handler's looper, as the real SDK does. Ads show as plain placeholders.
 */
public class ATSDK {
    public static String failCode;

    /**
     * Empty here; the SDK initializes itself with the app id and key.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void load(Handler handler, Runnable filled, Consumer<AdError> failed) {
        final String code = failCode;
        handler.post(() -> {
            if (code == null) {
                filled.run();
            } else {
                failed.accept(new AdError(code));
            }
        });
    }

    public static TextView placeholder(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
