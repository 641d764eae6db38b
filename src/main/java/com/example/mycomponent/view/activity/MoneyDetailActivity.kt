/*
 * Shows the detail of one money record. The record id comes in as an Intent extra and is sent,
 * together with the login UUID, through MoneyDetailVM. The LiveData result then fills the screen.
 * initLis registers the observer before the request starts, so the observer is in place when the
 * response lands. On a "200" status the record is stored in dataLocal, and its consType picks the
 * icon, the amount prefix and which labels and status texts the setdesc, setFirst, setSecond and
 * setSame helpers write into the synthetic views.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.utils.DateUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.LS
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.MoneyDetailBean
import com.example.mycomponent.viewmodel.MoneyDetailVM
import kotlinx.android.synthetic.main.activity_money_detail.*

class MoneyDetailActivity : AppCompatActivity() {
    // Assigned in onCreate before initLis runs, because initLis observes vm.mdata and would fail
    // on an uninitialized property.
    lateinit var vm: MoneyDetailVM
    // Set only when a response has status "200". setdesc reads it for type 4, so it must be
    // assigned before setdesc is called.
    private lateinit var dataLocal: MoneyDetailBean.DataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_money_detail)
        // ViewModelProviders scopes the model to this activity, so the instance and its mdata
        // survive configuration changes.
        vm = ViewModelProviders.of(this).get(MoneyDetailVM::class.java)

        // Must come after vm is set and before getData, so the observer exists when the result is
        // posted.
        initLis()

        // A missing extra falls back to 0, which is treated as an invalid id.
        val consDetId = intent.getIntExtra("consDetId", 0)
        // With id 0 no request is made and the screen keeps its layout defaults. The click
        // listener is already attached at this point.
        if (consDetId == 0) {
            ToastUtils.showShortToast(this, "id错误")
            return
        }

        // Request parameters are all strings: the numeric id is sent as text, for example 42
        // becomes "42".
        val hashMap = HashMap<String, String>()
        hashMap["consDetId"] = consDetId.toString()
        hashMap["loginUUID"] = LS.loginUUID
        var url = Url.MONEY_LIST_CONSUME_DETAIL
        // The result is not returned here. It arrives later through vm.mdata and is handled by the
        // observer set up in initLis.
        vm.getData(this, url, hashMap)

    }


    private fun initLis() {
        // Opens a dialog through the CC component bus in the "app" component, passing type 20 as
        // its parameter.
        rl_custom.setOnClickListener {
            CC.obtainBuilder("app")
                .setActionName("action_show_custom_custom_dialog")
                .setContext(this)
                .addParam("type", 20)
                .build()
                .call()
        }

        // Fires once per value posted to mdata, so a repeated request would redraw the same views
        // with the new record.
        vm.mdata.observe(this) {
            // A null value shows an error toast and leaves every view unchanged.
            if (it == null) {
                ToastUtils.showLongToast(this, "请求错误，请稍候再试")
                return@observe
            }


            // The status is compared as a string. Any other status, for example "500", leaves the
            // screen as laid out, with no toast.
            if ("200" == it.status) {
                // Stored first because setdesc(4, …) reads consDetPayType from this field.
                dataLocal = it.data

                tv_top_name.text = it.data.consDetTitle//标题名称
                // Any consType not listed below sets only the title. Types 1 and 2 use a local
                // icon and an empty amount prefix, 3 to 11 load the item icon from iconUrl with
                // signMem as prefix, and 999 uses a local icon with signMem.
                when (it.data.consType) {
                    // Recharge: setSecond(1) shows the rl2 row with the remark.
                    1 -> {
                        riv_iv.setImageResource(R.mipmap.my_chong)
                        setMoney("", it.data.absoluteAmount)
                        setdesc(1, it.data.consDetStatus)
                        setFirst(1, it.data.consDetPayType)//支付方式
                        setSecond(1, it.data.consDetRemark)//充值说明
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "充值"
                        )
                    }
                    // Withdrawal: setSecond(3) matches neither branch of setSecond, so no remark
                    // row is shown.
                    2 -> {
                        riv_iv.setImageResource(R.mipmap.my_ti)
                        setMoney("", it.data.absoluteAmount)
                        setdesc(2, it.data.consDetStatus)//提现
                        setFirst(2, it.data.consDetPayType)//支付方式
                        setSecond(3, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "提现"
                        )
                    }
                    // Cases 3 to 11 differ only in the status group passed to setdesc, the label
                    // passed to setFirst and the type text. 3, 5, 8 and 9 use group 3 with label
                    // 1; 4, 6, 7 and 10 use group 4 with label 3; 11 uses group 5 with label 3.
                    3 -> {
                        GlideUtils.loadImage(
                            this,
                            it.data.iconUrl,
                            riv_iv
                        ) //拍品图标

                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(3, it.data.consDetStatus)
                        setFirst(1, it.data.consDetPayType)//支付方式
                        setSecond(2, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "支付保证金"
                        )
                    }
                    4 -> {
                        GlideUtils.loadImage(
                            this,
                            it.data.iconUrl,
                            riv_iv
                        ) //拍品图标

                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(4, it.data.consDetStatus)
                        setFirst(3, it.data.consDetPayType)//支付方式
                        setSecond(2, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "退回保证金"
                        )
                    }
                    5 -> {
                        GlideUtils.loadImage(
                            this,
                            it.data.iconUrl,
                            riv_iv
                        ) //拍品图标

                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(3, it.data.consDetStatus)
                        setFirst(1, it.data.consDetPayType)//支付方式
                        setSecond(2, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "支付拍品款"
                        )

                    }
                    6 -> {
                        GlideUtils.loadImage(
                            this,
                            it.data.iconUrl,
                            riv_iv
                        ) //拍品图标


                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(4, it.data.consDetStatus)
                        setFirst(3, it.data.consDetPayType)//支付方式
                        setSecond(2, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "退回拍品款"
                        )

                    }
                    7 -> {
                        GlideUtils.loadImage(
                            this,
                            it.data.iconUrl,
                            riv_iv
                        ) //拍品图标


                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(4, it.data.consDetStatus)
                        setFirst(3, it.data.consDetPayType)//支付方式
                        setSecond(2, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "费用减免"
                        )
                    }
                    8 -> {
                        GlideUtils.loadImage(
                            this,
                            it.data.iconUrl,
                            riv_iv
                        ) //拍品图标


                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(3, it.data.consDetStatus)
                        setFirst(1, it.data.consDetPayType)//支付方式
                        setSecond(2, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "支付违约金"
                        )
                    }
                    9 -> {
                        GlideUtils.loadImage(
                            this,
                            it.data.iconUrl,
                            riv_iv
                        ) //拍品图标

                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(3, it.data.consDetStatus)
                        setFirst(1, it.data.consDetPayType)//支付方式
                        setSecond(2, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "支付咨询服务费"
                        )
                    }
                    10 -> {
                        GlideUtils.loadImage(
                            this,
                            it.data.iconUrl,
                            riv_iv
                        ) //拍品图标


                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(4, it.data.consDetStatus)
                        setFirst(3, it.data.consDetPayType)//支付方式
                        setSecond(2, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "退回咨询服务费"
                        )
                    }
                    11 -> {
                        GlideUtils.loadImage(
                            this,
                            it.data.iconUrl,
                            riv_iv
                        ) //拍品图标


                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(5, it.data.consDetStatus)
                        setFirst(3, it.data.consDetPayType)//支付方式
                        setSecond(2, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "咨询服务费赔偿"
                        )
                    }
                    // Catch-all type: group 6 status texts, label 1, and no remark row, because 3
                    // reaches neither branch of setSecond.
                    999 -> {
                        riv_iv.setImageResource(R.mipmap.my_qita)


                        setMoney(
                            it.data.signMem,
                            it.data.absoluteAmount
                        )
                        setdesc(6, it.data.consDetStatus)
                        setFirst(1, it.data.consDetPayType)//支付方式
                        setSecond(3, it.data.consDetRemark)
                        setSame(
                            it.data.consDetOrderNo,
                            it.data.consTime,
                            "其它"
                        )
                    }


                }
            }
        }
    }

    //单号,时间,类型
    private fun setSame(consDetOrderNo: String?, consTime: String?, type: String) {
        // A null order number is rendered by Kotlin's toString as the text "null".
        tv_danhao.text = consDetOrderNo.toString()
        // The time string is formatted by DateUtils.getDateTimeChar and converted to text. The
        // type text is one of the fixed labels passed by the observer.
        tv_create_time.text = DateUtils.getDateTimeChar(consTime).toString()
        tv_leixing.text = type
    }

    //充值说明为1  拍品说明为2
    private fun setSecond(i: Int, consDetRemark: String?) {
        // Only 1 and 2 reveal a row: 1 shows rl2, 2 shows rl3, and any other value leaves both
        // rows in their layout visibility.
        if (i == 1) {
            rl2.visibility = View.VISIBLE
            tv_left2.text = "充值说明"
            tv_right2.text = consDetRemark.toString()
        } else if (i == 2) {
            rl3.visibility = View.VISIBLE
            tv_left3.text = "拍品说明"
            tv_right3.text = consDetRemark.toString()
        }
    }

    //    付款为1  提现为2 退款为3 赔偿为4
    private fun setFirst(i: Int, consDetPayType: String) {
        // The pay type is always shown on the right. Only the left label depends on i.
        tv_right1.text = consDetPayType
        // An i outside 1 to 4 leaves the left label as the layout defines it.
        when (i) {
            1 -> tv_left1.text = "付款方式"
            2 -> tv_left1.text = "提现方式"
            3 -> tv_left1.text = "退款方式"
            4 -> tv_left1.text = "赔偿方式"
        }
    }


    //充值1
    //提现2
    //支付3
    //退款4
    //退回余额5
    //交易6
    private fun setdesc(type: Int, consDetStatus: Int) {
        // Each group maps consDetStatus to a state text. A status not listed in the group leaves
        // tv_top_state unchanged. tv_top_desc is only ever made visible here, never hidden.
        when (type) {
            1 -> {
                if (consDetStatus == 0) {
                    tv_top_state.text = "处理中"
                } else if (consDetStatus == 1) {
                    tv_top_state.text = "充值成功"
                } else if (consDetStatus == 2) {
                    tv_top_state.text = "充值失败"
                }
            }
            // Withdrawal has the most states. Status 1 adds a note about bank arrival time, and
            // status 4 adds a note telling the user to contact support.
            2 -> {
                when (consDetStatus) {
                    0 -> tv_top_state.text = "处理中"
                    1 -> {
                        tv_top_state.text = "提现成功"
                        tv_top_desc.visibility = View.VISIBLE
                        tv_top_desc.text = "实际到账时间以银行到账时间为准"
                    }
                    2 -> tv_top_state.text = "提现失败"
                    3 -> tv_top_state.text = "待审核"
                    4 -> {
                        tv_top_state.text = "审核失败"
                        tv_top_desc.visibility = View.VISIBLE
                        tv_top_desc.text = "审核未通过，如有疑问请联系客服"
                    }
                }
            }
            3 -> {
                if (consDetStatus == 0) {
                    tv_top_state.text = "处理中"
                } else if (consDetStatus == 1) {
                    tv_top_state.text = "支付成功"
                } else if (consDetStatus == 2) {
                    tv_top_state.text = "支付失败"
                }
            }
            // Refund group. Status 3 is pending review, which only this group and group 2 show.
            4 -> {
                if (consDetStatus == 0) {
                    tv_top_state.text = "退款中"
                } else if (consDetStatus == 1) {
                    tv_top_state.text = "退款成功"
                    // The arrival note is shown only for a non-empty pay type that does not
                    // contain "余额". For example "余额" gives no note, while an empty string also
                    // gives no note.
                    if (!TextUtils.isEmpty(dataLocal.consDetPayType) && !dataLocal.consDetPayType.contains(
                            "余额"
                        )
                    ) {
                        tv_top_desc.visibility = View.VISIBLE
                        tv_top_desc.text = "实际到账时间以银行到账时间为准"
                    }
                } else if (consDetStatus == 2) {
                    tv_top_state.text = "退款失败"
                } else if (consDetStatus == 3) {
                    tv_top_state.text = "待审核"
                }
            }
            5 -> {
                if (consDetStatus == 0) {
                    tv_top_state.text = "处理中"
                } else if (consDetStatus == 1) {
                    tv_top_state.text = "已退回余额"
                } else if (consDetStatus == 2) {
                    tv_top_state.text = "退回余额失败"
                }
            }
            // Used only by consType 999.
            6 -> {
                when (consDetStatus) {
                    0 -> tv_top_state.text = "处理中"
                    1 -> tv_top_state.text = "交易成功"
                    2 -> tv_top_state.text = "交易失败"
                }
            }
        }
    }

    // Prefix and amount are joined with a space, so an empty prefix gives a leading space, for
    // example " 100.00". A prefix "+" with "50" gives "+ 50", and a null amount prints as "null".
    private fun setMoney(symbol: String, numb: String?) {
        tv_top_number.text = "$symbol $numb"
    }
}
