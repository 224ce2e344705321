/*
 * Stand-in for the remote servers the app names (not reachable here), on one local port:
 *  - GET /reverse?lat=&lon=&limit=          reverse geocoder (Photon's GeoJSON): the nearest
 *                                           places of a small table, nearest first;
 *  - GET /data/2.5/weather?lat=&lon=        weather (OpenWeather's JSON, temperature in Kelvin)
 *                                           of the nearest place of the same table;
 *  - GET /<path>                            a file under the served folder (the version file is
 *                                           <folder>/version/version.txt);
 *  - PUT /upload/<folder>/<name>            picture upload, stored under the upload folder.
 * The app reaches it through the host settings (HttpUtil.resolveUrl), e.g.
 * -Dhost.photon.komoot.io=http://127.0.0.1:8089.
 * Run: java standin.server.StandInServer [port] [served folder] [upload folder].
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StandInServer {

    /** name, street, city, state, country, latitude, longitude, weather, cloud %, temperature in Celsius */
    static final Object[][] PLACES = {
            {"Brandenburg Gate", "Pariser Platz", "Berlin", "Berlin", "Germany", 52.5163, 13.3777, "light rain", 75, 11.5},
            {"Eiffel Tower", "Avenue Gustave Eiffel", "Paris", "Ile-de-France", "France", 48.8584, 2.2945, "few clouds", 20, 16.0},
            {"Big Ben", "Bridge Street", "London", "England", "United Kingdom", 51.5007, -0.1246, "overcast clouds", 90, 12.3},
            {"Colosseum", "Piazza del Colosseo", "Rome", "Lazio", "Italy", 41.8902, 12.4922, "clear sky", 0, 22.4},
            {"Times Square", "Broadway", "New York", "New York", "United States", 40.7580, -73.9855, "broken clouds", 60, 18.7},
            {"Sydney Opera House", "Bennelong Point", "Sydney", "New South Wales", "Australia", -33.8568, 151.2153, "clear sky", 5, 24.1},
            {"Tokyo Tower", "Shibakoen", "Tokyo", "Tokyo", "Japan", 35.6586, 139.7454, "scattered clouds", 40, 19.9},
            {"Christ the Redeemer", "Parque Nacional da Tijuca", "Rio de Janeiro", "Rio de Janeiro", "Brazil", -22.9519, -43.2105, "thunderstorm", 85, 27.0},
            {"Table Mountain", "Tafelberg Road", "Cape Town", "Western Cape", "South Africa", -33.9628, 18.4098, "mist", 50, 15.2},
            {"Gateway of India", "Apollo Bandar", "Mumbai", "Maharashtra", "India", 18.9220, 72.8347, "haze", 30, 31.6},
    };

    private final HttpServer server;
    private final File served;
    private final File uploads;

    private StandInServer(int port, File served, File uploads) throws IOException {
        this.served = served;
        this.uploads = uploads;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static StandInServer start(int port, File served, File uploads) throws IOException {
        StandInServer s = new StandInServer(port, served, uploads);
        s.server.start();
        return s;
    }

    /** Base address, e.g. http://127.0.0.1:8089 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Points the app's hosts at this server (the settings HttpUtil.resolveUrl reads). */
    public void useForAppHosts() {
        for (String host : new String[]{"photon.komoot.io", "api.openweathermap.org", "updates.example", "upload.example"}) {
            System.setProperty("host." + host, baseUrl());
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if ("PUT".equals(exchange.getRequestMethod()) || "POST".equals(exchange.getRequestMethod())) {
                if (!path.startsWith("/upload/")) {
                    send(exchange, 404, "text/plain", "not found");
                    return;
                }
                File target = new File(uploads, path.substring("/upload/".length()));
                if (!target.getCanonicalPath().startsWith(uploads.getCanonicalPath() + File.separator)) {
                    send(exchange, 400, "text/plain", "bad path");
                    return;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = exchange.getRequestBody()) {
                    Files.write(target.toPath(), in.readAllBytes());
                }
                send(exchange, 200, "application/json", "{\"stored\":\"" + path.substring("/upload/".length()) + "\"}");
            } else if ("/reverse".equals(path)) {
                double lat = Double.parseDouble(query.get("lat"));
                double lon = Double.parseDouble(query.get("lon"));
                int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 1;
                send(exchange, 200, "application/json", reverse(lat, lon, limit));
            } else if ("/data/2.5/weather".equals(path)) {
                // OpenWeather rejects a request that lacks a valid appid key; this stub reads only
                // lat and lon and ignores any key.
                double lat = Double.parseDouble(query.get("lat"));
                double lon = Double.parseDouble(query.get("lon"));
                send(exchange, 200, "application/json", weather(lat, lon));
            } else {
                File file = new File(served, path);
                if (!file.getCanonicalPath().startsWith(served.getCanonicalPath() + File.separator) || !file.isFile()) {
                    send(exchange, 404, "text/plain", "not found");
                    return;
                }
                send(exchange, 200, "text/plain", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    /** Places of the table sorted by distance to (lat, lon). */
    static List<Object[]> nearest(double lat, double lon) {
        List<Object[]> list = new ArrayList<>(java.util.Arrays.asList(PLACES));
        list.sort((a, b) -> Double.compare(distance(lat, lon, a), distance(lat, lon, b)));
        return list;
    }

    private static double distance(double lat, double lon, Object[] place) {
        double lat2 = Math.toRadians((Double) place[5]);
        double lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians((Double) place[6] - lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static String reverse(double lat, double lon, int limit) {
        StringBuilder sb = new StringBuilder("{\"type\":\"FeatureCollection\",\"features\":[");
        List<Object[]> places = nearest(lat, lon);
        for (int i = 0; i < Math.min(limit, places.size()); i++) {
            Object[] p = places.get(i);
            if (i > 0) {
                sb.append(',');
            }
            sb.append(String.format(Locale.US,
                    "{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[%s,%s]},"
                            + "\"properties\":{\"name\":%s,\"street\":%s,\"city\":%s,\"state\":%s,\"country\":%s}}",
                    p[6], p[5], json(p[0]), json(p[1]), json(p[2]), json(p[3]), json(p[4])));
        }
        return sb.append("]}").toString();
    }

    static String weather(double lat, double lon) {
        Object[] p = nearest(lat, lon).get(0);
        double kelvin = ((Number) p[9]).doubleValue() + 273.15;
        // Unlike OpenWeather, which sends the weather id, wind speed and wind direction as numbers
        // and gives main a short group name apart from the description, this stub sends them as
        // strings and puts the description in both. The id, pressure and humidity are fixed
        // whatever the place, feels_like equals temp, and temp_min and temp_max are simply two
        // kelvin below and above it.
        return String.format(Locale.US,
                "{\"weather\":[{\"id\":\"800\",\"main\":%s,\"description\":%s}],"
                        + "\"main\":{\"temp\":%.2f,\"feels_like\":%.2f,\"temp_min\":%.2f,\"temp_max\":%.2f,\"pressure\":1013,\"humidity\":60},"
                        + "\"wind\":{\"speed\":\"3.1\",\"deg\":\"200\"},\"clouds\":{\"all\":%d},\"name\":%s}",
                json(p[7]), json(p[7]), kelvin, kelvin, kelvin - 2, kelvin + 2, p[8], json(p[2]));
    }

    private static String json(Object value) {
        return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File served = new File(args.length > 1 ? args[1] : "stubs/standin/www");
        File uploads = new File(args.length > 2 ? args[2] : "target/uploads");
        uploads.mkdirs();
        StandInServer s = start(port, served, uploads);
        System.out.println("Stand-in servers on " + s.baseUrl() + " (served folder " + served + ", uploads in " + uploads + ")");
    }
}
