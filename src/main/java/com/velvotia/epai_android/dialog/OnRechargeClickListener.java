package com.velvotia.epai_android.dialog;

import com.velvotia.epai_android.bean.RechargePay;

/**
 * Callback that hands one bank card bean to its handler.
 */
public interface OnRechargeClickListener {
    void onClick(RechargePay.BankCardListBean cardBean);
}
