/*
 * Shows a bottom sheet with a title and an HTML-rendered body, taken from two static fields that
 * callers set before showing it. onCreateDialog builds the dialog, fills the views and gives the
 * content a white shaped background. It sets the panel height to the screen height minus the
 * status bar and 256 dp. The height is applied again once after the first layout pass. Either
 * close icon dismisses the sheet, and the lifecycle overrides forward events to the analytics
 * helper.
 */
package com.velvotia.epai_android.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.ScreenUtils;
import com.example.base.utils.ShapeUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TextFragment extends BottomSheetDialogFragment {
    /**
     * Static, so the value is shared by every instance and must be assigned before the sheet is
     * created.
     */
    public static String text = "";
    public static String textTitle = "";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the ActionSheetDialogStyle theme.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.fragment_text);
        TextView tv_text = dialog.findViewById(R.id.tv_text);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        ImageView closeBackIv = dialog.findViewById(R.id.closeBackIv);
        LinearLayout textFragmentLl = dialog.findViewById(R.id.textFragmentLl);
        // The body is interpreted as HTML, so tags in text are rendered rather than shown.
        tv_text.setText(Html.fromHtml(text));
        tv_title.setText(textTitle);

        // The white fill and the values 15, 15, 0, 0 go to ShapeUtils to build the background.
        textFragmentLl.setBackground(ShapeUtils.getDrable4(getActivity(), R.color.white,
                R.color.white,15,15,0, 0));
        ViewGroup.LayoutParams layoutParams = textFragmentLl.getLayoutParams();
        // Example: a 2340 px screen with an 80 px status bar at density 3 gives 2340 - 80 - 768 =
        // 1492 px.
        int height = DensityUtil.getScreenHeight(getActivity()) - ScreenUtils.getStatusHeight(getActivity()) - ScreenUtils.dip2px(getActivity(), 256);
        layoutParams.height = height;
        // The height is set again after layout, when the view's real params exist, then
        // requestLayout applies it.
        textFragmentLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = textFragmentLl.getLayoutParams();
                int height = DensityUtil.getScreenHeight(getActivity()) - ScreenUtils.getStatusHeight(getActivity()) - ScreenUtils.dip2px(getActivity(), 256);
                layoutParams.height = height;
                textFragmentLl.requestLayout();
                // The listener removes itself so the height is recomputed only once.
                textFragmentLl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The back icon and the close icon both just dismiss the sheet.
        closeBackIv.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        iv_close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return dialog;
    }

    /**
     * This and the following overrides keep default behaviour and only report the fragment's
     * visibility and lifecycle to FragmentTrackHelper.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(TextFragment.this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(TextFragment.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(TextFragment.this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(TextFragment.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(TextFragment.this, isVisibleToUser);
    }
}
