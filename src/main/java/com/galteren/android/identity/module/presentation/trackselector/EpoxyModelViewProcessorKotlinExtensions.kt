/*
 * Kotlin DSL helpers for Epoxy: each builds a generated model, applies the caller's initializer to
 * it, then adds it to the ModelCollector.
 */
package com.galteren.android.identity.module.presentation.trackselector

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.testPrepTrackSelectorItemView(modelInitializer: TestPrepTrackSelectorItemViewModelBuilder.() -> Unit) {
    add(TestPrepTrackSelectorItemViewModel_().apply(modelInitializer))
}


fun ModelCollector.trackSelectorItemView(modelInitializer: TrackSelectorItemViewModelBuilder.() -> Unit) {
    add(TrackSelectorItemViewModel_().apply(modelInitializer))
}
