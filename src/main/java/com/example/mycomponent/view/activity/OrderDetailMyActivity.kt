/*
 * Shows the detail of one of the user's commission orders or logistics orders, with a paged
 * two-column "guess you like" grid under it. The FROM intent extra picks which detail is loaded
 * and whether ORDERNUMBER is read as a String or an Int. onCreate reads the extras, builds the
 * grid, requests the first like page and attaches the LiveData observers, and every onResume
 * fetches the detail again. Each detail result replaces the fragment in R.id.frame and redraws the
 * bottom buttons from the order's status, and each button keeps an action code that
 * buildBottomButton's click handler turns into a dialog, a payment route or a CC component call.
 * EventBus stays registered from onCreate to onDestroy, and a RechargeAllBean event closes the
 * page.
 */
package com.example.mycomponent.view.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.awen.photo.photopick.controller.PhotoPagerConfig
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.viewA.base.BaseActivity2
import com.example.base.Url
import com.example.base.base.LoadMoreWrapper
import com.example.base.bean.NeedShowDialogBean
import com.example.base.bean.OrderClickBean
import com.example.base.bean.RechargeAllBean
import com.example.base.bean.TrustNumberGetBean
import com.example.base.dialog.BaseDialog
import com.example.base.dialog.BaseDialogBottom
import com.example.base.utils.DoubleUtils
import com.example.base.utils.Logger
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.PriceShowView
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderEmptyAdapter
import com.example.mycomponent.bean.CancleTrustBean
import com.example.mycomponent.bean.HomeLikeBean
import com.example.mycomponent.bean.OrderDetailBean
import com.example.mycomponent.bean.WuliuDetailBean
import com.example.mycomponent.databinding.OrderDetailMyActivityBinding
import com.example.mycomponent.fragment.OrderDetailMyFragment
import com.example.mycomponent.fragment.OrderWuliuFragment
import com.example.mycomponent.help.OrderState
import com.example.mycomponent.utils.PayRouterUtils
import com.example.mycomponent.view.SpaceOrderGridDec
import com.example.mycomponent.viewmodel.OrderDetailMyViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的委托详情
 */
