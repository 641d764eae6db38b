/*
 * A bottom sheet where the user types a recharge amount and pays it by WeChat, Alipay or a bound
 * bank card. onCreateDialog binds the views, registers for EventBus and attaches LiveData
 * observers to the view model, then requests the card list. The amount watcher enables the confirm
 * button and sorts cards into usable and unusable by their single-payment limit. Confirming sends
 * an order request through the view model, and its LiveData answers start the outside payment and
 * store checkOrderNo. After an outside payment, onResume shows the ask panel, whose buttons query
 * the order status and switch to the result panel or back to the input panel.
 */
package com.velvotia.epai_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.CashierInputFilter;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BankCardBean;
import com.velvotia.epai_android.bean.PayResultBean;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.IdUtils;
import com.velvotia.epai_android.utils.MoneyformatUtils;
import com.velvotia.epai_android.vm.YEEPayModel;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.KeyBoardUtil;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * payWayFlag, memBankCardId, checkOrderNo, isToPay and bankPaySuccess are state shared by the
 * click handlers, LiveData observers, the EventBus subscriber and the lifecycle callbacks. The
 * three card lists are always rebuilt together from bankCardList.
 */
public class RechargeNewFragment extends BottomSheetDialogFragment implements View.OnClickListener {

  private final String TAG = "RechargeNewFragment";
  private BottomSheetDialog     dialog;
  /**
   * Amount input; initData gives it the CashierInputFilter, and the watcher from initListener
   * reacts to each edit.
   */
  @BindView(R.id.get_crash) EditText getCrash;

  private RecyclerView rc_bankcard;
  private RelativeLayout rl_addcard;
  public static final int RQF_PAY = 1;
  private String uuid;
  private RelativeLayout rl_wechat;
  private RelativeLayout rl_alipay;
  private LinearLayout payAskLl;
  private LinearLayout payContentLl;
  private TextView noPayTv;
  private TextView yesPayTv;
  private LinearLayout payResultLl;
  private TextView tvCancel;
  private ImageView closeIv;

  private String rechargeMoney;
  /**
   * Starts at 2 in initView; reflashBankList falls back to 2 when the selected card can no longer
   * cover the amount.
   */
  private int payWayFlag;//支付方式 1 银行卡 2微信 3支付宝
  private int bankCardIdselected;//选中银行卡ID
  private int checkedFlag;

  private IWXAPI                   wxapi;
  @BindView(R.id.tv_balance) TextView tv_balance;
  private MyDialog myConfirmDialog;
  private CheckBox cb_wechat;
  private TextView tv_confirm_pay;
  private Loading loading;
  private YEEPayModel yeePayModel;
  private TextView tv_money;
  private CheckBox cb_alpay;
  private double chongMoney;
  /**
   * Stays 0 until the caller sets money; initData then replaces it with the parsed value.
   */
  private double balance=0;
  private int wechatFlag;
  /**
   * Replaced by the order number that comes with an Alipay or WeChat token, and used by every
   * order status check.
   */
  private String checkOrderNo="0";
  /**
   * Set by the caller before the sheet is created; initData passes it to Double.parseDouble, so it
   * must be numeric text when not null.
   */
  public String money;        // 账户余额
  /**
   * 0 means no card is selected; reflashBankList resets it to 0 when it drops the selected card.
   */
  private int memBankCardId;// 网银支付时，用户绑定的银行卡ID
  private String memBankCardNum;
  private String cardChName;
  private String cardMobile;

