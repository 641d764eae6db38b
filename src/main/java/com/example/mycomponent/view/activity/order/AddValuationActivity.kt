/*
 * Loads the per-item insured amounts for one logistics order, lets the user fill them in or
 * decline, and posts the choice back to the server. initView reads the intent extras and asks the
 * view model for the list, and the observer in initdata fills the adapter and prefills
 * mAdapter.checkMap with amounts already stored. Row taps, text edits and the all button write
 * two-decimal strings into checkMap and rerun sumTotal. Submitting checks every row into
 * mAdapter.errorMap, sends an id_value list, and on status 200 returns amount and type to the
 * caller through setResult.
 */
package com.example.mycomponent.view.activity.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderValuationAdapter
import com.example.mycomponent.viewmodel.OrderToReceiveViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

import java.text.DecimalFormat
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_order_valuation.*

import org.json.JSONObject

class AddValuationActivity : BaseActivity1(), View.OnClickListener {

    lateinit var loginUUid: String
    private lateinit var viewModel: OrderToReceiveViewModel
    /**
     * Passed to getValuationList in getData; onResume sets it to false, so only a load made before
     * the first onResume passes true.
     */
    var isFirst = true
    /**
     * Sum of every row's amountFc, rebuilt only on submit; postValuation compares it with
     * totalMoney, the sum of the entered amounts.
     */
    var totalAmount = 0.0
    var totalMoney = 0.0
    var logisticsOrderId = "10925"
    var canEdit = true
    var curCode = "RMB"
    private val mAdapter: OrderValuationAdapter by lazy {
        OrderValuationAdapter()
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_valuation
    }

    override fun onResume() {
        super.onResume()
        isFirst = false
    }

    override fun initView() {
        super.initView()
        logisticsOrderId =
            intent.getStringExtra("logisticsOrderId").toString()
        canEdit = intent.getBooleanExtra("canEdit", true)
        loginUUid = SPUtils.getParam(this@AddValuationActivity, "login_uuid", "") as String
        viewModel = ViewModelProviders.of(this@AddValuationActivity).get(OrderToReceiveViewModel::class.java)
        recycle.layoutManager = LinearLayoutManager(this)
        recycle.adapter = mAdapter
        mAdapter.canEdit = canEdit
        // Read-only mode hides the submit bar and the fill-all button, and shows the total line in
        // the observer instead.
        if (!canEdit) {
            relBottom.visibility = View.GONE
            tvAllValuation.visibility = View.GONE
            tvTitle.setTitle("保价信息")
            tvChooseTitle.text = "保价金额明细"
        }
        getData()
    }

