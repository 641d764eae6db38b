/*
 * Shows the signed-in user's pending entrust list, lets the user select rows and pay for them, and
 * lets the user edit or cancel single entries. initData fetches the list, dealToPayData flattens
 * each session's items into the shared toPayList, and the adapter made by initRecyclerView renders
 * that list with a session header on the first row of each session. Each selection change sets
 * flags on toPayList rows, refreshes the adapter and calls setCrash, which recomputes the totals
 * and the productCount that the pay button checks. Paying runs through toPay and dealPayData,
 * while price edits and deletes run through loadShopCart and delete, whose handlers reload or trim
 * toPayList on the UI thread.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BanlanceBean;
import com.velvotia.epai_android.bean.EntrustBean;
import com.velvotia.epai_android.bean.EventLoginBean;
import com.velvotia.epai_android.bean.EvnentOrderBean;
import com.velvotia.epai_android.bean.GetBalanceBean;
import com.velvotia.epai_android.bean.LoadShopCartBean;
import com.velvotia.epai_android.bean.PayBean;
import com.velvotia.epai_android.bean.PayEnsureMoneyBean;
import com.velvotia.epai_android.bean.TrustListBean1;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单支付界面
 */

public class EntrustActivity extends BaseActivity {

    /**
     * Log tag passed to Logger and Log in the payment and balance request paths.
     */
    private static final String TAG = "OrderActivity";
    @BindView(R.id.recycle_to_pay)
    RecyclerView recycleToPay;
    @BindView(R.id.ll_to_pay)
    RelativeLayout llToPay;
    @BindView(R.id.all_choose)
    ImageView allChoose;
    @BindView(R.id.now_crash)
    TextView nowCrash;
    @BindView(R.id.now_number)
    TextView nowNumber;
    @BindView(R.id.now_to_pay)
    Button nowToPay;
    /**
     * Declared with a starting value of 1 but not read by any method here.
     */
    private int pageNumber = 1;
    private String type;
    private String loginUUId;                   //登录ID
    private Loading loading;                    //加载进度条
    @BindView(R.id.all_to_choose)
    LinearLayout allToChoose;
    private CommonBaseAdapter adapter ;                 //列表适配器
    /**
     * Starts true. changeAll flips it, and setCrash sets it from the rows: it is true when no row
     * is unselected, which includes the empty list.
     */
    private boolean isAllClick = true;          //是否全选
    /**
     * Comma-stripped balance string, filled by dealBanlanceData(int, String) and parsed again
     * there when choosing which amount to show.
     */
    private String mBalance = "0.0";
    /**
     * Numeric balance from the same response, or 0.0 when parsing fails. dealPayData(int, String)
     * sends it as the "money" extra.
     */
    private double mBalance1 = 0.0;
    /**
     * Comma-stripped amount still to be paid, compared with mBalance in the confirm dialogs.
     */
    private String mToPayNumber = "0.0";
    /**
     * Flat list with one entry per item across all sessions, and the adapter's backing list.
     * Adapter positions index straight into it, and session fields are copied onto each row so a
     * row can be drawn without its session object.
     */
    private ArrayList<EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean> toPayList = new ArrayList<>();
    /**
     * Sum of getBalance over the selected rows, rebuilt from zero by each setCrash call.
     */
    private double totalCrash;           //总支付钱数
    /**
     * Number of selected rows from the last setCrash run. The pay button refuses to pay while it
     * is zero.
     */
    private int productCount;            //总支付件数

    /**
     * Comma-joined ids of the rows being paid, built by toPay and then reused by pay and by the
     * order count in dealBanlanceData(int, String).
     */
    String memTrustIds = "";
    public static final String RECHARE_AMOUNT = "rechare_amount";
    public static final String RECHARE_NO = "rechare_no";
    /**
     * Recharge amount from the last balance response. pay sends it as nowPay for types 2, 3, 4 and
     * 6.
     */
    private String mRechargeAmount = "0.0";
    /**
     * Last response from a price edit. dealLoadShopCart stores it before checking the status so
     * that showLdadderDialog can read its bidder list.
     */
    private LoadShopCartBean loadShopCartBean;



