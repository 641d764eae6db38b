/*
 * Shows the results of a keyword search. The keyword comes from the launching intent, and the
 * combined search endpoint is requested once. On a "200" status the results fill up to six
 * sections (experts, live rooms, auction houses, auctions, sessions and lots) plus a one-line
 * count summary. The network callback hands the raw JSON to dealData on the UI thread, and
 * dealData stores lists and totals in fields that the set*List methods and the "more" buttons read
 * later. subscribeSave saves the keyword as a subscription, sending the user to login first when
 * no UUID is stored. A guide overlay is shown the first time a response is handled.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.search.HMoreSessionActivity;
import com.velvotia.epai_android.adapter.AucrAdapter;
import com.velvotia.epai_android.adapter.AuctionAdapter;
import com.velvotia.epai_android.adapter.CatalogueAdapter;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.SessionAdapter;
import com.velvotia.epai_android.adapter.VideoRecyclerViewAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.HomeLiveBeen;
import com.velvotia.epai_android.bean.IndexSearchBean;
import com.velvotia.epai_android.bean.KolListBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.GsonUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.view.CustomLinearLayoutManager;
import com.velvotia.epai_android.view.VLiveLayout;
import com.example.base.Url;
import com.example.base.bean.EmptyBean;
import com.example.base.utils.DateUtils;
import com.example.base.utils.DialogUtil;
import com.example.base.utils.Logger;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索-结果详情页面
 */
public class SearchDetailActivity extends BaseActivity {

    /**
     * Tag used when the raw search response is written to the log.
     */
    private final String TAG = "SearchDetailActivity";
    /**
     * Parsed search response, filled in by dealData.
     */
    private IndexSearchBean searchInfo;
    private TextView tv_topdetail;
    private TextView tv_info;
    private TextView tv_cataloguesize;
    private TextView tv_sessionallsize;
    private TextView tv_auctionsize;
    private TextView tv_aucrsize;
    private LinearLayout ll_catalogue;
    private LinearLayout ll_auction;
    private LinearLayout ll_aucr;
    private LinearLayout ll_live;
    private LinearLayout kolll;
    private LinearLayout ll_session;
    private LinearLayout ll_catalogue_more;
    private LinearLayout ll_aucr_more;
    private LinearLayout ll_session_more;
    private LinearLayout ll_auction_more;
    private Button btn_catalogue_more;
    private Button btn_session_more;
    private Button btn_auction_more;
    private Button btn_aucr_more;
    private RelativeLayout custom;
    private RecyclerView rc_catalogue;
    private RecyclerView rc_session;
    private RecyclerView rc_auction;
    private RecyclerView rc_aucr;
    /**
     * Server-side totals, which can be larger than the lists returned here. They drive the summary
     * text and are passed to the "more" screens.
     */
    private int totalCatalogue;
    private int totalCountSession;
    private int totalCountAuction;
    private int totalCountAucr;
    /**
     * Count of preview tours. It feeds the summary and is handed to the live layout, but it is not
     * part of the empty-result check.
     */
    private int liveNum;
    /**
     * First-page result lists from the response. Click handlers index into these same lists with
     * the adapter position.
     */
    private List<IndexSearchBean.SessionBOList> sessionBOList;
    private List<IndexSearchBean.AuctionBOList> auctionBOList;
    private List<IndexSearchBean.AucrBOList> aucrBOList;
    private List<IndexSearchBean.CatalogueBOList> catalogueBOList;
    private List<KolListBean.DataBean> anchorInfoVOListBeanList;
    private List<HomeLiveBeen.DataEntity.LiveListEntity> appLiveInfoVOList;
    /**
     * Search keyword, read from the intent in getSearchInfo and in subscribeSave. onCreate sets it
     * before any click handler can read it.
     */
    private String inputText;
    private ScrollView sl_info;
    private RelativeLayout rl_noinfo;
    private CommonBaseAdapter<IndexSearchBean.CatalogueBOList> catalogueBOListCommonBaseAdapter;

