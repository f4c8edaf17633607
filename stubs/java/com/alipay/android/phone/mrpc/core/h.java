/*
 * Stand-in for the RPC factory of the Alipay mobile RPC SDK (no registry serves it). Its proxies
 * post each call as JSON (operation type, app key, arguments) to the gateway on this machine named
 * by the system property "bus.server" (path /mrpc/gateway) and read the JSON answer as the
 * method's result. A gateway that cannot be reached or answers an error throws.
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class h implements w {

    private static final Gson GSON = new Gson();

    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa params) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> call(service.getName() + "." + method.getName(), params, method, args)));
    }

    private static Object call(String operationType, aa params, Method method, Object[] args) {
        String gateway = System.getProperty("bus.server");
        if (gateway == null) {
            throw new IllegalStateException("no RPC gateway: system property bus.server is not set");
        }
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("operationType", operationType);
        call.put("appKey", params.appKey);
        call.put("requestData", args == null ? new Object[0] : args);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(gateway + "/mrpc/gateway").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(call).getBytes(StandardCharsets.UTF_8));
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                body = bytes.toString(StandardCharsets.UTF_8);
            }
            return method.getReturnType() == String.class ? body : GSON.fromJson(body, method.getGenericReturnType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
