/*
 * Binds the settings dialog's presenter and its chat-question use case, each cached once per
 * VideoSettingsComponent.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionInteractor
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionUseCase
import com.galteren.android.player.module.video.settings.VideoSettingsContract
import com.galteren.android.player.module.video.settings.VideoSettingsPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class VideoSettingsModule {

  @PerFragment
  @Binds
  abstract fun bindVideoSettingsPresenter(
      presenter: VideoSettingsPresenter): VideoSettingsContract.ActionListener

  /**
   * VideoActivitiesModule binds this key too. The two subcomponents are siblings, so there is no
   * conflict, and each fragment graph owns its own instance.
   */
  @Binds
  @PerFragment
  abstract fun provideDiscussionQuestionsProvideUseCase(
      interactor: ChatQuestionsSelectionInteractor): ChatQuestionsSelectionUseCase
}
