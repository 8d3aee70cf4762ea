/*
 * Turns live inverter readings held in static Constant fields into display rows
 * (OverviewParamBean) for a general information page, and looks up battery and safety-country data
 * in bundled JSON lists. getOverviewData picks a set of rows by testing which substrings the
 * serial Constant.Inverter_sn contains. It fills each row with a name from a language key, a
 * value, icons and an item ID. The JSON lists are parsed lazily into static caches,
 * mBatteryListBean here and DataCollectUtil's two country lists, and are reused on later calls.
 * The lookup helpers walk those nested lists for matching codes, return the found value or a fixed
 * default, and several write their result back into Constant.
 */
package com.selsalio.semsportal.evcharger.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.selsalio.semsportal.R;
import com.selsalio.semsportal.evcharger.bean.BatteryListBean;
import com.selsalio.semsportal.evcharger.bean.OverviewParamBean;
import com.selsalio.semsportal.evcharger.bean.SafetyCountryListBean;
import com.selsalio.semsportal.evcharger.bean.SafetyCountryListNewBean;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.fragment.RunningParamFragment;
import com.selsalio.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static and there is no instance state, so all callers share one battery-list
 * cache and the Constant fields read and written here.
 */
public class DataUtils {
    /**
     * Parsed battery catalogue shared by getOverviewData and each depth-of-discharge helper. Each
     * of them loads it only while it is null. If fastjson throws, the exception is printed and the
     * field stays null, so the next call reads and parses again. The helpers then call getData()
     * on it directly, so a successful parse is a precondition for their searches.
     */
    public static BatteryListBean mBatteryListBean;

