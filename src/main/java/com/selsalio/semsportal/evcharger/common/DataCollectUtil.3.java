package com.selsalio.semsportal.evcharger.common;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.evcharger.bean.BatteryListBean;
import com.selsalio.semsportal.evcharger.bean.EIJBatteryListBean;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.DataUtils;
import com.selsalio.semsportal.evcharger.utils.FileUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * Static holder for the settings read-back. GetSettingData asks the device for its settings and
 * copies each field into Constant and into stored properties through PropertyUtil. init must run
 * first, since every store uses the static context.
 */
public class DataCollectUtil {


    private static Context context = null;
    /**
     * Created eagerly and used for the instance calls sendForDataWithClose and byte2ToIntNew.
     */
    private static DataCollectUtil dcUtil = new DataCollectUtil();
    /**
     * Gate for the Wi-Fi setup in init; it is read there but never written in this file.
     */
    public static int iCount = 0;

    public static WifiManager wifiManager;
    public static ConnectivityManager connectManager;
    public static EIJBatteryListBean eijBatteryListBean;
    public static BatteryListBean mBatteryListBean;
    public static boolean GetSettingData(){

        byte[] sendArray = new byte[0];
        boolean b = false;
        Log.e("DataCollectUtil", "GetSettingData: 发送0109指令");
        // Set before sending and never cleared in this method.
        Constant.isReceSetting = true;
        try {
            // Request type 103. Only a reply whose type checks as 104 is parsed; any other reply
            // leaves b false.
            sendArray = buildPackage(103);
            byte[] sendResulet = dcUtil.sendForDataWithClose(sendArray);

            int dataType = checkPackageType(sendResulet);
            if(dataType == 104)
            {
                byte[] MonitorData = fetchData(sendResulet);
                int len=MonitorData.length;
                byte b1 = MonitorData[0];
                if(MonitorData[0] == (byte)6)
                {
                    Log.e("", "");
                }
                // A one-byte payload of 6 is taken as a bare acknowledgement. It reports success
                // and changes no stored setting.
                if(MonitorData != null && MonitorData.length == 1 && MonitorData[0] == (byte)6)
                {
                    b = true;
                    Log.d("SN 0321==++", "-----------获取0109成功-----------");
                }
                else
                {
                    if(MonitorData != null )
                    {
                        b = true;
                        Log.d("SN 0321==++", "-----------获取0109成功-----------");
                        // Any other payload of zero or one byte also reports success without
                        // storing anything.
                        if( MonitorData.length <=1)
                            return true;

                        // Layout: charge window at bytes 0-3 with its power limit at 4-5, and
                        // discharge window at 6-9 with its limit at 10-11. Bytes are signed, so a
                        // value above 127 reads as negative.
                        byte time_begin_charge_hour = MonitorData[0];
                        byte time_begin_charge_min  = MonitorData[1];
                        byte time_end_charge_hour = MonitorData[2];
                        byte time_end_charge_min  = MonitorData[3];
                        byte time_begin_discharge_hour = MonitorData[6];
                        byte time_begin_discharge_min = MonitorData[7];
                        byte time_end_discharge_hour = MonitorData[8];
                        byte time_end_discharge_min = MonitorData[9];

                        // An hour byte of 48 marks the slot as unset, so hour and minute both
                        // become 0 and it shows as 0:00.
                        if(time_begin_charge_hour == 48)
                        {
                            time_begin_charge_hour = 0;
                            time_begin_charge_min = 0 ;
                        }
                        if(time_end_charge_hour == 48)
                        {
                            time_end_charge_hour = 0;
                            time_end_charge_min = 0 ;
                        }
                        if(time_begin_discharge_hour == 48)
                        {
                            time_begin_discharge_hour = 0;
                            time_begin_discharge_min = 0 ;
                        }
                        if(time_end_discharge_hour == 48)
                        {
                            time_end_discharge_hour = 0;
                            time_end_discharge_min = 0 ;
                        }

                        // Only the minute is zero padded: hour 7, minute 5 gives "7:05", and
                        // minute 30 gives "7:30".
                        Constant.Time_begin_charge = time_begin_charge_hour+":"+(time_begin_charge_min>9?time_begin_charge_min:"0"+time_begin_charge_min);
                        Constant.Time_end_charge = time_end_charge_hour+":"+(time_end_charge_min>9?time_end_charge_min:"0"+time_end_charge_min);
                        Constant.Time_begin_discharge = time_begin_discharge_hour+":"+(time_begin_discharge_min>9?time_begin_discharge_min:"0"+time_begin_discharge_min);
                        Constant.Time_end_discharge = time_end_discharge_hour+":"+(time_end_discharge_min>9?time_end_discharge_min:"0"+time_end_discharge_min);


                        byte2ToInt(new byte[]{MonitorData[4], MonitorData[5]});
                        byte2ToInt(new byte[]{MonitorData[10], MonitorData[11]});


                        Constant.ChargePowerLimitValue = "" +byte2ToInt(new byte[]{MonitorData[4], MonitorData[5]});
                        Constant.DischargePowerLimitValue = "" +byte2ToInt(new byte[]{MonitorData[10], MonitorData[11]});
                        PropertyUtil.SetValue(context,"Time_begin_charge",Constant.Time_begin_charge);
                        PropertyUtil.SetValue(context,"Time_end_charge",Constant.Time_end_charge);
                        PropertyUtil.SetValue(context,"Time_begin_discharge",Constant.Time_begin_discharge);
                        PropertyUtil.SetValue(context,"Time_end_discharge",Constant.Time_end_discharge);
                        PropertyUtil.SetValue(context,"ChargePowerLimitValue",Constant.ChargePowerLimitValue);
                        PropertyUtil.SetValue(context,"DischargePowerLimitValue",Constant.DischargePowerLimitValue);


                        // Byte 13 maps 0 to relay choice 2 with backup flag 0, and 1 to choice 3
                        // with flag 2. Any other value leaves the previous settings untouched.
                        if (MonitorData[13] == (byte) (0)) {
                            Constant.SelectRelayControl = 2;
                            Constant.BackupStateFlag = 0;
                            PropertyUtil.SetValue(context, "SelectRelayControl", "" + Constant.SelectRelayControl);
                            PropertyUtil.SetValue(context, "BackupStateFlag", "0");
                            Constant.bRelayControlLow = false;
                        } else if(MonitorData[13] == (byte) (1)){
                            Constant.SelectRelayControl = 3;
                            Constant.BackupStateFlag = 2;
                            PropertyUtil.SetValue(context, "SelectRelayControl", "" + Constant.SelectRelayControl);
                            PropertyUtil.SetValue(context, "BackupStateFlag", "2");
                            Constant.bRelayControlLow = true;
                        }

                        // Byte 15 works the same way: 1 stores 2, 0 stores 0, and other values
                        // keep the old flag.
                        if (MonitorData[15] == (byte) (1)) {
                            PropertyUtil.SetValue(context, "Off_GridchargeStateFlag", "2");
                            Constant.Off_GridchargeStateFlag = 2;
                        } else if (MonitorData[15] == (byte) (0)){
                            PropertyUtil.SetValue(context, "Off_GridchargeStateFlag", "0");
                            Constant.Off_GridchargeStateFlag = 0;
                        }

                        // Unlike the two flags above, any value other than 1 resets this flag to
                        // 0.
                        if (MonitorData[17] == (byte) (1)) {
                            Constant.ShadowscanStateFlag = 2;
                            PropertyUtil.SetValue(context, "ShadowscanStateFlag", "2");
                        } else {
                            Constant.ShadowscanStateFlag = 0;
                            PropertyUtil.SetValue(context, "ShadowscanStateFlag", "0");
                        }

                        // Inverted mapping: a raw 1 stores 0 and every other value stores 2.
                        if (byte2ToInt(new byte[]{MonitorData[18], MonitorData[19]}) == 1) {
                            Constant.BackflowStateFlag = 0;
                            PropertyUtil.SetValue(context, "BackflowStateFlag", "0");
                        } else {
                            Constant.BackflowStateFlag = 2;
                            PropertyUtil.SetValue(context, "BackflowStateFlag", "2");
                        }

                        // Each length guard ends the parse with success, so a shorter reply
                        // updates only the leading fields.
                        if( MonitorData.length <= 21)
                                return true;

                        int Capacity = byte2ToInt(new byte[]{MonitorData[22], MonitorData[23]});
                        // From here on, a serial containing "BPU" sends each value to its _bp
                        // field and Bp property key. Every other serial uses the plain field and
                        // the Es key. A null serial throws into the catch.
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.CapacityValue_back_bp = Capacity;
                            PropertyUtil.SetValue(context, "BatteryCapcityValueBp", String.valueOf(Capacity));
                        }
                        else {
                            Constant.CapacityValue_back = Capacity;
                            PropertyUtil.SetValue(context, "BatteryCapcityValueEs", String.valueOf(Capacity));
                        }
                        // 铅酸电池 充电电压
                        int Charge_V = byte2ToInt(new byte[]{MonitorData[24], MonitorData[25]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Charge_V_Value_back_bp = Charge_V;
                            PropertyUtil.SetValue(context, "LeadchargeVBp", String.valueOf(Charge_V));

                            // The battery dialog is posted at most once per arming of
                            // isCheckBatteryChargeV, and only when the read-back voltage differs
                            // from Charge_V_Value_set. The flag is cleared after the first
                            // read-back whether or not the values match.
                            if(Constant.Charge_V_Value_back_bp != Constant.Charge_V_Value_set){
                                if(Constant.isCheckBatteryChargeV){
                                    EventBus.getDefault().post("showBatteryDialog");
                                    Constant.isCheckBatteryChargeV = false;
                                }
                            }
                            Constant.isCheckBatteryChargeV = false;
                        }
                        else {
                            Constant.Charge_V_Value_back = Charge_V;
                            PropertyUtil.SetValue(context, "LeadchargeVEs", String.valueOf(Charge_V));

                            if(Constant.Charge_V_Value_back != Constant.Charge_V_Value_set){
                                if(Constant.isCheckBatteryChargeV){
                                    EventBus.getDefault().post("showBatteryDialog");
                                    Constant.isCheckBatteryChargeV = false;
                                }
                            }
                            Constant.isCheckBatteryChargeV = false;
                        }

                        // 铅酸电池 充电电流
                        int Charge_I= byte2ToInt(new byte[]{MonitorData[26], MonitorData[27]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Charge_I_Value_back_bp = Charge_I;
                            PropertyUtil.SetValue(context, "LeadchargeIBp", String.valueOf(Charge_I));
                        }
                        else {
                            // Serials with "BHN" keep the raw current. Other non-BPU serials
                            // divide by 0.266, so a raw 100 is stored as about 375.94.
                            if (Constant.Inverter_sn.contains("BHN")) {
                                Constant.Charge_I_Value_back = Charge_I;
                                PropertyUtil.SetValue(context, "LeadchargeIEs", String.valueOf(Constant.Charge_I_Value_back));
                            } else {
                                Constant.Charge_I_Value_back = Charge_I / 0.266;
                                PropertyUtil.SetValue(context, "LeadchargeIEs", String.valueOf(Constant.Charge_I_Value_back));
                            }
                        }

                        // 铅酸电池 放电电压
                        int Discharge_V = byte2ToInt(new byte[]{MonitorData[30], MonitorData[31]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Discharge_V_Value_back_bp = Discharge_V;
                            PropertyUtil.SetValue(context, "LeadDischargeVBp", String.valueOf(Discharge_V));
                        }
                        else {
                            Constant.Discharge_V_Value_back = Discharge_V;
                            PropertyUtil.SetValue(context, "LeadDischargeVEs", String.valueOf(Discharge_V));
                        }


                        // 铅酸电池 放电电流
                        int Discharge_I = byte2ToInt(new byte[]{MonitorData[28], MonitorData[29]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Discharge_I_Value_back_bp = Discharge_I;
                            PropertyUtil.SetValue(context, "LeadDischargeIBp", String.valueOf(Discharge_I));
                        }
                        else {
                            if (Constant.Inverter_sn.contains("BHN")) {
                                Constant.Discharge_I_Value_back = Discharge_I;
                                PropertyUtil.SetValue(context, "LeadDischargeIEs", String.valueOf(Constant.Discharge_I_Value_back));
                            } else {
                                // The raw value is divided by 0.128, so a raw 64 is stored as
                                // 500.0.
                                Constant.Discharge_I_Value_back = Discharge_I / 0.128;
                                PropertyUtil.SetValue(context, "LeadDischargeIEs", String.valueOf(Constant.Discharge_I_Value_back));
                            }
                        }



                        // 铅酸电池 放电深度
                        int Depth_Discharge = byte2ToInt(new byte[]{MonitorData[32], MonitorData[33]});
                        if(!Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Depth_Discharge_Value_back = Depth_Discharge;
                            PropertyUtil.SetValue(context, "LeadDepthdischargeEs", String.valueOf(Depth_Discharge));
                        }
                        else {
                            Constant.Depth_Discharge_Value_back_bp = Depth_Discharge;
                            PropertyUtil.SetValue(context, "LeadDepthdischargeBp", String.valueOf(Depth_Discharge));
                        }


                        // 铅酸电池 电池激活电压
                        int battery_activatedVlaue = byte2ToInt(new byte[]{MonitorData[34], MonitorData[35]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.BP_BATTERY_ACTIVATED = battery_activatedVlaue;
                            PropertyUtil.SetValue(context, "batteryActivatedVlaueBp", String.valueOf(battery_activatedVlaue));
                        }
                        else {
                            Constant.BATTERY_ACTIVATED = battery_activatedVlaue;
                            PropertyUtil.SetValue(context, "batteryActivatedVlaueEs", String.valueOf(battery_activatedVlaue));
                        }


                        // Loads the stored value first. When the payload reaches byte 69, the
                        // device value below replaces it. A stored string that is not a number
                        // throws into the catch.
                        if (!PropertyUtil.GetValue(context, "GRID_QUALITY_CHECK_VALUE_KEY").isEmpty()) {
                            Constant.GRID_QUALITY_CHECK_VALUE = Integer.parseInt(PropertyUtil.GetValue(context, "GRID_QUALITY_CHECK_VALUE_KEY"));
                        }

                        if( MonitorData.length <= 36)
                            return true;

                        Constant.Bp_offGridCharge = byte2ToInt(new byte[]{MonitorData[36], MonitorData[37]});
                        Constant.Bp_pvDischarge = byte2ToInt(new byte[]{MonitorData[38], MonitorData[39]});
                        Constant.Bp_bmsProtocol = byte2ToInt(new byte[]{MonitorData[40], MonitorData[41]});

                        PropertyUtil.SetValue(context, "Bp_bmsProtocol", String.valueOf(Constant.Bp_offGridCharge));
                        PropertyUtil.SetValue(context, "Bp_pvDischarge", String.valueOf(Constant.Bp_pvDischarge));
                        PropertyUtil.SetValue(context, "Bp_bmsProtocol", String.valueOf(Constant.Bp_bmsProtocol));


                        if( MonitorData.length <= 42)
                                return true;
                        // 功率因数
                        int cosPsi = dcUtil.byte2ToIntNew(new byte[]{MonitorData[42], MonitorData[43]});
                        Log.d("DataCollectUtil", "GetSettingData: " + cosPsi);
                        if(!Constant.Inverter_sn.contains("BPU"))
                        {

                            Constant.Power_Factor = cosPsi;
                            PropertyUtil.SetValue(context, "Power_FactorEs", String.valueOf(cosPsi));
                        }

                        //锂电池 浮充电压
                        int Float_set_voltage = byte2ToInt(new byte[]{MonitorData[44], MonitorData[45]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Float_set_voltage_back_bp = Float_set_voltage;
                            PropertyUtil.SetValue(context, "Float_set_voltage_back_Bp", String.valueOf(Float_set_voltage));
                        }
                        else {
                            Constant.Float_set_voltage_back = Float_set_voltage;
                            PropertyUtil.SetValue(context, "Float_set_voltage_back_Es", String.valueOf(Float_set_voltage));
                        }

                        //锂电池 浮充电流
                        int Float_set_current = byte2ToInt(new byte[]{MonitorData[46], MonitorData[47]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Float_set_current_back_bp = Float_set_current;
                            PropertyUtil.SetValue(context, "Float_set_current_back_Bp", String.valueOf(Float_set_current));
                        }
                        else {
                            // Only values strictly above 32768 clear ploadIsPositive; 32768 itself
                            // counts as positive.
                            if(Float_set_current > 32768 ){
                                Constant.ploadIsPositive = false;
                            }else {
                                Constant.ploadIsPositive = true;
                            }

                            Constant.Float_set_current_back = Float_set_current;
                            PropertyUtil.SetValue(context, "Float_set_current_back_Es", String.valueOf(Float_set_current));
                        }

                        //锂电池 浮充间隔
                        int Float_set_time = byte2ToInt(new byte[]{MonitorData[48], MonitorData[49]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Float_set_time_back_bp = Float_set_time;
                            PropertyUtil.SetValue(context, "Float_set_time_back_Bp", String.valueOf(Float_set_time));
                        }
                        else {
                            Constant.Float_set_time_back = Float_set_time;
                            PropertyUtil.SetValue(context, "Float_set_time_back_Es", String.valueOf(Float_set_time));
                        }

                        //锂电池 电池型号索引
                        int batteryModel = byte2ToInt(new byte[]{MonitorData[50], MonitorData[51]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Float_set_battery_model_back_bp = batteryModel;
                            PropertyUtil.SetValue(context, "battery_type_index_back_bp", String.valueOf(batteryModel));
                        }
                        else {
                            Constant.Float_set_battery_model_back = batteryModel;
                            PropertyUtil.SetValue(context, "battery_type_index_back_es", String.valueOf(batteryModel));
                        }
                        // Both the BPU and the non-BPU slot end up holding batteryModel, whichever
                        // branch ran above.
                        Constant.Float_set_battery_model_back_bp = batteryModel;
                        PropertyUtil.SetValue(context, "battery_type_index_back_bp", String.valueOf(batteryModel));

                        Constant.Float_set_battery_model_back = batteryModel;
                        PropertyUtil.SetValue(context, "battery_type_index_back_es", String.valueOf(batteryModel));



                        if( MonitorData.length <= 52)
                                return true;

                        // Read with NumberUtils.bytes2Int2_V2 and stored for every serial type.
                        // Bytes 54-55, 58-59 and 64-65 are not read.
                        int nAntiFlood = NumberUtils.bytes2Int2_V2(new byte[]{MonitorData[52], MonitorData[53]});
                        Log.e("DataCollectUtil", "GetSettingData: " + nAntiFlood);
                        Constant.GridUp_limitPower_back = nAntiFlood;
                        PropertyUtil.SetValue(context, "GridUplimitPower", String.valueOf(nAntiFlood));

                        // 电池保护
                        int battery_Protect_Value = byte2ToInt(new byte[]{MonitorData[56], MonitorData[57]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.BP_SOC_PROTECT = battery_Protect_Value;
                            PropertyUtil.SetValue(context, "SocProtectBp", String.valueOf(battery_Protect_Value));
                        }
                        else {
                            Constant.SOC_PROTECT = battery_Protect_Value;
                            PropertyUtil.SetValue(context, "SocProtectEs", String.valueOf(battery_Protect_Value));
                        }

                        //锂电池 均充电压
                        int Average_set_voltage_back = byte2ToInt(new byte[]{MonitorData[60], MonitorData[61]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Average_set_voltage_back_bp = Average_set_voltage_back;
                            PropertyUtil.SetValue(context, "Average_set_voltage_back_Bp", String.valueOf(Average_set_voltage_back));
                        }
                        else {
                            Constant.Average_set_voltage_back = Average_set_voltage_back;
                            PropertyUtil.SetValue(context, "Average_set_voltage_backe_Es", String.valueOf(Average_set_voltage_back));
                        }

                        int Average_set_time_back = byte2ToInt(new byte[]{MonitorData[62], MonitorData[63]});
                        if(Constant.Inverter_sn.contains("BPU"))
                        {
                            Constant.Average_set_time_back_bp = Average_set_time_back;
                            PropertyUtil.SetValue(context, "Average_set_time_back_Bp", String.valueOf(Average_set_time_back));
                        }
                        else {
                            Constant.Average_set_time_back = Average_set_time_back;
                            PropertyUtil.SetValue(context, "Average_set_time_back_Es", String.valueOf(Average_set_time_back));
                        }

                        //当前工作模式的用户设定值
                        if( MonitorData.length <= 66)
                                return true;

                        int nWorkModeIndex = byte2ToInt(new byte[]{MonitorData[66], MonitorData[67]});
                        // Only indexes 0 to 3 are kept; any other value is stored as 0.
                        if(nWorkModeIndex == 0 || nWorkModeIndex == 1 || nWorkModeIndex == 2 || nWorkModeIndex == 3)
                        {
                            Constant.WORK_MODE_INDEX_BACK = nWorkModeIndex;
                            PropertyUtil.SetValue(context, "work_mode_index_back_Es", String.valueOf(nWorkModeIndex));
                        }
                        else
                        {
                            Constant.WORK_MODE_INDEX_BACK = 0;
                            PropertyUtil.SetValue(context, "work_mode_index_back_Es", "0");
                        }

                        // Battery count at 82-83 and protocol code at 84-85 are read only from
                        // payloads of at least 86 bytes. A count of 0 keeps the earlier
                        // BATTERY_COUNT.
                        if( MonitorData.length >= 86)
                        {
                            int batteryCount = ArrayUtils.bytes2Int2(new byte[]{MonitorData[82], MonitorData[83]});

                            if (batteryCount != 0) Constant.BATTERY_COUNT = batteryCount;

                            Constant.PROTOCOL_CODE = ArrayUtils.bytes2Int2(new byte[]{MonitorData[84], MonitorData[85]});
                        }

                        int curLimitPower = byte2ToInt(new byte[]{MonitorData[68], MonitorData[69]});
                        // Overrides the value loaded from the stored property above.
                        Constant.GRID_QUALITY_CHECK_VALUE = byte2ToInt(new byte[]{MonitorData[68], MonitorData[69]});
                        Log.e("DataCollectUtil", "GetSettingData: " + curLimitPower);
                        return true;

                    }
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
        }
        // Any exception ends up here after logging. Once a non-null payload has been seen, b is
        // already true. So a payload that runs out part way still reports success, with only the
        // fields before that point stored.
        return b;
    }
    /**
     * Stores the context used by GetSettingData and loads the two battery lists. Each list is
     * parsed only while its field is still null, so later calls keep the first result. The country
     * data is re-initialised on every call.
     */
    public static void init(Context context) throws IOException {
        DataCollectUtil.context = context;
        if(mBatteryListBean == null){

            mBatteryListBean = JSON.parseObject(FileUtils.readJsonFile(DataCollectUtil.context,"BATTERY_LIST_HIGH_NAME.txt", "BatteryListNew.json"), BatteryListBean.class);
        }
        if(eijBatteryListBean == null){

            eijBatteryListBean = JSON.parseObject(FileUtils.readJsonFile(DataCollectUtil.context,"EIJ_BATTERY_LIST_HIGH_NAME.txt", "EIJBatteryList.json"), EIJBatteryListBean.class);
        }

        DataUtils.initSaftyCountryBean(context);

        // Inverter type 2 skips the Wi-Fi and connectivity setup, leaving both managers null
        // unless they were set earlier.
        if(Constant.INVERTER_TYPE == 2) return;

        // The managers are fetched only while iCount is 0, and this class never changes iCount.
        if (iCount == 0) {
            wifiManager = (WifiManager) DataCollectUtil.context.getSystemService(Context.WIFI_SERVICE);
            connectManager =( ConnectivityManager) DataCollectUtil.context.getSystemService(Context.CONNECTIVITY_SERVICE);


            String wifiName = wifiManager.getConnectionInfo().getSSID();

            if (wifiName != null) {
                wifiName.equals("<unknown ssid>");
            }
        }
    }



}
