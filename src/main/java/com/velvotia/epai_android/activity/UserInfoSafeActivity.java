/*
 * Shows and edits the signed-in member's profile: avatar, nickname, masked real name, gender,
 * birthday, phone, WeChat binding, invite code and region. Each resume reads the login id from
 * shared preferences and fetches the profile and the address. The responses fill the views and
 * cache values that the click handler later passes to edit screens or acts on itself. Changing an
 * avatar runs a chain: permission prompt, upload token fetch, picker or camera, crop, Qiniu
 * upload, then a server call that stores the uploaded key. Birthday changes and WeChat bind or
 * unbind are sent to the server from here, and an EventBus subscription redraws the avatar when an
 * event reports a new one.
 */
package com.velvotia.epai_android.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.awen.photo.photopick.bean.PhotoResultBean;
import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.awen.photo.photopick.ui.ClipPictureActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.EventChangeHeadImgBean;
import com.velvotia.epai_android.bean.ProductRemindBean;
import com.velvotia.epai_android.bean.UpdateAddressBean;
import com.velvotia.epai_android.bean.UserInfoBean;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.AppInfoUtilsBase;
import com.example.base.utils.BaseDialogUtils;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.RegexUtilsBase;
import com.example.base.utils.SPUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @des 个人信息
 */
public class UserInfoSafeActivity extends BaseActivity {
    /**
     * Log tag used by the WeChat authorization callbacks in authorization.
     */
    private static String TAG = "UserInfoSafeActivity";

