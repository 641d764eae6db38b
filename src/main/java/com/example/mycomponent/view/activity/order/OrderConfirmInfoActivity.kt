/*
 * Shows the delivery details of a logistics order for the user to confirm, then posts them to the
 * save endpoint. start() launches the screen for a result with request code 201, so the caller
 * learns of a successful save through RESULT_OK. initView reads the stored login id and the
 * ConfirmDetailBean from the intent, fills the labelled views and gives the list one notice
 * string. onClick builds the request from that same bean, and saveLogistical sends it and handles
 * the reply.
 */
package com.example.mycomponent.view.activity.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.dialog.BaseDialog
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderConfirmInfoAdapter
import com.example.mycomponent.bean.ConfirmDetailBean
import com.squareup.okhttp.Request

import kotlinx.android.synthetic.main.activity_order_confirm_info.*

import org.json.JSONObject

class OrderConfirmInfoActivity : BaseActivity1(), View.OnClickListener {
    companion object {
        fun start(context: Context, info: ConfirmDetailBean) {
            var intent = Intent(context, OrderConfirmInfoActivity::class.java)
            // The "info" key must match the key initView reads back with getSerializableExtra.
            intent.putExtra("info", info)
            (context as Activity).startActivityForResult(intent, 201)
        }
    }
    private var dataInfo: ConfirmDetailBean? = null
    /**
     * Set in initView, which runs before the submit click can occur; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginUUid: String
    private val mAdapter: OrderConfirmInfoAdapter by lazy { OrderConfirmInfoAdapter() }
    override fun getLayout(): Int {
        return R.layout.activity_order_confirm_info
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Falls back to an empty string when no login id has been stored.
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        // The non-null cast throws if the extra is missing, so the screen cannot open without a
        // bean.
        val serializableExtra = intent.getSerializableExtra("info") as ConfirmDetailBean
        dataInfo = serializableExtra
        var mDatas = mutableListOf<String>()
        recycleInfo.run {
            layoutManager = LinearLayoutManager(this@OrderConfirmInfoActivity)
            adapter = mAdapter
            isVerticalScrollBarEnabled = false
        }

        if (dataInfo != null) {
            kvName.setContent(dataInfo!!.name)
            kvAddressInfo.setContent(dataInfo!!.address)
            kvPhone.setContent(dataInfo!!.phone)

            // The notice holds HTML font markup; mDatas then has exactly one entry for the
            // adapter.
            mDatas.add("""您此次运输费用<font color='#C8161E' size='28px'>不含保险</font>，若拍品在运输过程破损或丢失，将不会获得物流方的赔偿。若您需要保价服务，请您联系您的客户经理。示例商城作为平台方，将竭诚协助您和物流方进行沟通。""")
            // transCode is parsed as HTML, so any markup it carries is rendered rather than shown
            // as text.
            kvTransType.setContent(Html.fromHtml(dataInfo!!.transCode))
            mAdapter.setNewData(mDatas)

        }


    }

    override fun initListener() {
        super.initListener()
        tvSubmit.setOnClickListener(this)
        tvBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            tvSubmit -> {
                // These key names are exactly what the endpoint receives, so renaming any of them
                // changes the request.
                var map = hashMapOf<String, String>()
                if (dataInfo != null) {
                    map["loginUUID"] = loginUUid
                    map["addressId"] = dataInfo!!.addressId
                    map["logisticsOrderId"] = dataInfo!!.logisticsOrderId
                    map["remark"] = dataInfo!!.remark
                    map["transportType"] = dataInfo!!.transType
                    map["transporCode"] = dataInfo!!.transCode

                    saveLogistical(Url.NEW_ORDER_LOGISTICAL_SAVE, map, this, true)
                }

            }
            tvBack -> {
                finish()
            }
        }
    }

    private fun saveLogistical(url: String, param: HashMap<String, String>, mContext: Context, first: Boolean) {
        OkHttpUtilsLocal.data(mContext, url, param, "post", first, object : CallBackLocal {
            override fun onSuccess(info: String) {
                // JSONObject and getString throw if the body is not JSON or lacks status or
                // message. A numeric status still comes back as text, so {"status":200} matches
                // "200".
                val obj = JSONObject(info)
                val status = obj.getString("status")
                val message = obj.getString("message")
                // On success the result is set before finish(), so the launching activity sees
                // RESULT_OK for request 201.
                if (status == "200") {
                    if (dataInfo?.isChinaMainland()!!) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }

                } else {
                    // A non-200 status keeps the screen open and shows the server's own message.
                    ToastUtils.showShortToast(this@OrderConfirmInfoActivity, message)

                }
            }

            override fun onError(request: Request, e: Exception) {
                // A transport failure shows a fixed message and leaves the screen open, so the
                // user can submit again.
                ToastUtils.showShortToast(this@OrderConfirmInfoActivity, "保存失败，请稍后重试")
            }
        })
    }

    /**
     * Only the cancel button stays visible; it closes the dialog, sets RESULT_OK and finishes the
     * activity.
     */
    private fun showCompleteDialog() {
        val dialog = BaseDialog(this, R.layout.dialog_complete)
        val dialogView = dialog.layoutInstance

        val tv_desc = dialogView.findViewById<TextView>(R.id.tv_desc)
        tv_desc.text = "我们将根据您的需求尽快核算物流费，并通过短信提示您，请您及时支付！"


        var ok = dialogView.findViewById<View>(R.id.ok)
        ok.setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.ok).visibility = View.GONE
        (dialogView.findViewById<View>(R.id.cancle) as TextView).text = "知道了"
        dialogView.findViewById<View>(R.id.cancle).setOnClickListener {
            dialog.dismiss()
            setResult(Activity.RESULT_OK)
            finish()
        }

        dialog.show()
    }
}
