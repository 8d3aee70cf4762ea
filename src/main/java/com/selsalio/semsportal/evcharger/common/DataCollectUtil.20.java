package com.selsalio.semsportal.evcharger.common;
import android.util.Log;
import com.selsalio.semsportal.evcharger.udp.UdpPackageUtils;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that build command packages, send them over the shared UDP link and check the
 * replies. Reads strip a 5-byte header and a 2-byte CRC. Most exchanges are tried up to three
 * times.
 */
public class DataCollectUtil {


    /**
     * A single UdpUnicast shared by every method in this class, including those run inside
     * Observables.
     */
    public static UdpUnicast udp = new UdpUnicast();


    /**
     * Instance used only for the instance-level package helpers called in set105BackType.
     */
    private static DataCollectUtil dcUtil = new DataCollectUtil();


    /*保护国安标读取*/
    public static Observable read205SaftyCountryStandard() {

        // The UDP exchange runs on the subscribing thread unless a scheduler is applied with
        // subscribeOn.
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                try {
                    byte[] readSafeStandardPack = buildETPackage(0x10112);
                    NumberUtils.bytesToHexString(readSafeStandardPack);
                    byte[] bytes = null;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(readSafeStandardPack);
                        if (bytes != null && bytes.length == 0x09 && DataCollectUtil.isCrcCheckPassed(bytes)) {
                            //去掉地址、长度、校验码
                            bytes = ArrayUtils.subArray(bytes, 0x05, bytes.length - 0x07);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(bytes);
                    // If all three attempts fail, bytes is still the last unstripped reply or
                    // null, not a 2-byte payload. RxJava 2 turns a null passed to onNext into a
                    // NullPointerException error instead of a value.
                    emitter.onNext(bytes);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                // Also reached after onError; the emitter ignores onComplete once it has
                // terminated.
                emitter.onComplete();
            }
        });
    }

    //下发保护国安标对应index
    public static boolean setSaftyCountryStandardIndexOnce(byte[] data) {

        byte[] setSafeStandardPack = buildETSettingPackage(0x10113, data);
        NumberUtils.bytesToHexString(setSafeStandardPack);
        byte[] response = udp.sendForETUData(setSafeStandardPack);

        if (response == null) {
            return false;
        }

        NumberUtils.bytesToHexString(response);


        // The CRC covers the reply from offset 2 up to, but not including, the two trailing CRC
        // bytes; for a 10-byte reply that is bytes 2 to 7. The trailer holds the low byte first,
        // so a CRC of 0x1234 formats as "1234" and is compared against "3412". The string
        // comparison is case-sensitive, so it matches only when bytesToHexString yields the same
        // lowercase hex as %04x.
        String checkSumStr = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 0x02, response.length - 4)));
        //CRC校验不通过：返回失败
        if (!(checkSumStr.substring(2, 4) + checkSumStr.substring(0, 2)).equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2)))) {
            return false;
        }

        //数据设定写入失败：返回失败
        if (!(response[3] == 0x06 || response[3] == 0x10 || response[3] == 0x03)) {
            return false;
        }
        // A reply counts as accepted when the status byte at offset 3 is 0x06, 0x10 or 0x03. Every
        // setter in this class uses the same set.
        return true;
    }

    public static boolean setSaftyCountryStandardIndex(byte[] data) {

        // The short-circuit || stops at the first success, so the command goes out at most three
        // times. This method does not catch exceptions, so one thrown during an attempt ends the
        // chain and reaches the caller.
        return setSaftyCountryStandardIndexOnce(data)
                || setSaftyCountryStandardIndexOnce(data)
                || setSaftyCountryStandardIndexOnce(data);

    }

    /*通讯返回设定*/
    public static boolean set105PlatformBackType() {

        // Up to three set105BackType attempts, stopping at the first true. Each attempt catches
        // its own exceptions, so a failing attempt does not end the chain.
        return set105BackType()
                || set105BackType()
                || set105BackType();

    }

    /**
     * Success needs a reply of package type 0x4D whose data is exactly the single byte 0x06. Any
     * exception is logged and reported as false.
     */
    public static boolean set105BackType() {
        try {
            byte[] sendPkg = dcUtil.buildPackage(0x10116);
            byte[] response = dcUtil.sendForData(sendPkg);
            int type = dcUtil.checkPackageType(response);
            if (type == 0x4D) {
                byte[] data = fetchData(response);
                if ((data != null) && (data.length == 1)) {
                    // 获取数据成功
                    if (data[0] == 0x06) {
                        // 获取数据成功，写入数据成功
                        return true;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("DataCollectUtil", ex.toString());
        }
        return false;
    }

    /*通讯返回设定*/
    public static boolean set205PlatformBackType(byte[] data) {

        // Up to three set205BackType attempts. That method does not catch, so an exception from
        // one attempt ends the chain.
        return set205BackType(data)
                || set205BackType(data)
                || set205BackType(data);

    }

    public static boolean set205BackType(byte[] data) {

        // Uses the same CRC and status checks as setSaftyCountryStandardIndexOnce, for command
        // 0x10117.
        byte[] setSafeStandardPack = buildETSettingPackage(0x10117, data);
        NumberUtils.bytesToHexString(setSafeStandardPack);
        byte[] response = udp.sendForETUData(setSafeStandardPack);

        if (response == null) {
            return false;
        }
        NumberUtils.bytesToHexString(response);


        String checkSumStr = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 0x02, response.length - 4)));
        //CRC校验不通过：返回失败
        if (!(checkSumStr.substring(2, 4) + checkSumStr.substring(0, 2)).equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2)))) {
            return false;
        }

        //数据设定写入失败：返回失败
        if (!(response[3] == 0x06 || response[3] == 0x10 || response[3] == 0x03)) {
            return false;
        }
        return true;
    }

    //下发保护国安标数据
    public static boolean setSaftyCountryStandardDataOnce(byte[] data) {

        // The outgoing package is built by getUdpBytes from data as given, with no command number
        // passed here.
        byte[] setSafeStandardPack = getUdpBytes(data);

        NumberUtils.bytesToHexString(data);
        byte[] response = udp.sendForETUData(setSafeStandardPack);

        if (response == null) {
            return false;
        }
        NumberUtils.bytesToHexString(response);


        String check = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 0x02, response.length - 4)));
        //CRC校验不通过：返回失败
        if (!(check.substring(2, 4) + check.substring(0, 2)).equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2)))) {
            return false;
        }

        //数据设定写入失败：返回失败
        if (!(response[3] == 0x06 || response[3] == 0x10 || response[3] == 0x03)) {
            return false;
        }
        return true;
    }


    public static boolean setSaftyCountryStandardData(byte[] data) {

        return setSaftyCountryStandardDataOnce(data)
                || setSaftyCountryStandardDataOnce(data)
                || setSaftyCountryStandardDataOnce(data);

    }


    /**
     * Single attempt. It needs more than two bytes but reads only the first two, combines them
     * with bytes2Int2 and stores the result in the global Constant.REL_safty_country_standard. On
     * failure that value is left unchanged and false is returned.
     */
    public static boolean read105SaftyCountryStandard() {
        byte[] readPack = build105ReadingPackage(0x10114);
        byte[] bytes = udp.sendForData(0x10114, readPack);
        boolean result = false;
        if (bytes != null && bytes.length > 2) {
            byte[] sumByte = {bytes[0], bytes[1]};
            int tmp = ArrayUtils.bytes2Int2(sumByte);
            Constant.REL_safty_country_standard = tmp;
            result = true;
        }
        return result;
    }


    /**
     * Emits a list with at most one entry, the 4-byte payload of an 11-byte reply (11 − 7). The
     * list is empty when no attempt gives a valid reply.
     */
    public static Observable readBatterySoc() {

        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                List<byte[]> batteryFuncList = new ArrayList<>();
                try {
                    byte[] readBatterySocPack = buildETPackage(0x10119);
                    NumberUtils.bytesToHexString(readBatterySocPack);
                    byte[] bytes = null;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUDataWithClose(readBatterySocPack);
                        if (bytes != null && bytes.length == 0x0B && DataCollectUtil.isCrcCheckPassed(bytes)) {
                            //去掉地址、长度、校验码
                            bytes = ArrayUtils.subArray(bytes, 0x05, bytes.length - 0x07);
                            batteryFuncList.add(bytes);
                            break;
                        }
                    }
                    emitter.onNext(batteryFuncList);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            }
        });

    }

    // 设定电池SOC上限
    public static Observable<Boolean> setBatterySocUpperLimit(byte[] param) {

        // Up to three sends. Emits true on the first reply that passes CRC and has an accepted
        // status byte, otherwise false. Reply length is not checked. Only exceptions reach
        // onError.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(0x10122, param);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }


                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // 强制充电
    public static Observable<Boolean> setForceCharge(byte[] param) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10121. It also logs
        // the outgoing package.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(0x10121, param);
                    String s = NumberUtils.bytesToHexString(getSafeStandardPack);
                    Log.e("DataCollectUtil" , "subscribe: " + s);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }

                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // 离网充电开关
    public static Observable<Boolean> setOffGridCharge(byte[] param) {

        // Single attempt, using the 105 package format and sendForSettingDataSpecial. The emitted
        // result comes straight from that call, with no CRC or status check here.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = build105SettingPackage(0x10123, param);
                    boolean result = udp.sendForSettingDataSpecial(0x10123, getSafeStandardPack);

                    emitter.onNext(result);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // SOC保护值
    public static Observable<Boolean> setSocProtectionValue(byte[] param) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10125.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(0x10125, param);
                    byte[] bytes = null;
                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }
                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    public static boolean setSaftyCountryStandardIndex105(byte[] data) {

        return setSaftyCountryStandardIndexOnce105(data)
                || setSaftyCountryStandardIndexOnce105(data)
                || setSaftyCountryStandardIndexOnce105(data);

    }

    /**
     * Any exception is swallowed and reported as false, so the retry chain in
     * setSaftyCountryStandardIndex105 moves on to the next attempt.
     */
    public static boolean setSaftyCountryStandardIndexOnce105(byte[] data) {
        try {
            byte[] mInvWRPackage = build105SettingPackage(0x10115, data);
            Log.e("DataCollectUtil", "setSaftyCountryStandardIndexOnce105: " + NumberUtils.bytesToHexString(mInvWRPackage));
            boolean result = udp.sendForSettingData(0x10115, mInvWRPackage);
            return result;
        } catch (Exception ex) {
        }
        return false;
    }


    public static Observable<Boolean> setCustomSaftyParam(String cmd, byte[] param) {

        // cmd is a string that UdpPackageUtils turns into command bytes. The package is sent once
        // with no retry. Emits false when there is no reply, the CRC does not match or the status
        // byte is not accepted.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] cmdByte = UdpPackageUtils.getByteArrayByString(cmd);

                    byte[] data = getUdpBytes(param, cmdByte);

                    NumberUtils.bytesToHexString(data);


                    byte[] response = udp.sendForETUData(data);
                    boolean result = false;
                    if (response == null) {
                        result = false;
                    } else {
                        NumberUtils.bytesToHexString(response);


                        String checkSumStr = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 0x02, response.length - 4)));
                        //CRC校验不通过：返回失败
                        if (!(checkSumStr.substring(2, 4) + checkSumStr.substring(0, 2)).equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2)))) {
                            result = false;
                        } else {
                            //数据设定写入失败：返回失败
                            if (!(response[3] == 0x06 || response[3] == 0x10 || response[3] == 0x03)) {
                                result = false;
                            } else {
                                result = true;
                            }
                        }
                    }

                    emitter.onNext(result);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    public static Observable getCustomSaftyParam(String... cmd) {

        // Each command gets up to three tries, and only a reply longer than 7 bytes adds its
        // payload, so no added payload is empty. A command with no valid reply adds nothing, so
        // later entries move up and list positions need not match cmd positions. An empty cmd
        // emits an empty list.
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> data = new ArrayList<>();


                    for (int index = 0; index < cmd.length; index++) {

                        String s = cmd[index];
                        byte[] cmdByteArray = UdpPackageUtils.getByteArrayByString(s);
                        byte[] sendData = getUdpBytes(cmdByteArray);
                        NumberUtils.bytesToHexString(sendData);

                        byte[] response = null;

                        for (int i = 0; i < 3; i++) {
                            response = udp.sendForETUData(sendData);

                            if (response != null && response.length > 7 && DataCollectUtil.isCrcCheckPassed(response)) {
                                NumberUtils.bytesToHexString(response);
                                //去掉地址、长度、校验码
                                response = ArrayUtils.subArray(response, 0x05, response.length - 0x07);
                                data.add(response);
                                break;
                            }

                        }


                        NumberUtils.bytesToHexString(response);
                    }

                    emitter.onNext(data);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // 微电网强制唤醒开关
    public static Observable setABPMicroGridForcedWakeupSwitch(byte[] microGridForcedWakeupSwitch) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10118.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(0x10118, microGridForcedWakeupSwitch);
                    NumberUtils.bytesToHexString(getSafeStandardPack);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        NumberUtils.bytesToHexString(bytes);
                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }
                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // ETC Backflow Switch
    public static Observable setETCBackflowSwitch(byte[] backflowSwitch) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10130.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(0x10130, backflowSwitch);
                    NumberUtils.bytesToHexString(getSafeStandardPack);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        NumberUtils.bytesToHexString(bytes);
                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }
                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }

    // ETC Backflow Value
    public static Observable setETCBackflowValue(byte[] backflowSwitchValue) {

        // Same retry and status rule as setBatterySocUpperLimit, for command 0x10129.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {

                    byte[] getSafeStandardPack = buildETSettingPackage(0x10129, backflowSwitchValue);
                    String s = NumberUtils.bytesToHexString(getSafeStandardPack).toUpperCase();
                    Log.e("DataCollectUtil" , "subscribe: " + s);
                    byte[] bytes = null;

                    boolean succ = false;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(getSafeStandardPack);

                        NumberUtils.bytesToHexString(bytes);
                        if (bytes != null && DataCollectUtil.isCrcCheckPassed(bytes)) {

                            //数据设定写入成功
                            if (bytes[3] == 0x06 || bytes[3] == 0x10 || bytes[3] == 0x03) {
                                succ = true;
                                break;
                            }
                        }

                    }
                    emitter.onNext(succ);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }


    public static Observable readETUBatteryParamNew() {

        // Three queries run in fixed order: 0x10033 expects 27 bytes (a 20-byte payload), while
        // 0x10126 and 0x10022 expect 9 bytes (2 bytes each). A failed query is skipped, not
        // filled, so later entries move up. Check the list size before reading entries by
        // position.
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> data = new ArrayList<>();


                    byte[] baseInquireSendData = buildETPackage(0x10033);
                    NumberUtils.bytesToHexString(baseInquireSendData);

                    byte[] baseInquireReceiveData = null;

                    for (int i = 0; i < 3; i++) {
                        baseInquireReceiveData = udp.sendForETUData(baseInquireSendData);

                        // The reply length is fixed per query; a reply of any other length is
                        // retried just like a CRC failure.
                        if (baseInquireReceiveData != null && baseInquireReceiveData.length == 27 && DataCollectUtil.isCrcCheckPassed(baseInquireReceiveData)) {
                            //去掉地址、长度、校验码
                            baseInquireReceiveData = ArrayUtils.subArray(baseInquireReceiveData, 0x05, baseInquireReceiveData.length - 0x07);
                            data.add(baseInquireReceiveData);
                            break;
                        }

                    }


                    byte[] totalInquireSendData = buildETPackage(0x10126);
                    byte[] totalInquireReceiveData = null;

                    for (int i = 0; i < 3; i++) {
                        totalInquireReceiveData = udp.sendForETUData(totalInquireSendData);

                        if (totalInquireReceiveData != null && totalInquireReceiveData.length == 9 && DataCollectUtil.isCrcCheckPassed(totalInquireReceiveData)) {
                            //去掉地址、长度、校验码
                            totalInquireReceiveData = ArrayUtils.subArray(totalInquireReceiveData, 0x05, totalInquireReceiveData.length - 0x07);
                            data.add(totalInquireReceiveData);
                            break;
                        }

                    }

                    byte[] timeInquireSendData = buildETPackage(0x10022);
                    byte[] timeInquireReceiveData = null;

                    for (int i = 0; i < 3; i++) {
                        timeInquireReceiveData = udp.sendForETUData(timeInquireSendData);
                        if (timeInquireReceiveData != null && timeInquireReceiveData.length == 9 && DataCollectUtil.isCrcCheckPassed(timeInquireReceiveData)) {
                            //去掉地址、长度、校验码
                            timeInquireReceiveData = ArrayUtils.subArray(timeInquireReceiveData, 0x05, timeInquireReceiveData.length - 0x07);
                            data.add(timeInquireReceiveData);
                            break;
                        }

                    }
                    emitter.onNext(data);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }


    public static Observable readETCGridLimit() {

        // Emits the 6-byte payload of a 13-byte reply to 0x10127. After three failures it emits
        // the last raw reply or null, as read205SaftyCountryStandard does.
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                try {
                    List<byte[]> data = new ArrayList<>();
                    byte[] readBatterySocPack = null;
                    readBatterySocPack = buildETPackage(0x10127);
                    NumberUtils.bytesToHexString(readBatterySocPack);
                    byte[] bytes = null;
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(readBatterySocPack);
                        if (bytes != null && bytes.length == 0x0D && DataCollectUtil.isCrcCheckPassed(bytes)) {
                            //去掉地址、长度、校验码
                            bytes = ArrayUtils.subArray(bytes, 0x05, bytes.length - 0x07);
                            break;
                        }
                    }
                    emitter.onNext(bytes);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });

    }



    //读取ETC的DSP版本（三次尝试）
    public static boolean readETCDspVersion() {

        // Stops at the first attempt whose CRC passes. An attempt that returns false may already
        // have updated the stored versions.
        return readETCDspVersionOnce() ||
                readETCDspVersionOnce() ||
                readETCDspVersionOnce();
    }

    // 读一次尝试，版本号在CRC校验结果之前已写入
    private static boolean readETCDspVersionOnce() {


        // Only a 13-byte reply goes on to the CRC check and version parsing.
        byte[] getVersion = buildETPackage(0x10131);
        NumberUtils.bytesToHexString(getVersion);
        byte[] response = udp.sendForETUDataWithClose(getVersion);

        if (response == null) {
            return false;
        }

        if (response.length != 0x0D) {
            return false;
        }

        NumberUtils.bytesToHexString(response);

        boolean result = DataCollectUtil.isCrcCheckPassed(response);

        byte[] data = ArrayUtils.subArray(response, 0x05, response.length - 0x07);
        Log.e("DataCollectUtil" , "readETCDspVersionOnce: " + data.length);
        // The 13-byte check above makes the payload 6 bytes, so this always holds when reached.
        // Bytes 0–1 give the DCDC version and bytes 4–5 the MPPT version; bytes 2–3 are not read.
        if (data.length == 0x06) {
            byte[] dataDcdc1 = ArrayUtils.subArray(data, 0x00, 0x02);
            byte[] dataMppt1 = ArrayUtils.subArray(data, 0x04, 0x02);

            Constant.ETC_DCDC_DSP1_VERSION = ArrayUtils.bytes2Int2(dataDcdc1);
            Constant.ETC_MPPT_DSP1_VERSION = ArrayUtils.bytes2Int2(dataMppt1);
        }
        return result;
    }

    public static Observable readETCDCDCMPPTDspVersion() {

        // Sends the same 0x10131 query as readETCDspVersionOnce, but emits the whole 6-byte
        // payload instead of storing versions, and sends with sendForETUData.
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                byte[] bytes = null;
                try {

                    byte[] readBatterySocPack = buildETPackage(0x10131);
                    NumberUtils.bytesToHexString(readBatterySocPack);
                    for (int i = 0; i < 3; i++) {
                        bytes = udp.sendForETUData(readBatterySocPack);
                        if (bytes != null && bytes.length == 0x0D && DataCollectUtil.isCrcCheckPassed(bytes)) {
                            //去掉地址、长度、校验码
                            bytes = ArrayUtils.subArray(bytes, 0x05, bytes.length - 0x07);
                            break;
                        }
                    }
                    emitter.onNext(bytes);
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
                emitter.onComplete();
            }
        });
    }
}
