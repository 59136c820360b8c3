/*
 * Drives LoginPresenter with mocked use cases and a mocked view, and checks which screen or error
 * each login attempt ends on. The setup makes both schedulers trampoline, so every Rx chain the
 * presenter subscribes to runs to its end on the test thread before doLogin returns, and each
 * verify can follow the call directly. The default stubs describe a plain account: no level or
 * track selector is due, the marketing email was already shown, and two weeks have passed. Each
 * test restubs only what its case needs, because Mockito answers with the latest matching
 * stubbing.
 */
package com.galteren.android.identity.module.presentation.login

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.exceptions.network.AuthenticationException
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import com.galteren.android.identity.module.domain.login.LoginUseCase
import com.galteren.android.monitoring.EventTracker
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Before
import org.junit.Test
import org.mockito.Mockito.RETURNS_SELF
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`

class LoginPresenterTest {

    private val featureKnob = mock(FeatureKnobUseCase::class.java)
    private val notificationPermission = mock(NotificationPermissionUseCase::class.java)
    private val loginUseCase = mock(LoginUseCase::class.java)
    private val arrival = mock(ArrivalUseCase::class.java)
    private val view = mock(LoginContract.View::class.java)
    private lateinit var presenter: LoginPresenter

    @Before
    fun setUp() {
        val executors = mock(ThreadExecutorProvider::class.java)
        // Trampoline runs each task on the calling thread, so there are no background threads and
        // the test never has to wait.
        `when`(executors.ioScheduler()).thenReturn(Schedulers.trampoline())
        val postExecution = mock(PostExecutionThread::class.java)
        `when`(postExecution.scheduler).thenReturn(Schedulers.trampoline())
        // An unstubbed mock method returns null, and a null stream would throw inside the
        // presenter's chain, so every stream the login path may read gets a value here.
        `when`(loginUseCase.initUserTrackingCredentials()).thenReturn(Completable.complete())
        `when`(loginUseCase.showEnglishLevelSelector()).thenReturn(Observable.just(false))
        `when`(loginUseCase.showTrackSelector()).thenReturn(Observable.just(false))
        `when`(loginUseCase.hasMarketingEmailDisplayed()).thenReturn(Observable.just(true))
        `when`(featureKnob.showMarketingEmail()).thenReturn(Observable.just(true))
        `when`(notificationPermission.hasTwoWeeksPassed()).thenReturn(Observable.just(true))
        // RETURNS_SELF lets chained tracker calls return the mock itself, so the presenter's
        // tracking never meets a null.
        presenter = LoginPresenter(
            featureKnob, notificationPermission, loginUseCase, mock(EventTracker::class.java, RETURNS_SELF),
            arrival, executors, postExecution
        )
        // The view must be attached before any doLogin, since every check goes through this mock.
        presenter.setView(view)
    }

    @Test
    fun aRightPasswordLeadsToTheLevelScreenWhenNoLevelIsSet() {
        // The stub matches only the trimmed address. The call below passes it with spaces, so if
        // the presenter did not trim, login would return null and the test would fail.
        `when`(loginUseCase.login("ana@example.com", "secret1")).thenReturn(Completable.complete())
        // This overrides the false default, so after a successful login the presenter takes the
        // level-selector branch instead of main navigation.
        `when`(loginUseCase.showEnglishLevelSelector()).thenReturn(Observable.just(true))

        presenter.doLogin(" ana@example.com ", "secret1")

        verify(loginUseCase).saveLastInputtedEmail("ana@example.com")
        verify(arrival).postArrival()
        verify(view).showEnglishLevelScreen()
        verify(view, never()).showMainNavigation()
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheLoginFailedMessage() {
        // An AuthenticationException is expected to map to the specific login-failed message and
        // never to the general error.
        `when`(loginUseCase.login("ana@example.com", "wrong"))
            .thenReturn(Completable.error(AuthenticationException(404, "CredentialIncorrect", Exception())))

        presenter.doLogin("ana@example.com", "wrong")

        verify(view).showLoginFailedError()
        verify(view, never()).showGeneralError()
        verify(view, never()).showMainNavigation()
    }

    @Test
    fun theNotificationPermissionIsAskedAgainOnlyAfterTwoWeeks() {
        `when`(loginUseCase.login("ana@example.com", "secret1")).thenReturn(Completable.complete())
        `when`(notificationPermission.hasTwoWeeksPassed()).thenReturn(Observable.just(false))
        // The presenter is told that notification permission is wanted. With hasTwoWeeksPassed
        // false, the first login still falls through to main navigation.
        presenter.setNeedsNotificationPermission(true)

        presenter.doLogin("ana@example.com", "secret1")

        verify(view).showMainNavigation()

        // The same presenter is restubbed, so the second login is the only difference between the
        // two outcomes.
        `when`(notificationPermission.hasTwoWeeksPassed()).thenReturn(Observable.just(true))
        presenter.doLogin("ana@example.com", "secret1")

        // Once two weeks have passed, the second login shows the permission screen with exactly
        // these two arguments.
        verify(view).showEmailPermissionScreen(false, true)
    }
}
