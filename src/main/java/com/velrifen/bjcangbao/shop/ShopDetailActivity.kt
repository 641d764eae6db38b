/*
 * Shows one merchant's shop page. initView reads merchantId and, when it is non-empty, asks
 * CbShopModel for both the product list and the shop detail. initdata observes the two results:
 * the product list builds one ProductListFragment page and tab per class, and the detail fills the
 * header, logo, sold count and licence link. Clicks open ShopInitActivity with the loaded detail,
 * or make CC calls to the "app" component for the service dialog and the licence image.
 * cbShopModel is assigned in initView, so initdata must run after it.
 */
package com.velrifen.bjcangbao.shop

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.billy.cc.core.component.CC
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.Clas
import com.velrifen.bjcangbao.bean.ProductListBean
import com.velrifen.bjcangbao.bean.ShopDetailBean
import com.velrifen.bjcangbao.home.ProductListFragment
import com.velrifen.bjcangbao.model.CbShopModel
import com.example.base.base.BaseActivity1
import com.example.base.utils.GlideUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.flyco.tablayout.SlidingTabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList
import java.util.HashMap

class ShopDetailActivity : BaseActivity1(), View.OnClickListener {
    override fun getLayout(): Int =
        R.layout.activity_bj_shop_detail
    private var merchantId:String =""
    /**
     * Stays empty until shopDetailData runs. A licence click before that forwards the empty value.
     */
    private var license_url:String = ""
    private var cbShopModel: CbShopModel? = null
    private var cbShopBean: ProductListBean? = null
    /**
     * Stays null until the detail request succeeds. onClick forwards this value as is.
     */
    private var cbShopDetailBean: ShopDetailBean? = null
    /**
     * An empty list marks that the tabs have not been built yet. tabViewPageData checks it to
     * build them only once.
     */
    private var classList: MutableList<Clas> = mutableListOf()
    private var classNameList = arrayOf<String>()
    /**
     * Holds one page per class, in the same order as the tab titles, so a pager position maps
     * directly to a tab.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        findViewById<LinearLayout>(R.id.to_server_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.merchant_name_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.shop_company_license_tv).setOnClickListener(this)
        cbShopModel = ViewModelProviders.of(this).get(CbShopModel::class.java)
        // The !! throws when the extra is absent. BjCbService always sets it, falling back to "0".
        merchantId =intent.getStringExtra("merchantId")!!
        // With an empty id no request is made, and the observers registered in initdata never
        // receive data.
        if (merchantId.isEmpty()){
            return
        }
        // Both requests take the same single merchantId parameter.
        val hashMap: HashMap<String, String> =HashMap()
        hashMap["merchantId"] = merchantId
        cbShopModel!!.shopProduct(hashMap, this)
        cbShopModel!!.shopDetail(hashMap, this)
    }

    override fun initdata() {
        super.initdata()
        // A null product result shows an error toast and leaves the tabs unbuilt.
        cbShopModel!!.shopModel.observe(this, Observer {
            if (it == null ){
                ToastUtils.showShortToast(this, "数据错误")
            }else{
                cbShopBean = it
                tabViewPageData(it)
            }
        })
        // A null detail leaves cbShopDetailBean null, so a later name click passes null to
        // ShopInitActivity.
        cbShopModel!!.shopDetailModel.observe(this, Observer {
            if (it == null ){
                ToastUtils.showShortToast(this, "数据错误")
            }else{
                cbShopDetailBean = it
                shopDetailData(it)
            }
        })
    }


    private fun shopDetailData(cbShopDetailBean: ShopDetailBean){
        val merchant_name = cbShopDetailBean.result.merchant_name
        val merchant_logo = cbShopDetailBean.result.merchant_logo
        val soldCount = cbShopDetailBean.result.soldCount
        findViewById<TextView>(R.id.merchant_name_tv).text = merchant_name
        GlideUtils.loadCircle(this, merchant_logo, findViewById<ImageView>(R.id.merchant_logo_iv),10)
        findViewById<TextView>(R.id.shop_soldCount_tv).text = "在售商品${soldCount}件"
        findViewById<LinearLayout>(R.id.to_server_tv).background = ShapeUtils.getDrable2(
            this,
            R.color.cb_botcolor,
            R.color.red_primary,
            80
            )
            findViewById<CustomHeader1>(R.id.shop_detail_customheader).setTitle(merchant_name)
            license_url = cbShopDetailBean.result.company_license
        // isNullOrEmpty also covers a null licence url, which hides the link.
        if (license_url.isNullOrEmpty()){
            findViewById<TextView>(R.id.shop_company_license_tv).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.shop_company_license_tv).visibility = View.VISIBLE
        }
    }
    private fun tabViewPageData(cbShopBean: ProductListBean) {
        // Only the first delivery whose class list is non-empty builds pages. If the list is
        // empty, classList stays empty and a later delivery tries again.
        if (classList.size == 0) {
            // The result's list is cast and kept as is, not copied.
            classList = cbShopBean.result.`class` as MutableList<Clas>
            val arryName: MutableList<String> = java.util.ArrayList()
            classList.forEach { clas ->
                arryName.add(clas.name)
                val productFragment = ProductListFragment.start(clas.class_id,merchantId,"")
                fragments.add(productFragment)
            }
            val viewPage = findViewById<ViewPager>(R.id.shop_viewpager)
            // The adapter reads from the fragments field on each call, so pages match whatever the
            // list holds.
            viewPage.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
            // Tabs are bound only when at least one class exists. Otherwise the pager has no pages
            // and the tab layout is left unset.
            if (arryName.size > 0) {
                findViewById<SlidingTabLayout>(R.id.shop_tab).setViewPager(
                        findViewById(R.id.shop_viewpager), arryName.toTypedArray())
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.merchant_name_tv ->{
                val intent = Intent(this, ShopInitActivity::class.java)
                // ShopInitActivity returns early when this extra is null, so a click before the
                // detail loads opens an empty screen.
                intent.putExtra("ShopDetailBean", cbShopDetailBean)
                startActivity(intent)
            }
            R.id.to_server_tv ->{
                // Asks the "app" component to show its custom dialog, passing type 13 and this
                // merchant's id.
                CC.obtainBuilder("app")
                    .setActionName("action_show_custom_custom_dialog")
                    .setContext(this)
                    .addParam("type", 13)
                    .addParam("merchantId", merchantId)
                    .build()
                    .call()
            }
            R.id.shop_company_license_tv ->{
                CC.obtainBuilder("app")
                    .setActionName("company_license_img")
                    .setContext(this)
                    .addParam("license_url", license_url)
                    .build()
                    .call()
            }
        }
        // Runs after any click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
