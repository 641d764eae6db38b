/*
 * Defines two file-private argument keys; LimitFragment uses its own string literals instead.
 */
@file:JvmName("LimitFragmentKt")

package com.velvotia.epai_android.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
