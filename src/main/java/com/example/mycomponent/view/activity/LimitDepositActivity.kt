/*
 * Lets the user pay a session deposit. On start it reads the login uuid from preferences and
 * sessionId from the intent, then requests the deposit details. When the response arrives it fills
 * the form according to the payment status and the ratio. The pay button parses the typed amount
 * and, if the deposit is unpaid, checks it against the minimum. It then passes the amount and the
 * session to the "app" component's pay action through CC. dataInfo is shared between the response
 * callback and the click handler.
 */
package com.example.mycomponent.view.activity

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.DepositDetailBean
import com.example.mycomponent.databinding.ActivityDepositBinding
import com.squareup.okhttp.Request
import org.json.JSONObject

class LimitDepositActivity : BaseActivity1() {
    /**
     * Taken from the intent, with 0 if absent; it is sent both in the request and to the pay
     * action.
     */
    private var sessionId = 0
    lateinit var loginUUid: String
    /**
     * Stays null until getData succeeds, so pay taps before that do nothing.
     */
    private var dataInfo: DepositDetailBean? = null
    /**
     * Holds whole units only, because the parsed Double is truncated by toInt.
     */
    private var payAmount = 0 //支付金额
    private lateinit var binding: ActivityDepositBinding
    /**
     * Never used as a layout, since getLayoutView supplies the view through the binding.
     */
    override fun getLayout(): Int {
        return 0
    }

