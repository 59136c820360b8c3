package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.DaoMaster;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.content.EcAccountContactInformationDao;
import com.galteren.android.core.data.db.content.EcAccountDao;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcAccountFeatureDao;
import com.galteren.android.core.data.db.content.EcAccountRoleTypeMatch;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcActivityChildMatch;
import com.galteren.android.core.data.db.content.EcActivityChildMatchDao;
import com.galteren.android.core.data.db.content.EcChatAccount;
import com.galteren.android.core.data.db.content.EcChatAccountDao;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassCourseMatchDao;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatchDao;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatchDao;
import com.galteren.android.core.data.db.content.EcCourseDao;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatchDao;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatch;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatchDao;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogAccess;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcDialogDao;
import com.galteren.android.core.data.db.content.EcDialogRecommendation;
import com.galteren.android.core.data.db.content.EcDialogRecommendationDao;
import com.galteren.android.core.data.db.content.EcDialogRecommendationMatch;
import com.galteren.android.core.data.db.content.EcDialogRecommendationMatchDao;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogSearchDao;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.data.db.content.EcGoalDao;
import com.galteren.android.core.data.db.content.EcStudyLevel;
import com.galteren.android.core.data.db.content.EcStudyLevelDao;
import com.galteren.android.core.data.db.content.EcTutorRatingReason;
import com.galteren.android.core.data.db.content.EcTutorRatingReasonDao;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import de.greenrobot.dao.query.CloseableListIterator;
import de.greenrobot.dao.query.DeleteQuery;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Content database access built on greenDAO. Each method starts a fresh QueryBuilder from
 * getDaoSession(), so no query state carries over between calls.
 */
@Instrumented
public class EcContentDb extends EcBaseDb
{
	/**
	 * Static, so it is shared by every instance; closeDb clears it.
	 */
	private static boolean isInited;
	private DaoMaster daoMaster;

	List<Long> loadClassCourseIds(long accountId, EcDialog.DifficultyLevel difficultyLevel, int offset, int limit)
	{
		QueryBuilder<EcCourse> qb = getDaoSession().getEcCourseDao().queryBuilder();

		// offset and limit are not applied to the query.
		StringBuilder courseIdWhereClause = new StringBuilder();
		// The subquery gathers the course ids of every class the account belongs to. LEFT JOIN
		// together with "CCM.COURSE_ID IS NOT NULL" drops classes that have no course rows.
		courseIdWhereClause.append("COURSE_ID IN (SELECT ");
		courseIdWhereClause.append("CCM.COURSE_ID ");
		courseIdWhereClause.append("FROM EC_ACCOUNT_CLASS_MATCH ACM ");
		courseIdWhereClause.append("LEFT JOIN EC_CLASS_COURSE_MATCH CCM ON ACM.CLASS_ID=CCM.CLASS_ID ");
		courseIdWhereClause.append("WHERE ACM.ACCOUNT_ID=");
		courseIdWhereClause.append(accountId);
		// The subquery's parenthesis closes here, so the DIFFICULTY filter below applies to the
		// outer EC_COURSE row, not to the subquery.
		courseIdWhereClause.append(" AND CCM.COURSE_ID IS NOT NULL)");

		// ALL adds no difficulty filter. Any other level limits DIFFICULTY to the values in its
		// getRangeCSV list, for example "DIFFICULTY IN (1,2)".
		if (difficultyLevel != EcDialog.DifficultyLevel.ALL)
		{
			courseIdWhereClause.append(" AND DIFFICULTY IN (");
			courseIdWhereClause.append(difficultyLevel.getRangeCSV());
			courseIdWhereClause.append(")");
		}
		// StringCondition passes this text to SQL as it stands, so the column and table names must
		// match the generated schema exactly.
		qb.where(new WhereCondition.StringCondition(courseIdWhereClause.toString()));

		List<Long> courseIds = new ArrayList<Long>();
		CloseableListIterator<EcCourse> iterator = qb.listIterator();

		while (iterator.hasNext())
		{
			EcCourse ecCourse = iterator.next();
			courseIds.add(ecCourse.getCourseId());
		}

		return courseIds;
	}

