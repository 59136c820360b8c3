// Stand-in for the Twilio Chat SDK (com.twilio.chat), which Maven Central does not serve. It connects
// to nothing: a client is never created, and each request reports its failure to its callback.
package com.twilio.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A chat channel; with no connection it is never joined and has no messages. */
public class Channel {
    /** The user's standing in a channel. */
    public enum ChannelStatus {
        JOINED, NOT_PARTICIPATING
    }

    /** What changed on an updated channel. */
    public enum UpdateReason {
    }

    private final String uniqueName;
    private final String friendlyName;
    private final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();

    Channel(String uniqueName, String friendlyName) {
        this.uniqueName = uniqueName;
        this.friendlyName = friendlyName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public ChannelStatus getStatus() {
        return ChannelStatus.NOT_PARTICIPATING;
    }

    /** Null until the channel is joined, which it never is here. */
    public Messages getMessages() {
        return null;
    }

    public void join(StatusListener listener) {
        listener.onError(ErrorInfo.notConnected());
    }

    /**
     * Listeners are kept but never called here, while the SDK tells them of the channel's
     * messages, members and typing.
     */
    public void addListener(ChannelListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChannelListener listener) {
        listeners.remove(listener);
    }
}
