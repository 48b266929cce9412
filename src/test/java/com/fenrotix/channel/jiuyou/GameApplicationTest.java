/*
 * Robolectric tests of GameApplication. They check that the manifest starts it as the process's
 * application and that its proxy attach hook installs the base context it is handed. They also
 * check that its agreement prompt reports each button press with the isInited flag the caller
 * passed in.
 */
package com.fenrotix.channel.jiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import com.chinagame.yegameSdk.yegame.ZW2UserAgrementCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {
    @Test
    public void manifestStartsGameApplicationAndProxyAttachUsesTheGivenBase() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof GameApplication);
        // A fresh, unattached instance is used so the assertion sees the base set by the hook
        // itself rather than by the framework's own attach.
        GameApplication proxy = new GameApplication();
        proxy.onProxyAttachBaseContext(application, application.getBaseContext());
        assertSame(application.getBaseContext(), proxy.getBaseContext());
    }

    @Test
    public void agreementButtonsAnswerWithTheGivenIsInited() {
        // The two cases differ in both flag and button, so a mix-up in either fails: true with the
        // positive button must give "agree true", and false with the negative must give "disagree
        // false".
        assertEquals("agree true", answer(true, DialogInterface.BUTTON_POSITIVE));
        assertEquals("disagree false", answer(false, DialogInterface.BUTTON_NEGATIVE));
    }

    private String answer(boolean isInited, int button) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StringBuilder answer = new StringBuilder();
        ((GameApplication) RuntimeEnvironment.getApplication()).showUserAgrement(activity, new ZW2UserAgrementCallback() {
            @Override
            public void onAgree(boolean inited) {
                answer.append("agree ").append(inited);
            }

            @Override
            public void onDisagree(boolean inited) {
                answer.append("disagree ").append(inited);
            }
        }, isInited);
        // The dialog is found through Robolectric's record of the latest one shown, so
        // showUserAgrement must already have shown it before returning.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        // Button clicks and the dismiss they trigger reach the dialog as main-looper messages;
        // idling runs them, so the callback has written the answer before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return answer.toString();
    }
}
