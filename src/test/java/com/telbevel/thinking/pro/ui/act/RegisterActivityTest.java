/*
 * Tests RegisterActivity. A valid phone gets an SMS code from the stub server. That code, with a
 * password of 6 to 16 characters, creates the account, after which the screen logs in, finishes,
 * and SelectPhotoAct opens. The second test checks the local refusals of a 10-digit phone and of
 * passwords with 5 and 17 characters, and a code the server rejects.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class RegisterActivityTest extends AppTest {

    private static final String NEW_PHONE = "13912345678";

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    @Test
    public void signUpWithTheSmsCodeThenLogsInAndOpensSelectPhoto() throws Exception {
        // Built with a controller rather than launch, so the test can destroy the screen the way
        // Android would once it finishes.
        final ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class).setup();
        final RegisterActivity act = screen.get();
        type(act, R.id.et_phone, NEW_PHONE);
        click(act.findViewById(R.id.tv_send_check));
        waitForToast("获取验证码成功");
        type(act, R.id.et_check, server.lastSmsCode(NEW_PHONE));
        // "abcdef12345678" is 14 characters, inside the range.
        type(act, R.id.et_pass, "abcdef12345678"); // 6 to 16 characters
        click(act.findViewById(R.id.tv_register));
        waitForToast("注册成功");
        waitFor("the log-in after sign-up", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll advances time a little; once the screen has finished it is destroyed,
                // so the "login" flag checked next must be set even after the screen is gone.
                later(20);
                if (act.isFinishing() && !act.isDestroyed()) {
                    screen.pause().stop().destroy(); // as Android does with a finished screen
                }
                return SPUtils.getInstance().getBoolean("login", false);
            }
        });
        waitForScreen(SelectPhotoAct.class);
        // The stub server gives the new account user id "8".
        assertEquals("8", SPUtils.getInstance().getString("user_id"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void aMalformedPhoneAShortPasswordAndAWrongCodeAreRefused() throws Exception {
        RegisterActivity act = launch(RegisterActivity.class);
        // "1391234567" has only 10 digits, so the format check refuses it and no code is issued,
        // as lastSmsCode returning null confirms.
        type(act, R.id.et_phone, "1391234567");
        click(act.findViewById(R.id.tv_send_check));
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastSmsCode("1391234567"));

        type(act, R.id.et_phone, NEW_PHONE);
        type(act, R.id.et_check, "123456");
        // "12345" has 5 characters and "abcdef12345678901" has 17, just outside 6 to 16 on each
        // side.
        type(act, R.id.et_pass, "12345");
        click(act.findViewById(R.id.tv_register));
        assertEquals("密码要在6-16位之间", ShadowToast.getTextOfLatestToast());
        // Reset so the second check cannot pass on the earlier, identical toast.
        ShadowToast.reset();
        type(act, R.id.et_pass, "abcdef12345678901");
        click(act.findViewById(R.id.tv_register));
        assertEquals("密码要在6-16位之间", ShadowToast.getTextOfLatestToast());

        type(act, R.id.et_pass, "654321");
        // "123456" is not the code the server issued, so registration fails and the screen stays
        // open.
        click(act.findViewById(R.id.tv_register));
        waitForToast("注册失败验证码错误");
        assertFalse(act.isFinishing());
    }
}
