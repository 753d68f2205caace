/*
 * Robolectric tests of the ad layer that AppActivity builds, run against the TopOn, tracking and
 * bridge stubs. Loads post to the main looper, so a test idles it before checking their effects,
 * either directly or through log() and banner(). Effects are read from views under the content
 * view and from logs tagged Tracking and Cocos2dxJavascriptJavaBridge. The banner container is at
 * index 0 and the splash container at index 1.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;
import com.bkb.zzds.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TopOnTest {
    private static final String SUCCESS = "cc.Platform.java2JsEvent('playADSuccess')";
    private static final String FAILED = "cc.Platform.java2JsEvent('playADFailed')";
    private AppActivity activity;

    /**
     * Static fields outlive the activity, so both are reset after each test; a failCode left set
     * would make every load in the next test fail.
     */
    @After
    public void reset() {
        TopOn.IS_BaiBao = false;
        ATSDK.failCode = null;
    }

    private TopOn launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        return AppActivity.topOn;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so that queued loads and bridge calls have logged; messages come back in the
     * order they were logged.
     */
    private static List<String> log(String tag) {
        idle();
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * getChildAt gives null past the last child, which the BaiBao test relies on.
     */
    private ViewGroup content(int index) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(index);
    }

    private ATBannerView banner() {
        idle();
        return (ATBannerView) content(0).getChildAt(0);
    }

    @Test
    public void startShowsTheSplashAndABanner() {
        launch();
        ViewGroup splash = content(1);
        // The splash placeholder is inserted at index 0, ahead of the skip text view; the banner
        // holds its Ad and Close placeholders.
        assertEquals(2, splash.getChildCount());
        assertEquals(R.id.toponTextView, splash.getChildAt(1).getId());
        assertEquals(2, banner().getChildCount());
    }

    @Test
    public void baiBaoLoadsNothingBeforeTheFirstCall() {
        TopOn.IS_BaiBao = true;
        TopOn topOn = launch();
        assertNull(content(1));
        assertEquals(0, content(0).getChildCount());
        // Nothing loaded at launch, so this call finds no ready ad and tracks nothing; log() then
        // idles its load, and the second call shows one ad.
        topOn.showInterstitialAd();
        assertTrue(log("Tracking").isEmpty());
        topOn.showInterstitialAd();
        assertEquals(1, log("Tracking").size());
        topOn.showBannerAd();
        assertEquals(2, banner().getChildCount());
    }

    @Test
    public void bannerTracksItsImpressionClickAndClose() {
        TopOn topOn = launch();
        ShadowLog.clear();
        topOn.showBannerAd();
        banner().getChildAt(0).performClick();
        // The show line carries ATAdInfo's fixed source id and the success flag 1, then the click
        // from tapping child 0.
        assertEquals(List.of("setAdShow stand-in YOUR_BANNER_PLACEMENT_ID 1",
                "setAdClick stand-in YOUR_BANNER_PLACEMENT_ID"), log("Tracking"));
        // Child 1 is Close, and closing takes the banner view out of its container.
        banner().getChildAt(1).performClick();
        assertEquals(0, content(0).getChildCount());
    }

    @Test
    public void bannerShowsAgainAfterACloseAndAfterHideBannerAd() {
        TopOn topOn = launch();
        banner().getChildAt(1).performClick();
        topOn.showBannerAd();
        assertEquals(2, banner().getChildCount());
        topOn.hideBannerAd();
        assertEquals(0, content(0).getChildCount());
        topOn.showBannerAd();
        assertEquals(2, banner().getChildCount());
    }

    @Test
    public void interstitialAndFullScreenVideoShowWhenReadyAndLoadAgain() {
        TopOn topOn = launch();
        topOn.showInterstitialAd();
        idle();
        topOn.showFullScreenVideoAd();
        topOn.showInterstitialAd();
        // The idle lets a fresh load finish between the shows.
        assertEquals(2, log("Tracking").stream().filter(msg -> msg.contains("INTERSTITIAL")).count());
    }

    @Test
    public void rewardedVideoAnswersTheScript() {
        TopOn topOn = launch();
        topOn.showRewardAd();
        // This call comes before any idle, so the used-up ad hasn't been replaced yet and the
        // script hears failure.
        topOn.showRewardAd();
        assertEquals(List.of(SUCCESS, FAILED), log("Cocos2dxJavascriptJavaBridge"));
        assertTrue(log("Tracking").contains("setAdShow stand-in YOUR_REWARD_PLACEMENT_ID 1"));
        // log() had idled a new load while failCode was null, so this show finds a ready ad whose
        // playback then fails.
        ATSDK.failCode = "3001";
        topOn.showRewardAd();
        assertEquals(List.of(SUCCESS, FAILED, FAILED), log("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void rewardedVideoLoadFailureWithNoVideoShownAnswersNoSuccess() {
        ATSDK.failCode = "4004";
        TopOn topOn = launch();
        // The launch load failed, so no ad is ready and no success is sent.
        topOn.showRewardAd();
        assertEquals(List.of(FAILED), log("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void splashIsScreenSizedSkippedAndBuiltAgain() {
        TopOn topOn = launch();
        ViewGroup splash = content(1);
        ViewGroup.LayoutParams size = splash.getChildAt(0).getLayoutParams();
        // Screen size reaches the splash through the key_width and key_height extras.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, size.width);
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, size.height);
        splash.findViewById(R.id.toponTextView).performClick();
        assertEquals(View.GONE, splash.getVisibility());
        topOn.showSplashAd();
        // showSplashAd loads again; idling lets that load finish, so a new placeholder sits ahead
        // of the text view.
        idle();
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertEquals(R.id.toponTextView, splash.getChildAt(1).getId());
    }

    @Test
    public void splashLoadFailureHidesIt() {
        ATSDK.failCode = "4001";
        launch();
        assertEquals(View.GONE, content(1).getVisibility());
    }
}
