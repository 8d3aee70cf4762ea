package com.selsalio.semsportal.realtimemonitor.bean;

/**
 * Reply of BigScreen/GetPowerStationTotalData: totals of all plants and the savings they stand for.
 */
public class PWTotalBean {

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

    public static class DataBean {

        private double co2;
        private double tree;
        private double coal;
        private double power_sum;
        private double income_sum;
        private String org_currency;

        public double getCo2() {
            return co2;
        }

        public void setCo2(double co2) {
            this.co2 = co2;
        }

        public double getTree() {
            return tree;
        }

        public void setTree(double tree) {
            this.tree = tree;
        }

        public double getCoal() {
            return coal;
        }

        public void setCoal(double coal) {
            this.coal = coal;
        }

        public double getPower_sum() {
            return power_sum;
        }

        public void setPower_sum(double power_sum) {
            this.power_sum = power_sum;
        }

        public double getIncome_sum() {
            return income_sum;
        }

        public void setIncome_sum(double income_sum) {
            this.income_sum = income_sum;
        }

        public String getOrg_currency() {
            return org_currency;
        }

        public void setOrg_currency(String org_currency) {
            this.org_currency = org_currency;
        }
    }
}
