/*
 * Tests LoginAct against the stub server. A correct login saves "login", "user_id", the token and
 * the nickname in SPUtils and opens MainActivity. A fresh account without a profile is sent to
 * SelectPhotoAct. Empty fields or a wrong password only toast.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActTest extends AppTest {

    /**
     * Launches a new LoginAct for each attempt; resetting ShadowToast first means the toast checks
     * see only this attempt's toast.
     */
    private void logIn(String phone, String password) {
        LoginAct act = launch(LoginAct.class);
        ((EditText) act.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) act.findViewById(R.id.et_pass)).setText(password);
        ShadowToast.reset();
        click(act.findViewById(R.id.tv_login));
    }

    @Test
    public void logInSavesTheSessionAndOpensMain() throws Exception {
        logIn(PHONE, PASSWORD);
        waitForScreen(MainActivity.class);
        assertEquals(true, SPUtils.getInstance().getBoolean("login", false));
        assertEquals("1", SPUtils.getInstance().getString("user_id"));
        // The token is checked only by its length of 32 characters, since its value changes with
        // each login.
        assertEquals(32, SPUtils.getInstance().getString("token").length());
        assertEquals("张伟", SPUtils.getInstance().getString("nickname"));
    }

    @Test
    public void aMemberWithoutProfileIsSentToSelectPhoto() throws Exception {
        // The account made by AppTest.register gets user id "8" on the stub server.
        register("13912345678", "654321");
        logIn("13912345678", "654321");
        waitForScreen(SelectPhotoAct.class);
        assertEquals("8", SPUtils.getInstance().getString("user_id"));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordToastAndSaveNothing() throws Exception {
        // Empty fields are refused locally, so the toast is already shown when click returns.
        logIn("", PASSWORD);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        logIn(PHONE, "");
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        logIn(PHONE, "654321");
        waitForToast("登录失败密码错误");
        assertFalse(SPUtils.getInstance().getBoolean("login", false));
    }
}
