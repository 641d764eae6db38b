/*
 * A frame layout that shows a horizontal row of live and video entries, or an embedded
 * live-and-video panel, under a header with a "more" link. init must run first: it inflates the
 * layout, binds the views and wires the adapter's item and child click handlers. setData then
 * refills the mVideos list that the adapter was given, and shows the view when that list is
 * non-empty. setAuctionStyle and setSearchStyle restyle the header and replace the more link's
 * handler afterwards. setNotice posts a subscription change and, on success, updates the remind
 * state of the matching entry in mVideos.
 */
package com.velvotia.epai_android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.LiveListActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.PatLiveListActivity;
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity;
import com.velvotia.epai_android.adapter.OnItemChildClickListener;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.VideoRecyclerViewAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.EmptyBeen;
import com.velvotia.epai_android.bean.HomeLiveBeen;
import com.velvotia.epai_android.fragment.HomeFragment;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.google.gson.Gson;
import com.jimmy.common.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.player.VideoView;

public class VLiveLayout extends FrameLayout implements LifecycleObserver {
    ConstraintLayout liveMainLayout;
    protected RecyclerView mRecyclerView;
    protected VideoView mVideoView;
    protected TextView tvJumpMore;
    protected TextView tvLiveCount;
    protected TextView tvLiveTitle;
    LiveAndVideoLayout liveAndVideoLayout;
    private Context mContext;
    protected VideoRecyclerViewAdapter mAdapter;
    protected LinearLayoutManager mLinearLayoutManager;
    private String commodityDetailSouce;
    private HomeLiveBeen.DataEntity homeLiveData;
    private List<HomeLiveBeen.DataEntity.LiveListEntity> mVideos = new ArrayList<>();
    /**
     * When false, setData appends one extra entry to mVideos as a load-more tile, and a click on
     * the last position opens the full list instead of a detail page.
     */
    private boolean isHideListMore = true;

    public VLiveLayout(Context context) {
        super(context);
    }

    public VLiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VLiveLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls the three-argument init with the load-more tile hidden.
     */
    public void init(Context context, String commodityDetailSouce) {
        init(context, true, commodityDetailSouce);
    }

