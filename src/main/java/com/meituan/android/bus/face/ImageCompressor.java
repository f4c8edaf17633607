/*
 * Shrinks an image file for upload. Small files pass through unchanged; larger ones are decoded,
 * scaled to at most 600 pixels wide and re-encoded as JPEG with falling quality until the bytes
 * fit 200 KB or the quality runs out. The result is then written beside the input.
 */
package com.meituan.android.bus.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class ImageCompressor {

    static File compressImage(File inputImageFile) {
        final long maxSize = 200 * 1024;// 200KB
        // Files under 204800 bytes are returned unchanged, whatever their format.
        if (inputImageFile.length() < maxSize) {
            return inputImageFile;
        }
        final int maxPixWidth = 600;// 最大宽度
        int quality = 100;          // 初始压缩质量
        // 加载原始图片
        BitmapFactory.Options option = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel, half of ARGB_8888, and drops alpha.
        option.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(inputImageFile.getAbsolutePath(), option);

        // 计算宽高比
        float originalWidth = bitmap.getWidth();
        float aspectRatio = originalWidth / ((float) maxPixWidth);
        float newHeight;
        // Only images at least 600 pixels wide are scaled, keeping the aspect ratio: 1200x1600
        // gives a ratio of 2 and becomes 600x800.
        if (originalWidth >= maxPixWidth) {
            newHeight = bitmap.getHeight() / aspectRatio;
        }
        else {
            newHeight = bitmap.getHeight();
        }

        // 缩放图片
        if (originalWidth >= maxPixWidth) {
            bitmap = Bitmap.createScaledBitmap(bitmap, maxPixWidth, (int) newHeight, false);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        while (true) {
            baos.reset(); // 清空缓冲区
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

            // 动态调整压缩质量，优先降低到10%
            if (quality <= 10) {
                quality -= 1;
            }
            else {
                quality -= 5;
            }
            // 如果文件大小超过限制且质量大于0，则继续压缩
            if (baos.size() <= maxSize || quality <= 0) {
                break;
            }
        }
        // front.png becomes front_compressed.jpg in the same directory; a write failure is only
        // logged, and the file is still returned.
        File compressedFile = new File(inputImageFile.getParentFile(), inputImageFile.getName().substring(0, inputImageFile.getName().lastIndexOf(".")) + "_compressed" + ".jpg");
        try {
            // 将压缩后的图片保存到文件
            try (FileOutputStream fos = new FileOutputStream(compressedFile)) {
                baos.writeTo(fos);
                baos.flush();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                baos.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return compressedFile;
    }
}
