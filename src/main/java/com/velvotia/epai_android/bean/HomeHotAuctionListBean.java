/*
 * Holds a nested tree of mutable value holders with no logic of their own: every field is private
 * and reached only through a plain getter and setter, with no validation, defaults or conversion.
 * The root keeps int paging counters and a list of AucrBOListDTO entries. Each entry can carry
 * AppLiveInfoBean, LimitSessionBoListBean and AuctionBOListDTO lists, and each AuctionBOListDTO
 * holds SessionBOListDTO entries, which in turn hold DicLabelInfoListBean labels. Values go in
 * only through setters and come out only through getters, so no call order is needed, but a field
 * never set reads null, or 0 for an int.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It is Serializable with no serialVersionUID, so the JVM derives one from the
 * class's shape; adding, removing or retyping a field changes that value, and bytes written before
 * the change then fail to read back with InvalidClassException. No class here overrides equals or
 * hashCode, so two beans holding identical values are still unequal and are not merged by a Set.
 * Fields are neither volatile nor guarded, so sharing one instance across threads needs outside
 * synchronization.
 */
public class HomeHotAuctionListBean implements Serializable {

    /**
     * Stays null until setAucrBOList runs. An empty list and null are distinct states, so code
     * that iterates it must check for null first. Java serialization writes each element, and
     * throws NotSerializableException if the list or any element cannot be serialized.
     */
    private List<AucrBOListDTO> aucrBOList;
    /**
     * The int counters below are stored exactly as given. Nothing here computes one from another
     * or from the size of aucrBOList, so they can disagree with the list and with each other. An
     * unset counter reads 0, which looks the same as a real zero.
     */
    private int otherTotalCount;
    /**
     * No range check runs on the paging values, so zero or negative numbers are accepted; any
     * division or page arithmetic done with them elsewhere has to guard against a pageSize of 0 on
     * its own.
     */
    private int pageNum;
    private int pageSize;
    private int pages;
    /**
     * total and totalCount are two separate fields; setting one leaves the other at its previous
     * value or at 0.
     */
    private int total;
    private int totalCount;
    private int totalLimitSessionCount;
    public int getOtherTotalCount() {
        return otherTotalCount;
    }

