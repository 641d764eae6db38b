/*
 * Shows one mall product as a bottom-sheet dialog. It reads a mallId argument, asks CbProductModel
 * for the product detail, and fills the banner, shop header, price, spec rows, description and
 * image list from whatever the model's cbProductModel LiveData then emits. onViewCreated fixes the
 * order of calls: the model is created, initView wires adapters and click listeners, initCallBack
 * registers the observer, and only then does initData send the request. The observer picks the buy
 * button's text and state from the online trading flag, order number, countdown and status, and
 * may start a countdown. When that countdown finishes, it clears the appended lists and requests
 * the detail again.
 */
package com.velrifen.bjcangbao.mall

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
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.adapter.ImgsAdapter
import com.velrifen.bjcangbao.adapter.ProductBannerAdapter
import com.velrifen.bjcangbao.adapter.ProductContentAdapter
import com.velrifen.bjcangbao.adapter.SpecGroupAdapter
import com.velrifen.bjcangbao.bean.CbProductBean
import com.velrifen.bjcangbao.bean.CbProductBean.ResultBean.InfoBean.ContentBean as Content
import com.velrifen.bjcangbao.bean.CbProductBean.ResultBean.InfoBean.ImagesBean as Images
import com.velrifen.bjcangbao.bean.CbProductBean.ResultBean.InfoBean.SpecGroupIdBean as SpecGroupId
import com.velrifen.bjcangbao.model.CbProductModel
import com.velrifen.bjcangbao.shop.ShopDetailActivity
import com.velrifen.bjcangbao.ui.order.CbAddOrderActivity
import com.example.base.Url
import com.example.base.bean.ToLoginBean
import com.example.base.utils.GlideUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click listener; onClick switches on the id of each view registered in initView.
 */
