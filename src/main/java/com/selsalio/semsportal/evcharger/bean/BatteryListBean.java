/*
 * Holds a nested status-and-payload object: a numeric code and a message sit beside a data payload
 * that groups battery entries into five lists plus a version record. Two of the lists, high and
 * industryHigh, nest three levels: a manufacturer name string, a list of dimension groups, then
 * the battery items in each group. The other two, low and oldLow, nest two levels: a manufacturer
 * object with logo, name and id, then a flat battery list. Every class is a plain mutable holder
 * whose setters store the given value or list reference as is and whose getters hand back that
 * same reference, so a list changed through a getter changes the bean itself. Selection flags live
 * on the group classes and on some item classes, start false, and are never linked to one another
 * by this code.
 */
package com.selsalio.semsportal.evcharger.bean;

import java.util.List;

/**
 * A new instance has code 0 and both msg and data null until their setters run, so a caller
 * walking getData() down to any list must handle null at each level.
 */
public class BatteryListBean {

    /**
     * Stored as given, with no check here linking any particular value to whether data is filled
     * in; an unset code reads as 0.
     */
    private int code;
    /**
     * Carried next to code and null when never set.
     */
    private String msg;
    /**
     * The only payload reference; on a fresh instance getData().getHigh() throws
     * NullPointerException because data is still null.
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

    /**
     * Returns the stored DataBean itself, so edits made through it are seen by every other holder
     * of this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference; a DataBean obtained earlier keeps its old lists and is
     * not updated by this call.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The five fields are filled and read independently; the same manufacturer may appear in
     * several lists, and no code here links those entries or keeps them consistent.
     */
    public static class DataBean {

        /**
         * Null until set; nothing in this class reads it when the lists are used.
         */
        private VerBean ver;
        /**
         * Three-level list: each HighBean names a manufacturer as a string, holds DimensionsBean
         * groups, and each group holds BatterysBean items.
         */
        private List<HighBean> high;
        /**
         * Same three-level shape as high but through DimensionsBeanX and BatterysBeanX, whose
         * items lack the dodOnGridUpper field that the items of high carry.
         */
        private List<IndustryHighBean> industryHigh;
        /**
         * Two-level list: each LowBean holds a ManufacturerBean object and a flat BatterysBeanXX
         * list, with no dimension level between them.
         */
        private List<LowBean> low;
        /**
         * Same two-level shape as low, but its BatterysBeanXXX items keep two numbered charge and
         * discharge current pairs and hold dischargeDepthGrid and batteryType as int rather than
         * String.
         */
        private List<OldLowBean> oldLow;

        public VerBean getVer() {
            return ver;
        }

        public void setVer(VerBean ver) {
            this.ver = ver;
        }

