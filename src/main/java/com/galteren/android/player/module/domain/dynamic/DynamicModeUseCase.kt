/*
 * Contract reporting, as an Observable, whether this mode is on for an activity type.
 */
package com.galteren.android.player.module.domain.dynamic

import com.galteren.android.core.lib.enums.ActivityType

import io.reactivex.Observable

interface DynamicModeUseCase {
    fun isEnabled(activityType: ActivityType): Observable<Boolean>
}
