/*
 * Lists banks in a small dialog held against the right edge of the screen and reports the tapped
 * row's BankBean to an optional listener. The constructor only inflates the layout and finds the
 * RecyclerView. setData must then supply the list and build the adapter. onCreate sizes and places
 * the window when the dialog is first shown. Each row's icon is a drawable looked up by the name
 * "a" followed by the bank ID.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BankBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.IdUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class BankChooseDialog extends Dialog {
    private Context context;
    private RecyclerView recyclerView;
    private ArrayList<BankBean> bankList;
    /**
     * Reused for whichever row was bound last, so it does not identify the row a user taps.
     */
    private BankBean bean;
    private OnDialogItemClickListener listener;

    public BankChooseDialog(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);

        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bank_choose, null);
        setContentView(inflate);

        recyclerView = inflate.findViewById(R.id.recycle_bank);
    }

    public void setData(ArrayList<BankBean> bankList) {
        this.bankList = bankList;
        // Each call installs a new layout manager and adapter, replacing any earlier list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new CommonAdapter(context, R.layout.item_bank, bankList) {
            @Override
            public void convert(ViewHolder holder, Object item, int position) {
                bean = (BankBean) item;
                ((TextView) holder.getView(R.id.bank_name)).setText(bean.getName());
                // A bank ID of 12 gives the resource name "a12", which is passed to
                // IdUtils.getDrawResourceID to get the drawable.
                String string = "a"+bean.getId();
                holder.setBgRes(R.id.bank_img,IdUtils.getDrawResourceID(context,string));
                holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener!=null){
                            // Reads the list by the position captured at bind time rather than
                            // using bean, which by then may hold another row.
                            listener.onItem(bankList.get(position));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // Pads the content 20dp from the left and 50dp from the top, while RIGHT gravity holds
            // the WRAP_CONTENT window against the right edge.
            window.getDecorView().setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 50), DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.RIGHT);
            // A touch outside the window cancels the dialog.
            this.setCanceledOnTouchOutside(true);
        }

    }

    public void setItemClickListener(OnDialogItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Callback for a tapped row; it receives the element from the list passed to setData.
     */
    public interface OnDialogItemClickListener{
        void onItem(BankBean bean);
    }
}
