/*
 * Declares reading and setting the onboarding-tutorial finished flag.
 */
package com.galteren.android.app.domain.settings

interface AppSettingsUseCase {

    fun hasFinishedOnBoardingTutorial(): Boolean

    fun setUserFinishedOnBoardingTutorial(finished: Boolean)
}
