/*
 * Shows one product's detail page and drives its buy flow. It reads the "mallId" extra, asks
 * CbProductModel for the product detail and live status, and rebuilds the page each time
 * cbProductModel emits: banner pages, spec rows, content and image lists, price, and buy-button
 * state. imgVideoList and specGroupIdAllList are filled on every emission. They must be cleared
 * before a new request, which the countdown's onFinish does before it reloads. Banner swipes
 * update the image/video tags and the page counter, and every click is routed through onClick by
 * view id.
 */
package com.velrifen.bjcangbao.mall

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.billy.cc.core.component.CC
import com.bumptech.glide.Glide
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.adapter.ImgsAdapter
import com.velrifen.bjcangbao.adapter.ProductBannerAdapter
import com.velrifen.bjcangbao.adapter.ProductContentAdapter
import com.velrifen.bjcangbao.adapter.SpecGroupAdapter
import com.velrifen.bjcangbao.bean.CbProductBean
import com.velrifen.bjcangbao.bean.CbProductBean.ResultBean.InfoBean.ContentBean
import com.velrifen.bjcangbao.bean.CbProductBean.ResultBean.InfoBean.ImagesBean
import com.velrifen.bjcangbao.bean.CbProductBean.ResultBean.InfoBean.SpecGroupIdBean
import com.velrifen.bjcangbao.model.CbProductModel
import com.velrifen.bjcangbao.shop.ShopDetailActivity
import com.velrifen.bjcangbao.ui.order.CbAddOrderActivity
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.bean.ToLoginBean
import com.example.base.utils.GlideUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.floatlayout.FloatingView

import kotlinx.android.synthetic.main.activity_bjcb_product_detail.*

import org.greenrobot.eventbus.EventBus

/**
 * Each click listener is this activity itself, and onClick picks the action from the view id. The
 * detail bean and merchant id used by those actions exist only after the first emission from the
 * model.
 */
@SuppressLint("SetTextI18n", "CheckResult")
class BjCbProductDetailActivity : BaseActivity1(), View.OnClickListener {
    /**
     * Nullable because a new adapter is built on every emission. The lifecycle methods reach the
     * playing video through it, and they do nothing while it is null.
     */
    private var productBannerAdapter: ProductBannerAdapter? = null
    private lateinit var productContentAdapter: ProductContentAdapter
    /**
     * Obtained from ViewModelProviders in initdata. It is used both to load and to reload the
     * detail, so it must be assigned before any countdown can finish.
     */
    lateinit var productModel: CbProductModel
    private var contentList: MutableList<ContentBean> = ArrayList()
    private var imgList: MutableList<ImagesBean> = ArrayList()
    /**
     * Banner source list: an optional video entry comes first, followed by every product image. It
     * is appended to on each emission and relies on onFinish clearing it, or the entries would be
     * duplicated.
     */
    var imgVideoList: MutableList<ImagesBean> = ArrayList()
    private var specGroupIdList: MutableList<SpecGroupIdBean> = ArrayList()
    /**
     * Spec rows shown on the page: category and size rows built by inputGroupId, followed by the
     * server's spec_group_id list. It only grows, so it must be cleared before a reload.
     */
    var specGroupIdAllList: MutableList<SpecGroupIdBean> = ArrayList()
    private var specGroupAdapter: SpecGroupAdapter? = null
    private lateinit var imgsAdapter: ImgsAdapter
    /**
     * Assigned only after a non-null emission. The buy click checks isInitialized before reading
     * it.
     */
    private lateinit var cbProductBean: CbProductBean
    private var title: String = ""
    private var sell_price: String = ""
    private var imagesList: MutableList<ImagesBean> = ArrayList()
    /**
     * Set from the launching intent in initdata and read again in onFinish. It is used for the
     * detail request, the service dialog, ordering and the share link.
     */
    var mallId = ""
    /**
     * Stays empty until the detail arrives, so a shop click made before then passes an empty
     * merchantId.
     */
    private var merchant_id = ""
    /**
     * Holds the timer started by countDownUtil so that onDestroy can cancel it and no reload fires
     * after the page is gone.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Total banner entries: the image count, plus one when a video exists. It is reset to 0 when
     * the countdown finishes.
     */
    var img_number = 0

    override fun getLayout(): Int {
        return R.layout.activity_bjcb_product_detail
    }

