/*
 * Carries a background image string, a name colour string and a list of TopicBannerBean.AucrsBean
 * entries as plain fields with getters and setters.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

public class TopicAucrBean implements Serializable {

    private String aucrBackgroundImg;
    private String aucrNameColor;
    /**
     * Starts null; Java serialization of this object succeeds only if the list and each element
     * are serializable at runtime.
     */
    private List<TopicBannerBean.AucrsBean> aucrs;

    public String getAucrBackgroundImg() {
        return aucrBackgroundImg;
    }

    public void setAucrBackgroundImg(String aucrBackgroundImg) {
        this.aucrBackgroundImg = aucrBackgroundImg;
    }

    public String getAucrNameColor() {
        return aucrNameColor;
    }

    public void setAucrNameColor(String aucrNameColor) {
        this.aucrNameColor = aucrNameColor;
    }

    public List<TopicBannerBean.AucrsBean> getAucrs() {
        return aucrs;
    }

    public void setAucrs(List<TopicBannerBean.AucrsBean> aucrs) {
        this.aucrs = aucrs;
    }


}