	List<EcCourse> loadCourses(List<Long> courseIds)
	{
		QueryBuilder<EcCourse> qb = getDaoSession().getEcCourseDao().queryBuilder();

		qb.where(EcCourseDao.Properties.CourseId.in(courseIds));

		return qb.list();
	}

	EcAccountContactInformation getAccountContactInformation(long accountContactInformationId)
	{
		QueryBuilder<EcAccountContactInformation> qb = getDaoSession().getEcAccountContactInformationDao().queryBuilder();
		qb.where(EcAccountContactInformationDao.Properties.AccountContactInformationId.eq(accountContactInformationId));
		// unique() returns null when no row matches and fails when more than one row matches.
		return qb.unique();
	}

	/**
	 * Get the first contact information object for the specified
	 * {@link ContactType}.
	 * 
	 * @param contactType
	 *            The {@link ContactType} for pulling the correct
	 *            {@link EcAccountContactInformation} object.
	 * @return A {@link EcAccountContactInformation} object.
	 */
	EcAccountContactInformation getAccountContactInformationByType(EcConstants.ContactType contactType)
	{
		QueryBuilder<EcAccountContactInformation> qb = getDaoSession().getEcAccountContactInformationDao()
				.queryBuilder();
		// The query has no ordering and no account filter, so "first" means whatever row the
		// database returns first, from any account.
		qb.where(EcAccountContactInformationDao.Properties.ContactType.eq(contactType.getValue()));

		List<EcAccountContactInformation> accountContactInformationList = qb.list();

		if (accountContactInformationList == null || accountContactInformationList.isEmpty())
		{
			return null;
		}

		return accountContactInformationList.get(0);
	}

	List<Long> getNextDialogList(String key) throws EcException
	{
		QueryBuilder<EcDialogSearch> qb = getDaoSession().getEcDialogSearchDao().queryBuilder();
		qb.where(EcDialogSearchDao.Properties.Key.eq(key));

		List<Long> dialogList = new ArrayList<Long>();
		CloseableListIterator<EcDialogSearch> iterator = qb.listIterator();

		try
		{

			// Every search row with this key adds all of its dialog ids in match order. Duplicates
			// across rows are kept.
			while (iterator.hasNext())
			{
				EcDialogSearch ecDialogSearch = iterator.next();

				List<EcDialogSearchDialogMatch> dialogSearchDialogMatches = ecDialogSearch
						.getDialogSearchDialogMatches();
				for (int i = 0; i < dialogSearchDialogMatches.size(); i++)
				{
					dialogList.add(dialogSearchDialogMatches.get(i).getDialogId());
				}

			}
		}
		finally
		{
			try
			{
				// Closing in finally releases the cursor even when reading throws. A failure to
				// close is raised as ASSERT, and that replaces any exception thrown by the loop.
				iterator.close();
			} catch (IOException e)
			{
				throw new EcException(EcException.Code.ASSERT, "Unable to close CloseableIterator.", e);
			}
		}

		return dialogList;
	}

	/**
	 * Return the most recently active account.
	 * 
	 * @return {@link EcAccount} object for the most recently active account.
	 * @throws EcException
	 */
	public EcAccount getLastActiveAccount() throws EcException
	{
		QueryBuilder<EcAccount> qb = getDaoSession().getEcAccountDao().queryBuilder();
		// Sorts newest LastVisitDate first and keeps one row, so the result is the latest visitor
		// whose id is not 0. Returns null when no such account exists.
		qb.orderDesc(EcAccountDao.Properties.LastVisitDate);
		qb.where(EcAccountDao.Properties.AccountId.notEq(0));
		qb.limit(1);

		List<EcAccount> accountList = qb.list();
		if (accountList == null || accountList.isEmpty())
		{
			return null;
		}

		return accountList.get(0);
	}

