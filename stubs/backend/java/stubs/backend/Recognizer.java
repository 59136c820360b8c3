/*
 * Stand-in for the app's speech recognizer, which can't be had here. It does no speech
 * recognition: it measures the audio it receives (length, loudness and the bursts of sound in a
 * WAV stream; the length of an MP4 upload) and scores the line's words against that, answering
 * the speak-result XML (multipart uploadRecognize and the socket/uploadRecognize websocket) and
 * transcription results (socket/transcribe) in the forms the app reads.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MultipartReader;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

import stubs.backend.StandInServer.HttpError;
import stubs.backend.StandInServer.Req;

final class Recognizer {
    /** Seconds a learner needs per word, about. */
    private static final double SECONDS_PER_WORD = 0.3;

    private final StandInServer server;
    /** Speak-result XML documents by stream name, served at recognizer/result/{stream}.xml. */
    private final Map<String, String> results = new ConcurrentHashMap<>();

    Recognizer(StandInServer server) {
        this.server = server;
    }

    // ---------------------------------------------------------------- HTTP

    MockResponse http(Req r) {
        if (Services.is(r, "POST", "uploadRecognize")) return upload(r);
        if (Services.is(r, "GET", "result/*")) {
            String xml = results.get(r.seg(1).replaceFirst("\\.xml$", ""));
            if (xml == null) throw new HttpError(404, "no such result");
            return StandInServer.text(200, xml).setHeader("Content-Type", "text/xml; charset=utf-8");
        }
        if (Services.is(r, "POST", "rest/feedback")) return feedback(r);
        throw new HttpError(404, "no such recognizer call");
    }

    private MockResponse upload(Req r) {
        server.oauth.identify(r, true);
        String ct = r.headers.get("Content-Type");
        if (ct == null || !ct.contains("boundary=")) throw new HttpError(400, "multipart body expected");
        String boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        Map<String, String> fields = new LinkedHashMap<>();
        byte[] audio = null;
        try (MultipartReader reader = new MultipartReader(r.raw.getBody().clone(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition == null ? "" : disposition.replaceAll(".*name=\"([^\"]*)\".*", "$1");
                if (disposition != null && disposition.contains("filename=")) audio = part.body().readByteArray();
                else fields.put(name, part.body().readUtf8());
            }
        } catch (IOException e) {
            throw new HttpError(400, "bad multipart body");
        }
        if (audio == null) throw new HttpError(400, "recordingFile required");
        long lineId = parseLong(fields.get("dialogLineID"));
        Measure m = fields.getOrDefault("fileType", "").contains("wav") || isWav(audio) ? measureWav(audio) : measureMp4(audio);
        String xml = speakResult(fields, lineId, m, "http://" + r.headers.get("Host"));
        return StandInServer.text(200, xml).setHeader("Content-Type", "text/xml; charset=utf-8");
    }

    /** rest/feedback: feedback on a transcribed discussion answer, from its words and timing. */
    private MockResponse feedback(Req r) {
        server.oauth.identify(r, true);
        JsonObject p = r.jsonObjectBody();
        JsonObject t = p.has("transcriptionResult") ? p.getAsJsonObject("transcriptionResult") : new JsonObject();
        String answer = p.has("answerTranscript") ? p.get("answerTranscript").getAsString() : "";
        int words = answer.isBlank() ? 0 : answer.trim().split("\\s+").length;
        double seconds = 0;
        if (t.has("words"))
            for (JsonElement w : t.getAsJsonArray("words"))
                if (w.getAsJsonObject().has("end")) seconds = Math.max(seconds, w.getAsJsonObject().get("end").getAsInt() / 1000.0);
        JsonObject o = new JsonObject();
        o.addProperty("accountId", p.has("accountId") ? p.get("accountId").getAsInt() : 0);
        o.addProperty("questionId", p.has("questionId") ? p.get("questionId").getAsInt() : 0);
        o.addProperty("activityId", t.has("activityId") ? t.get("activityId").getAsInt() : 0);
        o.addProperty("activityTypeId", t.has("activityTypeId") ? t.get("activityTypeId").getAsInt() : 0);
        o.addProperty("answerTranscript", answer);
        o.addProperty("questionTranscript", p.has("questionTranscript") ? p.get("questionTranscript").getAsString() : "");
        o.addProperty("nativenessScore", t.has("nativenessScore") ? t.get("nativenessScore").getAsDouble() : 0);
        o.addProperty("timeKey", System.currentTimeMillis());
        JsonObject wpm = new JsonObject();
        wpm.addProperty("value", seconds > 0 ? Math.round(words * 60 / seconds) : 0);
        o.add("wordsPerMinute", wpm);
        return StandInServer.json(o);
    }

    // ---------------------------------------------------------------- websockets

    MockResponse socket(Req r) {
        String kind = r.seg(1);
        if (!kind.equals("uploadRecognize") && !kind.equals("transcribe")) throw new HttpError(404, "no such socket");
        return new MockResponse().withWebSocketUpgrade(new Session(kind.equals("transcribe"), "http://" + r.headers.get("Host")));
    }

    /** One recording session: a JSON start event, binary audio, then {"eof": true}. */
    private final class Session extends WebSocketListener {
        private final boolean transcribe;
        private final String base;
        private JsonObject start;
        private final ByteArrayOutputStream audio = new ByteArrayOutputStream();

        Session(boolean transcribe, String base) {
            this.transcribe = transcribe;
            this.base = base;
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject msg;
            try {
                msg = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                ws.close(1003, "JSON expected");
                return;
            }
            if (msg.has("eof")) {
                if (start == null) {
                    ws.close(1008, "no recording started");
                    return;
                }
                finish(ws);
                return;
            }
            boolean ok = msg.has("accountID") && (transcribe ? msg.has("activityID") : msg.has("dialogLineID"));
            if (ok) {
                start = msg;
                audio.reset();
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("continue", ok);
            ws.send(reply.toString());
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            if (start != null) audio.write(bytes.toByteArray(), 0, bytes.size());
        }

        private void finish(WebSocket ws) {
            byte[] data = audio.toByteArray();
            Measure m = isWav(data) || data.length == 0 ? measureWav(data) : measurePcm(data, 16000);
            JsonObject eof = new JsonObject();
            JsonObject session = new JsonObject();
            JsonObject result = new JsonObject();
            result.addProperty("eofDetected", true);
            session.add("result", result);
            eof.add("recordingSession", session);
            if (transcribe) {
                JsonObject o = new JsonObject();
                o.addProperty("continue", false);
                o.addProperty("transcriptionResult", transcription(start, m).toString());
                ws.send(o.toString());
            } else {
                ws.send(eof.toString());
                Map<String, String> fields = new LinkedHashMap<>();
                start.entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : ""));
                JsonObject o = new JsonObject();
                o.addProperty("xmlResult", speakResult(fields, parseLong(fields.get("dialogLineID")), m, base));
                ws.send(o.toString());
            }
            ws.close(1000, "done");
        }
    }

    // ---------------------------------------------------------------- measuring audio

    /** What the stand-in can tell from the audio: its length and the stretches of sound in it. */
    static final class Measure {
        double seconds;
        double level;
        /** Voiced stretches as [startMs, endMs]. */
        final List<long[]> bursts = new ArrayList<>();
        boolean known = true;
    }

    static boolean isWav(byte[] a) {
        return a.length > 44 && a[0] == 'R' && a[1] == 'I' && a[2] == 'F' && a[3] == 'F';
    }

    static Measure measureWav(byte[] a) {
        if (!isWav(a)) return measurePcm(a, 16000);
        ByteBuffer b = ByteBuffer.wrap(a).order(ByteOrder.LITTLE_ENDIAN);
        int rate = 16000, channels = 1, bits = 16, pos = 12;
        while (pos + 8 <= a.length) {
            String id = new String(a, pos, 4, java.nio.charset.StandardCharsets.US_ASCII);
            int size = b.getInt(pos + 4);
            if (id.equals("fmt ")) {
                channels = b.getShort(pos + 10);
                rate = b.getInt(pos + 12);
                bits = b.getShort(pos + 22);
            } else if (id.equals("data")) {
                // A streamed WAV carries a placeholder size of 0: the data runs to the end.
                int end = size <= 0 || pos + 8 + size > a.length ? a.length : pos + 8 + size;
                byte[] pcm = java.util.Arrays.copyOfRange(a, pos + 8, end);
                if (bits != 16 || channels != 1) {
                    Measure m = new Measure();
                    m.seconds = pcm.length / (double) (rate * channels * Math.max(1, bits / 8));
                    m.known = false;
                    return m;
                }
                return measurePcm(pcm, rate);
            }
            pos += 8 + Math.max(0, size) + (size & 1);
        }
        return measurePcm(new byte[0], rate);
    }

    /** 16-bit mono little-endian PCM: 20 ms frames; a burst is a run of frames well above the noise floor. */
    static Measure measurePcm(byte[] pcm, int rate) {
        Measure m = new Measure();
        int samples = pcm.length / 2;
        m.seconds = samples / (double) rate;
        int frame = Math.max(1, rate / 50);
        int frames = samples / frame;
        double[] rms = new double[frames];
        ByteBuffer b = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        double total = 0;
        for (int f = 0; f < frames; f++) {
            double sum = 0;
            for (int i = 0; i < frame; i++) {
                double s = b.getShort((f * frame + i) * 2) / 32768.0;
                sum += s * s;
            }
            rms[f] = Math.sqrt(sum / frame);
            total += rms[f];
        }
        m.level = frames == 0 ? 0 : total / frames;
        double floor = 0.01;
        long startMs = -1;
        for (int f = 0; f <= frames; f++) {
            boolean voiced = f < frames && rms[f] > floor;
            long t = f * 20L;
            if (voiced && startMs < 0) startMs = t;
            if (!voiced && startMs >= 0) {
                if (t - startMs >= 60) m.bursts.add(new long[]{startMs, t});
                startMs = -1;
            }
        }
        return m;
    }

    /** An MP4 upload: its length from the movie header; loudness can't be read without decoding. */
    static Measure measureMp4(byte[] a) {
        Measure m = new Measure();
        m.known = false;
        for (int i = 4; i + 24 < a.length; i++) {
            if (a[i] == 'm' && a[i + 1] == 'v' && a[i + 2] == 'h' && a[i + 3] == 'd') {
                ByteBuffer b = ByteBuffer.wrap(a).order(ByteOrder.BIG_ENDIAN);
                int version = a[i + 4];
                long timescale = version == 1 ? b.getInt(i + 4 + 20) & 0xffffffffL : b.getInt(i + 4 + 12) & 0xffffffffL;
                long duration = version == 1 ? b.getLong(i + 4 + 24) : b.getInt(i + 4 + 16) & 0xffffffffL;
                if (timescale > 0) m.seconds = duration / (double) timescale;
                break;
            }
        }
        return m;
    }

    // ---------------------------------------------------------------- answers

    /**
     * The speak-result XML: each of the line's words is GOOD when a burst of sound falls where it
     * would be said (or, for audio whose loudness can't be read, when the recording is long enough
     * to reach it); the line is REJECTED when nothing was heard.
     */
    String speakResult(Map<String, String> f, long lineId, Measure m, String base) {
        JsonObject line = server.store.line(lineId);
        if (line == null) throw new HttpError(400, "unknown dialogLineID " + lineId);
        JsonArray words = line.getAsJsonArray("wordDetails");
        int n = words.size();
        long durationMs = Math.round(m.seconds * 1000);
        boolean silent = m.known ? m.bursts.isEmpty() : m.seconds < SECONDS_PER_WORD;
        int heard = 0;
        StringBuilder w = new StringBuilder();
        for (int i = 0; i < n; i++) {
            JsonObject word = words.get(i).getAsJsonObject();
            long s = n == 0 ? 0 : durationMs * i / n, e = n == 0 ? 0 : durationMs * (i + 1) / n;
            boolean good;
            if (silent) good = false;
            else if (m.known) {
                good = false;
                for (long[] burst : m.bursts) good |= burst[0] < e && burst[1] > s;
            } else good = m.seconds >= (i + 1) * SECONDS_PER_WORD;
            if (good) heard++;
            w.append("<word><wordID>").append(word.get("id").getAsLong()).append("</wordID>")
                    .append("<wordRootID>").append(word.get("wordRootId").getAsLong()).append("</wordRootID>")
                    .append("<wordInstanceID>").append(word.get("wordInstanceId").getAsLong()).append("</wordInstanceID>")
                    .append("<pronunciationID>0</pronunciationID>")
                    .append("<label>").append(xml(word.get("label").getAsString())).append("</label>")
                    .append("<status>").append(good ? "GOOD" : "BAD").append("</status>")
                    .append("<hidden>false</hidden>")
                    .append("<evaluation>").append(good ? "MATCH" : "DELETION").append("</evaluation>")
                    .append("<startTime>").append(s).append("</startTime><endTime>").append(e).append("</endTime>")
                    .append("<score>").append(good ? "1.0" : "0.0").append("</score>")
                    .append("<ignoreWord>false</ignoreWord></word>");
        }
        int max = line.get("pointsMax").getAsInt();
        double score = n == 0 ? 0 : heard / (double) n;
        String status = silent ? "REJECTED" : score >= 0.5 ? "GOOD" : "BAD";
        String stream = f.getOrDefault("streamName", Store.random(8)).replaceAll("[^A-Za-z0-9_-]", "");
        String xmlUrl = base + "/recognizer/result/" + stream + ".xml";
        String doc = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><session>"
                + "<request><sessionTypeID>" + num(f.get("sessionTypeID"), 1) + "</sessionTypeID>"
                + "<sessionTimeKey>" + xml(f.getOrDefault("sessionTimeKey", "")) + "</sessionTimeKey>"
                + "<sessionLineTimeKey>" + xml(f.getOrDefault("sessionLineTimeKey", "")) + "</sessionLineTimeKey>"
                + "<gain>" + num(f.get("gain"), 75) + "</gain>"
                + "<accountID>" + num(f.get("accountID"), 0) + "</accountID>"
                + "<dialogLineID>" + lineId + "</dialogLineID>"
                + "<dialogID>" + line.get("dialogId").getAsLong() + "</dialogID>"
                + "<streamName>" + stream + "</streamName>"
                + "<nativeLanguage>" + xml(f.getOrDefault("nativeLanguage", "")) + "</nativeLanguage>"
                + "<previousAverageVoiceLevel>" + Math.round(m.level * 100) + "</previousAverageVoiceLevel>"
                + "<previousAudioLevelCount>" + m.bursts.size() + "</previousAudioLevelCount></request>"
                + "<server><instance>stand-in</instance><publicDns>" + xml(base) + "</publicDns></server>"
                + "<meta><dateCreated>" + Store.ecDate(Instant.now()) + "</dateCreated><xmlURL>" + xml(xmlUrl) + "</xmlURL>"
                + "<recognizerType>" + xml(f.getOrDefault("recognizerType", "0")) + "</recognizerType><creator>stand-in</creator></meta>"
                + "<result><score><maxPoints>" + max + "</maxPoints><status>" + status + "</status>"
                + "<linePoints>" + Math.round(score * max) + "</linePoints><errorCode>0</errorCode>"
                + "<lineScore>" + score + "</lineScore><warningCode>0</warningCode>"
                + "<rejectionCode>" + (silent ? 1 : 0) + "</rejectionCode>"
                + "<deduction><insertionWords>0</insertionWords><deletionWords>" + (n - heard) + "</deletionWords>"
                + "<substitutionWords>0</substitutionWords><nativeness>0</nativeness></deduction></score>"
                + "<words>" + w + "</words>"
                + "<audio><streamName>" + stream + "</streamName><audioURL>" + xml(base + "/media/clip.m4a") + "</audioURL>"
                + "<startTime>0</startTime><endTime>" + durationMs + "</endTime></audio></result></session>";
        results.put(stream, doc);
        return doc;
    }

    /** What socket/transcribe answers: the stretches of speech heard; it can't tell the words. */
    private JsonObject transcription(JsonObject start, Measure m) {
        JsonObject o = new JsonObject();
        o.addProperty("accountId", start.get("accountID").getAsLong());
        o.addProperty("activityId", start.get("activityID").getAsLong());
        o.addProperty("activityTypeId", start.has("activityTypeID") ? start.get("activityTypeID").getAsLong() : 0);
        if (start.has("questionID") && !start.get("questionID").isJsonNull()) o.addProperty("questionId", start.get("questionID").getAsLong());
        o.addProperty("audioLevelCount", m.bursts.size());
        o.addProperty("averageVoiceLevel", Math.round(m.level * 100));
        o.addProperty("eofDetected", true);
        boolean silent = m.bursts.isEmpty();
        o.addProperty("rejected", silent);
        o.addProperty("rejectionCode", silent ? 1 : 0);
        o.addProperty("warningCode", 0);
        o.addProperty("status", silent ? 2 : 1);
        JsonArray words = new JsonArray();
        for (long[] b : m.bursts) {
            JsonObject w = new JsonObject();
            w.addProperty("label", "…");
            w.addProperty("start", b[0]);
            w.addProperty("end", b[1]);
            w.addProperty("conf", 0.0);
            w.addProperty("silence", false);
            words.add(w);
        }
        o.add("words", words);
        o.addProperty("transcribedText", silent ? "" : String.format(java.util.Locale.ROOT,
                "(%d stretches of speech, %.1f s; the stand-in recognizer can't transcribe)", m.bursts.size(), m.seconds));
        return o;
    }

    private static long parseLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long num(String s, long fallback) {
        long v = parseLong(s);
        return s == null || (v == 0 && !"0".equals(s.trim())) ? fallback : v;
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
