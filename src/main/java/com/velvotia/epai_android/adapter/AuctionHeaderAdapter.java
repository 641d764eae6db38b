/*
 * Shows one auction as a scrolling list: adapter position 0 is a header with the auction's
 * details, and each later position p shows the session at list index p - 1. The header switches
 * between an in-progress tab and an ended tab. It restyles the two tabs itself and then hands the
 * click to the listener passed into the constructor, which reloads the data. The fields type,
 * pageSource and isFavo are shared between binds and click handlers, so a value written by a click
 * is what the next bind reads. Session rows are grouped by day: the first row of each day shows a
 * date heading, and such rows after the first are tagged with HAS_STICKY_VIEW.
 */
package com.velvotia.epai_android.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.FindCatalogueActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MistakeNoticeListActivity;
import com.velvotia.epai_android.activity.PatDetailActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.SessionResultListActivity;
import com.velvotia.epai_android.activity.SpecialNoticeActivity;
import com.velvotia.epai_android.activity.WebViewActivity;
import com.velvotia.epai_android.bean.AuctionDetailAcutionListBean;
import com.velvotia.epai_android.bean.AuctionDetailBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.utils.ViewUtils;
import com.velvotia.epai_android.view.LiveAndVideoLayout;
import com.example.base.utils.DateUtils;
import com.example.base.utils.NetSetUtils;
import com.example.base.utils.SPUtils;
import com.example.base.view.CountDownTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type and the data source both depend on the position: 0 is always the header, and every
 * other position reads the session list shifted down by one.
 */
