/*
 * Shows home-page hot auction sessions as RecyclerView rows built from a list of session beans.
 * onBindViewHolder fills each row with the name, pictures, lot range, a time label, a live tag and
 * up to five labels, and sets a click that opens SessionDetailActivity. When the time text is the
 * pre-start countdown, the row runs its own CountDownTimeUtils timer toward the session start. The
 * holder keeps that timer with its absolute end time and a paused flag; bind resets them,
 * detaching cancels the timer, and reattaching restarts it with the time left.
 */
package com.velvotia.epai_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.bean.HomeHotPaiBean;
import com.velvotia.epai_android.fragment.HomeFragment;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.utils.ViewUtils;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SCEventRouteUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HotPaiAdapter extends RecyclerView.Adapter<HotPaiAdapter.ViewHolder> {

    private Context context;
    private List<HomeHotPaiBean.DataBean.AuctionBOListBean.SessionBOListBean> data;
    private long serverTime;//服务器当前时间
    /**
     * Sent as the detail page's commodityDetailSouce extra, and compared with
     * SCEventRouteUtils.honePositionWorld to decide whether a click also records a home event.
     */
    private String elementPosition;

    public HotPaiAdapter(Context context, List<HomeHotPaiBean.DataBean.AuctionBOListBean.SessionBOListBean> data, long serverTime,String elementPosition) {
        this.context = context;
        this.data = data;
        this.serverTime = serverTime;
        this.elementPosition = elementPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_width and layout_height from the XML are not
        // applied as RecyclerView layout params.
        return new ViewHolder(View.inflate(context, R.layout.item_home_hotpai, null));
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        HomeHotPaiBean.DataBean.AuctionBOListBean.SessionBOListBean bean = data.get(position);
        final int sessionId = bean.getSessionId();
        holder.tvDesc.setText(bean.getSessionName());
        GlideUtils.loadImage(context, bean.getSessionPic(), holder.im);
        GlideUtils.loadImageGao(context, bean.getSessionPic(), holder.imGao);
        // Shows the lot range; for example, min 3 and max 12 give "Lot 3-12".
        holder.tvLot.setText("Lot " + bean.getMinLotNo() + "-" + bean.getMaxLotNo());
        String time;
        // Kept final for the click listener: a value of 1 sends only the session id, and any other
        // value also sends elementPosition.
        final int routeType = DateUtils.getRoute(bean.getSessionDesStatus(), bean.getLiveStatus(), bean.getSessionStartTime(), System.currentTimeMillis());
        time = DateUtils.getTimeWorld(bean.getSessionDesStatus(), bean.getLiveStatus(), bean.getVedioStartTime(), bean.getSessionStartTime(), bean.getAppSessionStatResumeAt(), System.currentTimeMillis());
        // Holders are recycled, so the timer from an earlier bind is cancelled first; otherwise it
        // would keep writing another session's countdown into tvTime.
        if (holder.countDownTimeUtils != null) {
            holder.countDownTimeUtils.cancelTimer();
        }
        // Reset so the attach listener does not restart a countdown that was paused for an earlier
        // item.
        holder.countDownPaused = false;
        // The countdown branch is chosen when the text contains the "time left until start"
        // phrase; the duration is start minus now with one-second ticks, so a start 90,000 ms
        // ahead gives a 90-second countdown.
        if (time.contains("距离开拍还剩")) {
            // Stored as an absolute time so the attach listener can recompute what is left after
            // the row has been off screen.
            holder.countDownEndTime = bean.getSessionStartTime();
            holder.countDownTimeUtils = new CountDownTimeUtils(holder.tvTime, bean.getSessionStartTime() - System.currentTimeMillis(), 1000);
            holder.countDownTimeUtils.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                @Override
                public void finish() {
                    holder.countDownTimeUtils.cancelTimer();
                }
            });
            holder.countDownTimeUtils.start();
        } else {
            // Zero means the row has no countdown, so the detach and attach handlers leave it
            // alone.
            holder.countDownEndTime = 0;
            holder.tvTime.setText(Html.fromHtml(time));
        }
        //判断直播状态是否显示直播中tag
        final int liveStatus = bean.getLiveStatus();//1直播中
        final int sessionStatus = bean.getSessionDesStatus();
        // The live tag appears only when session status and live status are both 1; interaction
        // state 1 then picks the chat icon and interactive-live text, and any other value picks
        // the plain live icon.
        if (sessionStatus == 1 && liveStatus == 1) {
            holder.ll_remind.setVisibility(View.VISIBLE);
            if (bean.getInteractionState() == 1) {//互动中
                Glide.with(context).load(R.mipmap.home_live_chat).into(holder.ivBroadcast_ing);
                holder.tvRemind.setText("互动直播中…");
            } else {
                Glide.with(context).load(R.mipmap.home_liveing).into(holder.ivBroadcast_ing);
                holder.tvRemind.setText("正在直播中…");
            }
        } else {
            holder.ll_remind.setVisibility(View.GONE);
        }
        if (sessionStatus == 2) {
            holder.tvJiepai.setVisibility(View.VISIBLE);
        } else {
            holder.tvJiepai.setVisibility(View.GONE);
        }
        if (bean.getDicLabelInfoList() != null && bean.getDicLabelInfoList().size() > 0) {
            List<String> list = new ArrayList<>();
            list.clear();
            List<HomeHotPaiBean.DataBean.AuctionBOListBean.SessionBOListBean.DicLabelInfoListBean> dicLabelInfoList = bean.getDicLabelInfoList();
            // The i <= 4 bound caps the labels at indices 0 to 4, so a session with seven labels
            // shows its first five.
            for (int i = 0; i < dicLabelInfoList.size() && i <= 4; i++) {
                list.add(dicLabelInfoList.get(i).getLabelTitle());
            }
            ViewUtils.Companion.setFlowLayoutTopAdapter(context, holder.tagLayout, list);
            holder.tagLayout.setVisibility(View.VISIBLE);
        } else {
            holder.tagLayout.setVisibility(View.GONE);
        }
        // Set again on every bind, so the listener captures this row's sessionId and routeType
        // rather than those of a recycled row.
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (routeType == 1) {
                    Intent intent = new Intent(context, SessionDetailActivity.class);
                    intent.putExtra("sessionId", sessionId);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, SessionDetailActivity.class);
                    intent.putExtra("commodityDetailSouce", elementPosition);
                    intent.putExtra("sessionId", sessionId);
                    context.startActivity(intent);
                }
                // Only clicks from the home position named by honePositionWorld record the home
                // session element event.
                if (elementPosition.equals(SCEventRouteUtils.honePositionWorld)){
                    HomeFragment.setSCEventDataElement(SCEventRouteUtils.homeSession,elementPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CountDownTimeUtils countDownTimeUtils;
        /**
         * Absolute session start time in milliseconds while a countdown is shown, otherwise 0.
         */
        private long countDownEndTime;
        /**
         * True only after a detach has cancelled a running countdown, which tells the next attach
         * to restart it.
         */
        private boolean countDownPaused;
        @BindView(R.id.im)
        ImageView im;
        @BindView(R.id.imGao)
        ImageView imGao;
        @BindView(R.id.im_broadcast_ing)
        ImageView ivBroadcast_ing;
        @BindView(R.id.ll_remind)
        LinearLayout ll_remind;
        @BindView(R.id.tv_remind)
        TextView tvRemind;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_lot)
        TextView tvLot;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.jiepai)
        TextView tvJiepai;
        @BindView(R.id.cardview)
        CardView cardview;
        @BindView(R.id.tag_layout)
        TagFlowLayout tagLayout;

        ViewHolder(View view) {
            super(view);
            // Must run before the listener below is added, because tvTime is only assigned by the
            // binding.
            ButterKnife.bind(this, view);
            // The countdown stops while the row is off the window and resumes when it returns.
            tvTime.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Recomputed from the end time, so time spent off screen is taken out: an end
                    // 60 s after detach and a reattach 20 s later leave 40,000 ms.
                    long remaining = countDownEndTime - System.currentTimeMillis();
                    // A first attach after bind has countDownPaused false, so the timer already
                    // started in onBindViewHolder is not duplicated.
                    if (countDownPaused && countDownEndTime > 0) {
                        countDownTimeUtils = new CountDownTimeUtils(tvTime, remaining, 1000);
                        countDownTimeUtils.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                            @Override
                            public void finish() {
                                countDownTimeUtils.cancelTimer();
                            }
                        });
                        countDownTimeUtils.start();
                    }
                    countDownPaused = false;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Rows showing static text have countDownEndTime 0, so only real countdowns
                    // are cancelled and marked paused.
                    if (countDownTimeUtils != null && countDownEndTime > 0) {
                        countDownTimeUtils.cancelTimer();
                        countDownPaused = true;
                    }
                }
            });
        }
    }
}
