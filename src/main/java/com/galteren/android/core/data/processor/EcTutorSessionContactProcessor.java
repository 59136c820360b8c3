/*
 * Tracks tutors the current user has saved as contacts for a given tutor-session detail, backed by
 * the progress database. Lookups and inserts are keyed by the current account id, tutor id and
 * session detail id, and the existence check and the getter run the same query.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcTutorSessionContact;

public class EcTutorSessionContactProcessor extends EcBaseProcessor {

    public EcTutorSessionContactProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Same query as getTutorSessionContact, reduced to whether a record came back.
     */
    public boolean isTutorAddedToContact(long tutorId, long tutorSessionDetailId) throws EcException{
        EcTutorSessionContact contactDetails = ecProgressDb.loadTutorSessionContact(
                getCurrentUserAccountId(), tutorId, tutorSessionDetailId);
        return contactDetails != null;
    }

    public EcTutorSessionContact getTutorSessionContact(long tutorId, long tutorSessionDetailId) throws EcException{
        return ecProgressDb.loadTutorSessionContact(getCurrentUserAccountId(), tutorId, tutorSessionDetailId);
    }

    public void addTutorToContact(EcTutorSessionContact contactRepo) throws EcException{
        // Stamps the current account before the insert, replacing any account id the caller set.
        contactRepo.setAccountId(getCurrentUserAccountId());
        ecProgressDb.insertTutorSessionContact(contactRepo);
    }

    public void deleteTutorToContact(EcTutorSessionContact contactRepo) throws EcException{
        // No account id is set here; the record passed in goes to the database as is.
        ecProgressDb.deleteTutorSessionContact(contactRepo);
    }
}
