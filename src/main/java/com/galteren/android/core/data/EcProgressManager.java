/*
 * Gives the rest of the app one shared object for reading and writing learner progress: dialog and
 * course progress, activity results, paywall hits, shared-dialog credits, experience points, class
 * reports and a queue of progress events. Most methods resolve the account id from the active
 * login, then build a new processor with (context, this) and pass the call on, so this class holds
 * no per-call state of its own. Flags read from Config cut many calls short: disabled login sends
 * dialog-progress reads to the cache, and disabled progress sync turns event-store calls into
 * no-ops. Static createXxxEvent factories build JSON payloads in PENDING events. queueEvent then
 * stamps the account and retry strategy and stores them, and flushEvents or sendEvents pass the
 * stored events to the event processor for delivery.
 */
package com.galteren.android.core.data;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcMyWord;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcActivitySummary;
import com.galteren.android.core.data.db.progress.EcClassLeaderBoard;
import com.galteren.android.core.data.db.progress.EcCompletedActivity;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.data.db.progress.EcDialogPaywallHit;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.data.db.progress.EcInfoExperiencePoints;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendation;
import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestion;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.data.processor.AccessedContentProcessor;
import com.galteren.android.core.data.processor.EcActivityProgressProcessor;
import com.galteren.android.core.data.processor.EcActivitySummaryProcessor;
import com.galteren.android.core.data.processor.EcClassDialogsProgressProcessor;
import com.galteren.android.core.data.processor.EcClassLeaderBoardProcessor;
import com.galteren.android.core.data.processor.EcClassProcessor;
import com.galteren.android.core.data.processor.EcClassReportProcessor;
import com.galteren.android.core.data.processor.EcCourseProgressProcessor;
import com.galteren.android.core.data.processor.EcDialogActivityProgressProcessor;
import com.galteren.android.core.data.processor.EcDialogPaywallHitProcessor;
import com.galteren.android.core.data.processor.EcDialogProgressMacroProcessor;
import com.galteren.android.core.data.processor.EcDialogProgressProcessor;
import com.galteren.android.core.data.processor.EcEventProcessor;
import com.galteren.android.core.data.processor.EcInfoExperiencePointsProcessor;
import com.galteren.android.core.data.processor.EcLoadContentAccessProcessor;
import com.galteren.android.core.data.processor.EcRecommendedCourseProcessor;
import com.galteren.android.core.data.processor.EcRecommendedDialogProcessor;
import com.galteren.android.core.data.processor.EcSharedDialogProcessor;
import com.galteren.android.core.data.processor.EcTrendingDialogNotifProcessor;
import com.galteren.android.core.data.processor.EcTutorSessionProcessor;
import com.galteren.android.core.data.processor.EcXmlResultProcessor;
import com.galteren.android.core.newarchitecture.data.entity.ClassGoalEntity;
import com.galteren.android.core.newarchitecture.data.entity.ClassLeaderBoardEntity;
import com.galteren.android.core.newarchitecture.data.entity.ClassReportEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassGoal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassLeaderBoard;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.events.EcExperienceChangedEvent;
import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcLogger;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import de.greenrobot.event.EventBus;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that handles progress data in the database and the web service.
 *
 * Most methods require an active login. Several of them throw an EcException with code
 * EcException.Code.NO_ACTIVE_LOGIN if there is no non-anonymous active login.
 */
@Instrumented
public class EcProgressManager extends EcBaseManager
{
    /**
     * Set by the first getInstance call and never reset in this class; it is the only field, so
     * every call reads login and configuration data afresh.
     */
    private static  EcProgressManager instance;

    /**
     * Private so callers must go through getInstance and share the one object.
     */
    private EcProgressManager()
    {
    }

    /**
     * Creates the shared manager lazily on first use and returns the same object on each later
     * call.
     */
    public static EcProgressManager getInstance()
    {
        if (instance == null)
        {
            instance = new EcProgressManager();
        }
        return instance;
    }

    @Override
    public void init(Context context)
    {
        // Adds nothing to the base manager's setup; the processors built later receive this
        // manager as their second constructor argument.
        super.init(context);
    }

    /**
     * Returns progress keyed by dialog object, so callers look results up with the same EcDialog
     * instances they passed in. An empty list, a null list and an anonymous login each throw; only
     * an OFFLINE failure falls back to cached data.
     */
    public Map<EcDialog, EcDialogProgress> loadDialogProgressMacro(Context context, List<EcDialog> ecDialogs) throws EcException
    {
        // When login is disabled this branch runs before the null and empty checks below, so a
        // null list goes straight to the cache call's own checks instead of the ASSERT errors
        // here.
        if(Config.getDisableLogin(context))
        {
            return loadDialogProgressMacroFromCache(context, ecDialogs);
        }

        // A null list and an empty list throw different ASSERT messages, which lets logs tell the
        // two cases apart.
        if(ecDialogs == null)
        {
            throw new EcException(EcException.Code.ASSERT, "ecDialogs is null");
        }

        if(ecDialogs.size() == 0)
        {
            throw new EcException(EcException.Code.ASSERT, "ecDialogs is an empty list.");
        }

        // The overload that takes the dialog list lets the base checks see the list itself as well
        // as the context.
        checkConditions(context, ecDialogs);
        EcLogin ecLogin = loadActiveLogin(context);
        // A login with account id 0 counts as anonymous and is rejected the same way as no login
        // at all.
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }

        Map<EcDialog, EcDialogProgress> derpcAcc = null;
        // One processor serves both the first attempt and the cache fallback, so both read with
        // the same context and account id.
        EcDialogProgressMacroProcessor ecDialogProgressMacroProcessor = new EcDialogProgressMacroProcessor(context, this);
        try
        {
            derpcAcc = ecDialogProgressMacroProcessor.loadDialogProgressMacro(ecDialogs, ecLogin.getAccountId());
        }
        catch(EcException e)
        {
            EcLogger.warn(getClass(), "Failed loading dialog progress macro from network.", e);
            // We'll be nice and load from the cache.
            if(e.getCode() == EcException.Code.OFFLINE)
            {
                // Only OFFLINE takes this path. An HTTP 404 or 304 from this call is rethrown,
                // unlike loadDialogProgress, which falls back for those codes too.
                derpcAcc = ecDialogProgressMacroProcessor.loadDialogProgressMacroFromCache(ecDialogs, ecLogin.getAccountId());
            }
            else
            {
                // Rethrows the original exception so the caller still sees its code, such as
                // NO_ACTIVE_LOGIN or an HTTP error.
                throw e;
            }
        }

