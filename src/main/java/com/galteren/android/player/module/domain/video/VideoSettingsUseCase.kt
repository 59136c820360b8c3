/*
 * Defines the video settings contract that VideoSettingsInteractor implements: Rx reads of
 * resolved settings, language lists and quiz visibility, plus Unit-returning setters that persist
 * values without signalling when the write finishes.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity
import com.galteren.android.player.module.video.settings.data.VideoSettingsData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface VideoSettingsUseCase {
    fun getVideoSettings(): Single<VideoSettingsData>
    fun isCqToBeEnabledIfStudent(): Observable<Boolean>
    fun showCqToggle(): Observable<Boolean>

    fun setPauseAfterEachLine(value: Boolean)
    fun setIsCqEnabled(value: Boolean)
    fun setShowLearnStartScreen(value: Boolean)
    fun setSpeakLearnStartScreen(value: Boolean)
    fun setLearnExercise(value: Int)
    fun setSpeakExercise(value: Int)
    fun setVideoQuality(value: String)
    fun setTranslateDqChat(value: Boolean)
    fun getTranslateDqChat(): Single<Boolean>
    /**
     * This is the only setter that returns a Completable, so callers can wait for both the local
     * save and the account language update.
     */
    fun setUserLanguage(supportedLanguage: SupportedLanguageEntity): Completable

    fun getAccountUserLanguage(): Observable<SupportedLanguageEntity>
    fun getLanguages(refresh: Boolean): Observable<List<SupportedLanguageEntity>>
    fun isMultipleChoiceEnabled(): Observable<Boolean>
    fun setShowAccountRecentlyRestoredFromHoldDialog(restored: Boolean)
    fun showAccountRecentlyRestoredFromHoldDialog() : Single<Boolean>
}
