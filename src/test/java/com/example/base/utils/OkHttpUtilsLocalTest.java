/*
 * Checks OkHttpUtilsLocal against the stub backend under Robolectric. Each test starts the backend
 * with its default data, sends one request through the answer helper, and waits for the callback's
 * text. The tests check the parsed status and data, and the host and headers the backend recorded.
 * They also check that a 202 answer for a logged-out session posts a ToLoginBean on the default
 * EventBus, and that a body that is not JSON still comes back through onSuccess.
 */
package com.example.base.utils;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.base.Url;
import com.example.base.bean.ToLoginBean;
import com.example.base.interface1.CallBackLocal;
import com.squareup.okhttp.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stub.server.Backend;
import stub.server.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsLocalTest {
    /**
     * Every ToLoginBean posted while this test object is registered; the 202 test counts them
     * before and after the logout.
     */
    private final List<ToLoginBean> toLogin = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        Backend.start(Backend.DEFAULT_DATA);
        // Registered before any request, so a ToLoginBean posted during the test reaches
        // onToLogin.
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The default bus outlives this test object; without unregistering, earlier test objects
        // would keep collecting the events of later tests.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onToLogin(ToLoginBean bean) {
        toLogin.add(bean);
    }

    @Test
    public void getsTheAnswerOverHttpsFromTheHostUrlNames() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("newsType", "37");
        params.put("pageNum", "1");
        params.put("pageSize", "3");

        JSONObject answer = JSON.parseObject(get(Url.NEWS_LIST, params));

        assertEquals("200", answer.getString("status"));
        assertEquals("春拍首日成交额创新高", answer.getJSONObject("data").getJSONArray("news").getJSONObject(0).getString("newsTitle"));
        // The backend keeps each call by path; the first call to the news list shows the host it
        // went to and the source and version headers.
        Call sent = Backend.requests("epai_api/news/List").get(0);
        assertEquals("wx.auction.example", sent.host);
        assertEquals("android", sent.headers.get("source"));
        assertEquals(Url.VERSION, sent.headers.get("version"));
    }

    @Test
    public void status202OfAnEndedSessionPostsToLoginBean() throws Exception {
        JSONObject member = Backend.store().find("members", "memberMobile", "13800000001");
        String uuid = Backend.store().login(member);
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUUID", uuid);

        assertEquals("200", JSON.parseObject(get(Url.SELECT_SECURITY, params)).getString("status"));
        assertEquals(0, toLogin.size());

        // The same loginUUID after logout makes the answer 202 and adds exactly one ToLoginBean,
        // so the session that is still live posts none.
        Backend.store().logout(uuid);
        assertEquals("202", JSON.parseObject(get(Url.SELECT_SECURITY, params)).getString("status"));
        assertEquals(1, toLogin.size());
    }

    @Test
    public void aPostAnsweredWithAPageThatIsNotJsonStillReachesTheCaller() throws Exception {
        String page = answer(Url.AGREEMENT, new HashMap<>(), OkHttpUtilsLocal.POST);

        assertTrue(page, page.contains("<html"));
    }

    private String get(String url, HashMap<String, String> params) throws InterruptedException {
        return answer(url, params, OkHttpUtilsLocal.GET);
    }

    private String answer(String url, HashMap<String, String> params, String type) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        OkHttpUtilsLocal.data(activity, url, params, type, false, new CallBackLocal() {
            @Override
            public void onSuccess(String info) {
                answer.set(info);
            }

            @Override
            public void onError(Request request, Exception e) {
                // An error also becomes a text, so the wait below ends at once and the test fails
                // on the content instead of timing out.
                answer.set("{\"error\":\"" + e + "\"}");
            }
        });
        // Polls up to 1000 times at 10 ms, about 10 seconds, idling the main looper each round so
        // callbacks posted to the main thread run.
        for (int i = 0; i < 1000 && answer.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from " + url, answer.get());
        return answer.get();
    }
}
