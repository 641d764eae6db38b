/*
 * Shows the logged-in user's list of logistics persons and lets the user add one, edit one, or
 * pick one to return to the calling screen. onCreate builds the views and the RecyclerView
 * adapter; every onResume then sends a GET request with the stored loginUUID. The response body is
 * passed to the UI thread, where dealFindPerson parses it and refills appLogisticsPersonList. That
 * list is the adapter's backing list, so it is changed in place and never replaced. Tapping a row
 * puts the person's fields into result code 1 and finishes the activity, while the add and edit
 * controls open ZitiUpDataInfoActivity.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.FindPersonListBean;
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
import java.util.List;

public class LogisticalManageActivity extends BaseActivity {
    private TextView tv_add;
    private RecyclerView rc_logisticperson;
    private CommonBaseAdapter commonBaseAdapter;
    /**
     * Holds the list from the most recent parsed response; it is used only as the source copied
     * into appLogisticsPersonList.
     */
    private List<FindPersonListBean.DataBean.AppLogisticsPersonListBean> list;
    /**
     * This exact instance is handed to the adapter in initRecycleView, and dealFindPerson clears
     * and refills it. Assigning a new list to this field would leave the adapter drawing the old
     * one.
     */
    List<FindPersonListBean.DataBean.AppLogisticsPersonListBean> appLogisticsPersonList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logisticalmanage);
        // The adapter is created here, before the first onResume, so it already exists when a load
        // finishes and dealFindPerson calls notifyDataSetChanged on it.
        initView();
    }

    private void initView() {
        tv_add = findViewById(R.id.tv_add);
        rc_logisticperson = findViewById(R.id.rc_logisticperson);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the info screen with no extras, which is the add path. The edit path below
                // passes the row's fields instead.
                Intent intent=new Intent(LogisticalManageActivity.this,ZitiUpDataInfoActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initRecycleView();
    }
    private void initData() {
        // Falls back to an empty string when no login UUID has been stored; the value is sent as
        // the loginUUID query parameter.
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get().url(Url.FINDPERSONLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID",loginUUID)
                .build().execute(new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body is read into a string here and the view work is moved to the UI thread.
                // The method returns null, so onResponse receives null and does nothing with it.
                final String data = response.body().string();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        LogUtil.e("yrl", "datadatadata--" + data);
                        dealFindPerson(data);
                    }
                });
                return null;
            }

            // Failures are ignored, and the list keeps whatever rows it showed before.
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(Object response) {
            }
        });
    }

    private void dealFindPerson(String data) {
        FindPersonListBean findPersonListBean = MGson.newGson().fromJson(data, FindPersonListBean.class);
        // An empty body parses to null, and a missing data object or a missing person list also
        // returns early. In each case the rows on screen stay unchanged.
        if (findPersonListBean == null || findPersonListBean.getData() == null
                || findPersonListBean.getData().getAppLogisticsPersonList() == null) {
            return;
        }
        list = findPersonListBean.getData().getAppLogisticsPersonList();
        // Clearing before addAll makes each load fully replace the rows, so repeated onResume
        // loads never stack duplicates.
        appLogisticsPersonList.clear();
        appLogisticsPersonList.addAll(list);
        commonBaseAdapter.notifyDataSetChanged();
    }

    private void initRecycleView() {
        rc_logisticperson.setLayoutManager(new LinearLayoutManager(this));
        commonBaseAdapter = new CommonBaseAdapter(LogisticalManageActivity.this, appLogisticsPersonList, false) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_logisticperson;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, final int position) {
                TextView tv_name = holder.getView(R.id.tv_name);
                TextView tv_phone = holder.getView(R.id.tv_phone);
                TextView tv_default = holder.getView(R.id.tv_default);
                TextView tv_selfname = holder.getView(R.id.tv_selfname);
                TextView tv_selfphone = holder.getView(R.id.tv_selfphone);
                TextView tv_cardtypeself = holder.getView(R.id.tv_cardtypeself);
                TextView tv_cardtype = holder.getView(R.id.tv_cardtype);
                RelativeLayout rl_edit = holder.getView(R.id.rl_edit);
                RelativeLayout rl_self = holder.getView(R.id.rl_self);
                RelativeLayout rl_other = holder.getView(R.id.rl_other);

                // personType 1 shows the self block and any other value shows the other block.
                // Both branches set the visibility of both blocks, so a reused row does not keep
                // the previous row's layout.
                if (appLogisticsPersonList.get(position).getPersonType()==1) {
                    rl_self.setVisibility(View.VISIBLE);
                    rl_other.setVisibility(View.GONE);
                    tv_selfname.setText(appLogisticsPersonList.get(position).getPersonName());
                    // The phone-named view is given the person's ID card number, not a phone
                    // number.
                    tv_selfphone.setText(appLogisticsPersonList.get(position).getPersonIdCard());
                    // Card type codes 1 to 5 each choose a fixed label. Any other code leaves the
                    // label text as it was.
                    if (appLogisticsPersonList.get(position).getCardType()==1){
                        tv_cardtypeself.setText("| 身份证");
                    }else if (appLogisticsPersonList.get(position).getCardType()==2){
                        tv_cardtypeself.setText("| 护照");
                    }else if (appLogisticsPersonList.get(position).getCardType()==3){
                        tv_cardtypeself.setText("| 港澳台通行证");
                    }else if (appLogisticsPersonList.get(position).getCardType()==4){
                        tv_cardtypeself.setText("| 入台证");
                    }else if (appLogisticsPersonList.get(position).getCardType()==5){
                        tv_cardtypeself.setText("| 驾驶证");
                    }
                } else {
                    rl_self.setVisibility(View.GONE);
                    rl_other.setVisibility(View.VISIBLE);
                    tv_name.setText(appLogisticsPersonList.get(position).getPersonName());
                    tv_phone.setText(appLogisticsPersonList.get(position).getPersonIdCard());
                    if (appLogisticsPersonList.get(position).getCardType()==1){
                        tv_cardtype.setText("| 身份证");
                    }else if (appLogisticsPersonList.get(position).getCardType()==2){
                        tv_cardtype.setText("| 护照");
                    }else if (appLogisticsPersonList.get(position).getCardType()==3){
                        tv_cardtype.setText("| 港澳台通行证");
                    }else if (appLogisticsPersonList.get(position).getCardType()==4){
                        tv_cardtype.setText("| 入台证");
                    }else if (appLogisticsPersonList.get(position).getCardType()==5){
                        tv_cardtype.setText("| 驾驶证");
                    }
                }

                // The listener captures the final position and reads the list when the click
                // happens. It passes the row's id, name, ID number and card type as extras to the
                // info screen.
                rl_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(LogisticalManageActivity.this,ZitiUpDataInfoActivity.class);
                        intent.putExtra("logisticsPersonId",appLogisticsPersonList.get(position).getLogisticsPersonId());
                        intent.putExtra("personName",appLogisticsPersonList.get(position).getPersonName());
                        intent.putExtra("personIdCard",appLogisticsPersonList.get(position).getPersonIdCard());
                        intent.putExtra("cardType",appLogisticsPersonList.get(position).getCardType());
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        };
        rc_logisticperson.setAdapter(commonBaseAdapter);
        // A row tap sends the selection back as result code 1 and closes the screen. personMobile
        // joins the prefix and the number with a space, so a prefix of 86 and a number of 1234
        // give "86 1234".
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                Intent intent=new Intent();
                intent.putExtra("personName",appLogisticsPersonList.get(position).getPersonName());
                intent.putExtra("personMobile",appLogisticsPersonList.get(position).getMemberMobilePrefix()+" "+appLogisticsPersonList.get(position).getPersonMobile());
                intent.putExtra("personType",appLogisticsPersonList.get(position).getPersonType());
                intent.putExtra("cardType",appLogisticsPersonList.get(position).getCardType());
                intent.putExtra("personIdCard",appLogisticsPersonList.get(position).getPersonIdCard());
                intent.putExtra("personId",appLogisticsPersonList.get(position).getLogisticsPersonId());
                setResult(1,intent);
                finish();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the list each time the user comes
        // back from the add or edit screen.
        initData();
    }
}
