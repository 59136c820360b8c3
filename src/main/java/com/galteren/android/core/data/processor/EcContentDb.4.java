package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.DaoSession;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountClassMatchDao;
import com.galteren.android.core.data.db.content.EcAccountCourseMatch;
import com.galteren.android.core.data.db.content.EcAccountCourseMatchDao;
import com.galteren.android.core.data.db.content.EcActivityChildMatch;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatchDao;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.data.db.content.EcCourseAccessDao;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatchDao;
import com.galteren.android.core.data.db.content.EcCourseDao;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatch;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatchDao;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogAccess;
import com.galteren.android.core.data.db.content.EcDialogAccessDao;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcDialogActivityMatchDao;
import com.galteren.android.core.data.db.content.EcWordsSearchResultMatch;
import com.galteren.android.core.util.EcLogger;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.CloseableListIterator;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @class EcContentDb
 * @brief Business logic for working with EC content (courses, units, activities, etc.) in the
 * database.
 */
@Instrumented
public class EcContentDb extends EcBaseDb {

    void insertWordSearchResultMatch(final EcWordsSearchResultMatch match) {
        getDaoSession().getEcWordsSearchResultMatchDao().insert(match);
    }


    /******************************************************************************/
    /*
     *  Course
     */
    /******************************************************************************/

    void insertCourseUnit(final EcCourseUnit courseUnit) {
        getDaoSession().getEcCourseUnitDao().insert(courseUnit);
    }

    void insertCourseUnits(final List<EcCourseUnit> courseUnits) {
        // insertInTx writes the whole list in one transaction: either every unit is inserted or
        // none is.
        getDaoSession().getEcCourseUnitDao().insertInTx(courseUnits);
    }

    void updateCourseUnit(final EcCourseUnit courseUnit) {
        getDaoSession().getEcCourseUnitDao().update(courseUnit);
    }

    void updateCourseUnits(final List<EcCourseUnit> courseUnits) {
        // updateInTx updates all rows in one transaction. Each entity must already have its key
        // set.
        getDaoSession().getEcCourseUnitDao().updateInTx(courseUnits);
    }

    void insertCourseCourseUnitMatch(final EcCourseCourseUnitMatch match) {
        getDaoSession().getEcCourseCourseUnitMatchDao().insert(match);
    }

    void insertCourseCourseUnitMatches(final List<EcCourseCourseUnitMatch> matches) {
        getDaoSession().getEcCourseCourseUnitMatchDao().insertInTx(matches);
    }

    void updateCourseCourseUnitMatches(final List<EcCourseCourseUnitMatch> matches) {
        getDaoSession().getEcCourseCourseUnitMatchDao().updateInTx(matches);
    }

    void updateCourseCourseUnitMatch(final EcCourseCourseUnitMatch match) {
        getDaoSession().getEcCourseCourseUnitMatchDao().update(match);
    }

    void insertCourseUnitActivity(final EcCourseUnitActivityMatch activity) {
        getDaoSession().getEcCourseUnitActivityMatchDao().insert(activity);
    }

    /******************************************************************************/
    /*
     *  Class
     */
    /******************************************************************************/

    void insertClassDialogMatch(final EcClassDialogMatch classDialogMatch) {
        getDaoSession().getEcClassDialogMatchDao().insert(classDialogMatch);
    }

    void insertClassCourseMatch(final EcClassCourseMatch classCourseMatch) {
        getDaoSession().getEcClassCourseMatchDao().insert(classCourseMatch);
    }

    /******************************************************************************/
    // Account
    /******************************************************************************/

    EcCourseAccess loadCourseAccess(final long courseId, final long accountId) {

        final QueryBuilder<EcCourseAccess> qb = getDaoSession().getEcCourseAccessDao().queryBuilder();
        qb.where(EcCourseAccessDao.Properties.CourseId.eq(courseId),
                EcCourseAccessDao.Properties.AccountId.eq(accountId));
        final Query<EcCourseAccess> query = qb.build();
        EcCourseAccess access = null;
        try {
            // greenDAO's unique() returns null when no row matches and throws DaoException when
            // more than one does. Both cases end in a null return, so callers cannot tell "no
            // access" from "duplicate access rows".
            access = query.unique();
        } catch (DaoException e) {
            EcLogger.error(this, "More than 1 course access.", e);
        }
        return access;
    }