    /*通用信息页面*/
    public static List<OverviewParamBean> getOverviewData(Context mContext,String mReal_time) {
        // Lazy load of the battery catalogue, the same block each helper below repeats.
        // get105BatteryName reads mBatteryListBean without loading it, so it relies on this block
        // having run first.
        if (mBatteryListBean == null) {
            String mBattery_List_Data = FileUtils.readJsonFile(mContext, "BATTERY_LIST_HIGH_NAME.txt", "BatteryListNew.json");
            try {
                mBatteryListBean = JSON.parseObject(mBattery_List_Data, BatteryListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The country lists must be loaded before any getSafetyCountry call in the branches below.
        // initSaftyCountryBean chooses which of the two lists is needed from the platform and the
        // firmware version.
        initSaftyCountryBean(mContext);

        // Stays empty when the serial matches none of the substrings tested below, so callers can
        // receive an empty list.
        List<OverviewParamBean> mOverviewParamBeans = new ArrayList<>();

        // Branches are tested in order and the first match wins, so a serial containing both BPU
        // and ETU gets only the BPU rows. Each branch chooses its own rows and item IDs, and an ID
        // does not name the same row in every branch: the AMS branch reuses IDs 1 to 4 for
        // different rows.
        if (Constant.Inverter_sn.contains("BPU")) {
            //1.安规
            OverviewParamBean mOverviewParamBean1 = new OverviewParamBean();
            mOverviewParamBean1.setName(LanguageUtils.loadLanguageKey("str_safety_country"));
            // getSafetyCountry also writes the found name and index back into Constant. When no
            // entry matches, it returns whatever Constant.Inverter_safty_country already held.
            mOverviewParamBean1.setValue(getSafetyCountry(Constant.SaftyCountryIndex));
            mOverviewParamBean1.setShowIcon(false);
            mOverviewParamBean1.setItemIcon(R.mipmap.icon_safety_country);
            mOverviewParamBean1.setItemID(0);
            mOverviewParamBeans.add(mOverviewParamBean1);

            //1.工作模式
            OverviewParamBean mOverviewParamBean3 = new OverviewParamBean();
            mOverviewParamBean3.setName(LanguageUtils.loadLanguageKey("work_mode"));
            //工作模式显示
            if (Constant.Bp_pvDischarge == 1) {
                mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("txt_day_night"));
            } else {
                mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("txt_nightonly"));
            }
            mOverviewParamBean3.setShowIcon(false);
            mOverviewParamBean3.setItemIcon(R.mipmap.icon_working_mode);
            mOverviewParamBean3.setItemID(2);
            mOverviewParamBeans.add(mOverviewParamBean3);

            //4.电池类型
            OverviewParamBean mOverviewParamBean6 = new OverviewParamBean();
            mOverviewParamBean6.setName(LanguageUtils.loadLanguageKey("battery_model"));
            // get105BatteryName resolves the name from the firmware version, the serial and the
            // stored model code; see that method for when "(NA)" is shown instead.
            mOverviewParamBean6.setValue(get105BatteryName());
            mOverviewParamBean6.setItemIcon(R.mipmap.icon_inv_battery);
            mOverviewParamBean6.setShowIcon(false);
            mOverviewParamBean6.setItemID(1);
            mOverviewParamBeans.add(mOverviewParamBean6);

            //5.bms status
            OverviewParamBean mOverviewParamBean7 = new OverviewParamBean();
            mOverviewParamBean7.setName(LanguageUtils.loadLanguageKey("bms_communication_status"));
            // This branch uses getStringBMSWarning with a contains test. Any status text that
            // includes the normal text counts as normal. Any other non-empty text is replaced by
            // the single failure text and flagged with the failure icon. An empty string gives no
            // icon and an empty value.
            String mBmsStatus = DataCollectUtil.getStringBMSWarning(Constant.REL_batteryBMSBytes);
            if (!TextUtils.isEmpty(mBmsStatus)) {
                if (mBmsStatus.contains(LanguageUtils.loadLanguageKey("status_normal"))) {
                    mOverviewParamBean7.setShowIcon(false);
                } else {
                    mOverviewParamBean7.setShowIcon(true);
                    mBmsStatus = LanguageUtils.loadLanguageKey("bms_communication_fail");
                }
            } else {
                mOverviewParamBean7.setShowIcon(false);
            }
            // The value is set after the test, so the row shows the replacement failure text
            // rather than the raw alarm text.
            mOverviewParamBean7.setValue(mBmsStatus);
            mOverviewParamBean7.setItemIcon(R.mipmap.icon_bat_bms);
            mOverviewParamBean7.setIconID(R.mipmap.icon_bms_failure);
            mOverviewParamBean7.setItemID(4);
            mOverviewParamBeans.add(mOverviewParamBean7);

            //6.meter status
            OverviewParamBean mOverviewParamBean8 = new OverviewParamBean();
            mOverviewParamBean8.setName(LanguageUtils.loadLanguageKey("meter_communication_status"));
            // Only REL_Meter_Status == 1 counts as communicating; every other value shows the
            // failure text.
            if (Constant.Inverter_arm_version_code >= 7) {
                if (Constant.REL_Meter_Status == 1) {
                    mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("ct_communication_ok"));
                } else {
                    mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("meter_communication_failure"));
                }
            } else {
                if (Constant.REL_Meter_Status == 1) {
                    mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("ct_communication_ok"));
                } else {
                    mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("meter_communication_failure"));
                }
            }
            // setShowIcon is not called for this row in this branch, so the flag keeps the bean's
            // initial value.
            mOverviewParamBean8.setItemIcon(R.mipmap.icon_meter_com);
            mOverviewParamBean8.setIconID(R.mipmap.icon_item_tips);
            mOverviewParamBean8.setItemID(3);
            mOverviewParamBeans.add(mOverviewParamBean8);
        } else if (Constant.Inverter_sn.contains("ESU")
                || Constant.Inverter_sn.contains("ESA")
                || Constant.Inverter_sn.contains("EMU")
                || Constant.Inverter_sn.contains("BPS")) {
            //1.安规
            OverviewParamBean mOverviewParamBean1 = new OverviewParamBean();
            mOverviewParamBean1.setName(LanguageUtils.loadLanguageKey("str_safety_country"));
            mOverviewParamBean1.setValue(getSafetyCountry(Constant.SaftyCountryIndex));
            mOverviewParamBean1.setShowIcon(false);
            mOverviewParamBean1.setItemIcon(R.mipmap.icon_safety_country);
            mOverviewParamBean1.setItemID(0);
            mOverviewParamBeans.add(mOverviewParamBean1);

            //1.工作模式
            OverviewParamBean mOverviewParamBean3 = new OverviewParamBean();
            mOverviewParamBean3.setName(LanguageUtils.loadLanguageKey("work_mode"));
            // Indexes 0 to 3 map to four modes. Any other value, including 4, falls back to the
            // general mode text.
            if (Constant.WORK_MODE_INDEX_BACK == 0) {//通用模式
                mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("general_mode"));
            } else if (Constant.WORK_MODE_INDEX_BACK == 1) {//离线模式
                mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("offline_mode"));
            } else if (Constant.WORK_MODE_INDEX_BACK == 2) {//备电模式
                mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("backup_mode"));
            } else if (Constant.WORK_MODE_INDEX_BACK == 3) {//ECO模式
                mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("eco_mode"));
            } else {//通用模式
                mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("general_mode"));
            }
            mOverviewParamBean3.setShowIcon(false);
            mOverviewParamBean3.setItemIcon(R.mipmap.icon_working_mode);
            mOverviewParamBean3.setItemID(2);
            mOverviewParamBeans.add(mOverviewParamBean3);

            //4.电池类型
            OverviewParamBean mOverviewParamBean6 = new OverviewParamBean();
            mOverviewParamBean6.setName(LanguageUtils.loadLanguageKey("battery_model"));
            // Same battery-name lookup as the BPU branch, so the same firmware and model-code
            // rules apply.
            mOverviewParamBean6.setValue(get105BatteryName());
            mOverviewParamBean6.setItemIcon(R.mipmap.icon_inv_battery);
            mOverviewParamBean6.setShowIcon(false);
            mOverviewParamBean6.setItemID(1);
            mOverviewParamBeans.add(mOverviewParamBean6);

            //5.bms status
            OverviewParamBean mOverviewParamBean7 = new OverviewParamBean();
            mOverviewParamBean7.setName(LanguageUtils.loadLanguageKey("bms_communication_status"));
            // Unlike the BPU branch, this one uses getStringBMS with an exact equals test and
            // keeps the returned text as the value. An alarm string is shown as it is, together
            // with the failure icon. Only text identical to the normal text hides the icon.
            String mBmsStatus = DataCollectUtil.getStringBMS(Constant.REL_batteryBMSBytes);
            if (!TextUtils.isEmpty(mBmsStatus)) {
                if (mBmsStatus.equals(LanguageUtils.loadLanguageKey("status_normal"))) {
                    mOverviewParamBean7.setShowIcon(false);
                } else {
                    mOverviewParamBean7.setShowIcon(true);
                }
            } else {
                mOverviewParamBean7.setShowIcon(false);
            }
            mOverviewParamBean7.setValue(mBmsStatus);
            mOverviewParamBean7.setItemIcon(R.mipmap.icon_bat_bms);
            mOverviewParamBean7.setIconID(R.mipmap.icon_bms_failure);
            mOverviewParamBean7.setItemID(4);
            mOverviewParamBeans.add(mOverviewParamBean7);

            //6.meter status
            OverviewParamBean mOverviewParamBean8 = new OverviewParamBean();
            mOverviewParamBean8.setName(LanguageUtils.loadLanguageKey("meter_communication_status"));
            // Starts empty, so any state combination not matched below ends as an empty value
            // rather than null.
            String meterStatus = "";
            // From firmware version 7 on, a communicating meter shows the CT check state instead
            // of a plain OK text. CT_CHECK_STATUS 1 means checking and 2 means waiting. Status 0
            // means the check has finished, and CT_CHECK_RESULT picks the text: 0 unchecked, 1
            // right, 2 reversed, 3 wrong. Results 1 to 3 also turn on the tip icon, including the
            // right-connection case.
            if (Constant.Inverter_arm_version_code >= 7) {
                if (Constant.REL_Meter_Status == 1) {
                    if (Constant.CT_CHECK_STATUS == 1) {
                        meterStatus = LanguageUtils.loadLanguageKey("checking");
                    } else if (Constant.CT_CHECK_STATUS == 0) {
                        // A BPS serial with BPS_CT_TYPE 4 gets the same four results plus a
                        // second-CT check. If CT2_CHECK_RESULT is 4, a comma and the second-CT
                        // wrong-connection text are appended. Example: result 2 with CT2 result 4
                        // gives the reversed-connection text, then ",", then the CT2 text.
                        if (Constant.Inverter_sn.contains("BPS")
                                && Constant.BPS_CT_TYPE == 4) {
                            if (Constant.CT_CHECK_RESULT == 0) {
                                meterStatus = LanguageUtils.loadLanguageKey("ct_uncheck");
                            } else if (Constant.CT_CHECK_RESULT == 1) {
                                mOverviewParamBean8.setShowIcon(true);
                                meterStatus = LanguageUtils.loadLanguageKey("ct_right_connect");
                            } else if (Constant.CT_CHECK_RESULT == 2) {//CT反接
                                mOverviewParamBean8.setShowIcon(true);
                                meterStatus = LanguageUtils.loadLanguageKey("ct_negative_connect");
                            } else if (Constant.CT_CHECK_RESULT == 3) {//错接
                                mOverviewParamBean8.setShowIcon(true);
                                meterStatus = LanguageUtils.loadLanguageKey("ct_wrong_connect");
                            }
                            if (Constant.CT2_CHECK_RESULT == 4) {//CT2错接
                                meterStatus = meterStatus + "," + LanguageUtils.loadLanguageKey("ct2_wrong_connect");
                            }
                        } else {
                            if (Constant.CT_CHECK_RESULT == 0) {
                                meterStatus = LanguageUtils.loadLanguageKey("ct_uncheck");
                            } else if (Constant.CT_CHECK_RESULT == 1) {
                                mOverviewParamBean8.setShowIcon(true);
                                meterStatus = LanguageUtils.loadLanguageKey("ct_right_connect");
                            } else if (Constant.CT_CHECK_RESULT == 2) {//CT反接
                                mOverviewParamBean8.setShowIcon(true);
                                meterStatus = LanguageUtils.loadLanguageKey("ct_negative_connect");
                            } else if (Constant.CT_CHECK_RESULT == 3) {//错接
                                mOverviewParamBean8.setShowIcon(true);
                                meterStatus = LanguageUtils.loadLanguageKey("ct_wrong_connect");
                            }
                        }
                    } else if (Constant.CT_CHECK_STATUS == 2) {
                        meterStatus = LanguageUtils.loadLanguageKey("etu_wait_ct_check");
                    }
                    // Set only inside the communicating branch. A check status outside 0 to 2
                    // leaves the value empty.
                    mOverviewParamBean8.setValue(meterStatus);
                } else {
                    mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("meter_communication_failure"));
                }
            } else {
                if (Constant.REL_Meter_Status == 1) {
                    mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("ct_communication_ok"));
                } else {
                    mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("meter_communication_failure"));
                }
            }
            // The meter row's tip icon appears only where a CT result above called
            // setShowIcon(true).
            mOverviewParamBean8.setItemIcon(R.mipmap.icon_meter_com);
            mOverviewParamBean8.setIconID(R.mipmap.icon_item_tips);
            mOverviewParamBean8.setItemID(3);
            mOverviewParamBeans.add(mOverviewParamBean8);

            //7.备电开关
            OverviewParamBean mOverviewParamBean9 = new OverviewParamBean();
            mOverviewParamBean9.setName(LanguageUtils.loadLanguageKey("PvMaster_AdvancedSet_Backuppower1"));
            // Only 0 shows the switch as off; any nonzero flag shows it as on.
            if (Constant.BackupStateFlag == 0) {
                mOverviewParamBean9.setValue(LanguageUtils.loadLanguageKey("switch_off"));
            } else {
                mOverviewParamBean9.setValue(LanguageUtils.loadLanguageKey("switch_on"));
            }
            mOverviewParamBean9.setShowIcon(false);
            mOverviewParamBean9.setItemIcon(R.mipmap.icon_power_supply);
            mOverviewParamBean9.setItemID(5);
            mOverviewParamBeans.add(mOverviewParamBean9);

            OverviewParamBean mOverviewParamBean10 = new OverviewParamBean();
            // BPS serials use a different label key for the same anti-backflow row.
            if (Constant.Inverter_sn.contains("BPS")) {
                mOverviewParamBean10.setName(LanguageUtils.loadLanguageKey("system_anti_backflow"));
            } else {
                mOverviewParamBean10.setName(LanguageUtils.loadLanguageKey("str_Backflow_prevention"));
            }

            // The sense is the reverse of the backup row. A positive flag shows off, while 0 or a
            // negative flag shows on.
            if (Constant.BackflowStateFlag > 0) {
                mOverviewParamBean10.setValue(LanguageUtils.loadLanguageKey("switch_off"));
            } else {
                mOverviewParamBean10.setValue(LanguageUtils.loadLanguageKey("switch_on"));
            }
            mOverviewParamBean10.setShowIcon(false);
            mOverviewParamBean10.setItemIcon(R.mipmap.icon_power_on_grid);
            mOverviewParamBean10.setItemID(6);
            mOverviewParamBeans.add(mOverviewParamBean10);
        } else if (Constant.Inverter_sn.contains("EHR")
                || Constant.Inverter_sn.contains("EHU")
                || Constant.Inverter_sn.contains("AES")
                || Constant.Inverter_sn.contains("BHU")
                || Constant.Inverter_sn.contains("ETU")
                || Constant.Inverter_sn.contains("ETL")
                || Constant.Inverter_sn.contains("BTU")
                || Constant.Inverter_sn.contains("HSB")
                || Constant.Inverter_sn.contains("EHB")
                || Constant.Inverter_sn.contains("ABP")
                || Constant.Inverter_sn.contains("ETR")
                || Constant.Inverter_sn.contains("ETC")
                || Constant.Inverter_sn.contains("HUA")
                || Constant.Inverter_sn.contains("CUA")
                || Constant.Inverter_sn.contains("CUB")
                || Constant.Inverter_sn.contains("EIJ")
                || Constant.Inverter_sn.contains("HUB")
                || Constant.Inverter_sn.contains("ESN")
                || Constant.Inverter_sn.contains("SPN")
                || Constant.Inverter_sn.contains("ETT")
                || Constant.Inverter_sn.contains("AEB")
                || Constant.Inverter_sn.contains("EMN")
                || Constant.Inverter_sn.contains("SPB")
                || Constant.Inverter_sn.contains("BTN")) {//ETU
            // Called before the safety row is built, and its return value is discarded. The row
            // below still reads Constant.SaftyCountryIndex, not ETU_safety_country_index.
            RunningParamFragment.getSafeCountryStr(Constant.ETU_safety_country_index);
            //安规
            OverviewParamBean mOverviewParamBean1 = new OverviewParamBean();
            mOverviewParamBean1.setName(LanguageUtils.loadLanguageKey("str_safety_country"));
            mOverviewParamBean1.setValue(getSafetyCountry(Constant.SaftyCountryIndex));
            mOverviewParamBean1.setShowIcon(false);
            mOverviewParamBean1.setItemIcon(R.mipmap.icon_safety_country);
            mOverviewParamBean1.setItemID(0);
            mOverviewParamBeans.add(mOverviewParamBean1);

            //工作模式
            OverviewParamBean mOverviewParamBean3 = new OverviewParamBean();
            mOverviewParamBean3.setName(LanguageUtils.loadLanguageKey("work_mode"));
            // ETC and BTN serials use a separate set of mode texts, keyed 0, 2, 3 and 4. Index 1
            // has no entry here, so like any unknown index it falls back to the first mode text.
            if (Constant.Inverter_sn.contains("ETC")
                    || Constant.Inverter_sn.contains("BTN")) {
                if (Constant.WORK_MODE_INDEX_BACK == 0) {
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("PvMaster_BasicSet_Mode1"));
                } else if (Constant.WORK_MODE_INDEX_BACK == 2) {
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("PvMaster_BasicSet_Mode2"));
                } else if (Constant.WORK_MODE_INDEX_BACK == 3) {
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("PvMaster_BasicSet_Mode3"));
                } else if (Constant.WORK_MODE_INDEX_BACK == 4) {
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("PvMaster_BasicSet_Mode4"));
                } else {
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("PvMaster_BasicSet_Mode1"));
                }
            } else {
                // All other serials in this group map 0 to 4, and anything else shows the general
                // mode.
                if (Constant.WORK_MODE_INDEX_BACK == 0) {//通用模式
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("general_mode"));
                } else if (Constant.WORK_MODE_INDEX_BACK == 1) {//离线模式
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("offline_mode"));
                } else if (Constant.WORK_MODE_INDEX_BACK == 2) {//备电模式
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("backup_mode"));
                } else if (Constant.WORK_MODE_INDEX_BACK == 3) {//ECO模式
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("eco_mode"));
                } else if (Constant.WORK_MODE_INDEX_BACK == 4) {
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("PvMaster_BasicSet_Mode4"));
                } else {//通用模式
                    mOverviewParamBean3.setValue(LanguageUtils.loadLanguageKey("general_mode"));
                }
            }
            mOverviewParamBean3.setShowIcon(false);
            mOverviewParamBean3.setItemIcon(R.mipmap.icon_working_mode);
            mOverviewParamBean3.setItemID(2);
            mOverviewParamBeans.add(mOverviewParamBean3);

            // dual_battery_mode is tested before ett_dual_battery_mode, so when both are set the
            // two-battery layout wins. Mode 1 adds four rows: model and BMS status for the first
            // battery (IDs 1 and 4), then for the second (IDs 8 and 9).
            if (Constant.dual_battery_mode == 1) {
                // The model row and the BMS row share this one status string. The battery name is
                // shown only when the status equals the communication-status text; otherwise the
                // model shows "--".
                String bmsStatus1 = DataCollectUtil.getBatteryBMSAlarmStringETU(Constant.REL_batteryBMSBytes);
                //电池型号
                OverviewParamBean mOverviewPsmaram6 = new OverviewParamBean();
                mOverviewPsmaram6.setName(LanguageUtils.loadLanguageKey("battery_model"));
                if (bmsStatus1.equals(LanguageUtils.loadLanguageKey("communication_status"))) {
                    mOverviewPsmaram6.setValue(Constant.ETU_BATTERY_NAME);
                } else {
                    mOverviewPsmaram6.setValue("--");
                }
                mOverviewPsmaram6.setShowIcon(false);
                // Numbered icons tell the two batteries apart in dual mode; the single-battery
                // paths use the unnumbered ones.
                mOverviewPsmaram6.setItemIcon(R.mipmap.icon_inv_battery1);
                mOverviewPsmaram6.setItemID(1);
                mOverviewParamBeans.add(mOverviewPsmaram6);

                //1.bms status
                OverviewParamBean mOverviewParamBean7 = new OverviewParamBean();
                mOverviewParamBean7.setName(LanguageUtils.loadLanguageKey("bms_communication_status"));
                if (!TextUtils.isEmpty(bmsStatus1)) {//电池型号与bms状态关联的，所以判空逻辑一样
                    if (bmsStatus1.equals(LanguageUtils.loadLanguageKey("communication_status"))) {
                        mOverviewParamBean7.setShowIcon(false);
                    } else {
                        mOverviewParamBean7.setShowIcon(true);
                    }
                } else {
                    mOverviewParamBean7.setShowIcon(false);
                }
                mOverviewParamBean7.setValue(bmsStatus1);
                mOverviewParamBean7.setItemIcon(R.mipmap.icon_bat_bms1);
                mOverviewParamBean7.setIconID(R.mipmap.icon_bms_failure);
                mOverviewParamBean7.setItemID(4);
                mOverviewParamBeans.add(mOverviewParamBean7);

                // The second battery's status comes from the separate second-way BMS bytes, and
                // its name from Constant.second_way_battery_name.
                String bmsStatus2 = DataCollectUtil.getBatteryBMSAlarmStringETU(Constant.second_way_battery_bms_bytes);
                //电池型号
                OverviewParamBean mOverviewParamBean12 = new OverviewParamBean();
                mOverviewParamBean12.setName(LanguageUtils.loadLanguageKey("battery_model"));
                if (!TextUtils.isEmpty(bmsStatus2)) {
                    if (bmsStatus2.equals(LanguageUtils.loadLanguageKey("communication_status"))) {
                        mOverviewParamBean12.setValue(Constant.second_way_battery_name);
                    } else {
                        mOverviewParamBean12.setValue("--");
                    }
                } else {
                    mOverviewParamBean12.setValue("--");
                }
                mOverviewParamBean12.setShowIcon(false);
                mOverviewParamBean12.setItemIcon(R.mipmap.icon_inv_battery2);
                mOverviewParamBean12.setItemID(8);
                // IDs 8 and 9 appear only in this dual-battery layout.
                mOverviewParamBeans.add(mOverviewParamBean12);

                OverviewParamBean mOverviewParamBean13 = new OverviewParamBean();
                mOverviewParamBean13.setName(LanguageUtils.loadLanguageKey("bms_communication_status"));
                if (!TextUtils.isEmpty(bmsStatus2)) {//电池型号与bms状态关联的，所以判空逻辑一样
                    if (bmsStatus2.equals(LanguageUtils.loadLanguageKey("communication_status"))) {
                        mOverviewParamBean13.setShowIcon(false);
                    } else {
                        mOverviewParamBean13.setShowIcon(true);
                    }
                } else {
                    mOverviewParamBean13.setShowIcon(false);
                }
                mOverviewParamBean13.setValue(bmsStatus2);
                mOverviewParamBean13.setItemIcon(R.mipmap.icon_bat_bms2);
                mOverviewParamBean13.setIconID(R.mipmap.icon_bms_failure);
                mOverviewParamBean13.setItemID(9);
                mOverviewParamBeans.add(mOverviewParamBean13);

            } else if (Constant.ett_dual_battery_mode == 2) {
                // With ett_dual_battery_mode 2, only the second-way battery is shown. It uses the
                // first battery's IDs 1 and 4 and the plain icons.
                String bmsStatus1 = DataCollectUtil.getBatteryBMSAlarmStringETU(Constant.second_way_battery_bms_bytes);
                //电池型号
                OverviewParamBean mOverviewParamBean6 = new OverviewParamBean();
                mOverviewParamBean6.setName(LanguageUtils.loadLanguageKey("battery_model"));
                if (!TextUtils.isEmpty(bmsStatus1)) {
                    if (bmsStatus1.equals(LanguageUtils.loadLanguageKey("communication_status"))) {
                        mOverviewParamBean6.setValue(Constant.second_way_battery_name);
                    } else {
                        mOverviewParamBean6.setValue("--");
                    }
                } else {
                    mOverviewParamBean6.setValue("--");
                }
                mOverviewParamBean6.setShowIcon(false);
                mOverviewParamBean6.setItemIcon(R.mipmap.icon_inv_battery);
                mOverviewParamBean6.setItemID(1);
                mOverviewParamBeans.add(mOverviewParamBean6);

                OverviewParamBean mOverviewParamBean7 = new OverviewParamBean();
                mOverviewParamBean7.setName(LanguageUtils.loadLanguageKey("bms_communication_status"));
                if (!TextUtils.isEmpty(bmsStatus1)) {//电池型号与bms状态关联的，所以判空逻辑一样
                    if (bmsStatus1.equals(LanguageUtils.loadLanguageKey("communication_status"))) {
                        mOverviewParamBean7.setShowIcon(false);
                    } else {
                        mOverviewParamBean7.setShowIcon(true);
                    }
                } else {
                    mOverviewParamBean7.setShowIcon(false);
                }
                mOverviewParamBean7.setValue(bmsStatus1);
                mOverviewParamBean7.setItemIcon(R.mipmap.icon_bat_bms);
                mOverviewParamBean7.setIconID(R.mipmap.icon_bms_failure);
                mOverviewParamBean7.setItemID(4);
                mOverviewParamBeans.add(mOverviewParamBean7);

            } else {
                String bmsStatus1;
                // Single-battery case. It reads the first-way bytes and Constant.ETU_BATTERY_NAME,
                // with the same equality rule as the paths above.
                bmsStatus1 = DataCollectUtil.getBatteryBMSAlarmStringETU(Constant.REL_batteryBMSBytes);
                //电池型号
                OverviewParamBean mOverviewParamBean6 = new OverviewParamBean();
                mOverviewParamBean6.setName(LanguageUtils.loadLanguageKey("battery_model"));
                if (!TextUtils.isEmpty(bmsStatus1)) {
                    if (bmsStatus1.equals(LanguageUtils.loadLanguageKey("communication_status"))) {
                        mOverviewParamBean6.setValue(Constant.ETU_BATTERY_NAME);
                    } else {
                        mOverviewParamBean6.setValue("--");
                    }
                } else {
                    mOverviewParamBean6.setValue("--");
                }
                mOverviewParamBean6.setShowIcon(false);
                mOverviewParamBean6.setItemIcon(R.mipmap.icon_inv_battery);
                mOverviewParamBean6.setItemID(1);
                mOverviewParamBeans.add(mOverviewParamBean6);


                //1.bms status
                OverviewParamBean mOverviewParamBean7 = new OverviewParamBean();
                mOverviewParamBean7.setName(LanguageUtils.loadLanguageKey("bms_communication_status"));
                if (!TextUtils.isEmpty(bmsStatus1)) {//电池型号与bms状态关联的，所以判空逻辑一样
                    if (bmsStatus1.equals(LanguageUtils.loadLanguageKey("communication_status"))) {
                        mOverviewParamBean7.setShowIcon(false);
                    } else {
                        mOverviewParamBean7.setShowIcon(true);
                    }
                } else {
                    mOverviewParamBean7.setShowIcon(false);
                }
                mOverviewParamBean7.setValue(bmsStatus1);
                mOverviewParamBean7.setItemIcon(R.mipmap.icon_bat_bms);
                mOverviewParamBean7.setIconID(R.mipmap.icon_bms_failure);
                mOverviewParamBean7.setItemID(4);
                mOverviewParamBeans.add(mOverviewParamBean7);

            }
            //2.电表通信状态
            OverviewParamBean mOverviewParamBean8 = new OverviewParamBean();
            // EIJ serials get a CT label here and, further down, no anti-backflow row.
            if (Constant.Inverter_sn.contains("EIJ")) {
                mOverviewParamBean8.setName(LanguageUtils.loadLanguageKey("PvMaster_home_ct"));
            } else {
                mOverviewParamBean8.setName(LanguageUtils.loadLanguageKey("meter_communication_status"));
            }
            //2-电表状态
            String meterStatus = "";
            // This group reads the separate _205 check fields. When the meter is communicating,
            // status 0 means a check has finished: result 0 shows unchecked, and any other result
            // is expanded bit by bit from CT_CHECK_RESULT_BIT. Status 2 shows waiting and status 1
            // shows checking. Any other status leaves the value empty.
            if (Constant.REL_Meter_Status == 1) {
                if (Constant.CT_CHECK_STATUS_205 == 0) {
                    if (Constant.CT_CHECK_RESULT_205 == 0) {
                        meterStatus = LanguageUtils.loadLanguageKey("ct_uncheck");
                    } else {//检测结果
                        if (Constant.CT_CHECK_RESULT_BIT != null) {
                            // Each set bit adds one line of text. Example: a bit array starting
                            // 1,0,0,0,1 gives the bit-0 text, a newline, the bit-4 text and a
                            // trailing newline. Only null is skipped, so a bit whose text is the
                            // empty string still adds a bare newline.
                            for (int i = 0; i < Constant.CT_CHECK_RESULT_BIT.length; i++) {
                                if (Constant.CT_CHECK_RESULT_BIT[i] == 1) {
                                    String commonBitTypeString = getCTRSTStatusString(i);
                                    if (commonBitTypeString != null) {
                                        meterStatus += commonBitTypeString + "\n";
                                    }
                                }
                            }
                        }
                        // The tip icon is shown for any nonzero result, even when every listed
                        // connection is right.
                        mOverviewParamBean8.setShowIcon(true);
                    }
                } else {
                    if (Constant.CT_CHECK_STATUS_205 == 2) {
                        meterStatus = LanguageUtils.loadLanguageKey("etu_wait_ct_check");
                    } else if (Constant.CT_CHECK_STATUS_205 == 1) {
                        // Building the list has a side effect here: status 1 sets
                        // Constant.IS_CT_CHECK_START to true, and nothing in this class sets it
                        // back.
                        Constant.IS_CT_CHECK_START = true;
                        meterStatus = LanguageUtils.loadLanguageKey("checking");
                    }
                }
                mOverviewParamBean8.setValue(meterStatus);
            } else {
                mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("meter_communication_failure"));
            }
            // As in the ESU branch, the tip icon shows only if the finished-check path above
            // enabled it.
            mOverviewParamBean8.setItemIcon(R.mipmap.icon_meter_com);
            mOverviewParamBean8.setIconID(R.mipmap.icon_item_tips);
            mOverviewParamBean8.setItemID(3);
            mOverviewParamBeans.add(mOverviewParamBean8);

            //3.备电开关
            OverviewParamBean mOverviewParamBean9 = new OverviewParamBean();
            mOverviewParamBean9.setName(LanguageUtils.loadLanguageKey("PvMaster_AdvancedSet_Backuppower1"));
            // This group reads boolean switches, where true means on. The ESU branch reads integer
            // flags instead.
            if (Constant.BTU_BACKUP_SWITCH) {
                mOverviewParamBean9.setValue(LanguageUtils.loadLanguageKey("switch_on"));
            } else {
                mOverviewParamBean9.setValue(LanguageUtils.loadLanguageKey("switch_off"));
            }
            mOverviewParamBean9.setShowIcon(false);
            mOverviewParamBean9.setItemIcon(R.mipmap.icon_power_supply);
            mOverviewParamBean9.setItemID(5);
            mOverviewParamBeans.add(mOverviewParamBean9);

            // This row, ID 6, is left out for EIJ serials, so their list ends at ID 5.
            if (!Constant.Inverter_sn.contains("EIJ")) {
                //4.防逆流开关
                OverviewParamBean mOverviewParamBean10 = new OverviewParamBean();
                // Four serial substrings get the system-level anti-backflow label; the rest of the
                // group uses the plain one.
                if (Constant.Inverter_sn.contains("BHU") ||
                        Constant.Inverter_sn.contains("BTU") ||
                        Constant.Inverter_sn.contains("ABP") ||
                        Constant.Inverter_sn.contains("CUA")) {
                    mOverviewParamBean10.setName(LanguageUtils.loadLanguageKey("system_anti_backflow"));
                }else {
                    mOverviewParamBean10.setName(LanguageUtils.loadLanguageKey("str_Backflow_prevention"));
                }
                // Unlike the ESU branch's integer flag, true here shows on and false shows off.
                if (Constant.ANTI_BACKFLOW_SWITCH_205) {
                    mOverviewParamBean10.setValue(LanguageUtils.loadLanguageKey("switch_on"));
                } else {
                    mOverviewParamBean10.setValue(LanguageUtils.loadLanguageKey("switch_off"));
                }
                mOverviewParamBean10.setShowIcon(false);
                mOverviewParamBean10.setItemIcon(R.mipmap.icon_power_on_grid);
                mOverviewParamBean10.setItemID(6);
                mOverviewParamBeans.add(mOverviewParamBean10);
            }

            //5.非平衡输出
            if (Constant.Inverter_sn.contains("ETU")
                    || Constant.Inverter_sn.contains("BTU")
                    || Constant.Inverter_sn.contains("ETL")
                    || Constant.Inverter_sn.contains("ETR")
                    || Constant.Inverter_sn.contains("ETC")
                    || Constant.Inverter_sn.contains("ETT")
                    || Constant.Inverter_sn.contains("BTN")) {
                // The unbalanced-output row, ID 7, is added only for the seven serial substrings
                // tested above. Other members of this group end at ID 6, or at ID 5 for EIJ.
                OverviewParamBean mOverviewParamBean11 = new OverviewParamBean();
                mOverviewParamBean11.setName(LanguageUtils.loadLanguageKey("unbalance_output"));
                if (Constant.UNBALANCE_OUTPUT_SWITCH_205) {
                    mOverviewParamBean11.setValue(LanguageUtils.loadLanguageKey("switch_on"));
                } else {
                    mOverviewParamBean11.setValue(LanguageUtils.loadLanguageKey("switch_off"));
                }
                mOverviewParamBean11.setShowIcon(false);
                mOverviewParamBean11.setItemIcon(R.mipmap.icon_output_on_grid);
                mOverviewParamBean11.setItemID(7);
                mOverviewParamBeans.add(mOverviewParamBean11);
            }
        } else if (Constant.Inverter_sn.contains("AMS")) {
            // AMS gets five rows whose IDs run 0 to 4 in list order. Here ID 1 is the meter row
            // and ID 2 the anti-backflow row, unlike the other branches. The same discarded call
            // precedes the safety row.
            RunningParamFragment.getSafeCountryStr(Constant.ETU_safety_country_index);
            //安规
            OverviewParamBean mOverviewParamBean1 = new OverviewParamBean();
            mOverviewParamBean1.setName(LanguageUtils.loadLanguageKey("str_safety_country"));
            mOverviewParamBean1.setValue(getSafetyCountry(Constant.SaftyCountryIndex));
            mOverviewParamBean1.setShowIcon(false);
            mOverviewParamBean1.setItemIcon(R.mipmap.icon_safety_country);
            mOverviewParamBean1.setItemID(0);
            mOverviewParamBeans.add(mOverviewParamBean1);

            OverviewParamBean mOverviewParamBean8 = new OverviewParamBean();
            mOverviewParamBean8.setName(LanguageUtils.loadLanguageKey("meter_communication_status"));
            // AMS shows no CT check state, only communicating or failed, whatever the firmware
            // version.
            if (Constant.REL_Meter_Status == 1) {
                mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("ct_communication_ok"));
            } else {
                mOverviewParamBean8.setValue(LanguageUtils.loadLanguageKey("meter_communication_failure"));
            }
            mOverviewParamBean8.setItemIcon(R.mipmap.icon_meter_com);
            mOverviewParamBean8.setIconID(R.mipmap.icon_item_tips);
            mOverviewParamBean8.setItemID(1);
            mOverviewParamBeans.add(mOverviewParamBean8);

            //防逆流开关
            OverviewParamBean mOverviewParamBean10 = new OverviewParamBean();
            mOverviewParamBean10.setName(LanguageUtils.loadLanguageKey("str_Backflow_prevention"));
            if (Constant.ANTI_BACKFLOW_SWITCH_205) {
                mOverviewParamBean10.setValue(LanguageUtils.loadLanguageKey("switch_on"));
            } else {
                mOverviewParamBean10.setValue(LanguageUtils.loadLanguageKey("switch_off"));
            }
            mOverviewParamBean10.setShowIcon(false);
            mOverviewParamBean10.setItemIcon(R.mipmap.icon_power_on_grid);
            mOverviewParamBean10.setItemID(2);
            mOverviewParamBeans.add(mOverviewParamBean10);

            //当日售电
            OverviewParamBean mOverviewParamBean11 = new OverviewParamBean();
            mOverviewParamBean11.setName(LanguageUtils.loadLanguageKey("pvmaster_ai_daily_sell"));
            // Daily and total sold energy come from Constant.REL_sDay and REL_sTotal. Each is
            // formatted by ArrayUtils.getDecimalFormat with the pattern "0.00" and followed
            // directly by the kWh unit text, with no space.
            mOverviewParamBean11.setValue(ArrayUtils.getDecimalFormat(Constant.REL_sDay, "0.00") + LanguageUtils.loadLanguageKey("power_unit_kWh"));
            mOverviewParamBean11.setShowIcon(false);
            mOverviewParamBean11.setItemIcon(R.mipmap.icon_day_electricity);
            mOverviewParamBean11.setItemID(3);
            mOverviewParamBeans.add(mOverviewParamBean11);

            //累计售电
            OverviewParamBean mOverviewParamBean12 = new OverviewParamBean();
            mOverviewParamBean12.setName(LanguageUtils.loadLanguageKey("pvmaster_ai_etoatl_sell"));
            mOverviewParamBean12.setValue(ArrayUtils.getDecimalFormat(Constant.REL_sTotal, "0.00") + LanguageUtils.loadLanguageKey("power_unit_kWh"));
            mOverviewParamBean12.setShowIcon(false);
            mOverviewParamBean12.setItemIcon(R.mipmap.icon_over_view_total_electricity);
            mOverviewParamBean12.setItemID(4);
            mOverviewParamBeans.add(mOverviewParamBean12);
        }
        return mOverviewParamBeans;
    }

    public static void initSaftyCountryBean(Context context) {
        // Loads exactly one of two country lists into DataCollectUtil. The older list is used when
        // ModelUtils.is105PlatForm() is true and the firmware is below 11; otherwise the newer
        // standards list is loaded. A list is read only while its field is null, and a failed
        // parse leaves it null, so the next call retries. getSaftyCountryParam branches on the
        // same condition, so the two must change together.
        if (ModelUtils.is105PlatForm()
                && Constant.Inverter_arm_version_code < 11) {
            if (DataCollectUtil.mSafetyCountryList == null) {
                String mSaftyCountry_High_Data = FileUtils.readJsonFile(context, "SAFETY_COUNTRY_LIST.txt", "CountryList.json");
                try {
                    DataCollectUtil.mSafetyCountryList = JSON.parseObject(mSaftyCountry_High_Data, SafetyCountryListBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (DataCollectUtil.mSafetyCountryListNew == null) {
                String mSaftyCountry_High_Data = FileUtils.readJsonFile(context, "SAFETY_COUNTRY_STANDARD_LIST.txt", "CountryListNew.json");
                try {
                    DataCollectUtil.mSafetyCountryListNew = JSON.parseObject(mSaftyCountry_High_Data, SafetyCountryListNewBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String get105BatteryName() {
        // Finds a display name for the battery. BHN serials and firmware below 7 take the old
        // path: BHN uses Constant.BKU_BATTERY_NAME directly, and the others search the OldLow
        // list. Newer firmware picks the list by model code: below 50 the OldLow list, 50 or more
        // the Low list. Example: firmware 8 with model code 60 searches Low. Any miss gives
        // "(NA)".
        String temp = "";
        if (Constant.Inverter_arm_version_code < 7 ||
                Constant.Inverter_sn.contains("BHN")) {
            if (Constant.Inverter_sn.contains("BHN")) {//BHN取电池名称返回值
                if (TextUtils.isEmpty(Constant.BKU_BATTERY_NAME)) {
                    temp = "(NA)";
                } else {
                    temp = Constant.BKU_BATTERY_NAME;
                }
            }else {
                boolean isFind = false;
                // The inner break leaves only the inner loop, and isFind then stops the outer
                // loop, so the first match in list order is used.
                for (BatteryListBean.DataBean.OldLowBean oldLowBean : mBatteryListBean.getData().getOldLow()) {
                    for (BatteryListBean.DataBean.OldLowBean.BatterysBeanXXX batterysBean : oldLowBean.getBatterys()) {
                        if (batterysBean.getIndexCode() == Constant.Float_set_battery_model_back) {
                            temp = batterysBean.getModel();
                            isFind = true;
                            break;
                        }
                    }
                    if (isFind) {
                        break;
                    }
                }
                if (temp.equals("")) {
                    temp = "(NA)";
                }
            }
        } else {//获取设备电池型号
            if (Constant.Float_set_battery_model_back < 50) {
                boolean isFind = false;
                for (BatteryListBean.DataBean.OldLowBean oldLowBean : mBatteryListBean.getData().getOldLow()) {
                    for (BatteryListBean.DataBean.OldLowBean.BatterysBeanXXX batterysBean : oldLowBean.getBatterys()) {
                        if (batterysBean.getIndexCode() == Constant.Float_set_battery_model_back) {
                            temp = batterysBean.getModel();
                            isFind = true;
                            break;
                        }
                    }
                    if (isFind) {
                        break;
                    }
                }
                if (temp.equals("")) {
                    temp = "(NA)";
                }
            } else {
                // The check after this if/else supplies "(NA)" for a miss in either list.
                boolean isFind = false;
                for (BatteryListBean.DataBean.LowBean lowBean : mBatteryListBean.getData().getLow()) {
                    for (BatteryListBean.DataBean.LowBean.BatterysBeanXX batterysBean : lowBean.getBatterys()) {
                        if (batterysBean.getIndexCode() == Constant.Float_set_battery_model_back) {
                            temp = batterysBean.getModel();
                            isFind = true;
                            break;
                        }
                    }
                    if (isFind) {
                        break;
                    }
                }
            }
            if (temp.equals("")) {
                temp = "(NA)";
            }
        }
        return temp;
    }

    public static String getSafetyCountry(int countryCode) {
        // Thin wrapper; the lookup and its writes to Constant happen in getSaftyCountryParam.
        return getSaftyCountryParam(countryCode);
    }

    public static String getSaftyCountryParam(int countryCode) {
        // Looks up a safety code and stores the display name. It uses the same platform and
        // firmware split as initSaftyCountryBean. On a match it sets Constant.SaftyCountryIndex
        // and Constant.Inverter_safty_country. On a miss, or when the list is not loaded, nothing
        // changes and the previous name is returned.
        if (ModelUtils.is105PlatForm()
                && Constant.Inverter_arm_version_code < 11) {
            if (DataCollectUtil.mSafetyCountryList != null && DataCollectUtil.mSafetyCountryList.getData() != null) {
                boolean isFind = false;
                for (SafetyCountryListBean.DataBean.CountrysBeanX countrysBeanX : DataCollectUtil.mSafetyCountryList.getData().getCountrys()) {
                    for (SafetyCountryListBean.DataBean.CountrysBeanX.CountrysBean countrysBean : countrysBeanX.getCountrys()) {
                        int mSafeCode = 0;
                        try {
                            // A safecode that is not numeric, or is null, is treated as 0. So a
                            // countryCode of 0 matches the first entry whose safecode is zero or
                            // not a number.
                            mSafeCode = Integer.valueOf(countrysBean.getSafecode());
                        } catch (NumberFormatException e) {
                            //安规码可能不是数字
                        }
                        if (mSafeCode == countryCode) {
                            // The older list has no standards, so the country name is stored as it
                            // is.
                            Constant.Inverter_safty_country = countrysBean.getSafecountry();
                            Constant.SaftyCountryIndex = countryCode;
                            isFind = true;
                            break;
                        }
                    }
                    if (isFind) {
                        break;
                    }
                }
            }
        } else {
            if (DataCollectUtil.mSafetyCountryListNew != null && DataCollectUtil.mSafetyCountryListNew.getData() != null) {
                boolean isFind = false;
                for (SafetyCountryListNewBean.DataBeanX.ContinentsBean continentsBean : DataCollectUtil.mSafetyCountryListNew.getData().getContinents()) {
                    for (SafetyCountryListNewBean.DataBeanX.ContinentsBean.CountrysBean countrysBean : continentsBean.getCountrys()) {
                        int mSafeCode = 0;
                        try {
                            mSafeCode = Integer.valueOf(countrysBean.getSafecode());
                        } catch (NumberFormatException e) {
                            //安规码可能不是数字
                        }
                        if (mSafeCode == countryCode) {
                            Constant.SaftyCountryIndex = countryCode;
                            String standard_name = "";
                            // Within the matched country, the standard whose index equals
                            // Constant.REL_safty_country_standard supplies the name. Example:
                            // standards with indexes 0 and 1, and REL_safty_country_standard 1,
                            // give the second standard's name. With no matching standard, or an
                            // empty name, the country name is used instead.
                            for (int n = 0; n < countrysBean.getStandards().size(); n++) {
                                if (countrysBean.getStandards().get(n).getInfo().getStandard_index() == Constant.REL_safty_country_standard) {
                                    standard_name = countrysBean.getStandards().get(n).getInfo().getStandard_name();
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(standard_name)) {
                                Constant.Inverter_safty_country = standard_name;
                            } else {
                                Constant.Inverter_safty_country = countrysBean.getSafecountry();
                            }
                            isFind = true;
                            break;
                        }
                    }
                    if (isFind) {
                        break;
                    }
                }
            }
        }
        return Constant.Inverter_safty_country;
    }

    public static Float getFrequency(int countryCode) {
        // Thin wrapper around getSaftyCountryParamFrequency.
        return getSaftyCountryParamFrequency(countryCode);
    }

    private static Float getSaftyCountryParamFrequency(int countryCode) {
        // Searches only the newer list, whatever the platform. On a match it stores both the index
        // and the frequency type into Constant and returns the stored frequency. On a miss, or
        // when the list is not loaded, the previous Constant.SaftyCountryFrequency is returned
        // unchanged.
        if (DataCollectUtil.mSafetyCountryListNew != null && DataCollectUtil.mSafetyCountryListNew.getData() != null) {
            boolean isFind = false;
            for (SafetyCountryListNewBean.DataBeanX.ContinentsBean continentsBean : DataCollectUtil.mSafetyCountryListNew.getData().getContinents()) {
                for (SafetyCountryListNewBean.DataBeanX.ContinentsBean.CountrysBean countrysBean : continentsBean.getCountrys()) {
                    int mSafeCode = 0;
                    try {
                        // Same parse rule as above: a non-numeric safecode counts as 0.
                        mSafeCode = Integer.valueOf(countrysBean.getSafecode());
                    } catch (NumberFormatException e) {
                        //安规码可能不是数字
                    }
                    if (mSafeCode == countryCode) {
                        Constant.SaftyCountryIndex = countryCode;
                        Constant.SaftyCountryFrequency = countrysBean.getFrequencyType();
                        isFind = true;
                        break;
                    }
                }
                if (isFind) {
                    break;
                }
            }
        }
        return Constant.SaftyCountryFrequency;
    }

    public static int getDischargeDepthGrid(Context mContext) {
        // Returns the on-grid depth of discharge for the current battery, or 90 when nothing
        // matches. ESN, SPN and EMN serials search the Low list by REL_battery_indexCode. Other
        // 105-platform devices use the stored model code: the Low list above firmware 7, the
        // OldLow list at 7 or below. All other devices need REL_battery_BMSStatus == 1 and a High
        // entry matching protocol code, index code and section number.
        if (mBatteryListBean == null) {
            String mBattery_List_Data = FileUtils.readJsonFile(mContext, "BATTERY_LIST_HIGH_NAME.txt", "BatteryListNew.json");
            try {
                mBatteryListBean = JSON.parseObject(mBattery_List_Data, BatteryListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int dischargeDepthGrid = 90;
        if (ModelUtils.is105PlatForm()
                || Constant.Inverter_sn.contains("ESN")
                || Constant.Inverter_sn.contains("SPN")
                || Constant.Inverter_sn.contains("EMN")) {
            if (Constant.Inverter_sn.contains("ESN")
                    || Constant.Inverter_sn.contains("SPN")
                    || Constant.Inverter_sn.contains("EMN")) {
                List<BatteryListBean.DataBean.LowBean> lowBeans = mBatteryListBean.getData().getLow();
                // The break ends only the inner loop while the outer loop keeps scanning, so if
                // several groups contain the index code, the last one wins. A value that fails to
                // parse skips the break, and the search continues with the next battery.
                for (int i1 = 0; i1 < lowBeans.size(); i1++) {
                    List<BatteryListBean.DataBean.LowBean.BatterysBeanXX> batteryList = lowBeans.get(i1).getBatterys();
                    for (int i2 = 0; i2 < batteryList.size(); i2++) {
                        if (batteryList.get(i2).getIndexCode() == Constant.REL_battery_indexCode) {
                            try {
                                dischargeDepthGrid = Integer.parseInt(batteryList.get(i2).getDischargeDepthGrid());
                                break;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                if (Constant.Inverter_arm_version_code > 7) {
                    List<BatteryListBean.DataBean.LowBean> lowBeans = mBatteryListBean.getData().getLow();
                    for (int i1 = 0; i1 < lowBeans.size(); i1++) {
                        List<BatteryListBean.DataBean.LowBean.BatterysBeanXX> batteryList = lowBeans.get(i1).getBatterys();
                        for (int i2 = 0; i2 < batteryList.size(); i2++) {
                            if (batteryList.get(i2).getIndexCode() == Constant.Float_set_battery_model_back) {
                                try {
                                    dischargeDepthGrid = Integer.parseInt(batteryList.get(i2).getDischargeDepthGrid());
                                    break;
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } else {
                    List<BatteryListBean.DataBean.OldLowBean> oldLowBeans = mBatteryListBean.getData().getOldLow();
                    for (int i1 = 0; i1 < oldLowBeans.size(); i1++) {
                        List<BatteryListBean.DataBean.OldLowBean.BatterysBeanXXX> batteryList = oldLowBeans.get(i1).getBatterys();
                        for (int i2 = 0; i2 < batteryList.size(); i2++) {
                            if (batteryList.get(i2).getIndexCode() == Constant.Float_set_battery_model_back) {
                                // OldLow entries hold this depth as a number already, so no parse
                                // is needed here.
                                dischargeDepthGrid = batteryList.get(i2).getDischargeDepthGrid();
                                break;
                            }
                        }
                    }
                }
            }
        } else {//不是105平台的通过型号去匹配DOD值
            // Non-105 devices are looked up only when the BMS status is 1; any other status
            // returns the default 90.
            if (Constant.REL_battery_BMSStatus == 1) {
                List<BatteryListBean.DataBean.HighBean> highBeansTemp = new ArrayList<>();
                List<BatteryListBean.DataBean.HighBean> highBeans = mBatteryListBean.getData().getHigh();
                for (BatteryListBean.DataBean.HighBean bigBean : highBeans) {
                    boolean isFind = false;
                    for (int i = 0; i < bigBean.getDimensions().size(); i++) {
                        // A dimension must match both codes, and then a battery inside it must
                        // match the section count. Example: protocol 3, index 2 and 4 sections
                        // selects the dimension with protocol 3 and index 2, then the battery
                        // whose section number parses to 4.
                        if (Constant.REL_battery_protocolCode == bigBean.getDimensions().get(i).getProtocolCode()) {
                            if (Constant.REL_battery_indexCode == bigBean.getDimensions().get(i).getIndexCode()) {
                                List<BatteryListBean.DataBean.HighBean.DimensionsBean.BatterysBean> batterysBeans = bigBean.getDimensions().get(i).getBatterys();
                                for (int i1 = 0; i1 < batterysBeans.size(); i1++) {
                                    int sectionNumber = 0;
                                    try {
                                        // A section number that fails to parse becomes 0, so it
                                        // matches only when REL_battery_sectionNumber is 0.
                                        sectionNumber = Integer.parseInt(batterysBeans.get(i1).getSectionNumber());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    if (Constant.REL_battery_sectionNumber == sectionNumber) {
                                        try {
                                            dischargeDepthGrid = Integer.parseInt(batterysBeans.get(i1).getDischargeDepthGrid());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // isFind is set even if the depth fails to parse, so the
                                        // search stops at the first section match and the default
                                        // 90 is kept.
                                        isFind = true;
                                        break;
                                    }
                                }
                                if (isFind) {
                                    break;
                                }
                            }
                        }
                    }
                    if (isFind) {
                        break;
                    }
                }
            }
        }
        // Callers get 90 for any miss, so they cannot tell a real 90 from "not found".
        return dischargeDepthGrid;
    }

    public static int getDischargeDepthOffGrid(Context mContext) {
        // Same search as getDischargeDepthGrid, with the same default of 90, but it returns each
        // entry's off-grid depth. Here the OldLow depth is parsed from text, like the other lists.
        if (mBatteryListBean == null) {
            String mBattery_List_Data = FileUtils.readJsonFile(mContext, "BATTERY_LIST_HIGH_NAME.txt", "BatteryListNew.json");
            try {
                mBatteryListBean = JSON.parseObject(mBattery_List_Data, BatteryListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int dischargeDepthGrid = 90;
        if (ModelUtils.is105PlatForm()
                || Constant.Inverter_sn.contains("ESN")
                || Constant.Inverter_sn.contains("SPN")
                || Constant.Inverter_sn.contains("EMN")) {
            if (Constant.Inverter_sn.contains("ESN")
                    || Constant.Inverter_sn.contains("SPN")
                    || Constant.Inverter_sn.contains("EMN")) {
                List<BatteryListBean.DataBean.LowBean> lowBeans = mBatteryListBean.getData().getLow();
                // As in the on-grid method, a later group with the same index code overwrites an
                // earlier match, and an unparsable value keeps the search going.
                for (int i1 = 0; i1 < lowBeans.size(); i1++) {
                    List<BatteryListBean.DataBean.LowBean.BatterysBeanXX> batteryList = lowBeans.get(i1).getBatterys();
                    for (int i2 = 0; i2 < batteryList.size(); i2++) {
                        if (batteryList.get(i2).getIndexCode() == Constant.REL_battery_indexCode) {
                            try {
                                dischargeDepthGrid = Integer.parseInt(batteryList.get(i2).getDischargeDepthOffGrid());
                                break;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (Constant.Inverter_arm_version_code > 7) {
                List<BatteryListBean.DataBean.LowBean> lowBeans = mBatteryListBean.getData().getLow();
                for (int i1 = 0; i1 < lowBeans.size(); i1++) {
                    List<BatteryListBean.DataBean.LowBean.BatterysBeanXX> batteryList = lowBeans.get(i1).getBatterys();
                    for (int i2 = 0; i2 < batteryList.size(); i2++) {
                        if (batteryList.get(i2).getIndexCode() == Constant.Float_set_battery_model_back) {
                            try {
                                dischargeDepthGrid = Integer.parseInt(batteryList.get(i2).getDischargeDepthOffGrid());
                                break;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else {
                List<BatteryListBean.DataBean.OldLowBean> oldLowBeans = mBatteryListBean.getData().getOldLow();
                for (int i1 = 0; i1 < oldLowBeans.size(); i1++) {
                    List<BatteryListBean.DataBean.OldLowBean.BatterysBeanXXX> batteryList = oldLowBeans.get(i1).getBatterys();
                    for (int i2 = 0; i2 < batteryList.size(); i2++) {
                        if (batteryList.get(i2).getIndexCode() == Constant.Float_set_battery_model_back) {
                            try {
                                dischargeDepthGrid = Integer.parseInt(batteryList.get(i2).getDischargeDepthOffGrid());
                                break;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else {//不是105平台的通过型号去匹配DOD值
            if (Constant.REL_battery_BMSStatus == 1) {
                List<BatteryListBean.DataBean.HighBean> highBeansTemp = new ArrayList<>();
                List<BatteryListBean.DataBean.HighBean> highBeans = mBatteryListBean.getData().getHigh();
                for (BatteryListBean.DataBean.HighBean bigBean : highBeans) {
                    boolean isFind = false;
                    for (int i = 0; i < bigBean.getDimensions().size(); i++) {
                        if (Constant.REL_battery_protocolCode == bigBean.getDimensions().get(i).getProtocolCode()) {
                            if (Constant.REL_battery_indexCode == bigBean.getDimensions().get(i).getIndexCode()) {
                                List<BatteryListBean.DataBean.HighBean.DimensionsBean.BatterysBean> batterysBeans = bigBean.getDimensions().get(i).getBatterys();
                                for (int i1 = 0; i1 < batterysBeans.size(); i1++) {
                                    int sectionNumber = 0;
                                    try {
                                        sectionNumber = Integer.parseInt(batterysBeans.get(i1).getSectionNumber());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    if (Constant.REL_battery_sectionNumber == sectionNumber) {
                                        try {
                                            dischargeDepthGrid = Integer.parseInt(batterysBeans.get(i1).getDischargeDepthOffGrid());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        isFind = true;
                                        break;
                                    }
                                }
                                if (isFind) {
                                    break;
                                }
                            }
                        }
                    }
                    if (isFind) {
                        break;
                    }
                }
            }
        }
        return dischargeDepthGrid;
    }

    /**
     * 获取工商业电池指定的 放电深度
     */
    public static int getIndustryBatteryDischargeDepthGrid(Context mContext, int battery_index) {
        if (mBatteryListBean == null) {
            String mBattery_List_Data = FileUtils.readJsonFile(mContext, "BATTERY_LIST_HIGH_NAME.txt", "BatteryListNew.json");
            try {
                mBatteryListBean = JSON.parseObject(mBattery_List_Data, BatteryListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Industrial batteries default to 95, not 90. battery_index 0 selects the first-way BMS
        // status, protocol, index and section constants; any other value selects the second-way
        // set. Only the IndustryHigh list is searched, and only when the chosen BMS status is 1.
        int dischargeDepthGrid = 95;
        int bmsStatus = 0;
        if (battery_index == 0) {
            bmsStatus = Constant.REL_battery_BMSStatus;
        } else {
            bmsStatus = Constant.second_way_bms_status;
        }
        if (bmsStatus == 1) {
            List<BatteryListBean.DataBean.IndustryHighBean> highBeansTemp = new ArrayList<>();
            List<BatteryListBean.DataBean.IndustryHighBean> highBeans = mBatteryListBean.getData().getIndustryHigh();
            for (BatteryListBean.DataBean.IndustryHighBean bigBean : highBeans) {
                boolean isFind = false;
                for (int i = 0; i < bigBean.getDimensions().size(); i++) {
                    int protocolCode;
                    // The first-way or second-way choice is made again inside the loops, but it
                    // depends only on battery_index and so never changes during a call.
                    if (battery_index == 0) {
                        protocolCode = Constant.REL_battery_protocolCode;
                    } else {
                        protocolCode = Constant.second_way_battery_protocol_code;
                    }
                    if (protocolCode == bigBean.getDimensions().get(i).getProtocolCode()) {
                        int indexCode;
                        if (battery_index == 0) {
                            indexCode = Constant.REL_battery_indexCode;
                        } else {
                            indexCode = Constant.second_way_battery_index;
                        }
                        if (indexCode == bigBean.getDimensions().get(i).getIndexCode()) {
                            List<BatteryListBean.DataBean.IndustryHighBean.DimensionsBeanX.BatterysBeanX> batterys = bigBean.getDimensions().get(i).getBatterys();
                            for (int i1 = 0; i1 < batterys.size(); i1++) {
                                int sectionNumber = 0;
                                try {
                                    sectionNumber = Integer.parseInt(batterys.get(i1).getSectionNumber());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                int section;
                                if (battery_index == 0) {
                                    section = Constant.REL_battery_sectionNumber;
                                } else {
                                    section = Constant.second_way_battery_strings;
                                }
                                // Example: battery_index 1 with second_way_battery_strings 6
                                // matches the battery whose section number parses to 6, inside a
                                // dimension that matches the second-way protocol and index codes.
                                if (section == sectionNumber) {
                                    try {
                                        dischargeDepthGrid = Integer.parseInt(batterys.get(i1).getDischargeDepthGrid());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    isFind = true;
                                    break;
                                }
                            }
                            if (isFind) {
                                break;
                            }
                        }
                    }
                }
                if (isFind) {
                    break;
                }
            }
        }
        // Returns 95 when the status is not 1, when nothing matches, or when the matched depth
        // fails to parse.
        return dischargeDepthGrid;
    }

    /**
     * 获取工商业电池指定的 离网放电深度
     */
    public static int getIndustryBatteryDischargeDepthOffGrid(Context mContext, int battery_index) {
        if (mBatteryListBean == null) {
            String mBattery_List_Data = FileUtils.readJsonFile(mContext, "BATTERY_LIST_HIGH_NAME.txt", "BatteryListNew.json");
            try {
                mBatteryListBean = JSON.parseObject(mBattery_List_Data, BatteryListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Same selection and search as the on-grid industrial method, and the same default of 95,
        // but it reads the off-grid depth.
        int dischargeDepthGrid = 95;
        int bmsStatus = 0;
        if (battery_index == 0) {
            bmsStatus = Constant.REL_battery_BMSStatus;
        } else {
            bmsStatus = Constant.second_way_bms_status;
        }
        if (bmsStatus == 1) {
            List<BatteryListBean.DataBean.IndustryHighBean> highBeansTemp = new ArrayList<>();
            List<BatteryListBean.DataBean.IndustryHighBean> highBeans = mBatteryListBean.getData().getIndustryHigh();
            for (BatteryListBean.DataBean.IndustryHighBean bigBean : highBeans) {
                boolean isFind = false;
                for (int i = 0; i < bigBean.getDimensions().size(); i++) {
                    int protocolCode;
                    if (battery_index == 0) {
                        protocolCode = Constant.REL_battery_protocolCode;
                    } else {
                        protocolCode = Constant.second_way_battery_protocol_code;
                    }
                    if (protocolCode == bigBean.getDimensions().get(i).getProtocolCode()) {
                        int indexCode;
                        if (battery_index == 0) {
                            indexCode = Constant.REL_battery_indexCode;
                        } else {
                            indexCode = Constant.second_way_battery_index;
                        }
                        if (indexCode == bigBean.getDimensions().get(i).getIndexCode()) {
                            List<BatteryListBean.DataBean.IndustryHighBean.DimensionsBeanX.BatterysBeanX> batterys = bigBean.getDimensions().get(i).getBatterys();
                            for (int i1 = 0; i1 < batterys.size(); i1++) {
                                int sectionNumber = 0;
                                try {
                                    sectionNumber = Integer.parseInt(batterys.get(i1).getSectionNumber());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                int section;
                                if (battery_index == 0) {
                                    section = Constant.REL_battery_sectionNumber;
                                } else {
                                    section = Constant.second_way_battery_strings;
                                }
                                if (section == sectionNumber) {
                                    try {
                                        dischargeDepthGrid = Integer.parseInt(batterys.get(i1).getDischargeDepthOffGrid());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    isFind = true;
                                    break;
                                }
                            }
                            if (isFind) {
                                break;
                            }
                        }
                    }
                }
                if (isFind) {
                    break;
                }
            }
        }
        // The same three cases as the on-grid industrial method leave the default of 95.
        return dischargeDepthGrid;
    }

    /**
     * 低压电池
     */
    public static int getLowBatteryMaxDod(Context mContext) {
        if (mBatteryListBean == null) {
            String mBattery_List_Data = FileUtils.readJsonFile(mContext, "BATTERY_LIST_HIGH_NAME.txt", "BatteryListNew.json");
            try {
                mBatteryListBean = JSON.parseObject(mBattery_List_Data, BatteryListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the on-grid DOD upper limit from the Low list, default 90. ESN, SPN and EMN
        // serials use REL_battery_indexCode as the key; all others use the stored model code.
        // Unlike the depth helpers, this method checks neither the platform nor the firmware
        // version.
        int maxDod = 90;
        List<BatteryListBean.DataBean.LowBean> lowBeans = mBatteryListBean.getData().getLow();
        for (int i = 0; i < lowBeans.size(); i++) {
            List<BatteryListBean.DataBean.LowBean.BatterysBeanXX> batterys = lowBeans.get(i).getBatterys();
            for (int j = 0; j < batterys.size(); j++) {
                int indexCode;
                if (Constant.Inverter_sn.contains("ESN")
                        || Constant.Inverter_sn.contains("SPN")
                        || Constant.Inverter_sn.contains("EMN")) {
                    indexCode = Constant.REL_battery_indexCode;
                } else {
                    indexCode = Constant.Float_set_battery_model_back;
                }
                if (batterys.get(j).getIndexCode() == indexCode) {
                    try {
                        maxDod = Integer.parseInt(batterys.get(j).getDodOnGridUpper());
                        // Only the inner loop stops here, so the last group containing the key
                        // wins. A parse failure lets the search continue.
                        break;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return maxDod;
    }

    /**
     * battery_index 是哪一路的型号，第一路电池是0，其他值为第二路电池
     */
    public static int getHighBatteryMaxDod(Context mContext, int battery_index) {
        if (mBatteryListBean == null) {
            String mBattery_List_Data = FileUtils.readJsonFile(mContext, "BATTERY_LIST_HIGH_NAME.txt", "BatteryListNew.json");
            try {
                mBatteryListBean = JSON.parseObject(mBattery_List_Data, BatteryListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns the on-grid DOD upper limit from the High list, default 90, for the battery
        // chosen by battery_index as its doc comment says. Each path needs its own BMS status to
        // be 1, then the same protocol, index and section match as the depth helpers.
        int dod = 90;
        if (battery_index == 0) {
            if (Constant.REL_battery_BMSStatus == 1) {
                List<BatteryListBean.DataBean.HighBean> highBeansTemp = new ArrayList<>();
                List<BatteryListBean.DataBean.HighBean> highBeans = mBatteryListBean.getData().getHigh();
                for (BatteryListBean.DataBean.HighBean bigBean : highBeans) {
                    boolean isFind = false;
                    for (int i = 0; i < bigBean.getDimensions().size(); i++) {
                        if (Constant.REL_battery_protocolCode == bigBean.getDimensions().get(i).getProtocolCode()) {
                            if (Constant.REL_battery_indexCode == bigBean.getDimensions().get(i).getIndexCode()) {
                                List<BatteryListBean.DataBean.HighBean.DimensionsBean.BatterysBean> batterysBeans = bigBean.getDimensions().get(i).getBatterys();
                                for (int i1 = 0; i1 < batterysBeans.size(); i1++) {
                                    int sectionNumber = 0;
                                    try {
                                        sectionNumber = Integer.parseInt(batterysBeans.get(i1).getSectionNumber());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    if (Constant.REL_battery_sectionNumber == sectionNumber) {
                                        try {
                                            dod = Integer.parseInt(batterysBeans.get(i1).getDodOnGridUpper());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        isFind = true;
                                        break;
                                    }
                                }
                                if (isFind) {
                                    break;
                                }
                            }
                        }
                    }
                    if (isFind) {
                        break;
                    }
                }
            }
        } else {
            // The second-way path matches section numbers against second_way_battery_strings
            // rather than REL_battery_sectionNumber.
            if (Constant.second_way_bms_status == 1) {
                List<BatteryListBean.DataBean.HighBean> highBeansTemp = new ArrayList<>();
                List<BatteryListBean.DataBean.HighBean> highBeans = mBatteryListBean.getData().getHigh();
                for (BatteryListBean.DataBean.HighBean bigBean : highBeans) {
                    boolean isFind = false;
                    for (int i = 0; i < bigBean.getDimensions().size(); i++) {
                        if (Constant.second_way_battery_protocol_code == bigBean.getDimensions().get(i).getProtocolCode()) {
                            if (Constant.second_way_battery_index == bigBean.getDimensions().get(i).getIndexCode()) {
                                List<BatteryListBean.DataBean.HighBean.DimensionsBean.BatterysBean> batterys1 = bigBean.getDimensions().get(i).getBatterys();
                                for (int i1 = 0; i1 < batterys1.size(); i1++) {
                                    int sectionNumber = 0;
                                    try {
                                        sectionNumber = Integer.parseInt(batterys1.get(i1).getSectionNumber());
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    if (Constant.second_way_battery_strings == sectionNumber) {
                                        try {
                                            dod = Integer.parseInt(batterys1.get(i1).getDodOnGridUpper());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        isFind = true;
                                        break;
                                    }
                                }
                                if (isFind) {
                                    break;
                                }
                            }
                        }
                    }
                    if (isFind) {
                        break;
                    }
                }
            }
        }
        // A miss, a non-1 BMS status or an unparsable limit all give 90.
        return dod;
    }

    /**
     * 获取CT检测过的信息
     */
    public static String getCTRSTStatusString(int bit) {
        // Maps one CT check-result bit to text, chosen by serial. Bits 0 to 2 mean right, reversed
        // and wrong connection: listed serials get CT1 texts when they are two-CT models or
        // contain AES, HUA, HUB, AEB or EIJ, and plain CT texts otherwise. Unlisted serials get
        // the rct texts. Bit 3 follows the same pattern with alarm texts. Bits 4 to 7 cover a
        // second CT and 8 to 11 a third. Any bit with no text for this serial returns an empty
        // string.
        switch (bit) {
            case 0:
                if (Constant.Inverter_sn.contains("EHU") ||
                        Constant.Inverter_sn.contains("AES") ||
                        Constant.Inverter_sn.contains("EHR") ||
                        Constant.Inverter_sn.contains("HSB") ||
                        Constant.Inverter_sn.contains("EHB") ||
                        Constant.Inverter_sn.contains("BHU") ||
                        Constant.Inverter_sn.contains("ABP") ||
                        Constant.Inverter_sn.contains("HUA") ||
                        Constant.Inverter_sn.contains("CUA") ||
                        Constant.Inverter_sn.contains("CUB") ||
                        Constant.Inverter_sn.contains("HUB") ||
                        Constant.Inverter_sn.contains("ESN") ||
                        Constant.Inverter_sn.contains("SPN") ||
                        Constant.Inverter_sn.contains("EIJ") ||
                        Constant.Inverter_sn.contains("AEB") ||
                        Constant.Inverter_sn.contains("EMN") ||
                        Constant.Inverter_sn.contains("SPB")) {
                    if (ModelUtils.isBHU2CTModel() || Constant.Inverter_sn.contains("AES") || Constant.Inverter_sn.contains("HUA") ||
                            Constant.Inverter_sn.contains("HUB") || Constant.Inverter_sn.contains("AEB") || Constant.Inverter_sn.contains("EIJ")) {
                        return LanguageUtils.loadLanguageKey("ct1_right_connect");
                    } else {
                        return LanguageUtils.loadLanguageKey("ct_right_connect");
                    }
                } else { return LanguageUtils.loadLanguageKey("rct_connect_positive");}
            case 1:
                if (Constant.Inverter_sn.contains("EHU") ||
                        Constant.Inverter_sn.contains("AES") ||
                        Constant.Inverter_sn.contains("EHR") ||
                        Constant.Inverter_sn.contains("HSB") ||
                        Constant.Inverter_sn.contains("EHB") ||
                        Constant.Inverter_sn.contains("BHU") ||
                        Constant.Inverter_sn.contains("ABP") ||
                        Constant.Inverter_sn.contains("HUA") ||
                        Constant.Inverter_sn.contains("CUA") ||
                        Constant.Inverter_sn.contains("CUB") ||
                        Constant.Inverter_sn.contains("HUB") ||
                        Constant.Inverter_sn.contains("ESN") ||
                        Constant.Inverter_sn.contains("SPN") ||
                        Constant.Inverter_sn.contains("EIJ") ||
                        Constant.Inverter_sn.contains("AEB") ||
                        Constant.Inverter_sn.contains("EMN") ||
                        Constant.Inverter_sn.contains("SPB")) {
                    if (ModelUtils.isBHU2CTModel() || Constant.Inverter_sn.contains("AES") || Constant.Inverter_sn.contains("HUA") ||
                            Constant.Inverter_sn.contains("HUB") || Constant.Inverter_sn.contains("EIJ") || Constant.Inverter_sn.contains("AEB")) {
                        return LanguageUtils.loadLanguageKey("ct1_negative_connect");
                    } else {
                        return LanguageUtils.loadLanguageKey("ct_negative_connect");
                    }
                } else { return LanguageUtils.loadLanguageKey("rct_connect_negative");}
            case 2:
                if (Constant.Inverter_sn.contains("EHU") ||
                        Constant.Inverter_sn.contains("AES") ||
                        Constant.Inverter_sn.contains("EHR") ||
                        Constant.Inverter_sn.contains("HSB") ||
                        Constant.Inverter_sn.contains("EHB") ||
                        Constant.Inverter_sn.contains("BHU") ||
                        Constant.Inverter_sn.contains("ABP") ||
                        Constant.Inverter_sn.contains("HUA") ||
                        Constant.Inverter_sn.contains("CUA") ||
                        Constant.Inverter_sn.contains("CUB") ||
                        Constant.Inverter_sn.contains("HUB") ||
                        Constant.Inverter_sn.contains("ESN") ||
                        Constant.Inverter_sn.contains("SPN") ||
                        Constant.Inverter_sn.contains("EIJ") ||
                        Constant.Inverter_sn.contains("AEB") ||
                        Constant.Inverter_sn.contains("EMN") ||
                        Constant.Inverter_sn.contains("SPB")) {
                    if (ModelUtils.isBHU2CTModel() || Constant.Inverter_sn.contains("AES") || Constant.Inverter_sn.contains("HUA") ||
                            Constant.Inverter_sn.contains("HUB") || Constant.Inverter_sn.contains("EIJ") || Constant.Inverter_sn.contains("AEB")) {
                        return LanguageUtils.loadLanguageKey("ct1_wrong_connect");
                    } else {
                        return LanguageUtils.loadLanguageKey("ct_wrong_connect");
                    }
                } else { return LanguageUtils.loadLanguageKey("rct_connect_error");}
            case 3:
                if (Constant.Inverter_sn.contains("EHU") ||
                        Constant.Inverter_sn.contains("AES") ||
                        Constant.Inverter_sn.contains("EHR") ||
                        Constant.Inverter_sn.contains("BHU") ||
                        Constant.Inverter_sn.contains("HSB") ||
                        Constant.Inverter_sn.contains("EHB") ||
                        Constant.Inverter_sn.contains("ABP") ||
                        Constant.Inverter_sn.contains("HUA") ||
                        Constant.Inverter_sn.contains("CUA") ||
                        Constant.Inverter_sn.contains("CUB") ||
                        Constant.Inverter_sn.contains("EIJ") ||
                        Constant.Inverter_sn.contains("HUB") ||
                        Constant.Inverter_sn.contains("ESN") ||
                        Constant.Inverter_sn.contains("SPN") ||
                        Constant.Inverter_sn.contains("AEB") ||
                        Constant.Inverter_sn.contains("EMN") ||
                        Constant.Inverter_sn.contains("SPB")) {
                    // Bit 3 uses isBHU2CTModelNew for its two-CT test, while bits 0 to 2 use
                    // isBHU2CTModel.
                    if (ModelUtils.isBHU2CTModelNew()|| Constant.Inverter_sn.contains("AES") || Constant.Inverter_sn.contains("HUA") ||
                            Constant.Inverter_sn.contains("HUB") || Constant.Inverter_sn.contains("EIJ") || Constant.Inverter_sn.contains("AEB")) {
                        return LanguageUtils.loadLanguageKey("solargo_erheyi_alarm5");
                    } else {
                        return LanguageUtils.loadLanguageKey("solargo_erheyi_alarm1");
                    }
                } else { return LanguageUtils.loadLanguageKey("solargo_erheyi_alarm2");}
            case 4:
                // String.valueOf(boolean).contains("true") holds exactly when the call returned
                // true. Without a two-CT match, a serial of at least 8 characters with T at index
                // 6 gets the sct text. Example: a 10-character serial with T as its seventh
                // character. Any other serial gets an empty string.
                if(String.valueOf(ModelUtils.isBHU2CTModelNew())
                        .contains("true") || Constant.Inverter_sn.contains("AES") ||
                        Constant.Inverter_sn.contains("HUA") ||
                        Constant.Inverter_sn.contains("HUB") ||
                        Constant.Inverter_sn.contains("EIJ") ||
                        Constant.Inverter_sn.contains("AEB")){
                    return LanguageUtils.loadLanguageKey("ct2_right_connect");
                }else if (!TextUtils.isEmpty(Constant.Inverter_sn) && Constant.Inverter_sn.length()>7 && Constant.Inverter_sn.charAt(6) == 'T'){
                    return LanguageUtils.loadLanguageKey("sct_connect_positive");
                }else {
                    return "";
                }
            case 5:
                if (String.valueOf(ModelUtils.isBHU2CTModel())
                        .contains("true") || Constant.Inverter_sn.contains("AES") ||
                        Constant.Inverter_sn.contains("HUA") ||
                        Constant.Inverter_sn.contains("HUB") ||
                        Constant.Inverter_sn.contains("EIJ") ||
                        Constant.Inverter_sn.contains("AEB")) {
                    return LanguageUtils.loadLanguageKey("ct2_negative_connect");
                } else if (!TextUtils.isEmpty(Constant.Inverter_sn) && Constant.Inverter_sn.length()>7 && Constant.Inverter_sn.charAt(6) == 'T') {
                    return LanguageUtils.loadLanguageKey("sct_connect_negative");
                } else {
                    return "";
                }
            case 6:
                if (String.valueOf(ModelUtils.isBHU2CTModel())
                        .contains("true") || Constant.Inverter_sn.contains("AES") ||
                        Constant.Inverter_sn.contains("HUA") ||
                        Constant.Inverter_sn.contains("HUB") ||
                        Constant.Inverter_sn.contains("EIJ") ||
                        Constant.Inverter_sn.contains("AEB")) {
                    return LanguageUtils.loadLanguageKey("ct2_wrong_connect");
                } else if (!TextUtils.isEmpty(Constant.Inverter_sn) && Constant.Inverter_sn.length()>7 && Constant.Inverter_sn.charAt(6) == 'T'){
                    return LanguageUtils.loadLanguageKey("sct_connect_error");
                }else {
                    return "";
                }
            case 7:
                if (String.valueOf(ModelUtils.isBHU2CTModelNew())
                        .contains("true") || Constant.Inverter_sn.contains("AES") ||
                Constant.Inverter_sn.contains("HUA") ||
                Constant.Inverter_sn.contains("HUB") ||
                Constant.Inverter_sn.contains("EIJ") ||
                Constant.Inverter_sn.contains("AEB")) {
                    return LanguageUtils.loadLanguageKey("solargo_erheyi_alarm6");
                }else if (!TextUtils.isEmpty(Constant.Inverter_sn) && Constant.Inverter_sn.length()>7 && Constant.Inverter_sn.charAt(6) == 'T'){
                    return LanguageUtils.loadLanguageKey("solargo_erheyi_alarm3");
                }else {
                    return "";
                }
            case 8:
                // Third-CT bits 8 to 11 are reported only for serials of at least 8 characters
                // with T at index 6; no model test applies.
                if (!TextUtils.isEmpty(Constant.Inverter_sn) && Constant.Inverter_sn.length()>7 && Constant.Inverter_sn.charAt(6) == 'T'){
                    return LanguageUtils.loadLanguageKey("tct_connect_positive");
                }else {
                    return "";
                }
            case 9:
                if (!TextUtils.isEmpty(Constant.Inverter_sn) && Constant.Inverter_sn.length()>7 && Constant.Inverter_sn.charAt(6) == 'T'){
                    return LanguageUtils.loadLanguageKey("tct_connect_negative");
                }else {
                    return "";
                }
            case 10:
                if (!TextUtils.isEmpty(Constant.Inverter_sn) && Constant.Inverter_sn.length()>7 && Constant.Inverter_sn.charAt(6) == 'T'){
                    return LanguageUtils.loadLanguageKey("tvt_connect_error");
                }else {
                    return "";
                }
            case 11:
                if (!TextUtils.isEmpty(Constant.Inverter_sn) && Constant.Inverter_sn.length()>7 && Constant.Inverter_sn.charAt(6) == 'T'){
                    return LanguageUtils.loadLanguageKey("solargo_erheyi_alarm4");
                }else {
                    return "";
                }
            default:
                // Bits above 11 produce no text, which the caller still joins with a newline.
                return "";
        }
    }

    /**
     * 获取BMS告警信息
     */
    public static String getBatteryBMSStatusString(byte[] bmsStatus) {
        // Null input gives an empty string, not the normal text.
        if (bmsStatus == null) {
            return "";
        }
        try {
            // The array from byteTobit is scanned index by index. Each entry equal to 1 adds the
            // message for that index, followed by a comma: getErrorMessage_BMS on the 105
            // platform, get205BMSAlarmMsg otherwise.
            int[] bms = DataCollectUtil.byteTobit(bmsStatus);
            String heade = "";
            for (int i = 0; i < bms.length; i++) {
                if (bms[i] == 1) {
                    if (ModelUtils.is105PlatForm()) {
                        heade += DataCollectUtil.getErrorMessage_BMS(i) + ",";
                    } else {
                        heade += DataCollectUtil.get205BMSAlarmMsg(i) + ",";
                    }
                }
            }
            // Drops the trailing comma. Example: flags set at indexes 2 and 5 give the index-2
            // message, a comma, then the index-5 message. With no flag set, the result is the
            // normal text.
            if (heade.length() > 0) {
                heade = heade.substring(0, heade.length() - 1);
            } else {
                heade = LanguageUtils.loadLanguageKey("status_normal");
            }
            return heade;
        } catch (Exception e) {
            // Any exception during conversion or lookup gives an empty string, the same result as
            // null input.
            return "";
        }
    }


}
