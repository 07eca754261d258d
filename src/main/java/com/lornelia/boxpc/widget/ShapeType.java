/*
 * Four shape kinds, as plain enum constants without data.
 */
package com.lornelia.boxpc.widget;

public enum ShapeType {
    TRIANGLE,
	CIRCLE,
	SQUARE,
	RECTANGLE
}
