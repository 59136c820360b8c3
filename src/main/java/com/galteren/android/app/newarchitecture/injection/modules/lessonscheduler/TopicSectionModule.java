/*
 * Maps the topic-selection screen's interfaces to their implementations.
 * TopicSectionContract.UserActionListener resolves to a TopicSectionPresenter, and
 * TopicSectionDataProvider resolves to a SchedulerTopicDataProvider, both under @PerFragment
 * scope.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicSectionDataProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerTopicDataProvider;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class TopicSectionModule {

  /**
   * Both methods here are package-private, so only code in this package can call them, such as the
   * factory classes beside this module. Moving the module or its factories to another package
   * would stop them compiling.
   */
  @Provides
  @PerFragment
  TopicSectionContract.UserActionListener providesTopicSectionPresenter(TopicSectionPresenter topicSectionPresenter) {
    return topicSectionPresenter;
  }

  @Provides
  @PerFragment
  TopicSectionDataProvider providesTopicSectionDataProvider(SchedulerTopicDataProvider schedulerTopicDataProvider) {
    return schedulerTopicDataProvider;
  }
}
