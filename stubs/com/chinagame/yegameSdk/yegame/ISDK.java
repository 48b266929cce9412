// Stand-in for the yegame merge SDK's channel SDK interface, which the host program calls.
package com.chinagame.yegameSdk.yegame;

import android.content.Context;

import com.chinagame.yegameSdk.yegame.param.PayParams;
import com.chinagame.yegameSdk.yegame.param.ShareParams;
import com.chinagame.yegameSdk.yegame.param.UserExtraData;

public interface ISDK {
    void init(Context context);

    void login();

    void loginCustom(String loginType);

    void switchLogin();

    void logout();

    void pay(PayParams payParams);

    void submitExtendData(UserExtraData data);

    void showAccountCenter();

    void postGiftCode(String giftCode);

    void share(ShareParams shareParams);

    void realNameRegister();

    void queryAntiAddiction();

    void exit();

    void onCpLoginRsp(String loginRsp);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    int getTrueNameAge();
}
