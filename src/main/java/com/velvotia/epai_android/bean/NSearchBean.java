/*
 * Groups the data holders for search: a generic pair of a result payload and its filters, plus
 * static nested classes for autocomplete keywords, filter options, and paged result lists of
 * auctioneers, items, sessions, limited-time sessions and limited-time items. Every nested class
 * is a static member that does not use T or R, so any of them can stand alone or be plugged in as
 * a type argument, for example NSearchBean<AucrBean, NSearchFilterBean>. Every class here holds
 * only public fields and no methods, so any caller can read and overwrite them, and nothing keeps
 * one field consistent with another.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * T and R are unbounded, so the compiler accepts any types for them. The holder itself does not
 * implement Serializable, unlike every class nested in it, and both fields are null until
 * assigned.
 */
public class NSearchBean<T, R> {

    public T data;
    public R filters;

    /* 检索 自动补全*/
    public static class HotSearchWordBean implements Serializable {
        /**
         * The three lists are independent and null until assigned, so a caller must check each one
         * before reading it; only NSearchFilterBean below starts its lists empty.
         */
        public List<ListDTO> aucr;
        public List<ListDTO> item;
        public List<ListDTO> session;

        /**
         * Several nested classes are named ListDTO, and each is a distinct type. Code outside must
         * qualify it, as in NSearchBean.HotSearchWordBean.ListDTO, and one ListDTO cannot be
         * assigned to another.
         */
        public static class ListDTO implements Serializable {

            public String keyword;
        }
    }

    /* 检索过滤器接口*/
    public static class NSearchFilterBean implements Serializable {

        /**
         * Initialized at construction, so a new filter bean starts with an empty regions object
         * and an empty auctioneer list rather than null. Because the fields are public, any code
         * can still assign null to them later.
         */
        public RegionsBean regions = new RegionsBean();
        public List<String> auctioneers = new ArrayList<>();

        public static class RegionsBean implements Serializable {
            /**
             * Both lists start as empty ArrayLists, so iterating them on a fresh instance runs
             * zero times instead of throwing.
             */
            public List<ListDTO> abroad = new ArrayList<>();
            public List<ListDTO> asia = new ArrayList<>();

            public static class ListDTO implements Serializable {

                /**
                 * id is a primitive int, so an unset id reads as 0 and cannot be told apart from a
                 * real 0.
                 */
                public int id;
                public String key;
                public String name;
            }
        }
    }

    /* 检索结果-拍卖人
     * */
    public static class AucrBean implements Serializable {

        public List<ListDTO> list;
        /**
         * pageNum, pageSize, total and totalPage are stored as given. Nothing here derives
         * totalPage from total and pageSize, or checks that list holds at most pageSize entries.
         */
        public int pageNum;
        public int pageSize;
        public int total;
        public int totalPage;

        public static class ListDTO implements Serializable {

            public String aucrLogo;
            public String aucrAbbre;
            public String countryName;
            public String cityName;
            public String aucrName;
            public int aucrId;
            /**
             * isFavo and the other flag-like fields are ints, not booleans, so any int value can
             * be stored; they read as 0 when unset.
             */
            public int isFavo;
            public int countryId;
            public int continentId;
            public int channel;
        }
    }

    /* 同步拍品接口*/
    public static class SyncItemBean implements Serializable {

        /**
         * None of these Serializable classes declares serialVersionUID, so the JVM computes one
         * from the class shape. Adding, removing or retyping a field changes that value and makes
         * previously serialized instances unreadable.
         */
        public List<ListDTO> list;
        public int pageNum;
        public int pageSize;
        public int total;
        public int totalPage;

        public static class ListDTO implements Serializable {

