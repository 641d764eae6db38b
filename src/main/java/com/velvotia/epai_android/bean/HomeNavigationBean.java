package com.velvotia.epai_android.bean;

// Written for this build from its callers: the navigation icons of the home page.

import java.util.List;

public class HomeNavigationBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String navPic;

        public String getNavPic() {
            return navPic;
        }

        public void setNavPic(String navPic) {
            this.navPic = navPic;
        }
    }
}
