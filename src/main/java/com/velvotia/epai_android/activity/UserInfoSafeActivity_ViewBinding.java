/*
 * Binds the account-and-security screen's views into UserInfoSafeActivity with Butter Knife. The
 * constructor pairs most rows with a text view and a tappable container, and it sends taps on ten
 * containers to the activity's single onClick. It keeps those ten containers in private fields so
 * unbind can later detach their listeners and null all 23 activity fields. unbind is allowed only
 * once per binding.
 */
package com.velvotia.epai_android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotia.epai_android.R;

/**
 * The target stays set from construction until the first unbind, which nulls it.
 */
public class UserInfoSafeActivity_ViewBinding implements Unbinder {
    private UserInfoSafeActivity target;

    /**
     * Each field keeps one clickable container reachable after the activity's matching field has
     * been cleared, so unbind can still remove its listener.
     */
    private View viewHeadRl;
    private View viewNickNameRl;
    private View viewGenderRl;
    private View viewBirthdayRl;
    private View viewRegionRl;
    private View viewPhoneNumberRl;
    private View viewBindWxRl;
    private View viewLoginPwdRl;
    private View viewYaoqingRl;
    private View viewWriteOffRl;

    /**
     * Searches from the decor view, so setContentView must already have run or the first required
     * lookup throws.
     */
    public UserInfoSafeActivity_ViewBinding(UserInfoSafeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id here is required: a missing view or a view of the wrong class throws
     * IllegalStateException with the quoted field name, so the layout and this list must change
     * together.
     */
    public UserInfoSafeActivity_ViewBinding(final UserInfoSafeActivity target, View source) {
        this.target = target;

        // Holds each clickable view in turn, first as a plain View to attach the listener and then
        // cast into the activity's field.
        View view;
        target.headMore = Utils.findRequiredViewAsType(source, R.id.headMore, "field 'headMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.headRl, "field 'headRl' and method 'onClick'");
        // headRl is cast to RelativeLayout, while the other nine clickable containers are cast to
        // LinearLayout; changing the root tag of any row in the layout needs the matching class
        // here.
        target.headRl = Utils.castView(view, R.id.headRl, "field 'headRl'", RelativeLayout.class);
        viewHeadRl = view;
        // Because the listener is debounced, a tap on any debounced view is dropped until the
        // re-enable step posted by the previous tap has run. A double tap on a row therefore
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The ten rows share this handler and differ only in the view passed in, so the
                // activity must branch on v to act per row.
                target.onClick(v);
            }
        });
        target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickNameTv, "field 'nickNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nickNameRl, "field 'nickNameRl' and method 'onClick'");
        target.nickNameRl = Utils.castView(view, R.id.nickNameRl, "field 'nickNameRl'", LinearLayout.class);
        viewNickNameRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.genderTv = Utils.findRequiredViewAsType(source, R.id.genderTv, "field 'genderTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.genderRl, "field 'genderRl' and method 'onClick'");
        target.genderRl = Utils.castView(view, R.id.genderRl, "field 'genderRl'", LinearLayout.class);
        viewGenderRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.birthdayTv = Utils.findRequiredViewAsType(source, R.id.birthdayTv, "field 'birthdayTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.birthdayRl, "field 'birthdayRl' and method 'onClick'");
        target.birthdayRl = Utils.castView(view, R.id.birthdayRl, "field 'birthdayRl'", LinearLayout.class);
        viewBirthdayRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.regionTv = Utils.findRequiredViewAsType(source, R.id.regionTv, "field 'regionTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.regionRl, "field 'regionRl' and method 'onClick'");
        target.regionRl = Utils.castView(view, R.id.regionRl, "field 'regionRl'", LinearLayout.class);
        viewRegionRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phoneNumberTv, "field 'phoneNumberTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.phoneNumberRl, "field 'phoneNumberRl' and method 'onClick'");
        target.phoneNumberRl = Utils.castView(view, R.id.phoneNumberRl, "field 'phoneNumberRl'", LinearLayout.class);
        viewPhoneNumberRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bindWxTv = Utils.findRequiredViewAsType(source, R.id.bindWxTv, "field 'bindWxTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bindWxRl, "field 'bindWxRl' and method 'onClick'");
        target.bindWxRl = Utils.castView(view, R.id.bindWxRl, "field 'bindWxRl'", LinearLayout.class);
        viewBindWxRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.loginPwdTv = Utils.findRequiredViewAsType(source, R.id.loginPwdTv, "field 'loginPwdTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.loginPwdRl, "field 'loginPwdRl' and method 'onClick'");
        target.loginPwdRl = Utils.castView(view, R.id.loginPwdRl, "field 'loginPwdRl'", LinearLayout.class);
        viewLoginPwdRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.yaoqingTv = Utils.findRequiredViewAsType(source, R.id.yaoqingTv, "field 'yaoqingTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yaoqingRl, "field 'yaoqingRl' and method 'onClick'");
        target.yaoqingRl = Utils.castView(view, R.id.yaoqingRl, "field 'yaoqingRl'", LinearLayout.class);
        viewYaoqingRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.writeOffTv = Utils.findRequiredViewAsType(source, R.id.writeOffTv, "field 'writeOffTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.writeOffRl, "field 'writeOffRl' and method 'onClick'");
        target.writeOffRl = Utils.castView(view, R.id.writeOffRl, "field 'writeOffRl'", LinearLayout.class);
        viewWriteOffRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three views are looked up but given no listener, so taps on them do nothing
        // through this binding.
        target.userinfoIv = Utils.findRequiredViewAsType(source, R.id.userinfoIv, "field 'userinfoIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.yaoQingMore = Utils.findRequiredViewAsType(source, R.id.yaoQingMore, "field 'yaoQingMore'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the method go on clearing fields after this.target is nulled, and
        // that nulling makes any later call throw.
        UserInfoSafeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears all 23 view fields so the activity no longer points at the views.
        target.headMore = null;
        target.headRl = null;
        target.nickNameTv = null;
        target.nickNameRl = null;
        target.genderTv = null;
        target.genderRl = null;
        target.birthdayTv = null;
        target.birthdayRl = null;
        target.regionTv = null;
        target.regionRl = null;
        target.phoneNumberTv = null;
        target.phoneNumberRl = null;
        target.bindWxTv = null;
        target.bindWxRl = null;
        target.loginPwdTv = null;
        target.loginPwdRl = null;
        target.yaoqingTv = null;
        target.yaoqingRl = null;
        target.writeOffTv = null;
        target.writeOffRl = null;
        target.userinfoIv = null;
        target.nameTv = null;
        target.yaoQingMore = null;

        // Removing the listeners drops the views' hold on the activity that each anonymous
        // listener captured; all ten fields were set in the constructor, so none is null on this
        // first call.
        viewHeadRl.setOnClickListener(null);
        viewHeadRl = null;
        viewNickNameRl.setOnClickListener(null);
        viewNickNameRl = null;
        viewGenderRl.setOnClickListener(null);
        viewGenderRl = null;
        viewBirthdayRl.setOnClickListener(null);
        viewBirthdayRl = null;
        viewRegionRl.setOnClickListener(null);
        viewRegionRl = null;
        viewPhoneNumberRl.setOnClickListener(null);
        viewPhoneNumberRl = null;
        viewBindWxRl.setOnClickListener(null);
        viewBindWxRl = null;
        viewLoginPwdRl.setOnClickListener(null);
        viewLoginPwdRl = null;
        viewYaoqingRl.setOnClickListener(null);
        viewYaoqingRl = null;
        viewWriteOffRl.setOnClickListener(null);
        viewWriteOffRl = null;
    }
}
