/*
 * Lets the user enter or change a trust (委托) price for one auction item, checks it against a price
 * ladder from the server, and submits it. On start it loads the item's catalogue data (estimates,
 * starting price, currency and any existing trust price) and asks the ladder endpoint once, only
 * to get the exchange rate. Every change to the price field, typed or set by code, reparses the
 * amount into etMoney and redraws the win-chance bands, the arrow buttons and the RMB conversion.
 * The minus arrow, the plus arrow and the confirm button all go through getBeforeAndNextPrice,
 * whose response handler snaps the field to a ladder value and, when a confirm is pending, calls
 * trustPay or first asks when the new price is lower. Add-trust goes through addTrustAndRecently
 * and flips a card on success; successful submissions post an order event and refresh the count of
 * trusts waiting for payment.
 */
package com.velvotia.epai_android.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Explode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.AddTrustBean;
import com.velvotia.epai_android.bean.BeforeAndNextPriceBean;
import com.velvotia.epai_android.bean.EvnentOrderBean;
import com.velvotia.epai_android.bean.SimpleGoosInfoBean;
import com.velvotia.epai_android.bean.TrustListBean1;
import com.velvotia.epai_android.bean.TrustPayBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.example.base.Url;
import com.example.base.bean.TrustNumberUpdataBean;
import com.example.base.dialog.Loading;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by ButterKnife in onCreate, so none of the view fields may be used before that
 * call. Most state lives in fields shared by the text watcher and the network callbacks, and every
 * callback that reads or writes it is moved onto the main thread with runOnUiThread first.
 */
