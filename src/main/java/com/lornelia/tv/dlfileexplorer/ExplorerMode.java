/*
 * Lists the two explorer modes, View and Pick.
 */
package com.lornelia.tv.dlfileexplorer;

public enum ExplorerMode {
	View, Pick
};
