/*
 * IDs of three XML resources, readable through Resources.getXml(id).
 */
package com.lornelia.tv.dlfileexplorer;

public final class R$xml {
		public static final int device_filter = 0x7f060000;
		public static final int searchable = 0x7f060002;
		public static final int preferences = 0x7f060001;
}
