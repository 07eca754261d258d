package com.lornelia.dlgame.entity;

import java.io.Serializable;

/**
 * One game of a list reply; passed to the detail screen as the "game_app" extra.
 */
public class GameInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String appid;
	private String packageName;
	private String name;
	private String iconUrl;
	private String downloadUrl;

	public String getAppid() {
		return appid;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getName() {
		return name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}
}
