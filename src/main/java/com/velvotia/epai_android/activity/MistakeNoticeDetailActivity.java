package com.velvotia.epai_android.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A session's errata notice (勘误) opened from a list, a push or a link: the notice sheet
 * (MistakeNoticeDetailFragment) of the "sessionId" extra, or of the pictures given in
 * "itemPicLList" under "title"; the screen closes with the sheet.
 */
public class MistakeNoticeDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                if (f instanceof MistakeNoticeDetailFragment) {
                    finish();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            String sessionId = getIntent().getStringExtra("sessionId");
            String title = getIntent().getStringExtra("title");
            new MistakeNoticeDetailFragment().newInstance(sessionId == null ? "" : sessionId, "",
                    getIntent().getStringArrayListExtra("itemPicLList"), title == null ? "" : title)
                    .show(getSupportFragmentManager(), "MistakeNoticeDetail");
        }
    }
}
