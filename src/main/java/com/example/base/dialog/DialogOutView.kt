/*
 * A CardView subclass that keeps its construction context in mContext. Both constructors go
 * through the two-argument one, whose initView hook has no body.
 */
package com.example.base.dialog

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * 弹窗外层卡片视图
 */
class DialogOutView : CardView {

    lateinit var mContext : Context

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        initView(context, attrs)
    }

    private fun initView(contxt: Context, set: AttributeSet?) {

    }

}
