package com.selsalio.semsportal.evcharger.udp;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.common.Constant;
import com.selsalio.semsportal.evcharger.common.DataCollectUtil;
import com.selsalio.semsportal.evcharger.common.PropertyUtil;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.ChargePileCmdUtils;
import com.selsalio.semsportal.evcharger.utils.ModelUtils;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.selsalio.utils.MyApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * udp处理工具类
 *
 */
public class DataProcessUtil {
  private static final String TAG = "DataProcessUtil";

  /**
   * Static and shared by every method here; most of them reassign it from UdpUtils.getInstance()
   * before sending, so the instance is obtained before any static UdpUtils call runs.
   */
  public static UdpUtils udpUtils;

  /**
   * 获取负载控制状态
   */
  public static Observable readLoadControlStatus(){
    // Nothing is sent until subscription, and the whole exchange runs on the subscribing thread. A
    // single byte[] is emitted: the 6-byte load-control payload when one arrives within three
    // attempts. This is the template for the single-value reads that follow; later comments
    // mention only how each one differs from it.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          // The request frame is built once and resent unchanged on every retry.
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_LOAD_CONTROL_STATUS);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);
          udpUtils = UdpUtils.getInstance();
          // Sets the shared UdpUtils timeout to 3000 ms; nothing here puts back the earlier value.
          UdpUtils.setTimeOut(3000);
          byte[] data = null;
          // Up to three attempts, sent one after another with no pause between them.
          for(int i = 0; i< 3; i++){
            // Transport switch repeated in nearly every method: an INVERTER_TYPE of 2 routes the
            // frame over Bluetooth, and any other value sends it to TCP_SERVER_IP on port 8899.
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              // The read uses the WithClose variant of the UDP send.
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A reply that is already exactly 6 bytes is taken as the bare payload and kept
              // without a CRC check.
              if(data.length == 6){
                break;
              }
              // Any other length has to pass CRC16, and getRealData then cuts it down to the
              // payload. A reply that fails CRC triggers another attempt, but the variable keeps
              // holding it.
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }
          // When all three attempts fail, the last raw result is emitted: either a frame that
          // failed CRC or null. RxJava 2 rejects a null item and turns it into onError with a
          // NullPointerException.
          emitter.onNext(data);
        } catch (Exception e) {
          // Exceptions from building or sending reach the subscriber as onError. The onComplete
          // that follows then has no effect, because the emitter has already terminated.
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 设置开关 参数
   * @param packageType 功能码
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setSwitchParam(int packageType, byte[] data2Bytes){
    // Emits one Boolean: true once the device acknowledges the write, false after three attempts
    // without an acknowledgement. packageType chooses the setting, and buildSettingPackage pairs
    // it with the value bytes. This is the template for the acknowledged writes below.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          // Uses a 1500 ms timeout, shorter than the reads above.
          UdpUtils.setTimeOut(1500);

          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(packageType, data2Bytes);
          String writeCmdStr = NumberUtils.bytesToHexString(writePackage);

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              // Writes go through sendSetCmdForData, not the sendForData used by reads.
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            // Acknowledgement rule shared by the write methods of this class: the reply is
            // non-null and its byte at index 3 is 6, 16 or 3. A reply shorter than four bytes
            // throws ArrayIndexOutOfBoundsException here. That leaves the loop without retrying
            // and ends in onError.
            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          // Reached only if nothing threw, so there is exactly one onNext, with false standing for
          // three attempts that were all unacknowledged or null.
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 设置负载控制模式 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setLoadControlModeParam(byte[] data2Bytes){
    // Same acknowledged-write loop and 1500 ms timeout as setSwitchParam, with the package type
    // fixed to SETTING_LOAD_CONTROL_SWITCH, so callers pass only the value bytes.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(1500);

          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_LOAD_CONTROL_SWITCH, data2Bytes);
          String writeCmdStr = NumberUtils.bytesToHexString(writePackage);

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }

        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 负载控制和ECO模式参数列表 参数
   * @return
   */
  public static Observable readLoadControlAndEcoModeDataList() {
    // Reads the combined load-control and ECO list and expects a 96-byte payload. There is no
    // setTimeOut call, so the send runs with whatever timeout UdpUtils currently holds. Unlike
    // readLoadControlStatus, it also waits between attempts.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_LOAD_CONTROL_AND_ECO_DATA);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);
          udpUtils = UdpUtils.getInstance();

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 96 bytes counts as the bare payload; other lengths fall through to the CRC
              // path.
              if(data.length == 96){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }

            // The 400 ms wait runs after every attempt that is not accepted, including the third.
            // Three misses therefore add 3 × 400 = 1200 ms on top of the send times before
            // anything is emitted.
            Thread.sleep(400);
          }
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 设置 时段控制模式 参数
   * @param writeRegisterAddress
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setLoadControlModeData(String writeRegisterAddress, byte[] data2Bytes){
    // Writes raw value bytes to a register address passed in as a string, not as a package type.
    // getByteArrayByString converts the address, and getCrcUdpBytes assembles the frame with its
    // CRC. There is no setTimeOut call here.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();

          // Argument order: the value bytes come first and the converted address second.
          byte[] writePackage = HybridUdpPackageUtils.getCrcUdpBytes(data2Bytes, UdpPackageUtils.getByteArrayByString(writeRegisterAddress));

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 设置电池系数参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setBatteryCoefficient(byte[] data2Bytes){
    // Acknowledged write of SETTING_BATTERY_COEFFICIENT with no timeout set. Acceptance and
    // failure handling match setSwitchParam.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();

          // The frame comes from the fixed SETTING_BATTERY_COEFFICIENT type; only the value bytes
          // come from the caller.
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_BATTERY_COEFFICIENT, data2Bytes);

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 设置电池系数参数V2
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setBatteryCoefficientV2(byte[] data2Bytes){
    // Identical to setBatteryCoefficient apart from the package type
    // SETTING_BATTERY_COEFFICIENT_V2. The variant is chosen by which method the caller invokes,
    // not by a parameter.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();

          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_BATTERY_COEFFICIENT_V2, data2Bytes);

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 查询逆变器是否支持负载控制
   */
  public static Observable readInverterSupportLoadControl(){
    // Support query with a 3000 ms timeout and an expected 2-byte payload. Apart from those, its
    // retry loop and handling of a failed run match readLoadControlStatus.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_INVERTER_LOAD_CONTROL_SUPPORT_STATUS);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(3000);

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 2 bytes is taken as the bare payload.
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 设置负载控制电池ECO模式 参数
   * @param writeRegisterAddress
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setEcoBattery(String writeRegisterAddress, byte[] data2Bytes){
    // Address-based write like setLoadControlModeData, but with a 2000 ms timeout. The result is
    // true on the first acknowledged attempt.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          // Value bytes first, converted address second, as in setLoadControlModeData.
          byte[] writePackage = HybridUdpPackageUtils.getCrcUdpBytes(data2Bytes, UdpPackageUtils.getByteArrayByString(writeRegisterAddress));

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 设置负载控制ECO模式 参数
   * @param writeRegisterAddress
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setEcoModeData(String writeRegisterAddress, byte[] data2Bytes){
    // Two-phase write. First a prepare step puts the inverter into work mode 3, then the ECO
    // values are written to the given register address. The second phase sends nothing unless
    // preparation succeeds, so true means both phases were acknowledged. Preparation itself makes
    // blocking DataCollectUtil calls before any ECO frame is sent.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);
          // Stays false unless the branch taken below reports success, and that value alone
          // decides whether the ECO frame is sent.
          boolean isPrepareSuccess = false;

          // Models for which supportNewEcoMode is true go through DataCollectUtil.setWorkMode. The
          // static WORK_MODE_INDEX_SET is set to 3 first and is not reset here.
          if (ModelUtils.supportNewEcoMode()) {
            Constant.WORK_MODE_INDEX_SET = 3;
            isPrepareSuccess = DataCollectUtil.setWorkMode();
          }else{
            // Older models send the work mode and offline settings directly. The offline payload
            // is the three bytes 1, 0, 0, and the work mode is the value 3 converted by
            // int2Bytes2.
            byte[] worModeByte = ArrayUtils.int2Bytes2(3);
            byte[] workOfflineModeByte = new byte[]{1, 0, 0};
            // Serials containing ETC or BTN take an extra branch. A null Inverter_sn throws here
            // and ends in onError.
            if(Constant.Inverter_sn.contains("ETC")||Constant.Inverter_sn.contains("BTN")){
              // If the last known work mode, WORK_MODE_INDEX_BACK, is not already 3, the battery
              // mode parameters are cleared first. The && chain stops at the first false: if
              // clearing fails, neither the work mode write nor the offline write is sent.
              if(Constant.WORK_MODE_INDEX_BACK != 3){
                isPrepareSuccess = DataCollectUtil.clearETUBatteryModeParam() && DataCollectUtil.setETUWorkMode(worModeByte) && DataCollectUtil.setETUOffline(workOfflineModeByte);
                if(isPrepareSuccess){
                  // Posts the String updateWorkMode on the default EventBus, only after every
                  // prepare write in this branch succeeded.
                  EventBus.getDefault().post("updateWorkMode");
                }
              } else {
                // WORK_MODE_INDEX_BACK is already 3 here, so the clearing step is skipped and only
                // the two writes run.
                isPrepareSuccess = DataCollectUtil.setETUWorkMode(worModeByte) && DataCollectUtil.setETUOffline(workOfflineModeByte);
                if(isPrepareSuccess){
                  // The same updateWorkMode event is posted, again only on success.
                  EventBus.getDefault().post("updateWorkMode");
                }
              }
            } else {
              // Other serials run the same two writes, but no EventBus event is posted for them.
              isPrepareSuccess = DataCollectUtil.setETUWorkMode(worModeByte) && DataCollectUtil.setETUOffline(workOfflineModeByte);
            }
          }


          // The frame is built even when preparation failed; in that case it is never sent.
          byte[] writePackage = HybridUdpPackageUtils.getCrcUdpBytes(data2Bytes, UdpPackageUtils.getByteArrayByString(writeRegisterAddress));

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            // A failed prepare step leaves the loop before any send, so the emitted result is
            // false.
            if (!isPrepareSuccess) {
              break;
            }
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              // Only the new-mode path records the mode. It saves the property
              // work_mode_index_back_Es as "3" and sets the static WORK_MODE_INDEX_BACK to 3. The
              // older path leaves both unchanged here.
              if (ModelUtils.supportNewEcoMode()) {
                PropertyUtil.SetValue(MyApplication.getContext(), "work_mode_index_back_Es", "3");
                Constant.WORK_MODE_INDEX_BACK = 3;
              }
              break;
            }
          }

          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 电网功率限制 参数
   * @return
   */
  public static Observable getGridPowerLimit() {
    // Reads the grid power limit and expects a 4-byte payload. It uses plain sendForData, not the
    // WithClose variant, and sets no timeout. Otherwise it follows the readLoadControlStatus
    // pattern, including the null-to-error outcome.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_POWER_LIMIT);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);
          udpUtils = UdpUtils.getInstance();

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 4 bytes is taken as the bare payload.
              if(data.length == 4){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 微电网停机充电功能 参数
   * @return
   */
  public static Observable getMicroGridForcedWakeup() {
    // 2-byte read of READ_MICRO_GRID_WAKE_UP. Like getGridPowerLimit, it uses sendForData with no
    // timeout set.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_MICRO_GRID_WAKE_UP);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);
          udpUtils = UdpUtils.getInstance();

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 2 bytes is taken as the bare payload; any other length needs a passing
              // CRC.
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 ETR 电池功能激活状态
   * @return
   */
  public static Observable readETRBatteryFunctionActivationStatus() {
    // 2-byte read of the ETR battery activation status, in the same form as
    // getMicroGridForcedWakeup.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_ETR_BATTERY_ACTIVATION_STATUS);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);
          udpUtils = UdpUtils.getInstance();

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 2 bytes is taken as the bare payload.
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 ETR 电池功能激活 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setETRBatteryFunctionActivation(byte[] data2Bytes){
    // Acknowledged write of SETTING_ETR_BATTERY_ACTIVATION_STATUS. No timeout is set, and the
    // retry and acceptance rules of setSwitchParam apply.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();

          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_ETR_BATTERY_ACTIVATION_STATUS, data2Bytes);

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 读取 GE & GEH 高级设置参数
   */
  public static Observable readGECGEHAdvanceSetParam(){
    // Two reads in sequence, generator status then the backup bypass switch, each expecting a
    // 2-byte payload. Accepted payloads go into one list in that order. A read that fails all
    // three attempts adds nothing, so a one-element list does not say which read succeeded. This
    // method uses the lambda form of Observable.create.
    return Observable.create(emitter-> {
      try {
        // 获取发电机状态
        byte[] readByte;
        byte[] bytes;
        // Collects only accepted payloads; its size is 0, 1 or 2.
        List<byte[]> byteArrayList = new ArrayList<>();

        readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_GENERATOR_STATUS);
        String readGeneratorStatusStr = NumberUtils.bytesToHexString(readByte);
        udpUtils = UdpUtils.getInstance();
        // The 2000 ms timeout covers both reads.
        UdpUtils.setTimeOut(2000);

        for (int i = 0; i < 3; i++) {
          // Logged at error level on every attempt, not just once.
          Log.e(TAG, "readGECGEHAdvanceSetParam: READ_GENERATOR_STATUS = "+ readGeneratorStatusStr );
          if (Constant.INVERTER_TYPE == 2) {
            bytes = BleAPIs.sendForNotifyData(readByte);
          } else {
            bytes = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readByte);
          }
          // A null reply just moves on to the next attempt.
          if (bytes == null) continue;
          // A 2-byte reply is added raw; a longer one has to pass CRC and is added as its
          // extracted payload.
          if (bytes.length == 2) {
            byteArrayList.add(bytes);
            break;
          }

          if(CRC16.isCrcCheckPassed(bytes)){
            byteArrayList.add(ArrayUtils.getRealData(bytes));
            break;
          }
        }

        // 获取BACKUP BYPASS状态
        readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_BACKUP_BYPASS_SWITCH_STATUS);
        // The second request is built once the first loop ends, whatever the first read's result
        // was.
        String readBackupBypassDataStr = NumberUtils.bytesToHexString(readByte);
        Log.e(TAG, "readGECGEHAdvanceSetParam: READ_BACKUP_BYPASS_SWITCH_STATUS = "+ readBackupBypassDataStr );
        for (int i = 0; i < 3; i++) {
          // Scoped to one attempt, so a failed attempt leaves no stale value behind.
          byte[] byteArray = null;

          if (Constant.INVERTER_TYPE == 2) {
            byteArray = BleAPIs.sendForNotifyData(readByte);
          } else {
            byteArray = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readByte);
          }
          if (byteArray == null) continue;

          // Same 2-byte acceptance rule as the generator read.
          if (byteArray.length == 2) {
            byteArrayList.add(byteArray);
            break;
          }

          if(CRC16.isCrcCheckPassed(byteArray)){
            byteArrayList.add(ArrayUtils.getRealData(byteArray));
            break;
          }
        }

        // An empty list is a normal emission meaning both reads failed. Unlike the single-read
        // methods, this does not become an error.
        emitter.onNext(byteArrayList);
      } catch (Exception e) {
        emitter.onError(e);
      }
      emitter.onComplete();
    });
  }

  /**
   * 设置 发电机状态 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setGeneratorStatus(byte[] data2Bytes){
    // Acknowledged write of SETTING_GENERATOR_STATUS, the write counterpart of the first read in
    // readGECGEHAdvanceSetParam. No timeout is set.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();

          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_GENERATOR_STATUS, data2Bytes);

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 BACKUP BYPASS SWITCH 状态 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setBackupBypassStatus(byte[] data2Bytes){
    // Acknowledged write of SETTING_BACKUP_BYPASS_SWITCH_STATUS, the write counterpart of the
    // second read in readGECGEHAdvanceSetParam.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();

          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_BACKUP_BYPASS_SWITCH_STATUS, data2Bytes);

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 ETC 最后一个错误数据记录条数 参数
   * @return
   */
  public static Observable readEtcLastErrorDataNumber() {
    // Reads the ETC last-error record count and expects a 4-byte payload. It uses sendForData and
    // sets no timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_ETC_TOTAL_LAST_ERROR_DATA_NUMBER);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);

          udpUtils = UdpUtils.getInstance();

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 4 bytes is taken as the bare payload.
              if(data.length == 4){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 ETC 最后一个错误数据记录条数 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setReadNumber(byte[] data2Bytes){
    // Acknowledged write of SET_ETC_READ_ERROR_DATA_START_NUMBER. No timeout is set.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_ETC_READ_ERROR_DATA_START_NUMBER, data2Bytes);
          // Logs the complete outgoing frame as hex at error level before the first attempt.
          Log.e(TAG, "subscribe: " + NumberUtils.bytesToHexString(writePackage));

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 读取 ETC 错误数据记录 参数
   * @return
   */
  public static Observable readETCErrorData() {
    // Reads an ETC error data block and expects a 240-byte payload. The request carries no index
    // parameter; it is fixed by READ_ETC_ERROR_DATA.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_ETC_ERROR_DATA);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);

          udpUtils = UdpUtils.getInstance();

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 240 bytes is taken as the bare payload.
              if(data.length == 240){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 读取EV Charge Overview 参数
   */
  public static Observable readEvChargeOverviewData(){
    // Two reads into one list: the EV charge overview, expecting 38 bytes, then the scheduled
    // charging time, expecting 40 bytes. Both use the WithClose send under one 2000 ms timeout. A
    // failed read adds nothing, so entry positions shift when one fails.
    return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
      @Override
      public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
        try {
          byte[] readByte;
          byte[] bytes;
          List<byte[]> byteArrayList = new ArrayList<>();

          readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EV_CHARGE_OVERVIEW_DATA);
          String cmdStr = NumberUtils.bytesToHexString(readByte);
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              bytes = BleAPIs.sendForNotifyData(readByte);
            } else {
              bytes = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readByte);
            }
            if (bytes == null) continue;
            // Logs every non-null reply before validation, so rejected replies appear as well.
            Log.e(TAG, "subscribe: main 1 " + NumberUtils.bytesToHexString(bytes));

            // A 38-byte reply is added raw; anything else has to pass CRC.
            if (bytes.length == 38) {
              byteArrayList.add(bytes);
              break;
            }

            if(CRC16.isCrcCheckPassed(bytes)){
              byteArrayList.add(ArrayUtils.getRealData(bytes));
              break;
            }
          }

          // Same request as getEvChargeScheduledTime, with the same 40-byte expectation.
          readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EV_CHARGE_SCHEDULED_TIME);
          String cmdStr1 = NumberUtils.bytesToHexString(readByte);
          for (int i = 0; i < 3; i++) {
            byte[] byteArray = null;

            if (Constant.INVERTER_TYPE == 2) {
              byteArray = BleAPIs.sendForNotifyData(readByte);
            } else {
              byteArray = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readByte);
            }
            if (byteArray == null) continue;
            Log.e(TAG, "subscribe: main 2 " + NumberUtils.bytesToHexString(byteArray));

            // A 40-byte reply is added raw; anything else has to pass CRC.
            if (byteArray.length == 40) {
              byteArrayList.add(byteArray);
              break;
            }

            if(CRC16.isCrcCheckPassed(byteArray)){
              byteArrayList.add(ArrayUtils.getRealData(byteArray));
              break;
            }
          }


          // Emits the list even when it is empty.
          emitter.onNext(byteArrayList);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 EV Charge Max Charge Current 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setEvChargeMaxChargeCurrent(byte[] data2Bytes){
    // Acknowledged write of the EV charge maximum current. It uses the WithClose write variant and
    // sets no timeout.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_EV_CHARGE_MAX_CHARGE_CURRENT, data2Bytes);
          // Logs the outgoing frame once before sending.
          Log.e(TAG, "subscribe: " + NumberUtils.bytesToHexString(writePackage));

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 EV Charge 定时充电时间 参数
   * @return
   */
  public static Observable getEvChargeScheduledTime(){
    // Reads the EV charge scheduled time and expects a 40-byte payload, using the WithClose send
    // and no timeout. It is the single-value form of the second read in readEvChargeOverviewData.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EV_CHARGE_SCHEDULED_TIME);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);

          udpUtils = UdpUtils.getInstance();

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 40 bytes is taken as the bare payload.
              if(data.length == 40){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 EV Charge Charging Mode 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setEvChargeChargeMode(byte[] data2Bytes){
    // Acknowledged write of the EV charge mode through the WithClose write variant. No timeout is
    // set.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_EV_CHARGE_CHARGE_MODE, data2Bytes);
          Log.e(TAG, "subscribe: " + NumberUtils.bytesToHexString(writePackage));

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 读取 EIJ符合测试数据1 参数
   */
  public static Observable
  readEIJRegulatoryTestData1() {
    // Reads the first block of EIJ regulatory test data and expects a 54-byte payload. It uses the
    // WithClose send and sets no timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readByte;
          readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EIJ_REGULATORY_TEST_DATA_1);
          String cmdStr = NumberUtils.bytesToHexString(readByte);
          udpUtils = UdpUtils.getInstance();
          List<byte[]> byteArrayList = new ArrayList<>();
          byte[] data = null;

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readByte);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readByte);
            }
            // A null reply goes straight to the next attempt.
            if (data == null) continue;

            // Exactly 54 bytes is taken as the bare payload; any other length needs a passing CRC.
            if (data.length == 54) {
              break;
            }

            if(CRC16.isCrcCheckPassed(data)){
              data = ArrayUtils.getRealData(data);
              break;
            }
          }

          // A run with no accepted reply emits the last raw result, and null becomes onError as in
          // readLoadControlStatus.
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 读取 EIJ符合测试数据2 参数
   */
  public static Observable
  readEIJRegulatoryTestData2() {
    // Second EIJ test data block, expecting a 32-byte payload; otherwise the same as
    // readEIJRegulatoryTestData1.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readByte;
          readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EIJ_REGULATORY_TEST_DATA_2);
          String cmdStr = NumberUtils.bytesToHexString(readByte);
          udpUtils = UdpUtils.getInstance();
          List<byte[]> byteArrayList = new ArrayList<>();
          byte[] data = null;

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readByte);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readByte);
            }
            if (data == null) continue;

            // Exactly 32 bytes is taken as the bare payload.
            if (data.length == 32) {
              break;
            }

            if(CRC16.isCrcCheckPassed(data)){
              data = ArrayUtils.getRealData(data);
              break;
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 读取 EIJ符合测试数据3 参数
   */
  public static Observable readEIJRegulatoryTestData3(){
    // Two reads into one list: the power limit, expecting 4 bytes and sent as the same request as
    // getGridPowerLimit but through WithClose, then the FRT switch, expecting 2 bytes. A read that
    // never succeeds adds nothing, so the FRT value can end up at index 0.
    return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
      @Override
      public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
        try {
          byte[] readByte;
          byte[] bytes;
          List<byte[]> byteArrayList = new ArrayList<>();
          readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_POWER_LIMIT);

          StringBuilder cmdStr1 = new StringBuilder();
          cmdStr1.append(NumberUtils.bytesToHexString(readByte));
          udpUtils = UdpUtils.getInstance();
          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              bytes = BleAPIs.sendForNotifyData(readByte);
            } else {
              bytes = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readByte);
            }
            if (bytes == null) continue;

            // A 4-byte reply is added raw; anything else has to pass CRC.
            if(bytes.length == 4){
              byteArrayList.add(bytes);
              break;
            }

            if(CRC16.isCrcCheckPassed(bytes)){
              byteArrayList.add(ArrayUtils.getRealData(bytes));
              break;
            }
          }


          // The second request reuses the same reply variable. Each attempt overwrites it, so a
          // value from the first read cannot leak in.
          readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.GET_EIJ_FRT_SWITCH);
          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              bytes = BleAPIs.sendForNotifyData(readByte);
            } else {
              bytes = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readByte);
            }
            if (bytes == null) continue;

            // A 2-byte reply is added raw; anything else has to pass CRC.
            if(bytes.length == 2){
              byteArrayList.add(bytes);
              break;
            }

            if(CRC16.isCrcCheckPassed(bytes)){
              byteArrayList.add(ArrayUtils.getRealData(bytes));
              break;
            }
          }
          emitter.onNext(byteArrayList);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 EI Regulatory Test Data 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setEIRegulatoryTestData(int packageType, byte[] data2Bytes){
    // Generic acknowledged write. The caller passes both the package type and the value bytes. No
    // timeout is set, and the frame is logged once before sending.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(packageType, data2Bytes);
          Log.e(TAG, "subscribe: " + NumberUtils.bytesToHexString(writePackage));

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 向两个寄存器写入同一个值，两次写入都成功才算成功
   * @param writeRegisterAddress1 写入寄存器地址1
   * @param writeRegisterAddress2 写入寄存器地址2
   * @param writeCmd 写入值
   * @return
   */
  public static Observable doubleRegisterWrite(String writeRegisterAddress1, String writeRegisterAddress2, byte[] writeCmd){
    // Writes the same value to two register addresses and emits true only when both writes were
    // acknowledged. The second register is written even when the first write failed, so one
    // register can be changed while the result is false.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          // One 2000 ms timeout covers both writes.
          UdpUtils.setTimeOut(2000);

          boolean isWriteSuccess = false;
          // An IOException from either write is reported through this inner catch. Any other
          // exception reaches the outer one, and both end in onError.
          try {
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                // buildWritePackage rebuilds the frame from the string address on every attempt,
                // not once before the loop.
                data = BleAPIs.sendForNotifyData(HybridUdpPackageUtils.buildWritePackage(writeRegisterAddress1, writeCmd));
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, HybridUdpPackageUtils.buildWritePackage(writeRegisterAddress1, writeCmd));
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }

            // Tracked separately so that a success on the first register cannot hide a failure on
            // the second.
            boolean isWriteSuccess2 = false;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(HybridUdpPackageUtils.buildWritePackage(writeRegisterAddress2, writeCmd));
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, HybridUdpPackageUtils.buildWritePackage(writeRegisterAddress2, writeCmd));
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess2 = true;
                break;
              }
            }

            // Both flags must be true; one acknowledged write alone still yields false.
            emitter.onNext(isWriteSuccess && isWriteSuccess2);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 向单个寄存器写入值
   * @param writeRegisterAddress1 写入寄存器地址
   * @param writeCmd 写入值
   * @return
   */
  public static Observable registerWrite(String writeRegisterAddress1,byte[] writeCmd){
    // Single-register form of doubleRegisterWrite. It writes the value to one string address with
    // a 2000 ms timeout and emits whether any of three attempts was acknowledged.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          boolean isWriteSuccess = false;
          try {
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                // The frame is rebuilt on every attempt, as in doubleRegisterWrite.
                data = BleAPIs.sendForNotifyData(HybridUdpPackageUtils.buildWritePackage(writeRegisterAddress1, writeCmd));
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, HybridUdpPackageUtils.buildWritePackage(writeRegisterAddress1, writeCmd));
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }

            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 APN 参数
   * @return
   */
  public static Observable getApnParam(Activity activity){
    // Reads the APN parameters for a screen and emits them only if that Activity is still alive.
    // Only an exact 150-byte payload is accepted, taken either raw or after a CRC check and
    // stripping. A run with no such payload leaves resolvedData null.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      // Activity.isDestroyed needs API level 17, and this annotation declares that requirement for
      // the method.
      @RequiresApi(api = 17)
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        // Runs before the try block. Anything thrown here still reaches the subscriber as onError,
        // because Observable.create catches exceptions thrown by subscribe.
        udpUtils = UdpUtils.getInstance();
        UdpUtils.setTimeOut(1500);
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_APN_PARAM);
          // Stays null unless a reply meets the 150-byte rule, which keeps it separate from the
          // raw reply variable.
          byte[] resolvedData = null;

          byte[] data;
          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            // A raw reply of exactly 150 bytes is accepted as is.
            if (data != null && data.length == 150) {
              resolvedData = data;
              break;
            }

            // A frame that passes CRC is accepted only if its payload is also 150 bytes.
            // getRealData runs once for the length check and again for the stored value.
            if (CRC16.isCrcCheckPassed(data) && ArrayUtils.getRealData(data).length == 150) {
              resolvedData = ArrayUtils.getRealData(data);
              break;
            }
          }

          // When the Activity is null, destroyed or finishing, the stream completes with no item,
          // so the subscriber's item callback never runs.
          if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            emitter.onComplete();
            return;
          }

          // A live Activity with no valid reply gets null here, which RxJava 2 turns into onError
          // with a NullPointerException.
          emitter.onNext(resolvedData);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 APN 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable setApnParam(byte[] data2Bytes){
    // Acknowledged write of SET_APN_PARAM with a 2000 ms timeout. IOException and other exceptions
    // take separate catch blocks, and both end in onError.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_APN_PARAM, data2Bytes);

            boolean isWriteSuccess = false;
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 读取【故障记录&充电记录】索引 参数
   * @return
   */
  public static Observable readEvChargeFaultRecordLastIndex(){
    // Reads the last page index of the EV charge fault records and expects a 2-byte payload. It
    // uses a 2000 ms timeout and the WithClose send, and it logs the request once plus every
    // non-null reply.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EV_CHARGE_FAULT_RECORD_LAST_PAGE_INDEX);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe:  " + cmdStr);
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Logs each raw reply before validation, whether or not it is accepted.
              Log.e(TAG, "subscribe: main 6 " + NumberUtils.bytesToHexString(data));

              // Exactly 2 bytes is taken as the bare payload.
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 读取【新】【历史故障记录&充电记录】索引 参数
   * @return
   */
  public static Observable readNewHistoryLastIndex(){
    // Same shape as readEvChargeFaultRecordLastIndex, but for READ_NEW_HISTORY_PAGE, and it does
    // not log replies. It expects a 2-byte payload.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_NEW_HISTORY_PAGE);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe:  " + cmdStr);
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 读取充电记录索引 参数
   * @return
   */
  public static Observable readEvChargeChargeRecordLastIndex(){
    // Reads the last page index of the charge records, expecting 2 bytes, with a 2000 ms timeout
    // and the WithClose send. Replies are logged before validation.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EV_CHARGE_CHARGE_RECORD_LAST_PAGE_INDEX);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe:  " + cmdStr);
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              Log.e(TAG, "subscribe: main 3 " + NumberUtils.bytesToHexString(data));

              // Exactly 2 bytes is taken as the bare payload.
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 读取【新】【历史故障记录】记录数据 参数
   * @return
   */
  public static Observable readNewHistoryRecordData(){
    // Reads a record of the new history data and expects a 130-byte payload. The request carries
    // no page argument; it is fixed by READ_NEW_HISTORY_CODE.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_NEW_HISTORY_CODE);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe:  " + cmdStr);
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 130 bytes is taken as the bare payload.
              if(data.length == 130){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 读取故障记录数据 参数
   * @return
   */
  public static Observable readEvChargeFaultRecordData(){
    // Reads a fault record and expects a 134-byte payload, with a 2000 ms timeout and the
    // WithClose send. No page argument is passed; the request is fixed by
    // READ_EV_CHARGE_FAULT_RECORD.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EV_CHARGE_FAULT_RECORD);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe:  " + cmdStr);
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              Log.e(TAG, "subscribe: main 8 " + NumberUtils.bytesToHexString(data));

              // Exactly 134 bytes is taken as the bare payload.
              if(data.length == 134){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 发送 读取充电记录数据 参数
   * @return
   */
  public static Observable readEvChargeChargeRecordData(){
    // Reads a charge record and expects a 134-byte payload, the same size as a fault record. The
    // timeout is set before the request is built, which makes no difference to the frame.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);
          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EV_CHARGE_CHARGE_RECORD);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              Log.e(TAG, "subscribe: main 5 " + NumberUtils.bytesToHexString(data));

              // Exactly 134 bytes is taken as the bare payload.
              if(data.length == 134){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 发送故障记录页索引 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable setFaultRecordPageIndex(byte[] data2Bytes){
    // Acknowledged write of SET_EV_CHARGE_FAULT_RECORD_READ_PAGE_INDEX through the WithClose write
    // variant with a 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_EV_CHARGE_FAULT_RECORD_READ_PAGE_INDEX, data2Bytes);

            boolean isWriteSuccess = false;
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              // Logs each reply before the acknowledgement test, so unacknowledged replies appear
              // in the log too.
              if(data != null){
                Log.e(TAG, "subscribe: main 7 " + NumberUtils.bytesToHexString(data));

                // Same index-3 test as the other writes, nested under the null check.
                if(data[3] == 6||data[3] == 16||data[3] == 3){
                  isWriteSuccess = true;
                  break;
                }
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 发送充电记录页索引 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable setChargeRecordPageIndex(byte[] data2Bytes){
    // Counterpart of setFaultRecordPageIndex for SET_EV_CHARGE_CHARGE_RECORD_READ_PAGE_INDEX, with
    // the same timeout, transport variant and reply logging.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_EV_CHARGE_CHARGE_RECORD_READ_PAGE_INDEX, data2Bytes);

            boolean isWriteSuccess = false;
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null){
                Log.e(TAG, "subscribe: main 4 " + NumberUtils.bytesToHexString(data));

                // Same index-3 acknowledgement test.
                if(data[3] == 6||data[3] == 16||data[3] == 3){
                  isWriteSuccess = true;
                  break;
                }
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 定时充电模式 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable<Boolean> setScheduledModeData(String writeRegisterAddress, byte[] data2Bytes){
    // Address-based write like setEcoBattery, but sent through the WithClose write variant. The
    // timeout is 2000 ms.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          // Value bytes first and the converted address second, the same order as the other
          // address-based writes.
          byte[] writePackage = HybridUdpPackageUtils.getCrcUdpBytes(data2Bytes, UdpPackageUtils.getByteArrayByString(writeRegisterAddress));

          boolean isWriteSuccess = false;
          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 AutoTest类型 参数
   * @return
   */
  public static Observable getAutoTestType() {
    // 2-byte read of the auto-test type through sendForData with a 2000 ms timeout. The request is
    // logged at debug level.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_AUTO_TEST_TYPE);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 2 bytes is taken as the bare payload.
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 离网充电开关状态 参数
   * @return
   */
  public static Observable getEvChargeOffGridChargeSwitch() {
    // 2-byte read of the off-grid charge switch through the WithClose send with a 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_OFF_GRID_CHARGE_SWITCH);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 2 bytes is taken as the bare payload.
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 【方向迁移开关】【离网允许充电】 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable setEvChargeOffGridSwitch(byte[] data2Bytes){
    // Acknowledged write of SET_OFF_GRID_CHARGE_SWITCH through the WithClose write variant with a
    // 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_OFF_GRID_CHARGE_SWITCH, data2Bytes);

            boolean isWriteSuccess = false;
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 读取网络参数
   */
  public static Observable getNetWorkParam(){
    // Seven reads into one list, in this order: WiFi switch (2 bytes), WiFi info (80), WiFi
    // parameters (18), LAN switch (2), LAN parameters (2), cloud network mode (2) and cloud GPRS
    // switch (2). Failed reads add nothing. If only the WiFi switch read fails, for example, the
    // list has 6 entries and the 80-byte WiFi info sits at index 0.
    return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
      @Override
      public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);
          List<byte[]> byteArrayList = new ArrayList<>();
          // This variable is reused for each of the seven request frames in turn.
          byte[] bytes = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_WIFI_SWITCH);

          byte[] data;

          String stringBuffer = NumberUtils.bytesToHexString(bytes);

          Log.d(TAG, "subscribe: "+ stringBuffer);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(bytes);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, bytes);
            }
            if(data != null){
              // A 2-byte reply is added raw; anything else has to pass CRC.
              if(data.length == 2){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // Second read, WiFi info.
          bytes = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_WIFI_INFO);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(bytes);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, bytes);
            }
            if(data != null){
              // Exactly 80 bytes is added raw.
              if(data.length == 80){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // Third read, WiFi parameters.
          bytes = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_WIFI_PARAM);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(bytes);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, bytes);
            }
            if(data != null){
              // Exactly 18 bytes is added raw.
              if(data.length == 18){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // Fourth read, LAN switch, expecting 2 bytes.
          bytes = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_LAN_SWITCH);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(bytes);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, bytes);
            }
            if(data != null){
              if(data.length == 2){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // Fifth read, LAN parameters, also matched against a 2-byte length.
          bytes = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_LAN_PARAM);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(bytes);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, bytes);
            }
            if(data != null){
              if(data.length == 2){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // Sixth read, cloud network mode, expecting 2 bytes.
          bytes = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_CLOUD_NETWORK_MODE);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(bytes);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, bytes);
            }
            if(data != null){
              if(data.length == 2){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // Seventh read, cloud GPRS switch, expecting 2 bytes.
          bytes = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_CLOUD_GPRS_SWITCH);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(bytes);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, bytes);
            }
            if(data != null){
              if(data.length == 2){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // Emitted even when it is empty or partly filled. The sizes of the entries are the only
          // clue to which reads succeeded.
          emitter.onNext(byteArrayList);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 WIFI 开关 参数
   * @param data 参数
   * @return
   */
  public static Observable setWifiSwitch(byte[] data){
    // Acknowledged write of SETTING_WIFI_SWITCH with a 2000 ms timeout, using the non-WithClose
    // write variant.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_WIFI_SWITCH, data);

            boolean isWriteSuccess = false;
            byte[] bytes;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                bytes = BleAPIs.sendForNotifyData(writePackage);
              } else {
                bytes = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              // Same index-3 acknowledgement test, applied to a variable named bytes.
              if(bytes != null && (bytes[3] == 6||bytes[3] == 16||bytes[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 WIFI 参数
   * @param data 参数
   * @return
   */
  public static Observable setWifiInfo(byte[] data){
    // Acknowledged write of SETTING_WIFI_INFO; otherwise the same as setWifiSwitch.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_WIFI_INFO, data);

            boolean isWriteSuccess = false;
            byte[] bytes;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                bytes = BleAPIs.sendForNotifyData(writePackage);
              } else {
                bytes = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(bytes != null && (bytes[3] == 6||bytes[3] == 16||bytes[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 WIFI 参数
   * @param data 参数
   * @return
   */
  public static Observable setWifiParam(byte[] data){
    // Acknowledged write of SETTING_WIFI_DHCP; otherwise the same as setWifiSwitch.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_WIFI_DHCP, data);

            boolean isWriteSuccess = false;
            byte[] bytes;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                bytes = BleAPIs.sendForNotifyData(writePackage);
              } else {
                bytes = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(bytes != null && (bytes[3] == 6||bytes[3] == 16||bytes[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 LAN 开关 参数
   * @param data 参数
   * @return
   */
  public static Observable setLanSwitch(byte[] data){
    // Acknowledged write of SETTING_LAN_SWITCH; otherwise the same as setWifiSwitch.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_LAN_SWITCH, data);

            boolean isWriteSuccess = false;
            byte[] bytes;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                bytes = BleAPIs.sendForNotifyData(writePackage);
              } else {
                bytes = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(bytes != null && (bytes[3] == 6||bytes[3] == 16||bytes[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 Lan 参数
   * @param data 参数
   * @return
   */
  public static Observable setLanParam(byte[] data){
    // Acknowledged write of SETTING_LAN_DHCP; otherwise the same as setWifiSwitch.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_LAN_DHCP, data);

            boolean isWriteSuccess = false;
            byte[] bytes;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                bytes = BleAPIs.sendForNotifyData(writePackage);
              } else {
                bytes = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(bytes != null && (bytes[3] == 6||bytes[3] == 16||bytes[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 多路电池模式 参数
   * @return
   */
  public static Observable getMultiWayBatteryMode() {
    // 2-byte read of the multi-way battery mode through sendForData with a 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_MULTI_WAY_BATTERY_MODE);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 2 bytes is taken as the bare payload.
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 读取第二路电池数据
   * @return
   */
  public static Observable getSecondWayBatteryData(){
    // Two reads into one list: the second-way BMS parameters, expecting 22 bytes through the
    // WithClose send, then the second-way battery info, expecting 12 bytes through plain
    // sendForData. A read that fails adds nothing.
    return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
      @Override
      public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          List<byte[]> byteArrayList = new ArrayList<>();
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_SECOND_WAY_BMS_PARAM);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 22-byte reply is added raw; anything else has to pass CRC.
              if(data.length == 22){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // The second request is built after the first loop, whatever that loop's outcome.
          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_SECOND_WAY_BATTERY_INFO);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 12-byte reply is added raw; anything else has to pass CRC.
              if(data.length == 12){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          emitter.onNext(byteArrayList);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取ETC双路电池，第2路电池协议类型 参数
   * @return
   */
  public static Observable getETCTwoWayBatteryProtocolCode() {
    // Reads the protocol code of the second battery on dual-way ETC units and expects an 8-byte
    // payload. It uses sendForData with a 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_DUAL_WAY_BATTERY_PROTOCOL_CODE);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 8 bytes is taken as the bare payload.
              if(data.length == 8){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取ETC防雷保护检测开关 参数
   * @return
   */
  public static Observable getETCLightningProtectionDetectionSwitch() {
    // 2-byte read whose request depends on the model: READ_SPD_SWICH when ModelUtils.isEH() is
    // true, READ_LIGHTNING_PROTECTION_DETECTION otherwise. It uses the WithClose send.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          // The model test runs at subscription time, so the request follows the model state at
          // that moment, not when the Observable was created.
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(ModelUtils.isEH() ? HybridUdpPackageUtils.READ_SPD_SWICH : HybridUdpPackageUtils.READ_LIGHTNING_PROTECTION_DETECTION);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置ETC防雷保护检测开关 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable setETCLightningProtectionDetectionSwitch(byte[] data2Bytes){
    // Write counterpart of getETCLightningProtectionDetectionSwitch. It picks SET_SPD_SWICH or
    // SETTING_LIGHTNING_PROTECTION_DETECTION by the same isEH test and sends through the WithClose
    // write variant.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            // Uses the same model test as the read, so a value read on one model is written back
            // with the matching package type.
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(ModelUtils.isEH() ? HybridUdpPackageUtils.SET_SPD_SWICH : HybridUdpPackageUtils.SETTING_LIGHTNING_PROTECTION_DETECTION, data2Bytes);

            boolean isWriteSuccess = false;
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 设置 参数
   * @param packageType 参数id
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable sendSetCommand(int packageType, byte[] data2Bytes){
    // Generic acknowledged write taking a package type, like setSwitchParam, but with a 2000 ms
    // timeout and the WithClose write variant. The return type is the raw Observable.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(packageType, data2Bytes);

            boolean isWriteSuccess = false;
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 继电设置 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable setPenRelayParam(byte[] data2Bytes){
    // Acknowledged write of SET_PE_RELAY_SWITCH through the WithClose write variant with a 2000 ms
    // timeout.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_PE_RELAY_SWITCH, data2Bytes);

            boolean isWriteSuccess = false;
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 分回路电网检测 参数
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable setDredGridCheck(byte[] data2Bytes){
    // Acknowledged write of SET_DRED_GRID_CHECK_SWITCH through the non-WithClose variant. This
    // subscribe declares no checked exceptions, and every failure is caught and sent to onError.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter){
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          try {
            byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_DRED_GRID_CHECK_SWITCH, data2Bytes);

            boolean isWriteSuccess = false;
            byte[] data;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
            emitter.onNext(isWriteSuccess);
          } catch (IOException e) {
            emitter.onError(e);
          }
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置 第二路电池参数
   * @param capacity 电池容量
   * @param data2Bytes 参数值
   * @param batteryIndex 电池索引
   * @return
   */
  public static Observable setSecondWayBatteryParam(byte[] capacity, byte[] data2Bytes, byte[] batteryIndex){
    // Three chained writes: capacity, then the battery parameters, then the battery index code.
    // Each step runs only if the one before it was acknowledged. True means all three succeeded.
    // False does not mean nothing changed, because earlier steps are not undone. No timeout is
    // set.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          boolean isWriteSuccess = false;
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_SECOND_WAY_BATTERY_CAPACITY, capacity);
          NumberUtils.bytesToHexString(writePackage);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }

          // Step two runs only after step one is acknowledged.
          if (isWriteSuccess) {
            writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_SECOND_WAY_BATTERY_PARAM, data2Bytes);
            NumberUtils.bytesToHexString(writePackage);
            // Reset so that this step's result reflects only its own attempts.
            isWriteSuccess = false;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
          }

          // Step three writes the index code with SETTING_ET_SECOND_WAY_BATTERY_INDEX_CODE, and
          // only after step two succeeded.
          if (isWriteSuccess) {
            writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_ET_SECOND_WAY_BATTERY_INDEX_CODE, batteryIndex);
            NumberUtils.bytesToHexString(writePackage);
            isWriteSuccess = false;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
          }

          // A single flag carries the outcome of the last step that ran, so false can mean a
          // failure at any step.
          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取ETC第2路电池高级参数
   * @return
   */
  public static Observable getETCDualWayBatteryAdvancedParam(){
    // Four reads: packages 81, 96, 113 and 114, with expected payloads of 8, 20, 20 and 2 bytes.
    // The list has one entry per successful read, in that order.
    return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
      @Override
      public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          // One 2000 ms timeout covers all four reads.
          UdpUtils.setTimeOut(2000);

          List<byte[]> byteArrayList = new ArrayList<>();
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_DUAL_WAY_BATTERY_PROTOCOL_CODE);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Here package 81 is matched against an 8-byte payload. A reply of another size is
              // accepted only if it passes CRC.
              if(data.length == 8){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // Sent even if the first read failed. The next three reads do not depend on each other
          // either.
          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_FIRST_WAY_BATTERY_ADVANCED_PARAM);
          cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 20-byte reply is added raw.
              if(data.length == 20){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // The timeout and transport choice stay as set above; only the request changes.
          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_SECOND_WAY_BATTERY_ADVANCED_PARAM);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 20-byte reply is added raw. Both advanced-parameter reads use the same length,
              // so they cannot be told apart by size if one is missing.
              if(data.length == 20){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          // The last read expects a 2-byte payload.
          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_BATTERY_SOC_SWITCH);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              if(data.length == 2){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }
          // Entry positions shift whenever a read fails. With the first read missing, for example,
          // the list holds three entries starting with a 20-byte one.
          emitter.onNext(byteArrayList);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 读取Multi-way Battery BMS参数
   */
  public static Observable getMultiWayBatteryBMS(){
    // Two reads into one list: first-way BMS data, expecting 16 bytes through WithClose, then
    // second-way BMS parameters, expecting 22 bytes through sendForData. The second request is the
    // same one getSecondWayBatteryData sends first.
    return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
      @Override
      public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          List<byte[]> byteArrayList = new ArrayList<>();
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_FIRST_WAY_BATTERY_BMS);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 16-byte reply is added raw; anything else has to pass CRC.
              if(data.length == 16){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_SECOND_WAY_BMS_PARAM);
          cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 22-byte reply is added raw.
              if(data.length == 22){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          emitter.onNext(byteArrayList);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 Dynamo Switch Param 参数
   * @return
   */
  public static Observable getDynamoSwitchParam() {
    // 2-byte read of READ_DYNAMO_SWITCH through the WithClose send with a 2000 ms timeout. This
    // subscribe declares no checked exceptions, and everything is caught into onError.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_DYNAMO_SWITCH);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 2 bytes is taken as the bare payload.
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 PEN Relay Param 参数
   * @return
   */
  public static Observable getPenRelayParam() {
    // 2-byte read of READ_PE_RELAY_SWITCH, the read counterpart of setPenRelayParam, in the same
    // form as getDynamoSwitchParam.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_PE_RELAY_SWITCH);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 DRED GridCheck 参数
   * @return
   */
  public static Observable getDredGridCheck() {
    // 2-byte read of READ_DRED_GRID_CHECK_SWITCH, the read counterpart of setDredGridCheck, in the
    // same form as getDynamoSwitchParam.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_DRED_GRID_CHECK_SWITCH);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 HardLimitCheck 参数
   * @return
   */
  public static Observable getHardLimitCheck() {
    // 2-byte read of READ_HARD_LIMIT_VALUE in the same form as getDynamoSwitchParam.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_HARD_LIMIT_VALUE);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置ETC第一路电池参数
   * @param data2Bytes 设置参数
   * @return
   */
  public static Observable setETCFirstWayBatteryParam(byte[] batteryIndex, byte[] data2Bytes){
    // Two chained writes for the first battery: the index code, then the advanced parameters. The
    // second write is sent only if the first was acknowledged. True needs both; a failed second
    // step leaves the index already written. No timeout is set.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          boolean isWriteSuccess = false;
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_ETC_FIRST_WAY_BATTERY_INDEX_CODE, batteryIndex);
          NumberUtils.bytesToHexString(writePackage);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }

          // Step two only follows an acknowledged step one, and the flag is reset before its
          // attempts.
          if (isWriteSuccess) {
            writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_FIRST_WAY_BATTERY_ADVANCED_PARAM, data2Bytes);
            NumberUtils.bytesToHexString(writePackage);
            isWriteSuccess = false;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
          }

          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置ETC第二路电池参数
   * @param data2Bytes 设置参数
   * @return
   */
  public static Observable setETCSecondWayBatteryParam(byte[] batteryIndex, byte[] data2Bytes){
    // Second-battery form of setETCFirstWayBatteryParam. It writes
    // SETTING_ETC_SECOND_WAY_BATTERY_INDEX_CODE, then the second-way advanced parameters, with the
    // same chaining and reset rules.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          boolean isWriteSuccess = false;
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_ETC_SECOND_WAY_BATTERY_INDEX_CODE, batteryIndex);
          NumberUtils.bytesToHexString(writePackage);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }

          // Runs only if the index code was acknowledged.
          if (isWriteSuccess) {
            writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_SECOND_WAY_BATTERY_ADVANCED_PARAM, data2Bytes);
            NumberUtils.bytesToHexString(writePackage);
            isWriteSuccess = false;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
          }

          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取ET第二路电池协议索引参数
   */
  public static Observable getETSecondWayBatteryProtocolIndex() {
    // Reads the second-battery protocol index, expecting a 4-byte payload, through sendForData
    // with a 2000 ms timeout. The request variant depends on the inverter serial.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage;
          // Serials containing ETT use the _NEW request; every other serial uses the older one. A
          // null Inverter_sn throws here and ends in onError.
          if (Constant.Inverter_sn.contains("ETT")) {
            readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_ETT_SECOND_WAY_BATTERY_PROTOCOL_INDEX_NEW);
          } else {
            readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_ETT_SECOND_WAY_BATTERY_PROTOCOL_INDEX);
          }


          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 4 bytes is taken as the bare payload.
              if(data.length == 4){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取ET第二路电池高级参数
   * @return
   */
  public static Observable getETSecondWayBatteryAdvancedParam(){
    // Two reads into one list: the second-way advanced parameters, expecting 20 bytes, then the
    // battery SOC switch, expecting 2 bytes. These are the last two reads of
    // getETCDualWayBatteryAdvancedParam, without the first two.
    return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
      @Override
      public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          List<byte[]> byteArrayList = new ArrayList<>();
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_SECOND_WAY_BATTERY_ADVANCED_PARAM);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 20-byte reply is added raw; anything else has to pass CRC.
              if(data.length == 20){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_BATTERY_SOC_SWITCH);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 2-byte reply is added raw.
              if(data.length == 2){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          emitter.onNext(byteArrayList);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置第二路电池参数
   * @param data2Bytes 设置参数
   */
  public static Observable setETSecondWayBatteryParam(byte[] capacity, byte[] data2Bytes, byte[] batteryIndex){
    // Same three-step chain as setSecondWayBatteryParam, with two differences: the sends use the
    // WithClose write variant, and step three writes SETTING_ETC_SECOND_WAY_BATTERY_INDEX_CODE
    // instead of the ET index code. Earlier steps are not undone when a later one fails.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          boolean isWriteSuccess = false;
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_SECOND_WAY_BATTERY_CAPACITY, capacity);
          NumberUtils.bytesToHexString(writePackage);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }

          // Step two only follows an acknowledged capacity write.
          if (isWriteSuccess) {
            writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_SECOND_WAY_BATTERY_PARAM, data2Bytes);
            NumberUtils.bytesToHexString(writePackage);
            isWriteSuccess = false;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
          }

          // Step three only follows an acknowledged parameter write.
          if (isWriteSuccess) {
            writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_ETC_SECOND_WAY_BATTERY_INDEX_CODE, batteryIndex);
            NumberUtils.bytesToHexString(writePackage);
            isWriteSuccess = false;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
          }

          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 设置第二路电池高级参数
   */
  public static Observable setETSecondWayBatteryAdvancedParam(byte[] batteryIndex, byte[] data2Bytes){
    // Two chained writes: SETTING_ET_SECOND_WAY_BATTERY_INDEX_CODE, then the second-way advanced
    // parameters. The second is sent only if the first was acknowledged. Uses the non-WithClose
    // write variant with no timeout set.
    return Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
          boolean isWriteSuccess = false;
          byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_ET_SECOND_WAY_BATTERY_INDEX_CODE, batteryIndex);
          NumberUtils.bytesToHexString(writePackage);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(writePackage);
            } else {
              data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
            }

            if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
              isWriteSuccess = true;
              break;
            }
          }

          // The flag is reset before step two, so true requires both steps.
          if (isWriteSuccess) {
            writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SETTING_SECOND_WAY_BATTERY_ADVANCED_PARAM, data2Bytes);
            NumberUtils.bytesToHexString(writePackage);

            isWriteSuccess = false;
            for(int i = 0; i< 3; i++){
              if (Constant.INVERTER_TYPE == 2) {
                data = BleAPIs.sendForNotifyData(writePackage);
              } else {
                data = UdpUtils.sendSetCmdForData(Constant.TCP_SERVER_IP, 8899, writePackage);
              }

              if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
                isWriteSuccess = true;
                break;
              }
            }
          }

          emitter.onNext(isWriteSuccess);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取并机数据
   */
  public static Observable getParallelData(){
    // Two reads into one list: parallel data part one, expecting 80 bytes, then part two,
    // expecting 10 bytes, both through sendForData with a 2000 ms timeout. A failed read adds
    // nothing, which shifts positions.
    return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
      @Override
      public void subscribe(ObservableEmitter<List<byte[]>> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          List<byte[]> byteArrayList = new ArrayList<>();
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_PARALLEL_DATA_ONE);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // An 80-byte reply is added raw; anything else has to pass CRC.
              if(data.length == 80){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_PARALLEL_DATA_TWO);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 10-byte reply is added raw.
              if(data.length == 10){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }


          emitter.onNext(byteArrayList);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取并机主机从机状态 参数
   * @return
   */
  public static Observable getParallelSnStatus() {
    // Reads the parallel serial and host status block and expects a 198-byte payload, through
    // sendForData with a 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);
          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_PARALLEL_SN);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 198 bytes is taken as the bare payload.
              if(data.length == 198){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 EIEnable 参数
   * @return
   */
  public static Observable getEIEnable() {
    // 2-byte read of READ_EI_ENABLE_STATUS through the WithClose send with a 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);
          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EI_ENABLE_STATUS);

          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              if(data.length == 2){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 CloudAPN 参数
   * @return
   */
  public static Observable getCloudApnParam(Activity activity){
    // Same flow as getApnParam, but for READ_CLOUD_APN_PARAM. It has the same exact 150-byte rule,
    // the same 1500 ms timeout set outside the try, and the same silent completion when the
    // Activity is gone.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @RequiresApi(api = 17)
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        udpUtils = UdpUtils.getInstance();
        UdpUtils.setTimeOut(1500);
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_CLOUD_APN_PARAM);
          byte[] resolvedData = null;

          byte[] data;
          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            // A raw reply of exactly 150 bytes is accepted as is.
            if (data != null && data.length == 150) {
              resolvedData = data;
              break;
            }

            // A frame that passes CRC is accepted only when its extracted payload is 150 bytes.
            if (CRC16.isCrcCheckPassed(data) && ArrayUtils.getRealData(data).length == 150) {
              resolvedData = ArrayUtils.getRealData(data);
              break;
            }
          }

          // A dead or finishing Activity completes the stream with no item.
          if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            emitter.onComplete();
            return;
          }

          emitter.onNext(resolvedData);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }


  /**
   * 获取ETC双路电池，第1路电池高级参数
   * @return
   */
  public static Observable getETDualWayBatteryAdvancedParam(){
    // Four reads into one list, in this order: the older second-battery protocol index request (4
    // bytes), first-way advanced parameters (20), second-way advanced parameters (20) and the
    // battery SOC switch (2). It matches getETCDualWayBatteryAdvancedParam except for the first
    // request and its expected length.
    return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {
      @Override
      public void subscribe(ObservableEmitter<List<byte[]>> emitter) throws Exception {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          List<byte[]> byteArrayList = new ArrayList<>();
          // Always the non-_NEW protocol index request, whatever the serial, unlike
          // getETSecondWayBatteryProtocolIndex.
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_ETT_SECOND_WAY_BATTERY_PROTOCOL_INDEX);
          String cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);

          byte[] data;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 4-byte reply is added raw; anything else has to pass CRC.
              if(data.length == 4){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_FIRST_WAY_BATTERY_ADVANCED_PARAM);
          cmdStr = NumberUtils.bytesToHexString(readPackage);
          Log.d(TAG, "subscribe: " + cmdStr);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 20-byte reply is added raw.
              if(data.length == 20){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_SECOND_WAY_BATTERY_ADVANCED_PARAM);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 20-byte reply is added raw. A missing earlier entry makes the two 20-byte
              // entries impossible to tell apart by position.
              if(data.length == 20){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }

          readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_BATTERY_SOC_SWITCH);
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // A 2-byte reply is added raw.
              if(data.length == 2){
                byteArrayList.add(data);
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                byteArrayList.add(ArrayUtils.getRealData(data));
                break;
              }
            }
          }
          emitter.onNext(byteArrayList);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });

  }

  /**
   * 获取 Eco Mode 参数
   */
  public static Observable getEIJEcoModeData(){
    // Same request, 96-byte expectation and 400 ms pause between attempts as
    // readLoadControlAndEcoModeDataList. It neither fetches the UdpUtils instance nor sets a
    // timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readByte;
          readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_LOAD_CONTROL_AND_ECO_DATA);
          String cmdStr = NumberUtils.bytesToHexString(readByte);
          byte[] data = null;

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readByte);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readByte);
            }

            if (data != null) {
              // Exactly 96 bytes is taken as the bare payload.
              if (data.length == 96) {
                break;
              }

              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }

            // Waits after every attempt that is not accepted, including the last, for up to 1200
            // ms of extra delay.
            Thread.sleep(400);
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 Active Power Value 参数
   * @return
   */
  public static Observable getActivePowerValue() {
    // 2-byte read of READ_ACTIVE_POWER_VALUE through the WithClose send with a 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_ACTIVE_POWER_VALUE);

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if (data != null) {
              // Exactly 2 bytes is taken as the bare payload.
              if (data.length == 2) {
                break;
              }
              if (CRC16.isCrcCheckPassed(data)) {
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取EV Charge充电总时长
   */
  public static Observable getEvChargeTotalPowerTime() {
    // Reads the EV charge total power time and expects a 96-byte payload. It pauses 400 ms after
    // each attempt that is not accepted and sets no timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_EV_TOTAL_POWER_TIME);
          String cmdStr = NumberUtils.bytesToHexString(readByte);
          byte[] data = null;

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readByte);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readByte);
            }

            if (data != null) {
              // Exactly 96 bytes is taken as the bare payload.
              if (data.length == 96) {
                break;
              }

              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }

            // Three misses add 1200 ms in total before the result is emitted.
            Thread.sleep(400);
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 ARM ETU 参数
   * @return
   */
  public static Observable getArmEtu() {
    // Reads READ_ET_EH_CODE and expects a 24-byte payload, through the WithClose send with a 2000
    // ms timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_ET_EH_CODE);

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if (data != null) {
              // Exactly 24 bytes is taken as the bare payload.
              if (data.length == 24) {
                break;
              }
              if (CRC16.isCrcCheckPassed(data)) {
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 新 负载控制和ECO模式参数列表 参数
   * @return
   */
  public static Observable readNewLoadControlDataList() {
    // Same request and 96-byte rule as readLoadControlAndEcoModeDataList, but with no pause
    // between attempts, so a run in which every attempt fails finishes sooner.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_LOAD_CONTROL_AND_ECO_DATA);
          String writeCmdStr = NumberUtils.bytesToHexString(readPackage);
          udpUtils = UdpUtils.getInstance();

          byte[] data = null;
          for(int i = 0; i< 3; i++){
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if(data != null){
              // Exactly 96 bytes is taken as the bare payload.
              if(data.length == 96){
                break;
              }
              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }
          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 PV Mode 参数
   * @return
   */
  public static Observable getPvMode() {
    // 2-byte read of READ_PV_MODE through the WithClose send with a 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_PV_MODE);

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if (data != null) {
              // Exactly 2 bytes is taken as the bare payload.
              if (data.length == 2) {
                break;
              }
              if (CRC16.isCrcCheckPassed(data)) {
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 PU Time 参数
   * @return
   */
  public static Observable getPuTime() {
    // 2-byte read of READ_PU_TIME in the same form as getPvMode.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_PU_TIME);

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if (data != null) {
              if (data.length == 2) {
                break;
              }
              if (CRC16.isCrcCheckPassed(data)) {
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 DOD 保持 参数
   * @return
   */
  public static Observable getDODHolding() {
    // 2-byte read of READ_DOD_VALUE, sent through plain sendForData rather than the WithClose
    // variant used by getPvMode.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_DOD_VALUE);

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForData(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if (data != null) {
              // Exactly 2 bytes is taken as the bare payload.
              if (data.length == 2) {
                break;
              }
              if (CRC16.isCrcCheckPassed(data)) {
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 Common Modbus 参数
   * @param readRegisterAddress 读取包类型
   * @return
   */
  public static Observable getCommonModbus(int readRegisterAddress) {
    // Generic single read for any package type the caller passes, always expecting a 2-byte
    // payload. A package whose reply has another length is accepted only through the CRC path.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(readRegisterAddress);

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if (data != null) {
              // Fixed 2-byte expectation; use the two-argument overload for other sizes.
              if (data.length == 2) {
                break;
              }
              if (CRC16.isCrcCheckPassed(data)) {
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 Common Modbus 参数
   * @param readRegisterAddress 读取包类型
   * @param replyByteLength 回复的位数
   * @return
   */
  public static Observable getCommonModbus(int readRegisterAddress, int replyByteLength) {
    // Generic single read with a caller-supplied expected payload length. Passing 40 together with
    // READ_EV_CHARGE_SCHEDULED_TIME, for example, behaves like getEvChargeScheduledTime, apart
    // from the 2000 ms timeout this method sets.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(readRegisterAddress);

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if (data != null) {
              // The caller's length decides which replies skip the CRC check and are kept raw.
              if (data.length == replyByteLength) {
                break;
              }
              if (CRC16.isCrcCheckPassed(data)) {
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * Blocking write on the calling thread, not an Observable. It sends SET_MODE_CLEAR_MODE and
   * returns true on the first acknowledged attempt out of three. Every exception is printed and
   * turns into false, so the caller cannot tell a transport failure from a missing
   * acknowledgement.
   */
  public static boolean setModeClearMode() {
    udpUtils = UdpUtils.getInstance();
    boolean isWriteSuccess = false;

    try {
      UdpUtils.setTimeOut(2000);

      // The payload joins the first two bytes of int2Bytes2(1) and of int2Bytes2(0) into four
      // bytes: the encoding of 1 followed by the encoding of 0.
      byte[] bytes = ArrayUtils.int2Bytes2(1);
      byte[] bytes1 = ArrayUtils.int2Bytes2(0);

      byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_MODE_CLEAR_MODE, new byte[]{bytes[0], bytes[1], bytes1[0], bytes1[1]});
      byte[] data;
      for(int i = 0; i< 3; i++){
        if (Constant.INVERTER_TYPE == 2) {
          data = BleAPIs.sendForNotifyData(writePackage);
        } else {
          // Uses the WithClose write variant.
          data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
        }

        // Same index-3 acknowledgement test as the Observable setters.
        if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
          isWriteSuccess = true;
          break;
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

    return isWriteSuccess;
  }

  /**
   * Blocking write of SET_DELAY_ENABLE with the caller's bytes, with the same three attempts, 2000
   * ms timeout and exception-to-false handling as setModeClearMode.
   */
  public static boolean setModeSetEnable(byte[] writeCmd){
    udpUtils = UdpUtils.getInstance();
    boolean isWriteSuccess = false;


    try {
      UdpUtils.setTimeOut(2000);

      byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(HybridUdpPackageUtils.SET_DELAY_ENABLE, writeCmd);
      byte[] data;
      for(int i = 0; i< 3; i++){
        if (Constant.INVERTER_TYPE == 2) {
          data = BleAPIs.sendForNotifyData(writePackage);
        } else {
          data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
        }

        // True on the first acknowledged attempt.
        if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
          isWriteSuccess = true;
          break;
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

    return isWriteSuccess;
  }

  /**
   * Blocking generic write. The readRegisterAddress parameter is passed to buildSettingPackage as
   * the package type, not sent as an address. Failure handling matches setModeClearMode.
   */
  public static boolean setAllEnable(int readRegisterAddress, byte[] writeCmd){
    udpUtils = UdpUtils.getInstance();
    boolean isWriteSuccess = false;

    try {
      UdpUtils.setTimeOut(2000);

      // The int parameter is used as a setting package type here.
      byte[] writePackage = HybridUdpPackageUtils.buildSettingPackage(readRegisterAddress, writeCmd);
      byte[] data;
      for(int i = 0; i< 3; i++){
        if (Constant.INVERTER_TYPE == 2) {
          data = BleAPIs.sendForNotifyData(writePackage);
        } else {
          data = UdpUtils.sendSetCmdForDataWithClose(Constant.TCP_SERVER_IP, 8899, writePackage);
        }

        if(data != null && (data[3] == 6||data[3] == 16||data[3] == 3)){
          isWriteSuccess = true;
          break;
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

    return isWriteSuccess;
  }

  /**
   * 获取 COS-P Time 参数
   * @return
   */
  public static Observable getCosPTime() {
    // 2-byte read of READ_CPS_P_TIME through the WithClose send with a 2000 ms timeout.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) {
        try {
          udpUtils = UdpUtils.getInstance();
          UdpUtils.setTimeOut(2000);

          byte[] data = null;
          byte[] readPackage = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_CPS_P_TIME);

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readPackage);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readPackage);
            }

            if (data != null) {
              // Exactly 2 bytes is taken as the bare payload.
              if (data.length == 2) {
                break;
              }
              if (CRC16.isCrcCheckPassed(data)) {
                data = ArrayUtils.getRealData(data);
                break;
              }
            }
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 获取 并机数 参数
   */
  public static Observable getParallelNum(){
    // 2-byte read of READ_PARALLEL_NUM with a 400 ms pause after each attempt that is not
    // accepted. It sets no timeout and does not fetch the UdpUtils instance.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        try {
          byte[] readByte;
          readByte = HybridUdpPackageUtils.buildReadPackage(HybridUdpPackageUtils.READ_PARALLEL_NUM);
          String cmdStr = NumberUtils.bytesToHexString(readByte);
          byte[] data = null;

          for (int i = 0; i < 3; i++) {
            if (Constant.INVERTER_TYPE == 2) {
              data = BleAPIs.sendForNotifyData(readByte);
            } else {
              data = UdpUtils.sendForDataWithClose(Constant.TCP_SERVER_IP, 8899, readByte);
            }

            if (data != null) {
              // Exactly 2 bytes is taken as the bare payload.
              if (data.length == 2) {
                break;
              }

              if(CRC16.isCrcCheckPassed(data)){
                data = ArrayUtils.getRealData(data);
                break;
              }
            }

            // Three misses add 1200 ms in total before the result is emitted.
            Thread.sleep(400);
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 通过蓝牙发送 充电桩命令
   * @param writePackage 命令数据包
   */
  public static Observable sendChargePileCmd(byte[] writePackage){
    // Sends a ready-made charge pile frame over Bluetooth only, whatever INVERTER_TYPE is. The
    // first non-null reply is emitted without any length, CRC or acknowledgement check.
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        byte[] data = null;
        try {
          for(int i = 0; i< 3; i++){
            // Bluetooth is the only transport in this method; no UDP fallback exists.
            data = BleAPIs.sendForNotifyData(writePackage);
            Log.e(TAG, "subscribe: " + NumberUtils.bytesToHexString(writePackage).toUpperCase());
            // Any non-null reply ends the retries.
            if(data != null){
              break;
            }
            // Waits 200 ms after a null reply before the next attempt, including after the third.
            // If all three attempts fail, null is emitted and RxJava 2 turns it into a
            // NullPointerException onError.
            Thread.sleep(200);
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }

  /**
   * 构建并通过蓝牙发送 充电桩命令
   * @param data2Bytes 参数值
   * @return
   */
  public static Observable sendChargePileCmd(byte[] data2Bytes, String serial){
    // The frame is built once, when this method is called, not on subscription. Later changes to
    // Constant.charge_pile_sn are therefore not seen, and resubscribing resends the same bytes.
    // getBytes uses the platform default charset, and a null charge_pile_sn throws here, in the
    // caller, before any Observable exists.
    byte[] writePackage = ChargePileCmdUtils.createChargePileCmd(Constant.charge_pile_sn.getBytes(), data2Bytes, serial);
    return Observable.create(new ObservableOnSubscribe<byte[]>() {
      @Override
      public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
        byte[] data = null;
        try {
          for(int i = 0; i< 3; i++){
            // Same Bluetooth-only send and any-non-null acceptance as the overload that takes a
            // finished frame.
            data = BleAPIs.sendForNotifyData(writePackage);
            Log.e(TAG, "subscribe: " + NumberUtils.bytesToHexString(writePackage).toUpperCase());
            if(data != null){
              break;
            }
            // Same 200 ms wait after each null reply.
            Thread.sleep(200);
          }

          emitter.onNext(data);
        } catch (Exception e) {
          emitter.onError(e);
        }
        emitter.onComplete();
      }
    });
  }
}
