// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.chat.model;

import com.quickblox.chat.listeners.QBChatDialogParticipantListener;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A group dialog: its id, its room's address and its participant listeners. */
public class QBChatDialog {
    private final String dialogId;
    private final String roomJid;
    private final List<QBChatDialogParticipantListener> participantListeners = new CopyOnWriteArrayList<>();

    public QBChatDialog(String dialogId, String roomJid) {
        this.dialogId = dialogId;
        this.roomJid = roomJid;
    }

    public String getDialogId() {
        return dialogId;
    }

    public String getRoomJid() {
        return roomJid;
    }

    public void addParticipantListener(QBChatDialogParticipantListener listener) {
        participantListeners.add(listener);
    }

    public void removeParticipantListener(QBChatDialogParticipantListener listener) {
        participantListeners.remove(listener);
    }

    public void sendIsTypingNotification() throws XMPPException, SmackException.NotConnectedException {
        throw new SmackException.NotConnectedException("QuickBlox chat is not connected");
    }

    public void sendStopTypingNotification() throws XMPPException, SmackException.NotConnectedException {
        throw new SmackException.NotConnectedException("QuickBlox chat is not connected");
    }
}
