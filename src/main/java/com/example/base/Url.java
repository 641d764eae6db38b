/*
 * Builds every server address and endpoint string the app uses, once, when the class is first
 * initialized. Eleven parallel four-entry arrays hold one base address per environment. A static
 * block reads a saved index from shared preferences into urlPosition before the per-environment
 * base fields pick their entries. Nearly every endpoint then joins one of those bases with a fixed
 * path, so they all follow the same index, while a few literals ignore it. Because all of this
 * runs during static initialization, a newly saved index only takes effect when the class is
 * initialized again, for example in a new process.
 */
package com.example.base;

import android.content.Context;

import com.example.base.utils.SPUtils;

/**
 * Every field is public, static and non-final, and each derived string copies its base at
 * initialization time. Assigning a new value to BASE_URL3 or urlPosition later leaves every string
 * already built from it unchanged. Java runs these initializers in textual order and rejects
 * simple-name forward references, so a field can only join bases declared above it.
 */
public class Url {

    /**
     * The environment arrays are aligned by index: slot 0 is the index used when nothing is saved,
     * and slots 1 to 3 are the alternatives. All eleven arrays here have exactly four entries, so
     * any urlPosition from 0 to 3 is valid for every one of them. Adding an environment means
     * appending one entry to every array in the same slot, or some lookup below will fall off the
     * end.
     */
    public static String[] BASE_URL3_Array = new String[]{"https://wx.auction.example/", "https://testwx10.auction.example/", "https://testwx20.auction.example/", "https://testwx30.auction.example/"};

    /**
     * BASE_URL1_Array and BASE_URL11_Array hold the same four entries in the same order, so
     * BASE_URL1 and BASE_URL11 resolve to the same string for any index. They are still separate
     * arrays, so editing one does not change the other.
     */
    public static String[] BASE_URL1_Array = new String[]{"https://www.auction.example/", "https://test10.auction.example/", "https://test20.auction.example/", "https://test30.auction.example/"};

    //竞价服务器
    public static String[] BASE_URL11_Array = new String[]{"https://www.auction.example/", "https://test10.auction.example/", "https://test20.auction.example/", "https://test30.auction.example/"};

    //websocket的访问连接
    public static String[] BASE_URL5_Array = new String[]{"ws://www.auction.example/", "ws://test10.auction.example/", "ws://test20.auction.example/", "ws://test30.auction.example/"};

    //聊天的服务器
    public static String[] BASE_URL4_Array = new String[]{"wss://www.auction.example/", "wss://test10.auction.example/", "wss://test20.auction.example/", "wss://test30.auction.example/"};

    /**
     * Slots 1, 2 and 3 hold the same image host, so only slot 0 differs. Switching among the three
     * non-zero environments leaves IMG_URL unchanged, while switching to or from 0 changes it.
     */
    public static String[] IMG_URL_Array = new String[]{"https://imgqn.auction.example/", "https://imgqn-test.auction.example/", "https://imgqn-test.auction.example/", "https://imgqn-test.auction.example/"};

    //第一个为正式环境
    public static String[] CRM_URL_Array = new String[]{"https://crm.auction.example", "https://crmtest10.auction.example/","https://crmtest20.auction.example", "https://crmtest30.auction.example"};

    /**
     * Unlike the other socket arrays, each entry here is a complete address with its own path and
     * no trailing slash. Slots 1 and 2 use hosts outside the naming pattern of slots 0 and 3.
     * Nothing in this class appends a path to LIMITSOCKET, so the chosen entry is used exactly as
     * written.
     */
    public static String[] LIMITSOCKET_Array = new String[]{"wss://wx.auction.example/epai_limit_msgbus/websocket","wss://sockettest4.bidclub.example","wss://sockettest1.bidclub.example","wss://testwx30.auction.example/epai_limit_msgbus/websocket"};

    /**
     * Slot 0 carries its own query parameters, and slots 1 to 3 are the same string. So for
     * SC_URL, the only difference between environments is index 0 versus any non-zero index.
     */
    public static String[] SC_URL_Array = new String[]{"https://clklog.auction.example/receiver/api/gp?project=clklogapp&token=YOUR_TOKEN", "http://192.168.124.10:5001/sa?project=default", "http://192.168.124.10:5001/sa?project=default", "http://192.168.124.10:5001/sa?project=default"};

    /**
     * Slots 1 to 3 are identical, so every non-zero environment sends all CB_ endpoints and
     * AUTH_CB to one shared host. Example: index 2 and index 3 both give the same CB_URl.
     */
    public static String[] CB_URL_Array = new String[]{"https://cb.auction.example/", "https://cbtest10.auction.example/", "https://cbtest10.auction.example/", "https://cbtest10.auction.example/"};

    /**
     * Same layout as the CB array: slots 1 to 3 are identical. In every non-zero environment, all
     * BJCB_ endpoints built on BjCB_URl go to one host. The BJCB share links near the end do not
     * use this array at all.
     */
    public static String[] BJCB_URL_Array = new String[]{"https://bjgwc.auction.example/", "https://test10bjgwc.auction.example/", "https://test10bjgwc.auction.example/", "https://test10bjgwc.auction.example/"};

    /**
     * The selected environment index, shared by every per-environment base below. This initializer
     * runs before the static block, so 0 is the value left in place whenever the block skips the
     * preference read.
     */
    public static int urlPosition = 0;

    //读取已选择的环境，需在下面的域名初始化之前执行
    static {
        // getAppContext may return null when Url is first touched; the check below turns that case
        // into the default index instead of a preference read.
        Context appContext = BaseApplication.getAppContext();
        // When there is no context, the read is skipped entirely and urlPosition keeps 0. Every
        // base then resolves to its slot-0 entry.
        if (appContext != null) {
            // Reads the saved index under the key choose_doman, with 0 as the default, so a device
            // with nothing stored gets slot 0. The value is used unchecked as an array index.
            // Anything outside 0 to 3 makes the first lookup below throw
            // ArrayIndexOutOfBoundsException during static initialization, which surfaces as
            // ExceptionInInitializerError on the first use of Url. Example: a stored 2 makes
            // BASE_URL3 the third BASE_URL3_Array entry and IMG_URL the shared non-zero image
            // host.
            urlPosition = (Integer) SPUtils.getParam(BaseApplication.getAppContext(), "choose_doman", 0);
        }
    }

    /**
     * The base for the large majority of endpoints below, including the BJCB_URL2 alias. With
     * urlPosition 3 it is the fourth BASE_URL3_Array entry, and every string built from it stays
     * on that host for the life of the class. All four entries end with a slash, so a path written
     * without a leading slash produces exactly one slash after the host.
     */
    public static String BASE_URL3 = BASE_URL3_Array[urlPosition];
    /**
     * In this class, only SOFT_UPDATE is built from BASE_URL1. Because its array matches
     * BASE_URL11_Array, it shares a host with the live bidding endpoints at every index.
     */
    public static String BASE_URL1 = BASE_URL1_Array[urlPosition];
    /**
     * The base for the live auction client endpoints, such as trust, dealInfo, userDiff, bid,
     * userBal, visitsNum, share, getToken and the video state. It equals BASE_URL1 at every index,
     * because both arrays hold the same entries.
     */
    public static String BASE_URL11 = BASE_URL11_Array[urlPosition];
    /**
     * Plain ws scheme. It is used only to build CLIENT_LISTENER.
     */
    public static String BASE_URL5 = BASE_URL5_Array[urlPosition];
    /**
     * Secure wss scheme on the same host as BASE_URL5 at each index. It is used only to build
     * CLIENT_LISTENER_CHAT, so the two socket endpoints always switch together.
     */
    public static String BASE_URL4= BASE_URL4_Array[urlPosition];
    //图片域名
    public static String IMG_URL = IMG_URL_Array[urlPosition];
    /**
     * Entries 0, 2 and 3 end without a slash and entry 1 ends with one. Its only user,
     * UPLOAD_MEMBER_QRCODE, appends a path that starts with a slash. Example: at index 0 the
     * result has exactly one slash between host and path.
     */
    public static String CRM_URL = CRM_URL_Array[urlPosition];
    /**
     * Never extended in this class. The selected array entry is the whole socket address,
     * including its path.
     */
    public static String LIMITSOCKET = LIMITSOCKET_Array[urlPosition];
    /**
     * Not joined with any path here. The chosen entry, query string included, is the complete
     * value, so changing its parameters means editing the array entries.
     */
    public static String SC_URL = SC_URL_Array[urlPosition];
    /**
     * The base for the CB_ block and AUTH_CB. At any non-zero index it is the single shared host
     * noted on CB_URL_Array. CB_PRODUCT_SHARE and CB_EXHIBITION_SHARE do not use it; they are
     * built on BASE_URL3.
     */
    public static String CB_URl = CB_URL_Array[urlPosition];
    /**
     * The base for the BJCB_ block from BJCB_HOME_AD to BJCB_PAY_NOW. The BJCB share links go
     * through BJCB_URL2 and BASE_URL3 instead, so they follow BASE_URL3_Array rather than
     * BJCB_URL_Array.
     */
    public static String BjCB_URl = BJCB_URL_Array[urlPosition];

    //手机端需要用到的 url
    public static String BJCB_URL2 = BASE_URL3;

    //统计的域名
    public static String TONGJI = "http://stat.auction.example";

    /**
     * A plain literal, not chosen by urlPosition, so it is the same in every environment.
     */
    public static String VERSION = "2.9.7";

    /**
     * Holds the same literal as VERSION but is a separate field. Updating one leaves the other
     * unchanged.
     */
    public static String VERSION_NEW = "2.9.7";

    /**
     * A separate literal, independent of VERSION, VERSION_NEW and the selected environment.
     */
    public static String VERSION_CB = "1.0.7";

    //首页专场
    public static String GET_FIRST_SALE = BASE_URL3 + "epai_frontend/findImpendSessionListPage.do";

    //首页正在直播中
    public static String GET_HOME_LIVE_SESSION = BASE_URL3 + "epai_frontend/findSessions206IOS.do";

    //首页精选
    public static String GET_FIRST_CHOOSE = BASE_URL3 + "epai_frontend/getAucrList.do";

    /**
     * The plain-socket form of the live auction client endpoint. CLIENT_LISTENER_CHAT appends the
     * identical path to the wss base, so for any given index the two differ only in scheme.
     */
    public static String CLIENT_LISTENER = BASE_URL5 + "live/auction/wsclient";

    /**
     * Built from BASE_URL4, so changing urlPosition moves this and CLIENT_LISTENER to matching
     * hosts at the same time.
     */
    public static String CLIENT_LISTENER_CHAT = BASE_URL4 + "live/auction/wsclient";

    /**
     * One of several product detail paths on BASE_URL3. This one is a .do path under
     * epai_frontend, while PRODUCT_DETAIL1, AUCTIONDETAILLIST and GOODSDETAIL address different
     * paths, so each must be changed on its own.
     */
    public static String PRODUCT_DETAIL = BASE_URL3 + "epai_frontend/loadItemDetailContentIOS.do";

    //检查是否需要更新 URL
    public static String SOFT_UPDATE = BASE_URL1 + "other/getVersion";

    //打点
    public static String COUNT = BASE_URL3 + "buriedPoint.do";

    //分享详情 h5
    public static String SHARE = BASE_URL3 + "live/auction/wechat/index/";

    //专场分享
    public static String SHARE_SESSION = BASE_URL3 + "special/detailsAndList?sessionId=";

    //分享的指南
    public static String SHARE_GUIDE = BASE_URL3 + "auction/guide";

    //直播列表
    public static String SHARE_LIVE_LIST = BASE_URL3 + "liveList";

    //精选拍品分享
    public static String SHARE_AUCTION = BASE_URL3 + "auctionDetail?auctionId=";

    //首页更多专场

    public static String COMPANYLIVELIST = BASE_URL3 + "companyLiveList?aucrId=";

    //相似专场分享
    public static String SHARE_SIMILARY = BASE_URL3 + "special/similaritySpecial?sessionId=";

    //获取首页广告图
    public static String GET_AD_INFO = BASE_URL3 + "epai_frontend/advertAndroid.do";

