/*
 * Turns a string into a QR code bitmap with ZXing, encoding the text as UTF-8. create2DCoderBitmap
 * paints each module opaque black or white at the requested size. It returns null for empty input
 * or an encoding error. createQRCode sizes the bitmap from the encoded matrix, leaves unset
 * modules transparent and lets WriterException reach the caller.
 */
package com.lornelia.browser.utils;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class GenerateQRCodeUtils {
    /**
     * Opaque black in ARGB, used only by createQRCode.
     */
    private static final int BLACK = 0xff000000;  
    
    public static final Bitmap create2DCoderBitmap(String url, int widthPix, int heightPix)
	{

		try
		{
			// A null or empty url returns null before any encoding happens.
			if (url == null || "".equals(url) || url.length() < 1)
			{
				return null;
			}
			Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// 图像数据转换，使用了矩阵转换
			QRCodeWriter writer = new QRCodeWriter();
			BitMatrix bm = writer.encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
			// One int per pixel in row-major order, so pixel (x, y) sits at y * widthPix + x. With
			// widthPix 200, pixel (3, 2) is index 403.
			int[] pixels = new int[widthPix * heightPix];
			// 下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
			for (int y = 0; y < heightPix; y++)
			{
				for (int x = 0; x < widthPix; x++)
				{
					if (bm.get(x, y))
					{
						pixels[y * widthPix + x] = 0xff000000;
					} else
					{
						pixels[y * widthPix + x] = 0xffffffff;
					}
				}
			}

			// 生成二维码图片的格式，使用ARGB_8888
			Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);

			// The stride equals widthPix because the array holds the rows back to back with no
			// padding.
			bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

			return bitmap;
		} catch (WriterException e)
		{
			// WriterException is logged and turned into null, so callers test for null instead of
			// catching.
			Log.i("log", "生成二维码错误" + e.getMessage());
			return null;
		}
	}
    
    /**
     * widthAndHeight is requested for both sides, but the bitmap takes the matrix's own width and
     * height.
     */
    public static Bitmap createQRCode(String str,int widthAndHeight) throws WriterException { 
        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>(); 
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); 
        BitMatrix matrix = new MultiFormatWriter().encode(str,BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints); 
        final int bitmapWidth = matrix.getWidth();
        final int bitmapHeight = matrix.getHeight();
        // Java zero-fills this array, and 0 is fully transparent ARGB, so only the set modules
        // need writing.
        final int[] pixels = new int[bitmapWidth * bitmapHeight];
        for (int y = 0; y < bitmapHeight; y++) {
            // offset is the index where row y begins.
            int offset = y * bitmapWidth;
            for (int x = 0; x < bitmapWidth; x++) {
                // 其余像素保持透明
                if (matrix.get(x, y)) {
                    pixels[offset + x] = BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight); 
        return bitmap; 
    }
}
