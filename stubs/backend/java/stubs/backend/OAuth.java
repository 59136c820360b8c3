/*
 * Stand-in for the app's servers: the OAuth 1.0a exchange (request token, access token for a
 * login's verifier), HMAC-SHA1 signature checks with this stand-in's own consumer key and secret,
 * and the app's HS256 JWTs ({accessToken, consumerKey}, keyed by the consumer secret).
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;

import stubs.backend.StandInServer.HttpError;
import stubs.backend.StandInServer.Req;

final class OAuth {
    private volatile String consumerKey;
    private volatile String consumerSecret;
    private final Store store;

    OAuth(String consumerKey, String consumerSecret, Store store) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.store = store;
    }

    /** Changes the consumer key and secret the stand-in accepts (e.g. to the app's own). */
    void setConsumer(String key, String secret) {
        this.consumerKey = key;
        this.consumerSecret = secret;
    }

    /** POST oauth/request_token: a consumer-signed request gets a fresh request token. */
    MockResponse requestToken(Req r) {
        Map<String, String> p = verify(r, "");
        if (p.containsKey("oauth_token")) throw new HttpError(401, "request token request carries a token");
        Store.Token t = store.newRequestToken();
        return StandInServer.text(200, "oauth_token=" + enc(t.token) + "&oauth_token_secret=" + enc(t.secret)
                + "&oauth_callback_confirmed=true").setHeader("Content-Type", "application/x-www-form-urlencoded");
    }

    /** POST oauth/access_token: a request token and a login's verifier become an access token. */
    MockResponse accessToken(Req r) {
        Map<String, String> header = oauthParams(r);
        Store.Token request = store.requestTokens.get(header.get("oauth_token"));
        if (request == null) throw new HttpError(401, "unknown request token");
        verify(r, request.secret);
        Map<String, String> params = allParams(r);
        Store.Identity who = store.verifiers.remove(params.get("oauth_verifier"));
        if (who == null) throw new HttpError(401, "unknown or used verifier");
        store.requestTokens.remove(request.token);
        Store.Token access = store.newAccessToken(who);
        return StandInServer.text(200, "oauth_token=" + enc(access.token) + "&oauth_token_secret=" + enc(access.secret))
                .setHeader("Content-Type", "application/x-www-form-urlencoded");
    }

    /**
     * Who sent the request: an OAuth-signed access token or a JWT. With required set, a request
     * without valid credentials is answered 401.
     */
    Store.Identity identify(Req r, boolean required) {
        String auth = r.headers.get("Authorization");
        Store.Identity who = null;
        try {
            if (auth != null && auth.startsWith("OAuth ")) {
                Store.Token access = store.accessTokens.get(oauthParams(r).get("oauth_token"));
                if (access == null) throw new HttpError(401, "unknown access token");
                verify(r, access.secret);
                who = access.identity;
            } else if (auth != null && auth.startsWith("JWT ")) {
                who = fromJwt(auth.substring(4).trim());
            } else if (required) {
                throw new HttpError(401, "authorization required");
            }
        } catch (HttpError e) {
            if (required) throw e;
            return null;
        }
        return who;
    }

    /** Checks an HS256 JWT keyed by the consumer secret; its accessToken names the identity. */
    Store.Identity fromJwt(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) throw new HttpError(401, "malformed JWT");
        JsonObject head = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (!"HS256".equals(head.get("alg").getAsString())) throw new HttpError(401, "JWT algorithm not accepted");
        byte[] expected = hmac("HmacSHA256", jwtKey(), (parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
        byte[] given = Base64.getUrlDecoder().decode(parts[2]);
        if (!MessageDigest.isEqual(expected, given)) throw new HttpError(401, "bad JWT signature");
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        if (claims.has("exp") && claims.get("exp").getAsLong() * 1000 < System.currentTimeMillis())
            throw new HttpError(401, "JWT expired");
        if (claims.has("consumerKey") && !consumerKey.equals(claims.get("consumerKey").getAsString()))
            throw new HttpError(401, "JWT for another consumer");
        Store.Token access = claims.has("accessToken") ? store.accessTokens.get(claims.get("accessToken").getAsString()) : null;
        if (access == null) throw new HttpError(401, "JWT names no known access token");
        return access.identity;
    }

    /** The app signs with jjwt's signWith(HS256, String), which takes the string as Base64. */
    private byte[] jwtKey() {
        try {
            return Base64.getDecoder().decode(consumerSecret);
        } catch (IllegalArgumentException e) {
            return consumerSecret.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Checks the consumer key, timestamp and HMAC-SHA1 signature; returns the OAuth header parameters. */
    private Map<String, String> verify(Req r, String tokenSecret) {
        Map<String, String> header = oauthParams(r);
        if (!consumerKey.equals(header.get("oauth_consumer_key"))) throw new HttpError(401, "unknown consumer");
        String method = header.getOrDefault("oauth_signature_method", "");
        if (!"HMAC-SHA1".equals(method)) throw new HttpError(401, "signature method not supported");
        String timestamp = header.get("oauth_timestamp");
        if (timestamp == null || Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(timestamp)) > 3600)
            throw new HttpError(401, "stale timestamp");
        String given = header.get("oauth_signature");
        if (given == null) throw new HttpError(401, "unsigned request");

        List<String[]> params = new ArrayList<>();
        header.forEach((k, v) -> {
            if (!k.equals("oauth_signature") && !k.equals("realm")) params.add(new String[]{enc(k), enc(v)});
        });
        r.query.forEach((k, vs) -> vs.forEach(v -> params.add(new String[]{enc(k), enc(v)})));
        r.form().forEach((k, vs) -> vs.forEach(v -> params.add(new String[]{enc(k), enc(v)})));
        params.sort((a, b) -> a[0].equals(b[0]) ? a[1].compareTo(b[1]) : a[0].compareTo(b[0]));
        StringBuilder norm = new StringBuilder();
        for (String[] p : params) {
            if (norm.length() > 0) norm.append('&');
            norm.append(p[0]).append('=').append(p[1]);
        }
        String host = r.headers.get("Host");
        if (host == null) throw new HttpError(400, "no Host header");
        host = host.toLowerCase(Locale.ROOT).replaceFirst(":80$", "");
        String base = r.method.toUpperCase(Locale.ROOT) + "&" + enc("http://" + host + r.rawPath) + "&" + enc(norm.toString());
        String key = enc(consumerSecret) + "&" + enc(tokenSecret == null ? "" : tokenSecret);
        String expected = Base64.getEncoder().encodeToString(
                hmac("HmacSHA1", key.getBytes(StandardCharsets.UTF_8), base.getBytes(StandardCharsets.UTF_8)));
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.US_ASCII), given.getBytes(StandardCharsets.US_ASCII)))
            throw new HttpError(401, "bad signature");
        return header;
    }

    /** The parameters of the Authorization: OAuth header. */
    static Map<String, String> oauthParams(Req r) {
        Map<String, String> out = new TreeMap<>();
        String auth = r.headers.get("Authorization");
        if (auth == null || !auth.startsWith("OAuth ")) throw new HttpError(401, "OAuth authorization required");
        for (String part : auth.substring(6).split(",")) {
            String p = part.trim();
            int eq = p.indexOf('=');
            if (eq < 0) continue;
            String v = p.substring(eq + 1).trim();
            if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
            out.put(URLDecoder.decode(p.substring(0, eq).trim(), StandardCharsets.UTF_8),
                    URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Map<String, String> allParams(Req r) {
        Map<String, String> out = new TreeMap<>(oauthParams(r));
        r.query.forEach((k, v) -> out.putIfAbsent(k, v.get(0)));
        r.form().forEach((k, v) -> out.putIfAbsent(k, v.get(0)));
        return out;
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    private static byte[] hmac(String alg, byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance(alg);
            mac.init(new SecretKeySpec(key, alg));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