    //注册
    public static String LOGIN_REGISTER = BASE_URL3 + "epai_frontend/memberios/mobileAndPwdRegisterIOS.do";

    //获取验证码
    public static String GET_YAN = BASE_URL3 + "epai_frontend/memberios/loginSendSmsIOS.do";

    //    手机登录
    public static String LOGIN_PHONE = BASE_URL3 + "epai_frontend/memberios/verifyCodeLoginIOS.do";

    //    用户名登录
    public static String LOGIN_USER = BASE_URL3 + "epai_frontend/memberios/loginNameLoginIOS.do";

    //    更改密码的验证码
    public static String MODIFY_YAN = BASE_URL3 + "epai_frontend/memberios/findPWDIOS.do";

    //    找回密码
    public static String MODIFY_FIND = BASE_URL3 + "epai_frontend/memberios/updatePWDIOS.do";

    //    获取支持银行列表
    public static String AUTHEN_BANK = BASE_URL3 + "epai_frontend/member/simpaybanks.do";

    //    用户认证
    public static String AUTHEN_AUTHEN = BASE_URL3 + "epai_frontend/memberios/realNameVerificationIOS.do";

    //    获取更换手机的验证码
    public static String CHANG_YAN = BASE_URL3 + "epai_frontend/memberios/sendMobileVerifyCodeIOS.do";

    //    更换手机号码
    public static String CHANG_CHANG = BASE_URL3 + "epai_frontend/member/updateMemberMobileIOS.do";

    //    获取个人信息
    public static String GET_INFO = BASE_URL3 + "epai_frontend/memberios/myEpaiIOS.do";

    //    待付款
    public static String TO_PAY = BASE_URL3 + "epai_frontend/gainItem/loadItemSessionInfoContentIOS.do";

    //    全部成交
    public static String ALL = BASE_URL3 + "epai_frontend/gainItem/loadGainItemSessionInfoContentIOS.do";

    //    获取用户信息，金额
    public static String GET_BANLANCE = BASE_URL3 + "epai_frontend/memtrustpage/loadAfterPaymentDetailIOS.do";

    //    付款
    public static String PAY = BASE_URL3 + "epai_frontend/memtrustpage/ajaxAfterPaymentIOS.do";

    //    绑定手机号
    public static String BING_PHONE = BASE_URL3 + "epai_member/member/bind/mobile";

    //    我的竞卖
    public static String MY_BIDDING = BASE_URL3 + "epai_frontend/bid/bidRecordListIOS.do";

    //    专场详情
    public static String MY_BIDDING_DETAIL = BASE_URL3 + "epai_frontend/bid/bidDetailIOS.do";

    // 委拍支付的商品详情
    public static String MY_PRODUCT_DETAIL = BASE_URL3 + "epai_frontend/memtrustpage/memtrustIOS.do";

    //    充值卡充值
    public static String RECHARGE_CARD = BASE_URL3 + "epai_frontend/android/getmembercardandroid.do";

    //    获取用户的银行卡列表及信息
    public static String BANK_LIMIT = BASE_URL3 + "epai_frontend/android/getbankamountandroid.do";

    //    银行卡支付
    public static String BANK_PAY = BASE_URL3 + "epai_frontend/android/llpauthpayandroid.do";

    //    获取专场的提醒
    public static String GET_REMIND = BASE_URL3 + "epai_frontend/android/getremindandroid2_7.do";

    //    设置提醒
    public static String SET_REMIND = BASE_URL3 + "epai_frontend/android/addremindandroid2_7.do";

    //    取消提醒
    public static String CANCLE_REMIND = BASE_URL3 + "epai_frontend/android/delremindandroid2_7.do";

    //   专场详情
    public static String GET_SESSION_DETAIL = BASE_URL3 + "epai_frontend/app/newSessionDetail2_7.do";

    //获取修改手机号 个人中心 的验证码
    public static String GET_PHONE_STATE = BASE_URL3 + "epai_frontend/memberios/registerSendSmsIOS.do";

    //    test验证码
    public static String TEST_YAN = BASE_URL3 + "epai_frontend/memberios/checkMobileVerifyCodeIOS.do";

    //    专场详情的托管信息
    public static String GET_TRUST_INFO = BASE_URL11 + "/live/auction/client/trust";

    //    试专场详情的价格信息
    public static String GET_SESSION_INFO = BASE_URL11 + "/live/auction/client/dealInfo";

    //竞价详情余额和托管变化
    public static String GET_BANLANCE_INFO = BASE_URL11 + "/live/auction/client/userDiff";

    //竞价
    public static String CLIENT_BID = BASE_URL11 + "/live/auction/client/bid";

    //    弹幕的额度和竞价的额度
    public static String GET_BID_LIMIT = BASE_URL11 + "live/auction/client/userBal";

//    投资专场提示
    public static String GET_BID_LIMIT_NEW= BASE_URL11 + "live/auction/client/userCatBal";

    //   专场统计信息
    public static String UP_TONGJI_INFO = BASE_URL11 + "live/auction/app/visitsNum";

    /**
     * Share data is built on BASE_URL11, not BASE_URL3. It therefore follows BASE_URL11_Array when
     * the environment changes.
     */
    public static String GET_SHARE_INFO = BASE_URL11 + "live/auction/client/share";

    //    进入房间获取的token
    public static String GET_ROOM_TOKEN = BASE_URL11 + "live/auction/client/getToken";

    //  获取房间的种类状态
    public static String GET_ROOM_STATE = BASE_URL11 + "live/auction/client/get/videostate";

    /**
     * The first of the epai_api/Index home paths. Like its neighbours, it has no leading slash and
     * joins the slash-terminated BASE_URL3 directly. Example: at index 1 it is the second
     * BASE_URL3_Array entry followed by epai_api/Index/topLine.
     */
    public static String HOME_NEWS = BASE_URL3 + "epai_api/Index/topLine";

    /**
     * Another Index path. GET_HOME_LIVE_SESSION near the top reaches home live sessions through a
     * different .do path on the same base; the two are independent strings.
     */
    public static String HOME_BROADCASTING = BASE_URL3 + "epai_api/Index/liveSession";

    /**
     * Same path as AUCTIONLIST further down. They are separate fields, so pointing one at a new
     * path leaves the other on the old one.
     */
    public static String HOME_HOTPAI = BASE_URL3 + "epai_api/Goods/jqpmData";

    //    拍卖行详情
    public static String PAT_DETAIL = BASE_URL3 + "epai_api/AuctionhouseDetail/auctionHouse";

    /**
     * Built once from BASE_URL3 at class initialization, like every Index path here. A later
     * environment switch needs a fresh initialization to change it.
     */
    public static String HOME_LIKE = BASE_URL3 + "epai_api/Index/guessYouLike";

    /**
     * Same epai_api/Index/fav path as FAV further down, which is written with a leading slash.
     * Both start from BASE_URL3.
     */
    public static String FOCUS = BASE_URL3 + "epai_api/Index/fav";

    /**
     * Uses Index/news. The NEWS_LIST, NEWS_DETAIL, NEWS_INCR and NEWS_DISPLAY strings further down
     * use a separate epai_api/news path group.
     */
    public static String GET_NOTICE = BASE_URL3 + "epai_api/Index/news";

    /**
     * Same path as SIMILARITEM further down, which is written with a leading slash. Changing one
     * does not change the other.
     */
    public static String SIMILAR_ITEMS = BASE_URL3 + "epai_api/Index/similarItems";

    /**
     * Ends with a slash, so the string is ready for a further path segment rather than a query
     * string.
     */
    public static String AD = BASE_URL3 + "epai_api/Index/ad/";

    /**
     * Same path as GOODSRECOMMEND further down. The two fields are independent copies of the same
     * address.
     */
    public static String GET_SAME_FIELD = BASE_URL3 + "epai_api/Goods/recommend";

    /**
     * A page path at the root of BASE_URL3, outside the epai_api group used by most neighbouring
     * strings.
     */
    public static String PRODUCT_DETAIL1 = BASE_URL3 + "detailsForAndroid";

    /**
     * One of the Goods paths on BASE_URL3. With urlPosition 0 it resolves against the first
     * BASE_URL3_Array entry, like every other Goods path.
     */
    public static String PRODUCT_BUTTON_STATUS = BASE_URL3 + "epai_api/Goods/bottomButtonDetail";

    /**
     * A different path from GOODSNEXTPRICE, which sits under the FlashAuction group. The two are
     * not interchangeable strings.
     */
    public static String BEFORE_AND_NEXT_PRICE = BASE_URL3 + "epai_api/Goods/lastNextPrice";

    /**
     * Sits under epai_api/Pay. TRUST_PAY (Goods/proxy), DIRECTPROXY and PROXYPAY are separate
     * paths with their own fields.
     */
    public static String ADD_TRUST = BASE_URL3 + "epai_api/Pay/proxyTrust";

    /**
     * TRUST_LIST and TRUST_LIST1 address different path groups, Index and PayRouting, even though
     * their names share a prefix.
     */
    public static String TRUST_LIST = BASE_URL3 + "epai_api/Index/entrustCount";

    /**
     * Sits under PayRouting, not Index like TRUST_LIST above. The two names differ only by a
     * trailing digit, which makes them easy to confuse.
     */
    public static String TRUST_LIST1 = BASE_URL3 + "epai_api/PayRouting/orderStateNum";

    /**
     * The bare transportClause page at the root of BASE_URL3. TRANSPORTCLAUSE and NEWSCATEID
     * request the same page with newsCateId set to 38 and 5151 respectively.
     */
    public static String STOP_YUN = BASE_URL3 + "transportClause";

    /**
     * Goods/proxy on BASE_URL3. Unlike ADD_TRUST, which uses the Pay group, it sits under Goods.
     */
    public static String TRUST_PAY = BASE_URL3 + "epai_api/Goods/proxy";

    /**
     * Starts the Goods quality-report group that continues through REPORT_NUMBER. Each member is a
     * fixed path on BASE_URL3.
     */
    public static String GET_REPORT_TAG = BASE_URL3 + "epai_api/Goods/getReporttag";

    /**
     * Same path as QUALITYREPORT further down. They are two fields holding the same address.
     */
    public static String COMMIT_REPORT = BASE_URL3 + "epai_api/Goods/getQualityReport";

    /**
     * A Goods list path. GET_GOODSQUAILTY_REPORTLIST and AUCTION_QUALITY_REPORT_LIST further down
     * use other list paths in the same group.
     */
    public static String REPORT_LIST = BASE_URL3 + "epai_api/Goods/qualityReportList";

    /**
     * Same path as REPORTDETAIL further down, which is written with a leading slash.
     */
    public static String REPORT_DETAIL = BASE_URL3 + "epai_api/Goods/qualityReportDetail";

    /**
     * A Goods path. The identity checks near the end of the class, AUTH_FAST_NAME and AUTH_OCR,
     * use the epai_frontend_api group instead.
     */
    public static String IS_REAL_NAME = BASE_URL3 + "epai_api/Goods/isRealName";
    //has_my_report
    public static String REPORT_NUMBER = BASE_URL3 + "epai_api/Goods/getUploadReportNum";

    /**
     * Starts the recharge group. YEEPAY_OFFLINELIST, YEEPAY_OFFLINEAPPLY and YEEPAY_OFFBANK_LIST
     * further down use the separate YeePay group, so the two sets must be changed separately.
     */
    public static String OFF_LINE_LIST = BASE_URL3 + "epai_api/recharge/remittanceList";

    /**
     * A recharge bank list. YEEPAY_OFFBANK_LIST is a distinct YeePay path.
     */
    public static String OFF_LINE_BANK_LIST = BASE_URL3 + "epai_api/recharge/bankList";

    /**
     * A recharge apply path. Its YeePay counterpart by name is YEEPAY_OFFLINEAPPLY.
     */
    public static String OFF_LINE_COMMIT = BASE_URL3 + "epai_api/recharge/apply";

    /**
     * The history path in the recharge group. It has no YeePay-named counterpart in this class.
     */
    public static String OFF_LINE_COMMIT_HISTORY = BASE_URL3 + "epai_api/recharge/history";

