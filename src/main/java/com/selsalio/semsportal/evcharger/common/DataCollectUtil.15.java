package com.selsalio.semsportal.evcharger.common;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method here sends through this one shared UdpUnicast and calls it synchronously. The
 * Observable variants do this work on whichever thread subscribes.
 */
public class DataCollectUtil {
    public static UdpUnicast udp = new UdpUnicast();    //Udp通信类

    /**
     * 此方法专门用于读取ETU电池厂家
     */
    public static boolean readETUBatteryNameOnce() {
        byte[] bytes = buildETPackage(0x10060);

        byte[] packageResult = udp.sendForETUDataWithClose(bytes);
        if (packageResult != null && packageResult.length == 11 && isCrcCheckPassed(packageResult)) {
            // Replies carry five header bytes and two trailing CRC bytes, so the payload is length
            // minus 7 bytes starting at index 5. An 11-byte reply gives a 4-byte payload: two
            // bytes for the safety standard, then two for the protocol code.
            packageResult = (byte[]) ArrayUtils.subArray(packageResult, 5, packageResult.length - 7);
            Constant.REL_safty_country_standard = byte2ToInt((byte[]) ArrayUtils.subArray(packageResult, 0, 2));// 安规
            Constant.REL_battery_protocolCode = ArrayUtils.bytes2Int2((byte[]) ArrayUtils.subArray(packageResult, 2, 2));
            //如果电池协议码为0x120，则为自定义电池
            if (Constant.REL_battery_protocolCode == Integer.parseInt("120", 16)) {
                // This path returns before the index, BMS status and section number reads, so
                // those Constant fields keep whatever values they held before.
                Constant.ETU_BATTERY_NAME = "Self-Define";
                return true;
            }
            byte[] bytes1 = buildETPackage(0x10021);
            byte[] packageResult1 = udp.sendForETUData(bytes1);
            if (packageResult1 != null && packageResult1.length == 9 && isCrcCheckPassed(packageResult1)) {
                packageResult1 = (byte[]) ArrayUtils.subArray(packageResult1, 5, packageResult1.length - 7);
                // A 9-byte reply leaves a 2-byte payload, which becomes the battery index code.
                Constant.REL_battery_indexCode = byte2ToInt(packageResult1);


                //获取电池监测信息
                byte[] bytes2 = buildETPackage(0x10061);
                byte[] packageResult2 = udp.sendForETUData(bytes2);
                if (packageResult2 != null && packageResult2.length == 23 && isCrcCheckPassed(packageResult2)) {
                    // A 23-byte reply leaves a 16-byte payload. BMS status is in bytes 0 to 1 and
                    // the section number in the last two bytes, 14 to 15.
                    packageResult2 = (byte[]) ArrayUtils.subArray(packageResult2, 5, packageResult2.length - 7);
                    Constant.REL_battery_BMSStatus = ArrayUtils.bytes2Int2((byte[]) ArrayUtils.subArray(packageResult2, 0, 2));
                    //BMS状态为1或ESN/SPN/EMN机型时，才读取分机数量并解析电池名称
                    if (
                            (Constant.REL_battery_BMSStatus == 1) || (Constant.Inverter_sn.contains("ESN") || Constant.Inverter_sn.contains("SPN") || Constant.Inverter_sn.contains("EMN"))
                    ) {
                        Constant.REL_battery_sectionNumber = ArrayUtils.bytes2Int2((byte[]) ArrayUtils.subArray(packageResult2, 14, 2));


                        // The serial checks run in this order and the first match wins, so a
                        // serial containing both ETC and ESN is resolved by
                        // getBusinessBatteryName.
                        if (Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("BTN")) {
                            getBusinessBatteryName(Constant.REL_battery_protocolCode, Constant.REL_battery_indexCode, Constant.REL_battery_sectionNumber);
                        } else if ((Constant.Inverter_sn.contains("ESN") || Constant.Inverter_sn.contains("SPN") || Constant.Inverter_sn.contains("EMN"))) {
                            // ESN, SPN and EMN serials always reach this branch whatever the BMS
                            // status, and only the index code is passed.
                            getLowBatteryNameNew(Constant.REL_battery_indexCode);
                        } else if (Constant.Inverter_sn.contains("EIJ")) {
                            getEIJHighBatteryName(Constant.REL_battery_protocolCode, Constant.REL_battery_indexCode, Constant.REL_battery_sectionNumber);
                        } else {
                            getHighBatteryName(Constant.REL_battery_protocolCode, Constant.REL_battery_indexCode, Constant.REL_battery_sectionNumber);
                        }
                        return true;
                    }
                    // Reached when BMS status is not 1 and the serial is not ESN, SPN or EMN. The
                    // read still counts as a success although no battery name is resolved.
                    return true;
                }
            } else {
                return false;
            }
        }

        // Reached when the first reply or the BMS status reply fails its length or CRC check.
        return false;
    }

