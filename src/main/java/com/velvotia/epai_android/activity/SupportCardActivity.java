/*
 * Shows a list of banks with their single, daily and monthly amount limits, fetched from the
 * server when the screen opens. onCreate binds the RecyclerView and then starts a POST request.
 * The response body is read on the network callback and handed to the UI thread. There, dealData
 * parses it into bankList and only then builds the adapter, so the list stays empty until a
 * response arrives. On a request error only a toast is shown.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.SupportCardBean;
import com.velvotia.epai_android.utils.IdUtils;
import com.example.base.Url;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

public class SupportCardActivity extends BaseActivity {

    /**
     * Bound in initView; it gets its layout manager and adapter only after data arrives.
     */
    private RecyclerView rc_supportcard;
    private CommonBaseAdapter supportcardAdapter;
    /**
     * Filled by dealData from the parsed response, then read by position inside the adapter's
     * convert.
     */
    private List<SupportCardBean.DataBean.BankListBean> bankList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supportcard);
        // The view must be looked up before initData, because the network callback later sets the
        // adapter on it.
        initView();
        initData();
    }

    private void initData() {
        getBankAmount();
    }

    private void initView() {
        rc_supportcard = findViewById(R.id.rc_supportcard);
    }

    private void getBankAmount(){
        // POSTs with the source and version headers and a fixed channelInfoType of "7".
        OkHttpUtils.post().url(Url.BANKAMOUNT).addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("channelInfoType","7")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body is read here rather than in onResponse because this method returns
                // null, so onResponse receives nothing useful.
                final String data = response.body().string();
                Log.e("yrl","BANKAMOUNT--"+data);
                // UI work in dealData is posted to the main thread, since this callback is where
                // the raw body is read off the response.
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
                Log.e("yrl","BANKAMOUNT error--"+e);
                // On failure nothing is retried and the list stays empty; the user only sees the
                // toast.
                Toast.makeText(SupportCardActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }
    /**
     * The order matters: bankList must be assigned before initRecycle, because the adapter
     * captures it and convert indexes into it.
     */
    private void dealData(String data) {
        SupportCardBean supportCardBean = MGson.newGson().fromJson(data, SupportCardBean.class);
        bankList = supportCardBean.getData().getBankList();
        initRecycle();

    }

    private void initRecycle() {
        rc_supportcard.setLayoutManager(new LinearLayoutManager(this));


        // The third constructor argument is passed as false.
        supportcardAdapter = new CommonBaseAdapter(this, bankList, false) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_supportcard;
            }

            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                LinearLayout ll_title = holder.getView(R.id.ll_title);
                ImageView iv_bankpic = holder.getView(R.id.iv_bankpic);
                TextView tv_bank_name = holder.getView(R.id.tv_bank_name);
                TextView tv_every = holder.getView(R.id.tv_every);
                TextView tv_day = holder.getView(R.id.tv_day);
                TextView tv_month = holder.getView(R.id.tv_month);
                // Only the first row shows the title header, so the column titles appear once
                // above the whole list.
                if (position==0){
                    ll_title.setVisibility(View.VISIBLE);
                }else {
                    ll_title.setVisibility(View.GONE);
                }
                // The bank logo is chosen by drawable name, formed by prefixing the bank id with
                // "a". For example, a BANK_ID of 102 looks up "a102" through IdUtils.
                String s = "a" + bankList.get(position).getBANK_ID();
                iv_bankpic.setImageResource(IdUtils.getDrawResourceID(SupportCardActivity.this, s));
                tv_bank_name.setText(bankList.get(position).getBANK_NAME());
                // Concatenating with "" turns the amount into text whatever its numeric type, so
                // setText is never given a numeric resource id.
                tv_every.setText(""+bankList.get(position).getSINGLE_AMOUNT());
                Log.e("yrl","tv_every--"+bankList.get(position).getSINGLE_AMOUNT());
                Log.e("yrl","tv_day--"+bankList.get(position).getDAY_AMOUNT());
                Log.e("yrl","tv_month--"+bankList.get(position).getMONTH_AMOUNT());
                tv_day.setText(""+bankList.get(position).getDAY_AMOUNT());
                tv_month.setText(""+bankList.get(position).getMONTH_AMOUNT());

            }
        };
        rc_supportcard.setAdapter(supportcardAdapter);



    }
}
