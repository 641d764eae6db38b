/*
 * Fetches the bank list with a GET request. When the reply's status is "200", it inflates one row
 * per bank into a linear layout, each with a logo found by name among the drawables and the bank's
 * name. Any other status shows the reply's message, and a failed request shows a fixed failure
 * text.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.IdUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The banks a card can be verified with (opened from BankCardAuthenActivity): the list of
 * Url.SINPAY_BANK_LIST, each bank with its logo (drawable "sinpay_bank_" + bankId) and name.
 */
public class AuthenBankListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authen_bank_list);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        OkHttpUtilsLocal.Companion.data(this, Url.SINPAY_BANK_LIST, null, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
            @Override
            public void onSuccess(String info) {
                try {
                    JSONObject object = new JSONObject(info);
                    // The status is compared as a string. optString turns a numeric 200 into
                    // "200", so that matches too, while a missing status does not and shows the
                    // message.
                    if (!"200".equals(object.optString("status"))) {
                        ToastUtils.showShortToast(AuthenBankListActivity.this, object.optString("message"));
                        return;
                    }
                    showBanks(object.optJSONArray("data"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortToast(AuthenBankListActivity.this, getString(R.string.authen_bank_failed));
            }
        });
    }

    private void showBanks(JSONArray banks) {
        LinearLayout list = findViewById(R.id.ll_bank_list);
        // Clearing first keeps rows from piling up if showBanks runs more than once.
        list.removeAllViews();
        // A missing "data" array gives null, and the loop then adds no rows.
        for (int i = 0; banks != null && i < banks.length(); i++) {
            JSONObject bank = banks.optJSONObject(i);
            // Entries that are not objects are skipped, so they leave no blank row.
            if (bank == null) {
                continue;
            }
            View row = LayoutInflater.from(this).inflate(R.layout.item_authen_bank, list, false);
            ImageView logo = row.findViewById(R.id.iv_bank_logo);
            // For example, bankId "ICBC" looks up the drawable named sinpay_bank_ICBC.
            int logoId = IdUtils.getDrawResourceID(this, "sinpay_bank_" + bank.optString("bankId"));
            // 0 means no drawable has that name, and the row then keeps whatever image the item
            // layout sets.
            if (logoId != 0) {
                logo.setImageResource(logoId);
            }
            ((TextView) row.findViewById(R.id.tv_bank_name)).setText(bank.optString("bankName"));
            list.addView(row);
        }
    }
}