    /**
     * 此方法专门用于读取工商储电池厂家
     */
    public static boolean readBKUBatteryNameOnce() {
        byte[] bytes = build105ReadingPackage(0x10080);
        byte[] packageResult = udp.sendForData(0x10080, bytes);
        if (packageResult != null) {
            // Byte 0 selects a vendor lookup (0) or a model lookup (1), byte 1 is the sub-code,
            // and bytes 2 to 3 form the code.
            int code = ArrayUtils.bytes2Int2(new byte[]{packageResult[2], packageResult[3]});
            byte type = packageResult[0];
            byte subCode = packageResult[1];
            if (type == 0) {
                getBKUBatteryVendorName(code);
            } else if (type == 1) {
                getBKUBatteryName(code, subCode);
            }

            // Any non-null reply returns true, including a type other than 0 or 1, for which no
            // name is looked up.
            return true;
        } else {
            return false;
        }
    }


    /**
     * 用于读取工作模式
     */
    public static byte[] readETUWorkMode() {
        byte[] bytes = buildETPackage(0x10007);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return null;
        }
        NumberUtils.bytesToHexString(packageResult);
        if (isCrcCheckPassed(packageResult)) {
            // Unlike the other reads, the whole reply is returned, header and CRC included, not
            // just the payload.
            return packageResult;
        } else {
            return null;
        }
    }

    /**
     * 设置ETU工作模式，单次操作
     */
    public static boolean setETUWorkModeOnce(byte[] workModeValue) {
        byte[] bytes = buildETSettingPackage(0x10008, workModeValue);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        // The CRC covers every byte except the first two and the last two. It is printed as four
        // hex digits and its halves are swapped, so a CRC of 0x1234 becomes "3412" and must match
        // the last two reply bytes read low byte first.
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        // Success needs both a matching CRC and a byte 3 of 3, 6 or 16. Any other value counts as
        // a failed attempt, which lets the caller retry.
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置ETU工作模式，三次机会
     */
    public static boolean setETUWorkMode(byte[] workModeValue) {
        // Up to three attempts. The || stops at the first success, so a rejected write is resent
        // at most twice.
        return setETUWorkModeOnce(workModeValue) || setETUWorkModeOnce(workModeValue) || setETUWorkModeOnce(workModeValue);
    }

    /**
     * 清除ETU电池模式参数
     */
    public static boolean clearETUBatteryModeParamOnce() {
        // The value 1 is written to 0x10050, and clearETUBatteryModeParam retries it up to three
        // times.
        byte[] bytes = buildETSettingPackage(0x10050, ArrayUtils.int2Bytes2(0x01));
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean clearETUBatteryModeParam() {
        return clearETUBatteryModeParamOnce() || clearETUBatteryModeParamOnce() || clearETUBatteryModeParamOnce();
    }

    /**
     * 设置ETU离线参数，单次操作
     */
    public static boolean setETUOfflineOnce(byte[] offlineParam) {
        byte[] bytes = buildETSettingPackage(0x10009, offlineParam);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        // A reply shorter than seven bytes is treated as a failure before any CRC slicing.
        if (packageResult.length < 7) {
            return false;
        }
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean setETUOffline(byte[] offlineParam) {
        return setETUOfflineOnce(offlineParam) || setETUOfflineOnce(offlineParam) || setETUOfflineOnce(offlineParam);
    }

    /**
     * 设置ETU冷启动参数，单次操作
     */
    public static boolean setETUColdStartOnce(byte[] coldStartParam) {
        byte[] bytes = buildETSettingPackage(0x10010, coldStartParam);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean setETUColdStart(byte[] coldStartParam) {
        return setETUColdStartOnce(coldStartParam) || setETUColdStartOnce(coldStartParam) || setETUColdStartOnce(coldStartParam);
    }


    /**
     * 设置ETU备电参数，单次操作
     */
    public static boolean setETUBackupOnce(byte[] backupParam) {
        byte[] bytes = buildETSettingPackage(0x10011, backupParam);
        NumberUtils.bytesToHexString(bytes);
        byte[] packageResult = udp.sendForETUData(bytes);
        if (packageResult == null) {
            return false;
        }
        NumberUtils.bytesToHexString(packageResult);
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(packageResult, 2, packageResult.length - 4)));
        String calcCrc = crc.substring(2, 4) + crc.substring(0, 2);
        if (calcCrc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(packageResult, packageResult.length - 2, 2))) && (
                packageResult[3] == 6
                        || packageResult[3] == 16
                        || packageResult[3] == 3)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean setETUBackup(byte[] backupParam) {
        return setETUBackupOnce(backupParam) || setETUBackupOnce(backupParam) || setETUBackupOnce(backupParam);
    }

    /**
     * 读取节电模式参数
     */
    public static Observable getETUEconomicModeParams() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] bytes = buildETPackage(0x10012);
                    NumberUtils.bytesToHexString(bytes);
                    byte[] packageResult = null;
                    for (int i = 0; i < 3; i++) {
                        packageResult = udp.sendForETUData(bytes);
                        // Only a 39-byte reply with a valid CRC is accepted, and its 32-byte
                        // payload replaces the raw reply.
                        if (packageResult != null && packageResult.length == 39 && isCrcCheckPassed(packageResult)) {
                            packageResult = (byte[]) ArrayUtils.subArray(packageResult, 5, packageResult.length - 7);
                            break;
                        }
                    }
                    // If all three attempts fail, the last raw reply, which may be null, is
                    // emitted as it is.
                    NumberUtils.bytesToHexString(packageResult);
                    e.onNext(packageResult);
                } catch (Exception ex) {
                    e.onError(ex);
                }
                // This also runs after onError, and RxJava ignores it once the emitter has
                // terminated.
                e.onComplete();
            }
        });
    }

    /**
     * ETU设置电池模式
     */
    public static Observable setETUBatteryMode(final int modeIndex, final byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // Any modeIndex other than 1 to 3, including 0, writes to 0x10013. For
                    // example, modeIndex 2 writes to 0x10015.
                    int addr = 0x10013;
                    if (modeIndex == 1) {
                        addr = 0x10014;
                    } else if (modeIndex == 2) {
                        addr = 0x10015;
                    } else if (modeIndex == 3) {
                        addr = 0x10016;
                    }

                    //设置工作模式
                    byte[] valueWorkModel = ArrayUtils.int2Bytes2(0x03);
                    byte[] valueOffline = {0x01, 0x00, 0x00};//设置离线模式
                    // Offline is set only after the work mode write succeeds, and neither result
                    // is checked, so the battery write below runs either way.
                    if (setETUWorkMode(valueWorkModel)) {
                        setETUOffline(valueOffline);
                    }

                    byte[] bytes = buildETSettingPackage(addr, batteryParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = false;
                    // Each attempt resends the same package. Only a CRC-valid reply whose byte 3
                    // is 3, 6 or 16 ends the loop with true.
                    for (int i = 0; i < 3; i++) {
                        byte[] packageResult = udp.sendForETUData(bytes);

                        if (!(packageResult == null) && isCrcCheckPassed(packageResult)) {
                            NumberUtils.bytesToHexString(packageResult);

                            if (packageResult[3] == 6
                                    || packageResult[3] == 16
                                    || packageResult[3] == 3) {
                                result = true;
                                break;
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception ex) {
                    // An exception here is passed on as onNext(null) rather than onError, unlike
                    // setETUBatteryModeSwitch.
                    e.onNext(null);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 设置电池类型
     */
    public static Observable setBatteryModeSwitch(final int modeIndex, final byte[] batteryModeParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // modeIndex 1 to 3 select 0x10056 to 0x10058, and any other value selects
                    // 0x10055.
                    int addr = 0x10055;
                    if (modeIndex == 1) {
                        addr = 0x10056;
                    } else if (modeIndex == 2) {
                        addr = 0x10057;
                    } else if (modeIndex == 3) {
                        addr = 0x10058;
                    }

                    setWorkMode();


                    byte[] bytes = build105SettingPackage(addr, batteryModeParam);

                    NumberUtils.bytesToHexString(bytes);

                    // One attempt only. Unlike the ETU writes, there is no retry loop here.
                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onNext(null);
                }

                e.onComplete();
            }
        });
    }

    public static Observable setOfflineDod(final byte[] batteryModeParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {

                    int addr = 0x10076;

                    byte[] bytes = build105SettingPackage(addr, batteryModeParam);

                    NumberUtils.bytesToHexString(bytes);

                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onNext(null);
                }
                e.onComplete();
            }
        });
    }


    public static boolean setBatteryIndex(final byte[] batteryParam) {
        try {

            int addr = 0x10087;
            byte[] bytes = build105SettingPackage(addr, batteryParam);
            NumberUtils.bytesToHexString(bytes);
            // Exceptions from building or sending are caught and reported as false.
            return udp.sendForSettingData(addr, bytes);
        } catch (Exception ex) {

        }
        return false;
    }


    public static boolean setBatteryProtocolCode(final byte[] batteryParam) {
        try {

            int addr = 0x10088;
            byte[] bytes = build105SettingPackage(addr, batteryParam);

            NumberUtils.bytesToHexString(bytes);
            return udp.sendForSettingData(addr, bytes);
        } catch (Exception ex) {

        }
        return false;
    }


    public static boolean setOfflineDodAndVoltage(final byte[] batteryParam) {
        try {

            int addr = 0x10078;
            byte[] bytes = build105SettingPackage(addr, batteryParam);
            NumberUtils.bytesToHexString(bytes);

            return udp.sendForSettingData(addr, bytes);
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * 设置电池类型
     */
    public static Observable setETUBatteryModeSwitch(final int modeIndex, final byte[] batterySwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // These addresses are not consecutive in hex: modeIndex 3 selects 0x10020, not
                    // 0x1001A. Any value outside 1 to 3 selects 0x10017.
                    int addr = 0x10017;
                    if (modeIndex == 1) {
                        addr = 0x10018;
                    } else if (modeIndex == 2) {
                        addr = 0x10019;
                    } else if (modeIndex == 3) {
                        addr = 0x10020;
                    }

                    //设置工作模式
                    byte[] valueWorkModel = ArrayUtils.int2Bytes2(0x03);
                    byte[] valueOffline = {0x01, 0x00, 0x00};//设置离线模式
                    // As in setETUBatteryMode, offline follows only a successful work mode write,
                    // and the switch write below runs regardless.
                    if (setETUWorkMode(valueWorkModel)) {
                        setETUOffline(valueOffline);
                    }


                    byte[] bytes = buildETSettingPackage(addr, batterySwitch);

                    NumberUtils.bytesToHexString(bytes);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] packageResult = udp.sendForETUData(bytes);
                        if (!(packageResult == null) && isCrcCheckPassed(packageResult)) {
                            NumberUtils.bytesToHexString(packageResult);

                            if (packageResult[3] == 6
                                    || packageResult[3] == 16
                                    || packageResult[3] == 3) {
                                result = true;
                                break;
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 通过ETU的指令直接获取电池型号
     */
    public static Observable readETUBatteryIndex() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] bytes = buildETPackage(0x10021);
                    NumberUtils.bytesToHexString(bytes);
                    byte[] packageResult = null;
                    for (int i = 0; i < 3; i++) {
                        packageResult = udp.sendForETUDataWithClose(bytes);
                        // A 9-byte reply carries the 2-byte index code. After three failures the
                        // last raw reply, possibly null, is emitted.
                        if (packageResult != null && packageResult.length == 9 && isCrcCheckPassed(packageResult)) {
                            packageResult = (byte[]) ArrayUtils.subArray(packageResult, 5, packageResult.length - 7);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(packageResult);
                    e.onNext(packageResult);
                } catch (Exception ex) {
                    e.onError(ex);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 读取ETU电池参数，依次读取两组数据放入列表
     */
    public static Observable readETUBatteryParam() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                try {
                    List<byte[]> list = new ArrayList<>();
                    byte[] bytes0 = buildETPackage(0x10023);
                    NumberUtils.bytesToHexString(bytes0);
                    for (int i = 0; i < 3; i++) {
                        byte[] packageResult0 = udp.sendForETUDataWithClose(bytes0);
                        // Each read may fail on its own, so the list holds zero, one or two
                        // entries. When the first read fails, index 0 holds the 2-byte 0x10022
                        // payload instead of the 14-byte 0x10023 payload.
                        if (packageResult0 != null && packageResult0.length == 21 && isCrcCheckPassed(packageResult0)) {
                            packageResult0 = (byte[]) ArrayUtils.subArray(packageResult0, 5, packageResult0.length - 7);
                            list.add(packageResult0);
                            break;
                        }
                    }

                    byte[] bytes1 = buildETPackage(0x10022);
                    for (int i = 0; i < 3; i++) {
                        byte[] packageResult1 = udp.sendForETUData(bytes1);
                        if (packageResult1 != null && packageResult1.length == 9 && isCrcCheckPassed(packageResult1)) {
                            packageResult1 = (byte[]) ArrayUtils.subArray(packageResult1, 5, packageResult1.length - 7);
                            list.add(packageResult1);
                            break;
                        }
                    }
                    e.onNext(list);
                } catch (Exception ex) {
                    e.onError(ex);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 设置自定义电池参数
     */
    public static Observable setBKUSelfdefineBatteryParam(final byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    int addr = 0x10048;
                    byte[] bytes = build105SettingPackage(addr, batteryParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 设置电池参数，成功后再设置SOC参数
     */
    public static Observable setBKUBatteryParam(final byte[] batteryParam, final byte[] batterySocParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    int addr = 0x10048;
                    byte[] bytes = build105SettingPackage(addr, batteryParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(addr, bytes);
                    // The SOC write is skipped when the first write fails, so a false result does
                    // not say which of the two writes failed.
                    if (result) {
                        int addrSoc = 0x10082;
                        byte[] bytesSoc = build105SettingPackage(addrSoc, batterySocParam);
                        NumberUtils.bytesToHexString(bytesSoc);
                        result = udp.sendForSettingData(addrSoc, bytesSoc);
                    }
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }

                e.onComplete();
            }
        });
    }

    /**
     * 清除电池模式参数
     */
    public static Observable clearBatteryModeParamRX() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    int addr = 0x10059;
                    byte[] batteryParam = ArrayUtils.int2Bytes(0x01, 2);
                    byte[] bytes = build105SettingPackage(addr, batteryParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }

    /**
     * 清除电池模式参数
     */
    public static boolean clearBatteryModeParam() {
        int addr = 0x10059;
        byte[] batteryParam = ArrayUtils.int2Bytes(0x01, 2);
        byte[] bytes = build105SettingPackage(addr, batteryParam);
        NumberUtils.bytesToHexString(bytes);
        return udp.sendForSettingData(addr, bytes);
    }

    /**
     * 设置电池模式参数
     */
    public static Observable setBatteryModeParam(final int modeIndex, final byte[] batteryModeParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    int addr = 0x10051;
                    if (modeIndex == 1) {
                        addr = 0x10052;
                    } else if (modeIndex == 2) {
                        addr = 0x10053;
                    } else if (modeIndex == 3) {
                        addr = 0x10054;
                    }

                    setWorkMode();

                    byte[] bytes = build105SettingPackage(addr, batteryModeParam);
                    NumberUtils.bytesToHexString(bytes);
                    boolean result = udp.sendForSettingData(addr, bytes);
                    e.onNext(result);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }


    //读取电池模式列表
    public static Observable getBatteryModeList() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    int addr = 0x10049;
                    byte[] bytes = build105ReadingPackage(addr);
                    NumberUtils.bytesToHexString(bytes);
                    // The reply from sendForData is emitted as it is, with no slicing or CRC check
                    // here, and may be null.
                    byte[] bs = udp.sendForData(addr, bytes);
                    e.onNext(bs);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }


    public static Observable getOffineDod() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    int addr = 0x10077;
                    byte[] bytes = build105ReadingPackage(addr);
                    NumberUtils.bytesToHexString(bytes);
                    // The reply is emitted as it is, with no slicing or CRC check here, and may be
                    // null.
                    byte[] bs = udp.sendForData(addr, bytes);
                    e.onNext(bs);
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }


}
