// Stand-in for the yegame merge SDK's activity callbacks; the host calls them from its activity's lifecycle.
package com.chinagame.yegameSdk.yegame;

import android.app.Activity;
import android.content.Intent;

public class ActivityCallbackAdapter {
    public void onCreate() {
    }

    public void onCreate(Activity activity) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onStart() {
    }

    public void onDestroy() {
    }

    public void onRestart() {
    }

    public void onNewIntent(Intent intent) {
    }
}
