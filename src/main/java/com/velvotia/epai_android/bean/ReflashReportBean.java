/*
 * Declares an empty class with no fields or methods beyond Object's.
 */
package com.velvotia.epai_android.bean;

public class ReflashReportBean {
}
