/*
 * Resolves per-account video player settings by layering saved account preferences over
 * feature-knob defaults, and writes user choices back to those preferences. Reads mostly follow
 * one pattern: ask hasKey whether a key is stored, read the stored value if so, and otherwise fall
 * back to a feature-knob value or a fixed constant. Most setters are fire-and-forget: the save is
 * subscribed on the io scheduler and nothing is returned to the caller. setUserLanguage is the
 * exception; it returns a Completable that also updates the account's language through the
 * repository. Several reads call blocking getters inside zip or fromCallable lambdas, so they run
 * on whichever thread delivers the outer stream's items.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.video.settings.data.LearnExerciseMode
import com.galteren.android.player.module.video.settings.data.SpeakExerciseMode
import com.galteren.android.player.module.video.settings.data.VideoSettingsData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject

class VideoSettingsInteractor @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val affiliatedClassUseCase: AffiliatedClassUseCase,
    private val accountPreferenceUseCase: AccountPreferenceUseCase,
    private val accountRepository: AccountRepository,
    private val threadExecutorProvider: ThreadExecutorProvider
) : VideoSettingsUseCase {

    /**
     * Zips student status, CQ-class membership and the account CQ knob into one decision. A
     * student always gets the class flag, even when a preference is stored. A non-student gets the
     * stored COMPREHENSION_QUIZ value if the key exists, and otherwise the knob. Example: a
     * non-student with no stored key and the knob true gets true.
     */
    override fun isCqToBeEnabledIfStudent(): Observable<Boolean> {
        val studentObservable = affiliatedClassUseCase.isStudent()
        val hasCqEnabledClass = affiliatedClassUseCase.hasCQEnabledAffiliatedClass()
        // singleOrError narrows the knob to exactly one item, so an empty or multi-item knob
        // stream turns into an error for the whole zip.
        val cqInAppFeature = featureKnobUseCase.isAccountComprehensionQuizEnabled()
            .singleOrError()
            .toObservable()
        return Observable.zip(studentObservable, hasCqEnabledClass, cqInAppFeature,
            io.reactivex.functions.Function3 { isStudent, hasCqEnabledClass, cqEnabledInAppFlag ->
                when {
                    isStudent -> {
                        hasCqEnabledClass
                    }
                    // The preference lookups run blocking inside the zip function, on the thread
                    // that delivers the last of the three zipped items.
                    isInPreference(COMPREHENSION_QUIZ).blockingGet() -> {
                        getBooleanPreference(COMPREHENSION_QUIZ).blockingGet()
                    }
                    else -> {
                        cqEnabledInAppFlag
                    }
                }
            })
    }

    /**
     * Waits for four knob values, then builds VideoSettingsData field by field: a stored
     * preference wins when its key exists, else a default. Example: with no stored keys, dynamic
     * selection true and a default asset id equal to HD_ASSET_ID, both start screens are true,
     * quality is "hd", pause is false and learn mode is UNKNOWN.
     */
    override fun getVideoSettings(): Single<VideoSettingsData> {
        return Single.zip(
            featureKnobUseCase.speakExerciseMode().singleOrError(),
            featureKnobUseCase.getDefaultVideoAssetTypeId(),
            featureKnobUseCase.isDynamicSelectionEnabled().singleOrError(),
            featureKnobUseCase.isAccountComprehensionQuizEnabled().singleOrError(),

            Function4<Int, Int, Boolean, Boolean, VideoSettingsData> {
                    defaultSpeakExerciseMode,
                    defaultVideoAssetTypeId,
                    dynamicSelectionEnabled,
                    isAccountComprehensionQuizEnabled ->

                val pauseLinesEnabled = if (isInPreference(PAUSE_AFTER_EACH_LINE).blockingGet()) {
                    getBooleanPreference(PAUSE_AFTER_EACH_LINE).blockingGet()
                } else {
                    false
                }
                val cQEnabled = if (isInPreference(COMPREHENSION_QUIZ).blockingGet()) {
                    getBooleanPreference(COMPREHENSION_QUIZ).blockingGet()
                } else {
                    isAccountComprehensionQuizEnabled
                }
                // With no stored key the result is UNKNOWN rather than DICTATION;
                // isMultipleChoiceEnabled reads UNKNOWN as no choice made in settings.
                val learnExerciseMode = if (isInPreference(LEARN_EXERCISE_MODE).blockingGet()) {
                    getIntPreference(LEARN_EXERCISE_MODE, LearnExerciseMode.DICTATION.modeValue).blockingGet()
                } else {
                    LearnExerciseMode.UNKNOWN.modeValue
                }
                // Unlike learn mode, an absent speak key falls back to the knob's default mode.
                val speakExerciseMode = if (isInPreference(SPEAK_EXERCISE_MODE).blockingGet()) {
                    getIntPreference(SPEAK_EXERCISE_MODE, SpeakExerciseMode.SHOW_LINES.modeValue).blockingGet()
                } else {
                    defaultSpeakExerciseMode
                }

                val showLearnStartScreen = if (isInPreference(SHOW_LEARN_START_SCREEN).blockingGet()) {
                    getBooleanPreference(SHOW_LEARN_START_SCREEN).blockingGet()
                } else {
                    dynamicSelectionEnabled
                }
                val showSpeakStartScreen = if (isInPreference(SHOW_SPEAK_START_SCREEN).blockingGet()) {
                    getBooleanPreference(SHOW_SPEAK_START_SCREEN).blockingGet()
                } else {
                    dynamicSelectionEnabled
                }

                val availableSpeakExerciseModes = featureKnobUseCase.availableSpeakExerciseModes().blockingFirst()

                // The knob value is a comma-separated list. Each entry goes through toInt, so a
                // non-numeric entry throws NumberFormatException. Entries for which parse returns
                // null are dropped, and the order of the remaining entries is kept.
                val availableModes = availableSpeakExerciseModes.split(",").mapNotNull {
                    SpeakExerciseMode.parse(it.toInt())
                }
                println("availableSpeakExerciseModes $availableModes default: $speakExerciseMode")
                // A stored quality string is used as it stands; without one, a default asset id
                // equal to HD_ASSET_ID gives "hd" and any other id gives "sd".
                val videoQuality = if (isInPreference(VIDEO_QUALITY).blockingGet()) {
                    getStringPreference(VIDEO_QUALITY).blockingGet()
                } else {
                    if (defaultVideoAssetTypeId == HD_ASSET_ID) HD_VIDEO else SD_VIDEO
                }

                // The speak mode resolves in three steps: parse the stored or knob value, else
                // take the first available mode, else SHOW_LINES. Example: a value that parses to
                // null with available list [X] gives X, and with an empty list gives SHOW_LINES.
                VideoSettingsData(
                    isPauseAfterEachLine = pauseLinesEnabled,
                    isCqEnabled = cQEnabled,
                    videoQuality = videoQuality,
                    learnExerciseMode = learnExerciseMode.let { LearnExerciseMode.parse(it) },
                    speakExerciseMode = (SpeakExerciseMode.parse(
                        speakExerciseMode
                    ) ?: availableModes.firstOrNull()) ?: SpeakExerciseMode.SHOW_LINES,
                    isShowLearnStartScreen = showLearnStartScreen,
                    isShowSpeakStartScreen = showSpeakStartScreen,
                    availableSpeakExerciseModes = availableModes
                )
            })
    }

    /**
     * Each setter writes one key asynchronously and returns immediately, so a getVideoSettings
     * call made right after may still read the old value.
     */
    override fun setPauseAfterEachLine(value: Boolean) {
        saveBooleanPreference(PAUSE_AFTER_EACH_LINE, value)
    }

    override fun setIsCqEnabled(value: Boolean) {
        saveBooleanPreference(COMPREHENSION_QUIZ, value)
    }

    override fun setVideoQuality(value: String) {
        saveStringPreference(VIDEO_QUALITY, value)
    }

    override fun setTranslateDqChat(value: Boolean) {
        saveBooleanPreference(TRANSLATE_DQ_CHAT, value)
    }

    /**
     * An absent key reads as true here, while the other boolean settings read false when unset.
     */
    override fun getTranslateDqChat(): Single<Boolean> {
        return getBooleanPreference(TRANSLATE_DQ_CHAT, true)
    }

    override fun setLearnExercise(value: Int) {
        saveIntPreference(LEARN_EXERCISE_MODE, value)
    }

    override fun setSpeakExercise(value: Int) {
        saveIntPreference(SPEAK_EXERCISE_MODE, value)
    }

    override fun setShowLearnStartScreen(value: Boolean) {
        saveBooleanPreference(SHOW_LEARN_START_SCREEN, value)
    }

    override fun setSpeakLearnStartScreen(value: Boolean) {
        saveBooleanPreference(SHOW_SPEAK_START_SCREEN, value)
    }

    /**
     * Returns false (hide the toggle) for each emission where the user has a CQ-enabled class.
     * Otherwise it shows the toggle unless the knob hides the player CQ setting. flatMap
     * subscribes one knob stream per class emission and merges the results.
     */
    override fun showCqToggle(): Observable<Boolean> {
        return affiliatedClassUseCase.hasCQEnabledAffiliatedClass()
            .flatMap { hasCqClass ->
                if (hasCqClass) {
                    Observable.just(false)
                } else {
                    featureKnobUseCase.isPlayerComprehensionQuizSettingHidden().map { !it }
                }
            }
    }

    /**
     * Follows the same io-scheduler, fire-and-forget pattern as saveBooleanPreference, but calls
     * accountPreferenceUseCase directly.
     */
    override fun setShowAccountRecentlyRestoredFromHoldDialog(restored: Boolean) {
        accountPreferenceUseCase.saveBoolean(SHOW_ACCOUNT_RESTORED_FROM_HOLD, restored)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    /**
     * An unset flag reads as false.
     */
    override fun showAccountRecentlyRestoredFromHoldDialog(): Single<Boolean> {
        return accountPreferenceUseCase.getBoolean(SHOW_ACCOUNT_RESTORED_FROM_HOLD, false)
    }

    private fun getBooleanPreference(key: String, default: Boolean = false): Single<Boolean> {
        return accountPreferenceUseCase.getBoolean(key, default)
    }

    private fun saveBooleanPreference(key: String, value: Boolean) {
        accountPreferenceUseCase.saveBoolean(key, value)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    private fun getStringPreference(key: String, default: String = ""): Single<String> {
        return accountPreferenceUseCase.getString(key, default)
    }

    private fun saveStringPreference(key: String, value: String) {
        accountPreferenceUseCase.saveString(key, value)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    /**
     * This is the only helper that tells an unset key apart from a stored value equal to the
     * default.
     */
    private fun isInPreference(key: String): Single<Boolean> {
        return accountPreferenceUseCase.hasKey(key)
    }

    private fun getIntPreference(key: String, default: Int): Single<Int> {
        return accountPreferenceUseCase.getInt(key, default)
    }

    private fun saveIntPreference(key: String, value: Int) {
        accountPreferenceUseCase.saveInt(key, value)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe()
    }

    /**
     * Blocks on the multiple-choice knob and on a full getVideoSettings call inside fromCallable,
     * once per subscription, on the subscribing thread. When learn mode is UNKNOWN the result
     * equals the knob. Any other stored mode overrides the knob: MULTIPLE_CHOICE gives true and
     * every other mode gives false. Example: knob true with stored DICTATION gives false.
     */
    override fun isMultipleChoiceEnabled(): Observable<Boolean> {
        return Observable.fromCallable {
            val isLMMCEnabledInAppFlag = featureKnobUseCase.isLearnModeMultipleChoiceEnabled().blockingFirst()
            val learnExerciseMode = getVideoSettings().blockingGet().learnExerciseMode
            // True when learn mode is UNKNOWN, meaning no learn mode is stored.
            val learnExerciseModeInSettings = learnExerciseMode == LearnExerciseMode.UNKNOWN
            var res = isLMMCEnabledInAppFlag && learnExerciseModeInSettings
            if (!isLMMCEnabledInAppFlag && learnExerciseModeInSettings) {
                res = false
            }
            // A mode chosen in the settings overrides the feature flag
            if (!learnExerciseModeInSettings) {
                res = learnExerciseMode == LearnExerciseMode.MULTIPLE_CHOICE
            }
            res
        }
    }

    /**
     * Picks a language code in this order: the stored ACCOUNT_TRANSLATION_LANGUAGE, then the
     * account's userLanguage, then its nativeLanguage. It then matches the code against the first
     * supported-language list emitted for the site language, reading that list blocking. Example:
     * empty stored value, empty userLanguage and nativeLanguage "es" look up "es".
     */
    override fun getAccountUserLanguage(): Observable<SupportedLanguageEntity> {
        return accountRepository.getActiveAccount()
            .flatMap { activeAccount ->
                getStringPreference(ACCOUNT_TRANSLATION_LANGUAGE).map { accountTranslationLanguageCode ->
                    var code = accountTranslationLanguageCode
                    if (code.isEmpty()) {
                        code = if (activeAccount.userLanguage.isEmpty()) activeAccount.nativeLanguage else activeAccount.userLanguage
                    }
                    val languages = getLanguages(false).blockingFirst()
                    // Fall back to English when the code is not among the supported languages.
                    languages.firstOrNull { it.code == code }
                        ?: languages.first { it.code == "en" }
                }
            }
            .toObservable()
    }

    /**
     * Loads the supported languages for the active account's siteLanguage; refresh is passed
     * straight through to the repository.
     */
    override fun getLanguages(refresh: Boolean): Observable<List<SupportedLanguageEntity>> {
        return accountRepository.getActiveAccount()
            .flatMapObservable { activeAccount ->
                accountRepository.getSupportedLanguages(refresh, activeAccount.siteLanguage)
            }
    }

    /**
     * Saves the code locally first; andThen subscribes to the account update only after that save
     * completes, so a failed save skips the repository update and the error reaches the caller.
     */
    override fun setUserLanguage(supportedLanguage: SupportedLanguageEntity): Completable {
        return accountPreferenceUseCase.saveString(ACCOUNT_TRANSLATION_LANGUAGE, supportedLanguage.code)
            .andThen(accountRepository.getActiveAccount()
                .flatMapCompletable { activeAccount ->
                    accountRepository.updateAccountLanguage(
                        activeAccount.siteLanguage,
                        supportedLanguage.code
                    )
                })
    }

    /**
     * These are preference keys and fixed values. TRANSLATE_DQ_CHAT and
     * ACCOUNT_TRANSLATION_LANGUAGE are public; all the others are private to this class.
     */
    companion object {
        const val TRANSLATE_DQ_CHAT = "translateDqChat"
        private const val PAUSE_AFTER_EACH_LINE = "pauseAfterEachLine"
        private const val COMPREHENSION_QUIZ = "comprehensionQuiz"
        private const val LEARN_EXERCISE_MODE = "learnExerciseMode"
        private const val SPEAK_EXERCISE_MODE = "speakExerciseMode"
        private const val SHOW_LEARN_START_SCREEN = "showLearnStartScreen"
        private const val SHOW_SPEAK_START_SCREEN = "showSpeakStartScreen"
        private const val SHOW_ACCOUNT_RESTORED_FROM_HOLD = "showAccountRestoredFromHold"

        private const val VIDEO_QUALITY = "videoQuality"
        private const val HD_VIDEO = "hd"
        private const val SD_VIDEO = "sd"
        const val ACCOUNT_TRANSLATION_LANGUAGE = "accountTranslationLanguage"
        private const val HD_ASSET_ID = 105
    }
}
