/*
 * Ends the member's session in the Backend store, then gets the my fragment through the CC call
 * MainActivity1 uses and hosts it in a bare activity. The test first waits for the
 * personalCenterNew request, then for 未设置 to be shown. Only then does it check that the member's
 * name is gone.
 */
package com.example.mycomponent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertTrue;

/** Status 202: when the member's session has ended, the hub clears the member it showed. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndedRuleTest extends MyAreaTest {
    @Test
    public void theHubShowsNoMemberAfterTheSessionEnded() throws Exception {
        // Logging out before the fragment exists means the fragment's very first page request
        // meets the ended session.
        Backend.store().logout(loginUUID);
        Fragment fragment = CC.obtainBuilder("mycomponent").setActionName("get_my_fragment").build().call().getDataItem("fragment");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(com.velvotia.epai_android.R.style.AppTheme);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        waitFor("the answer to the member's page", () -> !Backend.requests("PayRouting/personalCenterNew").isEmpty());
        waitFor("the cleared name", () -> texts(activity).contains("未设置"));
        // This check runs only after 未设置 is shown; run at once, it could pass before the page had
        // drawn any name at all.
        assertTrue(!texts(activity).contains("藏家张明"));
    }
}
