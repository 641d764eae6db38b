/*
 * Binds each live-stream mall product row in a recycler list. Each row gets its image, a title
 * with up to three tag icons in front, a status group, a buy button styled by item.status, the
 * merchant name, and a price. When there is a nonzero discount, the price shows the discount and
 * strikes through the sell price. The owner sets showCarBtn, liveType and contentId before
 * binding, since each bind reads them. liveType picks the CC component ("cangbao" for "3",
 * "bjcangbao" for "4") that buy and merchant clicks call, and only "3" also logs a buy-now event
 * through setSCEventCbBuyNowElemet.
 */
package com.velvotia.epai_android.fragment.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.bean.MallLiveProductBean
import com.velvotia.epai_android.utils.GlideUtils
import com.velvotia.epai_android.utils.TextImgUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DrawViewUtils
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils

class MallLiveProductAdapter : BaseRecycleAdapter<MallLiveProductBean.ShopListDTO>() {
    private val layoutId = R.layout.mall_live_product_item
    var showCarBtn = false//显示购买按钮
    /**
     * Only "3" and "4" have click branches; any other value leaves buy clicks past the login
     * check, and merchant-name clicks, doing nothing.
     */
    var liveType = ""
    /**
     * Compared against item.contentId: the matching row calls setGone(statusGroup, false) and
     * every other row calls setGone(statusGroup, true).
     */
    var contentId = ""

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MallLiveProductBean.ShopListDTO, position: Int) {
        GlideUtils.loadImageRound(context, item.image, holder.getView<ImageView>(R.id.productImg))
        val logos = ArrayList<Int>()//商品所有的标签
        val tagResources = ArrayList<Int>()//商品标签需要展示的标签

        // Tag strings map to icons in the order they appear in item.tagData; unknown strings add
        // nothing.
        for (tagData in item.tagData) {
            when (tagData) {
                "seven" -> {
                    logos.add(R.mipmap.icon_seven)
                }
                "prove" -> {
                    logos.add(R.mipmap.icon_certificate)
                }
                "invoice" -> {
                    logos.add(R.mipmap.icon_invoice)
                }
                "proof" -> {
                    logos.add(R.mipmap.icon_serviceprive)
                }
                "supply" -> {
                    logos.add(R.mipmap.icon_source_goods)
                }
            }
        }
        // With no recognised tags the plain title is set, so TextImgUtils is skipped.
        if (logos.size==0){
            holder.setText(R.id.productName, item.title)
        }else{
            // Only the first three icons are kept, e.g. five recognised tags put icons 0 to 2 in
            // front of the title.
            if (logos.size > 3) {
                tagResources.addAll(logos.subList(0, 3))
            } else {
                tagResources.addAll(logos)
            }
            holder.setText(
                R.id.productName,
                TextImgUtils.setLogosBeforeText(
                    context.applicationContext,
                    item.title,
                    tagResources,
                    35,
                    20
                )
            )
        }
        if (contentId == item.contentId){
            holder.setGone(R.id.statusGroup,false)
        }else{
            holder.setGone(R.id.statusGroup,true)
        }
        val btnBuy=holder.getView<TextView>(R.id.btnBuy)
        val tvOrderNum=holder.getView<TextView>(R.id.tvOrderNum)
        if (showCarBtn){
            btnBuy.visibility= View.VISIBLE
            tvOrderNum.visibility= View.VISIBLE
            // Numbering counts down from the list size: with 5 items, position 0 shows 5 and
            // position 4 shows 1.
            tvOrderNum.text=(data.size-position).toString()
        }else{
            btnBuy.visibility= View.GONE
            tvOrderNum.visibility= View.GONE
        }
        // Rows are recycled, and statuses "2" and "4" attach no listener, so clearing here stops a
        // listener bound for an earlier item from firing on this row.
        btnBuy.setOnClickListener(null)
        when (item.status) {
            "1" -> {
                btnBuy.text="去购买"
                DrawViewUtils.setBackgroundRoundCornerColor(
                    btnBuy,
                    Color.parseColor("#B81414"),
                    DrawViewUtils.dipToPx(20f)
                )
                btnBuy?.setOnClickListener {
                    // A buy needs a stored login uuid; when it is empty the login screen opens and
                    // the return skips the component call.
                    val uuid = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
                    if (TextUtils.isEmpty(uuid)) {
                        context.startActivity(Intent(context, LoginActivity::class.java))
                        return@setOnClickListener
                    }
                    when (liveType) {
                        "3" -> {
                            CC.obtainBuilder("cangbao").setContext(context)
                                .setActionName("start_cangbao_add_item")
                                .addParam("mallId", item.contentId)
                                .build().call()
                            // className is passed empty and the event is logged only for liveType
                            // "3".
                            setSCEventCbBuyNowElemet(item.title,item.contentId,"",item.sellPrice,item.discountPrice,item.merchantName,item.merchantId)
                        }
                        "4" -> {
                            CC.obtainBuilder("bjcangbao").setContext(context)
                                .setActionName("start_cangbao_add_item")
                                .addParam("mallId", item.contentId)
                                .build().call()
                        }
                    }
                }
            }
            "2" -> {
                btnBuy.text="已下架"
                DrawViewUtils.setBackgroundRoundCornerColor(
                    btnBuy,
                    Color.parseColor("#BCBCBC"),
                    DrawViewUtils.dipToPx(20f)
                )
            }
            "3" -> {
                btnBuy.text="抢占中"
                DrawViewUtils.setBackgroundRoundCornerColor(
                    btnBuy,
                    Color.parseColor("#BCBCBC"),
                    DrawViewUtils.dipToPx(20f)
                )
                btnBuy?.setOnClickListener {
                    ToastUtils.showShortToast(context,"商品抢占中，请随时关注库存状态")
                }
            }
            "4" -> {
                btnBuy.text="已售馨"
                DrawViewUtils.setBackgroundRoundCornerColor(
                    btnBuy,
                    Color.parseColor("#BCBCBC"),
                    DrawViewUtils.dipToPx(20f)
                )
            }
        }
        holder.setText(R.id.tvNameShop, item.merchantName)
        // Commas are stripped before parsing, e.g. "1,200.00" becomes 1200.0 and shows the
        // discount branch; "0.00" becomes 0.0 and falls to the sell-price branch.
        if (!TextUtils.isEmpty(item.discountPrice) && item.discountPrice.replace(",", "").toDouble() != 0.0) {
            holder.setText(R.id.tvPrice, ("￥" + item.discountPrice))
            holder.setGone(R.id.tvTagPrice, false)
            holder.setText(R.id.tvTagPrice, ("￥" + item.sellPrice))
            val tvTag = holder.getView<TextView>(R.id.tvTagPrice)
            // Assigning flags replaces every paint flag on this view with just these two.
            tvTag.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //设置中划线并加清晰
        } else {
            holder.setText(R.id.tvPrice, ("￥" + item.sellPrice))
            holder.setGone(R.id.tvTagPrice, true)
        }
        // Opens the merchant list for the same liveType component, with the merchant id and fixed
        // source, empty liveUrl and portrait values.
        holder.getView<TextView>(R.id.tvNameShop).setOnClickListener {
            when (liveType) {
                "3" -> {
                    CC.obtainBuilder("cangbao").setContext(context)
                        .setActionName("start_cangbao_company_list")
                        .addParam("merchantId", item.merchantId)
                        .addParam("commodityDetailSouce", "预展直播")
                        .addParam("liveUrl", "")
                        .addParam("isPortrait", true)
                        .build().call()
                }
                "4" -> {
                    CC.obtainBuilder("bjcangbao").setContext(context)
                        .setActionName("start_cangbao_company_list")
                        .addParam("merchantId", item.merchantId)
                        .addParam("commodityDetailSouce", "预展直播")
                        .addParam("liveUrl", "")
                        .addParam("isPortrait", true)
                        .build().call()
                }
            }
        }
    }

    /**
     * 点立即购买事件
     */
    fun setSCEventCbBuyNowElemet(
        title:String,//商品名称
        mallId:String,//商品ID
        className:String,//分类名称
        sell_price:String,//售价
        disCountPrice:String,//一口价
        merchantname:String,//拍卖公司
        merchant_id:String//拍卖公司ID
    ){
        // Any exception, from parsing a price or from the event call, is caught and dropped, so no
        // event is sent for that click.
        try{
            var map = HashMap<String, Any>()

            map["goodsTitle"] = title

            map["goodsId"] = mallId
            map["className"] = className
            // An empty sell price leaves the key out; otherwise commas are stripped, e.g. "1,200"
            // is stored as 1200.0.
            if (sell_price.length!=0) {
                map["sellPrice"] = sell_price.replace(",", "").toDouble()
            }
            if (disCountPrice.length!=0) {
                // Only the exact string "0" is skipped here, so "0.00" is still stored as 0.0.
                if (disCountPrice != "0"){
                    map["discountPprice"] = disCountPrice.replace(",", "").toDouble()
                }
            }
            map.put("merchantNname", merchantname)
            map.put("merchantId", merchant_id)

            // The map keys are sent exactly as written, so changing any spelling changes the event
            // fields received.
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.buyNow, map, false)
        }catch (ex:Exception){
        }
    }

    override fun getLayoutId(): Int {
        return this.layoutId
    }
}
