/*
 * Holds descriptive and location data for one downloadable app as nine plain string fields, each
 * exposed through a getter and setter that store or return the value with no checks or conversion.
 */
package com.lornelia.entities;

public class DownloadInfo {

    private String appName;
    private String packageName;
    private String iconUrl;
    private String version;
    /**
     * Kept as text, so any unit or formatting comes from whoever sets it.
     */
    private String size;
    /**
     * Only stored here; this class does not compute or compare a checksum.
     */
    private String md5;
    private String downloadUrl;
    private String savePath;
    private String fileName;
    
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	public String getIconUrl() {
		return iconUrl;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	public String getMd5() {
		return md5;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	public String getSavePath() {
		return savePath;
	}
	public void setSavePath(String savePath) {
		this.savePath = savePath;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
