/*
 * Wraps the TopOn ad SDK for a Cocos2d-x activity, covering banner, interstitial, rewarded video
 * and splash ads. The constructor starts the SDK, measures the screen and adds a bottom container
 * for the banner. Unless IS_BaiBao is set, it then preloads the banner, interstitial and reward
 * ads and starts a splash. Each format has an init method taking a show flag: it builds its ad
 * object and listener on first use, then either shows a ready ad or requests a load, and each show
 * method calls its init method with true. Listener callbacks report shows and clicks to
 * ReYunTracking, and report rewarded-video outcomes to the script through Jsni.java2JsEvent.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bkb.zzds.R;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class TopOn {
    private Cocos2dxActivity activity;
    /**
     * App credentials handed to ATSDK.init in the constructor; the placement ids below choose
     * which ad unit each format requests.
     */
    private final  String appId = "YOUR_TOPON_APP_ID";
    private final  String appKey =  "YOUR_TOPON_APP_KEY";

    private final  String bannerId = "YOUR_BANNER_PLACEMENT_ID";
    private final  String interstitialId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    private final  String rewardId = "YOUR_REWARD_PLACEMENT_ID";
    private final  String splashId =  "YOUR_SPLASH_PLACEMENT_ID";
    private final  String fullScreenId = "";
    private final String TAG = "TopOn";

    /**
     * When true, the constructor neither preloads any format nor starts the splash, so ads begin
     * only when an init or show method is called.
     */
    public static boolean IS_BaiBao = false;

    public static String TDChanel = "好游快爆";

    public static String TDappID = "YOUR_TALKINGDATA_APP_ID";
    public static String jsFunctionName = "cc.Platform.java2JsEvent";

    /**
     * Default-display size in pixels, filled in the constructor and later passed to the splash ad
     * as local extras.
     */
    private int expressViewWidth;
    private int expressViewHeight;
    /**
     * Full-width container anchored to the bottom of the content; it is added to the activity once
     * and holds the banner view.
     */
    private FrameLayout mExpressContainer;

    public TopOn(Cocos2dxActivity activity) {
        this.activity = activity;
        // The SDK is initialized first, before any ad object below is created against it.
        ATSDK.init(activity, appId,appKey);
        //开启调试
        ATSDK.setNetworkLogDebug(true);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        expressViewWidth = dm.widthPixels;
        expressViewHeight =  dm.heightPixels;
        mExpressContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.BOTTOM|Gravity.CENTER;
        activity.addContentView(mExpressContainer, params);
        // With show false, the banner, interstitial and reward calls only request loads or log
        // readiness. The splash call displays its ad as soon as one loads, whatever flag it gets.
        if(!IS_BaiBao){
            initBannerAd(false);
            initInterstitialAd(false);
            initRewardAd(false);
            initSplashAd(true);
        }

     }

    private ATBannerView mBannerView;
    private View bannerView;

    /**
     * init bannerView
     */
    public void initBannerAd(boolean show) {
        // The banner view is created, attached and given a listener once, and again after a close
        // or hideBannerAd. Later calls only request a fresh ad.
        if(mBannerView == null){
            mBannerView = new ATBannerView(activity);
            mBannerView.setPlacementId(bannerId);
            mExpressContainer.addView(mBannerView);
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // The banner spans the full display width in pixels, and its height wraps whatever the
            // ad needs.
            mBannerView.setLayoutParams(new FrameLayout.LayoutParams(displayMetrics.widthPixels,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            mBannerView.setBannerAdListener(new ATBannerListener() {
                @Override
                public void onBannerLoaded() {
                    Log.i(TAG, "onBannerLoaded:");
                }

                @Override
                public void onBannerFailed(AdError adError) {
                    Log.i(TAG, "onBannerFailed:" + adError.getFullErrorInfo());
                }

                @Override
                public void onBannerClicked(ATAdInfo atAdInfo) {
                    // Clicks and shows are forwarded with the ad source id and the placement id
                    // from the callback's ad info.
                    ReYunTracking.setAdClick(atAdInfo.getAdsourceId(), atAdInfo.getTopOnPlacementId());
                }

                @Override
                public void onBannerShow(ATAdInfo atAdInfo) {
                    ReYunTracking.setAdShow(atAdInfo.getAdsourceId(), atAdInfo.getTopOnPlacementId(), "1");
                }

                @Override
                public void onBannerClose(ATAdInfo atAdInfo) {
                    // Closing detaches the banner and clears the field, so the next showBannerAd
                    // builds and attaches a fresh view.
                    hideBannerAd();
                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {
                    Log.i(TAG, "onBannerAutoRefreshFail:" + adError.getFullErrorInfo());
                }

                @Override
                public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {
                }
            });
        }
        // This runs on every call and the show argument is not consulted, so showBannerAd requests
        // a new ad even while one is displayed.
        mBannerView.loadAd();

    }



    /**
     * show bannerView
     */
    public void showBannerAd() {
        initBannerAd(true);
    }

    public void hideBannerAd() {
        // The view is detached and dropped, so the next init builds and attaches a new one.
        if (mBannerView != null && mBannerView.getParent() != null){
            ViewGroup viewGroup = (ViewGroup)mBannerView.getParent();
            viewGroup.removeView(mBannerView);
        }
        mBannerView = null;
    }

    private ATInterstitial mInterstitialAd;
    /**
     * init insAdView
     */
    public void initInterstitialAd(boolean show) {

        // The interstitial object and its listener are built once and reused for every later load
        // and show.
        if (mInterstitialAd == null) {
        mInterstitialAd = new ATInterstitial(activity, interstitialId);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.i("TopOn", "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                ReYunTracking.setAdClick(atAdInfo.getAdsourceId(), atAdInfo.getTopOnPlacementId());
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                ReYunTracking.setAdShow(atAdInfo.getAdsourceId(), atAdInfo.getTopOnPlacementId(), "1");
                Log.v(null,"ReYunTracking.setAdShow");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Reloading right after close readies the next interstitial. Without it, the next
                // show call would find no ad, only start a load and display nothing.
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                Log.v(null, "onInterstitialAdVideoStart");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.i("TopOn", "onInterstitialAdVideoError:" + adError.getFullErrorInfo());

            }
        });
        }
        // Example: showInterstitialAd with nothing cached requests a load and shows nothing, and
        // no event goes to the script. The caller has to call again once the load has finished.
        if (mInterstitialAd.isAdReady()) {
            if(show){
                mInterstitialAd.show(activity);
            }else{
                Log.v("TopOn", "ad is ready");
            }
        }else{
            mInterstitialAd.load();

            Log.v("TopOn", "mInterstitialAd is NOT ready");
        }
    }


    /**
     * show interstitial ad
     */
    public void showInterstitialAd() {
        initInterstitialAd(true);
    }

    /**
     * Kept for the life of this object; the close callback reloads it so the next showRewardAd can
     * find a ready ad.
     */
    private ATRewardVideoAd mRewardVideoAd;
    // Set while a shown video still awaits its answer to the script.
    private boolean rewardPending;

    /**
     * init RewardVideoAd
     */
    public void initRewardAd(boolean show) {
        if(mRewardVideoAd == null){
        mRewardVideoAd = new ATRewardVideoAd(activity, rewardId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.i("TopOn", "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                // Only the failure code "4004" is reported to the script as success, and only while
                // a shown video awaits its answer. Other load failures send no event from here.
                if(rewardPending && adError.getCode().equals("4004")){
                    rewardPending = false;
                    Jsni.java2JsEvent("playADSuccess");
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                ReYunTracking.setAdShow(entity.getAdsourceId(), entity.getTopOnPlacementId(), "1");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                Log.i("TopOn", "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                // A failed playback clears the pending state and reports failure to the script at
                // once.
                rewardPending = false;
                Jsni.java2JsEvent("playADFailed");
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // Closing clears the flag without sending an event, so a load failure from the
                // reload that follows cannot be reported as success.
                rewardPending = false;
                mRewardVideoAd.load();
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {

                // The reward callback answers the pending show with success. Clearing the flag
                // first means a later 4004 failure cannot send a second success.
                rewardPending = false;
                Jsni.java2JsEvent("playADSuccess");
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                ReYunTracking.setAdClick(entity.getAdsourceId(), entity.getTopOnPlacementId());
            }
        });
        }
        // Example: showRewardAd with a cached ad sets rewardPending, shows the ad, and onReward
        // later sends playADSuccess. With nothing cached, it requests a load and sends
        // playADFailed immediately. With show false, it only loads or logs.
        if (mRewardVideoAd.isAdReady()) {
            //展示广告
            if(show){
                rewardPending = true;
                mRewardVideoAd.show(activity);
            }else{
                Log.v("TopOn", "ad is ready");
            }


        } else {
            mRewardVideoAd.load();

            if (show){
                Jsni.java2JsEvent("playADFailed");
            }
        }
    }

    public void showRewardAd() {
        initRewardAd(true);
    }
    public void hideRewardAd() {
    }

    /*** 开屏***/
    private ATSplashAd splashAd;
    private FrameLayout mSplashContainer;
    private View splashView;
    private final boolean countDownSplash = false;

    /**
     * 初始化开屏广告
     */
    public void initSplashAd(boolean show) {
        // The whole body runs only while no splash ad exists, so a call made while one is loading
        // or showing does nothing; hideSplashAd clears the field to allow the next one.
        if (splashAd == null) {
        // The container is inflated and attached once, full screen. hideSplashAd empties it of
        // all but the skip label and hides it, but leaves it attached, so later splashes reuse it.
        if (mSplashContainer == null) {
            //开屏的布局
            mSplashContainer = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.topon_splash, null);
            // Tapping the skip label dismisses the splash through hideSplashAd, the same path as
            // dismissal and no-fill.
            View textView = mSplashContainer.findViewById(R.id.toponTextView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideSplashAd();
                }
            });


            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT
            );
            params.gravity = Gravity.CENTER;
            // The container is added full screen and centered, so it covers the game view while it
            // is visible.
            activity.addContentView(mSplashContainer, params);

        }
        // The container is made visible again here because hideSplashAd leaves it hidden with
        // GONE.
        mSplashContainer.setVisibility(View.VISIBLE);

      // When an ad loads it is shown into the splash container, and a no-fill or dismiss both end
      // in hideSplashAd. Either way the container is hidden and the ad object destroyed.
      splashAd = new ATSplashAd(activity, splashId, null, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                splashAd.show(activity, mSplashContainer);
            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.i("TopOn", adError.getPlatformMSG());
                Log.i("TopOn", adError.getCode());
                Log.i("TopOn", adError.getDesc());
                hideSplashAd();
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                ReYunTracking.setAdShow(entity.getAdsourceId(), entity.getTopOnPlacementId(), "1");
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                ReYunTracking.setAdClick(entity.getAdsourceId(), entity.getTopOnPlacementId());

            }

            @Override
            public void onAdDismiss(ATAdInfo entityAdInfo) {
                hideSplashAd();
            }
      },5000);

      Map<String, Object> localMap = new HashMap<String, Object>();
      // The screen size measured in the constructor.
      localMap.put("key_width", expressViewWidth);
      localMap.put("key_height", expressViewHeight);

      //传入包含尺寸的Map
      splashAd.setLocalExtra(localMap);

      // A cached ad is shown at once; otherwise loadAd starts a request and onAdLoaded shows the
      // result.
      if (splashAd.isAdReady()) {//判断开屏是否已经就绪
          Log.i("TopOn", "SplashAd is ready to show.");
          splashAd.show(activity, mSplashContainer);
      } else {
      Log.i("TopOn", "SplashAd isn't ready to show, start to request.");
          splashAd.loadAd();
      }


        ATSplashAd.checkSplashDefaultConfigList(activity, splashId, null);

    }
    }

    public void showSplashAd() {
        initSplashAd(true);
    }

    /**
     * The skip label is looked up before removeAllViews and then re-added; looking it up
     * afterwards would lose it for later splashes.
     */
    public void hideSplashAd() {
        if (mSplashContainer != null) {
            // Removing the ad's views and hiding the container exposes the game again without
            // detaching it; the skip label stays for the next splash.
            View textView = mSplashContainer.findViewById(R.id.toponTextView);
            mSplashContainer.removeAllViews();
            mSplashContainer.addView(textView);
            mSplashContainer.setVisibility(View.GONE);
        }
        if (splashAd != null) {
            // Destroying and clearing the ad reopens the guard at the top of initSplashAd, so the
            // next call creates a new splash request.
            splashAd.onDestory();
            splashAd = null;
        }
    }




    /**
     * Full-screen video reuses the interstitial placement and object, so its loads and shows share
     * state with the interstitial methods.
     */
    public void initFullScreenVideoAd(boolean show) {
        //同插屏
        initInterstitialAd(show);
    }

    public void showFullScreenVideoAd() {
        //同插屏
        showInterstitialAd();
    }
    public void hideFullScreenVideoAd() {
    }



}
