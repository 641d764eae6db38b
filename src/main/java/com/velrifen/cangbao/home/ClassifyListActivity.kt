/*
 * Shows one category's products in a two-column staggered grid with page-by-page load-more, topped
 * by an advert banner header. initdata wires the list and the load-more listener, obtains
 * CbHomeModel, then requests page 1 and the adverts. The productListBean observer appends or
 * replaces rows by comparing pageNum with the reported totalPage. setBanner turns each adBean
 * emission into image and link lists, and showBanner configures the banner, tracking the selected
 * page so a tap opens the matching link through a CC component call.
 */
package com.velrifen.cangbao.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.billy.cc.core.component.CC
import com.velrifen.cangbao.R
import com.velrifen.cangbao.adapter.ProductAdapter
import com.velrifen.cangbao.mall.CbProductDetailActivity
import com.velrifen.cangbao.vm.CbHomeModel
import com.example.base.base.BaseActivity1
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideImageLoader
import com.example.base.utils.StatusBarUtil
import com.youth.banner.Banner
import com.youth.banner.Transformer
import kotlinx.android.synthetic.main.classify_list.*

class ClassifyListActivity : BaseActivity1() {
    var cbHomeModel: CbHomeModel?=null
    // These three extras are read lazily with !!, so the first access throws if the extra is
    // absent; start always supplies all three.
    private val classId by lazy { intent.getStringExtra("classId")!!}
    private val posFlag by lazy { intent.getStringExtra("posFlag")!!}
    private val name by lazy { intent.getStringExtra("name")!!}
    /** 商品adapter */
    private val productAdapter by lazy{ ProductAdapter()}
    // Banner page index used to pick the tapped link; the initial 1 maps to the first link, since
    // the click handler subtracts one.
    private var currentVpPosition = 1
    // Page last requested; incremented before each load-more request so the observer can tell a
    // first page from a later one.
    private var pageNum=1

    override fun getLayout(): Int = R.layout.classify_list

    override fun initdata() {
        super.initdata()

        StatusBarUtil.setStatusBarMode(this@ClassifyListActivity,true,R.color.white)
        cl_title.setTitle(name)

        /** 瀑布流木局 */
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //瀑布流出现滚动条跳动问题处理
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        //适配器 
        recyclerView_list.adapter = productAdapter
        recyclerView_list.layoutManager = layoutManager

        // Each load-more pulls the next page of 10 items for the same classId.
        srf_lpl_smart.setOnLoadMoreListener {
            pageNum++
            cbHomeModel?.getProductList(this@ClassifyListActivity,classId,"10",pageNum.toString())
        }

        // Must be assigned before setBanner and the calls below, which all go through the nullable
        // cbHomeModel and do nothing while it is null.
        cbHomeModel = ViewModelProviders.of(this).get(CbHomeModel::class.java)
        // the banner needs the view model, so it is set up only once the model exists
        setBanner()
        cbHomeModel?.getProductList(this@ClassifyListActivity,classId,"10",pageNum.toString())
        cbHomeModel?.productListBean?.observe(this, Observer {
            // Page 1 replaces the adapter data instead of appending.
            if (pageNum==1){
                it?.result?.pageList?.let { pageList -> productAdapter.setNewData(pageList) }
                srf_lpl_smart.finishLoadMore()
            }else{
                // With totalPage 3, pages 2 and 3 are appended and a request for page 4 only marks
                // the end; a null pageData makes the !! throw.
                if (pageNum <= it?.result?.pageData?.totalPage!!) {
                    val pageList = it?.result!!.pageList
                    productAdapter.addData(pageList)
                    srf_lpl_smart.finishLoadMore()

                } else {
                    srf_lpl_smart.finishLoadMoreWithNoMoreData()
                }
            }
            // Runs after either branch, so the last page immediately disables further load-more;
            // with totalPage 1 this already happens after page 1.
            if (pageNum >= it?.result?.pageData?.totalPage!!){
                srf_lpl_smart.finishLoadMoreWithNoMoreData()
            }

        })

        // The clicked row's content_id becomes mallId, and the category name is passed as the
        // detail source.
        productAdapter.setOnItemClickListener { _, view, i ->
            startActivity(Intent(this@ClassifyListActivity, CbProductDetailActivity::class.java).putExtra("mallId", productAdapter.data[i].content_id).putExtra(
                "commodityDetailSouce", name))
        }

    }


    private fun setBanner(){
        cbHomeModel?.getAdList(posFlag,this)
        // Image and link lists are built in the same order, so index i of one matches index i of
        // the other.
        cbHomeModel?.adBean?.observe(this, Observer {
            val picSrcurlList = ArrayList<String>()
            val pageHref = ArrayList<String>()

            it?.result?.forEach { 
                picSrcurlList.add(it.image)
                pageHref.add(it.url)
            }
            
            // A fresh header is inflated for every adBean emission and handed to the adapter.
            val view = LayoutInflater.from(this).inflate(R.layout.item_banner, null);
            productAdapter.setHeaderView(view)

            val item_banner_advert: Banner = view.findViewById(R.id.item_banner_advert)
            showBanner(picSrcurlList, pageHref, item_banner_advert)
        })
    }
    

    /** banner 轮播 */
    private fun showBanner(picSrcurlList: MutableList<String>, pageHref: MutableList<String>,
        item_banner_advert: Banner) {

        /** banner 轮播 */
        val layoutParams = item_banner_advert.layoutParams
        // Banner height follows screen width, e.g. 1080 px wide gives 1080 × 0.4347826 ≈ 469.56,
        // truncated to 469.
        layoutParams.height = (DensityUtil.getScreenWidth(this) * 0.4347826f).toInt()

        item_banner_advert.layoutParams = layoutParams
        //设置banner样式
        item_banner_advert.setBannerStyle(1);
        //设置图片加载器
        item_banner_advert.setImageLoader(GlideImageLoader());
        //设置图片集合
        item_banner_advert.setImages(picSrcurlList);
        //设置banner动画效果
        item_banner_advert.setBannerAnimation(Transformer.DepthPage);
        //设置是否自动轮播（不设置则默认自动）
        item_banner_advert.isAutoPlay(false);
        //设置轮播时间
        item_banner_advert.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        item_banner_advert.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        if (GlideImageLoader.isContextExisted(this)) {
            // The banner is only started while isContextExisted reports the activity usable.
            item_banner_advert.start()
        }
        item_banner_advert.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentVpPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        item_banner_advert.setOnBannerListener {
            // Taps are ignored when the advert list was empty.
            if (pageHref.size == 0) return@setOnBannerListener
            // The link is BASE_URL3, then "epai_shop_client", then the selected advert's url, sent
            // as the "url" param of action_ad_to on the "app" component.
            CC.obtainBuilder("app").setActionName("action_ad_to").setContext(this).addParam("url",
                com.example.base.Url.BASE_URL3+"epai_shop_client"+pageHref[currentVpPosition - 1]).build().call()
        }
    }
    
    companion object{
        /**
         * A null context makes the safe call skip startActivity, so nothing opens.
         */
        fun start(context: Context?,classId:String,posFlag:String,name:String){
            val intent = Intent(context, ClassifyListActivity::class.java)
            intent.putExtra("classId",classId)
            intent.putExtra("posFlag",posFlag)
            intent.putExtra("name",name)
            context?.startActivity(intent)
        }
    }
}
