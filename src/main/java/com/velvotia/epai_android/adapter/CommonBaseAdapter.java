package com.velvotia.epai_android.adapter;

// Written for this build from its callers: the list adapter most of the app's lists subclass.

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Single-layout list: subclasses give the row layout and fill each row in convert. With load more
 * open, one footer row follows the items and shows the layout last set by setLoadingView or
 * setLoadEndView; while it shows the loading layout, binding it asks the load-more listener for
 * the next page. With no items and an empty view set, that view is the only row.
 */
public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int TYPE_COMMON_VIEW = 100001;
    private static final int TYPE_FOOTER_VIEW = 100002;
    private static final int TYPE_EMPTY_VIEW = 100003;

    protected Context mContext;
    protected List<T> mDatas;
    private boolean mOpenLoadMore;
    private int mFooterLayoutId;
    private boolean mLoadEnd;
    private View mEmptyView;
    private OnItemClickListener<T> mItemClickListener;
    private OnLoadMoreListener mLoadMoreListener;

    @SuppressWarnings("unchecked")
    public CommonBaseAdapter(Context context, List<? extends T> datas, boolean isOpenLoadMore) {
        mContext = context;
        mDatas = (List<T>) datas;
        mOpenLoadMore = isOpenLoadMore;
    }

    public CommonBaseAdapter(Context context, List<? extends T> datas) {
        this(context, datas, false);
    }

    protected abstract void convert(ViewHolder holder, T data, int position);

    protected abstract int getItemLayoutId();

    private int getDataCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    private boolean showEmpty() {
        return mEmptyView != null && getDataCount() == 0;
    }

    private boolean showFooter() {
        return mOpenLoadMore && mFooterLayoutId != 0 && getDataCount() > 0;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return 1;
        }
        return getDataCount() + (showFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return TYPE_EMPTY_VIEW;
        }
        if (position >= getDataCount()) {
            return TYPE_FOOTER_VIEW;
        }
        return TYPE_COMMON_VIEW;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY_VIEW) {
            if (mEmptyView.getParent() != null) {
                ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
            }
            return new ViewHolder(mEmptyView);
        }
        if (viewType == TYPE_FOOTER_VIEW) {
            FrameLayout footer = new FrameLayout(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(footer);
        }
        return ViewHolder.create(mContext, getItemLayoutId(), parent);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_EMPTY_VIEW) {
            return;
        }
        if (viewType == TYPE_FOOTER_VIEW) {
            FrameLayout footer = (FrameLayout) holder.itemView;
            footer.removeAllViews();
            LayoutInflater.from(mContext).inflate(mFooterLayoutId, footer, true);
            if (!mLoadEnd && mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(false);
            }
            return;
        }
        final T data = mDatas.get(position);
        convert(holder, data, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mItemClickListener != null && pos >= 0 && pos < getDataCount()) {
                    mItemClickListener.onItemClick(holder, mDatas.get(pos), pos);
                }
            }
        });
    }

    public CommonBaseAdapter<T> setOnItemClickListener(OnItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
        return this;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    public void setLoadingView(int layoutId) {
        mFooterLayoutId = layoutId;
        mLoadEnd = false;
    }

    public void setLoadEndView(int layoutId) {
        mFooterLayoutId = layoutId;
        mLoadEnd = true;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
    }

    /** Swaps the list; the caller notifies. */
    public void setmDatas(List<T> datas) {
        mDatas = datas;
    }

    /** Swaps the list and redraws it. */
    public void setData(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /** Swaps the list; the caller notifies (it may run off the main thread). */
    public void setNewData(List<T> datas) {
        mDatas = datas;
    }
}
