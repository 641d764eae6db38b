/*
 * Shows refund bank cards in a bottom sheet for picking one withdrawal card. The constructor makes
 * sure a card is marked chosen, choosing the first when none is, and the item click handler keeps
 * a single card chosen and records it in chooseData. showDialog stores the listener and shows the
 * window; the OK button passes chooseData to that listener and dismisses.
 */
package com.velvotia.epai_android.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import com.velvotia.epai_android.adapter.CashCardAdapter;
import com.velvotia.epai_android.bean.RefundAmountBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DialogChangeCard extends Dialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView tvOk;
    private OnOkListener okListener;
    Activity context;
    /**
     * The caller's list is handed to the adapter and changed in place through setChoose, so the
     * choice marks stay on the caller's card objects after the dialog closes.
     */
    private List<RefundAmountBean.AuthPayChannelBean.RefundCardsBean> bankCardList;
    private boolean checkFlag = false;
    private double currentMoney;
    private TextView tv_title;
    /**
     * Set only by a tap, so a card marked chosen at construction is not passed on until the user
     * taps a row.
     */
    private RefundAmountBean.AuthPayChannelBean.RefundCardsBean chooseData = null;
    private OnChangeCardClickListener mOnChangeCardClickListener;

    public DialogChangeCard(Activity context, List<RefundAmountBean.AuthPayChannelBean.RefundCardsBean> bankCardList) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        this.bankCardList = bankCardList;
        this.currentMoney = currentMoney;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recharge_pay, null);
        recyclerView = view.findViewById(R.id.recycleview);
        tv_title = view.findViewById(com.example.base.R.id.tv_title);
        tv_title.setText("请选择提现银行卡");
        // checkFlag becomes true when any card is already chosen; several chosen cards are left as
        // they are.
        for (int i = 0; i < bankCardList.size(); i++) {
            if (bankCardList.get(i).isChoose()) {
                checkFlag = true;
            }
        }
        if (!checkFlag) {
            // An empty list selects nothing; otherwise the first card is marked chosen, though
            // chooseData stays null.
            if (bankCardList.size() > 0) {
                bankCardList.get(0).setChoose(true);
            }
        }
        tvOk = view.findViewById(R.id.ok);
        tvOk.setOnClickListener(this);
        initRecycleView(bankCardList);
        setContentView(view);
    }

    private void initRecycleView(final List<RefundAmountBean.AuthPayChannelBean.RefundCardsBean> bankCardList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final CashCardAdapter adapter = new CashCardAdapter(context, bankCardList);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped position chosen and every other card not chosen, so exactly one
                // card is chosen after any tap.
                for (int i = 0; i < bankCardList.size(); i++) {
                    if (i == position) {
                        bankCardList.get(i).setChoose(true);
                    } else {
                        bankCardList.get(i).setChoose(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                chooseData = bankCardList.get(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * 显示自定义Dialog
     */
    public void showDialog(OnChangeCardClickListener mOnChangeCardClickListener) {
        this.mOnChangeCardClickListener = mOnChangeCardClickListener;
        setBottomLayout();
    }

    // 设置底部显示
    private void setBottomLayout() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            // Zero padding, full width, content height and bottom gravity anchor the sheet to the
            // screen edge.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            this.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                // With no listener nothing happens and the dialog stays open; with a listener but
                // no tapped card it dismisses without calling back.
                if (mOnChangeCardClickListener != null) {
                    if (chooseData != null) {
                        mOnChangeCardClickListener.onClick(chooseData);
                    }
                    dismiss();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