    /**
     * Together with CALENDAR_SESSION_OneDay, this forms the SpecialplaceDetail calendar pair: this
     * path is allCalendar and the next is oneDayCalendar.
     */
    public static String CALENDAR_SESSION_NUMBER = BASE_URL3 + "epai_api/SpecialplaceDetail/allCalendar";

    /**
     * The second calendar path, oneDayCalendar, on the same base and group as
     * CALENDAR_SESSION_NUMBER.
     */
    public static String CALENDAR_SESSION_OneDay = BASE_URL3 + "epai_api/SpecialplaceDetail/oneDayCalendar";

    /**
     * AuctionResult/deviceAdd. DEVICEADDCODE further down is the separate deviceAddCode path in
     * the same group.
     */
    public static String UP_ID = BASE_URL3 + "epai_api/AuctionResult/deviceAdd";

    /**
     * The Trade group's moneyList. MONEY_LIST, MONEY_CATE_LIST and the bill detail strings further
     * down use the billList family instead.
     */
    public static String MONEY_ALL = BASE_URL3 + "epai_api/Trade/moneyList";

    /**
     * Trade/moneyDetail, paired with MONEY_ALL above by path group.
     */
    public static String MONEY_DETAIL = BASE_URL3 + "epai_api/Trade/moneyDetail";

    /**
     * The first of the Order list paths that runs through ORDER_RECEIVE. Each list has its own
     * path and its own field.
     */
    public static String ORDER_TRUST = BASE_URL3 + "epai_api/Order/commissionedList";

    /**
     * Order/tobePaidList. TO_PAY_ORDER further down is a FlashAuction path, not this one.
     */
    public static String ORDER_TO_PAY = BASE_URL3 + "epai_api/Order/tobePaidList";

    /**
     * Order/orderAllList on BASE_URL3.
     */
    public static String ORDER_ALL = BASE_URL3 + "epai_api/Order/orderAllList";

    /**
     * Order/uncompetitiveList on BASE_URL3.
     */
    public static String ORDER_NO = BASE_URL3 + "epai_api/Order/uncompetitiveList";

    /**
     * Order/orderFinishList on BASE_URL3.
     */
    public static String ORDER_END = BASE_URL3 + "epai_api/Order/orderFinishList";

    /**
     * Order/trustBalanceList on BASE_URL3.
     */
    public static String ORDER_SUPPLEMENT = BASE_URL3 + "epai_api/Order/trustBalanceList";

    /**
     * Order/logisticsList. NEW_ORDER_RECEIVE further down uses OrderLogistical/logisticsList, a
     * different group.
     */
    public static String ORDER_RECEIVE = BASE_URL3 + "epai_api/Order/logisticsList";

    /**
     * Order/orderInfo. FLASHORDERINFO uses FlashAuction/orderInfo, a different group.
     */
    public static String ORDER_DETAIL = BASE_URL3 + "epai_api/Order/orderInfo";

    /**
     * Logistical/orderDetail, not the Order group used by ORDER_DETAIL.
     */
    public static String ORDER_DETAIL_WULIU = BASE_URL3 + "epai_api/Logistical/orderDetail";

    /**
     * Logistical/orderJson. NEW_ORDER_LOGISTICAL_LIST_JSON further down targets
     * OrderLogistical/orderJsonNew instead.
     */
    public static String WULIU_DETAIL = BASE_URL3 + "epai_api/Logistical/orderJson";

    /**
     * A Logistical path on BASE_URL3.
     */
    public static String FROZENMARGINENTRY = BASE_URL3 + "epai_api/Logistical/memberFrozenMarginEntry";

    /**
     * A Logistical path. The similarly named CHANG_CHANG is a separate epai_frontend .do path.
     */
    public static String UPDATEMOBILE = BASE_URL3 + "epai_api/Logistical/updateMobile";

    /**
     * Starts a run of PayRouting paths on BASE_URL3 that continues through ORDER_DELETE_TRUST.
     */
    public static String MY_INFO = BASE_URL3 + "epai_api/PayRouting/personalCenterNew";

    /**
     * PayRouting/goodsInfo on BASE_URL3.
     */
    public static String GOODSINFO = BASE_URL3 + "epai_api/PayRouting/goodsInfo";

    /**
     * PayRouting/paymentVerification on BASE_URL3.
     */
    public static String PAYMENT_VERIFICATION = BASE_URL3 + "epai_api/PayRouting/paymentVerification";

    /**
     * PayRouting/memberCard. RECHARGE_CARD near the top reaches a member card through an
     * epai_frontend .do path instead.
     */
    public static String MEMBERCARD = BASE_URL3 + "epai_api/PayRouting/memberCard";

    /**
     * PayRouting/cancelOrder. ORDER_DELETE_TRUST two fields down is the separate memDelOrder path.
     */
    public static String ORDER_CANCLE_TRUST = BASE_URL3 + "epai_api/PayRouting/cancelOrder";

    /**
     * PayRouting/getDeviceSet on BASE_URL3.
     */
    public static String PUSH_GET_ALIAS = BASE_URL3 + "epai_api/PayRouting/getDeviceSet";

    /**
     * PayRouting/memDelOrder. ORDERDEL further down is the FlashAuction deletion path.
     */
    public static String ORDER_DELETE_TRUST = BASE_URL3 + "epai_api/PayRouting/memDelOrder";

    /**
     * Same path as FINDPERSONLIST further down, which is written with a leading slash.
     */
    public static String ZITI_LIST = BASE_URL3 + "epai_api/Logistical/findPersonList";

    /**
     * Identical string to NEW_ORDER_INFO_COMPLETE further down. Both are Logistical/InfoComplete
     * on BASE_URL3.
     */
    public static String SHOU_HUO = BASE_URL3 + "epai_api/Logistical/InfoComplete";

    /**
     * Read half of the agree-clause pair; SAVE_SECURITY is the write half on the same group.
     */
    public static String SELECT_SECURITY = BASE_URL3 + "epai_api/Index/getAgreeClause";

    /**
     * Write half of the pair started by SELECT_SECURITY.
     */
    public static String SAVE_SECURITY = BASE_URL3 + "epai_api/Index/saveAgreeClause";

    /**
     * Starts the Trade bill group of MONEY_LIST, MONEY_CATE_LIST, MONEY_LIST_BILE_DETAIL and
     * MONEY_LIST_CONSUME_DETAIL. TRADE_BILLDETAIL_LIST further down adds billDetailList.
     */
    public static String MONEY_LIST = BASE_URL3 + "epai_api/Trade/billList";

    /**
     * Trade/billCateList on BASE_URL3.
     */
    public static String MONEY_CATE_LIST = BASE_URL3 + "epai_api/Trade/billCateList";
    /**
     * Trade/billDetail. It is distinct from the billDetailList path in TRADE_BILLDETAIL_LIST.
     */
    public static String MONEY_LIST_BILE_DETAIL = BASE_URL3 + "epai_api/Trade/billDetail";
    /**
     * Trade/billConsumeDetail on BASE_URL3.
     */
    public static String MONEY_LIST_CONSUME_DETAIL = BASE_URL3 + "epai_api/Trade/billConsumeDetail";

    /**
     * An Index path on BASE_URL3.
     */
    public static String GETPRIVACYNUMBER = BASE_URL3 + "epai_api/Index/getPrivacyNumber";

    /**
     * Order/enabledOrder. CHECKORDER further down is PayRouting/checkOrder; the two names differ
     * only by an underscore.
     */
    public static String CHECK_ORDER = BASE_URL3 + "epai_api/Order/enabledOrder";
    //收货地址
    public static String REGIONLIST = BASE_URL3 + "epai_api/Logistical/logisticalRegionList";

    /**
     * An epai_frontend .do path. CATALOGUESSEARCH further down uses the Index search group
     * instead.
     */
    public static String CATELOGUE_LIST = BASE_URL3 + "epai_frontend/getCatelogueList.do";
    //    物流信息
    public static String LOGISTICS_INFORMATION = BASE_URL3 + "/epai_frontend/memtrustpage/logisticsIOS.do";

    //    更改托管
    public static String MODTRUST = BASE_URL3 + "/epai_frontend/ajaxModTrustIOS.do";

    //    拍品详情
    public static String AUCTIONRULE = BASE_URL3 + "goods/aucrAuctionRule?auctionId=";
    //    拍品梯度
    public static String LADDER = BASE_URL3 + "goods/priceLadder?sessionId=";
    //    运费
    public static String TRANSPORTCLAUSE = BASE_URL3 + "transportClause?newsCateId=38";
    //   拍品报名协议参与须知
    public static String PROTOCOL = BASE_URL3 + "epai_frontend/agreement_24.shtml#";
    //    拍品报名协议
    public static String AGREEMENT = BASE_URL3 + "epai_frontend/agreement_28.shtml?channelSource=1";
    //    拍品直播报名协议
    public static String AGREEMENTONLINE = BASE_URL3 + "epai_frontend/agreement_28.shtml?channelSource=1";
    //    竞卖规则
    public static String BIDRULE = BASE_URL3 + "epai_frontend/payAgreement.jsp";

    // 获取拍品分类筛选列表
    public static String FILTER = BASE_URL3 + "epai_api/Goods/jqpmFilter";

    //  获取拍品列表
    public static String AUCTIONLIST = BASE_URL3 + "epai_api/Goods/jqpmData";

    //    获取拍品详情
    public static String AUCTIONDETAILLIST = BASE_URL3 + "epai_api/AuctionDetail/auctionDetail";

    //    获取相似拍品
    public static String AUCTIONDETAIL_AUCTIONLIST = BASE_URL3 + "epai_api/AuctionDetail/auctionList";

    //      查看拍品详情页拍卖规则助手
    public static String GUIDE = BASE_URL3 + "auction/guide";

    //首页 搜索
    public static String INDEXSEARCH = BASE_URL3 + "/epai_api/Index/indexSearch";
    //  搜索类目
    public static String CATALOGUESSEARCH = BASE_URL3 + "/epai_api/Index/searchCataloguesList";
    //  搜索专场
    public static String SESSIONSEARCH = BASE_URL3 + "/epai_api/Index/searchSessionList";
    //  搜索拍品
    public static String AUCTIONSEARCH = BASE_URL3 + "/epai_api/Index/searchAuctionsList";
    //    收藏
    public static String FAV = BASE_URL3 + "/epai_api/Index/fav";

