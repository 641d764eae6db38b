/*
 * Runs the checkout screen for one mall item, from loading the cart to confirming payment. start()
 * passes mallId; onResume asks the model for cart data until orderCart is set, and each cart
 * emission redraws the address, product, price and agreement sections. The pay button sends the
 * order map to the model, the wxPayToken observer sets isWxPay and launches payment through the
 * model, and the next onResume asks the user whether payment finished. The dialog's answer calls
 * checkOrder, and checkOrderResult either opens the order list or shows a toast. The two checkbox
 * states live as string tags on their TextViews, not in fields.
 */
package com.velrifen.cangbao.ui.order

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.billy.cc.core.component.CC
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbOrderCartBean
import com.velrifen.cangbao.model.CbOrderModel
import com.velrifen.cangbao.ui.order.address.CbAddressListActivity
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
import kotlinx.android.synthetic.main.cb_add_order_layout.*

class CbAddOrderActivity : BaseActivity1(), View.OnClickListener {

    // Created in initView; every later call goes through ?. so nothing is requested before it
    // exists.
    var mOrderMode: CbOrderModel? = null
    var mallId = ""
    // Set by the token observer and cleared only when a non-null check result arrives; while true,
    // each onResume rebuilds the confirmation dialog.
    var isWxPay = false
    // Filled from the cart's address or from the address picker result, and sent as addId when the
    // order is submitted.
    var addId = ""
    // Stays null until the first cart emission, so onResume keeps requesting cart info until one
    // arrives.
    var orderCart: CbOrderCartBean? = null
    var myConfirmDialog: BaseDialog? = null
    // Copied from the token map and passed back to checkOrder by both dialog buttons.
    var checkOrderNo = ""
    override fun getLayout(): Int {
        return R.layout.cb_add_order_layout
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        mOrderMode = ViewModelProviders.of(this).get(CbOrderModel::class.java)
        //获取传递值
        mallId = intent?.getStringExtra("mallId")!!

        //选中
        tvCenterCheck.tag = "noCheck"
        // The "noCheck"/"yesCheck" tag is the agreement state; the pay button refuses to submit
        // while it is "noCheck".
        tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cb_check_no, 0, 0, 0)
        //不包含运费
        tvFreightPrice.tag = "true"
        // The "true"/"false" tag starts at "true" and is sent unchanged as riskState.
        tvFreightPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cb_check_yes, 0)
    }

    override fun initdata() {
        super.initdata()
        mOrderMode?.let {
            // orderCart is assigned before the init calls because each of them reads the field,
            // not the lambda argument.
            it.orderCart?.observe(this, Observer { cart ->
                orderCart = cart
                //地址信息
                initAddress()
                //商品信息
                initProduct()
                //订单信息
                initOrderInfo()
                //初始化底部菜单
                initBottomMenu()

            })
            // isWxPay is set even when the token map is null. Until the payment check returns a
            // result, every onResume shows the "payment finished?" dialog.
            it.wxPayToken?.observe(this, Observer { data ->
                isWxPay = true
                if (data != null) {
                    var token = data["token"].toString()
                    checkOrderNo = data["checkOrderNo"].toString()
                    mOrderMode?.toWxPay(this, token, checkOrderNo)
                }
            })
            // A null map is ignored, so isWxPay stays true and the dialog stays open until real
            // data arrives.
            it.checkOrderResult?.observe(this, Observer { data ->
                if (data != null) {
                    // Only the exact string "true" counts as success; isWxPay is cleared first so
                    // later resumes stop prompting.
                    var isOk = data["result"] == "true"
                    isWxPay = false
                    myConfirmDialog?.dismiss()
                    if (isOk) {
                        CbOrderListActivity.start(this)
                        finish()
                    } else {//微信返回支付失败
                        // Only "error" keeps the user on this screen with a toast. Any other
                        // value, such as "false", goes to the order list like a success.
                        if (data["result"] == "error") {
                            ToastUtils.showShortToast(this, "支付失败")
                        } else {//查询支付结果的操作
                            CbOrderListActivity.start(this)
                            finish()
                        }

                    }
                }
            })

        }
    }


    // Builds the request map for a payment token from the stored login_uuid and hands it to the
    // model. The payment amount is inserted as given, without formatting.
    private fun getWeChatPayToken(payMoney: String, orderNo: String) {
        var loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        var treeMap = HashMap<String, String>()
        treeMap["loginUUID"] = loginUUid
        treeMap["payAmount"] = "$payMoney"
        // The appId is sent as the string "51".
        treeMap["appId"] = 51.toString()
        treeMap["appOrderNo"] = orderNo
        mOrderMode?.getWxPayToken(treeMap, this)
    }

    override fun initListener() {
        super.initListener()
        llAddress.setOnClickListener(this)
        llEmpty.setOnClickListener(this)
        // Flips the freight tag between "true" and "false" and swaps the right-hand icon to match.
        // Any other tag value is left unchanged.
        tvFreightPrice.setOnClickListener {
            var type = tvFreightPrice.tag
            if (type == "false") {
                tvFreightPrice.tag = "true"
                tvFreightPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cb_check_yes, 0)
            } else if (type == "true") {
                tvFreightPrice.tag = "false"
                tvFreightPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cb_check_no, 0)
            }
        }
        // Flips the agreement tag and the left-hand icon; the result is only read when the pay
        // button is pressed.
        tvCenterCheck.setOnClickListener {
            var type = tvCenterCheck.tag
            if (type == "noCheck") {
                tvCenterCheck.tag = "yesCheck"
                tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cb_check_yes, 0, 0, 0)
            } else if (type == "yesCheck") {
                tvCenterCheck.tag = "noCheck"
                tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cb_check_no, 0, 0, 0)
            }
        }
        tvPay.setOnClickListener {
            if (tvCenterCheck.tag == "noCheck") {
                ToastUtils.showShortToast(this, "请同意《购买须知》 与 《隐私政策》")
                return@setOnClickListener
            }
            var map = HashMap<String, String>()
            map["mallId"] = mallId
            map["addId"] = addId
            // The freight toggle's current tag text ("true" or "false") becomes riskState.
            map["riskState"] = tvFreightPrice.tag.toString()
            map["remark"] = edRemark.text.toString()
            // This can always be "true" because the guard above returns early while the agreement
            // is unchecked.
            map["agreement"] = "true"
            map["flag"] = "1"
            if (mOrderMode != null) {
                mOrderMode?.addOrderSubmit(map, this)
            }
        }
    }


    // A missing address, or one with an empty name, shows the empty placeholder and leaves addId
    // unchanged.
    private fun initAddress() {
        var address = orderCart?.address
        if (address == null || TextUtils.isEmpty(address.name)) {
            llEmpty.visibility = View.VISIBLE
            llAddress.visibility = View.GONE
        } else {
            llAddress.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
            addId = address?.add_id.toString()
            tvName.text = address?.name
            tvPhone.text = address?.tel
            tvAddressDetail.text = address?.province + ' ' + address?.city + ' ' + address?.region + ' ' + address?.address

        }

    }

    private fun initProduct() {
        tvMallTitle.text = orderCart?.data?.merchantName
        GlideUtils.loadImage(this, orderCart?.data?.image, imgProduct)
        tvProductName.text = orderCart?.data?.title

        // The discount line appears only for a non-empty price other than "0". For discount "88"
        // and sell "100", the views show "折扣价：￥88" and "原价：￥100". Otherwise tvDiscountPrice keeps
        // its layout visibility and tvPrice shows "￥100".
        if (!TextUtils.isEmpty(orderCart?.data?.discount_price) && orderCart?.data?.discount_price != "0") {
            tvDiscountPrice.visibility = View.VISIBLE
            tvDiscountPrice.text = "折扣价：￥" + orderCart?.data?.discount_price
            tvPrice.text = "原价：￥" + orderCart?.data?.sell_price
        } else {
            tvPrice.text = "￥" + orderCart?.data?.sell_price
        }
        // Each known tag key becomes an icon resource id; unknown keys are dropped, so the list
        // can be shorter than tag_data.
        var tagStrs = arrayListOf<Int>()
        orderCart?.data?.tag_data?.let {
            for (item in it) {
                when (item) {
                    "supply" -> tagStrs.add(R.mipmap.icon_source_goods)//货源好货
                    "proof" -> tagStrs.add(R.mipmap.icon_trace_source)//凭样溯源
                    "prove" -> tagStrs.add(R.mipmap.icon_certificate)//质保凭证
                    "seven" -> tagStrs.add(R.mipmap.icon_seven)//7天无理由退货
                    "invoice" -> tagStrs.add(R.mipmap.icon_invoice)//发票
                }
            }
            // The adapter is set only when tag_data is non-null, so a cart without tags leaves the
            // flow layout as it was.
            setFlowLayoutTopAdapter(tagflow_hot_layout, tagStrs)
        }
    }

    private fun initOrderInfo() {
        kvTotalPrice.setContent("￥" + orderCart?.data?.order_price)
        val freightPrice = DoubleUtils.getBidData(orderCart?.data?.freight_price!!)
        // A positive freight gets "(到付)" appended, e.g. 12.0 shows "￥12(到付)". Zero or less shows
        // the bare amount.
        if (orderCart?.data?.freight_price!! > 0.0) {
            tvFreightPrice.text = "￥" + freightPrice + "(到付)"
        } else {
            tvFreightPrice.text = "￥" + freightPrice
        }
        tvAmount.text = "￥" + orderCart?.data?.order_price
        // When merchantSafe is "1", the freight toggle cannot be clicked, but its current tag is
        // still sent as riskState.
        tvFreightPrice.isEnabled = !(orderCart?.data?.merchantSafe == "1")
    }

    private fun initBottomMenu() {
        tvTotalPrice.text = "￥" + orderCart?.data?.order_price
        // The span offsets below depend on this exact text: indices 0–6 cover 《购买须知》 and 9–15
        // cover 《隐私政策》, with " 与 " in between. Changing the text means recounting the offsets.
        val sp = SpannableString("《购买须知》 与 《隐私政策》")
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A goodsStatus of 1 opens the goods notice page; any other value opens the
                // general notice page. Both open under the same title.
                if (orderCart?.data?.goodsStatus == 1) {
                    CC.obtainBuilder("app")
                            .setActionName("cangbao_detail_web")
                            .setContext(this@CbAddOrderActivity)
                            .addParam("URL", Url.CB_GOODSNOTICE_WEB)
                            .addParam("title", "购买须知")
                            .build()
                            .call()
                } else {
                    CC.obtainBuilder("app")
                            .setActionName("cangbao_detail_web")
                            .setContext(this@CbAddOrderActivity)
                            .addParam("URL", Url.CB_NOTICE_WEB)
                            .addParam("title", "购买须知")
                            .build()
                            .call()
                }

            }

            // Overriding without calling super drops the span's default link styling. The
            // UnderlineSpan and ForegroundColorSpan below then set the underline and the red
            // colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

        }, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(UnderlineSpan(), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(Color.parseColor("#c8161e")), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                CC.obtainBuilder("app")
                        .setActionName("cangbao_detail_web")
                        .setContext(this@CbAddOrderActivity)
                        .addParam("URL", Url.CB_CLAUSE_WEB)
                        .addParam("title", "隐私政策")
                        .build()
                        .call()

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

        }, 9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(UnderlineSpan(), 9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(ForegroundColorSpan(Color.parseColor("#c8161e")), 9, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        tvProtocol.text = sp

    }


    // Each list element is a drawable resource id that becomes the background of an inflated
    // ImageView. The cb_tag_item root must be an ImageView or the cast throws.
    private fun setFlowLayoutTopAdapter(flowLayout: TagFlowLayout, stringList: MutableList<Int>) {
        flowLayout.adapter = object : TagAdapter<Int>(stringList) {
            override fun getView(parent: FlowLayout, position: Int, nbuyProRecomItemModel: Int?): View {
                val tv = View.inflate(this@CbAddOrderActivity, R.layout.cb_tag_item, null) as ImageView
                tv.setBackgroundResource(nbuyProRecomItemModel!!)
                return tv
            }
        }
    }

    // The null check means a failed or slow first load is retried on every resume. Returning from
    // the payment screen also lands here, which is how the confirmation dialog appears.
    override fun onResume() {
        super.onResume()
        if (orderCart == null) {
            if (mOrderMode != null) {
                mOrderMode?.addOrderCartInfo(mallId, this)
            }
        }
        if (isWxPay) {
            isPayDialog()
        }

    }

    // Any open dialog is dismissed before a new one replaces the reference, so repeated resumes do
    // not stack dialogs.
    private fun isPayDialog() {
        if (myConfirmDialog != null && myConfirmDialog!!.isShowing) {
            myConfirmDialog?.dismiss()
        }

        myConfirmDialog = BaseDialog(this, R.layout.cb_dialog_notitle_yes_no)
        val yesBt = myConfirmDialog?.findViewById<TextView>(R.id.tv_yes)
        val noBt = myConfirmDialog?.findViewById<TextView>(R.id.tv_no)
        val title = myConfirmDialog?.findViewById<TextView>(R.id.tv_info)
        title?.text = "是否已完成支付？"
        noBt?.text = "未完成"
        yesBt?.text = "已完成"
        yesBt?.setOnClickListener {
            // "已完成" passes 1 and "未完成" passes 5; neither button closes the dialog, which waits for
            // checkOrderResult.
            mOrderMode?.checkOrder(checkOrderNo, 1, this, 0)
        }
        noBt?.setOnClickListener {
            mOrderMode?.checkOrder(checkOrderNo, 5, this, 0)
        }
        myConfirmDialog?.show()
    }



    // Both the filled address row and the empty placeholder open the picker with request code
    // 1000, the code onActivityResult checks.
    override fun onClick(v: View?) {
        if (v == llAddress || v == llEmpty) {
            CbAddressListActivity.start(this, 1000)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker's result updates addId and the address views directly; orderCart keeps its
        // old address.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            //地址管理返回   选择地址返回
            if (data != null) {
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
                tvAddressDetail.text = province + " " + city + " " + region + " " + address
            }
        }
    }

    override fun isHideKeyBoard(): Boolean {
        return true
    }


    companion object {
        /**
         * 用于外部启动调用此页面
         * @param mallId 商铺id
         */
        fun start(context: Context, mallId: String) {
            // The extra key must match the "mallId" that initView reads with !!, so launching this
            // screen another way without it would crash.
            val intent = Intent(context, CbAddOrderActivity::class.java)
            intent.putExtra("mallId", mallId)
            context.startActivity(intent)
        }

    }
}
