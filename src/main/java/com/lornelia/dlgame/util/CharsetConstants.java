package com.lornelia.dlgame.util;

import java.nio.charset.Charset;

/**
 * The charset of the cache's line files.
 */
class CharsetConstants {
    static final Charset DEFAULT_CHARSET = Charset.forName("US-ASCII");
}
