/*
 * Holds the reply to a reminder request: a remaining count, a status code, a reminder result code
 * and a message. The two codes are Strings while remindCount is an int, so checks use
 * "1".equals(status) rather than == 1, and every method only reads or writes its field.
 */
package com.velvotia.epai_android.bean;

public class RemindStateBean {
    /**
     * 剩余提醒次数
     */
    private int remindCount;
    /**
     * 状态码：0失败，1成功
     */
    private String status;

    /**
     * 提醒结果：0 表示今日已达提醒上限，1 表示添加提醒成功
     */
    private String remindResult;
    /**
     * 提示信息
     */
    private String msg;

    public int getRemindCount() {
        return remindCount;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemindResult() {
        return remindResult;
    }

    public void setRemindResult(String remindResult) {
        this.remindResult = remindResult;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
