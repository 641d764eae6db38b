/*
 * Loads the bid ladder for one auction session over HTTP and lists its scope and remark texts in a
 * RecyclerView inside a centred dialog. The constructor inflates the layout, wires the OK button
 * and builds the adapter around the list field; showDialog starts the request only while that list
 * is empty and shows the window at once. The response body is read in the network callback, and
 * dealGoodsData is posted to the UI thread, where it refills the shared list and notifies the
 * adapter, so rows appear after the dialog is already visible.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BidLadderBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.growingio.android.sdk.utils.ThreadUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DialogBidLadder extends Dialog {
    private Context context;
    private RecyclerView rc_ladder;
    private CommonBaseAdapter bidAdapter;
    private int objectId;
    private int sessionsId;
    private int saasComId;
    private TextView tv_ok;
    /**
     * Created at declaration so the instance exists before initLadderList hands it to the adapter;
     * it is the one list both the adapter and convert read from.
     */
    private List<BidLadderBean.Data> list = new ArrayList<>();

    private final View view;
    public DialogBidLadder(Context context,int objectId, int sessionsId,int saasComId) {
        super(context, com.velvotia.epai_android.R.style.Theme_Light_NoTitle_Dialog);

        this.context = context;
        this.objectId = objectId;
        this.sessionsId = sessionsId;
        this.saasComId = saasComId;

        view = LayoutInflater.from(context).inflate(R.layout.dialog_bidladder, null);
        setContentView(view);

        // initView must run first: initLadderList sets the layout manager and adapter on
        // rc_ladder, which initView looks up.
        initView();
        initLadderList();
    }



    private void initView() {
        rc_ladder = view.findViewById(R.id.rc_ladder);
        tv_ok = view.findViewById(R.id.tv_ok);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    private void initLadder() {
        // Only the session id is sent, as a string query parameter with version and source
        // headers. onError and onResponse do nothing, so a failed request leaves the list as it
        // was.
        OkHttpUtils.get()
                .url(Url.BIDLADDER)
                .addHeader("version", Url.VERSION)
                .addHeader("source","android")
                .addParams("sessionId", sessionsId + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        Logger.e("yrl", "FLASHGOODSDETAIL--" + json);
                        // The list and adapter are touched only inside this runnable, on the UI
                        // thread.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealGoodsData(json);
                            }
                        });

                        // Returning null means onResponse receives null; all handling has already
                        // been posted.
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

    /**
     * The list is cleared and refilled rather than reassigned, because the adapter holds this same
     * list instance. A response without a data array, or one that cannot be parsed, leaves it empty.
     */
    private void dealGoodsData(String json) {
        BidLadderBean bidLadderBean;
        try {
            bidLadderBean = MGson.newGson().fromJson(json, BidLadderBean.class);
        } catch (RuntimeException e) {
            bidLadderBean = null;
        }
        List<BidLadderBean.Data> data = bidLadderBean == null ? null : bidLadderBean.getData();
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        bidAdapter.notifyDataSetChanged();
    }

    private void initLadderList() {
        rc_ladder.setLayoutManager(new LinearLayoutManager(context));

        bidAdapter = new CommonBaseAdapter(context, list, true) {
            @Override
            protected void convert(ViewHolder viewHolder, Object item, int position) {
                TextView tvScope = (TextView) viewHolder.getView(R.id.tv_scope);
                TextView tvRemark = (TextView) viewHolder.getView(R.id.tv_remark);
                LinearLayout llTop = (LinearLayout) viewHolder.getView(R.id.ll_top);
                LinearLayout llInfo = (LinearLayout) viewHolder.getView(R.id.ll_info);

                // The header block appears only above the first row; later rows set it to GONE so
                // a recycled first-row view loses it.
                if(position==0){
                    llTop.setVisibility(View.VISIBLE);
                }else {
                    llTop.setVisibility(View.GONE);
                }
                // Rows alternate backgrounds: positions 1, 3, 5 take the first drawable and 0, 2,
                // 4 the second.
                if(position%2==1){

                    llInfo.setBackground(DialogBidLadder.this.context.getResources().getDrawable(R.drawable.trans_solid_red_line));
                }else {
                    llInfo.setBackground(DialogBidLadder.this.context.getResources().getDrawable(R.drawable.stork_ee_line));
                }

                // Text is read from the list by position rather than from item.
                tvScope.setText(DialogBidLadder.this.list.get(position).getLadderScope());
                tvRemark.setText(DialogBidLadder.this.list.get(position).getLadderRemark());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_bidladder;
            }
        };

        rc_ladder.setAdapter(bidAdapter);
    }

    public void showDialog() {
        // The request is skipped once the list holds rows, so reopening reuses the loaded ladder;
        // a reply with no data leaves it empty, and each later showDialog sends the request again.
        if(list.size()==0) {
            initLadder();
        }
        setBottomLayout();
    }

    /**
     * 居中显示弹窗
     */
    private void setBottomLayout() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // Padding of 50 dp at the sides and 150 dp above and below insets the full-width,
            // content-high window, so the list is bounded by the padding rather than by a fixed
            // size.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 50), DensityUtil.dip2px(context, 150),
                    DensityUtil.dip2px(context, 50), DensityUtil.dip2px(context, 150));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            this.show();
        }
    }
}
