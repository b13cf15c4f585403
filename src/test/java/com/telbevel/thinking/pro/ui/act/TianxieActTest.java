/*
 * Tests the profile form that follows the photo step. start registers and logs in a member, then
 * stores a real JPEG path under "AVATAR". choose and row drive the list pickers by finding the
 * dialog row whose item equals the wanted text. The success test fills every field and submits. It
 * checks that MainActivity opens, that the earlier sign-up screens finish, and that the server's
 * profile for member 8 holds the values. The failure test submits an empty form, then submits
 * again with the server stopped, and expects a failure toast and a hidden dialog each time.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.utils.EncryptUtils;
import com.telbevel.thinking.pro.utils.RxSPTool;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

import stubserver.StubServer;

public class TianxieActTest extends AppTest {

    private TianxieAct act;

    /**
     * This phone and password must match the login call in aRefusedFormToastsAndStays, which asks
     * the server with the same pair.
     */
    private void start() throws Exception {
        register("13912345678", "654321");
        login("13912345678", "654321");
        RxSPTool.putContent(App.getInstance(), "AVATAR",
                SelectPhotoActTest.jpeg(new File(App.getInstance().getCacheDir(), "avatar.jpeg")).getPath());
    }

    /** Opens a picker (or, field 0, stays in the open one) and taps the row that reads item. */
    private void choose(int field, final String item) throws Exception {
        // Field 0 taps no view. It serves a picker that opens right after another, such as the
        // city list after a province row.
        if (field != 0) {
            click(act.findViewById(field));
        }
        // Polling lets a list whose rows arrive later still be found; a single read would fail if
        // the rows were not there yet.
        waitFor("a list holding " + item, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row(item) >= 0;
            }
        });
        // row is called again because the poll only reports that the row exists, not its position.
        int i = row(item);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
        idle();
    }

    private static int row(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is not an AlertDialog, is hidden or has no list view gives -1. A date
        // dialog left open from an earlier step therefore never counts as a match.
        if (!(dialog instanceof AlertDialog) || !dialog.isShowing() || ((AlertDialog) dialog).getListView() == null) {
            return -1;
        }
        ListAdapter rows = ((AlertDialog) dialog).getListView().getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Items are compared by equals on the adapter item itself, so "172cm" matches only a
            // row whose item is exactly that String.
            if (item.equals(rows.getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void theFilledFormAndUploadedAvatarOpenMainAndCloseTheEarlierScreens() throws Exception {
        start();
        LoginAct login = launch(LoginAct.class);
        SexSelectAct sex = launch(SexSelectAct.class);
        click(sex.findViewById(R.id.man));
        SelectPhotoAct photo = launch(SelectPhotoAct.class);
        // The four screens are launched in sign-up order so the test can check that each one is
        // finished once MainActivity opens.
        act = launch(TianxieAct.class);
        ((TextView) act.findViewById(R.id.et_nickname)).setText("小新");
        assertEquals("男", text(R.id.sex));
        choose(R.id.height, "172cm");
        choose(R.id.weight, "61Kg");
        choose(R.id.city, "广东");
        // The province pick "广东" followed by the city pick "深圳" must give "广东深圳" in the city
        // field.
        choose(0, "深圳");
        click(act.findViewById(R.id.birthday));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("广东深圳", text(R.id.city));
        assertEquals("2000-12-31", text(R.id.shengri));

        click(act.findViewById(R.id.tv_sure));
        waitForToast("上传成功");
        waitForScreen(MainActivity.class);
        assertTrue(login.isFinishing() && sex.isFinishing() && photo.isFinishing() && act.isFinishing());
        // Locally the relative path upload/8_1.jpeg is kept. The server's profile, read next, must
        // give the same path on the photo-store host.
        assertEquals("upload/8_1.jpeg", SPUtils.getInstance().getString("avatar"));
        MyBean.ListBean me = App.getAppComponent().getDataManager().getPersonInfo("8").blockingFirst().getList();
        // All fields are joined with single spaces into one string, so a mismatch shows every
        // value at once. Sex reads 1 because the man option stored "1".
        assertEquals("小新 1 172 61 2000-12-31 广东 深圳 http://photo-store.example/upload/8_1.jpeg",
                me.getNick_name() + " " + me.getSex() + " " + me.getHeight() + " " + me.getWeight() + " "
                        + me.getBirthday() + " " + me.getProvince() + " " + me.getCity() + " " + me.getAvatar());
    }

    @Test
    public void aRefusedFormToastsAndStays() throws Exception {
        start();
        act = launch(TianxieAct.class);
        click(act.findViewById(R.id.tv_sure));
        waitForToast("上传失败");
        // Even on a refusal the latest dialog must be hidden again and the form must stay open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(act.isFinishing());
        // Logging in again with the same pair still answers with redirect "register", which shows
        // that the refused form stored nothing.
        assertEquals("register", App.getAppComponent().getDataManager()
                .login("", "13912345678", EncryptUtils.MD5("654321"))
                .blockingFirst().getRedirect());

        // the server out of reach: the upload fails, and says so
        server.stop();
        // After the stop, the closed port of the stub server is set as the proxy, so the next
        // request fails instead of reaching a live server.
        StubServer.useAsProxy(server.getPort());
        // Toasts are reset so that the second wait cannot be satisfied by the first failure toast.
        ShadowToast.reset();
        click(act.findViewById(R.id.tv_sure));
        waitForToast("上传失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
