/*
 * Holds a result string, a message, an untyped baseMemberInfo and five separate channel holders,
 * each with its own refund amount as text. Three of the channel classes hold only refundAmount;
 * YeepayAlipayChannelBean adds its own result, and AuthPayChannelBean adds a list of
 * RefundCardsBean cards with ids, a per-card amount, a selection flag and an untying state.
 * Nothing is summed or validated: the channel amounts are not computed from the cards, and every
 * method only reads or writes its field.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class RefundAmountBean {

    private String result;
    private WechatChannelBean wechatChannel;
    private AlipayChannelBean alipayChannel;
    private OtherBankChannelBean otherBankChannel;
    private AuthPayChannelBean authPayChannel;
    /**
     * Typed as Object, so callers must cast it and check its type themselves; this class fixes no
     * shape for it.
     */
    private Object baseMemberInfo;
    private String msg;
    private YeepayAlipayChannelBean yeepayAlipayChannel;

    /**
     * The accessor pair spells the name YeePayAliPayChannel while the field is
     * yeepayAlipayChannel, so getter-based property lookup sees yeePayAliPayChannel and
     * field-based access sees yeepayAlipayChannel; a rename has to keep both in mind.
     */
    public YeepayAlipayChannelBean getYeePayAliPayChannel() {
        return yeepayAlipayChannel;
    }

    public void setYeePayAliPayChannel(YeepayAlipayChannelBean yeepayAlipayChannel) {
        this.yeepayAlipayChannel = yeepayAlipayChannel;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public WechatChannelBean getWechatChannel() {
        return wechatChannel;
    }

    public void setWechatChannel(WechatChannelBean wechatChannel) {
        this.wechatChannel = wechatChannel;
    }

    public AlipayChannelBean getAlipayChannel() {
        return alipayChannel;
    }

    public void setAlipayChannel(AlipayChannelBean alipayChannel) {
        this.alipayChannel = alipayChannel;
    }

    public OtherBankChannelBean getOtherBankChannel() {
        return otherBankChannel;
    }

    public void setOtherBankChannel(OtherBankChannelBean otherBankChannel) {
        this.otherBankChannel = otherBankChannel;
    }

    public AuthPayChannelBean getAuthPayChannel() {
        return authPayChannel;
    }

    public void setAuthPayChannel(AuthPayChannelBean authPayChannel) {
        this.authPayChannel = authPayChannel;
    }

    public Object getBaseMemberInfo() {
        return baseMemberInfo;
    }

    public void setBaseMemberInfo(Object baseMemberInfo) {
        this.baseMemberInfo = baseMemberInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * WechatChannelBean, AlipayChannelBean and OtherBankChannelBean share the same single field
     * but are distinct types, so one cannot be stored in another's slot.
     */
    public static class WechatChannelBean {

        /**
         * Amounts in every channel are Strings, so a value such as "12.50" must be parsed before
         * arithmetic and is null until set.
         */
        private String refundAmount;

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    public static class AlipayChannelBean {

        private String refundAmount;

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    public static class YeepayAlipayChannelBean {
        private String refundAmount;
        /**
         * Independent of the outer RefundAmountBean result; setting one leaves the other
         * unchanged.
         */
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    public static class OtherBankChannelBean {

        private String refundAmount;

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    public static class AuthPayChannelBean {

        /**
         * Not derived from refundCards, so the sum of the cards' cardAmount values need not equal
         * this string.
         */
        private String refundAmount;
        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<RefundCardsBean> refundCards;

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public List<RefundCardsBean> getRefundCards() {
            return refundCards;
        }

        public void setRefundCards(List<RefundCardsBean> refundCards) {
            this.refundCards = refundCards;
        }

        /**
         * Unlike RechargePay.BankCardListBean, memBankCardId and bankId are Strings here, so ids
         * from the two classes must be converted before they can be compared.
         */
        public static class RefundCardsBean {
            /**
             * Starts false on every new card and is read through isChoose() and written through
             * setChoose().
             */
            private boolean isChoose = false;
            private String cardChName;
            private String memBankCardId;
            private String cardLastNum;
            private String bankId;
            private String memberMobile;
            /**
             * Per-card amount as text, left unparsed here.
             */
            private String cardAmount;
            /**
             * 0没有解绑
             * 1解绑中
             * 2已经解绑
             */
            private String untyingState;

            /**
             * Held as a String, so the codes listed on the field compare with equals against "0",
             * "1" or "2", not as ints.
             */
            public String getUntyingState() {
                return untyingState;
            }

            public void setUntyingState(String untyingState) {
                this.untyingState = untyingState;
            }

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public String getCardChName() {
                return cardChName;
            }

            public void setCardChName(String cardChName) {
                this.cardChName = cardChName;
            }

            public String getCardAmount() {
                return cardAmount;
            }

            public void setCardAmount(String cardAmount) {
                this.cardAmount = cardAmount;
            }

            public String getMemBankCardId() {
                return memBankCardId;
            }

            public void setMemBankCardId(String memBankCardId) {
                this.memBankCardId = memBankCardId;
            }

            public String getCardLastNum() {
                return cardLastNum;
            }

            public void setCardLastNum(String cardLastNum) {
                this.cardLastNum = cardLastNum;
            }

            public String getBankId() {
                return bankId;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public String getMemberMobile() {
                return memberMobile;
            }

            public void setMemberMobile(String memberMobile) {
                this.memberMobile = memberMobile;
            }
        }
    }
}
