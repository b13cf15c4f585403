/*
 * Tests PostBlogAct, the editor for a post made of a title and alternating text blocks and images.
 * Each image is picked from the gallery or taken with the camera, answered with a PNG the test
 * writes, and uploaded at once; after each upload editTextList holds one more entry than
 * imageStringList. The first test reaches the editor from MainActivity's feed through HuatiAct and
 * checks that publishing refreshes the feed, topic and chat lists. The second shows that an image
 * whose upload failed is left out of the content. The third covers an empty title or body and a
 * stale token.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.ui.adapter.QuanziRvAdapter;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stubserver.StubServer;

public class PostBlogActTest extends AppTest {

    private PostBlogAct act;

    /** Taps the image button, answers the gallery or camera it opens with a picture, waits for the upload. */
    private void addImage(int button, String action, int uploaded) throws Exception {
        // imageStringList grows only when an upload has answered, so waiting on its size waits for
        // the upload.
        pickImage(button, action, uploaded);
        waitFor("upload " + uploaded, () -> act.imageStringList.size() == uploaded);
        assertEquals(uploaded + 1, act.editTextList.size());
    }

    /**
     * For the gallery, the result intent carries the picture's URI. For the camera, the picture
     * must be written to the file the screen named in EXTRA_OUTPUT under external storage, and the
     * result carries no data.
     */
    private void pickImage(int button, String action, int uploaded) throws Exception {
        click(act.findViewById(button));
        // getNextStartedActivity reads and consumes the intent, so each pick sees only the
        // activity started by its own tap.
        Intent asked = shadowOf(act).getNextStartedActivity();
        assertEquals(action, asked.getAction());
        File picture = new File(act.getCacheDir(), "picked" + uploaded + ".png");
        Intent answer = new Intent().setData(Uri.fromFile(picture));
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
            Uri out = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // Only the last path segment of the EXTRA_OUTPUT URI is used, joined to the external
            // storage directory.
            picture = new File(Environment.getExternalStorageDirectory(), out.getLastPathSegment());
            answer = null;
        }
        FileOutputStream stream = new FileOutputStream(picture);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, stream);
        stream.close();
        shadowOf(act).receiveResult(asked, Activity.RESULT_OK, answer);
    }

    /**
     * Returns the adapter's list of posts; the checks on get(0) rely on the newest post being
     * first.
     */
    private List<QuanziListBean.ResultBean> rows(RecyclerView rv) {
        return ((QuanziRvAdapter) rv.getAdapter()).getData();
    }

    @Test
    public void writesAPostWithTextAndThreeImagesAndTheListsRefresh() throws Exception {
        login(PHONE, PASSWORD);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_message));
        RecyclerView chats = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":2").getView().findViewById(R.id.rv);
        // The starting row counts come from the stub server's seed data: 2 chats, 6 feed posts and
        // 1 post in the topic.
        waitForRows(chats, 2);
        click(main.findViewById(R.id.tab_quanzi));
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.rv_quanzi);
        waitForRows(feed, 6);
        click(main.findViewById(R.id.layout_huati));
        HuatiAct huati = next(HuatiAct.class);
        RecyclerView topic = (RecyclerView) huati.findViewById(R.id.rv);
        waitForRows(topic, 1);
        click(huati.findViewById(R.id.post));
        act = next(PostBlogAct.class);
        // meanwhile a new chat (with 刘洋) that only a refresh of the chat list shows
        DataManager data = App.getAppComponent().getDataManager();
        // A message from member 1 to member 4 creates a third chat on the server.
        data.sendMessage(SPUtils.getInstance().getString("token"), "1", "4", "你好", "0", "chat").blockingFirst();

        act.post_title.setText("周末爬山");
        act.editTextList.get(0).setText("第一段");
        addImage(R.id.image, Intent.ACTION_PICK, 1);
        act.editTextList.get(1).setText("第二段");
        addImage(R.id.image2, Intent.ACTION_PICK, 2);
        act.editTextList.get(2).setText("第三段");
        // The third image comes from the camera, so both pick paths are exercised.
        addImage(R.id.camera, MediaStore.ACTION_IMAGE_CAPTURE, 3);
        click(act.title_right_text);
        waitForToast("发表成功");
        // The screen finishes after the toast, so a short wait lets the finish happen before the
        // check.
        later(100);
        assertTrue(act.isFinishing());

        // After publishing, all three lists reload, each with one more row: 7, 2 and 3.
        waitForRows(feed, 7);
        waitForRows(topic, 2);
        waitForRows(chats, 3);
        assertEquals("周末爬山", rows(feed).get(0).getTitle());
        assertEquals("周末爬山", rows(topic).get(0).getTitle());
        for (String photo : rows(feed).get(0).getPhotos()) {
            assertTrue(photo, photo.matches("http://images\\.example/upload/1_\\d+\\.(jpg|png)"));
        }
        String content = data.getQuanziDetail("" + rows(feed).get(0).getId()).blockingFirst().getResult().getContent();
        // The content is a JSON array of text blocks and uploaded image paths in editing order,
        // ending with the empty text block that follows the last image.
        assertTrue(content, content.matches("\\[\"第一段\",\"upload/1_\\d+\\.\\w+\",\"第二段\",\"upload/1_\\d+\\.\\w+\","
                + "\"第三段\",\"upload/1_\\d+\\.\\w+\",\"\"\\]"));
    }

    @Test
    public void anImageWhoseUploadFailedIsLeftOutOfThePost() throws Exception {
        login(PHONE, PASSWORD);
        act = launch(PostBlogAct.class, new Intent(App.getInstance(), PostBlogAct.class).putExtra("circle_id", "2"));
        // With the server stopped, requests through the proxy to its port fail, so the upload
        // below fails.
        server.stop();
        StubServer.useAsProxy(server.getPort());
        act.post_title.setText("周末爬山");
        act.editTextList.get(0).setText("第一段");
        pickImage(R.id.image, Intent.ACTION_PICK, 1);
        waitForToast("上传失败");
        // A new server is started and login runs again, so the post below carries a token the new
        // server accepts.
        server = StubServer.startAsProxy();
        login(PHONE, PASSWORD);
        act.editTextList.get(1).setText("第二段");
        click(act.title_right_text);
        waitForToast("发表成功");
        DataManager data = App.getAppComponent().getDataManager();
        // Reads circle "2" from offset "0" with a limit of "20"; the new post is first.
        int id = data.getQuanziList("2", "0", "20").blockingFirst().getResult().get(0).getId();
        // The failed image left no path between the two text blocks.
        assertEquals("[\"第一段\",\"第二段\"]", data.getQuanziDetail("" + id).blockingFirst().getResult().getContent());
    }

    @Test
    public void anEmptyTitleOrBodyToastsAndABadTokenGoesToLogin() throws Exception {
        login(PHONE, PASSWORD);
        act = launch(PostBlogAct.class, new Intent(App.getInstance(), PostBlogAct.class).putExtra("circle_id", "2"));
        click(act.title_right_text);
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        act.post_title.setText("周末爬山");
        // A block of spaces counts as empty content.
        act.editTextList.get(0).setText("  ");
        click(act.title_right_text);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        act.editTextList.get(0).setText("正文");
        // A stale token makes the post request fail: the screen finishes, LoginAct opens, and the
        // circle still holds only its one seeded post.
        SPUtils.getInstance().put("token", "stale");
        click(act.title_right_text);
        waitForScreen(LoginAct.class);
        assertTrue(act.isFinishing());
        assertEquals(1, App.getAppComponent().getDataManager().getQuanziList("2", "0", "20").blockingFirst()
                .getResult().size());
    }
}
