// Stand-in for the yegame merge SDK's user plug-in interface, which the host program calls.
package com.chinagame.yegameSdk.yegame;

import com.chinagame.yegameSdk.yegame.param.UserExtraData;

public interface IUser {
    boolean isSupportMethod(String method);

    void login();

    void loginCustom(String loginType);

    void switchLogin();

    boolean showAccountCenter();

    void logout();

    void submitExtraData(UserExtraData data);

    void exit();

    void postGiftCode(String giftCode);

    void realNameRegister();

    void queryAntiAddiction();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onCpLoginRsp(String callBackData);

    int getTrueNameAge();
}
