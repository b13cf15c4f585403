/*
 * Checks that PersonCompanyAct, which edits the nickname passed in the "name" extra, keeps nothing
 * when the text is blank or the server refuses it, and stays open in both cases.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.utils.EncryptUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PersonCompanyActTest extends AppTest {

    @Test
    public void aBlankOrRefusedNicknameIsNotKept() throws Exception {
        login(PHONE, PASSWORD);
        PersonCompanyAct act = launch(PersonCompanyAct.class,
                new Intent(App.getInstance(), PersonCompanyAct.class).putExtra("name", "张伟"));
        // Whitespace alone counts as empty.
        act.company.setText("   ");
        click(act.title_right_text);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());

        // logged in on another phone since: the server refuses the old token
        App.getAppComponent().getDataManager().login("", PHONE, EncryptUtils.MD5(PASSWORD)).blockingFirst();
        act.company.setText("小伟");
        click(act.title_right_text);
        waitForToast("修改失败");
        // Waits a little past the toast so that a finish() coming after it would be seen.
        later(100);
        assertFalse(act.isFinishing());
        // Reading the profile again from the server shows that the nickname did not change.
        assertEquals("张伟", App.getAppComponent().getDataManager().getPersonInfo("1").blockingFirst()
                .getList().getNick_name());
    }
}
