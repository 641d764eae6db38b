/*
 * Holds a list of ladder rows, each a range text and a remark text. Nothing here parses the range,
 * so a caller that compares a price with it must parse it itself.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the bid increments table of a session.

import java.util.List;

public class BidLadderBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String ladderScope;
        private String ladderRemark;

        public String getLadderScope() {
            return ladderScope;
        }

        public void setLadderScope(String ladderScope) {
            this.ladderScope = ladderScope;
        }

        public String getLadderRemark() {
            return ladderRemark;
        }

        public void setLadderRemark(String ladderRemark) {
            this.ladderRemark = ladderRemark;
        }
    }
}
