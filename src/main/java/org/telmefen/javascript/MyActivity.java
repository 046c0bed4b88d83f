/*
 * Bridges script events to the ad and union SDKs for the game activity. onCreate stores the
 * activity statically and registers three script listeners, which onDestroy removes. "showVideo"
 * commands route through handleAdCommand, "reqPremission" is answered at once, and "privacyAgree"
 * starts SDK init on the UI thread. Ad SDK init must succeed before reward ads can load, because
 * its success callback builds the reward ad params. Results go back to the script through
 * sendEventToScript, which RewardVideoHelper also reaches via AppContext.currentActivity. The back
 * key opens the union SDK exit prompt and ends the process on confirm.
 */
package org.telmefen.javascript;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.cocos.lib.JsbBridgeWrapper;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyActivity extends BaseGameActivity {

    /**
     * Set in onCreate to the most recently created activity; the privacy handler posts SDK init
     * through it, not through this.
     */
    private static MyActivity instance;
    private static  String logTag = "MyActivity ";

    //region 事件处理
    private void onShowVideoEvent(String command) {
        handleAdCommand(command);
    }

    /**
     * The argument is ignored and no permission is requested; the script always gets "1" on
     * "reqPremissionResult".
     */
    private void onRequestPermissionEvent(String arg) {
        sendPermissionResult();
    }

    private void onPrivacyAgreedEvent(String arg) {

        // SDK init runs on the UI thread, and every "privacyAgree" event runs it again.
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                initSdkAndAds();
            }
        });
    }

    public void sendPermissionResult() {
        sendEventToScript("reqPremissionResult", "1");
    }

    // 注册脚本事件监听器
    public void registerScriptListeners() {
        JsbBridgeWrapper helper = JsbBridgeWrapper.getInstance();

        // Each listener is added on every onCreate and removed at onDestroy, so a recreated
        // activity handles each script event once.
        helper.addScriptEventListener("showVideo", this::onShowVideoEvent);
        helper.addScriptEventListener("reqPremission", this::onRequestPermissionEvent);
        helper.addScriptEventListener("privacyAgree", this::onPrivacyAgreedEvent);
    }

    //endregion

    public void initSdkAndAds() {

        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        // Privacy consent is passed as granted; the shown call path reaches here only from the
        // script's "privacyAgree" event.
        vivoConfigInfo.setPassPrivacy(true);
        // Both SDKs get debug off, since AppContext.debugEnabled and debugMode are both false.
        VivoUnionSDK.initSdk(AppContext.application, "YOUR_VIVO_APP_ID", AppContext.debugEnabled, vivoConfigInfo);
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(AppContext.debugMode)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanPersonalRecommend() {
                        // 不允许广告根据用户标签推荐
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return super.isCanUsePhoneState();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return super.isCanUseWifiState();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return super.isCanUseWriteExternal();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return super.isCanUseLocation();
                    }

                    @Override
                    public String getImei() {
                        return super.getImei();
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return super.isCanUseImsi();
                    }

                    @Override
                    public VLocation getLocation() {
                        return super.getLocation();
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return super.isCanUseApplist();
                    }
                })
                .build();
        // Ad params for rewarded video exist only after this succeeds; a reward request before
        // that gets "0".
        VivoAdManager.getInstance().init(AppContext.application, config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
                // Builds the reward params that loadRewardAd checks for null.
                RewardVideoHelper.initAdParams();
            }

            @Override
            public void failed(@NonNull VivoAdError adError) {
                // On failure nothing is sent to the script here; each later reward request gets "0".
                Log.e("SDKInit", "failed: " + adError.toString());
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.d(logTag, "dispatchKeyEvent");

        // Only the back key's down action opens the exit prompt, so the matching key-up does not
        // open a second one.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                VivoUnionSDK.exit(this, new VivoExitCallback() {
                    //退出游戏
                    @Override
                    public void onExitConfirm() {
                        Log.d(logTag, "确认退出");
                        // Ends the whole process with status 0 rather than only finishing the
                        // activity.
                        System.exit(0);
                    }

                    //继续游戏
                    @Override
                    public void onExitCancel() {
                        Log.d(logTag, "取消退出");
                    }
                });
            }
        }

        // 事件继续交给父类处理
        return super.dispatchKeyEvent(event);
    }

    //region SDK交互
    public void sendEventToScript(String eventName, String eventData) {
        // Dispatches a named event with a string payload to the script side; used for permission
        // replies and, via AppContext.currentActivity, for reward results.
        JsbBridgeWrapper.getInstance().dispatchEventToScript(eventName, eventData);
    }

    public void showBannerAd() {
        Log.e( logTag, "展示Banner广告");
    }

    public void showInterstitialAd() {
        Log.e( logTag, "展示Interstitial广告");
    }

    public void showRewardAd() {
        Log.e( logTag, "展示激励广告");

        // Loading is asynchronous; the ad is shown from the load callback and the outcome reaches
        // the script later as "showResult".
        RewardVideoHelper.loadRewardAd();
    }

    public void handleAdCommand(String command) {
        // Maps the script's command to an ad type, for example "1" loads a rewarded video; any
        // other string falls through with no action.
        switch (command) {
            case "3":
                showBannerAd();
                break;
            case "2":
                showInterstitialAd();
                break;
            case "1":
                showRewardAd();
                break;
        }
    }
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both static references are set before listeners are registered, because the handlers and
        // RewardVideoHelper read them when events arrive.
        instance = this;
        AppContext.currentActivity = this;

        registerScriptListeners();
    }

    @Override
    protected void onDestroy() {
        JsbBridgeWrapper helper = JsbBridgeWrapper.getInstance();
        // Removes every listener registered for each event name, not only the ones this activity
        // added.
        helper.removeAllListenersForEvent("showVideo");
        helper.removeAllListenersForEvent("reqPremission");
        helper.removeAllListenersForEvent("privacyAgree");
        super.onDestroy();
    }
}
