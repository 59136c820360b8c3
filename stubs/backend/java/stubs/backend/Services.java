/*
 * Stand-in for the app's servers: the REST calls of the bridge, content, report card, post office,
 * meterman, tutor and chat services, answered from what the stand-in holds (Store).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

import stubs.backend.StandInServer.HttpError;
import stubs.backend.StandInServer.Req;
import stubs.backend.Store.Account;
import stubs.backend.Store.Identity;

final class Services {
    private final StandInServer server;
    private final Store store;
    private final OAuth oauth;
    final Progress progress;
    private final Chat chat;

    Services(StandInServer server) {
        this.server = server;
        this.store = server.store;
        this.oauth = server.oauth;
        this.progress = new Progress(store);
        this.chat = new Chat(store, progress, server.generated);
    }

    MockResponse handle(String service, Req r) {
        switch (service) {
            case "bridge":
                return bridge(r);
            case "content":
                return content(r);
            case "reportcard":
                return reportCard(r);
            case "postoffice":
                return postOffice(r);
            case "meterman":
                return meterman(r);
            case "tutor":
                return tutor(r);
            case "chat":
                return chat.handle(r, oauth.identify(r, true));
            default:
                throw new HttpError(404, "no such service");
        }
    }

    /** True when the request is METHOD and its path below the service matches the pattern (* = one segment). */
    static boolean is(Req r, String method, String pattern) {
        if (!r.method.equals(method)) return false;
        String[] p = pattern.split("/");
        if (p.length != r.size()) return false;
        for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(r.seg(i))) return false;
        return true;
    }

    /** The signed-in account; anonymous callers are refused. */
    private Account account(Req r) {
        Identity who = oauth.identify(r, true);
        if (who.account == null) throw new HttpError(403, "an account is required");
        return who.account;
    }

    /** The signed-in account, which must be the one the path names. */
    private Account own(Req r, long accountId) {
        Account a = account(r);
        if (a.id != accountId) throw new HttpError(403, "another account");
        return a;
    }

    // ---------------------------------------------------------------- bridge

    private MockResponse bridge(Req r) {
        if (is(r, "POST", "oauth/request_token")) return oauth.requestToken(r);
        if (is(r, "POST", "oauth/access_token")) return oauth.accessToken(r);
        if (is(r, "POST", "identity/login")) return login(r);
        if (is(r, "POST", "identity/account")) return register(r);
        if (is(r, "POST", "identity/login/refresh")) {
            Identity who = oauth.identify(r, true);
            return StandInServer.json(loginResponse(who, false));
        }
        if (is(r, "PUT", "identity/login")) {
            Identity who = oauth.identify(r, true);
            if (who.account != null) who.account.siteLanguage = r.need("siteLanguage");
            return StandInServer.json(loginResponse(who, false));
        }
        if (r.method.equals("POST") && r.seg(0).equals("identity") && r.seg(1).equals("login")) return socialLogin(r);
        if (is(r, "GET", "oauth/validate")) {
            oauth.identify(r, true);
            return StandInServer.empty();
        }
        if (is(r, "POST", "identity/arrival")) return arrival(r);
        if (is(r, "POST", "oauth/resetpassword")) {
            oauth.identify(r, true);
            if (store.accountByEmail(r.need("email")) == null) throw new HttpError(404, "IDENTITY_IDENTITYNOTFOUND", "no account with this email");
            return StandInServer.empty();
        }
        if (is(r, "POST", "identity/authorize")) return authorize(r);
        if (is(r, "GET", "identity/account/properties")) {
            JsonArray a = new JsonArray();
            a.add(account(r).properties);
            return StandInServer.json(a);
        }
        if (is(r, "PUT", "identity/account/properties")) {
            Account a = account(r);
            for (Map.Entry<String, List<String>> e : r.query.entrySet()) {
                JsonElement old = a.properties.get(e.getKey());
                if (old == null || !old.isJsonPrimitive()) throw new HttpError(400, "unknown property " + e.getKey());
                String v = e.getValue().get(0);
                if (old.getAsJsonPrimitive().isBoolean()) a.properties.addProperty(e.getKey(), Boolean.parseBoolean(v));
                else if (old.getAsJsonPrimitive().isNumber()) a.properties.addProperty(e.getKey(), Long.parseLong(v));
                else a.properties.addProperty(e.getKey(), v);
            }
            return StandInServer.empty();
        }
        if (is(r, "GET", "identity/account/*")) return StandInServer.json(accountJson(own(r, r.segLong(2))));
        if (is(r, "PUT", "identity/account/*")) {
            Account a = own(r, r.segLong(2));
            a.siteLanguage = r.param("siteLanguage", a.siteLanguage);
            a.nativeLanguage = r.param("nativeLanguage", a.nativeLanguage);
            a.userLanguage = r.param("userLanguage", a.userLanguage);
            return StandInServer.json(accountJson(a));
        }
        if (is(r, "GET", "identity/feature/account/*")) {
            Identity who = oauth.identify(r, true);
            long id = r.segLong(3);
            if (id != who.accountId()) throw new HttpError(403, "another account");
            return StandInServer.json(features(who.account));
        }
        if (is(r, "GET", "identity/account/demographics/*")) {
            own(r, r.segLong(3));
            JsonObject o = new JsonObject();
            o.add("lessonInterest", new JsonArray());
            return StandInServer.json(o);
        }
        if (is(r, "GET", "content/translate/supportedLanguages")) return StandInServer.json(store.array("supportedLanguages"));
        if (is(r, "GET", "identity/studylevel/options")) {
            oauth.identify(r, true);
            return StandInServer.json(store.array("studyLevels"));
        }
        if (is(r, "PUT", "identity/studylevel")) {
            Account a = account(r);
            int level = (int) r.longParam("studyLevel", -1);
            boolean known = false;
            for (JsonElement e : store.array("studyLevels")) known |= e.getAsJsonObject().get("level").getAsInt() == level;
            if (!known) throw new HttpError(400, "unknown study level");
            a.studyLevel = level;
            return StandInServer.empty();
        }
        if (is(r, "GET", "content/track/partner/*")) {
            oauth.identify(r, true);
            return StandInServer.json(store.array("tracks"));
        }
        if (is(r, "GET", "identity/account/*/track")) {
            Account a = own(r, r.segLong(2));
            if (a.trackId == 0) throw new HttpError(404, "no track selected");
            return StandInServer.text(200, Long.toString(a.trackId));
        }
        if (is(r, "POST", "identity/account/*/track")) {
            Account a = own(r, r.segLong(2));
            long track = r.longParam("trackID", -1);
            if (find(store.array("tracks"), "trackId", track) == null) throw new HttpError(400, "unknown track");
            a.trackId = track;
            return StandInServer.empty();
        }
        if (is(r, "GET", "identity/affiliation/account")) {
            Identity who = oauth.identify(r, true);
            if (r.longParam("accountID", who.accountId()) != who.accountId()) throw new HttpError(403, "another account");
            // The classes whose roster (content.json "classes", studentEmails) names this account.
            JsonArray classes = new JsonArray();
            if (who.account != null && store.data.has("classes")) {
                for (JsonElement e : store.array("classes")) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    if (!c.remove("studentEmails").getAsJsonArray().contains(new JsonPrimitive(who.account.email))) continue;
                    c.addProperty("accountID", who.accountId());
                    c.addProperty("isStudent", true);
                    classes.add(c);
                }
            }
            JsonObject o = new JsonObject();
            o.add("classes", classes);
            return StandInServer.json(o);
        }
        if (is(r, "GET", "reference")) {
            oauth.identify(r, true);
            String types = r.param("types", "");
            if (types.equals("vocabBuilder")) throw new HttpError(404, "no vocabulary builder reference held");
            JsonArray a = new JsonArray();
            a.add(store.data.get("reference"));
            return StandInServer.json(a);
        }
        if (is(r, "GET", "identity/dailygoal")) {
            oauth.identify(r, true);
            return StandInServer.json(store.array("dailyGoals"));
        }
        if (is(r, "GET", "identity/dailygoal/account/*")) return StandInServer.json(dailyGoal(own(r, r.segLong(3))));
        if (is(r, "PUT", "identity/dailygoal/account/*/dailygoal/*")) {
            Account a = own(r, r.segLong(3));
            long goal = r.segLong(5);
            if (find(store.array("dailyGoals"), "dailyGoalId", goal) == null) throw new HttpError(400, "unknown daily goal");
            a.dailyGoalId = goal;
            return StandInServer.empty();
        }
        if (is(r, "GET", "commerce/purchase/mobile/play/inactiveState")) {
            Account a = account(r);
            if (r.longParam("accountID", a.id) != a.id) throw new HttpError(403, "another account");
            // Purchases are never held here, so no subscription is on hold or paused.
            return StandInServer.text(200, "null");
        }
        if (is(r, "GET", "commerce/access/content/*")) {
            Identity who = oauth.identify(r, true);
            if (r.segLong(3) != who.accountId()) throw new HttpError(403, "another account");
            return StandInServer.json(contentAccess(who.account, null));
        }
        if (is(r, "POST", "commerce/access/content/*")) {
            Account a = own(r, r.segLong(3));
            long dialogId = r.longParam("contentIDs", -1);
            store.dialog(dialogId);
            // A free account may open a limited number of paywalled lessons in ACCESS_DAYS.
            long now = System.currentTimeMillis();
            long recent = a.accessDialogs.values().stream().filter(t -> now - t < ACCESS_DAYS * 86_400_000L).count();
            Long grantedAt = a.accessDialogs.get(dialogId);
            boolean open = grantedAt != null && now - grantedAt < ACCESS_DAYS * 86_400_000L;
            if (!a.premium && !open && !store.dialog(dialogId).get("free").getAsBoolean()) {
                if (recent >= FREE_LESSON_LIMIT) throw new HttpError(402, "free lesson limit reached");
                a.accessDialogs.put(dialogId, now);
            }
            return StandInServer.json(contentAccess(a, dialogId));
        }
        if (is(r, "POST", "commerce/purchase/mobile/receipt")) return receipt(r, account(r));
        if (is(r, "GET", "commerce/purchase/mobile/receipt/belongsTo/*")) {
            Account a = own(r, r.segLong(5));
            Long owner = store.purchaseOwners.get(r.need("token"));
            JsonObject o = new JsonObject();
            o.addProperty("state", owner == null ? 0 : owner == a.id ? 1 : 2);
            return StandInServer.json(o);
        }
        if (is(r, "POST", "commerce/cart/account/*")) {
            own(r, r.segLong(3));
            return StandInServer.empty();
        }
        if (is(r, "GET", "commerce/my/english/video")) {
            Account a = account(r);
            JsonArray ids = new JsonArray();
            for (long id : progress.startedDialogs(a.events)) ids.add(id);
            return StandInServer.json(ids);
        }
        if (is(r, "GET", "content/recommendation/account/*")) {
            Account a = own(r, r.segLong(3));
            // Dialogs not started yet, nearest the account's level first.
            Set<Long> started = progress.startedDialogs(a.events);
            List<JsonObject> pick = new ArrayList<>();
            for (JsonObject d : store.dialogs.values()) if (!started.contains(d.get("id").getAsLong())) pick.add(d);
            pick.sort(java.util.Comparator.comparingInt(d -> Math.abs(d.get("difficulty").getAsInt() - a.studyLevel)));
            int size = (int) r.longParam("pageSize", 25), from = (int) r.longParam("page", 0) * size;
            JsonArray out = new JsonArray();
            for (int i = from; i < Math.min(pick.size(), from + size); i++) out.add(dialogMacro(pick.get(i), server.url()));
            JsonObject o = new JsonObject();
            o.add("dialogs", out);
            return StandInServer.json(o);
        }
        if (is(r, "GET", "content/dialog/*")) {
            oauth.identify(r, true);
            return StandInServer.json(dialogMacro(store.dialog(r.segLong(2)), server.url()));
        }
        if (is(r, "GET", "content/dialog")) {
            oauth.identify(r, true);
            JsonArray out = new JsonArray();
            List<Long> wanted = r.longList("dialogIDs");
            List<Long> levels = r.longList("difficulty");
            long goal = r.longParam("goalID", 0);
            int size = (int) r.longParam("pageSize", 100), skip = (int) r.longParam("page", 0) * size;
            for (JsonObject d : store.dialogs.values()) {
                if (!wanted.isEmpty() && !wanted.contains(d.get("id").getAsLong())) continue;
                if (!levels.isEmpty() && !levels.contains(d.get("difficulty").getAsLong())) continue;
                boolean inGoal = false;
                for (JsonElement g : d.getAsJsonArray("goalIds")) inGoal |= g.getAsLong() == goal;
                if (goal != 0 && !inGoal) continue;
                if (skip-- > 0) continue;
                if (out.size() < size) out.add(dialogMacro(d, server.url()));
            }
            return StandInServer.json(out);
        }
        if (is(r, "GET", "content/activity")) {
            oauth.identify(r, true);
            JsonArray out = new JsonArray();
            for (long id : r.longList("dialogIDs"))
                for (JsonElement a : store.dialog(id).getAsJsonArray("activities")) {
                    JsonObject o = new JsonObject();
                    o.add("activityID", a.getAsJsonObject().get("activityId"));
                    o.add("activityTypeID", a.getAsJsonObject().get("activityTypeId"));
                    o.addProperty("activityTypeVariantID", 0);
                    o.add("activityPoints", a.getAsJsonObject().get("activityPoints"));
                    o.add("thumbnailURL", withBase(store.dialog(id).get("thumbnailURL"), server.url()));
                    o.add("metadataTitle", store.dialog(id).get("title"));
                    o.add("words", new JsonArray());
                    out.add(o);
                }
            return StandInServer.json(out);
        }
        if (is(r, "GET", "content/goal")) {
            oauth.identify(r, true);
            JsonArray out = new JsonArray();
            Set<Long> seen = new LinkedHashSet<>();
            for (JsonObject d : store.dialogs.values())
                for (JsonElement g : d.getAsJsonArray("goals"))
                    if (seen.add(g.getAsJsonObject().get("id").getAsLong())) out.add(goal(g.getAsJsonObject()));
            return StandInServer.json(out);
        }
        if (is(r, "GET", "content/curate/dailyupdate/aggregated")) {
            return StandInServer.json(dialogOfTheDay(r, oauth.identify(r, true)));
        }
        if (is(r, "POST", "content/translate")) {
            oauth.identify(r, true);
            return StandInServer.text(200, translate(r.body, r.param("targetLanguage", "")));
        }
        // Nothing is passed on to Zendesk. The call only identifies the caller and answers empty.
        if (is(r, "POST", "zendesk")) {
            oauth.identify(r, true);
            return StandInServer.empty();
        }
        if (is(r, "GET", "content/vocabularyQuiz")) {
            oauth.identify(r, true);
            return StandInServer.json(vocabularyQuiz(r.longList("wordHeadIDs"), (int) r.longParam("maxDistractors", 3)));
        }
        throw new HttpError(404, "no such bridge call: " + r.method + " " + r.sub());
    }

    static final int FREE_LESSON_LIMIT = 3;

    /** A Play receipt: accepted only for a purchase registered by the test, once, for one account, which gets the product's plan. */
    private MockResponse receipt(Req r, Account a) {
        JsonObject body = r.jsonObjectBody();
        String token = findString(body, "purchaseToken");
        String product = token == null ? null : store.purchases.get(token);
        JsonElement plan = product == null ? null : store.data.getAsJsonObject("products").get(product);
        if (plan == null) throw new HttpError(402, "receipt could not be verified");
        Long owner = store.purchaseOwners.putIfAbsent(token, a.id);
        if (owner != null && owner != a.id) throw new HttpError(409, "purchase belongs to another account");
        a.premium = true;
        a.planId = plan.getAsLong();
        Instant now = Instant.now();
        JsonObject o = new JsonObject();
        o.addProperty("productId", a.planId);
        o.addProperty("roleTypeId", 2);
        o.addProperty("purchaseDate", Store.ecDate(now));
        o.addProperty("expirationDate", Store.ecDate(now.plus(java.time.Duration.ofDays(30))));
        o.addProperty("active", true);
        o.addProperty("receipt", body.toString());
        o.addProperty("subscriptionCurrent", true);
        return StandInServer.json(o);
    }

    /** The first string under this key, at any depth (a receipt may nest the purchase as JSON text). */
    private static String findString(JsonElement e, String key) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (x.getKey().equals(key) && x.getValue().isJsonPrimitive()) return x.getValue().getAsString();
                String inner = findString(x.getValue(), key);
                if (inner != null) return inner;
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                String inner = findString(x, key);
                if (inner != null) return inner;
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().trim().startsWith("{")) {
            try {
                return findString(com.google.gson.JsonParser.parseString(e.getAsString()), key);
            } catch (RuntimeException ignored) {
                return null;
            }
        }
        return null;
    }

    private MockResponse login(Req r) {
        if (r.param("qrToken") != null) throw new HttpError(401, "unknown QR token");
        String email = r.param("email");
        if (email == null) {
            Identity who = store.identityFor(r.param("identityID"), null);
            return StandInServer.json(loginResponse(who, false));
        }
        Account a = store.accountByEmail(email);
        if (a == null || !a.checkPassword(r.param("password"))) throw new HttpError(401, "IDENTITY_EMAILPASSWORDINCORRECT", "wrong email or password");
        return StandInServer.json(loginResponse(store.identityFor(r.param("identityID"), a), false));
    }

    private MockResponse register(Req r) {
        String email = r.need("email").trim();
        String password = r.need("password");
        if (!email.matches("[^@\\s]+@[^@\\s]+")) throw new HttpError(400, "bad email");
        synchronized (store) {
            if (store.accountByEmail(email) != null) throw new HttpError(405, "IDENTITY_EMAILEXISTS", "Account with Email already exists");
            Account a = store.newAccount();
            a.email = email;
            a.setPassword(password);
            fill(a, r);
            return StandInServer.json(loginResponse(store.identityFor(r.param("identityID"), a), true));
        }
    }

    private void fill(Account a, Req r) {
        a.name = r.param("name", a.name == null ? "" : a.name);
        a.teacher = Boolean.parseBoolean(r.param("isTeacher", "false"));
        a.partnerId = r.longParam("partnerID", a.partnerId);
        a.nativeLanguage = r.param("nativeLanguage", a.nativeLanguage);
        a.siteLanguage = r.param("siteLanguage", r.param("acceptLanguageHeader", a.siteLanguage));
        a.timezone = r.param("timezone", a.timezone);
        a.country = r.param("country", r.param("countryCode", a.country));
        if (!r.longList("roleTypeIDs").isEmpty()) a.roleTypeIds = r.longList("roleTypeIDs");
    }

    /**
     * Facebook, Google, LINE, Kakao and Azure logins: their tokens can't be checked against those
     * services here, so the token (or the Facebook id) names the account, made on first use.
     */
    private MockResponse socialLogin(Req r) {
        String provider = r.sub().substring("identity/login/".length());
        String key = r.param("facebookID", r.param("googleAccessToken", r.param("idToken", r.param("accessToken"))));
        if (key == null || key.isEmpty()) throw new HttpError(401, "no token");
        String email = provider.replace('/', '-') + "-" + Integer.toHexString(key.hashCode()) + "@social.standin";
        boolean isNew = false;
        Account a;
        synchronized (store) {
            a = store.accountByEmail(email);
            if (a == null) {
                a = store.newAccount();
                a.email = email;
                a.setPassword(Store.random(16));
                fill(a, r);
                isNew = true;
            }
        }
        return StandInServer.json(loginResponse(store.identityFor(r.param("identityID"), a), isNew));
    }

    private MockResponse arrival(Req r) {
        Identity who = oauth.identify(r, true);
        JsonObject o = new JsonObject();
        o.addProperty("arrivalID", Store.random(8));
        o.addProperty("authenticationID", who.id);
        o.addProperty("identityID", who.id);
        o.addProperty("consumerID", 1);
        o.addProperty("dateArrived", Store.ecDate(Instant.now()));
        o.addProperty("landingURI", r.param("landingURI"));
        o.addProperty("requestedURI", r.param("requestedURI"));
        o.addProperty("userAgent", r.param("userAgent"));
        return StandInServer.json(o);
    }

    /** Partner SSO: the partner's JWT (header authorizeRequest) must be signed with this consumer's secret. */
    private MockResponse authorize(Req r) {
        String jwt = r.headers.get("authorizeRequest");
        if (jwt == null) throw new HttpError(401, "authorizeRequest header required");
        Identity who = oauth.fromJwt(jwt);
        return StandInServer.text(200, who.id);
    }

    JsonObject loginResponse(Identity who, boolean isNew) {
        JsonObject o = new JsonObject();
        o.addProperty("isBot", false);
        o.addProperty("verifier", store.newVerifier(who));
        o.addProperty("identityID", who.id);
        o.addProperty("authenticationID", who.id);
        o.addProperty("partnerID", who.account == null ? 2 : who.account.partnerId);
        o.addProperty("isNewRegistration", isNew);
        JsonObject domain = new JsonObject();
        domain.addProperty("siteLanguage", who.account == null ? "en" : who.account.siteLanguage);
        domain.addProperty("domain", server.url());
        o.add("domain", domain);
        o.add("features", features(who.account));
        if (who.account != null) o.add("account", accountJson(who.account));
        return o;
    }

    JsonObject accountJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("accountID", a.id);
        o.addProperty("accountLinkCode", a.linkCode);
        o.addProperty("timezone", a.timezone);
        o.addProperty("difficultyLevel", a.studyLevel);
        o.addProperty("nativeLanguage", a.nativeLanguage);
        JsonArray roles = new JsonArray();
        a.roleTypeIds.forEach(roles::add);
        o.add("roleTypeIDs", roles);
        o.addProperty("dateAdded", a.dateAdded);
        o.addProperty("transliteratedName", a.name);
        o.addProperty("siteLanguage", a.siteLanguage);
        o.addProperty("userLanguage", a.userLanguage);
        JsonArray partners = new JsonArray();
        partners.add(a.partnerId);
        o.add("partnerIDs", partners);
        o.addProperty("primaryPartnerID", a.partnerId);
        o.add("features", features(a));
        o.addProperty("useMobileRtc", false);
        o.addProperty("name", a.name);
        // The classes whose roster (content.json "classes", studentEmails) names this account.
        JsonArray classIds = new JsonArray();
        if (store.data.has("classes"))
            for (JsonElement e : store.array("classes"))
                if (e.getAsJsonObject().getAsJsonArray("studentEmails").contains(new JsonPrimitive(a.email)))
                    classIds.add(e.getAsJsonObject().get("classID"));
        o.add("studentClassIDs", classIds);
        o.addProperty("isTeacher", a.teacher);
        o.addProperty("geolocatorCountry", a.country);
        o.addProperty("email", a.email);
        o.addProperty("isStudent", classIds.size() > 0);
        o.addProperty("partnerAccountID", "");
        o.addProperty("dateSubscriptionExpiration", "");
        return o;
    }

    /** The feature knobs: the data file's, with the premium ones for a premium account and the plan a purchase gave it. */
    JsonArray features(Account a) {
        JsonObject values = store.data.getAsJsonObject("features").deepCopy();
        if (a != null && a.premium)
            for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("premiumFeatures").entrySet())
                values.add(e.getKey(), e.getValue());
        if (a != null && a.planId != 0) values.addProperty("planId", Long.toString(a.planId));
        JsonArray out = new JsonArray();
        int id = 1;
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            JsonObject f = new JsonObject();
            f.addProperty("featureId", id);
            f.addProperty("featureVersionId", id);
            f.addProperty("featureTypeId", 1);
            f.addProperty("key", e.getKey());
            f.addProperty("value", e.getValue().getAsString());
            f.addProperty("jsonType", "Boolean");
            f.addProperty("description", "");
            out.add(f);
            id++;
        }
        return out;
    }

    private JsonObject dailyGoal(Account a) {
        JsonArray goals = store.array("dailyGoals");
        JsonObject goal = a.dailyGoalId == 0 ? goals.get(0).getAsJsonObject() : find(goals, "dailyGoalId", a.dailyGoalId);
        JsonObject o = new JsonObject();
        o.addProperty("accountId", a.id);
        o.addProperty("dailyGoalId", goal.get("dailyGoalId").getAsLong());
        o.addProperty("pointsPerDay", goal.get("pointsPerDay").getAsInt());
        o.addProperty("timeZone", a.timezone);
        return o;
    }

    /** How long a granted lesson stays open. */
    static final long ACCESS_DAYS = 30;

    /** Access of this account to each dialog (or to one): free ones, premium, or granted within ACCESS_DAYS. */
    private JsonArray contentAccess(Account a, Long only) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonObject d : store.dialogs.values()) {
            long id = d.get("id").getAsLong();
            if (only != null && only != id) continue;
            boolean free = d.get("free").getAsBoolean();
            Long grantedAt = a == null ? null : a.accessDialogs.get(id);
            boolean granted = grantedAt != null && now - grantedAt < ACCESS_DAYS * 86_400_000L;
            long since = grantedAt != null ? grantedAt : now;
            JsonObject o = new JsonObject();
            o.addProperty("accountID", a == null ? -1 : a.id);
            o.addProperty("dialogID", id);
            o.addProperty("hasAccess", free || (a != null && a.premium) || granted);
            o.addProperty("purchased", a != null && a.premium);
            o.addProperty("subjectToPaywall", !free);
            o.addProperty("visible", true);
            o.addProperty("dateCreated", Store.ecDate(Instant.ofEpochMilli(since)));
            o.addProperty("dateModified", LocalDate.ofInstant(Instant.ofEpochMilli(since), ZoneOffset.UTC).toString());
            o.addProperty("dateExpires", LocalDate.ofInstant(Instant.ofEpochMilli(since), ZoneOffset.UTC).plusDays(ACCESS_DAYS).toString());
            o.addProperty("sortDate", since);
            out.add(o);
        }
        return out;
    }

    /**
     * A quiz for each word asked for (content/vocabularyQuiz): the word, the line it comes from as
     * its example, and as distractors the other words of that dialog with another spelling, in
     * their order there.
     */
    private JsonObject vocabularyQuiz(List<Long> wordHeadIds, int maxDistractors) {
        JsonArray quizWords = new JsonArray();
        for (long id : wordHeadIds)
            for (JsonObject d : store.dialogs.values()) {
                JsonObject macro = dialogMacro(d, server.url());
                List<JsonObject> words = new ArrayList<>();
                JsonObject word = null, line = null;
                for (JsonElement le : macro.getAsJsonArray("dialogLines"))
                    for (JsonElement we : le.getAsJsonObject().getAsJsonArray("words")) {
                        words.add(we.getAsJsonObject());
                        if (word == null && we.getAsJsonObject().get("wordHeadID").getAsLong() == id) {
                            word = we.getAsJsonObject();
                            line = le.getAsJsonObject();
                        }
                    }
                if (word == null) continue;
                JsonArray distractors = new JsonArray();
                Set<String> seen = new LinkedHashSet<>(List.of(word.get("orthography").getAsString().toLowerCase()));
                for (JsonObject w : words)
                    if (distractors.size() < maxDistractors && seen.add(w.get("orthography").getAsString().toLowerCase())) distractors.add(w);
                JsonObject q = new JsonObject();
                q.add("word", word);
                q.add("distractors", distractors);
                JsonArray examples = new JsonArray();
                examples.add(line);
                q.add("examples", examples);
                quizWords.add(q);
                break;
            }
        JsonObject o = new JsonObject();
        o.add("quizWords", quizWords);
        o.addProperty("sessionTitle", "");
        return o;
    }

    /** The dialog in the bridge's form (content/dialog): its own field names, URLs on this server. */
    static JsonObject dialogMacro(JsonObject src, String base) {
        JsonObject d = withBase(src, base).getAsJsonObject();
        JsonObject o = new JsonObject();
        for (String k : List.of("title", "description", "copyright", "keywords", "duration", "difficulty", "difficultyLevelDescription",
                "smallVideoURL", "mediumVideoURL", "largeVideoURL", "thumbnailURL", "demoPictureURL", "featurePictureURL",
                "seriesThumbnailURL", "slowSpeakAudioURL", "dialogM4aAudioURL", "dialogURL", "videoDetailsURL", "cliplistOnly",
                "channelOnly", "promotionalDialog", "featuredWordsOnly", "featuredWordsLocked", "inSite", "statusPublished"))
            o.add(k, d.get(k));
        o.addProperty("dialogID", d.get("id").getAsLong());
        o.addProperty("H264VideoURL", d.get("mediumVideoURL").getAsString());
        o.addProperty("dateFirstPublished", Store.ecDate(Instant.ofEpochMilli(d.get("dateFirstPublished").getAsLong())));
        o.addProperty("dateModified", Store.ecDate(Instant.ofEpochMilli(d.get("dateModified").getAsLong())));
        o.addProperty("popularityWeight", 1.0);
        o.add("goalIDs", d.get("goalIds"));
        JsonArray goals = new JsonArray();
        for (JsonElement g : d.getAsJsonArray("goals")) goals.add(goal(g.getAsJsonObject()));
        o.add("goals", goals);
        JsonArray topics = new JsonArray();
        for (JsonElement t : d.getAsJsonArray("topics")) {
            JsonObject x = new JsonObject();
            x.addProperty("topicID", t.getAsJsonObject().get("id").getAsLong());
            x.add("name", t.getAsJsonObject().get("name"));
            topics.add(x);
        }
        o.add("topics", topics);
        JsonArray lines = new JsonArray();
        for (JsonElement le : d.getAsJsonArray("dialogLines")) {
            JsonObject l = le.getAsJsonObject();
            JsonObject x = new JsonObject();
            for (String k : List.of("cueStart", "cueEnd", "slowSpeakStart", "slowSpeakEnd", "pointsMax", "sequence", "transcript",
                    "translation", "translationSourceId", "videoURL", "dialogTitle", "thumbnailURL", "character"))
                x.add(k, l.get(k));
            x.addProperty("dialogLineID", l.get("id").getAsLong());
            x.addProperty("dialogID", l.get("dialogId").getAsLong());
            JsonArray words = new JsonArray();
            for (JsonElement we : l.getAsJsonArray("wordDetails")) {
                JsonObject w = we.getAsJsonObject();
                JsonObject y = new JsonObject();
                y.add("orthography", w.get("label"));
                y.add("definition", w.get("definition"));
                y.add("definitionEn", w.get("definitionEn"));
                y.add("translation", w.get("translation"));
                y.add("audioURL", w.get("audioURL"));
                y.add("sequence", w.get("sequence"));
                y.add("difficultyLevel", w.get("difficultyLevel"));
                y.add("featured", w.get("featured"));
                y.add("isStudiable", w.get("studiable"));
                y.add("wordRootID", w.get("wordRootId"));
                y.add("wordRootOrthography", w.get("wordRootLabel"));
                y.add("wordInstanceID", w.get("wordInstanceId"));
                y.add("wordHeadID", w.get("id"));
                words.add(y);
            }
            x.add("words", words);
            lines.add(x);
        }
        o.add("dialogLines", lines);
        JsonArray tests = new JsonArray();
        for (JsonElement te : d.getAsJsonArray("activityTests")) {
            JsonObject t = te.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.add("activityID", t.get("activityId"));
            x.add("activityTypeID", t.get("activityTypeId"));
            x.add("title", t.get("title"));
            JsonArray qs = new JsonArray();
            for (JsonElement qe : t.getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject();
                JsonObject y = new JsonObject();
                y.add("activityDataQuestionID", q.get("activityDataQuestionId"));
                y.add("questionText", q.get("questionText"));
                y.add("sequence", q.get("sequence"));
                JsonArray answers = new JsonArray();
                for (JsonElement ae : q.getAsJsonArray("answers")) {
                    JsonObject a = ae.getAsJsonObject();
                    JsonObject z = new JsonObject();
                    z.add("activityDataAnswerID", a.get("activityDataAnswerId"));
                    z.add("answerText", a.get("answerText"));
                    z.add("correct", a.get("correct"));
                    z.add("sequence", a.get("sequence"));
                    answers.add(z);
                }
                y.add("answers", answers);
                qs.add(y);
            }
            x.add("questions", qs);
            tests.add(x);
        }
        o.add("activityTests", tests);
        JsonArray assets = new JsonArray();
        for (JsonElement ae : d.getAsJsonArray("assets")) {
            JsonObject a = ae.getAsJsonObject();
            JsonObject x = new JsonObject();
            x.add("assetID", a.get("id"));
            x.add("assetTypeID", a.get("assetTypeId"));
            x.add("assetUrl", a.get("assetUrl"));
            x.add("description", a.get("description"));
            assets.add(x);
        }
        o.add("assets", assets);
        return o;
    }

    /** A goal in the bridge's form. */
    static JsonObject goal(JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("goalID", g.get("id").getAsLong());
        o.add("title", g.get("title"));
        o.add("summary", g.get("summary"));
        o.add("description", g.get("description"));
        o.add("isCourseEnabled", g.get("courseEnabled"));
        o.add("isVideoEnabled", g.get("videoEnabled"));
        o.add("isPrivate", g.get("private"));
        o.add("skillGoal", g.get("skillGoal"));
        return o;
    }

    /** content/curate/dailyupdate/aggregated: one dialog a day, taken in turn, of the account's level or lower. */
    private JsonArray dialogOfTheDay(Req r, Identity who) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        int level = who.account == null ? 1 : who.account.studyLevel;
        for (JsonObject d : store.dialogs.values()) if (d.get("difficulty").getAsInt() <= Math.max(level, 1)) all.add(d);
        if (all.isEmpty()) all.addAll(store.dialogs.values());
        LocalDate from = parseDate(r.param("fromDate"), LocalDate.now(ZoneOffset.UTC));
        LocalDate to = parseDate(r.param("toDate"), from);
        for (LocalDate day = from; !day.isAfter(to) && out.size() < 31; day = day.plusDays(1)) {
            JsonObject d = all.get((int) (day.toEpochDay() % all.size()));
            JsonObject o = new JsonObject();
            o.addProperty("contentUpdateCuratedContentID", day.toEpochDay());
            o.addProperty("dialogID", d.get("id").getAsLong());
            o.addProperty("siteLanguage", r.param("siteLanguage", "en"));
            o.addProperty("date", day.toString());
            o.addProperty("level", d.get("difficulty").getAsInt());
            o.addProperty("trackId", r.longParam("trackID", 0));
            o.addProperty("introductionMessage", d.get("description").getAsString());
            o.addProperty("active", true);
            o.addProperty("dateCreated", day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            // Each entry comes wrapped in "content" (DialogOfTheDay2Deserializer unwraps it).
            JsonObject entry = new JsonObject();
            entry.add("content", o);
            out.add(entry);
        }
        return out;
    }

    private static LocalDate parseDate(String s, LocalDate fallback) {
        if (s == null || s.length() < 10) return fallback;
        try {
            return LocalDate.parse(s.substring(0, 10));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * Translation from what the data holds: a line's transcript gives its stored translation; other
     * text (a chat message), sentence by sentence from the sentences held for the target language,
     * a sentence not held staying as it is.
     */
    private String translate(String transcript, String target) {
        String t = transcript.trim();
        if (t.startsWith("\"")) t = t.substring(1, t.length() - 1);
        for (JsonObject d : store.dialogs.values())
            for (JsonElement l : d.getAsJsonArray("dialogLines"))
                if (l.getAsJsonObject().get("transcript").getAsString().equalsIgnoreCase(t))
                    return l.getAsJsonObject().get("translation").getAsString();
        JsonObject held = store.data.has("translations") ? store.data.getAsJsonObject("translations") : new JsonObject();
        JsonObject sentences = held.has(target.toLowerCase(Locale.ROOT)) ? held.getAsJsonObject(target.toLowerCase(Locale.ROOT)) : new JsonObject();
        StringBuilder out = new StringBuilder();
        boolean any = false;
        for (String sentence : t.split("(?<=[.!?])\\s+")) {
            JsonElement s = sentences.get(sentence);
            any |= s != null;
            out.append(out.length() == 0 ? "" : " ").append(s != null ? s.getAsString() : sentence);
        }
        if (!any) throw new HttpError(404, "no translation held for this text");
        return out.toString();
    }

    // ---------------------------------------------------------------- content

    private MockResponse content(Req r) {
        if (is(r, "GET", "dialogs/v1/*")) {
            // Served to anyone signed in; access to a paywalled lesson is answered by commerce/access/content.
            oauth.identify(r, true);
            return StandInServer.json(withBase(store.dialog(r.segLong(2)), server.url()));
        }
        if (is(r, "GET", "roleplays/*")) {
            oauth.identify(r, true);
            JsonObject rp = store.rolePlays.get(r.segLong(1));
            if (rp == null || (!rp.get("active").getAsBoolean() && !Boolean.parseBoolean(r.param("includeInactive", "false"))))
                throw new HttpError(404, "no role play " + r.seg(1));
            JsonObject o = withBase(rp, server.url()).getAsJsonObject();
            o.remove("mimiReplies");
            return StandInServer.json(o);
        }
        throw new HttpError(404, "no such content call");
    }

    /** A copy with "{base}" in every string replaced by this server's base. */
    static JsonElement withBase(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), withBase(x.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(withBase(x, base));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString())
            return new JsonPrimitive(e.getAsString().replace("{base}", base));
        return e;
    }

    // ---------------------------------------------------------------- report card

    private MockResponse reportCard(Req r) {
        Identity who = oauth.identify(r, true);
        List<JsonObject> events = who.account == null ? who.events : who.account.events;
        if (is(r, "POST", "event")) return progress.post(r.jsonBody(), events, who);
        if (is(r, "GET", "report/dialog/*/progress"))
            return StandInServer.json(progress.dialogProgress(r.segLong(2), events));
        if (is(r, "GET", "report/activity/dialog")) {
            JsonArray out = new JsonArray();
            for (long id : r.longList("dialogIDs")) out.add(progress.dialogDetails(id, events, who));
            return StandInServer.json(out);
        }
        if (is(r, "GET", "report/dialog/progress")) {
            JsonArray out = new JsonArray();
            for (long id : r.longList("dialogIDs")) out.add(progress.macro(id, events));
            return StandInServer.json(out);
        }
        Account a = who.account;
        if (a == null) throw new HttpError(403, "an account is required");
        if (is(r, "GET", "report/dailygoal/account/*/today")) {
            own(a, r.segLong(3));
            ZoneId zone = zone(r.param("timeZone", a.timezone));
            return StandInServer.text(200, Integer.toString(progress.pointsOn(events, LocalDate.now(zone), zone)));
        }
        if (is(r, "GET", "report/dailygoal/account/*/streak")) {
            own(a, r.segLong(3));
            return StandInServer.json(progress.streak(a, dailyGoal(a).get("pointsPerDay").getAsInt(), zone(a.timezone)));
        }
        if (is(r, "POST", "report/dailygoal/account/completeDay")) {
            ZoneId zone = zone(r.param("timeZone", a.timezone));
            LocalDate day = parseDate(r.param("date"), LocalDate.now(zone));
            if (progress.pointsOn(events, day, zone) < dailyGoal(a).get("pointsPerDay").getAsInt())
                throw new HttpError(409, "daily goal not reached");
            if (!a.completedDays.contains(day.toEpochDay())) a.completedDays.add(day.toEpochDay());
            return StandInServer.empty();
        }
        if (is(r, "GET", "report/content/account/*")) {
            own(a, r.segLong(3));
            return StandInServer.json(progress.facets(a, events));
        }
        if (is(r, "GET", "report/word/sharedMeaning/favorites")) {
            JsonArray out = new JsonArray();
            a.favoriteWords.forEach(out::add);
            return StandInServer.json(out);
        }
        if (is(r, "GET", "report/sentence/v1/account/*")) {
            own(a, r.segLong(4));
            List<Long> lines = r.longList("dialoglineIds");
            JsonObject o = new JsonObject();
            o.addProperty("accountId", a.id);
            JsonArray groups = new JsonArray();
            for (JsonObject g : a.sentenceGroups)
                if (lines.isEmpty() || lines.contains(g.get("contentId").getAsLong())) groups.add(g);
            o.add("accountSentenceGroups", groups);
            return StandInServer.json(o);
        }
        if (is(r, "POST", "report/sentence/v1/account/*/accountSentenceGroup")) {
            own(a, r.segLong(4));
            JsonObject g = r.jsonObjectBody();
            if (!g.has("contentId") || store.line(g.get("contentId").getAsLong()) == null)
                throw new HttpError(400, "contentId must name a dialog line");
            a.sentenceGroups.removeIf(x -> x.get("contentId").getAsLong() == g.get("contentId").getAsLong());
            g.addProperty("accountId", a.id);
            g.addProperty("id", (int) store.ids.incrementAndGet());
            g.addProperty("created", System.currentTimeMillis());
            g.addProperty("modified", System.currentTimeMillis());
            if (!g.has("accountSentences")) g.add("accountSentences", new JsonArray());
            a.sentenceGroups.add(g);
            return StandInServer.empty();
        }
        if (r.seg(0).equals("learn") && r.seg(1).equals("words") && r.seg(2).equals("activity") && r.size() == 4)
            return selection(r, a.selectedWords, "wordHeadIDs");
        if (r.seg(0).equals("my") && r.seg(1).equals("dialoglines") && r.seg(2).equals("activity") && r.size() == 4)
            return selection(r, a.selectedLines, "dialogLineIDs");
        if (is(r, "GET", "report/activity/*/discussion")) return StandInServer.json(chat.discussionProgress(r.segLong(2), a));
        if (is(r, "GET", "report/word/my")) return StandInServer.json(progress.myWords(a));
        if (is(r, "GET", "report/word/my/progress")) return StandInServer.json(progress.myWordsList(a));
        if (is(r, "GET", "report/quiz/step/account/*")) {
            own(a, r.segLong(4));
            JsonObject o = new JsonObject();
            o.add("steps", new JsonArray());
            return StandInServer.json(o);
        }
        throw new HttpError(404, "no such report card call: " + r.method + " " + r.sub());
    }

    private static void own(Account a, long id) {
        if (a.id != id) throw new HttpError(403, "another account");
    }

    /** Selected words or lines of an activity: GET lists, POST adds, DELETE removes. */
    private MockResponse selection(Req r, Map<Long, Set<Long>> held, String param) {
        long activity = r.segLong(3);
        if (!store.activityDialog.containsKey(activity)) throw new HttpError(404, "no activity " + activity);
        Set<Long> ids = held.computeIfAbsent(activity, x -> new LinkedHashSet<>());
        switch (r.method) {
            case "GET": {
                JsonArray out = new JsonArray();
                ids.forEach(out::add);
                return StandInServer.json(out);
            }
            case "POST":
                ids.addAll(r.longList(param));
                return StandInServer.empty();
            case "DELETE":
                ids.removeAll(r.longList(param));
                return StandInServer.empty();
            default:
                throw new HttpError(405, "method not allowed");
        }
    }

    static ZoneId zone(String id) {
        try {
            return ZoneId.of(id);
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    // ---------------------------------------------------------------- post office

    private MockResponse postOffice(Req r) {
        Account a = account(r);
        if (is(r, "POST", "contactinformation") || is(r, "PUT", "contactinformation")) {
            if (r.longParam("accountID", a.id) != a.id) throw new HttpError(403, "another account");
            String type = r.need("contactType");
            String value = r.need("contactValue");
            long id = r.longParam("contactInformationID", 0);
            JsonObject c = null;
            for (JsonObject x : a.contactInformation) {
                boolean same = id != 0 ? x.get("contactInformationId").getAsLong() == id
                        : x.get("contactType").getAsString().equals(type) && x.get("contactValue").getAsString().equals(value);
                if (same) c = x;
            }
            if (c == null && r.method.equals("PUT") && id != 0) throw new HttpError(404, "no such contact information");
            long now = System.currentTimeMillis();
            if (c == null) {
                c = new JsonObject();
                c.addProperty("contactInformationId", store.ids.incrementAndGet());
                c.addProperty("accountId", a.id);
                c.addProperty("dateCreated", now);
                a.contactInformation.add(c);
            }
            c.addProperty("contactType", type);
            c.addProperty("contactValue", value);
            c.addProperty("active", Boolean.parseBoolean(r.param("active", "true")));
            c.addProperty("packageName", r.param("packageName", ""));
            c.addProperty("mobileAppVersion", r.longParam("mobileAppVersion", 0));
            c.addProperty("dateModified", now);
            return StandInServer.json(c);
        }
        if (is(r, "DELETE", "contactinformation/*")) {
            long id = r.segLong(1);
            if (!a.contactInformation.removeIf(x -> x.get("contactInformationId").getAsLong() == id))
                throw new HttpError(404, "no such contact information");
            return StandInServer.empty();
        }
        if (is(r, "GET", "contactinformation/account/*")) {
            own(a, r.segLong(2));
            JsonArray out = new JsonArray();
            String type = r.param("contactType");
            String active = r.param("active");
            for (JsonObject x : a.contactInformation)
                if ((type == null || x.get("contactType").getAsString().equals(type))
                        && (active == null || x.get("active").getAsBoolean() == Boolean.parseBoolean(active))) out.add(x);
            return StandInServer.json(out);
        }
        if (is(r, "PUT", "contactinformation/pushnotification/permission")) {
            if (r.longParam("accountId", a.id) != a.id) throw new HttpError(403, "another account");
            boolean accepted = Boolean.parseBoolean(r.need("acceptedPermission"));
            String type = r.param("contactType");
            for (JsonObject x : a.contactInformation)
                if (type == null || x.get("contactType").getAsString().equals(type)) x.addProperty("pushNotificationPermission", accepted);
            a.properties.addProperty("pushNotificationPermission", accepted);
            return StandInServer.empty();
        }
        if (is(r, "PUT", "accountsubscription")) {
            if (r.longParam("accountID", a.id) != a.id) throw new HttpError(403, "another account");
            long group = r.longParam("messageGroupID", -1);
            if (group < 0) throw new HttpError(400, "messageGroupID required");
            JsonObject s = new JsonObject();
            s.addProperty("messageGroupID", group);
            s.addProperty("status", Boolean.parseBoolean(r.need("status")));
            a.subscriptions.removeIf(x -> x.get("messageGroupID").getAsLong() == group);
            a.subscriptions.add(s);
            return StandInServer.empty();
        }
        if (is(r, "POST", "event")) {
            JsonObject e = new JsonObject();
            r.query.forEach((k, v) -> e.addProperty(k, v.get(0)));
            r.form().forEach((k, v) -> e.addProperty(k, v.get(0)));
            if (!e.has("eventTypeID")) throw new HttpError(400, "eventTypeID required");
            a.postOfficeEvents.add(e);
            return StandInServer.empty();
        }
        if (r.seg(0).equals("conversation")) return chat.twilio(r, a);
        throw new HttpError(404, "no such post office call: " + r.method + " " + r.sub());
    }

    // ---------------------------------------------------------------- meterman

    private MockResponse meterman(Req r) {
        if (is(r, "POST", "paywall/hit")) {
            Account a = account(r);
            if (r.longParam("accountId", a.id) != a.id) throw new HttpError(403, "another account");
            JsonObject hit = new JsonObject();
            hit.addProperty("paywallTypeId", r.longParam("paywallTypeId", 0));
            hit.addProperty("time", System.currentTimeMillis());
            a.paywallHits.add(hit);
            return StandInServer.empty();
        }
        throw new HttpError(404, "no such meterman call");
    }

    // ---------------------------------------------------------------- tutor

    private MockResponse tutor(Req r) {
        Account a = account(r);
        return new Tutor(store, progress).handle(r, a);
    }

    static JsonObject find(JsonArray a, String key, long value) {
        for (JsonElement e : a)
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsLong() == value) return e.getAsJsonObject();
        return null;
    }
}
