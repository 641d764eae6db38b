/*
 * Shows a two-column grid of products, fetched ten per page either from CbHomeModel when
 * merchantId is empty or from CbShopModel for a merchant. The arguments written by start() are
 * read in onViewCreated. pageNum, orderType and the filter fields are state shared by every
 * request path. Responses from both view models' LiveData go through tabViewPageData, which
 * replaces the list on page 1, appends on later pages and stops the refresh layout's indicators.
 * The price and time headers cycle orderType, a ScreenTypeBean event from EventBus sets filters,
 * and onRefresh reloads page 1; each of these restarts at page 1.
 */
package com.velrifen.cangbao.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velrifen.cangbao.R
import com.velrifen.cangbao.adapter.ProductAdapter
import com.velrifen.cangbao.bean.EventRefreshLoadMoreBean
import com.velrifen.cangbao.bean.ProductListBean
import com.velrifen.cangbao.bean.ScreenTypeBean
import com.velrifen.cangbao.mall.CbProductDetailActivity
import com.velrifen.cangbao.model.CbShopModel
import com.velrifen.cangbao.vm.CbHomeModel
import com.example.base.base.BaseFragment
import com.example.base.utils.ToastUtils
import kotlinx.android.synthetic.main.layout_product_list.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * 商品列表
 */
class ProductListFragment : BaseFragment() {
    private val TAG = "111111111111111111111"
    /**
     * Lazy, so the adapter is first built in onViewCreated, after typeClass has been read from the
     * arguments; built earlier, it would get the empty initial value.
     */
    private val productAdapter by lazy { ProductAdapter(typeClass) }
    /**
     * 1-based page index. Sort, filter and onRefresh reset it to 1, load-more raises it, and a
     * null shop response lowers it again.
     */
    private var pageNum = 1
    /**
     * Filter values are set only by update() from a ScreenTypeBean. They stay empty until the
     * first event and are sent with every home-model request that takes filters.
     */
    private var tagType:String= ""
    private var  maxPrice = ""
    private var  minPrice = ""
    var cbHomeModel: CbHomeModel?= null
    /**
     * Holds the last non-null response from either model.
     */
    private var cbShopBean: ProductListBean?= null
    private var cbShopModel: CbShopModel?= null
    private var typeClass = ""
    private var exhibitionId = ""
    private var source = ""
    /**
     * "3"/"-3" come from the price header and "2"/"-2" from the time header, so only one header's
     * sort is active at a time.
     */
    private var orderType = "1" //1 默认

