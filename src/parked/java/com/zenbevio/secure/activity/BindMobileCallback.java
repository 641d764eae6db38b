/*
 * Outcome handler for the BindMobileTask started by AgreementQueryClickListener; it reaches the
 * agreement page through that listener's host. On success it stores the space-stripped number in
 * the agreement info, updates the bound-card list, returns the number as an OK result and closes
 * the page. On failure it closes the loading activity and shows the server message in a new
 * dialog.
 */
package com.zenbevio.secure.activity;

import android.content.Context;
import android.content.Intent;

import com.zenbevio.secure.model.PayInfo;
import com.zenbevio.secure.task.BindMobileTask;
import com.zenbevio.secure.ui.Res;
import com.zenbevio.secure.util.CardListUtils;
import com.zenbevio.secure.util.Utils;
import com.zenbevio.secure.widget.dialog.MessageDialog;

import org.json.JSONObject;

class BindMobileCallback extends BindMobileTask {

    final AgreementQueryClickListener host;

    BindMobileCallback(AgreementQueryClickListener agreementqueryclicklistener, Context context, PayInfo payinfo) {
        super(context, payinfo);
        host = agreementqueryclicklistener;
    }

    @Override
    public void onSuccess(JSONObject jsonobject) {
        // The number is read from the field again, so it reflects the input at response time, not
        // at submit time.
        String s = host.host.mobileInput.getText().toString().replace(" ", "");
        Utils.toast(host.host.payActivity, Res.Text.mobileUpdated, 1);
        host.host.agreementInfo.bind_mob = s;
        CardListUtils.updateCard(payInfo.getBasicInfo().bindcards, host.host.agreementInfo);
        Intent intent = new Intent();
        intent.putExtra("intent_extra_phone_num", s);
        // -1 is Activity.RESULT_OK; the caller reads the new number from the
        // intent_extra_phone_num extra.
        host.host.payActivity.setResult(-1, intent);
        host.host.finishPage();
    }

    @Override
    public void onFailure(JSONObject jsonobject, String s, String s1) {
        if (!host.host.loadingActivity.isFinish())
            host.host.loadingActivity.finish();
        MessageDialog dialog = host.host.messageDialog;
        // The previous dialog is passed to Utils.dismiss before the field is overwritten. The new
        // dialog shows message s1, and its button goes through DialogDismissClickListener.
        Utils.dismiss(dialog);
        host.host.messageDialog = MessageDialog.show(host.host.payActivity, s1, null, new DialogDismissClickListener(this));
        host.host.messageDialog.title(Res.Text.dialogTitle);
    }
}
