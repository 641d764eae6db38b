package com.velrifen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.billy.cc.core.component.CC;
import com.example.base.Shown;
import com.squareup.okhttp.Dispatcher;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the mall tests share: the stand-in, the member logged in, waiting and reading screens. */
public abstract class MallTestSupport {
    protected Application app;
    /** The screen that makes the calls, as the program's callers are screens. */
    protected Activity host;
    protected JSONObject member;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    /** Starts the stand-in on fresh default data (App has registered the components) and logs member 1001 in. */
    protected void startMalls() {
        Backend.start(Backend.DEFAULT_DATA);
        app = RuntimeEnvironment.getApplication();
        member = Backend.store().find("members", "memberMobile", "13800000001");
        logInOnScreen(member);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Logs the member in on LoginActivity as a person does (password tab, phone, password, 登录) and waits until the
     * screen has closed and what it asks for (member page, mall tokens) has come, all stored by the program; the
     * stand-in's log then starts anew, for what the test does.
     */
    public static void logInOnScreen(JSONObject member) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Shown.tap(login.findViewById(R.id.tv_tab_password));
        Shown.assertShown(login.<EditText>findViewById(R.id.et_phone)).setText(member.getString("memberMobile"));
        Shown.assertShown(login.<EditText>findViewById(R.id.et_password)).setText(member.getString("memberLoginPw"));
        Shown.tap(login.findViewById(R.id.next));
        waitFor("the log-in", login::isFinishing);
        quietRequests();
        Backend.clearRequests();
    }

    /** Makes the CC call the program makes and builds the screen it starts from the Intent it sent. */
    protected <T extends Activity> T ccStart(String component, String action, Class<T> screen, Object... params) {
        CC.Builder b = CC.obtainBuilder(component).setActionName(action).setContext(host);
        for (int i = 0; i < params.length; i += 2) {
            b.addParam((String) params[i], params[i + 1]);
        }
        b.build().call();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(component + "/" + action + " started nothing", sent);
        return started(screen, sent);
    }

    /** The next screen the program started, built from its Intent. */
    protected <T extends Activity> T next(Class<T> screen) {
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", sent);
        return started(screen, sent);
    }

    private <T extends Activity> T started(Class<T> screen, Intent sent) {
        assertTrue(sent.getComponent().getClassName(), sent.getComponent().getClassName().equals(screen.getName()));
        ActivityController<T> c = Robolectric.buildActivity(screen, sent).setup();
        controllers.add(c);
        return c.get();
    }

    /** A screen opened with a plain Intent, as the program opens it from a view's click. */
    protected <T extends Activity> T build(Class<T> screen) {
        return started(screen, new Intent(app, screen));
    }

    /** The controller of the screen built last. */
    protected ActivityController<?> controller() {
        return controllers.get(controllers.size() - 1);
    }

    protected ActivityController<?> controller(Activity screen) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == screen) {
                return c;
            }
        }
        throw new AssertionError("not built here: " + screen);
    }

    /** A delivery address of the member in the mall's store ("cb" or "bjcb"), as an earlier visit would have left it. */
    protected JSONObject address(String mall, String name) {
        JSONObject a = new JSONObject(true);
        a.put("mall", mall);
        a.put("memberId", member.get("memberId"));
        a.put("name", name);
        a.put("tel", "13800000001");
        a.put("province", "北京市");
        a.put("city", "北京市");
        a.put("region", "东城区");
        a.put("address", "王府井大街1号");
        a.put("default_app", "1");
        return Backend.store().insert("mallAddresses", "add_id", a);
    }

    /**
     * After each test: runs the main thread until the stand-in has had no request for half a second, so that no
     * screen's answer (against a reloaded store: 202, log out) lands in the next test; then the screens built here
     * leave the event bus (no screen is destroyed between tests), so a later test's events don't reach them.
     */
    @After
    public void settle() {
        untilQuiet();
    }

    public static void untilQuiet() {
        quietRequests();
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void quietRequests() {
        int seen = -1;
        long since = System.currentTimeMillis();
        while (System.currentTimeMillis() - since < 500) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Backend.requests().size() != seen) {
                seen = Backend.requests().size();
                since = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no request of the screens is out and every answer is handled, so none runs into the next test. */
    public static void answered() {
        Dispatcher d = OkHttpUtils.getOkHttpClient().getDispatcher();
        int[] quiet = {0};
        waitFor("the screens' requests", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // a frame: what the answers changed is laid out
            quiet[0] = d.getRunningCallCount() == 0 && d.getQueuedCallCount() == 0 ? quiet[0] + 1 : 0;
            return quiet[0] >= 10;
        });
    }

    /** Idles the main thread until the condition holds (the network answers on other threads). */
    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + "; asked: "
                    + Backend.requests() + ")", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the screen shows text (in any visible TextView). */
    protected static void waitForText(Activity screen, String text) {
        waitFor("\"" + text + "\" on " + screen.getClass().getSimpleName() + " (shows " + texts(screen) + ")",
                () -> texts(screen).stream().anyMatch(t -> t.contains(text)));
    }

    /** Waits until a TextView holding text is shown to a person (Shown), and returns it. */
    protected static TextView waitShown(Activity screen, String text) {
        return waitShown(screen.getWindow().getDecorView(), text);
    }

    protected static TextView waitShown(View root, String text) {
        TextView[] found = {null};
        waitFor("\"" + text + "\" shown in " + root.getClass().getSimpleName(), () -> (found[0] = Shown.shownText(root, text)) != null);
        return found[0];
    }

    /** Answers the order page's question 是否已完成支付？ with 未完成, and waits for the pay check's 支付失败. */
    protected static void answerNotPaid() {
        waitFor("the pay question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View question = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitShown(question, "是否已完成支付？");
        Shown.tapText(question, "未完成");
        waitFor("the pay check", () -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The list row (the RecyclerView's child) that holds the view: what a finger taps to open it. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the row or box that holds the shown text, as a person taps a list's row: its nearest clickable view. */
    protected static void tapRow(Activity screen, String text) {
        waitShown(screen, text);
        Shown.tapText(screen, text);
    }

    /**
     * Lets ms of time pass a frame at a time while the window is drawn, as a device does, so that what moves on
     * drawing (a pager sliding to the tab a person tapped) gets where it goes.
     */
    protected static void frames(Activity screen, long ms) {
        View window = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    /** The texts the screen shows. */
    protected static List<String> texts(Activity screen) {
        List<String> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View v, List<String> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            found.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }
}
