package com.selsalio.semsportal.evcharger.common;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import androidx.annotation.RequiresApi;
import com.selsalio.semsportal.evcharger.bean.BatteryListBean;
import com.selsalio.semsportal.evcharger.bean.EIJBatteryListBean;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataCollectUtil {

    public static UdpUnicast udp = new UdpUnicast();


    public static Observable stopETUCTCheck() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] bytes = buildETPackage(65681);
                    NumberUtils.bytesToHexString(bytes);
                    boolean m = false;
                    for (int i = 0; i < 3; i++) {
                        byte[] bytes1 = udp.sendForETUData(bytes);
                        NumberUtils.bytesToHexString(bytes1);
                        // 6、16、3都算成功
                        if (bytes1 != null && isCrcCheckPassed(bytes1) &&
                                (bytes1[3] == 6 ||
                                        bytes1[3] == 16 ||
                                        bytes1[3] == 3)) {
                            m = true;
                            break;
                        }
                    }
                    e.onNext(m);

                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }

        });
    }





    public static byte[] sendWifiDiagnosisData(byte[] bytes) {

        return udp.sendWithClose(bytes);
    }

    public static byte[] sendWifiDiagnosisDataNew(byte[] bytes) {

        byte[] bytes1 = null;
        // 增加重发机制
        for (int i = 0; i < 3; i++) {
            bytes1 = udp.sendWifiDiagnosisData(bytes);
            if (bytes1 != null) {
                break;
            }
        }

        return bytes1;

    }


    private static Context context = null;

    public static EIJBatteryListBean eijBatteryListBean;

    public static BatteryListBean mBatteryListBean;


    //  1. 从json里读取电池类型列表  ETU json数据
    public static void getETUBatteryModelList() {
        if (Constant.ETU_BATTERY_MODES == null) {
            Constant.ETU_BATTERY_MODES = new ArrayList<>();
        }
        if (Constant.ETU_BATTERY_MODES.size() != 0) {
            //  表示模型列表中已有数据
            //   不需要再读取json 数据
            return;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<BatteryAutoSetModel>>() {
        }.getType();//设置List集合的范型类型。
        Constant.ETU_BATTERY_MODES = gson.fromJson(readETUJsonFile(), type);

    }


    /************************************* 配置电池 *****************************************/

    // 1. 从json里读取电池类型列表 BKU json数据
    public static void getBKUBatteryModelList() {
        if (Constant.BKU_BATTERY_MODES == null) {
            Constant.BKU_BATTERY_MODES = new ArrayList<>();
        }
        if (Constant.BKU_BATTERY_MODES.size() != 0) {
            //  表示模型列表中已有数据
            //   不需要再读取json 数据
            return;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<BatteryAutoSetModel>>() {
        }.getType();//设置List集合的范型类型。
        Constant.BKU_BATTERY_MODES = gson.fromJson(readBKUJsonFile(), type);
    }


    // 读取json  ETU
    public static String readETUJsonFile() {
        StringBuffer result = new StringBuffer();
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("ETUAutoSetBatteryModel.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            int line = 0;
            while ((line = bufReader.read()) > -1) {
                result.append((char) line);
            }
            bufReader.close();
            return result.toString();

        } catch (IOException e) {
            return "error";
        }

    }



    // 读取json  BKU
    public static String readBKUJsonFile() {
        StringBuffer result = new StringBuffer();
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open("BKUBatteryModel.json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            int line = 0;
            while ((line = bufReader.read()) > -1) {
                result.append((char) line);
            }
            bufReader.close();
            return result.toString();

        } catch (IOException e) {
            return "error";
        }

    }



    // 根据 indexCode 获取对应的低压电池名字
    public static String getLowBatteryNameNew(int indexCode) {

        if (mBatteryListBean == null) {
            return "";
        }

        for (BatteryListBean.DataBean.LowBean low : mBatteryListBean.getData().getLow()) {
            boolean same = false;
            for (int i = 0; i < low.getBatterys().size(); i++) {
                if (indexCode == low.getBatterys().get(i).getIndexCode()) {
                    same = true;
                    Constant.ETU_BATTERY_NAME = low.getBatterys().get(i).getModel();
                    break;
                }

            }
            if (same)
                break;
        }
        // 如果还为空，设置为自定义电池
        if (TextUtils.isEmpty(Constant.ETU_BATTERY_NAME)) {
            Constant.ETU_BATTERY_NAME = "Self-Define";
        }
        return Constant.ETU_BATTERY_NAME;
    }


    /**
     * 从电池json中查询电池名
     * 高压
     */
    public static String getHighBatteryName(int protocolCode, int indexCode, int hexNumber) {
        String batteryName = "";
        if (mBatteryListBean == null) {
            return "";
        }
        List<BatteryListBean.DataBean.HighBean.DimensionsBean.BatterysBean> batterysList = new ArrayList<>();
        for (BatteryListBean.DataBean.HighBean highBean : mBatteryListBean.getData().getHigh()) {
            boolean isFindName = false;
            for (int i = 0; i < highBean.getDimensions().size(); i++) {
                if (protocolCode == highBean.getDimensions().get(i).getProtocolCode() &&
                        indexCode == highBean.getDimensions().get(i).getIndexCode()) {
                    // 找到在哪个电池组
                    batterysList = highBean.getDimensions().get(i).getBatterys();
                    for (int j = 0; j < batterysList.size(); j++) {
                        int sectionNumber = 0;
                        try {
                            sectionNumber = Integer.parseInt(batterysList.get(j).getSectionNumber());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (hexNumber == sectionNumber) {
                            batteryName = batterysList.get(j).getModel();
                            isFindName = true;
                            Constant.ETU_BATTERY_NAME = batteryName;
                            break;
                        }
                    }
                }
                // 跳出整个循环
                if (isFindName) {
                    break;
                }
            }
            if (isFindName) {
                break;
            }
        }

        // 如果还为空，设置为自定义电池
        if (TextUtils.isEmpty(Constant.ETU_BATTERY_NAME)) {
            Constant.ETU_BATTERY_NAME = "Self-Define";
        }
        return Constant.ETU_BATTERY_NAME;
    }

    /**
     * 从 EIJ 电池json中查询电池名
     */
    public static String getEIJHighBatteryName(int protocolCode, int indexCode, int hexNumber) {
        String batteryName = "";
        if (eijBatteryListBean == null) {
            return "";
        }
        List<EIJBatteryListBean.DataBean.HighBean.DimensionsBean.BatterysBean> batterysList = new ArrayList<>();
        for (EIJBatteryListBean.DataBean.HighBean highBean : eijBatteryListBean.getData().getHigh()) {
            boolean isFindName = false;
            for (int i = 0; i < highBean.getDimensions().size(); i++) {
                if (protocolCode == highBean.getDimensions().get(i).getProtocolCode() &&
                        indexCode == highBean.getDimensions().get(i).getIndexCode()) {
                    // 找到在哪个电池组
                    batterysList = highBean.getDimensions().get(i).getBatterys();
                    for (int j = 0; j < batterysList.size(); j++) {
                        int sectionNumber = 0;
                        try {
                            sectionNumber = Integer.parseInt(batterysList.get(j).getSectionNumber());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (hexNumber == sectionNumber) {
                            batteryName = batterysList.get(j).getModel();
                            isFindName = true;
                            Constant.ETU_BATTERY_NAME = batteryName;
                            break;
                        }
                    }
                }
                // 跳出整个循环
                if (isFindName) {
                    break;
                }
            }
            if (isFindName) {
                break;
            }
        }

        // 如果还为空，设置为自定义电池
        if (TextUtils.isEmpty(Constant.ETU_BATTERY_NAME)) {
            Constant.ETU_BATTERY_NAME = "Self-Define";
        }
        return Constant.ETU_BATTERY_NAME;

    }



    /**
     * 通过电池机型码 查找电池名字
     * 商用
     */
    public static String getBusinessBatteryName(int protocolCode, int indexCode, int hexNumber) {
        String batteryName = "";
        if (mBatteryListBean == null) {
            return "";
        }
        List<BatteryListBean.DataBean.IndustryHighBean.DimensionsBeanX.BatterysBeanX> batterysList = new ArrayList<>();
        for (BatteryListBean.DataBean.IndustryHighBean highBean : mBatteryListBean.getData().getIndustryHigh()) {
            boolean isFindName = false;
            for (int i = 0; i < highBean.getDimensions().size(); i++) {
                if (protocolCode == highBean.getDimensions().get(i).getProtocolCode() &&
                        indexCode == highBean.getDimensions().get(i).getIndexCode()) {
                    // 找到在哪个电池组
                    batterysList = highBean.getDimensions().get(i).getBatterys();
                    for (int j = 0; j < batterysList.size(); j++) {
                        int sectionNumber = 0;
                        try {
                            sectionNumber = Integer.parseInt(batterysList.get(j).getSectionNumber());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (hexNumber == sectionNumber) {
                            batteryName = batterysList.get(j).getModel();
                            isFindName = true;
                            Constant.ETU_BATTERY_NAME = batteryName;
                            break;
                        }
                    }
                }
                // 跳出整个循环
                if (isFindName) {
                    break;
                }
            }
            if (isFindName) {
                break;
            }
        }

        // 如果还为空，设置为自定义电池
        if (TextUtils.isEmpty(Constant.ETU_BATTERY_NAME)) {
            Constant.ETU_BATTERY_NAME = "Self-Define";
        }
        return Constant.ETU_BATTERY_NAME;

    }

    /**
     * 通过电池机型码 查找电池名字
     * eut
     */
    public static String getETUBatteryName(int vendorCode, int batteryCount) {
        getETUBatteryModelList();
        for (BatteryAutoSetModel batteryAutoSetModel : Constant.ETU_BATTERY_MODES) {
            int vendor = Integer.parseInt(batteryAutoSetModel.getVendorCode(), 16);
            int amount = batteryAutoSetModel.getBatteryCount();
            //判断厂商编码是否相同
            if (vendorCode == vendor) {
                Constant.ETU_BATTERY_NAME = batteryAutoSetModel.getVendorName();
                //判断串联个数是否相同
                if (batteryCount == amount) {
                    Constant.ETU_BATTERY_NAME = batteryAutoSetModel.getName();
                    break;
                }
            }
        }
        return Constant.ETU_BATTERY_NAME;
    }

    /**
     * 通过电池机型码 查找电池厂商
     * 查找 BKU 电池型号
     */
    public static String getBKUBatteryVendorName(int vendorCode) {
        // 从json文件里加载 BKU电池列表
        getBKUBatteryModelList();
        boolean isChanged = false;
        for (BatteryAutoSetModel batteryAutoSetModel : Constant.BKU_BATTERY_MODES) {
            int vendor = Integer.parseInt(batteryAutoSetModel.getVendorCode(), 16);
            //判断厂商编码是否相同
            if (vendorCode == vendor) {
                isChanged = true;
                Constant.BKU_BATTERY_NAME = batteryAutoSetModel.getVendorName();
                Constant.BKU_BATTERY_DOD = batteryAutoSetModel.getDisChargeDepth();

            }
        }


        // 未找到电池
        if (!isChanged) {

            Constant.BKU_BATTERY_NAME = "Self-Define";
            Constant.BKU_BATTERY_DOD = 95;

        }


        return Constant.BKU_BATTERY_NAME;
    }


    /**
     * 通过电池机型码 查找电池名字
     * BKU 电池型号
     */
    public static String getBKUBatteryName(int vendorCode, int batteryCount) {
        // 从json文件里加载 BKU电池列表
        getBKUBatteryModelList();
        Constant.BKU_BATTERY_DOD = 95;

        for (BatteryAutoSetModel batteryAutoSetModel : Constant.BKU_BATTERY_MODES) {
            int vendor = Integer.parseInt(batteryAutoSetModel.getVendorCode(), 16);
            int amount = batteryAutoSetModel.getBatteryCount();
            //判断厂商编码是否相同
            if (vendorCode == vendor) {
                Constant.BKU_BATTERY_NAME = batteryAutoSetModel.getVendorName();
                //判断串联个数是否相同
                if (batteryCount == amount) {
                    Constant.BKU_BATTERY_NAME = batteryAutoSetModel.getName();
                    Constant.BKU_BATTERY_DOD = batteryAutoSetModel.getDisChargeDepth();
                    break;
                }
            }
        }


        return Constant.BKU_BATTERY_NAME;
    }


    /**
     * 通过电池机型码 查找电池名字
     * eut
     */
    public static String getETUBatteryName(int vendorCode) {
        getETUBatteryModelList();
        for (BatteryAutoSetModel batteryAutoSetModel : Constant.ETU_BATTERY_MODES) {
            int vendor = Integer.parseInt(batteryAutoSetModel.getVendorCode(), 16);
            //判断厂商编码是否相同
            if (vendorCode == vendor) {
                Constant.ETU_BATTERY_NAME = batteryAutoSetModel.getVendorName();
                break;
            }
        }
        return Constant.ETU_BATTERY_NAME;
    }


    /**
     * 无线模块 获取wifi列表
     */

    public static Observable getWifiList() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();
                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(65641));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }
                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 读取无线模块 当前连接WIFI 名称等信息
     */

    public static Observable getWifiModuleParam() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();
                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(65651));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }
                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }

    /**
     * 设置无线模块 连接WIFI
     */
    public static Observable setWifiModelParam(byte[] noCRCWifiPackage, byte[] passwordBytes) {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();

                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.build105SettingPackage(65649, passwordBytes));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }

                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildSolarGoSettingPackage(65648, noCRCWifiPackage));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }

                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 读取无线模块  软件和硬件版本
     */
    public static Observable readWifiVersionCode() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();
                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(65657));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }
                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }

    // 重新加载无线模块
    public static Observable reLoadWifiModule() {
        return Observable.create(new ObservableOnSubscribe<List<byte[]>>() {

            @Override
            public void subscribe(ObservableEmitter e) throws Exception {

                try {
                    List<byte[]> list = new ArrayList<>();
                    try {
                        for (int i = 0; i < 3; i++) {
                            byte[] readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(65650));
                            if (readValue != null) {
                                list.add(readValue);
                                break;
                            }
                        }
                        e.onNext(list);

                    } catch (IOException ioException) {
                        e.onError(ioException);
                    }
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }

    // 读取逆变器与无线模块之间的通讯参数
    public static Observable getCommunicationParam(Activity activity) {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {

            @RequiresApi(api = 17)
            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                byte[] readValue = null;
                try {
                    // 增加重发机制
                    for (int i = 0; i < 3; i++) {
                        readValue = udp.sendForWifiData(DataCollectUtil.buildWifiPackage(65652));
                        if (readValue != null) {
                            break;
                        }
                    }
                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                        e.onNext(readValue);
                    } else {
                        e.onComplete();
                    }

                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 无线模块 命令
     */
    public static byte[] buildWifiPackage(int command) {
        byte[] byteValue = null;
        switch (command) {
            case 65651:
                byteValue = getUdpBytes(new byte[]{});
                break;
            case 65652:
                byteValue = getUdpBytes(new byte[]{});

                break;
            case 65641:
                byteValue = getUdpBytes(new byte[]{});

                break;
            case 65650:
                byteValue = getUdpBytes(new byte[]{});

                break;
            case 65657:
                byteValue = getUdpBytes(new byte[]{});
                break;
            default:
                break;
        }

        return byteValue;

    }


    /**
     * 设置无线模块 命令
     */
    public static byte[] buildSolarGoSettingPackage(int command, byte[] passwordPackage) {
        byte[] byteValue = null;
        switch (command) {
            case 65648:
                byteValue = getUdpBytes(passwordPackage, new byte[]{});

                break;
            case 65649:

                byteValue = getUdpBytes(passwordPackage, new byte[]{});

                break;

            case 65809:
                byteValue = getUdpBytes(passwordPackage, new byte[]{});

                break;

            default:
                break;
        }

        return byteValue;

    }


    /**
     * 读取电池类型 协议编号
     */

    public static Observable readBKUBatteryBMSProtocolCode() {
        return Observable.create(new ObservableOnSubscribe<byte[]>() {

            @Override
            public void subscribe(ObservableEmitter<byte[]> e) throws Exception {
                try {
                    byte[] bytes = DataCollectUtil.build105ReadingPackage(65664);
                    NumberUtils.bytesToHexString(bytes);
                    byte[] bytes1 = udp.sendForData(65664, bytes);
                    if (bytes1 == null) {
                        bytes1 = new byte[0];
                    }
                    e.onNext(bytes1);

                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        });
    }


    /**
     * 设置电池 为指定编码的电池
     *
     * @return true 表示 设置逆变器电池成功， false 表示 设置逆变器电池失败
     */

    public static Observable setBKUBatteryVendorCode(byte[] pvTypeBytes) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] bytes = DataCollectUtil.build105SettingPackage(65665, pvTypeBytes);
                    NumberUtils.bytesToHexString(bytes);
                    boolean b = udp.sendForSettingData(65665, bytes);
                    e.onNext(b);

                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 设置BKU 电池参数
     *
     * @return true 表示 设置逆变器电池成功， false 表示 设置逆变器电池失败
     */

    public static Observable setBKUVendorBatteryParam(byte[] pvTypeBytes) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] bytes = DataCollectUtil.build105SettingPackage(65666, pvTypeBytes);
                    NumberUtils.bytesToHexString(bytes);
                    boolean b = udp.sendForSettingData(65666, bytes);
                    e.onNext(b);

                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 逆变器重启
     *
     * @return true 表示 重启命令发送成功
     */

    public static Observable setBKURestart() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                try {
                    byte[] bytes = DataCollectUtil.build105ReadingPackage(65667);
                    NumberUtils.bytesToHexString(bytes);
                    boolean b = udp.sendForSettingData(65667, bytes);
                    e.onNext(b);
                } catch (Exception ex) {
                    e.onError(ex);
                }
                e.onComplete();
            }
        });
    }


    /**
     * 【ETU cold start】ETU 重启操作
     *
     * @return true 表示 重启成功
     */
    public static boolean setETURestart(byte[] bytes) {
        // 循环3次校验
        if (setETUColdStartOnce(bytes) || setETUColdStartOnce(bytes) || setETUColdStartOnce(bytes)) {
            return true;
        } else {
            return false;

        }
    }


    public static boolean setETURestart() {
        byte[] bytes = buildETPackage(65668);
        NumberUtils.bytesToHexString(bytes);
        boolean m = false;
        for (int i = 0; i < 3; i++) {
            byte[] bytes1 = udp.sendForETUData(bytes);
            NumberUtils.bytesToHexString(bytes1);
            // 6、16、3都算成功
            if (bytes1 != null && isCrcCheckPassed(bytes1) &&
                    (bytes1[3] == 6 ||
                            bytes1[3] == 16 ||
                            bytes1[3] == 3)) {
                m = true;
                break;
            }
        }
        return m;

    }


}
