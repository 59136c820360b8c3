/*
 * Stand-in for the app's servers: what they hold, in memory. Accounts with salted password
 * hashes, identities and OAuth tokens, account settings, the progress events received, and the
 * content read from stubs/backend/data/content.json.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject data;
    final Map<Long, JsonObject> dialogs = new LinkedHashMap<>();
    /** activityID -> dialogID, from the dialogs' activities and activity tests. */
    final Map<Long, Long> activityDialog = new LinkedHashMap<>();

    final Map<Long, JsonObject> rolePlays = new LinkedHashMap<>();
    /** activityID -> role play, for the role plays' own activities. */
    final Map<Long, JsonObject> rolePlayActivity = new LinkedHashMap<>();

    final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, Identity> identities = new ConcurrentHashMap<>();
    final Map<String, Identity> verifiers = new ConcurrentHashMap<>();
    final Map<String, Token> requestTokens = new ConcurrentHashMap<>();
    final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    final AtomicLong ids = new AtomicLong(5000);
    /** Store purchases a test has made (purchase token -> product id); receipts are checked against these. */
    final Map<String, String> purchases = new ConcurrentHashMap<>();
    /** Purchase token -> the account it was confirmed for. */
    final Map<String, Long> purchaseOwners = new ConcurrentHashMap<>();

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("dialogs")) {
            JsonObject d = e.getAsJsonObject();
            long id = d.get("id").getAsLong();
            dialogs.put(id, d);
            for (JsonElement a : d.getAsJsonArray("activities"))
                activityDialog.put(a.getAsJsonObject().get("activityId").getAsLong(), id);
            for (JsonElement a : d.getAsJsonArray("activityTests"))
                activityDialog.put(a.getAsJsonObject().get("activityId").getAsLong(), id);
        }
        for (JsonElement e : data.getAsJsonArray("rolePlays")) {
            JsonObject rp = e.getAsJsonObject();
            rolePlays.put(rp.get("id").getAsLong(), rp);
            for (JsonElement a : rp.getAsJsonArray("activityIds")) rolePlayActivity.put(a.getAsLong(), rp);
        }
    }

    /** Someone known to the server: an anonymous device identity, or one with an account. */
    static final class Identity {
        final String id = UUID.randomUUID().toString();
        Account account;
        final List<JsonObject> events = new ArrayList<>();

        Identity(Account account) {
            this.account = account;
        }

        long accountId() {
            return account == null ? -1L : account.id;
        }
    }

    static final class Account {
        final long id;
        String name;
        String email;
        String salt;
        String passwordHash;
        String siteLanguage = "en";
        String nativeLanguage = "en";
        /** The translation language the user picked; none until then (the app then takes the native language). */
        String userLanguage = "";
        String timezone = "UTC";
        String country = "";
        long partnerId = 2;
        boolean teacher;
        List<Long> roleTypeIds = new ArrayList<>();
        final String dateAdded = ecDate(java.time.Instant.now());
        final String linkCode = Long.toString(Math.abs(RANDOM.nextLong()) % 1_000_000_000L, 36);
        int studyLevel; // 0 until the account picks its English level, as the app reads it
        long trackId;
        long dailyGoalId;
        boolean premium;
        long planId; // the plan a verified purchase gave (0: none), as the app's planId knob reads it
        final JsonObject properties = new JsonObject();
        /** Events of this account, whatever identity or token sent them. */
        final List<JsonObject> events = new ArrayList<>();
        final Set<Long> favoriteDialogs = new LinkedHashSet<>();
        final Set<Long> favoriteWords = new LinkedHashSet<>();
        /** Paywalled dialogs opened, with when access was granted. */
        final Map<Long, Long> accessDialogs = new LinkedHashMap<>();
        final Map<Long, Set<Long>> selectedWords = new LinkedHashMap<>();
        final Map<Long, Set<Long>> selectedLines = new LinkedHashMap<>();
        final List<JsonObject> sentenceGroups = new ArrayList<>();
        final List<JsonObject> contactInformation = new ArrayList<>();
        final List<JsonObject> postOfficeEvents = new ArrayList<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
        final List<JsonObject> conversations = new ArrayList<>();
        final List<JsonObject> tutorSessions = new ArrayList<>();
        final List<JsonObject> paywallHits = new ArrayList<>();
        final List<Long> completedDays = new ArrayList<>();

        Account(long id) {
            this.id = id;
            properties.addProperty("accountID", id);
            properties.addProperty("vocabDetailToggleState", "");
            properties.addProperty("hasStudents", false);
            properties.addProperty("dateModifiedIndex", 0L);
            properties.addProperty("lastVisitDate", System.currentTimeMillis());
            properties.addProperty("dummyEmail", "");
            properties.addProperty("comprehensionQuizEnabled", true);
            properties.addProperty("reportsRecordingEnabled", true);
            properties.addProperty("acceptedMarketingTerms", false);
            properties.addProperty("lineRefused", 0L);
            properties.addProperty("playerTranscriptEnabled", true);
            properties.addProperty("playerTranscriptTranslationEnabled", false);
            properties.addProperty("nlgEngineTypeId", 1);
        }

        boolean checkPassword(String password) {
            return password != null && MessageDigest.isEqual(
                    hash(salt, password).getBytes(StandardCharsets.US_ASCII), passwordHash.getBytes(StandardCharsets.US_ASCII));
        }

        void setPassword(String password) {
            byte[] s = new byte[16];
            RANDOM.nextBytes(s);
            salt = HexFormat.of().formatHex(s);
            passwordHash = hash(salt, password);
        }
    }

    static final class Token {
        final String token = random(16);
        final String secret = random(24);
        final Identity identity;

        Token(Identity identity) {
            this.identity = identity;
        }
    }

    Identity newIdentity(Account account) {
        Identity i = new Identity(account);
        identities.put(i.id, i);
        return i;
    }

    /** The identity a login names when it is already this account's (or both anonymous), else a new one. */
    Identity identityFor(String identityId, Account account) {
        Identity i = identityId == null ? null : identities.get(identityId);
        // Tokens issued to an identity act for its account, so an anonymous identity is never
        // turned into an account's: a login gets an identity of its own.
        if (i == null || i.account != account) return newIdentity(account);
        return i;
    }

    String newVerifier(Identity who) {
        String v = random(12);
        verifiers.put(v, who);
        return v;
    }

    Token newRequestToken() {
        Token t = new Token(null);
        requestTokens.put(t.token, t);
        return t;
    }

    Token newAccessToken(Identity who) {
        Token t = new Token(who);
        accessTokens.put(t.token, t);
        return t;
    }

    Account accountByEmail(String email) {
        for (Account a : accounts.values()) if (a.email != null && a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    Account newAccount() {
        Account a = new Account(ids.incrementAndGet());
        accounts.put(a.id, a);
        return a;
    }

    JsonObject dialog(long id) {
        JsonObject d = dialogs.get(id);
        if (d == null) throw new StandInServer.HttpError(404, "no dialog " + id);
        return d;
    }

    /** The dialog line with this id, or null. */
    JsonObject line(long lineId) {
        for (JsonObject d : dialogs.values())
            for (JsonElement l : d.getAsJsonArray("dialogLines"))
                if (l.getAsJsonObject().get("id").getAsLong() == lineId) return l.getAsJsonObject();
        return null;
    }

    JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    private static final java.time.format.DateTimeFormatter EC_DATE =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** A time in the form the app parses (yyyy-MM-dd'T'HH:mm:ss.SSS'Z', UTC). */
    static String ecDate(java.time.Instant t) {
        return EC_DATE.format(t);
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