    override fun getLayoutView(): View {
        binding = ActivityDepositBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * loginUUid and sessionId are assigned before getData runs, because getData puts both into its
     * request params.
     */
    override fun initView() {
        super.initView()
        //标题
        binding.header.setTitle("缴纳专场保证金")
        //同意协议
        binding.tvAgreement.text = Html.fromHtml("缴纳保证金即代表同意<font color='#0088CC'>《竞买人条款》</font>")
        //获取登录用户uuid
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        //获取场次ID
        sessionId = intent.getIntExtra("sessionId",0)
        //支付
        binding.tvPay.setOnClickListener {
            val im = binding.etActItemdeposit.text.toString().trim()
            if (im.isEmpty()) {
                ToastUtils.showShortToast(this,"请输入金额")
                return@setOnClickListener
            }
            // Commas are stripped so grouped input parses; "1,000.50" becomes 1000.50 and then
            // 1000.
            if (im.contains(",")) {
                payAmount = im.replace(",","").toDouble().toInt()
            } else {
                payAmount = im.toDouble().toInt()
            }
            // Taps are ignored until the deposit details have loaded.
            if (dataInfo?.data == null) {
                return@setOnClickListener
            }
            //判断支付状态 支付状态 1：已支付 0：未支付
            if (dataInfo?.data?.payStatus!! == 0) {
                if (payAmount < dataInfo?.data?.actItemDeposit!!.toDouble()) {
                    binding.etActItemdeposit.setText(dataInfo?.data?.actItemDeposit)
                    // Places the cursor after the restored minimum.
                    binding.etActItemdeposit.setSelection(dataInfo?.data?.actItemDeposit!!.length)
                    ToastUtils.showShortToast(this,"支付金额不能小于最低保证金")
                } else {
                    toPay()
                }
            }else {
                toPay()
            }

        }
        //竞买人条款
        binding.tvAgreement.setOnClickListener {
            CC.obtainBuilder("app")
                .setActionName("action_agreement")
                .setContext(this)
                .addParam("toUrl", Url.AGREEMENT)
                .build()
                .call()
        }
        //获取数据
        getData()
    }

    /**
     * Calls the external pay action and then closes this screen straight away.
     */
    private fun toPay() {
        CC.obtainBuilder("app")
            .setActionName("action_limit_Pay")
            .setContext(this)
            .addParam("payAmount", payAmount.toString())
            .addParam("sessionId", sessionId)
            .build()
            .call()
        finish()
    }

    /**
     * 获取数据
     */
    private fun getData() {
        val params: MutableMap<String, String> = HashMap()
        params["loginUUID"] = loginUUid
        params["sessionId"] = sessionId.toString()
        val url = Url.PAYMARGINCONFIRM
        // Shows a loading indicator while the request runs.
        OkHttpUtilsLocal.data(this, url, params, isShowLoading = true, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                dataInfo = JSON.parseObject(
                    info,
                    DepositDetailBean::class.java
                )
                // The message is read separately with org.json; getString throws if the "message"
                // key is missing.
                val jsonObject = JSONObject(info)
                val message = jsonObject.getString("message")
                // Only a status of "200" fills the form. Any other status disables the pay button,
                // turns it grey and toasts the server message.
                if ((dataInfo?.status ?: 0) == "200") {
                    initDepositInfo()
                } else {
                    binding.tvPay.isEnabled = false
                    binding.tvPay.setBackgroundResource(R.drawable.solid_gray_46)
                    ToastUtils.showShortToast(this@LimitDepositActivity, message)
                }
            }

            // A network failure locks the pay button in the same way. There is no retry from this
            // screen.
            override fun onError(request: Request, e: Exception) {
                binding.tvPay.isEnabled = false
                binding.tvPay.setBackgroundResource(R.drawable.solid_gray_46)
                ToastUtils.showShortToast(this@LimitDepositActivity, "网络请求失败")
            }
        })
    }

    /**
     * 初始化 保证金信息
     */
    @SuppressLint("SetTextI18n")
    private fun initDepositInfo() {
        //专场图片
        GlideUtils.loadImage(this,dataInfo?.data?.comPicLink,binding.ivItem)
        //专场名称 | 场次名称
        binding.tvComabbre.text = dataInfo?.data?.comAbbre + " | " + dataInfo?.data?.sessionName
        //判断支付状态 支付状态 1：已支付 0：未支付
        val isPaid = dataInfo?.data?.payStatus == 1
        // If the deposit is paid, the top and bottom sections show the deposit and available
        // amounts and the ratio text. The input field is left as it is.
        if (isPaid) {
            binding.llTop.visibility = View.VISIBLE
            binding.llBottom.visibility = View.VISIBLE
            //支付后展示保证金列表
            //保证金金额
            dataInfo?.data?.depositAmount?.let {
                // The amount strings are converted to Double only so they can be formatted as
                // money.
                binding.tvDepositamount.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(it.toDouble())
            }
            //可用保证金金额
            dataInfo?.data?.availableAmount?.let {
                binding.tvAvailableamount.text = "RMB " + DoubleUtils.getMoneyFormatWithPoint(it.toDouble())
            }
            //竞买人赠予的保证金账户说明
            var str = "示例平台给予竞买人<font color='#c8161e'size='22px'> " + dataInfo?.data?.actRatioNum + " </font>倍于保证金的竞买额度，请竞拍人自行输入。"
            binding.tvRules.text = Html.fromHtml(str) //加上Html框内可渲染
        } else {
            //支付前判断是否有倍率
            if ((dataInfo?.data?.actRatioNum ?: 0) > 0) {
                //有赠予的倍率的情况下 可修改金额 不能小于最低保证金
                //可输入修改保证金金额
                binding.etActItemdeposit.setText(dataInfo?.data?.actItemDeposit)
                binding.etActItemdeposit.setSelection(dataInfo?.data?.actItemDeposit!!.length)
                //竞买人赠予的保证金账户说明
                var str ="竞买人应支付不少于RMB <font color='#c8161e'size='22px'>" + dataInfo?.data?.actItemDepositStr + "</font>的保证金，示例平台给予竞买人 <font color='#c8161e'size='22px'> " + dataInfo?.data?.actRatioNum + " </font> 倍于保证金的竞买额度。如竞拍人希望增加竞买额度时请自行输入。 "
                //改变rules显示内容
                binding.tvRules.text = Html.fromHtml(str) //加上Html框内可渲染
            }else {
                //没有赠予的倍率的情况下 只能输入最低保证金
                binding.etActItemdeposit.setText(dataInfo?.data?.actItemDeposit)
                binding.etActItemdeposit.setSelection(dataInfo?.data?.actItemDeposit!!.length)
                // Otherwise the field is disabled, so the minimum is the only amount that can be
                // paid.
                binding.etActItemdeposit.isEnabled = false
                //竞买人赠予的保证金账户说明
                var str ="竞买人应支付不少于RMB <font color='#c8161e'size='22px'> " + dataInfo?.data?.actItemDepositStr + " </font> 的保证金，支付后可竞拍本场所有拍品。"
                //改变rules显示内容
                binding.tvRules.text = Html.fromHtml(str) //加上Html框内可渲染
            }
        }
    }
}
