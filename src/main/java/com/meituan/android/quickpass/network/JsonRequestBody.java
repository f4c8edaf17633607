/*
 * An OkHttp request body that serializes string key/value pairs as one JSON object. Builder
 * collects the pairs and build copies them into unmodifiable lists. writeJson serializes them
 * twice: once into a throwaway buffer for contentLength, and once straight into the sink's buffer
 * for writeTo. Values that start with "[" or "{" are embedded as parsed JSON; all other values are
 * written as JSON strings.
 */
package com.meituan.android.quickpass.network;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.meituan.android.quickpass.common.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

/**
 * RequestBody实现Json格式RequestBody
 */
public final class JsonRequestBody extends RequestBody {

    private static final String MEDIA_TYPE_JSON ="application/json";

    private final List<String> keys;
    private final List<String> values;
    private JsonRequestBody(List<String> keys, List<String> values) {
        this.keys = Collections.unmodifiableList(new ArrayList<String>(keys));
        this.values = Collections.unmodifiableList(new ArrayList<String>(values));
    }


    /**
     * Writes the fields as a JSON object; values starting with "[" or "{" are embedded as JSON.
     * When counting, writes into a temporary buffer and returns its size.
     */
    private long writeJson(BufferedSink sink, boolean isCount) throws IOException {
        Buffer buffer = null;
        if (isCount) {
            buffer = new Buffer();
        } else {
            buffer = sink.buffer();
        }
        // A HashMap, so key order in the output does not follow insertion order, and a repeated
        // key keeps only its last value.
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keys.size(); i++) {
            try {
                // A null value or a value with malformed JSON throws inside the try; the error is
                // logged and that key is left out of the output.
                String value = values.get(i);
                if (value.startsWith("[")) {
                    // Parsed as a JsonArray so numbers keep their original form, e.g. "[1,2]"
                    // is written back as [1,2].
                    map.put(keys.get(i), new Gson().fromJson(value, JsonArray.class));
                } else if (value.startsWith("{")) {
                    map.put(keys.get(i), new Gson().fromJson(value, JsonObject.class));
                } else {
                    map.put(keys.get(i), values.get(i));
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        String jsonStr = new Gson().toJson(map);
        buffer.write(jsonStr.getBytes("utf-8"));

        // The return value means something only when counting; on the write path it is always 0.
        if (isCount) {
            try {
                return buffer.size();
            } catch (Exception e) {
                LogUtils.error(e);
            } finally {
                buffer.close();
            }
        }
        return 0;
    }


    @Override
    public long contentLength() {
        // -1 tells OkHttp the length is unknown. It is kept when serialization throws.
        long result = -1;
        try {
            result = writeJson(null, true);
        } catch (Throwable e) {

        }
        return result;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(MEDIA_TYPE_JSON);
    }

    /**
     * Counts every added pair, including repeated keys that collapse into one JSON field.
     */
    public int size() {
        return keys.size();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        writeJson(bufferedSink, false);
    }

    public static final class Builder {
        private final List<String> keys = new ArrayList<>();
        private final List<String> values = new ArrayList<>();


        /**
         * Constructs a new empty {@code JsonRequestBody.Builder}.
         */
        public Builder() {
        }

        public Builder add(String key, String value) {
            keys.add(key);
            values.add(value);
            return this;
        }

        public JsonRequestBody build() {
            return new JsonRequestBody(keys, values);
        }
    }
}
