/*
 * Holds one inverter's latest readings for display: identity and status text, power, AC and PV
 * measurements, battery and meter values, BMS state and firmware text. Each accessor reads or
 * writes one field directly with no conversion, so every measurement stays the exact string it was
 * given. Fields start as null until set.
 */
package com.selsalio.semsportal.singlestationmonitor.bean.storage;

public class InverterStorageItem {

    /**
     * The capitalized fields are assigned without this. because their setters take a
     * lowercase-initial parameter, as in setPbackup(pbackup). If a parameter is renamed to match
     * its field exactly, the assignment would write the parameter to itself and the field would
     * stay null.
     */
    private String Pbackup;//负载功率
    private String Vload;//负载电压
    private String Pmeter;//电表功率
    private String Ibattery;//电池电流
    private String Vbattery;//电池电压
    private String Battary_Work_Mode;//电池工作模式

    private String sn;//逆变器序列号
    private String status;//Inverter工作状态
    private String power;//Inverter即时功率
    private String name;//名称
    private String fac1;//输出频率
    private String eTotal;//总发电量
    /**
     * errorMsg and errormsgcode are separate fields; setting one leaves the other unchanged.
     */
    private String errorMsg;//错误信息
    private String errormsgcode;

    private String iac1;//输出电流
    private String eday;//当日发电量

    /**
     * The fields numbered 2 and 3 here, and the pv pairs, are stored like iac1 and fac1 as bare
     * text; no accessor sums, averages or compares them.
     */
    private String iac2;
    private String iac3;
    private String vac2;
    private String vac1;
    private String vac3;
    private String vpv2;
    private String vpv1;
    private String ipv2;
    private String ipv1;

    private String fac2;
    private String fac3;

    private String imagePath;

    /**
     * SOC and SOH are text, so a value such as an empty string or one with a percent sign is kept
     * as given; nothing limits them to a 0 to 100 range.
     */
    private String SOC;//电池电量SOC
    private String GFCICheckValue_SafetyConutry;
    private String WorkMode;//工作模式

    //S-BMS：
    private String BMS_Warning;  //BMS警告状态
    /**
     * The BMS limit and status fields are independent strings; none is derived from the battery
     * current or voltage fields.
     */
    private String BMS_Charge_I_Max;//BMS最大充电电流
    private String BMS_Discharge_I_Max;//BMS放电电流上限
    private String SOH;
    private String BMS_Alarm;//BMS报警状态

    public String getSOC() {
        return SOC;
    }

    public void setSOC(String SOC) {
        this.SOC = SOC;
    }

    public String getErrormsgcode() {
        return errormsgcode;
    }

    public void setErrormsgcode(String errormsgcode) {
        this.errormsgcode = errormsgcode;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getWorkMode() {
        return WorkMode;
    }

    public void setWorkMode(String workMode) {
        WorkMode = workMode;
    }

    public String getGFCICheckValue_SafetyConutry() {
        return GFCICheckValue_SafetyConutry;
    }

    public void setGFCICheckValue_SafetyConutry(String GFCICheckValue_SafetyConutry) {
        this.GFCICheckValue_SafetyConutry = GFCICheckValue_SafetyConutry;
    }

    public String getBMS_Warning() {
        return BMS_Warning;
    }

    public void setBMS_Warning(String BMS_Warning) {
        this.BMS_Warning = BMS_Warning;
    }

    public String getBMS_Charge_I_Max() {
        return BMS_Charge_I_Max;
    }

    public void setBMS_Charge_I_Max(String BMS_Charge_I_Max) {
        this.BMS_Charge_I_Max = BMS_Charge_I_Max;
    }

    public String getBMS_Discharge_I_Max() {
        return BMS_Discharge_I_Max;
    }

    public void setBMS_Discharge_I_Max(String BMS_Discharge_I_Max) {
        this.BMS_Discharge_I_Max = BMS_Discharge_I_Max;
    }

    public String getSOH() {
        return SOH;
    }

    public void setSOH(String SOH) {
        this.SOH = SOH;
    }

    public String getBMS_Alarm() {
        return BMS_Alarm;
    }

    public void setBMS_Alarm(String BMS_Alarm) {
        this.BMS_Alarm = BMS_Alarm;
    }

    public String getVbattery() {
        return Vbattery;
    }

    public void setVbattery(String vbattery) {
        Vbattery = vbattery;
    }

    public String getIbattery() {
        return Ibattery;
    }

    public void setIbattery(String ibattery) {
        Ibattery = ibattery;
    }

    public String getBattary_Work_Mode() {
        return Battary_Work_Mode;
    }

    public void setBattary_Work_Mode(String battary_Work_Mode) {
        Battary_Work_Mode = battary_Work_Mode;
    }

    public String getPmeter() {
        return Pmeter;
    }

    public void setPmeter(String pmeter) {
        Pmeter = pmeter;
    }

    public String getPbackup() {
        return Pbackup;
    }

    public void setPbackup(String pbackup) {
        Pbackup = pbackup;
    }

    public String getVload() {
        return Vload;
    }

    public void setVload(String vload) {
        Vload = vload;
    }

    /**
     * Declared among the methods rather than with the other fields, but it behaves like them: it
     * is null until setFirmwareVersion runs.
     */
    private String FirmwareVersion;

    public String getFirmwareVersion() {
        return FirmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        FirmwareVersion = firmwareVersion;
    }

    public String getVpv1() {
        return vpv1;
    }

    public void setVpv1(String vpv1) {
        this.vpv1 = vpv1;
    }

    public String getVpv2() {
        return vpv2;
    }

    public void setVpv2(String vpv2) {
        this.vpv2 = vpv2;
    }

    public String getIpv1() {
        return ipv1;
    }

    public void setIpv1(String ipv1) {
        this.ipv1 = ipv1;
    }

    public String getIpv2() {
        return ipv2;
    }

    public void setIpv2(String ipv2) {
        this.ipv2 = ipv2;
    }

    public String getVac1() {
        return vac1;
    }

    public void setVac1(String vac1) {
        this.vac1 = vac1;
    }

    public String getVac2() {
        return vac2;
    }

    public void setVac2(String vac2) {
        this.vac2 = vac2;
    }

    public String getVac3() {
        return vac3;
    }

    public void setVac3(String vac3) {
        this.vac3 = vac3;
    }

    public String getIac1() {
        return iac1;
    }

    public void setIac1(String iac1) {
        this.iac1 = iac1;
    }

    public String getIac2() {
        return iac2;
    }

    public void setIac2(String iac2) {
        this.iac2 = iac2;
    }

    public String getIac3() {
        return iac3;
    }

    public void setIac3(String iac3) {
        this.iac3 = iac3;
    }

    public String getFac1() {
        return fac1;
    }

    public void setFac1(String fac1) {
        this.fac1 = fac1;
    }

    public String getFac2() {
        return fac2;
    }

    public void setFac2(String fac2) {
        this.fac2 = fac2;
    }

    public String getFac3() {
        return fac3;
    }

    public void setFac3(String fac3) {
        this.fac3 = fac3;
    }

    public String getEday() {
        return eday;
    }

    public void setEday(String eday) {
        this.eday = eday;
    }

    /**
     * status is free text here, not a code, and is returned exactly as stored.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSn() {
        return sn;
    }

    /**
     * sn sits beside the other fields with no special handling; nothing requires it to be set
     * before other values.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor pair geteTotal and seteTotal keeps the field's lowercase e right after get or
     * set, so name-based property lookups must use that spelling.
     */
    public String geteTotal() {
        return eTotal;
    }

    public void seteTotal(String eTotal) {
        this.eTotal = eTotal;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
