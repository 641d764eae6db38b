/*
 * Enumerates auction event kinds, each built with a Chinese label. Because value is a plain
 * constructor parameter rather than a val, the label is not kept as a property, so code can tell
 * entries apart only by name or ordinal.
 */
package com.velvotia.epai_android.activity.live_video

enum class SocketStatus(value:String){
   CONNECT("建立连接"),
   ALL("所有更新"),
   START("开始拍卖会"),
   BID("出价"),
   BIDFROMINTERNET("网上委托竞价"),
   WILLDEAL("即将成交"),
   BIDFROMTRUST("网上委托竞价"),
   INITPRICE("设底价"),
   UNDO("回退"),
   WARNING("马上落槌"),
   DEAL("成交"),
   PASS("流拍"),
   WITHDRAW("撤拍"),
   NEXT("下一件"),
   CHANGEITEM("修改拍品成交信息"),
   STATISTIC("隐藏成交比"),
   PAUSE("暂停"),
   RESUME("恢复"),
   RESUMEAT("指定恢复"),
   CANCEL("取消网络侧直播"),
   CONTROLINTERBID("控制网络竞拍"),
   CHANGEVIDEOSOURCE("修改视频源"),
   ROOM("现场出价"),
   FINISH("结束拍卖会"),
   CHANGESTEP("修改竞价步长"),
   LIVEMSG("直播信息"),
   ALLBID("完成所有拍卖"),
   GOODPRINT("点赞"),
   CANCELDEAL("取消成交"),
   STARTAUTODEAL("开启倒计时"),
   STOPAUTODEAL("停止倒计时"),
   DELAYAUTODEAL("倒计时自动成交延迟周期有变更"),
   SETAUTODEAL("设置倒计时自动成交"),
   SETVEDIOSOURCE("设置视频源")
}
