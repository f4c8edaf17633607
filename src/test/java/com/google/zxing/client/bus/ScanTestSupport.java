package com.google.zxing.client.bus;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.shadows.ShadowCamera;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** QR frames and images made with zxing, and a back camera for the camera shadow. */
public final class ScanTestSupport {

    public static void addBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** The camera a scan screen has opened. */
    public static Camera camera(CaptureHost host) {
        return host.getCameraManager().camera;
    }

    static BitMatrix code(String text, int size) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
    }

    /** An NV21 preview frame, white, with the code (or nothing, for null) in the middle. */
    public static byte[] frame(String text, int width, int height) throws Exception {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        if (text != null) {
            BitMatrix m = code(text, 200);
            int left = (width - 200) / 2, top = (height - 200) / 2;
            for (int y = 0; y < 200; y++)
                for (int x = 0; x < 200; x++)
                    if (m.get(x, y)) frame[(top + y) * width + left + x] = 0;
        }
        return frame;
    }

    /** A PNG file holding the code, or a plain white one for null. */
    public static File png(File dir, String text) throws Exception {
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        BitMatrix m = text == null ? null : code(text, 300);
        for (int y = 0; y < 300; y++)
            for (int x = 0; x < 300; x++)
                image.setRGB(x, y, m != null && m.get(x, y) ? 0 : 0xFFFFFF);
        File file = new File(dir, (text == null ? "blank" : "code") + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
