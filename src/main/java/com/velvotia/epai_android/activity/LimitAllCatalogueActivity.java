/*
 * Shows a paged two-column grid of timed-auction items from a list endpoint, with pull-to-refresh,
 * load-more on scroll, two mutually exclusive sort toggles and a filter dialog. Each sort change,
 * filter change or refresh sets pageNumber back to 1 and calls initData, which sends the current
 * filter and sort fields as query parameters. dealMoreData then replaces allList on page 1 or
 * appends to it on later pages. requestSeq ties each callback to its request, so only the latest
 * one updates the list, the spinner and the loading flag. Filter options come from a separate
 * dictionary request at startup and are held in dialogFilterList, while the user's picks live in
 * selectMap.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.search.NSearchActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitCatalogueBean;
import com.velvotia.epai_android.bean.LimitFilterBean;
import com.velvotia.epai_android.bean.LimitFilterListBean;
import com.velvotia.epai_android.dialog.LimitFilterDialog;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LimitAllCatalogueActivity extends BaseActivity {

    private RecyclerView rc_catalist;//商品列表
    private CommonBaseAdapter adapter ;  //上拉加载
    private SwipeRefreshLayout swip;
    private RelativeLayout rl_search;
    private RelativeLayout rl_back;
    private TextView tv_price_sort;
    private TextView tv_end_time_sort;
    private TextView tv_screen;
    /**
     * 1-based page that initData requests; load-more increments it, every reset sets it back to 1,
     * and a failed later page steps it back.
     */
    private int pageNumber=1;
    /**
     * Page-size threshold: a page with fewer than 12 items marks the end of the list. It is only
     * compared against and is never sent with the request.
     */
    private final int page=12;
    /**
     * Set by dealMoreData from the size of the last page; it blocks load-more and selects the
     * no-more footer.
     */
    private boolean hasNoMore=false;
    /**
     * True from onBefore until the latest request's onAfter; the scroll listener starts no other
     * page while it is set.
     */
    private boolean isLoading=false;
    /**
     * Incremented for each list request; only the latest request's results are applied.
     */
    private int requestSeq=0;
    private LimitFilterDialog limitFilterDialog;
    /**
     * Flat row list for the filter dialog: section headers have itemType "1", and options carry
     * type "1" (status), "2" (category) or "3" (company).
     */
    private ArrayList<LimitFilterBean> dialogFilterList=new ArrayList<>();
    private List<LimitCatalogueBean.DataBean.ItemListBean> allList=new ArrayList<>();
    /**
     * Options picked in the filter dialog, replaced wholesale each time the dialog reports back;
     * its values become the query strings below.
     */
    private HashMap<String,LimitFilterBean> selectMap=new HashMap<>();
    private String aucrStr="";  //拍卖公司
    private String itemCateStr="";//拍卖分类
    /**
     * Id of the one selected status option, "0" when both are selected, empty when none.
     */
    private String sessionStatus="";//拍卖状态
    /**
     * "1" or "2" once the price toggle is clicked, reset to "" when the time sort is clicked; this
     * field and timeOrder are never both non-empty.
     */
    private  String priceOrder="";//价格排序
    /**
     * Same values as priceOrder, for the end-time sort.
     */
    private String timeOrder="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitallcataloguelist);
        StatusBarUtil.setStatusBarMode(LimitAllCatalogueActivity.this, true, R.color.white);
        // initView builds the adapter before initData runs, because dealMoreData calls the adapter
        // when the first page arrives.
        initView();
        initData();
        // Filter options load alongside the first page; the dialog shows whatever dialogFilterList
        // holds at the moment it is opened.
        getLimitFilterData();
    }


    private void initView() {
        rl_back = findViewById(R.id.rl_back);
        rl_search = findViewById(R.id.rl_search);
        rc_catalist = findViewById(R.id.rc_catalist);
        swip = findViewById(R.id.swip);
        tv_screen = findViewById(R.id.tv_screen);
        tv_price_sort = findViewById(R.id.tv_price_sort);
        tv_end_time_sort = findViewById(R.id.tv_end_time_sort);

        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LimitAllCatalogueActivity.this, NSearchActivity.class));
                SCEventRouteUtils.setSCEventSearchElemet(SCEventRouteUtils.searchLimitAll,SCEventRouteUtils.searchTypeQing);//查询类的事件入口来源
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 with the current sort and filters;
                // dealMoreData clears the old rows when that page arrives.
                pageNumber = 1;
                initData();
            }
        });
        rc_catalist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // initList sets a GridLayoutManager, which extends LinearLayoutManager, so this
                // cast holds.
                LinearLayoutManager layoutManager = (LinearLayoutManager)rc_catalist.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                layoutManager.findFirstVisibleItemPosition();
                // Loads ahead once scrolling stops within six positions of the end: with 24 items,
                // the next page is requested when the last visible position is 18 or more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= itemCount - 6 && visibleItemCount > 0) {
                    if(!hasNoMore) {
                        Log.e("yrl","加载更多");
                        // Skipped while a request is in flight or a refresh is showing, so one
                        // scroll can't request two pages.
                        if (!isLoading && !swip.isRefreshing()) {
                            pageNumber++;
                            initData();
                            // The loading footer appears at once; dealMoreData or convert replaces
                            // it when the page settles.
                            adapter.setLoadEndView(R.layout.item_loading_common);
                        }
                    }else{
                        adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        });

        initFilterListener();
        initList();

    }

    private void initFilterListener(){
        tv_price_sort.setOnClickListener(v -> {
            // Clicking price sort clears the end-time sort and resets its icon, so only one order
            // parameter is sent.
            tv_end_time_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.double_arrow, 0);
            timeOrder="";
            // Cycle: none goes to "1" with the up arrow, "1" goes to "2" with the down icon, and
            // "2" goes back to "1". The none state returns only when the other sort is clicked.
            if("1".equals(priceOrder)){
                tv_price_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_down, 0);
                priceOrder="2";
            }else if("2".equals(priceOrder)){
                tv_price_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.up_arrow, 0);
                priceOrder="1";
            }else{
                tv_price_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.up_arrow, 0);
                priceOrder="1";
            }
            // A new order makes the loaded pages stale, so the list restarts at page 1.
            pageNumber=1;
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Mirrors the price toggle with the two fields' roles swapped.
        tv_end_time_sort.setOnClickListener(v -> {
            tv_price_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.double_arrow, 0);
            priceOrder="";
            if("1".equals(timeOrder)){
                tv_end_time_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_down, 0);
                timeOrder="2";
            }else if("2".equals(timeOrder)){
                tv_end_time_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.up_arrow, 0);
                timeOrder="1";
            }else{
                tv_end_time_sort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.up_arrow, 0);
                timeOrder="1";
            }
            pageNumber=1;
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        tv_screen.setOnClickListener(v -> {
            // A dialog still showing is dismissed before a new one is built, so only one is open
            // at a time.
            if(limitFilterDialog!=null){
                limitFilterDialog.dismiss();
            }
            limitFilterDialog = new LimitFilterDialog(LimitAllCatalogueActivity.this);
            limitFilterDialog.show();
            // The dialog gets the option rows and the current picks; its callback hands back the
            // new picks as curmap.
            limitFilterDialog.setData(dialogFilterList,selectMap);
            limitFilterDialog.setCallBack(curmap -> {
                selectMap.clear();
                selectMap.putAll(curmap);
                // The filter button's background shows whether any filter is active.
                if(curmap.size()>0){
                    tv_screen.setBackgroundResource(R.drawable.limit_filter_select_true);
                }else{
                    tv_screen.setBackgroundResource(R.drawable.grey_stork_25);
                }
                StringBuffer aucr=new StringBuffer();
                StringBuffer itemCate=new StringBuffer();
                // Rebuilt from scratch on each callback, so deselected options drop out.
                sessionStatus="";
                for(LimitFilterBean value : selectMap.values()){
                    if("1".equals(value.getType())){
                        // The first status option seen stores its id; a second one turns the value
                        // into "0".
                        if(!TextUtils.isEmpty(sessionStatus)){
                            sessionStatus="0";
                        }else {
                            sessionStatus = value.getId();
                        }
                    } else if("2".equals(value.getType())){
                        itemCate.append(value.getId()+",");
                    }else if("3".equals(value.getType())){
                        aucr.append(value.getId()+",");
                    }
                }
                // Trailing comma trimmed: ids 5 and 9 give "5,9," and then "5,9". The order
                // follows HashMap iteration, not the order of selection.
                if(aucr.length()>0) aucrStr = aucr.substring(0, aucr.length() - 1);else aucrStr="";
                if(itemCate.length()>0) itemCateStr = itemCate.substring(0, itemCate.length() - 1);else itemCateStr="";
                pageNumber=1;
                initData();
                return null;
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initList() {

        // Two columns; the item width in convert is computed to match.
        rc_catalist.setLayoutManager(new GridLayoutManager(LimitAllCatalogueActivity.this,2));

        (adapter = new CommonBaseAdapter(LimitAllCatalogueActivity.this, allList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limitcatalogue_grid;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                RelativeLayout rl_itemlayout = (RelativeLayout) holder.getView(R.id.rl_item);
                CardView cd_cardview = (CardView) holder.getView(R.id.cd_cardview);
                ImageView imGao = (ImageView) holder.getView(R.id.imGao);
                ImageView iv_deposit = (ImageView) holder.getView(R.id.iv_deposit);
                TextView tv_comabbre = (TextView) holder.getView(R.id.tv_comabbre);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                ImageView iv_itemPic = (ImageView) holder.getView(R.id.iv_itempic);
                ViewGroup.LayoutParams itemparPh = rl_itemlayout.getLayoutParams();
                ViewGroup.LayoutParams cdparPh = cd_cardview.getLayoutParams();

                // Half of the screen width, less what dip2px returns for the 40 of spacing. If
                // that is 120 px on a 1080 px screen, each item is (1080-120)/2 = 480 px wide.
                int itemWidth = (DensityUtil.getScreenWidth(LimitAllCatalogueActivity.this)-DensityUtil.dip2px(LimitAllCatalogueActivity.this,2*20))/2;
                //fl布局  间距总和
                itemparPh.width = itemWidth;
                // Card height equals item width, which makes the picture area square.
                cdparPh.height=itemparPh.width;
                rl_itemlayout.setLayoutParams(itemparPh);
                rl_itemlayout.setBackgroundColor(getResources().getColor(R.color.white));
                cd_cardview.setLayoutParams(cdparPh);
                // convert reads rows from allList by position, so allList must stay the same list
                // the adapter was built with.
                GlideUtils.loadImage(LimitAllCatalogueActivity.this, allList.get(position).getItemPicPri(), iv_itemPic);
                GlideUtils.loadImageGao(LimitAllCatalogueActivity.this, allList.get(position).getItemPicPri(), imGao);

                tv_comabbre.setText(Html.fromHtml("<strong>"+allList.get(position).getComAbbre()+"</strong><font color='#999999'> | </font><font color='#333333'>"+allList.get(position).getItemName()+"</font>"));
                //priceText

                String curCode = allList.get(position).getCurCode();
                String currPrice = allList.get(position).getCurrPrice();
                // Label choice: status -3 shows the starting price, and a current price of "-1"
                // shows "no reserve". Otherwise the label reads "starting price" only when the
                // current price equals the initial price and bidCnt is 0, and "current price" in
                // every other case.
                if(allList.get(position).getSessionStatus()==-3) {
                    tv_price.setText(Html.fromHtml("起拍价 "+ "<font color='#C8161E'>" + curCode + " "+"</font>" + "<strong>" + "<font color='#C8161E'>" + "<big><big>"+allList.get(position).getItemInitialPrice() + "</big><big>" + "</font>" + "</strong>"));
                }else if("-1".equals(currPrice))
                {
                    tv_price.setText(Html.fromHtml("当前价 "+ "<font color='#C8161E'>" + curCode + " "+"</font>" + "<strong>" + "<font color='#C8161E'>" + "<big><big>" + "无底价" + "</big><big>" + "</font>" + "</strong>"));
                }else {
                    tv_price.setText(Html.fromHtml(((currPrice != null && currPrice.equals(allList.get(position).getItemInitialPrice()) && allList.get(position).bidCnt==0)?
                            "起拍价 " : "当前价 ") + "<font color='#C8161E'>" + curCode + " "+  "</font>" + "<strong>" + "<font color='#C8161E'>" + "<big><big>" + currPrice + "</big><big>" + "</font>" + "</strong>"));
                }

                // The deposit badge shows only when itemDeposit is the string "0".
                if ("0".equals(allList.get(position).getItemDeposit())) {
                    iv_deposit.setVisibility(View.VISIBLE);
                } else {
                    iv_deposit.setVisibility(View.GONE);
                }

                // Once the end is reached, lists under six rows get the item_null footer and
                // longer lists get the no-more footer.
                if(hasNoMore){
                    if(allList.size()<6){
                        adapter.setLoadEndView(R.layout.item_null);
                    }else {
                        adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        }).setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(ViewHolder viewHolder, Object item, int position) {
                // The detail screen receives the tapped row's itemId and sessionId as extras.
                Intent intent = new Intent(LimitAllCatalogueActivity.this, LimitProductDetailActivity.class);
                intent.putExtra("itemId", allList.get(position).getItemId());
                intent.putExtra("sessionId", allList.get(position).getSessionId());
                startActivity(intent);
            }
        });
        rc_catalist.setAdapter(adapter);
    }

    /**
     * Builds the query from pageNumber plus each non-empty filter and sort field; empty fields are
     * left out of the request.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", pageNumber+"");
        // Captured before sending; the callbacks compare it with requestSeq to ignore responses
        // overtaken by a newer request.
        final int seq = ++requestSeq;
        if(!TextUtils.isEmpty(aucrStr))map.put("aucrStr",aucrStr);
        if(!TextUtils.isEmpty(itemCateStr))map.put("itemCateStr",itemCateStr);
        if(!TextUtils.isEmpty(sessionStatus))map.put("sessionStatus",sessionStatus);
        if(!TextUtils.isEmpty(priceOrder))map.put("priceOrder",priceOrder);
        if(!TextUtils.isEmpty(timeOrder))map.put("timeOrder",timeOrder);
        OkHttpUtils.get()
                .url(Url.FLASHAUCTIONGOOSLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .params(map)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here and handed to the UI thread through runOnUiThread,
                        // where a stale seq is dropped before dealMoreData touches allList.
                        final String data = response.body().string();
                        Log.e("yrl","dataddddd--"+data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (seq != requestSeq) {
                                    return;
                                }
                                dealMoreData(data);
                            }
                        });
                        // Returns null, so onResponse receives nothing and stays empty; all
                        // handling happens above.
                        return null;
                    }

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading=true;
                        // The spinner shows only for page 1; later pages rely on the footer view.
                        if (pageNumber == 1)
                            swip.setRefreshing(true);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if(swip==null){
                            return;
                        }
                        // Only the latest request clears the spinner and isLoading; an older
                        // request's onAfter leaves both to the newer one.
                        if (seq != requestSeq) {
                            return;
                        }
                        if (swip.isRefreshing())
                            swip.setRefreshing(false);
                        isLoading=false;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        if (seq != requestSeq) {
                            return;
                        }
                        // A failed later page rolls pageNumber back, so the next scroll asks for
                        // the same page again: if page 3 fails, it drops to 2 and the next scroll
                        // requests 3.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        ToastUtils.showShortToast(LimitAllCatalogueActivity.this,"请求失败");
                    }


                    @Override
                    public void onResponse(Object response) {

                    }


                });


    }

    /**
     * Builds the dialog's rows: a status header and its two fixed options first, then category and
     * company sections from the response.
     */
    private void getLimitFilterData(){
        HashMap<String, String> map = new HashMap<>();
        OkHttpUtilsLocal.data(Url.LIMIT_FILTER_DICT_LIST, map,"get", new CallBackLocal() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortToast(LimitAllCatalogueActivity.this,"请求失败");
            }

            @Override
            public void onSuccess(String data) {
                // Cleared before parsing, so a non-200 reply leaves only the status section.
                dialogFilterList.clear();
                LimitFilterBean limitFilterBean1=new LimitFilterBean();
                limitFilterBean1.setItemType("1");
                limitFilterBean1.setName("拍卖状态");
                dialogFilterList.add(limitFilterBean1);
                LimitFilterBean limitFilterBean2=new LimitFilterBean();
                // Status options get type "1" so the dialog callback maps them to sessionStatus;
                // their ids "1" and "2" become its value.
                limitFilterBean2.setItemType("");
                limitFilterBean2.setId("1");
                limitFilterBean2.setType("1");
                limitFilterBean2.setName("预展中");
                dialogFilterList.add(limitFilterBean2);

                LimitFilterBean limitFilterBean3=new LimitFilterBean();
                limitFilterBean3.setItemType("");
                limitFilterBean3.setType("1");
                limitFilterBean3.setId("2");
                limitFilterBean3.setName("拍卖中");
                dialogFilterList.add(limitFilterBean3);

                LimitFilterListBean limitFilterListBean=MGson.newGson().fromJson(data,LimitFilterListBean.class);
                if("200".equals(limitFilterListBean.getStatus())){
                    List<LimitFilterBean> itemCateList = limitFilterListBean.getData().getItemCateList();
                    if(itemCateList!=null&&!itemCateList.isEmpty()){
                        // Header rows carry itemType "1" and no type, so the callback loop matches
                        // none of its branches for them.
                        LimitFilterBean limitFilterBean=new LimitFilterBean();
                        limitFilterBean.setItemType("1");
                        limitFilterBean.setName("拍卖分类");
                        dialogFilterList.add(limitFilterBean);
                        for(LimitFilterBean bean : itemCateList){
                            // Server entries are tagged type "2" here; the callback relies on this
                            // tag to put their ids into itemCateStr.
                            bean.setType("2");
                            dialogFilterList.add(bean);
                        }
                    }
                    List<LimitFilterBean> aucrList = limitFilterListBean.getData().getAucrList();
                    if(aucrList!=null&&!aucrList.isEmpty()){
                        LimitFilterBean limitFilterBean=new LimitFilterBean();
                        limitFilterBean.setItemType("1");
                        limitFilterBean.setName("拍卖公司");
                        dialogFilterList.add(limitFilterBean);
                        for(LimitFilterBean bean : aucrList){
                            // Company entries are tagged type "3", which the callback joins into
                            // aucrStr.
                            bean.setType("3");
                            dialogFilterList.add(bean);
                        }
                    }

                    }else {
                        // On a non-200 status the server's message is shown, and the dialog keeps
                        // only the status rows.
                        ToastUtils.showShortToast(LimitAllCatalogueActivity.this, limitFilterListBean.message);
                    }
            }
            });
    }

    private void dealMoreData(String data) {
        LimitCatalogueBean limitCatalogueBean = MGson.newGson().fromJson(data, LimitCatalogueBean.class);
        // Page 1 clears the old rows before the status check, so a refresh the server rejects
        // leaves an empty list along with a toast.
        if (pageNumber == 1) {
            allList.clear();
            adapter.notifyDataSetChanged();
        }
        if (!"200".equals(limitCatalogueBean.getStatus())) {
            ToastUtils.showLongToast(LimitAllCatalogueActivity.this, limitCatalogueBean.getMessage());
            return;
        }
        // A missing data block or item list leaves allList and hasNoMore unchanged.
        if(limitCatalogueBean.getData()!=null&&limitCatalogueBean.getData().getItemList()!=null){
            List<LimitCatalogueBean.DataBean.ItemListBean> itemListBeans=limitCatalogueBean.getData().getItemList();
            // A short page ends paging: 7 of 12 items sets hasNoMore. Exactly 12 keeps it false,
            // so the next scroll requests a page that may come back empty.
            if(itemListBeans.size()<page){
                hasNoMore=true;
            }else {
                hasNoMore=false;
            }
            // An empty page shows the no-more footer; the adapter is still told, so an empty first
            // page clears the old rows.
            if(adapter!=null&&itemListBeans.size()==0){
                adapter.setLoadEndView(R.layout.item_no_more_common);
            }
            allList.addAll(itemListBeans);
            adapter.notifyDataSetChanged();
        }

    }

}
