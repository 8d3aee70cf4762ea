package com.selsalio.semsportal.evcharger.common;

public class PVAutoTestDataSource {

    /**
     * Exposed through isPass and setPass, following the usual boolean bean naming; false until
     * set.
     */
    private boolean isPass;

    /**
     * Plain int step counter with no bounds; reads 0 before the first setSelfTestStep call.
     */
    private int   selfTestStep;

    /**
     * Boxed, so an unset reading is null rather than 0.0, and callers unboxing it must check for
     * null first.
     */
    private Double simVoltage;
    private Double simFrequency;
    private Double vac1;
    private Double fac1;
    /**
     * A primitive int unlike the Double readings around it, so it reads 0 when unset and can never
     * be null.
     */
    private int   pacL;
    private int   workMode;         //当前工作模式
    /**
     * errorMessageH and errorMessageL are kept as two separate ints; nothing here merges them into
     * one value, so callers combine them if needed.
     */
    private int   errorMessageH;
    private int   errorMessageL;
    /**
     * Raw int result code kept apart from isPass; setting one never updates the other.
     */
    private int   testResult;

    /**
     * The average fault value and time carry no comment; like the other set-points they are boxed
     * and null until set.
     */
    private Double line1AvgFaultValue;
    private Double line1AvgFaultTime;

    private Double line1VHighFaultValue;     //L1过压保护点
    private Double line1VHighFaultTime;      //L1过压保护时间
    private Double line1VLowFaultValue;      //L1欠压保护点
    private Double line1VLowFaultTime;       //L1欠压保护时间

    /**
     * The Com fields are independent of the plain frequency fields below; each pair is set and
     * read on its own.
     */
    private Double line1FHighFaultValueCom; //L1过频保护点(输出补偿)
    private Double line1FHighFaultTimeCom;  //L1过频保护时间(输出补偿)
    private Double line1FLowFaultValueCom;  //L1欠频保护点(输出补偿)
    private Double line1FLowFaultTimeCom;   //L1欠频保护时间(输出补偿)

    private Double line1FHighFaultValue;     //L1过频保护
    private Double line1FHighFaultTime;     //L1过频保护时间
    private Double line1FLowFaultValue;     //L1欠频保护
    private Double line1FLowFaultTime;      //L1欠频保护时间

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
