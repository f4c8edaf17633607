/*
 * Stand-in for the app's home backend (not the real service): the tab list of the home screen and
 * the user agreement, computed from the data files under stubs/server/data/home and the request.
 */
package com.meituan.android.bus.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class HomeRoutes {

    static final Path DATA = Paths.get("stubs/server/data/home");
    static final String PAGES = "/bus/tyche/agreement/";

    private HomeRoutes() {
    }

    public static void install(ReplacementServer server) {
        server.route("/bus/tyche/homepage", request -> ReplacementServer.Reply.json(tabs()));
        server.route("/bus/tyche/userAgreement", request -> ReplacementServer.Reply.json(agreement(request)));
        for (File page : DATA.resolve("pages").toFile().listFiles()) {
            server.route(PAGES + page.getName(), request -> new ReplacementServer.Reply(200,
                    "text/html; charset=utf-8", Files.readAllBytes(page.toPath())));
        }
    }

    private static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8));
    }

    /** Each tab with a page becomes a web tab: its url carries the page and the page options. */
    static JsonArray tabs() throws IOException {
        JsonObject data = read("homepage.json").getAsJsonObject();
        JsonArray tabs = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("tabs")) {
            JsonObject tab = element.getAsJsonObject().deepCopy();
            JsonElement page = tab.remove("page");
            JsonElement style = tab.remove("titlebarstyle");
            if (page != null) {
                tab.addProperty("url", "https://bus.example/web?url=" + URLEncoder.encode(page.getAsString(), StandardCharsets.UTF_8)
                        + "&notitlebar=1" + (style == null ? "" : "&titlebarstyle=" + style.getAsString()));
            }
            tab.add("normalColor", data.get("normalColor"));
            tab.add("activeColor", data.get("activeColor"));
            tabs.add(tab);
        }
        return tabs;
    }

    /** The agreement's links point at the pages this server serves, on the host the app called. */
    static JsonObject agreement(ReplacementServer.Request request) throws IOException {
        JsonObject data = read("userAgreement.json").getAsJsonObject();
        JsonObject desc = new JsonObject();
        for (String key : new String[]{"title", "content", "positiveBtnContent", "negativeBtnContent"}) {
            desc.add(key, data.get(key));
        }
        JsonArray texts = new JsonArray();
        JsonArray urls = new JsonArray();
        for (JsonElement link : data.getAsJsonArray("links")) {
            texts.add(link.getAsJsonObject().get("text"));
            urls.add("http://" + request.headers.get("host") + PAGES + link.getAsJsonObject().get("page").getAsString());
        }
        desc.add("urlContentList", texts);
        desc.add("urlList", urls);
        return desc;
    }
}
