package com.lornelia.boxpc.utils;

/**
 * Four strings: user name, password, port and host. The weather lookup reuses it for low
 * temperature, high temperature, weather text and city.
 */
public class ConnectionInfo {
	private String userName;
	private String password;
	private String port;
	private String host;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}
}
