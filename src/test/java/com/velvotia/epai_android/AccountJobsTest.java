/*
 * Covers the account jobs: password reset, phone binding and changing, identity verification,
 * settings and profile, invite code and log-off. Each test drives the screens under Robolectric
 * and checks the Backend store and request log, the SPUtils login keys and toasts. The job tests
 * follow the full screen path. The rule tests open a screen straight from an Intent or build() and
 * check that bad input is refused without a request or a store change. The shared helpers work the
 * picture-code dialog before each SMS send, hand a picked photo back to AuthenActivity, write a
 * phone-less member's login into SPUtils, and make one request path fail by adding an interceptor
 * to the shared OkHttp client for the length of a block.
 */
package com.velvotia.epai_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.example.base.utils.SPUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.okhttp.Interceptor;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.AboutActivity;
import com.velvotia.epai_android.activity.AuthenActivity;
import com.velvotia.epai_android.activity.BindPhoneActivity;
import com.velvotia.epai_android.activity.ChangPhoneActivity;
import com.velvotia.epai_android.activity.ChangeLoginPwdActivity;
import com.velvotia.epai_android.activity.InviteCodeActivity;
import com.velvotia.epai_android.activity.LogOffActivity;
import com.velvotia.epai_android.activity.LogOffRiskActivity;
import com.velvotia.epai_android.activity.LogOffSureActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.ModifyActivity;
import com.velvotia.epai_android.activity.ModifyShowActivity;
import com.velvotia.epai_android.activity.SearchPassWordActivity;
import com.velvotia.epai_android.activity.SecurityListActivity;
import com.velvotia.epai_android.activity.SettingActivity;
import com.velvotia.epai_android.activity.UpdateGenderActivity;
import com.velvotia.epai_android.activity.UserInfoSafeActivity;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.dialog.ImageCodeDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.server.Backend;
import stub.server.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs through the screens as the program reaches them, against the stand-in; then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class AccountJobsTest extends MallTestSupport {
    /**
     * The member-info request path; its first call carries the session's loginUUID, and settings()
     * waits for it.
     */
    private static final String GET_INFO = "epai_frontend/memberios/myEpaiIOS.do";
    private static final String PICTURE_CODE = "epai_frontend/memberios/initValidationImgcodeIOS.do";

    @Before
    public void setUp() {
        startMalls();
    }

    // ---- jobs

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() {
        // The login screen is reached through ccStart with the app's action name, the way the test
        // opens several screens here.
        LoginActivity login = ccStart("app", "action_start_login", LoginActivity.class);
        Shown.tap(login.findViewById(R.id.tv_forget_password));
        SearchPassWordActivity search = next(SearchPassWordActivity.class);
        type(search, R.id.et_phone, "13800000001");
        Shown.tap(search.findViewById(R.id.next));
        ModifyActivity modify = next(ModifyActivity.class);
        // The modify screen asks for the code on arrival with no tap, and the countdown text shows
        // it was sent; the request carried the number typed on the screen before.
        waitShown(modify, "已发送(60s)");
        assertEquals("13800000001", Backend.requests("epai_frontend/memberios/findPWDIOS.do").get(0).param("loginName"));
        // store().code gives the SMS code issued for the number, which is the text a person would
        // read from the message.
        type(modify, R.id.et_yan_number, Backend.store().code("13800000001"));
        type(modify, R.id.et_password, "newpass99");
        Shown.tap(modify.findViewById(R.id.next));
        // A started activity is the sign that the reset answer arrived; only then is the password
        // read from the store.
        waitFor("the reset", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("newpass99", member.getString("memberLoginPw"));
        ModifyShowActivity done = next(ModifyShowActivity.class);
        waitShown(done, "13800000001");
        // Tapping the eye icon shows the password in plain text, so the new one can be read on
        // screen.
        Shown.tap(done.findViewById(R.id.iv_password));
        waitShown(done, "newpass99");
    }

    @Test
    public void bindPhoneGivesTheAccountItsNumber() {
        // Built as a WeChat sign-in leaves a member: empty phone and password, not bound, with a
        // union id. JSONObject(true) keeps the keys in insertion order.
        JSONObject wx = new JSONObject(true);
        wx.put("memberMobile", "");
        wx.put("memberLoginPw", "");
        wx.put("memberNickname", "微信用户");
        wx.put("mobileBindingStatus", 0);
        wx.put("wechatUnionId", "union-7");
        Backend.store().insert("members", "memberId", wx);
        // logIn writes the session without going through any log-in screen.
        logIn(wx);
        BindPhoneActivity bind = ccStart("app", "action_start_bind_phone", BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13900000009");
        sendSmsCode(bind, bind.findViewById(R.id.tv_yan_numeber));
        type(bind, R.id.et_yan_number, Backend.store().code("13900000009"));
        Shown.tap(bind.findViewById(R.id.next));
        // The screen finishes once the bind has been answered, so the store row and the saved keys
        // can be read after.
        waitFor("the number bound", bind::isFinishing);
        assertEquals("13900000009", wx.getString("memberMobile"));
        // login_has_phone is now true, where logIn had set it to false for the empty mobile.
        assertEquals(true, SPUtils.getParam(app, "login_has_phone", false));
        assertTrue(SPUtils.getParam(app, "login_member", "").toString().contains("13900000009"));
    }

    /** The WeChat branch of the same screen, by the Intent its code takes (no WeChat log-in here starts it): log in and mall members. */
    @Test
    public void weChatAccountBindsItsPhoneAndBecomesAMallMember() {
        // Nobody is logged in, so this bind has to set up the login itself.
        com.velvotia.epai_android.utils.LoginInfoUtils.Companion.clearLoginInfo(app);
        // Opened straight from the Intent it expects, with the extras that select the WeChat
        // branch and carry the WeChat ids and nickname.
        BindPhoneActivity bind = open(BindPhoneActivity.class, new Intent(app, BindPhoneActivity.class)
                .putExtra("loginTag", "weChat").putExtra("unionid", "union-8").putExtra("openid", "open-8").putExtra("name", "微信昵称"));
        waitShown(bind, "请立即绑定手机");
        type(bind, R.id.et_phone, "13900000012");
        sendSmsCode(bind, bind.findViewById(R.id.tv_yan_numeber));
        type(bind, R.id.et_yan_number, Backend.store().code("13900000012"));
        Shown.tap(bind.findViewById(R.id.next));
        waitFor("the log-in", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The bind ends by starting MainActivity1.
        assertEquals(MainActivity1.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The new row is found by the bound number and carries the union id from the Intent.
        JSONObject m = Backend.store().find("members", "memberMobile", "13900000012");
        assertEquals("union-8", m.getString("wechatUnionId"));
        // All three login keys, the app's and both malls', resolve to the new member's row, so one
        // bind logs in to the app and both malls.
        assertEquals(m, Backend.store().member(SPUtils.getParam(app, "login_uuid", "").toString()));
        assertEquals(m, Backend.store().member(SPUtils.getParam(app, "login_canbao", "").toString()));
        assertEquals(m, Backend.store().member(SPUtils.getParam(app, "login_BJcanbao", "").toString()));
    }

    @Test
    public void identityIsVerifiedWithTheIdCardPhotos() throws Exception {
        JSONObject newcomer = Backend.store().find("members", "memberMobile", "13800000002");
        // This member has no real-name flag yet, so the verification can be seen to change it.
        logInOnScreen(newcomer);
        AuthenActivity authen = ccStart("app", "action_start_authen", AuthenActivity.class);
        // The front photo's file is kept so its bytes can be compared with what the OCR request
        // sent.
        File front = pick(authen, R.id.rl_card_1);
        // The OCR answer is a refusal, shown as a toast asking for the details to be typed by
        // hand; both the request and the toast are waited for.
        waitFor("the OCR", () -> !Backend.requests("epai_frontend_api/client/auth/fast/name/idCard").isEmpty()
                && "证件识别暂不可用，请手动填写".equals(ShadowToast.getTextOfLatestToast()));
        Call ocr = Backend.requests("epai_frontend_api/client/auth/fast/name/idCard").get(0);
        // The OCR body holds the photo as a JPEG data URL. Android's Base64.DEFAULT adds a line
        // break at the end, so the expected value is built the same way: 7 bytes make 12
        // characters plus "\n".
        assertEquals("data:image/jpeg;base64," + Base64.encodeToString(Files.readAllBytes(front.toPath()), Base64.DEFAULT),
                ocr.json().getString("base64"));
        Shown.assertShown(authen.findViewById(R.id.imgCardSubmit));
        pick(authen, R.id.rl_card_2);
        type(authen, R.id.editCardName, "李华");
        type(authen, R.id.editCardNum, "11010519491231002X");
        // The agreement box has to be ticked before the submit tap, or the submit is refused as
        // the next test shows.
        Shown.tap(authen.findViewById(R.id.cb_check));
        Shown.tap(authen.findViewById(R.id.card_sure));
        waitFor("the verification", authen::isFinishing);
        // Each photo was uploaded once, so the uploads table holds exactly two rows.
        assertEquals(2, Backend.store().table("uploads").size());
        assertTrue(newcomer.getBooleanValue("realName"));
        assertEquals("11010519491231002X", newcomer.getString("memberIdcard"));
        // The local real_name flag follows the store row's realName.
        assertEquals(true, SPUtils.getParam(app, "real_name", false));
    }

    /** Submitted first without the agreement ticked (the photos are uploaded then), the back photo picked again is the one sent. */
    @Test
    public void backPhotoPickedAgainAfterTheMissingAgreementIsTheOneSent() throws Exception {
        logInOnScreen(Backend.store().find("members", "memberMobile", "13800000002"));
        AuthenActivity authen = ccStart("app", "action_start_authen", AuthenActivity.class);
        pick(authen, R.id.rl_card_1);
        waitFor("the OCR", () -> "证件识别暂不可用，请手动填写".equals(ShadowToast.getTextOfLatestToast()));
        pick(authen, R.id.rl_card_2);
        type(authen, R.id.editCardName, "李华");
        type(authen, R.id.editCardNum, "11010519491231002X");
        Shown.tap(authen.findViewById(R.id.card_sure));
        // Without the agreement the submit is refused by toast, yet both photos have already been
        // uploaded by then.
        waitFor("the agreement asked for", () -> "请勾选协议".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, Backend.store().table("uploads").size());

        // Picking the back slot again makes a third upload before the second submit.
        pick(authen, R.id.rl_card_2);
        Shown.tap(authen.findViewById(R.id.cb_check));
        Shown.tap(authen.findViewById(R.id.card_sure));
        waitFor("the verification", authen::isFinishing);
        assertEquals(3, Backend.store().table("uploads").size());
        // picJson arrives URL-encoded, so it is decoded as UTF-8 before being parsed as JSON.
        String sent = java.net.URLDecoder.decode(Backend.requests("epai_frontend_api/client/auth/check/fast/name").get(0).param("picJson"), "UTF-8");
        // The back photo sent is the third upload (index 2), not the back photo from the first
        // try.
        assertEquals(Backend.store().table("uploads").getJSONObject(2).getString("key"), JSONObject.parseObject(sent).getString("idCardBack"));
    }

    @Test
    public void settingsShowTheAccountTheAgreementsAndTheAppVersion() {
        SettingActivity settings = settings();
        // The member-info request carries the session uuid saved at login.
        assertEquals(SPUtils.getParam(app, "login_uuid", ""), Backend.requests(GET_INFO).get(0).param("loginUUID"));
        // The phone is shown masked, with its middle four digits replaced by stars.
        assertEquals("138****0001", Shown.assertShown(settings.<TextView>findViewById(R.id.phone_number)).getText().toString());
        assertTrue(settings.findViewById(R.id.rl_code).isEnabled());
        Shown.tap(settings.findViewById(R.id.privateRl));
        SecurityListActivity agreements = next(SecurityListActivity.class);
        waitShown(agreements, "《隐私政策》");
        waitShown(agreements, "《禁限运物品清单》");
        Shown.tap(settings.findViewById(R.id.about_us));
        AboutActivity about = next(AboutActivity.class);
        // The About screen shows the app version with a leading "v".
        assertEquals("v2.9.7", Shown.assertShown(about.<TextView>findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void profileShowsTheMemberAndChangesTheGender() {
        UserInfoSafeActivity profile = profile(settings());
        waitShown(profile, "藏家张明");
        // This member's gender shows as male before the change.
        assertEquals("男", Shown.assertShown(profile.<TextView>findViewById(R.id.genderTv)).getText().toString());
        Shown.tap(profile.findViewById(R.id.genderRl));
        UpdateGenderActivity gender = next(UpdateGenderActivity.class);
        Shown.tap(gender.findViewById(R.id.nvRb));
        Shown.tap(gender.findViewById(R.id.top_right_tv));
        // Success shows as a dialog rather than a toast, so dialogShowing looks for its text in
        // the shown dialogs.
        waitFor("the gender saved", () -> dialogShowing("性别修改成功！"));
        // Picking nvRb stores memberGender as "2".
        assertEquals("2", member.getString("memberGender"));
    }

    @Test
    public void anUnsetGenderShowsAsNotSetAndNeitherIsPicked() {
        logInOnScreen(Backend.store().find("members", "memberMobile", "13800000002"));
        UserInfoSafeActivity profile = profile(settings());
        waitShown(profile, "138****0002");
        // A member with no gender set shows the not-set text instead of either gender.
        assertEquals("未设置", Shown.assertShown(profile.<TextView>findViewById(R.id.genderTv)).getText().toString());
        Shown.tap(profile.findViewById(R.id.genderRl));
        // The gender screen then opens with nvRb unchecked.
        assertFalse(next(UpdateGenderActivity.class).<RadioButton>findViewById(R.id.nvRb).isChecked());
    }

    @Test
    public void changePhoneMovesTheAccountToTheNewNumber() {
        Shown.tap(settings().findViewById(R.id.phone));
        ChangPhoneActivity change = next(ChangPhoneActivity.class);
        // The current number is shown masked on the change screen.
        waitShown(change, "当前手机号码：138****0001");
        type(change, R.id.et_phone, "13900000010");
        sendSmsCode(change, change.findViewById(R.id.tv_yan_numeber));
        type(change, R.id.et_yan_number, Backend.store().code("13900000010"));
        Shown.tap(change.findViewById(R.id.next));
        // The screen finishes once the change has been answered, so the store can be read after.
        waitFor("the number changed", change::isFinishing);
        assertEquals("13900000010", member.getString("memberMobile"));
        // The saved login member JSON is updated with the new number as well as the store row.
        assertTrue(SPUtils.getParam(app, "login_member", "").toString().contains("13900000010"));
    }

    @Test
    public void loginPasswordIsChanged() {
        // The password screen is reached through settings and then the profile, the path a person
        // takes.
        Shown.tap(profile(settings()).findViewById(R.id.loginPwdRl));
        ChangeLoginPwdActivity pwd = next(ChangeLoginPwdActivity.class);
        type(pwd, R.id.oldEt, "pass1234");
        type(pwd, R.id.newPwdEt, "better88");
        type(pwd, R.id.newPwdAgainEt, "better88");
        Shown.tap(pwd.findViewById(R.id.saveTv));
        waitFor("the password changed", () -> dialogShowing("密码修改成功！"));
        // The store row now holds the new password.
        assertEquals("better88", member.getString("memberLoginPw"));
    }

    @Test
    public void inviteCodeIsKeptForTheMember() {
        // A salesman with this code has to exist, or the code is refused as in
        // anInviteCodeNeedsFourCharactersAndAKnownSalesman.
        JSONObject salesman = new JSONObject();
        salesman.put("code", "K7Q2");
        // Inserted with a null key name.
        Backend.store().insert("salesmen", null, salesman);
        Shown.tap(settings().findViewById(R.id.rl_code));
        InviteCodeActivity invite = next(InviteCodeActivity.class);
        type(invite, R.id.et_code, "K7Q2");
        Shown.tap(invite.findViewById(R.id.tv_confirm));
        waitFor("the code kept", invite::isFinishing);
        assertEquals("K7Q2", member.getString("salesmenCode"));
        // The screen finishes with result code 2 for its caller.
        assertEquals(2, shadowOf(invite).getResultCode());
    }

    @Test
    public void logOffRemovesTheAccountAndLogsOut() {
        JSONObject newcomer = Backend.store().find("members", "memberMobile", "13800000002");
        logInOnScreen(newcomer);
        UserInfoSafeActivity profile = profile(settings());
        waitShown(profile, "138****0002");
        Shown.tap(profile.findViewById(R.id.writeOffRl));
        // The first log-off screen's confirm leads to the risk check.
        Shown.tap(next(LogOffActivity.class).findViewById(R.id.sureTv));
        LogOffRiskActivity risk = next(LogOffRiskActivity.class);
        Shown.tap(risk.findViewById(R.id.nextTv));
        // This member passes the risk check, so the check starts the next screen.
        waitFor("the log-off check", () -> shadowOf(app).peekNextStartedActivity() != null);
        LogOffSureActivity sure = next(LogOffSureActivity.class);
        waitShown(sure, "138****0002");
        sendSmsCode(sure, sure.findViewById(R.id.getSmsCodeTv));
        type(sure, R.id.smsCodeEt, Backend.store().code("13800000002"));
        Shown.tap(sure.findViewById(R.id.sureTv));
        // A confirm dialog follows the SMS step, and its yes button sends the log-off.
        Shown.tap(dialogWith(R.id.tv_yes).findViewById(R.id.tv_yes));
        waitFor("the log off", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity1.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The member row is gone from the store.
        assertNull(Backend.store().find("members", "memberMobile", "13800000002"));
        // The session key reads as an empty string; the default "x" keeps a key that was never
        // written from passing as empty.
        assertEquals("", SPUtils.getParam(app, "login_uuid", "x"));
    }

    // ---- rules: login state on log out / refused log off, code and password form rules

    @Test
    public void logOutFromSettingsClearsTheLoginState() {
        // The exit tap starts MainActivity1 at once, so there is no wait before it is read.
        Shown.tap(settings().findViewById(R.id.exit));
        assertEquals(MainActivity1.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Each of the four login keys, the app's and both malls', is emptied; the key name is the
        // failure message.
        for (String key : new String[]{"login_uuid", "login_member", "login_canbao", "login_BJcanbao"}) {
            assertEquals(key, "", SPUtils.getParam(app, key, "x"));
        }
        // login_has_phone is false; the default true keeps a missing key from passing.
        assertEquals(false, SPUtils.getParam(app, "login_has_phone", true));
    }

    @Test
    public void logOffIsRefusedWithOpenOrdersAndABalanceAndKeepsTheLogin() {
        String uuid = SPUtils.getParam(app, "login_uuid", "").toString();
        // Opened straight from its Intent with the first member's mobile, a member the test
        // expects to have open orders and a balance.
        LogOffRiskActivity risk = open(LogOffRiskActivity.class, new Intent(app, LogOffRiskActivity.class).putExtra("memberMobile", "13800000001"));
        Shown.tap(risk.findViewById(R.id.nextTv));
        waitShown(risk, "抱歉，由于以下原因，账号无法注销");
        Shown.assertShown(risk.findViewById(R.id.hasOrderLl));
        Shown.assertShown(risk.findViewById(R.id.hasBalanceLl));
        // No screen was started, so the refusal keeps the user on the risk screen.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertEquals(uuid, SPUtils.getParam(app, "login_uuid", ""));
        // Neither the session nor the member row was touched by the refusal.
        assertNotNull(Backend.store().find("members", "memberMobile", "13800000001"));
    }

    @Test
    public void aPasswordOutOfFormIsNotSent() {
        ModifyActivity modify = open(ModifyActivity.class, new Intent(app, ModifyActivity.class)
                .putExtra(SearchPassWordActivity.PHONE_NUMEBER, "13800000001"));
        waitShown(modify, "已发送(60s)");
        type(modify, R.id.et_yan_number, Backend.store().code("13800000001"));
        type(modify, R.id.et_password, "abc");
        Shown.tap(modify.findViewById(R.id.next));
        // A three-letter password is refused on the screen itself: the toast is read at once with
        // no wait, and no update request was sent.
        assertEquals("密码不符合格式", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests("epai_frontend/memberios/updatePWDIOS.do").isEmpty());
    }

    @Test
    public void aWrongSmsCodeChangesNothing() {
        ModifyActivity modify = open(ModifyActivity.class, new Intent(app, ModifyActivity.class)
                .putExtra(SearchPassWordActivity.PHONE_NUMEBER, "13800000001"));
        waitShown(modify, "已发送(60s)");
        // Adding a digit to the issued code makes a code that cannot match it.
        type(modify, R.id.et_yan_number, Backend.store().code("13800000001") + "9");
        type(modify, R.id.et_password, "newpass99");
        Shown.tap(modify.findViewById(R.id.next));
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The password is still the one the member logs in with elsewhere, and the screen stays
        // open for another try.
        assertEquals("pass1234", member.getString("memberLoginPw"));
        assertFalse(modify.isFinishing());
    }

    @Test
    public void aWrongPictureCodeSendsNoSmsCode() {
        ChangPhoneActivity change = open(ChangPhoneActivity.class, new Intent(app, ChangPhoneActivity.class));
        // The first picture code's id is taken before the send, so the later wait can see a new
        // one.
        String id = pictureCodeId(change, null);
        type(change, R.id.et_phone, "13900000011");
        Shown.tap(change.findViewById(R.id.tv_yan_numeber));
        Dialog picture = dialogWith(R.id.et_img_yan_number);
        // Putting "x" in front of the correct code makes the typed code wrong.
        Shown.assertShown(picture.<EditText>findViewById(R.id.et_img_yan_number)).setText("x" + Backend.store().code("img:" + id));
        Shown.tap(picture.findViewById(R.id.tv_confirm));
        // A new picture code id appears before the refusal toast is checked.
        pictureCodeId(change, id);
        waitFor("the refusal", () -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No SMS code was issued for the number, and the send button is still on so it can be
        // tried again.
        assertNull(Backend.store().code("13900000011"));
        assertTrue(change.findViewById(R.id.tv_yan_numeber).isEnabled());
    }

    @Test
    public void newPasswordsMustMatchAndHaveSixCharacters() {
        // Built directly, with the logged-in member; the rules below are checked without any
        // request.
        ChangeLoginPwdActivity pwd = build(ChangeLoginPwdActivity.class);
        type(pwd, R.id.oldEt, "pass1234");
        type(pwd, R.id.newPwdEt, "better88");
        type(pwd, R.id.newPwdAgainEt, "better89");
        Shown.tap(pwd.findViewById(R.id.saveTv));
        // The mismatch is checked first, before the length.
        assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.newPwdEt, "bet8");
        type(pwd, R.id.newPwdAgainEt, "bet8");
        Shown.tap(pwd.findViewById(R.id.saveTv));
        // Then the length: "bet8" has 4 characters, below the 6 the rule asks for.
        assertEquals("新密码长度需要在6~16位之间", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent the update request.
        assertTrue(Backend.requests("epai_frontend/memberios/updateMemberPWDIOS.do").isEmpty());
    }

    @Test
    public void anInviteCodeNeedsFourCharactersAndAKnownSalesman() {
        InviteCodeActivity invite = build(InviteCodeActivity.class);
        type(invite, R.id.et_code, "K7Q");
        // Three characters keep confirm disabled, so four are needed before it can be tapped.
        assertFalse(invite.findViewById(R.id.tv_confirm).isEnabled());
        type(invite, R.id.et_code, "ZZZZ");
        Shown.tap(invite.findViewById(R.id.tv_confirm));
        // Four characters with no salesman behind them are refused by toast after a request.
        waitFor("the refusal", () -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(invite.isFinishing());
        // The screen stays open and the member's code stays empty.
        assertEquals("", member.getString("salesmenCode"));
    }

    @Test
    public void aChangedPasswordIsSentInTheBodyNotTheAddress() {
        ChangeLoginPwdActivity pwd = build(ChangeLoginPwdActivity.class);
        type(pwd, R.id.oldEt, "pass1234");
        type(pwd, R.id.newPwdEt, "better88");
        type(pwd, R.id.newPwdAgainEt, "better88");
        Shown.tap(pwd.findViewById(R.id.saveTv));
        waitFor("the password changed", () -> dialogShowing("密码修改成功！"));
        // The update request used POST, so the password travels in the body rather than the
        // address.
        assertEquals("POST", Backend.requests("epai_frontend/memberios/updateMemberPWDIOS.do").get(0).method);
    }

    @Test
    public void aResetCodeThatFailsToComeCanBeAskedForAgain() {
        LoginActivity login = ccStart("app", "action_start_login", LoginActivity.class);
        Shown.tap(login.findViewById(R.id.tv_forget_password));
        SearchPassWordActivity search = next(SearchPassWordActivity.class);
        type(search, R.id.et_phone, "13800000001");
        Shown.tap(search.findViewById(R.id.next));
        // A one-slot array lets the lambda hand the screen out, since a lambda can only capture
        // effectively final locals.
        ModifyActivity[] modify = {null};
        // The interceptor has to be in place before next(), because the modify screen asks for the
        // code as it is created; it is removed once the failure toast shows.
        withoutNetwork("epai_frontend/memberios/findPWDIOS.do", () -> {
            modify[0] = next(ModifyActivity.class);
            waitFor("the failure", () -> "获取验证码失败".equals(ShadowToast.getTextOfLatestToast()));
        });
        // With the network back, the send button asks again and the countdown starts.
        Shown.tap(modify[0].findViewById(R.id.tv_yan_numeber));
        waitShown(modify[0], "已发送(60s)");
    }

    @Test
    public void aBindCodeThatFailsToComeCanBeAskedForAgain() {
        BindPhoneActivity bind = ccStart("app", "action_start_bind_phone", BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13900000013");
        String id = pictureCodeId(bind, null);
        // Only the SMS send fails here; the picture code's own requests still go through.
        withoutNetwork("epai_frontend/memberios/sendMobileVerifyCodeIOS.do", () -> {
            Shown.tap(bind.findViewById(R.id.tv_yan_numeber));
            Dialog picture = dialogWith(R.id.et_img_yan_number);
            Shown.assertShown(picture.<EditText>findViewById(R.id.et_img_yan_number)).setText(Backend.store().code("img:" + id));
            Shown.tap(picture.findViewById(R.id.tv_confirm));
            pictureCodeId(bind, id);
            waitFor("the failure", () -> "获取验证码失败".equals(ShadowToast.getTextOfLatestToast()));
        });
        // With the network back, the whole send works again from the same button.
        sendSmsCode(bind, bind.findViewById(R.id.tv_yan_numeber));
    }

    // ---- what the tests share

    /** Taps a photo slot of AuthenActivity, agrees to the camera use, and picks a new photo in the picker it opens. */
    private File pick(AuthenActivity authen, int slot) throws Exception {
        Thread.sleep(850); // the picker opens for no second tap within 800 ms (of the real clock)
        Shown.tap(authen.findViewById(slot));
        // The yes button of the camera-use dialog.
        Shown.tap(dialogWith(R.id.tv_yes).findViewById(R.id.tv_yes));
        File photo = File.createTempFile("idcard", ".jpg");
        // The slot id is written into the bytes, so the two slots' photos differ in content.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) slot, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        // Each poll takes the next activity started for a result off Robolectric's queue. The one
        // with request code 188 is answered with the picked photo; any others polled first are
        // dropped.
        waitFor("the photo picker", () -> {
            ShadowActivity.IntentForResult started = shadowOf(authen).getNextStartedActivityForResult();
            if (started != null && started.requestCode == 188) {
                // The picked photo goes back as an OK result with a one-item list, in the form
                // PictureSelector reads.
                shadowOf(authen).receiveResult(started.intent, Activity.RESULT_OK,
                        PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
                return true;
            }
            return false;
        });
        return photo;
    }

    /** A member with no phone or password (a WeChat sign-in, which cannot run here) logged in as LoginActivity leaves it: session, member JSON, has-phone flag. */
    private void logIn(JSONObject m) {
        // The password is removed from a copy, so the store row keeps it while the saved login
        // member JSON does not hold it.
        JSONObject info = m.clone();
        info.remove("memberLoginPw");
        // store().login gives the session uuid for the row, which is saved as the app's login key.
        SPUtils.setParam(app, "login_uuid", Backend.store().login(m));
        // A round trip through Gson and LoginBean.MemberInfo means the saved JSON holds only the
        // fields that class maps.
        SPUtils.setParam(app, "login_member", new Gson().toJson(new Gson().fromJson(info.toJSONString(), LoginBean.MemberInfo.class)));
        // true only for a non-empty mobile, so the WeChat row's empty mobile gives false.
        SPUtils.setParam(app, "login_has_phone", !m.getString("memberMobile").isEmpty());
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, resume and makes the screen visible, all with the Intent
        // given.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Settings as MyFragment1 opens them, once the member's data has come. */
    private SettingActivity settings() {
        SettingActivity settings = ccStart("app", "action_start_setting", SettingActivity.class);
        // Waiting on code_arrow's visibility as well as the request means the member data has been
        // put on the screen, not just asked for.
        waitFor("the member's data", () -> !Backend.requests(GET_INFO).isEmpty()
                && settings.findViewById(R.id.code_arrow).getVisibility() == View.VISIBLE);
        return settings;
    }

    /** The profile as the settings' account row opens it; its data loads a second after it shows. */
    private UserInfoSafeActivity profile(SettingActivity settings) {
        Shown.tap(settings.findViewById(R.id.rl_security));
        UserInfoSafeActivity profile = next(UserInfoSafeActivity.class);
        // The main looper is moved one second on, so the delayed load is run before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The personal-centre request and a non-empty nickname together show the profile's data
        // has arrived and is on screen.
        waitFor("the profile", () -> !Backend.requests("epai_api/PayRouting/personalCenterNew").isEmpty()
                && !profile.<TextView>findViewById(R.id.nickNameTv).getText().toString().isEmpty());
        return profile;
    }

    /** Types into an input a person sees. */
    private static void type(Activity screen, int id, String text) {
        // assertShown fails the test if the input is hidden, so text is never typed into a field a
        // person could not reach.
        Shown.assertShown(screen.<EditText>findViewById(id)).setText(text);
    }

    /** Waits for a picture code other than the one given; returns its id. */
    private static String pictureCodeId(Activity screen, String before) {
        waitFor("a picture code", () -> {
            // Reads the screen's private imgCodeId field by reflection, so any screen passed in
            // must have that field.
            Object id = ReflectionHelpers.getField(screen, "imgCodeId");
            // Null, empty, or equal to before all keep the wait going; with before null, any first
            // id ends it.
            return id != null && !id.toString().isEmpty() && !id.equals(before);
        });
        // The field is read again here, and that value is what is returned.
        return ReflectionHelpers.getField(screen, "imgCodeId");
    }

    /** Asks for the SMS code as a person does: the send button, the picture code read off the picture, confirm. */
    private void sendSmsCode(Activity screen, View send) {
        // The current picture code has to be in before the send tap, since the dialog's answer is
        // looked up by its id.
        String id = pictureCodeId(screen, null);
        Shown.tap(send);
        Dialog picture = dialogWith(R.id.et_img_yan_number);
        assertTrue(picture instanceof ImageCodeDialog);
        // store().code for "img:" plus the id is the picture's text, so the correct code is typed.
        Shown.assertShown(picture.<EditText>findViewById(R.id.et_img_yan_number)).setText(Backend.store().code("img:" + id));
        Shown.tap(picture.findViewById(R.id.tv_confirm));
        // After the confirm the screen gets a new picture code, and that is waited for before the
        // countdown text.
        pictureCodeId(screen, id);
        waitShown(screen, "已发送(60s)");
    }

    /** Runs what while requests whose address ends with pathEnd fail as with no connection. */
    private static void withoutNetwork(String pathEnd, Runnable what) {
        Interceptor down = chain -> {
            // Matches on the end of the encoded path, so the query string has no effect on the
            // match.
            if (chain.request().httpUrl().encodedPath().endsWith(pathEnd)) {
                // An IOException from an interceptor fails the call as a broken connection would.
                throw new IOException("no connection");
            }
            return chain.proceed(chain.request());
        };
        // Added to the shared client's interceptor list, so every request made while what runs
        // goes through it.
        OkHttpUtils.getOkHttpClient().interceptors().add(down);
        try {
            what.run();
        } finally {
            OkHttpUtils.getOkHttpClient().interceptors().remove(down);
        }
    }

    /** The newest dialog showing that holds the view. */
    private static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs newest first and passes over any that are no longer showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        // Fails the test rather than returning null when no showing dialog holds the view.
        throw new AssertionError("no dialog showing with " + viewId);
    }

    private static boolean dialogShowing(String text) {
        // True if any showing dialog has the text on screen; which dialog holds it does not
        // matter.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Shown.shownText(d.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }
}
