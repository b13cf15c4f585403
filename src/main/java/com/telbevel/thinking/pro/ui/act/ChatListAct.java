/*
 * Shows the chat sessions in pages of 20 and opens ChatDetailAct for the tapped session. loadAll
 * requests offset 0 and sets loadMore to false. The adapter's load-more callback sets loadMore,
 * increments currentPage and requests the next offset. showChatList reads loadMore to decide
 * between appending and rebuilding the adapter. A RefreshEvent from EventBus triggers the same
 * reload as a pull. The registration made in onCreate is removed in onDestroy.
 */
package com.telbevel.thinking.pro.ui.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.bean.ChatListBean;
import com.telbevel.thinking.pro.model.event.RefreshEvent;
import com.telbevel.thinking.pro.ui.contract.ChatContract;
import com.telbevel.thinking.pro.ui.presenter.ChatListPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 消息列表 as a screen of its own: the sessions 20 at a time, pull to refresh, load more on
 * scroll; a tap opens the chat (ChatDetailAct) of that session.
 */
public class ChatListAct extends BaseActivity<ChatListPresenter> implements ChatContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_left_image)
    ImageView title_left_image;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Null until the first successful reply. Every full reload replaces it with a new adapter.
     */
    private ChatListAdapter adapter;
    /**
     * Index of the last page loaded; 0 after a full refresh.
     */
    public int currentPage;
    /**
     * Whether the next reply is appended (load more) or replaces the list.
     */
    boolean loadMore;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_chat_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so that RefreshEvent posts reach refresh(). onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.chat_list_title_bar).setVisibility(View.VISIBLE);
        title.setText("消息");
        title.setTextColor(Color.WHITE);
        title_left_image.setImageResource(R.mipmap.back_white);

        rv.setLayoutManager(new LinearLayoutManager(this));
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAll();
            }
        });
        // Posted rather than called directly, so the spinner is set after the layout has been laid
        // out and actually shows on first open.
        refresh.post(new Runnable() {
            @Override
            public void run() {
                refresh.setRefreshing(true);
            }
        });
        loadAll();
    }

    @OnClick(R.id.title_left_image)
    public void click(View v) {
        finish();
    }

    /**
     * Reloads from the first page.
     */
    private void loadAll() {
        loadMore = false;
        currentPage = 0;
        // The presenter receives the offset and the count as strings. The first page is offset "0"
        // with 20 items.
        mPresenter.getChatList(getToken(), getuId(), "0", "20");
    }

    /**
     * Any RefreshEvent posted anywhere reloads from the first page and shows the spinner.
     */
    @Subscribe
    public void refresh(RefreshEvent e) {
        refresh.setRefreshing(true);
        loadAll();
    }

    @Override
    public void showChatList(ChatListBean bean) {
        refresh.setRefreshing(false);
        if (bean.isSuccess()) {
            // A load-more reply appends to the existing adapter. Any other successful reply falls
            // through and rebuilds the list.
            if (loadMore && adapter != null) {
                // an empty page is the end of the list
                if (bean.getList() == null || bean.getList().size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(bean.getList());
                    adapter.loadMoreComplete();
                }
                return;
            }
            // A new adapter drops the earlier pages and resets the load-more state.
            adapter = new ChatListAdapter(bean.getList());
            rv.setAdapter(adapter);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMore = true;
                    currentPage++;
                    // For example, after one extra page currentPage is 2, so the request asks for
                    // offset "40" and count "20".
                    mPresenter.getChatList(getToken(), getuId(), currentPage * 20 + "", "20");
                }
            }, rv);
            // Turns off load more when the first page does not fill the screen, so a short list
            // does not trigger a request straight away.
            adapter.disableLoadMoreIfNotFullPage();
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // getData includes the appended pages, so position indexes the whole combined
                    // list.
                    List<ChatListBean.ListBean> data = adapter.getData();
                    ChatListBean.ListBean item = data.get(position);
                    Intent in = new Intent(ChatListAct.this, ChatDetailAct.class);
                    // The ids are sent as strings by concatenating them with "".
                    in.putExtra("session_id", "" + item.getSession_id());
                    in.putExtra("from_id", "" + item.getFrom_id());
                    in.putExtra("to_id", "" + item.getTo_id());
                    in.putExtra("from", false);
                    in.putExtra("name", "" + item.getNick_name());
                    startActivity(in);
                }
            });
        } else {
            // Ends the load-more indicator after a failed page, so the list can ask again.
            if (loadMore && adapter != null) {
                adapter.loadMoreComplete();
            }
            // 登录过期: back to login
            if ("token error".equals(bean.getFailDesc())) {
                ActivityUtils.startActivity(this, LoginAct.class);
                finish();
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        refresh.setRefreshing(false);
        // Ends the load-more indicator on a network error as well, so the list does not stay stuck
        // in loading.
        if (loadMore && adapter != null) {
            adapter.loadMoreComplete();
        }
        super.showErrorMsg(msg);
    }

    private class ChatListAdapter extends BaseQuickAdapter<ChatListBean.ListBean, BaseViewHolder> {
        public ChatListAdapter(@Nullable List<ChatListBean.ListBean> data) {
            super(R.layout.adapter_rv_mymessage, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatListBean.ListBean item) {
            helper.setText(R.id.title, item.getNick_name());
            String content = item.getContent() == null ? "" : item.getContent();
            // Image and voice messages are shown by type: content ending in .jpg shows as 图片 and
            // content ending in .amr shows as 语音. A null content shows as an empty line.
            if (content.endsWith(".jpg")) {
                helper.setText(R.id.content, "图片");
            } else if (content.endsWith(".amr")) {
                helper.setText(R.id.content, "语音");
            } else {
                helper.setText(R.id.content, content);
            }
            // send_time is treated as milliseconds and shown as month-day, for example 03-07.
            helper.setText(R.id.time, TimeUtils.millis2String(item.getSend_time(), new SimpleDateFormat("MM-dd")));
            Glide.with(ChatListAct.this).load(item.getAvatar()).into((ImageView) helper.getView(R.id.like_avatar));
        }
    }
}
