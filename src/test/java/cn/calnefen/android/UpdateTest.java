/*
 * Checks the update prompt that an activity shows when it is launched with the checkUpdate extra.
 * When the server offers a newer version, a dialog shows the change notes, hides its cancel
 * button, and its OK button opens the download link. After the installed version code is raised,
 * no dialog appears within a fixed wait.
 */
package cn.calnefen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import cn.calnefen.android.ui.activity.LoginActivity;
import cn.calnefen.android.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class UpdateTest extends AppTest {

    private static Intent checkUpdate() {
        return new Intent().putExtra("checkUpdate", true);
    }

    @Test
    public void newerVersionShowsDialogAndUpdateNowOpensUrl() {
        LoginActivity activity = open(LoginActivity.class, checkUpdate());
        // The update check answers asynchronously, so the test waits until a dialog exists before
        // reading it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("1. 优化核验流程\n2. 修复已知问题",
                ((TextView) dialog.findViewById(R.id.jjdxm_update_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.jjdxm_update_id_cancel).getVisibility());

        dialog.findViewById(R.id.jjdxm_update_id_ok).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // The server's upgrade answer joins its own base URL to the relative path from its data,
        // which is why the expected link is built from server.url().
        assertEquals(server.url() + "download/app-release.apk", download.getDataString());
    }

    @Test
    public void currentVersionShowsNoDialog() throws InterruptedException {
        // Robolectric's mutable package info is edited in place, so the app reads the changed
        // version when it compares.
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("cn.calnefen.android");
        // Raised to 2, so the installed version is expected to be no older than the one the server
        // offers.
        installed.versionCode = 2;
        open(MainActivity.class, checkUpdate());
        // The absence of a dialog can't be polled for, so the test gives the check 1.5 seconds to
        // answer and then asserts that nothing was shown.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
