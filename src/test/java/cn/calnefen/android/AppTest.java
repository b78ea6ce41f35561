/*
 * Shared Robolectric base for the app tests. The static server field starts one ApiServer when the
 * class loads, on the port of BaseConfig.API_BASE_URL, so the app's own Retrofit requests reach
 * it. The helpers open and set up activities, type and click by view id, and poll the main looper
 * until asynchronous results arrive. They also write the scenery_id preference directly.
 */
package cn.calnefen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import apiserver.ApiServer;

import cn.calnefen.android.utils.PreferenceUtils;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the stand-in API server, started once on the port of
 * the api.base.url setting that the build gives the tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Not final, because LoginTest stops it and assigns a new one.
     */
    protected static ApiServer server = startServer();

    protected static ApiServer startServer() {
        try {
            return ApiServer.start(URI.create(BaseConfig.API_BASE_URL).getPort());
        } catch (IOException e) {
            // Rethrown unchecked because a static initializer cannot throw IOException; a port
            // already in use then fails class loading.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, while the IO threads answer. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // idle runs the tasks queued on the main looper, such as results delivered through
            // observeOn, so the condition can change.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static Intent waitForStarted(Activity activity) {
        // peek only looks at the intent; getNextStartedActivity then removes it, so a later wait
        // sees only newer starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the activity that the given one starts, checks its class and opens it. */
    protected static <A extends Activity> A openStarted(Activity from, Class<A> expected) {
        Intent started = waitForStarted(from);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return open(expected, started);
    }

    protected static String waitForToast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static <A extends Activity> A open(Class<A> activityClass, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views are shown and can be clicked.
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static void login(String sceneryId) {
        // Saves scenery_id the way a successful login does; passing "" leaves it empty, which
        // CheckActivity rejects.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).saveParam("scenery_id", sceneryId);
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
