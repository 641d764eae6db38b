/*
 * Wraps a status string and a data block made of one application record and four region records,
 * each region carrying only a name. A caller reaches the application through
 * getData().getSettleInInfo() and the regions through their own getters; any of these objects may
 * be null when not set. The application record keeps identity, contact, company and
 * licence-picture fields as strings, and its status, type and area id as ints. Nothing is
 * validated or derived.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the member's application to sell (settle in) and where it stands (settleInStatus 0 fill in, 1 done, 2 in review, 3 refused).

public class SettledInfoBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private SettleInInfoBean settleInInfo;
        /**
         * All four region fields share RegionInfoBean, so country, province, city and area names
         * are each read the same way through getRegionName().
         */
        private RegionInfoBean countryInfo;
        private RegionInfoBean provinceInfo;
        private RegionInfoBean cityInfo;
        private RegionInfoBean areasInfo;

        public SettleInInfoBean getSettleInInfo() {
            return settleInInfo;
        }

        public void setSettleInInfo(SettleInInfoBean settleInInfo) {
            this.settleInInfo = settleInInfo;
        }

        public RegionInfoBean getCountryInfo() {
            return countryInfo;
        }

        public void setCountryInfo(RegionInfoBean countryInfo) {
            this.countryInfo = countryInfo;
        }

        public RegionInfoBean getProvinceInfo() {
            return provinceInfo;
        }

        public void setProvinceInfo(RegionInfoBean provinceInfo) {
            this.provinceInfo = provinceInfo;
        }

        public RegionInfoBean getCityInfo() {
            return cityInfo;
        }

        public void setCityInfo(RegionInfoBean cityInfo) {
            this.cityInfo = cityInfo;
        }

        public RegionInfoBean getAreasInfo() {
            return areasInfo;
        }

        public void setAreasInfo(RegionInfoBean areasInfo) {
            this.areasInfo = areasInfo;
        }

        /**
         * Personal fields (name, id number, both id pictures) and company fields (company name,
         * two licence pictures) live in the same record whatever settleInType holds.
         */
        public static class SettleInInfoBean {
            /**
             * 0 is also the int default, so an unset status cannot be told apart from a stored 0.
             */
            private int settleInStatus;
            /**
             * Raw int code; reads 0 when unset and is not checked against which fields are filled.
             */
            private int settleInType;
            /**
             * Front and back pictures are stored as strings; nothing here loads or checks them.
             */
            private String userIdPic;
            private String userIdPicBack;
            private String address;
            /**
             * Plain text not tied to settleInStatus here, so it may be non-null whatever the
             * status holds.
             */
            private String refuseReason;
            private String userName;
            /**
             * Held as a String, so leading zeros or non-digit characters survive unchanged.
             */
            private String userIdNum;
            private String contactsName;
            /**
             * Also a String, keeping any leading zeros or separators as given.
             */
            private String contactsPhone;
            private String companyName;
            private String businessLicensePic;
            private String auctionLicensePic;
            /**
             * An int kept apart from areasInfo, which carries only a name, so nothing here links
             * the id to that name; reads 0 when unset.
             */
            private int areasId;

            public int getSettleInStatus() {
                return settleInStatus;
            }

            public void setSettleInStatus(int settleInStatus) {
                this.settleInStatus = settleInStatus;
            }

            public int getSettleInType() {
                return settleInType;
            }

            public void setSettleInType(int settleInType) {
                this.settleInType = settleInType;
            }

            public String getUserIdPic() {
                return userIdPic;
            }

            public void setUserIdPic(String userIdPic) {
                this.userIdPic = userIdPic;
            }

            public String getUserIdPicBack() {
                return userIdPicBack;
            }

            public void setUserIdPicBack(String userIdPicBack) {
                this.userIdPicBack = userIdPicBack;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            public void setRefuseReason(String refuseReason) {
                this.refuseReason = refuseReason;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserIdNum() {
                return userIdNum;
            }

            public void setUserIdNum(String userIdNum) {
                this.userIdNum = userIdNum;
            }

            public String getContactsName() {
                return contactsName;
            }

            public void setContactsName(String contactsName) {
                this.contactsName = contactsName;
            }

            public String getContactsPhone() {
                return contactsPhone;
            }

            public void setContactsPhone(String contactsPhone) {
                this.contactsPhone = contactsPhone;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getBusinessLicensePic() {
                return businessLicensePic;
            }

            public void setBusinessLicensePic(String businessLicensePic) {
                this.businessLicensePic = businessLicensePic;
            }

            public String getAuctionLicensePic() {
                return auctionLicensePic;
            }

            public void setAuctionLicensePic(String auctionLicensePic) {
                this.auctionLicensePic = auctionLicensePic;
            }

            public int getAreasId() {
                return areasId;
            }

            public void setAreasId(int areasId) {
                this.areasId = areasId;
            }
        }

        /**
         * Carries a name only, with no id, so region ids are not available from these objects.
         */
        public static class RegionInfoBean {
            private String regionName;

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }
        }
    }
}
