package com.galteren.android.core.data.processor;
import com.galteren.android.core.data.db.content.EcAccountClassGroup;
import com.galteren.android.core.data.db.content.EcAccountClassGroupDao;
import com.galteren.android.core.data.db.content.EcAccountClassMatchDao;
import com.galteren.android.core.data.db.content.EcChatMessage;
import com.galteren.android.core.data.db.content.EcChatMessageDao;
import com.galteren.android.core.data.db.content.EcChatRoom;
import com.galteren.android.core.data.db.content.EcChatRoomDao;
import com.galteren.android.core.data.db.content.EcClassAnnouncement;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcClassGoal;
import com.galteren.android.core.data.db.content.EcClassGoalDao;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.data.db.content.EcGoalIdDao;
import com.galteren.android.core.data.db.content.EcMyWord;
import com.galteren.android.core.data.db.content.EcMyWordDao;
import com.galteren.android.core.data.db.content.EcMyWordsCourse;
import com.galteren.android.core.data.db.content.EcMyWordsCourseDao;
import com.galteren.android.core.data.db.content.EcMyWordsSummary;
import com.galteren.android.core.data.db.content.EcMyWordsSummaryDao;
import com.galteren.android.core.data.db.content.EcSelectedLine;
import com.galteren.android.core.data.db.content.EcSelectedLineDao;
import com.galteren.android.core.data.db.content.EcSelectedWord;
import com.galteren.android.core.data.db.content.EcSelectedWordDao;
import com.galteren.android.core.data.db.content.EcTeacher;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.content.EcWordDao;
import com.newrelic.agent.android.instrumentation.Instrumented;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data-access layer for content tables in the local greenDAO database. Every call reaches the DAOs
 * through getDaoSession() and runs on the calling thread.
 */
@Instrumented
public class EcContentDb extends EcBaseDb {

    /**
     * unique() returns null when the account has no room and throws when it has more than one, so
     * this relies on one chat room per account.
     */
    EcChatRoom loadChatRoom(long accountId) {
        return getDaoSession().getEcChatRoomDao().queryBuilder().where(EcChatRoomDao.Properties.AccountId.eq(accountId)).unique();
    }

    void insertChatRoom(final EcChatRoom ecChatRoom) {
        getDaoSession().getEcChatRoomDao().insert(ecChatRoom);
    }

    void updateChatRoom(final EcChatRoom ecChatRoom) {
        getDaoSession().getEcChatRoomDao().update(ecChatRoom);
    }

    EcChatMessage loadChatMessageWithProviderId(long accountId, String providerId) {
        return getDaoSession().getEcChatMessageDao().queryBuilder().where(EcChatMessageDao.Properties.AccountId.eq(accountId),
                EcChatMessageDao.Properties.ProviderMessageId.eq(providerId)).unique();
    }

    void insertChatMessage(final EcChatMessage ecChatMessage) {
        getDaoSession().getEcChatMessageDao().insert(ecChatMessage);
    }

    void updateChatMessage(final EcChatMessage ecChatMessage) {
        getDaoSession().getEcChatMessageDao().update(ecChatMessage);
    }

    /**
     * Newest messages come first, ordered by DateSent. The page value goes to offset() unchanged,
     * so it counts rows rather than pages: page 20 with itemsPerPage 20 skips 20 rows.
     */
    List<EcChatMessage> loadChatMessages(final long accountId, final int itemsPerPage, final int page) {
        return getDaoSession().getEcChatMessageDao().queryBuilder()
                .where(EcChatMessageDao.Properties.AccountId.eq(accountId))
                .orderDesc(EcChatMessageDao.Properties.DateSent)
                .offset(page).limit(itemsPerPage).build().list();
    }

