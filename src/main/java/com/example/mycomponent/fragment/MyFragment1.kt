/*
 * Shows the signed-in member's personal center and keeps it current. It loads the profile,
 * balance, frozen margin, order badge counts, favourites, browse count, subscriptions, an ad
 * banner, a reminder marquee and a short list of suggested items. onResume and onUserVisible call
 * initdata, which reads the login uuid from SPUtils and starts one request per section. The
 * presenter answers through the View callbacks (dealUserInfo, dealAssiciatedInfo, messageRemand
 * and others), while the subscription count arrives through a SubscribeViewModel LiveData. The
 * callbacks cache money, moneyPro, info and the reminder lists, and onClick reads these later to
 * gate navigation.
 */
package com.example.mycomponent.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.bean.QuitBean
import com.example.base.bean.SubscribeListBean
import com.example.base.bean.TrustNumberUpdataBean
import com.example.base.dialog.Loading
import com.example.base.utils.AppInfoUtilsBase
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.RegexUtilsBase
import com.example.base.utils.SPUtils
import com.example.base.utils.State
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.AssociateInfoBean
import com.example.mycomponent.bean.ConditionCountBean
import com.example.mycomponent.bean.FavoNumBean
import com.example.mycomponent.bean.HomeBannerBean
import com.example.mycomponent.bean.HomeLikeBean
import com.example.mycomponent.bean.MessageRemandBean
import com.example.mycomponent.bean.PersonalCenterMsgAllBean
import com.example.mycomponent.bean.UseInfoBean
import com.example.mycomponent.constract.MyFragment1Constract
import com.example.mycomponent.presenter.MyFragment1Presenter
import com.example.mycomponent.view.activity.BrowseTrackActivity
import com.example.mycomponent.view.activity.FavorActivity
import com.example.mycomponent.view.activity.MoneyListActivity
import com.example.mycomponent.view.activity.MyWalletActivity
import com.example.mycomponent.view.activity.OrderManagerActivity
import com.example.mycomponent.view.activity.SetNickNameActivity
import com.example.mycomponent.view.activity.SubscribeKeyActivity
import com.example.mycomponent.viewmodel.SubscribeViewModel
import com.google.android.material.appbar.AppBarLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.fragment_my1.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment1 : BaseFragment(), MyFragment1Constract.View, View.OnClickListener {
    private val TAG = "MyFragment1"
    /**
     * Created lazily, so the init block below is what first builds and attaches it.
     */
    val presenter: MyFragment1Presenter by lazy {
        MyFragment1Presenter()
    }
    /**
     * Refreshed from SPUtils at the start of every initdata. An empty value means no login, and
     * several requests return early on it.
     */
    var loginUUID: String = ""
    var memHeadImgUrl: String = ""
    /**
     * Built on the first netBefore call, so mContext must already be set by then.
     */
    val loading: Loading  by lazy {
        Loading(mContext)
    }
    private var isLogin = true


    /**
     * The presenter is attached in the constructor and again in onViewCreated, and detached in onDestroyView.
     */
    init {
        presenter.attachView(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_my1
    }


    override fun onFirstUserVisible() {
        isLogin = false
    }


    override fun onUserVisible() {
        super.onUserVisible()
        isLogin = false
        // Reloads every section whenever the fragment becomes visible to the user again, the same
        // as onResume does.
        initdata()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps quitLogin subscribed even
        // while the view is destroyed and recreated. This is why clearUserInfo checks for a null
        // view.
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Runs on the main thread because it touches views. This fragment also posts QuitBean itself
     * in dealUserInfo, so it receives its own event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun quitLogin(bean: QuitBean) {
        clearUserInfo()
    }
    override fun onResume() {
        super.onResume()
        initdata()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getlike is called only here and not in initdata, so the suggestion list loads once per
        // activity creation rather than on each resume.
        addStatusBar()
        mStatusBarView.setBackgroundColor(resources.getColor(R.color.red_title))
        getlike()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        initListener()
    }


    /**
     * Routes each tile's click to onClick by view id. The verification icon and the service button
     * get their own listeners later, in dealSucessInfo.
     */
    private fun initListener() {
        fragment_my_setting.setOnClickListener(this)
        st_limitorder_all.setOnClickListener(this)
        fragment_my_bv_canpaizhong.setOnClickListener(this)
        fragment_my_bv_yijingde.setOnClickListener(this)
        fragment_my_bv_weijingde.setOnClickListener(this)
        fragment_sl_weizhifu.setOnClickListener(this)
        fragment_sl_yiweituo.setOnClickListener(this)
        fragment_sl_jieyukuan.setOnClickListener(this)
        fragment_sl_wuliu.setOnClickListener(this)
        fragment_my_btv_recharge.setOnClickListener(this)
        fragment_my_btv_tixian.setOnClickListener(this)
        st_manage_money.setOnClickListener(this)
        fragment_my_rl_report.setOnClickListener(this)
        st_order_all.setOnClickListener(this)
        fragment_my_btv_promise_detail.setOnClickListener(this)
        favor_product_ll.setOnClickListener(this)
        fragment_my_tv_nicheng.setOnClickListener(this)
        my_browse_ll.setOnClickListener(this)
        fragment_my_iv_head.setOnClickListener(this)
        ruzhuTv.setOnClickListener(this)
        sendItemTv.setOnClickListener(this)
        faqCenterTv.setOnClickListener(this)
        fragmentMySubscribeLl.setOnClickListener(this)
        myWalletKsl.setOnClickListener(this)
        // Fade the title in while the app bar collapses between 5dp and 27dp
        fragment_my_ab_appbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // verticalOffset is 0 when the bar is fully expanded and becomes negative as it
                // collapses, so negating it gives the collapsed distance in pixels.
                val offide = -verticalOffset
                if (offide <= 5 * mContext.resources.displayMetrics.density + 0.5f) {
                    fragment_my_title.setAlpha(0f)
                } else if (offide >= 27 * mContext.resources.displayMetrics.density + 0.5f) {
                    fragment_my_title.setAlpha(1f)
                } else {
                    // Linear fade between the two thresholds. For example, at density 2 the lower
                    // bound is 10.5px and the divisor is 44.5. An offset of 32px gives (32 - 10.5)
                    // / 44.5 ≈ 0.48 alpha.
                    fragment_my_title.alpha = (offide - (5 * mContext.resources.displayMetrics.density + 0.5f)) / (22 * mContext.resources.displayMetrics.density + 0.5f)
                }

            }
        })
    }




    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView(this)
    }


    /**
     * loginUUID must be read first because every request below builds its parameter map from it.
     * getConditionCount, getAssociatedInfo and getSubscribeListNet send the uuid even when it is
     * empty.
     */
    private fun initdata() {
        loginUUID = SPUtils.getParam(mContext, "login_uuid", "") as String
        // Has to be assigned before getSubscribeListNet and getSubscribeData touch the lateinit
        // field. ViewModelProviders.of(this) hands back the same instance for this fragment on
        // later calls.
        viewModel = ViewModelProviders.of(this)[SubscribeViewModel::class.java]
        getUserInfo()
        getConditionCount()
        getAssociatedInfo()
        getAd()
        getMyfavoNum()
        getMessageRemmand()
        getMemberBrowseRecord()
        getSubscribeListNet()
        getSubscribeData()
    }
    private lateinit var viewModel: SubscribeViewModel
    private fun getSubscribeData() {
        // initdata runs on every resume. Dropping the earlier observers stops them from piling up
        // and each writing subscribeTv again.
        viewModel.subscribeData.removeObservers(this)
        viewModel.subscribeData.observe(this, Observer<SubscribeListBean?> {
            // Any status other than "200" leaves the displayed count unchanged.
            if (it?.status != "200") {
                return@Observer
            }
            // A list of 3 items shows "3". A null or empty list shows "0".
            if (it?.data != null && it?.data?.size!! > 0) {
                subscribeTv.text = it?.data?.size.toString()
            } else {
                subscribeTv.text = "0"
            }

        })
    }
    /**
     * The response is not returned here. It reaches subscribeTv through the subscribeData LiveData
     * that getSubscribeData observes.
     */
    private fun getSubscribeListNet(){
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUID
        map["channel"] = "16"
        viewModel.getSubscribeList(Url.SUBSCRIBE_LIST,map)
    }

    private fun getAssociatedInfo() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUID
        presenter.getAssiciatedInfo(Url.USER_INFO_MEMBERASSONCIATED_INFO, map)
    }


    /**
     * Skipped when not logged in, so the favourite count keeps its previous text.
     */
    private fun getMyfavoNum() {
        if (loginUUID.isEmpty()) {
            return
        }
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUID
        presenter.getMyfavoNum(Url.USER_FAVRO_NUM, map)
    }

    private fun getConditionCount() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUID
        presenter.getConditionCount(Url.USER_INFO_CODITIONCOUNT, map)
    }

    private fun getUserInfo() {
        // Checks the stored uuid directly. initdata has just copied that same value into
        // loginUUID, which the map then uses.
        if (TextUtils.isEmpty(SPUtils.getParam(mContext, "login_uuid", "") as String)) {
            return
        }
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUID
        map["deviceNo"] = AppInfoUtilsBase.getImeiId(mContext)
        map["platformId"] = "2"
        presenter.getUserInfo(Url.MY_INFO, map)
    }

    private fun getlike() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUID
        // Asks for only the first page of four items. dealLikeData renders the result.
        map["pageSize"] = "4"
        map["pageNumber"] = "1"
        presenter.getlike(Url.HOME_LIKE, map)
    }

    private fun getAd() {
        // The fixed slot identifier is concatenated onto Url.AD. The answer comes back through
        // dealAd.
        presenter.getAd(Url.AD + "ADVERT_ANDROID_MYEPAI1000-1")

    }


    private fun getMessageRemmand() {
        if (loginUUID.isEmpty()) {
            return
        }
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUID
        map["channel"] = "16"
        presenter.getMessgeRemand(Url.MESSAGE_REMIND, map)
    }

    /***
     * 浏览记录
     */
    private fun getMemberBrowseRecord() {
        if (loginUUID.isEmpty()) {
            return
        }
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUID
        presenter.getMemberBrowseRecord(Url.MEMBER_BROWSE_RECORD, map)
    }

    /**
     * Assigned only in dealSucessInfo. The wallet branch of onClick checks isInitialized before
     * reading it.
     */
    lateinit var info: UseInfoBean.DataBean
    /**
     * Available balance from the last successful user-info response. clearUserInfo resets it to 0,
     * and it is passed on to the recharge, withdrawal and wallet screens.
     */
    private var money: Double = 0.0
    /**
     * totalFrozenMargin from the associated-info response, forwarded to the wallet screen.
     */
    private var moneyPro: Double = 0.0
    /**
     * Statuses "200" and "203" both render the data. "201" shows a toast. "202" posts QuitBean,
     * which also reaches this fragment's quitLogin, then calls the app component to open login and
     * to clear login state. Any other status changes nothing before the layout request.
     */
    override fun dealUserInfo(info: UseInfoBean) {
        when (info.status) {
            "200" ->
                dealSucessInfo(info.data)
            "201" -> ToastUtils.showLongToast(mContext, "请求数据失败，请稍后再试")
            "202" -> {
                EventBus.getDefault().post(QuitBean())
                CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_login").build().call()
                CC.obtainBuilder("app").setContext(mContext).setActionName("action_method_clearLogin").build().call()
            }
            "203" -> dealSucessInfo(info.data)
        }
        parent.requestLayout()
    }

    /**
     * An uploadedCount of 4 shows " 4" with a leading space, while 0 or less shows "0". Any
     * exception here, for example from missing data, is swallowed and the text keeps its old
     * value.
     */
    override fun dealConditionCount(info: ConditionCountBean) {
        try {
            tv_report_desc.text = if (info.data.uploadedCount > 0) {
                " " + info.data.uploadedCount
            }else {
                "0"
            }

        } catch (e: Exception) {
        }
    }

    override fun myfavoNum(info: FavoNumBean) {
        my_product_tv.text = info.data.favoNum.toString()
    }

    var descList: MutableList<String> = ArrayList()
    var descAllMsgList: MutableList<PersonalCenterMsgAllBean> = ArrayList()

    /**
     * Updates the badges first, then the frozen margin. A negative margin leaves the margin panel
     * showing its previous value.
     */
    override fun dealAssiciatedInfo(info: AssociateInfoBean) {
        if (info.data != null) {
            dealOrdeNumber(info.data)
            moneyPro = info.data.totalFrozenMargin
            if (moneyPro >= 0) {
                ps_center_promise.setInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(moneyPro))
            }
        }
    }

    var dataBeanList: List<MessageRemandBean.DataBean.ConditionsBean> = ArrayList()
    var subsWordsList: List<MessageRemandBean.DataBean.SubsWordsBean> = ArrayList()
    /**
     * Builds two lists in step: descList holds the marquee text, and descAllMsgList holds the same
     * entries tagged "0" for conditions or "1" for subscription keywords.
     */
    override fun messageRemand(info: MessageRemandBean) {
        if (info.data != null) {
            dataBeanList = info.data.conditions
            subsWordsList = info.data.subsWords
            // Returns before the lists are cleared, so when both sources are empty only the row is
            // hidden.
            if ((dataBeanList == null || dataBeanList.size <= 0) && (subsWordsList == null || subsWordsList.size <= 0)) {
                myReportLl.visibility = View.GONE
                return
            }
            myReportLl.visibility = View.VISIBLE
            // Cleared on each response so repeated refreshes don't append duplicate marquee
            // entries.
            descList.clear()
            descAllMsgList.clear()
            // Conditions are added before keywords, so every "0"-tagged position is also a valid
            // index into dataBeanList. handleItemClick depends on this order. For example, 2
            // conditions and 1 keyword give positions 0 and 1 pointing to dataBeanList[0] and [1],
            // and position 2 tagged "1".
            if (dataBeanList != null && dataBeanList.size > 0) {
                for (bean in dataBeanList) {
                    descList.add("品相报告    ${bean.itemName}")
                    val allBean = PersonalCenterMsgAllBean()
                    allBean.message = "品相报告    ${bean.itemName}"
                    allBean.msgType = "0"
                    descAllMsgList.add(allBean)
                }
            }

            if (subsWordsList != null && subsWordsList.size > 0) {
                for (bean in subsWordsList) {
                    descList.add("订阅更新    ${bean.keyword}")
                    val allBean = PersonalCenterMsgAllBean()
                    allBean.message = "订阅更新    ${bean.keyword}"
                    allBean.msgType = "1"
                    descAllMsgList.add(allBean)
                }
            }

            myMarqueeView.startWithList(descList, R.anim.anim_bottom_in, R.anim.anim_top_out)
            myMarqueeView.setOnItemClickListener { position, _ -> handleItemClick(position) }
            // Tapping the row itself acts on whichever entry the marquee is showing at that
            // moment.
            myReportLl.setOnClickListener { view ->
                handleItemClick(myMarqueeView.position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * A "0" entry opens the report for the condition at the same index in dataBeanList. Any other
     * tag opens the subscription keyword screen.
     */
    private fun handleItemClick(position: Int) {
        if (descAllMsgList[position].msgType == "0") {
            CC.obtainBuilder("app").setActionName("my_to_report").setContext(mContext)
                    .addParam("itemId", dataBeanList[position].itemId).build().call()
        } else {
            startActivity(Intent(mContext, SubscribeKeyActivity::class.java))
        }
    }

    /**
     * Reuses UseInfoBean, reading only browseRecordCount. A null data leaves the count unchanged.
     */
    override fun memberBrowseRecord(info: UseInfoBean) {
        if (info.data != null) {
            val browseRecordCount = info.data.browseRecordCount
            my_browse_tv.text = browseRecordCount.toString()
        }
    }

    /**
     * Clears stored login info through the app component and zeroes both amounts before the view
     * check. This way onClick sees a zero balance even if the event arrives while no view exists.
     */
    private fun clearUserInfo() {
        CC.obtainBuilder("app").setActionName("clean_login_info").setContext(mContext).build().call()
        money = 0.0
        moneyPro = 0.0
        // The synthetic view accessors below need a live view, so the reset stops here when there
        // isn't one.
        if (view == null) {
            return
        }
        fragment_my_iv_head.setImageResource(R.mipmap.my_head)
        fragment_my_tv_nicheng.text = "未设置"
        fragment_my_title.text = ""
        ps_center.setInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(0.0))
        fragment_my_iv_renzheng.isEnabled = true
        fragment_my_iv_renzheng.setImageResource(R.mipmap.my_regist_no)
        // A count of 0 hides each badge. This covers all seven badges, including weijingde, which
        // dealOrdeNumber does not set.
        setBageView(tv_my_bv_weizhifu, 0)
        setBageView(tv_my_bv_jieyukuan, 0)
        setBageView(tv_my_bv_yiweituo, 0)
        setBageView(tv_my_bv_wuliu, 0)
        setBageView(tv_my_bv_canpaizhong, 0)
        setBageView(tv_my_bv_yijingde, 0)
        setBageView(tv_my_bv_weijingde, 0)
        tv_report_desc.text = "品相报告"
    }

    /**
     * Caches data for onClick. The head image URL is stored and loaded only when non-empty, so an
     * empty URL keeps the previous image.
     */
    private fun dealSucessInfo(data: UseInfoBean.DataBean) {
        info = data
        memHeadImgUrl = data.memHeadImgUrl
        if (!TextUtils.isEmpty(data.memHeadImgUrl)) {
            SPUtils.setParam(mContext, State.HEAD_NAME, data.memHeadImgUrl)
            GlideUtils.loadCircle(mContext, data.memHeadImgUrl, fragment_my_iv_head)
        }
        setNiCheng(data)
        money = data.userBalance
        ps_center.setInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(money))
        center_rating.setCountSelected(data.memStarLevel)
        fragment_my_tv_haopai.text = "竞拍号牌： NO." + data.baseMemberInfo.bidderNo
        my_classify_tv.text = data.cateFavoCount.toString()
        // A checkSimpay of 1 disables the icon and stores real_name true. A value of 2 enables it,
        // stores false and makes a tap start authentication. Any other value leaves the icon and
        // the stored flag unchanged. The recharge and withdrawal checks in onClick read real_name.
        if (data.checkSimpay == 1) {
            fragment_my_iv_renzheng.isEnabled = false
            fragment_my_iv_renzheng.setImageResource(R.mipmap.my_regist_yes)
            SPUtils.setParam(mContext, "real_name", true)
        } else if (data.checkSimpay == 2) {
            fragment_my_iv_renzheng.isEnabled = true
            fragment_my_iv_renzheng.setImageResource(R.mipmap.my_regist_no)
            SPUtils.setParam(mContext, "real_name", false)
            fragment_my_iv_renzheng.setOnClickListener {
                CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_authen").build().call()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Set on every successful response, each time replacing the previous listener.
        fragment_my_server.setOnClickListener {
            CC.obtainBuilder("app").setActionName("action_show_custom_custom_dialog").setContext(mContext).addParam("type", 10).build().call()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Posts TrustNumberUpdataBean before updating the six badges. Any count of 0 or less hides its
     * badge.
     */
    private fun dealOrdeNumber(data: AssociateInfoBean.DataBean) {
        EventBus.getDefault().post(TrustNumberUpdataBean())
        setBageView(tv_my_bv_weizhifu, data.toBePaidNum)
        setBageView(tv_my_bv_jieyukuan, data.balanceNum)
        setBageView(tv_my_bv_yiweituo, data.commissionedNum)
        setBageView(tv_my_bv_wuliu, data.logisticsNum)
        setBageView(tv_my_bv_canpaizhong, data.bidingNum)
        setBageView(tv_my_bv_yijingde, data.bidedNum)
    }

    /**
     * Picks the display name in priority order: a stored non-empty weChatName, then the member
     * nickname, then the mobile number formatted by RegexUtilsBase.settingphone. If all three are
     * empty, both texts keep their previous value.
     */
    private fun setNiCheng(data: UseInfoBean.DataBean) {
        val s = SPUtils.getParam(mContext, "weChatName", "") as String
        val memberNickname = data.baseMemberInfo.memberNickname
        val memberMobile = data.baseMemberInfo.memberMobile
        if (s != "") {
            fragment_my_tv_nicheng.text = s
            fragment_my_title.text = s
        } else {
            if (TextUtils.isEmpty(memberNickname)) {
                if (!TextUtils.isEmpty(memberMobile)) {
                    fragment_my_tv_nicheng.text = RegexUtilsBase.settingphone(memberMobile)
                    fragment_my_title.text = RegexUtilsBase.settingphone(memberMobile)
                }
            } else {
                fragment_my_tv_nicheng.text = memberNickname
                fragment_my_title.text = memberNickname
            }
        }
    }


    /**
     * A null list leaves the current items in place. Otherwise all old rows are removed and one
     * row is inflated per item, and tapping a row opens product detail with that item's itemId.
     */
    override fun dealLikeData(list: List<HomeLikeBean.DataBean>?) {
        if (list == null) {
            return
        }
        fragment_my_ll_like_content.removeAllViews()
        for (bean in list) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.include_fragment_my_like, null)
            val ivPic = view.findViewById<ImageView>(R.id.item_my_iv_like_iv)
            val tvLot = view.findViewById<TextView>(R.id.like_lot)
            val tvName = view.findViewById<TextView>(R.id.like_name)
            val tvPrice = view.findViewById<TextView>(R.id.like_price)
            val tvPriceFlag = view.findViewById<TextView>(R.id.like_price_flag)
            val tvPriceNumber = view.findViewById<TextView>(R.id.like_price_number)
            GlideUtils.loadImage(mContext, bean.itemPic, ivPic)
            tvLot.text = "Lot " + bean.lotName
            tvName.text = bean.itemName
            tvPrice.text = bean.estimateDesc
            tvPriceFlag.text = bean.currency
            tvPriceNumber.text = bean.priceEsc
            view.setOnClickListener {
                CC.obtainBuilder("app").setActionName("action_start_productDetail").addParam("itemId", bean.itemId).build().call()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            fragment_my_ll_like_content.addView(view)
        }
    }

    /**
     * A null or empty list hides the banner. Otherwise only the first entry is shown.
     */
    override fun dealAd(list: List<HomeBannerBean.DataBean>?) {
        if (list == null) {
            fragment_my_iv_ad.visibility = View.GONE
            return
        }

        if (list.size > 0) {
            fragment_my_iv_ad.visibility = View.VISIBLE
            val bean = list.get(0)
            // Keeps a 750:200 ratio with the screen width, using integer arithmetic. For example,
            // 1080px wide gives 1080 * 200 / 750 = 288px high.
            fragment_my_iv_ad.layoutParams.height = mContext.resources.displayMetrics.widthPixels * 200 / 750
            GlideUtils.loadImage(mContext, bean.picSrcurl, fragment_my_iv_ad)
            fragment_my_iv_ad.setOnClickListener {
                CC.obtainBuilder("app").setActionName("action_ad_to").setContext(mContext).addParam("url", bean.pageHref).build().call()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else if (list.size == 0) {
            fragment_my_iv_ad.visibility = View.GONE
        }
    }


    /**
     * Hides the badge when the count is 0 or less without clearing its text. Calling it with no
     * count hides it.
     */
    fun setBageView(view: TextView, count: Int = 0) {
        if (count > 0) {
            view.text = count.toString()
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }


    /**
     * Dispatches by view id. Branches that return early call trackViewOnClick themselves, and
     * every other path reaches the call at the end, so each click is tracked once.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fragment_my_setting -> {//设置
                CC.obtainBuilder("app").setActionName("action_start_setting").build().call()
            }
            R.id.st_limitorder_all ->//我的竞拍
                CC.obtainBuilder("app").setActionName("action_start_limitorder").build().call()
            R.id.fragment_my_bv_yijingde -> {//已竞得
                CC.obtainBuilder("app").setActionName("action_limitorder_yijingde").build().call()
            }
            R.id.fragment_my_bv_canpaizhong -> {//参拍中
                CC.obtainBuilder("app").setActionName("action_limitorder_canpaizhong").build().call()
            }
            R.id.fragment_my_bv_weijingde -> {//未竞得
                CC.obtainBuilder("app").setActionName("action_limitorder_weijingde").build().call()
            }
            R.id.st_order_all ->//全部订单
                startActivity(Intent(mContext, OrderManagerActivity::class.java))
            R.id.fragment_sl_weizhifu -> {//待支付
                val intent = Intent(mContext, OrderManagerActivity::class.java)
                intent.putExtra("current", 1)
                startActivity(intent)
            }
            R.id.fragment_sl_yiweituo -> {//待委托
                val intent = Intent(mContext, OrderManagerActivity::class.java)
                intent.putExtra("current", 3)
                startActivity(intent)
            }
            R.id.fragment_sl_jieyukuan -> {//待结余款
                val intent = Intent(mContext, OrderManagerActivity::class.java)
                intent.putExtra("current", 2)
                startActivity(intent)
            }
            R.id.fragment_sl_wuliu -> {//我的物流
                val intent = Intent(mContext, OrderManagerActivity::class.java)
                intent.putExtra("current", 5)
                startActivity(intent)
            }
            // Checks three conditions in order: logged in, phone bound, real name verified. The
            // first one that fails sends the user to its screen and stops. Only when all pass is
            // recharge opened, with the cached balance as a string.
            R.id.fragment_my_btv_recharge -> {//充值
                val loginUUID = SPUtils.getParam(mContext, "login_uuid", "") as String
                val realName = SPUtils.getParam(mContext, "real_name", false) as Boolean
                val hasPhone = SPUtils.getParam(mContext, "login_has_phone", false) as Boolean
                if (TextUtils.isEmpty(loginUUID)) {
                    CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_login").build().call()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (!hasPhone) {
                    CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_bind_phone").build().call()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (!realName) {
                    CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_authen").build().call()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_recharge").addParam("money", money.toString()).build().call()
            }
            R.id.fragment_my_btv_tixian -> {//提现
                val loginUUID = SPUtils.getParam(mContext, "login_uuid", "") as String
                if (TextUtils.isEmpty(loginUUID)) {
                    CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_login").build().call()
                    ToastUtils.showShortToast(mContext, "请重新登录")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // A balance of exactly 0.0, including the value after clearUserInfo, stops the
                // withdrawal with a toast.
                if (money == 0.0) {
                    ToastUtils.showShortToast(mContext, "无可提现金额")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                var realName = SPUtils.getParam(mContext, "real_name", false) as Boolean
                if (!realName) {
                    ToastUtils.showShortToast(mContext, "请先实名认证")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Reads member mobile and name from info, which dealSucessInfo fills in.
                CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_with_draw").addParam("balance", money.toString()).addParam("memberMobile", info.baseMemberInfo.memberMobile).addParam("memberName", info.baseMemberInfo.memberName).build().call()
            }
            R.id.st_manage_money -> startActivity(Intent(mContext, MoneyListActivity::class.java))
            R.id.fragment_my_rl_report -> //品相报告
                CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_report_list").build().call()
            R.id.fragment_my_btv_promise_detail -> //验证登录
            {
                val loginUUID = SPUtils.getParam(mContext, "login_uuid", "") as String
                if (TextUtils.isEmpty(loginUUID)) {
                    CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_login").build().call()
                    ToastUtils.showShortToast(mContext, "请重新登录")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                CC.obtainBuilder("app").setContext(mContext).setActionName("action_start_deposite_detail").build().call()
            }
            R.id.favor_product_ll -> {//收藏商品
                val intent: Intent = Intent(mContext, FavorActivity::class.java)
                intent.putExtra("current_favor", 0)
                startActivity(intent)
            }
            R.id.my_browse_ll ->
                startActivity(Intent(mContext, BrowseTrackActivity::class.java))
            R.id.fragment_my_tv_nicheng -> {//微信名或手机号
                val intent = Intent(mContext, SetNickNameActivity::class.java)
                // Passes whatever name is currently displayed, which may be the formatted mobile
                // number from setNiCheng.
                if (!TextUtils.isEmpty(fragment_my_tv_nicheng.text)) {
                    intent.putExtra("NICKNAME", fragment_my_tv_nicheng.text)
                }
                startActivity(intent)
            }
            R.id.fragment_my_iv_head -> {//头像
                CC.obtainBuilder("app").setActionName("check_my_head_img").setContext(mContext).addParam("memHeadImgUrl", memHeadImgUrl).build().call()
            }
            R.id.ruzhuTv -> {//入驻
                CC.obtainBuilder("app").setActionName("action_start_enter").build().call()
            }
            R.id.sendItemTv -> {//寄品
                CC.obtainBuilder("app").setActionName("action_send_item").build().call()
            }
            R.id.faqCenterTv -> {//常见问题
                CC.obtainBuilder("app").setActionName("action_faq_center").build().call()
            }
            R.id.fragmentMySubscribeLl ->//订阅
                startActivity(Intent(mContext, SubscribeKeyActivity::class.java))
            R.id.myWalletKsl -> {//我的钱包
                // The wallet opens only after a successful user-info response has set info. Before
                // that, the tap is tracked and ignored.
                if (!this::info.isInitialized || info == null || info.baseMemberInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val intent = Intent(mContext, MyWalletActivity::class.java)
                intent.putExtra("canuse_money", money)
                intent.putExtra("totalFrozenMargin", moneyPro)
                intent.putExtra("memberMobile", info.baseMemberInfo.memberMobile)
                intent.putExtra("memberName", info.baseMemberInfo.memberName)
                startActivity(intent)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * The type argument is not used. setBottomLayout is called only when the dialog is not already
     * showing, so overlapping requests don't repeat it.
     */
    override fun netBefore(type: Int) {
        if (!loading.isShowing) {
            loading.setBottomLayout()
        }
    }


    /**
     * Dismisses the dialog if it is showing. A message is toasted only when it is non-empty and
     * under 100 characters, so a 150-character message is dropped silently.
     */
    override fun netAfter(type: Int, msg: String) {
        if (loading.isShowing) {
            loading.dismiss()
        }
        if (!TextUtils.isEmpty(msg) && msg.length < 100) {
            ToastUtils.showLongToast(mContext, msg)

        }
    }


}
