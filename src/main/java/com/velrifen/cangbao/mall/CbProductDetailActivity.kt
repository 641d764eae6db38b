/*
 * Shows one collectible product, loaded by the "mallId" intent extra and rendered into a banner, a
 * spec list, content and image lists, a price area and a buy button. initView must run first,
 * because it builds the adapters and click listeners that initdata and initDate then fill.
 * initdata asks CbProductModel for the detail and the live status. initDate observes
 * cbProductModel, and each emission rebuilds the banner and spec lists and picks the button state.
 * A countdown can trigger a fresh request when it ends, which clears the accumulated lists first.
 * Clicks route through onClick to the shop, the order screen, CC dialogs, web pages and share,
 * with analytics sent via SCEventRouteUtils.
 */
package com.velrifen.cangbao.mall

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.billy.cc.core.component.CC
import com.bumptech.glide.Glide
import com.velrifen.cangbao.R
import com.velrifen.cangbao.adapter.ImgsAdapter
import com.velrifen.cangbao.adapter.ProductBannerAdapter
import com.velrifen.cangbao.adapter.ProductContentAdapter
import com.velrifen.cangbao.adapter.SpecGroupAdapter
import com.velrifen.cangbao.bean.CbProductBean
import com.velrifen.cangbao.model.CbProductModel
import com.velrifen.cangbao.shop.ShopDetailActivity
import com.velrifen.cangbao.ui.order.CbAddOrderActivity
import com.example.base.BaseApplication
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.bean.ToLoginBean
import com.example.base.utils.GlideUtils
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.floatlayout.FloatingView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_cb_product_detail.*

import org.greenrobot.eventbus.EventBus

/**
 * Registers itself as the single click listener, so every button wired in initView is dispatched
 * by view id in onClick.
 */