    public void setOtherTotalCount(int otherTotalCount) {
        this.otherTotalCount = otherTotalCount;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalLimitSessionCount() {
        return totalLimitSessionCount;
    }

    public void setTotalLimitSessionCount(int totalLimitSessionCount) {
        this.totalLimitSessionCount = totalLimitSessionCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the returned
     * reference changes this bean's contents too.
     */
    public List<AucrBOListDTO> getAucrBOList() {
        return aucrBOList;
    }

    /**
     * Keeps the caller's reference without copying, so later changes the caller makes to that list
     * show through here. Passing null clears the field.
     */
    public void setAucrBOList(List<AucrBOListDTO> aucrBOList) {
        this.aucrBOList = aucrBOList;
    }

    /**
     * Declared static, so it can be created without an enclosing HomeHotAuctionListBean, and its
     * serialized form carries no hidden reference to one. Each instance groups header strings, an
     * int, a single hotItemAdver object and three child lists, and each of those may be null on
     * its own.
     */
    public static class AucrBOListDTO implements Serializable {

        /**
         * These header strings are independent of the same-named fields in AuctionBOListDTO and
         * SessionBOListDTO. Nothing copies values between the levels, so updating the header here
         * leaves the child entries unchanged.
         */
        private String countryName;
        private String aucrAbbre;
        private String aucrEnInitial;
        private String aucrId;
        private String aucrLogo;
        private String aucrName;
        private String aucrNameEn;
        private List<AppLiveInfoBean> appLiveInfoVOList;
        /**
         * A single object, not a list. For Java serialization of the whole tree to succeed, the
         * object held here must itself be serializable at write time, since this field is not
         * transient.
         */
        private HotItemAdvertBean hotItemAdver;
        /**
         * Held as a raw String with no allowed set of values. Any branch on it needs equals rather
         * than ==, because == compares String references, and it also needs a null check, since
         * the field starts out null.
         */
        private String moldType;
        /**
         * This list holds AuctionBOListDTO entries, and each of those carries its own
         * sessionBOList.
         */
        private List<AuctionBOListDTO> auctionBOList;
        private List<LimitSessionBoListBean> limitSessionBOList;


        /**
         * volistVisit is declared below these accessors. Java lets methods use a field declared
         * later in the class, so the order has no effect. As an int it reads 0 until set.
         */
        public int getVolistVisit() {
            return volistVisit;
        }

        public void setVolistVisit(int volistVisit) {
            this.volistVisit = volistVisit;
        }

        private int volistVisit;

    public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public String getAucrEnInitial() {
            return aucrEnInitial;
        }

        public void setAucrEnInitial(String aucrEnInitial) {
            this.aucrEnInitial = aucrEnInitial;
        }

        public String getAucrId() {
            return aucrId;
        }

        public void setAucrId(String aucrId) {
            this.aucrId = aucrId;
        }

        public String getAucrLogo() {
            return aucrLogo;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
        }

        public String getAucrName() {
            return aucrName;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }

        public String getAucrNameEn() {
            return aucrNameEn;
        }

        public void setAucrNameEn(String aucrNameEn) {
            this.aucrNameEn = aucrNameEn;
        }

        /**
         * The getter and setter for appLiveInfoVOList are separated by the hotItemAdver and
         * moldType accessors. The getter returns the live list reference, just as the other list
         * getters do.
         */
        public List<AppLiveInfoBean> getAppLiveInfoVOList() {
            return appLiveInfoVOList;
        }

    public HotItemAdvertBean getHotItemAdver() {
            return hotItemAdver;
        }

        public void setHotItemAdver(HotItemAdvertBean hotItemAdver) {
            this.hotItemAdver = hotItemAdver;
        }

        public String getMoldType() {
            return moldType;
        }

        public void setMoldType(String moldType) {
            this.moldType = moldType;
        }

        /**
         * Stores the given list reference as is; null clears it.
         */
        public void setAppLiveInfoVOList(List<AppLiveInfoBean> appLiveInfoVOList) {
            this.appLiveInfoVOList = appLiveInfoVOList;
        }

        public List<AuctionBOListDTO> getAuctionBOList() {
            return auctionBOList;
        }

        public void setAuctionBOList(List<AuctionBOListDTO> auctionBOList) {
            this.auctionBOList = auctionBOList;
        }

        /**
         * Returns the shared list reference, so changes made through it reach this entry.
         */
        public List<LimitSessionBoListBean> getLimitSessionBOList() {
            return limitSessionBOList;
        }

        public void setLimitSessionBOList(List<LimitSessionBoListBean> limitSessionBOList) {
            this.limitSessionBOList = limitSessionBOList;
        }

        /**
         * Also static, nested inside AucrBOListDTO. It repeats the aucr header fields of its
         * parent as its own independent copies, and it adds auction-level strings together with
         * the sessionBOList child list.
         */
        public static class AuctionBOListDTO implements Serializable {
            private String countryName;
            private String aucrAbbre;
            private String aucrEnInitial;
            private String aucrId;
            private String aucrLogo;
            private String aucrName;
            private String aucrNameEn;
            /**
             * orderNum is a String, so ordering by it with compareTo is character by character: if
             * it holds digits, "10" sorts before "9". A numeric order needs the value parsed
             * first.
             */
            public String getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            private String orderNum;


            public String getShowDateDesc() {
                return showDateDesc;
            }

            public void setShowDateDesc(String showDateDesc) {
                this.showDateDesc = showDateDesc;
            }

            /**
             * Field position among the methods has no effect on behaviour or on how the field is
             * serialized.
             */
            private  String showDateDesc;
            private String auctionId;
            /**
             * A String, stored independently of sessionBOList. Its content is never checked
             * against sessionBOList.size(), so the two can differ.
             */
            private String sessionBOCountByChannel;
            private String cityId;
            private String continentId;
            private String countryId;
            /**
             * The date, time and location strings below are kept as given. No parsing or format
             * check happens here, so callers must parse them and deal with malformed or null
             * values themselves.
             */
            private String auctionDateDesc;
            private String auctionLocation;
            private String auctionName;
            private String auctionNameEn;
            /**
             * The accessors repeat this field's spelling exactly, getAuctionTimeDispaly and
             * setAuctionTimeDispaly, so a rename has to change the field and both accessors
             * together.
             */
            private String auctionTimeDispaly;
            /**
             * iosNewIcon, pcNewIcon and wxNewIcon are three separate strings, each with its own
             * accessors; nothing in this class picks one of them over the others.
             */
            private String iosNewIcon;
            private String pcNewIcon;
            private String preexEndDate;
            private String preexLocation;
            private String preexStartDate;
            private String wxNewIcon;
            private String auctionEndDate;
            private String auctionStartTime;
            /**
             * auctionState and auctionStatus are two unrelated fields; setting one does not touch
             * the other.
             */
            private String auctionState;
            private String auctionStatus;
            /**
             * Child sessions of this entry. It is null until set, and the getter returns the same
             * reference that was stored.
             */
            private List<SessionBOListDTO> sessionBOList;

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
            }

            public String getAucrEnInitial() {
                return aucrEnInitial;
            }

            public void setAucrEnInitial(String aucrEnInitial) {
                this.aucrEnInitial = aucrEnInitial;
            }

            public String getAucrLogo() {
                return aucrLogo;
            }

            public void setAucrLogo(String aucrLogo) {
                this.aucrLogo = aucrLogo;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public String getAucrNameEn() {
                return aucrNameEn;
            }

            public void setAucrNameEn(String aucrNameEn) {
                this.aucrNameEn = aucrNameEn;
            }

            public String getAuctionDateDesc() {
                return auctionDateDesc;
            }

            public void setAuctionDateDesc(String auctionDateDesc) {
                this.auctionDateDesc = auctionDateDesc;
            }



            public String getAuctionLocation() {
                return auctionLocation;
            }

            public void setAuctionLocation(String auctionLocation) {
                this.auctionLocation = auctionLocation;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public String getAuctionNameEn() {
                return auctionNameEn;
            }

            public void setAuctionNameEn(String auctionNameEn) {
                this.auctionNameEn = auctionNameEn;
            }

            public String getAuctionTimeDispaly() {
                return auctionTimeDispaly;
            }

            public void setAuctionTimeDispaly(String auctionTimeDispaly) {
                this.auctionTimeDispaly = auctionTimeDispaly;
            }

            public String getIosNewIcon() {
                return iosNewIcon;
            }

            public void setIosNewIcon(String iosNewIcon) {
                this.iosNewIcon = iosNewIcon;
            }

            public String getPcNewIcon() {
                return pcNewIcon;
            }

            public void setPcNewIcon(String pcNewIcon) {
                this.pcNewIcon = pcNewIcon;
            }

            public String getPreexEndDate() {
                return preexEndDate;
            }

            public void setPreexEndDate(String preexEndDate) {
                this.preexEndDate = preexEndDate;
            }

            public String getPreexLocation() {
                return preexLocation;
            }

            public void setPreexLocation(String preexLocation) {
                this.preexLocation = preexLocation;
            }

            public String getPreexStartDate() {
                return preexStartDate;
            }

            public void setPreexStartDate(String preexStartDate) {
                this.preexStartDate = preexStartDate;
            }

            public String getWxNewIcon() {
                return wxNewIcon;
            }

            public void setWxNewIcon(String wxNewIcon) {
                this.wxNewIcon = wxNewIcon;
            }

            /**
             * Returns the stored list without copying; callers that sort or filter it in place
             * change this bean's data.
             */
            public List<SessionBOListDTO> getSessionBOList() {
                return sessionBOList;
            }

            public void setSessionBOList(List<SessionBOListDTO> sessionBOList) {
                this.sessionBOList = sessionBOList;
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public String getContinentId() {
                return continentId;
            }

            public void setContinentId(String continentId) {
                this.continentId = continentId;
            }

            public String getCountryId() {
                return countryId;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public String getSessionBOCountByChannel() {
                return sessionBOCountByChannel;
            }

            public void setSessionBOCountByChannel(String sessionBOCountByChannel) {
                this.sessionBOCountByChannel = sessionBOCountByChannel;
            }

            public String getAucrId() {
                return aucrId;
            }

            public void setAucrId(String aucrId) {
                this.aucrId = aucrId;
            }

            public String getAuctionEndDate() {
                return auctionEndDate;
            }

            public void setAuctionEndDate(String auctionEndDate) {
                this.auctionEndDate = auctionEndDate;
            }

            public String getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(String auctionId) {
                this.auctionId = auctionId;
            }

            public String getAuctionStartTime() {
                return auctionStartTime;
            }

            public void setAuctionStartTime(String auctionStartTime) {
                this.auctionStartTime = auctionStartTime;
            }

            public String getAuctionState() {
                return auctionState;
            }

            public void setAuctionState(String auctionState) {
                this.auctionState = auctionState;
            }

            public String getAuctionStatus() {
                return auctionStatus;
            }

            public void setAuctionStatus(String auctionStatus) {
                this.auctionStatus = auctionStatus;
            }

            /**
             * Static, nested inside AuctionBOListDTO. Each session keeps its own copies of auction
             * and aucr identifiers and names. These are never checked against the enclosing
             * entries, so a session can hold values that differ from its parent's.
             */
            public static class SessionBOListDTO implements Serializable {
                private String appSessionStatLiveStatus;
                private String channel;
                private String sessionId;
                private String extendedId;
                private String sessionName;
                private String sessionNameEn;
                /**
                 * Not linked to AuctionBOListDTO.auctionId. Matching a session to its auction by
                 * this field depends entirely on the values that were set.
                 */
                private String auctionId;
                private String auctionName;
                private String auctionNameEn;
                private String itemCate1Id;
                private String sessionPic;
                private String sessionType;
                private String sessionStartTime;
                private String sessionStatus;
                private String sessionState;
                private String location;
                private String aucrId;
                /**
                 * A plain list of strings, separate from dicLabelInfoList; either one can be null
                 * or filled without the other.
                 */
                private List<String> autoLabelTitle;
                private String aucrName;
                private String aucrNameEn;
                /**
                 * minLotNo and maxLotNo are Strings with no check that min is at most max.
                 * Compared as Strings, "100" comes before "99", so range logic must parse them
                 * first.
                 */
                private String minLotNo;
                private String maxLotNo;
                private String aucrAbbre;
                private String sessionEditStatus;
                private String sessionDesc;
                private String sessionDesStatus;
                private String interactionState;
                private String vedioStartTime;
                private String aucrAbbreEn;
                /**
                 * Kept as a String. Integer.parseInt throws NumberFormatException for null, for an
                 * empty string or for non-digits, so parsing it needs a guard.
                 */
                private String itemQty;
                private String appSessionStatResumeAt;
                /**
                 * liveStatus and appSessionStatLiveStatus are separate fields; neither one is
                 * derived from the other.
                 */
                private String liveStatus;
                private String hotSearch;

                public String getAuctionNameEn() {
                    return auctionNameEn;
                }

                public void setAuctionNameEn(String auctionNameEn) {
                    this.auctionNameEn = auctionNameEn;
                }

                public String getLiveStatus() {
                    return liveStatus;
                }

                public void setLiveStatus(String liveStatus) {
                    this.liveStatus = liveStatus;
                }

                public String getAppSessionStatLiveStatus() {
                    return appSessionStatLiveStatus;
                }

                public void setAppSessionStatLiveStatus(String appSessionStatLiveStatus) {
                    this.appSessionStatLiveStatus = appSessionStatLiveStatus;
                }

                public String getAppSessionStatResumeAt() {
                    return appSessionStatResumeAt;
                }

                public void setAppSessionStatResumeAt(String appSessionStatResumeAt) {
                    this.appSessionStatResumeAt = appSessionStatResumeAt;
                }

                public String getAucrAbbreEn() {
                    return aucrAbbreEn;
                }

                public void setAucrAbbreEn(String aucrAbbreEn) {
                    this.aucrAbbreEn = aucrAbbreEn;
                }

                /**
                 * Declared in the middle of the class; like the other fields, its position has no
                 * effect. It is null until setDicLabelInfoList runs.
                 */
                private List<DicLabelInfoListBean> dicLabelInfoList;

                public String getItemQty() {
                    return itemQty;
                }

                public void setItemQty(String itemQty) {
                    this.itemQty = itemQty;
                }

                public String getSessionNameEn() {
                    return sessionNameEn;
                }

                public void setSessionNameEn(String sessionNameEn) {
                    this.sessionNameEn = sessionNameEn;
                }

                public String getAucrName() {
                    return aucrName;
                }

                public void setAucrName(String aucrName) {
                    this.aucrName = aucrName;
                }

                public String getAucrNameEn() {
                    return aucrNameEn;
                }

                public void setAucrNameEn(String aucrNameEn) {
                    this.aucrNameEn = aucrNameEn;
                }

                public String getAuctionId() {
                    return auctionId;
                }

                public void setAuctionId(String auctionId) {
                    this.auctionId = auctionId;
                }

                public String getAucrAbbre() {
                    return aucrAbbre;
                }

                public void setAucrAbbre(String aucrAbbre) {
                    this.aucrAbbre = aucrAbbre;
                }

                /**
                 * Returns the live list reference, so edits through it change this session.
                 */
                public List<String> getAutoLabelTitle() {
                    return autoLabelTitle;
                }

                public void setAutoLabelTitle(List<String> autoLabelTitle) {
                    this.autoLabelTitle = autoLabelTitle;
                }

                public String getChannel() {
                    return channel;
                }

                public void setChannel(String channel) {
                    this.channel = channel;
                }

                public String getSessionStatus() {
                    return sessionStatus;
                }

                public void setSessionStatus(String sessionStatus) {
                    this.sessionStatus = sessionStatus;
                }

                public String getSessionEditStatus() {
                    return sessionEditStatus;
                }

                public void setSessionEditStatus(String sessionEditStatus) {
                    this.sessionEditStatus = sessionEditStatus;
                }

                public String getSessionDesStatus() {
                    return sessionDesStatus;
                }

                public void setSessionDesStatus(String sessionDesStatus) {
                    this.sessionDesStatus = sessionDesStatus;
                }

                public String getExtendedId() {
                    return extendedId;
                }

                public void setExtendedId(String extendedId) {
                    this.extendedId = extendedId;
                }

                public String getSessionId() {
                    return sessionId;
                }

                public void setSessionId(String sessionId) {
                    this.sessionId = sessionId;
                }

                public String getSessionName() {
                    return sessionName;
                }

                public void setSessionName(String sessionName) {
                    this.sessionName = sessionName;
                }

                public String getSessionPic() {
                    return sessionPic;
                }

                public void setSessionPic(String sessionPic) {
                    this.sessionPic = sessionPic;
                }

                public String getSessionType() {
                    return sessionType;
                }

                public void setSessionType(String sessionType) {
                    this.sessionType = sessionType;
                }

                public String getSessionStartTime() {
                    return sessionStartTime;
                }

                public void setSessionStartTime(String sessionStartTime) {
                    this.sessionStartTime = sessionStartTime;
                }

                public String getMinLotNo() {
                    return minLotNo;
                }

                public void setMinLotNo(String minLotNo) {
                    this.minLotNo = minLotNo;
                }

                public String getMaxLotNo() {
                    return maxLotNo;
                }

                public void setMaxLotNo(String maxLotNo) {
                    this.maxLotNo = maxLotNo;
                }

                public String getSessionState() {
                    return sessionState;
                }

                public void setSessionState(String sessionState) {
                    this.sessionState = sessionState;
                }

                public String getLocation() {
                    return location;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public String getAuctionName() {
                    return auctionName;
                }

                public void setAuctionName(String auctionName) {
                    this.auctionName = auctionName;
                }

                public String getItemCate1Id() {
                    return itemCate1Id;
                }

                public void setItemCate1Id(String itemCate1Id) {
                    this.itemCate1Id = itemCate1Id;
                }

                public String getInteractionState() {
                    return interactionState;
                }

                public void setInteractionState(String interactionState) {
                    this.interactionState = interactionState;
                }

                public String getVedioStartTime() {
                    return vedioStartTime;
                }

                public void setVedioStartTime(String vedioStartTime) {
                    this.vedioStartTime = vedioStartTime;
                }

                public String getSessionDesc() {
                    return sessionDesc;
                }

                public void setSessionDesc(String sessionDesc) {
                    this.sessionDesc = sessionDesc;
                }

                public String getAucrId() {
                    return aucrId;
                }

                public void setAucrId(String aucrId) {
                    this.aucrId = aucrId;
                }

                public List<DicLabelInfoListBean> getDicLabelInfoList() {
                    return dicLabelInfoList;
                }

                /**
                 * Stores the given reference without copying; passing null clears the labels.
                 */
                public void setDicLabelInfoList(List<DicLabelInfoListBean> dicLabelInfoList) {
                    this.dicLabelInfoList = dicLabelInfoList;
                }

                public String getHotSearch() {
                    return hotSearch;
                }

                public void setHotSearch(String hotSearch) {
                    this.hotSearch = hotSearch;
                }

                /**
                 * Leaf of the tree: an id and a title string. Because equals is not overridden,
                 * two labels with the same labelId count as different objects for List.contains or
                 * for removing duplicates with a Set; matching by id must compare getLabelId
                 * values.
                 */
                public static class DicLabelInfoListBean implements Serializable {

                    private String labelId;
                    private String labelTitle;

                    public String getLabelId() {
                        return labelId;
                    }

                    public void setLabelId(String labelId) {
                        this.labelId = labelId;
                    }

                    public String getLabelTitle() {
                        return labelTitle;
                    }

                    public void setLabelTitle(String labelTitle) {
                        this.labelTitle = labelTitle;
                    }
                }
            }
        }

        /**
         * Static, nested inside AucrBOListDTO and referenced by its appLiveInfoVOList. All of its
         * fields are Strings stored without validation.
         */
        public static class AppLiveInfoBean implements Serializable {
            private String headPhoto;
            /**
             * hlsPlayUrl, videoUrl and the picture fields are plain strings; nothing here checks
             * that they are well-formed or non-empty before they are handed out.
             */
            private String hlsPlayUrl;
            /**
             * Held as a single String, not as a map type; any structure inside it has to be parsed
             * by the caller.
             */
            private String infoMap;
            /**
             * initOnlook, onLookNum and realOnlook are separate Strings. Nothing adds or compares
             * them here, and any arithmetic on them needs parsing and handling of null.
             */
            private String initOnlook;
            private String interactionState;
            private String liveDescrition;
            private String liveId;
            private String liveName;
            private String livePoster;
            private String liveStartTime;
            /**
             * liveState and liveStatus are independent fields with separate accessors.
             */
            private String liveState;
            private String liveStatus;
            private String liveTitlePic;
            private String liveType;
            private String memFavoState;
            private String onLookNum;
            private String realName;
            private String realOnlook;
            private String remindState;
            private String type;
            private String videoDisplayType;
            private String videoPic;
            private String videoUrl;

            public String getHeadPhoto() {
                return headPhoto;
            }

            public void setHeadPhoto(String headPhoto) {
                this.headPhoto = headPhoto;
            }

            public String getHlsPlayUrl() {
                return hlsPlayUrl;
            }

            public void setHlsPlayUrl(String hlsPlayUrl) {
                this.hlsPlayUrl = hlsPlayUrl;
            }

            public String getInfoMap() {
                return infoMap;
            }

            public void setInfoMap(String infoMap) {
                this.infoMap = infoMap;
            }

            public String getInitOnlook() {
                return initOnlook;
            }

            public void setInitOnlook(String initOnlook) {
                this.initOnlook = initOnlook;
            }

            public String getInteractionState() {
                return interactionState;
            }

            public void setInteractionState(String interactionState) {
                this.interactionState = interactionState;
            }

            public String getLiveDescrition() {
                return liveDescrition;
            }

            public void setLiveDescrition(String liveDescrition) {
                this.liveDescrition = liveDescrition;
            }

            public String getLiveId() {
                return liveId;
            }

            public void setLiveId(String liveId) {
                this.liveId = liveId;
            }

            public String getLiveName() {
                return liveName;
            }

            public void setLiveName(String liveName) {
                this.liveName = liveName;
            }

            public String getLivePoster() {
                return livePoster;
            }

            public void setLivePoster(String livePoster) {
                this.livePoster = livePoster;
            }

            public String getLiveStartTime() {
                return liveStartTime;
            }

            public void setLiveStartTime(String liveStartTime) {
                this.liveStartTime = liveStartTime;
            }

            public String getLiveState() {
                return liveState;
            }

            public void setLiveState(String liveState) {
                this.liveState = liveState;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getLiveTitlePic() {
                return liveTitlePic;
            }

            public void setLiveTitlePic(String liveTitlePic) {
                this.liveTitlePic = liveTitlePic;
            }

            public String getLiveType() {
                return liveType;
            }

            public void setLiveType(String liveType) {
                this.liveType = liveType;
            }

            public String getMemFavoState() {
                return memFavoState;
            }

            public void setMemFavoState(String memFavoState) {
                this.memFavoState = memFavoState;
            }

            public String getOnLookNum() {
                return onLookNum;
            }

            public void setOnLookNum(String onLookNum) {
                this.onLookNum = onLookNum;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRealOnlook() {
                return realOnlook;
            }

            public void setRealOnlook(String realOnlook) {
                this.realOnlook = realOnlook;
            }

            public String getRemindState() {
                return remindState;
            }

            public void setRemindState(String remindState) {
                this.remindState = remindState;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getVideoDisplayType() {
                return videoDisplayType;
            }

            public void setVideoDisplayType(String videoDisplayType) {
                this.videoDisplayType = videoDisplayType;
            }

            public String getVideoPic() {
                return videoPic;
            }

            public void setVideoPic(String videoPic) {
                this.videoPic = videoPic;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }
        }


        /**
         * Static, nested inside AucrBOListDTO and referenced by its limitSessionBOList. Every
         * field is a String, including the ones used for counts, sorting and times.
         */
        public static class LimitSessionBoListBean implements Serializable {

            /**
             * recommendSort and endTimeSort are Strings, so sorting on them with compareTo gives
             * character order: "2" ranks after "10". A numeric order needs both values parsed.
             */
            private String recommendSort;
            /**
             * Kept as a raw String; any amount arithmetic needs parsing, and that parsing has to
             * handle null and empty values.
             */
            private String itemDeposit;
            /**
             * Despite the is prefix there is no boolean accessor; getIsCulAuc returns the raw
             * String or null, so tests on it need a null check and equals.
             */
            private String isCulAuc;
            private String comAbbre;
            private String endTimeSort;
            private String aucrId;
            private String recommend;
            private String comPicLink;
            private String comName;
            private String comId;
            private String delayStatus;
            private String displayStatus;
            private String culAucAuthPic;
            private String depositType;
            private String culAucAuthDesc;
            private String sessionType;
            private String sessionId;
            private String sessionName;
            /**
             * bidCnt and totalBidCnt are stored separately, and no rule relates one to the other.
             */
            private String bidCnt;
            /**
             * Start and end times are not compared with each other, so an end earlier than the
             * start is stored without complaint.
             */
            private String sessionStartTime;
            private String sessionEndTime;
            private String sessionStatus;
            private String sessionState;
            private String limitOnStatus;
            private String comQrCodeLink;
            private String smallRoutineId;
            private String totalBidCnt;
            private String searchRemark;
            private String sessionPic;

            /**
             * Returns the stored String unchanged, or null if it was never set.
             */
            public String getTotalBidCnt() {
                return totalBidCnt;
            }

            public void setTotalBidCnt(String totalBidCnt) {
                this.totalBidCnt = totalBidCnt;
            }

            public String getSessionPic() {
                return sessionPic;
            }

            public void setSessionPic(String sessionPic) {
                this.sessionPic = sessionPic;
            }

            public String getRecommendSort() {
                return recommendSort;
            }

            public void setRecommendSort(String recommendSort) {
                this.recommendSort = recommendSort;
            }

            public String getItemDeposit() {
                return itemDeposit;
            }

            public void setItemDeposit(String itemDeposit) {
                this.itemDeposit = itemDeposit;
            }

            public String getIsCulAuc() {
                return isCulAuc;
            }

            public void setIsCulAuc(String isCulAuc) {
                this.isCulAuc = isCulAuc;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            public void setComAbbre(String comAbbre) {
                this.comAbbre = comAbbre;
            }

            public String getEndTimeSort() {
                return endTimeSort;
            }

            public void setEndTimeSort(String endTimeSort) {
                this.endTimeSort = endTimeSort;
            }

            public String getAucrId() {
                return aucrId;
            }

            public void setAucrId(String aucrId) {
                this.aucrId = aucrId;
            }

            public String getBidCnt() {
                return bidCnt;
            }

            public void setBidCnt(String bidCnt) {
                this.bidCnt = bidCnt;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getComPicLink() {
                return comPicLink;
            }

            public void setComPicLink(String comPicLink) {
                this.comPicLink = comPicLink;
            }

            public String getComQrCodeLink() {
                return comQrCodeLink;
            }

            public void setComQrCodeLink(String comQrCodeLink) {
                this.comQrCodeLink = comQrCodeLink;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getComId() {
                return comId;
            }

            public void setComId(String comId) {
                this.comId = comId;
            }

            public String getDelayStatus() {
                return delayStatus;
            }

            public void setDelayStatus(String delayStatus) {
                this.delayStatus = delayStatus;
            }

            public String getDisplayStatus() {
                return displayStatus;
            }

            public void setDisplayStatus(String displayStatus) {
                this.displayStatus = displayStatus;
            }

            public String getCulAucAuthPic() {
                return culAucAuthPic;
            }

            public void setCulAucAuthPic(String culAucAuthPic) {
                this.culAucAuthPic = culAucAuthPic;
            }

            public String getDepositType() {
                return depositType;
            }

            public void setDepositType(String depositType) {
                this.depositType = depositType;
            }

            public String getCulAucAuthDesc() {
                return culAucAuthDesc;
            }

            public void setCulAucAuthDesc(String culAucAuthDesc) {
                this.culAucAuthDesc = culAucAuthDesc;
            }

            public String getSessionType() {
                return sessionType;
            }

            public void setSessionType(String sessionType) {
                this.sessionType = sessionType;
            }

            public String getSessionId() {
                return sessionId;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public String getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(String sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public String getSessionEndTime() {
                return sessionEndTime;
            }

            public void setSessionEndTime(String sessionEndTime) {
                this.sessionEndTime = sessionEndTime;
            }

            public String getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(String sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public String getSessionState() {
                return sessionState;
            }

            public void setSessionState(String sessionState) {
                this.sessionState = sessionState;
            }

            public String getLimitOnStatus() {
                return limitOnStatus;
            }

            public void setLimitOnStatus(String limitOnStatus) {
                this.limitOnStatus = limitOnStatus;
            }

            public String getSmallRoutineId() {
                return smallRoutineId;
            }

            public void setSmallRoutineId(String smallRoutineId) {
                this.smallRoutineId = smallRoutineId;
            }

            public String getSearchRemark() {
                return searchRemark;
            }

            public void setSearchRemark(String searchRemark) {
                this.searchRemark = searchRemark;
            }
        }

    }
}
