/*
 * Looks up the views of the trust-price screen with Butter Knife, stores them in the activity's
 * fields, and sends taps on eight of them to the activity's one onClick method. The constructor
 * finds every view under a single root and stops at once if an id is missing or has the wrong
 * class. It also keeps each clickable view in a private field. unbind must run once, after
 * construction, to null the activity's fields and detach those eight listeners; a second call
 * throws.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

/**
 * The binding holds the activity only between construction and unbind, and a null target is what
 * marks it as already unbound.
 */
public class TrustPriceActivity_ViewBinding implements Unbinder {
    private TrustPriceActivity target;

    /**
     * These eight fields exist only so unbind can detach each view's listener after the activity's
     * own fields have been nulled.
     */
    private View viewPriceBefore;
    private View viewPriceNext;
    private View viewAddTrust;
    private View viewRightToPay;
    private View viewDialog;
    private View viewClose;
    private View viewBackCancle;
    private View viewBtnOk;

    /**
     * The search root is the window's decor view, so this must run after setContentView; before
     * that the ids are not in the tree and the first lookup throws.
     */
    public TrustPriceActivity_ViewBinding(TrustPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException quoting the given description when the id is
     * absent, so a layout that drops any of these 27 views fails here rather than later with a
     * NullPointerException.
     */
    public TrustPriceActivity_ViewBinding(final TrustPriceActivity target, View source) {
        this.target = target;

        View view;
        target.frontContain = Utils.findRequiredViewAsType(source, R.id.front_contain, "field 'frontContain'", LinearLayout.class);
        target.backContain = Utils.findRequiredViewAsType(source, R.id.back_container, "field 'backContain'", LinearLayout.class);
        target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", TextView.class);
        target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", TextView.class);
        target.tvJingdeChance = Utils.findRequiredViewAsType(source, R.id.tv_jingde_chance, "field 'tvJingdeChance'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_price_before, "field 'tvPriceBefore' and method 'onClick'");
        // castView checks the class, so if tv_price_before is not an ImageView the error names
        // field 'tvPriceBefore'.
        target.tvPriceBefore = Utils.castView(view, R.id.tv_price_before, "field 'tvPriceBefore'", ImageView.class);
        viewPriceBefore = view;
        // The anonymous listener captures target, which is why unbind must remove it. The
        // debouncing base class ignores taps that come in before the main thread has re-enabled
        // clicks after the previous tap, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight clickable views call this same method and pass the tapped view, so v
                // is the only way to know which one was pressed.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price_next, "field 'tvPriceNext' and method 'onClick'");
        target.tvPriceNext = Utils.castView(view, R.id.tv_price_next, "field 'tvPriceNext'", ImageView.class);
        viewPriceNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.tvPriceFlag = Utils.findRequiredViewAsType(source, R.id.tv_price_flag, "field 'tvPriceFlag'", TextView.class);
        target.view3 = Utils.findRequiredViewAsType(source, R.id.view3, "field 'view3'", RelativeLayout.class);
        target.tvToRmb = Utils.findRequiredViewAsType(source, R.id.tv_to_rmb, "field 'tvToRmb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_trust, "field 'tvAddTrust' and method 'onClick'");
        target.tvAddTrust = Utils.castView(view, R.id.tv_add_trust, "field 'tvAddTrust'", TextView.class);
        viewAddTrust = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_to_pay, "field 'rightToPay' and method 'onClick'");
        target.rightToPay = Utils.castView(view, R.id.right_to_pay, "field 'rightToPay'", TextView.class);
        viewRightToPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivAddTrust = Utils.findRequiredViewAsType(source, R.id.iv_add_trust, "field 'ivAddTrust'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_dialog, "field 'iv_dialog' and method 'onClick'");
        target.iv_dialog = Utils.castView(view, R.id.iv_dialog, "field 'iv_dialog'", ImageView.class);
        viewDialog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlChanceArea = Utils.findRequiredViewAsType(source, R.id.rl_chance_area, "field 'rlChanceArea'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_close, "field 'rl_close' and method 'onClick'");
        target.rl_close = Utils.castView(view, R.id.rl_close, "field 'rl_close'", RelativeLayout.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_cancle, "field 'backCancle' and method 'onClick'");
        target.backCancle = Utils.castView(view, R.id.back_cancle, "field 'backCancle'", TextView.class);
        viewBackCancle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.moneyFlag = Utils.findRequiredViewAsType(source, R.id.money_flag, "field 'moneyFlag'", TextView.class);
        target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // This id belongs to the com.example.base module's R class, not the app's, so renaming it
        // in that module breaks this lookup.
        target.tv_title = Utils.findRequiredViewAsType(source, com.example.base.R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_unit = Utils.findRequiredViewAsType(source, R.id.ll_unit, "field 'll_unit'", LinearLayout.class);
        // The field scrollview is bound to the view with id keyboard, and that view must be a
        // ScrollView or the cast throws.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'scrollview'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target before any other work makes a repeated call
        // fail the null check instead of clearing twice.
        TrustPriceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // This releases the activity's references to all 27 bound views.
        target.frontContain = null;
        target.backContain = null;
        target.view1 = null;
        target.view2 = null;
        target.tvJingdeChance = null;
        target.tv_unit = null;
        target.tvNotice = null;
        target.tvPriceBefore = null;
        target.tvPriceNext = null;
        target.etPrice = null;
        target.tvPriceFlag = null;
        target.view3 = null;
        target.tvToRmb = null;
        target.tvAddTrust = null;
        target.rightToPay = null;
        target.ivAddTrust = null;
        target.iv_dialog = null;
        target.rlChanceArea = null;
        target.rl_close = null;
        target.backCancle = null;
        target.moneyFlag = null;
        target.moneyNumber = null;
        target.tvTime = null;
        target.tv_title = null;
        target.btnOk = null;
        target.ll_unit = null;
        target.scrollview = null;

        // Clearing each listener breaks the path from the view back to the activity through the
        // captured target. These fields are non-null here because only the constructor sets them,
        // and the guard above stops this from running twice.
        viewPriceBefore.setOnClickListener(null);
        viewPriceBefore = null;
        viewPriceNext.setOnClickListener(null);
        viewPriceNext = null;
        viewAddTrust.setOnClickListener(null);
        viewAddTrust = null;
        viewRightToPay.setOnClickListener(null);
        viewRightToPay = null;
        viewDialog.setOnClickListener(null);
        viewDialog = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewBackCancle.setOnClickListener(null);
        viewBackCancle = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
