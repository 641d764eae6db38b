/*
 * Binds a RecyclerView list of live auction sessions. Each row shows a name, an image, a lot
 * range, up to three labels, a status line and a start-time text that can count down each second.
 * convert fills a row through initTime, initFlowLayout and initRemind. MyViewHolder2 keeps the
 * row's running countdown and the position it was built for, so the attach listener can stop and
 * rebuild it. Tapping the status text either opens the session screen or calls doRemind; a
 * successful set opens a dialog whose confirm button checks stored login, phone and real-name
 * flags before getBalance opens the recharge screen. doRemind edits the shared data list and then
 * redraws all rows.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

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

import com.bumptech.glide.Glide
import com.velvotia.epai_android.Mgson.MGson
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AuthenActivity
import com.velvotia.epai_android.activity.BindPhoneActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.RechargePayActivity
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.bean.GetBalanceBean
import com.velvotia.epai_android.bean.RemindStatusBean
import com.velvotia.epai_android.bean.TopicLiveSessionBean
import com.velvotia.epai_android.dialog.MyDialog
import com.velvotia.epai_android.utils.CountDownTimeUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

/**
 * Items come from the base adapter's data list, and each row's state is read from it by position,
 * not only from the bound item.
 */
class SyncSessionItemListAdapter : BaseRecycleAdapter<TopicLiveSessionBean.LiveSessionBean>() {

    /**
     * 列表的布局
     */
    override fun getLayoutId(): Int = R.layout.topic_sync_session2_item

