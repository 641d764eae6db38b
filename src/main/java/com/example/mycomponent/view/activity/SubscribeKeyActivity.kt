/*
 * Shows the user's subscribed keywords in a pull-to-refresh list and lets them add a keyword, open
 * a keyword's detail screen, or open a management screen. initView wires the header, view model,
 * adapter and both LiveData observers. getSubscribeListNet asks the view model to load, and the
 * subscribeData observer swaps the list in or shows the empty state. Adding a keyword goes from
 * the input dialog to viewModel.addSubscribe, and the subscribeAaddData observer reloads the list
 * on success. An OK result from the management screen also triggers a reload.
 */
package com.example.mycomponent.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.Url
import com.example.base.bean.EmptyBean
import com.example.base.bean.SubscribeListBean
import com.example.base.utils.DialogUtil
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.example.mycomponent.R
import com.example.mycomponent.adapter.SubscribeKeyAdapter
import com.example.mycomponent.viewmodel.SubscribeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SubscribeKeyActivity : AppCompatActivity() {
    private lateinit var viewModel: SubscribeViewModel
    /**
     * The adapter is built with this list, but each successful load replaces it with the server's
     * list, so the item click handler reads from whichever list was assigned last.
     */
    private var dataList = ArrayList<SubscribeListBean.DataBean>()
    var subscribeKeyAdapter: SubscribeKeyAdapter? = null
    var loginUUId: String = ""
    /**
     * Request code for the management screen; onActivityResult matches it before reloading.
     */
    private val subscribeKeyManager = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_subscribe_key)
        initView()
    }

    private fun getSubscribeListNet() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUId
        // Both the list and save requests send the same fixed channel value along with the login
        // id.
        map["channel"] = "16"
        val url = Url.SUBSCRIBE_LIST
        viewModel.getSubscribeList(url, map)
    }

    private fun initView() {
        findViewById<CustomHeader1>(R.id.custom_header).setTvRight("管理")
        findViewById<CustomHeader1>(R.id.custom_header).setTvRightColor("#D81B60")
        findViewById<CustomHeader1>(R.id.custom_header).setTvRightSize(20)
        findViewById<CustomHeader1>(R.id.custom_header).setTvRightClick {
            val intent = Intent(
                this@SubscribeKeyActivity,
                SubscribeKeyCancelActivity::class.java
            )
            startActivityForResult(intent, subscribeKeyManager)
        }
        // viewModel is lateinit, so it must be created before getSubscribeListNet is called two
        // lines below.
        viewModel = ViewModelProviders.of(this).get(SubscribeViewModel::class.java)
        // The login id is read once here and reused by every later list and add request.
        loginUUId = SPUtils.getParam(this, "login_uuid", "") as String
        getSubscribeListNet()

        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.subscribeKeyRv).layoutManager = manager
        subscribeKeyAdapter = SubscribeKeyAdapter(this@SubscribeKeyActivity, dataList)
        findViewById<RecyclerView>(R.id.subscribeKeyRv).adapter = subscribeKeyAdapter
        subscribeKeyAdapter?.setOnItemClickListener(object : SubscribeKeyAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                val intent = Intent(this@SubscribeKeyActivity, SubscribeKeyDetailActivity::class.java)
                // The clicked position is mapped to dataList, so the adapter's positions must
                // match this list's indices.
                intent.putExtra("keyword", dataList[position].keyword)
                startActivity(intent)
            }
        })

        // Only pull-to-refresh is enabled; the list request sends no paging parameters.
        findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).setOnRefreshListener {
            getSubscribeListNet()
        }
        findViewById<TextView>(R.id.addSubscribeTv).setOnClickListener {
            com.example.mycomponent.dialog.DialogUtil.addSubscribeDialog(this) { message ->
                val map = HashMap<String, String>()
                map["loginUUID"] = loginUUId
                map["channel"] = "16"
                map["keyword"] = message
                val url = Url.SUBSCRIBE_SAVE
                viewModel.addSubscribe(url, map)
            }
        }

        viewModel.subscribeData.observe(this, object : Observer<SubscribeListBean?> {
            override fun onChanged(t: SubscribeListBean?) {
                // The refresh indicator is stopped on every emission, including null and error
                // responses, so the spinner cannot stay visible.
                findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).finishRefresh()
                if (t == null) {
                    ToastUtils.showShortToast(this@SubscribeKeyActivity, "请求错误，请稍候再试")
                } else {
                    if (t.status == "200") {
                        // The server's list replaces the local reference outright rather than
                        // being merged into it.
                        dataList = t.data
                        // With zero items, the empty layout is shown, the list is hidden and the
                        // add button is restyled. The adapter is not updated in this branch, so it
                        // keeps whatever it held before.
                        if (dataList.size == 0) {
                            findViewById<RelativeLayout>(R.id.emptyRl).visibility = View.VISIBLE
                            findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.addSubscribeTv).background =
                                ShapeUtils.getDrable2(
                                    this@SubscribeKeyActivity,
                                    R.color.white,
                                    R.color.red_primary,
                                    80
                                )
                        } else {
                            findViewById<RelativeLayout>(R.id.emptyRl).visibility = View.GONE
                            findViewById<SmartRefreshLayout>(R.id.subscribeRefreshLayout).visibility =
                                View.VISIBLE
                            // a null entry is appended after the loaded items
                            (dataList as ArrayList<SubscribeListBean.DataBean?>).add(null)
                            // setListData is needed because dataList now points to a different
                            // list than the one passed to the adapter's constructor. For example,
                            // 3 loaded keywords become 4 entries after the null is appended, and
                            // the adapter receives all 4.
                            subscribeKeyAdapter?.setListData(dataList)
                            subscribeKeyAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // A non-"200" status shows the server's message and leaves the list as it
                        // was.
                        ToastUtils.showShortToast(this@SubscribeKeyActivity, t.message)
                    }
                }
            }
        })

        viewModel.subscribeAaddData.observe(this, object : Observer<EmptyBean?> {
            override fun onChanged(t: EmptyBean?) {
                if (t == null) {
                    ToastUtils.showShortToast(this@SubscribeKeyActivity, "请求错误，请稍候再试")
                } else {
                    if (t.status == "200") {
                        // After a successful add, the list is reloaded so the new keyword appears,
                        // and a success dialog is shown. This dialog comes from the base
                        // DialogUtil, not the component one that collected the input.
                        getSubscribeListNet()
                        DialogUtil.addSubscribeSuccessDialog(this@SubscribeKeyActivity)
                    } else {
                        ToastUtils.showShortToast(this@SubscribeKeyActivity, t.message)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as backing out of the management screen, leaves the list
        // unchanged.
        if (requestCode == subscribeKeyManager && resultCode == RESULT_OK) {
            getSubscribeListNet()
        }
    }
}
