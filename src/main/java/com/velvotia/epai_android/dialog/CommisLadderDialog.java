/*
 * Displays commission ladder steps, each with a rate and a payment deadline, in a centered dialog.
 * The constructor inflates the layout and makes the cancel text dismiss the dialog. It then fills
 * the RecyclerView from the list it is given, so the data is fixed at construction. Callers should
 * show the dialog through showDialog, which sets padding, full width and centered gravity and then
 * calls show; calling show directly skips that window setup.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitProductDetailBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.example.base.dialog.Loading;
import com.example.base.utils.DoubleUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 佣金阶梯规则展示dialog
 */

public class CommisLadderDialog extends Dialog {
    private final Context context;
    private TextView tv_custom_desc;
    private RelativeLayout rl_custom;
    private Loading loading;
    /**
     * Adapter built once in initCommisRecycle over the list passed to the constructor.
     */
    private CommonBaseAdapter commisAdapter;

    /**
     * The ladder list is bound as given, and each entry is read by its position every time a row
     * is bound.
     */
    public CommisLadderDialog(Context context, List<LimitProductDetailBean.DataBean.EpaiCommisLadder> epaiCommisLadder) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_commis, null);
        setContentView(contentView);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle_ladder);
        RecyclerView rc_ladder = contentView.findViewById(R.id.rc_ladder);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("yrl", "tv_cancletv_cancletv_cancle");
                dismiss();
                // The click is reported to the analytics helper only after the dialog has been
                // dismissed.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        initCommisRecycle(rc_ladder, epaiCommisLadder); //初始化佣金recyclerview


    }

    /**
     * Rows are bound from the epaiCommisLadder parameter captured by the anonymous adapter, not
     * from the adapter's item argument.
     */
    private void initCommisRecycle(RecyclerView recyclerView, List<LimitProductDetailBean.DataBean.EpaiCommisLadder> epaiCommisLadder) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        commisAdapter = new CommonBaseAdapter(context, epaiCommisLadder, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_commisladder;
            }

            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                TextView textView_commis = holder.getView(R.id.tv_commis);
                TextView tv_commisdate = holder.getView(R.id.tv_commisdate);
                // The rate arrives as a string and is parsed again on every bind. Zero or a
                // negative value shows 无佣金 instead of a percentage. A null or non-numeric rate
                // makes Double.parseDouble throw.
                if (Double.parseDouble(epaiCommisLadder.get(position).getCommisRate()) <= 0.00) {
                    textView_commis.setText("无佣金");
                } else {
                    // The stored value is treated as a percentage figure already: it is formatted
                    // by DoubleUtils and a % sign is appended, with no multiplication by 100.
                    textView_commis.setText( DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(epaiCommisLadder.get(position).getCommisRate())) + "%");
                }
                // The deadline is shown exactly as stored, after the 付款截止日期 label.
                tv_commisdate.setText("付款截止日期：" + epaiCommisLadder.get(position).getLadderDate());
            }
        };
        recyclerView.setAdapter(commisAdapter);
    }


    /**
     * Use this instead of show(), because it applies the window layout before showing. If
     * getWindow returns null, nothing is shown at all.
     */
    public void showDialog() {
        Window windows = getWindow();
        if (windows != null) {
            View viewDialog = windows.getDecorView();
            //这儿如果不想要dialog边框与边缘的空隙, 将其设置为0即可
            viewDialog.setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 20)
                    , DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 20));

            // In a full-width window, 20 dp of decor padding on every side leaves a 20 dp margin
            // around the content. The height wraps the list.
            WindowManager.LayoutParams attributes = windows.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The center gravity is set both in the layout attributes and through setGravity; both
            // put the window at the center.
            attributes.gravity = Gravity.CENTER;
            windows.setAttributes(attributes);
            windows.setGravity(Gravity.CENTER);
            show();
        }
    }

    public void setBottomLayout() {

    }
}
