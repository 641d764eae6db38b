/*
 * Wires ProductDetailActivity's view fields to views looked up by resource id, and gives six of
 * them a click listener that calls the activity's onViewClicked. The constructor has to run before
 * the activity uses those fields. unbind then nulls every field and removes each listener, and it
 * may be called only once.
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
import com.velvotia.epai_android.view.ScrollWebView;

/**
 * 产品详情界面的视图绑定
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ProductDetailActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners.
     */
    private View view7f090a22;
    private View view7f09027e;
    private View view7f090a43;
    private View view7f09099d;
    private View view7f0904b9;
    private View view7f0900a5;

    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // Using the window's decor view as the root lets the lookups find any view in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that message.
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ScrollWebView.class);
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
        view7f090a22 = view;
        // Every listener forwards the clicked view to onViewClicked, so the activity tells the six
        // apart by id. The debouncing base class suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.custom_service, "field 'customService' and method 'onViewClicked'");
        target.customService = Utils.castView(view, R.id.custom_service, "field 'customService'", LinearLayout.class);
        view7f09027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.similar_session_product, "field 'similarSessionProduct' and method 'onViewClicked'");
        target.similarSessionProduct = Utils.castView(view, R.id.similar_session_product, "field 'similarSessionProduct'", LinearLayout.class);
        view7f090a43 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTrustBid = Utils.findRequiredViewAsType(source, R.id.tv_trust_bid, "field 'tvTrustBid'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tvTrustMuber = Utils.findRequiredViewAsType(source, R.id.tv_trust_muber, "field 'tvTrustMuber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_trust_number, "field 'rlTrustNumber' and method 'onViewClicked'");
        target.rlTrustNumber = Utils.castView(view, R.id.rl_trust_number, "field 'rlTrustNumber'", RelativeLayout.class);
        view7f09099d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
        target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        view7f0904b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f0900a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductDetailActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bottom = null;
        target.webView = null;
        target.share = null;
        target.customService = null;
        target.similarSessionProduct = null;
        target.tvTrustBid = null;
        target.tvNotice = null;
        target.tvTrustMuber = null;
        target.rlTrustNumber = null;
        target.ivBackTop = null;
        target.back = null;

        // Removing the listeners drops their captured reference to the activity along with the
        // views.
        view7f090a22.setOnClickListener(null);
        view7f090a22 = null;
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;
        view7f090a43.setOnClickListener(null);
        view7f090a43 = null;
        view7f09099d.setOnClickListener(null);
        view7f09099d = null;
        view7f0904b9.setOnClickListener(null);
        view7f0904b9 = null;
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
    }
}
