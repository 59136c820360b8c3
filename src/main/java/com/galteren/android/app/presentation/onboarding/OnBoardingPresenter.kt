/*
 * Handles the end of the onboarding tutorial: when the view reports that it finished, it records
 * this in app settings and tells the view to open the landing page.
 */
package com.galteren.android.app.presentation.onboarding

import com.galteren.android.app.domain.settings.AppSettingsUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnBoardingPresenter @Inject constructor(
    private val appSettingsUseCase: AppSettingsUseCase
) : OnBoardingContract.ActionListener {
    /**
     * Set by setView; calling onFinishTutorial before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: OnBoardingContract.View
    private val disposables = CompositeDisposable()

    override fun setView(view: OnBoardingContract.View) {
        this.view = view
    }

    override fun start() {
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun onFinishTutorial() {
        // The flag is saved before navigating, because the view may finish right after.
        appSettingsUseCase.setUserFinishedOnBoardingTutorial(true)
        view.goToLandingPage()
    }
}
