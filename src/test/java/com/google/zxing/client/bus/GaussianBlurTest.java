/*
 * Checks that GaussianBlur treats every row of a plane wider than it is tall the same way. Each
 * row starts uniform at ten times its row index, and after blurring every pixel must stay within 1
 * of its row's first pixel.
 */
package com.google.zxing.client.bus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GaussianBlurTest {

    @Test
    public void rowsOfAWidePlaneAreTreatedAlike() {
        int width = 48, height = 24;
        byte[] plane = new byte[width * height];
        for (int i = 0; i < plane.length; i++) {
            plane[i] = (byte) ((i / width) * 10);
        }
        new GaussianBlur(width, height).blur(plane);
        for (int y = 0; y < height; y++) {
            for (int x = 1; x < width; x++) {
                assertEquals("row " + y + " column " + x, plane[y * width] & 0xFF, plane[y * width + x] & 0xFF, 1);
            }
        }
    }
}
