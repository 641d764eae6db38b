package com.example.mycomponent;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.billy.cc.core.component.CC;
import com.example.base.Shown;
import com.example.base.utils.SPUtils;
import com.velrifen.MallTestSupport;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start of the tests of the my area: the backend stand-in with its default data and member 1001 logged in on
 * LoginActivity, under the program's App (which registers the components); a tall screen lets the lists lay out
 * every row.
 */
@Config(qualifiers = "w400dp-h800dp")
public abstract class MyAreaTest {
    protected Application app;
    /** The session the log-in gave, as the program stored it. */
    protected String loginUUID;

    @Before
    public void startMyArea() {
        Backend.start(Backend.DEFAULT_DATA);
        app = RuntimeEnvironment.getApplication();
        MallTestSupport.logInOnScreen(Backend.store().find("members", "memberId", 1001));
        loginUUID = (String) SPUtils.getParam(app, "login_uuid", "");
    }

    /** A deposit of member 1001 on session 4001 whose session has ended (not frozen any more). */
    protected static void storeEndedDeposit() {
        JSONObject ended = new JSONObject(true);
        ended.put("memberId", 1001);
        ended.put("sessionId", 4001);
        ended.put("amount", 5000.0);
        ended.put("ended", true);
        Backend.store().insert("frozenMargins", null, ended);
    }

    /** Lets the screens' last answers land in this test, not the next. */
    @After
    public void settle() {
        MallTestSupport.untilQuiet();
    }

    /**
     * The my page hub as MainActivity1 shows it (CC mycomponent/get_my_fragment), once it shows the member; other
     * parts' job tests start from it too (member 1001 logged in, the component registered).
     */
    public static FragmentActivity openHub() throws InterruptedException {
        Fragment fragment = CC.obtainBuilder("mycomponent").setActionName("get_my_fragment").build().call().getDataItem("fragment");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.velvotia.epai_android.R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor("the member's nickname", () -> texts(activity).contains("藏家张明"));
        return activity;
    }

    /** The activity of that type a startActivity asked for, created and resumed. */
    protected <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        assertTrue("no start of " + type.getSimpleName(), intent != null);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper, its clock going on as the real one does (screens post delayed work), until
     * the condition holds (the network answers on other threads), at most 10 s.
     */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what + "; the stand-in was asked " + Backend.requests(), condition.getAsBoolean());
    }

    /**
     * Waits for the words on the page of the pager that a tapped tab moves to: frames scroll the pager to the
     * tab's page (Robolectric draws none, so its scroll is moved on here).
     */
    protected static void waitOnPage(ViewPager pages, Activity screen, String text) throws InterruptedException {
        waitFor(text, () -> {
            pages.computeScroll();
            return Shown.shownText(screen, text) != null;
        });
    }

    /** Every text the shown views of the tree hold. */
    protected static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
