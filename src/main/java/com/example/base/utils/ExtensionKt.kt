/*
 * Extension functions that attach a TextWatcher to any TextView and pass its text, as a String, to
 * a lambda. One reports after each change and the other during it. Each call adds another watcher,
 * and nothing here removes them.
 */
@file:JvmName("ExtensionKt")

package com.example.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * 监听EditText或TextView文字改变
 */
fun TextView.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable becomes the string "null" through toString.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
}

fun TextView.onTextChanged(onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(charSequence.toString())
        }

        override fun afterTextChanged(editable: Editable?) {
        }

    })
}