class OrderDetailMyActivity : BaseActivity2() {
    private lateinit var binding : OrderDetailMyActivityBinding
    private lateinit var viewModel : OrderDetailMyViewModel
    companion object {
        /**
         * Intent extra keys; ORDERNUMBER holds a String order number or an Int order id, depending
         * on the FROM value sent with it.
         */
        val ORDERNUMBER : String = "orderNumber"
        val ORDERTYPE : String = "orderType"
        val FROM : String = "from"
    }
    /**
     * Set only when FROM is 11, 2, 3, 4 or 5; in every other case it stays null.
     */
    private var orderNumber : String? =null
    /**
     * Sent as orderType with both detail requests; it is 0 when the extra is absent.
     */
    private var orderType = 0
    /**
     * Set only when FROM is 12, 6 or 7, and used as the id for the logistics detail request.
     */
    var orderId = 0
    private lateinit  var adapter : LoadMoreWrapper
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Backing list handed to OrderEmptyAdapter; the like observer fills this same instance, so the
     * adapter shows whatever it holds.
     */
    val arryList : ArrayList<HomeLikeBean.DataBean> = ArrayList()
    /**
     * Assigned only in setBottomButton; the action codes that read it work only after an order
     * detail has arrived, because a lateinit read before that throws.
     */
    lateinit var info : OrderDetailBean.DataBean
    /**
     * Assigned only in setBottomButtonWuliu; the logistics action codes (245, 20, 21, 22, 23) and
     * the receiving-method sheet read it.
     */
    lateinit var wuliuInfo : WuliuDetailBean.DataBean
    /**
     * Page of the like list; a bottom scroll raises it before the request, and a failed request
     * lowers it again.
     */
    var currentPage = 1//当前页
    val pageSize = 20//每页显示数量
    private lateinit var loginUUId : String
    /**
     * Defaults to 11 when the extra is missing; 11 and 2–5 load the order detail, 12, 6 and 7 load
     * the logistics detail, and any other value loads no detail.
     */
    var from = 11
    /**
     * Last successful order detail; finishThis reads its status, and it stays null on logistics
     * pages.
     */
    var data1 : OrderDetailBean? = null
    /**
     * Order matters: init1 reads loginUUId before initData sends it, and initView creates the
     * adapter before initData writes its loadState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        // Registered here and unregistered in onDestroy, so finishThis can receive events for the
        // whole life of the page.
        EventBus.getDefault().register(this)
        binding = OrderDetailMyActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init1()
        initView()
        initData()
        initLis()
    }
    private fun init1() {
        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(OrderDetailMyViewModel::class.java)
        loginUUId =  SPUtils.getParam(this, "login_uuid", "") as String
        // Read first because it decides how the ORDERNUMBER extra below is read.
        from =  intent.getIntExtra(FROM,11)
        // The same key is read as a String for order pages and as an Int for logistics pages; a
        // FROM value outside these cases leaves orderNumber null and orderId 0.
        when(from){
            11 ->  orderNumber =  intent.getStringExtra(ORDERNUMBER)
            12 ->  orderId =  intent.getIntExtra(ORDERNUMBER,0)
            2,3,4,5 -> orderNumber =  intent.getStringExtra(ORDERNUMBER)
            6,7 ->  orderId =  intent.getIntExtra(ORDERNUMBER,0)
        }
        orderType =   intent.getIntExtra(ORDERTYPE,0)
    }
    /**
     * Closes the page on any RechargeAllBean event. When the last loaded order status is 12 or 14
     * it first posts NeedShowDialogBean; with no order detail loaded, data1 is null and the page
     * only finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun finishThis(bean : RechargeAllBean){
        when (data1?.data?.memTrustStatusAll){
            12,14->{
                EventBus.getDefault().post(NeedShowDialogBean())
                finish()
            }
            else -> finish()
        }

    }
    /**
     * Pairs with the register call in onCreate so that no events reach a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * onCreate requests no detail, so the first resume does the first load; every later return,
     * for example from a payment or recharge screen, reloads the detail so the status and buttons
     * are current.
     */
    override fun onResume() {
        when(from){
            11 -> getOrderDetail()
            12 -> getWuliuDetail()
            2,3,4,5 -> getOrderDetail()
            6,7 ->  getWuliuDetail()
        }
        super.onResume()
    }
    private fun initView() {
        // Two columns of like items, spaced by SpaceOrderGridDec.
        layoutManager = GridLayoutManager(this,2)
        binding.recycle.layoutManager = layoutManager
        binding.recycle.addItemDecoration(SpaceOrderGridDec())
        // The grid scrolls with the outer NestedScrollView, whose scroll listener below drives
        // paging.
        binding.recycle.isNestedScrollingEnabled = false
        adapter = LoadMoreWrapper(OrderEmptyAdapter(arryList))
        binding.recycle.adapter = adapter
    }

