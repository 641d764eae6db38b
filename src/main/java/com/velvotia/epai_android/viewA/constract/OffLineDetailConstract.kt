/*
 * Groups the presenter and view contracts for the offline detail screen. The presenter issues
 * history, bank list and commit requests, and the view receives history rows, bank rows and commit
 * success.
 */
package com.velvotia.epai_android.viewA.constract

import com.velvotia.epai_android.bean.OffLineBankListBean
import com.velvotia.epai_android.bean.OffLineDetailHistoryBean
import com.velvotia.epai_android.viewA.base.BaseView
import com.velvotia.epai_android.viewA.base.IPresenter

class OffLineDetailConstract {

    interface Presenter : IPresenter<View> {
        fun getHistoryOffLine(param: Map<String, String>)
        fun getBanList()
        fun commitOffLine(param: Map<String, String>)

    }

    interface View : BaseView {
        /**
         * The history list may be null, so implementations must handle that case.
         */
        fun dealCommitHistory(list: List<OffLineDetailHistoryBean.DataBean>?)
        fun dealBankListData(list: List<OffLineBankListBean.DataBean>)
        fun commitSuccess()

    }

}
