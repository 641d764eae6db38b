package com.example.base.bean;

import java.util.ArrayList;

/**
 * One page of the lots found by the user's subscription keywords (main API envelope, status "200"
 * ok). Public fields, as in SearchResultEventBean; fastjson fills them.
 */
public class SubscribeProductBean {
    public String status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public PageDataBean pageData;

        public static class PageDataBean {
            public int total;
            public ArrayList<ListBean> list;

            /**
             * type 1 is a lot of a synchronous auction, 2 a lot of a timed sale; sessionStatus 0
             * and 3 are preview, 1 is on auction.
             */
            public static class ListBean {
                public int type;
                public int itemId;
                public String itemPic;
                public String itemName;
                public String aucrAbbre;
                public String aucrLogo;
                public String estimateDesc;
                public String currency;
                public String priceEsc;
                public int sessionStatus;
            }
        }
    }
}
