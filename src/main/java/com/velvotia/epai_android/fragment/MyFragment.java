/*
 * Personal centre screen that shows the signed-in user's name, bidder number, balance, rating,
 * verification badge and pending-payment and report counts, and sends taps to the matching
 * activities. On each onResume the screen refreshes from the server. getDataUser posts the login
 * UUID and device id, and dealUserInfo parses the reply on the UI thread, saves the real name and
 * ID number to the stored user, records the verification flag and fills the views. getReportNumber
 * does the same for the report count. Both callbacks stop once getView() is null. EventBus login
 * events update the trust-number row or clear the displayed profile.
 */
package com.velvotia.epai_android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AuthenActivity;
import com.velvotia.epai_android.activity.BindPhoneActivity;
import com.velvotia.epai_android.activity.CashActivity;
import com.velvotia.epai_android.activity.EntrustActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MyBiddingActivity;
import com.velvotia.epai_android.activity.OrderActivity;
import com.velvotia.epai_android.activity.RechargeNewActivity;
import com.velvotia.epai_android.activity.ReportListActivity;
import com.velvotia.epai_android.activity.SettingActivity;
import com.velvotia.epai_android.bean.EventLoginBean;
import com.velvotia.epai_android.bean.EventLoginFinishBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.PersonCenterBean;
import com.velvotia.epai_android.bean.ReportNumberBean;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.utils.RegexUtils;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.velvotia.epai_android.view.Center;
import com.velvotia.epai_android.view.CustomHeader;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment {
    @BindView(R.id.title)
    CustomHeader title;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.head_img)
    CircleImageView head;//头像
    @BindView(R.id.center_user_name)
    TextView tvName;//用户名
    @BindView(R.id.center_renzheng_state)
    ImageView ivRenstate;
    @BindView(R.id.center_user_number)
    TextView tvUserNumber;//用户编号
    @BindView(R.id.center_balance)
    TextView tvBalance;//用户余额
    @BindView(R.id.center_to_pay)
    Center cToPay;
    @BindView(R.id.center_rating)
    XLHRatingBar rating;
    @BindView(R.id.recharge)
    TextView tvRecharge;//充值
    @BindView(R.id.center_my_price)
    Center cMyPrice;//我的竞标
    @BindView(R.id.center_yijingde)
    Center cYiJingDe;//我已经得
    @BindView(R.id.center_report)
    Center cReport;//报告
    @BindView(R.id.withdraw_cash)
    TextView tvCash;//提现
    @BindView(R.id.rl_trust_number)
    RelativeLayout rlTrustNumber;//信任号 背景
    @BindView(R.id.tv_trust_muber)
    TextView tvTrustMuber;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private PersonCenterBean userInfo;
    private static String TAG = "MyFragment";
    /**
     * Request code passed when AuthenActivity is opened from the head row.
     */
    private static final int GET_USER_INFO = 100;
    /**
     * Raw balance text from the last server reply. It stays null until one arrives, which the
     * withdraw check treats as nothing to withdraw.
     */
    private String userBalance;//用户余额
    private String memberMobile;//手机号
    private String memberName;//名字
    /**
     * Stored in onAttach and used for the network, toast and trust-number calls.
     */
    private Context context;
    private String mPageName = "MyFragment";
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // addStatusBar runs first so mStatusBarView exists before its colour is set.
        addStatusBar();
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.red_title));
    }
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens right after the base view is created, so the @BindView fields, including
        // title used by initListener, are set before use.
        unbinder=ButterKnife.bind(this, view);
        // Registration here is paired with unregister in onDestroyView, so each created view
        // registers once and EventBus never sees the same subscriber registered twice.
        EventBus.getDefault().register(this);

        initListener();
        return view;
    }

    /**
     * Picks the display name in this order: the stored WeChat name, then the nickname, then the
     * mobile number formatted by RegexUtils.settingphone. If all three are empty the name text is
     * left unchanged. The stored user is assumed non-null here.
     */
    private void initData() {
        String real_name = (String) SPUtils.getParam(mContext, "weChatName", "");
        ll_head.setEnabled(false);
        LoginBean.MemberInfo user = UserUtils.getUser(mContext);
        memberName = user.getMemberName();
        String memberNickname = user.getMemberNickname();
        memberMobile = user.getMemberMobile();

        if (!TextUtils.isEmpty(real_name)) {
            tvName.setText(real_name);
        } else {
            //没有微信登录
            if (TextUtils.isEmpty(memberNickname)) {
                if (!TextUtils.isEmpty(memberMobile)) {
                    //设置昵称为手机号
                    tvName.setText(RegexUtils.settingphone(memberMobile));
                }
            } else {
                tvName.setText(memberNickname);
            }
        }
        tvUserNumber.setText("竞拍号牌 NO." + user.getBidderNo());
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unregistering before unbind means no event handler can reach the views after their
        // fields are nulled.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDataUser();
        getReportNumber();
        // INVISIBLE rather than GONE keeps the row's space in the layout when the trust number is
        // hidden.
        if (TrustNumberUtils.trustShow(context)) {
            rlTrustNumber.setVisibility(View.VISIBLE);
            tvTrustMuber.setText(TrustNumberUtils.getTrustNumgber(context));
        } else {
            rlTrustNumber.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取报告个数
     */
    private void getReportNumber() {
        String uuid = (String) SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "");
        // With no stored login UUID the request is skipped and the count keeps its current text.
        if (!TextUtils.isEmpty(uuid)) {
            HashMap<String, String> parms = new HashMap<>();
            parms.put("loginUUID", uuid);
            OkHttpUtilsLocal.data(context, Url.REPORT_NUMBER, parms, OkHttpUtilsLocal.GET, false, new CallBackLocal() {
                @Override
                public void onSuccess(String result) {
                    final ReportNumberBean reportNumberBean = JSON.parseObject(result, ReportNumberBean.class);
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null view means onDestroyView has run and the bound fields are
                            // cleared, so the update is dropped.
                            if (getView() == null) {
                                return;
                            }
                            dealReportNumber(reportNumberBean);
                        }
                    });

                }

                @Override
                public void onError(Request request, Exception e) {
                    Logger.e(TAG, e.getMessage());
                }
            });
        }
    }

    /**
     * 处理报告个数
     */
    private void dealReportNumber(ReportNumberBean reportNumberBean) {
        // Only status "200" updates the count. Any count that is not positive, such as -1, is
        // shown as "0".
        if ("200".equals(reportNumberBean.getStatus())) {
            final int checkCount = reportNumberBean.getData().getCheckCount();
            if (checkCount > 0) {
                cReport.setNumber(checkCount + "");
            } else {
                cReport.setNumber("0");
            }
        }
    }

    private void initListener() {

        // The header's right button opens the settings screen.
        title.setRightClick(new OnOkListener() {
            @Override
            public void onOk() {
                //点击了设置按钮
                Intent intent = new Intent(mContext, SettingActivity.class);
                startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(EventLoginBean bean) {
        // Repeats the trust-row logic from onResume, so a login takes effect without waiting for
        // the next resume.
        if (TrustNumberUtils.trustShow(context)) {
            rlTrustNumber.setVisibility(View.VISIBLE);
            tvTrustMuber.setText(TrustNumberUtils.getTrustNumgber(context));
        } else {
            rlTrustNumber.setVisibility(View.INVISIBLE);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(EventLoginFinishBean bean) {
        clearPersonInfo();
    }

    /**
     * Resets the profile views to empty or zero placeholders and the default head image after the
     * logout event.
     */
    private void clearPersonInfo() {
        tvName.setText("");
        ivRenstate.setVisibility(View.INVISIBLE);
        ll_head.setEnabled(false);
        tvUserNumber.setText("");
        tvBalance.setText("0");
        cToPay.setNumber("0");
        rating.setCountSelected(0);
        head.setImageResource(R.mipmap.head);
    }

    /**
     * Preference key holding the verification flag that the recharge check reads.
     */
    public static final String REAL_NAME = "real_name";

    private void getDataUser() {
        // When offline the user gets a toast and no request is sent.
        if (!NetUtils.isConnected(context)) {
            ToastUtils.showLongToast(context, "网络出错，请检查您的网络");
            return;
        }
        String uuid = (String) SPUtils.getParam(mContext, LoginActivity.LOGIN_UUID, "");
        if (!TextUtils.isEmpty(uuid)) {
            OkHttpUtils
                    .post()
                    .url(Url.GET_INFO)
                    .addParams("loginUUID", uuid)
                    .addParams("deviceNo", AppInfoUtils.getImeiId(getActivity()))
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            // The body is read here on the network thread. Returning null leaves
                            // onResponse with nothing to do, so all view work goes through the
                            // posted runnable.
                            final String data = response.body().string();
                            Logger.e(TAG, "data = " + data);
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getView() == null) {
                                        return;
                                    }
                                    dealUserInfo(data);
                                }
                            });

                            return null;
                        }

                        @Override
                        public void onError(Request request, Exception e) {
                            ToastUtils.showLongToast(context, "请求数据失败，请稍后再试");
                        }

                        @Override
                        public void onResponse(Object response) {
                        }
                    });
        }
    }

    private void dealUserInfo(String data) {
        // The date format lets Gson parse timestamp fields such as "2020-01-02T03:04:05" in the
        // reply.
        GsonBuilder builder = new GsonBuilder();
        userInfo = builder
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(data, PersonCenterBean.class);

        int status = userInfo.getStatus();
        // Status -1 shows the server message and opens login. Statuses 1 and 2 both carry profile
        // data and differ only in the verification badge. Any other status just shows the message.
        if (status == -1) {
            //提示跳至登录页面
            ToastUtils.showLongToast(mContext, "" + userInfo.getMsg());
            Intent intent2 = new Intent(mContext, LoginActivity.class);
            startActivity(intent2);
        } else if (status == 1 || status == 2) {
            PersonCenterBean.MemberInfoBean memberInfo = userInfo.getMemberInfo();
            final LoginBean.MemberInfo user = UserUtils.getUser(mContext);
            // Without a stored user there is nothing to merge the profile into, so the views are
            // left as they are.
            if (user == null) {
                return;
            }
            user.setMemberName(memberInfo.getMemberName());//真实名称
            user.setMemberIdcard(memberInfo.getMemberIdcard());//身份证
            UserUtils.setUser(mContext, user);

            // The flag is first written true and then overwritten below according to status, so
            // for status 2 it ends up false.
            SPUtils.setParam(mContext, REAL_NAME, true);//姓名变化之后实名认证通过
            // initData disables the head row, and the status branch below runs after it, so a
            // status of 2 can enable the row again; swapping this order would leave the row
            // disabled.
            initData();

            String headImg = userInfo.getHeadImg();
            userBalance = userInfo.getUserBalance();
            int pay = userInfo.getTrustCount();
            int star = userInfo.getStarLeve();

            // An empty balance shows "0" and leaves money unchanged. A value such as "1500.5" is
            // parsed to a double and formatted, and text that does not parse throws
            // NumberFormatException.
            if (TextUtils.isEmpty(userBalance)) {
                tvBalance.setText("0");
            } else {
                money = userBalance;
                tvBalance.setText(DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(money)));
            }
            // The application context ties the Glide request to the app rather than to this
            // fragment's lifecycle.
            GlideUtils.loadImage(Glide.with(context.getApplicationContext()), headImg, head, R.mipmap.head);
            cToPay.setNumber(pay+"");//待付款个数
            rating.setCountSelected(star);
            ivRenstate.setVisibility(View.VISIBLE);
            if (status == 1) {
                ll_head.setEnabled(false);
                ivRenstate.setImageResource(R.mipmap.renzheng_yes);
                SPUtils.setParam(mContext, REAL_NAME, true);//实名认证通过
            } else if (status == 2) {
                ll_head.setEnabled(true);
                ivRenstate.setImageResource(R.mipmap.renzheng_no);
                SPUtils.setParam(mContext, REAL_NAME, false);//实名认证未通过
            }

        } else {
            ToastUtils.showLongToast(mContext, "" + userInfo.getMsg());
        }
    }

    //定义我的竞标充值金额
    private String money = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * All eight clickable views route here and are told apart by id.
     */
    @OnClick({R.id.center_my_price, R.id.center_yijingde, R.id.center_to_pay, R.id.center_report, R.id.ll_head, R.id.recharge, R.id.withdraw_cash,R.id.rl_trust_number})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.center_my_price://我的竞标
                intent = new Intent(mContext, MyBiddingActivity.class);
                startActivity(intent);
                break;
            case R.id.center_yijingde://我已经得
                intent = new Intent(mContext, OrderActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.center_to_pay://待付款
                intent = new Intent(mContext, OrderActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.center_report://报告
                //报告列表
                intent = new Intent(context, ReportListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_head://认证
                intent = new Intent(mContext, AuthenActivity.class);
                // Started for a result with GET_USER_INFO, unlike the other launches.
                startActivityForResult(intent, GET_USER_INFO);
                break;
            case R.id.recharge://充值
                // Recharge checks login, then phone binding, then verification; the first check
                // that fails shows a toast and opens that screen. Example: logged in with a phone
                // but the flag false leads to AuthenActivity.
                String uuid = (String) SPUtils.getParam(mContext, LoginActivity.LOGIN_UUID, "");
                Boolean passCheck = (Boolean) SPUtils.getParam(mContext, REAL_NAME, false);
                Boolean hasMobile = (Boolean) SPUtils.getParam(mContext, LoginActivity.LOGIN_HAS_PHONE, false);
                if (TextUtils.isEmpty(uuid)) {
                    ToastUtils.showLongToast(mContext.getApplicationContext(), "请重新登录");
                    Intent intent1 = new Intent(mContext, LoginActivity.class);
                    startActivity(intent1);
                    return;
                }
                if (!hasMobile) {
                    ToastUtils.showLongToast(mContext.getApplicationContext(), "请先绑定手机号");
                    Intent intent1 = new Intent(mContext, BindPhoneActivity.class);
                    startActivity(intent1);
                    return;
                }
                if (!passCheck) {
                    ToastUtils.showLongToast(mContext.getApplicationContext(), "请先进行实名认证");
                    Intent intent1 = new Intent(mContext, AuthenActivity.class);
                    startActivity(intent1);
                    return;
                }
                intent = new Intent(mContext, RechargeNewActivity.class);
                intent.putExtra("money", money);

                startActivity(intent);
                break;

            case R.id.rl_trust_number://信任号
                startActivity(new Intent(context, EntrustActivity.class));
                break;

            case R.id.withdraw_cash://提现
                String uuid1 = (String) SPUtils.getParam(mContext, LoginActivity.LOGIN_UUID, "");
                if (TextUtils.isEmpty(uuid1)) {
                    Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent1);
                    ToastUtils.showShortToast(mContext, "请重新登录");
                    return;
                }
                if (TextUtils.isEmpty(userBalance)) {
                    ToastUtils.showShortToast(mContext, "无可提现金额");
                    return;
                }
                // Only the exact texts "0", "0.0" and "0.00" count as a zero balance; other
                // strings pass through to the withdraw screen.
                if ("0".equals(userBalance) || "0.0".equals(userBalance) || "0.00".equals(userBalance)) {
                    ToastUtils.showShortToast(mContext, "无可提现金额");
                    return;
                }

                // The balance, mobile and real name from the last profile load go to the withdraw
                // screen as extras.
                Intent intent1 = new Intent(getActivity(), CashActivity.class);
                intent1.putExtra("balance", userBalance);
                intent1.putExtra("memberMobile", memberMobile);
                intent1.putExtra("memberName", memberName);
                context.startActivity(intent1);
                break;
        }

    }

}
