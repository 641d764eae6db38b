/*
 * Shows shipment tracking for an order. start() packs a carrier name (cn), a tracking number (tn)
 * and an order id into an Intent; onCreate reads them along with a stored login UUID and sends one
 * GET request. The response body is read on the callback thread and handed to dealData on the UI
 * thread. With several packages, rc_logistic lists them and a tap reopens this screen for one
 * package; with exactly one, the screen shows its number, a copy button, a thumbnail strip and the
 * event timeline built by initRecyclerView. An empty list or unparseable data leaves the layout as
 * inflated.
 */
package com.velvotia.epai_android.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.adapter.LimitMoreLogisticAdapter;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LogisticDetailBean;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

public class LimitLogisticDetailActiviy extends BaseActivity {
    private RelativeLayout rl_back;
    private String cn;
    private String tn;
    private RecyclerView rc_logistic;
    private RecyclerView rc_image;
    /**
     * Packages from the last response, or null when parsing failed; click handlers index into it,
     * so it must stay in adapter order.
     */
    private List<LogisticDetailBean.DataEntity> dataList;
    private TextView tvCount;
    private TextView tvNumber;
    private TextView tvCopy;
    private CommonBaseAdapter oneAdapter;
    /**
     * Timeline events of the single package; convert reads them by position and uses their size to
     * find the last row.
     */
    private List<LogisticDetailBean.DataEntity.LoginfoJsonEntity> loginfoJson;
    private LimitMoreLogisticAdapter moreLogisticAdapter;
    private TextView tvAllNumber;
    private String loginUUID = "";
    private int orderInfoId;

    /**
     * The multi-package click calls this again with one package's carrier and tracking number, so
     * a new instance of this screen stacks on top of the current one.
     */
    public static void start(Context context, String cn, String tn, int orderInfoId) {
        Intent starter = new Intent(context, LimitLogisticDetailActiviy.class);
        starter.putExtra("orderInfoId", orderInfoId);
        starter.putExtra("cn", cn);
        starter.putExtra("tn", tn);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitlogisticdetail);
        cn = getIntent().getStringExtra("cn");
        tn = getIntent().getStringExtra("tn");
        // Falls back to 0 when the caller gave no order id.
        orderInfoId = getIntent().getIntExtra("orderInfoId", 0);
        rc_logistic = findViewById(R.id.rc_logistic);
        rc_image = findViewById(R.id.imageRecycle);
        tvAllNumber = findViewById(R.id.tvAllNumber);
        tvNumber = findViewById(R.id.tvNumber);
        tvCopy = findViewById(R.id.tvCopy);
        tvCount = findViewById(R.id.tvCount);

        // Events list scrolls vertically and the thumbnail strip horizontally; each needs its own
        // LinearLayoutManager.
        rc_logistic.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_image.setLayoutManager(manager);

        // The cast expects the stored value to be a String, with "" when nothing is stored.
        loginUUID = (String) SPUtils.getParam(LimitLogisticDetailActiviy.this, LoginActivity.LOGIN_UUID, "");

