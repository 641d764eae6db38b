/*
 * Empty class; only its type tells apart one instance from another.
 */
package com.velvotia.epai_android.bean;

public class EventLoginFinishBean {
}
