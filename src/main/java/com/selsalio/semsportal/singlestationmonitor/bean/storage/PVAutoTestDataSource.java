/*
 * Collects the readings and outcome of one PV auto-test run. These are a pass flag, live AC
 * voltage and frequency, output power, work mode and two error-message ints. They also include
 * fault values and times for grid-connected and off-grid checks, simulated test grid values, and
 * the self-test step and result. Every accessor reads or writes one field directly, with no
 * arithmetic or checking, so all interpretation of these numbers lies with the caller.
 */
package com.selsalio.semsportal.singlestationmonitor.bean.storage;

/**
 * PV AutoTest：DataSource
 */
public class PVAutoTestDataSource {

    /**
     * Accessors isPass and setPass give this field the JavaBeans property name pass rather than
     * isPass.
     */
    private boolean isPass;
    /**
     * Measured values are Double objects, so each starts as null. Unboxing an unset one into a
     * double throws NullPointerException, unlike the int fields, which start at 0.
     */
    private Double vac1;
    private Double fac1;
    /**
     * pacL and workMode are plain ints with no unit or range check; an unset value reads as 0, the
     * same as a stored 0.
     */
    private int pacL;
    private int workMode;
    /**
     * The error message is held as two ints, errorMessageH and errorMessageL; no method here
     * combines or decodes them, and setting one leaves the other unchanged.
     */
    private int errorMessageH;
    private int errorMessageL;

    /**
     * Each fault is a value and time pair kept in two fields; setting a value never records its
     * time, so a writer must set both for the pair to agree.
     */
    private Double line1AvgFaultValue;          //电压有效值异常数据值 并网
    private Double line1AvgFaultTime;           //电压有效值异常数据时间 并网
    private Double line1VHighFaultValue;        //过压异常数据点电压值
    private Double line1VHighFaultTime;         //过压异常数据点时间点
    private Double line1VLowFaultValue;         //低压异常数据点电压值
    private Double line1VLowFaultTime;          //低压异常数据点时间点
    /**
     * The Com-suffixed frequency pair and the unsuffixed pair below are separate fields; a result
     * written to one is never copied to the other.
     */
    private Double line1FHighFaultValueCom;     //高频异常数据点频率值 并网
    private Double line1FHighFaultTimeCom;      //高频异常数据点时间点 并网
    private Double line1FLowFaultValueCom;      //低频异常数据点频率值 并网
    private Double line1FLowFaultTimeCom;       //低频异常数据点时间点 并网

    private Double line1FHighFaultValue;        //高频异常数据点频率值 离网
    private Double line1FHighFaultTime;         //高频异常数据点时间点 离网
    private Double line1FLowFaultValue;         //低频异常数据点频率值 离网
    private Double line1FLowFaultTime;          //低频异常数据点时间点 离网

