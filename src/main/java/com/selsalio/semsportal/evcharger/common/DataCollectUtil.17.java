package com.selsalio.semsportal.evcharger.common;

import android.util.Log;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class DataCollectUtil {

    /**
     * This one static instance carries every request made by this class, whichever method sends
     * it.
     */
    public static UdpUnicast udp = new UdpUnicast();

    private static DataCollectUtil dcUtil = new DataCollectUtil();

    /**
     * 设置ETU 放电深度
     */
    public static Observable setETUDischargeDepth(final byte[] batteryParam) {
        // This is a cold observable: nothing is sent until subscription, and every new
        // subscription repeats the whole exchange.
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    byte[] data = DataCollectUtil.buildETSettingPackage(0x10042, batteryParam);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    // This sends up to three times and stops at the first reply that passes CRC
                    // and carries status 0x06, 0x10 or 0x03. If none does, result stays false.
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        NumberUtils.bytesToHexString(res);

                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                            }
                        }

                    }
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }

                // On the error path the emitter has already terminated, so this onComplete has no
                // effect there.
                e.onComplete();
            }
        });
    }

    /**
     * 设置ETU 离网放电深度
     */
    public static Observable setETUOfflieDischargeDepth(final byte[] batteryParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    byte[] data = DataCollectUtil.buildETSettingPackage(0x10075, batteryParam);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        NumberUtils.bytesToHexString(res);

                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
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
     * 设置ETU 自动测试开关
     */
    public static boolean switchETUAutoTest(byte[] param) {
        byte[] data = DataCollectUtil.buildETSettingPackage(0x10043, param);
        NumberUtils.bytesToHexString(data);
        byte[] res = udp.sendForETUData(data);
        if (res == null)return false;
        NumberUtils.bytesToHexString(res);
        // The CRC covers everything after the first two bytes and before the last two, that is
        // res.length - 4 bytes starting at index 2.
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(res, 2, res.length - 4)));
        // The reply carries the CRC low byte first, so the two hex byte pairs are swapped before
        // comparing. A computed 0x1a2b becomes "2b1a", and that must match the hex of the last two
        // bytes.
        crc = crc.substring(2, 4) + crc.substring(0, 2);
        // The reply is accepted only when the CRC matches and byte 3 is 0x06, 0x10 or 0x03, the
        // same status bytes the other write methods treat as success.
        return crc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(res, res.length - 2, 2))) && (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03);
    }

    /**
     * 发送ETU 自动测试请求
     */
    public static boolean requestETUAutoTestData(byte[] param) {
        byte[] data = DataCollectUtil.buildETSettingPackage(0x10045, param);
        NumberUtils.bytesToHexString(data);
        byte[] res = udp.sendForETUData(data);
        if (res == null)return false;
        NumberUtils.bytesToHexString(res);

        // This is the same CRC and status check as in switchETUAutoTest, with the CRC bytes
        // swapped the same way.
        String crc = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(res, 2, res.length - 4)));
        crc = crc.substring(2, 4) + crc.substring(0, 2);
        return crc.equals(NumberUtils.bytesToHexString(ArrayUtils.subArray(res, res.length - 2, 2))) && (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03);
    }

    /**
     * 读取ETU 自动测试数据
     */
    public static byte[] readETUAutoTestData() {
        byte[] data = DataCollectUtil.buildETPackage(0x10044);
        NumberUtils.bytesToHexString(data);
        byte[] value = null;
        byte[] res = udp.sendForETUData(data);
        // Only a 143-byte reply is accepted. Any other length or a failed CRC returns null.
        if (res != null && res.length == 143) {
            NumberUtils.bytesToHexString(res);
            if (isCrcCheckPassed(res)) {
                // This keeps 136 bytes (143 - 7) starting at offset 5, leaving out the first five
                // bytes and the two CRC bytes at the end.
                value = ArrayUtils.subArray(res, 5, res.length - 7);
            }
        }
        return value;
    }

    /**
     * 读取2019 自动测试数据
     */
    public static byte[] readAutoTestData2019() {
        byte[] data = DataCollectUtil.build105ReadingPackage(0x10110);
        NumberUtils.bytesToHexString(data);
        byte[] res = null;
        byte[] value = null;
        // Any exception from the exchange or from the slicing is swallowed and reported to the
        // caller as null.
        try {
            res = dcUtil.sendForData(data);
            Log.e("AUTOTEST", NumberUtils.bytesToHexString(res));
            // This drops the first 7 bytes and keeps everything after them through the end of the
            // reply.
            value = ArrayUtils.subArray(res, 7, res.length - 7);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (value == null) {
            return null;
        } else {
            return value;
        }
    }

    /**
     * 读ETU 自动测试误差值
     */
    public static Observable readETUAutoTestLimitData() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {

                try {
                    byte[] data = DataCollectUtil.buildETPackage(0x10046);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // A 41-byte reply yields 34 payload bytes. If none of the three attempts
                        // passes, res still holds the last unsliced reply, or null.
                        if (res != null && res.length == 41) {
                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    // RxJava 2 does not deliver a null item; the emitter turns it into a
                    // NullPointerException on onError.
                    e.onNext(res);
                } catch (Exception exception) {

                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 清除ETU 电池参数C3
     */
    public static Observable clearETUBatteryModeParamRX() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    // The parameter is the value 1 packed into two bytes.
                    byte[] param = ArrayUtils.int2Bytes2(1);
                    byte[] data = DataCollectUtil.buildETSettingPackage(0x10050, param);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        NumberUtils.bytesToHexString(res);

                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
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

    // 16位原始值按有符号处理，乘以0.1
    private static double getCurrentRealData(byte[] bytes) {
        // Raw values above 32768 are shifted down by 65535 to give a negative reading. For
        // example, raw 65526 becomes (65526 - 65535) * 0.1 = -0.9, while raw 32768 itself is not
        // shifted and gives 3276.8.
        if (ArrayUtils.bytes2Int2(bytes) > 32768) {
            return (ArrayUtils.bytes2Int2(bytes) - 65535) * 0.1;
        } else {
            return ArrayUtils.bytes2Int2(bytes) * 0.1;
        }
    }

    // 32位原始值按有符号处理，乘以0.1
    private static double getETCCurrentRealData(byte[] bytes) {
        // The 32-bit version uses the same scheme. Raw 0xFFFFFFF6 (4294967286) becomes (4294967286
        // - 4294967296) * 0.1 = -1.0. Raw 0x80000000 is not above the threshold, so it stays
        // positive at 214748364.8.
        if (ArrayUtils.bytes2Long4(bytes) > 0x80000000L) {
            return (ArrayUtils.bytes2Long4(bytes) - 0x100000000L) * 0.1;
        } else {
            return ArrayUtils.bytes2Long4(bytes) * 0.1;
        }
    }

    /**
     * This reads four bytes but applies the 16-bit threshold, and scales to thousandths. Raw 1500
     * gives 1.5, and raw 40000 gives (40000 - 65535) * 0.001 = -25.535.
     */
    private static double getPowerRealData(byte[] bytes) {
        if (ArrayUtils.bytes2Long4(bytes) > 32768) {
            return (ArrayUtils.bytes2Long4(bytes) - 65535) * 0.001;
        } else {
            return ArrayUtils.bytes2Long4(bytes) * 0.001;
        }
    }

    /**
     * There is no sign handling here: the value from bytes2Long4 is only scaled by 0.001, so raw
     * 2500 gives 2.5.
     */
    private static double getETCPowerRealData(byte[] bytes) {
        return ArrayUtils.bytes2Long4(bytes) * 0.001;
    }

    /**
     * 读取ETU 电池厂商代码
     */
    public static Observable readETUBatteryVendorCode() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(0x10060);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // An 11-byte reply yields 4 payload bytes once the 5 leading and 2
                        // trailing bytes are removed.
                        if (res != null && res.length == 11) {
                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 读取ETU 电池BMS版本
     */
    public static Observable readETUBatteryBMS() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(0x10061);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // A 23-byte reply yields 16 payload bytes once the 5 leading and 2
                        // trailing bytes are removed.
                        if (res != null && res.length == 23) {
                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 读取ETU 电池支路信息
     */
    public static Observable readETUBatteryString() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(0x10061);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // A 9-byte reply yields 2 payload bytes once the 5 leading and 2 trailing
                        // bytes are removed.
                        if (res != null && res.length == 9) {
                            if (isCrcCheckPassed(res)) {

                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置ETU 电池厂商代码
     */
    public static Observable setETUBatteryVendorCodeRX(final byte[] vendorParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    byte[] data = DataCollectUtil.buildETSettingPackage(0x10062, vendorParam);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                NumberUtils.bytesToHexString(res);

                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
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
     * 设置ETU 电池厂商代码
     */
    public static boolean setETUVendorCode(byte[] param) {
        // This blocks the caller for up to three exchanges and returns the same outcome that
        // setETUBatteryVendorCodeRX emits.
        byte[] data = DataCollectUtil.buildETSettingPackage(0x10062, param);
        NumberUtils.bytesToHexString(data);
        byte[] res = null;
        // 重复3次让模块能正确收到指令
        boolean result = false;
        for(int i=0;i<3;i++){
            res = udp.sendForETUData(data);
            if(res!=null){
                if(DataCollectUtil.isCrcCheckPassed(res)){
                    NumberUtils.bytesToHexString(res);

                    if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 设置ETU 电池C2C3（电池类型、放电模式）
     */
    public static Observable setETUBatteryParamAuto(final byte[] batteryTypeCode, final byte[] modeParam) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    // The battery type code is written first and the mode parameter second, each
                    // with its own three attempts.
                    byte[] data = DataCollectUtil.buildETSettingPackage(0x10063, batteryTypeCode);
                    byte[] res = null;

                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                NumberUtils.bytesToHexString(res);

                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                            }
                        }
                    }

                    // The second write is sent no matter what the first one returned. Its loop
                    // overwrites result only on a reply that passes CRC. So if every second
                    // attempt gets no reply or fails CRC, the emitted value is still the first
                    // write's outcome.
                    byte[] data2 = DataCollectUtil.buildETSettingPackage(0x10068, modeParam);
                    byte[] res2 = null;


                    NumberUtils.bytesToHexString(data2);

                    for (int i = 0; i < 3; i++) {
                        res2 = udp.sendForETUData(data2);

                        if (res2 != null) {
                            if (isCrcCheckPassed(res2)) {
                                NumberUtils.bytesToHexString(res2);

                                if (res2[3] == (byte)0x06 || res2[3] == (byte)0x10 || res2[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                                // 应答状态异常时结果置为失败
                                result = false;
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
     * 设置ETU 电池C类型C2建议C3放电功率
     */
    public static Observable setETUBatteryParamNew(final byte[] batteryTypeCode, final byte[] modeParam, final byte[] socParam, final byte[] presetBatteryCodePram) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    byte[] data = DataCollectUtil.buildETSettingPackage(0x10089, batteryTypeCode);
                    byte[] res = null;
                    NumberUtils.bytesToHexString(data);

                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        if (res != null) {
                            if (isCrcCheckPassed(res)) {
                                NumberUtils.bytesToHexString(res);

                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }
                            }
                        }
                    }
                    // The first write (0x10089) decides whether the other three are sent. They
                    // follow in a fixed order: 0x10090, then 0x10068, then 0x10024.
                    if (result) {
                        byte[] data2 = DataCollectUtil.buildETSettingPackage(0x10090, modeParam);
                        byte[] res2 = null;
                        NumberUtils.bytesToHexString(data2);

                        for (int i = 0; i < 3; i++) {
                            res2 = udp.sendForETUData(data2);

                            if (res2 != null) {
                                if (isCrcCheckPassed(res2)) {
                                    NumberUtils.bytesToHexString(res2);

                                    if (res2[3] == (byte)0x06 || res2[3] == (byte)0x10 || res2[3] == (byte)0x03){
                                        result = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (result) {
                        byte[] data2 = DataCollectUtil.buildETSettingPackage(0x10068, socParam);
                        byte[] res2 = null;
                        NumberUtils.bytesToHexString(data2);

                        for (int i = 0; i < 3; i++) {
                            res2 = udp.sendForETUData(data2);

                            if (res2 != null) {
                                if (isCrcCheckPassed(res2)) {
                                    NumberUtils.bytesToHexString(res2);

                                    if (res2[3] == (byte)0x06 || res2[3] == (byte)0x10 || res2[3] == (byte)0x03){
                                        result = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (result) {
                        byte[] data2 = DataCollectUtil.buildETSettingPackage(0x10024, presetBatteryCodePram);
                        byte[] res2 = null;
                        NumberUtils.bytesToHexString(data2);

                        for (int i = 0; i < 3; i++) {
                            res2 = udp.sendForETUData(data2);

                            if (res2 != null) {
                                if (isCrcCheckPassed(res2)) {
                                    NumberUtils.bytesToHexString(res2);

                                    if (res2[3] == (byte)0x06 || res2[3] == (byte)0x10 || res2[3] == (byte)0x03){
                                        result = true;
                                        break;
                                    }
                                }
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
     * 启动CT识别
     */
    public static Observable startCTCheck() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = true;
                try {
                    // Starting sends the value 1 under 0x10065, and stopCTCheck sends 0 under
                    // 0x10092.
                    byte[] param = ArrayUtils.int2Bytes2(1);
                    byte[] data = DataCollectUtil.build105SettingPackage(0x10065, param);
                    NumberUtils.bytesToHexString(data);
                    result = udp.sendForSettingData(0x10065, data);
                    // This source emits a single value and does not signal completion. An
                    // exception goes to onError instead.
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);

                }

            }
        });
    }

    /**
     * 停止CT识别
     */
    public static Observable stopCTCheck() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = true;
                try {
                    byte[] param = ArrayUtils.int2Bytes2(0);
                    byte[] data = DataCollectUtil.build105SettingPackage(0x10092, param);
                    NumberUtils.bytesToHexString(data);
                    result = udp.sendForSettingData(0x10092, data);
                    // Like startCTCheck, this emits a single value and does not signal completion.
                    e.onNext(result);
                } catch (Exception exception) {
                    e.onError(exception);
                }

            }
        });
    }

    /**
     * 读取CT识别信息
     */
    public static Observable readCTCheckInfo() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.build105ReadingPackage(0x10064);
                    NumberUtils.bytesToHexString(data);

                    byte[] res = null;
                    res = udp.sendForData(0x10064, data);
                    // A missing reply becomes an error carrying an empty Exception rather than a
                    // null item.
                    if (res == null) {
                        e.onError(new Exception());
                    } else {
                        e.onNext(res);
                    }
                } catch (Exception exception) {
                    e.onError(exception);
                }
            }
        });
    }

    /**
     * 读取CT2识别状态
     */
    public static Observable readCT2CheckInfo() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.build105ReadingPackage(0x10100);
                    NumberUtils.bytesToHexString(data);
                    byte[] res = udp.sendForData(0x10100, data);
                    // A null reply reaches onNext, which RxJava 2 reports as a
                    // NullPointerException on onError.
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
            }
        });
    }

    /**
     * 读取ETU CT识别信息
     */
    public static Observable getETUCTCheckInfo() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(0x10066);
                    NumberUtils.bytesToHexString(data);
                    byte[] res = null;
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // An 11-byte reply yields 4 payload bytes. If no attempt passes, the last
                        // raw reply or null is emitted as is.
                        if (res != null && res.length == 11) {

                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    NumberUtils.bytesToHexString(res);

                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);

                }
                e.onComplete();

            }
        });
    }

    /**
     * 读取BHU CT 识别信息
     */
    public static Observable getBHUCT2CheckInfo() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] data = DataCollectUtil.buildETPackage(0x10102);
                    NumberUtils.bytesToHexString(data);
                    byte[] res = null;
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        // A 9-byte reply yields 2 payload bytes. If no attempt passes, the last
                        // raw reply or null is emitted as is.
                        if (res != null && res.length == 9) {

                            if (isCrcCheckPassed(res)) {
                                res = ArrayUtils.subArray(res, 5, res.length - 7);
                                break;
                            }
                        }
                    }
                    NumberUtils.bytesToHexString(res);
                    e.onNext(res);
                } catch (Exception exception) {
                    e.onError(exception);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 启动ETU CT识别
     */
    public static Observable startETUCTCheck() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean result = false;
                try {
                    // The request carries no parameter, but success uses the same three-attempt
                    // acknowledgement check as the write methods.
                    byte[] data = DataCollectUtil.buildETPackage(0x10067);
                    NumberUtils.bytesToHexString(data);

                    byte[] res = null;
                    for (int i = 0; i < 3; i++) {
                        res = udp.sendForETUData(data);
                        NumberUtils.bytesToHexString(res);

                        if (res != null) {
                            if (isCrcCheckPassed(res)) {

                                if (res[3] == (byte)0x06 || res[3] == (byte)0x10 || res[3] == (byte)0x03){
                                    result = true;
                                    break;
                                }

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
}
