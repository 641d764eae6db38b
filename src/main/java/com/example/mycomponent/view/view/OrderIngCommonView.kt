/*
 * Inflates a labelled price row and wraps its children in setters: a title text, a PriceShowView
 * for tag and amount, an optional conversion-rate line and an icon that can open a dialog. Callers
 * construct it, then call setData or setTextInfo for the text, setHuiLv to show or hide the rate
 * line, and setWenHao to set up the icon. Each setter writes straight to the inflated children, so
 * calling one again overwrites what it set before.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.dialog.BaseDialog
import com.example.base.view.PriceShowView
import com.example.mycomponent.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OrderIngCommonView(context: Context) : LinearLayout(context) {
    lateinit var tv: TextView
    lateinit var ps: PriceShowView
    lateinit var iv_wenhao: ImageView
    lateinit var tv_rate: TextView
    /**
     * Kept so the icon's click listeners can build dialogs after construction.
     */
    lateinit var mContext: Context

    init {
        mContext = context

        val inflate = LayoutInflater.from(context).inflate(R.layout.view_order_common_ing, this)
        initData(inflate)
    }

    private fun initData(inflate: View?) {
        tv = inflate!!.findViewById(R.id.tv)
        ps = inflate.findViewById(R.id.ps)
        iv_wenhao = inflate.findViewById(R.id.iv_wenhao)
        tv_rate = inflate.findViewById(R.id.tv_rate)
    }

    fun setTextInfo(tagString: String, money: String?) {
        ps.setInfo(tagString, money)
    }

    fun setTextColor(flgColor: Int, zhengColor: Int, dianColro: Int) {
        ps.setTextColor(flgColor, zhengColor, dianColro)
    }

    fun setData(title: String?, tagString: String, money: String?) {
        // The string template turns a null title into the text "null" instead of an empty label.
        tv.text = "$title"
        ps.setInfo(tagString, money)
    }
    /**
     * Updates only the tag on the price view and leaves any amount set earlier in place.
     */
    fun setData(title: String?, tagString: String) {
        tv.text = "$title"
        ps.setTagStr(tagString)
    }
    /**
     * For example, rate 7.1 with curCode "USD" shows "汇率： 1 USD = 7.1 RMB". With false, GONE
     * removes the line's space from the layout.
     */
    fun setHuiLv(isShowRate: Boolean, rate: Double,curCode:String) {
        if (isShowRate) {
            tv_rate.visibility = View.VISIBLE
            tv_rate.text = "汇率： 1 ${curCode} = $rate RMB"
        } else {
            tv_rate.visibility = View.GONE
        }
    }
    /**
     * Same as the other overload, except the caller's title replaces the fixed label before the
     * colon.
     */
    fun setHuiLv(title: String,isShowRate: Boolean, rate: Double,curCode:String) {
        if (isShowRate) {
            tv_rate.visibility = View.VISIBLE
            tv_rate.text = "${title}： 1 ${curCode} = $rate RMB"
        } else {
            tv_rate.visibility = View.GONE
        }
    }

    /**
     * qFrom 2 makes the icon visible at once and opens one dialog on click. qFrom 1 leaves the
     * current visibility as it is, then on click hides the icon and opens a different dialog. With
     * any other qFrom the click is only tracked. When isshowQ is false, INVISIBLE keeps the icon's
     * space. Each call replaces the previous listener.
     */
    fun setWenHao(isshowQ: Boolean, qFrom: Int) {
        if (isshowQ) {
            if (qFrom == 2) {
                iv_wenhao.visibility = View.VISIBLE
            }
            iv_wenhao.setOnClickListener {
                if (qFrom == 1) {
                    iv_wenhao.visibility = View.GONE
                    val baseDialog = BaseDialog(mContext, R.layout.dialog_order_to_retrun)
                    val ok = baseDialog.layoutInstance.findViewById<TextView>(R.id.ok)

                    ok.setOnClickListener {
                        baseDialog.dismiss()
                    }
                    baseDialog.show()
                } else if (qFrom == 2) {
                    val baseDialog = BaseDialog(mContext, R.layout.dialog_to_rmb_after)
                    val ok = baseDialog.layoutInstance.findViewById<TextView>(R.id.ok)

                    ok.setOnClickListener {
                        baseDialog.dismiss()
                    }
                    baseDialog.show()
                }
                // Reports the click to analytics after whichever dialog branch ran.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        } else {
            iv_wenhao.visibility = View.INVISIBLE
            iv_wenhao.setOnClickListener {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
