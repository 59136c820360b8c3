/*
 * Tests the vocab builder's interactor, the HTTP path its repository uses, and some widgets and
 * helpers of the quiz start screen. Most interactor tests use Proxy-based fakes: the store returns
 * fixed modes, word lists and settings, and the account repository returns account 5 with a knob
 * value of "1,2". The thread provider returns the trampoline scheduler, so Rx chains run on the
 * calling thread and blocking calls return at once. A fake throws on any method it does not name,
 * so an unexpected call fails the test. One test wires the real network stack to a MockWebServer
 * and checks the request URL. The others drive SimpleNumberSelectorItem, QuizSettingsUtils and a
 * parcel round trip.
 */
package com.galteren.android.quiz.module.domain

import android.os.Parcel
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.data.VocabBuilderDataRepository
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider
import com.galteren.android.core.lib.data.source.remote.data.StyleSettingResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse.VocabBuilderModeResponse
import com.galteren.android.core.lib.data.source.remote.data.WordListResponse
import com.galteren.android.core.lib.data.source.remote.store.vocab.CloudVocabBuilderDataStore
import com.galteren.android.core.lib.data.source.remote.store.vocab.WsVocabBuilderDataStore
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.common.SimpleNumberSelectorItem
import com.galteren.android.quiz.module.vocab.VocabBuilderFragment
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettingsUtils
import com.galteren.android.quiz.module.vocab.start.config.VocabBuilderQuizViewConfig
import com.galteren.android.quiz.module.vocab.start.config.ClassEndPointConfig
import com.galteren.android.root.injection.dagger.module.NetworkModule
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.lang.reflect.Proxy
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class VocabBuilderInteractorTest {

    /** Answers an interface's calls by method name; the test names only the calls it expects. */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * 77 is the class id that the expected request path checks as "/class/77/".
     */
    private val classId = 77L

    /**
     * Every setting belongs to account 5 and uses modes 1 and 4; only the list type and the rank
     * vary, so an assertion can tell which setting ended up where.
     */
    private fun setting(wordListTypeId: Long, rank: Int) = VocabBuilderAccountSettingResponse(
        accountId = 5, quizItemCount = 10, vocabBuilderModeIds = listOf(1, 4), wordListTypeId = wordListTypeId,
        vocabBuilderStyleId = 2, styleSetting = StyleSettingResponse("rank", rank, 0)
    )

    /** The server side of the vocab builder, as the store hands it over. */
    private val store = fake<CloudVocabBuilderDataStore> { name, args ->
        when (name) {
            "getVocabBuilderReference" -> Observable.just(VocabBuilderReferenceResponse(
                vocabBuilderModes = listOf(1L, 2L, 4L, 9L).map { VocabBuilderModeResponse(id = it, name = "mode $it") },
                mixedModes = listOf(4L, 1L)
            ))
            "getVocabWordLists" -> Observable.just(listOf(WordListResponse(wordListTypeId = 3, maxWordRank = 400, name = "Class list")))
            "getVocabBuilderAccountSettings" -> Observable.just(VocabBuilderAccountSettingsResponse().apply {
                // The account's own setting uses list type 1000 with rank 20, which keeps it apart
                // from class list 3. The class course rank is 150 only for list type 3L and 0
                // otherwise. The class account setting echoes the requested list type with rank 1.
                latestSettings = setting(1000, 20)
            })
            "getVocabBuilderClassCourseSettingRank" -> Observable.just(if (args[2] == 3L) 150 else 0)
            "getVocabBuilderClassAccountSettings" -> Observable.just(setting(args[2] as Long, 1))
            else -> error("unexpected store call $name")
        }
    }

    /**
     * The knob value is "1,2" for whatever key is asked; the key is echoed back as given.
     */
    private val accounts = fake<AccountRepository> { name, args ->
        when (name) {
            "getActiveAccount" -> Single.just(AccountEntity(accountId = 5))
            "getAccountFeature" -> AccountFeatureEntity(accountId = 5, key = args[1] as String, value = "1,2")
            else -> error("unexpected account call $name")
        }
    }

    /**
     * Trampoline runs each subscribeOn on the caller's thread, so blockingFirst needs no other
     * thread to finish.
     */
    private val threads = fake<ThreadExecutorProvider> { name, _ ->
        if (name == "ioScheduler") Schedulers.trampoline() else error("unexpected thread call $name")
    }

    /**
     * JUnit builds a fresh test instance for each test, so each test gets its own interactor and
     * endpoint config.
     */
    private val interactor = VocabBuilderInteractor(threads, VocabBuilderDataRepository(store), accounts)

    @Test
    fun classStartLoadsReferenceAndTheClassListsSettingsWithTheClassRank() {
        // Marks this as a class start in which list type 3 is the class's only word list.
        interactor.setEndpointConfig(ClassEndPointConfig(classId = classId, wordListTypeId = 3, classWordListTypeIds = listOf(3)))

        // flatMap makes the reference load wait for the account lookup to emit.
        val reference = interactor.getCurrentUserAccount()
            .flatMap { interactor.getVocabBuilderReference(listOf(classId)) }
            .blockingFirst()
        val settings = interactor.getVocabBuilderAccountSettings(5).blockingFirst()

        assertEquals(listOf("Class list"), reference.wordLists.map { it.name })
        // The order comes from the reference's mixedModes (4, then 1); it is not sorted.
        assertEquals(listOf(4L, 1L), interactor.getMixedModeSequence())
        // The account's own setting keeps list type 1000; the class setting does not replace it.
        assertEquals(1000L, settings.accountWordListTypeSettings!!.wordListTypeId)
        // Only list types named in classWordListTypeIds get a class setting, which here is just 3.
        assertEquals(setOf(3L), settings.classWordListSettingMap.keys)
        // The fake class account setting for list 3 has rank 1, so 150 shows that the class course
        // rank replaced it.
        assertEquals(150, settings.classWordListSettingMap.getValue(3).styleSetting!!.rank)
        assertEquals(listOf(1L, 4L), settings.classWordListSettingMap.getValue(3).vocabBuilderModeIds)
    }

    @Test
    fun theClassSettingOfAWordListIsFetchedFromTheClassAccountsVocabBuilderPath() {
        // Port 0 lets the system pick a free port on the loopback address.
        val server = MockWebServer().apply { start(InetAddress.getLoopbackAddress(), 0) }
        // Points the server base at the mock server; it is cleared in finally so no later test
        // inherits it.
        System.setProperty(ServerBase.PROPERTY, server.url("/").toString())
        GalteRenUserAgent.setAppIdentifier("test").setAppVersion("5.4.5")
        try {
            // The JSON key numberOfQuizItems must map to quizItemCount, which is asserted as 12
            // below.
            server.enqueue(MockResponse().setBody("""{"accountId":5,"wordListTypeId":3,"numberOfQuizItems":12}"""))
            val client = NetworkModule.provideOkHttpClient(RuntimeEnvironment.getApplication(), RequestAuthProvider())
            val gson = NetworkModule.provideGson()
            val repository = VocabBuilderDataRepository(WsVocabBuilderDataStore(
                NetworkModule.provideBridgeService(client, gson), NetworkModule.provideReportCardService(client, gson)))

            val setting = repository.getVocabBuilderClassAccountSettings(5, classId, 3).blockingFirst()

            assertEquals(12, setting.quizItemCount)
            // The account id 5, class 77 and word list type 3 from the call above all show up in
            // the one recorded request.
            assertEquals("/bridge/rest/identity/class/77/account/5/vocabbuilder?wordListTypeId=3", server.takeRequest().path)
        } finally {
            System.clearProperty(ServerBase.PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aStartScreenThatCannotLoadSaysSoInsteadOfLoadingOn() {
        // No one is signed in, so there is no account to load the vocab builder for.
        val app = AppHost.prepareDevice()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so the settle that follows covers its whole
        // load.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, VocabBuilderFragment.newInstance()).commitNow()
        AppHost.settle(app, 2_000)

        // If no dialog was shown, let yields null and the comparison with the message fails.
        assertEquals(app.getString(R.string.generic_error_msg), ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message })
        // The loading overlay must be hidden once the error appears.
        assertFalse(activity.findViewById<View>(R.id.fl_loading).isShown)
    }

    @Test
    fun quizTypesAreThoseTheBuilderSupportsAndTheAccountsKnobAllows() {
        // Empty class ids load the reference without any class; the fake store returns modes 1, 2,
        // 4 and 9 in that order.
        val reference = interactor.getVocabBuilderReference(emptyList()).blockingFirst()

        // 9 is unknown to the builder; 4 is supported but not among the knob's "1,2".
        assertEquals(listOf(1L, 2L), interactor.filterQuizTypes(reference.vocabBuilderModes).map { it.id })
    }

    @Test
    fun aTypedStudyItemCountIsTheOneThePlusButtonStepsFrom() {
        val reported = mutableListOf<Int>()
        val selector = SimpleNumberSelectorItem(ApplicationProvider.getApplicationContext())
        selector.setOnChangeListener { reported += it }

        selector.etValue.setText("7")
        selector.btnIncrement.performClick()

        // The typed 7 is reported first, and the plus button steps from it to 8, not from the
        // value held before the text was typed.
        assertEquals(listOf(7, 8), reported)
    }

    @Test
    fun aStartingWordBelowTheRangeIsStoredAndShownAsTheLowestWord() {
        val selector = SimpleNumberSelectorItem(ApplicationProvider.getApplicationContext())
        selector.maxValue = 99

        selector.setCurrentNumber(0)

        // 0 is below the range, so both the stored value and the shown text become 1.
        assertEquals(1, selector.value)
        assertEquals("1", selector.etValue.text.toString())
    }

    @Test
    fun theMinusButtonStopsAtTheLowestAllowedNumber() {
        val selector = SimpleNumberSelectorItem(ApplicationProvider.getApplicationContext())
        // The minimum is raised to 3, and the value starts at that minimum.
        selector.minValue = 3
        selector.setCurrentNumber(3)

        selector.btnDecrement.performClick()

        // Pressing minus at the minimum leaves both the stored value and the shown text at 3.
        assertEquals(3, selector.value)
        assertEquals("3", selector.etValue.text.toString())
    }

    @Test
    fun settingsWithoutAWordListTakeTheDefaultMaximumRank() {
        // With no word list, generateSettings falls back to a maximum rank of 1000.
        assertEquals(1000, QuizSettingsUtils.generateSettings(null).maxRank)
    }

    @Test
    fun aQuizViewConfigKeepsItsLoadContextThroughAParcel() {
        val parcel = Parcel.obtain()
        // loadContext is set after construction, so the round trip checks that it is written as
        // well as the constructor flag.
        VocabBuilderQuizViewConfig(allowResumeState = true).apply { loadContext = "home" }.writeToParcel(parcel, 0)
        // Rewinding to 0 makes the CREATOR read from the first byte written.
        parcel.setDataPosition(0)

        val config = VocabBuilderQuizViewConfig.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(true, config.allowResumeState)
        assertEquals("home", config.loadContext)
    }
}
