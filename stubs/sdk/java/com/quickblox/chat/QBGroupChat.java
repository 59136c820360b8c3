// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBIsTypingListener;
import com.quickblox.chat.listeners.QBMessageListener;
import com.quickblox.chat.model.QBChatMessage;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smackx.muc.DiscussionHistory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A group chat room; joining and sending fail, as no chat connection is ever made. */
public class QBGroupChat {
    private final String roomJid;
    private final List<QBMessageListener<QBGroupChat>> messageListeners = new CopyOnWriteArrayList<>();
    private final List<QBIsTypingListener<QBGroupChat>> typingListeners = new CopyOnWriteArrayList<>();

    QBGroupChat(String roomJid) {
        this.roomJid = roomJid;
    }

    /** The room address's local part. */
    public String getDialogId() {
        return roomJid.contains("@") ? roomJid.substring(0, roomJid.indexOf('@')) : roomJid;
    }

    public void join(DiscussionHistory history) throws XMPPException, SmackException {
        throw new SmackException.NotConnectedException("QuickBlox chat is not connected");
    }

    public void sendMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        throw new SmackException.NotConnectedException("QuickBlox chat is not connected");
    }

    public void addMessageListener(QBMessageListener<QBGroupChat> listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(QBMessageListener<QBGroupChat> listener) {
        messageListeners.remove(listener);
    }

    public void addIsTypingListener(QBIsTypingListener<QBGroupChat> listener) {
        typingListeners.add(listener);
    }

    public void removeIsTypingListener(QBIsTypingListener<QBGroupChat> listener) {
        typingListeners.remove(listener);
    }
}
