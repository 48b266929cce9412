// Stand-in for the yegame merge SDK's core: keeps its settings and the activity callbacks, and
// records each result that the plug-in reports, one line each, for the host program to read.
package com.chinagame.yegameSdk.yegame;

import com.chinagame.yegameSdk.yegame.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class chinaImpl {
    private static chinaImpl instance;
    private final SDKParams sdkParams = new SDKParams();
    private ActivityCallbackAdapter activityCallback;
    public final List<String> results = new ArrayList<>();

    public static chinaImpl getInstance() {
        if (instance == null) {
            instance = new chinaImpl();
        }
        return instance;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    public ActivityCallbackAdapter getActivityCallback() {
        return activityCallback;
    }

    public void onInit() {
        record("onInit");
    }

    public void onResult(int code, String msg) {
        record("onResult " + code + " " + msg);
    }

    public void onLoginResult(String result) {
        record("onLoginResult " + result);
    }

    public void onLogout() {
        record("onLogout");
    }

    public void onExit() {
        record("onExit");
    }

    public void showToast(String msg) {
        record("showToast " + msg);
    }

    private void record(String line) {
        LogUtil.i(line);
        results.add(line);
    }
}
