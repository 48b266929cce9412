/*
 * Bridges the channel's UCGameSdk to the shared chinaImpl layer. init stores the activity, hooks
 * lifecycle callbacks, registers the event receiver and starts channel init from manifest metadata
 * and the MERGE_CHANNEL param. Login, logout, pay, role submission and exit then call UCGameSdk
 * with that stored activity, so init must run first. Results arrive later through the receiver's
 * annotated methods, which pass success, failure, logout and exit on to chinaImpl. The receiver is
 * unregistered when the activity is destroyed.
 */
package com.fenrotix.channel.jiuyou;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.chinagame.yegameSdk.yegame.ActivityCallbackAdapter;
import com.chinagame.yegameSdk.yegame.ISDK;
import com.chinagame.yegameSdk.yegame.SDKTools;
import com.chinagame.yegameSdk.yegame.chinaImpl;
import com.chinagame.yegameSdk.yegame.log.LogUtil;
import com.chinagame.yegameSdk.yegame.param.PayParams;
import com.chinagame.yegameSdk.yegame.param.ShareParams;
import com.chinagame.yegameSdk.yegame.param.UserExtraData;

import org.json.JSONException;
import org.json.JSONObject;

public class JYsdkSDK  implements ISDK {
    /**
     * Set only by init and used by each UCGameSdk call that takes an activity and by the exit
     * handler; it is null until init runs.
     */
    private Activity mActivity;
    static private JYsdkSDK instance;
    private String mOrderId;
    private chinaImpl sdkImpl;
    /**
     * Creates the single shared instance on first call, with no locking; JYSdkUser reaches the
     * channel only through this accessor.
     */
    public static JYsdkSDK getInstance() {
        if (instance == null) {
            instance = new JYsdkSDK();
        }
        return instance;
    }
    public JYsdkSDK() {
        // The chinaImpl singleton is the target of the receiver callbacks and error paths below.
        sdkImpl = chinaImpl.getInstance();
    }
    // SDK事件接收器
    private SDKEventReceiver eventReceiver = new SDKEventReceiver() {
        // 在此方法内接收初始化成功回调
        @Subscribe(event = 1)
        private void onInitSucc() {
            LogUtil.i("channel init succ");
            sdkImpl.onInit();
        }

        // 在此方法内接收初始化失败回调
        @Subscribe(event = 2)
        private void onInitFailed(String message) {
            LogUtil.i("channel init fail");
            // The channel message is appended with no separator, so "timeout" becomes "init
            // failtimeout" with code -10.
            sdkImpl.onResult(-10, "init fail" + message);
        }

        // 在此方法内接收登录成功回调, sid为会话信息
        @Subscribe(event = 4)
        private void onLoginSucc(String sid) {
            LogUtil.i(sid);
            // The session id is wrapped as JSON, so sid "abc" reaches the upper layer as
            // {"token":"abc"}; the key is a fixed literal, so the catch only prints.
            JSONObject params = new JSONObject();
            try {
                params.put("token",sid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkImpl.onLoginResult(params.toString());
        }

        // 在此方法内接收登录失败回调
        @Subscribe(event = 5)
        private void onLoginFailed(String desc) {
            // Same joining as init failure: desc "cancel" gives "login failcancel" with code -30.
            sdkImpl.onResult(-30, "login fail" + desc);
        }

        // 在此方法内接收注销成功回调
        @Subscribe(event = 13)
        private void onLogoutSucc() {
            sdkImpl.onLogout();
        }

        // 在此方法内接收注销失败回调
        @Subscribe(event = 14)
        private void onLogoutFailed() {
        }

        // 在此方法内接收退出成功回调, 通知上层并关闭当前Activity
        @Subscribe(event = 15)
        private void onExit(String desc) {
            sdkImpl.onExit();
            // The upper layer is told first, then the activity stored by init is finished.
            mActivity.finish();
        }

        // 在此方法内接收退出取消回调
        @Subscribe(event = 16)
        private void onExitCanceled(String desc) {
        }
    };

    /**
     * Handed to chinaImpl in init so the host activity's lifecycle reaches this adapter; most
     * overrides only call the base.
     */
    ActivityCallbackAdapter mActivityCallbackAdapter = new ActivityCallbackAdapter() {
        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public void onCreate(Activity activity) {
            super.onCreate();
            LogUtil.d("onCreate");
        }
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            LogUtil.i("onActivityResult");
        }

        @Override
        public void onPause() {
            super.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        @Override
        public void onStart() {
            super.onStart();
            LogUtil.d("onStart..." + mActivity);
        }

        @Override
        public void onDestroy() {
            // Undoes the registration made in init so the receiver stops getting events once the
            // activity is gone.
            super.onDestroy();
            // 释放SDK事件接收器
            UCGameSdk.defaultSdk().unregisterSDKEventReceiver(eventReceiver);
        }

        @Override
        public void onRestart() {
            super.onRestart();
        }

        @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
        }
    };

    @Override
    public void init(Context context) {
        LogUtil.i("channel init");

        // 注册SDK事件接收器
        mActivity = (Activity)context;
        // The activity is stored before ucSdkInit reads it. The receiver is registered before
        // initSdk starts, so it is in place for the init success or failure event.
        sdkImpl.setActivityCallback(mActivityCallbackAdapter);
        UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
        ucSdkInit();
    }

    private void ucSdkInit() {
        ParamInfo paramInfo = new ParamInfo();
        // The game id is read from manifest meta-data JYSDK_GAME_ID and parsed as an int; a
        // non-numeric value throws NumberFormatException, which is not caught here.
        paramInfo.setGameId(Integer.parseInt(SDKTools.getMetaData(mActivity,"JYSDK_GAME_ID")));  //游戏ID
        String mergeChannel  = sdkImpl.getSDKParams().getString("MERGE_CHANNEL");
        // MERGE_CHANNEL "0" picks portrait; any other value, for example "1", picks landscape.
        if (mergeChannel.equals("0")) {
            paramInfo.setOrientation(UCOrientation.PORTRAIT);
        }else{
            paramInfo.setOrientation(UCOrientation.LANDSCAPE);
        }
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("gameParams", paramInfo);
        try {
            UCGameSdk.defaultSdk().initSdk(mActivity, sdkParams);
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void login() {
        try {
            // The result comes back as event 4 or 5. An uninitialized SDK shows a "not init"
            // toast, while a missing activity is ignored.
            UCGameSdk.defaultSdk().login(mActivity, null);
        } catch (AliNotInitException e) {
            sdkImpl.showToast("not init");
        } catch (AliLackActivityException e) {
        }

    }

    @Override
    public void loginCustom(String loginType) {
    }

    @Override
    public void switchLogin() {
        // Only logs; no channel call is made.
        LogUtil.i("channel switchLogin");
    }

    @Override
    public void logout() {
        try {
            // The outcome arrives as event 13, which is forwarded, or event 14, which is ignored;
            // both exceptions are swallowed.
            UCGameSdk.defaultSdk().logout(mActivity, null);
        } catch (AliLackActivityException e) {
        } catch (AliNotInitException e) {
        }

    }

    @Override
    public void pay(PayParams payParams) {
        // The order id is kept and sent as cpOrderId; every other field comes from the extension
        // JSON string.
        mOrderId = payParams.getOrderID();
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("cpOrderId", mOrderId);
        sdkParams.put("signType", "MD5");
        try {
            // getString throws if accountId, sign, callbackInfo, notifyUrl or amount is missing,
            // so pay is skipped and only a stack trace is printed; the second catch also takes any
            // other exception, including from pay.
            JSONObject jsonObj = new JSONObject(payParams.getExtension());
            sdkParams.put("accountId", jsonObj.getString("accountId"));
            sdkParams.put("sign", jsonObj.getString("sign"));
            sdkParams.put("callbackInfo", jsonObj.getString("callbackInfo"));
            sdkParams.put("notifyUrl", jsonObj.getString("notifyUrl"));
            // The amount is passed on as the extension's string, with no conversion.
            String amount = jsonObj.getString("amount");
            sdkParams.put("amount", amount);
            LogUtil.d("jiuyou sign "+jsonObj.getString("sign") + " amount=" + amount);
            UCGameSdk.defaultSdk().pay(mActivity, sdkParams);
        }catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitExtendData() {
    }

    @Override
    public void submitExtendData(UserExtraData pUserExtraData) {
        // Maps UserExtraData to the channel's role keys; the server id and name are sent as zoneId
        // and zoneName.
        SDKParams sdkParams = new SDKParams();
        sdkParams.put( "roleId", pUserExtraData.getRoleID() );
        sdkParams.put( "roleName", pUserExtraData.getRoleName() );
        sdkParams.put( "roleLevel", pUserExtraData.getRoleLevel() );
        sdkParams.put( "roleCTime", pUserExtraData.getRoleCTime() );
        sdkParams.put( "zoneId", pUserExtraData.getServerID() );
        sdkParams.put( "zoneName", pUserExtraData.getServerName() );
        // Both exceptions are only printed, so a failed submission gives no callback.
        try {
            UCGameSdk.defaultSdk().submitRoleData(mActivity, sdkParams);
        } catch (AliNotInitException e) {
            e.printStackTrace();
        } catch (AliLackActivityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAccountCenter() {

    }

    @Override
    public void postGiftCode(String giftCode) {

    }

    @Override
    public void share(ShareParams shareParams) {

    }

    @Override
    public void realNameRegister() {

    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public void exit() {
        try {
            // Confirmation arrives as event 15, which finishes the activity; cancellation arrives
            // as event 16, which does nothing. If the channel can't show its exit, the upper layer
            // is told to exit.
            UCGameSdk.defaultSdk().exit(mActivity, null);
        } catch (AliLackActivityException e) {
            sdkImpl.onExit();
        } catch (AliNotInitException e) {
            sdkImpl.onExit();
        }
    }

    @Override
    public void onCpLoginRsp(String loginRsp) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public int getTrueNameAge() {
        return 0;
    }

}
