/*
 * Shows a list of auctions, one row per list entry, each with the auction house logo, the house
 * name with country, the auction date, a highlighted session count and a nested horizontal list of
 * that auction's sessions. onBindViewHolder gives each row a fresh HotPaiAdapter built from the
 * entry's session list and the current serverTime. Tapping a row opens a single session's detail
 * when the count is 1, and the auction detail otherwise.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AuctionDetailActivity1;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.bean.HomeHotPaiBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.TextImgUtils;
import com.example.base.utils.SCEventRouteUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class PatSessionAdapter extends RecyclerView.Adapter<PatSessionAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, so the row count and the content follow this list as the caller changes
     * it.
     */
    private List<HomeHotPaiBean.DataBean.AuctionBOListBean> data;
    /**
     * Passed into each nested HotPaiAdapter at bind time, and 0 until setServerTime is called.
     */
    private long serverTime;
    private int id;

    public PatSessionAdapter(Context context, List<HomeHotPaiBean.DataBean.AuctionBOListBean> data) {
        this.context = context;
        this.data = data;
        this.serverTime = serverTime;
    }

    /**
     * Nothing is rebound here, so only rows bound after this call receive the new time.
     */
    public void setServerTime(long serverTime){
       this.serverTime = serverTime;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so the layout_ attributes on its root are not
        // applied.
        View view = View.inflate(context, R.layout.vlayout_hotpai, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new horizontal manager and overscroll effect are installed on every bind, replacing
        // those on a recycled holder.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.hotRecycle.setLayoutManager(manager);
        OverScrollDecoratorHelper.setUpOverScroll(holder.hotRecycle, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
        // 位置设置
        if (position == 0) {
            // Both branches hide the description block, and only the row at position 0 shows
            // hotLineUp.
            holder.llHotDesc.setVisibility(View.GONE);
            holder.hotLineUp.setVisibility(View.VISIBLE);
        } else {
            holder.llHotDesc.setVisibility(View.GONE);
            holder.hotLineUp.setVisibility(View.GONE);
        }

        // If the list has shrunk below this position, the row keeps only the visibility settings
        // above and any content from an earlier bind.
        if (data.size() > position) {
            HomeHotPaiBean.DataBean.AuctionBOListBean info = data.get(position);
            // Each bind creates a new nested adapter, so the session list and serverTime are read
            // as they stand at this moment.
            HotPaiAdapter adapter = new HotPaiAdapter(context, info.getSessionBOList(), serverTime, SCEventRouteUtils.patDetailElement);
            holder.hotRecycle.setAdapter(adapter);
            // 逻辑设置
            holder.hotRecent.setVisibility(View.GONE);
            // The same logo URL is loaded into two image views, one through loadImage and one
            // through loadImageGao.
            GlideUtils.loadImage(context, info.getAucrLogo(), holder.hotCompanyLogo);
            GlideUtils.loadImageGao(context, info.getAucrLogo(), holder.hotCompanyLogoGao);
            // The name reads as abbreviation and auction name joined by " | ", for example "ABC |
            // Spring Sale", with the country name passed alongside to TextImgUtils.
            holder.hotCompanyName.setText(TextImgUtils.setCountryText(context, info.getAucrAbbre() + " | " + info.getAuctionName(), info.getCountryName()));
            holder.hotCompanyTimes.setText("拍卖时间：" + info.getAuctionDateDesc());
            // It is final so that the click listener below can capture the count as it stood at
            // bind time.
            final int totalCount = info.getSessionBOCountByChannel();
            // With totalCount 3 this renders as 共3场, with the 3 in bold red once Html.fromHtml
            // parses it.
            String zhuanchangCount = "共<font color='#c8161e'><b>" + totalCount + "</font></b>场";
            holder.hotZhuanchangCount.setText(Html.fromHtml(zhuanchangCount));

            // 点击事件
            holder.hotRecent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens MainActivity1 with extra current=1. hotRecent is set GONE above, so
                    // this listener is only reachable if other code makes the view visible.
                    Intent intent = new Intent(context, MainActivity1.class);
                    intent.putExtra("current", 1);
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            holder.toSession.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A count of 1 goes straight to SessionDetailActivity. The session id is taken
                    // from the list only when it holds exactly one entry, and is 0 otherwise; for
                    // example, a count of 1 with an empty list sends 0.
                    if (totalCount == 1) {
                        Intent intent = new Intent(context, SessionDetailActivity.class);
                        List<HomeHotPaiBean.DataBean.AuctionBOListBean.SessionBOListBean> session = info.getSessionBOList();
                        intent.putExtra("sessionId", session.size() == 1 ? session.get(0).getSessionId() : 0);
                        intent.putExtra("single", 1);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, AuctionDetailActivity1.class);
                        // The id is sent as a String through concatenation, so 42 becomes "42".
                        intent.putExtra("auctionId", "" + info.getAuctionId());
                        context.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner, non-static holder whose annotated fields are filled by ButterKnife.bind through
     * the generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_hot_desc)
        LinearLayout llHotDesc;
        @BindView(R.id.hot_line_up)
        View hotLineUp;
        @BindView(R.id.hot_company_logo_gao)
        ImageView hotCompanyLogoGao;
        @BindView(R.id.hot_company_logo)
        ImageView hotCompanyLogo;
        @BindView(R.id.hot_company_name)
        TextView hotCompanyName;
        @BindView(R.id.hot_company_times)
        TextView hotCompanyTimes;
        @BindView(R.id.hot_zhuanchang_count)
        TextView hotZhuanchangCount;
        @BindView(R.id.hot_recycle)
        RecyclerView hotRecycle;
        @BindView(R.id.hot_recent)
        TextView hotRecent;
        @BindView(R.id.hot_to_session)
        LinearLayout toSession;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
