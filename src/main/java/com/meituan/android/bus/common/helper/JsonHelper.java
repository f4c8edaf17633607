/*
 * Parses JSON text with one shared Gson instance, into a plain class or into a generic type
 * captured by a TypeToken.
 */
package com.meituan.android.bus.common.helper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson parsing. An empty or null text gives null.
 */
public final class JsonHelper {

    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    /**
     * The TypeToken keeps type arguments such as List<Foo> that a Class object cannot carry.
     */
    public static <T> T fromJson(String json, TypeToken<T> type) {
        return GSON.fromJson(json, type.getType());
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
