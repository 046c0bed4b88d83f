/*
 * Drives the game activity under Robolectric by playing the script's part: each test dispatches
 * events through the shared stub bridge and collects every reply sent back to the script-side
 * listeners in one list. Before each test, set-up empties the bridge and resets static ad state,
 * then builds a fresh activity. The tests check the published application and activity, the
 * permission reply, the back-key exit dialog, and reward-video replies before and after privacy
 * consent.
 */
package org.telmefen.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.cocos.game.MyApplication;
import com.cocos.lib.JsbBridgeWrapper;
import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    private final JsbBridgeWrapper bridge = JsbBridgeWrapper.getInstance();
    /**
     * Holds replies in arrival order; permission replies carry a "perm:" prefix so they can be
     * told apart from show results.
     */
    private final List<String> received = new ArrayList<>();
    private MyActivity activity;

    @Before
    public void setUp() throws Exception {
        // Static state lasts across tests in one sandbox: start each test from a fresh process.
        ((Map<?, ?>) field(JsbBridgeWrapper.class, "javaListeners").get(bridge)).clear();
        ((Map<?, ?>) field(JsbBridgeWrapper.class, "scriptListeners").get(bridge)).clear();
        field(RewardVideoHelper.class, "adParams").set(null, null);
        // The manager is a singleton, so a privacyAgree from an earlier test would otherwise leave
        // it started and let a video succeed before consent.
        field(VivoAdManager.class, "started").set(VivoAdManager.getInstance(), false);

        // Built after the reset, so anything registered while the activity is created lands in the
        // emptied maps.
        activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        bridge.addScriptSideListener("reqPremissionResult", data -> received.add("perm:" + data));
        bridge.addScriptSideListener("showResult", data -> received.add(data));
    }

    /**
     * getDeclaredField sees only fields declared on that exact class, and setAccessible opens
     * private ones; for static fields the target object is ignored, hence the null target in
     * set-up.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void startCreatesApplicationAndLaunchesActivity() {
        assertTrue(AppContext.application instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppContext.application);
        assertSame(activity, AppContext.currentActivity);
    }

    @Test
    public void permissionRequestAnswersOne() {
        bridge.dispatchEventFromScript("reqPremission", "");
        assertEquals(List.of("perm:1"), received);
    }

    @Test
    public void backKeyDownOpensExitDialogAndCancelGoesOn() {
        // On a device the up of a press that opened the dialog goes to the dialog, not here.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A back key-up with no down first opens nothing.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's button posts its dismiss to the main looper, so the looper must run before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rewardVideoFailsBeforePrivacyAgreeAndRewardsAfter() {
        bridge.dispatchEventFromScript("showVideo", "1");
        // The manager is not started yet, so the stub's loadAd fails and only a 0 comes back.
        assertEquals(List.of("0"), received);

        bridge.dispatchEventFromScript("privacyAgree", "");
        assertTrue(VivoAdManager.getInstance().isStarted());
        // Drops the earlier 0 so that only the second run's replies are compared.
        received.clear();
        bridge.dispatchEventFromScript("showVideo", "1");
        // The stub's showAd fires the reward callback before the close callback.
        assertEquals(List.of("1", "0"), received);
    }

    @Test
    public void otherAdCommandsSendNothing() {
        // Consent comes first so that a silent result reflects the command itself, not an
        // unstarted manager.
        bridge.dispatchEventFromScript("privacyAgree", "");
        for (String command : new String[]{"2", "3", ""}) {
            bridge.dispatchEventFromScript("showVideo", command);
        }
        assertTrue(received.isEmpty());
    }
}
