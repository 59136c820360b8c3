/*
 * Contract for pushing and observing subtitle, native-subtitle and tooltip toggles; the tooltip
 * setter shares the name observeTooltipToggle with its getter.
 */
package com.galteren.android.player.module.domain.watch

import io.reactivex.Observable

interface WatchPlayerControlUseCase {
    fun showSubtitle(show: Boolean)

    fun showNativeSubtitle(show: Boolean)

    fun observeTooltipToggle(show: Boolean)

    fun observeSubtitleToggle(): Observable<Boolean>

    fun observeNativeSubtitleToggle(): Observable<Boolean>

    fun observeTooltipToggle(): Observable<Boolean>

    fun clear()
}
