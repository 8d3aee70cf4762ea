/*
 * Models a nested battery list result: a code and message at the top, then data holding a version
 * record and a list of manufacturers, each with a list of dimensions, each with a list of
 * batteries. Data is reached down one path, data to high to dimensions to batterys, so a single
 * battery needs three list lookups in turn, for example
 * getData().getHigh().get(0).getDimensions().get(1).getBatterys().get(2). Every class is a plain
 * holder with getters and setters and no logic. Any reference or list field stays null until its
 * setter is called, so each step of that path needs a null check.
 */
package com.selsalio.semsportal.evcharger.bean;

import java.util.List;

public class EIJBatteryListBean {

    /**
     * An int that defaults to 0; the class gives no meaning to any value, so callers decide which
     * codes count as success.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so calls on the result of getData() must check it first.
     */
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

    /**
     * Payload holding the version record and the manufacturer list; both are null until set.
     */
    public static class DataBean {

        private VerBean ver;
        /**
         * One entry per manufacturer; the getter returns the stored list itself, so changes made
         * through it show up in this bean.
         */
        private List<HighBean> high;

        public VerBean getVer() {
            return ver;
        }

        public void setVer(VerBean ver) {
            this.ver = ver;
        }

        public List<HighBean> getHigh() {
            return high;
        }

        public void setHigh(List<HighBean> high) {
            this.high = high;
        }

        /**
         * Version record with a String type and an int ver, which stays 0 when never set.
         */
        public static class VerBean {

            private String type;
            private int ver;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getVer() {
                return ver;
            }

            public void setVer(int ver) {
                this.ver = ver;
            }
        }

        /**
         * Groups the dimensions listed under one manufacturer name; dimensions is null rather than
         * empty until set.
         */
        public static class HighBean {

            private String manufacturer;
            private List<DimensionsBean> dimensions;

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public List<DimensionsBean> getDimensions() {
                return dimensions;
            }

            public void setDimensions(List<DimensionsBean> dimensions) {
                this.dimensions = dimensions;
            }

            /**
             * One dimension entry; indexCode and protocolCode are ints that default to 0, and
             * isSelected is a flag this class never sets on its own.
             */
            public static class DimensionsBean {

                private String dimension;
                private int indexCode;
                /**
                 * An int, the same type as protocolCode in BatteryParamBean, so a value can be
                 * assigned between them without conversion.
                 */
                private int protocolCode;
                /**
                 * Read through isSelected() and written through setSelected(), so the bean
                 * property is selected; false by default.
                 */
                private boolean isSelected;
                /**
                 * Battery models under this dimension; null until setBatterys is called.
                 */
                private List<BatterysBean> batterys;

                public String getDimension() {
                    return dimension;
                }

                public void setDimension(String dimension) {
                    this.dimension = dimension;
                }

                public int getIndexCode() {
                    return indexCode;
                }

                public void setIndexCode(int indexCode) {
                    this.indexCode = indexCode;
                }

                public int getProtocolCode() {
                    return protocolCode;
                }

                public void setProtocolCode(int protocolCode) {
                    this.protocolCode = protocolCode;
                }

                public List<BatterysBean> getBatterys() {
                    return batterys;
                }

