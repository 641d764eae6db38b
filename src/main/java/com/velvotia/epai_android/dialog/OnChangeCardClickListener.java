package com.velvotia.epai_android.dialog;

import com.velvotia.epai_android.bean.RefundAmountBean;

/**
 * Callback that passes one refund card bean to its handler.
 */
public interface OnChangeCardClickListener {
    void onClick(RefundAmountBean.AuthPayChannelBean.RefundCardsBean cardBean);
}
