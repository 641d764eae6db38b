/*
 * Loads two kinds of calendar data from the server and passes them to the attached view. Each
 * request first calls netBefore with a tag: 1 for the month's per-day session counts, 2 for one
 * day's sessions. It then answers through netAfter with the same tag, passing either the success
 * literal or an error text. Data reaches the view only when the status is "200".
 */
package com.example.calendarc.presenter

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.viewA.base.BasePresenter
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.example.calendarc.bean.CalendarSessionBean
import com.example.calendarc.bean.CalendarSessionNumberBean
import com.example.calendarc.constract.CalendarConstract
import com.squareup.okhttp.Request

import java.util.HashMap

class CalendarPresenter:BasePresenter<CalendarConstract.View>(),CalendarConstract.Presenter {
    override fun getSessionOnCalendar() {
        baseView?.netBefore(1)
        OkHttpUtilsLocal.data(Url.CALENDAR_SESSION_NUMBER,null,callBack = object :CallBackLocal{
            override fun onSuccess(info: String) {
                val data = JSON.parseObject(info, CalendarSessionNumberBean::class.java)
                // status is compared as a string, so any other value, including a missing one,
                // takes the error branch and passes on the server message.
                if ("200" == data.status){
                    baseView?.netAfter(1,"成功")
                    // Keys are dayTime values and values are counts as strings. A repeated dayTime
                    // keeps the later count, and a null data or list leaves the map empty.
                    val  map = hashMapOf<String,String>()
                    data.data?.list?.forEach { value ->
                        map.put(value.dayTime,value.sessionBOCount.toString())
                    }
                    baseView?.dealSessionNumberCalendar(map)
                }else{
                    baseView?.netAfter(1,data.message)
                }
            }
            override fun onError(request: Request, e: Exception) {
                baseView?.netAfter(1,"网络错误,请稍候再试")
            }
        })
    }

    override fun getSessionEveryDay(param:HashMap<String,String>) {
        baseView?.netBefore(2)
        OkHttpUtilsLocal.data(Url.CALENDAR_SESSION_OneDay,param,callBack = object :CallBackLocal{
            override fun onSuccess(info: String) {
                Logger.e("calendar",info)
                val data = JSON.parseObject(info, CalendarSessionBean::class.java)
                if ("200" == data.status){
                    baseView?.netAfter(2,"成功")
                    baseView?.dealEveryDaySession(data)
                }else{
                    baseView?.netAfter(2,data.message)
                }
            }
            override fun onError(request: Request, e: Exception) {
                baseView?.netAfter(2,"网络错误,请稍候再试")
            }
        })
    }

    override fun getLiveStatus(param: HashMap<String, String>) {
    }
}
