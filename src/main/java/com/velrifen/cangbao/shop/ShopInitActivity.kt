/*
 * Shows the merchant info carried over from ShopDetailActivity: the name as text, merchant_content
 * rendered in a WebView, and company_info images in a vertical list through CompanyInfoAdapter.
 */
package com.velrifen.cangbao.shop

import android.webkit.WebView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CompanyInfo
import com.velrifen.cangbao.bean.ShopDetailBean
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.TextUtils

class ShopInitActivity : BaseActivity1() {

    override fun getLayout()=R.layout.activity_shop_init

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        var cbShopDetailBean =intent.getParcelableExtra<ShopDetailBean>("ShopDetailBean")
        // Without the bean, the activity keeps its empty layout and returns early.
        if(cbShopDetailBean==null){
            return
        }
        val merchant_name = cbShopDetailBean!!.result.merchant_name
        val merchant_content = cbShopDetailBean.result.merchant_content
        val company_info = cbShopDetailBean.result.company_info
        findViewById<TextView>(R.id.shopinfo_name_tv).text = merchant_name
        var web=findViewById<WebView>(R.id.shopinfo_content_wv)
        TextUtils.setWebView(web,merchant_content)
        var adapter= CompanyInfoAdapter()
        findViewById<RecyclerView>(R.id.shopinfo_img_rv).adapter = adapter
        findViewById<RecyclerView>(R.id.shopinfo_img_rv).layoutManager = LinearLayoutManager(this)
        // Turning off nested scrolling stops this RecyclerView from taking part in nested scroll
        // handling with its parents.
        findViewById<RecyclerView>(R.id.shopinfo_img_rv).setNestedScrollingEnabled(false);//取消滚动
        // The adapter receives the bean's list cast to MutableList, and each CompanyInfo becomes
        // one image row sized from its own width and height.
        adapter.setData(company_info as MutableList<CompanyInfo>)
    }

    override fun initdata() {
        super.initdata()
    }
}
