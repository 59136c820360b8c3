/*
 * Implements registration by creating the account, signing in with the same credentials, and then
 * running the same follow-up steps as the login flow. The one difference is that it marks the user
 * as new rather than old. The remaining methods delegate directly to identity settings or to the
 * tracking config.
 */
package com.galteren.android.identity.module.domain.registration

import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.domain.repositories.RegistrationRepository
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class RegistrationInteractor @Inject constructor(
    private val identityTrackingConfig: IdentityTrackingConfig,
    private val registrationRepository: RegistrationRepository,
    private val loginRepository: LoginRepository,
    private val identitySettingsUseCase: IdentitySettingsUseCase,
    private val feedbackUseCase: FeedbackUseCase
) : RegistrationUseCase {

    override fun register(
        name: String,
        email: String,
        password: String,
        nativeLanguage: String,
        siteLanguage: String
    ): Completable {
        // Steps run one after another: login starts only once register completes, and any error
        // stops the rest. ignoreElements drops the login values, so the chain continues only when
        // the login stream completes. The repository calls and refreshPartnerCredentials() are
        // invoked when this method builds the chain; only the streams they return wait for
        // subscription.
        return registrationRepository.register(name, email, password, nativeLanguage, siteLanguage)
            .andThen(loginRepository.login(email, password).ignoreElements()) // log in with the new account
            .andThen(flagAsNewUser())
            .andThen(refreshFeedbackSettings())
            .andThen(setAsNewLogin())
            .andThen(refreshPartnerCredentials())
    }

    override fun saveLastInputtedEmail(email: String) {
        identitySettingsUseCase.setLastEmailInputted(email)
    }

    override fun initUserTrackingCredentials(): Completable {
        return identityTrackingConfig.initUserTrackingCredentials()
    }

    override fun hasEnglishLevelSet(): Observable<Boolean> {
        return identitySettingsUseCase.hasEnglishLevelSet()
    }

    override fun hasTrackSet(): Observable<Boolean> {
        return identitySettingsUseCase.hasTrackSet()
    }

    override fun showEnglishLevelSelector(): Observable<Boolean> {
        return identitySettingsUseCase.showEnglishLevelSelector()
    }

    override fun showTrackSelector(): Observable<Boolean> {
        return identitySettingsUseCase.showTrackSelector()
    }

    private fun setAsNewLogin(): Completable {
        return Completable.fromCallable {
            identitySettingsUseCase.setAsNewLogIn(true)
        }
    }

    private fun refreshFeedbackSettings(): Completable {
        return Completable.fromCallable {
            feedbackUseCase.resetFeedbackSettings()
        }
    }

    private fun flagAsNewUser(): Completable {
        // Passing true here, where LoginInteractor passes false, marks a freshly registered
        // account as new in the feedback use case.
        return Completable.fromCallable {
            feedbackUseCase.setAsNewUser(true)
        }
    }

    private fun refreshPartnerCredentials(): Completable {
        return identitySettingsUseCase.refreshPartnerCredentials()
    }
}
