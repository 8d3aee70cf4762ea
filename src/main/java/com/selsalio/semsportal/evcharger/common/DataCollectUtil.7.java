package com.selsalio.semsportal.evcharger.common;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.utils.DataUtils;
import com.selsalio.semsportal.evcharger.utils.LanguageUtils;
import com.selsalio.semsportal.evcharger.utils.ModelUtils;
import com.selsalio.semsportal.evcharger.utils.StringUtil;
import java.util.HashMap;
import java.util.UUID;

public class DataCollectUtil {

    /**
     * This maps a diagnostic bit index from 0 to 29 to its help text for serials containing "BPU".
     * Any other index returns null. Several indexes share one key, for example 9 and 14, and 15
     * and 17.
     */
    private static String getDiagMessageHelpBP(int nIndex) {
        switch (nIndex) {
            case 0:
                return LanguageUtils.loadLanguageKey("msg_help_00");
            case 1:
                return LanguageUtils.loadLanguageKey("msg_help_01");
            case 2:
                return LanguageUtils.loadLanguageKey("msg_help_02");
            case 3:
                return LanguageUtils.loadLanguageKey("msg_help_03");
            case 4:
                return LanguageUtils.loadLanguageKey("msg_help_04");
            case 5:
                return LanguageUtils.loadLanguageKey("msg_help_05");
            case 6:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 7:
                return LanguageUtils.loadLanguageKey("msg_help_07");
            case 8:
                return LanguageUtils.loadLanguageKey("msg_help_08");
            case 9:
                return LanguageUtils.loadLanguageKey("msg_help_09");
            case 10:
                return LanguageUtils.loadLanguageKey("msg_help_10_BP");
            case 11:
                return LanguageUtils.loadLanguageKey("msg_help_11");
            case 12:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 13:
                return LanguageUtils.loadLanguageKey("msg_help_13_BP");
            case 14:
                return LanguageUtils.loadLanguageKey("msg_help_09");
            case 15:
                return LanguageUtils.loadLanguageKey("msg_help_15");
            case 16:
                return LanguageUtils.loadLanguageKey("msg_help_16");
            case 17:
                return LanguageUtils.loadLanguageKey("msg_help_15");
            case 18:
                return LanguageUtils.loadLanguageKey("msg_help_18");
            case 19:
                return LanguageUtils.loadLanguageKey("msg_help_19");
            case 20:
                return LanguageUtils.loadLanguageKey("msg_help_20");
            case 21:
                return LanguageUtils.loadLanguageKey("msg_help_21");
            case 22:
                return LanguageUtils.loadLanguageKey("msg_help_22");
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 29:
                return LanguageUtils.loadLanguageKey("msg_help_29");
            default:
                return null;
        }
    }

    /**
     * This is the help table for the ES family of serials. Unlike the BP table, 9 and 10 share a
     * key, 13 uses the plain key, and 29 returns null.
     */
    public static String getLinkDiagMessageHelpES(int nIndex) {
        switch (nIndex) {
            case 0:
                return LanguageUtils.loadLanguageKey("msg_help_00");
            case 1:
                return LanguageUtils.loadLanguageKey("msg_help_01");
            case 2:
                return LanguageUtils.loadLanguageKey("msg_help_02");
            case 3:
                return LanguageUtils.loadLanguageKey("msg_help_03");
            case 4:
                return LanguageUtils.loadLanguageKey("msg_help_04");
            case 5:
                return LanguageUtils.loadLanguageKey("msg_help_05");
            case 6:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 7:
                return LanguageUtils.loadLanguageKey("msg_help_07");
            case 8:
                return LanguageUtils.loadLanguageKey("msg_help_08");
            case 9:
            case 10:
                return LanguageUtils.loadLanguageKey("msg_help_09");
            case 11:
                return LanguageUtils.loadLanguageKey("msg_help_11");
            case 12:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            case 13:
                return LanguageUtils.loadLanguageKey("msg_help_13");
            case 14:
                return LanguageUtils.loadLanguageKey("msg_help_09");
            case 15:
                return LanguageUtils.loadLanguageKey("msg_help_15");
            case 16:
                return LanguageUtils.loadLanguageKey("msg_help_16");
            case 17:
                return LanguageUtils.loadLanguageKey("msg_help_15");
            case 18:
                return LanguageUtils.loadLanguageKey("msg_help_18");
            case 19:
                return LanguageUtils.loadLanguageKey("msg_help_19");
            case 20:
                return LanguageUtils.loadLanguageKey("msg_help_20");
            case 21:
                return LanguageUtils.loadLanguageKey("msg_help_21");
            case 22:
                return LanguageUtils.loadLanguageKey("msg_help_22");
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return LanguageUtils.loadLanguageKey("msg_diagnose_27_ESBP");
            default:
                return null;
        }
    }

