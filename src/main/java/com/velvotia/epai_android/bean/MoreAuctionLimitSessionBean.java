package com.velvotia.epai_android.bean;

// Written for this build from its callers: one page of the limited-time sessions found by a search.

import java.util.List;

public class MoreAuctionLimitSessionBean {
    private String total;
    private int pages;
    private List<HomeHotAuctionListBean.AucrBOListDTO.LimitSessionBoListBean> result;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<HomeHotAuctionListBean.AucrBOListDTO.LimitSessionBoListBean> getResult() {
        return result;
    }

    public void setResult(List<HomeHotAuctionListBean.AucrBOListDTO.LimitSessionBoListBean> result) {
        this.result = result;
    }
}