    private fun getData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["logisticsOrderId"] = logisticsOrderId
        viewModel.getValuationList(
            Url.NEW_ORDER_VALUATION_LIST,
            map,
            this@AddValuationActivity, isFirst
        )

    }

    override fun initListener() {
        super.initListener()
        tvAllValuation.setOnClickListener(this)
        tvNoValuation.setOnClickListener(this)
        tvValuation.setOnClickListener(this)
        mAdapter.setOnItemChildClickListener { itemAll, view, position ->
            if (view.id == R.id.tvAllMoney) {
                // Tapping a row's full-amount view copies its amountFc into checkMap with two
                // decimals, e.g. 1234.5 becomes "1234.50".
                val money = String.format("%.2f", itemAll.amountFc.toDouble())
                mAdapter.checkMap[itemAll.orderCatimplId] = money
                mAdapter.notifyDataSetChanged()
                sumTotal()
            }
        }

        mAdapter.setTextChangListener { itemAll, mMoney ->
            Log.d("wpp=", "$mMoney")
            sumTotal()
        }
    }


    fun sumTotal() {
        totalMoney = 0.0
        for (i in mAdapter.checkMap) {
            if (!TextUtils.isEmpty(i.value) && i.value != ".") {
                totalMoney += i.value.toDouble()
            }
        }
        tvCenterCheck.text = "$curCode ${DecimalFormat("#,###.##").format(totalMoney)}"
    }

    override fun initdata() {
        super.initdata()
        viewModel.liveDataValuation.observe(this@AddValuationActivity, Observer {
            if (it == null) {
                return@Observer
            }
            if (it.status != "200") {
                return@Observer
            }
            // The currency shown for the whole order comes from the first row only.
            if (it?.data!!.isNotEmpty()) {
                curCode = it!!.data[0].curCode
            }
            totalMoney = 0.0
            // totalMoney adds every row's bailMoney, while checkMap is prefilled only for rows
            // with a positive bailMoney and a non-empty bailMoneyStr.
            for (i in it.data!!) {
                if (i.bailMoney.toDouble() > 0 && !TextUtils.isEmpty(i.bailMoneyStr)) {
                    val money = String.format("%.2f", i.bailMoney.toDouble())
                    mAdapter.checkMap[i.orderCatimplId] = money
                }
                totalMoney += i.bailMoney.toDouble()
            }
            mAdapter.setNewData(it.data)
            tvCenterCheck.text = "$curCode ${DecimalFormat("#,###.##").format(totalMoney)}"
            // The size is taken from the same list passed to setNewData.
            tvCount.text = "（共${it.data.size}件拍品)"
            if (!canEdit) {
                tvAmount.visibility = View.VISIBLE
                // Inline HTML puts the label and the red amount on one line, e.g. "合计： RMB
                // 1,234.5".
                val money =
                    """<font color='#111111'size='26px'>合计： </font> <font color='#C8161E'size='26px'>$curCode ${DecimalFormat(
                        "#,###.##"
                    ).format(totalMoney)}</font>"""
                tvAmount.text = Html.fromHtml(money)
            }

        })
    }

    override fun onClick(v: View?) {
        if (v == tvAllValuation) {
            // Overwrites every row's entry with its full amountFc, including values the user
            // typed.
            for (i in mAdapter.data) {
                val money = String.format("%.2f", i.amountFc.toDouble())
                mAdapter.checkMap[i.orderCatimplId] = money
            }
            mAdapter.notifyDataSetChanged()
            sumTotal()
        } else if (v == tvValuation) {
            val map = HashMap<String, String>()
            map["loginUUID"] = loginUUid
            map["logisticsOrderId"] = logisticsOrderId
            // Type "1" means items are insured, with baoJiaInfo listing the amounts; tvNoValuation
            // sends type "0" with an empty list.
            map["type"] = "1"
            var infoStr = ""
            mAdapter.errorMap.clear()
            totalAmount = 0.0

            // Each row either goes into infoStr or gets an errorMap message and is skipped, e.g.
            // row 11 with amountFc 100 and entry "80.00" adds "11_80.0," (the Double prints one
            // decimal), while row 12 with "" gets "请输入保价金额".
            for (i in mAdapter.data) {
                totalAmount += i.amountFc.toDouble()
                // Rows without a non-empty entry take 0.0 here and go to the else branch below.
                val value = if (mAdapter.checkMap.containsKey(i.orderCatimplId) && !TextUtils.isEmpty(
                        mAdapter.checkMap.get(
                            i.orderCatimplId
                        )
                    )
                ) mAdapter.checkMap.get(i.orderCatimplId)!!.toDouble() else 0.00
                if (mAdapter.checkMap.containsKey(i.orderCatimplId) && !TextUtils.isEmpty(
                        mAdapter.checkMap.get(
                            i.orderCatimplId
                        )
                    )
                ) {
                    if (value <= 0) {
                        mAdapter.errorMap[i.orderCatimplId] = "保价金额须大于0"
                        continue
                    }
                    if (value > i.amountFc.toDouble()) {
                        mAdapter.errorMap[i.orderCatimplId] = "保价金额不能大于成交价"
                        continue
                    }

                    infoStr = "$infoStr${i.orderCatimplId}_${value},"
                } else {
                    mAdapter.errorMap[i.orderCatimplId] = "请输入保价金额"
                    continue
                }

            }
            // The request is sent only if every row passed; otherwise the rows are redrawn so the
            // adapter can read the errorMap just filled.
            if (mAdapter.errorMap.isEmpty()) {
                // drop the trailing separator
                if (infoStr.isNotEmpty()) {
                    infoStr = infoStr.substring(0, infoStr.length - 1)
                }
                map["baoJiaInfo"] = infoStr
                // totalMoney is not recomputed here; postValuation uses the value from the last
                // sumTotal or server load.
                postValuation(Url.NEW_ORDER_VALUATION_SAVE, map, this@AddValuationActivity)
            } else {
                ToastUtils.showShortToast(this@AddValuationActivity, "请核对保价金额")
                mAdapter.notifyDataSetChanged()
            }
        } else if (v == tvNoValuation) {
            totalAmount = 0.0
            val map = HashMap<String, String>()
            map["loginUUID"] = loginUUid
            map["logisticsOrderId"] = logisticsOrderId
            map["type"] = "0"
            map["baoJiaInfo"] = ""
            postValuation(Url.NEW_ORDER_VALUATION_SAVE, map, this@AddValuationActivity)
        }
        // Reports every click to the analytics helper, whatever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * On status 200 the caller receives amount as totalMoney.toString() and a type: "1" when
     * insured amounts equal the full price at two decimals, "2" when they are less, "0" when
     * insurance was declined. For example, with totalAmount 300 and totalMoney 250 it returns "2".
     * Any other status shows the server message and keeps the screen open.
     */
    private fun postValuation(url: String, param: HashMap<String, String>, mContext: Context) {
        OkHttpUtilsLocal.data(mContext, url, param, "post", true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val obj = JSONObject(info.toString())
                    val status = obj.getString("status")
                    val message = obj.getString("message")
                    if (status == "200") {
                        val intent = Intent()
                        intent.putExtra("amount", totalMoney.toString())
                        // Comparing the two-decimal strings avoids small double rounding
                        // differences, e.g. 299.999999 and 300.0 both give "300.00".
                        val fullCover = String.format("%.2f", totalAmount) == String.format("%.2f", totalMoney)
                        if (param["type"] == "1" && fullCover) {
                            intent.putExtra("type", "1")
                        } else if (param["type"] == "1" && !fullCover) {
                            intent.putExtra("type", "2")
                        } else {
                            intent.putExtra("type", "0")
                        }
                        setResult(RESULT_OK, intent)
                        finish()
                    } else {
                        ToastUtils.showShortToast(this@AddValuationActivity, message)
                    }
                }

                override fun onError(request: Request, e: java.lang.Exception) {
                    // Network or callback errors keep the screen open so the user can submit
                    // again.
                    ToastUtils.showShortToast(this@AddValuationActivity, "提交失败")
                }
            })
    }

    override fun isHideKeyBoard(): Boolean {
        return true
    }

    companion object {

        /**
         * canEdit 是否可以编辑
         */
        fun start(context: Context, logisticsOrderId: String, canEdit: Boolean) {
            // The context must be an Activity, or the cast below throws; the caller gets the
            // result in onActivityResult under request code 101.
            val intent = Intent(context, AddValuationActivity::class.java)
            intent.putExtra("logisticsOrderId", logisticsOrderId)
            intent.putExtra("canEdit", canEdit)
            (context as Activity).startActivityForResult(intent, 101)
        }
    }
}
