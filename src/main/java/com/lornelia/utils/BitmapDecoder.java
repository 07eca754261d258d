package com.lornelia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayInputStream;

/**
 * Simple base64 and bitmap handling routines.
 */
public class BitmapDecoder {

    /**
     * 将base64字符串转换成Bitmap
     * @param encoded The base64 formated string to decode.
     * @return The resulting Bitmap, if any
     */
    public static Bitmap decodeBase64Bitmap(String encoded) {
        // Base64.decode throws IllegalArgumentException on malformed input. decodeStream returns
        // null when the bytes are not an image.
        byte[] decode = Base64.decode(encoded, Base64.DEFAULT);
        ByteArrayInputStream sbs = new ByteArrayInputStream(decode);
        return BitmapFactory.decodeStream(sbs);
    }
}
