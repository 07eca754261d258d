/*
 * Integer identifiers for three XML resources, one constant per resource name.
 */
package com.lornelia.homecloudpc;

public final class R$xml {
    public static final int device_filter = 2131099648;
    public static final int preferences = 2131099649;
    public static final int searchable = 2131099650;
}
