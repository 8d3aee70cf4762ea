package com.selsalio.semsportal.singlestationmonitor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Curves of a storage plant's chart: axes, lines and labels.
 */
public class PowerCureBean implements Serializable {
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
        private List<LinesBean> lines;
        private List<AxisBean> axis;
        private List<LeftLabelsBean> leftLabels;
        private NestedGraphBean nestedGraph;

        public List<LinesBean> getLines() {
            return lines;
        }

        public void setLines(List<LinesBean> lines) {
            this.lines = lines;
        }

        public List<AxisBean> getAxis() {
            return axis;
        }

        public void setAxis(List<AxisBean> axis) {
            this.axis = axis;
        }

        public List<LeftLabelsBean> getLeftLabels() {
            return leftLabels;
        }

        public void setLeftLabels(List<LeftLabelsBean> leftLabels) {
            this.leftLabels = leftLabels;
        }

        public NestedGraphBean getNestedGraph() {
            return nestedGraph;
        }

        public void setNestedGraph(NestedGraphBean nestedGraph) {
            this.nestedGraph = nestedGraph;
        }

        public static class AxisBean implements Serializable {
            private int axisId;
            private String unit;
            private double max;
            private double min;

            public int getAxisId() {
                return axisId;
            }

            public void setAxisId(int axisId) {
                this.axisId = axisId;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public double getMax() {
                return max;
            }

            public void setMax(double max) {
                this.max = max;
            }

            public double getMin() {
                return min;
            }

            public void setMin(double min) {
                this.min = min;
            }

        }

        public static class LeftLabelsBean implements Serializable {
            private String img;
            private String label;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

        }

        public static class LinesBean implements Serializable {
            private List<XyBean> xy;
            private String type;
            private String label;
            private String frontColor;
            private String unit;
            private String name;
            private int axis;

            public List<XyBean> getXy() {
                return xy;
            }

            public void setXy(List<XyBean> xy) {
                this.xy = xy;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getFrontColor() {
                return frontColor;
            }

            public void setFrontColor(String frontColor) {
                this.frontColor = frontColor;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAxis() {
                return axis;
            }

            public void setAxis(int axis) {
                this.axis = axis;
            }

            public static class XyBean implements Serializable {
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

        }

        public static class NestedGraphBean implements Serializable {
            private boolean useNested;

            public boolean isUseNested() {
                return useNested;
            }

            public void setUseNested(boolean useNested) {
                this.useNested = useNested;
            }

        }

    }

}
