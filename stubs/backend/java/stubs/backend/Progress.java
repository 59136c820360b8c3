/*
 * Stand-in for the app's report card server: it records the progress events the app posts and
 * answers progress, points, streaks, favourites and word lists from them.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

import stubs.backend.StandInServer.HttpError;
import stubs.backend.Store.Account;
import stubs.backend.Store.Identity;

final class Progress {
    static final long WATCH = 9, WATCH_CQ = 40, LEARN = 10, SPEAK = 11, DISCUSSION = 55;
    private static final Set<String> TYPES = new LinkedHashSet<>(List.of(
            "ViewedWord", "LearnedWord", "RecordedWord", "StudiedWord", "TypedWord", "ChosenWordDefinition",
            "StartActivityWatch", "StartActivityLearn", "StartActivitySpeak", "StartDiscussion", "StartOpenResponseChat",
            "StartRolePlayChat", "OpenResponseAnswer", "CompleteOpenResponseChat", "CompleteRolePlayChat",
            "DiscussionQuestionDraft", "DiscussionQuestionAnswer", "Watch", "Learn", "Speak", "DialogLineWatch",
            "DialogLineSpeak", "CompleteActivityWatch", "CompleteActivityLearn", "CompleteActivitySpeak",
            "CompleteDiscussion", "MyClassCounter", "Share", "FavoriteWord", "KnownWord", "ContentFacet",
            "WatchComprehensionChoice"));

    private final Store store;

    Progress(Store store) {
        this.store = store;
    }

    /**
     * POST event: a JSON array of events. Events that can't be taken are answered 405 with
     * [{index, exceptionKey}], as the app expects; the others are recorded.
     */
    MockResponse post(JsonElement body, List<JsonObject> events, Identity who) {
        if (!body.isJsonArray()) throw new HttpError(400, "JSON array expected");
        JsonArray bad = new JsonArray();
        JsonArray in = body.getAsJsonArray();
        synchronized (events) {
            for (int i = 0; i < in.size(); i++) {
                String problem = check(in.get(i), who);
                if (problem != null) {
                    JsonObject b = new JsonObject();
                    b.addProperty("index", i);
                    b.addProperty("exceptionKey", "EVENT_BAD");
                    b.addProperty("message", problem);
                    bad.add(b);
                    continue;
                }
                JsonObject e = in.get(i).getAsJsonObject().deepCopy();
                e.addProperty("receivedAt", System.currentTimeMillis());
                events.add(e);
                apply(e, who.account);
            }
        }
        if (bad.size() > 0) return StandInServer.text(405, bad.toString()).setHeader("Content-Type", "application/json");
        return StandInServer.empty();
    }

    private String check(JsonElement e, Identity who) {
        if (!e.isJsonObject()) return "not an object";
        JsonObject o = e.getAsJsonObject();
        if (!o.has("type") || !TYPES.contains(o.get("type").getAsString())) return "unknown type";
        if (o.has("accountID") && !o.get("accountID").isJsonNull() && o.get("accountID").getAsLong() != who.accountId())
            return "event of another account";
        if (o.has("activityID") && !o.get("activityID").isJsonNull() && !store.activityDialog.containsKey(o.get("activityID").getAsLong())
                && !store.rolePlayActivity.containsKey(o.get("activityID").getAsLong()))
            return "unknown activity";
        if (o.has("dialogLineID") && store.line(o.get("dialogLineID").getAsLong()) == null) return "unknown dialog line";
        return null;
    }

    /** Side effects of an event on what the account holds. */
    private void apply(JsonObject e, Account a) {
        if (a == null) return;
        String type = e.get("type").getAsString();
        if (type.equals("FavoriteWord") && e.has("word")) {
            long id = wordId(e.getAsJsonObject("word"));
            if (e.has("markAs") && e.get("markAs").getAsBoolean()) a.favoriteWords.add(id);
            else a.favoriteWords.remove(id);
        }
        if (type.equals("ContentFacet") && e.has("contentID")) {
            long id = e.get("contentID").getAsLong();
            boolean on = !e.has("markAs") || e.get("markAs").getAsBoolean();
            if (on) a.favoriteDialogs.add(id);
            else a.favoriteDialogs.remove(id);
        }
    }

    static long wordId(JsonObject w) {
        for (String k : new String[]{"sharedMeaningId", "sharedMeaningID", "wordHeadId", "id"})
            if (w.has(k) && !w.get(k).isJsonNull()) return w.get(k).getAsLong();
        return 0;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static long num(JsonObject o, String k) {
        try {
            return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
        } catch (RuntimeException x) {
            return 0;
        }
    }

    private long dialogOf(JsonObject e) {
        Long d = store.activityDialog.get(num(e, "activityID"));
        return d == null ? 0 : d;
    }

    /** The points an event earns, each counted once (per activity and line, question or word). */
    private Map<String, Integer> points(List<JsonObject> events, Map<String, Long> when) {
        JsonObject ref = store.data.getAsJsonObject("reference");
        Map<String, Integer> earned = new LinkedHashMap<>();
        synchronized (events) {
            for (JsonObject e : events) {
                String type = str(e, "type");
                long act = num(e, "activityID");
                String key = null;
                int pts = 0;
                switch (type) {
                    case "DialogLineSpeak":
                        key = act + "/line/" + num(e, "dialogLineID");
                        pts = ref.get("line").getAsInt();
                        break;
                    case "WatchComprehensionChoice":
                        if (e.has("correct") && e.get("correct").getAsBoolean()) {
                            key = act + "/question/" + num(e, "questionID");
                            pts = ref.get("watch").getAsInt();
                        }
                        break;
                    case "CompleteActivityWatch":
                        if (num(e, "activityTypeID") == WATCH) {
                            key = act + "/watch";
                            pts = ref.get("watch").getAsInt();
                        }
                        break;
                    case "StudiedWord":
                        key = act + "/word/" + (e.has("word") ? wordId(e.getAsJsonObject("word")) : 0);
                        pts = ref.get("word").getAsInt();
                        break;
                    case "CompleteDiscussion":
                        key = act + "/discussion";
                        pts = ref.get("discussion").getAsInt();
                        break;
                    default:
                        break;
                }
                if (key != null && !earned.containsKey(key)) {
                    earned.put(key, pts);
                    if (when != null) when.put(key, num(e, "receivedAt"));
                }
            }
        }
        return earned;
    }

    int totalPoints(List<JsonObject> events) {
        int sum = 0;
        for (int p : points(events, null).values()) sum += p;
        return sum;
    }

    int pointsOn(List<JsonObject> events, LocalDate day, ZoneId zone) {
        Map<String, Long> when = new LinkedHashMap<>();
        int sum = 0;
        for (Map.Entry<String, Integer> p : points(events, when).entrySet())
            if (Instant.ofEpochMilli(when.get(p.getKey())).atZone(zone).toLocalDate().equals(day)) sum += p.getValue();
        return sum;
    }

    JsonObject streak(Account a, int goal, ZoneId zone) {
        LocalDate today = LocalDate.now(zone);
        JsonArray last = new JsonArray();
        for (int i = 6; i >= 0; i--) last.add(pointsOn(a.events, today.minusDays(i), zone));
        int streak = 0;
        for (LocalDate d = today; pointsOn(a.events, d, zone) >= goal || a.completedDays.contains(d.toEpochDay()); d = d.minusDays(1))
            streak++;
        JsonObject o = new JsonObject();
        o.addProperty("dailyGoal", goal);
        o.addProperty("accountId", a.id);
        o.addProperty("streakCount", streak);
        o.add("points", last);
        return o;
    }

    /** report/dialog/{id}/progress: per activity of the dialog, what the events show. */
    JsonObject dialogProgress(long dialogId, List<JsonObject> events) {
        JsonObject d = store.dialog(dialogId);
        int lines = d.getAsJsonArray("dialogLines").size();
        Map<String, Integer> pts = points(events, null);
        JsonArray acts = new JsonArray();
        int total = 0;
        for (JsonElement ae : d.getAsJsonArray("activities")) {
            JsonObject a = ae.getAsJsonObject();
            long id = a.get("activityId").getAsLong();
            long typeId = a.get("activityTypeId").getAsLong();
            Set<Long> watched = new LinkedHashSet<>();
            Map<Long, JsonObject> spoken = new LinkedHashMap<>();
            Map<Long, JsonObject> answers = new LinkedHashMap<>();
            boolean completed = false;
            double score = 0;
            String grade = "";
            synchronized (events) {
                for (JsonObject e : events) {
                    if (num(e, "activityID") != id) continue;
                    switch (str(e, "type")) {
                        case "DialogLineWatch":
                            watched.add(num(e, "dialogLineID"));
                            break;
                        case "DialogLineSpeak":
                            spoken.put(num(e, "dialogLineID"), e);
                            break;
                        case "WatchComprehensionChoice":
                            answers.put(num(e, "questionID"), e);
                            break;
                        case "CompleteActivityWatch":
                        case "CompleteActivityLearn":
                        case "CompleteDiscussion":
                            completed = true;
                            break;
                        case "CompleteActivitySpeak":
                            completed = true;
                            score = e.has("score") ? e.get("score").getAsDouble() : 0;
                            grade = str(e, "grade");
                            break;
                        default:
                            break;
                    }
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("activityID", id);
            p.addProperty("activityTypeID", typeId);
            p.addProperty("activityType", typeId == WATCH ? "Watch" : typeId == LEARN ? "Learn" : typeId == SPEAK ? "Speak" : "Discussion");
            int activityPoints = 0;
            for (Map.Entry<String, Integer> x : pts.entrySet()) if (x.getKey().startsWith(id + "/")) activityPoints += x.getValue();
            p.addProperty("activityPoints", activityPoints);
            total += activityPoints;
            double done = typeId == WATCH ? watched.size() : typeId == SPEAK ? spoken.size() : 0;
            p.addProperty("activityProgress", completed ? 1.0 : Math.min(1.0, done / Math.max(1, lines)));
            p.addProperty("completed", completed);
            p.addProperty("grade", grade);
            p.addProperty("score", score);
            p.addProperty("scoreIsConfident", !spoken.isEmpty());
            JsonArray w = new JsonArray();
            for (long l : watched) {
                JsonObject x = new JsonObject();
                x.addProperty("dialogLineID", l);
                x.addProperty("dialogLineType", "watched");
                w.add(x);
            }
            p.add("watchedDialogLines", w);
            JsonArray s = new JsonArray();
            for (Map.Entry<Long, JsonObject> x : spoken.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("dialogLineID", x.getKey());
                o.addProperty("dialogLineType", "spoken");
                o.addProperty("grade", str(x.getValue(), "grade"));
                o.addProperty("pointsScored", num(x.getValue(), "pointsLine"));
                o.addProperty("recognitionResultXmlURL", str(x.getValue(), "xmlURL"));
                o.addProperty("score", x.getValue().has("score") ? x.getValue().get("score").getAsDouble() : 0);
                s.add(o);
            }
            p.add("spokenDialogLines", s);
            p.add("learnedDialogLines", new JsonArray());
            JsonArray q = new JsonArray();
            for (JsonObject x : answers.values()) {
                JsonObject o = new JsonObject();
                o.addProperty("activityID", id);
                o.addProperty("questionID", num(x, "questionID"));
                o.addProperty("selectedAnswerID", num(x, "selectedAnswerID"));
                o.addProperty("correct", x.has("correct") && x.get("correct").getAsBoolean());
                q.add(o);
            }
            p.add("watchedComprehensionQuestions", q);
            acts.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("dialogID", dialogId);
        o.addProperty("totalPoints", total);
        o.addProperty("hash", events.size());
        o.add("activities", acts);
        return o;
    }

    /** report/activity/dialog: started and completed state per activity, and the favourite flag. */
    JsonObject dialogDetails(long dialogId, List<JsonObject> events, Identity who) {
        JsonObject progress = dialogProgress(dialogId, events);
        JsonArray acts = new JsonArray();
        for (JsonElement pe : progress.getAsJsonArray("activities")) {
            JsonObject p = pe.getAsJsonObject();
            long id = p.get("activityID").getAsLong();
            Long first = null, last = null, completedAt = null;
            synchronized (events) {
                for (JsonObject e : events) {
                    if (num(e, "activityID") != id) continue;
                    long t = num(e, "receivedAt");
                    if (first == null) first = t;
                    last = t;
                    if (str(e, "type").startsWith("Complete")) completedAt = t;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("accountID", who.accountId());
            o.addProperty("activityID", id);
            o.addProperty("activityTypeID", p.get("activityTypeID").getAsLong());
            o.addProperty("dialogID", dialogId);
            o.addProperty("activityPoints", p.get("activityPoints").getAsInt());
            o.addProperty("started", first != null);
            o.addProperty("completed", p.get("completed").getAsBoolean());
            if (first != null) o.addProperty("created", first);
            if (last != null) o.addProperty("modified", last);
            if (completedAt != null) o.addProperty("dateCompleted", completedAt);
            if (last != null) o.addProperty("sortDate", last);
            acts.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("accountID", who.accountId());
        o.addProperty("dialogID", dialogId);
        o.addProperty("favorite", who.account != null && who.account.favoriteDialogs.contains(dialogId));
        o.add("activities", acts);
        return o;
    }

    JsonObject macro(long dialogId, List<JsonObject> events) {
        JsonObject p = dialogProgress(dialogId, events);
        double sum = 0;
        int n = 0;
        for (JsonElement a : p.getAsJsonArray("activities")) {
            sum += a.getAsJsonObject().get("activityProgress").getAsDouble();
            n++;
        }
        long last = 0;
        synchronized (events) {
            for (JsonObject e : events) if (dialogOf(e) == dialogId) last = Math.max(last, num(e, "receivedAt"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("dialogID", dialogId);
        o.addProperty("progress", n == 0 ? 0 : sum / n);
        o.addProperty("lastProgressDate", last == 0 ? "" : Store.ecDate(Instant.ofEpochMilli(last)));
        o.addProperty("sessionTimeKey", last);
        return o;
    }

    /** Dialogs the events show the account has started, most recent first. */
    Set<Long> startedDialogs(List<JsonObject> events) {
        Set<Long> out = new LinkedHashSet<>();
        synchronized (events) {
            for (int i = events.size() - 1; i >= 0; i--) {
                long d = dialogOf(events.get(i));
                if (d != 0) out.add(d);
            }
        }
        return out;
    }

    /** report/content/account: the favourite dialogs, each from its latest ContentFacet event. */
    JsonObject facets(Account a, List<JsonObject> events) {
        Map<Long, JsonObject> latest = new LinkedHashMap<>();
        synchronized (events) {
            for (JsonObject e : events) {
                if (!str(e, "type").equals("ContentFacet") || !a.favoriteDialogs.contains(num(e, "contentID"))) continue;
                JsonObject f = new JsonObject();
                f.addProperty("accountId", a.id);
                f.addProperty("contentId", num(e, "contentID"));
                f.addProperty("contentTypeId", num(e, "contentTypeID"));
                f.addProperty("contentFacetId", num(e, "contentFacetID"));
                f.addProperty("added", num(e, "receivedAt"));
                latest.put(num(e, "contentID"), f);
            }
        }
        JsonArray out = new JsonArray();
        latest.values().forEach(out::add);
        JsonObject o = new JsonObject();
        o.add("accountFacetContents", out);
        return o;
    }

    /** The words the account has studied (StudiedWord events), by word id, with how often. */
    private Map<Long, Integer> studied(Account a) {
        Map<Long, Integer> out = new LinkedHashMap<>();
        synchronized (a.events) {
            for (JsonObject e : a.events)
                if (str(e, "type").equals("StudiedWord") && e.has("word")) out.merge(wordId(e.getAsJsonObject("word")), 1, Integer::sum);
        }
        return out;
    }

    /** report/word/my: counts of the words studied, wrapped in "overall" as the app's deserializer reads it. */
    JsonObject myWords(Account a) {
        Map<Long, Integer> s = studied(a);
        JsonObject counts = new JsonObject();
        counts.addProperty("all", s.size());
        counts.addProperty("favorites", a.favoriteWords.size());
        counts.addProperty("known", 0);
        counts.addProperty("ready", s.size());
        counts.addProperty("missed", 0);
        counts.addProperty("progress", 0);
        counts.addProperty("quizzed", 0);
        counts.addProperty("mastered", 0);
        counts.addProperty("recommended", 0);
        JsonObject o = new JsonObject();
        o.add("overall", counts);
        return o;
    }

    /** report/word/my/progress: each word studied, with how often and whether it is a favourite. */
    JsonArray myWordsList(Account a) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, Integer> e : studied(a).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("wordHeadID", e.getKey());
            o.addProperty("word", wordLabel(e.getKey()));
            o.addProperty("isReady", true);
            o.addProperty("isKnown", false);
            o.addProperty("missed", false);
            o.addProperty("progress", Math.min(100, e.getValue() * 20));
            o.addProperty("isFavorite", a.favoriteWords.contains(e.getKey()));
            out.add(o);
        }
        return out;
    }

    private String wordLabel(long id) {
        for (JsonObject d : store.dialogs.values())
            for (JsonElement l : d.getAsJsonArray("dialogLines"))
                for (JsonElement w : l.getAsJsonObject().getAsJsonArray("wordDetails"))
                    if (w.getAsJsonObject().get("id").getAsLong() == id) return w.getAsJsonObject().get("label").getAsString();
        return "";
    }
}
