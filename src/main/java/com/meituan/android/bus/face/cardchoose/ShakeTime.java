/*
 * Holds one process-wide timestamp in a static field, with no logic.
 */
package com.meituan.android.bus.face.cardchoose;

final class ShakeTime {
    static long lastTime;
}
