package com.telbevel.thinking.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.utils.EncryptUtils;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Runs the app as Android does (App from the manifest, then the screens it starts) against the
 * server stand-in, which each test starts on a free port and the JVM's proxy setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** A seeded member (see stubserver.Seed): 张伟 in 深圳, password 123456. */
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.startAsProxy();
        System.setProperty("amap.province", "广东");
        System.setProperty("amap.city", "深圳");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
        idle();
        server.stop();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(App.getInstance(), cls));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        controllers.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** The screen the app started last, opened as Android would open it. */
    protected <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** Clicks, then runs what the click posted (ButterKnife re-enables clicks in a post). */
    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, so what the app posted with a delay runs. */
    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    protected void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    protected void waitForToast(final String text) throws Exception {
        waitFor("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Waits until the list's adapter holds n rows. */
    protected void waitForRows(final android.support.v7.widget.RecyclerView rv, final int n) throws Exception {
        waitFor(n + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n;
            }
        });
    }

    /** Waits, the clock running on, until the app has started that screen; next(cls) opens it. */
    protected void waitForScreen(final Class<? extends Activity> cls) throws Exception {
        waitFor(cls.getSimpleName() + " started", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                later(20);
                Intent intent = shadowOf(App.getInstance()).peekNextStartedActivity();
                return intent != null && cls.getName().equals(intent.getComponent().getClassName());
            }
        });
    }

    /** Signs a new member up through the app's own DataManager; the profile is not filled yet. */
    protected void register(String phone, String password) {
        DataManager data = App.getAppComponent().getDataManager();
        data.getCheckNumber(phone).blockingFirst();
        assertTrue(data.register(SPUtils.getInstance().getString("deviceToken"), server.lastSmsCode(phone), phone,
                EncryptUtils.MD5(password), "android", "", "android").blockingFirst().isSuccess());
    }

    /** Signs a new member up and logs them in through the DataManager, not as this device's user. */
    protected LoginBean.ResultBean signUp(String phone) {
        register(phone, PASSWORD);
        return App.getAppComponent().getDataManager().login("", phone, EncryptUtils.MD5(PASSWORD))
                .blockingFirst().getResult();
    }

    /** Logs in through the app's own DataManager and saves what LoginAct saves. */
    protected void login(String phone, String password) {
        LoginBean bean = App.getAppComponent().getDataManager()
                .login(SPUtils.getInstance().getString("deviceToken"), phone, EncryptUtils.MD5(password))
                .blockingFirst();
        SPUtils.getInstance().put("login", true);
        SPUtils.getInstance().put("user_id", bean.getResult().getId() + "");
        SPUtils.getInstance().put("token", bean.getResult().getToken());
        SPUtils.getInstance().put("nickname", bean.getResult().getNick_name());
        SPUtils.getInstance().put("city", "深圳");
        SPUtils.getInstance().put("province", "广东");
    }
}
