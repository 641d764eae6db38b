package com.velvotia.epai_android.bean;

// Written for this build from its callers: one page of the sessions found by a search.

import java.util.List;

public class MoreAuctionSessionBean {
    private String total;
    private int pages;
    private List<HomeHotAuctionListBean.AucrBOListDTO.AuctionBOListDTO.SessionBOListDTO> result;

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

    public List<HomeHotAuctionListBean.AucrBOListDTO.AuctionBOListDTO.SessionBOListDTO> getResult() {
        return result;
    }

    public void setResult(List<HomeHotAuctionListBean.AucrBOListDTO.AuctionBOListDTO.SessionBOListDTO> result) {
        this.result = result;
    }
}
