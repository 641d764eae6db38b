/*
 * Holds integer codes for kinds of money movement as companion values, so callers can compare a
 * numeric state against named constants.
 */
package com.example.mycomponent.utils

class MoneyState {
    companion object {
        /**
         *      充值、提现、扣除罚金、退还罚金
         */
        val STATE_RECHARGE = 1
        val STATE_TIXIAN = 2
        val STATE_PAYPRO = 5
        val STATE_BACK_JIANMIAN = 7
        val STATE_PAY_WEIYUE = 8
        val STATE_PAY_WULIU = 9
        val STATE_BACK_WULIU = 11
        /**
         * 扣除保证金
         */
        val STATE_KOUCHU_BAOZHENGJIN = 12
        /**
         * 扣除转场保证金
         */
        val STATE_KOUCHU_ZHUANCHANGBAOZHENGJIN = 13
        /**
         * 扣除拍品保证金
         */
        val STATE_KOUCHU_PAIPINBAOZHENGJIN = 14
        /**
         * 扣除平台服务费
         */
        val STATE_KOUCHU_PINTAIFUWUFEI = 16
        /**
         * 999 sits well above the small codes, which skip 3, 4, 6, 10 and 15.
         */
        val STATE_OTHER = 999
    }
}
