package com.velrifen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;
import com.billy.cc.core.component.CC;
import com.example.base.utils.SPUtils;
import com.velrifen.bjcangbao.service.BjCbService;
import com.velrifen.cangbao.service.CbService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the mall tests share: the stand-in, the member's sessions, the CC components, waiting and reading screens. */
public abstract class MallTestSupport {
    protected Application app;
    protected JSONObject member;

    /** Starts the stand-in on fresh default data, registers the malls as App does, and logs member 1001 in. */
    protected void startMalls() {
        Backend.start(Backend.DEFAULT_DATA);
        app = RuntimeEnvironment.getApplication();
        CC.registerComponent(new CbService());
        CC.registerComponent(new BjCbService());
        member = Backend.store().find("members", "memberMobile", "13800000001");
        SPUtils.setParam(app, "login_uuid", Backend.store().login(member));
    }

    /** The mall tokens as BindPhoneActivity stores them after checkRegister. */
    protected void mallTokens() {
        SPUtils.setParam(app, "login_canbao", Backend.store().login(member));
        SPUtils.setParam(app, "login_BJcanbao", Backend.store().login(member));
    }

    /** Makes the CC call the program makes and builds the screen it starts from the Intent it sent. */
    protected <T extends Activity> T ccStart(String component, String action, Class<T> screen, Object... params) {
        CC.Builder b = CC.obtainBuilder(component).setActionName(action).setContext(app);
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
        return c.get();
    }

    /** Idles the main thread until the condition holds (the network answers on other threads). */
    protected static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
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
