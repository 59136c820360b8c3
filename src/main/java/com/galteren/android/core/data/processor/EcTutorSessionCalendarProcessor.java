/*
 * Records and looks up which tutor sessions the current user has put into a calendar, using the
 * progress database. Both methods key on the signed-in account id from the base processor, so a
 * lookup or insert is tied to that account's rows.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcTutorSessionCalendar;

import java.util.Date;

public class EcTutorSessionCalendarProcessor extends EcBaseProcessor {

    public EcTutorSessionCalendarProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Returns true when the progress database yields a record for this account, tutor and start
     * date, and false when it yields null.
     */
    public boolean isTutorSessionAddedToCalender(long tutorId, Date dateStart) throws EcException{
        EcTutorSessionCalendar calendarDetails = ecProgressDb.loadTutorSessionCalendar(
                getCurrentUserAccountId(), tutorId, dateStart);
        return calendarDetails != null;
    }

    public void addTutorSessionToCalendar(EcTutorSessionCalendar calenderRepo) throws EcException{
        // The account id is set here, overwriting any value the caller put on the record, so the
        // stored row belongs to the current user.
        calenderRepo.setAccountId(getCurrentUserAccountId());
        ecProgressDb.insertTutorSessionCalendar(calenderRepo);
    }
}
