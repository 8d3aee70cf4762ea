package com.selsalio.semsportal.app.bean;

import java.util.List;

/**
 * Reply of PowerStation/GetRemotingConfigSelectListItem: the safety countries to choose from and whether grid voltage is set in percent.
 */
public class RemotingConfigBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private boolean percentGridVoltage;
        private List<AllSaftyCountryBean> allSaftyCountry;

        public boolean isPercentGridVoltage() {
            return percentGridVoltage;
        }

        public void setPercentGridVoltage(boolean percentGridVoltage) {
            this.percentGridVoltage = percentGridVoltage;
        }

        public List<AllSaftyCountryBean> getAllSaftyCountry() {
            return allSaftyCountry;
        }

        public void setAllSaftyCountry(List<AllSaftyCountryBean> allSaftyCountry) {
            this.allSaftyCountry = allSaftyCountry;
        }

        public static class AllSaftyCountryBean {

            private String value;
            private String text;
            private String name;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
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
