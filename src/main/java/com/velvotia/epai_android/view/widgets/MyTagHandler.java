package com.velvotia.epai_android.view.widgets;

// Written for this build from its callers: the Html tag handler of the special-notice texts.

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import org.xml.sax.XMLReader;

/**
 * Turns list items (li) into bullet lines, and makes each picture the text has so far open in
 * the system viewer when tapped (the TextView needs LinkMovementMethod, as the callers set).
 */
public class MyTagHandler implements Html.TagHandler {
    private final Context context;

    public MyTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("li".equalsIgnoreCase(tag)) {
            output.append(opening ? "\n• " : "\n");
        }
        for (final ImageSpan image : output.getSpans(0, output.length(), ImageSpan.class)) {
            int start = output.getSpanStart(image);
            int end = output.getSpanEnd(image);
            if (output.getSpans(start, end, ClickableSpan.class).length > 0 || image.getSource() == null) {
                continue;
            }
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(image.getSource()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can show this picture; the tap does nothing.
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
