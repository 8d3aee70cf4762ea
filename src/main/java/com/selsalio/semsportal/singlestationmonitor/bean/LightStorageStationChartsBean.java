package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Generation and income series of a storage plant.
 */
public class LightStorageStationChartsBean implements Serializable {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
        private List<PvBean> pv;
        private List<SelfUseOfPVBean> selfUseOfPV;
        private List<BuyBean> buy;
        private List<SellBean> sell;
        private List<GenerationSelfUseRatioBean> generationSelfUseRatio;
        private List<GenerationIncomeBean> generationIncome;
        private List<OutputBean> output;
        private List<String> xy;
        private List<String> viewFiled;
        private String yield;
        private String income;
        private boolean hasIncome;

        public List<PvBean> getPv() {
            return pv;
        }

        public void setPv(List<PvBean> pv) {
            this.pv = pv;
        }

        public List<SelfUseOfPVBean> getSelfUseOfPV() {
            return selfUseOfPV;
        }

        public void setSelfUseOfPV(List<SelfUseOfPVBean> selfUseOfPV) {
            this.selfUseOfPV = selfUseOfPV;
        }

        public List<BuyBean> getBuy() {
            return buy;
        }

        public void setBuy(List<BuyBean> buy) {
            this.buy = buy;
        }

        public List<SellBean> getSell() {
            return sell;
        }

        public void setSell(List<SellBean> sell) {
            this.sell = sell;
        }

        public List<GenerationSelfUseRatioBean> getGenerationSelfUseRatio() {
            return generationSelfUseRatio;
        }

        public void setGenerationSelfUseRatio(List<GenerationSelfUseRatioBean> generationSelfUseRatio) {
            this.generationSelfUseRatio = generationSelfUseRatio;
        }

        public List<GenerationIncomeBean> getGenerationIncome() {
            return generationIncome;
        }

        public void setGenerationIncome(List<GenerationIncomeBean> generationIncome) {
            this.generationIncome = generationIncome;
        }

        public List<OutputBean> getOutput() {
            return output;
        }

        public void setOutput(List<OutputBean> output) {
            this.output = output;
        }

        public List<String> getXy() {
            return xy;
        }

        public void setXy(List<String> xy) {
            this.xy = xy;
        }

        public List<String> getViewFiled() {
            return viewFiled;
        }

        public void setViewFiled(List<String> viewFiled) {
            this.viewFiled = viewFiled;
        }

        public String getYield() {
            return yield;
        }

        public void setYield(String yield) {
            this.yield = yield;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public boolean isHasIncome() {
            return hasIncome;
        }

        public void setHasIncome(boolean hasIncome) {
            this.hasIncome = hasIncome;
        }

        public static class BuyBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class GenerationIncomeBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class GenerationSelfUseRatioBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class OutputBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class PvBean implements Serializable {
            private String x;
            private double y;

            public String getX() {
                return x;
            }

            public void setX(String x) {
                this.x = x;
            }

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class SelfUseOfPVBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

        public static class SellBean implements Serializable {
            private double y;

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

        }

    }

}
