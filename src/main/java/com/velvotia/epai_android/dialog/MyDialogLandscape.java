/*
 * Wraps a layout resource in a dialog, with the same click routing by id array and the same view
 * cache as the portrait dialog. It adds two window placements: setBottomLayout centres the content
 * between wide side padding, and setBottomLayout2 docks a sheet at the bottom that is two thirds
 * of the screen height. Both placement methods show the dialog themselves.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.DensityUtil;
import com.example.base.utils.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MyDialogLandscape extends Dialog implements View.OnClickListener {
    private int layoutId;
    private Context context;
    private View mView;
    private int[] listenerIten;

    /**
     * Each id in listenerIten must exist in the layout. In onClick the first id acts as confirm
     * and the second as cancel.
     */
    public MyDialogLandscape(Context context, int layoutId, int[] listenerIten) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        Logger.e("MyDialog", "layoutId = " + layoutId);
        this.layoutId = layoutId;
        this.listenerIten = listenerIten;

        mView = View.inflate(context, layoutId, null);
        setContentView(mView);

        for (int i = 0; i < this.listenerIten.length; i++) {
            mView.findViewById(this.listenerIten[i]).setOnClickListener(this);
        }
    }

    /**
     * Leaves listenerIten null, so no view routes clicks to onClick.
     */
    public MyDialogLandscape(Context context, int layoutId) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.layoutId = layoutId;
        this.context = context;
        mView = View.inflate(context, layoutId, null);
        setContentView(mView);
    }

    /**
     * 底部弹出
     */
    public void setBottomLayout() {
        // Pads the decor view 150dp on each side and 0dp above and below, so the centred content
        // spans the screen width minus 300dp. It shows the dialog without checking whether the
        // activity is finishing, and it does not cast context to Activity.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(
                    DensityUtil.dip2px(context, 150), DensityUtil.dip2px(context,
                            0), DensityUtil.dip2px(context, 150),
                    DensityUtil.dip2px(context, 0));

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Animation_Bottom);
            show();
        }
    }

    public void setBottomLayout2() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0),
                    DensityUtil.dip2px(context, 0), DensityUtil.dip2px(context, 0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Integer math multiplies before dividing: a 1081 px screen gives 2162 / 3 = 720 px.
            params.height = DensityUtil.getScreenHeight(context)*2/3;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.Animation_Bottom);
            show();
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


        // onClick calls only OnOk; onCancle is not invoked here. Ids after the second reach only
        // the tracking call.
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


    private SparseArray<View> mViews=new SparseArray<View>();
    /**
     * Caches each lookup by id. A missing id is stored as null and searched again on the next
     * call, and the caller's T is an unchecked cast.
     */
    public <T extends View> T getView(int ViewId) {
        View view = mViews.get(ViewId);
        if (view == null) {
            view = mView.findViewById(ViewId);
            mViews.put(ViewId,view);
        }
        return (T) view;
    }


    /**
     * 设置TextView的值
     *
     */
    public MyDialogLandscape setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }





    public interface OnDialogListener {
        public void OnOk();

        public void onCancle();
    }

    public View getRootView() {
        return mView;
    }
}
