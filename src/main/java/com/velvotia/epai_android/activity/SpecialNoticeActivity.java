/*
 * Shows a page whose title and HTML body come from the intent, with clickable links, a custom tag
 * handler and inline images loaded asynchronously through Glide.
 */
package com.velvotia.epai_android.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.view.CustomHeader;
import com.velvotia.epai_android.view.URLDrawable;
import com.velvotia.epai_android.view.widgets.MyTagHandler;

public class SpecialNoticeActivity extends BaseActivity {

    private CustomHeader cus_title;
    private TextView tv_text;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specialnotice);
        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        final String text = getIntent().getStringExtra("text");
        cus_title = (CustomHeader) findViewById(R.id.cus_title);
        tv_text = (TextView) findViewById(R.id.tv_text);
        cus_title.setTitle(title);
        MyTagHandler myTagHandler = new MyTagHandler(this);
        tv_text.setClickable(true);
        tv_text.setMovementMethod(LinkMovementMethod.getInstance());
        // Links become clickable only with the LinkMovementMethod set above; the image getter
        // supplies drawables for img tags in the markup.
        tv_text.setText(Html.fromHtml(text, imgGetter, myTagHandler));
    }

    /**
     * Returns an empty URLDrawable at once so the text can be laid out, then fills in the bitmap
     * when Glide delivers it.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            final URLDrawable urlDrawable = new URLDrawable();
            Glide.with(SpecialNoticeActivity.this)
                    .asBitmap()
                    .load(source)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @androidx.annotation.Nullable Transition<? super Bitmap> transition) {
                            urlDrawable.bitmap = resource;
                            // The bounds are set to the bitmap size so the drawable takes up the
                            // image's real width and height.
                            urlDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                            tv_text.invalidate();
                            // Setting the same text again makes the TextView lay out its text
                            // anew, so the line grows to fit the new bounds.
                            tv_text.setText(tv_text.getText());
                        }
                    });
            return urlDrawable;
        }
    };
}
