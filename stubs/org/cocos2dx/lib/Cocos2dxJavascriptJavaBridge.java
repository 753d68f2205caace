package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for Cocos2d-x's bridge to the script engine: no JS engine runs here, so the script it
 * is given is logged.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        // Only logs; Cocos2d-x evaluates it as JavaScript.
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