                public void setBatterys(List<BatterysBean> batterys) {
                    this.batterys = batterys;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                /**
                 * One battery model's settings. Every value, including those that read as numbers
                 * such as capacity, voltages, currents, minutes, days and SoC bounds, is a String,
                 * so a caller doing maths must parse it and handle null or non-numeric text
                 * itself.
                 */
                public static class BatterysBean {

                    private String model;
                    private String capacity;
                    /**
                     * Kept as text like the other battery values, so counting with it needs a
                     * parse.
                     */
                    private String sectionNumber;
                    private String batteryType;
                    private String chargeVoltage;
                    private String dischargeVoltage;
                    private String chargeCurrent;
                    private String dischargeCurrent;
                    private String floatVoltage;
                    private String floatCurrent;
                    private String floatMinutes;
                    private String averageVoltage;
                    private String averageDays;
                    /**
                     * strongSocStart and strongSocEnd are two independent Strings; the class does
                     * not compare them or check their range.
                     */
                    private String strongSocStart;
                    private String strongSocEnd;
                    /**
                     * The grid and off-grid depth values are stored separately, and no default is
                     * filled in when one of them is missing.
                     */
                    private String dischargeDepthGrid;
                    private String dischargeDepthOffGrid;
                    /**
                     * A list of mode strings, null until set and returned as the same list
                     * instance that was stored.
                     */
                    private List<String> inverterMode;

                    public String getModel() {
                        return model;
                    }

                    public void setModel(String model) {
                        this.model = model;
                    }

                    public String getSectionNumber() {
                        return sectionNumber;
                    }

                    public void setSectionNumber(String sectionNumber) {
                        this.sectionNumber = sectionNumber;
                    }

                    public String getCapacity() {
                        return capacity;
                    }

                    public void setCapacity(String capacity) {
                        this.capacity = capacity;
                    }

                    public String getBatteryType() {
                        return batteryType;
                    }

                    public void setBatteryType(String batteryType) {
                        this.batteryType = batteryType;
                    }

                    public String getChargeVoltage() {
                        return chargeVoltage;
                    }

                    public void setChargeVoltage(String chargeVoltage) {
                        this.chargeVoltage = chargeVoltage;
                    }

                    public String getDischargeVoltage() {
                        return dischargeVoltage;
                    }

                    public void setDischargeVoltage(String dischargeVoltage) {
                        this.dischargeVoltage = dischargeVoltage;
                    }

                    public String getChargeCurrent() {
                        return chargeCurrent;
                    }

                    public void setChargeCurrent(String chargeCurrent) {
                        this.chargeCurrent = chargeCurrent;
                    }

                    public String getDischargeCurrent() {
                        return dischargeCurrent;
                    }

                    public void setDischargeCurrent(String dischargeCurrent) {
                        this.dischargeCurrent = dischargeCurrent;
                    }

                    public String getDischargeDepthGrid() {
                        return dischargeDepthGrid;
                    }

                    public void setDischargeDepthGrid(String dischargeDepthGrid) {
                        this.dischargeDepthGrid = dischargeDepthGrid;
                    }

                    public String getDischargeDepthOffGrid() {
                        return dischargeDepthOffGrid;
                    }

                    public void setDischargeDepthOffGrid(String dischargeDepthOffGrid) {
                        this.dischargeDepthOffGrid = dischargeDepthOffGrid;
                    }

                    public String getFloatVoltage() {
                        return floatVoltage;
                    }

                    public void setFloatVoltage(String floatVoltage) {
                        this.floatVoltage = floatVoltage;
                    }

                    public String getFloatCurrent() {
                        return floatCurrent;
                    }

                    public void setFloatCurrent(String floatCurrent) {
                        this.floatCurrent = floatCurrent;
                    }

                    public String getFloatMinutes() {
                        return floatMinutes;
                    }

                    public void setFloatMinutes(String floatMinutes) {
                        this.floatMinutes = floatMinutes;
                    }

                    public String getAverageVoltage() {
                        return averageVoltage;
                    }

                    public void setAverageVoltage(String averageVoltage) {
                        this.averageVoltage = averageVoltage;
                    }

                    public String getAverageDays() {
                        return averageDays;
                    }

                    public void setAverageDays(String averageDays) {
                        this.averageDays = averageDays;
                    }

                    public String getStrongSocStart() {
                        return strongSocStart;
                    }

                    public void setStrongSocStart(String strongSocStart) {
                        this.strongSocStart = strongSocStart;
                    }

                    public String getStrongSocEnd() {
                        return strongSocEnd;
                    }

                    public void setStrongSocEnd(String strongSocEnd) {
                        this.strongSocEnd = strongSocEnd;
                    }

                    public List<String> getInverterMode() {
                        return inverterMode;
                    }

                    public void setInverterMode(List<String> inverterMode) {
                        this.inverterMode = inverterMode;
                    }
                }
            }
        }
    }
}
