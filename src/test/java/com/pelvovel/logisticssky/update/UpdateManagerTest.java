/*
 * Checks the update prompt that MainActivity raises at startup. updateDialog scripts the version
 * answer with an is_update value and starts MainActivity. It waits for the version request, then
 * returns the latest dialog only if it is a CustomDialog. Value 1 offers an update with a put-off
 * button. Value 2 hides that button. Value 0 shows no CustomDialog, so null is returned.
 * Confirming the dialog opens the apk_url with ACTION_VIEW.
 */
package com.pelvovel.logisticssky.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvovel.logisticssky.MainActivity;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity asks for an update of its version when it starts. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    /**
     * The version request path ends in the app's version name, 1.0.0.
     */
    private static final String PATH = "v1/app/version/APP_KEY_PLACEHOLDER/1.0.0";

    @Rule
    public Server server = new Server();

    private final Application app = RuntimeEnvironment.getApplication();

    private Dialog updateDialog(int isUpdate) throws Exception {
        server.answer(PATH, "{\"data\":{\"apk_url\":\"http://download.example/app.apk\","
                + "\"upgrade_point\":\"修复已知问题\",\"type\":1,\"is_update\":" + isUpdate + "}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog appears only after the version answer arrives, so the test waits for that
        // request before looking.
        server.await(() -> server.requests().stream().anyMatch(r -> r.path.endsWith(PATH)));
        // Returning null when the latest dialog is not a CustomDialog keeps other dialogs from
        // counting as the prompt.
        return ShadowDialog.getLatestDialog() instanceof CustomDialog ? ShadowDialog.getLatestDialog() : null;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void anUpdateIsOfferedAndOpensTheDownload() throws Exception {
        Dialog dialog = updateDialog(1);
        assertEquals("软件版本更新", text(dialog, R.id.tv_title));
        assertEquals("修复已知问题", text(dialog, R.id.tv_message));
        assertEquals("以后再说", text(dialog, R.id.tv_negative));
        // Confirming dismisses the dialog and starts a view intent for the download URL.
        dialog.findViewById(R.id.tv_positive).performClick();

        assertFalse(dialog.isShowing());
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://download.example/app.apk", view.getDataString());
    }

    @Test
    public void aForcedUpdateCannotBePutOff() throws Exception {
        Dialog dialog = updateDialog(2);
        // Forced updates hide tv_negative, so the dialog cannot be put off.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_negative).getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void noUpdateShowsNothing() throws Exception {
        assertNull(updateDialog(0));
    }
}