public class TrustPriceActivity extends AppCompatActivity {
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_chance_area)
    RelativeLayout rlChanceArea;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_price_before)
    ImageView tvPriceBefore;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_price_next)
    ImageView tvPriceNext;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.view1)
    TextView view1;
    @BindView(R.id.view2)
    TextView view2;
    @BindView(R.id.view3)
    RelativeLayout view3;
    @BindView(R.id.tv_add_trust)
    TextView tvAddTrust;
    @BindView(R.id.iv_add_trust)
    ImageView ivAddTrust;
    @BindView(R.id.tv_jingde_chance)
    TextView tvJingdeChance;
    @BindView(R.id.tv_to_rmb)
    TextView tvToRmb;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.money_flag)
    TextView moneyFlag;
    @BindView(R.id.money_number)
    TextView moneyNumber;
    @BindView(R.id.tv_price_flag)
    TextView tvPriceFlag;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.right_to_pay)
    TextView rightToPay;
    @BindView(R.id.front_contain)
    LinearLayout frontContain;
    @BindView(R.id.back_container)
    LinearLayout backContain;
    @BindView(R.id.iv_dialog)
    ImageView iv_dialog;
    @BindView(R.id.back_cancle)
    TextView backCancle;
    @BindView(R.id.ll_unit)
    LinearLayout ll_unit;
    @BindView(R.id.keyboard)
    ScrollView scrollview;
    /**
     * Bound with the base module's id. showReviseSuccessDialog looks up the same id inside its
     * dialog into a local variable of the same name, and that local hides this field inside the
     * method.
     */
    @BindView(com.example.base.R.id.tv_title)
    TextView tv_title;

    /**
     * Read again from SPUtils before each request, so a login that happened in between is picked
     * up; an empty string is the default when nothing is stored, and the confirm path sends the
     * user to LoginActivity in that case.
     */
    private String loginUUid;
    /**
     * Last field text after addDouhao: commas removed and, once it parses, cut down to the part
     * before the decimal point, so its length is the count of whole-number digits that picks the
     * unit label.
     */
    private String trim;
    /**
     * Catalogue from the goods-info response; it stays null until that response arrives, which is
     * why the text watcher checks it before use.
     */
    private SimpleGoosInfoBean.DataBean.CatalogueBean dataInfo;
    /**
     * Data of the most recent trust-pay response. The success, lower-price and add-on dialogs read
     * it, so they can only run after trustPay has been answered.
     */
    private TrustPayBean.DataBean info;
    private int itemId;
    /**
     * Lower end of the estimate range from the catalogue; 0 means the item has no lower estimate,
     * and the chance bands and button rules test for that.
     */
    private double estMin;
    /**
     * Upper end of the estimate range; 0 means none, in which case the bands are built from estMin
     * alone.
     */
    private double estMax;
    private int sessionId;
    private int catId;
    /**
     * RMB amount shown under a non-RMB price; filled by setPriceNextAndBefore from the ladder
     * response for the button that was used.
     */
    private double memTrustPriceRMB;
    /**
     * Starts as the catalogue's offerState and is then remapped in dealGoodsinfo; it is sent with
     * trust pay and decides which page follows a successful submission.
     */
    private int delegateType;
    /**
     * Status of the existing trust from the catalogue; dealTrustPay reads it together with
     * memTrust to spot a lowered trust.
     */
    private int memTrustStatus;
    /**
     * The user's existing trust price for this item, 0 when there is none. A non-zero value turns
     * on change mode, sets the lowest price the button rules accept and makes a lower confirm ask
     * first.
     */
    private double memTrust;
    /**
     * Starting price from the catalogue, 0 when the item has none; used as a floor in the button
     * and notice rules and written into the field when a response returns code 0022.
     */
    private double itemInPrice;
    private Loading loading;
    private TrustPayBean trustPayBean;
    /**
     * Currency code of the item. "RMB" hides the conversion line and, when there are no prices,
     * applies a floor of 1000; other codes show the approximate RMB value.
     */
    private String curCode;
    private BeforeAndNextPriceBean beforeAndNextPriceBean;

    /**
     * Animator sets loaded in setAnimators and given their targets in flipCard; the left-in set
     * also swaps the front and back containers when it ends.
     */
    private AnimatorSet mRightOutAnimatorSet;
    private AnimatorSet mLeftInAnimatorSet;
    /**
     * Five lines, one per price band, built by chance() in ascending order; setJingDeChance uses
     * the index of each line as its band level.
     */
    private List<String> listChance = new ArrayList<>();
    private boolean isChangeTrust = false;
    /**
     * True from dealGoodsinfo, when an existing trust was found, until the next text change; that
     * change shows the current trust price once and greys the confirm button.
     */
    private boolean isChange = false;
    /**
     * Set by the confirm button and cleared by each ladder response that reaches the retCode
     * switch, so a later arrow click cannot submit by accident.
     */
    private boolean isRightToPay = false;
    /**
     * Set just before code writes a server value into the field so the next onTextChanged keeps
     * the notice visible; the watcher clears it on that same call.
     */
    private boolean isSet = false;
    private boolean isLow = false;
    /**
     * -1 means no rate yet. The first ladder response stores the rate and is not handled any
     * further; a confirm still pending asks again.
     */
    private double curRate = -1;

    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setEnterTransition(new Explode().setDuration(300));
        getWindow().setReenterTransition(new Explode().setDuration(300));

        setContentView(R.layout.activity_trust_price);
        // Must run before any view field is used; everything below touches bound views.
        ButterKnife.bind(this);
        // The front card holds the entry form and the back card the success view; only the front
        // is shown until flipCard runs.
        frontContain.setVisibility(View.VISIBLE);
        backContain.setVisibility(View.GONE);
        // Created before initData because the first request's onBefore calls
        // loading.setBottomLayout().
        loading = new Loading(this);
        initListener();
        initData();
        setAnimators();
        setCameraDistance();
    }

    private void initData() {
        // Opens the soft keyboard for the price field, reads the login id and the item id (0 when
        // the intent has no such extra), then starts the goods-info request and a first ladder
        // request with etMoney still 0. The two answers can come back in either order; the ladder
        // answer only stores curRate, so it does not depend on the goods info being loaded.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etPrice, 0);
        loginUUid = (String) SPUtils.getParam(TrustPriceActivity.this, LoginActivity.LOGIN_UUID, "");
        itemId = getIntent().getIntExtra("itemId", 0);
        initBaseInfo();
        getBeforeAndNextPrice(0);


    }

    /**
     * Builds the five band lines from the estimates, with the given approximate win chances. With
     * estMin 2000 and estMax 5000 the bands are below 1000, 1000 to 2000, 2000 to 5000, 5000 to
     * 10000 and 10000 and above. With only one estimate E, the second line is the single value E/2
     * and the bands above run E/2 to E, then E to 2E, then 2E and above.
     */
    private void chance() {
        //estMin: 估价低 estMax: 估价高
        if (estMin > 0 && estMax > 0) {
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin * 0.5) + " 以下，竞得概率≈1%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin * 0.5) + " 至 " + curCode + "  " + DoubleUtils.getMoneyFormatWithPoint(estMin) + "，竞得概率≈20%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin) + " 至 " + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax) + "，竞得概率≈50%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax) + " 至 " + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax * 2) + "，竞得概率≈80%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax * 2) + " 及以上，竞得概率≈90%");
        } else if (estMin > 0) {
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin * 0.5) + " 以下，竞得概率≈1%");
            listChance.add("等于 " + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin * 0.5) + "，竞得概率≈20%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin * 0.5) + " 至 " + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin) + "，竞得概率≈50%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin) + " 至 " + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin * 2) + "，竞得概率≈80%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMin * 2) + " 及以上，竞得概率≈90%");
        } else if (estMax > 0) {
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax * 0.5) + " 以下，竞得概率≈1%");
            listChance.add("等于 " + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax * 0.5) + "，竞得概率≈20%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax * 0.5) + " 至 " + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax) + "，竞得概率≈50%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax) + " 至 " + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax * 2) + "，竞得概率≈80%");
            listChance.add("" + curCode + " " + DoubleUtils.getMoneyFormatWithPoint(estMax * 2) + " 及以上，竞得概率≈90%");
        }
        // The list is empty only when neither estimate is above 0; the chance area is then hidden
        // and no highlight is drawn.
        if (listChance.size() == 0) {
            rlChanceArea.setVisibility(View.GONE);
        } else {
            rlChanceArea.setVisibility(View.VISIBLE);
            setJingDeChance();
        }
    }

    private void initListener() {
        // The same watcher instance is also passed to addDouhao, which detaches and re-attaches it
        // around moving the cursor.
        etPrice.addTextChangedListener(textWa);
        etPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done asks the ladder for the typed amount, except when it equals an
                // existing trust price. For example memTrust 3000 and field 3000 sends nothing,
                // while memTrust 0 always sends. Returning false lets the keyboard also do its
                // default Done handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (memTrust == 0 || etMoney != memTrust) {
                        getBeforeAndNextPrice(0);
                    }

                }
                return false;
            }
        });
    }

    /**
     * Numeric value of the price field, kept current by addDouhao; 0 when the field is empty.
     * Every request sends this as memTrustPrice, so it must be parsed before a request is made.
     */
    private double etMoney = 0;

    private void setButtonStatusNew() {
        // Chooses arrow and add-trust state from the strongest rule present, in this order: an
        // existing trust price, the starting price, the lower estimate, the RMB floor of 1000, and
        // finally no limit. At the floor itself the minus arrow is hidden but the plus arrow
        // stays; below it everything is off. With an existing trust, add-trust stays off whatever
        // the amount.
        if (memTrust != 0) {
            //之前有对标的情况
            if (etMoney > memTrust) {
                setButtonStatus(true, true, true, false);
            } else if (etMoney == memTrust) {
                setButtonStatus(true, true, false, false);
            } else {
                setButtonStatus(true, true, false, false);
            }
        } else if (itemInPrice != 0) {
            //在不是对标，是起拍价,
            if (etMoney == itemInPrice) {
                setButtonStatus(false, true, true, true);
            } else if (etMoney > itemInPrice) {
                //判断是不是大于起拍价
                setButtonStatus(true, true, true, true);
            } else {
                //判断是不是小于起拍价
                setButtonStatus(false, false, false, false);
            }
        } else if (estMin != 0) {
            //有估价的话，是不是大于最小估价
            if (etMoney == estMin) {
                setButtonStatus(false, true, true, true);
            } else if (etMoney > estMin) {
                setButtonStatus(true, true, true, true);
            } else {
                setButtonStatus(false, false, false, false);
            }
        } else if ("RMB".equals(curCode)) {
            //没有起拍价等的瓶子，但是，货币是rmb，保证等于或者大于1000
            if (etMoney > 1000) {
                setButtonStatus(true, true, true, true);
            } else if (etMoney == 1000) {
                setButtonStatus(false, true, true, true);
            } else {
                setButtonStatus(false, false, false, false);
            }
        } else {
            setButtonStatus(true, true, true, true);
        }
        // Applied last so it overrides every rule above: with an empty or zero field only the plus
        // arrow is shown.
        if (etMoney == 0) {
            setButtonStatus(false, true, false, false);
        }
    }

    private void setButtonStatus() {
        //只要起拍价 不为0，就需要判断是不是小于一半
        if (etMoney != 0 && estMin != 0) {
            //有估价
            if (etMoney >= estMin * 0.5) {
                setButtonStatus(true, true, true, true);
            } else {
                setButtonStatus(false, false, false, false);
            }
        } else if (etMoney != 0 && estMin == 0 && itemInPrice != 0) {
            //有起拍价，不判断对标
            if (etMoney >= itemInPrice * 0.5) {
                setButtonStatus(true, true, true, true);
            } else {
                setButtonStatus(false, false, false, false);
            }
        } else if (estMin == 0 && itemInPrice == 0) {
            setButtonStatus(true, true, true, true);
        } else {
            setButtonStatus(false, false, false, false);
        }

    }

    private void setNotice() {
        // Leaves the notice as it is when the amount equals the last ladder centre, so a value the
        // server just confirmed keeps its message. Otherwise it hides the notice and shows the
        // first rule that fails, in order: not below the existing trust price, at least the
        // starting price, at least the lower estimate, and at least 1000 for RMB items with no
        // prices.
        if (etMoney == currentPrice && etMoney != 0) {
            return;
        }
        tvNotice.setVisibility(View.INVISIBLE);
        if (memTrust >= etMoney) {
            if (etMoney == 0) {
                tvNotice.setVisibility(View.INVISIBLE);
            } else {
                tvNotice.setText("修改后的金额不能低于之前的委托价，请重新输入");
                tvNotice.setVisibility(View.VISIBLE);
            }
        } else if (itemInPrice != 0 && itemInPrice > etMoney) {
            tvNotice.setText("委托价须大于等于" + itemInPrice + "，请重新输入");
            tvNotice.setVisibility(View.VISIBLE);
        } else if (estMin != 0 && estMin > etMoney) {
            tvNotice.setText("委托价须大于等于" + estMin + "，请重新输入");
            tvNotice.setVisibility(View.VISIBLE);
        } else if (estMin == 0 && itemInPrice == 0) {
            if ("RMB".equals(curCode) && etMoney < 1000) {
                tvNotice.setText("委托价须大于等于1000，请重新输入");
                tvNotice.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setJingDeChance() {
        // Picks the band that holds etMoney and draws that line in red. With estMin 2000 and
        // estMax 5000, an amount of 3000 gives level 2, 1000 gives level 0 and 12000 gives level
        // 4. With a single estimate E, exactly E/2 is its own level 1, which matches the "等于" line
        // that chance() builds for that case.
        if (listChance.size() == 0) {
            return;
        }
        //要高亮的概率区间，-1 表示不高亮
        int level = -1;
        if (estMin != 0 && estMax != 0) {
            if (etMoney <= estMin * 0.5) {
                level = 0;
            } else if (etMoney > 0.5 * estMin && etMoney <= estMin) {
                level = 1;
            } else if (etMoney > estMin && etMoney < estMax) {
                level = 2;
            } else if (etMoney >= estMax && etMoney <= estMax * 2) {
                level = 3;
            } else if (etMoney > estMax * 2) {
                level = 4;
            }
        } else if (estMin != 0 && estMax == 0) {
            if (etMoney < estMin * 0.5) {
                level = 0;
            } else if (etMoney == estMin * 0.5) {
                level = 1;
            } else if (etMoney > 0.5 * estMin && etMoney < estMin) {
                level = 2;
            } else if (etMoney >= estMin && etMoney < estMin * 2) {
                level = 3;
            } else if (etMoney >= estMax * 2) {
                level = 4;
            }
        } else if (estMin == 0 && estMax != 0) {
            if (etMoney < estMax * 0.5) {
                level = 0;
            } else if (etMoney == estMax * 0.5) {
                level = 1;
            } else if (etMoney > 0.5 * estMax && etMoney < estMax) {
                level = 2;
            } else if (etMoney >= estMax && etMoney < estMax * 2) {
                level = 3;
            } else if (etMoney >= estMax * 2) {
                level = 4;
            }
        }
        // A zero amount highlights nothing, whatever band the checks above chose.
        if (etMoney == 0) {
            level = -1;
        }
        // Each line is followed by a line break except index 4, which is the last of the five
        // lines chance() adds, so the text has no trailing empty line.
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < listChance.size(); i++) {
            if (i == level) {
                str.append("<font color=#c8161e>" + listChance.get(i) + "</font>");
                if (i != 4) {
                    str.append("<br>");
                }
            } else {
                str.append(listChance.get(i));
                if (i != 4) {
                    str.append("<br>");
                }
            }
        }
        String jingdeText = str.toString();
        tvJingdeChance.setText(Html.fromHtml(jingdeText));
    }


    /**
     * All work happens in onTextChanged. It runs for user typing and for every setText the
     * response handlers make, so anything written here also applies to values the server puts into
     * the field.
     */
    class MyTextWa implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The notice is hidden on each edit unless a handler set isSet just before writing a
            // server value, so that message survives the one change it caused.
            if (!isSet) {
                tvNotice.setVisibility(View.INVISIBLE);
            }
            isSet = false;
            // First guess for the confirm button from non-empty text; later steps in this method
            // can grey it again, and the last write wins.
            if (s.length() > 0) {
                rightToPay.setEnabled(true);
                rightToPay.setBackgroundResource(R.drawable.login_solid_red25);
            } else {
                rightToPay.setEnabled(false);
                rightToPay.setBackgroundResource(R.drawable.login_solid_grey25);
            }
            // Runs once after dealGoodsinfo fills in an existing trust price.
            // String.valueOf(3000.0) is "3000.0", so the "0" after the point is dropped and the
            // notice shows "3000"; 3000.5 is shown as is.
            if (isChange) {
                tvNotice.setVisibility(View.VISIBLE);
                String checkNumber = String.valueOf(memTrust);
                if (checkNumber.contains(".")) {
                    String[] split = checkNumber.split("\\.");
                    if ("0".equals(split[1])) {
                        tvNotice.setText("您目前的委托出价 " + curCode + " " + split[0]);
                    } else {
                        tvNotice.setText("您目前的委托出价 " + curCode + " " + memTrust);
                    }
                } else {
                    tvNotice.setText("您目前的委托出价 " + curCode + memTrust);
                }
                rightToPay.setEnabled(false);
                rightToPay.setBackgroundResource(R.drawable.login_solid_grey25);
                isChange = false;
            }
            // Must run before the steps below, because they read etMoney, which addDouhao updates.
            addDouhao(this);
            setJingDeChance();
            setButtonStatusNew();
            if (etMoney == 0) {
                rightToPay.setEnabled(false);
                rightToPay.setBackgroundResource(R.drawable.login_solid_grey25);
            }
            if (TextUtils.isEmpty(etPrice.getText())) {
                tvPriceNext.setVisibility(View.INVISIBLE);
            }
            // Greys confirm when the amount equals the catalogue's trust price and that trust has
            // status 0 or 1, so the same price cannot be submitted again from here.
            if (dataInfo != null) {
                //其余地方出现相同价格，直接灰色
                if (etMoney == dataInfo.getMemTrustPrice() && (dataInfo.getMemTrustStatus() == 1 || dataInfo.getMemTrustStatus() == 0)) {
                    rightToPay.setEnabled(false);
                    rightToPay.setBackgroundResource(R.drawable.login_solid_grey25);
                }
            }

            // For other currencies the RMB line is etMoney times curRate, e.g. 100 at a rate of
            // 7.0 shows about RMB 700. The rate is the one stored from the first ladder response.
            if (!"RMB".equals(curCode) && !TextUtils.isEmpty(etPrice.getText())) {
                tvToRmb.setVisibility(View.VISIBLE);
                double parseDouble = etMoney;
                //RMB汇率
                double curRate1 = parseDouble * curRate;
                tvToRmb.setText("约折合 RMB " + DoubleUtils.getMoneyFormatWithPoint(curRate1));
            } else {
                tvToRmb.setVisibility(View.GONE);
            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Chooses what dealAddTrust does on success: true shows the amount on the back card and flips
     * to it, false opens the deposit payment page.
     */
    private boolean isTrust = true;
    /**
     * Last ladder values from a 0000 or 0003 response; setNotice compares etMoney with
     * currentPrice so it does not overwrite the message for a confirmed value.
     */
    private double currentPrice = 0;
    private double beforePrice = 0;
    private double nextPrice = 0;
    private MyTextWa textWa = new MyTextWa();

    /**
     * Hides the notice whenever it gets a message, whatever the message holds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tvNotice.setVisibility(View.INVISIBLE);
        }
    };

    /**
     * Removes commas and parses the field into etMoney, then sets the digit-unit label from the
     * whole-number part. For "12,345.6", etMoney becomes 12345.6 and trim "12345", whose 5 digits
     * show the unit row with "万". For empty text, etMoney is set to 0 and parsing "" throws, so
     * the method returns before touching the unit row or the cursor.
     */
    private void addDouhao(MyTextWa myTextWa) {
        trim = etPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            trim = trim.replaceAll(",", "");
        } else {
            etMoney = 0;
        }
        try {
            etMoney = Double.parseDouble(trim);
        } catch (Exception e) {
            return;
        }
        if (trim.contains(".")) {
            String[] split = trim.split("\\.");
            trim = split[0];
        }
        // Up to 4 whole digits hides the unit row; 5 to 12 digits map to 万 up to 千亿. At 13 or more
        // digits the row is shown but keeps the label it had before.
        if (trim.length() > 4) {
            ll_unit.setVisibility(View.VISIBLE);
        } else {
            ll_unit.setVisibility(View.INVISIBLE);
        }
        if (trim.length() == 5) {
            tv_unit.setText("万");
        } else if (trim.length() == 6) {
            tv_unit.setText("十万");
        } else if (trim.length() == 7) {
            tv_unit.setText("百万");
        } else if (trim.length() == 8) {
            tv_unit.setText("千万");
        } else if (trim.length() == 9) {
            tv_unit.setText("亿");
        } else if (trim.length() == 10) {
            tv_unit.setText("十亿");
        } else if (trim.length() == 11) {
            tv_unit.setText("百亿");
        } else if (trim.length() == 12) {
            tv_unit.setText("千亿");
        }

        // The watcher is detached while the cursor moves to the end of the text and attached again
        // afterwards; when called from MyTextWa both arguments are the same instance.
        etPrice.removeTextChangedListener(myTextWa);
        //光标定位到最后
        etPrice.setSelection(etPrice.getText().length());
        etPrice.addTextChangedListener(textWa);
    }

    private void setButtonStatus(boolean left, boolean rightMoney, boolean rightToPayPrice, boolean addTrust) {
        // The first flag is the minus arrow and the second the plus arrow. A disabled arrow is
        // also made invisible, not just greyed, so the user cannot see or press it.
        if (left) {
            tvPriceBefore.setEnabled(true);
            tvPriceBefore.setImageResource(R.mipmap.trust_price_jian_able);
            tvPriceBefore.setVisibility(View.VISIBLE);
        } else {
            tvPriceBefore.setEnabled(false);
            tvPriceBefore.setImageResource(R.mipmap.trust_price_jian_enable);
            tvPriceBefore.setVisibility(View.INVISIBLE);
        }
        if (rightMoney) {
            tvPriceNext.setEnabled(true);
            tvPriceNext.setImageResource(R.mipmap.trust_price_add_able);
            tvPriceNext.setVisibility(View.VISIBLE);
        } else {
            tvPriceNext.setEnabled(false);
            tvPriceNext.setImageResource(R.mipmap.trust_price_add_enable);
            tvPriceNext.setVisibility(View.INVISIBLE);
        }
        //tvAddTrust 只由最后一个参数控制
        if (addTrust) {
            tvAddTrust.setEnabled(true);
            tvAddTrust.setTextColor(getResources().getColor(R.color.blue_notice));
        } else {
            tvAddTrust.setEnabled(false);
            tvAddTrust.setTextColor(getResources().getColor(R.color.black_99));
        }
    }

    private void setAnimators() {
        // Loads the two flip halves from XML. When the left-in half ends, the front form is
        // removed from the layout and the back card is left as the only visible side.
        mRightOutAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(TrustPriceActivity.this, R.animator.anim_right_out);
        mLeftInAnimatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(TrustPriceActivity.this, R.animator.anim_left_in);
        mRightOutAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }
        });
        mLeftInAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                frontContain.setVisibility(View.GONE);
                backContain.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Which control started the latest ladder request: 0 for the field, Done key or confirm, 1 for
     * the minus arrow, 2 for the plus arrow. Each call overwrites it, so a response is always
     * handled as if it answered the most recent request.
     */
    private int buttonStatusClice = 0;
    /**
     * Value the ladder handler writes back into the field; dealGoodsinfo starts it at the existing
     * trust price.
     */
    private double priceShow = 0;

    private void getBeforeAndNextPrice(int buttonStatusClice) {
        // Asks the server for the ladder around etMoney; the answer is handled in
        // dealBeforAndNext. The control flag is stored before the network check, so it changes
        // even when no request is sent.
        loginUUid = (String) SPUtils.getParam(TrustPriceActivity.this, LoginActivity.LOGIN_UUID, "");
        this.buttonStatusClice = buttonStatusClice;
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showLongToast(TrustPriceActivity.this, "网络出错，请检查您的网络");
            return;
        }
        // Sends the item id, login id and current etMoney as a GET; the response picks centre,
        // previous or next ladder value according to buttonStatusClice.
        OkHttpUtils
                .get()
                .url(Url.BEFORE_AND_NEXT_PRICE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .addParams("loginUUID", loginUUid)
                .addParams("memTrustPrice", etMoney + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // Shows the loading view while the request runs; onAfter dismisses it only
                        // if it is still showing.
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (loading.isShowing()) loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here and handed to the main thread with runOnUiThread,
                        // because the handler changes views and shared fields.
                        final String data = response.body().string();
                        TrustPriceActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "getBeforeAndNextPrice--" + data);
                                dealBeforAndNext(data);

                            }
                        });
                        // Returns null, so onResponse receives nothing; all handling is done in
                        // the posted runnable.
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showLongToast(TrustPriceActivity.this, "请求数据失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(Object o) {


                    }
                });
    }

    private void dealBeforAndNext(String data) {
        // Parses the ladder response. Status 200 goes on to the retCode switch, 202 opens the
        // login page, and any other status shows the server's message.
        beforeAndNextPriceBean = JSON.parseObject(data, BeforeAndNextPriceBean.class);
        String status = beforeAndNextPriceBean.getStatus();
        if ("200".equals(status)) {
            BeforeAndNextPriceBean.DataBean data1 = beforeAndNextPriceBean.getData();
            //第一次请求只用来取汇率
            if (curRate == -1) {
                curRate = data1.getCurRate();
                // Leaves this response after storing the rate. A confirm still pending asks again,
                // so it is answered for the amount now entered. Later responses fall through to the
                // retCode handling.
                if (isRightToPay) {
                    getBeforeAndNextPrice(0);
                }
                return;
            }
            //如果点击的几个按钮的状态，需要更改状态还是提示
            String retCode = data1.getRetCode();
            // Each retCode clears isRightToPay. Codes 0001, 0004, 0007, 0008, 0009, 1110, 0110 and
            // 0119 only show the server's message and leave the field as it is; the others also
            // write a ladder value into the field.
            switch (retCode) {
                case "0000":
                    // Takes the value for the control that was used and writes it into the field
                    // with a trailing ".0" removed, e.g. 1500.0 becomes "1500"; the field's
                    // watcher then redraws everything from that value.
                    setPriceNextAndBefore(data1);
                    String s = String.valueOf(priceShow);
                    if (s.contains(".")) {
                        String[] split = s.split("\\.");
                        if ("0".equals(split[1])) {
                            etPrice.setText(split[0]);
                        } else {
                            etPrice.setText("" + priceShow);
                        }
                    } else {
                        etPrice.setText("" + priceShow);
                    }
                    currentPrice = data1.getCenter();
                    beforePrice = data1.getBefore();
                    nextPrice = data1.getAfter();
                    // A pending confirm is acted on only after the amount has been snapped to the
                    // ladder, so the value submitted is a ladder value.
                    if (isRightToPay) {
                        if (TextUtils.isEmpty(loginUUid)) {
                            Intent i = new Intent(TrustPriceActivity.this, LoginActivity.class);
                            startActivity(i);
                        } else {
                            Log.e("yrl", "memTrustStatus---" + memTrustStatus + "etMoney--" + etMoney + "memTrust--" + memTrust);
                            // Lowering an existing trust asks first: with memTrust 3000 and a new
                            // amount of 2500 the dialog opens, while 3000 or 3500 goes straight to
                            // trustPay.
                            if (etMoney < memTrust) {
                                showReviseTrustDialog();
                            } else {
                                Log.e("yrl", "调低委托价的情况调低委托价的情况");
                                trustPay();
                            }

                        }
                    }
                    isRightToPay = false;
                    break;
                case "0001":
                    isRightToPay = false;
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    break;
                // Shows the server's message only for a field request and keeps it through the
                // coming text change via isSet. Arrow requests use the ladder centre rather than
                // the previous or next value.
                case "0002":
                    isRightToPay = false;
                    if (buttonStatusClice == 0) {
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(data1.getMsg());
                    }
                    isSet = true;

                    if (buttonStatusClice == 1 || buttonStatusClice == 2) {
                        priceShow = data1.getCenter();
                    } else {
                        setPriceNextAndBefore(data1);
                    }

                    s = String.valueOf(priceShow);
                    if (s.contains(".")) {
                        String[] split = s.split("\\.");
                        if ("0".equals(split[1])) {
                            etPrice.setText(split[0]);
                        } else {
                            etPrice.setText("" + priceShow);
                        }
                    } else {
                        etPrice.setText("" + priceShow);
                    }
                    break;
                case "0003":
                    // Stores the ladder values like 0000 does, but never submits. The message is
                    // shown for the field and the plus arrow, not for the minus arrow.
                    isRightToPay = false;
                    currentPrice = data1.getCenter();
                    beforePrice = data1.getBefore();
                    nextPrice = data1.getAfter();
                    //弹框提示
                    if (buttonStatusClice == 1 || buttonStatusClice == 2) {
                        priceShow = data1.getCenter();
                    } else {
                        setPriceNextAndBefore(data1);
                    }

                    s = String.valueOf(priceShow);
                    if (buttonStatusClice == 0 || buttonStatusClice == 2) {
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(data1.getMsg());
                    }
                    isSet = true;
                    if (s.contains(".")) {
                        String[] split = s.split("\\.");
                        if ("0".equals(split[1])) {
                            etPrice.setText(split[0]);
                        } else {
                            etPrice.setText("" + priceShow);
                        }
                    } else {
                        etPrice.setText("" + priceShow);
                    }
                    break;
                case "0004":
                    isRightToPay = false;
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    break;
                // Shows the message as a toast and snaps the field to a ladder value; arrow
                // requests use the centre value.
                case "0006":
                    isRightToPay = false;
                    //弹框提示
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    if (buttonStatusClice == 1 || buttonStatusClice == 2) {
                        priceShow = data1.getCenter();
                    } else {
                        setPriceNextAndBefore(data1);
                    }

                    s = String.valueOf(priceShow);
                    if (s.contains(".")) {
                        String[] split = s.split("\\.");
                        if ("0".equals(split[1])) {
                            etPrice.setText(split[0]);
                        } else {
                            etPrice.setText("" + priceShow);
                        }
                    } else {
                        etPrice.setText("" + priceShow);
                    }
                    break;
                case "0007":
                    isRightToPay = false;
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    break;
                case "0008":
                    isRightToPay = false;
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    break;
                case "0009":
                    isRightToPay = false;
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    break;
                case "1110":
                    isRightToPay = false;
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    break;
                case "0016":
                    isRightToPay = false;
                    //弹框提示
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    if (buttonStatusClice == 1 || buttonStatusClice == 2) {
                        priceShow = data1.getCenter();
                    } else {
                        setPriceNextAndBefore(data1);
                    }

                    s = String.valueOf(priceShow);
                    if (s.contains(".")) {
                        String[] split = s.split("\\.");
                        if ("0".equals(split[1])) {
                            etPrice.setText(split[0]);
                        } else {
                            etPrice.setText("" + priceShow);
                        }
                    } else {
                        etPrice.setText("" + priceShow);
                    }
                    break;
                // Same handling as 0002, and also sets isLow.
                case "0022":
                    //弹框提示
                    isRightToPay = false;
                    if (buttonStatusClice == 0) {
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(data1.getMsg());
                    }
                    isSet = true;
                    isLow = true;
                    if (buttonStatusClice == 1 || buttonStatusClice == 2) {
                        priceShow = data1.getCenter();
                    } else {
                        setPriceNextAndBefore(data1);
                    }

                    s = String.valueOf(priceShow);
                    if (s.contains(".")) {
                        String[] split = s.split("\\.");
                        if ("0".equals(split[1])) {
                            etPrice.setText(split[0]);
                        } else {
                            etPrice.setText("" + priceShow);
                        }
                    } else {
                        etPrice.setText("" + priceShow);
                    }
                    break;
                case "0110":
                    isRightToPay = false;
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    break;
                case "0119":
                    isRightToPay = false;
                    ToastUtils.showLongToast(TrustPriceActivity.this, data1.getMsg());
                    break;
                // Shows the message for a field request and snaps the field like 0002, but does
                // not set isSet.
                case "0032":
                    isRightToPay = false;
                    if (buttonStatusClice == 0) {
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(data1.getMsg());
                    }

                    if (buttonStatusClice == 1 || buttonStatusClice == 2) {
                        priceShow = data1.getCenter();
                    } else {
                        setPriceNextAndBefore(data1);
                    }

                    s = String.valueOf(priceShow);
                    if (s.contains(".")) {
                        String[] split = s.split("\\.");
                        if ("0".equals(split[1])) {
                            etPrice.setText(split[0]);
                        } else {
                            etPrice.setText("" + priceShow);
                        }
                    } else {
                        etPrice.setText("" + priceShow);
                    }
                    break;
            }
        } else if ("202".equals(beforeAndNextPriceBean.getStatus())) {
            Intent intent = new Intent(TrustPriceActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtils.showLongToast(TrustPriceActivity.this, beforeAndNextPriceBean.getMessage());
        }

    }

    private void setPriceNextAndBefore(BeforeAndNextPriceBean.DataBean data1) {
        //按点击的按钮取中间价、上一档或下一档
        switch (buttonStatusClice) {
            case 0:
                priceShow = data1.getCenter();
                break;
            case 1:
                priceShow = data1.getBefore();
                break;
            case 2:
                priceShow = data1.getAfter();
                break;
        }
        //非人民币时显示折合人民币
        if (!"RMB".equals(curCode)) {
            tvToRmb.setVisibility(View.VISIBLE);
            switch (buttonStatusClice) {
                case 0:
                    memTrustPriceRMB = data1.getAdvanceAmountRmb();
                    break;
                case 1:
                    memTrustPriceRMB = data1.getBeforeRmb();
                    break;
                case 2:
                    memTrustPriceRMB = data1.getAfterRmb();
                    break;
            }
            tvToRmb.setText("约折合 RMB " + DoubleUtils.getMoneyFormatWithPoint(memTrustPriceRMB));
        }

    }

    private void setCameraDistance() {
        // Sets the camera distance for the 3D flip, since a short distance distorts views rotated
        // about the Y axis. It is scaled by screen density, e.g. density 3.0 gives 48000. Only the
        // front container is given this distance.
        int distance = 16000;
        float scale = getResources().getDisplayMetrics().density * distance;
        frontContain.setCameraDistance(scale);
    }

    private void flipCard() {
        // Both halves are given their targets and started together, so the front turns away while
        // the back turns in.
        mRightOutAnimatorSet.setTarget(frontContain);
        mLeftInAnimatorSet.setTarget(backContain);
        mRightOutAnimatorSet.start();
        mLeftInAnimatorSet.start();
    }

    @OnClick({R.id.rl_close, R.id.tv_price_before, R.id.tv_price_next, R.id.tv_add_trust, R.id.right_to_pay, R.id.iv_dialog, R.id.back_cancle, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.tv_price_before:
                getBeforeAndNextPrice(1);
                break;
            case R.id.tv_price_next:
                getBeforeAndNextPrice(2);
                break;
            case R.id.tv_add_trust:
                isTrust = true;
                addTrustAndRecently();
                break;
            case R.id.right_to_pay:
                // The flag must be set before the request; dealBeforAndNext reads it when the
                // answer arrives.
                isRightToPay = true;
                getBeforeAndNextPrice(0);
                break;
            case R.id.iv_dialog:
                showTrustDialog();
                break;
            case R.id.back_cancle:
            case R.id.btn_ok:
                finish();
                break;
            default:
                break;
        }
        // Records the click with the Sensors Data analytics helper after handling.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void trustPay() {
        // Submits the trust price etMoney for the item's session and catalogue entry, with
        // delegateType from dealGoodsinfo; sessionId and catId are 0 until goods info has loaded.
        // The answer is handled in dealTrustPay on the main thread.
        loginUUid = (String) SPUtils.getParam(TrustPriceActivity.this, LoginActivity.LOGIN_UUID, "");
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showLongToast(TrustPriceActivity.this, "网络出错，请检查您的网络");
            return;
        }

        Log.e("yrl", "sessionId--" + sessionId + "catAucId-" + catId + "memTrustPrice--" + etMoney);
        OkHttpUtils
                .get()
                .url(Url.TRUST_PAY)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUid)
                .addParams("sessionId", sessionId + "")
                .addParams("catAucId", catId + "")
                .addParams("channel", 0 + "")
                .addParams("memTrustPrice", "" + etMoney)
                .addParams("channelSource", "1")
                .addParams("payFlag", "0")
                .addParams("moreMemTrustPrice", "2")
                .addParams("delegateType", delegateType + "")
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response)
                            throws IOException {
                        // Read here and moved to the main thread, because dealTrustPay changes
                        // views and may open other pages.
                        final String data = response.body().string();
                        TrustPriceActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "data--" + data);
                                dealTrustPay(data);

                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showLongToast(TrustPriceActivity.this, "请求数据失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });
    }

    private void dealTrustPay(String data) {
        // Handles the trust-pay answer. Status 202 shows a login toast, and any status other than
        // 200 or 202 gets no feedback. Within status 200, 0000 is success and the other codes show
        // a message or adjust the field.
        trustPayBean = JSON.parseObject(data, TrustPayBean.class);
        String status = trustPayBean.getStatus();
        if ("200".equals(status)) {
            info = trustPayBean.getData();
            String retCode = info.getRetCode();
            int memTrustId;
            switch (retCode) {
                case "0000":
                    // On success it posts an order event and refreshes the pending count before
                    // choosing the next page.
                    EventBus.getDefault().post(new EvnentOrderBean());
                    getTrustNumber();
                    //降价委托操作,点击确定后成功页面
                    if (memTrustStatus == 1 && etMoney < memTrust) {
                        showReviseSuccessDialog();
                    } else if (delegateType == 3) {
                        //加价逻辑
                        String memTrustId1 = info.getMemTrustId();
                        Intent intent = new Intent(TrustPriceActivity.this, PayEnsureMoneyNewActivity.class);
                        // An id that does not parse as an int is passed on as 0.
                        try {
                            memTrustId = Integer.parseInt(memTrustId1);
                        } catch (Exception e) {
                            memTrustId = 0;
                        }
                        intent.putExtra("memTrustId", memTrustId);
                        intent.putExtra("type", 1);
                        // Only the add-on path passes commissionPlusType to the payment page.
                        intent.putExtra("commissionPlusType", 1);
                        startActivity(intent);
                        finish();
                    } else if (delegateType == 4 || delegateType == 2) {
                        //正常的补单逻辑
                        String memTrustId1 = info.getMemTrustId();
                        Intent intent = new Intent(TrustPriceActivity.this, PayEnsureMoneyNewActivity.class);
                        try {
                            memTrustId = Integer.parseInt(memTrustId1);
                        } catch (Exception e) {
                            memTrustId = 0;
                        }
                        intent.putExtra("memTrustId", memTrustId);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        finish();
                    }
                    break;
                case "0001":
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "0002":
                    //弹框提示
                    if (buttonStatusClice == 0) {
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(info.getMsg());
                    }
                    break;
                case "0003":
                    //弹框提示
                    if (buttonStatusClice == 0) {
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(info.getMsg());
                    }
                    isSet = true;
                    // Writes the first value of the server's bidder list into the field, keeping
                    // the notice through that change via isSet.
                    etPrice.setText("" + String.valueOf(info.getBidderList().get(0)));
                    break;
                case "0004":
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "0006":
                    //弹框提示
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "0007":
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "0008":
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "0009":
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "0110":
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "1110":
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "0016":
                    //弹框提示
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "0022":
                    //弹框提示
                    if (buttonStatusClice == 0) {
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(info.getMsg());
                    }
                    // Hides the minus arrow and puts the starting price into the field; isSet
                    // keeps any message shown through that change.
                    tvPriceBefore.setVisibility(View.INVISIBLE);
                    isSet = true;
                    isLow = true;
                    etPrice.setText("" + itemInPrice);
                    break;
                case "0119":
                    ToastUtils.showLongToast(TrustPriceActivity.this, info.getMsg());
                    break;
                case "0032":
                    //弹框提示
                    if (buttonStatusClice == 0) {
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText(info.getMsg());
                    }
                    break;
            }
        } else if ("202".equals(trustPayBean.getStatus())) {
            ToastUtils.showLongToast(TrustPriceActivity.this, "登录异常,请重新登录");
        }
    }

    private void addTrustAndRecently() {
        // Adds a trust with the current etMoney for the item's session and catalogue entry; the
        // answer goes to dealAddTrust on the main thread.
        loginUUid = (String) SPUtils.getParam(TrustPriceActivity.this, LoginActivity.LOGIN_UUID, "");
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showLongToast(TrustPriceActivity.this, "网络出错，请检查您的网络");
            return;
        }

        OkHttpUtils
                .get()
                .url(Url.ADD_TRUST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUid)
                .addParams("sessionId", sessionId + "")
                .addParams("catAucId", catId + "")
                .addParams("channel", 0 + "")
                .addParams("memTrustPrice", etMoney + "")
                .addParams("proxySource", "4")
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response)
                            throws IOException {
                        final String data = response.body().string();
                        TrustPriceActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealAddTrust(data);

                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showLongToast(TrustPriceActivity.this, "请求数据失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });
    }

    private void dealAddTrust(String data) {
        // Status 200 posts an order event, sets RESULT_OK for the caller and then either flips to
        // the success card or opens the deposit page. Status 201 adjusts the field according to
        // the code in data; any other status shows the failure message.
        Log.e("yrl", "dealAddTrust--" + data);
        AddTrustBean addTrustBean = JSON.parseObject(data, AddTrustBean.class);
        int memTrustId;
        if ("200".equals(addTrustBean.getStatus())) {
            EventBus.getDefault().post(new EvnentOrderBean());
            setResult(Activity.RESULT_OK);
            if (isTrust) {
                // The back card shows the currency and the formatted amount before the flip makes
                // it visible.
                moneyFlag.setText(curCode);
                moneyNumber.setText(DoubleUtils.getMoneyFormatWithPoint(etMoney));
                flipCard();
            } else {
                //startActivity跳转页面(这里跳转至缴纳保证金页面)
                String memTrustId1 = addTrustBean.getData().getMemTrustId();
                Intent intent = new Intent(TrustPriceActivity.this, PayEnsureMoneyActivity.class);
                try {
                    memTrustId = Integer.parseInt(memTrustId1);
                } catch (Exception e) {
                    memTrustId = 0;
                }
                intent.putExtra("memTrustId", memTrustId);
                intent.putExtra("sessionId", sessionId);
                intent.putExtra("catId", catId);
                startActivity(intent);
                finish();
            }
            //刷新数据
            getTrustNumber();

        } else if ("201".equals(addTrustBean.getStatus())) {
            // Code 0003 writes the first bidder-list value into the field with the notice
            // "您的出价不在竞价阶梯上，已为您自动跳转到阶梯". The conversion line ends hidden after the two visibility
            // calls.
            if ("0003".equals(addTrustBean.getData().getCode())) {
                tvToRmb.setVisibility(View.VISIBLE);
                tvToRmb.setVisibility(View.INVISIBLE);
                if (buttonStatusClice == 0) {
                    tvNotice.setVisibility(View.VISIBLE);
                    tvNotice.setText("您的出价不在竞价阶梯上，已为您自动跳转到阶梯");
                }
                isSet = true;
                etPrice.setText("" + String.valueOf(addTrustBean.getData().getBidderList().get(0)));
            } else {
                String msg = addTrustBean.getData().getMsg();
                // Code 0022 shows "委托价不能低于起拍价", hides the minus arrow and puts the starting price
                // into the field.
                if ("0022".equals(addTrustBean.getData().getCode())) {
                    //弹框提示
                    if (buttonStatusClice == 0) {
                        tvNotice.setVisibility(View.VISIBLE);
                        tvNotice.setText("委托价不能低于起拍价");
                    }
                    isSet = true;
                    isLow = true;
                    tvPriceBefore.setVisibility(View.INVISIBLE);
                    etPrice.setText("" + itemInPrice);
                } else {
                    ToastUtils.showLongToast(TrustPriceActivity.this, "委托失败," + msg);
                }
            }


        } else {
            ToastUtils.showLongToast(TrustPriceActivity.this, "委托失败," + addTrustBean.getData().getMsg());
        }
    }

    private void getTrustNumber() {
        // Fetches the trust list to update the stored count of trusts waiting for payment.
        // Failures are ignored, and there is no network check, because it only refreshes a
        // counter.
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils
                .get()
                .url(Url.TRUST_LIST1)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUid)
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response)
                            throws IOException {
                        final String string = response.body().string();
                        TrustPriceActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealTrustNumberData(string);

                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });
    }


    private void initBaseInfo() {
        // Requests the item's catalogue data with displayChannel 16; dealGoodsinfo fills the price
        // fields from the answer.
        loginUUid = (String) SPUtils.getParam(TrustPriceActivity.this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils
                .get()
                .url(Url.GOODSINFO)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUid)
                .addParams("itemId", "" + itemId)
                .addParams("displayChannel", "16")
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response)
                            throws IOException {
                        final String data = response.body().string();
                        TrustPriceActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "GOODSINFO--" + data);
                                dealGoodsinfo(data);

                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showLongToast(TrustPriceActivity.this, "请求数据失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });
    }

    private void dealGoodsinfo(String data) {
        // Status 201 or a missing catalogue returns before any field is set, so prices stay 0 and
        // curCode null, and the rules fall back to their no-price branches.
        Gson gson = new Gson();
        SimpleGoosInfoBean simpleGoosInfoBean = MGson.newGson().fromJson(data, SimpleGoosInfoBean.class);
        String status = simpleGoosInfoBean.getStatus();
        if ("201".equals(status)) {
            return;
        }
        SimpleGoosInfoBean.DataBean.CatalogueBean catalogue = simpleGoosInfoBean.getData().getCatalogue();
        if (catalogue == null) {
            return;
        }
        dataInfo = simpleGoosInfoBean.getData().getCatalogue();
        // These assignments must come before chance() and the field prefill below, which read
        // them.
        catId = catalogue.getCatAucId();
        sessionId = catalogue.getSessionId();
        memTrustStatus = catalogue.getMemTrustStatus();
        memTrust = catalogue.getMemTrustPrice();
        estMin = catalogue.getItemEstminPrice();
        estMax = catalogue.getItemEstmaxPrice();
        itemInPrice = catalogue.getItemInitialPrice();

        curCode = catalogue.getCurCode();
        delegateType = catalogue.getOfferState();
        Log.e("yrl", "delegateTypedelegateTypedelegateType-??--" + delegateType);
        tvPriceFlag.setText(curCode);
        //保存上一次对标，用于判断是否是第一次设置，还是修改 对标的
        priceShow = memTrust;

        // offerState 1 or 2 becomes 2, 3 becomes 4, and 4 becomes 3 with its own button label; any
        // other value is kept as read.
        if (catalogue.getOfferState() == 1 || catalogue.getOfferState() == 2) {
            delegateType = 2;
        } else if (catalogue.getOfferState() == 3) {
            //由加单为补
            delegateType = 4;
        } else if (catalogue.getOfferState() == 4) {
            //由补变为加单
            delegateType = 3;
            rightToPay.setText("确认委托加单");
        }
        // An existing trust price switches to change mode: new title, new button label and
        // isChange set for the one-time notice.
        if (memTrust != 0) {
            Log.e("yrl", "memTrust != 0.0memTrust != 0.0");
            isChangeTrust = true;
            isChange = true;
            tv_title.setText("请输入新的委托价");
            rightToPay.setText("确认修改委托出价");
        } else {
            isChangeTrust = false;
        }
        chance();

        //输入框没有信息按钮灰色
        if ("".equals(trim)) {
            setButtonStatus(false, false, false, false);
        }

        //必须在chance()后面，要用到起拍价等变量
        if (memTrust != 0.0) {
            //说明有对标出价，优先填充委托价
            String s = String.valueOf(memTrust);
            if (s.contains(".")) {
                String[] split = s.split("\\.");
                if ("0".equals(split[1])) {
                    etPrice.setText(split[0]);
                } else {
                    etPrice.setText("" + memTrust);
                }
            } else {
                etPrice.setText("" + memTrust);
            }
        }
    }

    /**
     * 委托弹框
     */
    private void showTrustDialog() {
        // Opens the trust explanation dialog at the bottom; its cancel text only closes it.
        final MyDialog dialog = new MyDialog(TrustPriceActivity.this, R.layout.dialog_trust);
        View view = dialog.getRootView();
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        cancle.setTextSize(18.0f);
        cancle.setTextColor(getResources().getColor(R.color.black_11));
        dialog.setBottomLayout();
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void showReviseTrustDialog() {
        // Confirms a lower trust price. "是" closes the dialog and submits etMoney through
        // trustPay; "否" only closes it, and nothing is pending because isRightToPay was already
        // cleared.
        final MyDialog dialog = new MyDialog(TrustPriceActivity.this, R.layout.dialog_notitle_yes_no);
        View view = dialog.getRootView();
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        TextView tv_yes = (TextView) view.findViewById(R.id.tv_yes);
        tv_info.setText(Html.fromHtml("委托价调低后会降低竞得概率,是否确认修改？"));
        tv_no.setText("否");
        tv_yes.setText("是");
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //调低委托价
                trustPay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setBottomLayout();
    }

    private void showReviseSuccessDialog() {
        // Shows the deposit refund after a lowered trust, split into whole and decimal parts. With
        // US symbols and "#,###.00", 12345.6 formats as "12,345.60", giving "12,345" and "60"; 0.5
        // formats as ".50", so the empty whole part is shown as "0".
        final MyDialog dialog = new MyDialog(TrustPriceActivity.this, R.layout.dialog_trust);
        View view = dialog.getRootView();
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_title = (TextView) view.findViewById(com.example.base.R.id.tv_title);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);

        double balance = info.getBalance();
        DecimalFormat format3 = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        String format = format3.format(balance);
        String[] split = format.split("\\.");
        String number2 = "0";
        String number3 = "00";
        if ("".equals(split[0])) {
            number3 = split[1];
        } else {
            number2 = split[0];
            number3 = split[1];
        }

        tv_title.setText("修改成功");
        // isOld 1 and 2 get different second lines; for 2 the button also reads "知道了". Other
        // values keep the dialog layout's own text.
        if (trustPayBean.getData().getIsOld() == 1) {
            tv_info.setText(Html.fromHtml("应退回保证金：<font color='#c8161e'>RMB <big>" + number2 + "</big>." + number3 + "</font><br/>预计1-3个工作日内退回"));
        } else if (trustPayBean.getData().getIsOld() == 2) {
            tv_info.setText(Html.fromHtml("应退回保证金：<font color='#c8161e'>RMB <big>" + number2 + "</big>." + number3 + "</font><br/>已退回余额"));
            cancle.setText("知道了");
        }

        // Closing this dialog also finishes the screen, since the change is already done.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setBottomLayout();
    }

    private void showReviseLowDialog() {
        // Asks before lowering; "是" opens the new deposit payment page with the memTrustId from
        // the last trust-pay answer (0 when it does not parse) and finishes this screen.
        final MyDialog dialog = new MyDialog(TrustPriceActivity.this, R.layout.dialog_notitle_yes_no);
        View view = dialog.getRootView();
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        TextView tv_yes = (TextView) view.findViewById(R.id.tv_yes);
        tv_no.setText("否");
        tv_yes.setText("是");
        tv_info.setText(Html.fromHtml("委托价调低后会降低竞得概率，是否确认修改？"));
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String memTrustId1 = info.getMemTrustId();
                Intent intent = new Intent(TrustPriceActivity.this, PayEnsureMoneyNewActivity.class);
                int memTrustId;
                try {
                    memTrustId = Integer.parseInt(memTrustId1);
                } catch (Exception e) {
                    memTrustId = 0;
                }
                intent.putExtra("memTrustId", memTrustId);
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setBottomLayout();
    }

    private void dealTrustNumberData(String data) {
        // Stores the server's count of trusts waiting for payment and posts an event so other
        // screens can show the new number.
        TrustListBean1 trustListBean = JSON.parseObject(data, TrustListBean1.class);
        TrustNumberUtils.setTrustNumber(this, trustListBean.getData().getToBePaidNum());
        EventBus.getDefault().post(new TrustNumberUpdataBean());
    }

    private void showCommissionPlusDialog() {
        // Shows the account balance with a prompt to recharge. The number is formatted with the
        // default locale's symbols before splitting at ".". "去充值" opens the recharge page with the
        // balance as a string; "知道了" closes the dialog and the screen.
        final MyDialog dialog = new MyDialog(TrustPriceActivity.this, R.layout.dialog_notitle_yes_no);
        View view = dialog.getRootView();
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        TextView tv_yes = (TextView) view.findViewById(R.id.tv_yes);

        double accountbalance = info.getAccountbalance();
        DecimalFormat format3 = new DecimalFormat("#,###.00");
        String format = format3.format(accountbalance);
        String[] split = format.split("\\.");
        String number2 = "0";
        String number3 = "00";
        if ("".equals(split[0])) {
            number3 = split[1];
        } else {
            number2 = split[0];
            number3 = split[1];
        }
        tv_info.setText(Html.fromHtml("我们出价时需参考您的账户余额，请确保开拍时账户余额不低于委托价。<br/>账户余额：<font color='#c8161e'>RMB <big>" + number2 + "</big>." + number3 + "</font>"));
        tv_no.setText("知道了");
        tv_yes.setText("去充值");
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //加价操作=补差去充值
                Intent intent = new Intent(TrustPriceActivity.this, RechargePayActivity.class);
                intent.putExtra("money", "" + info.getAccountbalance());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setBottomLayout();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(null);
    }
}
