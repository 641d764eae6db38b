/*
 * Shows a merchant's introduction from the ShopDetailBean that ShopDetailActivity passes in. The
 * name goes to a TextView, merchant_content is rendered through TextUtils.setWebView, and the
 * company_info images are listed vertically with CompanyInfoAdapter.
 */
package com.velrifen.bjcangbao.shop

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CompanyInfo
import com.velrifen.bjcangbao.bean.ShopDetailBean
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.TextUtils

class ShopInitActivity : BaseActivity1() {
    override fun getLayout(): Int =
        R.layout.activity_bj_shop_init

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Without the bean the method returns here, leaving the name, web content and image list
        // empty.
        val shopDetailBean = intent.getParcelableExtra<ShopDetailBean>("ShopDetailBean") ?:return
        val merchant_name = shopDetailBean.result.merchant_name
        val merchant_content = shopDetailBean.result.merchant_content
        val company_info = shopDetailBean.result.company_info

        findViewById<TextView>(R.id.shopinfo_name_tv).text = merchant_name
        TextUtils.setWebView(findViewById<WebView>(R.id.shopinfo_content_wv), merchant_content)
        val companyInfoAdapter =CompanyInfoAdapter()
        findViewById<RecyclerView>(R.id.shopinfo_img_rv).adapter = companyInfoAdapter
        findViewById<RecyclerView>(R.id.shopinfo_img_rv).layoutManager =LinearLayoutManager(this)
        // The list does not take part in nested scrolling with its parent.
        findViewById<RecyclerView>(R.id.shopinfo_img_rv).isNestedScrollingEnabled=false
        // The bean's list is cast and handed to the adapter directly rather than copied.
        companyInfoAdapter.setData(company_info as MutableList<CompanyInfo>)
    }

    override fun initdata() {
        super.initdata()

    }
}
