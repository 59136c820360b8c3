/*
 * Implements the login use case on top of the login repository, identity settings and feedback
 * state. login signs in, then runs four follow-up steps in strict order: mark the user as not new,
 * reset feedback settings, flag a new login and refresh partner credentials. The other methods
 * pass straight through to the settings, tracking or feedback collaborators.
 */
package com.galteren.android.identity.module.domain.login

import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class LoginInteractor @Inject constructor(
    private val identitySettingsUseCase: IdentitySettingsUseCase,
    private val identityTrackingConfig: IdentityTrackingConfig,
    private val loginRepository: LoginRepository,
    private val feedbackUseCase: FeedbackUseCase
) : LoginUseCase {

    override fun login(email: String, password: String): Completable {
       // Nothing runs until the returned Completable is subscribed. An error from the repository
       // or from any step ends the chain with that error and skips every step after it.
       return loginRepository.login(email, password)
           .flatMapCompletable {
               // Each andThen waits for the previous step to complete, so the user is marked as
               // not new before the feedback settings are reset. These Completables are built
               // afresh for each value the login stream emits.
               flagAsOldUser()
                   .andThen(refreshFeedbackSettings())
                   .andThen(setAsNewLogin())
                   .andThen(refreshPartnerCredentials())
           }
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

    override fun hasMarketingEmailDisplayed(): Observable<Boolean> {
        return feedbackUseCase.hasMarketingEmailDisplayed()
    }

    override fun getLastInputtedEmail(): String {
        // A missing stored email becomes an empty string, so callers never receive null.
        return identitySettingsUseCase.getLastEmailInputted() ?: ""
    }

    private fun setAsNewLogin(): Completable {
        // fromCallable defers the write until subscription and turns a thrown exception into an
        // error of the chain.
        return Completable.fromCallable {
            identitySettingsUseCase.setAsNewLogIn(true)
        }
    }

    private fun refreshFeedbackSettings(): Completable {
        return Completable.fromCallable {
            feedbackUseCase.resetFeedbackSettings()
        }
    }

    private fun flagAsOldUser(): Completable {
        return Completable.fromCallable {
            feedbackUseCase.setAsNewUser(false)
        }
    }

    private fun refreshPartnerCredentials(): Completable {
        return identitySettingsUseCase.refreshPartnerCredentials()
    }
}
