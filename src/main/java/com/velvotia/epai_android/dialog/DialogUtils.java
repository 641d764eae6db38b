/*
 * Builds the app's modal dialogs and, for most of them, shows them at once: each public static
 * factory inflates a layout into a Dialog, wires its buttons and returns it. Most factories call
 * initView, which sets the content view and window gravity, and then setDialogView, which sets the
 * window to full width and content height, sets cancel-on-outside-touch and calls show; every view
 * and listener must be set up before that last call. A few factories also reach the server: the
 * erratum dialog loads its content with a GET, and the quality-report and report dialogs POST
 * through OkHttpUtils and report back through the small callback interfaces declared here. The
 * static strings reportMark and reportRreason carry the report form's remark and reason between
 * its listeners and its submit handler.
 */
package com.velvotia.epai_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.velvotia.epai_android.Mgson.StringUtils;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AuthenActivity;
import com.velvotia.epai_android.activity.WebViewActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.EmptyBeen;
import com.velvotia.epai_android.bean.HomeAdvertBean;
import com.velvotia.epai_android.bean.LiveConformTwoBean;
import com.velvotia.epai_android.bean.Logs;
import com.velvotia.epai_android.bean.NoticeDetailBean;
import com.velvotia.epai_android.bean.RechargeCardBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.ChooseAddressListener;
import com.example.base.utils.DateUtils;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.view.CountDownTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Has no instance state; apart from the two static report strings, every factory builds a fresh
 * Dialog from the Context it is given, so callers need no instance and each call yields a separate
 * window.
 */
public class DialogUtils {

    //勘误详情弹窗
    public static Dialog kwDetailDialog(Activity context, String misId, String sessionId) {
        // The Activity is passed on to initData, which uses it for startActivity on PDF errata and
        // for building the image adapter; this factory does not use initView or setDialogView.
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.live_kw_popwindow, null);

