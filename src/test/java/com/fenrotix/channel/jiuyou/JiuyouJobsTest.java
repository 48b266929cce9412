/*
 * Both the merge core and UCGameSdk are process-wide singletons, so setUp resets them before every
 * test. Each test then starts a job, reads the last call UCGameSdk recorded and posts the
 * channel's answer. It then compares the lines the merge core recorded, in order.
 */
package com.fenrotix.channel.jiuyou;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.chinagame.yegameSdk.yegame.IUser;
import com.chinagame.yegameSdk.yegame.chinaImpl;
import com.chinagame.yegameSdk.yegame.param.PayParams;
import com.chinagame.yegameSdk.yegame.param.UserExtraData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job as the merge SDK starts it, with the channel's answers posted through the UC stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JiuyouJobsTest {
    /**
     * The merge core is one shared instance, so its results and settings carry over between tests
     * unless setUp clears or resets them.
     */
    private final chinaImpl merge = chinaImpl.getInstance();
    private UCGameSdk uc;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // UCGameSdk keeps its instance in a private static with no reset method, so it is cleared
        // by reflection. Otherwise calls, the inited flag and receivers from earlier tests would
        // leak in, and a post would reach old receivers too.
        Field sdk = UCGameSdk.class.getDeclaredField("sdk");
        sdk.setAccessible(true);
        sdk.set(null, null);
        uc = UCGameSdk.defaultSdk();
        // Restored every time because one test switches the channel to "1".
        merge.getSDKParams().put("MERGE_CHANNEL", "0");
        merge.results.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private IUser start() {
        IUser user = new JYSdkUser(activity);
        // Anything reported while the plug-in was being constructed is dropped, so each test
        // checks only what its own job causes.
        merge.results.clear();
        return user;
    }

    /** The values of these keys in the channel's last call, which must be the one named. */
    private List<Object> sent(String name, String... keys) {
        // If no call was recorded at all, this fails with an IndexOutOfBoundsException from
        // get(-1) rather than an assertion error.
        assertEquals(name, uc.calls.get(uc.calls.size() - 1).getKey());
        SDKParams params = uc.calls.get(uc.calls.size() - 1).getValue();
        List<Object> values = new ArrayList<>();
        for (String key : keys) {
            // A key the call did not carry adds null, which keeps the values aligned with the
            // keys.
            values.add(params.get(key));
        }
        return values;
    }

    @Test
    public void initSendsGameIdAndOrientationAndReportsTheAnswer() {
        start();
        ParamInfo info = (ParamInfo) sent("initSdk", "gameParams").get(0);
        assertEquals(1234567, info.getGameId());
        assertEquals(UCOrientation.PORTRAIT, info.getOrientation());
        uc.post(1);
        // A failed init is reported as code -10 with the channel's message appended straight after
        // "init fail", with no separator: "timeout" gives "init failtimeout".
        uc.post(2, "timeout");
        assertEquals(asList("onInit", "onResult -10 init failtimeout"), merge.results);

        merge.getSDKParams().put("MERGE_CHANNEL", "1");
        // The second plug-in's initSdk becomes the last call, now asking for landscape.
        start();
        assertEquals(UCOrientation.LANDSCAPE, ((ParamInfo) sent("initSdk", "gameParams").get(0)).getOrientation());
    }

    @Test
    public void loginReportsTokenOrFailureAndNeedsInit() {
        // This runs before start, so no init has happened in this test and login only raises a
        // toast.
        JYsdkSDK.getInstance().login();
        assertEquals(asList("showToast not init"), merge.results);

        start().login();
        sent("login");
        uc.post(4, "sid1");
        // A success wraps the sid as the token of a JSON object. A failure is code -30 with the
        // message appended straight after "login fail".
        uc.post(5, "cancel");
        assertEquals(asList("onLoginResult {\"token\":\"sid1\"}", "onResult -30 login failcancel"), merge.results);
    }

    @Test
    public void logoutReportsTheAnswer() {
        start().logout();
        sent("logout");
        uc.post(13);
        assertEquals(asList("onLogout"), merge.results);
    }

    @Test
    public void exitFinishesTheActivityOnlyWhenConfirmed() {
        start().exit();
        sent("exit");
        // A cancelled exit neither finishes the activity nor reports anything, since afterwards
        // results hold only onExit.
        uc.post(16, "cancel");
        assertFalse(activity.isFinishing());
        uc.post(15, "exit");
        assertEquals(asList("onExit"), merge.results);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payHandsOnTheOrderOrNothingWhenTheExtensionLacksAValue() {
        start();
        JYsdkSDK.getInstance().pay(new PayParams("o1",
                "{\"accountId\":\"a1\",\"sign\":\"s1\",\"callbackInfo\":\"c1\",\"notifyUrl\":\"n1\",\"amount\":\"6.00\"}"));
        // signType is always MD5 rather than read from the extension; the other values map one to
        // one from the order id and the extension's fields.
        assertEquals(asList("o1", "MD5", "a1", "s1", "c1", "n1", "6.00"), sent("pay",
                "cpOrderId", "signType", "accountId", "sign", "callbackInfo", "notifyUrl", "amount"));

        // This extension lacks callbackInfo, notifyUrl and amount, so no new pay call is recorded
        // and the last one is still o1's.
        JYsdkSDK.getInstance().pay(new PayParams("o2", "{\"accountId\":\"a1\",\"sign\":\"s1\"}"));
        assertEquals(asList("o1"), sent("pay", "cpOrderId"));
    }

    @Test
    public void submitExtraDataSendsTheRoleAndItsZone() {
        start().submitExtraData(new UserExtraData("r1", "name", "9", "1700000000", "z1", "zone"));
        // The server id and name go out under the keys zoneId and zoneName.
        assertEquals(asList("r1", "name", "9", "1700000000", "z1", "zone"), sent("submitRoleData",
                "roleId", "roleName", "roleLevel", "roleCTime", "zoneId", "zoneName"));
    }

    @Test
    public void supportsOnlyItsListedMethods() {
        IUser user = start();
        for (String method : asList("login", "logout", "exit", "realNameRegister")) {
            assertTrue(user.isSupportMethod(method));
        }
        // Only the four names above are checked as supported; switchLogin stands for any name
        // outside them.
        assertFalse(user.isSupportMethod("switchLogin"));
    }

    @Test
    public void activityDestroyUnregistersTheReceiver() {
        start();
        // start set the plug-in's activity callback on the merge core. Its onDestroy drops the UC
        // receiver, so the later login answer reaches nobody and nothing is recorded.
        merge.getActivityCallback().onDestroy();
        uc.post(4, "sid1");
        assertTrue(merge.results.isEmpty());
    }
}
