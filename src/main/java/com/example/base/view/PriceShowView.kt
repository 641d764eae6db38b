/*
 * Shows a price in three text views from view_price: a tag label, the integer part and a
 * dot-prefixed decimal part. The constructor reads optional colors and pixel sizes from the
 * PriceShowView styleable and applies only the nonzero ones, so the layout's own styling otherwise
 * stays. Callers then fill the views through setInfo, which splits an amount string at its dots,
 * or through setText and setTagStr, which show the tag.
 */
package com.example.base.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.base.R

class PriceShowView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private lateinit var mContext: Context
    private lateinit var llMain: View
    private lateinit var tag: TextView
    private lateinit var zheng: TextView
    private lateinit var xiao: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_price, this)
        // getDimension returns pixels, which is why initData applies sizes with COMPLEX_UNIT_PX; a
        // missing attribute yields the default 0.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceShowView)
        val tagColor = typedArray.getColor(R.styleable.PriceShowView_tag_text_color, 0)
        val tagSize = typedArray.getDimension(R.styleable.PriceShowView_tag_text_size, 0F)
        val zhengColor = typedArray.getColor(R.styleable.PriceShowView_zheng_text_color, 0)
        val zhengSize = typedArray.getDimension(R.styleable.PriceShowView_zheng_text_size, 0F)
        val xiaoColor = typedArray.getColor(R.styleable.PriceShowView_xiao_text_color, 0)
        val xiaoSize = typedArray.getDimension(R.styleable.PriceShowView_xiao_text_size, 0F)
        val xiaoShow = typedArray.getBoolean(R.styleable.PriceShowView_xiao_text_show, true)
        initData(context, view, tagColor, tagSize, zhengColor, zhengSize, xiaoColor, xiaoSize, xiaoShow)
        typedArray.recycle()
    }

    private fun initData(context: Context, view: View, tagColor: Int, tagSize: Float, zhengColor: Int, zhengSize: Float, xiaoColor: Int, xiaoSize: Float, xiaoShow: Boolean) {
        this.mContext = context
        llMain = view.findViewById(R.id.ll_main)
        tag = view.findViewById(R.id.tv_flag)
        zheng = view.findViewById(R.id.tv_zheng)
        xiao = view.findViewById(R.id.tv_xiao)

        // Zero stands for an unset attribute, so a fully transparent color or a zero size given in
        // XML is also ignored and the layout's value stays.
        if (tagColor != 0) {
            tag.setTextColor(tagColor)
        }
        if (zhengColor != 0) {
            zheng.setTextColor(zhengColor)
        }
        if (xiaoColor != 0) {
            xiao.setTextColor(xiaoColor)
        }
        if (tagSize != 0F) {
            tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagSize)
        }
        if (zhengSize != 0F) {
            zheng.setTextSize(TypedValue.COMPLEX_UNIT_PX, zhengSize)
        }
        if (xiaoSize != 0F) {
            xiao.setTextSize(TypedValue.COMPLEX_UNIT_PX, xiaoSize)
        }
    }

    /**
     * Each argument is a color resource ID resolved through the context's resources, not an ARGB
     * value; an ID with no color resource makes getColor throw.
     */
    fun setTextColor(flgColor: Int, zhengColor: Int, dianColro: Int) {
        tag.setTextColor(mContext.resources.getColor(flgColor))
        zheng.setTextColor(mContext.resources.getColor(zhengColor))
        xiao.setTextColor(mContext.resources.getColor(dianColro))
    }

    fun setTagStr(tagString: String) {
        tag.visibility = View.VISIBLE
        tag.text = tagString
    }

    /**
     * Empty or null money hides all three views with INVISIBLE, so they keep their space.
     * Otherwise the text before the first dot becomes the integer part and the decimal part is
     * padded to two digits: "12.5" gives "12" and ".50", "12" gives ".00", "12.345" keeps ".345",
     * and "1.2.3" shows "1" and ".2".
     */
    fun setInfo(tagString: String, money: String?) {
        if (TextUtils.isEmpty(money)) {
            zheng.visibility = View.INVISIBLE
            xiao.visibility = View.INVISIBLE
            tag.visibility = View.INVISIBLE
        } else {
            zheng.visibility = View.VISIBLE
            xiao.visibility = View.VISIBLE
            tag.visibility = View.VISIBLE
            tag.text = tagString

            val split = money!!.split(".")
            zheng.text = split[0]
            if (split.size == 1) {
                xiao.text = ".00"
            } else {
                xiao.text = if (split[1].length == 1) {
                    ".${split[1]}0"
                } else {
                    ".${split[1]}"
                }
            }
        }
    }

    /**
     * Uses GONE, unlike the empty case of setInfo, so the integer and decimal views give up their
     * space; a later setInfo makes them visible again.
     */
    fun setText(text: String) {
        zheng.visibility = View.GONE
        xiao.visibility = View.GONE
        tag.visibility = View.VISIBLE
        tag.text = text
    }

    /**
     * Sets the llMain container background from the trans color resource.
     */
    fun setBackground(color1: Color? = null) {
        llMain.setBackgroundColor(ContextCompat.getColor(context, R.color.trans))
    }
}