    //    检查会员有没有绑定手机号
    public static String CHECKMEMBERMOBILE = BASE_URL3 + "/epai_api/Index/checkMmemberMobile";
    //  限时拍首页搜索
    public static String FLASHAUCTIONSEARCH = BASE_URL3 + "/epai_api/FlashAuction/searchIndex";
    //   获取更多拍品
    public static String SEARCHMOREGOODS = BASE_URL3 + "/epai_api/FlashAuction/searchMoreGoods";
    //  微信小程序二维码
    public static String MINIPROGRAMINFO = BASE_URL3 + "/epai_api/FlashAuction/miniProgramInfo";
    //   获取更多场次数据
    public static String SEARCHMORESESSION = BASE_URL3 + "/epai_api/FlashAuction/searchMoreSession";
    //  限时拍商品列表
    public static String FLASHAUCTIONGOOSLIST = BASE_URL3 + "/epai_api/FlashAuction/goodsList";
    //  限时拍场次简介
    public static String FLASHSESSIONDETAIL = BASE_URL3 + "/epai_api/FlashAuction/sessionDetail";
    //  限时拍商品详情
    public static String FLASHGOODSDETAIL = BASE_URL3 + "/epai_api/FlashAuction/goodsDetail";
    //  限时拍类似拍品
    public static String FLASHSAMEGOODS = BASE_URL3 + "/epai_api/FlashAuction/sameGoodsInfoList";
    //  限时拍 商品同类设置提醒
    public static String FLASHSAMEGOODSREMIND = BASE_URL3 + "/epai_api/FlashAuction/goodsRemind";
    // 限时拍限时拍支付列表
    public static String LIMITPAYLIST = BASE_URL3 + "/epai_api/FlashAuction/limitPayChannelList";
    //  获取拍品支付参数
    public static String GOODSPAY = BASE_URL3 + "/epai_api/FlashAuction/GoodsPayChannelParam";
    //   限时拍竞价阶梯
    public static String BIDLADDER = BASE_URL3 + "/epai_api/FlashAuction/goodsBidLadder";
    //    限时拍确认收货
    public static String LIMITCONFIRMRECEIPT = BASE_URL3 + "/epai_api/FlashAuction/confirmReceipt";
    // 限时拍竞价
    public static String FLASHORDERITEMBID = BASE_URL3 + "/epai_api/FlashAuction/orderItemBid";
    //  订单列表
    public static String FLASHORDERLIST = BASE_URL3 + "/epai_api/FlashAuction/orderList";
    //    订单详情
    public static String FLASHORDERINFO = BASE_URL3 + "/epai_api/FlashAuction/orderInfo";
    //    直播列表
    public static String EASILYAUCTIONLIST = BASE_URL3 + "/epai_api/FlashAuction/easilyAuctionList";
    //    删除订单
    public static String ORDERDEL = BASE_URL3 + "/epai_api/FlashAuction/orderDel";
    //    限时拍物流信息
    public static String LOGISTICSINFO = BASE_URL3 + "/epai_api/FlashAuction/orderLogisticsInfo";
    //    个人竞价列表
    public static String MEMBERBIDLIST = BASE_URL3 + "/epai_api/FlashAuction/memberBidList";
    //    限时拍用户地址
    public static String BINDADDRESS = BASE_URL3 + "/epai_api/FlashAuction/bindAddress";
    //    限时拍 竞价信息推送
    public static String WEBSOCKETMEMBERBID = BASE_URL3 + "/epai_api/FlashAuction/webSocketMemberBid";
    //    限时拍结束页面重新申请访问
    public static String REGISTERSAASMEMBER = BASE_URL3 + "/epai_api/FlashAuction/registerSaasMember";
    //    限时拍获取goodsNextPrice
    public static String GOODSNEXTPRICE = BASE_URL3 + "/epai_api/FlashAuction/goodsNextPrice";
    //    获取专场详情
    public static String SESSIONDETAIL = BASE_URL3 + "/epai_api/SpecialplaceDetail/sessionDetail";
    //    获取专场拍品详情
    public static String GOODSLIST = BASE_URL3 + "/epai_api/SpecialplaceDetail/goodsList";
    //    购物车列表
    public static String SHOPCART = BASE_URL3 + "/epai_api/Goods/shopCart";
    //删除购物车
    public static String DELSHOPCART = BASE_URL3 + "/epai_api/Goods/delShopCart";
    //    获取类似拍品
    public static String SAMESESSION = BASE_URL3 + "/epai_api/Goods/sameSession";
    //收货人信息确认提交
    public static String ENSURE_UP = BASE_URL3 + "/epai_api/Logistical/addPersonInfo";
    //能否修改收货信息
    public static String CHANGE_UP = BASE_URL3 + "/epai_api/Logistical/updatePersonInfo";
    //购物车
    public static String LOADSHOPCART = BASE_URL3 + "/epai_api/Goods/loadShopCart";
    //    微信登陆
    public static String WECHATLOGIN = BASE_URL3 + "/epai_api/Index/weChatLogin";
    //    微信绑定手机号
    public static String WECHATBINDMOBILE = BASE_URL3 + "/epai_api/Index/weChatBindMobile";
    //    获取专场的提醒状态
    public static String REMINDSTATUS = BASE_URL3 + "/epai_api/SpecialplaceDetail/remindStatus";
    //    设置提醒
    public static String SETREMIND = BASE_URL3 + "/epai_api/SpecialplaceDetail/remind";
    //    拍品提醒
    public static String PRODUCTSETREMIND = BASE_URL3 + "/epai_api/Goods/GoodsRemind";
    //    竞买的拍品列表
    public static String SEARCHAUCTIONLIST = BASE_URL3 + "/epai_api/AuctionDetail/searchAuctionList";
    //    付款
    public static String CONFIRMPAYMENT = BASE_URL3 + "/epai_api/Pay/confirmPayment";
    //    获取系统托管待支付中的金额
    public static String TIEMTOBEPAID = BASE_URL3 + "/epai_api/PayRouting/itemToBePaid";
    //    检查是否在黑名单中
    public static String CHECKORDER = BASE_URL3 + "/epai_api/PayRouting/checkOrder";
    //    获取支付方式
    public static String ORDERPAYCHANNELPARAM = BASE_URL3 + "/epai_api/PayRouting/orderPayChannelParam";
    //    获取物流支付参数
    public static String LOGISTICSCHANNELPARAM = BASE_URL3 + "/epai_api/PayRouting/logisticsChannelParam";
    //    获取银行卡支付的限额
    public static String BANKAMOUNT = BASE_URL3 + "/epai_api/PayRouting/bankAmount";
    //    直接委托
    public static String DIRECTPROXY = BASE_URL3 + "/epai_api/Pay/directProxy";
    //    单笔支付
    public static String PAYSINGLE = BASE_URL3 + "/epai_api/Pay/paySingle";
    //    委托支付
    public static String PROXYPAY = BASE_URL3 + "/epai_api/Pay/proxyPay";
    //    付款详情
    public static String PAYMENTDETAIL = BASE_URL3 + "/epai_api/Gainltem/LoadAfterPaymentDetail";
    //    获取余额
    public static String GETBALANCE = BASE_URL3 + "/epai_api/Pay/getBalance";
    //    插件微信支付
    public static String WXPAY = BASE_URL3 + "/epai_api/WxPay/getWxPayInfo";
    //    微信支付限额
    public static String WECHATMAX = "http://kf.qq.com/touch/sappfaq/151210NZzmuY151210ZRj2y2.html?platform=15&ADTAG=veda.weixinpay.wenti";
    //支付宝限额
    public static String ALIPAYMAX = "https://render.alipay.com/p/yuyan/180020010001203943/index.html";
    //    银行卡限额
    public static String BANK_MAX = BASE_URL3 + "h5/bank_max.html";
    //    发送验证码
    public static String SENDCODE = BASE_URL3 + "epai_frontend/memberios/sendMobileVerifyCodeIOS.do";
    //    人工审核是否要输入银行卡发号密码
    public static String RAPIDAUTH = BASE_URL3 + "epai_frontend/memberios/rapidAuthRefundIOS.do";
    //    输入密码手机号匹配一致 自动退款
    public static String RAPIDREFUND = BASE_URL3 + "epai_frontend/memberios/rapidRefundIOS.do";
    //    获取提现页面
    public static String GETREFUNDCHANNEL = BASE_URL3 + "epai_frontend/memberios/getRefundChannelIOS.do";
    //    获取地区列表
    public static String GETAREAS = BASE_URL3 + "/epai_frontend/memberios/getRegionInfoListIOS.do";
    //    获取支付银行列表
    public static String GETBANKLIST = BASE_URL3 + "/epai_frontend/withdrawalPageWX.do";
    //    评估报告详情
    public static String REPORTDETAIL = BASE_URL3 + "/epai_api/Goods/qualityReportDetail";

    //    首页分类
    public static String HOME_GOODSTYPE = BASE_URL3 + "/epai_api/Index/goodsType";
    //    获取精品列表
    public static String AUCRSLIST = BASE_URL3 + "/epai_api/Index/searchAucrsList";
    //    各个分类的详情
    public static String GOODSTYPEDETAIL = BASE_URL3 + "/epai_frontend/loadDataIOS.do";
    //    获取商品详情
    public static String GOODSDETAIL = BASE_URL3 + "/epai_api/Goods/goodsDetail";
    //    确认收货
    public static String CONFIRMRECEIVING = BASE_URL3 + "/epai_api/Logistical/toConfirmReceiving";
    //    物流详情
    public static String LOGISTICSDETAIL = BASE_URL3 + "/epai_api/OrderLogistical/logisticsDetail";
    //    图片上传获取token的信息
    public static String SAVEINFO = BASE_URL3 + "/epai_api/Logistical/saveInfo";
    //自提资质上传
    public static String SAVEINFOSELF = BASE_URL3 + "/epai_api/Logistical/saveInfoSelf";
    //上传自提后获取哪个page有图片审核的标志
    public static String SAVELOGISTICSINFOSELF = BASE_URL3 + "/epai_api/OrderLogistical/saveLogisticsInfoSelf";
    //自提人列表
    public static String FINDPERSONLIST = BASE_URL3 + "/epai_api/Logistical/findPersonList";
    //国际电话区号
    public static String INTERNATIONNALCODE = BASE_URL3 + "/epai_api/PayRouting/internationalCode";
    //售后弹窗推荐的展示
    public static String GOODSRECOMMEND = BASE_URL3 + "/epai_api/Goods/recommend";
    //设置地址
    public static String ADDRECEIVERADDRESS = BASE_URL3 + "/epai_api/Logistical/addReceiverAddress";
    //修改地址
    public static String UPDATEADDRESS = BASE_URL3 + "/epai_api/Logistical/updateMemReceiverInfo ";
    //获取地址的hash
    public static String RECEIVERREGION = BASE_URL3 + "/epai_api/Logistical/receiverRegion";
    //删除地址
    public static String DELETEADDRESS = BASE_URL3 + "/epai_api/Logistical/deleteAddressById";
    //获取免费的地址列表
    public static String RECEIVERINFOLIST = BASE_URL3 + "/epai_api/Logistical/findAppReceiverInfoList";
    //系统托管 获取类似拍品
    public static String SIMILARITEM = BASE_URL3 + "/epai_api/Index/similarItems";
    //下载图片
    public static String DOWNLOADPIC = BASE_URL3 + "/epai_api/Goods/downLoadPic";
    //古籍印鉴
    public static String BASESTAMPSEAL = BASE_URL3 + "/epai_api/Goods/baseStampSeal";
    //先贤故物
    public static String BASESTAMPCOLLECTION = BASE_URL3 + "/epai_api/Goods/baseStampCollection";
    //题识
    public static String BASESTAMPINSCRIPTION = BASE_URL3 + "/epai_api/Goods/baseStampInscription";
    //评估报告是否能查看
    public static String REPORTSTATUS = BASE_URL3 + "/epai_api/Goods/goodsReportStatus";
    //翻译
    public static String TRANSLATE = BASE_URL3 + "/epai_api/Goods/translate";
    //新的古今之变的分类
    public static String NEWSCATEID = BASE_URL3 + "transportClause?newsCateId=5151";
    //业绩tab下的拍品列表
    public static String AUCTIONRESULLT = BASE_URL3 + "/epai_api/AuctionResult/auctionList";
    //获取拍品的流量
    public static String GETUSERPAGEVIEW = BASE_URL3 + "/epai_api/AuctionResult/getUserPageView";
    //我的业绩列表
    public static String MYITEMS = BASE_URL3 + "/epai_api/AuctionResult/myItems";
    //限时拍首页
    public static String FLASHAUCTION = BASE_URL3 + "/epai_api/FlashAuction/index";
    //是否登陆
    public static String ISLOGIN = BASE_URL3 + "/epai_api/Goods/isBound";
    //在线客服
    public static String ONLINESERVICE = BASE_URL3 + "/epai_api/FlashAuction/onlineService";
    //业绩拍品详情评估报告最新的接口
    public static String QUALITYREPORT = BASE_URL3 + "/epai_api/Goods/getQualityReport";
    //拍品列表
    public static String ITEMDETAIL = BASE_URL3 + "/epai_api/AuctionResult/itemDetail";
    //devices地址最新的一个接口
    public static String DEVICEADDCODE = BASE_URL3 + "/epai_api/AuctionResult/deviceAddCode";

//    直播列表
    //    首页
    public static String HOME_LIVE = BASE_URL3 + "epai_api/Video/index";

    //    直播详情
    public static String LIVE_DETAIL = BASE_URL3 + "epai_api/Live/detail";

    //   直播列表
    public static String LIVE_LIST = BASE_URL3 + "epai_api/Video/list";

    //    官方专场中的直播拍品列表
    public static String AUCTION_LIVE_LIST = BASE_URL3 + "epai_api/Live/aucrDetailNew";

