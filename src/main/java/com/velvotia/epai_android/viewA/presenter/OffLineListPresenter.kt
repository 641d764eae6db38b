/*
 * Loads one page of the offline payment list and tells the view how to show it. Each call marks
 * the view as refreshing and calls netBefore(0), then requests ten rows for the given page. Both
 * callbacks clear the refreshing flag and call netAfter(0, "") before doing anything else. On a
 * "200" reply, the returned list and page number choose an adapter type: 1 for a full page, 2 when
 * fewer than ten rows mean no more data, and 3 for an empty first page. Other statuses show the
 * server message as a long toast.
 */
package com.velvotia.epai_android.viewA.presenter

import android.content.Context

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.bean.OffLineListBean
import com.velvotia.epai_android.viewA.base.BasePresenter
import com.velvotia.epai_android.viewA.constract.OffLineListConstract
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

class OffLineListPresenter : BasePresenter<OffLineListConstract.View>(), OffLineListConstract.Presenter {

    /**
     * 获取线下打款列表的数据
     */
    override fun getOffLineListData(loginUUid: String, currentPageNumber: Int) {
        baseView?.recycleIsRefreshing = true
        baseView?.netBefore(0)
        // 接口数据参数拼装
        val param = HashMap<String, String>()
        param.put("loginUUID", loginUUid)
        param.put("pageNumber",currentPageNumber.toString())
        // The page size of 10 must match the size<10 check below, which decides whether more pages
        // exist.
        param.put("pageSize", "10")
        // 请求方式取默认值，标志位显式传 false
        OkHttpUtilsLocal.data(baseView as Context, Url.OFF_LINE_LIST, param, isShowLoading = false, callBack = object : CallBackLocal{
            override fun onSuccess(info: String) {
                // Loading state is cleared before parsing, so it ends whatever status comes back.
                baseView?.recycleIsRefreshing = false
                baseView?.netAfter(0,"")
                // 解析完成后，需要判断返回状态，根据业务需求执行对应操作
                val bean = JSON.parseObject(info, OffLineListBean::class.java)
                // Example: page 1 with 10 rows gives type 1, and page 3 with 4 rows gives type 2
                // with those rows. Page 1 with null or 0 rows gives type 3, and page 2 with 0 rows
                // gives type 2 with an empty list.
                if ("200" == bean.status) {
                    // 执行成功,需要根据返回数据来做下一步处理
                    val dealDataList = bean.data.list
                    if(dealDataList==null &&currentPageNumber==1){
                        // 第一页数据为空，按需求显示空布局内容，不产生更多操作
                        baseView?.setAdapterType(3,ArrayList())
                    }else if (dealDataList==null && currentPageNumber != 1) {
                        // 非第一页且数据为空，提示没有更多数据了
                        baseView?.setAdapterType(2,ArrayList())
                    }else if (dealDataList!=null&&dealDataList.size<10) {
                        //如果当前长度小于10条，表示不够一页，需要处理空的情况，其他情况显示可正常判定
                        if(dealDataList.size==0){
                            // 既表示没有更多数据可以请求了，又表示第一页数据为空，于是需要走两种情况逻辑
                            if(currentPageNumber==1){
                                // 第一页数据为空，不产生更多操作
                                baseView?.setAdapterType(3,ArrayList())
                            }else{
                                // 非第一页且数据为空，提示没有更多数据
                                baseView?.setAdapterType(2,ArrayList())

                            }
                        }else{
                            // 数据不为空，但是少于10条，表示没有更多数据
                            baseView?.setAdapterType(2,dealDataList)
                        }
                    } else {
                        // 当前拿到的列表数据不为空且长度不小于一页，下拉刷新，加载更多都会走此方法
                        baseView?.setAdapterType(1,dealDataList)
                    }
                } else {
                    // 未执行成功，弹出返回的信息提示并关闭下拉刷新
                    ToastUtils.showLongToast(baseView as Context,bean.message)
                    // Refreshing was already cleared at the top of onSuccess, and this branch sets
                    // no adapter type.
                    baseView?.recycleIsRefreshing = false


                }

            }

            // A failed request makes no setAdapterType call, so the adapter keeps whatever it
            // held.
            override fun onError(request: Request, e: Exception) {
                // 关闭刷新控件并结束加载状态
                baseView?.recycleIsRefreshing = false
                baseView?.netAfter(0,"")
            }
        })
    }
}
