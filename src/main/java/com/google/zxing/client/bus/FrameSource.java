package com.google.zxing.client.bus;

/**
 * Size of the frames the decoder reads: the framing area of a preview frame.
 */
final class FrameSource {

    final int width;
    final int height;

    FrameSource(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
