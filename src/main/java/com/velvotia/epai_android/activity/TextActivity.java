/*
 * Shows a screen with a title and an HTML-formatted body, both taken from the "text" and
 * "textTitle" intent extras. The body is rendered through Html.fromHtml, and the title goes into
 * the shared CustomHeader.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.view.CustomHeader;

public class TextActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        String text = getIntent().getStringExtra("text");
        String textTitle = getIntent().getStringExtra("textTitle");
        TextView tv_text = findViewById(R.id.tv_text);
        // The title view is looked up with the base module's id, not this app's R.
        CustomHeader tv_title = findViewById(com.example.base.R.id.tv_title);
        tv_text.setText(Html.fromHtml(text));
        tv_title.setTitle(textTitle);
    }
}
