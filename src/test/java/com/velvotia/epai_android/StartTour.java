package com.velvotia.epai_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.example.base.Shown;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MainActivity1;

import com.velvotia.epai_android.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stub.server.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (scripts/start.sh runs only this class): launches the program as Android would, App,
 * then SplashActivity (privacy consent, splash ad request), on to the next screens, against the backend stand-in,
 * then each bottom tab of MainActivity1 (logging in on the way, as "我的" asks), printing what each screen shows
 * and saving a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1800dp")
public class StartTour {

    @Test
    public void tour() throws Exception {
        Backend.start(System.getProperty("stub.server.data", Backend.DEFAULT_DATA));
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen, "");
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            print("privacy dialog", consent.getWindow().getDecorView());
            Shown.tap(consent.findViewById(R.id.ok));
        }
        ActivityController<? extends Activity> shown = null;
        for (int hop = 0; hop < 2 && !(screen instanceof MainActivity1); hop++) {
            Intent next = waitForNextScreen(screen);
            if (next == null) break;
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            screen = shown.get();
            StartJobsTest.quiet();
            show(screen, "");
        }
        if (!(screen instanceof MainActivity1)) return;
        // each bottom tab once, as a person taps them; "我的" while logged out opens LoginActivity first
        BottomNavigationView tabs = screen.findViewById(R.id.navigation);
        for (int tab = 1; tab < tabs.getMenu().size(); tab++) {
            shadowOf(screen).clearNextStartedActivities();
            Shown.tap(tabs.findViewById(tab));
            StartJobsTest.quiet();
            Intent login = shadowOf(screen).getNextStartedActivity();
            if (login != null && LoginActivity.class.getName().equals(login.getComponent().getClassName())) {
                shown.pause().stop();
                logIn(Robolectric.buildActivity(LoginActivity.class, login).setup().get());
                shown.restart().start().resume();
                StartJobsTest.quiet();
            }
            System.out.println("== tab " + tab + ": " + tabs.getMenu().getItem(tab).getTitle());
            show(screen, "-" + tab);
        }
    }

    /** Logs in on the screen with the stand-in member's phone and password, as a person would type them. */
    private static void logIn(LoginActivity login) throws Exception {
        StartJobsTest.quiet();
        show(login, "");
        Shown.tap(login.findViewById(R.id.tv_tab_password));
        Shown.assertShown(login.<EditText>findViewById(R.id.et_phone)).setText("13800000001");
        Shown.assertShown(login.<EditText>findViewById(R.id.et_password)).setText("pass1234");
        Shown.tap(login.findViewById(R.id.next));
        long deadline = System.currentTimeMillis() + 15000;
        while (!login.isFinishing() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        StartJobsTest.quiet();
        System.out.println("== LoginActivity: " + (login.isFinishing() ? "logged in as 13800000001" : "log-in did not finish"));
    }

    private static Intent waitForNextScreen(Activity from) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    /** Lets frames run (layout, page scroll) for a second of the screen's clock, then draws and prints it. */
    private static void show(Activity activity, String part) throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName() + part;
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        print(name, root);
    }

    /** Prints the texts a person sees on the screen (the shown check), in tree order. */
    private static void print(String title, View root) {
        StringBuilder texts = new StringBuilder();
        for (String text : Shown.shownTexts(root)) {
            texts.append("\n   ").append(text);
        }
        System.out.println("== " + title + ":" + texts);
    }
}
