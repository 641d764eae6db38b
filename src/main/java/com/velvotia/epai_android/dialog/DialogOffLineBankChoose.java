/*
 * Lets the user pick a bank from a list in a centered dialog. The constructor keeps the label of
 * the current selection and the bank list, then fills a RecyclerView. Its first row is a fixed
 * "--请选择银行--" prompt, followed by one row per bank. The row whose text equals the stored label
 * shows the focus icon. Tapping a row reports its adapter position to the listener set with
 * setItemClickListenter, and the dialog does not close itself. setBottomLayout is public and is
 * the call that shows the dialog.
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
import com.velvotia.epai_android.bean.OffLineBankListBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class DialogOffLineBankChoose extends Dialog {


    private Context context;
    private String info;
    /**
     * The constructor replaces this empty list with the caller's list object. That list must be
     * non-null, because getItemCount reads its size.
     */
    private ArrayList<OffLineBankListBean.DataBean> data = new ArrayList<>();
    private OnItemClickListenter itemClickListenter;

    public DialogOffLineBankChoose(Context context, String info, ArrayList<OffLineBankListBean.DataBean> list) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        this.info = info;
        this.data = list;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_off_line_way, null);
        setContentView(view);

        // Content must be set before the list is filled. setLayout looks up the RecyclerView in
        // the same inflated view.
        setLayout(view);
    }

    public void setItemClickListenter(OnItemClickListenter listenter) {
        this.itemClickListenter = listenter;

    }

    private void setLayout(View view) {
        RecyclerView rv = view.findViewById(R.id.rv_choose);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new MyDialogAdapter());
    }

    /**
     * Unlike the other dialogs, the width here is WRAP_CONTENT, so the dialog is sized to its
     * content. It is padded 20dp on the sides and 70dp above and below, and an outside tap closes
     * it.
     */
    public void setBottomLayout() {
        Window win = this.getWindow();
        if (win != null) {
            win.getDecorView()
                    .setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70f),
                            DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70f));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);
            win.setGravity(Gravity.CENTER);
            //点击外部消失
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
            // 第0项为“请选择银行”提示项，其余项对应 data[position - 1]
            if (position == 0) {
                holder.tvCompany.setText("--请选择银行--");
                if ("--请选择银行--".equals(info)) {
                    holder.ivFocus.setImageResource(R.mipmap.choose_focus);
                } else {
                    holder.ivFocus.setImageResource(R.mipmap.choose_normal);

                }
            } else {
                if (info.equals(data.get(position - 1).getBankName())) {
                    holder.ivFocus.setImageResource(R.mipmap.choose_focus);

                } else {
                    holder.ivFocus.setImageResource(R.mipmap.choose_normal);

                }
                holder.tvCompany.setText(data.get(position - 1).getBankName());
            }
            // The listener receives the raw adapter position. Position 0 means the prompt row, and
            // a bank's index in data is the position minus 1.
            holder.llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListenter != null) {
                        itemClickListenter.itemOclick(position);

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


        }

        @Override
        public int getItemCount() {
            // The extra row is the prompt. An empty list still gives one row.
            return data.size() + 1;
        }
    }

    class MyDialogHolder extends RecyclerView.ViewHolder {

        private final TextView tvCompany;
        private final ImageView ivFocus;
        private final LinearLayout llClick;

        public MyDialogHolder(View itemView) {
            super(itemView);
            tvCompany = itemView.findViewById(R.id.choose_company);
            ivFocus = itemView.findViewById(R.id.choose_foucus);
            llClick = itemView.findViewById(R.id.choose_click);


        }
    }

    /**
     * Receives the tapped row position, counting the prompt row as 0.
     */
    public  interface OnItemClickListenter {
        void itemOclick(int pos);
    }
}
