/*
 * Checks the circle feed and one circle's page against the stub server. First, 20 posts are added
 * to circle 2. The feed must then page from 20 rows to 26, newest first, and stop at the end. Each
 * of six topic entries must start HuatiAct with its own circle id. Circle 2's page must show its
 * counts, page to 21 posts and open a post's detail. A RefreshEvent and a return from the my tab
 * must each show the feed from the newest post again. scrollToEnd and title are the helpers that
 * the paging checks share.
 */
package com.telbevel.thinking.pro.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.event.RefreshEvent;
import com.telbevel.thinking.pro.ui.act.HuatiAct;
import com.telbevel.thinking.pro.ui.act.QuanziDetailAct;
import com.telbevel.thinking.pro.ui.adapter.QuanziRvAdapter;
import com.telbevel.thinking.pro.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class QuanziFragmentTest extends AppTest {

    /** Scrolls to the last row, which asks for the next page, and waits for n rows. */
    private void scrollToEnd(RecyclerView rv, int n) throws Exception {
        // Scrolling to the adapter's last row is what asks for the next page; a 100 ms pause then
        // comes before polling for n rows.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        later(100);
        waitForRows(rv, n);
    }

    private String title(RecyclerView rv, int row) {
        // Titles are read from the adapter's data, not from views, so rows that are not bound can
        // be checked too.
        return ((QuanziRvAdapter) rv.getAdapter()).getData().get(row).getTitle();
    }

    @Test
    public void feedPagesAndEachTopicOpensItsCircleWithPagingAndMembers() throws Exception {
        login(PHONE, PASSWORD);
        DataManager data = App.getAppComponent().getDataManager();
        // Each post goes to circle 2 under the logged-in token. blockingFirst keeps them in order,
        // so 话题19 is the newest.
        for (int i = 0; i < 20; i++) { // 26 posts in all, 21 of them in circle 2
            data.createPost(SPUtils.getInstance().getString("token"), "2", "话题" + i, "[\"正文\"]", "1", "", "", "")
                    .blockingFirst();
        }
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.tab_quanzi));
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.rv_quanzi);
        waitForRows(feed, 20);
        // The last post created heads the list, so the feed is newest first.
        assertEquals("话题19", title(feed, 0));

        int[] topics = {R.id.layout_tongcheng, R.id.layout_huati, R.id.layout_liangxin, R.id.layout_ziwo,
                R.id.layout_zhichang, R.id.layout_xingqu};
        Intent toHuati = null;
        for (int i = topics.length - 1; i >= 0; i--) { // the last one tapped is circle 1
            click(main.findViewById(topics[i]));
            Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
            assertEquals(HuatiAct.class.getName(), intent.getComponent().getClassName());
            // The topic at index i must carry circle id i+1, so the six entries map to circles 1
            // to 6.
            assertEquals("" + (i + 1), intent.getStringExtra("circle_id"));
            // Only the intent for circle 2, the circle holding the new posts, is kept for
            // launching HuatiAct.
            toHuati = i == 1 ? intent : toHuati;
        }
        HuatiAct huati = launch(HuatiAct.class, toHuati);
        // Circle 2's page is titled 情感话题.
        assertEquals("情感话题", ((TextView) huati.findViewById(R.id.title)).getText().toString());
        RecyclerView topic = (RecyclerView) huati.findViewById(R.id.rv);
        waitForRows(topic, 20);
        TextView members = (TextView) huati.findViewById(R.id.member_nums);
        // Only the member count is polled; the post count of 21 is read once it shows 2.
        waitFor("the circle's counts", () -> "2".equals(members.getText().toString()));
        assertEquals("21", ((TextView) huati.findViewById(R.id.tiezi_nums)).getText().toString());
        // With 20 rows a page, the 21st post of circle 2 is the single row of its second page, a
        // post that was already on the server.
        scrollToEnd(topic, 21);
        assertEquals("异地恋怎么坚持", title(topic, 20));
        topic.scrollToPosition(20);
        later(100);
        // Row 20 is scrolled into view first so that its view holder exists to be clicked.
        click(topic.findViewHolderForAdapterPosition(20).itemView);
        Intent toPost = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(QuanziDetailAct.class.getName(), toPost.getComponent().getClassName());
        // The post intent carries post_id "2" and id "3"; the detail page then shows 13 in watch
        // and 0 in comment.
        assertEquals("2", toPost.getStringExtra("post_id"));
        assertEquals("3", toPost.getStringExtra("id"));
        QuanziDetailAct post = launch(QuanziDetailAct.class, toPost);
        assertEquals("13", post.watch.getText().toString());
        assertEquals("0", post.comment.getText().toString());

        // the feed's next page is of all circles, whichever topic was tapped last
        scrollToEnd(feed, 26);
        QuanziListBean.ResultBean last = ((QuanziRvAdapter) feed.getAdapter()).getData().get(25);
        assertEquals("周六深圳湾徒步，有人一起吗", last.getTitle());
        // the end: one more ask (start 40) finds nothing; the page stays the last one with rows
        scrollToEnd(feed, 26);
        // The fragment is found by the tag that FragmentPagerAdapter gives position 1 of the pager
        // R.id.vp.
        QuanziFragment quanzi = (QuanziFragment) main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":1");
        waitFor("the end", () -> quanzi.currentPage == 1);
        // a refresh (a post written) starts over from the first page
        RecyclerView.Adapter<?> paged = feed.getAdapter();
        EventBus.getDefault().post(new RefreshEvent());
        waitFor("the feed reloaded", () -> feed.getAdapter() != paged);
        // After the reload, paging must again reach all 26 rows with 话题19 first.
        scrollToEnd(feed, 26);
        assertEquals("话题19", title(feed, 0));
        // back from 我的 (the feed's view built again) it starts from the newest post
        click(main.findViewById(R.id.tab_my));
        click(main.findViewById(R.id.tab_quanzi));
        // The view is looked up again because returning to the tab builds a new RecyclerView.
        RecyclerView again = (RecyclerView) main.findViewById(R.id.rv_quanzi);
        // Only a set adapter is awaited; the first row's title must then be the newest post.
        waitFor("the feed again", () -> again.getAdapter() != null);
        assertEquals("话题19", title(again, 0));
    }
}
