/*
 * Sends analytics events through SensorsDataAPI. The string constants are event names and label
 * values; the helper methods put their arguments into a map and pass it to SCEvent. SCEvent turns
 * the map into a JSONObject and adds the shared commodityDetailSouce value unless the event is on
 * its exclusion list. It then records the event either as a plain track or as the end of a timer.
 * getScAnonymousId exposes the SDK's anonymous id and never returns null.
 */
package com.example.base.utils;

import android.text.TextUtils;

import com.example.base.BaseApplication;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SCEventRouteUtils {



    /**
     * adExposure is not on SCEvent's exclusion list, so events sent under this name carry
     * commodityDetailSouce.
     */
    public static String adExposure="adExposure";



    public static String honePositionWorld="全球热拍";
    public static String honePositionLive="拍卖直播";
    public static String honePositionDao="预展导览";
    public static String honePositionJin="金刚区";
    public static String honePositionSearch="搜索";
    public static String honePositionZiXun="资讯";
    public static String honePositionXian="限时拍";
    public static String clickEntrance="clickEntrance";
    public static String homeSearch="搜索栏";
    public static String homePatLogo="拍行logo";
    public static String homeServer="客服电话";
    public static String homeLiveMore="拍卖直播-查看更多";
    public static String searchLive="预展导览列表";
    public static String videoLiveList="videoLiveList";
    public static String liveDetail="liveDetail";
    public static String clickPush="clickPush";
    public static String homeLiveZhuan="拍卖直播-专场";

    public static String homeYuMore="预展导览-查看更多";


    public static String homeYuLive="预展导览直播";
    public static String homeYuVideo="预展导览视频";
    public static String previewLiveDetail="previewLiveDetail";
    public static String previewVideoDetail="previewVideoDetail";

    public static String searchHome="首页";
    public static String searchClassify="拍品分类";
    public static String searchElement="搜索";
    public static String homeXianAll="查看限时拍全部专场";
    public static String homeXian="限时拍专场";
    public static String searchCbHome="藏宝首页";

    public static String SearchResultClick="SearchResultClick";
    public static String SearchEntranceClick="SearchEntranceClick";
    public static String ExhibitionList="ExhibitionList";
    public static String ExhibitionDetails="ExhibitionDetails";
    public static String merchantList="merchantList";
    public static String merchantDetails="merchantDetails";
    public static String viewSubject="viewSubject";
    public static String itemDetail="itemDetail";
    public static String searchLimitHome="轻易拍首页";
    public static String searchLimitAll="轻易拍全部拍品";
    public static String searchTypeCB="藏宝";
    public static String searchTypeTong="同步拍";
    public static String searchTypeQing="轻易拍";
    public static String clickCbAd="clickCbAd";
    public static String cangBaoHomePage="cangBaoHomePage";
    public static String cangBaoCommodityDetail="cangBaoCommodityDetail";
    public static String homeChina="中国拍";

    public static String buyNow="buyNow";

    public static String homeHang="行业资讯";



    public static String sessionDetail="sessionDetail";
    public static String AuctionDetail="AuctionDetail";
    public static String AuctionhouseDetail="AuctionhouseDetail";

    public static String homeTou="拍卖头条";
    public static String homeSession="专场";
    public static String gainCondition="gainCondition";

    public static String flashAuctionHomePage="flashAuctionHomePage";
    public static String flashAuctionSessionDetail="flashAuctionSessionDetail";
    public static String flashAuctionGoodsDetail="flashAuctionGoodsDetail";
    public static String homeAuctionAll="查看近期全部拍卖会";
    public static String homeAuctionTitle="拍卖会名称";
    public static String homeYuHui="预展导览回放";



//    拍行
    public static String patDetailElement="拍行详情";
//    拍卖会
    public static String auctionElement="拍卖会详情";
//    专场
        public static String sessionElement="专场详情";




    /**
     *
     * @param eventName 标识
     * @param scEventData  属性数据
     * @param isTimeEnd  是否计算时长
     */
    public static void SCEvent(String eventName, Map<String, Object> scEventData, boolean isTimeEnd) {


        // Only JSONException is caught. When it is thrown, the event is not sent, because both
        // tracking calls come after the properties are built.
        try {
            JSONObject properties = new JSONObject();
            // The ten events named here are sent without commodityDetailSouce. clickAd and
            // clickHomeElement are declared further down, but this check runs only after class
            // initialization, so their values are already set. A null eventName throws
            // NullPointerException here, and the catch below does not handle it.
            if(!eventName.equals(SCEventRouteUtils.clickAd)&&!eventName.equals(SCEventRouteUtils.clickHomeElement)&&!eventName.equals(SCEventRouteUtils.clickEntrance)&&!eventName.equals(SCEventRouteUtils.SearchEntranceClick)&&!eventName.equals(SCEventRouteUtils.SearchResultClick)&&!eventName.equals(SCEventRouteUtils.ExhibitionList)
                    &&!eventName.equals(SCEventRouteUtils.merchantList)&&!eventName.equals(SCEventRouteUtils.clickCbAd)&&!eventName.equals(SCEventRouteUtils.buyNow)&&!eventName.equals(SCEventRouteUtils.clickPush)){
                // The value is read from BaseApplication's static field on each call, so whatever
                // was set last is what gets attached.
                properties.put("commodityDetailSouce",BaseApplication.newCommodityDetailSouce);
            }

            // With a null or empty map, the event carries only the optional commodityDetailSouce
            // property.
            if (scEventData != null && scEventData.size()>0) {

                // 对map集合进行遍历
                for (Map.Entry<String, Object> entry : scEventData.entrySet()) {
                    // A map key of "commodityDetailSouce" replaces the value added above, because
                    // JSONObject.put overwrites an existing key.
                    Object data = entry.getValue();
                    // Null values are skipped, so the key is left out rather than sent as JSON
                    // null.
                    if(data==null){
                        continue;
                    }
                    // The dispatch matches the exact simple class name. Values of any other class,
                    // such as a Short or a LinkedList, match none of the checks below and are left
                    // out of the event.
                    String type = data.getClass().getSimpleName();

                    if ("String".equals(type)) {//数据类型为String类型
                        properties.put(entry.getKey(), (String) data);
                    }
                    if ("Integer".equals(type)) {//数据类型为Integer类型
                        properties.put(entry.getKey(), (Integer) data);
                    }
                    if ("Boolean".equals(type)) {//数据类型为Boolean类
                        properties.put(entry.getKey(), (Boolean) data);
                    }
                    if ("Float".equals(type)) {//数据类型为Float类
                        properties.put(entry.getKey(), (Float) data);
                    }
                    if ("Long".equals(type)) {//数据类型为Long类型
                        properties.put(entry.getKey(), (Long) data);
                    }
                    if ("Double".equals(type)) {//数据类型为Double类型
                        properties.put(entry.getKey(), (Double) data);
                    }
                    if ("ArrayList".equals(type)) {//数据类型为ArrayList类型
                        properties.put(entry.getKey(),  (ArrayList) data);
                    }

                }
            }
            // When true, trackTimerEnd closes the SDK timer kept under eventName and records the
            // event with its duration. When false, a plain event is sent.
            if (isTimeEnd){
                SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties);
            } else {
                SensorsDataAPI.sharedInstance().track(eventName, properties);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static String clickAd="clickAd";
    /**
     * Every field is put even if null; SCEvent then drops the nulls. bannerRank is the only field
     * checked with isEmpty, so an empty bannerRank is omitted while other empty strings are still
     * sent. clickAd is on the exclusion list, so no commodityDetailSouce is added.
     */
    public static void setSCEventDataAd(String pageTitle,String adPlace,String advertId,String url,String bannerRank,String adId,String adowner,String adownerId){

        Map<String, Object> properties= new HashMap<>();
        properties.put("pageTitle",pageTitle);
        properties.put("adPlace",adPlace);
        properties.put("advertId",advertId);
        properties.put("url",url);

        properties.put("adId",adId);
        properties.put("adowner", adowner);
        properties.put("adownerId",adownerId);
        if(!TextUtils.isEmpty(bannerRank)) {
            properties.put("bannerRank", bannerRank);
        }
        SCEvent(clickAd,properties,false);
    }
    /**
     * Sent as SearchEntranceClick, which is on the exclusion list, so only pageTitle and
     * searchType are sent, and any null value is left out.
     */
    public static void setSCEventSearchElemet(String pageTitle,String searchType){

        Map<String, Object> properties= new HashMap<>();
        properties.put("pageTitle",pageTitle);
        properties.put("searchType",searchType);

        SCEvent(SearchEntranceClick,properties,false);
    }
    /**
     * Sent as SearchResultClick, which is on the exclusion list, so only the four search fields
     * are sent.
     */
    public static void setSCEventClickSearchElemet(String keyword,String resultType,String result,String searchType){

        Map<String, Object> properties= new HashMap<>();
        properties.put("keyword",keyword);
        properties.put("resultType",resultType);
        properties.put("result",result);
        properties.put("searchType",searchType);
        SCEvent(SearchResultClick,properties,false);
    }

    /**
     * The SDK is asked twice, first to test for null and then for the value. A null id becomes "",
     * so callers can concatenate the result without a null check.
     */
    public static String getScAnonymousId() {

        if(SensorsDataAPI.sharedInstance().getAnonymousId()==null){
            return "";
        }else{
           return SensorsDataAPI.sharedInstance().getAnonymousId();
        }

    }

    /**
     * clickHomeElement is on the exclusion list, so this event carries only elementName and
     * elementPosition.
     */
    public static void setSCEventDataElement(String elementName,String elementPosition){

        Map<String, Object> properties= new HashMap<>();
        properties.put("elementName",elementName);
        properties.put("elementPosition",elementPosition);
        SCEvent(clickHomeElement,properties,false);
    }
    public static String clickHomeElement="clickHomeElement";

}
