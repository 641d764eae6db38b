/*
 * Component name constants whose values match their field names, except my, whose value is
 * mycomponent.
 */
package com.example.lib_constant;

public class ComponentString {
    /*业务组件*/
    public static final String app = "app";
    /*我的*/
    public static final String my = "mycomponent";
    /*日历*/
    public static final String calendarc = "calendarc";

    /**
     * bjcangbao and cangbao are distinct texts.
     */
    public static final String bjcangbao = "bjcangbao"; //仓库
    /*北京仓库*/
    public static final String cangbao = "cangbao";
}
