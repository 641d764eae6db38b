package com.velvotia.epai_android.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * What a guide shows next to the view it highlights (a hint text, an arrow ...).
 */
public interface Component {
    View getView(LayoutInflater inflater);
}
