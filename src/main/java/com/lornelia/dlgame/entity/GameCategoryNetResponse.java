/*
 * Holds the category reply. It has no setters, so only reflective deserialization fills it, and
 * absent keys leave data null and status 0.
 */
package com.lornelia.dlgame.entity;

import java.util.ArrayList;

/**
 * 游戏分类响应: "success", status 100 and the categories.
 */
public class GameCategoryNetResponse {
	private String success;
	private int status;
	private ArrayList<GameCategory> data;

	public String getSuccess() {
		return success;
	}

	public int getStatus() {
		return status;
	}

	public ArrayList<GameCategory> getData() {
		return data;
	}
}
