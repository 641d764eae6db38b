package com.example.mycomponent.bean;

/**
 * The next followed lot of a session, fetched after one is unfollowed.
 */
public class FollowNextItemBean {
    private FavorProductBean.DataBean.ListBean.ItemListBean data;

    public FavorProductBean.DataBean.ListBean.ItemListBean getData() {
        return data;
    }

    public void setData(FavorProductBean.DataBean.ListBean.ItemListBean data) {
        this.data = data;
    }
}
