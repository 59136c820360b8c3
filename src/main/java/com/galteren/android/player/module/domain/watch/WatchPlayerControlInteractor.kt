/*
 * Holds the player's subtitle, native-subtitle and tooltip toggles in BehaviorSubjects, so each
 * new subscriber first gets the latest value. The show methods push values and the observe methods
 * return the subjects. Tooltips are forced off unless subtitles last emitted true. After clear,
 * later pushes are ignored.
 */
package com.galteren.android.player.module.domain.watch

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class WatchPlayerControlInteractor @Inject constructor() : WatchPlayerControlUseCase {

    private val subtitleToggle: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val nativeSubtitleToggle: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val tooltipToggle: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override fun showSubtitle(show: Boolean) = subtitleToggle.onNext(show)

    override fun showNativeSubtitle(show: Boolean) = nativeSubtitleToggle.onNext(show)

    /**
     * Example: if showSubtitle was never called, the subject's value is null, so show=true still
     * emits false.
     */
    override fun observeTooltipToggle(show: Boolean) = tooltipToggle.onNext(show && subtitleToggle.value == true)

    override fun observeSubtitleToggle(): Observable<Boolean> = subtitleToggle

    override fun observeNativeSubtitleToggle(): Observable<Boolean> = nativeSubtitleToggle

    override fun observeTooltipToggle(): Observable<Boolean> = tooltipToggle

    /**
     * Once completed, a BehaviorSubject gives new subscribers only the completion, not the last
     * value.
     */
    override fun clear() {
        subtitleToggle.onComplete()
        nativeSubtitleToggle.onComplete()
        tooltipToggle.onComplete()
    }
}
