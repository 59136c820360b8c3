/*
 * Supplies the use cases and presenter for VideoActivitiesFragment by binding each interface to
 * its implementation class. Every binding is PerFragment, so each VideoActivitiesComponent that is
 * created holds its own instances. FeatureScope bindings from VideoModule stay shared through the
 * parent graph.
 */
package com.galteren.android.player.module.dagger.video

import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionInteractor
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionUseCase
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.video.VideoActivitiesInteractor
import com.galteren.android.player.module.domain.video.VideoActivitiesUseCase
import com.galteren.android.player.module.video.activities.VideoActivitiesContract
import com.galteren.android.player.module.video.activities.VideoActivitiesPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class VideoActivitiesModule {

  /**
   * VideoModule and the detail and settings modules do not bind AccountDailyGoalUseCase or
   * AppPreferenceUseCase, so this fragment graph adds them here.
   */
  @PerFragment
  @Binds
  abstract fun bindAccountDailyGoalUseCase(useCase: AccountDailyGoalInteractor): AccountDailyGoalUseCase

  @PerFragment
  @Binds
  abstract fun bindVideoActivitiesPresenter(
      videoActivitiesPresenter: VideoActivitiesPresenter): VideoActivitiesContract.ActionListener

  @PerFragment
  @Binds
  abstract fun bindVideoActivitiesUseCase(
      videoActivitiesInteractor: VideoActivitiesInteractor): VideoActivitiesUseCase

  @PerFragment
  @Binds
  abstract fun bindComprehensionQuizSettingsUseCase(interactor: ComprehensionQuizSettingsInteractor): ComprehensionQuizSettingsUseCase

  @PerFragment
  @Binds
  abstract fun bindAppPreferenceUseCase(interactor: AppPreferenceInteractor): AppPreferenceUseCase

  /**
   * VideoSettingsModule binds the same key. The two are sibling subcomponents, so each gets its
   * own instance. Moving this binding into VideoModule would mean removing both copies, or Dagger
   * reports a duplicate binding.
   */
  @Binds
  @PerFragment
  abstract fun provideDiscussionQuestionsProvideUseCase(
      interactor: ChatQuestionsSelectionInteractor): ChatQuestionsSelectionUseCase
}
