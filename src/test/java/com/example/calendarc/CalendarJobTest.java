package com.example.calendarc;

import com.alibaba.fastjson.JSONObject;
import com.billy.cc.core.component.CC;
import com.example.calendarc.ui.CalendarActivity;
import com.example.mycomponent.MyAreaTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 15: the calendar of sessions, opened as the program opens it (CC calendarc/action_start_calendar). */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobTest extends MyAreaTest {
    @Test
    public void showsTheSessionsOfToday() throws Exception {
        JSONObject session = new JSONObject();
        session.put("sessionId", 4901);
        session.put("aucrAbbre", "保利拍卖");
        session.put("sessionName", "今日油画专场");
        session.put("sessionStartTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 19:30:00");
        session.put("sessionStatus", 1);
        session.put("liveStatus", "0");
        session.put("minLotName", "301");
        session.put("maxLotName", "320");
        Backend.store().insert("sessions", null, session);

        CC.obtainBuilder("calendarc").setContext(app).setActionName("action_start_calendar").build().call();
        CalendarActivity activity = startedActivity(CalendarActivity.class);

        waitFor("today's sessions", () -> texts(activity).contains("保利拍卖 | 今日油画专场"));
        assertTrue(texts(activity).contains("Lot 301-320"));
        assertTrue(texts(activity).contains("19:30"));
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DATE),
                Backend.requests("SpecialplaceDetail/oneDayCalendar").get(0).param("findWhichDay"));
    }
}