    private fun initLis() {
        // Like-list results: a null value or a status other than "200" shows a toast and reopens
        // paging, and a success fills or extends arryList.
        viewModel.data.observe(this, Observer { t->
            when{
                null == t->{
                    ToastUtils.showShortToast(this,"请求错误，请稍候再试")
                    // Goes back one page so the next bottom scroll asks for the same page again:
                    // if page 3 fails, currentPage returns to 2 and the next scroll requests 3.
                    if (currentPage > 1) currentPage--
                    adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
                }
                "200" ==  t.status ->{
                    val data = t.data
                    // Page 1 replaces the list and later pages append to it.
                    if (1 == currentPage) {
                        arryList.clear()
                    }
                    when{
                        // A null or empty page ends paging, so the scroll listener stops asking
                        // for more.
                        null == data->{
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                        }
                        0 == data.size->{
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                        }
                        // A short page is taken as the last one: 13 items with pageSize 20 are
                        // added and paging ends, while exactly 20 leave paging open for one more
                        // request.
                        data.size < pageSize->{
                            arryList.addAll(data)
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                        }
                        else->{
                            arryList.addAll(data)
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                        }
                    }

                }
                else->{
                    ToastUtils.showShortToast(this,t.message.toString())
                    if (currentPage > 1) currentPage--
                    adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
                }
            }
        })
        // Order detail results; data1 is updated only after a "200" response has rebuilt the
        // fragment and buttons.
        viewModel.detailData.observe(this, Observer { t->
            when{
                null == t->{
                    ToastUtils.showShortToast(this,"请求错误，请稍候再试")
                }
                "200" ==  t.status ->{
                    dealOrderDetailData(t)
                    data1 = t
                }
                else->{
                    ToastUtils.showShortToast(this,t.message.toString())
                }
            }
        })
        // Logistics detail results; only a "200" response rebuilds the fragment and the bottom
        // buttons.
        viewModel.deataiWuliu.observe(this, Observer { t->
            when{
                null == t->{
                    ToastUtils.showShortToast(this,"请求错误，请稍候再试")
                }
                "200" ==  t.status ->{
                    dealWuliuDetailData(t)
                }
                else->{
                    ToastUtils.showShortToast(this,t.message.toString())
                }
            }
        })
        // Result of cancleTrust; a success shows the end dialog in its default cancel mode (type
        // 1).
        viewModel.dataCancleTrust.observe(this, Observer {
            when{
                null == it->{
                    ToastUtils.showShortToast(this,"请求错误，请稍候再试")
                }
                "200" ==  it.status ->{
                    val data = it.data
                    showTrustEndDiaolog(data)
                }
                else->{
                    ToastUtils.showShortToast(this,it.message.toString())
                }
            }
        })
        // Result of either delete request (action codes 7 and 22); a success shows the end dialog
        // in delete mode (type 2).
        viewModel.dataDeleteOrder.observe(this, Observer {
            when{
                null == it->{
                   ToastUtils.showShortToast(this,"请求错误，请稍候再试")
                }
                "200" ==  it.status ->{
                    val data = it.data
                    showTrustEndDiaolog(data,2)
                }
                else->{
                    ToastUtils.showShortToast(this,it.message.toString())
                }
            }
        })
        // Next page when the bottom is reached: with content 3000 px high and the viewport 1800
        // px, a scrollY of 1200 makes the two sides equal.
        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 滑动到底部时加载下一页
            if(v.getChildAt(0).measuredHeight == scrollY + v.measuredHeight){
                // LOADING_COMPLETE means no request is running and paging has not ended; initData
                // sets LOADING, so repeated bottom events during a request add no pages.
                if (adapter.loadState == LoadMoreWrapper.LOADING_COMPLETE) {//这里网络数据请求时检测用
                    currentPage++
                    initData()
                }
            }
        })
    }
    /**
     * Posts TrustNumberGetBean, then either shows the refunded balance in a dialog whose OK button
     * closes the page, or, when the balance is 0 or less, shows a toast and closes the page at
     * once; type 1 means cancel and type 2 means delete.
     */
    fun showTrustEndDiaolog(bean: CancleTrustBean.DataBean, type : Int=1) {
        EventBus.getDefault().post(TrustNumberGetBean())
        if (bean.balance > 0.0) {
            val s = BaseDialog(this, R.layout.dialog_trust_cancle_end)
            if (type == 1) {
                var ok = s.layoutInstance.findViewById<TextView>(R.id.ok)
                var ps = s.layoutInstance.findViewById<PriceShowView>(R.id.ps)
                var tv_title = s.layoutInstance.findViewById<TextView>(R.id.tv_title)
                var desc = s.layoutInstance.findViewById<TextView>(R.id.tv_desc)
                // Only in cancel mode does isOld == 2 change the description and OK label to a
                // "returned to balance" wording.
                if (bean.isOld == 2) {
                    desc.setText("已退回余额。")
                    ok.setText("知道了")
                }
                tv_title.setText(if (type == 1) "取消成功" else "删除成功")
                // The balance is formatted by DoubleUtils and shown with an "RMB" label.
                ps.setInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(bean.balance))
                ok.setOnClickListener(View.OnClickListener {
                    s.dismiss()
                    (this as Activity).finish()
                })
            }else{
                var ok = s.layoutInstance.findViewById<TextView>(R.id.ok)
                var ps = s.layoutInstance.findViewById<PriceShowView>(R.id.ps)
                var tv_title = s.layoutInstance.findViewById<TextView>(R.id.tv_title)
                tv_title.setText(if (type == 1) "取消成功" else "删除成功")
                ps.setInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(bean.balance))
                ok.setOnClickListener(View.OnClickListener {
                    s.dismiss()
                    (this as Activity).finish()
                })
            }

            // The dialog only appears when the balance is positive, and the page stays open until
            // OK is tapped.
            s.show()
        } else {
            ToastUtils.showShortToast(this, if (type == 1) "取消委托成功" else "删除订单成功")
            finish()
        }
    }

    /**
     * Each logistics detail result, on every resume, replaces the fragment with a new one; the
     * flag passed to it is true unless FROM is 6.
     */
    private fun dealWuliuDetailData(bean: WuliuDetailBean) {
        var  fa = supportFragmentManager
        var ft  = fa.beginTransaction()
        ft.replace(R.id.frame, OrderWuliuFragment.newInstance(bean.data,from!=6)).commit()
        // Also stores wuliuInfo, which the logistics buttons read when they are clicked.
        setBottomButtonWuliu(bean.data)
    }

    /**
     * Replaces the fragment with a new detail fragment; the flag passed to it is true unless FROM
     * is 3.
     */
    private fun dealOrderDetailData(bean: OrderDetailBean) {
        var info = bean.data
        var  fa = supportFragmentManager
        var ft  = fa.beginTransaction()
        ft.replace(R.id.frame, OrderDetailMyFragment.newInstance(bean.data,from!=3)).commit()
        // Also stores info, which the order buttons read when they are clicked.
        setBottomButton(info)
    }

    /**
     * Styles one bottom TextView, makes it visible and replaces its click listener, so a reused
     * button carries only the latest action code; the handler reads info or wuliuInfo at click
     * time.
     */
    fun buildBottomButton(tv: TextView, content : String,backgrong : Int,type : Int){
        // The self-pickup authorization label is longer, so it gets 13sp instead of 16sp.
        if ("查看自提授权书" == content) tv.textSize = 13f else tv.textSize= 16f
        tv.setText(content)
        tv.visibility = View.VISIBLE
        tv.background = tv.resources.getDrawable(backgrong)
        // The grey outline background gets dark text and every other background gets white text.
        tv.setTextColor(tv.resources.getColor(if (backgrong ==  R.drawable.order_strok_l99_40) R.color.black_33 else R.color.white))

        tv.setOnClickListener(View.OnClickListener {
            // Every action first posts an OrderClickBean.
            setClickEventBus()
            when(type){
                // Codes 244 and 245 open the same bill screen, but 244 reads the order detail and
                // 245 reads the logistics detail.
                244 -> {
                    ExchangeAuctionDetailActivity.startActivity(this,info.accInfoId,info.auctionId.toString())
                }
                245 -> {
                    ExchangeAuctionDetailActivity.startActivity(this,wuliuInfo.accInfoId,wuliuInfo.auctionId.toString())
                }
                // Cancel needs confirmation; only the OK button calls cancleTrust, and its result
                // comes back through dataCancleTrust.
                1->{
                    val s = BaseDialog(this,R.layout.dialog_cancle_trust)
                    val cancle = s.layoutInstance.findViewById<TextView>(R.id.cancle)
                    val ok = s.layoutInstance.findViewById<TextView>(R.id.ok)
                    cancle.setOnClickListener { s.dismiss() }
                    ok.setOnClickListener(View.OnClickListener {
                        s.dismiss()
                        cancleTrust()

                    })
                    s.show()
                }
                // Pay and continue-pay route with the trust id and order type in mode 4.
                2,3->{
                    val s = HashMap<String,Any>()
                    s.put("memTrustId",info.autionTrustId)
                    s.put("type",info.orderType)
                    PayRouterUtils.toPayAndTrust(this,s,4)
                }
                // Recharge through the app component, passing the current account balance as text.
                4, 6->{
                    CC.obtainBuilder("app")
                        .setContext(this).setActionName("action_start_recharge")
                        .addParam("money",info.accountBalance.toString())
                        .build().call()
                }
                // Customer service dialog through the app component; order fields go in as
                // numbered key/value pairs.
                5->{
                    CC.obtainBuilder("app")
                        .setActionName("action_show_custom_custom_dialog")
                        .setContext(this@OrderDetailMyActivity)
                        .addParam("type", 5)
                        .addParam("key1","orderNumber")
                        .addParam("value1",info.orderNumber.toString())
                        .addParam("key2","orderType")
                        .addParam("value2",info.orderType.toString())
                        .addParam("key3","memTrustStatusAll")
                        .addParam("value3",info.memTrustStatusAll.toString())
                        .addParam("key4","orderId")
                        .addParam("value4",info.orderId.toString())
                        .build()
                        .call()
                }
                // Delete needs confirmation; OK calls deleteOrder, and its result comes back
                // through dataDeleteOrder.
                7->{
                    val s = BaseDialog(this,R.layout.dialog_delete_order)
                    val cancle = s.layoutInstance.findViewById<TextView>(R.id.cancle)
                    val ok = s.layoutInstance.findViewById<TextView>(R.id.ok)
                    cancle.setOnClickListener { s.dismiss() }
                    ok.setOnClickListener(View.OnClickListener {
                        s.dismiss()
                        deleteOrder()
                    })
                    s.show()
                }
                // The next three cases send the same item, category and session fields and differ
                // only in the route mode: 3, 1 and 2.
                8,14->{
                    val s = HashMap<String,Any>()
                    s.put("itemId",info.itemId)
                    s.put("catId",info.catAucId)
                    s.put("sessionId",info.sessionId)
                    PayRouterUtils.toPayAndTrust(this,s,3)
                }
                9,13->{
                    val s = HashMap<String,Any>()
                    s.put("itemId",info.itemId)
                    s.put("catId",info.catAucId)
                    s.put("sessionId",info.sessionId)
                    PayRouterUtils.toPayAndTrust(this,s,1)
                }
                10,15->{
                    val s = HashMap<String,Any>()
                    s.put("itemId",info.itemId)
                    s.put("catId",info.catAucId)
                    s.put("sessionId",info.sessionId)
                    PayRouterUtils.toPayAndTrust(this,s,2)
                }
                // Top-up payment; the id joins trust id and order type, so trust 123 with type 2
                // gives "123_2".
                11,12,16,17->{
                    val s = HashMap<String,Any>()
                    s.put("orderId","${info.autionTrustId}_${info.orderType}")
                    PayRouterUtils.toPayAndTrust(this,s,5)
                }
                // Customer service for logistics orders; the status key carries logisticsStatus,
                // and the keys come in a different order from code 5.
                20->{
                    CC.obtainBuilder("app").setActionName("action_show_custom_custom_dialog")
                        .setContext(this@OrderDetailMyActivity)
                        .addParam("type", 5)
                        .addParam("key1","orderId")
                        .addParam("value1",wuliuInfo.orderId.toString())
                        .addParam("key2","orderType")
                        .addParam("value2",wuliuInfo.orderType.toString())
                        .addParam("key3","memTrustStatusAll")
                        .addParam("value3",wuliuInfo.logisticsStatus.toString())
                        .addParam("key4","orderNumber")
                        .addParam("value4",wuliuInfo.orderNumber.toString())
                        .build().call()
                }
                21 -> {
                    setShouHuoCh()
                }
                // Deletes a logistics order by its orderNumber straight through the view model
                // once confirmed; the inner map named s hides the dialog variable.
                22->{
                    val s = BaseDialog(this,R.layout.dialog_delete_order)
                    val cancle = s.layoutInstance.findViewById<TextView>(R.id.cancle)
                    val ok = s.layoutInstance.findViewById<TextView>(R.id.ok)
                    cancle.setOnClickListener { s.dismiss() }
                    ok.setOnClickListener(View.OnClickListener {
                        s.dismiss()
                        val s = HashMap<String, String>()
                        s.put("loginUUID", loginUUId)
                        s.put("orderNumber",wuliuInfo.orderNumber)
                        viewModel.deleterOrder(this,s)
                    })
                    s.show()
                }
                // Opens the image viewer on the single authorization image, starting at index 0,
                // with saving allowed.
                23-> {
                    val url = ArrayList<String>()
                    url.add(wuliuInfo.authorizationCertificate)
                    PhotoPagerConfig.Builder<Any>(this)
                        .setBigImageUrls(url)
                        .setPosition(0) //初始化显示图片的位置
                        .setSavaImage(true)
                        .build()
                }
            }
        })
    }
    /***
     * 收货方式
     */
    private fun setShouHuoCh() {
        // Bottom sheet for the receiving method: delivery and self-pickup each post the click
        // event, close the sheet and start their component action with the same auctionId and
        // orderIdStr, and the cancel option only closes the sheet.
        val o = BaseDialogBottom(this,R.layout.dialog_logistics_choose)
        o.layoutInstance.findViewById<TextView>(R.id.tv_wuliu).setOnClickListener(View.OnClickListener { v: View? ->
            setClickEventBus()
            o.dismiss()
            // Built like code 11's id, for example order 55 and type 1 give "55_1".
            val  orderId = "${wuliuInfo.orderId}_${wuliuInfo.orderType}"
            Logger.e("orderId", "orderId == $orderId")
            if (TextUtils.isEmpty(orderId)) {
                ToastUtils.showShortToast(this,"没有产品被选中")
                // The click is reported to the analytics helper by hand on each exit path,
                // including this early return.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }
            CC.obtainBuilder("app")
                .setActionName("start_confirmation_logistics").setContext(this)
                .addParam("auctionId",wuliuInfo.auctionId.toString())
                .addParam("orderIdStr",orderId)
                .build().call()


            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        o.layoutInstance.findViewById<TextView>(R.id.tv_ziti).setOnClickListener(View.OnClickListener { v: View? ->
            setClickEventBus()
            o.dismiss()
            val  orderId = "${wuliuInfo.orderId}_${wuliuInfo.orderType}"
            if (TextUtils.isEmpty(orderId)) {
                ToastUtils.showShortToast(this,"没有产品被选中")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@OnClickListener
            }
            CC.obtainBuilder("app")
                .setActionName("start_self_logistical").setContext(this)
                .addParam("auctionId",wuliuInfo.auctionId.toString())
                .addParam("orderIdStr",orderId)
                .build().call()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        o.layoutInstance.findViewById<TextView>(R.id.tv_cancle).setOnClickListener(View.OnClickListener { v: View? ->
            o.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        o.show()
    }

    /***
     * 删除订单
     */
    private fun deleteOrder() {
        // Uses the order number from the loaded order detail, so a detail must have arrived first.
        val s = HashMap<String, String>()
        s.put("loginUUID", loginUUId)
        s.put("orderNumber",info.orderNumber)
        viewModel.deleterOrder(this,s)
    }

    /**
     * 取消委托
     */
    /** The seller's new amount on a bargain order: Url names no endpoint that takes it, so it is not sent. */
    fun modifyAmount(amount: String) {
        ToastUtils.showShortToast(this, "暂不支持修改金额：$amount")
    }

    /**
     * This request sends the number under "orderNo", not "orderNumber"; the success dialog runs in
     * cancel mode.
     */
    fun cancleTrust() {
        val s = HashMap<String, String>()
        s.put("loginUUID", loginUUId)
        s.put("orderNo", info.orderNumber)
        s.put("orderType", info.orderType.toString())
        viewModel.cancleTrust(this,s)
    }
    /**
     * Stores wuliuInfo before building buttons and hides the description; statuses outside the
     * cases below build nothing, so a button not handled by a case keeps its earlier state.
     */
    private fun setBottomButtonWuliu(info: WuliuDetailBean.DataBean) {
        wuliuInfo = info
        binding.tvBottomDesc.visibility = View.GONE
        when(info.logisticsStatus){
            // With settleType "2" a bill button is added next to customer service; otherwise only
            // customer service shows, on the right.
            20,21,22,23,24,26->{
                if ("2" == info.settleType){
                    buildBottomButton(binding.tvBottomActionLeft,"在线客服",R.drawable.order_strok_l99_40,20)
                    buildBottomButton(binding.tvBottomActionRight,"本场账单",R.drawable.order_strok_l99_40,245)
                }else{
                    binding.tvBottomActionLeft.visibility = View.GONE
                    buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,20)
                }
            }
            // Pending receipt: a single red button opens the receiving-method sheet (code 21).
            27,28->{//待收货时
                binding.tvBottomActionLeft.visibility = View.GONE
               buildBottomButton(binding.tvBottomActionRight,"重新确认收货方式",R.drawable.order_solid_red_40,21)
            }
            30->{
                // The third button appears only for mode 2 when an authorization image exists;
                // then the left slot views it and delete moves to the right.
                if( info.receivingMod == 2 && !TextUtils.isEmpty(info.authorizationCertificate)){
                    binding.tvBottomActionLast.visibility = View.VISIBLE
                    buildBottomButton(binding.tvBottomActionLeft,"查看自提授权书",R.drawable.order_strok_l99_40,23)
                    buildBottomButton(binding.tvBottomActionRight,"删除",R.drawable.order_strok_l99_40,22)
                    buildBottomButton(binding.tvBottomActionLast,"在线客服",R.drawable.order_strok_l99_40,20)
                }else{
                    buildBottomButton(binding.tvBottomActionLeft,"删除",R.drawable.order_strok_l99_40,22)
                    buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,20)
                }
            }
        }
    }
    /**
     * Stores info, hides the description, then picks the labels and action codes from
     * memTrustStatusAll; a button not handled by the matching case keeps what an earlier call gave
     * it.
     */
    private fun setBottomButton(info_: OrderDetailBean.DataBean) {
        info = info_
        binding.tvBottomDesc.visibility = View.GONE
       when(info.memTrustStatusAll){
           0->{//待委托时
               buildBottomButton(binding.tvBottomActionLeft,"取消委托",R.drawable.order_strok_l99_40,1)
               // A positive advance amount, such as 50.0, picks "continue pay" (code 2); 0 picks
               // "pay now" (code 3), and both use the same route.
               if(info.advanceAmountRmb>0){
                   buildBottomButton(binding.tvBottomActionRight,"继续支付",R.drawable.order_solid_red_40,2)
               }else{
                   buildBottomButton(binding.tvBottomActionRight,"立即支付",R.drawable.order_solid_red_40,3)
               }
           }
           1->{//委托中时
               binding.tvBottomDesc.visibility = View.VISIBLE
               binding.tvBottomDesc.text = "我们正在与拍行沟通，尽快告知您委托结果，如委托未成功，将立即退回保证金。"
               binding.tvBottomActionLeft.visibility = View.GONE
               buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
           }
           // For status 2 the buttons depend on entrustType, then on isExpiryDate: 1 shows a
           // single right button and 2 adds cancel on the left; other values build nothing.
           2->{
               when (info.entrustType) {
                           1->{//委托成功
                               binding.tvBottomDesc.visibility = View.VISIBLE
                               // The balance shown here is formatted the same way as in the end
                               // dialog.
                               binding.tvBottomDesc.text = "我们帮您出价时须参考您的账户余额，请保持账户余额充足，账户余额: RMB ${DoubleUtils.getMoneyFormatWithPoint(info.accountBalance)}"
                               val times = info.isExpiryDate
                               when(times){
                                  1->{
                                      binding.tvBottomActionLeft.visibility = View.GONE
                                      buildBottomButton(binding.tvBottomActionRight,"去充值",R.drawable.order_solid_red_40,6)
                                  }
                                  2->{
                                      buildBottomButton(binding.tvBottomActionLeft,"取消委托",R.drawable.order_strok_l99_40,1)
                                      buildBottomButton(binding.tvBottomActionRight,"去充值",R.drawable.order_solid_red_40,6)
                                  }
                               }
                           }
                          3->{//定金流拍

                              binding.tvBottomActionLeft.visibility = View.GONE
                              buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
                          }
                          2,4->{//限价 和 定金
                              val times = info.isExpiryDate
                              when(times){
                                   1->{
                                       binding.tvBottomActionLeft.visibility = View.GONE
                                       buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
                                   }
                                  2->{
                                          buildBottomButton(binding.tvBottomActionLeft,"取消委托",R.drawable.order_strok_l99_40,1)
                                          buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
                                      }
                              }
                          }
                      }
           }
           // The next cases, through status 16, mostly pair delete (code 7) with customer service
           // (code 5), or with a re-commission action (codes 13, 14, 15) chosen by buttonBottom.
           OrderState.TRUST_FAIL->{//委托失败
               buildBottomButton(binding.tvBottomActionLeft,"删除",R.drawable.order_strok_l99_40,7)
               buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
           }
           OrderState.CANCLE ->{//已消除
               buildBottomButton(binding.tvBottomActionLeft,"删除",R.drawable.order_strok_l99_40,7)
               when(info.buttonBottom){
                   1->{//重新委托
                       buildBottomButton(binding.tvBottomActionRight,"重新委托",R.drawable.order_solid_red_40,13)
                   }
                   2->{//委托加单
                       buildBottomButton(binding.tvBottomActionRight,"委托加单",R.drawable.order_solid_red_40,14)
                       binding.tvBottomDesc.visibility = View.VISIBLE
                       binding.tvBottomDesc.text = "网络委托已截止，如需竞拍可点击委托加单"
                   }
                   3->{//抢先出价
                      buildBottomButton(binding.tvBottomActionRight,"抢先出价",R.drawable.order_solid_red_40,15)
                       binding.tvBottomDesc.visibility = View.VISIBLE
                       binding.tvBottomDesc.text = "网络委托已截止，如需竞拍可点击抢先出价。"
                   }
                   4->{//在线客服
                       buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
                   }
               }
           }
           5->{//未拍下
               buildBottomButton(binding.tvBottomActionLeft,"删除",R.drawable.order_strok_l99_40,7)
               when(info.buttonBottom){
                   2->{//委托加单
                       buildBottomButton(binding.tvBottomActionRight,"委托加单",R.drawable.order_solid_red_40,14)
                       binding.tvBottomDesc.visibility = View.VISIBLE
                       binding.tvBottomDesc.text = "网络委托已截止，如需竞拍可点击委托加单"
                   }
                   3->{//抢先出价
                       buildBottomButton(binding.tvBottomActionRight,"抢先出价",R.drawable.order_solid_red_40,15)
                       binding.tvBottomDesc.visibility = View.VISIBLE
                       binding.tvBottomDesc.text = "网络委托已截止，如需竞拍可点击抢先出价。"
                   }
                   4->{//在线客服
                       buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
                   }
               }
           }
           OrderState.WEIJINGDE->{//未竞得
               buildBottomButton(binding.tvBottomActionLeft,"删除",R.drawable.order_strok_l99_40,7)
               buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
           }
           8->{//竞得
               if ("2" == info.settleType){
                   // Per the code's note, accInfoStatus 0 means no action yet, so the bill button
                   // appears only for 1 or 2.
                   if(info.accInfoStatus != 0){//  0.未操作 1.本场显示未支付  2.本场显示已支付
                       buildBottomButton(binding.tvBottomActionLeft,"在线客服",R.drawable.order_strok_l99_40,5)
                       buildBottomButton(binding.tvBottomActionRight,"本场账单",R.drawable.order_strok_l99_40,244)
                   }else{
                       binding.tvBottomActionLeft.visibility = View.GONE
                       buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
                   }
               }else {
                   binding.tvBottomActionLeft.visibility = View.GONE
                   buildBottomButton(binding.tvBottomActionRight, "在线客服", R.drawable.order_strok_l99_40, 5)
               }
           }
           9->{//已支付
               // The left button is hidden first, and settleType "2" then builds it visible again.
               binding.tvBottomActionLeft.visibility = View.GONE
              if ("2" == info.settleType){
                      buildBottomButton(binding.tvBottomActionLeft,"在线客服",R.drawable.order_strok_l99_40,5)
                      buildBottomButton(binding.tvBottomActionRight,"本场账单",R.drawable.order_strok_l99_40,244)
                }else{
                   // A positive reimbursed advance picks "continue top-up" (code 12); otherwise
                   // "top up early" (code 11).
                   if(info.advanceAmountReimbursement >0){
                       buildBottomButton(binding.tvBottomActionRight,"继续补款",R.drawable.order_solid_red_40,12)
                   }else{
                       buildBottomButton(binding.tvBottomActionRight,"提前补款",R.drawable.order_solid_red_40,11)
                   }
               }
           }
           10->{//已付完
               binding.tvBottomActionLeft.visibility = View.GONE
                   buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
           }
           // These two statuses also make finishThis post NeedShowDialogBean before it closes the
           // page.
           12,14->{
               binding.tvBottomActionLeft.visibility = View.GONE
               if ("2" == info.settleType) {
                   buildBottomButton(binding.tvBottomActionRight,"查看账单并补款",R.drawable.order_solid_red_40,244)
               }else{
                   // Same split as status 9, but with codes 17 and 16.
                   if(info.advanceAmountReimbursement >0){
                       buildBottomButton(binding.tvBottomActionRight,"继续补款",R.drawable.order_solid_red_40,17)
                   }else{
                       buildBottomButton(binding.tvBottomActionRight,"立即补款",R.drawable.order_solid_red_40,16)
                   }
               }
           }
           15,16->{//已作废,违约
               binding.tvBottomDesc.visibility = View.VISIBLE
               binding.tvBottomDesc.text = "已违约，无法继续付款"
               buildBottomButton(binding.tvBottomActionLeft,"删除",R.drawable.order_strok_l99_40,7)
               buildBottomButton(binding.tvBottomActionRight,"在线客服",R.drawable.order_strok_l99_40,5)
           }
       }
    }

    /**
     * Requests the order detail with the login id, order number and type; the result comes back
     * through detailData.
     */
    fun getOrderDetail(){
        val s = HashMap<String, String>();
        s.put("loginUUID",loginUUId);
        s.put("orderNumber",orderNumber.toString())
        s.put("orderType",orderType.toString())
        val url = Url.ORDER_DETAIL
        viewModel.getDetailData(url,s,isOpenFirst,this)

    }
    /**
     * Requests the logistics detail by orderId; the result comes back through deataiWuliu.
     */
    fun getWuliuDetail(){
        val s = HashMap<String, String>();
        s.put("loginUUID",loginUUId);
        s.put("orderId",orderId.toString())
        s.put("orderType",orderType.toString())
        val url = Url.ORDER_DETAIL_WULIU
        viewModel.getWuliuDetail(url,s,isOpenFirst,this)
    }
    /**
     * 获取猜你喜爱产品
     */
    private fun initData() {
        // Marked LOADING before the request so the scroll listener starts no other page until the
        // observer sets COMPLETE or END.
        adapter.loadState = LoadMoreWrapper.LOADING
        val s = HashMap<String,String>()
        s.put("loginUUID",loginUUId)
        s.put("pageSize",pageSize.toString())
        // Sends the current page, which the scroll listener has already moved forward.
        s.put("pageNumber",currentPage.toString())
        val url = Url.HOME_LIKE
        viewModel.getLike(url,s)

    }
    //底部按钮点击时
    fun setClickEventBus(){
        val bean = OrderClickBean()
        bean.setIsclick(true)
        EventBus.getDefault().post(bean);
    }
}
