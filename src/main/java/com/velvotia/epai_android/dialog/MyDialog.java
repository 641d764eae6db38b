/*
 * Wraps any layout resource in a dialog, with an optional array of view ids whose clicks come back
 * to this dialog. In onClick the first id confirms, calling OnOk if a listener is set and then
 * dismissing, and the second id only dismisses. getView looks views up once and caches them for
 * setText and other callers.
 */
package com.velvotia.epai_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.example.base.utils.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MyDialog extends Dialog implements View.OnClickListener {
    private int layoutId;

    private Context context;
    private View rootView;
    private int[] listenerIten;

    /**
     * Leaves listenerIten null and registers no click handler, so no view routes clicks to
     * onClick.
     */
    public MyDialog(Context context, int layoutId) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.layoutId = layoutId;
        this.context = context;
        rootView = View.inflate(context, layoutId, null);
        setContentView(rootView);
    }

    public MyDialog(Context context, int layoutId, int[] listenerIten) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        Logger.e("MyDialog", "layoutId = " + layoutId);
        this.layoutId = layoutId;
        this.listenerIten = listenerIten;

        rootView = View.inflate(context, layoutId, null);
        setContentView(rootView);

        // Each id must exist in the inflated layout, because the findViewById result is used
        // without a null check.
        for (int i = 0; i < this.listenerIten.length; i++) {
            rootView.findViewById(this.listenerIten[i]).setOnClickListener(this);
        }


    }

    /**
     * 底部弹出
     */
    public void setBottomLayout() {
        // Despite the name, the window is centred. Padding of 20dp at the sides and 70dp at top
        // and bottom keeps the content off the edges. context is cast to Activity, and show is
        // skipped while that activity is finishing.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70), DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 70));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Animation_Bottom);
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private OnDialogListener listener;

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {


        // onClick calls only OnOk; onCancle is not invoked by this class. Clicks on ids after the
        // second reach only the tracking call.
        if (v.getId() == listenerIten[0]) {
            if (this.listener != null) {
                listener.OnOk();
            }
            dismiss();
        } else if (v.getId() == listenerIten[1]) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private SparseArray<View> mViews = new SparseArray<>();

    /**
     * The caller chooses T, so a wrong type fails with ClassCastException at the call site. An id
     * missing from the layout is cached as null and looked up again on the next call.
     */
    public <T extends View> T getView(int ViewId) {
        View view = mViews.get(ViewId);
        if (view == null) {
            view = rootView.findViewById(ViewId);
            mViews.put(ViewId, view);
        }
        return (T) view;
    }

    /**
     * 设置TextView的值
     */
    public MyDialog setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }


    public interface OnDialogListener {

        void OnOk();

        void onCancle();
    }

    public View getRootView() {
        return rootView;
    }
}
