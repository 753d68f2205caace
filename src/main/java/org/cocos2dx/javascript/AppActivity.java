/*
 * Each onCreate, after the base class has set the activity up, puts a new TopOn built on this
 * activity into the static topOn, replacing any earlier one.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: it creates the ad layer and keeps it where the game's script reaches it.
 */
public class AppActivity extends Cocos2dxActivity {
    public static TopOn topOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topOn = new TopOn(this);
    }
}
