/*
 * Shows one merchant's shop page: a header with name, logo, item count and an optional license
 * link, plus a ViewPager of product lists with one tab per product class. initView reads
 * merchantId from the launching intent and asks CbShopModel for the product classes and the shop
 * detail. initdata observes the two LiveData results and feeds them to tabViewPageData and
 * shopDetailData. The detail bean and license_url are kept in fields so that later clicks can open
 * ShopInitActivity or pass the license link to the app component. initdata uses cbShopModel, which
 * is lateinit and set in initView, so initView must run first.
 */
package com.velrifen.cangbao.shop

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.billy.cc.core.component.CC
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.Clas
import com.velrifen.cangbao.bean.ProductListBean
import com.velrifen.cangbao.bean.ShopDetailBean
import com.velrifen.cangbao.home.ProductListFragment
import com.velrifen.cangbao.model.CbShopModel
import com.example.base.base.BaseActivity1
import com.example.base.utils.GlideUtils
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.example.base.view.floatlayout.FloatingView
import com.flyco.tablayout.SlidingTabLayout

import java.util.ArrayList
import java.util.HashMap

class ShopDetailActivity : BaseActivity1(), View.OnClickListener {

    private lateinit var cbShopModel:CbShopModel
    private var classList = mutableListOf<Clas>()
    private var classNameList= arrayOf<String>()
    /**
     * This stays null until the shop detail response arrives. A click on the merchant name before
     * then passes null to ShopInitActivity, which returns without filling its views.
     */
    private var cbShopDetailBean: ShopDetailBean?=null
    private var cbShopBean: ProductListBean?=null
    private val fragments: MutableList<Fragment> = ArrayList()
    private var merchantId:String=""
    private var license_url:String?=""

    override fun getLayout()=R.layout.activity_shop_detail

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        findViewById<LinearLayout>(R.id.to_server_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.merchant_name_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.shop_company_license_tv).setOnClickListener(this)
        cbShopModel=ViewModelProviders.of(this).get(CbShopModel::class.java)
        // A missing merchantId extra throws here. An empty one returns before any request is made,
        // which leaves the page unfilled.
        merchantId=intent.getStringExtra("merchantId")!!
        if(merchantId.isEmpty()){//防止传空
            return
        }
        var params= HashMap<String,String>()
        params.put("merchantId",merchantId)
        // Both requests use the same params map, and their results arrive through the observers
        // set up in initdata.
        cbShopModel.shopProduct(params,this)
        cbShopModel.shopDetail(params,this)

    }

    override fun initdata() {
        super.initdata()
        cbShopModel.shopModel.observe(this,{
            // A null value or any code other than 200 shows a data-error toast instead of updating
            // the page.
            if(it!=null&&it.code==200){
                cbShopBean = it
                tabViewPageData(it)
            }else{
                ToastUtils.showShortToast(this,"数据错误")
            }
        })
        cbShopModel.shopDetailModel.observe(this,{
            if(it!=null&&it.code==200){
                cbShopDetailBean=it
                shopDetailData(cbShopDetailBean as ShopDetailBean)
            }else{
                ToastUtils.showShortToast(this,"数据错误")
            }
        })
    }

    private fun shopDetailData(cbShopDetailBean: ShopDetailBean) {
        val merchant_name = cbShopDetailBean.result.merchant_name
        val merchant_logo = cbShopDetailBean.result.merchant_logo
        val soldCount = cbShopDetailBean.result.soldCount
        val merchant_id = cbShopDetailBean.result.merchant_id
        findViewById<TextView>(R.id.merchant_name_tv).text = merchant_name
        GlideUtils.loadCircle(this,merchant_logo,findViewById<ImageView>(R.id.merchant_logo_iv),10)
        // Puts the sold count inside the on-sale label; for example, a soldCount of 12 fills the
        // label as 在售商品12件.
        findViewById<TextView>(R.id.shop_soldCount_tv).text = "在售商品${soldCount}件"
        findViewById<LinearLayout>(R.id.to_server_tv).background = ShapeUtils.getDrable2(this, R.color.cb_botcolor, R.color.red_primary, 80)
        findViewById<CustomHeader1>(R.id.shop_detail_customheader).setTitle(merchant_name)
        setSCEventSearchElemet(merchant_name,merchant_id.toString())
        license_url = cbShopDetailBean.result.company_license
        // Hides the license link when the bean carries no license URL, which is the value the
        // license click later passes on.
        if (license_url.isNullOrEmpty()) {
            findViewById<TextView>(R.id.shop_company_license_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.shop_company_license_tv).visibility = View.VISIBLE
        }
    }

    private fun tabViewPageData(cbShopBean: ProductListBean) {
        // Builds the tabs only once, so after classList is filled any later emission is ignored.
        // If the response has no classes, classList stays empty and a later emission runs this
        // block again.
        if(classList.size==0) {
            classList = cbShopBean.result.`class` as MutableList<Clas>
            val strlist= mutableListOf<String>()
            for (item in classList) {
                strlist.add(item.name)
                // Fragments are added in the same order as the tab names. Tab i therefore shows
                // fragments[i], the product list for that class and this merchant.
                fragments.add(ProductListFragment.start(item.class_id,merchantId,""))
            }
            findViewById<ViewPager>(R.id.shop_viewpager).adapter = object : FragmentStatePagerAdapter(
                supportFragmentManager
            ) {
                // Returns the fragments built above rather than new ones, so the pager holds one
                // fragment per class.
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
            // With no classes there are no titles, so the tab strip is not bound.
            if (strlist.size > 0) {
                findViewById<SlidingTabLayout>(R.id.shop_tab).setViewPager(findViewById<ViewPager>(R.id.shop_viewpager),strlist.toTypedArray())
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.merchant_name_tv->{
                var intent =Intent(this,ShopInitActivity::class.java)
                // Passes the detail bean as a Parcelable extra, which ShopInitActivity reads under
                // the same key.
                intent.putExtra("ShopDetailBean",cbShopDetailBean)
                startActivity(intent)
            }
            R.id.to_server_tv->{
               CC.obtainBuilder("app").setActionName("action_show_custom_custom_dialog")
                   .setContext(this).addParam("type",9).addParam("merchantId",merchantId).build().call()
            }
            R.id.shop_company_license_tv->{//营业执照查看
                CC.obtainBuilder("app").setActionName("company_license_img")
                    .setContext(this).addParam("license_url",license_url).build().call()
            }
        }


    }
    /**
     * Sends the merchant name and id to SCEventRouteUtils under merchantDetails. This runs each
     * time the detail observer receives a successful response.
     */
    fun setSCEventSearchElemet(merchantName: String, merchantId: String) {
        val map= mutableMapOf<String,Any>()
        map.put("merchantNname",merchantName)
        map.put("merchantId",merchantId)
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.merchantDetails, map, false)
    }

    /**
     * Shown on every resume and removed on every pause.
     */
    override fun onResume() {
        super.onResume()
        showFloatVideoView()
    }

    override fun onPause() {
        super.onPause()
        FloatingView.remove()
    }




}
