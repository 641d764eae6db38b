/*
 * Confirm-order screen for the mall item whose id arrives as the "mallId" extra. The cart is
 * requested on resume while orderCart is null, and each cart emission fills the address, product,
 * price, tag and agreement sections. The pay button sends the address, the freight tick state and
 * the remark through CbOrderModel. A WeChat pay token starts payment and sets isWxPay, so the next
 * resume opens a "payment done?" dialog. That dialog asks for an order check, and the check result
 * sends the user to the order list or shows a failure toast.
 */
package com.velrifen.bjcangbao.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.billy.cc.core.component.CC
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbOrderCartBean
import com.velrifen.bjcangbao.model.CbOrderModel
import com.velrifen.bjcangbao.ui.order.address.CbAddressListActivity
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.dialog.BaseDialog
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.bjcb_add_order_layout.*

/**
 * <p>
 *     确认订单
 */
class CbAddOrderActivity : BaseActivity1(), View.OnClickListener {

    companion object {
        /**
         * Puts mallId under the "mallId" key, which initView reads back with a non-null assertion,
         * so every caller must go through this method or supply that extra.
         */
        fun start(context: Context, mallId: String) {
            var intent = Intent(context, CbAddOrderActivity::class.java)
            intent.putExtra("mallId", mallId)
            context.startActivity(intent)

        }
    }

    // Obtained in initView, and every model call and observer below goes through this reference.
    var mOrderMode: CbOrderModel? = null
    // Stays null until the first cart emission; onResume uses the null to decide whether the cart
    // still has to be requested.
    var orderCart: CbOrderCartBean? = null
    var mallId = ""
    // Filled from the cart's address or from the address picker result, and sent as "addId" on
    // submit; it stays empty while no address is known.
    var addId = ""
    // Taken from the pay token response and reused by both dialog buttons when they ask for an
    // order check.
    var checkOrderNo = ""

    override fun getLayout(): Int {
        return R.layout.bjcb_add_order_layout
    }

    override fun isHideKeyBoard(): Boolean {
        return true
    }


