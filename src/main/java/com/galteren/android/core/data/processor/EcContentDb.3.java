package com.galteren.android.core.data.processor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.DaoMaster;
import com.galteren.android.core.data.db.content.DaoSession;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountClassMatchDao;
import com.galteren.android.core.data.db.content.EcAccountCourseMatch;
import com.galteren.android.core.data.db.content.EcAccountCourseMatchDao;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassCourseMatchDao;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatchDao;
import com.galteren.android.core.data.db.content.EcContentSearchHighlight;
import com.galteren.android.core.data.db.content.EcContentSearchHighlightDao;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseDao;
import com.galteren.android.core.data.db.content.EcCourseSearchResult;
import com.galteren.android.core.data.db.content.EcCourseSearchResultDao;
import com.galteren.android.core.data.db.content.EcCourseSearchResultMatch;
import com.galteren.android.core.data.db.content.EcCourseSearchResultMatchDao;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.data.db.content.EcCourseUnitDao;
import com.galteren.android.core.data.db.content.EcDialogOfTheDay;
import com.galteren.android.core.data.db.content.EcDialogOfTheDayDao;
import com.galteren.android.core.data.db.content.EcDialogsSearchResult;
import com.galteren.android.core.data.db.content.EcDialogsSearchResultDao;
import com.galteren.android.core.data.db.content.EcDialogsSearchResultMatch;
import com.galteren.android.core.data.db.content.EcDialogsSearchResultMatchDao;
import com.galteren.android.core.data.db.content.EcInAppPurchase;
import com.galteren.android.core.data.db.content.EcInAppPurchaseDao;
import com.galteren.android.core.data.db.content.EcWordsSearchResult;
import com.galteren.android.core.data.db.content.EcWordsSearchResultDao;
import com.galteren.android.core.data.db.content.EcWordsSearchResultMatch;
import com.galteren.android.core.data.db.content.EcWordsSearchResultMatchDao;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcLogger;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.CloseableListIterator;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

@Instrumented
public class EcContentDb extends EcBaseDb
{
    private DaoSession daoSession;

    /**
     * All inserts share one transaction. If any insert fails, for example on a key constraint, the
     * whole batch rolls back and the exception propagates, so no partial set is written. The same
     * list instance is returned to the caller.
     */
    List<EcAccountCourseMatch> insertAccountCourseMatchesInTx(final List<EcAccountCourseMatch> ecAccountCourseMatches)
    {
        final EcAccountCourseMatchDao ecAccountCourseMatchDao = getDaoSession().getEcAccountCourseMatchDao();

        daoSession.runInTx(new Runnable()
        {
            @Override
            public void run()
            {
                for(EcAccountCourseMatch ecAccountCourseMatch : ecAccountCourseMatches)
                {
                    ecAccountCourseMatchDao.insert(ecAccountCourseMatch);
                }
            }
        });

        return ecAccountCourseMatches;
    }

    /**
     * unique() returns null when no row matches and throws DaoException when more than one does.
     * Both cases give null here, with only the duplicate logged, so callers cannot tell a missing
     * row from a duplicated one.
     */
    EcAccountClassMatch loadAccountClassMatch(long accountId, long classId)
    {
        QueryBuilder<EcAccountClassMatch> accountClassMatchQueryBuilder = getDaoSession().getEcAccountClassMatchDao().queryBuilder();
        accountClassMatchQueryBuilder.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        accountClassMatchQueryBuilder.where(EcAccountClassMatchDao.Properties.ClassId.eq(classId));
        Query<EcAccountClassMatch> accountClassMatchQuery = accountClassMatchQueryBuilder.build();

        EcAccountClassMatch ecAccountClassMatch;
        try
        {
            ecAccountClassMatch = accountClassMatchQuery.unique();
        }
        catch (DaoException e)
        {
            EcLogger.error(this, "More than 1 account class match.");
            ecAccountClassMatch = null;
        }

        return ecAccountClassMatch;
    }