    void insertCourseAccess(final EcCourseAccess courseAccess) {
        getDaoSession().getEcCourseAccessDao().insert(courseAccess);
    }

    EcDialogAccess loadDialogAccess(final long dialogId, final long accountId) {

        final QueryBuilder<EcDialogAccess> qb = getDaoSession().getEcDialogAccessDao().queryBuilder();
        qb.where(EcDialogAccessDao.Properties.DialogId.eq(dialogId),
                EcDialogAccessDao.Properties.AccountId.eq(accountId));
        final Query<EcDialogAccess> query = qb.build();
        EcDialogAccess access = null;
        try {
            access = query.unique();
        } catch (DaoException e) {
            // Unlike the course variant, the exception is not passed to the logger.
            EcLogger.error(this, "More than 1 dialog access.");
        }
        return access;
    }

    void insertDialogAccess(final EcDialogAccess dialogAccess) {
        getDaoSession().getEcDialogAccessDao().insert(dialogAccess);
    }

    List<EcDialogAccess> insertDialogAccessesInTx(final List<EcDialogAccess> ecDialogAccesses) {

        final DaoSession daoSession = getDaoSession();
        final EcDialogAccessDao ecDialogAccessDao = daoSession.getEcDialogAccessDao();
        // All inserts run in one transaction, so a failure part way rolls back every row in the
        // list. insertOrReplace overwrites an existing row with the same key instead of failing.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcDialogAccess ecDialogAccess : ecDialogAccesses) {
                    ecDialogAccessDao.insertOrReplace(ecDialogAccess);
                }
            }
        });
        // Returns the same list that was passed in, not a reloaded copy.
        return ecDialogAccesses;
    }

    List<EcCourseAccess> insertCourseAccessesInTx(final List<EcCourseAccess> ecCourseAccesses) {

        final DaoSession daoSession = getDaoSession();
        daoSession.getEcDialogAccessDao();
        final EcCourseAccessDao ecCourseAccessDao = daoSession.getEcCourseAccessDao();
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcCourseAccess ecCourseAccess : ecCourseAccesses) {
                    ecCourseAccessDao.insertOrReplace(ecCourseAccess);
                }
            }
        });
        return ecCourseAccesses;
    }

    // Get the account's courses at every difficulty level
    List<EcCourse> loadCoursesExcludeOnClass(
            final long accountId,
            final String maxVersionAttributeName
    ) throws EcException {
        return loadCoursesExcludeOnClass(accountId, maxVersionAttributeName,
                EcDialog.DifficultyLevel.ALL);
    }

    // Get all but includes courses only by difficulty level
    List<EcCourse> loadCoursesExcludeOnClass(
            final long accountId,
            final String maxVersionAttributeName,
            final EcDialog.DifficultyLevel level
    ) throws EcException {

        // Page 0 with Integer.MAX_VALUE as size fetches every matching course. The offset stays 0,
        // so the int product cannot overflow.
        return loadCoursesExcludeOnClass(accountId, level, 0, Integer.MAX_VALUE);
    }

    List<EcCourse> loadCoursesExcludeOnClass(
            final long accountId,
            final EcDialog.DifficultyLevel level,
            final int pageIndex,
            final int pageSize) throws EcException {

        final QueryBuilder<EcCourse> courseQB = getDaoSession().getEcCourseDao().queryBuilder();
        // With ALL the difficulty filter is left out entirely. Otherwise getRangeCSV() is pasted
        // as the contents of the SQL IN list, and accountId is concatenated into the SQL text as a
        // number.
        if (level != EcDialog.DifficultyLevel.ALL) {
            courseQB.where(
                    new WhereCondition.StringCondition("DIFFICULTY IN (" + level.getRangeCSV() +
                            ") AND COURSE_ID IN (SELECT CCM.COURSE_ID FROM " +
                            "EC_ACCOUNT_COURSE_MATCH CCM WHERE CCM.ACCOUNT_ID=" + accountId + ")"));
        } else {
            courseQB.where(
                    new WhereCondition.StringCondition("COURSE_ID IN (SELECT CCM.COURSE_ID FROM " +
                            "EC_ACCOUNT_COURSE_MATCH CCM WHERE CCM.ACCOUNT_ID=" + accountId + ")"));
        }

        courseQB.limit(pageSize);
        // pageIndex * pageSize is int arithmetic. Callers must keep the product within int range
        // or the offset wraps.
        courseQB.offset(pageIndex * pageSize);

        return courseQB.list();
    }

    List<Long> loadCourseIdsExcludeOnClass(
            final Context ctx,
            final long accountId,
            final String maxVersionAttributeName,
            final EcDialog.DifficultyLevel level,
            final int pageIndex,
            final int pageSize
    ) throws EcException {

        final DaoSession daoSession = getDaoSession();
        final EcAccountClassMatchDao ecAccountClassMatchDao = daoSession.getEcAccountClassMatchDao();
        EcAccountCourseMatchDao ecAccountCourseMatchDao = daoSession.getEcAccountCourseMatchDao();

        final QueryBuilder<EcAccountClassMatch> qbAc = ecAccountClassMatchDao.queryBuilder();
        qbAc.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        final Query<EcAccountClassMatch> query = qbAc.build();
        final List<EcAccountClassMatch> queryList = query.list();
        final List<Long> classCourses = new ArrayList<Long>();
        for (EcAccountClassMatch ac : queryList) {
            // getEcClass() and getClassCourseMatches() resolve related rows through greenDAO,
            // which may query per class. A course that belongs to several classes is added once
            // per class. The duplicates do not change the NOT IN result.
            for (EcClassCourseMatch match : ac.getEcClass().getClassCourseMatches()) {
                classCourses.add(match.getCourseId());
            }
        }
        final QueryBuilder<EcAccountCourseMatch> qbAcc = ecAccountCourseMatchDao.queryBuilder();
        // Excludes every course reached through any of the account's classes, keeping only courses
        // matched to the account directly.
        qbAcc.where(EcAccountCourseMatchDao.Properties.CourseId.notIn(classCourses),
                EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));

        // Paging applies after the class courses are excluded, so page boundaries count only
        // non-class courses.
        qbAcc.limit(pageSize);
        qbAcc.offset(pageIndex * pageSize);

        final List<EcAccountCourseMatch> nonClassCoursesList = qbAcc.list();
        final List<Long> nonClassCourses = new ArrayList<Long>();
        for (EcAccountCourseMatch match : nonClassCoursesList) {
            nonClassCourses.add(match.getCourseId());
        }
        return nonClassCourses;
    }

    List<EcCourse> loadCourses(long accountId, String maxVersionAttributeName) {

        final QueryBuilder<EcAccountCourseMatch> queryBuilder =
                getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        queryBuilder.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));

        final List<EcAccountCourseMatch> accountCourseMatches = queryBuilder.list();
        final List<EcCourse> courses = new ArrayList<EcCourse>();
        for (EcAccountCourseMatch accountCourse : accountCourseMatches) {
            final EcCourse course = accountCourse.getEcCourse();
            // Skips matches whose course row does not exist yet, so the result can be shorter than
            // the number of account matches.
            if (null != course) {
                courses.add(course);
            }
        }

        return courses;
    }

    List<Long> loadCoursesIdForMetaDataExcludeOnClass(
            final long accountId,
            final String maxVersionAttributeName) throws EcException {

        final DaoSession daoSession = getDaoSession();
        final EcAccountClassMatchDao ecAccountClassMatchDao = daoSession.getEcAccountClassMatchDao();
        final EcAccountCourseMatchDao ecAccountCourseMatchDao = daoSession.getEcAccountCourseMatchDao();

        final QueryBuilder<EcAccountClassMatch> qbAc = ecAccountClassMatchDao.queryBuilder();
        qbAc.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));

        final Query<EcAccountClassMatch> query = qbAc.build();
        final List<EcAccountClassMatch> queryList = query.list();
        final List<Long> classCourses = new ArrayList<Long>();
        for (EcAccountClassMatch ac : queryList) {
            final List<EcClassCourseMatch> classCandidates = ac.getEcClass().getClassCourseMatches();
            for (EcClassCourseMatch match : classCandidates) {
                classCourses.add(match.getCourseId());
            }
        }
        final QueryBuilder<EcAccountCourseMatch> qbAcc = ecAccountCourseMatchDao.queryBuilder();
        qbAcc.where(EcAccountCourseMatchDao.Properties.CourseId.notIn(classCourses),
                EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));

        // Unlike loadCourseIdsExcludeOnClass, no paging is applied, so all non-class course ids
        // are returned.
        final List<Long> nonClassCourseList = new ArrayList<Long>();
        final List<EcAccountCourseMatch> accountCourseMatches = qbAcc.list();
        for (EcAccountCourseMatch course : accountCourseMatches) {
            nonClassCourseList.add(course.getCourseId());
        }

        return nonClassCourseList;
    }

    List<EcCourse> loadClassCourses(
            final long accountId,
            final EcDialog.DifficultyLevel level,
            int pageIndex,
            int pageSize) {

        final QueryBuilder<EcCourse> courseQB = getDaoSession().getEcCourseDao().queryBuilder();
        if (level != EcDialog.DifficultyLevel.ALL) {
            // The IS NOT NULL test drops classes that have no course matches, so the LEFT JOIN
            // behaves like an inner join.
            courseQB.where(
                    new WhereCondition.StringCondition("COURSE_ID IN (SELECT CCM.COURSE_ID FROM " +
                            "EC_ACCOUNT_CLASS_MATCH ACM LEFT JOIN EC_CLASS_COURSE_MATCH CCM ON " +
                            "ACM.CLASS_ID=CCM.CLASS_ID WHERE ACM.ACCOUNT_ID=" + accountId +
                            " AND CCM.COURSE_ID IS NOT NULL) AND DIFFICULTY IN (" +
                            level.getRangeCSV() + ")"));
        } else {
            courseQB.where(
                    new WhereCondition.StringCondition("COURSE_ID IN (SELECT CCM.COURSE_ID FROM " +
                            "EC_ACCOUNT_CLASS_MATCH ACM LEFT JOIN EC_CLASS_COURSE_MATCH CCM ON " +
                            "ACM.CLASS_ID=CCM.CLASS_ID WHERE ACM.ACCOUNT_ID=" + accountId +
                            " AND CCM.COURSE_ID IS NOT NULL)"));
        }

        courseQB.limit(pageSize);
        // Offset 0 would give the same result; page 0 simply leaves it unset. Page 3 with size 10
        // skips 30 courses.
        if (pageIndex != 0) {
            courseQB.offset(pageIndex * pageSize);
        }

        return courseQB.list();
    }

    List<Long> loadClassCourseIds(
            final long accountId) {

        final EcAccountClassMatchDao ecAccountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();
        final List<Long> classCourses = new ArrayList<Long>();
        final QueryBuilder<EcAccountClassMatch> qbAc = ecAccountClassMatchDao.queryBuilder();
        qbAc.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));

        final Query<EcAccountClassMatch> query = qbAc.build();
        final List<EcAccountClassMatch> queryList = query.list();
        for (EcAccountClassMatch ac : queryList) {
            // Ids are collected in class order. A course shared by two classes appears twice.
            final List<EcClassCourseMatch> classCandidates = ac.getEcClass().getClassCourseMatches();
            for (EcClassCourseMatch match : classCandidates) {
                classCourses.add(match.getCourseId());
            }
        }
        return classCourses;
    }

    boolean hasCourses(final long accountId) {

        final QueryBuilder<EcAccountCourseMatch> queryBuilder =
                getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        queryBuilder.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));
        // Runs a COUNT query instead of loading the matches.
        long count = queryBuilder.buildCount().count();
        return (count > 0);
    }

    boolean hasClassCourses(final long accountId) {

        final QueryBuilder<EcClassCourseMatch> classCourseMatchQB =
                getDaoSession().getEcClassCourseMatchDao().queryBuilder();
        // Counts course matches of every class the account belongs to. Any match at all makes the
        // account count as having class courses.
        classCourseMatchQB.where(
                new WhereCondition.StringCondition("CLASS_ID IN (SELECT ACM.CLASS_ID FROM " +
                        "EC_ACCOUNT_CLASS_MATCH ACM WHERE ACM.ACCOUNT_ID=" + accountId + ")"));
        long count = classCourseMatchQB.count();
        return (count > 0);
    }

    boolean hasClassDialogs(final long accountId) {

        final DaoSession daoSession = getDaoSession();
        final EcAccountClassMatchDao ecAccountClassMatchDao = daoSession.getEcAccountClassMatchDao();
        final EcClassDialogMatchDao ecClassDialogMatchDao = daoSession.getEcClassDialogMatchDao();

        final QueryBuilder<EcAccountClassMatch> qbAc = ecAccountClassMatchDao.queryBuilder();
        qbAc.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        // Collects the ids of the account's classes. The dialog count below is limited to these
        // classes.
        final List<Long> classes = new ArrayList<Long>();
        final Query<EcAccountClassMatch> query = qbAc.build();
        final List<EcAccountClassMatch> queryList = query.list();
        for (EcAccountClassMatch ac : queryList) {
            classes.add(ac.getClassId());
        }

        final QueryBuilder<EcClassDialogMatch> qbCd = ecClassDialogMatchDao.queryBuilder();
        qbCd.where(EcClassDialogMatchDao.Properties.ClassId.in(classes));
        long count = qbCd.buildCount().count();
        return (count > 0);
    }

    List<EcDialog> loadClassDialogsMetadataFromCache(
            final long accountId,
            final EcDialog.DifficultyLevel level,
            final int pageNumber,
            final int pageSize) throws EcException {

        EcClassDialogMatchDao ecClassDialogMatchDao =
                getDaoSession().getEcClassDialogMatchDao();
        final List<EcDialog> classDialogCache = new ArrayList<EcDialog>();
        final QueryBuilder<EcClassDialogMatch> classDialogMatchQB =
                ecClassDialogMatchDao.queryBuilder();

        // The correlated subquery evaluates the difficulty test for each match's dialog. A match
        // whose dialog has no EC_DIALOG row yields NULL and is dropped along with those outside
        // the level range. "T" is the alias greenDAO gives the queried table.
        classDialogMatchQB.where((
                new WhereCondition.StringCondition("T.CLASS_ID IN (SELECT ACM.CLASS_ID FROM " +
                        "EC_ACCOUNT_CLASS_MATCH ACM WHERE ACM.ACCOUNT_ID='" +
                        Long.toString(accountId) + "') AND (SELECT D.DIFFICULTY IN (" +
                        level.getRangeCSV() + ") FROM EC_DIALOG D WHERE D.DIALOG_ID=T.DIALOG_ID)")));

        // Paging counts match rows, not dialogs. Page 2 with size 20 skips 40 matches. A page can
        // hold fewer than pageSize dialogs when loadDialog returns null for some of them.
        classDialogMatchQB.limit(pageSize);
        classDialogMatchQB.offset(pageNumber * pageSize);

        CloseableListIterator<EcClassDialogMatch> classDialogMatchIt =
                classDialogMatchQB.listIterator();

        // Load each matched dialog from the database.
        try {
            while (classDialogMatchIt.hasNext()) {
                EcClassDialogMatch cm = classDialogMatchIt.next();
                EcDialog d = loadDialog(cm.getDialogId());
                if (d != null) {
                    classDialogCache.add(d);
                }
            }
        } finally {
            try {
                classDialogMatchIt.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Thrown from inside finally, so it replaces any exception raised while iterating,
                // and the dialogs read so far are discarded.
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to close CloseableIterator", e);
            }
        }

        return classDialogCache;
    }

    /******************************************************************************/
    /*
     *  EcActivity
     */
    /******************************************************************************/

    void insertActivityChildMatch(final EcActivityChildMatch course) {

        getDaoSession().getEcActivityChildMatchDao().insert(course);
    }

    void insertActivityChildMatches(final List<EcActivityChildMatch> matches) {

        getDaoSession().getEcActivityChildMatchDao().insertInTx(matches);
    }

    void updateActivityChildMatches(final List<EcActivityChildMatch> matches) {

        getDaoSession().getEcActivityChildMatchDao().updateInTx(matches);
    }

    EcDialogActivityMatch loadDialogActivityMatchWithActivityId(final long activityId)
            throws EcException {

        final QueryBuilder<EcDialogActivityMatch> qbCd =
                getDaoSession().getEcDialogActivityMatchDao().queryBuilder();
        qbCd.where(EcDialogActivityMatchDao.Properties.ActivityId.eq(activityId));
        try {
            // Here duplicates are raised as an ASSERT EcException instead of being swallowed. No
            // matching row still returns null.
            return qbCd.build().unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expected EcDialogActivityMatch to be unique.");
        }
    }

    EcDialogActivityMatch loadDialogActivityMatch(final long dialogId, final long activityId)
            throws EcException {

        final QueryBuilder<EcDialogActivityMatch> qbCd =
                getDaoSession().getEcDialogActivityMatchDao().queryBuilder();
        qbCd.where(EcDialogActivityMatchDao.Properties.ActivityId.eq(activityId),
                EcDialogActivityMatchDao.Properties.DialogId.eq(dialogId));
        try {
            return qbCd.build().unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expected EcDialogActivityMatch to be unique.");
        }
    }

    List<EcCourseUnitActivityMatch> loadCourseUnitActivityMatchesByActivityId(long activityId) {

        final QueryBuilder<EcCourseUnitActivityMatch> qbCd =
                getDaoSession().getEcCourseUnitActivityMatchDao().queryBuilder();
        qbCd.where(EcCourseUnitActivityMatchDao.Properties.ActivityId.eq(activityId));

        CloseableListIterator<EcCourseUnitActivityMatch> courseUnitActivityMatchesIterator =
                qbCd.listIterator();

        List<EcCourseUnitActivityMatch> list = new ArrayList<EcCourseUnitActivityMatch>();

        try {
            // Copies every row into memory before the iterator is closed, so the returned list
            // does not depend on the open cursor.
            while (courseUnitActivityMatchesIterator.hasNext()) {
                list.add(courseUnitActivityMatchesIterator.next());
            }
        } finally {
            try {
                // Unlike the dialog loader, a close failure here is only logged, and the fully
                // read list is still returned.
                courseUnitActivityMatchesIterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close courseUnitActivityMatchesIterator.");
            }
        }

        return list;
    }

    List<EcCourseCourseUnitMatch> loadCourseCourseUnitMatchesByCourseUnitId(long courseUnitId) {

        final QueryBuilder<EcCourseCourseUnitMatch> qbCd =
                getDaoSession().getEcCourseCourseUnitMatchDao().queryBuilder();
        qbCd.where(EcCourseCourseUnitMatchDao.Properties.CourseUnitId.eq(courseUnitId));

        CloseableListIterator<EcCourseCourseUnitMatch> courseCourseUnitMatchesIterator =
                qbCd.listIterator();

        List<EcCourseCourseUnitMatch> list = new ArrayList<EcCourseCourseUnitMatch>();

        try {
            while (courseCourseUnitMatchesIterator.hasNext()) {
                list.add(courseCourseUnitMatchesIterator.next());
            }
        } finally {
            try {
                courseCourseUnitMatchesIterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close courseCourseUnitMatchesIterator.");
            }
        }

        return list;
    }

    void insertCourseUnitActivityMatches(final List<EcCourseUnitActivityMatch> matches) {

        getDaoSession().getEcCourseUnitActivityMatchDao().insertInTx(matches);
    }

    void updateCourseUnitActivityMatches(final List<EcCourseUnitActivityMatch> matches) {

        getDaoSession().getEcCourseUnitActivityMatchDao().updateInTx(matches);
    }

    List<EcCourse> loadCoursesMetadata(final List<Long> ids, final EcDialog.DifficultyLevel level) {

        final QueryBuilder<EcCourse> qb = getDaoSession().getEcCourseDao().queryBuilder();
        qb.where(EcCourseDao.Properties.CourseId.in(ids),
                EcCourseDao.Properties.CourseId.in(level.toCollection()));
        return qb.list();
    }

    // Get courses for this account that don't have metadata. This is essentially running an
    // outer join operation.
    Long getNextAccountCourseWithoutMetadata(final long accountId) throws EcException {

        final long invalid = -1;
        final QueryBuilder<EcAccountCourseMatch> accountCourseMatchQB =
                getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        accountCourseMatchQB.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));

        CloseableListIterator<EcAccountCourseMatch> courseIter = null;
        long nextCourse = invalid;
        try {
            // Walks the account's course matches in query order and stops at the first one whose
            // related EcCourse cannot be loaded. Only the first such id is returned, so callers
            // must fetch metadata and call again to find the next.
            courseIter = accountCourseMatchQB.build().listIterator();
            while (courseIter.hasNext()) {
                EcAccountCourseMatch accountCourse = courseIter.next();
                // A null course means the match row points at a course id with no EcCourse row
                // yet, which is the "outer join" miss described above.
                if (accountCourse.getEcCourse() == null) {
                    nextCourse = accountCourse.getCourseId();
                    break;
                }
            }

        } finally {
            try {
                courseIter.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        // Converts the -1 sentinel to null, so callers get null when every matched course already
        // has a row. A course whose id really is -1 would also be reported as null.
        return (nextCourse != invalid ? nextCourse : null);
    }

}
