/*
 * Runs the whole plug-in once in Robolectric and prints what passed each way instead of asserting.
 * The player agrees first. Then init, login, role data, pay, logout and exit each reach UCGameSdk,
 * and the channel's answers are posted back by hand right after each call. Finally the calls
 * recorded on both sides and the activity's finishing state are printed.
 */
package com.fenrotix.channel.jiuyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import cn.gundam.sdk.shell.open.ParamInfo;
import cn.uc.gamesdk.UCGameSdk;

import com.chinagame.yegameSdk.yegame.IUser;
import com.chinagame.yegameSdk.yegame.ZW2UserAgrementCallback;
import com.chinagame.yegameSdk.yegame.chinaImpl;
import com.chinagame.yegameSdk.yegame.param.PayParams;
import com.chinagame.yegameSdk.yegame.param.UserExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The host's part: mvn -B -q test -Dtest=JiuyouExample */
@RunWith(RobolectricTestRunner.class)
public class JiuyouExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Channel "0" makes init ask for portrait; "1" would ask for landscape, as JiuyouJobsTest
        // checks.
        chinaImpl.getInstance().getSDKParams().put("MERGE_CHANNEL", "0");
        ((GameApplication) RuntimeEnvironment.getApplication()).showUserAgrement(activity, new ZW2UserAgrementCallback() {
            @Override
            public void onAgree(boolean isInited) {
                System.out.println("agreed, isInited " + isInited);
            }

            @Override
            public void onDisagree(boolean isInited) {
                System.out.println("disagreed, isInited " + isInited);
            }
        }, false);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        UCGameSdk channel = UCGameSdk.defaultSdk();
        // Constructing the user plug-in is what sends initSdk and registers the receiver that the
        // posted answers reach.
        IUser user = new JYSdkUser(activity);
        // Event 1 is reported onward as onInit, 4 with a sid as a login result carrying that sid
        // as token, 13 as onLogout, and 15 as onExit, which also finishes the activity.
        channel.post(1);
        user.login();
        channel.post(4, "sid-42");
        user.submitExtraData(new UserExtraData("1001", "hero", "12", "1765843200", "7", "S7"));
        // A full extension like this one is needed; JiuyouJobsTest shows that an extension lacking
        // some values sends no pay call at all.
        JYsdkSDK.getInstance().pay(new PayParams("order-1", "{\"accountId\":\"acc\",\"sign\":\"5f3c\","
                + "\"callbackInfo\":\"cb\",\"notifyUrl\":\"http://localhost/notify\",\"amount\":\"6.00\"}"));
        user.logout();
        channel.post(13);
        user.exit();
        channel.post(15, "exit");

        // Entry 0 is read as the initSdk call, whose gameParams holds the ParamInfo built from the
        // settings.
        ParamInfo init = (ParamInfo) channel.calls.get(0).getValue().get("gameParams");
        System.out.println("init: game id " + init.getGameId() + ", " + init.getOrientation());
        System.out.println("to the channel: " + channel.calls);
        System.out.println("to the merge SDK: " + chinaImpl.getInstance().results);
        System.out.println("activity finishing: " + activity.isFinishing());
    }
}
