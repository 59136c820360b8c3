/*
 * Gates tracker events on one feature knob: every identifier gets the Observable from
 * isAndroidDatadogEnabled, so the identifier never changes the answer.
 */
package com.galteren.android.monitoring.config

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase

import io.reactivex.Observable

import javax.inject.Inject

class DatadogTrackerEventsConfig @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
) : TrackerEventsConfig {

    override fun allowEvent(identifier: String): Observable<Boolean> {
        return featureKnobUseCase.isAndroidDatadogEnabled()
    }

}
