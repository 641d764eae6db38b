/*
 * Eight String key constants, each with a value spelled the same as its field name, so searching
 * for the name also finds uses of the text. Being compile-time constants, their values are copied
 * into the classes that use them when those classes are compiled.
 */
package com.example.lib_constant;

public class ComMy {

    /**
     * 获取我的页面的fragment
     */
    public static final String get_my_fragment = "get_my_fragment";

    /**
     * 浏览轨迹
     */
    public static final String browse_track = "browse_track";

    /**
     * 修改昵称
     */
    public static final String change_nick_name = "change_nick_name";

    /**
     * 限时订单详情
     */
    public static final String start_order_detail = "start_order_detail";
    /**
     * 我的限时订单详情
     */
    public static final String start_order_detail_my = "start_order_detail_my";

    /**
     * 我的限时订单物流详情
     */
    public static final String start_logistic_detail_my = "start_logistic_detail_my";

    /**
     * 限时保证金
     */
    public static final String start_limit_deposit = "start_limit_deposit";

    public static final String subscribe_key = "subscribe_key";
}
