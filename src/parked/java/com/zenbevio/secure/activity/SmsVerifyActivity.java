/*
 * Verifies a bound card by SMS code. onCreate picks the card and shows the bound mobile with its
 * middle digits masked. It reuses a countdown from SendSmsTimeCount.getTimeCount(2) and sends a
 * code at once only when that countdown has finished. The send button asks for a new code through
 * SmsRequestTask, and the confirm button checks the entered code through SmsVerifyTask. Both pass
 * the card's bound mobile and the last four card digits.
 */
package com.zenbevio.secure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.BasicInfo;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.SmsRequestTask;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.Utils;
import com.zenbevio.secure.view.Res;
import com.zenbevio.secure.view.SmsVerifyView;
import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.SendSmsTimeCount;

import java.util.List;
import java.util.Locale;

public class SmsVerifyActivity extends PageFragment implements View.OnClickListener {

    private BankCard bankCard;
    private PayInfo payInfo;
    private List<BankCard> bankCards;
    private SendSmsTimeCount smsTimer;

    Button confirmButton;
    private InputSmsEditText smsEditText;
    Button sendSmsButton;
    private TextView maskedMobileText;

    @Override
    /*
     * 界面初始化
     */
    public void onCreate(Bundle savedInstanceState) {
    setContentView(new SmsVerifyView(activity));
    // 获取银行卡信息
        payInfo = PayInfoStore.getPayInfo(activity.payData);
        BasicInfo basicInfo = payInfo.getBasicInfo();
        // Card choice: the first bound card from basic info. If there is none and pay_product is
        // 1, 6 or 7, the last entry of bindcards is used instead. For other products bankCard
        // stays null, and sending and verifying then do nothing.
        if (basicInfo != null) bankCard = basicInfo.firstcard_bind;
    if (bankCard == null && basicInfo != null) {
        if (payInfo.getPayRequest().pay_product.equals("1")
                    || payInfo.getPayRequest().pay_product.equals("6")
                    || payInfo.getPayRequest().pay_product.equals("7")) {
                bankCards = payInfo.getBasicInfo().bindcards;
                // 取最后一张卡
                bankCard = bankCards.get(bankCards.size() - 1);
            }
        }

        // Views are bound after the card is chosen, because the masked mobile text reads bankCard.
        bindViews();
        bindListeners();

        smsTimer = SendSmsTimeCount.getTimeCount(2);
    smsTimer.setTimeTickListener(timeTickListener);
    // While an earlier countdown is still running, reopening the page sends no new code.
    if (smsTimer.isFinish()) sendSmsCode();
    }


    /**
     * Field initializers run before onCreate, so the listener already exists when it is handed to
     * the timer.
     */
    private SendSmsTimeCount.OnTimeTick timeTickListener = new SmsTimeTickListener(this);

    /**
     * 发送短信验证码
     * */
    private void sendSmsCode() {
        if (bankCard == null) return;
        // 启动定时器
        smsTimer.start();
        // 后四位
        String card_no = bankCard.cardno;
        // Keeps the last four digits, so 1234567890 becomes 7890; numbers of four digits or fewer
        // pass whole.
        if (card_no.length() > 4) card_no = card_no.substring(card_no.length() - 4);
        new SmsRequestTask(activity, payInfo, 0).send(new String[]{bankCard.bind_mob, card_no, "find_signs"});
    }

    /**
     * 验证短信验证码
     */
    private void verifySmsCode() {
        // Spaces are stripped, so 12 34 56 is sent as 123456. The text is read even when there is
        // no card and the request never goes out.
        String code = smsEditText.getText().toString().replaceAll(" ", "");
        if (bankCard == null) return;
        // 后四位
        String card_no = bankCard.cardno;
        if (card_no.length() > 4) card_no = card_no.substring(card_no.length() - 4);
        // SmsVerifyTask also receives this page and the SMS_VERIFY_MESSAGE text.
        new SmsVerifyTask(this, activity, payInfo, Res.Strings.SMS_VERIFY_MESSAGE)
                .send(new String[]{bankCard.bind_mob, card_no, code});
    }


    /**
     * bind the button clicks and watch the sms code input
     */
    private void bindListeners() {

        confirmButton.setOnClickListener(this);
        smsEditText.addTextChangedListener(new SmsCodeWatcher(this));
        sendSmsButton.setOnClickListener(this);

    }

    private void bindViews() {

        confirmButton = (Button) findViewById(Res.Ids.SMS_CONFIRM_BUTTON);
        smsEditText = (InputSmsEditText) findViewById(Res.Ids.SMS_CODE_EDIT);
        sendSmsButton = (Button) findViewById(Res.Ids.SMS_SEND_BUTTON);
        maskedMobileText = (TextView) findViewById(Res.Ids.SMS_MOBILE_TEXT);

        maskedMobileText.setText(Html.fromHtml(buildMaskedMobile()));

    }


    /**
     * 手机号中间四位用 * 遮挡
     */
    private String buildMaskedMobile() {

        String mask = "";
        if (bankCard != null) {
            String mobile = bankCard.bind_mob;
            if (!Utils.isEmpty(mobile) && mobile.length() >= 11) {
                // An 11-digit mobile 12345678901 becomes 123****8901. Shorter or empty numbers are
                // formatted unmasked, and with no card the text is empty.
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
            }
            mask = String.format(Locale.getDefault(), Res.Strings.SMS_SENT_FORMAT, mobile);
        }

        return mask;
    }


    @Override
    public void onClick(View v) {

        // Clicks are dispatched by view id, and every click is then reported to the tracking
        // helper.
        int id = v.getId();
        if (id == Res.Ids.SMS_CONFIRM_BUTTON) {
            verifySmsCode();
        } else if (id == Res.Ids.SMS_SEND_BUTTON) {
            sendSmsCode();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    /**
     * Returns false for every key, so this page handles none itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

    }


    @Override
    public void onPause() {

    }

}
