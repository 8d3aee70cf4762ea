/*
 * Holds a response made of an int code, a String message and a nested data object. That data
 * object's innermost query object carries many device settings as plain fields. A caller reaches a
 * setting by calling getData(), then getQueryObject(), then the matching getter, and each level
 * stays null until its setter has been called. Each group of numeric settings is declared right
 * after an int field whose name ends in Mark or SettingMark, and every numeric setting also has a
 * twin field whose name ends in 1. No method reads one field to set another, so every combination
 * of values is stored exactly as given.
 */
package com.selsalio.semsportal.app.bean;

/**
 * Every member is an instance field with a plain accessor pair, and only the default constructor
 * exists. A fresh instance therefore starts with code 0, msg null and data null. No field is final
 * or volatile and no method synchronizes, so whether another thread sees values written here
 * depends on how callers publish the instance.
 */
public class RemoteControlDataBean {
    /**
     * A primitive int, so it can never be null. An envelope that was never given a code reads back
     * as 0, which getCode cannot tell apart from an explicit 0.
     */
    private int code;
    /**
     * Stays null until setMsg runs; null and empty strings are both stored unchanged.
     */
    private String msg;
    /**
     * The only link to the nested settings. While it is null, a chained call such as
     * getData().getQueryObject() throws NullPointerException, so check it before descending.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * No range check: negative codes and Integer.MIN_VALUE are stored as given.
     */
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
     * Returns the stored reference itself, so changes a caller makes to the returned DataBean show
     * up in every later getData call on this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested object. The previous DataBean is no longer reachable from this
     * envelope, and passing null detaches the settings entirely.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built with new RemoteControlDataBean.DataBean() without any
     * envelope instance. It pairs an error text with the settings object, and both start null.
     */
    public static class DataBean {

        /**
         * Kept apart from the outer msg field; the two strings are set independently and neither
         * setter copies into the other.
         */
        private String errorMessage;
        /**
         * Second link in the chain to the settings; it stays null until setQueryObject runs.
         */
        private QueryObjectBean queryObject;

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        /**
         * Hands back the same QueryObjectBean on every call, so setters called on the result
         * change the settings held here rather than a copy.
         */
        public QueryObjectBean getQueryObject() {
            return queryObject;
        }

        /**
         * Accepts null, which cuts the chain again so that getQueryObject() returns null
         * afterwards.
         */
        public void setQueryObject(QueryObjectBean queryObject) {
            this.queryObject = queryObject;
        }

