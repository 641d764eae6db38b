/*
 * Shows keyword search results split into two non-scrolling lists, one of items and one of
 * sessions, and lets the user search again from the same screen. onCreate reads the saved login
 * id, builds the views and adapters in initView, then initData sends the keyword from the
 * launching intent. getSearchResult and every new search typed here send the same GET request. The
 * raw reply is handed to dealResultData on the UI thread, which refills itemList and sessionList
 * (the lists both adapters read) and then sets counts, headings, the empty-results panel and the
 * "more" links. initView must run before initData because dealResultData uses the adapters and
 * views it creates.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitSearchResultBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.SaveSearchHistoryUtil;
import com.velvotia.epai_android.view.CustomLinearLayoutManager;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.view.CountDownTextView;
import com.jimmy.common.util.DeviceUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LimitSearchResultActivity extends BaseActivity
{

    private RecyclerView rc_catalogue;
    private CommonBaseAdapter catalogueAdapter;

    private RelativeLayout rl_cancle;
    private RelativeLayout rl_back;
    private TextView tv_custom, tv_itemcount, tv_sessioncount, tv_info, tv_itemmore, tv_sessionmore;
    private ImageView iv_itemmore, iv_sessionmore;

    private EditText et_search;
    private ImageView iv_search;

    /**
     * Holds the item list from the last parsed reply. The adapter never reads it; its rows are
     * only copied into itemList.
     */
    private List<LimitSearchResultBean.DataBean.ItemListBean> item;

    /**
     * Backing list of catalogueAdapter. It is created once and only cleared and refilled, so the
     * adapter keeps seeing the same instance.
     */
    private List<LimitSearchResultBean.DataBean.ItemListBean> itemList = new ArrayList<>();

    /**
     * Read once in onCreate, with an empty string when nothing is saved, and sent as a query
     * parameter with every search.
     */
    private String loginUUID;
    /**
     * Made visible when a search returns at least one item or session, and hidden when both counts
     * are zero.
     */
    private View include;

    private RelativeLayout rl_cataloguetitle, rl_sessiontotal, rl_noinfo;
    private LinearLayout ll_toptitle;

    private TextView tv_topdetail;
    /**
     * The keyword of the latest search, set from the intent and then from each non-empty typed
     * search. The item click handlers send it with their analytics events.
     */
    private String inputText;
    private List<LimitSearchResultBean.DataBean.SessionListBean> session;
    private RecyclerView rc_session;
    private CommonBaseAdapter sessionAdapter;


    /**
     * Backing list of sessionAdapter. Like itemList, it is refilled in place rather than replaced.
     */
    private List<LimitSearchResultBean.DataBean.SessionListBean> sessionList = new ArrayList<>();
    /**
     * Only the catalogue list's layout manager is kept in this field. initSessionRecycler builds
     * its own local one.
     */
    private CustomLinearLayoutManager linearLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This call sets the full flag set, adding dark status-bar icons to the fullscreen layout
        // flags. Together with the transparent status bar, the layout draws behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_limitsearchresult);

        loginUUID =(String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        // Views and adapters must exist before initData, whose reply handling writes to both.
        initView();
        initData();
    }

    private void initView() {
        tv_topdetail = (TextView) findViewById(R.id.tv_topdetail);
        tv_itemcount =  findViewById(R.id.tv_itemcount);
        tv_itemmore =  findViewById(R.id.tv_itemmore);
        iv_itemmore =  findViewById(R.id.iv_itemmore);
        iv_sessionmore =  findViewById(R.id.iv_sessionmore);
        tv_sessionmore =  findViewById(R.id.tv_sessionmore);
        iv_search =  findViewById(R.id.iv_search);
        tv_info =  findViewById(R.id.tv_info);
        tv_custom =  findViewById(R.id.tv_custom);
        tv_sessioncount =  findViewById(R.id.tv_sessioncount);
        rc_session =  findViewById(R.id.rc_session);
        rc_catalogue =  findViewById(R.id.rc_catalogue);
        rl_cancle =  findViewById(R.id.rl_cancle);
        rl_back =  findViewById(R.id.rl_back);

        et_search =  findViewById(R.id.et_search);

        rl_cataloguetitle =  findViewById(R.id.rl_cataloguetitle);
        rl_sessiontotal =  findViewById(R.id.rl_sessiontotal);
        rl_noinfo =  findViewById(R.id.rl_noinfo);
        ll_toptitle =  findViewById(R.id.ll_toptitle);
        include =  findViewById(R.id.include);

        // Cancel and back behave the same: each closes this screen.
        rl_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so the app needs no call permission. The new-task flag starts the dialer in its
                // own task.
                Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Accepts both the keyboard's search action and a hardware Enter key. event is
                // null for plain IME actions, hence the null check before reading its key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //搜索

                    inputText = et_search.getText().toString().trim();
                    // The text is trimmed first, so input made only of spaces counts as empty and
                    // produces a prompt instead of a request.
                    if("".equals(inputText))
                    {
                        Toast.makeText(LimitSearchResultActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // The box is cleared and the keyword is stored in search history under
                        // "limit_search_history" before the request starts. Results arrive later
                        // through the asynchronous callback, after the keyboard has already
                        // closed.
                        et_search.setText("");
                        SaveSearchHistoryUtil.saveSearchHistory(LimitSearchResultActivity.this, inputText, "limit_search_history");
                        getSearchResult(inputText);
                        DeviceUtils.closeSoftInput(LimitSearchResultActivity.this, et_search);
                    }
                    // Returns true for any search or Enter event, even empty input, so the editor
                    // does no default handling. Other actions return false.
                    flag = true;
                }
                return flag;
            }
        });

        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the keyboard path, but started by tapping the search icon.
                inputText = et_search.getText().toString().trim();
                if("".equals(inputText))
                {
                    Toast.makeText(LimitSearchResultActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    et_search.setText("");
                    SaveSearchHistoryUtil.saveSearchHistory(LimitSearchResultActivity.this, inputText, "limit_search_history");
                    getSearchResult(inputText);
                    DeviceUtils.closeSoftInput(LimitSearchResultActivity.this, et_search);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initCatalogueRecycler();
        initSessionRecycler();
    }

    private void initCatalogueRecycler() {

        linearLayoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on this list's layout manager; initSessionRecycler does the same
        // for the session list.
        linearLayoutManager.setScrollEnabled(false);
        rc_catalogue.setLayoutManager(linearLayoutManager);
        catalogueAdapter = new CommonBaseAdapter(this, itemList, false) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {


                ImageView imGao = (ImageView) holder.getView(R.id.imGao);
                ImageView iv_itempic = (ImageView) holder.getView(R.id.iv_itempic);
                ImageView iv_deposit = (ImageView) holder.getView(R.id.iv_deposit);
                TextView tv_comabbre = (TextView) holder.getView(R.id.tv_comabbre);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);

                // Here the deposit flag is a string. Only "0" shows the badge; any other value,
                // including null, hides it.
                if ("0".equals(itemList.get(position).getItemDeposit())) {
                    iv_deposit.setVisibility(View.VISIBLE);
                } else {
                    iv_deposit.setVisibility(View.GONE);
                }
                // The same primary picture is loaded through two different helpers into two image
                // views of the row.
                GlideUtils.loadImage(LimitSearchResultActivity.this, itemList.get(position).getItemPicPri(), iv_itempic);
                GlideUtils.loadImageGao(LimitSearchResultActivity.this, itemList.get(position).getItemPicPri(), imGao);


                // Row title: bold company abbreviation, grey " | " separator, then the item name
                // in dark grey.
                tv_comabbre.setText(Html.fromHtml("" + "<strong>" + itemList.get(position).getComAbbre() + "</strong>" + "<font color='#999999'>" + " | " + "</font>" + "<font color='#333333'>" + itemList.get(position).getItemName() + "</font>" + ""));
                // Values come from itemList at the given position, not from the item argument.
                final String curCode = itemList.get(position).getCurCode();
                final String currPrice = itemList.get(position).getCurrPrice();
                final String itemInitialPrice = itemList.get(position).getItemInitialPrice();

                // A session status of -3 labels the row with the starting price. Any other status
                // shows the current price, where a current price of "-1" is replaced by a fixed
                // text label instead of a number.
                if (itemList.get(position).getSessionStatus() == -3) {
                    tv_price.setText(Html.fromHtml("" + "起拍价" + " <font color='#C8161E'>" + curCode + " </font>" + "<strong>" + "<font color='#C8161E'>" + "<big><big>" + itemInitialPrice + "</big><big>" + "</font>" + "</strong>" + ""));
                } else {
                    if ("-1".equals(currPrice)) {
                        tv_price.setText(Html.fromHtml("" + "当前价" + " <font color='#C8161E'>" + curCode + " </font>" + "<strong>" + "<font color='#C8161E'>" + "<big><big>" + "无底价" + "</big><big>" + "</font>" + "</strong>" + ""));
                    } else {
                        tv_price.setText(Html.fromHtml("" + "当前价" + " <font color='#C8161E'>" + curCode + " </font>" + "<strong>" + "<font color='#C8161E'>" + "<big><big>" + currPrice + "</big><big>" + "</font>" + "</strong>" + ""));
                    }
                }

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limitcatalogue;

            }

        }.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object item, int position) {
                // Opens the item detail screen with the item and session ids. It then logs a
                // search-click event with the keyword and an "abbreviation | name" label.
                Intent intent = new Intent(LimitSearchResultActivity.this, LimitProductDetailActivity.class);
                intent.putExtra("itemId", itemList.get(position).getItemId());
                intent.putExtra("sessionId", itemList.get(position).getSessionId());
                startActivity(intent);
                SCEventRouteUtils.setSCEventClickSearchElemet(inputText,getString(R.string.resultClickTypeLimitProduct),itemList.get(position).getComAbbre() + " | " + itemList.get(position).getItemName(),SCEventRouteUtils.searchTypeQing);
            }
        });
        rc_catalogue.setAdapter(catalogueAdapter);

    }


    private void initSessionRecycler() {
        // This local manager shadows the field, so the field keeps pointing at the catalogue
        // list's manager.
        CustomLinearLayoutManager linearLayoutManager =new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rc_session.setLayoutManager(linearLayoutManager);
        sessionAdapter = new CommonBaseAdapter(this, sessionList, false) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limit_search_session;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                TextView tvAbbre = (TextView) holder.getView(R.id.tv_comabbre);
                TextView itemNum = (TextView) holder.getView(R.id.tv_itemnum);
                CountDownTextView timeCountDown = (CountDownTextView) holder.getView(R.id.tv_timecountdown);
                ImageView comPic = (ImageView) holder.getView(R.id.iv_compic);
                ImageView iv_itemDeposit = (ImageView) holder.getView(R.id.iv_itemDeposit);

                GlideUtils.loadImage(LimitSearchResultActivity.this, sessionList.get(position).getComPicLink(), comPic);
                tvAbbre.setText(Html.fromHtml("" + "<strong>" + sessionList.get(position).getComAbbre() + "</strong>" + "<font color='#999999'>" + " | " + "</font>" + "<font color='#333333'>" + sessionList.get(position).getSessionName() + "</font>" + ""));
                // Unlike the item rows, the deposit flag here is numeric; 0 shows the badge.
                if (sessionList.get(position).getItemDeposit() == 0) {
                    iv_itemDeposit.setVisibility(View.VISIBLE);
                }else{
                    iv_itemDeposit.setVisibility(View.GONE);
                }
                long endtime = (sessionList.get(position).getSessionEndTime());
                // Whole seconds left, rounded toward zero by integer division. For example, an end
                // time 90,500 ms after now gives 90.
                long remainSeconds = (endtime - System.currentTimeMillis()) / 1000;
                // Called on every bind before new text or a new countdown is set, because the same
                // view is reused for other positions.
                timeCountDown.recycler();
                Log.e("yrl", "sessionList.get(position).getSessionStatus()--" + sessionList.get(position).getSessionStatus());

                // Status -3 shows a formatted start time instead of any countdown.
                if(sessionList.get(position).getSessionStatus() ==-3){
                    timeCountDown.setText("开始时间："+ DateUtils.getFormatDateAll(sessionList.get(position).getSessionStartTime()));
                }else{
                    if (remainSeconds > 0) {
                        // While time remains, the view counts down and each tick rewrites the text
                        // as a label followed by the formatted remaining time.
                        timeCountDown.setCountDownClickable(false).setIsShowComplete(true)
                                .setShowFormatTime(true)
                                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                                    @Override
                                    public void onTick(long remainDurationMs, String remainTimeStr, CountDownTextView view) {
                                        view.setText("距结束： " + remainTimeStr);
                                    }
                                });
                        timeCountDown.startCountDown(remainSeconds);
                    } else {
                        // When the end time has passed, a fixed all-zero time is shown, formatted
                        // as 00时00分00秒.
                        int h = 0;
                        int d = 0;
                        int s = 0;

                        timeCountDown.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font>时<font color=#333333>%02d</font>分<font color=#333333>%02d</font>秒",
                                h, d, s)));
                    }
                }



            }
        }.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object item, int position) {
                // Opens the session detail screen with the session id and a fixed source label,
                // then logs a search-click event like the item list does.
                Intent intent = new Intent(LimitSearchResultActivity.this, LimitSessionDetailActivity.class);
                intent.putExtra("sessionId", sessionList.get(position).getSessionId());
                intent.putExtra("commodityDetailSouce", "轻易拍搜索");
                startActivity(intent);
                SCEventRouteUtils.setSCEventClickSearchElemet(inputText,getString(R.string.resultClickTypeLimitProduct),sessionList.get(position).getComAbbre() + " | " + sessionList.get(position).getSessionName(),SCEventRouteUtils.searchTypeQing);
            }
        });
        rc_session.setAdapter(sessionAdapter);
    }

    private void initData()
    {

        // Reads the keyword under the "inputText" extra. If the extra is absent, null is passed on
        // to the request.
        inputText =getIntent().getStringExtra("inputText");
        getSearchResult(inputText);
    }

    private void getSearchResult(String inputText) {
        // The analytics anonymous id is sent as a request header alongside source and version.
        String scAnonymousId = SCEventRouteUtils.getScAnonymousId();
        OkHttpUtils
                .get()
                .url(Url.FLASHAUCTIONSEARCH)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addHeader("anonymousId", scAnonymousId)
                .addParams("keyword", inputText)
                .addParams("pageSize", "12")
                .addParams("pageNumber", "1")
                .addParams("searchType", "1")
                .addParams("loginUUID", loginUUID)
                .build()
                .execute(new Callback()
                {
                    // Errors are ignored, so a failed request leaves the screen showing whatever
                    // it showed before.
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    // Empty because parseNetworkResponse does all the work and returns null.
                    @Override
                    public void onResponse(Object response) {


                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {

                        // The body is read as a string once, on the callback's thread, and then
                        // posted to the UI thread, since dealResultData changes views and
                        // adapters.
                        final String data=response.body().string();
                        LogUtil.e("yrl","data--"+data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This inputText is the getSearchResult parameter, not the field,
                                // so each reply is labelled with the keyword of its own request.
                                dealResultData(data,inputText);
                            }
                        });

                        return null;
                    }
                });
    }

    private void dealResultData(String result, final String inputText) {
        // Parses the whole reply with the project's Gson instance.
        LimitSearchResultBean limitSearchResult = MGson.newGson().fromJson(result, LimitSearchResultBean.class);

        // The counts come from separate total fields, not from the list sizes, so the headings can
        // show more than the rows on screen.
        int itemCount = limitSearchResult.getData().getItemTotalCount();
        int sessionTotalCount = limitSearchResult.getData().getSessionTotalCount();
        item = limitSearchResult.getData().getItemList();
        session = limitSearchResult.getData().getSessionList();

        // Both lists are cleared and refilled in place before notifying the adapters. Assigning
        // new lists to the fields would leave the adapters holding the old ones.
        itemList.clear();
        sessionList.clear();
        itemList.addAll(item);
        sessionList.addAll(session);
        catalogueAdapter.notifyDataSetChanged();
        sessionAdapter.notifyDataSetChanged();
        tv_itemcount.setText("(" + limitSearchResult.getData().getItemTotalCount() + "件)");
        tv_sessioncount.setText("(" + limitSearchResult.getData().getSessionTotalCount() + "场)");

        // Builds the summary parts. For example, 5 items and 3 sessions give "5件拍品," plus "3个专场";
        // 5 items and 0 sessions give "5件拍品" with no comma; 0 items and 3 sessions give "3个专场"
        // alone.
        String pm="";
        String zc="";

        if(itemCount>0){
            if(sessionTotalCount>0){
                pm=itemCount + "件拍品"+",";
            }else{
                pm=itemCount + "件拍品";
            }

        }
        if(sessionTotalCount>0){
            zc=sessionTotalCount + "个专场";
        }


        // With no results at all, the lists and top title are hidden, and a message quoting the
        // keyword in red is shown instead.
        if (itemCount == 0 && sessionTotalCount == 0) {
            include.setVisibility(View.GONE);
            rl_noinfo.setVisibility(View.VISIBLE);
            ll_toptitle.setVisibility(View.GONE);
            tv_info.setText(Html.fromHtml("很抱歉，没有找到与“" + "<font color='#C8161E'>" + inputText + "</font>”" + ",相关的搜索结果，换个关键词试试吧!"));
        } else {
            include.setVisibility(View.VISIBLE);
            rl_noinfo.setVisibility(View.GONE);
            ll_toptitle.setVisibility(View.VISIBLE);
            tv_topdetail.setText(android.text.Html.fromHtml("搜索“" + "<font color='#C8161E'>" + inputText + "</font>" + "”" + ","+"共搜到"+pm+zc+"" +""));
        }

        if (itemCount > 0) {
            rl_cataloguetitle.setVisibility(View.VISIBLE);
            // More than two items shows the "more" link, and tapping the header opens the full
            // item list for the keyword. Otherwise the link is hidden and the listener is cleared,
            // so a handler left by an earlier search cannot fire.
            if (itemCount > 2) {
                iv_itemmore.setVisibility(View.VISIBLE);
                tv_itemmore.setVisibility(View.VISIBLE);
                rl_cataloguetitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LimitSearchResultActivity.this, LimitMoreCatalogueActivity.class);
                        intent.putExtra("keyword", inputText);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                iv_itemmore.setVisibility(View.GONE);
                tv_itemmore.setVisibility(View.GONE);
                rl_cataloguetitle.setOnClickListener(null);
            }
        } else {
            rl_cataloguetitle.setVisibility(View.GONE);
        }

        if (sessionTotalCount > 0) {
            rl_sessiontotal.setVisibility(View.VISIBLE);
            // Same rule for sessions: more than two shows the "more" link and opens the full
            // session list for the keyword; otherwise the header's listener is removed.
            if (sessionTotalCount > 2) {
                iv_sessionmore.setVisibility(View.VISIBLE);
                tv_sessionmore.setVisibility(View.VISIBLE);
                rl_sessiontotal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(LimitSearchResultActivity.this, LimitMoreSessionActivity.class);
                        intent.putExtra("keyword", inputText);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                iv_sessionmore.setVisibility(View.GONE);
                tv_sessionmore.setVisibility(View.GONE);
                rl_sessiontotal.setOnClickListener(null);
            }
        } else {
            rl_sessiontotal.setVisibility(View.GONE);
        }
    }
}
