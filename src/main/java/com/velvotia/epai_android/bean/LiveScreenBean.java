/*
 * Holds a three-level tree of filter choices: each CityAucrListBean groups cities under a
 * continent, each DicCityCmdAuctionListBean groups auction-house entries under a city, and each
 * DicCommonVoListBean carries only an int id. Each continent node also keeps a set of Integers
 * that the page can change in place, and no code here ties its contents to the lists. Every getter
 * returns the held reference itself, so a change a caller makes to a returned list or set is seen
 * by every other holder.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the continents, cities and auction houses to filter the live page by; selectSelectSet keeps the cities picked on the page.

import java.util.List;
import java.util.Set;

public class LiveScreenBean {
    /**
     * Stays null until set, and no list in this tree is created by default, so code walking it
     * needs a null check at each level.
     */
    private List<CityAucrListBean> cityAucrList;

    public List<CityAucrListBean> getCityAucrList() {
        return cityAucrList;
    }

    public void setCityAucrList(List<CityAucrListBean> cityAucrList) {
        this.cityAucrList = cityAucrList;
    }

    public static class CityAucrListBean {
        private String continentName;
        /**
         * Being a Set, it keeps one copy when the same Integer is added twice; it starts null and
         * must be set before anything is added.
         */
        private Set<Integer> selectSelectSet;
        private List<DicCityCmdAuctionListBean> dicCityCmdAuctionList;

        public String getContinentName() {
            return continentName;
        }

        public void setContinentName(String continentName) {
            this.continentName = continentName;
        }

        public Set<Integer> getSelectSelectSet() {
            return selectSelectSet;
        }

        public void setSelectSelectSet(Set<Integer> selectSelectSet) {
            this.selectSelectSet = selectSelectSet;
        }

        public List<DicCityCmdAuctionListBean> getDicCityCmdAuctionList() {
            return dicCityCmdAuctionList;
        }

        public void setDicCityCmdAuctionList(List<DicCityCmdAuctionListBean> dicCityCmdAuctionList) {
            this.dicCityCmdAuctionList = dicCityCmdAuctionList;
        }

        public static class DicCityCmdAuctionListBean {
            private String countryId;
            private String cityName;
            private List<DicCommonVoListBean> dicCommonVoList;

            public String getCountryId() {
                return countryId;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public List<DicCommonVoListBean> getDicCommonVoList() {
                return dicCommonVoList;
            }

            public void setDicCommonVoList(List<DicCommonVoListBean> dicCommonVoList) {
                this.dicCommonVoList = dicCommonVoList;
            }

            public static class DicCommonVoListBean {
                /**
                 * A primitive, so an entry never given an id reads as 0 rather than null.
                 */
                private int id;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