    //  直播提醒
    public static String LIVE_SUBSCRIPTION = BASE_URL3 + "epai_api/Live/subscription";

    //  直播列表
    public static String AUCR_LIVELIST = BASE_URL3 + "epai_api/Live/aucrLiveNew";

    //  悬浮拍品
    public static String FLOATINGWINDOW = BASE_URL3 + "epai_api/Live/floatingWindow";

    //  直播的浏览数量
    public static String LIVE_VIEW_NUM = BASE_URL3 + "epai_api/Live/accumulatedViewsNum";

    //直播房间聊天室保存日志文件
    public static String SAVE_CHAT_LOG = BASE_URL3 + "epai_api/Live/saveChatLog";

    // 获取轮播海报图
    public static String Live_posterSharePic = BASE_URL3 + "epai_api/Live/posterSharePic";

    //  物流列表
    public static String NEW_ORDER_RECEIVE = BASE_URL3 + "epai_api/OrderLogistical/logisticsList";

    //  获取估价列表的
    public static String NEW_ORDER_VALUATION_LIST = BASE_URL3 + "epai_api/OrderLogistical/findBaojiaList";

    //  获取运单详情表的
    public static String NEW_ORDER_LoGISTiCAL_DETAIL = BASE_URL3 + "epai_api/OrderLogistical/logisticsDetail";

    //  物流签收
    public static String NEW_ORDER_LOGISTICAL_RECEIVE = BASE_URL3 + "epai_api/OrderLogistical/toConfirmReceiving";

    //  运单的物流情况保存
    public static String NEW_ORDER_LOGISTICAL_SAVE = BASE_URL3 + "epai_api/OrderLogistical/saveLogisticsInfo";

    //  物流签收保存
    public static String NEW_ORDER_LOGISTICAL_RECEIVE_SAVE = BASE_URL3 + "epai_api/OrderLogistical/saveConfirmReceiving";

    //  保价信息保存
    public static String NEW_ORDER_VALUATION_SAVE = BASE_URL3 + "epai_api/OrderLogistical/saveBaojiaInfo";

    //  获取物流单的json
    public static String NEW_ORDER_LOGISTICAL_LIST_JSON = BASE_URL3 + "epai_api/OrderLogistical/orderJsonNew";

    //  收货信息完善
    public static String NEW_ORDER_INFO_COMPLETE = BASE_URL3 + "epai_api/Logistical/InfoComplete";

    //  修改物流信息
    public static String NEW_ORDER_MODIFY_LOGISTICS = BASE_URL3 + "epai_api/OrderLogistical/modifyLogisticsOrder";

    //  物流全部拍品列表
    public static String NEW_ORDER_ALL_ITEM = BASE_URL3 + "epai_api/OrderLogistical/logisticsAllItemList";

    //  专场特别注意事项
    public static String SPECIAL_PLACE_DETAIL = BASE_URL3 + "epai_api/SpecialplaceDetail/isCheckSpecialNotice";

    //  添加特别注意事项
    public static String ADD_SPECIAL_NOTICE = BASE_URL3 + "epai_api/SpecialplaceDetail/addSpecialNotice";
    //  订单详情页面
    public static String ORDER_ITEM_LIST = BASE_URL3 + "epai_api/FlashAuction/orderItemList";
    //  打包信息
    public static String ORDER_PAGE_INFO_LIST = BASE_URL3 + "epai_api/FlashAuction/packingInfo";
    //  代竞记录
    public static String AGENTBIDDING = BASE_URL3 + "epai_api/FlashAuction/agentBidding";
    //    新的资金明细列表
    public static String TRADE_BILLDETAIL_LIST = BASE_URL3 + "epai_api/Trade/billDetailList";
    //   参与竞拍
    public static String PAYMARGINCONFIRM = BASE_URL3 + "epai_api/FlashAuction/payMarginConfirm";
    //  待支付
    public static String TO_PAY_ORDER = BASE_URL3 + "epai_api/FlashAuction/toPayOrder";
    //  拉取聊天记录消息
    public static String TO_GET_ChAT_LOG = BASE_URL3 + "epai_api/Live/getChatLogs";
    //    筛选条件列表
    public static String LIMIT_FILTER_DICT_LIST = BASE_URL3 + "epai_api/FlashAuction/dictionaryList";
    //    曝光页面竞价状态
    public static String LIMIT_COMPETE_STATE = BASE_URL3 + "epai_api/FlashAuction/participationStatus";
    //  批量获取广告接口
    public static String HOME_BATCH_ADVERT = BASE_URL3 + "epai_api/Index/batchGetAdvert";
    //   获取首页分类
    public static String HOME_CLASSIFY = BASE_URL3 + "epai_api/GoodsType/goodsType";
    //    获取古今之变专场-首页拍品列表接口
    public static String HOME_PAT = BASE_URL3 + "epai_api/MyFollow/myFollowAucrList";
    //    收藏类别分类栏接口
    public static String FAVOR_CLASSIFY = BASE_URL3 + "epai_api/MyFollow/myFollowCateList";
    //    收藏拍品列表接口
    public static String FOLLITEM_LIST = BASE_URL3 + "epai_api/MyFollow/myFollowItemList";
    //    收藏拍品分类列表广告接口
    public static String FOLLITEM_MORE_LIST = BASE_URL3 + "epai_api/MyFollow/myFollowMoreList";
    //    查看更多专场
    public static String FOLLOW_MORE_LIST = BASE_URL3 + "epai_api/MyFollow/myFollowSessionDetail";
    //    点击收藏图标
    public static String NEXT_FOLLOW_ITEM_LIST = BASE_URL3 + "epai_api/MyFollow/myFollowItem";
    //    我的关注接口
    public static String MY_FOLLOW = BASE_URL3 + "epai_api/MyFollow/follow";
    //    纠错专场列表
    public static String SESSIONLIST = BASE_URL3 + "epai_api/Mistake/sessionList";
    //    纠错专场状态
    public static String NOTICE_CHECK_STATUS = BASE_URL3 + "epai_api/Mistake/noticeCheckStatus";
    //    纠错知情同意书
    public static String NOTICE_DETAIL = BASE_URL3 + "epai_api/Mistake/noticeDetail";
    //    纠错同意按钮
    public static String NOTICE_CHECK = BASE_URL3 + "epai_api/Mistake/noticeCheck";
    //    视频详情
    public static String NOTICE_VIDEODETAIL = BASE_URL3 + "epai_api/Video/videoDetail";
    //条件拍的统计
    public static String USER_INFO_CODITIONCOUNT = BASE_URL3 + "epai_api/PayRouting/conditionCount";
    //获取会员信息
    public static String USER_INFO_MEMBERASSONCIATED_INFO = BASE_URL3 + "epai_api/PayRouting/memberAssociatedInfo";
//  获取收藏的数量
    public static String USER_FAVRO_NUM = BASE_URL3 + "epai_api/PayRouting/myfavoNum";
//保存二维码到crm
    public static String UPLOAD_MEMBER_QRCODE = CRM_URL + "/api/memberApi/updateMemberQrcode";
//获取竞买号二维码
    public static String GET_NUMBER_QRCODE = BASE_URL3 + "epai_api/Index/getMemberQrcode";

//发布会直播详情
    public static String GET_AUCTION_LIVE_DETAIL = BASE_URL3 + "epai_api/Live/auctionLiveDetail";


    /**
     * Another Goods quality-report list, distinct from REPORT_LIST and
     * AUCTION_QUALITY_REPORT_LIST.
     */
    public static String GET_GOODSQUAILTY_REPORTLIST = BASE_URL3 + "epai_api/Goods/goodsQualityReportList";

    /**
     * A Goods path in the quality-report group.
     */
    public static String CANCEL_QUALITY_REPORT = BASE_URL3 + "epai_api/Goods/cancelQualityReport";

    /**
     * A Goods list path; see REPORT_LIST and GET_GOODSQUAILTY_REPORTLIST for the other two lists.
     */
    public static String AUCTION_QUALITY_REPORT_LIST = BASE_URL3 + "epai_api/Goods/auctionQualityReportList";

    /**
     * A Goods path on BASE_URL3.
     */
    public static String GETFORBID_AUCR_LIST = BASE_URL3 + "epai_api/Goods/getForbidAucrList";

    //获取专题模块列表
    public static String TOPIC_MODULE_CONFIG = BASE_URL3 + "epai_api/project/moduleConfig";
    //获取专题模块信息
    public static String TOPIC_MODULE_INFO = BASE_URL3 + "epai_api/project/ModuleInfo";

    //易宝支付相关接口
    public static String YEEPAY_WCPAYINFO = BASE_URL3 + "epai_api/YeePay/wcPayInfo";

    /**
     * Part of the YeePay group that runs from YEEPAY_WCPAYINFO to YEEPAY_OFFBANK_LIST. Every
     * member is a fixed path on BASE_URL3, so the whole group switches host with urlPosition.
     */
    public static String YEEPAY_YeePayInfoComp = BASE_URL3 + "epai_api/YeePay/YeePayInfoComp";

    /**
     * YeePay/payCardList; YEEPAY_CARD_INFO is the separate single-card path.
     */
    public static String YEEPAY_PAY_CARD_LIST = BASE_URL3 + "epai_api/YeePay/payCardList";

    /**
     * existingBindBankCard has its own resend path in YEEPAY_PAY_EXISTING_RESEND. The new-card
     * flow uses bindBankCard, reSend and bindBankCardConfirm instead.
     */
    public static String YEEPAY_PAY_EXISTING_BIND_CARD = BASE_URL3 + "epai_api/YeePay/existingBindBankCard";

    /**
     * existingReSend, the resend path that matches YEEPAY_PAY_EXISTING_BIND_CARD.
     */
    public static String YEEPAY_PAY_EXISTING_RESEND = BASE_URL3 + "epai_api/YeePay/existingReSend";

    /**
     * YeePay/confirmPay, despite the CONFIG in the field name. YEEPAY_CONFIG_CARD is the separate
     * bindBankCardConfirm path.
     */
    public static String YEEPAY_PAY_CONFIG = BASE_URL3 + "epai_api/YeePay/confirmPay";

    /**
     * YeePay/payCardInfo on BASE_URL3.
     */
    public static String YEEPAY_CARD_INFO = BASE_URL3 + "epai_api/YeePay/payCardInfo";

    /**
     * bindBankCard, the first path of the new-card trio with YEEPAY_PAY_RESEND_BIND_CARD and
     * YEEPAY_CONFIG_CARD.
     */
    public static String YEEPAY_PAY_BIND_CARD = BASE_URL3 + "epai_api/YeePay/bindBankCard";

    /**
     * YeePay/reSend. It is distinct from existingReSend above.
     */
    public static String YEEPAY_PAY_RESEND_BIND_CARD = BASE_URL3 + "epai_api/YeePay/reSend";

    /**
     * YeePay/bindBankCardConfirm, completing the new-card trio.
     */
    public static String YEEPAY_CONFIG_CARD = BASE_URL3 + "epai_api/YeePay/bindBankCardConfirm";

    /**
     * YeePay/cardBin. YEEPAY_REALNAME_CARDBIN further down is the separate realNameCardBin path.
     */
    public static String YEEPAY_GET_CARD_NAME = BASE_URL3 + "epai_api/YeePay/cardBin";

    /**
     * A YeePay path on BASE_URL3, built the same way as the rest of the group.
     */
    public static String YEEPAY_UPDATE_BANK_PHONE = BASE_URL3 + "/epai_api/YeePay/updateBankCardMobile";

    /**
     * YeePay/alipayInfo on BASE_URL3.
     */
    public static String YEEPAY_ALIPAYINFO = BASE_URL3 + "/epai_api/YeePay/alipayInfo";

    /**
     * The first of three statement paths, followed by logistics and limit. Each statement has its
     * own field.
     */
    public static String YEEPAY_ORDER_STATEMENT = BASE_URL3 + "epai_api/YeePay/orderPayStatement";

