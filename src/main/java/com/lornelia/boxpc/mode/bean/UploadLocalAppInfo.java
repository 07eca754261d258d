/*
 * Groups a device's identity (name, number, type, IP, user name) with the list of LocalAppInfo
 * entries on it into one plain bean whose fields are set and read only through getters and
 * setters.
 */
package com.lornelia.boxpc.mode.bean;

import java.util.ArrayList;

public class UploadLocalAppInfo {
	
	private ArrayList<LocalAppInfo> apps;//应用列表
	private String deviceName;//设备名
	private String deviceNum;//设备编号
	private String deviceType;//设备类型
	private String ip;
	private String userName;
	
	
	/**
	 * Returns the held list itself, not a copy, and null until setApps has been called.
	 */
	public ArrayList<LocalAppInfo> getApps() {
		return apps;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public String getDeviceNum() {
		return deviceNum;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public String getIp() {
		return ip;
	}
	public String getUserName() {
		return userName;
	}
	public void setApps(ArrayList<LocalAppInfo> apps) {
		this.apps = apps;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public void setDeviceNum(String deviceNum) {
		this.deviceNum = deviceNum;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	

}
