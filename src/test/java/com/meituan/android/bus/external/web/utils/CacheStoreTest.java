/*
 * Checks the CacheStore modes and an AES round trip in AesUtils. A value put with MODE_PERSIST
 * survives clearing memoryCache, a value put with mode 0 does not, and MODE_SKIP with a new value
 * leaves neither the old value nor the new one readable.
 */
package com.meituan.android.bus.external.web.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void persistedValueOutlivesMemoryAndSkipModeClearsIt() {
        CacheStore.putValue(context, "k", "v", CacheStore.MODE_PERSIST);
        // Clearing the in-memory map means getValue can only find v in the persisted copy.
        CacheStore.memoryCache.clear();
        assertEquals("v", CacheStore.getValue(context, "k"));

        CacheStore.putValue(context, "k", "x", CacheStore.MODE_SKIP);
        // After MODE_SKIP, neither the new value nor the persisted one is returned.
        assertNotEquals("x", CacheStore.getValue(context, "k"));
        assertNotEquals("v", CacheStore.getValue(context, "k"));
    }

    @Test
    public void memoryOnlyValueIsNotPersisted() {
        CacheStore.putValue(context, "m", "mem", 0);
        assertEquals("mem", CacheStore.getValue(context, "m"));
        CacheStore.memoryCache.clear();
        assertNotEquals("mem", CacheStore.getValue(context, "m"));
    }

    @Test
    public void aesRoundTripAndWrongKey() {
        byte[] key = "0123456789abcdef".getBytes();
        // Sealing with a 16-byte key gives text that differs from the plaintext; the same key
        // restores it, while a different key does not.
        String sealed = AesUtils.windmill2Base64(key, "{\"token\":\"t1\"}");
        assertNotEquals("{\"token\":\"t1\"}", sealed);
        assertEquals("{\"token\":\"t1\"}", AesUtils.windmillDecrypt2Base64(key, sealed));
        assertNotEquals("{\"token\":\"t1\"}",
                AesUtils.windmillDecrypt2Base64("fedcba9876543210".getBytes(), sealed));
    }
}
