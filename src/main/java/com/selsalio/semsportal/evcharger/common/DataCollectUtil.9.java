package com.selsalio.semsportal.evcharger.common;

import android.util.Log;
import com.selsalio.semsportal.evcharger.utils.ArrayUtils;
import com.selsalio.semsportal.evcharger.utils.CRC16;
import com.selsalio.semsportal.evcharger.utils.NumberUtils;

public class DataCollectUtil {
	/**
	 * A single shared instance, used only to reach the instance method sendForData from these
	 * static methods.
	 */
	private static DataCollectUtil dcUtil = new DataCollectUtil();


	/**
	 * Shared by every ET method; ET frames go out through sendForETUData on this object instead of
	 * sendForData.
	 */
	public static UdpUnicast udp = new UdpUnicast();

	/**
	 * Every set method built on buildPackage follows one rule. It succeeds only when the reply
	 * type is the expected code and the payload is exactly the single byte 0x06. Any exception is
	 * logged and reported as false rather than thrown.
	 */
	public static boolean setAverageCharge() {
		try {
			byte[] c = buildPackage(0x366);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x367) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}
	public static boolean setSocProtect() {
		try {
			byte[] c = buildPackage(0x48);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x49) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}
	public static boolean setBatteryActivated() {   //激活
		try {
			byte[] c = buildPackage(0x46);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x47) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static boolean setGridQualityCheck() {
		try {
			// setGridQualityCheck, setLowSensitivity and setDetectionMode all send type 0x4C and
			// expect 0x4D, so whatever tells them apart is not in the type code.
			byte[] c = buildPackage(0x4C);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x4D) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static boolean setLowSensitivity() {
		try {
			byte[] c = buildPackage(0x4C);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x4D) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static boolean setDetectionMode() {
		try {
			byte[] c = buildPackage(0x4C);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x4D) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static byte[] getETWorkMode(){
		// ET requests are built with buildETPackage and sent over udp, and their replies are
		// judged by CRC rather than by package type.
		byte[] cmd_smile = buildETPackage(0x10007);
		String tx_smile_cmd = NumberUtils.bytesToHexString(cmd_smile);
		byte[] response = null;
		// up to three attempts, stop at the first reply with a valid CRC
		for (int i = 0; i < 3; i++) {
			response = udp.sendForETUData(cmd_smile);
			if (response != null) {
				String rx_smile_data = NumberUtils.bytesToHexString(response);
				if (isCrcCheckPassed(response))
					break;
			}
		}

		if(response == null){
			return null;
		}

		// Drops the five leading bytes and the two CRC bytes, so a 20-byte reply yields the 13
		// bytes at indexes 5 to 17.
		return ArrayUtils.subArray(response,5,response.length-7);

	}

	public static boolean setWorkMode() {
		try {
			byte[] c = buildPackage(0x4A);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x4B) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static boolean setETUWorkMode() {
		try {
			byte[] c = buildPackage(0x4A);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x4B) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}


	public static boolean setInventerDateTime() {
		try {
			byte[] c = buildPackage(0x0A);
			Log.d("发送***同步时间====",toHexString1(c));
			byte[] response = dcUtil.sendForData(c);
			Log.d("接收***同步时间====",toHexString1(response));
			if (checkPackageType(response) == 0x0B) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static boolean setInventerSaftyCountry() {
		try {
			byte[] c = buildPackage(0x63);
			byte[] response = dcUtil.sendForData(c);
			Log.d("Receive data===", toHexString1(response));
			if (checkPackageType(response) == 0x64) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	/**
	 * This is a single attempt with no try block. It returns false on no reply or a failed CRC,
	 * and accepts status byte 0x06, 0x10 or 0x03 at index 3.
	 */
	public static boolean setETInventerSaftyCountryOnce(byte[] params) {
		byte[] cmd = buildETSettingPackage(0x10001,params);//0x10001
		String strCmd = NumberUtils.bytesToHexString(cmd);
		byte[] response = udp.sendForETUData(cmd);
		if(response == null){
			return false;
		}
		String rst = NumberUtils.bytesToHexString(response);
		// This is the same check as isCrcCheckPassed, written out here: the CRC of bytes 2 to
		// length-3, byte-swapped to match the last two bytes.
		String rx_crc16 = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(response, 2, response.length- 4)));
		rx_crc16=rx_crc16.substring(2,4)+rx_crc16.substring(0,2);
		String current_cmd_result_result = NumberUtils.bytesToHexString(ArrayUtils.subArray(response, response.length - 2, 2));

		if(rx_crc16.equals(current_cmd_result_result )//crc check pass
				&&(response[3] == 0x06 ||  response[3] == 0x10 || response[3] == 0x03)//and cmd execute ok
				){
			return true;
		}else{
			return false;
		}
	}

	public static boolean setETInventerSaftyCountry(byte[] params) {
		// The short-circuit OR stops at the first accepted reply, so the setting is sent at most
		// three times and resent only after a failure.
		return setETInventerSaftyCountryOnce(params) || setETInventerSaftyCountryOnce(params) || setETInventerSaftyCountryOnce(params);
	}

	public static boolean setETAuErgonEnergex() {
		// Up to three attempts, stopping at the first accepted reply.
		return setETAuErgonEnergexOnce() || setETAuErgonEnergexOnce() || setETAuErgonEnergexOnce();
	}

	public static boolean setOverloadClearanceTime() {
		try {
			byte[] c = buildPackage(0xCE);//206
			Log.d("DataCollectUtil", "setOverloadClearanceTime: " + c.toString());
			byte[] response = dcUtil.sendForData(c);
			Log.d("DataCollectUtil", toHexString1(response));
			if (checkPackageType(response) == 206) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static boolean setAuErgonEnergex() {
		try {
			byte[] c = buildPackage(0x36e);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x36F) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}


	/**
	 * Unlike the buildPackage methods, this one has no try block, so an exception from building or
	 * sending reaches the caller.
	 */
	public static boolean setETAuErgonEnergexOnce() {
		byte[] cmd = buildETPackage(0x10002);
		String strCmd = NumberUtils.bytesToHexString(cmd);
		byte[] response = udp.sendForETUData(cmd);
		if(response == null){
			return false;
		}
		String rst = NumberUtils.bytesToHexString(response);
		if(isCrcCheckPassed(response)//crc check pass
				&&(response[3] == 0x06 ||  response[3] == 0x10 || response[3] == 0x03)//and cmd execute ok
		){
			return true;
		}else{
			return false;
		}
	}

	public static boolean isCrcCheckPassed(byte[] bs){
		// A null reply fails the check instead of throwing.
		if (bs == null) return false;

		// The CRC covers everything after the two header bytes and before the two trailing CRC
		// bytes, so an n-byte frame contributes n-4 bytes starting at index 2.
		String pre_crc16 = String.format("%04x", CRC16.calcCrc16(ArrayUtils.subArray(bs, 2, bs.length- 4)));//remove header and tail
		// The two hex byte pairs are swapped because the frame stores the CRC low byte first, so a
		// CRC of 0x1234 must appear as the trailing bytes 0x34 0x12.
		pre_crc16 = pre_crc16.substring(2,4) + pre_crc16.substring(0,2);
		String cmd_ok = NumberUtils.bytesToHexString(ArrayUtils.subArray(bs, bs.length- 2, 2));//last two bytes hold the crc
		return pre_crc16.equals(cmd_ok);
	}

	public static boolean setBackflowPrevention() {
		try {
			byte[] c = buildPackage(0x39);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x3A) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static boolean setPVAutoTest() {
		try {
			byte[] c = buildPackage(0xCA);
			byte[] response = dcUtil.sendForData(c);
			// 203 is 0xCB, the request type 0xCA plus one.
			if (checkPackageType(response) == 203) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static boolean setGridUpPowerLimit() {
		try {
			byte[] c = buildPackage(0x42);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x43) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}




	public static boolean setInventerSwitchSCI() {
		// This is set before the try, so the flag is already true while the frame is built and
		// stays true even when the exchange fails.
		Constant.isSwitchSCI=true;
		try {
			byte[] c = buildPackage(0x0C);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x0D) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	public static boolean setInventerrecoverSCI() {
		try {
			// This is set before the frame is built, and nothing here clears it when the exchange
			// fails.
			Constant.isSwitchInventerSCI=true;
			byte[] c = buildPackage(0x18);
			Log.d("发送***主副CPU切换====",toHexString1(c));
			byte[] response = dcUtil.sendForData(c);
			Log.d("接收***主副CPU切换===",toHexString1(response));
			if (checkPackageType(response) == 0x19) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;
	}

	/**
	 * Up to three tries, stopping at the first success; only the final failure is logged.
	 */
	public static boolean setLeadAcidCmdForThree(){//判断是否下发成功
		if(setLeadAcidCmd())
			return true;
		else if(setLeadAcidCmd())
			return true;
		else if(setLeadAcidCmd())
			return true;
		else{
			Log.d("DataCollectUtil", "setLeadAcidCmd()----->");
			return false;
		}
	}

	public static boolean setLeadAcidCmd(){
		try {
			// This is set again on every attempt, including each retry from
			// setLeadAcidCmdForThree.
			Constant.CmdFlag = true;
			byte[] c = buildPackage(0x65);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x66) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;

	}

	public static boolean setLeadCharge_V_I_CmdForThree(){
		// Each further call runs only while the previous one failed, so the first success skips
		// the rest and returns true.
		if(!setLeadCharge_V_I_Cmd() && !setLeadCharge_V_I_Cmd() && !setLeadCharge_V_I_Cmd()){
			Log.d("DataCollectUtil", "setLeadCharge_V_I_Cmd()----->");
			Log.d("DataCollectUtil", "setLeadCharge_V_I_CmdForThree: false");
			return false;
		}
		Log.d("DataCollectUtil", "setLeadCharge_V_I_CmdForThree: true");
		return true;
	}
	public static boolean setLeadCharge_V_I_Cmd(){
		try {
			// This is set again on every attempt, including each retry from
			// setLeadCharge_V_I_CmdForThree.
			Constant.CmdFlag = true;
			byte[] c = buildPackage(0x69);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x6A) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;

	}

	public static boolean setLeadDischarge_V_I_CmdForThree(){
		// Same retry rule as setLeadCharge_V_I_CmdForThree: up to three sends, stopping at the
		// first success.
		if(!setLeadDischarge_V_I_Cmd() && !setLeadDischarge_V_I_Cmd() && !setLeadDischarge_V_I_Cmd()){
			Log.d("DataCollectUtil", "setLeadDischarge_V_I_Cmd()----->");
			Log.d("DataCollectUtil", "setLeadDischarge_V_I_CmdForThree: false");
			return false;
		}
		Log.d("DataCollectUtil", "setLeadDischarge_V_I_CmdForThree: true");
		return true;
	}
	public static boolean setLeadDischarge_V_I_Cmd(){
		try {
			// This is set again on every attempt, including each retry from
			// setLeadDischarge_V_I_CmdForThree.
			Constant.CmdFlag = true;
			byte[] c = buildPackage(0x6B);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x6C) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;

	}

	//----------------------------------------------------------------------------------------------------------------------------
	// bms相关
	public static boolean setBMSCmd(){
		try {
			byte[] c = buildPackage(0x12);

			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x13) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;

	}
	public static boolean setBatteryInformation(){
		try {
			byte[] c = buildPackage(0x14);
			byte[] response = dcUtil.sendForData(c);
			if (checkPackageType(response) == 0x15) {
				byte[] data = fetchData(response);
				if (data != null && data.length == 1 && data[0] == 0x06)
					return true;
			}
		} catch (Exception e) {
			Log.e("DataCollectUtil", e.toString());
		} finally {
		}
		return false;

	}



}
