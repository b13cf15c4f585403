/*
 * Two Robolectric scenarios over the settings screens. The first logs in and reaches SettingAct
 * from MainActivity. It checks that the message checkbox starts checked and that unchecking it is
 * seen by a freshly launched SettingAct. It also checks that the contact dialog closes on its
 * positive button. Finally, the account entry must finish both screens, open LoginAct and leave a
 * later WelcomeAct on screen. The second checks the password-reset link and the back arrows of
 * AccountSettingAct and HangyeAct.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingActTest extends AppTest {

    @Test
    public void switchIsKeptContactShowsAndLogOutLeadsBackToTheChoice() throws Exception {
        login(PHONE, PASSWORD);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.setting));
        SettingAct setting = next(SettingAct.class);
        CheckBox message = (CheckBox) setting.findViewById(R.id.checkbox);
        assertTrue(message.isChecked());
        click(message);
        // A second SettingAct is launched, so the unchecked state must come from what was stored,
        // not from the first screen's view.
        assertFalse(launch(SettingAct.class).checkbox.isChecked());

        click(setting.findViewById(R.id.contact_us));
        AlertDialog contact = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("联系我们", shadowOf(contact).getTitle().toString());
        contact.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(contact.isShowing());

        click(setting.findViewById(R.id.account_setting));
        assertTrue(main.isFinishing());
        assertTrue(setting.isFinishing());
        next(LoginAct.class);
        // a new start of the app offers log in or browse again
        WelcomeAct welcome = launch(WelcomeAct.class);
        // WelcomeAct forwards to MainActivity when the "login" flag is set, as WelcomeActTest
        // shows. Nothing being started here, and the screen not finishing, therefore mean the flag
        // no longer holds after the account action.
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
        assertFalse(welcome.isFinishing());
        click(welcome.findViewById(R.id.login));
        next(LoginAct.class);
    }

    @Test
    public void accountSettingsOpenThePasswordResetAndTheIndustryPageCloses() {
        AccountSettingAct account = launch(AccountSettingAct.class);
        click(account.findViewById(R.id.gaimima));
        next(ForgetPassAct.class);
        click(account.findViewById(R.id.title_left_image));
        assertTrue(account.isFinishing());

        HangyeAct hangye = launch(HangyeAct.class);
        // HangyeAct exposes title and title_left_image as fields, which this test reads directly
        // instead of looking them up by id.
        assertEquals("行业", hangye.title.getText().toString());
        click(hangye.title_left_image);
        assertTrue(hangye.isFinishing());
    }
}
