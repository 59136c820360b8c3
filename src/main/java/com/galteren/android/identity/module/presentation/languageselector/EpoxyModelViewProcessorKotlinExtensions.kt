package com.galteren.android.identity.module.presentation.languageselector

import com.airbnb.epoxy.ModelCollector

/**
 * Creates a [LanguageSelectorItemViewModel_], configures it with [modelInitializer] and adds it to this collector.
 */
public inline fun ModelCollector.languageSelectorItemView(
  modelInitializer: LanguageSelectorItemViewModelBuilder.() -> Unit
) {
  val model = LanguageSelectorItemViewModel_()
  modelInitializer(model)
  // The model is added only after the initializer block has run, so every property set there is in
  // place before the collector holds it.
  add(model)
}

/**
 * Creates a [LanguageSelectorSubHeaderModel_], configures it with [modelInitializer] and adds it to this collector.
 */
public inline fun ModelCollector.languageSelectorSubHeader(
  modelInitializer: LanguageSelectorSubHeaderModelBuilder.() -> Unit
) {
  val model = LanguageSelectorSubHeaderModel_()
  modelInitializer(model)
  add(model)
}
