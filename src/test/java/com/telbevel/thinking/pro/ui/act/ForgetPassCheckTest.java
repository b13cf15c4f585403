/*
 * Checks what ForgetPassCheck refuses. A password outside 6 to 16 characters, or a repeat that
 * differs, is toasted locally. A code the server rejects ends with an error toast, a closed
 * progress dialog and the screen left open. The final login with the old PASSWORD shows that a
 * failed reset leaves the password unchanged.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.utils.EncryptUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ForgetPassCheckTest extends AppTest {

    private ForgetPassCheck check;

    /**
     * On this screen et_phone and et_check carry the password and its repeat.
     */
    private void submit(String password, String again) {
        ((EditText) check.findViewById(R.id.et_phone)).setText(password);
        ((EditText) check.findViewById(R.id.et_check)).setText(again);
        click(check.findViewById(R.id.next));
    }

    @Test
    public void badPasswordsAreRefusedAndAWrongCodeFailsWithoutHangingProgress() throws Exception {
        check = launch(ForgetPassCheck.class, new Intent(App.getInstance(), ForgetPassCheck.class)
                .putExtra("phone", PHONE).putExtra("smscode", "000000"));
        // "abc12" is 5 characters, one short of the minimum.
        submit("abc12", "abc12");
        assertEquals("密码要在6-16位之间", ShadowToast.getTextOfLatestToast());
        submit("abc123", "abc124");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // The server never issued "000000", so the request fails and the server's message is
        // appended to the toast.
        submit("abc123", "abc123");
        waitForToast("密码修改失败: 验证码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(check.isFinishing());
        assertTrue(App.getAppComponent().getDataManager()
                .login("", PHONE, EncryptUtils.MD5(PASSWORD)).blockingFirst().isSuccess());
    }
}
