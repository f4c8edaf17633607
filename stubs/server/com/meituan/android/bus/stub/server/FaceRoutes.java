/*
 * Stand-in for the face / ID-card server (not the real service). Both calls carry the common
 * parameters (platform, uuid, ua, version, partner, needFaceUrl, appId, packageId); a call
 * without one of them fails. Answers are {status:"success", data} or {status:"fail",
 * error:{message}}, computed from what is sent:
 * - POST apiqr/gateway/yoda/yodaResult (form request_code, response_code): the response code must
 *   be the one the verification SDK stand-in issues for the request code; data.faceImage is the
 *   face image URL of that request;
 * - POST /apiqr/gateway/yoda/authorize (multipart/form-data: idcardPositivePhoto and
 *   idcardBackPhoto files, name, idNumber): the 18-character id number must carry its check
 *   character; both photos are kept for this run and served at the URLs returned, with a new
 *   requestCode and a customerId derived from the id number. A body that is not
 *   multipart/form-data is refused with 415.
 */
package com.meituan.android.bus.stub.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FaceRoutes {

    static final List<String> COMMON = Arrays.asList(
            "platform", "uuid", "ua", "version", "partner", "needFaceUrl", "appId", "packageId");

    private FaceRoutes() {
    }

    public static void install(ReplacementServer server) {
        server.route("/apiqr/gateway/yoda/yodaResult", FaceRoutes::yodaResult);
        server.route("/apiqr/gateway/yoda/authorize", request -> authorize(server, request));
    }

    static ReplacementServer.Reply yodaResult(ReplacementServer.Request request) {
        String missing = missingCommon(request.params);
        if (missing != null) {
            return fail("missing parameter " + missing);
        }
        String requestCode = request.param("request_code");
        String responseCode = request.param("response_code");
        if (isEmpty(requestCode) || isEmpty(responseCode)) {
            return fail("request_code and response_code are required");
        }
        String issued = UUID.nameUUIDFromBytes(("yoda:" + requestCode).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        if (!issued.equals(responseCode)) {
            return fail("face verification failed");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("faceImage", base(request) + "/apiqr/face/" + requestCode + ".jpg");
        return success(data);
    }

    static ReplacementServer.Reply authorize(ReplacementServer server, ReplacementServer.Request request) {
        String type = request.headers.get("content-type");
        if (type == null || !type.startsWith("multipart/form-data")) {
            return ReplacementServer.Reply.text(415, "text/plain", "multipart/form-data expected");
        }
        Map<String, byte[]> parts = parseMultipart(request.body, type.substring(type.indexOf("boundary=") + 9));
        Map<String, String> fields = new LinkedHashMap<>();
        parts.forEach((k, v) -> fields.put(k, new String(v, StandardCharsets.UTF_8)));
        String missing = missingCommon(fields);
        if (missing != null) {
            return fail("missing parameter " + missing);
        }
        byte[] front = parts.get("idcardPositivePhoto");
        byte[] back = parts.get("idcardBackPhoto");
        if (front == null || front.length == 0 || back == null || back.length == 0) {
            return fail("both ID card photos are required");
        }
        if (isEmpty(fields.get("name"))) {
            return fail("name is required");
        }
        String idNumber = fields.get("idNumber");
        if (!validIdNumber(idNumber)) {
            return fail("idNumber is invalid");
        }
        String requestCode = UUID.randomUUID().toString().replace("-", "");
        String path = "/apiqr/idcard/" + requestCode;
        server.route(path + "/positive.jpg", r -> new ReplacementServer.Reply(200, "image/jpeg", front));
        server.route(path + "/back.jpg", r -> new ReplacementServer.Reply(200, "image/jpeg", back));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("requestCode", requestCode);
        data.put("customerId", sha256(idNumber.toUpperCase()).substring(0, 16));
        data.put("idcardBackPhotoUrl", base(request) + path + "/back.jpg");
        data.put("idcardPositivePhotoUrl", base(request) + path + "/positive.jpg");
        return success(data);
    }

    /** 17 digits and a check character (ISO 7064 MOD 11-2, "X" for 10). */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** Part name to content; the body is read as ISO-8859-1 so that every byte maps to one char. */
    static Map<String, byte[]> parseMultipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headerEnd < 0 || nameAt < 0 || nameAt > headerEnd) {
                continue;
            }
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String content = part.substring(headerEnd + 4, part.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String missingCommon(Map<String, String> params) {
        for (String key : COMMON) {
            if (!params.containsKey(key)) {
                return key;
            }
        }
        return params.get("uuid").length() == 64 ? null : "uuid";
    }

    private static String base(ReplacementServer.Request request) {
        return "http://" + request.headers.get("host");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static ReplacementServer.Reply success(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "success");
        answer.put("data", data);
        return ReplacementServer.Reply.json(answer);
    }

    private static ReplacementServer.Reply fail(String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "fail");
        answer.put("error", error);
        return ReplacementServer.Reply.json(answer);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