    @BindView(R.id.headRl)
    RelativeLayout headRl;
    @BindView(R.id.userinfoIv)
    ImageView userinfoIv;
    @BindView(R.id.headMore)
    ImageView headMore;
    @BindView(R.id.nickNameRl)
    LinearLayout nickNameRl;
    @BindView(R.id.nickNameTv)
    TextView nickNameTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.genderRl)
    LinearLayout genderRl;
    @BindView(R.id.genderTv)
    TextView genderTv;
    @BindView(R.id.birthdayRl)
    LinearLayout birthdayRl;
    @BindView(R.id.birthdayTv)
    TextView birthdayTv;
    @BindView(R.id.phoneNumberRl)
    LinearLayout phoneNumberRl;
    @BindView(R.id.phoneNumberTv)
    TextView phoneNumberTv;
    @BindView(R.id.loginPwdRl)
    LinearLayout loginPwdRl;
    @BindView(R.id.loginPwdTv)
    TextView loginPwdTv;
    @BindView(R.id.bindWxRl)
    LinearLayout bindWxRl;
    @BindView(R.id.bindWxTv)
    TextView bindWxTv;
    @BindView(R.id.writeOffRl)
    LinearLayout writeOffRl;
    @BindView(R.id.writeOffTv)
    TextView writeOffTv;
    @BindView(R.id.yaoqingRl)
    LinearLayout yaoqingRl;
    @BindView(R.id.yaoqingTv)
    TextView yaoqingTv;
    @BindView(R.id.yaoQingMore)
    ImageView yaoQingMore;
    @BindView(R.id.regionRl)
    LinearLayout regionRl;
    @BindView(R.id.regionTv)
    TextView regionTv;
    /**
     * Read from the "login_uuid" preference in initData and getAddress and sent as "loginUUID"
     * with every member request; updBirthNet, unBindWx, upLoadImg and bindWxNet use the cached
     * value, so they depend on an earlier load having set it.
     */
    private String loginUUId;
    /**
     * Created in initView; shown before the profile, unbind, bind and avatar requests and
     * dismissed in their callbacks.
     */
    private Loading loading;
    //会员头像
    private String memHeadImgUrl;
    /**
     * Cached from the profile response and passed to the nickname component when nickNameRl is
     * tapped.
     */
    private String memberNickname;
    /**
     * Kept as the raw server value ("1", "2" or anything else) and handed unchanged to
     * UpdateGenderActivity.
     */
    private String memberGender;
    /**
     * Non-empty only after a successful profile load; the log-off row opens LogOffActivity only
     * when this is set.
     */
    private String memberMobile;
    /**
     * When non-empty the invite row hides its arrow and ignores taps; when empty the tap opens
     * InviteCodeActivity.
     */
    private String salesmenCode;
    /**
     * Built in the field initializer with this activity; both avatar paths request camera and
     * storage permissions through it.
     */
    private RxPermissions rxPermissions = new RxPermissions(this);
    //七牛云token
    private String qnToken;
    //判断是否绑定
    private int bindStatus;
    //取消绑定的弹框
    private Dialog unBindWxDialog;

    //更改生日
    private Dialog upBirthDialog;
    //更换头像弹框
    private Dialog changeHeadDialog;
    /**
     * Written only by stringToData, which replaces it with a new Calendar on each successful
     * parse; it stays null until a parse first succeeds and keeps the last parsed date afterwards.
     */
    Calendar calendar;
    //选时间
    private TimePickerView pvTime;
    private RelativeLayout rl_passwordlogin;
    private RelativeLayout rl_passwordpay;

    private TextView tv_done_password;
    private TextView tv_done_pay;
    private int memberId;
    /**
     * Holds the permission explanation dialog from permissionDialog; both of its buttons dismiss
     * through this field, so it must be assigned before a button can be tapped.
     */
    Dialog twoButtonDialog = null;
    /**
     * Connect and response timeouts of 90 for the avatar upload client below.
     */
    Configuration config = new Configuration.Builder()
            .connectTimeout(90)
            .responseTimeout(90)
            .build();
    /**
     * One upload manager for the activity's lifetime, used by disposePhotPath for every avatar
     * upload.
     */
    UploadManager uploadManager = new UploadManager(config);
    /**
     * MediaStore row created in selectPicFromCamera; the camera writes its photo there, and
     * onActivityResult reads it back for request code 0, which arrives in a separate callback.
     */
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the views by id.
        setContentView(R.layout.activity_userinfo_safe);
        //修改状态栏颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        ButterKnife.bind(this);
        // Needed for orderUpdata to receive events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Creates the Loading that initData shows, so it has to run before the first onResume.
        initView();
    }


    private void initView() {
        loading = new Loading(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // loginUUId is assigned only in initData and getAddress, so on the first resume it is
        // still empty. In that case the profile and address loads wait one second. Every later
        // resume, such as coming back from an edit screen, reloads both at
        // once so edits show up here.
        if (TextUtils.isEmpty(loginUUId)) {
            // Built on the main thread, so this Handler posts to the main looper and the delayed
            // loads run on the UI thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //执行代码
                    initData();
                    getAddress();
                }
            }, 1000);
        } else {
            initData();
            getAddress();
        }
    }

    /**
     * Fetches the member's region with a GET carrying the login id. Only a non-empty address
     * replaces regionTv, so an empty reply keeps the previous text, and request errors are
     * ignored.
     */
    private void getAddress() {
        // The preference is read again on each call, so a login id changed elsewhere is used at
        // once.
        loginUUId = SPUtils.getParam(UserInfoSafeActivity.this, "login_uuid", "").toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUId);
        OkHttpUtilsLocal.data(Url.GET_MEMBER_ADDRESS_IOS, map, OkHttpUtilsLocal.GET, new CallBackLocal() {
            @Override
            public void onSuccess(String tag) {
                if (!TextUtils.isEmpty(tag)) {
                    UpdateAddressBean addressBean = JSON.parseObject(tag, UpdateAddressBean.class);
                    String address = addressBean.getAddress();
                    if (!TextUtils.isEmpty(address)) {
                        regionTv.setText(address);
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    /**
     * Loads the profile with the login id, the device number and platform "2", then caches values
     * and fills every row. Views change only when the reply's status is "200"; any other status
     * leaves them and the cached fields as they were.
     */
    private void initData() {
        loading.show();
        loginUUId = SPUtils.getParam(UserInfoSafeActivity.this, "login_uuid", "").toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUId);
        map.put("deviceNo", AppInfoUtilsBase.getImeiId(UserInfoSafeActivity.this));
        map.put("platformId", "2");
        OkHttpUtilsLocal.data(Url.MY_INFO, map, OkHttpUtilsLocal.GET, new CallBackLocal() {
            @Override
            public void onSuccess(String tag) {
                // Dismissed before parsing, so a non-"200" reply still hides the loading.
                loading.dismiss();
                UserInfoBean userInfoBean = JSON.parseObject(tag, UserInfoBean.class);
                if (userInfoBean.getStatus().equals("200")) {
                    memHeadImgUrl = userInfoBean.getData().getMemHeadImgUrl();
                    memberId = userInfoBean.getData().getBaseMemberInfo().getMemberId();
                    memberNickname = userInfoBean.getData().getBaseMemberInfo().getMemberNickname();
                    memberGender = userInfoBean.getData().getBaseMemberInfo().getMemberGender();
                    salesmenCode = userInfoBean.getData().getSalesmenCode();
                    String memberName = userInfoBean.getData().getBaseMemberInfo().getMemberName();
                    UserInfoBean.DataBean.MemberBirthInfoBean memberBirthInfo = userInfoBean.getData().getMemberBirthInfo();
                    // An empty avatar URL leaves userinfoIv as it is, and it also makes a headRl
                    // tap start the permission and upload flow instead of opening HeadImgActivity.
                    if (!TextUtils.isEmpty(memHeadImgUrl)) {
                        GlideUtils.loadCircle(UserInfoSafeActivity.this, memHeadImgUrl, userinfoIv);
                    }
                    if (TextUtils.isEmpty(memberNickname)) {
                        nickNameTv.setText("未设置");
                    } else {
                        nickNameTv.setText(memberNickname);
                    }
                    if (!TextUtils.isEmpty(memberName)) {
                        // Only a masked form of the real name is shown; an empty name leaves
                        // nameTv as it was.
                        nameTv.setText(RegexUtilsBase.nameMask(memberName));
                    }
                    // "1" shows 男 and "2" shows 女. An empty, unset or unknown value shows 未设置.
                    if (!"1".equals(memberGender) && !"2".equals(memberGender)) {
                        genderTv.setText("未设置");
                    } else if (memberGender.equals("1")) {
                        genderTv.setText("男");

                    } else {
                        genderTv.setText("女");
                    }

                    // A null birth object leaves birthdayTv untouched. If any of the three parts
                    // is empty it shows 未设置; otherwise year "1990", month "05" and day "07" give
                    // "1990-05-07", the yyyy-MM-dd text that chooseDataDialog later parses to
                    // preselect the picker.
                    if (memberBirthInfo != null) {
                        String day = memberBirthInfo.getDay();
                        String month = memberBirthInfo.getMonth();
                        String year = memberBirthInfo.getYear();
                        if (TextUtils.isEmpty(day) || TextUtils.isEmpty(month) || TextUtils.isEmpty(year)) {
                            birthdayTv.setText("未设置");
                        } else {
                            birthdayTv.setText(year + "-" + month + "-" + day);
                        }
                    }

                    memberMobile = userInfoBean.getData().getBaseMemberInfo().getMemberMobile();
                    // The mobile number is passed through settingphone before display, while the
                    // raw value stays in memberMobile for the log-off screen.
                    phoneNumberTv.setText(RegexUtilsBase.settingphone(memberMobile));
                    // 1 means bound and shows the WeChat nickname; any other value shows 未绑定. The
                    // bindWxRl click reads this to choose between unbinding and binding.
                    bindStatus = userInfoBean.getData().getCheckWechatBind().getBindStatus();
                    if (bindStatus == 1) {
                        String wechatNickName = userInfoBean.getData().getCheckWechatBind().getWechatNickName();
                        bindWxTv.setText(wechatNickName);
                    } else {
                        bindWxTv.setText("未绑定");
                    }
                    // With an invite code present the arrow is hidden and the yaoqingRl tap does
                    // nothing, because that case only opens the invite screen when the code is
                    // empty.
                    if (TextUtils.isEmpty(salesmenCode)) {
                        yaoqingTv.setText("未设置");
                    } else {
                        yaoqingTv.setText(salesmenCode);
                        yaoQingMore.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                loading.dismiss();
            }
        });

    }

    /**
     * ButterKnife routes taps on the ten rows here. Each case either opens an edit screen, whose
     * changes show up through the onResume reload, or acts on the server from this screen. After
     * the switch every tap is reported to the analytics tracker.
     */
    @OnClick({R.id.headRl, R.id.nickNameRl, R.id.genderRl, R.id.birthdayRl,
            R.id.phoneNumberRl, R.id.bindWxRl, R.id.loginPwdRl, R.id.writeOffRl,
            R.id.yaoqingRl, R.id.regionRl})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.headRl:
                // With no avatar the tap explains the permissions and then starts the upload flow;
                // with an avatar it opens HeadImgActivity with the current URL.
                if (TextUtils.isEmpty(memHeadImgUrl)) {
                    permissionDialog("您将使用修改头像的功能\n 此权限将用于拍照并存储的场景", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The explanation dialog is closed before the system permission prompt
                            // appears.
                            twoButtonDialog.dismiss();
                            // requestEachCombined emits one combined result for the three
                            // permissions: granted only when all are granted, and
                            // shouldShowRequestPermissionRationale when one was denied without
                            // "never ask again".
                            rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest
                                    .permission.READ_EXTERNAL_STORAGE, Manifest
                                    .permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    getQnToken();
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    ToastUtils.showShortToast(UserInfoSafeActivity.this, "请允许权限");
                                } else {
                                    ToastUtils.showShortToast(UserInfoSafeActivity.this, "缺少(相机)权限，无法使用该功能，点击\"设置\"去开启此权限\\n" +
                                            "您可在“设置”>“应用”>“权限”中配置权限");
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    intent = new Intent(UserInfoSafeActivity.this, HeadImgActivity.class);
                    intent.putExtra("memHeadImgUrl", memHeadImgUrl);
                    startActivity(intent);
                }

                break;
            case R.id.nickNameRl:
                // Opens the nickname editor through the CC component "mycomponent" with action
                // "change_nick_name", passing the current nickname; the new value appears after
                // the next onResume reload.
                CC.obtainBuilder("mycomponent")
                        .setContext(UserInfoSafeActivity.this)
                        .addParam("nickname", memberNickname)
                        .setActionName("change_nick_name")
                        .build().call();
                break;
            case R.id.genderRl:
                intent = new Intent(UserInfoSafeActivity.this, UpdateGenderActivity.class);
                intent.putExtra("member_gender", memberGender);
                startActivity(intent);
                break;
            case R.id.birthdayRl:
                chooseDataDialog();
                break;
            case R.id.phoneNumberRl:
                startActivity(new Intent(UserInfoSafeActivity.this, ChangPhoneActivity.class));
                break;
            case R.id.loginPwdRl:
                startActivity(new Intent(UserInfoSafeActivity.this, ChangeLoginPwdActivity.class));
                break;
            // When bound, a confirmation dialog leads to unBindWx; otherwise WeChat authorization
            // runs and its result is sent by bindWxNet.
            case R.id.bindWxRl:
                //点击了绑定微信
                if (bindStatus == 1) {
                    unBindWxDialog = DialogUtils.unBindWxDialog(UserInfoSafeActivity.this, "要解除与微信账号的绑定吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unBindWx();
                            unBindWxDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    authorization(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.writeOffRl:
                intent = new Intent(UserInfoSafeActivity.this, LogOffActivity.class);
                // Before the profile has loaded the mobile number is empty, so the tap builds the
                // intent but does not start it.
                if (!TextUtils.isEmpty(memberMobile)) {
                    intent.putExtra("memberMobile", memberMobile);
                    startActivity(intent);
                }
                break;
            case R.id.yaoqingRl:
                if (TextUtils.isEmpty(salesmenCode)) {
                    startActivity(new Intent(UserInfoSafeActivity.this, InviteCodeActivity.class));
                }
                break;
            case R.id.regionRl:
                startActivity(new Intent(UserInfoSafeActivity.this, ChooseLocationActivity.class));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens a year-month-day wheel limited to 1900-01-01 through 2010-01-01, preselected from the
     * date now shown in birthdayTv.
     */
    private void chooseDataDialog() {
        Calendar startCalendar = stringToData("1900-01-01");
        Calendar endCalendar = stringToData("2010-01-01");
        // When birthdayTv shows 未设置 the parse fails and stringToData returns the calendar left by
        // the previous call, the same object as endCalendar, so the wheel starts at 2010-01-01.
        Calendar selectedCalendar = stringToData(birthdayTv.getText().toString());

        pvTime = new TimePickerBuilder(UserInfoSafeActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date such as 3 May 1990 becomes "1990-05-03".
                String time = getTime(date);
                if (!TextUtils.isEmpty(time)) {
                    // The text changes before the server replies, so after a failed update the new
                    // date stays visible until the next onResume reload replaces it.
                    birthdayTv.setText(time);
                    updBirthNet(time);
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleSize(17)//标题文字大小
                .setTitleText("请选择")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(getResources().getColor(R.color.black_33))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.blue_notice))//确认按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.blue_notice))//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setDate(selectedCalendar)// 当前选中的日期
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        // The picker is rebuilt on every tap, so the range and preselection are read fresh each
        // time.
        pvTime.show();

    }

    /**
     * Sends the chosen yyyy-MM-dd date with a GET. A "200" reply shows a confirmation dialog,
     * other statuses show nothing, and a request error shows 修改失败.
     */
    private void updBirthNet(String birth) {

        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUId);
        map.put("birth", birth);
        OkHttpUtilsLocal.data(Url.UPBIRTH_ENT, map, OkHttpUtilsLocal.GET, new CallBackLocal() {
            @Override
            public void onSuccess(String tag) {
                UserInfoBean userInfoBean = JSON.parseObject(tag, UserInfoBean.class);
                if (userInfoBean.getStatus().equals("200")) {
                    // Kept in a field so that the dialog's own button can dismiss it.
                    upBirthDialog = BaseDialogUtils.settingNickNameDialog(UserInfoSafeActivity.this, "生日修改成功！", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            upBirthDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortToast(UserInfoSafeActivity.this, "修改失败");
            }
        });
    }

    /**
     * Parses yyyy-MM-dd text into a Calendar.
     */
    private Calendar stringToData(String s) {
        //转字符串为年月日
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //实例化日期;
        Date startDate = null;
        try {
            //使用规则格式来解析文本日期
            startDate = format.parse(s);
            //实例化日历
            calendar = Calendar.getInstance();
            //使用咱们规则格式后的变量来进行赋值
            calendar.setTime(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 解析失败时返回上一次成功解析的日历
        return calendar;
    }

    /**
     * Formats with yyyy-MM-dd in the default locale and time zone; months and days are
     * zero-padded, e.g. "1990-05-03".
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Asks the server to unbind WeChat. On "200" the row shows 未绑定 and bindStatus becomes 0, so
     * the next tap starts a new binding; other statuses only hide the loading.
     */
    private void unBindWx() {
        loading.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUId);
        OkHttpUtilsLocal.data(Url.UNBIND_WECHAT, map, OkHttpUtilsLocal.GET, new CallBackLocal() {
            @Override
            public void onSuccess(String tag) {
                loading.dismiss();
                UserInfoBean userInfoBean = JSON.parseObject(tag, UserInfoBean.class);
                if (userInfoBean.getStatus().equals("200")) {
                    ToastUtils.showShortToast(UserInfoSafeActivity.this, "解绑成功");
                    bindWxTv.setText("未绑定");
                    bindStatus = 0;
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                loading.dismiss();
                ToastUtils.showShortToast(UserInfoSafeActivity.this, "修改失败");
            }
        });
    }

    /**
     * Fetches the upload token with a GET and no parameters. Only a non-empty token stores qnToken
     * and opens the source chooser; request errors are ignored, so the tap then shows nothing.
     */
    private void getQnToken() {
        OkHttpUtilsLocal.data(Url.GET_QN_TOKEN, null, OkHttpUtilsLocal.GET, new CallBackLocal() {
            @Override
            public void onSuccess(String tag) {
                if (tag != null) {
                    UserInfoBean userInfoBean = JSON.parseObject(tag, UserInfoBean.class);
                    qnToken = userInfoBean.getData().getToken();
                    if (!TextUtils.isEmpty(qnToken)) {
                        showChooseDialog();
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    /**
     * The first listener opens the gallery picker. The second asks for camera and storage
     * permissions again and then opens the camera. Both lead to disposePhotPath, which uses the
     * qnToken fetched just before.
     */
    private void showChooseDialog() {
        //没有头像时才弹出选择框
        if (TextUtils.isEmpty(memHeadImgUrl)) {
            changeHeadDialog = DialogUtils.changeHeadDialog(UserInfoSafeActivity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getPhoto();
                    changeHeadDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rxPermissions.requestEachCombined(Manifest.permission.CAMERA, Manifest
                            .permission.READ_EXTERNAL_STORAGE, Manifest
                            .permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            selectPicFromCamera();
                            // The chooser is dismissed only on grant, so after a denial it stays
                            // open for another try.
                            changeHeadDialog.dismiss();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            ToastUtils.showShortToast(UserInfoSafeActivity.this, "请允许相机权限");
                        } else {
                            ToastUtils.showShortToast(UserInfoSafeActivity.this, "缺少(相机)权限，无法使用该功能，" +
                                    "点击\"设置\"去开启此权限。您可在“设置”>“应用”>“权限”中配置权限");
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Configures the library picker for one photo with a camera tile, cropping, four columns and
     * GIFs shown. The first path of the result goes to disposePhotPath, and an empty result does
     * nothing.
     */
    private void getPhoto() {
        new PhotoPickConfig.Builder(UserInfoSafeActivity.this)
                .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)               //单选模式
                .showCamera(true)               //显示相机
                .clipPhoto(true)
                .spanCount(4)                   //图片列宽数
                .showGif(true)                  //显示gif图
                .setOnPhotoResultCallback((PhotoResultBean photoResult) -> {
                    if (photoResult.getPhotoLists().size() > 0) {
                        disposePhotPath(photoResult.getPhotoLists().get(0));
                    }
                }).build();

    }

    /**
     * 上传用户头像
     */
    private void upLoadImg(String img) {
        // Stores the uploaded image key as the member's avatar. On "200" the URL from the reply is
        // drawn into userinfoIv; both callbacks hide the loading that disposePhotPath showed.
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUId);
        map.put("imgUrl", img);
        OkHttpUtilsLocal.data(Url.SET_HEAD, map, OkHttpUtilsLocal.GET, new CallBackLocal() {
            @Override
            public void onSuccess(String tag) {
                loading.dismiss();
                UserInfoBean userInfoBean = JSON.parseObject(tag, UserInfoBean.class);
                if (userInfoBean.getStatus().equals("200")) {
                    String imgUrl = userInfoBean.getData().getImgUrl();
                    GlideUtils.loadCircle(UserInfoSafeActivity.this, imgUrl, userinfoIv);
                    ToastUtils.showShortToast(UserInfoSafeActivity.this, "修改成功");
                }

            }

            @Override
            public void onError(Request request, Exception e) {
                loading.dismiss();
                ToastUtils.showShortToast(UserInfoSafeActivity.this, "修改失败");
            }
        });

    }

    /**
     * Runs WeChat authorization through UMShareAPI. Only onComplete continues: it passes unionid,
     * openid and the WeChat name with platform "2" to bindWxNet, while start, error and cancel
     * only log.
     */
    private void authorization(SHARE_MEDIA platform) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Log.d(TAG, "onComplete 授权完成");
                String uid = data.get("uid");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String access_token = data.get("access_token");
                String refresh_token = data.get("refresh_token");
                String expires_in = data.get("expires_in");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconurl = data.get("iconurl");
                bindWxNet(unionid, openid, "2", name);
                LogUtil.e("wwwwww", "uid--" + uid
                        + "openid--" + openid
                        + "unionid--" + unionid
                );
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Log.d(TAG, "onError 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, "onCancel 授权取消");
            }
        });
    }

    /**
     * Posts the WeChat ids and nickname for the logged-in member. On "200" the row shows the
     * nickname and bindStatus becomes 1, so the next tap offers unbinding; other statuses show the
     * server's message.
     */
    private void bindWxNet(String unionId, String openId, String platformId, String wechatNickName) {
        loading.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUId);
        map.put("unionId", unionId);
        map.put("openId", openId);
        map.put("platformId", platformId);
        map.put("wechatNickName", wechatNickName);
        OkHttpUtilsLocal.data(Url.BIND_WECHAT, map, OkHttpUtilsLocal.POST, new CallBackLocal() {
            @Override
            public void onSuccess(String tag) {
                loading.dismiss();
                ProductRemindBean userInfoBean = JSON.parseObject(tag, ProductRemindBean.class);
                if (userInfoBean.getStatus().equals("200")) {
                    ToastUtils.showShortToast(UserInfoSafeActivity.this, "微信绑定成功");
                    bindWxTv.setText(wechatNickName);
                    bindStatus = 1;
                } else {
                    ToastUtils.showShortToast(UserInfoSafeActivity.this, userInfoBean.getMessage());
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                loading.dismiss();
                ToastUtils.showShortToast(UserInfoSafeActivity.this, "微信绑定失败");
            }
        });


    }

    /**
     * Takes a photo with the system camera. It stops with a toast unless external storage is
     * mounted. An empty MediaStore row is inserted to get a URI, and the camera writes the
     * full-size image there; request code 0 routes the result back to onActivityResult.
     */
    public void selectPicFromCamera() {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, R.string.cannot_take_pic, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 下面这句指定调用相机拍照后的照片存储的路径
        ContentValues values = new ContentValues();
        cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, 0);
    }

    /**
     * Request 0 is the camera: its URI is resolved to a file and sent on to cropping. Request 1 is
     * the crop result: its "cliped_photo_path" extra goes to upload. A missing intent or path
     * shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, is dropped for both request codes.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 0:// 拍照
                findPhotoOrVideo(cameraUri);
                break;
            case 1:// 裁剪后的图片
                if (data != null) {
                    String photoPath = data.getStringExtra("cliped_photo_path");
                    if (photoPath != null) {
                        disposePhotPath(photoPath);
                    } else Toast.makeText(this, R.string.unable_find_pic, Toast.LENGTH_LONG).show();
                } else Toast.makeText(this, R.string.unable_find_pic, Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * 处理裁剪后的照片
     *
     * @param photoPath
     */
    private void disposePhotPath(String photoPath) {
        // The loading shown here is dismissed by upLoadImg's callbacks, or below when the upload
        // fails or the key text is empty.
        loading.show();
        // The upload key is "cloud_" plus the MD5 of the file name followed by the current
        // millisecond time, so the same photo uploaded twice gets two different keys.
        File file = new File(photoPath);
        String imageName = null;
        try {
            imageName = "cloud_" + AppInfoUtilsBase.toMD5(file.getName() + System.currentTimeMillis());
        } catch (NoSuchAlgorithmException e) {
            // The checked digest exception is rethrown unchecked, so a missing MD5 algorithm ends
            // the activity rather than continuing without a key.
            throw new RuntimeException(e);
        }

        // Uploads the file under the key with ".jpg" added, using qnToken from getQnToken; the
        // trailing null means no extra upload options.
        uploadManager.put(photoPath, imageName + ".jpg", qnToken,
                new UpCompletionHandler() {
                    private String imgNameKey;

                    @Override
                    public void complete(String key, ResponseInfo info,
                                         JSONObject res) {
                        int statusCode = info.statusCode;
                        // Only HTTP status 200 counts as success; then the stored key is read from
                        // the "key" field of the reply JSON.
                        if (info.statusCode == 200) {
                            try {
                                imgNameKey = res.getString("key");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String imgkey = Url.IMG_URL + "/" + imgNameKey;
                            if (!TextUtils.isEmpty(imgkey)) {
                                // The bare key, not the full URL, is what the server receives; the
                                // server replies with the display URL.
                                upLoadImg(imgNameKey);
                            }else{
                                loading.dismiss();
                            }
                        } else {
                            loading.dismiss();
                            ToastUtils.showShortToast(UserInfoSafeActivity.this, "修改失败");
                        }
                    }
                }, null);

    }

    /**
     * 通过Uri在Cursor中获取照片或视频路径
     *
     * @param uri
     */
    private void findPhotoOrVideo(Uri uri) {
        // Resolves a content URI to a file path by reading the "_data" column of its MediaStore
        // row. When no cursor comes back it falls back to the URI's own path if that file exists.
        // A path that is still null shows an error toast; otherwise the path opens the crop
        // screen.
        Cursor cursor = null;
        String intentBundles = null;
        try { // 获取Cursor
            cursor = getContentResolver().query(uri, null, null, null, null);

            if (cursor != null) {
                cursor.moveToFirst();
                intentBundles = cursor.getString(cursor.getColumnIndex("_data"));
            } else {
                if (TextUtils.isEmpty(uri.getPath())) {
                    toastTakeMediaError();
                    return;
                }
                File file = new File(uri.getPath());
                if (file.exists()) {
                    intentBundles = uri.getPath();
                } else {
                    toastTakeMediaError();
                    return;
                }
            }
        } catch (Exception e) {
            // An exception is only printed and leaves intentBundles null, which the check after
            // the finally block turns into a toast.
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early returns inside the try.
            if (cursor != null) cursor.close();
        }

        if (intentBundles == null) toastTakeMediaError();
        else {
            Intent intent = new Intent(UserInfoSafeActivity.this, ClipPictureActivity.class);
            intent.putExtra("user_photo_path", intentBundles);
            // Request code 1 brings the cropped photo's path back to onActivityResult.
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.bottom_in, 0);
        }
    }

    /**
     * Shared by the failure paths of findPhotoOrVideo.
     */
    private void toastTakeMediaError() {
        Toast.makeText(this, R.string.unable_find_pic, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the two-button permission explanation. The left button only dismisses the dialog; the
     * caller's right listener runs next and must dismiss the dialog itself through
     * twoButtonDialog, which is assigned from this call's return value.
     */
    private void permissionDialog(String content, View.OnClickListener right) {

        twoButtonDialog = DialogUtils.twoButtonDialog(this, "相机及存储权限使用说明",
                content, "取消", "同意", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (twoButtonDialog != null) {
                            twoButtonDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, right);


    }

    /**
     * Returns true only when camera, read-storage and write-storage permissions are all granted.
     */
    private boolean requestPermission() {
        return ContextCompat.checkSelfPermission(UserInfoSafeActivity.this, Manifest
                .permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(UserInfoSafeActivity.this, Manifest
                .permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(UserInfoSafeActivity.this, Manifest
                .permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 在主线程处理头像更换事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderUpdata(EventChangeHeadImgBean event) {
        // Delivered on the main thread. An empty image URL is ignored; otherwise the new avatar is
        // drawn as a circle.
        if (!event.getHeadImg().isEmpty()) {
            GlideUtils.loadCircle(UserInfoSafeActivity.this, event.getHeadImg(), userinfoIv);
        }

    }
}
