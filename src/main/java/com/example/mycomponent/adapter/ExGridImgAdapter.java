/*
 * Shows picked images as a RecyclerView grid, followed by one "add" cell while fewer than
 * selectMax items are shown. getItemCount adds the extra slot, and getItemViewType marks the
 * position equal to list.size() as that add cell. onBindViewHolder then shows either the add
 * layout or a Glide-loaded thumbnail with a delete control. A delete removes the item from both
 * list and selectListLocal, notifies the adapter, then calls OnItemClickListener.onItemDelClick.
 * Every handled click is also passed to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.example.mycomponent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.mycomponent.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExGridImgAdapter extends RecyclerView.Adapter<ExGridImgAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Items shown as thumbnails; setList stores the caller's reference as is, so a delete here
     * removes the item from the caller's own list.
     */
    public List<LocalMedia> list = new ArrayList<>();
    /**
     * Deletes remove the matching entry with List.remove(Object), so matching follows LocalMedia's
     * equals; items not present are ignored.
     */
    public List<LocalMedia> selectListLocal = new ArrayList<>();
    /**
     * Once list.size() reaches this value, getItemCount drops the add cell.
     */
    private int selectMax = 9;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    protected OnItemClickListener mItemClickListener;
    protected OnRemoveClickListener mRemoveClickListener;
    /**
     * Read only at bind time, so changing it shows up on rows only after they are bound again.
     */
    public boolean canDel = true;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);

        void onItemDelClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }


    public void setLocalList(List<LocalMedia> localList) {
        this.selectListLocal = localList;
    }


    public void setOnRemoveClickListener(OnRemoveClickListener listener) {
        this.mRemoveClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // For example, with 3 items and selectMax 9 this returns 4 and position 3 is the add cell;
        // with 9 items it returns 9 and no add cell exists.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    public interface OnRemoveClickListener {
        void onRemoveClick(List<LocalMedia> list);
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public ExGridImgAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.ex_grid_img_item, viewGroup, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // Both branches give list.size(); the add cell is always the slot just past the last
        // image, and when the list is full getItemCount never reaches it.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Add cell: shows only the add layout, hides the delete control and forwards taps to the
        // constructor's listener.
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.addLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddPicClickListener.onAddPicClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // INVISIBLE rather than GONE keeps the delete control's space, so the add cell keeps
            // the same layout as image cells.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            viewHolder.addLl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addLl.setVisibility(View.GONE);
            if (canDel) {
                viewHolder.ll_del.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_del.setVisibility(View.GONE);
            }
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not taken from the bind argument,
                    // because earlier deletes shift rows without rebinding this holder.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        // Must run before list.remove, since it looks the item up through
                        // list.get(index).
                        selectListLocal.remove(list.get(index));
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the rows from index onward so their views match the shifted
                        // data; the count passed is the full remaining list size.
                        notifyItemRangeChanged(index, list.size());
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemDelClick(index, view);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            LocalMedia media = list.get(position);
            media.getMimeType();
            String path = "";
            // Picks the image to show: cut but not compressed uses the cut path, any compressed
            // item uses the compressed path, and everything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            if (media.isCompressed()) {
                // File.length() is in bytes and integer division gives whole KB, e.g. 150000 bytes
                // logs 146k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            // Crops to fill the cell, shows a color while loading, and caches both source and
            // transformed images on disk.
            RequestOptions ro = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.black_99)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(viewHolder.itemView.getContext())
                    .load(path)
                    .apply(ro)
                    .into(viewHolder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Set only when a listener exists at bind time; rows bound before
                // setOnItemClickListener get no tap handler until rebound.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;
        TextView tv_duration;
        LinearLayout addLl;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            addLl = (LinearLayout) view.findViewById(R.id.addLl);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Callback invoked when the add cell is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
