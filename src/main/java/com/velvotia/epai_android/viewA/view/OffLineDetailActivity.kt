/*
 * Drives an offline top-up form: the user enters an amount, a transfer method, a bank or Alipay
 * details and a posting date, then submits them through OffLineDetailPresenter as a string map.
 * The presenter calls back into the View methods: dealCommitHistory fills the quick-pick history,
 * dealBankListData caches banks and opens the bank search screen, commitSuccess shows the done
 * dialog, and netAfter shows messages. The text of tv_way decides which input rows are visible and
 * which fields startCommit checks and sends. Picking a history entry or a method rewrites that
 * text and the row visibility, so the two stay in step.
 */
package com.velvotia.epai_android.viewA.view

import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import com.azimolabs.maskformatter.MaskFormatter
import com.velvotia.epai_android.CashierInputFilter
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.bean.OffLineBankListBean
import com.velvotia.epai_android.bean.OffLineDetailHistoryBean
import com.velvotia.epai_android.dialog.DialogOffLineDatePicker
import com.velvotia.epai_android.dialog.DialogOffLineHistoryChoose
import com.velvotia.epai_android.dialog.DialogOffLineSuccess
import com.velvotia.epai_android.dialog.DialogOffLineWay
import com.velvotia.epai_android.dialog.DialogPhone
import com.velvotia.epai_android.viewA.constract.OffLineDetailConstract
import com.velvotia.epai_android.viewA.presenter.OffLineDetailPresenter
import com.example.base.base.BaseActivity1
import com.example.base.utils.DateUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.activity_off_line_detail.*

class OffLineDetailActivity : BaseActivity1(), OffLineDetailConstract.View, View.OnClickListener {

    // The presenter is attached in init and detached in onDestroy, so it holds this view for the
    // activity's whole lifetime.
    val presenter: OffLineDetailPresenter by lazy { OffLineDetailPresenter() }
    // Lazy, so the saved login UUID is read on first use, after the activity has a context, not
    // while it is being constructed.
    val loginUUid: String by lazy {
        SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
    }
    // Stays null until the first bank list arrives; the tv_bank click checks this to fetch once
    // and reuse the cache afterwards.
    var bankList: ArrayList<OffLineBankListBean.DataBean>? = null
    // Set only when the server returns a non-null history list. Index n of this list is reached as
    // dialog position n + 1.
    var historyList: ArrayList<OffLineDetailHistoryBean.DataBean>? = null

    // The last position chosen in the history dialog, passed back in so the dialog can show the
    // current choice. 0 is the reset entry.
    var historyPostion = 0

    init {
        presenter.attachView(this)
    }

    // The initial state matches the bank-remittance layout: the order and Alipay rows are hidden,
    // and the history row stays hidden until dealCommitHistory shows it.
    override fun initView() {
        ll_quick.visibility = View.GONE
        val filters = arrayOf<InputFilter>(CashierInputFilter())
        et_money.filters = filters

        // Groups the card number in blocks of four as it is typed. startCommit removes the spaces
        // again before sending.
        et_bank_number.addTextChangedListener(
            MaskFormatter(
                "9999 9999 9999 9999 9999 9999 9999 9999 9999 9999",
                et_bank_number
            )
        )
        ll_order.visibility = View.GONE

        // Defaults the posting date to the current value from DateUtils; the date picker can
        // overwrite it.
        tv_date.text = DateUtils.getDateTime2()
        ll_zhifubao_number.visibility = View.GONE
    }

    // Asks for past offline submissions right away; the answer comes back through
    // dealCommitHistory.
    override fun initdata() {
        val hashMap = mutableMapOf(
            "loginUUID" to loginUUid
        )
        presenter.getHistoryOffLine(hashMap)

    }

    override fun getLayout(): Int {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        return R.layout.activity_off_line_detail
    }

    override fun initListener() {
        tv_quick.setOnClickListener(this)
        tv_way.setOnClickListener(this)
        tv_bank.setOnClickListener(this)
        tv_date.setOnClickListener(this)
        custom.setOnClickListener(this)
        commit.setOnClickListener(this)
    }

