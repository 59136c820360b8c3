/*
 * Lets an Epoxy ModelCollector add a row model inline: each function creates a new model, runs the
 * caller's builder block on it, then adds it.
 */
package com.galteren.android.quiz.module.viewwords.itemview

import com.airbnb.epoxy.ModelCollector

@Suppress("UNCHECKED_CAST", "FunctionName")
inline fun ModelCollector.viewWordsItemView(modelInitializer: ViewWordsItemViewModelBuilder.() -> Unit) {
  add(ViewWordsItemViewModel_().apply(modelInitializer))
}

@Suppress("UNCHECKED_CAST", "FunctionName")
inline fun ModelCollector.loadingItemView(modelInitializer: LoadingItemViewModelBuilder.() -> Unit) {
  add(LoadingItemViewModel_().apply(modelInitializer))
}
