/*
 * Tests ChatListAct, the session list, against StubServer. One test lists the seeded sessions and
 * sends a message as a third member. It then pulls to refresh so that member's session comes to
 * the top, and taps a row to open ChatDetailAct with that session's history. The other test saves
 * a stale token before launch and expects the screen to finish and start LoginAct. The pull helper
 * drives real touch events, then calls the refresh listener by reflection.
 */
package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.utils.EncryptUtils;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.junit.Test;

import java.lang.reflect.Field;

public class ChatListActTest extends AppTest {
    static final String LOCKED = "对方给你发来一条消息，解锁后查看";

    @Test
    public void listsSessionsRefreshesOnPullAndOpensTheChat() throws Exception {
        login(PHONE, PASSWORD);
        ChatListAct act = launch(ChatListAct.class);
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.rv);
        // Two seeded sessions. The locked one is listed first, showing the placeholder, and the
        // other shows its last message.
        waitForRows(rv, 2);
        assertRow(rv, 0, "王芳", LOCKED);
        assertRow(rv, 1, "李娜", "周末有空一起喝咖啡吗？");

        // 刘洋 writes from his phone; a pull brings his session (locked: he opened it) to the top
        DataManager dm = App.getAppComponent().getDataManager();
        LoginBean liu = dm.login("", "13800000004", EncryptUtils.MD5(PASSWORD)).blockingFirst();
        assertTrue(dm.sendMessage(liu.getResult().getToken(), "4", "1", "你好，我是刘洋", "", "chat")
                .blockingFirst().isSuccess());
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) act.findViewById(R.id.refresh);
        // The pull reloads the list, now with three sessions and the new one on top, then clears
        // the spinner.
        pull(refresh);
        waitForRows(rv, 3);
        assertRow(rv, 0, "刘洋", LOCKED);
        assertFalse(refresh.isRefreshing());

        // After the new row was inserted on top, the earlier second session has moved to position
        // 2.
        click(rv.findViewHolderForAdapterPosition(2).itemView);
        ChatDetailAct chat = next(ChatDetailAct.class);
        assertEquals("李娜", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        waitForRows((RecyclerView) chat.findViewById(R.id.rv), 5);
    }

    @Test
    public void tokenErrorSendsToLogin() throws Exception {
        login(PHONE, PASSWORD);
        // With a rejected token, the first load must close the list and start LoginAct.
        SPUtils.getInstance().put("token", "stale");
        final ChatListAct act = launch(ChatListAct.class);
        waitFor("finish", () -> act.isFinishing());
        next(LoginAct.class);
    }

    /** Drags the list down; the spinner's end of animation (not run here) then calls the listener. */
    private void pull(SwipeRefreshLayout refresh) throws Exception {
        // Every event carries the same timestamp t. The drag runs from y=10 to y=600 in 20 px
        // steps, far enough for the layout to start refreshing on release.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 600, 0));
        idle();
        assertTrue(refresh.isRefreshing());
        // mListener is a private field of SwipeRefreshLayout. Reading it by reflection lets the
        // test fire the app's listener directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /**
     * Reads the row without scrolling, so it only works for positions that are already laid out on
     * screen.
     */
    static void assertRow(RecyclerView rv, int position, String title, String content) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertEquals(title, ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals(content, ((TextView) holder.itemView.findViewById(R.id.content)).getText().toString());
    }
}