    /**
     * list() is used instead of unique(), so several messages sharing a timestamp do not throw.
     * The first match is returned, or null if none match.
     */
    EcChatMessage loadChatMessageWithDateSent(long accountId, Date dateSent) {
        List<EcChatMessage> ecChatMessages = getDaoSession().getEcChatMessageDao().queryBuilder().where(EcChatMessageDao.Properties.AccountId.eq(accountId),
                EcChatMessageDao.Properties.DateSent.eq(dateSent)).list();

        if (ecChatMessages == null || ecChatMessages.isEmpty()) {
            return null;
        } else {
            return ecChatMessages.get(0);
        }
    }

    public EcChatMessage loadChatMessageId(long localId) {
        return getDaoSession().getEcChatMessageDao().queryBuilder().where(EcChatMessageDao.Properties.Id.eq(localId)).unique();
    }

    void insertGoalId(EcGoalId ecGoalId) {
        getDaoSession().getEcGoalIdDao().insert(ecGoalId);
    }

    void updateGoalId(EcGoalId ecGoalId) {
        getDaoSession().getEcGoalIdDao().update(ecGoalId);
    }

    void deleteGoalId(EcGoalId ecGoalId) {
        getDaoSession().getEcGoalIdDao().delete(ecGoalId);
    }

    /**
     * A goal may match more than one row. The first row is returned, or null if none match.
     */
    EcGoalId loadGoalId(long accountId, long goalId) {
        QueryBuilder<EcGoalId> builder = getDaoSession().getEcGoalIdDao().queryBuilder();
        builder.where(EcGoalIdDao.Properties.GoalId.eq(goalId), EcGoalIdDao.Properties.AccountId.eq(accountId));

        List<EcGoalId> ecGoalIds = builder.list();
        if (ecGoalIds == null || ecGoalIds.isEmpty()) {
            return null;
        } else {
            return ecGoalIds.get(0);
        }
    }

    /**
     * Same as the two-key overload, but also narrowed by dialog.
     */
    EcGoalId loadGoalId(long accountId, long goalId, long dialogId) {
        QueryBuilder<EcGoalId> builder = getDaoSession().getEcGoalIdDao().queryBuilder();
        builder.where(EcGoalIdDao.Properties.GoalId.eq(goalId), EcGoalIdDao.Properties.DialogId.eq(dialogId),
                EcGoalIdDao.Properties.AccountId.eq(accountId));

        List<EcGoalId> ecGoalIds = builder.list();
        if (ecGoalIds == null || ecGoalIds.isEmpty()) {
            return null;
        } else {
            return ecGoalIds.get(0);
        }
    }

    /**
     * Ordered by Sequence, lowest first.
     */
    List<EcGoalId> loadGoalIds(long accountId) {
        QueryBuilder<EcGoalId> builder = getDaoSession().getEcGoalIdDao().queryBuilder();
        builder.where(EcGoalIdDao.Properties.AccountId.eq(accountId));
        builder.orderAsc(EcGoalIdDao.Properties.Sequence);

        return builder.list();
    }

