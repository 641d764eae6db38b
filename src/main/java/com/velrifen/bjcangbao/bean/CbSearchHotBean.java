/*
 * Holds the hot keywords as a list of ResultBean rows, each wrapping one keyword string, so
 * reading a keyword takes getResult(), an index, then getKeyword().
 */
package com.velrifen.bjcangbao.bean;

import java.util.List;

/**
 * Hot search keywords of the mall.
 */
public class CbSearchHotBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
