// Stand-in: the catalogue and TV guide of the backend replacement (see BackendServer).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement (see BackendServer): the catalogue read from the data files, and
 * the TV guide computed from each channel's programme cycle. The cycle runs without end from a
 * fixed anchor, so an event keeps its ids and times from one request to the next, and the guide
 * always has past events (catch-up), the current one and future ones around today.
 */
final class Catalogue {
    static final long MIN = 60_000L, DAY = 86_400_000L;
    /** 2024-01-01T00:00:00Z, where every channel's cycle starts. */
    static final long ANCHOR = 1_704_067_200_000L;

    final Path dir;
    final JsonObject carrier, programmesFile, categoriesFile, appsFile, home, texts;
    final List<JsonObject> channels = new ArrayList<>(), users = new ArrayList<>();
    final Map<String, JsonObject> plans = new HashMap<>(), programmes = new HashMap<>(), series = new HashMap<>();

    /** One airing: a programme on a channel from start to end; airing counts the earlier airings of it there. */
    record Ev(JsonObject ch, JsonObject prog, long start, long end, long airing) {
        JsonObject master() { return ch.getAsJsonObject("master"); }
        String channelId() { return master().get("id").getAsString(); }
        String channelName() { return master().get("name").getAsString(); }
        String eventId() { return "ev-" + channelId() + "-" + start / MIN; }
        String mediaId() { return channelId() + "-" + start / MIN; }
        String category() { return Catalogue.str(prog, "category"); }
        boolean live(long now) { return start <= now && now < end; }
        /** The season and episode for this airing: a series' episodes follow one another in order. */
        JsonObject episode(Catalogue c) {
            JsonObject s = c.series.get(Catalogue.str(prog, "serie"));
            if (s == null) return null;
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement season : s.getAsJsonArray("seasons")) {
                JsonArray eps = season.getAsJsonObject().getAsJsonArray("episodes");
                for (int i = 0; i < eps.size(); i++) {
                    JsonObject e = new JsonObject();
                    e.addProperty("seasonId", season.getAsJsonObject().get("id").getAsString());
                    e.addProperty("season", season.getAsJsonObject().get("season").getAsInt());
                    e.addProperty("episode", i + 1);
                    e.addProperty("episodeTitle", eps.get(i).getAsString());
                    all.add(e);
                }
            }
            return all.get((int) (airing % all.size()));
        }
    }

    Catalogue(Path dir) {
        this.dir = dir;
        carrier = read("carrier.json").getAsJsonObject();
        programmesFile = read("programmes.json").getAsJsonObject();
        categoriesFile = read("categories.json").getAsJsonObject();
        appsFile = read("apps.json").getAsJsonObject();
        home = read("home.json").getAsJsonObject();
        texts = read("texts.json").getAsJsonObject();
        read("channels.json").getAsJsonArray().forEach(e -> channels.add(e.getAsJsonObject()));
        read("users.json").getAsJsonArray().forEach(e -> users.add(e.getAsJsonObject()));
        carrier.getAsJsonArray("plans").forEach(e -> plans.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
        // Each plan names the channels it opens (channelsCode), as the channels name their plans.
        plans.values().forEach(p -> p.add("channelsCode", new JsonArray()));
        channels.forEach(c -> c.getAsJsonArray("plans").forEach(p -> plans.get(p.getAsString()).getAsJsonArray("channelsCode").add(str(c, "channelCode"))));
        programmesFile.getAsJsonArray("programmes").forEach(e -> programmes.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
        programmesFile.getAsJsonArray("series").forEach(e -> series.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject()));
    }

    JsonElement read(String name) {
        try {
            return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean has(JsonObject ch, String service) {
        for (JsonElement s : ch.getAsJsonObject("master").getAsJsonArray("services")) if (s.getAsString().equals(service)) return true;
        return false;
    }

    static long now() { return Instant.now().toEpochMilli(); }

    static long today() { return Math.floorDiv(now(), DAY) * DAY; }

    JsonObject channel(String idOrName) {
        for (JsonObject c : channels) {
            JsonObject m = c.getAsJsonObject("master");
            if (idOrName.equals(str(m, "id")) || idOrName.equals(str(m, "name")) || idOrName.equals(str(c, "channelCode"))) return c;
        }
        return null;
    }

    /** The channels that a set of plan ids opens. */
    List<JsonObject> channelsOfPlans(List<String> planIds) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : channels)
            for (JsonElement p : c.getAsJsonArray("plans")) if (planIds.contains(p.getAsString())) { out.add(c); break; }
        return out;
    }

    JsonObject planByCode(String code) {
        for (JsonObject p : plans.values()) if (code.equals(str(p, "code"))) return p;
        return null;
    }

    JsonObject anonymousPlan() {
        for (JsonObject p : plans.values()) if (p.get("anonymous").getAsBoolean()) return p;
        return null;
    }

    /** The airings on one channel that overlap [from, to), in time order. */
    List<Ev> events(JsonObject ch, long from, long to) {
        JsonArray schedule = ch.getAsJsonArray("schedule");
        long cycle = 0;
        Map<String, Integer> perCycle = new HashMap<>();
        for (JsonElement p : schedule) {
            cycle += programmes.get(p.getAsString()).get("length").getAsLong() * MIN;
            perCycle.merge(p.getAsString(), 1, Integer::sum);
        }
        List<Ev> out = new ArrayList<>();
        long n = Math.floorDiv(from - ANCHOR, cycle);
        for (long t = ANCHOR + n * cycle; t < to; n++) {
            Map<String, Integer> seen = new HashMap<>();
            for (JsonElement p : schedule) {
                JsonObject prog = programmes.get(p.getAsString());
                long end = t + prog.get("length").getAsLong() * MIN;
                int before = seen.merge(p.getAsString(), 1, Integer::sum) - 1;
                if (end > from && t < to) out.add(new Ev(ch, prog, t, end, n * perCycle.get(p.getAsString()) + before));
                t = end;
            }
        }
        return out;
    }

    List<Ev> events(List<JsonObject> chs, long from, long to) {
        List<Ev> out = new ArrayList<>();
        for (JsonObject c : chs) out.addAll(events(c, from, to));
        return out;
    }

    /** The guide kept by the backend: from seven days ago to three days ahead. */
    List<Ev> window(List<JsonObject> chs) { return events(chs, today() - 7 * DAY, today() + 3 * DAY); }

    /** Finds an airing by its eventId or its media id (both carry the channel and the start minute). */
    Ev find(String id) {
        String s = id.startsWith("ev-") ? id.substring(3) : id;
        int dash = s.lastIndexOf('-');
        if (dash < 0) return null;
        JsonObject ch = channel(s.substring(0, dash));
        long start;
        try { start = Long.parseLong(s.substring(dash + 1)) * MIN; } catch (NumberFormatException e) { return null; }
        if (ch == null) return null;
        for (Ev e : events(ch, start, start + 1)) if (e.start == start) return e;
        return null;
    }

    /** A past airing that can be watched again: ended within seven days on a channel with catch-up. */
    static boolean catchup(Ev e, long now) {
        return e.end <= now && e.end > now - 7 * DAY && has(e.ch, "TeLoPerdiste");
    }

    /**
     * The event as the app's EpgEventEntity reads it. recordedUrl is the user's recording of it, or
     * null.
     */
    JsonObject eventJson(Ev e, String base, String recordedUrl) {
        long now = now();
        JsonObject p = e.prog, o = new JsonObject();
        o.addProperty("_id", e.mediaId());
        o.addProperty("eventId", e.eventId());
        o.addProperty("programId", str(p, "id"));
        // an airing that can be watched again (catch-up, or the user's recording) is a media production
        o.addProperty("kind", catchup(e, now) || recordedUrl != null ? "MediaProduction" : "EpgEvent");
        o.addProperty("type", 0);
        o.addProperty("title", str(p, "title"));
        o.addProperty("titleOriginal", str(p, "title"));
        o.addProperty("synopsis", str(p, "synopsis"));
        o.addProperty("synopsisLong", str(p, "synopsis"));
        o.addProperty("ageCode", str(p, "ageCode"));
        o.addProperty("beginTime", Instant.ofEpochMilli(e.start).toString());
        o.addProperty("endTime", Instant.ofEpochMilli(e.end).toString());
        o.addProperty("length", (e.end - e.start) / MIN);
        o.addProperty("channel", e.channelId());
        o.addProperty("channelName", e.channelName());
        o.addProperty("category", str(p, "category"));
        o.addProperty("gender", str(p, "genre"));
        o.addProperty("year", p.get("year").getAsInt());
        o.addProperty("score", p.get("score").getAsDouble());
        o.addProperty("language", "es");
        o.addProperty("quality", str(e.master(), "quality"));
        for (String k : new String[]{"actors", "directors"}) if (p.has(k)) o.add(k, p.get(k));
        JsonObject pics = new JsonObject();
        pics.addProperty("photo", "/img/" + str(p, "id") + ".png");
        pics.addProperty("poster", "/img/" + str(p, "id") + "-v.png");
        pics.addProperty("background", "/img/" + str(p, "id") + "-bg.png");
        o.add("moviePictures", pics);
        JsonObject ep = e.episode(this);
        if (ep != null) {
            ep.entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
            o.addProperty("serieId", str(p, "serie"));
            // each episode is a programme of its own: the app keeps one airing per programId
            o.addProperty("programId", str(ep, "seasonId") + "-" + ep.get("episode"));
            o.addProperty("synopsisEpisode", str(p, "title") + ": " + str(ep, "episodeTitle"));
        }
        boolean catchup = catchup(e, now);
        o.addProperty("catchup", catchup);
        if (catchup) o.addProperty("url", base + "stream/" + e.eventId() + "/index.mpd");
        if (recordedUrl != null) o.addProperty("urlRecording", recordedUrl);
        o.addProperty("allowRecord", has(e.ch, "Grabaciones") && e.end > now - 7 * DAY);
        return o;
    }

    /** The parent of a series' episodes (type 1), as the chapters call returns it. */
    JsonObject serieParent(Ev e, String base) {
        JsonObject o = eventJson(e, base, null), s = series.get(str(e.prog, "serie"));
        o.addProperty("_id", "serie-" + str(o, "seasonId"));
        o.addProperty("eventId", "serie-" + str(o, "seasonId"));
        o.addProperty("type", 1);
        o.addProperty("title", str(s, "title"));
        for (String k : new String[]{"episode", "episodeTitle", "synopsisEpisode", "url", "catchup"}) o.remove(k);
        return o;
    }

    /** A category or genre in the language asked for (the data holds its title per language). */
    JsonObject localized(JsonObject item, String lang) {
        JsonObject o = item.deepCopy(), titles = item.getAsJsonObject("title");
        if (!titles.has(lang)) return null;
        o.addProperty("title", titles.get(lang).getAsString());
        o.addProperty("lang", lang);
        return o;
    }
}
