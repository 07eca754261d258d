package com.lornelia.utils.common;

/**
 * The name the shop's scroll listeners use for {@link InputUtil} (hideSoftInput).
 */
public class PackageUtil extends InputUtil {
}
