/*
 * Calendar screen with a month grid of per-day session counts and, below it, the session list for
 * the selected day. Setup asks the presenter for today's sessions and for the month counts, and
 * the presenter answers through netBefore, netAfter and the two deal methods. Tapping a date
 * requests that day's list again. Header buttons close the screen, share it or jump to today.
 * Sharing and result forwarding go through CC calls to the "app" component.
 */
package com.example.calendarc.ui

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.billy.cc.core.component.CC
import com.example.base.base.BaseActivity1
import com.example.base.utils.Logger
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.calendarc.R
import com.example.calendarc.adapter.CalendarAdapter
import com.example.calendarc.bean.CalendarSessionBean
import com.example.calendarc.constract.CalendarConstract
import com.example.calendarc.presenter.CalendarPresenter
import com.jeek.calendar.widget.calendar.CalendarUtils
import com.jeek.calendar.widget.calendar.OnCalendarClickListener
import com.jeek.calendar.widget.calendar.month.MonthCalendarView
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout
import com.jeek.calendar.widget.calendar.schedule.ScheduleRecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Calendar
import java.util.HashMap

class CalendarActivity:BaseActivity1(),CalendarConstract.View,
    OnCalendarClickListener, View.OnClickListener {
    /**
     * The lazy presenter is created and attached during construction, so the view is wired before
     * any lifecycle method sends a request. onDestroy detaches it.
     */
    val presenter by lazy {
        CalendarPresenter()
    }
    /**
     * Set from shared preferences in initdata and read in initView to decide whether the guide
     * image appears.
     */
    var isFirst:Boolean=false
    init {
        presenter.attachView(this)
    }
    override fun getLayout(): Int {
        StatusBarUtil.setStatusBarMode(this, true,R.color.white)
        return R.layout.activity_calendar
    }

    override fun initdata() {
        isFirst = SPUtils.getParam(this, "calendar_first", true) as Boolean
        // Clears the shared counts map, so the grid starts without counts until
        // dealSessionNumberCalendar supplies new ones.
        CalendarUtils.map = hashMapOf()
        val instance = Calendar.getInstance()
        // Calendar.MONTH starts at zero, hence the plus one.
        findViewById<TextView>(R.id.tv_title_date).text = "${instance.get(Calendar.YEAR)}年" +
                "${instance.get(Calendar.MONTH) + 1}月"
        CalendarUtils.date = instance.get(Calendar.DATE)
        val hashMap = hashMapOf<String, String>()
        hashMap["pageSize"] = "1000"
        hashMap["pageNumber"] = "1"
        hashMap["findWhichDay"] = "${instance.get(Calendar.YEAR)}-${(instance.get(Calendar.MONTH) + 1)}-${instance.get(Calendar.DATE)}"
        presenter.getSessionEveryDay(hashMap)

    }

    override fun initView() {
        findViewById<RelativeLayout>(R.id.rlNoTask).visibility = View.GONE
        if (isFirst) {
            // The flag is cleared before the guide shows, so later openings skip it. The timer
            // hides the guide after 2000 ms, and its ticks do nothing.
            SPUtils.setParam(this, "calendar_first", false)
            findViewById<ImageView>(R.id.iv_guide).visibility = View.VISIBLE
            object : CountDownTimer(2000, 1000) {
                override fun onFinish() {
                    findViewById<ImageView>(R.id.iv_guide).visibility = View.GONE
                }
                override fun onTick(millisUntilFinished: Long) {
                }
            }.start()
        }

        presenter.getSessionOnCalendar()
    }

    override fun initListener() {
        super.initListener()
        findViewById<ScheduleLayout>(R.id.slSchedule).setOnCalendarClickListener(this)
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_share).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_today).setOnClickListener(this)
    }

    override fun dealSessionNumberCalendar(data: HashMap<String, String>) {
        // An empty result leaves the map cleared in initdata. Otherwise the map is replaced and
        // the visible month view is invalidated so it redraws.
        if (!data.isEmpty()){
            CalendarUtils.map = data
            findViewById<MonthCalendarView>(R.id.mcvCalendar).currentMonthView.invalidate()
        }
    }

    override fun dealEveryDaySession(data: CalendarSessionBean) {
        // Each entry sets the visibility and, when it has sessions, builds a new adapter, so with
        // several entries the last one decides what is shown. A count of 0 shows the no-task
        // panel, and a null list falls through to the same empty state below.
        data.data.calendarSessionBOList?.forEach {
            if (it.sessionBOCount==0){
                findViewById<ScheduleRecyclerView>(R.id.rvScheduleList).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlNoTask).visibility = View.VISIBLE
            }else{
                findViewById<ScheduleRecyclerView>(R.id.rvScheduleList).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlNoTask).visibility = View.GONE
                val calendarAdapter = CalendarAdapter(this, it.dayTime, it.dateOfWeek, it.sessionBOCount, it.sessionBOList)
                findViewById<ScheduleRecyclerView>(R.id.rvScheduleList).layoutManager = LinearLayoutManager(this)
                findViewById<ScheduleRecyclerView>(R.id.rvScheduleList).adapter = calendarAdapter
            }
        }?:kotlin.run {
            findViewById<ScheduleRecyclerView>(R.id.rvScheduleList).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlNoTask).visibility = View.VISIBLE
        }

    }

    override fun netBefore(type: Int) {
        // Only tag 1, the counts request, calls setBottomLayout on loading1, and only when it
        // isn't already showing. Tag 2 shows nothing.
        if (type==1&&!loading1.isShowing){
            loading1.setBottomLayout()
        }
    }

    /**
     * msg carries the presenter's message. The success literal suppresses the toast, and any
     * other text is shown.
     */
    override fun netAfter(type: Int,  msg: String) {
        // The dialog is dismissed for either tag, so a finished day request can also close a
        // dialog opened by the counts request.
        if (loading1.isShowing){
            loading1.dismiss()
        }
        when(type){
            1->{
                // On failure the text is toasted and the whole month grid is invalidated. Tag 2 is
                // handled the same way.
                if ("成功"!=msg){
                    ToastUtils.showShortToast(this,"$msg")
                    findViewById<MonthCalendarView>(R.id.mcvCalendar).invalidate()
                }
            }
            2->{
                if ("成功"!=msg){
                    ToastUtils.showShortToast(this,"$msg")
                    findViewById<MonthCalendarView>(R.id.mcvCalendar).invalidate()
                }
            }
        }
    }

    override fun onClickDate(year: Int, month: Int, day: Int) {
        findViewById<TextView>(R.id.tv_title_date).text = "${year}年${month+1}月"
        Logger.e("datecal","datecal == $day")
        val hashMap = hashMapOf<String, String>()
        hashMap["pageSize"] = "1000"
        hashMap["pageNumber"] = "1"
        // month is zero based, so it is shifted by one, and a month or day below 10 gets a leading
        // zero. For example, month 2 and day 5 give the segment 03-05.
        hashMap["findWhichDay"] = "${year}-${if ((month+1)<10) "0${(month+1)}" else "${(month+1)}"}-${if (day<10) "0${day}" else "${day}"}"
        presenter.getSessionEveryDay(hashMap)
    }

    override fun onPageChange(year: Int, month: Int, day: Int) {
        // Paging only changes the header title. No request is made for the new month.
        findViewById<TextView>(R.id.tv_title_date).text = "${year}年${month+1}月"
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_back->{
               finish()
            }
            R.id.ll_share->{
                // Share request to the "app" component, passing this activity, the share texts,
                // the link and an empty image address.
                CC.obtainBuilder("app")
                    .setActionName("share_calendar")
                    .addParam("activity", this)
                    .addParam("shareDesc", "示例商城为您提供最近30天内最新的每日拍卖预告，让您不错过每一场精彩的拍卖")
                    .addParam("shareTitle", "拍卖日历-每日最新拍卖预告-示例商城")
                    .addParam("url", "https://wx.calendar-share.example/systemDate")
                    .addParam("imgUrl", "")
                    .build()
                    .call()
            }
            R.id.ll_today->{
                findViewById<ScheduleLayout>(R.id.slSchedule).monthCalendar.setTodayToView()
            }
        }
        // Runs after the when, so every click on these views is tracked, including the back button
        // after finish is called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the "app" component's share_calendar_end action,
        // whatever the request code.
        CC.obtainBuilder("app")
            .addParam("requestCode",requestCode)
            .addParam("resultCode",resultCode)
            .addParam("data",data)
            .setActionName("share_calendar_end")
            .build().call()
    }
}
