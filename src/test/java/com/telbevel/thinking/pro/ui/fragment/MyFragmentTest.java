/*
 * Exercises the my tab of MainActivity against the stub server while logged in as member 1. Each
 * test starts with openMy, which waits until the nickname shows. Tests then read the server's
 * profile back through me() to check that a change was sent, not only shown. pick and index drive
 * the option dialogs by row text, and check and row tick a RecyclerView row by its text.
 * chooseAndCropAvatar answers the gallery pick and the uCrop request by hand. The tests cover the
 * option pickers, avatar upload with a valid token, a stale token and an unreachable server, and
 * the text, single-choice and list editors.
 */
package com.telbevel.thinking.pro.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.ui.act.AddLabelAct;
import com.telbevel.thinking.pro.ui.act.LikeAct;
import com.telbevel.thinking.pro.ui.act.PersonCompanyAct;
import com.telbevel.thinking.pro.ui.act.PersonEducationAct;
import com.telbevel.thinking.pro.ui.act.PersonHangyeAct;
import com.telbevel.thinking.pro.ui.act.PersonHobbyAct;
import com.telbevel.thinking.pro.ui.act.PersonJobAct;
import com.telbevel.thinking.pro.ui.act.PersonMarriageAct;
import com.telbevel.thinking.pro.ui.act.PersonSignatureAct;
import com.telbevel.thinking.pro.ui.act.PhotoDetailAct;
import com.telbevel.thinking.pro.utils.EncryptUtils;
import com.telbevel.thinking.pro.widget.RxDialogChooseImage;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import stubserver.StubServer;

public class MyFragmentTest extends AppTest {

    /**
     * The activity under test, set by openMy. text and every click on main read from it, so openMy
     * must run first.
     */
    private MainActivity main;