    /**
     * The logistics statement path in the YeePay group.
     */
    public static String YEEPAY_LOGISTICS_STATEMENT = BASE_URL3 + "epai_api/YeePay/logisticsPayStatement";

    /**
     * The limit statement path in the YeePay group.
     */
    public static String YEEPAY_LIMIT_STATEMENT = BASE_URL3 + "epai_api/YeePay/limitPayStatement";

    /**
     * YeePay offline list. OFF_LINE_LIST near the middle is the recharge-group path and a
     * different address.
     */
    public static String YEEPAY_OFFLINELIST = BASE_URL3 + "epai_api/YeePay/offlineList";

    /**
     * YeePay offline apply; OFF_LINE_COMMIT is the recharge-group apply path.
     */
    public static String YEEPAY_OFFLINEAPPLY = BASE_URL3 + "epai_api/YeePay/offlineApply";

    /**
     * YeePay offline bank list; OFF_LINE_BANK_LIST is the recharge-group counterpart.
     */
    public static String YEEPAY_OFFBANK_LIST = BASE_URL3 + "epai_api/YeePay/offBankList";

    //视频聊天记录
    public static String SAVE_VIDEO_LOG = BASE_URL3 + "epai_api/Video/saveChatLog";

    /**
     * The read side of the Video chat-log pair with SAVE_VIDEO_LOG. The Live room uses
     * SAVE_CHAT_LOG and TO_GET_ChAT_LOG, which are different paths.
     */
    public static String GET_VIDEO_CHAT_LOGS = BASE_URL3 + "epai_api/Video/getVideoChatLogs";

    /**
     * A YeePay path on BASE_URL3.
     */
    public static String YEEPAY_CHECK_NAME = BASE_URL3 + "epai_api/YeePay/checkName";

    /**
     * Uses the YeePay path group despite the field name prefix.
     */
    public static String SINPAY_BANK_LIST = BASE_URL3 + "epai_api/YeePay/sinpayBankList";

    /**
     * realNameCardBin, separate from the cardBin path in YEEPAY_GET_CARD_NAME.
     */
    public static String YEEPAY_REALNAME_CARDBIN = BASE_URL3 + "epai_api/YeePay/realNameCardBin";

    //资讯
    public static String NEWS_LIST = BASE_URL3 + "epai_api/news/List";

    /**
     * The detail path of the news group started by NEWS_LIST. GET_NOTICE uses Index/news instead.
     */
    public static String NEWS_DETAIL = BASE_URL3 + "epai_api/news/Detail";

    /**
     * news/Incr in the same group as NEWS_LIST and NEWS_DETAIL.
     */
    public static String NEWS_INCR = BASE_URL3 + "epai_api/news/Incr";

    /**
     * A YeePay path. RECHARGE_CARD and MEMBERCARD reach card data through other groups.
     */
    public static String OFFlINE_RECHARGECARD = BASE_URL3 + "/epai_api/YeePay/offLineRechargeCard";

    //资质信息
    public static String QUALIFICATION_FLAG = BASE_URL3 + "epai_api/company/qualificationFlag";

    /**
     * The code path of the company qualification trio with QUALIFICATION_FLAG and
     * QUALIFICATION_INFO.
     */
    public static String QUALIFICATION_CODE = BASE_URL3 + "epai_api/company/qualificationCode";

    /**
     * The info path of the company qualification trio.
     */
    public static String QUALIFICATION_INFO = BASE_URL3 + "epai_api/company/qualificationInfo";

    /**
     * Belongs to the news group with NEWS_LIST, NEWS_DETAIL and NEWS_INCR, even though it is
     * declared after the qualification strings.
     */
    public static String NEWS_DISPLAY = BASE_URL3 + "epai_api/news/Display";

    //修改昵称
    public static String UPDATE_NICKNAME = BASE_URL3 + "epai_frontend/updateNickNameIOS.do";

    /**
     * A FlashAuction path on BASE_URL3.
     */
    public static String CANCE_DEPOSIT = BASE_URL3 + "epai_api/FlashAuction/cancelDepositInfo";

    //图片验证码
    public static String INIT_VALIDATION_CODE = BASE_URL3 + "epai_frontend/memberios/initValidationImgcodeIOS.do";

    //直播抽奖
    public static String LIVE_APPLE_RAFFLE = BASE_URL3 + "epai_api/Live/applyRaffle";

    /**
     * Paired by path group with LIVE_APPLE_RAFFLE. Both are Live paths on BASE_URL3.
     */
    public static String LIVE_SAVE_RAFFLE_RECEIVE = BASE_URL3 + "epai_api/Live/saveMemReceiveInfo";

    //直播聊天
    public static String LIVE_CHAT_LIST = BASE_URL3 + "epai_api/Live/chatList";

    /**
     * The write path for live chat; LIVE_CHAT_LIST is the read path. Neither is the Video chat-log
     * pair.
     */
    public static String LIVE_SAVE_CHAT = BASE_URL3 + "epai_api/Live/saveChat";

    /**
     * The first of three conformityData paths. The base path has no suffix, and the next two add
     * One and Two.
     */
    public static String LIVE_CONFORM_DATA = BASE_URL3 + "epai_api/Live/conformityData";

    /**
     * conformityDataOne, between the plain and Two variants.
     */
    public static String LIVE_CONFORM_DATA_ONE = BASE_URL3 + "epai_api/Live/conformityDataOne";

    /**
     * conformityDataTwo, the last of the three variants.
     */
    public static String LIVE_CONFORM_DATA_TWO = BASE_URL3 + "epai_api/Live/conformityDataTwo";

    //直播点赞
    public static String LIVE_ADD_LIKES = BASE_URL3 + "epai_api/Live/sessionAddLikes";

    //中奖名单
    public static String LIVE_LOTTERY_WINNERS = BASE_URL3 + "epai_api/Live/raffleWinners";

    /**
     * A fixed literal that ignores urlPosition. It ends with chatId= so a chat id can be appended.
     * CUSTOM_GWC has the same layout on another host.
     */
    public static String CUSTOM = "https://im.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=";

    /**
     * Same path and query layout as CUSTOM but a different host. It also ends with chatId= ready
     * for an id.
     */
    public static String CUSTOM_GWC ="https://im1c5366d.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=";

    /**
     * The CUSTOM address without the chatId parameter, usable as is.
     */
    public static String CUSTOM_SIMPLE = "https://im.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID";

    //协议链接
    public static String JINGMAI = "https://wx.auction.example//epai_frontend/agreement_28.shtml?channelSource=1";

    //快捷支付的协议链接
    public static String KUAIJIE = "https://wx.auction.example/epai_frontend/payAgreement.jsp";

    //    获取埋点数据
    public static String BURIEDPOINT = TONGJI + "?buriedPoint=android_save_pic";

    /**
     * TONGJI is a fixed literal, so this string never changes with the environment. It differs
     * from BURIEDPOINT only in the buriedPoint value.
     */
    public static String TREASUREPOINT = TONGJI + "?buriedPoint=android_treasure";

    //    复制链接使用
    public static String COPYLINK = BASE_URL3 + "goodsDetails?itemId=";

    /**
     * Ends with a question mark, so the whole query is appended after it. COPYLINK instead ends
     * with itemId= and takes only the id.
     */
    public static String LIMITCOPYLINK = BASE_URL3 + "timeGoodsDetails?";

    //获取动态拍数据  > 表示 昨天的成交数据, <表示正在直播的数据
    public static String GET_HOME_DYNAMIC_AUCTION_LIST = BASE_URL3 + "epai_api/homeRecommend/dynamicAuctionData";

//    KOL相关接口
    public static String KOL_INFO =  BASE_URL3 +"epai_api/Kol/info";

    /**
     * Part of the Kol group: info, list, liveKolList and hisList. Each has its own field.
     */
    public static String KOL_LIST =  BASE_URL3 +"epai_api/Kol/list";

    /**
     * The Kol path for live lists on BASE_URL3.
     */
    public static String LIVEKOL_LIST =  BASE_URL3 +"epai_api/Kol/liveKolList";

    /**
     * The Kol path for the his list on BASE_URL3.
     */
    public static String HIS_KOL_LIST =  BASE_URL3 +"epai_api/Kol/hisList";

    /**
     * A page path at the root of BASE_URL3, outside the epai_api Kol group above.
     */
    public static String SHARE_KOL_HOME = BASE_URL3 + "vDetail";

//    获取搜索列表的搜索字段列表
    public static String GET_HOME_SEARCH_LIST = BASE_URL3 + "epai_api/homeRecommend/homeSearchList";

//	跨页面商品推荐接口
	
	public static String GET_HOME_ITEM_ADVERT_LIST = BASE_URL3 + "epai_api/homeRecommend/hotItemAdvertsList";
//   用户输入搜索词进行搜索返回结果列表
    public static String GET_HOME_SEARCH = BASE_URL3 + "epai_api/homeRecommend/homeSearch";
//     设置搜索
    public static String GET_HOME_MODEL_NAME = BASE_URL3 + "epai_api/homeRecommend/setModelNameSearch";
//  获取限时拍banner和专场信息
    public static String GET_LIMIT_HOME_RECOM = BASE_URL3 + "epai_api/limitHome/sessions/list";

    /**
     * The literal begins with the slot-0 image host but is not built from IMG_URL, so it stays on
     * that host in every environment.
     */
    public static String ABOUT_US_CARD = "https://imgqn.auction.example/yyszyyzz.jpg";

    /**
     * FlashAuction/sessionList, distinct from GET_LIMIT_HOME_RECOM and SEARCHMORESESSION.
     */
    public static String  FLASH_AUCTION_SESSIONLIST = BASE_URL3 + "epai_api/FlashAuction/sessionList";

    //试拍
    public static String  SESSION_INTERNAL_TEST = BASE_URL3 + "epai_api/SpecialplaceDetail/sessionInfo";

//    首页导航栏
    public static String  HOME_NAVIGATION_WEB = BASE_URL3 + "epai_api/Index/homeNavigation";


    /**
     * 栏位名称	Position	栏位	备注
     * 大滚动图	DGD	首页	400*672
     * 广告图	AD	首页	240*114
     * 拍品推荐	PPTJ	首页	240*256
     * 分类广告	FLGG	首页	240*114
     * 品牌逛转	PPLG	品牌	600*436
     * 品牌推荐	PPTJ	品牌	210*260
     * 小滚动图	XGD	商品详情	400*400
     * 好评推荐	HPTJ	暂时不用	300*150
     */

