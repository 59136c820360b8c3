// Stand-in for the Twilio Chat SDK (com.twilio.chat), which Maven Central does not serve. It connects
// to nothing: a client is never created, and each request reports its failure to its callback.
package com.twilio.chat;

import java.util.Date;

/** A channel message. */
public class Message {
    /** What changed on an updated message. */
    public enum UpdateReason {
    }

    /** What a message to send holds. */
    public static class Options {
        private String body;

        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        String getBody() {
            return body;
        }
    }

    private final String sid;
    private final String author;
    private final String body;
    private final long index;
    private final Date dateCreated;

    Message(String sid, String author, String body, long index, Date dateCreated) {
        this.sid = sid;
        this.author = author;
        this.body = body;
        this.index = index;
        this.dateCreated = dateCreated;
    }

    public static Options options() {
        return new Options();
    }

    public String getSid() {
        return sid;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return body;
    }

    public long getMessageIndex() {
        return index;
    }

    public Date getDateCreatedAsDate() {
        return dateCreated;
    }
}