    /** Logs in as member 1 and opens the "My" tab of the main screen. */
    private void openMy() throws Exception {
        login(PHONE, PASSWORD);
        main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_my));
        // The profile arrives after the tab opens. Waiting for the seeded nickname 张伟 makes later
        // reads see member 1's loaded data.
        waitFor("profile shown", () -> "张伟".equals(text(R.id.nickname)));
    }

    private String text(int id) {
        TextView view = (TextView) main.findViewById(id);
        // A missing view gives null instead of throwing, so a waitFor condition can be polled
        // before the view exists.
        return view == null ? null : view.getText().toString();
    }

    /** What the server holds for member 1, read as the app reads it. */
    private static MyBean.ListBean me() {
        // Each call fetches member 1's profile from the server and blocks for the answer. A call
        // inside waitFor therefore polls the server until it holds the change.
        return App.getAppComponent().getDataManager().getPersonInfo("1").blockingFirst().getList();
    }

    /** Picks the row showing item in the open list dialog (the option pickers). */
    private void pick(String item) throws Exception {
        // The wait ends once the latest dialog shows the row; its index is then looked up again
        // and used as both position and id for the click.
        waitFor("a list holding " + item, () -> index(item) >= 0);
        int i = index(item);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, i, i);
        idle();
    }

    private static int index(String item) {
        // Any dialog that is not a showing AlertDialog gives -1, so a date dialog or a closed
        // picker is never searched.
        if (!(ShadowDialog.getLatestDialog() instanceof AlertDialog) || !ShadowDialog.getLatestDialog().isShowing()) {
            return -1;
        }
        ListAdapter adapter = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        // A null adapter ends the loop at once with -1. Items are compared through toString, so
        // items that are not Strings can match their shown text.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (item.equals(adapter.getItem(i).toString())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void showsTheProfileAndEachPickerSendsItsChange() throws Exception {
        openMy();
        assertEquals("13800000001", text(R.id.phone));
        assertEquals("175cm", text(R.id.height));
        assertEquals("广东-深圳", text(R.id.home));
        // Member 1's seeded profile has 3 likes; the like screen's title later shows the same
        // count.
        assertEquals("3", text(R.id.like_nums));

        click(main.findViewById(R.id.layou_height));
        pick("180cm");
        click(main.findViewById(R.id.layout_weight));
        pick("65Kg");
        click(main.findViewById(R.id.layou_birthday));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(main.findViewById(R.id.layout_home));
        // The home picker opens three lists in a row, province, city and district. Each pick waits
        // for the next list, giving "广东广州天河".
        pick("广东");
        pick("广州");
        pick("天河");
        click(main.findViewById(R.id.layout_sollary));
        pick("30w-50w");
        // The screen must show each choice at once; the server copy is checked afterward by
        // polling.
        assertEquals("180cm", text(R.id.height));
        assertEquals("65Kg", text(R.id.weight));
        assertEquals("2000-12-31", text(R.id.birthday));
        assertEquals("广东广州天河", text(R.id.home));
        assertEquals("30w-50w", text(R.id.sollary));
        // Only income and city are polled. Height, weight, birthday and province are then checked
        // from one fetch, so they must have reached the server by the time these two have.
        waitFor("changes saved", () -> "30w-50w".equals(me().getIncome()) && "广州".equals(me().getCity()));
        MyBean.ListBean me = me();
        // Height and weight come back as the numbers 180 and 65 from the picked texts "180cm" and
        // "65Kg".
        assertEquals(180, me.getHeight());
        assertEquals(65, me.getWeight());
        assertEquals("2000-12-31", me.getBirthday());
        assertEquals("广东", me.getProvince());

        // the likes and the photos open with what the profile holds (two of the six slots are filled)
        click(main.findViewById(R.id.layout_like));
        assertEquals("喜欢(3)", ((TextView) next(LikeAct.class).findViewById(R.id.title)).getText().toString());
        click(main.findViewById(R.id.photo_layout));
        // PhotoDetailAct receives the profile's photo URLs as the "photos" string list, which
        // holds two for member 1.
        assertEquals(2, next(PhotoDetailAct.class).getIntent().getStringArrayListExtra("photos").size());
    }

    /** Picks a picture from the gallery and crops it, as the user does; uCrop answers MainActivity. */
    private void chooseAndCropAvatar() throws Exception {
        click(main.findViewById(R.id.my_avatar));
        click(((RxDialogChooseImage) ShadowDialog.getLatestDialog()).getFromFileView());
        // The picker is found as a plain started intent with ACTION_PICK, and receiveResult still
        // delivers the answer to main.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real PNG is written so the picked URI points at readable image data that can be handed
        // on to the crop step.
        File picture = new File(main.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();

        // No UCropActivity runs. Its intent is read, the picture is copied to the output URI it
        // names, and RESULT_OK with that URI is delivered to main.
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Files.copy without options throws if the target exists, so the output path named by the
        // crop intent must be new.
        Files.copy(picture.toPath(), new File(output.getPath()).toPath());
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        idle();
    }

    @Test
    public void aCroppedAvatarIsUploadedAndSent() throws Exception {
        openMy();
        chooseAndCropAvatar();
        waitForToast("修改头像成功");
        // The uploaded URL is matched by pattern, upload/1_ then digits and .jpg or .jpeg on the
        // photo-store host, because the digits vary.
        assertTrue(me().getAvatar().matches("http://photo-store.example/upload/1_\\d+\\.jpe?g"));
    }

    @Test
    public void anAvatarRefusedForAStaleTokenIsReportedAndNotKept() throws Exception {
        openMy();
        // the member logs in on another phone: the token this one holds is no longer valid
        App.getAppComponent().getDataManager().login("", PHONE, EncryptUtils.MD5(PASSWORD)).blockingFirst();
        chooseAndCropAvatar();
        waitForToast("修改头像失败");
        // The seeded avatar URL is unchanged, so the refused upload stored nothing on the server.
        assertEquals("http://photo-store.example/seed/avatar_1.png", me().getAvatar());
    }

    @Test
    public void withTheServerUnreachableAChangeAndTheAvatarUploadReportIt() throws Exception {
        openMy();
        // The server stops only after openMy has shown the profile, so only requests made after
        // this point fail.
        server.stop();
        StubServer.useAsProxy(server.getPort()); // the closed port refuses at once
        click(main.findViewById(R.id.layou_height));
        pick("180cm");
        // The option change and the avatar upload report different failure texts, so each path's
        // error handling is checked separately.
        waitForToast("网络连接失败");
        chooseAndCropAvatar();
        waitForToast("上传头像失败");
    }

    /** Checks the list row that shows text (hobbies, industries, jobs). */
    private void check(Activity act, String text) throws Exception {
        // Polls until a bound row shows the text, then clicks that row's checkbox rather than the
        // row itself.
        RecyclerView rv = act.findViewById(R.id.rv);
        waitFor("row " + text, () -> row(rv, text) != null);
        click(row(rv, text).findViewById(R.id.checkbox));
    }

    private static View row(RecyclerView rv, String text) {
        // Only views attached as children are searched, so a row scrolled out of the list is not
        // found and row gives null.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text.equals(((TextView) rv.getChildAt(i).findViewById(R.id.text)).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Fills the editor's company field and taps the right title text to send. The nickname and
     * signature editors both use this field id.
     */
    private void save(Activity editor, String value) {
        ((EditText) editor.findViewById(R.id.company)).setText(value);
        click(editor.findViewById(R.id.title_right_text));
    }

    @Test
    public void theEditorsSendTheirChangeAndTheProfileShowsIt() throws Exception {
        openMy();
        click(main.findViewById(R.id.nickname));
        PersonCompanyAct company = next(PersonCompanyAct.class);
        // Tapping the nickname opens PersonCompanyAct prefilled with the current nickname.
        assertEquals("张伟", ((EditText) company.findViewById(R.id.company)).getText().toString());
        save(company, "小伟");
        waitForToast("修改成功");
        click(main.findViewById(R.id.desc_layout));
        save(next(PersonSignatureAct.class), "想认识爱运动的你");
        waitFor("statement shown", () -> "想认识爱运动的你".equals(text(R.id.desc)));
        // A 200 ms pause separates the signature save from opening the education editor.
        later(200);
        click(main.findViewById(R.id.layout_education));
        click(next(PersonEducationAct.class).shuoshi);
        waitForToast("设置成功");
        click(main.findViewById(R.id.layout_hunyin));
        click(next(PersonMarriageAct.class).yihun);
        waitFor("marriage sent", () -> "已婚".equals(me().getMarital_status()));
        later(200);

        // hobbies: two picked and a label of one's own, sent when the screen closes
        click(main.findViewById(R.id.layout_hobby));
        // The hobby screen gets its own controller instead of launch, so the test can later take
        // it through pause, stop and destroy.
        ActivityController<PersonHobbyAct> hobby = Robolectric.buildActivity(PersonHobbyAct.class,
                shadowOf(App.getInstance()).getNextStartedActivity()).setup();
        check(hobby.get(), "跑步");
        check(hobby.get(), "音乐");
        click(hobby.get().findViewById(R.id.bottom));
        // The bottom button starts AddLabelAct, and its intent is launched as a separate activity
        // here.
        Intent toLabel = shadowOf(App.getInstance()).getNextStartedActivity();
        AddLabelAct label = launch(AddLabelAct.class, toLabel);
        label.label.setText("摄影");
        click(label.title_left_image);
        // The label screen's result code and intent are handed back to the hobby screen by hand.
        // The hobby screen then finishes, as asserted next.
        shadowOf(hobby.get()).receiveResult(toLabel, shadowOf(label).getResultCode(), shadowOf(label).getResultIntent());
        assertTrue(hobby.get().isFinishing());
        // After the controller reaches destroy, the profile must show the three hobbies in pick
        // order, separated by spaces.
        hobby.pause().stop().destroy();
        idle();
        assertEquals("跑步 音乐 摄影", text(R.id.hobby));

        click(main.findViewById(R.id.layout_hangye));
        PersonHangyeAct hangye = next(PersonHangyeAct.class);
        // For industry and job, ticking one row is enough: the profile shows the choice at once
        // and the screen finishes by itself after saving.
        check(hangye, "金融");
        assertEquals("金融", text(R.id.hangye));
        waitFor("industry saved and its screen closed", hangye::isFinishing);
        click(main.findViewById(R.id.layout_job));
        PersonJobAct job = next(PersonJobAct.class);
        check(job, "软件工程师");
        assertEquals("软件工程师", text(R.id.job));
        waitFor("job saved and its screen closed", job::isFinishing);
        // the checked row scrolled out and bound again for another job: that picks nothing
        ((RecyclerView) job.findViewById(R.id.rv)).scrollBy(0, 200);
        idle();
        // After the rows are rebound, the job text must still read 软件工程师.
        assertEquals("软件工程师", text(R.id.job));

        assertEquals("小伟", text(R.id.nickname));
        assertEquals("硕士", text(R.id.education));
        assertEquals("已婚", text(R.id.marriage));
        // A final fetch confirms that each editor's change reached the server, including the
        // hobbies as a three-item list in pick order.
        MyBean.ListBean me = me();
        assertEquals("小伟", me.getNick_name());
        assertEquals("想认识爱运动的你", me.getSignature());
        assertEquals("硕士", me.getEducation());
        assertEquals(Arrays.asList("跑步", "音乐", "摄影"), me.getInterests());
        assertEquals("金融", me.getIndustry());
        assertEquals("软件工程师", me.getJob());
    }
}
