/*
 * Shows a two-column staggered grid of products for one category under an advert banner header,
 * with the screen titled by the passed name. initdata gets the shared CbHomeModel, asks it for
 * page 1 of products and for the adverts, then observes its productListBean and adBean LiveData to
 * fill the adapter and build the banner. pageNum links the load-more requests to the observer,
 * which uses it to choose between replacing data, appending it or stopping paging. Launch through
 * start(), which supplies the three extras the lazy fields read.
 */
package com.velrifen.bjcangbao.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.billy.cc.core.component.CC
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.adapter.BjCbProductAdapter
import com.velrifen.bjcangbao.mall.BjCbProductDetailActivity
import com.velrifen.bjcangbao.vm.CbHomeModel
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideImageLoader
import com.example.base.utils.StatusBarUtil
import com.youth.banner.Banner
import com.youth.banner.Transformer

import kotlinx.android.synthetic.main.bjclassify_list.*

class ClassifyListActivity : BaseActivity1(){

    // Read on first access. The !! throws if the extra is absent, so the activity must be opened
    // with classId, posFlag and name extras, as start() does.
    private val classId: String by lazy {
        intent.getStringExtra("classId")!!
    }
    private val posFlag: String by lazy {
        intent.getStringExtra("posFlag")!!
    }
    private val name: String by lazy {
        intent.getStringExtra("name")!!
    }

    // Stays null until initdata assigns it, so the safe calls on it do nothing before then.
    var cbHomeModel: CbHomeModel? = null
    private val productAdapter by lazy {
        BjCbProductAdapter()
    }

    //轮播---BJ
    private var currentVpPosition = 1 //vp的位置

    // 1-based page counter. The load-more listener raises it before requesting, and the observer
    // compares it with totalPage.
    private var pageNum = 1
    override fun getLayout(): Int {
        return R.layout.bjclassify_list
    }

    override fun initdata() {

        super.initdata()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        cl_title.setTitle(name)
        var layoutmanager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutmanager. setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE) //不允许移动
        recyclerView_list.adapter = productAdapter
        recyclerView_list.layoutManager = layoutmanager

        // Each pull asks for the next page with a page size of "10".
        srf_lpl_smart.setOnLoadMoreListener { refreshLayout ->
            pageNum++
            cbHomeModel?.getProductList(this, classId, "10", pageNum.toString())
        }


        // Must be assigned before setBanner() and the first getProductList call, or their safe
        // calls on a null model are skipped.
        cbHomeModel = ViewModelProviders.of(this).get(CbHomeModel::class.java)
        setBanner()
        cbHomeModel?.getProductList(this, classId, "10", pageNum.toString())
        cbHomeModel?.productListBean?.observe(this, androidx.lifecycle.Observer {
            // Page 1 replaces the list. Later pages are appended only while pageNum is not past
            // totalPage; otherwise loading is marked as finished.
            if (pageNum == 1) {
                it?.result?.pageList?.let { pageList -> productAdapter.setNewData(pageList) }
                srf_lpl_smart.finishLoadMore()
            } else {
                if (pageNum <= (it?.result?.pageData?.totalPage ?: 0)) {
                    productAdapter.addData(it?.result?.pageList!!)
                    srf_lpl_smart.finishLoadMore()
                } else {
                    srf_lpl_smart.finishLoadMoreWithNoMoreData()
                }
            }

            // Stops loading once the last page is reached. With totalPage 3, loading page 3
            // appends it and then ends loading, so no request for page 4 is made.
            if (it?.result?.pageData?.totalPage?.let { total -> pageNum >= total } == true) {
                srf_lpl_smart.finishLoadMoreWithNoMoreData()
            }
        })

        // Looks up content_id by the clicked position in the adapter's current data.
        productAdapter.setOnItemClickListener { data, view, position ->
            startActivity(Intent(this, BjCbProductDetailActivity::class.java).apply {
                this.putExtra("mallId", productAdapter.data.get(position).content_id)
            })
        }
    }



    //bj设置Banner
    private fun setBanner( ) {
        cbHomeModel?.getAdList(posFlag,this)

        // Each emission inflates a new header view, sets it on the adapter, and fills it with
        // parallel lists of image URLs and link paths.
        cbHomeModel?.adBean?.observe(this, androidx.lifecycle.Observer {
            var picUrlList = ArrayList<String>()
            var pageHrefList = ArrayList<String>()
            it?.result?.let {
                it.forEach {
                    picUrlList.add(it.image)
                    pageHrefList.add(it.url)
                }
            }
            var view = LayoutInflater.from(this).inflate(R.layout.item_banner_bj, null)
            productAdapter.setHeaderView(view)
            var item_banner_advert = view.findViewById<Banner>(R.id.item_banner_advert)
            showBanner(picUrlList, pageHrefList, item_banner_advert)
        })
    }

    private fun showBanner(picSrcurlList: List<String>, pageHref: List<String>, item_banner_advert: Banner) {
        var params = item_banner_advert.getLayoutParams()
        // Height is screen width times 0.4347826. A 1080 px wide screen gives 469 px.
        params.height = (DensityUtil.getScreenWidth(this) * 0.4347826f).toInt()
        item_banner_advert.setLayoutParams(params)
        item_banner_advert.setBannerStyle(1)
        item_banner_advert.setImageLoader(GlideImageLoader())
        item_banner_advert.setImages(picSrcurlList)
        item_banner_advert.setBannerAnimation(Transformer.DepthPage)
        item_banner_advert.isAutoPlay(false)
        item_banner_advert.setDelayTime(4000)
        item_banner_advert.setIndicatorGravity(7)
        // Autoplay is off, so start() only renders the images, and only if the context check
        // passes.
        if (GlideImageLoader.isContextExisted(this)) {
            item_banner_advert.start()
        }
        item_banner_advert.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Stores the selected page. The click handler reads pageHref at currentVpPosition - 1.
            override fun onPageSelected(position: Int) {
                currentVpPosition = position
            }

        });
        // With no links there is nothing to open, so the click is ignored.
        item_banner_advert.setOnBannerListener { position ->
            if (pageHref.size == 0) return@setOnBannerListener
            // Joins the base URL, a fixed path segment and the selected href, then sends the
            // result to the "app" component's "action_ad_to" action.
            CC.obtainBuilder("app")
                .setActionName("action_ad_to")
                .setContext(this)
                .addParam("url", Url.BASE_URL3+"epai_shop_client"+pageHref[currentVpPosition-1])
                .build()
                .call()
        }
    }



    companion object {
        /**
         * If context is null, the intent is built but no activity starts.
         */
        fun start(context: Context?, classId: String,posFlag: String,name: String) {
            var intent = Intent(context, ClassifyListActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("posFlag", posFlag)
            intent.putExtra("name", name)
            context?.startActivity(intent)
        }
    }
}
