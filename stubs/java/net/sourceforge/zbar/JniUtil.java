package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.detector.Detector;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the scanner's native QR and 1-D reader (a JNI library that no registry serves).
 * It reads the same 8-bit grey planes and hands the decoding on to zxing core.
 */
public class JniUtil {

    private static final Map<DecodeHintType, Object> HINTS =
            Collections.<DecodeHintType, Object>singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);

    private static BinaryBitmap bitmap(int width, int height, byte[] grey) {
        LuminanceSource source = new PlanarYUVLuminanceSource(grey, width, height, 0, 0, width, height, false);
        return new BinaryBitmap(new HybridBinarizer(source));
    }

    /**
     * Returns the text of a QR code in the plane, or null. points gets the code's position:
     * points[0] the number of points, then x and y of each; when no code is found at all
     * points[0] is points.length.
     */
    public String MTQRcodeReader(int width, int height, byte[] grey, int[] points) {
        BinaryBitmap bitmap = bitmap(width, height, grey);
        try {
            Result result = new QRCodeReader().decode(bitmap, HINTS);
            putPoints(result.getResultPoints(), points);
            return result.getText();
        } catch (ReaderException e) {
            // Not readable: report where a code was seen, if one was.
            try {
                DetectorResult located = new Detector(bitmap.getBlackMatrix()).detect(HINTS);
                putPoints(located.getPoints(), points);
            } catch (ReaderException notLocated) {
                points[0] = points.length;
            }
            return null;
        }
    }

    private static void putPoints(ResultPoint[] found, int[] points) {
        int n = 0;
        for (int i = 0; found != null && i < found.length && 2 + 2 * n < points.length; i++) {
            if (found[i] != null) {
                points[1 + 2 * n] = (int) found[i].getX();
                points[2 + 2 * n] = (int) found[i].getY();
                n++;
            }
        }
        points[0] = n;
    }

    /**
     * Scales the width x height plane src to dstWidth x dstHeight into dst (nearest pixel).
     */
    public void resize(int width, int height, byte[] src, int dstWidth, int dstHeight, byte[] dst) {
        for (int y = 0; y < dstHeight; y++) {
            int sy = y * height / dstHeight;
            for (int x = 0; x < dstWidth; x++) {
                dst[y * dstWidth + x] = src[sy * width + x * width / dstWidth];
            }
        }
    }

    /**
     * Turns the width x height plane src a quarter clockwise into dst, which is dstWidth (= height)
     * wide and dstHeight (= width) high.
     */
    public void rot90(int width, int height, byte[] src, int dstWidth, int dstHeight, byte[] dst) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dst[x * dstWidth + (dstWidth - 1 - y)] = src[y * width + x];
            }
        }
    }

    /**
     * Returns the text of a 1-D barcode in the plane, or null. The last argument (999 from every
     * caller) is a setting of the native reader that zxing has no use for.
     */
    public String MTOnedReader(int width, int height, byte[] grey, int setting) {
        try {
            return new MultiFormatOneDReader(null).decode(bitmap(width, height, grey)).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
