/*
 * Covers start-up and the login screen against the local ApiServer. The application object and the
 * update helper exist, and the launcher opens LoginActivity. A valid login stores the scenery id
 * and name and opens MainActivity. Empty fields, a wrong password and an unreachable server each
 * end in a toast.
 */
package cn.calnefen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.calnefen.android.ui.activity.LoginActivity;
import cn.calnefen.android.ui.activity.MainActivity;
import cn.calnefen.android.utils.PreferenceUtils;

import com.dou361.update.UpdateHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    @Test
    public void startOpensLauncherLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        assertEquals(string(R.string.alert_net_error), AppContext.NET_ERROR_MSG);
        // Application start-up must already have called UpdateHelper.init, since getInstance
        // returns null until then.
        assertTrue(UpdateHelper.getInstance() != null);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cn.calnefen.android");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(open(LoginActivity.class, launch).findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void loginSavesSceneryAndOpensMain() {
        LoginActivity activity = open(LoginActivity.class, null);
        type(activity, R.id.et_account, "staff");
        type(activity, R.id.et_pwd, "123456");
        click(activity, R.id.btn_login);

        // Polls until the login request returns and MainActivity is started.
        assertEquals(MainActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        PreferenceUtils preferences = PreferenceUtils.getInstance(activity);
        // The saved keys, scenery_id and name, match the LoginBean fields sent by the server.
        assertEquals("1", preferences.getStringParam("scenery_id"));
        assertEquals("青山景区", preferences.getStringParam("name"));
        assertTrue(activity.isFinishing());
        assertTrue(server.log().stream().noneMatch(uri -> uri.contains("password")));
    }

    @Test
    public void loginShowsEmptyFieldsAndServerFailure() {
        LoginActivity activity = open(LoginActivity.class, null);
        click(activity, R.id.btn_login);
        assertEquals(string(R.string.msg_account), waitForToast());
        type(activity, R.id.et_account, "staff");
        click(activity, R.id.btn_login);
        assertEquals(string(R.string.msg_pwd), waitForToast());

        type(activity, R.id.et_pwd, "wrong");
        click(activity, R.id.btn_login);
        // Polls for this exact text because earlier toasts already exist, so waitForToast would
        // return at once with an old message.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", PreferenceUtils.getInstance(activity).getStringParam("scenery_id"));
    }

    @Test
    public void noServerShowsNetError() {
        // With the server down the request fails, and ApiSubscriber.onError turns that into the
        // network-error text.
        server.stop();
        try {
            LoginActivity activity = open(LoginActivity.class, null);
            type(activity, R.id.et_account, "staff");
            type(activity, R.id.et_pwd, "123456");
            click(activity, R.id.btn_login);
            assertEquals(string(R.string.alert_net_error), waitForToast());
        } finally {
            // Restarted in finally, so later tests still find a server on the same port even when
            // an assertion fails.
            server = startServer();
        }
    }
}
