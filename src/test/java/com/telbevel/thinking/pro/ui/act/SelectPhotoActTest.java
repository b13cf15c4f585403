/*
 * Drives the photo step of sign-up under Robolectric. A tap on next with no photo must toast. A
 * gallery pick is then answered by hand, and the uCrop request that follows is checked and
 * answered too. The cropped path must end up in RxSPTool storage under "AVATAR" before next opens
 * TianxieAct. The jpeg helper writes real image bytes so that every file the activity reads
 * exists.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.utils.RxSPTool;
import com.telbevel.thinking.pro.widget.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

public class SelectPhotoActTest extends AppTest {

    /**
     * Writes a 40 by 40 ARGB bitmap as a JPEG at quality 90 into file and returns that same file,
     * so a caller can chain it into Uri.fromFile or getPath. The stream is closed before returning
     * so the bytes are on disk. TianxieActTest reuses it.
     */
    static File jpeg(File file) throws Exception {
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    @Test
    public void aGalleryImageIsCroppedWithUCropThenTianxieFollows() throws Exception {
        SelectPhotoAct act = launch(SelectPhotoAct.class);
        click(act.findViewById(R.id.tv_next));
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        click(act.findViewById(R.id.avatar));
        click(((RxDialogChooseImage) ShadowDialog.getLatestDialog()).getFromFileView());
        IntentForResult gallery = shadowOf(act).getNextStartedActivityForResult();
        // The gallery must be started for result with request code 5002. receiveResult routes the
        // answer back through the recorded intent.
        assertEquals(5002, gallery.requestCode);
        Uri picked = Uri.fromFile(jpeg(new File(act.getCacheDir(), "picked.jpg")));
        shadowOf(act).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        IntentForResult crop = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // No UCropActivity runs under the test, so the crop's output file is written here before
        // its result is delivered.
        jpeg(new File(cropped.getPath()));
        shadowOf(act).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        assertEquals(cropped.getPath(), RxSPTool.getContent(act, "AVATAR"));

        click(act.findViewById(R.id.tv_next));
        next(TianxieAct.class);
    }
}
