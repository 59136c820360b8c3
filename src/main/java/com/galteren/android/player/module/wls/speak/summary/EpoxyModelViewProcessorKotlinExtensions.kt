/*
 * Lets Epoxy model-building code add a configured SpeakSummaryItemViewModel_ with one
 * builder-lambda call.
 */
package com.galteren.android.player.module.wls.speak.summary

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.speakSummaryItemView(modelInitializer: SpeakSummaryItemViewModelBuilder.() -> Unit) {
    add(SpeakSummaryItemViewModel_().apply(modelInitializer))
}
