package com.example.mycomponent;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.example.base.Shown;
import com.example.mycomponent.view.activity.BankListActivity;
import com.example.mycomponent.view.activity.MyWalletActivity;
import com.velvotia.epai_android.activity.BindCardActivity;
import com.velvotia.epai_android.PayJobsTest;
import com.velvotia.epai_android.activity.RechargePayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Bank cards, from the my page's 我的钱包 entry and the wallet's 银行卡 row; a new card is bound with the code texted to its phone, and not with another code. */
@RunWith(RobolectricTestRunner.class)
public class BankCardsJobTest extends MyAreaTest {
    @Test
    public void bindsANewCardFromTheList() throws Exception {
        Shown.tapText(openHub(), "我的钱包");
        MyWalletActivity wallet = startedActivity(MyWalletActivity.class);
        Shown.tapText(wallet, "银行卡");
        ActivityController<BankListActivity> cards = PayJobsTest.screen(BankListActivity.class);
        waitFor("the bound card", () -> Shown.shownText(cards.get(), "工商银行") != null);

        RecyclerView rows = cards.get().findViewById(R.id.card_list_rv);
        Shown.tap(rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.itemAddBankLl));
        cards.pause();
        BindCardActivity bind = startedActivity(BindCardActivity.class);
        String code = sendCode(bind);
        bind.<EditText>findViewById(com.velvotia.epai_android.R.id.bank_card_number).setText(code);
        Shown.tap(bind.findViewById(com.velvotia.epai_android.R.id.next));
        waitFor("the bind screen closed", bind::isFinishing);
        cards.resume();

        waitFor("the new card", () -> Shown.shownText(cards.get(), "中国农业银行") != null);
        Shown.assertShown(Shown.shownText(cards.get(), "工商银行"));
        assertEquals("0001", Backend.store().find("bankCards", "bankCardNum", "6228480000000000001").getString("cardLastNum"));
        // the wallet's 充值 offers it to pay with
        Shown.tapText(wallet, "充值");
        RechargePayActivity recharge = startedActivity(RechargePayActivity.class);
        waitFor("the cards to pay with", () -> Shown.shownText(recharge, "中国农业银行") != null);
    }

    @Test
    public void ruleAWrongCodeBindsNoCard() throws Exception {
        // as the bank list's add row opens it
        CC.obtainBuilder("app").setContext(Robolectric.buildActivity(Activity.class).setup().get()).setActionName("bind_card").build().call();
        BindCardActivity bind = startedActivity(BindCardActivity.class);
        String code = sendCode(bind);
        bind.<EditText>findViewById(com.velvotia.epai_android.R.id.bank_card_number).setText(code.equals("000000") ? "111111" : "000000");
        Shown.tap(bind.findViewById(com.velvotia.epai_android.R.id.next));

        waitFor("the answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Backend.store().find("bankCards", "bankCardNum", "6228480000000000001"));
        assertFalse(bind.isFinishing());
    }

    /** Types the card number (its bank shown once the field is left) and the phone, and asks for the code texted to it. */
    private String sendCode(BindCardActivity bind) throws InterruptedException {
        EditText number = bind.findViewById(com.velvotia.epai_android.R.id.ed_bank_card);
        number.requestFocus();
        number.setText("6228480000000000001");
        bind.findViewById(com.velvotia.epai_android.R.id.ed_phone).requestFocus();
        waitFor("the card's bank", () -> Shown.shownText(bind, "中国农业银行") != null);
        bind.<EditText>findViewById(com.velvotia.epai_android.R.id.ed_phone).setText("13800000002");
        Shown.tap(bind.findViewById(com.velvotia.epai_android.R.id.tv_send_code));
        // the count-down starts once the answer with the binding's flow id is back
        waitFor("the texted code", () -> !bind.findViewById(com.velvotia.epai_android.R.id.tv_send_code).isEnabled());
        return Backend.store().code("13800000002");
    }
}
