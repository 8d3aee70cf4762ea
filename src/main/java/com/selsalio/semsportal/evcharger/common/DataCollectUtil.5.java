package com.selsalio.semsportal.evcharger.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import com.selsalio.semsportal.evcharger.ble.BleAPIs;
import com.selsalio.semsportal.evcharger.fragment.RunningParamFragment;
import com.selsalio.semsportal.evcharger.utils.DataUtils;
import com.selsalio.semsportal.evcharger.utils.LanguageUtils;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The retry counter and the last reply are instance fields, so all calls on one instance share
 * them. The static methods go through the shared dcUtil instance and the shared udp.
 */
public class DataCollectUtil {
	private byte[] sendByteData;
	private int sendByteDataCount = 0;
	public static UdpUnicast udp = new UdpUnicast();

	private static DataCollectUtil dcUtil = new DataCollectUtil();
	private static Context context = null;
	public byte[] sendForData(byte[] buffer) throws Exception {
		if (Constant.INVERTER_TYPE == 1) {
			Log.d("SEND主界面主副CPU切换====", toHexString1(buffer));

			// When any of these flags is set, there is a single attempt and the reply may be null.
			// isSetBattery is not cleared here, so while it stays true every call takes this path.
			if (Constant.isSetBattery || Constant.isSwitchSCI || Constant.isReceRunning || Constant.isReceSN || Constant.isReceSetting) {
				Constant.isReceRunning = false;
				Constant.isReceSN = false;
				Constant.isReceSetting = false;
				Constant.isSwitchSCI = false;
				if (!Constant.isManual) {
					Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(buffer));
				} else {
					Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(buffer));

				}

				sendByteData = udp.sendWithClose(buffer);
				Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
			} else {
				// Up to 3 attempts, stopping at the first non-null reply. The counter is reset
				// afterwards so the next call gets 3 attempts again.
				while (sendByteDataCount < 3) {

					if (!Constant.isManual) {
						Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(buffer));
					} else {
						Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(buffer));

					}

