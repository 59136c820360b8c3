package com.galteren.android.core.lib.domain.feedback

import io.reactivex.Observable

interface FeedbackUseCase {
    fun askForRatingAndFeedback(refreshData: Boolean = false): Observable<Boolean>
    fun getFeedbackEmailRequirements(): Observable<FeedbackEmailData>
    fun hasMarketingEmailDisplayed(): Observable<Boolean>
    /**
     * false still records an ask and restarts the wait. Only true stops all later prompts.
     */
    fun flagAsGivenRateOrFeedback(given: Boolean)
    fun givenRateOrFeedback(): Boolean
    fun resetFeedbackSettings()

    // To determine the number of days when asking for feedback.
    // A new user is first asked after 1 day.
    fun setAsNewUser(newUser: Boolean)
}
