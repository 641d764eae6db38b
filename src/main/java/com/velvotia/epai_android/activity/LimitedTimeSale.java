/*
 * Shows a paged list of auction sessions, with a header of recommended goods, an ad banner and
 * recommended sessions built into the first row. onCreate starts two requests. The ad request
 * always ends by calling initData, whether it succeeds or fails. initData loads the page in
 * pageNumber; pull-to-refresh resets it to 1, and scrolling near the bottom advances it. Each
 * response is read on a background thread and then applied on the UI thread by dealLimitData,
 * which fills allList for the adapter. initCompeteStatus runs with each load and decides whether
 * the floating tv_ing button shows; a Handler slides that button out and back in as the list
 * scrolls.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.adapter.LimitSessionRecommendAdapter;
import com.velvotia.epai_android.activity.search.NSearchActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.HomeAdvertBean;
import com.velvotia.epai_android.bean.HomeLimitAuctionBean;
import com.velvotia.epai_android.bean.LimitBean;
import com.velvotia.epai_android.bean.RecentAdBean;
import com.velvotia.epai_android.fragment.HomeFragment;
import com.velvotia.epai_android.interface1.AllautionClickListener;
import com.velvotia.epai_android.interface1.GridItemClickListener;
import com.velvotia.epai_android.interface1.GridItemLongClickListener;
import com.velvotia.epai_android.utils.AdRouteUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.view.GridViewPager;
import com.example.base.BaseApplication;
import com.example.base.Url;
import com.example.base.bean.NewBaseBean;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.GlideImageLoader;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.view.CountDownTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//活动首页
public class LimitedTimeSale extends BaseActivity {
    /**
     * Taken from the launching Intent and only used in onStop, where a non-empty value is copied
     * to BaseApplication.
     */
    private String commodityDetailSouce;//商品详情代码位
    /**
     * Outer list adapter over allList; each row is bound by convertToPay, and row 0 also carries
     * the page header.
     */
    private CommonBaseAdapter adapter;
    /**
     * Captured from the view holder of row 0 during binding, so it stays null until that row is
     * first bound; onDestroy checks for null before destroying it.
     */
    private GridViewPager mGridViewPager;//上部GridView
    /**
     * Parallel to picSrcurlList: entry i holds the ad behind banner image i, and the banner click
     * reads its link by the same index.
     */
    private ArrayList<HomeAdvertBean.AdvertBean> pageHref;//轮播跳转链接
    private ArrayList<String> picSrcurlList;//轮播图片链接
    private RecyclerView rc_limit;
    private SwipeRefreshLayout swip;//下拉刷新
    private LinearLayout ll_nonet,ll_search;//网络不可用
    private TextView tv_retry,tv_ing;//重新加载
    private LimitSessionRecommendAdapter recommendAdapter;

    /**
     * Also the threshold in dealLimitData for deciding there are no more pages; the request sends
     * the literal "10" as pageSize, so the two must be changed together.
     */
    private  final int page=10;//一页显示数量
    /**
     * Starts at 1 and page 1 replaces the list contents. The scroll listener increments it before
     * requesting, and onError steps it back so a failed page is requested again on the next
     * scroll.
     */
    private int pageNumber=1;//当前页数
    private List<LimitBean.DataBean.RecommendSessionBean> allList=new ArrayList<>();//所有分页列表
    private List<LimitBean.DataBean.RecommendGoodsBean> recommendGoodsList=new ArrayList<>();//首页商品推荐
    /**
     * Set in onBefore and cleared in onAfter of the list request; the scroll listener checks it so
     * a second page request is not started while one is in flight.
     */
    private boolean isLoading=false;//是否在请求数据，默认false没有请求
    /**
     * Set when a page returns fewer than page (10) sessions; after that, reaching the bottom shows
     * the no-more footer instead of requesting.
     */
    private boolean hasNoMore = false;//是否显示没有更多数据

    /**
     * Holds only the sessions from the most recent response; the accumulated list is allList.
     */
    private List<LimitBean.DataBean.RecommendSessionBean> recommendSession;
    private int currentVpPosition=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initAd is called before initRecommend, and the list itself is only requested from inside
        // the ad callback. That way banner data is already in place when row 0 is first bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitedtimesale);
        StatusBarUtil.setStatusBarMode(this,true, R.color.white);
        initView();
        initAd();
        initRecommend();

    }


    private void initView() {
        recommendAdapter = new LimitSessionRecommendAdapter();
        // Starts the analytics timer under the same event name that onStop reports.
        SensorsDataAPI.sharedInstance().trackTimerStart(SCEventRouteUtils.flashAuctionHomePage);
        commodityDetailSouce=getIntent().getStringExtra("commodityDetailSouce");
        rc_limit=findViewById(R.id.rc_limit);
        swip=findViewById(R.id.swip);
        ll_nonet=findViewById(R.id.ll_nonet);
        ll_search=findViewById(R.id.ll_search);
        tv_retry=findViewById(R.id.tv_retry);
        tv_ing=findViewById(R.id.tv_ing);
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads whatever pageNumber currently holds, so after a failed first load this
                // retries page 1.
                initData();
            }
        });
        //滑动监听
        rc_limit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView,dx,dy);
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView,newState);
                // Assumes the LinearLayoutManager set in initRecycleView; any other layout manager
                // would fail this cast.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_limit.getLayoutManager();
                int itemsCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                //底部加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Triggers within five items of the end. For example, with 20 items, settling
                    // with item 15 or later visible asks for the next page.
                    if (lastVisibleItem >= itemsCount - 5 && visibleItemCount > 0) {
                        if (!hasNoMore) {
                            Log.e("LimitSale","加载更多");
                            // A running request or an active pull-to-refresh blocks paging, so
                            // pageNumber is not advanced twice for one load.
                            if (!isLoading && !swip.isRefreshing()) {
                                pageNumber += 1;
                                initData();
                                adapter.setLoadEndView(R.layout.item_loading_common);
                            }
                        } else {
                            adapter.setLoadEndView(R.layout.item_no_more_common);
                        }
                    }
                }

                //  底部svga监控
                if (tv_ing.getVisibility() != View.VISIBLE){
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // After 800 ms of rest the Handler slides the button back in, unless
                        // scrolling starts again first.
                        mHandler.sendEmptyMessageDelayed(1,800);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // Clears every pending message on this Handler, which cancels a queued
                        // slide-in that would otherwise run mid-scroll.
                        mHandler.removeCallbacksAndMessages(null);
                        // scrollStateOld is true while the button is on screen, so it slides out
                        // only once per scroll and not on every state change.
                        if (scrollStateOld) {
                            showBottomSVGA(R.animator.bottom_slide_out);
                        }
                        break;
                }



            }

        });
        //下拉
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // A refresh always goes back to the first page; dealLimitData then clears
                        // allList and recommendGoodsList before adding the new data.
                        pageNumber=1;
                        initData();
                    }
                });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent dIntent = new Intent(LimitedTimeSale.this, NSearchActivity.class);
                startActivity(dIntent);

                SCEventRouteUtils.setSCEventSearchElemet(SCEventRouteUtils.searchLimitHome,SCEventRouteUtils.searchTypeQing);
            }
        });

        // 竞拍中
        tv_ing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LimitedTimeSale.this,LimitOrderActivity.class);
                intent.putExtra("check",1);
                startActivity(intent);
            }
        });

        initRecycleView();

    }
    private void initRecycleView() {
        rc_limit.setLayoutManager(new LinearLayoutManager(this));
        // The third argument turns on the adapter's footer mode, which setLoadEndView uses to swap
        // between the loading and no-more layouts.
        adapter = new CommonBaseAdapter(this, allList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limit;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                convertToPay(holder, item, position);
            }
        };
         // Left empty because paging is driven by the scroll listener in initView, not by this
         // callback.
         adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
             @Override
             public void onLoadMore(boolean isReload) {

             }
         });
        rc_limit.setAdapter(adapter);
    }
    //convert
    private void convertToPay(ViewHolder holder, Object item, final int position) {
        if (position == 0) {
            mGridViewPager = holder.getView(R.id.mGridViewPager);//上半部分
        }
        final RecyclerView rc_transitem=holder.getView(R.id.rc_transitem);
        final TextView tv_bid_cnt=holder.getView(R.id.tv_bid_cnt);
        final LinearLayout ll_top=holder.getView(R.id.ll_top);
        final LinearLayout ll_session=holder.getView(R.id.ll_session);
        final TextView tv_detail=holder.getView(R.id.tv_detail);
        final ImageView iv_compic=holder.getView(R.id.iv_compic);
        final ImageView iv_itemDeposit=holder.getView(R.id.iv_itemDeposit);
        final TextView tv_comabbre=holder.getView(R.id.tv_comabbre);
        final RelativeLayout rl_ad=holder.getView(R.id.rl_ad);
        final Banner banner=holder.getView(R.id.banner);
        final TextView tv_timecountdown=holder.getView(R.id.tv_end);
        final RecyclerView recommendRecycle=holder.getView(R.id.recommendRecycle);
        final TextView tv=holder.getView(R.id.tvSessionRecom);
        final LinearLayout llRecommendLimitSession=holder.getView(R.id.llRecommendLimitSession);
        final CountDownTextView tv_timeend=holder.getView(R.id.tv_timecountdown);
        // The session title is built as HTML: the bold abbreviation, a grey separator, then the
        // session name.
        String timeS = "<strong>" + allList.get(position).getComAbbre() + "</strong><font color='#999999'> | </font><font color='#333333'>" + allList.get(position).getSessionName() + "</font>";
        tv_comabbre.setText(Html.fromHtml(timeS));
        GlideUtils.loadImage(this, allList.get(position).getComPicLink(), iv_compic);
        final List<LimitBean.DataBean.RecommendSessionBean.ItemInfoIndexVOListBean> itemInfoIndexVOList= allList.get(position).getItemInfoIndexVOList();

        if (allList.get(position).bidCnt > 0) {
            tv_bid_cnt.setText("出价" + allList.get(position).bidCnt + "次");
        } else {
            tv_bid_cnt.setText("");
        }

        // Each bound countdown view is recorded so onDestroy can stop all of them.
        localCountDownMap.add(tv_timeend);

        //如果是名家认证
        if (allList.get(position).getIsCulAuc() == 1) {
            LimitBean.DataBean.RecommendSessionBean.ItemInfoIndexVOListBean itemInfoIndexVOListBean = new LimitBean.DataBean.RecommendSessionBean.ItemInfoIndexVOListBean();
            itemInfoIndexVOListBean.setItemPicPri(allList.get(position).getCulAucAuthPic());
            itemInfoIndexVOListBean.setItemName(allList.get(position).getCulAucAuthDesc());
            itemInfoIndexVOListBean.setIsCulAuc(allList.get(position).getIsCulAuc());
            if (itemInfoIndexVOList.get(0).getIsCulAuc() != 1) {
                itemInfoIndexVOList.add(0, itemInfoIndexVOListBean);
            } else {
                itemInfoIndexVOList.set(0, itemInfoIndexVOListBean);
            }
        }

        ll_session.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LimitedTimeSale.this,LimitSessionDetailActivity.class);
                intent.putExtra("sessionId",allList.get(position).getSessionId());
                intent.putExtra("commodityDetailSouce","轻易拍首页");
                startActivity(intent);
            }
        });
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LimitedTimeSale.this,LimitSessionDetailActivity.class);
                intent.putExtra("sessionId",allList.get(position).getSessionId());
                intent.putExtra("commodityDetailSouce","轻易拍首页");
                startActivity(intent);
            }
        });
        if (allList.get(position).getItemDeposit()==0){
            iv_itemDeposit.setVisibility(View.VISIBLE);
        }else {
            iv_itemDeposit.setVisibility(View.GONE);
        }
        // A session that has not started shows its formatted start time and no running countdown.
        // A started session counts down to its end time, and an ended one shows zeros.
        if (allList.get(position).getSessionStartTime() - System.currentTimeMillis() > 0) {
            String format = "开始时间：" + DateUtils.getFormatDateAll((allList.get(position) .getSessionStartTime()));
            tv_timeend.setNormalText(format);
            tv_timecountdown.setVisibility(View.GONE);
            tv_timeend.recycler();
        } else {
            Long lift = allList.get(position) .getSessionEndTime() - System.currentTimeMillis();
            if (lift > 0) {
                Calendar cal = Calendar.getInstance();
                // The zone's raw offset shifts both times into local time before they are divided
                // into whole days; daylight saving is not part of the raw offset. Example: now at
                // 10:00 and end at 23:00 on the same local day give the same day index, so endDay
                // - currentDay is 0 and the tv_end label is shown.
                int s = cal.getTimeZone().getRawOffset();
                long currentDay = (System.currentTimeMillis() + s) / (24 * 60 * 60 * 1000);
                long endDay = (allList.get(position) .getSessionEndTime() + s) / (24 * 60 * 60 * 1000);
                if (endDay - currentDay <= 0) {
                    tv_timecountdown.setVisibility(View.VISIBLE);
                } else {
                    tv_timecountdown.setVisibility(View.GONE);
                }
                tv_timeend.setCountDownClickable(false);
                tv_timeend.setDownStyle(CountDownTextView.DownStyle.symbol);
                tv_timeend.setIsShowComplete(true);
                tv_timeend.setShowFormatTime(true);
                tv_timeend.setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long l, String s, CountDownTextView tv) {
                        tv.setText("距结束： " + s);

                    }
                });
                // lift is in milliseconds and the countdown takes seconds. For example, 90,500 ms
                // left starts a 90-second countdown.
                tv_timeend.startCountDown(lift / 1000);

            } else {
                tv_timeend.recycler();
                // An ended session shows a fixed zero display in the same HTML format as the
                // ticking countdown.
                tv_timeend.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font> : <font color=#333333>%02d</font> : <font color=#333333>%02d</font>", 0,0,0)));
            }

        }

        // Only the first row carries the header, and other rows hide ll_top. Because rows are
        // recycled, this visibility has to be set on every bind.
        if (position == 0) {
            ll_top.setVisibility(View.VISIBLE);
            // The grid shows recommendGoodsList at 4 items per page, turning pages every 4
            // seconds.
            mGridViewPager.setAutoPlay(true)
                    .setDelayTime(4 * 1000)//自动播放间隔,单位毫秒
                    .setPageSize(4)//每页显示数量
                    .setGridItemClickListener(new GridItemClickListener() {
                        @Override
                        public void click(int page, int position, String title) {
                            Log.d("123", page + "/" + title);
                            Intent intent=new Intent(LimitedTimeSale.this,LimitProductDetailActivity.class);
                            // Uses the index passed to the click callback to look up
                            // recommendGoodsList; this parameter hides the row position of the
                            // enclosing method.
                            intent.putExtra("itemId",recommendGoodsList.get(position).getItemId());
                            intent.putExtra("sessionId",recommendGoodsList.get(position).getSessionId());
                            startActivity(intent);
                        }
                    })
                    .setGridItemLongClickListener(new GridItemLongClickListener() {
                        @Override
                        public void click(int page, int position, String title) {
                            Log.d("456", page + "/" + title);
                        }
                    })
                    .setAllAutionClickListener(new AllautionClickListener() {
                        @Override
                        public void click() {
                          startActivity(new Intent(LimitedTimeSale.this, LimitAllCatalogueActivity.class));
                        }
                    })
                    .init(recommendGoodsList);
            //轮播
            if (picSrcurlList != null && picSrcurlList.size()>0){
                rl_ad.setVisibility(View.VISIBLE);
                showBanner(banner,picSrcurlList,pageHref);
            }
            recommendRecycle.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
            recommendRecycle.setAdapter(recommendAdapter);
            // The recommended-sessions block is hidden while recommendAdapter is empty.
            // initRecommend calls notifyDataSetChanged once its data arrives, so row 0 is bound
            // again and this check runs again.
            if (recommendAdapter.getData().size() == 0){
                llRecommendLimitSession.setVisibility(View.GONE);

            }else {
                llRecommendLimitSession.setVisibility(View.VISIBLE);

            }

        } else {
            ll_top.setVisibility(View.GONE);
        }

        // A new adapter is created on every bind. It shares the row's item list, so the synthetic
        // first item added above appears in the strip.
        CommonBaseAdapter transAdapter=new CommonBaseAdapter(this,itemInfoIndexVOList,false) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limit_trans;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, int Itemposition) {
                dataConvert(holder,Itemposition,itemInfoIndexVOList);
            }

        };
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_transitem.setLayoutManager(layoutManager);
        rc_transitem.setAdapter(transAdapter);
        transAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object item, int position) {
                // A tap on the synthetic first item opens the picture viewer on the image at index
                // 0. A tap on any other item opens the session detail with that item's id and
                // session id.
                if (itemInfoIndexVOList.get(position).getIsCulAuc()==1){
                    Intent intent = new Intent(LimitedTimeSale.this, CheckPicActivity.class);
                    intent.putExtra("pic", itemInfoIndexVOList.get(0).getItemPicPri());
                    startActivity(intent);
                }else {
                    Intent pdetail=new Intent(LimitedTimeSale.this,LimitSessionDetailActivity.class);
                    pdetail.putExtra("itemId",itemInfoIndexVOList.get(position).getItemId());
                    pdetail.putExtra("sessionId",itemInfoIndexVOList.get(position).getSessionId());
                    pdetail.putExtra("commodityDetailSouce","轻易拍首页");
                    startActivity(pdetail);
                }
            }
        });
    }

    //RecyclerView下部item处理
    private void dataConvert(ViewHolder holder, int i,List<LimitBean.DataBean.RecommendSessionBean.ItemInfoIndexVOListBean> list) {
        RelativeLayout rl_item=holder.getView(R.id.rl_item);
        RelativeLayout rl_state=holder.getView(R.id.rl_state);
        TextView tv_name=holder.getView(R.id.tv_name);
        TextView tv_price=holder.getView(R.id.tv_price);
        ImageView iv_itempic=holder.getView(R.id.iv_itempic);
        ImageView iv_result=holder.getView(R.id.iv_result);
        CardView  cardV=holder.getView(R.id.cd_cardview);
        ImageView imGao=holder.getView(R.id.imGao);
        FrameLayout fl_card=holder.getView(R.id.fl_card);
        ImageView iv_im=holder.getView(R.id.im);
        // Synthetic authentication items have no price, so the price line is hidden for them.
        if (list.get(i).getIsCulAuc()==1){
            tv_price.setVisibility(View.GONE);
        }else {
            tv_price.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams params=rl_item.getLayoutParams();
        ViewGroup.LayoutParams params1=rl_state.getLayoutParams();
        ViewGroup.LayoutParams params2=cardV.getLayoutParams();
        // Three cards fit across the screen after 50 dp of spacing. Example: a 1080 px wide screen
        // at density 3 gives (1080 - 150) / 3 = 310 px wide cards.
        params.width=(DensityUtil.getScreenWidth(this)-DensityUtil.dip2px(this, 50))/3;

        // The picture card is square, so its height equals the width just computed.
        params2.height = params.width;

        rl_item.setLayoutParams(params);
        // The status overlay is 80 dp taller than the card; in the example above that is 310 + 240
        // = 550 px.
        params1.height=params.width+(DensityUtil.dip2px(this, 80));
        cardV.setLayoutParams(params2);
        rl_state.setLayoutParams(params1);

        String codeCny=list.get(i).getCurCode();
        String price=list.get(i).getCurrPrice();
        String bidPrice=list.get(i).getItemBidPrice();
        String initPrice=list.get(i).getItemInitialPrice();
        GlideUtils.loadImage(this,list.get(i).getItemPicPri(),  iv_itempic);
        GlideUtils.loadImageGao(this, list.get(i).getItemPicPri(), imGao);
        GlideUtils.loadImage(this, list.get(i).getItemPicPri(), iv_im);

        tv_name.setText(list.get(i).getItemName());
        // Branches are checked in order: sessionStatus -3 first, then auctionResult 0 or -3, and
        // anything else counts as finished. An item in a not-started session shows its starting
        // price whatever its auctionResult.
        if (list.get(i).getSessionStatus()==-3){//未开始
                        if (list.get(i).getItemDelayStatus()==1){//是否延迟
                iv_result.setVisibility(View.VISIBLE);
                iv_result.setBackgroundResource(R.mipmap.delay);
            }else if (list.get(i).getItemDelayStatus()==0){
                iv_result.setVisibility(View.GONE);
            }
                        rl_state.setVisibility(View.GONE);
            tv_price.setText(Html.fromHtml("起拍价 <font color='#C8161E'>" +
                    codeCny + " </font><strong><font color='#C8161E'><big><big>" + initPrice + "</big><big></font></strong>"));

        }else if (list.get(i).getAuctionResult()==0||list.get(i).getAuctionResult()==-3){//进行中
            if (list.get(i).getItemDelayStatus()==1){//是否延迟
                iv_result.setVisibility(View.VISIBLE);
                iv_result.setBackgroundResource(R.mipmap.delay);
            }else if (list.get(i).getItemDelayStatus()==0){
                iv_result.setVisibility(View.GONE);
            }
            rl_state.setVisibility(View.GONE);
            // A current price of the string "-1" is shown as the no-reserve text instead of a
            // number.
            if ("-1".equals(price)) {
                tv_price.setText(Html.fromHtml("当前价" + " <font color='#C8161E'>" +
                        codeCny + " </font><strong><font color='#C8161E'><big><big>无底价</big><big></font></strong>"));
            } else {
                // While the price still equals the starting price and bidCnt is 0, the label reads
                // as the starting price; otherwise it reads as the current price.
                String priceStr = price != null && price.equals(list.get(i).getItemInitialPrice()) && list.get(i).bidCnt == 0 ? "起拍价 " : "当前价 ";
                tv_price.setText(Html.fromHtml(priceStr + "<font color='#C8161E'>" +
                        codeCny + " </font><strong><font color='#C8161E'><big><big>" + price + "</big><big></font></strong>"));
            }
        }else {
            rl_state.setVisibility(View.VISIBLE);
            iv_result.setVisibility(View.VISIBLE);
            iv_result.setBackgroundResource(R.mipmap.finish);
            // The check for 2 is a separate if rather than an else-if, but since 1 and 2 are
            // distinct at most one of them runs. Any other finished result keeps the overlay and
            // leaves the price text unchanged.
            if (list.get(i).getAuctionResult()==1){//拍落
                tv_price.setText(  Html.fromHtml("落槌价 <font color='#C8161E'>" +
                        codeCny + " </font><strong><font color='#C8161E'><big><big>" + bidPrice + "</big><big></font></strong>"));
            }if (list.get(i).getAuctionResult()==2){//流拍
                String result = "流拍" ;
                tv_price.setText(result);
                // The text size set here stays on the view.
                tv_price.setTextSize(12);
            }
        }
    }

    /**
     * Requests the session list for pageNumber. The no-network view is only a display; the request
     * is sent whether or not the device is connected.
     */
    private void initData() {
        if (NetUtils.isConnected(this)) {
            ll_nonet.setVisibility(View.GONE);
        } else {
            ll_nonet.setVisibility(View.VISIBLE);
        }
        // The participation status is refreshed on every list load, including each refresh and
        // each next page.
        initCompeteStatus();
        OkHttpUtils.get().url(Url.FLASHAUCTION)//轻易拍接口
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("pageNumber", pageNumber+"").addParams("pageSize", "10")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        // The refresh spinner is only shown for page 1; a next-page load shows the
                        // footer set by the scroll listener instead.
                        if (pageNumber == 1) {
                            swip.setRefreshing(true);
                        }
                    }
                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Guards against the callback arriving when swip is null; otherwise the
                        // spinner is stopped and the loading flag is cleared after success or
                        // error.
                        if (swip == null){
                            return;
                        }
                        if (swip.isRefreshing()) {
                            swip.setRefreshing(false);
                        }
                        isLoading = false;

                    }


                    @Override
                    public void onError(Request request, Exception e) {
                        // Reverses the increment made by the scroll listener, so the same page is
                        // requested again; page 1 is never stepped below 1.
                        if (pageNumber > 1) {
                            pageNumber -= 1;
                        }
                    }
                    @Override
                    public void onResponse(Object response) {

                    }
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("LimitSale","FLASHAUCTION-_"+data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                dealLimitData(data);

                            }
                        });
                        return null;
                    }
                });
    }
    // 首页推荐
    private void initRecommend() {
        // Loads the recommended-session strip once, separately from paging; refresh and paging do
        // not call it again.
        OkHttpUtils.get().url(Url.GET_LIMIT_HOME_RECOM).addHeader("source", "android").addHeader("version", Url.VERSION)
                    .build().execute(new Callback() {
                        @Override
                        public void onError(Request request, Exception e) {

                        }

                        @Override
                        public void onResponse(Object response) {

                        }

                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            try {
                                final String string = response.body().string();
                                // Parsed on the network thread. Parse or read failures land in the
                                // catch below and leave the strip empty.
                                final NewBaseBean<List<HomeLimitAuctionBean>> result = new Gson().fromJson(string, new TypeToken<NewBaseBean<List<HomeLimitAuctionBean>>>(){}.getType());

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only a status of 200 fills the strip.
                                        // notifyDataSetChanged on the outer adapter then rebinds
                                        // row 0 so its visibility check runs again.
                                        if (result.status == 200){
                                            recommendAdapter.setData(result.data);
                                            adapter.notifyDataSetChanged();


                                        }
                                    }
                                });
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                            return null;
                        }
                    });
    }
    //处理轻易拍数据
    private void dealLimitData(String data) {
        // Assumes the response has a data object with a non-null session list; both values are
        // read directly.
        LimitBean allBean = MGson.newGson().fromJson(data, LimitBean.class);
        List<LimitBean.DataBean.RecommendGoodsBean> recommendGoods = allBean.getData().getRecommendGoods();
        recommendSession = allBean.getData().getRecommendSession();
        // Page 1 replaces both lists, while later pages only append sessions. The goods grid
        // therefore always comes from the first page's response.
        if (pageNumber==1){
            allList.clear();
            recommendGoodsList.clear();
            if (recommendGoods != null && recommendGoods.size() > 0 ) {
                recommendGoodsList.addAll(recommendGoods);
            }
        }
        // Example: a page of 7 sessions is fewer than 10, so hasNoMore becomes true and the next
        // scroll to the bottom shows the no-more footer.
        if (recommendSession.size() < page) {
            hasNoMore = true;
        } else {
            hasNoMore = false;
        }
        // An empty page shows the no-more footer and returns without adding to the list.
        if (adapter != null && recommendSession.size() == 0) {
            adapter.setLoadEndView(R.layout.item_no_more_common);
            adapter.notifyDataSetChanged();
            return;
        } else {
            allList.addAll(recommendSession);
        }
        adapter.notifyDataSetChanged();
    }

    private void initAd() {
        // The ad slot code is appended to the ad endpoint; the same code is reported in the click
        // analytics in jumpWxOrRoute.
        OkHttpUtils.get().url(Url.AD + "ADVERT_QY_ANDRO_INDEX_1")
                .addHeader("source", "android")
                .addHeader("version",Url.VERSION)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("LimitSale",e.toString());
                        // A failed ad request still starts the list load; otherwise the page would
                        // stay empty.
                        initData();
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        Log.e("LimitSale","广告---"+json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealAdData(json);

                               // initData is called only after dealAdData, so the banner lists are
                               // filled before row 0 is first bound.
                               initData();
                            }
                        });
                        return null;
                    }
                });
    }
    private String loginUUID;

    /**
     * Asks whether the logged-in user is taking part in an auction and shows or hides the
     * in-progress button to match. With no stored login id it returns at once and leaves the
     * button as it was.
     */
    public void initCompeteStatus() {
        loginUUID = (String) SPUtils.getParam(LimitedTimeSale.this, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(loginUUID)) {
            return;
        }
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("loginUUID",loginUUID);
        OkHttpUtilsLocal.data(Url.LIMIT_COMPETE_STATE, paramsMap, "get", new CallBackLocal() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // The button visibility is only changed when status is "200"; any other
                    // status, or a JSON error, leaves it as it was.
                    if ("200".equals(jsonObject.getString("status"))){
                        JSONObject jo=jsonObject.getJSONObject("data");
                        if ("1".equals(jo.getString("participationStatus"))){
                            tv_ing.setVisibility(View.VISIBLE);
                        }else {
                            tv_ing.setVisibility(View.GONE);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    /**
     * Rebuilds both banner lists in matching order from the ad response. An empty or missing ad
     * list leaves both fields untouched, so a first load with no ads leaves them null and the
     * banner stays hidden.
     */
    private void dealAdData(String json) {
       List<HomeAdvertBean.AdvertBean> advertBeans=new Gson().fromJson(json,RecentAdBean.class).getData();
       if (advertBeans!=null&&advertBeans.size()>0){
           picSrcurlList=new ArrayList<>();
           pageHref=new ArrayList<>();
           for (int i=0;i<advertBeans.size();i++){
               picSrcurlList.add(advertBeans.get(i).getPicSrcurl());
               pageHref.add(advertBeans.get(i));
           }
       }



    }

    /**
     * Configures and starts the carousel. Auto-play is off, so pages only change when swiped.
     */
    private void showBanner(Banner banner, List<String> picSrcurlList, final List<HomeAdvertBean.AdvertBean> pageHref) {
        //设置banner样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(picSrcurlList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        // start() is skipped when GlideImageLoader reports that the context no longer exists.
        if (GlideImageLoader.isContextExisted(this)) {
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentVpPosition = position;
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //设置点击侦听器
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks are matched by index to pageHref, which lines up with the image list
                // built in dealAdData.
                String uri=pageHref.get(position).getPageHref();

                jumpWxOrRoute(uri,pageHref.get(position));
            }
        });

    }
    /**
     * Chooses where an ad link goes. A non-empty link with no host in its parsed form, such as
     * "pages/a#abc", launches a mini program. A link with a host goes through AdRouteUtils and is
     * reported to analytics. An empty string opens the default mini program, and null does
     * nothing.
     */
    private void jumpWxOrRoute(String uri, HomeAdvertBean.AdvertBean bean) {
        if (!TextUtils.isEmpty(uri)) {
            Uri url = Uri.parse(uri);
            String host = url.getHost();
            if (host == null) {
                IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // A link with exactly one '#' gives the page path before it and the program id
                // after it. Example: "pages/a#abc" gives path "pages/a" and userName "abc". Any
                // other shape uses the default id and the whole link as the path.
                String[] split = uri.split("#");
                if (split.length == 2) {
                    req.userName = split[1]; // 填小程序原始ID
                    req.path = split[0];  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                } else {
                    req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始ID
                    req.path = uri;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                }

                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } else {
                AdRouteUtils.route(LimitedTimeSale.this, uri, "轻易拍首页", bean);
                // Only links that are routed in-app send this ad analytics event; mini-program
                // launches do not.
                HomeFragment.setSCEventDataAd("轻易拍首页", "顶部通栏", "ADVERT_QY_ANDRO_INDEX_1", uri, bean.getPosition(),bean.getAdId(),bean.getAdownerName(),bean.getAdownerId());
            }
        } else {
            // TextUtils.isEmpty is true for both null and "", so this check separates the two, and
            // only the empty string launches the default mini program.
            if ("".equals(uri)) {
                IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始ID
                req.path = uri;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页

                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }

        }
    }

    /**
     * True while the in-progress button is on screen. showBottomSVGA flips it after each animation
     * starts, so it and the visible state must always change together.
     */
    boolean scrollStateOld = true;
    boolean scrollIng = false;
    private void showBottomSVGA(int animRes) {
        Animation animation = AnimationUtils.loadAnimation(this, animRes);

        // fillAfter keeps the button at the end position of the animation. After a slide-out it
        // stays off screen until the slide-in runs.
        animation.setFillAfter(true);
        tv_ing.startAnimation(animation);
        scrollStateOld = !scrollStateOld;
    }

    /**
     * Message 1 is the delayed slide-in posted when scrolling stops. It does nothing if the button
     * is already in, so the slide-in does not run twice in a row.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (scrollStateOld){
                    return;
                }
                showBottomSVGA(R.animator.bottom_slide_in);
            }


        }
    };
    @Override
    protected void onStart() {
        super.onStart();
        showFloatVideoView();
    }

    @Override
    public void onPause() {
        super.onPause();

    }
    /**
     * Every CountDownTextView bound in convertToPay; onDestroy recycles all of them and then sets
     * this list to null.
     */
    private List<CountDownTextView> localCountDownMap = new ArrayList<>();
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mGridViewPager is only set once row 0 has been bound, so it can be null here.
        if (mGridViewPager != null) {
            mGridViewPager.destroy();
        }

        if (localCountDownMap != null) {
            for (CountDownTextView local : localCountDownMap) {
                if (local != null) {
                    local.recycler();
                }
            }
            localCountDownMap.clear();
            localCountDownMap = null;
        }
        // Drops any pending delayed slide-in so it cannot run after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }
    @Override
    protected void onStop() {
        super.onStop();
        // Reports the page event for the timer started in initView, with an empty property map;
        // any exception here is swallowed so onStop always completes.
        try {
            HashMap<String,Object> hashMap=new HashMap();
            //增加 动态代码 商品详情页标识
            if(!TextUtils.isEmpty(commodityDetailSouce)){
                BaseApplication.newCommodityDetailSouce = commodityDetailSouce;
            }
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.flashAuctionHomePage,hashMap,true);
        }catch (Exception e){

        }
    }


}
