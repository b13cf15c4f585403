/*
 * Tests PhotoDetailAct, the screen of a member's photo slots, opened with the filled photo URLs as
 * MyFragment does. Tapping a slot opens an AlertDialog. Its first item leads to
 * RxDialogChooseImage and a gallery pick, answered here with a small PNG written to the cache dir;
 * its second item opens the photos in PhotoBigAct. The profile from getPersonInfo("1") is read
 * back to check what an upload stored, and that a stale token leaves slot 3 empty.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.utils.EncryptUtils;
import com.telbevel.thinking.pro.widget.RxDialogChooseImage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class PhotoDetailActTest extends AppTest {

    private PhotoDetailAct act;

    /** Opens the photos as MyFragment does: the member's filled slots. */
    private void open() {
        login(PHONE, PASSWORD);
        MyBean.ListBean me = me();
        act = launch(PhotoDetailAct.class, new Intent(App.getInstance(), PhotoDetailAct.class)
                .putStringArrayListExtra("photos", new ArrayList<>(Arrays.asList(me.getPhoto1(), me.getPhoto2()))));
    }

    /**
     * Fetches member 1's profile from the server on each call, so it reflects uploads made since
     * open.
     */
    private MyBean.ListBean me() {
        return App.getAppComponent().getDataManager().getPersonInfo("1").blockingFirst().getList();
    }

    /** Taps slot 3 and picks a gallery picture for it. */
    private void uploadIntoSlot3() throws Exception {
        click(act.p3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        click(((RxDialogChooseImage) ShadowDialog.getLatestDialog()).getFromFileView());
        // getNextStartedActivity consumes the gallery intent the chooser started; passing it back
        // to receiveResult matches the result to that request.
        Intent pick = shadowOf(App.getInstance()).getNextStartedActivity();
        File picture = new File(act.getCacheDir(), "slot.png");
        FileOutputStream out = new FileOutputStream(picture);
        // A blank 40 by 40 bitmap is enough to give the upload a readable PNG file.
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aPhotoIsUploadedIntoItsSlotAndThePhotosOpenBig() throws Exception {
        open();
        uploadIntoSlot3();
        waitForToast("上传成功");
        MyBean.ListBean me = me();
        // The stored name is member id 1, an underscore, digits and a jpg or jpeg extension, not
        // the picked file's name "slot.png".
        assertEquals(true, me.getPhoto3().matches("http://photo-store.example/upload/1_\\d+\\.jpe?g"));
        assertEquals("http://photo-store.example/seed/photo_1_1.png", me.getPhoto1());

        click(act.p1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        PhotoBigAct big = next(PhotoBigAct.class);
        assertEquals("1/2", ((TextView) big.findViewById(R.id.title)).getText().toString());
        click(big.findViewById(R.id.title_left_image));
        assertEquals(true, big.isFinishing());
    }

    @Test
    public void anUploadWithAStaleTokenFailsAndTheSlotStaysEmpty() throws Exception {
        open();
        // A fresh login through DataManager gives the account a new token, so the token the screen
        // saved is refused.
        App.getAppComponent().getDataManager().login("", PHONE, EncryptUtils.MD5(PASSWORD)).blockingFirst();
        uploadIntoSlot3();
        waitForToast("上传失败");
        // An empty slot reads as the photo base plus "null", the same form the slots took before
        // the upload.
        assertEquals("http://photo-store.example/null", me().getPhoto3());
    }
}