	/**
	 * Get the id of the last active {@link EcAccount}.
	 * 
	 * @return the account id.
	 * @throws EcException
	 *             if no account id can be found.
	 */
	long getLastActiveAccountId() throws EcException
	{
		// First check for an active non-guest account.
		EcAccount lastActiveAccount = getLastActiveAccount();
		// A null result falls through to the fallbacks below. The id check repeats the query's
		// notEq(0) filter.
		if (lastActiveAccount != null && lastActiveAccount.getAccountId() != 0)
		{
			return lastActiveAccount.getAccountId();
		}

		// Check the latest dialog access.
		List<EcDialogAccess> dialogAccesses = getDaoSession().getEcDialogAccessDao().queryBuilder().limit(1).list();
		if (dialogAccesses != null && !dialogAccesses.isEmpty())
		{
			for (EcDialogAccess dialogAccess : dialogAccesses)
			{
				if (dialogAccess != null && dialogAccess.getAccountId() > 0)
				{
					// Found a valid non-guest account id.
					return dialogAccess.getAccountId();
				}
			}
		}

		// Last resort, check an account feature entry.
		List<EcAccountFeature> accountFeatures = getDaoSession().getEcAccountFeatureDao().queryBuilder().limit(1).list();
		if (accountFeatures != null && !accountFeatures.isEmpty())
		{
			for (EcAccountFeature accountFeature : accountFeatures)
			{
				if (accountFeature != null && accountFeature.getAccountId() > 0)
				{
					// Found a valid non-guest account id.
					return accountFeature.getAccountId();
				}
			}
		}

		// Reached only when no account, dialog access or account feature row yields a usable id.
		throw new EcException(EcException.Code.ASSERT, "No last active account ID found");
	}

	/**
	 * Retrieve the list of {@link EcDialog} ids of the classes the specified
	 * account belongs to, filtered by difficulty.
	 * 
	 * @param accountId
	 *            The account id whose classes are searched.
	 * @param difficultyLevel
	 *            The difficulty level for the {@link EcDialog} ids.
	 * @return A list of {@link EcDialog} ids.
	 */
	List<Long> getClassDialogIds(long accountId, EcDialog.DifficultyLevel difficultyLevel) throws EcException
	{
		EcClassDialogMatchDao csDialogMatchDao = getDaoSession().getEcClassDialogMatchDao();

		List<Long> dialogIdList = new ArrayList<Long>();
		WhereCondition whereCondition;
		StringBuilder subQuery = new StringBuilder();
		QueryBuilder<EcClassDialogMatch> queryBuilder = csDialogMatchDao.queryBuilder();

		// T is the alias greenDAO gives the main table, so the condition tests each class-dialog
		// match row. The account id is written as a quoted literal.
		subQuery.append("T.CLASS_ID IN (");
		subQuery.append("SELECT ACM.CLASS_ID FROM EC_ACCOUNT_CLASS_MATCH ACM ");
		subQuery.append("WHERE ACM.ACCOUNT_ID='").append(Long.toString(accountId)).append("'");
		subQuery.append(") AND (");
		// A correlated subquery evaluates the matched dialog's difficulty. If the dialog has no
		// EC_DIALOG row, the result is NULL and the match is excluded.
		subQuery.append("SELECT D.DIFFICULTY IN (");
		// ALL gets no special case here, so difficultyLevel must be non-null and its range list is
		// always applied.
		subQuery.append(difficultyLevel.getRangeCSV()).append(")");
		subQuery.append(" FROM EC_DIALOG D WHERE D.DIALOG_ID=T.DIALOG_ID)");

		whereCondition = new WhereCondition.StringCondition(subQuery.toString());
		queryBuilder.where(whereCondition);

		CloseableListIterator<EcClassDialogMatch> iterator = queryBuilder.listIterator();

		try
		{
			while (iterator.hasNext())
			{
				EcClassDialogMatch classDialogMatch = iterator.next();
				dialogIdList.add(classDialogMatch.getDialogId());
			}
		}
		finally
		{
			try
			{
				iterator.close();
			} catch (IOException e)
			{
				// The trace is printed and the failure is then rethrown as UNHANDLED, which
				// replaces any exception thrown while reading.
				e.printStackTrace();
				throw new EcException(EcException.Code.UNHANDLED, "Unable to close CloseableIterator.", e);
			}
		}

		return dialogIdList;
	}

