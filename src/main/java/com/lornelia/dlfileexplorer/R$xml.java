/*
 * Holds int identifiers for three XML resources, fixed at compile time.
 */
package com.lornelia.dlfileexplorer;

public final class R$xml {
    public static final int device_filter = 2131099648;
    public static final int preferences = 2131099649;
    public static final int searchable = 2131099650;
}
