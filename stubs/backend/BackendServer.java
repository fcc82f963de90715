// Stand-in: a small working replacement of the app's servers (API, CDN, consent servers, balancer),
// which can't be reached here. Not the product's code; written from the app's calls and entities.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static backend.Catalogue.DAY;
import static backend.Catalogue.now;
import static backend.Catalogue.str;

/**
 * Working replacement of the app's servers, which can't be reached here (stand-in, not the
 * product's code). One program on one loopback port serves what the app's live code calls: the API
 * (NetModule.BASE_URL, setting tv.api.url), the CDN files (CdnSync, tv.cdn.url), the consent
 * library's apps file and vendor list (tv.cmp.url), the balancer's decision (tv.balancer.url), and
 * small HLS/DASH streams and placeholder images. It reads its catalogue from stubs/backend/data (or
 * the folder in -Dbackend.data), keeps users, tokens, accepted terms, passwords, recordings,
 * watch-later and playback positions in memory, and computes each answer from that state and the
 * request. Unknown tokens get 401; an account whose data holds a "forbidden" state gets 403.
 * Start: {@code mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer -Dexec.args=8080}.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final int PAGE = 10;

    private static HttpServer server;
    private static ExecutorService pool;
    private static Catalogue cat;
    private static final List<Route> routes = new ArrayList<>();

    private static final Map<String, JsonObject> users = new HashMap<>();
    private static final Map<String, Session> sessions = new HashMap<>();
    private static final Map<String, String> anonymousIds = new HashMap<>();
    private static final Map<String, List<Rec>> recordings = new HashMap<>();
    private static final Map<String, LinkedHashMap<String, Integer>> playbacks = new HashMap<>();
    private static int lastRecording;

    private record Session(String username, String device, String model, String platform, String lang) {}

    /** A recording; a season recording is a parent (type 1) whose episodes name it in parent. */
    private record Rec(String id, String eventId, String serieId, String seasonId, String episode, int type, String parent, long end) {}

    private record Req(String method, String path, Map<String, String> query, HttpExchange x, String body, String host) {
        String q(String k) { return query.get(k); }
        String header(String k) { return x.getRequestHeaders().getFirst(k); }
        String base() { return "http://" + host + "/"; }
        JsonObject json() { return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(); }
    }

    private record Resp(int status, String type, byte[] body) {}

    private interface Handler { Object handle(Req r, Matcher m) throws Exception; }

    private record Route(String method, Pattern pattern, Handler handler) {}

    private static final class HttpError extends RuntimeException {
        final int status;
        final JsonObject body;
        HttpError(int status, Object code, String message) {
            super(message);
            this.status = status;
            body = obj("error", code, "message", message);
        }
    }

    private BackendServer() {}

    /** Starts the server on 127.0.0.1 (port 0 = a free port) with fresh state; returns the port. */
    public static synchronized int start(int port) {
        stop();
        cat = new Catalogue(Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
        users.clear(); sessions.clear(); anonymousIds.clear(); recordings.clear(); playbacks.clear();
        lastRecording = 0;
        for (JsonObject u : cat.users) users.put(str(u, "username"), u.deepCopy());
        if (routes.isEmpty()) routes();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", BackendServer::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) { server.stop(0); pool.shutdownNow(); server = null; }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private static void exchange(HttpExchange x) {
        Resp resp;
        try {
            String raw = x.getRequestURI().getRawQuery();
            Map<String, String> query = form(raw);
            String path = x.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            String host = x.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + server.getAddress().getPort();
            String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            resp = dispatch(new Req(x.getRequestMethod(), path, query, x, body, host));
        } catch (HttpError e) {
            resp = json(e.status, e.body, null);
        } catch (Exception e) {
            e.printStackTrace();
            resp = json(500, new HttpError(500, 500, String.valueOf(e)).body, null);
        }
        try {
            x.getResponseHeaders().set("Content-Type", resp.type);
            boolean noBody = resp.body.length == 0 || x.getRequestMethod().equals("HEAD");
            x.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
            if (!noBody) try (OutputStream o = x.getResponseBody()) { o.write(resp.body); }
        } catch (IOException ignored) {
            // the client went away
        } finally {
            x.close();
        }
    }

    private static Resp dispatch(Req r) throws Exception {
        String method = r.method.equals("HEAD") ? "GET" : r.method;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (route.method.equals(method) && m.matches()) {
                Object out;
                synchronized (BackendServer.class) { out = route.handler.handle(r, m); }
                if (out instanceof Resp resp) return resp;
                return json(200, out == null ? ok() : (JsonElement) out, r.host);
            }
        }
        throw new HttpError(404, 404, "Not found: " + r.path);
    }

    private static Resp json(int status, JsonElement body, String host) {
        String text = GSON.toJson(body);
        if (host != null) text = text.replace("{base}", "http://" + host + "/").replace("{host}", "http://" + host);
        return new Resp(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON object from keys and values. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject ok() { return obj("message", "ok"); }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void get(String re, Handler h) { routes.add(new Route("GET", Pattern.compile(re), h)); }
    private static void post(String re, Handler h) { routes.add(new Route("POST", Pattern.compile(re), h)); }
    private static void delete(String re, Handler h) { routes.add(new Route("DELETE", Pattern.compile(re), h)); }

    // ---------------------------------------------------------------- routes

    private static void routes() {
        // CDN (CdnSync): static files in the real service, computed here
        get("media/carrier/([^/]+)/plans\\.json", (r, m) -> carrier(m.group(1)));
        get("media/carrier/([^/]+)/channels\\.json", (r, m) -> { carrier(m.group(1)); return channelsJson(); });
        get("media/carrier/([^/]+)/apps\\.(\\w+)\\.json", (r, m) -> { carrier(m.group(1)); return appsByCategory(m.group(2)); });
        get("media/carrier/([^/]+)/last7d\\.(\\w+)\\.json", (r, m) -> { carrier(m.group(1)); return last7d(r, m.group(2)); });
        get("media/carrier/([^/]+)/epg/(\\d+)/(\\d+)/(\\d+)\\.json", (r, m) -> { carrier(m.group(1)); return epgDay(r, m); });
        get("media/carrier/([^/]+)/(\\w+)\\.(\\w+)\\.json", (r, m) -> { carrier(m.group(1)); return sliders(r, m.group(2)); });
        get("mediafree/u7dchannel/([^/]+)\\.json", (r, m) -> channelDays(r, null, m.group(1), 0));
        get("fast/([^/]+)\\.json", (r, m) -> fast(r, m.group(1)));
        get("media/params/([^/]+)\\.json", (r, m) -> cat.texts.get("params"));
        get("media/conditions/([^/]+)/conditions_(\\w+)\\.json", (r, m) -> conditions(m.group(2)));
        get("media/categories\\.(\\w+)\\.json", (r, m) -> localized("categories", m.group(1)));
        get("media/genres\\.(\\w+)\\.json", (r, m) -> localized("genres", m.group(1)));

        // consent library (SibboCMP): authorised apps, vendor list, visit pixel, consent removal
        get("v2/config/apps/apps\\.json", (r, m) -> consentApps());
        get("tests/vendor-list\\.json", (r, m) -> vendorList());
        get("v2/iframe\\.html.*", (r, m) -> new Resp(200, "text/html", new byte[0]));
        post("api/remove", (r, m) -> null);

        // ad server: the VAST preroll that the plans' and channels' ad tags ask for
        get("ads/vast\\.xml", (r, m) -> new Resp(200, "application/xml", vast(r)));

        // media for the player, and images
        get("stream/.+/([\\w.-]+)", (r, m) -> media(m.group(1)));
        get("img/(.+)", (r, m) -> new Resp(200, "image/png", png(m.group(1))));

        // API: login and account
        post("v1/simpletv/login", (r, m) -> login(r));
        post("v1/simpletv/checkLogin", (r, m) -> checkLogin(r));
        post("user/createId", (r, m) -> createId(r));
        get("v4/user/me", (r, m) -> userJson(user(r), r.header("x-access-token")));
        post("user/changePassword", (r, m) -> changePassword(r));
        post("v4/user/addPlan", (r, m) -> addPlan(r));
        get("v4/user/getQuota", (r, m) -> quota(user(r)));
        post("v4/device/acceptConditions", (r, m) -> { user(r).addProperty("agreementCond", true); return null; });
        get("device/registeredDevices", (r, m) -> devices(r));
        delete("device/unpair/(.+)", (r, m) -> unpair(r, m.group(1)));

        // API: sections, corners, details, search
        get("v8/media/start/([^/]+)/all/all/1", (r, m) -> {
            JsonObject u = user(r);
            return sections(r, u, "true".equals(r.q("cpg")) ? "appSections" : "sections", decodeChannels(m.group(1)), null);
        });
        get("v8/mediafree/start/([^/]+)/cpg/(\\w+)", (r, m) -> sections(r, null, "appSections", planChannels(m.group(1)), null));
        get("v8/mediafree/start/([^/]+)/(\\w+)", (r, m) -> sections(r, null, "sections", planChannels(m.group(1)), null));
        get("(media|mediafree)/corner/promos/([^/]+)", (r, m) -> cornerPromos(r, m));
        get("(media|mediafree)/corner/content/([^/]+)", (r, m) -> {
            JsonObject u = account(r, m.group(1));
            return sections(r, u, "sections", userChannels(u), corner(m.group(2)));
        });
        get("v4/(media|mediafree)/eventId/([^/]+)", (r, m) -> details(r, account(r, m.group(1)), m.group(2)));
        get("v4/(media|mediafree)/serie/([^/]+)/([^/]+)", (r, m) -> chapters(r, account(r, m.group(1)), m.group(2)));
        get("v4/(media|mediafree)/similar/([^/]+)", (r, m) -> details(r, account(r, m.group(1)), m.group(2)).get("similars"));
        get("v4/media/(next|prev)/([^/]+)", (r, m) -> nextPrev(r, m.group(1), m.group(2)));
        get("v6/media/search/(.+)", (r, m) -> search(r, m.group(1)));
        get("v4/media/lastShows/([^/]+)/([^/]+)/(\\d+)", (r, m) -> lastShows(r, m));
        get("v4/media/lastShowsChannel/([^/]+)/(\\d+)", (r, m) -> channelDays(r, user(r), m.group(1), Integer.parseInt(m.group(2))));

        // API: recordings, watch-later and playback positions (v4, and the legacy /media paths)
        get("v4/user/recordingsIds", (r, m) -> recordingIds(user(r)));
        get("v6/user/records(?:/([^/]+))?", (r, m) -> records(r, m.group(1)));
        get("v4/user/pendingRecords/(\\d+)", (r, m) -> pending(r, Integer.parseInt(m.group(1))));
        get("v4/user/playbacks/(\\d+)", (r, m) -> playbackList(r, Integer.parseInt(m.group(1))));
        post("(?:v4/)?media/record/([^/]+)/(\\d+)", (r, m) -> record(r, m.group(1), Integer.parseInt(m.group(2))));
        post("v4/media/cancelRecording/([^/]+)", (r, m) -> removeRecording(r, m.group(1)));
        delete("(?:v4/)?media/record/([^/]+)", (r, m) -> removeRecording(r, m.group(1)));
        post("(?:v4/)?media/watch/([^/]+)/(-?\\d+)", (r, m) -> watch(r, m.group(1), Integer.parseInt(m.group(2))));
        post("(?:v4/)?media/later/([^/]+)", (r, m) -> watch(r, m.group(1), null));
        delete("(?:v4/)?media/later/([^/]+)", (r, m) -> { playbacks(user(r)).remove(find(m.group(1)).eventId()); return null; });
        get("v4/(media|mediafree)/([^/]+)", (r, m) -> details(r, account(r, m.group(1)), m.group(2)));

        // balancer decision: the resource itself is the one provider; P2P stays off
        get("(?:.+/)?[^/]+/decision", (r, m) -> decision(r));
    }

    // ---------------------------------------------------------------- accounts

    private static JsonObject user(Req r) {
        String token = r.header("x-access-token");
        Session s = token == null ? null : sessions.get(token);
        if (s == null) throw new HttpError(401, 401, "La sesión no es válida. Vuelve a iniciar sesión.");
        JsonObject u = users.get(s.username);
        JsonObject forbidden = u.getAsJsonObject("forbidden");
        if (forbidden != null) throw new HttpError(403, forbidden.get("error").getAsInt(), str(forbidden, "message"));
        return u;
    }

    /** The user on /media paths; nobody (anonymous) on /mediafree paths. */
    private static JsonObject account(Req r, String path) { return path.equals("media") ? user(r) : null; }

    private static Session session(Req r) { return sessions.get(r.header("x-access-token")); }

    private static List<String> planIds(JsonObject u) {
        List<String> ids = new ArrayList<>();
        if (u == null) { ids.add(str(cat.anonymousPlan(), "id")); return ids; }
        ids.add(str(u, "plan"));
        u.getAsJsonArray("extraPlans").forEach(p -> ids.add(p.getAsString()));
        return ids;
    }

    private static JsonObject userJson(JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("forbidden");
        o.add("plan", cat.plans.get(str(u, "plan")));
        JsonArray extra = new JsonArray();
        u.getAsJsonArray("extraPlans").forEach(p -> extra.add(cat.plans.get(p.getAsString())));
        o.add("extraPlans", extra);
        o.add("carrier", cat.carrier);
        o.addProperty("token", token);
        o.addProperty("updated", Instant.now().toString());
        for (String k : new String[]{"paired", "autoStart", "amazonAccount", "googleAccount"}) o.addProperty(k, false);
        return o;
    }

    private static String newToken(String username, JsonObject body, String lang) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(username, str(body, "idDevice"), str(body, "model"), str(body, "platform"), lang));
        return token;
    }

    private static JsonElement login(Req r) {
        JsonObject b = r.json();
        JsonObject u = users.get(str(b, "username"));
        if (u == null || !str(u, "password").equals(str(b, "password")))
            throw new HttpError(401, 401, "Usuario o contraseña incorrectos.");
        String device = str(b, "idDevice");
        long others = sessions.values().stream().filter(s -> s.username.equals(str(u, "username")) && !Objects.equals(s.device, device))
                .map(Session::device).distinct().count();
        int allowed = planIds(u).stream().mapToInt(p -> cat.plans.get(p).get("allowedDevices").getAsInt()).max().orElse(1);
        if (others >= allowed) throw new HttpError(403, 101, "Has alcanzado el número máximo de dispositivos.");
        return userJson(u, newToken(str(u, "username"), b, r.q("lang")));
    }

    private static JsonElement checkLogin(Req r) {
        JsonObject b = r.json();
        if (r.header("x-access-token") == null)
            return obj("_id", anonymousIds.getOrDefault(r.header("x-tvup-device"), "anonymous"), "status", "anonymous", "token", "",
                    "plan", cat.anonymousPlan(), "carrier", cat.carrier, "postcode", "99999", "updated", Instant.now().toString());
        JsonObject u = user(r);
        Session s = session(r);
        if (!b.has("idDevice")) b.addProperty("idDevice", s.device);
        return userJson(u, newToken(s.username, b, s.lang));
    }

    private static JsonElement createId(Req r) {
        String device = String.valueOf(r.header("x-tvup-device"));
        return obj("userId", anonymousIds.computeIfAbsent(device, d -> "anon-" + UUID.randomUUID().toString().substring(0, 8)));
    }

    private static JsonElement changePassword(Req r) {
        JsonObject u = user(r);
        Map<String, String> f = form(r.body);
        if (!str(u, "password").equals(f.get("old_password")))
            throw new HttpError(400, 400, "La contraseña actual no es correcta.");
        String pw = f.getOrDefault("new_password", "");
        if (pw.length() < 6) throw new HttpError(400, 400, "La nueva contraseña debe tener al menos 6 caracteres.");
        u.addProperty("password", pw);
        u.addProperty("changePassword", false);
        return userJson(u, r.header("x-access-token"));
    }

    /**
     * Adds the plan asked for; without a planId, the first plan the user lacks that opens the
     * channel or gives the functionality. An incremental plan is added to extraPlans, another
     * replaces the plan.
     */
    private static JsonElement addPlan(Req r) {
        JsonObject u = user(r), b = r.json();
        List<String> held = planIds(u);
        String functionality = str(b, "functionality"), channelCode = str(b, "channelCode"), planId = str(b, "planId");
        JsonObject ch = channelCode == null ? null : cat.channel(channelCode);
        int quota = quotaOf(u);
        JsonObject chosen = null;
        for (JsonObject p : cat.carrier.getAsJsonArray("plans").asList().stream().map(JsonElement::getAsJsonObject).toList()) {
            String id = str(p, "id");
            if (held.contains(id) || p.get("anonymous").getAsBoolean()) continue;
            boolean fits;
            if (planId != null) fits = id.equals(planId);
            else if (ch != null) fits = channelPlans(ch).contains(id);
            else if ("diskAllocation".equals(functionality)) fits = p.get("quota").getAsInt() > quota;
            else if (functionality != null && p.getAsJsonObject("features").has(functionality))
                fits = p.getAsJsonObject("features").get(functionality).getAsBoolean();
            else fits = true;
            if (fits) { chosen = p; break; }
        }
        if (chosen == null) throw new HttpError(400, 400, "No hay ningún plan que añadir.");
        if (chosen.get("incremental").getAsBoolean()) u.getAsJsonArray("extraPlans").add(str(chosen, "id"));
        else u.addProperty("plan", str(chosen, "id"));
        return null;
    }

    /** The plans that open a channel, and those it offers as an upgrade. */
    private static List<String> channelPlans(JsonObject ch) {
        List<String> ids = new ArrayList<>();
        ch.getAsJsonArray("plans").forEach(p -> ids.add(p.getAsString()));
        ch.getAsJsonArray("upgradablePlans").forEach(p -> ids.add(str(p.getAsJsonObject(), "_id")));
        return ids;
    }

    private static int quotaOf(JsonObject u) {
        return planIds(u).stream().mapToInt(p -> cat.plans.get(p).get("quota").getAsInt()).max().orElse(0);
    }

    private static JsonElement quota(JsonObject u) {
        long used = recs(u).stream().filter(x -> x.type == 0).count();
        return obj("used", used, "medias", used, "quota", quotaOf(u), "available_recordings_days", 30);
    }

    private static JsonElement devices(Req r) {
        JsonObject u = user(r);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (Session s : sessions.values())
            if (s.username.equals(str(u, "username")))
                out.put(s.device, obj("id", s.device, "platform", s.platform, "language", s.lang, "model", s.model));
        JsonArray a = new JsonArray();
        out.values().forEach(a::add);
        return a;
    }

    private static JsonElement unpair(Req r, String device) {
        String name = str(user(r), "username");
        sessions.values().removeIf(s -> s.username.equals(name) && s.device.equals(device));
        return null;
    }

    // ---------------------------------------------------------------- catalogue answers

    private static JsonObject carrier(String id) {
        if (!id.equals(str(cat.carrier, "id"))) throw new HttpError(404, 404, "Unknown carrier " + id);
        return cat.carrier;
    }

    private static JsonArray channelsJson() {
        JsonArray a = new JsonArray();
        for (JsonObject c : cat.channels) { JsonObject o = c.deepCopy(); o.remove("schedule"); a.add(o); }
        return a;
    }

    private static JsonObject categoryOf(String id) {
        for (JsonElement c : cat.categoriesFile.getAsJsonArray("categories"))
            if (id.equals(str(c.getAsJsonObject(), "id")) || id.equals(str(c.getAsJsonObject(), "name"))) return c.getAsJsonObject();
        throw new HttpError(404, 404, "Unknown category " + id);
    }

    private static JsonElement localized(String list, String lang) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.categoriesFile.getAsJsonArray(list)) {
            JsonObject o = cat.localized(e.getAsJsonObject(), lang);
            if (o == null) throw new HttpError(404, 404, "No " + list + " in " + lang);
            a.add(o);
        }
        return a;
    }

    /** The apps file: the platforms under the apps category (MediaCategory in snake_case). */
    private static JsonElement appsByCategory(String lang) {
        JsonObject c = cat.localized(categoryOf("cat-apps"), lang);
        if (c == null) throw new HttpError(404, 404, "No apps in " + lang);
        JsonObject mc = obj("sort_order", "asc".equals(str(c, "orderSort")) ? "Ascending" : "Descending",
                "order_field", "Calificacion".equals(str(c, "orderField")) ? "Rating" : "Date");
        for (String k : new String[]{"id", "title", "name", "lang", "type", "order"}) mc.add(k, c.get(k));
        JsonArray a = new JsonArray();
        a.add(obj("category", mc, "apps", cat.appsFile.get("apps")));
        return a;
    }

    private static JsonElement conditions(String lang) {
        JsonObject terms = cat.texts.getAsJsonObject("terms");
        if (!terms.has(lang)) throw new HttpError(404, 404, "No terms in " + lang);
        return obj("conditions", terms.get(lang));
    }

    private static List<JsonObject> planChannels(String planCode) {
        JsonObject p = cat.planByCode(planCode);
        if (p == null) throw new HttpError(404, 404, "Unknown plan " + planCode);
        return cat.channelsOfPlans(List.of(str(p, "id")));
    }

    private static List<JsonObject> userChannels(JsonObject u) { return cat.channelsOfPlans(planIds(u)); }

    /** The channel list the app sends: URL-safe Base64 of the comma-joined channel names. */
    private static List<JsonObject> decodeChannels(String encoded) {
        String names;
        try {
            names = new String(Base64.getUrlDecoder().decode(encoded.replace("=", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, 400, "Bad channel list");
        }
        List<JsonObject> out = new ArrayList<>();
        for (String n : names.split(",")) { JsonObject c = cat.channel(n.trim()); if (c != null) out.add(c); }
        return out;
    }

    /** The user's recording of the event, when it has ended, as a stream URL; else null. */
    private static String recordedUrl(JsonObject u, Catalogue.Ev e, String base) {
        if (u == null || e.end() > now()) return null;
        for (Rec x : recs(u)) if (x.type == 0 && x.eventId.equals(e.eventId())) return base + "stream/" + x.id + "/index.mpd";
        return null;
    }

    private static JsonObject ev(Req r, JsonObject u, Catalogue.Ev e) { return cat.eventJson(e, r.base(), recordedUrl(u, e, r.base())); }

    private static String episodeKey(Catalogue.Ev e) {
        JsonObject ep = e.episode(cat);
        return str(e.prog(), "id") + (ep == null ? "" : "/" + str(ep, "seasonId") + "/" + ep.get("episode"));
    }

    /** One airing per programme episode, in the order given. */
    private static List<Catalogue.Ev> distinct(List<Catalogue.Ev> evs) {
        Map<String, Catalogue.Ev> out = new LinkedHashMap<>();
        for (Catalogue.Ev e : evs) out.putIfAbsent(episodeKey(e), e);
        return new ArrayList<>(out.values());
    }

    private static List<Catalogue.Ev> catchup(List<JsonObject> chs, String category) {
        long now = now();
        return distinct(cat.window(chs).stream().filter(e -> Catalogue.catchup(e, now) && (category == null || category.equals(e.category())))
                .sorted(Comparator.comparingLong(Catalogue.Ev::start).reversed()).toList());
    }

    /** The items of a section, from its "source": now, next, catchup:cat, upcoming:cat or cpg:cat. */
    private static List<JsonObject> sectionItems(Req r, JsonObject u, String source, List<JsonObject> chs) {
        String[] s = source.split(":");
        long now = now();
        List<Catalogue.Ev> win = cat.window(chs);
        List<Catalogue.Ev> evs = switch (s[0]) {
            case "now" -> win.stream().filter(e -> e.live(now)).toList();
            case "next" -> chs.stream().flatMap(c -> win.stream().filter(e -> e.ch() == c && e.start() > now).limit(1)).toList();
            case "catchup" -> catchup(chs, s[1]);
            case "upcoming" -> distinct(win.stream().filter(e -> e.start() > now && s[1].equals(e.category())).toList());
            default -> List.of();
        };
        if (s[0].equals("cpg"))
            return cat.appsFile.getAsJsonArray("content").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(c -> s[1].equals(str(c, "category"))).toList();
        return evs.stream().map(e -> ev(r, u, e)).toList();
    }

    private static JsonArray sections(Req r, JsonObject u, String kind, List<JsonObject> chs, JsonObject corner) {
        JsonArray specs = corner != null ? corner.getAsJsonArray("sections") : cat.home.getAsJsonArray(kind), out = new JsonArray();
        int position = 0;
        for (JsonElement el : specs) {
            JsonObject spec = el.getAsJsonObject(), section = obj("position", position++, "isManual", false);
            List<JsonObject> items = sectionItems(r, u, str(spec, "source"), chs);
            int limit = spec.get("limit").getAsInt();
            for (String k : new String[]{"name", "title", "presentationType", "limit"}) section.add(k, spec.get(k));
            JsonArray data = new JsonArray();
            items.stream().limit(limit).forEach(data::add);
            out.add(obj("section", section, "shows", obj("pageCount", (items.size() + limit - 1) / limit, "totalCount", items.size(), "data", data)));
        }
        return out;
    }

    private static JsonObject corner(String id) {
        JsonObject c = cat.home.getAsJsonObject("corners").getAsJsonObject(id);
        if (c == null) throw new HttpError(404, 404, "Unknown corner " + id);
        return c;
    }

    /** A slider; one that names a programme points at its current or next airing on the channels given. */
    private static JsonObject slider(Req r, JsonObject spec, List<JsonObject> chs) {
        JsonObject o = spec.deepCopy();
        String prog = str(spec, "programme");
        o.remove("programme");
        if (prog != null) {
            long now = now();
            cat.window(chs).stream().filter(e -> str(e.prog(), "id").equals(prog) && e.end() > now)
                    .min(Comparator.comparingLong(Catalogue.Ev::start)).ifPresent(e -> {
                        o.addProperty("eventId", e.eventId());
                        o.addProperty("channelName", e.channelName());
                        o.add("relatedMedia", ev(r, null, e));
                    });
        }
        return o;
    }

    /** The slider files: sliders[anonymous][corners[cine]]; the anonymous ones only show the anonymous plan's channels. */
    private static JsonElement sliders(Req r, String path) {
        if (!path.matches("sliders(anonymous)?(corners(cine)?)?")) throw new HttpError(404, 404, "No file " + path);
        boolean anonymous = path.contains("anonymous");
        List<JsonObject> chs = anonymous ? userChannels(null) : cat.channels;
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.home.getAsJsonArray("sliders")) {
            JsonObject s = e.getAsJsonObject();
            if (path.contains("corners") && !"corner".equals(str(s, "type"))) continue;
            if (path.endsWith("cine") && !String.valueOf(str(s, "corner")).contains("cine")) continue;
            if (str(s, "channelName") != null && chs.stream().noneMatch(c -> c == cat.channel(str(s, "channelName")))) continue;
            a.add(slider(r, s, chs));
        }
        return a;
    }

    private static JsonElement cornerPromos(Req r, Matcher m) {
        JsonObject u = account(r, m.group(1));
        JsonArray a = new JsonArray();
        for (JsonElement e : corner(m.group(2)).getAsJsonArray("promos")) a.add(slider(r, e.getAsJsonObject(), userChannels(u)));
        return a;
    }

    private static Catalogue.Ev find(String id) {
        Catalogue.Ev e = cat.find(id);
        if (e == null) throw new HttpError(404, 404, "Unknown event " + id);
        return e;
    }

    private static JsonObject cpg(String id) {
        for (JsonElement c : cat.appsFile.getAsJsonArray("content"))
            if (id.equals(str(c.getAsJsonObject(), "_id"))) return c.getAsJsonObject();
        return null;
    }

    /** {media, similars}: similars are the coming airings of other programmes of the same category. */
    private static JsonObject details(Req r, JsonObject u, String id) {
        JsonObject o = new JsonObject(), content = cpg(id);
        JsonArray similars = new JsonArray();
        if (content != null) {
            o.add("media", content);
            for (JsonElement c : cat.appsFile.getAsJsonArray("content"))
                if (c != content && str(content, "category").equals(str(c.getAsJsonObject(), "category"))) similars.add(c);
        } else {
            long now = now();
            List<Catalogue.Ev> win = cat.window(u == null ? userChannels(null) : cat.channels);
            Catalogue.Ev e = airing(win, id);
            o.add("media", id.startsWith("serie-") ? cat.serieParent(e, r.base()) : ev(r, u, e));
            Map<String, Catalogue.Ev> byProgramme = new LinkedHashMap<>();
            for (Catalogue.Ev x : win)
                if (x.end() > now && x.prog() != e.prog() && str(x.prog(), "category").equals(e.category()))
                    byProgramme.putIfAbsent(str(x.prog(), "id"), x);
            byProgramme.values().stream().limit(6).forEach(x -> similars.add(ev(r, u, x)));
        }
        o.add("similars", similars);
        return o;
    }

    /** {media: the season (type 1), chapters: one airing per episode of that season, latest watchable first choice}. */
    private static JsonElement chapters(Req r, JsonObject u, String id) {
        long now = now();
        List<Catalogue.Ev> win = cat.window(u == null ? userChannels(null) : cat.channels);
        Catalogue.Ev e = airing(win, id);
        if (e.episode(cat) == null) throw new HttpError(404, 404, "No series for " + id);
        String season = str(e.episode(cat), "seasonId");
        Map<Integer, Catalogue.Ev> byEpisode = new TreeMap<>();
        for (Catalogue.Ev x : win) {
            JsonObject ep = x.episode(cat);
            if (ep == null || !season.equals(str(ep, "seasonId"))) continue;
            Catalogue.Ev had = byEpisode.get(ep.get("episode").getAsInt());
            boolean better = had == null || (x.end() <= now ? x.start() > had.start() || had.end() > now : had.end() > now && x.start() < had.start());
            if (better) byEpisode.put(ep.get("episode").getAsInt(), x);
        }
        JsonObject o = new JsonObject();
        o.add("media", cat.serieParent(e, r.base()));
        JsonArray a = new JsonArray();
        byEpisode.values().forEach(x -> a.add(ev(r, u, x)));
        o.add("chapters", a);
        return o;
    }

    /** The event of an id, or for a season's id ("serie-" + seasonId) its first airing in the window. */
    private static Catalogue.Ev airing(List<Catalogue.Ev> win, String id) {
        if (!id.startsWith("serie-")) return find(id);
        return win.stream().filter(x -> x.episode(cat) != null && id.equals("serie-" + str(x.episode(cat), "seasonId"))).findFirst()
                .orElseThrow(() -> new HttpError(404, 404, "No series for " + id));
    }

    private static JsonElement nextPrev(Req r, String which, String id) {
        JsonObject u = user(r);
        Catalogue.Ev e = find(id);
        List<Catalogue.Ev> evs = which.equals("next") ? cat.events(e.ch(), e.end(), e.end() + 1) : cat.events(e.ch(), e.start() - 1, e.start());
        JsonObject o = obj("ok", !evs.isEmpty());
        if (!evs.isEmpty()) o.add(which.equals("next") ? "next" : "media", ev(r, u, evs.get(0)));
        return o;
    }

    /** Titles of channels, programmes (their live, next or last airing, after a series' season) and partner content that contain the text. */
    private static JsonElement search(Req r, String text) {
        JsonObject u = user(r);
        String q = text.toLowerCase();
        long now = now();
        JsonArray channels = new JsonArray(), shows = new JsonArray(), apps = new JsonArray();
        for (JsonObject c : cat.channels) {
            JsonObject m = c.getAsJsonObject("master");
            if (str(m, "title").toLowerCase().contains(q))
                channels.add(obj("_id", m.get("id"), "title", m.get("title"), "logoColor", m.get("logoColor"), "channelCode", m.get("name")));
        }
        List<Catalogue.Ev> win = cat.window(cat.channels);
        for (JsonObject p : cat.programmesFile.getAsJsonArray("programmes").asList().stream().map(JsonElement::getAsJsonObject).toList()) {
            if (!str(p, "title").toLowerCase().contains(q)) continue;
            List<Catalogue.Ev> airings = win.stream().filter(e -> e.prog() == p).toList();
            airings.stream().filter(e -> e.end() > now).findFirst()
                    .or(() -> airings.stream().filter(e -> Catalogue.catchup(e, now)).reduce((a, b) -> b))
                    .ifPresent(e -> {
                        if (p.has("serie")) shows.add(cat.serieParent(e, r.base()));
                        shows.add(ev(r, u, e));
                    });
        }
        for (JsonElement c : cat.appsFile.getAsJsonArray("content"))
            if (str(c.getAsJsonObject(), "title").toLowerCase().contains(q)) apps.add(c);
        return obj("sliders", obj("channels", obj("title", "Canales", "items", channels), "shows", obj("title", "Programas", "items", shows),
                "apps", obj("title", "Plataformas", "items", apps)));
    }

    /**
     * Groups events (in order) by a key and pages each group: page 0 gives every item, page n the
     * nth ten. Each group is {key: value, category, totalCount, pageCount, shows}.
     */
    private static JsonArray grouped(Req r, JsonObject u, List<Catalogue.Ev> evs, String by, int page) {
        Map<String, List<Catalogue.Ev>> groups = new LinkedHashMap<>();
        for (Catalogue.Ev e : evs) {
            String key = switch (by) {
                case "genre" -> str(e.prog(), "genre");
                case "date" -> LocalDate.ofInstant(Instant.ofEpochMilli(e.start()), ZoneOffset.UTC).toString();
                default -> e.category();
            };
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(e);
        }
        JsonArray a = new JsonArray();
        groups.forEach((key, list) -> {
            JsonArray shows = new JsonArray();
            page(list, page).forEach(e -> shows.add(ev(r, u, e)));
            a.add(obj(by, key, "totalCount", list.size(), "pageCount", (list.size() + PAGE - 1) / PAGE, "shows", shows));
        });
        return a;
    }

    private static <T> List<T> page(List<T> list, int page) {
        return page <= 0 ? list : list.stream().skip((long) (page - 1) * PAGE).limit(PAGE).toList();
    }

    private static JsonElement lastShows(Req r, Matcher m) {
        JsonObject u = user(r);
        String by = "gender".equals(r.q("groupBy")) ? "genre" : r.q("groupBy");
        if (!"genre".equals(by) && !"date".equals(by)) by = "category";
        return grouped(r, u, catchup(decodeChannels(m.group(1)), str(categoryOf(m.group(2)), "id")), by, Integer.parseInt(m.group(3)));
    }

    /** The last 7 days of a section (category name), grouped by genre; each group also names the category. */
    private static JsonElement last7d(Req r, String section) {
        String category = str(categoryOf(section), "id");
        JsonArray a = grouped(r, null, catchup(cat.channels, category), "genre", 0);
        a.forEach(g -> g.getAsJsonObject().addProperty("category", category));
        return a;
    }

    /** A channel's last 7 days, one group per day: {_id: {channel, day}, date, shows, total_count, page_count}. */
    private static JsonElement channelDays(Req r, JsonObject u, String channel, int page) {
        JsonObject ch = cat.channel(channel);
        if (ch == null) throw new HttpError(404, 404, "Unknown channel " + channel);
        long now = now();
        Map<LocalDate, List<Catalogue.Ev>> days = new TreeMap<>(Comparator.reverseOrder());
        for (Catalogue.Ev e : cat.events(ch, now - 7 * DAY, now))
            if (Catalogue.catchup(e, now)) days.computeIfAbsent(LocalDate.ofInstant(Instant.ofEpochMilli(e.start()), ZoneOffset.UTC), d -> new ArrayList<>()).add(0, e);
        JsonArray a = new JsonArray();
        days.forEach((day, list) -> {
            JsonArray shows = new JsonArray();
            page(list, page).forEach(e -> shows.add(ev(r, u, e)));
            a.add(obj("_id", obj("channel", str(ch.getAsJsonObject("master"), "name"), "day", Integer.parseInt(day.toString().replace("-", ""))),
                    "date", day.toString(), "shows", shows, "total_count", list.size(), "page_count", (list.size() + PAGE - 1) / PAGE));
        });
        return a;
    }

    private static JsonElement fast(Req r, String channel) {
        JsonObject ch = cat.channel(channel);
        if (ch == null) throw new HttpError(404, 404, "Unknown channel " + channel);
        JsonArray a = new JsonArray();
        cat.events(ch, now() - 7 * DAY, now() + DAY).forEach(e -> a.add(ev(r, null, e)));
        return a;
    }

    /**
     * The guide of one UTC day (the events that overlap it, so the one on air just after midnight
     * is there), for days within a week of today.
     */
    private static JsonElement epgDay(Req r, Matcher m) {
        long day = LocalDate.of(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4)))
                .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        if (Math.abs(day - Catalogue.today()) > 7 * DAY) throw new HttpError(404, 404, "No guide for that day");
        JsonArray a = new JsonArray();
        cat.events(cat.channels, day, day + DAY).forEach(e -> a.add(ev(r, null, e)));
        return a;
    }

    // ---------------------------------------------------------------- recordings and playbacks

    private static List<Rec> recs(JsonObject u) { return recordings.computeIfAbsent(str(u, "username"), k -> new ArrayList<>()); }

    private static LinkedHashMap<String, Integer> playbacks(JsonObject u) {
        return BackendServer.playbacks.computeIfAbsent(str(u, "username"), k -> new LinkedHashMap<>());
    }

    /** Status 1 (programmed) until the event ends, then 2 (recorded); a season is 1 while any episode is. */
    private static JsonElement recordingIds(JsonObject u) {
        long now = now();
        JsonArray a = new JsonArray();
        for (Rec x : recs(u)) {
            boolean pending = x.type == 1 ? recs(u).stream().anyMatch(c -> x.id.equals(c.parent) && c.end > now) : x.end > now;
            a.add(obj("id", x.id, "event_code", x.eventId, "status", pending ? 1 : 2, "serieId", x.serieId, "seasonId", x.seasonId,
                    "episode", x.episode, "type", x.type));
        }
        return a;
    }

    private static List<Catalogue.Ev> recordedEvents(JsonObject u, boolean ended) {
        long now = now();
        List<Catalogue.Ev> out = new ArrayList<>();
        for (Rec x : recs(u))
            if (x.type == 0 && (x.end <= now) == ended) { Catalogue.Ev e = cat.find(x.eventId); if (e != null) out.add(e); }
        out.sort(Comparator.comparingLong(Catalogue.Ev::start));
        return out;
    }

    private static JsonElement records(Req r, String category) {
        JsonObject u = user(r);
        String only = category == null ? null : str(categoryOf(category), "id");
        return grouped(r, u, recordedEvents(u, true).stream().filter(e -> only == null || only.equals(e.category())).toList(), "category", 0);
    }

    private static JsonElement pending(Req r, int page) {
        JsonObject u = user(r);
        return grouped(r, u, page(recordedEvents(u, false), page), "category", 0);
    }

    /**
     * Records an event (type 0) or, with type 1, its season: a parent plus one recording per episode
     * of the season on the guide. Over the plan's quota: 403 with code 201 (disk allocation).
     */
    private static JsonElement record(Req r, String eventId, int type) {
        JsonObject u = user(r);
        Catalogue.Ev e = find(eventId);
        if (!Catalogue.has(e.ch(), "Grabaciones")) throw new HttpError(400, 102, "Este canal no permite grabar.");
        if (planIds(u).stream().noneMatch(p -> cat.plans.get(p).getAsJsonObject("features").get("allowRecord").getAsBoolean()))
            throw new HttpError(400, 103, "Tu plan no incluye grabaciones.");
        List<Rec> mine = recs(u);
        JsonObject ep = e.episode(cat);
        List<Catalogue.Ev> episodes = new ArrayList<>();
        if (type == 1 && ep != null) {
            Map<String, Catalogue.Ev> byEpisode = new LinkedHashMap<>();
            for (Catalogue.Ev x : cat.window(List.of(e.ch()))) {
                JsonObject xe = x.episode(cat);
                if (xe == null || !str(ep, "seasonId").equals(str(xe, "seasonId")) || !x.prog().equals(e.prog()) || x.end() < now() - 7 * DAY) continue;
                byEpisode.merge(xe.get("episode").getAsString(), x,
                        (a, b) -> Math.abs(a.start() - e.start()) <= Math.abs(b.start() - e.start()) ? a : b);
            }
            episodes.addAll(byEpisode.values());
        } else episodes.add(e);
        episodes.removeIf(x -> mine.stream().anyMatch(c -> c.type == 0 && c.eventId.equals(x.eventId())));
        if (type != 1 && episodes.isEmpty())
            return recordingResponse(mine.stream().filter(c -> c.type == 0 && c.eventId.equals(e.eventId())).findFirst().get().id);
        if (mine.stream().filter(c -> c.type == 0).count() + episodes.size() > quotaOf(u))
            throw new HttpError(403, 201, "No queda espacio para más grabaciones en tu plan.");
        String id = "rec-" + (++lastRecording), serie = str(e.prog(), "serie"), season = ep == null ? null : str(ep, "seasonId");
        if (type == 1) mine.add(new Rec(id, e.eventId(), serie, season, null, 1, null, e.end()));
        int n = 0;
        for (Catalogue.Ev x : episodes) {
            JsonObject xe = x.episode(cat);
            mine.add(new Rec(type == 1 ? id + "-" + (++n) : id, x.eventId(), serie, season,
                    xe == null ? "0" : xe.get("episode").getAsString(), 0, type == 1 ? id : null, x.end()));
        }
        return recordingResponse(id);
    }

    private static JsonObject recordingResponse(String id) {
        return obj("message", "ok", "data", id);
    }

    /** Cancels or deletes by recording id or by event id; a season goes with its episodes. */
    private static JsonElement removeRecording(Req r, String id) {
        List<Rec> mine = recs(user(r));
        List<Rec> hit = mine.stream().filter(x -> x.id.equals(id) || x.eventId.equals(id)).toList();
        if (hit.isEmpty()) throw new HttpError(404, 404, "No recording " + id);
        Set<String> gone = hit.stream().map(Rec::id).collect(Collectors.toSet());
        mine.removeIf(x -> gone.contains(x.id) || gone.contains(x.parent));
        return null;
    }

    /** Sets the playback position (seconds) of an event; watch-later entries start at 0. */
    private static JsonElement watch(Req r, String eventId, Integer seconds) {
        JsonObject u = user(r);
        String id = find(eventId).eventId();
        LinkedHashMap<String, Integer> mine = playbacks(u);
        Integer old = mine.remove(id);
        mine.put(id, seconds != null ? seconds : old != null ? old : 0);
        return null;
    }

    private static JsonElement playbackList(Req r, int page) {
        JsonObject u = user(r);
        List<Map.Entry<String, Integer>> list = new ArrayList<>(playbacks(u).entrySet());
        java.util.Collections.reverse(list);
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> p : page(list, page)) {
            Catalogue.Ev e = cat.find(p.getKey());
            if (e == null) continue;
            a.add(obj("_id", "pb-" + p.getKey(), "seguirViendoSeconds", p.getValue(),
                    "seguirViendo", (int) Math.min(100, p.getValue() * 100_000L / Math.max(1, e.end() - e.start())), "shows", ev(r, u, e)));
        }
        return a;
    }

    // ---------------------------------------------------------------- consent, balancer, media

    private static JsonElement consentApps() throws Exception {
        JsonArray a = new JsonArray();
        for (JsonElement p : cat.texts.getAsJsonObject("consent").getAsJsonArray("apps")) {
            byte[] d = MessageDigest.getInstance("MD5").digest(p.getAsString().getBytes(StandardCharsets.UTF_8));
            a.add(String.format("%032x", new BigInteger(1, d)));
        }
        return obj("apps", a);
    }

    private static JsonElement vendorList() {
        return obj("vendorListVersion", cat.texts.getAsJsonObject("consent").get("vendorListVersion"),
                "lastUpdated", Instant.ofEpochMilli(Catalogue.today()).toString(), "purposes", obj(), "vendors", obj());
    }

    private static JsonElement decision(Req r) {
        String resource = r.q("resource");
        if (resource == null) throw new HttpError(400, 400, "resource is required");
        String uuid = UUID.randomUUID().toString();
        JsonArray providers = new JsonArray();
        providers.add(obj("provider", "ORIGIN", "name", "origin", "url", resource, "score", 1.0));
        return obj("UUID", uuid, "uuid", uuid, "activeSwitching", "bestScore", "bandwidthThreshold", 1_000_000, "fallback", "default",
                "providers", providers, "discarded", new JsonArray(), "p2p", obj("enabled", false));
    }

    /** One linear ad for the tag asked for, whose media file is a 4 s stream of the media above. */
    private static byte[] vast(Req r) {
        return ("<VAST version=\"3.0\"><Ad id=\"" + r.q("tag") + "\"><InLine><AdSystem>backend</AdSystem><AdTitle>Preroll</AdTitle>"
                + "<Creatives><Creative><Linear><Duration>00:00:04</Duration><MediaFiles><MediaFile delivery=\"streaming\" "
                + "type=\"application/dash+xml\" width=\"64\" height=\"36\">" + r.base() + "stream/ad/index.mpd</MediaFile>"
                + "</MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>").getBytes(StandardCharsets.UTF_8);
    }

    private static Resp media(String file) throws IOException {
        Path p = cat.dir.resolve("media").resolve(file);
        if (!Files.isRegularFile(p)) throw new HttpError(404, 404, "No media " + file);
        String type = file.endsWith(".mpd") ? "application/dash+xml" : file.endsWith(".m3u8") ? "application/vnd.apple.mpegurl"
                : file.endsWith(".m4s") ? "video/iso.segment" : "video/mp4";
        return new Resp(200, type, Files.readAllBytes(p));
    }

    /** A 16x9 PNG of one colour taken from the name, so that different images tell apart. */
    private static byte[] png(String name) throws IOException {
        int rgb = name.hashCode() & 0x7f7f7f | 0x404040, w = 16, h = 9;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8 & 255); raw.write(rgb & 255); }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        byte[] buf = new byte[1024];
        int zlen = d.deflate(buf);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", java.util.Arrays.copyOf(buf, zlen));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
