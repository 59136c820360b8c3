/*
 * Lets Epoxy builder code add a SelectorFooterItemViewModel_ in one call, running the initializer
 * on the model before it is added.
 */
package com.galteren.android.player.module.common

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.selectorFooterItemView(modelInitializer: SelectorFooterItemViewModelBuilder.() -> Unit) {
	add(SelectorFooterItemViewModel_().apply(modelInitializer))
}
