/*
 * Runs the consignment, settle-in and help-centre screens of the my page through Robolectric in a
 * 400x800dp window, checking what is shown as well as the requests and rows Backend records. Most
 * tests enter through tapOnMyPage, follow the started screens with next, and wait for Backend's
 * recorded requests before tapping on. drawn wraps a condition so that each check first lets the
 * main looper run for a frame, which new RecyclerView rows need before they can be found. The rule
 * tests instead build one screen directly, with the intent its caller would send. settleIn seeds a
 * reviewed application that the settle-in screen loads when it opens.
 */
package com.velvotia.epai_android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.example.base.utils.SPUtils;
import com.example.mycomponent.MyAreaTest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.EnterActivity;
import com.velvotia.epai_android.activity.FAQCenterActivity;
import com.velvotia.epai_android.activity.FAQDetailActivity;
import com.velvotia.epai_android.activity.SendItemActivity;
import com.velvotia.epai_android.activity.SendItemListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stub.server.Backend;
import stub.server.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service jobs (consign an item, settle in, help centre) from the my page's entries, through the
 * screens as the program reaches them, against the stand-in, read and tapped as a person sees them in a 400x800dp window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class ServiceJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        // Each test starts from what startMalls brings up and opens its own screens from there.
        startMalls();
    }

    @Test
    public void consignedItemIsUploadedSubmittedAndListed() throws Exception {
        // Both storage permissions are granted before the consignment screen asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapOnMyPage(R.id.sendItemTv);
        SendItemActivity send = next(SendItemActivity.class);
        // The screen requests an upload token as it opens; the test only goes on once that request
        // is recorded.
        waitFor("the upload token", () -> !Backend.requests("epai_api/PayRouting/getQiniuUploadToken").isEmpty());
        waitFor("idle", () -> true);

        // the picture: the add tile, the notice on the storage permission, then what the picker returns
        RecyclerView pics = send.findViewById(R.id.patImgRv);
        waitFor("the add tile", drawn(() -> pics.getChildCount() > 0));
        // The first tile in the picture list is the add tile; tapping it shows the permission
        // notice, and its yes button starts the picker for a result.
        Shown.tap(pics.getChildAt(0).findViewById(R.id.addLl));
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        // The picker launch is taken with its request code, so the result sent back answers that
        // same request.
        ShadowActivity.IntentForResult picker = shadowOf(send).getNextStartedActivityForResult();
        // The picked photo is a small temp file with a .png name; both the path and the Android Q
        // path point at it, and its type is image/png.
        File photo = File.createTempFile("vase", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/png");
        // putIntentResult packs the media list as the picker returns it, and receiveResult hands
        // it to the screen with RESULT_OK.
        shadowOf(send).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // the category, from the stand-in's list
        Shown.tap(send.findViewById(R.id.checkClassTv));
        Dialog classify = ShadowDialog.getLatestDialog();
        waitFor("the categories", () -> !Backend.requests("epai_api/settleInAndSendItemCategory").isEmpty());
        // The right-hand list holds the second-level categories and is drawn only after Backend
        // answers, so the wait advances frames.
        waitFor("the second-level rows", drawn(() -> ((RecyclerView) classify.findViewById(R.id.selectRightRv)).getChildCount() > 0));
        // Tapping the first second-level row picks the category that is later sent as itemCate2Id
        // 101.
        Shown.tap(((RecyclerView) classify.findViewById(R.id.selectRightRv)).getChildAt(0).findViewById(R.id.nameTv));
        Shown.tap(classify.findViewById(R.id.sureTv));

        send.<TextView>findViewById(R.id.patNameET).setText("清 粉彩花卉纹碗");
        send.<TextView>findViewById(R.id.patPriceET).setText("30000");
        send.<TextView>findViewById(R.id.linkNameET).setText("张明");
        send.<TextView>findViewById(R.id.linkPhoneET).setText("13800000001");
        send.<CheckBox>findViewById(R.id.cb_check).setChecked(true);
        // Checking cb_check enables the submit button; the assertion confirms that before the tap.
        assertTrue(send.findViewById(R.id.checkTv).isEnabled());
        Shown.tap(send.findViewById(R.id.checkTv));

        waitFor("the submit", () -> !Backend.requests("epai_api/sendItemSubmit").isEmpty());
        waitFor("the success view", () -> Shown.shown(send.findViewById(R.id.sendSuccessLl)));
        Call submit = Backend.requests("epai_api/sendItemSubmit").get(0);
        assertEquals("101", submit.param("itemCate2Id"));
        String key = Backend.store().table("uploads").getJSONObject(0).getString("key");
        // The picture URL list ends with the key the upload stored in Backend's uploads table
        // followed by a comma; the failure message shows the whole list.
        assertTrue(submit.param("itemPicUrls"), submit.param("itemPicUrls").endsWith("/" + key + ","));
        JSONObject item = Backend.store().find("sendItems", "itemName", "清 粉彩花卉纹碗");
        // The stored item belongs to the logged-in member.
        assertEquals(member.get("memberId"), item.get("memberId"));

        // The same button id on the success view opens the member's consignment list, which shows
        // the item with its two-level category path.
        Shown.tap(send.findViewById(R.id.sendItemTv));
        SendItemListActivity list = next(SendItemListActivity.class);
        waitFor("my consignments", drawn(() -> Shown.shownText(list, "清 粉彩花卉纹碗") != null));
        Shown.assertShown(Shown.shownText(list, "拍品分类: 瓷器杂项>瓷器"));
    }

    @Test
    public void myConsignmentsLoadTheirSecondPageAtTheEnd() throws Exception {
        for (int i = 1; i <= 12; i++) { // twelve consigned items: a page of 10, then 2
            JSONObject item = new JSONObject(true);
            item.put("memberId", member.get("memberId"));
            item.put("itemName", "送拍瓷碗第" + i + "件");
            item.put("itemCate2Id", 101);
            item.put("itemPrice", "3000");
            item.put("itemPicUrls", "https://imgqn.auction.example/send/" + i + ".png,");
            item.put("sendItemStatus", 0);
            Backend.store().insert("sendItems", "sendItemInfoId", item);
        }
        tapOnMyPage(R.id.sendItemTv);
        Shown.tap(next(SendItemActivity.class).findViewById(R.id.sendItemTv));
        SendItemListActivity list = next(SendItemListActivity.class);
        RecyclerView rows = list.findViewById(R.id.sendlistRv);
        waitFor("the first page", drawn(() -> Shown.shownText(list, "送拍瓷碗第1件") != null));
        // Scrolling to the last row of the first page puts the list at its end, where pulling up
        // asks for the next page.
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1);
        frames(list, 1000);
        LiveJobsTest.pullUp(list, (View) rows.getParent()); // at the end of the list a person pulls for more
        // Each check scrolls down by one list height, bringing second-page rows into view until
        // the twelfth one is shown.
        waitFor("the second page", drawn(() -> {
            rows.scrollBy(0, rows.getHeight());
            return Shown.shownText(list, "送拍瓷碗第12件") != null;
        }));
    }

    @Test
    public void rejectedApplicationIsSentAgainWithItsPictures() throws Exception {
        JSONObject rejected = settleIn(3, "110101199001011234");
        tapOnMyPage(R.id.ruzhuTv);
        EnterActivity enter = next(EnterActivity.class);
        waitFor("the application", () -> !Backend.requests("epai_api/settledInInfoByMemberId").isEmpty());
        waitFor("the form filled in", () -> "张明".equals(enter.<TextView>findViewById(R.id.personNameEt).getText().toString()));
        // A dialog is already showing when the rejected application has loaded into the form.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // a second after the application loads the form's cover takes the form's height
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Submitting without retaking any pictures sends the stored ones again.
        Shown.tap(enter.findViewById(R.id.checkTv));
        waitFor("the submit", () -> !Backend.requests("epai_api/settledInSubmit").isEmpty());
        waitFor("the screen closed", enter::isFinishing);
        Call submit = Backend.requests("epai_api/settledInSubmit").get(0);
        // The resubmission keeps the stored settleInType, front ID picture URL and area id.
        assertEquals("4", submit.param("settleInType"));
        assertEquals(rejected.getString("userIdPic"), submit.param("userIdPic"));
        assertEquals("101", submit.param("areasId"));
        // rejected is read after the submit and holds status 2, so the test relies on insert
        // returning the stored row that the submit changes.
        assertEquals(2, rejected.getIntValue("settleInStatus"));
    }

    @Test
    public void helpCentreListsTheAnswersAndTakesFeedback() throws Exception {
        tapOnMyPage(R.id.faqCenterTv);
        FAQCenterActivity faq = next(FAQCenterActivity.class);
        waitFor("the types", () -> Shown.shownText(faq, "支付问题") != null);
        waitFor("the first type's questions", drawn(() -> Shown.shownText(faq, "如何参与竞拍？") != null));
        // The first type is selected on opening, so the question list is requested with
        // problemsTypeId 1.
        assertEquals("1", Backend.requests("epai_api/problemList").get(0).param("problemsTypeId"));

        // Tapping the first question row opens its answer screen, where the yes button sends a
        // resolved vote.
        Shown.tap(((RecyclerView) faq.findViewById(R.id.faqRv)).getChildAt(0));
        FAQDetailActivity answer = next(FAQDetailActivity.class);
        waitFor("the answer", () -> Shown.shownText(answer, "如何参与竞拍？") != null);
        Shown.tap(answer.findViewById(R.id.yesLl));
        waitFor("the feedback", () -> !Backend.requests("epai_api/submitProblemStatus").isEmpty());
        waitFor("idle", () -> true);
        // Backend counts that one vote as resolvedCount 1 on problem 11.
        assertEquals(1, Backend.store().find("problems", "problemsId", 11).getIntValue("resolvedCount"));
    }

    @Test
    public void ruleApplicationWithAnIdNumberNotOf18IsNotSent() {
        // The ID number here has 14 digits, so the form fills in but submitting is stopped on the
        // device.
        settleIn(3, "11010119900101");
        EnterActivity enter = ccStart("app", "action_start_enter", EnterActivity.class);
        waitFor("the form filled in", () -> "张明".equals(enter.<TextView>findViewById(R.id.personNameEt).getText().toString()));
        Shown.tap(enter.findViewById(R.id.checkTv));
        waitFor("idle", () -> true);
        // Only the format toast shows, and no submit request reaches Backend.
        assertEquals("身份证号码格式错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests("epai_api/settledInSubmit").isEmpty());
    }

    @Test
    public void ruleFeedbackOnAnAnswerIsTakenOnce() {
        // as FAQFragment opens an answer
        FAQDetailActivity answer = Robolectric.buildActivity(FAQDetailActivity.class,
                new Intent(app, FAQDetailActivity.class).putExtra("problemsId", "21")).setup().get();
        waitForText(answer, "支持哪些支付方式？");
        // The second tap on the same answer does not send again; it only shows the
        // already-submitted toast.
        Shown.tap(answer.findViewById(R.id.noLl));
        Shown.tap(answer.findViewById(R.id.noLl));
        assertEquals("您已提交反馈！", ShadowToast.getTextOfLatestToast());
        waitFor("the feedback", () -> !Backend.requests("epai_api/submitProblemStatus").isEmpty());
        waitFor("idle", () -> true);
        // Two taps still give one request and one unresolved vote on problem 21.
        assertEquals(1, Backend.requests("epai_api/submitProblemStatus").size());
        assertEquals(1, Backend.store().find("problems", "problemsId", 21).getIntValue("unResolvedCount"));
    }

    @Test
    public void ruleMyConsignmentsAfterTheSessionEndedAskToLogInAgain() {
        // Ending the saved session in Backend makes the list's first request come back as logged
        // out.
        Backend.store().logout((String) SPUtils.getParam(app, "login_uuid", ""));
        // as SendItemActivity opens the list
        SendItemListActivity list = Robolectric.buildActivity(SendItemListActivity.class,
                new Intent(app, SendItemListActivity.class)).setup().get();
        waitFor("the answer", () -> "登录已失效，请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No rows are added from the refused answer.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.sendlistRv)).getAdapter().getItemCount());
    }

    /** The condition, checked after time has gone on for a frame (new rows are laid out on frames). */
    static BooleanSupplier drawn(BooleanSupplier condition) {
        // Every call moves the main looper on by 20 ms before testing, so each repeated check by
        // waitFor lets time pass.
        return () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        };
    }

    /** The member's application as the platform keeps it after review (3 = rejected). */
    private JSONObject settleIn(int status, String idNumber) {
        // Ordered keys; settleInType 4 and areasId 101 are what the resubmission test expects back
        // in the request, and the picture URL is compared as it stands.
        JSONObject a = new JSONObject(true);
        a.put("memberId", member.get("memberId"));
        a.put("settleInStatus", status);
        a.put("settleInType", 4);
        a.put("userName", "张明");
        a.put("userIdNum", idNumber);
        a.put("userIdPic", "https://imgqn.auction.example/settle/1001-front.png");
        a.put("userIdPicBack", "https://imgqn.auction.example/settle/1001-back.png");
        a.put("contactsName", "张明");
        a.put("contactsPhone", "13800000001");
        a.put("address", "王府井大街1号");
        a.put("areasId", 101);
        a.put("companyName", "");
        a.put("businessLicensePic", "");
        a.put("auctionLicensePic", "");
        a.put("refuseReason", "身份证照片不清晰");
        // The returned row is the object the rejected-application test rereads after submitting.
        return Backend.store().insert("settleIns", null, a);
    }

    /** Opens the my page logged in and, once its answers have come in, taps the entry as a person does. */
    private static void tapOnMyPage(int entry) throws Exception {
        // The entry is looked up in the my page's whole window decor view.
        android.view.View myPage = MyAreaTest.openHub().getWindow().getDecorView();
        DiscoverJobsTest.answered();
        Shown.tap(myPage.findViewById(entry));
    }
}
