/*
 * Shows a list of banks and their payment limits in a dialog placed against the right edge of the
 * screen. The constructor inflates the layout and keeps the RecyclerView. No rows appear until
 * setData is called; it binds each row from the list it stores in bankList. Window padding, size
 * and gravity are set in onCreate, which runs the first time the dialog is shown, so they take
 * effect on first show whenever setData was called.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.velvotia.epai_android.bean.BankLimitBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.IdUtils;

import java.util.List;

public class BankShowDialog extends Dialog {


    /**
     * Context from the constructor, reused for the layout manager, the adapter, the icon lookup
     * and the dp-to-pixel conversion in onCreate.
     */
    private final Context context;
    private BankBean bean;
    /**
     * Latest list passed to setData. The row binder reads from this field by position and does not
     * use the item argument it receives.
     */
    private List<BankLimitBean.BankListBean> bankList;
    private RecyclerView recyclerView;

    public BankShowDialog(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bank_choose, null);
        setContentView(contentView);
        recyclerView = contentView.findViewById(R.id.recycle_bank);
    }

    /**
     * Each call installs a new layout manager, animator and adapter, so calling it again replaces
     * the previous rows rather than adding to them.
     */
    public void setData(List<BankLimitBean.BankListBean> beans) {
        this.bankList = beans;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        final CommonAdapter adapter = new CommonAdapter(context, R.layout.item_bank, beans) {

            @Override
            public void convert(ViewHolder holder, Object item, final int position) {
                BankLimitBean.BankListBean bankListBean = bankList.get(position);
                TextView bankName = holder.getView(R.id.bank_name);
                bankName.setText(bankListBean.getBANK_NAME());
                // 银行图标资源名为 "a" + 银行ID
                String bankImgName = "a" + bankListBean.getBANK_ID();
                holder.setBgRes(R.id.bank_img, IdUtils.getDrawResourceID(BankShowDialog.this.context, bankImgName));
                TextView bankDesc = holder.getView(R.id.bank_desc);
                // Builds the limits line by plain concatenation with no number formatting. For
                // example, limits of 5000 per payment, 20000 per day and 100000 per month give
                // 每笔5000,每日20000,每月100000.
                bankDesc.setText("每笔" + bankListBean.getSINGLE_AMOUNT() + ",每日" + bankListBean.getDAY_AMOUNT() + ",每月" + bankListBean.getMONTH_AMOUNT());
            }
        };
        recyclerView.setAdapter(adapter);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window windows = getWindow();
        if (windows != null) {
            // The padding is 20 dp on the left, 50 dp on top and zero on the right and bottom.
            // With right gravity, this keeps the panel against the right edge and moves it down
            // from the top.
            View viewDialog = windows.getDecorView();
            //这儿如果不想要dialog边框与边缘的空隙, 将其设置为0即可
            viewDialog.setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 50)
                    , DensityUtil.dip2px(context,0), DensityUtil.dip2px(context, 0));

            WindowManager.LayoutParams attributes = windows.getAttributes();
            // Wrap-content width and height let the window shrink to fit the list instead of
            // filling the screen.
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windows.setAttributes(attributes);
            windows.setGravity(Gravity.RIGHT);
            // Tapping outside the window dismisses the dialog. This, like the layout above, is set
            // only when a window exists.
            setCanceledOnTouchOutside(true);
        }
    }
}