    /**
     * Order matters here: ButterKnife must bind before initView attaches listeners to the bound
     * views, and loginUUId must be read before initData sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust);
        ButterKnife.bind(this);
        // Falls back to an empty string when no login id is stored, and that value is sent
        // unchanged as loginUUID on every request.
        loginUUId = (String) SPUtils.getParam(EntrustActivity.this,LoginActivity.LOGIN_UUID,"");
        loading = new Loading(this);
        initView();
        // Passing false makes the first response build the adapter through initRecyclerView
        // instead of only notifying it.
        initData(false);
    }

    /**
     * Wires the two bottom-bar controls. Per-row listeners are attached later, in the adapter's
     * convert.
     */
    private void initView() {
        allToChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAll();
            }
        });
        // Collects the memTrustId of every selected row in list order, as strings, and hands them
        // to toPay as an array.
        nowToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收集被选中项的委托单id
                List<String> list = new ArrayList<>();
                for (int i = 0; i < toPayList.size(); i++) {
                    final EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = toPayList.get(i);
                    if (myEpaiItemVOListBean.isSelect()) {
                        list.add("" + myEpaiItemVOListBean.getMemTrustId());
                    }
                }
                // This check reads productCount as the last setCrash left it, not the list just
                // built, so the two agree only while every selection change goes through setCrash.
                if(productCount == 0){
                    ToastUtils.showLongToast(EntrustActivity.this,"没有需要可支付的");
                    return;
                }
                //支付
                toPay(list.toArray(new String[list.size()]));
            }
        });
    }

    /**
     * 修改全选未全选点击事件
     */
    private void changeAll() {
        // Flips the flag and then forces both the session flag and the item flag of every row to
        // match, so headers and rows stay consistent. setCrash afterwards sets the flag again from
        // the rows, which brings it back to true when the list is empty.
        isAllClick = !isAllClick;
        if (isAllClick) {
            allChoose.setImageResource(R.mipmap.check_true_gou);
        } else {
            allChoose.setImageResource(R.mipmap.check_false_gou);
        }
        for (int i = 0; i < toPayList.size(); i++) {
            final EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = toPayList.get(i);
            myEpaiItemVOListBean.setSessionSelect(isAllClick);
            myEpaiItemVOListBean.setSelect(isAllClick);
        }
        // The adapter is null until the first list response arrives, so a tap before then only
        // changes flags and totals.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setCrash();
    }

    /**
     * 请求待支付列表数据
     */
    private void initData(final boolean isPay) {
        // GET for the pending list. The body is read in parseNetworkResponse and handled on the UI
        // thread. isPay is passed through so the handler knows whether an adapter already exists.
        OkHttpUtils.get()
                .url(Url.SHOPCART)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUId)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body can be read only once, so it is kept in a final local that the
                        // posted Runnable can use.
                        final String data = response.body().string();
                        LogUtil.e("yrl", "dealGoodsListData---" + data);
                        // dealToPayData changes views and the adapter, so it is posted to the UI
                        // thread instead of being run inside the response callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealToPayData(data,isPay);
                            }
                        });

                        // Returns null because all handling is already done, so onResponse
                        // receives nothing useful and is left empty.
                        return null;
                    }

                    // Network failures only show a toast. The list and the totals stay as they
                    // were.
                    @Override
                    public void onError(Request request, final Exception e) {
                        Logger.e("yrl",e.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(EntrustActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * 处理待支付列表数据
     * @param data
     */
    private void dealToPayData(String data, boolean isPay) {
        // If parsing yields null, the user sees a toast and nothing else changes.
        EntrustBean mOrderBeans = MGson.newGson().fromJson(data, EntrustBean.class);
        if(mOrderBeans == null){
            ToastUtils.showShortToast(EntrustActivity.this,"获取数据失败");
            return;
        }

        // A null session list returns silently, while an empty one shows a toast. In both cases
        // the adapter and totals are not touched.
        List<EntrustBean.DataBean.MemTrustSessionInfoVOListBean> primary = mOrderBeans.getData().getMemTrustSessionInfoVOList();
        if(primary == null){
            return;
        }
        if(primary.size()==0){
            ToastUtils.showShortToast(EntrustActivity.this,"您的委托单里还没有任何拍品");
            return;
        }
        // Flattens sessions into toPayList, for example session A with two items and session B
        // with one give [A1, A2, B1], with first set on A1 and B1 and count set to 2, 2 and 1.
        for (int i = 0; i < primary.size(); i++) {//场次
            EntrustBean.DataBean.MemTrustSessionInfoVOListBean organization = primary.get(i);
            List<EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean> employee = organization.getMyEpaiItemVOList();//商品
            for (int j = 0; j < employee.size(); j++) {//列表里的项目
                EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean my = employee.get(j);
                // Only the first item of each session gets first=true, which convert uses to show
                // the session header once per session.
                if (j == 0) {
                    my.setFirst(true);
                } else {
                    my.setFirst(false);
                }
                // Copies the session's auctioneer name, session name, currency and status onto
                // each item so each row can be drawn and grouped by itself.
                my.setAucrName(organization.getAucrName());
                my.setSessionName(organization.getSessionName());
                my.setCount(employee.size());
                my.setCurCode(organization.getCurCode());
                my.setSessionStatus(organization.getSessionStatus());
                // Rows are appended without clearing the list here. dealLoadShopCart clears
                // toPayList itself before it calls initData(true).
                toPayList.add(my);
            }
        }
        //是否刷新列表
        if(isPay){
            adapter.notifyDataSetChanged();
        }else{
            initRecyclerView();
        }
        // Totals are recomputed from the select flags that came with the parsed rows.
        setCrash();
    }

    /**
     * Builds a new adapter over the same toPayList instance, so later changes to that list show up
     * after notifyDataSetChanged.
     */
    private void initRecyclerView() {
        recycleToPay.setLayoutManager(new LinearLayoutManager(this));
         adapter = new CommonBaseAdapter<EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean>(this, toPayList, false) {

            // Binds one row. Each listener captures the bind-time position and reads
            // toPayList.get(position) when it fires. Every flag change calls notifyDataSetChanged,
            // which rebinds the rows, so the captured positions follow the current list.
            @Override
            protected void convert(ViewHolder holder, final EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean item, final int position) {
                LinearLayout head = (LinearLayout) holder.getView(R.id.header);
                LinearLayout rmb = (LinearLayout) holder.getView(R.id.ll_rmb);
                final ImageView headchoose = (ImageView) holder.getView(R.id.header_check);
                TextView headname = (TextView) holder.getView(R.id.header_name);
                ImageView sessionstatus = (ImageView) holder.getView(R.id.iv_sessionstatus);
                final ImageView delete = (ImageView) holder.getView(R.id.iv_delete);
                final LinearLayout edit = (LinearLayout) holder.getView(R.id.ll_edit);
                ImageView centerchecked = (ImageView) holder.getView(R.id.center_check);//选中框
                ImageView centerimage = (ImageView) holder.getView(R.id.center_img);
                TextView logistic = (TextView) holder.getView(R.id.center_liu_state);//物流

                TextView lot = (TextView) holder.getView(R.id.center_lot);
                TextView name = (TextView) holder.getView(R.id.center_name);
                TextView price = (TextView) holder.getView(R.id.tv_price);
                //应支付金额
                final TextView topay = (TextView) holder.getView(R.id.tv_topay);
                final TextView rmbtext = (TextView) holder.getView(R.id.tv_rmb);
                final TextView detail = (TextView) holder.getView(R.id.tv_detail);
                LinearLayout ll_detail = (LinearLayout) holder.getView(R.id.ll_detail);
                LinearLayout all = (LinearLayout) holder.getView(R.id.center_all_click);
                final TextView b_number = (TextView) holder.getView(R.id.bottom_pay_number);//委托价格
                final TextView b_topay = (TextView) holder.getView(R.id.bottom_to_pay);
                final TextView tv_curcode = (TextView) holder.getView(R.id.tv_curcode);
                final EditText et_trust = (EditText) holder.getView(R.id.et_trust);      //编辑框
                final TextView b_done = (TextView) holder.getView(R.id.bottom_done);     //完成按钮
                //头部的选中事件
                holder.getView(R.id.header_check_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A header tap toggles every row of this row's session, matched by
                        // sessionId.
                        headerChecktoPay(position,headchoose);
                    }
                });

                //中间部分选中事件
                holder.getView(R.id.center_check_click).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap toggles this item and may flip the session header, as worked
                        // out in centerCheckToPay.
                        centerCheckToPay(position, centerchecked);
                    }
                });

                // The header shows only on a session's first row. The other rows in that session
                // hide it.
                if (toPayList.get(position).isFirst()) {
                    holder.getView(R.id.header).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.header).setVisibility(View.GONE);
                }
                // The header check icon follows this row's sessionSelect, which the selection
                // handlers keep equal across a session's rows.
                boolean checked = toPayList.get(position).isSessionSelect();
                if (checked) {    //头部选中状态
                    headchoose.setImageResource(R.mipmap.check_true_gou);
                } else {
                    headchoose.setImageResource(R.mipmap.check_false_gou);
                }

                price.setText(toPayList.get(position).getItemEstPrice());
                headname.setText(toPayList.get(position).getSessionName()+" | "+toPayList.get(position).getAucrName());
                // For RMB the RMB amount is shown and the extra RMB line is hidden. For any other
                // currency, such as "HKD", the amount due is shown in that currency and a second
                // line shows the RMB string.
                if("RMB".equals(toPayList.get(position).getCurCode())){
                    rmb.setVisibility(View.GONE);
                    topay.setText("应支付金额： "+toPayList.get(position).getCurCode()+" "+ DoubleUtils.getMoneyFormatWithPoint(toPayList.get(position).getAdvanceAmountRmb()));
                }else{
                    topay.setText("应支付金额： "+toPayList.get(position).getCurCode()+" "+DoubleUtils.getMoneyFormatWithPoint(toPayList.get(position).getAdvanceAmountFc()));
                    rmb.setVisibility(View.VISIBLE);
                    rmbtext.setText("RMB "+toPayList.get(position).getAdvanceAmountRmbStr());
                }
                // Statuses 0, 1 and 2 pick an icon. Any other value sets no background in this
                // call.
                int sessionStatus = toPayList.get(position).getSessionStatus();
                if (sessionStatus == 0) {    //未开拍
                    sessionstatus.setBackgroundResource(R.mipmap.person_bid_not_started);
                } else if (sessionStatus == 1) {     //拍卖中
                    sessionstatus.setBackgroundResource(R.mipmap.person_bid_bidding);
                } else if (sessionStatus == 2) {    //已结束
                    sessionstatus.setBackgroundResource(R.mipmap.person_bid_over);
                }

                boolean goodSelect = toPayList.get(position).isSelect();
                if (goodSelect) {    //中间栏选中状态
                    centerchecked.setImageResource(R.mipmap.check_true_gou);
                } else {
                    centerchecked.setImageResource(R.mipmap.check_false_gou);
                }
                lot.setText("Lot " + toPayList.get(position).getLotName());
                name.setText(toPayList.get(position).getItemName());
                int logisticsState = toPayList.get(position).getLogisticsState();
                // The logistics label is made visible first and then hidden for state 0. States 1
                // to 3 set its text, and any other value keeps the visible label and its current
                // text.
                logistic.setVisibility(View.VISIBLE);
                switch (logisticsState) {
                    case 0:
                        logistic.setVisibility(View.GONE);
                        break;
                    case 1:
                        logistic.setText("待收货");
                        break;
                    case 2:
                        logistic.setText("自提中");
                        break;
                    case 3:
                        logistic.setText("已签收");
                        break;
                }

                // Skips the image load when the activity is closing, so no Glide request starts
                // against an activity on its way out.
                if (!isFinishing()) {
                    GlideUtils.loadImage(EntrustActivity.this, toPayList.get(position).getItemPic(), centerimage);
                }

                if ("CNY".equals(toPayList.get(position).getCurCode())) {
                } else {

                }
                //b_number显示委托价格
                if (toPayList.get(position).getBalance() != 0) {
                    // The bid price is shown only when the row's balance is not zero. Otherwise
                    // the field is cleared.
                    b_number.setText(toPayList.get(position).getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(toPayList.get(position).getMemTrustBidprice()));
                } else {
                    b_number.setText("");
                }

                //编辑
                b_topay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Enters edit mode by hiding the edit button and the bid text and showing
                        // the input, the done button and the delete icon.
                        b_topay.setVisibility(View.GONE);
                        b_done.setVisibility(View.VISIBLE);
                        edit.setVisibility(View.VISIBLE);
                        b_number.setVisibility(View.GONE);
                        delete.setVisibility(View.VISIBLE);
                        tv_curcode.setText(toPayList.get(position).getCurCode());
                        // The current bid, money-formatted, becomes the hint, so an empty input
                        // still shows the old value.
                        et_trust.setHint(DoubleUtils.getMoneyFormatWithPoint(toPayList.get(position).getMemTrustBidprice()));
                        // Makes the input focusable, focuses it and forces the soft keyboard open
                        // so typing can start at once.
                        et_trust.setFocusable(true);
                        et_trust.setFocusableInTouchMode(true);
                        et_trust.requestFocus();
                        et_trust.findFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(et_trust, InputMethodManager.SHOW_FORCED);
                    }
                });
                //完成
                b_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The trimmed text is sent as the new price as typed. Empty input is not
                        // checked here and goes to the server as an empty string.
                        String s = et_trust.getText().toString().trim();    //修改后的价格
                        int memTrustId = toPayList.get(position).getMemTrustId();
                        int catAucId = toPayList.get(position).getCatAucId();
                        int sessionId = toPayList.get(position).getSessionId();

                        // Sends the edit using ids read from the row now at this position. The
                        // reply is handled later by dealLoadShopCart.
                        loadShopCart(s, memTrustId, catAucId, sessionId,position);

                        // Leaves edit mode and clears the input at once, before the server
                        // replies, so a rejected edit shows the old layout plus a dialog.
                        b_topay.setVisibility(View.VISIBLE);
                        b_done.setVisibility(View.GONE);
                        edit.setVisibility(View.GONE);
                        delete.setVisibility(View.GONE);
                        b_number.setVisibility(View.VISIBLE);
                        et_trust.setText("");
                        // The keyboard is first asked to show and then hidden through the tapped
                        // view's window token, so it ends up closed.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                    }
                });

                // Tapping the row body opens the item detail page for this row's itemId.
                all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail page is keyed only by itemId, so it opens the same way in or
                        // out of edit mode.
                        Intent intent = new Intent(EntrustActivity.this, ProductDetailNewActivity.class);
                        intent.putExtra("itemId", toPayList.get(position).getItemId());
                        startActivity(intent);
                    }
                });

                //删除
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Leaves edit mode and hides the keyboard before the confirm dialog opens,
                        // whether or not the user confirms.
                        b_topay.setVisibility(View.VISIBLE);
                        b_done.setVisibility(View.GONE);
                        edit.setVisibility(View.GONE);
                        b_number.setVisibility(View.VISIBLE);
                        delete.setVisibility(View.GONE);

                        //键盘消失
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘

                        //dialog
                        final MyDialog dialog = new MyDialog(EntrustActivity.this, R.layout.dialog_entrust, new int[]{R.id.ok, R.id.cancle});
                        // Only the OK button sends the delete request. Cancel leaves the row and
                        // the server unchanged.
                        dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                            @Override
                            public void OnOk() {
                                // The ids are read when OK is tapped, from the row at the captured
                                // position.
                                int memTrustId = toPayList.get(position).getMemTrustId();
                                int catAucId = toPayList.get(position).getCatAucId();
                                int sessionId = toPayList.get(position).getSessionId();
                                delete(memTrustId, catAucId, sessionId,position);
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                        dialog.setBottomLayout();
                    }
                });

                //查看明细
                ll_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the cost breakdown for this row.
                        showPayDetailDialog(position);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_shopcart;
            }
        };
        recycleToPay.setAdapter(adapter);
    }

    /**
     * Fills the generic tv_1 to tv_11 rows of the detail dialog according to ratioStatus and
     * ratioNum. A ratioStatus other than 1 or 2 leaves the layout's own texts.
     */
    private void showPayDetailDialog(int position){
        final MyDialog dialog = new MyDialog(EntrustActivity.this, R.layout.dialog_paydetail);
        View view = dialog.getRootView();
        TextView tv_1 = (TextView) view.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) view.findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) view.findViewById(R.id.tv_3);
        TextView tv_4 = (TextView) view.findViewById(R.id.tv_4);
        TextView tv_5 = (TextView) view.findViewById(R.id.tv_5);
        TextView tv_6 = (TextView) view.findViewById(R.id.tv_6);
        TextView tv_7 = (TextView) view.findViewById(R.id.tv_7);
        TextView tv_8 = (TextView) view.findViewById(R.id.tv_8);
        TextView tv_9 = (TextView) view.findViewById(R.id.tv_9);
        TextView tv_10 = (TextView) view.findViewById(R.id.tv_10);
        TextView tv_11 = (TextView) view.findViewById(R.id.tv_11);
        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        LinearLayout ll_desc = (LinearLayout) view.findViewById(R.id.ll_desc);
        TextView ok = (TextView) view.findViewById(R.id.ok);

        // ratioStatus 2 gives an itemised bill: bid, auction-house commission, overseas fee and
        // proxy service fee, each shown only when not zero, followed by a subtotal of
        // advanceAmountFc.
        if(toPayList.get(position).getRatioStatus()== 2){
            ll_desc.setVisibility(View.GONE);
            tv_1.setText("应付金额包含：");
            tv_2.setText("委托出价:");
            tv_3.setText(toPayList.get(position).getCurCode()+" "+toPayList.get(position).getMemTrustBidprice());
            // A zero fee hides both its label and its value, so the breakdown lists only the fees
            // that apply.
            if(toPayList.get(position).getAdvanceCommisFc()==0){
                tv_4.setVisibility(View.GONE);
                tv_5.setVisibility(View.GONE);
            }else{
                tv_4.setText("拍卖公司佣金：");
                tv_5.setText(toPayList.get(position).getCurCode()+" "+toPayList.get(position).getAdvanceCommisFc());
            }
            if(toPayList.get(position).getOverseasServiceMoney()==0){
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
            }else{
                tv_6.setText("境外服务费：");
                tv_7.setText(toPayList.get(position).getCurCode()+" "+toPayList.get(position).getOverseasServiceMoney());
            }
            if(toPayList.get(position).getAdvanceServiceFc()==0){
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
            }else{
                tv_8.setText("代拍服务费：");
                tv_9.setText(toPayList.get(position).getCurCode()+" "+toPayList.get(position).getAdvanceServiceFc());
            }
            // The subtotal shows advanceAmountFc without money formatting, unlike the row's
            // amount-due line, which formats the same value.
            tv_10.setText("小计：");
            tv_11.setText(toPayList.get(position).getCurCode()+" "+toPayList.get(position).getAdvanceAmountFc());
            tv_desc.setVisibility(View.GONE);
        }else if(toPayList.get(position).getRatioStatus() == 1){
            // With a ratio of 1 the dialog shows only the bid and the deposit note, and every fee
            // row is hidden.
            if(toPayList.get(position).getRatioNum()==1){
                tv_1.setText("应付金额包含");
                tv_2.setText("委托出价:");
                tv_3.setText(toPayList.get(position).getCurCode()+" "+toPayList.get(position).getMemTrustBidprice());
                tv_desc.setText(Html.fromHtml("温馨提示：您本次支付的仅为保证金，并非拍品款，参见<font color='#007AFF'>《竞买人条款》</font>"));
                tv_4.setVisibility(View.GONE);
                tv_5.setVisibility(View.GONE);
                tv_6.setVisibility(View.GONE);
                tv_7.setVisibility(View.GONE);
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);
                tv_11.setVisibility(View.GONE);
            }else{
                // With any other ratio the dialog shows the formula, the ratio as "1:N" and the
                // result. For example, ratioNum 5 shows "1:5" next to the formatted
                // advanceAmountFc.
                tv_1.setText("应支付金额=委托出价*保证金比例");
                tv_2.setText("委托出价:");
                tv_3.setText(toPayList.get(position).getCurCode()+" "+toPayList.get(position).getMemTrustBidprice());
                tv_4.setText("保证金比例:");
                tv_5.setText("1:"+toPayList.get(position).getRatioNum());
                tv_6.setText("应支付金额：");
                tv_7.setText(toPayList.get(position).getCurCode()+" "+DoubleUtils.getMoneyFormatWithPoint(toPayList.get(position).getAdvanceAmountFc()));
                tv_desc.setText(Html.fromHtml("温馨提示：您本次支付的仅为保证金，并非拍品款，参见<font color='#007AFF'>《竞买人条款》</font>"));
                tv_8.setVisibility(View.GONE);
                tv_9.setVisibility(View.GONE);
                tv_10.setVisibility(View.GONE);
                tv_11.setVisibility(View.GONE);
            }
        }
        // The link opens the agreement page at Url.AGREEMENT. The listener is also attached when
        // tv_desc is hidden, as in the ratioStatus 2 case.
        tv_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EntrustActivity.this,AgreementWebActivity.class);
                intent.putExtra("toUrl", Url.AGREEMENT);
                startActivity(intent);
            }
        });

        dialog.setBottomLayout();
        // OK only dismisses the dialog, because it shows figures and changes no state.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 前台头部选中点击事件
     * @param position  头部位置
     * @param headcheck
     */
    private void headerChecktoPay(int position,ImageView headcheck) {
        // The clicked row supplies the sessionId, and every row with that id is then toggled.
        EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean my = toPayList.get(position);
        for (int i = 0; i < toPayList.size(); i++) {
            EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = toPayList.get(i);
            if (myEpaiItemVOListBean.getSessionId() == my.getSessionId()) {
                Log.e("Main", "lotname ?:"+myEpaiItemVOListBean.getLotName()+myEpaiItemVOListBean.isSessionSelect());
                // Each matching row flips from its own sessionSelect, not the clicked row's.
                // Because a session's rows share that flag, they all flip together: true becomes
                // false with the item unselected, and false becomes true with the item selected.
                if (myEpaiItemVOListBean.isSessionSelect()) {
                    myEpaiItemVOListBean.setSessionSelect(false);
                    myEpaiItemVOListBean.setSelect(false);
                } else {
                    myEpaiItemVOListBean.setSessionSelect(true);
                    myEpaiItemVOListBean.setSelect(true);
                }
            }
        }
        // Rebinds every row so that each header and item icon in the session shows the new flags,
        // then recomputes the totals.
        adapter.notifyDataSetChanged();
        setCrash();
    }

    /**
     * 设置支付总钱数----同时记录
     */
    private void setCrash() {
        // Rebuilds totalCrash, productCount, the session count and the select-all state from the
        // row flags alone, so every handler can call it after changing flags.
        totalCrash = 0;
        int bu = 0;     //是否有不选中的，多选单选处理
        productCount = 0;     //展示给用户看的数目
        // Starts at 0, so the first selected row counts as a new session unless its sessionId is
        // 0.
        int lastSessionId = 0;     //上一个选中项的场次id
        int itemcount = 0;     //选中的场次数
        // Sessions are counted by changes of sessionId between selected rows, which depends on a
        // session's rows being next to each other, as dealToPayData lays them out. Selected rows
        // from sessions [3, 3, 5] give 2 sessions and 3 items.
        for (int i = 0; i < toPayList.size(); i++) {
            EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = toPayList.get(i);
            if (myEpaiItemVOListBean.isSelect()) {
                if (myEpaiItemVOListBean.getSessionId() != lastSessionId) {
                    itemcount++;
                    lastSessionId = myEpaiItemVOListBean.getSessionId();
                }
                // The total adds getBalance of each selected row, and each selected row adds one
                // to productCount.
                totalCrash = totalCrash + myEpaiItemVOListBean.getBalance();
                productCount = productCount + 1;
            } else {
                bu = 1;  //只要有一个不被选中，isAllClick置false
            }
        }

        // One unselected row is enough to uncheck select-all. An empty list leaves bu at 0 and
        // shows it checked.
        if (bu != 0) {
            isAllClick = false;
            allChoose.setImageResource(R.mipmap.check_false_gou);

        } else {
            isAllClick = true;
            allChoose.setImageResource(R.mipmap.check_true_gou);

        }

        // The bottom bar shows the formatted total, then "共N场M件拍品", with the session and item
        // counts.
        nowCrash.setText(DoubleUtils.getMoneyFormatWithPoint(totalCrash));
        //件数
        nowNumber.setText("共"+itemcount+"场"+productCount + "件拍品");

    }

    /**
     * 中间选中点击事件
     * @param position
     * @param centerChecked
     */
    private void centerCheckToPay(int position, ImageView centerChecked) {
        //检测同场次其他项，判断头部选中状态是否需要随之改变
        EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean my = toPayList.get(position);
        // Computed before the row is toggled. When it ends false, every row in the session has its
        // header flag flipped.
        boolean headchange = false;    //为true时头部状态不变

        // Looks only at other rows of the same session to decide whether the header must change
        // along with this row.
        for (int i = 0; i < toPayList.size(); i++) {    //中间与头部验证
            if (i != position) { //和非当前项的验证
                EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean my1 = toPayList.get(i);
                if (my1.getSessionId() == my.getSessionId()) {   //如果相同
                    // The row is about to be selected.
                    if (!my.isSelect()) {        //当前项未选中
                        // Another row in the session is also unselected, so after this tap the
                        // session is still not fully selected. The header stays unchecked and the
                        // scan stops.
                        if (my.isSelect() == my1.isSelect()) {  //同场次还有未选中的项，头部状态不变
                            headchange = true;
                            break;
                        }
                        // Reached only when the other row is selected, so this records false. A
                        // later unselected peer can still set true and stop the scan.
                        headchange = my.isSelect() == my1.isSelect();
                    } else {                    //当前项已选中
                        // The row is about to be unselected. If the header is checked it must flip
                        // to unchecked (false). If it is already unchecked it stays (true).
                        headchange = !my.isSessionSelect();
                    }
                }
            }
        }
        // Toggles only after the scan, because the scan compares the row's state from before the
        // tap.
        my.setSelect(!my.isSelect());

        // In a session with one row the scan finds no peers, headchange stays false, and the
        // header flips along with the row.
        for (int k = 0; k < toPayList.size(); k++) {
            EntrustBean.DataBean.MemTrustSessionInfoVOListBean.MyEpaiItemVOListBean my22 = toPayList.get(k);
            // Example: rows A selected and B unselected. Tapping B finds peer A selected,
            // headchange stays false, B becomes selected and both header flags flip to true.
            if (!headchange) {    //头部选中状态随之置反
                if (my.getSessionId() == my22.getSessionId()) { //如果其他项的id和当前项相同
                    Log.e("Main", "setSessionSelectfalse");
                    my22.setSessionSelect(!my22.isSessionSelect());
                }
            }
        }
        Log.e("yrl", "toPayList.get(position).isSelect()---" + toPayList.get(position).isSelect());
        // Rebinds so that header and row icons show the new flags, then recomputes the totals.
        adapter.notifyDataSetChanged();
        setCrash();
    }

    /**
     * 去支付数据请求
     *
     */
    private void toPay(String[] paids) {
        // The pay request is sent only when the real_name preference is true. It defaults to false
        // when absent, and then the user is offered the authentication screen and nothing is paid.
        boolean is = (boolean) SPUtils.getParam(this,"real_name",false);
        if(!is){
            final MyDialog dialog = new MyDialog(EntrustActivity.this, R.layout.dialog_remind_authen, new int[]{R.id.ok, R.id.cancle});
            dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    dialog.dismiss();
                    final Intent intent = new Intent(EntrustActivity.this, AuthenActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancle() {
                    dialog.dismiss();
                }
            });
            dialog.setBottomLayout();
            return;
        }
        // Joins the ids with commas and no trailing one: ["12", "15"] gives "12,15", and an empty
        // array gives "".
        memTrustIds = "";
        for (int i=0;i<paids.length;i++){
            if(i==paids.length-1){
                memTrustIds = memTrustIds+paids[i];
            }else{
                memTrustIds = memTrustIds+paids[i]+",";
            }
        }
        Logger.e(TAG,"memTrustIds = "+memTrustIds);
        // GET with the joined ids and a fixed can=1. The loading view is shown in onBefore and
        // dismissed in onAfter.
        OkHttpUtils.get()
                .url(Url.PROXYPAY)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID",loginUUId)
                .addParams("memtrustId",memTrustIds)
                .addParams("can","1")
                .build()
                .execute(new Callback() {
                    // The loading view wraps the whole request, so a second tap on pay cannot
                    // start while it is visible.
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Log.e("yrl","zhifudata--"+data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealPayData(data);
                            }
                        });

                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG,e.getMessage());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(EntrustActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Status 200 refreshes the pending count, notifies other screens through EventBus and closes
     * this screen. Status 201 is split by its code. Any other status changes nothing.
     */
    private void dealPayData(String data) {
        final PayEnsureMoneyBean bean = MGson.newGson().fromJson(data, PayEnsureMoneyBean.class);
        // The count refresh is started before finish, and its reply is handled by
        // dealTrustNumberData on the UI thread.
        if (bean.getStatus() == 200) {
            getTrustNumber();
            ToastUtils.showShortToast(EntrustActivity.this,"支付成功");
            EventBus.getDefault().post(new EvnentOrderBean());
            finish();
        } else if (bean.getStatus() == 201) {
            // On the insufficient-balance code the dialog's OK fetches the balance, which then
            // opens the recharge screen.
            if ("0005".equals(bean.getData().getCode())) { //余额不足
                final MyDialog dialog = new MyDialog(EntrustActivity.this, R.layout.dialog_remind_recharge_entrust, new int[]{R.id.ok, R.id.cancle});
                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        dialog.dismiss();
                        // The dialog is dismissed before the balance request starts, so the
                        // loading view is shown alone.
                        getBalance();  //获取余额
                    }

                    @Override
                    public void onCancle() {
                        dialog.dismiss();
                    }
                });
                dialog.setBottomLayout();
            }else{
                ToastUtils.showShortToast(EntrustActivity.this,bean.getData().getMsg());
            }
        }
    }





    /**
     * 获取余额
     */
    private void getBalance(){
        // GET for the user's balance. Only a successful reply opens the recharge screen, while
        // errors are logged and give no toast.
        OkHttpUtils.get()
                .url(Url.GETBALANCE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUId)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Log.e("yrl","getbalance--"+data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealBanlanceData(data);
                            }
                        });

                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG,e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }
    /**
     * Result "0000" opens the recharge screen with the balance as the "money" string extra. Any
     * other result shows the server message.
     */
    private void dealBanlanceData(String data) {
        final GetBalanceBean bean = MGson.newGson().fromJson(data, GetBalanceBean.class);
        if("0000".equals(bean.getData().getResult())){
            Intent intent = new Intent(EntrustActivity.this,RechargeNewActivity.class);
            intent.putExtra("money",""+bean.getData().getUserBalance());
            startActivity(intent);
        }else{
            ToastUtils.showShortToast(EntrustActivity.this,bean.getData().getMsg());
        }
    }


    /** ----------------------以下为调支付方法-----------------------------------------------*/
    /**
     * 获取余额
     *
     * @param type 订单类型
     */
    private void dealBanlanceData(final int type, final String data) {
        // Parses a balance-and-amount reply for one of four order types, fills the balance fields
        // and shows a confirm dialog whose OK calls pay with a type chosen from the order kind and
        // the recharge flag.
        BanlanceBean bean = new Gson().fromJson(data, BanlanceBean.class);
        // Any non-zero result stops here with the message, and the balance fields keep their old
        // values.
        if (bean.getResult() != 0) {
            ToastUtils.showLongToast(this, "" + bean.getMsg());
            return;
        }
        // Recharge is needed unless the server sends "0". The flag picks the layout with a
        // recharge row and the pay type (1 or 5 when true, 2 or 6 when false).
        final boolean recharge = !("0".equals(bean.getRecharge()));
        String mFullBalance = bean.getBalanceStr();

        mRechargeAmount = bean.getRechargeAmount();
        String mFullRecharge = bean.getRechargeAmountStr();
        final String mToPayAmount = bean.getBujiaoStr();

        // Thousands separators are removed so that the strings can be parsed, for example
        // "1,234.50" becomes "1234.50".
        mBalance = mFullBalance.replaceAll(",", "");

        mToPayNumber = mToPayAmount.replaceAll(",", "");
        // A balance that cannot be parsed becomes 0.0 rather than stopping the flow, and
        // dealPayData then sends it as "money".
        try {
            mBalance1 = Double.parseDouble(bean.getBalanceStr().replaceAll(",", ""));
        } catch (Exception e) {
            mBalance1 = 0.0;
        }
        // Types 1 to 3 are the single-order dialogs. Type 4 also shows how many orders are being
        // paid.
        if (type == 1 || type == 2|| type==3) {
            if (recharge) {
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});
                TextView to_pay_number = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);
                TextView recharge_view = (TextView) dialog.findViewById(R.id.recharge);

                to_pay_number.setText("RMB " + mToPayAmount);
                if (mFullBalance != null && mToPayAmount != null) {
                    // The balance row shows the smaller of the two figures: with a balance of 300
                    // and 500 due it shows the full balance "RMB 300", and with 800 and 500 due it
                    // shows "RMB 500".
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mFullBalance);
                    } else {
                        banlance.setText("RMB " + mToPayAmount);
                    }
                }
                recharge_view.setText("RMB " + mFullRecharge);

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // Recharge case for a single order. Type 1 sends no nowPay.
                        pay(1);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            } else {
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                TextView to_pay_number = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                to_pay_number.setText("RMB " + mToPayAmount);
                if (mFullBalance != null && mToPayAmount != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mFullBalance);
                    } else {
                        banlance.setText("RMB " + mToPayAmount);
                    }
                }

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // Full-balance case for a single order. Type 2 adds nowPay with
                        // mRechargeAmount.
                        pay(2);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            }
        } else if (type == 4) { //多个支付
            //拆分单子上的id，确认有多少单
            int k = 1;      //整体单子数

            // The order count comes from the saved id string: "12,15,20" gives 3, and a string
            // with no comma, empty included, gives 1.
            if (memTrustIds.contains(",")) {
                k = memTrustIds.split(",").length;
            }

            if (recharge) {
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});
                TextView to_pay_number = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView to_pay_desc = (TextView) dialog.findViewById(R.id.to_pay_desc);
                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);
                TextView recharge_view = (TextView) dialog.findViewById(R.id.recharge);

                // Shows the order count in red before the fixed text.
                to_pay_desc.setText(Html.fromHtml("<font color='#C8161E'>" + k + "</font>笔订单需支付"));
                to_pay_number.setText("RMB " + mToPayAmount);
                if (mFullBalance != null && mToPayAmount != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mFullBalance);
                    } else {
                        banlance.setText("RMB " + mToPayAmount);
                    }
                }
                recharge_view.setText("RMB " + mFullRecharge);

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // Recharge case for several orders. Type 5 sends no nowPay.
                        pay(5);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();

            } else {
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                TextView to_pay_number = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView to_pay_desc = (TextView) dialog.findViewById(R.id.to_pay_desc);
                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                to_pay_desc.setText(Html.fromHtml("<font color='#C8161E'>" + k + "</font>笔订单需支付"));
                to_pay_number.setText("RMB " + mToPayAmount);
                if (mFullBalance != null && mToPayAmount != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mFullBalance);
                    } else {
                        banlance.setText("RMB " + mToPayAmount);
                    }
                }

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // Full-balance case for several orders. Type 6 adds nowPay.
                        pay(6);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            }
        }
    }

    /**
     * 订单支付
     *
     * @param type 订单种类，为2、3、4、6时附带本次支付金额
     */
    private void pay(final int type) {
        // POST form built in steps so that nowPay can be added only for some types. The ids are
        // the memTrustIds string that toPay saved.
        PostFormBuilder builder = OkHttpUtils.post();
        builder.addParams("loginUUID",loginUUId)
                .addParams("memTrustIds",memTrustIds)
                .addParams("channelSource","1")
                .url(Url.PAY);
        // Types 2, 3, 4 and 6 also send the recharge amount from the last balance reply as nowPay.
        if (type == 2 || type == 3 || type == 4 || type == 6) {
            builder.addParams("nowPay", mRechargeAmount);
        }
        // The reply is read in the callback and then handled on the UI thread, with the type
        // passed along to choose how the list is reloaded.
        builder.build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();
                Logger.e(TAG, "data = " + data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Type is captured in the final parameter so that the posted Runnable can
                        // pass it on.
                        dealPayData(type,data);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showLongToast(EntrustActivity.this, getString(R.string.errorNet));
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }
    /**
     * Result 2 shows the server message. Any other result opens the recharge screen with the
     * amount, the order number and the parsed balance. The pending list is then reloaded for every
     * type from 1 to 6.
     */
    private void dealPayData(final int type,String data) {
        PayBean bean = new Gson().fromJson(data, PayBean.class);
        // Only result 2 counts as a failure here, and every other value leads to the recharge
        // screen.
        if (bean.getResult() == 2) {
            ToastUtils.showLongToast(EntrustActivity.this, "" + bean.getMsg());
        } else {
            // The amount is put as a double extra under RECHARE_AMOUNT, and the balance as a
            // string under "money".
            double rechage_amount = bean.getRechargeAmount();
            String order_no = bean.getOrderNo();
            Intent intent = new Intent(EntrustActivity.this, RechargeNewActivity.class);
            intent.putExtra(RECHARE_AMOUNT, rechage_amount);
            intent.putExtra(RECHARE_NO, order_no);
            intent.putExtra("money", "" + mBalance1);
            startActivity(intent);
        }
        // Types 1 and 2 reload into the existing adapter. Types 3 to 6 reload with isPay false,
        // which builds a new adapter over toPayList.
        switch (type) {
            case 1:
            case 2:
                Log.e("yrl","222");
                initData(true);
                break;
            case 3:
            case 4:
                Log.e("yrl","444");
                initData(false);
                break;
            case 5:
            case 6:
                Log.e("yrl","666");
                initData(false);
                break;
        }
        // Marks the result OK for whichever screen started this one, for every result value.
        setResult(Activity.RESULT_OK);
    }




    /**
     *
     * @param price 输入金额
     * @param memTrustId
     * @param catAucId
     * @param sessionId
     */
    private  void loadShopCart(String price, int memTrustId, int catAucId, int sessionId,int position){
        // Assigns a new Loading to the shared field. onBefore and onAfter read the field, so they
        // act on the most recently assigned one.
        loading = new Loading(this);
        // GET that sends the new bid with the row's entrust, catalogue and session ids. position
        // and price go to the handler so that a rejection can reopen input for the same row.
        OkHttpUtils.get()
                .url(Url.LOADSHOPCART)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("memTrustBidprice",price)
                .addParams("memTrustId",memTrustId+"")
                .addParams("catAucId",catAucId+"")
                .addParams("sessionId",sessionId+"")
                .addParams("loginUUID",loginUUId)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl","修改价格---"+data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The raw price is passed through as well, though the handler
                                // decides only by the reply's status and code.
                                dealLoadShopCart(data, position,price);
                            }
                        });

                        return null;
                    }

                    @Override
                    public void onError(Request request, final Exception e) {
                        Logger.e("yrl",e.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(EntrustActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }
    /**
     * Status 200 reloads the whole list. Status 201 picks a dialog by the reply's code, and other
     * codes are only logged.
     */
    private void dealLoadShopCart(String data, int position,String price) {
        LoadShopCartBean loadShopCartBean = MGson.newGson().fromJson(data, LoadShopCartBean.class);
        // Stored before the null check, so a null reply also clears the saved bean.
        this.loadShopCartBean = loadShopCartBean;
        if (loadShopCartBean == null) return;
       // On success other screens are notified and the list is rebuilt from the server, because
       // dealToPayData only appends.
       if (loadShopCartBean.getStatus() == 200) {
           EventBus.getDefault().post(new EvnentOrderBean());
           // Clearing and notifying before the request keeps the adapter from showing rows that
           // are gone from its list during the reload.
           toPayList.clear();
           adapter.notifyDataSetChanged();
           // isPay true reuses the existing adapter rather than building a new one.
           initData(true);
        } else if ( loadShopCartBean.getStatus() == 201) {        //修改价格失败

           Log.e("yrl","loadShopCartBean.getData().getCode())-"+ loadShopCartBean.getData().getCode());
           // Code "0003" opens the ladder-price dialog for this row, and "0022" shows the
           // below-minimum notice.
           if("0003".equals(loadShopCartBean.getData().getCode())){
               showLdadderDialog(position);
           }else if("0022".equals(loadShopCartBean.getData().getCode())){
               showLowDialog();
           }else{
               Log.e("yrl",loadShopCartBean.getMessage());
           }

        }

    }
    //委托价低于最低委托出价
    private void showLowDialog() {
        // Builds the notice from the generic dialog_normal layout. The title id comes from the
        // base module's R, and OK only closes the dialog.
        final MyDialog myDialog = new MyDialog(EntrustActivity.this,R.layout.dialog_normal);
        View rootView = myDialog.getRootView();
        // The fields are named ok and line_1 but bound to the info text and the OK button, and
        // they are used that way below.
        TextView tv = (TextView) rootView.findViewById(com.example.base.R.id.tv_title);
        TextView ok = (TextView) rootView.findViewById(R.id.tv_info);
        TextView line_1 = (TextView) rootView.findViewById(R.id.ok);
        tv.setText("温馨提示");
        ok.setText("客户委托价输入低于最低委托出价额");
        myDialog.setBottomLayout();
        line_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }

    //阶梯价弹窗
    private void showLdadderDialog(int position){
        // Shows the bidder list from the last rejected edit and lets the user enter another price
        // for the same row. It depends on loadShopCartBean having been stored first.
        final MyDialog dialog = new MyDialog(this, R.layout.dialog_ladder);
        View rootView = dialog.getRootView();
        // Read from the saved bean, so this dialog shows whatever the latest reply held.
        List<String> bidderList = loadShopCartBean.getData().getBidderList();

        TextView tv_1 = (TextView) rootView.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) rootView.findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) rootView.findViewById(R.id.tv_3);
        EditText et_money = (EditText) rootView.findViewById(R.id.et_money);
        TextView ok = (TextView) rootView.findViewById(R.id.ok);
        TextView cancle = (TextView) rootView.findViewById(R.id.cancle);

        // The three suggestion rows are filled only when exactly three entries arrive. Otherwise
        // they keep the layout's text.
        if (bidderList != null && bidderList.size() == 3) {
            tv_1.setText(bidderList.get(0) + "");
            tv_2.setText(bidderList.get(1) + "");
            tv_3.setText(bidderList.get(2) + "");
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //修改价格
                String price = et_money.getText().toString().trim();    //修改后的价格
                int memTrustId = toPayList.get(position).getMemTrustId();
                int catAucId = toPayList.get(position).getCatAucId();
                int sessionId = toPayList.get(position).getSessionId();

                // Resubmits through loadShopCart. Another rejection with the same code reopens
                // this dialog, so the user can keep trying.
                loadShopCart(price, memTrustId, catAucId, sessionId,position);
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setBottomLayout();
    }


    /**
     * 移除购物车某项
     */
    private void delete(int memTrustId, int catAucId, int sessionId, int position){
        // GET that cancels one entry. position goes to dealDel so that the matching row can be
        // removed without reloading the list.
        Log.e("yrl","memTrustId-"+memTrustId+"catAucId--"+catAucId+"sessionId--"+sessionId);
        // Like loadShopCart, this replaces the shared Loading that the callbacks read.
        loading = new Loading(this);
        OkHttpUtils.get()
                .url(Url.DELSHOPCART)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("memtrustId",memTrustId+"")
                .addParams("catAucId",catAucId+"")
                .addParams("sessionId",sessionId+"")
                .addParams("loginUUID",loginUUId)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl","修改价格---"+data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealDel(data,position);
                            }
                        });

                        return null;
                    }

                    @Override
                    public void onError(Request request, final Exception e) {
                        Logger.e("yrl",e.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(EntrustActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }
    /**
     * On success the row is removed locally, the header is passed on if needed, and the totals and
     * pending count are refreshed. Status 201 shows a failure toast, and other statuses do
     * nothing.
     */
    private void dealDel(String data,int position) {
        LoadShopCartBean loadShopCartBean = MGson.newGson().fromJson(data, LoadShopCartBean.class);
        if (loadShopCartBean == null) return;

        if (loadShopCartBean.getStatus() == 200) {//移除成功
            EventBus.getDefault().post(new EvnentOrderBean());
            ToastUtils.showShortToast(EntrustActivity.this,"取消委托成功");
            // If the removed row carried its session's header and the next row belongs to the same
            // session, that next row takes the header. For [A1(first), A2, B1], deleting A1 makes
            // A2 first.
            if (toPayList.get(position).isFirst() && position + 1 < toPayList.size()
                    && toPayList.get(position + 1).getSessionId() == toPayList.get(position).getSessionId()) {
                toPayList.get(position + 1).setFirst(true);
            }
            // The header is passed on before removal, because removal shifts the next row into
            // this position.
            toPayList.remove(position);
            adapter.notifyDataSetChanged();
            // The deleted row may have been selected, so the total, the counts and select-all are
            // recomputed.
            setCrash();
            // Also refreshes the stored pending count, since one entry fewer is waiting.
            getTrustNumber();
        } else if (loadShopCartBean.getStatus() == 201) {//移除失败
            Toast.makeText(this, "删除委托单失败", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * 更新委托单数量
     */
    private void getTrustNumber() {

        // GET that refreshes the stored pending-payment count. Failures are ignored, so the stored
        // count stays as it was.
        OkHttpUtils.get()
                .url(Url.TRUST_LIST1)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID",loginUUId)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String string = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealTrustNumberData(string);
                            }
                        });
                        return null;
                    }

                    // An error is dropped without a log or a toast.
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }
    /**
     * Parses with fastjson, unlike the Gson parsing used elsewhere in this class.
     */
    private void dealTrustNumberData(String string) {
        TrustListBean1 trustListBean = JSON.parseObject(string,TrustListBean1.class);
        // Saves the to-be-paid count through TrustNumberUtils so other screens can read it.
        TrustNumberUtils.setTrustNumber(this,trustListBean.getData().getToBePaidNum());
        // Posts EventLoginBean so that subscribers refresh after the count changes.
        EventBus.getDefault().post(new EventLoginBean());
    }

}
