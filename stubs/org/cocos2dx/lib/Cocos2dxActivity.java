package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for Cocos2d-x's activity: no engine runs here, so the game's activity is a plain
 * Activity that the ad layer adds its views to.
 */
public class Cocos2dxActivity extends Activity {
}