	List<EcCourseLineFeaturedWordMatch> loadCourseLineFeaturedWorMatchesNotIn(List<Long> wordHeadIds, long dialogId,
			long courseId)
	{
		QueryBuilder<EcCourseLineFeaturedWordMatch> qb = getDaoSession().getEcCourseLineFeaturedWordMatchDao()
				.queryBuilder();
		// Returns the featured-word matches for this dialog and course whose word head is not in
		// wordHeadIds.
		qb.where(EcCourseLineFeaturedWordMatchDao.Properties.WordHeadId.notIn(wordHeadIds),
				EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(dialogId),
				EcCourseLineFeaturedWordMatchDao.Properties.CourseId.eq(courseId));
		return qb.list();
	}

	void insertActivities(List<EcActivity> activities)
	{
		// The whole list is inserted in one transaction, so a failure partway leaves none of it
		// written.
		getDaoSession().getEcActivityDao().insertInTx(activities);
	}

	void updateActivities(List<EcActivity> activities)
	{
		// All updates run in one transaction.
		getDaoSession().getEcActivityDao().updateInTx(activities);
	}

	EcCourseCourseUnitMatch loadCourseCourseUnitMatch(long courseUnitId, long courseId)
	{
		QueryBuilder<EcCourseCourseUnitMatch> qb = getDaoSession().getEcCourseCourseUnitMatchDao().queryBuilder();
		qb.where(EcCourseCourseUnitMatchDao.Properties.CourseId.eq(courseId),
				EcCourseCourseUnitMatchDao.Properties.CourseUnitId.eq(courseUnitId));
		// Keeps only the first matching row, even if duplicates exist. The method returns null
		// when none match.
		qb.limit(1);

		List<EcCourseCourseUnitMatch> courseCourseUnitMatches = qb.list();
		return !courseCourseUnitMatches.isEmpty() ? courseCourseUnitMatches.get(0) : null;
	}

	EcCourseUnitActivityMatch loadCourseUnitActivityMatch(long ecActivityId, long courseUnitId)
	{
		QueryBuilder<EcCourseUnitActivityMatch> qb = getDaoSession().getEcCourseUnitActivityMatchDao().queryBuilder();
		qb.where(EcCourseUnitActivityMatchDao.Properties.ActivityId.eq(ecActivityId),
				EcCourseUnitActivityMatchDao.Properties.CourseUnitId.eq(courseUnitId));
		qb.limit(1);

		List<EcCourseUnitActivityMatch> courseUnitActivityMatches = qb.list();
		return !courseUnitActivityMatches.isEmpty() ? courseUnitActivityMatches.get(0) : null;
	}

	void insertCourseUnitActivityMatch(EcCourseUnitActivityMatch courseUnitActivityMatch)
	{
		getDaoSession().getEcCourseUnitActivityMatchDao().insert(courseUnitActivityMatch);
	}

	EcActivityChildMatch loadActivityChildMatch(long activityId, long ecActivityChildId)
	{
		QueryBuilder<EcActivityChildMatch> qb = getDaoSession().getEcActivityChildMatchDao().queryBuilder();
		qb.where(EcActivityChildMatchDao.Properties.ActivityId.eq(activityId),
				EcActivityChildMatchDao.Properties.ActivityChildId.eq(ecActivityChildId));
		qb.limit(1);

		List<EcActivityChildMatch> activityChildMatches = qb.list();
		return !activityChildMatches.isEmpty() ? activityChildMatches.get(0) : null;
	}

	void insertDialogActivityChildMatch(EcDialogActivityMatch dcActivityChildMatch)
	{
		getDaoSession().getEcDialogActivityMatchDao().insert(dcActivityChildMatch);
	}

	/**
	 * Return a list of {@link EcClassDialogMatch} objects of all the dialogs
	 * associated with the specified class id.
	 * 
	 * @param classId
	 *            {@link EcClass} id.
	 * @return a list of {@link EcClassDialogMatch} associated to the specified
	 *         class id.
	 */
	public List<EcClassDialogMatch> loadClassDialogMatches(long classId)
	{
		QueryBuilder<EcClassDialogMatch> qb = getDaoSession().getEcClassDialogMatchDao().queryBuilder();
		qb.where(EcClassDialogMatchDao.Properties.ClassId.eq(classId));
		return qb.list();
	}

