/*
 * Adapts the IUser interface to the shared JYsdkSDK singleton. Building it runs the channel init
 * with the given activity. Login, switch login, logout, role data, exit and real-name calls then
 * forward to that singleton, while the remaining hooks are empty or return fixed values.
 */
package com.fenrotix.channel.jiuyou;

import android.app.Activity;

import com.chinagame.yegameSdk.yegame.IUser;
import com.chinagame.yegameSdk.yegame.param.UserExtraData;
import com.chinagame.yegameSdk.yegame.utils.Arrays;

public class JYSdkUser implements IUser {
    /**
     * isSupportMethod checks names against this list, so only these four strings are reported as
     * supported.
     */
    private String[] supportedMethods = {"login", "logout", "exit", "realNameRegister"};

    public JYSdkUser(Activity activity) {
        // Each construction reruns init on the one shared instance; the context must be an
        // Activity because init casts it to one.
        JYsdkSDK.getInstance().init(activity);
    }

    @Override
    public boolean isSupportMethod(String pMethod) {
        return Arrays.contain(supportedMethods, pMethod);
    }

    @Override
    public void login() {
        JYsdkSDK.getInstance().login();
    }

    @Override
    public void loginCustom(String loginType) {

    }

    @Override
    public void switchLogin() {
        JYsdkSDK.getInstance().switchLogin();
    }

    @Override
    public boolean showAccountCenter() {
        // Returns false to tell the caller that no account center is shown.
        return false;
    }

    @Override
    public void logout() {
        JYsdkSDK.getInstance().logout();
    }

    @Override
    public void submitExtraData(UserExtraData pData) {
        JYsdkSDK.getInstance().submitExtendData(pData);
    }

    @Override
    public void exit() {
        JYsdkSDK.getInstance().exit();
    }

    @Override
    public void postGiftCode(String giftCode) {

    }

    @Override
    public void realNameRegister() {
        JYsdkSDK.getInstance().realNameRegister();
    }

    @Override
    public void queryAntiAddiction() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onCpLoginRsp(String pCallBackData) {

    }

    @Override
    public int getTrueNameAge() {
        // Reports a fixed age of 18 without asking the channel.
        return 18;
    }
}
