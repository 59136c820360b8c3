/*
 * Stand-in for the app's servers (bridge, content, chat, reportcard, postoffice, meterman,
 * recognizer, tutor and the web app), which cannot be reached here. It runs on loopback, keeps
 * everything in memory and serves the content of stubs/backend/data. Point the app at it with the
 * system property galteren.serverBase (see ServerBase) set to url().
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Answers HTTP on loopback from an in-memory Store loaded out of content.json in the data
 * directory, so that directory must hold that file before construction. Each request is wrapped in
 * a Req and handled under the Store's lock, and the test hooks take the same lock before they
 * change accounts, purchases, lessons or feature knobs. Requests are routed by their first path
 * segment: to media files, to the Recognizer, to Services once a second "rest" segment is
 * stripped, or else to a plain HTML page. Every answer gets a Date header. An HttpError becomes a
 * JSON key/log body, or plain text when it has no key, and any other runtime error becomes a 500.
 */
public final class StandInServer {
    /** The consumer the app ships (R.string.consumer_key and consumer_secret); --consumer-key/--consumer-secret change it. */
    public static final String DEFAULT_CONSUMER_KEY = "galteren-android-consumer-key";
    public static final String DEFAULT_CONSUMER_SECRET = "Z2FjqQHtRE5xMH0pve4tBF8je20fjV4lhc9gNOTzXXLmXbPyXj4dfPCuOR==";

    /** The app reads the server's clock from the Date header. */
    private static final java.time.format.DateTimeFormatter DATE = java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME;

    private final MockWebServer server = new MockWebServer();
    final Store store;
    final OAuth oauth;
    /** Media made while running (the chat's voice), by file name. */
    final Map<String, byte[]> generated = new java.util.concurrent.ConcurrentHashMap<>();
    private final Services services;
    private final Recognizer recognizer;
    private final Path dataDir;

