/*
 * Lets the user pick a remittance method from a fixed list of two labels and highlights the one
 * equal to the current choice. The constructor stores the current label in info, fills data
 * through setLayout and binds a RecyclerView adapter. setBottomLayout later sizes the window and
 * shows it. A tap hands the row's label string, not its position, to the registered listener.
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
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 申请汇款
 */
public class DialogOffLineWay extends Dialog {
    private Context context;
    /**
     * The list is created before the constructor body runs, so setLayout can append to it. It is
     * filled only from the constructor, so it always holds the two labels.
     */
    private ArrayList<String> data = new ArrayList<>();
    /**
     * Holds the current method label. It must be non-null because onBindViewHolder calls
     * info.equals on it, and a value matching neither label leaves both rows unselected.
     */
    private String info;

    public DialogOffLineWay(Context context, String info) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        this.info = info;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_off_line_way, null);
        setContentView(contentView);
        setLayout(contentView);
    }

    /**
     * Can be set at any time before a tap, because the click handler reads the field only when a
     * row is clicked.
     */
    public void setItemClickListenter(OnItemClickListenter itemClickListenter) {
        this.itemClickListenter = itemClickListenter;
    }

    private OnItemClickListenter itemClickListenter;

    public interface OnItemClickListenter {
        void itemOclick(String company);
    }

    private void setLayout(View contentView) {
        // The order of these adds sets the row order: the first label is row 0 and the second is
        // row 1.
        data.add("银行汇款");
        data.add("支付宝");
        RecyclerView recycle = contentView.findViewById(R.id.recycle);
        recycle.setLayoutManager(new LinearLayoutManager(context));
        MyDialogAdapter adapter = new MyDialogAdapter();
        recycle.setAdapter(adapter);
    }

    /**
     * Centers the dialog, wraps it to its content with 20dp side padding and lets outside taps
     * close it. This call also shows the dialog.
     */
    public void setBottomLayout() {
        Window window = getWindow();
        if (window != null) {
            //去掉Dialog默认的padding
            window.getDecorView().setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 0));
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
            // Both branches set an icon, so a recycled holder never keeps a stale highlight.
            if (info.equals(data.get(position))) {
                holder.ivFocus.setImageResource(R.mipmap.choose_focus);
            } else {
                holder.ivFocus.setImageResource(R.mipmap.choose_normal);
            }
            holder.tvCompany.setText(data.get(position));
            holder.llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is not dismissed here; closing it is left to the listener.
                    if (itemClickListenter != null) {
                        itemClickListenter.itemOclick(data.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        @Override
        public int getItemCount() {
            return data.size();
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
