/*
 * A right-side menu for the live auction screen that holds a like button with floating pictures, a
 * share entry and a clear-screen toggle. initData supplies the session fields, the LiveModel and
 * the Activity context that liking and sharing use later. Each like raises the shown count at once
 * and adds to a pending total. The first like starts a three-second timer, and when it ends the
 * whole total is sent in one addLiveLikes call. The clear toggle keeps its state in the button's
 * tag and reports it through RightMenuCallBackListener. onDestroy releases the animation and
 * cancels the timer.
 */
package com.velvotia.epai_android.view.live_video

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LiveConformOneBean
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.velvotia.epai_android.view.widgets.FloatLikeView
import com.velvotia.epai_android.vm.LiveModel
import com.example.base.Url
import com.example.base.utils.DateUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class LiveAuctionRightMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var listener: RightMenuCallBackListener? = null
    private var sessionName:String = ""
    private var aucrAbbar:String = ""
    private var sessionId: String = ""
    private var aucrId: String = ""
    /**
     * Formatted through DateUtils into the extra share text when shareType is 1.
     */
    private var sessionStartTime:Long = 0
    private var sessionPic: String = ""
    private var mLiveModel:LiveModel?=null
    /**
     * Likes tapped since the last report; it goes back to 0 after each report.
     */
    private var likeNum = 0
    /**
     * True while a timer is pending, so more taps add to likeNum without starting a second timer.
     */
    private var countDownIng = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * The context passed to initData, used to build the share dialog; it is null until initData
     * runs.
     */
    private var contextActivity:Context?=null
    init {
        View.inflate(context, R.layout.live_auction_right_menu_view, this)
        initView()
    }

    fun initData(conform: LiveConformOneBean,liveModel: LiveModel,context: Context) {
        sessionId=conform.sessionId.toString()
        sessionPic=conform.sessionPic
        sessionName=conform.sessionName
        aucrAbbar=conform.aucrName
        aucrId=conform.aucrId.toString()
        sessionStartTime=conform.sessionStartTime
        mLiveModel=liveModel
        contextActivity=context

        // Puts the server's total in the label; later taps count up from it.
        setLikeNum(conform.liksCnt)
    }

    private fun initView() {
        findViewById<FloatLikeView>(R.id.like_btn_01).setLikeDrawables(R.mipmap.pop_ruyi_img,R.mipmap.pop_qianbi_img,
            R.mipmap.pop_shouchuan_img,R.mipmap.pop_shanzi_img,R.mipmap.pop_feicui_img,R.mipmap.pop_ciqi_img,R.mipmap.pop_shouzhuo_img)
        // The tag "open" means the screen is not cleared.
        findViewById<TextView>(R.id.clear_tv).tag = "open"
        findViewById<TextView>(R.id.like_tv).setOnClickListener {
            findViewById<FloatLikeView>(R.id.like_btn_01).clickLikeView()
            likeNum++
            var count = findViewById<TextView>(R.id.like_tv).text.toString().toInt() + 1
            findViewById<TextView>(R.id.like_tv).text = count.toString()
            if (!countDownIng){
                countDownTime()
            }
        }

        findViewById<TextView>(R.id.share_tv).setOnClickListener {
            showShareDialog()
        }

        findViewById<TextView>(R.id.clear_tv).setOnClickListener {
            // Each tap flips the tag, so taps alternate between the two branches, starting with
            // the "open" one.
            if (findViewById<TextView>(R.id.clear_tv).tag == "open") {
                findViewById<TextView>(R.id.clear_tv).tag = "close"
                findViewById<TextView>(R.id.clear_tv).text = "取消清屏"
                listener?.cleanScreenClick(false)
            } else {
                findViewById<TextView>(R.id.clear_tv).tag = "open"
                findViewById<TextView>(R.id.clear_tv).text = "清屏"
                listener?.cleanScreenClick(true)
            }
        }

    }

    fun setListener(listener: RightMenuCallBackListener) {
        this.listener = listener
    }


    // Likes are collected for three seconds and then reported in one request.
    private fun countDownTime() {
        countDownIng=true
        // Only onFinish does anything, so the one-second interval has no effect; taps at 0s, 1s
        // and 2s are sent together at 3s as likeNum 3.
        countDownTimer= object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                countDownIng=false
                // Uses the view's own context, not contextActivity.
                mLiveModel?.addLiveLikes(sessionId,likeNum.toString(),context)
                likeNum=0
            }
        }.start()
    }

    /**
     * Replaces only the shown number; likeNum is left as it was.
     */
    fun setLikeNum(num: Int) {
        findViewById<TextView>(R.id.like_tv).text=num.toString()
    }

    fun showShareDialog(){
        var dialog= DialogShare(contextActivity)
        dialog.reportTitle = "举报直播"
        dialog.objectId = sessionId
        dialog.reported = aucrId

        // Share type 1 adds a second line with the start time; any other type sends an empty
        // second line.
        dialog.showDialog(DialogShare.OnShareClickListener { shareType ->
            var content=sessionName +" 高清无延时直播竞拍" +" - "+aucrAbbar+" "
            var arrays =""
            if (shareType==1){
                arrays=sessionName +" 于" + DateUtils.getDateTimeWithLong(sessionStartTime) + " 开拍，登录易拍全球专场直播间可在线观看并同步参拍。"
            }
            // The view's context must be an Activity, or this cast throws.
            ShareUtils(context as Activity,object:ShareInterface(){
                override fun onResult(platform: SHARE_MEDIA?) {
                    super.onResult(platform)
                    listener?.shareSuccess()
                }
            }).setParam(content,arrays,
                Url.BASE_URL3 + "newLiveVideo?sessionId=" + sessionId,sessionPic,shareType)
            dialog.dismiss()
        })
    }

    fun onDestroy() {
        findViewById<FloatLikeView>(R.id.like_btn_01).release()
        // Cancelling stops onFinish from running, so likes still pending in likeNum are not sent.
        countDownTimer?.cancel()
    }

    interface RightMenuCallBackListener {
        /**
         * 清屏时传 false，取消清屏时传 true
         */
        fun cleanScreenClick(isClean: Boolean)

        fun shareSuccess()

    }

}
