/*
 * Gathers app-wide constants in one place: string keys, name-validation patterns, parallel default
 * presets for resolution, frame rate and bitrate, fixed identifier strings, and integer view-type
 * ids. Most members are compile-time constants, but the frame-rate and bitrate arrays are not
 * final. The model-name list and the config switch string are also mutable static fields, so their
 * state is shared by every reader in the process.
 */
package com.velvotia.epai_android.utils;

import com.velvotia.epai_android.bean.HomeModelNameBean;

import java.util.ArrayList;
import java.util.List;

public class Config {


    public static final String WIDTH = "width";
    public static final String HEIGHT = "height";
    public static final String PILI_ROOM = "test";
    public static final String USER_NAME = "userName";
    public static final String CODEC_MODE = "encodeMode";
    public static final String BITRATE = "bitrate";
    public static final String FPS = "fps";
    /**
     * The whole string must be 3 to 64 ASCII letters, digits, underscores or hyphens; for example
     * "ab" fails on length and "room 1" fails on the space.
     */
    public static final String ROOM_NAME_RULE = "^[a-zA-Z0-9_-]{3,64}$";
    /**
     * Uses the same character set as ROOM_NAME_RULE but caps the length at 50, so a 51-character
     * name passes the room rule and fails this one.
     */
    public static final String USER_NAME_RULE = "^[a-zA-Z0-9_-]{3,50}$";
    public static final String ROOM_NAME = "roomName";
    /**
     * The three preset arrays are parallel by index 0 to 3; for example, index 1 gives 640x480 at
     * 20 fps with a bitrate of 800 * 1000 = 800000.
     */
    public static final int[][] DEFAULT_RESOLUTION = new int[][]{
            {352, 288}, {640, 480}, {960, 540}, {1280, 720}
    };
    /**
     * This array is not final, so any code can replace it or change its elements and every reader
     * sees the change; DEFAULT_BITRATE below behaves the same way.
     */
    public static int[] DEFAULT_FPS = new int[]{20, 20, 20, 20};
    public static int[] DEFAULT_BITRATE = new int[]{600 * 1000, 800 * 1000,
            1000 * 1000, 1200 * 1000};
    /**
     * HW and SW are two distinct values, 0 and 1.
     */
    public static final int HW = 0;
    public static final int SW = 1;
    public static final int CURRENT_VERSION_CODE = 2;
    public static final String CREATE_TIME = "CreateAt";
    public static final String VERSION = "Version";
    public static final String DESCRIPTION = "Description";
    public static final String DOWNLOAD_URL = "DownloadURL";
    public static final String TREASURE = "YOUR_TREASURE_ACCOUNT_ID";
    public static final String LIMIT = "YOUR_LIMIT_ACCOUNT_ID";//公众号
    public static final String YEEPAY_WX = "YOUR_WX_ACCOUNT_ID";//公众号
    /**
     * These are fixed identifier strings in UUID form, and each is a distinct compile-time
     * constant.
     */
    public static final String ORDER_DETAIL = "620c3fa0-a4ef-4d81-99e7-38c3044b5d2d";
    public static final String MY_CENTER = "f3ea1840-798a-4821-ae0d-dd2302b5dca2";
    public static final String MONEY_DETAIL = "579a622f-ac10-4347-8836-000c3823b464";
    public static final String PRODUCTCHATID = "ed2192e1-4789-4337-852f-dee201fc2f79";
    public static final String LIMITE_PRODUCTCHATID = "66d3246a-aaaf-4178-8312-5773956343b2";
    public static final String LIMITE_ORDERCHATID = "82f721c0-9855-437c-a0d5-5efb3b85bd4f";
    public static final String SIMILARPRODUCTCHATID = "fcdefca1-ba3b-4a5a-a3bc-c5446b3f53a5";
    public static final String AUCTIONDETAILCHATID = "905078b2-3d33-49bb-b422-a71ffe70fc3e";
    public static final String SIMILARSESSIONCHATID = "709939f1-463a-4ab1-8883-23497673be98";
    public static final String SESSIONDETAILCHATID = "64b5a331-f366-4d6e-9163-7f47751eb001";
    public static final String LIVECHATID = "f4fb099b-99db-4d8a-9cf3-78fea999dd70";
    public static final String REPORTCHATID = "4dc265b5-d0b6-4fae-b9dc-0fea9882bead";
    public static final String LOGISTICALDETAILCHATID = "04c40d1a-c229-4319-8928-fa975bfc7900";
    public static final String BJCB_MALL_DETAIL = "37b0077e-fa66-4f84-85c2-8c3a692f0acb";
    public static final String BJCB_ORDER_DETAIL = "29036fc9-b38f-4bba-a4e1-7ca40f1dc3f8";
    public static final String BJCB_PRODUCT_DETAIL = "192fa533-0d37-4011-9390-1d30bfdfc191";
    public static final String CB_ORDER_DETAIL = "3aa2435a-6d63-4e5c-953e-0dd2780ec0cc";
    public static final String CB_MALL_DETAIL = "a926faf1-2dd5-4c59-9681-33429cf235c2";
    public static final String CB_PRODUCT_DETAIL = "fe472a08-c415-4693-989f-05e5a5e445e9";

    /*************************************************************** home 相关控件 ****************************************************************/
    public static final int mViewTypeHome_notice = 34;
    public static final int mViewTypeHome_banner = 35;
    public static final int mViewTypeHome_menu = 36;
    public static final int mViewTypeHome_news = 37;
    public static final int mViewTypeHome_advert_one = 38;
    public static final int mViewTypeHome_auction_live = 39;
    public static final int mViewTypeHome_other_live = 40;
    public static final int mViewTypeHome_advert_two = 41;
    public static final int mViewTypeHome_auction_title = 42;
    public static final int mViewTypeHome_auction_session = 43;
    public static final int mViewTypeHome_auction_product = 44;
    public static final int mViewTypeHome_auction_advert = 45;
    public static final int mViewTypeHome_footer_layout = 47;
    public static final int mViewTypeHome_glide = 48;
    public static final int mViewTypeItem_cubeFourDouble = 49;

    /**
     * This list starts empty and is shared process-wide by every class that reads Config; it is a
     * plain ArrayList, so it is not synchronized.
     */
    public static List<HomeModelNameBean> homeModelName = new ArrayList<>();
    /**
     * This field is not final, so it can be reassigned at run time and all readers see the new
     * value.
     */
    public static String modelConfigSwitch = "";

    public static final String APP_ID_WX = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET_WX = "YOUR_WECHAT_APP_SECRET";
    public static final String APP_ID = "AppId";

    /**
     * No value in this group repeats any home view-type id above, which run from 34 to 49, so both
     * groups can share one view-type switch without clashing.
     */
    public static final int mViewTypeItem_auction = 20;
    public static final int mViewTypeItem_banner = 21;
    public static final int mViewTypeItem_lecture = 22;
    public static final int mViewTypeItem_limit = 23;
    public static final int mViewTypeItem_sync_session = 24;
    public static final int mViewTypeItem_auction_tab = 26;
    public static final int mViewTypeItem_sync_auction = 27;
    public static final int mViewTypeItem_video = 28;
    public static final int mViewTypeItem_product = 29;
    public static final int mViewTypeItem_news = 30;
    public static final int mViewTypeItem_kol = 31;
    public static final int mViewTypeItem_cubeTwo = 32;
    public static final int mViewTypeItem_cubeFour = 33;

    public static final String CONFIG_POS = "configPos";

}
