/*
 * Shows two lists of orders awaiting supplementary payment, with the RMB tab labelled 平台代付 and the
 * foreign-currency tab labelled 直付拍行, and lets the user select RMB orders and go to payment. Each
 * onResume reads the login data from SPUtils, asks the view model for both tab counts, keeps or
 * picks a tab, and requests only that tab's list. Results come back through LiveData observers
 * registered in onActivityCreated, which must run first because they need the adapters built in
 * initView. The RMB result is flattened into dataList, and AdapterSupplement reports selection
 * changes back to update the bottom total and pay button. EventBus events and the pay click set
 * flags that onResume uses once to decide whether to show the post-payment dialog.
 */
package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.base.Url
import com.example.base.base.LoadMoreWrapper
import com.example.base.bean.ChangeTabBean
import com.example.base.bean.NeedShowDialogBean
import com.example.base.bean.RechargeAllBean
import com.example.base.dialog.BaseDialog
import com.example.base.utils.DateUtils
import com.example.base.utils.DoubleUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.OnOkListener
import com.example.mycomponent.R
import com.example.mycomponent.adapter.AdapterSupplement
import com.example.mycomponent.adapter.ExchangeSupplementAdapter
import com.example.mycomponent.bean.ExchangeItemBean
import com.example.mycomponent.bean.OrderSupplementItemBean
import com.example.mycomponent.databinding.FragmentOrderSupplementBinding
import com.example.mycomponent.listener.OnDataChangeLisenter
import com.example.mycomponent.utils.PayRouterUtils
import com.example.mycomponent.view.activity.ExchangeAuctionDetailActivity
import com.example.mycomponent.viewmodel.OrderToSupplementViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.HashMap

/**
 * A host can register an OnOkListener through setOnOkLisenter to be told when both tabs report
 * zero orders.
 */
class OrderToSupplementFragment : OrderBaseFragment() {

    /**
     * Assigned in onAttach, so any use before attach throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    /**
     * Null until onCreateView runs; selectTab dereferences it with !!, so it must only run while
     * the view exists.
     */
    var binding: FragmentOrderSupplementBinding? = null
    /**
     * 0 means no tab has been chosen yet, and initData then picks one from the counts; once
     * selectTab sets 1 or 2, later resumes keep that tab.
     */
    var isCheckRmbTab = 0 //1代表选中人民币tab 2代表选中外币tab
    /**
     * Recomputed on every initData by comparing the stored close date with today's date.
     */
    var isCloseTips = false //记录今日是否关闭过
    lateinit var loginUUid: String //登录id
    /**
     * Parsed from the stored login_member JSON and used to build the per-member preference key for
     * the tips close date.
     */
    var memberId = 0

    lateinit var manager: LinearLayoutManager
    lateinit var innerAdapter: AdapterSupplement
    lateinit var adapter: LoadMoreWrapper
    /**
     * The same list instance is handed to innerAdapter in initView, so the clear-and-refill in the
     * liveData observer changes the adapter's data directly.
     */
    private val dataList = mutableListOf<OrderSupplementItemBean>()
    /**
     * Holds the last exchange list received; while it is null or empty, a click on the foreign tab
     * fetches it again.
     */
    private var exList: List<ExchangeItemBean>? = null //换汇数据集合
    private lateinit var exchangeAdapter: ExchangeSupplementAdapter
    /**
     * Flipped by the llLeft click and reset to false whenever a new RMB list arrives.
     */
    var allCheck = false
    private var moneyToPay: Double = 0.0
    private lateinit var viewModel: OrderToSupplementViewModel //viewModel
    /**
     * Reset to 0 in initData and raised by one for each liveData emission after that.
     */
    private var isInit = 0
    /**
     * Set by either EventBus event; onResume reads it and then clears it, so it lasts for one
     * resume only.
     */
    var isPayed = false //从支付结果返回之后
    /**
     * Set by NeedShowDialogBean or by the pay-button check over the chosen items, and cleared on
     * each onResume.
     */
    var isNeedShowDialog = false //支付完成之后是否需要弹窗 需要看是否替卖中

    var listener: OnOkListener? = null

