/*
 * Shows a payment result screen. onCreate reads PayInfo from PayInfoStore and takes the failure
 * PayResult, return code and message from the launching intent. It then binds views, sets which
 * buttons show from the return code, and binds listeners; onPostCreate later wires the title back
 * view and adjusts the title. The back key, back press, secondary button and title back view all
 * store payResult into payInfo through setPayResult, while the primary button calls backToPrevious
 * instead.
 */
package com.zenbevio.secure.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.util.PayInfoStore;
import com.zenbevio.secure.util.Utils;
import com.zenbevio.secure.view.PayResultView;
import com.zenbevio.secure.view.Res;

public class PayResultActivity extends PageFragment implements View.OnClickListener {

    private PayRequest payRequest;
    private String retCode;
    private String retMsg;
    PayResult payResult;

    PayInfo payInfo;

    private TextView resultMessageView;
    private TextView titleView;
    private Button primaryButton;
    private Button secondaryButton;
    private View servicePhoneView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    activity.setContentView(new PayResultView(activity));
        Bundle paramsBundle = activity.getIntent().getExtras();

        payInfo = PayInfoStore.getPayInfo(activity.payData);

        payRequest = payInfo.getPayRequest();
        payResult = (PayResult) paramsBundle.getParcelable("PAY_RESULT_FAILURE");
        retCode = activity.getIntent().getStringExtra("PAY_RESULT_RETCODE");
        retMsg = activity.getIntent().getStringExtra("PAY_RESULT_RETMSG");

        bindViews();
        // 根据返回码，显示不同的界面
        showPayResult(retCode);
        bindListeners();
    }

    /**
     * @category pay result error code to show different text;
     *           buttons;hotline;messages
     * @param retCode
     */
    private void showPayResult(String retCode) {
        // The message is shown for any code. Visibility changes only for a valid four-bit string;
        // otherwise each view keeps its layout default.
        String stateBits = toStatusBits(retCode);

        resultMessageView.setText(retMsg);
        if (!Utils.isEmpty(stateBits) && stateBits.length() == 4) {
            // Bit 0 or bit 1 shows the primary button, bit 2 the service phone and bit 3 the
            // secondary button.
            if (stateBits.charAt(0) == '1' || stateBits.charAt(1) == '1') {
                primaryButton.setVisibility(View.VISIBLE);
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            // A non-null agree_no hides the primary button whatever the bits say.
            if (payInfo.getPayRequest().agree_no != null) {
                primaryButton.setVisibility(View.GONE);
            }

            if (stateBits.charAt(2) == '1') {
                servicePhoneView.setVisibility(View.VISIBLE);
            } else {
                servicePhoneView.setVisibility(View.GONE);
            }
            if (stateBits.charAt(3) == '1') {
                secondaryButton.setVisibility(View.VISIBLE);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     *
     * retCode convert to be binary character
     * */
    private String toStatusBits(String retCode) {
    try {
          // Codes of four characters or fewer give the empty string, so showPayResult changes no
          // visibility.
          if (retCode.length() > 4) {
                String key = retCode.substring(0, retCode.length() - 4);
                // All but the last four characters are read as hex and written in binary. For
                // 032008 the key 03 gives 11, which is padded to 0011: primary hidden, phone and
                // secondary button shown.
                String keyBit = Integer.toBinaryString(Integer.valueOf(key, 16));
                // Padding brings one to three bits up to four. A key of 10 hex or more gives five
                // or more bits, returned as is and then ignored by showPayResult.
                if (keyBit.length() == 1) keyBit = "000" + keyBit;
                else if (keyBit.length() == 2) keyBit = "00" + keyBit;
                else if (keyBit.length() == 3) keyBit = "0" + keyBit;
                return keyBit;
            }
        } catch (NumberFormatException e) {
        }
        // A key that is not valid hex also ends here, through the caught NumberFormatException.
        return "";
    }

    /**
     * bind button click listener
     */
    private void bindListeners() {

        primaryButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        servicePhoneView.setOnClickListener(this);
    }

    private void bindViews() {
        resultMessageView = (TextView) findViewById(Res.Ids.RESULT_MESSAGE);
        titleView = (TextView) findViewById(Res.Ids.RESULT_TITLE);
        primaryButton = (Button) findViewById(Res.Ids.RESULT_PRIMARY_BUTTON);
        secondaryButton = (Button) findViewById(Res.Ids.RESULT_SECONDARY_BUTTON);
        servicePhoneView = findViewById(Res.Ids.RESULT_SERVICE_PHONE);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and stores payResult; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            payInfo.setPayResult(payResult);
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The back view may be absent, so the listener is attached only when it is found.
        View backView = findViewById(Res.Ids.TITLE_BACK);
        if (backView != null)
            backView.setOnClickListener(new PayResultClickListener(this));
        // The 032008 check runs after the product 2 title, so for that code the failure title
        // wins.
        if (payRequest.pay_product.equals("2")) titleView.setText(Res.Strings.PRODUCT_2_RESULT_TITLE);
        if (retCode.equals("032008")) {
            titleView.setText(Res.Strings.PROCESS_FAILED_TITLE);
            titleView.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(activity, "ll_fail_process"),
                    null, null,
                    null);
        }

        View titleAction = findViewById(Res.Ids.TITLE_ACTION);
        if (titleAction != null) {
            titleAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onBackPressed() {

        payInfo.setPayResult(payResult);
    }

    @Override
    public void onClick(View v) {
        if (v == primaryButton) {
            backToPrevious();
        } else if (v == secondaryButton) {
            payInfo.setPayResult(payResult);
        } else if (v == servicePhoneView) {
            // ACTION_DIAL opens the dialer prefilled with the service phone without placing the
            // call.
            Intent intent =
                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + payInfo.getBasicInfo().service_phone));
            startIntent(intent);
        }
        // Each click is reported to the tracking helper after it is handled, whichever view it
        // came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
