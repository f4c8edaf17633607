/*
 * Converts between okhttp form request bodies and ordered string maps: parseFormBody reads a body
 * as UTF-8 text and splits it into decoded pairs, and buildFormBody turns such a map back into a
 * FormBody.
 */
package com.meituan.android.quickpass.common;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import okio.Buffer;

public final class FormBodyUtils {
    private FormBodyUtils() {
    }

    /**
     * 解析x-www-form-urlencoded 类型的 Request Body
     */
    @NonNull
    public static Map<String, String> parseFormBody(RequestBody requestBody) throws IOException {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        Buffer buffer = new Buffer();
        buffer.clear();
        // A null body yields an empty map rather than an error.
        if (requestBody != null) {
            requestBody.writeTo(buffer);
            String body = buffer.readUtf8();
            if (!TextUtils.isEmpty(body)) {
                String[] params = body.split("&");
                for (String param : params) {
                    // A lone "=" is skipped; a key with no value, such as "b" or "b=", is stored
                    // with a null value, and a repeated key keeps its first position but takes the
                    // last value, so "a=1&b&a=2" gives {a=2, b=null}.
                    if (!"=".equals(param.trim())) {
                        String[] oneParam = param.split("=");
                        if (oneParam.length == 1) {
                            paramsMap.put(URLDecoder.decode(oneParam[0]), null);
                        } else {
                            paramsMap.put(URLDecoder.decode(oneParam[0]), URLDecoder.decode(oneParam[1]));
                        }
                    }
                }
            }
        }
        return paramsMap;
    }

    /**
     * 创建 x-www-form-urlencoded 类型的 RequestBody
     */
    @NonNull
    public static RequestBody buildFormBody(@NonNull Map<String, String> params) {
        final FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> paramEntry : params.entrySet()) {
            // Null values become empty strings, so a parsed {b=null} is rebuilt as "b=".
            final String value = paramEntry.getValue() == null ? "" : paramEntry.getValue();
            builder.add(paramEntry.getKey(), value);
        }
        return builder.build();
    }
}
