package com.selsalio.semsportal.evcharger.bean;

import java.util.List;

/**
 * The safety-country list (Solargo/GetSaftyCountrysV2): continents, their countries with code,
 * grid frequency and the standards each country offers.
 */
public class SafetyCountryListNewBean {
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private int version;
        private List<ContinentsBean> continents;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public List<ContinentsBean> getContinents() {
            return continents;
        }

        public void setContinents(List<ContinentsBean> continents) {
            this.continents = continents;
        }

        public static class ContinentsBean {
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
                private float frequencyType;
                private List<StandardsBean> standards;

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

                public float getFrequencyType() {
                    return frequencyType;
                }

                public void setFrequencyType(float frequencyType) {
                    this.frequencyType = frequencyType;
                }

                public List<StandardsBean> getStandards() {
                    return standards;
                }

                public void setStandards(List<StandardsBean> standards) {
                    this.standards = standards;
                }

                public static class StandardsBean {
                    private InfoBean info;

                    public InfoBean getInfo() {
                        return info;
                    }

                    public void setInfo(InfoBean info) {
                        this.info = info;
                    }

                    public static class InfoBean {
                        private int standard_index;
                        private String standard_name;

                        public int getStandard_index() {
                            return standard_index;
                        }

                        public void setStandard_index(int standard_index) {
                            this.standard_index = standard_index;
                        }

                        public String getStandard_name() {
                            return standard_name;
                        }

                        public void setStandard_name(String standard_name) {
                            this.standard_name = standard_name;
                        }
                    }
                }
            }
        }
    }
}
