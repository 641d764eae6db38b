package com.velvotia.epai_android.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvotia.epai_android.R;

/**
 * The session page's second hint: the count that filters the lots to Chinese ones.
 */
public class ChinaCatalogueComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_guide_hint, null);
        ((TextView) view.findViewById(R.id.tv_guide_hint)).setText(R.string.guide_china_hint);
        return view;
    }
}
