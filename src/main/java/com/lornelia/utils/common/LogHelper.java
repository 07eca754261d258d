package com.lornelia.utils.common;

/**
 * The name the folder popup uses for {@link LogUtil}.
 */
public class LogHelper extends LogUtil {
}
