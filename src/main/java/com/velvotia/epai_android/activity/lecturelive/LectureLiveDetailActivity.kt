/*
 * Shows a live-session detail screen. It reads a live id and entry source from the launching
 * intent, fetches the session details over HTTP, and puts one of three fragments into the
 * fragment_content container, picked by live status and video orientation. onCreate must load the
 * stored login id before initView, because getData sends it with the request. The parsed response
 * and status label are kept in fields, and onStop later uses them to send an analytics event. The
 * back key leaves full-screen video first, and onBackPressed removes the tagged fragment before
 * the default back handling runs.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.BaseActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.bean.LectureLiveBeen
import com.velvotia.epai_android.utils.AppInfoUtils
import com.example.base.BaseApplication
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.KeyBoardUtil
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference
import java.util.HashMap

/**
 *直播分会场页面
 */

class LectureLiveDetailActivity : BaseActivity() {

    /**
     * 直播id
     */
    var liveId = 0
    /**
     * 当前用户登陆标识
     */
    var loginUUID = ""

    /*直播状态 未开始 直播中 已结束*/
    var liveStatusString: String = ""
    /*直播分类：有realName即为KOL直播，否则为拍行直播*/
    var liveType: String = ""
    /*KOL名称*/
    var kolName: String = ""
    /*点击入口带过来的来源*/
    var commodityDetailSouce: String = ""

    /**
     * The fragment now on screen. getData sets it to null before each request, so while a request
     * is in flight onKeyDown finds no video view to check.
     */
    var detailFragment: BaseLectureFragment? = null
    /*直播详情实体类*/
    var lectureLiveBeen: LectureLiveBeen? = null
    /**
     * Set only in onSuccess once a fragment exists and read only right after that, so it is never
     * read while still unassigned.
     */
    lateinit var fragmentCRef: WeakReference<BaseLectureFragment>

    companion object {
        // The extra keys here must match the ones initView and onNewIntent read.
        fun start(context: Context, liveId: Int,commodityDetailSouce:String) {
            val intent = Intent(context, LectureLiveDetailActivity::class.java)
            intent.putExtra("liveId", liveId)
            intent.putExtra("commodityDetailSouce", commodityDetailSouce)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lecture_live_layout)
        // Loaded before initView because getData sends loginUUID as a parameter only when it is
        // non-empty.
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        initView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This is null when the intent is null and 0 when the extra is missing. Neither value
        // triggers a refetch.
        val newLiveId = intent?.getIntExtra("liveId", 0)
        if (intent?.getStringExtra("commodityDetailSouce") == null) {
            commodityDetailSouce = ""
        } else {
            commodityDetailSouce = intent.getStringExtra("commodityDetailSouce").toString()
        }

        // The source is updated even when nothing is refetched. For example, if the screen shows
        // id 12, a new intent with 12 or with 0 keeps the screen, but one with 15 reloads it.
        if (newLiveId != liveId && newLiveId != 0) {
            liveId = newLiveId!!
            getData()
        }
    }


    /**
     * 接收上个页面传递的liveid
     */
    fun initView() {
        // A missing extra gives 0, which getData still sends as "0".
        liveId = intent.getIntExtra("liveId", 0)
        if (intent.getStringExtra("commodityDetailSouce") == null) {
            commodityDetailSouce = ""
        } else {
            commodityDetailSouce = intent.getStringExtra("commodityDetailSouce").toString()
        }

        getData()
    }

