/*
 * Holds the lazily built Retrofit YodaApi service shared across face verifications.
 */
package com.meituan.android.bus.face;

final class ServiceHolder {

    static YodaApi service = null;
}
