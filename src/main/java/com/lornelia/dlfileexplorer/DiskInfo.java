package com.lornelia.dlfileexplorer;

/**
 * One disk shown under "my PC": its label, icon, space text ("free of total") and used percent.
 */
public class DiskInfo {
	private String name;
	private int iconRes;
	private String sizeText;
	private int usedPercent;
	private String path;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIconRes() {
		return iconRes;
	}

	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	public String getSizeText() {
		return sizeText;
	}

	public void setSizeText(String sizeText) {
		this.sizeText = sizeText;
	}

	public int getUsedPercent() {
		return usedPercent;
	}

	public void setUsedPercent(int usedPercent) {
		this.usedPercent = usedPercent;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
