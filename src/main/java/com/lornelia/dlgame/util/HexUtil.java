/*
 * Turns a byte array into a hex string, two digits per byte with the high nibble first, in lower
 * or upper case.
 */
package com.lornelia.dlgame.util;

public class HexUtil {
    private static final char[] LOWER_HEX_DIGITS = "0123456789abcdef".toCharArray();
    private static final char[] UPPER_HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] messageDigest, boolean isLowercase) {
        return encodeHex( messageDigest, isLowercase ? LOWER_HEX_DIGITS : UPPER_HEX_DIGITS );
    }

    private static String encodeHex(byte[] bytes, char[] toDigits) {
        char[] chars = new char[bytes.length * 2];
        int index = 0;
        for (byte _byte : bytes) {
            // Masking before the shift stops sign extension. Byte 0xA5 (-91) gives 0xA0 >>> 4 =
            // 10, so 'a', then 0x05 gives '5'. An empty array gives "".
            chars[index++] = toDigits[(_byte & 0xF0) >>> 4];
            chars[index++] = toDigits[_byte & 0x0F];
        }
        return new String(chars);
    }
}
