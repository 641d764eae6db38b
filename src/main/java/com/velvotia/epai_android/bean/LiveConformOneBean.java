/*
 * Holds the data of one live session as fields with getters and setters, in the same style as
 * LiveConformBean but without raffle fields. The only getter with logic is getThirdStreamLink. It
 * returns thirdStreamLinkRtc whenever that is non-empty and falls back to thirdStreamLink
 * otherwise. liveVideoType starts at 2 rather than 0. sessionStartTime is a primitive long, so an
 * unset start time reads as 0 instead of null.
 */
package com.velvotia.epai_android.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LiveConformOneBean implements Serializable {

    private String realName;
    private String agoraToken;

    private String anchorId;

    //点赞数
    private int liksCnt;
    //回放拉流地址
    private String thirdStreamLink;

    /**
     * Takes priority over thirdStreamLink in getThirdStreamLink whenever it is neither null nor
     * empty.
     */
    private String thirdStreamLinkRtc;

    //连麦类型
    private int interactionState;

    //kol是否在连麦
    private int kolState;

    private String kolAnchorUserName;

    private int aucrId;

    private long sessionStartTime;

    private int sessionId;

    private int auctionId;

    private String headPhoto;
    //责任行头像
    private String aucrLogo;

    private String sessionPic;
    //专场名字
    private String sessionName;
    //商家名字
    private String aucrName;

    private String auctionName;

    //是否收藏
    private int memFavoState;

    private int forbidStatus;

    //直播类型
    private int liveVideoType = 2;

    /**
     * Returns the raw field without any fallback, unlike getThirdStreamLink.
     */
    public String getThirdStreamLinkRtc() {
        return thirdStreamLinkRtc;
    }

    public void setThirdStreamLinkRtc(String thirdStreamLinkRtc) {
        this.thirdStreamLinkRtc = thirdStreamLinkRtc;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public int getLiksCnt() {
        return liksCnt;
    }

    public void setLiksCnt(int liksCnt) {
        this.liksCnt = liksCnt;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public int getForbidStatus() {
        return forbidStatus;
    }

    public void setForbidStatus(int forbidStatus) {
        this.forbidStatus = forbidStatus;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public int getAucrId() {
        return aucrId;
    }

    public void setAucrId(int aucrId) {
        this.aucrId = aucrId;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public int getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public String getSessionPic() {
        return sessionPic;
    }

    public void setSessionPic(String sessionPic) {
        this.sessionPic = sessionPic;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. With thirdStreamLinkRtc = "" and thirdStreamLink
     * = "a" this returns "a". With thirdStreamLinkRtc = "b" it returns "b" whatever
     * thirdStreamLink holds. The result is still null when both are unset.
     */
    public String getThirdStreamLink() {
        if (!TextUtils.isEmpty(thirdStreamLinkRtc)) {
            return thirdStreamLinkRtc;
        }
        return thirdStreamLink;
    }

    /**
     * The value set here is returned by getThirdStreamLink only while thirdStreamLinkRtc is empty.
     * A set followed by a get may therefore not give back the same string.
     */
    public void setThirdStreamLink(String thirdStreamLink) {
        this.thirdStreamLink = thirdStreamLink;
    }

    public int getInteractionState() {
        return interactionState;
    }

    public void setInteractionState(int interactionState) {
        this.interactionState = interactionState;
    }

    public int getKolState() {
        return kolState;
    }

    public void setKolState(int kolState) {
        this.kolState = kolState;
    }

    public String getKolAnchorUserName() {
        return kolAnchorUserName;
    }

    public void setKolAnchorUserName(String kolAnchorUserName) {
        this.kolAnchorUserName = kolAnchorUserName;
    }

    /**
     * A caller that never calls setLiveVideoType gets the initial value 2 here, so an explicit 2
     * cannot be told apart from an unset value.
     */
    public int getLiveVideoType() {
        return liveVideoType;
    }

    public void setLiveVideoType(int liveVideoType) {
        this.liveVideoType = liveVideoType;
    }

    public int getMemFavoState() {
        return memFavoState;
    }

    public void setMemFavoState(int memFavoState) {
        this.memFavoState = memFavoState;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public String getAucrName() {
        return aucrName;
    }

    public void setAucrName(String aucrName) {
        this.aucrName = aucrName;
    }

    public String getAucrLogo() {
        return aucrLogo;
    }

    public void setAucrLogo(String aucrLogo) {
        this.aucrLogo = aucrLogo;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }
}