	/**
	 * Return a list of {@link EcClassCourseMatch} objects of all the courses
	 * associated with the specified class id.
	 * 
	 * @param classId
	 *            {@link EcClass} id.
	 * @return a list of {@link EcClassCourseMatch} associated to the specified
	 *         class id.
	 */
	public List<EcClassCourseMatch> loadClassCourseMatches(long classId)
	{
		QueryBuilder<EcClassCourseMatch> qb = getDaoSession().getEcClassCourseMatchDao().queryBuilder();
		qb.where(EcClassCourseMatchDao.Properties.ClassId.eq(classId));
		return qb.list();
	}

	List<Long> loadCourseIdsFromCache(List<Long> courseIds, EcDialog.DifficultyLevel difficultyLevel) throws EcException
	{
		QueryBuilder<EcCourse> qb = getDaoSession().getEcCourseDao().queryBuilder();
		qb.where(EcCourseDao.Properties.CourseId.in(courseIds),
				EcCourseDao.Properties.Difficulty.in(difficultyLevel.toCollection()));

		List<Long> courseIdList = new ArrayList<Long>();

		CloseableListIterator<EcCourse> ecCourseIterator = qb.listIterator();
		try
		{
			while (ecCourseIterator.hasNext())
			{
				courseIdList.add(ecCourseIterator.next().getCourseId());
			}
		} finally
		{
			try
			{
				ecCourseIterator.close();
			} catch (IOException e)
			{
				throw new EcException(EcException.Code.UNHANDLED, "Unable to properly close iterator.", e);
			}
		}

		return courseIdList;
	}

	List<Long> loadDialogIds(List<Long> dialogIds, EcDialog.DifficultyLevel difficultyLevel) throws EcException
	{
		QueryBuilder<EcDialog> qb = getDaoSession().getEcDialogDao().queryBuilder();
		// A null or ALL level filters by id only.
		if (difficultyLevel != null && difficultyLevel != EcDialog.DifficultyLevel.ALL)
		{
			qb.where(EcDialogDao.Properties.DialogId.in(dialogIds),
					EcDialogDao.Properties.Difficulty.in(difficultyLevel.toCollection()));
		}
		else
		{
			qb.where(EcDialogDao.Properties.DialogId.in(dialogIds));
		}

		List<Long> dialogIdList = new ArrayList<Long>();

		CloseableListIterator<EcDialog> ecDialogIterator = qb.listIterator();
		try
		{
			while (ecDialogIterator.hasNext())
			{
				dialogIdList.add(ecDialogIterator.next().getDialogId());
			}
		} finally
		{
			try
			{
				ecDialogIterator.close();
			} catch (IOException e)
			{
				throw new EcException(EcException.Code.UNHANDLED, "Unable to properly close iterator for EcDialog", e);
			}
		}

		return dialogIdList;
	}

	void deleteAccountRoleTypeMatch(EcAccountRoleTypeMatch ecAccountRoleTypeMatch)
	{
		getDaoSession().getEcAccountRoleTypeMatchDao().delete(ecAccountRoleTypeMatch);
	}

	void insertGoal(EcGoal goal)
	{
		getDaoSession().getEcGoalDao().insert(goal);
	}

	void updateGoal(EcGoal goal)
	{
		getDaoSession().getEcGoalDao().update(goal);
	}

	void deleteGoal(EcGoal goal)
	{
		getDaoSession().getEcGoalDao().delete(goal);
	}

	EcGoal loadGoal(String siteLanguage, long goalId)
	{
		QueryBuilder<EcGoal> qb = getDaoSession().getEcGoalDao().queryBuilder();
		qb.where(EcGoalDao.Properties.GoalId.eq(goalId), EcGoalDao.Properties.SiteLanguage.eq(siteLanguage));
		List<EcGoal> goals = qb.list();
		// Several rows with the same goal id and language are tolerated; the first one is
		// returned.
		return (goals == null || goals.isEmpty()) ? null : goals.get(0);
	}

	List<EcGoal> loadGoals(List<Long> goalIds, String siteLanguage)
	{
		QueryBuilder<EcGoal> qb = getDaoSession().getEcGoalDao().queryBuilder();
		qb.where(EcGoalDao.Properties.GoalId.in(goalIds), EcGoalDao.Properties.SiteLanguage.eq(siteLanguage));
		return qb.list();
	}

