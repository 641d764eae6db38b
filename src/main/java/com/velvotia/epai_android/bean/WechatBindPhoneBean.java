/*
 * Keeps the bind-phone reply as status, message and a DataBean with the login UUID and the member
 * record. The member record reuses the type LoginBean.MemberInfo rather than a type of its own.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of binding a phone to a WeChat login (200 done, 201-203 refused).

public class WechatBindPhoneBean {
    /**
     * A String, so a code such as 200 comes as text and must be compared or parsed as text.
     */
    private String status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String loginUUID;
        private LoginBean.MemberInfo memberInfo;

        public String getLoginUUID() {
            return loginUUID;
        }

        public void setLoginUUID(String loginUUID) {
            this.loginUUID = loginUUID;
        }

        public LoginBean.MemberInfo getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(LoginBean.MemberInfo memberInfo) {
            this.memberInfo = memberInfo;
        }
    }
}
