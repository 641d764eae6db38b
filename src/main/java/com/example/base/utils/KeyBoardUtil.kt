/*
 * Each keyboard call gets the InputMethodManager from the given context and returns at once when
 * that context is null. isHideKeyboard only checks geometry, and a caller can act on its answer
 * with hideKeyBoard.
 */
package com.example.base.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Opens and closes the soft keyboard.
 */
object KeyBoardUtil {

    fun hideKeyBoard(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * True when the focused view is an EditText and the touch falls outside it.
     */
    fun isHideKeyboard(view: View?, event: MotionEvent): Boolean {
        // Any other view, null included, gives false.
        if (view is EditText) {
            val location = IntArray(2)
            view.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            // This assumes the event's coordinates are window-relative. Edges count as outside:
            // with left 100 and width 200, x of 100 or 300 returns true.
            return !(event.x > left && event.x < left + view.width && event.y > top && event.y < top + view.height)
        }
        return false
    }

    fun openKeyBord(editText: EditText, context: Context?) {
        if (context == null) return
        // Focus comes first because showSoftInput works on the view that holds input focus.
        editText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun closeKeyBord(editText: EditText, context: Context?) {
        hideKeyBoard(context, editText)
    }
}
