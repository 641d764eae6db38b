/*
 * Shows auction-rule text, given as HTML, in a TextView, or an empty view when there is none.
 * newInstance stores the text in the arguments, and onCreateView binds the views with ButterKnife
 * and picks which block to show. The Unbinder returned by bind is kept so that onDestroyView can
 * release the bound views.
 */
package com.velvotia.epai_android.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvotia.epai_android.R;

/**
 * The auction house page's "rules" tab: the house's auction rules (HTML text), or the empty view
 * when it has none.
 */
public class PatRuleFragment extends Fragment {
    private static final String ARG_RULE = "rule";
    private static final String ARG_PARAM2 = "param2";

    /**
     * These fields are set by ButterKnife.bind in onCreateView and are valid only until unbind in
     * onDestroyView.
     */
    @BindView(R.id.rule)
    TextView rule;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.empty)
    LinearLayout empty;
    private Unbinder unbinder;

    public static PatRuleFragment newInstance(String rule, String param2) {
        PatRuleFragment fragment = new PatRuleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_RULE, rule);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pat_rule, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Missing arguments (a fragment made without newInstance) and a null or empty rule all
        // lead to the empty view.
        String ruleText = getArguments() == null ? null : getArguments().getString(ARG_RULE);
        if (TextUtils.isEmpty(ruleText)) {
            // The whole content block is hidden, not just the text, so the empty view replaces the
            // entire rule section.
            content.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
            // Both visibilities are set in each branch, so the outcome does not depend on the
            // layout's defaults.
            content.setVisibility(View.VISIBLE);
            // Html.fromHtml turns the markup into styled text that the TextView can display.
            rule.setText(Html.fromHtml(ruleText));
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released after super returns; the next onCreateView binds them again.
        unbinder.unbind();
    }
}