    /**
     * Simulated voltage and frequency are Doubles like the measured ones and stay null unless set.
     */
    private Double simVoltage;                  //仿真电网测试电压值 离网
    private Double simFrequency;                //仿真电网测试频率值 离网
    /**
     * selfTestStep and testResult are bare ints; no constants or ranges are defined for them here,
     * and both default to 0.
     */
    private int selfTestStep;                   //自检步骤
    private int testResult;                     //测试结果

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }

    public Double getVac1() {
        return vac1;
    }

    public void setVac1(Double vac1) {
        this.vac1 = vac1;
    }

    public Double getFac1() {
        return fac1;
    }

    public void setFac1(Double fac1) {
        this.fac1 = fac1;
    }

    public int getPacL() {
        return pacL;
    }

    public void setPacL(int pacL) {
        this.pacL = pacL;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public int getErrorMessageH() {
        return errorMessageH;
    }

    public void setErrorMessageH(int errorMessageH) {
        this.errorMessageH = errorMessageH;
    }

    public int getErrorMessageL() {
        return errorMessageL;
    }

    public void setErrorMessageL(int errorMessageL) {
        this.errorMessageL = errorMessageL;
    }

    /**
     * Each Double getter returns the stored reference, possibly null, with no default substituted.
     */
    public Double getLine1AvgFaultValue() {
        return line1AvgFaultValue;
    }

    public void setLine1AvgFaultValue(Double line1AvgFaultValue) {
        this.line1AvgFaultValue = line1AvgFaultValue;
    }

    public Double getLine1AvgFaultTime() {
        return line1AvgFaultTime;
    }

    public void setLine1AvgFaultTime(Double line1AvgFaultTime) {
        this.line1AvgFaultTime = line1AvgFaultTime;
    }

    public Double getLine1VHighFaultValue() {
        return line1VHighFaultValue;
    }

    public void setLine1VHighFaultValue(Double line1VHighFaultValue) {
        this.line1VHighFaultValue = line1VHighFaultValue;
    }

    public Double getLine1VHighFaultTime() {
        return line1VHighFaultTime;
    }

    public void setLine1VHighFaultTime(Double line1VHighFaultTime) {
        this.line1VHighFaultTime = line1VHighFaultTime;
    }

    public Double getLine1VLowFaultValue() {
        return line1VLowFaultValue;
    }

    public void setLine1VLowFaultValue(Double line1VLowFaultValue) {
        this.line1VLowFaultValue = line1VLowFaultValue;
    }

    public Double getLine1VLowFaultTime() {
        return line1VLowFaultTime;
    }

    public void setLine1VLowFaultTime(Double line1VLowFaultTime) {
        this.line1VLowFaultTime = line1VLowFaultTime;
    }

    public Double getLine1FHighFaultValueCom() {
        return line1FHighFaultValueCom;
    }

    public void setLine1FHighFaultValueCom(Double line1FHighFaultValueCom) {
        this.line1FHighFaultValueCom = line1FHighFaultValueCom;
    }

    public Double getLine1FHighFaultTimeCom() {
        return line1FHighFaultTimeCom;
    }

    public void setLine1FHighFaultTimeCom(Double line1FHighFaultTimeCom) {
        this.line1FHighFaultTimeCom = line1FHighFaultTimeCom;
    }

    public Double getLine1FLowFaultValueCom() {
        return line1FLowFaultValueCom;
    }

    public void setLine1FLowFaultValueCom(Double line1FLowFaultValueCom) {
        this.line1FLowFaultValueCom = line1FLowFaultValueCom;
    }

    public Double getLine1FLowFaultTimeCom() {
        return line1FLowFaultTimeCom;
    }

    public void setLine1FLowFaultTimeCom(Double line1FLowFaultTimeCom) {
        this.line1FLowFaultTimeCom = line1FLowFaultTimeCom;
    }

    public Double getLine1FHighFaultValue() {
        return line1FHighFaultValue;
    }

    public void setLine1FHighFaultValue(Double line1FHighFaultValue) {
        this.line1FHighFaultValue = line1FHighFaultValue;
    }

    public Double getLine1FHighFaultTime() {
        return line1FHighFaultTime;
    }

    public void setLine1FHighFaultTime(Double line1FHighFaultTime) {
        this.line1FHighFaultTime = line1FHighFaultTime;
    }

    public Double getLine1FLowFaultValue() {
        return line1FLowFaultValue;
    }

    public void setLine1FLowFaultValue(Double line1FLowFaultValue) {
        this.line1FLowFaultValue = line1FLowFaultValue;
    }

    public Double getLine1FLowFaultTime() {
        return line1FLowFaultTime;
    }

    public void setLine1FLowFaultTime(Double line1FLowFaultTime) {
        this.line1FLowFaultTime = line1FLowFaultTime;
    }

    public int getSelfTestStep() {
        return selfTestStep;
    }

    public void setSelfTestStep(int selfTestStep) {
        this.selfTestStep = selfTestStep;
    }

    public Double getSimVoltage() {
        return simVoltage;
    }

    public void setSimVoltage(Double simVoltage) {
        this.simVoltage = simVoltage;
    }

    public Double getSimFrequency() {
        return simFrequency;
    }

    public void setSimFrequency(Double simFrequency) {
        this.simFrequency = simFrequency;
    }

    public int getTestResult() {
        return testResult;
    }

    public void setTestResult(int testResult) {
        this.testResult = testResult;
    }
}