    /**
     * Same all-or-nothing transaction as insertAccountCourseMatchesInTx.
     */
    List<EcAccountClassMatch> insertAccountClassMatchesInTx(final List<EcAccountClassMatch> ecAccountClassMatches)
    {
        final EcAccountClassMatchDao ecAccountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        daoSession.runInTx(new Runnable()
        {
            @Override
            public void run()
            {
                for(EcAccountClassMatch ecAccountClassMatch : ecAccountClassMatches)
                {
                    ecAccountClassMatchDao.insert(ecAccountClassMatch);
                }
            }
        });

        return ecAccountClassMatches;
    }

    /**
     * Null on a missing or duplicated match. The log message carries both ids.
     */
    EcClassDialogMatch loadClassDialogMatch(long classId, long dialogId)
    {
        QueryBuilder<EcClassDialogMatch> classDialogMatchQueryBuilder = getDaoSession().getEcClassDialogMatchDao().queryBuilder();
        classDialogMatchQueryBuilder.where(EcClassDialogMatchDao.Properties.ClassId.eq(classId));
        classDialogMatchQueryBuilder.where(EcClassDialogMatchDao.Properties.DialogId.eq(dialogId));
        Query<EcClassDialogMatch> classDialogMatchQuery = classDialogMatchQueryBuilder.build();

        EcClassDialogMatch ecClassDialogMatch;
        try
        {
            ecClassDialogMatch = classDialogMatchQuery.unique();
        }
        catch (DaoException e)
        {
            ecClassDialogMatch = null;
            EcLogger.error(this, "More than 1 class dialog match. classid: " + classId + " dialog id: " + dialogId);
        }

        return ecClassDialogMatch;
    }

    /**
     * One transaction for the whole list. A single failing insert rolls back all of them.
     */
    List<EcClassDialogMatch> insertClassDialogMatchesInTx(final List<EcClassDialogMatch> ecClassDialogMatches)
    {
        final EcClassDialogMatchDao ecClassDialogMatchDao = getDaoSession().getEcClassDialogMatchDao();

        daoSession.runInTx(new Runnable()
        {
            @Override
            public void run()
            {
                for(EcClassDialogMatch ecClassDialogMatch : ecClassDialogMatches)
                {
                    ecClassDialogMatchDao.insert(ecClassDialogMatch);
                }
            }
        });

        return ecClassDialogMatches;
    }

    /**
     * Null on a missing or duplicated match, the same as loadClassDialogMatch.
     */
    EcClassCourseMatch loadClassCourseMatch(long classId, long courseId)
    {
        QueryBuilder<EcClassCourseMatch> classCourseMatchQueryBuilder = getDaoSession().getEcClassCourseMatchDao().queryBuilder();
        classCourseMatchQueryBuilder.where(EcClassCourseMatchDao.Properties.ClassId.eq(classId));
        classCourseMatchQueryBuilder.where(EcClassCourseMatchDao.Properties.CourseId.eq(courseId));
        Query<EcClassCourseMatch> classCourseMatchQuery = classCourseMatchQueryBuilder.build();

        EcClassCourseMatch ecClassCourseMatch;
        try
        {
            ecClassCourseMatch = classCourseMatchQuery.unique();
        }
        catch (DaoException e)
        {
            ecClassCourseMatch = null;
            EcLogger.error(this, "More than 1 class course match. classid: " + classId + " dialog id: " + courseId);
        }

        return ecClassCourseMatch;
    }

    /**
     * One transaction for the whole list. A single failing insert rolls back all of them.
     */
    List<EcClassCourseMatch> insertClassCourseMatchesInTx(final List<EcClassCourseMatch> ecClassCourseMatches)
    {
        final EcClassCourseMatchDao ecClassCourseMatchDao = getDaoSession().getEcClassCourseMatchDao();

        daoSession.runInTx(new Runnable()
        {
            @Override
            public void run()
            {
                for(EcClassCourseMatch ecClassCourseMatch : ecClassCourseMatches)
                {
                	ecClassCourseMatchDao.insert(ecClassCourseMatch);
                }
            }
        });

        return ecClassCourseMatches;
    }

    /**
     * insertOrReplace overwrites an existing row with the same primary key, where a plain insert
     * would throw on the conflict.
     */
    EcDialogOfTheDay upsertDialogOfTheDay(EcDialogOfTheDay ecDialogOfTheDay)
    {
        getDaoSession().getEcDialogOfTheDayDao().insertOrReplace(ecDialogOfTheDay);

        return ecDialogOfTheDay;
    }

