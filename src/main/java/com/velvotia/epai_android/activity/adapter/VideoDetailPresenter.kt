/*
 * Binds rows of a video-detail list built from VideoDetailBean.DataBean.TuLuListBean items and
 * handles the actions started from those rows. There are three row binders, one each for session,
 * timed-session and product rows; each reads the item at the given position, fills the holder's
 * views and wires click listeners that open a detail activity. Session rows can also set or cancel
 * a start reminder through a GET request, and a success mutates the shared list item and then
 * notifies the caller through OnCallBackListener. After a reminder is set, a dialog can lead
 * through login, phone-binding and real-name checks to a balance request and then the recharge
 * screen.
 */
package com.velvotia.epai_android.activity.adapter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.velvotia.epai_android.Mgson.MGson
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AuthenActivity
import com.velvotia.epai_android.activity.BindPhoneActivity
import com.velvotia.epai_android.activity.LimitSessionDetailActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.ProductDetailNewActivity
import com.velvotia.epai_android.activity.RechargePayActivity
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.bean.GetBalanceBean
import com.velvotia.epai_android.bean.RemindStatusBean
import com.velvotia.epai_android.bean.VideoDetailBean
import com.velvotia.epai_android.dialog.MyDialog
import com.velvotia.epai_android.utils.CountDownTimeUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.CountDownTextView
import com.squareup.okhttp.Request

/**
 * Stateless holder of static-style helpers; every function lives in the companion object, so
 * callers use VideoDetailPresenter.initTuLuRvData and the others without an instance.
 */
