/*
 * Shows a bottom-sheet order confirmation for one mall item, fills it from cart data loaded
 * through CbOrderModel, and submits the order with the chosen address, remark and risk flag.
 * onResume triggers the cart fetch, and the orderCart observer renders address, product, prices
 * and agreement text in turn. Two checkbox-like TextViews keep their state in view tags, which the
 * pay button reads when it builds the submit map. After a wxPayToken arrives, payment starts and
 * isWxPay is set. From then on each resume shows a dialog whose answer calls checkOrder, and the
 * checkOrderResult observer ends the flow.
 */
package com.velrifen.cangbao.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.billy.cc.core.component.CC
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbOrderCartBean
import com.velrifen.cangbao.model.CbOrderModel
import com.velrifen.cangbao.ui.order.address.CbAddressListActivity
import com.example.base.Url
import com.example.base.dialog.BaseDialog
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.KvShowLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Implements View.OnClickListener only for the two address views; every other control uses a
 * lambda listener.
 */
class CbAddOrderFragment : BottomSheetDialogFragment(), View.OnClickListener {

    var rootView: View? = null

    /**
     * Null until the first cart emission; onResume uses that null to decide whether to fetch the
     * cart.
     */
    var orderCart: CbOrderCartBean? = null

    var mOrderMode: CbOrderModel? = null

    /**
     * Read from the "mallId" argument in onViewCreated and used both to fetch the cart and in the
     * submit map.
     */
    var mallId = ""

    /**
     * Set from the cart's address or from the address picker result, whichever came last, and sent
     * as addId when paying; stays empty if neither supplied one.
     */
    var addId = ""

    /**
     * Set when a payment token arrives and cleared when the payment check returns; while true,
     * each onResume shows the confirmation dialog.
     */
    var isWxPay = false
    /**
     * Held so a new dialog can replace one that is still showing and so the check result can close
     * it.
     */
    var myConfirmDialog: BaseDialog? = null

    /**
     * Filled from the payment token map and passed to checkOrder by both dialog buttons.
     */
    var checkOrderNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog and its view are created.
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.ActionSheetDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =  inflater.inflate(R.layout.cb_add_order_layout, null)
        return  rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the sheet to 85% of screen height when layout params exist; a 2000 px tall screen
        // gives 1700 px.
        rootView?.layoutParams?.height = (resources.displayMetrics.heightPixels * 0.85).toInt()
        this.dialog?.window?.setWindowAnimations(R.style.ActionSheetDialogAnimation)

