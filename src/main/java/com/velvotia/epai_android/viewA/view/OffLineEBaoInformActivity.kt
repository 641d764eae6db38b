/*
 * Lets the user report an offline bank remittance and send it to the server. On start it reads the
 * stored login id and posts it to fetch the cards used before. That list fills cardBeanList, and
 * the history popup reads it to fill in the card number. Submitting checks the name, amount, date
 * and card fields in order, then posts them with the same login id and closes the screen on a
 * status of 200. A time picker fills the date field, and a dialog offers to dial the service
 * number.
 */
package com.velvotia.epai_android.viewA.view

import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.velvotia.epai_android.CashierInputFilter
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.EmptyBeen
import com.velvotia.epai_android.bean.RechargeCardBean
import com.velvotia.epai_android.dialog.DialogPhone
import com.velvotia.epai_android.dialog.DialogUtils
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.KeyBoardUtil
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.jimmy.common.util.ToastUtils
import com.squareup.okhttp.Request
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

class OffLineEBaoInformActivity: BaseActivity1(), View.OnClickListener {
    /**
     * Read from preferences in initView and sent as loginUUID in both requests, so both requests
     * depend on initView having run first.
     */
    var loginUUid: String = ""
    /**
     * Starts empty and is replaced wholesale by the card fetch, so opening the history popup
     * before the response arrives shows no cards.
     */
    var cardBeanList:MutableList<RechargeCardBean.DataBean> = mutableListOf()
    override fun initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The unchecked cast throws if the stored value under this key is not a String.
        loginUUid=SPUtils.getParam(this, "login_uuid","") as String
        findViewById<EditText>(R.id.ebao_money_et).filters = arrayOf<InputFilter>(CashierInputFilter())
    }

    override fun initdata() {
        super.initdata()
    }

    override fun initListener() {
        findViewById<Button>(R.id.push_but).setOnClickListener(this)
        findViewById<TextView>(R.id.ebao_time_tv).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.call_server_ll).setOnClickListener(this)
        findViewById<TextView>(R.id.history_tv).setOnClickListener(this)
        // Starts the history-card request as soon as the listeners are attached, so the history
        // entry's visibility changes only after the response arrives.
        rechargCardData()
    }

    override fun getLayout(): Int {
         return R.layout.activity_off_line_e_bao_inform
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.push_but -> {//点击提交按钮
                //账户名称
                val payerCardName = findViewById<EditText>(R.id.ebao_name_et).text.toString().trim()
                // Each check shows its own message and returns, so only the first empty field is
                // reported and no request is sent.
                if (payerCardName.isEmpty()) {
                    ToastUtils.showShortToast(this, "填写汇款卡的持卡人姓名")
                    return
                }
                //金额
                val payAmount = findViewById<EditText>(R.id.ebao_money_et).text.toString().trim()
                if (payAmount.isEmpty()) {
                    ToastUtils.showShortToast(this, "请输入汇款金额")
                    return
                }
                //时间
                var payTime = findViewById<TextView>(R.id.ebao_time_tv).text.toString().trim()
                if (payTime.isEmpty()) {
                    ToastUtils.showShortToast(this, "请选择汇款时间")
                    return
                }
                //卡号
                val payerCardNo = findViewById<EditText>(R.id.ebao_card_et).text.toString().trim()
                if (payerCardNo.isEmpty()) {
                    ToastUtils.showShortToast(this, "填写您本次汇款使用的银行卡号")
                    return
                }
                // Removes the hyphens, so a picked day sent as yyyy-MM-dd goes out as eight digits
                // in yyyyMMdd form.
                pushData(payAmount, payerCardNo, payerCardName, payTime.replace("-",""))
            }

            R.id.ebao_time_tv -> {//点击汇款时间选择框
               try {
                   KeyBoardUtil.hideKeyBoard(this, findViewById<TextView>(R.id.ebao_time_tv))
                   val startDate = Calendar.getInstance()
                   val endDate = Calendar.getInstance()
                   val selectedDate = Calendar.getInstance()
                   // The picker's default date is read in the GMT+8 zone, and the end bound copies
                   // its year, month and day, so the latest selectable day is today in that zone.
                   selectedDate.timeZone = TimeZone.getTimeZone("GMT+8:00")
                   // Calendar months are zero-based, so month index 0 makes the range start on the
                   // first of January of that year.
                   startDate[2013, 0] = 1
                   // Only the date fields are set, so endDate keeps the current time of day from
                   // getInstance.
                   endDate[selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH)] = selectedDate.get(Calendar.DAY_OF_MONTH)
                   val pvTime = TimePickerBuilder(this, object : OnTimeSelectListener {
                       override fun onTimeSelect(date: Date?, v: View?) {
                           // A null date writes null text, which leaves the field empty and fails
                           // the submit check.
                           findViewById<TextView>(R.id.ebao_time_tv).text = date?.let { getTime(it) }
                       }
                   }).setRangDate(startDate, endDate).setDate(selectedDate).build()
                   pvTime.show()
               }catch (e:Exception){
                   ToastUtils.showShortToast(this, "选择时间控件错误")
               }

            }
            R.id.call_server_ll -> {//拨打客服电话
                var mDialog1 = DialogPhone(this)
                mDialog1.showDialog({
                    var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"))
                    // Starts the dial screen in a new task, and the confirmation dialog is
                    // dismissed right after it is launched.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    mDialog1.dismiss()
                }, true)
            }
            R.id.history_tv ->{//历史汇款卡
                layoutInflater.inflate(R.layout.activity_off_line_e_bao_inform, null)
                var location = IntArray(2)
                val videoView = findViewById<TextView>(R.id.history_tv)
                // Fills the array with the view's screen coordinates, and index 1 is the vertical
                // one.
                videoView.getLocationOnScreen(location)
                val mLocationTop = location.get(1)
                // Passes the current card list and the history entry's top screen offset to the
                // dialog, and the callback copies only a non-empty choice into the card number
                // field.
                DialogUtils.showPrivacyExpandDialog(this, cardBeanList,
                    { str->
                        if(!str.isNullOrEmpty()){
                            findViewById<EditText>(R.id.ebao_card_et).setText(str)
                        }
                    },R.layout.banknum_list_dialog_view, mLocationTop)
            }
        }
    }


    private fun getTime(date: Date): String {
        // A new formatter is made on each call and uses the default time zone, not the GMT+8 zone
        // set for the picker.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }


    /**
     * 调取历史银行卡
     *
     * */
    private fun rechargCardData(){
        var map:HashMap<String,String> = hashMapOf()
        map["loginUUID"] = loginUUid
        OkHttpUtilsLocal.data(this, Url.OFFlINE_RECHARGECARD, map, OkHttpUtilsLocal.POST, true, object :
            CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // An empty response is ignored here without a message, unlike in pushData.
                    if (info.isNotEmpty()) {
                        var bean = JSON.parseObject(info, RechargeCardBean::class.java)
                        if (bean.status == "200") {
                            cardBeanList = bean.data
                            // Shows the history entry only when at least one card came back and
                            // hides it otherwise.
                            if(cardBeanList.size > 0){
                                findViewById<TextView>(R.id.history_tv).visibility = View.VISIBLE
                            }else{
                                findViewById<TextView>(R.id.history_tv).visibility = View.GONE
                            }
                        } else {
                            // A non-200 status shows the server's message and leaves the previous
                            // list in place.
                            ToastUtils.showLongToast(this@OffLineEBaoInformActivity, bean.message)
                        }
                    }
                }catch (e:Exception){
                    ToastUtils.showShortToast(this@OffLineEBaoInformActivity, "接口错误")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@OffLineEBaoInformActivity, "接口错误")
            }
        })

    }


    /**
     * E宝汇款通知接口
     * */
    private fun pushData(payAmount:String,payerCardNo:String,payerCardName:String,payTime:String){
        var map:HashMap<String,String> = hashMapOf()
        map["loginUUID"] = loginUUid
        map["payAmount"] = payAmount
        map["payerCardNo"] = payerCardNo
        map["payerCardName"] = payerCardName
        map["payTime"] = payTime
        // A fixed value sent with every submission, never taken from user input.
        map["appId"] = "39"
        OkHttpUtilsLocal.data(this, Url.YEEPAY_OFFLINEAPPLY, map, OkHttpUtilsLocal.POST, true, object : CallBackLocal{
            override fun onSuccess(info: String) {
                try {
                    if(info.isNotEmpty()){
                        var bean = JSON.parseObject(info, EmptyBeen::class.java)
                        // Only status 200 closes the screen; any other status leaves the form
                        // filled in so the user can correct it and resubmit.
                        if(bean.status == "200"){
                            ToastUtils.showLongToast(this@OffLineEBaoInformActivity,"提交成功")
                            finish()
                        }else{
                            ToastUtils.showLongToast(this@OffLineEBaoInformActivity,"汇款信息填写错误")
                        }
                    }else{
                        // Reached when the server answers with an empty body.
                        ToastUtils.showShortToast(this@OffLineEBaoInformActivity, "暂无数据")
                    }
                }catch (e:Exception){
                    ToastUtils.showShortToast(this@OffLineEBaoInformActivity, "接口错误")
                }
            }

            // Network failures show the same toast as parse errors, so the two cannot be told
            // apart on screen.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@OffLineEBaoInformActivity, "接口错误")
            }

        })
    }
}
