package com.example.base.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: subclasses give the row layout (getLayoutId) and bind a
 * row (convert). Row and child-view clicks go to the listeners with the row's item.
 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private List<T> data = new ArrayList<>();
    private Context context;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private OnItemClickListener<T> onItemClickListener;
    private OnItemChildClickListener<T> onItemChildClickListener;
    /** A view shown above the rows (setHeaderView), or null. */
    private View headerView;
    private static final int HEADER_VIEW = -1;

    public interface OnItemClickListener<T> {
        void onItemClick(T item, View view, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(T item, View view, int position);
    }

    protected abstract int getLayoutId();

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    /**
     * The context of the RecyclerView; set once the adapter is attached.
     */
    public Context getContext() {
        return context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Only stores the list; the caller notifies.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * Shows the given list (kept, not copied); null shows an empty list.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start + headerCount(), newData.size());
    }

    public void remove(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position + headerCount());
        notifyItemRangeChanged(position + headerCount(), data.size() - position);
    }

    public void remove(T item) {
        remove(data.indexOf(item));
    }

    /** Shows view above the rows, replacing an earlier header (the mall lists show their banner so). */
    public void setHeaderView(View view) {
        headerView = view;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? HEADER_VIEW : 0;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    protected int getDefItemCount() {
        return data.size();
    }

    @Override
    public int getItemCount() {
        return headerCount() + getDefItemCount();
    }

    /**
     * Ids of views inside a row whose clicks go to the OnItemChildClickListener.
     */
    public void addChildClickViewIds(int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
        onItemChildClickListener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return new BaseViewHolder(headerView);
        }
        BaseViewHolder holder = createBaseViewHolder(parent, getLayoutId());
        bindViewClickListener(holder, viewType);
        return holder;
    }

    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutId) {
        if (context == null) {
            context = parent.getContext();
        }
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Child ids may be added while binding, so this runs again after every convert. The position
     * is read at click time.
     */
    protected void bindViewClickListener(final BaseViewHolder holder, int viewType) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition() - headerCount();
                if (position >= 0) {
                    onItemClickListener.onItemClick(getItem(position), v, position);
                }
            });
        }
        if (onItemChildClickListener != null) {
            for (int viewId : childClickViewIds) {
                View child = holder.itemView.findViewById(viewId);
                if (child != null) {
                    child.setOnClickListener(v -> {
                        int position = holder.getAdapterPosition() - headerCount();
                        if (position >= 0) {
                            onItemChildClickListener.onItemChildClick(getItem(position), v, position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        position -= headerCount();
        convert(holder, getItem(position), position);
        bindViewClickListener(holder, holder.getItemViewType());
    }
}
