/*
 * Decides whether to prompt the user for an app rating or feedback, and keeps its state in a
 * private SharedPreferences file. askForRatingAndFeedback first checks the feature knob and the
 * stored given, asked-before, new-user and timestamp values. Only if those pass does it combine
 * the goal streak, taken lessons and GoLiveReady dialog counts into one Boolean.
 * flagAsGivenRateOrFeedback, resetFeedbackSettings and setAsNewUser write the values that later
 * checks read. The active account is kept in memory after its first successful fetch.
 */
package com.galteren.android.core.lib.domain.feedback

import android.content.Context
import android.content.SharedPreferences

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.GoalRepository
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.utils.saveBoolean
import com.galteren.android.core.lib.utils.saveLong
import com.galteren.android.core.lib.utils.time.elapsedDays

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class FeedbackInteractor @Inject constructor(private val accountRepository: AccountRepository,
                                             private val goalRepository: GoalRepository,
                                             private val tutorSessionRepository: TutorSessionRepository,
                                             private val myVideosRepository: MyVideosRepository,
                                             private val featureKnobUseCase: FeatureKnobUseCase,
                                             private val context: Context) :
        FeedbackUseCase {

    /**
     * Set by getActiveAccount after the first successful repository fetch and never cleared in
     * this class, so later calls skip the repository.
     */
    private var currentAccount: AccountEntity? = null
    /**
     * Lazy, so the preferences file is opened on the first read or write rather than at injection.
     */
    private val feedbackSettings: SharedPreferences by lazy {
        context.getSharedPreferences(RATING_FEEDBACK_SETTINGS,
                Context.MODE_PRIVATE)
    }
    /**
     * Levels 1 through 7, passed to getMyVideosDialogIds.
     */
    private val levels: List<Int> = (1..7).toList()

    override fun askForRatingAndFeedback(refreshData: Boolean): Observable<Boolean> {
        return featureKnobUseCase.showRatingFlowEnabled()
                .flatMap { enabled ->
                    val given = givenRateOrFeedback()
                    val askedBefore = isAskedBefore()
                    val flagTime = getFeedbackTime()
                    // A new user not yet asked needs 1 day since the stored time, anyone asked
                    // before needs 7, and an existing user never asked passes at once; the stored
                    // time is 0 if never written.
                    val hasElapsedMinDays = if (isNewUser()) {
                        if (askedBefore) flagTime.elapsedDays(7)
                        else flagTime.elapsedDays(1)
                    } else {
                        if (askedBefore) flagTime.elapsedDays(7)
                        else true
                    }
                    println("askForRatingAndFeedback enabled: $enabled, given: $given askedBefore: $askedBefore hasElapsedMinDays: $hasElapsedMinDays")

                    // The repositories are queried only when the knob is on, nothing was given yet
                    // and the wait has passed; otherwise the stream emits false.
                    if (enabled && !given && hasElapsedMinDays) {
                        // blockingFirst waits on the current thread for the account, which comes
                        // from memory after the first fetch.
                        getActiveAccount().blockingFirst().accountId.let { accountId ->
                            Observables.zip(goalRepository.getDailyGoalStreak(accountId)
                                    .onErrorReturn { DailyGoalStreakEntity() },
                                    tutorSessionRepository.getTakenLessons(accountId,
                                            fromCache = !refreshData)
                                            .onErrorReturn { listOf() },
                                    myVideosRepository.getMyVideosDialogIds(levels, "GoLiveReady", "All")
                                            .onErrorReturn { listOf() }) { dailyGoalStreak, takenDialogs, goliveDialogs ->
                                val isTwoDayStreak = dailyGoalStreak.streakCount >= 2
                                // Taken lessons are read from the cache unless refreshData is
                                // true.
                                val hasLessonCompleted = takenDialogs.size >= 1
                                val hasReachRequiredCompletedDialogs = goliveDialogs.size >= 3
                                // Any one condition is enough: for example, a 1-day streak with no
                                // lessons but 3 GoLiveReady dialogs gives true. A failing source
                                // falls back to a default streak entity or an empty list, so an
                                // error counts as not met instead of ending the stream.
                                val result = isTwoDayStreak || hasReachRequiredCompletedDialogs || hasLessonCompleted
                                println("askForRatingAndFeedback => $result isTwoDayStreak: $isTwoDayStreak, hasReachRequiredCompletedDialogs: $hasReachRequiredCompletedDialogs hasLessonCompleted: $hasLessonCompleted, refreshData: $refreshData")
                                result
                            }
                        }
                    } else {
                        println("askForRatingAndFeedback => false")
                        Observable.just(false)
                    }
                }
    }

    override fun getFeedbackEmailRequirements(): Observable<FeedbackEmailData> {
        return getActiveAccount()
                .flatMap { Observable.just(FeedbackEmailData(it.accountId, it.siteLanguage)) }
    }

    /**
     * Always stamps the current time, which starts the next wait. given=true also sets the flag
     * that blocks every later prompt, and nothing in this class clears that flag.
     */
    override fun flagAsGivenRateOrFeedback(given: Boolean) {
        // Purpose of the askedBefore is to give an interval period of 7 days before asking after feedback/rating is given
        if (!isAskedBefore()) feedbackSettings.saveBoolean(ASKED_BEFORE, true)
        if (given) feedbackSettings.saveBoolean(RATED_OR_GIVEN_FEEDBACK, given)
        feedbackSettings.saveLong(FEEDBACK_TIME_MILLIS, System.currentTimeMillis())
    }

    override fun givenRateOrFeedback(): Boolean = feedbackSettings.getBoolean(RATED_OR_GIVEN_FEEDBACK, false)

    /**
     * Restarts the timing from now and clears asked-before, but leaves the given flag set, so a
     * user who already rated is still never asked.
     */
    override fun resetFeedbackSettings() {
        feedbackSettings.saveLong(FEEDBACK_TIME_MILLIS, System.currentTimeMillis())
        feedbackSettings.saveBoolean(ASKED_BEFORE, false)
    }

    override fun setAsNewUser(newUser: Boolean) {
        feedbackSettings.saveBoolean(IS_NEW_USER, newUser)
    }

    override fun hasMarketingEmailDisplayed(): Observable<Boolean> {
        return accountRepository.hasMarketingEmailDisplayed()
    }

    /**
     * Uses the account in memory if present; otherwise it turns the repository's single into an
     * Observable and stores the account once it succeeds.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        val account = currentAccount
        return if (account != null) {
            Observable.just(account)
        } else {
            accountRepository.getActiveAccount()
                    .doAfterSuccess { currentAccount = it }
                    .toObservable()
        }
    }

    private fun isAskedBefore(): Boolean = feedbackSettings.getBoolean(ASKED_BEFORE, false)
    private fun getFeedbackTime(): Long = feedbackSettings.getLong(FEEDBACK_TIME_MILLIS, 0L)
    private fun isNewUser(): Boolean = feedbackSettings.getBoolean(IS_NEW_USER, false)

    companion object {
        private const val RATING_FEEDBACK_SETTINGS = "feedbackSettings"
        private const val RATED_OR_GIVEN_FEEDBACK = "rateOrGivenFeedback"
        private const val ASKED_BEFORE = "askedBefore"
        private const val FEEDBACK_TIME_MILLIS = "feedbackTimeMillis"
        private const val IS_NEW_USER = "isNewUser"
    }
}
