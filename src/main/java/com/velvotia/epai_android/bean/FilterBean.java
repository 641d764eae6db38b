package com.velvotia.epai_android.bean;

// Written for this build from its callers: the older filter of the recent-auctions page; RecentFragment only names its types.

public class FilterBean {

    public static class DataBean {

        public static class DateQueryBean {
        }

        public static class CityAucrListBean {

            public static class PivotBeanX {
            }
        }
    }
}
