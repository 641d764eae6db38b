/*
 * Shows a bottom sheet listing the products of one live session, loaded from Url.GET_LIVE_PRODUCT
 * with the live id, the stored login UUID and a page number. onViewCreated sizes the sheet, takes
 * its BottomSheetBehavior from the parent view, then runs initView to wire the list and read the
 * arguments, and initData to send the first request. pageNum is the shared paging state: load-more
 * increments it before requesting, refresh resets it to 1, and a failed request takes the
 * increment back. The first page replaces the list and looks up the product matching contentId to
 * set the title, expand the sheet and scroll; later pages are appended.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.bean.MallLiveProductBean
import com.velvotia.epai_android.fragment.adapter.MallLiveProductAdapter
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.squareup.okhttp.Request

class MallLiveProductDialog : BottomSheetDialogFragment() {
    private var mBehavior: BottomSheetBehavior<*>? = null
    var rootView: View? = null
    var loginUUid: String =""
    var liveId: String = ""
    var liveType: String = ""
    var merchantId: String = ""
    var contentId: String = ""
    /**
     * 1-based page index sent as "pageNum"; only page 1 replaces the adapter data, every other
     * page appends.
     */
    var pageNum = 1
    val mAdapter by lazy { MallLiveProductAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs here in onCreate.
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.mall_live_product_dialog, null)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the sheet to 85% of the screen height, e.g. a 2000 px tall screen gives 1700 px; if
        // the root has no layout params yet, the safe calls make this a no-op.
        rootView?.layoutParams?.height = (resources.displayMetrics.heightPixels * 0.85).toInt();

        val dialog = dialog
        val window = dialog?.window
        window?.setWindowAnimations(R.style.ActionSheetDialogAnimation)

        // BottomSheetBehavior.from expects the view whose layout params hold the sheet's behavior,
        // so the root's parent is used; with no parent this throws.
        val parent = rootView?.parent ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
        mBehavior = BottomSheetBehavior.from(parent as View)
        // initView must run first: it installs the adapter and reads contentId, which the
        // first-page search in initData compares against.
        initView()
        initData()
    }

    private fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = mAdapter
        // Calling toString on a nullable result turns a missing argument into the text "null", not
        // an empty string.
        liveType = arguments?.getString("liveType").toString()
        contentId = arguments?.getString("contentId").toString()
        mAdapter.contentId = contentId
        mAdapter.showCarBtn = true
        mAdapter.liveType = liveType

        requireView().findViewById<ImageView>(R.id.imgClose).setOnClickListener {
            dismiss()
        }
        // The pull-down gesture is disabled, so in practice only load-more calls into the listener
        // below.
        requireView().findViewById<SmartRefreshLayout>(R.id.swip).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.swip).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; onError decrements it again so a retry asks for
                // the same page.
                pageNum++
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                initData()
            }
        })

        // Only liveType "3" and "4" open anything; both send the tapped item's contentId as
        // "mallId" to the same action, differing only in the CC component name.
        mAdapter.setOnItemClickListener { data, view, i ->
            if (liveType == "3") {
                CC.obtainBuilder("cangbao")
                    .setContext(activity)
                    .setActionName("start_cangbao_item_dialog")
                    .addParam("mallId", data.contentId)
                    .addParam("commodityDetailSouce", "预展直播")
                    .addParam("liveUrl", "")
                    .addParam("isPortrait", true)
                    .build().call()
            }
            else if (liveType == "4") {
                CC.obtainBuilder("bjcangbao")
                    .setContext(activity)
                    .setActionName("start_cangbao_item_dialog")
                    .addParam("mallId", data.contentId)
                    .addParam("commodityDetailSouce", "预展直播")
                    .addParam("liveUrl", "")
                    .addParam("isPortrait", true)
                    .build().call()
            }
        }
    }

    /**
     * Ends both the refresh and the load-more animation; it looks the layout up through view?, so
     * it does nothing once the view is gone.
     */
    private fun finishLoading(success: Boolean) {
        view?.findViewById<SmartRefreshLayout>(R.id.swip)?.let {
            it.finishRefresh(success)
            it.finishLoadMore(success)
        }
    }

    private fun initData() {
        // Re-read on every request, so each page uses the current arguments and the currently
        // stored login UUID.
        liveId = arguments?.getString("liveId").toString()
        loginUUid = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        val map: MutableMap<String, String> = HashMap()
        map.put("loginUUID", loginUUid)
        map.put("liveId", liveId)
        map.put("pageNum", pageNum.toString())
        // With a page size of 1000, one page normally holds the whole list and load-more rarely
        // has a second page to fetch.
        map.put("pageSize", "1000")
        context?.let {
            // No request is sent while the fragment has no context.
            OkHttpUtilsLocal.data(it, Url.GET_LIVE_PRODUCT, map, OkHttpUtilsLocal.GET, false, object :
                CallBackLocal {
                override fun onSuccess(info: String) {
                    // Any exception here is caught and ends the loading states, including a parse
                    // error or requireView() after the view is gone.
                    try {
                        val base: NewBaseBean<MallLiveProductBean> = Gson().fromJson(
                            info,
                            object : TypeToken<NewBaseBean<MallLiveProductBean>?>() {}.type
                        )
                        if (base.status == 200) {
                            if (pageNum == 1) {
                                mAdapter.setNewData(base.data.shopList)
                                // 1-based position of the current product; list size when not found
                                var index=0;
                                var found=false
                                // Example: a match on the third item leaves index 3, so the title
                                // shows 3 over the total, the sheet is not expanded, and the list
                                // scrolls to position 2. With an empty contentId, index stays 0.
                                if (!TextUtils.isEmpty(contentId)) {
                                    for (item in base.data.shopList){
                                        index++
                                        if (contentId==item.contentId){
                                            found=true
                                            break
                                        }
                                    }
                                }
                                requireView().findViewById<TextView>(R.id.tvTitle).text = "全部商品 ${index}/${base.data.total}"
                                // Expands the sheet only when the current product lies beyond the
                                // third row, so it may be off screen at the collapsed height.
                                if (index>3){
                                    mBehavior?.state=BottomSheetBehavior.STATE_EXPANDED;
                                }
                                // Without a match, e.g. an empty contentId, the list scrolls to
                                // the top.
                                requireView().findViewById<RecyclerView>(R.id.recycle).smoothScrollToPosition(if (found) index - 1 else 0)
                            } else {
                                // An empty or null later page leaves the list unchanged.
                                if (base.data.shopList==null||base.data.shopList.isEmpty()){

                                }else{
                                    mAdapter.addData(base.data.shopList)
                                }
                            }
                            // While pages remain, load-more stays enabled; on the last page it is
                            // marked as having no more data. With totalPage 1, the first page
                            // already takes the else branch.
                            if (base != null && pageNum < base.data.totalPage ){
                                requireView().findViewById<SmartRefreshLayout>(R.id.swip).finishRefresh()
                                requireView().findViewById<SmartRefreshLayout>(R.id.swip).finishLoadMore(true)
                            }else{
                                requireView().findViewById<SmartRefreshLayout>(R.id.swip).finishRefresh()
                                requireView().findViewById<SmartRefreshLayout>(R.id.swip).finishLoadMore(true)
                                requireView().findViewById<SmartRefreshLayout>(R.id.swip).finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            // For a non-200 status, only the server message is shown; this branch
                            // does not call finishRefresh or finishLoadMore.
                            ToastUtils.showShortToast(context, base.message)
                        }
                    } catch (e: Exception) {
                        finishLoading(false)
                    }
                }

                // A failure keeps pageNum at 1 for the first page; for later pages it returns to
                // the last page that loaded.
                override fun onError(request: Request, e: Exception) {
                    if (pageNum > 1) {
                        pageNum--
                    }
                    finishLoading(false)
                }
            })
        }

    }

}