	EcAccountFeature loadAccountFeature(long accountId, String key)
	{
		QueryBuilder<EcAccountFeature> qb = getDaoSession().getEcAccountFeatureDao().queryBuilder();
		qb.where(EcAccountFeatureDao.Properties.AccountId.eq(accountId), EcAccountFeatureDao.Properties.Key.eq(key));
		return qb.unique();
	}

	void upsertAccountFeature(EcAccountFeature accountFeature)
	{
		// Inserts the row or replaces the one with the same primary key.
		getDaoSession().getEcAccountFeatureDao().insertOrReplace(accountFeature);
	}

	/**
	 * Deletes this account's feature rows whose row id is absent from accountFeatures. Rows of
	 * other accounts are left alone. Ids come from getId(), so the listed entities must already
	 * carry their row ids.
	 */
	void deleteAccountFeaturesNotIn(long accountId, List<EcAccountFeature> accountFeatures)
	{
		QueryBuilder<EcAccountFeature> qb = getDaoSession().getEcAccountFeatureDao().queryBuilder();
		List<Long> idsList = new ArrayList<Long>();
		for (int i = 0, len = accountFeatures.size(); i < len; i++)
		{
			EcAccountFeature accountFeature = accountFeatures.get(i);
			idsList.add(accountFeature.getId());
		}
		qb.where(EcAccountFeatureDao.Properties.AccountId.eq(accountId), EcAccountFeatureDao.Properties.Id.notIn(idsList));
		DeleteQuery<EcAccountFeature> deleteQuery = qb.buildDelete();
		// The delete runs in SQL only. Entities already loaded into the session's identity scope
		// are not detached.
		deleteQuery.executeDeleteWithoutDetachingEntities();
	}

	/**
	 * Return the most recent active account contact information object with the
	 * specified {@link ContactType}.
	 * 
	 * @param accountId
	 *            The {@link EcAccount} id.
	 * @param contactType
	 *            The {@link ContactType} to return the correct contact
	 *            information.
	 * @return a {@link EcAccountContactInformation} object where the contact
	 *         type matches the argument {@link ContactType}.
	 */
	public EcAccountContactInformation getActiveAccountcontactInformation(long accountId,
			EcConstants.ContactType contactType)
	{
		QueryBuilder<EcAccountContactInformation> qb = getDaoSession().getEcAccountContactInformationDao()
				.queryBuilder();

		qb.where(EcAccountContactInformationDao.Properties.ContactType.eq(contactType.getValue()),
				EcAccountContactInformationDao.Properties.AccountId.eq(accountId));
		// Newest DateModified first, so the first element is the most recently modified entry of
		// that type for the account.
		qb.orderDesc(EcAccountContactInformationDao.Properties.DateModified);

		List<EcAccountContactInformation> accountContactInformationList = qb.list();
		if (accountContactInformationList != null && !accountContactInformationList.isEmpty())
		{
			return accountContactInformationList.get(0);
		}
		return null;
	}

	public void closeDb()
	{
		// isInited is cleared even when no database was open.
		if (daoMaster != null && daoMaster.getDatabase() != null)
		{
			daoMaster.getDatabase().close();
		}
		isInited = false;
	}

	EcDialogRecommendation loadDialogRecommendation(String key, long accountId)
	{
		QueryBuilder<EcDialogRecommendation> qb = getDaoSession().getEcDialogRecommendationDao().queryBuilder();
		qb.where(EcDialogRecommendationDao.Properties.AccountId.eq(accountId),
				EcDialogRecommendationDao.Properties.Key.eq(key));
		return qb.unique();
	}

	void insertDialogRecommendation(EcDialogRecommendation dialogRecommendation)
	{
		getDaoSession().getEcDialogRecommendationDao().insert(dialogRecommendation);
	}

	EcDialogRecommendationMatch loadDialogRecommendationMatch(long dialogRecommendationId, long dialogId)
	{
		QueryBuilder<EcDialogRecommendationMatch> qb = getDaoSession().getEcDialogRecommendationMatchDao()
				.queryBuilder();
		qb.where(EcDialogRecommendationMatchDao.Properties.DialogRecommendationId.eq(dialogRecommendationId),
				EcDialogRecommendationMatchDao.Properties.DialogId.eq(dialogId));
		return qb.unique();
	}

