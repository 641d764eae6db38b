/*
 * Bottom sheet offering share targets plus an optional report action. Each share button first asks
 * UMShareAPI whether the matching client app is installed. It then either shows a toast or passes
 * an OnShareClickListener code to the listener given to showDialog. The public reportTitle,
 * objectId and reported fields must be set before showDialog, which hides the report row when
 * reportTitle is empty. Otherwise the report button opens a report dialog built from those fields.
 */
package com.velvotia.epai_android.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class DialogShare extends Dialog implements View.OnClickListener {
    Context context;
    private OnShareClickListener shareClickListener;
    private final LinearLayout shareReportLl;
    public String reportTitle = "";//直播，视频（描述）
    public String objectId = "";//对象Id
    public String reported = "";//被举报人id
    private final Activity activity;

    public DialogShare(Context context) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        // The cast throws ClassCastException for a non-Activity context; the Activity is needed by
        // every install check in onClick.
        activity = (Activity) context;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        LinearLayout share_weixin = root.findViewById(R.id.share_weixin);
        LinearLayout share_friend = root.findViewById(R.id.share_friend);
        LinearLayout share_weibo = root.findViewById(R.id.share_weibo);
        LinearLayout share_qq = root.findViewById(R.id.share_qq);
        LinearLayout share_report = root.findViewById(R.id.share_report);
        TextView cancle = root.findViewById(R.id.cancle);
        shareReportLl = root.findViewById(R.id.shareReportLl);

        share_weixin.setOnClickListener(this);
        share_friend.setOnClickListener(this);
        share_weibo.setOnClickListener(this);
        share_qq.setOnClickListener(this);
        cancle.setOnClickListener(this);
        share_report.setOnClickListener(this);
        setContentView(root);
    }

    /**
     * Row visibility is set after show(), from reportTitle as it stands at this call.
     */
    public void showDialog(OnShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
        setBottomLayout();
        if (TextUtils.isEmpty(reportTitle)) {
            shareReportLl.setVisibility(View.GONE);
        } else {
            shareReportLl.setVisibility(View.VISIBLE);
        }
    }

    public interface OnShareClickListener {
        /**
         * Codes passed to onShareClick. SHARE_WEIXIN and SHARE_FRIEND are both gated on the same
         * SHARE_MEDIA.WEIXIN install check.
         */
        int SHARE_WEIXIN = 1;
        int SHARE_FRIEND = 2;
        int SHARE_WEIBO = 3;
        int SHARE_QQ = 4;

        void onShareClick(int id);
    }

    private void setBottomLayout() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
            this.show();
        }
    }

    /**
     * Every branch except the early returns reaches the single trackViewOnClick call at the end,
     * so each click is tracked once. The share branches leave the sheet open; only cancel and
     * report dismiss it.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_weixin:
                // A missing client ends with a toast and an early return, so the click is tracked
                // here instead of at the end.
                if (!UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showLongToast(context, "未安装微信");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Without a listener, a tap on an installed target does nothing beyond the
                // analytics call.
                if (shareClickListener != null) {
                    shareClickListener.onShareClick(OnShareClickListener.SHARE_WEIXIN);
                }
                break;
            case R.id.share_friend:
                if (!UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showLongToast(context, "未安装微信");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (shareClickListener != null) {
                    shareClickListener.onShareClick(OnShareClickListener.SHARE_FRIEND);
                }
                break;
            case R.id.share_weibo:
                if (!UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.SINA)) {
                    ToastUtils.showLongToast(context, "未安装微博客户端");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (shareClickListener != null) {
                    shareClickListener.onShareClick(OnShareClickListener.SHARE_WEIBO);
                }
                break;
            case R.id.share_qq:
                if (!UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.QQ)) {
                    ToastUtils.showLongToast(context, "未安装QQ");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (shareClickListener != null) {
                    shareClickListener.onShareClick(OnShareClickListener.SHARE_QQ);
                }
                break;
            case R.id.cancle:
                this.dismiss();
                break;
            case R.id.share_report:
                String reportType;
                // A reportTitle containing the substring "直播" selects type "1", and any other
                // title selects type "2".
                if (reportTitle.contains("直播")) {
                    reportType = "1";//1直播
                } else {
                    reportType = "2";//2视频
                }
                // An empty reported id is replaced by "0" before it is passed on, and the field
                // itself keeps "0" afterwards.
                if (TextUtils.isEmpty(reported)) reported = "0";
                // The OK callback is empty, so nothing here reacts to the report result. The share
                // sheet closes right after the report dialog is opened.
                DialogUtils.videoRreportDialog(context, reportTitle, reportType, objectId, reported, new OnOkListener() {
                    @Override
                    public void onOk() {
                    }
                });
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
