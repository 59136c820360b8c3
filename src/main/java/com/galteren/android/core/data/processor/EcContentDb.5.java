package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.DaoSession;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountClassMatchDao;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.content.EcAccountCourseMatch;
import com.galteren.android.core.data.db.content.EcAccountCourseMatchDao;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassCourseMatchDao;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatchDao;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatchDao;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.data.db.content.EcPreference;
import com.galteren.android.core.data.db.content.EcPreferenceDao;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.CloseableListIterator;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Content-database helper over the greenDAO session from EcBaseDb. Every list iterator opened here
 * is closed before the method returns, and an IOException from close is rethrown as an EcException
 * with code ASSERT.
 */
@Instrumented
public class EcContentDb extends EcBaseDb {


    /**
     * Returns the id of a course linked to a matched class whose course row is not loaded yet
     * (getEcCourse() is null), or null when there is none. -1 marks "not found", so a stored
     * course id of -1 would also read as not found.
     */
    Long getNextAccountClassCourseWithoutMetadata(long displayLocaleId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao        = getDaoSession().getEcAccountClassMatchDao();
        QueryBuilder<EcAccountClassMatch> accountClassMatchQueryBuilder = accountClassMatchDao.queryBuilder();
        accountClassMatchQueryBuilder.where(EcAccountCourseMatchDao.Properties.AccountId.eq(displayLocaleId));
        CloseableListIterator<EcAccountClassMatch> accountClassMatchIter = accountClassMatchQueryBuilder.build().listIterator();

        try {
            long courseId = -1;

            // Scanning stops after the first class that yields such a course. Inside that class
            // the inner loop runs to the end, so the last unloaded course of that class is the one
            // returned.
            while (accountClassMatchIter.hasNext() && courseId == -1) {
                List<EcClassCourseMatch> courseMatches = accountClassMatchIter.next().getEcClass().getClassCourseMatches();

                for (EcClassCourseMatch courseMatch : courseMatches) {
                    if (courseMatch.getEcCourse() == null) {
                        courseId = courseMatch.getCourseId();
                    }
                }
            }

            // Boxing to Long lets callers test for null instead of the -1 marker.
            return (courseId == -1)? null : courseId;
        } finally {
            // Runs even when traversal throws. An EcException thrown here replaces any exception
            // already in flight from the try block.
            try {
                accountClassMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }
    }


    /**
     * Same walk as the course variant, over class-dialog matches: returns a dialog id whose
     * EcDialog row is missing, or null. -1 is the "not found" marker.
     */
    Long getNextAccountClassDialogWithoutMetadata(long displayLocaleId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao        = getDaoSession().getEcAccountClassMatchDao();
        QueryBuilder<EcAccountClassMatch> accountClassMatchQueryBuilder = accountClassMatchDao.queryBuilder();
        accountClassMatchQueryBuilder.where(EcAccountCourseMatchDao.Properties.AccountId.eq(displayLocaleId));
        CloseableListIterator<EcAccountClassMatch> accountClassMatchIter = accountClassMatchQueryBuilder.build().listIterator();

        try {
            long dialogId = -1;
            // Stops after the first class that yields a dialog. Within that class the last
            // unloaded dialog wins.
            while (accountClassMatchIter.hasNext() && dialogId == -1) {
                List<EcClassDialogMatch> classDialogMatches = accountClassMatchIter.next().getEcClass().getClassDialogMatches();

                for (EcClassDialogMatch classDialogMatch : classDialogMatches) {
                    if (classDialogMatch.getEcDialog() == null) {
                        dialogId = classDialogMatch.getDialogId();
                    }
                }
            }

            return (dialogId == -1)? null : dialogId;
        } finally {
            try {
                accountClassMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }
    }


    /**
     * Collects course ids that have no EC_COURSE row, from two sources in order: the account's
     * direct course matches first, then courses reached through class-course matches. The result
     * may be empty but is never null.
     */
    List<Long> loadAccountCourseIdsWithoutMetadata(long accountId) throws EcException {
        DaoSession daoSession = getDaoSession();

        EcAccountCourseMatchDao accountCourseMatchDao = daoSession.getEcAccountCourseMatchDao();
        EcClassCourseMatchDao   classCourseMatchDao   = daoSession.getEcClassCourseMatchDao();

        QueryBuilder<EcAccountCourseMatch> queryBuilder = accountCourseMatchDao.queryBuilder();
        // accountId is a long, so only digits and an optional minus sign are concatenated into the
        // SQL text.
        queryBuilder.where(new WhereCondition.StringCondition("ACCOUNT_ID=" + Long.toString(accountId)
                + " AND COURSE_ID NOT IN (SELECT COURSE_ID FROM EC_COURSE)"));

        List<Long> courseIds = new ArrayList<Long>();
        CloseableListIterator<EcAccountCourseMatch> accountCourseMatchIter = queryBuilder.listIterator();
        try {
            while (accountCourseMatchIter.hasNext()) {
                courseIds.add(accountCourseMatchIter.next().getCourseId());
            }
        } finally {
            try {
                accountCourseMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        QueryBuilder<EcClassCourseMatch> classCourseMatchQueryBuilder = classCourseMatchDao.queryBuilder();
        // Skips courses the account already matches directly, so those ids come only from the
        // first query. A course found only through several classes can still appear more than
        // once, because nothing removes duplicates.
        classCourseMatchQueryBuilder.where(new WhereCondition.StringCondition(
                "COURSE_ID NOT IN (SELECT COURSE_ID FROM EC_COURSE) AND COURSE_ID NOT IN (SELECT COURSE_ID FROM EC_ACCOUNT_COURSE_MATCH WHERE ACCOUNT_ID="
                + accountId + ")"));

        CloseableListIterator<EcClassCourseMatch> classCourseMatchIter = classCourseMatchQueryBuilder.listIterator();
        try {
            while (classCourseMatchIter.hasNext()) {
                courseIds.add(classCourseMatchIter.next().getCourseId());
            }
        } finally {
            try {
                classCourseMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        return courseIds;
    }


    /**
     * Dialog ids with no EC_DIALOG row, limited to classes the account is matched to in
     * EC_ACCOUNT_CLASS_MATCH. An id repeats once for each matched class that holds it.
     */
    List<Long> loadAccountDialogIdsWithoutMetadata(long accountId) throws EcException {
        DaoSession daoSession = getDaoSession();

        EcClassDialogMatchDao classDialogMatchDao = daoSession.getEcClassDialogMatchDao();

        QueryBuilder<EcClassDialogMatch> queryBuilder = classDialogMatchDao.queryBuilder();
        queryBuilder.where(new WhereCondition.StringCondition(
                "DIALOG_ID NOT IN (SELECT DIALOG_ID FROM EC_DIALOG) AND CLASS_ID IN (SELECT CLASS_ID FROM EC_ACCOUNT_CLASS_MATCH WHERE ACCOUNT_ID="
                + accountId + ")"));

        List<Long> dialogIds = new ArrayList<Long>();
        CloseableListIterator<EcClassDialogMatch> classDialogMatchIter = queryBuilder.listIterator();
        try {
            while (classDialogMatchIter.hasNext()) {
                dialogIds.add(classDialogMatchIter.next().getDialogId());
            }
        } finally {
            try {
                classDialogMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        return dialogIds;
    }

    /**
     * Mirror of loadAccountCourseIdsWithoutMetadata, keeping only courses that do have an
     * EC_COURSE row. Direct matches come first, then class-linked courses not matched directly.
     */
    List<Long> loadAccountCourseIdsWithMetadata(long accountId) throws EcException {
        DaoSession daoSession = getDaoSession();

        EcAccountCourseMatchDao accountCourseMatchDao = daoSession.getEcAccountCourseMatchDao();
        EcClassCourseMatchDao classCourseMatchDao     = daoSession.getEcClassCourseMatchDao();

        QueryBuilder<EcAccountCourseMatch> queryBuilder = accountCourseMatchDao.queryBuilder();
        queryBuilder.where(new WhereCondition.StringCondition("ACCOUNT_ID=" + Long.toString(accountId)
                + " AND COURSE_ID IN (SELECT COURSE_ID FROM EC_COURSE) "));

        List<Long> courseIds = new ArrayList<Long>();
        CloseableListIterator<EcAccountCourseMatch> accountCourseMatchIter = queryBuilder.listIterator();
        try {
            while (accountCourseMatchIter.hasNext()) {
                courseIds.add(accountCourseMatchIter.next().getCourseId());
            }
        } finally {
            try {
                accountCourseMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        QueryBuilder<EcClassCourseMatch> classCourseMatchQueryBuilder = classCourseMatchDao.queryBuilder();
        classCourseMatchQueryBuilder.where(new WhereCondition.StringCondition(
                "COURSE_ID IN (SELECT COURSE_ID FROM EC_COURSE) AND COURSE_ID NOT IN (SELECT COURSE_ID FROM EC_ACCOUNT_COURSE_MATCH WHERE ACCOUNT_ID="
                + accountId + ")"));

        CloseableListIterator<EcClassCourseMatch> classCourseMatchIter = classCourseMatchQueryBuilder.listIterator();
        try {
            while (classCourseMatchIter.hasNext()) {
                courseIds.add(classCourseMatchIter.next().getCourseId());
            }
        } finally {
            try {
                classCourseMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        return courseIds;
    }


    /**
     * Looks up the single row for the full five-id key. unique() returns null when no row matches
     * and throws DaoException when more than one row matches.
     */
    EcCourseLineFeaturedWordMatch loadCourseLineFeaturedWordMatch(long courseId,
                                                                  long dialogId,
                                                                  long lineId,
                                                                  long wordHeadId,
                                                                  long wordRootId) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        QueryBuilder<EcCourseLineFeaturedWordMatch> queryBuilder        = courseLineFeaturedWordMatchDao.queryBuilder();
        queryBuilder.where(
                           EcCourseLineFeaturedWordMatchDao.Properties.CourseId.eq(courseId),
                           EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(dialogId),
                           EcCourseLineFeaturedWordMatchDao.Properties.LineId.eq(lineId),
                           EcCourseLineFeaturedWordMatchDao.Properties.WordHeadId.eq(wordHeadId),
                           EcCourseLineFeaturedWordMatchDao.Properties.WordRootId.eq(wordRootId)
                           );

        return queryBuilder.unique();
    }


    void insertCourseLineFeaturedWordMatch(EcCourseLineFeaturedWordMatch match) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        courseLineFeaturedWordMatchDao.insert(match);
    }


    void insertCourseLineFeaturedWordMatches(List<EcCourseLineFeaturedWordMatch> courseLineFeaturedWordMatches) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        // insertInTx writes the whole list in one transaction, so a failure leaves none of the
        // batch inserted.
        courseLineFeaturedWordMatchDao.insertInTx(courseLineFeaturedWordMatches);
    }


    void updateCourseLineFeaturedWordMatch(EcCourseLineFeaturedWordMatch match) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        courseLineFeaturedWordMatchDao.update(match);
    }


    void updateCourseLineFeaturedWordMatches(List<EcCourseLineFeaturedWordMatch> courseLineFeaturedWordMatches) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        // updateInTx updates the whole list in one transaction.
        courseLineFeaturedWordMatchDao.updateInTx(courseLineFeaturedWordMatches);
    }


    void deleteCourseLineFeaturedWordMatches(List<EcCourseLineFeaturedWordMatch> courseLineFeaturedWordMatches) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        courseLineFeaturedWordMatchDao.deleteInTx(courseLineFeaturedWordMatches);
    }


    /**
     * Deletes this dialog's and course's matches whose WordHeadId is not in wordIds. The ids are
     * compared against head ids, not root ids.
     */
    void deleteCourseLineFeaturedWorMatchesNotIn(List<Long> wordIds, long dialogId, long courseId) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        QueryBuilder<EcCourseLineFeaturedWordMatch> queryBuilder        = courseLineFeaturedWordMatchDao.queryBuilder();
        queryBuilder.where(
                EcCourseLineFeaturedWordMatchDao.Properties.WordHeadId.notIn(wordIds),
                EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(dialogId),
                EcCourseLineFeaturedWordMatchDao.Properties.CourseId.eq(courseId)
                );

        DeleteQuery<EcCourseLineFeaturedWordMatch> deleteQuery = queryBuilder.buildDelete();
        // Rows are removed in SQL only. Entities already held by the session stay attached and may
        // still be returned from its cache.
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }


    /**
     * Like loadCourseLineFeaturedWordMatch but without the course id, so one match per course can
     * come back.
     */
    List<EcCourseLineFeaturedWordMatch> loadCourseLineFeaturedWordMatches(long dialogId,
                                                                          long lineId,
                                                                          long wordHeadId,
                                                                          long wordRootId) throws EcException {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        QueryBuilder<EcCourseLineFeaturedWordMatch> queryBuilder        = courseLineFeaturedWordMatchDao.queryBuilder();
        queryBuilder.where(
                           EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(dialogId),
                           EcCourseLineFeaturedWordMatchDao.Properties.LineId.eq(lineId),
                           EcCourseLineFeaturedWordMatchDao.Properties.WordHeadId.eq(wordHeadId),
                           EcCourseLineFeaturedWordMatchDao.Properties.WordRootId.eq(wordRootId)
                           );

        List<EcCourseLineFeaturedWordMatch> courseLineFeaturedWordMatches = null;
        try {
            courseLineFeaturedWordMatches = queryBuilder.list();
        } catch (DaoException e) {
            // Query failures surface as EcException with code ASSERT instead of the unchecked
            // DaoException.
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to query EcCourseLineFeaturedWordMatch.", e);
        }

        // Callers always get a list, empty rather than null.
        return (courseLineFeaturedWordMatches == null)? Collections.<EcCourseLineFeaturedWordMatch>emptyList() : courseLineFeaturedWordMatches;
    }


    /**
     * Returns the rows for classId whose dialog is not among the dialogs of the given list. These
     * are rows stored locally but absent from the caller's list.
     */
    List<EcClassDialogMatch> loadClassDialogMatchesNotIn(List<EcClassDialogMatch> classDialogMatches, long classId) {
        EcClassDialogMatchDao classDialogMatchDao = getDaoSession().getEcClassDialogMatchDao();
        List<Long> dialogIds = new ArrayList<Long>();
        for (EcClassDialogMatch match : classDialogMatches) {
            dialogIds.add(match.getDialogId());
        }

        QueryBuilder<EcClassDialogMatch> queryBuilder = classDialogMatchDao.queryBuilder();
        queryBuilder.where(EcClassDialogMatchDao.Properties.DialogId.notIn(dialogIds),
                           EcClassDialogMatchDao.Properties.ClassId.eq(classId));
        List<EcClassDialogMatch> list = queryBuilder.list();

        return (list == null)? Collections.<EcClassDialogMatch>emptyList() : list;
    }


    /**
     * Same as loadClassDialogMatchesNotIn, keyed on course ids. The list named dialogIds holds
     * course ids here.
     */
    List<EcClassCourseMatch> loadClassCourseMatchesNotIn(List<EcClassCourseMatch> classCourseMatches, long classId) {
        EcClassCourseMatchDao classCourseMatchDao = getDaoSession().getEcClassCourseMatchDao();
        List<Long> dialogIds = new ArrayList<Long>();
        for (EcClassCourseMatch match : classCourseMatches) {
            dialogIds.add(match.getCourseId());
        }

        QueryBuilder<EcClassCourseMatch> queryBuilder = classCourseMatchDao.queryBuilder();
        queryBuilder.where(EcClassCourseMatchDao.Properties.CourseId.notIn(dialogIds),
                           EcClassCourseMatchDao.Properties.ClassId.eq(classId));
        List<EcClassCourseMatch> list = queryBuilder.list();

        return (list == null)? Collections.<EcClassCourseMatch>emptyList() : list;
    }


    /**
     * deleteInTx deletes the whole list in one transaction.
     */
    void deleteClassCourseMatchesInTx(List<EcClassCourseMatch> matches) {
        EcClassCourseMatchDao classCourseMatchDao = getDaoSession().getEcClassCourseMatchDao();
        classCourseMatchDao.deleteInTx(matches);
    }


    void deleteClassDialogMatchesInTx(List<EcClassDialogMatch> matches) {
        EcClassDialogMatchDao classDialogMatchDao = getDaoSession().getEcClassDialogMatchDao();
        classDialogMatchDao.deleteInTx(matches);
    }


    /**
     * Child match rows are deleted before the search row, so no match row outlives its search.
     * Does nothing when no search is stored under the key.
     */
    void deleteSearchKey(String key) throws EcException {
        EcDialogSearch dialogSearch = loadDialogSearchByKey(key);

        if (dialogSearch != null) {
            for (EcDialogSearchDialogMatch m : dialogSearch.getDialogSearchDialogMatches()) {
                m.delete();
            }
            dialogSearch.delete();
        }
    }


    /**
     * Returns defaultValue when no row matches and also when more than one row matches, because
     * uniqueOrThrow throws DaoException in both cases. A stored row whose value is null returns
     * null, not defaultValue.
     */
    String getPreference(long accountId, String key, String defaultValue) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.AccountId.eq(accountId),
                           EcPreferenceDao.Properties.Key.eq(key));

        EcPreference preferenceValue = null;
        try {
            preferenceValue = queryBuilder.uniqueOrThrow();
        } catch (DaoException e) {
            preferenceValue = null;
        }

        return (preferenceValue == null)? defaultValue : preferenceValue.getValue();
    }


    /**
     * No id is set on the new entity, so insertOrReplace replaces an existing row only when the
     * insert conflicts with it. Save failures become EcException with the key in the message.
     */
    void setPreference(long accountId, String key, String value) throws EcException {
        EcPreferenceDao ecPreferenceDao = getDaoSession().getEcPreferenceDao();
        try {
            EcPreference preference = new EcPreference();
            preference.setAccountId(accountId);
            preference.setKey(key);
            preference.setValue(value);

            ecPreferenceDao.insertOrReplace(preference);
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to save value for key: " + key, e);
        }
    }


    /**
     * Removes every preference of the account. Cached entities stay attached to the session.
     */
    void clearPreference(long accountId) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.AccountId.eq(accountId));

        DeleteQuery<EcPreference> deleteQuery = queryBuilder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }


    /**
     * Removes this key for every account.
     */
    void clearPreference(String key) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.Key.eq(key));

