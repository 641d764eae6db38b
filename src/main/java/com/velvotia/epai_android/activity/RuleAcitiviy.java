/*
 * Shows a rules page whose title and HTML body come from the title and desc intent extras.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.view.CustomHeader;

/**
 * 规则玩法页面
 */
public class RuleAcitiviy extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule_acitiviy);
        String title = getIntent().getStringExtra("title");
        String desc = getIntent().getStringExtra("desc");
        CustomHeader customHeader = (CustomHeader) findViewById(R.id.title);
        TextView textView = (TextView) findViewById(R.id.desc);
        customHeader.setTitle(""+title);
        // desc is rendered as HTML, so any tags in it are applied as formatting rather than shown
        // as text.
        textView.setText(Html.fromHtml(desc));
    }
}