    // Every handled click opens a dialog or screen, or submits. The analytics call at the end runs
    // for every click, including ids not listed here.
    override fun onClick(v: View?) {
        when (v?.id) {

            //快速支付详情
            R.id.tv_quick -> {
                val offLineDetailHistory = DialogOffLineHistoryChoose(this, historyPostion, historyList)
                offLineDetailHistory.setItemClickListenter { position ->
                    offLineDetailHistory.dismiss()
                    dealQuickData(position)
                }
                offLineDetailHistory.setBottomLayout()
            }
            //支付方式
            R.id.tv_way -> {
                val offLineWay = DialogOffLineWay(this, tv_way.text.toString().trim())
                // dealWayData runs before dismiss, so the layout already matches the new method
                // when the sheet closes.
                offLineWay.setItemClickListenter {
                    dealWayData(it)
                    offLineWay.dismiss()
                }
                offLineWay.setBottomLayout()
            }
            //汇款银行
            R.id.tv_bank -> {
                // The first tap fetches the list, and the presenter's callback dealBankListData
                // opens the search screen. Later taps open it straight from the cache.
                if (bankList == null) {
                    presenter.getBanList()
                } else {
                    dealBankListDataUi()
                }
            }
            //入账日期
            R.id.tv_date -> {
                //时间选择
                val offLineDatePicker = DialogOffLineDatePicker(this)

                offLineDatePicker.setOnDateChooseListener { date ->
                    tv_date.text = date
                }
                //设置位置
                offLineDatePicker.setBottomLayout()
            }
            //联系客服
            R.id.custom -> {
                val phone = DialogPhone(this)
                phone.showDialog({
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    phone.dismiss()
                }, true)
            }
            //提交
            R.id.commit -> {
                startCommit()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    // Checks the fields the chosen method needs and stops at the first empty one with a toast.
    // Otherwise it builds the request map and hands it to the presenter.
    private fun startCommit() {
        //提交数据
        val hashMap = mutableMapOf(
            "loginUUID" to loginUUid
        )

        val money = et_money.text.toString().trim()
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShortToast(this, "汇款金额不能为空")
            return

        }
        // Round-trips through Double and BigDecimal so large amounts are sent without exponent
        // notation, e.g. "10000000" becomes 1.0E7 and then "10000000".
        hashMap["amount"] = money.toDouble().toBigDecimal().toPlainString()

        val rechageDate = tv_date.text.toString().trim()
        // Converts the displayed date text into the format the request uses, via DateUtils.
        hashMap["rechargeTime"] = DateUtils.changeTimeStype(rechageDate)

        //        汇款方式
        val way = tv_way.text.toString().trim()
        when (way) {
            "银行汇款" -> {
                //入账渠道
                hashMap["rechargeChannel"] = "3"
                val bank = tv_bank.text.toString().trim()

                val accountNumber = et_bank_number.text.toString().trim()

                val payName = et_pay_name.text.toString().trim()
                if (TextUtils.isEmpty(accountNumber)) {
                    ToastUtils.showShortToast(this, "银行账号不能为空")
                    return
                }
                // The placeholder label means no bank was picked; dealWayData and dealQuickData
                // reset tv_bank to this text.
                if ("--请选择银行--" == bank) {
                    ToastUtils.showShortToast(this, "汇款银行不能为空")
                    return
                }
                if (TextUtils.isEmpty(payName)) {
                    ToastUtils.showShortToast(this, "持卡人姓名不能为空")
                    return
                }
                // Removes the mask's spaces, e.g. "1234 5678 9012" becomes "123456789012".
                val realNumber = accountNumber.replace(" ", "")
                //入账渠道对应的账号
                hashMap["linkStr"] = bank
                //汇款账户
                hashMap["rechargeAccount"] = realNumber
                //汇款人姓名
                hashMap["rechargeMemberName"] = payName
            }
            "支付宝" -> {
                //入账渠道
                hashMap["rechargeChannel"] = "1"

                //支付宝订单号
                val orderNumber = et_order.text.toString().trim()
                val accountNumber = et_zhifubao_number.text.toString().trim()
                val payName = et_pay_name.text.toString().trim()
                if (TextUtils.isEmpty(accountNumber)) {
                    ToastUtils.showShortToast(this, "汇款账号不能为空")
                    return
                }
                if (TextUtils.isEmpty(orderNumber)) {
                    ToastUtils.showShortToast(this, "支付宝订单号不能为空")
                    return
                }
                if (TextUtils.isEmpty(payName)) {
                    ToastUtils.showShortToast(this, "支付宝持有人姓名不能为空")
                    return
                }
                //入账渠道对应的账号
                hashMap["linkStr"] = orderNumber
                //汇款账户
                hashMap["rechargeAccount"] = accountNumber
                //汇款人姓名
                hashMap["rechargeMemberName"] = payName
            }
            "休息日账户转账" -> {
                // Channel "8" checks only the account number and bank, and sends no
                // rechargeMemberName.
                hashMap["rechargeChannel"] = "8"
                val bank = tv_bank.text.toString().trim()

                val accountNumber = et_bank_number.text.toString().trim()
                if (TextUtils.isEmpty(accountNumber)) {
                    ToastUtils.showShortToast(this, "银行账号不能为空")
                    return
                }
                if ("--请选择银行--" == bank) {
                    ToastUtils.showShortToast(this, "汇款银行不能为空")
                    return
                }
                val realNumber = accountNumber.replace(" ", "")
                //银行名称
                hashMap["linkStr"] = bank
                //汇款账户
                hashMap["rechargeAccount"] = realNumber
            }
        }

        presenter.commitOffLine(hashMap)
    }

    // Position 0 resets the form to an empty bank remittance. Any other position n copies the
    // channel and account from historyList[n - 1]. A channel other than 1 or 3 changes nothing
    // except historyPostion.
    private fun dealQuickData(position: Int) {
        //重新赋值 便于 再次 回显
        historyPostion = position
        when (position) {
            0 -> {
                tv_quick.setTextColor(resources.getColor(R.color.black_99))
                tv_quick.text = "请选择历史汇款账号(可选)"
                ll_bank.visibility = View.VISIBLE
                ll_order.visibility = View.GONE
                ll_zhifubao_number.visibility = View.GONE
                ll_bank_number.visibility = View.VISIBLE

                tv_way.text = "银行汇款"
                tv_bank.text = "--请选择银行--"
                tv_bank.setTextColor(resources.getColor(R.color.black_99))
                et_bank_number.setText("")
                et_zhifubao_number.setText("")
                et_order.setText("")
            }
            else -> {
                //按历史记录的入账渠道展示对应布局
                val itemHistroyBean = historyList?.get(position - 1)
                // Channel codes match those startCommit sends: 1 is Alipay, 3 is bank remittance.
                when (itemHistroyBean?.getRECHARGE_CHANNEL()) {
                    //支付宝
                    1 -> {
                        ll_bank.visibility = View.GONE
                        ll_order.visibility = View.VISIBLE
                        ll_zhifubao_number.visibility = View.VISIBLE
                        ll_bank_number.visibility = View.GONE

                        tv_way.text = "支付宝"

                        et_zhifubao_number.setText(itemHistroyBean!!.getRECHARGE_ACCOUNT())
                    }
                    //银行汇款
                    3 -> {
                        ll_bank.visibility = View.VISIBLE
                        ll_order.visibility = View.GONE
                        ll_zhifubao_number.visibility = View.GONE
                        ll_bank_number.visibility = View.VISIBLE

                        tv_way.text = "银行汇款"
                        tv_bank.text = itemHistroyBean?.getRECHARGE_BANK()
                        tv_bank.setTextColor(resources.getColor(R.color.black_33))

                        et_bank_number.setText(itemHistroyBean!!.getRECHARGE_ACCOUNT())
                    }
                }
            }
        }
    }

    // Updates the method label and shows the rows for that method. Each branch clears the bank
    // choice back to the placeholder, so a bank picked under an earlier method is not carried
    // over.
    private fun dealWayData(tvWay: String?) {
        //            根据选中的内容 在进行布局
        tv_way.text = tvWay
        when (tvWay) {
            "支付宝" -> {
                ll_bank.visibility = View.GONE
                ll_order.visibility = View.VISIBLE
                ll_zhifubao_number.visibility = View.VISIBLE
                ll_bank_number.visibility = View.GONE

                tv_bank.text = "--请选择银行--"
                tv_bank.setTextColor(resources.getColor(R.color.black_66))

                et_pay_name.hint = "请输入支付宝持有人姓名"
            }
            "银行汇款" -> {
                ll_bank.visibility = View.VISIBLE
                ll_order.visibility = View.GONE
                ll_zhifubao_number.visibility = View.GONE
                ll_bank_number.visibility = View.VISIBLE

                tv_bank.text = "--请选择银行--"
                tv_bank.setTextColor(resources.getColor(R.color.black_66))

                et_pay_name.hint = "请输入持卡人姓名"

            }
            "休息日账户转账" -> {
                ll_bank.visibility = View.VISIBLE
                ll_order.visibility = View.GONE
                ll_zhifubao_number.visibility = View.GONE
                ll_bank_number.visibility = View.VISIBLE

                tv_bank.text = "--请选择银行--"
                tv_bank.setTextColor(resources.getColor(R.color.black_66))
            }
        }
    }

    // Closing the success dialog with OK also finishes the activity.
    override fun commitSuccess() {
        val offLineSuccess = DialogOffLineSuccess(this)
        offLineSuccess.setOnOkListener {
            offLineSuccess.dismiss()
            finish()
        }
        offLineSuccess.setBottomLayout()
    }

    // Replaces any cached list, then opens the search screen on the UI thread, since this callback
    // may arrive off it.
    override fun dealBankListData(listData: List<OffLineBankListBean.DataBean>) {
        bankList = arrayListOf()
        bankList?.addAll(listData)

        runOnUiThread {
            dealBankListDataUi()
        }

    }

    // A null list hides the quick-pick row; a non-null list, even an empty one, shows it and is
    // cached.
    override fun dealCommitHistory(listData: List<OffLineDetailHistoryBean.DataBean>?) {
        if (listData == null) {
            ll_quick.visibility = View.GONE
        } else {
            ll_quick.visibility = View.VISIBLE
            historyList = arrayListOf()
            historyList?.addAll(listData)
        }
    }

    // Request code 1002 is matched in onActivityResult.
    private fun dealBankListDataUi() {
        val intent = Intent(this, SeachBankActivity::class.java)
        intent.putParcelableArrayListExtra("allBankList", bankList)
        startActivityForResult(intent, 1002)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 counts as a pick; the chosen name is read from the "bankName" extra
        // and shown in the darker colour.
        if (requestCode == 1002 && resultCode == 1) {
            val extras = data!!.extras
            val bundle = extras!!.getString("bankName")
            tv_bank.text = bundle
            tv_bank.setTextColor(resources.getColor(R.color.black_33))
        }
    }

    override fun netBefore(type: Int) {

    }

    // Posted to the UI thread because toasts must be shown there and this callback may come from a
    // network thread.
    override fun netAfter(type: Int, msg: String) {
        runOnUiThread {
            dealNetAfterData(type, msg)
        }
    }

    private fun dealNetAfterData(type: Int, msg: String) {
        when (type) {
            1 -> {
                ToastUtils.showShortToast(this, msg)
            }
            2 -> {
                // For type 2, the success message "执行成功" is suppressed and any other text is
                // shown. Types 1 and 3 always show the message.
                if ("执行成功" != msg) {
                    ToastUtils.showShortToast(this, msg)
                }
            }
            3 -> {
                ToastUtils.showShortToast(this, msg)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
    }
}
