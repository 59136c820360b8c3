/*
 * Starts feedback generation for one conversation, then polls each of the grammar, goal and
 * fluency reports until it has displayable data or gives up, and publishes one combined
 * ReportUiState through LiveData. Per-type progress lives in feedbackStates; every change there
 * goes through updateFeedbackState, which recomputes the loading, error and retry flags. start
 * must run first, because the lateinit chatConfig supplies the request parameters. Feedback,
 * account-name and translation subscriptions are collected in compositeDisposable so that
 * onCleared or stopAllOperations can cancel pending requests and backoff timers.
 */
package com.galteren.android.player.module.wls.chatbot.report

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galteren.android.core.lib.data.source.remote.data.discussion.DqFeedbackResponse
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.ChatRepository
import com.galteren.android.player.module.wls.chatbot.selector.ChatConfig
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.pow
import timber.log.Timber

class ChatReportViewModel @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val chatRepository: ChatRepository,
    private val accountRepository: AccountRepository,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : ViewModel() {
    companion object {
        /**
         * Caps backoff retries per feedback type, so one type makes at most six requests: the
         * first, plus five retries.
         */
        private const val MAX_RETRY_COUNT = 5
    }
    /**
     * Set only after a successful load, so a failed load can be retried by calling loadAccountName
     * again.
     */
    private var accountNameLoaded = false
    /**
     * Read when feedback is posted and fetched; touching it before start assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatConfig: ChatConfig
    private val compositeDisposable = CompositeDisposable()
    private val _uiState = MutableLiveData(ReportUiState())
    val uiState: LiveData<ReportUiState> = _uiState
    /**
     * Stays true until the feature-knob result arrives, and keeps its last value if that lookup
     * fails.
     */
    private var shouldShowPracticeSentence = true
    /**
     * Holds one entry per feedback type; updateUiState derives the overall flags only from these
     * values.
     */
    private val feedbackStates = mutableMapOf<FeedbackType, FeedbackState>(
        FeedbackType.GRAMMAR to FeedbackState.Pending,
        FeedbackType.GOAL to FeedbackState.Pending,
        FeedbackType.FLUENCY to FeedbackState.Pending
    )

    override fun onCleared() {
        super.onCleared()
        stopAllOperations()
    }

    fun stopAllOperations() {
        // clear() disposes pending requests and retry timers but leaves the container usable for
        // later subscriptions.
        compositeDisposable.clear()
    }

    fun start(chatConfig: ChatConfig) {
        this.chatConfig = chatConfig
        // The knob result arrives asynchronously and is only read when grammar data is stored, so
        // a grammar result that lands first uses the default.
        shouldShowPracticeSentence()
    }

    private fun shouldShowPracticeSentence() {
        featureKnobUseCase.isChatReportPracticeSentenceEnabled()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ shouldShow ->
                shouldShowPracticeSentence = shouldShow
            }, { error ->
                error.printStackTrace()
            })
    }

    /**
     * Update the overall UI state based on individual feedback type states
     */
    private fun updateUiState() {
        // The LiveData starts with ReportUiState(), so this fallback only covers the nullable
        // getter.
        val currentState = _uiState.value ?: ReportUiState()

        val states = feedbackStates.values

        val hasGeneratedFeedback = states.any { it is FeedbackState.Generated }
        val allFailedPermanently = states.all { it is FeedbackState.Failed && it.maxRetriesReached }
        val hasPermanentlyFailedFeedback = states.any { it is FeedbackState.Failed && it.maxRetriesReached }

        // Example: GRAMMAR Generated, GOAL Failed(true) and FLUENCY InProgress give isLoading
        // false, showErrorView false and showRetryButton true; three Failed(true) entries give
        // isLoading false and both error flags true.
        _uiState.value = currentState.copy(
            isLoading = !(hasGeneratedFeedback || hasPermanentlyFailedFeedback), // Loading until we have at least one result or failure
            showErrorView = allFailedPermanently && !hasGeneratedFeedback, // Show error only if all failed permanently and no success
            showRetryButton = hasPermanentlyFailedFeedback, // Show partial error if any failed permanently
        )
    }

    /**
     * Update state for a specific feedback type and update overall UI state
     */
    private fun updateFeedbackState(feedbackType: FeedbackType, state: FeedbackState) {
        feedbackStates[feedbackType] = state
        updateUiState()
    }

    /**
     * Update feedback data when available
     */
    private fun updateFeedbackData(feedbackType: FeedbackType, data: List<DqFeedbackResponse>?) {
        val currentState = _uiState.value ?: ReportUiState()
        // Only grammar results also carry the practice-sentence flag, copied at the moment the
        // data arrives.
        val updatedState = when (feedbackType) {
            FeedbackType.GRAMMAR -> currentState.copy(
                shouldShowPracticeSentence = shouldShowPracticeSentence,
                grammarFeedback = data
            )
            FeedbackType.GOAL -> currentState.copy(goalFeedback = data)
            FeedbackType.FLUENCY -> currentState.copy(fluencyFeedback = data)
        }
        _uiState.value = updatedState
    }

    /**
     * Update account name when loaded
     */
    private fun updateAccountName(name: String) {
        val currentState = _uiState.value ?: ReportUiState()
        _uiState.value = currentState.copy(accountName = name)
    }

    /**
     * Update translation data
     */
    private fun updateTranslation(type: String, translation: String) {
        val currentState = _uiState.value ?: ReportUiState()
        // The key picks the field of the same name. Any other key leaves the state unchanged.
        val updatedState = when (type) {
            "comment" -> currentState.copy(commentTranslation = translation)
            "goal" -> currentState.copy(goalTranslation = translation)
            "fluency" -> currentState.copy(fluencyTranslation = translation)
            else -> currentState
        }
        _uiState.value = updatedState
    }

    /**
     * Fetch feedback for a specific type with retry logic
     */
    private fun fetchFeedbackWithRetry(feedbackType: FeedbackType, conversationId: Long, retryCount: Int = 0) {
        // Set initial in-progress state if first attempt
        if (retryCount == 0) {
            // Later attempts leave the state as InProgress, so the UI does not flicker between
            // retries.
            updateFeedbackState(feedbackType, FeedbackState.InProgress)
        }

        // Account properties are fetched on every attempt because the request needs
        // nlgEngineTypeId.
        val disposable = accountRepository.getAccountProperties().flatMapSingle { properties ->
            chatRepository.getConversationChatFeedback(
                conversationId,
                feedbackType.code,
                properties.nlgEngineTypeId,
                chatConfig.activityType
            )
        }.subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ result ->
                handleFeedbackResponse(feedbackType, conversationId, result, retryCount)
            }, { error ->
                Timber.e(error)
                // A failed request counts against the same retry budget as an unfinished or failed
                // status.
                handleFeedbackError(feedbackType, conversationId, retryCount)
            }).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Handle successful feedback response
     */
    private fun handleFeedbackResponse(
        feedbackType: FeedbackType,
        conversationId: Long,
        result: List<DqFeedbackResponse>,
        retryCount: Int
    ) {
        // Only the first element's status decides the outcome, so the list must not be empty.
        val status = ReportGenerateStatus.toStatus(result[0].statusId)

        when (status) {
            // Still in progress: polls again after backoff; at retryCount 5 the next count is 6,
            // which retryFeedbackRequest turns into Failed(true).
            ReportGenerateStatus.SAVING_IN_PROGRESS,
            ReportGenerateStatus.GENERATION_IN_PROGRESS,
            ReportGenerateStatus.GENERATION_READY_REACHED -> {
                // Not ready yet - retry
                retryFeedbackRequest(feedbackType, conversationId, retryCount + 1)
            }

            // A finished status is not enough; the type-specific payload must also be non-empty
            // before the type counts as Generated.
            ReportGenerateStatus.GENERATED,
            ReportGenerateStatus.STATUS_SAVED -> {
                // Check if data is actually available for display
                val hasDataForDisplay = hasFeedbackDataForDisplay(feedbackType, result)

                // The state is set before the data, so the first uiState emission has loading off,
                // and the second carries the feedback list.
                if (hasDataForDisplay) {
                    // Data is generated
                    updateFeedbackState(feedbackType, FeedbackState.Generated)
                    updateFeedbackData(feedbackType, result)
                } else {
                    // Status is done but data not yet available - retry
                    retryFeedbackRequest(feedbackType, conversationId, retryCount + 1)
                }
            }

            // Server-side failure: retried until retryCount reaches 5, then marked failed
            // permanently.
            ReportGenerateStatus.SAVING_FAILED,
            ReportGenerateStatus.STUCK_AND_RETRY,
            ReportGenerateStatus.GENERATION_FAILED -> {
                // Data generation failed - retry unless max reached
                if (retryCount >= MAX_RETRY_COUNT) {
                    updateFeedbackState(feedbackType, FeedbackState.Failed(true))
                } else {
                    retryFeedbackRequest(feedbackType, conversationId, retryCount + 1)
                }
            }

            else -> {}
        }
    }

    /**
     * Handle feedback request error
     */
    private fun handleFeedbackError(feedbackType: FeedbackType, conversationId: Long, retryCount: Int) {
        // Same limit as in handleFeedbackResponse: a failure at retryCount 5 is final, and earlier
        // failures schedule attempt retryCount + 1.
        if (retryCount >= MAX_RETRY_COUNT) {
            updateFeedbackState(feedbackType, FeedbackState.Failed(true))
        } else {
            retryFeedbackRequest(feedbackType, conversationId, retryCount + 1)
        }
    }

    /**
     * Check if actual feedback data is available for display based on feedback type
     */
    private fun hasFeedbackDataForDisplay(feedbackType: FeedbackType, result: List<DqFeedbackResponse>): Boolean {
        // Each type checks its own field of the first response; a missing element, feedback or
        // field yields false.
        return when (feedbackType) {
            FeedbackType.GRAMMAR -> {
                val grammarFeedback = result.firstOrNull()?.feedback
                grammarFeedback?.grammarResults?.isNotEmpty() == true
            }

            FeedbackType.GOAL -> {
                val goalFeedback = result.firstOrNull()?.feedback
                goalFeedback?.objectiveResults?.isNotEmpty() == true
            }

            FeedbackType.FLUENCY -> {
                val fluencyFeedback = result.firstOrNull()?.feedback
                // For fluency, only a non-empty comment string counts as displayable.
                fluencyFeedback?.comment?.isNotEmpty() == true
            }
        }
    }

    /**
     * Retry feedback request with exponential backoff
     */
    private fun retryFeedbackRequest(feedbackType: FeedbackType, conversationId: Long, nextRetryCount: Int) {
        // Guards counts passed in from handleFeedbackResponse, which adds one without checking the
        // limit.
        if (nextRetryCount > MAX_RETRY_COUNT) {
            // Max retries reached - mark as failed
            updateFeedbackState(feedbackType, FeedbackState.Failed(true))
            return
        }

        // Calculate delay using exponential backoff (2^nextRetryCount seconds)
        val delaySeconds = 2.0.pow(nextRetryCount).toLong()
        Log.d("ChatReport", "feedbackType: $feedbackType, attempt: $nextRetryCount, delaySeconds: $delaySeconds, ")
        // Attempts 1 to 5 wait 2, 4, 8, 16 and 32 seconds, about 62 seconds in total before a type
        // gives up.
        val disposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe {
                // Retry the feedback fetch
                fetchFeedbackWithRetry(feedbackType, conversationId, nextRetryCount)
            }

        // Adding the timer lets stopAllOperations cancel a scheduled retry before it fires.
        compositeDisposable.add(disposable)
    }

    /**
     * Initiate feedback generation - single entry point for all feedback requests
     */
    fun initiateFeedbackGeneration(conversationId: Long, contentId: Long, activityId: Long) {
        // Reset states for all feedback types
        feedbackStates[FeedbackType.GRAMMAR] = FeedbackState.Pending
        // Resetting all three entries makes earlier Failed or Generated results stop affecting the
        // flags.
        feedbackStates[FeedbackType.GOAL] = FeedbackState.Pending
        feedbackStates[FeedbackType.FLUENCY] = FeedbackState.Pending
        // With every type Pending, the UI shows loading with no error or retry flags.
        updateUiState()

        // The account supplies accountId and difficultyLevel; its properties supply the NLG engine
        // type.
        val activeAccount = accountRepository.getActiveAccount()

        // One post request asks for every type code at once; the response then says which types to
        // poll.
        val disposable = activeAccount.flatMapObservable { account ->
            accountRepository.getAccountProperties().flatMapSingle { accProperties ->
                chatRepository.postConversationChatFeedback(
                    conversationId = conversationId,
                    feedbackTypeIds = FeedbackType.entries.map { it.code },
                    activityTypeId = chatConfig.activityType.id,
                    chatBotId = chatConfig.chatBotType.id.toInt(),
                    contentId = contentId,
                    activityId = activityId,
                    contentTypeId = chatConfig.contentType.id,
                    nlgEngineType = accProperties.nlgEngineTypeId,
                    accountId = account.accountId,
                    userLevel = if (account.difficultyLevel > 0) {
                        // A difficulty level of 0 or below is sent as 3.
                        account.difficultyLevel
                    } else {
                        3
                    },
                )
            }
        }.subscribeOn(threadExecutorProvider.computationScheduler()).observeOn(postExecutionThread.scheduler)
            .subscribe({ result ->
                // Start fetching each feedback type returned by the request
                result.forEach {
                    // Response items whose typeId matches no FeedbackType are ignored, and a type
                    // missing from the response stays Pending.
                    when (it.typeId) {
                        FeedbackType.GRAMMAR.code.toLong() -> fetchFeedbackWithRetry(
                            FeedbackType.GRAMMAR,
                            conversationId
                        )

                        FeedbackType.GOAL.code.toLong() -> fetchFeedbackWithRetry(
                            FeedbackType.GOAL,
                            conversationId
                        )

                        FeedbackType.FLUENCY.code.toLong() -> fetchFeedbackWithRetry(
                            FeedbackType.FLUENCY,
                            conversationId
                        )
                    }
                }
            }, { error ->
                Timber.e(error)
                // Mark all as failed
                feedbackStates.keys.forEach { feedbackType ->
                    updateFeedbackState(feedbackType, FeedbackState.Failed(true))
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Start feedback generation for the given conversation
     */
    fun loadConversations(sourceId: Long, activityId: Long, conversationId: Long) {
        // sourceId is passed through as contentId.
        initiateFeedbackGeneration(conversationId, sourceId, activityId)
    }

    /**
     * Load account name information
     */
    fun loadAccountName() {
        // Calls made before the first success has arrived are not blocked and each start their own
        // request.
        if (accountNameLoaded) return

        // Runs on the IO scheduler; failures are only logged, so accountName keeps its previous
        // value.
        val disposable = accountRepository.getActiveAccount()
            .subscribeOn(threadExecutorProvider.ioScheduler()).observeOn(postExecutionThread.scheduler).subscribe({
                accountNameLoaded = true
                updateAccountName(it.name)
            }, { error ->
                Timber.e(error)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Translate MIMI comment to specified language
     */
    fun translateMimiComment(transcript: String, targetLanguage: String) {
        // Fills commentTranslation; a failed translation is only logged and leaves the field
        // unchanged.
        val disposable = chatRepository.getTranslation(transcript, targetLanguage)
            .subscribeOn(threadExecutorProvider.ioScheduler()).observeOn(postExecutionThread.scheduler).subscribe({
                updateTranslation("comment", it)
            }, { error ->
                Timber.e(error)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Translate conversation goal to specified language
     */
    fun translateConversationGoal(transcript: String, targetLanguage: String) {
        // Fills goalTranslation; a failed translation is only logged and leaves the field
        // unchanged.
        val disposable = chatRepository.getTranslation(transcript, targetLanguage)
            .subscribeOn(threadExecutorProvider.ioScheduler()).observeOn(postExecutionThread.scheduler).subscribe({
                updateTranslation("goal", it)
            }, { error ->
                Timber.e(error)
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Translate fluency report to specified language
     */
    fun translateFluencyReport(transcript: String, targetLanguage: String) {
        // Fills fluencyTranslation; a failed translation is only logged and leaves the field
        // unchanged.
        val disposable = chatRepository.getTranslation(transcript, targetLanguage)
            .subscribeOn(threadExecutorProvider.ioScheduler()).observeOn(postExecutionThread.scheduler).subscribe({
                updateTranslation("fluency", it)
            }, { error ->
                Timber.e(error)
            })

        compositeDisposable.add(disposable)
    }
}
