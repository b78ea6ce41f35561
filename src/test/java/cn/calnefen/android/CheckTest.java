/*
 * Drives the card check flow through the real screens and the local ApiServer. Each test types a
 * card number and password on CheckActivity, opens the result screen it starts, and may then
 * confirm on that screen. The server accepts card 1001 with password 8888 for scenery 1, rejects a
 * wrong password, and refuses card 2001 here. Empty inputs are answered at once with a toast.
 */
package cn.calnefen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.calnefen.android.ui.activity.CheckActivity;
import cn.calnefen.android.ui.activity.CheckResultActivity;
import cn.calnefen.android.ui.activity.VerifyResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CheckTest extends AppTest {

    /** Checks a card on CheckActivity and opens the result screen that it starts. */
    private static CheckResultActivity check(String cardNum, String password) {
        CheckActivity activity = open(CheckActivity.class, null);
        type(activity, R.id.et_account, cardNum);
        type(activity, R.id.et_pwd, password);
        click(activity, R.id.btn_verify);
        // The click sends the check request; openStarted polls until the result screen is started
        // and then opens it from that intent.
        return openStarted(activity, CheckResultActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void checkShowsCardHolder() {
        login("1");
        CheckResultActivity result = check("1001", "8888");
        assertTrue(result.findViewById(R.id.ll_success).isShown());
        assertEquals("1001", text(result, R.id.tv_account));
        assertEquals("8888", text(result, R.id.tv_pwd));
        assertEquals(server.url() + "avatar.png", result.getIntent().getStringExtra("avatar"));
    }

    @Test
    public void checkShowsReasonOrMissingInput() {
        login("1");
        // A wrong password still opens the result screen, with the success block hidden and the
        // server's reason shown after a prefix.
        CheckResultActivity result = check("1001", "0000");
        assertEquals(View.GONE, result.findViewById(R.id.ll_success).getVisibility());
        assertEquals("失败原因：票卡密码错误", text(result, R.id.tv_reason));
        assertEquals("失败原因：该票卡不能在本景区使用", text(check("2001", "8888"), R.id.tv_reason));

        CheckActivity activity = open(CheckActivity.class, null);
        click(activity, R.id.btn_verify);
        // No waitFor is needed: the empty-field toasts appear during the click itself.
        assertEquals(string(R.string.msg_account), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_account, "1001");
        click(activity, R.id.btn_verify);
        assertEquals(string(R.string.msg_pwd), ShadowToast.getTextOfLatestToast());
        // Emptying scenery_id triggers the scenery check even though both fields are now filled.
        login("");
        type(activity, R.id.et_pwd, "8888");
        click(activity, R.id.btn_verify);
        assertEquals(string(R.string.msg_scenery), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmOpensVerifyResultAndCloses() {
        login("1");
        CheckResultActivity result = check("1001", "8888");
        click(result, R.id.btn_confirm_verify);
        VerifyResultActivity screen = openStarted(result, VerifyResultActivity.class);
        assertTrue(result.isFinishing());
        assertTrue(screen.findViewById(R.id.ll_success).isShown());
        assertEquals(string(R.string.card_no) + "1001", text(screen, R.id.tv_account));
        // No request URI in the server log may contain "password", so it must not be sent in the
        // URL.
        assertTrue(server.log().stream().noneMatch(uri -> uri.contains("password")));
    }

    @Test
    public void confirmFailureKeepsResultScreen() {
        login("1");
        CheckResultActivity result = check("1001", "8888");
        // Changing the scenery to 2 between check and confirm makes the server refuse the
        // confirmation.
        login("2");
        click(result, R.id.btn_confirm_verify);
        VerifyResultActivity screen = openStarted(result, VerifyResultActivity.class);
        assertFalse(result.isFinishing());
        assertTrue(screen.findViewById(R.id.ll_failed).isShown());
        // Here the reason has no prefix, unlike the tv_reason text on the result screen.
        assertEquals("该票卡不能在本景区使用", text(screen, R.id.tv_reason));
    }
}
