package com.telbevel.thinking.pro.ui.act;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telbevel.thinking.pro.App;
import com.telbevel.thinking.pro.AppTest;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.model.DataManager;
import com.telbevel.thinking.pro.model.bean.LoginBean;
import com.telbevel.thinking.pro.model.bean.MyBean;

import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class LikeActTest extends AppTest {

    /** count new members sign up and like member 1. */
    private void likedByNewMembers(int count) {
        DataManager dm = App.getAppComponent().getDataManager();
        for (int i = 0; i < count; i++) {
            LoginBean.ResultBean fan = signUp(String.format("1390000%04d", i));
            assertEquals(true, dm.markLove(fan.getToken(), fan.getId() + "", "1", "0").blockingFirst().isSuccess());
        }
    }

    @Test
    public void whoLikedMeIsListedPageByPageToTheEnd() throws Exception {
        likedByNewMembers(21);
        login(PHONE, PASSWORD);
        // MyFragment opens the list with the likes of the profile it shows
        MyBean.ListBean me = App.getAppComponent().getDataManager().getPersonInfo("1").blockingFirst().getList();
        LikeAct act = launch(LikeAct.class, new Intent(App.getInstance(), LikeAct.class)
                .putParcelableArrayListExtra("likes", new ArrayList<>(me.getLikes())));
        assertEquals("喜欢(24)", ((TextView) act.findViewById(R.id.title)).getText().toString());
        RecyclerView rv = (RecyclerView) act.findViewById(R.id.rv);
        waitForRows(rv, 20);
        rv.scrollToPosition(19);
        waitForRows(rv, 24);
        // from here a page is asked and answered within idle(): the page after the last is empty,
        // which ends the list; coming back to its end asks no more
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            rv.scrollToPosition(23);
            idle();
            assertEquals(2, act.currentPage);
            rv.scrollToPosition(0); // up the list and down again to its end
            idle();
            rv.scrollToPosition(12);
            idle();
            rv.scrollToPosition(23);
            idle();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(2, act.currentPage);
        assertEquals(24, rv.getAdapter().getItemCount());
        assertEquals("李娜", ((TextView) rv.getLayoutManager().findViewByPosition(23).findViewById(R.id.title))
                .getText().toString());
    }
}
