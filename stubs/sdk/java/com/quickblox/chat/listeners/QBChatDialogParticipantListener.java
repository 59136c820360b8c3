// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.chat.listeners;

import com.quickblox.chat.model.QBPresence;

/** Told when a participant's presence in a dialog changes. */
public interface QBChatDialogParticipantListener {
    void processPresence(String dialogId, QBPresence presence);
}
