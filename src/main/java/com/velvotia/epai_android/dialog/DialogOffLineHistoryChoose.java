/*
 * Shows a selectable list of previously used remittance accounts, with an extra first row acting
 * as an optional prompt, and reports the tapped row to a listener the caller supplies. The
 * constructor inflates the layout and wires a RecyclerView whose adapter reads the shared data
 * list and currentPosiont on each bind. setBottomLayout then sizes the window and shows it. Row
 * positions are offset by one from data indexes: row 0 is the prompt and row n shows data.get(n -
 * 1).
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.OffLineDetailHistoryBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 历史汇款方式
 */
public class DialogOffLineHistoryChoose extends Dialog {
    /**
     * Adapter position to mark as chosen, with the prompt row counted as 0. It is not an index
     * into data.
     */
    private int currentPosiont;
    private ArrayList<OffLineDetailHistoryBean.DataBean> data;
    private Context context;

    /**
     * The list is kept by reference and read by the adapter on every bind, so it must be non-null
     * and filled before the rows are laid out.
     */
    public DialogOffLineHistoryChoose(Context context, int currentPosiont, ArrayList<OffLineDetailHistoryBean.DataBean> data) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        this.currentPosiont = currentPosiont;
        this.data = data;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_off_line_way, null);
        setContentView(contentView);
        setLayout(contentView);
    }

    /**
     * May be called after construction. The click handler reads the field when the row is tapped,
     * so the latest listener set is the one notified.
     */
    public void setItemClickListenter(OnItemClickListenter itemClickListenter) {
        this.itemClickListenter = itemClickListenter;
    }

    private OnItemClickListenter itemClickListenter;

    public interface OnItemClickListenter {
        /**
         * Receives the adapter position, so 0 means the prompt row and any other value p refers to
         * data.get(p - 1).
         */
        void itemOclick(int position);
    }

    private void setLayout(View contentView) {
        RecyclerView recycle = contentView.findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        MyDialogAdapter adapter = new MyDialogAdapter();
        recycle.setAdapter(adapter);

    }

    /**
     * Both sizes the window and shows the dialog, so callers use this instead of show(). The
     * window is centered, wraps its content and is cancelled by a tap outside it.
     */
    public void setBottomLayout() {
        Window window = getWindow();
        if (window != null) {
            //去掉Dialog默认的padding
            window.getDecorView().setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70), DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70));
            //设置Dialog的宽高为自适应内容
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            //设置Dialog居中展示
            window.setGravity(Gravity.CENTER);
            //点击外界是否消失
            setCanceledOnTouchOutside(true);
            show();
        }
    }

    class MyDialogAdapter extends RecyclerView.Adapter<MyDialogHolder> {

        @Override
        public MyDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.item_dialog_off_line_way, null);
            return new MyDialogHolder(view);
        }

        @Override
        public void onBindViewHolder(MyDialogHolder holder, final int position) {
            // When currentPosiont lies in 0..data.size(), exactly one row shows the focus icon.
            // Every other row gets the normal icon, which also resets holders that are recycled.
            if (currentPosiont == position) {
                holder.ivFocus.setImageResource(R.mipmap.choose_focus);
            } else {
                holder.ivFocus.setImageResource(R.mipmap.choose_normal);
            }
            if (position == 0) {
                holder.tvCompany.setText("请选择历史汇款账号(可选)");
            } else {
                // Example: with two accounts, row 1 shows data.get(0) and row 2 shows data.get(1).
                holder.tvCompany.setText(data.get(position - 1).getRECHARGE_ACCOUNT_STR());
            }
            holder.llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog does not dismiss itself here; the listener decides whether to
                    // close it.
                    if (itemClickListenter != null) {
                        itemClickListenter.itemOclick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The extra row is the prompt, so an empty list still yields a single row.
            return data.size() + 1;
        }
    }

    class MyDialogHolder extends RecyclerView.ViewHolder {

        private final TextView tvCompany;
        private final ImageView ivFocus;
        private final LinearLayout llClick;

        public MyDialogHolder(View view) {
            super(view);
            tvCompany = view.findViewById(R.id.choose_company);
            ivFocus = view.findViewById(R.id.choose_foucus);
            llClick = view.findViewById(R.id.choose_click);
        }
    }
}
