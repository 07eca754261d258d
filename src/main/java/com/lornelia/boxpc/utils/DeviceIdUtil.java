/*
 * Derives a device identifier by reading the Wi-Fi MAC, the Bluetooth address, the IMEI and the
 * SIM serial, in that order. It joins them and returns the uppercase hex MD5 of the result. Each
 * reader puts the text null in place of a missing value, so a missing value still adds a fixed
 * part to the input. getDeviceId2 is a second name for getDeviceFingerprint.
 */
package com.lornelia.boxpc.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 获取设备id
 * 当前选的是IMEI、sim卡序列号、蓝牙地址、wifi地址进行MD5加密
 * */
@SuppressLint("DefaultLocale")
public class DeviceIdUtil {
	//获取蓝牙地址
	private static String getBluetoothAddress(){

		String bluetoothAddress = null;
		BluetoothAdapter.getDefaultAdapter();
		BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();  // 本机蓝牙
		if(bluetoothAdapter != null && bluetoothAdapter.getAddress() != null) {
			bluetoothAddress = bluetoothAdapter.getAddress();
		}else{
			bluetoothAddress = "null";
		}
		return bluetoothAddress;
	}

	public static String getDeviceId2(Context context) {
		return getDeviceFingerprint(context);
	}

	//获取设备id
	public static String getDeviceFingerprint(Context context) {
		String macAddress2 = getMacAddress2(context);
		String bluetoothAddress = getBluetoothAddress();
		String imei = getImei(context);
		String simSerial = getSimSerial(context);
		String devId = md5Hex(macAddress2,bluetoothAddress,imei,simSerial);
		return devId;
	}

	private static String md5Hex(String macAddress2, String bluetoothAddress,String imei,String simSerial) {
		// The same four values in the same order give the same id, so changing the order or a
		// reader's fallback text changes every device's id.
		String info = macAddress2+bluetoothAddress+imei+simSerial;
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		md.update(info.getBytes(), 0, info.length());
		byte[] digest = md.digest();
		String text = new String();
		int temp = 0;
		for(int i = 0; i < digest.length; i ++){
			// Each byte becomes two hex digits: -1 is shifted to 255 and gives ff, while 10 gets a
			// leading zero and gives 0a. The 16 bytes give 32 characters.
			temp = digest[i];
			if(temp < 0) temp += 256;
			if(temp <= 0x0F) text+= "0";
			text+=Integer.toHexString(temp);
		}
		// Uppercased, so ff becomes FF.
		return text.toUpperCase().toString();
	}

	// 获取mac地址
	private static String getMacAddress2(Context context){
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		String mac = wifiInfo.getMacAddress();
		if(mac!=null){
			mac = mac.toString();
		}else{
			mac="null";
		}
		return mac;
	}

	//获取IMEI
	private static String getImei(Context context) {
		String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		if(imei!=null){
			imei= imei.toString();
		}else{
			imei="null";
		}
		return imei;
	}
	//获取sim序列号
	private static String getSimSerial(Context context) {
		String simserial = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
		if(simserial!=null){
			simserial= simserial.toString();
		}else{
			simserial="null";
		}
		return simserial;
	}
}
