@file:JvmName("EpoxyModelViewProcessorKotlinExtensionsKt")

package com.galteren.android.quiz.module.wordlist.itemview

import com.airbnb.epoxy.ModelCollector

/** An extension function to build your EpoxyModel with a lambda. */
fun ModelCollector.wordListItemView(modelInitializer: WordListItemViewModelBuilder.() -> Unit) {
  // Applies the builder lambda to a new model, then adds the configured model to this collector.
  add(WordListItemViewModel_().apply(modelInitializer))
}
