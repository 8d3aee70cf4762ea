package com.selsalio.semsportal.app.bean;

import java.util.List;

/**
 * Data of BigScreen/StatMonth12: income and yield of the last twelve months, the currency and the date pattern.
 */
public class YieldCurveBean {

    private String date_format;
    private String currency;
    private List<MonthBean> month;

    public String getDate_format() {
        return date_format;
    }

    public void setDate_format(String date_format) {
        this.date_format = date_format;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<MonthBean> getMonth() {
        return month;
    }

    public void setMonth(List<MonthBean> month) {
        this.month = month;
    }

    public static class MonthBean {

        private String date;
        private String power;
        private String income;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPower() {
            return power;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
