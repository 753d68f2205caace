/*
 * Wraps the event in a call to the script function named by TopOn.jsFunctionName and queues it for
 * the GL thread.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Sends events from Java to the game's script.
 */
public class Jsni {
    public static void java2JsEvent(final String event) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The event goes in single quotes as one string argument; with the tests' function
                // name, playADSuccess becomes cc.Platform.java2JsEvent('playADSuccess').
                Cocos2dxJavascriptJavaBridge.evalString(TopOn.jsFunctionName + "('" + event + "')");
            }
        });
    }
}