    /**
     * load(id) looks up by primary key and returns null when the row is absent.
     */
    EcDialogOfTheDay loadDialogOfTheDay(long id)
    {
        return getDaoSession().getEcDialogOfTheDayDao().load(id);
    }

    /**
     * Removes every dialog-of-the-day row, whatever its account, date or language.
     */
    void deleteAllDialogsOfTheDay()
    {
        getDaoSession().getEcDialogOfTheDayDao().deleteAll();
    }

    /**
     * Unlike the lookups that log and return null, a duplicate here becomes an EcException with
     * code ASSERT. No match still returns null. All four conditions must hold together.
     */
    EcDialogOfTheDay getDialogOfTheDay(long accountId, Date today, String language) throws EcException
    {
        QueryBuilder<EcDialogOfTheDay> dialogOfTheDayQueryBuilder = getDaoSession().getEcDialogOfTheDayDao().queryBuilder();
        dialogOfTheDayQueryBuilder.where(EcDialogOfTheDayDao.Properties.DialogId.eq(accountId));
        dialogOfTheDayQueryBuilder.where(EcDialogOfTheDayDao.Properties.Active.eq(true));
        dialogOfTheDayQueryBuilder.where(EcDialogOfTheDayDao.Properties.Language.eq(language));
        dialogOfTheDayQueryBuilder.where(EcDialogOfTheDayDao.Properties.Date.eq(today));
        Query<EcDialogOfTheDay> dialogOfTheDayQuery = dialogOfTheDayQueryBuilder.build();

        try
        {
            return dialogOfTheDayQuery.unique();
        }
        catch (DaoException e)
        {
            throw new EcException(EcException.Code.ASSERT, "Expecting dialog of the day to be unique.", e);
        }
    }

    /**
     * Throws on a duplicate primary key. Use upsertInAppPurchase to overwrite instead.
     */
    EcInAppPurchase insertInAppPurchase(EcInAppPurchase ecInAppPurchase)
    {
        getDaoSession().getEcInAppPurchaseDao().insert(ecInAppPurchase);

        return ecInAppPurchase;
    }

    EcInAppPurchase loadInAppPurchase(long id)
    {
        return getDaoSession().getEcInAppPurchaseDao().load(id);
    }

    /**
     * update writes to the row with this entity's primary key. No new row is created.
     */
    EcInAppPurchase updateInAppPurchase(EcInAppPurchase ecInAppPurchase)
    {
        getDaoSession().getEcInAppPurchaseDao().update(ecInAppPurchase);

        return ecInAppPurchase;
    }

    EcInAppPurchase upsertInAppPurchase(EcInAppPurchase ecInAppPurchase)
    {
        // Goes through the session, which picks the DAO from the entity's class. The effect
        // matches the DAO's insertOrReplace.
        getDaoSession().insertOrReplace(ecInAppPurchase);

        return ecInAppPurchase;
    }