    public static String  CB_HOME_AD = CB_URl + "epai_api/site/Adv/index";
    /**
     * CB_ endpoints are built on CB_URl. Example: at index 2, this is the shared non-zero CB host
     * followed by epai_api/mall/List/index, the same result as at index 1 or 3.
     */
    public static String  CB_PRODUCT_LIST = CB_URl + "epai_api/mall/List/index";
    /**
     * A mall Class path on CB_URl.
     */
    public static String  CB_CLASSIFY_LIST = CB_URl + "epai_api/mall/Class/index";  //分类页面的分类接口
    /**
     * Only the CB block has this screen path; the BJCB block has no counterpart.
     */
    public static String  CB_SCREEN = CB_URl + "epai_api/mall/Class/screen";//颜色尺寸筛选
    /**
     * The topPosition path. BJCB_TOP_POSITION_CLASS uses the same path on BjCB_URl.
     */
    public static String  CB_TOP_POSITION_CLASS = CB_URl + "epai_api/mall/Class/topPosition";
    /**
     * The first of the CB exhibition paths; each is repeated with the same path in the BJCB block.
     */
    public static String  CB_ExhibitionList = CB_URl + "epai_api/merchant/Exhibition/cExhibitionList";//首页展会
    /**
     * A merchant Exhibition path on CB_URl.
     */
    public static String  CB_ExhibitionDetail = CB_URl + "epai_api/merchant/Exhibition/exhibitionDetail";//展会详情
    /**
     * A merchant Exhibition path on CB_URl.
     */
    public static String  CB_exhibitor_list = CB_URl + "epai_api/merchant/Exhibition/exhibitorListByExhibition";//展商列表
    /**
     * A merchant Exhibition path on CB_URl.
     */
    public static String  CB_classifyList = CB_URl + "epai_api/merchant/Exhibition/classifyList";//藏品分类列表(筛选条件)
    /**
     * Part of the CB address paths with CB_ADDRESS_LIST, CB_ADDRESS_DEFAULT and CB_ADDRESS_DELETE.
     */
    public static String  CB_ADD_ADDRESS = CB_URl + "epai_api/order/Address/add";//add添加
    /**
     * The mall Info path, unrelated to the BASE_URL3 product detail strings.
     */
    public static String  CB_PRODUCT_DETAIL = CB_URl + "epai_api/mall/Info/index";//商品详情
    /**
     * The order list path on CB_URl.
     */
    public static String  CB_ORDER_LIST = CB_URl + "epai_api/order/order/index";//订单列表
    /**
     * This lives under the mall group on CB_URl, not the order group used by CB_ORDER_LIST.
     */
    public static String  CB_ORDER_DETAIL = CB_URl + "epai_api/mall/Order/info";//订单详情
    /**
     * The search index path. CB_SEARCHRESULT_LIST uses mallList in the same search group.
     */
    public static String  CB_SEARCH_LIST = CB_URl + "epai_api/site/Search/index";//搜索列表
    /**
     * A member path on CB_URl.
     */
    public static String  CB_ORDER_REMIND = CB_URl + "epai_api/member/Member/remind";//提醒发货
    /**
     * The order confirm path on CB_URl.
     */
    public static String  CB_ORDER_CONFIRM = CB_URl + "epai_api/order/Order/confirm";//确认订单
    /**
     * The mallList path, companion to CB_SEARCH_LIST.
     */
    public static String  CB_SEARCHRESULT_LIST = CB_URl + "epai_api/site/Search/mallList";//搜索结果列表
    /**
     * The order Comment path on CB_URl.
     */
    public static String  CB_ORDER_COMMENT = CB_URl + "epai_api/order/Comment/push";//评论
    /**
     * The order cancel path on CB_URl.
     */
    public static String  CB_ORDER_CANCEL = CB_URl + "epai_api/order/Order/cancel";//取消订单
    /**
     * A mall Delivery path. The BASE_URL3 logistics strings are unrelated.
     */
    public static String  CB_ORDER_LOGISTICS = CB_URl + "epai_api/mall/Delivery/logistics";//物流信息
    /**
     * The order Cart submit path; CB_ORDER_CART_INFO reads cart data from the mall group.
     */
    public static String  CB_ORDER_ADD_SUBMIT = CB_URl + "epai_api/order/Cart/submit";//加入购物车
    /**
     * The mall cartInfo path on CB_URl.
     */
    public static String  CB_ORDER_CART_INFO = CB_URl + "epai_api/mall/Mall/cartInfo";//获取商品购物车详情
    /**
     * A member path on CB_URl.
     */
    public static String  CB_MEMBER_INFO = CB_URl + "epai_api/member/member/info";//我的
    /**
     * The address list path, one of the four order Address paths.
     */
    public static String  CB_ADDRESS_LIST = CB_URl + "epai_api/order/Address/index";//地址列表
    /**
     * A merchant Mall path on CB_URl.
     */
    public static String  CB_SHOP_PRODUCT_LIST = CB_URl + "epai_api/merchant/Mall/classList";//商品分类
    /**
     * A merchant Mall path on CB_URl.
     */
    public static String  CB_SHOP_DETAIL_LIST = CB_URl + "epai_api/merchant/Mall/index";//商家详情
    /**
     * A merchant Mall path on CB_URl.
     */
    public static String  CB_SHOP_MALL_LIST = CB_URl + "epai_api/merchant/Mall/merchantList";//品牌商家列表
    /**
     * The address setting path.
     */
    public static String  CB_ADDRESS_DEFAULT = CB_URl + "epai_api/order/Address/setting";//设置默认
    /**
     * The address del path.
     */
    public static String  CB_ADDRESS_DELETE = CB_URl + "epai_api/order/Address/del";//删除地址
    /**
     * The first of five page addresses on the same mall/page/index path. Only the label value
     * differs between them.
     */
    public static String  CB_NOTICE_WEB = CB_URl + "mall/page/index?label=notice";
    /**
     * The mall page with label equity.
     */
    public static String  CB_EQUTIY_WEB = CB_URl + "mall/page/index?label=equity";
    /**
     * The mall page with label about.
     */
    public static String  CB_ABOUT_WEB = CB_URl + "mall/page/index?label=about";//关于h5
    /**
     * The mall page with label goodsNotice.
     */
    public static String  CB_GOODSNOTICE_WEB = CB_URl + "mall/page/index?label=goodsNotice";
    /**
     * The mall page with label clause.
     */
    public static String  CB_CLAUSE_WEB = CB_URl + "mall/page/index?label=clause";
    /**
     * A member Register path on CB_URl.
     */
    public static String  CB_LOGIN = CB_URl + "epai_api/member/Register/checkRegister";//登录接口
    /**
     * An order pay path on CB_URl.
     */
    public static String  CB_PAY_NOW = CB_URl + "epai_api/order/Order/pay";//支付接口

    /**
     * A fixed literal that ignores urlPosition. BJCB_HOME_ZHEKOU holds the same string.
     */
    public static String CB_HOME_ZHEKOU = "https://download.auction.example/android/cbicon/02.png";

    /**
     * Built on BASE_URL3, not CB_URl, so the share link follows BASE_URL3_Array. It ends with
     * mall_id= ready for an id.
     */
    public static String CB_PRODUCT_SHARE = BASE_URL3 + "epai_shop_client/pages/detail/detail?mall_id=";

    /**
     * Also built on BASE_URL3. It ends with status= so a value is appended after it.
     */
    public static String CB_EXHIBITION_SHARE = BASE_URL3 + "epai_shop_client/pages/tradeFair/tradeFairDetail?status=";


    //BJCB 接口

    public static String  BJCB_HOME_AD = BjCB_URl + "epai_api/site/Adv/index";
    /**
     * The BJCB block mirrors the CB paths on BjCB_URl. Example: at index 1 this is the shared
     * non-zero BJCB host followed by epai_api/mall/List/index.
     */
    public static String  BJCB_PRODUCT_LIST = BjCB_URl + "epai_api/mall/List/index";
    /**
     * A mall Class path on BjCB_URl.
     */
    public static String  BJCB_CLASSIFY_LIST = BjCB_URl + "epai_api/mall/Class/index";  //分类页面的分类接口
    /**
     * The topPosition path, matching CB_TOP_POSITION_CLASS on the other base.
     */
    public static String  BJCB_TOP_POSITION_CLASS = BjCB_URl + "epai_api/mall/Class/topPosition";
    /**
     * The first of the BJCB exhibition paths, matching the CB ones.
     */
    public static String  BJCB_ExhibitionList = BjCB_URl + "epai_api/merchant/Exhibition/cExhibitionList";//首页展会
    /**
     * A merchant Exhibition path on BjCB_URl.
     */
    public static String  BJCB_ExhibitionDetail = BjCB_URl + "epai_api/merchant/Exhibition/exhibitionDetail";//展会详情
    /**
     * A merchant Exhibition path on BjCB_URl.
     */
    public static String  BJCB_exhibitor_list = BjCB_URl + "epai_api/merchant/Exhibition/exhibitorListByExhibition";//展商列表
    /**
     * A merchant Exhibition path on BjCB_URl.
     */
    public static String  BJCB_classifyList = BjCB_URl + "epai_api/merchant/Exhibition/classifyList";//藏品分类列表(筛选条件)
    /**
     * The first of the BJCB address paths.
     */
    public static String  BJCB_ADD_ADDRESS = BjCB_URl + "epai_api/order/Address/add";//add添加
    /**
     * The mall Info path on BjCB_URl.
     */
    public static String  BJCB_PRODUCT_DETAIL = BjCB_URl + "epai_api/mall/Info/index";//商品详情
    /**
     * The order list path on BjCB_URl.
     */
    public static String  BJCB_ORDER_LIST = BjCB_URl + "epai_api/order/order/index";//订单列表
    /**
     * This lives under the mall group on BjCB_URl.
     */
    public static String  BJCB_ORDER_DETAIL = BjCB_URl + "epai_api/mall/Order/info";//订单详情
    /**
     * The search index path on BjCB_URl.
     */
    public static String  BJCB_SEARCH_LIST = BjCB_URl + "epai_api/site/Search/index";//搜索列表
    /**
     * A member path on BjCB_URl.
     */
    public static String  BJCB_ORDER_REMIND = BjCB_URl + "epai_api/member/Member/remind";//提醒发货
    /**
     * The order confirm path on BjCB_URl.
     */
    public static String  BJCB_ORDER_CONFIRM = BjCB_URl + "epai_api/order/Order/confirm";//确认订单
    /**
     * The mallList path on BjCB_URl.
     */
    public static String  BJCB_SEARCHRESULT_LIST = BjCB_URl + "epai_api/site/Search/mallList";//搜索结果列表
    /**
     * The order Comment path on BjCB_URl.
     */
    public static String  BJCB_ORDER_COMMENT = BjCB_URl + "epai_api/order/Comment/push";//评论
    /**
     * The order cancel path on BjCB_URl.
     */
    public static String  BJCB_ORDER_CANCEL = BjCB_URl + "epai_api/order/Order/cancel";//取消订单
    /**
     * The mall Delivery path on BjCB_URl.
     */
    public static String  BJCB_ORDER_LOGISTICS = BjCB_URl + "epai_api/mall/Delivery/logistics";//物流信息
    /**
     * The order Cart submit path on BjCB_URl.
     */
    public static String  BJCB_ORDER_ADD_SUBMIT = BjCB_URl + "epai_api/order/Cart/submit";//加入购物车
    /**
     * The mall cartInfo path on BjCB_URl.
     */
    public static String  BJCB_ORDER_CART_INFO = BjCB_URl + "epai_api/mall/Mall/cartInfo";//获取商品购物车详情
    /**
     * A member path on BjCB_URl.
     */
    public static String  BJCB_MEMBER_INFO = BjCB_URl + "epai_api/member/member/info";//我的
    /**
     * The address list path on BjCB_URl.
     */
    public static String  BJCB_ADDRESS_LIST = BjCB_URl + "epai_api/order/Address/index";//地址列表
    /**
     * A merchant Mall path on BjCB_URl.
     */
    public static String  BJCB_SHOP_PRODUCT_LIST = BjCB_URl + "epai_api/merchant/Mall/classList";//商品分类
    /**
     * A merchant Mall path on BjCB_URl.
     */
    public static String  BJCB_SHOP_DETAIL_LIST = BjCB_URl + "epai_api/merchant/Mall/index";//商家详情
    /**
     * A merchant Mall path on BjCB_URl.
     */
    public static String  BJCB_SHOP_MALL_LIST = BjCB_URl + "epai_api/merchant/Mall/merchantList";//品牌商家列表
    /**
     * Only the BJCB block has this audit floor path; the CB block has no counterpart.
     */
    public static String  BJCB_SHOP_MALL_FLOOR_LIST = BjCB_URl + "epai_api/merchant/audit/floor";//展厅列表
    /**
     * The address setting path on BjCB_URl.
     */
    public static String  BJCB_ADDRESS_DEFAULT = BjCB_URl + "epai_api/order/Address/setting";//设置默认
    /**
     * The address del path on BjCB_URl.
     */
    public static String  BJCB_ADDRESS_DELETE = BjCB_URl + "epai_api/order/Address/del";//删除地址
    /**
     * The first of the five BJCB mall pages; only the label query differs between them.
     */
    public static String  BJCB_NOTICE_WEB = BjCB_URl + "mall/page/index?label=notice";
    /**
     * The BJCB mall page with label equity.
     */
    public static String  BJCB_EQUTIY_WEB = BjCB_URl + "mall/page/index?label=equity";
    /**
     * The BJCB mall page with label about.
     */
    public static String  BJCB_ABOUT_WEB = BjCB_URl + "mall/page/index?label=about";
    /**
     * The BJCB mall page with label goodsNotice.
     */
    public static String  BJCB_GOODSNOTICE_WEB = BjCB_URl + "mall/page/index?label=goodsNotice";
    /**
     * The BJCB mall page with label clause.
     */
    public static String  BJCB_CLAUSE_WEB = BjCB_URl + "mall/page/index?label=clause";
    /**
     * A member Register path on BjCB_URl.
     */
    public static String  BJCB_LOGIN = BjCB_URl + "epai_api/member/Register/checkRegister";//登录接口
    /**
     * An order pay path on BjCB_URl.
     */
    public static String  BJCB_PAY_NOW = BjCB_URl + "epai_api/order/Order/pay";//支付接口

