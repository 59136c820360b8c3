/*
 * Tests TwaContainerPresenter alone, with every collaborator a java.lang.reflect.Proxy fake that
 * logs its calls and answers from a lambda. Each test builds fresh presenters through presenter().
 * The fakes read jwt and teacher at call time, so a test changes those fields before building its
 * next presenter. Both schedulers are trampoline, so all Rx work runs on the calling thread and
 * its effects are in opened and calls by the time start or launchTwa returns. The view fake
 * records what the presenter opens: a web app address string, a player parameter, or "logout".
 */
package com.galteren.android.app.presentation.twa

import android.net.Uri
import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.app.domain.cloudmessaging.CloudMessagingDataProviderUseCase
import com.galteren.android.app.domain.crash.CrashTrackingConfig
import com.galteren.android.app.domain.dailygoal.MidnightCountdownUseCase
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase
import com.galteren.android.app.domain.twa.TwaContainerUseCase
import com.galteren.android.app.domain.twa.TwaJwtProvider
import com.galteren.android.app.domain.upgrade.AccountDetail
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.presentation.navigation.PlayerDeepLink
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.player.module.video.PlayerParam
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class TwaContainerPresenterTest {

    /** Records every call by method name and answers those the test names. */
    private val calls = mutableListOf<String>()

    /**
     * Builds a proxy for interface T. Each call appends "SimpleName.method" to calls, then returns
     * whatever answer gives for the method name and arguments, or null by default. A call with no
     * arguments arrives with args null, hence the empty array.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += "${T::class.java.simpleName}.${method.name}"
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Answer for fakes whose methods return Completable: every call completes at once.
     */
    private val completes: (String, Array<Any?>) -> Any? = { _, _ -> Completable.complete() }

    /**
     * What the TwaJwtProvider fake returns; a test swaps it for an error to take the lost-login
     * path.
     */
    private var jwt: Single<String> = Single.just("signed.jwt")
    /**
     * Read by the account-detail fake each time it answers, and put into the AccountDetail it
     * returns.
     */
    private var teacher = false
    /**
     * Everything the view was asked to open, in call order.
     */
    private val opened = mutableListOf<Any?>()

    /**
     * loadTwa and redirectToDialogDetail record their first argument. The teacher address carries
     * the /teacher-tools path that the second test looks for.
     */
    private val view = fake<TwaContainerContract.View> { name, args ->
        when (name) {
            "loadTwa", "redirectToDialogDetail" -> opened += args[0]
            "logout" -> opened += "logout"
            "getPwaTeacherUri" -> return@fake Uri.parse("https://web.example/teacher-tools?isTwaEnabled=1")
        }
        // Every other view method gets null.
        null
    }

    private fun presenter() = TwaContainerPresenter(
        fake<TwaJwtProvider> { _, _ -> jwt },
        fake<AccountDailyGoalUseCase>(completes),
        fake<MidnightCountdownUseCase>(),
        fake<CloudMessagingUseCase>(completes),
        fake<CloudMessagingDataProviderUseCase> { name, _ -> if (name == "getToken") Observable.just("fcm-token") else true },
        fake<TwaContainerUseCase> { name, _ ->
            if (name == "getActiveAccountDetail") {
                Single.just(AccountDetail(accountId = 5, identityId = "5", nativeLanguage = "en", englishLevel = 1, isTeacher = teacher))
            } else Completable.complete()
        },
        fake<DialogPaywallUseCase>(completes),
        fake<CrashTrackingConfig>(),
        fake<EventSystem>(),
        fake<AccountRepository>(completes),
        fake<ThreadExecutorProvider> { _, _ -> Schedulers.trampoline() },
        fake<PostOfficeEventUseCase>(),
        fake<PostExecutionThread> { _, _ -> Schedulers.trampoline() }
    ).apply { setView(view) }

    private val home = TwaDeepLinkParam(Uri.parse("https://web.example?isTwaEnabled=1"))

    /**
     * AccessSession outlives the test instance, so a deep link left here would change the next
     * test's path.
     */
    @After
    fun clearSession() {
        AccessSession.deepLink = null
    }

    @Test
    fun startSyncsTheAccountAndHandsAPendingVideoLinkToThePlayerInsteadOfTheWebApp() {
        AccessSession.deepLink = PlayerDeepLink(dialogId = 12, courseId = 3, unitId = 4)

        presenter().apply { setDeepLink(home) }.start()

        // The expected PlayerParam lists 12, 4, 3: the deep link's unitId 4 comes before its
        // courseId 3.
        assertEquals(listOf<Any?>(PlayerParam(12, 4, 3)), opened)
        // The pending link is consumed, so a later start would not open it again.
        assertNull(AccessSession.deepLink)
        // Only presence in calls is checked, not order or count.
        listOf(
            "TwaContainerUseCase.setupAppLanguage", "TwaContainerUseCase.syncAccountAffiliatedClasses",
            "TwaContainerUseCase.syncLessonEligibility", "AccountDailyGoalUseCase.syncAccountDailyGoalData",
            "MidnightCountdownUseCase.scheduleAlarm", "CloudMessagingUseCase.register"
        ).forEach { assert(it in calls) { "$it not called" } }
    }

    @Test
    fun theWebAppOpensSignedInWithTheJwtTeachersOnTheirToolsAndALostLoginLogsOut() {
        presenter().apply { setDeepLink(home) }.start()
        // With no pending link, the home address is loaded with the fake JWT under
        // partnerSdkToken.
        assertEquals("signed.jwt", Uri.parse(opened.single() as String).getQueryParameter("partnerSdkToken"))

        opened.clear()
        teacher = true
        // launchTwa alone is called here. Because the account detail now reports a teacher, the
        // address comes from the view's getPwaTeacherUri.
        presenter().apply { setDeepLink(home) }.launchTwa()
        assertEquals("/teacher-tools", Uri.parse(opened.single() as String).path)
        teacher = false

        opened.clear()
        jwt = Single.error(IllegalStateException("No Authorizer!"))
        // A failing JWT provider makes the view log out, and nothing else is loaded.
        presenter().apply { setDeepLink(home) }.launchTwa()
        assertEquals(listOf<Any?>("logout"), opened)
    }
}
