package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Cocos2d-x's helper: no GL thread runs here, so a task for it runs on the main
 * thread.
 */
public class Cocos2dxHelper {
    public static void runOnGLThread(Runnable runnable) {
        // Main looper here; Cocos2d-x uses its GL thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
