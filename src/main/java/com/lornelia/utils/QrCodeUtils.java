/*
 * Turns text into a square QR code bitmap. zxing encodes the text into a BitMatrix of the
 * requested size, and each module is copied into an ARGB pixel array that becomes the bitmap.
 */
package com.lornelia.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/** Draws QR codes with zxing. */
public class QrCodeUtils {

    /** A size x size black-on-white QR code of text, or null when text is empty or cannot be encoded. */
    public static Bitmap createQrCode(String text, int size) {
        if (text == null || text.equals("")) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            // With the UTF-8 hint, non-ASCII text is encoded as UTF-8 bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The array is filled row-major (index y * size + x), which matches the stride
                    // of size passed to setPixels below.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            // Only WriterException is caught here; any other exception reaches the caller.
            e.printStackTrace();
            return null;
        }
    }
}