            public int countryId;
            public int aucrChannel;
            /**
             * Fields typed Object accept any value. Java serialization of this row succeeds only
             * if each such value is itself Serializable; otherwise it throws
             * NotSerializableException.
             */
            public Object currency;
            public String curCode;
            public String lotName;
            public int aucrId;
            public String auctionName;
            public String sessionPic;
            public Object atgCurId;
            public int isFavo;
            public String aucrAbbre;
            public Object bidderNo;
            public String itemEstminPrice;
            public String itemPicAll;
            public int auctionId;
            public String priceType;
            public Object estimateDesc;
            public String itemNoExit;
            public Object itemSoldTime;
            public Object itemSoldPrice;
            public String aucrLogo;
            public int auctionChannel;
            public String itemInitialPrice;
            public String aucrNameEn;
            public Object itemBidPrice;
            public String itemName;
            public String liveStatus;
            public int itemId;
            public String continentName;
            public Object itemTransName;
            public int lotNo;
            public String keyAucrAbbre;
            public Object auctionEndDate;
            public int isRemind;
            public int itemCate1Id;
            /**
             * Typed Object here, while SyncSessionBean.ListDTO declares the field of the same name
             * as a typed list. Code that handles both kinds of row must treat this field
             * differently in each.
             */
            public Object dicLabelInfoList;
            public String cityName;
            /**
             * sessionStartTime and sessionPublishTime are longs here, but sessionStartTime is a
             * String in SyncSessionBean and LimitSessionBean, so the value cannot be copied
             * between these types without conversion.
             */
            public long sessionStartTime;
            public String aucrAbbreEn;
            public String itemDesc;
            public String keyAucrName;
            public String countryName;
            public Object itemSoldPriceRmb;
            public long sessionPublishTime;
            public int sessionId;
            public String itemPic;
            public int auctionResult;
            public String sessionStatus;
            public String aucrName;
            public Object itemSoldPriceDisplay;
            public int catAucId;
            public Object itemEndTime;
            public Object memberId;
            public Object itemStartTime;
            public String sessionName;
            public int listPriceDisplay;
            public String itemEstmaxPrice;
            public Object itemShow2Name;
            public int cataloguePriceDisplay;
            public Object aucrCityId;
            public Object aucrCityName;
            public Object aucrContinentId;
            public Object aucrContinentName;
            public Object aucrCountryId;
            public Object aucrCountryName;
            public Object aucrLocation;
            public int channel;
            public Object itemEstPriceStr;
            public String priceEsc;

        }
    }

    /* 同步预展中专场接口*/
    public static class SyncSessionBean implements Serializable {

        public List<ListDTO> list;
        public int pageNum;
        public int pageSize;
        public int total;
        public int totalPage;

        public static class ListDTO implements Serializable {

            public int countryId;
            public int aucrChannel;
            public String curCode;
            public String sessionName;
            public String location;
            public int aucrId;
            public String auctionName;
            public String sessionPic;
            public String aucrEnInitial;
            public String liveStatus;
            public int channel;
            public String sessionStartTime;
            public String aucrAbbreEn;
            public String keyAucrAbbre;
            public long auctionStartDate;
            public int isRemind;
            public String aucrName;
            public int sessionEditStatus;
            /**
             * sessionStatus is an int here but a String in SyncItemBean.ListDTO,
             * LimitSessionBean.ListDTO and LimitItemBean.ListDTO.
             */
            public int sessionStatus;
            public String auctionNameEn;
            public String expiryDate;
            public String facetCountry;
            public int isFavo;
            public int itemCate1Id;
            public String sessionNameEn;
            public String sessionDesc;
            public int itemQty;
            public String itemCate1Name;
            public int interactionState;
            public String hotSearch;
            public String countryName;
            public String cityName;
            public int sessionFlag;
            public int sessionId;
            public String maxLotNo;
            public String sessionDesStatus;
            public int sessionType;
            public long sessionPublishTime;
            public long auctionEndDate;
            public String minLotNo;
            public int extendedId;
            public String vedioStartTime;
            public String continentName;
            public String keyAucrName;
            public String facetCity;
            public String facetContinent;
            public String aucrNameEn;
            /**
             * Typed label list, null until set; its element class implements Serializable.
             */
            public List<DicLabelInfoListDTO> dicLabelInfoList;
            /**
             * No code pairs labelNames with labelIds, so nothing guarantees the two lists have the
             * same length or order.
             */
            public List<String> labelNames;
            public int sessionState;
            public long calStartTime;
            public int auctionChannel;
            public int continentId;
            public int busyType;
            public Object vedioEndTime;
            public List<Integer> labelIds;
            public Object calEndTime;
            public int auctionId;
            public String aucrAbbre;
            public int cityId;
            public String appSessionStatLiveStatus;
            public String appSessionStatResumeAt;
            /**
             * atgCurId is an int here but an Object in SyncItemBean.ListDTO.
             */
            public int atgCurId;
            public int aucrLevel;
            public Object autoLabelTitle;
            public String faucrAbbre;
            public String faucrName;

