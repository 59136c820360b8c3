/*
 * Lets Epoxy builder blocks declare a question row inline: the block configures a new
 * DiscussionQuestionItemViewModel_, which is then added to the collector.
 */
package com.galteren.android.player.module.wls.chatbot.selector

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.discussionQuestionItemView(modelInitializer: DiscussionQuestionItemViewModelBuilder.() -> Unit) {
    add(DiscussionQuestionItemViewModel_().apply { modelInitializer() })
}
