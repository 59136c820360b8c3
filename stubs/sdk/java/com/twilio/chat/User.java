// Stand-in for the Twilio Chat SDK (com.twilio.chat), which Maven Central does not serve. It connects
// to nothing: a client is never created, and each request reports its failure to its callback.
package com.twilio.chat;

/** A chat user. */
public class User {
    /** What changed on an updated user. */
    public enum UpdateReason {
    }
}