  List<BankCardBean.DataBean> noUseBankCardList = new ArrayList<>();
  List<BankCardBean.DataBean> canUseBankCardList= new ArrayList<>();
  /**
   * Adapter data: usable cards first, then unusable ones, so the order of the two addAll calls
   * sets the display order.
   */
  List<BankCardBean.DataBean> allBankCardList = new ArrayList<>();
  private RelativeLayout rl_no_use_balance;
  @BindView(R.id.offline) TextView offline;
  private CommonBaseAdapter myAdapter;
  private CommonBaseAdapter myNoUseAdapter;
  /**
   * Last amount typed. dealData compares against it, so cards that load after typing are sorted
   * correctly; before any input it is 0 and every card with a non-negative limit counts as usable.
   */
  private double bankSum;
  /**
   * Set when an Alipay or WeChat token arrives, so onResume shows the ask panel. Cleared when the
   * user opens the add-card page or picks a card, so returning from those pages does not show it.
   */
  private boolean isToPay = false;
  /**
   * Set by a successful PayResultBean; onResume then dismisses the sheet after a delay instead of
   * reloading.
   */
  boolean bankPaySuccess=false;
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    dialog = new BottomSheetDialog(getActivity(), R.style.ActionSheetDialogStyle);
    dialog.setContentView(R.layout.activity_recharge_new_fragment);
    // Binding must happen before initView, which already uses getCrash, productTopRl and
    // tv_balance.
    ButterKnife.bind(this,dialog);
    wxapi = WXAPIFactory.createWXAPI(getActivity(), null);
    wxapi.registerApp("YOUR_WECHAT_APP_ID");
    // Registered here and unregistered in onDestroy; paySuccess is the subscriber.
    EventBus.getDefault().register(this);
    yeePayModel = ViewModelProviders.of(this).get(YEEPayModel.class);
    uuid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
    isToPay=false;
    bankPaySuccess=false;
    initView();
    initListener();
    // Observers are attached before initData, so the bank list observer exists when getBankList
    // fires its request.
    initDataListener();
    initData();
    return  dialog;
  }

  private void initView() {
    //根据屏幕高度动态计算dialog的高度

    int height = DensityUtil.getScreenHeight(getActivity()) / 3;
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

    // The last setLayout call decides the height: half the screen height minus 400. For example,
    // 2400 / 2 − 400 = 800.
    int height1 = (DensityUtil.getScreenHeight(getActivity()) / 2) - 400;
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height1);

    productTopRl.setBackground(ShapeUtils.getDrable4(getActivity(),R.color.white,R.color.white,15,15,0,0));

    loading = new Loading(getActivity());
    rc_bankcard = dialog.findViewById(R.id.rc_bankcard);
    rl_wechat = dialog.findViewById(R.id.rl_wechat);
    rl_alipay = dialog.findViewById(R.id.rl_alipay);
    cb_alpay = dialog.findViewById(R.id.cb_alpay);
    rl_no_use_balance = dialog.findViewById(R.id.rl_no_use_balance);
    rl_addcard = dialog.findViewById(R.id.rl_addcard);
    cb_wechat = dialog.findViewById(R.id.cb_wechat);
    tv_confirm_pay = dialog.findViewById(R.id.tv_confirm_pay);

    payAskLl = dialog.findViewById(R.id.payAskLl);
    payContentLl = dialog.findViewById(R.id.payContentLl);
    noPayTv = dialog.findViewById(R.id.noPayTv);
    yesPayTv = dialog.findViewById(R.id.yesPayTv);
    tv_money = dialog.findViewById(R.id.tv_money);
    payResultLl = dialog.findViewById(R.id.payResultLl);

    tvCancel = dialog.findViewById(R.id.tvCancel);
    closeIv = dialog.findViewById(R.id.closeIv);

    TextView wxQuotaTv = dialog.findViewById(R.id.wxQuota);
    TextView zfbQuotaTv = dialog.findViewById(R.id.zfbQuota);
    TextView bankQuotaTv = dialog.findViewById(R.id.bankQuota);
    TextView bottomTv = dialog.findViewById(R.id.tv_bottom);


    rl_alipay.setOnClickListener(this);
    rl_wechat.setOnClickListener(this);
    cb_wechat.setOnClickListener(this);
    cb_alpay.setOnClickListener(this);
    rl_addcard.setOnClickListener(this);
    tv_confirm_pay.setOnClickListener(this);
    noPayTv.setOnClickListener(this);
    yesPayTv.setOnClickListener(this);

    tvCancel.setOnClickListener(this);
    closeIv.setOnClickListener(this);

    wxQuotaTv.setOnClickListener(this);
    zfbQuotaTv.setOnClickListener(this);
    bankQuotaTv.setOnClickListener(this);
    bottomTv.setOnClickListener(this);


    // WeChat is the default way to pay, which matches the box checked on the next line.
    payWayFlag = 2;
    cb_wechat.setChecked(true);

    getCrash.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done, search and unspecified actions hide the keyboard and consume the event; other
        // actions return false so the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
          //隐藏软键盘
          KeyBoardUtil.INSTANCE.hideKeyBoard(getActivity(),v);
          return true;
        }
        return false;
      }
    });
    tv_confirm_pay.setBackground(ShapeUtils.getDrable4(getActivity(),R.color.live_buttom_color,R.color.live_buttom_color,4,4,4,4));
    // Stays disabled until the watcher sees a nonzero amount.
    tv_confirm_pay.setEnabled(false);
  }

  /**
   * Runs from onCreateDialog, onResume and a failed order check. It reapplies the filter and
   * balance, and fetches cards only when none are held. onDismiss empties the list, so the next
   * open fetches again.
   */
  private void initData() {

    InputFilter[] filters ={new CashierInputFilter()};
    getCrash.setFilters(filters);
    initListener();
    // A null money keeps the balance from earlier.
    if (money!=null){
      balance = Double.parseDouble(money);
    }
    setBalance();

    if (bankCardList == null || bankCardList.size() == 0) {
      yeePayModel.getBankList(uuid, getActivity());
    }




  }

  private void setBalance() {
    // The pattern has no required integer digit. For example, 12345.6 formats as "12,345.60", but
    // 0.5 formats as ".50", so s[0] is empty and the branch below turns it into "0.50".
    DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
    String format = df.format(balance);
    Log.e("yrl","format--"+format);
    String[] s = format.split("\\.");
    String yuan = s[0];
    String jiao;
    if ("".equals(s[0])){
      jiao = s[1];
      yuan = "0";
    }else {
      jiao = s[1];
    }

    tv_balance.setText(Html.fromHtml("当前账户余额<font color='#c8161e'> RMB " + yuan + "." + jiao + "</font>"));

  }

  /**
   * Each observer is tied to this fragment's lifecycle and receives a HashMap from the view model.
   */
  public void initDataListener() {
    //阿里支付
    yeePayModel.getAliPayToken().observe(this, (phoneNumberBean) -> {
      String token = phoneNumberBean.get("token");
      checkOrderNo = phoneNumberBean.get("checkOrderNo");
      isToPay=true;
      yeePayModel.toAlipay(getActivity(), token);

    });
    //微信SDK支付token
    yeePayModel.getWxPayToken().observe(this, new Observer<HashMap<String, String>>() {
      @Override
      public void onChanged(HashMap<String, String> phoneNumberBean) {
        String token = phoneNumberBean.get("token");
        checkOrderNo = phoneNumberBean.get("checkOrderNo");
        String payWay = phoneNumberBean.get("payWay");
        isToPay=true;
        yeePayModel.getWxYeePaySin(getActivity(), token);

      }
    });
   //微信小程序支付token
    yeePayModel.getWxYeePayToken().observe(this, new Observer<HashMap<String, String>>() {
      @Override
      public void onChanged(HashMap<String, String> phoneNumberBean) {
        String prePayTn = phoneNumberBean.get("prePayTn");
        String miniProgramOrgId = phoneNumberBean.get("miniProgramOrgId");
        yeePayModel.toYeePayWxPay(getActivity(),miniProgramOrgId,prePayTn);

      }
    });



    //直接跳到的支付界面
    yeePayModel.getBankPayBean().observe(this, new Observer<HashMap<String, String>>() {
      @Override
      public void onChanged(HashMap<String, String> phoneNumberBean) {
        String token = phoneNumberBean.get("token");
        String checkOrderNo = phoneNumberBean.get("checkOrderNo");
        RechargeCodeActivity.Companion.start(getActivity(), token, checkOrderNo,memBankCardNum, bankCardId, cardChName, cardMobile,memBankCardId+"");

      }
    });

    // Answer to checkOrder. The loading dialog started by yesPayTv is dismissed here whatever the
    // result.
    yeePayModel.getCheckOrderResult().observe(this, new Observer<HashMap<String, String>>() {
      @Override
      public void onChanged(HashMap<String, String> phoneNumberBean) {
        if (loading != null) {
          loading.dismiss();
        }
        String result = phoneNumberBean.get("result");
        boolean paySuccess = result.equals("true");
        String money= phoneNumberBean.get("money");
        if (paySuccess) {
          // This event also reaches this fragment's own paySuccess, which dismisses the sheet and
          // sets bankPaySuccess.
          EventBus.getDefault().post(new PayResultBean(0));
          //充值成功

          payContentLl.setVisibility(View.GONE);
          payAskLl.setVisibility(View.GONE);
          payResultLl.setVisibility(View.VISIBLE);
          MoneyformatUtils.setMoneyText(tv_money, "RMB",Double.parseDouble(money));
        } else {//充值失败

          payAskLl.setVisibility(View.GONE);
          payContentLl.setVisibility(View.VISIBLE);
          initData();

        }

      }
    });

    yeePayModel.getBankListBean().observe(this, new Observer<String>() {
      @Override
      public void onChanged(String phoneNumberBean) {

        // The raw JSON string is parsed in dealData.
        dealData(phoneNumberBean);
      }
    });

  }


  /**
   * initData adds this watcher each time it runs.
   */
  private void initListener() {
    getCrash.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (TextUtils.isEmpty(s)){
          tv_confirm_pay.setEnabled(false);
          tv_confirm_pay.setBackground(ShapeUtils.getDrable4(getActivity(),R.color.live_buttom_color,R.color.live_buttom_color,4,4,4,4));
        }else {

          String substring = s.toString().trim();
          // Nonempty text is parsed as a double; a zero amount such as "0" or "0.00" disables the
          // button below.
          double v = Double.parseDouble(substring);
          if (v==0){
            tv_confirm_pay.setEnabled(false);
            tv_confirm_pay.setBackground(ShapeUtils.getDrable4(getActivity(),R.color.live_buttom_color,R.color.live_buttom_color,4,4,4,4));
            return;
          }
          // Amounts above 500000 are clamped. setText re-enters this method with "500000", which
          // passes and enables the button; this outer call then continues with v = 500000 as well.
          if(v>500000){
            tv_confirm_pay.setEnabled(false);
            tv_confirm_pay.setBackground(ShapeUtils.getDrable4(getActivity(),R.color.live_buttom_color,R.color.live_buttom_color,4,4,4,4));
            getCrash.setText("500000");
            getCrash.setSelection(getCrash.getText().toString().trim().length());//将光标移至文字末尾 ;
            ToastUtils.showLongToast(getActivity(),"单笔充值金额不超过50万");
            v=500000;
          }
          chongMoney = v;
          tv_confirm_pay.setEnabled(true);
          tv_confirm_pay.setBackground(ShapeUtils.getDrable4(getActivity(),R.color.red_primary,R.color.red_primary,4,4,4,4));
          // Re-sorts cards against the new amount each time it changes.
          reflashBankList(v);

        }

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  private void reflashBankList(double v) {
    // Stored before the null check, so a card list that arrives later is still sorted against this
    // amount.
    bankSum = v;
    if (bankCardList == null) {
      return;
    }
    canUseBankCardList.clear();
    noUseBankCardList.clear();
    allBankCardList.clear();
    // Each card is reset to usable, then tested against its single-payment limit.
    for (int i = 0; i < bankCardList.size(); i++) {
      bankCardList.get(i).setCanUsed(true);
      // The comparison is strict. For example, a card with limit 5000 stays usable for 5000 but
      // becomes unusable for 6000.
      if (bankCardList.get(i).getSingleAmont() < v) {
        // When the selected card drops out while bank payment is chosen, payment falls back to
        // WeChat so the confirm button never uses an unusable card.
        if (bankCardList.get(i).isCheck() && payWayFlag == 1) {
          payWayFlag = 2;
          memBankCardId = 0;
          cb_wechat.setChecked(true);
        }
        bankCardList.get(i).setCanUsed(false);
        bankCardList.get(i).setCheck(false);
        noUseBankCardList.add(bankCardList.get(i));
      } else {
        bankCardList.get(i).setCheck(bankCardList.get(i).isCheck());
        bankCardList.get(i).setCanUsed(true);
        canUseBankCardList.add(bankCardList.get(i));
      }

    }

    allBankCardList.addAll(canUseBankCardList);
    allBankCardList.addAll(noUseBankCardList);
    // bankCardList is only assigned in dealData, which builds myAdapter right after, so past the
    // null check the adapter exists.
    myAdapter.setmDatas(allBankCardList);
    myAdapter.notifyDataSetChanged();
  }


  /**
   * Runs on the main thread for both this sheet's own success event and events posted elsewhere.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void paySuccess(PayResultBean event) {
    if (event.getStatus() == 0) {
      // Dismissing after onSaveInstanceState would throw, so in that case only bankPaySuccess is
      // set, and onResume dismisses later.
      if (isAdded() && !isStateSaved()) {
        dismiss();
      }
      bankPaySuccess=true;
    } else {//充值失败
      // Any status other than 0 asks the view model for the order status; the answer goes to the
      // check result observer.
      yeePayModel.checkOrder(checkOrderNo, 5, getActivity(), 0);
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.bankQuota:
        DialogUtils.webviewDialog(getActivity(), "支持银行及限额说明", Url.BANK_MAX);

        break;
      case R.id.zfbQuota:
        DialogUtils.webviewDialog(getActivity(), "支付宝支付限额说明", Url.ALIPAYMAX);

        break;
      case R.id.wxQuota:
        DialogUtils.webviewDialog(getActivity(), "微信支付限额说明", Url.WECHATMAX);

        break;
      case R.id.tv_bottom:
        DialogUtils.webviewDialog(getActivity(), "易拍全球快捷支付服务协议", Url.KUAIJIE);

        break;
      case  R.id.rl_addcard:
        isToPay=false;
        BindCardActivity.Companion.start(getActivity(),"");
        break;
      case R.id.tv_confirm_pay:
        if (payWayFlag == 2) {//微信充值
          //判断是否安装了微信
          if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
            showLowDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
          }

          getWeChatPayOrder();
        } else if (payWayFlag == 3) {
          if (!AppInfoUtils.isAliPayInstalled(getActivity())) {
            showLowAilayDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
          }
          payWayFlag = 3;
          getALipayPayOrder();
        } else {//网银支付
          getPayInfo();
        }
        break;

      case R.id.noPayTv:
        // The ask panel's "not paid" answer still checks the order, with a different type value
        // than the "paid" answer.
        yeePayModel.checkOrder(checkOrderNo, 6, getActivity(), 0);
        break;
      case R.id.yesPayTv:
        if (loading != null  && loading.isShowing()) {
          loading.dismiss();
        }
        // The check result observer closes this loading dialog when the answer arrives.
        loading.setBottomLayout();
        yeePayModel.checkOrder(checkOrderNo, 1, getActivity(), 0);
        break;


      case R.id.rl_wechat:
        checkWechat();
        break;

      case R.id.rl_alipay:
        checkAlipay();
        break;
      case R.id.cb_wechat:
        checkWechat();
        break;
      case R.id.cb_alpay:
        checkAlipay();
        break;
      case R.id.tvCancel:
      case R.id.closeIv:
        dismiss();
        break;
      default:
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }


  /**
   * Sends the trimmed input text as the amount, along with the card selected in checkBankCard; the
   * answer comes back through getBankPayBean.
   */
  private void getPayInfo() {
    rechargeMoney = getCrash.getText().toString().trim();
    String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
    HashMap<String, String> paramLists = new HashMap<>();
    paramLists.put("loginUUID", loginUUID);
    paramLists.put("memBankCardId", memBankCardId + "");
    paramLists.put("payAmount",  rechargeMoney + "");
    paramLists.put("appId", "39");
    yeePayModel.bankPay(paramLists, getActivity());

  }

  /**
   * 未安装支付宝提示
   */
  private void showLowAilayDialog() {

    // Prompt shown when Alipay is not installed; ok opens the download page in a browser and
    // cancle only closes the prompt.
    MyDialog myDialog = new MyDialog(getActivity(), R.layout.dialog_normal);
    View rootView = myDialog.getRootView();
    TextView tv_title = rootView.findViewById(com.example.base.R.id.tv_title);
    TextView tv_info = rootView.findViewById(R.id.tv_info);
    TextView ok = rootView.findViewById(R.id.ok);
    TextView cancle = rootView.findViewById(R.id.cancle);
    cancle.setVisibility(View.VISIBLE);
    tv_title.setText("温馨提示");
    ok.setText("去下载");
    cancle.setText("取消");
    tv_info.setText("您尚未安装支付宝或者支付宝版本过低，建议升级至最新版后重试");
    myDialog.setBottomLayout();
    //去下载支付宝APP
    ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {

          Intent intent = new Intent();
          intent.setAction("android.intent.action.VIEW");
          Uri content_url = Uri.parse("https://www.alipay.com/");
          intent.setData(content_url);

          // With no default browser, the stock browser is named directly when it is present, so the
          // link does not open a chooser.
          if (!hasPreferredApplication(getActivity(), intent)) {
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
              // If the stock browser is absent, the component is cleared so the system resolves
              // the plain VIEW intent again.
              intent.setComponent(null);
            }
          }
          startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          // Only the prompt dialog is closed here, not the bottom sheet.
          myDialog.dismiss();//关闭弹窗
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

      }
    });

    cancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        myDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

  }

  /**
   * 阿里支付
   */
  private void getALipayPayOrder() {

    // The amount is sent as the typed text, not as chongMoney; the token comes back through
    // getAliPayToken.
    rechargeMoney = getCrash.getText().toString().trim();
    String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");

    Log.e("yrl", "orderAmount-" + rechargeMoney);

    HashMap<String,String> paramLists = new HashMap<String, String>();
    paramLists.put("loginUUID", loginUUID);
    paramLists.put("payAmount", rechargeMoney );
    paramLists.put("appId", "39");
    yeePayModel.getAliPayUrl(paramLists, getActivity());
  }



  /**
   * Runs again when the user comes back from a payment app, the bind-card page or
   * RechargeCodeActivity.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (bankPaySuccess){
      // After a successful payment the sheet closes after 500 ms instead of reloading.
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          dismiss();


        }
      }, 500);
    }else {
      initData();
      // Returning from an Alipay or WeChat payment shows the ask panel so the user can confirm the
      // result.
      if (isToPay){
        isPayDiglog();

      }
    }
    FragmentTrackHelper.trackFragmentResume(this);

  }

  /**
   * Shows only the ask panel, hiding the input and result panels.
   */
  private void isPayDiglog(){

    payAskLl.setVisibility(View.VISIBLE);
    payContentLl.setVisibility(View.GONE);
    payResultLl.setVisibility(View.GONE);
  }

  /**
   * Clears every card's check before selecting WeChat; memBankCardId is kept, but the flag set at
   * the end keeps getPayInfo from running.
   */
  private void checkWechat() {

    cb_alpay.setChecked(false);
    cb_wechat.setChecked(true);
    setItemCheckFalse();
    if (myAdapter != null) {
      myAdapter.notifyDataSetChanged();
    }
    payWayFlag = 2;
  }

  private void checkAlipay() {

    cb_alpay.setChecked(true);
    cb_wechat.setChecked(false);
    setItemCheckFalse();
    if (myAdapter != null) {
      myAdapter.notifyDataSetChanged();
    }
    payWayFlag = 3;
  }

  /**
   * Null until the first card list arrives; onDismiss empties it without setting it to null.
   */
  private List<BankCardBean.DataBean> bankCardList;
  private int bankCardId=0;


  /**
   * Unlike reflashBankList, cards over the limit are not marked here, so an unusable card keeps
   * the canUsed value it was parsed with.
   */
  private void dealData(String phoneNumberBean) {

    BankCardBean bankCardBean1 = MGson.newGson().fromJson(phoneNumberBean, BankCardBean.class);
    bankCardList = bankCardBean1.getData();
    noUseBankCardList.clear();
    canUseBankCardList.clear();
    allBankCardList.clear();

    for (int i = 0; i < bankCardList.size(); i++) {

      if (bankCardList.get(i).getSingleAmont() < bankSum) {
        noUseBankCardList.add(bankCardList.get(i));
      } else {
        bankCardList.get(i).setCanUsed(true);
        canUseBankCardList.add(bankCardList.get(i));
      }

    }

    allBankCardList.addAll(canUseBankCardList);
    allBankCardList.addAll(noUseBankCardList);
    // A new adapter is built each time a card list arrives.
    initRecycler();

  }

  private void initRecycler() {

    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    // Cards scroll horizontally.
    manager.setOrientation(RecyclerView.HORIZONTAL);
    rc_bankcard.setLayoutManager(manager);
    myAdapter = new CommonBaseAdapter(getActivity(), allBankCardList, false) {
      @Override
      protected void convert(ViewHolder holder, Object item, int position) {

        ImageView iv_card = (ImageView) holder.getView(R.id.iv_card);

        TextView bankTv = (TextView) holder.getView(R.id.tv_bankname);
        ImageView checkedIv = (ImageView) holder.getView(R.id.checkedIv);
        RelativeLayout llItem = (RelativeLayout) holder.getView(R.id.ll_item);
        TextView tvBankNum = (TextView) holder.getView(R.id.tvBankNum);
        String bankCardNum = allBankCardList.get(position).getBankCardNum();
        // Longer numbers are masked. For example, "1234567890123456" shows as "123********3456";
        // numbers of 10 characters or fewer show nothing.
        if (bankCardNum.length()>10){
          //卡号中间打码显示
          String bankNum=bankCardNum.substring(0,3)+"********"+bankCardNum.substring(bankCardNum.length()-4);
          tvBankNum.setText(bankNum);
        }else {
          tvBankNum.setText("");
        }

        bankTv.setText(Html.fromHtml(allBankCardList.get(position).getCardChName()));

        // When checkedFlag is 3, the card whose id matches bankCardIdselected is marked checked
        // again.
        if (checkedFlag==3){
          for (int i = 0; i <allBankCardList.size() ; i++) {
            if (allBankCardList.get(position).getMemBankCardId()==bankCardIdselected){
              allBankCardList.get(position).setCheck(true);
            }
          }

        }

        // The icon is looked up by resource name. For example, bankId 3 gives "a3".
        String bankId =  "a" +allBankCardList.get(position).getBankId();
        int bankIcon = IdUtils.getDrawResourceID(getActivity(), bankId);
        iv_card.setImageResource(bankIcon);

        // A checked card gets the check mark and a red border; the others get a grey border.
        if (allBankCardList.get(position).isCheck) {
          checkedIv.setVisibility(View.VISIBLE);
          Drawable drawable = getResources().getDrawable(R.mipmap.bankcard_choose);
          checkedIv.setImageDrawable(drawable);
          llItem.setBackground(ShapeUtils.getDrable4(getActivity(),R.color.white,R.color.red_primary,5,5,5,5));
        } else {
          checkedIv.setVisibility(View.GONE);
          llItem.setBackground(ShapeUtils.getDrable4(getActivity(),R.color.white,R.color.black_cd,5,5,5,5));
        }
        // Usable cards get dark text; unusable ones are greyed out.
        if (allBankCardList.get(position).isCanUsed()) {
          tvBankNum.setTextColor(getResources().getColor(R.color.black_00));
          bankTv.setTextColor(getResources().getColor(R.color.black_00));
        } else {

          tvBankNum.setTextColor(getResources().getColor(R.color.black_99));
          bankTv.setTextColor(getResources().getColor(R.color.black_99));
        }


      }

      @Override
      protected int getItemLayoutId() {
        return R.layout.item_bankcard_card;
      }
    };
    myAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(ViewHolder holder, Object o, int position) {
        // Taps on unusable cards are ignored. Clearing isToPay keeps the ask panel from showing
        // after returning from the bind-card page.
        if (allBankCardList.get(position).isCanUsed()) {
          isToPay=false;
          checkBankCard(position);
        }
      }
    });
    rc_bankcard.setAdapter(myAdapter);

  }

  /**
   * 选中银行卡，信息未完善的卡跳转到绑卡页面
   * @param position
   */
  private void checkBankCard(int position) {
    setItemCheckFalse();
    int perfectFlag = allBankCardList.get(position).getPerfectFlag();
    memBankCardId=allBankCardList.get(position).getMemBankCardId();
    // Only a card with perfectFlag 1 becomes the bank payment choice. Any other value opens
    // BindCardActivity with that card's id and leaves every card unchecked and payWayFlag
    // unchanged, although memBankCardId has already changed.
    if (perfectFlag == 1) {
      allBankCardList.get(position).setCheck(true);
      cb_wechat.setChecked(false);
      cb_alpay.setChecked(false);
      myAdapter.notifyDataSetChanged();
      payWayFlag = 1;
      memBankCardId = allBankCardList.get(position).getMemBankCardId();
      memBankCardNum = allBankCardList.get(position).getBankCardNum();
      cardChName = allBankCardList.get(position).getCardChName();
      cardMobile = allBankCardList.get(position).getCardMobile();
    }else {
      BindCardActivity.Companion.start(getActivity(),memBankCardId+"");
    }



  }

  /**
   * Only clears the flags; callers refresh the adapter themselves.
   */
  private void setItemCheckFalse() {
    for (int i = 0; i < allBankCardList.size(); i++) {
      allBankCardList.get(i).setCheck(false);
    }

  }

  /**
   * 未安装微信提示
   */
  private void showLowDialog() {
    //创建dialog
    MyDialog myDialog = new MyDialog(getActivity(), R.layout.dialog_normal);
    View rootView = myDialog.getRootView();
    TextView tv_title = rootView.findViewById(com.example.base.R.id.tv_title);
    TextView tv_info = rootView.findViewById(R.id.tv_info);
    TextView ok = rootView.findViewById(R.id.ok);
    TextView cancle = rootView.findViewById(R.id.cancle);
    cancle.setVisibility(View.VISIBLE);
    tv_title.setText("温馨提示");
    ok.setText("去下载");
    cancle.setText("取消");
    tv_info.setText("您尚未安装微信或者微信版本过低，建议升级至最新版后重试");
    myDialog.setBottomLayout();
    //去下载微信APP
    ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {

          Intent intent = new Intent();
          intent.setAction("android.intent.action.VIEW");
          Uri content_url = Uri.parse("https://weixin.qq.com");
          intent.setData(content_url);
          // Same fallback as in the Alipay dialog: without a default handler, the stock browser is
          // named directly when it is present.
          if (!hasPreferredApplication(getActivity(), intent)) {
            intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
            if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
              intent.setComponent(null);
            }
          }
          startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          myDialog.dismiss();//关闭弹窗
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

      }
    });

    cancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        myDialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      }
    });

  }



  /**
   * 微信支付
   */
  private void getWeChatPayOrder() {
    // Same request as the Alipay order; the answer comes back through getWxPayToken.
    rechargeMoney = getCrash.getText().toString().trim();
    String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");

    Log.e("yrl", "orderAmount-" + rechargeMoney);

    HashMap<String,String> paramLists = new HashMap<String, String>();
    paramLists.put("loginUUID", loginUUID);
    paramLists.put("payAmount", rechargeMoney );
    paramLists.put("appId", "39");
    yeePayModel.getWxPayToken(paramLists, getActivity());
  }

  public boolean hasPreferredApplication(Context context, Intent intent) {
    // With MATCH_DEFAULT_ONLY and no default app, the system returns its chooser, whose package is
    // "android", so false means no default handler is set.
    ResolveInfo resolveInfo = context.getPackageManager()
        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
    return !"android".equals(resolveInfo.activityInfo.packageName);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The check keeps unregister from running on an object that is not registered.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  /**
   * Stores the callback that onDismiss invokes; it may stay null.
   */
  public void setOnDissmissListener(MyBottomSheetDialogFragmentListener listener) {
    this.listener = listener;
  }

  private MyBottomSheetDialogFragmentListener listener;
  @BindView(R.id.productTopRl) RelativeLayout productTopRl;


  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    if (bankCardList!=null){
      // Emptying the list makes the next initData fetch cards again.
      bankCardList.clear();
    }

    if (listener != null) {
      listener.onBottomSheetDismiss();
    }

  }

  /**
   * This and the overrides below call super and then forward the lifecycle event to the analytics
   * tracker.
   */
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  public void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }

  /**
   * Lets the host react when the sheet is dismissed.
   */
  public interface MyBottomSheetDialogFragmentListener {
    void onBottomSheetDismiss();
  }

}
