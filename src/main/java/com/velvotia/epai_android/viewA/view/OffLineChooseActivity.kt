/*
 * Gives instructions for offline remittance by bank transfer, 易宝 and 支付宝, and copies account
 * details to the clipboard. initdata hides the account panel and asynchronously loads the
 * receiving-bank list from Url.YEEPAY_OFFBANK_LIST into two parallel lists. Tapping choose_bank_rl
 * opens a picker over the bank names, and the chosen index fills and reveals the account panel
 * from offBankList. Copy buttons put either the panel's current text or fixed strings on the
 * clipboard, and other buttons open report or list screens.
 */
package com.velvotia.epai_android.viewA.view

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.OffBankListBean
import com.velvotia.epai_android.dialog.CustomDialog
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.activity_offline_choose.*
import java.util.ArrayList

/**
 * 用于易宝汇款 支付宝转账
 */
class OffLineChooseActivity : BaseActivity1(), View.OnClickListener {

    /**
     * Holds bank names in the same order as offBankList, so a picker index selects the matching
     * bean in both lists.
     */
    private val options1Items = ArrayList<String>()
    private var offBankList: List<OffBankListBean.DataBean> = ArrayList()
    /**
     * Lazy, so the clipboard service is fetched on the first copy tap and reused afterwards.
     */
    val cm: ClipboardManager by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun getLayout(): Int {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        return R.layout.activity_offline_choose
    }

    override fun initView() {
    }

    override fun initdata() {
        // Starts with the placeholder shown and the account panel hidden until a bank is picked.
        protect_iv.visibility = View.VISIBLE
        yibao_msg_ll.visibility = View.GONE

        //设置部分文字颜色
        tishi_tv.text = Html.fromHtml("请您汇款后<font color='#c8161e'>第一时间如实填写汇款告知单，</font><br>以便示范平台及时核对到账信息并确认充值成功")

        getOptionData()
    }