    /**
     * 获取直播分会场详情数据
     */
    fun getData() {
        /*埋点计时开始*/
        SensorsDataAPI.sharedInstance().trackTimerStart(SCEventRouteUtils.previewLiveDetail)

        // 切换为新的Fragment前，先把之前的移除
        if (detailFragment != null){
            // The old fragment is removed before the request, so the container stays empty until a
            // response arrives.
            supportFragmentManager.beginTransaction().remove(detailFragment as Fragment).commit()
            detailFragment = null
        }
        val params: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(loginUUID)) {
            params["loginUUID"] = loginUUID
        }
        params["liveId"] = liveId.toString()
        params["deviceId"] = AppInfoUtils.getImeiId(this)
        // onError does nothing, so after a failed request the screen is left without a fragment.
        OkHttpUtilsLocal.data(this, Url.GET_LIVE_LIVEDETAIL, params, OkHttpUtilsLocal.GET, true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                // The callback can arrive after the activity has closed, and fragment transactions
                // on a finishing activity are skipped.
                if (!isDestroyed && !isFinishing) {
                    lectureLiveBeen = JSON.parseObject(info, LectureLiveBeen::class.java)
                    // If status is not "200", or liveStatus is not 0, 1 or 2, detailFragment stays
                    // null and nothing is shown. liveStatusString then keeps its earlier value for
                    // the analytics event.
                    if (lectureLiveBeen!!.status == "200") {
                        // Live and ended sessions share the same two fragment classes. For
                        // example, status 1 with videoDisplayType 1 gives the portrait fragment,
                        // and status 2 with videoDisplayType 0 gives the landscape one.
                        when (lectureLiveBeen!!.data.liveStatus) {
                            0 -> {
                                liveStatusString = "未开始"
                                detailFragment = LectureDetailFragment.newInstance(liveId, lectureLiveBeen!!.data)
                            }
                            1 -> {
                                liveStatusString = "直播中"
                                // videoDisplayType竖屏/横屏显示 1竖屏 其他横屏
                                detailFragment = if (lectureLiveBeen!!.data.videoDisplayType == 1) {
                                    LecturePortraitDetailFragment.newInstance(liveId, lectureLiveBeen!!.data)
                                } else {
                                    LectureLandscapeDetailFragment.newInstance(liveId, lectureLiveBeen!!.data)
                                }

                            }
                            2 -> {
                                liveStatusString = "已结束"
                                // videoDisplayType竖屏/横屏显示 1竖屏 其他横屏
                                detailFragment = if (lectureLiveBeen!!.data.videoDisplayType == 1) {
                                    LecturePortraitDetailFragment.newInstance(liveId, lectureLiveBeen!!.data)
                                } else {
                                    LectureLandscapeDetailFragment.newInstance(liveId, lectureLiveBeen!!.data)
                                }
                            }
                        }
                    }
                    detailFragment?.let {
                        fragmentCRef = WeakReference(it)
                        fragmentCRef.get()?.let {
                            // commitAllowingStateLoss lets the replace go through even if the
                            // response arrives after the activity state was saved.
                            supportFragmentManager.beginTransaction()
                                    .replace(R.id.fragment_content, it as Fragment, "LectureLiveDetailActivity")
                                    .commitAllowingStateLoss()
                        }
                    }
                }
            }

            override fun onError(request: Request, e: Exception) {}
        })
    }

    override fun onBackPressed() {
        // The tag matches the one used in getData's replace, so this finds the fragment that the
        // request created.
        supportFragmentManager.findFragmentByTag("LectureLiveDetailActivity")?.let {
            supportFragmentManager.beginTransaction().apply{
                remove(it)
                commit()
            }
        }
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, so the event is sent again each time the user leaves the
        // screen. It is skipped when no response has been parsed yet.
        lectureLiveBeen?.let {
            if (it.data != null) {
                setSCEventData(it)
            }
        }
    }

    /**
     * 埋点数据
     */
    private fun setSCEventData(bean: LectureLiveBeen) {
        //入口是否显示,0是不显示,其他是显示
        val entranceFlag = if (bean.data.entranceDisplay == 0) {
            "隐藏"
        } else {
            "显示"
        }
        // This reads the field rather than bean. Both refer to the same object when called from
        // onStop.
        if (lectureLiveBeen!!.data.realName.isNullOrEmpty()) {
            liveType = "拍行直播"
            kolName = ""
        } else {
            liveType = "KOL直播"
            kolName = lectureLiveBeen!!.data.realName
        }
        val map = HashMap<String, Any?>()//自定义参数
        map["liveId"] = liveId.toString()
        map["liveName"] = bean.data.liveName
        map["liveStartTime"] = bean.data.liveStartDate
        map["liveStatus"] = liveStatusString
        map["entranceDisplay"] = entranceFlag
        map["entranceName"] = bean.data.entranceName
        // auctionName is added only when both the catalogue and its name are present, so a missing
        // catalogue does not throw here.
        if (bean.data.catalogue != null && bean.data.catalogue.auctionName != null) {
            map["auctionName"] = bean.data.catalogue.auctionName
        }
        map["aucrId"] = bean.data.aucrId
        map["aucrAbbre"] = bean.data.aucrAbbre
        map["liveType"] = liveType
        if (kolName.isNotEmpty()) {
            map["kolName"] = kolName
        }
        // An empty source leaves the application-wide value unchanged instead of clearing it.
        if (commodityDetailSouce.isNotEmpty()) {
            BaseApplication.newCommodityDetailSouce = commodityDetailSouce
        }

        //用户浏览直播详情页接口:previewLiveDetail
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.previewLiveDetail, map, true)
    }

    /**
     * 处理返回键的响应
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the video is full screen, back forces portrait, leaves full screen and consumes
        // the key, so the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            detailFragment?.mVideoView?.let {
                if (it.isFullScreen) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    detailFragment?.mVideoView?.stopFullScreen()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // This is checked only on finger release. The focused view and the event are passed to
        // KeyBoardUtil to decide whether to hide the keyboard.
        if (ev?.action == MotionEvent.ACTION_UP) {
            val view: View? = currentFocus
            if (KeyBoardUtil.isHideKeyboard(view, ev)) {
                KeyBoardUtil.hideKeyBoard(this, view)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // The reference is dropped before the base teardown runs.
        detailFragment = null
        super.onDestroy()
    }
}