class CbProductDetailActivity() : BaseActivity1(), View.OnClickListener {
    private var productBannerAdapter: ProductBannerAdapter? = null
    private lateinit var productContentAdapter: ProductContentAdapter
    private var contentList = mutableListOf<CbProductBean.ResultBean.InfoBean.ContentBean>()
    private var imgList = mutableListOf<CbProductBean.ResultBean.InfoBean.ImagesBean>()
    /**
     * Banner source shared with ProductBannerAdapter and the page listener: when the product has a
     * video, index 0 is a video-only bean and the images follow. The observer only appends to it,
     * so onFinish clears it before reloading.
     */
    var imgVideoList = mutableListOf<CbProductBean.ResultBean.InfoBean.ImagesBean>()
    private  var specGroupIdList = mutableListOf<CbProductBean.ResultBean.InfoBean.SpecGroupIdBean>()
    /**
     * Spec rows shown by specGroupAdapter: fixed attribute rows from inputGroupId come first, then
     * the server's spec groups. Like imgVideoList, it is only appended to and is cleared in
     * onFinish.
     */
    var specGroupIdAllList = mutableListOf<CbProductBean.ResultBean.InfoBean.SpecGroupIdBean>()
    private lateinit var specGroupAdapter: SpecGroupAdapter
    private lateinit var imgsAdapter: ImgsAdapter
    private var imagesList = mutableListOf<CbProductBean.ResultBean.InfoBean.ImagesBean>()
    private var tagData = mutableListOf<String>()
    private var cbProductBean: CbProductBean? = null
    var productModel: CbProductModel? = null
    var mallId = ""
    /**
     * Banner page count: the number of images, plus one when a video exists. For example, 3 images
     * and a video give 4, shown as "1/4".
     */
    var img_number = 0
    private var title = ""
    private var sell_price = ""
    private var disCountPrice = ""
    private var status = ""
    private var merchantname = ""
    private var merchant_id = ""
    private var className = ""
    /**
     * Optional "commodityDetailSouce" extra, held as "" when absent. It is copied to
     * BaseApplication only when non-empty.
     */
    var commodityDetailSouce = ""
    /**
     * Kept so that onDestroy can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun getLayout(): Int {
        return R.layout.activity_cb_product_detail
    }

    /**
     * Each list gets a vertical LinearLayoutManager and has nested scrolling turned off, so it
     * does not scroll on its own inside the page.
     */
    override fun initView() {
        productContentAdapter = ProductContentAdapter()
        content_rv?.adapter = productContentAdapter
        content_rv?.layoutManager =
            LinearLayoutManager(this)
        content_rv?.isNestedScrollingEnabled = false
        specGroupAdapter = SpecGroupAdapter()
        spec_group_id_rv?.adapter = specGroupAdapter
        spec_group_id_rv?.layoutManager =
            LinearLayoutManager(this)
        spec_group_id_rv?.isNestedScrollingEnabled = false
        imgsAdapter = ImgsAdapter()
        images_rv?.adapter = imgsAdapter
        images_rv?.layoutManager =
            LinearLayoutManager(this)
        images_rv?.isNestedScrollingEnabled = false
        dircetion_ll?.background = ShapeUtils.getDrable2(this, R.color.white, R.color.black_dd, 40)
        // The page listener is added only on API 23 and above. On older devices the image/video
        // tag highlight and the "n/total" counter do not change when swiping.
        if(Build.VERSION.SDK_INT>=23) {
            cb_product_detail_vp?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // The tags are toggled only when entry 0 carries a video URL. Page 0
                    // highlights the video tag, and any other page highlights the image tag and
                    // pauses the banner video.
                    if(imgVideoList.size > 0) {
                        var videoUrl = imgVideoList.get(0).videoUrl
                        if (!videoUrl.isNullOrEmpty()) {
                            if (position == 0) {
                                tag_img_tv?.background = null
                                tag_img_tv?.setTextColor(resources.getColor(R.color.black_00))
                                tag_video_tv?.background =
                                    resources.getDrawable(R.drawable.order_solid_red_40)
                                tag_video_tv?.setTextColor(resources.getColor(R.color.black_ee))
                            } else {
                                tag_img_tv?.background =
                                    resources.getDrawable(R.drawable.order_solid_red_40)
                                tag_img_tv?.setTextColor(resources.getColor(R.color.black_ee))
                                tag_video_tv?.background = null
                                tag_video_tv?.setTextColor(resources.getColor(R.color.black_00))
                                productBannerAdapter?.mVideoView?.pause()
                            }
                        }
                    }
                    // The counter is 1-based over imgVideoList. For example, position 2 of 4
                    // entries shows "3/4".
                    img_number_tv?.text = "${position + 1}/${imgVideoList.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
        // All of these views share one listener and are told apart by id in onClick.
        to_shop_ll.setOnClickListener(this);
        shop_ll.setOnClickListener(this)
        server_ll.setOnClickListener(this)
        buy_tv.setOnClickListener(this)
        cb_notice_tv.setOnClickListener(this)
        cb_equity_tv.setOnClickListener(this)
        cb_aboutus_tv.setOnClickListener(this)
        cb_mall_ll.setOnClickListener(this)
        share_ll.setOnClickListener(this)
    }

    /**
     * The model must be obtained before productDetail is called here and before initDate observes
     * it. The "mallId" extra is required, because the !! throws if it is missing.
     */
    override fun initdata() {
        super.initdata()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        productModel = ViewModelProviders.of(this).get(CbProductModel::class.java)
        mallId = intent.getStringExtra("mallId")!!
        var map = HashMap<String, String>()
        map["mallId"] = mallId
        if (intent.getStringExtra("commodityDetailSouce") == null) {
            commodityDetailSouce = ""
        } else {
            commodityDetailSouce = intent.getStringExtra("commodityDetailSouce")!!
        }
        // Starts the detail request. Its result reaches the observer that initDate registers.
        productModel!!.productDetail(map, this)
        // A non-empty result is used as the live id. It reveals the live entry, whose click parses
        // the id to Int and opens the live detail page through CC.
        productModel?.getLiveStatus(this, mallId) { its ->
            if (!TextUtils.isEmpty(its)) {
                llLive.visibility = View.VISIBLE
                llLive.setOnClickListener { view ->
                    CC.obtainBuilder("app")
                        .setActionName("lecture_live_detail")
                        .setContext(this)
                        .addParam("liveId", its.toInt())
                        .build().call()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                Glide.with(this).load(R.mipmap.live_anim_cb).into(imgLiveGif)
            }
        }

        initDate()
    }

    private fun initDate() {
        productModel!!.cbProductModel.observe(this, {
            // A null bean shows an error toast and still falls through to the analytics call. A
            // bean whose result is null leaves via return@observe, so no analytics are sent for
            // it.
            if (it == null) {
                ToastUtils.showShortToast(this, "数据错误")
            } else {
                cbProductBean = it
                if (it.result == null) {
                    return@observe
                }
                imgList = it.result.info.images
                var merchant_logo = it.result.info.merchant_logo
                merchantname = it.result.info.merchant_name
                merchant_id = it.result.info.merchant_id
                var soldOn = it.result.info.soldOn
                tagData = it.result.info.tag_data
                imagesList = it.result.info.images
                specGroupIdList = it.result.info.spec_group_id
                title = it.result.info.title
                sell_price = it.result.info.sell_price
                disCountPrice = it.result.info.discount_price
                var video = it.result.info.video
                var videoImg = it.result.info.video_img
                var order_no = it.result.info.order_no
                status = it.result.info.status
                var count_down = it.result.info.count_down

                // The counter and the direction view are set only when there are images, so a
                // product with a video but no images leaves both untouched.
                if (imgList.size > 0) {
                    if (!video.isNullOrEmpty()) {
                        // the video takes the first banner page
                        img_number = imgList.size + 1
                        dircetion_ll?.visibility = View.VISIBLE
                    } else {
                        dircetion_ll?.visibility = View.GONE
                        img_number = imgList.size
                    }
                    img_number_tv?.text = "1/" + img_number
                }

                // Each known tag reveals its badge and unknown tags are ignored. Badges are never
                // hidden here, so they stay visible across reloads.
                for (tag in tagData) {
                    when (tag) {
                        "sevenMax" -> {
                            seven_iv?.visibility = View.VISIBLE
                        }
                        "invoiceMax" -> {
                            invoice_iv?.visibility = View.VISIBLE
                        }
                        "supplyMax" -> {
                            supply_iv?.visibility = View.VISIBLE
                        }
                        "proveMax" -> {
                            prove_iv?.visibility = View.VISIBLE
                        }
                        "proofMax" -> {
                            proof_iv?.visibility = View.VISIBLE
                        }

                    }
                }
                GlideUtils.loadCircle(this, merchant_logo, cb_logo_iv, 10)
                cb_shop_title_tv?.text = merchantname.trim()
                sold_on_tv?.text = "在售商品" + soldOn + "件"
                cb_product_title_tv?.text = title
                contentList = it.result.info.content
                productContentAdapter.setData(contentList)
                productContentAdapter.notifyDataSetChanged()
                // The discount wins when it is neither "0" nor empty. For example, discount "880"
                // with sell "1,000" shows 880 and a struck-through "￥1,000". Otherwise the sell
                // price is shown.
                if (disCountPrice != "0") {
                    if (!disCountPrice.isNullOrEmpty()) {
                        price_tv?.text = disCountPrice
                        zhekou_iv?.visibility = View.VISIBLE
                        yuanjia_tv?.visibility = View.VISIBLE
                        yuanjia_tv?.text = "￥" + sell_price
                        // original price is shown struck through
                        yuanjia_tv?.paint?.flags = (Paint.STRIKE_THRU_TEXT_FLAG
                                or Paint.ANTI_ALIAS_FLAG)
                    } else {
                        zhekou_iv?.visibility = View.GONE
                        price_tv?.text = sell_price
                    }
                } else {
                    zhekou_iv?.visibility = View.GONE
                    price_tv?.text = sell_price
                }
                className = it.result.info.class_name
                var era = it.result.info.era
                var size = it.result.info.size
                var condition = it.result.info.condition
                var number = it.result.info.number
                var unit = it.result.info.unit

                // These rows are added before the server spec groups so they head the list. Null
                // or empty values add nothing, and the unit is appended only to the count row.
                inputGroupId("class_name",className,"")
                inputGroupId("era",era,"")
                inputGroupId("size",size,"")
                inputGroupId("condition",condition,"")
                inputGroupId("number",number,unit)

                // The server's spec groups are appended after the fixed rows, and then both
                // adapters are refreshed.
                specGroupIdAllList.addAll(specGroupIdList)
                specGroupAdapter.setData(specGroupIdAllList)
                specGroupAdapter.notifyDataSetChanged()
                imgsAdapter.setData(imagesList)
                imgsAdapter.notifyDataSetChanged()

                // The video bean is added before the images so it becomes page 0. This matches the
                // index-0 check in onPageSelected and the +1 in img_number.
                if (!video.isNullOrEmpty()) {
                    var videosBean = CbProductBean.ResultBean.InfoBean.ImagesBean()
                    if (!videoImg.isNullOrEmpty()) {
                        videosBean.videoImg = videoImg
                    }
                    videosBean.videoUrl = video
                    imgVideoList.add(videosBean)
                }
                imgVideoList.addAll(imgList)
                // A new banner adapter is created on each emission. onPause, onResume and
                // onDestroy reach its video view through this field.
                productBannerAdapter =
                    ProductBannerAdapter(
                        imgVideoList,
                        this
                    )
                cb_product_detail_vp?.adapter = productBannerAdapter
                // The button state is chosen in this order. An open order (order_no not "0") with
                // a countdown shows "pay now" with a timer. A countdown without an order shows a
                // disabled "paused" state with a timer. With no countdown, status 0 or 2 means
                // delisted, 3 or 4 means sold, and anything else means "buy now". For example,
                // order_no "0", count_down 120 and status "1" gives the paused state counting from
                // 2分0秒.
                if (order_no != "0" && count_down != 0) {
                    buy_tv?.text = "立即支付"
                    buy_tv?.isEnabled = true
                    buy_tv?.background =
                        ShapeUtils.getDrable2(this, R.color.red_primary, R.color.red_primary, 80)
                    count_down_ll?.visibility = View.VISIBLE
                    count_down_content_tv?.text = "此订单将自动关闭"
                    countDownUtil(
                        product_time_tv,
                        count_down.toLong()
                    )
                } else {
                    if (count_down != 0 && order_no == "0") {
                        buy_tv?.text = "暂停销售"
                        buy_tv?.isEnabled = false
                        buy_tv?.background =
                            ShapeUtils.getDrable2(
                                this,
                                R.color.cb_dircetion_bg,
                                R.color.cb_dircetion_bg,
                                80
                            )
                        count_down_ll?.visibility = View.VISIBLE
                        count_down_content_tv?.text = "此商品可购买"
                        countDownUtil(
                            product_time_tv,
                            count_down.toLong()
                        )
                    } else {
                        if (status == "0" || status == "2") {
                            buy_tv?.text = "已下架"
                            buy_tv?.isEnabled = false
                            buy_tv?.background =
                                ShapeUtils.getDrable2(
                                    this,
                                    R.color.cb_dircetion_bg,
                                    R.color.cb_dircetion_bg,
                                    80
                                )
                            count_down_ll?.visibility = View.GONE
                        } else {
                            if (status == "3" || status == "4") {
                                buy_tv?.text = "已售"
                                buy_tv?.isEnabled = false
                                buy_tv?.background =
                                    ShapeUtils.getDrable2(
                                        this,
                                        R.color.cb_dircetion_bg,
                                        R.color.cb_dircetion_bg,
                                        80
                                    )
                                count_down_ll?.visibility = View.GONE
                            } else {
                                buy_tv?.text = "立即购买"
                                buy_tv?.isEnabled = true
                                buy_tv?.background =
                                    ShapeUtils.getDrable2(
                                        this,
                                        R.color.red_primary,
                                        R.color.red_primary,
                                        80
                                    )
                                count_down_ll?.visibility = View.GONE
                            }
                        }
                    }

                }
            }
            // Sends the product-view event after every emission except a non-null bean with a null
            // result.
            setSCEventCbProductElemet()
        })

    }

    /**
     * Builds the detail-view event from the fields set by the observer. Prices have commas
     * stripped before parsing, so "1,280.50" becomes 1280.5. The discount is left out when it is
     * empty or "0". A parse failure lands in the empty catch before SCEvent runs, so the whole
     * event is dropped.
     */
    fun setSCEventCbProductElemet() {
        try {
            var map = HashMap<String, Any>()
            map["goodsTitle"] = title as Object
            map["goodsId"] = mallId as Object
            if(!sell_price.isNullOrEmpty()) {
                map["sellPrice"] = sell_price.replace(",", "").toDouble() as Object
            }
            if(!disCountPrice.isNullOrEmpty() && disCountPrice != "0") {
                map["discountPprice"] = disCountPrice.replace(",", "").toDouble() as Object
            }
            map["status"] = status as Object
            map["labelList"] = tagData as Object
            map["className"] = className as Object
            map["merchantNname"] = merchantname as Object
            map["merchantId"] = merchant_id as Object

            if (!commodityDetailSouce.isNullOrEmpty()) {
                BaseApplication.newCommodityDetailSouce = commodityDetailSouce
            }
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.cangBaoCommodityDetail, map,false)

        } catch (e: Exception) {

        }
    }

    /**
     * Sent only after the order screen is opened from the buy button. It uses the same price
     * parsing and skip rules as the detail event, but has no status or tags.
     */
    fun setSCEventCbBuyNowElemet() {
        try {
            var map = HashMap<String, Any>()
            map["goodsTitle"] = title as Object
            map["goodsId"] = mallId as Object
            map["className"] = className as Object
            if(!sell_price.isNullOrEmpty()) {
                map["sellPrice"] = sell_price.replace(",", "").toDouble() as Object
            }
            if(!disCountPrice.isNullOrEmpty() && disCountPrice != "0") {
                map["discountPprice"] = disCountPrice.replace(",", "").toDouble() as Object
            }
            map["merchantNname"] = merchantname as Object
            map["merchantId"] = merchant_id as Object
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.buyNow, map,false)
        } catch (e: Exception) {

        }
    }

