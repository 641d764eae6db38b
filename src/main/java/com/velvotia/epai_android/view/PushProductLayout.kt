/*
 * Shows one pushed product as a card with a rounded image, a price and an optional struck-through
 * original price, filled from an RtmMessageBeen by setData. setData, setItemClick and setOnClose
 * return the same layout so calls can be chained. The item listener reads the stored product id
 * only when the card is tapped, so the listener may be set before or after the data.
 */
package com.velvotia.epai_android.view

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.RtmMessageBeen
import com.velvotia.epai_android.utils.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PushProductLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): FrameLayout(context,attrs,defStyleAttr) {

    private var productId: String = ""

    init {
        View.inflate(context, com.velvotia.epai_android.R.layout.layout_push_product_info,this)
    }

    fun setData(data: RtmMessageBeen): PushProductLayout {
        GlideUtils.loadImageRound(context,data.image,findViewById(R.id.imgProduct))
        // Commas are stripped first, so "1,200" parses as 1200.0 and is shown as the discount
        // price. A blank or zero discount takes the plain-price branch, and text that still isn't
        // numeric throws.
        if(!TextUtils.isEmpty(data.discountPrice) && data.discountPrice.replace(",", "").toDouble() != 0.0){
            findViewById<TextView>(R.id.tvProductPrice).text = "RMB ${data.discountPrice}"
            findViewById<TextView>(R.id.tvDiscountPrice).text = "￥ ${data.sellPrice}"
            // Assigning flags replaces any earlier paint flags with strike-through plus
            // anti-aliasing.
            findViewById<TextView>(R.id.tvDiscountPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            findViewById<TextView>(R.id.tvDiscountPrice).visibility = VISIBLE
        }else {
            findViewById<TextView>(R.id.tvProductPrice).text = "RMB ${data.sellPrice}"
            findViewById<TextView>(R.id.tvDiscountPrice).visibility = GONE
        }
        productId = data.contentId
        return this
    }

    fun setItemClick(callBack: (id: String) -> Unit): PushProductLayout {
        this.setOnClickListener { view ->
            callBack(productId)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        return this
    }

    fun setOnClose(callBack: () -> Unit): PushProductLayout {
        findViewById<ImageView>(R.id.imgClose).setOnClickListener { view ->
            callBack()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        return this
    }


}