    /**
     * A duplicate becomes an EcException with code ASSERT rather than null. No match returns null.
     */
    EcInAppPurchase loadInAppPurchase(long accountId, String invoiceNumber, String paymentMethod) throws EcException
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId));
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.InvoiceNumber.eq(invoiceNumber));
        // Payment method is compared in upper case under Locale.US, so "card" and "CARD" match and
        // the result does not depend on the device locale, such as a Turkish dotless i. A null
        // paymentMethod throws NullPointerException here, before any query runs.
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.PaymentMethod.eq(paymentMethod.toUpperCase(Locale.US)));
        ecInAppPurchaseQueryBuilder.orderAsc(EcInAppPurchaseDao.Properties.InvoiceNumber);
        Query<EcInAppPurchase> ecInAppPurchaseQuery = ecInAppPurchaseQueryBuilder.build();

        try
        {
            return ecInAppPurchaseQuery.unique();
        }
        catch (DaoException e)
        {
            throw new EcException(EcException.Code.ASSERT, "Expecting in app purchase to be unique.", e);
        }
    }

    /**
     * Deletes every row that matches all three values, so zero matches is not an error. A
     * DaoException from the delete is rethrown as EcException with code ASSERT.
     */
    void removeInAppPurchase(long accountId, String invoiceNumber, String paymentMethod) throws EcException
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId),
                EcInAppPurchaseDao.Properties.InvoiceNumber.eq(invoiceNumber),
                EcInAppPurchaseDao.Properties.PaymentMethod.eq(paymentMethod.toUpperCase(Locale.US)));

        try
        {
            // Rows are deleted in SQL only. Any EcInAppPurchase already loaded into the session's
            // identity scope stays cached, so a later load by key in this session can still hand
            // back the removed purchase.
            ecInAppPurchaseQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
        catch (DaoException e)
        {
            throw new EcException(EcException.Code.ASSERT, "Unable to remove in app purchase from current user.", e);
        }
    }

    /**
     * Most recent subscription purchase for this account and payment method, ordered by
     * PurchaseDate descending. Returns null when there is none.
     */
    EcInAppPurchase loadLastInAppSubscriptionPurchase(long accountId, String paymentMethod)
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId),
                EcInAppPurchaseDao.Properties.PaymentMethod.eq(paymentMethod.toUpperCase(Locale.US)),
                EcInAppPurchaseDao.Properties.Type.eq(EcConstants.PurchaseType.SUBSCRIPTION.getValue()));
        ecInAppPurchaseQueryBuilder.orderDesc(EcInAppPurchaseDao.Properties.PurchaseDate);
        // listIterator opens a live cursor instead of loading every row. Only the first row, the
        // one with the latest PurchaseDate, is read. The finally block must close the cursor even
        // when next() throws.
        CloseableListIterator<EcInAppPurchase> ecInAppPurchaseIterator = ecInAppPurchaseQueryBuilder.listIterator();

        try
        {
            // An empty result returns null.
            return ecInAppPurchaseIterator.hasNext() ? ecInAppPurchaseIterator.next() : null;
        }
        finally
        {
            try
            {
                // A failure to close is logged and swallowed, so it never replaces the purchase
                // being returned.
                ecInAppPurchaseIterator.close();
            }
            catch(IOException e)
            {
                EcLogger.error(this, "Failed to close failedInAppSubscriptionPurchasesIterator.");
            }
        }
    }

    /**
     * Same lookup as loadLastInAppSubscriptionPurchase, limited to purchases whose validation
     * status is FAILED.
     */
    EcInAppPurchase loadLastFailedInAppSubscriptionPurchase(long accountId, String paymentMethod)
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId),
                EcInAppPurchaseDao.Properties.PaymentMethod.eq(paymentMethod.toUpperCase(Locale.US)),
                EcInAppPurchaseDao.Properties.Type.eq(EcConstants.PurchaseType.SUBSCRIPTION.getValue()),
                EcInAppPurchaseDao.Properties.ValidationStatus.eq(EcConstants.ValidationStatus.FAILED.getValue()));
        ecInAppPurchaseQueryBuilder.orderDesc(EcInAppPurchaseDao.Properties.PurchaseDate);
        CloseableListIterator<EcInAppPurchase> ecInAppPurchaseIterator = ecInAppPurchaseQueryBuilder.listIterator();

        try
        {
            return ecInAppPurchaseIterator.hasNext() ? ecInAppPurchaseIterator.next() : null;
        }
        finally
        {
            try
            {
                ecInAppPurchaseIterator.close();
            }
            catch(IOException e)
            {
                EcLogger.error(this, "Failed to close failedInAppSubscriptionPurchasesIterator.");
            }
        }
    }

    /**
     * Newest first, leaving out purchases with validation status FORCED. Returns an empty list,
     * not null, when nothing matches.
     */
    public List<EcInAppPurchase> loadInAppSubscriptionPurchases(long accountId)
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId),
                EcInAppPurchaseDao.Properties.ValidationStatus.notEq(EcConstants.ValidationStatus.FORCED.getValue()),
                EcInAppPurchaseDao.Properties.Type.eq(EcConstants.PurchaseType.SUBSCRIPTION.getValue()));
        ecInAppPurchaseQueryBuilder.orderDesc(EcInAppPurchaseDao.Properties.PurchaseDate);
        Query<EcInAppPurchase> ecInAppPurchaseQuery = ecInAppPurchaseQueryBuilder.build();

        return ecInAppPurchaseQuery.list();
    }

    /**
     * Covers every account and every validation status, newest first.
     */
    public List<EcInAppPurchase> loadAllInAppSubscriptionPurchases()
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.Type.eq(EcConstants.PurchaseType.SUBSCRIPTION.getValue()));
        ecInAppPurchaseQueryBuilder.orderDesc(EcInAppPurchaseDao.Properties.PurchaseDate);
        Query<EcInAppPurchase> ecInAppPurchaseQuery = ecInAppPurchaseQueryBuilder.build();

        return ecInAppPurchaseQuery.list();
    }

    /**
     * The runnable runs in one transaction. A runtime exception rolls it back and propagates
     * unchanged, without being wrapped as callInTx does.
     */
    void runInTx(Runnable runnable)
    {
        getDaoSession().runInTx(runnable);
    }

    <V> V callInTx(Callable<V> callable) throws EcException
    {
        try
        {
            // Any exception from the callable, checked or unchecked, rolls the transaction back.
            // It is rethrown as EcException with code UNHANDLED and keeps the original as its
            // cause.
            return getDaoSession().callInTx(callable);
        }
        catch (Exception e)
        {
            throw new EcException(EcException.Code.UNHANDLED, "Failed callInTx.", e);
        }
    }

    /**
     * OpenHelper creates the schema on first open. After that, a version bump is handled only by
     * the migrator in onUpgrade.
     */
    private DaoMaster.OpenHelper getDatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory cursorFactory)
    {
        return new DaoMaster.OpenHelper(context, databaseName, null)
            {
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
                {
                    // SQLiteOpenHelper runs onUpgrade inside its own transaction. If the migration
                    // throws, the schema change and the stored version roll back together and the
                    // open fails.
                    new EcContentDbMigrator().startMigrationChain(db, oldVersion, newVersion);
                }
            };
    }
    
    /**
     * Matches on the CourseId column, which need not be the primary key, so this uses a query
     * rather than load(). Returns null on a missing or duplicated course.
     */
    EcCourse loadCourse(long courseId)
    {
    	QueryBuilder<EcCourse> courseQueryBuilder = getDaoSession().getEcCourseDao().queryBuilder();
    	courseQueryBuilder.where(EcCourseDao.Properties.CourseId.eq(courseId));
    	Query<EcCourse> courseQuery = courseQueryBuilder.build();
    	
    	EcCourse course;
    	try
        {
            course = courseQuery.unique();
        }
        catch (DaoException e)
        {
            course = null;
            EcLogger.error(this, "More than 1 course.");
        }
        
        return course;    	
    }
    
    void insertCourse(EcCourse course)
    {
    	getDaoSession().getEcCourseDao().insert(course);
    }
    
    void updateCourse(EcCourse course)
    {
    	getDaoSession().getEcCourseDao().update(course);
    }
    
    /**
     * Matches on the CourseUnitId column. A missing or duplicated unit gives null.
     */
    EcCourseUnit loadCourseUnit(long courseUnitId)
    {
    	QueryBuilder<EcCourseUnit> courseUnitQueryBuilder = getDaoSession().getEcCourseUnitDao().queryBuilder();
    	courseUnitQueryBuilder.where(EcCourseUnitDao.Properties.CourseUnitId.eq(courseUnitId));
    	Query<EcCourseUnit> courseUnitQuery = courseUnitQueryBuilder.build();
    	
    	EcCourseUnit courseUnit;
    	try
        {
            courseUnit = courseUnitQuery.unique();
        }
        catch (DaoException e)
        {
            courseUnit = null;
            EcLogger.error(this, "More than 1 course unit.");
        }
        
        return courseUnit;    	
    }
    
    void insertCourseSearchResult(EcCourseSearchResult courseSearchResult)
    {
    	getDaoSession().getEcCourseSearchResultDao().insert(courseSearchResult);
    }
    
    void updateCourseSearchResult(EcCourseSearchResult courseSearchResult)
    {
    	getDaoSession().getEcCourseSearchResultDao().update(courseSearchResult);
    }
    
    /**
     * Search results are found by their key string. A missing or duplicated key gives null, with
     * the duplicate logged.
     */
    EcCourseSearchResult loadCourseSearchResult(String key)
    {
    	QueryBuilder<EcCourseSearchResult> courseSearchQueryBuilder = getDaoSession().getEcCourseSearchResultDao().queryBuilder();
    	courseSearchQueryBuilder.where(EcCourseSearchResultDao.Properties.Key.eq(key));
    	Query<EcCourseSearchResult> courseSearchQuery = courseSearchQueryBuilder.build();
    	
    	EcCourseSearchResult courseSearchResult;
    	try
        {
            courseSearchResult = courseSearchQuery.unique();
        }
        catch (DaoException e)
        {
            courseSearchResult = null;
            EcLogger.error(this, "More than 1 result for course search with search key: " + key);
        }
        
        return courseSearchResult;    	    	
    }
    
    void insertCourseSearchResultMatch(EcCourseSearchResultMatch match)
    {
    	getDaoSession().getEcCourseSearchResultMatchDao().insert(match);
    }
    
    EcCourseSearchResultMatch loadCourseSearchResultMatch(long searchId, long searchMatchId)
    {
    	QueryBuilder<EcCourseSearchResultMatch> courseSearchResultMatchBuilder = getDaoSession().getEcCourseSearchResultMatchDao().queryBuilder();
    	// searchMatchId is compared against CourseId, so callers must pass a course id here.
    	courseSearchResultMatchBuilder.where(EcCourseSearchResultMatchDao.Properties.SearchResultId.eq(searchId), EcCourseSearchResultMatchDao.Properties.CourseId.eq(searchMatchId));
    	Query<EcCourseSearchResultMatch> courseSearchResultMatchQuery = courseSearchResultMatchBuilder.build();
    	
    	EcCourseSearchResultMatch match;
    	try
        {
            match = courseSearchResultMatchQuery.unique();
        }
        catch (DaoException e)
        {
            match = null;
            EcLogger.error(this, "More than 1 result EcCourseSearchResultMatch");
        }
        
        return match;    	 
    }
    
    EcContentSearchHighlight loadEcContentSearchHighlight(String term, Long matchId, Long dialogId){
    	QueryBuilder<EcContentSearchHighlight> courseSearchResultMatchBuilder = getDaoSession().getEcContentSearchHighlightDao().queryBuilder();

    	// matchId takes precedence. When it is set, dialogId is ignored, and the dialog branch
    	// applies only when matchId is null. Both branches also require an exact term match.
    	if(matchId!=null) {
    		courseSearchResultMatchBuilder.where(EcContentSearchHighlightDao.Properties.CourseId.eq(matchId),
    				EcContentSearchHighlightDao.Properties.Term.eq(term));
		} else {
			courseSearchResultMatchBuilder.where(EcContentSearchHighlightDao.Properties.DialogId.eq(dialogId),
					EcContentSearchHighlightDao.Properties.Term.eq(term));
		}
    	Query<EcContentSearchHighlight> courseSearchResultMatchQuery = courseSearchResultMatchBuilder.build();
    	
    	EcContentSearchHighlight match;
    	try
        {
            match = courseSearchResultMatchQuery.unique();
        }
        catch (DaoException e)
        {
            match = null;
            EcLogger.error(this, "More than 1 result EcContentSearchHighlight");
        }
        
        return match;    	
    }
    
    void insertContentSearchHighlight(EcContentSearchHighlight ecContentSearchHighlight){
    	getDaoSession().getEcContentSearchHighlightDao().insert(ecContentSearchHighlight);
    }
    
    void updateContentSearchHighlight(EcContentSearchHighlight ecContentSearchHighlight){
    	getDaoSession().getEcContentSearchHighlightDao().update(ecContentSearchHighlight);
    }

	/**
	 * Replaces any highlight row with the same primary key instead of failing like
	 * insertContentSearchHighlight.
	 */
	void upsertContentSearchHighlight(EcContentSearchHighlight ecContentSearchHighlight) {
		getDaoSession().getEcContentSearchHighlightDao().insertOrReplace(ecContentSearchHighlight);
	}

    EcDialogsSearchResult loadDialogSearchResult(String key)
    {
    	QueryBuilder<EcDialogsSearchResult> dialogSearchQueryBuilder = getDaoSession().getEcDialogsSearchResultDao().queryBuilder();
    	dialogSearchQueryBuilder.where(EcDialogsSearchResultDao.Properties.Key.eq(key));
    	Query<EcDialogsSearchResult> dialogSearchQuery = dialogSearchQueryBuilder.build();
    	
    	EcDialogsSearchResult dialogSearchResult;
    	try
        {
            dialogSearchResult = dialogSearchQuery.unique();
        }
        catch (DaoException e)
        {
            dialogSearchResult = null;
            EcLogger.error(this, "More than 1 result for dialog search with search key: " + key);
        }
        
        return dialogSearchResult;    	    	
    }
    
    void insertDialogsSearchResult(EcDialogsSearchResult dialogSearchResult)
    {
    	getDaoSession().getEcDialogsSearchResultDao().insert(dialogSearchResult);
    }
    
    void updateDialogsSearchResult(EcDialogsSearchResult dialogSearchResult)
    {
    	getDaoSession().getEcDialogsSearchResultDao().update(dialogSearchResult);
    }
    
    EcDialogsSearchResultMatch loadDialogSearchResultMatch(long searchId, long searchMatchId)
    {
    	QueryBuilder<EcDialogsSearchResultMatch> dialogsSearchResultMatchBuilder = getDaoSession().getEcDialogsSearchResultMatchDao().queryBuilder();
    	// searchMatchId is compared against DialogId, so callers must pass a dialog id here.
    	dialogsSearchResultMatchBuilder.where(EcDialogsSearchResultMatchDao.Properties.SearchResultId.eq(searchId), EcDialogsSearchResultMatchDao.Properties.DialogId.eq(searchMatchId));
    	Query<EcDialogsSearchResultMatch> dialogsSearchResultMatchQuery = dialogsSearchResultMatchBuilder.build();
    	
    	EcDialogsSearchResultMatch match;
    	try
        {
            match = dialogsSearchResultMatchQuery.unique();
        }
        catch (DaoException e)
        {
            match = null;
            EcLogger.error(this, "More than 1 result for EcDialogsSearchResultMatch");
        }
        
        return match;    	 
    }
    
    void insertDialogSearchResultMatch(EcDialogsSearchResultMatch match)
    {
    	getDaoSession().getEcDialogsSearchResultMatchDao().insert(match);
    }
    
    EcWordsSearchResult loadWordsSearchResult(String key)
    {
    	QueryBuilder<EcWordsSearchResult> wordsSearchResultBuilder = getDaoSession().getEcWordsSearchResultDao().queryBuilder();
    	wordsSearchResultBuilder.where(EcWordsSearchResultDao.Properties.Key.eq(key));
    	Query<EcWordsSearchResult> wordsSearchResultQuery = wordsSearchResultBuilder.build();
    	
    	EcWordsSearchResult wordsSearchResult;
    	try
        {
            wordsSearchResult = wordsSearchResultQuery.unique();
        }
        catch (DaoException e)
        {
            wordsSearchResult = null;
            EcLogger.error(this, "More than 1 result for word search with search key: " + key);
        }
        
        return wordsSearchResult;    	    	
    }
    
    void insertWordSearchResult(EcWordsSearchResult searchResults)
    {
    	getDaoSession().getEcWordsSearchResultDao().insert(searchResults);
    }
    
    void updateWordSearchResult(EcWordsSearchResult searchResults)
    {
    	getDaoSession().getEcWordsSearchResultDao().update(searchResults);
    }
    
    EcWordsSearchResultMatch loadEcWordsSearchResultMatch(long searchResultId, long wordHeadId, String orthography)
    {
    	QueryBuilder<EcWordsSearchResultMatch> matchBuilder = getDaoSession().getEcWordsSearchResultMatchDao().queryBuilder();
    	// All three values must match, including the orthography string exactly as stored.
    	matchBuilder.where(EcWordsSearchResultMatchDao.Properties.SearchResultId.eq(searchResultId), EcWordsSearchResultMatchDao.Properties.WordHeadId.eq(wordHeadId), EcWordsSearchResultMatchDao.Properties.Orthography.eq(orthography));
    	Query<EcWordsSearchResultMatch> matchQuery = matchBuilder.build();
    	
    	EcWordsSearchResultMatch match;
    	try
        {
            match = matchQuery.unique();
        }
        catch (DaoException e)
        {
            match = null;
            EcLogger.error(this, "More than 1 result EcWordsSearchResultMatch");
        }
        
        return match;  
    }
}
