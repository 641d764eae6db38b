/*
 * Binds auction session entries to RecyclerView cards, and always turns the last list position
 * into a "more" card that opens MainActivity1 with fixed extras instead of showing that entry's
 * data. Each session card gets two images, a lot range, a status line from DateUtils.getTimeWorld,
 * up to five labels and a remind area chosen by session status, interaction state and session
 * label. Each holder owns one CountDownTimeUtils, which is cancelled on rebind and on detach, and
 * a paused holder is rebound when it reattaches. Tapping the remind text either opens the session
 * or calls doRemind, and a successful reminder can lead through showRemindDialog and getBalance to
 * RechargePayActivity.
 */
package com.velvotia.epai_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AuthenActivity;
import com.velvotia.epai_android.activity.BindPhoneActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.RechargePayActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.bean.GetBalanceBean;
import com.velvotia.epai_android.bean.HomeBroadcastingBean;
import com.velvotia.epai_android.bean.RemindStatusBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.fragment.HomeFragment;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.utils.ViewUtils;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BroadCastingAdapter extends RecyclerView.Adapter<BroadCastingAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: doRemind changes entries in place and getItemCount calls size
     * on it directly, so a null list throws.
     */
    private List<HomeBroadcastingBean.DataBean.ListBean> dataList;
    private Context context;
    private List<String> mData;

    public BroadCastingAdapter(List<HomeBroadcastingBean.DataBean.ListBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;

    }



    /**
     * The last position always gets 110 (the more card) and every other position gets 119; with
     * five entries, positions 0-3 are session cards and 4 is the more card, so a single entry
     * shows only the more card.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == dataList.size()-1){
            return 110;
        }
        return 119;
    }
    @Override
    public BroadCastingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type goes on to ViewHolder so it looks up only the views present in the
        // inflated layout; inflating with a null parent means the root's layout params from XML
        // are not applied against the RecyclerView.
        if (viewType == 110){
            return new BroadCastingAdapter.ViewHolder(View.inflate(context,R.layout.item_home_session_more,null),110);
        } else {
            return new BroadCastingAdapter.ViewHolder(View.inflate(context,R.layout.item_home_broadcasting,null),119);
        }

    }

    @Override
    public void onBindViewHolder(BroadCastingAdapter.ViewHolder holder, int position) {
        HomeBroadcastingBean.DataBean.ListBean info = dataList.get(position);
        // Captured as final so the click listeners created below can use it.
        final int sessionId = info.getSessionId();
        //首先判断是否是最后一条 如果是 显示最后一条布局
        if (getItemViewType(position) == 110){
            // A type 110 holder has only moreCardView set, so this branch must not touch any
            // session-card view.
            holder.moreCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MainActivity1.class);
                    intent.putExtra("current", 2);
                    intent.putExtra("pat_type", 2);
                    context.startActivity(intent);
                    // Records the live-more route element on HomeFragment before the analytics
                    // helper tracks the click.
                    HomeFragment.setSCEventDataElement(SCEventRouteUtils.homeLiveMore,SCEventRouteUtils.honePositionLive);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            //绑定数据
            holder.tvDesc.setText(info.getAucrAbbre()+" | "+info.getSessionName());
            // The same session picture is loaded into two image views through two different
            // GlideUtils loaders.
            GlideUtils.loadImage(context, info.getSessionPic(), holder.iv);
            GlideUtils.loadImageGao(context, info.getSessionPic(), holder.ivGao);
            holder.tvLot.setText("Lot "+info.getMinLotNo()+"-"+info.getMaxLotNo());
            final String sessionStartTime = info.getSessionStartTime();
            String sessionDisplayStatus = info.getSessionDisplayStatus();//状态
            int liveStatus = info.getLiveStatus();//直播状态
            long vedioStartTime = info.getVedioStartTime();//直播开始时间
            // The start time arrives as a string and is parsed with Long.valueOf, so a non-numeric
            // value throws NumberFormatException while binding; sessionDisplayStatus is likewise
            // parsed with Integer.valueOf on the next call.
            long beginSessionTime = Long.valueOf(info.getSessionStartTime());
            long stopTime = info.getExpiryDateTimestamp();
            long nowTime = System.currentTimeMillis();
            // The current time is taken once here and passed in, so the status text is computed
            // against a single instant.
            String time = DateUtils.getTimeWorld(Integer.valueOf(sessionDisplayStatus),liveStatus,vedioStartTime, beginSessionTime,stopTime,nowTime);

            //倒计时
            CountDownTimeUtils countDownTimer = holder.getCountDownTimeUtils();
            // Holders are recycled, so the timer left from the previous entry is cancelled first;
            // otherwise two timers could write into the same tvTime.
            if (countDownTimer != null) {
                countDownTimer.cancelTimer();
            }
            // A live timer runs only when the status text contains the countdown prefix; its
            // length is start minus now, so a start 90,000 ms away gives a 90-second countdown
            // ticking every 1000 ms.
            if (time.contains("距离开拍还剩")) {
                countDownTimer = new CountDownTimeUtils(holder.tvTime, beginSessionTime - System.currentTimeMillis(), 1000L);
                // A final copy is needed because the anonymous listener cannot capture
                // countDownTimer, which is reassigned above.
                CountDownTimeUtils finalCountDownTimer = countDownTimer;
                countDownTimer.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                    @Override
                    public void finish() {
                        finalCountDownTimer.cancelTimer();
                    }
                });
                countDownTimer.start();
                // Stored on the holder so a later rebind or detach can cancel it;
                // setCountDownTimeUtils also clears the paused flag.
                holder.setCountDownTimeUtils(countDownTimer);
            } else {
                // Clearing the holder's timer keeps an old one from being cancelled or restarted
                // later; this status text is rendered as HTML.
                holder.setCountDownTimeUtils(null);
                holder.tvTime.setText(Html.fromHtml(time));
            }

            if (info.getDicLabelInfoList() != null && info.getDicLabelInfoList().size() > 0) {
                List<HomeBroadcastingBean.DataBean.ListBean.DicLabelInfoListBean> dicLabelInfoList = info.getDicLabelInfoList();
                ArrayList<String> labels = new ArrayList<>();
                labels.clear();
                // Only indices 0 to 4 are kept, so a list of eight labels shows its first five and
                // the loop simply skips the rest.
                for (int i = 0; i < dicLabelInfoList.size(); i++) {
                    if (i <= 4) {
                        labels.add(dicLabelInfoList.get(i).getLabelTitle());
                    }
                }
                // ViewUtils is reached through its Kotlin companion object.
                ViewUtils.Companion.setFlowLayoutTopAdapter(context,holder.tag_layout,labels);
                holder.tag_layout.setVisibility(View.VISIBLE);
            } else {
                // Hidden for both a null and an empty label list so a recycled holder does not
                // keep the previous entry's tags.
                holder.tag_layout.setVisibility(View.GONE);
            }

            // Status 1 goes through doVideoRoom, which adds a source extra; any other status opens
            // SessionDetailActivity with only the session id.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomeFragment.setSCEventDataElement(SCEventRouteUtils.homeLiveZhuan,SCEventRouteUtils.honePositionLive);
                    if (info.getSessionStatus() == 1) {
                        doVideoRoom("" + sessionId);//视频直播间
                    } else {
                        Intent intent = new Intent(context, SessionDetailActivity.class);
                        intent.putExtra("sessionId", sessionId);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            if (info.getSessionStatus() == 0) {//未开拍
                holder.tvRemind.setVisibility(View.VISIBLE);
                holder.llRemind.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.home_remind_gif).into(holder.ivBroadcasting);
                if (info.getIsFavo() == 1) {
                    holder.tvRemind.setText("已设开拍提醒");
                } else {
                    holder.tvRemind.setText("设置开拍提醒");
                }
                holder.tvRemind.setTextColor(Color.parseColor("#333333"));
                // Both distances run from the parsed start time to now; the remind row is hidden
                // only when fewer than 15 minutes and no whole day remain, and never when the
                // display status is "3".
                long timeDay = DateUtils.getDistanceTimes(Long.valueOf(sessionStartTime), System.currentTimeMillis());
                long timeMin = DateUtils.getDistanceMin(Long.valueOf(sessionStartTime), System.currentTimeMillis());
                if (timeMin < 15 && timeDay<=0 && !info.getSessionDisplayStatus().equals("3")) {//开拍前15分钟可以观看
                    holder.llRemind.setVisibility(View.GONE);
                }
            } else {
                holder.llRemind.setVisibility(View.VISIBLE);
                // Interaction state 1 takes precedence over the session label; all three live
                // variants get the red text colour set after the chain.
                if (info.getInteractionState() == 1) {//互动
                    Glide.with(context).load(R.mipmap.home_live_chat).into(holder.ivBroadcasting);
                    holder.tvRemind.setText("互动直播中…");
                } else if (info.getSessionlabel() == 1) {//视频
                    Glide.with(context).load(R.mipmap.home_video_gif).into(holder.ivBroadcasting);
                    holder.tvRemind.setText("视频直播中…");
                } else if (info.getSessionlabel() == 2) {//图文
                    Glide.with(context).load(R.mipmap.home_img_gif).into(holder.ivBroadcasting);
                    holder.tvRemind.setText("图文直播中…");
                }
                holder.tvRemind.setTextColor(Color.parseColor("#C8161E"));
            }
            holder.ivBroadcasting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon delegates to the remind text's handler, so both share one set of
                    // rules.
                    holder.tvRemind.performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.tvRemind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long timeDay = DateUtils.getDistanceDays(Long.valueOf(sessionStartTime), System.currentTimeMillis());
                    long timeMin = DateUtils.getDistanceMin(Long.valueOf(sessionStartTime), System.currentTimeMillis());
                    // Display status "3" gives 5; otherwise at least one day away gives 3, more
                    // than 15 minutes gives 4, and anything else gives 2. For example, with
                    // display status "1", a timeDay of 0 and a timeMin of 20 give listType 4.
                    int listType = 0;
                    if (info.getSessionDisplayStatus().equals("3") ){
                        listType = 5;
                    }else if (timeDay >=1) {//大于24小时
                        listType = 3;
                    } else if (timeMin > 15) {//15分钟-24小时
                        listType = 4;
                    } else {
                        listType = 2;
                    }
                    // listType 2 navigates the same way as the card instead of changing the
                    // reminder; the early return keeps the click from being tracked twice.
                    if (listType == 2) {
                        if (info.getSessionStatus() == 1) {
                            doVideoRoom("" + sessionId);//视频直播间
                        } else {
                            Intent intent = new Intent(context, SessionDetailActivity.class);
                            intent.putExtra("sessionId", sessionId);
                            context.startActivity(intent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    } else {
                        // doRemind treats "1" as setting a reminder (isFavo becomes 1) and "2" as
                        // cancelling one (isFavo becomes 0), so the choice follows the entry's
                        // current flag.
                        String type = "1";
                        if (info.getIsFavo() == 1) {
                            type = "2";
                        }
                        //提醒
                        doRemind(listType, "" + info.getSessionId(), type, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }



    /**
     * Holds either the session-card views (type 119) or only moreCardView (type 110), plus this
     * holder's timer and a paused flag kept across detach and attach.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;//横版
        CardView moreCardView;
        ImageView iv,ivGao;
        ImageView ivBroadcasting;
        TextView tvDesc,tvLot,tvTime, tvRemind ;
        LinearLayout llRemind;
        TagFlowLayout tag_layout;
        private CountDownTimeUtils countDownTimeUtils;
        /**
         * Set to true only when a detach cancels an existing timer; the rebind on reattach resets
         * it through setCountDownTimeUtils.
         */
        private boolean countDownPaused;

        public CountDownTimeUtils getCountDownTimeUtils() {
            return countDownTimeUtils;
        }

        public void setCountDownTimeUtils(CountDownTimeUtils countDownTimeUtils) {
            this.countDownTimeUtils = countDownTimeUtils;
            this.countDownPaused = false;
        }

        public ViewHolder(View itemView,int type) {
            super(itemView);
            if (type == 119){
                this.cardView = (CardView) itemView.findViewById(R.id.cardview);
                this.iv = (ImageView) itemView.findViewById(R.id.im);
                this.ivGao = (ImageView) itemView.findViewById(R.id.im_gao);
                this.ivBroadcasting = (ImageView) itemView.findViewById(R.id.im_broadcast_ing);
                this.tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
                this.tvLot = (TextView) itemView.findViewById(R.id.tv_lot);
                this.tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                this.tvRemind = (TextView) itemView.findViewById(R.id.tv_remind);
                this.llRemind = (LinearLayout) itemView.findViewById(R.id.ll_remind);
                this.tag_layout = (TagFlowLayout) itemView.findViewById(R.id.tag_layout);
                // Only session cards register this listener. A detach stops the timer from
                // updating an off-screen view; on reattach, a paused holder still at a valid
                // session position is fully rebound, so the countdown restarts from the current
                // time rather than resuming the old one.
                itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        int pos = getAdapterPosition();
                        if (countDownPaused && pos != RecyclerView.NO_POSITION && BroadCastingAdapter.this.getItemViewType(pos) == 119) {
                            onBindViewHolder(ViewHolder.this, pos);
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        if (countDownTimeUtils != null) {
                            countDownTimeUtils.cancelTimer();
                            countDownPaused = true;
                        }
                    }
                });
            } else {
                this.moreCardView = (CardView) itemView.findViewById(R.id.LiveCardView2);
            }

        }
    }

    /**
     * The id string is parsed back into an Integer, so a non-numeric id throws
     * NumberFormatException; unlike the plain detail path, this one also adds the source extra.
     */
    private void doVideoRoom(String id) {
        Intent intent = new Intent(context, SessionDetailActivity.class);
        intent.putExtra("sessionId", Integer.valueOf(id));
        intent.putExtra("commodityDetailSouce", "拍卖直播");
        context.startActivity(intent);
    }

    /**
     * Sends the reminder request with the stored login UUID, SMS reminder set to "1" and remind
     * time "0". On status "200", type "1" sets isFavo at the position captured at bind time and
     * shows a dialog worded for listType 3, 4 or 5 (any other value gets none), while type "2"
     * shows a toast and clears isFavo; then notifyDataSetChanged rebinds every row so the remind
     * text updates. Any other status leaves the list as it was.
     */
    private void doRemind(final int listType, String id, final String type, final int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUUID", (String) SPUtils.getParam(context,LoginActivity.LOGIN_UUID,""));
        params.put("remindObjId", id);
        params.put("type", type);
        params.put("smsRemind", "1");
        params.put("remindTime", "0");
        OkHttpUtilsLocal.data(context, Url.SETREMIND, params, "get", true, new CallBackLocal() {
            @Override
            public void onSuccess(String body) {
                RemindStatusBean remindStatusBean = MGson.newGson().fromJson(body, RemindStatusBean.class);
                if ("200".equals(remindStatusBean.getStatus())) {
                    if ("1".equals(type)) {
                        dataList.get(position).setIsFavo(1);
                        if (listType == 3) {
                            showRemindDialog("系统会在专场开拍前的24小时和15分钟分别提醒您，请提前做好参拍准备");
                        } else if (listType == 4) {
                            showRemindDialog("系统会在专场开拍前的15分钟提醒您,请提前做好参拍准备");
                        } else if (listType == 5) {
                            showRemindDialog("系统会在专场开拍时提醒您，请提前做好参拍准备");
                        }
                    } else if ("2".equals(type)) {
                        Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                        dataList.get(position).setIsFavo(0);
                    }
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    /**
     * Cancel only dismisses. OK checks in order: an empty login UUID opens LoginActivity, no bound
     * phone opens BindPhoneActivity, and no real-name flag opens AuthenActivity. Only when all
     * three pass does it fetch the balance; the OK handler never dismisses the dialog itself.
     */
    private void showRemindDialog(String remindContent) {
        final MyDialog dialog = new MyDialog(context, R.layout.dialog_remind_recharge);
        View view = dialog.getRootView();
        TextView tvTop = (TextView) view.findViewById(R.id.tv_top);
        TextView okTextView = (TextView) view.findViewById(R.id.ok);
        TextView cancleTextView = (TextView) view.findViewById(R.id.cancle);

        tvTop.setText(remindContent);
        okTextView.setTextColor(context.getResources().getColor(R.color.red_title));
        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String uuid = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");
                // Both flags default to false, so preferences that were never saved count as not
                // verified.
                boolean realName = (boolean) SPUtils.getParam(context, "real_name", false);
                boolean hasPhone = (boolean) SPUtils.getParam(context, LoginActivity.LOGIN_HAS_PHONE, false);
                if (TextUtils.isEmpty(uuid)) {
                    ToastUtils.showLongToast(context, "请重新登录");
                    context.startActivity(new Intent(context, LoginActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!hasPhone){
                    ToastUtils.showLongToast(context, "请先绑定手机号");
                    context.startActivity(new Intent(context, BindPhoneActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (!realName){
                    ToastUtils.showLongToast(context, "请先进行实名认证");
                    context.startActivity(new Intent(context, AuthenActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                getBalance();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        dialog.setBottomLayout();
    }

    /**
     * Uses the same stored UUID as doRemind and passes the raw response body on to
     * dealBanlanceData.
     */
    private void getBalance() {

        HashMap<String, String> params = new HashMap<>();
        params.put("loginUUID", (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, ""));

        OkHttpUtilsLocal.data(context, Url.GETBALANCE, params, "get", true, new CallBackLocal() {
            @Override
            public void onSuccess(String body) {
                dealBanlanceData(body);
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    private void dealBanlanceData(String body) {
        GetBalanceBean getBalanceBean = MGson.newGson().fromJson(body, GetBalanceBean.class);
        // A result of "0000" opens RechargePayActivity with the balance concatenated into a string
        // extra; any other result shows the server's message as a short toast.
        if ("0000".equals(getBalanceBean.getData().getResult())) {
            Intent intent = new Intent(context, RechargePayActivity.class);
            intent.putExtra("money", getBalanceBean.getData().getUserBalance() + "");
            context.startActivity(intent);
        } else {
            ToastUtils.showShortToast(context, getBalanceBean.getData().getMsg());
        }
    }

}
