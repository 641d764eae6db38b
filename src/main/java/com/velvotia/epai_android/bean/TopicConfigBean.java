/*
 * Carries the configuration of a topic page: display strings such as the name, description, share
 * image and background color, plus a list of ModuleSettingsBean entries. Each entry holds an
 * index, a visibility boolean and a module type string. Values are stored and returned exactly as
 * given; colors and ids stay strings and are not parsed or validated here.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

public class TopicConfigBean implements Serializable{

    private String auctioneerShowLocation;

    private String subjectDesc;
    private String shareImg;
    private String backgroundColor;

    private String subjectId;
    private String subjectName;
    /**
     * Null until set; the list keeps whatever order it was given and is not sorted by each entry's
     * index.
     */
    private List<ModuleSettingsBean> moduleSettings;

    public String getAuctioneerShowLocation() {
        return auctioneerShowLocation;
    }

    public void setAuctioneerShowLocation(String auctioneerShowLocation) {
        this.auctioneerShowLocation = auctioneerShowLocation;
    }

    public String getSubjectDesc() {
        return subjectDesc;
    }

    public void setSubjectDesc(String subjectDesc) {
        this.subjectDesc = subjectDesc;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public List<ModuleSettingsBean> getModuleSettings() {
        return moduleSettings;
    }

    public void setModuleSettings(List<ModuleSettingsBean> moduleSettings) {
        this.moduleSettings = moduleSettings;
    }

    public static class ModuleSettingsBean implements Serializable {
        private int index;
        /**
         * The field is named isShow, while the accessors isShow and setShow describe a property
         * called show. Mapping by field name and mapping by accessor name therefore see different
         * keys. The field defaults to false.
         */
        private boolean isShow;
        private String moduleType;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getModuleType() {
            return moduleType;
        }

        public void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }
    }
}