            public static class DicLabelInfoListDTO implements Serializable {

                public int labelId;
                public Object labelAucrId;
                public String labelTitle;
                public Object labelState;
                public Object labelDescription;
                public Object labelRemark;
                public Object createTime;
            }
        }
    }

    /* 同步专场拍品接口 -限时拍卖*/
    public static class LimitSessionBean implements Serializable {

        public List<ListDTO> list;
        public int pageNum;
        public int pageSize;
        public int total;
        public int totalPage;

        public static class ListDTO implements Serializable {

            public int aucrId;
            public String sessionName;
            public String keyComAbbre;
            public String sessionPic;
            public int onLookCnt;
            public String sessionStartTime;
            /**
             * sessionEndTime is a long while sessionStartTime above is a String, so comparing the
             * two requires converting one of them first.
             */
            public long sessionEndTime;
            public String culAucAuthDesc;
            public String keyAucrName;
            public String sessionStatus;
            public int isCulAuc;
            public int comId;
            public int itemDeposit;
            public String keyComName;
            public int limitOnStatus;
            public int totalBidCnt;
            public int sessionId;
            public int sessionState;
            public int sessionType;
            public Object searchRemark;
            public int delayStatus;
            public int depositType;
            public String comAbbre;
            public String comPicLink;
            public String comName;
            public Object comQrCodeLink;
            public String culAucAuthPic;
            public int displayStatus;
            public int recommend;
            public int recommendSort;
            public Object smallRoutineId;
            /**
             * Null until assigned, and nothing here limits how many items it holds.
             */
            public List<Top4ItemsDTO> top4Items;

            /**
             * Declared Serializable, like its enclosing ListDTO.
             */
            public static class Top4ItemsDTO implements Serializable {
                public Object bidCnt;
                public int catId;
                public int itemId;
                public Object itemInitalPrice;
                public String itemName;
                public String itemPicPri;
                /**
                 * lotNo is a String here, while SyncItemBean.ListDTO stores lotNo as an int.
                 */
                public String lotNo;
                public int saasCatId;
            }

        }
    }

    /* 同步专场拍品接口-限时竞拍  */

    public static class LimitItemBean implements Serializable {

        public List<ListDTO> list;
        public int pageNum;
        public int pageSize;
        public int total;
        public int totalPage;

        public static class ListDTO implements Serializable {

            /**
             * The price fields in this row (itemSoldPrice, itemCurrPrice, itemInitialPrice) are
             * Strings, so arithmetic or comparison on them needs parsing first.
             */
            public String itemSoldPrice;
            public int aucrId;
            public int saasComId;
            public String sessionPic;
            public int auctionResult;
            public String aucrAbbre;
            public int itemId;
            public String lotNo;
            public int catAucId;
            public int limitOnStatus;
            public String comLogo;
            public long limitOnTime;
            public String itemCurrPrice;
            public String itemPic;
            public String itemCurrency;
            public int saasCatId;
            public String comAbbre;
            public int saasSessionId;
            public long sessionEndTime;
            public int sessionId;
            public String aucrName;
            public String comAddr;
            public long sessionStartTime;
            public String sessionName;
            public String itemName;
            public int itemQty;
            public String comName;
            public String itemInitialPrice;
            public String sessionStatus;

        }
    }

}
