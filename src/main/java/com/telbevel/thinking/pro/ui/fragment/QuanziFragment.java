/*
 * Shows a paged feed of circle posts in a RecyclerView and opens either a topic screen or a post's
 * detail screen on taps. initEventAndData asks the presenter for the first page. showQuanziList
 * either builds a fresh adapter or appends to the current one, depending on loadMore, and then
 * attaches the load-more and item-click listeners again. loadMore and currentPage are shared by
 * the scroll listener, the RefreshEvent handler and the result callback, so each request path sets
 * them before it calls the presenter. The fragment listens on the default EventBus from onCreate
 * until onDestroy, so a posted RefreshEvent reloads page one.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbevel.thinking.pro.model.event.RefreshEvent;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseFragment;
import com.telbevel.thinking.pro.bean.QuanziListBean;
import com.telbevel.thinking.pro.ui.act.HuatiAct;
import com.telbevel.thinking.pro.ui.act.QuanziDetailAct;
import com.telbevel.thinking.pro.ui.adapter.QuanziRvAdapter;
import com.telbevel.thinking.pro.ui.contract.QuanziListContract;
import com.telbevel.thinking.pro.ui.presenter.QuanziListPresenter;
import com.telbevel.thinking.pro.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuanziFragment extends BaseFragment<QuanziListPresenter> implements QuanziListContract.View {
    List<QuanziListBean.ResultBean> data = new ArrayList<>();
    @BindView(R.id.rv_quanzi)
    RecyclerView rv;
    private QuanziRvAdapter adapter;
    @BindView(R.id.test)
    ImageView imageView;
    /**
     * limit is the page size sent with each request. currentPage is the page index, and it is
     * turned into an offset of currentPage*20, so page 2 asks for offset "40".
     */
    int limit=20;
    int currentPage=0;
    /**
     * When true, the next successful response is appended to the adapter. When false, the response
     * replaces the adapter's contents.
     */
    boolean loadMore=false;
    private int mCurrentCounter;
    /**
     * The last topic tapped, sent to HuatiAct as its circle_id; the feed itself always asks for
     * "0" (all circles).
     */
    String type="0";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quanzi;
    }

    @Override
    protected void initEventAndData() {
        loadMore=false;
        currentPage=0;

        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new DividerItemDecoration(_mActivity, LinearLayoutManager.VERTICAL));

        // The first request uses circle "0", offset "0" (currentPage was just reset) and limit
        // "20".
        mPresenter.getQuanziList("0",""+currentPage,""+limit);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }
    /**
     * Every id listed in the annotation has a case below, which maps the six layouts to types "1"
     * to "6". That type is then passed on as circle_id.
     */
    @OnClick({R.id.layout_tongcheng, R.id.layout_huati, R.id.layout_liangxin,R.id.layout_ziwo,R.id.layout_zhichang,R.id.layout_xingqu})
    public void click(View v){
        loadMore=false;
        Intent intent = new Intent(_mActivity, HuatiAct.class);
       switch (v.getId()){
           case R.id.layout_tongcheng:
               type="1";
                break;
               case R.id.layout_huati:
               type="2";
                break;
               case R.id.layout_liangxin:
               type="3";
               break;

               case R.id.layout_ziwo:
               type="4";
               break;
               case R.id.layout_zhichang:
               type="5";
               break;
               case R.id.layout_xingqu:
               type="6";
               break;

       }
        intent.putExtra("circle_id",type);
        startActivity(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void refresh(RefreshEvent event){
        loadMore=false;
        currentPage=0;
        // These literals match the first-page request. Resetting loadMore makes the response build
        // a new adapter instead of appending.
        mPresenter.getQuanziList("0","0","20");
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showQuanziList(final QuanziListBean bean) {
        if (bean.isSuccess()){
            if (loadMore){//说明是加载跟多，直接添加数据
                // An empty page stops further load-more calls. currentPage is then stepped back so
                // it points at the last page that actually had data.
                if (bean.getResult().size()==0){
                    adapter.loadMoreEnd();
                    currentPage--;
                }else {
                    adapter.addData(bean.getResult());
                    mCurrentCounter = adapter.getData().size();
                    adapter.loadMoreComplete();
                }
            }else {
                // Replacing the adapter drops any pages appended earlier, so a refresh shows only
                // page one.
                adapter = new QuanziRvAdapter(bean.getResult());//适配器初始化，添加数据
                mCurrentCounter = adapter.getData().size();
                rv.setAdapter(adapter);
            }

            // The listener is attached again after every successful response, including on a newly
            // built adapter. On the first scroll to the end after the initial load, currentPage
            // becomes 1 and the request asks for offset "20".
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {//这是加载更多
                @Override
                public void onLoadMoreRequested() {
                    loadMore=true;
                    currentPage++;
                    mPresenter.getQuanziList("0",""+(currentPage*20),""+limit);
                }
            }, rv);
            // If the loaded rows don't fill the screen, load-more is switched off, so a short list
            // never triggers an extra request.
            adapter.disableLoadMoreIfNotFullPage();

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reading from the adapter's own data means the position also reaches rows
                    // from appended pages.
                    List<QuanziListBean.ResultBean> data = adapter.getData();
                    QuanziListBean.ResultBean resultBean = data.get(position);
                    int post_id = resultBean.getId();
                    int user_id = resultBean.getUser_id();
                    LogUtils.v("user_id",user_id);
                    int comment_num = resultBean.getComment_count();
                    int visitor_count = resultBean.getVisitor_count();
                    Intent intent = new Intent(_mActivity, QuanziDetailAct.class);
                    // The ids and counts are sent as strings, built by concatenating them with "".
                    intent.putExtra("post_id",""+post_id);
                    intent.putExtra("id",""+user_id);
                    intent.putExtra("comment_num",""+comment_num);
                    intent.putExtra("watch_num",""+visitor_count);
                    intent.putExtra("avatar",resultBean.getAvatar());//发布人的头像
                    startActivity(intent);
                }
            });

        } else if (loadMore) {
            // the page failed: ask for it again on the next scroll to the end
            currentPage--;
            // A failed first load or refresh (loadMore false) changes nothing on screen.
            adapter.loadMoreFail();
        }
    }
}
