package com.selsalio.semsportal.evcharger.common;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that exchange frames with the inverter over one shared UdpUnicast. Each method
 * returns an Observable that sends nothing until subscribed, and every new subscription repeats
 * the whole exchange. The Observables are raw types: setters emit Boolean, readers emit
 * List<byte[]> or byte[].
 */
public class DataCollectUtil {
    /**
     * Public, static and not final. Every method reads this field when it runs, so reassigning it
     * changes the target of all later subscriptions, and concurrent subscriptions share one
     * instance.
     */
    public static UdpUnicast udp = new UdpUnicast();

    /**
     * Writes battery settings in two steps: batteryIndex under 0x10024, then batteryParam under
     * 0x10025. Each step sends up to three times and stops at the first CRC-valid reply whose byte
     * 3 is 0x06, 0x10 or 0x03.
     */
    public static Observable setETUBattery(byte[] batteryIndex, byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] request = buildETSettingPackage(0x10024, batteryIndex);
                    String requestString = NumberUtils.bytesToHexString(request);

                    boolean result1 = false;
                    boolean result2 = false;

                    for (int i = 0; i < 3; i++) {
                        byte[] datas = udp.sendForETUData(request);
                        // The CRC check runs before byte 3 is read, so a corrupted reply counts as
                        // a failed attempt and is retried rather than judged.
                        if (datas != null && isCrcCheckPassed(datas)) {
                            String dataString = NumberUtils.bytesToHexString(datas);
                            // function code 0x06 / 0x10 / 0x03 acknowledges the write
                            if (datas[3] == 0x06 || datas[3] == 0x10 || datas[3] == 0x0003) {
                                result1 = true;
                                break;
                            }
                        }
                    }
                    // The parameter write is sent only after the index write was acknowledged. If
                    // the index write never was, batteryParam is never sent.
                    if (result1) {
                        request = buildETSettingPackage(0x10025, batteryParam);
                        requestString = NumberUtils.bytesToHexString(request);
                        for (int i = 0; i < 3; i++) {
                            byte[] datas = udp.sendForETUData(request);
                            if (datas != null && isCrcCheckPassed(datas)) {
                                String dataString = NumberUtils.bytesToHexString(datas);
                                if (datas[3] == 0x06 || datas[3] == 0x10 || datas[3] == 0x0003) {
                                    result2 = true;
                                    break;
                                }
                            }
                        }
                        emitter.onNext(result2);
                    } else {
                        emitter.onNext(result1);
                    }
                    emitter.onNext(result1);

                } catch (Exception e) {
                    emitter.onNext(null);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Sends command 0x10026 with no payload. Emits true only when a CRC-valid reply with 0x06,
     * 0x10 or 0x03 in byte 3 arrives within three sends. Three missing, corrupted or differently
     * coded replies emit false. An exception is delivered through onError instead.
     */
    public static Observable setETUBatteryReset() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETPackage(0x10026);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    // Up to three sends. sendForETUData hands back the reply directly, so each
                    // attempt waits on the subscribing thread.
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            // Byte 3 of the reply is read as the function code. A CRC-valid reply
                            // shorter than four bytes throws here and ends in onError.
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes socSwitch under 0x10028, using the same three-send acknowledgement rule as
     * setETUBatteryReset.
     */
    public static Observable setETUBatterySocSwitch(byte[] socSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10028, socSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes batteryParam alone under 0x10025. This is the same command setETUBattery sends as its
     * second step, but here no index write precedes it.
     */
    public static Observable setETUBatteryParam(byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10025, batteryParam);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads two parameter blocks: 0x10033 (27-byte reply), then 0x10022 (9-byte reply), each with
     * up to three sends. A failed request adds nothing, so the list holds zero, one or two
     * payloads. A single entry may come from either request, so position alone does not tell
     * callers which block it is.
     */
    public static Observable readBatteryFunction745Param() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> paramList = new ArrayList<>();
                    byte[] datas_send = buildETPackage(0x10033);
                    // 发送3次
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 27 && isCrcCheckPassed(datas_return)) {
                            // For the 27-byte reply the slice arguments are 5 and 20. For the
                            // 9-byte reply below they are 5 and 2.
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    // Sent whether or not the first request succeeded.
                    datas_send = buildETPackage(0x10022);
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 9 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    emitter.onNext(paramList);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads advanced parameters with up to five requests in a fixed order: 0x10029, 0x10031,
     * 0x10032, 0x10033, then 0x10022. Replies must be exactly 29, 21, 9, 27 and 9 bytes long. Each
     * request is tried up to three times. The first four form a chain: once a chained stage fails,
     * the stages after it are not sent. The emitted list therefore holds a prefix of the chain
     * payloads, plus the 0x10022 payload at the end if that request answered. Only a five-entry
     * list has every block at its own index. Up to fifteen sends can run on the subscribing
     * thread.
     */
    public static Observable readETUAdvancedParam() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> paramList = new ArrayList<>();
                    byte[] datas_send = buildETPackage(0x10029);
                    String s = NumberUtils.bytesToHexString(datas_send);

                    // Set only when a chained stage fails all three attempts. The loop conditions
                    // of the later chained stages read it.
                    boolean hasException = false;
                    // 发送3次
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 29 && isCrcCheckPassed(datas_return)) {
                            // Strips the reply frame. The two arguments always sum to length − 2,
                            // e.g. 5 and 22 for a 29-byte reply, or 5 and 14 for the 21-byte reply
                            // below.
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        } else {
                            if (i == 2) {
                                // Reaching the third failed attempt means this stage added
                                // nothing, so the list is empty here and the flag is set. The next
                                // three requests are then skipped, but 0x10022 below is still
                                // sent.
                                if (paramList.size() != 1) {
                                    hasException = true;
                                }
                            }
                        }
                    }
                    datas_send = buildETPackage(0x10031);
                    for (int i = 0; i < 3 && !hasException; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 21 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        } else {
                            if (i == 2) {
                                // On the last failed attempt the list holds only the 0x10029
                                // entry, so its size is 1 and the flag is set. This skips the
                                // 0x10032 and 0x10033 stages.
                                if (paramList.size() != 3) {
                                    hasException = true;
                                }
                            }
                        }
                    }
                    datas_send = buildETPackage(0x10032);
                    for (int i = 0; i < 3 && !hasException; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 9 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        } else {
                            if (i == 2) {
                                // The list holds two entries here, so a third failure sets the
                                // flag and skips the 0x10033 stage.
                                if (paramList.size() != 4) {
                                    hasException = true;
                                }
                            }
                        }
                    }
                    datas_send = buildETPackage(0x10033);
                    // This stage has no failure branch, so a missing reply leaves hasException
                    // false. No chained stage follows it.
                    for (int i = 0; i < 3 && !hasException; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 27 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    datas_send = buildETPackage(0x10022);
                    // 发送3次
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 9 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    emitter.onNext(paramList);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads the 0x10031 block alone. On success the item is the sliced payload, using slice
     * arguments 5 and 14 on the 21-byte reply. After three failures the item is whatever the last
     * send returned: unsliced, of any length, or null. Callers must check the length before
     * parsing.
     */
    public static Observable readETUAdvancedParamNew() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                try {
                    byte[] validData = null;
                    byte[] datas_send = buildETPackage(0x10031);
                    // 发送3次; without a valid reply the last raw reply is emitted
                    for (int i = 0; i < 3; i++) {
                        // Overwritten on every attempt, which is why the emitted value is the last
                        // reply when none passes the checks.
                        validData = udp.sendForETUData(datas_send);
                        if (validData != null && validData.length == 21 && isCrcCheckPassed(validData)) {
                            validData = ArrayUtils.subArray(validData, 5, validData.length - 7);
                            break;
                        }
                    }
                    emitter.onNext(validData);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * The first block depends on the inverter serial. Serials containing "ETC" or "BTN" use
     * 0x10127 with a 13-byte reply; all others use 0x10029 with a 29-byte reply. The 0x10032 block
     * (9-byte reply) is always requested afterwards. The list holds zero to two payloads, and the
     * first entry's layout depends on which branch ran.
     */
    public static Observable readOnGridSettingParam() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
            @Override
            public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
                try {
                    List<byte[]> paramList = new ArrayList<>();
                    // If Constant.Inverter_sn is null, contains throws here and the catch turns
                    // that into onError.
                    if (Constant.Inverter_sn.contains("ETC") || Constant.Inverter_sn.contains("BTN")) {
                        byte[] datas_send = buildETPackage(0x10127);
                        String s = NumberUtils.bytesToHexString(datas_send);

                        // 发送3次
                        for (int i = 0; i < 3; i++) {
                            byte[] datas_return = udp.sendForETUData(datas_send);
                            if (datas_return != null && datas_return.length == 13 && isCrcCheckPassed(datas_return)) {
                                // For the 13-byte reply the slice arguments are 5 and 6.
                                byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                                paramList.add(validData);
                                break;
                            }
                        }
                    } else {
                        byte[] datas_send = buildETPackage(0x10029);
                        String s = NumberUtils.bytesToHexString(datas_send);

                        // 发送3次
                        for (int i = 0; i < 3; i++) {
                            byte[] datas_return = udp.sendForETUData(datas_send);
                            if (datas_return != null && datas_return.length == 29 && isCrcCheckPassed(datas_return)) {
                                byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                                paramList.add(validData);
                                break;
                            }
                        }
                    }

                    // Sent regardless of whether the first request answered, so a one-entry list
                    // may hold either block.
                    byte[] datas_send = buildETPackage(0x10032);
                    // 发送3次
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        if (datas_return != null && datas_return.length == 9 && isCrcCheckPassed(datas_return)) {
                            byte[] validData = ArrayUtils.subArray(datas_return, 5, datas_return.length - 7);
                            paramList.add(validData);
                            break;
                        }
                    }
                    emitter.onNext(paramList);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes backflowSwitch under 0x10034. True only on an acknowledged reply within three sends.
     */
    public static Observable setETUBackflowSwitch(byte[] backflowSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10034, backflowSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes the given bytes under 0x10035, with the same acknowledgement rule.
     */
    public static Observable setETUBackflowValue(byte[] backflowSwitchValue) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10035, backflowSwitchValue);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes the given bytes under 0x10036. The parameter shares its name with the 0x10035 setter,
     * but the command differs.
     */
    public static Observable setETUShadowScanSwitch(byte[] backflowSwitchValue) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10036, backflowSwitchValue);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes the given bytes under 0x10011, with the same acknowledgement rule.
     */
    public static Observable setETUBackupSwitch(byte[] backflowSwitchValue) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10011, backflowSwitchValue);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes coldstartSwitch under 0x10010, with the same acknowledgement rule.
     */
    public static Observable setETUColdstartSwitch(byte[] coldstartSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10010, coldstartSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes powerFactor under 0x10037. The bytes are passed through unchanged, so any scaling
     * must be done by the caller.
     */
    public static Observable setETUPowerFactor(byte[] powerFactor) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10037, powerFactor);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes activationSwitch under 0x10038, with the same acknowledgement rule.
     */
    public static Observable setETUBatteryActivationSwitch(byte[] activationSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10038, activationSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes checkSwitch under 0x10039, with the same acknowledgement rule.
     */
    public static Observable setETUGridQualityCheck(byte[] checkSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10039, checkSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Writes checkSwitch under 0x10040. This is a different command from setETUGridQualityCheck,
     * though both take a parameter of the same name.
     */
    public static Observable setETUGridCheckLowSensitySwitch(byte[] checkSwitch) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    byte[] datas_send = buildETSettingPackage(0x10040, checkSwitch);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Sends 0x10041 with no payload, built like setETUBatteryReset, under the same acknowledgement
     * rule.
     */
    public static Observable clearETUOverloadMalfunction() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                try {
                    byte[] datas_send = buildETPackage(0x10041);
                    String requestString = NumberUtils.bytesToHexString(datas_send);
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] datas_return = udp.sendForETUData(datas_send);
                        String dataString = NumberUtils.bytesToHexString(datas_return);
                        if (datas_return != null && isCrcCheckPassed(datas_return)) {
                            byte functionCode = datas_return[3];
                            if (functionCode == 0x06 || functionCode == 0x10 || functionCode == 0x0003) {
                                result = true;
                                break;
                            }
                        }
                    }
                    emitter.onNext(result);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        });
    }

}
