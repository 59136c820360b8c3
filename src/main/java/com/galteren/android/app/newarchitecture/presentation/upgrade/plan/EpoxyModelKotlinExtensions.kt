/*
 * Adds builder-style helpers for Epoxy controllers: each one creates the generated model, runs the
 * caller's block to set its id and props, and then adds the finished model to the receiving
 * controller.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.planItemView(modelInitializer: PlanItemViewModelBuilder.() -> Unit) {
  val model = PlanItemViewModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun EpoxyController.subDescriptionItemView(modelInitializer: SubDescriptionItemViewModelBuilder.() -> Unit) {
  val model = SubDescriptionItemViewModel_()
  model.modelInitializer()
  model.addTo(this)
}

fun EpoxyController.subDescriptionListItemView(modelInitializer: SubDescriptionListItemViewModelBuilder.() -> Unit) {
  val model = SubDescriptionListItemViewModel_()
  model.modelInitializer()
  model.addTo(this)
}
