/*
 * Holds an advert response: an envelope with status and message, an AdvertDataBean that groups
 * advert lists under fixed slot-named fields, and AdvertBean entries with image, link, share and
 * timing text. Each slot field is an independent list that stays null unless set, and its getter
 * and setter only pass the reference through. Only AdvertBean implements Serializable. Single
 * adverts can go through Java serialization, while the envelope and the slot holder cannot.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

public class HomeAdvertBean {

    /**
     * These fields are public as well as having accessors, so code can read or write them directly
     * without going through the setters.
     */
    public String status;
    public String message;
    public AdvertDataBean data;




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

    /**
     * The accessor pair is named getDataBean and setDataBean, yet it reads and writes the field
     * data. Bean-property tools therefore see a property called dataBean, while field-based access
     * sees data, and renaming either side changes which name matches.
     */
    public AdvertDataBean getDataBean() {
        return data;
    }

    public void setDataBean(AdvertDataBean data) {
        this.data = data;
    }

    /**
     * Each field is a separate list for one fixed slot name. A slot that is never set stays null,
     * so callers must null-check each list, not only the holder.
     */
    public static class AdvertDataBean {

        public List<AdvertBean> ADVERT_ANDROID_INDEX2000_1;
        public List<AdvertBean> ADVERT_ANDROID_TL12;
        public List<AdvertBean> ADVERT_ANDROID_TL11;
        public List<AdvertBean> ADVERT_ANDROID_TL1;
        public List<AdvertBean> ADVERT_ANDROID_TL7;
        public List<AdvertBean> ADVERT_ANDROID_TL2;
        public List<AdvertBean> ADVERT_ANDROID_TL3;
        public List<AdvertBean> ADVERT_ANDROID_TL4;
        public List<AdvertBean> ADVERT_ANDROID_TL5;
        public List<AdvertBean> ADVERT_ANDROID_TL6;

        public List<AdvertBean> getADVERT_ANDROID_INDEX2000_1() {
            return ADVERT_ANDROID_INDEX2000_1;
        }

        public void setADVERT_ANDROID_INDEX2000_1(List<AdvertBean> ADVERT_ANDROID_INDEX2000_1) {
            this.ADVERT_ANDROID_INDEX2000_1 = ADVERT_ANDROID_INDEX2000_1;
        }

        public List<AdvertBean> getADVERT_ANDROID_TL11() {
            return ADVERT_ANDROID_TL11;
        }

        public void setADVERT_ANDROID_TL11(List<AdvertBean> ADVERT_ANDROID_TL11) {
            this.ADVERT_ANDROID_TL11 = ADVERT_ANDROID_TL11;
        }

        public List<AdvertBean> getADVERT_ANDROID_TL12() {
            return ADVERT_ANDROID_TL12;
        }

        public void setADVERT_ANDROID_TL12(List<AdvertBean> ADVERT_ANDROID_TL12) {
            this.ADVERT_ANDROID_TL12 = ADVERT_ANDROID_TL12;
        }

        public List<AdvertBean> getADVERT_ANDROID_TL1() {
            return ADVERT_ANDROID_TL1;
        }

        public void setADVERT_ANDROID_TL1(List<AdvertBean> ADVERT_ANDROID_TL1) {
            this.ADVERT_ANDROID_TL1 = ADVERT_ANDROID_TL1;
        }

        /**
         * The space before the parentheses in these accessors is only formatting; the method names
         * are still getADVERT_ANDROID_TL2 and so on.
         */
        public List<AdvertBean> getADVERT_ANDROID_TL2 () {
            return ADVERT_ANDROID_TL2;
        }

        public void setADVERT_ANDROID_TL2 (List<AdvertBean> ADVERT_ANDROID_TL2) {
            this.ADVERT_ANDROID_TL2 = ADVERT_ANDROID_TL2;
        }

        public List<AdvertBean> getADVERT_ANDROID_TL3 () {
            return ADVERT_ANDROID_TL3;
        }

        public void setADVERT_ANDROID_TL3 (List<AdvertBean> ADVERT_ANDROID_TL3) {
            this.ADVERT_ANDROID_TL3 = ADVERT_ANDROID_TL3;
        }

        public List<AdvertBean> getADVERT_ANDROID_TL4 () {
            return ADVERT_ANDROID_TL4;
        }

        public void setADVERT_ANDROID_TL4 (List<AdvertBean> ADVERT_ANDROID_TL4) {
            this.ADVERT_ANDROID_TL4 = ADVERT_ANDROID_TL4;
        }
        public List<AdvertBean> getADVERT_ANDROID_TL5 () {
            return ADVERT_ANDROID_TL5;
        }

        public void setADVERT_ANDROID_TL5 (List<AdvertBean> ADVERT_ANDROID_TL5) {
            this.ADVERT_ANDROID_TL5 = ADVERT_ANDROID_TL5;
        }
        public List<AdvertBean> getADVERT_ANDROID_TL6 () {
            return ADVERT_ANDROID_TL6;
        }

        public void setADVERT_ANDROID_TL6 (List<AdvertBean> ADVERT_ANDROID_TL6) {
            this.ADVERT_ANDROID_TL6 = ADVERT_ANDROID_TL6;
        }
        public List<AdvertBean> getADVERT_ANDROID_TL7 () {
            return ADVERT_ANDROID_TL7;
        }

        public void setADVERT_ANDROID_TL7 (List<AdvertBean> ADVERT_ANDROID_TL7) {
            this.ADVERT_ANDROID_TL7 = ADVERT_ANDROID_TL7;
        }

        public List<AdvertBean> getADVERT_ANDROID_TL8() {
            return ADVERT_ANDROID_TL8;
        }

        public void setADVERT_ANDROID_TL8(List<AdvertBean> ADVERT_ANDROID_TL8) {
            this.ADVERT_ANDROID_TL8 = ADVERT_ANDROID_TL8;
        }

        public List<AdvertBean> getADVERT_ANDROID_TL9() {
            return ADVERT_ANDROID_TL9;
        }

        public void setADVERT_ANDROID_TL9(List<AdvertBean> ADVERT_ANDROID_TL9) {
            this.ADVERT_ANDROID_TL9 = ADVERT_ANDROID_TL9;
        }

        public List<AdvertBean> getADVERT_ANDROID_TL10() {
            return ADVERT_ANDROID_TL10;
        }

        public void setADVERT_ANDROID_TL10(List<AdvertBean> ADVERT_ANDROID_TL10) {
            this.ADVERT_ANDROID_TL10 = ADVERT_ANDROID_TL10;
        }

        /**
         * TL8, TL9 and TL10 are declared after the methods that use them. Java lets methods refer
         * to fields declared later, so this placement has no effect on behaviour.
         */
        public List<AdvertBean> ADVERT_ANDROID_TL8;
        public List<AdvertBean> ADVERT_ANDROID_TL9;
        public List<AdvertBean> ADVERT_ANDROID_TL10;
    }


    /**
     * serialVersionUID is fixed at 1L, so data written before a field was added or removed can
     * still be read back. Added fields come back null, and removed ones are ignored.
     */
    public static class AdvertBean implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * Every field is a String, including ids and numeric-looking values. They keep the text as
         * received, and any arithmetic needs parsing first.
         */
        private String adId;
        private String adownerId;
        private String adownerName;
        private String pageHref;
        private String picSrcurl;
        private String position;
        private String shareDesc;
        private String shareImg;
        private String shareLink;
        private String shareTitle;
        /**
         * showSwitch is a String, so any on/off check is a text comparison made by the caller;
         * nothing here interprets it.
         */
        private String showSwitch;
        private String targetId;
        private String targetName;
        private String targetType;
        /**
         * waitingLength and waitCloseLength are text, so timing code must convert them first.
         * Long.parseLong("3") gives 3, while a null or empty value throws NumberFormatException.
         */
        private String waitingLength;

        private String waitCloseLength;

        public String getWaitingLength() {
            return waitingLength;
        }

        public void setWaitingLength(String waitingLength) {
            this.waitingLength = waitingLength;
        }

        public String getWaitCloseLength() {
            return waitCloseLength;
        }

        public void setWaitCloseLength(String waitCloseLength) {
            this.waitCloseLength = waitCloseLength;
        }

        public String getClosedAfter() {
            return closedAfter;
        }

        public void setClosedAfter(String closedAfter) {
            this.closedAfter = closedAfter;
        }

        /**
         * closedAfter is declared after its accessors. Placement does not matter to Java, and the
         * field serializes like the others.
         */
        private String closedAfter;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getAdownerId() {
            return adownerId;
        }

        public void setAdownerId(String adownerId) {
            this.adownerId = adownerId;
        }

        public String getAdownerName() {
            return adownerName;
        }

        public void setAdownerName(String adownerName) {
            this.adownerName = adownerName;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getShareImg() {
            return shareImg;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShowSwitch() {
            return showSwitch;
        }

        public void setShowSwitch(String showSwitch) {
            this.showSwitch = showSwitch;
        }

        public String getPageHref() {
            return pageHref;
        }

        public void setPageHref(String pageHref) {
            this.pageHref = pageHref;
        }

        public String getPicSrcurl() {
            return picSrcurl;
        }

        public void setPicSrcurl(String picSrcurl) {
            this.picSrcurl = picSrcurl;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getTargetType() {
            return targetType;
        }

        public void setTargetType(String targetType) {
            this.targetType = targetType;
        }
    }
}
