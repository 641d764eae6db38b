/*
 * Holds APP_id and seven start_ keys as compile-time String constants. Each value equals the
 * same-named field in ComCangbao, so keys from either class compare equal.
 */
package com.example.lib_constant;

/**
 * 北京仓库组件Key
 */
public class ComBjCangbao {

    public static final String APP_id = "YOUR_WECHAT_APP_ID";

    public static final String start_cangbao_home = "start_cangbao_home";

    public static final String start_cangbao_item = "start_cangbao_item";

    public static final String start_cangbao_item_dialog = "start_cangbao_item_dialog";

    public static final String start_cangbao_zxh_detail = "start_cangbao_zxh_detail";

    /**
     * The value's ending differs from the field name.
     */
    public static final String start_cangbao_zxh_list = "start_cangbao_zanxiaohui";

    public static final String  start_cangbao_company_list = "start_cangbao_company_list";

    public static final String start_cangbao_add_item = "start_cangbao_add_item";
}
