package com.velvotia.epai_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.example.base.BaseApplication;
import com.example.base.Shown;
import com.example.base.utils.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.okhttp.Dispatcher;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.AdActivity;
import com.velvotia.epai_android.activity.AuctionDetailActivity1;
import com.velvotia.epai_android.activity.ChooseDoMainActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.SplashActivity;
import com.velvotia.epai_android.bean.AdBean;
import com.velvotia.epai_android.fragment.MainCommunityFragment;
import com.velvotia.epai_android.fragment.home.HomeFragmentNew;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.Backend;
import stub.server.Call;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start jobs (launch, main shell, environment switch, log in / register) as the program runs them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class StartJobsTest extends MallTestSupport {
    /**
     * Path of the splash ad request. Tests count its recorded calls to tell the first launch from
     * the second: one call after the first launch, two after the second.
     */
    private static final String SPLASH_AD = "epai_frontend/advertAndroid.do";

    @Before
    public void setUp() {
        Backend.start(Backend.DEFAULT_DATA);
        app = RuntimeEnvironment.getApplication();
        // The member with phone 13800000001 whose password is pass1234. logIn uses this member and
        // assertLoggedInAs compares against it.
        member = Backend.store().find("members", "memberMobile", "13800000001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void firstLaunchAsksConsentFetchesTheAdAndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Shown.assertShown(splash.findViewById(R.id.splash));
        // The privacy dialog is up as soon as SplashActivity is set up. Its two buttons are read
        // by id and must show the words checked below.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertEquals("不同意", Shown.assertShown(consent.<TextView>findViewById(R.id.cancle)).getText().toString());
        assertTrue("nothing is fetched before consent", Backend.requests(SPLASH_AD).isEmpty());

        assertEquals("同意", Shown.assertShown(consent.<TextView>findViewById(R.id.ok)).getText().toString());
        Shown.tap(consent.findViewById(R.id.ok));
        // Agreeing keeps "isFirst" under the same key. This test expects the value only after
        // consent.
        assertEquals("isFirst", SPUtils.getParam(app, "isFirst", ""));
        waitFor("the splash ad kept", () -> !"".equals(SPUtils.getParam(app, SplashActivity.AD_DATA, "")));
        assertEquals("ADVERT_A_INDEX1000-1", Backend.requests(SPLASH_AD).get(0).param("htmlId"));
        // Advances the main looper's clock by three seconds so messages posted with a delay up to
        // then run. Only after that is MainActivity1 expected to be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity1.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void nextLaunchOfTheSameVersionShowsTheAdTheFirstOneKept() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        waitFor("the splash ad kept", () -> !"".equals(SPUtils.getParam(app, SplashActivity.AD_DATA, "")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Clears the MainActivity1 start left by the first launch, so getNextStartedActivity below
        // returns what the second launch starts.
        shadowOf(app).clearNextStartedActivities();

        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the second ad request", () -> Backend.requests(SPLASH_AD).size() == 2);
        // Lets the second ad answer be handled before the clock is advanced, so the start below
        // follows it.
        quiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent ad = shadowOf(app).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The second launch hands the ad kept by the first one to AdActivity as a serialized
        // AdBean.Data under the AD_DATA key.
        assertEquals("https://imgqn.auction.example/ad/splash1.png", ((AdBean.Data) ad.getSerializableExtra(SplashActivity.AD_DATA)).getPicSrcurl());
        AdActivity screen = Robolectric.buildActivity(AdActivity.class, ad).setup().get();
        Shown.assertShown(screen.findViewById(R.id.iv));
        waitShown(screen, "跳过");
    }

    /** Back on the ad while it counts down leaves it; the count-down does not open the main screen afterwards. */
    @Test
    public void backOnTheAdOpensNoMainScreenLater() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        waitFor("the splash ad kept", () -> !"".equals(SPUtils.getParam(app, SplashActivity.AD_DATA, "")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the second ad request", () -> Backend.requests(SPLASH_AD).size() == 2);
        quiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent ad = shadowOf(app).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The controller is kept so the rest of the lifecycle can be run after back.
        ActivityController<AdActivity> screen = Robolectric.buildActivity(AdActivity.class, ad).setup();
        waitShown(screen.get(), "跳过");

        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
        // Runs pause, stop and destroy as the system would once the ad finishes, before the clock
        // is advanced.
        screen.pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();
        // Ten seconds of looper time with the started list cleared. Nothing posted by the ad
        // screen may start another activity in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void mainScreenShowsFiveTabsWithIconAndWordTheHomePageAndChecksForUpdates() {
        logIn();
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        quiet();
        Shown.assertShown(fragment(main, HomeFragmentNew.class).getView());
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < nav.getMenu().size(); i++) {
            // Each menu item's view is looked up by the item's id, which BottomNavigationView
            // gives to the view it makes for that item.
            View tab = nav.findViewById(nav.getMenu().getItem(i).getItemId());
            ImageView icon = Shown.assertShown(tab.findViewById(R.id.navigation_bar_item_icon_view));
            assertTrue("tab " + i + " has its icon", icon.getDrawable().getIntrinsicWidth() > 0); // the tab's Lottie art is loaded
            tabs.addAll(Shown.shownTexts(tab)); // every tab's word, not only the selected one's
        }
        assertEquals(Arrays.asList("首页", "近期拍卖", "直播", "文化圈", "我的"), tabs);
        // The first version check sends type 1 and version_type 2.
        Call update = Backend.requests("other/getVersion").get(0);
        assertEquals("1", update.param("type"));
        assertEquals("2", update.param("version_type"));
    }

    @Test
    public void myTabWhileLoggedOutOpensLogIn() {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        quiet();
        shadowOf(app).clearNextStartedActivities();
        // Taps the item whose id is 4, the last of the five tabs ("我的"). Logged out, that must
        // start LoginActivity.
        Shown.tap(main.findViewById(R.id.navigation).findViewById(4));
        quiet();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // LoginActivity gets type 1 from this path; 0 here would mean the extra is missing.
        assertEquals(1, login.getIntExtra("type", 0));
    }

    @Test
    public void expiredSessionAnswered202OpensLogIn() {
        logIn();
        Backend.store().logout((String) SPUtils.getParam(app, "login_uuid", "")); // the server ends the session
        Robolectric.buildActivity(MainActivity1.class).setup();
        // Waits until the terms check has gone out. Its answer for the ended session is what the
        // test expects to lead to LoginActivity.
        waitFor("the terms check", () -> !Backend.requests("epai_api/Index/getAgreeClause").isEmpty());
        quiet();
        next(LoginActivity.class);
        quiet();
    }

    @Test
    public void memberWhoHasNotAgreedIsAskedAgainAndTheConsentIsKept() {
        // The member 13800000002 has not agreed in the default data, which is why the consent
        // dialog comes back after log-in.
        logInOnScreen(Backend.store().find("members", "memberMobile", "13800000002"));
        Robolectric.buildActivity(MainActivity1.class).setup();
        // The check for R.id.ok tells the consent dialog from any other latest dialog that lacks
        // that button.
        waitFor("the consent dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        waitFor("the consent saved", () -> !Backend.requests("epai_api/Index/saveAgreeClause").isEmpty());
        quiet();
        assertTrue(Backend.store().find("members", "memberMobile", "13800000002").getBooleanValue("agreeClause"));
    }

    @Test
    public void newerVersionOnTheServerOffersTheUpdate() {
        logIn();
        Backend.store().find("versions", "type", "1").put("version_name", "3.0.0");
        Robolectric.buildActivity(MainActivity1.class).setup();
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        quiet();
        assertNotNull(Shown.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "最新版本：V3.0.0"));
    }

    /** A lot's link (zsyp://pp) whose itemID is no number opens no lot and leaves the main screen up. */
    @Test
    public void lotLinkWithoutANumberLeavesTheMainScreen() {
        // An explicit class is set on the VIEW intent so MainActivity1 gets the link itself. An
        // itemID of "abc" gives no lot number.
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("zsyp://pp?itemID=abc")).setClass(app, MainActivity1.class)).setup().get();
        quiet();
        Shown.assertShown(main.findViewById(R.id.navigation));
    }

    /** The notification the member opens: JPush calls the app's receiver with its extras; MainActivity1 routes them. */
    @Test
    public void openedPushNotificationOpensWhatItNames() {
        logIn();
        // openPush returns the MainActivity1 intent the receiver started. Building the activity
        // with it routes typeId 8 at once to SessionDetailActivity, with sessionId "4001" passed
        // as the int 4001.
        ActivityController<MainActivity1> main = Robolectric.buildActivity(MainActivity1.class, openPush("{\"typeId\":\"8\",\"sessionId\":\"4001\"}")).setup();
        Intent session = shadowOf(app).getNextStartedActivity();
        assertEquals(SessionDetailActivity.class.getName(), session.getComponent().getClassName());
        assertEquals(4001, session.getIntExtra("sessionId", 0));
        quiet();

        // A second notification reaches the running activity through onNewIntent. typeId 7 opens
        // AuctionDetailActivity1, with auctionId kept as the string "3001".
        main.newIntent(openPush("{\"typeId\":\"7\",\"auctionId\":\"3001\"}"));
        Intent auction = shadowOf(app).getNextStartedActivity();
        assertEquals(AuctionDetailActivity1.class.getName(), auction.getComponent().getClassName());
        assertEquals("3001", auction.getStringExtra("auctionId"));
    }

    @Test
    public void debugBuildSwitchesToTheOnlineEnvironmentAndLogsOut() {
        logIn();
        // The switch is static, so the finally below puts it back; other tests run with isDebug
        // false.
        BaseApplication.isDebug = true;
        try {
            MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
            Shown.tap(main.findViewById(R.id.navigation).findViewById(3));
            quiet();
            slideIn(main);
            MainCommunityFragment community = fragment(main, MainCommunityFragment.class);
            // Five taps on the community page's title open ChooseDoMainActivity in a debug build.
            // releaseBuildIgnoresTheTaps shows the same five taps start nothing otherwise.
            for (int i = 0; i < 5; i++) {
                Shown.tap(community.getView().findViewById(R.id.titleTv));
            }
            quiet();
            ChooseDoMainActivity choose = next(ChooseDoMainActivity.class);
            // The first radio button is the choice kept as 0 under choose_doman.
            Shown.tap(((RadioGroup) choose.findViewById(R.id.radiogroup)).getChildAt(0));
            java.lang.SecurityManager before = System.getSecurityManager();
            // The sure button ends the process. NoExit turns that exit into a SecurityException
            // carrying "exit", and the earlier manager is put back whatever happens.
            System.setSecurityManager(new NoExit());
            try {
                Shown.tap(choose.findViewById(R.id.sure_but));
            } catch (SecurityException exit) {
                assertEquals("exit", exit.getMessage());
            } finally {
                System.setSecurityManager(before);
            }
            assertEquals(0, SPUtils.getParam(app, "choose_doman", -1));
            // Switching keeps the choice and empties login_uuid, so the member is logged out.
            assertEquals("", SPUtils.getParam(app, "login_uuid", ""));
        } finally {
            BaseApplication.isDebug = false;
        }
    }

    @Test
    public void releaseBuildIgnoresTheTaps() {
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        Shown.tap(main.findViewById(R.id.navigation).findViewById(3));
        quiet();
        slideIn(main);
        // Clears the starts made while the main screen came up, so only what the taps start would
        // be seen.
        shadowOf(app).clearNextStartedActivities();
        MainCommunityFragment community = fragment(main, MainCommunityFragment.class);
        for (int i = 0; i < 5; i++) {
            Shown.tap(community.getView().findViewById(R.id.titleTv));
        }
        quiet();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void logInWithPhoneAndSmsCode() {
        // Opens LoginActivity through ccStart with the names "app" and "action_start_login".
        LoginActivity login = ccStart("app", "action_start_login", LoginActivity.class);
        quiet();
        type(login, R.id.et_phone, "13800000001");
        Shown.tap(login.findViewById(R.id.tv_yan_numeber));
        Dialog picture = ShadowDialog.getLatestDialog();
        Shown.assertShown(picture.<EditText>findViewById(R.id.et_img_yan_number)).setText(Backend.store().pictureCode());
        Shown.tap(picture.findViewById(R.id.tv_confirm));
        waitFor("the SMS code", () -> Backend.store().code("13800000001") != null);
        quiet();
        type(login, R.id.et_yan_number, Backend.store().code("13800000001"));
        Shown.tap(login.findViewById(R.id.next));
        // Both mall tokens must be kept, not only the session, before the log-in counts as done.
        waitFor("the mall tokens", () -> !"".equals(SPUtils.getParam(app, "login_canbao", "")) && !"".equals(SPUtils.getParam(app, "login_BJcanbao", "")));
        quiet();

        assertEquals("13800000001", Backend.requests("memberios/verifyCodeLoginIOS.do").get(0).param("mobile"));
        assertLoggedInAs(member);
        assertTrue(login.isFinishing());
        // LoginActivity ends with RESULT_OK for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void passwordLogInRefusesAWrongPasswordAndTakesTheRightOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        quiet();
        Shown.tap(login.findViewById(R.id.tv_tab_password));
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "wrong999");
        Shown.tap(login.findViewById(R.id.next));
        // A wrong password gives this toast and keeps no session: login_uuid stays empty.
        waitFor("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.getParam(app, "login_uuid", ""));

        type(login, R.id.et_password, "pass1234");
        Shown.tap(login.findViewById(R.id.next));
        waitFor("the log-in", () -> login.isFinishing());
        quiet();
        assertLoggedInAs(member);
    }

    @Test
    public void registerMakesTheMemberAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        quiet();
        Shown.tap(login.findViewById(R.id.tv_register));
        // 13900000009 is not a member in the default data, so register has to create it.
        type(login, R.id.et_phone, "13900000009");
        Shown.tap(login.findViewById(R.id.tv_yan_numeber));
        Dialog picture = ShadowDialog.getLatestDialog();
        Shown.assertShown(picture.<EditText>findViewById(R.id.et_img_yan_number)).setText(Backend.store().pictureCode());
        Shown.tap(picture.findViewById(R.id.tv_confirm));
        waitFor("the SMS code", () -> Backend.store().code("13900000009") != null);
        quiet();
        type(login, R.id.et_yan_number, Backend.store().code("13900000009"));
        type(login, R.id.et_password, "abc12345");
        Shown.tap(login.findViewById(R.id.next));
        waitFor("the log-in", () -> login.isFinishing());
        quiet();

        JSONObject made = Backend.store().find("members", "memberMobile", "13900000009");
        assertEquals("abc12345", made.getString("memberLoginPw"));
        assertLoggedInAs(made);
    }

    @Test
    public void weChatLogInWithoutWeChatSaysSo() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        quiet();
        Shown.tap(login.findViewById(R.id.tv_wechat_login));
        // No WeChat app is installed in the test device, so the tap only shows this toast and the
        // screen stays.
        assertEquals(login.getString(R.string.login_wechat_missing), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /** The member logged in on LoginActivity, as a person does before. */
    private void logIn() {
        logInOnScreen(member);
    }

    private void assertLoggedInAs(JSONObject m) {
        String uuid = (String) SPUtils.getParam(app, "login_uuid", "");
        assertEquals(m.get("memberId"), Backend.store().member(uuid).get("memberId"));
        assertEquals(true, SPUtils.getParam(app, "login_has_phone", false));
        assertTrue(((String) SPUtils.getParam(app, "login_member", "")).contains(m.getString("memberMobile")));
        assertNotNull(Backend.store().member((String) SPUtils.getParam(app, "login_canbao", "")));
        assertNotNull(Backend.store().member((String) SPUtils.getParam(app, "login_BJcanbao", "")));
    }

    /** The tapped tab's page slides in: a second passes and a frame draws the pager where its scroll has come. */
    private static void slideIn(MainActivity1 main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.findViewById(R.id.view_pager).computeScroll();
    }

    /**
     * Looks only at the activity's own fragments, not child ones. get() throws if none is of that
     * class, which fails the test.
     */
    private static <T extends Fragment> T fragment(MainActivity1 main, Class<T> page) {
        return page.cast(main.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get());
    }

    /** Types into an input a person sees. */
    private static void type(Activity screen, int id, String text) {
        // assertShown fails first if the input cannot be seen, so typing into a hidden field fails
        // the test.
        Shown.assertShown(screen.<EditText>findViewById(id)).setText(text);
    }

    /** Opens a notification as JPush does: its broadcast to the app's receiver; returns the Intent the receiver starts. */
    private Intent openPush(String extras) {
        // The category is the app's package name, as JPush addresses its broadcasts. The looper is
        // idled so the receiver runs before its start is read.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), main.getComponent().getClassName());
        return main;
    }

    /** Idles until no request of the program is out (the client's queue stays empty) and the answers are handled. */
    static void quiet() {
        // quiet reads the OkHttp dispatcher behind OkHttpUtils' client. Running plus queued calls
        // show whether any request is still out.
        Dispatcher calls = OkHttpUtils.getOkHttpClient().getDispatcher();
        int calm = 0;
        long end = System.currentTimeMillis() + 20000;
        // Five quiet checks in a row are needed because a handled answer may send a new request.
        // Checks with counts 0, 0, 1 give calm 1, 2, 0, and counting starts over.
        while (calm < 5) {
            shadowOf(Looper.getMainLooper()).idle();
            calm = calls.getRunningCallCount() + calls.getQueuedCallCount() == 0 ? calm + 1 : 0;
            // After 20 seconds without five quiet checks in a row, the test fails with "requests
            // still out".
            assertTrue("requests still out", System.currentTimeMillis() < end);
            try {
                // The sleep gives the client's threads time to answer between checks of the main
                // looper.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** ChooseDoMainActivity ends the process after keeping the choice: stopped here so the test goes on. */
    private static final class NoExit extends java.lang.SecurityManager {
        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit");
        }

        @Override
        public void checkPermission(java.security.Permission perm) {
        }
    }
}
