package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.DaoSession;
import com.galteren.android.core.data.db.content.EcAccountPartnerMatch;
import com.galteren.android.core.data.db.content.EcAccountPartnerMatchDao;
import com.galteren.android.core.data.db.content.EcAdaptiveVocabQuiz;
import com.galteren.android.core.data.db.content.EcAdaptiveVocabQuizDao;
import com.galteren.android.core.data.db.content.EcAffiliationClass;
import com.galteren.android.core.data.db.content.EcAffiliationClassDao;
import com.galteren.android.core.data.db.content.EcClassExam;
import com.galteren.android.core.data.db.content.EcClassExamDao;
import com.galteren.android.core.data.db.content.EcClassTest;
import com.galteren.android.core.data.db.content.EcClassTestDao;
import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.data.db.content.EcCourseAccessDao;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatchDao;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatchDao;
import com.galteren.android.core.data.db.content.EcDialogAccess;
import com.galteren.android.core.data.db.content.EcDialogAccessDao;
import com.galteren.android.core.data.db.content.EcDialogRecommendationMatch;
import com.galteren.android.core.data.db.content.EcDialogRecommendationMatchDao;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineDao;
import com.galteren.android.core.data.db.content.EcLoginFeature;
import com.galteren.android.core.data.db.content.EcLoginFeatureDao;
import com.galteren.android.core.data.db.content.EcPushNotif;
import com.galteren.android.core.data.db.content.EcPushNotifDao;
import com.galteren.android.core.data.db.content.EcQuizType;
import com.galteren.android.core.data.db.content.EcQuizTypeDao;
import com.galteren.android.core.data.db.content.EcSelectedLineDao;
import com.galteren.android.core.data.db.content.EcStudyMode;
import com.galteren.android.core.data.db.content.EcStudyModeDao;
import com.galteren.android.core.data.db.content.EcVocabBuilderSetting;
import com.galteren.android.core.data.db.content.EcVocabBuilderSettingDao;
import com.galteren.android.core.data.db.content.EcVocabTestActivity;
import com.galteren.android.core.data.db.content.EcVocabTestActivityDao;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.content.EcWordListType;
import com.galteren.android.core.data.db.content.EcWordListTypeDao;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.CloseableListIterator;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Database query, insert, update and delete helpers for content records such as lines,
// accesses, features, tests and settings.
@Instrumented
public class EcContentDb extends EcBaseDb {

    void deleteSelectedLines(long accountId, long dialogId, List<Long> lines) {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcSelectedLineDao().queryBuilder();
        // Only rows for this account, dialog and listed line ids are removed.
        qb.where(EcSelectedLineDao.Properties.AccountId.eq(accountId),
                EcSelectedLineDao.Properties.ActivityId.eq(dialogId),
                EcSelectedLineDao.Properties.LineId.in(lines));

        // The delete runs directly in the database. Entities already loaded into the session's
        // identity scope are not detached, so cached copies can outlive their rows.
        DeleteQuery bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    List<EcLine> loadLineByLineIds(List<Long> lineIds) {
        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcLineDao().queryBuilder();
        qb.where(EcLineDao.Properties.LineId.in(lineIds));
        return qb.list();
    }

    List<EcLine> getLinesOfFeaturedWords(long dialogId, List<EcWord> words) {
        // Word ids are joined with commas for the SQL IN list. For example, words with ids 5, 9
        // and 12 give "5,9,12".
        StringBuilder sbWordIds = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            if (i > 0) {
                sbWordIds.append(",");
            }
            sbWordIds.append(words.get(i).getWordId().longValue());
        }

        // T is the alias the query builder gives the EC_LINE table in the outer query. The IN
        // subquery returns each line once even when several of its featured words match.
        String whereClause = "T.LINE_ID IN (SELECT L.LINE_ID FROM EC_LINE L "
                + "LEFT JOIN EC_LINE_FEATURED_WORD_MATCH M ON L.LINE_ID=M.LINE_ID "
                + "WHERE L.DIALOG_ID = " + dialogId + " AND " + "M.WORD_ID IN ("
                + sbWordIds.toString() + "))";

        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcLineDao().queryBuilder();
        qb.where(new WhereCondition.StringCondition(whereClause));
        return qb.list();
    }

    List<EcLine> getLinesOfCourseVideoFeaturedWords(long dialogId, List<EcWord> words) {
        StringBuilder sbWordIds = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            if (i > 0) {
                sbWordIds.append(",");
            }
            sbWordIds.append(words.get(i).getWordId().longValue());
        }

