/*
 * Holds a parsed game-list response: a status code, a success message, a total count kept as text
 * and the list of games, with plain getters and setters.
 */
package com.lornelia.dlgame.entity;

import java.util.ArrayList;

/**
 * 游戏列表响应
 *
 */
public class GameListNetResponse {
	
	public static final int NEW = 100;
	public static final int OLD = 101;
	
	
	private int status;
	
	private String success;
	
	/**
	 * The total is stored as a String, so callers must parse it to get a number.
	 */
	private String total;
	
	private ArrayList<GameInfo> data;

	/**
	 * 获取游戏列表
	 * @return 游戏列表
	 */
	public ArrayList<GameInfo> getData() {
		return data;
	}
	
	
	public int getStatus() {
		return status;
	}

	/**
	 * 消息
	 * @return
	 */
	public String getSuccess() {
		return success;
	}

	/**
	 * 游戏列表总数
	 * @return
	 */
	public String getTotal() {
		return total;
	}

	public void setData(ArrayList<GameInfo> data) {
		this.data = data;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public void setTotal(String total) {
		this.total = total;
	}



}
