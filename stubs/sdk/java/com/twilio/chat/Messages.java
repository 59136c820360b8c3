// Stand-in for the Twilio Chat SDK (com.twilio.chat), which Maven Central does not serve. It connects
// to nothing: a client is never created, and each request reports its failure to its callback.
package com.twilio.chat;

import java.util.List;

/** A channel's messages; with no connection every request fails. */
public class Messages {
    Messages() {
    }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        listener.onError(ErrorInfo.notConnected());
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        listener.onError(ErrorInfo.notConnected());
    }

    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        listener.onError(ErrorInfo.notConnected());
    }
}
