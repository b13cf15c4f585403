/*
 * Shows the user's chat sessions in a pull-to-refresh list and asks the presenter for them in
 * pages of 20 entries, passing the offset as a string. Requests start from initEventAndData, a
 * swipe, a RefreshEvent or the adapter's load-more callback, and every reply comes back through
 * showChatList. The shared fields loadMore and currentPage tell that reply whether to rebuild the
 * list or append to it. A fresh load resets them to false and 0, a load-more sets loadMore and
 * advances currentPage, and a failed page steps it back. Tapping a row opens ChatDetailAct for
 * that session.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbevel.thinking.pro.model.event.RefreshEvent;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseFragment;
import com.telbevel.thinking.pro.bean.ChatListBean;
import com.telbevel.thinking.pro.record.AudioRecorderButton;
import com.telbevel.thinking.pro.ui.act.ChatDetailAct;
import com.telbevel.thinking.pro.ui.act.LoginAct;
import com.telbevel.thinking.pro.ui.contract.ChatContract;
import com.telbevel.thinking.pro.ui.presenter.ChatListPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageFragment extends BaseFragment<ChatListPresenter> implements ChatContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    AudioRecorderButton mAudioRecorderButton;
    /**
     * Created on the first successful reply to a fresh load and replaced on each later one. The
     * load-more branch can use it because only this adapter's own listener sets loadMore.
     */
    private MessageRvListAdapter adapter;
    /**
     * Index of the last page asked for; its offset is currentPage * 20, so page 2 starts at entry
     * 40.
     */
    public int currentPage;
    /**
     * True while the pending request is a further page, so showChatList appends instead of
     * replacing the list.
     */
    boolean loadMore;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_chat_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance and paired with the unregister in onDestroy, so
        // refresh() receives RefreshEvent in between.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEventAndData() {
        // Posted so the spinner is switched on after the view has been laid out.
        refresh.post(new Runnable() {
            @Override
            public void run() {
                refresh.setRefreshing(true);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        loadMore = false;
        currentPage = 0;
        mPresenter.getChatList(getToken(), getuId(), "0", "20");
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // a refresh starts over from the first page
                loadMore = false;
                currentPage = 0;
                mPresenter.getChatList(getToken(), getuId(), "0", "20");
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refresh(RefreshEvent e){
        // Any posted RefreshEvent reloads from the first page with the spinner shown, just like a
        // swipe.
        refresh.post(new Runnable() {
            @Override
            public void run() {
                refresh.setRefreshing(true);
            }
        });
        loadMore = false;
        currentPage = 0;
        mPresenter.getChatList(getToken(), getuId(), "0", "20");
    }

    @Override
    public void showChatList(ChatListBean bean) {
        // Stops the spinner for every reply, success or failure, before branching.
        refresh.setRefreshing(false);
        if (bean.isSuccess()) {
            if (loadMore) {
                if ((bean.getList().size() == 0)) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(bean.getList());
                    adapter.loadMoreComplete();
                }

            } else {
                // A fresh load replaces the adapter, dropping any pages appended before.
                adapter = new MessageRvListAdapter(bean.getList());
                rv.setAdapter(adapter);
            }
            // Both listeners are attached again after every successful reply, so a new adapter
            // from a fresh load gets them as well.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMore = true;
                    // Advanced before the request: after the first page it becomes 1, and the
                    // offset sent is "20".
                    currentPage++;
                    // offset of the next page of 20 entries
                    mPresenter.getChatList(getToken(), getuId(), currentPage * 20 + "", "20");
                }
            }, rv);
            // Turns load-more off when the loaded items do not fill the list, so a short list does
            // not ask for another page.
            adapter.disableLoadMoreIfNotFullPage();
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This adapter is the listener's parameter, which hides the field of the same
                    // name.
                    List<ChatListBean.ListBean> data = adapter.getData();
                    ChatListBean.ListBean resultBean = data.get(position);
                    String session_id = resultBean.getSession_id();
                    int from_id = resultBean.getFrom_id();
                    int to_id = resultBean.getTo_id();
                    Intent in = new Intent(_mActivity,ChatDetailAct.class);
                    // Every id is sent as a String built by concatenation; a null session id would
                    // arrive as the text "null".
                    in.putExtra("session_id",""+session_id);
                    in.putExtra("from_id",""+from_id);
                    in.putExtra("to_id",""+to_id);
                    in.putExtra("from",false);
                    in.putExtra("name",""+resultBean.getNick_name());
                    startActivity(in);
                }
            });
        } else {
            // A reply failing with exactly "token error" sends the user to login and closes this
            // activity. Any other failure of a further page lets it be asked for again.
            if ("token error".equals(bean.getFailDesc())) {
                ActivityUtils.startActivity(_mActivity, LoginAct.class);
                _mActivity.finish();
            } else if (loadMore) {
                // Steps back the page advanced in the listener: a failed page 2 returns
                // currentPage to 1, so the retry asks for offset "40" again.
                currentPage--;
                adapter.loadMoreFail();
            }
        }
    }

    private class MessageRvListAdapter extends BaseQuickAdapter<ChatListBean.ListBean, BaseViewHolder> {
        public MessageRvListAdapter(@Nullable List<ChatListBean.ListBean> data) {
            super(R.layout.adapter_rv_mymessage, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChatListBean.ListBean item) {
            helper.setText(R.id.title, item.getNick_name());
            // Content that ends in .jpg or .amr is shown as a fixed label instead of the raw text;
            // the match is case-sensitive.
            if(item.getContent().endsWith(".jpg")){
                helper.setText(R.id.content,"图片");
            }else if(item.getContent().endsWith(".amr")){
                helper.setText(R.id.content,"语音");
            }else{
                helper.setText(R.id.content, item.getContent());
            }
            // The send time is shown with the MM-dd pattern only, so the year and time of day are
            // not displayed.
            helper.setText(R.id.time, TimeUtils.millis2String(item.getSend_time(), new SimpleDateFormat("MM-dd")));
            // Glide loads the avatar into the row's image, tied to the hosting activity.
            Glide.with(_mActivity).load(item.getAvatar()).into((ImageView) helper.getView(R.id.like_avatar));
        }
    }
}
