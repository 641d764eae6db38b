/*
 * Shows the user's picked media as a RecyclerView grid, adding one extra "add" tile at the end
 * while fewer than selectMax items are picked. Every tile uses the same layout, and binding
 * decides whether it acts as the add tile or as an image tile. The add tile calls the
 * onAddPicClickListener given to the constructor. An image tile loads the cropped, compressed or
 * original file through Glide, and its delete control removes the entry from the shared list and
 * tells the RecyclerView. setList and setSelectMax only store their values and do not call any
 * notify method.
 */
package com.velvotia.epai_android.adapter;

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
import com.velvotia.epai_android.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View type for the trailing add tile; it sits at position list.size().
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * View type for every tile that shows a picked media item.
     */
    public static final int TYPE_PICTURE = 2;
    /**
     * Deleting a tile removes the item from this very list object, so a list handed to setList is
     * changed in place.
     */
    public List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    protected OnItemClickListener mItemClickListener;
    protected OnRemoveClickListener mRemoveClickListener;
    /**
     * Upper limit on picked items; the add tile is hidden once the list reaches this size.
     */
    private int selectMax = 9;
    private Context context;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and 3 items this returns 4, and position 3 is the add tile; with 9
        // items it returns 9 and there is no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; onBindViewHolder switches addLl and ll_del
        // visibility instead.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    private boolean isShowAddItem(int position) {
        // With 3 items only position 3 matches; when the list is full, getItemCount stops before
        // that position.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        //少于最大数量时，显示继续添加的图标

        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            viewHolder.addLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // INVISIBLE keeps the delete control's space in the layout, while image tiles hide
            // addLl with GONE.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
            viewHolder.addLl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.addLl.setVisibility(View.GONE);
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, because earlier deletions shift tiles
                    // after the bound position goes stale.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标不一致
                    if (index != RecyclerView.NO_POSITION) {
                        // Remove, then notifyItemRemoved, then rebind from index so later tiles
                        // get their new positions; once the list drops below selectMax,
                        // getItemCount brings the add tile back.
                        list.remove(index);
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, list.size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            LocalMedia media = list.get(position);
            media.getMimeType();
            String path = "";
            // A cropped but uncompressed item uses the crop path, any compressed item uses the
            // compress path, and everything else uses the original path.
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

            if(media.isCompressed()){
                // Integer division by 1024 gives whole kilobytes, so a 2560-byte file logs "2k".
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::",media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            // Glide center-crops into the tile, shows a flat color while loading, and caches both
            // source and transformed images on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.black_99)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(viewHolder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(viewHolder.mImg);

            // The item listener is checked at bind time, so a listener set later only reaches
            // tiles bound after it is set.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the position at click time rather than the one this
                        // tile was bound with.
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * One holder type serves both add and image tiles, because they share a layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del, addLl;
        TextView tv_duration;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
            addLl = (LinearLayout) view.findViewById(R.id.addLl);
            tv_duration = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Read only when image tiles are bound, so call it before the grid is filled.
        this.mItemClickListener = listener;
    }

    /**
     * 设置删除图片的回调
     *
     * @param listener
     */
    public void setOnRemoveClickListener(OnRemoveClickListener listener) {
        this.mRemoveClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Callback that receives the current media list.
     */
    public interface OnRemoveClickListener {
        void onRemoveClick(List<LocalMedia> localMediaList);
    }

    /**
     * Fired when the add tile is tapped.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

}
