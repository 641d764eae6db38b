/*
 * Shows the shipping status and tracking timeline for one order. onCreate reads orderNo from the
 * intent and loginUUID from SPUtils, then POSTs both to the logistics endpoint. A loading dialog
 * is shown in onBefore and dismissed in onAfter. The response body is moved to the UI thread,
 * where dealData fills the status, mode and number fields. dealData then parses a second JSON
 * string carried inside the record into a RecyclerView timeline.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LogisticsDetailBean;
import com.velvotia.epai_android.bean.LogisticsInformationBean;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.SPUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

public class LogisticsActivity extends BaseActivity {
    private String orderNo;
    private String loginUUid;
    private TextView tv_state;
    private TextView tv_mode;
    private TextView tv_num;
    private RecyclerView rc_information;
    private Loading loading;
    private TextView tv_numbefore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        // Both values are read before initData because the request sends them as parameters.
        // orderNo is null if the launching intent has no such extra.
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        orderNo = getIntent().getStringExtra("orderNo");
        initView();
        initData();
    }
    private void initView() {
        tv_state = findViewById(R.id.tv_state);
        tv_mode = findViewById(R.id.tv_mode);
        tv_num = findViewById(R.id.tv_num);
        tv_numbefore = findViewById(R.id.tv_numbefore);
        rc_information = findViewById(R.id.rc_information);
    }

    private void initData() {
        // A new Loading instance is created for each request. onBefore calls setBottomLayout on it
        // and onAfter dismisses it, so it is closed whether the request succeeds or fails.
        loading = new Loading(this);
        OkHttpUtils.post().url(Url.LOGISTICS_INFORMATION)
                .addParams("loginUUID", loginUUid)
                .addParams("orderNo", orderNo)
                .build().execute(new Callback() {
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
                // The body is read here, and dealData runs through runOnUiThread because it
                // updates views. The null return means onResponse gets nothing to handle.
                final String data = response.body().string();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        dealData(data);
                    }
                });
                return null;
            }
            @Override
            public void onError(Request request, Exception e) {
                // On a failed request only a toast appears, and the text fields keep their layout
                // defaults.
                Toast.makeText(LogisticsActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(Object response) {

            }
        });
    }

    private void dealData(String data) {
        Gson gson = new Gson();

        LogisticsInformationBean logisticsInformationBean = gson.fromJson(data, LogisticsInformationBean.class);
        if(logisticsInformationBean.getLogistics()!=null){
            // The tracking detail arrives as a JSON string inside the logistics record. It is
            // parsed a second time below with the same Gson instance.
            String json = logisticsInformationBean.getLogistics().getJson();
            // Status codes 1 to 4 each choose a fixed status label. Any other code leaves tv_state
            // unchanged.
            if(logisticsInformationBean.getLogistics().getLogisticsStatus()==1){
                tv_state.setText("待发货");
            } else if(logisticsInformationBean.getLogistics().getLogisticsStatus()==2){
                tv_state.setText("已发货");
            } else if(logisticsInformationBean.getLogistics().getLogisticsStatus()==3){
                tv_state.setText("客户自提");
            } else if(logisticsInformationBean.getLogistics().getLogisticsStatus()==4){
                tv_state.setText("已签收");
            }
            // A company id of 1 means customer pickup. The mode shows the pickup label, the prefix
            // label changes to the pickup person, and the number field shows that person's name.
            // Any other id shows the company name and the tracking number, which is turned into
            // text by appending an empty string.
            if (logisticsInformationBean.getLogistics().getLogCompId()==1){
                tv_mode.setText("客户自提");
                tv_numbefore.setText("自提人：");
                tv_num.setText(logisticsInformationBean.getLogistics().getPersonName());
            }else {
                tv_mode.setText(logisticsInformationBean.getLogistics().getLogCompName());
                tv_num.setText(logisticsInformationBean.getLogistics().getTrackingNumber()+"");
            }
            Log.e("sssss",""+logisticsInformationBean.getLogistics().getLogCompId());
            Log.e("物流方式",""+logisticsInformationBean.getLogistics().getLogCompName());
            Log.e("物流状态",""+logisticsInformationBean.getLogistics().getLogisticsStatus());
            Log.e("物流编号",""+logisticsInformationBean.getLogistics().getTrackingNumber());
            final LogisticsDetailBean logisticsDetailBean = gson.fromJson(json, LogisticsDetailBean.class);
            // A null detail, for example from an empty json string, stops here. The header fields
            // stay filled and no timeline is built.
            if (logisticsDetailBean == null) {
                return;
            }
            final List<LogisticsDetailBean.Data> logisticsDetailList= logisticsDetailBean.getData();
            // The timeline is built when the detail message equals "ok" or the status is 3. A
            // status of 3 with any other message still shows the list, while every other case
            // shows the message in a toast.
            if("ok".equals(logisticsDetailBean.getMessage()) || logisticsInformationBean.getLogistics().getLogisticsStatus()==3){
                rc_information.setLayoutManager(new LinearLayoutManager(LogisticsActivity.this));
                rc_information.setItemAnimator(new DefaultItemAnimator());
                rc_information.setAdapter(new CommonAdapter(LogisticsActivity.this, R.layout.item_logistics, logisticsDetailList) {
                    @Override
                    public void convert(ViewHolder holder, Object s, int position) {
                        ((TextView)holder.getView(R.id.tv_context)).setText(logisticsDetailList.get(position).getContext());
                        ((TextView)holder.getView(R.id.tv_time)).setText(logisticsDetailList.get(position).getTime());
                        // The first row gets green text and the selected dot. The last row hides
                        // its vertical dotted connector, so the line ends at the final entry; a
                        // single-entry list gets both treatments.
                        if(position==0){
                            ((TextView)holder.getView(R.id.tv_context)).setTextColor(LogisticsActivity.this.getResources().getColor(R.color.green));
                            ((ImageView)holder.getView(R.id.iv_expres_spot)).setBackground(LogisticsActivity.this.getResources().getDrawable(R.mipmap.point_selected));
                        }
                        if(position==logisticsDetailList.size()-1){
                            holder.getView(R.id.vertical_dotted).setVisibility(View.GONE);
                        }
                    }
                });
            }else {
                Toast.makeText(LogisticsActivity.this,logisticsDetailBean.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }else {
            // A response without a logistics record is only logged, and the screen keeps its
            // layout defaults.
            Log.e("yrl", "物流信息为空");
        }



    }


}
