/*
 * Wraps one Android AlertDialog that the constructor builds in full and show only displays; the
 * caller learns the player's choice solely through the callback, which runs from a button
 * listener.
 */
package com.fenrotix.channel.jiuyou;

import android.app.Activity;
import android.app.AlertDialog;

import com.chinagame.yegameSdk.yegame.ZW2UserAgrementCallback;

/**
 * Asks the player to agree to the user agreement and privacy policy; either button closes it and
 * hands the answer, with isInited unchanged, to the callback.
 */
public class ZWAgreementDialog {
    private final AlertDialog dialog;

    public ZWAgreementDialog(Activity activity, ZW2UserAgrementCallback callback, boolean isInited) {
        // With setCancelable(false), the back key and taps outside cannot close the dialog, so the
        // player leaves it only by pressing one of the two buttons.
        dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》与《隐私政策》，同意后即可开始游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> callback.onAgree(isInited))
                .setNegativeButton("不同意", (d, which) -> callback.onDisagree(isInited))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
