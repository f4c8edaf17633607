/*
 * Converts between packed ARGB pixel arrays and one-byte-per-pixel grey arrays, and can write a
 * grey array out as a PNG. The int-to-byte methods store one unsigned level per pixel in a signed
 * byte, and the toGreyPixels overloads expand each byte into an opaque grey pixel. saveGreyImage
 * chains toGreyPixels with saveBitmap; both are instance methods, unlike the static converters.
 */
package com.google.zxing.client.bus;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class LuminanceConverter {

    private static double greenWeight, blueWeight, redWeight;

    static {
        // Equal weights: plain average of the red, green and blue channels
        greenWeight = 1.0 / 3.0;
        blueWeight = 1.0 / 3.0;
        redWeight = 1.0 / 3.0;
    }

    /**
     * Writes the bitmap to the external storage root under bitName, deleting any existing file
     * first; an IOException from close in finally goes to the caller.
     */
    private void saveBitmap(Bitmap bitmap, String bitName) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + bitName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream fout = null;
        try {
            fout = new FileOutputStream(file);
            // PNG is lossless, so the quality value is ignored; flush runs only when compress
            // reports success.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout)) {
                fout.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fout != null) {
                fout.close();
            }
        }
    }

    /**
     * Alpha is ignored and adding 0.5 rounds to nearest. Example: 0xFF102030 gives (16 + 32 + 48)
     * / 3 + 0.5 = 32.5, stored as 32; a sum of 255.5 becomes 255, stored as byte -1 and read back
     * as 255 with & 0xFF.
     */
    static byte[] toWeightedLuminanceBytes(int[] pixels) {

        double[] weights = new double[3];
        // Red takes redWeight, green takes greenWeight and blue takes blueWeight. Keep this mapping
        // in mind if the static weights stop being equal.
        weights[0] = redWeight;
        weights[1] = greenWeight;
        weights[2] = blueWeight;

        int dataLength = pixels.length;
        double redW = weights[0];
        double greenW = weights[1];
        double blueW = weights[2];
        byte[] data = new byte[dataLength];

        for (int i = 0; i < dataLength; ++i) {
            int pixel = pixels[i];
            // Calculate luminosity via given weights
            double red = ((pixel & 0x00FF0000) >> 16);
            double green = ((pixel & 0x0000FF00) >> 8);
            double blue = ((pixel & 0x000000FF));
            data[i] = (byte) (redW * red + greenW * green + blueW * blue + 0.5);
        }

        return data;
    }

    /**
     * Dividing the low 24 bits by 0x010101 gives back the level exactly when red, green and blue
     * are equal, inverting toGreyPixels: 0x808080 / 65793 = 128. For a non-grey pixel red
     * dominates, so 0xFF0000 gives 254. pixels needs at least width * height entries.
     */
    static byte[] toLuminanceBytes(int[] pixels, int width, int height) {

        byte[] mLuminance = new byte[width * height];

        int inputOffset = 0;
        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            for (int x = 0; x < width; x++) {
                int grey = pixels[inputOffset + x] & 0x00FFFFFF;
                mLuminance[outputOffset + x] = (byte) (grey / 65793 & 0xFF);
            }
            inputOffset += width;
        }

        return mLuminance;
    }


    static int[] toGreyPixels(byte[] data) {

        int dataLength = data.length;
        int[] mPixels = new int[dataLength];

        for (int i = 0; i < dataLength; i++) {
            // Masking keeps the byte unsigned, so byte -128 becomes 128 and yields 0xFF808080
            // instead of a sign-extended value.
            int gray = data[i] & 0xFF;
            mPixels[i] = 0xFF000000 | (gray << 16) | (gray << 8) | gray;
        }

        return mPixels;
    }

    static int[] toGreyPixels(byte[] data, int width, int height) {
        int[] pixels = new int[width * height];

        int rowStart = 0;

        for (int y = 0; y < height; y++) {
            int outputOffset = y * width;
            for (int x = 0; x < width; x++) {
                // Multiplying by 0x00010101 copies the level into the red, green and blue bytes,
                // e.g. 0x80 becomes 0x808080.
                int pixelGray = (data[rowStart + x] & 0xff) * 0x00010101;
                pixels[outputOffset + x] = 0xFF000000 | pixelGray;
            }

            rowStart += width;
        }
        return pixels;
    }

    /**
     * 保存图片
     *
     * @param data     图片像素
     * @param fileName 保存的文件名
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void saveGreyImage(byte[] data, int width, int height, String fileName) {
        int[] mPixels = toGreyPixels(data, width, height);
        // A stride of width reads the array as tightly packed rows.
        Bitmap bitmap = Bitmap.createBitmap(mPixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
        try {
            saveBitmap(bitmap, fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
