package com.lornelia.boxpc.utils;

/**
 * The name the newer files use for {@link ChannelUtil}.
 */
public class ChannelUtils extends ChannelUtil {
}
