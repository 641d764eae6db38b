/*
 * Lets the user confirm which delivery address the won auction orders named by the incoming
 * auctionId and orderIdStr extras should ship to, then submits that choice. Each onResume, unless
 * refreshFlag is 1, fetches the receiving info with a GET, and dealConfirmReceiving fills the
 * address panel, auction title and order list from it. Picking another address goes through
 * startActivityForResult: onActivityResult stores the picked address in the *From fields and sets
 * selectedFlag, which stops later reloads from overwriting the address views and makes the confirm
 * checks use the picked province and zip code. The confirm button needs the terms box checked, a
 * server-side address and a nonzero receiverId, and for overseas, Taiwan, Hong Kong or Macau
 * addresses a zip code, before commit posts the address id. dealSaveInfo then closes the screen on
 * status 200.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.CommonBean;
import com.velvotia.epai_android.bean.ConfirmreceivingBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the screen state between the network callbacks, the address picker result and the click
 * handlers; all of them run on the UI thread, since both requests hand their bodies over with
 * runOnUiThread.
 */
public class ConfirmationLogisticsActivity extends BaseActivity {

    /**
     * Taken once from the launching intent and sent unchanged as parameters of both the load and
     * the save request.
     */
    private String auctionId, orderIdStr;
    private LinearLayout ll_add;
    /**
     * list is the order list of the latest accepted response; orderList is the adapter's own
     * backing list and is refilled in place, so the adapter built in initRecycleView keeps
     * pointing at the same object.
     */
    private List<ConfirmreceivingBean.DataBean.OrderListBean> list;
    private List<ConfirmreceivingBean.DataBean.OrderListBean> orderList = new ArrayList<>();
    private CommonBaseAdapter commonBaseAdapter;
    private RecyclerView rc_list;
    private CheckBox cb_check;
    private TextView tv_confirm, tv_name, tv_phone, tv_default, tv_add, tv_auction, tv_xieyi;
    private Loading loading;
    /**
     * Null until a response with non-null data and receiver info arrives; every click handler that
     * reads it checks for null first, so taps before the first load do nothing.
     */
    private ConfirmreceivingBean confirmreceivingBean;
    /**
     * Id sent as addressId on submit; 0 means no address is known yet, and the confirm button
     * refuses to submit while it is 0.
     */
    private int receiverId;
    private RelativeLayout rl_logistic;
    private ImageView iv_go;
    /**
     * Set only from the address picker result and read only when selectedFlag is 1.
     */
    private String countryNameFrom, provinceNameFrom, cityNameFrom, countyNameFrom, memberZipcodeFrom;
    /**
     * selectedFlag is 1 when the picker reported a selection; refreshFlag is 1 when the picker
     * result asks that nothing be reloaded or redrawn. Both start at 0 and only onActivityResult
     * changes them.
     */
    private int selectedFlag, refreshFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmationlogistics);
        auctionId = getIntent().getStringExtra("auctionId");
        orderIdStr = getIntent().getStringExtra("orderIdStr");
        // The loading indicator is created here, before any request can start, because commit's
        // callbacks show and dismiss it.
        loading = new Loading(ConfirmationLogisticsActivity.this);

        initView();
    }

    private void initView() {
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_auction = (TextView) findViewById(R.id.tv_auction);
        tv_add = (TextView) findViewById(R.id.tv_add);
        tv_xieyi = (TextView) findViewById(R.id.tv_xieyi);
        rc_list = (RecyclerView) findViewById(R.id.rc_list);
        cb_check = (CheckBox) findViewById(R.id.cb_check);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_default = (TextView) findViewById(R.id.tv_default);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        iv_go = (ImageView) findViewById(R.id.iv_go);
        rl_logistic = (RelativeLayout) findViewById(R.id.rl_logistic);

        initRecycleView();
        // The transport terms box starts checked, so confirm works unless the user unticks it.
        cb_check.setChecked(true);

        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-address screen, passing on whether the orders are overseas; the
                // new address shows up through the reload in onResume.
                if (confirmreceivingBean != null) {
                    Intent intent = new Intent(ConfirmationLogisticsActivity.this, AddDeliveryAddress.class);
                    intent.putExtra("isOverseas", confirmreceivingBean.getData().getIsOverseas());
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: terms accepted, response loaded, address present with a
                // nonzero receiverId, then the zip code rule; only the last step can lead to
                // commit.
                if (!cb_check.isChecked()) {
                    ToastUtils.showShortToast(ConfirmationLogisticsActivity.this, "请同意物流运输条款");
                } else {
                    if (confirmreceivingBean != null) {
                        // The presence test uses the server's receiver address even when another
                        // address was picked; receiverId must also be nonzero.
                        if (!"".equals(confirmreceivingBean.getData().getAppReceiverInfo().getReceiverAdderss()) && confirmreceivingBean.getData().getAppReceiverInfo().getReceiverAdderss() != null && receiverId != 0) {
                            if (selectedFlag == 1) {
                                // With a picked address, a zip code is required when the orders
                                // are overseas (isOverseas 1) or the picked province name contains
                                // the overseas, Taiwan, Hong Kong or Macau marker. Example:
                                // isOverseas 0, province containing the Hong Kong marker,
                                // memberZipcodeFrom "" leads to setCodeDialog instead of commit.
                                if (confirmreceivingBean.getData().getIsOverseas() == 1 || provinceNameFrom.contains("海外") || provinceNameFrom.contains("台湾") || provinceNameFrom.contains("香港") || provinceNameFrom.contains("澳门")) {
                                    // Only an empty string counts as a missing zip code here; any
                                    // other value, null included, goes on to commit.
                                    if ("".equals(memberZipcodeFrom)) {
                                        setCodeDialog();
                                    } else {
                                        commit();
                                    }
                                } else {
                                    commit();
                                }
                            } else {
                                // Without a picked address the same zip code rule is applied to
                                // the province and zip code of the server's receiver info.
                                if (confirmreceivingBean.getData().getIsOverseas() == 1 || confirmreceivingBean.getData().getAppReceiverInfo().getProvinceName().contains("海外") || confirmreceivingBean.getData().getAppReceiverInfo().getProvinceName().contains("台湾") || confirmreceivingBean.getData().getAppReceiverInfo().getProvinceName().contains("香港") || confirmreceivingBean.getData().getAppReceiverInfo().getProvinceName().contains("澳门")) {
                                    if ("".equals(confirmreceivingBean.getData().getAppReceiverInfo().getMemberZipcode())) {
                                        setCodeDialog();
                                    } else {
                                        commit();
                                    }
                                } else {
                                    commit();
                                }
                            }
                        } else {
                            // Reached when the server address is empty or null or no receiverId is
                            // known.
                            ToastUtils.showShortToast(ConfirmationLogisticsActivity.this, "无收货地址");
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_logistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmreceivingBean != null) {
                    Intent intent = new Intent(ConfirmationLogisticsActivity.this, DeliveryAddressAcitivity.class);
                    intent.putExtra("isOverseas", confirmreceivingBean.getData().getIsOverseas());
                    //2.确认物流
                    intent.putExtra("isLimitOrderDetail", 2);
                    // Request code 1; onActivityResult only looks at resultCode, so this is the
                    // only result it expects.
                    startActivityForResult(intent, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmationLogisticsActivity.this, WebViewActivity.class);
                intent.putExtra("titleStr", "禁限运物品清单");
                intent.putExtra("type", 3);
                // Opens the restricted-goods list page in the in-app web view, with type 3 and the
                // URL constant from Url.
                intent.putExtra("toUrl", Url.NEWSCATEID);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Session type 0 blocks navigation to the auction detail; dealConfirmReceiving
                // hides the arrow icon in the same case.
                if (confirmreceivingBean != null && confirmreceivingBean.getData().getSessionType() != 0) {
                    Intent intent = new Intent(ConfirmationLogisticsActivity.this, AuctionDetailActivity1.class);
                    // The numeric auction id is turned into a string by concatenating it with an
                    // empty string.
                    intent.putExtra("auctionId", confirmreceivingBean.getData().getAuctionId() + "");
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Asks for a zip code and, on confirm, opens the address editor prefilled with the server's
     * receiver info (not the picked address), with addFlag 2 and deleteFlag 1.
     */
    private void setCodeDialog() {
        MyDialog myDialog = new MyDialog(ConfirmationLogisticsActivity.this, R.layout.dialog_notitle_yes_no);
        View rootView = myDialog.getRootView();
        TextView tv_info = (TextView) rootView.findViewById(R.id.tv_info);
        TextView tv_no = (TextView) rootView.findViewById(R.id.tv_no);
        TextView tv_yes = (TextView) rootView.findViewById(R.id.tv_yes);
        tv_info.setText("请您先设置收货的邮政编码!");
        tv_no.setText("取消");
        tv_yes.setText("去设置");
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                Intent intent = new Intent(ConfirmationLogisticsActivity.this, AddDeliveryAddress.class);
                intent.putExtra("addFlag", 2);
                intent.putExtra("deleteFlag", 1);
                intent.putExtra("receiverId", confirmreceivingBean.getData().getAppReceiverInfo().getReceiverId());
                intent.putExtra("consignee", confirmreceivingBean.getData().getAppReceiverInfo().getConsignee());
                intent.putExtra("memberMobile", confirmreceivingBean.getData().getAppReceiverInfo().getMemberMobile());
                intent.putExtra("receiverAdderss", confirmreceivingBean.getData().getAppReceiverInfo().getReceiverAdderss());
                intent.putExtra("provinceName", confirmreceivingBean.getData().getAppReceiverInfo().getProvinceName());
                // The mobile prefix arrives as a string and is sent as an int; Integer.parseInt
                // throws NumberFormatException unless it is a decimal integer string.
                intent.putExtra("memberMobilePrefix", Integer.parseInt(confirmreceivingBean.getData().getAppReceiverInfo().getMemberMobilePrefix()));
                intent.putExtra("defAdderss", confirmreceivingBean.getData().getAppReceiverInfo().getDefAdderss() + "");
                intent.putExtra("isOverseas", confirmreceivingBean.getData().getIsOverseas());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        myDialog.setBottomLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A picker result with refreshFlag 1 suppresses the reload that would otherwise run on
        // every return to this screen, including the one right after onActivityResult.
        if (refreshFlag != 1) {
            initData();
        }
    }

    private void initData() {
        Log.e("yrl", "auctionId--" + auctionId);
        Log.e("yrl", "orderIdStr--" + orderIdStr);
        // The login UUID stored in shared preferences, or an empty string when none is stored.
        String loginuuid = (String) SPUtils.getParam(ConfirmationLogisticsActivity.this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils
                .get()
                .url(Url.CONFIRMRECEIVING)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginuuid)
                .addParams("auctionId", auctionId)
                .addParams("orderIdStr", orderIdStr)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read on the HTTP library's callback thread and only then
                        // handed to the UI thread, because dealConfirmReceiving touches views;
                        // returning null means onResponse receives null and does nothing.
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.e("yrl", "datadatadata--" + data);
                                dealConfirmReceiving(data);
                            }
                        });
                        return null;
                    }

                    // A failed load leaves the screen as it was, with no message.
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    private void dealConfirmReceiving(String data) {
        // A response without data or receiver info is ignored, so the previously accepted bean and
        // views stay in place.
        ConfirmreceivingBean bean = MGson.newGson().fromJson(data, ConfirmreceivingBean.class);

        if (bean != null && bean.getData() != null && bean.getData().getAppReceiverInfo() != null) {
            confirmreceivingBean = bean;
            if (confirmreceivingBean.getData().getSessionType() == 0) {
                iv_go.setVisibility(View.GONE);
            }
            list = confirmreceivingBean.getData().getOrderList();
            // Once an address was picked, reloads keep showing it and keep its receiverId.
            // Example: the user picks address 42 (selectedFlag 1, refreshFlag 0), onResume
            // reloads, and the name, phone, address and receiverId 42 stay as picked.
            if (selectedFlag != 1) {
                tv_name.setText(confirmreceivingBean.getData().getAppReceiverInfo().getConsignee());
                tv_phone.setText(confirmreceivingBean.getData().getAppReceiverInfo().getMemberMobile());
                tv_add.setText(confirmreceivingBean.getData().getAppReceiverInfo().getCountryName() + confirmreceivingBean.getData().getAppReceiverInfo().getProvinceName() + confirmreceivingBean.getData().getAppReceiverInfo().getCityName() + confirmreceivingBean.getData().getAppReceiverInfo().getCountyName() + " " + confirmreceivingBean.getData().getAppReceiverInfo().getReceiverAdderss());
                // defAdderss 1 shows the default tag and 0 hides it; any other value leaves the
                // tag as it was.
                if (confirmreceivingBean.getData().getAppReceiverInfo().getDefAdderss() == 1) {
                    tv_default.setVisibility(View.VISIBLE);
                } else if (confirmreceivingBean.getData().getAppReceiverInfo().getDefAdderss() == 0) {
                    tv_default.setVisibility(View.GONE);
                }

                receiverId = confirmreceivingBean.getData().getAppReceiverInfo().getReceiverId();
            }
            // The auction line is shown as the two names joined by a vertical bar.
            tv_auction.setText(confirmreceivingBean.getData().getAucrName() + "|" + confirmreceivingBean.getData().getAuctionName());
            // A non-empty server address shows the logistics panel; otherwise the add panel is
            // shown and the add-address dialog opens, once for each load that finds no address.
            if (!"".equals(confirmreceivingBean.getData().getAppReceiverInfo().getReceiverAdderss()) && confirmreceivingBean.getData().getAppReceiverInfo().getReceiverAdderss() != null) {
                ll_add.setVisibility(View.GONE);
                rl_logistic.setVisibility(View.VISIBLE);
            } else {
                ll_add.setVisibility(View.VISIBLE);
                rl_logistic.setVisibility(View.GONE);
                addAddressDiglog();
            }
            // Clearing and refilling keeps the adapter's list reference and drops rows from any
            // earlier load.
            orderList.clear();
            orderList.addAll(list);
            commonBaseAdapter.notifyDataSetChanged();
        }
    }

    private void initRecycleView() {

        rc_list.setLayoutManager(new LinearLayoutManager(this));
        // Rows are bound from orderList by position. The price reads title, a space, then currency
        // and price run together, so title "T", currency "$" and price "100" give "T $100".
        commonBaseAdapter = new CommonBaseAdapter<ConfirmreceivingBean.DataBean.OrderListBean>(this, orderList, false) {
            @Override
            protected void convert(ViewHolder holder, ConfirmreceivingBean.DataBean.OrderListBean item, int position) {
                TextView tv_catalogue = (TextView) holder.getView(R.id.tv_catalogue);
                ImageView iv_catalogue = (ImageView) holder.getView(R.id.iv_catalogue);
                TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price_desc);
                tv_desc.setText(orderList.get(position).getItemName());
                tv_catalogue.setText("Lot " + orderList.get(position).getLotName());
                tv_price.setText(orderList.get(position).getItemBidPrice().getTitle() + " "
                        + orderList.get(position).getItemBidPrice().getCurrency()
                        + orderList.get(position).getItemBidPrice().getPrice());
                GlideUtils.loadImage(ConfirmationLogisticsActivity.this, orderList.get(position).getItemPic(), iv_catalogue);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_catalogue;
            }
        };
        rc_list.setAdapter(commonBaseAdapter);
        // Item taps open the product page for that row's item id, but only when a response is
        // loaded and its session type is not 0.
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                if (confirmreceivingBean != null && confirmreceivingBean.getData().getSessionType() != 0) {
                    Intent intent = new Intent(ConfirmationLogisticsActivity.this, ProductDetailNewActivity.class);
                    intent.putExtra("itemId", orderList.get(position).getItemId());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Posts the current receiverId as addressId together with the same auction and order ids used
     * for loading; the result goes to dealSaveInfo on the UI thread.
     */
    private void commit() {
        String loginuuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "receiverId--" + receiverId);
        OkHttpUtils
                .post()
                .url(Url.SAVEINFO)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginuuid)
                .addParams("auctionId", auctionId)
                .addParams("orderIdStr", orderIdStr)
                .addParams("addressId", receiverId + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // The loading indicator is shown before the request starts and dismissed
                        // in onAfter, and again in onError.
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // As in initData, the body is read off the UI thread and parsed on it; the
                        // null return leaves onResponse with nothing to do.
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.e("yrl", "SAVEINFO--" + data);
                                dealSaveInfo(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loading.dismiss();
                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    private void dealSaveInfo(String data) {
        CommonBean commonBean = MGson.newGson().fromJson(data, CommonBean.class);
        // Status 200 shows a success toast and closes the screen; any other status shows the
        // server's message and keeps the screen open for another try.
        if (commonBean.getStatus() == 200) {
            ToastUtils.showShortToast(ConfirmationLogisticsActivity.this, "提交成功");
            finish();
        } else {
            ToastUtils.showShortToast(ConfirmationLogisticsActivity.this, commonBean.getMsg());
        }
    }

    /**
     * Prompts the user to add an address when none exists; it cannot be dismissed by back or
     * outside taps, only by its two buttons.
     */
    private void addAddressDiglog() {

        MyDialog myDialog = new MyDialog(this, R.layout.dialog_notitle_yes_no);
        View rootView = myDialog.getRootView();
        TextView tv_info = (TextView) rootView.findViewById(R.id.tv_info);
        TextView tv_no = (TextView) rootView.findViewById(R.id.tv_no);
        TextView tv_yes = (TextView) rootView.findViewById(R.id.tv_yes);
        tv_info.setText("您还没有收货地址，请点击添加");
        tv_no.setText("取消");
        tv_yes.setText("添加");
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                Intent intent = new Intent(ConfirmationLogisticsActivity.this, AddDeliveryAddress.class);
                // Reads confirmreceivingBean without a null check; this dialog only opens from
                // dealConfirmReceiving, right after that field is set.
                intent.putExtra("isOverseas", confirmreceivingBean.getData().getIsOverseas());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        myDialog.setBottomLayout();
        myDialog.setCancelable(false);
    }

    /**
     * Builds a single-button notice about collecting goods in person with valid ID and collecting
     * them quickly to avoid storage fees; its button shows the success toast and closes the
     * screen.
     */
    private void showDialog() {

        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_normal);
        View rootView = myDialog.getRootView();
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView tv_info = (TextView) rootView.findViewById(R.id.tv_info);
        tv_info.setTextSize(15);

        tv_info.setTextColor(getResources().getColor(R.color.black_33));
        tv_title.setVisibility(View.GONE);
        TextView tv_yes = (TextView) rootView.findViewById(R.id.ok);
        TextView tv_no = (TextView) rootView.findViewById(R.id.cancle);
        tv_no.setVisibility(View.GONE);
        tv_yes.setTextSize(18);

        // The button fills its parent with 20 dp side and bottom margins, converted to pixels for
        // the device density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int margin = DensityUtil.dip2px(this, 20);
        params.setMargins(margin, 0, margin, margin);
        tv_yes.setLayoutParams(params);
        tv_yes.setBackgroundResource(R.drawable.center_solid_red_3);
        tv_yes.setTextColor(getResources().getColor(R.color.white));
        tv_yes.setText("知道了");

        tv_info.setText(Html.fromHtml("<font> 1、为了保证您顺利提货，请在提货时务必携带提货人有效证件，届时会有工作人员现场核实身份。<br><br> 2. 请务必尽快提货，<b>避免产生额外仓储费用！</b> 谢谢合作。</font>"));
        myDialog.setBottomLayout();
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast(ConfirmationLogisticsActivity.this, "提交成功");
                finish();
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with resultCode 1 is treated as a picker result whatever the request code;
        // other result codes change nothing.
        if (resultCode == 1) {
            Log.e("yrl", "(resultCode == 1(resultCode == 1");
            String personName = data.getExtras().getString("personName");
            String personMobile = data.getExtras().getString("personMobile");
            String receiverAdderss = data.getExtras().getString("receiverAdderss");
            //国家
            countryNameFrom = data.getExtras().getString("countryName");
            //省
            provinceNameFrom = data.getExtras().getString("provinceName");
            //市
            cityNameFrom = data.getExtras().getString("cityName");
            //县
            countyNameFrom = data.getExtras().getString("countyName");
            //邮政编码
            memberZipcodeFrom = data.getExtras().getString("memberZipcode");
            // selectedFlag and refreshFlag stay at their new values for the rest of the screen's
            // life and steer both the next onResume and the confirm checks.
            selectedFlag = data.getExtras().getInt("selectedFlag");
            int defAdderss = data.getExtras().getInt("defAdderss");
            refreshFlag = data.getExtras().getInt("refreshFlag");
            Log.e("yrl", "111111");
            if (refreshFlag != 1) {
                Log.e("yrl", "122222222");
                // receiverId and the address views change only when refreshFlag is not 1; with
                // refreshFlag 1 the *From fields are still overwritten and selectedFlag is still
                // set.
                receiverId = data.getExtras().getInt("receiverId");
                tv_name.setText(personName);
                tv_phone.setText(personMobile);
                tv_add.setText(countryNameFrom + provinceNameFrom + cityNameFrom + countyNameFrom + " " + receiverAdderss);
                if (defAdderss == 1) {
                    tv_default.setVisibility(View.VISIBLE);
                } else if (defAdderss == 0) {
                    tv_default.setVisibility(View.GONE);
                }
            }
        }
    }

}
