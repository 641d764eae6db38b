package com.velvotia.epai_android.activity.lecturelive

/**
 * This constant is file-private, so the same name elsewhere doesn't clash.
 */
private const val ARG_PARAM1 = "param1"
