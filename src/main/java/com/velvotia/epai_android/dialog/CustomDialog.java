/*
 * Offers customer-service contact options in a dialog: an online-chat row that opens
 * CustomActivity, a phone row that opens the dialer, and a cancel text. All four constructors
 * inflate the same layout and wire these rows. They differ in which intent extras the chat row
 * forwards, and the single-key constructor also picks the phone number from type and routes key by
 * chatid. Calling setBottomLayout requests a privacy number for the logged-in user. On success,
 * dealData reveals two extra rows, for calling that number and for opening a mini program, and
 * then shows the dialog. onError shows the dialog without those rows. In both cases the portrait
 * or landscape window layout follows the current orientation.
 */
package com.velvotia.epai_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.CustomActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.bean.CustomBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.UserUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.SPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

public class CustomDialog extends Dialog {

    /**
     * Alternate service number used only by the single-key constructor, when type is 11, 12 or 13.
     * It is used both for the label text and for the dialer.
     */
    private final String bjcbPhoneNum = "010-12345678";
    private final Context context;
    /**
     * These views are found in every constructor but are filled in and made visible only by
     * dealData after a successful response.
     */
    private TextView tv_custom_desc;
    private RelativeLayout rl_custom;
    private RelativeLayout rl_service_wx;
    /**
     * Created fresh on every initData call and dismissed when the request finishes or fails.
     */
    private Loading loading;

