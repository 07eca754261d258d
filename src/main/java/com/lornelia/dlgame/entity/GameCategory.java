package com.lornelia.dlgame.entity;

import java.io.Serializable;

/**
 * One category tab of the game store.
 */
public class GameCategory implements Serializable {
	private static final long serialVersionUID = 1L;
	private String categoryName;

	public String getCategoryName() {
		return categoryName;
	}
}
