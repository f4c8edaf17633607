/*
 * Stand-in for the mobile RPC gateway of the security report SDK (not the real service). The RPC
 * proxies of stubs/java/com/alipay/android/phone/mrpc/core/h post {operationType, appKey,
 * requestData} here; the answer is computed from that call:
 * - data report: success with "SUCCESS" for a report object sent with an app key, "APPKEY_ERROR"
 *   without one, "INVALID_REQUEST" without a report object;
 * - verify: {"success": true} when an app key is sent and the request is a JSON object.
 */
package com.meituan.android.bus.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportGatewayRoutes {

    static final String REPORT = "com.alipay.tscenter.biz.rpc.report.general.a.a";
    static final String VERIFY = "com.alipay.tscenter.biz.rpc.a.a.a";

    private ReportGatewayRoutes() {
    }

    public static void install(ReplacementServer server) {
        server.route("/mrpc/gateway", ReportGatewayRoutes::call);
    }

    static ReplacementServer.Reply call(ReplacementServer.Request request) {
        JsonObject call = JsonParser.parseString(request.bodyText()).getAsJsonObject();
        String operation = call.get("operationType").getAsString();
        JsonElement appKey = call.get("appKey");
        boolean keyed = appKey != null && !appKey.isJsonNull() && !appKey.getAsString().isEmpty();
        JsonArray args = call.getAsJsonArray("requestData");
        JsonElement first = args.size() > 0 ? args.get(0) : null;
        Map<String, Object> answer = new LinkedHashMap<>();
        if (REPORT.equals(operation)) {
            boolean report = first != null && first.isJsonObject();
            answer.put("success", keyed && report);
            answer.put("resultCode", !keyed ? "APPKEY_ERROR" : report ? "SUCCESS" : "INVALID_REQUEST");
        } else if (VERIFY.equals(operation)) {
            answer.put("success", keyed && first != null && isJsonObject(first.getAsString()));
        } else {
            return ReplacementServer.Reply.text(404, "text/plain", "no operation " + operation);
        }
        return ReplacementServer.Reply.json(answer);
    }

    private static boolean isJsonObject(String text) {
        try {
            return JsonParser.parseString(text).isJsonObject();
        } catch (JsonParseException e) {
            return false;
        }
    }
}
