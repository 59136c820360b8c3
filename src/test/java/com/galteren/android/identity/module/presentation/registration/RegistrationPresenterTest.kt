/*
 * Tests RegistrationPresenter against mocked use cases and a view, with trampoline schedulers so
 * each registration completes synchronously inside doRegister. Both language lookups default to
 * "en" and the terms box reports checked, so the presenter reaches the register call unless a
 * field is blank. The tests cover three cases: a picked native language changing what register
 * receives, a blank field stopping everything early, and an account-exists error getting its own
 * message. The register stubs match exact arguments, so a presenter passing anything else gets
 * null back and fails.
 */
package com.galteren.android.identity.module.presentation.registration

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.language.NativeLanguage
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.exceptions.network.AccountExistException
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase
import com.galteren.android.identity.module.domain.registration.RegistrationUseCase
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
import org.mockito.Mockito.verifyNoInteractions
import org.mockito.Mockito.`when`

class RegistrationPresenterTest {

    private val registrationUseCase = mock(RegistrationUseCase::class.java)
    private val languageResolver = mock(LanguageResolverUseCase::class.java)
    private val featureKnob = mock(FeatureKnobUseCase::class.java)
    private val notificationPermission = mock(NotificationPermissionUseCase::class.java)
    private val view = mock(RegistrationContract.View::class.java)
    private lateinit var presenter: RegistrationPresenter

    @Before
    fun setUp() {
        val executors = mock(ThreadExecutorProvider::class.java)
        `when`(executors.ioScheduler()).thenReturn(Schedulers.trampoline())
        val postExecution = mock(PostExecutionThread::class.java)
        `when`(postExecution.scheduler).thenReturn(Schedulers.trampoline())
        // With no language picked, register is expected to receive "en" for both of its last two
        // arguments.
        `when`(languageResolver.getNativeLanguage()).thenReturn("en")
        `when`(languageResolver.getSiteLanguage()).thenReturn("en")
        `when`(registrationUseCase.initUserTrackingCredentials()).thenReturn(Completable.complete())
        `when`(registrationUseCase.showEnglishLevelSelector()).thenReturn(Observable.just(false))
        `when`(registrationUseCase.showTrackSelector()).thenReturn(Observable.just(false))
        `when`(featureKnob.showMarketingEmail()).thenReturn(Observable.just(true))
        // Marketing email not yet shown, together with the knob being true, is what leads the
        // first test to the email permission screen.
        `when`(notificationPermission.hasMarketingEmailDisplayed()).thenReturn(Observable.just(false))
        // A checked terms box keeps the terms check from stopping registration.
        `when`(view.isTermsChecked()).thenReturn(true)
        presenter = RegistrationPresenter(
            registrationUseCase, mock(EventTracker::class.java, RETURNS_SELF), mock(ArrivalUseCase::class.java),
            languageResolver, featureKnob, notificationPermission, executors, postExecution
        )
        // The view is attached before any call, because validation errors are reported through it.
        presenter.setView(view)
    }

    @Test
    fun aNewAccountIsMadeInThePickedLanguageThenAsksForMarketingEmail() {
        // The native-language argument is "pt", the last field of the picked NativeLanguage, not
        // "pt_br". The site language stays "en" from the resolver stub.
        `when`(registrationUseCase.register("Ana Lima", "ana@example.com", "secret1", "pt", "en"))
            .thenReturn(Completable.complete())
        presenter.onNativeLanguageSelected(NativeLanguage("pt_br", true, "Português", "pt"))

        presenter.doRegister("Ana Lima", "ana@example.com", "secret1")

        verify(view).showEmailPermissionScreen()
        verify(view, never()).showGeneralError()
    }

    @Test
    fun anEmptyFieldIsRefusedBeforeAnythingIsSent() {
        // A blank name is refused first, and the two checks below show nothing further happened:
        // the email was never saved and the feature knob was never read.
        presenter.doRegister("", "ana@example.com", "secret1")

        verify(view).showBlankNameError()
        verify(registrationUseCase, never()).saveLastInputtedEmail("ana@example.com")
        verifyNoInteractions(featureKnob)
    }

    @Test
    fun anEmailAlreadyTakenIsRefusedWithItsOwnMessage() {
        // No language is picked in this test, so the defaults "en" and "en" are what register must
        // receive.
        `when`(registrationUseCase.register("Ana Lima", "ana@example.com", "secret1", "en", "en"))
            .thenReturn(Completable.error(AccountExistException(405, "EmailAlreadyExists", Exception())))

        presenter.doRegister("Ana Lima", "ana@example.com", "secret1")

        verify(view).showAccountAlreadyExistError()
        verify(view, never()).showMainNavigation()
    }
}