class VideoDetailPresenter {
    companion object {

        /**
         * Binds one session row. The whole bind runs in a try block, so a bad field (for example a
         * liveStatus that toInt cannot parse) stops the rest of this row and shows a toast, but it
         * does not crash the list. Click listeners capture this call's list, position and values
         * read at bind time.
         */
        internal fun initTuLuRvData(
            context: Context,
            listBean: List<VideoDetailBean.DataBean.TuLuListBean>,
            holder: VideoDetailTuLuAdapter.CustomViewHolder,
            position: Int,
            onCallBack: OnCallBackListener
        ) {
            //保证异常状态不影响其他数据显示
            try {
                var sessionName = listBean[position].sessionName
                var sessionId = listBean[position].sessionId
                var sessionStatus = listBean[position].sessionStatus
                var remindState = listBean[position].remindState
                holder.tvSessionname?.setText(sessionName)
                holder.tvSessionname?.visibility = View.VISIBLE
                var finished = listBean[position].liveStatus
                holder.im.visibility = View.VISIBLE
                GlideUtils.loadImage(context, listBean[position].sessionPic, holder.im)
                //计算场次lot名称范围 一个或者范围
                var maxlotName = listBean[position].maxLotName
                var minlotName = listBean[position].minLotName
                // Builds the lot label from whichever ends exist: min "3" and max "8" give "Lot 3
                // - 8", only max "8" gives "Lot 8", and neither gives an empty label so a recycled
                // row is cleared.
                if (minlotName.isNullOrEmpty()) {
                    if (maxlotName.isNullOrEmpty()) {
                        holder.tvLotnum?.setText("")
                    } else {
                        holder.tvLotnum?.setText("Lot ${maxlotName}")
                    }
                } else {
                    if (maxlotName.isNullOrEmpty()) {
                        holder.tvLotnum?.setText("Lot ${minlotName}")
                    } else {
                        holder.tvLotnum?.setText("Lot ${minlotName} - ${maxlotName}")
                    }
                }
                //专场名称标签显示
                var dicLabelInfoVOList = listBean[position].dicLabelInfoVOList
                // A null label list hides all three tag views, the same as an empty one.
                if (dicLabelInfoVOList != null) {
                    var size = dicLabelInfoVOList.size
                    // Three or more labels show only the first three. Each branch sets every
                    // view, so a reused row shows no stale tag.
                    when (size) {
                        0 -> {
                            holder.tv_1!!.visibility = View.GONE
                            holder.tv_2!!.visibility = View.GONE
                            holder.tv_3!!.visibility = View.GONE
                        }
                        1 -> {
                            setTagView(holder.tv_1!!, dicLabelInfoVOList.get(0).labelTitle)
                            holder.tv_2!!.visibility = View.GONE
                            holder.tv_3!!.visibility = View.GONE
                        }
                        2 -> {
                            setTagView(holder.tv_1!!, dicLabelInfoVOList.get(0).labelTitle)
                            setTagView(holder.tv_2!!, dicLabelInfoVOList.get(1).labelTitle)
                            holder.tv_3!!.visibility = View.GONE
                        }
                        else -> {
                            setTagView(holder.tv_1!!, dicLabelInfoVOList.get(0).labelTitle)
                            setTagView(holder.tv_2!!, dicLabelInfoVOList.get(1).labelTitle)
                            setTagView(holder.tv_3!!, dicLabelInfoVOList.get(2).labelTitle)
                        }
                    }
                } else {
                    holder.tv_1!!.visibility = View.GONE
                    holder.tv_2!!.visibility = View.GONE
                    holder.tv_3!!.visibility = View.GONE
                }
                //开始计算时间范围
                var sessionStartTime = listBean[position].sessionStartTime
                var sessionDisplayStatus = listBean[position].sessionDisplayStatus
                var vedioStartTime = listBean[position].vedioStartTime     //视频开播时间
                var interactionState = listBean[position].interactionState //1 为互动直播
                // The liveStatus string is parsed here and passed with both start times and the
                // current clock to DateUtils.getTimeWorld, which returns the start-time text,
                // possibly containing HTML.
                var liveStatus = finished.toInt()
                //计算开拍时间文案
                var time = DateUtils.getTimeWorld(
                    sessionDisplayStatus, liveStatus!!,
                    vedioStartTime, sessionStartTime, 0L, System.currentTimeMillis()
                )
                //防止滑动重新赋值出现错误,
                holder.mCountDownTimeUtils?.cancelTimer()
                // A pre-start countdown phrase in the text switches the row to a live one-second
                // countdown toward sessionStartTime. The timer is stored on the holder, so the
                // cancel above can stop it when the row is rebound.
                if (time.contains("距离开拍还剩")) {
                    var mCountDownTimeUtils = CountDownTimeUtils(
                        holder.tv_sessionstarttime,
                        sessionStartTime - System.currentTimeMillis(),
                        1000
                    )
                    // The timer cancels itself on finish; its duration was fixed at creation, so
                    // the text is not recomputed when it reaches zero.
                    mCountDownTimeUtils.setOnFinishListener {
                        mCountDownTimeUtils.cancelTimer()
                    }
                    mCountDownTimeUtils.start()
                    holder.mCountDownTimeUtils = mCountDownTimeUtils
                } else {
                    // Clearing the stored timer means the next rebind has nothing stale to cancel,
                    // and static text replaces the countdown.
                    holder.mCountDownTimeUtils = null
                    holder.tv_sessionstarttime?.setText(Html.fromHtml(time))
                }
                // For sessionStatus 0 the reminder tag is hidden when the text says the session is
                // preparing, when liveStatus is "0", or when the start is at most 900000 ms (15
                // minutes) away and sessionDisplayStatus is not 3. Otherwise it shows the reminder
                // GIF and the set or already-set text from remindState.
                if (sessionStatus == 0) {
                    if (time.contains("正在准备中，稍后开始") || finished == "0"
                        || (sessionStartTime - System.currentTimeMillis() <= 15 * 60 * 1000 && sessionDisplayStatus != 3)
                    ) {
                        holder.ll_tag_live.visibility = View.GONE
                    } else {
                        holder.ll_tag_live.visibility = View.VISIBLE
                        Glide.with(context).load(R.mipmap.home_remind_gif)
                            .into(holder.im_broadcast_ing)
                        holder?.tv_remind!!.setTextColor(context.resources.getColor(R.color.black_11))
                        if (remindState == 1) {
                            holder?.tv_remind!!.setText("已设开拍提醒")
                        } else {
                            holder?.tv_remind!!.setText("设置开拍提醒")
                        }
                    }
                } else if (sessionStatus == 1) {
                    if (interactionState == 1) {
                        Glide.with(context).load(R.mipmap.home_live_chat)
                            .into(holder.im_broadcast_ing);
                        holder?.tv_remind!!.setText("互动直播中...");
                    } else {
                        Glide.with(context).load(R.mipmap.home_liveing)
                            .into(holder.im_broadcast_ing);
                        holder?.tv_remind!!.setText("正在直播中...");
                    }
                    holder.ll_tag_live.visibility = View.VISIBLE
                    holder?.tv_remind!!.setTextColor(context.resources.getColor(R.color.transred));
                } else {
                    holder.ll_tag_live.visibility = View.GONE
                }
                // The listener is attached even while the tag is hidden, but it only fires for a
                // visible view. The distances are measured at click time, not bind time.
                holder.ll_tag_live?.setOnClickListener {
                    //回拍视频为5，1天内且距开拍大于15分钟为4，15分钟内为2，其余为3
                    var day = DateUtils.getDistanceDays(sessionStartTime, System.currentTimeMillis())
                    var min = DateUtils.getDistanceMin(sessionStartTime, System.currentTimeMillis())
                    // Worked case: sessionDisplayStatus 3 gives 5. With a start 10 hours away, day
                    // below 1 and min 600 give 4. With min 10 the result is 2, and with day 1 or
                    // more it is 3.
                    var clickflag = if (sessionDisplayStatus == 3) {
                        5 //回拍视频
                    } else {
                        if (day < 1) {  //1天内
                            if (min > 15) {
                                4  //大于15分钟
                            } else {
                                2
                            }
                        } else {
                            3
                        }
                    }
                    // Flag 2 (starting within 15 minutes) never toggles a reminder. It opens the
                    // session detail, and for a live session it does so through doVideoRoom, which
                    // sends sessionId as an Int parsed from its string form.
                    if (clickflag == 2) {
                        if (sessionStatus == 1) {
                            doVideoRoom(context, sessionId.toString())
                        } else {
                            var intent = Intent(context, SessionDetailActivity::class.java)
                            intent.putExtra("sessionId", sessionId)
                            intent.putExtra("commodityDetailSouce", "预展视频")
                            context.startActivity(intent)
                        }
                        return@setOnClickListener
                    }
                    //提醒
                    var type = if (remindState == 1) "2" else "1"
                    doRemind(context, clickflag, sessionId.toString(), type, position, listBean, onCallBack)

                }
                // Whole-row tap opens the session detail with the same source extra as the tag
                // path.
                holder.video_detail_product_ll?.setOnClickListener {
                    var intent = Intent(context, SessionDetailActivity::class.java)
                    intent.putExtra("sessionId", listBean[position].sessionId)
                    intent.putExtra("commodityDetailSouce", "预展视频")
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                ToastUtils.showShortToast(context, "拍品数据错误")
            }
        }

        /**
         * On status "200" the item in the caller's list is mutated in place before onCallBack
         * fires, so the caller's redraw sees the new remindState. Non-200 shows the server
         * message. Parse failures and network errors show a short toast.
         */
        private fun doRemind(
            context: Context, clickFlag: Int, sessionId: String, type: String,
            position: Int, tuLuListBean: List<VideoDetailBean.DataBean.TuLuListBean>,
            onCallBack: OnCallBackListener
        ) {
            // Every request field is a string. smsRemind is fixed at "1" and remindTime at "0", so
            // only the session id and the type vary per call.
            val map: MutableMap<String, String> = java.util.HashMap()
            // An absent login id is sent as an empty string; no login check happens before this
            // request.
            val loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
            map["loginUUID"] = loginUUID
            map["remindObjId"] = sessionId
            map["type"] = type
            map["smsRemind"] = "1"
            map["remindTime"] = "0"
            OkHttpUtilsLocal.data(context,
                Url.SETREMIND,
                map,
                "get",
                true,
                object : CallBackLocal {
                    override fun onSuccess(info: String) {

                        try {
                            var bean = MGson.newGson().fromJson(info, RemindStatusBean::class.java)
                            // Only status "200" updates local state. The dialog text depends on
                            // clickFlag: 3 mentions 24-hour and 15-minute reminders, 4 only the
                            // 15-minute one, and 5 a reminder at start. Flag 2 returns in the
                            // caller before reaching here, so a successful set shows one of these
                            // three dialogs.
                            if (bean.status == "200") {
                                if (type == "1") {
                                    tuLuListBean[position].remindState = 1
                                    if (clickFlag == 3) {
                                        showRemindDialog(
                                            context,
                                            "系统会在专场开拍前的24小时和15分钟分别提醒您，请提前做好参拍准备"
                                        )
                                    } else if (clickFlag == 4) {
                                        showRemindDialog(
                                            context,
                                            "系统会在专场开拍前的15分钟提醒您,请提前做好参拍准备"
                                        )
                                    } else if (clickFlag == 5) {
                                        showRemindDialog(
                                            context,
                                            "系统会在专场开拍时提醒您，请提前做好参拍准备"
                                        )
                                    }
                                } else if (type == "2") {
                                    Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show()
                                    tuLuListBean[position].remindState = 0
                                }
                                // Runs for both set and cancel after the item's remindState has
                                // changed, so the listener sees the new value.
                                onCallBack.onCallBack()
                            } else {
                                ToastUtils.showShortToast(context, bean.message)
                            }

                        } catch (e: Exception) {
                            // A response that cannot be parsed into RemindStatusBean gets the same
                            // toast as a network failure.
                            ToastUtils.showShortToast(context, "请求失败，请稍后重试")
                        }
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "请求失败，请稍后重试")
                    }

                })
        }

        /**
         * Shows the reminder dialog with the given top text on the dialog_remind_recharge layout.
         * Cancel only dismisses it; OK runs the account checks and does not dismiss the dialog
         * itself.
         */
        fun showRemindDialog(context: Context, top: String) {
            var dialog = MyDialog(context, R.layout.dialog_remind_recharge);
            val rootView = dialog.rootView;
            var tv_top = rootView.findViewById<View>(R.id.tv_top) as TextView
            var ok = rootView.findViewById<View>(R.id.ok) as TextView
            var cancle = rootView.findViewById<View>(R.id.cancle) as TextView
            tv_top.setText(top)
            ok.setTextColor(context.resources.getColor(R.color.red_title))
            cancle.setOnClickListener {
                dialog.dismiss()
            }
            ok.setOnClickListener {
                // The checks run in a fixed order, and each failure opens its own screen and
                // stops: an empty login id goes to login, then an unbound phone to phone binding,
                // then a missing real-name flag to authentication. Missing preferences default to
                // "" and false, so a fresh install fails at the first check.
                var token = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
                var realName = SPUtils.getParam(context, "real_name", false) as Boolean
                var bindPhone = SPUtils.getParam(context, LoginActivity.LOGIN_HAS_PHONE, false) as Boolean
                if (TextUtils.isEmpty(token)) {
                    ToastUtils.showLongToast(context, "请重新登录")
                    context.startActivity(Intent(context, LoginActivity::class.java))
                    return@setOnClickListener
                }
                if (!bindPhone) {
                    ToastUtils.showLongToast(context, "请先绑定手机号")
                    context.startActivity(Intent(context, BindPhoneActivity::class.java))
                    return@setOnClickListener
                }
                if (!realName) {
                    ToastUtils.showLongToast(context, "请先进行实名认证")
                    context.startActivity(Intent(context, AuthenActivity::class.java))
                    return@setOnClickListener

                }
                //绑定手机号和实名认证了，则可调用充值接口
                getBalance(context)
            }
            dialog.setBottomLayout()
        }

        /**
         * Sends only the login id. A successful response is handed unparsed to dealBanlanceData,
         * and a network error shows a toast.
         */
        private fun getBalance(context: Context) {
            val map: MutableMap<String, String> = java.util.HashMap()
            val loginUUID = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
            map["loginUUID"] = loginUUID
            OkHttpUtilsLocal.data(context,
                Url.GETBALANCE,
                map,
                "get",
                true,
                object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        dealBanlanceData(context, info)
                    }

                    override fun onError(request: Request, e: java.lang.Exception) {
                        ToastUtils.showShortToast(context, "请求失败，请稍后重试")
                    }

                })
        }

        /**
         * sessionId arrives as a string and is converted back to Int for the extra, which matches
         * the Int extra the other detail launches send.
         */
        private fun doVideoRoom(context: Context, sessionId: String) {
            var intent = Intent(context, SessionDetailActivity::class.java)
            intent.putExtra("sessionId", sessionId.toInt())
            intent.putExtra("commodityDetailSouce", "预展视频")
            context.startActivity(intent)
        }

        /**
         * A result of "0000" opens the recharge screen with the balance as a string extra "money".
         * Any other result shows the server's msg. A parse exception here is not caught, unlike in
         * doRemind.
         */
        fun dealBanlanceData(context: Context, data: String) {
            var bean = MGson.newGson().fromJson(data, GetBalanceBean::class.java)
            if ("0000" == bean.data.result) {
                var intent = Intent(context, RechargePayActivity::class.java)
                intent.putExtra("money", "" + bean.data.userBalance)
                context.startActivity(intent)
            } else {
                ToastUtils.showShortToast(context, bean.data.msg)
            }
        }

        /**
         * 场次展示
         */
        internal fun initEasyRvData(
            context: Context,
            listBean: List<VideoDetailBean.DataBean.TuLuListBean>,
            holder: VideoDetailTuLuAdapter.EasyViewHolder,
            position: Int,
        ) {
            // The same try-and-toast guard as the session binder, with a timed-session error
            // message.
            try {
                var sessionPic = listBean[position].sessionPic //场次图片
                var sessionId: Int = listBean[position].sessionId
                GlideUtils.loadImage(context, sessionPic, holder.iv_pic)
                var sessionName = listBean[position].sessionName
                holder.tv_name?.setText(sessionName)
                //计算时间
                var nowTime = System.currentTimeMillis()
                // Despite the variable name, this value is the session end time. The end distance
                // is in whole seconds: 90500 ms left gives 90 because of integer division.
                var startTime = listBean[position].sessionEndTime  //结拍时间
                var distanceEndSecond = (startTime - nowTime) / 1000
                var sessionStartTime = listBean[position].sessionStartTime //开拍时间
                // This difference stays in milliseconds, and only its sign is used to choose the
                // branch.
                var distanceStartSecond = sessionStartTime - nowTime
                // Three cases, checked in order: not started shows the formatted start time,
                // started and not ended runs a countdown to the end, and ended shows a fixed
                // 00:00:00 in the end-countdown format.
                if (distanceStartSecond > 0) {  //专场还未开拍
                    holder.tv_time?.setNormalText("开始时间：" + DateUtils.getFormatDateAll(listBean[position].sessionStartTime))
                    holder.tv_time?.recycler()
                } else if (distanceEndSecond > 0) {  //专场正在拍卖，倒计时更新
                    // The countdown view is set up before it starts. It is not clickable, shows
                    // the finished state, uses formatted time, and writes the end-countdown prefix
                    // on each tick.
                    holder.tv_time?.setCountDownClickable(false)
                        ?.setDownStyle(CountDownTextView.DownStyle.symbol)
                        ?.setIsShowComplete(true)
                        ?.setShowFormatTime(true)
                        ?.setOnCountDownTickListener { _, s, view -> view.text = "距结束： $s" }
                    holder.tv_time?.startCountDown(distanceEndSecond)
                } else {   //已结拍
                    holder.tv_time?.recycler()
                    var format = String.format(
                        "距结束:  <font color=#333333>%02d</font> ：<font color=#333333>%02d</font> ：<font color=#333333>%02d</font>",
                        0, 0, 0
                    )
                    holder.tv_time?.setText(Html.fromHtml(format))
                }
                //出价场次个数显示
                if (listBean[position].totalBidCnt > 0) {
                    holder?.tv_bid_cnt!!.setText("出价${listBean[position].totalBidCnt}次")
                } else {
                    holder?.tv_bid_cnt!!.setText("")
                }
                //处理详情
                holder?.rl_item!!.setOnClickListener {
                    var intent = Intent(context, LimitSessionDetailActivity::class.java)
                    intent.putExtra("sessionId", sessionId)
                    intent.putExtra("commodityDetailSouce", "预展视频")
                    context.startActivity(intent)
                }

            } catch (e: Exception) {
                ToastUtils.showShortToast(context, "限时拍数据错误")
            }
        }

        /***
         * 拍品处理
         */
        internal fun initTuLuRvProductData(
            context: Context,
            listBean: List<VideoDetailBean.DataBean.TuLuListBean>,
            holder: VideoDetailTuLuAdapter.ProductViewHolder,
            position: Int,
        ) {
            // Binds one product row under the same try-and-toast guard; only code that runs during
            // binding is covered.
            try {
                GlideUtils.loadImage(context, listBean[position].itemPic, holder.productIv)
                var itemName = listBean[position].itemName
                holder.tvpriductName?.setText(itemName)
                var lotName = listBean[position].lotName
                holder.tv_lotnum?.setText(lotName)
                //出价处理
                if (listBean[position].priceDetailArr != null) {
                    var title = listBean[position].priceDetailArr.title
                    var currency = listBean[position].priceDetailArr.currency
                    var price = listBean[position].priceDetailArr.price
                    holder.tv_sessionsPrice?.setText(title + ": " + currency + " " + price)
                } else {
                    holder.tv_sessionsPrice?.setText("")
                }
                //拍品详情处理
                holder.video_detail_product_ll?.setOnClickListener {
                    var intent = Intent(context, ProductDetailNewActivity::class.java)
                    var itemId = listBean[position].itemId
                    intent.putExtra("itemId", itemId.toInt())
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                ToastUtils.showShortToast(context, "拍品数据错误")
            }
        }

        /**
         * 设置标签
         */
        private fun setTagView(textView: TextView, str: String) {
            // Each shown tag is made visible again, because the binder hides unused tags on
            // recycled rows. The padding values are raw pixels.
            textView.visibility = View.VISIBLE
            textView.text = str
            textView.setPadding(6, 2, 6, 2)
        }

        /**
         * Implemented by the caller and invoked by doRemind after a successful set or cancel, once
         * the list item already holds its new remindState.
         */
        interface OnCallBackListener {
            fun onCallBack()
        }
    }
}
