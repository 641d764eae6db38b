/*
 * Shows an auction session together with a paged list of sessions the server reports as similar to
 * it, taking the session and category ids from the launching intent. Each request from getList
 * returns both the header session and one page of the list, and dealListData fills the header,
 * appends the page to allList and either builds the RecyclerView (first load) or refreshes it
 * (load-more). Scrolling the outer NestedScrollView to its very bottom asks for the next page. The
 * isLoading flag, hasNoMore and pageNumber are shared between the scroll listener, the network
 * callbacks and the adapter's footer logic. Countdown timers started by list rows are tracked so
 * onDestroy can stop them.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.SameSessionBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.example.base.utils.ViewUtils;
import com.velvotia.epai_android.view.SpaceItemDecoration;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The page scrolls as one NestedScrollView, so paging is driven by that view's scroll position
 * rather than by the RecyclerView's own scrolling.
 */
public class SimilarSessionActivity extends BaseActivity {
    private ImageView iv_sessionpic;
    private ImageView im;
    private ImageView imGao;
    private TextView tv_sessionname;
    private TextView tv_lotnum;
    private TextView tv_sessionstarttime;
    private TextView tv_custom;
    private TagFlowLayout tag_layout;
    private TextView tv_state;
    private TextView tv_totlecount;
    private LinearLayout ll_share;
    private ImageView back_top;
    private RecyclerView rc_similar;
    private RelativeLayout rl_item;

    /**
     * Both ids come from the intent extras and are sent unchanged as query parameters on every
     * page request.
     */
    private String sessionId;
    private String itemCateId;

    private NestedScrollView scrollView;

    /**
     * One-based page index; it is raised before a load-more request and lowered again if that
     * request fails, and a value of 1 makes dealListData discard the rows it already holds.
     */
    private int pageNumber = 1;
    /**
     * Page size sent to the server; a page shorter than this is taken as the last one.
     */
    private final int page = 10;
    /**
     * Set once a page comes back with fewer than page rows; the scroll listener then shows the end
     * footer instead of requesting more.
     */
    private boolean hasNoMore = false;
    /**
     * True while a request is in flight (set in onBefore, cleared in onAfter), so reaching the
     * bottom again does not start a second request.
     */
    private boolean isLoading = false;