    /*
    动态获取转账数据
     */
    private fun getOptionData() {
        // Errors are ignored, so a failed request leaves both lists empty and the picker never
        // opens.
        OkHttpUtilsLocal.data(this, Url.YEEPAY_OFFBANK_LIST, object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {}
            override fun onSuccess(info: String) {
                // An empty body or any status other than "200" leaves the lists unchanged.
                if (info.isNotEmpty()) {
                    val offBankListBean = JSONObject.parseObject(info, OffBankListBean::class.java)
                    if (offBankListBean.status == "200") {
                        offBankList = offBankListBean.data
                        for (dataBean in offBankList) {
                            // Appending in response order keeps options1Items aligned with
                            // offBankList, for example the third name corresponds to
                            // offBankList[2].
                            options1Items.add(dataBean.bankName)
                        }
                    }
                }
            }
        })
    }

    override fun initListener() {
        tv_copy_off_bank_number.setOnClickListener(this)
        tv_copy_zhifubao_number.setOnClickListener(this)
        btn_report.setOnClickListener(this)
        tv_offline_list.setOnClickListener(this)

        btn_report_ebao.setOnClickListener(this)
        tv_copy_off_ebao_name.setOnClickListener(this)
        tv_copy_off_ebao_number.setOnClickListener(this)
        tv_offline_ebao_but.setOnClickListener(this)

        choose_bank_rl.setOnClickListener(this)
        tv_copy_off_bank_name.setOnClickListener(this)
        tv_copy_off_open_bank_name.setOnClickListener(this)
        tv_copy_off_place.setOnClickListener(this)
        tv_copy_off_outlets.setOnClickListener(this)
        shoukuanfang_copy_tv.setOnClickListener(this)
        call_server_tv.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            //银行卡转账
            R.id.btn_report -> {
                // Each navigation branch builds a fresh Intent, with no extras unless one is added
                // below.
                intent = Intent(this, OffLineDetailActivity::class.java)
                startActivity(intent)
            }
            //我的转账列表
            R.id.tv_offline_list -> {
                intent = Intent(this, OffLineCheckListActivity::class.java)
                // Value 1 makes OffLineCheckListActivity open on its second tab, the 示范平台 list.
                intent.putExtra(OffLineCheckListActivity.INT_PARAM_FAVOR, 1)
                startActivity(intent)
            }
            //易宝汇款单
            R.id.btn_report_ebao -> {
                intent = Intent(this, OffLineEBaoInformActivity::class.java)
                startActivity(intent)
            }
            //易宝汇款收款方复制
            R.id.tv_copy_off_ebao_name -> {
                cm.setText(payee_tv.text.toString())
                ToastUtils.showLongToast(this, "复制成功")
            }
            R.id.tv_copy_off_ebao_number -> {
                // Copies a fixed number rather than reading any displayed field.
                cm.setText("210401294")
                ToastUtils.showLongToast(this, "复制成功")
            }
            //查看易宝汇款单
            R.id.tv_offline_ebao_but -> {
                intent = Intent(this, OffLineCheckListActivity::class.java)
                // Value 0 opens the check list on its first tab, the 易宝 list.
                intent.putExtra(OffLineCheckListActivity.INT_PARAM_FAVOR, 0)
                startActivity(intent)
            }

            //选择转账银行卡
            R.id.choose_bank_rl -> {
                // The picker is skipped while the bank list is empty, either because it has not
                // loaded yet or because the request failed.
                if (options1Items.isEmpty()) {
                    return
                }
                //对应银行
                val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    val tx = options1Items[options1]
                    // The selected name replaces the placeholder and is shown in black bold to
                    // mark that a choice was made.
                    cardname_tv.text = tx
                    cardname_tv.setTextColor(resources.getColor(R.color.black_00))
                    //字体加粗
                    cardname_tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

                    // Swaps the placeholder for the account panel, reversing the initial state set
                    // in initdata.
                    protect_iv.visibility = View.GONE
                    yibao_msg_ll.visibility = View.VISIBLE

                    // options1 indexes offBankList directly, which relies on the parallel order
                    // built in getOptionData.
                    payee_tv.text = offBankList[options1].payee
                    depositBank_tv.text = offBankList[options1].depositBank
                    tv_account.text = offBankList[options1].account
                    // Optional rows are hidden when the value is null or empty, so a bank without
                    // a subbranch shows no subbranch row.
                    if (offBankList[options1].subbranch.isNullOrEmpty()) {
                        subbranch_ll.visibility = View.GONE
                    } else {
                        subbranch_tv.text = offBankList[options1].subbranch
                        subbranch_ll.visibility = View.VISIBLE
                    }

                    if (offBankList[options1].accountPlace.isNullOrEmpty()) {
                        accountPlace_ll.visibility = View.GONE
                    } else {
                        accountPlace_tv.text = offBankList[options1].accountPlace
                        accountPlace_ll.visibility = View.VISIBLE
                    }

                    if (offBankList[options1].accountOutlets.isNullOrEmpty()) {
                        accountOutlets_ll.visibility = View.GONE
                    } else {
                        accountOutlets_tv.text = offBankList[options1].accountOutlets
                        accountOutlets_ll.visibility = View.VISIBLE
                    }

                    paymsg_tv.text = "对应收款帐户信息如下："


                })
                        .isRestoreItem(true)
                        .build<Any>()

                // Setting the items after build and before show fills the single picker column
                // with the loaded names.
                pvOptions.setPicker(options1Items)
                pvOptions.show()
            }
            //银行卡转账开户银行
            R.id.tv_copy_off_bank_name -> {
                // Copies whatever the text view shows now, which is the layout's default text if
                // no bank has been picked.
                cm.setText(depositBank_tv.text.toString())
                ToastUtils.showLongToast(this, "复制成功")
            }
            R.id.tv_copy_off_open_bank_name -> {
                // If the last picked bank had no subbranch, the row is hidden but still holds the
                // previous text, and that text is copied.
                cm.setText(subbranch_tv.text.toString())
                ToastUtils.showLongToast(this, "复制成功")
            }
            R.id.tv_copy_off_place -> {
                cm.setText(accountPlace_tv.text.toString())
                ToastUtils.showLongToast(this, "复制成功")
            }
            R.id.tv_copy_off_outlets -> {
                cm.setText(accountOutlets_tv.text.toString())
                ToastUtils.showLongToast(this, "复制成功")
            }
            R.id.tv_copy_off_bank_number -> {
                // Copies a fixed account number with spaces included, independent of the picker
                // selection.
                cm.setText("0200 0010 1900 6576 095")
                ToastUtils.showLongToast(this, "复制成功")
            }
            R.id.shoukuanfang_copy_tv -> {
                cm.setText("示范商行")
                ToastUtils.showLongToast(this, "复制成功")
            }

            //支付宝收款方复制
            R.id.tv_copy_zhifubao_number -> {
                cm.setText("account@payee.example")
                ToastUtils.showLongToast(this, "复制成功")
            }
            //客服弹窗
            R.id.call_server_tv -> {
                // Builds the dialog with fixed arguments and then calls setBottomLayout on it.
                val customDialog = CustomDialog(this, "f3ea1840-798a-4821-ae0d-dd2302b5dca2", "10")
                customDialog.setBottomLayout()
            }
        }
    }

}
