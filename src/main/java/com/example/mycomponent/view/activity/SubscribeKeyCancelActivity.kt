/*
 * Lets the user tick subscribed keywords and remove them in one request, or add a new keyword
 * through a dialog. onCreate builds the views, which also sends the first list request, and then
 * registers observers on three results of SubscribeViewModel. Every request shows the loading
 * layer first, and the observer that gets the answer dismisses it. On status "200" a remove or add
 * sets RESULT_OK and reloads the list. The dataList field is shared state: adapter ticks write
 * isChecked into it, and a cancel click reads it to build the ids to send.
 */
package com.example.mycomponent.view.activity

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.base.Url
import com.example.base.bean.EmptyBean
import com.example.base.bean.SubscribeListBean
import com.example.base.dialog.Loading
import com.example.base.utils.DialogUtil
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.SubscribeKeyCancelAdapter
import com.example.mycomponent.viewmodel.SubscribeViewModel

import kotlinx.android.synthetic.main.activity_subscribe_cancel_key.*

import java.util.ArrayList
import java.util.HashMap

class SubscribeKeyCancelActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Replaced wholesale by each successful list response and handed to the adapter, so ticks made
     * before a reload do not carry over.
     */
    private var dataList: ArrayList<SubscribeListBean.DataBean> = ArrayList()
    /**
     * Read from preferences in initView. It is "" when no login id is stored, and is sent as
     * loginUUID with every request.
     */
    var loginUUId = ""
    private lateinit var viewModel: SubscribeViewModel
    var subscribeKeyAdapter: SubscribeKeyCancelAdapter? = null
    /**
     * Rebuilt on each cancel click as a comma-joined list. For example, ticked subIds 3 and 7 give
     * "3,7,".
     */
    var subIds = ""
    lateinit var loading:Loading

    /**
     * Counter text for an empty selection. It is shown at start and again after a successful
     * removal or addition.
     */
    val zeroStr: Spanned = Html.fromHtml("已选 <font color='#C8161E'>0</font> 个订阅词") as Spanned

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_subscribe_cancel_key)
        initView()
        viewModelData()
    }


    private fun initView() {
        // viewModel and loading must be set before getSubscribeListNet runs below, because that
        // method uses both.
        viewModel = ViewModelProviders.of(this).get(SubscribeViewModel::class.java)
        loginUUId = SPUtils.getParam(this, "login_uuid", "") as String
        loading = Loading(this)

        // Starting state matches an empty selection: black text on white, and the button disabled.
        cancelButTv.setTextColor(resources.getColor(R.color.black_00))
        cancelButTv.background = ShapeUtils.getDrable2float(
            this,
            R.color.white,
            R.color.black_00,
            60f
        )
        cancelButTv.isEnabled = false
        addKeyTv.background = ShapeUtils.getDrable2float(
            this,
            R.color.white,
            R.color.black_00,
            60f
        )
        getSubscribeListNet()
        allCheckTv.text = zeroStr
        cancelButTv.setOnClickListener(this)
        addKeyTv.setOnClickListener(this)
        custom_header.back.setOnClickListener(this)


        val manager = LinearLayoutManager(this)
        subscribeKeyRv.layoutManager = manager
        subscribeKeyAdapter = SubscribeKeyCancelAdapter(this, dataList)
        subscribeKeyRv.adapter = subscribeKeyAdapter
        // Recounts the whole list on every tick rather than keeping a running total. If three
        // items exist and two are ticked, selectNum is 2, so the button turns red and is enabled.
        // Unticking both brings it back to 0, grey and disabled.
        subscribeKeyAdapter!!.setOnItemClickListener(object : SubscribeKeyCancelAdapter.OnItemClickListener{
            override fun onClick(position: Int, isChecked: Boolean) {
                // Indexes the dataList field at call time, so after a reload replaces it,
                // positions refer to the new list.
                dataList[position].isChecked = isChecked
                var selectNum = 0
                for (dataBean in dataList){
                    if (dataBean.isChecked)selectNum ++
                }
                val selectStr = Html.fromHtml("已选 <font color='#C8161E'>$selectNum</font> 个订阅词") as Spanned
                if (selectNum == 0){
                    cancelButTv.setTextColor(resources.getColor(R.color.black_00))
                    cancelButTv.background = ShapeUtils.getDrable2float(
                        this@SubscribeKeyCancelActivity,
                        R.color.white,
                        R.color.black_00,
                        60f
                    )
                    cancelButTv.isEnabled = false
                }else{
                    cancelButTv.setTextColor(resources.getColor(R.color.white))
                    cancelButTv.background = ShapeUtils.getDrable2float(
                        this@SubscribeKeyCancelActivity,
                        R.color.red_primary,
                        R.color.red_primary,
                        60f
                    )
                    cancelButTv.isEnabled = true
                }
                allCheckTv.text = selectStr
            }
        })
    }

    private fun getSubscribeListNet() {
        loading.setBottomLayout()
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUId
        map["channel"] = "16"
        viewModel.getSubscribeList(Url.SUBSCRIBE_LIST, map)
    }

    private fun viewModelData() {
        viewModel.subscribeData.observe(this, object : Observer<SubscribeListBean?> {
            override fun onChanged(t: SubscribeListBean?) {
                loading.dismiss()
                // A null result is treated as a failed request and gets a generic toast. A
                // non-"200" status shows the server's message instead.
                if (t == null) ToastUtils.showShortToast(
                    this@SubscribeKeyCancelActivity,
                    "请求错误，请稍候再试"
                )
                else if (t.status == "200") {
                    dataList = t.data
                    // Passes the new list to the adapter, then redraws all rows, because the list
                    // object itself was replaced.
                    subscribeKeyAdapter?.setListData(dataList)
                    subscribeKeyAdapter?.notifyDataSetChanged()
                    // Shows the total number of subscriptions, not the number selected.
                    val sumStr = Html.fromHtml("共 <font color='#C8161E'>${dataList.size}</font> 个订阅") as Spanned
                    allSubNumTv.text = sumStr
                } else ToastUtils.showShortToast(this@SubscribeKeyCancelActivity, t.message)
            }
        })

        viewModel.subscribeRemoveData.observe(this, object : Observer<EmptyBean?> {
            override fun onChanged(t: EmptyBean?) {
                loading.dismiss()
                if (t == null) ToastUtils.showShortToast(
                    this@SubscribeKeyCancelActivity,
                    "请求错误，请稍候再试"
                )
                else if (t.status == "200") {
                    // Reloads the list so removed keywords disappear. RESULT_OK tells the calling
                    // screen that the subscriptions changed.
                    getSubscribeListNet()
                    setResult(Activity.RESULT_OK)
                    ToastUtils.showShortToast(this@SubscribeKeyCancelActivity, "取消订阅成功！")
                    resetSelection()
                } else ToastUtils.showShortToast(this@SubscribeKeyCancelActivity, t.message)
            }
        })

        viewModel.subscribeAaddData.observe(this, object : Observer<EmptyBean?> {
            override fun onChanged(t: EmptyBean?) {
                loading.dismiss()
                if (t == null) ToastUtils.showShortToast(
                    this@SubscribeKeyCancelActivity,
                    "请求错误，请稍候再试"
                )
                else if (t.status == "200") {
                    getSubscribeListNet()
                    setResult(Activity.RESULT_OK)
                    // A successful add is confirmed with a dialog rather than a toast.
                    DialogUtil.addSubscribeSuccessDialog(this@SubscribeKeyCancelActivity)
                    // The reloaded list comes back unticked, so reset the counter and cancel button.
                    resetSelection()
                } else ToastUtils.showShortToast(this@SubscribeKeyCancelActivity, t.message)
            }
        })
    }

    /** Counter at 0 and the cancel button greyed out, as for an empty selection. */
    private fun resetSelection() {
        allCheckTv.text = zeroStr
        cancelButTv.setTextColor(resources.getColor(R.color.black_00))
        cancelButTv.background = ShapeUtils.getDrable2float(this, R.color.white, R.color.black_00, 60f)
        cancelButTv.isEnabled = false
    }

    override fun onClick(v: View?) {
        // Clicks are matched by view identity against the three views registered in initView.
        if (v==cancelButTv){
            subIds = ""
            for (dataBean in dataList){
                if (dataBean.isChecked)subIds = "$subIds${dataBean.subId},"
            }
            // Nothing ticked means an empty string. The guard also keeps the substring below from
            // being given a length of -1.
            if (subIds.isEmpty()){
                ToastUtils.showShortToast(this, "未选择")
                return
            }
            loading.setBottomLayout()
            val map = HashMap<String, String>()
            map["loginUUID"] = loginUUId
            map["channel"] = "16"
            // drop the trailing comma
            map["subIds"] = subIds.substring(0, subIds.length-1)
            viewModel.removeSubscribe(Url.SUBSCRIBE_REMOVE, map)
        }else if (v==addKeyTv){
            // Uses this module's own DialogUtil. The block runs only when the dialog hands back a
            // keyword, which is sent as-is.
            com.example.mycomponent.dialog.DialogUtil.addSubscribeDialog(this){
                loading.setBottomLayout()
                val map = HashMap<String, String>()
                map["loginUUID"] = loginUUId
                map["channel"] = "16"
                map["keyword"] = it
                viewModel.addSubscribe(Url.SUBSCRIBE_SAVE, map)
            }
        }else if (v == custom_header.back){
            // If any remove or add succeeded, the result is RESULT_OK; otherwise it stays at
            // Android's default, RESULT_CANCELED.
            finish()
        }
    }
}
