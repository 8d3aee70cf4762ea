package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Safety countries an inverter may be set to.
 */
public class SafetyCountryListBean implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<CountrysBeanX> countrys;

        public List<CountrysBeanX> getCountrys() {
            return countrys;
        }

        public void setCountrys(List<CountrysBeanX> countrys) {
            this.countrys = countrys;
        }

        public static class CountrysBeanX implements Serializable {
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

            public static class CountrysBean implements Serializable {
                private String safecountry;
                private boolean select;
                private String value;

                public String getSafecountry() {
                    return safecountry;
                }

                public void setSafecountry(String safecountry) {
                    this.safecountry = safecountry;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

            }

        }

    }

}
