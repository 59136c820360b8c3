// Stand-in for the Twilio Chat SDK (com.twilio.chat), which Maven Central does not serve. It connects
// to nothing: a client is never created, and each request reports its failure to its callback.
package com.twilio.chat;

import android.content.Context;

/** A chat client. create() reports to its callback that the chat service is not reached. */
public class ChatClient {
    /** How far a client has synchronized. */
    public enum SynchronizationStatus {
        STARTED, COMPLETED, FAILED
    }

    /** The state of a client's connection. */
    public enum ConnectionState {
        CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR
    }

    /** The client's settings. */
    public static class Properties {
        private final String region;

        Properties(String region) {
            this.region = region;
        }

        public String getRegion() {
            return region;
        }

        public static class Builder {
            private String region = "us1";

            public Builder setRegion(String region) {
                this.region = region;
                return this;
            }

            public Properties createProperties() {
                return new Properties(region);
            }
        }
    }

    private final String myIdentity;
    private final Channels channels = new Channels();
    private ChatClientListener listener;

    ChatClient(String myIdentity) {
        this.myIdentity = myIdentity;
    }

    public static void create(Context context, String accessToken, Properties properties,
            CallbackListener<ChatClient> listener) {
        listener.onError(ErrorInfo.notConnected());
    }

    public String getMyIdentity() {
        return myIdentity;
    }

    public Channels getChannels() {
        return channels;
    }

    /**
     * The listener is kept but never called in this stub, as no client event arises; in the SDK it
     * is told of connection, channel and user events.
     */
    public void setListener(ChatClientListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        listener = null;
    }

    public void shutdown() {
        listener = null;
    }
}