        /**
         * Its fields fall into three kinds: text and untyped fields (inverterSN, saftyCountryName,
         * lastModifyDate, wifiLastModifyDate, returnCount), int mark fields, and numeric settings
         * whose twins ending in 1 are declared further down. Every accessor reads or writes
         * exactly one field, so setting a value never updates its mark or its twin.
         */
        public static class QueryObjectBean {
            /**
             * Plain String with no format or length check; null and an empty string are both
             * stored as given.
             */
            private String inverterSN;
            /**
             * First of the int mark fields. Like every mark here, it defaults to 0 and changes
             * only through its own setter, never as a side effect of setting saftyCountry.
             */
            private int saftyCountrySettingMark;
            /**
             * Stored as an int, while a readable name sits in saftyCountryName. Neither is derived
             * from the other, so the two can disagree when only one has been set.
             */
            private int saftyCountry;
            private int pvStartVoltageSettingMark;
            /**
             * Double, so fractional values such as 180.5 are kept exactly as passed in.
             */
            private double pvStartVoltage;
            private int reConnectTimeSettingMark;
            /**
             * Declared int, while its twin reConnectTime1 is a double. Copying the twin back here
             * needs an explicit cast that drops the fraction, so 60.9 becomes 60.
             */
            private int reConnectTime;
            /**
             * One mark is declared ahead of two values, gridVoltageMax and gridVoltageMin. Nothing
             * checks that max is at least min, so a max of 200.0 with a min of 250.0 is kept as
             * is.
             */
            private int gridVoltageSettingMark;
            private double gridVoltageMax;
            private double gridVoltageMin;
            /**
             * Declared ahead of the frequency pair, with the same lack of ordering check between
             * max and min as the voltage pair above.
             */
            private int gridFrequencySettingMark;
            private double gridFrequencyMax;
            private double gridFrequencyMin;
            /**
             * Declared ahead of four doubles: a point and a slope for the over-frequency case,
             * then the same two for the less-frequency case. The four are set one by one, so a
             * caller can leave the group half updated.
             */
            private int reducedLoadParamSettingMark;
            private double overFrequencyReducedLoadPoint;
            private double overFrequencyReducedLoadSlope;
            private double lessFrequencyReducedLoadPoint;
            private double lessFrequencyReducedLoadSlope;
            private int reactivePowerSettingMark;
            /**
             * An int, unlike powerFactor below, which is a double, so a fractional value meant for
             * this field must be rounded or cast by the caller first.
             */
            private int reactivePower;
            private int activePowerLimitSettingMark;
            /**
             * No bounds check; zero, negative and very large ints are all stored.
             */
            private int activePowerLimit;
            private int powerFactorSettingMark;
            /**
             * Accepts any double, including NaN. Because every comparison with NaN is false, a NaN
             * here would fail both value > limit and value <= limit tests made by a caller.
             */
            private double powerFactor;
            private int standardReactivePowerCurveSettingMark;
            /**
             * Stored as a bare int; this class attaches no meaning to particular numbers and never
             * reads the value back itself.
             */
            private int standardReactivePowerCurve;
            private int isoLimitSettingMark;
            /**
             * Another int held without interpretation; 0 is both the default and a value a setter
             * may pass, so an unset field looks the same as one set to 0.
             */
            private int isoLimit;
            private int inverterStatusSettingMark;
            /**
             * Set only through setInverterStatus; no method here reacts to a change of this value.
             */
            private int inverterStatus;
            private int shadowScanSettingMark;
            /**
             * Stored as an int even if callers treat it as on or off, so any int, such as 2 or -1,
             * is accepted.
             */
            private int shadowScan;
            private int gridPowerLimitSettingMark;
            /**
             * Independent of activePowerLimit above; neither limit caps or adjusts the other.
             */
            private int gridPowerLimit;
            private int feedingToGridSettingMark;
            /**
             * An int, not a boolean; a caller testing it must pick its own comparison, since the
             * class does no conversion.
             */
            private int feedingToGrid;
            private int batteryCapacitySettingMark;
            /**
             * Whole-number int, so a capacity given with a fraction must be rounded by the caller
             * before setting.
             */
            private int batteryCapacity;
            /**
             * Declared ahead of chargeVoltage and chargeCurrent, which are both doubles.
             */
            private int batteryChargeParamSettingMark;
            private double chargeVoltage;
            private double chargeCurrent;
            /**
             * Declared ahead of three fields. dischargeDepth is an int while the voltage and
             * current beside it are doubles.
             */
            private int batteryDischargeParamSettingMark;
            private double dischargeVoltage;
            private double dischargeCurrent;
            /**
             * No range check, so 150 or -10 is stored as readily as 50.
             */
            private int dischargeDepth;
            /**
             * Declared ahead of five ints: begin hour, begin minute, end hour, end minute and a
             * power limit. Nothing here checks ranges or that the end comes after the begin, so a
             * caller comparing two moments must combine each hour and minute itself; hour 22 with
             * minute 30 gives 22 * 60 + 30 = 1350.
             */
            private int batteryChargeManageSettingMark;
            private int chargeBeginHour;
            private int chargeBeginMinute;
            private int chargeEndHour;
            private int chargeEndMinute;
            /**
             * Held apart from gridPowerLimit and activePowerLimit; no method compares the three.
             */
            private int chargePowerLimit;
            /**
             * Declared ahead of the five discharge timing ints, which mirror the charge ones above
             * and likewise go unchecked.
             */
            private int batteryDischargeManageSettingMark;
            private int dischargeBeginHour;
            private int dischargeBeginMinute;
            private int dischargeEndHour;
            private int dischargeEndMinute;
            /**
             * A separate field from chargePowerLimit, so changing one leaves the other at its
             * earlier value.
             */
            private int dischargePowerLimit;
            private int offGridPVChargeSettingMark;
            /**
             * Each of the off-grid and backup settings that follow is an int with its own mark and
             * its own setter.
             */
            private int offGridPVCharge;
            private int backUpFunctionSettingMark;
            private int backUpFunction;
            private int offGridOutputSettingMark;
            private int offGridOutput;
            /**
             * Several marks from here on end in Mark alone, while averageSettingMark and
             * floatingSettingMark keep SettingMark, so code that finds marks by name must match
             * both suffixes.
             */
            private int sendIntervalMark;
            private int sendInterval;
            private int workModeMark;
            /**
             * Only an int code is kept; no name or description field goes with it.
             */
            private int workMode;
            private int batteryTypeMark;
            /**
             * A whole int, separate from battery48V below; setting one does not change the other.
             */
            private int batteryType;
            /**
             * Declared ahead of averageVoltage and averageTime, which are both doubles.
             */
            private int averageSettingMark;
            private double averageVoltage;
            /**
             * A double here, while floatingTime below is an int, so 1.5 fits here but would have
             * to be cut to 1 to fit there.
             */
            private double averageTime;
            private int socProtectMark;
            /**
             * Int with no range check; 0 is also what an instance holds before any setter runs.
             */
            private int socProtect;
            /**
             * Declared ahead of three fields: floatingVoltage and floatingCurrent are doubles, and
             * floatingTime is an int.
             */
            private int floatingSettingMark;
            private double floatingVoltage;
            private double floatingCurrent;
            private int floatingTime;
            private int activateBatteryMark;
            private int activateBattery;
            private int battery48VMark;
            /**
             * An int despite the name, so any value, not just 0 or 1, is accepted.
             */
            private int battery48V;
            private int dischargeModeMark;
            /**
             * Independent of batteryDischargeManageSettingMark and the discharge timing fields;
             * the class links none of them.
             */
            private int dischargeMode;
            /**
             * Has no mark and no twin ending in 1, and nothing fills it from saftyCountry.
             */
            private String saftyCountryName;
            /**
             * Kept as a raw String with no parsing, so any layout, or an empty string, passes
             * through. Comparing two of these as strings matches time order only when both use one
             * fixed-width layout.
             */
            private String lastModifyDate;
            /**
             * Typed Object, so it can hold a String, a number or anything else. A caller must test
             * its runtime type before casting, or a wrong cast throws ClassCastException.
             */
            private Object wifiLastModifyDate;
            /**
             * Typed Object. Reading it as an int needs a cast such as ((Number) value).intValue(),
             * which still throws NullPointerException when the field is null.
             */
            private Object returnCount;



            /**
             * Returns null until setSaftyCountryName runs; there is no fallback to the numeric
             * saftyCountry.
             */
            public String getSaftyCountryName() {
                return saftyCountryName;
            }

            public void setSaftyCountryName(String saftyCountryName) {
                this.saftyCountryName = saftyCountryName;
            }

            public String getInverterSN() {
                return inverterSN;
            }

            public void setInverterSN(String inverterSN) {
                this.inverterSN = inverterSN;
            }

            public int getSaftyCountrySettingMark() {
                return saftyCountrySettingMark;
            }

            /**
             * Any int is accepted. This class gives no meaning to particular mark values and never
             * reads them itself.
             */
            public void setSaftyCountrySettingMark(int saftyCountrySettingMark) {
                this.saftyCountrySettingMark = saftyCountrySettingMark;
            }

            public int getSaftyCountry() {
                return saftyCountry;
            }

            /**
             * Changes only this field, leaving saftyCountrySettingMark, saftyCountryName and
             * saftyCountry1 at their earlier values.
             */
            public void setSaftyCountry(int saftyCountry) {
                this.saftyCountry = saftyCountry;
            }

            public int getPvStartVoltageSettingMark() {
                return pvStartVoltageSettingMark;
            }

