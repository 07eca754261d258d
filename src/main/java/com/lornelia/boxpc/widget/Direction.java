/*
 * The four compass directions, as plain enum constants without data.
 */
package com.lornelia.boxpc.widget;

public enum Direction {
	NORTH, SOUTH, EAST, WEST
}