    /**
     * The chat row forwards only chatid and type, and the phone row always dials the default
     * number.
     */
    public CustomDialog(Context context, final String chatid, final String type) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        setContentView(contentView);
        LinearLayout ll_online = contentView.findViewById(R.id.ll_online);
        RelativeLayout rl_phone = contentView.findViewById(R.id.rl_phone);
        rl_service_wx = contentView.findViewById(R.id.rl_service_wx);
        rl_custom = contentView.findViewById(R.id.rl_custom);
        tv_custom_desc = contentView.findViewById(R.id.tv_custom_desc);
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomActivity.class);
                intent.putExtra("chatid", chatid);
                intent.putExtra("type", type);
                // The dialog is dismissed after the activity starts, and only then is the click
                // reported to the analytics helper. Every action row in this class follows that
                // order.
                context.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. FLAG_ACTIVITY_NEW_TASK lets the dialer start from a context that is not an
                // Activity. setFlags replaces any flags already on the intent.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Wired like the first constructor, plus two key/value pairs forwarded under the extra names
     * key1, value1, key2 and value2. Each value is passed through unchanged.
     */
    public CustomDialog(Context context, final String chatid, final String type, final String key1, final String value1, final String key2, final String value2) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        setContentView(contentView);
        LinearLayout ll_online = contentView.findViewById(R.id.ll_online);
        RelativeLayout rl_phone = contentView.findViewById(R.id.rl_phone);
        rl_service_wx = contentView.findViewById(R.id.rl_service_wx);
        rl_custom = contentView.findViewById(R.id.rl_custom);
        tv_custom_desc = contentView.findViewById(R.id.tv_custom_desc);
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomActivity.class);
                intent.putExtra("chatid", chatid);
                intent.putExtra("type", type);
                intent.putExtra("key1", key1);
                intent.putExtra("value1", value1);
                intent.putExtra("key2", key2);
                intent.putExtra("value2", value2);
                context.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Same as the two-pair constructor, extended to four pairs under the extra names key1 to key4
     * and value1 to value4.
     */
    public CustomDialog(Context context, final String chatid, final String type, final String key1, final String value1, final String key2, final String value2, final String key3, final String value3, final String key4, final String value4) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        setContentView(contentView);
        LinearLayout ll_online = contentView.findViewById(R.id.ll_online);
        RelativeLayout rl_phone = contentView.findViewById(R.id.rl_phone);
        rl_service_wx = contentView.findViewById(R.id.rl_service_wx);
        rl_custom = contentView.findViewById(R.id.rl_custom);
        tv_custom_desc = contentView.findViewById(R.id.tv_custom_desc);
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomActivity.class);
                intent.putExtra("chatid", chatid);
                intent.putExtra("type", type);
                intent.putExtra("key1", key1);
                intent.putExtra("value1", value1);
                intent.putExtra("key2", key2);
                intent.putExtra("value2", value2);
                intent.putExtra("key3", key3);
                intent.putExtra("value3", value3);
                intent.putExtra("key4", key4);
                intent.putExtra("value4", value4);
                context.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Here key is a single value whose extra name depends on chatid, and type also decides which
     * phone number is shown and dialed. Both type and chatid must be non-null, since equals is
     * called on them.
     */
    public CustomDialog(Context context, final String chatid, final String type, final String key) {
        super(context, R.style.Theme_Light_NoTitle_Dialog);
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
        setContentView(contentView);
        LinearLayout ll_online = contentView.findViewById(R.id.ll_online);
        RelativeLayout rl_phone = contentView.findViewById(R.id.rl_phone);
        rl_service_wx = contentView.findViewById(R.id.rl_service_wx);
        rl_custom = contentView.findViewById(R.id.rl_custom);
        tv_custom_desc = contentView.findViewById(R.id.tv_custom_desc);
        TextView tv_service_phone = contentView.findViewById(R.id.tv_service_phone);
        // 此处根据类型设置电话信息
        if (type.equals("11") || type.equals("12") || type.equals("13")) {
            // For any other type the label keeps its text from the layout.
            tv_service_phone.setText("客服电话：" + bjcbPhoneNum);
        }
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomActivity.class);
                intent.putExtra("chatid", chatid);
                intent.putExtra("type", type);
                // chatid is compared as an exact string against three pairs of values. The first
                // pair sends key as orderNo, together with the stored login_canbao value as
                // AUTHUID. The second pair sends key as mallId, and the third as merchantId. For
                // any other chatid, key is not forwarded at all.
                if (chatid.equals("3aa2435a-6d63-4e5c-953e-0dd2780ec0cc") || chatid.equals("29036fc9-b38f-4bba-a4e1-7ca40f1dc3f8")) {
                    // Falls back to the empty-string default when login_canbao has never been
                    // stored.
                    String canbao = SPUtils.getParam(context, "login_canbao", "").toString();
                    intent.putExtra("orderNo", key);
                    intent.putExtra("AUTHUID", canbao);
                } else if (chatid.equals("fe472a08-c415-4693-989f-05e5a5e445e9") || chatid.equals("192fa533-0d37-4011-9390-1d30bfdfc191")) {
                    intent.putExtra("mallId", key);
                } else if (chatid.equals("a926faf1-2dd5-4c59-9681-33429cf235c2")||chatid.equals("37b0077e-fa66-4f84-85c2-8c3a692f0acb")) {
                    intent.putExtra("merchantId", key);
                }
                context.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Uses the same type test as the label, so the number shown and the number dialed
                // always match.
                if (type.equals("11") || type.equals("12") || type.equals("13")) {
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bjcbPhoneNum));
                } else {
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4001234567"));
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    // 在第3位和第7位字符后插入 "-"
    private String dealPhone(String str) {
        // Null or empty input returns an empty string. A dash is appended after index 2 and after
        // index 6, so 12345678901 becomes 123-4567-8901. A three-character input still gets a
        // trailing dash (123 becomes 123-), and input of two characters or fewer gets none.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        char[] cs = str.toCharArray();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < cs.length; i++) {
            sb.append(cs[i]);
            if (i == 2 || i == 6) {
                sb.append("-");
            }
        }
        return sb.toString();
    }

    /**
     * The dialog is never shown directly here. It appears only after the privacy-number request
     * returns, and if the request fails it is shown without the extra rows.
     */
    public void setBottomLayout() {
        initData();
    }

    /**
     * Reads the stored login UUID, using an empty string when none is saved, and issues a GET
     * request with source and version headers. The response is handled in parseNetworkResponse,
     * and onResponse is left empty because it only ever receives the null returned there.
     */
    private void initData() {
        loading = new Loading(context);
        String uuid = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils
                .get()
                .url(Url.GETPRIVACYNUMBER)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuid)
                .build()
                .execute(new Callback() {

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // The loading indicator is brought up before the request is sent, and
                        // onAfter or onError later dismisses it.
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // A response body can be read only once, so it is copied into a final
                        // string here. That string is then posted to the UI thread, because
                        // dealData changes views. The cast means the dialog's context must be an
                        // Activity.
                        final String data = response.body().string();
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "data-d-" + data);
                                dealData(data);
                            }
                        });
                        // Returning null leaves nothing for onResponse; all real handling happens
                        // in dealData.
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure the dialog still appears, showing only the chat, phone and
                        // cancel rows with their layout defaults.
                        loading.dismiss();
                        if (isScreenOriatationPortrait(context)) {
                            showDialog();
                        } else {
                            showLandDialog();
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    /**
     * Parses the JSON into CustomBean. The extra rows are revealed only when status equals the
     * string 200 and both privacy_number and role_name differ from the empty string. Otherwise
     * they keep their layout visibility. The dialog is shown afterwards in either case.
     */
    private void dealData(final String data) {
        final CustomBean customBean = MGson.newGson().fromJson(data, CustomBean.class);
        if (("200").equals(customBean.getStatus())) {
            if (!("").equals(customBean.getData().getPrivacy_number()) && !("").equals(customBean.getData().getRole_name())) {
                rl_custom.setVisibility(View.VISIBLE);
                rl_service_wx.setVisibility(View.VISIBLE);
                // Joins the role name and the number with a single space; for example, role Agent
                // and number 12345 give Agent 12345.
                tv_custom_desc.setText(customBean.getData().getRole_name() + " " + customBean.getData().getPrivacy_number());
                rl_custom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //新建意图，激发打电话动作
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customBean.getData().getPrivacy_number()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                rl_service_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bidder number is added as an extra query parameter only when a user
                        // is stored. For salesQrcode Q1 and bidder B9, the path becomes
                        // /pages/addService/addService?qrcode=Q1&bidderNo=B9. With no user, the
                        // path ends at the qrcode value.
                        LoginBean.MemberInfo getResult = UserUtils.getUser(context);
                        String bidderNo = "";
                        if (getResult != null) {
                            bidderNo = "&bidderNo=" + getResult.getBidderNo();
                        }
                        // The SDK API object is created anew on every tap. sendReq asks the WeChat
                        // app to open the mini program at the path built below.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "/pages/addService/addService?qrcode=" + customBean.getData().getSalesQrcode() + bidderNo; // 拉起小程序页面的可带参路径
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
        // The layout follows the orientation at the moment the response arrives, not when the
        // dialog was created.
        if (isScreenOriatationPortrait(context)) {
            showDialog();
        } else {
            showLandDialog();
        }

    }


    /**
     * Portrait layout: a full-width, wrap-height window with 20 dp of side padding and 150 dp top
     * and bottom, centered and using the bottom animation style. Nothing is shown if there is no
     * window.
     */
    public void showDialog() {
        Window windows = getWindow();
        if (windows != null) {
            View viewDialog = windows.getDecorView();
            //这儿如果不想要dialog边框与边缘的空隙, 将其设置为0即可
            viewDialog.setPadding(DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 150)
                    , DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 150));
            WindowManager.LayoutParams attributes = windows.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            windows.setAttributes(attributes);
            windows.setGravity(Gravity.CENTER);
            windows.setWindowAnimations(R.style.Animation_Bottom);
            show();
        }
    }

    /**
     * Landscape layout: the window fills the screen in both directions, with wider 100 dp side
     * padding and 20 dp top and bottom, so the content sits centered. Nothing is shown if there is
     * no window.
     */
    public void showLandDialog() {
        Window windows = getWindow();
        if (windows != null) {
            View viewDialog = windows.getDecorView();
            //这儿如果不想要dialog边框与边缘的空隙, 将其设置为0即可
            viewDialog.setPadding(DensityUtil.dip2px(context, 100), DensityUtil.dip2px(context, 20)
                    , DensityUtil.dip2px(context, 100), DensityUtil.dip2px(context, 20));
            WindowManager.LayoutParams attributes = windows.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            windows.setAttributes(attributes);
            windows.setGravity(Gravity.CENTER);
            windows.setWindowAnimations(R.style.Animation_Bottom);
            show();
        }
    }

    /**
     * Any orientation other than portrait, including landscape and undefined, returns false, which
     * selects the landscape layout.
     */
    public static boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

}