            public void setPvStartVoltageSettingMark(int pvStartVoltageSettingMark) {
                this.pvStartVoltageSettingMark = pvStartVoltageSettingMark;
            }

            public double getPvStartVoltage() {
                return pvStartVoltage;
            }

            /**
             * Accepts negative and NaN values alike; any limit checks must happen before this
             * call.
             */
            public void setPvStartVoltage(double pvStartVoltage) {
                this.pvStartVoltage = pvStartVoltage;
            }

            public int getReConnectTimeSettingMark() {
                return reConnectTimeSettingMark;
            }

            public void setReConnectTimeSettingMark(int reConnectTimeSettingMark) {
                this.reConnectTimeSettingMark = reConnectTimeSettingMark;
            }

            /**
             * Returns the int field, while getReConnectTime1 returns a double, so the two getters
             * cannot be swapped without changing the caller's types.
             */
            public int getReConnectTime() {
                return reConnectTime;
            }

            public void setReConnectTime(int reConnectTime) {
                this.reConnectTime = reConnectTime;
            }

            public int getGridVoltageSettingMark() {
                return gridVoltageSettingMark;
            }

            public void setGridVoltageSettingMark(int gridVoltageSettingMark) {
                this.gridVoltageSettingMark = gridVoltageSettingMark;
            }

            public double getGridVoltageMax() {
                return gridVoltageMax;
            }

            /**
             * Sets only the upper bound; a caller updating a range must also call
             * setGridVoltageMin, and between the two calls the stored pair may be inverted.
             */
            public void setGridVoltageMax(double gridVoltageMax) {
                this.gridVoltageMax = gridVoltageMax;
            }

            public double getGridVoltageMin() {
                return gridVoltageMin;
            }

            /**
             * Independent of setGridVoltageMax; calling it alone leaves the max at whatever it
             * held before, 0.0 if never set.
             */
            public void setGridVoltageMin(double gridVoltageMin) {
                this.gridVoltageMin = gridVoltageMin;
            }

            public int getGridFrequencySettingMark() {
                return gridFrequencySettingMark;
            }

            public void setGridFrequencySettingMark(int gridFrequencySettingMark) {
                this.gridFrequencySettingMark = gridFrequencySettingMark;
            }

            public double getGridFrequencyMax() {
                return gridFrequencyMax;
            }

            /**
             * Like the voltage bounds, the frequency max and min are written separately and can
             * cross.
             */
            public void setGridFrequencyMax(double gridFrequencyMax) {
                this.gridFrequencyMax = gridFrequencyMax;
            }

            public double getGridFrequencyMin() {
                return gridFrequencyMin;
            }

            public void setGridFrequencyMin(double gridFrequencyMin) {
                this.gridFrequencyMin = gridFrequencyMin;
            }

            public int getReducedLoadParamSettingMark() {
                return reducedLoadParamSettingMark;
            }

            public void setReducedLoadParamSettingMark(int reducedLoadParamSettingMark) {
                this.reducedLoadParamSettingMark = reducedLoadParamSettingMark;
            }

            public double getOverFrequencyReducedLoadPoint() {
                return overFrequencyReducedLoadPoint;
            }

            /**
             * One of four reduced-load values; updating the group needs four separate setter
             * calls, plus one for its mark.
             */
            public void setOverFrequencyReducedLoadPoint(double overFrequencyReducedLoadPoint) {
                this.overFrequencyReducedLoadPoint = overFrequencyReducedLoadPoint;
            }

            public double getOverFrequencyReducedLoadSlope() {
                return overFrequencyReducedLoadSlope;
            }

            public void setOverFrequencyReducedLoadSlope(double overFrequencyReducedLoadSlope) {
                this.overFrequencyReducedLoadSlope = overFrequencyReducedLoadSlope;
            }

            public double getLessFrequencyReducedLoadPoint() {
                return lessFrequencyReducedLoadPoint;
            }

            public void setLessFrequencyReducedLoadPoint(double lessFrequencyReducedLoadPoint) {
                this.lessFrequencyReducedLoadPoint = lessFrequencyReducedLoadPoint;
            }

            public double getLessFrequencyReducedLoadSlope() {
                return lessFrequencyReducedLoadSlope;
            }

            /**
             * Last of the four reduced-load setters; none of them touches
             * reducedLoadParamSettingMark.
             */
            public void setLessFrequencyReducedLoadSlope(double lessFrequencyReducedLoadSlope) {
                this.lessFrequencyReducedLoadSlope = lessFrequencyReducedLoadSlope;
            }

            public int getReactivePowerSettingMark() {
                return reactivePowerSettingMark;
            }

            public void setReactivePowerSettingMark(int reactivePowerSettingMark) {
                this.reactivePowerSettingMark = reactivePowerSettingMark;
            }

            public int getReactivePower() {
                return reactivePower;
            }

            /**
             * Takes an int, so a value such as 12.7 computed elsewhere must be cast, becoming 12,
             * before it can be passed.
             */
            public void setReactivePower(int reactivePower) {
                this.reactivePower = reactivePower;
            }

            public int getActivePowerLimitSettingMark() {
                return activePowerLimitSettingMark;
            }

            public void setActivePowerLimitSettingMark(int activePowerLimitSettingMark) {
                this.activePowerLimitSettingMark = activePowerLimitSettingMark;
            }

            public int getActivePowerLimit() {
                return activePowerLimit;
            }

            public void setActivePowerLimit(int activePowerLimit) {
                this.activePowerLimit = activePowerLimit;
            }

            public int getPowerFactorSettingMark() {
                return powerFactorSettingMark;
            }

            public void setPowerFactorSettingMark(int powerFactorSettingMark) {
                this.powerFactorSettingMark = powerFactorSettingMark;
            }

            public double getPowerFactor() {
                return powerFactor;
            }

            /**
             * No bounds check: 1.2 or -5.0 is stored unchanged.
             */
            public void setPowerFactor(double powerFactor) {
                this.powerFactor = powerFactor;
            }

