/*
 * Connects MyFragment's view fields to the views of an inflated layout, and routes clicks on eight
 * of those views to the fragment's single onViewClicked method. The constructor looks up each view
 * by id in the source view and assigns it to the fragment. For each clickable view it also keeps
 * its own reference and attaches a debouncing listener. unbind reverses all of this and may run
 * only once; afterwards the fragment's fields are null and every stored view has lost its
 * listener.
 */
package com.velvotia.epai_android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.view.Center;
import com.velvotia.epai_android.view.CustomHeader;
import com.example.xlhratingbar_lib.XLHRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment until unbind, plus one reference per clickable view, so listeners can still
 * be detached after the fragment's own fields have been nulled.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; the null value is what makes a second unbind
     * throw.
     */
    private MyFragment target;

    /**
     * Each of these eight fields holds one clickable view. It is set in the constructor right
     * before its listener is attached, and only unbind reads it, to detach that listener.
     */
    private View view2131297890;

    private View view2131296697;

    private View view2131296688;

    private View view2131298457;

    private View view2131300315;

    private View view2131296699;

    private View view2131296705;

    private View view2131298717;

    /**
     * Every lookup here is required: if an id is missing from source, or the view has another
     * class, the lookup throws and the quoted description names the field in the error. target is
     * final because the anonymous listeners capture it.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomHeader.class);
        target.head = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.center_user_name, "field 'tvName'", TextView.class);
        target.ivRenstate = Utils.findRequiredViewAsType(source, R.id.center_renzheng_state, "field 'ivRenstate'", ImageView.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.center_rating, "field 'rating'", XLHRatingBar.class);
        // Clickable views are fetched untyped first and then cast, so the same instance fills the
        // field, is stored for unbind and gets the listener; the description names both the field
        // and the method.
        view = Utils.findRequiredView(source, R.id.ll_head, "field 'll_head' and method 'onViewClicked'");
        target.ll_head = Utils.castView(view, R.id.ll_head, "field 'll_head'", LinearLayout.class);
        view2131297890 = view;
        // The debouncing listener suppresses rapid repeat clicks. Every handler in this
        // constructor forwards to the same onViewClicked, which must tell the views apart by the
        // clicked view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two text views are only bound, not clickable, so no reference to them is kept for
        // unbind.
        target.tvUserNumber = Utils.findRequiredViewAsType(source, R.id.center_user_number, "field 'tvUserNumber'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.center_balance, "field 'tvBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.withdraw_cash, "field 'tvCash' and method 'onViewClicked'");
        target.tvCash = Utils.castView(view, R.id.withdraw_cash, "field 'tvCash'", TextView.class);
        view2131300315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge, "field 'tvRecharge' and method 'onViewClicked'");
        target.tvRecharge = Utils.castView(view, R.id.recharge, "field 'tvRecharge'", TextView.class);
        view2131298457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The next four clickable views are of the custom Center type, and the cast checks that
        // class when binding.
        view = Utils.findRequiredView(source, R.id.center_to_pay, "field 'cToPay' and method 'onViewClicked'");
        target.cToPay = Utils.castView(view, R.id.center_to_pay, "field 'cToPay'", Center.class);
        view2131296699 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_yijingde, "field 'cYiJingDe' and method 'onViewClicked'");
        target.cYiJingDe = Utils.castView(view, R.id.center_yijingde, "field 'cYiJingDe'", Center.class);
        view2131296705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_my_price, "field 'cMyPrice' and method 'onViewClicked'");
        target.cMyPrice = Utils.castView(view, R.id.center_my_price, "field 'cMyPrice'", Center.class);
        view2131296688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.center_report, "field 'cReport' and method 'onViewClicked'");
        target.cReport = Utils.castView(view, R.id.center_report, "field 'cReport'", Center.class);
        view2131296697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The trust-number text is a plain field; the relative layout bound below is the view that
        // receives clicks.
        target.tvTrustMuber = Utils.findRequiredViewAsType(source, R.id.tv_trust_number, "field 'tvTrustMuber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_trust_number, "field 'rlTrustNumber' and method 'onViewClicked'");
        target.rlTrustNumber = Utils.castView(view, R.id.rl_trust_number, "field 'rlTrustNumber'", RelativeLayout.class);
        view2131298717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // Calling unbind twice throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the fragment even if a later
        // step throws.
        this.target = null;

        target.title = null;
        target.head = null;
        target.tvName = null;
        target.ivRenstate = null;
        target.rating = null;
        target.ll_head = null;
        target.tvUserNumber = null;
        target.tvBalance = null;
        target.tvCash = null;
        target.tvRecharge = null;
        target.cToPay = null;
        target.cYiJingDe = null;
        target.cMyPrice = null;
        target.cReport = null;
        target.tvTrustMuber = null;
        target.rlTrustNumber = null;

        // Removing each listener drops the anonymous class that captured target, so the views no
        // longer keep the fragment reachable; the stored reference is then cleared as well.
        view2131297890.setOnClickListener(null);
        view2131297890 = null;
        view2131300315.setOnClickListener(null);
        view2131300315 = null;
        view2131298457.setOnClickListener(null);
        view2131298457 = null;
        view2131296699.setOnClickListener(null);
        view2131296699 = null;
        view2131296705.setOnClickListener(null);
        view2131296705 = null;
        view2131296688.setOnClickListener(null);
        view2131296688 = null;
        view2131296697.setOnClickListener(null);
        view2131296697 = null;
        view2131298717.setOnClickListener(null);
        view2131298717 = null;
    }
}
