package com.velvotia.epai_android.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvotia.epai_android.R;

/**
 * The session page's first hint: the button switching the lots between list and grid.
 */
public class SimpleComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_guide_hint, null);
        ((TextView) view.findViewById(R.id.tv_guide_hint)).setText(R.string.guide_mode_hint);
        return view;
    }
}
