// Stand-in for the QuickBlox chat SDK (com.quickblox), which Maven Central does not serve. It connects
// to nothing: calls that would reach the QuickBlox servers fail with QBResponseException or
// SmackException.NotConnectedException, and the local models keep what they are given.
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.Performer;
import com.quickblox.core.UnreachablePerformer;
import com.quickblox.core.request.QBRequestGetBuilder;

import java.util.ArrayList;

/** The QuickBlox REST chat requests. */
public final class QBRestChatService {
    private QBRestChatService() {
    }

    public static Performer<QBChatDialog> getChatDialogById(String dialogId) {
        return new UnreachablePerformer<>("get dialog " + dialogId);
    }

    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(QBChatDialog dialog, QBRequestGetBuilder requestBuilder) {
        return new UnreachablePerformer<>("get messages of dialog " + dialog.getDialogId());
    }
}
