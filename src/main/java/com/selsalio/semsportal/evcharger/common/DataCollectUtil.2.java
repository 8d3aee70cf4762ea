package com.selsalio.semsportal.evcharger.common;
import android.util.Log;
import com.selsalio.semsportal.evcharger.rxjava.BaseObserver;
import com.selsalio.semsportal.evcharger.udp.DataProcessUtil;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

public class DataCollectUtil {

    private static DataCollectUtil dcUtil = new DataCollectUtil();
    public static int iCount = 0;


    /**
     * Expects two blocks: a 22-byte status block and a 12-byte data block. Each block is decoded
     * only when its length matches. Otherwise the matching Constant fields keep their previous
     * values.
     */
    private static void getSecondWayBMSStatus() {
        DataProcessUtil.getSecondWayBatteryData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<byte[]>>() {
                    @Override
                    public void onSuccess(List<byte[]> pairList) {
                        if (pairList != null && pairList.size() == 2) {
                            byte[] bmsStatusBytes = pairList.get(0);
                            if (bmsStatusBytes.length == 22) {
                                Constant.second_way_bms_status = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 0, 2));
                                double tem = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 2, 2)) * 0.1;
                                if (tem > 32767) {
                                    tem = tem - 65535;
                                }
                                Constant.second_way_battery_package_temperature = tem;
                                Constant.second_way_battery_max_charge_i = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 4, 2));
                                Constant.second_way_battery_max_disCharge_i = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 6, 2));
                                Constant.second_way_battery_soc = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 10, 2));
                                Constant.second_way_battery_soh = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 12, 2));
                                Constant.second_way_battery_strings = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsStatusBytes, 14, 2));
                                // The two bytes are stored in the reverse of their frame order (9
                                // then 8, 17 then 16). Readers of these fields rely on that order.
                                Constant.second_way_battery_bms_bytes = new byte[]{bmsStatusBytes[9], bmsStatusBytes[8]};
                                Constant.second_way_battery_bms_waring_bytes = new byte[]{bmsStatusBytes[17], bmsStatusBytes[16]};
                            }

                            byte[] bmsDateBytes = pairList.get(1);
                            if (bmsDateBytes.length == 12) {
                                // Raw 2-byte values are scaled by 0.1, so 4835 gives 483.5. Power
                                // below is a 4-byte value scaled by 0.001, so 12500 gives 12.5.
                                Constant.second_way_battery_v = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsDateBytes, 0, 2)) * 0.1;
                                Constant.second_way_battery_i = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsDateBytes, 2, 2)) * 0.1;
                                Constant.second_way_battery_p = ArrayUtils.bytes2Int4(ArrayUtils.subArray(bmsDateBytes, 4, 4)) * 0.001;
                                Constant.second_way_battery_mode = ArrayUtils.bytes2Int2(ArrayUtils.subArray(bmsDateBytes, 8, 2));
                            }


                            // The values above are stored even while paused. The pause only stops
                            // the chained protocol-code read.
                            if (Constant.isPauseReadData)
                                return;

                            // The SN substring picks which protocol-code read follows.
                            if (Constant.Inverter_sn.contains("9100KETC"))
                                getETCBatteryProtocolCode();
                            else
                                getETTSecondWayBatteryProtocolCode();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    private static void getEttBattery() {

        DataProcessUtil.getCommonModbus(0x127, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (bytes != null && bytes.length == 2) {
                            // This callback runs on the main thread, so the second read's callback
                            // cannot run until this one returns. The 1 set below is therefore
                            // written first and may then be overwritten with 2. The second read
                            // starts even when this register is zero.
                            getETTBatteryTwo(byte2ToInt(bytes));
                            if (byte2ToInt(bytes) != 0)
                                Constant.ett_dual_battery_mode = 1;

                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }


    /**
     * The type argument is the first register's value. A nonzero second register sets
     * ett_dual_battery_mode to 2 and sets dual_battery_mode from type. A zero second register
     * clears only dual_battery_mode and leaves ett_dual_battery_mode as it was.
     */
    private static void getETTBatteryTwo(final int type) {

        DataProcessUtil.getCommonModbus(0x128, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (bytes != null && bytes.length == 2) {
                            if (byte2ToInt(bytes) != 0) {
                                Constant.ett_dual_battery_mode = 2;
                                if (type != 0) {
                                    Constant.dual_battery_mode = 1;
                                } else {
                                    Constant.dual_battery_mode = 0;
                                }
                                if (Constant.isPauseReadData)
                                    return;

                                getSecondWayBMSStatus();
                            } else {
                                Constant.dual_battery_mode = 0;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * The reply is stored in dual_battery_mode as is. Only the value 1 starts the second-way BMS
     * read.
     */
    private static void getMultiWayBatteryMode() {
        DataProcessUtil.getMultiWayBatteryMode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<byte[]>() {
                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (bytes != null && bytes.length == 2) {
                            Constant.dual_battery_mode = ArrayUtils.bytes2Int2(bytes);
                            if (Constant.isPauseReadData)
                                return;

                            if (Constant.dual_battery_mode == 1)
                                getSecondWayBMSStatus();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public static PVAutoTestDataSource getPVAutoTestDatas() {
        byte[] responseBytes;
        try {
            responseBytes = dcUtil.getDataPackage(2);

            checkPackageType(responseBytes);
            // Only a type-201 reply is parsed. Any other type, or any exception, returns null.
            if (checkPackageType(responseBytes) == 201)
                return getPVAutoTestData(savePVAutoTestData(responseBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parse Italian safety auto-test data
     */
    private static PVAutoTestDataSource getPVAutoTestData(byte[] responseBytes) {
        // Needs at least 48 bytes as 24 two-byte fields. A shorter array throws inside the try and
        // returns null. Voltages are scaled by 0.1 and frequencies by 0.01, so raw 5000 gives
        // 50.00. Times and codes are kept raw.
        try {
            PVAutoTestDataSource autoTestDataSource = new PVAutoTestDataSource();
            autoTestDataSource.setVac1(byte2ToInt(new byte[]{responseBytes[0], responseBytes[1]}) * 0.1);
            autoTestDataSource.setFac1(byte2ToInt(new byte[]{responseBytes[2], responseBytes[3]}) * 0.01);
            autoTestDataSource.setPacL(byte2ToInt(new byte[]{responseBytes[4], responseBytes[5]}));
            autoTestDataSource.setWorkMode(byte2ToInt(new byte[]{responseBytes[6], responseBytes[7]}));
            autoTestDataSource.setErrorMessageH(byte2ToInt(new byte[]{responseBytes[8], responseBytes[9]}));
            autoTestDataSource.setErrorMessageL(byte2ToInt(new byte[]{responseBytes[10], responseBytes[11]}));
            autoTestDataSource.setLine1AvgFaultValue(byte2ToInt(new byte[]{responseBytes[12], responseBytes[13]}) * 0.1);
            autoTestDataSource.setLine1AvgFaultTime(byte2ToInt(new byte[]{responseBytes[14], responseBytes[15]}));
            autoTestDataSource.setLine1VHighFaultValue(byte2ToInt(new byte[]{responseBytes[16], responseBytes[17]}) * 0.1);
            autoTestDataSource.setLine1VHighFaultTime(byte2ToInt(new byte[]{responseBytes[18], responseBytes[19]}));
            autoTestDataSource.setLine1VLowFaultValue(byte2ToInt(new byte[]{responseBytes[20], responseBytes[21]}) * 0.1);
            autoTestDataSource.setLine1VLowFaultTime(byte2ToInt(new byte[]{responseBytes[22], responseBytes[23]}));
            autoTestDataSource.setLine1FHighFaultValueCom(byte2ToInt(new byte[]{responseBytes[24], responseBytes[25]}) * 0.01);
            autoTestDataSource.setLine1FHighFaultTimeCom(byte2ToInt(new byte[]{responseBytes[26], responseBytes[27]}));
            autoTestDataSource.setLine1FLowFaultValueCom(byte2ToInt(new byte[]{responseBytes[28], responseBytes[29]}) * 0.01);
            autoTestDataSource.setLine1FLowFaultTimeCom(byte2ToInt(new byte[]{responseBytes[30], responseBytes[31]}));
            autoTestDataSource.setLine1FHighFaultValue(byte2ToInt(new byte[]{responseBytes[32], responseBytes[33]}) * 0.01);
            autoTestDataSource.setLine1FHighFaultTime(byte2ToInt(new byte[]{responseBytes[34], responseBytes[35]}));
            autoTestDataSource.setLine1FLowFaultValue(byte2ToInt(new byte[]{responseBytes[36], responseBytes[37]}) * 0.01);
            autoTestDataSource.setLine1FLowFaultTime(byte2ToInt(new byte[]{responseBytes[38], responseBytes[39]}));
            autoTestDataSource.setSelfTestStep(byte2ToInt(new byte[]{responseBytes[40], responseBytes[41]}));
            autoTestDataSource.setSimVoltage(byte2ToInt(new byte[]{responseBytes[42], responseBytes[43]}) * 0.1);
            autoTestDataSource.setSimFrequency(byte2ToInt(new byte[]{responseBytes[44], responseBytes[45]}) * 0.01);
            int testResult = byte2ToInt(new byte[]{responseBytes[46], responseBytes[47]});
            autoTestDataSource.setTestResult(testResult);
            Log.d("意大利安规 0407==++", "------testResult = " + testResult);
            return autoTestDataSource;
        } catch (Exception e) {
            Log.e("DataCollectUtilsaveData", e.toString());
        }
        return null;
    }

    /**
     * get collector SN
     */
    private static void getSNData() {
        Log.e("DataCollectUtil", "getSNData:");
        Constant.isReceSN = true;
        if (Constant.INVERTER_TYPE == 2) {
            DataCollectUtil.GetIDInfo();
            // The flag is cleared after sending, so the time goes out once each time the flag is
            // set.
            if (Constant.isSendInventerDateTime) { //send time to inverter
                DataCollectUtil.setInventerDateTime();
                Constant.isSendInventerDateTime = false;
            }
        } else {
            if (DataCollectUtil.GetIDInfo()) {
                if (Constant.isSendInventerDateTime) {
                    DataCollectUtil.setInventerDateTime();
                    Constant.isSendInventerDateTime = false;
                }
                Constant.reconnectionFlag = false;
                Constant.isGetSN = false;
            } else {
                Constant.isGetSN = true;
            }
        }
    }

    /**
     * Sends package request 1 and expects reply type 9. A valid, saved reply resets
     * CollectorFailCount to 0 and sets isRunning. Every other outcome increments the count and
     * clears isRunning.
     */
    private static void getRunningData() throws Exception {
        Log.e("DataCollectUtil", "getRunningData: 发送0106指令");
        Constant.isReceRunning = true;

        byte[] responseBytes;
        Log.d("DataCollectUtil", "获取数据包");
        Log.d("DataCollectUtil", "--Constant.CollectorFailCount = " + Constant.CollectorFailCount);
        responseBytes = dcUtil.getDataPackage(1);
        Log.d("DataCollectUtil", "获取数据包成功");
        if (DataCollectUtil.checkPackageType(responseBytes) == 9) {
            Log.d("DataCollectUtil", "开始处理数据包");
            boolean isSuccess = DataCollectUtil.saveInventerData(responseBytes);
            Log.d("DataCollectUtil", "数据包处理完毕");
            if (isSuccess) {
                Log.d("SN 0321==++", "-----------获取0106成功-----------");
                Constant.CollectorFailCount = 0;
                Constant.fristFlag = false;
                Constant.isRunning = true;
            } else {
                Constant.CollectorFailCount++;
                Constant.isRunning = false;
            }
            iCount = 1;
            // isStopSend is cleared on both paths, whether the reply type matched or not.
            Constant.isStopSend = false;
        } else {
            Constant.isStopSend = false;
            Constant.CollectorFailCount++;
            Constant.isRunning = false;
            // iCount is never reset to 0 in this class, so only the first wrong-type reply raises
            // fristFlag here.
            if (iCount == 0) {
                iCount = 1;
                Constant.fristFlag = true;
                Log.d("SN 0321==++", "--Constant.fristFlag =--" + Constant.fristFlag);
            }
            // Once the count reaches 13 it is pulled back to 10, so repeated wrong-type replies
            // keep it between 10 and 12. The isSuccess failure path above is not clamped.
            if (Constant.CollectorFailCount >= 13)
                Constant.CollectorFailCount = 10;
        }
    }

}