public class AuctionHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only position 0 gets this type. Every other position takes the base adapter's default type,
     * 0, which onCreateViewHolder maps to the session row layout.
     */
    public static final int TYPE_HEADER = 1;
    /**
     * Tag put on a row's itemView when that row starts a new day after the first one. It is
     * cleared on every row bind, so only rows that currently start a day carry it.
     */
    public static final int HAS_STICKY_VIEW = 1;
    /**
     * "2" shows the ended tab as selected on the next header bind. ll_ing sets it to "1", so the
     * next bind uses whichever value was written last.
     */
    private String type;
    /**
     * Used to inflate layouts, read colours, look up the window service and start every screen
     * this adapter opens.
     */
    private Activity context;
    /**
     * Held by reference and read directly. The row at adapter position p always shows element p -
     * 1.
     */
    private List<AuctionDetailAcutionListBean.DataBean.CalendarSessionBOListBean.SessionBOListBean> list;
    /**
     * Header data. The header bind calls getData() on it without checking for null; showDialog
     * does check it.
     */
    private AuctionDetailBean auctionDetailBean;
    /**
     * Sent to the search screen. Only the ended-tab branch of the header bind writes it (to "2"),
     * and nothing shown here writes "1" back, so once that branch has run, later searches send
     * "2".
     */
    private String pageSource = "1";

    /**
     * Called after the header has restyled itself for the in-progress tab, so the host only has to
     * swap the data.
     */
    private AuctionIngClickListener auctionClickListener;

    public interface AuctionIngClickListener {
        void clickListener(View view);
    }

    /**
     * Called from checkEnd after the ended tab has been styled as selected.
     */
    private AuctionEndClickListener auctionEndListener;

    public interface AuctionEndClickListener {
        void anctionEndclickListener(View view);
    }

    /**
     * Passed through, together with the auction id, to the header's live and video layout.
     */
    private String commodityDetailSouce;

    /**
     * Stores every argument as given. The list and the bean are shared with the caller, so later
     * changes to them show up on the next bind.
     */
    public AuctionHeaderAdapter(Activity context, List<AuctionDetailAcutionListBean.DataBean.CalendarSessionBOListBean.SessionBOListBean> list, AuctionDetailBean auctionDetailBean, AuctionIngClickListener auctionClickListener,
                                AuctionEndClickListener auctionEndListener, String type, String commodityDetailSouce) {
        this.context = context;
        this.list = list;
        this.auctionDetailBean = auctionDetailBean;
        this.auctionClickListener = auctionClickListener;
        this.auctionEndListener = auctionEndListener;
        this.commodityDetailSouce = commodityDetailSouce;
        this.type = type;
    }

    /**
     * Picks the layout from the view type alone: the header layout for TYPE_HEADER, the session
     * row layout for anything else.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 判断viewType是否为TYPE_HEADER，返回对应的ViewHolder
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.header_auctionlist, parent, false);
            return new AuctionHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sessionandheader, parent, false);
            return new AuctionViewHolder(view);
        }
    }

    /**
     * Position 0 fills the header from auctionDetailBean and wires its buttons. Every other
     * position fills a session row from list.get(position - 1). Click listeners are set on every
     * bind, so a reused holder always gets handlers for its current data.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            AuctionHeaderViewHolder holder2 = (AuctionHeaderViewHolder) holder;
            // The numeric auction id is turned into a string by concatenation before it is handed
            // to the live layout.
            holder2.living.initAuctionId(auctionDetailBean.getData().getAuctionId() + "", commodityDetailSouce);

            // The promotion row appears only when a spread title is present. Its click opens the
            // spread link in the web view screen with a type extra of 2.
            if (TextUtils.isEmpty(auctionDetailBean.getData().getSpreadTitle())) {
                holder2.ll_link_url.setVisibility(View.GONE);
            } else {
                holder2.ll_link_url.setVisibility(View.VISIBLE);
                holder2.tv_link_url.setText(auctionDetailBean.getData().getSpreadTitle());
                holder2.ll_link_url.setOnClickListener(view -> {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("toUrl", auctionDetailBean.getData().getSpreadLink());
                    intent.putExtra("type", 2);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

            // Only a value of 1 shows the notice bar. There is no else branch, so any other value
            // leaves the bar as the layout or an earlier bind left it. Selecting the text view
            // lets a marquee-style ellipsis scroll, if the layout sets one.
            if (auctionDetailBean.getData().getSpecialNoticeCan() == 1) {
                holder2.rl_notice.setVisibility(View.VISIBLE);
                holder2.tv_topnotice.setText(auctionDetailBean.getData().getSpecialNoticeAbstract());
                holder2.tv_topnotice.setSelected(true);
            }

            holder2.tv_title.setText(auctionDetailBean.getData().getTitle());
            holder2.tv_auctionDateDesc.setText("拍卖时间: " + auctionDetailBean.getData().getAuctionDateDesc());
            holder2.tv_auctionLocation.setText("拍卖地址： " + auctionDetailBean.getData().getLocationDesc());
            holder2.tv_onlookersNum.setText(auctionDetailBean.getData().getOnlookersNum() + "次围观");
            holder2.tv_sessionCount.setText("共" + auctionDetailBean.getData().getSessionCount() + "个专场");
            // The same logo URL goes through two different GlideUtils loaders, one for each image
            // view.
            GlideUtils.loadImage(context, auctionDetailBean.getData().getAucrLog(), holder2.im);
            GlideUtils.loadImageGao(context, auctionDetailBean.getData().getAucrLog(), holder2.imGao);

            // An empty commission string leaves the layout's own text in place. Any other value is
            // shown after the label.
            if (!"".equals(auctionDetailBean.getData().getCommisDisplay())) {
                holder2.tv_commisDisplay.setText("拍卖佣金： " + auctionDetailBean.getData().getCommisDisplay());
            }

            // Opens the bottom-sheet dialog built by showDialog with the full auction details.
            holder2.tv_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // pageSource is read when the button is clicked, not when it is bound, so the search
            // screen gets whatever the last ended-tab bind set.
            holder2.ll_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, FindCatalogueActivity.class);
                    intent.putExtra("auctionId", auctionDetailBean.getData().getAuctionId());
                    intent.putExtra("searchFlag", "auction");
                    intent.putExtra("pageSource", pageSource);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // A click on the logo opens the detail screen for the auction house, keyed by aucrId.
            holder2.imGao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int aucrId = auctionDetailBean.getData().getAucrId();
                    Intent intent = new Intent(context, PatDetailActivity.class);
                    intent.putExtra("aucrid", aucrId);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Sends the notice title and full text to the special notice screen. The bar is
            // clickable even when it is not visible.
            holder2.rl_notice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, SpecialNoticeActivity.class);
                    intent.putExtra("title", auctionDetailBean.getData().getSpecialNoticeTitle());
                    intent.putExtra("text", auctionDetailBean.getData().getSpecialNoticeText());
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Restyles the tabs right away, without waiting for a rebind, and then tells the host
            // to load in-progress sessions.
            holder2.ll_ing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Writing "1" keeps the next header bind from putting the ended-tab styling
                    // back.
                    type = "1";
                    ((AuctionHeaderViewHolder) holder).tv_ing.setTextColor(context.getResources().getColor(R.color.black_33));
                    ((AuctionHeaderViewHolder) holder).tv_end.setTextColor(context.getResources().getColor(R.color.black_66));
                    // The selected tab's underline is set to 120 by 6 pixels and the other tab's
                    // to 120 by 2. checkEnd and the ended-tab bind branch use the same two sizes
                    // the other way round.
                    ViewGroup.LayoutParams layoutParams2 = ((AuctionHeaderViewHolder) holder).view_ing.getLayoutParams();
                    layoutParams2.width = 120;
                    layoutParams2.height = 6;
                    ((AuctionHeaderViewHolder) holder).view_ing.setLayoutParams(layoutParams2);
                    ViewGroup.LayoutParams layoutParams3 = ((AuctionHeaderViewHolder) holder).view_end.getLayoutParams();
                    layoutParams3.width = 120;
                    layoutParams3.height = 2;
                    ((AuctionHeaderViewHolder) holder).view_end.setLayoutParams(layoutParams3);
                    ((AuctionHeaderViewHolder) holder).tv_ing.getPaint().setFakeBoldText(true);
                    ((AuctionHeaderViewHolder) holder).tv_end.getPaint().setFakeBoldText(false);
                    // The listener runs after the restyling, so a host that rebinds at once sees
                    // the new styling already in place.
                    auctionClickListener.clickListener(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Only "2" applies the ended-tab styling here. Any other value leaves the tab views as
            // the layout or the last click styled them.
            if ("2".equals(type)) {
                pageSource = "2";
                ViewGroup.LayoutParams layoutParams = holder2.view_end.getLayoutParams();
                layoutParams.width = 120;
                layoutParams.height = 6;
                holder2.view_end.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams1 = holder2.view_ing.getLayoutParams();
                layoutParams1.width = 120;
                layoutParams1.height = 2;
                holder2.view_ing.setLayoutParams(layoutParams1);
                holder2.tv_end.setTextColor(context.getResources().getColor(R.color.black_33));
                holder2.tv_ing.setTextColor(context.getResources().getColor(R.color.black_66));
                holder2.tv_end.getPaint().setFakeBoldText(true);
                holder2.tv_ing.getPaint().setFakeBoldText(false);
            }
            // checkEnd restyles the tabs and calls the ended-tab listener. It does not change type
            // or pageSource.
            holder2.ll_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkEnd(view, (AuctionHeaderViewHolder) holder);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Copied from the bean on every header bind. setFavo's callback changes only this
            // field and the label, so a later header bind brings back the bean's value.
            isFavo = auctionDetailBean.getData().getIsFavo();
            if (isFavo == 0) {
                holder2.tv_follow.setText("关注");
            } else {
                holder2.tv_follow.setText("已关注");
            }

            // setFavo decides from isFavo whether to follow or unfollow, and it updates this text
            // view once the request succeeds.
            holder2.tv_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int aucrId = auctionDetailBean.getData().getAucrId();
                    setFavo(aucrId, ((AuctionHeaderViewHolder) holder).tv_follow);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // Auction labels are turned into a list of titles for the white flow-layout style.
            // With a null or empty label list the tag area is hidden.
            if (auctionDetailBean.getData().getLabels() != null && auctionDetailBean.getData().getLabels().size() > 0) {
                ArrayList<String> list = new ArrayList<String>();
                list.clear();
                for (int i = 0; i < auctionDetailBean.getData().getLabels().size(); i++) {
                    String labelTitle = auctionDetailBean.getData().getLabels().get(i).getLabelTitle();
                    list.add(labelTitle);
                }
                ViewUtils.Companion.setWhiteFlowLayoutTopAdapter(context, holder2.head_tag_layout, list);
                holder2.head_tag_layout.setVisibility(View.VISIBLE);
            } else {
                holder2.head_tag_layout.setVisibility(View.GONE);
            }

            // Opens the list of mistake notices for this auction, passing the id as a string.
            holder2.tv_kanwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MistakeNoticeListActivity.class);
                    intent.putExtra("auctionId", auctionDetailBean.getData().getAuctionId() + "");
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // The mistake notice entry shows when the count is above 0. Any other count hides
            // it.
            if (auctionDetailBean.getData().getMistakeNoticeNum() > 0) {
                holder2.tv_kanwu.setVisibility(View.VISIBLE);
            } else {
                holder2.tv_kanwu.setVisibility(View.GONE);
            }

        } else {
            // Session rows are offset by one because position 0 is the header. For example,
            // position 3 shows list index 2.
            AuctionViewHolder holder2 = (AuctionViewHolder) holder;
            holder2.tv_sessionname.setText(list.get(position - 1).getSessionName());
            // The lot range is built from the session's lowest and highest lot numbers, for
            // example "Lot 1-120".
            holder2.tv_lotnum.setText("Lot " + list.get(position - 1).getMinLotNo() + "-" + list.get(position - 1).getMaxLotNo());

            DateUtils.getTimeWorld(list.get(position - 1).getSessionDesStatus(), list.get(position - 1).getLiveStatus(), list.get(position - 1).getVedioStartTime(), list.get(position - 1).getSessionStartTime(), list.get(position - 1).getAppSessionStatResumeAt(), System.currentTimeMillis());

            CountDownTextView limitTvSessionTime = holder2.limitTvSessionTime;
            // The countdown view is reused along with the holder, so recycler() is called on it
            // before this row decides whether to start a new countdown.
            limitTvSessionTime.recycler();
            // Every argument is turned into a string before the call. The returned text is either
            // the start-time text to show or a string containing the countdown marker that the
            // next check looks for.
            String stTime = DateUtils.getTimeWorldNew(list.get(position - 1).getSessionDesStatus() + "", list.get(position - 1).getLiveStatus() + "", list.get(position - 1).getVedioStartTime() + "", list.get(position - 1).getSessionStartTime() + "", list.get(position - 1).getAppSessionStatResumeAt() + "");
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = list.get((position - 1)).getSessionStartTime();
            // When the status text asks for a countdown, the plain time text is cleared and the
            // countdown view runs instead. Otherwise the status text is shown and the countdown
            // view is hidden.
            if (stTime.contains("倒计时")) {
                //专场时间
                holder2.tv_sessionstarttime.setText("");
                limitTvSessionTime.setCountDownClickable(false)
                        .setIsShowComplete(true)
                        .setShowFormatTime(true)
                        .setDownStyle(CountDownTextView.DownStyle.cangbao)
                        .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                            @Override
                            public void onTick(long millisUntilFinished, String time, CountDownTextView v) {
                                // Each tick replaces the whole text: a fixed prefix followed by
                                // the formatted remaining time in red, parsed as HTML.
                                v.setText(Html.fromHtml("距开拍：" + "<font color=#c8161e>" + time + "</font>"));
                            }
                        });
                // The countdown runs in whole seconds. For example, a start at 10:00:00.000 with
                // the clock at 09:58:30.000 gives 90 000 ms, which is 90 s. The integer division
                // drops any leftover milliseconds, and a start time already passed gives zero or
                // less.
                limitTvSessionTime.startCountDown((startTime - currentTimeMillis) / 1000);
                limitTvSessionTime.setVisibility(View.VISIBLE);
            } else {
                //专场时间
                holder2.tv_sessionstarttime.setText(stTime);
                limitTvSessionTime.setVisibility(View.GONE);
            }

            GlideUtils.loadImage(context, list.get(position - 1).getSessionPic(), holder2.im);
            GlideUtils.loadImageGao(context, list.get(position - 1).getSessionPic(), holder2.imGao);

            // A session status of 2 shows the ended label. Every other status hides it.
            if (list.get(position - 1).getSessionDesStatus() == 2) {
                holder2.tv_state.setVisibility(View.VISIBLE);
                holder2.tv_state.setText("已结拍");
            } else {
                holder2.tv_state.setVisibility(View.GONE);
            }

            // This view is hidden on every row bind.
            holder2.llViewstatus.setVisibility(View.GONE);
            // The live banner needs both a session status of 1 and a live status of 1. An
            // interaction state of 1 picks the chat icon and text; any other value picks the plain
            // live icon and text.
            if (list.get(position - 1).getSessionDesStatus() == 1 && list.get(position - 1).getLiveStatus() == 1) {
                holder2.llRemind.setVisibility(View.VISIBLE);
                if (list.get(position - 1).getInteractionState() == 1) {
                    Glide.with(context).load(R.mipmap.home_live_chat).into(holder2.iv_sessionpic);
                    holder2.tv_remind.setText("互动直播中…");
                } else {
                    Glide.with(context).load(R.mipmap.home_liveing).into(holder2.iv_sessionpic);
                    holder2.tv_remind.setText("正在直播中…");
                }
            } else {
                holder2.llRemind.setVisibility(View.GONE);
            }

            // Dictionary label titles come first. If there are none, the plain label names are
            // used. If neither is present, the tag area is hidden.
            if (list.get(position - 1).getDicLabelInfoList() != null && list.get(position - 1).getDicLabelInfoList().size() > 0) {
                ArrayList<String> list1 = new ArrayList<String>();
                list1.clear();
                for (int i = 0; i < list.get(position - 1).getDicLabelInfoList().size(); i++) {
                    String labelTitle = list.get(position - 1).getDicLabelInfoList().get(i).getLabelTitle();
                    list1.add(labelTitle);
                }
                ViewUtils.Companion.setFlowLayoutTopAdapter(context, holder2.tag_layout, list1);
                holder2.tag_layout.setVisibility(View.VISIBLE);
            } else if (list.get(position - 1).getLabelNames() != null && list.get(position - 1).getLabelNames().size() > 0) {
                ArrayList<String> list1 = new ArrayList<String>();
                list1.clear();
                list1.addAll(list.get(position - 1).getLabelNames());
                ViewUtils.Companion.setFlowLayoutTopAdapter(context, holder2.tag_layout, list1);
                holder2.tag_layout.setVisibility(View.VISIBLE);
            } else {
                holder2.tag_layout.setVisibility(View.GONE);
            }

            // The route is worked out when the row is clicked, using the time of the click, so a
            // session that has started since the bind can take a different path. The list index
            // comes from the position seen at bind time.
            holder2.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int route = DateUtils.getRoute(list.get(position - 1).getSessionDesStatus(), list.get(position - 1).getLiveStatus(), list.get(position - 1).getSessionStartTime(), System.currentTimeMillis());
                    int sessionId = list.get(position - 1).getSessionId();

                    // Route 1 opens the results screen for ended sessions (status 2) and the
                    // detail screen for the rest. Route 0 always opens the detail screen. Any
                    // other route opens nothing and only logs the click.
                    if (route == 1) {
                        if (list.get(position - 1).getSessionDesStatus() == 2) {
                            Intent intent = new Intent(context, SessionResultListActivity.class);
                            intent.putExtra("sessionId", sessionId);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, SessionDetailActivity.class);
                            intent.putExtra("sessionId", sessionId);
                            context.startActivity(intent);
                        }
                    } else if (route == 0) {
                        Intent intent = new Intent(context, SessionDetailActivity.class);
                        intent.putExtra("sessionId", sessionId);
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Holders are reused, so the tag is cleared first. Only the new-day branch below sets
            // it again.
            holder.itemView.setTag(null);
            // Position 1 always shows the heading. A later row hides it when its dayTime equals
            // the row above. For example, with day values A, A, B, positions 1 and 3 show
            // headings, position 2 hides its heading, and only position 3 is tagged.
            if (position == 1) {
                holder2.tv_time.setVisibility(View.VISIBLE);
                // The heading shows the day, the weekday and the day's session count, with the
                // count in red through HTML.
                holder2.tv_time.setText(Html.fromHtml(list.get(position - 1).getDayTime() + " " + list.get(position - 1).getDateOfWeek() + "<font color='#c8161e'> (共" + list.get(position - 1).getSessionBOCount() + "场)</font>"));
            } else if (list.get(position - 1).getDayTime().equals(list.get(position - 2).getDayTime())) {
                holder2.tv_time.setVisibility(View.GONE);
            } else {
                holder2.tv_time.setVisibility(View.VISIBLE);
                holder2.tv_time.setText(Html.fromHtml(list.get(position - 1).getDayTime() + " " + list.get(position - 1).getDateOfWeek() + "<font color='#c8161e'> (共" + list.get(position - 1).getSessionBOCount() + "场)</font>"));
                holder.itemView.setTag(HAS_STICKY_VIEW);
            }
        }
    }

    /**
     * 0 means not followed. setFavo treats any other value as followed.
     */
    private int isFavo;

    /**
     * With no stored login uuid, the login screen opens and no request is sent. Otherwise the
     * request flips the state recorded in isFavo.
     */
    private void setFavo(int aucrId, TextView tv_follow) {
        String uuid = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        // "1" is sent to follow and "2" to unfollow.
        String favoType;
        if (isFavo == 0) {
            favoType = "1";
        } else {
            favoType = "2";
        }

        // isFavo and the label change only in the success callback, so until the request comes
        // back they still show the old state.
        NetSetUtils.Companion.setFavo(context, uuid, favoType, aucrId + "", "4", new NetSetUtils.Companion.OnCallBackListener() {
            @Override
            public void onCallBack() {
                // Sets the local state to the one requested at click time.
                if ("1".equals(favoType)) {
                    isFavo = 1;
                    tv_follow.setText("已关注");
                } else {
                    isFavo = 0;
                    tv_follow.setText("关注");
                }
            }

        });
    }

    /**
     * Gives the ended tab the thick underline, dark colour and bold text, and the in-progress tab
     * the thin, lighter, regular style, then hands the click to the ended-tab listener.
     */
    public void checkEnd(View view, AuctionHeaderViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.view_end.getLayoutParams();
        layoutParams.width = 120;
        layoutParams.height = 6;
        holder.view_end.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = holder.view_ing.getLayoutParams();
        layoutParams1.width = 120;
        layoutParams1.height = 2;
        holder.view_ing.setLayoutParams(layoutParams1);
        holder.tv_end.setTextColor(context.getResources().getColor(R.color.black_33));
        holder.tv_ing.setTextColor(context.getResources().getColor(R.color.black_66));
        holder.tv_end.getPaint().setFakeBoldText(true);
        holder.tv_ing.getPaint().setFakeBoldText(false);
        auctionEndListener.anctionEndclickListener(view);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty session list still shows the header by
        // itself.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Builds a dialog that rises from the bottom and fills two thirds of the screen height, then
     * fills its rows from auctionDetailBean. Rows with an empty value are hidden.
     */
    private void showDialog() {
        //填充对话框的布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_auctiondetail, null);
        //创建对话框
        final Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        // The content view is set to match its parent so it fills the window size set further
        // down.
        dialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        //获取dialog的window对象
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //窗口高度为屏幕高度的三分之二
        int windowsHeight = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getHeight();
        // The division happens before the multiplication. For example, a screen height of 1000
        // gives 333 * 2 = 666, and 1920 gives 640 * 2 = 1280.
        int windowsHeight3 = (windowsHeight / 3) * 2;
        //设置窗口位置和宽高
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = windowsHeight3;
        // The decor view's padding is set to zero so the content can reach the window edges at
        // full width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        // The dialog is shown before its fields are filled. The views are still filled in the same
        // call.
        dialog.show();
        //初始化控件
        RelativeLayout rl_close = view.findViewById(R.id.rl_close);
        TextView tv_auctionName = view.findViewById(R.id.tv_auctionname);
        TextView tv_preexDateDesc = view.findViewById(R.id.tv_preexdatedesc);
        TextView tv_preexLocation = view.findViewById(R.id.tv_preexlocation);
        TextView tv_auctionDateDesc = view.findViewById(R.id.tv_auctionDateDesc);
        TextView tv_auctionLocation = view.findViewById(R.id.tv_auctionlocation);
        TextView tv_commisDisplay = view.findViewById(R.id.tv_commisDisplay);
        TextView tv_aucrRules = view.findViewById(R.id.tv_aucrrules);
        TextView tv_aucrRules_top = view.findViewById(R.id.tv_aucrrules_top);
        RelativeLayout rl_capitalRatio = view.findViewById(R.id.rl_capitalratio);
        RelativeLayout rl_commisDisplay = view.findViewById(R.id.rl_commisdisplay);
        RelativeLayout rl_preexDateDesc = view.findViewById(R.id.rl_preexdatedesc);
        RelativeLayout rl_commis = view.findViewById(R.id.rl_commis);
        RelativeLayout rl_preexLocation = view.findViewById(R.id.rl_preexlocation);
        RelativeLayout rl_auctionLocation = view.findViewById(R.id.rl_auctionlocation);

        // This return comes after show(), so a null bean leaves the dialog open with the layout's
        // default text.
        if (auctionDetailBean == null)
            return;
        //预展日期
        if ("".equals(auctionDetailBean.getData().getPreexDateDesc())) {
            rl_preexDateDesc.setVisibility(View.GONE);
        } else {
            tv_preexDateDesc.setText(auctionDetailBean.getData().getPreexDateDesc());
        }
        //预展地点
        if ("".equals(auctionDetailBean.getData().getPreexLocation())) {
            rl_preexLocation.setVisibility(View.GONE);
        } else {
            // Line breaks are removed so the location shows as one line.
            tv_preexLocation.setText(auctionDetailBean.getData().getPreexLocation().replace("\n", ""));
        }
        //拍卖公司
        tv_auctionName.setText(auctionDetailBean.getData().getAuctionName());
        //拍卖日期
        tv_auctionDateDesc.setText(auctionDetailBean.getData().getAuctionDateDesc());
        //拍卖地点
        String auctionLocation = auctionDetailBean.getData().getAuctionLocation();

        // The auction location row is hidden only for an exact empty string. Otherwise line breaks
        // are removed as with the preview location.
        if ("".equals(auctionLocation)) {
            rl_auctionLocation.setVisibility(View.GONE);
        } else {
            tv_auctionLocation.setText(auctionLocation.replace("\n", ""));
        }
        //拍卖规则
        if ("".equals(auctionDetailBean.getData().getAucrRules())) {
            tv_aucrRules_top.setVisibility(View.GONE);
        } else {
            tv_aucrRules.setText(Html.fromHtml(auctionDetailBean.getData().getAucrRules()));
        }
        //拍卖佣金
        if ("".equals(auctionDetailBean.getData().getCommisDisplay())) {
            rl_commisDisplay.setVisibility(View.GONE);
            rl_commis.setVisibility(View.GONE);
        } else {
            rl_commisDisplay.setVisibility(View.VISIBLE);
            rl_commis.setVisibility(View.VISIBLE);
            tv_commisDisplay.setText(Html.fromHtml(auctionDetailBean.getData().getCommisDisplay()));
        }
        //更多优惠
        rl_capitalRatio.setVisibility(View.GONE);

        //关闭
        rl_close.setOnClickListener(new View.OnClickListener() {
            // The only close handler set here dismisses the dialog it was created with.
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Each view is looked up once when the holder is created. tv_title is resolved through the
     * base module's R class, not the app's own.
     */
    public class AuctionHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_auctionDateDesc;
        public TextView tv_auctionLocation;
        public TextView tv_commisDisplay;
        public TextView tv_onlookersNum;
        public TextView tv_sessionCount;
        public LinearLayout ll_search;
        public ImageView imGao;
        public ImageView im;
        public LinearLayout ll_ing;
        public LinearLayout ll_end;
        public LiveAndVideoLayout living;
        public LinearLayout ll_link_url;
        public TextView tv_link_url;
        public TextView tv_ing;
        public TextView tv_end;
        public TextView tv_topnotice;
        public View view_ing;
        public View view_end;
        public TextView tv_detail;
        public RelativeLayout rl_notice;
        public TagFlowLayout head_tag_layout;
        public TextView tv_kanwu;
        public TextView tv_follow;

        public AuctionHeaderViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(com.example.base.R.id.tv_title);
            tv_auctionDateDesc = itemView.findViewById(R.id.tv_auctionDateDesc);
            tv_auctionLocation = itemView.findViewById(R.id.tv_auctionLocation);
            tv_commisDisplay = itemView.findViewById(R.id.tv_commisDisplay);
            tv_onlookersNum = itemView.findViewById(R.id.tv_onlookersNum);
            tv_sessionCount = itemView.findViewById(R.id.tv_sessionCount);
            ll_search = itemView.findViewById(R.id.ll_search);
            imGao = itemView.findViewById(R.id.imGao);
            im = itemView.findViewById(R.id.im);
            ll_ing = itemView.findViewById(R.id.ll_ing);
            ll_end = itemView.findViewById(R.id.ll_end);
            living = itemView.findViewById(R.id.living);
            ll_link_url = itemView.findViewById(R.id.ll_link_url);
            tv_link_url = itemView.findViewById(R.id.tv_link_url);
            tv_ing = itemView.findViewById(R.id.tv_ing);
            tv_end = itemView.findViewById(R.id.tv_end);
            tv_topnotice = itemView.findViewById(R.id.tv_topnotice);
            view_ing = itemView.findViewById(R.id.view_ing);
            view_end = itemView.findViewById(R.id.view_end);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            rl_notice = itemView.findViewById(R.id.rl_notice);
            head_tag_layout = itemView.findViewById(R.id.head_tag_layout);
            tv_kanwu = itemView.findViewById(R.id.tv_kanwu);
            tv_follow = itemView.findViewById(R.id.tv_follow);
        }
    }

    /**
     * Holds the views of one session row, looked up once. iv_sessionpic is bound to the live
     * indicator icon that the live banner changes.
     */
    public class AuctionViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_time;
        public TextView tv_sessionname;
        public TextView tv_lotnum;
        public TextView tv_sessionstarttime;
        public ImageView iv_sessionpic;
        public LinearLayout llRemind;
        public TextView tv_remind;
        public TextView tv_state;
        public TextView tv_1;
        public TextView tv_2;
        public TextView tv_3;
        public ImageView imGao;
        public ImageView im;
        public RelativeLayout rl_item;
        public TagFlowLayout tag_layout;
        public LinearLayout llViewstatus;
        public CountDownTextView limitTvSessionTime;

        public AuctionViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_sessionname = itemView.findViewById(R.id.tv_sessionname);
            tv_lotnum = itemView.findViewById(R.id.tv_lotnum);
            tv_sessionstarttime = itemView.findViewById(R.id.tv_sessionstarttime);
            iv_sessionpic = itemView.findViewById(R.id.im_broadcast_ing);
            llRemind = itemView.findViewById(R.id.ll_remind);
            tv_remind = itemView.findViewById(R.id.tv_remind);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_3 = itemView.findViewById(R.id.tv_3);
            imGao = itemView.findViewById(R.id.imGao);
            im = itemView.findViewById(R.id.im);
            rl_item = itemView.findViewById(R.id.rl_item);
            tag_layout = itemView.findViewById(R.id.tag_layout);
            // This id comes from a different R class than the other ids in the row.
            llViewstatus = itemView.findViewById(com.velrifen.cangbao.R.id.ll_viewstatus);
            limitTvSessionTime = itemView.findViewById(R.id.limitTvSessionTime);
        }
    }
}
