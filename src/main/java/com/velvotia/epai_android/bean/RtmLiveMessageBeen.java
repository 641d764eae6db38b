/*
 * Models one real-time live message as a Serializable tree of beans: a message type, an admin flag
 * and text, plus optional sender, config, notice and raffle parts that stay null unless set. Each
 * nested class is itself Serializable so the whole tree can go through Java serialization
 * together. Apart from UserBean.getLevel, which rewrites the level, every method only reads or
 * writes a field.
 */
package com.velvotia.epai_android.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping fields changes it, and instances serialized before such a change then fail
 * to read back.
 */
public class RtmLiveMessageBeen implements Serializable {
    private int msgType;
    private int isAdmin;//0普通用户 1:管理员
    private String content;
    private UserBean user;
    private ConfigBean config;
    private LiveNoticeBean notice;
    private RaffleBean raffle;
    public LiveNoticeBean getNotice() {
        return notice;
    }

    public void setNotice(LiveNoticeBean notice) {
        this.notice = notice;
    }

    public RaffleBean getRaffle() {
        return raffle;
    }

    public void setRaffle(RaffleBean raffle) {
        this.raffle = raffle;
    }

    public RtmLiveMessageBeen() {
    }

    /**
     * Fills msgType, content and user only. isAdmin stays 0, and config, notice and raffle stay
     * null.
     */
    public RtmLiveMessageBeen(int msgType, String content, UserBean user) {
        this.msgType = msgType;
        this.content = content;
        this.user = user;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class LiveNoticeBean implements Serializable {

        private int sessionId;
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }
    }


    public static class ConfigBean implements Serializable {


        /**
         * enableList is null until set, and its getter returns the stored list itself rather than
         * a copy.
         */
        private List<Integer> enableList;
        private int forbid;

        public int getForbid() {
            return forbid;
        }

        public void setForbid(int forbid) {
            this.forbid = forbid;
        }

        public List<Integer> getEnableList() {
            return enableList;
        }

        public void setEnableList(List<Integer> enableList) {
            this.enableList = enableList;
        }
    }

    public static class RaffleBean implements Serializable {
        private int sessionId;//当前开抽抽奖的场次ID
        private int raffleId;//当前开抽抽奖的raffleId
        private long raffleEndTime;//当前开抽抽奖的抽奖结束时间
        private long raffleStartTime;//当前开抽抽奖的抽奖开始时间

        /**
         * Serializing a RaffleBean whose members list is non-null requires the list and every
         * LiveConformTwoBean.ReceiveListBean in it to be Serializable as well, or writing it
         * throws NotSerializableException.
         */
        private List<LiveConformTwoBean.ReceiveListBean> members;

        public void setRaffleEndTime(long raffleEndTime) {
            this.raffleEndTime = raffleEndTime;
        }

        public void setRaffleStartTime(long raffleStartTime) {
            this.raffleStartTime = raffleStartTime;
        }

        public List<LiveConformTwoBean.ReceiveListBean> getMembers() {
            return members;
        }

        public void setMembers(List<LiveConformTwoBean.ReceiveListBean> members) {
            this.members = members;
        }

        /**
         * Boxes the primitive field into a Long, so the result is never null, and an unset end
         * time reads as 0.
         */
        public Long getRaffleEndTime() {
            return raffleEndTime;
        }

        /**
         * This overload unboxes its argument, so passing null throws NullPointerException. A
         * primitive long argument selects the other setter instead.
         */
        public void setRaffleEndTime(Long raffleEndTime) {
            this.raffleEndTime = raffleEndTime;
        }

        public int getRaffleId() {
            return raffleId;
        }

        public void setRaffleId(int raffleId) {
            this.raffleId = raffleId;
        }

        public Long getRaffleStartTime() {
            return raffleStartTime;
        }

        public void setRaffleStartTime(Long raffleStartTime) {
            this.raffleStartTime = raffleStartTime;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }
    }

    public static class UserBean implements Serializable {

        private String level;//用户等级
        private String epaiBidNo;//竞拍号
        private String name;

        public UserBean() {
        }

        public UserBean(String level, String epaiBidNo, String name) {
            this.level = level;
            this.epaiBidNo = epaiBidNo;
            this.name = name;
        }

        // An empty or "0" level is stored and reported as "1"
        public String getLevel() {
            // The replacement is written back into the field, so after any call the object keeps
            // and serializes "1". Only the exact text "0" is replaced: "00" or " 0" pass through
            // unchanged, and "3" stays "3".
            if (TextUtils.isEmpty(level)||  (!TextUtils.isEmpty(level)&&"0".equals(level)) ) {
                level = "1";
            }
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getEpaiBidNo() {
            return epaiBidNo;
        }

        public void setEpaiBidNo(String epaiBidNo) {
            this.epaiBidNo = epaiBidNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
