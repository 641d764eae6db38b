/*
 * Shows the logged-in user's delivery addresses as a list, lets the user add or edit entries, and
 * hands the tapped address back to whoever opened the screen. onCreate reads two order-type extras
 * and initView wires the buttons and builds the adapter. onResume then calls initData on every
 * return, so changes made in AddDeliveryAddress appear. The network callback posts the JSON to
 * dealRECEIVERREGION on the UI thread, which refills the adapter's shared list in place. A row tap
 * is ignored, asks for a postal code first, or calls finish(int), which sets the activity result
 * and, when a CC call id exists, also sends a CC result.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.DeliveryListBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.utils.SPUtils;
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

public class DeliveryAddressAcitivity extends BaseActivity {

    /**
     * Backing list handed to the adapter in initRecycleView; the adapter keeps this same instance,
     * so it must be refilled in place and never reassigned.
     */
    private List<DeliveryListBean.DataBean> addressList = new ArrayList<>();
    /**
     * Last list parsed from the server; used only as the source copied into addressList.
     */
    private List<DeliveryListBean.DataBean> list;
    private LinearLayout ll_add;
    private ImageView iv_noinfopic;
    private TextView tv_noinfo;
    private RecyclerView rc_address;
    private CommonBaseAdapter commonBaseAdapter;
    private RelativeLayout rl_back;
    private int isOverseas; //是否海外订单，0为否，1为是
    private int isLimitOrderDetail; //1为受控采，2为普通海淘，0为否
    private String callId;    //CC调用的callId

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deliveryaddress);
        // Both extras default to 0 when absent, the plain domestic case in the field comments;
        // they are passed unchanged to AddDeliveryAddress on both the add and edit paths.
        isOverseas = getIntent().getIntExtra("isOverseas", 0);
        isLimitOrderDetail = getIntent().getIntExtra("isLimitOrderDetail", 0);
        initView();
    }

    private void initView() {
        // Kept for onCCResult, which sends a CC result only when this is non-null.
        callId= CCUtil.getNavigateCallId(this);
        ll_add = (LinearLayout) findViewById(R.id.ll_add);
        rc_address = (RecyclerView) findViewById(R.id.rc_address);
        iv_noinfopic = (ImageView) findViewById(R.id.iv_noinfopic);
        tv_noinfo = (TextView) findViewById(R.id.tv_noinfo);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding opens AddDeliveryAddress without addFlag, unlike the edit paths that pass
                // 2; the new entry shows up when onResume reloads the list.
                Intent intent = new Intent(DeliveryAddressAcitivity.this,AddDeliveryAddress.class);
                intent.putExtra("isOverseas",isOverseas);
                intent.putExtra("isLimitOrderDetail",isLimitOrderDetail);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 1 with refreshFlag but no selectedFlag, so the caller can tell a
                // plain back press from a selection made in finish(int).
                Intent intent = new Intent();
                intent.putExtra("refreshFlag", 1);
                setResult(1, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The adapter is created here, before onResume first runs initData, so dealRECEIVERREGION
        // can always call notifyDataSetChanged on it.
        initRecycleView();
    }

    private void initData() {
        // Falls back to an empty string when no login id is stored; the value goes out as the
        // loginUUID query parameter.
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get().url(Url.RECEIVERINFOLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .build()
                .execute(new Callback() {
                    // This hook runs off the main thread, so the body is read here and the view
                    // updates are posted to the UI thread; returning null means onResponse gets
                    // nothing useful and does no work.
                    @Override//兼容子线程处理
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The response body can be read only once, so it is kept in a final local
                        // for both the log and the posted Runnable.
                        final String data = response.body().string();
                        LogUtil.e("yrl", "RECEIVERREGION" + "-" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealRECEIVERREGION(data);
                            }
                        });
                        return null;
                    }

                    // Failures are ignored: the list and the empty-state views keep whatever they
                    // showed before.
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    /**
     * A null bean or null data returns early, so a bad reply leaves the previous rows on screen
     * instead of clearing them.
     */
    private void dealRECEIVERREGION(String data) {
        DeliveryListBean bean = MGson.newGson().fromJson(data, DeliveryListBean.class);
        if (bean == null || bean.getData() == null) {
            return;
        }
        list = bean.getData();
        // Clear then addAll, rather than assigning list, because the adapter reads the addressList
        // instance it was given.
        addressList.clear();
        addressList.addAll(list);
        commonBaseAdapter.notifyDataSetChanged();
        // The empty placeholder appears only when the server returns an empty data array, not when
        // the request fails.
        if (addressList.size() == 0) {
            iv_noinfopic.setVisibility(View.VISIBLE);
            tv_noinfo.setVisibility(View.VISIBLE);
        } else {
            iv_noinfopic.setVisibility(View.GONE);
            tv_noinfo.setVisibility(View.GONE);
        }
    }

    private void initRecycleView() {
        rc_address.setLayoutManager(new LinearLayoutManager(this));
        commonBaseAdapter = new CommonBaseAdapter<DeliveryListBean.DataBean>(DeliveryAddressAcitivity.this, addressList, false) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_address;
            }

            @Override
            protected void convert(ViewHolder holder, DeliveryListBean.DataBean bean, final int position) {
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_phone = holder.getView(R.id.tv_phone);
                TextView tv_default = holder.getView(R.id.tv_default);
                TextView tv_address = holder.getView(R.id.tv_address);
                View view_trans = holder.getView(R.id.view_trans);
                TextView tvShowTip = holder.getView(R.id.tvShowTip);
                RelativeLayout rl_edit = holder.getView(R.id.rl_edit);

                tv_name.setText(addressList.get(position).getConsignee());
                tv_phone.setText(addressList.get(position).getMemberMobile());
                // Country, province, city and county are joined with no separator, then a single
                // space before the street; for example "A" "B" "C" "D" and "street 5" give "ABCD
                // street 5".
                tv_address.setText(addressList.get(position).getCountryName() + addressList.get(position).getProvinceName() + addressList.get(position).getCityName() + addressList.get(position).getCountyName() + " " + addressList.get(position).getReceiverAdderss());
                // Values other than 1 or 0 leave the badge's visibility as it was, which in a
                // recycled row may come from an earlier item.
                if (addressList.get(position).getDefAdderss() == 1) {
                    tv_default.setVisibility(View.VISIBLE);
                } else if (addressList.get(position).getDefAdderss() == 0) {
                    tv_default.setVisibility(View.GONE);
                }
                //1为受控采，2是普通海淘
                if (isLimitOrderDetail == 1 || isLimitOrderDetail == 2) {
                    //如果是海外，灰色
                    if (isOverseas == 1 || addressList.get(position).getProvinceName().contains("海外") || addressList.get(position).getProvinceName().contains("台湾") || addressList.get(position).getProvinceName().contains("香港") || addressList.get(position).getProvinceName().contains("澳门")) {
                        // For order types 1 and 2, a row is greyed with the overlay and made
                        // non-editable when the order is overseas or the province name contains
                        // any of the four region markers; only type 2 also shows the tip. With
                        // type 0 none of these three views is changed here.
                        view_trans.setVisibility(View.VISIBLE);
                        rl_edit.setEnabled(false);
                        if (isLimitOrderDetail == 2) {
                            tvShowTip.setVisibility(View.VISIBLE);
                        } else {
                            tvShowTip.setVisibility(View.GONE);
                        }
                    } else {
                        tvShowTip.setVisibility(View.GONE);
                        view_trans.setVisibility(View.GONE);
                        rl_edit.setEnabled(true);
                    }
                }
                // For types 1 and 2 a tap on edit only records the tracking event, even on rows
                // where rl_edit is enabled; only type 0 opens the editor with this row's fields.
                rl_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isLimitOrderDetail == 1 || isLimitOrderDetail == 2) {

                        } else {
                            Intent intent = new Intent(DeliveryAddressAcitivity.this, AddDeliveryAddress.class);
                            intent.putExtra("addFlag", 2);  //修改跳转，为2
                            intent.putExtra("receiverId", addressList.get(position).getReceiverId());
                            intent.putExtra("consignee", addressList.get(position).getConsignee());
                            intent.putExtra("memberMobile", addressList.get(position).getMemberMobile());
                            intent.putExtra("receiverAdderss", addressList.get(position).getReceiverAdderss());
                            intent.putExtra("provinceName", addressList.get(position).getProvinceName());
                            intent.putExtra("cityName", addressList.get(position).getCityName());
                            intent.putExtra("countryName", addressList.get(position).getCountryName());
                            intent.putExtra("countyName", addressList.get(position).getCountyName());
                            intent.putExtra("memberMobilePrefix", addressList.get(position).getMemberMobilePrefix());
                            // defAdderss is sent as a String here and in setCodeDialog, but as an
                            // int in finish(int), so each receiver must read the matching type.
                            intent.putExtra("defAdderss", addressList.get(position).getDefAdderss() + "");
                            intent.putExtra("memberZipcode", addressList.get(position).getMemberZipcode());
                            intent.putExtra("isOverseas", isOverseas);
                            intent.putExtra("isLimitOrderDetail", isLimitOrderDetail);
                            startActivity(intent);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rc_address.setAdapter(commonBaseAdapter);
        // Three outcomes per tap: type 1 with a foreign address does nothing; any other foreign
        // address needs a postal code first; a domestic address is returned at once. For example
        // type 2, province containing the Hong Kong marker and zipcode "" opens the postal-code
        // dialog.
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object object, int position) {
                //若是海外订单，且姓名电话受控采问题
                if (isLimitOrderDetail == 1 && (isOverseas == 1 ||
                        addressList.get(position).getProvinceName().contains("海外")
                        || addressList.get(position).getProvinceName().contains("台湾")
                        || addressList.get(position).getProvinceName().contains("香港")
                        || addressList.get(position).getProvinceName().contains("澳门"))) {

                } else if (isOverseas == 1 ||
                        addressList.get(position).getProvinceName().contains("海外")
                        || addressList.get(position).getProvinceName().contains("台湾")
                        || addressList.get(position).getProvinceName().contains("香港")
                        || addressList.get(position).getProvinceName().contains("澳门")) {
                    //如果邮政编码不为空，直接finish
                    if ("".equals(addressList.get(position).getMemberZipcode())) {
                        // Only an exactly empty zipcode triggers the dialog; a null zipcode fails
                        // the equals check and goes straight to finish(int).
                        setCodeDialog(position);
                    } else {
                        finish(position);
                    }
                } else {
                    finish(position);
                }
            }
        });
    }

    /**
     * Overload used to return a selection: it fills the result Intent with the row's fields plus
     * selectedFlag 1, sets result code 1, tells a CC caller, and then closes the screen.
     */
    private void finish(int position) {
        Intent intent = new Intent();
        intent.putExtra("personName", addressList.get(position).getConsignee());
        intent.putExtra("personMobile", addressList.get(position).getMemberMobile());
        intent.putExtra("receiverId", addressList.get(position).getReceiverId());
        // Sent as an int here, unlike the String form used when opening the editor.
        intent.putExtra("defAdderss", addressList.get(position).getDefAdderss());
        intent.putExtra("receiverAdderss", addressList.get(position).getReceiverAdderss());
        intent.putExtra("countryName", addressList.get(position).getCountryName());
        intent.putExtra("provinceName", addressList.get(position).getProvinceName());
        intent.putExtra("cityName", addressList.get(position).getCityName());
        intent.putExtra("countyName", addressList.get(position).getCountyName());
        intent.putExtra("memberZipcode", addressList.get(position).getMemberZipcode());
        intent.putExtra("selectedFlag", 1);
        // setResult has to come before finish() for the result to reach the calling activity.
        setResult(1, intent);
        // Sent before the activity closes, so a CC caller gets the same address as an
        // activity-result caller.
        onCCResult(position);
        finish();
    }

    //CC调用时返回所选地址
    private void onCCResult(int position) {
        // Every map value is a String: receiverId and defAdderss are turned into text with "" +,
        // so a receiverId of 15 arrives as "15" and selectedFlag as "1".
        if (callId != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("consignee", addressList.get(position).getConsignee());
            map.put("memberMobile", addressList.get(position).getMemberMobile());
            map.put("receiverId", "" + addressList.get(position).getReceiverId());
            map.put("defAdderss", "" + addressList.get(position).getDefAdderss());
            map.put("receiverAdderss", addressList.get(position).getReceiverAdderss());
            map.put("countryName", addressList.get(position).getCountryName());
            map.put("provinceName", addressList.get(position).getProvinceName());
            map.put("cityName", addressList.get(position).getCityName());
            map.put("countyName", addressList.get(position).getCountyName());
            map.put("memberZipcode", addressList.get(position).getMemberZipcode());
            map.put("selectedFlag", "1");

            // The caller finds the address map under the key "detail" in the successful CCResult.
            CCResult result = CCResult.success().addData("detail", map);
            CC.sendCCResult(callId, result);
        }
    }

    /**
     * Asks for a postal code before a foreign address can be returned. Cancel only closes the
     * dialog; confirm opens the editor with addFlag 2 and deleteFlag 1 but without memberZipcode,
     * and the user must tap the row again after onResume reloads.
     */
    private void setCodeDialog(final int position) {
        final MyDialog myDialog = new MyDialog(DeliveryAddressAcitivity.this, R.layout.dialog_notitle_yes_no);
        View myDialogView = myDialog.getRootView();
        TextView tv_info = (TextView) myDialogView.findViewById(R.id.tv_info);
        TextView tv_no = (TextView) myDialogView.findViewById(R.id.tv_no);
        TextView tv_yes = (TextView) myDialogView.findViewById(R.id.tv_yes);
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
                // The dialog is dismissed before the editor starts so it is not left open when
                // this screen resumes.
                myDialog.dismiss();
                Intent intent = new Intent(DeliveryAddressAcitivity.this, AddDeliveryAddress.class);
                intent.putExtra("addFlag", 2);  //修改跳转，为2
                intent.putExtra("deleteFlag", 1);  //邮编修改跳转，为1
                intent.putExtra("receiverId", addressList.get(position).getReceiverId());
                intent.putExtra("consignee", addressList.get(position).getConsignee());
                intent.putExtra("memberMobile", addressList.get(position).getMemberMobile());
                intent.putExtra("receiverAdderss", addressList.get(position).getReceiverAdderss());
                intent.putExtra("countryName", addressList.get(position).getCountryName());
                intent.putExtra("provinceName", addressList.get(position).getProvinceName());
                intent.putExtra("cityName", addressList.get(position).getCityName());
                intent.putExtra("countyName", addressList.get(position).getCountyName());
                intent.putExtra("memberMobilePrefix", addressList.get(position).getMemberMobilePrefix());
                intent.putExtra("defAdderss", addressList.get(position).getDefAdderss() + "");
                intent.putExtra("isOverseas", isOverseas);
                intent.putExtra("isLimitOrderDetail", isLimitOrderDetail);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        myDialog.setBottomLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first after onCreate, which is the only place the
        // list is fetched.
        initData();
    }

}