	void insertDialogRecommendationMatch(EcDialogRecommendationMatch dialogRecommendationMatch)
	{
		getDaoSession().getEcDialogRecommendationMatchDao().insert(dialogRecommendationMatch);
	}

	/**
	 * The delete is not scoped to any recommendation. Every recommendation match in the table
	 * whose id is missing from the list is removed.
	 */
	void deleteDialogRecommendationMatchNotIn(List<EcDialogRecommendationMatch> dialogRecommendationMatches)
	{
		EcDialogRecommendationMatchDao recommendationMatchDao = getDaoSession().getEcDialogRecommendationMatchDao();
		List<Long> idList = new ArrayList<Long>();
		for (EcDialogRecommendationMatch dialogRecommendationMatch : dialogRecommendationMatches)
		{
			idList.add(dialogRecommendationMatch.getId());
		}
		QueryBuilder<EcDialogRecommendationMatch> qb = recommendationMatchDao.queryBuilder();
		qb.where(EcDialogRecommendationMatchDao.Properties.Id.notIn(idList));
		DeleteQuery<EcDialogRecommendationMatch> deleteQuery = qb.buildDelete();
		// As with account features, entities already loaded in the session are not detached.
		deleteQuery.executeDeleteWithoutDetachingEntities();
	}

	EcTutorRatingReason loadRatingReason(long ratingReasonId, String siteLanguage)
	{
		QueryBuilder<EcTutorRatingReason> qb = getDaoSession().getEcTutorRatingReasonDao().queryBuilder();
		qb.where(EcTutorRatingReasonDao.Properties.RatingReasonId.eq(ratingReasonId),
				EcTutorRatingReasonDao.Properties.SiteLanguage.eq(siteLanguage));
		return qb.unique();
	}

	/**
	 * No language filter here. If the same reason id is stored for more than one site language,
	 * unique() fails.
	 */
	EcTutorRatingReason loadRatingReason(long ratingReasonId)
	{
		QueryBuilder<EcTutorRatingReason> qb = getDaoSession().getEcTutorRatingReasonDao().queryBuilder();
		qb.where(EcTutorRatingReasonDao.Properties.RatingReasonId.eq(ratingReasonId));
		return qb.unique();
	}

	List<EcTutorRatingReason> loadRatingReasons(String siteLanguage)
	{
		QueryBuilder<EcTutorRatingReason> qb = getDaoSession().getEcTutorRatingReasonDao().queryBuilder();
		qb.where(EcTutorRatingReasonDao.Properties.SiteLanguage.eq(siteLanguage));
		return qb.list();
	}

	void insertRatingReason(EcTutorRatingReason ecTutorRatingReason)
	{
		getDaoSession().getEcTutorRatingReasonDao().insert(ecTutorRatingReason);
	}

	void updateRatingReason(EcTutorRatingReason ecTutorRatingReason)
	{
		getDaoSession().getEcTutorRatingReasonDao().update(ecTutorRatingReason);
	}

	List<EcStudyLevel> loadStudyLevels()
	{
		QueryBuilder<EcStudyLevel> qb = getDaoSession().getEcStudyLevelDao().queryBuilder();
		// Lowest Level first.
		qb.orderAsc(EcStudyLevelDao.Properties.Level);
		return qb.list();
	}

	EcChatAccount loadChatAccount(long accountId)
	{
		QueryBuilder<EcChatAccount> qb = getDaoSession().getEcChatAccountDao().queryBuilder();
		// At most one chat account per account id is expected; unique() fails if there are more.
		qb.where(EcChatAccountDao.Properties.AccountId.eq(accountId));
		return qb.unique();
	}

	void insertChatAccount(EcChatAccount ecChatAccount)
	{
		getDaoSession().getEcChatAccountDao().insert(ecChatAccount);
	}

	void updateChatAccount(EcChatAccount ecChatAccount)
	{
		getDaoSession().getEcChatAccountDao().update(ecChatAccount);
	}

}
