/*
 * Checks the entry screen. The launcher intent must resolve to WelcomeAct. Launched from it, the
 * screen saves the located province and city in SPUtils, toasts the city, and its two buttons open
 * LoginAct and MainActivity. With the "login" flag set it forwards to MainActivity and finishes.
 * With the amap.city system property cleared and camera permission denied, location fails with a
 * toast, "city" stays empty and a permission request is started.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class WelcomeActTest extends AppTest {

    @Test
    public void launcherStartsThroughAppAndLocatesTheCity() throws Exception {
        Intent launcher = App.getInstance().getPackageManager()
                .getLaunchIntentForPackage(App.getInstance().getPackageName());
        assertEquals(WelcomeAct.class.getName(), launcher.getComponent().getClassName());

        WelcomeAct act = launch(WelcomeAct.class, launcher);
        // The city is polled from SPUtils rather than read once, because it is saved after the
        // screen has opened.
        waitFor("city saved", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "深圳".equals(SPUtils.getInstance().getString("city"));
            }
        });
        // Province is checked only after the city wait, so both are read from one completed
        // location.
        assertEquals("广东", SPUtils.getInstance().getString("province"));
        assertEquals("定位成功 深圳", ShadowToast.getTextOfLatestToast());

        click(act.findViewById(R.id.login));
        next(LoginAct.class);
        click(act.findViewById(R.id.guanguang));
        next(MainActivity.class);
    }

    @Test
    public void loggedInGoesStraightToMain() {
        SPUtils.getInstance().put("login", true);
        WelcomeAct act = launch(WelcomeAct.class);
        next(MainActivity.class);
        assertTrue(act.isFinishing());
    }

    @Test
    public void withoutLocationTheCityStaysUnsetAndPermissionsAreAsked() {
        // With the amap.city system property cleared, location is expected to fail in this test.
        System.clearProperty("amap.city");
        shadowOf(App.getInstance()).denyPermissions(android.Manifest.permission.CAMERA);
        launch(WelcomeAct.class);
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getInstance().getString("city"));
        // With CAMERA denied, the next started intent must be the platform's permission request
        // action.
        Intent request = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
    }
}
