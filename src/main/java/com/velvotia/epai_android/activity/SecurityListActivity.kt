/*
 * Shows a fixed list of five agreement entries and opens the matching web page when one is tapped.
 * initData fills the adapter with SecurityListBean items, each holding a title, a URL and a type
 * code from "1" to "5". The click listener switches on that type code to pick the target activity
 * and its extras. The listener builds its URLs from the same Url constants instead of reading them
 * from the item, so a link changed in initData must also be changed in the matching branch.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.adapter.SecurityListAdapter
import com.velvotia.epai_android.bean.SecurityListBean
import com.example.base.Url
import com.example.base.utils.StatusBarUtil

class SecurityListActivity : AppCompatActivity() {
    private val mAdapter: SecurityListAdapter by lazy { SecurityListAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_list)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val recycle = findViewById<RecyclerView>(R.id.recycle)
        recycle.adapter = mAdapter
        recycle.layoutManager = LinearLayoutManager(this)
        initData()
        // Types 1, 3 and 5 open WebViewActivity with a "titleStr" extra, while types 2 and 4 open
        // AgreementWebActivity with a "title" extra. A type outside 1 to 5 does nothing.
        mAdapter.setOnItemClickListener { data, view, i ->
            when (data.type) {
                "1" -> {
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra(
                        "toUrl",
                        Url.BASE_URL3 + "epai_frontend/memberpage/agreement.do?channelSource=1&newsCateId=24"
                    )
                    // The extra "type" = 3 is passed for types 1 and 3 only; type 5 sends none.
                    intent.putExtra("type", 3)
                    intent.putExtra("titleStr", "用户注册协议")
                    startActivity(intent)
                }
                "2" -> {
                    val intent = Intent(this, AgreementWebActivity::class.java)
                    intent.putExtra("toUrl", Url.AGREEMENT)
                    intent.putExtra("title", "竞买人条款")
                    startActivity(intent)
                }
                "3" -> {
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra(
                        "toUrl",
                        Url.BASE_URL3 + "epai_frontend/memberpage/agreement.do?channelSource=1&newsCateId=25"
                    )
                    intent.putExtra("type", 3)
                    intent.putExtra("titleStr", "隐私政策")
                    startActivity(intent)
                }
                "4" -> {
                    val intent = Intent(this, AgreementWebActivity::class.java)
                    intent.putExtra("toUrl", Url.BIDRULE)
                    intent.putExtra("title", "示例平台快捷支付服务协议")
                    startActivity(intent)
                }
                "5" -> {
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("toUrl", Url.TRANSPORTCLAUSE)
                    intent.putExtra("titleStr", "禁限运物品清单")
                    startActivity(intent)
                }
            }
        }
    }

    private fun initData() {
        // The order here is the display order, and the third constructor argument is the type code
        // that the click listener matches.
        val data= mutableListOf<SecurityListBean>()
        data.add(SecurityListBean("《用户注册协议》",Url.BASE_URL3 + "epai_frontend/memberpage/agreement.do?channelSource=1&newsCateId=24","1" ))
        data.add(SecurityListBean("《竞买人条款》",Url.AGREEMENT,"2" ))
        data.add(SecurityListBean("《隐私政策》",Url.BASE_URL3 + "epai_frontend/memberpage/agreement.do?channelSource=1&newsCateId=25","3" ))
        data.add(SecurityListBean("《快捷支付协议》",Url.BIDRULE,"4" ))
        data.add(SecurityListBean("《禁限运物品清单》",Url.TRANSPORTCLAUSE,"5" ))
       mAdapter.setNewData(data)
    }

}
