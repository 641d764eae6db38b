/*
 * Holds account, balance and refund figures, bank lists and return URLs as one flat record with
 * getters and setters. Amounts are doubles, so values summed from them carry binary floating-point
 * rounding. The nested PayBanksListjsonBean is the one typed list element, an id and name pair per
 * entry. No method calculates or checks anything, and each accessor reads or writes one field.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class CashBankListBean {

    private String realNameNo;
    private String appId;
    /**
     * A double can't hold most decimal fractions exactly: 0.1 + 0.2 gives 0.30000000000000004.
     * Totals built from these refund amounts need rounding before display or comparison.
     */
    private double alipayRefundAmount;
    private String enCodeReturnUrl;
    private double authPayRefundAmount;
    private double userBalance;
    private double wechatRefundAmount;
    private String deCodeReturnurl;
    /**
     * A String whatever its name suggests; nothing here parses it into a list.
     */
    private String jsonArrayssss;
    private String memberMobile;
    private String memberMobileStr;
    /**
     * Typed Object while memberMobile and memberMobileStr are Strings, so callers must cast it or
     * call toString on it.
     */
    private Object memberName;
    private double otherBankRefundAmount;
    /**
     * A wildcard list gives no element type, so elements come back as Object and need casts. Only
     * null can be added through a List<?> reference without an unchecked cast; refundCards works
     * the same way.
     */
    private List<?> bankCardList;
    /**
     * The typed counterpart to the wildcard lists: each element has a String id and a String name.
     */
    private List<PayBanksListjsonBean> payBanksListjson;
    private List<?> refundCards;

    public String getRealNameNo() {
		return realNameNo;
	}

	public void setRealNameNo(String realNameNo) {
		this.realNameNo = realNameNo;
	}

	public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public double getAlipayRefundAmount() {
        return alipayRefundAmount;
    }

    public void setAlipayRefundAmount(double alipayRefundAmount) {
        this.alipayRefundAmount = alipayRefundAmount;
    }

    public String getEnCodeReturnUrl() {
        return enCodeReturnUrl;
    }

    public void setEnCodeReturnUrl(String enCodeReturnUrl) {
        this.enCodeReturnUrl = enCodeReturnUrl;
    }

    public double getAuthPayRefundAmount() {
        return authPayRefundAmount;
    }

    public void setAuthPayRefundAmount(double authPayRefundAmount) {
        this.authPayRefundAmount = authPayRefundAmount;
    }

	public double getUserBalance() {
		return userBalance;
	}

	public void setUserBalance(double userBalance) {
		this.userBalance = userBalance;
	}

	public String getJsonArrayssss() {
		return jsonArrayssss;
	}

	public void setJsonArrayssss(String jsonArrayssss) {
		this.jsonArrayssss = jsonArrayssss;
	}

	public String getMemberMobileStr() {
		return memberMobileStr;
	}

	public void setMemberMobileStr(String memberMobileStr) {
		this.memberMobileStr = memberMobileStr;
	}

	public double getWechatRefundAmount() {
        return wechatRefundAmount;
    }

    public void setWechatRefundAmount(double wechatRefundAmount) {
        this.wechatRefundAmount = wechatRefundAmount;
    }

    public String getDeCodeReturnurl() {
        return deCodeReturnurl;
    }

    public void setDeCodeReturnurl(String deCodeReturnurl) {
        this.deCodeReturnurl = deCodeReturnurl;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public Object getMemberName() {
        return memberName;
    }

    public void setMemberName(Object memberName) {
        this.memberName = memberName;
    }

    public double getOtherBankRefundAmount() {
        return otherBankRefundAmount;
    }

    public void setOtherBankRefundAmount(double otherBankRefundAmount) {
        this.otherBankRefundAmount = otherBankRefundAmount;
    }

    public List<?> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<?> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public List<PayBanksListjsonBean> getPayBanksListjson() {
        return payBanksListjson;
    }

    public void setPayBanksListjson(List<PayBanksListjsonBean> payBanksListjson) {
        this.payBanksListjson = payBanksListjson;
    }

    public List<?> getRefundCards() {
        return refundCards;
    }

    public void setRefundCards(List<?> refundCards) {
        this.refundCards = refundCards;
    }

    public static class PayBanksListjsonBean {

        /**
         * A String, so numeric-looking ids are compared as text, not as numbers.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
