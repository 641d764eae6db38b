/*
 * Binds HomeLiveBeen live and video entries to a RecyclerView and chooses one of two layouts for
 * each position. getItemViewType picks the layout code, onCreateViewHolder inflates the matching
 * layout through ViewHolder.create, and onBindViewHolder fills the card from the entry's liveType,
 * subjectType, type and liveStatus. Taps go to two listener fields that are set from outside. Each
 * listener receives the holder, the bound entry and its position. addData appends to the same list
 * object the constructor received, so the caller's list and the adapter share that state.
 */
package com.velvotia.epai_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.HomeLiveBeen;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.utils.ShapeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import xyz.doikki.videoplayer.util.PlayerUtils;

public class VideoRecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * This is the list passed to the constructor, and addData grows it in place. Each adapter
     * position is used directly as an index into it.
     */
    private List<HomeLiveBeen.DataEntity.LiveListEntity> videos;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    /**
     * When this is false, the last position uses the "more" layout instead of a normal card. It is
     * only read when a view type is asked for, so changing it has no visible effect until rows are
     * bound again.
     */
    public boolean isHideMore=true;
    @Override
    public int getItemViewType(int position) {
        // With isHideMore false and 5 entries, position 4 returns 110 and positions 0 to 3 return
        // 119. With isHideMore true, every position returns 119.
        if (isHideMore == false&&position == videos.size()-1){
            return 110;
        }else {
            return 119;
        }
    }
    public VideoRecyclerViewAdapter(Context context, List<HomeLiveBeen.DataEntity.LiveListEntity> videos) {
        this.videos = videos;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh;
        // Code 110 inflates item_home_live_more, and every other code inflates item_home_live.
        if (viewType==110){
            vh = ViewHolder.create(context, R.layout.item_home_live_more, parent);
        }else {
            vh = ViewHolder.create(context, R.layout.item_home_live, parent);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The entry is fetched even for the "more" position, because the item click listener below
        // passes it on.
        final HomeLiveBeen.DataEntity.LiveListEntity videoBean = videos.get(position);
        if (getItemViewType(position)==119){
            holder.setText(R.id.tvTitle,videoBean.getLiveName());

            TextView viewStatus = (TextView) holder.getView(com.velrifen.cangbao.R.id.viewStatus);
            LinearLayout liveStatusLayout = (LinearLayout) holder.getView(R.id.liveStatusLl);
            ImageView liveAnim = (ImageView) holder.getView(com.velrifen.cangbao.R.id.liveAnim);
            LinearLayout llViewStatus = (LinearLayout) holder.getView(com.velrifen.cangbao.R.id.ll_viewstatus);
            TextView subscribeView = (TextView) holder.getView(R.id.subscribeView);
            ImageView imgPlay = (ImageView) holder.getView(R.id.imgPlay);
            ImageView imgLive = (ImageView) holder.getView(R.id.imgLive);
            ConstraintLayout liveItemLayout = (ConstraintLayout) holder.getView(R.id.live_item_cl);
            ImageView top_icon = (ImageView) holder.getView(R.id.home_kol_topicon);
            LinearLayout liveCardView = (LinearLayout) holder.getView(R.id.LiveCardView);
            TextView liveTypeTv = (TextView) holder.getView(R.id.liveTypeTv);
            ImageView imgBg = (ImageView) holder.getView(R.id.imgBg);


            ViewGroup.LayoutParams lp =liveCardView.getLayoutParams();
            lp.width= PlayerUtils.dp2px(context, 180);
            liveCardView.setLayoutParams(lp);
            // FIT_CENTER is set on every bind and only the liveType 2 branch switches to
            // CENTER_CROP. Without this reset, a recycled holder would keep the crop from an
            // earlier liveType 2 entry.
            imgLive.setScaleType(ImageView.ScaleType.FIT_CENTER);

            llViewStatus.setBackground(ShapeUtils.getDrable4(context, R.color.video_bgColor, R.color.video_bgColor, 2, 2, 2, 2));

            int liveType=videoBean.getLiveType();
            int subjectType=videoBean.getSubjectType();

            liveCardView.setBackground(context.getDrawable(R.drawable.shadow_11175));

            // The logo and name are made visible first because the liveType 9 branch hides them. A
            // recycled holder would otherwise stay hidden.
            holder.setVisibility(R.id.AucrLogoView,View.VISIBLE);
            holder.setVisibility(R.id.viewTxt,View.VISIBLE);
            // liveType 2 shows the head photo and real name. Types 1 and 5 show the Aucr logo and
            // abbreviation. Types 3 and 4 show the Aucr logo and abbreviation when subjectType is
            // 1, and otherwise a bundled logo with a fixed label. Type 9 hides both. Any other
            // value leaves whatever the holder showed before.
            if (liveType==2) {
                imgLive.setScaleType(ImageView.ScaleType.CENTER_CROP);
                top_icon.setVisibility(View.VISIBLE);
                imgBg.setVisibility(View.VISIBLE);
                GlideUtils.loadCircle(context, videoBean.getHeadPhoto(), (ImageView) holder.getView(R.id.AucrLogoView));
                holder.setText(R.id.viewTxt, videoBean.getRealName());
            } else if (liveType==1 || liveType==5) {
                top_icon.setVisibility(View.GONE);
                imgBg.setVisibility(View.INVISIBLE);
                GlideUtils.loadCircle(context, videoBean.getAucrLogo(), (ImageView) holder.getView(R.id.AucrLogoView));
                holder.setText(R.id.viewTxt, videoBean.getAucrAbbre());
            } else if(liveType==4){
                if (subjectType==1){
                    GlideUtils.loadCircle(context, videoBean.getAucrLogo(), (ImageView) holder.getView(R.id.AucrLogoView));
                    holder.setText(R.id.viewTxt, videoBean.getAucrAbbre());
                }else {
                    holder.setImgSrc(R.id.AucrLogoView,context.getResources().getDrawable(R.mipmap.gwc_logo));
                    holder.setText(R.id.viewTxt,"北京古玩城");
                    //古玩城
                }
            }else if (liveType==3){
                if (subjectType==1) {
                    GlideUtils.loadCircle(context, videoBean.getAucrLogo(), (ImageView) holder.getView(R.id.AucrLogoView));
                    holder.setText(R.id.viewTxt, videoBean.getAucrAbbre());
                }else {
                    holder.setImgSrc(R.id.AucrLogoView,context.getResources().getDrawable(R.mipmap.cb_logo));

                    holder.setText(R.id.viewTxt, "藏宝传家");
                }

            } else if (liveType == 9) {
                holder.setVisibility(R.id.AucrLogoView,View.INVISIBLE);
                holder.setVisibility(R.id.viewTxt,View.INVISIBLE);
            }

            // type 1 is drawn as a stream whose badge follows liveStatus: 0 is a preview, 1 is
            // live and 2 is a replay. type 2 is drawn as a video with a watch count. Any other
            // type leaves the badge views untouched.
            if (videoBean.getType()==1){
                GlideUtils.loadImageCircle(context, videoBean.getLiveTitlePic(), imgLive,6,6,6,6);
                //显示 预告
                if (videoBean.getLiveStatus() == 0) {
                    //预告
                    liveStatusLayout.setBackground(ShapeUtils.getDrable4(context, R.color.color_0F9A8C, R.color.color_0F9A8C, 2, 2, 2, 2));
                    viewStatus.setText(videoBean.getLiveStartTime());
                    liveTypeTv.setText("预告");
                    if (videoBean.getRemindState()==1){
                        subscribeView.setText("已订阅");
                    }else {
                        subscribeView.setText("订阅");
                    }
                    subscribeView.setVisibility(View.VISIBLE);
                    // Once System.currentTimeMillis() reaches getLiveStartTimeDate(), the
                    // subscribe button is hidden while the badge still reads "preview". For
                    // example, a start of 1,000,000 and a current time of 1,000,001 hide the
                    // button.
                    if (System.currentTimeMillis()>=videoBean.getLiveStartTimeDate()){
                        subscribeView.setVisibility(View.GONE);
                    }
                    imgPlay.setVisibility(View.GONE);
                    liveAnim.setVisibility(View.GONE);

                } else if (videoBean.getLiveStatus() == 1) {
                    //直播
                    liveStatusLayout.setBackground(ShapeUtils.getDrable4(context, R.color.red_primary, R.color.red_primary, 2, 2, 2, 2));
                    viewStatus.setText("围观 " + videoBean.getOnLookNum());
                    liveTypeTv.setText("正在播");
                    subscribeView.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.VISIBLE);
                    liveAnim.setVisibility(View.VISIBLE);
                    // Glide loads the bundled live_anim resource into the view made visible just
                    // above. The preview and replay branches hide this view again.
                    Glide.with(context).load(R.mipmap.live_anim).into(liveAnim);
                } else if (videoBean.getLiveStatus() == 2) {
                    //回放
                    liveStatusLayout.setBackground(ShapeUtils.getDrable4(context, R.color.gold_dark, R.color.gold_dark, 2, 2, 2, 2));
                    viewStatus.setText(videoBean.getOnLookNum());
                    liveTypeTv.setText("回放");
                    subscribeView.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.GONE);
                    liveAnim.setVisibility(View.GONE);
                }
            }else if (videoBean.getType()==2){//视频
                liveStatusLayout.setBackground(ShapeUtils.getDrable4(context, R.color.faq_selectColor, R.color.faq_selectColor, 2, 2, 2, 2));
                GlideUtils.loadImageCircle(context, videoBean.getVideoPic(), imgLive,6,6,6,6);
                viewStatus.setText("观看" + videoBean.getOnLookNum());
                liveTypeTv.setText("视频");
                subscribeView.setVisibility(View.GONE);
                imgPlay.setVisibility(View.GONE);
                liveAnim.setVisibility(View.GONE);
            }


            // A subscribe tap goes to the child-click listener with the holder, the entry and the
            // position captured at bind time. The tap is then reported to
            // SensorsDataAutoTrackHelper. If no listener is set, only the tracking call runs.
            subscribeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemChildClick(holder, videoBean, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else {
            if (isHideMore==false) {
                holder.getView(R.id.LiveCardView2).setVisibility(View.VISIBLE);
            }
        }

        // This is attached for both view types, so tapping the "more" row also calls onItemClick,
        // passing the last entry in the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, videoBean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * The old size is read before appending so the inserted range starts at the first new index.
     * For example, 10 entries plus 4 new ones gives notifyItemRangeInserted(10, 4).
     */
    public void addData(List<HomeLiveBeen.DataEntity.LiveListEntity> list) {
        int count = videos.size();
        videos.addAll(list);
        notifyItemRangeInserted(count, list.size());

    }

    /**
     * Item子View点击
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        // The click handlers read this field only when a tap happens, so replacing or clearing the
        // listener also affects rows that are already bound.
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Item点击
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
