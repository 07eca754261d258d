package com.lornelia.utils.common;

/**
 * The same log helper under the name the newer files import: d/log/debug/info, isDebug, DEBUG.
 */
public class Logger extends LogUtil {
}
