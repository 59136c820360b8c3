/*
 * Reads and updates per-session state rows, which hold a badge-seen flag and a status, in the
 * progress database. Rows are keyed by an id plus the session type string. badgeSeen and
 * updateStatus derive that id the same way, and the account-wide methods pass straight through to
 * the database.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionState;
import com.galteren.android.core.util.EcConstants;

public class EcTutorSessionStateProcessor extends EcBaseProcessor {

    public EcTutorSessionStateProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }


    public void updateAllSessionStateBadgeSeen(long accountId){
        ecProgressDb.updateAllSessionStateBadgeSeen(accountId);
    }

    public boolean allBadgesSeen(long accountId){
        return ecProgressDb.hasAllSessionStateBadgesSeen(accountId);
    }

    /**
     * For GL sessions the key is the session's dialogGoLive value, and for any other type it is
     * the session id. For example, a GL session with id 12 and dialogGoLive 40 is looked up as
     * (40, type).
     */
    public boolean badgeSeen(EcTutorSession session){
        long id = session.getSessionId();
        long dialogGoLive = 0;
        String sessionType = session.getSessionType();
        if (session.getSessionType().equals(EcConstants.SessionType.GL.getMachineName())){
            dialogGoLive = session.getDialogGoLive();
        } else {
            dialogGoLive = id;
        }

        return ecProgressDb.sessionStateBadgeSeen(dialogGoLive, sessionType);
    }

    public void  updateStatus(EcTutorSession session, int status){
        long id = session.getSessionId();
        long dialogGoLive = 0;
        String sessionType = session.getSessionType();
        if (session.getSessionType().equals(EcConstants.SessionType.GL.getMachineName())){
            dialogGoLive = session.getDialogGoLive();
        } else {
            dialogGoLive = id;
        }

        // Same key derivation as badgeSeen; when no state row exists for that key, nothing is
        // written.
        EcTutorSessionState sessionState = ecProgressDb.loadTutorSessionState(dialogGoLive, sessionType);
        if(sessionState != null) {
            sessionState.setStatus(status);
            ecProgressDb.updateTutorSessionState(sessionState);
        }
    }
}
