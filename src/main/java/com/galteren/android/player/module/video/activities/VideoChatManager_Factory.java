/*
 * Builds VideoChatManager instances from three providers. create captures the providers, get
 * resolves all three on every call, and newInstance passes them to the constructor in the same
 * order.
 */
package com.galteren.android.player.module.video.activities;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoChatManager_Factory implements Factory<VideoChatManager> {
  private final Provider<ChatQuestionsSelectionUseCase> chatQuestionsSelectionUseCaseProvider;

  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create. There are no null checks, so a
   * missing provider shows up as a NullPointerException on the first get rather than here.
   */
  private VideoChatManager_Factory(Provider<ChatQuestionsSelectionUseCase> chatQuestionsSelectionUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.chatQuestionsSelectionUseCaseProvider = chatQuestionsSelectionUseCaseProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public VideoChatManager get() {
    // Each call builds a new VideoChatManager and nothing is cached here, so sharing one manager
    // requires scoping outside this class. If one provider throws, the ones after it are not
    // asked.
    return newInstance(chatQuestionsSelectionUseCaseProvider.get(), affiliatedClassUseCaseProvider.get(), featureKnobUseCaseProvider.get());
  }

  public static VideoChatManager_Factory create(
      Provider<ChatQuestionsSelectionUseCase> chatQuestionsSelectionUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new VideoChatManager_Factory(chatQuestionsSelectionUseCaseProvider, affiliatedClassUseCaseProvider, featureKnobUseCaseProvider);
  }

  public static VideoChatManager newInstance(
      ChatQuestionsSelectionUseCase chatQuestionsSelectionUseCase,
      AffiliatedClassUseCase affiliatedClassUseCase, FeatureKnobUseCase featureKnobUseCase) {
    return new VideoChatManager(chatQuestionsSelectionUseCase, affiliatedClassUseCase, featureKnobUseCase);
  }
}
