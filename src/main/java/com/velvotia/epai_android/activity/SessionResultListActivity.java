package com.velvotia.epai_android.activity;

/**
 * The results of an ended session: the session page (SessionDetailActivity) of the "sessionId"
 * extra, which shows an ended session's lots with their hammer prices.
 */
public class SessionResultListActivity extends SessionDetailActivity {
}