        initView();
        // Runs after the views are bound because the response handler writes to them.
        initData();
    }

    private void initData() {
        // All four values go out as query parameters, with orderInfoId turned into text by the +
        // "" concatenation.
        OkHttpUtils.get().url(Url.LOGISTICSINFO).addHeader("source", "android")
                .addHeader("version", Url.VERSION).addParams("cn", cn)
                .addParams("tn", tn).addParams("loginUUID", loginUUID)
                .addParams("orderInfoId", orderInfoId + "").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body can only be read once, so it is read here and captured; dealData
                // touches views and therefore runs on the UI thread.
                String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealData(data);
                        LogUtil.e("yrl", "LOGISTICSINFO--" + data);
                    }
                });
                // Returning null means onResponse receives null; all work already happened in the
                // posted Runnable.
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }
        });

    }

    //处理数据
    private void dealData(String data) {
        try {
            // Gson reports malformed JSON as a RuntimeException, so bad input ends up as a null
            // dataList instead of a crash.
            LogisticDetailBean bean = MGson.newGson().fromJson(data, LogisticDetailBean.class);
            dataList = bean == null ? null : bean.getData();
        } catch (RuntimeException e) {
            dataList = null;
        }
        //判断是否有多个包裹
        if (dataList != null && dataList.size() > 1) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("—— 拍品被拆分成 " + dataList.size() + "个 包裹 ——");
            moreLogisticAdapter = new LimitMoreLogisticAdapter();
            moreLogisticAdapter.setData(dataList);
            rc_logistic.setAdapter(moreLogisticAdapter);
            moreLogisticAdapter.setOnItemClickListener((item, v, pos) -> {
                // Only packages with delivery type 1 open their own tracking screen; other rows
                // ignore the tap.
                if (item.getDeliveryType()==1){
                    LimitLogisticDetailActiviy.start(this,item.getLogCompNameCn(),item.getTrackingNumber(),orderInfoId);
                }
            });
            moreLogisticAdapter.setOnItemChildClickListener((item, v, pos) -> {
                // pos indexes dataList directly; this works because the adapter was given that
                // same list.
                LimitPageInfoListActivity.Companion.start(this,orderInfoId,dataList.get(pos).getTrackingNumber(),dataList.get(pos).getDeliveryType());
            });
        } else if (dataList != null && dataList.size() == 1) {
            tvNumber.setVisibility(View.VISIBLE);
            tvCopy.setVisibility(View.VISIBLE);
            LinearLayout llMoreImage = findViewById(R.id.llMoreImage);
            llMoreImage.setVisibility(View.VISIBLE);
            findViewById(R.id.tvListTitle).setVisibility(View.VISIBLE);
            llMoreImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LimitPageInfoListActivity.Companion.start(LimitLogisticDetailActiviy.this,orderInfoId,dataList.get(0).getTrackingNumber(),dataList.get(0).getDeliveryType());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Shows the package's own carrier and number, while tvCopy copies the tn passed in the
            // Intent.
            tvNumber.setText(dataList.get(0).getLogCompName() + ": " + dataList.get(0).getTrackingNumber());

            // Must be set before initRecyclerView, whose adapter reads this list.
            loginfoJson = dataList.get(0).getLoginfoJson();
            LimitMoreLogisticAdapter.ImageAdapter adapter = new LimitMoreLogisticAdapter.ImageAdapter();
            adapter.setData(dataList.get(0).getItemList());
            // Item count comes from the package's item list: for example, 4 items show "共4件".
            tvAllNumber.setText("共" + adapter.getData().size() + "件");
            rc_image.setAdapter(adapter);
            // An ACTION_UP on the thumbnail strip is forwarded as a click on llMoreImage.
            // Returning false leaves scrolling to the RecyclerView. An ACTION_UP that ends a drag
            // is not forwarded, so a swipe only scrolls.
            rc_image.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == android.view.MotionEvent.ACTION_UP
                            && rc_image.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        llMoreImage.performClick();
                    }
                    return false;
                }
            });
            tvCopy.setOnClickListener(v -> {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", tn);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShortToast(this, "复制成功");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Replaces rc_logistic's adapter with the timeline for this one package.
            initRecyclerView();
        }
    }

    private void initRecyclerView() {
        oneAdapter = new CommonBaseAdapter<LogisticDetailBean.DataEntity.LoginfoJsonEntity>(
                LimitLogisticDetailActiviy.this, loginfoJson,
                true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limit_logisticdetail;
            }

            @Override
            protected void convert(ViewHolder holder, LogisticDetailBean.DataEntity.LoginfoJsonEntity item, final int position) {
                TextView time = holder.getView(R.id.tv_time);
                TextView tv_logdesc = holder.getView(R.id.tv_logdesc);
                View view1 = holder.getView(R.id.view1);
                View view2 = holder.getView(R.id.view2);
                ImageView iv_point = holder.getView(R.id.ic_point);
                // The formatted time has its space turned into a line break, so the date part and
                // the time part stack in the narrow time column.
                time.setText(DateUtils.getDateChange2(loginfoJson.get(position).getTime()).replace(" ", "\n"));
                tv_logdesc.setText(loginfoJson.get(position).getLogDesc());
                // Row 0 is the newest event: it gets the red dot and no connector above. Both
                // branches set both states because ViewHolders are recycled.
                if (position == 0) {
                    view1.setVisibility(View.INVISIBLE);
                    iv_point.setImageResource(R.mipmap.oval_point_red);
                } else {
                    view1.setVisibility(View.VISIBLE);
                    iv_point.setImageResource(R.mipmap.point_gray);
                }
                // The last row hides the connector below, so a single-event list hides both
                // connectors.
                if (position == loginfoJson.size() - 1) {
                    view2.setVisibility(View.INVISIBLE);
                } else {
                    view2.setVisibility(View.VISIBLE);
                }
            }
        };
        rc_logistic.setAdapter(oneAdapter);
    }


    private void initView() {


    }


}
