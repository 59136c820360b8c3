/*
 * Builds a WordSelectorItemViewModel_ with the caller's block and adds it to the Epoxy collector.
 */
package com.galteren.android.player.module.wls.wordselector

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.wordSelectorItemView(modelInitializer: WordSelectorItemViewModelBuilder.() -> Unit) {
  add(WordSelectorItemViewModel_().apply(modelInitializer))
}
