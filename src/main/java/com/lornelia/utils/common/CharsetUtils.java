package com.lornelia.utils.common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset the cache uses to turn its keys into bytes.
 */
public class CharsetUtils {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
