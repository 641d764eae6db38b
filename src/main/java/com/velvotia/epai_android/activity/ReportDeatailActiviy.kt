/*
 * Shows a condition report for one item. onCreate reads itemId and sessionId from the launching
 * intent and posts them, with the stored login id, to the report-detail endpoint. dealData then
 * parses the JSON reply into a ReportDetailBean, which feeds the list adapter and the bottom bar.
 * The bottom bar's share, phone and remind actions all go through onClick. The remind button's own
 * label is the shared state: dealNotice reads it to choose set or cancel, the reply rewrites it,
 * and an EventBus event carries the new state to subscribers, including changeRemindState here.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.ReportDetailAdapter
import com.velvotia.epai_android.bean.EventSessionRemindBean
import com.velvotia.epai_android.bean.RemindStatusBean
import com.velvotia.epai_android.bean.ReportDetailBean
import com.velvotia.epai_android.dialog.DialogPhone
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.dialog.MyDialog
import com.velvotia.epai_android.dialog.OnOkListener
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.activity_report_deatail_activiy1.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReportDeatailActiviy : AppCompatActivity(), View.OnClickListener {

    /**
     * Both default to 0 when the intent lacks the extra; sessionId is also the object id sent when
     * setting a reminder and part of the share link.
     */
    var itemId: Int = 0
    var sessionId: Int = 0
    /**
     * Assigned only in dealData, and the bottom-bar listeners are attached only after it is
     * assigned with status 200, so dealShare never reads it uninitialised.
     */
    lateinit var parseObject: ReportDetailBean
    /**
     * Taken from the remind button's label in dealNotice and read again in the asynchronous reply,
     * so the reply applies the action that was sent.
     */
    var setRemind: Boolean = true

    /**
     * Read from shared preferences on first access; an empty string when no login id is stored.
     */
    val loginUUid: String by lazy { SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String }
    val share: ShareUtils by lazy {
        ShareUtils(this, ShareInterface())
    }
    val screen: Int by lazy {
        DensityUtil.getScreenHeight(this)
    }
    var scroll = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_deatail_activiy1)
        // Paired with unregister in onDestroy; without this registration changeRemindState
        // receives no events.
        EventBus.getDefault().register(this)
        itemId = intent.getIntExtra("itemId", 0)
        sessionId = intent.getIntExtra("sessionId", 0)
        val loginUUID = (SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "")) as String
        initListener()
        val map = HashMap<String, String>()
        map["itemId"] = itemId.toString()
        map["loginUUID"] = loginUUID
        map["sessionId"] = sessionId.toString()
        map["displayChannel"] = "2"
        // onSuccess hands the raw reply to dealData on the UI thread; onError only logs, so the
        // list stays empty.
        OkHttpUtilsLocal.data(this, Url.REPORT_DETAIL, map, object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {
                Logger.e("error", e.message)
            }

            override fun onSuccess(info: String) {
                runOnUiThread { dealData(info) }
            }

        })
    }

    private fun initListener() {
        // Only the go-top icon is wired here; the bottom-bar buttons get listeners in
        // dealBottomData once data has loaded.
        iv_go_top.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun dealData(info: String) {
        Logger.e("ReportDetailActivity", "info == $info")
        parseObject = JSON.parseObject<ReportDetailBean>(info, ReportDetailBean::class.java)
        // status is compared as a string; any value other than "200" shows the server message
        // instead of building the list.
        if ("200".equals(parseObject.status)) {
            recycleView.layoutManager = LinearLayoutManager(this)
            recycleView.adapter = ReportDetailAdapter(this, parseObject)
            dealBottomData(parseObject);
        } else {
            ToastUtils.showShortToast(this, "" + parseObject.message)
        }
    }

    private fun dealBottomData(parseObject: ReportDetailBean) {
        tv_trust_end_time.text =
            DateUtils.getFormatDateAll(parseObject.data.catalogue.expiryDate) + " 截至委托"
        // isRemindStatus 0 greys out and disables the remind button, and any other value makes it
        // red and clickable. Separately, isRemind 1 labels it "已设置", and anything else labels it
        // "提醒我".
        if (parseObject.data.isRemindStatus == 0) {
            tv_bottom_notcie.setBackgroundColor(resources.getColor(R.color.black_99))
            tv_bottom_notcie.isEnabled = false
        } else {
            tv_bottom_notcie.setBackgroundColor(resources.getColor(R.color.red_title))
            tv_bottom_notcie.isEnabled = true
        }
        tv_bottom_notcie.text = if (parseObject.data.isRemind == 1) "已设置" else "提醒我"
            tv_bottom_share.setOnClickListener(this)
            tv_bottom_phone.setOnClickListener(this)
            tv_bottom_notcie.setOnClickListener(this)

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_bottom_share -> {
                dealShare()
            }
            R.id.tv_bottom_phone -> {
                val dialogPhone = DialogPhone(this)
                dialogPhone.showDialog(object : OnOkListener {
                    override fun onOk() {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:4000000000")
                        )
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        dialogPhone.dismiss()
                    }
                }, true)
            }
            R.id.tv_bottom_notcie -> {
                dealNotice()
            }
            R.id.iv_go_top -> {
                recycleView.smoothScrollToPosition(0)
            }
        }
        // Runs for every click after its action, reporting the tapped view to the analytics
        // tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private fun dealNotice() {
        // The label decides the direction: "提醒我" means no reminder is set, so the request sets
        // one; any other label, such as "已设置", cancels it.
        if ("提醒我" == tv_bottom_notcie.text.toString().trim()) {
            setRemind = true
        } else {
            setRemind = false
        }
        //项目提醒设置
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid//用户唯一标识
        map.put("remindObjId", sessionId.toString())
        map.put("smsRemind", "1")
        // Setting sends type 1 with remindTime 0, while cancelling sends type 2 with no
        // remindTime; smsRemind is 1 in both cases.
        if (setRemind) {
            map.put("type", "1")// 1 为设置，2为取消
            map.put("remindTime", "0")
        } else {
            map.put("type", "2")// 1 为设置，2为取消
        }
        OkHttpUtilsLocal.data(this, Url.SETREMIND, map, object : CallBackLocal {
            override fun onError(request: Request, e: Exception) {
                Logger.e("error", e.message)
                runOnUiThread { ToastUtils.showShortToast(this@ReportDeatailActiviy, "请求失败") }
            }

            override fun onSuccess(info: String) {
                val remindStatusBean = JSON.parseObject(info, RemindStatusBean::class.java)
                if ("200" == remindStatusBean.status) {
                    // On status 200 the label flips, and an EventSessionRemindBean with the new
                    // state is posted, which also reaches this activity's own changeRemindState.
                    // Any other status only shows a failure toast.
                    if (setRemind) {
                        var noticeDila = MyDialog(this@ReportDeatailActiviy, R.layout.notice_session, intArrayOf(R.id.ok))
                        noticeDila.setBottomLayout();
                        tv_bottom_notcie.text = "已设置"
                        var bean = EventSessionRemindBean()
                        bean.setRemindState(true)
                        EventBus.getDefault().post(bean)
                    } else {
                        tv_bottom_notcie.text = "提醒我"
                        ToastUtils.showShortToast(this@ReportDeatailActiviy, "取消提醒成功")
                        var bean = EventSessionRemindBean()
                        bean.setRemindState(false)
                        EventBus.getDefault().post(bean)
                    }
                } else {
                    ToastUtils.showShortToast(this@ReportDeatailActiviy, "请求失败")
                }
            }
        })
    }

    private fun dealShare() {
        val shareDialog = DialogShare(this)
        shareDialog.showDialog(object : DialogShare.OnShareClickListener {
            override fun onShareClick(position: Int) {
                // The link is BASE_URL3 plus the report path and query; for example, itemId 12 and
                // sessionId 5 give reportDetail?itemId=12&sessionId=5. The first itemPic entry is
                // the thumbnail, or an empty string when the list is null or empty. position is
                // the option chosen in the share dialog.
                share.setParam(
                    parseObject.data.catalogue.itemName + " 品相报告-示例商城",
                    parseObject.data.catalogue.itemName + " 品相报告-全方位解析拍品，带您了解拍品的每一个细节。",
                    Url.BASE_URL3 + "reportDetail?itemId=" + parseObject.data.catalogue.itemId + "&sessionId=" + sessionId,
                    if (parseObject.data.catalogue.itemPic != null && parseObject.data.catalogue.itemPic.size > 0) parseObject.data.catalogue.itemPic[0] as String else "",
                    position
                )
            }

        })
    }

    /**
     * Runs on the main thread for every posted EventSessionRemindBean, whether it comes from this
     * screen or another, keeping the label in step with the reminder state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeRemindState(bean: EventSessionRemindBean) {
        if (bean.isRemindState()) {
            tv_bottom_notcie.text = "已设置"
        } else {
            tv_bottom_notcie.text = "提醒我"
        }
    }
}