    /**
     * goalIds lists the goals to keep. All other goal rows of this account are deleted, and
     * nothing outside the account is touched.
     */
    void deleteGoalIdsNotIn(long accountId, List<EcGoalId> goalIds) {
        QueryBuilder<EcGoalId> builder = getDaoSession().getEcGoalIdDao().queryBuilder();

        List<Long> eCGoalIds = new ArrayList<>();
        for (int i = 0, size = goalIds.size(); i < size; ++i) {
            eCGoalIds.add(goalIds.get(i).getGoalId());
        }

        builder.where(EcGoalIdDao.Properties.AccountId.eq(accountId), EcGoalIdDao.Properties.GoalId.notIn(eCGoalIds));
        DeleteQuery<EcGoalId> bd = builder.buildDelete();
        // Deleting this way leaves entities already loaded in the session cache attached, so
        // objects read earlier are not cleared.
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Loads by primary key and returns null when the key is absent.
     */
    EcTeacher loadTeacher(long teacherId) {
        return getDaoSession().getEcTeacherDao().load(teacherId);
    }

    void insertTeacher(final EcTeacher ecTeacher) {
        getDaoSession().getEcTeacherDao().insert(ecTeacher);
    }

    void updateTeacher(final EcTeacher ecTeacher) {
        getDaoSession().getEcTeacherDao().update(ecTeacher);
    }

    EcClassGoal loadClassGoal(long classId) {
        return getDaoSession().getEcClassGoalDao().queryBuilder().where(
                EcClassGoalDao.Properties.ClassId.eq(classId)).unique();
    }

    void insertClassGoal(final EcClassGoal ecClassGoal) {
        getDaoSession().getEcClassGoalDao().insert(ecClassGoal);
    }

    void updateClassGoal(final EcClassGoal ecClassGoal) {
        getDaoSession().getEcClassGoalDao().update(ecClassGoal);
    }

    /**
     * The class id serves as the primary key of the announcement table.
     */
    EcClassAnnouncement loadClassAnnouncement(long classId) {
        return getDaoSession().getEcClassAnnouncementDao().load(classId);
    }

    void insertClassAnnouncement(final EcClassAnnouncement ecClassAnnouncement) {
        getDaoSession().getEcClassAnnouncementDao().insert(ecClassAnnouncement);
    }

    void updateClassAnnouncement(final EcClassAnnouncement ecClassAnnouncement) {
        getDaoSession().getEcClassAnnouncementDao().update(ecClassAnnouncement);
    }

    /**
     * The groupId argument is compared against the ClassId column. unique() throws if the account
     * has more than one such row.
     */
    EcAccountClassGroup loadAccountClassGroup(long accountId, long groupId) {
        return getDaoSession().getEcAccountClassGroupDao().queryBuilder().where(
                EcAccountClassGroupDao.Properties.AccountId.eq(accountId),
                EcAccountClassGroupDao.Properties.ClassId.eq(groupId)).unique();
    }

    void insertAccountClassGroup(final EcAccountClassGroup ecAccountClassGroup) {
        getDaoSession().getEcAccountClassGroupDao().insert(ecAccountClassGroup);
    }

    void updateAccountClassGroup(final EcAccountClassGroup ecAccountClassGroup) {
        getDaoSession().getEcAccountClassGroupDao().update(ecAccountClassGroup);
    }

    void updateClassDialogMatch(final EcClassDialogMatch ecClassDialogMatch) {
        getDaoSession().getEcClassDialogMatchDao().update(ecClassDialogMatch);
    }

    /**
     * matchIds lists the ClassId values to keep. Every other match row for the account is deleted.
     */
    void deleteAccountClassMatchNotIn(long accountId, List<Long> matchIds) {
        getDaoSession().getEcAccountClassMatchDao().queryBuilder().where(
                EcAccountClassMatchDao.Properties.AccountId.eq(accountId),
                EcAccountClassMatchDao.Properties.ClassId.notIn(matchIds)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    void deleteAccountClassMatches(long accountId) {
        getDaoSession().getEcAccountClassMatchDao().queryBuilder().where(
                EcAccountClassMatchDao.Properties.AccountId.eq(accountId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * groupIds lists the GroupId values to keep for this account.
     */
    void deleteAccountClassGroupNotIn(long accountId, List<Long> groupIds) {
        getDaoSession().getEcAccountClassGroupDao().queryBuilder().where(
                EcAccountClassGroupDao.Properties.AccountId.eq(accountId),
                EcAccountClassGroupDao.Properties.GroupId.notIn(groupIds)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    void deleteAccountClassGroups(long accountId) {
        getDaoSession().getEcAccountClassGroupDao().queryBuilder().where(
                EcAccountClassGroupDao.Properties.AccountId.eq(accountId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * The argument is matched against WordHeadId, not against a my-word id. The first match is
     * returned, or null if none match.
     */
    EcMyWord loadMyWord(long myWordId) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();
        builder.where(EcMyWordDao.Properties.WordHeadId.eq(myWordId));
        List<EcMyWord> ecMyWordList = builder.list();
        if (ecMyWordList == null || ecMyWordList.isEmpty()) return null;
        return ecMyWordList.get(0);
    }

    EcMyWord insertMyWord(EcMyWord ecMyWord) {
        getDaoSession().getEcMyWordDao().insert(ecMyWord);
        return ecMyWord;
    }

    void updateMyWord(EcMyWord ecMyWord) {
        getDaoSession().getEcMyWordDao().update(ecMyWord);
    }

    /**
     * Precondition: a my-word row for wordHeadId must already exist, because loadMyWord returns
     * null when none does.
     */
    void updateFavoriteStatusOnCache(boolean isFavorite, long wordHeadId) {
        EcMyWord ecMyWord = loadMyWord(wordHeadId);
        ecMyWord.setIsFavorite(isFavorite);
        getDaoSession().getEcMyWordDao().update(ecMyWord);
    }

    List<EcMyWord> loadWordsByWordsId(List<Long> words) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();
        builder.where(EcMyWordDao.Properties.WordId.in(words));
        return builder.list();
    }

    /**
     * Tab codes: 2 means incorrect, 3 means progress 5, 4 means favourite, 5 means known, and 0
     * means not known. Any other value adds no flag filter in the course branch.
     */
    List<EcMyWord> loadMyWordsMatchBasedOnFilterAndCourse(long accountId, int tab, final long courseId, List<Long> mwordHeadIds) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();
        String filterSelectionString = "";
        String queryString = "";

        if (tab == 2) {
            filterSelectionString = "IS_INCORRECT = 1";
        } else if (tab == 3) {
            filterSelectionString = "PROGRESS = 5";
        } else if (tab == 4) {
            filterSelectionString = "IS_FAVORITE = 1";
        } else if (tab == 5) {
            filterSelectionString = "IS_KNOWN = 1";
        } else if (tab == 0) {
            filterSelectionString = "IS_KNOWN = 0";
        }

        if (courseId > 0) {
            // The course filter goes through EC_MY_WORD_COURSE_MATCH. The flag filter is given an
            // "MWC." prefix so its column resolves to EC_MY_WORD, and it is added only when it is
            // non-empty.
            queryString = "MY_WORD_ID IN (SELECT MWC.MY_WORD_ID" +
                    " FROM EC_MY_WORD MWC LEFT JOIN EC_MY_WORD_COURSE_MATCH MWM ON MWC.MY_WORD_ID = MWM.MY_WORD_ID WHERE MWC.ACCOUNT_ID= " + accountId + " " +
                    "AND MWM.COURSE_ID=" + courseId + (!filterSelectionString.equals("") ? " AND MWC." + filterSelectionString : "") + " AND MWC.WORD_HEAD_ID IN (" + getMyWordsHeadIdArg(mwordHeadIds) + "))";
        } else {
            // Without a course there is no join, so column names are used bare.
            queryString = "WORD_HEAD_ID IN (" + getMyWordsHeadIdArg(mwordHeadIds) + ") AND " + filterSelectionString;
        }
        builder.where(new WhereCondition.StringCondition(queryString));
        builder.build();
        return builder.list();
    }

    /**
     * Joins the ids with ", " to fill an SQL IN list. For example, [3, 7, 9] becomes "3, 7, 9". An
     * empty list yields "".
     */
    private String getMyWordsHeadIdArg(List<Long> words) {
        String mWordId = "";
        for (int i = 0; i < words.size(); i++) {

            mWordId = mWordId + String.valueOf(words.get(i));
            if (i != (words.size() - 1)) {
                mWordId = mWordId + ", ";
            }
        }
        return mWordId;
    }

    /**
     * Here offset is a page index, not a row count. Tabs 2 to 5 filter by their flag and sort by
     * Progress descending. Tab 0 only sorts by ReadyTimestamp descending and adds no IS_KNOWN
     * condition.
     */
    List<EcMyWord> loadMyWordsWithCourse(long accountId, int tab, final long courseId, final int offset, final int limit) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();

        String filterSelectionString = "";
        if (tab == 2) {
            // These fragments already carry the leading " AND MWC." because they are appended
            // straight into the subquery.
            filterSelectionString = " AND MWC.IS_INCORRECT = 1";
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 3) {
            filterSelectionString = " AND MWC.PROGRESS = 5";
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 4) {
            filterSelectionString = " AND MWC.IS_FAVORITE = 1";
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 5) {
            filterSelectionString = " AND MWC.IS_KNOWN = 1";
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 0) {
            builder.orderDesc(EcMyWordDao.Properties.ReadyTimestamp);
        }
        // The account, the course and the optional flag filter all sit inside the subquery, and
        // the outer query keeps only the matching MY_WORD_ID values.
        String queryString = "MY_WORD_ID IN (SELECT MWC.MY_WORD_ID" +
                " FROM EC_MY_WORD MWC LEFT JOIN EC_MY_WORD_COURSE_MATCH MWM ON MWC.MY_WORD_ID = MWM.MY_WORD_ID WHERE MWC.ACCOUNT_ID= " + accountId + " " +
                "AND MWM.COURSE_ID=" + courseId + filterSelectionString + ")";

        builder.where(new WhereCondition.StringCondition(queryString));
        builder.build();
        builder.limit(limit);
        // The number of rows skipped is the page index times the page size. For example, offset 2
        // with limit 20 skips 40 rows.
        builder.offset(offset * limit);
        return builder.list();
    }

    /**
     * This is the version without a course, built from typed conditions instead of SQL text. Tab
     * meanings and paging match loadMyWordsWithCourse, except that tab 0 also requires IsKnown to
     * be false.
     */
    List<EcMyWord> loadMyWords(long accountId, int tab, final int offset, final int limit) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();

        if (tab == 2) {
            builder.where(EcMyWordDao.Properties.IsIncorrect.eq(true), EcMyWordDao.Properties.AccountId.eq(accountId));
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 3) {
            builder.where(EcMyWordDao.Properties.Progress.eq(5), EcMyWordDao.Properties.AccountId.eq(accountId));
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 4) {
            builder.where(EcMyWordDao.Properties.IsFavorite.eq(true), EcMyWordDao.Properties.AccountId.eq(accountId));
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 5) {
            builder.where(EcMyWordDao.Properties.IsKnown.eq(true), EcMyWordDao.Properties.AccountId.eq(accountId));
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 0) {
            builder.where(EcMyWordDao.Properties.AccountId.eq(accountId), EcMyWordDao.Properties.IsKnown.eq(false));
            builder.orderDesc(EcMyWordDao.Properties.ReadyTimestamp);
        }

        builder.limit(limit);
        builder.offset(offset * limit);

        return builder.list();
    }

    /**
     * Only words with PROGRESS above 0 are returned. For tab 0 this narrows to unknown words with
     * progress from 1 to 4.
     */
    List<EcMyWord> getMyWordsWithProgress(long accountId, int tab, final long courseId) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();
        String filterSelectionString = "";
        String queryString = "";

        if (tab == 2) {
            filterSelectionString = "IS_INCORRECT = 1";
        } else if (tab == 3) {
            filterSelectionString = "PROGRESS = 5";
        } else if (tab == 4) {
            filterSelectionString = "IS_FAVORITE = 1";
        } else if (tab == 5) {
            filterSelectionString = "IS_KNOWN = 1";
        } else if (tab == 0) {
            filterSelectionString = "IS_KNOWN = 0";
            if (courseId > 0) {
                // Only the first term of the filter gets "MWC." prepended later, so this second
                // term carries its own prefix. That keeps PROGRESS from clashing with the joined
                // table.
                filterSelectionString = filterSelectionString + " AND MWC.PROGRESS < 5";
            } else {
                filterSelectionString = filterSelectionString + " AND PROGRESS < 5";
            }
        }

        if (courseId > 0) {
            queryString = "MY_WORD_ID IN (SELECT MWC.MY_WORD_ID" +
                    " FROM EC_MY_WORD MWC LEFT JOIN EC_MY_WORD_COURSE_MATCH MWM ON MWC.MY_WORD_ID = MWM.MY_WORD_ID WHERE MWC.PROGRESS > 0 AND MWC.ACCOUNT_ID= " + accountId +
                    " AND MWM.COURSE_ID=" + courseId + (!filterSelectionString.equals("") ? " AND MWC." + filterSelectionString : "") + ")";
        } else {
            // With no course the query runs on EC_MY_WORD alone, so the filter is appended with
            // bare column names.
            queryString = "PROGRESS > 0 AND ACCOUNT_ID =" + accountId + (!filterSelectionString.equals("") ? " AND " + filterSelectionString : "");
        }
        builder.where(new WhereCondition.StringCondition(queryString));

        return builder.list();
    }

    /**
     * Only rows of this account whose WordHeadId is in headWords are returned.
     */
    List<EcMyWord> loadMyWords(long accountId, List<Long> headWords) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();

        builder.where(EcMyWordDao.Properties.WordHeadId.in(headWords), EcMyWordDao.Properties.AccountId.eq(accountId));

        return builder.list();
    }

    EcMyWordsSummary insertMyWordsSummary(EcMyWordsSummary ecMyWordsSummary) {
        getDaoSession().getEcMyWordsSummaryDao().insert(ecMyWordsSummary);
        return ecMyWordsSummary;
    }

    EcMyWordsSummary updatetMyWordsSummary(EcMyWordsSummary ecMyWordsSummary) {
        getDaoSession().getEcMyWordsSummaryDao().update(ecMyWordsSummary);
        return ecMyWordsSummary;
    }

    /**
     * Returns the first summary for the account and course pair, or null if there is none.
     */
    EcMyWordsSummary loadMyWordsSummary(long accountId, long courseId) {
        QueryBuilder<EcMyWordsSummary> builder = getDaoSession().getEcMyWordsSummaryDao().queryBuilder();
        builder.where(EcMyWordsSummaryDao.Properties.AccountId.eq(accountId), EcMyWordsSummaryDao.Properties.CourseId.eq(courseId));
        List<EcMyWordsSummary> list = builder.list();
        if (list == null || list.isEmpty()) return null;
        return list.get(0);
    }

    List<EcMyWordsSummary> loadMyWordsSummaryList(long accountId, long courseId) {
        QueryBuilder<EcMyWordsSummary> builder = getDaoSession().getEcMyWordsSummaryDao().queryBuilder();
        builder.where(EcMyWordsSummaryDao.Properties.AccountId.eq(accountId), EcMyWordsSummaryDao.Properties.CourseId.eq(courseId));
        return builder.list();
    }

    /**
     * Entries with a null Definition are left out.
     */
    List<EcWord> loadWordDetails(long headWordId) {
        QueryBuilder<EcWord> builder = getDaoSession().getEcWordDao().queryBuilder();
        builder.where(EcWordDao.Properties.WordHeadId.eq(headWordId), EcWordDao.Properties.Definition.isNotNull());
        return builder.list();
    }

    List<EcMyWordsCourse> loadMyWordsCourses(long accountId) {
        QueryBuilder<EcMyWordsCourse> builder = getDaoSession().getEcMyWordsCourseDao().queryBuilder();
        builder.where(EcMyWordsCourseDao.Properties.AccountId.eq(accountId));
        return builder.list();
    }

    /**
     * Matches on CourseId across all accounts and returns the first row, or null if there is none.
     */
    EcMyWordsCourse loadMyWordsCourse(long courseId) {
        QueryBuilder<EcMyWordsCourse> builder = getDaoSession().getEcMyWordsCourseDao().queryBuilder();
        builder.where(EcMyWordsCourseDao.Properties.CourseId.eq(courseId));
        List<EcMyWordsCourse> ecMyWordsCourseList = builder.list();
        if (ecMyWordsCourseList == null || ecMyWordsCourseList.isEmpty()) return null;
        return ecMyWordsCourseList.get(0);
    }

    EcMyWordsCourse insertMyWordsCourse(EcMyWordsCourse ecMyWordsCourse) {
        getDaoSession().getEcMyWordsCourseDao().insert(ecMyWordsCourse);
        return ecMyWordsCourse;
    }

    EcMyWordsCourse updateMyWordsCourse(EcMyWordsCourse ecMyWordsCourse) {
        getDaoSession().getEcMyWordsCourseDao().update(ecMyWordsCourse);
        return ecMyWordsCourse;
    }

    /**
     * unique() throws if more than one row shares this account, word head and activity.
     */
    EcSelectedWord loadSelectedWord(final long accountId, final long wordHeadId, final long activityId){
        return getDaoSession().getEcSelectedWordDao()
                .queryBuilder()
                .where(EcSelectedWordDao.Properties.AccountId.eq(accountId),
                        EcSelectedWordDao.Properties.WordHeadId.eq(wordHeadId),
                        EcSelectedWordDao.Properties.ActivityId.eq(activityId))
                .build()
                .unique();
    }

    /**
     * insertOrReplace overwrites any row that has the same primary key. The passed object is
     * returned.
     */
    EcSelectedWord upsertSelectedWord(EcSelectedWord ecSelectedWord){
        getDaoSession().insertOrReplace(ecSelectedWord);
        return ecSelectedWord;
    }

    List<EcSelectedWord> loadSelectedWords(final long accountId, final long activityId){
        return getDaoSession().getEcSelectedWordDao().queryBuilder().where(
                        EcSelectedWordDao.Properties.AccountId.eq(accountId),
                        EcSelectedWordDao.Properties.ActivityId.eq(activityId))
                .build()
                .list();
    }

    /**
     * Deletes only the listed word heads within this account and activity.
     */
    void deleteSelectedWords(final long accountId, final long activityId, final List<Long> wordHeadIds){
        getDaoSession().getEcSelectedWordDao().queryBuilder().where(
                EcSelectedWordDao.Properties.AccountId.eq(accountId),
                EcSelectedWordDao.Properties.ActivityId.eq(activityId),
                EcSelectedWordDao.Properties.WordHeadId.in(wordHeadIds))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * unique() throws if more than one row shares this account, line and activity.
     */
    EcSelectedLine loadSelectedLine(final long accountId, final long lineId, final long activityId){
        return getDaoSession().getEcSelectedLineDao()
                .queryBuilder()
                .where(EcSelectedLineDao.Properties.AccountId.eq(accountId),
                        EcSelectedLineDao.Properties.LineId.eq(lineId),
                        EcSelectedLineDao.Properties.ActivityId.eq(activityId))
                .build()
                .unique();
    }

    EcSelectedLine upsertSelectedLine(EcSelectedLine ecSelectedLine){
        getDaoSession().insertOrReplace(ecSelectedLine);
        return ecSelectedLine;
    }

    /**
     * This overload returns every selected line for the account and activity.
     */
    List<EcSelectedLine> loadSelectedLine(final long accountId, final long activityId){
        return getDaoSession().getEcSelectedLineDao().queryBuilder().where(
                        EcSelectedLineDao.Properties.AccountId.eq(accountId),
                        EcSelectedLineDao.Properties.ActivityId.eq(activityId))
                .build()
                .list();
    }
}
