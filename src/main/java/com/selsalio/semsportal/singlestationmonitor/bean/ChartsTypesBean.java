package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Chart kinds a plant offers, with the date ranges of each.
 */
public class ChartsTypesBean implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String typeName;
        private List<ChartIndicesBean> chartIndices;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<ChartIndicesBean> getChartIndices() {
            return chartIndices;
        }

        public void setChartIndices(List<ChartIndicesBean> chartIndices) {
            this.chartIndices = chartIndices;
        }

        public static class ChartIndicesBean implements Serializable {
            private String indexLabel;
            private String chartIndexId;
            private List<DateRangeBean> dateRange;

            public String getIndexLabel() {
                return indexLabel;
            }

            public void setIndexLabel(String indexLabel) {
                this.indexLabel = indexLabel;
            }

            public String getChartIndexId() {
                return chartIndexId;
            }

            public void setChartIndexId(String chartIndexId) {
                this.chartIndexId = chartIndexId;
            }

            public List<DateRangeBean> getDateRange() {
                return dateRange;
            }

            public void setDateRange(List<DateRangeBean> dateRange) {
                this.dateRange = dateRange;
            }

            public static class DateRangeBean implements Serializable {
                private String type;
                private String text;
                private String now;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getNow() {
                    return now;
                }

                public void setNow(String now) {
                    this.now = now;
                }

            }

        }

    }

}
