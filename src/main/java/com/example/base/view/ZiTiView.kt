/*
 * Inflates view_ziti into this LinearLayout, binds its text views, containers and images, and
 * registers itself as the click listener on seven of them. Every click, whatever its source view,
 * is reported to the Sensors analytics helper after the id match in onClick.
 */
package com.example.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.base.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Being its own OnClickListener lets one onClick serve all registered views by their id.
 */
class ZiTiView(context: Context,set:AttributeSet):LinearLayout(context,set),View.OnClickListener {
    private lateinit var tv_id_card: TextView
    private lateinit var tv_id_huzhao: TextView
    private lateinit var tv_id_other: TextView
    private lateinit var rl_first: RelativeLayout
    private lateinit var rl_second: RelativeLayout
    private lateinit var iv_first: ImageView
    private lateinit var iv_second: ImageView
    private lateinit var ll_first_action: LinearLayout
    private lateinit var ll_second_action: LinearLayout
    private lateinit var tv_first_desc: TextView
    private lateinit var tv_second_desc: TextView
    private lateinit var iv_first_real_src: ImageView
    private lateinit var iv_second_real_src: ImageView

    private var id_card_up = ""// 身份证正面
    private var id_card_down = ""// 反面
    private var id_huzaho = ""
    private var id_ = ""

    /**
     * Public and assigned in init from the constructor arguments, so they hold values before any
     * other member runs.
     */
    lateinit var mContext: Context
    lateinit var set: AttributeSet
    init {
        this.mContext = context
        this.set = set
        // With this passed as root, the inflated layout is attached to this view and this view is
        // returned, so initData searches its children.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_ziti, this)
        initData(inflate)
    }

    /**
     * Must run before any click can be handled: each lateinit view is assigned here, and only the
     * views given a listener below reach onClick.
     */
    private fun initData(inflate: View) {
        tv_id_card = inflate.findViewById(R.id.tv_id_card)
        tv_id_huzhao = inflate.findViewById(R.id.tv_id_huzhao)
        tv_id_other = inflate.findViewById(R.id.tv_id_other)
        rl_first = inflate.findViewById(R.id.rl_first)
        rl_second = inflate.findViewById(R.id.rl_second)
        iv_first = inflate.findViewById(R.id.iv_first)
        iv_second = inflate.findViewById(R.id.iv_second)
        ll_first_action = inflate.findViewById(R.id.ll_first_action)
        ll_second_action = inflate.findViewById(R.id.ll_second_action)
        tv_first_desc = inflate.findViewById(R.id.tv_first_desc)
        tv_second_desc = inflate.findViewById(R.id.tv_second_desc)
        iv_first_real_src = inflate.findViewById(R.id.iv_first_real_src)
        iv_second_real_src = inflate.findViewById(R.id.iv_second_real_src)
        ll_first_action.setOnClickListener(this)
        ll_second_action.setOnClickListener(this)
        iv_first.setOnClickListener(this)
        iv_second.setOnClickListener(this)
        tv_id_card.setOnClickListener(this)
        tv_id_huzhao.setOnClickListener(this)
        tv_id_other.setOnClickListener(this)
    }

    /**
     * trackViewOnClick runs after the id match for every click, whether or not the id matches a
     * branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_first_action -> {}
            R.id.ll_second_action -> {}
            R.id.iv_first -> {}
            R.id.iv_second -> {}
            R.id.tv_id_card -> {}
            R.id.tv_id_huzhao -> {}
            R.id.tv_id_other -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
