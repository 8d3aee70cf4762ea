package com.selsalio.semsportal.evcharger.common;

import android.content.Context;
import java.util.Calendar;

// This file is an excerpt of the DataCollectUtil class. It holds the part that builds request
// packets for each command code, adding a checksum to every packet.
// Members used here but declared elsewhere in the class:
//   public static byte intToByte(int i)
//   public static byte[] intTo2Byte(int i)
//   public static int byteToInt(byte b)
public class DataCollectUtil {
    /**
     * Sixteen serial bytes sent as the payload of type 2. That case builds no frame unless this
     * array is non-null and exactly 16 long.
     */
    private static byte[] INVENTER_SN_BYTE = new byte[]{(byte) 49, (byte) 52, (byte) 48, (byte) 48, (byte) 48, (byte) 68,
            (byte) 83, (byte) 85, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49, (byte) 49};
    /**
     * Starts null in this class; case 51 passes it to PropertyUtil.SetValue when storing the
     * relay-control choice.
     */
    private static Context context = null;

    /**
     * Builds one request frame for the given command type. Every frame is two head bytes, the
     * monitor address, one serial byte, a two-byte command code, a payload-length byte, the
     * payload and a two-byte checksum, so it is 9 bytes plus the payload. Returns null for an
     * unlisted type, and for type 2 when INVENTER_SN_BYTE is not 16 bytes long, so callers must
     * check for null. Several types also write shared fields in Constant or a stored property
     * while building, even if the frame is never sent.
     */
    public static byte[] buildPackage(int type) {
        Byte premble1 = Constant.INVENTERPACKAGE_HEAD[0];
        Byte premble2 = Constant.INVENTERPACKAGE_HEAD[1];
        Byte monitorAddress = Constant.MONITOR_ADDRESS.byteValue();
        // The single byte from INVENTER_DEFAULTSN goes into every header. The 16-byte
        // INVENTER_SN_BYTE appears only in the payload of type 2.
        Byte sn = Constant.INVENTER_DEFAULTSN.byteValue();
        byte[] buf;
        int i;
        int length;
        // Every case returns, so none falls through to the next.
        switch (type) {
            case 0:
                Byte code1 = Constant.REGISTER_QUERY_CODE[0];
                Byte code2 = Constant.REGISTER_QUERY_CODE[1];
                Byte lengthByte = Integer.valueOf("0").byteValue();
                // This checksum rule holds in every case. Each byte from the first head byte
                // through the last payload byte goes through byteToInt and is added, and
                // intTo2Byte splits the total into the two trailing bytes. With no payload the
                // total is just the seven header bytes. A byte added to or removed from a frame
                // must be added to or removed from this sum, and a byte that appears twice in a
                // frame is counted twice.
                byte[] checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code1.byteValue()) + byteToInt(code2.byteValue()) + byteToInt(lengthByte.byteValue())));
                // A zero-length frame is the 7 header bytes plus 2 checksum bytes, 9 in all.
                return new byte[]{premble1, premble2, monitorAddress, sn, code1, code2, lengthByte, checkNum[0], checkNum[1]};
            case 2:
                Byte code12 = Constant.REGISTER_ADDRESS_CODE[0];
                Byte code22 = Constant.REGISTER_ADDRESS_CODE[1];
                // 17 payload bytes are the 16-byte serial followed by one reserve byte, which
                // makes a 26-byte frame.
                Byte lengthByte2 = Integer.valueOf("17").byteValue();
                // The serial is read index by index into both the sum and the frame. An array of
                // any other size yields null rather than a short or overlong frame.
                if (INVENTER_SN_BYTE == null || INVENTER_SN_BYTE.length != 16) {
                    return null;
                }
                // The reserve byte is the last payload byte and is counted in the checksum like
                // the serial bytes.
                byte[] assignmentReserve = new byte[]{Integer.valueOf(((int) Math.random()*50) + 1).byteValue()};
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code12.byteValue()) + byteToInt(code22.byteValue()) + byteToInt(lengthByte2.byteValue()) + byteToInt(INVENTER_SN_BYTE[0]) + byteToInt(INVENTER_SN_BYTE[1]) + byteToInt(INVENTER_SN_BYTE[2]) + byteToInt(INVENTER_SN_BYTE[3]) + byteToInt(INVENTER_SN_BYTE[4]) + byteToInt(INVENTER_SN_BYTE[5]) + byteToInt(INVENTER_SN_BYTE[6]) + byteToInt(INVENTER_SN_BYTE[7]) + byteToInt(INVENTER_SN_BYTE[8]) + byteToInt(INVENTER_SN_BYTE[9]) + byteToInt(INVENTER_SN_BYTE[10]) + byteToInt(INVENTER_SN_BYTE[11]) + byteToInt(INVENTER_SN_BYTE[12]) + byteToInt(INVENTER_SN_BYTE[13]) + byteToInt(INVENTER_SN_BYTE[14]) + byteToInt(INVENTER_SN_BYTE[15]) + byteToInt(assignmentReserve[0])));
                return new byte[]{premble1, premble2, monitorAddress, sn, code12, code22, lengthByte2, INVENTER_SN_BYTE[0], INVENTER_SN_BYTE[1], INVENTER_SN_BYTE[2], INVENTER_SN_BYTE[3], INVENTER_SN_BYTE[4], INVENTER_SN_BYTE[5], INVENTER_SN_BYTE[6], INVENTER_SN_BYTE[7], INVENTER_SN_BYTE[8], INVENTER_SN_BYTE[9], INVENTER_SN_BYTE[10], INVENTER_SN_BYTE[11], INVENTER_SN_BYTE[12], INVENTER_SN_BYTE[13], INVENTER_SN_BYTE[14], INVENTER_SN_BYTE[15], assignmentReserve[0], checkNum[0], checkNum[1]};
            case 4:
                Byte code13 = Constant.CANCEL_REQUEST_CODE[0];
                Byte code23 = Constant.CANCEL_REQUEST_CODE[1];
                Byte lengthByte3 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code13.byteValue()) + byteToInt(code23.byteValue()) + byteToInt(lengthByte3.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code13, code23, lengthByte3, checkNum[0], checkNum[1]};
            case 6:
                Byte code14 = Constant.REQUEST_INDEX_CODE[0];
                Byte code24 = Constant.REQUEST_INDEX_CODE[1];
                Byte lengthByte4 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code14.byteValue()) + byteToInt(code24.byteValue()) + byteToInt(lengthByte4.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code14, code24, lengthByte4, checkNum[0], checkNum[1]};
            case 8:
                Byte code15 = Constant.REQUEST_DATA_CODE[0];
                Byte code25 = Constant.REQUEST_DATA_CODE[1];
                Byte lengthByte5 = Integer.valueOf("0").byteValue();
                // Set as a side effect while the request-data frame is built, before it is
                // returned. Types 101 and 872 set the same value.
                Constant.sendType = 1;
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code15.byteValue()) + byteToInt(code25.byteValue()) + byteToInt(lengthByte5.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code15, code25, lengthByte5, checkNum[0], checkNum[1]};
            case 10:
                Byte code16 = Constant.SETTIME_REQUEST_CODE[0];
                Byte code26 = Constant.SETTIME_REQUEST_CODE[1];
                Byte lengthByte6 = Integer.valueOf("6").byteValue();
                // Read from the default time zone at the moment of the call. The field numbers are
                // Calendar YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND.
                Calendar ca = Calendar.getInstance();
                // The year goes out as an offset from 2000 in one byte, so only the low 8 bits of
                // that offset survive.
                Byte year = Integer.valueOf(ca.get(1) - 2000).byteValue();
                // Calendar months start at 0, so adding 1 sends January as 1 and December as 12.
                Byte month = Integer.valueOf(ca.get(2) + 1).byteValue();
                Byte day = Integer.valueOf(ca.get(5)).byteValue();
                // HOUR_OF_DAY runs from 0 to 23, not on a 12-hour clock.
                Byte hour = Integer.valueOf(ca.get(11)).byteValue();
                Byte minute = Integer.valueOf(ca.get(12)).byteValue();
                Byte second = Integer.valueOf(ca.get(13)).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code16.byteValue()) + byteToInt(code26.byteValue()) + byteToInt(lengthByte6.byteValue()) + byteToInt(year.byteValue()) + byteToInt(month.byteValue()) + byteToInt(day.byteValue()) + byteToInt(hour.byteValue()) + byteToInt(minute.byteValue()) + byteToInt(second.byteValue())));
                // The payload order is year, month, day, hour, minute, second. This matches the
                // six bytes in the sum and the length byte of 6.
                return new byte[]{premble1, premble2, monitorAddress, sn, code16, code26, lengthByte6, year, month, day, hour, minute, second, checkNum[0], checkNum[1]};
            case 12:
                // Sends payload 1 on the SWITCH_SCI code; type 24 sends the same code with payload
                // 0.
                Byte check = Byte.valueOf((byte) 1);
                Byte code17 = Constant.SWITCH_SCI_REQUEST_CODE[0];
                Byte code27 = Constant.SWITCH_SCI_REQUEST_CODE[1];
                Byte lengthByte7 = Integer.valueOf("1").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code17.byteValue()) + byteToInt(code27.byteValue()) + byteToInt(lengthByte7.byteValue()) + byteToInt(check.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code17, code27, lengthByte7, check, checkNum[0], checkNum[1]};
            case 14:
                Byte code18 = Constant.REQUEST_IDInfo_CODE[0];
                Byte code28 = Constant.REQUEST_IDInfo_CODE[1];
                Byte lengthByte8 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code18.byteValue()) + byteToInt(code28.byteValue()) + byteToInt(lengthByte8.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code18, code28, lengthByte8, checkNum[0], checkNum[1]};
            case 16:
                Byte code19 = Constant.LimitPower_REQUEST_CODE[0];
                Byte code29 = Constant.LimitPower_REQUEST_CODE[1];
                Byte lengthByte9 = Integer.valueOf("1").byteValue();
                // The single payload byte is Constant.TempValue as it stands.
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code19.byteValue()) + byteToInt(code29.byteValue()) + byteToInt(lengthByte9.byteValue()) + Constant.TempValue.byteValue()));
                return new byte[]{premble1, premble2, monitorAddress, sn, code19, code29, lengthByte9, Constant.TempValue, checkNum[0], checkNum[1]};
            case 18:
                Byte code110 = Constant.BMSCmd_REQUEST_CODE[0];
                Byte code210 = Constant.BMSCmd_REQUEST_CODE[1];
                // The payload is whatever BatterySelect.bBMSCmd holds at call time. The length
                // byte, the sum and the buffer size all follow its current length.
                length = BatterySelect.bBMSCmd.length;
                Byte lengthByte10 = intToByte(length);
                // The header bytes are summed first and the loop then adds each payload byte. This
                // gives the same total as the fixed-size cases.
                Integer checkNum2 = Integer.valueOf(byteToInt(premble1) + byteToInt(premble2) + byteToInt(monitorAddress) + byteToInt(sn) + byteToInt(code110) + byteToInt(code210) + byteToInt(lengthByte10));
                for (i = 0; i < length; i++) {
                    checkNum2 = Integer.valueOf(checkNum2.intValue() + byteToInt(BatterySelect.bBMSCmd[i]));
                }
                checkNum = intTo2Byte(checkNum2);
                // 7 header bytes, then the payload, then 2 checksum bytes. For example, a 10-byte
                // command gives a 19-byte buffer with the checksum at indices 17 and 18.
                buf = new byte[(length + 9)];
                buf[0] = premble1;
                buf[1] = premble2;
                buf[2] = monitorAddress;
                buf[3] = sn;
                buf[4] = code110;
                buf[5] = code210;
                buf[6] = lengthByte10;
                // The copy length and the checksum positions come from the length byte read back,
                // not from length. They agree with the buffer size only while that byte reads back
                // as length.
                System.arraycopy(BatterySelect.bBMSCmd, 0, buf, 7, lengthByte10.byteValue());
                buf[lengthByte10.byteValue() + 7] = checkNum[0];
                buf[lengthByte10.byteValue() + 8] = checkNum[1];
                return buf;
            case 20:
                Byte code111 = Constant.BatteryInformation_REQUEST_CODE[0];
                Byte code211 = Constant.BatteryInformation_REQUEST_CODE[1];
                // Same layout as type 18, with BatterySelect.bBatteryInformation as the payload.
                length = BatterySelect.bBatteryInformation.length;
                Byte lengthByte11 = intToByte(length);
                checkNum2 = Integer.valueOf(byteToInt(premble1) + byteToInt(premble2) + byteToInt(monitorAddress) + byteToInt(sn) + byteToInt(code111) + byteToInt(code211) + byteToInt(lengthByte11));
                for (i = 0; i < length; i++) {
                    checkNum2 = Integer.valueOf(checkNum2.intValue() + byteToInt(BatterySelect.bBatteryInformation[i]));
                }
                checkNum = intTo2Byte(checkNum2);
                buf = new byte[(length + 9)];
                buf[0] = premble1;
                buf[1] = premble2;
                buf[2] = monitorAddress;
                buf[3] = sn;
                buf[4] = code111;
                buf[5] = code211;
                buf[6] = lengthByte11;
                System.arraycopy(BatterySelect.bBatteryInformation, 0, buf, 7, lengthByte11.byteValue());
                buf[lengthByte11.byteValue() + 7] = checkNum[0];
                buf[lengthByte11.byteValue() + 8] = checkNum[1];
                return buf;
            case 22:
                Byte code112 = Constant.BMSReplyPacket_REQUEST_CODE[0];
                Byte code212 = Constant.BMSReplyPacket_REQUEST_CODE[1];
                // Same layout as type 18, with BatterySelect.bBMSReplyPacket as the payload.
                length = BatterySelect.bBMSReplyPacket.length;
                Byte lengthByte12 = intToByte(length);
                checkNum2 = Integer.valueOf(byteToInt(premble1) + byteToInt(premble2) + byteToInt(monitorAddress) + byteToInt(sn) + byteToInt(code112) + byteToInt(code212) + byteToInt(lengthByte12));
                for (i = 0; i < length; i++) {
                    checkNum2 = Integer.valueOf(checkNum2.intValue() + byteToInt(BatterySelect.bBMSReplyPacket[i]));
                }
                checkNum = intTo2Byte(checkNum2);
                buf = new byte[(length + 9)];
                buf[0] = premble1;
                buf[1] = premble2;
                buf[2] = monitorAddress;
                buf[3] = sn;
                buf[4] = code112;
                buf[5] = code212;
                buf[6] = lengthByte12;
                System.arraycopy(BatterySelect.bBMSReplyPacket, 0, buf, 7, lengthByte12.byteValue());
                buf[lengthByte12.byteValue() + 7] = checkNum[0];
                buf[lengthByte12.byteValue() + 8] = checkNum[1];
                return buf;
            case 24:
                // Sends payload 0 on the same SWITCH_SCI code that type 12 sends with payload 1.
                Byte check2 = Byte.valueOf((byte) 0);
                Byte code113 = Constant.SWITCH_SCI_REQUEST_CODE[0];
                Byte code213 = Constant.SWITCH_SCI_REQUEST_CODE[1];
                Byte lengthByte13 = Integer.valueOf("1").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code113.byteValue()) + byteToInt(code213.byteValue()) + byteToInt(lengthByte13.byteValue()) + byteToInt(check2.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code113, code213, lengthByte13, check2, checkNum[0], checkNum[1]};
            case 47:
                Byte workMode = Byte.valueOf((byte) 0);
                Byte code114 = Constant.REQUEST_SetStoreEnergyMode_CODE[0];
                Byte code214 = Constant.REQUEST_SetStoreEnergyMode_CODE[1];
                Byte lengthByte14 = Integer.valueOf("1").byteValue();
                // Maps the selected mode to a single-bit value: 3 to 1, 1 to 2, 0 to 4 and 2 to 8.
                // Any other selection leaves 0.
                if (Constant.SelectStoreEnergyMode == 1) {
                    workMode = Byte.valueOf((byte) 2);
                } else if (Constant.SelectStoreEnergyMode == 0) {
                    workMode = Byte.valueOf((byte) 4);
                } else if (Constant.SelectStoreEnergyMode == 2) {
                    workMode = Byte.valueOf((byte) 8);
                } else if (Constant.SelectStoreEnergyMode == 3) {
                    workMode = Byte.valueOf((byte) 1);
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code114.byteValue()) + byteToInt(code214.byteValue()) + byteToInt(lengthByte14.byteValue()) + byteToInt(workMode.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code114, code214, lengthByte14, workMode, checkNum[0], checkNum[1]};
            case 49:
                // Same command code as type 47, but the payload is fixed at 1 rather than taken
                // from SelectStoreEnergyMode.
                Byte check4 = Byte.valueOf((byte) 1);
                Byte code115 = Constant.REQUEST_SetStoreEnergyMode_CODE[0];
                Byte code215 = Constant.REQUEST_SetStoreEnergyMode_CODE[1];
                Byte lengthByte15 = Integer.valueOf("1").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code115.byteValue()) + byteToInt(code215.byteValue()) + byteToInt(lengthByte15.byteValue()) + byteToInt(check4.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code115, code215, lengthByte15, check4, checkNum[0], checkNum[1]};
            case 51:
                Byte check5 = Byte.valueOf((byte) 0);
                Byte check6 = Byte.valueOf((byte) 0);
                Byte code116 = Constant.REQUEST_SetRelayControl_CODE[0];
                Byte code216 = Constant.REQUEST_SetRelayControl_CODE[1];
                Byte lengthByte16 = Integer.valueOf("2").byteValue();
                // The flag is written before the payload is chosen, so it is 1 after every call of
                // this type. Type 62 sets the same flag to 2.
                Constant.BackupOrOffchargeFlag = 1;
                // Only the second payload byte varies. Selection 2 sends 16 and stores "false"
                // under bRelayControlLow, and selection 3 sends 48 and stores "true". Any other
                // selection sends 0 and stores nothing; the first byte is always 0.
                if (Constant.SelectRelayControl == 2) {
                    check6 = Byte.valueOf((byte) 16);
                    PropertyUtil.SetValue(context, "bRelayControlLow", "false");
                } else if (Constant.SelectRelayControl == 3) {
                    check6 = Byte.valueOf((byte) 48);
                    PropertyUtil.SetValue(context, "bRelayControlLow", "true");
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code116.byteValue()) + byteToInt(code216.byteValue()) + byteToInt(lengthByte16.byteValue()) + byteToInt(check5.byteValue()) + byteToInt(check6.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code116, code216, lengthByte16, check5, check6, checkNum[0], checkNum[1]};
            case 53:
                Byte code117 = Constant.LimitPower_REQUEST_CODE_CHARGE[0];
                Byte code217 = Constant.LimitPower_REQUEST_CODE_CHARGE[1];
                Byte lengthByte17 = Integer.valueOf("5").byteValue();
                // Both settings must be "hour:minute" text. Fewer than two parts throws
                // ArrayIndexOutOfBoundsException and a non-numeric part throws
                // NumberFormatException, so no frame is built.
                String[] timeBegin = Constant.Time_begin_charge_set.split(":");
                String[] timeEnd = Constant.Time_end_charge_set.split(":");
                // The (byte) cast keeps only the low 8 bits; hours and minutes from 0 to 59 pass
                // unchanged.
                Byte check8 = Byte.valueOf((byte) Integer.valueOf(timeBegin[0]).intValue());
                Byte check9 = Byte.valueOf((byte) Integer.valueOf(timeBegin[1]).intValue());
                Byte check10 = Byte.valueOf((byte) Integer.valueOf(timeEnd[0]).intValue());
                Byte check11 = Byte.valueOf((byte) Integer.valueOf(timeEnd[1]).intValue());
                // byteValue keeps only the low 8 bits of the limit.
                Byte powerLimit = Integer.valueOf(Constant.ChargePowerLimitValue_set).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code117.byteValue()) + byteToInt(code217.byteValue()) + byteToInt(lengthByte17.byteValue()) + powerLimit.byteValue() + byteToInt(check8.byteValue()) + byteToInt(check9.byteValue()) + byteToInt(check10.byteValue()) + byteToInt(check11.byteValue())));
                // The payload order is start hour, start minute, end hour, end minute, power
                // limit. That is 5 bytes, as the length byte says.
                return new byte[]{premble1, premble2, monitorAddress, sn, code117, code217, lengthByte17, check8, check9, check10, check11, powerLimit, checkNum[0], checkNum[1]};
            case 55:
                Byte code118 = Constant.LimitPower_REQUEST_CODE_DISCHARGE[0];
                Byte code218 = Constant.LimitPower_REQUEST_CODE_DISCHARGE[1];
                Byte lengthByte18 = Integer.valueOf("5").byteValue();
                // Same "hour:minute" parsing and exceptions as type 53, applied to the discharge
                // window.
                String[] timeBegin2 = Constant.Time_begin_discharge_set.split(":");
                String[] timeEnd2 = Constant.Time_end_discharge_set.split(":");
                Byte check13 = Integer.valueOf(timeBegin2[0]).byteValue();
                Byte check14 = Integer.valueOf(timeBegin2[1]).byteValue();
                Byte check15 = Integer.valueOf(timeEnd2[0]).byteValue();
                Byte check16 = Integer.valueOf(timeEnd2[1]).byteValue();
                Byte powerLimit2 = Integer.valueOf(Constant.DischargePowerLimitValue_set).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code118.byteValue()) + byteToInt(code218.byteValue()) + byteToInt(lengthByte18.byteValue()) + powerLimit2.byteValue() + byteToInt(check13.byteValue()) + byteToInt(check14.byteValue()) + byteToInt(check15.byteValue()) + byteToInt(check16.byteValue())));
                // Same five-byte order as type 53: start hour, start minute, end hour, end minute,
                // power limit.
                return new byte[]{premble1, premble2, monitorAddress, sn, code118, code218, lengthByte18, check13, check14, check15, check16, powerLimit2, checkNum[0], checkNum[1]};
            case 57:
                Byte check17 = Byte.valueOf((byte) 0);
                Byte code119 = Constant.BackflowPrevention_REQUEST_CODE[0];
                Byte code219 = Constant.BackflowPrevention_REQUEST_CODE[1];
                Byte lengthByte19 = Integer.valueOf("1").byteValue();
                // Sends 1 when BackflowPreventionState is false and 0 when it is true.
                if (!Constant.BackflowPreventionState && !Constant.BackflowPreventionState) {
                    check17 = Byte.valueOf((byte) 1);
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code119.byteValue()) + byteToInt(code219.byteValue()) + byteToInt(lengthByte19.byteValue()) + byteToInt(check17.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code119, code219, lengthByte19, check17, checkNum[0], checkNum[1]};
            case 60:
                Byte code145 = Constant.REQUEST_SetShadowScan_CODE[0];
                Byte code245 = Constant.REQUEST_SetShadowScan_CODE[1];
                Byte lengthByte45 = Integer.valueOf("2").byteValue();
                // The first payload byte is fixed at -128, that is 0x80.
                Byte check26 = Byte.valueOf((byte) -128);
                Byte check27 = Byte.valueOf((byte) 0);
                // The second byte is also 0x80 when ShadowscanPreventionState is true, and 0
                // otherwise.
                if (Constant.ShadowscanPreventionState) {
                    check27 = Byte.valueOf((byte) -128);
                } else {
                    boolean shadowScanState = Constant.ShadowscanPreventionState;
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code145.byteValue()) + byteToInt(code245.byteValue()) + byteToInt(lengthByte45.byteValue()) + byteToInt(check26.byteValue()) + byteToInt(check27.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code145, code245, lengthByte45, check26, check27, checkNum[0], checkNum[1]};
            case 62:
                Byte check18 = Byte.valueOf((byte) 0);
                Byte check19 = Byte.valueOf((byte) 0);
                Byte code120 = Constant.REQUEST_Setoffcharge_CODE[0];
                Byte code220 = Constant.REQUEST_Setoffcharge_CODE[1];
                Byte lengthByte20 = Integer.valueOf("2").byteValue();
                // The flag is written before the payload is chosen; type 51 sets the same flag to
                // 1.
                Constant.BackupOrOffchargeFlag = 2;
                // Only the second payload byte varies, on bRelayControlLow and
                // SelectoffchargeControl. With bRelayControlLow set, 1 sends 48 and 0 sends 32;
                // without it, 1 sends 16. Every other combination leaves 0, and the first byte is
                // 0 in all of them.
                if (Constant.bRelayControlLow) {
                    if (Constant.SelectoffchargeControl == 1) {
                        check19 = Byte.valueOf((byte) 48);
                    } else if (Constant.SelectoffchargeControl == 0) {
                        check19 = Byte.valueOf((byte) 32);
                    }
                } else if (Constant.SelectoffchargeControl == 1) {
                    check19 = Byte.valueOf((byte) 16);
                } else if (Constant.SelectoffchargeControl == 0) {
                    check18 = Byte.valueOf((byte) 0);
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code120.byteValue()) + byteToInt(code220.byteValue()) + byteToInt(lengthByte20.byteValue()) + byteToInt(check18.byteValue()) + byteToInt(check19.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code120, code220, lengthByte20, check18, check19, checkNum[0], checkNum[1]};
            case 66:
                Byte code121 = Constant.LimitPower_REQUEST_CODE_Grid_UP[0];
                Byte code221 = Constant.LimitPower_REQUEST_CODE_Grid_UP[1];
                Byte lengthByte21 = Integer.valueOf("2").byteValue();
                // The limit goes out as the two bytes intTo2Byte returns, in that order, and both
                // are counted in the checksum.
                byte[] gridup = intTo2Byte(Constant.GridUp_limitPower);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code121.byteValue()) + byteToInt(code221.byteValue()) + byteToInt(lengthByte21.byteValue()) + byteToInt(gridup[0]) + byteToInt(gridup[1])));
                return new byte[]{premble1, premble2, monitorAddress, sn, code121, code221, lengthByte21, gridup[0], gridup[1], checkNum[0], checkNum[1]};
            case 68:
                Byte code122 = Constant.PF_REQUEST_CODE[0];
                Byte code222 = Constant.PF_REQUEST_CODE[1];
                Byte lengthByte22 = Integer.valueOf("1").byteValue();
                // Only one byte is sent, so the power factor setting must fit in what intToByte
                // keeps.
                byte pf = intToByte(Constant.Power_Factor_Set);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code122.byteValue()) + byteToInt(code222.byteValue()) + byteToInt(lengthByte22.byteValue()) + byteToInt(pf)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code122, code222, lengthByte22, pf, checkNum[0], checkNum[1]};
            case 70:
                Byte code123 = Constant.REQUEST_BATTERY_AVTIVATED_CODE[0];
                Byte code223 = Constant.REQUEST_BATTERY_AVTIVATED_CODE[1];
                Byte lengthByte23 = Integer.valueOf("2").byteValue();
                // Both bytes are summed. The sum takes them in the opposite order to the frame,
                // which does not change the total.
                byte[] activatedValue = intTo2Byte(Constant.BATTERY_ACTIVATED_VALUE);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code123.byteValue()) + byteToInt(code223.byteValue()) + byteToInt(lengthByte23.byteValue()) + byteToInt(activatedValue[1]) + byteToInt(activatedValue[0])));
                return new byte[]{premble1, premble2, monitorAddress, sn, code123, code223, lengthByte23, activatedValue[0], activatedValue[1], checkNum[0], checkNum[1]};
            case 72:
                Byte code124 = Constant.REQUEST_SocProtect_CODE[0];
                Byte code224 = Constant.REQUEST_SocProtect_CODE[1];
                Byte lengthByte24 = Integer.valueOf("3").byteValue();
                Byte check24 = Byte.valueOf((byte) 0);
                // The three payload bytes are 0, the SOC value and 0. The zero byte sits on both
                // sides and is counted twice in the sum. The (byte) cast keeps only the low 8 bits
                // of SOC_PROTECT_VALUE.
                Byte check20 = Byte.valueOf((byte) Constant.SOC_PROTECT_VALUE);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code124.byteValue()) + byteToInt(code224.byteValue()) + byteToInt(lengthByte24.byteValue()) + byteToInt(check24.byteValue()) + byteToInt(check20.byteValue()) + byteToInt(check24.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code124, code224, lengthByte24, check24, check20, check24, checkNum[0], checkNum[1]};
            case 74:
                Byte code125 = Constant.REQUEST_WORK_MODE_CODE[0];
                Byte code225 = Constant.REQUEST_WORK_MODE_CODE[1];
                Byte lengthByte25 = Integer.valueOf("1").byteValue();
                // byteValue keeps only the low 8 bits of the index.
                byte workmode = Integer.valueOf(Constant.WORK_MODE_INDEX_SET).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code125.byteValue()) + byteToInt(code225.byteValue()) + byteToInt(lengthByte25.byteValue()) + byteToInt(workmode)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code125, code225, lengthByte25, workmode, checkNum[0], checkNum[1]};
            case 76:
                Byte code126 = Constant.REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE[0];
                Byte code226 = Constant.REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE[1];
                Byte lengthByte26 = Integer.valueOf("1").byteValue();
                // Type 65814 builds a frame identical to this one.
                byte value = Integer.valueOf(Constant.GRID_QUALITY_CHECK_VALUE).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code126.byteValue()) + byteToInt(code226.byteValue()) + byteToInt(lengthByte26.byteValue()) + byteToInt(value)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code126, code226, lengthByte26, value, checkNum[0], checkNum[1]};
            case 99:
                Byte code127 = Constant.SAFTY_REQUEST_CODE[0];
                Byte code227 = Constant.SAFTY_REQUEST_CODE[1];
                // The (byte) cast cuts the country index to its low 8 bits.
                Byte countrycode = Byte.valueOf((byte) Constant.SaftyCountryIndex);
                Byte lengthByte27 = Integer.valueOf("1").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code127.byteValue()) + byteToInt(code227.byteValue()) + byteToInt(lengthByte27.byteValue()) + byteToInt(countrycode.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code127, code227, lengthByte27, countrycode, checkNum[0], checkNum[1]};
            case 101:
                Byte code01 = Byte.valueOf((byte) 1);
                Byte code128 = Constant.LeadAcid_REQUEST_CODE[0];
                Byte code228 = Constant.LeadAcid_REQUEST_CODE[1];
                Byte lengthByte28 = Integer.valueOf("4").byteValue();
                // Set as a side effect while the frame is built, as in types 8 and 872.
                Constant.sendType = 1;
                byte[] Capacity = intTo2Byte(Constant.CapacityValue_set);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code128.byteValue()) + byteToInt(code228.byteValue()) + byteToInt(lengthByte28.byteValue()) + byteToInt(code01.byteValue()) + byteToInt(code01.byteValue()) + byteToInt(Capacity[0]) + byteToInt(Capacity[1])));
                // The payload is 1, the two capacity bytes, then 1 again: 4 bytes. The 1 is
                // counted twice in the sum to match.
                return new byte[]{premble1, premble2, monitorAddress, sn, code128, code228, lengthByte28, code01, Capacity[0], Capacity[1], code01, checkNum[0], checkNum[1]};
            case 103:
                Byte code129 = Constant.REQUEST_SET_DATA_CODE[0];
                Byte code229 = Constant.REQUEST_SET_DATA_CODE[1];
                Byte lengthByte29 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code129.byteValue()) + byteToInt(code229.byteValue()) + byteToInt(lengthByte29.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code129, code229, lengthByte29, checkNum[0], checkNum[1]};
            case 105:
                Byte code130 = Constant.SET_BATTERY_CHARGE_PAREMETERS_REQUEST_CODE[0];
                Byte code230 = Constant.SET_BATTERY_CHARGE_PAREMETERS_REQUEST_CODE[1];
                Byte lengthByte30 = Integer.valueOf("4").byteValue();
                // The (int) cast drops any fractional part before the value is split into two
                // bytes.
                byte[] chargeVoltage = intTo2Byte((int) Constant.Charge_V_Value_set);
                byte[] chargeCurrent = intTo2Byte((int) Constant.Charge_I_Value_set);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code130.byteValue()) + byteToInt(code230.byteValue()) + byteToInt(lengthByte30.byteValue()) + byteToInt(chargeVoltage[0]) + byteToInt(chargeVoltage[1]) + byteToInt(chargeCurrent[0]) + byteToInt(chargeCurrent[1])));
                // The payload order is charge voltage, then charge current, two bytes each.
                return new byte[]{premble1, premble2, monitorAddress, sn, code130, code230, lengthByte30, chargeVoltage[0], chargeVoltage[1], chargeCurrent[0], chargeCurrent[1], checkNum[0], checkNum[1]};
            case 107:
                Byte code131 = Constant.SET_BATTERY_DISCHARGE_PAREMETERS_REQUEST_CODE[0];
                Byte code231 = Constant.SET_BATTERY_DISCHARGE_PAREMETERS_REQUEST_CODE[1];
                Byte lengthByte31 = Integer.valueOf("5").byteValue();
                byte[] dischargeVoltage = intTo2Byte((int) Constant.Discharge_V_Value_set);
                byte[] dischargeCurrent2 = intTo2Byte((int) Constant.Discharge_I_Value_set);
                // Depth of discharge is sent as its complement to 100, so a setting of 80 goes out
                // as 20. A setting above 100 gives a negative value, of which only the low 8 bits
                // are kept.
                byte value2 = Integer.valueOf(100 - Constant.Depth_Discharge_Value_set).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code131.byteValue()) + byteToInt(code231.byteValue()) + byteToInt(lengthByte31.byteValue()) + byteToInt(dischargeVoltage[0]) + byteToInt(dischargeVoltage[1]) + byteToInt(dischargeCurrent2[0]) + byteToInt(dischargeCurrent2[1]) + byteToInt(value2)));
                // The payload is discharge voltage and discharge current at two bytes each, then
                // the complemented depth: 5 bytes.
                return new byte[]{premble1, premble2, monitorAddress, sn, code131, code231, lengthByte31, dischargeVoltage[0], dischargeVoltage[1], dischargeCurrent2[0], dischargeCurrent2[1], value2, checkNum[0], checkNum[1]};
            case 200:
                Byte code132 = Constant.REQUEST_PV_AUTO_TEST_DATA_CODE[0];
                Byte code232 = Constant.REQUEST_PV_AUTO_TEST_DATA_CODE[1];
                Byte lengthByte32 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code132.byteValue()) + byteToInt(code232.byteValue()) + byteToInt(lengthByte32.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code132, code232, lengthByte32, checkNum[0], checkNum[1]};
            case 202:
                Byte code133 = Constant.REQUEST_PV_AUTO_TEST_SET_DATA_CODE[0];
                Byte code233 = Constant.REQUEST_PV_AUTO_TEST_SET_DATA_CODE[1];
                Byte lengthByte33 = Integer.valueOf("2").byteValue();
                // The second payload byte is PV_AUTO_TEST_LOW cut to 8 bits.
                Byte check22 = Byte.valueOf((byte) Constant.PV_AUTO_TEST_LOW);
                Byte test_high = Byte.valueOf((byte) 0);
                // The first payload byte is 1 only when PV_AUTO_TEST_HIGH is 1, and 0 for any
                // other value.
                if (Constant.PV_AUTO_TEST_HIGH == 1) {
                    test_high = Byte.valueOf((byte) 1);
                } else {
                    int i2 = Constant.PV_AUTO_TEST_HIGH;
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code133.byteValue()) + byteToInt(code233.byteValue()) + byteToInt(lengthByte33.byteValue()) + byteToInt(test_high.byteValue()) + byteToInt(check22.byteValue())));
                // The frame puts the high flag before the low byte.
                return new byte[]{premble1, premble2, monitorAddress, sn, code133, code233, lengthByte33, test_high, check22, checkNum[0], checkNum[1]};
            case 206:
                Byte code134 = Constant.REQUEST_OVERLOAD_CLEARANCE_TIME_CODE[0];
                Byte code234 = Constant.REQUEST_OVERLOAD_CLEARANCE_TIME_CODE[1];
                Byte lengthByte34 = Integer.valueOf("1").byteValue();
                // The payload is fixed at 15 regardless of any setting.
                Byte check16200 = Byte.valueOf((byte) 15);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code134.byteValue()) + byteToInt(code234.byteValue()) + byteToInt(lengthByte34.byteValue()) + byteToInt(check16200.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code134, code234, lengthByte34, check16200, checkNum[0], checkNum[1]};
            case 862:
                Byte code135 = Constant.BP_OFFCHARGE_REQUEST_CODE[0];
                Byte code235 = Constant.BP_OFFCHARGE_REQUEST_CODE[1];
                Byte lengthByte35 = Integer.valueOf("1").byteValue();
                // Types 862, 864, 866 and 876 each send one setting as a single byte, and
                // byteValue keeps only its low 8 bits.
                byte bprelaycontrol = Integer.valueOf(Constant.Bp_offGridCharge).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code135.byteValue()) + byteToInt(code235.byteValue()) + byteToInt(lengthByte35.byteValue()) + byteToInt(bprelaycontrol)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code135, code235, lengthByte35, bprelaycontrol, checkNum[0], checkNum[1]};
            case 864:
                Byte code136 = Constant.BP_PVDISCHARGE_REQUEST_CODE[0];
                Byte code236 = Constant.BP_PVDISCHARGE_REQUEST_CODE[1];
                Byte lengthByte36 = Integer.valueOf("1").byteValue();
                byte bppvDischargeControl = Integer.valueOf(Constant.Bp_pvDischarge).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code136.byteValue()) + byteToInt(code236.byteValue()) + byteToInt(lengthByte36.byteValue()) + byteToInt(bppvDischargeControl)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code136, code236, lengthByte36, bppvDischargeControl, checkNum[0], checkNum[1]};
            case 866:
                Byte code137 = Constant.BP_BMS_REQUEST_CODE[0];
                Byte code237 = Constant.BP_BMS_REQUEST_CODE[1];
                Byte lengthByte37 = Integer.valueOf("1").byteValue();
                byte bmsProtocal = Integer.valueOf(Constant.Bp_bmsProtocol).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code137.byteValue()) + byteToInt(code237.byteValue()) + byteToInt(lengthByte37.byteValue()) + byteToInt(bmsProtocal)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code137, code237, lengthByte37, bmsProtocal, checkNum[0], checkNum[1]};
            case 868:
                Byte code138 = Constant.FLOATCHARGE_REQUEST_CODE[0];
                Byte code238 = Constant.FLOATCHARGE_REQUEST_CODE[1];
                // The payload is float voltage, current and time at two bytes each, then one
                // battery-model byte: 7 bytes.
                Byte lengthByte38 = Integer.valueOf("7").byteValue();
                byte[] Float_set_voltage = intTo2Byte((int) Constant.Float_set_voltage);
                byte[] Float_set_current = intTo2Byte((int) Constant.Float_set_current);
                byte[] Float_set_time = intTo2Byte((int) Constant.Float_set_time);
                byte Float_set_battery_model = intToByte(0);
                // Serials containing ESU, ESA, EMU or BPS are tested before BPU, so a serial
                // matching both groups takes Float_set_battery_model_set. The _bp setting is used
                // only when the serial contains BPU and none of the first four; every other serial
                // falls back to Float_set_battery_model_set. A null Inverter_sn throws
                // NullPointerException.
                if (Constant.Inverter_sn.contains("ESU") || Constant.Inverter_sn.contains("ESA") || Constant.Inverter_sn.contains("EMU") || Constant.Inverter_sn.contains("BPS")) {
                    Float_set_battery_model = intToByte(Constant.Float_set_battery_model_set);
                } else if (Constant.Inverter_sn.contains("BPU")) {
                    Float_set_battery_model = intToByte(Constant.Float_set_battery_model_set_bp);
                } else {
                    Float_set_battery_model = intToByte(Constant.Float_set_battery_model_set);
                }
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code138.byteValue()) + byteToInt(code238.byteValue()) + byteToInt(lengthByte38.byteValue()) + byteToInt(Float_set_voltage[0]) + byteToInt(Float_set_voltage[1]) + byteToInt(Float_set_current[0]) + byteToInt(Float_set_current[1]) + byteToInt(Float_set_time[0]) + byteToInt(Float_set_time[1]) + byteToInt(Float_set_battery_model)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code138, code238, lengthByte38, Float_set_voltage[0], Float_set_voltage[1], Float_set_current[0], Float_set_current[1], Float_set_time[0], Float_set_time[1], Float_set_battery_model, checkNum[0], checkNum[1]};
            case 870:
                Byte code139 = Constant.AVGCHARGE_REQUEST_CODE[0];
                Byte code239 = Constant.AVGCHARGE_REQUEST_CODE[1];
                Byte lengthByte39 = Integer.valueOf("4").byteValue();
                // The payload is average voltage, then average time, two bytes each: 4 bytes.
                byte[] Average_set_voltage = intTo2Byte((int) Constant.Average_set_voltage);
                byte[] Average_set_time = intTo2Byte((int) Constant.Average_set_time);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code139.byteValue()) + byteToInt(code239.byteValue()) + byteToInt(lengthByte39.byteValue()) + byteToInt(Average_set_voltage[0]) + byteToInt(Average_set_voltage[1]) + byteToInt(Average_set_time[0]) + byteToInt(Average_set_time[1])));
                return new byte[]{premble1, premble2, monitorAddress, sn, code139, code239, lengthByte39, Average_set_voltage[0], Average_set_voltage[1], Average_set_time[0], Average_set_time[1], checkNum[0], checkNum[1]};
            case 872:
                // Same command code as type 72 but with a 24-byte payload. It combines the
                // lead-acid, charge, discharge, float and average settings of types 101, 105, 107,
                // 868 and 870 in one frame.
                Byte code140 = Constant.REQUEST_SocProtect_CODE[0];
                Byte code240 = Constant.REQUEST_SocProtect_CODE[1];
                Byte lengthByte40 = Integer.valueOf("24").byteValue();
                Constant.sendType = 1;
                // 1 is sent before and after the capacity bytes and counted twice in the sum, as
                // in type 101.
                Byte check25 = Byte.valueOf((byte) 1);
                byte[] Capacity2 = intTo2Byte(Constant.CapacityValue_set);
                byte[] chargeVoltage2 = intTo2Byte((int) Constant.Charge_V_Value_set);
                byte[] chargeCurrent2 = intTo2Byte((int) Constant.Charge_I_Value_set);
                byte[] dischargeVoltage2 = intTo2Byte((int) Constant.Discharge_V_Value_set);
                byte[] dischargeCurrent22 = intTo2Byte((int) Constant.Discharge_I_Value_set);
                // Same 100-minus-depth complement as type 107.
                byte value22 = Integer.valueOf(100 - Constant.Depth_Discharge_Value_set).byteValue();
                byte[] Float_set_voltage2 = intTo2Byte((int) Constant.Float_set_voltage);
                byte[] Float_set_current2 = intTo2Byte((int) Constant.Float_set_current);
                byte[] float_set_time2 = intTo2Byte((int) Constant.Float_set_time);
                // Reads Float_set_battery_model directly, unlike type 868, which picks between two
                // settings by serial.
                byte Float_set_battery_model2 = intToByte(Constant.Float_set_battery_model);
                byte[] Average_set_voltage2 = intTo2Byte((int) Constant.Average_set_voltage);
                byte[] Average_set_time2 = intTo2Byte((int) Constant.Average_set_time);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code140.byteValue()) + byteToInt(code240.byteValue()) + byteToInt(lengthByte40.byteValue()) + byteToInt(check25.byteValue()) + byteToInt(check25.byteValue()) + byteToInt(Capacity2[0]) + byteToInt(Capacity2[1]) + byteToInt(chargeVoltage2[0]) + byteToInt(chargeVoltage2[1]) + byteToInt(chargeCurrent2[0]) + byteToInt(chargeCurrent2[1]) + byteToInt(dischargeVoltage2[0]) + byteToInt(dischargeVoltage2[1]) + byteToInt(dischargeCurrent22[0]) + byteToInt(dischargeCurrent22[1]) + byteToInt(value22) + byteToInt(Float_set_voltage2[0]) + byteToInt(Float_set_voltage2[1]) + byteToInt(Float_set_current2[0]) + byteToInt(Float_set_current2[1]) + byteToInt(float_set_time2[0]) + byteToInt(float_set_time2[1]) + byteToInt(Float_set_battery_model2) + byteToInt(Average_set_voltage2[0]) + byteToInt(Average_set_voltage2[1]) + byteToInt(Average_set_time2[0]) + byteToInt(Average_set_time2[1])));
                // The payload is 1, capacity (2), 1, charge V (2), charge I (2), discharge V (2),
                // discharge I (2), depth complement (1), float V (2), float I (2), float time (2),
                // battery model (1), average V (2) and average time (2). That adds up to 24 bytes,
                // matching the length byte.
                return new byte[]{premble1, premble2, monitorAddress, sn, code140, code240, lengthByte40, check25, Capacity2[0], Capacity2[1], check25, chargeVoltage2[0], chargeVoltage2[1], chargeCurrent2[0], chargeCurrent2[1], dischargeVoltage2[0], dischargeVoltage2[1], dischargeCurrent22[0], dischargeCurrent22[1], value22, Float_set_voltage2[0], Float_set_voltage2[1], Float_set_current2[0], Float_set_current2[1], float_set_time2[0], float_set_time2[1], Float_set_battery_model2, Average_set_voltage2[0], Average_set_voltage2[1], Average_set_time2[0], Average_set_time2[1], checkNum[0], checkNum[1]};
            case 874:
                Byte code141 = Constant.RESET_BP_REQUEST_CODE[0];
                Byte code241 = Constant.RESET_BP_REQUEST_CODE[1];
                Byte lengthByte41 = Integer.valueOf("0").byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code141.byteValue()) + byteToInt(code241.byteValue()) + byteToInt(lengthByte41.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code141, code241, lengthByte41, checkNum[0], checkNum[1]};
            case 876:
                Byte code142 = Constant.OFFGRID_WORKMODE_ES_REQUEST_CODE[0];
                Byte code242 = Constant.OFFGRID_WORKMODE_ES_REQUEST_CODE[1];
                Byte lengthByte42 = Integer.valueOf("1").byteValue();
                byte offgridworkmode = Integer.valueOf(Constant.IS_OFFGRID_WORKMODE).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code142.byteValue()) + byteToInt(code242.byteValue()) + byteToInt(lengthByte42.byteValue()) + byteToInt(offgridworkmode)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code142, code242, lengthByte42, offgridworkmode, checkNum[0], checkNum[1]};
            case 878:
                Byte code143 = Constant.SAFTY_AU_REQUEST_CODE[0];
                Byte code243 = Constant.SAFTY_AU_REQUEST_CODE[1];
                Byte lengthByte43 = Integer.valueOf("1").byteValue();
                // The payload is a single fixed byte of 0.
                Byte check23 = Byte.valueOf((byte) 0);
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code143.byteValue()) + byteToInt(code243.byteValue()) + byteToInt(lengthByte43.byteValue()) + byteToInt(check23.byteValue())));
                return new byte[]{premble1, premble2, monitorAddress, sn, code143, code243, lengthByte43, check23, checkNum[0], checkNum[1]};
            case 65814:
                // Builds the same frame as type 76: the same code and one byte from
                // GRID_QUALITY_CHECK_VALUE.
                Byte code144 = Constant.REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE[0];
                Byte code244 = Constant.REQUEST_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE[1];
                Byte lengthByte44 = Integer.valueOf("1").byteValue();
                byte value3 = Integer.valueOf(Constant.GRID_QUALITY_CHECK_VALUE).byteValue();
                checkNum = intTo2Byte(Integer.valueOf(byteToInt(premble1.byteValue()) + byteToInt(premble2.byteValue()) + byteToInt(monitorAddress.byteValue()) + byteToInt(sn.byteValue()) + byteToInt(code144.byteValue()) + byteToInt(code244.byteValue()) + byteToInt(lengthByte44.byteValue()) + byteToInt(value3)));
                return new byte[]{premble1, premble2, monitorAddress, sn, code144, code244, lengthByte44, value3, checkNum[0], checkNum[1]};
            // Any other type returns null. The return value alone cannot tell an unsupported type
            // from a failed type 2 build.
            default:
                return null;
        }
    }
}
