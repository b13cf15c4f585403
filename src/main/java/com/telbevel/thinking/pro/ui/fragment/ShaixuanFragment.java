/*
 * Lists matched users filtered by city and tag, paged through a RecyclerView, with a grid of tag
 * buttons above the list. Setup reads the saved city, strips "市" from it, and then requests both
 * the first page of users and the tag list. The tag response builds a five-column GridView inside
 * layout_ll. Tapping a tag records its index in select for highlighting, stores it in tag and
 * reloads page one. showShaixuanList replaces or appends list data depending on loadMore. tag,
 * city and currentPage carry over into later load-more requests, so paging always keeps the
 * current filter.
 */
package com.telbevel.thinking.pro.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseFragment;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.bean.ShaixuanTagBean;
import com.telbevel.thinking.pro.ui.act.DetailInfoAct;
import com.telbevel.thinking.pro.ui.adapter.ShaixuanRvAdapter;
import com.telbevel.thinking.pro.ui.contract.ShaixuanContract;
import com.telbevel.thinking.pro.ui.presenter.ShaixuanListPresenter;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.telbevel.thinking.pro.utils.SizeUtils;
import com.telbevel.thinking.pro.widget.LinearLayoutManagerWraper;

import java.util.List;

public class ShaixuanFragment extends BaseFragment<ShaixuanListPresenter> implements ShaixuanContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    private ShaixuanRvAdapter adapter;
    /**
     * The filter sent until a tag is tapped.
     */
    String tag="0";
    /**
     * Size of a first-page request. Later pages use limit, which has the same value.
     */
    int total=20;
    boolean loadMore=false;
    public int currentPage=0;

    public int limit=20;
    private String city;
    @BindView(R.id.layout_ll)
    LinearLayout layout_ll;
    /**
     * Index of the highlighted tag. It starts at 0, so the first tag shows as selected before any
     * tap.
     */
    int select=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shaixuan;
    }

    @Override
    protected void initEventAndData() {
        city=SPUtils.getInstance().getString("city");
        rv.setLayoutManager(new LinearLayoutManagerWraper(_mActivity));
        loadMore=false;
        currentPage=0;
        // Removes every "市" from the city name, so "杭州市" is sent as "杭州".
        city = city.replace("市", "");
        mPresenter.getShaixuanList(getuId(),city,"0",""+total,tag);
        // The tag grid is only added to the layout once this separate response arrives.
        mPresenter.getShaixuanTag();

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showShaixuanTag(ShaixuanTagBean bean) {
            dissProgress();
            if (bean.isSuccess()) {
                final List<String> list = bean.getList();
                // Each successful tag response appends a new GridView to layout_ll.
                GridView gridView = new GridView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                gridView.setLayoutParams(layoutParams);
                gridView.setNumColumns(5);
                // The 10dp row spacing is converted to pixels.
                gridView.setVerticalSpacing(SizeUtils.dp2px(10));
                final GridAdapter gridAdapter = new GridAdapter(list);
                gridView.setAdapter(gridAdapter);
                layout_ll.addView(gridView);


                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        select=position;
                        // Redrawing makes getView repaint every cell against the new select value.
                        gridAdapter.notifyDataSetChanged();
                        loadMore = false;
                        // remember the chosen tag so that loading more pages keeps the same filter
                        tag = list.get(position);
                        // Resetting the page and loadMore makes the filtered response replace the
                        // list from offset "0".
                        currentPage = 0;
                        mPresenter.getShaixuanList(getuId(),city,"0",""+total,tag);

                    }
                });

            }
    }
    /**
     * getItem returns null and getItemId returns 0, so the click handler reads the tag text from
     * list by position instead. getView inflates a new cell on every call, ignoring convertView.
     */
    private class GridAdapter extends BaseAdapter {
        private List<String> list;

        public GridAdapter(List<String> list) {
            this.list = list;
        }



        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = View.inflate(parent.getContext(), R.layout.text, null);

            TextView rb = (TextView) view.findViewById(R.id.shaixuan_all);
            String text = list.get(position);
            rb.setText(text);
            // Highlighting compares against the fragment's select field, so only one cell is shown
            // as checked.
            if(position == select){
                rb.setBackgroundResource(R.mipmap.shaixuan_check);
                rb.setTextColor(Color.WHITE);
            }
            else
            {
                rb.setBackgroundResource(R.mipmap.shaixuan_uncheck);
                rb.setTextColor(Color.parseColor("#333333"));
            }


            return view;

        }
    }

    @Override
    public void showShaixuanList(YuanfenBean bean) {
        dissProgress();
        if (bean.isSuccess()){
            if (loadMore){
                // An empty page ends load-more for the current list.
                if (bean.getResult().size()==0){
                    adapter.loadMoreEnd();
                }else {
                    adapter.addData(bean.getResult());
                    adapter.loadMoreComplete();
                }
            }else {
                // A first load or a tag change swaps in a new adapter holding only this page.
                adapter = new ShaixuanRvAdapter(bean.getResult());
            rv.setAdapter(adapter);
        }

            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMore=true;
                    currentPage++;
                    // After one scroll, currentPage is 1, so this asks for offset "20" and limit
                    // "20" with the same city and tag.
                    mPresenter.getShaixuanList(getuId(),city,""+(currentPage*20),""+limit,tag);
                }
            }, rv);
            adapter.disableLoadMoreIfNotFullPage();

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<YuanfenBean.ResultBean> data =  adapter.getData();
                    YuanfenBean.ResultBean resultBean = data.get(position);

                    Intent intent = new Intent(_mActivity, DetailInfoAct.class);
                    Bundle bundle = new Bundle();
                    // The whole row object is passed as a Serializable under "data" for
                    // DetailInfoAct to read.
                    bundle.putSerializable("data",resultBean);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }

            });
        } else if (loadMore) {
            // the page failed: ask for it again on the next scroll to the end
            currentPage--;
            adapter.loadMoreFail();
        }
    }
}
