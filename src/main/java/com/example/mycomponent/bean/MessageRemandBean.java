/*
 * Holds two independent lists under DataBean: conditions, each entry with an item id and name, and
 * subsWords, each entry with one keyword. Either list can be null or empty on its own, so a caller
 * checks each list before using it.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Reminders of my page: condition reports ready and subscribed keywords with new lots.
 */
public class MessageRemandBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ConditionsBean> conditions;
        private List<SubsWordsBean> subsWords;

        public List<ConditionsBean> getConditions() {
            return conditions;
        }

        public void setConditions(List<ConditionsBean> conditions) {
            this.conditions = conditions;
        }

        public List<SubsWordsBean> getSubsWords() {
            return subsWords;
        }

        public void setSubsWords(List<SubsWordsBean> subsWords) {
            this.subsWords = subsWords;
        }

        /**
         * itemId and itemName are stored apart, and nothing here checks that ids are unique across
         * the list.
         */
        public static class ConditionsBean {
            private int itemId;
            private String itemName;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }
        }

        /**
         * One String per entry; duplicate keywords in the list are kept exactly as given.
         */
        public static class SubsWordsBean {
            private String keyword;

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }
        }
    }
}
