// Stand-in for the yegame merge SDK's application listener, which the host program calls.
package com.chinagame.yegameSdk.yegame;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {
    void onProxyCreate(Application application);

    void onProxyAttachBaseContext(Application application, Context base);

    void onProxyConfigurationChanged(Configuration config);

    void showUserAgrement(Activity activity, ZW2UserAgrementCallback callback, boolean isInited);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
