/*
 * Shows the help-centre screen: a header with a back button, a dial entry, an online-service entry
 * and a tab strip of question categories loaded from the server. onCreate builds the static views
 * first, then problemTypeList requests the categories. On a "200" response it stores them in
 * problemTypeList and posts CLASSIFY_TAG to handler, which calls initTabView. initTabView turns
 * each category into a FAQFragment page and a tab title, kept in matching order in mFragmentList
 * and nameList, then styles every tab through getTabView and updateTabTextView.
 */
package com.velvotia.epai_android.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.GoodsDetailFragmentAdapter
import com.velvotia.epai_android.bean.ProblemTypeListBean
import com.velvotia.epai_android.fragment.FAQFragment
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import java.util.ArrayList
import java.util.HashMap

class FAQCenterActivity : AppCompatActivity() {
    /**
     * Message code that handler matches to start building the tabs; problemTypeList sends it only
     * after a successful parse.
     */
    var CLASSIFY_TAG = 98
    /**
     * Categories from the last successful response; it stays empty until then, and an empty list
     * makes initTabView build no pages.
     */
    var problemTypeList: List<ProblemTypeListBean.DataBean.ListBean> = emptyList()
    /**
     * Pages for the ViewPager, where index i belongs to the same category as nameList[i].
     */
    private val mFragmentList = ArrayList<Fragment>()
    //tab名的列表
    private val nameList: MutableList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_f_a_q_center)
        initView()
        // initView runs first so the click handlers exist at once; the tabs appear only later,
        // when the category response arrives.
        problemTypeList()
    }
    private fun initView(){
        findViewById<CustomHeader1>(R.id.faqTitleCh).back.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<LinearLayout>(R.id.callPhoneLl).setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call
            // itself.
            val intent=Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
            intent.flags=Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<LinearLayout>(R.id.onlineServiceLl).setOnClickListener {
            // CustomActivity receives the chat id and the type "10", both as string extras.
            val intent =Intent(this, CustomActivity::class.java)
            intent.putExtra("chatid", "YOUR_CHAT_ID");
            intent.putExtra("type", "10");
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun problemTypeList(){
        // Reads the stored login uuid, defaulting to an empty string when none is saved, and sends
        // it as the loginUUID parameter.
        val uuid: String = SPUtils.getParam(this,"login_uuid","") as String
        val map =HashMap<String,String>()
        map["loginUUID"]=uuid
        var url: String = Url.POST_PROBLEM_TYPELEST
        OkHttpUtilsLocal.data(url,map, OkHttpUtilsLocal.GET,object :CallBackLocal{
            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(this@FAQCenterActivity,"获取信息失败")
            }

            override fun onSuccess(info: String) {
                try {
                    val bean = JSON.parseObject(info, ProblemTypeListBean::class.java)
                    // Any status other than "200" leaves the list and tabs untouched with no
                    // message; a parse error falls to the catch and shows the failure toast.
                    if (bean.status.equals("200")){
                        problemTypeList=bean.data.list
                        // The tab views are built through handler rather than directly inside this
                        // callback.
                        handler.sendEmptyMessage(CLASSIFY_TAG)
                    }
                }catch (e:java.lang.Exception){
                    ToastUtils.showShortToast(this@FAQCenterActivity,"获取信息失败")
                }
            }

        })
    }
    private fun initTabView(){
        // Appends without clearing, so the two lists stay aligned only if this runs once; handler
        // calls it once per successful response.
        for (bean in problemTypeList){
            // The category id is passed as a string with an empty second argument, e.g. type id 3
            // becomes FAQFragment.newInstance("3", "").
            val fragment: Fragment = FAQFragment.newInstance(bean.problemsTypeId.toString(),"")
            mFragmentList.add(fragment)
            nameList?.add(bean.problemsTypeName)
        }
        val fragmentAdapter = GoodsDetailFragmentAdapter(supportFragmentManager, mFragmentList!!, nameList)
        findViewById<ViewPager>(R.id.vp).adapter = fragmentAdapter
        // setupWithViewPager creates one tab per adapter page, titled from the adapter.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.vp))
        findViewById<TabLayout>(R.id.tabs).setTabsFromPagerAdapter(fragmentAdapter)
        //设置TabItem的样式
        for (i in 0 until findViewById<TabLayout>(R.id.tabs).getTabCount()) {
            // Every tab gets an inflated custom view; updateTabTextView depends on this because it
            // dereferences customView with !!.
            findViewById<TabLayout>(R.id.tabs).getTabAt(i)!!.setCustomView(getTabView(i))
        }
        //设置默认选中
        findViewById<TabLayout>(R.id.tabs).getTabAt(0)?.let { updateTabTextView(it, true) }
        //设置TabLayout条目监听
        findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
    /**
     * 选项卡
     */
    private fun getTabView(currentPosition: Int): View {
        val view: View = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
        val tv =
            view.findViewById<View>(R.id.tab_item_textview) as TextView
        // The position comes from the tab loop, so tab i shows nameList[i].
        tv.text = nameList?.get(currentPosition)
        // Every tab starts in the unselected style; the first tab is restyled right after the
        // loop.
        tv.setBackgroundDrawable(
            ShapeUtils.getDrable4float(
                this,
                R.color.faq_noselect_bgColor,
                R.color.faq_noselect_bgColor,
                5f,5f,5f,5f
            )
        );
        return view
    }
    /**
     * 设置顶部文字颜色
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Selected tabs get faq_selectColor text on the select background; unselected tabs go back
        // to black_66 text on the same background that getTabView uses.
        if (isSelect){
            val tv =
                tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            tv.setTextColor(resources.getColor(R.color.faq_selectColor))
            tv.setBackgroundDrawable(
                ShapeUtils.getDrable4float(
                    this,
                    R.color.faq_select_bgColor,
                    R.color.faq_selectColor, 5f, 5f, 5f, 5f
                )
            );
        }else{
            val tv =
                tab.customView!!.findViewById<View>(R.id.tab_item_textview) as TextView
            tv.setTextColor(resources.getColor(R.color.black_66))
            tv.setBackgroundDrawable(
                ShapeUtils.getDrable4float(
                    this,
                    R.color.faq_noselect_bgColor,
                    R.color.faq_noselect_bgColor,
                    5f,5f,5f,5f
                )
            );
        }
    }

    @SuppressLint("HandlerLeak")
    private val handler: Handler =
        object : Handler() {
            @SuppressLint("HandlerLeak")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Other message codes are ignored.
                if (msg.what == CLASSIFY_TAG) {
                    initTabView();
                }
            }
        }
}
