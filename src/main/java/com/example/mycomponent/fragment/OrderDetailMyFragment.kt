/*
 * Displays the detail page of one auction entrust order, built from a single serialized order
 * bean: a header that links to the session, auction or item, one or two price lines, a status
 * title with an optional countdown and refund notes, a status-specific breakdown of prices and
 * deposits, and rows of order times. onCreateView copies the bundle arguments into info and
 * isSession. onViewCreated then wires the header taps and calls setPriceDesc, setTitleContent,
 * setPriceContent and setOrderDesc in that order, each reading info and writing into the inflated
 * view. Price rows are collected in the shared listView by buildOrderCommonViewTrust and
 * buildOrderCommonIng, then added to ll_price_content by forList or by a plain loop. A row's
 * integer changeFrom or questionFrom code decides, at tap time, which breakdown dialog, activity,
 * payment route or component call opens, and row actions post an OrderClickBean on EventBus first.
 */
package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.billy.cc.core.component.CC
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderDetailBean
import com.example.mycomponent.help.OrderMyHelp
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.ArrayList
import com.example.mycomponent.help.OrderState
import com.example.mycomponent.view.view.OrderCommonViewTrust
import com.example.mycomponent.view.view.OrderIngCommonView
import com.example.mycomponent.view.view.OrderPriceStepView
import com.example.base.utils.Constant
import com.example.base.utils.DoubleUtils
import com.example.base.utils.PromptManager
import com.example.base.utils.ShapeUtils
import com.example.base.utils.ToolUtil
import com.example.mycomponent.dialog.BargainSellerAmountChangeDialog
import com.example.mycomponent.dialog.DialogUtil
import com.example.mycomponent.dialog.OrderGroupRatioDialog
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import com.example.mycomponent.view.activity.SupplementRatioOrDzjActivity
import com.example.mycomponent.view.view.OrderCommonViewLast
import org.jetbrains.anko.support.v4.startActivity
import com.example.mycomponent.dialog.DialogOrderTwo
import com.example.mycomponent.utils.PayRouterUtils
import com.example.mycomponent.view.view.OrderDialogItemView
import com.example.base.dialog.BaseDialog
import android.text.TextUtils
import android.text.Html
import com.example.base.bean.OrderClickBean
import com.example.base.utils.DateUtilsKot
import com.example.mycomponent.view.activity.ExchangeAuctionDetailActivity
import com.example.mycomponent.view.activity.ExchangePayCardActivity
import org.greenrobot.eventbus.EventBus

/**
 * Every view builder here uses mContext, so the rows carry the host activity as their context. The
 * cancel-entrust and modify-amount actions cast that context to OrderDetailMyActivity, so those
 * taps throw ClassCastException unless that activity hosts the fragment.
 */
class OrderDetailMyFragment : Fragment() {

    /**
     * Set in onAttach and read by every row and dialog builder. Reading it before onAttach throws
     * UninitializedPropertyAccessException, and the companion helpers reach it through the
     * fragment passed to them.
     */
    private lateinit var mContext: Context

    /**
     * Created only by setTitleContent, for statuses 0 and 2 when detailEndTime is positive, so
     * otherwise it stays null. onDestroyView cancels it through a safe call, which skips a null
     * timer.
     */
    private var timer: CountDownTimer? = null
    /**
     * Shared scratch list of price rows. The build helpers only append to it, and forList,
     * setOrderIng's loop or a direct addView of listView[0] move the rows into ll_price_content.
     * Most paths clear it before building. Code that reads listView[0] relies on that clear plus
     * exactly one build call having run.
     */
    private val listView = ArrayList<View>()
    /**
     * Chooses between session and auction for the header: true shows sessionName and opens the
     * session detail on tap, false shows auctionName and opens the auction. onCreateView
     * overwrites it from the "isSession" argument and falls back to true when that key is missing.
     */
    var isSession: Boolean = true

    /**
     * Starts as an empty bean so the non-null property has a value before onCreateView replaces it
     * with the "data" argument. Every section method and click handler reads from it, and click
     * handlers read it at tap time.
     */
    private var info: OrderDetailBean.DataBean = OrderDetailBean.DataBean()

