package com.lornelia.boxpc.utils;

/**
 * The name the older files use for {@link DateTimeHelper}.
 */
public class DateTime extends DateTimeHelper {
}
