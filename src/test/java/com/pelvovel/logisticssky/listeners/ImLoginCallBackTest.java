/*
 * Feeds ImLoginCallBack error codes on a bare activity and checks what each one shows. The code
 * 6200 toasts the timeout message, 70001 toasts the general login error and starts no screen, and
 * 6208 toasts its own text and starts DialogActivity.
 */
package com.pelvovel.logisticssky.listeners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.Server;
import com.pelvovel.logisticssky.ui.view.DialogActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The IM sign-in that every chat rests on: what each error code tells the user. */
@RunWith(RobolectricTestRunner.class)
public class ImLoginCallBackTest {

    @Rule
    public Server server = new Server();

    @Test
    public void eachErrorCodeTellsTheUserWhyTheChatSignInFailed() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The callback takes the activity whose toasts and started screens the assertions read.
        ImLoginCallBack callBack = new ImLoginCallBack(screen);

        callBack.onError(6200, "timeout");
        assertEquals(screen.getString(R.string.login_error_timeout), ShadowToast.getTextOfLatestToast());
        callBack.onError(70001, "sig expired");
        assertEquals(screen.getString(R.string.login_error), ShadowToast.getTextOfLatestToast());
        // After the first two codes no screen has been started, which sets them apart from 6208
        // below.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        callBack.onError(6208, "kicked offline");
        assertEquals("离线状态下被其他终端踢下线", ShadowToast.getTextOfLatestToast());
        assertEquals(DialogActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