    // nType 1: 0106 instruction (direct or over BLE), nType 2: package 200
    private byte[] getDataPackage(int nType) throws Exception {
        Log.d("DataCollectUtil", "\u5f00\u59cb\u83b7\u53d6\u6570\u636e\u5305");
        // Package 8 is built once here for the log and again for the actual send.
        Log.d("\u4e00\u4e00SEND 0106 0321==++", toHexString1(buildPackage(8)));
        byte[] rett;
        if (nType == 1) {
            if (Constant.INVERTER_TYPE == 1) {
                rett = sendForData0106Instruction(buildPackage(8));
            } else {
                rett = BleAPIs.sendForNotifyData(buildPackage(8));
            }
        } else if (nType == 2) {
            rett = sendForData(buildPackage(200));
        } else {
            rett = null;
        }
        Log.d("\u4e00\u4e00SEND 0106 0321==++", toHexString1(rett));
        Log.d("DataCollectUtil", "--\u5f00\u59cb\u83b7\u53d6\u6570\u636e\u5305\u957f\u5ea6\uff1a"
                + (rett == null ? 0 : rett.length));
        return rett;
    }

    /**
     * The frame is fetched from the raw bytes first and then parsed by saveData.
     */
    public static boolean saveInventerData(byte[] bytes) throws Exception {
        return saveData(fetchData(bytes));
    }

    /**
     * This returns the fetched frame as it is, without parsing it.
     */
    public static byte[] savePVAutoTestData(byte[] bytes) throws Exception {

        byte[] rett =  fetchData( bytes);
        return rett;
    }

