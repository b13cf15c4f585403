// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a RecyclerView.Adapter that binds a list
// through convert(), reports item and child clicks, and asks for more at the end / earlier at the start.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows are inflated from one layout (or one per view type in BaseMultiItemQuickAdapter); the
 * holder handed to convert() is a BaseViewHolder (the only holder type the app's adapters use).
 * <p>
 * Load-more: once a listener is set, binding the last row posts one onLoadMoreRequested() unless
 * a load is running (until loadMoreComplete) or the end was reached (loadMoreEnd).
 * Up-fetch: when enabled, binding a row at or above the start position posts one onUpFetch().
 * Both are posted on the RecyclerView, never called inside onBindViewHolder.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface UpFetchListener {
        void onUpFetch();
    }

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    private boolean mLoadMoreEnd;
    /** set by disableLoadMoreIfNotFullPage(); decided when the last row is first bound, after layout */
    private boolean mCheckFullPage;

    private UpFetchListener mUpFetchListener;
    private boolean mUpFetchEnable;
    private int mStartUpFetchPosition;
    private boolean mUpFetchPosted;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    /** for adapters whose layout depends on the view type (BaseMultiItemQuickAdapter) */
    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    /** the layout of a row of the given view type */
    protected int getLayoutResId(int viewType) {
        return mLayoutResId;
    }

    public List<T> getData() {
        return mData;
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position);
    }

    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void addData(int position, Collection<? extends T> newData) {
        mData.addAll(position, newData);
        notifyItemRangeInserted(position, newData.size());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(getLayoutResId(viewType), parent, false);
        @SuppressWarnings("unchecked")
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
        if (position <= mStartUpFetchPosition) {
            postUpFetch();
        }
        if (position == mData.size() - 1) {
            postLoadMore();
        }
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    void dispatchItemChildClick(View view, int position) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    // ---- load more ----

    /** turns load-more on; a reached end (loadMoreEnd) stays reached */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        if (recyclerView != null) {
            mRecyclerView = recyclerView;
        }
    }

    /** the page asked for has been added: the next time the last row is bound, ask again */
    public void loadMoreComplete() {
        mLoading = false;
    }

    /** the page asked for failed: the next time the last row is bound, ask for it again */
    public void loadMoreFail() {
        mLoading = false;
    }

    /** there is no more to load: never ask again */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadMoreEnd = true;
    }

    /**
     * Turns load-more off if all the rows fit on the screen (the first and the last row are both
     * wholly shown), since then no scroll could ever ask for the next page.
     */
    public void disableLoadMoreIfNotFullPage() {
        mCheckFullPage = true;
    }

    private void postLoadMore() {
        if (mLoadMoreListener == null || !mLoadMoreEnable || mLoading || mLoadMoreEnd || mRecyclerView == null) {
            return;
        }
        mLoading = true;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mCheckFullPage) {
                    mCheckFullPage = false;
                    if (!isFullPage()) {
                        mLoadMoreEnable = false;
                    }
                }
                if (mLoadMoreListener == null || !mLoadMoreEnable || mLoadMoreEnd) {
                    mLoading = false;
                    return;
                }
                mLoadMoreListener.onLoadMoreRequested();
            }
        });
    }

    private boolean isFullPage() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return true;
        }
        LinearLayoutManager linear = (LinearLayoutManager) manager;
        return !(linear.findFirstCompletelyVisibleItemPosition() == 0
                && linear.findLastCompletelyVisibleItemPosition() == getItemCount() - 1);
    }

    // ---- up fetch ----

    public void setUpFetchEnable(boolean upFetchEnable) {
        mUpFetchEnable = upFetchEnable;
    }

    public void setStartUpFetchPosition(int startUpFetchPosition) {
        mStartUpFetchPosition = startUpFetchPosition;
    }

    public void setUpFetchListener(UpFetchListener listener) {
        mUpFetchListener = listener;
    }

    private void postUpFetch() {
        if (!mUpFetchEnable || mUpFetchListener == null || mUpFetchPosted || mRecyclerView == null) {
            return;
        }
        mUpFetchPosted = true;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mUpFetchPosted = false;
                if (mUpFetchEnable && mUpFetchListener != null) {
                    mUpFetchListener.onUpFetch();
                }
            }
        });
    }
}
