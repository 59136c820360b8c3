/*
 * Answers feature-flag queries by reading per-account feature values from AccountRepository and
 * turning their stored strings into Boolean, Int, String or list results, wrapped in RxJava
 * streams. Most public methods pass a key and a fallback to one of the private getFeatureKnob
 * helpers. Those helpers find the active account, fetch that account's feature by key and convert
 * it. Except for getFeatureKnobBoolean, they replace any error with the fallback. Some flags
 * instead read the feature under account id -1, either directly or as the fallback chained after
 * getFeatureKnobBoolean. The login flags can also answer from the static cachedRawFeatureKnobs
 * list, whose setter fires the one-shot signal exposed by observeSyncedFeatureKnobs.
 */
package com.galteren.android.core.lib.domain.feature

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.RecognizerType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * Its only instance field is the repository, so the state shared between instances lives in the
 * companion object.
 */
class FeatureKnobValueRetriever @Inject constructor(
    private val accountRepository: AccountRepository,
    ) : FeatureKnobUseCase {

    /**
     * Delegates entirely to the repository; nothing in this class waits on or reacts to its
     * completion.
     */
    override fun refresh(): Completable = accountRepository.refreshFeatures()

    override fun isDynamicSelectionEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("dynamicMode")
    }

    override fun isComprehensionQuizEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isComprehensionQuizEnabled")
    }

    /**
     * The isCustomFreeLesson flag decides where the answer comes from. When that flag is true, the
     * result is the negation of isPartnerFreeLessonDisabled for the same account; otherwise the
     * isLevelTestEnabled feature is read, giving false when absent. Example: isCustomFreeLesson
     * "true" and isPartnerFreeLessonDisabled "true" give false. There is no onErrorReturn on the
     * outer chain or the else branch, so errors from the active-account lookups reach the
     * subscriber.
     */
    override fun isLevelTestEnabled(): Observable<Boolean> {
        return getActiveAccount().flatMap { account ->
            isCustomFreeLesson(account.accountId).flatMap {
                if (it) {
                    isPartnerFreeLessonDisabled(account.accountId).map { !it }
                } else
                    getActiveAccount().map {
                        accountRepository.getAccountFeature(
                            it.accountId,
                            "isLevelTestEnabled"
                        )?.value?.toBoolean() ?: false
                    }
            }
        }
    }

    override fun isGoLiveEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isGoLiveEnabled")
    }

    override fun getPlanName(): Observable<String> {
        return getFeatureKnobString("planName", "")
    }

    /**
     * Defaults to 0 when the feature is missing or is not a valid integer, because the helper
     * catches the toInt failure.
     */
    override fun getPlanId(): Observable<Int> {
        return getFeatureKnobInt("planId", 0)
    }

    override fun isPayingUser(): Observable<Boolean> {
        return getFeatureKnobBool("isPayingUser")
    }

    override fun isPremiumOrBetter(): Observable<Boolean> {
        return getFeatureKnobBool("isPremiumOrBetter")
    }

    override fun getLessonXpRequired(): Observable<Int> {
        return getFeatureKnobInt("lessonXP", 0)
    }

    override fun isWordFavoritingEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isWordFavoritingEnabled")
    }

    /**
     * A default of true covers only a missing feature or an error. A stored value is parsed with
     * String.toBoolean, so anything other than "true" in any letter case, such as "1" or "yes",
     * gives false.
     */
    override fun isDialogFavoritingEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isDialogFavoritingEnabled", true)
    }

    override fun displayVideoTopicAndDifficulty(): Observable<Boolean> {
        return getFeatureKnobBool("displayVideoTopicAndDifficulty", true)
    }

    override fun isActivityLessonPlanLinkInMobileEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isActivityLessonPlanLinkInMobileEnabled", true)
    }

    override fun isWordDifficultyVisible(): Observable<Boolean> {
        return getFeatureKnobBool("isWordDifficultyVisible", true)
    }

    override fun isRecommendedVideosInEndScreenEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isRecommendedVideosInEndScreenEnabled", true)
    }

    override fun isExperiencePointsVisible(): Observable<Boolean> {
        return getFeatureKnobBool("isExperiencePointsVisible", true)
    }

    override fun isSocialMediaOn(): Observable<Boolean> {
        return getFeatureKnobBool("isSocialMediaOn")
    }

    override fun allowSelectedWordAsStudiableEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("allowSelectedWordAsStudiableEnabled")
    }

    override fun isNativeTutorsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isMobileNativeTutorsEnabled")
    }

    override fun showMobilePremiumLiveYearly(): Observable<Boolean> {
        return getFeatureKnobBool("showMobilePremiumLiveYearly")
    }

    /**
     * Reads comma-separated text for the active account. A missing value becomes the empty string,
     * and any error becomes an empty list. Items are not trimmed: "a,b" gives [a, b], "a, b" gives
     * [a, " b"] and "a," gives [a, ""].
     */
    override fun hiddenPlans(): Observable<List<String>> {
        return getActiveAccount().map {
            accountRepository.getAccountFeature(
                it.accountId,
                "androidBlacklistedProductsV2"
            )?.value
            ?: ""

        }.map {
            // Needed because splitting an empty string by a comma returns a one-element list
            // holding an empty string, not an empty list.
            if (it.isEmpty()) emptyList() else it.split(",")
        }.onErrorReturn {
            it.printStackTrace()
            emptyList()
        }
    }

    /**
     * Same read, split and error handling as hiddenPlans, under a different key.
     */
    override fun getStickyTutorIds(): Observable<List<String>> {
        return getActiveAccount().map {
            accountRepository.getAccountFeature(
                it.accountId,
                "stickyTutorIds"
            )?.value
                ?: ""
        }.map {
            if (it.isEmpty()) emptyList() else it.split(",")
        }.onErrorReturn {
            it.printStackTrace()
            emptyList()
        }
    }

    override fun showMarketingEmail(): Observable<Boolean> {
        return getFeatureKnobBool("marketingEmailsAcceptenceDesign")
    }

    /**
     * Same pattern as hiddenPlans; the local variable only names the fetched text before it is
     * split.
     */
    override fun paymentPlans(): Observable<List<String>> {
        return getActiveAccount().map { account ->
            val plans = accountRepository.getAccountFeature(
                account.accountId,
                "paymentPlans"
            )?.value
                ?: ""
            plans
        }.map {
            if (it.isEmpty()) emptyList() else it.split(",")
        }.onErrorReturn {
            it.printStackTrace()
            emptyList()
        }
    }

    /**
     * Same pattern as paymentPlans, under its own key.
     */
    override fun paymentPlansAb(): Observable<List<String>> {
        return getActiveAccount().map { account ->
            val plans = accountRepository.getAccountFeature(
                account.accountId,
                "paymentPlansAb"
            )?.value
                ?: ""
            plans
        }.map {
            if (it.isEmpty()) emptyList() else it.split(",")
        }.onErrorReturn {
            it.printStackTrace()
            emptyList()
        }
    }

    /**
     * singleOrError succeeds only if exactly one value arrives before completion. The helper's
     * onErrorReturn covers lookup errors, but an active-account stream that completes without a
     * value fails the Single with NoSuchElementException.
     */
    override fun isPlayerVideoQualitySettingsEnabled(): Single<Boolean> {
        return getFeatureKnobBool("isAndroidPlayerSettingsResolutionToggleEnabled").singleOrError()
    }

    /**
     * Same Single conversion; a missing or non-numeric value becomes 0 through the helper.
     */
    override fun getDefaultVideoAssetTypeId(): Single<Int> {
        return getFeatureKnobInt("androidPlayerResolution", 0).singleOrError()
    }

    override fun isPlayerStartScreenSettingsHidden(): Single<Boolean> {
        return getFeatureKnobBool("isPlayerStartScreenSettingsHidden", false).singleOrError()
    }

    /**
     * Parses the feature as an Int, using 0 when absent, and maps it through
     * RecognizerType.fromInt. A non-numeric value makes toInt throw, and that error, like any
     * other in the chain, is replaced with RecognizerType.SPHINX.
     */
    override fun getMobileRecognizerType(): Observable<RecognizerType> {
        return getActiveAccount().map {
            accountRepository.getAccountFeature(
                it.accountId,
                "mobileRecognizerType"
            )?.value?.toInt() ?: 0
        }.map { RecognizerType.fromInt(it) }
            .onErrorReturn {
                it.printStackTrace();
                RecognizerType.SPHINX
            }
    }

    override fun isMobilePaywallEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isMobilePaywallEnabled", true)

    }

    override fun getIsSpeakScoreBucketClickable(): Observable<Boolean> {
        return getFeatureKnobBool("isSpeakScoreBucketClickable")
    }

    override fun isUnlimitedWls(): Observable<Boolean> {
        return getFeatureKnobBool("WLS", true) // by default we have unlimited usage
    }

    /**
     * Defaults to 2 when the feature is missing or not a valid integer.
     */
    override fun getPaywallLimit(): Observable<Int> {
        return getFeatureKnobInt("paywallLimit", 2)
    }

    /**
     * Tries the active account's value first and falls back to the same key read under account id
     * -1 only if that stream errors. The fallback Observable is built when this method runs, but
     * fromCallable inside it defers the repository read until it is subscribed after an error.
     */
    override fun isInstanaCustomEventsEnabled(): Observable<Boolean> {
        val res = getFeatureKnobBoolean("isAndroidInstanaCustomEventsEnabled", false)
            .onErrorResumeNext(getValueBooleanValueFromAnonymous("isAndroidInstanaCustomEventsEnabled"))

        return res
    }

    /**
     * Same active-account-then-id -1 fallback as the method above, with false passed explicitly to
     * both steps.
     */
    override fun isInstanaCustomNotificationEventsEnabled(): Observable<Boolean> {
        val res = getFeatureKnobBoolean("isInstanaCustomNotificationEventsEnabled", false)
            .onErrorResumeNext(getValueBooleanValueFromAnonymous("isInstanaCustomNotificationEventsEnabled", false))

        return res
    }

    override fun isInstanaCustomPlayerEventsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAndroidInstanaCustomPlayerEventsEnabled")
    }

    override fun isInstanaCustomHardwareEventsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isInstanaCustomHardwareEventsEnabled")
    }

    /**
     * Same two-step fallback; a missing value in either step gives false.
     */
    override fun isInstanaCustomAuthenticationEventsEnabled(): Observable<Boolean> {
        return getFeatureKnobBoolean("isAndroidInstanaCustomAuthenticationEventsEnabled", false)
            .onErrorResumeNext(getValueBooleanValueFromAnonymous("isAndroidInstanaCustomAuthenticationEventsEnabled", false))
    }

    override fun isInstanaCustomSubscriptionEventsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAndroidInstanaCustomSubscriptionEventsEnabled")
    }

    override fun getAndroidRecognizerFileTransferMode(): Observable<String> {
        return getFeatureKnobString("androidRecognizerFileTransferMode", "http")
    }

    override fun getTtsProvider(): Observable<String> {
        return getFeatureKnobString("ttsProvider", "google")
    }

    override fun isAccountComprehensionQuizEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAccountComprehensionQuizEnabled")
    }

    override fun isPlayerComprehensionQuizSettingHidden(): Observable<Boolean> {
        return getFeatureKnobBool("isPlayerComprehensionQuizSettingHidden")
    }

    /**
     * Same two-step fallback; the first step errors, and so triggers the id -1 read, only when the
     * account lookup or repository fails.
     */
    override fun isInstanaAgentEnabled(): Observable<Boolean> {
        return getFeatureKnobBoolean("isAndroidInstanaEnabled", false)
            .onErrorResumeNext(getValueBooleanValueFromAnonymous("isAndroidInstanaEnabled", false))
    }
    override fun isAndroidDatadogEnabled(): Observable<Boolean> {
        return getFeatureKnobBoolean("isAndroidDatadogEnabled", false)
            .onErrorResumeNext(getValueBooleanValueFromAnonymous("isAndroidDatadogEnabled", false))
    }

    override fun isLocationDebuggingEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isLocationDebuggingEnabled")
    }

    /**
     * Defaults to 1 when missing or non-numeric.
     */
    override fun speakExerciseMode(): Observable<Int> {
        return getFeatureKnobInt("speakExerciseMode", 1)
    }

    override fun showFreeLessonPromo(): Observable<Boolean> {
        return getFeatureKnobBool("freeLessonPromo", false)
    }

    override fun showRatingFlowEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("androidRatingFlowEnabled")
    }

    override fun isFeaturedWordsLimitEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("featuredWordsLimitEnabled")
    }

    override fun isAndroidChatModeEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAndroidChatModeEnabled")
    }

    override fun isAndroidChatModeRealTimeEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAndroidChatModeRealTimeEnabled")
    }

    /**
     * Defaults to 2, like getPaywallLimit, when missing or non-numeric.
     */
    override fun featuredWordsLimit(): Observable<Int> {
        return getFeatureKnobInt("featuredWordsLimit", 2)
    }

    /**
     * Reads the flag for the given account id without consulting the active account. fromCallable
     * runs the lookup only on subscription, and any error thrown by the repository becomes false.
     */
    private fun isCustomFreeLesson(accountId: Long): Observable<Boolean> {
        return Observable.fromCallable {
            accountRepository.getAccountFeature(accountId, "isCustomFreeLesson")
                ?.value?.toBoolean() ?: false
        }
            .onErrorReturn {
                it.printStackTrace();
                false
            }
    }

    override fun isPartnerFreeLessonDisabled(accountId: Long): Observable<Boolean> {
        // An accountId of 0 selects the active account's id instead; any other value, including
        // -1, is used as given. Both branches share the trailing onErrorReturn, so failures in
        // either give false.
        return if (accountId == 0L) {
            getActiveAccount().map {
                accountRepository.getAccountFeature(
                    it.accountId,
                    "isPartnerFreeLessonDisabled"
                )?.value?.toBoolean() ?: false
            }
        } else {
            Observable.fromCallable {
                accountRepository.getAccountFeature(accountId, "isPartnerFreeLessonDisabled")
                    ?.value?.toBoolean() ?: false
            }
        }.onErrorReturn {
            it.printStackTrace();
            false
        }
    }

    /**
     * True only when the feature parses to 1 or 2: "2" gives true and "3" gives false. A missing
     * value gives a null Int that the list does not contain, so false. A non-numeric value throws
     * in toInt and is caught as false.
     */
    override fun isEnglishLevelSelectorEnabled(): Observable<Boolean> {
        val enabledCMSBranches = listOf(1,2)
        return getActiveAccount().map {
           val result = accountRepository.getAccountFeature(it.accountId, "EnglishLevelSelectorWeb")?.value?.toInt()
            enabledCMSBranches.contains(result)
        }.onErrorReturn {
            it.printStackTrace()
            false
        }
    }

    override fun isAndroidInstanaCustomChatModeEventsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAndroidInstanaCustomChatModeEventsEnabled")
    }

    override fun isLearnModeMultipleChoiceEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isLearnModeMultipleChoiceEnabled")
    }

    override fun isPlayerLearnModeSwitchEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isPlayerLearnModeSwitchEnabled")
    }

    override fun isTrackSelectorEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isTrackSelectorEnabled")
    }

    override fun isAndroidBrazilWhatsAppContactEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAndroidBrazilWhatsappContactEnabled")
    }

    override fun isActivityListStartScreenLaunchEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isActivityListStartScreenLaunchEnabled")
    }

    override fun isMobilePlayerSettingsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isMobilePlayerSettingsEnabled")
    }

    override fun isSentencesTabEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isSentencesTabEnabled")
    }

    override fun isAndroidInstanaCustomSentencesEventsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAndroidInstanaCustomSentencesEventsEnabled")
    }

    override fun isAndroidInstanaCustomErrorEvenstEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAndroidInstanaCustomErrorEventsEnabled")
    }

    /**
     * Returns the raw comma-separated text unsplit; callers receive "1,2,3" when the feature is
     * missing or an error occurs.
     */
    override fun availableSpeakExerciseModes(): Observable<String> {
        return getFeatureKnobString("availableSpeakExerciseModes", "1,2,3")
    }

    /**
     * With inMemory true and a non-empty cache, the answer comes synchronously from
     * cachedRawFeatureKnobs. Otherwise the repository is read under account id -1 on subscription,
     * with errors turned into false.
     */
    override fun isLineLoginEnabled(inMemory: Boolean): Observable<Boolean> {
        val key = "isLineLoginEnabled"

        if (!inMemory || cachedRawFeatureKnobs.isEmpty()) {
           return Observable.fromCallable {
                accountRepository.getAccountFeature(-1, key)?.value?.toBoolean() ?: false
            }.onErrorReturn {
                it.printStackTrace()
                false
            }
        }

        Timber.d("Key: %s, cached: %d", key, cachedRawFeatureKnobs.size)
        // Uses the first cached entry whose key matches; no match, or a value other than "true",
        // gives false. The value is captured now, so later assignments to the cache do not change
        // what this Observable emits.
        val value = cachedRawFeatureKnobs.firstOrNull { it.key == key }?.value?.toBoolean() ?: false
        return Observable.just(value)
    }

    /**
     * Same cache-or-repository logic as isLineLoginEnabled, under its own key.
     */
    override fun isKakaoLoginEnabled(inMemory: Boolean): Observable<Boolean> {
        val key = "isKakaoLoginEnabled"

        if (!inMemory || cachedRawFeatureKnobs.isEmpty()) {
            return Observable.fromCallable {
                accountRepository.getAccountFeature(-1, key)?.value?.toBoolean() ?: false
            }.onErrorReturn {
                it.printStackTrace()
                false
            }
        }

        Timber.d("Key: %s, cached: %d", key, cachedRawFeatureKnobs.size)
        val value = cachedRawFeatureKnobs.firstOrNull { it.key == key }?.value?.toBoolean() ?: false
        return Observable.just(value)
    }

    /**
     * Same cache-or-repository logic as isLineLoginEnabled, under its own key.
     */
    override fun isMicrosoftLoginEnabled(inMemory: Boolean): Observable<Boolean> {
        val key = "isMicrosoftLoginEnabled"

        if (!inMemory || cachedRawFeatureKnobs.isEmpty()) {
            return Observable.fromCallable {
                accountRepository.getAccountFeature(-1, key)?.value?.toBoolean() ?: false
            }.onErrorReturn {
                it.printStackTrace()
                false
            }
        }

        Timber.d("Key: %s, cached: %d", key, cachedRawFeatureKnobs.size)
        val value = cachedRawFeatureKnobs.firstOrNull { it.key == key }?.value?.toBoolean() ?: false
        return Observable.just(value)
    }

    /**
     * Same cache-or-repository logic as isLineLoginEnabled, under its own key.
     */
    override fun isVnptLoginEnabled(inMemory: Boolean): Observable<Boolean> {
        val key = "isVnptLoginEnabled"

        if (!inMemory || cachedRawFeatureKnobs.isEmpty()) {
            return Observable.fromCallable {
                accountRepository.getAccountFeature(-1, key)?.value?.toBoolean() ?: false
            }.onErrorReturn {
                it.printStackTrace()
                false
            }
        }

        Timber.d("Key: %s, cached: %d", key, cachedRawFeatureKnobs.size)
        val value = cachedRawFeatureKnobs.firstOrNull { it.key == key }?.value?.toBoolean() ?: false
        return Observable.just(value)
    }

    override fun paymentContactUsPhoneNumber(): Observable<String> {
        return getFeatureKnobString("PaymentContactUsPhoneNumber", "")
    }

    /**
     * Same cache-or-repository logic as isLineLoginEnabled, under its own key.
     */
    override fun isAndroidJapanTwoStepLoginEnabled(inMemory: Boolean): Observable<Boolean> {
        val key = "isAndroidJapanTwoStepLoginEnabled"

        if (!inMemory || cachedRawFeatureKnobs.isEmpty()) {
            return Observable.fromCallable {
                accountRepository.getAccountFeature(-1, key)?.value?.toBoolean() ?: false
            }.onErrorReturn {
                it.printStackTrace()
                false
            }
        }

        Timber.d("Key: %s, cached: %d", key, cachedRawFeatureKnobs.size)
        val value = cachedRawFeatureKnobs.firstOrNull { it.key == key }?.value?.toBoolean() ?: false
        return Observable.just(value)
    }

    /**
     * Returns a PublishSubject, which does not replay. A subscriber sees true only if it
     * subscribes before cachedRawFeatureKnobs is first assigned; a later subscriber gets only the
     * completion.
     */
    override fun observeSyncedFeatureKnobs(): Observable<Boolean> {
        return syncedFeatureKnobsStateEmitter
    }

    override fun isEndOfSpeechEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isAndroidEndOfSpeechEnabled")
    }

    override fun isOnnxClassifierEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isOnnxClassifierEnabled")
    }

    override fun isWatchDialogLineTranslationEnabled(): Observable<Boolean> {
        // Uses the named argument for the default; as with other true defaults, a stored value
        // other than "true" still gives false.
        return getFeatureKnobBool("isWatchDialogLineTranslationEnabled", defaultValue = true)
    }

    override fun isLearnDialogLineTranslationEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isLearnDialogLineTranslationEnabled")
    }

    override fun isSpeakDialogLineTranslationEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isSpeakDialogLineTranslationEnabled")
    }

    override fun isDqChatTranslationsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isDqChatTranslationsEnabled")
    }

    override fun isLearnIncorrectAnswerWordPopUpEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isLearnIncorrectAnswerWordPopUpEnabled", true)
    }

    override fun isMimiTtsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isMimiTtsEnabled", false)
    }

    override fun isMimiTtsSettingsEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isMimiTtsSettingsEnabled", false)
    }

    override fun isMimiEngineSettingEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isMimiEngineSettingEnabled", false)
    }

    override fun mimiTtsRate(): Observable<String> {
        return getFeatureKnobString("mimiTtsRate", "")
    }

    /**
     * Defaults to 1 when missing or non-numeric; sttRecognizerType below follows the same rule.
     */
    override fun mimiChatInputType(): Observable<Int> {
        return getFeatureKnobInt("MimiChatInputType", 1)
    }

    override fun sttRecognizerType(): Observable<Int> {
        return getFeatureKnobInt("sttRecognizerType", 1)
    }

    override fun isChatAudioPlayerEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isChatAudioPlayerEnabled", true)
    }

    override fun isChatReportPracticeSentenceEnabled(): Observable<Boolean> {
        return getFeatureKnobBool("isChatReportPracticeSentenceEnabled", true)
    }

    /**
     * Every active-account-based read starts here; the repository result is turned into an
     * Observable so it can be composed with map and flatMap.
     */
    private fun getActiveAccount(): Observable<AccountEntity> = accountRepository.getActiveAccount().toObservable()

    /**
     * Resolves key for the active account. A missing feature gives defaultValue, and a present one
     * is parsed by toBoolean. Any error in the chain, from the account lookup or the repository,
     * is printed and replaced by defaultValue.
     */
    private fun getFeatureKnobBool(
        key: String,
        defaultValue: Boolean = false
    ): Observable<Boolean> {
        return getActiveAccount().map {
            accountRepository.getAccountFeature(it.accountId, key)?.value?.toBoolean() ?: defaultValue
        }.onErrorReturn {
            it.printStackTrace(); defaultValue
        }
    }

    /**
     * Same lookup as getFeatureKnobBool but without error handling, so failures propagate to
     * callers, which chain getValueBooleanValueFromAnonymous through onErrorResumeNext.
     */
    private fun getFeatureKnobBoolean(
        key: String,
        defaultValue: Boolean = false
    ): Observable<Boolean> {
        return getActiveAccount().map {
            accountRepository.getAccountFeature(it.accountId, key)?.value?.toBoolean() ?: defaultValue
        }
    }

    /**
     * A value that is not a valid integer, such as "2.5", makes toInt throw NumberFormatException,
     * which onErrorReturn turns into defaultValue.
     */
    private fun getFeatureKnobInt(
        key: String,
        defaultValue: Int
    ): Observable<Int> {
        return getActiveAccount().map {
            accountRepository.getAccountFeature(it.accountId, key)?.value?.toInt() ?: defaultValue
        }.onErrorReturn {
            it.printStackTrace(); defaultValue
        }
    }

    /**
     * Returns the stored text unchanged, including an empty string; only a missing feature or an
     * error falls back to defaultValue.
     */
    private fun getFeatureKnobString(
        key: String,
        defaultValue: String
    ): Observable<String> {
        return getActiveAccount().map {
            accountRepository.getAccountFeature(it.accountId, key)?.value ?: defaultValue
        }.onErrorReturn {
            it.printStackTrace(); defaultValue
        }
    }

    /**
     * Reads key under account id -1 instead of the active account's id, deferring the read to
     * subscription and turning errors into defaultValue.
     */
    private fun getValueBooleanValueFromAnonymous( key: String,defaultValue: Boolean = false): Observable<Boolean> {
        return Observable.fromCallable {
            accountRepository.getAccountFeature(-1, key)?.value?.toBoolean() ?: defaultValue
        }.onErrorReturn {
            it.printStackTrace()
            defaultValue
        }
    }

    companion object {
        /**
         * Shared by every instance through the companion object; it emits at most once because the
         * setter completes it right after the first emission.
         */
        private val syncedFeatureKnobsStateEmitter = PublishSubject.create<Boolean>()

        /**
         * Public and mutable; assigning it, even an empty list, stores the list and fires the sync
         * signal. The login-flag methods treat an empty list as not cached.
         */
        var cachedRawFeatureKnobs: List<FeatureResponse> = emptyList()
            set(value) {
                field = value
                // Emits true and then completes. On any later assignment the subject is already
                // terminated, so both calls have no effect and only the stored list changes.
                syncedFeatureKnobsStateEmitter.onNext(true)
                syncedFeatureKnobsStateEmitter.onComplete()
            }
    }
}