class BjCbProductDetailFragment : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Obtained in onViewCreated and used for both the first request and the reload after a
     * countdown.
     */
    private var productModel: CbProductModel? = null
    private var title = ""
    /**
     * Last bean delivered by the observer; the buy click reads its online_trading flag and does
     * nothing while it or its result is null.
     */
    private var cbProductBean: CbProductBean? = null
    private var productContentAdapter: ProductContentAdapter? = null
    var rootView: View? = null
    private var productBannerAdapter: ProductBannerAdapter? = null
    /**
     * sell_price and merchant_id, like title, are copied out of the latest bean so the price text,
     * shop clicks and share action can use them outside the observer.
     */
    private var sell_price = ""
    private var merchant_id = ""
    /**
     * Description blocks handed to the content adapter on each emission.
     */
    private var contentList: MutableList<Content?> = ArrayList()
    private var imgList: MutableList<Images?> = ArrayList()
    /**
     * Banner items in page order: an optional video entry first, then the product images. The
     * observer only appends to it, and the countdown finish clears it.
     */
    var imgVideoList: MutableList<Images?> = ArrayList()
    /**
     * Page count shown in the counter: the image count, plus one when a video exists.
     */
    var img_number = 0
    private var specGroupIdList: MutableList<SpecGroupId?> = ArrayList()
    /**
     * Rows for the spec list: category and size rows built by inputGroupId, followed by the
     * server's spec group entries. It is only appended to, so it must be cleared before a reload.
     */
    var specGroupIdAllList: MutableList<SpecGroupId?> = ArrayList()
    private var imagesList: MutableList<Images?> = ArrayList()
    private var specGroupAdapter: SpecGroupAdapter?=null
    private var imgsAdapter: ImgsAdapter?=null
    var mallId=""
    /**
     * Set only when the observer takes one of the two countdown branches, and held so onDestroy
     * can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the action-sheet dialog theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so no container supplies layout params to the root here.
        rootView = inflater.inflate(R.layout.activity_bjcb_product_detail, null)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutParams = rootView?.layoutParams
        // Asks for 85% of the screen height; for example, a 2000 px tall screen gives 1700 px. The
        // ?. calls skip this when the root has no layout params.
        layoutParams?.height = (resources.displayMetrics.heightPixels * 0.85).toInt()
        dialog?.window?.setWindowAnimations(R.style.ActionSheetDialogAnimation) //修改动画样式
        // A missing argument yields the text "null", because toString is applied to a nullable
        // String. This value keys every detail request, the service call, the order screen and the
        // share link.
        mallId = arguments?.getString("mallId").toString()
        productModel = ViewModelProvider(this).get(
            CbProductModel::class.java)
        // Views and adapters must exist before the observer can fill them, and the observer is
        // registered before the request goes out.
        initView()
        initCallBack()
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * Builds a request with the single mallId parameter. The result arrives through the observer
     * set up in initCallBack, not as a return value.
     */
    fun initData() {

        val paramsMap = HashMap<String, String>()
        paramsMap["mallId"] = mallId
        productModel?.productDetail(paramsMap, requireContext())
    }

    fun initView() {
        // The live entry is forced visible, and tapping it just closes the sheet.
        requireView().findViewById<LinearLayout>(R.id.llLive).visibility=View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llLive).setOnClickListener {
            dismiss()
        }
        // Glide plays the animated live badge from a mipmap resource.
        Glide.with(requireContext()).load(R.mipmap.live_anim_cb).into(requireView().findViewById<ImageView>(R.id.imgLiveGif))

        productContentAdapter = ProductContentAdapter()
        requireView().findViewById<RecyclerView>(R.id.content_rv).adapter = productContentAdapter
        requireView().findViewById<RecyclerView>(R.id.content_rv).layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off here and on the other two lists, so none of them
        // dispatches nested scroll events to its parent.
        requireView().findViewById<RecyclerView>(R.id.content_rv).isNestedScrollingEnabled = false
        specGroupAdapter= SpecGroupAdapter()
        requireView().findViewById<RecyclerView>(R.id.spec_group_id_rv).adapter=specGroupAdapter
        requireView().findViewById<RecyclerView>(R.id.spec_group_id_rv).layoutManager=LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.spec_group_id_rv).isNestedScrollingEnabled=false
        imgsAdapter= ImgsAdapter()
        requireView().findViewById<RecyclerView>(R.id.images_rv).adapter=imgsAdapter
        requireView().findViewById<RecyclerView>(R.id.images_rv).layoutManager=LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.images_rv).isNestedScrollingEnabled=false
        requireView().findViewById<LinearLayout>(R.id.dircetion_ll).background= ShapeUtils.getDrable2(context, R.color.white, R.color.black_dd, 40)


        // The page listener is added on every API level, so the counter and tabs follow each swipe.
        run {
            requireView().findViewById<ViewPager>(R.id.cb_product_detail_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // The video and image tabs are restyled only when the first banner item carries a
                // video URL. In that case page 0 selects the video tab, and any other page selects
                // the image tab and pauses the adapter's video view, so playback stops once the
                // user swipes to an image.
                override fun onPageSelected(position: Int) {
                    if (imgVideoList.size > 0 &&!imgVideoList[0]!!.videoUrl.isNullOrEmpty()) {
                        if (position == 0) { //视频
                            requireView().findViewById<TextView>(R.id.tag_img_tv).background = null
                            requireView().findViewById<TextView>(R.id.tag_img_tv).setTextColor(resources.getColor(R.color.black_00))
                            requireView().findViewById<TextView>(R.id.tag_video_tv).background = resources.getDrawable(R.drawable.order_solid_red_40)
                            requireView().findViewById<TextView>(R.id.tag_video_tv).setTextColor(resources.getColor(R.color.black_ee))
                        } else { //图片
                            requireView().findViewById<TextView>(R.id.tag_img_tv).background = resources.getDrawable(R.drawable.order_solid_red_40)
                            requireView().findViewById<TextView>(R.id.tag_img_tv).setTextColor(resources.getColor(R.color.black_ee))
                            requireView().findViewById<TextView>(R.id.tag_video_tv).background = null
                            requireView().findViewById<TextView>(R.id.tag_video_tv).setTextColor(resources.getColor(R.color.black_00))
                            if (productBannerAdapter!=null) {
                                if (productBannerAdapter!!.mVideoView != null) {
                                    productBannerAdapter!!.mVideoView?.pause()
                                }
                            }
                        }
                    }
                    // The counter is 1-based and updates on every page, with or without a video:
                    // page index 2 of five items reads "3/5".
                    requireView().findViewById<TextView>(R.id.img_number_tv).text = (position + 1).toString() + "/" + imgVideoList.size
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
        // The header shop row and the to-shop row both open the same shop screen in onClick.
        requireView().findViewById<LinearLayout>(R.id.to_shop_ll).setOnClickListener(this) //进入店铺
        requireView().findViewById<LinearLayout>(R.id.shop_ll).setOnClickListener(this) //进入店铺
        requireView().findViewById<LinearLayout>(R.id.server_ll).setOnClickListener(this) //进入客服
        requireView().findViewById<TextView>(R.id.buy_tv).setOnClickListener(this) //进入购买
        requireView().findViewById<LinearLayout>(R.id.cb_notice_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.cb_equity_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.cb_aboutus_tv).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.cb_mall_ll).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.share_ll).setOnClickListener(this)
    }

    private fun initCallBack() {
        // Bound to the view lifecycle owner, so updates stop once the sheet's view is destroyed.
        // Each emission, including the reload after a countdown, runs the whole block again.
        productModel!!.cbProductModel.observe(viewLifecycleOwner) { productBean: CbProductBean? ->
            if (productBean == null) {
                ToastUtils.showShortToast(context, "数据错误")
                return@observe
            }
            cbProductBean = productBean
            // A bean without a result is stored but renders nothing, so the previous state stays
            // on screen.
            if (cbProductBean!!.result == null) {
                return@observe
            }
            // imgList and imagesList both come from the same images field: the first feeds the
            // banner and the share image, the second the vertical image list.
            imgList = cbProductBean!!.result.info.images
            val merchant_logo = cbProductBean!!.result.info.merchant_logo
            val merchant_name = cbProductBean!!.result.info.merchant_name
            merchant_id = cbProductBean!!.result.info.merchant_id
            val sold_on = cbProductBean!!.result.info.soldOn
            val tag_data = cbProductBean!!.result.info.tag_data
            imagesList = cbProductBean!!.result.info.images
            specGroupIdList = cbProductBean!!.result.info.spec_group_id
            title = cbProductBean!!.result.info.title
            sell_price = cbProductBean!!.result.info.sell_price
            val discount_price = cbProductBean!!.result.info.discount_price
            val video = cbProductBean!!.result.info.video
            val video_img = cbProductBean!!.result.info.video_img
            val order_no = cbProductBean!!.result.info.order_no
            val status = cbProductBean!!.result.info.status
            val count_down = cbProductBean!!.result.info.count_down
            // With no images, this block leaves the counter text and the tab bar unchanged.
            if (imgList.size>0) {
                // the banner shows the video as an extra first page
                if (!video.isNullOrEmpty()){
                    // For example, four images plus a video give img_number 5, and the counter
                    // starts at "1/5". The tab bar is shown only when a video exists.
                    img_number = imgList.size + 1
                    requireView().findViewById<LinearLayout>(R.id.dircetion_ll).visibility=View.VISIBLE
                }else{
                    img_number = imgList.size
                    requireView().findViewById<LinearLayout>(R.id.dircetion_ll).visibility=View.GONE
                }
                requireView().findViewById<TextView>(R.id.img_number_tv).text = "1/$img_number"
            }
            // Each known tag reveals its badge, and null and unknown tags are ignored. No badge is
            // hidden again on a later emission.
            for (hs_tag in tag_data) {
                if (hs_tag != null) {
                    when (hs_tag) {
                        "proofMax" -> requireView().findViewById<ImageView>(R.id.proof_iv).visibility =  View.VISIBLE
                        "proveMax" -> requireView().findViewById<ImageView>(R.id.prove_iv).visibility =  View.VISIBLE
                        "supplyMax" -> requireView().findViewById<ImageView>(R.id.supply_iv).visibility =  View.VISIBLE
                        "sevenMax" -> requireView().findViewById<ImageView>(R.id.seven_iv).visibility =  View.VISIBLE
                        "invoiceMax" -> requireView().findViewById<ImageView>(R.id.invoice_iv).visibility =  View.VISIBLE
                    }
                }
            }
            GlideUtils.loadCircle(context, merchant_logo, requireView().findViewById<ImageView>(R.id.cb_logo_iv),10)
            requireView().findViewById<TextView>(R.id.cb_shop_title_tv).text = merchant_name.trim()
            requireView().findViewById<TextView>(R.id.sold_on_tv).text = "在售商品" + sold_on + "件"
            requireView().findViewById<TextView>(R.id.tvLocation).text = cbProductBean!!.result.info.floor_location
            requireView().findViewById<TextView>(R.id.cb_product_title_tv).text = title
            //描述
            contentList = cbProductBean!!.result.info.content
            productContentAdapter!!.setData(contentList)
            productContentAdapter!!.notifyDataSetChanged()
            // An online_trading value of "2" marks a negotiable-price item: the price reads 面议 and
            // the currency sign is hidden.
            if (cbProductBean!!.result.info.online_trading == "2") {
                requireView().findViewById<TextView>(R.id.price_tv).text = "面议"
                requireView().findViewById<TextView>(R.id.rmb_tv).visibility = View.GONE
            } else {
                // A discount counts only when it is neither "0" nor empty. For example, a discount
                // of "88" with a sell price of "100" shows 88 next to a struck-through ￥100;
                // otherwise the plain sell price is shown.
                if (discount_price != "0") {
                    if (!discount_price.isNullOrEmpty()) {
                        requireView().findViewById<TextView>(R.id.price_tv).text = discount_price
                        requireView().findViewById<ImageView>(R.id.zhekou_iv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.yuanjia_tv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.yuanjia_tv).text = "￥$sell_price"
                        // setFlags replaces all paint flags with just strike-through and
                        // anti-aliasing.
                        requireView().findViewById<TextView>(R.id.yuanjia_tv).paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                    } else {
                        requireView().findViewById<ImageView>(R.id.zhekou_iv).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.price_tv).text = sell_price
                    }
                } else {
                    requireView().findViewById<ImageView>(R.id.zhekou_iv).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.price_tv).text = sell_price
                }
            }
            val class_name = cbProductBean!!.result.info.class_name
            val brand = cbProductBean!!.result.info.era
            val size = cbProductBean!!.result.info.size
            val quality = cbProductBean!!.result.info.condition
            val number = cbProductBean!!.result.info.number
            val unit = cbProductBean!!.result.info.unit
            // The category and size rows are appended before the server's spec groups, so they
            // head the spec list; empty values add no row.
            inputGroupId("class_name", class_name,"")
            inputGroupId("size", size,"")
            //规格参数
            specGroupIdAllList.addAll(specGroupIdList) //规格参数
            specGroupAdapter!!.setData(specGroupIdAllList)
            specGroupAdapter!!.notifyDataSetChanged()
            //商品图片
            imgsAdapter!!.setData(imagesList)
            imgsAdapter!!.notifyDataSetChanged()

            //商品图片
            if (!video.isNullOrEmpty()) {
                val imagesBean = Images()
                if (!video_img.isNullOrEmpty()) imagesBean.videoImg =
                    video_img
                imagesBean.videoUrl = video
                imgVideoList.add(imagesBean)
            }
            imgVideoList.addAll(imgList)
            // A new adapter is built from the non-null banner items on every emission and replaces
            // the pager's previous one.
            productBannerAdapter = ProductBannerAdapter(imgVideoList.filterNotNull(),requireContext())
            requireView().findViewById<ViewPager>(R.id.cb_product_detail_vp).adapter = productBannerAdapter
            // The button state is decided in a fixed order. A negotiable item always offers a shop
            // visit. Otherwise any nonzero count_down takes one of the two countdown branches, and
            // status decides only when count_down is 0.
            if (cbProductBean!!.result.info.online_trading=="2") {
                requireView().findViewById<TextView>(R.id.buy_tv).text = "进店逛逛"
                requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = true
                requireView().findViewById<TextView>(R.id.buy_tv).background = ShapeUtils.getDrable2(
                    context,
                    R.color.red_primary, R.color.red_primary, 80
                )
                requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.GONE
            } else {
                // An existing order number with time left means the user can pay, and the timer
                // shows how long until the order closes automatically.
                if (order_no != "0" && count_down != 0) { // 正常已下单未付款
                    requireView().findViewById<TextView>(R.id.buy_tv).text = "立即支付"
                    requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = true
                    requireView().findViewById<TextView>(R.id.buy_tv).background = ShapeUtils.getDrable2(
                        context,
                        R.color.red_primary, R.color.red_primary, 80
                    )
                    requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.count_down_content_tv).text = "此订单将自动关闭"
                    val time_tv = requireView().findViewById<TextView>(R.id.product_time_tv)
                    countDownUtil(time_tv, count_down.toLong())
                } else if (count_down != 0 && order_no=="0") { //买家抢单中
                    requireView().findViewById<TextView>(R.id.buy_tv).text = "暂停销售"
                    requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = false
                    requireView().findViewById<TextView>(R.id.buy_tv).background = ShapeUtils.getDrable2(
                        context,
                        R.color.cb_dircetion_bg, R.color.cb_dircetion_bg, 80
                    )
                    requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.count_down_content_tv).text = "此商品可购买"
                    val time_tv = requireView().findViewById<TextView>(R.id.product_time_tv)
                    countDownUtil(time_tv, count_down.toLong())
                }else {
                    // Status "0" or "2" shows off-shelf, "3" or "4" shows sold, and any other
                    // value enables buying.
                    if (status == "0" || status == "2") { //商品下架状态
                        requireView().findViewById<TextView>(R.id.buy_tv).text = "已下架"
                        requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = false
                        requireView().findViewById<TextView>(R.id.buy_tv).background = ShapeUtils.getDrable2(
                            context,
                            R.color.cb_dircetion_bg, R.color.cb_dircetion_bg, 80
                        )
                        requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.GONE
                    } else if (status == "3" || status == "4") { //已出售
                        requireView().findViewById<TextView>(R.id.buy_tv).text = "已售"
                        requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = false
                        requireView().findViewById<TextView>(R.id.buy_tv).background = ShapeUtils.getDrable2(
                            context,
                            R.color.cb_dircetion_bg, R.color.cb_dircetion_bg, 80
                        )
                        requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.buy_tv).text = "立即购买"
                        requireView().findViewById<TextView>(R.id.buy_tv).isEnabled = true
                        requireView().findViewById<TextView>(R.id.buy_tv).background = ShapeUtils.getDrable2(
                            context,
                            R.color.red_primary, R.color.red_primary, 80
                        )
                        requireView().findViewById<LinearLayout>(R.id.count_down_ll).visibility = View.GONE
                    }
                }
            }
        }
    }

    //倒计时
    private fun countDownUtil(product_time_tv: TextView, countDown: Long) {
         // count_down is in seconds; for example, 125 becomes a 125000 ms timer that ticks each
         // second.
         countDownTimer = object : CountDownTimer(countDown * 1000, 1000) { //倒计时
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are split into minutes and seconds: with 125000 ms left this gives
                // 125 s, shown as 2分5秒后.
                val secondsLeft = millisUntilFinished / 1000
                val min = secondsLeft / 60
                val second = secondsLeft % 60
                product_time_tv.text = "$min" + "分" + second + "秒后"
            }

            // When time runs out, the appended lists and the page count are reset and the detail
            // is requested again. The observer then rebuilds the banner and spec rows without
            // duplicates and recomputes the button.
            override fun onFinish() { //刷新数据
                imgVideoList.clear()
                img_number = 0
                specGroupIdAllList.clear()
                val paramsMap = HashMap<String, String>()
                paramsMap["mallId"] = mallId
                productModel?.productDetail(paramsMap,requireContext())
            }
        }
        countDownTimer!!.start()
    }

    //规格参数
    private fun inputGroupId(classKey: String, classValue: String?, unit: String) {
        if (!classValue.isNullOrEmpty()) {
            val specGroupIdBean = SpecGroupId()
            if (classKey=="class_name") {
                specGroupIdBean.name = "品类"
                specGroupIdBean.value = classValue
            } else if (classKey=="size") {
                specGroupIdBean.name = "尺寸"
                specGroupIdBean.value = classValue
            }
            specGroupIdAllList.add(specGroupIdBean)
        }
    }

    /**
     * Dispatches the clicks registered in initView by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.shop_ll, R.id.to_shop_ll -> {
                val toCbShopDetailIntent = Intent(context, ShopDetailActivity::class.java)
                toCbShopDetailIntent.putExtra("merchantId",merchant_id)
                startActivity(toCbShopDetailIntent)
            }
            // Opens the app component's customer service dialog through CC, passing type 11 and
            // this mallId.
            R.id.server_ll -> // 进入客服
                CC.obtainBuilder("app")
                    .setActionName("action_show_custom_custom_dialog")
                    .setContext(context)
                    .addParam("type", 11)
                    .addParam("mallId", mallId)
                    .build().call()
            R.id.buy_tv -> { //购买
                // Ignored until a bean with a result has arrived.
                if (cbProductBean?.result == null) return
                if (cbProductBean!!.result.info.online_trading == "2") {
                    val toCbShopDetailIntent = Intent(context, ShopDetailActivity::class.java)
                    toCbShopDetailIntent.putExtra("merchantId", merchant_id)
                    startActivity(toCbShopDetailIntent)
                } else {
                    // The stored login token decides the path. An empty token posts a ToLoginBean
                    // on the default EventBus for its subscribers; otherwise the order screen
                    // opens for this mallId.
                    val token = SPUtils.getParam(context, "login_canbao", "") as String
                    if (token.isEmpty()) {
                        val toLoginBean = ToLoginBean()
                        EventBus.getDefault().post(toLoginBean)
                    } else {
                        CbAddOrderActivity.start(requireContext(),mallId)
                    }
                }
            }
            // The three info rows all call the same web action, each with its own URL and title.
            R.id.cb_notice_tv -> //购买须知
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(context)
                    .addParam("URL", Url.BJCB_NOTICE_WEB)
                    .addParam("title","购买须知")
                    .build().call()
            R.id.cb_equity_tv -> //买家权益
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(context)
                    .addParam("URL", Url.BJCB_EQUTIY_WEB)
                    .addParam("title","买家权益")
                    .build().call()
            R.id.cb_aboutus_tv -> //关于我们
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(context)
                    .addParam("URL", Url.BJCB_ABOUT_WEB)
                    .addParam("title","关于我们")
                    .build().call()
            // Opens the mall screen without passing any data.
            R.id.cb_mall_ll -> startActivity(Intent(context, CbMallActivity::class.java)) //仓宝商城
            // Sharing uses the first banner image as the thumbnail, or an empty string when there
            // are no images, and a link built by appending mallId to the share base URL.
            R.id.share_ll -> {
                var url = ""
                if (imgList.size>0)  url = imgList[0]!!.url
                CC.obtainBuilder("app")
                    .addParam("activity", activity)
                    .addParam("shareDesc","")
                    .addParam("shareTitle",title)
                    .addParam("url", Url.BJCB_PRODUCT_SHARE+mallId)
                    .addParam("imgUrl", url)
                    .setActionName("share_calendar")
                    .build().call()
            }
        }
    }

    /**
     * Cancels the countdown so its finish cannot start a reload after the fragment is destroyed,
     * and releases the banner's video view if one exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        if (productBannerAdapter!=null) {
            if (productBannerAdapter!!.mVideoView != null) {
                productBannerAdapter!!.mVideoView?.release()
            }
        }
    }

    /**
     * This and the following overrides only forward visibility and lifecycle changes to the
     * analytics fragment tracker.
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
