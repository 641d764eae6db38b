/*
 * Shows a two-column, paged product grid for one class, loaded through CbHomeModel's product list
 * or, when a merchantId was passed, through CbShopModel's shop products. Both view models publish
 * a ProductListBean into LiveData observed here. tabViewPageData replaces the list on page 1 or
 * appends later pages, then sets the refresh layout's load-more state from totalPage. pageNum,
 * orderType and the price and tag filters are shared fields: sort clicks, onRefresh and filter
 * events from the bus reset pageNum to 1 before requesting, and load-more increments it.
 */
package com.velrifen.bjcangbao.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.adapter.BjCbProductAdapter
import com.velrifen.bjcangbao.bean.EventRefreshLoadMoreBean
import com.velrifen.bjcangbao.bean.ProductListBean
import com.velrifen.bjcangbao.bean.ScreenTypeBean
import com.velrifen.bjcangbao.mall.BjCbProductDetailActivity
import com.velrifen.bjcangbao.model.CbShopModel
import com.velrifen.bjcangbao.vm.CbHomeModel
import com.example.base.base.BaseFragment
import com.example.base.utils.ToastUtils

import kotlinx.android.synthetic.main.layout_product_list_bj.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductListFragment : BaseFragment() {
    private val TAG = "111111111111111111111"
    /**
     * Lazy so the adapter is built on first use at the adapter assignment, after typeClass has
     * been read from the arguments; built earlier it would get the empty default.
     */
    private val productAdapter: BjCbProductAdapter by lazy {
        BjCbProductAdapter(typeClass)
    }
    /**
     * One-based page index sent with every request; the page size sent is always "10".
     */
    private var pageNum: Int = 1
    private var typeClass = ""
    private var exhibitionId = ""
    private var source = ""
    private var tagType = ""
    private var maxPrice = ""
    private var minPrice = ""
    /**
     * Sort code sent to getProductList: "1" is the default, "3" and "-3" are the two price orders,
     * "2" and "-2" the two time orders, cycled by the sort buttons.
     */
    private var orderType = "1"
    private var merchantId = ""

    var cbHomeModel: CbHomeModel? = null
    private var cbShopBean: ProductListBean? = null
    private var cbShopModel: CbShopModel? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_product_list_bj
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when an object registers twice, and onCreate has usually registered
        // already; this check only registers again when the view is recreated after onDestroyView
        // unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // start() puts all four keys; a missing key would become the text "null" through toString,
        // not an empty string, and a "null" merchantId would take the shop branch.
        typeClass = arguments?.getString("typeClass").toString()
        source = arguments?.getString("source").toString()
        exhibitionId = arguments?.getString("exhibitionId").toString()
        merchantId = arguments?.getString("merchantId").toString()

        var layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // Stops the staggered layout from shifting items between the two columns to close gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        recyclerView_list.adapter = productAdapter
        recyclerView_list.layoutManager = layoutManager
        // Load-more asks for the next page with the current sort and filters. cbHomeModel is read
        // only when the listener fires, so it is assigned by then even though that happens further
        // down.
        srf_lpl_smart.setOnLoadMoreListener {
            pageNum++
            getContext()?.let {
                if (merchantId.isEmpty()) {
                    cbHomeModel?.apply {
                        getProductList(
                            it, typeClass, "10", pageNum.toString(), orderType,
                            minPrice = minPrice, maxPrice = maxPrice, tagType = tagType, exhibitionId = exhibitionId
                        )
                    }

                } else {
                    // Shop pages go through loadShopDetail, which reads the already incremented
                    // pageNum.
                    loadShopDetail(it)
                }
            }
        }
        productAdapter.setOnItemClickListener { data, _, _ ->
            var intent = Intent(activity, BjCbProductDetailActivity::class.java)
            // The detail screen gets the item's content_id under the key "mallId".
            intent.putExtra("mallId", data.content_id)
            startActivity(intent)
        }
        // Both view models must exist before the first request below and before the observers are
        // attached.
        cbHomeModel = ViewModelProviders.of(this).get(CbHomeModel::class.java)
        cbShopModel = ViewModelProviders.of(this).get(CbShopModel::class.java)
        // First page: with no merchantId the home list is asked with only class, size, page and
        // exhibition; otherwise the shop list is used. With no context attached nothing is
        // requested.
        getContext()?.let {
            if (merchantId.isEmpty()) {

                cbHomeModel?.apply {
                    getProductList(it, typeClass, "10", pageNum.toString(), exhibitionId = exhibitionId)
                }
            } else {
                loadShopDetail(it)
            }
        }

        cbHomeModel?.productListBean?.observe(viewLifecycleOwner, Observer<ProductListBean?> { listBean ->
            Log.d(TAG, "onViewCreated: " + listBean)
            // On a null result a toast shows and the list stays as it was. The indicators are
            // finished and the page number of a failed load-more is stepped back.
            if (listBean == null) {
                if (pageNum > 1) pageNum--
                srf_lpl_smart.finishRefresh()
                srf_lpl_smart.finishLoadMore()
                ToastUtils.showShortToast(activity, "数据错误")
            } else {
                cbShopBean = listBean
                tabViewPageData(listBean)
            }
        })
        // Shop results reuse tabViewPageData, so paging and no-more-data handling match the home
        // path.
        cbShopModel!!.shopModel.observe(viewLifecycleOwner, Observer<ProductListBean?> { listBean ->
            if (listBean == null) {
                ToastUtils.showShortToast(activity, "数据错误")
            } else {
                cbShopBean = listBean
                tabViewPageData(listBean)
            }
        })

        // source picks the sort bar: "1" shows the conditions group without the time sort, "2"
        // shows it with the time sort, and any other value hides all of it.
        if (source == "1") {
            view.findViewById<Group>(R.id.group_lpl_condition).visibility = View.VISIBLE
            view.findViewById<View>(R.id.view_lpl_time).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_lpl_time).visibility =
                View.GONE
            view.findViewById<ImageView>(R.id.iv_lpl_time).visibility =
                View.GONE
        } else if (source == "2") {
            view.findViewById<Group>(R.id.group_lpl_condition).visibility = View.VISIBLE
            view.findViewById<View>(R.id.view_lpl_time).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_lpl_time).visibility =
                View.VISIBLE
            view.findViewById<ImageView>(R.id.iv_lpl_time).visibility =
                View.VISIBLE
        } else {
            view.findViewById<Group>(R.id.group_lpl_condition).visibility = View.GONE
            view.findViewById<View>(R.id.view_lpl_time).visibility = View.GONE
            view.findViewById<TextView>(R.id.tv_lpl_time).visibility =
                View.GONE
            view.findViewById<ImageView>(R.id.iv_lpl_time).visibility =
                View.GONE
        }

        view?.findViewById<View>(R.id.view_lpl_price)?.setOnClickListener {
            // Leaving a time sort starts the price cycle from the default. For example, orderType
            // "-2" becomes "1" and this click then sets "3"; the time icon is reset to match.
            if (orderType == "2" || orderType == "-2") {
                orderType = "1"
            }
            view.findViewById<ImageView>(R.id.iv_lpl_time)
                .setImageResource(R.mipmap.icon_price_default)

            // Each click steps 1 → 3 → -3 → 1, with the icons up-down, down-up, then default.
            when (orderType) {
                "1" -> {
                    view.findViewById<ImageView>(R.id.iv_lpl_price)
                        .setImageResource(R.mipmap.icon_price_up_down)
                    orderType = "3"
                }
                "3" -> {
                    view.findViewById<ImageView>(R.id.iv_lpl_price)
                        .setImageResource(R.mipmap.icon_price_down_up)
                    orderType = "-3"
                }
                "-3" -> {
                    view.findViewById<ImageView>(R.id.iv_lpl_price)
                        .setImageResource(R.mipmap.icon_price_default)
                    orderType = "1"
                }
            }
            // A new sort restarts at page 1, so the result replaces the list instead of being
            // appended.
            pageNum = 1
            Log.d(TAG, "tabViewPageData: " + orderType + " " + typeClass)
            getContext()?.let {
                cbHomeModel?.apply {
                    getProductList(
                        it, typeClass, "10", pageNum.toString(),
                        orderType, minPrice, maxPrice, tagType, exhibitionId = exhibitionId
                    )
                }
            }
        }
        view?.findViewById<View>(R.id.view_lpl_time)?.setOnClickListener {
            view?.findViewById<ImageView>(R.id.iv_lpl_price)
                ?.setImageResource(R.mipmap.icon_price_default)
            // Mirror of the price button: a price sort is reset to "1", then clicks step 1 → 2 →
            // -2 → 1, while the price icon shows default.
            if (orderType == "3" || orderType == "-3") {
                orderType = "1"
            }
            when (orderType) {
                "1" -> {
                    view.findViewById<ImageView>(R.id.iv_lpl_time)
                        .setImageResource(R.mipmap.icon_price_up_down)
                    orderType = "2"
                }
                "2" -> {
                    view.findViewById<ImageView>(R.id.iv_lpl_time)
                        .setImageResource(R.mipmap.icon_price_down_up)
                    orderType = "-2"
                }
                "-2" -> {
                    view.findViewById<ImageView>(R.id.iv_lpl_time)
                        .setImageResource(R.mipmap.icon_price_default)
                    orderType = "1"
                }
            }
            pageNum = 1
            Log.d(TAG, "tabViewPageData: " + orderType + " " + typeClass)
            getContext()?.let {
                cbHomeModel?.apply {
                    getProductList(
                        it, typeClass, "10", pageNum.toString(),
                        orderType, minPrice, maxPrice, tagType, exhibitionId = exhibitionId
                    )
                }
            }
        }
        // Opens the filter screen for the current class; new filters are applied in update().
        view?.findViewById<View>(R.id.view_lpl_screen)?.setOnClickListener {
            ScreeningConditionsActivity.start(getContext(), typeClass)
        }
    }

    /**
     * Builds the shop request from the current class, merchant and pageNum, always ten per page;
     * the result arrives through the shopModel observer.
     */
    private fun loadShopDetail(it: Context) {
        var params = HashMap<String, String>()
        params["classId"] = typeClass
        params["merchantId"] = merchantId
        params["pageSize"] = "10"
        params["pageNumber"] = pageNum.toString()
        cbShopModel!!.shopProduct(params, it)
    }

    override fun onFirstUserVisible() {

    }

    private fun tabViewPageData(listBean: ProductListBean) {
        // The refresh indicator is finished for every result, and a "finishRefresh" event is
        // posted on the bus for other subscribers.
        srf_lpl_smart.finishRefresh()
        var eventRefreshLoadMoreBean = EventRefreshLoadMoreBean()
        eventRefreshLoadMoreBean.refreshStatus = "finishRefresh"
        EventBus.getDefault().post(eventRefreshLoadMoreBean)

        if (pageNum == 1) {
            // Page 1 replaces the adapter data; a null pageList leaves the old items in place.
            listBean.result?.pageList?.apply { productAdapter.setNewData(listBean.result.pageList) }
            srf_lpl_smart.finishLoadMore()
        } else {
            // A null result or pageData counts as no more pages. A page beyond totalPage appends
            // nothing and stops loading.
            if (pageNum <= listBean.result?.pageData?.totalPage ?: 0) {
                listBean.result.pageList?.apply {
                    productAdapter.addData(listBean.result.pageList)
                    productAdapter.notifyDataSetChanged()
                }
                srf_lpl_smart.finishLoadMore()
            } else {
                srf_lpl_smart.finishLoadMoreWithNoMoreData()
            }
        }
        // Runs for every page, so reaching the last page also ends load-more. Example: with
        // totalPage 3 and pageNum 3 the page is appended and then no more data is marked; a
        // missing pageData counts as 0, so page 1 is then final as well.
        if (pageNum >= listBean.result?.pageData?.totalPage ?: 0) {
            srf_lpl_smart.finishLoadMoreWithNoMoreData()
        }
    }

    companion object {
        val REQUEST_CODE_SCREEN = 1

        /**
         * Builds the fragment with the four string arguments read in onViewCreated; exhibitionId
         * defaults to empty.
         */
        fun start(
            typeClass: String,
            merchantId: String,
            source: String,
            exhibitionId: String = ""
        ): ProductListFragment {
            val fragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString("typeClass", typeClass)
            bundle.putString("exhibitionId", exhibitionId)
            bundle.putString("merchantId", merchantId)
            bundle.putString("source", source)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onCreate or onViewCreated, so bus events stop reaching
        // the fragment once its view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * This restarts at page 1 with the given classId, kept for later pages, and the kept sort,
     * filters and exhibition, so the result replaces the list.
     */
    fun onRefresh(classId: String) {
        typeClass = classId
        pageNum = 1
        // Without an attached context nothing is requested, though typeClass and pageNum are
        // already changed.
        getContext()?.let {
            cbHomeModel?.apply {
                getProductList(it, typeClass, "10", pageNum.toString(), orderType, minPrice, maxPrice, tagType, exhibitionId)
            }
        }
    }

    /**
     * Receives ScreenTypeBean events on the main thread, which the refresh layout calls below
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(bean: ScreenTypeBean) {
        // The filters are stored so later pages, sort clicks and onRefresh keep sending them.
        tagType = bean.tagType
        minPrice = bean.minPrice
        maxPrice = bean.maxPrice
        Log.d(TAG, "update: " + bean.tagType + "  " + bean.minPrice + "  " + bean.maxPrice)
        pageNum = 1
        // Clears a no-more-data state left from the previous result, so load-more works again for
        // the new filter.
        srf_lpl_smart.setNoMoreData(false)
        getContext()?.let {
            cbHomeModel?.apply {
                getProductList(
                    it, typeClass, "10", pageNum.toString(),
                    orderType, bean.minPrice, bean.maxPrice, bean.tagType, exhibitionId
                )
            }
        }

    }
}
