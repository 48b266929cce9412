// Stand-in for the yegame merge SDK's tools: reads the application's manifest meta-data.
package com.chinagame.yegameSdk.yegame;

import android.content.Context;
import android.content.pm.PackageManager;

public class SDKTools {
    public static String getMetaData(Context context, String name) {
        try {
            Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(name);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
