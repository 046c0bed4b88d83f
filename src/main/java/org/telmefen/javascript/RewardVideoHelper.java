/*
 * Loads and shows rewarded video ads and reports each outcome to the script as "showResult".
 * initAdParams, called after ad SDK init succeeds, builds the shared params. loadRewardAd then
 * creates a fresh ad on the current activity, and adListener's onAdReady shows it through
 * showLoadedAd. The result is "1" on reward verification and "0" on load failure, on close, or
 * when no params exist yet.
 */
package org.telmefen.javascript;

import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardVideoHelper {

    private static String logTag = "vivo-sdk UnifiedRewardVideo ";
    /**
     * Null until initAdParams runs; loadRewardAd treats null as not ready.
     */
    private static AdParams adParams;
    /**
     * Replaced by each loadRewardAd call, so showLoadedAd shows the most recently requested ad.
     */
    private static UnifiedVivoRewardVideoAd rewardVideoAd;

    public static void notifyRewardResult(String result) {
        Log.d(logTag, "callBackVideo");

        // Goes through the current activity, which onCreate must have set before any result is
        // sent.
        AppContext.currentActivity.sendEventToScript("showResult", result);
    }


    public static void initAdParams() {
        adParams = new AdParams.Builder("YOUR_REWARD_VIDEO_POSITION_ID").build();
    }

    private static UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {

            Log.d(logTag,"广告加载成功");

            RewardVideoHelper.showLoadedAd();
        }

        @Override
        public void onAdShow() {
            Log.d(logTag,"广告展示成功");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {

            Log.d(logTag,"广告加载失败: " + vivoAdError.toString());

            RewardVideoHelper.notifyRewardResult("0");
        }

        @Override
        public void onAdClose() {
            Log.d(logTag,"广告关闭");

            // Sent on every close, including after onRewardVerify already sent "1", so a rewarded
            // view produces two results.
            RewardVideoHelper.notifyRewardResult("0");
        }

        @Override
        public void onAdClick() {
            Log.d(logTag,"广告被点击");
        }

        @Override
        public void onRewardVerify() {
            Log.d(logTag,"发放奖励");

            RewardVideoHelper.notifyRewardResult("1");
        }
    };

    /**
     * Only logs video playback stages; results come from adListener.
     */
    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
            Log.d(logTag,"onVideoCached");
        }

        @Override
        public void onVideoPlay() {
            Log.d(logTag,"onVideoPlay");
        }

        @Override
        public void onVideoPause() {
            Log.d(logTag,"onVideoPause");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(logTag,"onVideoCompletion");
        }

        @Override
        public void onVideoStart() {
            Log.d(logTag,"onVideoStart");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(logTag,"onVideoError: " + vivoAdError.toString());
        }
    };

    /**
     * 激励广告
     */

    public static void loadRewardAd() {
        // Uses the current activity and params set at SDK init; without params (ad SDK not yet
        // started or its init failed) the script gets "0" at once.
        if (adParams == null) {
            notifyRewardResult("0");
            return;
        }
        // A new ad object per request, tied to the activity current at call time.
        rewardVideoAd = new UnifiedVivoRewardVideoAd(AppContext.currentActivity, adParams, adListener);
        rewardVideoAd.setMediaListener(mediaListener);
        rewardVideoAd.loadAd();
    }

    // 广告素材加载成功后（onAdReady回调中），展示广告
    protected static void showLoadedAd() {
        if (rewardVideoAd != null) {
            // Shows on the activity current now, which may differ from the one passed when the ad
            // was created.
            rewardVideoAd.showAd(AppContext.currentActivity);
        }
    }

}
