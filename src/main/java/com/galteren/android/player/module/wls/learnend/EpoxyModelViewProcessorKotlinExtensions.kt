/*
 * Creates a LearnEndItemViewModel_, applies the builder block to it, then adds it to the
 * collector.
 */
package com.galteren.android.player.module.wls.learnend

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.learnEndItemView(modelInitializer: LearnEndItemViewModelBuilder.() -> Unit) {
    val model = LearnEndItemViewModel_()
    model.modelInitializer()
    add(model)
}
