/*
 * Holds only public static final String keys, loosely grouped by the notes beside them, and no
 * methods. Each is a compile-time constant, so Java copies its value into every class that uses
 * it, and a changed value reaches those classes only after they are recompiled. The value, not the
 * field name, is the key text. Several values drop the action_ prefix their names carry, and the
 * case of each value is part of the key.
 */
package com.example.lib_constant;

public class ComApp {

    public static final String action_show_custom_dialog = "action_show_custom_dialog";
    public static final String action_show_custom_line_dialog = "action_show_custom_custom_dialog";
    public static final String action_start_setting = "action_start_setting";
    public static final String action_start_exhibition = "action_start_exhibition";
    public static final String action_start_auction = "action_start_auction";
    public static final String action_start_deposite_detail = "action_start_deposite_detail";
    public static final String action_start_login = "action_start_login";
    public static final String action_start_recharge = "action_start_recharge";
    public static final String action_start_enter = "action_start_enter";
    public static final String action_start_productDetail = "action_start_productDetail";
    public static final String action_send_item = "action_send_item";
    public static final String action_start_retport_list = "action_start_report_list";
    /**
     * The value lacks the action_ prefix of the field name, and so does the next key's value.
     */
    public static final String action_start_confirmation_logistics = "start_confirmation_logistics";
    public static final String action_start_self_logistical = "start_self_logistical";
    public static final String action_start_limit_productDetail = "action_start_limit_productDetail";

    public static final String action_start_tixian = "action_start_tixian";
    public static final String action_start_trust = "action_start_trust";
    public static final String action_start_confirm_pay = "action_start_confirm_pay";//去支付 新
    public static final String action_start_pay_ensure_new = "action_start_pay_ensure_new";



    /**
     * The name is upper case but the value is lower case; code that uses the constant gets the
     * lower-case text.
     */
    public static final String YEEPAY_WX = "yeepay_wx";

    //会场详情
    public static final String session_detail_activity = "session_detail_activity";
    //直播页面
    public static final String live_chat_room = "live_chat_room";
    //视频讲座
    public static final String LECTURE_LIVE_DETAIL ="lecture_live_detail";

    public static final String start_up_and_chang_ziti = "start_up_and_chang_ziti";

    public static final String result_detail = "result_detail";//战绩

    public static final String catalogue_detail = "catalogue_detail";//图册（是个网页）

    public static final String cangbao_detail_web = "cangbao_detail_web";

    //首页菜单跳首页会场标签
    public static final String action_start_session_detail = "start_session_detail";
    //同进同退拍品列表
    public static final String action_start_similar_patting = "action_start_similar_patting";

    //我的预约 上报成功后刷新
    public static final String action_my_to_report="my_to_report";
    /**
     * The value is just bank_card_quota, without the action_ prefix; bind_card below follows the
     * same pattern.
     */
    public static final String action_bank_card_quota="bank_card_quota"; //银行卡额度
    public static final String action_bind_card="bind_card"; //绑定银行卡

    public static final String action_start_bind_phone = "action_start_bind_phone"; //绑定手机

    public static final String action_start_change_phone_new = "action_start_change_phone_new"; //换绑手机 新的

    public static final String action_start_address_detail = "action_start_address_detail"; //地址管理页面

    public static final String action_start_limit_sessiondetail = "action_start_limit_sessiondetail"; //会竞会场详情

    /**
     * This key and the four after it each carry a note naming its order or help page; the three
     * limitorder status keys share the action_limitorder_ value prefix.
     */
    public static final String action_start_limitorder = "action_start_limitorder";//会竞订单
    public static final String action_limitorder_canpaizhong = "action_limitorder_canpaizhong";//参拍中
    public static final String action_limitorder_weijingde = "action_limitorder_weijingde";//未竟得
    public static final String action_limitorder_yijingde = "action_limitorder_yijingde";//已竟得
    public static final String action_logistic_order = "action_logistic_order";//物流
    public static final String action_faq_center = "action_faq_center";//新帮助中心

    /**
     * The mixed case is part of the value, as it is in action_limit_Pay below.
     */
    public static final String action_method_clearLogin ="action_method_clearLogin"; //清除token

    public static final String action_method_xieyi ="action_method_xieyi"; //代理竞买协议

    public static final String action_start_with_draw ="action_start_with_draw";
    public static final String action_limit_Pay ="action_limit_Pay"; //会竞付款中心


    public static final String action_ad_to ="action_ad_to"; //广告跳转

    /**
     * The value drops the action_ prefix, and so does the next key's value.
     */
    public static final String action_check_my_head_img ="check_my_head_img"; //查看我的大头象地址
    public static final String action_company_license_img ="company_license_img"; //查看企业照片license图
    /**
     * A separate key from action_method_clearLogin, whose value text differs from this one.
     */
    public static final String clean_login_info ="clean_login_info"; //清理登录信息

    public static final String area_dialog ="area_dialog"; //省份dialog

    /**
     * share_calendar is also the start of action_share_end's value, share_calendar_end, so a
     * prefix test on the text would match both keys.
     */
    public static final String action_share_calendar="share_calendar";
    public static final String action_company_url="action_company_url";

    public static final String action_agreement="action_agreement";

    public static final String  action_share_end ="share_calendar_end";


    /*实名认证相关*/
    public static final String action_start_authen ="action_start_authen";
}