        // This is the same query shape as getLinesOfFeaturedWords, but it matches words through
        // the course featured-word table instead.
        String whereClause = "T.LINE_ID IN (SELECT L.LINE_ID FROM EC_LINE L "
                + "LEFT JOIN EC_COURSE_LINE_FEATURED_WORD_MATCH M ON L.LINE_ID=M.LINE_ID "
                + "WHERE L.DIALOG_ID = " + dialogId + " AND " + "M.WORD_ID IN ("
                + sbWordIds.toString() + "))";

        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcLineDao().queryBuilder();
        qb.where(new WhereCondition.StringCondition(whereClause));
        return qb.list();
    }

    public void updateDialogAccess(EcDialogAccess dialogAccess) {
        DaoSession session = getDaoSession();
        session.getEcDialogAccessDao().update(dialogAccess);
    }

    public void updateCourseAccess(EcCourseAccess courseAccess) {
        DaoSession session = getDaoSession();
        session.getEcCourseAccessDao().update(courseAccess);
    }

    Flowable<EcDialogAccess> getDialogAccess(long accountId, boolean onlySubjectToPaywall) {
        return Flowable.create((FlowableEmitter<EcDialogAccess> emitter) -> {
            DaoSession session = getDaoSession();
            QueryBuilder<EcDialogAccess> qb = session.getEcDialogAccessDao().queryBuilder();
            if (onlySubjectToPaywall) {
                qb.where(EcDialogAccessDao.Properties.AccountId.eq(accountId),
                        EcDialogAccessDao.Properties.SubjectToPaywall.eq(true));
            } else {
                qb.where(EcDialogAccessDao.Properties.AccountId.eq(accountId));
            }

            // The iterator holds an open database cursor. Try-with-resources closes it whether the
            // loop ends by cancellation, by running out of rows or by an exception.
            try (CloseableListIterator<EcDialogAccess> iterator = qb.listIterator()) {
                // A row is taken from the cursor only while downstream has outstanding demand. The
                // loop ends once the subscriber cancels or the rows run out.
                while (!emitter.isCancelled() && iterator.hasNext()) {
                    if (emitter.requested() > 0) {
                        emitter.onNext(iterator.next());
                    }
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    Flowable<EcCourseAccess> getCourseAccess(long accountId, boolean onlySubjectToPaywall) {
        return Flowable.create((FlowableEmitter<EcCourseAccess> emitter) -> {
            DaoSession session = getDaoSession();
            QueryBuilder<EcCourseAccess> qb = session.getEcCourseAccessDao().queryBuilder();
            if (onlySubjectToPaywall) {
                qb.where(EcCourseAccessDao.Properties.AccountId.eq(accountId),
                        EcCourseAccessDao.Properties.SubjectToPaywall.eq(true));
            } else {
                qb.where(EcCourseAccessDao.Properties.AccountId.eq(accountId));
            }

            // The iterator holds an open database cursor. Try-with-resources closes it however the
            // loop ends.
            try (CloseableListIterator<EcCourseAccess> iterator = qb.listIterator()) {
                // A row is taken only while downstream has requested more. Cancellation or the end
                // of the rows stops the loop.
                while (!emitter.isCancelled() && iterator.hasNext()) {
                    if (emitter.requested() > 0) {
                        emitter.onNext(iterator.next());
                    }
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    void updateDialogRecommendationMatch(EcDialogRecommendationMatch match) {
        DaoSession daoSession = getDaoSession();
        EcDialogRecommendationMatchDao dao = daoSession.getEcDialogRecommendationMatchDao();
        dao.update(match);
    }

    public void insertPushNotif(EcPushNotif notif) {
        DaoSession session = getDaoSession();
        EcPushNotifDao dao = session.getEcPushNotifDao();
        dao.insert(notif);
    }

    public List<EcPushNotif> loadPushNotifs() {
        DaoSession session = getDaoSession();
        EcPushNotifDao dao = session.getEcPushNotifDao();
        List<EcPushNotif> notifs = dao.loadAll();
        // This guarantees callers a non-null list. The empty list returned here is immutable.
        if (notifs == null) {
            notifs = Collections.emptyList();
        }
        return notifs;
    }

    public void deletePushNotif(EcPushNotif notif) {
        DaoSession session = getDaoSession();
        EcPushNotifDao dao = session.getEcPushNotifDao();
        dao.delete(notif);
    }

    EcLoginFeature loadLoginFeature(long loginId, String key) {
        DaoSession session = getDaoSession();
        EcLoginFeatureDao dao = session.getEcLoginFeatureDao();
        QueryBuilder<EcLoginFeature> qb = dao.queryBuilder();
        qb.where(EcLoginFeatureDao.Properties.LoginId.eq(loginId),
                EcLoginFeatureDao.Properties.Key.eq(key));

        List<EcLoginFeature> features = qb.list();

        // Only the first feature with this key is returned. The method gives null when the login
        // has none.
        if (features != null && !features.isEmpty()) {
            return features.get(0);
        } else {
            return null;
        }
    }

    void upsertLoginFeature(EcLoginFeature loginFeature) {
        DaoSession session = getDaoSession();
        EcLoginFeatureDao dao = session.getEcLoginFeatureDao();

        // insertOrReplace overwrites any stored feature with the same key, so repeated calls with
        // one entity leave a single row.
        dao.insertOrReplace(loginFeature);
    }

    void deleteLoginFeaturesNotIn(long loginId, List<EcLoginFeature> loginFeatures) {
        DaoSession session = getDaoSession();
        EcLoginFeatureDao dao = session.getEcLoginFeatureDao();
        List<Long> ids = new ArrayList<>();

        // The ids of the features to keep are collected so that every other feature of the login
        // can be deleted.
        for (int i = 0; i < loginFeatures.size(); i++) {
            ids.add(loginFeatures.get(i).getId());
        }
        QueryBuilder<EcLoginFeature> qb = dao.queryBuilder();
        // Only this login's features are deleted. Features whose id is in the given list are kept.
        qb.where(EcLoginFeatureDao.Properties.LoginId.eq(loginId),
                EcLoginFeatureDao.Properties.Id.notIn(ids));
        DeleteQuery<EcLoginFeature> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    EcAccountPartnerMatch loadAccountPartnerMatch(long accountId, long partnerId) {
        DaoSession session = getDaoSession();
        EcAccountPartnerMatchDao dao = session.getEcAccountPartnerMatchDao();
        QueryBuilder<EcAccountPartnerMatch> qb = dao.queryBuilder();
        qb.where(EcAccountPartnerMatchDao.Properties.AccountId.eq(accountId),
                EcAccountPartnerMatchDao.Properties.PartnerId.eq(partnerId));

        // unique() returns null when nothing matches and throws DaoException when more than one
        // row matches.
        return qb.unique();
    }

    void deleteAccountPartnerMatchNotIn(List<EcAccountPartnerMatch> matches) {
        DaoSession session = getDaoSession();
        EcAccountPartnerMatchDao dao = session.getEcAccountPartnerMatchDao();
        List<Long> ids = new ArrayList<>();

        // Matches without an id are skipped, so they never keep a row.
        for (EcAccountPartnerMatch match : matches) {
            if (match.getId() != null) {
                ids.add(match.getId());
            }
        }

        QueryBuilder<EcAccountPartnerMatch> qb = dao.queryBuilder();
        // This delete is not limited to one account. Every stored match whose id is absent from
        // the list is removed.
        qb.where(EcAccountPartnerMatchDao.Properties.Id.notIn(ids));
        DeleteQuery<EcAccountPartnerMatch> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    List<EcVocabTestActivity> loadVptActivity(Long accountId, Long classId, Long groupId, Long activityId) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        QueryBuilder<EcVocabTestActivity> qb = dao.queryBuilder();
        String groupCondition;
        // A null group id matches rows stored with GROUP_ID 0.
        if (groupId != null) {
            groupCondition = " AND GROUP_ID=" + groupId;
        } else {
            groupCondition = " AND GROUP_ID=0";
        }

        String activityCondition = "";
        // A null activity id adds no activity filter, so all of the account's activities in the
        // class and group are returned.
        if (activityId != null) {
            activityCondition = " AND ACTIVITY_ID=" + activityId;
        }
        // The ids are concatenated into raw SQL. For example, account 7, class 3, a null group and
        // activity 11 give "ACCOUNT_ID=7 AND CLASS_ID=3 AND GROUP_ID=0 AND ACTIVITY_ID=11".
        qb.where(new WhereCondition.StringCondition("ACCOUNT_ID=" + accountId + " AND CLASS_ID=" + classId + groupCondition + activityCondition));

        return qb.list();

    }

    void deleteRemovedVptActivity(Long accountId, Long classId, Long groupId, List<Long> listActivityId) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        QueryBuilder<EcVocabTestActivity> qb = dao.queryBuilder();
        // This removes the account's activities in this class and group whose activity id is not
        // in the given list.
        qb.where(EcVocabTestActivityDao.Properties.ActivityId.notIn(listActivityId), EcVocabTestActivityDao.Properties.AccountId.eq(accountId)
                , EcVocabTestActivityDao.Properties.GroupId.eq(groupId),
                EcVocabTestActivityDao.Properties.ClassId.eq(classId));
        DeleteQuery<EcVocabTestActivity> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    EcVocabTestActivity loadVptActivity(Long activityId, Long accountId) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        QueryBuilder<EcVocabTestActivity> qb = dao.queryBuilder();
        qb.where(EcVocabTestActivityDao.Properties.AccountId.eq(accountId), EcVocabTestActivityDao.Properties.ActivityId.eq(activityId));
        // The caller must know a matching row exists. With none, get(0) throws
        // IndexOutOfBoundsException instead of returning null.
        return qb.list().get(0);
    }

    EcVocabTestActivity insertVocabTestActivity(EcVocabTestActivity activity) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        dao.insert(activity);
        return activity;
    }

    void updateVocabTestActivity(EcVocabTestActivity activity) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        dao.update(activity);
    }

    void deleteCourseCourseUnitMatchesWithCourseUnitIdNotIn(long courseId, List<Long> courseUnitIds) {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcCourseCourseUnitMatchDao().queryBuilder();
        // This removes the course's unit links whose unit id is not in the given list. Links of
        // other courses are untouched.
        qb.where(EcCourseCourseUnitMatchDao.Properties.CourseId.eq(courseId),
                EcCourseCourseUnitMatchDao.Properties.CourseUnitId.notIn(courseUnitIds));

        DeleteQuery bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    void deleteCourseUnitActivityMatchesNotIn(long courseUnitId, List<Long> activityIds) {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcCourseUnitActivityMatchDao().queryBuilder();
        // This removes the unit's activity links whose activity id is not in the given list. Links
        // of other units are untouched.
        qb.where(EcCourseUnitActivityMatchDao.Properties.ActivityId.notIn(activityIds),
                EcCourseUnitActivityMatchDao.Properties.CourseUnitId.eq(courseUnitId));

        DeleteQuery bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    EcAdaptiveVocabQuiz loadAdaptiveVocabQuiz(Long accountId) {
        DaoSession session = getDaoSession();
        EcAdaptiveVocabQuizDao dao = session.getEcAdaptiveVocabQuizDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcAdaptiveVocabQuizDao.Properties.AccountId.eq(accountId));
        // Each list() call runs the query again. The first matching row is returned, or null when
        // none match.
        return qb.list() != null && qb.list().size() > 0 ? (EcAdaptiveVocabQuiz) qb.list().get(0) : null;
    }

    EcAdaptiveVocabQuiz insertAdaptiveVocabQuiz(EcAdaptiveVocabQuiz adaptiveVocabQuiz) {
        DaoSession session = getDaoSession();
        session.getEcAdaptiveVocabQuizDao().insert(adaptiveVocabQuiz);
        return adaptiveVocabQuiz;
    }

    void updateAdaptiveVocabQuiz(EcAdaptiveVocabQuiz ecAdaptiveVocabQuiz) {
        DaoSession session = getDaoSession();
        session.getEcAdaptiveVocabQuizDao().update(ecAdaptiveVocabQuiz);
    }

    EcClassTest loadClassTest(Long classTestId, Long accountId) {
        DaoSession session = getDaoSession();
        EcClassTestDao dao = session.getEcClassTestDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcClassTestDao.Properties.AccountId.eq(accountId), EcClassTestDao.Properties.ClassTestId.eq(classTestId));

        // The first matching row is returned, or null when none match. Each list() call queries
        // the database again.
        return qb.list() != null && qb.list().size() > 0 ? (EcClassTest) qb.list().get(0) : null;
    }

    public List<EcClassTest> loadMyClassTests(Long accountId, Long classId) {
        DaoSession session = getDaoSession();
        EcClassTestDao dao = session.getEcClassTestDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcClassTestDao.Properties.AccountId.eq(accountId), EcClassTestDao.Properties.ClassId.eq(classId));

        // This never returns null. When no tests match, a new empty list is returned.
        return qb.list() != null && qb.list().size() > 0 ? qb.list() : new ArrayList<EcClassTest>();
    }

    EcClassTest insertClassTest(EcClassTest classTest) {
        DaoSession session = getDaoSession();
        session.getEcClassTestDao().insert(classTest);
        return classTest;
    }

    void updateClassTest(EcClassTest classTest) {
        DaoSession session = getDaoSession();
        session.getEcClassTestDao().update(classTest);
    }

    EcClassExam loadClassExam(Long classTestExamId, Long classTestExamMatchId) {
        DaoSession session = getDaoSession();
        EcClassExamDao dao = session.getEcClassExamDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcClassExamDao.Properties.ClassTestExamId.eq(classTestExamId),
                EcClassExamDao.Properties.ClassTestExamMatchId.eq(classTestExamMatchId));

        // The first exam matching both ids is returned, or null when none match.
        return qb.list() != null && qb.list().size() > 0 ? (EcClassExam) qb.list().get(0) : null;
    }

    EcClassExam loadClassExam(Long classTestExamId, Long classTestId, Long accountId) {
        DaoSession session = getDaoSession();
        EcClassExamDao dao = session.getEcClassExamDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcClassExamDao.Properties.ClassTestExamId.eq(classTestExamId), EcClassExamDao.Properties.AccountId.eq(accountId),
                EcClassExamDao.Properties.ClassTestId.eq(classTestId));

        // The first exam matching the exam, test and account is returned, or null when none match.
        return qb.list() != null && qb.list().size() > 0 ? (EcClassExam) qb.list().get(0) : null;
    }

    EcClassExam insertClassExam(EcClassExam classExam) {
        DaoSession session = getDaoSession();
        session.getEcClassExamDao().insert(classExam);
        return classExam;
    }

    void removeExamsInClassTest(long classTestId) {
        DaoSession session = getDaoSession();
        EcClassExamDao dao = session.getEcClassExamDao();
        QueryBuilder qb = dao.queryBuilder();
        // This removes every exam of the class test for all accounts. Loaded exam entities stay in
        // the session cache.
        qb.where(EcClassExamDao.Properties.ClassTestId.eq(classTestId));

        DeleteQuery dq = qb.buildDelete();
        dq.executeDeleteWithoutDetachingEntities();
    }

    void updateClassExam(EcClassExam classExam) {
        DaoSession session = getDaoSession();
        session.getEcClassExamDao().update(classExam);
    }

    public List<EcWordListType> insertWordListTypesInTx(final List<EcWordListType> wordListTypes) {
        final DaoSession session = getDaoSession();
        final EcWordListTypeDao dao = session.getEcWordListTypeDao();

        // All rows are written in one transaction, so an exception rolls back the whole batch.
        // insertOrReplace overwrites rows that have the same key.
        session.runInTx(() -> {
            for (EcWordListType t : wordListTypes) {
                dao.insertOrReplace(t);
            }
        });

        // The same list instance is returned, not a copy.
        return wordListTypes;
    }

    public List<EcWordListType> loadActiveWordListTypes() {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcWordListTypeDao().queryBuilder();
        qb.where(EcWordListTypeDao.Properties.Active.eq(true));

        return qb.list();
    }

    public List<EcQuizType> insertQuizTypesInTx(final List<EcQuizType> quizzes) {
        final DaoSession session = getDaoSession();
        final EcQuizTypeDao dao = session.getEcQuizTypeDao();

        // This is one transaction for the whole list. Existing rows with the same key are
        // replaced.
        session.runInTx(() -> {
            for (EcQuizType t : quizzes) {
                dao.insertOrReplace(t);
            }
        });

        return quizzes;
    }

    public List<EcQuizType> loadActiveQuizTypes() {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcQuizTypeDao().queryBuilder();
        qb.where(EcQuizTypeDao.Properties.Active.eq(true));

        return qb.list();
    }

    public List<EcStudyMode> insertStudyModeInTx(final List<EcStudyMode> modes) {
        final DaoSession session = getDaoSession();
        final EcStudyModeDao dao = session.getEcStudyModeDao();

        // This is one transaction for the whole list. Existing rows with the same key are
        // replaced.
        session.runInTx(() -> {
            for (EcStudyMode m : modes) {
                dao.insertOrReplace(m);
            }
        });

        return modes;
    }
    public List<EcStudyMode> loadActiveStudyModes() {
        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcStudyModeDao().queryBuilder();
        qb.where(EcStudyModeDao.Properties.Active.eq(true));

        return qb.list();
    }

    public List<EcVocabBuilderSetting> insertVocabBuilderSettingInTx(final List<EcVocabBuilderSetting> settings) {
        final DaoSession session = getDaoSession();
        final EcVocabBuilderSettingDao dao = session.getEcVocabBuilderSettingDao();

        // This is one transaction for the whole list. Existing rows with the same key are
        // replaced.
        session.runInTx(() -> {
            for (EcVocabBuilderSetting s: settings) {
                dao.insertOrReplace(s);
            }
        });

        return settings;
    }

    public void deleteAllVocabBuilderSettings() {
        DaoSession session = getDaoSession();
        EcVocabBuilderSettingDao dao = session.getEcVocabBuilderSettingDao();

        // This removes the settings of every account, not just the current one.
        dao.deleteAll();
    }

    public List<EcVocabBuilderSetting> loadAccountVocabBuilderSettings(Long accountId) {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcVocabBuilderSettingDao().queryBuilder();
        qb.where(EcVocabBuilderSettingDao.Properties.AccountId.eq(accountId));
        return qb.list();
    }

    public EcVocabBuilderSetting upsertEcVocabBuilderSetting(EcVocabBuilderSetting setting) {
        DaoSession session = getDaoSession();

        // insertOrReplace either adds the setting or overwrites the stored row with the same key.
        session.getEcVocabBuilderSettingDao().insertOrReplace(setting);
        return setting;
    }

    public EcVocabBuilderSetting loadVocabBuilderSetting(Long accountId, Long wordListTypeId) throws EcException {
        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcVocabBuilderSettingDao().queryBuilder();
        qb.where(EcVocabBuilderSettingDao.Properties.AccountId.eq(accountId), EcVocabBuilderSettingDao.Properties.WordListTypeId.eq(wordListTypeId));
        List<EcVocabBuilderSetting> result = qb.list();
        // The first setting for this account and word list type is returned, or null when there is
        // none.
        return result.size() > 0 ? result.get(0) : null;
    }

    public List<EcAffiliationClass> insertAffiliationClassesInTx(final List<EcAffiliationClass> affiliationClasses) {
        final DaoSession session = getDaoSession();

        final EcAffiliationClassDao dao = session.getEcAffiliationClassDao();

        // This is one transaction for the whole list. Existing rows with the same key are
        // replaced.
        session.runInTx(() -> {
            for (EcAffiliationClass eac : affiliationClasses) {
                dao.insertOrReplace(eac);
            }
        });
        return affiliationClasses;
    }

    public void deleteAllAffiliationClasses(long accountId) throws EcException {
        DaoSession session = getDaoSession();

        final QueryBuilder qb = session.getEcAffiliationClassDao().queryBuilder();
        // Only this account's classes are removed, despite the method name.
        qb.where(EcAffiliationClassDao.Properties.AccountID.eq(accountId));

        try {
            // A delete failure surfaces to callers as EcException rather than DaoException.
            qb.buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (DaoException de) {
            throw new EcException(EcException.Code.ASSERT, "Unable to remove class from current user.", de);
        }
    }

    public List<EcAffiliationClass> getAffiliationClasses(long accountId) {
        DaoSession session = getDaoSession();
        final QueryBuilder qb = session.getEcAffiliationClassDao().queryBuilder();
        qb.where(EcAffiliationClassDao.Properties.AccountID.eq(accountId));
        return qb.list();
    }

    public EcAffiliationClass loadAffiliationClass(long classId, long accountId) throws EcException {
        DaoSession session = getDaoSession();
        final QueryBuilder qb = session.getEcAffiliationClassDao().queryBuilder();
        qb.where(EcAffiliationClassDao.Properties.ClassID.eq(classId),
                EcAffiliationClassDao.Properties.AccountID.eq(accountId));
        try {
            // unique() returns null when nothing matches. More than one row with this class and
            // account throws a DaoException, which is rethrown as EcException.
            return (EcAffiliationClass) qb.unique();
        } catch (DaoException de) {
            throw new EcException(EcException.Code.ASSERT, "Expecting AffiliationClass to be unique.", de);
        }
    }

}
