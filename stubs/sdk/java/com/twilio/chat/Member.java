// Stand-in for the Twilio Chat SDK (com.twilio.chat), which Maven Central does not serve. It connects
// to nothing: a client is never created, and each request reports its failure to its callback.
package com.twilio.chat;

/** A member of a channel, known by its identity. */
public class Member {
    /** What changed on an updated member. */
    public enum UpdateReason {
    }

    private final String identity;

    Member(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
