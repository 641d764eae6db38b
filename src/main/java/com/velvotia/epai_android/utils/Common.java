/*
 * Holds two shared animation-time constants, both 300, as compile-time values.
 */
package com.velvotia.epai_android.utils;

public class Common {

    public static final int TRANSITION_TIME = 300;  // 变换动画时间
    public static final int ROTATE_TIME = 300;      // 旋转动画时间
}
