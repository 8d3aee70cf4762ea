package com.selsalio.semsportal.evcharger.bean;

import java.util.List;

/**
 * The safety-country list of the older platform: regions, each with its countries and their codes.
 */
public class SafetyCountryListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<CountrysBeanX> countrys;

        public List<CountrysBeanX> getCountrys() {
            return countrys;
        }

        public void setCountrys(List<CountrysBeanX> countrys) {
            this.countrys = countrys;
        }

        public static class CountrysBeanX {
            private String name;
            private List<CountrysBean> countrys;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<CountrysBean> getCountrys() {
                return countrys;
            }

            public void setCountrys(List<CountrysBean> countrys) {
                this.countrys = countrys;
            }

            public static class CountrysBean {
                private String safecode;
                private String safecountry;

                public String getSafecode() {
                    return safecode;
                }

                public void setSafecode(String safecode) {
                    this.safecode = safecode;
                }

                public String getSafecountry() {
                    return safecountry;
                }

                public void setSafecountry(String safecountry) {
                    this.safecountry = safecountry;
                }
            }
        }
    }
}
