package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.velvotia.epai_android.activity.search.NSearchActivity;

/**
 * The old home page's search entry: it opens the search screen (NSearchActivity) in its place.
 */
public class SearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, NSearchActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
