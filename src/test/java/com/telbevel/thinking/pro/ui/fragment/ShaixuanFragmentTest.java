/*
 * Checks the 筛选 tab of MainActivity: who is listed, how its tag grid filters the list, how it
 * pages and how a row opens DetailInfoAct. open logs a user in and switches to the tab. It then
 * finds the fragment by the tag FragmentPagerAdapter gives the item with id 3 of the R.id.vp
 * pager, and waits for both the list adapter and the tag grid. rows waits until the adapter holds
 * an exact count before reading nick names, so each name assertion also waits for the load a click
 * or scroll started. show lays the RecyclerView out by hand so that the row at a position gets a
 * view, which both the detail click and the paging checks need.
 */
package com.telbevel.thinking.pro.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.ui.act.DetailInfoAct;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public class ShaixuanFragmentTest extends AppTest {

    /** Logs in, opens the 筛选 tab and waits for the members of the saved city and the tags. */
    private ShaixuanFragment open(String phone) throws Exception {
        login(phone, PASSWORD);
        MainActivity act = launch(MainActivity.class);
        click(act.findViewById(R.id.tab_shaixuan));
        final ShaixuanFragment fragment = (ShaixuanFragment) act.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp + ":3");
        waitFor("list and tags", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions are needed: the test reads layout_ll's child 0 as the grid, and
                // rows calls getAdapter() without a null check.
                return fragment.rv.getAdapter() != null && fragment.layout_ll.getChildCount() > 0;
            }
        });
        return fragment;
    }

    /** The names in the list, once it holds count rows. */
    private List<String> rows(final ShaixuanFragment fragment, final int count) throws Exception {
        waitFor(count + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The count must be equal, not merely reached, so rows(fragment, 0) waits for the
                // list to empty and a longer stale list never passes.
                return fragment.rv.getAdapter().getItemCount() == count;
            }
        });
        List<String> names = new ArrayList<>();
        // Names come from the adapter's data rather than from row views, so rows that are off
        // screen count too.
        for (Object member : ((BaseQuickAdapter) fragment.rv.getAdapter()).getData()) {
            names.add(((YuanfenBean.ResultBean) member).getNick_name());
        }
        return names;
    }

    /** Lays the list out as a screen would, showing the row at position. */
    private void show(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // scrollToPosition only requests a layout; the explicit measure and layout at the view's
        // current size run that pass now, so the row at position is bound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        idle();
    }

    @Test
    public void membersOfTheCityFilterByTagAndARowOpensDetail() throws Exception {
        // 刘洋 sees the other five members of 深圳, not 孙丽 in 广州
        ShaixuanFragment fragment = open("13800000004");
        assertEquals(Arrays.asList("张伟", "李娜", "王芳", "陈静", "赵敏"), rows(fragment, 5));

        // Cells are built through the grid's adapter with a null convertView, so their text can be
        // read even when the grid has laid none of them out.
        GridView grid = (GridView) fragment.layout_ll.getChildAt(0);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            tags.add(((TextView) cell.findViewById(R.id.shaixuan_all)).getText().toString());
        }
        // 全部 at index 0 is the no-filter entry: clicking position 0 further down brings all five
        // rows back.
        assertEquals(Arrays.asList("全部", "跑步", "音乐", "看电影", "逛街", "看书", "瑜伽", "爬山", "篮球", "舞蹈", "滑雪"), tags);

        // A null view still reaches the grid's OnItemClickListener with the position, so the
        // filter runs as it would on a tap.
        grid.performItemClick(null, tags.indexOf("跑步"), 0);
        assertEquals(Arrays.asList("张伟", "王芳"), rows(fragment, 2));
        // only 刘洋 himself likes 爬山: an empty list
        grid.performItemClick(null, tags.indexOf("爬山"), 0);
        // Waiting for exactly 0 rows shows the list empties instead of keeping the two 跑步 rows.
        rows(fragment, 0);
        grid.performItemClick(null, 0, 0);
        rows(fragment, 5);

        show(fragment.rv, 2);
        // findViewHolderForAdapterPosition gives null for a row without a laid-out view, hence
        // show first; position 2 is the third name, 王芳, which the detail screen must display.
        click(fragment.rv.findViewHolderForAdapterPosition(2).itemView);
        DetailInfoAct detail = next(DetailInfoAct.class);
        assertEquals("王芳", detail.name.getText().toString());
    }

    @Test
    public void loadMorePagesOnFromTwentyUntilTheEnd() throws Exception {
        // sixteen more members in 深圳 sign up: 张伟 sees 21 others
        DataManager data = App.getAppComponent().getDataManager();
        // i runs from 10 to 25, so the phones are 13900000010 to 13900000025 and the names 会员10 to
        // 会员25; with the five seeded others that makes 21.
        for (int i = 10; i < 26; i++) {
            LoginBean.ResultBean bean = signUp("139000000" + i);
            // blockingFirst waits for each profile call, so every new member exists before the
            // screen loads.
            data.firstLoginInfo("广东", "深圳", bean.getToken(), bean.getId() + "",
                    "170", "60", "1995-01-01", "会员" + i, "2", "").blockingFirst();
        }
        final ShaixuanFragment fragment = open(PHONE);
        rows(fragment, 20);
        // The first page holds 20 of the 21; showing row 19, the last loaded, brings the 21st,
        // 会员25, and leaves currentPage at 1.
        show(fragment.rv, 19);
        assertEquals("会员25", rows(fragment, 21).get(20));
        assertEquals(1, fragment.currentPage);

        // a tag starts again from offset 0
        ((GridView) fragment.layout_ll.getChildAt(0)).performItemClick(null, 0, 0);
        assertEquals("李娜", rows(fragment, 20).get(0));
        assertEquals(0, fragment.currentPage);

        show(fragment.rv, 19);
        rows(fragment, 21);
        // Row 20 is now the last of 21; showing it asks for one more page, which adds no rows
        // while currentPage reaches 2.
        show(fragment.rv, 20);
        waitFor("the page after the last", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.currentPage == 2;
            }
        });
        // Another layout at the last row must leave currentPage at 2 and the count at 21.
        show(fragment.rv, 20);
        assertEquals(2, fragment.currentPage);
        assertEquals(21, fragment.rv.getAdapter().getItemCount());

        // back from 缘分 (its view built again) the list starts over and pages on from 20
        MainActivity main = (MainActivity) fragment.getActivity();
        click(main.findViewById(R.id.tab_yuanfen));
        click(main.findViewById(R.id.tab_shaixuan));
        waitFor("the list again", () -> fragment.rv.getAdapter() != null);
        show(fragment.rv, 19);
        // After the rebuild paging starts over: 20 rows, then the 21st with currentPage 1, not the
        // 2 reached before leaving.
        assertEquals("会员25", rows(fragment, 21).get(20));
        assertEquals(1, fragment.currentPage);
    }
}
