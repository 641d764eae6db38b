/*
 * Shows a key label (tvKey) and a value field (tvValue) as one row, with an optional trailing
 * arrow (tvJumpFlag). XML attributes from the kv_layout styleable are applied once, at
 * construction. After that, chainable setters that return this change the same child views. The
 * shared child views are the only state, so each call overwrites what earlier calls or the XML
 * set. This includes the margin on tvValue, which setJum and setStyleGray both rewrite.
 */
package com.example.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.base.R
import com.example.base.utils.DensityUtil

class KvShowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated into this view before any lookup, because every findViewById below
     * targets the inflated children. Without attrs, the views keep their layout defaults.
     */
    init {
        View.inflate(context, R.layout.kv_show_layout, this)
        if (attrs != null) {
            val ta = context?.obtainStyledAttributes(attrs, R.styleable.kv_layout)
            val title = ta?.getString(R.styleable.kv_layout_kv_title)
            val content = ta?.getString(R.styleable.kv_layout_kv_value)
            val viewDrawableGravity = ta?.getInt(R.styleable.kv_layout_v_gravity, Gravity.LEFT)
            val titleColor = ta?.getColor(R.styleable.kv_layout_k_color, 0)
            val titleSize = ta?.getFloat(R.styleable.kv_layout_k_size, 0f)
            val contentColor = ta?.getColor(R.styleable.kv_layout_v_color, 0)
            val contentSize = ta?.getFloat(R.styleable.kv_layout_v_size, 0f)
            val background = ta?.getDrawable(R.styleable.kv_layout_kvBackground)
            val inputType = ta?.getInt(R.styleable.kv_layout_v_inputType, 0)
            val isEnable = ta?.getBoolean(R.styleable.kv_layout_v_enabled, false)
            val min_height = ta?.getLayoutDimension(R.styleable.kv_layout_kv_min_height, 0)
            val content_hint = ta?.getString(R.styleable.kv_layout_kv_hint)
            // Zero counts as "not set" for inputType, colours, sizes and min height. A colour of
            // exactly 0 therefore cannot be applied from XML, and the view keeps its layout value
            // instead.
            if ((inputType != null && inputType == 0)) {
            } else {
                findViewById<TextView>(R.id.tvValue).inputType = inputType!!
            }
            findViewById<TextView>(R.id.tvKey).text = title
            findViewById<TextView>(R.id.tvValue).gravity = viewDrawableGravity!!
            if (background != null) {
                findViewById<ConstraintLayout>(R.id.mainLayout).background =
                    background
            }
            if (titleColor == null || titleColor == 0) {
            } else {
                findViewById<TextView>(R.id.tvKey).setTextColor(titleColor)
            }
            if (titleSize != 0f) {
                // textSize is applied in sp, so kv_k_size = 14 gives 14sp.
                findViewById<TextView>(R.id.tvKey).textSize = titleSize!!
            }
            if (contentColor == null || contentColor == 0) {
            } else {
                findViewById<TextView>(R.id.tvValue).setTextColor(contentColor)
            }
            if (contentSize != 0f) {
                findViewById<TextView>(R.id.tvValue).textSize = contentSize!!
            }
            if (min_height == null || min_height == 0) {
            } else {
                findViewById<ConstraintLayout>(R.id.mainLayout).minHeight = min_height
            }
            // This branch matches setJum: with the arrow shown, tvValue has no margin; without it,
            // tvValue gets a 15dp right margin in its place. Keep the two in step.
            val isJum = ta!!.getBoolean(R.styleable.kv_layout_isJum, false)
            if (isJum) {
                findViewById<ImageView>(R.id.tvJumpFlag).visibility = View.VISIBLE
                val params =
                    findViewById<TextView>(R.id.tvValue).layoutParams as LayoutParams
                params.setMargins(0, 0, 0, 0) //4个参数按顺序分别是左上右下
                findViewById<TextView>(R.id.tvValue).layoutParams = params
            } else {
                val params =
                    findViewById<TextView>(R.id.tvValue).layoutParams as LayoutParams
                params.setMargins(
                    0,
                    0,
                    DensityUtil.dip2px(context, 15f),
                    0
                ) //4个参数按顺序分别是左上右下
                findViewById<TextView>(R.id.tvValue).layoutParams = params
                findViewById<ImageView>(R.id.tvJumpFlag).visibility = View.GONE
            }
            // Text and hint are set only when the attribute is non-empty, so the layout's own text
            // survives.
            if (!TextUtils.isEmpty(content)) {
                findViewById<TextView>(R.id.tvValue).text = content
            }
            // 设置hint
            if (!TextUtils.isEmpty(content_hint)) {
                findViewById<TextView>(R.id.tvValue).hint = content_hint
            }
        }
    }

    fun setTitle(resId: Int): KvShowLayout {
        findViewById<TextView>(R.id.tvKey).setText(resId)
        return this
    }

    /**
     * Setting the margin and visibility together keeps tvValue clear of the arrow space: true
     * gives 0 margin with the arrow visible, false gives a 15dp right margin with the arrow gone.
     */
    fun setJum(isJum: Boolean): KvShowLayout {
        if (isJum) {
            findViewById<ImageView>(R.id.tvJumpFlag).visibility = View.VISIBLE
            val params = findViewById<TextView>(R.id.tvValue).layoutParams as LayoutParams
            params.setMargins(0, 0, 0, 0) //4个参数按顺序分别是左上右下
            findViewById<TextView>(R.id.tvValue).layoutParams = params
        } else {
            val params =
                findViewById<TextView>(R.id.tvValue).layoutParams as LayoutParams
            params.setMargins(0, 0, DensityUtil.dip2px(context, 15f), 0) //4个参数按顺序分别是左上右下
            findViewById<TextView>(R.id.tvValue).layoutParams = params
            findViewById<ImageView>(R.id.tvJumpFlag).visibility = View.GONE
        }
        return this
    }

    fun setDrawableRight(res: Int): KvShowLayout {
        findViewById<TextView>(R.id.tvKey).setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0)
        return this
    }

    /**
     * This sets the same tvKey listener as setKClickListener, so the later call replaces the
     * earlier one.
     */
    fun setKeyClickListener(onClick: OnClickListener): KvShowLayout {
        findViewById<TextView>(R.id.tvKey).setOnClickListener(onClick)
        return this
    }

    fun setTitle(text: CharSequence): KvShowLayout {
        findViewById<TextView>(R.id.tvKey).text = text
        return this
    }

    fun setContent(text: CharSequence): KvShowLayout {
        findViewById<TextView>(R.id.tvValue).text = text
        return this;
    }

    /**
     * Takes a resolved colour int, while setVColor takes a colour resource id.
     */
    fun setKColor(kColor: Int): KvShowLayout {
        findViewById<TextView>(R.id.tvKey).setTextColor(kColor)
        return this
    }

    fun setKSize(size: Float): KvShowLayout {
        findViewById<TextView>(R.id.tvKey).textSize = size
        return this
    }

    /**
     * contentColor must be a colour resource id, because it is resolved through
     * ContextCompat.getColor. Passing a raw colour int here does not give that colour.
     */
    fun setVColor(contentColor: Int): KvShowLayout {
        findViewById<TextView>(R.id.tvValue).setTextColor(
            ContextCompat.getColor(
                context,
                contentColor
            )
        )
        return this
    }

    fun setVSize(size: Float): KvShowLayout {
        findViewById<TextView>(R.id.tvValue).textSize = size
        return this
    }
    /**
     * Returns the current tvValue text, which may be the user's input if inputType made it
     * editable.
     */
    fun getContent(): String {
        return findViewById<TextView>(R.id.tvValue).text.toString()
    }


    /**
     * 设置为灰色样式
     */
    fun setStyleGray(): KvShowLayout {
        findViewById<TextView>(R.id.tvKey).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black_66
            )
        )
        findViewById<TextView>(R.id.tvKey).textSize = 13f
        findViewById<TextView>(R.id.tvValue).textSize = 14f
        findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        findViewById<ImageView>(R.id.tvJumpFlag).visibility =
            View.GONE
        val params =
            findViewById<TextView>(R.id.tvValue).layoutParams as LayoutParams
        params.setMargins(0, 0, DensityUtil.dip2px(context, 15f), 0) //4个参数按顺序分别是左上右下
        findViewById<TextView>(R.id.tvValue).layoutParams = params
        findViewById<TextView>(R.id.tvValue).gravity = Gravity.RIGHT
        findViewById<TextView>(R.id.tvValue).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black_66
            )
        )
        return this
    }

    /**
     * The arrow is hidden, but tvValue's margins are left as they were. After setJum(true) the
     * margin stays 0; after setStyleGray it stays 15dp. mainLayout gets 5dp vertical padding and
     * the value is left-aligned.
     */
    fun setStyleBlack(): KvShowLayout {
        findViewById<TextView>(R.id.tvKey).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black_33
            )
        )
        findViewById<ConstraintLayout>(R.id.mainLayout).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        findViewById<ConstraintLayout>(R.id.mainLayout).setPadding(
            0,
            DensityUtil.dip2px(context, 5f),
            0,
            DensityUtil.dip2px(context, 5f)
        )
        findViewById<ImageView>(R.id.tvJumpFlag).visibility =
            View.GONE
        findViewById<TextView>(R.id.tvValue).gravity = Gravity.LEFT
        findViewById<TextView>(R.id.tvValue).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black_33
            )
        )
        return this
    }

    fun setVHint(text: CharSequence): KvShowLayout {
        findViewById<TextView>(R.id.tvValue).hint = text
        return this
    }


    fun setVClickListener(listener: OnClickListener): KvShowLayout {
        findViewById<TextView>(R.id.tvValue).setOnClickListener(listener)
        return this
    }
    fun setKClickListener(listener: OnClickListener): KvShowLayout {
        findViewById<TextView>(R.id.tvKey).setOnClickListener(listener)
        return this
    }

    /**
     * The listener goes on the whole row (mainLayout), not on the key or value, and the method
     * does not return this, so it cannot be chained.
     */
    fun setClickListener(listener: OnClickListener) {
        findViewById<ConstraintLayout>(R.id.mainLayout).setOnClickListener(listener)
    }
}
