/*
 * Holds an error code and a list of Aucr entries. Each entry has a name and an abbreviation in two
 * languages, an initial letter, a logo, location ids, a session count and a mutable isFouse flag.
 * The nested type is itself called List, so inside this class the bare name means the nested
 * class, and the collection type has to be written as java.util.List. Every member is a plain
 * getter or setter.
 */
package com.velvotia.epai_android.bean;

public class AllCompanyBean {

    /**
     * errorCode : 0
     */

    private int errorCode;
    /**
     * A java.util.List whose elements are the nested List class. It is null until setList is
     * called.
     */
    private java.util.List<List> list;


    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * errorCode is a primitive int, so a bean that was never given a value reports 0.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public void setList(java.util.List<List> list) {
        this.list = list;
    }

    public java.util.List<List> getList() {
        return list;
    }



   public  static  class List {


       /**
        * aucrEnInitial : A
        * aucrId : 10
        * cityId : 310105
        * continentId : 6
        * countryId : 4
        * regionId : 310000
        * sessionCount : 0
        */
       private boolean isFouse;
       private String aucrAbbre;
        private String aucrAbbreEn;
        private String aucrEnInitial;
        /**
         * Unlike the location ids below, aucrId is an int, and it reads 0 when unset.
         */
        private int aucrId;
        private String aucrLogo;
        private String aucrName;
        private String aucrNameEn;
        /**
         * The location ids are stored as Strings even though the sample values are digits, so they
         * compare as text, not as numbers.
         */
        private String cityId;
        private String continentId;
        private String countryId;
        private String regionId;
       private int sessionCount;

       /**
        * Because the boolean field is named isFouse, its getter reuses that name and the setter
        * drops the prefix as setFouse. The flag reads false until set, and it is the only field
        * with a one-letter-shorter setter name.
        */
       public boolean isFouse() {
           return isFouse;
       }

       public void setFouse(boolean fouse) {
           isFouse = fouse;
       }

       public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }
        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbreEn(String aucrAbbreEn) {
            this.aucrAbbreEn = aucrAbbreEn;
        }
        public String getAucrAbbreEn() {
            return aucrAbbreEn;
        }

        public void setAucrEnInitial(String aucrEnInitial) {
            this.aucrEnInitial = aucrEnInitial;
        }
        public String getAucrEnInitial() {
            return aucrEnInitial;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }
        public int getAucrId() {
            return aucrId;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
        }
        public String getAucrLogo() {
            return aucrLogo;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }
        public String getAucrName() {
            return aucrName;
        }

        public void setAucrNameEn(String aucrNameEn) {
            this.aucrNameEn = aucrNameEn;
        }
        public String getAucrNameEn() {
            return aucrNameEn;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }
        public String getCityId() {
            return cityId;
        }

        public void setContinentId(String continentId) {
            this.continentId = continentId;
        }
        public String getContinentId() {
            return continentId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }
        public String getCountryId() {
            return countryId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }
        public String getRegionId() {
            return regionId;
        }

        public void setSessionCount(int sessionCount) {
            this.sessionCount = sessionCount;
        }
        public int getSessionCount() {
            return sessionCount;
        }

    }
}
