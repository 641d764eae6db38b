/*
 * Shows an HTML description in a web view, or an empty view when there is none. newInstance puts
 * the text into the fragment's arguments, and onCreateView reads it back, looks up both views and
 * makes exactly one of them visible. A non-empty description is wrapped in a minimal HTML page
 * before it is loaded, so the text itself only needs to be body markup.
 */
package com.velvotia.epai_android.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvotia.epai_android.R;

/**
 * The auction house page's "introduction" tab: the house's description (HTML) in a web view, or
 * the empty view when it has none.
 */
public class PatDesFragment extends Fragment {
    private static final String ARG_DESC = "desc";
    private static final String ARG_PARAM2 = "param2";

    WebView webView;
    LinearLayout empty;

    /**
     * Both strings go into the arguments Bundle, which the framework keeps when it re-creates the
     * fragment, so the description outlives configuration changes without any saved state.
     */
    public static PatDesFragment newInstance(String desc, String param2) {
        PatDesFragment fragment = new PatDesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DESC, desc);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pat_des, container, false);
        // Looked up here, not bound: PatDesFragment_ViewBinding reads its ids from another package's R.
        webView = view.findViewById(R.id.webView);
        empty = view.findViewById(R.id.empty);
        // A fragment built without newInstance has no arguments; that case, a null desc and an
        // empty desc all take the empty branch.
        String desc = getArguments() == null ? null : getArguments().getString(ARG_DESC);
        if (TextUtils.isEmpty(desc)) {
            webView.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
            // desc is pasted into the body without escaping, so it must already be HTML. The
            // viewport meta fits the page to the screen width, and the img rule scales wide images
            // down to it.
            webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                    + "<style>img{max-width:100%;height:auto;}</style></head><body>" + desc + "</body></html>", "text/html", "UTF-8", null);
        }
        return view;
    }
}