        // The content is set before getWindow is used, so the decor view that gets the padding
        // below already holds the inflated layout.
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Pads the decor view by 30dp on every side; with the MATCH_PARENT width set below, the
        // card ends up 30dp in from both screen edges instead of touching them.
        dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 30),
                DensityUtil.dip2px(context, 30), DensityUtil.dip2px(context, 30));

        // Views are looked up through the window rather than the inflated view; both work because
        // the layout is already the window's content.
        RecyclerView video_kw_rv = (RecyclerView) dialogWindow.findViewById(R.id.video_kw_rv);
        ImageView close_iv = (ImageView) dialogWindow.findViewById(R.id.close_iv);
        TextView dialog_kw_title = (TextView) dialogWindow.findViewById(R.id.dialog_kw_title);

        // Only the close icon dismisses this dialog, because outside touches are turned off
        // further down.
        close_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The request starts before the dialog is shown, and the title and image list are filled
        // in later from the callback, so the dialog first appears with the layout's default
        // content and stays that way if the request fails.
        initData(context, video_kw_rv, dialog_kw_title, misId, sessionId, dialog);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width, height fitted to content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // This dialog keeps its own window setup: the bottom animation style, no cancel on outside
        // touch, and a direct show call instead of setDialogView.
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The dialog is returned already showing, while the erratum request from initData may
        // still be in flight.
        return dialog;
    }

    /**
     * Fetches the erratum detail for misId and sessionId with a GET to NOTICE_DETAIL and fills the
     * given title view and RecyclerView from the response; it may also open a PDF screen and close
     * the dialog.
     */
    private static void initData(Activity context, RecyclerView video_kw_rv, TextView dialog_kw_title, String misId, String sessionId, Dialog dialog) {
        HashMap<String, String> map = new HashMap<>();
        map.put("misid", misId);
        map.put("sessionId", sessionId);
        OkHttpUtilsLocal.data(Url.NOTICE_DETAIL, map, OkHttpUtilsLocal.GET, new CallBackLocal() {
            @Override
            public void onSuccess(String response) {
                // An empty body returns at once and leaves the dialog as inflated; onError below
                // is empty, so a failed request has the same visible result.
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    // A malformed body or a missing data object throws into the empty catch below,
                    // so bad responses are dropped without any message and the dialog keeps its
                    // default content.
                    NoticeDetailBean noticeDetailBean = com.alibaba.fastjson.JSON.parseObject(response, NoticeDetailBean.class);
                    String misTitle = noticeDetailBean.getData().getMisTitle();
                    // A fixed heading stands in when the server sends no title or an empty one.
                    dialog_kw_title.setText(TextUtils.isEmpty(misTitle) ? "重要勘误" : misTitle);
                    List<String> misPicArr = noticeDetailBean.getData().getMisPicArr();
                    if (misPicArr != null && misPicArr.size() > 0) {
                        // Only the first entry is checked. If its URL contains .pdf, the file
                        // opens in WebViewActivity through the h5 PDF viewer page with type 3 and
                        // the erratum title, and this dialog is dismissed; for a first entry of
                        // a/b.pdf the extra is BASE_URL3 + h5/pdf.html?file=a/b.pdf.
                        if (misPicArr.get(0).contains(".pdf")) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("toUrl", Url.BASE_URL3 + "h5/pdf.html?file=" + misPicArr.get(0));
                            intent.putExtra("type", 3);
                            intent.putExtra("titleStr", misTitle);
                            context.startActivity(intent);
                            dialog.dismiss();
                        }
                        // A new layout manager and adapter are created on every successful
                        // response; in the PDF case this still runs after the dialog has been
                        // dismissed.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        video_kw_rv.setLayoutManager(linearLayoutManager);
                        CommonBaseAdapter commonBaseAdapter = new CommonBaseAdapter(context, misPicArr, true) {

                            @Override
                            protected void convert(ViewHolder holder, Object item, int position) {
                                ImageView kw_iv = holder.getView(R.id.kw_iv);
                                // Images are loaded by URL straight from misPicArr at the row's
                                // position, so the adapter's item argument is not used.
                                GlideUtils.loadImage(context, misPicArr.get(position), kw_iv);
                                kw_iv.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Tapping an image builds the photo pager over the whole
                                        // list, starting at the tapped row; tapping the third
                                        // image passes position 2.
                                        PhotoPagerConfig.Builder<String> builder = new PhotoPagerConfig
                                                .Builder<>(context)
                                                .setBigImageUrls(misPicArr)
                                                .setPosition(position);

                                        builder.build();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });

                            }

                            @Override
                            protected int getItemLayoutId() {
                                return R.layout.item_image_kw;
                            }
                        };
                        video_kw_rv.setAdapter(commonBaseAdapter);
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });

    }

    //如何上传单位证件图
    public static Dialog howUploadDialog(Context context) {
        // Uses the shared path: content and centre gravity come from initView, and size,
        // outside-touch cancel and show come from setDialogView.
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.howto_upload_layout, Gravity.CENTER);
        TextView tvCancel = view.findViewById(R.id.cancle_tv);
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cancel text only dismisses; an outside touch does the same because
                // setDialogView enables it.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setDialogView(dialog);
        return dialog;
    }

    //取消质检报告弹窗
    public static Dialog reportDialog(Context context, String str, String butStr, String itemId, QualitySuccessCallBack qualitySuccessCallBack) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.change_report_dialog_view, Gravity.CENTER);
        TextView contentTv = view.findViewById(R.id.content_tv);
        // str is the body text and butStr the action label, so the caller chooses the wording for
        // both.
        contentTv.setText(str);


        TextView callServerBut = view.findViewById(R.id.call_server_but);
        callServerBut.setText(butStr);
        callServerBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The action button does not dismiss. It sends the cancel request, and closing is
                // left to the caller's QualitySuccessCallBack or the close button.
                cancelQualityReportNet(context, itemId, qualitySuccessCallBack);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView closeBut = view.findViewById(R.id.close_but);
        closeBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The close button only dismisses; no request is sent from it.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setDialogView(dialog);
        return dialog;
    }


    /**
     * POSTs itemId together with the stored login_uuid to CANCEL_QUALITY_REPORT. When no uuid is
     * saved, the empty default is sent as an empty string.
     */
    private static void cancelQualityReportNet(Context context, String itemId, QualitySuccessCallBack qualitySuccessCallBack) {
        OkHttpUtils
                .post()
                .url(Url.CANCEL_QUALITY_REPORT)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", SPUtils.getParam(context, "login_uuid", "").toString())
                .addParams("itemId", itemId)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The result is handled inside parseNetworkResponse, and the method
                        // returns null, so the empty onResponse below receives null.
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            EmptyBeen liveConformBean = JSONObject.parseObject(result, EmptyBeen.class);
                            // Only status 200 counts as success and fires qualitySuccessCallBack;
                            // any other status shows the server's message as a toast. An empty
                            // body does neither.
                            if (liveConformBean.getStatus().equals("200")) {
                                qualitySuccessCallBack.onCallBack();
                            } else {
                                ToastUtils.showShortToast(context, liveConformBean.getMessage());
                            }
                        }
                        return null;

                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure shows a fixed error toast, and the dialog it came from
                        // stays open.
                        ToastUtils.showShortToast(context, "请求错误");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    //认证失败弹窗
    public static Dialog AuthenErrorDialog(Context context, String str, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.authen_error_dialog_view, Gravity.CENTER);

        TextView callServerBut = view.findViewById(R.id.call_server_but);
        // The action button runs only the caller's listener, so the dialog stays open unless that
        // listener dismisses it.
        callServerBut.setOnClickListener(onClickListener);
        TextView contentTv = view.findViewById(R.id.content_tv);

        // The caller's reason goes on a second line under a fixed heading; an empty str leaves
        // just the heading and the line break.
        contentTv.setText("验证未通过\n" + str);
        TextView closeBut = view.findViewById(R.id.close_but);
        closeBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Close only dismisses; it does not call the caller's listener.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setDialogView(dialog);
        return dialog;
    }

    //上传认证资料成功弹窗
    public static Dialog AuthenErrorDialogSuccess(Context context, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.authen_success_dialog_view, Gravity.CENTER);

        TextView closeBut = view.findViewById(R.id.close_but);
        // The close button is handed entirely to the caller, so nothing here dismisses on tap; an
        // outside touch still cancels it through setDialogView.
        closeBut.setOnClickListener(onClickListener);
        setDialogView(dialog);
        return dialog;
    }

    //退还保证金展示所有银行卡号
    public static Dialog showPrivacyExpandDialog(Activity context, List<RechargeCardBean.DataBean> dataBeanList, ItemClickCallBack itemClickCallBack, int layoutId, int height) {
        final Dialog mDialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        // Inflates the caller's layoutId, which must contain a RecyclerView with id banknum_rv, or
        // the lookup below returns null.
        View view = mDialog.getWindow().getLayoutInflater().inflate(layoutId, null);
        mDialog.setContentView(view);
        Window dialogWindow = mDialog.getWindow();
        // Anchored to the top-right corner and, with dimAmount 0, drawn without darkening the
        // screen behind it, so it reads as a drop-down under its anchor.
        dialogWindow.setGravity(Gravity.TOP | Gravity.RIGHT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.0f;
        RecyclerView banknum_rv = view.findViewById(R.id.banknum_rv);
        // Rows read from dataBeanList by position, the same list handed to the adapter, so
        // position and data always match.
        CommonBaseAdapter commonBaseAdapter = new CommonBaseAdapter(context, dataBeanList, false) {

            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                TextView tv_title_left = holder.getView(R.id.tv_title_left);
                TextView tv_title_right = holder.getView(R.id.tv_title_right);
                // Each row shows the bank name on the left and the getPayerCardNoF4L4 value on the
                // right.
                tv_title_left.setText(dataBeanList.get(position).getBankName());
                tv_title_right.setText(dataBeanList.get(position).getPayerCardNoF4L4());
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.banknum_start_item;
            }
        };
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, Object o, int position) {
                // The callback receives getPayerCardNo of the tapped entry, not the value shown in
                // the row, and the drop-down closes right after.
                String content = dataBeanList.get(position).getPayerCardNo();
                itemClickCallBack.onCallBack(content);
                mDialog.dismiss();
            }
        });
        banknum_rv.setAdapter(commonBaseAdapter);
        banknum_rv.setLayoutManager(new LinearLayoutManager(context));
        banknum_rv.setItemAnimator(new DefaultItemAnimator());
        lp.x = 0;
        // The vertical offset is the caller's height plus 15 raw pixels, measured from the top
        // because of the TOP gravity; a height of 120 gives y = 135.
        lp.y = height + 15;
        // Unlike the erratum dialog, a touch outside closes this drop-down.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        return mDialog;
    }

    //登录提示弹窗
    public static Dialog loginDialogSuccess(Context context, String message) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.login_error_dialog_view, Gravity.CENTER);
        TextView messageTv = view.findViewById(R.id.message_tv);
        // message is shown as passed, with no HTML parsing.
        messageTv.setText(message);
        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_yes = view.findViewById(R.id.tv_yes);

        tv_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Both buttons only dismiss, so the dialog reports no choice back to the caller.
        tv_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        setDialogView(dialog);
        return dialog;

    }

    //余额不足
    public static Dialog moneyInsufficientDialog(Context context, int proportion, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.money_insufficiend_dialog_view, Gravity.CENTER);
        TextView messageTv = view.findViewById(R.id.content_tv);
        TextView explain_tv = view.findViewById(R.id.content_explan_tv);
        // Shows the deposit ratio as 1:proportion in red through Html.fromHtml; a proportion of 5
        // renders as 1:5.
        messageTv.setText(Html.fromHtml("您当前的保证金比例为 " + "<font color='#c8161e'>" + "1:" + proportion + "</font>"));
        // The example multiplies a fixed 1000 by proportion in int arithmetic: proportion 5 gives
        // 5000, and a proportion above about 2.1 million would overflow int.
        explain_tv.setText("(如充值1000元，可竞拍额度为" + 1000 * proportion + "元)");
        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_yes = view.findViewById(R.id.tv_yes);

        tv_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The confirm button is wired only to the caller's listener and does not dismiss by
        // itself.
        tv_yes.setOnClickListener(onClickListener);
        setDialogView(dialog);
        return dialog;

    }

    //退还保证金
    public static Dialog payBackDeposiDialog(Context context, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.payback_deposits_dialog_view, Gravity.CENTER);
        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_yes = view.findViewById(R.id.tv_yes);

        tv_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cancel button only dismisses; the confirm button below belongs to the
                // caller.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_yes.setOnClickListener(onClickListener);
        setDialogView(dialog);
        return dialog;

    }

    //余额不足，进去充值弹窗2
    public static Dialog moneyInsufficientDialog2(Context context, boolean isEnd, int proportion, Double money, View.OnClickListener onClickListener) {
        // Built on MyDialog with dialog_to_recharge instead of initView and setDialogView, so its
        // views are found through getRootView.
        MyDialog dialog = new MyDialog(context, R.layout.dialog_to_recharge);
        View rootView = dialog.getRootView();
        TextView ratio_number = rootView.findViewById(R.id.ratio_number);
        TextView ok = rootView.findViewById(R.id.ok);
        TextView cancle = rootView.findViewById(R.id.cancle);

        // With isEnd true the ratio and example line are shown, so proportion 3 gives 1:3 and
        // 3000. Otherwise the view is made INVISIBLE, which still keeps its space in the layout.
        if (isEnd) {
            ratio_number.setText(Html.fromHtml("您当前的保证金比例为<font color=\"#c8161e\">1:" + proportion + "</font><br>(如充值1000元，可竞拍额度为"
                    + (proportion * 1000) + "元)"));
        } else {
            ratio_number.setVisibility(View.INVISIBLE);
        }


        // The confirm label and its red colour are set in code rather than taken from the layout.
        ok.setText("去充值");
        ok.setTextColor(context.getResources().getColor(R.color.red_title));

        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ok.setOnClickListener(onClickListener);

        // Final step handed to MyDialog; unlike most factories here this one does not call
        // setDialogView.
        dialog.setBottomLayout();
        return dialog;

    }

    //直播间购买成功弹窗
    public static Dialog buySuccessDialog(Context context, String title, String price) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.buy_success_dialog_view, Gravity.CENTER);
        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView priceTv = view.findViewById(R.id.price_tv);
        titleTv.setText(title);
        // price gets a fixed label prefix and is shown as passed, with no number formatting here.
        priceTv.setText("落槌价 " + price);
        TextView tv_yes = view.findViewById(R.id.close_tv);

        tv_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Named tv_yes, but it is bound to the close_tv view and only dismisses.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        setDialogView(dialog);
        return dialog;

    }

    //直播间购买成功弹窗
    public static Dialog buySuccessDialogLiveRoom(Context context, String title, String price, String number) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.buy_success_dialog_view_liveroom, Gravity.CENTER);
        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView priceTv = view.findViewById(R.id.price_tv);
        TextView price_number_tv = view.findViewById(R.id.price_number_tv);

        titleTv.setText(title);
        // Same pattern as buySuccessDialog, with a different price label and an extra number line
        // shown exactly as passed.
        priceTv.setText("成交价 " + price);
        price_number_tv.setText(number);
        TextView close_tv = view.findViewById(R.id.close_tv);
        // Gives the close button a solid red_primary fill with corner argument 4 on all four
        // corners, built in code through ShapeUtils.
        close_tv.setBackground(ShapeUtils.getDrable4(context, R.color.red_primary, R.color.red_primary, 4, 4,
                4, 4));

        close_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setDialogView(dialog);
        return dialog;

    }

    //直播间别人购买成功弹窗
    public static Dialog otherUserBuySuccessDialog(Context context, String userName, String title, String price) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.otheruser_buy_success_dialog_view, Gravity.CENTER);
        TextView userNameTv = view.findViewById(R.id.user_name_tv);
        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView priceTv = view.findViewById(R.id.price_tv);
        titleTv.setText(title);
        priceTv.setText("落槌价 " + price);
        // The winner's name is wrapped in a fixed congratulation phrase, and the price gets the
        // same label as in buySuccessDialog.
        userNameTv.setText("恭喜" + userName + "竞得");
        ImageView close_iv = view.findViewById(R.id.close_iv);

        close_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        setDialogView(dialog);
        return dialog;

    }

    //判断是否申请上拍
    public static Dialog UnApplyDialog(Context context, String title, String message, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.one_callback_dialog_view, Gravity.CENTER);
        TextView messageTv = view.findViewById(R.id.message_tv);
        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        // Title and message come from the caller; the confirm button below is handed to the
        // caller's listener and does not dismiss by itself.
        titleTv.setText(title);
        messageTv.setText(message);
        tv_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_yes.setOnClickListener(onClickListener);
        setDialogView(dialog);
        return dialog;

    }

    /**
     * Remark text of the report form. It is static, so every videoRreportDialog shares it; it is
     * cleared when a form opens and rewritten by that form's text watcher on each edit.
     */
    private static String reportMark = "";
    //竞拍历史列表弹窗
    public static Dialog liveBiddingListDialog(Context context, List<Logs> list, String memberId, String moneyFlag, String title) {
        // Shows the bid history newest first, plus one closing row for the auction start, as a
        // sheet anchored to the bottom of the screen.
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.live_bidding_dialog_view, Gravity.BOTTOM);


        TextView sessionNameTv = view.findViewById(R.id.session_name_tv);
        RecyclerView biddingRv = view.findViewById(R.id.bidding_rv);
        List<Logs> reports = new ArrayList<>();
        // Reverses a copy, so the caller's list keeps its order and each call shows the last log
        // passed in at position 0.
        reports.addAll(list);
        Collections.reverse(reports);

        // Rows are laid out in a plain vertical list, so index 0 is the top row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        biddingRv.setLayoutManager(linearLayoutManager);
        sessionNameTv.setText(title);
        // Appends a new Logs as the last row; convert shows any row whose buyer type is empty as
        // the start line. Input [A, B, C] becomes [C, B, A, start].
        reports.add(reports.size(), new Logs());
        CommonBaseAdapter stringCommonBaseAdapter = new CommonBaseAdapter(context, reports, true) {


            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                TextView live_title_tv = holder.getView(R.id.live_title_tv);
                TextView biddingstatus_tv = holder.getView(R.id.biddingstatus_tv);
                TextView live_time_tv = holder.getView(R.id.live_time_tv);
                // Reads from reports, the same list given to the adapter, so the appended start
                // row is drawn like any other row.
                Logs logs = reports.get(position);
                String textString = "";
                // Builds the bid text by buyer type: ROOM shows a fixed on-site label, and
                // INTERNET shows NO. plus the bidder number, each followed by moneyFlag and the
                // offer. Any other type leaves the text empty.
                if ("ROOM".equals(logs.getEnumBuyerType())) {
                    textString = "现场出价  " + moneyFlag + "  " + logs.getBiddingOffer();
                } else if ("INTERNET".equals(logs.getEnumBuyerType())) {
                    if (memberId.equals(logs.getMemberId())) {
                        textString = "NO." + logs.getEpaiBidNo() + "  " + moneyFlag + " " + logs.getBiddingOffer();
                    } else {
                        textString = "NO." + logs.getEpaiBidNo() + "  " + moneyFlag + " " + logs.getBiddingOffer();
                    }
                }
                live_title_tv.setText(textString);
                // The time line is formatted through DateUtils for every row, including the start
                // row.
                live_time_tv.setText(DateUtils.getDateTime2(logs.getDate()));

                // Rows with no buyer type hide the status badge, turn grey and show the title plus
                // a start suffix. A title over 50 chars keeps chars 0 to 49 and adds ..., so a
                // 60-char title loses its last 10.
                if (TextUtils.isEmpty(logs.getEnumBuyerType())) {
                    biddingstatus_tv.setVisibility(View.GONE);
                    live_title_tv.setTextColor(context.getResources().getColor(R.color.black_66));
                    live_time_tv.setTextColor(context.getResources().getColor(R.color.black_66));
                    if (title.length() > 50) {
                        live_title_tv.setText(title.substring(0, 50) + "..." + "开始拍卖");
                    } else {
                        live_title_tv.setText(title + "开始拍卖");

                    }
                } else {
                    // Among real bids, position 0, the newest after the reverse, gets the red
                    // leading badge and black text, and every other bid gets the grey out badge.
                    // With an empty list, position 0 is the start row and no badge is shown.
                    if (position == 0) {
                        biddingstatus_tv.setVisibility(View.VISIBLE);
                        biddingstatus_tv.setBackground(context.getResources().getDrawable(R.drawable.circle_bg_red_5));
                        biddingstatus_tv.setText("领先");
                        live_title_tv.setTextColor(context.getResources().getColor(R.color.black_00));
                        live_time_tv.setTextColor(context.getResources().getColor(R.color.black_00));
                    } else {
                        biddingstatus_tv.setVisibility(View.VISIBLE);
                        biddingstatus_tv.setBackground(context.getResources().getDrawable(R.drawable.circle_bg_gray_5));
                        biddingstatus_tv.setText("出局");
                        live_title_tv.setTextColor(context.getResources().getColor(R.color.black_66));
                        live_time_tv.setTextColor(context.getResources().getColor(R.color.black_66));
                    }
                }

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_live_bidding;
            }
        };
        biddingRv.setAdapter(stringCommonBaseAdapter);
        setDialogView(dialog);
        return dialog;
    }

    //直播间抽奖弹窗
    public static Dialog liveBottomGiftDialog(WeakReference<Context> context, int isJoin, int time, View.OnClickListener onClickListener) {
        // The Context is read from the WeakReference for both the Dialog and the inflater, so the
        // reference must still hold it when this runs.
        Dialog dialog = new Dialog(context.get(), R.style.Theme_Light_NoTitle_Dialog);

        View view = initView(context.get(), dialog, R.layout.live_gif_dialog_view, Gravity.BOTTOM);


        TextView apply_gift_tv = view.findViewById(R.id.apply_gift_tv);
        CountDownTextView tvLotteryTime = view.findViewById(R.id.tvLotteryTime);

        // The countdown is not clickable, shows formatted time, and shows the fixed finished label
        // as its normal text once done.
        tvLotteryTime.setCountDownClickable(false)
                .setNormalText("已开奖")
                .setDownStyle(CountDownTextView.DownStyle.live)
                .setIsShowComplete(true).setShowFormatTime(true).
                setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                    @Override
                    public void onTick(long time, String str, CountDownTextView countDownTextView) {

                        // Each tick writes the formatted remaining time plus a fixed suffix into
                        // the view handed to the listener.
                        countDownTextView.setText(str + "后开奖");
                    }


                }).setOnCountDownFinishListener(new CountDownTextView.OnCountDownFinishListener() {
            @Override
            public void onFinish() {
                // On finish the same finished label as setNormalText is written, so the text is
                // right even if the tick listener last set something else.
                tvLotteryTime.setText("已开奖");
            }
        });
        tvLotteryTime.startCountDown(time);


        // The join button goes to the caller in both states below; nothing here stops a tap after
        // joining.
        apply_gift_tv.setOnClickListener(onClickListener);
        // isJoin 1 marks the user as already entered and switches to the light-red background. Any
        // other value shows the join prompt with the layout's own background.
        if (isJoin == 1) {
            apply_gift_tv.setText("参与成功 等待开奖");
            apply_gift_tv.setBackgroundResource(R.drawable.circle_bg_red_tran_5);
        } else {
            apply_gift_tv.setText("立即参与");
        }
        setDialogView(dialog);
        return dialog;

    }

    //直播间无奖弹窗
    public static Dialog lostGiftDialog(Context context, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);

        View view = initView(context, dialog, R.layout.live_lostgif_dialog_view, Gravity.CENTER);


        TextView apply_gift_tv = view.findViewById(R.id.apply_gift_tv);
        TextView check_winners_tv = view.findViewById(R.id.check_winners_tv);

        // The first button only dismisses; check_winners_tv is handed to the caller.
        apply_gift_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        check_winners_tv.setOnClickListener(onClickListener);

        setDialogView(dialog);
        return dialog;

    }

    //直播间中奖列表弹窗
    public static Dialog liveWinnerListDialog(Context context, int memberId, List<LiveConformTwoBean.ReceiveListBean> videoCommentBeans) {

        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);

        View view = initView(context, dialog, R.layout.live_winner_dialog_view, Gravity.CENTER);
        TextView gift_title_tv = view.findViewById(R.id.gift_title_tv);
        // The heading counts every entry, so three winners show as 3 followed by the fixed suffix;
        // an empty list shows 0.
        gift_title_tv.setText(videoCommentBeans.size() + "位幸运观众");
        RecyclerView winer_rv = view.findViewById(R.id.winer_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        winer_rv.setLayoutManager(linearLayoutManager);

        CommonBaseAdapter receiveListBeanCommonBaseAdapter = new CommonBaseAdapter(context, videoCommentBeans, true) {

            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                TextView live_title_tv = holder.getView(R.id.live_title_tv);
                TextView live_gift_tv = holder.getView(R.id.live_gift_tv);
                live_title_tv.setText("No." + videoCommentBeans.get(position).getMemberBidderNo());
                live_gift_tv.setText(videoCommentBeans.get(position).getPrizeName());
                // Rows whose getMemberId equals memberId, compared as ints, are drawn in red and
                // all others in grey, which marks the current user's prize.
                if (memberId == videoCommentBeans.get(position).getMemberId()) {
                    live_gift_tv.setTextColor(Color.parseColor("#c8161e"));
                    live_title_tv.setTextColor(Color.parseColor("#c8161e"));
                } else {
                    live_gift_tv.setTextColor(Color.parseColor("#666666"));
                    live_title_tv.setTextColor(Color.parseColor("#666666"));
                }

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_live_winner;
            }
        };
        winer_rv.setAdapter(receiveListBeanCommonBaseAdapter);

        setDialogView(dialog);
        return dialog;
    }

    //直播间中奖弹窗
    public static Dialog liveWinDialog(Context context, String content_tv, String phoneNumber, String userName, String address, ChooseAddressListener chooseAddressListener, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.live_win_dialog_view, Gravity.CENTER);
        TextView apply_gift_tv = view.findViewById(R.id.get_gift_tv);
        TextView check_winners_tv = view.findViewById(R.id.check_winners_tv);
        TextView gift_content_tv = view.findViewById(R.id.gift_content_tv);
        gift_content_tv.setText(content_tv);
        apply_gift_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the address form first and then dismisses this one; the form is a separate
                // dialog that shows itself through setDialogView.
                liveInPutAddressDialog(context, phoneNumber, userName, address, chooseAddressListener);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The winners link belongs to the caller and does not close this dialog.
        check_winners_tv.setOnClickListener(onClickListener);


        setDialogView(dialog);
        return dialog;
    }

    //填写中奖信息
    public static Dialog liveInPutAddressDialog(Context context, String phone, String name, String address, ChooseAddressListener chooseAddressListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.live_address_dialog_view, Gravity.CENTER);
        TextView choose_address_tv = view.findViewById(R.id.choose_address_tv);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        EditText edPhone = view.findViewById(R.id.edPhone);
        EditText edName = view.findViewById(R.id.edName);
        EditText edAddress = view.findViewById(R.id.edAddress);
        TextView get_gift_tv = view.findViewById(R.id.get_gift_tv);
        // The fields start with the caller's phone, name and address; any of them may be empty.
        edPhone.setText(phone);
        edName.setText(name);
        edAddress.setText(address);
        close_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        choose_address_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Choosing an address is delegated to the listener, and this dialog does not write
                // anything back into edAddress.
                if (chooseAddressListener != null) {
                    chooseAddressListener.chooseAddress();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        get_gift_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Submit sends the trimmed name, phone and address, in that order, to toSend and
                // then closes. With a null listener the tap only tracks and the form stays open.
                // No field is checked here.
                if (chooseAddressListener != null) {
                    chooseAddressListener.toSend(edName.getText().toString().trim()
                            , edPhone.getText().toString().trim(), edAddress.getText().toString().trim());
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setDialogView(dialog);
        return dialog;
    }


    //领取成功弹窗
    public static Dialog liveGetSuccessDialog(Context context, String content_tv) {

        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.live_getsuccess_dialog_view, Gravity.CENTER);
        TextView ok_tv = view.findViewById(R.id.ok_tv);
        ImageView close_iv = view.findViewById(R.id.close_iv);

        TextView gift_content_tv = view.findViewById(R.id.gift_content_tv);
        gift_content_tv.setText(content_tv);

        // One listener is shared by the OK button and the close icon, and both only dismiss.
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        ok_tv.setOnClickListener(onClickListener);
        close_iv.setOnClickListener(onClickListener);
        setDialogView(dialog);
        return dialog;
    }

    //暂停
    public static Dialog livePauseDialog(Context context, String time) {

        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.live_pause_dialog_view, Gravity.CENTER);
        TextView ok_tv = view.findViewById(R.id.ok_tv);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        LinearLayout time_ll = view.findViewById(R.id.time_ll);
        TextView tv_open_time = view.findViewById(R.id.tv_open_time);
        // The time row appears only when time is non-empty; otherwise it is GONE and takes no
        // space.
        if (!StringUtils.isEmpty(time)) {
            time_ll.setVisibility(View.VISIBLE);
            tv_open_time.setText(time);
        } else {
            time_ll.setVisibility(View.GONE);
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        ok_tv.setOnClickListener(onClickListener);
        close_iv.setOnClickListener(onClickListener);
        setDialogView(dialog);
        return dialog;
    }

    //广告
    public static Dialog showAdvertDialog(Context context, HomeAdvertBean.AdvertBean advertBean, View.OnClickListener onClickListener) {

        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.home_advert_dialog, Gravity.CENTER);
        // Loads getPicSrcurl into imgAdvert. A null onClickListener leaves the image without a
        // click handler, so taps on it do nothing.
        GlideUtils.loadImage(context, advertBean.getPicSrcurl(), view.findViewById(R.id.imgAdvert));
        if (onClickListener != null) {
            view.findViewById(R.id.imgAdvert).setOnClickListener(onClickListener);
        }
        // The close icon id comes from the com.example.mycomponent resource class, so the advert
        // layout must include that shared view for the lookup to work.
        view.findViewById(com.example.mycomponent.R.id.imgClose).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View.OnClickListener onClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        setDialogView(dialog);
        return dialog;
    }

    //不是WiFi弹窗
    public static Dialog notWifiDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.live_notwifi_dialog_view, Gravity.CENTER);
        TextView ok_tv = view.findViewById(R.id.ok_tv);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // The only button just dismisses; an outside touch does the same through setDialogView.
        ok_tv.setOnClickListener(onClickListener);

        setDialogView(dialog);
        return dialog;
    }

    //正在呼叫弹窗
    public static Dialog callingDialog(Context context, int resourId, String text) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.live_calling_dialog_view, Gravity.CENTER);
        ImageView callingIv = view.findViewById(R.id.callingIv);
        TextView callingTv = view.findViewById(R.id.callingTv);
        // resourId must name a drawable; Context.getDrawable(int) needs API level 21 or higher.
        Drawable mIcon = context.getDrawable(resourId);
        callingIv.setImageDrawable(mIcon);
        callingTv.setText(text);
        // Closes itself 2000 ms after creation. new Handler() binds to the calling thread's
        // Looper, so this must run on a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        }, 2000);
        // The dialog is shown after the timer is posted; both happen in the same call, so the 2000
        // ms effectively starts when it appears.
        setDialogView(dialog);
        return dialog;
    }

    //直播间更多弹窗
    public static Dialog liveMoreDialog(Context context, boolean isHaveGift, View.OnClickListener onClickListener, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.live_more_dialog_view, Gravity.BOTTOM);

        ImageView closeIv = view.findViewById(R.id.close_iv);

        LinearLayout callServerLl = view.findViewById(R.id.callServerLl);
        LinearLayout priceListLl = view.findViewById(R.id.priceListLl);
        LinearLayout KWuLl = view.findViewById(R.id.KWuLl);
        // The third option row is shown only when isHaveGift is true; while hidden its listener is
        // still set, but the row cannot be tapped.
        if (isHaveGift) {
            KWuLl.setVisibility(View.VISIBLE);
        } else {
            KWuLl.setVisibility(View.GONE);
        }

        // The option rows call only the caller's listeners and leave the sheet open; only the
        // close icon or an outside touch dismisses it.
        callServerLl.setOnClickListener(onClickListener);
        priceListLl.setOnClickListener(onClickListener1);
        KWuLl.setOnClickListener(onClickListener2);
        closeIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        setDialogView(dialog);
        return dialog;
    }

    //底部弹出修改头像窗口
    public static Dialog changeHeadDialog(Context context, View.OnClickListener onClickListener, View.OnClickListener onClickListener1) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.change_head_dialog_view, Gravity.BOTTOM);

        TextView photoTv = view.findViewById(R.id.photoTv);
        TextView takePhotoTv = view.findViewById(R.id.takePhotoTv);
        TextView cancleTv = view.findViewById(R.id.cancleTv);

        // Gallery and camera actions go to the caller's listeners; only cancel dismisses here, so
        // the caller closes the sheet after a choice if needed.
        photoTv.setOnClickListener(onClickListener);
        takePhotoTv.setOnClickListener(onClickListener1);
        cancleTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setDialogView(dialog);
        return dialog;
    }

    //解绑微信
    public static Dialog unBindWxDialog(Context context, String message, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.bindwx_dialog_view, Gravity.CENTER);

        TextView titleTv = view.findViewById(R.id.title_tv);

        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        // message is placed in the title view; this layout has no separate body text set from
        // code.
        titleTv.setText(message);
        // The confirm button is handed to the caller and does not dismiss by itself.
        tv_yes.setOnClickListener(onClickListener);

        tv_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        setDialogView(dialog);
        return dialog;
    }

    //注销
    public static Dialog sureLogOffDialog(Context context, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.sure_logoff_dialog_view, Gravity.CENTER);
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        // Only the confirm view is wired here; dismissal comes from an outside touch or from
        // whatever the caller's listener does.
        tv_yes.setOnClickListener(onClickListener);
        setDialogView(dialog);
        return dialog;
    }

    //普通一个按钮提示框
    public static Dialog oneButtonDialog(Context context, String title, String message, String butMessage, boolean isTouch, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.onebutton_dialog_view, Gravity.CENTER);

        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView messageTv = view.findViewById(R.id.content_tv);
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        // Button label, title and message are all supplied by the caller and set as plain text.
        tv_yes.setText(butMessage);
        titleTv.setText(title);
        messageTv.setText(message);
        tv_yes.setOnClickListener(onClickListener);
        // isTouch decides whether an outside touch cancels; the button never dismisses by itself.
        setDialogView(dialog, isTouch);
        return dialog;
    }

    //普通两个按钮提示框
    public static Dialog twoButtonDialog(Context context, String title, String message, String noButtonStr, String yesStr,
                                         boolean isTouch, View.OnClickListener noBut, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);

        View view = initView(context, dialog, R.layout.twobutton_dialog_view, Gravity.CENTER);

        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView messageTv = view.findViewById(R.id.content_tv);
        TextView noTv = view.findViewById(R.id.tv_no);
        TextView tvYes = view.findViewById(R.id.tv_yes);
        // Both buttons go to the caller. Passing null for noBut clears that button's click
        // handler, so tapping it does nothing.
        noTv.setOnClickListener(noBut);
        noTv.setText(noButtonStr);
        tvYes.setText(yesStr);
        titleTv.setText(title);
        messageTv.setText(message);
        tvYes.setOnClickListener(onClickListener);
        setDialogView(dialog, isTouch);
        return dialog;
    }

    //普通两个按钮提示框
    public static Dialog twoButtonDialog(Context context, String title, String message, String noButtonStr, String yesStr,
                                         boolean isTouch, boolean isShowClose, View.OnClickListener noBut, View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);

        View view = initView(context, dialog, R.layout.twobutton_dialog_view, Gravity.CENTER);

        TextView titleTv = view.findViewById(R.id.title_tv);
        TextView messageTv = view.findViewById(R.id.content_tv);
        TextView noTv = view.findViewById(R.id.tv_no);
        TextView tvYes = view.findViewById(R.id.tv_yes);
        // The close icon from the shared component resources always dismisses. It is made VISIBLE
        // only when isShowClose is true; otherwise it keeps the visibility set in the layout.
        ImageView closeImg = view.findViewById(com.example.mycomponent.R.id.imgClose);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (isShowClose) {
            closeImg.setVisibility(View.VISIBLE);
        }
        noTv.setOnClickListener(noBut);
        noTv.setText(noButtonStr);
        tvYes.setText(yesStr);
        titleTv.setText(title);
        // Unlike the overload above, message is parsed as HTML, so tags such as br or font render,
        // and a literal < or & in the text must be escaped.
        messageTv.setText(Html.fromHtml(message));
        tvYes.setOnClickListener(onClickListener);
        // isTouch works as in the overload above; the close icon and the caller's listeners are
        // the other ways out.
        setDialogView(dialog, isTouch);
        return dialog;
    }

    //网页弹窗
    public static Dialog webviewDialog(Context context, String title, String url) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        // Bottom-anchored sheet whose height is fixed below, so it is shown directly rather than
        // through setDialogView.
        View view = initView(context, dialog, R.layout.dialog_web_view, Gravity.BOTTOM);

        final RelativeLayout rlParent = view.findViewById(R.id.rlParent);
        ImageView closeIv = view.findViewById(R.id.close_iv);
        ImageView closeBackIv = view.findViewById(R.id.closeBackIv);

        TextView titleTv = view.findViewById(R.id.title_tv);

        WebView wb = view.findViewById(R.id.wbView);
        TextView dialog_i_know_tv = view.findViewById(R.id.dialogIKnow);

        // White background with corner arguments 15, 15, 0, 0 as passed to ShapeUtils, and the
        // button below gets a red fill with 4 on every corner.
        Drawable drawable = ShapeUtils.getDrable4(context, R.color.white, R.color.white, 15, 15,
                0, 0);
        rlParent.setBackground(drawable);
        Drawable drawable1 = ShapeUtils.getDrable4(context, R.color.red_primary, R.color.red_primary, 4, 4,
                4, 4);
        dialog_i_know_tv.setBackground(drawable1);
        // Clears history, cache and form data, and with LOAD_NO_CACHE below each opening fetches
        // the page again instead of reusing stored content.
        wb.clearHistory();
        wb.clearCache(true);
        wb.clearFormData();
        WebSettings settings = wb.getSettings();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Network images stay blocked until onPageFinished turns them back on, so text can render
        // before images load.
        wb.getSettings().setBlockNetworkImage(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript, script-opened windows and DOM storage are enabled so the loaded page can run
        // its scripts inside the sheet.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBuiltInZoomControls(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //支持内容重新布局
        settings.setUseWideViewPort(true);
        //支持内容大小
        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);

        // The URL is passed to the JSHookAop hook and then actually loaded; the same pair is
        // repeated for in-page navigation below.
        JSHookAop.loadUrl(wb, url);
        wb.loadUrl(url);

        wb.setWebChromeClient(new WebChromeClient() {

            // Per-client flag that is set to false and not read by any method shown.
            private AtomicBoolean mIsLoadFinish = new AtomicBoolean(false);

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
        wb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL keeps all navigation inside this WebView: a URL
                // containing the bind-card page path is dropped with no load, and any other URL is
                // loaded here.
                if (url.contains("weixin/wx_bindcard.html")) {
                } else {
                    JSHookAop.loadUrl(view, url);
                    view.loadUrl(url);
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Turns network images back on once a page has finished, undoing the block set
                // before loading.
                wb.getSettings().setBlockNetworkImage(false);

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, android.net.http.SslError error) {

                super.onReceivedSslError(webView, handler, error);

            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                super.onLoadResource(webView, s);

            }
        });
        // The close icon, the back icon and the bottom button all only dismiss; no result reaches
        // the caller.
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        closeIv.setOnClickListener(onClickListener);
        dialog_i_know_tv.setOnClickListener(onClickListener);
        closeBackIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleTv.setText(title);


        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // With BOTTOM gravity from initView and both offsets at 0, the sheet sits flush against
        // the bottom edge.
        lp.x = 0;
        lp.y = 0;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Height is four fifths of the screen, computed in int with the multiply first: a 2000 px
        // screen gives 2000 * 4 / 5 = 1600.
        lp.height = DensityUtil.getScreenHeight(context) * 4 / 5;

        // Outside touches close it, matching the shared setDialogView behaviour.
        dialog.setCanceledOnTouchOutside(true);
        lp.alpha = 1.0f;
        dialogWindow.setAttributes(lp);
        dialog.show();
        return dialog;
    }

    //资源举报
    static String reportRreason = "";
    /**
     * Report form for a media item: one reason picked from six radio buttons split across two
     * groups, an optional remark, and a submit button that stays grey and disabled until a reason
     * is chosen. reportRreason keeps its value from earlier forms, since only reportMark is reset
     * here.
     */
    public static Dialog videoRreportDialog(Context context, String title, String mediaType, String objectId, String reportedId, OnOkListener onOkListener) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.report_dialog_view, Gravity.BOTTOM);
        TextView titleTv = view.findViewById(R.id.title_tv);
        RadioGroup reportGroupTop = view.findViewById(R.id.reportGroupTop);
        RadioGroup reportGroupBot = view.findViewById(R.id.reportGroupBot);
        // textNumber is the remark counter label that the text watcher below keeps up to date.
        TextView textNumber = view.findViewById(R.id.textNumber);
        EditText reportEt = view.findViewById(R.id.reportEt);
        Button submitBut = view.findViewById(R.id.submitBut);
        ImageView closeIv = view.findViewById(R.id.close_iv);
        RadioButton reportTypeOne = view.findViewById(R.id.reportTypeOne);
        RadioButton reportTypeTwo = view.findViewById(R.id.reportTypeTwo);
        RadioButton reportTypeThree = view.findViewById(R.id.reportTypeThree);
        RadioButton reportTypeFour = view.findViewById(R.id.reportTypeFour);
        RadioButton reportTypeFive = view.findViewById(R.id.reportTypeFive);
        RadioButton reportTypeSix = view.findViewById(R.id.reportTypeSix);


        // Submit starts disabled; the first checked change in either group enables it and turns it
        // red.
        submitBut.setEnabled(false);
        // reportMark is static, so it is cleared here; without this, a remark typed into an
        // earlier form would be sent if this one's text never changes.
        reportMark = "";

        Drawable drawable1 = ShapeUtils.getDrable4(context, R.color.black_99, R.color.black_99, 8, 8,
                8, 8);
        submitBut.setBackground(drawable1);

        // The remark box gets a rounded outline built from two colour arguments, with 8 on every
        // corner.
        Drawable drawable2 = ShapeUtils.getDrable4(context, R.color.black_e5, R.color.faq_noselect_bgColor, 8, 8,
                8, 8);
        reportEt.setBackground(drawable2);
        titleTv.setText(title);
        reportGroupTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                submitBut.setEnabled(true);
                Drawable drawable = ShapeUtils.getDrable4(context, R.color.red_primary, R.color.red_primary, 8, 8,
                        8, 8);
                submitBut.setBackground(drawable);

                // The two RadioGroups act as one choice: picking in one sets reportRreason and
                // clears the other group. clearCheck fires the other group's listener with id -1,
                // which matches no case, so the reason just set is kept.
                switch (checkedId) {
                    case R.id.reportTypeOne:
                        reportRreason = "违法违规";
                        // Clears the bottom group only while this button is actually checked, so a
                        // callback for an unchecked id does not wipe the other group.
                        if (reportTypeOne.isChecked()) {
                            reportGroupBot.clearCheck();
                        }

                        break;
                    case R.id.reportTypeTwo:
                        reportRreason = "政治敏感";
                        if (reportTypeTwo.isChecked()) {
                            reportGroupBot.clearCheck();
                        }

                        break;
                    case R.id.reportTypeThree:
                        reportRreason = "不实信息";
                        if (reportTypeThree.isChecked()) {
                            reportGroupBot.clearCheck();
                        }

                        break;

                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });
        reportGroupBot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Mirror of the top group for the last three reasons, clearing the top group
                // instead; its -1 callbacks also re-enable submit, which is already enabled by
                // then.
                submitBut.setEnabled(true);
                Drawable drawable = ShapeUtils.getDrable4(context, R.color.red_primary, R.color.red_primary, 8, 8,
                        8, 8);
                submitBut.setBackground(drawable);

                switch (checkedId) {
                    case R.id.reportTypeFour:
                        reportRreason = "低俗色情";
                        if (reportTypeFour.isChecked()) {
                            reportGroupTop.clearCheck();
                        }

                        break;
                    case R.id.reportTypeFive:
                        reportRreason = "侵权";
                        if (reportTypeFive.isChecked()) {
                            reportGroupTop.clearCheck();
                        }

                        break;
                    case R.id.reportTypeSix:
                        reportRreason = "其它";
                        if (reportTypeSix.isChecked()) {
                            reportGroupTop.clearCheck();
                        }

                        break;

                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            }
        });

        reportEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the remark in the static field on every edit and shows its length against
                // 200; 37 chars shows 37/200. The 200 is only label text in this code.
                reportMark = s.toString();
                if (!TextUtils.isEmpty(reportMark)) {
                    textNumber.setText(reportMark.length() + "/200");
                } else {
                    textNumber.setText("0/200");
                }

            }
        });

        // The close icon only dismisses; the reason and remark stay in the static fields until the
        // next form opens.
        closeIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        submitBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the current reason and remark. On status 200 the callback moves to the UI
                // thread to toast, notify the caller and dismiss; a non-200 status dismisses
                // without a toast, and a network error only toasts.
                reportMediaNet(dialog, context, mediaType, objectId, reportedId, reportRreason, reportMark, new OnOkListener() {
                    @Override
                    public void onOk() {
                        // The cast needs context to be an Activity; if it is not, the exception is
                        // caught and the toast, caller notification and dismissal are all skipped.
                        try {
                            ((Activity) context).runOnUiThread(() -> {
                                ToastUtils.showShortToast(context.getApplicationContext(), "已收到举报，我们会尽快处理");
                                onOkListener.onOk();
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            });
                        } catch (Exception exception) {
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }

        });

        // Shown through the shared path, so an outside touch closes the form without submitting.
        setDialogView(dialog);
        return dialog;
    }

    //聊天举报
    public static Dialog reportChatDialog(Context context, String mediaType, String objectId, String reportedName, String reportedAvatar, String content) {
        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        // Bottom sheet with a report action and a cancel action and no reason form.
        View view = initView(context, dialog, R.layout.report_chat_dialog_view, Gravity.BOTTOM);
        TextView reportTv = view.findViewById(R.id.reportTv);
        TextView cancleTv = view.findViewById(R.id.cancleTv);
        reportTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping report sends the chat message details at once. Success toasts and
                // dismisses on the UI thread, while a non-200 status shows the server's message at
                // the top and the sheet stays open.
                reportCommentNet(context, mediaType, objectId, reportedName, reportedAvatar, content, new OnOkListener() {
                    @Override
                    public void onOk() {
                        // Same Activity cast as the media report: with a non-Activity context the
                        // caught exception skips the toast and dismissal.
                        try {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShortToast(context, "已收到举报，我们会尽快处理");

                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                }
                            });
                        } catch (Exception exception) {
                        }

                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        cancleTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Cancel only dismisses, and no request is sent.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setDialogView(dialog);
        return dialog;
    }

    //举报评论
    private static void reportCommentNet(Context context,
                                         String mediaType,
                                         String objectId,
                                         String reportedName,
                                         String reportedAvatar,
                                         String content,
                                         OnOkListener listener) {
        // POSTs the chat message details to LIVE_REPORT_COMMENT; the reporter is the stored
        // login_uuid, or an empty string when none is saved.
        OkHttpUtils
                .post()
                .url(Url.LIVE_REPORT_COMMENT)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("mediaType", mediaType)
                .addParams("objectId", objectId)
                .addParams("reporter", SPUtils.getParam(context, "login_uuid", "").toString())
                .addParams("reportedName", reportedName)
                .addParams("reportedAvatar", reportedAvatar)
                .addParams("content", content)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String result = response.body().string();
                        if (!TextUtils.isEmpty(result)) {
                            EmptyBeen lifeQualityListBean = JSONObject.parseObject(result, EmptyBeen.class);
                            // Success is status 200 only. The listener is called from
                            // parseNetworkResponse, and callers do their UI work inside
                            // runOnUiThread.
                            if (lifeQualityListBean.getStatus().equals("200")) {
                                listener.onOk();
                            } else {
                                ToastUtils.showShortToastTop(context, lifeQualityListBean.getMessage());
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure only toasts a fixed error; the sheet is left open.
                        ToastUtils.showShortToast(context, "请求错误");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }


    //举报视频接口
    private static void reportMediaNet(Dialog dialog, Context context, String mediaType, String objectId, String reportedId, String reason, String remark,
                                       OnOkListener onOkListener) {
        // POSTs the media report with reporter, reported id, reason and remark; the reason is
        // whatever reportRreason held when submit was tapped.
        OkHttpUtils
                .post()
                .url(Url.LIVE_REPORT_MEDIA)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("mediaType", mediaType)
                .addParams("objectId", objectId)
                .addParams("reporter", SPUtils.getParam(context, "login_uuid", "").toString())
                .addParams("reported", reportedId)
                .addParams("reason", reason)
                .addParams("remark", remark)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showShortToast(context, "请求错误");
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String result = response.body().string();

                        if (!TextUtils.isEmpty(result)) {
                            // Status 200 calls onOkListener; any other status dismisses the form
                            // right away without a message. The dialog parameter is used only in
                            // this branch.
                            EmptyBeen lifeQualityListBean = JSONObject.parseObject(result, EmptyBeen.class);
                            if (lifeQualityListBean.getStatus().equals("200")) {
                                onOkListener.onOk();
                            } else {
                                dialog.dismiss();
                            }
                        }
                        // Returns null, so onResponse below receives null and does nothing.
                        return null;
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    //获取资源举报详情
    public static Dialog getReportDialog(Context context, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {

        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.get_report_dialog_view, Gravity.CENTER);
        TextView moreAddTv = view.findViewById(R.id.moreAddTv);
        TextView tv_yes = view.findViewById(R.id.tv_yes);
        // Gives the confirm button a red fill with 8 on every corner, using the float variant of
        // the ShapeUtils drawable helper.
        Drawable drawable = ShapeUtils.getDrable4float(context, R.color.red_primary, R.color.red_primary, 8, 8,
                8, 8);
        tv_yes.setBackground(drawable);
        // Each button runs the caller's listener first and then dismisses, so the listener runs
        // while the dialog is still showing.
        moreAddTv.setOnClickListener(v -> {
            onClickListener.onClick(v);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_yes.setOnClickListener(v -> {
            onClickListener2.onClick(v);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Outside touches do not cancel this one; the back-key behaviour is left unchanged.
        setDialogView(dialog, false);
        return dialog;
    }


    /**
     * The layout is inflated with a null parent, so the root's layout params are dropped and
     * window size comes from setDialogView.
     */
    private static View initView(Context context, Dialog dialog, int layoutId, int gravity) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layoutId, null);

        // The content is set before the window gravity, and the gravity chosen here decides
        // whether the full-width window from setDialogView sits centred or at the bottom.
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(gravity);
        return view;
    }

    /**
     * Receives the full card number of the row picked in showPrivacyExpandDialog.
     */
    public interface ItemClickCallBack {
        void onCallBack(String content);
    }

    /**
     * Final step for most factories: full width, content height, zero offset, fully opaque, cancel
     * on outside touch, then show. The attributes are applied before show, so the returned dialog
     * is already visible.
     */
    private static void setDialogView(Dialog dialog) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // Offsets are zeroed so the window sits exactly where the gravity from initView puts it.
        lp.x = 0;
        lp.y = 0;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCanceledOnTouchOutside(true);
        // Alpha 1 keeps the whole window opaque; dimming of the area behind it still comes from
        // the dialog theme.
        lp.alpha = 1.0f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Same as the one-argument version, but the caller chooses outside-touch cancel; with isTouch
     * false the dialog stays up until a button, a listener or the back key closes it.
     */
    private static void setDialogView(Dialog dialog, boolean isTouch) {
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        lp.y = 0;

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCanceledOnTouchOutside(isTouch);
        lp.alpha = 1.0f;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Called from cancelQualityReportNet when the server returns status 200; the caller decides
     * whether to close the report dialog.
     */
    public interface QualitySuccessCallBack {
        void onCallBack();
    }

    /**
     * Bottom sheet of card-type choices. Each option passes a fixed index to onChoose and then
     * dismisses, and imgDel only dismisses.
     */
    public static Dialog changeCardDialog(Context context, AuthenActivity.OnChooseListener clickListener) {

        Dialog dialog = new Dialog(context, R.style.Theme_Light_NoTitle_Dialog);
        View view = initView(context, dialog, R.layout.change_card_dialog_view, Gravity.BOTTOM);
        TextView tvChoose = view.findViewById(R.id.tvChoose);
        TextView tvChoose1 = view.findViewById(R.id.tvChoose1);
        TextView tvChoose2 = view.findViewById(R.id.tvChoose2);
        TextView tvChoose3 = view.findViewById(R.id.tvChoose3);
        TextView tvChoose4 = view.findViewById(R.id.tvChoose3);

        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Indexes follow the view order: tvChoose sends 0, tvChoose1 sends 1, tvChoose2
                // sends 2 and tvChoose3 sends 3.
                clickListener.onChoose(0);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvChoose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickListener.onChoose(1);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvChoose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickListener.onChoose(2);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvChoose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickListener.onChoose(3);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvChoose4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickListener.onChoose(3);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The delete icon closes the sheet without calling onChoose, so the caller gets no choice.
        ImageView imgDel = view.findViewById(R.id.imgDel);
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setDialogView(dialog);
        return dialog;

    }
}