    /**
     * Holds the factory and the static dialog helpers. Companion code has no fragment instance, so
     * helpers that need one take it as a parameter and reach its private members through it.
     */
    companion object {
        // Arguments go into a Bundle so they are restored when the system recreates the fragment.
        fun newInstance(info: OrderDetailBean.DataBean, isSession: Boolean = true): OrderDetailMyFragment {
            val fragment = OrderDetailMyFragment()
            val bundle = Bundle()
            // The keys "data" and "isSession" must match the reads in onCreateView. The bean is
            // stored with putSerializable, so OrderDetailBean.DataBean has to be Serializable.
            bundle.putSerializable("data", info)
            bundle.putBoolean("isSession",isSession)
            fragment.arguments = bundle
            return fragment
        }

        // Fills the breakdown dialog's second title and description with the deposit-ratio
        // explanation for code 21, then calls aniStart on the dialog. The text carries its own
        // worked case: at a 1:3 ratio, an entrust bid of 3万 needs only 1万 of prepaid deposit.
        private fun showRatioHelpFor21(
            titleView: TextView,
            descView: TextView,
            dialog: DialogOrderTwo,
            it: View
        ) {
            titleView.text = "保证金比例"
            descView.text =
                "是您委托出价时预付保证金的信用比例，例如：当保证金比例为1:3时，如果您委托出价为 3 万时，只需预付 1 万保证金即可。"
            dialog.aniStart()
        }

        // Used by the RMB-equivalent help icon of code 21. It replaces the dialog's second title
        // with "折合人民币" and writes the conversion note (bank rate plus 5%, final settlement at the
        // payment day or the auction house's rate), then calls aniStart.
        private fun showRmbHelpFor21(
            titleView: TextView,
            descView: TextView,
            dialog: DialogOrderTwo,
            it: View
        ) {
            titleView.text = "折合人民币"
            descView.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算"
            dialog.aniStart()
        }

        // Shared by codes 2, 20 and 22. Unlike the code-21 helper, it writes only the description
        // and leaves the second title as the dialog layout has it.
        private fun showRmbHelpFor2And20And22(
            descView: TextView,
            dialog: DialogOrderTwo,
            it: View
        ) {
            descView.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            dialog.aniStart()
        }

        // Same description text as the helpers for codes 2/20/22 and 91, kept as a separate
        // function for code 51. The title is left unchanged.
        private fun showRmbHelpFor51(
            descView: TextView,
            dialog: DialogOrderTwo,
            it: View
        ) {
            descView.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            dialog.aniStart()
        }

        /**
         * Writes the same title and explanation as showRatioHelpFor21, for the ratio row of code 52.
         */
        private fun showRatioHelpFor52(
            titleView: TextView,
            descView: TextView,
            dialog: DialogOrderTwo,
            it: View
        ) {
            titleView.text = "保证金比例"
            descView.text =
                "是您委托出价时预付保证金的信用比例，例如：当保证金比例为1:3时，如果您委托出价为 3 万时，只需预付 1 万保证金即可。"
            dialog.aniStart()
        }

        // Code-52 counterpart of showRmbHelpFor21: same title, and a description that differs from
        // that one only by its closing full stop.
        private fun showRmbHelpFor52(
            titleView: TextView,
            descView: TextView,
            dialog: DialogOrderTwo,
            it: View
        ) {
            titleView.text = "折合人民币"
            descView.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            dialog.aniStart()
        }

        // RMB help for codes 3 and 4 when ratioStatus is 1. It writes the conversion note into the
        // description, which onChangeClick emptied when it built the dialog.
        private fun showRmbHelpForRatio3And4(
            descView: TextView,
            dialog: DialogOrderTwo,
            it: View
        ) {
            descView.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            dialog.aniStart()
        }

        // RMB help for codes 3 and 4 without a ratio. It writes no text, so the description stays
        // empty as set at the start of that branch, and only aniStart runs.
        private fun showRmbHelpFor3And4(
            dialog: DialogOrderTwo,
            it: View
        ) {
            dialog.aniStart()
        }

        // Code-81 variant. Its note names the end date of the auction as the settlement date,
        // where the other conversion notes name the day the lot is paid for.
        private fun showRmbHelpFor81(
            descView: TextView,
            dialog: DialogOrderTwo,
            it: View
        ) {
            descView.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以拍卖会结束当天或拍卖公司指定汇率进行结算"
            dialog.aniStart()
        }

        // Conversion note for the code-91 settlement estimate, with the same text as the helpers
        // for codes 2/20/22 and 51.
        private fun showRmbHelpFor91(
            descView: TextView,
            dialog: DialogOrderTwo,
            it: View
        ) {
            descView.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            dialog.aniStart()
        }

        // Opens the info dialog matching the clicked entry: 1 = advance rate, 2 and 3 = RMB conversion
        private fun showTrustInfoDialog(
            which: Int,
            fragment: OrderDetailMyFragment,
            it: View
        ) {
            // which picks a layout: 1 uses dialog_advance_rate, and 2 or 3 use
            // dialog_to_rmb_before. Each dialog's ok button dismisses it. Any other value builds
            // no dialog, but the click is still tracked below.
            when(which){
                1 -> {
                    // The dialog is built on the fragment's mContext, so this helper needs the
                    // fragment to have passed onAttach.
                    val dialog: BaseDialog =
                        BaseDialog(fragment.mContext, R.layout.dialog_advance_rate)
                    dialog.layoutInstance.findViewById<TextView>(R.id.ok).setOnClickListener {
                        dismissAdvanceRateDialog(dialog, it)
                    }
                    dialog.show()
                }
                2 -> {
                    val dialog: BaseDialog =
                        BaseDialog(fragment.mContext, R.layout.dialog_to_rmb_before)
                    // Cases 2 and 3 share one layout and differ only in which dismiss helper the
                    // ok button calls. Both helpers simply dismiss the dialog.
                    dialog.layoutInstance.findViewById<TextView>(R.id.ok).setOnClickListener {
                        dismissRmbDialogFor2(dialog, it)
                    }
                    dialog.show()
                }
                3 -> {
                    val dialog: BaseDialog =
                        BaseDialog(fragment.mContext, R.layout.dialog_to_rmb_before)
                    dialog.layoutInstance.findViewById<TextView>(R.id.ok).setOnClickListener {
                        dismissRmbDialogFor3(dialog, it)
                    }
                    dialog.show()
                }

            }
            // Tracking runs after any dialog is shown, and for every value of which, including
            // values that match no branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Closes the advance-rate dialog from its ok button. The two helpers below do the same for
        // the RMB dialogs of cases 2 and 3.
        private fun dismissAdvanceRateDialog(
            dialog: BaseDialog,
            it: View
        ) {
            dialog.dismiss()
        }

        private fun dismissRmbDialogFor2(
            dialog: BaseDialog,
            it: View
        ) {
            dialog.dismiss()
        }

        private fun dismissRmbDialogFor3(
            dialog: BaseDialog,
            it: View
        ) {
            dialog.dismiss()
        }
    }


    /**
     * Stores the host context before any view work. onCreateView and onViewCreated run after this,
     * so mContext is set by the time rows are built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read here, before the layout is inflated. If arguments exist but lack
        // "data", getSerializable returns null and the cast to the non-null bean type throws. A
        // missing "isSession" falls back to true.
        if (arguments != null) {
            info = (arguments?.getSerializable("data") as OrderDetailBean.DataBean)
            isSession = arguments?.getBoolean("isSession", true) as Boolean
        }

        // Inflated without attaching to the container, since the fragment manager adds the view
        // itself. All content is filled in onViewCreated.
        return inflater.inflate(R.layout.order_detail_my_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (info != null) {

            // The name line joins aucrName with sessionName or auctionName, chosen by isSession,
            // for example "A | B". The string template prints a null field as "null". The start
            // time comes from sessionStartTime in both branches.
            if (isSession) {
                requireView().findViewById<TextView>(R.id.tv_session_top_name).text =
                    "${info?.aucrName} | ${info?.sessionName}"
                requireView().findViewById<TextView>(R.id.tv_session_top_time).text =
                    "开拍时间：${info?.sessionStartTime}"
            } else {
                requireView().findViewById<TextView>(R.id.tv_session_top_name).text =
                    "${info?.aucrName} | ${info?.auctionName}"
                requireView().findViewById<TextView>(R.id.tv_session_top_time).text =
                    "开拍时间：${info?.sessionStartTime}"

            }
            // Loads itemPic into the center image through the shared GlideUtils helper, using the
            // attach context.
            GlideUtils.loadImage(
                mContext,
                info?.itemPic,
                requireView().findViewById<ImageView>(R.id.iv_session_center)
            )
            // Builds "Lot <lotName> <itemName>"; for example, lotName 12 and itemName X give "Lot
            // 12 X".
            requireView().findViewById<TextView>(R.id.tv_session_lot).text =
                "Lot ${info?.lotName} ${info?.itemName}"
        }
        if (info.sessionType == 0) {
            //专场为0的时候不可点击
            requireView().findViewById<LinearLayout>(R.id.ll_session_top).setOnClickListener(null)
            // Besides dropping the click listener, this clears all four compound drawables of the
            // name, so no tap indicator is left next to a header that does nothing.
            requireView().findViewById<TextView>(R.id.tv_session_top_name)
                .setCompoundDrawables(null, null, null, null)
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_session_top)
                .setOnClickListener { v ->
                    if (isSession) {
                        // The header tap goes through the CC component bus to the "app" component.
                        // isSession, read at tap time, picks start_session_detail with sessionId
                        // or action_start_auction with auctionId.
                        CC.obtainBuilder("app").setContext(mContext)
                            .setActionName("start_session_detail")
                            .addParam("sessionId", info.sessionId)
                            .build()
                            .call()
                    } else {
                        CC.obtainBuilder("app").setContext(mContext)
                            .setActionName("action_start_auction")
                            .addParam("auctionId", info.auctionId)
                            .build()
                            .call()
                    }
                    // Reports the tap to the analytics tracker after the component call has been
                    // made.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        }
        // The same sessionType test governs the item area: 0 leaves it inert, and any other value
        // opens the product detail for itemId. This call sets no context on the builder, unlike
        // the header calls above.
        if (info.sessionType == 0) {
            requireView().findViewById<LinearLayout>(R.id.ll_session_content).setOnClickListener(
                null
            )
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_session_content)
                .setOnClickListener { v ->
                    CC.obtainBuilder("app")
                        .setActionName("action_start_productDetail")
                        .addParam("itemId", info.itemId)
                        .build()
                        .call()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        }
        // The four section fillers run in this order after the view exists, since each uses
        // requireView or view!!. setPriceContent is the only one that adds views; the others set
        // text and visibility on views already in the layout. Fragment tracking is reported last.
        setPriceDesc()
        setTitleContent()
        setPriceContent()
        setOrderDesc()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    //第一行和第二每行描述
    private fun setPriceDesc() {
        /*
        *0-未找到， 1-全部成交，2-部分成交，3-未成交，4-流拍，5-进行中，6-竞价中，7-电话委托，8-待处理，9-已成交，10-已失败，11-出价失败，
             12-预约成功，13-预约失败，14-预约中，15代表意向委托失败，16代表意向委托成功 ,20-出局 ,21-待出局，22-中标,23-待中标,24-领先,25-待领先
        * 30未中标
        */
        when (info.memTrustStatusAll) {
            // Chooses the first and optional second price line by memTrustStatusAll. Each price
            // reads "<currency> <price>" from the matching price array; for example, currency RMB
            // and price 1,000 give "RMB 1,000", and a null array prints "null null". Statuses 0,
            // 1, 2, 4 and 5 show itemPriceArr. Statuses with no branch, such as 7, 11 or 13, keep
            // the layout's default texts.
            0, 1, 2, 4, 5 -> {
                //最终出价
                requireView().findViewById<TextView>(R.id.tv_session_first).text =
                    "${OrderMyHelp.formatTitle(info.itemPriceArr?.title)}"
                requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                    "${info.itemPriceArr?.currency} ${info.itemPriceArr?.price}"
            }
            // Statuses 3 and 6 share this branch, and the two ifs below split them: 3 fills only
            // the first line, while 6 fills both lines.
            3, 6 -> {
                //未成交，竞价中

                if (info.memTrustStatusAll == 3) {
                    // For status 3, entrustType 1 shows itemPriceArr as statuses 0 to 5 do; any
                    // other type shows interestMemTrustPriceArr.
                    if (info.entrustType == 1) {
                        //电话委托，显示最终出价
                        requireView().findViewById<TextView>(R.id.tv_session_first).text =
                            "${OrderMyHelp.formatTitle(info.itemPriceArr?.title)}"

                        requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                            "${info.itemPriceArr?.currency} ${info.itemPriceArr?.price}"
                    } else {
                        //其他委托，显示委托价
                        requireView().findViewById<TextView>(R.id.tv_session_first).text =
                            "${OrderMyHelp.formatTitle(info.interestMemTrustPriceArr?.title)}"
                        requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                            "${info.interestMemTrustPriceArr?.currency} ${info.interestMemTrustPriceArr?.price}"
                    }
                }

                if (info.memTrustStatusAll == 6) {
                    //竞拍中，第一行显示委托价格 第二行显示竞拍价
                    if (info.entrustType == 1) {
                        //电话委托，显示电话委托
                        requireView().findViewById<TextView>(R.id.tv_session_first).text =
                            "电话委托"
                        requireView().findViewById<TextView>(R.id.tv_session_price_first).visibility =
                            View.GONE

                    } else {
                        //其他委托，显示委托价
                        requireView().findViewById<TextView>(R.id.tv_session_first).text =
                            "${OrderMyHelp.formatTitle(info.interestMemTrustPriceArr?.title)}"
                        requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                            "${info.interestMemTrustPriceArr?.currency} ${info.interestMemTrustPriceArr?.price}"
                    }
                    //第二行显示竞拍价
                    requireView().findViewById<LinearLayout>(R.id.ll_session_second).visibility =
                        View.VISIBLE
                    // ll_session_second is made visible only here, for status 6. It shows
                    // auctionBidPriceRmbArr whatever the entrust type.
                    requireView().findViewById<TextView>(R.id.tv_session_second).text =
                        "${OrderMyHelp.formatTitle(info.auctionBidPriceRmbArr?.title)}"
                    requireView().findViewById<TextView>(R.id.tv_session_price_second).text =
                        "${info.auctionBidPriceRmbArr?.currency} ${info.auctionBidPriceRmbArr?.price}"

                }
            }
            // The phone-entrust label replaces the price only for statuses 8, 9, 10, 12 and 14.
            // Statuses 15 and 16 show interestMemTrustPriceArr even when entrustType is 1.
            8, 9, 10, 12, 14, 15, 16 -> {
                //待处理 ，已成交，已失败，预约成功，预约中，意向委托失败，意向委托成功，显示委托价
                if (info.entrustType == 1 && (info.memTrustStatusAll == 8 ||
                            info.memTrustStatusAll == 9 ||
                            info.memTrustStatusAll == 10 ||
                            info.memTrustStatusAll == 12 ||
                            info.memTrustStatusAll == 14)
                ) {
                    //电话委托，显示电话委托
                    requireView().findViewById<TextView>(R.id.tv_session_first).text =
                        "电话委托"
                    requireView().findViewById<TextView>(R.id.tv_session_price_first).visibility =
                        View.GONE
                } else {
                    //其他委托，显示委托价
                    requireView().findViewById<TextView>(R.id.tv_session_first).text =
                        "${OrderMyHelp.formatTitle(info.interestMemTrustPriceArr?.title)}"
                    requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                        "${info.interestMemTrustPriceArr?.currency} ${info.interestMemTrustPriceArr?.price}"


                }
            }
            // Statuses 20 through 28, a wider range than the status list above names, all show the
            // auction bid price array on the first line.
            20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                //出局，待出局，中标，待中标，领先，待领先，显示竞拍价
                requireView().findViewById<TextView>(R.id.tv_session_first).text =
                    "${OrderMyHelp.formatTitle(info.auctionBidPriceRmbArr?.title)}"
                requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                    "${info.auctionBidPriceRmbArr?.currency} ${info.auctionBidPriceRmbArr?.price}"
            }
            //未中标，判断是不是电话委托
            30 -> {
                // For status 30, only entrustType 1 changes the line. Other entrust types leave
                // the first line as the layout has it.
                if (info.entrustType == 1) {
                    //电话委托，显示电话委托
                    requireView().findViewById<TextView>(R.id.tv_session_first).text =
                        "电话委托"
                    requireView().findViewById<TextView>(R.id.tv_session_price_first).visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Rebuilds the price breakdown in ll_price_content from memTrustStatusAll. The literal codes
     * 0, 1 and 2 and the OrderState constants each pick a builder, and 12, 14, 15 and 16 fall
     * through to setOrderIng. Rows are added after whatever the container already holds, except in
     * the paths that call removeAllViews.
     */
    private fun setPriceContent() {
        // Cleared so that rows built by an earlier pass are not added twice. Several branches
        // clear it again before building.
        listView.clear()
        if (info != null) {
            val llPriceContent = requireView().findViewById<LinearLayout>(R.id.ll_price_content)
            // An empty View is added first as a spacer. Paths that show OrderPriceStepView call
            // removeAllViews, which removes the spacer too.
            val view = View(mContext)
            llPriceContent.addView(view)
            // Status 0 builds the unpaid rows with type 0, and forList adds them with a divider
            // before the last row.
            if (info.memTrustStatusAll == 0) {
                setNoPay(0)
                forList()
            } else if (info.memTrustStatusAll == 1) {
                listView.clear()
                // For entrustType 1, a single row shows the contact phone on the right through
                // isRight and tip, with no price. isExpiryDate 1 uses the plain style; any other
                // value uses bold with 16 px top padding.
                if (info.entrustType == 1) { //   电话委托
                    if (info.isExpiryDate == 1 ) {
                        buildOrderCommonViewTrust("电话委托", isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    } else {
                        buildOrderCommonViewTrust("电话委托", isBold = true, marginTop = 16, isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    }
                    // listView[0] is the row built just above, because the list was cleared and
                    // buildOrderCommonViewTrust appends one view. It is added directly, so
                    // forList's divider and red price color are not applied.
                    val phones = listView[0] as OrderCommonViewTrust
                    phones.tv_frame.setTextColor(mContext.resources.getColor(R.color.black_11))
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(phones)
                } else {
                    // Other entrust types build the status-1 rows in setNoPay1 and add them
                    // through forList.
                    setNoPay1()
                    forList()
                }
            } else if (info.memTrustStatusAll == 2) {
                // Status 2 mirrors status 1, except that non-phone entrusts use setNoPay2.
                // setNoPay2 does not clear listView itself, so it relies on this clear.
                listView.clear()
                if (info.entrustType == 1) { //   电话委托
                    if (info.isExpiryDate == 1) {
                        buildOrderCommonViewTrust("电话委托", isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    } else {
                        buildOrderCommonViewTrust("电话委托", isBold = true, marginTop = 16, isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    }
                    val phones = listView[0] as OrderCommonViewTrust
                    phones.tv_frame.setTextColor(mContext.resources.getColor(R.color.black_11))
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(phones)
                } else {
                    setNoPay2()
                    forList()
                }

            } else if (info.memTrustStatusAll == OrderState.TRUST_FAIL) { //    委托未成功
                listView.clear()
                // Failed entrust: phone entrusts get the contact row. Other types get one
                // paid-deposit row with changeFrom 3 and isChange true, so its button reads "明细"
                // and a tap opens the code-3 deposit breakdown in onChangeClick.
                if (info.entrustType == 1) { //   电话委托
                    buildOrderCommonViewTrust("电话委托", isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    val phones = listView[0] as OrderCommonViewTrust
                    phones.tv_frame.setTextColor(mContext.resources.getColor(R.color.black_11))
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(phones)
                } else {
                    buildOrderCommonViewTrust("已支付保证金", R.color.black_11, true, 3, tipColor = R.color.red_title, unit = "RMB", money = info.advanceAmountRmb)
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(listView[0])
                }
            } else if (info.memTrustStatusAll == OrderState.CANCLE) { // 已取消
                // Cancelled orders reuse setNoPay with type 4. The entrust price row gets no
                // change button, and a "已支付" row follows when advanceAmountRmb is positive.
                setNoPay(4)
                forList()
            } else if (info.memTrustStatusAll == OrderState.CLOSE) { //  已关闭
                listView.clear()
                // A closed order shows only the entrust price in the item currency. isGreen turns
                // all three parts of the price green, overriding tipColor.
                buildOrderCommonViewTrust("委托价", R.color.black_11, tipColor = R.color.red_title, unit = info.curCode, money = info.interestMemTrustPrice, isGreen = true)
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(listView[0])
            } else if (info.memTrustStatusAll == OrderState.WEIJINGDE) { //  未竞得
                listView.clear()
                // When bid flows exist, the container is emptied and only the step view is shown.
                // Otherwise, non-phone entrusts get a paid-deposit row whose "明细" button opens
                // code 4, and phone entrusts get no rows beyond the spacer.
                if (info.bidFlowVOListSize > 0) {
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).removeAllViews()
                    val orderPriceStepView = OrderPriceStepView(mContext, info.bidFlowVOList, info.curCode)
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(orderPriceStepView)
                } else {
                    if (info.entrustType != 1) { //   不是电话委托
                        buildOrderCommonViewTrust("已支付保证金", R.color.black_11, true, 4, tipColor = R.color.red_title, unit = "RMB", money = info.advanceAmountRmb)
                        requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(listView[0])
                    }
                }
            } else if (info.memTrustStatusAll == OrderState.DAIJIESUAN) { //  待结算
                // The three settlement states share setDaijiesuan, which branches again on the
                // constant it is given.
                setDaijiesuan(OrderState.DAIJIESUAN)
            } else if (info.memTrustStatusAll == OrderState.DAIJIESUAN_SUP_TO) {  //  待补款-补款不足
                setDaijiesuan(OrderState.DAIJIESUAN_SUP_TO)
            } else if (info.memTrustStatusAll == OrderState.DAIJIESUAN_SUP_ED) {  //   已补款
                setDaijiesuan(OrderState.DAIJIESUAN_SUP_ED)
            } else {
                // Statuses 12, 14, 15 and 16 get the settlement breakdown. Any other status not
                // matched above leaves the container with only the spacer.
                if (info.memTrustStatusAll == 12 || info.memTrustStatusAll == 14 || info.memTrustStatusAll == 15 || info.memTrustStatusAll == 16) {
                    setOrderIng()
                }
            }
        }
    }

    /**
     * Builds the settlement rows: an OrderPriceStepView first when bid flows exist, then the
     * hammer price, then rows chosen by state. All of them go to forList.
     */
    private fun setDaijiesuan(state: Int) {
        listView.clear()
        if (info.bidFlowVOListSize > 0) {
            if (info.bidFlowVOListSize > 0) {
                // Emptying the container drops the spacer and any earlier rows, so the step view
                // comes first. listView is cleared again before the step view is added.
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).removeAllViews()
                listView.clear()
                val orderPriceStepView = OrderPriceStepView(mContext, info.bidFlowVOList, info.curCode)
                listView.add(orderPriceStepView)
            }
        }
        // This row is built after any step view, so the last item that forList casts to
        // OrderCommonViewTrust is always one of these rows, never the step view.
        buildOrderCommonViewTrust("落槌价", unit = info.curCode, money = info.itemBidPrice)
        if (state == OrderState.DAIJIESUAN) {
            // In the plain settlement state, the deposit row turns bold only when depositType is
            // 2, and gets 81 px of top padding.
            buildOrderCommonViewTrust("已支付保证金",
                    isBold = info.depositType == 2, marginTop = 81,
                    unit = "RMB", money = info.advanceAmountRmb)
        } else if (state == OrderState.DAIJIESUAN_SUP_ED) {
            // After a supplement has been paid, three rows follow: the deposit, the estimated
            // supplement in bold with 91 px padding, and the amount paid in advance.
            buildOrderCommonViewTrust("已支付保证金", unit = "RMB", money = info.advanceAmountRmb)
            buildOrderCommonViewTrust("预计需补款", isBold = true, marginTop = 91, unit = "RMB", money = info.needMoney)
            buildOrderCommonViewTrust("已提前补款", unit = "RMB", money = info.advanceAmountReimbursement)
        } else if (state == OrderState.DAIJIESUAN_SUP_TO) {
            // When some supplement has been paid, the paid amount carries the unit "- RMB" so it
            // reads as a deduction. A final row shows ntmumRmb as the amount still due, and
            // forList colors that last row red.
            if (info.advanceAmountReimbursement > 0) {
                buildOrderCommonViewTrust("已支付保证金", unit = "RMB", money = info.advanceAmountRmb)
                buildOrderCommonViewTrust("预计需补款", isBold = true, marginTop = 91, unit = "RMB", money = info.needMoney)
                buildOrderCommonViewTrust("已补款", unit = "- RMB", money = info.advanceAmountReimbursement)
                buildOrderCommonViewTrust("还需补款", unit = "RMB", money = info.ntmumRmb)
            } else {
                buildOrderCommonViewTrust("已支付保证金", unit = "RMB", money = info.advanceAmountRmb)
                // With no supplement paid yet, settleType "2" (compared as a string) drops the
                // estimated-supplement row, leaving the deposit row as the last one.
                if (info.settleType != "2") {
                    buildOrderCommonViewTrust("预计需补款", isBold = true, marginTop = 91, unit = "RMB", money = info.needMoney)
                }
            }
        }
        forList()
    }

    /**
     * Builds the settlement breakdown as OrderIngCommonView rows appended to listView, which
     * setPriceContent cleared at its start. The rows are added with a plain loop, so forList's
     * cast and coloring do not apply here.
     */
    private fun setOrderIng() {
        // A text header and a divider open the list.
        listView.add(OrderMyHelp.buildTextView(mContext))
        listView.add(OrderMyHelp.buildLine(mContext))
        buildOrderCommonIng("落槌价", info.curCode, info.itemBidPrice)
        // Fee rows appear only for positive amounts; for example, a zero commisFc leaves out the
        // commission row.
        if (info.commisFc > 0) {
            buildOrderCommonIng("拍行佣金", info.curCode, info.commisFc)
        }
        // The five extra fee rows are listed only for orders whose curCode is not "RMB", each one
        // only when its amount is above zero.
        if (info.curCode != "RMB") {
            if (info.overseaChargeFc > 0) {
                buildOrderCommonIng("境外服务费", info.curCode, info.overseaChargeFc)
            }
            if (info.serviceFc > 0) {
                buildOrderCommonIng("代拍服务费", info.curCode, info.serviceFc)
            }
            if (info.transCharge > 0) {
                buildOrderCommonIng("小额运输费", info.curCode, info.transCharge)
            }
            if (info.itemCustodyFeeFc > 0) {
                buildOrderCommonIng("拍品保管费", info.curCode, info.itemCustodyFeeFc)
            }
            if (info.commisTaxFc > 0) {
                buildOrderCommonIng("VAT税费", info.curCode, info.commisTaxFc)
            }
        }
        // Self-settlement with the auction house adds a note row and a divider. The block below is
        // skipped in that case, so such orders show no total, no paid amounts and no final summary
        // row.
        if (info.settleType == "2") { //  自行与拍行结算
            val orderIngCommonView = OrderIngCommonView(mContext)
            orderIngCommonView.setData("", "自行与拍行结算")
            listView.add(orderIngCommonView)
            listView.add(OrderMyHelp.buildLine(mContext))
        }
        if (info.settleType != "2") {
            if (info.coupon > 0) {
                buildOrderCommonIng("优惠券", "RMB", info.coupon)
            }
            // Foreign-currency orders show the total in curCode and its RMB equivalent; RMB orders
            // show the total alone.
            if (info.curCode != "RMB") {
                if (info.settleType == "2") {
                    buildOrderCommonIng("平台服务费", "RMB", info.amountRmb)
                } else {
                    buildOrderCommonIng("合计", info.curCode, info.amountFc)
                    buildOrderCommonIng("折合人民币", "RMB", info.amountRmb)
                }
            } else {
                if (info.settleType == "2") {
                    buildOrderCommonIng("平台服务费", info.curCode, info.amountFc)
                } else {
                    buildOrderCommonIng("合计", info.curCode, info.amountFc)
                }
            }

            // Each deduction row appears only for a positive amount. The paid deposit uses "- RMB"
            // so it reads as a subtraction, while the supplement and delay-fee rows use plain
            // "RMB".
            if (info.advanceAmountRmb > 0) {
                buildOrderCommonIng(if (info.settleType == "2") "已支付" else "已支付保证金", "- RMB", info.advanceAmountRmb)
            }
            if (info.advanceAmountReimbursement > 0) {
                buildOrderCommonIng("已补款", "RMB", info.advanceAmountReimbursement)
            }
            if (info.backFee > 0) {
                buildOrderCommonIng("延期服务费", "RMB", info.backFee)
            }
            listView.add(OrderMyHelp.buildLine(mContext))
            // After a divider, the summary row with the RMB amount due and the latest payment date
            // closes the list.
            buildOrderCommonLast()
        }

        // Rows go in exactly in list order, with no divider or color change added.
        for (view in listView) {
            requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(view)
        }

    }

    /**
     * 将 listView 依次加入价格布局，末项前加分隔线并设置颜色
     */
    fun forList() {
        // Adds every row to ll_price_content in order. The last one is cast to
        // OrderCommonViewTrust, so a list ending in any other view type throws ClassCastException.
        // With three rows, rows 0 and 1 are added as built, then a divider, then row 2 with a red
        // price and a black_11 label. A single row gets no divider, and an empty list adds
        // nothing.
        var i = 0
        for (view in listView) {
            if (i == listView.size - 1) {
                (view as OrderCommonViewTrust).ps_frame.setTextColor(R.color.red_title, R.color.red_title, R.color.red_title)
                if (i != 0) {
                    val line = OrderMyHelp.buildLine(mContext)
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(line)
                }
                view.tv_left.setTextColor(mContext.resources.getColor(R.color.black_11))
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(view)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(view)
            }
            i++
        }
    }

    /**
     * Builds the unpaid-style rows, with type selecting the entrust-price row. Type 0 shows
     * interestMemTrustPrice with a "修改" button for code 11, type 1 shows memTrustPrice without a
     * button, and type 4 shows interestMemTrustPrice without a button. Any other type builds no
     * price row but still builds the rows below.
     */
    private fun setNoPay(type: Int) {
        listView.clear()
        when (type) {
            0 ->
                buildOrderCommonViewTrust(
                    "委托价", money = info.interestMemTrustPrice,
                    isShowStr = false, changeFrom = 11, isChange = true,
                    curCode = info.curCode
                )
            1 -> {
                buildOrderCommonViewTrust(
                    "委托价",
                    isChange = false, curCode = info.curCode, money = info.memTrustPrice,
                    isShowStr = false
                )
            }
            4 -> {
                buildOrderCommonViewTrust(
                    "委托价", money = info.interestMemTrustPrice,
                    isShowStr = false, changeFrom = 13, isChange = false,
                    curCode = info.curCode
                )
            }
        }

        // The ratio row shows text such as "1: 3" for ratioNum 3, plus a question icon that opens
        // the ratio dialog (questionFrom 1).
        if (info.ratioStatus == 1) {
            buildOrderCommonViewTrust(
                "保证金比例",
                isShowQ = true, questionFrom = 1, isShowStr = true, showStr = "1: " + info.ratioNum
            )
        }

        // The deposit label depends on type: 1 gives "预计应支付保证金", 2 gives "已支付保证金", and anything
        // else gives "应支付保证金". Type 2 shows RMB; other types show curCode. depositType 2 adds a
        // "明细" button whose code 2 opens the breakdown with interestMemTrustPrice as its first
        // item.
        if (info.depositType == 2) {
            buildOrderCommonViewTrust(
                if (type == 1) "预计应支付保证金" else if (type == 2) "已支付保证金" else "应支付保证金",
                isShowStr = false, changeFrom = 2, isChange = true,
                curCode = if (type == 2) "RMB" else info.curCode + "",
                money = info.paidBailPrice
            )
        } else {
            buildOrderCommonViewTrust(
                if (type == 1) "预计应支付保证金" else if (type == 2) "已支付保证金" else "应支付保证金",
                isShowStr = false, isChange = false,
                curCode = if (type == 2) "RMB" else info.curCode + "",
                money = info.paidBailPrice
            )
        }

        // Foreign-currency orders add the RMB equivalent, with a question icon (questionFrom 2)
        // that shows the formula text held in ratioMap["6"].
        if ("RMB" != info.curCode) {
            buildOrderCommonViewTrust(
                "折合人民币", isShowStr = false, isShowQ = true, questionFrom = 2,
                curCode = "RMB", money = info.equivalentRmb
            )
        }

        // The paid and still-to-pay rows appear only when type equals OrderState.TRUST_SURE_TO and
        // advanceAmountRmb is positive; the second row also needs toBePaidPrice above zero.
        // Passing curCode "- RMB" works as a unit because unit defaults to curCode.
        if (type == OrderState.TRUST_SURE_TO) {
            if (info.advanceAmountRmb > 0) {
                buildOrderCommonViewTrust("已支付", curCode = "- RMB", money = info.advanceAmountRmb)
                if (info.toBePaidPrice > 0) {
                    buildOrderCommonViewTrust(
                        "还需支付", curCode = "RMB",
                        money = info.toBePaidPrice
                    )
                }
            }
        } else if (type == 4) {
            // Cancelled orders (type 4) list the paid amount as a deduction whenever it is
            // positive.
            if (info.advanceAmountRmb > 0)
                buildOrderCommonViewTrust("已支付", curCode = "- RMB", money = info.advanceAmountRmb)
        }
    }

    /**
     * Builds the rows for status 1 without a phone entrust. The entrust price gets a "修改" button
     * for code 13 only when sessionType is 0 and isModify is "2", and even then not for
     * entrustType 3.
     */
    private fun setNoPay1() {
        listView.clear()

        if (info.sessionType == 0 && info.isModify == "2") {
            buildOrderCommonViewTrust(
                "委托价", money = info.memTrustPrice,
                isShowStr = false, changeFrom = 13, isChange = info.entrustType != 3,
                curCode = info.curCode
            )
        } else {
            buildOrderCommonViewTrust(
                "委托价",
                isChange = false, curCode = info.curCode, money = info.memTrustPrice,
                isShowStr = false
            )
        }

        // Deposit rows follow an order of precedence. depositType 2 gives a paid-deposit row with
        // a "明细" button for code 51. Otherwise, ratioStatus 1 gives a ratio row plus a plain
        // paid-deposit row for RMB orders, and for other currencies a paid-deposit row whose
        // code-52 breakdown shows the ratio. Failing both, the RMB equivalent (foreign only) and a
        // plain paid-deposit row follow.
        if (info.depositType == 2) {
            buildOrderCommonViewTrust(
                "已支付保证金",
                isShowStr = false, changeFrom = 51, isChange = true,
                curCode = "RMB", money = info.advanceAmountRmb
            )
        } else if (info.ratioStatus == 1) {
            if ("RMB" == info.curCode) {
                buildOrderCommonViewTrust(
                    "保证金比例", isShowQ = true, questionFrom = 1, isShowStr = true,
                    showStr = "1: " + info.ratioNum
                )
                buildOrderCommonViewTrust(
                    "已支付保证金",
                    isShowStr = false, isChange = false,
                    curCode = "RMB", money = info.advanceAmountRmb
                )
            } else {
                buildOrderCommonViewTrust(
                    "已支付保证金",
                    isShowStr = false, changeFrom = 52, isChange = true,
                    curCode = "RMB", money = info.advanceAmountRmb
                )
            }
        } else {
            if ("RMB" != info.curCode) {
                buildOrderCommonViewTrust(
                    "折合人民币", isShowStr = false, isShowQ = true, questionFrom = 2,
                    curCode = "RMB", money = info.equivalentRmb
                )
            }

            buildOrderCommonViewTrust(
                "已支付保证金",
                isShowStr = false, isChange = false,
                curCode = "RMB", money = info.advanceAmountRmb
            )
        }

    }

    /**
     * Builds the rows for status 2 without a phone entrust. It appends without clearing, so the
     * caller must clear listView first, as setPriceContent does.
     */
    private fun setNoPay2() {
        // isModify "1" builds the entrust price without a button. Any other value adds a "修改"
        // button for code 15, except for entrustType 3. Code 15 later sends memTrustBidPrice to
        // the pay route.
        if (info.isModify == "1") {
            buildOrderCommonViewTrust(
                "委托价", money = info.memTrustPrice,
                curCode = info.curCode, isShowStr = false
            )
        } else {
            buildOrderCommonViewTrust(
                "委托价", money = info.memTrustPrice, changeFrom = 15,
                isChange = info.entrustType != 3, curCode = info.curCode, isShowStr = false
            )
        }

        // For RMB orders: an optional ratio row, then a paid-deposit row whose button carries code
        // 20 when depositType is 2.
        if ("RMB" == info.curCode) {
            if (info.ratioStatus == 1) {
                buildOrderCommonViewTrust(
                    "保证金比例",
                    isShowStr = true, showStr = "1: " + info.ratioNum, isShowQ = true, questionFrom = 1
                )
            }
            if (info.depositType == 2) {
                buildOrderCommonViewTrust(
                    "已支付保证金", curCode = "RMB", money = info.advanceAmountRmb,
                    changeFrom = 20, isChange = true
                )
            } else {
                buildOrderCommonViewTrust(
                    "已支付保证金", isShowStr = false, curCode = "RMB", money = info.advanceAmountRmb
                )
            }
        } else {
            // For other currencies, depositType 2 gives code 22 and takes priority over the
            // ratio's code 21. With neither, the RMB equivalent and a plain deposit row follow.
            // The click handler sends codes 20, 21 and 22 to SupplementRatioOrDzjActivity.
            if (info.depositType == 2) {
                buildOrderCommonViewTrust(
                    "已支付保证金", curCode = "RMB", money = info.advanceAmountRmb,
                    changeFrom = 22, isChange = true
                )
            } else if (info.ratioStatus == 1) {
                buildOrderCommonViewTrust(
                    "已支付保证金", curCode = "RMB", money = info.advanceAmountRmb,
                    changeFrom = 21, isChange = true
                )
            } else {
                buildOrderCommonViewTrust(
                    "折合人民币", curCode = "RMB", isShowStr = false, isShowQ = true,
                    questionFrom = 2, money = info.equivalentRmb
                )
                buildOrderCommonViewTrust(
                    "已支付保证金", curCode = "RMB", isShowStr = false, money = info.advanceAmountRmb
                )
            }
        }
    }

    /**
     * Appends one settlement row whose amount passes through DoubleUtils.getMoneyFormatWithPoint.
     * Rows are not added to the layout here.
     */
    private fun buildOrderCommonIng(leftStr: String, tagString: String, money: Double) {
        val view = OrderIngCommonView(mContext)
        view.setData(leftStr, tagString, DoubleUtils.getMoneyFormatWithPoint(money))
        listView.add(view)
    }

    private fun buildOrderCommonLast() {
        val last = OrderCommonViewLast(mContext)
        // The total due is ntmumRmb, shown in RMB whatever the order currency.
        last.setTextInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb))

        // The description holds the latest payment date unless settleType is "2", in which case it
        // is hidden.
        if (info.settleType == "2") {
            last.tv_desc.visibility = View.GONE
        } else {
            last.tv_desc.text = "最迟付款日: " + info.latestRepaymentDate
        }

        // Foreign currency orders also show the exchange rate to RMB
        if ("RMB" != info.curCode) {
            with(last.tv_rate) {
                visibility = View.VISIBLE
                // For example, curCode USD and settlementRate 7.1 produce "汇率：1 USD = 7.1 RMB".
                text = "汇率：1 " + info.curCode + " = " + info.settlementRate + " RMB"
            }
        }

        listView.add(last)
    }

    /**
     * Builds one OrderCommonViewTrust row and appends it to listView, exactly once per call, which
     * the listView[0] readers depend on. unit defaults to curCode and tipColor to rightTag, so
     * callers often set only curCode. marginTop is applied as top padding in pixels.
     */
    private fun buildOrderCommonViewTrust(
        leftStr: String, leftColor: Int = R.color.black_66,
        isChange: Boolean = false, changeFrom: Int = 0,
        isShowQ: Boolean = false, questionFrom: Int = 0,
        isShowStr: Boolean = false, showStr: String = "",
        rightTag: Int = R.color.black_11, curCode: String = "RMB", money: Double = 0.0,
        isShowLine: Boolean = false, lineColor: Int = R.color.red_title,
        unit: String = curCode, tipColor: Int = rightTag, isGreen: Boolean = false,
        isBold: Boolean = false, marginTop: Int = 0, isRight: Boolean = false, tip: String = ""
    ) {
        val orderCommonViewTrust = OrderCommonViewTrust(mContext)
        orderCommonViewTrust.setPadding(0, marginTop, 0, 0)

        // The cancel-entrust button depends on the order, not on the row arguments: while
        // memTrustStatusAll is 6 and refundStatus is not 2, every row built gets its own visible
        // cancel button. A tap posts the click event, asks for confirmation, then calls
        // cancleTrust on the host activity.
        if (info.refundStatus != 2 && info.memTrustStatusAll == 6) {
            orderCommonViewTrust.tvCancleEntrust
                .background = ShapeUtils.getDrable2(
                orderCommonViewTrust.context, R.color.white, R.color.black_66, 40
            )

            with(orderCommonViewTrust.tvCancleEntrust) {
                visibility = View.VISIBLE
                setOnClickListener {
                    setClickEventBus()

                    DialogUtil.cancleEntrustDialog(orderCommonViewTrust.context) {
                        (orderCommonViewTrust.context as OrderDetailMyActivity).cancleTrust()
                    }
                }
            }
        } else {
            orderCommonViewTrust.tvCancleEntrust.visibility = View.GONE
        }

        // The label takes the given color resource, and isBold sets fake bold on the paint rather
        // than switching to a bold typeface.
        with(orderCommonViewTrust.tv_left) {
            text = leftStr
            setTextColor(mContext.resources.getColor(leftColor))
            paint.isFakeBoldText = isBold
        }

        if (isChange) {
            orderCommonViewTrust.tv_change
                .background = ShapeUtils.getDrable2(
                orderCommonViewTrust.context, R.color.white, R.color.blue_bac, 40
            )

            with(orderCommonViewTrust.tv_change) {
                visibility = View.VISIBLE

                // Button text by code: 11 to 16 read "修改", while 2, 3, 4, 20, 21, 22, 51, 52, 81
                // and 91 read "明细". Any other code also reads "修改". For example, setNoPay(0)
                // passes 11 and gets "修改".
                text = when (changeFrom) {
                    in 11..16 -> "修改"
                    2, 3, 4 -> "明细"
                    20, 21, 22 -> "明细"
                    51, 52, 81, 91 -> "明细"
                    else -> "修改"
                }

                // Each tap posts the click event before the login check. The dispatch below runs
                // inside the ToolUtil.checkLogin callback and reads info at tap time.
                setOnClickListener {
                    setClickEventBus()

                    ToolUtil.checkLogin(context) {
                        // Codes 2-4, 51, 52, 91 and 11-15 go to the detail, payment or change
                        // handler; 20-22 open SupplementRatioOrDzjActivity; 81 and 87 open the
                        // amount dialog. Any other code does nothing on click.
                        when (changeFrom) {
                            2, 3, 4, 51, 52, 91 -> {
                                // The breakdown codes and codes 11 to 15 share onChangeClick. It
                                // receives this fragment and the row, so it can read info and
                                // relabel the row's button.
                                onChangeClick(this@OrderDetailMyFragment, changeFrom, orderCommonViewTrust, orderCommonViewTrust.tv_change)
                            }
                            20, 21, 22 -> {
                                // Starts the supplement screen with the code as "data",
                                // info.rate_je as "rateJe", and buyPrice formatted as a money
                                // string.
                                this@OrderDetailMyFragment.startActivity<SupplementRatioOrDzjActivity>(
                                    "data" to changeFrom,
                                    "rateJe" to info.rate_je,
                                    "buyPrice" to DoubleUtils.getMoneyFormatWithPoint(info.buyPrice)
                                )
                            }
                            81, 87 -> {
                                // Opens the amount dialog seeded with memTrustPrice and orderId.
                                // The bottom button passes its result to the host activity's
                                // modifyAmount and closes the dialog. Inside with(tv_change),
                                // context is the row view's context, which is mContext.
                                val dialog = BargainSellerAmountChangeDialog(
                                    this@OrderDetailMyFragment.context,
                                    info.memTrustPrice, info.orderId
                                )

                                dialog.setOnClickBottomListener {
                                    //接口调修改金额
                                    (context as OrderDetailMyActivity).modifyAmount(it)

                                    dialog.dismiss()
                                }

                                dialog.setMemTrustPrice(
                                    DoubleUtils.getMoneyFormatWithPoint(info.memTrustPrice)
                                )

                                // Constant.DialogSize is given 0.8f before show(), the same way
                                // the ratio dialog below gets 0.85f.
                                Constant.DialogSize(dialog, 0.8f)
                                dialog.show()
                            }
                            11, 12, 13, 14, 15 -> {
                                onChangeClick(this@OrderDetailMyFragment, changeFrom, orderCommonViewTrust, orderCommonViewTrust.tv_change)
                            }
                        }
                    }
                }
            }
        }

        // The question icon is shown only when isShowQ is set. questionFrom 1 opens
        // OrderGroupRatioDialog with ratioMap entries "1" to "3", and a missing entry becomes an
        // empty string. questionFrom 2 shows the formula prompt with ratioMap["6"], which may be
        // null. Any other value only posts the click event.
        if (isShowQ) {
            with(orderCommonViewTrust.iv_left) {
                visibility = View.VISIBLE
                setOnClickListener {
                    setClickEventBus()
                    when (questionFrom) {
                        1 -> {
                            val orderGroupRatioDialog = OrderGroupRatioDialog(this@OrderDetailMyFragment.context)

                            orderGroupRatioDialog.setData(
                                info.ratioMap["1"] ?: "",
                                info.ratioMap["2"] ?: "",
                                info.ratioMap["3"] ?: ""
                            )
                            orderGroupRatioDialog.setTitle("保证金比例")
                            orderGroupRatioDialog.setOnSureListener {
                                orderGroupRatioDialog.dismiss()
                            }

                            Constant.DialogSize(orderGroupRatioDialog, 0.85f)
                            orderGroupRatioDialog.show()
                        }
                        2 -> {
                            PromptManager.showCalculationFormula(
                                this@OrderDetailMyFragment.context, "折合人民币说明", info.ratioMap["6"]
                            )
                        }
                    }
                }
            }
        }

        // The right side shows either text or a price. isRight takes precedence and shows tip,
        // which is how the phone rows show the contact text; otherwise isShowStr shows showStr.
        // With neither set, frame_ps shows unit before the formatted money, so a unit of "- RMB"
        // makes the amount read as a deduction.
        if (isShowStr || isRight) {
            with(orderCommonViewTrust.tv_frame) {
                visibility = View.VISIBLE
                text = if (isRight) tip else showStr
            }
        } else {
            orderCommonViewTrust.frame_ps.visibility = View.VISIBLE
            with(orderCommonViewTrust.ps_frame) {
                setInfo(unit, DoubleUtils.getMoneyFormatWithPoint(money))
                // isGreen overrides tipColor, which defaults to rightTag, which in turn defaults
                // to black_11.
                val color = if (isGreen) R.color.green_01 else tipColor
                setTextColor(color, color, color)
                if (isShowLine) {
                    with(orderCommonViewTrust.view_line) {
                        visibility = View.VISIBLE
                        setBackgroundColor(mContext.resources.getColor(lineColor))
                    }
                    // The underline spans the measured width of the price
                    measure(0, 0)
                    // measure(0, 0) measures with unspecified size specs, since the row has not
                    // been laid out yet. The resulting measuredWidth is written into the line's
                    // existing layout params.
                    orderCommonViewTrust.view_line.layoutParams.width = measuredWidth
                }
            }
        }

        listView.add(orderCommonViewTrust)
    }

    /**
     * Handles a click on a row's tv_change by its code. Each code opens a breakdown dialog, starts
     * payment, or starts the change flow, and any other code only fires the event-bus call.
     */
    private fun onChangeClick(
        fragment: OrderDetailMyFragment,
        changeFrom: Int,
        trustView: OrderCommonViewTrust,
        view: View?
    ) {
        // The event is posted here as well as in the row's click listener, so a tap routed through
        // this method posts two OrderClickBean events.
        fragment.setClickEventBus()
        // 保证金明细
        if (changeFrom == 2 || changeFrom == 3 || changeFrom == 4 || changeFrom == 51 || changeFrom == 52 || changeFrom == 81 || changeFrom == 91 || changeFrom == 20 || changeFrom == 21 || changeFrom == 22){
            // The dialog's second title and description are looked up once and handed to the
            // help-icon helpers, which rewrite them on tap. The dialog is shown only after its
            // content is filled.
            val dialog = DialogOrderTwo(fragment.mContext, R.layout.dialog_order_two)
            val tvTitleSec = dialog.layoutInstance.findViewById<TextView>(R.id.tv_title_second)
            val tvdesc = dialog.layoutInstance.findViewById<TextView>(R.id.tv_desc)
            val tvFirstTitle = dialog.layoutInstance.findViewById<TextView>(R.id.tv_first_title)
            when(changeFrom){
                // Codes 3 and 4 empty the description and title the dialog "保证金明细". With
                // ratioStatus 1, the items are the entrust price and the ratio (memTrustBidPrice
                // with ratioNum), above a divider and the "应支付保证金" total. Otherwise they are four
                // advance amounts for foreign currency, or two for RMB, totalled as "合计". Both
                // totals use paidBailPrice.
                3, 4 -> {
                    tvdesc.setText("")
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    //保证金比例
                    if(fragment.info.ratioStatus == 1){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"保证金比例",fragment.info.curCode,fragment.info.memTrustBidPrice,fragment.info.ratioNum))
                        // withIndex numbers the items from 1; for example, two items get "1" and
                        // "2". Bottom rows added after the divider carry no number.
                        for (k in list.withIndex()) {
                            k.value.tv_xuhao.setText((k.index + 1).toString())
                            dialog.ll_content.addView(k.value)
                        }
                        dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                        dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"应支付保证金",fragment.info.curCode,fragment.info.paidBailPrice))
                        //不是人民币的时候
                        if("RMB" != fragment.info.curCode){
                            // The RMB equivalent row exists only for foreign currency. Its help
                            // icon is made visible here, and a tap on it rewrites the description.
                            val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                            val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                            wenhao.visibility = View.VISIBLE
                            wenhao.setOnClickListener {
                                showRmbHelpForRatio3And4(tvdesc, dialog, it)
                            }
                            dialog.ll_content.addView(itemView)
                        }
                    }else{
                        //保证金金额
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付拍行佣金",fragment.info.curCode,fragment.info.advanceCommisFc))
                        if("RMB" != fragment.info.curCode){
                            list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付境外服务费",fragment.info.curCode,fragment.info.advanceOverseaChargeFc))
                            list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付代拍服务费",fragment.info.curCode,fragment.info.advanceServiceFc))
                        }
                        for (k in list.withIndex()) {
                            k.value.tv_xuhao.setText((k.index + 1).toString())
                            dialog.ll_content.addView(k.value)
                        }
                        dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                        dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.paidBailPrice))
                        //不是人民币的时候
                        if("RMB" != fragment.info.curCode){
                            val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                            val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                            wenhao.visibility = View.VISIBLE
                            wenhao.setOnClickListener {
                                // This help icon changes no text, so the description stays empty
                                // and only aniStart runs.
                                showRmbHelpFor3And4(dialog, it)
                            }
                            dialog.ll_content.addView(itemView)
                        }
                    }

                }
                // Code 52 always lists the entrust price, while the ratio item, with its own help
                // icon, appears only when ratioStatus is 1. After the totals it adds the paid
                // deposit in RMB, which codes 3 and 4 do not show.
                52 -> {
                    tvdesc.setText("")
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                    if(fragment.info.ratioStatus == 1){
                        val itemView = OrderMyHelp.buildOrderDialogItem(fragment.mContext,"保证金比例",fragment.info.curCode,fragment.info.memTrustBidPrice,fragment.info.ratioNum)
                        val ivWenhao = itemView.ivWenhao
                        ivWenhao.visibility = View.VISIBLE
                        ivWenhao.setOnClickListener {
                            showRatioHelpFor52(tvTitleSec, tvdesc, dialog, it)
                        }
                        list.add(itemView)
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"应支付保证金",fragment.info.curCode,fragment.info.paidBailPrice))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            showRmbHelpFor52(tvTitleSec, tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"已支付保证金","RMB",fragment.info.advanceAmountRmb))
                }
                // Code 51 lists the four or two advance amounts like the non-ratio path of codes 3
                // and 4, then adds the paid deposit in RMB at the end.
                51 -> {
                    tvdesc.setText("")
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付拍行佣金",fragment.info.curCode,fragment.info.advanceCommisFc))
                    if("RMB" != fragment.info.curCode){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付境外服务费",fragment.info.curCode,fragment.info.advanceOverseaChargeFc))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付代拍服务费",fragment.info.curCode,fragment.info.advanceServiceFc))
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.paidBailPrice))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            showRmbHelpFor51(tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"已支付保证金","RMB",fragment.info.advanceAmountRmb))
                }
                // Code 91 breaks down the estimated supplement: hammer price, estimated commission
                // and, for foreign currency, two more estimated fees. They are totalled as
                // amountFc with amountRmb as the RMB equivalent, followed by the paid deposit
                // shown with "- RMB" as a deduction.
                91 -> {
                    tvdesc.setText("")
                    tvFirstTitle.setText("预计需补款明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"落槌价",fragment.info.curCode,fragment.info.itemBidPrice ))
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计拍行佣金",fragment.info.curCode,fragment.info.commisFc))
                    if("RMB" != fragment.info.curCode){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计境外服务费",fragment.info.curCode,fragment.info.overseaChargeFc))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计代拍服务费",fragment.info.curCode,fragment.info.serviceFc))
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.amountFc))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.amountRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            showRmbHelpFor91(tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"已支付保证金","- RMB",fragment.info.advanceAmountRmb))
                }
                // Code 81 lists the advance entrust price with the estimated fees, totals
                // paidBailPrice, and ends without a paid-deposit row.
                81 -> {
                    tvdesc.setText("")
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计拍行佣金",fragment.info.curCode,fragment.info.commisFc))
                    if("RMB" != fragment.info.curCode){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计境外服务费",fragment.info.curCode,fragment.info.overseaChargeFc))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计代拍服务费",fragment.info.curCode,fragment.info.serviceFc))
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.paidBailPrice))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            showRmbHelpFor81(tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                }
                // Code 21 leaves the description untouched and builds the ratio item with extra
                // boolean arguments; no visibility change is made to its icon here. The RMB row is
                // added without a currency check, which matches setNoPay2 building code 21 only
                // for foreign-currency orders.
                21 -> {
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                    val itemView = OrderMyHelp.buildOrderDialogItem(fragment.mContext,"保证金比例",fragment.info.curCode,fragment.info.memTrustBidPrice,true,fragment.info.ratioNum,true)
                    itemView.ivWenhao.setOnClickListener {
                        showRatioHelpFor21(tvTitleSec, tvdesc, dialog, it)
                    }
                    list.add(itemView)
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"应支付保证金",fragment.info.curCode,fragment.info.paidBailPrice))
                    val rmbView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                    val wenhao = rmbView.findViewById<ImageView>(R.id.iv_wenhao)
                    wenhao.visibility = View.VISIBLE
                    wenhao.setOnClickListener {
                        showRmbHelpFor21(tvTitleSec, tvdesc, dialog, it)
                    }
                    dialog.ll_content.addView(rmbView)
                }
                // Codes 2, 20 and 22 share one layout. Only code 2 uses "应支付保证金明细" as the title
                // and interestMemTrustPrice as its first item; 20 and 22 use memTrustPrice.
                2, 20, 22 -> {
                    tvFirstTitle.setText(if (changeFrom == 2) "应支付保证金明细" else "保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付委托价",fragment.info.curCode,
                        if (changeFrom == 2) fragment.info.interestMemTrustPrice else fragment.info.memTrustPrice))
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付拍行佣金",fragment.info.curCode,fragment.info.advanceCommisFc))
                    if("RMB" != fragment.info.curCode){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付境外服务费",fragment.info.curCode,fragment.info.advanceOverseaChargeFc))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付代拍服务费",fragment.info.curCode,fragment.info.advanceServiceFc))
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.paidBailPrice))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            showRmbHelpFor2And20And22(tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                }
            }

            // Shown once, after the content for whichever breakdown code matched has been built.
            dialog.show()
        } else if (changeFrom == 11 || changeFrom == 13 || changeFrom == 15){
            // Codes 11, 13 and 15 pass itemId, catAucId and sessionId to
            // PayRouterUtils.toPayAndTrust with the argument 1. memTrust is memTrustBidPrice for
            // 15, and interestMemTrustPrice for 11 and 13.
            val map = HashMap<String, Any>()
            map["itemId"] = fragment.info.itemId
            map["catId"] = fragment.info.catAucId
            map["sessionId"] = fragment.info.sessionId
            if(changeFrom ==15 ){
                map["memTrust"] = fragment.info.memTrustBidPrice
            }else{
                map["memTrust"] = fragment.info.interestMemTrustPrice
            }
            PayRouterUtils.toPayAndTrust(fragment.mContext,map,1)
            // The button label is set to "修改" after the route call.
            trustView.tv_change.text = "修改"
        } else if (changeFrom == 12 || changeFrom == 14 || changeFrom == 16){// 修改

            trustView.tv_change.text = "修改"
            // Codes 12, 14 and 16 open the change-phone screen through the CC "app" component,
            // passing catAucId as a string.
            CC.obtainBuilder("app")
                .setActionName("action_start_change_phone_new")
                .setContext(fragment.mContext)
                .addParam("catAucId", fragment.info.catAucId.toString())
                .build().call()
        }
    }

    // Fills in the order detail rows for the current order status and hides the
    // third row when the entrust type and advance amount call for it.
    private fun setOrderDesc() {
        // Each branch fills some of the five order rows through OrderMyHelp.setOrderItem with a
        // label and a value. Statuses with no branch leave every row as the layout has it.
        when (info.memTrustStatusAll) {
            // Statuses 0, 1 and 5 show the order number and creation time; only status 1 adds the
            // deposit payment time in the third row.
            0, 1, 5 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                if (info.memTrustStatusAll == 1) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_third),
                        requireView().findViewById<TextView>(R.id.tv_order_third_right),
                        "支付保证金时间",
                        info.paymentTime
                    )
                }
            }
            // Statuses 2, 12, 14, 15 and 16 fill the same three rows unconditionally.
            2, 12, 14, 15, 16 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_third),
                    requireView().findViewById<TextView>(R.id.tv_order_third_right),
                    "支付保证金时间",
                    info.paymentTime
                )
            }
            // Status 3 adds the audit time in row four. When refundStatus is 2 and refundTime is
            // non-empty, it also puts the refund time in row five.
            3 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_third),
                    requireView().findViewById<TextView>(R.id.tv_order_third_right),
                    "支付保证金时间",
                    info.paymentTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_four),
                    requireView().findViewById<TextView>(R.id.tv_order_four_right),
                    "审核时间",
                    info.auditTimeStr.toString()
                )
                if (info.refundStatus == 2 && !TextUtils.isEmpty(info.refundTime)) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_five),
                        requireView().findViewById<TextView>(R.id.tv_order_five_right),
                        "退回保证金时间",
                        info.refundTime
                    )
                }
            }
            // Status 4 fills row four with the refund time only when refundStatus is 2, but always
            // fills row five with the cancellation time, so row five can be filled while row four
            // is not.
            4 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_third),
                    requireView().findViewById<TextView>(R.id.tv_order_third_right),
                    "支付保证金时间",
                    info.paymentTime
                )
                if (info.refundStatus == 2) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_four),
                        requireView().findViewById<TextView>(R.id.tv_order_four_right),
                        "退款时间",
                        info.refundTime.toString()
                    )
                }
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_five),
                    requireView().findViewById<TextView>(R.id.tv_order_five_right),
                    "取消时间",
                    info.cancellationTimeStr
                )
            }
            // Status 6 adds the refund time in row four whenever refundTime is non-empty, with no
            // refundStatus check.
            6 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_third),
                    requireView().findViewById<TextView>(R.id.tv_order_third_right),
                    "支付保证金时间",
                    info.paymentTime
                )
                if (!TextUtils.isEmpty(info.refundTime)) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_four),
                        requireView().findViewById<TextView>(R.id.tv_order_four_right),
                        "退回保证金时间",
                        info.refundTime
                    )
                }
            }
            // Statuses 8, 9 and 10 show three rows; status 10 adds the final-payment time in row
            // four.
            8, 9, 10 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_third),
                    requireView().findViewById<TextView>(R.id.tv_order_third_right),
                    "支付保证金时间",
                    info.paymentTime
                )
                if (info.memTrustStatusAll == 10) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_four),
                        requireView().findViewById<TextView>(R.id.tv_order_four_right),
                        "支付尾款时间",
                        info.paymentTimeAfte
                    )
                }
            }
        }
        // Runs for every status after the branch above. A phone entrust with advanceAmountRmb
        // exactly 0.0 hides the third row whatever label it was given; for example, status 2 loses
        // its deposit payment time.
        if (info.entrustType == 1 && (info.advanceAmountRmb == 0.0 || info.advanceAmountRmb == 0.0)) {
            requireView().findViewById<TextView>(R.id.tv_order_third).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_order_third_right).visibility = View.GONE
        }
    }

    /**
     * Reports visibility-hint changes to FragmentTrackHelper after the framework call.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }



    /**
     * Sets the status title and the right-hand notes. It reads views through view!!, so it must
     * run while the view exists, and the timer it starts is cancelled in onDestroyView.
     */
    private fun setTitleContent() {
        when (info.memTrustStatusAll) {
            //未支付
            0 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "未支付"
                // detailEndTime is treated as seconds: it is multiplied by 1000 for the timer, and
                // ticks come every second. Each tick shows the whole seconds left minus one; for
                // example, 45500 ms left shows getTimeDesc(44). onFinish leaves the last text in
                // place.
                if (info.detailEndTime > 0) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = DateUtilsKot.getTimeDesc(info.detailEndTime).toString()
                    timer = object : CountDownTimer(info.detailEndTime * 1000, 1000) {
                        override fun onFinish() {

                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // The view is looked up again through view!! on each tick. Cancelling
                            // in onDestroyView stops the ticks once the view is destroyed.
                            val textView = view!!.findViewById<TextView>(R.id.tv_title_right_first)
                            textView?.text =
                                    DateUtilsKot.getTimeDesc(millisUntilFinished / 1000 - 1).toString()
                        }
                    }
                    timer?.start()
                }

                // For statuses 0 and 2, the prompt goes unformatted into the second right-hand
                // slot. The later statuses pass it through OrderMyHelp.formatText into the first
                // slot.
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).text = info.promptText
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                }
            }
            //委托待确认
            1 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "委托待确认"
            }
            //已委托
            2 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已委托"
                if (info.detailEndTime > 0) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                    // Status 2 counts down the same way but formats with getTimeTrustDesc.
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = DateUtilsKot.getTimeTrustDesc(info.detailEndTime).toString()
                    timer = object : CountDownTimer(info.detailEndTime * 1000, 1000) {
                        override fun onFinish() {

                        }

                        override fun onTick(millisUntilFinished: Long) {
                            val textView = view!!.findViewById<TextView>(R.id.tv_title_right_first)
                            textView?.text =
                                    DateUtilsKot.getTimeTrustDesc(millisUntilFinished / 1000 - 1).toString()
                        }
                    }
                    timer?.start()
                }

                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).text = info.promptText
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                }
            }
            //委托失败
            OrderState.TRUST_FAIL -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "委托失败"
                // Failed and cancelled orders add the refund notes from setRetrunStatus.
                setRetrunStatus()
            }
            //已取消
            4 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已取消"
                setRetrunStatus()
            }
            //已关闭
            5 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已关闭"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
            }
            //未竞得
            6 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "未竞得"
                // The refund notes appear only when there are no bid flows, while the near-miss
                // text from setChaText is added either way.
                if (info.bidFlowVOListSize <= 0) {
                    setRetrunStatus()
                }
                setChaText()
            }
            //待结算
            8, 9, 10 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待结算"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
                // Self-settled orders replace the title by accInfoStatus. Statuses 0 and 3 set
                // texts only, 1 links to the auction bill, and 2 links to the payment proof. Any
                // other value keeps "待结算" and the formatted prompt.
                if (info.settleType == "2") {
                    when (info.accInfoStatus) {
                        //核算中
                        0 -> {
                            view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待核算"
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).text = "本场拍卖会结束后将进行拍品款核算汇总，系统会以短信方式通知您向拍行付款"
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                        }
                        //待付拍品款
                        1 -> {
                            view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待付拍品款"
                            // fromHtml renders the underline and the line break. The whole first
                            // slot becomes tappable and opens ExchangeAuctionDetailActivity with
                            // accInfoId and auctionId as a string.
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).text = Html.fromHtml("<u>查看本场账单</u> <br/> 自行向拍行支付拍品款")
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).setOnClickListener {
                                ExchangeAuctionDetailActivity.startActivity(
                                        mContext,
                                        info.accInfoId,
                                        info.auctionId.toString()
                                )
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }
                        //待拍行收款
                        2 -> {
                            view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待拍行收款"
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).text = Html.fromHtml("<u>查看付款凭证</u> <br/> 已通知拍行收款，请耐心等待")
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).setOnClickListener {
                                // Opens the payment proof screen for accInfoId.
                                ExchangePayCardActivity.startActivity(
                                        mContext,
                                        info.accInfoId
                                )
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }
                        //让用户补充服务费
                        3 -> {
                            view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待补服务费"
                        }
                        else -> {
                        }
                    }
                }
            }
            //待补款
            12 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待补款"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
            }
            //已超时
            14 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已超时"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
            }
            //已违约
            15, 16 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已违约"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows the near-miss text only for a bidderGap of 1, 2 or 3, spelled as a Chinese numeral;
     * for example, 2 gives "真可惜，就差了二口价！". Other values leave tv_price_cha as the layout has it.
     */
    private fun setChaText() {
        if (info.bidderGap > 0) {
            if (info.bidderGap <= 3) {
                view!!.findViewById<TextView>(R.id.tv_price_cha).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_price_cha).text =
                        "真可惜，就差了${when (info.bidderGap) {
                            1 -> "一"
                            2 -> "二"
                            3 -> "三"
                            else -> ""
                        }}口价！"
            }
        }
    }

    /**
     * 已退回金额展示
     */
    private fun setRetrunStatus() {
        // refundStatus 1 shows the formatted prompt first. When both depositAmountRmb and
        // needDepositAmountRmb are positive, it shows the returned and still-to-return amounts in
        // #c8161e; otherwise the prompt turns red_primary and balance is shown as the amount to
        // return. refundStatus 2 shows the returned amount, and any other value adds nothing.
        when (info.refundStatus) {
            1 -> {
                view!!.findViewById<TextView>(R.id.tv_title_right_first).setTextColor(mContext.resources.getColor(R.color.green_01))
                view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                if (info.depositAmountRmb > 0 && info.needDepositAmountRmb > 0) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).text = Html.fromHtml(
                        "已退回金额: <font color='#c8161e'>RMB ${DoubleUtils.getMoneyFormatWithPoint(info.depositAmountRmb)}</font>"
                    )
                    view!!.findViewById<TextView>(R.id.tv_title_right_third).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_third).text = Html.fromHtml(
                        "还需退回金额: <font color='#c8161e'>RMB ${DoubleUtils.getMoneyFormatWithPoint(info.needDepositAmountRmb)}</font>"
                    )
                } else {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).setTextColor(mContext.resources.getColor(R.color.red_primary))
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).text = Html.fromHtml(
                        "应退回金额: <font color='#c8161e'>RMB ${DoubleUtils.getMoneyFormatWithPoint(info.balance)}</font>"
                    )
                }
            }
            2 -> {
                view!!.findViewById<TextView>(R.id.tv_title_right_first).setTextColor(mContext.resources.getColor(R.color.green_01))
                view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                // This call replaces the green set two lines above, so the prompt ends up in
                // red_title.
                view!!.findViewById<TextView>(R.id.tv_title_right_first).setTextColor(mContext.resources.getColor(R.color.red_title))
                view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_title_right_second).text = Html.fromHtml(
                    "退回金额: <font color='#c8161e'>RMB ${DoubleUtils.getMoneyFormatWithPoint(info.depositAmountRmb)}</font>"
                )
            }
        }
    }

    /**
     * Cancels the countdown so that onTick stops touching the destroyed view. The timer reference
     * is kept until a later setTitleContent pass replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Posts a fresh OrderClickBean with isIsclick true on the default EventBus. Every row button,
     * cancel button and question icon calls this before acting, and onChangeClick calls it through
     * the fragment it receives.
     */
    fun setClickEventBus() {
        val bean = OrderClickBean()
        bean.isIsclick = true
        EventBus.getDefault().post(bean)
    }

    /**
     * Hidden-state changes, and pause and resume below, are each forwarded to FragmentTrackHelper
     * after the framework call.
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

}