        /**
         * Returns the stored list rather than a copy; adding or removing items through it changes
         * this DataBean, and the result is null if setHigh was never called.
         */
        public List<HighBean> getHigh() {
            return high;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too; null is accepted and stored.
         */
        public void setHigh(List<HighBean> high) {
            this.high = high;
        }

        public List<IndustryHighBean> getIndustryHigh() {
            return industryHigh;
        }

        public void setIndustryHigh(List<IndustryHighBean> industryHigh) {
            this.industryHigh = industryHigh;
        }

        public List<LowBean> getLow() {
            return low;
        }

        public void setLow(List<LowBean> low) {
            this.low = low;
        }

        public List<OldLowBean> getOldLow() {
            return oldLow;
        }

        public void setOldLow(List<OldLowBean> oldLow) {
            this.oldLow = oldLow;
        }

        /**
         * Pairs a type string with an int version; an unset version reads as 0, which callers
         * cannot tell apart from an explicit 0.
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
         * One manufacturer group in oldLow: a ManufacturerBeanX object plus a flat item list,
         * shaped like LowBean but built from its own nested types, so values of one cannot be
         * assigned to the other without copying field by field.
         */
        public static class OldLowBean {

            /**
             * Group-level flag, false on creation; it is separate from the isSelect flag on each
             * item, and neither setter changes the other.
             */
            private boolean isSelected;
            private ManufacturerBeanX manufacturer;
            /**
             * Null until setBatterys runs, so getBatterys().size() on a fresh group throws
             * NullPointerException.
             */
            private List<BatterysBeanXXX> batterys;

            public ManufacturerBeanX getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(ManufacturerBeanX manufacturer) {
                this.manufacturer = manufacturer;
            }

            public List<BatterysBeanXXX> getBatterys() {
                return batterys;
            }

            public void setBatterys(List<BatterysBeanXXX> batterys) {
                this.batterys = batterys;
            }

            /**
             * The accessor pair uses the isX/setX form for a field already named isSelected, so
             * under JavaBeans naming the property they expose is called selected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Field for field the same as LowBean.ManufacturerBean (logo, name, id) yet a distinct
             * type; code that handles both must treat them separately.
             */
            public static class ManufacturerBeanX {

                private String logo;
                private String manufacturer;
                /**
                 * The items in batterys carry their own manufacturerId string, and nothing here
                 * checks that it matches this one.
                 */
                private String manufacturerId;

                public String getManufacturerId() {
                    return manufacturerId;
                }

                public void setManufacturerId(String manufacturerId) {
                    this.manufacturerId = manufacturerId;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }

            /**
             * One battery entry in oldLow; the manufacturerId and model accessors come before the
             * field declarations, which Java allows because fields are visible throughout the
             * class body.
             */
            public static class BatterysBeanXXX {
                public String getManufacturerId() {
                    return manufacturerId;
                }

                public void setManufacturerId(String manufacturerId) {
                    this.manufacturerId = manufacturerId;
                }

                public String getModel() {
                    return model;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                /**
                 * Most electrical values are held as text, so any arithmetic needs parsing by the
                 * caller, who must also cope with null, empty or non-numeric strings, since the
                 * setters accept anything.
                 */
                private String averageVoltage;
                private String averageDays;
                private String capacity;
                private String chargeVoltage;
                private String dischargeVoltage;
                /**
                 * Numbered current pairs; every other item class keeps a single chargeCurrent and
                 * dischargeCurrent, so code converting between item types has to choose which of
                 * the two pairs to map.
                 */
                private String chargeCurrent1;
                private String dischargeCurrent1;
                private String chargeCurrent2;
                private String dischargeCurrent2;
                /**
                 * An int here while every other item class holds dischargeDepthGrid as a String;
                 * an unset value therefore reads as 0 rather than null.
                 */
                private int dischargeDepthGrid;
                private String dischargeDepthOffGrid;
                private String floatVoltage;
                private String floatCurrent;
                private String floatMinutes;
                /**
                 * An int here, a String in the other item classes; an unset value reads as 0.
                 */
                private int batteryType;
                /**
                 * Kept on each item in oldLow, whereas high and industryHigh keep indexCode on the
                 * dimension group and share it among the group's items.
                 */
                private int indexCode;
                private String manufacturerId;
                private String model;

                /**
                 * Item-level flag, false on creation, reached through isSelect and setSelect
                 * rather than the isSelected and setSelected names the group classes use.
                 */
                private boolean isSelect;


                public int getIndexCode() {
                    return indexCode;
                }

                public void setIndexCode(int indexCode) {
                    this.indexCode = indexCode;
                }

                public String getCapacity() {
                    return capacity;
                }

                public void setCapacity(String capacity) {
                    this.capacity = capacity;
                }

                public int getBatteryType() {
                    return batteryType;
                }

                public void setBatteryType(int batteryType) {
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

                public String getChargeCurrent1() {
                    return chargeCurrent1;
                }

                /**
                 * The parameter is named chargeCurrent but writes only chargeCurrent1;
                 * chargeCurrent2 has its own setter, and neither setter touches the other.
                 */
                public void setChargeCurrent1(String chargeCurrent) {
                    this.chargeCurrent1 = chargeCurrent;
                }

                public String getDischargeCurrent1() {
                    return dischargeCurrent1;
                }

                public void setDischargeCurrent1(String dischargeCurrent) {
                    this.dischargeCurrent1 = dischargeCurrent;
                }

                public String getChargeCurrent2() {
                    return chargeCurrent2;
                }

                public void setChargeCurrent2(String chargeCurrent) {
                    this.chargeCurrent2 = chargeCurrent;
                }

                public String getDischargeCurrent2() {
                    return dischargeCurrent2;
                }

                public void setDischargeCurrent2(String dischargeCurrent) {
                    this.dischargeCurrent2 = dischargeCurrent;
                }

                /**
                 * Returns a primitive, so a missing value comes back as 0 and cannot be reported
                 * as absent.
                 */
                public int getDischargeDepthGrid() {
                    return dischargeDepthGrid;
                }

                public void setDischargeDepthGrid(int dischargeDepthGrid) {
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

                /**
                 * Returns only this item's flag; whether its OldLowBean group is selected must be
                 * read from the group.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }
            }
        }

        /**
         * One manufacturer group in low; a fresh instance has isSelected false, manufacturer null
         * and batterys null, so each must be set before it is walked.
         */
        public static class LowBean {
            /**
             * Group-level flag; setting it leaves the isSelect flag of every item in batterys
             * unchanged.
             */
            private boolean isSelected;
            private ManufacturerBean manufacturer;
            /**
             * Items here are BatterysBeanXX, which keep indexCode and protocolCode per item
             * instead of per dimension group.
             */
            private List<BatterysBeanXX> batterys;

            public ManufacturerBean getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(ManufacturerBean manufacturer) {
                this.manufacturer = manufacturer;
            }

            public List<BatterysBeanXX> getBatterys() {
                return batterys;
            }

            public void setBatterys(List<BatterysBeanXX> batterys) {
                this.batterys = batterys;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * Holds logo, display name and id as separate strings; any of them may be null when
             * the group is built without setting it.
             */
            public static class ManufacturerBean {

                private String logo;
                private String manufacturer;
                private String manufacturerId;

                public String getManufacturerId() {
                    return manufacturerId;
                }

                public void setManufacturerId(String manufacturerId) {
                    this.manufacturerId = manufacturerId;
                }

                public String getManufacturer() {
                    return manufacturer;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }
            }

            /**
             * One battery entry in low; it keeps the common voltage, current, depth and float
             * fields as strings and adds currentCoefficient, dodOnGridUpper, protocolCode and a
             * strongSoc start and end pair.
             */
            public static class BatterysBeanXX {
                private String dodOnGridUpper;
                /**
                 * The only floating-point field in this file; it defaults to 0.0 when never set,
                 * which reads the same as an explicit zero.
                 */
                private double currentCoefficient;
                private String manufacturerId;
                private String model;

                private String chargeVoltage;
                private String dischargeVoltage;
                private String capacity;
                private String averageVoltage;
                private String averageDays;

                private String chargeCurrent;
                private String dischargeCurrent;
                /**
                 * A String here, unlike the int used by oldLow items, so the same value reaches
                 * callers in different forms depending on which list it came from.
                 */
                private String dischargeDepthGrid;
                private String dischargeDepthOffGrid;
                private String floatVoltage;
                private String floatCurrent;
                private String floatMinutes;
                /**
                 * A String here, an int in BatterysBeanXXX.
                 */
                private String batteryType;
                /**
                 * Defaults to 0 when never set; in this list it travels with each item rather than
                 * with a dimension group.
                 */
                private int indexCode;
                /**
                 * Per-item here, while high and industryHigh keep protocolCode on the dimension
                 * group; the default is 0.
                 */
                private int protocolCode;
                /**
                 * Start and end are independent strings; nothing here keeps start at or below end,
                 * or requires both to be present when one is.
                 */
                private String strongSocStart;
                private String strongSocEnd;
                /**
                 * Item-level flag, false on creation and independent of LowBean's isSelected.
                 */
                private boolean isSelect;

                public String getDodOnGridUpper() {
                    return dodOnGridUpper;
                }

                public void setDodOnGridUpper(String dodOnGridUpper) {
                    this.dodOnGridUpper = dodOnGridUpper;
                }

                /**
                 * Reads 0.0 when the coefficient was never set, so a caller that multiplies by it
                 * gets zero rather than an error.
                 */
                public double getCurrentCoefficient() {
                    return currentCoefficient;
                }

                public void setCurrentCoefficient(double currentCoefficient) {
                    this.currentCoefficient = currentCoefficient;
                }

                public String getManufacturerId() {
                    return manufacturerId;
                }

                public void setManufacturerId(String manufacturerId) {
                    this.manufacturerId = manufacturerId;
                }

                public String getModel() {
                    return model;
                }

                public void setModel(String model) {
                    this.model = model;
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

                public String getCapacity() {
                    return capacity;
                }

                public void setCapacity(String capacity) {
                    this.capacity = capacity;
                }

                /**
                 * Returns the stored text as is; comparing it with the int batteryType of oldLow
                 * items needs a conversion by the caller.
                 */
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

                /**
                 * Reads only this item's own flag; LowBean.isSelected is stored and changed
                 * separately.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }


            }
        }

        /**
         * One manufacturer in industryHigh, named by a plain string rather than the logo, name and
         * id object that low and oldLow use.
         */
        public static class IndustryHighBean {

            private String manufacturer;
            /**
             * Null until set; each entry groups items under one dimension label.
             */
            private List<DimensionsBeanX> dimensions;

            public String getManufacturer() {
                return manufacturer;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public List<DimensionsBeanX> getDimensions() {
                return dimensions;
            }

            public void setDimensions(List<DimensionsBeanX> dimensions) {
                this.dimensions = dimensions;
            }

            /**
             * One dimension group whose indexCode, protocolCode and selection flag sit at the
             * group level, so every item in batterys shares them.
             */
            public static class DimensionsBeanX {

                /**
                 * Text label for the group; nothing here checks that labels are unique within a
                 * manufacturer's list.
                 */
                private String dimension;
                /**
                 * Both ints default to 0 when never set, which callers cannot tell apart from an
                 * explicit 0.
                 */
                private int indexCode;
                private int protocolCode;
                /**
                 * Null on a fresh group; getBatterys() returns the stored list itself.
                 */
                private List<BatterysBeanX> batterys;
                /**
                 * Group-level flag, false on creation; BatterysBeanX items have no flag of their
                 * own, so this is the finest selection level in industryHigh.
                 */
                private boolean isSelected;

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

                public List<BatterysBeanX> getBatterys() {
                    return batterys;
                }

                public void setBatterys(List<BatterysBeanX> batterys) {
                    this.batterys = batterys;
                }

                /**
                 * Here the setter is declared before the getter, which makes no difference in
                 * Java.
                 */
                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                public boolean isSelected() {
                    return isSelected;
                }

                /**
                 * One battery entry in industryHigh; compared with BatterysBean it lacks
                 * dodOnGridUpper, and like it has no selection flag, indexCode or protocolCode.
                 */
                public static class BatterysBeanX {

                    private String model;
                    /**
                     * Present only on the items of high and industryHigh; it is stored as text
                     * with no check on its form.
                     */
                    private String sectionNumber;
                    private String capacity;
                    private String averageDays;
                    private String averageVoltage;
                    /**
                     * Every value here is a String, so numeric use means parsing by the caller,
                     * who must handle null when a field was not set.
                     */
                    private String batteryType;
                    private String chargeCurrent;
                    private String chargeVoltage;
                    private String dischargeCurrent;
                    private String dischargeVoltage;
                    private String dischargeDepthGrid;
                    private String dischargeDepthOffGrid;
                    private String floatCurrent;
                    private String floatMinutes;
                    private String floatVoltage;
                    /**
                     * An independent start and end pair; nothing here orders them or requires
                     * both.
                     */
                    private String strongSocStart;
                    private String strongSocEnd;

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
                }
            }
        }

        /**
         * One manufacturer in high, laid out like IndustryHighBean with a name string and a list
         * of dimension groups.
         */
        public static class HighBean {

            private String manufacturer;
            /**
             * Null until set; the getter returns the stored list itself, so edits through it
             * change this bean.
             */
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
             * One dimension group in high; like DimensionsBeanX it keeps indexCode, protocolCode
             * and selection for all of its items together.
             */
            public static class DimensionsBean {

                private String dimension;
                private int indexCode;
                private int protocolCode;
                /**
                 * False on creation and the only selection state in high, since BatterysBean has
                 * no flag of its own.
                 */
                private boolean isSelected;
                /**
                 * Null on a fresh group, so getBatterys().size() throws NullPointerException until
                 * setBatterys runs.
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

                /**
                 * Follows the isX/setX form, exposing a JavaBeans property named selected for the
                 * isSelected field.
                 */
                public boolean isSelected() {
                    return isSelected;
                }

                public void setSelected(boolean selected) {
                    isSelected = selected;
                }

                /**
                 * One battery entry in high; it has the same fields as BatterysBeanX plus
                 * dodOnGridUpper, so copying one into the other drops or leaves unset that field.
                 */
                public static class BatterysBean {

                    private String model;
                    private String sectionNumber;
                    private String capacity;
                    private String averageDays;
                    private String averageVoltage;
                    private String batteryType;
                    private String chargeCurrent;
                    private String chargeVoltage;
                    private String dischargeCurrent;
                    private String dischargeVoltage;
                    private String dischargeDepthGrid;
                    private String dischargeDepthOffGrid;
                    /**
                     * Also found on BatterysBeanXX but not on BatterysBeanX or BatterysBeanXXX; it
                     * stays null when never set.
                     */
                    private String dodOnGridUpper;
                    private String floatCurrent;
                    private String floatMinutes;
                    private String floatVoltage;
                    private String strongSocStart;
                    private String strongSocEnd;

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

                    /**
                     * These accessors sit after the strongSoc pair although the field is declared
                     * earlier; order among members has no effect.
                     */
                    public String getDodOnGridUpper() {
                        return dodOnGridUpper;
                    }

                    public void setDodOnGridUpper(String dodOnGridUpper) {
                        this.dodOnGridUpper = dodOnGridUpper;
                    }


                }
            }
        }
    }
}
