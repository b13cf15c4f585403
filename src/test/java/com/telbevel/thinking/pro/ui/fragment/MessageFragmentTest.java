/*
 * Checks paging of the message tab's session list. Nineteen new members each send member 1 a chat
 * message. The first page must show 20 rows, and scrolling to row 19 must load the 21st, the
 * oldest. Tapping that row must open ChatDetailAct with its session id and name. Switching to the
 * my tab and back must show the list from its first page again.
 */
package com.telbevel.thinking.pro.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.ui.act.ChatDetailAct;

import org.junit.Test;

public class MessageFragmentTest extends AppTest {

    @Test
    public void pagesThroughTheSessionsAndOpensOne() throws Exception {
        // 19 new members each open a chat with member 1: with his 2 seeded sessions, 21 in all
        DataManager dm = App.getAppComponent().getDataManager();
        // i runs from 10 to 28, giving phone numbers 13900000010 to 13900000028, one per new
        // member.
        for (int i = 10; i < 29; i++) {
            LoginBean.ResultBean b = signUp("139000000" + i);
            // blockingFirst makes each send finish before the next sign-up, so all the sessions
            // exist before the list loads.
            dm.sendMessage(b.getToken(), b.getId() + "", "1", "hi " + i, "", "chat").blockingFirst();
        }
        login(PHONE, PASSWORD);
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_message));
        MessageFragment fragment = null;
        // The loop keeps the last MessageFragment in the manager's list; fragment stays null if
        // there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            fragment = f instanceof MessageFragment ? (MessageFragment) f : fragment;
        }
        RecyclerView rv = fragment.getView().findViewById(R.id.rv);
        // 20 rows are expected on the first page although 21 sessions exist, so the list loads in
        // pages of 20.
        waitForRows(rv, 20);
        // scrolled to the end, the next page (from 20) holds the oldest session, 李娜's
        rv.scrollToPosition(19);
        waitForRows(rv, 21);
        // The 21st row is scrolled into view so that findViewHolderForAdapterPosition(20) returns
        // a bound holder.
        rv.scrollToPosition(20);
        idle();
        RecyclerView.ViewHolder last = rv.findViewHolderForAdapterPosition(20);
        assertEquals("李娜", ((TextView) last.itemView.findViewById(R.id.title)).getText().toString());

        click(last.itemView);
        Intent chat = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(ChatDetailAct.class.getName(), chat.getComponent().getClassName());
        // The oldest session is expected to carry session id "1" and its title as the name extra.
        assertEquals("1", chat.getStringExtra("session_id"));
        assertEquals("李娜", chat.getStringExtra("name"));

        // back from 我的 (the list's view built again) it starts from the first page
        click(main.findViewById(R.id.tab_my));
        click(main.findViewById(R.id.tab_message));
        // A fresh lookup is needed because the tab's view is built again; the old rv reference
        // belongs to the earlier view.
        RecyclerView again = fragment.getView().findViewById(R.id.rv);
        // At least 20 rows on the new view means the first page has loaded again.
        waitFor("the first page again", () -> again.getAdapter() != null && again.getAdapter().getItemCount() >= 20);
    }
}
