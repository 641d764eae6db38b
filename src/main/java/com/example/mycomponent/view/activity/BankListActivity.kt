/*
 * Shows the logged-in user's bank cards with an add-card row at the end, or an empty-state add
 * button when there are none. onCreate reads the login UUID from shared preferences, initView
 * wires the click handlers, and initData requests the list that disposeData turns into an adapter.
 * The list is reloaded when the unbind screen returns RESULT_OK for request 1001. It is also
 * reloaded on the next onResume after a bind-card call, which is tracked by the toBindCard flag.
 */
package com.example.mycomponent.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.bean.BankCardBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R
import com.example.mycomponent.adapter.BankListAdapter
import com.example.mycomponent.databinding.ActivityBankListBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

class BankListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBankListBinding
    /**
     * Read in onCreate before initData sends it as the loginUUID parameter; it stays empty if
     * nothing is stored.
     */
    var loginUUid: String = ""
    /**
     * Set when the bind-card action is launched, so that onResume reloads the list once on return.
     */
    var toBindCard: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        binding = ActivityBankListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginUUid = (SPUtils.getParam(this, "login_uuid", "") as String)
        initView()
        initData()
    }

    private fun initData() {
        val params: MutableMap<String, String> = HashMap()
        params["loginUUID"] = loginUUid
        // The request is a GET. An empty body, a request error or an exception while parsing all
        // end in the empty view.
        OkHttpUtilsLocal.data(
                this,
            Url.YEEPAY_PAY_CARD_LIST,
                params,
            OkHttpUtilsLocal.GET,
                true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        if (info.length != 0) {
                            disposeData(info)
                        } else {
                            setEmptyView()
                        }
                    } catch (e: Exception) {
                        setEmptyView()
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    setEmptyView()
                }
            }
        )
    }

    private fun disposeData(result: String) {
        val cardListBean = JSON.parseObject(result, BankCardBean::class.java)
        // The parsed list itself backs the adapter. A null value here throws on assignment to the
        // non-null type.
        val list: MutableList<BankCardBean.DataBean> = cardListBean.data
        if (list.size == 0) {
            binding.cardListRv.visibility = View.GONE
            binding.emptyAddBankLl.visibility = View.VISIBLE
        } else {
            binding.cardListRv.visibility = View.VISIBLE
            binding.emptyAddBankLl.visibility = View.GONE
            // 末尾追加一项作为“添加银行卡”入口
            val bankCardBean = BankCardBean.DataBean()
            // With 2 real cards the list grows to 3, and position 2 (size - 1) becomes the
            // add-card entry in the click handler.
            list.add(bankCardBean)
            // A new layout manager and adapter are created on every load and replace the previous
            // ones.
            val manager = LinearLayoutManager(this)
            binding.cardListRv.layoutManager = manager
            val adapter = BankListAdapter(this, list)
            binding.cardListRv.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setOnItemClickListener(object : BankListAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    if (position == list.size - 1) {
                        toBindCard = true
                        CC.obtainBuilder("app")
                            .setContext(this@BankListActivity)
                            .setActionName("bind_card")
                            .build()
                            .call()
                    } else {
                        // Other rows open the unbind screen with that card's phone number and its
                        // id as a string. onActivityResult matches request code 1001.
                        val intent = Intent(this@BankListActivity, UnBindBankCardActivity::class.java)
                        intent.putExtra("phoneNumber", list[position].cardMobile)
                        intent.putExtra("memBankCardId", list[position].memBankCardId.toString())
                        startActivityForResult(intent, 1001)
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the unbind screen triggers a reload.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first start, but the flag is false then, so the load from onCreate
        // is not repeated.
        if (toBindCard) {
            initData()
            toBindCard = false
        }
    }

    /**
     * Serves both empty lists and failures, so the add-card button stays reachable.
     */
    private fun setEmptyView() {
        binding.cardListRv.visibility = View.GONE
        binding.emptyAddBankLl.visibility = View.VISIBLE
    }

    private fun initView() {
        binding.bankQuotaTv.setOnClickListener { view: View? ->
            CC.obtainBuilder("app")
                .setContext(this)
                .setActionName("bank_card_quota")
                .build()
                .call()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // The empty-state button's background is built in code from the white and red_primary
        // colors.
        binding.emptyAddBankLl.background = (
            ShapeUtils.getDrable4(
                this,
                R.color.white,
                R.color.red_primary,
                0,
                0,
                0,
                0
            )
            )
        // Same bind-card path as the last list row; it sets toBindCard so that onResume refreshes
        // the list.
        binding.emptyAddBankLl.setOnClickListener { view: View? ->
            toBindCard = true
            CC.obtainBuilder("app")
                .setContext(this)
                .setActionName("bind_card")
                .build()
                .call()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
