/*
 * Pairs a presenter that loads one page of offline list data for a login UUID with a view that
 * receives rows plus a type code and exposes its refreshing state.
 */
package com.velvotia.epai_android.viewA.constract

import com.velvotia.epai_android.bean.OffLineListBean
import com.velvotia.epai_android.viewA.base.BaseView
import com.velvotia.epai_android.viewA.base.IPresenter

class OffLineListConstract {

    interface Presenter : IPresenter<View> {
        fun getOffLineListData(loginUUid: String, currentPageNumber: Int)

    }

    interface View : BaseView {
        fun setAdapterType(type: Int, list: MutableList<OffLineListBean.DataBean.ListBean>)
        var recycleIsRefreshing: Boolean

    }

}