            public int getStandardReactivePowerCurveSettingMark() {
                return standardReactivePowerCurveSettingMark;
            }

            public void setStandardReactivePowerCurveSettingMark(int standardReactivePowerCurveSettingMark) {
                this.standardReactivePowerCurveSettingMark = standardReactivePowerCurveSettingMark;
            }

            public int getStandardReactivePowerCurve() {
                return standardReactivePowerCurve;
            }

            public void setStandardReactivePowerCurve(int standardReactivePowerCurve) {
                this.standardReactivePowerCurve = standardReactivePowerCurve;
            }

            public int getIsoLimitSettingMark() {
                return isoLimitSettingMark;
            }

            public void setIsoLimitSettingMark(int isoLimitSettingMark) {
                this.isoLimitSettingMark = isoLimitSettingMark;
            }

            public int getIsoLimit() {
                return isoLimit;
            }

            /**
             * Stores any int; 0 and negative numbers are not rejected.
             */
            public void setIsoLimit(int isoLimit) {
                this.isoLimit = isoLimit;
            }

            public int getInverterStatusSettingMark() {
                return inverterStatusSettingMark;
            }

            public void setInverterStatusSettingMark(int inverterStatusSettingMark) {
                this.inverterStatusSettingMark = inverterStatusSettingMark;
            }

            public int getInverterStatus() {
                return inverterStatus;
            }

            /**
             * Overwrites the previous status with no record of the old value.
             */
            public void setInverterStatus(int inverterStatus) {
                this.inverterStatus = inverterStatus;
            }

            public int getShadowScanSettingMark() {
                return shadowScanSettingMark;
            }

            public void setShadowScanSettingMark(int shadowScanSettingMark) {
                this.shadowScanSettingMark = shadowScanSettingMark;
            }

            public int getShadowScan() {
                return shadowScan;
            }

            public void setShadowScan(int shadowScan) {
                this.shadowScan = shadowScan;
            }

            public int getGridPowerLimitSettingMark() {
                return gridPowerLimitSettingMark;
            }

            public void setGridPowerLimitSettingMark(int gridPowerLimitSettingMark) {
                this.gridPowerLimitSettingMark = gridPowerLimitSettingMark;
            }

            public int getGridPowerLimit() {
                return gridPowerLimit;
            }

            /**
             * Does not affect activePowerLimit or feedingToGrid; each has its own setter.
             */
            public void setGridPowerLimit(int gridPowerLimit) {
                this.gridPowerLimit = gridPowerLimit;
            }

            public int getFeedingToGridSettingMark() {
                return feedingToGridSettingMark;
            }

            public void setFeedingToGridSettingMark(int feedingToGridSettingMark) {
                this.feedingToGridSettingMark = feedingToGridSettingMark;
            }

            public int getFeedingToGrid() {
                return feedingToGrid;
            }

            public void setFeedingToGrid(int feedingToGrid) {
                this.feedingToGrid = feedingToGrid;
            }

            public int getBatteryCapacitySettingMark() {
                return batteryCapacitySettingMark;
            }

            public void setBatteryCapacitySettingMark(int batteryCapacitySettingMark) {
                this.batteryCapacitySettingMark = batteryCapacitySettingMark;
            }

            public int getBatteryCapacity() {
                return batteryCapacity;
            }

            /**
             * Whole-number int; a capacity of 100.5 must be rounded by the caller, and a plain
             * cast would give 100.
             */
            public void setBatteryCapacity(int batteryCapacity) {
                this.batteryCapacity = batteryCapacity;
            }

            public int getBatteryChargeParamSettingMark() {
                return batteryChargeParamSettingMark;
            }

            public void setBatteryChargeParamSettingMark(int batteryChargeParamSettingMark) {
                this.batteryChargeParamSettingMark = batteryChargeParamSettingMark;
            }

            public double getChargeVoltage() {
                return chargeVoltage;
            }

            public void setChargeVoltage(double chargeVoltage) {
                this.chargeVoltage = chargeVoltage;
            }

            public double getChargeCurrent() {
                return chargeCurrent;
            }

            /**
             * Double field; a caller that reads it back into an int loses the fraction, so 10.8
             * becomes 10 after a cast.
             */
            public void setChargeCurrent(double chargeCurrent) {
                this.chargeCurrent = chargeCurrent;
            }

            public int getBatteryDischargeParamSettingMark() {
                return batteryDischargeParamSettingMark;
            }

            public void setBatteryDischargeParamSettingMark(int batteryDischargeParamSettingMark) {
                this.batteryDischargeParamSettingMark = batteryDischargeParamSettingMark;
            }

            public double getDischargeVoltage() {
                return dischargeVoltage;
            }

            public void setDischargeVoltage(double dischargeVoltage) {
                this.dischargeVoltage = dischargeVoltage;
            }

            public double getDischargeCurrent() {
                return dischargeCurrent;
            }

            public void setDischargeCurrent(double dischargeCurrent) {
                this.dischargeCurrent = dischargeCurrent;
            }

            public int getDischargeDepth() {
                return dischargeDepth;
            }

            /**
             * No check against any maximum, so values above 100 are kept.
             */
            public void setDischargeDepth(int dischargeDepth) {
                this.dischargeDepth = dischargeDepth;
            }

            public int getBatteryChargeManageSettingMark() {
                return batteryChargeManageSettingMark;
            }

            public void setBatteryChargeManageSettingMark(int batteryChargeManageSettingMark) {
                this.batteryChargeManageSettingMark = batteryChargeManageSettingMark;
            }

            public int getChargeBeginHour() {
                return chargeBeginHour;
            }

            /**
             * Any int is accepted, including 24 or -1; there is no wrap or clamp.
             */
            public void setChargeBeginHour(int chargeBeginHour) {
                this.chargeBeginHour = chargeBeginHour;
            }

            public int getChargeBeginMinute() {
                return chargeBeginMinute;
            }

            public void setChargeBeginMinute(int chargeBeginMinute) {
                this.chargeBeginMinute = chargeBeginMinute;
            }

