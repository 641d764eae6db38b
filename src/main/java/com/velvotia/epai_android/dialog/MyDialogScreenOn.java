/*
 * Builds a modal dialog from any layout resource, inflating it once into a root view that is both
 * the content and the search root for later lookups. The three-argument constructor makes this
 * dialog the click handler for the given ids: the first id fires the OK callback and then
 * dismisses, and the second only dismisses. Callers fetch and fill child views through a cached
 * lookup and a chainable text setter. They then call setBottomLayout, which sizes the window to
 * full width and shows it.
 */
package com.velvotia.epai_android.dialog;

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

/**
 * 自定义通用模态对话框
 */
public class MyDialogScreenOn extends Dialog implements View.OnClickListener {

    private OnDialogListener listener;
    /**
     * Cache of child views keyed by view id, filled lazily by getView so repeated lookups skip the
     * tree search.
     */
    private SparseArray<View> mViews;
    private int layoutId;
    /**
     * Ids that receive clicks; onClick treats index 0 as the confirm button and index 1 as the
     * dismiss-only button.
     */
    private int[] listenerIten;
    private Context context;
    private View rootView;

    /**
     * @param context       上下文
     * @param layoutId      布局Id
     * @param listenerIten  监听的按钮
     */
    public MyDialogScreenOn(Context context, int layoutId, int[] listenerIten) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        Logger.e("MyDialog", "layoutId = " + layoutId);
        this.layoutId = layoutId;
        this.listenerIten = listenerIten;
        mViews = new SparseArray<>();
        rootView = View.inflate(context, layoutId, null);
        setContentView(rootView);
        // Every listed id gets this dialog as its click listener; ids after the first two still
        // reach onClick, but only get click tracking.
        for (int i = 0; i < listenerIten.length; i++) {
            rootView.findViewById(listenerIten[i]).setOnClickListener(this);
        }
    }

    /**
     * @param context  上下文
     * @param layoutId 布局Id
     */
    public MyDialogScreenOn(Context context, int layoutId) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.layoutId = layoutId;
        this.context = context;
        mViews = new SparseArray<>();
        rootView = View.inflate(context, layoutId, null);
        setContentView(rootView);
    }

    /**
     * 设置弹出位置
     */
    public void setBottomLayout() {
        Window dialogWindow = getWindow();

        if (dialogWindow != null) {
            // Zero padding on the decor view lets the full-width attributes below reach the window
            // edges.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0),
                    DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0));

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;   //设置窗口宽度
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

            // Gravity is CENTER, so the dialog sits mid-screen at full width; only the animation
            // style suggests a bottom entrance.
            dialogWindow.setGravity(Gravity.CENTER); //设置窗口位置
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);//设置窗口弹出动画
            // Shows the dialog itself, so callers need no separate show call; if there is no
            // window, nothing is shown.
            show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public interface OnDialogListener {
        void OnOk();

        void onCancle();
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // The OK listener is optional, and the dialog dismisses either way; click tracking below
        // runs for every click, including ids that match neither branch.
        if (v.getId() == listenerIten[0]) {
            if (listener != null)
                listener.OnOk();
            dismiss();
        } else if (v.getId() == listenerIten[1]) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取布局里面的view对象
     *
     * @param viewId 控件的Id
     */
    public <T extends View> T getView(int viewId) {
        // A stored null looks the same as a miss, so an id that is absent from the layout is
        // searched again on each call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = rootView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The unchecked cast takes T from the caller's target type, so a mismatched type fails
        // where the result is assigned.
        return (T) view;
    }

    /**
     * 设置TextView
     *
     * @param viewId 控件的Id
     */
    public MyDialogScreenOn setText(int viewId, String text) {
        // Returns this, so several setText calls can be chained before setBottomLayout.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 获取根布局
     *
     * @return 返回根布局
     */
    public View getRootView() {
        return rootView;
    }
}
