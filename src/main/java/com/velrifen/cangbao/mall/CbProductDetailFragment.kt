/*
 * Shows one collectible product's details in a bottom sheet and lets the user buy it, share it,
 * open its shop or open info pages. onViewCreated reads mallId, gets a CbProductModel, builds the
 * views and adapters, registers the observer and then requests the detail. Each time the model's
 * LiveData emits, the observer copies fields out of the response, fills the banner, price, spec
 * and image lists and picks one of five buy-button states. When the response carries a countdown,
 * a timer shows the time left and, when it ends, clears the appended lists and requests the detail
 * again. An analytics event follows each emission, and another follows a successful buy click.
 */
package com.velrifen.cangbao.mall

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.example.base.bean.ToLoginBean
import com.example.base.utils.GlideUtils
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

import org.greenrobot.eventbus.EventBus

/**
 * 藏宝详情
 */
class CbProductDetailFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * These strings are copied from the latest response by the observer, and both analytics
     * methods read them. Before the first response arrives they keep their initial values.
     */
    private var title: String = ""
    private var sell_price: String = ""
    private var disCountPrice: String = ""
    private var status: String = ""
    private var merchant_id: String = ""
    private var className: String = ""
    private var productBannerAdapter: ProductBannerAdapter? = null
    /**
     * The adapters get these lists by reference, and each emission replaces them with the new
     * response's lists.
     */
    private var contentList: List<CbProductBean.ResultBean.InfoBean.ContentBean> = java.util.ArrayList()
    private var imgList: List<CbProductBean.ResultBean.InfoBean.ImagesBean> = java.util.ArrayList()
    /**
     * This is the banner source: an optional video entry at index 0 followed by the images.
     * Emissions append to it, and only the countdown's onFinish clears it.
     */
    private var imgVideoList: MutableList<CbProductBean.ResultBean.InfoBean.ImagesBean> = java.util.ArrayList()
    private var specGroupIdList: List<CbProductBean.ResultBean.InfoBean.SpecGroupIdBean> = java.util.ArrayList()
    /**
     * Holds the built-in attribute rows followed by the server's spec groups. Like imgVideoList,
     * it is appended to and cleared only before a countdown refresh.
     */
    private var specGroupIdAllList: MutableList<CbProductBean.ResultBean.InfoBean.SpecGroupIdBean> = java.util.ArrayList()
    private var imagesList: List<CbProductBean.ResultBean.InfoBean.ImagesBean> = java.util.ArrayList()
    private var tagData: List<String> = java.util.ArrayList()

    private var productContentAdapter: ProductContentAdapter? = null
    private var specGroupAdapter: SpecGroupAdapter? = null
    private var imgsAdapter: ImgsAdapter? = null
    var productModel: CbProductModel? = null
    private var cbProductBean: CbProductBean? = null

    var rootView: View? = null
    /**
     * Total number of banner pages, where a video counts as one extra page. For example, 3 images
     * plus a video gives 4 and the label "1/4".
     */
    var img_number: Int = 0

    /**
     * If the "mallId" argument is absent, toString() on the null result produces the text "null",
     * and that text is then used as the id.
     */
    var mallId: String = ""

    /**
     * Holds the latest timer so that onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    private var merchantname = ""

    /**
     * Assigned from outside; when not empty, setSCEventCbProductElemet copies it into
     * BaseApplication.newCommodityDetailSouce before sending the event.
     */
    var commodityDetailSouce = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the theme to apply
        // to it.
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent, so it has no layout params until it is attached.
        rootView = inflater.inflate(R.layout.activity_cb_product_detail, null)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Height is 85% of the screen, e.g. 2000 px gives 1700. The safe calls make this a no-op
        // when the view has no layout params yet.
        rootView?.layoutParams?.height = (resources.displayMetrics.heightPixels * 0.85).toInt()
        dialog?.window?.setWindowAnimations(R.style.ActionSheetDialogAnimation)

        mallId = arguments?.getString("mallId").toString()

        // Scoping the model to this fragment keeps it, and its LiveData, for as long as the
        // fragment lives.
        productModel = ViewModelProvider(this).get(CbProductModel::class.java)
        requireView().findViewById<CustomHeader1>(R.id.cb_pd_head).setLeftClick {
            dismiss()
        }
        // initView has to run first, because the observer uses the three adapters through !!.
        // initData comes last and starts the request that the observer handles.
        initView()
        initCallBack()
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    fun initData() {
        val hashMap = HashMap<String, String>()
        hashMap["mallId"] = mallId
        // context!! throws if the fragment is not attached when this runs.
        productModel?.productDetail(hashMap, context!!)
    }


    fun initView() {
        // The live entry is always shown, and tapping it just dismisses the sheet.
        requireView().findViewById<LinearLayout>(R.id.llLive).setVisibility(View.VISIBLE)
        requireView().findViewById<LinearLayout>(R.id.llLive).setOnClickListener {
            dismiss()
        }
        Glide.with(context!!).load(R.mipmap.live_anim_cb).into(requireView().findViewById<ImageView>(R.id.imgLiveGif))
        // Each list gets an empty adapter now, and the observer fills it later with setData plus
        // notifyDataSetChanged.
        productContentAdapter = ProductContentAdapter()
        requireView().findViewById<RecyclerView>(R.id.content_rv).adapter = productContentAdapter
        requireView().findViewById<RecyclerView>(R.id.content_rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.content_rv).isNestedScrollingEnabled = false

        specGroupAdapter = SpecGroupAdapter()
        requireView().findViewById<RecyclerView>(R.id.spec_group_id_rv).adapter = specGroupAdapter
        requireView().findViewById<RecyclerView>(R.id.spec_group_id_rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.spec_group_id_rv).isNestedScrollingEnabled = false


        imgsAdapter = ImgsAdapter()
        requireView().findViewById<RecyclerView>(R.id.images_rv).adapter = imgsAdapter
        requireView().findViewById<RecyclerView>(R.id.images_rv).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.images_rv).isNestedScrollingEnabled = false


        requireView().findViewById<LinearLayout>(R.id.dircetion_ll).background =
            ShapeUtils.getDrable2(context, R.color.white, R.color.black_dd, 40)

        // The listener is added on every API level, so the image/video tags and the page counter
        // follow each swipe.
        run {
            requireView().findViewById<ViewPager>(R.id.cb_product_detail_vp).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // The tags are switched only when a video occupies index 0. Page 0 highlights
                    // the video tag; any other page highlights the image tag and pauses the video.
                    if (imgVideoList.size > 0 && !imgVideoList[0].videoUrl.isNullOrEmpty()) {
                        if (position == 0) {
                            requireView().findViewById<TextView>(R.id.tag_img_tv).setBackground(null)
                            requireView().findViewById<TextView>(R.id.tag_img_tv)
                                .setTextColor(resources.getColor(R.color.black_00))
                            requireView().findViewById<TextView>(R.id.tag_video_tv)
                                .setBackground(resources.getDrawable(R.drawable.order_solid_red_40))
                            requireView().findViewById<TextView>(R.id.tag_video_tv)
                                .setTextColor(resources.getColor(R.color.black_ee))

                        } else {
                            requireView().findViewById<TextView>(R.id.tag_img_tv)
                                .setBackground(resources.getDrawable(R.drawable.order_solid_red_40))
                            requireView().findViewById<TextView>(R.id.tag_img_tv)
                                .setTextColor(resources.getColor(R.color.black_ee))
                            requireView().findViewById<TextView>(R.id.tag_video_tv).setBackground(null)
                            requireView().findViewById<TextView>(R.id.tag_video_tv)
                                .setTextColor(resources.getColor(R.color.black_00))
                            productBannerAdapter?.mVideoView?.pause()
                        }
                    }
                    // The counter uses the banner list size. For example, selecting position 2 of
                    // 4 entries shows "3/4".
                    requireView().findViewById<TextView>(R.id.img_number_tv).setText((position + 1).toString() + "/" + imgVideoList.size)
                }
            })
        }

        // All of these clicks go to onClick, which dispatches on the view id.
        requireView().findViewById<LinearLayout>(R.id.to_shop_ll).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.shop_ll)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.server_ll).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.buy_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.cb_notice_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.cb_equity_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.cb_aboutus_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.cb_mall_ll).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.share_ll).setOnClickListener(this)
    }

    fun initCallBack() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. A null emission
        // shows the "data error" toast, and the analytics event below is still sent with the
        // previously held fields.
        productModel?.cbProductModel?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it == null) {
                ToastUtils.showShortToast(context, "数据错误")
            } else {
                cbProductBean = it
                // A null result leaves the lambda early, which skips both the view update and the
                // analytics event. After this check, info is dereferenced without further checks.
                if (cbProductBean?.result == null) return@Observer
                this.imgList = cbProductBean!!.result.info.images
                val merchant_logo =
                    cbProductBean!!.result.info.merchant_logo
                this.merchantname = cbProductBean!!.result.info.merchant_name
                this.merchant_id = cbProductBean!!.result.info.merchant_id
                val soldOn = cbProductBean!!.result.info.soldOn
                this.tagData = cbProductBean!!.result.info.tag_data
                this.imagesList = cbProductBean!!.result.info.images
                this.specGroupIdList = cbProductBean!!.result.info.spec_group_id
                this.title = cbProductBean!!.result.info.title
                this.sell_price = cbProductBean!!.result.info.sell_price
                this.disCountPrice = cbProductBean!!.result.info.discount_price
                val video = cbProductBean!!.result.info.video
                val videoImg = cbProductBean!!.result.info.video_img
                val order_no = cbProductBean!!.result.info.order_no
                this.status = cbProductBean!!.result.info.status
                val count_down = cbProductBean!!.result.info.count_down
                // The counter and the direction tags are set only when there are images. A video
                // adds one page and makes the tags visible.
                if (imgList.size > 0) {
                    if (!video.isNullOrEmpty()) {
                        img_number = imgList.size + 1
                        requireView().findViewById<LinearLayout>(R.id.dircetion_ll).visibility = View.VISIBLE
                    } else {
                        img_number = imgList.size
                        requireView().findViewById<LinearLayout>(R.id.dircetion_ll).visibility = View.GONE
                    }
                    requireView().findViewById<TextView>(R.id.img_number_tv).setText("1/" + img_number)
                }
                // Each known tag reveals its icon and unknown tags are ignored. Nothing here hides
                // an icon again, so icons stay visible across refreshes.
                for (tag in tagData) {
                    when (tag) {
                        "proofMax" -> {
                            requireView().findViewById<ImageView>(R.id.proof_iv).visibility = View.VISIBLE
                        }
                        "proveMax" -> {
                            requireView().findViewById<ImageView>(R.id.prove_iv).visibility = View.VISIBLE
                        }
                        "supplyMax" -> {
                            requireView().findViewById<ImageView>(R.id.supply_iv).visibility = View.VISIBLE
                        }
                        "sevenMax" -> {
                            requireView().findViewById<ImageView>(R.id.seven_iv).visibility = View.VISIBLE
                        }
                        "invoiceMax" -> {
                            requireView().findViewById<ImageView>(R.id.invoice_iv).visibility = View.VISIBLE
                        }
                    }
                }

                GlideUtils.loadCircle(
                    context,
                    merchant_logo,
                    requireView().findViewById<ImageView>(R.id.cb_logo_iv),
                    10
                )
                requireView().findViewById<TextView>(R.id.cb_shop_title_tv).setText(merchantname.trim())
                // Shows "items on sale" with the soldOn count between the two literal pieces.
                requireView().findViewById<TextView>(R.id.sold_on_tv).text = "在售商品" + soldOn + "件"

                requireView().findViewById<TextView>(R.id.cb_product_title_tv).setText(title)

                this.contentList = cbProductBean!!.result.info.content
                productContentAdapter!!.setData(contentList)
                productContentAdapter!!.notifyDataSetChanged()
                // A discount is used only when it is neither "0" nor empty. For example, discount
                // "80" with sell "100" shows price "80" and "￥100" struck through; otherwise only
                // the sell price is shown.
                if (disCountPrice != "0") {
                    if (!disCountPrice.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(R.id.price_tv).setText("${disCountPrice}")
                        requireView().findViewById<ImageView>(R.id.zhekou_iv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.yuanjia_tv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.yuanjia_tv).setText("￥$sell_price")
                        // This assignment replaces the paint flags, so only strike-through and
                        // anti-aliasing remain set.
                        requireView().findViewById<TextView>(R.id.yuanjia_tv).paint.flags =
                            Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    } else {
                        requireView().findViewById<ImageView>(R.id.zhekou_iv).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.price_tv).text = "$sell_price"
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.zhekou_iv).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.price_tv).text = "$sell_price"
                }


                className = cbProductBean!!.result.info.class_name
                val era = cbProductBean!!.result.info.era
                val size = cbProductBean!!.result.info.size
                val condition = cbProductBean!!.result.info.condition
                val number = cbProductBean!!.result.info.number
                val unit = cbProductBean!!.result.info.unit
                // The fixed attributes are added first and the server spec groups after them.
                // inputGroupId skips null or empty values, so a missing era adds no row.
                inputGroupId("class_name", className, "")
                inputGroupId("era", era, "")
                inputGroupId("size", size, "")
                inputGroupId("condition", condition, "")
                inputGroupId("number", number, unit)
                specGroupIdAllList.addAll(specGroupIdList)
                specGroupAdapter!!.setData(specGroupIdAllList)
                specGroupAdapter!!.notifyDataSetChanged()
                imgsAdapter!!.setData(imagesList)
                imgsAdapter!!.notifyDataSetChanged()



                // The video entry is inserted before the images so that it sits at index 0, which
                // onPageSelected relies on. A cover image is set only when one is provided.
                if (!video.isNullOrEmpty()) {
                    val imagesBean = CbProductBean.ResultBean.InfoBean.ImagesBean()
                    if (!videoImg.isNullOrEmpty()) {
                        imagesBean.videoImg = videoImg
                    }
                    imagesBean.videoUrl = video
                    imgVideoList.add(imagesBean)
                }
                imgVideoList.addAll(imgList)
                // A fresh banner adapter is built on each emission from the accumulated
                // imgVideoList.
                productBannerAdapter = ProductBannerAdapter(imgVideoList, context!!)
                requireView().findViewById<ViewPager>(R.id.cb_product_detail_vp).adapter = productBannerAdapter


                // With both an order number and a countdown, the button becomes "pay now" and a
                // countdown starts with "this order will close automatically".
                if (order_no != "0" && count_down != 0) {
                    requireView().findViewById<TextView>(R.id.buy_tv).text = "立即支付"
                    requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = true
                    requireView().findViewById<TextView>(R.id.buy_tv).background =
                        ShapeUtils.getDrable2(context, R.color.red_primary, R.color.red_primary, 80)
                    requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.count_down_content_tv).text = "此订单将自动关闭"
                    countDownUtil(requireView().findViewById<TextView>(R.id.product_time_tv), count_down.toLong())

                } else if (count_down != 0 && order_no == "0") {
                    requireView().findViewById<TextView>(R.id.buy_tv).text = "暂停销售"
                    requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = false
                    requireView().findViewById<TextView>(R.id.buy_tv).background =
                        ShapeUtils.getDrable2(context, R.color.cb_dircetion_bg, R.color.cb_dircetion_bg, 80)
                    requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.count_down_content_tv).text = "此商品可购买"
                    countDownUtil(requireView().findViewById<TextView>(R.id.product_time_tv), count_down.toLong())

                } else {
                    // Without a countdown, status decides the button: "0" or "2" shows "off the
                    // shelf", "3" or "4" shows "sold", and any other value enables "buy now". In
                    // all three cases the countdown row is hidden.
                    if (status != "0" && status != "2") {
                        if (status != "3" && status != "4") {
                            requireView().findViewById<TextView>(R.id.buy_tv).text = "立即购买"
                            requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = true
                            requireView().findViewById<TextView>(R.id.buy_tv).background =
                                ShapeUtils.getDrable2(context, R.color.red_primary, R.color.red_primary, 80)
                            requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.buy_tv).text = "已售"
                            requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = false
                            requireView().findViewById<TextView>(R.id.buy_tv).background =
                                ShapeUtils.getDrable2(context, R.color.cb_dircetion_bg, R.color.cb_dircetion_bg, 80)
                            requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.GONE
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.buy_tv).text = "已下架"
                        requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = false
                        requireView().findViewById<TextView>(R.id.buy_tv).background =
                            ShapeUtils.getDrable2(context, R.color.cb_dircetion_bg, R.color.cb_dircetion_bg, 80)
                        requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.GONE
                    }

                }
            }
            // Sent after every emission except one whose result is null.
            setSCEventCbProductElemet()
        })
    }

    fun setSCEventCbProductElemet() {
        // Prices are parsed after removing commas, e.g. "1,280.00" becomes 1280.0. If a price is
        // not numeric, the exception is swallowed and no event is sent at all.
        try {
            val scEventMap = HashMap<String, Any>()
            scEventMap["goodsTitle"] = title
            scEventMap["goodsId"] = mallId
            if (!sell_price.isNullOrEmpty()) {
                scEventMap["sellPrice"] = sell_price.replace(",", "").toDouble()
            }
            // The discount is reported only when it is present and not "0", which matches the
            // display rule in the observer.
            if (!disCountPrice.isNullOrEmpty() && disCountPrice != "0") {
                scEventMap["discountPprice"] = disCountPrice.replace(",", "").toDouble()
            }
            scEventMap["status"] = status
            scEventMap["labelList"] = tagData
            scEventMap["className"] = className//商品分类
            scEventMap["merchantNname"] = merchantname//商家名称
            scEventMap["merchantId"] = merchant_id//所处店铺id
            if (!commodityDetailSouce.isNullOrEmpty()) {
                BaseApplication.newCommodityDetailSouce = commodityDetailSouce
            }
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.cangBaoCommodityDetail, scEventMap, false)
        } catch (e: Exception) {

        }
    }

    /**
     * Sent only after the order screen is opened from the buy click. It carries the same price
     * parsing as the product event, without status and labels, and is also dropped on any
     * exception.
     */
    fun setSCEventCbBuyNowElemet() {
        try {
            val scEventMap = HashMap<String, Any>()
            scEventMap["goodsTitle"] = title
            scEventMap["goodsId"] = mallId
            scEventMap["className"] = className//商品分类
            if (!sell_price.isNullOrEmpty()) {
                scEventMap["sellPrice"] = sell_price.replace(",", "").toDouble()
            }
            if (!disCountPrice.isNullOrEmpty() && disCountPrice != "0") {
                scEventMap["discountPprice"] = disCountPrice.replace(",", "").toDouble()
            }
            scEventMap["merchantNname"] = merchantname//商家名称
            scEventMap["merchantId"] = merchant_id//所处店铺id
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.buyNow, scEventMap, false)
        } catch (e: Exception) {

        }
    }

    private fun countDownUtil(product_time_tv: TextView, countDown: Long) {
        // The countdown arrives in seconds and is converted to milliseconds, with one tick per
        // second.
        countDownTimer = object : CountDownTimer((countDown * 1000), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole minutes and the remaining seconds. For example, 125000 ms displays
                // "2分5秒后".
                product_time_tv.text =
                    "${millisUntilFinished / 1000 / 60}分${millisUntilFinished / 1000 % 60}秒后"
            }

            override fun onFinish() {
                // The appended lists and the counter are reset before the refetch, so the next
                // emission rebuilds the banner and spec rows without duplicates. The tag icons and
                // other views are simply overwritten.
                imgVideoList.clear()
                img_number = 0
                specGroupIdAllList.clear()
                val hashMap = HashMap<String, String>()
                hashMap["mallId"] = mallId
                productModel?.productDetail(hashMap, context!!)
            }
        }
        countDownTimer?.start()
    }

    /**
     * Turns one response attribute into a labelled spec row and appends it to specGroupIdAllList.
     * A key outside the five cases would still append a row with no name or value; all callers
     * pass known keys.
     */
    private fun inputGroupId(
        class_key: String,
        class_name: String?,
        unit: String
    ) {
        if (class_name.isNullOrEmpty()) return
        val specGroupIdBean = CbProductBean.ResultBean.InfoBean.SpecGroupIdBean()
        when (class_key) {
            "class_name" -> {  //分类
                specGroupIdBean.name = "器型"
                specGroupIdBean.value = class_name
            }
            "era" -> { //年代
                specGroupIdBean.name = "年代"
                specGroupIdBean.value = class_name
            }
            "size" -> {//尺寸
                specGroupIdBean.name = "尺寸"
                specGroupIdBean.value = class_name
            }
            "condition" -> {  //品相
                specGroupIdBean.name = "品相"
                specGroupIdBean.value = class_name

            }
            "number" -> {  //宝贝数
                // Only the number row uses the unit, e.g. value "3" with unit "件" becomes "3件".
                specGroupIdBean.name = "商品数"
                specGroupIdBean.value = class_name + unit

            }
        }
        specGroupIdAllList.add(specGroupIdBean)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Both shop entries open the same shop screen, keyed by the merchant_id from the
            // latest response.
            R.id.shop_ll, R.id.to_shop_ll -> {
                val intent = Intent(context, ShopDetailActivity::class.java)
                intent.putExtra("merchantId", merchant_id)
                startActivity(intent)
            }
            R.id.server_ll -> {
                // Passes type 7 together with mallId to the "action_show_custom_custom_dialog"
                // action.
                CC.obtainBuilder("app")
                    .setActionName("action_show_custom_custom_dialog")
                    .setContext(context)
                    .addParam("type", 7)
                    .addParam("mallId", mallId)
                    .build()
                    .call()
            }
            R.id.buy_tv -> {
                // Login is judged only by whether the stored "login_canbao" value is empty. In
                // that case a ToLoginBean is posted on EventBus instead of opening the order
                // screen.
                val token = SPUtils.getParam(context, "login_canbao", "") as String
                if (token.isEmpty()) {
                    val toLoginBean = ToLoginBean()
                    EventBus.getDefault().post(toLoginBean)
                } else {
                    // This click arrives only while the button is enabled, that is, in the "pay
                    // now" and "buy now" states.
                    CbAddOrderActivity.start(context!!, mallId)
                    setSCEventCbBuyNowElemet()
                }


            }
            R.id.cb_notice_tv -> {
                //购买须知
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(context)
                    .addParam("URL", Url.CB_NOTICE_WEB)
                    .addParam("title", "购买须知")
                    .build().call()

            }
            R.id.cb_equity_tv -> {
                //买家权益
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(context)
                    .addParam("URL", Url.CB_EQUTIY_WEB)
                    .addParam("title", "买家权益")
                    .build().call()
            }
            R.id.cb_aboutus_tv -> {
                //关于我们
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(context)
                    .addParam("URL", Url.CB_ABOUT_WEB)
                    .addParam("title", "关于我们")
                    .build().call()
            }
            R.id.cb_mall_ll -> {
                //进入藏宝页面
                startActivity(Intent(context, CbMallActivity::class.java))
            }
            R.id.share_ll -> {
                // Uses the first image as the share picture, or an empty string when there are no
                // images. The link is CB_PRODUCT_SHARE with mallId appended.
                val imgUrl = if (this.imgList.size > 0) this.imgList[0].url else ""
                CC.obtainBuilder("app")
                    .addParam("activity", activity)
                    .addParam("shareDesc", "")
                    .addParam("shareTitle", title)
                    .addParam("url", Url.CB_PRODUCT_SHARE + mallId)
                    .addParam("imgUrl", imgUrl)
                    .setActionName("share_calendar")
                    .build().call()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onFinish from refetching after destroy. The banner's video
        // view is released as well.
        countDownTimer?.cancel()
        countDownTimer = null
        productBannerAdapter?.mVideoView?.release()
    }


    /**
     * These lifecycle overrides only forward visibility, pause and resume changes to
     * FragmentTrackHelper for page tracking.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }


    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }


    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