    /**
     * Loads in this order: status bar, ViewModel, mallId, detail request, live status, then the
     * observer in initDate.
     */
    override fun initdata() {
        super.initdata()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        productModel = ViewModelProviders.of(this)[CbProductModel::class.java]
        // Precondition: the launching intent must carry a "mallId" string extra, otherwise the !!
        // throws.
        mallId = intent.getStringExtra("mallId")!!
        val map = HashMap<String, String>()
        map["mallId"] = mallId
        productModel.productDetail(map, this)
        //获取直播状态
        productModel?.getLiveStatus(this, mallId) {
            // Any non-empty live status reveals the live entry. The click then sends it as liveId
            // through toInt(), so the value must be numeric or the click throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(it)) {
                findViewById<LinearLayout>(R.id.llLive).visibility = View.VISIBLE
                llLive.setOnClickListener { _ ->
                    CC.obtainBuilder("app")
                        .setActionName("lecture_live_detail")//直播间
                        .setContext(this)
                        .addParam("liveId", it.toInt())
                        .build()
                        .call()
                }
                //加载动态图
                Glide.with(this).load(R.mipmap.live_anim_cb).into(findViewById<ImageView>(R.id.imgLiveGif))
            }
        }

        // The observer is registered after productDetail has been called, so the result reaches it
        // once the observer becomes active.
        initDate()
    }

    /**
     * All three lists sit inside a scrolling page, so nested scrolling is turned off on each
     * RecyclerView to let the outer container scroll smoothly.
     */
    override fun initView() {
        productContentAdapter = ProductContentAdapter()
        content_rv.adapter = productContentAdapter
        content_rv.layoutManager = LinearLayoutManager(this)
        content_rv.isNestedScrollingEnabled = false

        specGroupAdapter = SpecGroupAdapter()
        spec_group_id_rv.adapter = specGroupAdapter
        spec_group_id_rv.layoutManager = LinearLayoutManager(this)
        spec_group_id_rv.isNestedScrollingEnabled = false

        imgsAdapter = ImgsAdapter()
        images_rv.adapter = imgsAdapter
        images_rv.layoutManager = LinearLayoutManager(this)
        images_rv.isNestedScrollingEnabled = false

        // Rounded white background with a grey border, radius 40, for the image/video tag bar.
        dircetion_ll.background =
            ShapeUtils.getDrable2(this, R.color.white, R.color.black_dd, 40)

        // The page listener is added on every API level, so the counter and tabs follow each swipe.
        run {
            cb_product_detail_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Tag switching happens only when the first banner entry is a video. Position 0
                // highlights the video tag, and any other page highlights the image tag and pauses
                // the video.
                override fun onPageSelected(position: Int) {
                    // 被选中
                    if (!imgVideoList.isNullOrEmpty() && !imgVideoList[0].videoUrl.isNullOrEmpty()) {
                        if (position == 0) {
                            tag_img_tv.background = null
                            tag_img_tv.setTextColor(resources.getColor(R.color.black_00))
                            tag_video_tv.background =
                                resources.getDrawable(R.drawable.order_solid_red_40)
                            tag_video_tv.setTextColor(resources.getColor(R.color.black_ee))
                        } else {
                            tag_img_tv.background =
                                resources.getDrawable(R.drawable.order_solid_red_40)
                            tag_img_tv.setTextColor(resources.getColor(R.color.black_ee))
                            tag_video_tv.background = null
                            tag_video_tv.setTextColor(resources.getColor(R.color.black_00))

                            // Leaving the video page pauses playback, so audio does not continue
                            // behind an image.
                            productBannerAdapter?.mVideoView?.pause()
                        }
                    }
                    // The counter is 1-based. With one video and three images, selecting position
                    // 2 shows "3/4".
                    img_number_tv.text = (position + 1).toString() + "/" + imgVideoList.size
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        // Both shop_ll and to_shop_ll open the same shop page in onClick.
        to_shop_ll.setOnClickListener(this)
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
     * Registers the observer that turns each detail emission into UI state. The same observer runs
     * again after the countdown finishes and triggers a reload.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initDate() {
        productModel.cbProductModel.observe(this, Observer {
            // A null emission shows a toast and leaves the previous UI untouched. A null result
            // returns silently, after cbProductBean has already been replaced.
            if (null == it) {
                ToastUtils.showShortToast(this, "数据错误")
                return@Observer
            } else {
                cbProductBean = it
            }
            if (null == it.result) return@Observer
            imgList = it.result.info.images
            val merchant_logo = it.result.info.merchant_logo
            val merchant_name = it.result.info.merchant_name
            merchant_id = it.result.info.merchant_id
            val soldOn = it.result.info.soldOn
            val tagData = it.result.info.tag_data
            imagesList = it.result.info.images
            specGroupIdList = it.result.info.spec_group_id
            title = it.result.info.title
            sell_price = it.result.info.sell_price
            val discount_price = it.result.info.discount_price
            val video = it.result.info.video
            val video_img = it.result.info.video_img
            val orderNo = it.result.info.order_no
            val status = it.result.info.status
            val countDown = it.result.info.count_down//倒计时 秒
            // The counter and the tag bar are set only when there are images. With a video and 3
            // images the counter starts at "1/4", and the tag bar is shown only when a video
            // exists.
            if (!imgList.isNullOrEmpty()) {
                if (video.isNullOrEmpty()) {
                    dircetion_ll.visibility = View.GONE
                    img_number = imgList.size
                } else {
                    img_number = imgList.size + 1
                    dircetion_ll.visibility = View.VISIBLE
                }
                img_number_tv.text = "1/" + img_number
            }
            // Each recognised tag reveals its badge, and any other value is ignored. Badges are
            // never hidden again, so a reload cannot remove one.
            for (i: String? in tagData) {
                when (i) {
                    "proofMax" -> {
                        proof_iv.visibility = View.VISIBLE
                    }
                    "proveMax" -> {
                        prove_iv.visibility = View.VISIBLE
                    }
                    "supplyMax" -> {
                        supply_iv.visibility = View.VISIBLE
                    }
                    "sevenMax" -> {
                        seven_iv.visibility = View.VISIBLE
                    }
                    "invoiceMax" -> {
                        invoice_iv.visibility = View.VISIBLE
                    }
                }
            }

            //商铺信息
            GlideUtils.loadCircle(this, merchant_logo, cb_logo_iv, 10)
            cb_shop_title_tv.text = merchant_name.trim()
            sold_on_tv.text = "在售商品$soldOn" + "件"
            tvLocation.text = it.result.info.floor_location
            //商品基础信息
            cb_product_title_tv.text = title

            //商品内容信息
            contentList = it.result.info.content
            productContentAdapter.setData(contentList)
            productContentAdapter.notifyDataSetChanged()


            // Price rules in order: online_trading "2" shows a fixed label and hides the currency
            // sign. A discount of "0" shows sell_price. Any other non-empty discount shows the
            // discount and a struck-through "￥" original. A null or empty discount falls back to
            // sell_price.
            if (it.result.info.online_trading == "2") {
                price_tv.text = "面议"
                rmb_tv.visibility = View.GONE
            } else if (discount_price == "0") {
                //价格 没有折扣的时候。
                zhekou_iv.visibility = View.GONE
                price_tv.text = sell_price
            } else {
                if (!discount_price.isNullOrEmpty()) {
                    //有折扣的时候
                    price_tv.text = discount_price
                    zhekou_iv.visibility = View.VISIBLE
                    yuanjia_tv.visibility = View.VISIBLE
                    yuanjia_tv.text = "￥$sell_price"
                    // These flags replace the paint's flags rather than adding to them, keeping
                    // only strike-through and anti-aliasing.
                    yuanjia_tv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                } else {
                    //没有折扣的时候。
                    zhekou_iv.visibility = View.GONE
                    price_tv.text = sell_price
                }
            }

            val classname = it.result.info.class_name
            val era = it.result.info.era
            val size = it.result.info.size
            val condition = it.result.info.condition
            val number = it.result.info.number
            val unit = it.result.info.unit
            // Category and size rows are added before the server specs so they appear first. An
            // empty or null value adds no row.
            inputGroupId("class_name", classname, "")
            inputGroupId("size", size, "")
            // addAll appends to whatever is already in the list. Without the clear in onFinish, a
            // reload would show every row twice.
            specGroupIdAllList.addAll(specGroupIdList)
            specGroupAdapter?.setData(specGroupIdAllList)
            specGroupAdapter?.notifyDataSetChanged()

            imgsAdapter.setData(imagesList)
            imgsAdapter.notifyDataSetChanged()

            // The video entry is built only when a video URL exists. Its cover is set only if
            // video_img is non-empty, and it is added before the images so the banner opens on the
            // video.
            if (video.isNullOrEmpty() == false) {
                val imagesBean = ImagesBean()
                if (video_img.isNullOrEmpty() == false) {
                    imagesBean.videoImg = video_img
                }
                imagesBean.videoUrl = video
                imgVideoList.add(imagesBean)
            }
            imgVideoList.addAll(imgList)
            //商品封面图片轮播
            productBannerAdapter = ProductBannerAdapter(imgVideoList, this)
            // A new adapter is attached on every emission, so the ViewPager restarts from the
            // first page after a reload.
            cb_product_detail_vp.adapter = productBannerAdapter

            // online_trading "2" turns the buy button into an enabled shop link and hides the
            // countdown, whatever the order status.
            if (it.result.info.online_trading == "2") {//店铺进站
                buy_tv.text = "进店逛逛"
                buy_tv.isEnabled = true
                buy_tv.background =
                    ShapeUtils.getDrable2(
                        this,
                        R.color.red_primary,
                        R.color.red_primary,
                        80
                    )
                count_down_ll.visibility = View.GONE
            } else {
                // The outer test separates pending payment (orderNo not "0" and a non-zero
                // countdown) from every other case. For example, orderNo "0" with countDown 90
                // means sales are paused and the timer first shows "1分30秒后". With countDown 0, the
                // status decides: "0"/"2", "3"/"4", or otherwise buy now.
                if (orderNo == "0" || countDown == 0) {
                    // Sales are paused until the countdown ends. onFinish then reloads the detail,
                    // which can move the button to another state.
                    if (countDown != 0 && orderNo == "0") {//暂停销售 给了倒计时
                        buy_tv.text = "暂停销售"
                        buy_tv.isEnabled = false
                        buy_tv.background =
                            ShapeUtils.getDrable2(
                                this,
                                R.color.cb_dircetion_bg,
                                R.color.cb_dircetion_bg,
                                80
                            )
                        count_down_ll.visibility = View.VISIBLE
                        count_down_content_tv.text = "此商品可购买"
                        countDownUtil(product_time_tv, countDown.toLong())
                    } else if (status == "0" || status == "2") {
                        buy_tv.text = "已下架"
                        buy_tv.isEnabled = false
                        buy_tv.background =
                            ShapeUtils.getDrable2(
                                this,
                                R.color.cb_dircetion_bg,
                                R.color.cb_dircetion_bg,
                                80
                            )
                        count_down_ll.visibility = View.GONE
                    } else if (status == "3" || status == "4") {
                        buy_tv.text = "已售"
                        buy_tv.isEnabled = false
                        buy_tv.background =
                            ShapeUtils.getDrable2(
                                this,
                                R.color.cb_dircetion_bg,
                                R.color.cb_dircetion_bg,
                                80
                            )
                        count_down_ll.visibility = View.GONE
                    } else {
                        buy_tv.text = "立即购买"
                        buy_tv.isEnabled = true
                        buy_tv.background =
                            ShapeUtils.getDrable2(
                                this,
                                R.color.red_primary,
                                R.color.red_primary,
                                80
                            )
                        count_down_ll.visibility = View.GONE
                    }
                } else {//等待付款
                    // Pending payment: the button stays enabled, and the timer counts down to the
                    // order's automatic close.
                    buy_tv.text = "立即支付"
                    buy_tv.isEnabled = true
                    buy_tv.background =
                        ShapeUtils.getDrable2(
                            this,
                            R.color.red_primary,
                            R.color.red_primary,
                            80
                        )
                    count_down_ll.visibility = View.VISIBLE

                    count_down_content_tv.text = "此订单将自动关闭"
                    countDownUtil(product_time_tv, countDown.toLong())
                }
            }
        })
    }

    //商品信息基本封装
    private fun inputGroupId(
        classKey: String,
        classvalue: String?,
        unit: String
    ) {
        // Null or empty values add nothing. A key other than "class_name" or "size" still adds a
        // row, but with no name or value set.
        if (!classvalue.isNullOrEmpty()) {
            val specGroupIdBean =
                SpecGroupIdBean()
            if (classKey == "class_name") {
                specGroupIdBean.name =
                    "品类"
                specGroupIdBean.value =
                    classvalue
            } else if (classKey == "size") {
                specGroupIdBean.name =
                    "尺寸"
                specGroupIdBean.value =
                    classvalue
            }
            specGroupIdAllList.add(specGroupIdBean)
        }

    }

    /**
     * countDown is in seconds, and the timer ticks every 1000 ms. Each call replaces the field
     * with a new started timer.
     */
    private fun countDownUtil(product_time_tv: TextView, countDown: Long) {
        countDownTimer = object : CountDownTimer(countDown * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                ///返回时间对应的秒
                val second = (millisUntilFinished / 1000)
                // Whole seconds are split into minutes and a remainder. For example, 125000 ms
                // gives 125 s, which shows as "2分5秒后".
                product_time_tv.text = "" + second / 60 + "分" + second % 60 + "秒后"
            }

            // When the countdown ends, the shared lists and counter are reset and the detail is
            // requested again. The observer then rebuilds the whole page from fresh data.
            override fun onFinish() {
                if (imgVideoList != null) {
                    imgVideoList.clear()
                }
                img_number = 0
                if (specGroupIdAllList != null) {
                    specGroupIdAllList?.clear()
                }

                // The mallId is read again from the same intent, so the precondition from initdata
                // also applies here.
                mallId = intent.getStringExtra("mallId")!!
                val map = HashMap<String, String>()
                map["mallId"] = mallId
                productModel.productDetail(map, this@BjCbProductDetailActivity)
            }
        }.start()
    }

    /**
     * This is paired with onResume: the video is paused and the floating window is removed while
     * the page is not in front.
     */
    override fun onPause() {
        super.onPause()
        productBannerAdapter?.mVideoView?.pause()
        //隐藏悬浮窗
        FloatingView.remove()
    }

    /**
     * Restarts the banner video when the page returns to the front, reversing the pause in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        productBannerAdapter?.mVideoView?.start()
        showFloatVideoView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from requesting a reload after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        // Releases the video player held by the banner adapter.
        productBannerAdapter?.mVideoView?.release()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.shop_ll, R.id.to_shop_ll -> {//商铺
                val intent = Intent(this, ShopDetailActivity::class.java)
                intent.putExtra(
                    "merchantId",
                    merchant_id
                )
                startActivity(intent)
            }
            R.id.server_ll -> {//客服
                CC.obtainBuilder("app")
                    .setActionName("action_show_custom_custom_dialog")
                    .setContext(this)
                    .addParam("type", 11)
                    .addParam("mallId", mallId)
                    .build()
                    .call()
            }
            R.id.buy_tv -> {
                // Ignores the tap until a detail with a result has arrived.
                if (!::cbProductBean.isInitialized || cbProductBean.result == null) return
                if (cbProductBean.result.info.online_trading == "2") {//店铺进站
                    val intent = Intent(this, ShopDetailActivity::class.java)
                    intent.putExtra(
                        "merchantId",
                        merchant_id
                    )
                    startActivity(intent)
                } else {
                    val token =
                        SPUtils.getParam(this, "login_canbao", "") as String
                    if (token.isEmpty()) {
                        val toLoginBean = ToLoginBean()
                        EventBus.getDefault().post(toLoginBean)
                    } else {
                        // The order page gets only the mallId and does not receive the loaded
                        // product bean.
                        CbAddOrderActivity.start(this, mallId)
                    }
                }
            }
            R.id.cb_notice_tv -> {//首次购买注意事项
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(this)
                    .addParam("URL", Url.BJCB_NOTICE_WEB)
                    .addParam("title", "购买须知")
                    .build()
                    .call()
            }
            R.id.cb_equity_tv -> {//买家权益
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")//买家权益
                    .setContext(this)
                    .addParam("URL", Url.BJCB_EQUTIY_WEB)
                    .addParam("title", "买家权益")
                    .build()
                    .call()
            }
            R.id.cb_aboutus_tv -> {//关于我们
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(this)
                    .addParam("URL", Url.BJCB_ABOUT_WEB)
                    .addParam("title", "关于我们")
                    .build()
                    .call()
            }
            R.id.cb_mall_ll -> {//商城入口
                startActivity(Intent(this, CbMallActivity::class.java))
            }
            R.id.share_ll -> {
                var url = ""
                // The share image is the first product image's URL, or an empty string when there
                // are no images. The link is BJCB_PRODUCT_SHARE with mallId appended.
                url = if (imgList.size > 0) {
                    imgList[0].url//分享图片取商品多图片的第一张
                } else {
                    ""
                }
                CC.obtainBuilder("app")
                    .addParam("activity", this)
                    .addParam("shareDesc", "")
                    .addParam("shareTitle", title)
                    .addParam(
                        "url",
                        Url.BJCB_PRODUCT_SHARE + mallId
                    )
                    .addParam("imgUrl", url)
                    .setActionName("share_calendar")//分享
                    .build()
                    .call()
            }

        }
    }


}
