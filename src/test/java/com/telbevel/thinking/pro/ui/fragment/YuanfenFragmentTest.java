/*
 * Checks the 缘分 tab, item 0 of MainActivity's pager, which shows one member at a time with like
 * and unlike buttons and a photo that opens DetailInfoAct. open logs in and stores the city in
 * SPUtils under "city" before the activity is launched. waitForMatches takes a log line starting
 * with "yuanfen" as the sign that the match answer has arrived. Marks are read back from the test
 * server with server.markOf(viewer id, member id), where these tests expect "0" after a like and
 * "1" after an unlike.
 */
package com.telbevel.thinking.pro.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.ui.act.DetailInfoAct;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

public class YuanfenFragmentTest extends AppTest {

    /** Logs in where the device was located, opens the main screen and waits for the matches. */
    private YuanfenFragment open(String phone, String city) throws Exception {
        login(phone, PASSWORD);
        // Set before launch; the 广州 test relies on it to get a different member set.
        SPUtils.getInstance().put("city", city);
        MainActivity act = launch(MainActivity.class);
        waitForMatches();
        return (YuanfenFragment) act.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":0");
    }

    /** Waits until the fragment has logged a match answer ("yuanfen" and the count). */
    private void waitForMatches() throws Exception {
        // ShadowLog keeps earlier entries, so a later wait would pass at once on an old line; the
        // second test clears the log before each return to the tab.
        waitFor("matches", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("yuanfen")));
    }

    private void waitForName(final YuanfenFragment fragment, final String nick) throws Exception {
        waitFor("name " + nick, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return nick.equals(fragment.name.getText().toString());
            }
        });
    }

    @Test
    public void likeAndUnlikeMarkAndMoveOnToTheEndAndThePhotoOpensDetail() throws Exception {
        YuanfenFragment fragment = open(PHONE, "深圳");
        waitForName(fragment, "李娜");
        assertEquals("70%", fragment.pipei.getText().toString());
        assertEquals("广东-深圳", fragment.address.getText().toString());

        click(fragment.image);
        // Robolectric's getNextStartedActivity returns the intent the click started; its
        // Serializable extra "data" carries the member shown, id 2 for 李娜.
        Intent detail = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(DetailInfoAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, ((YuanfenBean.ResultBean) detail.getSerializableExtra("data")).getId());

        // Each like or unlike moves on: 李娜 (2), 王芳 (3), 陈静 (5), 赵敏 (6), by the ids checked below;
        // a like on the last shows the toast and keeps 赵敏 on screen.
        click(fragment.getView().findViewById(R.id.like));
        waitForName(fragment, "王芳");
        click(fragment.getView().findViewById(R.id.unlike));
        waitForName(fragment, "陈静");
        click(fragment.getView().findViewById(R.id.like));
        waitForName(fragment, "赵敏");
        click(fragment.getView().findViewById(R.id.like));
        waitForToast("没有其他的了");
        assertEquals("赵敏", fragment.name.getText().toString());
        // The marks may reach the server after the screen has moved on, so all four are awaited
        // before their values are compared.
        waitFor("four marks", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.markOf(1, 2) != null && server.markOf(1, 3) != null
                        && server.markOf(1, 5) != null && server.markOf(1, 6) != null;
            }
        });
        assertEquals("0", server.markOf(1, 2));
        assertEquals("1", server.markOf(1, 3));
        assertEquals("0", server.markOf(1, 5));
        assertEquals("0", server.markOf(1, 6));
    }

    @Test
    public void afterLeavingForMyTwiceTheNextUnmarkedMemberShows() throws Exception {
        YuanfenFragment fragment = open(PHONE, "深圳");
        MainActivity main = (MainActivity) fragment.getActivity();
        waitForName(fragment, "李娜");
        click(fragment.getView().findViewById(R.id.like));
        // Waiting for the mark first means the checks below show that a marked member stays
        // skipped when the view is rebuilt.
        waitFor("mark", () -> "0".equals(server.markOf(1, 2)));
        for (int i = 0; i < 2; i++) { // 我的 is two tabs away: 缘分's view is built again on return
            click(main.findViewById(R.id.tab_my));
            // Cleared after leaving and before returning, so waitForMatches sees only the answer
            // logged by the rebuilt view.
            ShadowLog.clear();
            click(main.findViewById(R.id.tab_yuanfen));
            waitForMatches();
            // 王芳 on both rounds: a rebuild neither goes back to 李娜 nor skips ahead.
            assertEquals("王芳", fragment.name.getText().toString());
        }
        click(fragment.getView().findViewById(R.id.like));
        waitForName(fragment, "陈静");
    }

    @Test
    public void aSingleMatchToastsAfterItsMark() throws Exception {
        // 李娜 already liked 张伟, so only 刘洋 is left for her
        YuanfenFragment single = open("13800000002", "深圳");
        assertEquals(1, single.list.size());
        click(single.getView().findViewById(R.id.like));
        // A different toast from the one the first test gets at the end of several matches; the
        // mark from 2 to 4 must still be sent.
        waitForToast("木有其他的咯");
        waitFor("mark", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "0".equals(server.markOf(2, 4));
            }
        });
    }

    @Test
    public void noMatchLeavesClicksIdle() throws Exception {
        // 孙丽 is the only member in 广州
        YuanfenFragment none = open("13800000007", "广州");
        // With an empty list, like and the photo do nothing: no toast and no started activity, so
        // both getters give null.
        assertEquals(0, none.list.size());
        click(none.getView().findViewById(R.id.like));
        click(none.image);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(App.getInstance()).getNextStartedActivity());
    }
}