					sendByteData = udp.sendWithClose(buffer);
					if (sendByteData != null) {
						Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
						break;
					}
                    Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
                    sendByteDataCount++;
				}
                sendByteDataCount = 0;
			}


			// May return null when every attempt got no reply.
			return sendByteData;
		} else {
			// Any INVERTER_TYPE other than 1 goes over BLE.
			byte[] receveByteData = BleAPIs.sendForNotifyData(buffer);
			return receveByteData;
		}


	}
	public static int getParallelCode() throws IOException {
		int code = 0;

		// Type 2 uses BLE. Every other type opens UDP from local port 8898 to TCP_SERVER_IP.
		if (Constant.INVERTER_TYPE == 2) {


			BleAPIs.initBle();
		} else {
			udp.setLocalPort(8898);
			udp.setIp(Constant.TCP_SERVER_IP);
			udp.open();
		}
		byte[] data = null;
		try {
			byte[] package14 = buildPackage(14);
			byte[] sendData = null;
			// Each sendForData call retries up to 3 times itself, so this loop can send the
			// request up to 9 times.
			for (int i = 0; i < 3; i++) {
				sendData = dcUtil.sendForData(package14);
				if (sendData != null) {
					break;
				}
			}
			// With no reply after all attempts, 0 is returned and no inverter fields are touched.
			if (sendData==null){
				return code;
			}
			int checkPackageType = checkPackageType(sendData);
			// 15 is the ID info response
			if (checkPackageType == 15) {
				data = fetchData(sendData);
			}

			// Fixed payload layout: firmware version 0-4, model 5-14, manufacturer 15-30, serial
			// 31-46, code 47, software version 51-62, safety country 63, and arm version 64-75
			// when present. A payload shorter than 64 bytes throws inside this block and is caught
			// below. The code may already be set by then, and it is still returned.
			if (data != null) {
				byte[] bt_SN = new byte[16];
				System.arraycopy(data, 31, bt_SN, 0, 16);
				Constant.Inverter_sn = new String(bt_SN);
				Constant.InverterSN = Constant.Inverter_sn;
				code = byteToInt(data[47]);

				PropertyUtil.SetValue(context, "InverterSN", Constant.Inverter_sn);

				byte[] bt_fireware_version = new byte[5];
				System.arraycopy(data, 0, bt_fireware_version, 0, 5);
				Constant.Inverter_fireware_version = new String(bt_fireware_version);
				// The first two version characters are parsed as a decimal number ("04…" gives 4).
				// If they are not digits, the code becomes -1.
				if (Constant.Inverter_fireware_version.length() >= 2) {
					String loaderNumber = Constant.Inverter_fireware_version.substring(0, 2);
					try {
						Constant.Inverter_fireware_version_code = Integer.parseInt(loaderNumber);
					} catch (Exception e) {
						e.printStackTrace();
						Constant.Inverter_fireware_version_code = -1;
					}
					PropertyUtil.SetValue(context, "Inverter_fireware_version_code", String.valueOf(Constant.Inverter_fireware_version_code));

				}
				// The fifth version character is read as one hex digit ("A" gives 10).
				if (Constant.Inverter_fireware_version != null && Constant.Inverter_fireware_version.length() >= 5) {
					try {
						Constant.Inverter_arm_version_code = Integer.parseInt(Constant.Inverter_fireware_version.substring(4, 5), 16);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				byte[] bt_model_name = new byte[10];
				System.arraycopy(data, 5, bt_model_name, 0, 10);
				Constant.Inverter_model_name = new String(bt_model_name);

				byte[] bt_manufacturer = new byte[16];
				System.arraycopy(data, 15, bt_manufacturer, 0, 16);
				Constant.Inverter_manufacturer = new String(bt_manufacturer);

				if (!Constant.Inverter_sn.equals(Constant.InverterSN)) {


					PropertyUtil.SetValue(context, "InverterSN", Constant.Inverter_sn);

					if (Constant.Inverter_sn.contains("EMU")) {
						Constant.Inverter_fireware_version_code = 10;
						PropertyUtil.SetValue(context, "Inverter_fireware_version_code", String.valueOf(Constant.Inverter_fireware_version_code));

					} else if (Constant.Inverter_sn.contains("BPS")) {
						PropertyUtil.SetValue(context, "Inverter_fireware_version_code_bp", String.valueOf(Constant.Inverter_fireware_version_code));
					}

					Constant.InverterSN = Constant.Inverter_sn;
					Constant.listItem.clear();
				}



				byte[] bt_software_version = new byte[12];
				System.arraycopy(data, 51, bt_software_version, 0, 12);
				Constant.Inverter_software_version = new String(bt_software_version);

				byte[] bt_safty_country = new byte[1];
				System.arraycopy(data, 63, bt_safty_country, 0, 1);
				if (data.length >= 76) {
					byte[] bt_arm_version = new byte[12];
					System.arraycopy(data, 64, bt_arm_version, 0, 12);
					// The third "-"-separated field is parsed as a decimal number ("AB-CD-12"
					// gives 12). Padding bytes left in the 12-byte field make the parse fail, and
					// the previous values are kept.
					String middleNcharact = new String(bt_arm_version, StandardCharsets.UTF_8);
					String[] parts = middleNcharact.split("-");
					if (parts.length >= 3) {
						try {
							Constant.Inverter_arm_version_105 = Integer.parseInt(parts[2]);
							Constant.Inverter_arm_version_code = Constant.Inverter_arm_version_105;
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					}
				}

				byte safetyCountry = bt_safty_country[0];
				Constant.SaftyCountryIndex = safetyCountry;
				if (TextUtils.isEmpty(DataUtils.getSafetyCountry(safetyCountry))) {
					RunningParamFragment.getSafeCountryStr(safetyCountry);
				}
				// With safety index 0, the arm version code falls back to
				// Inverter_arm_version_105. That value may come from an earlier reply if this
				// payload was shorter than 76 bytes.
				if (Constant.SaftyCountryIndex == 0) {
					Constant.Inverter_arm_version_code = Constant.Inverter_arm_version_105;
				}

					// The BPU match is a substring match. ESU and DSU need the whole decoded
					// serial to be equal.
					if (Constant.Inverter_sn.contains("BPU")) {
						Constant.Inverter_safty_country_bp_Index = Constant.SaftyCountryIndex;
						PropertyUtil.SetValue(context, "Inverter_safty_country_bp", Constant.Inverter_safty_country);
						PropertyUtil.SetValue(context, "Inverter_safty_country_bp_Index", Constant.Inverter_safty_country_bp_Index + "");
					} else if (Constant.Inverter_sn.equals("ESU")) {
						PropertyUtil.SetValue(context, "Inverter_safty_country_es", Constant.Inverter_safty_country);
						PropertyUtil.SetValue(context, "Inverter_safty_country_es_Index", Constant.SaftyCountryIndex + "");
					} else if (Constant.Inverter_sn.equals("DSU")) {
						PropertyUtil.SetValue(context, "Inverter_safty_country_es", Constant.Inverter_safty_country);
						PropertyUtil.SetValue(context, "Inverter_safty_country_es_Index", Constant.SaftyCountryIndex + "");
					}
				return code;
			}

			return code;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return code;
	}
	/**
	 * Same as the UDP branch of sendForData, but it always uses UDP whatever INVERTER_TYPE is.
	 */
	public byte[] sendForData0106Instruction(byte[] buffer) throws Exception {

		Log.d("SEND主界面主副CPU切换====", toHexString1(buffer));

		if (Constant.isSetBattery || Constant.isSwitchSCI || Constant.isReceRunning || Constant.isReceSN || Constant.isReceSetting) {

			Constant.isReceRunning = false;
			Constant.isReceSN = false;
			Constant.isReceSetting = false;
			Constant.isSwitchSCI = false;
			if (!Constant.isManual) {
				Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(buffer));
			} else {
				Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(buffer));

			}

			sendByteData = udp.sendWithClose(buffer);
			Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
		} else {
			while (sendByteDataCount < 3) {

				if (!Constant.isManual) {
					Log.d("一一SEND Data 0321==++", "IP：" + Constant.FIRST_TCP_SERVER_IP + toHexString1(buffer));
				} else {
					Log.d("一一SEND Data 0321==++", "IP：" + Constant.TCP_SERVER_IP + toHexString1(buffer));

				}

				sendByteData = udp.sendWithClose(buffer);
				if (sendByteData != null) {
					Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
					break;
				}
				Log.d("一一RECE Data 0321==++", toHexString1(sendByteData));
				sendByteDataCount++;
			}
			sendByteDataCount = 0;
		}
		return sendByteData;

	}
	public static String toHexString1(byte[] b) {
		// Null prints as "null" so the send and receive logs never throw. Each byte is followed by
		// a space, including the last.
		if (b == null) {
			return "null";
		}
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < b.length; ++i) {
			buffer.append(toHexString1(b[i]) + " ");
		}
		return buffer.toString();
	}
	public static String toHexString1(byte b) {
		// Masking with 0xFF avoids sign extension, so -1 prints "ff" and not "ffffffff". Single
		// digits are zero-padded ("0a").
		String s = Integer.toHexString(b & 0xFF);
		return s.length() == 1 ? "0" + s : s;
	}
	/**
	 * Arrays of different length are never equal. A null argument throws.
	 */
	public static boolean compareByte(byte[] b1, byte[] b2) {
		if (b1.length != b2.length) {
			return false;
		}

		for (int i = 0; i < b1.length; i++) {
			if (b1[i] != b2[i]) {
				return false;
			}
		}
		return true;
	}
	public static int checkPackageType(byte[] data) {
		// check length
		if (data == null || data.length <= 8) {
			return -1;
		}
		// check sum
		int sum = 0;
		byte[] dataLen = new byte[2];
		dataLen[0] = data[data.length - 2];
		dataLen[1] = data[data.length - 1];
		int lenOfData = byte2ToInt(dataLen);
		for (int i = 0; i < data.length - 2; i++) {
			sum += byteToInt(data[i]);
		}
		if (sum != lenOfData) {
			return -1;
		}

		// Bytes 4 and 5 hold the command code. The first constant that matches wins, so the order
		// of this chain decides overlaps.
		byte[] firstByte = new byte[] { data[4], data[5] };




		if (compareByte(Constant.REGISTER_QUERY_CODE, firstByte)) {
            return 0;
        } else if (compareByte(Constant.REGISTER_REQUEST_CODE, firstByte)) {
            return 1;
        } else if (compareByte(Constant.REGISTER_ADDRESS_CODE, firstByte)) {
            return 2;
        } else if (compareByte(Constant.REGISTER_CONFIRM_ADDRESS_CODE, firstByte)) {
            return 3;
        } else if (compareByte(Constant.REQUEST_INDEX_CODE, firstByte)) {
            return 6;
        } else if (compareByte(Constant.RESPONSE_INDEX_CODE, firstByte)) {
            return 7;
        } else if (compareByte(Constant.REQUEST_DATA_CODE, firstByte)) {
            return 8;
        } else if (compareByte(Constant.RESPONSE_DATA_CODE, firstByte)) {
            return 9;
        } else if (compareByte(Constant.CANCEL_REQUEST_CODE, firstByte)) {
            return 4;
        } else if (compareByte(Constant.CANCEL_CONFIRM_REQUEST_CODE, firstByte)) {
            return 5;
        }else if(compareByte(Constant.SETTIME_REQUEST_CODE, firstByte)){
            return 10;
        }else if(compareByte(Constant.SETTIME_RESPONSE_CODE, firstByte)){
            return 11;
        }else if(compareByte(Constant.SWITCH_SCI_REQUEST_CODE, firstByte)){
            return 12;
        }else if(compareByte(Constant.SWITCH_SCI_RESPONSE_CODE, firstByte)){
            return 13;
        }

        else if(compareByte(Constant.RESPONSE_SetStoreEnergyMode_CODE, firstByte)){
            return 48;
        }
        else if(compareByte(Constant.RESPONSE_SetShadowScan_CODE, firstByte)){
            return 61;
        }else if(compareByte(Constant.RESPONSE_SetRelayControl_CODE, firstByte)){

            // A relay-control response gives 52 or 63 only when BackupOrOffchargeFlag is 1 or 2.
            // Any other flag value falls through to the -1 at the end.
            if(Constant.BackupOrOffchargeFlag==1)
                return 52;
            else if(Constant.BackupOrOffchargeFlag==2)
                return 63;

        }

        else if(compareByte(Constant.RESPONSE_IDInfo_CODE, firstByte)){
            return 15;
        }

        else if(compareByte(Constant.LimitPower_RESPONSE_CODE, firstByte)){
            return 17;
        }else if(compareByte(Constant.BMSCmd_REQUEST_CODE, firstByte)){
            return 18;
        }else if(compareByte(Constant.BMSCmd_RESPONSE_CODE, firstByte)){
            return 19;
        }else if(compareByte(Constant.BatteryInformation_REQUEST_CODE, firstByte)){
            return 20;
        }else if(compareByte(Constant.BatteryInformation_RESPONSE_CODE, firstByte)){
            return 21;
        }else if(compareByte(Constant.BMSReplyPacket_REQUEST_CODE, firstByte)){
            return 22;
        }else if(compareByte(Constant.BMSReplyPacket_RESPONSE_CODE, firstByte)){
            return 23;
        }else if(compareByte(Constant.LimitPower_RESPONSE_CODE_CHARGE, firstByte)){
            return 54;
        }else if(compareByte(Constant.LimitPower_RESPONSE_CODE_DISCHARGE, firstByte)){
            return 56;
        }else if(compareByte(Constant.SAFTY_RESPONSE_CODE, firstByte)){
            return 100;
        }else if(compareByte(Constant.LeadAcid_RESPONSE_CODE, firstByte)){
            return 102;
        }else if(compareByte(Constant.BackflowPrevention_RESPONSE_CODE, firstByte)){
            return 58;
        }else if(compareByte(Constant.RESPONSE_SET_DATA_CODE, firstByte)){
            return 104;
        }
        else if(compareByte(Constant.SET_BATTERY_CHARGE_PAREMETERS_RESPONSE_CODE, firstByte)){
            return 106;
        }
        else if(compareByte(Constant.SET_BATTERY_DISCHARGE_PAREMETERS_RESPONSE_CODE, firstByte)){
            return 108;
        }
        else if(compareByte(Constant.LimitPower_RESPONSE_CODE_Grid_UP, firstByte)){
            return 67;
        }
        else if(compareByte(Constant.BP_OFFCHARGE_RESPONSE_CODE, firstByte)){
            return 863;
        }
        else if(compareByte(Constant.BP_PVDISCHARGE_RESPONSE_CODE, firstByte)){
            return 865;
        }
        else if(compareByte(Constant.BP_BMS_RESPONSE_CODE, firstByte)){
            return 867;
        }
        else if(compareByte(Constant.FLOATCHARGE_RESPONSE_CODE, firstByte)){

            return 869;
        }

        else if(compareByte(Constant.PF_RESPONSE_CODE, firstByte)){

            return 69;
        } else if(compareByte(Constant.AVGCHARGE_RESPONSE_CODE, firstByte)){

            return 871;
        }else if(compareByte(Constant.RESPONSE_BATTERY_AVTIVATED_CODE, firstByte)){
            return 71;
        }else if(compareByte(Constant.RESPONSE_GRID_QUALITY_CHECK_LOW_SENSITIVITY_CODE, firstByte)){

            return 77;
        }

        else if(compareByte(Constant.RESPONSE_SocProtect_CODE, firstByte)){
            return 73;
        }

        else if(compareByte(Constant.RESPONSE_BATTERY_PAEAM_CODE, firstByte)){
            return 873;
        }
        else if(compareByte(Constant.OFFGRID_WORKMODE_ES_RESPONSE_CODE, firstByte)){
            return 877;
        }
        else if(compareByte(Constant.RESET_BP_RESPONSE_CODE, firstByte)){
            return 875;
        }


        else if(compareByte(Constant.RESPONSE_WORK_MODE_CODE, firstByte)){
            return 75;
        }
        else if(compareByte(Constant.SAFTY_AU_RESPONSE_CODE, firstByte)){
            return 879;
        }
		else if(compareByte(Constant.RESPONSE_PV_AUTO_TEST_DATA_CODE, firstByte)){
			return 201;
		}else if(compareByte(Constant.RESPONSE_PV_AUTO_TEST_SET_DATA_CODE, firstByte)){
			return 203;
		}else if(compareByte(Constant.RESPONSE_OVERLOAD_CLEARANCE_TIME_CODE, firstByte)){
			return 206;
		}
        else {
            return -1;
        }

		return -1;

	}
	public static byte[] fetchData(byte[] data) {
		byte[] resData = null;
		if (data == null || data.length <= 8) {
			return null;
		}
		// Byte 6 is the payload length and the payload starts at byte 7. A whole frame is payload
		// + 9 bytes, so a payload of 83 needs a 92-byte frame. Any other size returns null.
		int lenOfdata = byteToInt(data[6]);
		if ((data.length) == lenOfdata + 9) {
			resData = new byte[lenOfdata];
			for (int i = 0; i < lenOfdata; i++) {
				resData[i] = data[i + 7];
			}
		}

		// VersionFlag follows the length byte even when the frame size did not match and null is
		// returned.
		if (lenOfdata == 83) {
			Constant.VersionFlag = 1;
		}
		else if (lenOfdata == 81) {
			Constant.VersionFlag = 0;
		}




		return resData;
	}
	private static String getWorkMode(int b) {
		String value = null;
		switch (b) {
			case 0:
				value = "workmode_00";
				break;
			case 1:
				value = "workmode_01";
				break;
			case 2:
				value = "workmode_02";
				break;
			case 3:
				value = "workmode_03";
				break;
			default:
				return null;
		}
		return LanguageUtils.loadLanguageKey(value);
	}

	private static String getPVMode(int b) {
		String value = null;
		switch (b) {
			case 0:
				value = "pvmode_00";
				break;
			case 1:
				value = "pvmode_01";
				break;
			case 2:
				value = "pvmode_02";
				break;

			default:
				return null;
		}
		return LanguageUtils.loadLanguageKey(value);
	}
	public static String getBatteryMode(int b) {
		String value = null;
		switch (b) {
			case 0:
				value = "batterymode_00";
				break;
			case 1:
				value = "batterymode_01";
				break;
			case 2:
				value = "battery_discharge";
				break;
			case 3:
				value = "battery_charge";
				break;
			case 4:
				value = "batterymode_04";
				break;
			case 5:
				value = "batterymode_05";
				break;

			default:
				return null;
		}
		return LanguageUtils.loadLanguageKey(value);
	}

	private static String getLoadMode(int b) {
		String value = null;
		switch (b) {
			case 0:
				value = "loadmode_00";
				break;
			case 1:
				value = "loadmode_01";
				break;

			default:
				return null;
		}
		return LanguageUtils.loadLanguageKey(value);
	}

	/**
	 * Inputs are single bit values. The key suffix is the value in hex, so 16 maps to
	 * "effectivemode_10" and 32 to "effectivemode_20". Combined bits return null.
	 */
	private static String getEffectiveWorkMode(int b) {
		String value = null;
		switch (b) {
			case 0:
				value = "effectivemode_00";
				break;
			case 1:
				value = "effectivemode_01";
				break;
			case 2:
				value = "effectivemode_02";
				break;
			case 4:
				value = "effectivemode_04";
				break;
			case 8:
				value = "effectivemode_08";
				break;
			case 16:
				value = "effectivemode_10";
				break;
			case 32:
				value = "effectivemode_20";
				break;

			default:
				return null;
		}
		return LanguageUtils.loadLanguageKey(value);
	}

	private static String getGridInOutFlagMode(int b) {
		String value = null;
		switch (b) {
			case 0:
				value = "gridinoutflagmode_00";
				break;
			case 1:
				value = "gridinoutflagmode_01";
				break;
			case 2:
				value = "gridinoutflagmode_02";
				break;

			default:
				return null;
		}
		return LanguageUtils.loadLanguageKey(value);
	}
	/**
	 * Unknown values return "" here, while the other mode lookups return null. Keys follow the
	 * same hex-suffix rule, so 128 maps to "storeenergymode_80".
	 */
	public static String getStoreEnergyMode(int b) {
		String value = "";
		switch (b) {
			case 0:
				value = "storeenergymode_00";
				break;
			case 1:
				value = "storeenergymode_01";
				break;
			case 2:
				value = "storeenergymode_02";
				break;
			case 4:
				value = "storeenergymode_04";
				break;
			case 8:
				value = "storeenergymode_08";
				break;
			case 16:
				value = "storeenergymode_10";
				break;
			case 32:
				value = "storeenergymode_20";
				break;
			case 64:
				value = "storeenergymode_40";
				break;
			case 128:
				value = "storeenergymode_80";
				break;

			default:
				return "";
		}
		return LanguageUtils.loadLanguageKey(value);
	}

}