            public int getChargeEndHour() {
                return chargeEndHour;
            }

            public void setChargeEndHour(int chargeEndHour) {
                this.chargeEndHour = chargeEndHour;
            }

            public int getChargeEndMinute() {
                return chargeEndMinute;
            }

            /**
             * Minutes are not limited to 0..59 here, so 75 is stored as 75 rather than carried
             * into the hour.
             */
            public void setChargeEndMinute(int chargeEndMinute) {
                this.chargeEndMinute = chargeEndMinute;
            }

            public int getChargePowerLimit() {
                return chargePowerLimit;
            }

            /**
             * Separate from the begin and end fields; changing the window does not reset this
             * limit.
             */
            public void setChargePowerLimit(int chargePowerLimit) {
                this.chargePowerLimit = chargePowerLimit;
            }

            public int getBatteryDischargeManageSettingMark() {
                return batteryDischargeManageSettingMark;
            }

            public void setBatteryDischargeManageSettingMark(int batteryDischargeManageSettingMark) {
                this.batteryDischargeManageSettingMark = batteryDischargeManageSettingMark;
            }

            public int getDischargeBeginHour() {
                return dischargeBeginHour;
            }

            /**
             * Mirrors setChargeBeginHour: no range check and no link to the charge window.
             */
            public void setDischargeBeginHour(int dischargeBeginHour) {
                this.dischargeBeginHour = dischargeBeginHour;
            }

            public int getDischargeBeginMinute() {
                return dischargeBeginMinute;
            }

            public void setDischargeBeginMinute(int dischargeBeginMinute) {
                this.dischargeBeginMinute = dischargeBeginMinute;
            }

            public int getDischargeEndHour() {
                return dischargeEndHour;
            }

            public void setDischargeEndHour(int dischargeEndHour) {
                this.dischargeEndHour = dischargeEndHour;
            }

            public int getDischargeEndMinute() {
                return dischargeEndMinute;
            }

            /**
             * Stores the value as given; an end before the begin, such as 06:00 after 22:00, is
             * not flagged.
             */
            public void setDischargeEndMinute(int dischargeEndMinute) {
                this.dischargeEndMinute = dischargeEndMinute;
            }

            public int getDischargePowerLimit() {
                return dischargePowerLimit;
            }

            public void setDischargePowerLimit(int dischargePowerLimit) {
                this.dischargePowerLimit = dischargePowerLimit;
            }

            public int getOffGridPVChargeSettingMark() {
                return offGridPVChargeSettingMark;
            }

            public void setOffGridPVChargeSettingMark(int offGridPVChargeSettingMark) {
                this.offGridPVChargeSettingMark = offGridPVChargeSettingMark;
            }

            public int getOffGridPVCharge() {
                return offGridPVCharge;
            }

            /**
             * Int field set on its own; offGridPVChargeSettingMark keeps its old value after this
             * call.
             */
            public void setOffGridPVCharge(int offGridPVCharge) {
                this.offGridPVCharge = offGridPVCharge;
            }

            public int getBackUpFunctionSettingMark() {
                return backUpFunctionSettingMark;
            }

            public void setBackUpFunctionSettingMark(int backUpFunctionSettingMark) {
                this.backUpFunctionSettingMark = backUpFunctionSettingMark;
            }

            public int getBackUpFunction() {
                return backUpFunction;
            }

            public void setBackUpFunction(int backUpFunction) {
                this.backUpFunction = backUpFunction;
            }

            public int getOffGridOutputSettingMark() {
                return offGridOutputSettingMark;
            }

            public void setOffGridOutputSettingMark(int offGridOutputSettingMark) {
                this.offGridOutputSettingMark = offGridOutputSettingMark;
            }

            public int getOffGridOutput() {
                return offGridOutput;
            }

            /**
             * Leaves backUpFunction and offGridOutputSettingMark untouched.
             */
            public void setOffGridOutput(int offGridOutput) {
                this.offGridOutput = offGridOutput;
            }

            public int getSendIntervalMark() {
                return sendIntervalMark;
            }

            public void setSendIntervalMark(int sendIntervalMark) {
                this.sendIntervalMark = sendIntervalMark;
            }

            public int getSendInterval() {
                return sendInterval;
            }

            /**
             * No lower bound, so 0 or a negative interval is stored as readily as a positive one.
             */
            public void setSendInterval(int sendInterval) {
                this.sendInterval = sendInterval;
            }

            public int getWorkModeMark() {
                return workModeMark;
            }

            public void setWorkModeMark(int workModeMark) {
                this.workModeMark = workModeMark;
            }

            public int getWorkMode() {
                return workMode;
            }

            /**
             * Overwrites only workMode; workModeMark and workMode1 keep their earlier values.
             */
            public void setWorkMode(int workMode) {
                this.workMode = workMode;
            }

            public int getBatteryTypeMark() {
                return batteryTypeMark;
            }

            public void setBatteryTypeMark(int batteryTypeMark) {
                this.batteryTypeMark = batteryTypeMark;
            }

            public int getBatteryType() {
                return batteryType;
            }

            public void setBatteryType(int batteryType) {
                this.batteryType = batteryType;
            }

            public int getAverageSettingMark() {
                return averageSettingMark;
            }

            public void setAverageSettingMark(int averageSettingMark) {
                this.averageSettingMark = averageSettingMark;
            }

            public double getAverageVoltage() {
                return averageVoltage;
            }

            /**
             * Double value under averageSettingMark; no rounding is applied.
             */
            public void setAverageVoltage(double averageVoltage) {
                this.averageVoltage = averageVoltage;
            }

            public double getAverageTime() {
                return averageTime;
            }

            /**
             * Accepts fractions such as 0.5, unlike setFloatingTime, which only takes ints.
             */
            public void setAverageTime(double averageTime) {
                this.averageTime = averageTime;
            }

            public int getSocProtectMark() {
                return socProtectMark;
            }

            public void setSocProtectMark(int socProtectMark) {
                this.socProtectMark = socProtectMark;
            }

