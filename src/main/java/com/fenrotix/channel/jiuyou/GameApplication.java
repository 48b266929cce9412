/*
 * An Android Application that also serves as the SDK's IApplicationListener. It logs its create
 * and attach-context steps. When the SDK asks for the user agreement, it builds a
 * ZWAgreementDialog from the activity, the callback and the init flag, then shows it. The
 * proxy-create, configuration and permission hooks are left empty.
 */
package com.fenrotix.channel.jiuyou;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.util.Log;

import com.chinagame.yegameSdk.yegame.IApplicationListener;
import com.chinagame.yegameSdk.yegame.ZW2UserAgrementCallback;

public class GameApplication extends Application implements IApplicationListener {
    @Override
    public void onCreate() {
            com.chinagame.yegameSdk.yegame.log.LogUtil.i("GameApplication oncreate");
            super.onCreate();
    }

    @Override
    public void attachBaseContext(Context base) {
        Log.d("MergeSDK", "GameApplication attachBaseContext");
        // Calls through to Application so the framework sets the base context; without it, later
        // Context calls on this application have nothing to delegate to.
        super.attachBaseContext(base);
    }

    @Override
    public void onProxyCreate(Application application) {

    }


    @Override
    public void onProxyAttachBaseContext(Application application, Context base) {
        super.attachBaseContext(base);

    }

    @Override
    public void onProxyConfigurationChanged(Configuration config) {

    }

    @Override
    public void showUserAgrement(Activity activity,ZW2UserAgrementCallback zw2UserAgrementCallback, boolean isInited) {
        com.chinagame.yegameSdk.yegame.log.Log.i("", "showUserAgrement");
        // The callback and isInited flag go to the dialog unchanged; this method returns right
        // after show and reports no result of its own.
        ZWAgreementDialog agreementDialog = new ZWAgreementDialog(activity,zw2UserAgrementCallback,isInited);
        agreementDialog.show();
        com.chinagame.yegameSdk.yegame.log.Log.i("", "showUserAgrement 2");
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions, @NonNull int[] grantResults) {

    }

}
