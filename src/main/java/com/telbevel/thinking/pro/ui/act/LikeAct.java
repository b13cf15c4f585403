/*
 * Lists the current user's likes in pages of 20, requested from the presenter with the token and
 * user_id read from SPUtils. The title counts the "likes" list passed in the intent extras, while
 * the rows come from the presenter's responses. The first page replaces the adapter, and later
 * pages are appended on scroll. A failed next-page response steps currentPage back so the adapter
 * can retry.
 */
package com.telbevel.thinking.pro.ui.act;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.bean.LikesBean;
import com.telbevel.thinking.pro.model.bean.MyBean;
import com.telbevel.thinking.pro.ui.adapter.LikeRvAdapter;
import com.telbevel.thinking.pro.ui.contract.LikeContract;
import com.telbevel.thinking.pro.ui.presenter.LikePresenter;
import com.telbevel.thinking.pro.utils.SPUtils;

import java.util.List;

public class LikeAct extends BaseActivity<LikePresenter> implements LikeContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_left_image)
    ImageView title_left_image;

    @BindView(R.id.title)
    TextView title;

    private LikeRvAdapter adapter;
    boolean loadMore;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_like;
    }

    private String token;
    private String id;

    @Override
    protected void initEventAndData() {
        loadMore=false;
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The extras must hold a "likes" parcelable list; here it is used only for the count shown
        // in the title.
        List<MyBean.ListBean.LikesBean> likes = getIntent().getExtras().getParcelableArrayList("likes");
        title_left_image.setVisibility(View.VISIBLE);
        title_left_image.setImageResource(R.mipmap.back_white);
        title.setText("喜欢(" + likes.size()+")");
        title.setTextColor(Color.WHITE);
        title_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        token=SPUtils.getInstance().getString("token");
        id=SPUtils.getInstance().getString("user_id");
        // currentPage is 0 at this point, so the first request sends "0"; later pages send
        // currentPage * 20.
        mPresenter.getLikes(token,id,""+currentPage,"20");
    }
    int currentPage=0;
    @Override
    public void showLikes(LikesBean bean) {
        dissProgress();
        if (bean.isSuccess()){
            if (loadMore){
                if (bean.getList().size()==0){
                    adapter.loadMoreEnd();
                }else{
                    adapter.addData(bean.getList());
                    adapter.loadMoreComplete();
                }
            }else{
                // A response that is not for a next page replaces the adapter and all rows shown
                // so far.
                adapter=new LikeRvAdapter(bean.getList());
                rv.setAdapter(adapter);
            }
            // The listener is re-set after every success. For example, the third trigger raises
            // currentPage to 3 and requests offset 60.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMore=true;
                    currentPage++;
                    mPresenter.getLikes(token,id,""+currentPage*20,"20");
                }
            },rv);
            adapter.disableLoadMoreIfNotFullPage();
        } else if (loadMore) {
            // the page failed: ask for it again on the next scroll to the end
            currentPage--;
            adapter.loadMoreFail();
        }
    }
}