    public StandInServer(String consumerKey, String consumerSecret, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.store = new Store(JsonParser.parseString(
                Files.readString(dataDir.resolve("content.json"), StandardCharsets.UTF_8)).getAsJsonObject());
        this.oauth = new OAuth(consumerKey, consumerSecret, store);
        this.services = new Services(this);
        this.recognizer = new Recognizer(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    MockResponse response;
                    // One request at a time: what the stand-in holds is plain collections.
                    synchronized (store) {
                        response = handle(new Req(request));
                    }
                    return response.setHeader("Date", DATE.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)));
                } catch (HttpError e) {
                    if (e.key == null) return text(e.code, e.getMessage());
                    JsonObject error = new JsonObject();
                    error.addProperty("key", e.key);
                    error.addProperty("log", e.getMessage());
                    return json(error).setResponseCode(e.code);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return text(500, String.valueOf(e));
                }
            }
        });
    }

    /** Starts on loopback; port 0 takes a free port. */
    public StandInServer start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The base to give the app, e.g. http://127.0.0.1:8080 (no trailing slash). */
    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort();
    }

    /** Accept the app's consumer key and secret from now on. */
    public StandInServer setConsumer(String key, String secret) {
        oauth.setConsumer(key, secret);
        return this;
    }

    /**
     * Marks an account premium (or not), as a verified purchase would; no call of the app can, since
     * the stand-in can't verify store receipts. For tests that need a paying account.
     */
    public StandInServer setPremium(String email, boolean premium) {
        account(email).premium = premium;
        return this;
    }

    /**
     * Records a store purchase, as the store would; the stand-in then accepts a receipt carrying this
     * purchase token (once, for one account) and gives that account the product's plan (content.json's
     * products), which makes it premium. Without it every receipt
     * is refused, since the stand-in can't verify store receipts.
     */
    public StandInServer registerPurchase(String purchaseToken, String productId) {
        store.purchases.put(purchaseToken, productId);
        return this;
    }

    /**
     * Books a lesson (LT, GL, LUT, OT) for an account at a time to come, on a dialog (0: none), as
     * the web app's lesson scheduler does, which the app hands its users to; refused as the tutor
     * server refuses it (an account not eligible, no tutor free). Returns the session's id.
     */
    public long bookLesson(String email, String sessionType, java.time.Instant schedule, long dialogId) {
        synchronized (store) {
            return new Tutor(store, services.progress).book(account(email), sessionType, schedule, null, 0, dialogId, "twilio", "", url())
                    .get("sessionID").getAsLong();
        }
    }

    /**
     * Marks a booked lesson as held, with the status its tutor gave it (Completed, ReportPending,
     * Missed), as the tutor's back office does once the lesson has taken place.
     */
    public StandInServer holdLesson(String email, long sessionId, String status) {
        synchronized (store) {
            new Tutor(store, services.progress).held(account(email), sessionId, status);
        }
        return this;
    }

    /** The eventTypeIDs of the post-office events an account has sent, in order. For tests of push tracking. */
    public List<String> postOfficeEvents(String email) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject e : store.accountByEmail(email).postOfficeEvents) out.add(e.get("eventTypeID").getAsString());
            return out;
        }
    }

    /** Sets a feature knob for every account, as the back office does; for tests of what a knob turns on. */
    public StandInServer setFeature(String key, String value) {
        synchronized (store) {
            store.data.getAsJsonObject("features").addProperty(key, value);
        }
        return this;
    }

    /**
     * A new access token acting for an account, as a partner that has signed its user in here holds;
     * the partner's web login (Classi's) hands it to the app inside its SSO JWT.
     */
    public String partnerAccessToken(String email) {
        synchronized (store) {
            return store.newAccessToken(store.newIdentity(account(email))).token;
        }
    }

    /** The account registered under an e-mail address; a test naming none is wrong. */
    private Store.Account account(String email) {
        Store.Account a = store.accountByEmail(email);
        if (a == null) throw new IllegalArgumentException("no account " + email);
        return a;
    }

    /** Sets the app's setting (the system property galteren.serverBase) to this server. */
    public StandInServer pointAppHere() {
        System.setProperty("galteren.serverBase", url());
        return this;
    }

    /**
     * Usage: StandInServer [--port N] [--consumer-key K] [--consumer-secret S] [--data DIR].
     * Also reads the system properties standin.port, standin.consumerKey, standin.consumerSecret and
     * standin.data.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new LinkedHashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        int port = Integer.parseInt(opt.getOrDefault("port", System.getProperty("standin.port", "8080")));
        StandInServer s = new StandInServer(
                opt.getOrDefault("consumer-key", System.getProperty("standin.consumerKey", DEFAULT_CONSUMER_KEY)),
                opt.getOrDefault("consumer-secret", System.getProperty("standin.consumerSecret", DEFAULT_CONSUMER_SECRET)),
                Paths.get(opt.getOrDefault("data", System.getProperty("standin.data", "stubs/backend/data"))));
        s.start(port);
        System.out.println("Backend stand-in listening on " + s.url()
                + " (start the app with -Dgalteren.serverBase=" + s.url() + ")");
        Thread.currentThread().join();
    }

    /** A stand-in with the default consumer key and secret and the data shipped in the tree. */
    public static StandInServer create(String consumerKey, String consumerSecret) throws IOException {
        return new StandInServer(consumerKey, consumerSecret, Paths.get(System.getProperty("standin.data", "stubs/backend/data")));
    }

    private MockResponse handle(Req r) {
        String first = r.seg(0);
        switch (first) {
            case "media":
                return media(r.seg(1));
            case "socket":
                return recognizer.socket(r);
            case "recognizer":
                return recognizer.http(r.shift(1));
            case "bridge":
            case "content":
            case "chat":
            case "reportcard":
            case "postoffice":
            case "meterman":
            case "tutor":
                if (!"rest".equals(r.seg(1))) throw new HttpError(404, "no such path");
                return services.handle(first, r.shift(2));
            default:
                return webApp(r);
        }
    }

    private MockResponse media(String name) {
        if (name.isEmpty() || name.contains("/") || name.contains("..")) throw new HttpError(404, "no such file");
        byte[] made = generated.get(name);
        if (made != null)
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "audio/wav").setBody(new Buffer().write(made));
        Path p = dataDir.resolve("media").resolve(name);
        if (!Files.isRegularFile(p)) throw new HttpError(404, "no such file");
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".m4a") ? "audio/mp4"
                : name.endsWith(".png") ? "image/png" : "application/octet-stream";
        try {
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", type)
                    .setBody(new Buffer().write(Files.readAllBytes(p)));
        } catch (IOException e) {
            throw new HttpError(500, e.toString());
        }
    }

    /** The web app the TWA opens: one plain page naming the path and who is signed in. */
    private MockResponse webApp(Req r) {
        Store.Identity who = oauth.identify(r, false);
        String user = who == null || who.account == null ? "guest" : who.account.name;
        String html = "<!doctype html><html><head><title>Stand-in web app</title></head><body><h1>"
                + escape(r.path) + "</h1><p>Signed in: " + escape(user) + "</p></body></html>";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static MockResponse json(JsonElement body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    static MockResponse text(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/plain; charset=utf-8")
                .setBody(body == null ? "" : body);
    }

    static MockResponse empty() {
        return new MockResponse().setResponseCode(204);
    }

    /** An HTTP error answer. */
    static final class HttpError extends RuntimeException {
        final int code;
        /** The error key the app matches (with the message as the log); null answers plain text. */
        final String key;

        HttpError(int code, String message) {
            this(code, null, message);
        }

        HttpError(int code, String key, String message) {
            super(message);
            this.code = code;
            this.key = key;
        }
    }

    /** One request, split into what the handlers read. */
    static final class Req {
        final RecordedRequest raw;
        final String method;
        final String path;
        final String rawPath;
        final List<String> segs;
        final Map<String, List<String>> query;
        final String body;
        final Headers headers;
        private int offset;
        private Map<String, List<String>> form;

        Req(RecordedRequest raw) {
            this.raw = raw;
            this.method = raw.getMethod();
            String target = raw.getPath();
            int q = target.indexOf('?');
            this.rawPath = q < 0 ? target : target.substring(0, q);
            this.path = decode(rawPath);
            this.query = parseForm(q < 0 ? "" : target.substring(q + 1));
            List<String> s = new ArrayList<>();
            for (String p : rawPath.split("/")) if (!p.isEmpty()) s.add(decode(p));
            this.segs = s;
            this.body = raw.getBody().clone().readUtf8();
            this.headers = raw.getHeaders();
        }

        Req shift(int n) {
            offset += n;
            return this;
        }

        int size() {
            return segs.size() - offset;
        }

        String seg(int i) {
            return offset + i < segs.size() ? segs.get(offset + i) : "";
        }

        /** The path below the service, e.g. "identity/login". */
        String sub() {
            return String.join("/", segs.subList(Math.min(offset, segs.size()), segs.size()));
        }

        boolean isForm() {
            String ct = headers.get("Content-Type");
            return ct != null && ct.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded");
        }

        Map<String, List<String>> form() {
            if (form == null) form = isForm() ? parseForm(body) : new LinkedHashMap<>();
            return form;
        }

        /** A value from the query or the form body. */
        String param(String name) {
            List<String> v = query.get(name);
            if (v == null) v = form().get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String param(String name, String fallback) {
            String v = param(name);
            return v == null ? fallback : v;
        }

        String need(String name) {
            String v = param(name);
            if (v == null || v.isEmpty()) throw new HttpError(400, "missing " + name);
            return v;
        }

        long longParam(String name, long fallback) {
            String v = param(name);
            try {
                return v == null ? fallback : Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw new HttpError(400, "bad " + name);
            }
        }

        long segLong(int i) {
            try {
                return Long.parseLong(seg(i));
            } catch (NumberFormatException e) {
                throw new HttpError(400, "bad id " + seg(i));
            }
        }

        JsonElement jsonBody() {
            try {
                return JsonParser.parseString(body);
            } catch (RuntimeException e) {
                throw new HttpError(400, "bad JSON");
            }
        }

        JsonObject jsonObjectBody() {
            JsonElement e = jsonBody();
            if (!e.isJsonObject()) throw new HttpError(400, "JSON object expected");
            return e.getAsJsonObject();
        }

        List<Long> longList(String name) {
            List<Long> out = new ArrayList<>();
            List<String> all = new ArrayList<>();
            if (query.get(name) != null) all.addAll(query.get(name));
            if (form().get(name) != null) all.addAll(form().get(name));
            for (String v : all)
                for (String p : v.split(","))
                    if (!p.isBlank()) out.add(Long.parseLong(p.trim()));
            return out;
        }
    }

    static Map<String, List<String>> parseForm(String s) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static List<String> list(String... s) {
        return Arrays.asList(s);
    }
}
