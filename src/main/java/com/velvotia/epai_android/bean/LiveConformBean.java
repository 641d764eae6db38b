/*
 * Holds the data of one live session as plain fields, each with a getter and a setter. The fields
 * cover stream and token strings, state flags, counts, session and merchant details, the raffle id
 * and timing, and two lists of LotteryReceiveBean entries. No method computes anything: each
 * getter returns the field as last set and each setter replaces it. Fields therefore keep Java
 * defaults (0 for int, null for String, Long and List) until set. Because the class is
 * Serializable, its lists and their entries are serialized along with it.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

public class LiveConformBean implements Serializable {

    private String agoraToken;

    //回放拉流地址
    private String thirdStreamLink;

    //连麦类型
    private int interactionState;

    //kol是否在连麦
    private int kolState;

    private String kolAnchorUserName;

    //点赞数
    private int liksCnt;

    private int aucrId;

    /**
     * This is a boxed Long rather than a long, so it stays null when never set. Passing it where a
     * long is needed unboxes it and throws NullPointerException on null.
     */
    private Long sessionStartTime;

    private int sessionId;

    private String headPhoto;
    //责任行头像
    private String aucrLogo;

    private String sessionPic;
    //专场名字
    private String sessionName;
    //商家名字
    private String aucrName;

    //红包活动Id
    private String raffleId;

    /**
     * The raffle create and end times are boxed Longs like sessionStartTime. Check both for null
     * before doing arithmetic on them, such as raffleEndTime minus raffleCreateTime.
     */
    private Long raffleCreateTime;

    private Long raffleEndTime;

    //是否收藏
    private int memFavoState;

    /**
     * These counts are stored exactly as given. Nothing here keeps them equal to the sizes of
     * receiveList and unReceiveList, so read the lists when the exact entries matter.
     */
    private int receiveCnt;

    private int unReceiveCnt;

    private String notice;

    /**
     * Both lists are null until set. The setters store the caller's list itself rather than a
     * copy, so later changes to that list show through the getters.
     */
    private List<LotteryReceiveBean> unReceiveList;
    private List<LotteryReceiveBean> receiveList;

    //直播类型
    private int liveVideoType;

    public List<LotteryReceiveBean> getReceiveList() {
        return receiveList;
    }

    public void setReceiveList(List<LotteryReceiveBean> receiveList) {
        this.receiveList = receiveList;
    }

    public List<LotteryReceiveBean> getUnReceiveList() {
        return unReceiveList;
    }

    public void setUnReceiveList(List<LotteryReceiveBean> unReceiveList) {
        this.unReceiveList = unReceiveList;
    }

    public int getAucrId() {
        return aucrId;
    }

    public void setAucrId(int aucrId) {
        this.aucrId = aucrId;
    }

    public Long getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(Long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public int getMemFavoState() {
        return memFavoState;
    }

    public void setMemFavoState(int memFavoState) {
        this.memFavoState = memFavoState;
    }

    public String getRaffleId() {
        return raffleId;
    }

    public void setRaffleId(String raffleId) {
        this.raffleId = raffleId;
    }

    public Long getRaffleCreateTime() {
        return raffleCreateTime;
    }

    public void setRaffleCreateTime(Long raffleCreateTime) {
        this.raffleCreateTime = raffleCreateTime;
    }

    public Long getRaffleEndTime() {
        return raffleEndTime;
    }

    public void setRaffleEndTime(Long raffleEndTime) {
        this.raffleEndTime = raffleEndTime;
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

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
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

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getUnReceiveCnt() {
        return unReceiveCnt;
    }

    public void setUnReceiveCnt(int unReceiveCnt) {
        this.unReceiveCnt = unReceiveCnt;
    }

    public int getReceiveCnt() {
        return receiveCnt;
    }

    public void setReceiveCnt(int receiveCnt) {
        this.receiveCnt = receiveCnt;
    }

    public int getLiksCnt() {
        return liksCnt;
    }

    public void setLiksCnt(int liksCnt) {
        this.liksCnt = liksCnt;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public String getThirdStreamLink() {
        return thirdStreamLink;
    }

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

    public int getLiveVideoType() {
        return liveVideoType;
    }

    public void setLiveVideoType(int liveVideoType) {
        this.liveVideoType = liveVideoType;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * LiveConformBean and must be created through one, as in bean.new LotteryReceiveBean().
     * Serializing an entry also serializes that enclosing bean.
     */
    public class LotteryReceiveBean implements Serializable{

        //中奖时间
        private String prizeTime;
        //奖品id
        private int prizeId;
        //奖品名称
        private String prizeName;
        //抽奖公会id
        private int rafMemId;
        //红包活动id
        private int raffleId;
        //直播场次id
        private int sessionId;

        public int getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public String getPrizeTime() {
            return prizeTime;
        }

        public void setPrizeTime(String prizeTime) {
            this.prizeTime = prizeTime;
        }

        public int getRafMemId() {
            return rafMemId;
        }

        public void setRafMemId(int rafMemId) {
            this.rafMemId = rafMemId;
        }

        /**
         * This raffleId is an int, while the outer class keeps raffleId as a String. Comparing an
         * entry with its raffle means converting one side first; Integer.parseInt on the outer
         * value throws NumberFormatException for non-numeric text.
         */
        public int getRaffleId() {
            return raffleId;
        }

        public void setRaffleId(int raffleId) {
            this.raffleId = raffleId;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }
    }
}
