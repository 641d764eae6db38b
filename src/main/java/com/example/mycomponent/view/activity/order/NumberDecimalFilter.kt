package com.example.mycomponent.view.activity.order

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of an amount field (missing from the first commit; written from its caller):
 * rejects any edit that would leave more than `digits` places after the decimal point.
 */
class NumberDecimalFilter : InputFilter {

    private var digits = 2

    fun setDigits(digits: Int): NumberDecimalFilter {
        this.digits = digits
        return this
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val point = result.indexOf('.')
        // null keeps the edit as typed, "" drops it
        return if (point >= 0 && result.length - point - 1 > digits) "" else null
    }
}
