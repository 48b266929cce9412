// Stand-in for the yegame merge SDK's log: writes to android.util.Log.
package com.chinagame.yegameSdk.yegame.log;

public class LogUtil {
    public static void i(String msg) {
        android.util.Log.i("MergeSDK", msg);
    }

    public static void d(String msg) {
        android.util.Log.d("MergeSDK", msg);
    }
}
