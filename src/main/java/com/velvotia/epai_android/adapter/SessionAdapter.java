/*
 * Shows at most two auction session rows. A session of type 1 gets a status badge, cover images,
 * up to five label tags and a start line that is a preset date text, a live countdown, or HTML
 * from DateUtils.getTimeWorld. Other types show a start time before the session begins, then a
 * ticking countdown to the end and a marker when it ends today. Each holder owns its
 * CountDownTimeUtils, cancelled before rebinding so a recycled view isn't updated by another row's
 * timer. Clicks go to the listener passed to setItemClickListener, which holders capture when
 * created.
 */
package com.velvotia.epai_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.IndexSearchBean;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.utils.ViewUtils;
import com.example.base.utils.DateUtils;
import com.example.base.utils.DrawViewUtils;
import com.example.base.view.CountDownTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import pl.droidsonroids.gif.GifImageView;

/**
 * 拍卖的适配器
 */
public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.TestViewHodler> {

    private Context context;
    private List<IndexSearchBean.SessionBOList> list;
    /**
     * Read when each holder is created and again when a type 1 row is clicked, so setting it after
     * holders exist affects only type 1 rows.
     */
    private MyItemClickListener mItemClickListener;//自定义的点击回调

    public SessionAdapter(Context context, List<IndexSearchBean.SessionBOList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TestViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session, parent, false);
        TestViewHodler th = new TestViewHodler(v, mItemClickListener);//在这里设置了要在ViewHolder中设置点击事件的属性
        return th;
    }

    @Override
    public void onBindViewHolder(TestViewHodler holder, final int position) {

        // Badge padding in pixels: 5dp horizontally and 3dp vertically.
        int dip2px = DensityUtil.dip2px(context, 5);
        int dip2px1 = DensityUtil.dip2px(context, 3);

        // Type 1 sessions always show the badge and hide both the "today" marker and the end
        // countdown view.
        if (list.get(position).getSessionType() == 1) {
            holder.limitTvSessionTime.setVisibility(View.GONE);
            holder.tv_iftoday.setVisibility(View.GONE);
            holder.ll_viewstatus.setVisibility(View.VISIBLE);
      // Status 0 gets the green preview badge. Every other status gets the red live badge with the
      // animation, and its left padding is 0 so the text sits against the animation.
      if(list.get(position).getSessionStatus()==0){
        //预展状态
        DrawViewUtils.setBackgroundRoundCornerColor(holder.ll_viewstatus, Color.parseColor("#00B394"), DrawViewUtils.dipToPx(4));
        holder.viewStatus.setText("预展中");
        holder.liveAnim.setVisibility(View.GONE);
        holder.viewStatus.setPadding(dip2px,dip2px1,dip2px,dip2px1);
      }else{
        //直播状态
          DrawViewUtils.setBackgroundRoundCornerColor(holder.ll_viewstatus, Color.parseColor("#C8161E"), DrawViewUtils.dipToPx(4));
          holder.liveAnim.setVisibility(View.VISIBLE);
          holder.viewStatus.setText("拍卖中");
          holder.viewStatus.setPadding(0,dip2px1,dip2px,dip2px1);
      }

            GlideUtils.loadImageRoundNoScaleType(context, list.get(position).getSessionPic(), holder.im);
            GlideUtils.loadImageGao(context, list.get(position).getSessionPic(), holder.imGao);
            holder.tv_sessionname.setText(list.get(position).getAucrAbbre() + " | " + list.get(position).getSessionName());
            // Only indices 0–4 are added, so seven labels give five tags; a null or empty label
            // list hides the tag layout.
            if (list.get(position).getDicLabelInfoList() != null && list.get(position).getDicLabelInfoList().size() > 0) {
                ArrayList<String> strings2 = new ArrayList<>();
                strings2.clear();
                for (int i = 0; i < list.get(position).getDicLabelInfoList().size(); i++) {
                    if (i <= 4) {
                        strings2.add(list.get(position).getDicLabelInfoList().get(i).getLabelTitle());
                    }
                }
                ViewUtils.Companion.setFlowLayoutTopAdapter(context, holder.tag_layout, strings2);
                holder.tag_layout.setVisibility(View.VISIBLE);
            } else {
                holder.tag_layout.setVisibility(View.GONE);
            }

            // Computed before the branches, but only the last branch renders it; the second branch
            // only tests it for the countdown phrase.
            String timeWorld = DateUtils.getTimeWorld(list.get(position).getSessionDesStatus(), list.get(position).getLiveStatus(), list.get(position).getVedioStartTime(), list.get(position).getSessionStartTime(), list.get(position).getAppSessionStatResumeAt(), System.currentTimeMillis());
            // Stops the timer left from this holder's previous row before a new one may be
            // started.
            if (holder.countDownTimeUtils != null) {
                holder.countDownTimeUtils.cancelTimer();
            }
            // A showDateDesc of "1" wins over any countdown and shows the server's date text as
            // is.
            if ("1".equals(list.get(position).getShowDateDesc())) {
                holder.tv_sessionstarttime.setText(list.get(position).getAuctionDateDesc());
            } else if (timeWorld.contains("距离开拍还剩")) {
                // Counts down from session start minus now, ticking every 1000 ms, and writes into
                // the start-time view.
                holder.countDownTimeUtils = new CountDownTimeUtils(holder.tv_sessionstarttime, list.get(position).getSessionStartTime() - System.currentTimeMillis(), 1000);
                holder.countDownTimeUtils.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                    @Override
                    public void finish() {
                        holder.countDownTimeUtils.cancelTimer();
                    }
                });
                holder.countDownTimeUtils.start();
            } else {
                holder.tv_sessionstarttime.setText(Html.fromHtml(timeWorld));
            }

            // Tapping the follow button shows only a toast.
            holder.tv_concern.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, "关注", Toast.LENGTH_SHORT).show();
                }
            });
            // This replaces the holder's own click handler. It passes the position from bind time
            // and then redraws every row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(v, position);
                    notifyDataSetChanged();
                }


            });

            // Type 1 rows never show a lot count.
            holder.tv_lotnum.setVisibility(View.GONE);

        } else {
            // Any session type other than 1 ends up here.
            GlideUtils.loadImageRound(context, list.get(position).getSessionPic(), holder.im);
            GlideUtils.loadImageGao(context, list.get(position).getSessionPic(), holder.imGao);
            holder.tv_sessionname.setText(list.get(position).getComName() + " | " + list.get(position).getSessionName());
            long sessionstarttime = list.get(position).getSessionStartTime();
            holder.tv_sessionstarttime.setVisibility(View.VISIBLE);
            holder.limitTvSessionTime.setVisibility(View.VISIBLE);
            if (holder.countDownTimeUtils != null) {
                holder.countDownTimeUtils.cancelTimer();
            }

            // Before the start time, a fixed formatted start time is shown and the "today" marker
            // is hidden.
            if ((sessionstarttime - System.currentTimeMillis()) > 0) {
                holder.limitTvSessionTime.setText("开始时间：" + DateUtils.getFormatDateAll(sessionstarttime));
                holder.tv_iftoday.setVisibility(View.GONE);
                holder.limitTvSessionTime.recycler();
            } else {

                long endout = ((list.get(position).getSessionEndTime()) - System.currentTimeMillis());
                if (endout > 0) {
                    // getRawOffset ignores daylight saving. Adding it to epoch ms and dividing by
                    // 86,400,000 gives a local day number. With offset 28,800,000, now at
                    // 86,000,000 gives day 1 and an end at 100,000,000 also gives day 1. The
                    // difference is 0, so the "today" marker shows.
                    TimeZone tz = Calendar.getInstance().getTimeZone();
                    int offset = tz.getRawOffset();
                    long nowTimeL = System.currentTimeMillis() + offset;
                    long nowDayOfYear = nowTimeL / (1000 * 24 * 60 * 60);


                    long endTimeL = list.get(position).getSessionEndTime() + offset;
                    long endDayOfYear = endTimeL / (1000 * 24 * 60 * 60);

                    if ((endDayOfYear - nowDayOfYear) <= 0) {
                        holder.tv_iftoday.setVisibility(View.VISIBLE);
                    } else {
                        holder.tv_iftoday.setVisibility(View.GONE);
                    }

                    // Each tick rewrites the text as the "until end" prefix plus the formatted
                    // remaining time.
                    holder.limitTvSessionTime.setCountDownClickable(false)
                            .setDownStyle(CountDownTextView.DownStyle.symbol)
                            .setIsShowComplete(true)
                            .setShowFormatTime(true)
                            .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                                @Override
                                public void onTick(long l, String s, CountDownTextView countDownTextView) {
                                    countDownTextView.setText("距结束：" + s);
                                }
                            });
                    // The view counts in seconds: 90,500 ms left starts a 90-second countdown.
                    holder.limitTvSessionTime.startCountDown((endout) / 1000);
                } else {
                    // After the end time, the countdown is reset and shows 00 : 00 : 00.
                    holder.limitTvSessionTime.recycler();
                    holder.limitTvSessionTime.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font> : <font color=#333333>%02d</font> : <font color=#333333>%02d</font>", 0, 0, 0)));
                }
            }


            // Only status 1 shows the badge here. Any other status styles it as preview but leaves
            // it hidden.
            if (list.get(position).getSessionStatus() == 1) {
                //正在直播

                holder.ll_viewstatus.setVisibility(View.VISIBLE);
                DrawViewUtils.setBackgroundRoundCornerColor(holder.ll_viewstatus, Color.parseColor("#C8161E"), DrawViewUtils.dipToPx(4));
                holder.liveAnim.setVisibility(View.VISIBLE);
                holder.viewStatus.setText("拍卖中");
                holder.viewStatus.setPadding(dip2px,dip2px1,dip2px,dip2px1);
            } else {
                //预展状态
                holder.ll_viewstatus.setVisibility(View.GONE);
                DrawViewUtils.setBackgroundRoundCornerColor(holder.ll_viewstatus, Color.parseColor("#00B394"), DrawViewUtils.dipToPx(4));
                holder.viewStatus.setText("预展中");
                holder.liveAnim.setVisibility(View.GONE);
                holder.viewStatus.setPadding(dip2px,dip2px1,dip2px,dip2px1);
            }
        }


    }

    @Override
    public int getItemCount() {
        // Caps the row count at two: a list of five sessions shows only its first two.
        if (list.size() > 2) {
            return 2;
        } else {
            return list.size();
        }
    }

    /**
     * 创建ViewHolder
     */
    class TestViewHodler extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv_sessionname;//拍品名字
        private TextView tv_sessionstarttime;//拍品时间
        private TextView tv_concern;//关注
        private ImageView iv_sessionpic;//拍品图片
        private TextView tv_lotnum;//该拍卖会的拍品数量
        private TextView tv_remind;
        private ImageView imGao;
        private ImageView im;
        private LinearLayout linearLayout;//提醒layout
        private TagFlowLayout tag_layout;
        /**
         * Per-holder timer kept so the next bind can cancel it.
         */
        private CountDownTimeUtils countDownTimeUtils;

        private TextView viewStatus;
        private GifImageView liveAnim;
        private LinearLayout ll_viewstatus;
        /**
         * 是否为今天
         */
        private TextView tv_iftoday;
        /**
         * End countdown for non-type-1 rows; type 1 rows hide it.
         */
        private CountDownTextView limitTvSessionTime;
        private MyItemClickListener mListener;

        /**
         * Captures the adapter's listener as it is at creation time.
         */
        public TestViewHodler(View itemView, MyItemClickListener listener) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.ll_remind);
            iv_sessionpic = itemView.findViewById(R.id.im_broadcast_ing);
            tv_remind = itemView.findViewById(R.id.tv_remind);
            imGao = itemView.findViewById(R.id.imGao);
            im = itemView.findViewById(R.id.im);
            tv_sessionname = itemView.findViewById(R.id.tv_sessionname);
            tv_sessionstarttime = itemView.findViewById(R.id.tv_sessionstarttime);
            tv_concern = itemView.findViewById(R.id.tv_concern);
            tv_lotnum = itemView.findViewById(R.id.tv_lotnum);
            viewStatus = itemView.findViewById(com.velrifen.cangbao.R.id.viewStatus);
            tag_layout = itemView.findViewById(R.id.tag_layout);
            ll_viewstatus = itemView.findViewById(com.velrifen.cangbao.R.id.ll_viewstatus);
            liveAnim = itemView.findViewById(com.velrifen.cangbao.R.id.liveAnim);
            tv_iftoday = itemView.findViewById(R.id.tv_iftoday);
            limitTvSessionTime = itemView.findViewById(R.id.limitTvSessionTime);
            this.mListener = listener;
            itemView.setOnClickListener(this);//为ItemView设置监听器
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
                // adapter position, and that value is passed on unchanged.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    // 自定义接口，用于回调点击事件
    public interface MyItemClickListener {
        void onItemClick(View v, int position);
    }

    // 提供set方法
    public void setItemClickListener(MyItemClickListener myItemClickListener) {
        // Holders created after this call capture the new listener; type 1 rows read it on every
        // click.
        this.mItemClickListener = myItemClickListener;
    }
}