            public int getSocProtect() {
                return socProtect;
            }

            /**
             * Stores any int; no percentage range is enforced.
             */
            public void setSocProtect(int socProtect) {
                this.socProtect = socProtect;
            }

            public int getFloatingSettingMark() {
                return floatingSettingMark;
            }

            public void setFloatingSettingMark(int floatingSettingMark) {
                this.floatingSettingMark = floatingSettingMark;
            }

            public double getFloatingVoltage() {
                return floatingVoltage;
            }

            public void setFloatingVoltage(double floatingVoltage) {
                this.floatingVoltage = floatingVoltage;
            }

            public double getFloatingCurrent() {
                return floatingCurrent;
            }

            public void setFloatingCurrent(double floatingCurrent) {
                this.floatingCurrent = floatingCurrent;
            }

            public int getFloatingTime() {
                return floatingTime;
            }

            /**
             * Int parameter, so a fractional time must be converted by the caller first.
             */
            public void setFloatingTime(int floatingTime) {
                this.floatingTime = floatingTime;
            }

            public int getActivateBatteryMark() {
                return activateBatteryMark;
            }

            public void setActivateBatteryMark(int activateBatteryMark) {
                this.activateBatteryMark = activateBatteryMark;
            }

            public int getActivateBattery() {
                return activateBattery;
            }

            public void setActivateBattery(int activateBattery) {
                this.activateBattery = activateBattery;
            }

            public int getBattery48VMark() {
                return battery48VMark;
            }

            public void setBattery48VMark(int battery48VMark) {
                this.battery48VMark = battery48VMark;
            }

            public int getBattery48V() {
                return battery48V;
            }

            /**
             * Any int is kept; the class does not restrict it to two states.
             */
            public void setBattery48V(int battery48V) {
                this.battery48V = battery48V;
            }

            public int getDischargeModeMark() {
                return dischargeModeMark;
            }

            public void setDischargeModeMark(int dischargeModeMark) {
                this.dischargeModeMark = dischargeModeMark;
            }

            public int getDischargeMode() {
                return dischargeMode;
            }

            public void setDischargeMode(int dischargeMode) {
                this.dischargeMode = dischargeMode;
            }

            public String getLastModifyDate() {
                return lastModifyDate;
            }

            /**
             * Takes the text as is; no date validation or normalising happens.
             */
            public void setLastModifyDate(String lastModifyDate) {
                this.lastModifyDate = lastModifyDate;
            }

            /**
             * The fields from here to batteryType1 repeat the numeric settings above with a 1
             * suffix. Nothing copies between a setting and its twin, so after
             * setPvStartVoltage(300.0), getPvStartVoltage1() still returns 0.0 until it is set
             * separately.
             */
            private int saftyCountry1;
            private double pvStartVoltage1;
            /**
             * A double, unlike reConnectTime, which is an int; 30.5 fits here but not there.
             */
            private double reConnectTime1;

            /**
             * Like the originals, the twin grid bounds carry no check that max is at least min.
             */
            private double gridVoltageMax1;
            private double gridVoltageMin1;
            private double gridFrequencyMax1;
            private double gridFrequencyMin1;

            private double overFrequencyReducedLoadPoint1;
            private double overFrequencyReducedLoadSlope1;
            private double lessFrequencyReducedLoadPoint1;
            private double lessFrequencyReducedLoadSlope1;
            /**
             * Keeps the int type of reactivePower, so the two can be copied across without a cast.
             */
            private int reactivePower1;
            private int activePowerLimit1;
            private double powerFactor1;
            private int standardReactivePowerCurve1;
            private int isoLimit1;
            private int inverterStatus1;
            private int shadowScan1;
            private int gridPowerLimit1;
            private int feedingToGrid1;

            /**
             * Twin battery fields carry no marks of their own; the marks exist only for the
             * original fields.
             */
            private int batteryCapacity1;
            private double chargeVoltage1;
            private double chargeCurrent1;
            private double dischargeVoltage1;
            private double dischargeCurrent1;
            private int dischargeDepth1;
            /**
             * The twin charge window repeats the original's four unchecked hour and minute ints.
             */
            private int chargeBeginHour1;
            private int chargeBeginMinute1;
            private int chargeEndHour1;
            private int chargeEndMinute1;
            private int chargePowerLimit1;
            /**
             * The twin discharge window, also four independent unchecked ints plus a power limit.
             */
            private int dischargeBeginHour1;
            private int dischargeBeginMinute1;
            private int dischargeEndHour1;
            private int dischargeEndMinute1;
            private int dischargePowerLimit1;
            private int offGridPVCharge1;
            private int backUpFunction1;
            private int offGridOutput1;
            /**
             * Int like sendInterval, with no lower bound.
             */
            private int sendInterval1;
            private double averageVoltage1;
            private double averageTime1;
            private int socProtect1;
            private double floatingVoltage1;
            private double floatingCurrent1;
            private int floatingTime1;
            private int activateBattery1;
            private int battery48V1;
            private int dischargeMode1;

            /**
             * Declared apart from the other twins but follows the same rule: set only by its own
             * setter.
             */
            private int workMode1;
            private int batteryType1;


            /**
             * Returns 0 until setSaftyCountry1 runs, whatever saftyCountry holds.
             */
            public int getSaftyCountry1() {
                return saftyCountry1;
            }

            public void setSaftyCountry1(int saftyCountry1) {
                this.saftyCountry1 = saftyCountry1;
            }

            public double getPvStartVoltage1() {
                return pvStartVoltage1;
            }

            public void setPvStartVoltage1(double pvStartVoltage1) {
                this.pvStartVoltage1 = pvStartVoltage1;
            }

            /**
             * Returns the double twin; storing 30.5 here leaves getReConnectTime() unchanged.
             */
            public double getReConnectTime1() {
                return reConnectTime1;
            }

            /**
             * Writes the twin only; reConnectTime and reConnectTimeSettingMark keep their previous
             * values.
             */
            public void setReConnectTime1(double reConnectTime1) {
                this.reConnectTime1 = reConnectTime1;
            }

