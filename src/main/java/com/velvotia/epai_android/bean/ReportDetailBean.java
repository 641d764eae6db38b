/*
 * Carries status, message and a DataBean that splits one report into two parts: getCatalogue()
 * describes the lot and its session, and getBaseItemCondition() holds the report text, a list of
 * named attachments and a list of pictures. Each picture entry carries its own path, an int width
 * and height and a list of tag entries, so reading the tags of the first picture walks
 * getData().getBaseItemCondition().getGraphList().get(0).getTaglist(). Every level is a plain
 * holder with no checks, so any level left unset is null.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: a lot's condition report: the lot, the text, the attached PDFs and the pictures with their tags.

import java.util.List;

public class ReportDetailBean {
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * isRemind and isRemindStatus are plain ints, not booleans; both default to 0 when never
         * set, and nothing here ties one to the other.
         */
        private int isRemind;
        private int isRemindStatus;
        private CatalogueBean catalogue;
        private BaseItemConditionBean baseItemCondition;

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public int getIsRemindStatus() {
            return isRemindStatus;
        }

        public void setIsRemindStatus(int isRemindStatus) {
            this.isRemindStatus = isRemindStatus;
        }

        public CatalogueBean getCatalogue() {
            return catalogue;
        }

        public void setCatalogue(CatalogueBean catalogue) {
            this.catalogue = catalogue;
        }

        public BaseItemConditionBean getBaseItemCondition() {
            return baseItemCondition;
        }

        public void setBaseItemCondition(BaseItemConditionBean baseItemCondition) {
            this.baseItemCondition = baseItemCondition;
        }

        public static class CatalogueBean {
            /**
             * itemId and sessionId are ints, so a missing value reads as 0 rather than null.
             */
            private int itemId;
            private int sessionId;
            private String itemName;
            /**
             * itemPic is a list of strings here, while the report-list entries keep a single
             * itemPic string; the same name carries different shapes in the two beans.
             */
            private List<String> itemPic;
            private String lotName;
            private String aucrAbbre;
            private String evaluate;
            /**
             * expiryDate and sessionStartTime are longs with no unit given here; both default to 0
             * when never set, so 0 cannot be told apart from a value that was never filled.
             */
            private long expiryDate;
            private long sessionStartTime;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public List<String> getItemPic() {
                return itemPic;
            }

            public void setItemPic(List<String> itemPic) {
                this.itemPic = itemPic;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public long getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(long expiryDate) {
                this.expiryDate = expiryDate;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }
        }

        public static class BaseItemConditionBean {
            private String conditionContent;
            /**
             * attachmentList and graphList both hold entries with an attachmentPath string, but
             * attachments add a name while graph entries add size and tags; the two lists are
             * independent and may differ in length.
             */
            private List<AttachmentListBean> attachmentList;
            private List<GraphListBean> graphList;

            public String getConditionContent() {
                return conditionContent;
            }

            public void setConditionContent(String conditionContent) {
                this.conditionContent = conditionContent;
            }

            public List<AttachmentListBean> getAttachmentList() {
                return attachmentList;
            }

            public void setAttachmentList(List<AttachmentListBean> attachmentList) {
                this.attachmentList = attachmentList;
            }

            public List<GraphListBean> getGraphList() {
                return graphList;
            }

            public void setGraphList(List<GraphListBean> graphList) {
                this.graphList = graphList;
            }

            public static class AttachmentListBean {
                /**
                 * Named attachments pair a display string with a path string; neither is checked
                 * for being empty or well formed.
                 */
                private String attachmentName;
                private String attachmentPath;

                public String getAttachmentName() {
                    return attachmentName;
                }

                public void setAttachmentName(String attachmentName) {
                    this.attachmentName = attachmentName;
                }

                public String getAttachmentPath() {
                    return attachmentPath;
                }

                public void setAttachmentPath(String attachmentPath) {
                    this.attachmentPath = attachmentPath;
                }
            }

            public static class GraphListBean {
                private String attachmentPath;
                /**
                 * Width and height are ints that stay 0 when unset. Any ratio taken from them
                 * needs a cast first: as ints 600 / 800 gives 0, while 600f / 800 gives 0.75. A
                 * width left at 0 makes the int division throw ArithmeticException.
                 */
                private int imgWidth;
                private int imgHight;
                /**
                 * taglist holds entries that each carry one lableName string, so a picture's tag
                 * names are read by walking this list and calling getLableName() on each.
                 */
                private List<TaglistBean> taglist;

                public String getAttachmentPath() {
                    return attachmentPath;
                }

                public void setAttachmentPath(String attachmentPath) {
                    this.attachmentPath = attachmentPath;
                }

                public int getImgWidth() {
                    return imgWidth;
                }

                public void setImgWidth(int imgWidth) {
                    this.imgWidth = imgWidth;
                }

                public int getImgHight() {
                    return imgHight;
                }

                public void setImgHight(int imgHight) {
                    this.imgHight = imgHight;
                }

                public List<TaglistBean> getTaglist() {
                    return taglist;
                }

                public void setTaglist(List<TaglistBean> taglist) {
                    this.taglist = taglist;
                }

                public static class TaglistBean {
                    /**
                     * Same field name as the lableName in ReportTagBean's DataBean, but this
                     * holder has no labelId or selection flag.
                     */
                    private String lableName;

                    public String getLableName() {
                        return lableName;
                    }

                    public void setLableName(String lableName) {
                        this.lableName = lableName;
                    }
                }
            }
        }
    }
}
