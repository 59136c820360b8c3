/*
 * Stand-in for the app's chat server (the chatbot and discussion conversations) and the post
 * office's live-chat conversations. It keeps each conversation's turns and answers from the
 * dialog's discussion questions and what the learner wrote; there is no language model here.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

import stubs.backend.StandInServer.HttpError;
import stubs.backend.StandInServer.Req;
import stubs.backend.Store.Account;
import stubs.backend.Store.Identity;

final class Chat {
    static final int STATUS_OPEN = 1, STATUS_COMPLETE = 2;
    private static final long BOT_AUTHOR = 0;

    private final Store store;
    private final Progress progress;
    /** Audio made here, served under /media by name. */
    final java.util.Map<String, byte[]> generated;

    Chat(Store store, Progress progress, java.util.Map<String, byte[]> generated) {
        this.store = store;
        this.progress = progress;
        this.generated = generated;
    }

    /** A 16 kHz mono WAV: one 440 Hz beep per word, 0.3 s at rate 100 (slower or faster with the rate). */
    static byte[] beeps(int words, int rate) {
        int sr = 16000;
        int per = (int) (sr * 0.3 * 100 / rate), on = per * 2 / 3;
        int n = Math.max(1, words) * per;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(36 + n * 2)
                .put("WAVEfmt ".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sr).putInt(sr * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(java.nio.charset.StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++)
            b.putShort((short) (i % per < on ? 6000 * Math.sin(2 * Math.PI * 440 * i / sr) : 0));
        return b.array();
    }

    MockResponse handle(Req r, Identity who) {
        Account a = who.account;
        if (a == null) throw new HttpError(403, "an account is required");
        if (Services.is(r, "POST", "chat/start")) return StandInServer.json(start(r, a));
        if (Services.is(r, "POST", "chat")) return StandInServer.json(reply(r.jsonObjectBody(), a));
        if (Services.is(r, "POST", "chat/audio")) {
            JsonObject body = r.jsonObjectBody();
            if (!body.has("text") || body.get("text").getAsString().isBlank()) throw new HttpError(400, "text required");
            // No speech synthesis here: a beep per word, at the rate asked for, stands in for the voice.
            String text = body.get("text").getAsString();
            int rate = body.has("rate") ? Math.max(50, body.get("rate").getAsInt()) : 100;
            String name = "tts-" + Store.random(8) + ".wav";
            generated.put(name, beeps(text.trim().split("\\s+").length, rate));
            JsonObject o = new JsonObject();
            o.addProperty("url", base(r) + "/media/" + name);
            o.addProperty("text", text);
            o.add("visemes", new JsonArray());
            return StandInServer.json(o);
        }
        if (Services.is(r, "GET", "conversation/list/v2")) {
            JsonArray out = new JsonArray();
            long source = r.longParam("sourceIds", -1);
            String completed = r.param("completed");
            int limit = (int) r.longParam("limit", 1);
            for (int i = a.conversations.size() - 1; i >= 0 && out.size() < limit; i--) {
                JsonObject c = a.conversations.get(i);
                if (!c.has("sourceId")) continue;
                if (source != -1 && c.get("sourceId").getAsLong() != source) continue;
                if (completed != null && (c.get("statusId").getAsInt() == STATUS_COMPLETE) != Boolean.parseBoolean(completed)) continue;
                out.add(c);
            }
            return StandInServer.json(out);
        }
        if (Services.is(r, "POST", "conversation/v2")) {
            JsonObject c = newConversation(a, r.longParam("chatBotId", 1), (int) r.longParam("conversationTypeId", 1));
            c.addProperty("sourceId", r.longParam("sourceId", r.longParam("questionId", 0)));
            c.addProperty("attempt", r.longParam("attempt", 1));
            c.addProperty("activityId", r.longParam("activityId", 0));
            c.addProperty("questionId", r.longParam("questionId", 0));
            if (Boolean.parseBoolean(r.param("completed", "false"))) c.addProperty("statusId", STATUS_COMPLETE);
            return StandInServer.json(c);
        }
        if (Services.is(r, "PUT", "conversation/*/status/*")) {
            conversation(a, r.segLong(1)).addProperty("statusId", r.segLong(3));
            return StandInServer.empty();
        }
        if (Services.is(r, "PUT", "conversation/*/complete")) {
            conversation(a, r.segLong(1)).addProperty("statusId", STATUS_COMPLETE);
            return StandInServer.empty();
        }
        if (Services.is(r, "GET", "conversation/*/feedback") || Services.is(r, "POST", "conversation/*/feedback"))
            return StandInServer.json(feedback(conversation(a, r.segLong(1)), r));
        throw new HttpError(404, "no such chat call: " + r.method + " " + r.sub());
    }

    private static String base(Req r) {
        return "http://" + r.headers.get("Host");
    }

    private JsonObject newConversation(Account a, long chatBotId, int typeId) {
        JsonObject c = new JsonObject();
        long now = System.currentTimeMillis();
        c.addProperty("conversationId", store.ids.incrementAndGet());
        c.addProperty("conversationTypeId", typeId);
        c.addProperty("accountId", a.id);
        c.addProperty("customerIdentityId", "");
        c.addProperty("chatBotId", chatBotId);
        c.addProperty("timeKey", now);
        c.addProperty("statusId", STATUS_OPEN);
        c.addProperty("needsCheck", false);
        c.addProperty("messageCount", 0);
        c.addProperty("dateCreated", Store.ecDate(Instant.ofEpochMilli(now)));
        c.addProperty("dateModified", Store.ecDate(Instant.ofEpochMilli(now)));
        c.add("conversationTurns", new JsonArray());
        c.addProperty("sourceId", 0);
        c.addProperty("attempt", 1);
        synchronized (a.conversations) {
            a.conversations.add(c);
        }
        return c;
    }

    private JsonObject conversation(Account a, long id) {
        synchronized (a.conversations) {
            for (JsonObject c : a.conversations) if (c.get("conversationId").getAsLong() == id) return c;
        }
        throw new HttpError(404, "no conversation " + id);
    }

    private long addTurn(JsonObject c, long author, String message) {
        JsonArray turns = c.getAsJsonArray("conversationTurns");
        JsonObject t = new JsonObject();
        long id = store.ids.incrementAndGet();
        t.addProperty("conversationTurnId", id);
        t.addProperty("conversationId", c.get("conversationId").getAsLong());
        t.addProperty("sequence", turns.size() + 1);
        t.addProperty("authorId", author);
        t.addProperty("authorTypeId", author == BOT_AUTHOR ? 2 : 1);
        t.addProperty("message", message);
        t.addProperty("messageHasLink", false);
        t.addProperty("dateCreated", Store.ecDate(Instant.now()));
        turns.add(t);
        c.addProperty("messageCount", turns.size());
        c.addProperty("dateModified", Store.ecDate(Instant.now()));
        return id;
    }

    /** chat/start: opens (or resumes) the conversation and asks the picked question (the activity's first when none is). */
    private JsonObject start(Req r, Account a) {
        long convId = r.longParam("chatConversationId", 0);
        JsonObject c = null;
        if (convId > 0) {
            try {
                c = conversation(a, convId);
            } catch (HttpError e) {
                c = null;
            }
        }
        if (c == null) c = newConversation(a, r.longParam("chatBotId", 1), (int) r.longParam("conversationTypeId", 1));
        long activity = r.longParam("activityId", 0);
        c.addProperty("activityId", activity);
        c.addProperty("timeKey", r.longParam("timeKey", c.get("timeKey").getAsLong()));
        List<String> questions = questions(activity, c.get("sourceId").getAsLong());
        if (!r.body.isBlank()) {
            JsonObject payload = r.jsonObjectBody();
            if (payload.has("activityDataQuestionId")) c.addProperty("questionId", payload.get("activityDataQuestionId").getAsLong());
        }
        String userName = r.param("userName", a.name);
        JsonObject rolePlay = rolePlay(r.longParam("rolePlayId", 0), activity);
        if (rolePlay != null) c.addProperty("rolePlayId", rolePlay.get("id").getAsLong());
        String first = questions.isEmpty() ? "Tell me about this video." : questions.get(0);
        String text = rolePlay != null ? rolePlay.get("firstMimiMessage").getAsString() : "Hi " + userName + "! " + first;
        long turn = addTurn(c, BOT_AUTHOR, text);
        return chatResponse(a, c, text, turn, false);
    }

    private JsonObject rolePlay(long id, long activity) {
        JsonObject rp = id != 0 ? store.rolePlays.get(id) : null;
        return rp != null ? rp : store.rolePlayActivity.get(activity);
    }

    /** The discussion questions of the dialog the activity belongs to, the one picked (the chat's sourceId) first. */
    private List<String> questions(long activity, long picked) {
        List<String> out = new ArrayList<>();
        Long dialogId = store.activityDialog.get(activity);
        if (dialogId == null) return out;
        for (JsonElement t : store.dialog(dialogId).getAsJsonArray("activityTests")) {
            JsonObject test = t.getAsJsonObject();
            if (test.get("activityTypeId").getAsLong() != Progress.DISCUSSION) continue;
            for (JsonElement q : test.getAsJsonArray("questions")) {
                JsonObject question = q.getAsJsonObject();
                String text = question.get("questionText").getAsString();
                if (question.get("activityDataQuestionId").getAsLong() == picked) out.add(0, text);
                else out.add(text);
            }
        }
        return out;
    }

    /**
     * chat: records the learner's message; the reply comments on its length and words, then asks the
     * next discussion question, and ends the conversation after the last one.
     */
    private JsonObject reply(JsonObject p, Account a) {
        if (!p.has("chatConversationId") || !p.has("message")) throw new HttpError(400, "chatConversationId and message required");
        JsonObject c = conversation(a, p.get("chatConversationId").getAsLong());
        if (c.get("statusId").getAsInt() == STATUS_COMPLETE) throw new HttpError(409, "conversation is complete");
        String message = p.get("message").getAsString().trim();
        addTurn(c, a.id, message);
        int userTurns = 0;
        for (JsonElement t : c.getAsJsonArray("conversationTurns"))
            if (t.getAsJsonObject().get("authorId").getAsLong() != BOT_AUTHOR) userTurns++;
        List<String> questions = questions(c.has("activityId") ? c.get("activityId").getAsLong() : 0, c.get("sourceId").getAsLong());
        int words = message.isEmpty() ? 0 : message.split("\\s+").length;
        if (c.has("rolePlayId")) {
            // A role play: the character's next line, until they run out.
            JsonArray replies = store.rolePlays.get(c.get("rolePlayId").getAsLong()).getAsJsonArray("mimiReplies");
            boolean last = userTurns >= replies.size();
            String line = words == 0 ? "Sorry, what was that?" : replies.get(Math.min(userTurns, replies.size()) - 1).getAsString();
            long id = addTurn(c, BOT_AUTHOR, line);
            if (last) c.addProperty("statusId", STATUS_COMPLETE);
            return chatResponse(a, c, line, id, last);
        }
        String comment = words == 0 ? "I didn't catch that."
                : words < 4 ? "Can you say a little more? You used " + words + " word" + (words == 1 ? "" : "s") + "."
                : "Thanks, you used " + words + " words.";
        boolean end = userTurns >= Math.max(1, questions.size());
        String text = end ? comment + " That's all my questions. Well done!" : comment + " " + questions.get(userTurns);
        long turn = addTurn(c, BOT_AUTHOR, text);
        if (end) c.addProperty("statusId", STATUS_COMPLETE);
        return chatResponse(a, c, text, turn, end);
    }

    private JsonObject chatResponse(Account a, JsonObject c, String text, long turnId, boolean end) {
        JsonObject m = new JsonObject();
        m.addProperty("response_type", "text");
        m.addProperty("responseType", 1);
        m.addProperty("messageId", (int) turnId);
        m.addProperty("promptId", 0);
        m.addProperty("candoId", 0);
        m.addProperty("message", text);
        // The app shows its View Report button on this action (ConversationTurnResponse).
        m.addProperty("utterAction", end ? "action_end_conversation_with_report" : "");
        m.addProperty("messageHasLink", false);
        m.addProperty("needsToContinue", !end);
        m.add("metaList", new JsonArray());
        m.addProperty("disableReply", end);
        m.addProperty("conversationEnd", end);
        m.addProperty("conversationTurnId", turnId);
        JsonArray messages = new JsonArray();
        messages.add(m);
        JsonObject o = new JsonObject();
        o.addProperty("accountId", a.id);
        o.addProperty("timeKey", c.get("timeKey").getAsLong());
        o.addProperty("chatBotId", c.get("chatBotId").getAsInt());
        o.addProperty("chatConversationId", c.get("conversationId").getAsLong());
        o.add("messages", messages);
        return o;
    }

    /** Feedback on the learner's turns of a conversation: counts and the words they used most. */
    private JsonArray feedback(JsonObject c, Req r) {
        StringBuilder all = new StringBuilder();
        int turns = 0;
        JsonArray corrections = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("conversationTurns")) {
            JsonObject turn = t.getAsJsonObject();
            if (turn.get("authorId").getAsLong() == BOT_AUTHOR) continue;
            String said = turn.get("message").getAsString().trim();
            all.append(said).append(' ');
            turns++;
            String fixed = corrected(said);
            if (!said.isEmpty() && !fixed.equals(said)) {
                JsonObject g = new JsonObject();
                g.addProperty("originalSentence", said);
                g.addProperty("correctedSentence", fixed);
                corrections.add(g);
            }
        }
        String[] words = all.toString().trim().isEmpty() ? new String[0] : all.toString().trim().toLowerCase(Locale.ROOT).split("\\s+");
        long distinct = java.util.Arrays.stream(words).distinct().count();
        JsonObject fb = new JsonObject();
        fb.addProperty("feedbackTypeId", r.param("feedbackTypeIds", "1"));
        fb.addProperty("feedbackTypeId2", 0);
        JsonArray objectives = objectives(c, turns);
        int met = 0;
        for (JsonElement o : objectives) if (o.getAsJsonObject().get("completed").getAsBoolean()) met++;
        fb.add("objectiveResults", objectives);
        fb.addProperty("objectiveComment", turns == 0 ? "No answers yet." : objectives.size() > 0
                ? "You met " + met + " of " + objectives.size() + " goals."
                : "You answered " + turns + " time" + (turns == 1 ? "" : "s") + ".");
        fb.add("grammarResults", corrections);
        fb.addProperty("comment", "You used " + words.length + " words, " + distinct + " different.");
        // One entry per feedback type asked for (the app fetches each type the reply names).
        List<Long> types = r.longList("feedbackTypeIds");
        JsonArray out = new JsonArray();
        for (long type : types.isEmpty() ? List.of(1L) : types) {
            JsonObject o = new JsonObject();
            o.addProperty("conversationId", c.get("conversationId").getAsLong());
            o.addProperty("typeId", type);
            // 1 requested (nothing to look at yet), 5 generated: the app's ReportGenerateStatus.
            o.addProperty("statusId", turns == 0 ? 1 : 5);
            o.add("feedback", fb);
            o.addProperty("retry", 0);
            out.add(o);
        }
        return out;
    }

    /**
     * The goals of a role play's conversation (its can-dos' objectives, in order); with no language
     * model to judge them, the learner's n-th answer meets the n-th goal.
     */
    private JsonArray objectives(JsonObject c, int turns) {
        JsonArray out = new JsonArray();
        JsonObject rp = c.has("rolePlayId") ? store.rolePlays.get(c.get("rolePlayId").getAsLong()) : null;
        if (rp == null) return out;
        for (JsonElement cando : rp.getAsJsonArray("candos"))
            for (JsonElement e : cando.getAsJsonObject().getAsJsonArray("objectives")) {
                JsonObject o = new JsonObject();
                o.addProperty("objectiveId", e.getAsJsonObject().get("id").getAsLong());
                o.addProperty("description", e.getAsJsonObject().get("description").getAsString());
                o.addProperty("completed", out.size() < turns);
                out.add(o);
            }
        return out;
    }

    /** No grammar checker here: the corrections are a capital letter to start, "I" alone, and an end mark. */
    static String corrected(String sentence) {
        if (sentence.isEmpty()) return sentence;
        String s = sentence.replaceAll("\\bi\\b", "I");
        s = Character.toUpperCase(s.charAt(0)) + s.substring(1);
        return s.matches(".*[.!?]$") ? s : s + ".";
    }

    /** report/activity/{id}/discussion: the learner's answers in that activity's conversations. */
    JsonObject discussionProgress(long activity, Account a) {
        Long dialogId = store.activityDialog.get(activity);
        if (dialogId == null) throw new HttpError(404, "no activity " + activity);
        JsonArray details = new JsonArray();
        synchronized (a.conversations) {
            for (JsonObject c : a.conversations) {
                if (!c.has("activityId") || c.get("activityId").getAsLong() != activity) continue;
                StringBuilder said = new StringBuilder();
                for (JsonElement t : c.getAsJsonArray("conversationTurns"))
                    if (t.getAsJsonObject().get("authorId").getAsLong() != BOT_AUTHOR)
                        said.append(t.getAsJsonObject().get("message").getAsString()).append(' ');
                JsonObject d = new JsonObject();
                d.addProperty("dialogId", dialogId);
                d.addProperty("questionId", c.has("questionId") ? c.get("questionId").getAsLong() : 0);
                d.addProperty("machineTranscript", said.toString().trim());
                d.addProperty("userCorrected", "");
                d.addProperty("audioUrl", "");
                details.add(d);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("accountId", a.id);
        o.addProperty("activityId", activity);
        o.addProperty("activityTypeId", Progress.DISCUSSION);
        o.addProperty("dialogId", dialogId);
        o.add("questionDetails", details);
        return o;
    }

    /** Post office conversation calls (live chat): create, list, join. */
    MockResponse twilio(Req r, Account a) {
        if (Services.is(r, "POST", "conversation")) {
            JsonObject c = new JsonObject();
            long id = store.ids.incrementAndGet();
            c.addProperty("accountId", a.id);
            c.addProperty("conversationId", id);
            c.addProperty("conversationName", r.param("conversationName", "support-" + id));
            c.addProperty("customerWaitingSeconds", 0);
            c.addProperty("language", r.param("language", a.siteLanguage));
            c.addProperty("status", STATUS_OPEN);
            c.addProperty("twilioConversationSid", "CH" + Store.random(16));
            c.addProperty("type", r.param("type", "support"));
            c.addProperty("dialogId", r.longParam("dialogId", 0));
            c.addProperty("questionId", r.longParam("questionId", 0));
            c.addProperty("attempt", r.longParam("attempt", 1));
            synchronized (a.conversations) {
                a.conversations.add(c);
            }
            return StandInServer.json(c);
        }
        if (Services.is(r, "GET", "conversation")) {
            JsonArray out = new JsonArray();
            long dialog = r.longParam("dialogId", 0), question = r.longParam("questionId", 0), attempt = r.longParam("attempt", 0);
            boolean inactive = Boolean.parseBoolean(r.param("includeInactive", "false"));
            int size = (int) r.longParam("pageSize", 100), skip = (int) r.longParam("page", 0) * size;
            synchronized (a.conversations) {
                for (JsonObject c : a.conversations) {
                    if (!c.has("twilioConversationSid")) continue;
                    if (dialog != 0 && c.get("dialogId").getAsLong() != dialog) continue;
                    if (question != 0 && c.get("questionId").getAsLong() != question) continue;
                    if (attempt != 0 && c.get("attempt").getAsLong() != attempt) continue;
                    if (!inactive && c.get("status").getAsInt() != STATUS_OPEN) continue;
                    if (skip-- > 0) continue;
                    if (out.size() < size) out.add(c);
                }
            }
            return StandInServer.json(out);
        }
        if (Services.is(r, "POST", "conversation/*/join/web")) {
            long id = r.segLong(1);
            synchronized (a.conversations) {
                for (JsonObject c : a.conversations)
                    if (c.has("twilioConversationSid") && c.get("conversationId").getAsLong() == id)
                        return StandInServer.json(new com.google.gson.JsonPrimitive(
                                "token-" + c.get("twilioConversationSid").getAsString() + "-" + a.id));
            }
            throw new HttpError(404, "no conversation " + id);
        }
        throw new HttpError(404, "no such post office conversation call");
    }
}
