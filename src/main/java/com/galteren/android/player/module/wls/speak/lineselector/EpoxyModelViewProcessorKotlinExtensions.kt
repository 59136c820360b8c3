package com.galteren.android.player.module.wls.speak.lineselector

import com.airbnb.epoxy.ModelCollector

/**
 * Builds a `LineSelectorItemView` model with [modelInitializer] and adds it to this collector.
 */
public fun ModelCollector.lineSelectorItemView(
    modelInitializer: LineSelectorItemViewModelBuilder.() -> Unit
) {
  // apply runs the initializer first, so the model is fully configured before it is added.
  add(LineSelectorItemViewModel_().apply(modelInitializer))
}