        mallId = arguments?.getString("mallId").toString()
        // Scoped to this fragment, so the model and its LiveData live as long as the fragment
        // does.
        mOrderMode = ViewModelProvider(this).get(
            CbOrderModel::class.java
        )
        // The agreement starts unchecked; the pay button refuses to submit while this tag is
        // "noCheck".
        requireView().findViewById<TextView>(R.id.tvCenterCheck).tag = "noCheck"
        requireView().findViewById<TextView>(R.id.tvCenterCheck).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cb_check_no,0,0,0)

        // Risk state starts as "true" with the checked icon; the listener can toggle it only while
        // the view is enabled, see initOrderInfo.
        requireView().findViewById<TextView>(R.id.tvFreightPrice).tag = "true"
        requireView().findViewById<TextView>(R.id.tvFreightPrice).setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.cb_check_yes,0)

        initCallBack()
        initListener()
    }

    private fun initCallBack() {
        // Every cart emission re-renders all four sections, and initAddress also overwrites addId
        // with the cart's address id.
        mOrderMode?.orderCart?.observe(viewLifecycleOwner){
            orderCart = it
            initAddress()
            initProduct()
            initOrderInfo()
            initBottomMenu()
        }

        // isWxPay is set first; the token and order number are then read from the map, and the
        // order number is kept for the later checkOrder calls.
        mOrderMode?.wxPayToken?.observe(viewLifecycleOwner){
            isWxPay = true
            it?.let {
                val wxToken =  it["token"].toString()
                checkOrderNo =  it["checkOrderNo"].toString()
                mOrderMode?.toWxPay(requireContext(),wxToken,checkOrderNo)
            }
        }

        // "true" and any value other than "error" both open the order list and close the sheet;
        // only "error" shows a payment-failed toast and keeps it open. In every case isWxPay is
        // cleared and the dialog closed first, so the next resume does not ask again.
        mOrderMode?.checkOrderResult?.observe(viewLifecycleOwner){
            it?.let {
             val  result =  it["result"] == "true"
                isWxPay = false
                myConfirmDialog?.dismiss()
                if (result){
                    CbOrderListActivity.start(requireContext())
                    dismiss()
                }else{
                    if (it["result"] == "error"){
                        ToastUtils.showShortToast(requireContext(),"支付失败")
                    }else{
                        CbOrderListActivity.start(requireContext())
                        dismiss()
                    }
                }
            }
        }
    }


    fun initListener() {
        // Both the filled address row and the empty placeholder route to onClick, which opens the
        // address list.
        requireView().findViewById<RelativeLayout>(R.id.llAddress).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.llEmpty).setOnClickListener(this)

        // The freight view's tag holds the risk state sent with the order
        requireView().findViewById<TextView>(R.id.tvFreightPrice).setOnClickListener {
            val check = requireView().findViewById<TextView>(R.id.tvFreightPrice).tag
            // Only "true" and "false" are handled; any other tag leaves the view unchanged.
            if (check == "false"){
                requireView().findViewById<TextView>(R.id.tvFreightPrice).tag = "true"
                requireView().findViewById<TextView>(R.id.tvFreightPrice).setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.cb_check_yes,0)
            }else if (check == "true"){
                requireView().findViewById<TextView>(R.id.tvFreightPrice).tag = "false"
                requireView().findViewById<TextView>(R.id.tvFreightPrice).setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.cb_check_no,0)
            }
        }

        requireView().findViewById<TextView>(R.id.tvCenterCheck).setOnClickListener {
            val  check = requireView().findViewById<TextView>(R.id.tvCenterCheck).tag
            // Toggles between "noCheck" and "yesCheck" and swaps the left check icon to match.
            if (check == "noCheck"){
                requireView().findViewById<TextView>(R.id.tvCenterCheck).tag = "yesCheck"
                requireView().findViewById<TextView>(R.id.tvCenterCheck).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cb_check_yes,0,0,0)
            }else if (check == "yesCheck"){
                requireView().findViewById<TextView>(R.id.tvCenterCheck).tag = "noCheck"
                requireView().findViewById<TextView>(R.id.tvCenterCheck).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cb_check_no,0,0,0)
            }
        }

        requireView().findViewById<TextView>(R.id.tvPay).setOnClickListener {
            // Submission is gated on the agreement tag; while it is "noCheck" a toast asks the
            // user to accept both documents and nothing is sent.
            if (requireView().findViewById<TextView>(R.id.tvCenterCheck).tag == "noCheck"){
                ToastUtils.showShortToast(context, "请同意《购买须知》 与 《隐私政策》")
                return@setOnClickListener
            }

            // riskState is the freight view tag as text ("true" or "false"). agreement is always
            // "true" because the gate above has passed. addId may still be empty when no address
            // was chosen.
            val map = HashMap<String,String>()
            map["mallId"] = mallId
            map["addId"] = addId
            map["riskState"] = requireView().findViewById<TextView>(R.id.tvFreightPrice).tag.toString()
            map["remark"] = requireView().findViewById<EditText>(R.id.edRemark).text.toString()
            map["agreement"] = "true"
            map["flag"] = "1"
            mOrderMode?.addOrderSubmit(map, requireContext())
        }
    }

    private fun initAddress() {
        // An address counts as present only if it exists and its name is non-empty; otherwise the
        // placeholder is shown and addId keeps its earlier value.
        if (orderCart?.address != null && !TextUtils.isEmpty(orderCart?.address?.name)) {
            requireView().findViewById<RelativeLayout>(R.id.llAddress).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llEmpty).visibility = View.GONE
            addId = orderCart?.address?.add_id.toString()
            requireView().findViewById<TextView>(R.id.tvName).text = orderCart?.address?.name
            requireView().findViewById<TextView>(R.id.tvPhone).text = orderCart?.address?.tel
            // The parts are joined with single spaces in the order province, city, region, street
            // line.
            requireView().findViewById<TextView>(R.id.tvAddressDetail).text =
                "${orderCart?.address?.province}" +
                        " ${orderCart?.address?.city} ${orderCart?.address?.region} ${orderCart?.address?.address}"
        } else {
            requireView().findViewById<LinearLayout>(R.id.llEmpty).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.llAddress).visibility = View.GONE
        }
    }

    private fun initProduct() {
        requireView().findViewById<TextView>(R.id.tvMallTitle).text = orderCart?.data?.merchantName
        GlideUtils.loadImage(
            context,
            orderCart?.data?.image,
            requireView().findViewById(R.id.imgProduct)
        )
        requireView().findViewById<TextView>(R.id.tvProductName).text = orderCart?.data?.title

        // A discount shows only when discount_price is non-empty and not "0". With "88" and
        // sell_price "100" the views read 折扣价：￥88 and 原价：￥100. Otherwise tvPrice shows just ￥100
        // and tvDiscountPrice keeps its current visibility.
        if (!TextUtils.isEmpty(orderCart?.data?.discount_price) && orderCart?.data?.discount_price != "0") {
            requireView().findViewById<TextView>(R.id.tvDiscountPrice).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDiscountPrice).text =
                "折扣价：￥${orderCart?.data?.discount_price}"
            requireView().findViewById<TextView>(R.id.tvPrice).text =
                "原价：￥${orderCart?.data?.sell_price}"
        } else {
            requireView().findViewById<TextView>(R.id.tvPrice).text =
                "￥${orderCart?.data?.sell_price}"
        }

        // Tag keys map to icon ids in tag_data order and unknown keys are dropped, e.g.
        // ["seven","x","supply"] gives [icon_seven, icon_source_goods]; when tag_data is null no
        // adapter is set.
        val list = ArrayList<Int>()
        orderCart?.data?.tag_data?.let { tagData ->
            tagData.forEach {
                when (it) {
                    "supply" -> list.add(R.mipmap.icon_source_goods)
                    "proof" -> list.add(R.mipmap.icon_trace_source)
                    "prove" -> list.add(R.mipmap.icon_certificate)
                    "seven" -> list.add(R.mipmap.icon_seven)
                    "invoice" -> list.add(R.mipmap.icon_invoice)
                }
            }
            setFlowLayoutTopAdapter(
                requireView().findViewById<TagFlowLayout>(R.id.tagflow_hot_layout),
                list
            )
        }
    }

    private fun initOrderInfo() {
        requireView().findViewById<KvShowLayout>(R.id.kvTotalPrice).setContent("￥${orderCart?.data?.order_price}")

        // freight_price must be non-null here because of the !! operators. A positive price gets
        // the (到付) pay-on-delivery suffix; zero or less shows just the formatted amount.
        val freightPrice = DoubleUtils.getBidData(orderCart?.data?.freight_price!!)
        if (orderCart?.data?.freight_price!! > 0) {
            requireView().findViewById<TextView>(R.id.tvFreightPrice).text =
                "￥${freightPrice}(到付)"
        } else {
            requireView().findViewById<TextView>(R.id.tvFreightPrice).text =
                "￥${freightPrice}"
        }

        requireView().findViewById<TextView>(R.id.tvAmount).text =
            "￥${orderCart?.data?.order_price}"

        // When merchantSafe is "1" the view is disabled, so its click listener cannot toggle
        // riskState and the tag keeps its current value.
        requireView().findViewById<TextView>(R.id.tvFreightPrice).isEnabled = orderCart?.data?.merchantSafe != "1"

    }

    private fun initBottomMenu() {
        requireView().findViewById<TextView>(R.id.tvTotalPrice).text =
            "￥${orderCart?.data?.order_price}"
        // Offsets index this 15-character string: 0 until 6 spans 《购买须知》 and 9 until 15 spans
        // 《隐私政策》, leaving the space, 与 and space between them plain.
        val builder = SpannableString("《购买须知》 与 《隐私政策》")
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The purchase-notice link picks its page from goodsStatus: 1 opens
                // CB_GOODSNOTICE_WEB and any other value opens CB_NOTICE_WEB, both through the CC
                // "app" component action.
                if (orderCart?.data?.goodsStatus == 1) {
                    CC.obtainBuilder("app")
                        .setActionName("cangbao_detail_web")
                        .setContext(context)
                        .addParam("URL", Url.CB_GOODSNOTICE_WEB)
                        .addParam("title", "购买须知")
                        .build()
                        .call()
                } else {
                    CC.obtainBuilder("app")
                        .setActionName("cangbao_detail_web")
                        .setContext(context)
                        .addParam("URL", Url.CB_NOTICE_WEB)
                        .addParam("title", "购买须知")
                        .build()
                        .call()
                }
            }

            override fun updateDrawState(@NonNull ds: TextPaint) {
                // Turns off the span's own underline; the UnderlineSpan added next draws it
                // instead, along with the red color span.
                ds.isUnderlineText = false
            }
        }, 0, 2 + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(UnderlineSpan(), 0, 2 + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#c8161e")),
            0,
            2 + 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(context)
                    .addParam("URL", Url.CB_CLAUSE_WEB)
                    .addParam("title", "隐私政策")
                    .build()
                    .call()
            }

            override fun updateDrawState(@NonNull ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 5 + 4, 7 + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(UnderlineSpan(), 5 + 4, 7 + 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#c8161e")),
            5 + 4,
            7 + 8,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        requireView().findViewById<TextView>(R.id.tvProtocol).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tvProtocol).text = builder
    }
    private fun isPayDialog() {
        // A dialog still showing from an earlier resume is dismissed before a new one is built, so
        // repeated resumes do not stack dialogs.
        if (myConfirmDialog != null) {
            if (myConfirmDialog!!.isShowing) {
                myConfirmDialog!!.dismiss()
            }
        }
        myConfirmDialog = BaseDialog(requireContext(), R.layout.cb_dialog_notitle_yes_no)
        val tv_yes = myConfirmDialog?.findViewById<TextView>(R.id.tv_yes)
        val tv_no = myConfirmDialog?.findViewById<TextView>(R.id.tv_no)
        val tv_info = myConfirmDialog?.findViewById<TextView>(R.id.tv_info)
        tv_info?.text = "是否已完成支付？"
        tv_no?.text = "未完成"
        tv_yes?.text = "已完成"
        // Both buttons call checkOrder with the saved order number, passing 1 for 已完成 and 6 for
        // 未完成. Neither closes the dialog itself; that waits for the checkOrderResult observer.
        tv_yes?.setOnClickListener {
            mOrderMode?.checkOrder(checkOrderNo,1,requireContext(),0)
        }
        tv_no?.setOnClickListener {
            mOrderMode?.checkOrder(checkOrderNo,6,requireContext(),0)
        }
        myConfirmDialog?.show()
    }
    private fun setFlowLayoutTopAdapter(flowLayout: TagFlowLayout, stringList: List<Int>) {
        flowLayout.adapter = object : TagAdapter<Int>(stringList) {

            override fun getView(parent: FlowLayout?, position: Int, t: Int?): View {
                // Each tag is an ImageView whose background is the icon resource id from the list,
                // so t must not be null.
                val inflate = View.inflate(context, R.layout.cb_tag_item, null) as ImageView
                inflate.setBackgroundResource(t!!)
                return inflate
            }
        }
    }

    /**
     * The cart is loaded only while orderCart is still null, so returning from the address list or
     * from payment does not refetch it. Once isWxPay is set, each resume asks whether payment
     * completed, until the payment check returns.
     */
    override fun onResume() {
        super.onResume()
        if (orderCart == null) {
            mOrderMode?.addOrderCartInfo(mallId, requireContext())
        }
        if (isWxPay){
            isPayDialog()
        }
    }


    override fun onClick(v: View?) {

        // Compares against the two views registered in initListener; any other view is ignored.
        if (v == requireView().findViewById<RelativeLayout>(R.id.llAddress) || v == requireView().findViewById<LinearLayout>(
                R.id.llEmpty
            )
        ) {
            // Request code 1000 is the one onActivityResult checks for.
            CbAddressListActivity.start(requireContext(), 1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result with data updates the form; "add_id" must be present or the !! throws.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            addId = data.getStringExtra("add_id")!!
            val name = data.getStringExtra("name")
            val tel = data.getStringExtra("tel")
            val province = data.getStringExtra("province")
            val city = data.getStringExtra("city")
            val region = data.getStringExtra("region")
            val detail = data.getStringExtra("address")

            // The picked address is shown directly without touching orderCart, so the next
            // onResume does not refetch the cart. The choice stands until another cart emission
            // arrives.
            requireView().findViewById<RelativeLayout>(R.id.llAddress).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llEmpty).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.tvName).text = name
            requireView().findViewById<TextView>(R.id.tvPhone).text = tel
            requireView().findViewById<TextView>(R.id.tvAddressDetail).text =
                "$province " + "$city " + "$region " + "$detail"

        }

    }
}
