/*
 * Receives the answer of a BankQueryTask started from PayActivity and writes the outcome into that
 * activity's fields. A JSON result goes through onResult, which clears pendingRequest once the
 * base class has processed it. Bank lists arrive in onBanksQueried. Once the task is aborted,
 * neither the failure toast nor any list handling runs.
 */
package com.zenbevio.secure.activity;

import android.content.Context;
import android.widget.Toast;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.BankQueryTask;
import com.zenbevio.secure.ui.Res;
import com.zenbevio.secure.util.BankMatcher;
import com.zenbevio.secure.util.Utils;

import java.util.List;

import org.json.JSONObject;

class BankListCallback extends BankQueryTask {
    final PayActivity payActivity;


    BankListCallback(PayActivity activity, Context context, PayInfo payinfo, int i) {
        super(context, payinfo, i);
        payActivity = activity;

    }

    @Override
    public void onQueryFailed() {
        if (isAborted())
            return;
        else {
            Toast.makeText(payActivity.context, Res.Text.bankQueryFailed, 1).show();
            return;
        }
    }

    @Override
    protected void handleResult(Object obj) {
        onResult((JSONObject) obj);
    }

    @Override
    public void onBanksQueried(List list, boolean flag, String s) {
        if (isAborted())
            return;
        // The queried bin is recorded even when it no longer matches the entered one.
        payActivity.cardBin = s;
        // Only answers for the card bin still entered are applied.
        if (s.equals(payActivity.currentCardBin()) && list != null) {
            // Only a single-entry list is matched, using the digit count of the card number.
            // Example: input "1234 5678 90" becomes "1234567890", so 10 is passed to
            // BankMatcher.match. A match fills card type, bank parameters, name, id types and the
            // expected card length.
            if (list.size() == 1) {
                String s1 = payActivity.cardNumberInput.getText().toString().replace(" ", "");
                payActivity.bankInfo = BankMatcher.match(list, s1.length());
                if (payActivity.bankInfo != null) {
                    payActivity.applyBankInfo(payActivity.bankInfo.cardtype, payActivity.bankInfo.bank_para, payActivity.bankInfo.bankname, payActivity.bankInfo.idtype_list);
                    payActivity.cardLength = payActivity.bankInfo.cardlength;
                }
            }
            payActivity.bankList = list;
            // With a bank number in the pay request the card selection is shown; otherwise
            // showNoBankHint runs.
            if (!Utils.isEmpty(payActivity.payRequest.bank_no))
                payActivity.showBankCardSelect();
            else
                payActivity.showNoBankHint();
        }
        // Loading is cleared whether or not the list was applied, though not on the aborted return
        // above.
        payActivity.loading = false;
    }

    @Override
    protected void onResult(JSONObject jsonobject) {
        super.onResult(jsonobject);
        payActivity.pendingRequest = null;
    }
}