        return derpcAcc;
    }

    /**
     * Takes bare dialog ids and returns a list, not a map. Unlike the EcDialog-keyed variant there
     * is no anonymous-login check and no offline fallback, so any processor exception reaches the
     * caller.
     */
    public List<EcDialogProgress> loadDialogProgressMacroByIds(Context context, List<Long> dialogIds) throws EcException
    {
        checkConditions(context);
        // We must have an active login for this.
        final EcLogin ecLogin = loadActiveLogin(context);
        // Precondition: an active login must exist, because its account id is read without a null
        // check.
        return new EcDialogProgressMacroProcessor(context, this).loadDialogProgressMacroByIds(dialogIds, ecLogin.getAccountId());
    }

    /**
     * Cache-only read. With no login the account id falls back to 0, so the lookup still runs
     * under account 0 instead of throwing.
     */
    public Map<EcDialog, EcDialogProgress> loadDialogProgressMacroFromCache(Context context, List<EcDialog> dialogs) throws EcException
    {
        checkConditions(context, dialogs);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        // Load from cache.
        EcDialogProgressMacroProcessor ecDialogProgressMacroProcessor = new EcDialogProgressMacroProcessor(context, this);
        Map<EcDialog, EcDialogProgress> cachedData = ecDialogProgressMacroProcessor.loadDialogProgressMacroFromCache(dialogs, accountId);
        return cachedData;
    }

    /**
     * Passes the anchor record `center` and a progress-status filter to the macro processor,
     * capped at `limit` records. The account id is 0 when no one is logged in.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentDownFromCache(Context context, EcDialogProgress center, EcConstants.ProgressStatus status, int limit) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        return new EcDialogProgressMacroProcessor(context, this).loadDialogProgressMacroRecentDownFromCache(center, accountId, status, limit);
    }

    /**
     * Same as the status-filtered variant but with a second anchor record, `additionalCenter`;
     * here the size argument is named `count` and is passed through unchanged.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentDownFromCache(Context context, EcDialogProgress center, EcDialogProgress additionalCenter, EcConstants.ProgressStatus status, int count) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        return new EcDialogProgressMacroProcessor(context, this).loadDialogProgressMacroRecentDownFromCache(center, additionalCenter, accountId, status, count);
    }

    /**
     * Filters by dialog difficulty instead of progress status; the overload below passes
     * DifficultyLevel.ALL to mean no difficulty filter.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentDownFromCache(Context context, EcDialogProgress center, EcDialog.DifficultyLevel difficulty, int limit) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        return new EcDialogProgressMacroProcessor(context, this).loadDialogProgressMacroRecentDownFromCache(center, accountId, difficulty, limit);
    }

    /**
     * Convenience form that applies no difficulty filter.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentDownFromCache(Context context, EcDialogProgress center, int limit) throws EcException
    {
        return loadDialogProgressMacroRecentDownFromCache(context, center, EcDialog.DifficultyLevel.ALL, limit);
    }

    /**
     * The "Up" counterpart of the status-filtered cache query; the processor decides which records
     * count as "up" from `center`.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentUpFromCache(Context context, EcDialogProgress center, EcConstants.ProgressStatus status, int limit) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        return new EcDialogProgressMacroProcessor(context, this).loadDialogProgressMacroRecentUpFromCache(center, accountId, status, limit);
    }

    /**
     * Load updated CourseProgress Macro records.
     */
    public List<EcCourseProgress> loadRecentCourseProgressMacro(Context context, Date timekey, int distance, int limit) throws EcException
    {
        // No login or an anonymous login gives an empty list rather than an exception, so callers
        // can show an empty state without catching NO_ACTIVE_LOGIN.
        checkConditions(context);

        List<EcCourseProgress> courses = new ArrayList<>();
        long accountId = 0;
        EcLogin login = loadActiveLogin(context);
        if(login != null)
        {
            accountId = login.getAccountId();
        }

        if (accountId != 0)
        {
            // The processor's results are copied into a list created here, so the returned list
            // belongs to the caller even when the processor returns a shared one.
            courses.addAll(new EcCourseProgressProcessor(context, this).loadRecentCourseProgressMacro(context, timekey, distance, limit, accountId));
        }

        return courses;
    }

    /**
     * Progress for the given course ids. Like the other course helpers in this group, it returns
     * an empty collection for an absent or anonymous login instead of throwing.
     */
    public List<EcCourseProgress> loadCoursesProgress(Context context, List<Long> courseIds) throws EcException
    {
        checkConditions(context);

        List<EcCourseProgress> progresses = new ArrayList<>();
        long accountId = 0;
        EcLogin login = loadActiveLogin(context);
        if(login != null)
        {
            accountId = login.getAccountId();
        }

        if (accountId != 0)
        {
            // The ids are passed through unchanged, so duplicates or unknown ids are handled by
            // the processor.
            progresses.addAll(new EcCourseProgressProcessor(context, this).loadCoursesProgress(courseIds, accountId));
        }

        return progresses;
    }

    /**
     * Map form keyed by course id. The HashMap created here is filled with putAll, so an id the
     * processor leaves out is simply absent from the result.
     */
    public Map<Long, EcCourseProgress> loadCoursesProgressMap(Context context, List<Long> courseIds) throws EcException
    {
        checkConditions(context);

        Map<Long, EcCourseProgress> progressMap = new HashMap<>();

        long accountId = 0;
        EcLogin login = loadActiveLogin(context);
        if(login != null)
        {
            accountId = login.getAccountId();
        }

        if (accountId != 0)
        {
            progressMap.putAll(new EcCourseProgressProcessor(context, this).loadCoursesProgressMap(courseIds, accountId));
        }

        return progressMap;
    }

    /**
     * Nothing runs until the Completable is subscribed. An exception from checkConditions or the
     * processor then becomes the Completable's error, and an anonymous login completes without
     * doing any work.
     */
    public Completable loadCoursesMacroProgress(Context context, List<Long> courseIds)
    {
        return Completable.fromCallable(() -> {
            checkConditions(context);

            long accountId = 0;
            EcLogin login = loadActiveLogin(context);
            if (login != null)
                accountId = login.getAccountId();

            if (accountId != 0)
            {
                // The processor's return value is not used; the Completable reports only success
                // or failure.
                new EcCourseProgressProcessor(context, this).loadCoursesMacroProgress(accountId, courseIds);
            }
            // The callable must return a value, but Completable.fromCallable discards it, so the
            // placeholder constant is returned only to complete the lambda.
            return Model.IRRELEVANT_VALUE;
        });
    }

    /**
     * Cache-only twin of loadCoursesProgressMap with the same empty result for absent or anonymous
     * logins.
     */
    public Map<Long, EcCourseProgress> loadCoursesProgressMapFromCache(Context context, List<Long> courseIds) throws EcException
    {
        checkConditions(context);

        Map<Long, EcCourseProgress> progressMap = new HashMap<>();

        long accountId = 0;
        EcLogin login = loadActiveLogin(context);
        if(login != null)
        {
            accountId = login.getAccountId();
        }

        if (accountId != 0)
        {
            progressMap.putAll(new EcCourseProgressProcessor(context, this).loadCoursesProgressMapFromCache(courseIds, accountId));
        }

        return progressMap;
    }

    /**
     * Returns nothing to the caller, so any data the processor loads stays with the processor. It
     * throws NO_ACTIVE_LOGIN for absent or anonymous logins, unlike the list and map helpers
     * above.
     */
    public void loadCourseProgressMacro(Context context, long courseId) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }

        long accountId = ecLogin.getAccountId();

        new EcCourseProgressProcessor(context, this).loadCourseMacroProgress(accountId, courseId);
    }

    /**
     * Defaults to using an up-to-date cache when one exists.
     */
    public EcCourseProgress loadCourseProgress(Context context, long courseId) throws EcException
    {
        return loadCourseProgress(context, courseId, false);
    }

    /**
     * Cache-first read. Trace: with forceRefresh false and an up-to-date cache, the cache result
     * is returned, even if it is null. Otherwise the processor is asked, and on any EcException
     * the cache is tried, with the original error rethrown only if the cache also yields null.
     */
    public EcCourseProgress loadCourseProgress(Context context, long courseId, boolean forceRefresh) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }

        long accountId = ecLogin.getAccountId();

        EcCourseProgress courseProgress = null;

        // Because of short-circuiting, forceRefresh true skips the cache-freshness check entirely,
        // so no cache log line is written on forced refreshes.
        if (!forceRefresh && hasUpdatedCacheForCourseProgress(context, courseId, accountId))
        {
            courseProgress = loadCourseProgressFromCache(context, courseId);
        }
        else
        {
            try
            {
                EcCourseProgressProcessor processor = new EcCourseProgressProcessor(context, this);
                courseProgress = processor.loadCourseProgress(courseId, accountId);
            }
            catch (EcException e)
            {
                // Every EcException code falls back here, not just OFFLINE. An HTTP error
                // therefore still returns stale cached progress when some exists.
                courseProgress = loadCourseProgressFromCache(context, courseId);
                if (courseProgress == null)
                {
                    throw e;
                }
            }
        }

        return courseProgress;
    }

    /**
     * Precondition: an active login must exist, because the account id is read without a null
     * check. An anonymous login reads under account 0.
     */
    public EcCourseProgress loadCourseProgressFromCache(Context context, long courseId) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin.getAccountId();
        return new EcCourseProgressProcessor(context, this).loadCourseProgressFromCache(courseId, accountId);
    }

    /**
     * Dispatches on isClassMode to the class-course or personal-course cache query; getInstance()
     * returns this same object.
     */
    public List<EcCourse> loadCoursesFromCache(Context context, EcConstants.ProgressStatus status, boolean isClassMode, int offset, int limit) throws EcException
    {
        return isClassMode ? getInstance().loadClassCoursesFromCache(context, status, offset, limit) : getInstance().loadCoursesFromCache(context, status, offset, limit);
    }

    /**
     * Personal courses with their progress from the cache, paged by offset and limit and filtered
     * by status. It requires an active login for the account id.
     */
    public List<EcCourse> loadCoursesFromCache(Context context, EcConstants.ProgressStatus status, int offset, int limit) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin.getAccountId();
        EcCourseProgressProcessor processor = new EcCourseProgressProcessor(context, this);
        return processor.loadCoursesWithProgressFromCache(accountId, status, offset, limit);
    }

    /**
     * Non-cache counterpart that also passes a free-text query; paging and the status filter are
     * forwarded unchanged.
     */
    public List<EcCourse> loadCoursesMetadata(Context context, EcConstants.ProgressStatus status, String query, int offset, int limit) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin.getAccountId();
        EcCourseProgressProcessor processor = new EcCourseProgressProcessor(context, this);
        return processor.loadCoursesWithProgress(accountId, status, query, offset, limit);
    }

    /**
     * Chooses the class or personal metadata query by isClassMode, with the same argument order as
     * the two targets.
     */
    public List<EcCourse> loadCoursesMetadata(Context context, EcConstants.ProgressStatus status, String query, boolean isClassMode, int offset, int limit) throws EcException
    {
        return isClassMode ? loadClassCoursesMetadata(context, status, query, offset, limit) : loadCoursesMetadata(context, status, query, offset, limit);
    }

    /**
     * Class-course variant of the cache query, also keyed by the active login's account id.
     */
    public List<EcCourse> loadClassCoursesFromCache(Context context, EcConstants.ProgressStatus status, int offset, int limit) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin.getAccountId();
        EcCourseProgressProcessor processor = new EcCourseProgressProcessor(context, this);
        return processor.loadClassCoursesWithProgressFromCache(accountId, status, offset, limit);
    }

    /**
     * Unlike the personal query, this processor call also receives the context.
     */
    public List<EcCourse> loadClassCoursesMetadata(Context context, EcConstants.ProgressStatus status, String query, int offset, int limit) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin.getAccountId();
        EcCourseProgressProcessor processor = new EcCourseProgressProcessor(context, this);
        return processor.loadClassCoursesMetadataWithProgress(context, accountId, status, query, offset, limit);
    }

    /**
     * Offset 0 with limit Integer.MAX_VALUE asks for every cached class dialog matching the
     * status.
     */
    public List<EcDialog> loadClassDialogsMetadataFromCache(Context context, EcConstants.ProgressStatus status) throws EcException
    {
        return loadClassDialogsMetadataFromCache(context, status, 0, Integer.MAX_VALUE);
    }

    /**
     * Paged cache read of class dialogs for the active login's account.
     */
    public List<EcDialog> loadClassDialogsMetadataFromCache(Context context, EcConstants.ProgressStatus status, int offset, int limit) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin.getAccountId();
        EcClassDialogsProgressProcessor processor = new EcClassDialogsProgressProcessor(context, this);
        return processor.loadClassDialogsFromCache(accountId, status, offset, limit);
    }

    /**
     * Non-cache class dialog query with a text filter and paging.
     */
    public List<EcDialog> loadClassDialogsMetadata(Context context, EcConstants.ProgressStatus status, String query, int offset, int limit) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin.getAccountId();
        EcClassDialogsProgressProcessor processor = new EcClassDialogsProgressProcessor(context, this);
        return processor.loadClassDialogs(accountId, status, query, offset, limit);
    }

    /**
     * Wraps the processor's freshness check only to log the result. In logcat this shows which
     * branch loadCourseProgress took for a given course.
     */
    private boolean hasUpdatedCacheForCourseProgress(Context context, long courseId, long accountId) throws EcException
    {
        EcCourseProgressProcessor processor = new EcCourseProgressProcessor(context, this);
        boolean cacheUpdated = processor.hasUpdatedCacheForCourseProgress(courseId, accountId);

        if (cacheUpdated)
        {
            Log.i(EcProgressManager.class.getSimpleName(), "Cache is updated for course : " + courseId);
        }
        else
        {
            Log.i(EcProgressManager.class.getSimpleName(), "Cache is not updated for course : " + courseId);
        }
        return cacheUpdated;
    }

    /**
     * Passes courseId -1 so the computation is not tied to any course.
     */
    public EcDialogProgress computeDialogProgress(Context context, EcDialogProgress dialogProgress, EcDialog ecDialog, boolean updateIfComplete, boolean updateRemoteAndMacro) throws EcException
    {
        return computeDialogProgress(context, dialogProgress, ecDialog, updateIfComplete, updateRemoteAndMacro, -1);
    }

    /**
     * Calls the processor with its final force flag set to false; forceComputeDialogProgress is
     * the same call with true.
     */
    public EcDialogProgress computeDialogProgress(Context context, EcDialogProgress dialogProgress, EcDialog ecDialog, boolean updateIfComplete, boolean updateRemoteAndMacro, long courseId) throws EcException
    {
        checkConditions(context, ecDialog);
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);

        return ecDialogProgressProcessor.computeDialogProgress(dialogProgress, ecDialog, updateIfComplete, updateRemoteAndMacro, courseId, false);
    }

    /**
     * Forced variant with courseId -1.
     */
    public EcDialogProgress forceComputeDialogProgress(Context context, EcDialogProgress dialogProgress, EcDialog ecDialog, boolean updateIfComplete, boolean updateRemoteAndMacro) throws EcException
    {
        return forceComputeDialogProgress(context, dialogProgress, ecDialog, updateIfComplete, updateRemoteAndMacro, -1);
    }

    /**
     * Identical to computeDialogProgress except that the processor's force flag is true.
     */
    public EcDialogProgress forceComputeDialogProgress(Context context, EcDialogProgress dialogProgress, EcDialog ecDialog, boolean updateIfComplete, boolean updateRemoteAndMacro, long courseId) throws EcException
    {
        checkConditions(context, ecDialog);
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);

        return ecDialogProgressProcessor.computeDialogProgress(dialogProgress, ecDialog, updateIfComplete, updateRemoteAndMacro, courseId, true);
    }

    /**
     * Passes a null session time key to the full overload.
     */
    public EcDialogProgress loadDialogProgress(Context context, EcDialog ecDialog) throws EcException
    {
        return loadDialogProgress(context, ecDialog, null);
    }

    /**
     * Returns one dialog's progress. With progress sync disabled it reads the cache without any
     * login check. Otherwise it requires a non-anonymous login and falls back to the cache for
     * four failure codes listed below.
     */
    public EcDialogProgress loadDialogProgress(Context context, EcDialog ecDialog, Long ecSessionTimeKey) throws EcException
    {
        if(Config.getDisableProgressSync(context))
        {
            return loadDialogProgressFromCache(context, ecDialog);
        }

        // The EcDialog overload of checkConditions validates the dialog as well as the context
        // before the login is read.
        checkConditions(context, ecDialog);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }

        EcDialogProgress derpcAcc = loadDialogProgressFromCache(context, ecDialog);
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);
        try
        {
            // A successful processor call replaces the value read from the cache on the line
            // above, so that cached value is returned only through the catch branch's own cache
            // read.
            derpcAcc = ecDialogProgressProcessor.loadDialogProgress(ecDialog, ecLogin.getAccountId(), ecSessionTimeKey);
        }
        catch(EcException e)
        {
            EcLogger.warn(getClass(), "Failed loading dialog progress from network.", e);
            // We'll be nice and load from the cache.
            if(e.getCode() == EcException.Code.OFFLINE ||
                    e.getCode() == EcException.Code.HTTP_304_NOT_MODIFIED ||
                    e.getCode() == EcException.Code.HTTP_404_NOT_FOUND ||
                    e.getCode() == EcException.Code.HTTP_200_BUT_EMPTY)
            {
                // A 304, a 404 or an empty 200 is treated like being offline. For example, a
                // dialog with no server-side record still returns whatever the local cache holds,
                // instead of an error.
                derpcAcc = ecDialogProgressProcessor.loadDialogProgressFromCache(ecDialog, ecLogin.getAccountId());
            }
            else
            {
                // Any other code, such as an authentication failure, propagates to the caller.
                throw e;
            }
        }

        return derpcAcc;
    }

    /**
     * Same flow, fallback codes and login rule as loadDialogProgress, but the first attempt calls
     * the processor's loadCompleteDialogProgress.
     */
    public EcDialogProgress loadCompleteDialogProgress(Context context, EcDialog ecDialog, Long ecSessionTimeKey) throws EcException
    {
        if(Config.getDisableProgressSync(context))
        {
            return loadDialogProgressFromCache(context, ecDialog);
        }

        checkConditions(context, ecDialog);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }

        EcDialogProgress derpcAcc = loadDialogProgressFromCache(context, ecDialog);
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);
        try
        {
            // Only this call differs from loadDialogProgress; the cache fallback below uses the
            // same cache method as that method.
            derpcAcc = ecDialogProgressProcessor.loadCompleteDialogProgress(ecDialog, ecLogin.getAccountId(), ecSessionTimeKey);
        }
        catch(EcException e)
        {
            EcLogger.warn(getClass(), "Failed loading dialog progress from network.", e);
            // We'll be nice and load from the cache.
            if(e.getCode() == EcException.Code.OFFLINE ||
                    e.getCode() == EcException.Code.HTTP_304_NOT_MODIFIED ||
                    e.getCode() == EcException.Code.HTTP_404_NOT_FOUND ||
                    e.getCode() == EcException.Code.HTTP_200_BUT_EMPTY)
            {
                derpcAcc = ecDialogProgressProcessor.loadDialogProgressFromCache(ecDialog, ecLogin.getAccountId());
            }
            else
            {
                throw e;
            }
        }

        return derpcAcc;
    }

    /**
     * Cache read for one dialog. It uses account id 0 when there is no login, so it works before
     * sign-in.
     */
    public EcDialogProgress loadDialogProgressFromCache(Context context, EcDialog ecDialog) throws EcException {
        checkConditions(context, ecDialog);
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        EcDialogProgress cachedData = ecDialogProgressProcessor.loadDialogProgressFromCache(ecDialog, accountId);
        return cachedData;
    }

    /**
     * Id-based cache read; only the context is checked because no dialog object is available.
     */
    public EcDialogProgress loadDialogProgressFromCache(Context context, long dialogId) throws EcException {
        checkConditions(context);
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        EcDialogProgress cachedData = ecDialogProgressProcessor.loadDialogProgressFromCache(dialogId, accountId);
        return cachedData;
    }

    /**
     * Batch cache read by id list; the order and any missing ids follow the processor's result.
     */
    public List<EcDialogProgress> loadDialogProgressFromCache(Context context, List<Long> dialogIds) throws EcException {
        checkConditions(context);
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        List<EcDialogProgress> cachedData = ecDialogProgressProcessor.loadDialogProgressFromCache(dialogIds, accountId);
        return cachedData;
    }

    /**
     * Records a watched line for the given activity type under the active account, or under
     * account id 0 with no login, and returns the processor's resulting record.
     */
    public EcWatchedLine updateWatchedLine(Context context, EcConstants.ActivityType activityType, EcDialog ecDialog, EcActivity ecActivity, EcWatchedLine ecWatchedLine) throws EcException
    {
        checkConditions(context, ecDialog);
        EcDialogActivityProgressProcessor ecDialogActivityProgressProcessor = new EcDialogActivityProgressProcessor(context, this);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        return ecDialogActivityProgressProcessor.updateWatchedLine(context, activityType, ecDialog, accountId, ecActivity, ecWatchedLine);
    }

    /**
     * Same pattern as updateWatchedLine, for comprehension-question answers.
     */
    public EcWatchedComprehensionQuestion updateWatchedComprehensionQuestion(Context context, EcConstants.ActivityType activityType, EcDialog ecDialog, EcActivity ecActivity, EcWatchedComprehensionQuestion ecWatchedComprehensionQuestion) throws EcException
    {
        checkConditions(context, ecDialog);
        EcDialogActivityProgressProcessor ecDialogActivityProgressProcessor = new EcDialogActivityProgressProcessor(context, this);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        return ecDialogActivityProgressProcessor.updateWatchedComprehensionQuestion(context, activityType, ecDialog, accountId, ecActivity, ecWatchedComprehensionQuestion);
    }

    /**
     * Looks up by question and activity type only: no checkConditions call and no account id, so
     * it reads whatever record the processor matches regardless of login.
     */
    public EcWatchedComprehensionQuestion loadWatchedComprehensionQuestion(Context context, long questionId, long activityTypeId) throws EcException
    {
        EcDialogActivityProgressProcessor ecDialogActivityProgressProcessor = new EcDialogActivityProgressProcessor(context, this);
        return ecDialogActivityProgressProcessor.loadWatchedComprehensionQuestion(questionId, activityTypeId);
    }

    /**
     * Returns the processor's list of comprehension questions without any condition or login
     * checks.
     */
    public List<EcWatchedComprehensionQuestion> getUniqueWatchedComprehensionQuestions(Context context) throws EcException {
        EcDialogActivityProgressProcessor ecDialogActivityProgressProcessor = new EcDialogActivityProgressProcessor(context, this);
        return ecDialogActivityProgressProcessor.loadWatchedComprehensionQuestionList();
    }

    /**
     * Stores a learned line together with the learned word under the current account id, 0 when
     * logged out.
     */
    public EcLearnedLine updateLearnedLine(Context context, EcDialog ecDialog, EcActivity ecActivity, EcLearnedLine ecLearnedLine, EcLearnedWord ecLearnedWord) throws EcException
    {
        checkConditions(context, ecDialog);
        EcDialogActivityProgressProcessor ecDialogActivityProgressProcessor = new EcDialogActivityProgressProcessor(context, this);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        return ecDialogActivityProgressProcessor.updateLearnedLine(context, ecDialog, accountId, ecActivity, ecLearnedLine, ecLearnedWord);
    }

    /**
     * Stores a spoken line and its per-word results in a single processor call.
     */
    public EcSpokenLine updateSpokenLine(Context context, EcDialog ecDialog, EcActivity ecActivity, EcSpokenLine ecSpokenLine, List<EcSpokenWord> ecSpokenWords) throws EcException
    {
        checkConditions(context, ecDialog);
        EcDialogActivityProgressProcessor ecDialogActivityProgressProcessor = new EcDialogActivityProgressProcessor(context, this);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        return ecDialogActivityProgressProcessor.updateSpokenLine(context, ecDialog, accountId, ecActivity, ecSpokenLine, ecSpokenWords);
    }

    /**
     * Shortcut for the DIALOG_WATCH activity type.
     */
    public EcActivityProgress getDialogWatchActivityProgress(Context context, EcDialog ecDialog) throws EcException
    {
        return getDialogActivityProgress(context, ecDialog, EcConstants.ActivityType.DIALOG_WATCH);
    }

    /**
     * Shortcut for the DIALOG_LEARN activity type.
     */
    public EcActivityProgress getDialogLearnActivityProgress(Context context, EcDialog ecDialog) throws EcException
    {
        return getDialogActivityProgress(context, ecDialog, EcConstants.ActivityType.DIALOG_LEARN);
    }

    /**
     * Shortcut for the DIALOG_SPEAK activity type.
     */
    public EcActivityProgress getDialogSpeakActivityProgress(Context context, EcDialog ecDialog) throws EcException
    {
        return getDialogActivityProgress(context, ecDialog, EcConstants.ActivityType.DIALOG_SPEAK);
    }

    /**
     * Looks up by activity and line ids only, with no condition checks and no account id.
     */
    public EcSpokenLine getSpokenLine(Context context, long activityId, long dialogLineId) throws EcException
    {
        EcActivityProgressProcessor ap = new EcActivityProgressProcessor(context, this);
        return ap.getSpokenLine(activityId, dialogLineId);
    }

    /**
     * Shared body of the three activity shortcuts; only the activity type differs between them.
     */
    private EcActivityProgress getDialogActivityProgress(Context context, EcDialog ecDialog, EcConstants.ActivityType activityType) throws EcException
    {
        checkConditions(context, ecDialog);
        EcActivityProgressProcessor activityProcessor = new EcActivityProgressProcessor(context, this);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        return activityProcessor.getActivityProgress(ecDialog, accountId, activityType);
    }

    /**
     * Declares no checked exception and skips checkConditions, so it can be called from code that
     * cannot handle EcException; it counts under account id 0 when logged out.
     */
    public long countCompletedDialogs(Context context)
    {
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);
        long count = ecDialogProgressProcessor.countCompletedDialogs(accountId);

        return count;
    }

    /**
     * Same shape as countCompletedDialogs; the processor method name is used as it stands.
     */
    public long countStartedAndCompletedActivities(Context context)
    {
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);
        long count = ecDialogProgressProcessor.getStarteAndCompletedActivityCount(accountId);

        return count;
    }

    /**
     * Records a paywall hit for a dialog under the current account id, 0 when logged out, and
     * returns the processor's resulting list.
     */
    public List<EcDialogPaywallHit> addDialogPaywallHit(Context context, long dialogId) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcDialogPaywallHitProcessor processor = new EcDialogPaywallHitProcessor(context, this);
        return processor.addDialogPaywallHits(dialogId, accountId);
    }

    /**
     * Paywall hits for the account filtered by a date; the meaning of the date is left to the
     * processor.
     */
    public List<EcDialogPaywallHit> getDialogPaywallHits(Context context, Date date) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcDialogPaywallHitProcessor processor = new EcDialogPaywallHitProcessor(context, this);
        return processor.getDialogPaywallHits(accountId, date);
    }

    /**
     * Paywall hits for one dialog under the current account id.
     */
    public List<EcDialogPaywallHit> getDialogPaywallHits(Context context, long dialogId) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcDialogPaywallHitProcessor processor = new EcDialogPaywallHitProcessor(context, this);
        return processor.getDialogPaywallHits(accountId, dialogId);
    }

    /**
     * Clears the account's paywall hits and returns the processor's list result.
     */
    public List<EcDialogPaywallHit> clearDialogPaywallHits(Context context) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcDialogPaywallHitProcessor processor = new EcDialogPaywallHitProcessor(context, this);
        return processor.clearDialogPaywallHits(accountId);
    }

    /**
     * Resets one dialog's progress for the current account id, 0 when logged out, and returns the
     * processor's record.
     */
    public EcDialogProgress clearDialogProgress(Context context, EcDialog ecDialog) throws EcException
    {
        checkConditions(context, ecDialog);
        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcDialogProgressProcessor ecDialogProgressProcessor = new EcDialogProgressProcessor(context, this);
        return ecDialogProgressProcessor.clearDialogProgress(ecDialog,accountId);
    }


    /**
     * This method retrieves a later set of records from the cache.
     */
    public List<EcCourseProgress> loadRecentCourseProgressMacroFromCache(Context context, Date timekey, int distance, int limit) throws EcException
    {
        // Unlike loadRecentCourseProgressMacro, which returns an empty list, this cache version
        // throws NO_ACTIVE_LOGIN for an absent or anonymous login. It delegates to the processor's
        // "Later" method with distance and limit.
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }
        EcCourseProgressProcessor derpcDialogProg = new EcCourseProgressProcessor(context, this);
        return derpcDialogProg.loadLaterCourseProgressMacroFromCache(context, timekey, distance, limit, ecLogin.getAccountId());
    }

    /**
     * Single-record form: the next cached course-progress record relative to timekey, for a
     * non-anonymous login only.
     */
    public EcCourseProgress loadLaterCourseProgressMacroFromCache(Context context, Date timekey) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }
        EcCourseProgressProcessor derpcDialogProg = new EcCourseProgressProcessor(context, this);
        return derpcDialogProg.loadLaterCourseProgressMacroFromCache(context, timekey, ecLogin.getAccountId());
    }

    /**
     * Single-record form in the other direction from the given date.
     */
    public EcCourseProgress loadEarlierCourseProgressMacroFromCache(Context context, Date date) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }
        EcCourseProgressProcessor derpcDialogProg = new EcCourseProgressProcessor(context, this);
        return derpcDialogProg.loadEarlierCourseProgressMacroFromCache(context, date, ecLogin.getAccountId());
    }

    /**
     * Dialog counterpart of loadEarlierCourseProgressMacroFromCache, using the macro dialog
     * processor.
     */
    public EcDialogProgress loadEarlierDialogProgressMacroFromCache(Context context, Date date) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }
        EcDialogProgressMacroProcessor derpcDialogProg = new EcDialogProgressMacroProcessor(context, this);
        return derpcDialogProg.loadEarlierDialogProgressMacroFromCache(context, date, ecLogin.getAccountId());
    }

    /**
     * Non-cache list query by date, distance and limit; it also requires a non-anonymous login.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecent(Context context, Date date, int distance, int limit)
                  throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }
        EcDialogProgressMacroProcessor derpcDialogProg = new EcDialogProgressMacroProcessor(context, this);
        return derpcDialogProg.loadDialogProgressMacroRecent(context, date, ecLogin.getAccountId(), distance, limit);
    }

    /**
     * Dialog counterpart of loadLaterCourseProgressMacroFromCache.
     */
    public EcDialogProgress loadLaterDialogProgressMacroFromCache(Context context, Date date) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }
        EcDialogProgressMacroProcessor derpcDialogProg = new EcDialogProgressMacroProcessor(context, this);
        return derpcDialogProg.loadLaterDialogProgressMacroFromCache(context, date, ecLogin.getAccountId());
    }

    /**
     * Queues the event for the active, non-anonymous login.
     */
    public void queueEvent(Context context, EcEvent ecEvent) throws EcException
    {
        // Event factories leave retry strategy and account unset, so an event reaches storage
        // through this method, which fills them in.
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        if (ecLogin == null || (ecLogin != null && ecLogin.getAccountId() == 0))
        {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Doesn't have active login or is anonymous.");
        }
        else
        {
            // Both fields are overwritten, so any retry strategy set on the event earlier is
            // replaced with NONE and the event is always stored under the current login's account.
            ecEvent.setRetryStrategy(EcConstants.EventRetryStrategy.NONE.getId());
            ecEvent.setAccountId(ecLogin.getAccountId());
            EcEventProcessor ecEventProcessor = new EcEventProcessor(context, this);
            ecEventProcessor.queueEvent(ecEvent);
        }
    }

    /**
     * Synchronized on this manager, so a flush cannot overlap another flush or the synchronized
     * summary methods. It returns false when sync is disabled or sending fails, and it does not
     * rethrow send errors.
     */
    public synchronized boolean flushEvents(Context context) throws EcException
    {
        if(Config.getDisableProgressSync(context))
        {
            return false;
        }

        boolean bSuccess = false;
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        EcEventProcessor processor = new EcEventProcessor(context, this);
        try
        {
            // Calls the two-argument send with true, unlike sendEvents(Context), which uses the
            // one-argument form.
            bSuccess = processor.sendEvents(ecLogin.getAccountId(), true);
        }
        catch(EcException e)
        {
            // The failure is reported as non-fatal and swallowed; callers see only the false
            // result.
            CrashlyticsReporter.logNonFatalException(e);
            e.printStackTrace();
        }
        return bSuccess;
    }

    /**
     * Reads stored events for the caller-supplied account id, not the active login, up to
     * maxCount. With progress sync disabled it returns a new empty list.
     */
    public List<EcEvent> loadEvents(Context context, long accountId, int maxCount) throws EcException
    {
        if(Config.getDisableProgressSync(context))
        {
            return new ArrayList<EcEvent>();
        }

        EcEventProcessor derpcEvents = new EcEventProcessor(context, this);
        return derpcEvents.loadEvents(accountId, maxCount);
    }

    /**
     * Error events for an account and retry strategy; an empty list when sync is disabled.
     */
    public List<EcEvent> loadErrorEvents(Context context, long accountId, EcConstants.EventRetryStrategy retryStrategy) throws EcException
    {
        if(Config.getDisableProgressSync(context))
        {
            return new ArrayList<EcEvent>();
        }

        EcEventProcessor derpcEvents = new EcEventProcessor(context, this);
        List<EcEvent> events = derpcEvents.loadErrorEvents(accountId, retryStrategy);
        return events;
    }

    /**
     * Separate processor query named for retry strategies, with the same disabled-sync behaviour.
     */
    public List<EcEvent> loadErrorEventsWithRetryStrategy(Context context, long accountId, EcConstants.EventRetryStrategy retryStrategy) throws EcException
    {
        if(Config.getDisableProgressSync(context))
        {
            return new ArrayList<EcEvent>();
        }

        EcEventProcessor derpcEvents = new EcEventProcessor(context, this);
        List<EcEvent> events = derpcEvents.loadErrorEventsWithRetryStrategy(accountId, retryStrategy);
        return events;
    }

    /**
     * All stored events for the account, or an empty list when sync is disabled.
     */
    public List<EcEvent> loadAllEvents(Context context, long accountId) throws EcException
    {
        if(Config.getDisableProgressSync(context))
        {
            return new ArrayList<EcEvent>();
        }

        EcEventProcessor derpcEvents = new EcEventProcessor(context, this);
        List<EcEvent> events = derpcEvents.loadAllEcEvents(accountId);
        return events;
    }

    /**
     * Persists a changed event; with sync disabled the change is silently dropped.
     */
    public void updateEvent(Context context, EcEvent event) throws EcException
    {
        if(Config.getDisableProgressSync(context))
        {
            return;
        }

        EcEventProcessor derpcEvents = new EcEventProcessor(context, this);
        derpcEvents.updateEvent(event);
    }

    /**
     * Batch form of updateEvent with the same disabled-sync behaviour.
     */
    public void updateEvents(Context context, List<EcEvent> eventList) throws EcException
    {
        if(Config.getDisableProgressSync(context))
        {
            return;
        }

        EcEventProcessor derpcEvents = new EcEventProcessor(context, this);
        derpcEvents.updateEvents(eventList);
    }

    /**
     * Removes one event unless sync is disabled; it declares no checked exception.
     */
    public void deleteEvent(Context context, EcEvent ecEvent)
    {
        if(Config.getDisableProgressSync(context))
        {
            return;
        }

        EcEventProcessor derpcEvents = new EcEventProcessor(context, this);
        derpcEvents.deleteEvent(ecEvent);
    }

    /**
     * Batch removal with the same disabled-sync no-op.
     */
    public void deleteEvents(Context context, List<EcEvent> ecEvents)
    {
        if(Config.getDisableProgressSync(context))
        {
            return;
        }

        EcEventProcessor derpcEvents = new EcEventProcessor(context, this);
        derpcEvents.deleteEvents(ecEvents);
    }

    /**
     * Marks the error events with the given retry strategy as the given status.
     */
    public int markErrorEventsAs(Context context, EcConstants.EventStatus status, EcConstants.EventRetryStrategy strategy)
    {
        // Returns the count from the processor, or 0 when sync is disabled, so callers cannot tell
        // "disabled" from "nothing matched".
        if(Config.getDisableProgressSync(context))
        {
            return 0;
        }

        EcEventProcessor derpcEvents = new EcEventProcessor(context, this);
        return derpcEvents.markErrorEventsAs(status, strategy);
    }

    /**
     * Not synchronized, unlike flushEvents. Errors are reported and swallowed except for raw code
     * 401, which reaches the caller so it can act on an authentication failure.
     */
    public boolean sendEvents(Context context) throws EcException
    {
        checkConditions(context);
        EcLogin ecLogin = loadActiveLogin(context);
        EcEventProcessor ecEventProcessor = new EcEventProcessor(context, this);

        boolean results = false;
        try
        {
            // The one-argument send, in contrast with flushEvents' call, which passes true as a
            // second argument.
            results = ecEventProcessor.sendEvents(ecLogin.getAccountId());
        }
        catch(EcException e)
        {
            CrashlyticsReporter.logNonFatalException(e);
            e.printStackTrace();
            // rethrow the 401.
            if (e.getRawCode() == 401)
            {
                throw e;
            }
        }

        return results;
    }

    /**
     * Builds a PENDING "ViewedWord" event for the watch activity. The account is not stored in the
     * event here; queueEvent adds it later.
     */
    public static EcEvent createViewedWordEvent(Context context, EcWord ecWord, long activityId) throws JSONException, EcException
    {
        // Each factory throws ASSERT when login is disabled, because the session id below reads
        // the active login's account id.
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "ViewedWordEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        // One Date instance feeds both the event time and the session id, so the two agree to the
        // millisecond.
        String timeKey = createEventTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "ViewedWord");
        payload.put("word", convertEcWordToJson(ecWord));
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        payload.put("activityTypeID", EcConstants.ActivityType.DIALOG_WATCH.getValue());
        // The session id is three numbers joined with no separator. For example, activity 42,
        // account 7 and time 1500000000000 give "4271500000000000".
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        // Serialises the payload to the string that the event stores.
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Same as the viewed-word event but typed "LearnedWord" for the learn activity, with an
     * optional course id.
     */
    public static EcEvent createLearnedWordEvent(Context context, EcWord ecWord, long activityId, Long courseId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "LearnedWordEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "LearnedWord");
        payload.put("word", convertEcWordToJson(ecWord));
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        payload.put("activityTypeID", EcConstants.ActivityType.DIALOG_LEARN.getValue());

        // A null courseId leaves "courseID" out; a positive one is stored as a string, e.g. 15
        // becomes "15"; 0 or a negative value throws ASSERT before any payload is stored.
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Adds the boolean "correct" result and uses the speak activity type.
     */
    public static EcEvent createRecordedWordEvent(Context context, boolean correct, EcWord ecWord, long activityId, Long courseId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "RecordedWordEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "RecordedWord");
        payload.put("correct", correct);
        payload.put("word", convertEcWordToJson(ecWord));
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        payload.put("activityTypeID", EcConstants.ActivityType.DIALOG_SPEAK.getValue());
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * The only word factory whose activity type comes from the caller rather than a fixed
     * constant.
     */
    public static EcEvent createStudiedWordEvent(Context context, EcWord ecWord, long activityId, int activityTypeId, Long courseId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "StudiedWordEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "StudiedWord");
        payload.put("word", convertEcWordToJson(ecWord));
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        payload.put("activityTypeID", activityTypeId);
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * A null typed string is stored as an empty string so the "typedWord" key is always present.
     */
    public static EcEvent createTypedWordEvent(Context context, EcWord ecWord, String typed, boolean correct, long activityId, Long courseId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "TypedWordEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "TypedWord");
        payload.put("typedWord", typed == null ? "" : typed);
        payload.put("correct", correct);
        payload.put("word", convertEcWordToJson(ecWord));
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        payload.put("activityTypeID", EcConstants.ActivityType.DIALOG_LEARN.getValue());
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * The event type is "StartActivity" plus a suffix taken from the activity's type: Watch, Learn
     * or Speak. Any other type leaves the bare "StartActivity".
     */
    public static EcEvent createStartActivityEvent(Context context, EcActivity ecActivity, Long accountId, Long courseId, boolean choiceActivityStart) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "StartActivityEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        String sessionTimeKey = createSessionTimeKey(now);
        long activityTypeId = ecActivity.getTypeId();
        String eventType = "StartActivity";
        if(ecActivity.getTypeId() == EcConstants.ActivityType.DIALOG_WATCH.getValue())
        {
            eventType += "Watch";
            // A choice start changes only the reported activity type to the comprehension-question
            // type; the event type stays "StartActivityWatch".
            if(choiceActivityStart)
            {
                activityTypeId = EcConstants.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue();
            }
        }
        else if(ecActivity.getTypeId() == EcConstants.ActivityType.DIALOG_LEARN.getValue())
        {
            eventType += "Learn";
        }
        else if(ecActivity.getTypeId() == EcConstants.ActivityType.DIALOG_SPEAK.getValue())
        {
            eventType += "Speak";
        }

        JSONObject payload = new JSONObject();
        payload.put("type", eventType);
        // accountID comes from the argument, while activitySessionID below uses the active login's
        // account, so the two can differ if a caller passes another id.
        payload.put("accountID", accountId);
        payload.put("eventTime", timeKey);
        payload.put("activityID", ecActivity.getActivityId());
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activityTypeID", activityTypeId);
        payload.put("activitySessionID", "" + ecActivity.getActivityId() + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());

        // Only speak starts carry a session type, fixed at 1, and a compact session time key.
        if(ecActivity.getTypeId() == EcConstants.ActivityType.DIALOG_SPEAK.getValue())
        {
            payload.put("sessionTypeID", 1);
            payload.put("sessionTimeKey", sessionTimeKey);
        }

        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Millisecond-precision timestamp ending in a literal 'Z'; it is also used for the range keys
     * in getActivitySummaryWithRange.
     */
    private static String createEventTimeKey(Date date)
    {
        return ECStringUtils.formatLongToDate(date.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    }

    /**
     * Digits only, 17 characters: four for the year, two each for month, day, hour, minute and
     * second, and three for milliseconds.
     */
    private static String createSessionTimeKey(Date date)
    {
        return ECStringUtils.formatLongToDate(date.getTime(), "yyyyMMddHHmmssSSS");
    }

    /**
     * Per-line watch event. The line's session key is generated here from the current time, and
     * the activity type switches to the comprehension-question type when choiceActivity is true.
     */
    public static EcEvent createDialogLineWatchEvent(Context context, Long accountId, long dialogLineId, double progress, int sessionTypeId, int lineCount, long activityId, boolean choiceActivity, Long courseId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "DialogLineWatchEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        String sessionTimeKey = createSessionTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "DialogLineWatch");
        payload.put("accountID", accountId);
        payload.put("dialogLineID", dialogLineId);
        payload.put("progress", progress);
        payload.put("sessionTypeID", sessionTypeId);
        payload.put("sessionLineTimeKey", sessionTimeKey);
        payload.put("eventTime", timeKey);
        payload.put("lineCount", lineCount);
        payload.put("activityID", activityId);
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activityTypeID", choiceActivity ? EcConstants.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue() : EcConstants.ActivityType.DIALOG_WATCH.getValue() );
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Per-line speak result with scoring fields. The line session key comes from the caller and is
     * stored as a string; the session key is generated now from the current time.
     */
    public static EcEvent createDialogLineSpeakEvent(Context context, int pointsLine, int pointsMax, int pointsLineDelta, int pointsTotal, double score, String grade,
                                      int errorCode, int rejectionCode, String xmlLocation, long dialogLineId, double progress, int sessionTypeId, int lineCount, long activityId, long sessionLineTimeKey, Long courseId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "DialogLineSpeakEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        String sessionTimeKey = createSessionTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "DialogLineSpeak");
        payload.put("pointsLine", pointsLine);
        payload.put("pointsMax", pointsMax);
        payload.put("pointsLineDelta", pointsLineDelta);
        payload.put("pointsTotal", pointsTotal);
        payload.put("score", score);
        payload.put("grade", grade);
        payload.put("rejectionCode", rejectionCode);
        payload.put("errorCode", errorCode);
        payload.put("xmlURL", xmlLocation);
        payload.put("sessionTimeKey", sessionTimeKey);
        payload.put("sessionLineTimeKey", Long.toString(sessionLineTimeKey));
        payload.put("dialogLineID", dialogLineId);
        payload.put("progress", progress);
        payload.put("sessionTypeID", sessionTypeId);
        payload.put("lineCount", lineCount);
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        payload.put("activityTypeID", EcConstants.ActivityType.DIALOG_SPEAK.getValue());
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Completion event for watching; the choice flag selects the comprehension-question activity
     * type as in the line event.
     */
    public static EcEvent createCompleteActivityWatchEvent(Context context, Long accountId, long timeOnTask, long activityId, Long courseId, boolean choiceActivity) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "CompleteActivityWatchEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "CompleteActivityWatch");
        payload.put("timeOnTask", timeOnTask);
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        payload.put("accountID", accountId);
        payload.put("activityTypeID", choiceActivity ? EcConstants.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue() : EcConstants.ActivityType.DIALOG_WATCH.getValue() );
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Completion event for learning with correct and total counts; the caller supplies both and
     * nothing here checks that correct does not exceed total.
     */
    public static EcEvent createCompleteActivityLearnEvent(Context context, long timeOnTask, long correct, long total, long activityId, Long courseId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "CompleteActivityLearnEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "CompleteActivityLearn");
        payload.put("timeOnTask", timeOnTask);
        payload.put("correct", correct);
        payload.put("total", total);
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activityTypeID", EcConstants.ActivityType.DIALOG_LEARN.getValue());
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Completion event for speaking; it adds the grade and score to the learn-style counts.
     */
    public static EcEvent createCompleteActivitySpeakEvent(Context context, String grade, double score,
                                            long timeOnTask, long correct, long total, long activityId, Long courseId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "CompleteActivitySpeakEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "CompleteActivitySpeak");
        payload.put("grade", grade);
        payload.put("score", score);
        payload.put("timeOnTask", timeOnTask);
        payload.put("correct", correct);
        payload.put("total", total);
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        payload.put("activityTypeID", EcConstants.ActivityType.DIALOG_SPEAK.getValue());
        if(courseId != null)
        {
            if (courseId > 0)
            {
                payload.put("courseID", Long.toString(courseId));
            }
            else
            {
                throw new EcException(EcException.Code.ASSERT, "Invalid course id for progress event : " + courseId);
            }
        }
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Instance method rather than static, unlike the activity factories; the payload holds only
     * the type, class id and time, with no activity or session fields.
     */
    public EcEvent createMyClassCounterEvent(Context context, long classId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "MyClassCounterEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        String timeKey = createEventTimeKey(new Date());
        JSONObject payload = new JSONObject();
        payload.put("type", "MyClassCounter");
        payload.put("classID", classId);
        payload.put("eventTime", timeKey);
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Wraps JSONException into an UNHANDLED EcException, so unlike the other factories its
     * signature throws only EcException.
     */
    public EcEvent createShareEvent(Context context, long dialogId, String socialApplication) throws EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "ShareEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        String timeKey = createEventTimeKey(new Date());
        JSONObject payload = new JSONObject();
        try
        {
            payload.put("type", "Share");
            payload.put("eventTime", timeKey);
            payload.put("dialogID", dialogId);
            payload.put("socialApplication", socialApplication);
        }
        catch (JSONException e)
        {
            throw new EcException(EcException.Code.UNHANDLED, "Error while creating json data for ShareEvent.", e);
        }
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Takes a ready-made payload string as is: no login check, no time stamp and no validation.
     */
    public EcEvent createQuizEvent(String payload)
    {
        EcEvent ecEvent = createEcEvent();
        ecEvent.setPayload(payload);
        return ecEvent;
    }

    /**
     * Blocks the calling thread until the cached word lookup emits. On a lookup error a blank
     * EcWord is used, so the event's "word" object holds whatever ids a new EcWord reports.
     */
    public EcEvent createMyWordFavoriteEvent(Context context, long accountId, boolean favorite, long ecWordId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "MyWordFavoriteEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        String timeKey = createEventTimeKey(new Date());
        JSONObject payload = new JSONObject();
        payload.put("type", "FavoriteWord");
        payload.put("markAs", favorite);
        payload.put("accountID", accountId);
        payload.put("eventTime", timeKey);
        // Load the word.
        EcWord ecWord = EcContentManager.getInstance().getMyWordDetailsFromCache(context, ecWordId).onErrorReturn(throwable -> new EcWord()).blockingFirst();
        payload.put("word", convertEcWordToJson(ecWord));
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * "KnownWord" counterpart of the favorite event. It reads an EcMyWord, so only head and root
     * ids can appear in the word object.
     */
    public EcEvent createKnownMyWordEvent(Context context, long accountId, boolean active, long wordId) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "MyWordFavoriteEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        String timeKey = createEventTimeKey(new Date());
        JSONObject payload = new JSONObject();
        payload.put("type", "KnownWord");
        payload.put("markAs", active);
        payload.put("accountID", accountId);
        payload.put("eventTime", timeKey);
        // Load the word.
        EcMyWord ecMyWord = EcContentManager.getInstance().loadEcMyWord(context,wordId).onErrorReturn(throwable -> new EcMyWord()).blockingGet();
        payload.put("word", convertEcMyWordToJson(ecMyWord));
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Comprehension answer event. "correct" is written as the string "true" or "false", not as a
     * JSON boolean as in the other events.
     */
    public EcEvent createWatchComprehensionChoiceEvent(Context context, long accountId, long correctAnswerId, long activityId, long questionId, long selectedAnswerId, boolean correct) throws JSONException, EcException
    {
        if(Config.getDisableLogin(context))
        {
            throw new EcException(EcException.Code.ASSERT, "CompleteActivitySpeakEvent is dependent on active login. Current app settings is set to disabled login.");
        }

        EcEvent ecEvent = createEcEvent();
        Date now = new Date();
        String timeKey = createEventTimeKey(now);
        JSONObject payload = new JSONObject();
        payload.put("type", "WatchComprehensionChoice");
        payload.put("questionID", questionId);
        payload.put("accountID", accountId);
        payload.put("correctAnswerID", correctAnswerId);
        payload.put("correct", correct ? "true" : "false");
        payload.put("eventTime", timeKey);
        payload.put("activityID", activityId);
        payload.put("selectedAnswerID", selectedAnswerId);
        payload.put("activityTypeID", EcConstants.ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue());
        payload.put("activitySessionID", "" + activityId + EcAccountManager.getInstance().getActiveLogin(context).getAccountId() + now.getTime());
        String wordEvent = JSONObjectInstrumentation.toString(payload);
        ecEvent.setPayload(wordEvent);
        return ecEvent;
    }

    /**
     * Copies an int array into a JSONArray of integers; an empty array gives an empty JSONArray,
     * and a null array throws on the length read.
     */
    protected static JSONArray getClassIdsJsonArray(int[] classIds)
    {
        List<Integer> list = new ArrayList<>();
        if(classIds.length > 0)
        {
            for (int i = 0; i < classIds.length; ++i)
            {
                list.add(classIds[i]);
            }
        }

        return new JSONArray(list);
    }

    /**
     * Same conversion as getClassIdsJsonArray, for class group ids.
     */
    protected static JSONArray getClassGroupJsonArray(int[] classGroupIds)
    {
        List<Integer> list = new ArrayList<Integer>();
        if(classGroupIds.length > 0)
        {
            for (int i = 0; i < classGroupIds.length; ++i)
            {
                list.add(classGroupIds[i]);
            }
        }

        return new JSONArray(list);
    }

    /**
     * Every factory-built event starts as PENDING; the other fields are set by the factory or by
     * queueEvent.
     */
    private static EcEvent createEcEvent()
    {
        EcEvent ecEvent = new EcEvent();
        ecEvent.setStatus(EcConstants.EventStatus.PENDING.getValue());
        return ecEvent;
    }

    /**
     * A null word throws UNHANDLED before any ids are read.
     */
    private static JSONObject convertEcWordToJson(EcWord ecWord) throws JSONException, EcException
    {
        if(ecWord == null)
        {
            throw new EcException(EcException.Code.UNHANDLED, "Word Detail must be provided!");
        }
        return getWordJSON(ecWord.getWordHeadId(),
                ecWord.getWordRootId(),
                ecWord.getWordInstanceId(),
                ecWord.getWordRootDefinitionId());
    }

    // For my words events.
    private static JSONObject convertEcMyWordToJson(EcMyWord ecMyWord) throws JSONException, EcException
    {
        // Passes null for the instance and definition ids, so my-word payloads carry at most
        // wordHeadID and wordRootID.
        if(ecMyWord == null)
        {
            throw new EcException(EcException.Code.UNHANDLED, "Word Detail must be provided!");
        }
        return getWordJSON(  ecMyWord.getWordHeadId(),
                ecMyWord.getWordRootId(),
                null,
                null);
    }

    /**
     * Each id is written only when it is present and not -1. For example, (5, -1, null, 9)
     * produces {"wordHeadID":5,"wordRootDefinitionID":9}.
     */
    private static JSONObject getWordJSON(Long wordHeadId, Long wordRootId, Long wordInstanceId, Long wordRootDefId) throws JSONException, EcException
    {
        JSONObject jsonObject = new JSONObject();
        // A given wordHeadId must not be 0; null and -1 are skipped.
        if(wordHeadId != null && wordHeadId != -1)
        {
            if(wordHeadId == 0)
            {
                throw new EcException(EcException.Code.UNHANDLED, "WordHeadId must not be 0.");
            }
            jsonObject.put("wordHeadID", wordHeadId);
        }

        // Zero is accepted for the root, instance and definition ids; only the head id rejects 0.
        if(wordRootId != null && wordRootId != -1)
        {
            jsonObject.put("wordRootID", wordRootId);
        }

        if(wordInstanceId != null && wordInstanceId != -1)
        {
            jsonObject.put("wordInstanceID", wordInstanceId);
        }

        if(wordRootDefId != null && wordRootDefId != -1)
        {
            jsonObject.put("wordRootDefinitionID", wordRootDefId);
        }

        return jsonObject;
    }

    /**
     * Skips checkConditions and uses the plain dialog-progress processor rather than the macro
     * processor used by the other "Macro" methods.
     */
    public List<EcDialogProgress> loadDialogProgressMacroRecentFromCache(Context context, int offset, int limit) throws EcException {
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        return new EcDialogProgressProcessor(context, this).loadDialogProgressMacroRecentFromCache(context, accountId, offset, limit);
    }

    /**
     * Loads one activity's progress under the current account id, or 0 when logged out.
     */
    public EcActivityProgress loadActivityProgress(Context context, long activityId) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        EcActivityProgressProcessor activityProgressProcessor = new EcActivityProgressProcessor(context, this);
        EcActivityProgress activityProgress = activityProgressProcessor.loadActivityProgress(activityId, accountId);
        return activityProgress;
    }

    /**
     * Passes the record straight to the processor with no condition or login checks and no checked
     * exception.
     */
    public void updateQuizActivityProgress(Context context, EcActivityProgress ecActivityProgress)
    {
        EcActivityProgressProcessor processor = new EcActivityProgressProcessor(context, this);
        processor.updateQuizActivityProgress(ecActivityProgress);
    }

    /**
     * Same as updateQuizActivityProgress but calls the processor's general update.
     */
    public void updateActivityProgress(Context context, EcActivityProgress ecActivityProgress)
    {
        EcActivityProgressProcessor processor = new EcActivityProgressProcessor(context, this);
        processor.updateActivityProgress(ecActivityProgress);
    }

    /**
     * Precondition: an active login must exist for the account id; the processor's touch method
     * receives account and course.
     */
    public void touchCourseProgress(Context context, long courseId) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin.getAccountId();
        EcCourseProgressProcessor processor = new EcCourseProgressProcessor(context, this);
        processor.touchCourseProgress(accountId, courseId);
    }

    /**
     * Hands the recognizer result, spoken line and dialog to the XML processor and returns its
     * spoken line.
     */
    public EcSpokenLine processSpeakResultXml(Context context, EcDialog ecDialog, EcSpokenLine spokenLine, SpeakResult speakResult) throws EcException {
        checkConditions(context);
        EcXmlResultProcessor processor = new EcXmlResultProcessor(context, this);
        return processor.processXml(ecDialog, spokenLine, speakResult);
    }

    /**
     * Null range keys ask the processor for an unbounded summary; it is synchronized with
     * flushEvents and the ranged summary.
     */
    public synchronized EcActivitySummary getActivitySummary(Context context) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcActivitySummaryProcessor processor = new EcActivitySummaryProcessor(context, this);
        return processor.getActivitySummary(accountId, null, null);
    }

    /**
     * Both dates are formatted with the event time-key pattern, so the processor compares them in
     * the same string form as stored event times.
     */
    public synchronized EcActivitySummary getActivitySummaryWithRange(Context context, Date dateFrom, Date dateTo) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcActivitySummaryProcessor processor = new EcActivitySummaryProcessor(context, this);
        String fromKey = createEventTimeKey(dateFrom);
        String toKey = createEventTimeKey(dateTo);
        return processor.getActivitySummary(accountId, fromKey, toKey);
    }

    /**
     * Also passes the account's date added, so the login and its account must both be present.
     */
    public EcCompletedActivity getCompletedActivityByActivityTypeId(Context context, long activityTypeId) throws EcException, JSONException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        Date dateAdded = ecLogin.getEcAccount().getDateAdded();
        EcActivitySummaryProcessor processor = new EcActivitySummaryProcessor(context, this);
        return processor.getCompletedActivityByActivityTypeId(accountId, activityTypeId, dateAdded);
    }


    /**
     * Counts completions across several activity types, with the same login and account
     * preconditions as the single-type form.
     */
    public int getCompletedActivityByActivityTypeIds(Context context, List<Long> activityTypeIds) throws EcException, JSONException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        Date dateAdded = ecLogin.getEcAccount().getDateAdded();
        EcActivitySummaryProcessor processor = new EcActivitySummaryProcessor(context, this);
        return processor.getCompletedActivityByActivityTypeIds(accountId, activityTypeIds, dateAdded);
    }

    /**
     * Loads the completed activity of the given activity type from the cache.
     */
    public EcCompletedActivity getCompletedActivityByActivityTypeIdFromCache(Context context, long activityTypeId) throws EcException
    {
        // Cache-only, and without the account date, unlike the non-cache version above.
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcActivitySummaryProcessor processor = new EcActivitySummaryProcessor(context, this);
        return processor.getCompletedActivityByActivityTypeIdFromCache(accountId,activityTypeId);
    }

    /**
     * Cached summary for the current account, or for account 0 when logged out.
     */
    public EcActivitySummary getActivitySummaryFromCache(Context context) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcActivitySummaryProcessor processor = new EcActivitySummaryProcessor(context, this);
        return processor.getActivitySummaryFromCache(accountId);
    }

    /**
     * Read-modify-write on the cached summary. For example, totals of 120 and 900 with 10 points
     * earned become 130 and 910. Negative values subtract, and nothing prevents the totals going
     * below zero.
     */
    public void addExperiencePoints(Context context, int pointsEarned) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;
        EcActivitySummaryProcessor processor = new EcActivitySummaryProcessor(context, this);
        EcActivitySummary summary = processor.getActivitySummaryFromCache(accountId);
        // With no cached summary nothing is stored, yet the change event below is still posted.
        if(summary != null)
        {
            int newTotalActivityPoints = summary.getTotalActivityPoints() + pointsEarned;
            summary.setTotalActivityPoints(newTotalActivityPoints);
            int newAllTimeActivityPoints = summary.getAllTimeActivityPoints() + pointsEarned;
            summary.setAllTimeActivityPoints(newAllTimeActivityPoints);
            processor.updateActivitySummary(summary);
        }
        // Notify that we've changed the experience.
        EventBus.getDefault().post(new EcExperienceChangedEvent());
    }

    /**
     * Unlike most reads here, a missing login or a missing account throws ASSERT instead of
     * falling back to account 0.
     */
    public int getExperiencePoints(Context context) throws EcException
    {
        checkConditions(context);
        final EcLogin ecLogin = loadActiveLogin(context);
        if(ecLogin == null) {
            throw new EcException(EcException.Code.ASSERT, "getExperiencePoints() needs an active logged in account");
        }
        if(ecLogin.getEcAccount() == null) {
            throw new EcException(EcException.Code.ASSERT, "getExperiencePoints() needs an active account.");
        }

        EcActivitySummaryProcessor processor = new EcActivitySummaryProcessor(context, this);

        int totalPoints = processor.getTotalActivityPoints(ecLogin.getAccountId());
        return totalPoints;
    }


    /**
     * Queries if the dialog was shared.
     */
    public boolean wasShared(Context context, EcDialog dialog) throws EcException
    {
    	// Precondition: the account manager must have an active login, because its account id is
    	// read directly.
    	checkConditions(context);
    	long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();
        EcSharedDialogProcessor processor = new EcSharedDialogProcessor(context, this);
        return processor.wasShared(dialog.getDialogId(), accountId);
    }

    /**
     * Queries if the dialog was shared.
     */
    public boolean wasShared(Context context, long dialogId) throws EcException
    {
        // Id-based form of wasShared with the same login precondition.
        checkConditions(context);
        long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();
        EcSharedDialogProcessor processor = new EcSharedDialogProcessor(context, this);
        return processor.wasShared(dialogId, accountId);
    }

    /**
     * Marks the dialog as shared, so that later calls to wasShared() return true.
     */
    public void setDialogAsShared(Context context, EcDialog ecDialog) throws EcException
    {
    	// Records the share locally through the processor; setDialogAsSharedAndSendEvent also
    	// passes the social application.
    	checkConditions(context);
    	long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();
        EcSharedDialogProcessor processor = new EcSharedDialogProcessor(context, this);
        processor.setDialogAsShared(ecDialog.getDialogId(), accountId);
    }

    public void setDialogAsSharedAndSendEvent(Context context, EcDialog ecDialog, String socialApplication) throws EcException
    {
    	// Passes the social application name to the processor together with the dialog id and
    	// account.
    	checkConditions(context);
    	long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();
        EcSharedDialogProcessor processor = new EcSharedDialogProcessor(context, this);
        processor.setDialogAsSharedAndSendEvent(ecDialog.getDialogId(), accountId, socialApplication);
    }

    public void setDialogAsSharedAndSendEvent(Context context, long dialogId, String socialApplication) throws EcException {
        // Id-based form of the call above.
        checkConditions(context);
        long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();
        EcSharedDialogProcessor processor = new EcSharedDialogProcessor(context, this);
        processor.setDialogAsSharedAndSendEvent(dialogId, accountId, socialApplication);
    }

    /**
     * Returns the shareable dialog progress records from the cache. If the dialog with the given
     * id was not shared yet, its progress comes first.
     */
    public List<EcDialogProgress> loadShareableDialogProgressMacroRecentDownFromCache(Context context, EcDialogProgress center, long sharedDialogId, int limit)
            throws EcException
    {
        // If the given dialog has not been shared yet, its progress is put first, loaded through
        // loadDialogProgress and so subject to that method's login and network rules. The
        // processor's cached records follow.
        checkConditions(context);
        Preferences pref = new Preferences(context);
        long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();
        EcSharedDialogProcessor processor = new EcSharedDialogProcessor(context, this);

        List<EcDialogProgress> progresses = new ArrayList<>();
        // Add the shared dialog as the first record.
        boolean wasShared = wasShared(context, sharedDialogId);
        if(wasShared == false)
        {
            // The dialog metadata is loaded in the site language from preferences because
            // loadDialogProgress needs a full EcDialog, not just its id.
            EcDialog d = EcContentManager.getInstance().loadDialogMetadata(context,sharedDialogId,pref.getSiteLanguage());
            EcDialogProgress prog = loadDialogProgress(context, d);
            // No progress record yet.
            if(prog == null)
            {
                // Placeholder for a dialog with no progress yet: 0 progress, NOT_STARTED, and the
                // current time as its session time key, so the list never starts with null.
                prog = new EcDialogProgress();
                prog.setAccountId(accountId);
                prog.setDialogId(sharedDialogId);
                prog.setProgress(0D);
                prog.setSessionTimeKey(new Date());
                prog.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
            }
            progresses.add(prog);
        }
        // The shared dialog id is passed on so the processor can treat that dialog specially;
        // appending keeps the unshared dialog first.
        progresses.addAll(processor.loadShareableDialogProgressMacroRecentDownFromCache(accountId, center, sharedDialogId, limit));
        return progresses;
    }

    /**
     * Returns the shareable dialog progress records from the cache.
     */
    public List<EcDialogProgress> loadShareableDialogProgressMacroRecentDownFromCache(Context context, EcDialogProgress additionalCentral, int limit)
            throws EcException
    {
        // Variant without a dialog placed first; it only forwards to the processor with the extra
        // anchor record.
        checkConditions(context);
        long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();
        EcSharedDialogProcessor processor = new EcSharedDialogProcessor(context, this);
        return processor.loadShareableDialogProgressMacroRecentDownFromCache(accountId, additionalCentral, limit);
    }

    // Decrement the remaining dialog credit.
    public void decrementDialogCredit(Context context) throws EcException
    {
        // Requires an active login; the credit count is kept by the processor.
        checkConditions(context);
        long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();
        EcSharedDialogProcessor processor = new EcSharedDialogProcessor(context, this);
        processor.decrementDialogCredit(accountId);
    }

    /**
     * Reads the remaining credit for the active login's account.
     */
    public int getDialogCredit(Context context) throws EcException
    {
        checkConditions(context);
        long accountId = EcAccountManager.getInstance().getActiveLogin(context).getAccountId();

        EcSharedDialogProcessor processor = new EcSharedDialogProcessor(context, this);
        return processor.getDialogCredit(accountId);
    }

    /**
     * Uses the last active account rather than the current login, so it still works after logout;
     * with no such account it checks under id 0.
     */
    public boolean isDialogLockForTrendingNotif(Context context, long dialogId) throws EcException
    {
        checkConditions(context);
        EcAccount account = EcAccountManager.getInstance().getLastActiveAccount(context);
        long lastActiveAccountId = account == null ? 0L : account.getAccountId();
        EcTrendingDialogNotifProcessor processor = new EcTrendingDialogNotifProcessor(context, this);
        return processor.isLockForTrendingNotif(dialogId, lastActiveAccountId);
    }

    /**
     * Records that the trending notification for this dialog was shown, under the same
     * last-active-account rule.
     */
    public void createShownTrendingDialogRecord(Context context, long dialogId) throws EcException
    {
        checkConditions(context);
        EcAccount account = EcAccountManager.getInstance().getLastActiveAccount(context);
        long lastActiveAccountId = account == null ? 0L : account.getAccountId();
        EcTrendingDialogNotifProcessor processor = new EcTrendingDialogNotifProcessor(context, this);
        processor.createShownRecord(dialogId, lastActiveAccountId);
    }

    /**
     * Cache-only; the processor either returns the existing record or creates one, under account 0
     * when logged out.
     */
    public EcDialogProgress loadOrCreateDialogProgressFromCache(Context context, EcDialog ecDialog) throws EcException
    {
        checkConditions(context, ecDialog);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        EcDialogProgressProcessor processor = new EcDialogProgressProcessor(context, this);
        return processor.loadOrCreateDialogProgressFromCache(ecDialog, accountId);
    }

    /**
     * Refreshes the cached session time key for the dialog under the current account id.
     */
    public void updateDialogSessionTimeKeyInCache(Context context, EcDialog ecDialog) throws EcException
    {
        checkConditions(context, ecDialog);

        EcLogin ecLogin = loadActiveLogin(context);
        long accountId = ecLogin != null ? ecLogin.getAccountId() : 0;

        EcDialogProgressProcessor processor = new EcDialogProgressProcessor(context, this);
        processor.updateDialogSessionTimeKeyInCache(ecDialog, accountId);
    }

    /**
     * Starts at offset 0.
     */
    public List<EcDialog> loadRecommendedDialogsMetadata(Context context,
                                                         EcConstants.ProgressStatus progressStatus,
                                                         String level,
                                                         int limit) throws EcException
    {
        return loadRecommendedDialogsMetadata(context, progressStatus, level, 0, limit);
    }

    /**
     * Precondition: an active login must exist, since its account id is read directly.
     */
    public List<EcDialog> loadRecommendedDialogsMetadata(Context context,
                                                         EcConstants.ProgressStatus progressStatus,
                                                         String level,
                                                         int offset, int limit) throws EcException
    {
        checkConditions(context);
        long accountId = loadActiveLogin(context).getAccountId();
        EcRecommendedDialogProcessor processor = new EcRecommendedDialogProcessor(context, this);
        return processor.loadRecommendedDialogsMetadata(accountId, progressStatus, level, offset, limit);
    }

    /**
     * Starts at offset 0.
     */
    public List<EcCourse> loadRecommendedCoursesMetadata(Context context,
                                                         EcConstants.ProgressStatus progressStatus,
                                                         String level,
                                                         int limit) throws EcException
    {
        return loadRecommendedCoursesMetadata(context, progressStatus, level, 0, limit);
    }

    /**
     * Course counterpart of the recommended-dialogs query with the same login precondition.
     */
    public List<EcCourse> loadRecommendedCoursesMetadata(Context context,
                                                         EcConstants.ProgressStatus progressStatus,
                                                         String level,
                                                         int offset, int limit) throws EcException
    {
        checkConditions(context);
        long accountId = loadActiveLogin(context).getAccountId();
        EcRecommendedCourseProcessor processor = new EcRecommendedCourseProcessor(context, this);
        return processor.loadRecommendedCoursesMetadata(accountId, progressStatus, level, offset, limit);
    }

    /**
     * The caller supplies the account id; there are no condition or login checks.
     */
    public EcTutorCourseRecommendation loadTutorCourseRecommendationFromCache(Context context, long accountId, long dialogId, int pageSize) {
        EcTutorSessionProcessor processor = new EcTutorSessionProcessor(context, this);
        return processor.loadTutorCourseRecommendation(accountId, dialogId, pageSize);
    }

    /**
     * Same as the course recommendation read, keyed by course id and page size.
     */
    public EcTutorDialogRecommendation loadTutorDialogRecommendationFromCache(Context context, long accountId, int pageSize, long courseId) {
        EcTutorSessionProcessor processor = new EcTutorSessionProcessor(context, this);
        return processor.loadTutorDialogRecommendation(accountId, pageSize, courseId);
    }

    /**
     * No account id is passed; the processor reads the point values itself.
     */
    public EcInfoExperiencePoints loadInfoExperiencePoints(Context context) throws EcException{
        checkConditions(context);
        EcInfoExperiencePointsProcessor processor = new EcInfoExperiencePointsProcessor(context, this);
        return processor.getInfoExperiencePoints();
    }

    public EcInfoExperiencePoints loadInfoExperiencePointsFromCache(Context context) throws EcException{

        // With login disabled the cache is bypassed and fixed values of 10 are returned for each
        // of learn, speak and watch.
        if(Config.getDisableLogin(context)){
            EcInfoExperiencePoints ecInfoExperiencePoints = new EcInfoExperiencePoints();
            ecInfoExperiencePoints.setLearn(10);
            ecInfoExperiencePoints.setSpeak(10);
            ecInfoExperiencePoints.setWatch(10);
            return ecInfoExperiencePoints;
        }

        EcInfoExperiencePointsProcessor processor = new EcInfoExperiencePointsProcessor(context, this);
        return processor.getInfoExperiencePointsFromCache();
    }

    /**
     * No account id is passed here, unlike most queries; null difficulty, course, query or score
     * are passed through for the processor to interpret.
     */
    public List<Long> searchUserDialogAccess(Context context, EcDialog.DifficultyLevel difficulty, Long courseId, String query, Integer score, int pageSize) throws EcException
    {
        checkConditions(context);
        AccessedContentProcessor processor = new AccessedContentProcessor( context, this );
        return processor.searchUserDialogAccess(difficulty, courseId, query, score, pageSize);
    }

    /**
     * Class-scoped dialog search for a given user with paging and an order code, passed through
     * unchanged.
     */
    public List<Long> searchClassDialogAccess(Context context, long classId, long userId, int pageSize, int start, int order) throws EcException
    {
        checkConditions(context);
        AccessedContentProcessor processor = new AccessedContentProcessor( context, this );
        return processor.searchClassDialogAccess(classId, userId, pageSize, start, order);
    }

    /**
     * Course counterpart of searchUserDialogAccess, paged by start and pageSize.
     */
    public List<Long> searchUserCourseAccess(Context context, EcDialog.DifficultyLevel difficulty, String query, Integer score, int pageSize, int start) throws EcException
    {
        checkConditions(context);
        AccessedContentProcessor processor = new AccessedContentProcessor( context, this );
        return processor.searchUserCourseAccess(difficulty,
                query, score, pageSize, start);
    }

    /**
     * Class-scoped course search with the same paging and order arguments as the dialog form.
     */
    public List<Long> searchClassCourseAccess(Context context, long classId, long userId, int pageSize, int start, int order) throws EcException
    {
        checkConditions(context);
        AccessedContentProcessor processor = new AccessedContentProcessor( context, this );
        return processor.searchClassCourseAccess(classId, userId, pageSize, start, order);
    }

    /**
     * Gets the class report of the student. A null report emits nothing.
     */
    public Observable<ClassReport> getClassReport(Context context, final long classId, final long studentId, final @Nullable Long courseId, final Date startDate, final Date endDate)
    {
        // The work is deferred until subscription. A failed condition check or report load becomes
        // the stream's error, and a report is wrapped in a ClassReportEntity before emission.
        return Maybe.fromCallable(() -> {
            checkConditions(context);
            return new EcClassReportProcessor(context, this).getReport(classId, studentId, courseId, startDate, endDate);
        }).toObservable().filter(ecClassReport -> ecClassReport != null)
                .map(ecClassReport -> new ClassReportEntity(ecClassReport));
    }

    public Observable<ClassLeaderBoard> getLeaderBoard(Context context, final long classId, final @Nullable Long courseId, final int boardType, final Date startDate, final Date endDate, final int start, final int end)
    {
        // Deferring checkConditions into fromCallable lets its failure reach the subscriber as an
        // error instead of throwing when the Observable is built.
        return Observable.fromCallable(() -> {
            checkConditions(context);
            return Model.IRRELEVANT_VALUE;
        }).flatMap(model -> new EcClassLeaderBoardProcessor(context, this)
                .getLeaderBoard(classId, courseId, boardType, startDate, endDate, start, end)
                // Fall back to an empty board on error.
                .onErrorReturn(throwable -> {
                    EcClassLeaderBoard classLeaderboard = new EcClassLeaderBoard();
                    classLeaderboard.setPoints(0.0);
                    return classLeaderboard;
                }))
                // Filter off if points is 0.
                .filter(ecClassLeaderBoard -> ecClassLeaderBoard != null && ecClassLeaderBoard.getPoints() > 0.0)
                .map(ecClassLeaderBoard -> new ClassLeaderBoardEntity(ecClassLeaderBoard));
    }

    public Observable<ClassGoal> getClassGoal(Context context, final long classId, final @Nullable Long courseId, final Date startDate, final Date endDate) {
        // Same deferred check as getLeaderBoard, but without an error fallback, so processor
        // errors reach the subscriber.
        return Observable.fromCallable(() -> {
            checkConditions(context);
            return Model.IRRELEVANT_VALUE;
        }).flatMap(model -> new EcClassProcessor(context, this).getClassGoal(classId, courseId, startDate, endDate))
                .filter(ecClassGoal -> ecClassGoal != null)
                .map(ecClassGoal -> new ClassGoalEntity(ecClassGoal));
    }

    /**
     * Uses the active account rather than the login and throws ASSERT when there is none; the
     * account id and context go to the content-access processor.
     */
    public void updatePaywallHitsWithDialogContentAccess(final Context context) throws EcException
    {
        checkConditions(context);
        final EcAccount ecAccount = EcAccountManager.getInstance().getActiveAccount(context);
        if(ecAccount == null)
        {
            throw new EcException( EcException.Code.ASSERT, "No active account.");
        }
        final EcLoadContentAccessProcessor processor = new EcLoadContentAccessProcessor(context, this);
        processor.updatePaywallHitsWithDialogContentAccess(context,ecAccount.getAccountId());
    }

    /**
     * Returns the number of completed videos from the cache.
     */
    public int getCompletedVideoCountFromCache(Context context) throws EcException {
        // Passes no account id; the count is whatever the processor reads from the cache.
        checkConditions(context);
        EcActivityProgressProcessor processor = new EcActivityProgressProcessor(context, this);
        return processor.getCompletedVideoCountFromCache();
    }

}
