/*
 * Extension functions that let chat item models be declared inline on an Epoxy ModelCollector.
 * Each one creates a new model, runs the caller's lambda on it through the builder interface, then
 * adds it to the collector. No state is kept between calls, and models are added in the order the
 * functions are called.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.botTypingItemView(modelInitializer: BotTypingItemViewModelBuilder.() -> Unit) {
    // apply runs the initializer before add, so the model is fully configured when the collector
    // receives it. Calling this twice adds two separate models. Nothing here sets an id, so the
    // lambda must.
    add(BotTypingItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatBotDefaultItemView(modelInitializer: ChatBotDefaultItemViewModelBuilder.() -> Unit) {
    add(ChatBotDefaultItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatBotUserTypingItemView(modelInitializer: ChatBotUserTypingItemViewModelBuilder.() -> Unit) {
    add(ChatBotUserTypingItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.chatCelebrationItemView(modelInitializer: ChatCelebrationItemViewModelBuilder.() -> Unit) {
    add(ChatCelebrationItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.dqChatHeaderItemView(modelInitializer: DqChatHeaderItemViewModelBuilder.() -> Unit) {
    add(DqChatHeaderItemViewModel_().apply(modelInitializer))
}

/**
 * Inside the lambda, this is the model builder, not the collector.
 */
fun ModelCollector.miMiMessageItemView(modelInitializer: MiMiMessageItemViewModelBuilder.() -> Unit) {
    add(MiMiMessageItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.mimiGreetingsItemView(modelInitializer: MimiGreetingsItemViewModelBuilder.() -> Unit) {
    add(MimiGreetingsItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.questionsItemView(modelInitializer: QuestionsItemViewModelBuilder.() -> Unit) {
    add(QuestionsItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.recordingItemView(modelInitializer: RecordingItemViewModelBuilder.() -> Unit) {
    add(RecordingItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.userAnswerItemView(modelInitializer: UserAnswerItemViewModelBuilder.() -> Unit) {
    add(UserAnswerItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.videoPlayerItemView(modelInitializer: VideoPlayerItemViewModelBuilder.() -> Unit) {
    add(VideoPlayerItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.wordItemView(modelInitializer: WordItemViewModelBuilder.() -> Unit) {
    add(WordItemViewModel_().apply(modelInitializer))
}

fun ModelCollector.wordResultsItemView(modelInitializer: WordResultsItemViewModelBuilder.() -> Unit) {
    // Same shape as the other functions: one new model per call, added last.
    add(WordResultsItemViewModel_().apply(modelInitializer))
}
