/*
 * Exercises MainActivity's entry points: scanning a code through the capture screen into
 * CheckActivity, and a scan result without data. It also covers the card and record buttons, the
 * service call dialog, logout, and the double back press.
 */
package cn.calnefen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.calnefen.android.ui.activity.CheckActivity;
import cn.calnefen.android.ui.activity.LoginActivity;
import cn.calnefen.android.ui.activity.MainActivity;
import cn.calnefen.android.ui.activity.SearchRecordActivity;
import cn.calnefen.android.utils.PreferenceUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.xys.libzxing.zxing.activity.CaptureActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    /**
     * A field initializer runs once per test instance, so each test starts from a freshly set-up
     * main screen.
     */
    private final MainActivity main = open(MainActivity.class, null);

    @Test
    public void scannedCodeFillsCheckScreen() {
        click(main, R.id.iv_scan_code);
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CaptureActivity scanner = open(CaptureActivity.class, scan);
        // The capture screen's first content child holds an EditText for the code and, after it, a
        // button that returns the code.
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("1001_8888");
        form.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // receiveResult hands the scanner's result intent to main's onActivityResult, as a
        // finished scan would.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        // The code 1001_8888 is split at the underscore into the card number and the password.
        CheckActivity check = open(CheckActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("1001", ((EditText) check.findViewById(R.id.et_account)).getText().toString());
        assertEquals("8888", ((EditText) check.findViewById(R.id.et_pwd)).getText().toString());
    }

    @Test
    public void scanWithoutResultShowsFailure() {
        click(main, R.id.iv_scan_code);
        Intent scan = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent());
        assertEquals(string(R.string.scan_code_failed), ShadowToast.getTextOfLatestToast());
        // The scan intent was already taken above, so null means main started no further screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void cardAndRecordsOpenTheirScreens() {
        click(main, R.id.iv_card_pwd);
        assertEquals(CheckActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.iv_scan_record);
        assertEquals(SearchRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceDialogDialsServiceNumber() {
        click(main, R.id.ll_service);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number comes from the phone_no resource, and ACTION_CALL dials it without showing
        // the dialer.
        assertEquals("tel:" + string(R.string.phone_no), call.getDataString());
    }

    @Test
    public void logoutClearsSceneryAndOpensLogin() {
        // The key is saved first, so the test proves that logout clears it rather than finding it
        // already empty.
        login("1");
        click(main, R.id.tv_logout);
        assertEquals("", PreferenceUtils.getInstance(main).getStringParam("scenery_id"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesOnlyOnSecondPressWithinTwoSeconds() {
        // Moving the clock a minute ahead keeps this first press from counting as the second press
        // of an earlier pair.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        main.onBackPressed();
        assertEquals(String.format(string(R.string.more_click), 1), ShadowToast.getTextOfLatestToast());
        // 2.5 seconds exceeds the two-second window, so this press starts a new pair instead of
        // finishing the activity.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2500));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // This press comes with no time passed, inside the window, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
