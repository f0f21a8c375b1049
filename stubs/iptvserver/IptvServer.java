// Stand-in for the IPTV server (Xtream-style player_api.php, streams and images), answering from the files in stubs/data/iptv/.
package iptvserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/**
 * Unlike a real IPTV panel, which streams actual channels and artwork, this one makes up every
 * stream body and image, and rereads its accounts and lists from JSON files on each request.
 */
public class IptvServer {
    private static final Map<String, String> LISTS = Map.of(
            "get_live_categories", "live_categories", "get_live_streams", "live_streams",
            "get_vod_categories", "vod_categories", "get_vod_streams", "vod_streams",
            "get_series_categories", "series_categories", "get_series", "series");
    private static final Pattern STREAM = Pattern.compile("/(live|movie|series)/([^/]+)/([^/]+)/(\\d+)\\.(\\w+)");
    private static final Pattern IMAGE = Pattern.compile("/images/[\\w.-]+\\.png");
    private static IptvServer running;

    private final String dir = System.getProperty("iptv.data", "stubs/data/iptv");
    private HttpServer server;

    /** Starts the server once; when the port is already taken, the server listening there answers. */
    public static synchronized IptvServer start() {
        if (running == null) {
            running = new IptvServer();
            try {
                running.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8880), 0);
                running.server.createContext("/", running::handle);
                running.server.start();
            } catch (BindException e) {
                // Another copy of this class (another class loader, or a start by hand) serves the port.
            } catch (IOException e) {
                running = null;
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null && running.server != null) {
            running.server.stop(0);
        }
        running = null;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("IPTV server stand-in on http://127.0.0.1:8880/");
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Matcher stream = STREAM.matcher(path);
            if (path.equals("/player_api.php")) {
                api(ex, query(ex.getRequestURI().getRawQuery()));
            } else if (stream.matches()) {
                stream(ex, stream);
            } else if (IMAGE.matcher(path).matches() && referenced(path)) {
                image(ex, path);
            } else {
                send(ex, 404, "text/plain", "Not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Map<String, String> query) throws IOException {
        JsonObject user = user(query.get("username"), query.get("password"));
        String action = query.get("action");
        JsonElement body = action == null || user == null || !status(user).equals("Active") ? login(user)
                : action.equals("get_series_info") ? seriesInfo(query.get("series_id"))
                : LISTS.containsKey(action) ? filter(read(LISTS.get(action)).getAsJsonArray(), "category_id", query.get("category_id"))
                : null;
        if (body == null) {
            send(ex, 400, "text/plain", "Unknown action");
        } else {
            send(ex, 200, "application/json; charset=utf-8", body.toString());
        }
    }

    private JsonObject login(JsonObject user) {
        JsonObject answer = new JsonObject();
        JsonObject userInfo = new JsonObject();
        answer.add("user_info", userInfo);
        String status = user == null ? null : status(user);
        if (!"Active".equals(status) && !"Expired".equals(status)) {
            userInfo.addProperty("auth", 0);
            return answer;
        }
        user.entrySet().forEach(e -> userInfo.add(e.getKey(), e.getValue()));
        userInfo.addProperty("auth", 1);
        userInfo.addProperty("status", status);
        JsonObject serverInfo = read("server").getAsJsonObject();
        Instant now = Instant.now();
        serverInfo.addProperty("timestamp_now", now.getEpochSecond());
        serverInfo.addProperty("time_now", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .withZone(ZoneId.of(serverInfo.get("timezone").getAsString())).format(now));
        answer.add("server_info", serverInfo);
        return answer;
    }

    /** The stored status, or "Expired" for an active account whose exp_date has passed. */
    private static String status(JsonObject user) {
        String status = user.get("status").getAsString();
        long expires = Long.parseLong(user.get("exp_date").getAsString());
        return status.equals("Active") && expires <= Instant.now().getEpochSecond() ? "Expired" : status;
    }

    private JsonObject user(String name, String password) {
        for (JsonElement element : read("users").getAsJsonArray()) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").getAsString().equals(name) && user.get("password").getAsString().equals(password)) {
                return user;
            }
        }
        return null;
    }

    private JsonObject seriesInfo(String id) {
        JsonObject seasons = id == null ? null : read("series_info").getAsJsonObject().getAsJsonObject(id);
        JsonArray series = filter(read("series").getAsJsonArray(), "series_id", id == null ? "" : id);
        if (seasons == null || series.isEmpty()) {
            return JsonParser.parseString("{\"seasons\":[],\"info\":{},\"episodes\":{}}").getAsJsonObject();
        }
        JsonObject info = series.get(0).getAsJsonObject();
        info.remove("series_id");
        info.remove("num");
        seasons.add("info", info);
        return seasons;
    }

    private void stream(HttpExchange ex, Matcher path) throws IOException {
        JsonObject user = user(path.group(2), path.group(3));
        String type = path.group(1), id = path.group(4), ext = path.group(5);
        boolean found = false, radio = false;
        if (user != null && status(user).equals("Active")) {
            if (type.equals("live")) {
                JsonArray channel = filter(read("live_streams").getAsJsonArray(), "stream_id", id);
                found = !channel.isEmpty() && user.getAsJsonArray("allowed_output_formats").contains(new JsonPrimitive(ext));
                radio = found && filter(channel, "stream_type", "radio_streams").size() > 0;
            } else {
                JsonArray list = type.equals("movie") ? read("vod_streams").getAsJsonArray() : episodes();
                found = !filter(filter(list, type.equals("movie") ? "stream_id" : "id", id), "container_extension", ext).isEmpty();
            }
        }
        if (!found) {
            send(ex, 404, "text/plain", "Not found");
        } else if (ext.equals("m3u8") && !radio) {
            send(ex, 200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n" + id + ".ts\n");
        } else {
            // MPEG-TS null packets whose payload repeats the stream id.
            byte[] body = new byte[188 * 8];
            // Each play gets the same 1504 bytes (8 packets of 188) and then the response ends,
            // where a real live channel keeps sending.
            for (int i = 0; i < body.length; i++) {
                int at = i % 188;
                body[i] = (byte) (at == 0 ? 0x47 : at == 1 ? 0x1F : at == 2 ? 0xFF : at == 3 ? 0x10 : id.charAt(i % id.length()));
            }
            // A radio has no playlist: it sends its plain stream whatever the extension.
            send(ex, 200, radio ? "audio/mpeg" : ext.equals("ts") ? "video/mp2t" : "video/" + ext, body);
        }
    }

    private JsonArray episodes() {
        JsonArray episodes = new JsonArray();
        for (Map.Entry<String, JsonElement> series : read("series_info").getAsJsonObject().entrySet()) {
            for (Map.Entry<String, JsonElement> season : series.getValue().getAsJsonObject().getAsJsonObject("episodes").entrySet()) {
                episodes.addAll(season.getValue().getAsJsonArray());
            }
        }
        return episodes;
    }

    private boolean referenced(String path) {
        return Stream.of("live_streams", "vod_streams", "series", "series_info")
                .anyMatch(name -> read(name).toString().contains(path + "\""));
    }

    /** A small PNG in a colour worked out from the image's name. */
    private static void image(HttpExchange ex, String path) throws IOException {
        // The colour is the low 24 bits of the path's hash code, so one name always gets one
        // colour, and no artwork file is read.
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 32 * 32; i++) {
            image.setRGB(i % 32, i / 32, path.hashCode() & 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static JsonArray filter(JsonArray list, String key, String value) {
        if (value == null) {
            return list;
        }
        JsonArray matching = new JsonArray();
        for (JsonElement element : list) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                matching.add(element);
            }
        }
        return matching;
    }

    /** Reads a data file; the parser is lenient, so the first line may be a // comment. */
    private JsonElement read(String name) {
        try (Reader reader = Files.newBufferedReader(Paths.get(dir, name + ".json"))) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
                query.put(parts[0], parts.length > 1 ? parts[1] : "");
            }
        }
        return query;
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }
}
