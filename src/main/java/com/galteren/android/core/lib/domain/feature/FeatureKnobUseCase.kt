/*
 * Declares a contract for feature knobs: refresh returns a Completable that only reports
 * completion or failure, while each other query exposes one knob as a reactive stream. Most
 * queries return Observable<Boolean> flags; the rest yield strings, ints, string lists or a
 * RecognizerType. The interface holds no state and fixes no call order, so whether a query needs
 * refresh first is up to each implementation.
 */
package com.galteren.android.core.lib.domain.feature

import com.galteren.android.core.lib.enums.RecognizerType

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface FeatureKnobUseCase {
    /**
     * Completable carries no value, so subscribers learn only whether the refresh finished or
     * failed.
     */
    fun refresh(): Completable

    fun observeSyncedFeatureKnobs(): Observable<Boolean>

    /**
     * Defaults in an interface apply at the call site: a call with no argument passes inMemory =
     * true, and Kotlin forbids overriding functions from redeclaring that default.
     */
    fun isVnptLoginEnabled(inMemory: Boolean = true): Observable<Boolean>

    fun isMobilePlayerSettingsEnabled(): Observable<Boolean>

    /**
     * One of three Single queries, with getDefaultVideoAssetTypeId and
     * isPlayerStartScreenSettingsHidden: it emits exactly one value or an error, so later changes
     * cannot be watched through it.
     */
    fun isPlayerVideoQualitySettingsEnabled(): Single<Boolean>

    fun isAndroidBrazilWhatsAppContactEnabled(): Observable<Boolean>

    fun isAndroidJapanTwoStepLoginEnabled(inMemory: Boolean = true): Observable<Boolean>

    fun showMarketingEmail(): Observable<Boolean>

    /**
     * Each emission is a whole List<String>, so a change replaces the list rather than appending
     * to it, and an empty list is a possible value.
     */
    fun paymentPlans(): Observable<List<String>>

    fun paymentPlansAb(): Observable<List<String>>

    fun paymentContactUsPhoneNumber(): Observable<String>

    fun isPayingUser(): Observable<Boolean>

    fun isPremiumOrBetter(): Observable<Boolean>

    fun getPlanId(): Observable<Int>

    fun getPlanName(): Observable<String>

    fun getTtsProvider(): Observable<String>

    fun getLessonXpRequired(): Observable<Int>

    fun getPaywallLimit(): Observable<Int>

    fun getDefaultVideoAssetTypeId(): Single<Int>

    fun isActivityListStartScreenLaunchEnabled(): Observable<Boolean>

    fun hiddenPlans(): Observable<List<String>>

    fun isEnglishLevelSelectorEnabled(): Observable<Boolean>

    fun isWordFavoritingEnabled(): Observable<Boolean>

    fun allowSelectedWordAsStudiableEnabled(): Observable<Boolean>

    fun isWatchDialogLineTranslationEnabled(): Observable<Boolean>

    fun isLearnDialogLineTranslationEnabled(): Observable<Boolean>

    fun isSpeakDialogLineTranslationEnabled(): Observable<Boolean>

    fun isDialogFavoritingEnabled(): Observable<Boolean>

    fun isAccountComprehensionQuizEnabled(): Observable<Boolean>

    fun isDynamicSelectionEnabled(): Observable<Boolean>

    fun isEndOfSpeechEnabled(): Observable<Boolean>

    /**
     * This limit and the flag below are separate streams; combining them, for example with
     * Observable.combineLatest, is left to the caller.
     */
    fun featuredWordsLimit(): Observable<Int >

    fun isFeaturedWordsLimitEnabled(): Observable<Boolean>

    fun isMobilePaywallEnabled(): Observable<Boolean>

    fun showRatingFlowEnabled(): Observable<Boolean>

    fun isComprehensionQuizEnabled(): Observable<Boolean>

    fun isLearnModeMultipleChoiceEnabled(): Observable<Boolean>

    fun isLearnIncorrectAnswerWordPopUpEnabled(): Observable<Boolean>

    fun isLevelTestEnabled(): Observable<Boolean>

    fun isNativeTutorsEnabled(): Observable<Boolean>

    fun isInstanaAgentEnabled(): Observable<Boolean>

    fun isAndroidInstanaCustomSentencesEventsEnabled(): Observable<Boolean>

    fun isAndroidInstanaCustomChatModeEventsEnabled(): Observable<Boolean>

    fun isInstanaCustomHardwareEventsEnabled(): Observable<Boolean>

    fun isInstanaCustomEventsEnabled(): Observable<Boolean>

    fun isAndroidInstanaCustomErrorEvenstEnabled(): Observable<Boolean>

    fun isInstanaCustomSubscriptionEventsEnabled(): Observable<Boolean>

    fun isInstanaCustomAuthenticationEventsEnabled(): Observable<Boolean>

    fun isInstanaCustomNotificationEventsEnabled(): Observable<Boolean>

    fun isInstanaCustomPlayerEventsEnabled(): Observable<Boolean>

    fun isTrackSelectorEnabled(): Observable<Boolean>

    fun isDqChatTranslationsEnabled(): Observable<Boolean>

    /**
     * Like the other four inMemory queries, it defaults to true unless the caller passes false.
     */
    fun isKakaoLoginEnabled(inMemory: Boolean = true): Observable<Boolean>

    fun isLineLoginEnabled(inMemory: Boolean = true): Observable<Boolean>

    fun isActivityLessonPlanLinkInMobileEnabled(): Observable<Boolean>

    fun isGoLiveEnabled(): Observable<Boolean>

    fun isSentencesTabEnabled(): Observable<Boolean>

    fun isLocationDebuggingEnabled(): Observable<Boolean>

    fun isAndroidChatModeEnabled(): Observable<Boolean>

    fun isAndroidChatModeRealTimeEnabled(): Observable<Boolean>

    fun isAndroidDatadogEnabled(): Observable<Boolean>

    fun isOnnxClassifierEnabled(): Observable<Boolean>

    fun isMimiEngineSettingEnabled(): Observable<Boolean>

    fun isMimiTtsEnabled(): Observable<Boolean>

    fun isMimiTtsSettingsEnabled(): Observable<Boolean>

    fun mimiTtsRate(): Observable<String>

    /**
     * Yields the RecognizerType enum, while sttRecognizerType yields an Int; the interface defines
     * no mapping between the two.
     */
    fun getMobileRecognizerType(): Observable<RecognizerType>

    fun availableSpeakExerciseModes(): Observable<String>

    fun getAndroidRecognizerFileTransferMode(): Observable<String>

    fun isMicrosoftLoginEnabled(inMemory: Boolean = true): Observable<Boolean>

    fun isChatAudioPlayerEnabled(): Observable<Boolean>

    fun isWordDifficultyVisible(): Observable<Boolean>

    fun displayVideoTopicAndDifficulty(): Observable<Boolean>

    fun isPlayerComprehensionQuizSettingHidden(): Observable<Boolean>

    fun isPlayerLearnModeSwitchEnabled(): Observable<Boolean>

    fun isPlayerStartScreenSettingsHidden(): Single<Boolean>

    fun isRecommendedVideosInEndScreenEnabled(): Observable<Boolean>

    fun isSocialMediaOn(): Observable<Boolean>

    fun sttRecognizerType(): Observable<Int>

    fun mimiChatInputType(): Observable<Int>

    fun speakExerciseMode(): Observable<Int>

    fun getIsSpeakScoreBucketClickable(): Observable<Boolean>

    fun isUnlimitedWls(): Observable<Boolean>

    fun getStickyTutorIds(): Observable<List<String>>

    /**
     * accountId defaults to 0L, so a no-argument call passes zero; what zero means is left to the
     * implementation.
     */
    fun isPartnerFreeLessonDisabled(accountId: Long = 0L): Observable<Boolean>

    fun showFreeLessonPromo(): Observable<Boolean>

    fun isExperiencePointsVisible(): Observable<Boolean>

    fun isChatReportPracticeSentenceEnabled(): Observable<Boolean>

    /**
     * The interface supplies no bodies, so every query added here must be implemented by every
     * implementing class, test fakes included.
     */
    fun showMobilePremiumLiveYearly(): Observable<Boolean>
}
