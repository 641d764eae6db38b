/*
 * Holds a logistics-tracking result: an int result code, a message string and one Logistics
 * object. That object carries carrier ids and names, the contact person, a tracking number, a
 * status and a text field named json. Everything is plain getter/setter storage, and nothing is
 * computed, validated or parsed.
 */
package com.velvotia.epai_android.bean;

public class LogisticsInformationBean {

    /**
     * result is an int that defaults to 0. An unset result and a result explicitly set to 0 look
     * the same to getResult.
     */
    private int result;
    /**
     * logistics is null until setLogistics runs, so callers must check it before reading tracking
     * fields.
     */
    private Logistics logistics;
    private String msg;

    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setLogistics(Logistics logistics) {
        this.logistics = logistics;
    }

    public Logistics getLogistics() {
        return logistics;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Logistics is a non-static inner class, so each instance is bound to an enclosing
     * LogisticsInformationBean. Outside code must create it as outer.new Logistics(); plain new
     * Logistics() does not compile from a static context.
     */
    public class Logistics {

        private int logisticsOrderId;
        private int logCompId;
        private String logCompEnShort;
        private String personName;
        private String personMobile;
        private String signInTime;
        /**
         * trackingNumber holds a single String. Unlike the detail bean, there is no separate count
         * or combined field beside it.
         */
        private String trackingNumber;
        private int logisticsStatus;
        private String logCompName;
        /**
         * json stores text exactly as set. Nothing in this class parses it, so callers must decode
         * it themselves and handle null.
         */
        private String json;

        public void setLogisticsOrderId(int logisticsOrderId) {
            this.logisticsOrderId = logisticsOrderId;
        }

        public int getLogisticsOrderId() {
            return logisticsOrderId;
        }

        public void setLogCompId(int logCompId) {
            this.logCompId = logCompId;
        }

        public int getLogCompId() {
            return logCompId;
        }

        public void setLogCompEnShort(String logCompEnShort) {
            this.logCompEnShort = logCompEnShort;
        }

        public String getLogCompEnShort() {
            return logCompEnShort;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonMobile(String personMobile) {
            this.personMobile = personMobile;
        }

        public String getPersonMobile() {
            return personMobile;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public void setLogisticsStatus(int logisticsStatus) {
            this.logisticsStatus = logisticsStatus;
        }

        public int getLogisticsStatus() {
            return logisticsStatus;
        }

        public void setLogCompName(String logCompName) {
            this.logCompName = logCompName;
        }

        public String getLogCompName() {
            return logCompName;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public String getJson() {
            return json;
        }
    }

}