            public double getGridVoltageMax1() {
                return gridVoltageMax1;
            }

            /**
             * Sets the twin upper bound alone; gridVoltageMin1 must be set in its own call.
             */
            public void setGridVoltageMax1(double gridVoltageMax1) {
                this.gridVoltageMax1 = gridVoltageMax1;
            }

            public double getGridVoltageMin1() {
                return gridVoltageMin1;
            }

            public void setGridVoltageMin1(double gridVoltageMin1) {
                this.gridVoltageMin1 = gridVoltageMin1;
            }

            public double getGridFrequencyMax1() {
                return gridFrequencyMax1;
            }

            public void setGridFrequencyMax1(double gridFrequencyMax1) {
                this.gridFrequencyMax1 = gridFrequencyMax1;
            }

            public double getGridFrequencyMin1() {
                return gridFrequencyMin1;
            }

            public void setGridFrequencyMin1(double gridFrequencyMin1) {
                this.gridFrequencyMin1 = gridFrequencyMin1;
            }

            public double getOverFrequencyReducedLoadPoint1() {
                return overFrequencyReducedLoadPoint1;
            }

            /**
             * Writes one of four twin reduced-load doubles, each with its own setter.
             */
            public void setOverFrequencyReducedLoadPoint1(double overFrequencyReducedLoadPoint1) {
                this.overFrequencyReducedLoadPoint1 = overFrequencyReducedLoadPoint1;
            }

            public double getOverFrequencyReducedLoadSlope1() {
                return overFrequencyReducedLoadSlope1;
            }

            public void setOverFrequencyReducedLoadSlope1(double overFrequencyReducedLoadSlope1) {
                this.overFrequencyReducedLoadSlope1 = overFrequencyReducedLoadSlope1;
            }

            public double getLessFrequencyReducedLoadPoint1() {
                return lessFrequencyReducedLoadPoint1;
            }

            public void setLessFrequencyReducedLoadPoint1(double lessFrequencyReducedLoadPoint1) {
                this.lessFrequencyReducedLoadPoint1 = lessFrequencyReducedLoadPoint1;
            }

            public double getLessFrequencyReducedLoadSlope1() {
                return lessFrequencyReducedLoadSlope1;
            }

            public void setLessFrequencyReducedLoadSlope1(double lessFrequencyReducedLoadSlope1) {
                this.lessFrequencyReducedLoadSlope1 = lessFrequencyReducedLoadSlope1;
            }

            public int getReactivePower1() {
                return reactivePower1;
            }

            public void setReactivePower1(int reactivePower1) {
                this.reactivePower1 = reactivePower1;
            }

            public int getActivePowerLimit1() {
                return activePowerLimit1;
            }

            public void setActivePowerLimit1(int activePowerLimit1) {
                this.activePowerLimit1 = activePowerLimit1;
            }

            public double getPowerFactor1() {
                return powerFactor1;
            }

            /**
             * No bounds check, matching setPowerFactor.
             */
            public void setPowerFactor1(double powerFactor1) {
                this.powerFactor1 = powerFactor1;
            }

            public int getStandardReactivePowerCurve1() {
                return standardReactivePowerCurve1;
            }

            public void setStandardReactivePowerCurve1(int standardReactivePowerCurve1) {
                this.standardReactivePowerCurve1 = standardReactivePowerCurve1;
            }

            public int getIsoLimit1() {
                return isoLimit1;
            }

            public void setIsoLimit1(int isoLimit1) {
                this.isoLimit1 = isoLimit1;
            }

            public int getInverterStatus1() {
                return inverterStatus1;
            }

            public void setInverterStatus1(int inverterStatus1) {
                this.inverterStatus1 = inverterStatus1;
            }

            public int getShadowScan1() {
                return shadowScan1;
            }

            public void setShadowScan1(int shadowScan1) {
                this.shadowScan1 = shadowScan1;
            }

            public int getGridPowerLimit1() {
                return gridPowerLimit1;
            }

            public void setGridPowerLimit1(int gridPowerLimit1) {
                this.gridPowerLimit1 = gridPowerLimit1;
            }

            public int getFeedingToGrid1() {
                return feedingToGrid1;
            }

            /**
             * Changes only feedingToGrid1; feedingToGrid and its mark keep their earlier values.
             */
            public void setFeedingToGrid1(int feedingToGrid1) {
                this.feedingToGrid1 = feedingToGrid1;
            }

            public int getBatteryCapacity1() {
                return batteryCapacity1;
            }

            public void setBatteryCapacity1(int batteryCapacity1) {
                this.batteryCapacity1 = batteryCapacity1;
            }

            public double getChargeVoltage1() {
                return chargeVoltage1;
            }

            public void setChargeVoltage1(double chargeVoltage1) {
                this.chargeVoltage1 = chargeVoltage1;
            }

            public double getChargeCurrent1() {
                return chargeCurrent1;
            }

            public void setChargeCurrent1(double chargeCurrent1) {
                this.chargeCurrent1 = chargeCurrent1;
            }

            public double getDischargeVoltage1() {
                return dischargeVoltage1;
            }

            public void setDischargeVoltage1(double dischargeVoltage1) {
                this.dischargeVoltage1 = dischargeVoltage1;
            }

            public double getDischargeCurrent1() {
                return dischargeCurrent1;
            }

            public void setDischargeCurrent1(double dischargeCurrent1) {
                this.dischargeCurrent1 = dischargeCurrent1;
            }

            public int getDischargeDepth1() {
                return dischargeDepth1;
            }

            /**
             * Any int is accepted, as with dischargeDepth.
             */
            public void setDischargeDepth1(int dischargeDepth1) {
                this.dischargeDepth1 = dischargeDepth1;
            }

            public int getChargeBeginHour1() {
                return chargeBeginHour1;
            }

            /**
             * Same lack of range checking as the original charge window; 24 is stored as 24.
             */
            public void setChargeBeginHour1(int chargeBeginHour1) {
                this.chargeBeginHour1 = chargeBeginHour1;
            }

