/*
 * Shows a list of auction sessions taken from liveSession as rows inside a vlayout
 * DelegateAdapter, each with a name, picture, lot range, up to three labels, a start-time text or
 * live countdown, and a remind or live badge. onBindViewHolder fills a row and then calls
 * initTime, initFlowLayout and initRemind in that order. Tapping the card or the remind text
 * either opens a room through doVideoRoom and the room-state request, or sets or cancels a
 * reminder through doRemind. A successful reminder can open showRemindDialog, whose confirm path
 * checks login, phone and real-name flags before getBalance leads to the recharge screen. Each
 * holder owns its own countdown, which the attach listener cancels on detach and rebuilds on
 * reattach from timePosition.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.Mgson.MGson
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AuthenActivity
import com.velvotia.epai_android.activity.BindPhoneActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.RechargePayActivity
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity
import com.velvotia.epai_android.bean.GetBalanceBean
import com.velvotia.epai_android.bean.RemindStatusBean
import com.velvotia.epai_android.bean.TopicLiveSessionBean
import com.velvotia.epai_android.bean.VideoIfHaveBean
import com.velvotia.epai_android.dialog.MyDialog
import com.velvotia.epai_android.utils.CountDownTimeUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

/**
 * count and liveSession are set from outside, and every bind indexes liveSession.list[position],
 * so the list must hold at least as many entries as getItemCount reports.
 */
class TopicSyncSessionDelegateAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<TopicSyncSessionDelegateAdapter.MyViewHolder>() {

