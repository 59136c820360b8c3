/*
 * Serves the QuizRepository contract by handing each vocabulary, Avq and class-test request to
 * EcContentManager, together with the Context given at construction. Where the manager needs the
 * user, the current account id is read from UserSessionRepository on every call. Requests
 * therefore follow whichever account is current at the moment the method is invoked. The returned
 * Observables and Completables come straight from the manager, so when the work runs is decided
 * there, not in this class.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcAdaptiveVocabQuiz;
import com.galteren.android.core.data.db.content.EcClassTest;
import com.galteren.android.core.data.db.content.EcVocabTestActivity;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

public class QuizDataRepository implements QuizRepository
{
	Context context;
	ClassRepository classRepository;
	ThreadExecutorProvider threadExecutorProvider;
	PostExecutionThread postExecutionThread;
	/**
	 * Both managers come from getInstance() during field initialization, before the constructor
	 * body runs, rather than being injected.
	 */
	EcContentManager ecContentManager = EcContentManager.getInstance();
	EcProgressManager ecProgressManager = EcProgressManager.getInstance();
	UserSessionRepository userSessionRepository;

	/**
	 * The parameters arrive as context, classRepository, userSessionRepository,
	 * threadExecutorProvider, postExecutionThread. The factory relies on that order, even though
	 * the fields are assigned in a different one.
	 */
	@Inject
	public QuizDataRepository(Context context, ClassRepository classRepository, UserSessionRepository userSessionRepository, ThreadExecutorProvider threadExecutorProvider,
		PostExecutionThread postExecutionThread)
	{
		this.context = context;
		this.classRepository = classRepository;
		this.threadExecutorProvider = threadExecutorProvider;
		this.postExecutionThread = postExecutionThread;
		this.userSessionRepository = userSessionRepository;
	}

	@Override
	public Observable<Integer> getVocabSetAttempt(String id)
	{
		// Unlike the account-aware calls below, this lookup depends only on the set id and the
		// Context.
		return ecContentManager.getVocabAttempt(context, id);
	}

	@Override
	public void startTransaction()
	{

	}

	@Override
	public void endTransaction()
	{

	}

	@Override
	public Observable<JSONObject> getVocabQuiz(long vocabActivityId, String vocabActivityType)
	{
		return ecContentManager.getVocabularyQuiz(context, vocabActivityId, vocabActivityType);
	}

	@Override
	public Observable<EcVocabTestActivity> getVocabTestActivityFromCache(Long classId, Long activityId)
	{
		return ecContentManager.getVocabActivityFromCache(context, classId, activityId);
	}

	@Override
	public Observable<EcVocabTestActivity> getVocabTestActivityFromNetwork(Long classId, Long activityId)
	{

		return ecContentManager.getVocabActivitiesFromNetwork(context, classId, activityId);


	}

	@Override
	public Observable<JSONObject> getAvqDataFromNetwork(Integer freshPlusSRS, int freshPercentage, boolean cycleFresh)
	{
		// getCurrentUserAccount() is dereferenced before the manager is called. If it returned
		// null, a NullPointerException would be thrown at call time rather than delivered through
		// the Observable.
		return ecContentManager.getAvqDataFromNetwork(context, userSessionRepository.getCurrentUserAccount().getAccountId(), freshPlusSRS, freshPercentage, cycleFresh);
	}

	@Override
	public Observable<EcAdaptiveVocabQuiz> getAvqWidgetFromNetwork(Integer avqId, boolean cycleFresh)
	{
		// Same account lookup as getAvqDataFromNetwork, here paired with a specific avqId.
		return ecContentManager.getAvqWidgetFromNetwork(context, userSessionRepository.getCurrentUserAccount().getAccountId(), avqId, cycleFresh);
	}

	@Override
	public Observable<EcAdaptiveVocabQuiz> getAvqWidgetFromCache()
	{
		return ecContentManager.getAvqWidgetFromCache(context);
	}

	@Override
	public Observable<EcAdaptiveVocabQuiz> getAvqWordListSettings(long localId)
	{
		return ecContentManager.getAvqWordListSettings(context, localId);
	}

	@Override
	public Observable<JSONObject> getAvqWordListSettingsRaw(long localId)
	{
		return ecContentManager.getAvqWordListSettingsRaw(context, localId);
	}

	@Override
	public Completable postLevelUpState(boolean levelUpOverride)
	{
		return ecContentManager.postLevelUpState(context, userSessionRepository.getCurrentUserAccount().getAccountId(), levelUpOverride);
	}

	@Override
	public Completable postLevelUpState(int avqId, boolean levelUpOverride)
	{
		// Overload that adds an avqId. The other variant sends only the account id and the
		// override flag, and both return the manager's Completable unchanged.
		return ecContentManager.postLevelUpState(context, userSessionRepository.getCurrentUserAccount().getAccountId(), avqId, levelUpOverride);
	}

    /**
     * This method requests class test data from the network
     */
    @Override
    public Observable<ClassExamModel> getClassTestFromNetwork(Long classId, boolean cycleFresh)
    {
        return ecContentManager.getClassTestFromNetwork(context, classId, cycleFresh);
    }

	@Override
	public Observable<ClassExamModel> getClassTestFromNetwork(Long classId)
	{
		// Overload without cycleFresh: whatever the manager does in that case applies, because
		// this class supplies no default of its own.
		return ecContentManager.getClassTestFromNetwork(context, classId);
	}

	/**
	 * This method requests class test data from cache
	 */
	@Override
	public Observable<ClassExamModel> getClassTestFromCache(Long classId, boolean freshnessOption)
	{
		return ecContentManager.getClassTestFromCache(context, classId, freshnessOption);
	}

	@Override
	public Observable<ClassExamModel> getClassProgressFromNetwork(EcClassTest existingTest)
	{
		return ecContentManager.getClassProgressFromNetwork(context, existingTest);
	}

	@Override
	public Observable<JSONObject> getClassTestExamData(Long testId, Long classId)
	{
		// Identifies the exam by both testId and classId and adds the current account id, read at
		// call time.
		return ecContentManager.getClassTestExamFromNetwork(context, userSessionRepository.getCurrentUserAccount().getAccountId(), testId, classId);
	}

	@Override
	public Observable<ClassExamModel> getAccountClassTests(boolean requestFromSw)
	{
		return ecContentManager.getAccountClassTests(context, requestFromSw);
	}

	@Override
	public Observable<ClassExamModel> getAccountClassExamFromCache(Long synonymId, Long testId, Long userId)
	{
		// Passes the caller's userId and, separately, the current account id as the last argument,
		// so both values reach the manager.
		return ecContentManager.getAccountClassExamFromCache(context, synonymId, testId, userId, userSessionRepository.getCurrentUserAccount().getAccountId());
	}

	@Override
	public Completable updateAvtProgressToCache(long activityId, Long testId, Long synonymId, boolean syncStatus)
	{
		return ecContentManager.updateAvtProgressToCache(context, activityId, testId, synonymId, syncStatus);
	}

	@Override
	public Completable updateCountDataBasedOnExamJson(long localId, Long testId, Long synonymId, int correctAnswerCount, int wrongAnswerCount, int totalCount)
	{
		// The three counts are forwarded as given, in the order correct, wrong, total; this class
		// does not validate them.
		return ecContentManager.updateCountDataBasedOnExamJson(context, localId, testId, synonymId, correctAnswerCount, wrongAnswerCount, totalCount);
	}

	@Override
	public Completable updateWordListSettings(long localId, int wordListId, int wordListSize)
	{
		return ecContentManager.updateWordListSettings(context, localId, wordListId, wordListSize);
	}
}
