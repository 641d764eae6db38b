/*
 * Base adapter that binds a list to rows which all use one layout. The constructor stores the
 * context, layout id and data list. onCreateViewHolder builds each row through ViewHolder.create
 * with that layout, and onBindViewHolder passes the holder, its item and its position to the
 * subclass's convert. Subclasses only write convert.
 */
package com.velvotia.epai_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * 数据
     */
    protected List<T> mDatas;
    /**
     * 布局加载器
     */
    protected LayoutInflater mInflater;
    /**
     * 布局
     */
    protected int mLayoutId;

    /**
     * Keeps the caller's list as given, so changes to it show after a notify call and the row
     * count follows its size.
     */
    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mLayoutId = layoutId;
        this.mDatas = datas;

    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses mLayoutId, whatever viewType RecyclerView passes in.
        ViewHolder viewHolder = ViewHolder.create(mContext, mLayoutId, parent);
        return viewHolder;
    }

    /**
     * 用于绑定数据
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //去绑定数据
        convert(holder, mDatas.get(position), position);
    }

    /**
     * item数量
     */
    @Override
    public int getItemCount() {
        // Every list entry becomes a row, with no cap.
        return mDatas.size();
    }


    /**
     * 抽象方法，由子类实现
     */
    public abstract void convert(ViewHolder holder, T item, int position);


}
