// Stand-in for the yegame merge SDK's settings, which the host program puts here.
package com.chinagame.yegameSdk.yegame;

import java.util.HashMap;

public class SDKParams extends HashMap<String, String> {
    public String getString(String key) {
        return get(key);
    }
}
