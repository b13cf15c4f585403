/*
 * Tests the password reset flow. ForgetPassAct sends an SMS code for a phone and, once the code is
 * entered, opens ForgetPassCheck, where the new password is set. The first test walks from
 * LoginAct to a successful login with the new password, reading the code the stub server issued.
 * The second counts threads named "Timer-" to check that two sends leave no countdown running
 * after the screen is destroyed. The third checks the local validation that keeps the user on the
 * screen.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.utils.EncryptUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ForgetPassActTest extends AppTest {

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    @Test
    public void theSmsCodeSetsANewPasswordThatThenLogsIn() throws Exception {
        LoginAct login = launch(LoginAct.class);
        click(login.findViewById(R.id.tv_forget_pass));
        ForgetPassAct forget = next(ForgetPassAct.class);
        type(forget, R.id.et_phone, PHONE);
        click(forget.findViewById(R.id.tv_send_check));
        waitForToast("获取验证码成功");
        // lastSmsCode returns the code the stub server generated for this phone, so the test types
        // the same code a user would receive.
        type(forget, R.id.et_check, server.lastSmsCode(PHONE));
        click(forget.findViewById(R.id.next));

        ForgetPassCheck check = next(ForgetPassCheck.class);
        // On ForgetPassCheck the ids et_phone and et_check hold the new password and its repeat,
        // not a phone and a code.
        type(check, R.id.et_phone, "abc123");
        type(check, R.id.et_check, "abc123");
        click(check.findViewById(R.id.next));
        waitForToast("密码修改成功");
        // The latest dialog is the progress dialog shown during the request; it must be closed
        // once the answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // On success all three screens finish, so Back does not lead to the reset or login
        // screens.
        assertTrue(check.isFinishing() && forget.isFinishing() && login.isFinishing());
        // Logging in directly through DataManager with the MD5 of the new password shows that the
        // server stored it.
        assertTrue(App.getAppComponent().getDataManager()
                .login("", PHONE, EncryptUtils.MD5("abc123")).blockingFirst().isSuccess());
    }

    /**
     * Counts live threads whose names start with "Timer-", the default name of a java.util.Timer
     * thread; this is how the test sees running countdowns.
     */
    private static long countdowns() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void aSecondSendLeavesOneCountdownThatEndsWithTheScreen() throws Exception {
        // Taken first because other timers may already be running in the JVM; the end state is
        // compared with this count, not with zero.
        long before = countdowns();
        ActivityController<ForgetPassAct> screen = Robolectric.buildActivity(ForgetPassAct.class).setup();
        type(screen.get(), R.id.et_phone, PHONE);
        click(screen.get().findViewById(R.id.tv_send_check));
        // A second tap while the first countdown runs must not leave a second timer behind.
        click(screen.get().findViewById(R.id.tv_send_check));
        // The sleep lets the timer fire its first tick on its own thread; idle then runs the UI
        // update that tick posted.
        Thread.sleep(200); // the first tick shown, the next a second away
        idle();
        screen.pause().stop().destroy();
        // Timer threads end asynchronously after cancel, so the count is polled for up to 3000 ms
        // in 20 ms steps before the final comparison.
        long end = System.currentTimeMillis() + 3000;
        while (countdowns() > before && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(before, countdowns());
    }

    @Test
    public void aMalformedPhoneOrNoCodeStaysOnTheScreen() {
        ForgetPassAct forget = launch(ForgetPassAct.class);
        // This number is 11 digits long but fails the format check, so no request is sent.
        type(forget, R.id.et_phone, "23800000001");
        click(forget.findViewById(R.id.tv_send_check));
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_phone, PHONE);
        // With a valid phone but an empty code, next refuses before any server call, so no
        // activity starts, as the last check confirms.
        click(forget.findViewById(R.id.next));
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }
}
