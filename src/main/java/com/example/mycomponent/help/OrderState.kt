/*
 * Defines integer order-state codes and maps some of them to display labels. The codes fall into
 * groups by prefix: TRUST_ codes together with CANCLE, CLOSE and WEIJINGDE use 0 to 6, DAIJIESUAN
 * codes use 8 to 10, DAIBUKUAN codes use 12 to 16, WULIU_ codes use 20 to 28, and END is 30. The
 * get functions return the same constants through plain methods. getStateTxt gives labels only for
 * the WULIU_ codes and END, and it uses confirmState for just two of them.
 */
package com.example.mycomponent.help

class OrderState {

    /**
     * The values are not contiguous: 7, 11, 13, 17 to 19 and 29 are unassigned. Code that checks
     * whether a state falls in a numeric range between groups must allow for these gaps.
     */
    companion object {
        /*订单状态*/
        const val TRUST_SURE_TO = 0 // 待确认委托

        const val TRUST_SURE_ING = 1 // 委托确认中

        const val TRUST_SURE_ED = 2 // 已委托

        const val TRUST_FAIL = 3         // 委托失败

        const val CANCLE = 4         //已撤销

        const val CLOSE = 5        // 已关闭

        const val WEIJINGDE = 6        // 未竞得
        /*  结算状态*/
        /*   待结算*/
        const val DAIJIESUAN = 8         //待结算

        const val DAIJIESUAN_SUP_TO = 9          // 待供应商结算

        const val DAIJIESUAN_SUP_ED = 10         // 供应商已结算

        /*  代补款*/
        const val DAIBUKUAN = 12         // 待补款

        const val DAIBUKUAN_CHAOSHI = 14    //已超时

        const val DAIBUKUAN_WEIYUE_CLOSE = 15 //已到期

        const val DAIBUKUAN_WEIYUE_HUAI = 16

        /*   物流订单状态*/
        const val WULIU_SHOUHUOFANGSHI = 20   // 待确认收货方式

        const val WULIU_FEIYONGHESUAN = 21      // 物流费用核算中

        const val WULIU_ZHIFUFEIYONG = 22      // 待支付物流费

        const val WULIU_DAIFAHUO = 23          // 待发货

        const val WULIU_ZITICHECK = 24          // 自提审核

        const val WULIU_DAIXIANCHANGFAHUO = 25 // 待现场提货

        const val WULIU_DAISHOUHUO = 26      // 待收货

        const val WULIU_WULIUCHECK_FAIL = 27      // 物流审核失败

        const val WULIU_ZITICHECK_FAIL = 28      // 自提审核失败

        const val END = 30      // 已完成
        /**
         * The codes are constants; these getters read the same values.
         */
        fun getTRUST_SURE_TO(): Int {
            return TRUST_SURE_TO
        }

        fun getTRUST_SURE_ING(): Int {
            return TRUST_SURE_ING
        }

        fun getTRUST_SURE_ED(): Int {
            return TRUST_SURE_ED
        }

        fun getTRUST_FAIL(): Int {
            return TRUST_FAIL
        }

        fun getCANCLE(): Int {
            return CANCLE
        }

        fun getCLOSE(): Int {
            return CLOSE
        }

        fun getWEIJINGDE(): Int {
            return WEIJINGDE
        }

        fun getDAIJIESUAN(): Int {
            return DAIJIESUAN
        }

        fun getDAIJIESUAN_SUP_TO(): Int {
            return DAIJIESUAN_SUP_TO
        }

        fun getDAIJIESUAN_SUP_ED(): Int {
            return DAIJIESUAN_SUP_ED
        }

        fun getDAIBUKUAN(): Int {
            return DAIBUKUAN
        }

        fun getDAIBUKUAN_CHAOSHI(): Int {
            return DAIBUKUAN_CHAOSHI
        }

        fun getDAIBUKUAN_WEIYUE_CLOSE(): Int {
            return DAIBUKUAN_WEIYUE_CLOSE
        }

        fun getDAIBUKUAN_WEIYUE_HUAI(): Int {
            return DAIBUKUAN_WEIYUE_HUAI
        }

        fun getWULIU_SHOUHUOFANGSHI(): Int {
            return WULIU_SHOUHUOFANGSHI
        }

        fun getWULIU_FEIYONGHESUAN(): Int {
            return WULIU_FEIYONGHESUAN
        }

        fun getWULIU_ZHIFUFEIYONG(): Int {
            return WULIU_ZHIFUFEIYONG
        }

        fun getWULIU_DAIFAHUO(): Int {
            return WULIU_DAIFAHUO
        }

        fun getWULIU_ZITICHECK(): Int {
            return WULIU_ZITICHECK
        }

        fun getWULIU_DAIXIANCHANGFAHUO(): Int {
            return WULIU_DAIXIANCHANGFAHUO
        }

        fun getWULIU_DAISHOUHUO(): Int {
            return WULIU_DAISHOUHUO
        }

        fun getWULIU_WULIUCHECK_FAIL(): Int {
            return WULIU_WULIUCHECK_FAIL
        }

        fun getWULIU_ZITICHECK_FAIL(): Int {
            return WULIU_ZITICHECK_FAIL
        }

        fun getEND(): Int {
            return END
        }

        /**
         * The when compares by value. A null state matches no branch and falls through to the
         * empty string. So does every code outside the WULIU_ group and END, such as TRUST_SURE_TO
         * or DAIJIESUAN, so callers get blank text for those states.
         */
        fun getStateTxt(state: Int?, confirmState: Int?): String {
            return when (state) {
                WULIU_FEIYONGHESUAN -> {
                    // Only a confirmState of exactly 2 selects the first label. Null or any other
                    // value, such as 1, selects the second label.
                    if (confirmState == 2) "物流费用核算中"
                    else "待完善物流信息"
                }
                WULIU_ZHIFUFEIYONG -> "待支付物流费"
                WULIU_DAIFAHUO -> "待发货"
                WULIU_ZITICHECK -> {
                    // Uses the same rule as WULIU_FEIYONGHESUAN: only a confirmState of 2 gives
                    // the first label, and any other value, including null, gives the second.
                    if (confirmState == 2) "自提待审核"
                    else "待完善自提信息"

                }
                WULIU_DAIXIANCHANGFAHUO -> "待现场提货"
                WULIU_DAISHOUHUO -> "待收货"
                WULIU_WULIUCHECK_FAIL -> "物流审核失败"
                WULIU_ZITICHECK_FAIL -> "自提审核失败"
                WULIU_SHOUHUOFANGSHI -> "待确认收货方式"
                END -> "已完成"
                else -> ""
            }
        }
    }
}
