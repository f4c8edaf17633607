/*
 * Stand-in for the real-time bus server (the quickpass module's Config.host): the 12 POST
 * endpoints under /transformers/thor/realtime/bus/, each answering an Envelope {code, msg, data}.
 * Lines and stops come from stubs/server/data/bus/lines.json; nearby stops are computed from the
 * sent location ("lat,lng"), arrivals from the clock and each line's timetable, and favourites and
 * arrival reminders are kept for as long as this instance runs.
 */
package com.meituan.android.bus.stub.server;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class BusRoutes {

    public static final String PATH = "/transformers/thor/realtime/bus/";
    static final String DATA = "stubs/server/data/bus/lines.json";

    static final class Stop {
        String stopNo;
        String stopName;
        double lat;
        double lng;
    }

    static final class Line {
        String lineNo;
        String name;
        String start;
        String stop;
        String price;
        int headway;
        int segment;
        int dwell;
        List<String> stops;
        List<String> reverse;

        List<String> stops(int direction) {
            return direction == 0 ? stops : reverse;
        }
    }

    static final class Data {
        int radius;
        List<Stop> stops;
        List<Line> lines;
    }

    static final class Query {
        String lineNo;
        int direction;
    }

    /** The time the arrivals are computed from; tests may fix it. */
    public Clock clock = Clock.systemDefaultZone();
    /** How many real-time requests have come in. */
    public final AtomicInteger realTimeRequests = new AtomicInteger();

    private final Data data;
    private final Map<String, Stop> stops = new LinkedHashMap<>();
    private final Set<String> favourites = new LinkedHashSet<>();
    private final Set<String> reminders = new LinkedHashSet<>();

    BusRoutes(Data data) {
        this.data = data;
        for (Stop stop : data.stops) {
            stops.put(stop.stopNo, stop);
        }
    }

    public static BusRoutes install(ReplacementServer server) throws IOException {
        Data data;
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA), StandardCharsets.UTF_8)) {
            data = ReplacementServer.GSON.fromJson(reader, Data.class);
        }
        BusRoutes routes = new BusRoutes(data);
        server.route(PATH + "get/nearbybusinfo", r -> ok(routes.nearby(location(r))));
        server.route(PATH + "get/bus/realtime", r -> {
            routes.realTimeRequests.incrementAndGet();
            return ok(routes.realTime(queries(r.param("buses"))));
        });
        server.route(PATH + "collect/add", r -> ok(routes.favourites.add(routes.lineKey(r))));
        server.route(PATH + "collect/delete", r -> ok(routes.favourites.remove(routes.lineKey(r))));
        server.route(PATH + "collect/list", r -> ok(routes.favouriteLines(location(r))));
        server.route(PATH + "collect/get", r -> ok(routes.collectInfo(queries(r.param("lines")))));
        server.route(PATH + "get/querylinedetail", r -> ok(routes.lineDetails(queries(r.param("lines")), location(r))));
        server.route(PATH + "get/businfo", r -> ok(routes.search(r.param("keyword"), location(r))));
        server.route(PATH + "get/latestStop", routes::latestStop);
        server.route(PATH + "notify/get", r -> ok(Collections.singletonMap("notify", routes.reminders.contains(routes.stopKey(r)))));
        server.route(PATH + "notify/add", r -> ok(routes.reminders.add(routes.stopKey(r))));
        server.route(PATH + "notify/delete", r -> ok(routes.reminders.remove(routes.stopKey(r))));
        return routes;
    }

    static ReplacementServer.Reply ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 0);
        envelope.put("msg", "ok");
        envelope.put("data", data);
        return ReplacementServer.Reply.json(envelope);
    }

    static ReplacementServer.Reply fail(String message) {
        return ReplacementServer.Reply.text(400, "text/plain; charset=utf-8", message);
    }

    static double[] location(ReplacementServer.Request request) {
        String location = request.param("location");
        if (location == null || !location.contains(",")) {
            return null;
        }
        String[] parts = location.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    static List<Query> queries(String json) {
        List<Query> list = json == null || json.isEmpty() ? null
                : ReplacementServer.GSON.fromJson(json, new TypeToken<List<Query>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    String lineKey(ReplacementServer.Request request) {
        Line line = line(request.param("lineNo"));
        if (line == null) {
            throw new IllegalArgumentException("no line " + request.param("lineNo"));
        }
        return line.lineNo + "_" + request.param("direction");
    }

    String stopKey(ReplacementServer.Request request) {
        return lineKey(request) + "_" + request.param("stopNo");
    }

    Line line(String lineNo) {
        for (Line line : data.lines) {
            if (line.lineNo.equals(lineNo)) {
                return line;
            }
        }
        return null;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    double distance(double[] location, Stop stop) {
        return distance(location[0], location[1], stop.lat, stop.lng);
    }

    List<Map<String, String>> stopInfos(List<String> stopNos) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String stopNo : stopNos) {
            Map<String, String> info = new LinkedHashMap<>();
            info.put("stopName", stops.get(stopNo).stopName);
            info.put("stopNo", stopNo);
            list.add(info);
        }
        return list;
    }

    /** A line as BusLineDetail, with current at the given stop (or none). */
    Map<String, Object> detail(Line line, int direction, String currentStopNo, long distance) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("lineNo", line.lineNo);
        detail.put("name", line.name);
        detail.put("direction", direction);
        detail.put("stopInfoList", stopInfos(line.stops));
        detail.put("stopInfoListReverse", stopInfos(line.reverse));
        detail.put("start", line.start);
        detail.put("stop", line.stop);
        detail.put("price", line.price);
        detail.put("distance", distance);
        List<String> order = line.stops(direction);
        int index = currentStopNo == null ? -1 : order.indexOf(currentStopNo);
        if (index >= 0) {
            detail.put("current", stops.get(currentStopNo).stopName);
            detail.put("next", index + 1 < order.size() ? stops.get(order.get(index + 1)).stopName : "");
        }
        return detail;
    }

    /** The stop of the line's direction nearest to the location, or null without a location. */
    String nearestStop(Line line, int direction, double[] location) {
        if (location == null) {
            return null;
        }
        String nearest = null;
        for (String stopNo : line.stops(direction)) {
            if (nearest == null || distance(location, stops.get(stopNo)) < distance(location, stops.get(nearest))) {
                nearest = stopNo;
            }
        }
        return nearest;
    }

    Map<String, Object> detailNear(Line line, int direction, double[] location) {
        String stopNo = nearestStop(line, direction, location);
        long distance = stopNo == null ? 0 : Math.round(distance(location, stops.get(stopNo)));
        return detail(line, direction, stopNo, distance);
    }

    /** Stops within the radius, nearest first, each with the lines (and directions) that call there. */
    List<Map<String, Object>> nearby(double[] location) {
        List<Map<String, Object>> groups = new ArrayList<>();
        if (location == null) {
            return groups;
        }
        List<Stop> near = new ArrayList<>();
        for (Stop stop : data.stops) {
            if (distance(location, stop) <= data.radius) {
                near.add(stop);
            }
        }
        near.sort((a, b) -> Double.compare(distance(location, a), distance(location, b)));
        for (Stop stop : near) {
            List<Map<String, Object>> lines = new ArrayList<>();
            long metres = Math.round(distance(location, stop));
            for (Line line : data.lines) {
                for (int direction = 0; direction < 2; direction++) {
                    if (line.stops(direction).contains(stop.stopNo)) {
                        lines.add(detail(line, direction, stop.stopNo, metres));
                    }
                }
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("name", stop.stopName);
            group.put("distance", metres);
            group.put("line", lines);
            groups.add(group);
        }
        return groups;
    }

    /**
     * Buses on the road now: one leaves the first stop every headway seconds between the line's
     * start and stop times, takes segment seconds to the next stop and waits dwell seconds at
     * each. times[i] is 0 while the bus waits at stop i, the seconds left before it, negative after.
     */
    List<Map<String, Object>> realTime(List<Query> queries) {
        int now = LocalTime.now(clock).toSecondOfDay();
        List<Map<String, Object>> result = new ArrayList<>();
        for (Query query : queries) {
            Line line = line(query.lineNo);
            if (line == null || line.stops(query.direction).isEmpty()) {
                continue;
            }
            int count = line.stops(query.direction).size();
            int leg = line.segment + line.dwell;
            int run = (count - 1) * leg + line.dwell;
            List<Map<String, Object>> buses = new ArrayList<>();
            int first = LocalTime.parse(line.start).toSecondOfDay();
            int last = LocalTime.parse(line.stop).toSecondOfDay();
            for (int departure = first; departure <= last && departure <= now; departure += line.headway) {
                int elapsed = now - departure;
                if (elapsed >= run) {
                    continue;
                }
                List<Integer> times = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    int arrival = i * leg;
                    times.add(elapsed >= arrival && elapsed < arrival + line.dwell ? 0 : arrival - elapsed);
                }
                buses.add(Collections.singletonMap("times", times));
            }
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("lineNo", line.lineNo);
            list.put("direction", query.direction);
            list.put("busInfoList", buses);
            result.add(list);
        }
        return result;
    }

    List<Map<String, Object>> favouriteLines(double[] location) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (String key : favourites) {
            String[] parts = key.split("_");
            result.add(detailNear(line(parts[0]), Integer.parseInt(parts[1]), location));
        }
        return result;
    }

    Map<String, Object> collectInfo(List<Query> queries) {
        List<Boolean> collect = new ArrayList<>();
        for (Query query : queries) {
            collect.add(favourites.contains(query.lineNo + "_" + query.direction));
        }
        return Collections.singletonMap("collect", collect);
    }

    List<Map<String, Object>> lineDetails(List<Query> queries, double[] location) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Query query : queries) {
            Line line = line(query.lineNo);
            if (line != null && !line.stops(query.direction).isEmpty()) {
                result.add(detailNear(line, query.direction, location));
            }
        }
        return result;
    }

    /** Lines whose name or number holds the keyword, in their forward direction. */
    List<Map<String, Object>> search(String keyword, double[] location) {
        List<Map<String, Object>> result = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return result;
        }
        for (Line line : data.lines) {
            if (line.name.contains(keyword.trim()) || line.lineNo.contains(keyword.trim())) {
                result.add(detailNear(line, 0, location));
            }
        }
        return result;
    }

    /** The stop of the other direction nearest to the given stop of the given direction. */
    ReplacementServer.Reply latestStop(ReplacementServer.Request request) {
        Line line = line(request.param("lineNo"));
        Stop from = stops.get(request.param("stopNo"));
        if (line == null || from == null) {
            return fail("unknown line or stop");
        }
        int other = 1 - Integer.parseInt(request.param("direction"));
        if (line.stops(other).isEmpty()) {
            return fail("the line has no other direction");
        }
        String nearest = nearestStop(line, other, new double[]{from.lat, from.lng});
        return ok(stopInfos(Collections.singletonList(nearest)).get(0));
    }
}
