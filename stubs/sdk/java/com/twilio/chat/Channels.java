// Stand-in for the Twilio Chat SDK (com.twilio.chat), which Maven Central does not serve. It connects
// to nothing: a client is never created, and each request reports its failure to its callback.
package com.twilio.chat;

/** The channels of a client; with no connection every lookup fails. */
public class Channels {
    Channels() {
    }

    public void getChannel(String channelSidOrUniqueName, CallbackListener<Channel> listener) {
        listener.onError(ErrorInfo.notConnected());
    }
}
