/*
 * Offers a reversible character scramble and an MD5 hex digest. encode adds two to every char and
 * then swaps the char at each index j in the first half with the one at j plus half the length.
 * decode undoes the swap first and then subtracts two. scramble and unscramble only delegate to
 * them.
 */
package com.lornelia.boxpc.utils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public class StringCodec {
	public static String encode(String s) {
		char[] c = new char[s.length()];
		for (int i = 0; i < s.length(); i++) {
			c[i] = (char) (s.charAt(i) + 2);
		}
		// Example: "abcde" shifts to "cdefg"; half is 2, so 0 swaps with 2 and 1 with 3, giving
		// "efcdg". In an odd-length string the last char never moves.
		int length = s.length() / 2;
		for (int j = 0; j < length; j++) {
			// Three XORs swap c[j] and c[j+length] in place without a temporary.
			c[j] = (char) (c[j] ^ c[j + length]);
			c[j + length] = (char) (c[j] ^ c[j + length]);
			c[j] = (char) (c[j] ^ c[j + length]);
		}
		String sss = new String(c);
		return sss.substring(0, s.length());
	}

	public static String scramble(String s) {
		return encode(s);
	}

	public static String unscramble(String s) {
		return decode(s);
	}

	public static String decode(String s) {
		char[] c = new char[s.length()];
		for (int i = 0; i < s.length(); i++) {
			c[i] = s.charAt(i);
		}
		int length = s.length() / 2;
		// The swap is its own inverse, and it must run before the shift back, reversing encode's
		// order.
		for (int j = 0; j < length; j++) {
			c[j] = (char) (c[j] ^ c[j + length]);
			c[j + length] = (char) (c[j] ^ c[j + length]);
			c[j] = (char) (c[j] ^ c[j + length]);
		}

		for (int i = 0; i < s.length(); i++) {
			c[i] = (char) (c[i] - 2);
		}
		String sss = new String(c);
		return sss.substring(0, s.length());
	}
	
	/**
	 * Returns the 32-char lowercase hex MD5 of the UTF-8 bytes, or an empty string when either
	 * exception is caught.
	 */
	public static String md5(String KEY) {
        String cacheKey = "";
        java.security.MessageDigest mDigest;
        try {
            mDigest = java.security.MessageDigest.getInstance("MD5");
            mDigest.update(KEY.getBytes("UTF-8"));
            byte[] cache = mDigest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < cache.length; i++) {
                // A byte below 0x10 gives one hex digit, so a leading zero keeps every byte at two
                // chars.
                if (Integer.toHexString(0xFF & cache[i]).length() == 1)
                    hexString.append("0").append(
                            Integer.toHexString(0xFF & cache[i]));
                else
                    hexString.append(Integer.toHexString(0xFF & cache[i]));
            }
            cacheKey = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
        } catch (UnsupportedEncodingException e) {
        }

        return cacheKey;
    }
}