        DeleteQuery<EcPreference> deleteQuery = queryBuilder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }


    /**
     * Removes one account's entry for the key, and does nothing when none exists.
     */
    void removePreference(long accountId, String key) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.AccountId.eq(accountId),
                           EcPreferenceDao.Properties.Key.eq(key));

        DeleteQuery<EcPreference> deleteQuery = queryBuilder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }


    /**
     * True only when exactly one row matches. Two rows for the same account and key count as
     * absent, as in getPreference.
     */
    boolean contains(long accountId, String key) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.AccountId.eq(accountId),
                           EcPreferenceDao.Properties.Key.eq(key));

        try {
            queryBuilder.uniqueOrThrow();
            return true;
        } catch (DaoException e) {
            return false;
        }
    }


    /**
     * True when courseId belongs to at least one class matched to the account. The IS NOT NULL
     * filter drops classes from the LEFT JOIN that have no courses.
     */
    boolean isCourseInClass(long accountId, long courseId) {
        EcClassCourseMatchDao ccmDao = getDaoSession().getEcClassCourseMatchDao();
        QueryBuilder<EcClassCourseMatch>      ccmQb  = ccmDao.queryBuilder();
        ccmQb.where(new WhereCondition.StringCondition("COURSE_ID=" + courseId
                + " AND COURSE_ID IN (SELECT CCM.COURSE_ID FROM EC_ACCOUNT_CLASS_MATCH ACM LEFT JOIN EC_CLASS_COURSE_MATCH CCM ON ACM.CLASS_ID=CCM.CLASS_ID WHERE ACM.ACCOUNT_ID="
                + accountId + " AND CCM.COURSE_ID IS NOT NULL)"));
        long count = ccmQb.count();

        return (count > 0);
    }

    /**
     * Deletes the account's class matches whose class id is not in semesterClassIds. Other
     * accounts' rows are untouched.
     */
    void removeClassesNotIn(List<Long> semesterClassIds, long accountId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        QueryBuilder<EcAccountClassMatch> qb = accountClassMatchDao.queryBuilder();
        qb.where(EcAccountClassMatchDao.Properties.ClassId.notIn(semesterClassIds),
                EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        try {
            DeleteQuery<EcAccountClassMatch> deleteQuery = qb.buildDelete();
            deleteQuery.executeDeleteWithoutDetachingEntities();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to remove classes deleted from the user.", e);
        }
    }

    /**
     * Deletes all class matches of the account, leaving the class rows themselves in place.
     */
    void removeClasses(long accountId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        QueryBuilder<EcAccountClassMatch> qb = accountClassMatchDao.queryBuilder();
        qb.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        try {
            DeleteQuery<EcAccountClassMatch> deleteQuery = qb.buildDelete();
            deleteQuery.executeDeleteWithoutDetachingEntities();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to remove class from current user.", e);
        }
    }

    /**
     * Ids of the account's classes that contain the course; may be empty. The iterator is closed
     * on the normal path. A DaoException from the query or traversal, or an IOException from
     * close, becomes an EcException.
     */
    List<Long> getCourseClassIds(long accountId, long courseId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        List<Long> classIds = new ArrayList<Long>();

        QueryBuilder<EcAccountClassMatch> accountClassMatchQb = accountClassMatchDao.queryBuilder();
        accountClassMatchQb.where(new WhereCondition.StringCondition(
                                  "CLASS_ID IN (SELECT CCM.CLASS_ID FROM EC_CLASS_COURSE_MATCH CCM WHERE CCM.COURSE_ID="
                                  + courseId + ") AND ACCOUNT_ID=" + accountId));

        try {
            CloseableListIterator<EcAccountClassMatch> accountClassMatchIter = accountClassMatchQb.listIterator();
            while (accountClassMatchIter.hasNext()) {
                classIds.add(accountClassMatchIter.next().getClassId());
            }
            accountClassMatchIter.close();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to query class ids for a given course.", e);
        } catch (IOException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to close iterator for class ids query for a given course.", e);
        }

         return classIds;
    }

    /**
     * Same as getCourseClassIds for dialogs. The alias CCM here names EC_CLASS_DIALOG_MATCH.
     */
    List<Long> getDialogClassIds(long accountId, long dialogId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        List<Long> classIds = new ArrayList<Long>();

        QueryBuilder<EcAccountClassMatch> accountClassMatchQb = accountClassMatchDao.queryBuilder();
        accountClassMatchQb.where(new WhereCondition.StringCondition(
                                  "CLASS_ID IN (SELECT CCM.CLASS_ID FROM EC_CLASS_DIALOG_MATCH CCM WHERE CCM.DIALOG_ID="
                                  + dialogId + ") AND ACCOUNT_ID=" + accountId));

        try {
            CloseableListIterator<EcAccountClassMatch> accountClassMatchIter = accountClassMatchQb.listIterator();
            while (accountClassMatchIter.hasNext()) {
                classIds.add(accountClassMatchIter.next().getClassId());
            }
            accountClassMatchIter.close();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to query class ids for a given dialog.", e);
        } catch (IOException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to close iterator for class ids query for a given dialog.", e);
        }

         return classIds;
    }


    /**
     * Inserts account contact information into the content database
     */
    public void insertAccountContactInformation(EcAccountContactInformation accountContactInformation) {
        getDaoSession().getEcAccountContactInformationDao().insert(accountContactInformation);
    }


    /**
     * Updates account contact information in the content database
     */
    public void updateAccountContactInformation(EcAccountContactInformation accountItem) {
        getDaoSession().getEcAccountContactInformationDao().update(accountItem);
    }


    void deleteAccountCourseMatchNotIn(List<Long> courseIds) {
        QueryBuilder<EcAccountCourseMatch> queryBuilder = getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        queryBuilder.where(EcAccountCourseMatchDao.Properties.CourseId.notIn(courseIds));
        queryBuilder.buildDelete();
    }


}
