package com.galteren.android.app.domain.splash

import io.reactivex.Completable

/**
 * setupSession completes even when validation fails, as long as the unauthenticated arrival post
 * succeeds.
 */
interface SplashUseCase {

    /**
     * Login the user as anonymous if there isn't an active login (user logged in before).
     */
    fun loginAnonymous(): Completable

    /**
     * Validate the current session (active login) and set an authorizer for the later requests.
     * In case that the validation fails the user will be logged out and the authorizer cleared.
     */
    fun setupSession(): Completable

    /**
     * When there is no active login, waits up to four seconds for the feature knobs to be synced,
     * ignoring timeouts and errors. Completes right away when there is an active login.
     */
    fun waitForCacheFeatureKnobs(): Completable
}
