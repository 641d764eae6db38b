/*
 * Bid button states, each given a Chinese label that the constructor takes but does not keep as a
 * property.
 */
package com.velvotia.epai_android.activity.live_video

enum class BidButtonStatus(value: String) {
    LEADFIRST("您已领先"),
    STARTLOGIN("登录出价"),
    STSRTBID("开始出价"),
    CLOSETBID("关闭出价"),
    DEAL("成交"),
    PASS("流拍"),
    WITHDRAW("撤拍"),
    PAUSE("暂停"),
    BEGIN("即将开始"),
    NORMAL("其他"),
    WILLDEAL("即将成交"),
    FINISH("拍卖会结束"),


}
