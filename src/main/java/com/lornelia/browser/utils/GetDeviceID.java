/*
 * Derives a device identifier from hardware and SIM values. GetMD5Code reads the Wi-Fi MAC,
 * Bluetooth MAC, telephony device id and SIM serial, and replaces each absent value with the text
 * "null". getDimId then hashes their concatenation with MD5 into a 32-character upper-case hex
 * string. getUUID_sn separately builds a UUID from hash codes of the device id, SIM serial and
 * ANDROID_ID.
 */
package com.lornelia.browser.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

@SuppressLint("DefaultLocale")  
public class GetDeviceID {

	  /** 
     * 得到全局唯一UUID 
     */  
    private static String getUUID_sn(Context context){  
       final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);  
          
        final String tmDevice, tmSerial, androidId;  
        // Concatenating "" with a null result gives the text "null", so a missing value still has
        // a hash code.
        tmDevice = "" + tm.getDeviceId();  
        tmSerial = "" + tm.getSimSerialNumber();  
          
        androidId = "" + Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);  
          
        // The UUID's high 64 bits are the ANDROID_ID hash. The low 64 bits are the device id hash
        // shifted left 32, OR'ed with the SIM serial hash.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());  
        String uniqueId = deviceUuid.toString();  
        return uniqueId.toString();  
    }  
	
	public static String GetMD5Code(Context context) {
     // Whatever the local names say, getDimId receives the Wi-Fi MAC, Bluetooth MAC, device id and
     // SIM serial in that order. Changing the order changes the resulting id.
     String imei = getDevice_Wifi_Id(context);
     String imsi = getDevice_BlueTooth_Id();
     String  deviceid = getDevice_IMEI_Id(context);
     String usersim = getDevice_sn_Id(context);
        return getDimId(imei,imsi,deviceid,usersim);
    }

/**
 *
 * 蓝牙id
 */

 private static String getDevice_BlueTooth_Id() {
     BluetoothAdapter.getDefaultAdapter();
     String m_szBTMAC = null;
     BluetoothAdapter m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
     // getDefaultAdapter returns null on devices without Bluetooth, and that case and a null
     // address both give "null".
     if (m_BluetoothAdapter != null && m_BluetoothAdapter.getAddress() != null) {
         m_szBTMAC = m_BluetoothAdapter.getAddress();
     } else {
         m_szBTMAC = "null";
     }
     return m_szBTMAC;
 }
/**
 *
 * WIFI ID
 *return wifi id
 */
 private static String getDevice_Wifi_Id(Context cx) {
     WifiManager wm = (WifiManager) cx.getSystemService(Context.WIFI_SERVICE);
     String m_szWLANMAC = wm.getConnectionInfo().getMacAddress();
     // A null MAC becomes the text "null", so getDimId always receives four non-null parts.
     if(null != m_szWLANMAC) {
         m_szWLANMAC = m_szWLANMAC.toString();
     } else {
         m_szWLANMAC = "null";
     }
     return m_szWLANMAC;
 }
 /**
 * IMEI ID
 *return IMEI id
 */
 private static String getDevice_IMEI_Id(Context cx) {
     TelephonyManager tm = (TelephonyManager) (cx.getSystemService(Context.TELEPHONY_SERVICE));
     String szImei = tm.getDeviceId();
     // A missing device id likewise becomes "null".
     if(null != szImei) {
         szImei = szImei.toString();
     } else {
         szImei = "null";
     }
     return szImei;

 }

 private static String getDevice_sn_Id(Context cx) {
     TelephonyManager tm = (TelephonyManager) (cx.getSystemService(Context.TELEPHONY_SERVICE));
     String sIMSI = tm.getSimSerialNumber();
     // A missing SIM serial likewise becomes "null".
     if (null != sIMSI) {
         sIMSI = sIMSI.toString();
     } else {
         sIMSI = "null";
     }
     return sIMSI;

 }
 /**
 * MD5 of the combined ids as an upper-case hex string
 */
 private static String getDimId(String m_szWLANMAC,String m_szBTMAC,String szImei,String sIMSI){
     // Joined in argument order with no separator.
     String m_szLongID = m_szWLANMAC + m_szBTMAC + szImei + sIMSI;
     MessageDigest m = null;
    try {
     m = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
     e.printStackTrace();
    }
     m.update(m_szLongID.getBytes(),0,m_szLongID.length());
     byte p_md5Data[] = m.digest();

     String m_szUniqueID = new String();
     for (int i=0;i<p_md5Data.length;i++) {
         // Masking turns the signed byte into a value from 0 to 255; for example, byte -1 becomes
         // 255, written "ff".
         int b=  (0x000000FF & p_md5Data[i]);
         //加密后的字符串
         if (b<= 0xF)
         {
          m_szUniqueID+="0";
         }
         m_szUniqueID+=Integer.toHexString(b);
     }
     // Upper-casing turns "0a" into "0A".
     m_szUniqueID =   m_szUniqueID.toUpperCase();
     return m_szUniqueID.toString();
 }
	
}
