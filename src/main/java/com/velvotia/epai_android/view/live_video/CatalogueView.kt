/*
 * Displays the lot now up in a live auction: its opening price, estimate, lot code and name,
 * image, and a current-of-total progress line. initData stores the first ClientListenerBean and,
 * when auction info is present, takes the currency name, initial currency and session id from it.
 * It then renders the lot through nextData, which can be called again for following lots.
 * initBidProgress fills only the progress line and also replaces the stored bean and session id.
 */
package com.velvotia.epai_android.view.live_video

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.ClientListenerBean
import com.velvotia.epai_android.dialog.LiveProductListDialog
import com.velvotia.epai_android.utils.AnimatorUtils
import com.example.base.Url
import com.example.base.utils.GlideUtils

class CatalogueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context,attrs,defStyleAttr) {

    private var liveProductListDialog: LiveProductListDialog? = null
    var moneyFlag = "RMB"
    private var currentLocation = 0
    private var totalAuction: Int = 0
    private var itemId: Int = 0
    private val utils = AnimatorUtils()
    private var moneyInit = 0.0
    private var sessionId: Int = 0
    private var bean: ClientListenerBean? = null

    init {
        View.inflate(context, R.layout.live_catalogue_view,this)
    }

    /**
     * 初始化第一条数据
     */
    fun initData(bean: ClientListenerBean) {
        this.bean = bean
        // When auctionInfoData is null, the earlier moneyFlag, moneyInit and sessionId stay as
        // they were.
        if (null != bean.auctionInfoData){
            moneyFlag = bean.auctionInfoData.currencyInfo.name
            moneyInit = bean.auctionInfoData.initCurrency.toDouble()
            sessionId = bean.sessionData.sessionId
        }
        nextData(bean)
    }

    fun nextData(bean: ClientListenerBean) {
        val currencyValue = bean.auctionData.currencyValue
        val initPrice = bean.auctionData.initPrice
        // The prefix comes from the lot's own currencyValue, not from moneyFlag.
        findViewById<TextView>(R.id.initPriceTv).text = "$currencyValue $initPrice"
        val estimateDesc = bean.auctionData.estimateDesc
        val estimateTextDesc = bean.auctionData.estimateTextDesc
        findViewById<TextView>(R.id.gujia_price).text = if(TextUtils.isEmpty(estimateDesc)) "" else estimateDesc
        findViewById<TextView>(R.id.allEstimateTextDescTv).text = estimateTextDesc
        val itemCodeName = bean.auctionData.itemCodeName
        val name = bean.auctionData.name
        findViewById<TextView>(R.id.tvDesc).text = "Lot ${itemCodeName} $name"
        // The image URL is IMG_URL followed by firstPhote and the fixed suffix ".jpg-m".
        GlideUtils.loadImage(context,"${Url.IMG_URL}${bean.auctionData.firstPhote}.jpg-m",findViewById<ImageView>(R.id.imgProduct))
    }


    /*
    *上方拍品图显示和隐藏
     */
    fun showProductImg(visible: Int,itemNoExit: Int = 0) {
        findViewById<ImageView>(R.id.imgProduct).visibility = visible
        // The no-exit label takes the same visibility only when itemNoExit is 1. Any other value,
        // including the default 0, hides it.
        if (itemNoExit == 1) {findViewById<TextView>(R.id.iv_NoExit).visibility = visible}else {findViewById<TextView>(R.id.iv_NoExit).visibility = GONE}
    }



    /**
     * 进度条展示
     */
    fun initBidProgress(bean: ClientListenerBean,sessionId: Int) {
        this.bean = bean
        this.sessionId = sessionId
        currentLocation = bean.auctionData.currentLocation
        totalAuction = bean.sessionData.totalAuction
        // With currentLocation 3 and totalAuction 20, this shows a red "第3件" followed by a black "
        // / 共20件".
        val s = "<font color =#c8161e>第${currentLocation}件</font><font color =#000000> / 共${totalAuction}件 </font>"
        findViewById<TextView>(R.id.tvAllCountProgress).text = Html.fromHtml(s)
    }

}