    protected VideoRecyclerViewAdapter mAdapter;
    protected LinearLayoutManager mLinearLayoutManager;
    private VLiveLayout vLiveLayout;
    private RecyclerView kolHeadRv;
    private TextView kolHeadTv;
    private TextView tvSearch;
    private TextView addSubscribeTv;
    private LinearLayout addSubscribeLl;
    private RelativeLayout guideRl;
    private TextView searchGuideSureTv;
    private TextView tvTopSearchDataTv;
    /**
     * Summary builder. It stays null when the status is not "200" or nothing was found, and
     * dealData only writes the header texts when it is non-null.
     */
    private StringBuilder builder;
    private LinearLayout searchTitleLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The layout must be set before initView looks up views, and initView must run before
        // initData, because the request callback writes to those views.
        setContentView(R.layout.activity_searchdetail);
        initView();
        initData();
    }

    /**
     * Looks up every view and wires the click handlers. The handlers read inputText and the totals
     * when clicked, so they see the values that getSearchInfo and dealData set later.
     */
    private void initView() {
        tv_topdetail = findViewById(R.id.tv_topdetail);
        tv_info = findViewById(R.id.tv_info);
        tv_cataloguesize = findViewById(R.id.tv_cataloguesize);
        tv_sessionallsize = findViewById(R.id.tv_sessionallsize);
        tv_auctionsize = findViewById(R.id.tv_auctionsize);
        tv_aucrsize = findViewById(R.id.tv_aucrsize);
        ll_catalogue = findViewById(R.id.ll_catalogue);
        ll_session = findViewById(R.id.ll_session);
        ll_auction = findViewById(R.id.ll_auction);
        ll_aucr = findViewById(R.id.ll_aucr);
        ll_live = findViewById(R.id.ll_live);
        kolll = findViewById(R.id.kol_ll);
        ll_catalogue_more = findViewById(R.id.ll_catalogue_more);
        ll_aucr_more = findViewById(R.id.ll_aucr_more);
        ll_session_more = findViewById(R.id.ll_session_more);
        ll_auction_more = findViewById(R.id.ll_auction_more);
        btn_catalogue_more = findViewById(R.id.btn_catalogue_more);
        btn_session_more = findViewById(R.id.btn_session_more);
        btn_auction_more = findViewById(R.id.btn_auction_more);
        btn_aucr_more = findViewById(R.id.btn_aucr_more);
        // This id comes from another library's R class, not the app's.
        custom = findViewById(com.awen.photo.R.id.custom);
        rl_noinfo = findViewById(R.id.rl_noinfo);
        sl_info = findViewById(R.id.sl_info);
        rc_catalogue = findViewById(R.id.rc_catalogue);
        rc_session = findViewById(R.id.rc_session);
        rc_auction = findViewById(R.id.rc_auction);
        rc_aucr = findViewById(R.id.rc_aucr);
        vLiveLayout = findViewById(R.id.v_live_layout);
        kolHeadRv = findViewById(R.id.KolListRv);
        kolHeadTv = findViewById(R.id.kolHeadTv);
        tvSearch = findViewById(R.id.tv_search);
        addSubscribeTv = findViewById(R.id.addSubscribeTv);
        addSubscribeLl = findViewById(R.id.addSubscribeLl);
        searchGuideSureTv = findViewById(R.id.searchGuideSureTv);
        tvTopSearchDataTv = findViewById(R.id.tvTopSearchDataTv);
        guideRl = findViewById(R.id.guideRl);
        TextView back = findViewById(R.id.tv_back);
        searchTitleLl = findViewById(R.id.searchTitleLl);
        // Gives the title bar its rounded background. Both the back label and the title bar close
        // this screen and return to the previous one.
        searchTitleLl.setBackground(ShapeUtils.getDrable4(this, R.color.white, R.color.search_bg, 8, 8, 8, 8));
        //返回搜索界面
        back.setOnClickListener(v -> finish());
        searchTitleLl.setOnClickListener(v -> finish());
        searchGuideSureTv.setOnClickListener(v -> {
            // Only hides the overlay. dealData has already saved the "shown" flag, so the guide
            // does not return.
            guideRl.setVisibility(View.GONE);
        });
        addSubscribeLl.setOnClickListener(v -> {
            subscribeSave();
        });
        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        btn_catalogue_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchDetailActivity.this, MoreCatalogueActivity.class);
                // The total is sent as a String through concatenation, so 37 becomes "37". The
                // receiving screen must read it as a string extra.
                intent.putExtra("totalCatalogue", totalCatalogue + "");
                intent.putExtra("inputText", inputText);
                intent.putExtra("title", "拍品");
                startActivity(intent);
            }
        });
        btn_session_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session list screen gets only the keyword, not the session total.
                HMoreSessionActivity.Companion.start(SearchDetailActivity.this,inputText);

            }
        });
        btn_auction_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchDetailActivity.this, MoreAuctionActivity.class);
                intent.putExtra("totalCountAuction", totalCountAuction + "");
                intent.putExtra("inputText", inputText);
                intent.putExtra("title", "拍卖会");
                startActivity(intent);

            }
        });
        btn_aucr_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchDetailActivity.this, MoreAucrActivity.class);
                intent.putExtra("totalCountAucr", totalCountAucr + "");
                intent.putExtra("inputText", inputText);
                intent.putExtra("title", "拍卖公司");
                startActivity(intent);
            }
        });
    }

    /**
     * 添加订阅
     */
    private void subscribeSave() {
        // A guest has an empty UUID, which opens the login screen instead of sending the request.
        // The subscription is not retried after login.
        String uuid = (String) SPUtils.getParam(SearchDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Re-reads the keyword so the subscription uses exactly the text that was searched.
        inputText = getIntent().getStringExtra("inputText");
        OkHttpUtils.post().url(Url.SUBSCRIBE_SAVE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuid)
                .addParams("keyword", inputText)
                .addParams("channel", "16")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body is read here, and all view work is posted to the UI thread. Returning
                // null leaves onResponse with nothing to handle.
                String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        EmptyBean bean = MGson.newGson().fromJson(data, EmptyBean.class);
                        // On success the subscribe button is hidden so the keyword is not saved
                        // twice. Any other status shows the server's message as a toast.
                        if (bean.getStatus().equals("200")) {
                            addSubscribeLl.setVisibility(View.GONE);
                            DialogUtil.addSubscribeSuccessDialog(SearchDetailActivity.this);
                        } else
                            ToastUtils.showShortToast(SearchDetailActivity.this, bean.getMessage());
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                // A failed subscription request is only logged and gives no feedback on screen.
                LogUtil.e("wwwwww", e.toString());
            }

            @Override
            public void onResponse(Object o) {
            }
        });
    }

    private void initData() {
        getSearchInfo();
    }

    private void getSearchInfo() {
        // Guests send an empty UUID, and the search still goes out.
        String uuid = (String) SPUtils.getParam(SearchDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        inputText = getIntent().getStringExtra("inputText");
        // The analytics anonymous id goes along as a header with the search request.
        String scAnonymousId = SCEventRouteUtils.getScAnonymousId();
        OkHttpUtils.get().url(Url.GET_HOME_SEARCH)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addHeader("anonymousId", scAnonymousId)
                .addParams("loginUUID", uuid)
                .addParams("q", inputText)
                .addParams("channel", "16")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String data = response.body().string();
                Logger.e(TAG, data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing and all view updates happen on the UI thread, because dealData
                        // touches views directly.
                        dealData(data);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                LogUtil.e("wwwwww", e.toString());
                // A network failure switches to the no-result panel and shows a retry message in
                // place of results.
                runOnUiThread(() -> {
                    sl_info.setVisibility(View.GONE);
                    rl_noinfo.setVisibility(View.VISIBLE);
                    tv_info.setText("网络异常，请稍后重试");
                });
            }

            @Override
            public void onResponse(Object o) {
            }
        });
    }

    /**
     * Turns the search JSON into visible sections. It stores the lists, shows the sections that
     * have items, builds the summary and then fills each section. Non-"200" responses skip all of
     * this and reach only the guide check at the end.
     */
    private void dealData(String data) {
        GsonUtils.getGsonTime();
        LogUtil.e("yrl", "data--" + data);
        // The parsed status is compared as a string, so a missing status is treated like a failure
        // rather than throwing.
        searchInfo = MGson.newGson().fromJson(data, IndexSearchBean.class);
        if ("200".equals(searchInfo.getStatus())) {
            catalogueBOList = searchInfo.getData().getCatalogueBOList();
            sessionBOList = searchInfo.getData().getSessionBOList();
            auctionBOList = searchInfo.getData().getAuctionBOList();
            aucrBOList = searchInfo.getData().getAucrBOList();
            anchorInfoVOListBeanList = searchInfo.getData().getAnchorInfoVOList();
            appLiveInfoVOList = searchInfo.getData().getAppLiveInfoVOList();
            // Section containers are only switched to visible here when their list is non-empty.
            // Nothing in this method hides one.
            if (catalogueBOList.size() > 0) {
                ll_catalogue.setVisibility(View.VISIBLE);
            }
            if (sessionBOList.size() > 0) {
                ll_session.setVisibility(View.VISIBLE);
            }
            if (auctionBOList.size() > 0) {
                ll_auction.setVisibility(View.VISIBLE);
            }
            if (aucrBOList.size() > 0) {
                ll_aucr.setVisibility(View.VISIBLE);
            }
            if (appLiveInfoVOList.size() > 0) {
                ll_live.setVisibility(View.VISIBLE);
            }
            if (appLiveInfoVOList.size() > 0) {
                ll_live.setVisibility(View.VISIBLE);
            }
            if (anchorInfoVOListBeanList.size() > 0) {
                kolll.setVisibility(View.VISIBLE);
            }
            // Totals are copied to fields because the "more" buttons and the set*List methods read
            // them later.
            totalCountAuction = searchInfo.getData().getTotalCountAuction();
            totalCatalogue = searchInfo.getData().getTotalCountCatalogue();
            totalCountSession = searchInfo.getData().getTotalCountSession();
            totalCountAucr = searchInfo.getData().getTotalCountAucr();
            liveNum = searchInfo.getData().getLiveNum();
            /*没有找到搜索内容*/
            if (totalCountAuction == 0 && totalCatalogue == 0 && totalCountSession == 0 && totalCountAucr == 0 && appLiveInfoVOList.size() == 0 && anchorInfoVOListBeanList.size() == 0) {
                sl_info.setVisibility(View.GONE);
                rl_noinfo.setVisibility(View.VISIBLE);
                tv_info.setText(Html.fromHtml("抱歉，没有找到与\"<font color='#c8161e'>" + inputText + "</font>\"相关的搜索结果，换个关键词试试吧！"));
            } else {
                // The summary lists categories in this order: experts, previews, auction houses,
                // auctions, sessions, lots. Each entry gets a trailing comma only when a later
                // category is non-zero.
                builder = new StringBuilder();
                sl_info.setVisibility(View.VISIBLE);
                rl_noinfo.setVisibility(View.GONE);
                //kol
                if (anchorInfoVOListBeanList.size() > 0) {
                    setKolList();

                    // Example: 3 experts and 5 auctions with everything else 0. The expert entry
                    // gets a comma because the auction total is non-zero. The auction entry gets
                    // none because the session and lot totals are 0. The result is "3位大咖,5场拍卖会".
                    if (totalCatalogue == 0 && totalCountSession == 0 && totalCountAuction == 0 && totalCountAucr == 0 && liveNum == 0) {
                        builder.append(anchorInfoVOListBeanList.size() + "位大咖");
                    } else {
                        builder.append(anchorInfoVOListBeanList.size() + "位大咖,");
                    }
                }
                //预展预览
                if (liveNum != 0) {
                    // Previews check only the four later totals for their comma. Live rooms add no
                    // text.
                    if (totalCatalogue == 0 && totalCountSession == 0 && totalCountAuction == 0 && totalCountAucr == 0) {
                        builder.append(liveNum + "场预展导览");
                    } else {
                        builder.append(liveNum + "场预展导览,");
                    }

                }
                //直播
                if (appLiveInfoVOList.size() > 0) {
                    // Live rooms get a layout but no summary entry. Their count appears only
                    // through liveNum.
                    setLiveLayout();
                }
                //拍卖公司
                if (totalCountAucr != 0) {
                    // The auction-house comma depends on the auction, session and lot totals that
                    // follow.
                    if (totalCountAuction == 0 && totalCountSession == 0 && totalCatalogue == 0) {
                        builder.append(totalCountAucr + "个拍卖公司");
                    } else {
                        builder.append(totalCountAucr + "个拍卖公司,");
                    }
                }

                // Unlike the next three sections, this runs even when the auction-house total is
                // 0. With an empty list it shows "0个" and hides the "more" row.
                setAucrList();
                //拍卖会
                if (totalCountAuction != 0) {
                    if (totalCountSession == 0 && totalCatalogue == 0) {
                        builder.append(totalCountAuction + "场拍卖会");
                    } else {
                        builder.append(totalCountAuction + "场拍卖会,");
                    }
                    // Auctions are listed only when their total is non-zero. The comma rule
                    // follows the session and lot totals.
                    setAuctionList();
                }
                //专场
                if (totalCountSession != 0) {
                    if (totalCatalogue == 0) {
                        builder.append(totalCountSession + "个专场");
                    } else {
                        builder.append(totalCountSession + "个专场,");
                    }
                    // Sessions need a comma only when lots follow.
                    setSessionList();
                }

                //拍品
                if (totalCatalogue != 0) {
                    // Lots come last, so both branches add no trailing comma.
                    if (totalCountSession == 0 && totalCountAuction == 0 && totalCountAucr == 0) {
                        builder.append(totalCatalogue + "件拍品");
                    } else {
                        builder.append(totalCatalogue + "件拍品");
                    }
                    setCatalogueList();
                }
            }
            //显示搜索结果
            if (builder != null) {
                tvSearch.setText(inputText);
                tvTopSearchDataTv.setText(builder.toString());
                tv_topdetail.setText("搜索\"" + inputText + "\"的结果");
            }
        }
        //显示添加关注 的引导
        boolean showGuideSubscribe = (Boolean) SPUtils.getParam(SearchDetailActivity.this, "showGuideSubscribe", false);
        if (!showGuideSubscribe) {
            SPUtils.setParam(SearchDetailActivity.this, "showGuideSubscribe", true);
            searchGuideSureTv.setBackground(ShapeUtils.getDrable2(this, R.color.white, R.color.white, 80));
            //显示引导界面
            guideRl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fills a horizontal row of expert avatars. A tap opens that expert's home screen with
     * anchorId and records a search-click analytics event with the expert's name.
     */
    private void setKolList() {
        kolHeadRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        CommonBaseAdapter<KolListBean.DataBean> adapter = new CommonBaseAdapter<KolListBean.DataBean>(this, anchorInfoVOListBeanList, false) {
            @Override
            protected void convert(ViewHolder holder, KolListBean.DataBean bean, int position) {
                TextView kolName = (TextView) holder.getView(R.id.kol_name_tv);
                ImageView kolHeadIv = (ImageView) holder.getView(R.id.kolHeadIv);
                kolName.setText(bean.getRealName());
                GlideUtils.loadCircle(SearchDetailActivity.this, bean.getHeadPhoto(), kolHeadIv);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_livelist_kol_head;
            }
        };
        kolHeadRv.setAdapter(adapter);
        // The header shows the expert count in grey, wrapped in quotes.
        kolHeadTv.setText(Html.fromHtml("大咖 | " + "\"<font color='#998C8A'>" + anchorInfoVOListBeanList.size() + "</font>" + "\""));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                //跳转到大咖首页
                Intent intent = new Intent(SearchDetailActivity.this, KolHomeActivity.class);
                // Indexes the same list that backs the adapter, so position lines up with the
                // tapped item.
                intent.putExtra("anchorId", anchorInfoVOListBeanList.get(position).getAnchorId());
                startActivity(intent);
                //神策数据搜索选项点击统计
                SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypeKol), anchorInfoVOListBeanList.get(position).getRealName(), SCEventRouteUtils.searchTypeTong);
            }
        });
    }

    private void setLiveLayout() {
        // Wraps the search results in a HomeLiveBeen shape so VLiveLayout can render them like its
        // usual data. DataEntity is an inner class, so it is created through the outer instance.
        HomeLiveBeen homeLiveBeen = new HomeLiveBeen();
        homeLiveBeen.setData(homeLiveBeen.new DataEntity());
        HomeLiveBeen.DataEntity dataEntity = homeLiveBeen.getData();
        dataEntity.setLiveList(new ArrayList<>());
        dataEntity.setLiveNum(liveNum);
        List<HomeLiveBeen.DataEntity.LiveListEntity> liveList = dataEntity.getLiveList();
        // Copies the live entries into a new list rather than handing over the response list.
        liveList.addAll(appLiveInfoVOList);
        //直播间的布局交给vLiveLayout
        vLiveLayout.init(this, SCEventRouteUtils.searchElement);
        vLiveLayout.setData(homeLiveBeen.getData());
        vLiveLayout.setSearchStyle(inputText);
    }

    /**
     * Fills the lot section. The header shows the server total, and the "more" row is hidden when
     * fewer than 2 lots came back. A tap opens the lot detail by itemId.
     */
    private void setCatalogueList() {
        tv_cataloguesize.setText(totalCatalogue + "件");
        if (catalogueBOList.size() < 2) {
            ll_catalogue_more.setVisibility(View.GONE);
        }
        CatalogueAdapter catalogueAdapter = new CatalogueAdapter(this, catalogueBOList);
        CustomLinearLayoutManager kotlinGridLayout = new CustomLinearLayoutManager(this);
        // Scrolling is turned off so the list does not scroll by itself inside the page's
        // ScrollView.
        kotlinGridLayout.setScrollEnabled(false);
        rc_catalogue.setLayoutManager(kotlinGridLayout);
        rc_catalogue.setAdapter(catalogueAdapter);

        catalogueAdapter.setItemClickListener(new CatalogueAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SearchDetailActivity.this, ProductDetailNewActivity.class);
                intent.putExtra("itemId", catalogueBOList.get(position).getItemId());
                startActivity(intent);
                //神策数据搜索选项点击统计
                SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypeProduct), "Lot " + catalogueBOList.get(position).getLotName() + catalogueBOList.get(position).getItemName(), SCEventRouteUtils.searchTypeTong);
            }
        });
    }

    /**
     * Fills the session section the same way as lots. The tap handler then picks a detail screen
     * based on the session type.
     */
    private void setSessionList() {
        tv_sessionallsize.setText(totalCountSession + "个");

        if (sessionBOList.size() < 2) {
            ll_session_more.setVisibility(View.GONE);
        }
        SessionAdapter sessionAdapter = new SessionAdapter(this, sessionBOList);
        CustomLinearLayoutManager kotlinGridLayout = new CustomLinearLayoutManager(this);
        kotlinGridLayout.setScrollEnabled(false);
        rc_session.setLayoutManager(kotlinGridLayout);
        rc_session.setAdapter(sessionAdapter);

        sessionAdapter.setItemClickListener(new SessionAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //如果是限时拍的 不需要判断状态，直接跳转

                if (sessionBOList.get(position).getSessionType() == 1) {
                    int dataStais = DateUtils.getRoute(sessionBOList.get(position).getSessionDesStatus(), sessionBOList.get(position).getLiveStatus(), sessionBOList.get(position).getSessionStartTime(), System.currentTimeMillis());
                    int sessionId = sessionBOList.get(position).getSessionId();
                    if (dataStais == 1) {//直播

                        Intent intent2 = new Intent(SearchDetailActivity.this, SessionDetailActivity.class);
                        intent2.putExtra("sessionId", sessionId);
                        startActivity(intent2);


                    } else if (dataStais == 0) {//正常
                        Intent intent1 = new Intent(SearchDetailActivity.this, SessionDetailActivity.class);
                        intent1.putExtra("sessionId", sessionId);
                        startActivity(intent1);

                    }
                    //神策数据搜索选项点击统计
                    SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypeSession), sessionBOList.get(position).getSessionName(), SCEventRouteUtils.searchTypeTong);

                } else {
                    // All other session types open the limited-time session screen directly, with
                    // no status check and no analytics event.
                    Intent intent = new Intent(SearchDetailActivity.this, LimitSessionDetailActivity.class);
                    intent.putExtra("sessionId", sessionBOList.get(position).getSessionId());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Fills the auction section. The "more" row is hidden under 2 items. A tap opens either a
     * single session or the auction detail.
     */
    private void setAuctionList() {
        tv_auctionsize.setText(totalCountAuction + "场");
        if (auctionBOList.size() < 2) {
            ll_auction_more.setVisibility(View.GONE);
        }
        AuctionAdapter auctionAdapter = new AuctionAdapter(this, auctionBOList);
        CustomLinearLayoutManager kotlinGridLayout = new CustomLinearLayoutManager(this);
        kotlinGridLayout.setScrollEnabled(false);
        rc_auction.setLayoutManager(kotlinGridLayout);
        rc_auction.setAdapter(auctionAdapter);

        auctionAdapter.setItemClickListener(new AuctionAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // An auction with exactly one session on this channel opens that session directly,
                // flagged with "single" = 1. If its session list came back empty, the tap is
                // ignored.
                if (auctionBOList.get(position).getSessionBOCountByChannel() == 1) {//专场详情
                    if (auctionBOList.get(position).getSessionBOList().size() == 0)//没有专场时不跳转
                        return;
                    Intent intent = new Intent(SearchDetailActivity.this, SessionDetailActivity.class);
                    intent.putExtra("single", 1);
                    intent.putExtra("sessionId", auctionBOList.get(position).getSessionBOList().get(0).getSessionId());
                    startActivity(intent);
                    //神策数据搜索选项点击统计
                    SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypeSession), auctionBOList.get(position).getSessionBOList().get(0).getSessionName(), SCEventRouteUtils.searchTypeTong);
                } else {//拍卖会详情
                    // auctionId is passed as a String, unlike the int sessionId extras above.
                    Intent intent = new Intent(SearchDetailActivity.this, AuctionDetailActivity1.class);
                    intent.putExtra("auctionId", auctionBOList.get(position).getAuctionId() + "");
                    startActivity(intent);
                    //神策数据搜索选项点击统计
                    SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypeAuction), auctionBOList.get(position).getAuctionName(), SCEventRouteUtils.searchTypeTong);
                }
            }
        });
    }

    /**
     * Fills the auction-house list. Nested scrolling is turned off so flings go to the outer
     * ScrollView. A tap opens the house detail by aucrid and records an analytics event.
     */
    private void setAucrList() {
        tv_aucrsize.setText(totalCountAucr + "个");
        if (aucrBOList.size() < 2) {
            ll_aucr_more.setVisibility(View.GONE);
        }
        AucrAdapter aucrAdapter = new AucrAdapter(this, aucrBOList);
        CustomLinearLayoutManager kotlinGridLayout = new CustomLinearLayoutManager(this);
        kotlinGridLayout.setScrollEnabled(false);
        rc_aucr.setLayoutManager(kotlinGridLayout);
        rc_aucr.setAdapter(aucrAdapter);
        rc_aucr.setNestedScrollingEnabled(false);
        if (catalogueBOList.size() == 1) {
            rc_auction.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
        }
        aucrAdapter.setItemClickListener(new AucrAdapter.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is read from the list at tap time, so it matches the row that was tapped.
                int aucrid = aucrBOList.get(position).getAucrId();
                Intent intent = new Intent(SearchDetailActivity.this, PatDetailActivity.class);
                intent.putExtra("aucrid", aucrid);
                startActivity(intent);
                //神策数据搜索选项点击统计
                SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypePat), aucrBOList.get(position).getAucrName(), SCEventRouteUtils.searchTypeTong);

            }
        });
    }
}