    /**
     * countDown is in seconds and is turned into milliseconds with a 1-second tick. onTick splits
     * the remaining seconds, so 125000 ms shows "2分5秒后".
     */
    private fun countDownUtil(product_time_tv: TextView, countDown: Long) {
        countDownTimer = object : CountDownTimer((countDown * 1000), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                product_time_tv.text =
                    "${(millisUntilFinished / 1000) / 60}分${(millisUntilFinished / 1000) % 60}秒后"
            }

            // reload the product once the countdown ends
            override fun onFinish() {
                // The lists must be cleared because the observer only appends to them. Without
                // this, the banner and spec rows would repeat after the reload. mallId is re-read
                // from the intent and the same detail request is sent again.
                imgVideoList.clear()
                img_number = 0
                specGroupIdAllList.clear()
                mallId = intent.getStringExtra("mallId")!!
                var map = HashMap<String, String>()
                map["mallId"] = mallId
                productModel!!.productDetail(map, this@CbProductDetailActivity)
            }
        }
        countDownTimer!!.start()
    }

    /**
     * The video is paused and the floating view removed on pause. Both are resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        productBannerAdapter?.mVideoView?.pause()
        FloatingView.remove()
    }

    /**
     * onResume also runs on the first show, before any banner adapter exists, so the safe call
     * does nothing until a product has loaded.
     */
    override fun onResume() {
        super.onResume()
        productBannerAdapter?.mVideoView?.start()
        showFloatVideoView()
    }

    /**
     * Cancelling the timer keeps onFinish from sending a reload after the screen is gone.
     * Releasing frees the banner's video view.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        productBannerAdapter?.mVideoView?.release()
    }

    /**
     * Adds a spec row only when classValue is non-null and non-empty. The key picks a fixed
     * Chinese label, and unit is appended only for "number", so "2" with "件" gives "2件". A key
     * that matches no branch still adds a row with its name and value unset.
     */
    private fun inputGroupId(classKey:String,classValue:String?,unit:String){
        if(!classValue.isNullOrEmpty()){
            var specGroupIdNullBean = CbProductBean.ResultBean.InfoBean.SpecGroupIdBean()
            when(classKey){
                "number"->{
                    specGroupIdNullBean.name = "商品数"
                    specGroupIdNullBean.value = classValue + unit
                }
                "condition"->{
                    specGroupIdNullBean.name = "品相"
                    specGroupIdNullBean.value = classValue
                }
                "class_name"->{
                    specGroupIdNullBean.name = "器型"
                    specGroupIdNullBean.value = classValue
                }
                "era"->{
                    specGroupIdNullBean.name = "年代"
                    specGroupIdNullBean.value = classValue
                }
                "size"->{
                    specGroupIdNullBean.name = "尺寸"
                    specGroupIdNullBean.value = classValue
                }
            }
            specGroupIdAllList.add(specGroupIdNullBean)
        }
    }

    /**
     * Both shop views open ShopDetailActivity for merchant_id, which stays "" until the first
     * product load.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shop_ll, R.id.to_shop_ll -> {
                var intent = Intent(this, ShopDetailActivity::class.java)
                intent.putExtra("merchantId", merchant_id)
                startActivity(intent)
            }
            R.id.server_ll -> {
                CC.obtainBuilder("app")
                    .setActionName("action_show_custom_custom_dialog")
                    .setContext(this)
                    .addParam("type", 7)
                    .addParam("mallId", mallId)
                    .build().call()
            }
            R.id.buy_tv -> {
                // The login token is read from SPUtils under "login_canbao". When it is empty, a
                // ToLoginBean is posted on the default EventBus instead of opening the order
                // screen, and no buy-now event is sent.
                var token = SPUtils.getParam(this, "login_canbao", "") as String
                if (token.isEmpty()) {
                    var bean = ToLoginBean()
                    EventBus.getDefault().post(bean)
                } else {
                    CbAddOrderActivity.start(this, mallId)
                    setSCEventCbBuyNowElemet()
                }
            }
            // The three info links share one CC action and differ only in the URL constant and the
            // page title.
            R.id.cb_notice_tv -> {
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(this)
                    .addParam("URL", Url.CB_NOTICE_WEB)
                    .addParam("title", "购买须知")
                    .build().call()
            }
            R.id.cb_equity_tv -> {
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(this)
                    .addParam("URL", Url.CB_EQUTIY_WEB)
                    .addParam("title", "买家权益")
                    .build().call()
            }
            R.id.cb_aboutus_tv -> {
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(this)
                    .addParam("URL", Url.CB_ABOUT_WEB)
                    .addParam("title", "关于我们")
                    .build().call()
            }
            R.id.cb_mall_ll -> {
                startActivity(Intent(this, CbMallActivity::class.java))
                supportFragmentManager
            }
            // The share cover is the first image URL, or "" when there are no images. The share
            // link is CB_PRODUCT_SHARE followed by mallId.
            R.id.share_ll -> {
                var cover = ""
                if (imgList.size > 0) {
                    cover = imgList.get(0).url
                }
                CC.obtainBuilder("app")
                    .addParam("activity", this)
                    .addParam("shareDesc", "")
                    .addParam("shareTitle", title)
                    .addParam("url", Url.CB_PRODUCT_SHARE + mallId)
                    .addParam("imgUrl", cover)
                    .setActionName("share_calendar")
                    .build().call()
            }
        }
        // Runs for every click, including ids that match no branch above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
