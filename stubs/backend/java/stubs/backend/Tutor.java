/*
 * Stand-in for the app's tutor server (Go Live and live lessons): tutors from the data file,
 * hourly timeslots, lesson eligibility from the account's plan and the lessons it has booked,
 * and the sessions it books.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import stubs.backend.StandInServer.HttpError;
import stubs.backend.StandInServer.Req;
import stubs.backend.Store.Account;

final class Tutor {
    /**
     * Lessons each account may book: a free account one free lesson (LT); a premium one also Go Live
     * (GL), once it has earned GL_POINTS experience points, and a level-up test (LUT).
     */
    static final int PREMIUM_GL_CREDITS = 4, FREE_LESSONS = 1, GL_POINTS = 100;

    private final Store store;
    private final Progress progress;

    Tutor(Store store, Progress progress) {
        this.store = store;
        this.progress = progress;
    }

    MockResponse handle(Req r, Account a) {
        if (Services.is(r, "GET", "status/account/eligibility")) return StandInServer.json(eligibility(a));
        if (Services.is(r, "GET", "session")) return StandInServer.json(sessions(r, a));
        if (Services.is(r, "POST", "session")) {
            JsonArray out = new JsonArray();
            out.add(book(r, a));
            return StandInServer.json(out);
        }
        if (Services.is(r, "GET", "timeslot")) return StandInServer.json(timeslots(r, a));
        if (Services.is(r, "GET", "tutor/recommendation")) return StandInServer.json(Services.withBase(store.array("tutors"), base(r)));
        if (Services.is(r, "POST", "tutor/student/match/v1")) {
            JsonObject body = r.jsonObjectBody();
            if (!body.has("tutorStudentMatches")) throw new HttpError(400, "tutorStudentMatches required");
            a.properties.add("tutorStudentMatches", body.get("tutorStudentMatches"));
            return StandInServer.empty();
        }
        throw new HttpError(404, "no such tutor call: " + r.method + " " + r.sub());
    }

    private static String base(Req r) {
        return "http://" + r.headers.get("Host");
    }

    private int booked(Account a, String type) {
        int n = 0;
        for (JsonObject s : a.tutorSessions)
            if (s.get("sessionType").getAsString().equals(type) && !s.get("status").getAsString().equals("Cancelled")) n++;
        return n;
    }

    private JsonObject eligibility(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("accountID", a.id);
        o.addProperty("subscription", a.premium ? "premium" : "free");
        int total = 0;
        int points = progress.totalPoints(a.events);
        JsonObject types = new JsonObject();
        for (String type : List.of("GL", "OT", "LT", "LUT")) {
            int allowed = type.equals("LT") ? FREE_LESSONS : !a.premium ? 0 : type.equals("GL") ? PREMIUM_GL_CREDITS : type.equals("LUT") ? 1 : 0;
            int left = Math.max(0, allowed - booked(a, type));
            boolean enoughPoints = !type.equals("GL") || points >= GL_POINTS;
            boolean eligible = left > 0 && enoughPoints;
            if (eligible) total += left;
            JsonObject e = new JsonObject();
            e.addProperty("isEligible", eligible);
            e.addProperty("credits", left);
            e.addProperty("xtraCredits", 0);
            e.addProperty("givenLimitLeft", left);
            e.addProperty("renewalLimitLeft", left);
            e.addProperty("eligibilityReasons", eligible ? "" : allowed == 0 ? "NOTPREMIUM" : left == 0 ? "NOCREDITSLEFT" : "NOTENOUGHACTIVITYPOINTS");
            e.addProperty("status", eligible ? "eligible" : "ineligible");
            e.addProperty("thresholdExperiencePoints", points);
            e.addProperty("requiredExperiencePoints", type.equals("GL") ? GL_POINTS : 0);
            e.addProperty("dateLimitRefresh", 0);
            types.add(type, e);
        }
        o.addProperty("totalLessonsAvailable", total);
        o.addProperty("goLiveAvailable", types.getAsJsonObject("GL").get("credits").getAsInt());
        o.add("lessonEligibility", types);
        return o;
    }

    private JsonArray sessions(Req r, Account a) {
        List<String> types = List.of(r.param("sessionType", "LT,GL,LUT,OT").split("\\s*,\\s*"));
        String statuses = r.param("status");
        long dialogId = r.longParam("dialogID", 0);
        int page = (int) r.longParam("page", 0), size = (int) r.longParam("pageSize", 100);
        JsonArray out = new JsonArray();
        int skip = page * size;
        for (int i = a.tutorSessions.size() - 1; i >= 0 && out.size() < size; i--) {
            JsonObject s = a.tutorSessions.get(i);
            if (!types.contains(s.get("sessionType").getAsString())) continue;
            if (statuses != null && !List.of(statuses.split(",")).contains(s.get("status").getAsString())) continue;
            if (dialogId != 0 && s.get("dialogID").getAsLong() != dialogId) continue;
            if (skip-- > 0) continue;
            out.add(s);
        }
        return out;
    }

    /** POST session: books (or reschedules, given sessionID) a lesson if the account is eligible and the slot is free. */
    private JsonObject book(Req r, Account a) {
        if (r.longParam("accountID", a.id) != a.id) throw new HttpError(403, "another account");
        return book(a, r.need("sessionType"), Instant.parse(r.need("schedule")), r.param("sessionID"), r.longParam("tutorAccountID", 0),
                r.longParam("dialogID", 0), r.param("webrtcVendor", "twilio"), r.param("phoneNumber", ""), base(r));
    }

    /** Books (or reschedules) as POST session does; also what the web app's lesson scheduler books. */
    JsonObject book(Account a, String type, Instant when, String sessionId, long tutorId, long dialogId, String vendor, String phone, String base) {
        if (when.isBefore(Instant.now())) throw new HttpError(400, "schedule is in the past");
        JsonObject s = null;
        if (sessionId != null)
            for (JsonObject x : a.tutorSessions) if (x.get("sessionID").getAsString().equals(sessionId)) s = x;
        if (s == null) {
            if (!eligibility(a).getAsJsonObject("lessonEligibility").getAsJsonObject(type).get("isEligible").getAsBoolean())
                throw new HttpError(402, "not eligible for a " + type + " lesson");
            s = new JsonObject();
            s.addProperty("sessionID", store.ids.incrementAndGet());
            s.addProperty("accountID", a.id);
            s.addProperty("sessionType", type);
            s.addProperty("dateCreated", Store.ecDate(Instant.now()));
        }
        JsonObject tutor = Services.withBase(tutor(tutorId, when), base).getAsJsonObject();
        if (!a.tutorSessions.contains(s)) a.tutorSessions.add(s);
        s.addProperty("schedule", Store.ecDate(when));
        s.addProperty("lessonStartTime", Store.ecDate(when));
        s.addProperty("status", "Scheduled");
        s.addProperty("dateCancelled", "");
        s.addProperty("dateLatestAllowedCancel", Store.ecDate(when.minus(Duration.ofHours(1))));
        s.addProperty("dateLatestAllowedReschedule", Store.ecDate(when.minus(Duration.ofHours(1))));
        s.addProperty("realTime", false);
        s.addProperty("isWebrtc", true);
        s.addProperty("webrtcVendor", vendor);
        s.addProperty("phone", phone);
        s.addProperty("tutorAccountID", tutor.get("tutorAccountID").getAsLong());
        s.add("tutor", tutor);
        s.addProperty("dialogID", dialogId);
        if (dialogId != 0) {
            JsonObject goLive = new JsonObject();
            goLive.add("dialog", Services.dialogMacro(store.dialog(dialogId), base));
            s.add("dialogGoLive", goLive);
        }
        JsonObject lessonType = new JsonObject();
        lessonType.addProperty("duration", type.equals("GL") ? 15 : 25);
        lessonType.addProperty("lessonTypeID", type.equals("GL") ? 2 : 1);
        lessonType.addProperty("lessonTypeName", type);
        s.add("lessonType", lessonType);
        return s;
    }

    /**
     * The tutor's record of a booked lesson once held: it took place just now (it started its
     * length ago) and ended with the status the tutor gave it (Completed, ReportPending, Missed).
     */
    void held(Account a, long sessionId, String status) {
        for (JsonObject s : a.tutorSessions) {
            if (s.get("sessionID").getAsLong() != sessionId) continue;
            Instant start = Instant.now().minus(Duration.ofMinutes(s.getAsJsonObject("lessonType").get("duration").getAsInt()));
            s.addProperty("schedule", Store.ecDate(start));
            s.addProperty("lessonStartTime", Store.ecDate(start));
            s.addProperty("status", status);
            return;
        }
        throw new IllegalArgumentException("no lesson " + sessionId);
    }

    /** The tutor asked for, or the first one free at that time. */
    private JsonObject tutor(long tutorId, Instant when) {
        for (JsonElement e : store.array("tutors")) {
            JsonObject t = e.getAsJsonObject();
            long id = t.get("tutorAccountID").getAsLong();
            if (tutorId != 0 && id != tutorId) continue;
            if (!busy(id, when)) return t;
        }
        throw new HttpError(409, "no tutor free at " + when);
    }

    private boolean busy(long tutorId, Instant when) {
        for (Account x : store.accounts.values())
            for (JsonObject s : x.tutorSessions)
                if (s.get("tutorAccountID").getAsLong() == tutorId && s.get("status").getAsString().equals("Scheduled")
                        && Instant.parse(s.get("schedule").getAsString()).equals(when)) return true;
        return false;
    }

    /** Hourly slots between the start and end asked for (at most a week); available while a tutor is free. */
    private JsonArray timeslots(Req r, Account a) {
        Instant from = Instant.parse(r.param("startDateTime", Store.ecDate(Instant.now()))).truncatedTo(ChronoUnit.HOURS).plus(Duration.ofHours(1));
        Instant to = Instant.parse(r.param("endDateTime", from.plus(Duration.ofDays(1)).toString()));
        if (to.isAfter(from.plus(Duration.ofDays(7)))) to = from.plus(Duration.ofDays(7));
        long tutorId = r.longParam("tutorAccountID", 0);
        JsonArray out = new JsonArray();
        for (Instant t = from; t.isBefore(to); t = t.plus(Duration.ofHours(1))) {
            int free = 0;
            for (JsonElement e : store.array("tutors")) {
                long id = e.getAsJsonObject().get("tutorAccountID").getAsLong();
                if ((tutorId == 0 || id == tutorId) && !busy(id, t)) free++;
            }
            JsonObject slot = new JsonObject();
            slot.addProperty("date", Store.ecDate(t));
            slot.addProperty("available", free > 0);
            slot.addProperty("tutorCount", free);
            slot.addProperty("localNeedsXtra", false);
            out.add(slot);
        }
        return out;
    }
}
