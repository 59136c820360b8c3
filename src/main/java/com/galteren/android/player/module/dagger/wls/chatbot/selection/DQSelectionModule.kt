/*
 * Tells Dagger to satisfy every request for ChatQuestionsSelectionUseCase with
 * ChatQuestionsSelectionInteractor. It keeps one instance for the life of each PerFragment
 * component that installs this module.
 */
package com.galteren.android.player.module.dagger.wls.chatbot.selection

import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionInteractor
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionUseCase
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class DQSelectionModule {
    @PerFragment
    @Binds
    abstract fun provideDiscussionQuestionsProvideUseCase(useCase: ChatQuestionsSelectionInteractor): ChatQuestionsSelectionUseCase
}
