/*
 * Stand-in for the sign-in service behind the app's login screen (not the real service):
 * GET /login is a plain login page (data/login/login.html) that posts its form to
 * POST /login/submit and hands the answer to the app through the bridge's publish as
 * "loginResult". The answer is computed from data/login/users.json and what is sent: for a known
 * account and password {status: "success", userId, name, uuid (fixed per user), token (new for
 * each sign-in)}, else {status: "error", message}.
 */
package com.meituan.android.bus.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class LoginRoutes {

    static final Path DATA = Paths.get("stubs", "server", "data", "login");

    private LoginRoutes() {
    }

    public static void install(ReplacementServer server) {
        server.route("/login", LoginRoutes::page);
        server.route("/login/submit", LoginRoutes::submit);
    }

    static ReplacementServer.Reply page(ReplacementServer.Request request) throws IOException {
        return new ReplacementServer.Reply(200, "text/html; charset=utf-8", Files.readAllBytes(DATA.resolve("login.html")));
    }

    static ReplacementServer.Reply submit(ReplacementServer.Request request) throws IOException {
        JsonArray users = JsonParser.parseString(
                new String(Files.readAllBytes(DATA.resolve("users.json")), StandardCharsets.UTF_8)).getAsJsonArray();
        Map<String, Object> answer = new LinkedHashMap<>();
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("account").getAsString().equals(request.param("account"))
                    && user.get("password").getAsString().equals(request.param("password"))) {
                String userId = user.get("userId").getAsString();
                String token = UUID.randomUUID().toString().replace("-", "");
                answer.put("status", "success");
                answer.put("userId", userId);
                answer.put("name", user.get("name").getAsString());
                answer.put("uuid", UUID.nameUUIDFromBytes(userId.getBytes(StandardCharsets.UTF_8)).toString());
                answer.put("token", token);
                return ReplacementServer.Reply.json(answer);
            }
        }
        answer.put("status", "error");
        answer.put("message", Objects.toString(request.param("account"), "").isEmpty()
                ? "account is empty" : "wrong account or password");
        return ReplacementServer.Reply.json(answer);
    }
}