    /**
     * Overridden so every holder is a MyViewHolder2, which the cast in convert relies on; the
     * layout here matches getLayoutId.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val mInflater = LayoutInflater.from(context)
        val view = mInflater.inflate(R.layout.topic_sync_session2_item, parent, false)
        val holder = MyViewHolder2(view)
        // The countdown stops while the row is off the window (scrolled away or the screen closed)
        // and starts again when the row comes back without a rebind.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // timePosition is -1 until the first bind, so a holder attached before convert
                // starts nothing; the range check also skips positions that no longer exist in
                // data.
                if (holder.countDownTimeUtils == null && holder.timePosition in 0 until data.size) {
                    initTime(holder, holder.timePosition)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Clearing the field, not only cancelling, is what lets the attach callback
                // rebuild the timer later from the current clock, so the remaining time stays
                // correct.
                holder.countDownTimeUtils?.cancelTimer()
                holder.countDownTimeUtils = null
            }
        })
        return holder
    }


    /**
     * initTime runs first because it records the position in the holder that the attach listener
     * later reuses.
     */
    override fun convert(holder: BaseViewHolder, mData: TopicLiveSessionBean.LiveSessionBean, position: Int) {

        holder.setText(R.id.tv_desc, mData.getSessionName())
        GlideUtils.loadImage(context, mData.getSessionPic(), holder.getView(R.id.im) as ImageView)
        // With a min lot name of 3 and a max lot name of 12 the text reads "Lot 3-12".
        holder.setText(R.id.tv_lot, "Lot " + mData.getMinLotName() + "-" + mData.getMaxLotName())
        // Safe only because onCreateViewHolder creates every holder of this adapter as
        // MyViewHolder2.
        val holder2 = holder as MyViewHolder2
        initTime(holder2, position)

        initFlowLayout(position, holder2)

        /***
         * 设置开拍提醒
         */
        initRemind(holder, mData, position)

        // Both branches of the route check start SessionDetailActivity with the same sessionId
        // extra, so a row tap opens the session detail whatever getRoute returns.
        holder.itemView.setOnClickListener { v ->
            val sessionStatus = mData.getSessionDesStatus()
            // getSessionDesStatus must hold an integer string, or toInt throws here on the tap.
            if (DateUtils.getRoute(sessionStatus.toInt(), mData.getLiveStatus(), mData.getSessionStartTime(), System.currentTimeMillis()) == 1) {
                val intent = Intent(context, SessionDetailActivity::class.java)
                intent.putExtra("sessionId", mData.getSessionId())
                context.startActivity(intent)
            } else {

                val intent = Intent(context, SessionDetailActivity::class.java)
                intent.putExtra("sessionId", mData.getSessionId())
                context.startActivity(intent)

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }


    /**
     * 设置开拍提醒信息
     */
    private fun initRemind(holder: BaseViewHolder, mData: TopicLiveSessionBean.LiveSessionBean, position: Int) {
        //如果是预展阶段 显示开拍提醒,直播中 隐藏
        if (mData.getSessionStatus() === 0) {
            // The reminder block is shown first and may be hidden again by the time check below,
            // so the last setGone call decides.
            holder.setGone(R.id.ll_remind, false)
            //设置状态提醒
            holder.setGone(R.id.tv_broadcast_ing, false)
            Glide.with(context).load(R.mipmap.home_remind_gif).into(holder.getView(R.id.im_broadcast_ing) as ImageView)
            // remind is 1 once a reminder is set; doRemind flips it between 1 and 0 after a
            // successful request.
            if (mData.getRemind() === 1) {
                holder.setText(R.id.tv_broadcast_ing, "已设置开拍提醒")
            } else {
                holder.setText(R.id.tv_broadcast_ing, "设置开拍提醒")
            }
            holder.setTextColor(R.id.tv_broadcast_ing, Color.parseColor("#333333"))

            val sessionStartTime = mData.getSessionStartTime()
            val distance = DateUtils.getDistanceTimes(sessionStartTime, System.currentTimeMillis())
            // The block is hidden when liveStatus is 0, or when min is under 15, distance is at
            // most 0 and the des status is not "3". For example, min 10, distance 0 and des status
            // "2" hide it, while des status "3" keeps it.
            val min = DateUtils.getDistanceMin(sessionStartTime, System.currentTimeMillis()) //开拍时间距离当前时间
            //预展的专场不需要显示 直播中进入专场显示
            if (data[position].getLiveStatus() == 0 || (min < 15 && distance <= 0 && mData.getSessionDesStatus() != "3")) {
                holder.setGone(R.id.ll_remind, true)
            }
        } else {
            // Interaction state 1 is checked before the session label, so an interactive session
            // shows the chat icon even when its label is 1 or 2.
            if (mData.getInteractionState() === 1) {
                //互动直播中
                holder.setGone(R.id.ll_remind, true)
                Glide.with(context).load(R.mipmap.home_live_chat).into(holder.getView(R.id.im_broadcast_ing) as ImageView)
                holder.setText(R.id.tv_broadcast_ing, "互动直播中…")
            } else if (mData.getSessionlabel() === 1) {
                //视频直播中
                holder.setGone(R.id.ll_remind, false)
                Glide.with(context).load(R.mipmap.home_video_gif).into(holder.getView(R.id.im_broadcast_ing) as ImageView)
                holder.setText(R.id.tv_broadcast_ing, "视频直播中…")
            } else if (mData.getSessionlabel() === 2) {
                //图文直播中
                holder.setGone(R.id.ll_remind, false)
                Glide.with(context).load(R.mipmap.home_img_gif).into(holder.getView(R.id.im_broadcast_ing) as ImageView)
                holder.setText(R.id.tv_broadcast_ing, "图文直播中…")
            }


            // All live states use red text, while the preview state above uses dark grey.
            holder.setTextColor(R.id.tv_broadcast_ing, Color.parseColor("#C8161E"))
        }
        (holder.getView(R.id.tv_broadcast_ing) as TextView).setOnClickListener(View.OnClickListener { v ->
            val sessionId = mData.getSessionId()
            val sessionStartTime = mData.getSessionStartTime()
            val day = DateUtils.getDistanceDays(sessionStartTime, System.currentTimeMillis())
            val min = DateUtils.getDistanceMin(sessionStartTime, System.currentTimeMillis())
            // Mapping: des status "3" gives 5. Otherwise day at least 1 gives 3, else min above 15
            // gives 4, else 2. For example, day 0 with min 40 gives 4, and day 0 with min 10 gives
            // 2.
            var clickFlag = 0

            if (mData.getSessionDesStatus() == "3") {
                // 刚开拍
                clickFlag = 5
            } else {
                if (day >= 1) {
                    //开拍时间距离现在超过一天
                    clickFlag = 3
                } else {
                    if (min > 15) {
                        //开拍时间距离现在一天内
                        clickFlag = 4
                    } else {
                        clickFlag = 2
                    }
                }
            }

            // Flag 2, close to the start, never sends a reminder request and only opens the
            // session screen.
            if (clickFlag == 2) {
                //视频直播中只能跳转到专场
                if (mData.getSessionStatus() === 1) {
                    // 视频直播中
                    doVideoRoom(mData.getSessionId().toString())
                } else {
                    val intent = Intent(context, SessionDetailActivity::class.java)
                    intent.putExtra("sessionId", mData.getSessionId())
                    context.startActivity(intent)
                }
            } else {
                // Toggles the reminder: an item already reminded sends "2" to cancel, any other
                // sends "1" to set.
                val type = if (mData.getRemind() === 1) "2" else "1"
                doRemind(clickFlag, sessionId.toString(), type, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }


    /**
     * Builds the time text from DateUtils.getTimeWorld. It either starts a countdown to the
     * session start or shows the returned HTML text once.
     */
    private fun initTime(holder: MyViewHolder2, position: Int) {
        holder.timePosition = position
        val txt_time = holder.getView(R.id.tv_time) as TextView
        val sessionStartTime = data[position].getSessionStartTime()
        val sessionStatus = data[position].getSessionDesStatus()
        val liveStatus = data[position].getLiveStatus()
        var vedioStartTime = data[position].getVedioStartTime()
        // A blank video start time becomes "0", so parseLong below does not throw on an empty
        // value.
        if (TextUtils.isEmpty(vedioStartTime)) {
            vedioStartTime = "0"
        }

        var appSessionStatResumeAt = data[position].getAppSessionStatResumeAt()

        // The same guard applies to the resume time.
        if (TextUtils.isEmpty(appSessionStatResumeAt)) {
            appSessionStatResumeAt = "0"
        }

        // sessionStatus must be an integer string, or parseInt throws here during binding.
        val time = DateUtils.getTimeWorld(Integer.parseInt(sessionStatus), liveStatus, java.lang.Long.parseLong(vedioStartTime), sessionStartTime, java.lang.Long.parseLong(appSessionStatResumeAt), System.currentTimeMillis())

        // Cancelling before any new timer starts keeps two timers from writing to the same
        // TextView after a holder is rebound.
        if (holder.countDownTimeUtils != null) {
            holder.countDownTimeUtils!!.cancelTimer()
        }

        // The countdown path is chosen when the returned text contains the "time until start"
        // phrase. A null result would throw here.
        if (time!!.contains("距离开拍还剩")) {

            // The remaining time is taken from the current clock, ticking every 1000 ms. A start
            // 90,000 ms ahead gives a 90-second countdown.
            val countDownTimeUtils = CountDownTimeUtils(txt_time, sessionStartTime - System.currentTimeMillis(), 1000)

            // After it finishes, the field still holds this timer, so the attach callback does not
            // restart it. The text changes only on the next bind.
            countDownTimeUtils.setOnFinishListener { countDownTimeUtils.cancelTimer() }

            countDownTimeUtils.start()
            holder.countDownTimeUtils = countDownTimeUtils
        } else {
            holder.countDownTimeUtils = null
            // Non-countdown states render the status text as HTML, and no timer is left on the
            // holder.
            txt_time.text = Html.fromHtml(time)
        }
    }


    /**
     * No labels hides the whole tag area. One to three labels show that many tags in order, after
     * all three are hidden so a recycled row keeps no old tags. Four or more labels hide the area,
     * so none are shown.
     */
    private fun initFlowLayout(position: Int, holder: MyViewHolder2) {
        if (data[position].getLabels().size === 0) {
            holder.setGone(R.id.fl_result, true)
        } else {
            holder.setGone(R.id.item_tag1, true)
            holder.setGone(R.id.item_tag2, true)
            holder.setGone(R.id.item_tag3, true)

            if (data[position].getLabels().size === 1) {
                holder.setGone(R.id.fl_result, false)
                holder.setGone(R.id.item_tag1, false)
                holder.setText(R.id.item_tag1, data[position].getLabels()[0].labelTitle)

            } else if (data[position].getLabels().size === 2) {
                holder.setGone(R.id.fl_result, false)
                holder.setGone(R.id.item_tag1, false)
                holder.setText(R.id.item_tag1, data[position].getLabels()[0].labelTitle)
                holder.setGone(R.id.item_tag2, false)
                holder.setText(R.id.item_tag2, data[position].getLabels()[1].labelTitle)

            } else if (data[position].getLabels().size === 3) {
                holder.setGone(R.id.fl_result, false)
                holder.setGone(R.id.item_tag1, false)
                holder.setText(R.id.item_tag1, data[position].getLabels()[0].labelTitle)
                holder.setGone(R.id.item_tag2, false)
                holder.setText(R.id.item_tag2, data[position].getLabels()[1].labelTitle)
                holder.setGone(R.id.item_tag3, false)
                holder.setText(R.id.item_tag3, data[position].getLabels()[2].labelTitle)
            } else {
                holder.setGone(R.id.fl_result, true)
            }

        }
    }

    /**
     * timePosition starts at -1 to mean not yet bound. countDownTimeUtils is null whenever no
     * countdown runs for the row.
     */
    class MyViewHolder2(var view: View) : BaseViewHolder(view) {
        var countDownTimeUtils: CountDownTimeUtils? = null
        var timePosition = -1

    }

    /**
     * sessionId must be numeric, since toInt throws otherwise.
     */
    private fun doVideoRoom(sessionId: String) {
        val intent = Intent(context, SessionDetailActivity::class.java)
        intent.putExtra("sessionId", sessionId.toInt())
        context!!.startActivity(intent)
    }

    /**
     * Sends the reminder request with the stored login id, the session id, the type, an SMS flag
     * of "1" and a remind time of "0".
     */
    private fun doRemind(clickFlag: Int, sessionId: String, type: String, position: Int) {

        val map = HashMap<String, String>()
        val loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        map["loginUUID"] = loginUUID
        map["remindObjId"] = sessionId
        map["type"] = type//1表示提醒，2表示取消
        map["smsRemind"] = "1"
        map["remindTime"] = "0"//固定传0
        OkHttpUtilsLocal.data(context, Url.SETREMIND, map, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                val bean = MGson.newGson().fromJson(info, RemindStatusBean::class.java)
                // Only a status of "200" changes anything. Any other status leaves the item and
                // the screen as they were, with no message.
                if ("200" == bean.status) {
                    if ("1" == type) {
                        // Setting a reminder shows a dialog only for flags 3, 4 and 5, and each
                        // flag has its own lead-time text.
                        data[position].remind = 1
                        if (clickFlag == 3) {
                            showRemindDialog("系统会在专场开拍前的24小时和15分钟分别提醒您，请提前做好参拍准备")
                        } else if (clickFlag == 4) {
                            showRemindDialog("系统会在专场开拍前的15分钟提醒您,请提前做好参拍准备")
                        } else if (clickFlag == 5) {
                            showRemindDialog("系统会在专场开拍时提醒您，请提前做好参拍准备")
                        }
                    } else if ("2" == type) {
                        Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show()
                        data[position].remind = 0
                    }

                    // Redraws every row, which also rebuilds each visible row's countdown through
                    // initTime.
                    notifyDataSetChanged()
                }
            }

            override fun onError(request: Request, e: Exception) {
                // A network error only shows a toast. The remind value stays as it was, so the
                // next tap sends the same type again.
                ToastUtils.showShortToast(context, "网络异常，请稍后重试")
            }
        })
    }

    /**
     * The confirm button checks, in order, a login id, phone binding and real-name status. The
     * first check that fails shows a toast, opens that screen and stops. Only when all three pass
     * does it call getBalance. Cancel only dismisses the dialog.
     */
    internal fun showRemindDialog(string: String) {
        val dialog = MyDialog(context, R.layout.dialog_remind_recharge)
        val layout = dialog.rootView
        val top = layout.findViewById<TextView>(R.id.tv_top)
        val ok = layout.findViewById<TextView>(R.id.ok)
        val cancle = layout.findViewById<TextView>(R.id.cancle)
        top.text = string
        ok.setTextColor(context!!.resources.getColor(R.color.red_title))
        cancle.setOnClickListener { v ->
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        ok.setOnClickListener {
            v ->
            val uuid = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
            val isAuthen = SPUtils.getParam(context, "real_name", false) as Boolean
            val hasPhone = SPUtils.getParam(context, LoginActivity.LOGIN_HAS_PHONE, false) as Boolean

            if (TextUtils.isEmpty(uuid)) {
                ToastUtils.showLongToast(context, "请重新登录")
                context.startActivity(Intent(context, LoginActivity::class.java))
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }

            if (!hasPhone) {
                ToastUtils.showLongToast(context, "请先绑定手机号")
                val intent = Intent(context, BindPhoneActivity::class.java)
                context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            if (!isAuthen) {
                ToastUtils.showLongToast(context, "请先进行实名认证")
                val intent = Intent(context, AuthenActivity::class.java)
                context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            getBalance()

            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        dialog.setBottomLayout()

    }

    /**
     * Requests the balance for the stored login id and hands the raw response to dealBanlanceData.
     */
    private fun getBalance() {
        val map = HashMap<String, String>()
        val loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        map["loginUUID"] = loginUUID
        OkHttpUtilsLocal.data(context, Url.GETBALANCE, map, "get", true, object : CallBackLocal {
            override fun onSuccess(info: String) {

                dealBanlanceData(info)
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(context, "网络异常，请稍后重试")
            }
        })
    }

    /**
     * The parameter data is the JSON string and hides the adapter's list inside this method. A
     * result of "0000" opens RechargePayActivity with the balance as a string extra; any other
     * result toasts the server's msg.
     */
    private fun dealBanlanceData(data: String) {
        val bean = MGson.newGson().fromJson(data, GetBalanceBean::class.java)
        if ("0000" == bean.data.result) {
            val intent = Intent(context, RechargePayActivity::class.java)
            intent.putExtra("money", ""+bean.data.userBalance)
            context.startActivity(intent)
        } else {
            ToastUtils.showShortToast(context, bean.data.msg)
        }
    }
}
