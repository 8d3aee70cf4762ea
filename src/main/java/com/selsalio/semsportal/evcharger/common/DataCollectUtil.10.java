package com.selsalio.semsportal.evcharger.common;
import android.util.Log;

/**
 * Each setter sends one request package and expects a reply whose type is the request type plus
 * one (22 → 23, 876 → 877). It succeeds only if that reply carries exactly one 0x06 byte. A wrong
 * reply type, a longer payload or any exception gives false.
 */
public class DataCollectUtil {
    /**
     * A single instance, created when the class loads, builds, sends and parses every package for
     * all the static methods.
     */
    private static DataCollectUtil dcUtil = new DataCollectUtil();
    public static boolean setBMSReplyPacket() {
        try {
            byte[] data = dcUtil.buildPackage(22);
            byte[] recData = dcUtil.sendForData(data);
            // Any other reply type skips the payload check and falls through to false.
            if (dcUtil.checkPackageType(recData) == 23) {
                byte[] fetchData = dcUtil.fetchData(recData);
                // the device acknowledges with a single 0x06 (ACK) byte
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        // Reached when the reply type matched but the payload was null, longer than one byte, or
        // not 0x06.
        return false;
    }
    public static boolean setLimitPower() {
        try {
            byte[] data = dcUtil.buildPackage(16);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 17) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setLimitPowerForChargeandDischarge() {
        // Because && short-circuits, the discharge request is never sent if the charge request
        // fails. The result is true only if both were acknowledged.
        return setLimitPowerForCharge() && setLimitPowerForDischarge();
    }
    public static boolean setLimitPowerForCharge() {
        try {
            // This check runs before any package is built, so nothing is sent while either charge
            // time is null.
            if (Constant.Time_begin_charge==null || Constant.Time_end_charge==null) {
                Log.e("DataCollectUtil", "--充电时间为NULL");
                return false;
            }
            byte[] data = dcUtil.buildPackage(53);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 54) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setETULimitPowerForCharge() {
        try {
            if (Constant.Time_begin_discharge==null || Constant.Time_end_discharge==null) {
                Log.e("DataCollectUtil", "--放电时间为NULL");
                return false;
            }
            byte[] data = dcUtil.buildPackage(55);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 56) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setLimitPowerForDischarge() {
        try {
            // Nothing is sent unless both discharge times are set.
            if (Constant.Time_begin_discharge==null || Constant.Time_end_discharge==null) {
                Log.e("DataCollectUtil", "--放电时间为NULL");
                return false;
            }
            byte[] data = dcUtil.buildPackage(55);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 56) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setETULimitPowerForDischarge() {
        try {
            if (Constant.Time_begin_discharge==null || Constant.Time_end_discharge==null) {
                Log.e("DataCollectUtil", "--放电时间为NULL");
                return false;
            }
            byte[] data = dcUtil.buildPackage(55);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 56) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setOffgridWorkMode() {
        try {
            // The reply must be type 877; the same one-byte 0x06 acknowledgement rule applies.
            byte[] data = dcUtil.buildPackage(876);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 877) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
    public static boolean setETUOffgridWorkMode() {
        try {
            byte[] data = dcUtil.buildPackage(876);
            byte[] recData = dcUtil.sendForData(data);
            if (dcUtil.checkPackageType(recData) == 877) {
                byte[] fetchData = dcUtil.fetchData(recData);
                if (fetchData != null && fetchData.length == 1 && fetchData[0] == 0x06) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("DataCollectUtil", e.toString());
            return false;
        }
        return false;
    }
}