    @SuppressLint("LongLogTag")
	public static boolean  saveData(byte[] bytes) throws Exception {//保存数据
        boolean rett = false;

        // Every parsed field is written into the shared Constant state as soon as it is read, so
        // if a later read throws, the earlier fields keep their new values while the method
        // returns false.
        try{
            TinventerDataSource data = new TinventerDataSource();
            data.setCreationDate(StringUtil.GetSysNow());
            data.setId(UUID.randomUUID().toString());
            data.setInventerSN(Constant.Inverter_sn);
            // Voltages and currents arrive in tenths, so a raw value of 2305 becomes 230.5.
            Constant.REL_vpv1 =  byte2ToInt(new byte[]{bytes[0],bytes[1]}) * 0.1;
            data.setvpv1(Constant.REL_vpv1);
            Constant.REL_ipv1=  byte2ToInt(new byte[]{bytes[2],bytes[3]}) * 0.1;
            data.setipv1(Constant.REL_ipv1);

            Constant.REL_pv1Mode = getPVMode(byteToInt(bytes[4]));
            data.setpv1Mode(Constant.REL_pv1Mode);

            Constant.REL_vpv2 = byte2ToInt(new byte[]{bytes[5],bytes[6]}) * 0.1;
            data.setvpv2(Constant.REL_vpv2);
            Constant.REL_ipv2 = byte2ToInt(new byte[]{bytes[7],bytes[8]}) * 0.1;
            data.setipv2(Constant.REL_ipv2);
            // The PV power is V1 times I1 plus V2 times I2, with the fraction dropped. For
            // example, 300.0 V at 5.0 A with PV2 idle gives 1500.
            Constant.REL_PVPower_int = (int) (Constant.REL_vpv1*Constant.REL_ipv1+Constant.REL_vpv2*Constant.REL_ipv2);
            Constant.REL_pv2Mode = getPVMode(byteToInt(bytes[9]));
            data.setpv2Mode(Constant.REL_pv2Mode);

            Constant.REL_vbattery1 = byte2ToInt(new byte[]{bytes[10],bytes[11]}) * 0.1;
            data.setvbattery1(Constant.REL_vbattery1);
            Constant.REL_vbattery2 =  byte2ToInt(new byte[]{bytes[12],bytes[13]}) * 0.1;
            data.setvbattery2(Constant.REL_vbattery2);
            Constant.REL_vbattery3 =  byte2ToInt(new byte[]{bytes[14],bytes[15]}) * 0.1;
            data.setvbattery3(Constant.REL_vbattery3);
            Constant.REL_vbattery4 =  byte2ToInt(new byte[]{bytes[16],bytes[17]}) * 0.1;
            if(Constant.REL_vbattery4 > 32767){
                Constant.REL_vbattery4 -= 65535;
            }
            data.setvbattery4(Constant.REL_vbattery4);
            if(Constant.Inverter_sn.contains("BHN")) {

                Constant.REL_ibattery1 = byte2ToInt(new byte[]{bytes[18],bytes[19]}) * 0.1;
            }else {
                Constant.REL_ibattery1 = byte2ToInt(new byte[]{bytes[18],bytes[19]}) * 0.1;
            }
            data.setibattery1(Constant.REL_ibattery1);
            Constant.REL_BATTERY_CHARGE_LIMIT = byte2ToInt(new byte[]{bytes[20],bytes[21]});
            data.setibattery2(Constant.REL_BATTERY_CHARGE_LIMIT);
            Constant.REL_BATTERY_DISCHARGE_LIMIT = byte2ToInt(new byte[]{bytes[22],bytes[23]});
            data.setibattery3(Constant.REL_BATTERY_CHARGE_LIMIT);
            Constant.REL_ibattery4 = byte2ToInt(bytes);
            // The two BMS bytes are passed with index 25 first and index 24 second, the reverse of
            // the order used for the 2-byte reads.
            Constant.REL_batteryBMSBytes = new byte[] {bytes[25],bytes[24]};
            Constant.REL_batteryBMS = getBatteryBMSString(Constant.REL_batteryBMSBytes);

            data.setibattery4(StringUtil.FormatDouble(Constant.REL_ibattery4)+Constant.REL_batteryBMS);

            Constant.REL_cbattery1 =  byteToInt(bytes[26]);
            data.setcbattery1(Constant.REL_cbattery1);
            Constant.REL_cbattery2 = byteToInt(bytes[27]);
            data.setcbattery2(Constant.REL_cbattery2);
            Constant.REL_cbattery3 = byteToInt(bytes[28]);
            data.setcbattery3(Constant.REL_cbattery3);
            Constant.REL_BATTERY_SOH = byteToInt(bytes[29]);
            data.setcbattery4(Constant.REL_BATTERY_SOH);


            int batteryMode = byteToInt(bytes[30]);
            Constant.REL_battery1ModeByte = bytes[30];
            Constant.REL_battery1Mode = getBatteryMode(Constant.REL_battery1ModeByte);
            data.setbattery1Mode(Constant.REL_battery1Mode);
            Constant.REL_battery1Mode_int = batteryMode;

            Constant.REL_ibattery4 = byte2ToInt(new byte[] {bytes[31],bytes[32]});
            // The warning bytes are also kept with index 32 first, the reverse of the read order
            // on the line above.
            Constant.REL_ibattery4_bytes = new byte[] {bytes[32],bytes[31]};
            Constant.REL_BATTERY_WARNING = getStringBMSWarning(Constant.REL_ibattery4_bytes);
            data.setibattery4(StringUtil.FormatDouble(Constant.REL_ibattery4)+Constant.REL_BATTERY_WARNING);

			Constant.REL_Meter_Status = byteToInt(bytes[33]);
			Log.d("DataCollectUtil","Constant.REL_Meter_Status: " + Constant.REL_Meter_Status);
			
            data.setbattery4Mode(Constant.REL_Meter_Status);


            Constant.REL_vgrid = byte2ToInt(new byte[]{bytes[34],bytes[35]}) * 0.1;
            data.setvgrid(Constant.REL_vgrid);
            Constant.REL_igrid = byte2ToInt(new byte[]{bytes[36],bytes[37]}) * 0.1;
            data.setigrid(Constant.REL_igrid);
            int nPgrid;
            if(Constant.Inverter_sn.contains("BPU")) {
                Constant.REL_pgrid = byte2ToInt(new byte[]{bytes[38],bytes[39]});
                data.setpgrid(Constant.REL_pgrid);
            }else {
                nPgrid =  byte2ToInt(new byte[]{bytes[38],bytes[39]});
                // Raw values above 32768 are treated as negative, so 65436 becomes -100 and
                // pmeterIsPositive becomes false. A raw value of exactly 32768 stays positive.
                if(nPgrid > 32768) {
                    Constant.pmeterIsPositive = false;
                }else{
                    Constant.pmeterIsPositive = true;
                }

                // 网示负数处理
                if(nPgrid > 32768)
                    Constant.REL_pgrid = nPgrid - 65536;
                else
                    Constant.REL_pgrid = nPgrid;

                data.setpgrid(Constant.REL_pgrid);
            }
            // The frequency arrives in hundredths, so a raw value of 5000 becomes 50.00.
            Constant.REL_fgrid =  byte2ToInt(new byte[]{bytes[40],bytes[41]}) * 0.01;
            data.setfgrid(Constant.REL_fgrid);
            Constant.GridMode =  byteToInt(bytes[42]);
            Constant.REL_gridMode = getWorkMode(Constant.GridMode);
            data.setgridMode(Constant.REL_gridMode);

            Constant.REL_vload =   byte2ToInt(new byte[]{bytes[43],bytes[44]}) * 0.1;
            data.setvload(Constant.REL_vload);

            Constant.REL_iload = byte2ToInt(new byte[]{bytes[45],bytes[46]}) * 0.1;
            data.setiload(Constant.REL_iload);

            if(Constant.Inverter_sn.contains("BHN")) {
                Constant.REL_pload = byte2ToInt(new byte[]{bytes[47],bytes[48]});
                if(Constant.REL_pload > 32768){
                    Constant.REL_pload = 65535 - Constant.REL_pload;
                }
            }
            Constant.REL_pload = byte2ToInt(new byte[]{bytes[47],bytes[48]});
            data.setpload(Constant.REL_pload);

            Constant.REL_fload =byte2ToInt(new byte[]{bytes[49],bytes[50]})  * 0.01;
            data.setfload(Constant.REL_fload);
            Constant.REL_loadModeVlaue = byteToInt(bytes[51]);
            Constant.REL_loadMode = getLoadMode(Constant.REL_loadModeVlaue);
            data.setloadMode(Constant.REL_loadMode);
            int workMode = byteToInt(bytes[52]);
            Constant.REL_workMode = workMode;
            Constant.REL_strworkMode = getStoreEnergyMode(workMode);
            data.setWorkMode(Constant.REL_strworkMode);
            data.iworkMode =  workMode;

            Constant.REL_temperature =  byte2ToInt(new byte[]{bytes[53],bytes[54]}) * 0.1;
            data.settemperature(Constant.REL_temperature);

            Constant.iErrorMessage = byte4ToInt(new byte[]{bytes[55],bytes[56],bytes[57],bytes[58]});
            // The error word is also kept and split into bits with its four bytes reversed, 58
            // down to 55.
            Constant.iErrorMessage_bytes =  new byte[]{bytes[58],bytes[57],bytes[56],bytes[55]};
            int[] bit = byteTobit(new byte[]{bytes[58],bytes[57],bytes[56],bytes[55]});
            String errorMessage ="";
            for(int i=0;i<bit.length;i++)
            {
                if(bit[i]==1)
                {
                    String errorcode= "1";
                    // The code is "1" followed by i zeros and is read back as binary, so it equals
                    // 2 to the power i. For example, bit 3 gives "1000", which is stored as "8".
                    for(int n = 0;n<i;n++){
                        errorcode+="0";
                    }
                    errorMessage = get105ErrorMessage(i);
                    // Bits whose text contains "TBD" are not added to the history, but
                    // errorMessage still keeps that text.
                    if(!errorMessage.contains("TBD")){
                        // The error history keeps at most 20 entries. Once it is full, the oldest
                        // entry at index 0 is dropped before the new one is added.
                        if(Constant.listItem.size()<20){
                            HashMap map = new HashMap<>();
                            map.put("time",StringUtil.GetSysNow());
                            map.put("errormessage",errorMessage);
                            map.put("errorcode",""+Long.valueOf(errorcode, 2));
                            Constant.listItem.add(map);
                        }else{
                            Constant.listItem.remove(0);

                            HashMap map = new HashMap<>();
                            map.put("time",StringUtil.GetSysNow());
                            map.put("errormessage",errorMessage);
                            map.put("errorcode",""+Long.valueOf(errorcode, 2));
                            Constant.listItem.add(map);
                        }

                    }
                }
            }

            // errorMessage holds the text of the last set bit the loop visited, or an empty string
            // when no bit is set.
            Constant.REL_errorMessage = errorMessage;
            data.setErrorMessage(errorMessage);
            Constant.REL_eTotal = byte4ToInt(new byte[]{bytes[59],bytes[60],bytes[61],bytes[62]}) * 0.1;
            data.seteTotal(Constant.REL_eTotal);
            Constant.REL_hTotal = byte4ToInt(new byte[] {bytes[63],bytes[64],bytes[65],bytes[66]});
            data.sethTotal(Constant.REL_hTotal);
            Constant.REL_eDay = byte2ToInt(new byte[]{bytes[67],bytes[68]})* 0.1;
            data.seteDay(Constant.REL_eDay);
            Constant.REL_eLoadDay =   byte2ToInt(new byte[]{bytes[69],bytes[70]})* 0.1;
            data.seteLoadDay(Constant.REL_eLoadDay);
            Constant.REL_eTotalLoad =byte4ToInt(new byte[]{bytes[71],bytes[72],bytes[73],bytes[74]}) * 0.1;
            data.seteTotalLoad(Constant.REL_eTotalLoad);
            Constant.REL_totalPower = byte2ToInt(new byte[]{bytes[75],bytes[76]});
            data.settotalPower(Constant.REL_totalPower);
            Constant.REL_pmeter= byte2ToInt(new byte[]{bytes[38],bytes[39]});
            data.settotalPower(Constant.REL_pmeter);
            int effectiveWorkMode =  byteToInt(bytes[77]);
            Constant.REL_int_effectiveWorkMode = effectiveWorkMode;
            Log.d("DataCollectUtil","---effectiveworkmode====="+effectiveWorkMode);
            Constant.REL_effectiveWorkMode =  getEffectiveWorkMode(effectiveWorkMode);
            data.seteffectiveWorkMode(Constant.REL_effectiveWorkMode);
            int effectiveRelayControl = byte2ToInt(new byte[]{bytes[78],bytes[79]});
            Constant.REL_effectiveRelayControl =getEffectiveRelayControlMode(effectiveRelayControl);
            data.seteffectiveRelayControl(Constant.REL_effectiveRelayControl);
            Constant.REL_int_effectiveRelayControl = effectiveRelayControl;
            int gridInOutFlag = byteToInt(bytes[80]);
            Constant.REL_gridInOutFlag =  getGridInOutFlagMode(gridInOutFlag);
            data.setgridInOutFlag(Constant.REL_gridInOutFlag);
            Constant.REL_gridInOutFlag_int = gridInOutFlag;

            // Frames of 81 bytes or fewer end after the grid in/out flag and still count as a
            // success.
            if (bytes.length<=81){
                return true;
            }
            if (1==Constant.VersionFlag) {
                Constant.REL_pback_up = byte2ToInt(new byte[]{bytes[81], bytes[82]});
            }else{
                Constant.REL_pback_up = byte2ToInt(new byte[]{bytes[81],bytes[82]});
            }

            // The CT type at index 133 and the CT2 power at indexes 138 and 139 are read only when
            // the frame is long enough to hold them.
            if (bytes.length>=134) {
                Constant.BPS_CT_TYPE = bytes[133];
            }

            if (bytes.length>=140) {
                Constant.CT2_POWER = byte2ToInt(new byte[]{bytes[138],bytes[139]});
            }

            // Frames of 83 bytes or fewer stop before the diagnostic word and count as a success.
            if (bytes.length<=83){
                return true;
            }
            int diagStatusCode = byte4ToInt(new byte[]{bytes[89],bytes[90],bytes[91],bytes[92]});
            int[] diagStatusMessage = byteTobit(new byte[]{bytes[92],bytes[91],bytes[90],bytes[89]});
            String diagStatusMsg = "";
            String diagStatusHelp = "";
            int diagCount = 0;
            // Both diagnostic lists are cleared on every call, so they show only the bits of the
            // current frame.
            Constant.listItem2.clear();
            Constant.listItem3.clear();
            Constant.iDiagStatusMessage = diagStatusCode;
            for (int i=0;i<diagStatusMessage.length;i++)
            {
                // Bits 6, 12 and 23 to 28 never produce an entry, even though both help tables map
                // them to a text.
                if (diagStatusMessage[i]==1 &&
                        (i!=6) && (i!=12) && (i!=23) && (i!=24) && (i!=25) && (i!=26) && (i!=27) && (i!=28))
                {
                    HashMap tempMap = new HashMap<>();
                    // Only these serial prefixes fill a list. For any other serial, the message
                    // and help strings keep their values from an earlier bit, or stay empty, and
                    // nothing is added.
                    if (Constant.Inverter_sn.contains("ESU") || Constant.Inverter_sn.contains("ESA") || Constant.Inverter_sn.contains("EMU") || Constant.Inverter_sn.contains("BPS"))
                    {
                        diagStatusMsg = getDiagMessageES(i);
                        diagStatusHelp = getLinkDiagMessageHelpES(i);
                    } else if (Constant.Inverter_sn.contains("BPU")) {
                        diagStatusMsg = getDiagMessageBP(i);
                        diagStatusHelp = getDiagMessageHelpBP(i);
                    }

                    diagCount++;
                    // Entries are numbered from 1 in the order of their bits, with a trailing
                    // space after the number.
                    tempMap.put("diagstatus_num",diagCount+" ");
                    tempMap.put("diagstatus_msg",diagStatusMsg);
                    tempMap.put("diagstatus_help",diagStatusHelp);
                    if (i==0)
                    {
                        // The discharge voltage setting is kept in tenths, so 480 is shown as
                        // 48.0.
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_00") + String.valueOf(Constant.Discharge_V_Value_back/10.0));
                    } else if (i==1)
                    {
                        // This shows 100 minus the depth-of-discharge setting, so a depth of 20 is
                        // shown as 80.
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_00") + String.valueOf(100-Constant.Depth_Discharge_Value_back));
                    }
                    else if (i==4){
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_disV_00")+Constant.Time_begin_discharge
                                + LanguageUtils.loadLanguageKey("msg_param_disI_00") +Constant.Time_end_discharge);
                    } else if (i==5)
                    {
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_cV_00") + Constant.Time_begin_charge
                                +LanguageUtils.loadLanguageKey("msg_param_cI_00") + Constant.Time_end_charge);
                    }
                    else if (i==8) {
                        tempMap.put("diagstatus_param", LanguageUtils.loadLanguageKey("msg_param_disI_01") + String.valueOf(Constant.Discharge_I_Value_back/10.0));
                    }
                    else {
                        tempMap.put("diagstatus_param", "");
                    }

                    if(Constant.Inverter_sn.contains("ESU") || Constant.Inverter_sn.contains("ESA") ||Constant.Inverter_sn.contains("EMU") || Constant.Inverter_sn.contains("BPS")) {
                        Constant.listItem2.add(tempMap);
                    }
                    else if(Constant.Inverter_sn.contains("BPU")) {
                        Constant.listItem3.add(tempMap);
                    }

                }
            }
            Constant.diagStatusCode = diagStatusCode;
            rett = true;
        }
        catch (Exception e)
        {
            // Any exception, including an index past the end of a short frame, is logged and turns
            // into false instead of being passed up.
            rett = false;
            Log.e("DataCollectUtil--saveData()",e.toString());

        }
        return rett;
    }

    @NonNull
    public static String getStringBMS(byte[] bytes){
        // On the 105 platform the bytes are decoded as BMS warnings, and otherwise as BMS status.
        return  ModelUtils.is105PlatForm()
                ? getStringBMSWarning(bytes)
                : DataUtils.getBatteryBMSStatusString(bytes); 
    }
}