    /**
     * The same literal as CB_HOME_ZHEKOU, held in a separate field.
     */
    public static String BJCB_HOME_ZHEKOU = "https://download.auction.example/android/cbicon/02.png";

    /**
     * BJCB_URL2 was assigned BASE_URL3, so this link follows BASE_URL3_Array rather than
     * BJCB_URL_Array. It ends with mall_id= ready for an id.
     */
    public static String BJCB_PRODUCT_SHARE = BJCB_URL2 + "epai_gwc_client/pages/detail/detail?mall_id=";

    /**
     * Built on BASE_URL3 directly, so both BJCB share links resolve to the same host as each
     * other.
     */
    public static String BJCB_EXHIBITION_SHARE = BASE_URL3 + "epai_gwc_client/pages/tradeFair/tradeFairDetail?status=";





    //浏览记录列表
    public static String  GETBOWSE_TRACK_LIST = BASE_URL3 + "epai_api/Track/getBrowseTrack";

//    获取七牛token
    public static String GET_QN_TOKEN = BASE_URL3 + "epai_api/PayRouting/getQiniuUploadToken";

//    新修改用户头像接口
    public static String SET_HEAD = BASE_URL3 + "epai_api/PayRouting/setHeadImg";

//    更改性别的接口
    public static String UPDATE_GENDERIOS = BASE_URL3 + "epai_frontend/updateGenderIOS.do";

//    获取所有地址
    public static String GET_GETADDRESS = BASE_URL3 + "epai_frontend/memberpage/jsonGetAddress.do";

//    保存新末地址
    public static String UPDATE_ADDRESS_IOS = BASE_URL3 + "epai_frontend/updateAddressIOS.do";

//    获取地址详情
    public static String GET_MEMBER_ADDRESS_IOS = BASE_URL3 + "epai_frontend/getMemberAddressIOS.do";

//    绑定微信
    public static String BIND_WECHAT = BASE_URL3 + "epai_api/PayRouting/bindWeChat";

//    解绑微信
    public static String UNBIND_WECHAT = BASE_URL3 + "epai_api/PayRouting/unbindWeChat";

//    第一次条件拍 手机号的登陆
    public static String OPERATOR_PHONE_LOGIN = BASE_URL3 + "epai_api/PayRouting/operatorPhoneLogin";

//    修改密码的接口
    public static String UPDATE_MEMBERPWD = BASE_URL3 + "epai_frontend/memberios/updateMemberPWDIOS.do";

//    添加生日的接口
    public static String UPBIRTH_ENT = BASE_URL3 + "epai_api/PayRouting/updBirth";

//    注销账号检查有没有鉴真等
    public static String CHECK_LOG_OFF = BASE_URL3 + "epai_api/PayRouting/checkLogOff";

    //    注销账号
    public static String MEMBER_LOG_OFF = BASE_URL3 + "epai_api/PayRouting/memberLogOff";

    /**
     * A personalCenter path, in the same group as the subscribe strings further down.
     */
    public static String MESSAGE_REMIND = BASE_URL3 + "epai_api/personalCenter/msg/list";

    /**
     * A PayRouting path on BASE_URL3.
     */
    public static String MEMBER_BROWSE_RECORD = BASE_URL3 + "epai_api/PayRouting/memberBrowseRecord";

//	 生成 sig
    public static String POST_GEN_SIG = BASE_URL3 + "epai_api/PayRouting/getTencentCloudToken";

//    入驻申请上传
    public static String POST_SETTLEINSUBMIT = BASE_URL3 + "epai_api/settledInSubmit";
//    入驻基本信息

    public static String POST_SETTLED_INFO_BYMEMBERID = BASE_URL3 + "epai_api/settledInInfoByMemberId";

//    委托分类接口

    public static String POST_SEND_ITEM_CLASSIFY= BASE_URL3 + "epai_api/settleInAndSendItemCategory";
//    委托提交接口

    public static String POST_SEND_ITEM_SUBMIT= BASE_URL3 + "epai_api/sendItemSubmit";

//    委拍列表

    public static String POST_SEND_ITEM_LIST= BASE_URL3 + "epai_api/sendItemList";

//    问题分类

    public static String POST_PROBLEM_TYPELEST= BASE_URL3 + "epai_api/problemTypeList";

//    我的->其他->问题反馈列表'

    public static String POST_PROBLEM_LEST= BASE_URL3 + "epai_api/problemList";

//    我的->其他->提交问题反馈'

    public static String POST_PROBLEM_INFO= BASE_URL3 + "epai_api/problemInfo";
//    读了之后再次提交问题反馈

    public static String POST_SUBMITPROBLEM_STATUS= BASE_URL3 + "epai_api/submitProblemStatus";
//    专场反馈增加reportCode为object6
    public static String POST_REPORT_SESSION_STATUS= BASE_URL3 + "epai_api/SpecialplaceDetail/reportBySessionId";




//    网站版的直播签到接口

    public static String POST_LIVE_PREVIEW= BASE_URL3 + "epai_api/Live/livePreview";
    //直播详情 直播回看详情
    public static String GET_LIVE_LIVEDETAIL= BASE_URL3 + "epai_api/Live/liveDetail";

    /**
     * An identical string to NOTICE_VIDEODETAIL, held in a separate field.
     */
    public static String GET_VIDEO_VIDEODETAIL= BASE_URL3 + "epai_api/Video/videoDetail";

    //    获取直播专场的信息
    public static String GET_LIVE_LIVESHOPS= BASE_URL3 + "epai_api/Live/liveShops";
//    获取精选商品列表
    public static String GET_LIVE_PRODUCT= BASE_URL3 + "epai_api/Live/liveShopItems";
//    获取状态
    public static String GET_CB_LIVE_STATUS= BASE_URL3 + "epai_api/Live/shopLiveStatus";
//    获取头部变形金刚列表
    public static String GET_TRANS_FORMERS= BASE_URL3 + "epai_api/homeRecommend/transformersList";

    /**
     * The first of the homeRecommend list paths, followed by buyDirectList and limitAuctionList.
     */
    public static String GET_LIVE_AUCTION_LIST= BASE_URL3 + "epai_api/homeRecommend/liveAuctionList";
//    立即购买

    public static String GET_BUY_DIRECT_LIST= BASE_URL3 + "epai_api/homeRecommend/buyDirectList";
    //获取限时直卖列表
    public static String GET_LIMIT_AUCTION_LIST= BASE_URL3 + "epai_api/homeRecommend/limitAuctionList";

    /**
     * Live/report/media, paired with LIVE_REPORT_COMMENT. POST_REPORT_SESSION_STATUS reports
     * through SpecialplaceDetail instead.
     */
    public static String LIVE_REPORT_MEDIA= BASE_URL3 + "epai_api/Live/report/media";

    /**
     * Live/report/comment, the second half of the report pair.
     */
    public static String LIVE_REPORT_COMMENT= BASE_URL3 + "epai_api/Live/report/comment";

//    提醒列表

    public static String SUBSCRIBE_LIST = BASE_URL3 + "epai_api/personalCenter/subscribe/list";

//    删除提醒

    public static String SUBSCRIBE_REMOVE = BASE_URL3 + "epai_api/personalCenter/subscribe/remove";

//    保存提醒
    public static String SUBSCRIBE_SAVE = BASE_URL3 + "epai_api/personalCenter/subscribe/save";

    //商品提醒
    public static String SUBSCRIBE_PRODUCT_LIST = BASE_URL3 + "epai_api/personalCenter/subscribe/item/deatil";

//    专场提醒

    public static String SUBSCRIBE_SESSION_LIST = BASE_URL3 + "epai_api/personalCenter/subscribe/session/deatil";

//    发布会提醒
    public static String  SUBSCRIBE_AUCTION_LIST = BASE_URL3 + "epai_api/personalCenter/subscribe/auction/deatil";

    /**
     * Sits in the personalCenter subscribe group with list, remove, save and the three detail
     * paths.
     */
    public static String  SUBSCRIBE_CHECK = BASE_URL3 + "epai_api/personalCenter/subscribe/check";

//    云保价提醒
//    sessionId 专场id atuionId 发布会id  type : 0 专场提醒 1 发布会提醒
    public static String  FIND_CLOUD_REMIND_INFO = BASE_URL3 + "epai_api/FlashAuction/findCloudRemindInfo";

//    编辑提醒
    public static String  EDIT_REMIND = BASE_URL3 + "epai_api/FlashAuction/editRemind";

//    拍卖规则的链接
    public static String  AUCTION_GUIDE = BASE_URL3 + "epai_api/index/auction/guide";

//  发布需求接口

    public static String DEMAND_ADD = BASE_URL3 + "epai_api/demand/add";

//    需求详情
    public static String DEMAND_DETAIL = BASE_URL3 + "epai_api/demand/detail";
//    发布数量
    public static String DEMAND_COUNT = BASE_URL3 + "epai_api/demand/count";
//    发布1-3条
    public static String DEMAND_ADD_MORE = BASE_URL3 + "epai_api/demand/add/more";

//    第一次条件拍解绑银行卡
    public static String UNBIND_BANK_CARD = BASE_URL3 + "epai_api/YeePay/unbind";

//   快速实名审核
    public static String AUTH_FAST_NAME = BASE_URL3 + "epai_frontend_api/client/auth/check/fast/name";

//  OCR审核
    public static String AUTH_OCR = BASE_URL3 + "epai_frontend_api/client/auth/fast/name/idCard";

//  搜索联想
    public static String NEW_SEARCH_SUGGESTS = BASE_URL3 + "epai_frontend_api/client/search/suggests";

//    搜索列表
    public static String NEW_SEARCH_RESULT= BASE_URL3 + "epai_frontend_api/client/search/results";

//    CB 实名
    public  static  String AUTH_CB = CB_URl + "epai_api/Index/System/index";

//   热词推荐
    public  static  String NEW_SEARCH_HOT_WORD = BASE_URL3 + "epai_frontend_api/client/search/hotSearchWords";

//    新的拍品列表
    public  static  String AUCTIONDETAIL_AUCTIONLIST_NEW = BASE_URL3 + "epai_frontend_api/client/auction/auctionDetail/calendarSessions";

//    兑拍列表
    public  static  String EXCHANGE_ACCOUNTING_LIST = BASE_URL3 + "epai_frontend_api/client/accounting/list";

//    流水详情
    public  static  String EXCHANGE_ACCOUNTING_DETAIL = BASE_URL3 + "epai_frontend_api/client/accounting/detail";

//    支付信息
    public  static  String EXCHANGE_ACCOUNTING_PAY = BASE_URL3 + "epai_frontend_api/client/accounting/pay/info";

//    直接流水
    public  static  String EXCHANGE_ACCOUNTING_DETAIL_AUCTION = BASE_URL3 + "epai_frontend_api/client/accounting/detail/pre";

//    支付方式列表
    public  static  String EXCHANGE_ACCOUNTING_PAY_WAY_LIST = BASE_URL3 + "epai_frontend_api/client/accounting/pay/info/list";

//   提交
    public  static  String EXCHANGE_ACCOUNTING_UPLOAD_CARD = BASE_URL3 + "epai_frontend_api/client/accounting/submit";

    /**
     * GET_RATE  汇率获取
     */
    public  static  String EXCHANGE_GET_RATE = BASE_URL3 + "epai_frontend_api/client/accounting/exchange/apply";

    /**
     * 兑拍列表数量
     */
    public  static  String EXCHANGE_GET_NUM = BASE_URL3 + "epai_frontend_api/client/accounting/list/num";
}
