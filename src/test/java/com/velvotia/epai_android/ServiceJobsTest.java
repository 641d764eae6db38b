package com.velvotia.epai_android;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.utils.SPUtils;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.FAQCenterActivity;
import com.velvotia.epai_android.activity.FAQDetailActivity;
import com.velvotia.epai_android.activity.SendItemListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The service jobs (49 help centre) through the screens as the program
 * reaches them, against the stand-in. A tall screen gives the lists in the stacked layouts room for their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ServiceJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
    }

    @Test
    public void job49HelpCentreListsTheAnswersAndTakesFeedback() {
        FAQCenterActivity faq = ccStart("app", "action_faq_center", FAQCenterActivity.class);
        waitForText(faq, "支付问题");
        waitFor("the first type's questions", drawn(() -> texts(faq).contains("如何参与竞拍？")));
        assertEquals("1", Backend.requests("epai_api/problemList").get(0).param("problemsTypeId"));

        ((RecyclerView) faq.findViewById(R.id.faqRv)).getChildAt(0).performClick();
        FAQDetailActivity answer = next(FAQDetailActivity.class);
        waitForText(answer, "如何参与竞拍？");
        answer.findViewById(R.id.yesLl).performClick();
        waitFor("the feedback", () -> !Backend.requests("epai_api/submitProblemStatus").isEmpty());
        waitFor("idle", () -> true);
        assertEquals(1, Backend.store().find("problems", "problemsId", 11).getIntValue("resolvedCount"));
    }

    @Test
    public void ruleFeedbackOnAnAnswerIsTakenOnce() {
        // as FAQFragment opens an answer
        FAQDetailActivity answer = Robolectric.buildActivity(FAQDetailActivity.class,
                new Intent(app, FAQDetailActivity.class).putExtra("problemsId", "21")).setup().get();
        waitForText(answer, "支持哪些支付方式？");
        answer.findViewById(R.id.noLl).performClick();
        answer.findViewById(R.id.noLl).performClick();
        assertEquals("您已提交反馈！", ShadowToast.getTextOfLatestToast());
        waitFor("the feedback", () -> !Backend.requests("epai_api/submitProblemStatus").isEmpty());
        waitFor("idle", () -> true);
        assertEquals(1, Backend.requests("epai_api/submitProblemStatus").size());
        assertEquals(1, Backend.store().find("problems", "problemsId", 21).getIntValue("unResolvedCount"));
    }

    @Test
    public void ruleMyConsignmentsAfterTheSessionEndedAskToLogInAgain() {
        Backend.store().logout((String) SPUtils.getParam(app, "login_uuid", ""));
        // as SendItemActivity opens the list
        SendItemListActivity list = Robolectric.buildActivity(SendItemListActivity.class,
                new Intent(app, SendItemListActivity.class)).setup().get();
        waitFor("the answer", () -> "登录已失效，请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.sendlistRv)).getAdapter().getItemCount());
    }

    /** The condition, checked after time has gone on for a frame (new rows are laid out on frames). */
    static BooleanSupplier drawn(BooleanSupplier condition) {
        return () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        };
    }
}
