/*
 * Injects a DiscussionQuestionSelectionViewModel into a ChatQuestionSelectionFragment's viewModel
 * field. create wraps the provider, and injectMembers takes one value per call and assigns it
 * through injectViewModel.
 */
package com.galteren.android.player.module.wls.chatbot.selector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatQuestionSelectionFragment_MembersInjector implements MembersInjector<ChatQuestionSelectionFragment> {
  private final Provider<DiscussionQuestionSelectionViewModel> viewModelProvider;

  private ChatQuestionSelectionFragment_MembersInjector(Provider<DiscussionQuestionSelectionViewModel> viewModelProvider) {

    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatQuestionSelectionFragment> create(Provider<DiscussionQuestionSelectionViewModel> viewModelProvider) {
    return new ChatQuestionSelectionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChatQuestionSelectionFragment instance) {
    // The provider is asked again on every injection, so each fragment instance gets whatever the
    // provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so a caller can assign a view model it already holds without a provider.
   */
  public static void injectViewModel(ChatQuestionSelectionFragment instance,
      DiscussionQuestionSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
