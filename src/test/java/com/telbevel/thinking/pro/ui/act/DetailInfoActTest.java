/*
 * Tests DetailInfoAct against the stub server in its two launch modes. With an "id" extra the
 * profile is fetched and shown asynchronously; with a "data" extra carrying a
 * YuanfenBean.ResultBean from matchUser, the fields are filled during launch. Each test logs in
 * first through AppTest so a token is saved, then taps the like button and reads the stored mark
 * with server.markOf. The first test also follows the chat button into ChatDetailAct and a photo
 * row into PhotoBigAct. The second swaps the saved token to show that a refused like stores no
 * mark and a retry with the real token does.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.Callable;

import stubserver.StubServer;

public class DetailInfoActTest extends AppTest {

    /**
     * Polls through AppTest.waitFor until the name view shows the given nickname. That is the sign
     * that the asynchronous load of an "id" launch has reached the views; reading the other fields
     * before it would race the load.
     */
    private void waitForName(final DetailInfoAct act, final String nick) throws Exception {
        waitFor("name " + nick, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return nick.equals(act.name.getText().toString());
            }
        });
    }

    @Test
    public void fromIdShowsTheMemberLikesChatsAndShowsPhotos() throws Exception {
        login(PHONE, PASSWORD);
        DetailInfoAct act = launch(DetailInfoAct.class,
                new Intent(App.getInstance(), DetailInfoAct.class).putExtra("id", "2"));
        // On the stub server, id "2" is the member whose fields are asserted below; the hobby text
        // shows the list joined with ", ".
        waitForName(act, "李娜");
        assertEquals("163cm", act.height.getText().toString());
        assertEquals("50Kg", act.weight.getText().toString());
        assertEquals("广东深圳", act.home.getText().toString());
        assertEquals("逛街, 音乐, 看书", act.hobby.getText().toString());
        assertEquals("硕士", act.education.getText().toString());

        click(act.findViewById(R.id.like));
        waitForToast("喜欢成功");
        // markOf(1, 2) reads the mark from member 1, the logged-in account, to member 2; "0" is
        // what a like stores.
        assertEquals("0", server.markOf(1, 2));

        click(act.findViewById(R.id.chat));
        ChatDetailAct chat = next(ChatDetailAct.class);
        assertEquals("2", chat.getIntent().getStringExtra("id"));
        assertEquals("李娜", ((TextView) chat.findViewById(R.id.title)).getText().toString());

        // MyBean's photos are full URLs already; empty slots end in "null" and PhotoBigAct drops them
        click(act.rv.getChildAt(0));
        // peekNextStartedActivity reads the intent without consuming it, so
        // next(PhotoBigAct.class) below can still take it and start the screen.
        Intent photos = shadowOf(App.getInstance()).peekNextStartedActivity();
        String base = StubServer.PHOTO_BASE;
        assertEquals(Arrays.asList(base + "seed/photo_2_1.png", base + "seed/photo_2_2.png", base + "null",
                base + "null", base + "null", base + "null"), photos.getStringArrayListExtra("photos"));
        PhotoBigAct big = next(PhotoBigAct.class);
        // The title is "1/2": the first of the two real photos, out of the six slots in the extra.
        assertEquals("1/2", ((TextView) big.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void fromDataLikesTheMemberAndAFailedMarkToasts() throws Exception {
        login(PHONE, PASSWORD);
        // Fetches the match list for city "深圳", page "1", with the saved token, and takes entry 1,
        // the kind of bean a list screen puts into the "data" extra; blockingFirst waits for the
        // first emission.
        YuanfenBean.ResultBean member = App.getAppComponent().getDataManager()
                .matchUser(SPUtils.getInstance().getString("token"), "深圳", "1").blockingFirst().getResult().get(1);
        DetailInfoAct act = launch(DetailInfoAct.class,
                new Intent(App.getInstance(), DetailInfoAct.class).putExtra("data", member));
        // No wait is needed here, because a "data" launch sets the fields during onCreate. Weight
        // shows the bare "52", unlike the "50Kg" of an id launch, so the two paths fill the view
        // differently.
        assertEquals("王芳", act.name.getText().toString());
        assertEquals("52", act.weight.getText().toString());
        assertEquals("跑步,瑜伽", act.hobby.getText().toString());

        String token = SPUtils.getInstance().getString("token");
        // The server does not know the token "expired", so markLove is refused, the failure toast
        // shows, and no mark for (1, 3) is stored, as assertNull checks.
        SPUtils.getInstance().put("token", "expired");
        click(act.findViewById(R.id.like));
        waitForToast("喜欢失败");
        assertNull(server.markOf(1, 3));

        // With the saved token restored, the same button succeeds after a failure.
        SPUtils.getInstance().put("token", token);
        click(act.findViewById(R.id.like));
        waitForToast("喜欢成功");
        assertEquals("0", server.markOf(1, 3));
    }
}