    // The two text views keep their tick state in their tags: tvCenterCheck holds "noCheck" or
    // "yesCheck" and tvFreightPrice holds "true" or "false". The click listeners and the pay
    // button read these tags.
    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mOrderMode = ViewModelProviders.of(this).get(CbOrderModel::class.java)
        mallId = intent.getStringExtra("mallId")!!
        tvCenterCheck.tag = "noCheck"
        tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cb_check_no, 0, 0, 0)

        // Starts ticked, so riskState is sent as "true" unless the user unticks it.
        tvFreightPrice.tag = "true"
        tvFreightPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cb_check_yes, 0)
    }

    override fun initdata() {
        super.initdata()

        // Every cart emission redraws all four sections, and initAddress also resets addId from
        // the cart.
        mOrderMode?.orderCart?.observe(this){
            orderCart = it
            initAddress()
            initProduct()
            initOrderInfo()
            initBottomMenu()
        }
        // isWxPay is set before the null check, so even a null token makes the next resume show
        // the payment dialog.
        mOrderMode?.wxPayToken?.observe(this,{
            isWxPay = true
            if (it != null) {
                var token = "${it["token"]}"
                checkOrderNo = "${it["checkOrderNo"]}"
                mOrderMode?.toWxPay(this, token, checkOrderNo)
            }
        })
        //查询订单状态
        mOrderMode?.checkOrderResult?.observe(this, {
            if (it != null) {
                // Only "error" keeps the user here with a toast. "true" and any other value both
                // open the order list and close this screen, and every non-null result clears
                // isWxPay and dismisses the dialog.
                var isCheck = it["result"] == "true"
                isWxPay = false
                myConfirmDialog?.dismiss()
                if (isCheck) {
                    CbOrderListActivity.start(this)
                    finish()
                } else if (it["result"] == "error") {
                    ToastUtils.showShortToast(this, "支付失败")
                } else {
                    CbOrderListActivity.start(this)
                    finish()
                }
            }
        })
    }

    /**
     * 获取微信支付token
     */
    private fun getWeChatPayToken(payMoney: String, orderNo: String) {
        // Builds the token request from the login id stored in preferences, the amount, a fixed
        // appId and the given order number.
        var uuid = SPUtils.getParam(this, "login_uuid", "") as String
        var param = HashMap<String, String>()
        param["loginUUID"] = uuid
        param["payAmount"] = ""+payMoney
        param["appId"] = "51"
        param["appOrderNo"] = orderNo

        mOrderMode?.getWxPayToken(param, this)
    }

    override fun initListener() {
        super.initListener()
        llAddress.setOnClickListener(this)
        llEmpty.setOnClickListener(this)
        // Flips the tag between "true" and "false" and swaps the right-hand icon to match; when
        // initOrderInfo disables the view, the tick stays as it is.
        tvFreightPrice.setOnClickListener {
            if (tvFreightPrice.tag == "false") {
                tvFreightPrice.tag = "true"
                tvFreightPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cb_check_yes, 0)
            } else if (tvFreightPrice.tag == "true") {
                tvFreightPrice.tag = "false"
                tvFreightPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cb_check_no, 0)
            }
        }
        tvCenterCheck.setOnClickListener {
            if (tvCenterCheck.tag == "noCheck") {
                tvCenterCheck.tag = "yesCheck"
                tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cb_check_yes, 0, 0, 0)
            } else if (tvCenterCheck.tag == "yesCheck") {
                tvCenterCheck.tag = "noCheck"
                tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cb_check_no, 0, 0, 0)
            }
        }
        tvPay.setOnClickListener {
            // The agreement tick is the only client-side check before submit.
            if (tvCenterCheck.tag == "noCheck") {
                //协议未勾选 不允许提交
                ToastUtils.showShortToast(this, "请同意《购买须知》 与 《隐私政策》")
                return@setOnClickListener
            }
            var param = HashMap<String, String>()
            param["mallId"] = mallId
            param["addId"] = addId
            // Sends the freight tick state as the string "true" or "false".
            param["riskState"] = "${tvFreightPrice.tag}"
            param["remark"] = edRemark.text.toString()
            // Always "true", because submission only gets past the guard above when the agreement
            // is ticked.
            param["agreement"] = "true"
            param["flag"] = "1"
            this.mOrderMode?.addOrderSubmit(param, this)

        }
    }

    /**
     * 地址
     */
    private fun initAddress() {
        // A missing address or a blank name shows the empty prompt; in that case addId keeps its
        // earlier value, which starts as "".
        if (orderCart?.address == null || TextUtils.isEmpty(orderCart?.address?.name)) {
            llEmpty.visibility = View.VISIBLE
            llAddress.visibility = View.GONE
        } else {
            llAddress.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
            addId = "${orderCart?.address?.add_id}"
            tvName.text = orderCart?.address?.name
            tvPhone.text = orderCart?.address?.tel
            tvAddressDetail.text =
                "${orderCart?.address?.province} ${orderCart?.address?.city} ${orderCart?.address?.region} ${orderCart?.address?.address}"
        }
    }

    /**
     * 商品信息
     */
    private fun initProduct() {
        tvMallTitle.text = orderCart?.data?.merchantName
        GlideUtils.loadImage(this, orderCart?.data?.image, imgProduct)
        tvProductName.text = orderCart?.data?.title
        // A discount of "88" shows "折扣价：￥88" plus the original price labelled "原价"; a discount of
        // "0" or an empty one shows only "￥" and the sell price.
        if (!TextUtils.isEmpty(orderCart?.data?.discount_price) && orderCart?.data?.discount_price != "0") {
            tvDiscountPrice.visibility = View.VISIBLE
            tvDiscountPrice.text = "折扣价：￥${orderCart?.data?.discount_price}"
            tvPrice.text = "原价：￥${orderCart?.data?.sell_price}"
        }else{
            tvPrice.text = "￥${orderCart?.data?.sell_price}"
        }

        // Turns tag codes into icon resource ids in list order and skips unknown codes; the flow
        // layout is only refreshed when tag_data is non-null.
        var tagStrList = mutableListOf<Int>()
        orderCart?.data?.tag_data?.let {
            for (item in it) {
                when (item) {
                    "supply" -> {
                        //货源
                        tagStrList.add(R.mipmap.icon_source_goods)
                    }
                    "proof" -> {
                        tagStrList.add(R.mipmap.icon_trace_source)
                    }
                    "prove" -> {
                        tagStrList.add(R.mipmap.icon_certificate)
                    }
                    "seven" -> {
                        tagStrList.add(R.mipmap.icon_bj_seven)
                    }
                    "invoice" -> {
                        tagStrList.add(R.mipmap.icon_invoice)
                    }
                }
            }
            setFlowLayoutTopAdapter(tagflow_hot_layout, tagStrList)
        }
    }

    /**
     * 订单信息
     */
    private fun initOrderInfo() {
        kvTotalPrice.setContent("￥${orderCart?.data?.order_price}")
        // freight_price must be non-null and is numeric. A positive value gets the "(到付)" suffix
        // after the DoubleUtils.getBidData formatting, and zero shows the bare formatted amount.
        val freightPrice = DoubleUtils.getBidData(orderCart?.data?.freight_price!!)
        if (orderCart?.data?.freight_price!! > 0) {
            tvFreightPrice.text = "￥${freightPrice}(到付)"
        } else {
            tvFreightPrice.text = "￥${freightPrice}"
        }
        tvAmount.text = "￥${orderCart?.data?.order_price}"
        var merchantSafe = orderCart?.data?.merchantSafe
        // When merchantSafe is "1" the freight toggle is disabled, so its tag stays at whatever it
        // holds.
        tvFreightPrice.isEnabled=merchantSafe!="1"

    }

    /**
     * 底部菜单 及多条协议
     */
    private fun initBottomMenu() {
        tvTotalPrice.text = "￥${orderCart?.data?.order_price}"
        // The spans index this exact text: 《购买须知》 covers characters 0–5 (end 6) and 《隐私政策》 covers
        // characters 9–14 (end 15), so changing the wording means changing those offsets.
        var mProtocol = SpannableString("《购买须知》 与 《隐私政策》")
        mProtocol.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A goodsStatus of 1 opens the goods notice page and any other value opens the
                // general notice page; both pages carry the same title.
                if(orderCart?.data?.goodsStatus==1){
                    CC.obtainBuilder("app")
                        .setActionName("cangbao_detail_web")
                        .setContext(this@CbAddOrderActivity)
                        .addParam("URL", Url.BJCB_GOODSNOTICE_WEB)
                        .addParam("title", "购买须知")
                        .build()
                        .call()
                }else{
                    CC.obtainBuilder("app")
                        .setActionName("cangbao_detail_web")
                        .setContext(this@CbAddOrderActivity)
                        .addParam("URL", Url.BJCB_NOTICE_WEB)
                        .addParam("title", "购买须知")
                        .build()
                        .call()
                }

            }

            // Skipping super removes ClickableSpan's default underline and link colour, so the
            // separate UnderlineSpan and ForegroundColorSpan decide the look.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mProtocol.setSpan(UnderlineSpan(), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mProtocol.setSpan(ForegroundColorSpan(Color.parseColor("#c8161e")), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        mProtocol.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CC.obtainBuilder("app")
                    .setActionName("cangbao_detail_web")
                    .setContext(this@CbAddOrderActivity)
                    .addParam("URL", Url.BJCB_CLAUSE_WEB)
                    .addParam("title", "隐私政策")
                    .build()
                    .call()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mProtocol.setSpan(UnderlineSpan(), 9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mProtocol.setSpan(ForegroundColorSpan(Color.parseColor("#c8161e")), 9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
        tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        tvProtocol.text = mProtocol
    }

    /**
     * 支付完成
     */
    var myConfirmDialog: BaseDialog? = null

    // Dismisses any dialog still showing before building a new one, because onResume can call this
    // repeatedly. The buttons differ only in the code they pass to checkOrder, and the dialog
    // closes when the check result observer dismisses it.
    private fun isPayDialog() {
        if (myConfirmDialog != null) {
            if (myConfirmDialog!!.isShowing) {
                myConfirmDialog?.dismiss()
            }
        }
        myConfirmDialog = BaseDialog(this, R.layout.bjcb_dialog_notitle_yes_no)
        var tvYes = myConfirmDialog?.findViewById<TextView>(R.id.tv_yes)
        var tvNo = myConfirmDialog?.findViewById<TextView>(R.id.tv_no)
        var tvInfo = myConfirmDialog?.findViewById<TextView>(R.id.tv_info)
        tvInfo?.setText("是否已完成支付？")
        tvNo?.setText("未完成")
        tvYes?.setText("已完成")
        tvYes?.setOnClickListener {
            mOrderMode?.checkOrder(checkOrderNo, 1, this, 0)
        }
        tvNo?.setOnClickListener {
            mOrderMode?.checkOrder(checkOrderNo, 5, this, 0)
        }
        myConfirmDialog?.show()
    }

    /**
     * =====================标签
     */
    private fun setFlowLayoutTopAdapter(flowLayout: TagFlowLayout, stringList: MutableList<Int>) {
        // Each Int in the list is a drawable resource id and becomes the background of a freshly
        // inflated ImageView.
        flowLayout.adapter = object : TagAdapter<Int>(stringList) {
            override fun getView(parent: FlowLayout?, position: Int, t: Int): View {
                val view = View.inflate(this@CbAddOrderActivity, R.layout.bjcb_tag_item, null) as ImageView
                view.setBackgroundResource(t!!)
                return view
            }
        }
    }

    var isWxPay = false
    override fun onResume() {
        super.onResume()
        // Requests the cart only until the first emission arrives, so returning from the address
        // picker does not reload it.
        if (orderCart == null) {
            this.mOrderMode?.addOrderCartInfo(mallId, this)
        }
        // isWxPay is set once the pay token arrives. Until the payment check returns a result,
        // every resume, including the return from WeChat, shows the "payment done?" dialog.
        if (isWxPay) {
            isPayDialog()
        }
    }


    override fun onClick(v: View?) {
        if (v == llAddress || v == llEmpty) {
            // Both the filled and the empty address rows open the picker with request code 1000,
            // which onActivityResult matches.
            CbAddressListActivity.start(this, 1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This only updates addId and the address views, not orderCart, so a later cart emission
        // would replace the chosen address through initAddress.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            addId = data.getStringExtra("add_id")!!
            var name = data.getStringExtra("name")
            var tel = data.getStringExtra("tel")
            var province = data.getStringExtra("province")
            var city = data.getStringExtra("city")
            var region = data.getStringExtra("region")
            var address = data.getStringExtra("address")

            llAddress.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
            tvName.text = name
            tvPhone.text = tel
            tvAddressDetail.text = "${province} ${city} ${region} ${address}"
        }
    }


}
