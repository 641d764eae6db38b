/*
 * Shows the detail screen of one auction house, identified by the integer "aucrid" intent extra.
 * onCreate wires the views, then initData fetches the detail asynchronously and dealPatData, run
 * on the UI thread, fills the header, builds the four tabs and their pages and styles the follow
 * button; getLicenseData separately decides whether the licence badge appears. The isFavo field is
 * shared by the loaded detail, the follow button, setFavNet and favNetData, which flips it after
 * each successful call and broadcasts the new state over EventBus. limitStatus keeps the last
 * visibility handed to showLimit so the limited-time banner can be restored whenever tab 1 is
 * selected again.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.PatDetailBean
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.fragment.LimitFragment
import com.velvotia.epai_android.fragment.PatDesFragment
import com.velvotia.epai_android.fragment.PatRuleFragment
import com.velvotia.epai_android.fragment.PatSessionFragment
import com.velvotia.epai_android.listener.AppBarStateChangeListener
import com.velvotia.epai_android.utils.AnimaitorUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.velvotia.epai_android.utils.NetUtils
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.velvotia.epai_android.utils.TrustNumberUtils
import com.example.base.BaseApplication
import com.example.base.Url
import com.example.base.bean.SearchResultEventBean
import com.example.base.bean.TrustNumberUpdataBean
import com.example.base.utils.Logger
import com.example.base.utils.NetSetUtils
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.squareup.okhttp.Response
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback

import kotlinx.android.synthetic.main.activity_pat_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 拍行详情页
 */
class PatDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read from the "aucrid" intent extra, 0 when missing; sent as "aucrId" in both requests and
     * used in the share link.
     */
    private var aucrid: Int = 0
    /**
     * 0 means not followed and any other value means followed; set from the loaded detail, then
     * toggled by favNetData after each successful follow request.
     */
    private var isFavo: Int = 0
    /**
     * Stays null until dealPatData gets a "200" response, which is why share checks it before
     * building the share content.
     */
    private var info: PatDetailBean.DataBean? = null
    private var baseAnnouncementInfo: PatDetailBean.DataBean.BaseAnnouncementInfoBean? = null
    private var loginUUID: String = ""
    /**
     * Chosen in setFavNet from isFavo: 0 gives "1", anything else gives "2".
     */
    private var type: String = ""//1:收藏；2：取消收藏
    /**
     * Empty unless the intent carries the extra; a non-empty value is copied to
     * BaseApplication.newCommodityDetailSouce once the detail loads.
     */
    private var commodityDetailSouce = ""
    /**
     * Created on the first platform pick in the share dialog and reused afterwards.
     */
    private var shareUtils: ShareUtils? = null

    /**
     * Holds a View visibility constant; the default 0 equals View.VISIBLE, so the banner shows on
     * tab 1 until showLimit passes something else.
     */
    private var limitStatus = 0

    // fragment
    private var limitFragment: LimitFragment? = null

    /**
     * The layout must be set before any synthetic view reference is touched; both requests return
     * asynchronously, so their callbacks land after initListener has wired the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pat_detail)
        aucrid = intent.getIntExtra("aucrid", 0)

        // Keeps the field non-null, so the later isEmpty check is the only test needed.
        if (intent.getStringExtra("commodityDetailSouce") == null) {
            commodityDetailSouce = ""
        } else {
            commodityDetailSouce = intent.getStringExtra("commodityDetailSouce").toString()
        }

        SensorsDataAPI.sharedInstance().trackTimerStart("ViewProduct")
        //注册
        EventBus.getDefault().register(this)

        vLiveLayout.init(this, SCEventRouteUtils.patDetailElement)
        vLiveLayout.setAuctionStyle(aucrid)

        initState()
        initData()
        initListener()

        getLicenseData()
    }

    /**
     * Mirrors the registration in onCreate so the bus stops delivering events to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        //反注册
        EventBus.getDefault().unregister(this)
    }

    //更新值
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updataNumber(bean: TrustNumberUpdataBean) {
        // The event payload is ignored; the count and visibility are re-read from
        // TrustNumberUtils, exactly as in onResume, and INVISIBLE keeps the badge's layout space.
        if (TrustNumberUtils.trustShow(this)) {
            rl_trust_number!!.visibility = View.VISIBLE
            tv_trust_muber!!.text = TrustNumberUtils.getTrustNumgber(this)
        } else {
            rl_trust_number!!.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        //信任数
        if (TrustNumberUtils.trustShow(this)) {
            rl_trust_number!!.visibility = View.VISIBLE
            tv_trust_muber!!.text = TrustNumberUtils.getTrustNumgber(this)
        } else {
            rl_trust_number!!.visibility = View.INVISIBLE
        }

        // Re-read on every resume so the footer appears as soon as the user returns from logging
        // in.
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        if (TextUtils.isEmpty(loginUUID)) {
            myFootLl.visibility = View.GONE
        } else {
            myFootLl.visibility = View.VISIBLE

        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // Only warns; the request is still sent without a connection.
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showLongToast(this, R.string.noNet)
        }
        // An empty UUID is still sent for logged-out users.
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        OkHttpUtils
                .get()
                .url(Url.PAT_DETAIL)
                .addParams("loginUUID", loginUUID)
                .addParams("aucrId", "" + aucrid)
                .addParams("channel", "16")
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .build()
                .execute(object : Callback<String>() {
                    // Runs off the UI thread, so the body is read here and handed to dealPatData
                    // on the UI thread; the empty return value makes onResponse a no-op.
                    override fun parseNetworkResponse(response: Response): String {
                        val string = response.body().string()
                        this@PatDetailActivity.runOnUiThread { dealPatData(string) }
                        return ""
                    }

                    override fun onError(request: com.squareup.okhttp.Request, e: Exception) {
                        ToastUtils.showLongToast(this@PatDetailActivity, R.string.errorNet)
                    }

                    override fun onResponse(response: String) {

                    }

                })
    }


    //获取资质
    private fun getLicenseData() {
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showLongToast(this, R.string.noNet)
        }
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        OkHttpUtils
                .post()
                .url(Url.QUALIFICATION_FLAG)
                .addParams("aucrId", "" + aucrid)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .build()
                .execute(object : Callback<String>() {
                    override fun parseNetworkResponse(response: Response): String {
                        val string = response.body().string()
                        // Only a string status of "200" is acted on; any other status leaves
                        // pat_id_card unchanged.
                        val dataJson = JSONObject(string)
                        if (dataJson.getString("status") == "200") {
                            val data = dataJson.getJSONObject("data")
                            val flag = data.getString("flag")
                            runOnUiThread {
                                // Flag "1" shows the badge and makes it open LicenseInfoActivity
                                // for this aucrid; any other flag hides it.
                                if (flag == "1") {
                                    pat_id_card.visibility = View.VISIBLE
                                    pat_id_card.setOnClickListener {
                                        LicenseInfoActivity.start(
                                            this@PatDetailActivity,
                                            aucrid
                                        )
                                    }
                                } else {
                                    pat_id_card.visibility = View.GONE
                                }
                            }

                        }
                        return ""
                    }

                    override fun onError(request: com.squareup.okhttp.Request, e: Exception) {
                        ToastUtils.showLongToast(this@PatDetailActivity, R.string.errorNet)
                    }

                    override fun onResponse(response: String) {
                    }
                })
    }

    private fun dealPatData(data: String) {
        // Parses the whole body into PatDetailBean; a non-"200" status only shows the server
        // message.
        val patDetailBean = Gson().fromJson(data, PatDetailBean::class.java)
        if ("200" == patDetailBean.status) {
            val info = patDetailBean.data
            this.info = info
            // Any lowerShelfStatus other than 1 closes the screen, and the return keeps the views
            // from being filled.
            if (info.lowerShelfStatus != 1) {
                AnimaitorUtils.open(this)
                finish()
                return
            }
            // The announcement is kept for the tv_marquee click handler; focus is what lets a
            // marquee TextView scroll.
            if (info.annoCan == 1) {//有公告
                ll_notice.visibility = View.VISIBLE
                baseAnnouncementInfo = info.baseAnnouncementInfo
                tv_marquee.text = info.baseAnnouncementInfo.annoAbstract as String
                tv_marquee.requestFocus()
            } else {
                ll_notice.visibility = View.GONE
            }

            GlideUtils.loadImageGao(this, info.aucrLogo, backdrop!!)
            GlideUtils.loadImage(this, info.aucrLogo, pat_logo_small)
            pat_company_name.text = info.aucrAbbre
            pat_company_area.text = "地区：${info.aucrCountryName} | ${info.aucrCityName}"

            // Tab positions 0 to 3 and the fragment list in initViewPager must stay in the same
            // order, because onTabSelected maps a tab position straight to a page index.
            initTab()
            initViewPager(info)
            // The follow button starts in the state the server reports: 0 shows "关注" on a grey
            // outline, anything else shows "已关注" on solid red.
            isFavo = info.isFavo

            if (isFavo == 0) {
                tv_follow.text = "关注"
                tv_follow.setBackgroundResource(R.drawable.grey_stork_25)
                tv_follow.setTextColor(resources.getColor(R.color.order_red))
            } else {
                tv_follow.text = "已关注"
                tv_follow.setBackgroundResource(R.drawable.center_solid_red)
                tv_follow.setTextColor(resources.getColor(R.color.white))
            }

            // Event properties for the auction-house detail analytics event; all values come from
            // the loaded detail.
            var hashtable = HashMap<String, Any>()
            hashtable.put("auctionId", aucrid.toString())
            hashtable.put("aucrAbbre", info.aucrAbbre)
            hashtable.put("country", info.aucrCountryName)
            hashtable.put("city", info.aucrCityName)

            if (!TextUtils.isEmpty(commodityDetailSouce)) {

                BaseApplication.newCommodityDetailSouce = commodityDetailSouce
            }
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.AuctionhouseDetail, hashtable, false)

        } else {
            ToastUtils.showLongToast(this, patDetailBean.message)
        }
    }

    /**
     * 初始化TabLayout
     */
    private fun initTab() {
        // Order: session auctions, limited-time auctions, company profile, rules, matching the
        // pages added in initViewPager.
        tab.addTab(tab.newTab().setText("同步拍"))
        tab.addTab(tab.newTab().setText("限时拍"))
        tab.addTab(tab.newTab().setText("公司简介"))
        tab.addTab(tab.newTab().setText("拍卖条款"))
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only tab 1 may show the banner, and it restores the last stored limitStatus;
                // every other tab hides it.
                when (tab.position) {
                    0 -> {
                        viewPager.setCurrentItem(0)
                        pat_limit_ll.visibility = View.GONE
                    }

                    1 -> {
                        viewPager.setCurrentItem(1)
                        showLimit(limitStatus)
                    }

                    2 -> {
                        viewPager.setCurrentItem(2)
                        pat_limit_ll.visibility = View.GONE

                    }

                    3 -> {
                        viewPager.setCurrentItem(3)
                        pat_limit_ll.visibility = View.GONE

                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {


            }

            override fun onTabReselected(tab: TabLayout.Tab) {


            }

        })
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager(info: PatDetailBean.DataBean) {
        // Four pages; limitFragment is also kept in a field so favNetData can update its follow
        // tag.
        var listFragment = ArrayList<Fragment>()
        limitFragment = LimitFragment.newInstance("" + aucrid)
        listFragment.add(PatSessionFragment.newInstance("" + aucrid))
        listFragment.add(limitFragment!!)
        listFragment.add(PatDesFragment.newInstance(info.aucrDesc, ""))
        listFragment.add(PatRuleFragment.newInstance(info.aucrAuctionRule, ""))
        viewPager.setNoScroll(true)
        // A limit of 5 exceeds the four pages, so every fragment stays alive once created.
        viewPager.offscreenPageLimit = 5
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return listFragment[position]
            }

            override fun getCount(): Int {
                return listFragment.size
            }
        }
    }

    /**
     * 初始化Listener
     */
    private fun initListener() {
        // The lambda set on header_right below replaces this listener, because a View holds one
        // click listener, so its clicks go to share rather than onClick.
        header_right.setOnClickListener(this)
        tv_marquee.setOnClickListener(this)
        rl_trust_number.setOnClickListener(this)
        tv_follow.setOnClickListener(this)
        back_rel.setOnClickListener(this)
        pat_limit_ll.setOnClickListener(this)
        myFootTv.setOnClickListener(this)
        header_right.setOnClickListener {
            share()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Collapsed shows the company name as the title and expanded clears it; the idle state
        // between them only logs.
        appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        title_custom.text = ""
                        Logger.e("pat", "EXPANDED")
                    }
                    State.COLLAPSED -> {
                        //折叠状态
                        title_custom.text = pat_company_name.text.toString().trim { it <= ' ' }
                        Logger.e("pat", "COLLAPSED")
                    }

                    State.IDLE -> {
                        //中间状态
                        Logger.e("pat", "idle")
                    }
                }
            }
        })
    }

    /**
     * 分享
     */
    private fun share() {
        // The dialog reports the chosen platform; without loaded detail it only toasts and
        // dismisses.
        val dialogShare = DialogShare(this)
        dialogShare.showDialog { platform ->
            if (info == null) {
                ToastUtils.showLongToast(this, "没有获取到分享数据")
                dialogShare.dismiss()
                return@showDialog
            }
            val title = "【易拍全球】${info!!.aucrAbbre}-近期拍卖预览"
            if (shareUtils == null) {
                shareUtils =
                    ShareUtils(this, object : ShareInterface() {
                        override fun onResult(platform: SHARE_MEDIA) {
                            super.onResult(platform)

                        }

                    })
            }
            val content =
                "${info!!.aucrAbbre}拍卖预告、在线预展、在线拍卖、拍卖直播等信息一目了然。"
            // Link to the web page of this auction house, built from Url.BASE_URL3 and aucrid.
            val targetUrl = Url.BASE_URL3 + "companydetil?aucrId=" + aucrid
            // Title, text, link, logo and the chosen platform go to ShareUtils in one call, then
            // the dialog closes.
            shareUtils!!.setParam(title, content, targetUrl, info!!.aucrLogo, platform)
            dialogShare.dismiss()
        }
    }

    /**
     * 透明状态栏
     */
    private fun initState() {
        // Lets the collapsing header draw under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /**
     * Dispatches by view id; every click reaching this method is tracked at the end, whatever its
     * branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_rel -> {
                finish()
            }

            R.id.rl_trust_number -> {
                CC.obtainBuilder("mycomponent")
                    .setContext(this)
                    .setActionName("browse_track")
                    .build().call()
            }

            R.id.tv_follow -> {//关注
                setFavNet()
            }

            R.id.tv_marquee -> {//公告
                // The notice and "from" = 1 go in a bundle; tv_marquee is visible only when
                // annoCan is 1, the same case that sets baseAnnouncementInfo.
                var intent = Intent(this, NoticeActivity::class.java)
                var bundle = Bundle();
                bundle.putSerializable("notice", baseAnnouncementInfo)
                bundle.putInt("from", 1)
                intent.putExtras(bundle);
                startActivity(intent)
            }

            // Opens MainActivity1 with "current" set to 1.
            R.id.pat_limit_ll -> {
                val intent = Intent(this, MainActivity1::class.java)
                intent.putExtra("current", 1)
                startActivity(intent)
            }
            R.id.myFootTv -> {
                CC.obtainBuilder("mycomponent")
                    .setContext(this)
                    .setActionName("start_order_detail")
                    .addParam("current", 1)
                    .build().call()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //关注网络请求
    fun setFavNet() {
        // Without a stored login UUID the user is sent to LoginActivity and no request is made.
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        if (loginUUID.isNullOrEmpty()) {//去跳转登录
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            return
        }
        if (isFavo == 0) {
            type = "1"
        } else {
            type = "2"
        }
        // The button and isFavo change only when the callback fires; it posts favNetData to the UI
        // thread because the callback thread is not guaranteed.
        NetSetUtils.setFavo(
            this,
            loginUUID,
            type,
            aucrid.toString(),
            "4",
            object : NetSetUtils.Companion.OnCallBackListener {
                override fun onCallBack() {
                    this@PatDetailActivity.runOnUiThread {
                        //刷新布局
                        favNetData()
                    }
                }

            })
    }

    //关注网络回调
    private fun favNetData() {
        // Flips isFavo, posts a SearchResultEventBean of type 2 carrying the new follow state,
        // then restyles the button and the limited-time fragment's tag to match; e.g. 0 becomes 1
        // and the button reads "已关注".
        if (isFavo == 0) {
            //变化的时候发送消息
            val eventBean = SearchResultEventBean()
            eventBean.type = 2
            eventBean.isFavo = true
            EventBus.getDefault().post(eventBean)
            isFavo = 1
            tv_follow.text = "已关注"
            tv_follow.setBackgroundResource(R.drawable.center_solid_red)
            tv_follow.setTextColor(resources.getColor(R.color.white))
            limitFragment?.setFolowTag("已关注")
        } else {
            val eventBean = SearchResultEventBean()
            eventBean.type = 2
            eventBean.isFavo = false
            EventBus.getDefault().post(eventBean)

            isFavo = 0
            tv_follow.text = "关注"
            tv_follow.setBackgroundResource(R.drawable.grey_stork_25)
            tv_follow.setTextColor(resources.getColor(R.color.order_red))
            limitFragment?.setFolowTag("关注")
        }
    }


    /**
     * Forwards results to UMShareAPI so the share SDK receives results from the share screens it
     * launched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 是否显示
     */
    fun showLimit(status: Int) {
        // The status is stored even when tab 1 is not selected, so onTabSelected can apply it
        // later; it is used directly as a visibility, so a caller passing View.GONE hides the
        // banner.
        limitStatus = status
        if (tab.selectedTabPosition != 1) {
            pat_limit_ll.visibility = View.GONE
        } else {
            pat_limit_ll.visibility = status
        }
    }

    /**
     * 其他拍卖会场次
     */
    fun setlimitCount(count: String) {
        // Shows the count of other auction sessions, e.g. "5" becomes "查看其他拍行拍卖会(5) >>".
        limit_all_tv.setText("查看其他拍行拍卖会($count) >>")
    }


}
