/*
 * Holds login and identity flags as mutable static fields shared by the whole process.
 */
package com.example.base.utils;

public class LS {
    public static boolean isLogin = false;
    public static boolean isRealName = false;
    public static String loginUUID = "";
    public static boolean ishasPhone = false;
}