    private var merchantId = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_product_list
    }

    companion object {
        val REQUEST_CODE_SCREEN = 0X01
        /**
         * The bundle keys must match those read in onViewCreated; exhibitionId defaults to empty.
         */
        fun start(typeClass: String, merchantId:String, source:String,exhibitionId: String = ""): ProductListFragment {
            val productListFragment = ProductListFragment()
            val bundle = Bundle()
            bundle.putString("typeClass", typeClass) //分类
            bundle.putString("exhibitionId", exhibitionId)
            bundle.putString("merchantId", merchantId) //商铺详情
            bundle.putString("source", source) //跳转来源
            productListFragment.arguments = bundle
            return productListFragment
        }
    }

    override fun onFirstUserVisible() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate already registers, so this guard avoids a second registration. It re-registers
        // when the view is recreated after onDestroyView has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        typeClass = arguments?.getString("typeClass").toString()
        source = arguments?.getString("source").toString()
        exhibitionId = arguments?.getString("exhibitionId").toString()
        merchantId = arguments?.getString("merchantId").toString()

        // GAP_HANDLING_NONE keeps items from being moved between the two columns after layout.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE //禁止动态排版
        requireView().recyclerView_list.adapter = productAdapter
        requireView().recyclerView_list.layoutManager = staggeredGridLayoutManager
        //加载
        requireView().srf_lpl_smart.setOnLoadMoreListener {
            // The page is raised before the request; in the shop path, the shop observer lowers it
            // again if the response is null.
            pageNum += 1
            context?.let {
                // An empty merchantId loads from the home model with the current sort and filters;
                // otherwise the merchant's products for this class are loaded.
                if(merchantId.isEmpty()){
                    cbHomeModel?.getProductList(
                        it,
                        typeClass,
                        "10",
                        pageNum.toString(),
                        orderType,
                        minPrice = minPrice,
                        maxPrice = maxPrice,
                        tagType = tagType,
                        exhibitionId = exhibitionId
                    )
                }else{
                    loadShopDetail(it)
                }

            }
        }
        // Opens the detail screen, passing the clicked item's mall_id under "mallId".
        productAdapter.setOnItemClickListener { item, _, _ ->
            val intent = Intent(activity, CbProductDetailActivity::class.java)
            intent.putExtra("mallId", item.mall_id)
            startActivity(intent)
        }
        //商品列表
        cbHomeModel = ViewModelProviders.of(this)[CbHomeModel::class.java]
        cbShopModel = ViewModelProviders.of(this)[CbShopModel::class.java]
        context?.let {
            if(merchantId.isEmpty()){
                // The first page-1 home request sends only class, page size, page and exhibition
                // id.
                cbHomeModel?.getProductList(
                    it,
                    typeClass,
                    "10",
                    pageNum.toString(),
                    exhibitionId = exhibitionId
                )
            }else{
                loadShopDetail(it)
            }
        }
        // Observing with viewLifecycleOwner drops the observer with the view. Unlike the shop
        // observer, a null response here only shows a toast.
        cbHomeModel?.productListBean?.observe(viewLifecycleOwner, Observer { productListBean ->
            Log.d(TAG, "onViewCreated: " + productListBean)
            if (productListBean == null) {
                ToastUtils.showShortToast(activity, "数据错误")
            } else {
                cbShopBean = productListBean
                tabViewPageData(productListBean)
            }
        })
        cbShopModel!!.shopModel.observe(viewLifecycleOwner, Observer { productListBean ->
            if (productListBean == null) {
                // Lowers the page raised by load-more, never below 1, and ends both indicators so
                // the layout does not stay stuck loading.
                if (pageNum > 1) pageNum--
                requireView().srf_lpl_smart.finishRefresh()
                requireView().srf_lpl_smart.finishLoadMore()
                ToastUtils.showShortToast(activity, "数据错误")
            } else {
                cbShopBean = productListBean
                tabViewPageData(productListBean)
            }
        })

        // Source "1" shows the condition bar without the time header, "2" shows the bar with the
        // time header, and any other value hides the whole bar.
        if (source == "1"){
            requireView().group_lpl_condition.visibility = View.VISIBLE
            requireView().view_lpl_time.visibility = View.GONE
            requireView().tv_lpl_time.visibility = View.GONE
            requireView().iv_lpl_time.visibility = View.GONE
        }else if (source == "2"){
            requireView().group_lpl_condition.visibility = View.VISIBLE
            requireView().view_lpl_time.visibility = View.VISIBLE
            requireView().tv_lpl_time.visibility = View.VISIBLE
            requireView().iv_lpl_time.visibility = View.VISIBLE
        }else{
            requireView().group_lpl_condition.visibility = View.GONE
            requireView().view_lpl_time.visibility = View.GONE
            requireView().tv_lpl_time.visibility = View.GONE
            requireView().iv_lpl_time.visibility = View.GONE
        }

        requireView().view_lpl_price.setOnClickListener {
            // Leaving time sort restarts the price cycle 1 → 3 → -3 → 1. For example, "-2" is
            // reset to "1" and then becomes "3" with the up-down icon.
            if(orderType == "2" || orderType == "-2"){
                orderType = "1"
            }
            requireView().iv_lpl_time.setImageResource(R.mipmap.icon_price_default)
            when (orderType) {
                "1" -> {
                    requireView().iv_lpl_price.setImageResource(R.mipmap.icon_price_up_down)
                    orderType = "3"
                }
                "3" -> {
                    requireView().iv_lpl_price.setImageResource(R.mipmap.icon_price_down_up)
                    orderType = "-3"
                }
                "-3" -> {
                    requireView().iv_lpl_price.setImageResource(R.mipmap.icon_price_default)
                    orderType = "1"
                }
            }
            // Going back to page 1 makes tabViewPageData replace the list rather than append.
            // These header requests always go to the home model, even when merchantId is set.
            pageNum = 1
            Log.d(TAG, "tabViewPageData: $orderType $typeClass")
            context?.let {
                cbHomeModel?.getProductList(
                    it,
                    typeClass,
                    "10",
                    pageNum.toString(),
                    orderType,
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    tagType = tagType,
                    exhibitionId = exhibitionId
                )
            }
        }

        requireView().view_lpl_time.setOnClickListener {
            requireView().iv_lpl_price.setImageResource(R.mipmap.icon_price_default)
            // Leaving price sort restarts the time cycle 1 → 2 → -2 → 1, and the price icon is
            // reset to its default above.
            if(orderType == "3" || orderType == "-3"){
                orderType = "1"
            }
            when (orderType) {
                "1" -> {
                    requireView().iv_lpl_time.setImageResource(R.mipmap.icon_price_up_down)
                    orderType = "2"
                }
                "2" -> {
                    requireView().iv_lpl_time.setImageResource(R.mipmap.icon_price_down_up)
                    orderType = "-2"
                }
                "-2" -> {
                    requireView().iv_lpl_time.setImageResource(R.mipmap.icon_price_default)
                    orderType = "1"
                }
            }
            pageNum = 1
            Log.d(TAG, "tabViewPageData: $orderType $typeClass")
            context?.let {
                cbHomeModel?.getProductList(
                    it,
                    typeClass,
                    "10",
                    pageNum.toString(),
                    orderType,
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    tagType = tagType,
                    exhibitionId = exhibitionId
                )
            }
        }

        // The chosen conditions come back as a ScreenTypeBean event handled by update().
        requireView().view_lpl_screen.setOnClickListener { ScreeningConditionsActivity.start(context, typeClass) }
    }

    /**
     * it is the Context. The request uses the current pageNum, so callers set the page before
     * calling.
     */
    private fun loadShopDetail(it: Context) {
        val map = HashMap<String, String>()
        map["classId"] = typeClass
        map["merchantId"] = merchantId
        map["pageSize"] = "10"
        map["pageNumber"] = pageNum.toString()
        cbShopModel!!.shopProduct(map, it)
    }

    private fun tabViewPageData(productListBean: ProductListBean) {
        // Also posts an EventRefreshLoadMoreBean with "finishRefresh", so other subscribers can
        // stop their own refresh.
        requireView().srf_lpl_smart.finishRefresh()
        val eventRefreshLoadMoreBean = EventRefreshLoadMoreBean()
        eventRefreshLoadMoreBean.refreshStatus = "finishRefresh"
        EventBus.getDefault().post(eventRefreshLoadMoreBean)
        if (pageNum == 1) {
            // A null pageList leaves the current items in place.
            productListBean.result?.pageList?.let { productAdapter.setNewData(it) }
            requireView().srf_lpl_smart.finishLoadMore()
        } else {
            // A null result or pageData counts as no more pages. If pageNum is past totalPage,
            // nothing is appended.
            if (pageNum <= productListBean.result?.pageData?.totalPage ?: 0) {
                productListBean.result?.pageList?.let {
                    productAdapter.addData(it)
                    // Redraws the whole list after appending.
                    productAdapter.notifyDataSetChanged()
                }
                requireView().srf_lpl_smart.finishLoadMore()
            } else {
                requireView().srf_lpl_smart.finishLoadMoreWithNoMoreData()
            }
        }

        // A null pageData counts as 0, so any page is marked as the last one. With totalPage 3,
        // page 3 is appended and then marked no-more; with totalPage 1, page 1 is marked no-more
        // right after setNewData.
        if (pageNum >= productListBean.result?.pageData?.totalPage ?: 0) {
            requireView().srf_lpl_smart.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Uses the given classId instead of typeClass and sends no sort, filter or exhibition id. It
     * always uses the home model, and typeClass is not changed.
     */
    fun onRefresh(classId: String) {
        pageNum = 1
        context?.let {
            cbHomeModel?.getProductList(
                it,
                classId,
                "10",
                pageNum.toString()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onCreate and the guarded one in onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(bean: ScreenTypeBean) {
        tagType = bean.tagType
        minPrice = bean.minPrice
        maxPrice = bean.maxPrice

        Log.d(TAG, "update: "+bean.tagType + "  "+ bean.minPrice+"  "+ bean.maxPrice)
        pageNum = 1
        // Clears a no-more state left by an earlier page, so load-more works again for the new
        // filter.
        requireView().srf_lpl_smart.setNoMoreData(false)
        context?.let {
            // Passes the bean's values positionally; they are the same values just stored in the
            // fields.
            cbHomeModel?.getProductList(
                it,
                typeClass,
                "10",
                pageNum.toString(),
                orderType,
                bean.minPrice,
                bean.maxPrice,
                bean.tagType,
                exhibitionId
            )
        }
    }
}
