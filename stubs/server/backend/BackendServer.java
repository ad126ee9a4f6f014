// Stand-in for the app's back end (ads/config endpoint and the video API), for runs and tests on this machine.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the data folder: the ads endpoint (POST form app_id, type; header X-API-KEY) and every path of
 * ThemeApiService, computing each answer from the request and the data. Addresses come from the app's
 * settings file backend.properties, so app and server agree.
 */
public class BackendServer {
    public static final File DATA = new File("stubs/server/data");
    private static final Gson GSON = new Gson();

    public final Properties settings = new Properties();
    private final JsonObject ads;
    private final JsonArray categories;
    private final JsonArray videos;
    private HttpServer server;
    /** Set by a test to serve the promo popup list empty. */
    public boolean popupEnabled = true;

    public BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend.properties")) {
            settings.load(in);
        }
        ads = read("ads.json").getAsJsonObject();
        categories = read("categories.json").getAsJsonArray();
        videos = read("videos.json").getAsJsonArray();
    }

    private static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8));
    }

    public BackendServer start() throws IOException {
        URI adsApi = URI.create(settings.getProperty("adsapi"));
        URI api = URI.create(settings.getProperty("baseurl"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", adsApi.getPort()), 16);
        server.createContext(adsApi.getPath(), this::handleAds);
        server.createContext(api.getPath(), ex -> handleApi(ex, ex.getRequestURI().getPath().substring(api.getPath().length())));
        server.createContext("/media/", this::handleMedia);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handleAds(HttpExchange ex) throws IOException {
        Map<String, String> form = parseUrlEncoded(body(ex));
        JsonObject out = new JsonObject();
        boolean allowed = settings.getProperty("apikey").equals(ex.getRequestHeaders().getFirst("X-API-KEY"))
                && settings.getProperty("appid").equals(form.get("app_id"));
        if (!allowed) {
            out.addProperty("success", false);
            out.addProperty("message", "invalid key or app id");
            send(ex, 403, out);
            return;
        }
        String type = form.get("type");
        if ("0".equals(type)) {
            JsonObject data = new JsonObject();
            data.add("type1", withMedia(ads.getAsJsonArray("platforms")));
            JsonObject type4 = new JsonObject();
            type4.addProperty("privacy_policy", absolute(ads.get("privacy_policy").getAsString()));
            data.add("type4", type4);
            out.addProperty("success", true);
            out.add("data", data);
        } else if ("2".equals(type)) {
            JsonArray popups = popupEnabled ? withMedia(ads.getAsJsonArray("popups")) : new JsonArray();
            out.addProperty("success", popups.size() > 0);
            out.add("data", popups);
        } else {
            out.addProperty("success", false);
        }
        send(ex, 200, out);
    }

    private synchronized void handleApi(HttpExchange ex, String path) throws IOException {
        Map<String, String> form = parseForm(ex, body(ex));
        JsonObject out = new JsonObject();
        switch (path) {
            case "list_category":
                out.add("categories", withMedia(categories));
                break;
            case "latest_videos":
                out.add("items", sorted("createdAt"));
                break;
            case "trending_videos":
                out.add("items", sorted("viewCount"));
                break;
            case "list_search_category_video_ringtone": {
                String query = form.getOrDefault("search_name", "").toLowerCase(Locale.ROOT);
                JsonArray found = new JsonArray();
                for (JsonElement e : sorted("createdAt")) {
                    JsonObject v = e.getAsJsonObject();
                    if (!query.isEmpty() && (v.get("name").getAsString().toLowerCase(Locale.ROOT).contains(query)
                            || v.get("hashtag").getAsString().toLowerCase(Locale.ROOT).contains(query))) {
                        found.add(v);
                    }
                }
                out.add("items", found);
                break;
            }
            case "list_video_views":
                answerCount(ex, form, "viewCount");
                return;
            case "list_video_share":
                answerCount(ex, form, "shareCount");
                return;
            case "list_video_download":
                answerCount(ex, form, "downloadCount");
                return;
            default:
                out.addProperty("success", false);
                send(ex, 404, out);
                return;
        }
        out.addProperty("success", true);
        send(ex, 200, out);
    }

    /** Increments the named count of the video in video_id and answers the new value. */
    private void answerCount(HttpExchange ex, Map<String, String> form, String key) throws IOException {
        JsonObject out = new JsonObject();
        for (JsonElement e : videos) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("id").getAsString().equals(form.get("video_id"))) {
                String count = String.valueOf(Long.parseLong(v.get(key).getAsString()) + 1);
                v.addProperty(key, count);
                if (key.equals("viewCount")) {
                    v.addProperty("views", count);
                }
                out.addProperty("success", true);
                out.addProperty("count", count);
                send(ex, 200, out);
                return;
            }
        }
        out.addProperty("success", false);
        send(ex, 404, out);
    }

    /** The videos, newest or most counted first, with media paths made absolute. */
    private JsonArray sorted(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : withMedia(videos)) {
            list.add(e.getAsJsonObject());
        }
        Comparator<JsonObject> order = key.equals("createdAt")
                ? Comparator.comparing(v -> v.get(key).getAsString())
                : Comparator.comparingLong(v -> Long.parseLong(v.get(key).getAsString()));
        list.sort(order.reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** A copy of the items where each value "media/x" becomes a URL of this server. */
    private JsonArray withMedia(JsonArray items) {
        JsonArray copy = items.deepCopy();
        for (JsonElement e : copy) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                if (o.get(k).getAsJsonPrimitive().isString()) {
                    o.addProperty(k, absolute(o.get(k).getAsString()));
                }
            }
        }
        return copy;
    }

    private String absolute(String value) {
        return value.startsWith("media/") ? "http://127.0.0.1:" + server.getAddress().getPort() + "/" + value : value;
    }

    private void handleMedia(HttpExchange ex) throws IOException {
        File file = new File(DATA, ex.getRequestURI().getPath().substring(1));
        if (!file.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(out);
        return out.toString(StandardCharsets.ISO_8859_1);
    }

    private static Map<String, String> parseForm(HttpExchange ex, String body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data")) {
            return parseUrlEncoded(body);
        }
        Map<String, String> form = new HashMap<>();
        Matcher m = Pattern.compile("name=\"([^\"]*)\"[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(body);
        while (m.find()) {
            form.put(m.group(1), new String(m.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static Map<String, String> parseUrlEncoded(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