    /**
     * Resets the view each time: it is hidden, its children are removed and home_live_layout is
     * inflated into this frame, so a second call rebuilds the views and listeners; mVideos is not
     * cleared here.
     */
    public void init(Context context, boolean isHideListMore, String commodityDetailSouce) {
        this.isHideListMore = isHideListMore;
        mContext = context;
        this.commodityDetailSouce = commodityDetailSouce;
        setVisibility(GONE);
        removeAllViews();
        View view = View.inflate(context, R.layout.home_live_layout, this);
        liveAndVideoLayout = view.findViewById(R.id.live_video_layout);
        liveMainLayout = (ConstraintLayout) view.findViewById(R.id.liveMainLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvJumpMore = view.findViewById(R.id.tvJumpMore);
        tvLiveCount = view.findViewById(R.id.tvLiveCount);
        tvLiveTitle = view.findViewById(R.id.tvLiveTitle);
        // Default more link: opens the live list and records the home more-click event.
        // setAuctionStyle and setSearchStyle replace this listener.
        tvJumpMore.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, LiveListActivity.class);
            mContext.startActivity(intent);
            HomeFragment.setSCEventDataElement(SCEventRouteUtils.homeYuMore, SCEventRouteUtils.honePositionDao);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter receives mVideos, and setData and setNotice change that list before calling
        // notifyDataSetChanged.
        mAdapter = new VideoRecyclerViewAdapter(mContext, mVideos);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                // With the tile shown, the last position holds the duplicated first entry that
                // setData appended, so it triggers the more link; for example, 3 lives give a size
                // of 4, and position 3 opens the list.
                if (!isHideListMore && position == mVideos.size() - 1) {
                    //点击加载更多
                    tvJumpMore.performClick();
                } else {
                    HomeLiveBeen.DataEntity.LiveListEntity listEntity = (HomeLiveBeen.DataEntity.LiveListEntity) data;
                    // Type 1 opens the lecture live detail and logs a replay event when liveStatus
                    // is 2, otherwise a live event; type 2 opens the video detail; any other type
                    // only reaches the search event below.
                    if (listEntity.getType() == 1) {
                        LectureLiveDetailActivity.Companion.start(context, listEntity.getLiveId(), commodityDetailSouce);
                        HomeFragment.setSCEventDataElement(listEntity.getLiveStatus() == 2 ? SCEventRouteUtils.homeYuHui : SCEventRouteUtils.homeYuLive, SCEventRouteUtils.honePositionDao);
                    } else if (listEntity.getType() == 2) {
                        VideoDetailActivity.Companion.start(context, listEntity.getLiveId(), commodityDetailSouce);
                        HomeFragment.setSCEventDataElement(SCEventRouteUtils.homeYuVideo, SCEventRouteUtils.honePositionDao);
                    }
                }
                // A search-result click is recorded only after setSearchStyle has stored non-empty
                // input text; it uses the entry name at this position, and the load-more tile
                // triggers it too.
                if (!TextUtils.isEmpty(mInputText)) {
                    SCEventRouteUtils.setSCEventClickSearchElemet(mInputText, mContext.getString(R.string.resultClickTypeLive), mVideos.get(position).getLiveName(), SCEventRouteUtils.searchTypeTong);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewHolder holder, Object data, int position) {
                HomeLiveBeen.DataEntity.LiveListEntity listEntity = (HomeLiveBeen.DataEntity.LiveListEntity) data;
                // A remindState of 1 means subscribed, so the click sends type 2 to cancel; any
                // other state sends type 1 to subscribe.
                if (listEntity.getRemindState() == 1) {
                    //取消关注
                    setNotice("2", listEntity.getLiveId() + "", position);
                } else {
                    //添加关注
                    setNotice("1", listEntity.getLiveId() + "", position);
                }
            }
        });
    }

    private String loginUUID = "";

    /**
     * type is "1" to subscribe or "2" to cancel; position indexes mVideos when the response
     * arrives, so it points at the right entry only if the list is unchanged in between.
     */
    public void setNotice(final String type, String liveId, final int position) {
        // The login id is read from stored preferences on every call, so a login made after init
        // is picked up.
        loginUUID = (String) SPUtils.getParam(mContext, LoginActivity.LOGIN_UUID, "");
        // With no stored login id, the login screen opens and no request is sent.
        if (TextUtils.isEmpty(loginUUID)) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("loginUUID", loginUUID);
        map.put("liveId", liveId);
        // Every callback casts mContext to Activity to post back to the UI thread, so init must
        // have been given an Activity context.
        OkHttpUtilsLocal.data(mContext, Url.LIVE_SUBSCRIPTION, map, OkHttpUtilsLocal.POST, true, new CallBackLocal() {
            @Override
            public void onSuccess(String result) {
                final EmptyBeen emptyBeen = new Gson().fromJson(result, EmptyBeen.class);
                // Success is the string status "200". The local remind state is set to match the
                // request, so the row redraws without a refetch.
                if (emptyBeen.getStatus().equals("200")) {
                    if ("1".equals(type)) {
                        mVideos.get(position).setRemindState(1);
                    } else {
                        mVideos.get(position).setRemindState(0);
                    }
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(mContext, emptyBeen.getMessage());
                        }
                    });
                }
            }

            @Override
            public void onError(Request request, Exception ex) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(mContext, "网络异常，请稍后重试");
                    }
                });
            }
        });
    }

    /**
     * Restores the horizontal list's scroll position from state saved by its layout manager; init
     * must have run first.
     */
    public void onRestoreInstance(Parcelable state) {
        mLinearLayoutManager.onRestoreInstanceState(state);
    }

    /**
     * Auction preview style: the list row is hidden, and the embedded live-and-video layout loads
     * content for aucrId. The more link opens the auction live list with that id, and the view is
     * shown whatever data it holds.
     */
    public void setAuctionStyle(int aucrId) {
        tvLiveTitle.setText("预展导览");
        tvLiveCount.setVisibility(GONE);
        tvLiveTitle.setTextSize(20);
        tvJumpMore.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, PatLiveListActivity.class);
            intent.putExtra("aucrId", aucrId);
            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setVisibility(VISIBLE);
        liveMainLayout.setVisibility(VISIBLE);
        mRecyclerView.setVisibility(GONE);
        liveAndVideoLayout.setVisibility(VISIBLE);
        liveAndVideoLayout.initAucrId(aucrId + "", liveMainLayout, commodityDetailSouce);
    }

    /**
     * Empty until setSearchStyle runs; while it is empty, item clicks log no search event.
     */
    private String mInputText = "";

    /**
     * Reads homeLiveData, so setData must already have been called with non-null data.
     */
    public void setSearchStyle(String inputText) {
        mInputText = inputText;
        String text = "<font color='#111111'>预展导览 |</font>"
                + "<font color='#998C8A'> " + homeLiveData.getLiveNum() + "场</font>";
        // With 5 lives the title shows the label, a bar and the 5 count; with 0 it shows the label
        // alone.
        if (homeLiveData.getLiveNum() == 0) {
            text = "<font color='#111111'>预展导览</font>";
        }
        tvLiveTitle.setText(Html.fromHtml(text));
        tvLiveCount.setVisibility(GONE);
        tvLiveTitle.setTextSize(16);
        // The more link appears only when mVideos holds 10 or more entries, and that count
        // includes any load-more tile.
        if (mVideos.size() < 10) {
            tvJumpMore.setVisibility(GONE);
        } else {
            tvJumpMore.setVisibility(VISIBLE);
        }
        tvJumpMore.setOnClickListener((v) -> {
            Intent intent = new Intent(mContext, LiveListActivity.class);
            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Replaces the list contents. Null data leaves the list empty and the visibility unchanged, so
     * a view that was already shown stays visible with no rows.
     */
    public void setData(HomeLiveBeen.DataEntity data) {
        this.homeLiveData = data;
        mVideos.clear();
        tvLiveCount.setText("");
        if (homeLiveData != null) {
            mVideos.addAll(homeLiveData.getLiveList());
            if (!isHideListMore && !homeLiveData.getLiveList().isEmpty()) {
                //添加展开更多
                mVideos.add(homeLiveData.getLiveList().get(0));
                mAdapter.isHideMore = false;
            }
            // The live count appears in the header only when positive; otherwise it stays blank
            // from the reset above.
            if (data.getLiveNum() > 0) {
                String count = "(直播中<font color='#C8161E'>" + data.getLiveNum() + "</font>场)";
                tvLiveCount.setText(Html.fromHtml(count));
            }
        }
        mAdapter.notifyDataSetChanged();
        // This only reveals the view and never hides it; hiding happens in init.
        if (!mVideos.isEmpty()) {
            setVisibility(VISIBLE);
            liveMainLayout.setVisibility(VISIBLE);
        }
    }

}
