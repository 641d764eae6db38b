/*
 * Models the picker's data as countries, each with an int id, a name and its own list of cities,
 * and each city likewise has an id and a name. The lists go in and out as the same references, and
 * this code neither copies nor orders them.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the countries and their cities of the location picker.

import java.util.List;

public class LocalAddressBean {
    /**
     * Null until set, so the picker must handle both a null list and an empty one.
     */
    private List<CountryListBean> countryList;

    public List<CountryListBean> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryListBean> countryList) {
        this.countryList = countryList;
    }

    public static class CountryListBean {
        private int id;
        private String name;
        private List<CityListBean> cityList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        public static class CityListBean {
            /**
             * City ids are plain ints, and nothing here ties them to the parent country's id, so
             * the same value can appear at both levels.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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
}
