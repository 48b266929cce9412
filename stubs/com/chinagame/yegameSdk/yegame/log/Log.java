// Stand-in for the yegame merge SDK's tagged log: writes to android.util.Log.
package com.chinagame.yegameSdk.yegame.log;

public class Log {
    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }
}
