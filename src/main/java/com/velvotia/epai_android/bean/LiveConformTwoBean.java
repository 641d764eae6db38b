/*
 * Holds the raffle state of one live session: its id and notice, the raffle create and end times,
 * member and receive counts, an apply status, and two lists of ReceiveListBean entries. Each
 * nested entry records one prize together with the recipient's name, contact, address and member
 * details. All members are plain fields behind getters and setters with no logic. Values therefore
 * keep Java defaults (0 for numbers, null for String and List) until set.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

public class LiveConformTwoBean implements Serializable{

    //场次ID
    private int sessionId;

    private String notice;

    //抽奖红包ID
    private String raffleId;
    /**
     * These are primitive longs, unlike the boxed Longs in LiveConformBean. An unset time reads as
     * 0 rather than null, so a real value of 0 cannot be told apart from a missing one.
     */
    private long raffleCreateTime;
    private long raffleEndTime;
    private int raffleMemNum;
    /**
     * The counts are independent of the lists; nothing here updates receiveCnt or unReceiveCnt
     * when receiveList or unReceiveList change.
     */
    private int receiveCnt;
    private int unReceiveCnt;

    private int applyRaffleStatus;

    /**
     * Null until set. The setters store the given list itself, so changes made to it after setting
     * are seen by the getters and by any later serialization.
     */
    private List<ReceiveListBean> unReceiveList;
    private List<ReceiveListBean> receiveList;

    public long getRaffleEndTime() {
        return raffleEndTime;
    }

    public void setRaffleEndTime(long raffleEndTime) {
        this.raffleEndTime = raffleEndTime;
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

    public long getRaffleCreateTime() {
        return raffleCreateTime;
    }

    public void setRaffleCreateTime(long raffleCreateTime) {
        this.raffleCreateTime = raffleCreateTime;
    }

    public String getRaffleId() {
        return raffleId;
    }

    public void setRaffleId(String raffleId) {
        this.raffleId = raffleId;
    }

    public int getRaffleMemNum() {
        return raffleMemNum;
    }

    public void setRaffleMemNum(int raffleMemNum) {
        this.raffleMemNum = raffleMemNum;
    }

    public int getApplyRaffleStatus() {
        return applyRaffleStatus;
    }

    public void setApplyRaffleStatus(int applyRaffleStatus) {
        this.applyRaffleStatus = applyRaffleStatus;
    }

    public List<ReceiveListBean> getUnReceiveList() {
        return unReceiveList;
    }

    public void setUnReceiveList(List<ReceiveListBean> unReceiveList) {
        this.unReceiveList = unReceiveList;
    }

    public List<ReceiveListBean> getReceiveList() {
        return receiveList;
    }

    public void setReceiveList(List<ReceiveListBean> receiveList) {
        this.receiveList = receiveList;
    }

    /**
     * This is a static nested class, so it can be created without a LiveConformTwoBean, as in new
     * LiveConformTwoBean.ReceiveListBean(). That differs from the non-static LotteryReceiveBean in
     * LiveConformBean.
     */
    public static class ReceiveListBean implements Serializable{
        
        //奖品领取时间
        private String prizeTime;
        //奖品id
        private int prizeId;
        //红包活动奖品会员id
        private int rafMemId;
        //红包活动id
        private int raffleId;
        //直播场次Id
        private int sessionId;

        //领奖人名字
        private String receiveName;
        //领奖人联系方式
        private String receiveMobile;
        //领奖人收货地址
        private String receiveAddr;
        //公会标识
        private String memberBidderNo;
        //会员id
        private int memberId;
        //奖品名称
        private String prizeName;

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getReceiveMobile() {
            return receiveMobile;
        }

        public void setReceiveMobile(String receiveMobile) {
            this.receiveMobile = receiveMobile;
        }

        public String getReceiveAddr() {
            return receiveAddr;
        }

        public void setReceiveAddr(String receiveAddr) {
            this.receiveAddr = receiveAddr;
        }

        public String getMemberBidderNo() {
            return memberBidderNo;
        }

        public void setMemberBidderNo(String memberBidderNo) {
            this.memberBidderNo = memberBidderNo;
        }

        /**
         * memberId is a number while memberBidderNo is text. They are separate fields, and nothing
         * here links one to the other.
         */
        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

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
         * This raffleId is an int, while the outer raffleId is a String. Matching an entry to its
         * raffle needs a conversion, such as Integer.parseInt on the outer value, which throws
         * NumberFormatException for non-numeric text.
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