            public int getChargeBeginMinute1() {
                return chargeBeginMinute1;
            }

            public void setChargeBeginMinute1(int chargeBeginMinute1) {
                this.chargeBeginMinute1 = chargeBeginMinute1;
            }

            public int getChargeEndHour1() {
                return chargeEndHour1;
            }

            public void setChargeEndHour1(int chargeEndHour1) {
                this.chargeEndHour1 = chargeEndHour1;
            }

            public int getChargeEndMinute1() {
                return chargeEndMinute1;
            }

            public void setChargeEndMinute1(int chargeEndMinute1) {
                this.chargeEndMinute1 = chargeEndMinute1;
            }

            public int getChargePowerLimit1() {
                return chargePowerLimit1;
            }

            public void setChargePowerLimit1(int chargePowerLimit1) {
                this.chargePowerLimit1 = chargePowerLimit1;
            }

            public int getDischargeBeginHour1() {
                return dischargeBeginHour1;
            }

            /**
             * Written independently of dischargeBeginHour and of the charge window twins.
             */
            public void setDischargeBeginHour1(int dischargeBeginHour1) {
                this.dischargeBeginHour1 = dischargeBeginHour1;
            }

            public int getDischargeBeginMinute1() {
                return dischargeBeginMinute1;
            }

            public void setDischargeBeginMinute1(int dischargeBeginMinute1) {
                this.dischargeBeginMinute1 = dischargeBeginMinute1;
            }

            public int getDischargeEndHour1() {
                return dischargeEndHour1;
            }

            public void setDischargeEndHour1(int dischargeEndHour1) {
                this.dischargeEndHour1 = dischargeEndHour1;
            }

            public int getDischargeEndMinute1() {
                return dischargeEndMinute1;
            }

            public void setDischargeEndMinute1(int dischargeEndMinute1) {
                this.dischargeEndMinute1 = dischargeEndMinute1;
            }

            public int getDischargePowerLimit1() {
                return dischargePowerLimit1;
            }

            public void setDischargePowerLimit1(int dischargePowerLimit1) {
                this.dischargePowerLimit1 = dischargePowerLimit1;
            }

            public int getOffGridPVCharge1() {
                return offGridPVCharge1;
            }

            public void setOffGridPVCharge1(int offGridPVCharge1) {
                this.offGridPVCharge1 = offGridPVCharge1;
            }

            public int getBackUpFunction1() {
                return backUpFunction1;
            }

            public void setBackUpFunction1(int backUpFunction1) {
                this.backUpFunction1 = backUpFunction1;
            }

            public int getOffGridOutput1() {
                return offGridOutput1;
            }

            public void setOffGridOutput1(int offGridOutput1) {
                this.offGridOutput1 = offGridOutput1;
            }

            public int getSendInterval1() {
                return sendInterval1;
            }

            /**
             * Writes only the twin interval; sendInterval and sendIntervalMark keep their earlier
             * values.
             */
            public void setSendInterval1(int sendInterval1) {
                this.sendInterval1 = sendInterval1;
            }

            public double getAverageVoltage1() {
                return averageVoltage1;
            }

            public void setAverageVoltage1(double averageVoltage1) {
                this.averageVoltage1 = averageVoltage1;
            }

            public double getAverageTime1() {
                return averageTime1;
            }

            public void setAverageTime1(double averageTime1) {
                this.averageTime1 = averageTime1;
            }

            public int getSocProtect1() {
                return socProtect1;
            }

            public void setSocProtect1(int socProtect1) {
                this.socProtect1 = socProtect1;
            }

            public double getFloatingVoltage1() {
                return floatingVoltage1;
            }

            /**
             * Double like floatingVoltage, kept without rounding.
             */
            public void setFloatingVoltage1(double floatingVoltage1) {
                this.floatingVoltage1 = floatingVoltage1;
            }

            public double getFloatingCurrent1() {
                return floatingCurrent1;
            }

            public void setFloatingCurrent1(double floatingCurrent1) {
                this.floatingCurrent1 = floatingCurrent1;
            }

            public int getFloatingTime1() {
                return floatingTime1;
            }

            /**
             * Int like floatingTime; a fractional time must be converted first.
             */
            public void setFloatingTime1(int floatingTime1) {
                this.floatingTime1 = floatingTime1;
            }

            public int getActivateBattery1() {
                return activateBattery1;
            }

            public void setActivateBattery1(int activateBattery1) {
                this.activateBattery1 = activateBattery1;
            }

            public int getBattery48V1() {
                return battery48V1;
            }

            public void setBattery48V1(int battery48V1) {
                this.battery48V1 = battery48V1;
            }

            public int getDischargeMode1() {
                return dischargeMode1;
            }

            /**
             * Writes only the twin; dischargeMode and dischargeModeMark keep their earlier values.
             */
            public void setDischargeMode1(int dischargeMode1) {
                this.dischargeMode1 = dischargeMode1;
            }

            public int getWorkMode1() {
                return workMode1;
            }

            public void setWorkMode1(int workMode1) {
                this.workMode1 = workMode1;
            }

            public int getBatteryType1() {
                return batteryType1;
            }

            public void setBatteryType1(int batteryType1) {
                this.batteryType1 = batteryType1;
            }

            /**
             * Returns the stored reference. If it points to a mutable object, changes through that
             * reference show up in later calls.
             */
            public Object getWifiLastModifyDate() {
                return wifiLastModifyDate;
            }

            /**
             * Accepts any object or null; there is no type check at this point.
             */
            public void setWifiLastModifyDate(Object wifiLastModifyDate) {
                this.wifiLastModifyDate = wifiLastModifyDate;
            }

            public Object getReturnCount() {
                return returnCount;
            }

            /**
             * Any value fits; setReturnCount(3) autoboxes the 3 to an Integer, which a reader can
             * later unbox through Number.
             */
            public void setReturnCount(Object returnCount) {
                this.returnCount = returnCount;
            }
        }
    }
}
