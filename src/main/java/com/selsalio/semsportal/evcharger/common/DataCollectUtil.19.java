package com.selsalio.semsportal.evcharger.common;
import android.util.Log;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.CheckSumUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.utils.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

/**
 * Reactive wrappers that send device setting, read and upgrade requests over
 * UDP and BLE and report the results to an emitter.
 */
public class DataCollectUtil {
    /**
     * One shared UdpUnicast serves every request in this class, so observables that run at the
     * same time all go through this single instance.
     */
    public static UdpUnicast udp = new UdpUnicast();

    /**
     * This runs on the calling thread and waits for up to three replies. Unlike the observables,
     * it is not moved to the io scheduler here.
     */
    public static boolean setETURestartNew() {
        byte[] sendStr = buildETPackage(65689);
        NumberUtils.bytesToHexString(sendStr);

        boolean result = false;
        // Up to three attempts; the first reply that passes the checks ends the loop.
        for (int i = 0; i < 3; i++) {
            byte[] backbs = udp.sendForETUData(sendStr);
            NumberUtils.bytesToHexString(backbs);
            // The null check comes first so that neither isCrcCheckPassed nor backbs[3] sees a
            // null array. Byte 3 equal to 0x06, 0x10 or 0x03 is accepted as success.
            if (null != backbs && isCrcCheckPassed(backbs)
                    && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * This emits true once a reply passes the CRC and status-byte check within three attempts,
     * otherwise false.
     */
    public static Observable setETUnbalanceOutputSwitch(byte[] unbalanceOutputSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] sendStr = buildETSettingPackage(65669, unbalanceOutputSwitch);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                // After onError the emitter ignores this onComplete; on success it ends the stream
                // after the single boolean.
                e.onComplete();
            }
        });
    }

    /**
     * This emits the stripped payload of a 9-byte reply.
     */
    public static Observable readETUnbalanceOutputSwitch() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] sendStr = buildETPackage(65670);
                    NumberUtils.bytesToHexString(sendStr);

                    byte[] resultStr = null;
                    for (int i = 0; i < 3; i++) {
                        resultStr = udp.sendForETUData(sendStr);
                        // Any length other than 9, or a failed CRC, counts as a failed attempt and
                        // the request is sent again.
                        if (null != resultStr && resultStr.length == 9 && isCrcCheckPassed(resultStr)) {
                            // For the required 9-byte reply this passes 5 and 2, so only the bytes
                            // after the 5-byte header are kept.
                            resultStr = ArrayUtils.subArray(resultStr, 5, resultStr.length - 7);
                            break;
                        }
                    }
                    // If no attempt passes, resultStr still holds the last raw reply, unstripped
                    // and possibly null. RxJava 2 turns a null onNext into an error.
                    NumberUtils.bytesToHexString(resultStr);
                    e.onNext(resultStr);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    public static Observable setBatteryParam(byte[] offlineParam, byte[] batteryIndexAndProtocol) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The steps run in order, and each one runs only if every step before it
                    // returned true. The first failure leaves result false and skips the rest.
                    boolean result = setLeadAcidCmdForThree();
                    if (result){
                        result = setLeadCharge_V_I_CmdForThree() ? true : false;
                    }
                    if (result){
                        result = setLeadDischarge_V_I_CmdForThree() ? true : false;
                    }
                    // Serial numbers containing "BPU" skip the offline DOD and voltage step; the
                    // battery index step still runs.
                    if (!Constant.Inverter_sn.contains("BPU")) {
                        if (result){
                            result = setOfflineDodAndVoltage(offlineParam) ? true : false;
                        }
                    }
                    if (result){
                        result = setBatteryIndex(batteryIndexAndProtocol) ? true : false;
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onNext(false);
                    MyApplication.dismissDialog();
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置自动检测前准备
     */
    public static Observable prepareAutoTest(byte[] autoTestType) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] sendStr = build105SettingPackage(65683, autoTestType);
                    NumberUtils.bytesToHexString(sendStr);
                    // A single call with no retry loop here; the stream never calls onComplete
                    // after its one value.
                    boolean settingResult = udp.sendForSettingData(65683, sendStr);
                    e.onNext(settingResult);
                } catch (Exception exception) {
                    e.onError(exception);
                }
            }
        });
    }

    /**
     * 设置ETU自动检测
     */
    public static Observable prepareETUAutoTest(byte[] autoTestType) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // This uses the same three-attempt rule as the other ET setters, with code
                    // 65684.
                    byte[] sendStr = buildETSettingPackage(65684, autoTestType);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置ETU通讯地址
     */
    public static Observable setCommAddr(byte[] commAddr) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // This uses the same three-attempt rule as the other ET setters, with code
                    // 65685.
                    byte[] sendStr = buildETSettingPackage(65685, commAddr);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 读ETU通讯地址
     */
    public static Observable readETCommAddr() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    // The result bytes follow the same 9-byte reply rule as
                    // readETUnbalanceOutputSwitch.
                    byte[] sendStr = buildETPackage(65686);
                    NumberUtils.bytesToHexString(sendStr);
                    byte[] resultStr = null;
                    for (int i = 0; i < 3; i++) {
                        resultStr = udp.sendForETUData(sendStr);
                        if (null != resultStr && resultStr.length == 9 && isCrcCheckPassed(resultStr)) {
                            resultStr = ArrayUtils.subArray(resultStr, 5, resultStr.length - 7);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(resultStr);
                    e.onNext(resultStr);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 读取电池激活状态
     */
    public static Observable readBatteryActivationStatus() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    // The result bytes follow the same 9-byte reply rule as
                    // readETUnbalanceOutputSwitch.
                    byte[] sendStr = buildETPackage(65687);
                    NumberUtils.bytesToHexString(sendStr);
                    byte[] resultStr = null;
                    for (int i = 0; i < 3; i++) {
                        resultStr = udp.sendForETUData(sendStr);
                        if (null != resultStr && resultStr.length == 9 && isCrcCheckPassed(resultStr)) {
                            resultStr = ArrayUtils.subArray(resultStr, 5, resultStr.length - 7);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(resultStr);
                    e.onNext(resultStr);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 写入激活码
     */
    public static Observable setEHRActivationCode(byte[] activationCode) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] sendStr = buildETSettingPackage(65688, activationCode);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        // This is the same acceptance rule as the other setters: a valid CRC and
                        // byte 3 equal to 0x06, 0x10 or 0x03.
                        if (null != backbs && isCrcCheckPassed(backbs)) {
                            NumberUtils.bytesToHexString(backbs);
                            if (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03) {
                                result = true;
                                break;
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 写入EHR机器码
     */
    public static Observable setEHRMachineCode(byte[] activationCode) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The payload bytes go out as given, under code 65842.
                    byte[] sendStr = buildETSettingPackage(65842, activationCode);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        if (null != backbs && isCrcCheckPassed(backbs)) {
                            NumberUtils.bytesToHexString(backbs);
                            if (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03) {
                                result = true;
                                break;
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 获取告警历史记录
     */
    public static Observable getAlarmHistory() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] sendStr = buildETPackage(65796);
                    NumberUtils.bytesToHexString(sendStr);
                    byte[] resultStr = null;
                    for (int i = 0; i < 3; i++) {
                        resultStr = udp.sendForETUData(sendStr);
                        if (null != resultStr && resultStr.length == 141 && isCrcCheckPassed(resultStr)) {
                            NumberUtils.bytesToHexString(resultStr);
                            // The reply must be exactly 141 bytes; this passes 5 and 134.
                            resultStr = ArrayUtils.subArray(resultStr, 5, resultStr.length - 7);
                            break;
                        }
                    }
                    NumberUtils.bytesToHexString(resultStr);
                    e.onNext(resultStr);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置获取告警历史记录界面索引
     */
    public static Observable setAlarmHistoryPageIndex(byte[] pageIndex) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The page index is sent as given; the alarm history read then uses it.
                    byte[] sendStr = buildETSettingPackage(65797, pageIndex);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * The observer is subscribed here, inside apply. Anything that later subscribes to the
     * returned observable starts a second, independent run of the upstream subscribe body, which
     * sends the request again.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(Observer<T> observer) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Device I/O runs on the io scheduler and results arrive on the Android main
                // thread, so observers can touch views.
                Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                observable.subscribe(observer);
                return observable;
            }
        };
    }

    /**
     * 获取AESARC检测信息
     */
    public static Observable readAESArcCheckInfo() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                try {
                    // Both reads require a 9-byte reply with a valid CRC; only the stripped middle
                    // bytes are kept.
                    byte[] readInfo = buildETPackage(65798);
                    NumberUtils.bytesToHexString(readInfo);
                    List<byte[]> output = new ArrayList<>();
                    byte[] resultStr1 = null;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(readInfo);
                        if (null != backbs && backbs.length == 9 && isCrcCheckPassed(backbs)) {
                            resultStr1 = ArrayUtils.subArray(backbs, 5, backbs.length - 7);
                            output.add(resultStr1);
                            break;
                        }
                    }
                    // The second read runs only when the first one succeeded. The emitted list
                    // therefore has 0, 1 or 2 entries, and subscribers must check its size before
                    // indexing.
                    if (output.size() != 1) {
                        e.onNext(output);
                        return;
                    }
                    byte[] resultStr2 = null;
                    byte[] readInfo2 = buildETPackage(65799);
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(readInfo2);
                        if (null != backbs && backbs.length == 9 && isCrcCheckPassed(backbs)) {
                            resultStr2 = ArrayUtils.subArray(backbs, 5, backbs.length - 7);
                            output.add(resultStr2);
                            break;
                        }
                    }
                    e.onNext(output);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 获取EHBARC检测信息
     */
    public static Observable readEHBArcCheckInfo() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                try {
                    byte[] readInfo = buildETPackage(65798);
                    NumberUtils.bytesToHexString(readInfo);
                    byte[] resultStr = null;
                    List<byte[]> output = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(readInfo);
                        if (null != backbs && backbs.length == 9 && isCrcCheckPassed(backbs)) {
                            resultStr = ArrayUtils.subArray(backbs, 5, backbs.length - 7);
                            output.add(resultStr);
                            break;
                        }
                    }
                    // The list holds 0 or 1 entries; only the first of the two AES reads is made
                    // here.
                    e.onNext(output);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 发送参数设置
     */
    public static Observable setAacParam(int funcCode, byte[] settingParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The function code comes from the caller, so the same retry and acceptance
                    // rule covers any ET setting.
                    byte[] sendStr = buildETSettingPackage(funcCode, settingParam);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 上传bin文件
     */
    public static Observable<Integer> getUploadBinObservable(int funcCode, byte[] bytes, int count) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                try {
                    // The package is built from the function code, this packet's bytes and its
                    // count, and is sent over BLE rather than UDP.
                    byte[] sendStr = buildUpgradePackage(funcCode, bytes, count);
                    Log.e("DataCollectUtil", "subscribe:   sendStr   =====  " + NumberUtils.bytesToHexString(sendStr));
                    int result = -1;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = BleAPIs.sendForNotifyData(sendStr);
                        Log.e("DataCollectUtil", "subscribe:   recvData  =====  " + NumberUtils.bytesToHexString(backbs));
                        // Only replies longer than 12 bytes are examined, so bytes 8 to 10 always
                        // exist when they are read.
                        if (null != backbs && backbs.length > 12) {
                            // The checksum is skipped for the packet whose count equals the total
                            // count; every other reply must pass CheckSumUtils.checkSum.
                            if (count == MyApplication.getInstance().getTotalCount() || CheckSumUtils.checkSum(backbs)) {
                                // Bytes 8 and 9 of the reply carry the packet count the device
                                // acknowledged. It must echo the count that was sent, and byte 10
                                // must be 0x06.
                                int backCount = NumberUtils.byte2ToInt(new byte[]{backbs[8], backbs[9]});
                                if (backCount == count && backbs[10] == 0x06) {
                                    // On success the emitted value is the payload length; -1 means
                                    // none of the three BLE attempts was acknowledged.
                                    result = bytes.length;
                                    break;
                                }
                            }
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    // An exception is only printed and no value is emitted, so subscribers then
                    // see completion with no onNext.
                    exception.printStackTrace();
                }
                e.onComplete();
            }
        });
    }

    /**
     * 获取AESARC检测执行状态
     */
    public static Observable readAESArcCheckStatus() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> e) throws Exception {
                try {
                    byte[] readInfo = buildETPackage(65540);
                    NumberUtils.bytesToHexString(readInfo);
                    byte[] resultStr1 = null;
                    List<byte[]> output = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(readInfo);
                        if (null != backbs && backbs.length == 257 && isCrcCheckPassed(backbs)) {
                            // The status reply must be exactly 257 bytes; this passes 5 and 250.
                            resultStr1 = ArrayUtils.subArray(backbs, 5, backbs.length - 7);
                            output.add(resultStr1);
                            break;
                        }
                    }
                    e.onNext(output);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    public static Observable sync205PlatformTime(byte[] time) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    // The time bytes are sent as given; this code does no formatting.
                    byte[] sendStr = buildETSettingPackage(65805, time);
                    NumberUtils.bytesToHexString(sendStr);

                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] backbs = udp.sendForETUData(sendStr);
                        NumberUtils.bytesToHexString(backbs);
                        if (null != backbs && isCrcCheckPassed(backbs)
                                && (backbs[3] == 0x06 || backbs[3] == 0x10 || backbs[3] == 0x03)) {
                            result = true;
                            break;
                        }
                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    public static Observable<Boolean> set105BatteryActiveMode() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                // The package is built with a null payload. With no try block, an exception from
                // here reaches subscribers through Observable.create as onError.
                byte[] sendStr = build105SettingPackage(65806, null);
                NumberUtils.bytesToHexString(sendStr);
                // This stream emits one value and never calls onComplete.
                boolean settingResult = udp.sendForSettingDataSpecial(65806, sendStr);
                e.onNext(settingResult);
            }
        });
    }

    public static Observable read105IDInfo(){
        return Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter e) throws Exception {
                try {
                    // On success, 1 is emitted only as a marker. On failure, null is emitted,
                    // which RxJava 2 delivers as an error.
                    GetIDInfo();
                    e.onNext(1);
                } catch (Exception exception) {
                    e.onNext(null);
                }
                e.onComplete();
            }
        });
    }

    public static Observable changeWifiModelParam(byte[] param) {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter e) throws Exception {
                try {
                    List<byte[]> results = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        // The package is rebuilt on every attempt.
                        byte[] sendStr = buildSolarGoSettingPackage(65809, param);
                            byte[] backbs = udp.sendForWifiData(sendStr);
                            // Any non-null reply counts as a result; no CRC or status byte is
                            // checked. The list holds at most one reply.
                            if (null != backbs){
                                results.add(backbs);
                                break;
                            }
                    }
                    e.onNext(results);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

}