    /**
     * Every row loaded so far, across pages; the adapter is built on this same list, so appending
     * to it and calling notifyDataSetChanged is enough to show a new page.
     */
    private List<SameSessionBean.DataBean.SessionBOListBean> allList = new ArrayList();
    private CommonBaseAdapter sameSessionAdapter;
    /**
     * Most recent parsed response; it is set together with sessionBO, so it is non-null whenever
     * sessionBO is.
     */
    private SameSessionBean sameSessionBean;
    /**
     * Header session; stays null until the first response is parsed, and the click handlers check
     * it before use.
     */
    private SameSessionBean.DataBean.SessionBOBean sessionBO;
    /**
     * Created on the first share and reused for later shares.
     */
    private ShareUtils shareUtils;
    /**
     * Every countdown started by a row is added here and removed when its row is rebound, so
     * onDestroy can cancel those still running.
     */
    private final List<CountDownTimeUtils> countDownTimers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_similarsession);
        Intent intent = getIntent();
        sessionId = intent.getStringExtra("sessionId");
        itemCateId = intent.getStringExtra("itemCateId");
        initView();
        initData();
    }

    private void initView() {
        iv_sessionpic = (ImageView) findViewById(R.id.iv_sessionpic);
        im = (ImageView) findViewById(R.id.im);
        imGao = (ImageView) findViewById(R.id.imGao);
        tv_sessionname = (TextView) findViewById(R.id.tv_sessionname);
        tv_lotnum = (TextView) findViewById(R.id.tv_lotnum);
        tv_totlecount = (TextView) findViewById(R.id.tv_totlecount);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_custom = (TextView) findViewById(R.id.tv_custom);
        tv_sessionstarttime = (TextView) findViewById(R.id.tv_sessionstarttime);
        back_top = (ImageView) findViewById(R.id.back_top);
        rc_similar = (RecyclerView) findViewById(R.id.rc_similar);
        rl_item = (RelativeLayout) findViewById(R.id.rl_item);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        tag_layout = (TagFlowLayout) findViewById(R.id.tag_layout);

        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This scrolls the outer NestedScrollView that hosts the page back to the top.
                scrollView.smoothScrollTo(0, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping the header opens the result list for the header session, passing its id as an
        // int extra.
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header data is not loaded yet
                if (sessionBO == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int sessionIdInt = sessionBO.getSessionId();
                Intent intent = new Intent(SimilarSessionActivity.this, SessionResultListActivity.class);
                intent.putExtra("sessionId", sessionIdInt);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                // The scroll offset equals content height minus viewport height only when the view
                // is scrolled fully to the bottom, e.g. 3000 px content in a 1000 px viewport
                // reaches the bottom at scrollY 2000.
                if (scrollY == (contentView.getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (!hasNoMore) {
                        if (!isLoading) {
                            // The page number is raised before the request because getList reads
                            // it when building the query; onError lowers it again.
                            pageNumber++;
                            getList(true);
                            // The footer is switched to the loading layout while the next page is
                            // fetched.
                            sameSessionAdapter.setLoadingView(R.layout.item_loading_common);
                        }
                    } else {
                        sameSessionAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        });

        tv_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog for this page, passing the current sessionId as a string; the
                // other arguments are fixed values.
                new CustomDialog(SimilarSessionActivity.this, "709939f1-463a-4ab1-8883-23497673be98", "2", "sessionId", sessionId + "", "", "").setBottomLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogShare dialogShare = new DialogShare(SimilarSessionActivity.this);
                dialogShare.showDialog(new DialogShare.OnShareClickListener() {
                    @Override
                    public void onShareClick(int type) {
                        // Sharing needs the header session's name and id, so nothing is shared
                        // until the first response has arrived.
                        if (sessionBO == null) {
                            Toast.makeText(SimilarSessionActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String txt = "与" + sessionBO.getSessionName() + "相似专场推荐-示例平台";
                        // The share thumbnail is always the app logo decoded from resources, not
                        // the session picture.
                        Bitmap bitmapWX = BitmapFactory.decodeResource(getApplication().getResources(), R.mipmap.ic_logo);
                        if (shareUtils == null) {
                            shareUtils = new ShareUtils(SimilarSessionActivity.this, new ShareInterface() {
                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                    super.onResult(platform);
                                }
                            });
                        }

                        // The total count comes from the same response as sessionBO, so
                        // sameSessionBean is non-null once the check above has passed.
                        String content = "共有" + sameSessionBean.getData().getTotalCount() + "个专场与" + sessionBO.getSessionName() + "相似，请点击查看详情。";
                        shareUtils.setBitmapParam(txt, content, Url.SHARE_SIMILARY + sessionBO.getSessionId(), bitmapWX, type);
                        // The dialog closes only after the share has been handed to ShareUtils.
                        dialogShare.dismiss();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initData() {
        // The first request passes false so that dealListData builds the RecyclerView instead of
        // refreshing an adapter that does not exist yet.
        getList(false);
    }

    @Override
    protected void onDestroy() {
        // Timers keep updating their TextViews on each tick, so they are cancelled here before the
        // activity is torn down.
        for (CountDownTimeUtils timer : countDownTimers) {
            timer.cancelTimer();
        }
        countDownTimers.clear();
        super.onDestroy();
    }

    /**
     * The parameter isLoading marks a load-more request and is different from the field of the
     * same name, which the callbacks reach through SimilarSessionActivity.this.
     */
    private void getList(final boolean isLoading) {
        OkHttpUtils.get()
                .url(Url.SAMESESSION)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("sessionId", sessionId)
                .addParams("itemCateId", itemCateId)

                .addParams("pageSize", page + "")
                .addParams("pageNumber", pageNumber + "")

                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // Marks the request as in flight before it is sent, so the scroll listener
                        // will not start another.
                        SimilarSessionActivity.this.isLoading = true;
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Clears the in-flight flag after either success or error, so the next
                        // scroll to the bottom can request again.
                        SimilarSessionActivity.this.isLoading = false;
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here on the network thread and then handed to the UI
                        // thread, because dealListData changes views and the adapter.
                        final String data = response.body().string();
                        LogUtil.e("yrl", "dealGoodsListData---" + data);
                        SimilarSessionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealListData(data, isLoading);
                            }
                        });
                        // The result is not used, since all the work is done in dealListData.
                        return null;
                    }
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("yrl", e.toString());
                        // Only a load-more request changed pageNumber, so only then is it lowered;
                        // e.g. a failing request for page 3 leaves pageNumber at 2, and the next
                        // scroll to the bottom asks for page 3 again.
                        if (isLoading) {
                            pageNumber--;
                        }
                        Toast.makeText(SimilarSessionActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Object response) {}
                });
    }

    private void dealListData(String data, boolean isLoading) {
        // An empty body leaves all state as it was, including the list, the header and hasNoMore.
        if (data == null || "".equals(data)) {
            return;
        }
        sameSessionBean = MGson.newGson().fromJson(data, SameSessionBean.class);
        List<SameSessionBean.DataBean.SessionBOListBean> sessionBOList = sameSessionBean.getData().getSessionBOList();
        sessionBO = sameSessionBean.getData().getSessionBO();

        // If either the header or the list is missing, nothing is updated, not even hasNoMore.
        if (sessionBO != null && sessionBOList != null) {
            long sessionStartTime = sessionBO.getSessionStartTime();
            GlideUtils.loadImage(this, sessionBO.getSessionPic(), im);
            GlideUtils.loadImageGao(this, sessionBO.getSessionPic(), imGao);
            tv_sessionname.setText(sessionBO.getAucrAbbre() + "|" + sessionBO.getSessionName());
            tv_lotnum.setText("Lot " + sessionBO.getMinLotNo() + "-" + sessionBO.getMaxLotNo());
            // DateUtils.getTimeWorld returns markup, which is why it is passed through
            // Html.fromHtml rather than set as plain text.
            String timeWorld = DateUtils.getTimeWorld(sessionBO.getSessionDesStatus(), sessionBO.getLiveStatus(), sessionBO.getVedioStartTime(), sessionBO.getSessionStartTime(), sessionBO.getAppSessionStatResumeAt(), System.currentTimeMillis());
            tv_sessionstarttime.setText(Html.fromHtml(timeWorld));
            tv_state.setVisibility(View.VISIBLE);
            // The state label always shows the same fixed text, whatever the session's status
            // fields hold.
            tv_state.setText("已结拍");
            if (sessionBO.getDicLabelInfoList() != null && sessionBO.getDicLabelInfoList().size() > 0) {
                List<SameSessionBean.DataBean.SessionBOListBean.DicLabelInfoListBean> dicLabelInfoList = sessionBO.getDicLabelInfoList();
                ArrayList<String> labelTitleList = new ArrayList<>();
                labelTitleList.clear();
                int size = dicLabelInfoList.size();
                for (int i = 0; i < size; i++) {
                    // The break stops after index 4, so at most five labels are shown; e.g. seven
                    // labels yield the first five.
                    if (i > 4) {
                        break;
                    }
                    labelTitleList.add(dicLabelInfoList.get(i).getLabelTitle());
                }
                ViewUtils.Companion.setFlowLayoutTopAdapter(SimilarSessionActivity.this, tag_layout, labelTitleList);
                tag_layout.setVisibility(View.VISIBLE);
            } else {
                tag_layout.setVisibility(View.GONE);
            }
            // The total count is wrapped in a font tag so it is drawn in red inside the sentence.
            tv_totlecount.setText(Html.fromHtml("为您找到<font color='#c8161e'>" + sameSessionBean.getData().getTotalCount() + "</font>个相似专场"));
            // Page 1 replaces the list rather than adding to it, so earlier rows are not kept.
            if (pageNumber == 1) {
                allList.clear();
            }
            // An empty load-more page only shows the end footer and returns; hasNoMore is not
            // changed here.
            if (sessionBOList.size() == 0 && isLoading) {
                sameSessionAdapter.setLoadEndView(R.layout.item_no_more_common);
                return;
            }
            //如果没有更多数据了,则滑动到底部时,不显示加载图标
            if (sessionBOList.size() < page) {
                // For example, a page of 7 rows with a page size of 10 sets hasNoMore, while a
                // full page of 10 leaves it false.
                hasNoMore = true;
            } else {
                hasNoMore = false;
            }
            allList.addAll(sessionBOList);
            // A load-more only refreshes the existing adapter; a first load builds the
            // RecyclerView and its adapter over allList.
            if (isLoading) {
                sameSessionAdapter.notifyDataSetChanged();
            } else {
                initRecyclerView();
            }
        }
    }

    /**
     * Sets up the layout manager, the spacing between rows, the row binding and the click routing.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rc_similar.setLayoutManager(manager);
        // Each call adds another spacing decoration of 30 to the RecyclerView.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(30);
        rc_similar.addItemDecoration(spaceItemDecoration);
        sameSessionAdapter = new CommonBaseAdapter<SameSessionBean.DataBean.SessionBOListBean>(SimilarSessionActivity.this, allList, true) {

        @Override
            protected int getItemLayoutId() {
                return R.layout.item_session;
            }

            @Override
            protected void convert(ViewHolder holder, final SameSessionBean.DataBean.SessionBOListBean sessionBean, final int position) {
                TextView tv_sessionname = ((TextView) holder.getView(R.id.tv_sessionname));
                TextView tv_lotnum = ((TextView) holder.getView(R.id.tv_lotnum));
                TextView tv_sessionstarttime = ((TextView) holder.getView(R.id.tv_sessionstarttime));
                ImageView im = (ImageView) holder.getView(R.id.im);
                ImageView imGao = (ImageView) holder.getView(R.id.imGao);
                LinearLayout ll_remind = (LinearLayout) holder.getView(R.id.ll_remind);
                ImageView im_broadcast_ing = (ImageView) holder.getView(R.id.im_broadcast_ing);
                TagFlowLayout tag_layout = (TagFlowLayout) holder.getView(R.id.tag_layout);
                //得到开拍时间
                long startTime = allList.get(position).getSessionStartTime();
                // Labels are capped at five per row, as in the header.
                if (allList.get(position).getDicLabelInfoList() != null && allList.get(position).getDicLabelInfoList().size() > 0) {
                    List<SameSessionBean.DataBean.SessionBOListBean.DicLabelInfoListBean> dicLabelInfoList = allList.get(position).getDicLabelInfoList();
                    ArrayList<String> labelTitleList = new ArrayList<>();
                    labelTitleList.clear();
                    int size = dicLabelInfoList.size();
                    for (int i = 0; i < size; i++) {
                        if (i > 4) {
                            break;
                        }
                        labelTitleList.add(dicLabelInfoList.get(i).getLabelTitle());
                    }
                    ViewUtils.Companion.setFlowLayoutTopAdapter(SimilarSessionActivity.this, tag_layout, labelTitleList);
                    tag_layout.setVisibility(View.VISIBLE);
                } else {
                    tag_layout.setVisibility(View.GONE);
                }
                tv_sessionname.setText(allList.get(position).getAucrAbbre() + "|" + allList.get(position).getSessionName());
                tv_lotnum.setText("Lot" + allList.get(position).getMinLotNo() + "-" + allList.get(position).getMaxLotNo());
                String timeWorld = DateUtils.getTimeWorld(allList.get(position).getSessionDesStatus(), allList.get(position).getLiveStatus(), allList.get(position).getVedioStartTime(), allList.get(position).getSessionStartTime(), allList.get(position).getAppSessionStatResumeAt(), System.currentTimeMillis());
                CountDownTimeUtils countDownTimeUtils = holder.getCountDownTimeUtils();
                // A recycled holder may still own a timer from its previous row; cancelling it and
                // dropping it from the list stops two timers from writing to the same TextView.
                if (countDownTimeUtils != null) {
                    countDownTimeUtils.cancelTimer();
                    countDownTimers.remove(countDownTimeUtils);
                }
                // Only a time text containing this countdown phrase gets a live countdown; any
                // other text is shown as static markup.
                if (timeWorld.contains("距离开拍还剩")) {
                    // The countdown runs from now until the start time and ticks every 1000 ms;
                    // e.g. a start time 90 s away gives 90000 ms.
                    final CountDownTimeUtils countDownTimeUtils1 = new CountDownTimeUtils(tv_sessionstarttime, startTime - System.currentTimeMillis(), 1000L);
                    countDownTimeUtils1.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                        @Override
                        public void finish() {
                            // On finish the timer cancels itself.
                            countDownTimeUtils1.cancelTimer();
                        }
                    });
                    countDownTimeUtils1.start();
                    // The new timer is kept both in the activity list, for onDestroy, and on the
                    // holder, so the next bind of this holder can cancel it.
                    countDownTimers.add(countDownTimeUtils1);
                    holder.setCountDownTimeUtils(countDownTimeUtils1);
                } else {
                    holder.setCountDownTimeUtils(null);
                    tv_sessionstarttime.setText(Html.fromHtml(timeWorld));
                }

                int sessionDesStatus = allList.get(position).getSessionDesStatus();
                int liveStatus = allList.get(position).getLiveStatus();
                // The live badge shows only when both sessionDesStatus and liveStatus are 1; an
                // interactionState of 1 picks the interactive icon and text, any other value the
                // normal ones.
                if (sessionDesStatus == 1 && liveStatus == 1) {
                    ll_remind.setVisibility(View.VISIBLE);
                    int interactionState = allList.get(position).getInteractionState();
                    if (interactionState == 1) {
                        //互动直播
                        Glide.with(mContext).load(R.mipmap.home_live_chat).into(im_broadcast_ing);
                        holder.setText(R.id.tv_broadcast_ing, "互动直播中…");
                    } else {
                        //普通
                        Glide.with(mContext).load(R.mipmap.home_liveing).into(im_broadcast_ing);
                        holder.setText(R.id.tv_broadcast_ing, "正在直播中…");
                    }
                } else {
                    ll_remind.setVisibility(View.GONE);
                }
                GlideUtils.loadImage(SimilarSessionActivity.this, allList.get(position).getSessionPic(), im);
                GlideUtils.loadImageGao(SimilarSessionActivity.this, allList.get(position).getSessionPic(), imGao);
                // The footer is chosen from the total row count, e.g. 4 rows with no more pages
                // get item_null, while 12 get the no-more layout.
                if (hasNoMore) {
                    //暂无更多数据，滑动到底部，不显示加载图标
                    if (allList.size() < 6) {
                        sameSessionAdapter.setLoadEndView(R.layout.item_null);
                    } else {
                        sameSessionAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                } else {
                    // While more pages may exist, the footer shows the loading layout.
                    sameSessionAdapter.setLoadEndView(R.layout.item_loading_common);
                }
            }
        };
        rc_similar.setAdapter(sameSessionAdapter);
        sameSessionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, Object o, int position1) {
                // DateUtils.getRoute decides the target; routes 0 and 1 both open the session
                // detail with the row's session id, and any other route does nothing.
                int route = DateUtils.getRoute(allList.get(position1).getSessionDesStatus(), allList.get(position1).getLiveStatus(), allList.get(position1).getSessionStartTime(), Long.parseLong(System.currentTimeMillis() + ""));
                int sessionId = allList.get(position1).getSessionId();
                if (route == 1) {
                    Intent intent = new Intent(SimilarSessionActivity.this, SessionDetailActivity.class);
                    intent.putExtra("sessionId", sessionId);
                    startActivity(intent);
                } else {
                    if (route == 0) {
                        Intent intent = new Intent(SimilarSessionActivity.this, SessionDetailActivity.class);
                        intent.putExtra("sessionId", sessionId);
                        startActivity(intent);
                    }
                }
            }
        });
    }
}
