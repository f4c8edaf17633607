package com.google.zxing.client.bus;

/**
 * Torch mode of the scanner (Preferences.frontLightMode): AUTO follows the light sensor, ON lights the torch when the
 * camera opens, OFF leaves it dark.
 */
public enum ScanMode {
    AUTO,
    ON,
    OFF
}
