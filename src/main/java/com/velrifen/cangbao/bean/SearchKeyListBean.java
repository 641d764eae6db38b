package com.velrifen.cangbao.bean;

import java.util.List;

/**
 * The member's recent search keywords, kept as JSON in the preferences ("cb_his_search").
 */
public class SearchKeyListBean {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