    /**
     * Returned for every position by getItemViewType, so all rows share one view type and one
     * holder layout.
     */
    private val mViewTypeItem = 24
    /**
     * titleImg is drawn on the first row, moreImg supplies the expand and collapse images, and
     * list supplies one entry per row; replacing it needs a notify call to show.
     */
    var liveSession = TopicLiveSessionBean()
    /**
     * While false the adapter reports at most six rows; each tap on img_more flips it.
     */
    private var moreAction = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.topic_sync_session_delegate_layout, parent, false)
        val holder = MyViewHolder(view)
        // The countdown stops while the row is off the window (scrolled away or the screen closed)
        // and starts again when the row comes back without a rebind.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // timePosition stays -1 until initTime has run once, so a holder that was never
                // bound never starts a timer, and the range check keeps a stale position from
                // indexing past the current row count.
                if (holder.countDownTimeUtils == null && holder.timePosition in 0 until itemCount) {
                    initTime(holder, holder.timePosition)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Setting the field to null is what lets the attach listener see that the timer
                // needs rebuilding.
                holder.countDownTimeUtils?.cancelTimer()
                holder.countDownTimeUtils = null
            }
        })
        return holder
    }

    /**
     * With count 10, moreAction false returns 6 and true returns 10; with count 4 both cases
     * return 4.
     */
    override fun getItemCount(): Int {
        if (moreAction) {
            return count
        } else {
            if (count > 6) {
                return 6
            } else {
                return count
            }
        }
    }


    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // BaseViewHolder.setGone(id, true) makes the view visible and false makes it gone, so the
        // header image appears only on row 0.
        if (position == 0) {
            holder.setGone(R.id.head_img, true)
            GlideUtils.loadImage(context, liveSession.titleImg, holder.getView(R.id.head_img))
        } else {
            holder.setGone(R.id.head_img, false)
        }
        val list = liveSession.list
        // The toggle sits on the last row the adapter reports. For example, with 9 sessions and
        // collapsed state, row 5 shows moreImg[0]; after a tap itemCount becomes 9 and the toggle
        // moves to row 8 showing moreImg[1].
        if ((position == itemCount - 1) && (list.size > 6) && (liveSession.moreImg != null) && (liveSession.moreImg.size != 0)) {
            holder.setGone(R.id.img_more, true)
            if (!moreAction) {
                GlideUtils.loadImage(context, liveSession.moreImg[0], holder.getView(R.id.img_more))
            } else {
                GlideUtils.loadImage(context, liveSession.moreImg[1], holder.getView(R.id.img_more))
            }
            holder.getView<ImageView>(R.id.img_more).setOnClickListener(View.OnClickListener {
                // Flipping the flag changes getItemCount, so the whole data set is refreshed
                // rather than this row alone.
                moreAction = !moreAction
                notifyDataSetChanged()
            })
        } else {
            holder.setGone(R.id.img_more, false)
        }

        holder.setText(R.id.tv_name, list[position].aucrAbbre)
        holder.setText(R.id.tv_desc, list[position].sessionName)
        GlideUtils.loadImage(context, list[position].sessionPic, holder.getView(R.id.im))
        holder.setText(R.id.tv_lot, "Lot " + list[position].minLotName + "-" + list[position].maxLotName)
        // The listener captures the bound position. Sessions with sessionStatus 1 go through the
        // room-state request, and all others open SessionDetailActivity with the sessionId extra.
        holder.getView<CardView>(R.id.cardview).setOnClickListener(View.OnClickListener {
            if (list[position].sessionStatus == 1) {
                doVideoRoom("" + list[position].sessionId)
            } else {
                val intent = Intent(context, SessionDetailActivity::class.java)
                intent.putExtra("sessionId", list[position].sessionId)
                context.startActivity(intent)
            }
        })

        // Runs on every bind, so a recycled holder always gets its timer replaced for the new
        // position.
        initTime(holder, position)
        initFlowLayout(position, holder)
        initRemind(holder, position)
    }


    /**
     * For sessionStatus 0 the remind block shows a gif, a set or unset text from the remind flag,
     * and dark text. It is then hidden when liveStatus is 0, or when the DateUtils values satisfy
     * percent < 15 and distanceTimes <= 0, unless sessionDesStatus is "3". Any other sessionStatus
     * shows a live badge in red instead.
     */
    private fun initRemind(holder: MyViewHolder, position: Int) {
        val list = liveSession.list
        if (list[position].sessionStatus == 0) {
            holder.setGone(R.id.ll_remind, true)
            holder.setGone(R.id.tv_remind, true)

            Glide.with(context).load(R.mipmap.home_remind_gif).into(holder.getView(R.id.im_broadcast_ing))
            if (list[position].remind == 1) {
                holder.setText(R.id.tv_remind, "已设置开拍提醒")
            } else {
                holder.setText(R.id.tv_remind, "设置开拍提醒")
            }
            holder.setTextColor(R.id.tv_remind, Color.parseColor("#333333"))

            var sessionStartTime = list[position].sessionStartTime
            var distanceTimes = DateUtils.getDistanceTimes(sessionStartTime, System.currentTimeMillis())
            var percent = DateUtils.getDistanceMin(sessionStartTime, System.currentTimeMillis())
            if(list[position].liveStatus == 0){
                holder.setGone(R.id.ll_remind, false)
            }else{
                if (percent < 15 && distanceTimes <= 0) {
                    if (list[position].sessionDesStatus == "3") {
                        //直播中
                    } else {
                        holder.setGone(R.id.ll_remind, false)
                    }
                }
            }

        } else {
            // interactionState 1 wins over sessionlabel. Otherwise sessionlabel 1 or 2 picks a
            // different gif, and any other value hides the block.
            if (list[position].interactionState == 1) {
                holder.setGone(R.id.ll_remind, true)
                Glide.with(context).load(R.mipmap.home_live_chat).into(holder.getView(R.id.im_broadcast_ing))
                holder.setText(R.id.tv_remind, "直播中…")
            } else {
                if (list[position].sessionlabel == 1) {
                    holder.setGone(R.id.ll_remind, true)
                    Glide.with(context).load(R.mipmap.home_video_gif).into(holder.getView(R.id.im_broadcast_ing))
                    holder.setText(R.id.tv_remind, "直播中…")
                } else if (list[position].sessionlabel == 2) {
                    holder.setGone(R.id.ll_remind, true)
                    Glide.with(context).load(R.mipmap.home_img_gif).into(holder.getView(R.id.im_broadcast_ing))
                    holder.setText(R.id.tv_remind, "直播中…")
                } else {
                    holder.setGone(R.id.ll_remind, false)
                }
            }
            holder.setTextColor(R.id.tv_remind, Color.parseColor("#C8161E"))
        }
        // The click picks a flag: sessionDesStatus "3" gives 5, a day distance of at least 1 gives
        // 3, more than 15 minutes gives 4, and anything else gives 2. For example, status "1" with
        // distance 0 and min 30 gives 4, which is sent to doRemind and later selects the 15-minute
        // dialog text.
        holder.getView<TextView>(R.id.tv_remind).setOnClickListener(View.OnClickListener {
            var sessionStartTime = list[position].sessionStartTime
            var id = 0

            var distance = DateUtils.getDistanceDays(sessionStartTime, System.currentTimeMillis())
            var min = DateUtils.getDistanceMin(sessionStartTime, System.currentTimeMillis())

            if (list[position].sessionDesStatus == "3") {
                id = 5
            } else if (distance >= 1) {
                id = 3
            } else {
                if (min > 15) {
                    id = 4
                } else {
                    id = 2
                }
            }
            if (id == 2) {
                //直播中
                if (list[position].sessionStatus == 1) {
                    //视频直播间
                    doVideoRoom("" + list[position].sessionId)
                } else {
                    //普通专场
                    val intent = Intent(context, SessionDetailActivity::class.java)
                    intent.putExtra("sessionId", list[position].sessionId)
                    context.startActivity(intent)
                }
            } else {
                //设置提醒
                val type = if (list[position].remind == 1) "2" else "1"
                doRemind(id, "" + list[position].sessionId, type, position)
            }
        })
    }

    /**
     * Stores the position for the attach listener, then reads blank vedioStartTime or
     * appSessionStatResumeAt as 0. DateUtils.getTimeWorld builds the display text; if it carries
     * the countdown prefix, a ticking timer writes into tv_time, otherwise the text is shown once
     * as HTML.
     */
    private fun initTime(holder: MyViewHolder, position: Int) {
        val list = liveSession.list
        holder.timePosition = position
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val startTime = list[position].sessionStartTime
        val sessionDesStatus = list[position].sessionDesStatus
        val liveStatus = list[position].liveStatus
        val vedioStartTime = if (TextUtils.isEmpty(list[position].vedioStartTime)) {
            0L
        } else {
            list[position].vedioStartTime.toLong()
        }
        val appSessionStatResumeAt = if (TextUtils.isEmpty(list[position].appSessionStatResumeAt)) {
            0L
        } else {
            list[position].appSessionStatResumeAt.toLong()
        }
        // sessionDesStatus must be numeric text, because it is converted with toInt before the
        // call.
        val time = DateUtils.getTimeWorld(sessionDesStatus.toInt(), liveStatus, vedioStartTime, startTime, appSessionStatResumeAt, System.currentTimeMillis())
        // Stops any timer left from an earlier bind, so a recycled holder never has two timers
        // writing to the same TextView.
        holder.countDownTimeUtils?.cancelTimer()
        if (time.contains("距离开拍还剩")) {
            // The remaining milliseconds are startTime minus now, ticking every 1000 ms.
            val countDownTimeUtils = CountDownTimeUtils(tvTime, startTime - System.currentTimeMillis(), 1000L)
            countDownTimeUtils.setOnFinishListener(CountDownTimeUtils.OnFinishListener {
                countDownTimeUtils.cancelTimer()
            })
            countDownTimeUtils.start()
            holder.countDownTimeUtils = countDownTimeUtils
        } else {
            // With no timer held, a reattach runs initTime again, which only re-renders the static
            // text.
            holder.countDownTimeUtils = null
            tvTime.text = Html.fromHtml(time)
        }
    }

    /**
     * One to three labels fill tv_label, tv_label1 and tv_label2 in order; an empty list or more
     * than three hides the whole ll_label row. With two labels, the first two views show and
     * tv_label2 stays hidden from the reset.
     */
    private fun initFlowLayout(position: Int, holder: MyViewHolder) {
        val list = liveSession.list
        if (list[position].labels.isEmpty()) {
            holder.setGone(R.id.ll_label, false)
        } else {
            // All three are hidden first so a recycled row never keeps a label from its previous
            // session.
            holder.setGone(R.id.tv_label, false)
            holder.setGone(R.id.tv_label1, false)
            holder.setGone(R.id.tv_label2, false)

            if (list[position].labels.size == 1) {
                holder.setGone(R.id.ll_label, true)
                holder.setGone(R.id.tv_label, true)
                holder.setText(R.id.tv_label, list[position].labels[0].labelTitle)
            } else if (list[position].labels.size == 2) {
                holder.setGone(R.id.ll_label, true)
                holder.setGone(R.id.tv_label, true)
                holder.setText(R.id.tv_label, list[position].labels[0].labelTitle)
                holder.setGone(R.id.tv_label1, true)
                holder.setText(R.id.tv_label1, list[position].labels[1].labelTitle)
            } else if (list[position].labels.size == 3) {
                holder.setGone(R.id.ll_label, true)
                holder.setGone(R.id.tv_label, true)
                holder.setText(R.id.tv_label, list[position].labels[0].labelTitle)
                holder.setGone(R.id.tv_label1, true)
                holder.setText(R.id.tv_label1, list[position].labels[1].labelTitle)
                holder.setGone(R.id.tv_label2, true)
                holder.setText(R.id.tv_label2, list[position].labels[2].labelTitle)
            } else {
                holder.setGone(R.id.ll_label, false)
            }
        }
    }

    /**
     * Asks the room-state endpoint about the session. interactionState 1 opens
     * LiveChatRoomActivity and anything else opens LivePicRoomActivity. A failed request leaves
     * the user on this screen.
     */
    private fun doVideoRoom(sessionId: String) {
        val parmas = HashMap<String, String>()
        parmas["sessionId"] = sessionId

        val url = Url.GET_ROOM_STATE
        OkHttpUtilsLocal.data(context, url, parmas, OkHttpUtilsLocal.GET, true, object : CallBackLocal {


            override fun onSuccess(info: String) {
                val roombean = JSON.parseObject(info, VideoIfHaveBean::class.java)
                val intent: Intent
                if (roombean.interactionState == 1) {
                    //直播间
                    intent = Intent(context, LiveChatRoomActivity::class.java)
                } else {
                    intent = Intent(context, LivePicRoomActivity::class.java)
                }
                // The id came from an Int sessionId turned into text, so converting it back gives
                // the same number.
                intent.putExtra("sessionId", sessionId.toInt())
                context.startActivity(intent)
            }

            override fun onError(request: Request, e: Exception) {
            }
        })
    }

    /**
     * Sends the stored loginUUID, the session id, the set or cancel type, smsRemind "1" and
     * remindTime "0". Only a "200" status changes local state. Flag 2 never arrives here because
     * initRemind opens the session instead, so the dialog appears only for flags 3, 4 and 5.
     */
    private fun doRemind(clickFlag: Int, sessionId: String, type: String, position: Int) {
        val parmas = HashMap<String, String>()
        val loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        parmas["loginUUID"] = loginUUID
        parmas["remindObjId"] = sessionId
        parmas["type"] = type
        parmas["smsRemind"] = "1"
        parmas["remindTime"] = "0"
        val url = Url.SETREMIND
        OkHttpUtilsLocal.data(context, url, parmas, "get", true, object : CallBackLocal {

            override fun onSuccess(info: String) {
                val mgson = MGson.newGson().fromJson(info, RemindStatusBean::class.java)!!
                if (mgson.status == "200") {
                    if (type == "1") {
                        // 设置提醒
                        liveSession.list[position].remind = 1
                        if (clickFlag == 3) {
                            showRemindDialog("系统会在专场开拍前的24小时和15分钟分别提醒您，请提前做好参拍准备")
                        } else if (clickFlag == 4) {
                            showRemindDialog("系统会在专场开拍前的15分钟提醒您,请提前做好参拍准备")
                        } else if (clickFlag == 5) {
                            showRemindDialog("系统会在专场开拍时提醒您，请提前做好参拍准备")
                        }
                    } else if (type == "2") {
                        //取消提醒
                        Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show()
                        liveSession.list[position].remind = 0
                    }
                    // Rebinding lets initRemind redraw the remind text from the updated flag.
                    notifyDataSetChanged()
                }
            }

            override fun onError(request: Request, e: Exception) {
            }
        })
    }

    /**
     * Cancel only dismisses. Confirm checks the login id, the phone flag and the real_name flag in
     * that order; the first one missing shows a toast, opens its screen and stops, and getBalance
     * runs only when all three pass.
     */
    internal fun showRemindDialog(top: String) {
        val myDialog = MyDialog(context, R.layout.dialog_remind_recharge)
        val rootView = myDialog.rootView
        val topText = rootView.findViewById<TextView>(R.id.tv_top)
        val ok = rootView.findViewById<TextView>(R.id.ok)
        val cancle = rootView.findViewById<TextView>(R.id.cancle)
        topText.text = top
        ok.setTextColor(context.resources.getColor(R.color.red_title))
        cancle.setOnClickListener(View.OnClickListener { myDialog.dismiss() })
        ok.setOnClickListener(View.OnClickListener {
            val loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
            val authenTime = SPUtils.getParam(context, "real_name", false) as Boolean
            val hasPhone = SPUtils.getParam(context, LoginActivity.LOGIN_HAS_PHONE, false) as Boolean
            if (TextUtils.isEmpty(loginUUID)) {
                ToastUtils.showLongToast(context, "请重新登录")
                context.startActivity(Intent(context, LoginActivity::class.java))
                return@OnClickListener
            }
            if (!hasPhone) {
                ToastUtils.showLongToast(context, "请先绑定手机号")
                context.startActivity(Intent(context, BindPhoneActivity::class.java))
                return@OnClickListener
            }
            if (!authenTime) {
                ToastUtils.showLongToast(context, "请先进行实名认证")
                context.startActivity(Intent(context, AuthenActivity::class.java))
                return@OnClickListener
            }
            getBalance()
        })
        // Called after both listeners are attached to the dialog views.
        myDialog.setBottomLayout()
    }

    /**
     * Requests the balance for the stored login id and passes the raw response to
     * dealBanlanceData.
     */
    private fun getBalance() {
        val parmas = HashMap<String, String>()
        val loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String//loginUUID
        parmas["loginUUID"] = loginUUID
        val url = Url.GETBALANCE
        OkHttpUtilsLocal.data(context, url, parmas, "get", true, object : CallBackLocal {

            override fun onSuccess(info: String) {
                dealBanlanceData(info)
            }

            override fun onError(request: Request, e: Exception) {
            }
        })
    }

    /**
     * A result of "0000" opens RechargePayActivity with the balance as the "money" string extra;
     * any other result shows the server message as a toast.
     */
    private fun dealBanlanceData(data: String) {
        val bean = MGson.newGson().fromJson(data, GetBalanceBean::class.java)
        if ("0000" == bean.data.result) {
            val intent = Intent(context, RechargePayActivity::class.java)
            intent.putExtra("money", "" + bean.data.userBalance)
            context.startActivity(intent)
        } else {
            ToastUtils.showShortToast(context, bean.data.msg)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

    /**
     * countDownTimeUtils is the running timer or null, and timePosition is -1 until initTime first
     * binds this holder.
     */
    class MyViewHolder(var view: View) : BaseViewHolder(view) {
        var countDownTimeUtils: CountDownTimeUtils? = null
        var timePosition = -1
    }
}
