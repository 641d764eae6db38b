/*
 * Bottom sheet listing the user's bank cards for a recharge. The card list and current amount go
 * to RechargePayAdapter, and tapping a row marks it as the only chosen card and remembers it.
 * Pressing OK hands the remembered card to the listener given to showDialog and closes the sheet.
 * Callers must open it through showDialog, because that both stores the listener and applies the
 * bottom-aligned window settings; without a listener, OK only records the click for analytics.
 */
package com.velvotia.epai_android.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import com.velvotia.epai_android.adapter.RechargePayAdapter;
import com.velvotia.epai_android.bean.RechargePay;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DialogRechargePay extends Dialog implements View.OnClickListener {
    Activity context;
    private double currentMoney;
    private List<RechargePay.BankCardListBean> bankCardList;
    private OnRechargeClickListener mOnRechargeClickListener;
    private RecyclerView recyclerView;
    private TextView tvOk;
    /**
     * Stays null until a row is tapped, then refers to the tapped bean inside bankCardList.
     */
    private RechargePay.BankCardListBean chooseData = null;
    private OnOkListener okListener;


    public DialogRechargePay(Activity context, List<RechargePay.BankCardListBean> bankCardList, double currentMoney) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        this.bankCardList = bankCardList;
        this.currentMoney = currentMoney;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_pay, null);

        recyclerView = root.findViewById(R.id.recyclerView);
        tvOk = root.findViewById(R.id.ok);
        tvOk.setOnClickListener(this);
        initRecycleView(bankCardList);
        setContentView(root);
    }

    private void initRecycleView(final List<RechargePay.BankCardListBean> bankCardList) {
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // 创建适配器，并且设置
        final RechargePayAdapter adapter = new RechargePayAdapter(context, bankCardList, currentMoney);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Selection is single-choice: the choose flag is set true at the tapped position and false
        // everywhere else, and the adapter is notified so it can rebind its rows.
        adapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < bankCardList.size(); i++) {
                    if (i == position) {
                        bankCardList.get(i).setChoose(true);
                    } else {
                        bankCardList.get(i).setChoose(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Remembered for the OK button. For example, tapping position 1 of three cards
                // leaves the flags false, true, false and chooseData at card 1.
                chooseData = bankCardList.get(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * The listener must be supplied here, because onClick ignores OK while it is null.
     */
    public void showDialog(OnRechargeClickListener onRechargeClickListener) {
        this.mOnRechargeClickListener = onRechargeClickListener;
        setBottomLayout();
    }

    /**
     * Anchors the sheet to the bottom edge at full width and content height, with no padding.
     */
    private void setBottomLayout() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            this.show();
        }
    }


    @Override
    public void onClick(View v) {
        // With a listener set, OK closes the sheet whether or not a card was chosen, but the
        // listener fires only when a card was chosen.
        if (v.getId() == R.id.ok) {
            if (mOnRechargeClickListener != null) {
                if (chooseData != null) {
                    mOnRechargeClickListener.onClick(chooseData);
                }
                dismiss();

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
