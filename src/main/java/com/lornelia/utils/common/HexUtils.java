/*
 * Converts a byte array into a hex string, picking a lowercase or uppercase digit table and
 * emitting two characters per byte, high nibble first.
 */
package com.lornelia.utils.common;

/**
 * 十六进制工具类
 */

public class HexUtils {
    private static final char[] HEX_DIGITS_LOWER = "0123456789abcdef"
            .toCharArray();
    private static final char[] HEX_DIGITS_UPPER = "0123456789ABCDEF"
            .toCharArray();

    /**
     * @param data
     *            input byte array.
     * @param toLowerCase
     *            true：lower case, false. uppercase.
     * @return hex string
     */
    public static String toHex(byte[] data, boolean toLowerCase) {
        return encodeHex(data, toLowerCase ? HEX_DIGITS_LOWER
                : HEX_DIGITS_UPPER);
    }

    private static String encodeHex(byte[] data, char[] hexDigits) {
        int l = data.length;
        // Each byte yields two characters, so the output is twice the input length; an empty array
        // gives an empty string.
        char[] out = new char[l << 1];
        int i = 0;
        for (int j = 0; i < l; i++) {
            // Masking with 0xF0 before shifting stops negative bytes from sign-extending; for
            // example 0xA5 gives index 10 then 5, so "a5" in lowercase.
            out[(j++)] = hexDigits[((0xF0 & data[i]) >>> 4)];
            out[(j++)] = hexDigits[(0xF & data[i])];

        }

        return new String(out);
    }
}