    companion object {
        /**
         * Takes no arguments and sets no bundle; the fragment is configured through
         * setOnOkLisenter after creation.
         */
        fun newInstance(): OrderToSupplementFragment {
            val fragment = OrderToSupplementFragment()

            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events are received for the
        // whole fragment lifetime, including while the view is gone during payment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Marks a return from payment; whether the dialog then shows depends on isNeedShowDialog as
     * left by the pay-button click. MAIN delivery keeps these writes on the same thread as
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishThis(bean: RechargeAllBean) {
        isPayed = true
    }

    /**
     * Marks a return from payment and forces the dialog on the next onResume, whatever the
     * pay-button check decided.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishThis(bean: NeedShowDialogBean) {
        isPayed = true
        isNeedShowDialog = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOrderSupplementBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes.
        // initView must run before initLisenter because the listeners use innerAdapter and
        // exchangeAdapter.
        viewModel = ViewModelProviders.of(this).get(OrderToSupplementViewModel::class.java)
        initView()
        initLisenter()
    }

    override fun onResume() {
        //onResume状态请求接口获取订单数量
        initData()
        // Needs both flags: after RechargeAllBean, isPayed is true, and the dialog shows only if
        // the pay click left isNeedShowDialog true. The flags are cleared right after, so the
        // dialog shows at most once per return.
        if (isPayed && isNeedShowDialog) {
            showToWuliuDialog()
        }
        isPayed = false
        isNeedShowDialog = false
        super.onResume()
    }

    private fun showToWuliuDialog() {
        // A new dialog is built each time. OK posts ChangeTabBean for whichever EventBus
        // subscriber handles tab switching and then closes; cancel only closes.
        var dialog = BaseDialog(mContext, R.layout.dialog_to_wuliu)
        val view = dialog.layoutInstance
        view.findViewById<TextView>(R.id.ok).setOnClickListener {
            EventBus.getDefault().post(ChangeTabBean())
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.cancle).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun initData() {
        isInit = 0
        // Expects login_uuid to hold a string and login_member to hold a JSON object with an
        // integer memberId; JSONObject throws if the stored value is not valid JSON.
        loginUUid = SPUtils.getParam(mContext, "login_uuid", "") as String
        val string = SPUtils.getParam(context, "login_member", "") as String
        memberId = JSONObject(string).getInt("memberId")
        val nowdate = DateUtils.getDateFormatDay(System.currentTimeMillis())
        // The key keeps the space from the template, for example memberId 42 gives "42
        // _closeTips"; the write in initView uses the same template, so the two match.
        val closeTipsDate = SPUtils.getParam(context, "$memberId _closeTips", "") as String
        // True only when the stored date equals today's formatted day, so the tips reappear the
        // next day.
        isCloseTips = closeTipsDate == nowdate

        // A null map or a missing key counts as 0 orders for that tab.
        viewModel.getExchangePayNum(mContext, loginUUid){
            val fcCount = it?.get("fc") ?: 0
            val rmbCount = it?.get("rmb") ?: 0
            binding?.tvForeignCurrency?.text = "直付拍行 $fcCount"
            binding?.tvRmbCurrency?.text = "平台代付 $rmbCount"

            //显示
            if (isCheckRmbTab==1){
                // A tab chosen earlier by the user or by a previous resume wins over the counts.
                selectTab(true)
                //发起rmb换购请求
                val map = HashMap<String, String>()
                map["loginUUID"] = loginUUid
                viewModel.getData(Url.ORDER_SUPPLEMENT, map, mContext, isFirst())
            }else if (isCheckRmbTab==2){
                selectTab(false)
                //发起fc换汇请求
                viewModel.getData2(mContext, loginUUid)
            }else {
                // With no tab chosen yet, RMB is picked only when the foreign count is 0 and the
                // RMB count is positive. For example, fc 0 and rmb 3 selects RMB; fc 2 and rmb 5
                // selects foreign; fc 0 and rmb 0 selects foreign.
                if (fcCount == 0 && rmbCount>0){
                    selectTab(true)
                    //发起rmb换购请求
                    val map = HashMap<String, String>()
                    map["loginUUID"] = loginUUid
                    viewModel.getData(Url.ORDER_SUPPLEMENT, map, mContext, isFirst())
                }else {
                    selectTab(false)
                    //发起fc换汇请求
                    viewModel.getData2(mContext, loginUUid)
                }
            }

            //直付拍行和平台代付均为0单时通知监听
            if (fcCount == 0 && rmbCount == 0){
                // Fires on every initData whose counts are both zero, so it can fire again on each
                // resume.
                listener?.onOk()
            }
        }
    }

    /**
     * Both RecyclerViews are set up here once per view. The RMB list goes through LoadMoreWrapper,
     * and the exchange list uses its adapter directly.
     */
    private fun initView() {
        manager = LinearLayoutManager(mContext)
        binding?.recycle?.layoutManager = manager
        innerAdapter = AdapterSupplement(mContext, dataList)
        adapter = LoadMoreWrapper(innerAdapter)
        binding?.recycle?.adapter = adapter

        //换汇列表
        exchangeAdapter = ExchangeSupplementAdapter()
        binding?.recycleExchange?.layoutManager = LinearLayoutManager(mContext)
        binding?.recycleExchange?.adapter = exchangeAdapter

        //换汇头部关闭
        val nowdate = DateUtils.getDateFormatDay(System.currentTimeMillis())
        // Hiding the tips also sets isCloseTips, so later selectTab(false) calls keep them hidden,
        // and the stored date keeps them hidden for the rest of that day.
        binding?.tvCloseTips?.setOnClickListener {
            binding?.llTips?.visibility = View.GONE
            isCloseTips = true
            //写入
            SPUtils.setParam(context, "$memberId _closeTips", "$nowdate")
        }
    }

    /**
     * 选中代付人民币 true
     * 选中外币拍行  false
     * */
    private fun selectTab(isRmb: Boolean) {
        // Writes isCheckRmbTab and swaps highlight colours. The RMB tab shows recycle and the pay
        // bar rlBottom; the foreign tab shows recycleExchange and possibly the tips. Uses
        // binding!! and requireContext, so it needs an attached fragment with a live view.
        if (isRmb) {
            isCheckRmbTab = 1 //选中代付人民币isCheckRmbTab = 1
            //UI变化
            binding!!.rmbCurrencyContainer.setBackgroundResource(R.drawable.bg_supplement_bg_left)
            binding!!.foreignCurrencyContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_F7))
            binding!!.tvForeignCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_33))
            binding!!.foreignIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_F7))
            binding!!.tvRmbCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_title))
            binding!!.rmbIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_title))
            binding!!.recycleExchange.visibility = View.GONE
            binding!!.recycle.visibility = View.VISIBLE
            binding!!.rlBottom.visibility = View.VISIBLE

            binding!!.llTips.visibility = View.GONE
        } else {
            isCheckRmbTab = 2 //选中外币拍行isCheckRmbTab = 2
            //关闭判断
            if (!isCloseTips) {
                // The tips banner appears only on the foreign tab and only if it was not closed
                // today.
                binding!!.llTips.visibility = View.VISIBLE
            } else {
                binding!!.llTips.visibility = View.GONE
            }
            //UI变化
            binding!!.foreignCurrencyContainer.setBackgroundResource(R.drawable.bg_supplement_bg_right)
            binding!!.rmbCurrencyContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_F7))
            binding!!.tvForeignCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_title))
            binding!!.foreignIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_title))
            binding!!.tvRmbCurrency.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_33))
            binding!!.rmbIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_F7))
            binding!!.recycleExchange.visibility = View.VISIBLE
            binding!!.recycle.visibility = View.GONE
            binding!!.rlBottom.visibility = View.GONE
        }
    }

    private fun initLisenter() {
        //tab切换
        binding?.foreignCurrencyContainer?.setOnClickListener {
            // Tab clicks fetch only when that tab's cached list is empty; otherwise the lists are
            // refreshed only by initData on resume.
            selectTab(false)
            //请求接口
            if (exList.isNullOrEmpty())
                viewModel.getData2(mContext, loginUUid)
        }
        binding?.rmbCurrencyContainer?.setOnClickListener {
            selectTab(true)
            //请求接口
            if (dataList.isEmpty()) {
                val map = HashMap<String, String>()
                map["loginUUID"] = loginUUid
                viewModel.getData(Url.ORDER_SUPPLEMENT, map, mContext, isFirst())
            }
        }
        //接口监听
        //换汇列表监听
        viewModel.exchangeList.observe(viewLifecycleOwner, Observer {
            // Cached so the foreign-tab click can tell whether a fetch is needed.
            exList = it
            exchangeAdapter.setNewData(it)
        })
        viewModel.liveData.observe(viewLifecycleOwner, Observer {
            //底部初始化
            isInit += 1
            allCheck = false
            binding?.ivCheckState?.setImageResource(R.mipmap.my_check_no)
            moneyToPay = 0.0
            binding?.priceZong?.setInfo("RMB", "0")
            binding?.tvTopay?.text = "去支付(0)"
            // An empty listener replaces the previous pay action, so an old orderId cannot be paid
            // until the adapter reports a new selection.
            binding?.tvTopay?.setOnClickListener {
            }

            if (it != null) {
                if (it.status == "200") {
                    //每个大坑内的列表先加小标题然后循环item，最后一个item如果显示内通知则显示
                    //结算中的列表
                    val settlementList = it.data?.settlementList
                    // Cleared only on status 200; on an error or a null response, the previous
                    // list stays on screen.
                    dataList.clear()
                    if (settlementList != null) {
                        // Each order in a settlement group becomes one flat item that copies the
                        // group's auction fields and the order's own fields. For a group of 3
                        // orders, isShowTitle is true, false, false and isShowBottom is false,
                        // false, true.
                        for (i in settlementList.indices) {
                            val bean = settlementList[i]
                            val orderList = bean.orderList
                            var hasshowQiangDan = false   //结算页面中是否手动强平过
                            if (orderList != null) {
                                for (j in orderList.indices) {
                                    val item = orderList[j]
                                    val bean2 = OrderSupplementItemBean()
                                    bean2.aucrName = bean.aucrName //拍行名称
                                    bean2.auctionId = bean.auctionId //拍卖id，到前台跳转
                                    bean2.auctionName = bean.auctionName  //拍卖名称
                                    bean2.auctionStartTime = bean.auctionStartTime //开始时间
                                    bean2.auctionEndTime = bean.auctionEndTime //结束时间
                                    bean2.curCode = bean.curCode
                                    bean2.auctionNum = bean.auctionNum
                                    bean2.memTrustStatusAll = bean.memTrustStatusAll  //1 操作中 2强制弹仓
                                    bean2.auctionDateDesc = bean.auctionDateDesc //场日期描述
                                    bean2.payAmountReimbursement = item.payAmountReimbursement//支付员工报销金额 合并付款时
                                    bean2.needMoney = item.needMoney //担保金 保证金
                                    bean2.auctionNtmumRmb = bean.auctionNtmumRmb
                                    bean2.sessionType = bean.sessionType //拍场种类
                                    // Orders with settleType "2" get no prompt; any other order
                                    // takes the group prompt and marks the group for the fix-up
                                    // below.
                                    if (item.settleType == "2") {
                                        bean2.promptDescribe = ""
                                    } else {
                                        bean2.promptDescribe = bean.promptDescribe
                                        hasshowQiangDan = true
                                    }
                                    bean2.memTrustStatusDeal = bean.memTrustStatusDeal
                                    bean2.ntmumRmb = item.ntmumRmb //图录号
                                    bean2.lotName = item.lotName //lot名称
                                    bean2.itemName = item.itemName //item名称
                                    bean2.itemPic = item.itemPic  //产品照片
                                    bean2.auctionBidPriceRmb = item.auctionBidPriceRmb
                                    bean2.entrustType = item.entrustType //1 普通竞买 2委托
                                    bean2.orderNumber = item.orderNumber //订单编号（前台跳转用
                                    bean2.orderType = item.orderType       //1 已关拍待结算 2 已结算 3 流拍退仓
                                    bean2.interestMemTrustPriceArr = item.interestMemTrustPriceArr  //已关拍待结算的应付归还的 利息明细
                                    bean2.auctionBidPriceRmbArr = item.auctionBidPriceRmbArr //已关拍待结算的成交金明细
                                    bean2.autionTrustId = item.autionTrustId  //已关拍待结算该订单使用
                                    bean2.settleType = item.settleType //1 全款 2 本金
                                    bean2.settlementStatus = item.settlementStatus//20  待首付待结算
                                    bean2.settlementRate = item.settlementRate //换汇汇率
                                    bean2.settlementRateType = item.settlementRateType //目标货币
                                    bean2.settlementRateTime = item.settlementRateTime
                                    bean2.payAucrAmount = item.payAucrAmount
                                    bean2.actualPaidAmount = item.actualPaidAmount
                                    bean2.payAucrAmountNeed = item.payAucrAmountNeed
                                    bean2.isShowTitle = j == 0 //每一场第一个有标题
                                    bean2.isShowBottom = j == orderList.size - 1 //最后一个显示剧底
                                    dataList.add(bean2)
                                }
                            }
                            //如果最后一个有结算中的item
                            if (hasshowQiangDan) {
                                // If any order in the group was not settleType "2", the group's
                                // last flat item also gets the prompt. For example, orders of type
                                // 1 then 2 give both items the prompt. The list is non-empty here
                                // because the flag is set only in an iteration that adds an item.
                                dataList[dataList.size - 1].promptDescribe = bean.promptDescribe
                            }
                        }
                    }

                    //待结算的列表
                    val pendingList = it.data?.pendingList
                    //各不相同的参数
                    if (pendingList != null) {
                        // Pending groups are appended after all settlement items using the same
                        // mapping, plus latestRepaymentDate.
                        for (i in pendingList.indices) {
                            val bean = pendingList[i]
                            val orderList = bean.orderList
                            var hasshowQiangDan = false   //待结算页面中是否手动强平过
                            if (orderList != null) {
                                for (j in orderList.indices) {
                                    val item = orderList[j]
                                    val bean2 = OrderSupplementItemBean()
                                    bean2.aucrName = bean.aucrName //拍行名称
                                    bean2.auctionId = bean.auctionId //拍卖id，到前台跳转
                                    bean2.auctionName = bean.auctionName  //拍卖名称
                                    bean2.auctionStartTime = bean.auctionStartTime //开始时间
                                    bean2.auctionEndTime = bean.auctionEndTime //结束时间
                                    bean2.curCode = bean.curCode
                                    bean2.auctionNtmumRmb = bean.auctionNtmumRmb
                                    bean2.memTrustStatusAll = bean.memTrustStatusAll  //1 操作中 2强制弹仓
                                    bean2.auctionDateDesc = bean.auctionDateDesc //场日期描述
                                    bean2.sessionType = bean.sessionType //拍场种类
                                    bean2.auctionNum = bean.auctionNum
                                    if (item.settleType == "2") {
                                        bean2.promptDescribe = ""
                                    } else {
                                        bean2.promptDescribe = bean.promptDescribe
                                        hasshowQiangDan = true
                                    }
                                    bean2.latestRepaymentDate = bean.latestRepaymentDate.toString()
                                    bean2.memTrustStatusDeal = bean.memTrustStatusDeal
                                    bean2.ntmumRmb = item.ntmumRmb //图录号
                                    bean2.lotName = item.lotName //lot名称
                                    bean2.itemName = item.itemName //item名称
                                    bean2.itemPic = item.itemPic  //产品照片
                                    bean2.payAmountReimbursement = item.payAmountReimbursement//支付员工报销金额 合并付款时
                                    bean2.needMoney = item.needMoney //担保金 保证金
                                    bean2.auctionBidPriceRmb = item.auctionBidPriceRmb
                                    bean2.entrustType = item.entrustType //1 普通竞买 2委托
                                    bean2.orderNumber = item.orderNumber //订单编号（前台跳转用
                                    bean2.orderType = item.orderType       //1 已关拍待结算 2 已结算 3 流拍退仓
                                    bean2.interestMemTrustPriceArr = item.interestMemTrustPriceArr  //已关拍待结算的应付归还的 利息明细
                                    bean2.auctionBidPriceRmbArr = item.auctionBidPriceRmbArr //已关拍待结算的成交金明细
                                    bean2.autionTrustId = item.autionTrustId  //已关拍待结算该订单使用
                                    bean2.settleType = item.settleType //1 全款 2 本金
                                    bean2.settlementStatus = item.settlementStatus//20  待首付待结算 30 待尾款待结算
                                    bean2.settlementRate = item.settlementRate //换汇汇率
                                    bean2.settlementRateType = item.settlementRateType //目标货币
                                    bean2.settlementRateTime = item.settlementRateTime
                                    bean2.payAucrAmount = item.payAucrAmount
                                    bean2.actualPaidAmount = item.actualPaidAmount
                                    bean2.payAucrAmountNeed = item.payAucrAmountNeed
                                    bean2.isShowTitle = j == 0 //每一场第一个有标题
                                    bean2.isShowBottom = j == orderList.size - 1 //最后一个显示剧底
                                    dataList.add(bean2)
                                }
                            }
                            //如果最后一个有待结算中的item
                            if (hasshowQiangDan) {
                                // Same fix-up as for settlement groups: the last item of this
                                // pending group receives the group prompt.
                                dataList[dataList.size - 1].promptDescribe = bean.promptDescribe
                            }
                        }
                    }
                    // Runs only after both lists have been appended, and it is the only adapter
                    // call on this path after dataList changes.
                    adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                } else {
                    // Shows the server message on a non-200 status; a null response shows the
                    // generic network error instead.
                    ToastUtils.showShortToast(mContext, "${it.message}")
                }
            } else {
                ToastUtils.showShortToast(mContext, R.string.errorNet)
            }
        })

        innerAdapter.setOnDataChanageLisenter(object : OnDataChangeLisenter {
            // The adapter reports the selected total, whether select-all is on, the number of
            // selected orders, the orderId string to pay, and its own list, which shadows the
            // field of the same name.
            override fun onDataChange(moneyCount: Double, isAll: Boolean, count: Int, orderId: String, dataList: MutableList<OrderSupplementItemBean>) {
                var isAll = isAll
                // Select-all with nothing selectable shows a toast and leaves the check icon
                // unchecked.
                if (isAll && count == 0) {
                    ToastUtils.showShortToast(mContext, "没有可以操作的订单")
                    isAll = !isAll
                }
                binding?.ivCheckState?.setImageResource(if (isAll) R.mipmap.my_check_yes else R.mipmap.my_check_no)
                moneyToPay = moneyCount
                // The total shows "0" when nothing is selected; otherwise it shows moneyCount
                // formatted by DoubleUtils.
                binding?.priceZong?.setInfo("RMB", "${if (count == 0) "0" else DoubleUtils.getMoneyFormatWithPoint(moneyCount)}")
                binding?.tvTopay?.text = "去支付($count)"
                binding?.tvTopay?.setOnClickListener {
                    //判断是否需要显示弹窗信息
                    //1、如果是替卖中的就不显示
                    //2、都不是替卖中的才显示
                    isNeedShowDialog = true
                    // isNeedShowDialog stays true only if every chosen item has memTrustStatusDeal
                    // 2 or 3, or if nothing is chosen; a single chosen item with another value
                    // makes it false.
                    for (bean in dataList) {
                        if (!bean.isChoose) continue
                        if (bean.memTrustStatusDeal == 2 || bean.memTrustStatusDeal == 3) {
                            continue
                        }
                        isNeedShowDialog = false
                    }

                    // An empty orderId launches nothing, but the dialog flag computed above is
                    // kept for the next resume.
                    if (!TextUtils.isEmpty(orderId)) {
                        val map = HashMap<String, Any>()
                        map["orderId"] = orderId
                        PayRouterUtils.toPayAndTrust(mContext, map, 5)
                    }
                }
            }
        })
        // 更新整个item
        innerAdapter.setUpDataLisenter(object : OnOkListener {
            override fun onOk() {
                // The wrapper is the adapter attached to recycle, so the refresh is requested on
                // it rather than on innerAdapter.
                adapter.notifyDataSetChanged()
            }
        })
        //全选
        binding?.llLeft?.setOnClickListener {
            // The new state is pushed to the adapter, which then reports the resulting selection
            // back through onDataChange. Separately, a click on an exchange item opens
            // ExchangeAuctionDetailActivity with that item's accInfoId and auctionId.
            allCheck = !allCheck
            innerAdapter.setCheckAll(allCheck)
        }
        //换汇点击进入拍卖详情继续竞拍
        exchangeAdapter.setOnItemClickListener { info, _, _ ->
            ExchangeAuctionDetailActivity.startActivity(mContext, info.accInfoId, info.auctionId)
        }
    }

    /**
     * Replaces any earlier listener; only one host callback is kept.
     */
    fun setOnOkLisenter(lisenter: OnOkListener) {
        listener = lisenter
    }
}
