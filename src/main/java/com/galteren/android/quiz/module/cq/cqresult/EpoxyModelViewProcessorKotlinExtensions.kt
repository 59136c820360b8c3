/*
 * Adds a ComprehensionQuizResultItemViewModel_ to an Epoxy model collector, configured by the
 * given builder block.
 */
package com.galteren.android.quiz.module.cq.cqresult

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.comprehensionQuizResultItemView(
    modelInitializer: ComprehensionQuizResultItemViewModelBuilder.() -> Unit) {
  add(ComprehensionQuizResultItemViewModel_().apply(modelInitializer))
}
