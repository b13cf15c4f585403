/*
 * Shows one circle's posts in a paged list under a header with member and post counts and up to
 * six member avatars, all requested from the presenter for the intent's circle_id. Paging state
 * lives in loadMore, currentPage and limit. The first request and every RefreshEvent send "0" and
 * rebuild the adapter, while each scroll to the end sends currentPage * limit and appends. The
 * activity is registered with EventBus from onCreate to onDestroy, and the post button opens
 * PostBlogAct for the same circle.
 */
package com.telbevel.thinking.pro.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbevel.thinking.pro.model.event.RefreshEvent;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.model.bean.MemberActvieBean;
import com.telbevel.thinking.pro.ui.adapter.QuanziRvAdapter;
import com.telbevel.thinking.pro.ui.contract.HuatiContract;
import com.telbevel.thinking.pro.ui.presenter.HuatiPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HuatiAct extends BaseActivity<HuatiPresenter> implements HuatiContract.View {

    @BindView(R.id.avatar)
    CircleImageView avatar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.member_nums)
    TextView member_nums;

    @BindView(R.id.tiezi_nums)
    TextView tiezi_nums;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.my_like_p1)
    CircleImageView my_like_p1;

    @BindView(R.id.my_like_p2)
    CircleImageView my_like_p2;

    @BindView(R.id.my_like_p3)
    CircleImageView my_like_p3;

    @BindView(R.id.my_like_p4)
    CircleImageView my_like_p4;

    @BindView(R.id.my_like_p5)
    CircleImageView my_like_p5;

    @BindView(R.id.my_like_p6)
    CircleImageView my_like_p6;


    private QuanziRvAdapter adapter;
    private String circle_id;
    /**
     * True while the pending list request is for a next page; showQuanziList reads it to decide
     * between appending and replacing the adapter.
     */
    private boolean loadMore;
    private String city;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.act_huati;
    }

    @Override
    protected void setFullScreen() {
        myUtils.setChenjingshi(this);
    }


    @Override
    protected void initEventAndData() {
        loadMore = false;
        circle_id = getIntent().getStringExtra("circle_id");
        rv.setLayoutManager(new LinearLayoutManager(this));
        // limit is already 20 here because field initializers run at construction. The second
        // argument is "0" now and currentPage * limit on later pages, so pages send 0, 20, 40 and
        // so on.
        mPresenter.getQuanziList(circle_id, "0", "" + limit);
        // Asks for six members, one for each of the avatar views my_like_p1 to my_like_p6.
        mPresenter.getMemberActiveList(circle_id, "6");
        // Ids "1" to "6" map to fixed titles; any other id leaves the layout's title text as it
        // is.
        if (circle_id.equals("1")) {
            title.setText("同城活动");
        } else if (circle_id.equals("2")) {
            title.setText("情感话题");
        } else if (circle_id.equals("3")) {
            title.setText("两性频道");
        } else if (circle_id.equals("4")) {
            title.setText("展现自我");
        } else if (circle_id.equals("5")) {
            title.setText("旅游出行");
        } else if (circle_id.equals("6")) {
            title.setText("兴趣爱好");
        }

    }

    /**
     * Counts the pages loaded after the first. Both fields are public and are read when building
     * each request.
     */
    public int currentPage = 0;
    public int limit = 20;


    @Subscribe
    public void refresh(RefreshEvent event) {
        loadMore = false;
        currentPage = 0;
        mPresenter.getQuanziList(circle_id, "0", "" + limit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits RefreshEvent delivery to this
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void showMemberActive(MemberActvieBean bean) {
        // Counts and avatars change only on success; a failed response leaves the header as it
        // was.
        if (bean.isSuccess()) {
            member_nums.setText("" + bean.getMember_count());
            tiezi_nums.setText("" + bean.getPostCount());
            List<MemberActvieBean.ResultBean> result = bean.getResult();
            // Each later block repeats the earlier loads, so the net effect fills the first
            // min(size, 6) views in list order. For example, 3 results fill p1 to p3 and leave p4
            // to p6 untouched, and results past the sixth are ignored.
            if (result.size() > 0) {
                Glide.with(this).load(result.get(0).getAvatar()).into(my_like_p1);
            }
            if (result.size() > 1) {
                Glide.with(this).load(result.get(0).getAvatar()).into(my_like_p1);
                Glide.with(this).load(result.get(1).getAvatar()).into(my_like_p2);
            }
            if (result.size() > 2) {
                Glide.with(this).load(result.get(0).getAvatar()).into(my_like_p1);
                Glide.with(this).load(result.get(1).getAvatar()).into(my_like_p2);
                Glide.with(this).load(result.get(2).getAvatar()).into(my_like_p3);
            }
            if (result.size() > 3) {
                Glide.with(this).load(result.get(0).getAvatar()).into(my_like_p1);
                Glide.with(this).load(result.get(1).getAvatar()).into(my_like_p2);
                Glide.with(this).load(result.get(2).getAvatar()).into(my_like_p3);
                Glide.with(this).load(result.get(3).getAvatar()).into(my_like_p4);
            }
            if (result.size() > 4) {
                Glide.with(this).load(result.get(0).getAvatar()).into(my_like_p1);
                Glide.with(this).load(result.get(1).getAvatar()).into(my_like_p2);
                Glide.with(this).load(result.get(2).getAvatar()).into(my_like_p3);
                Glide.with(this).load(result.get(3).getAvatar()).into(my_like_p4);
                Glide.with(this).load(result.get(4).getAvatar()).into(my_like_p5);
            }
            if (result.size() > 5) {
                Glide.with(this).load(result.get(0).getAvatar()).into(my_like_p1);
                Glide.with(this).load(result.get(1).getAvatar()).into(my_like_p2);
                Glide.with(this).load(result.get(2).getAvatar()).into(my_like_p3);
                Glide.with(this).load(result.get(3).getAvatar()).into(my_like_p4);
                Glide.with(this).load(result.get(4).getAvatar()).into(my_like_p5);
                Glide.with(this).load(result.get(5).getAvatar()).into(my_like_p6);
            }
        }
    }

    @OnClick(R.id.post)
    public void click() {
        Intent intent = new Intent(this, PostBlogAct.class);
        intent.putExtra("circle_id", circle_id);
        startActivity(intent);
    }

    @Override
    public void showQuanziList(QuanziListBean bean) {
        if (bean.isSuccess()) {
            // For a next-page response, an empty result ends load-more; otherwise the rows are
            // appended and the loading indicator is completed.
            if (loadMore) {
                if (bean.getResult().size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(bean.getResult());
                    adapter.loadMoreComplete();
                }
            } else {
                // For the first page or a refresh, a new adapter replaces the old one and drops
                // any appended pages.
                adapter = new QuanziRvAdapter(bean.getResult());
                rv.setAdapter(adapter);
            }

            // The listener is set again after every successful response, including onto a new
            // adapter. Each trigger advances currentPage before requesting, so the second page
            // sends offset 20 with limit 20.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {

                    loadMore = true;
                    currentPage++;
                    mPresenter.getQuanziList(circle_id, "" + currentPage * limit, "" + limit);
                }
            }, rv);
            // Turns load-more off when the rows do not fill the list, so a short first page does
            // not immediately request another.
            adapter.disableLoadMoreIfNotFullPage();
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the adapter handed to the callback, so appended pages are
                    // included and position indexes the combined list.
                    List<QuanziListBean.ResultBean> data = adapter.getData();
                    QuanziListBean.ResultBean resultBean = data.get(position);
                    int post_id = resultBean.getId();
                    Intent intent = new Intent(HuatiAct.this, QuanziDetailAct.class);
                    // Every extra except avatar is turned into a String with "" +, so they are all
                    // put as String extras.
                    intent.putExtra("post_id", "" + post_id);
                    intent.putExtra("id", resultBean.getUser_id() + "");
                    intent.putExtra("comment_num", "" + resultBean.getComment_count());
                    intent.putExtra("watch_num", "" + resultBean.getVisitor_count());
                    intent.putExtra("avatar", resultBean.getAvatar());
                    startActivity(intent);
                }
            });
        }
    }
}
