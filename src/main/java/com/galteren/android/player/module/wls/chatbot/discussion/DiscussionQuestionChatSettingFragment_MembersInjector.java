/*
 * Hands a DiscussionQuestionChatSettingFragment its view model. create wraps a Dagger provider,
 * and injectMembers asks that provider for a DiscussionQuestionChatSettingViewModel and stores it
 * in the fragment's field.
 */
package com.galteren.android.player.module.wls.chatbot.discussion;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DiscussionQuestionChatSettingFragment_MembersInjector implements MembersInjector<DiscussionQuestionChatSettingFragment> {
  private final Provider<DiscussionQuestionChatSettingViewModel> viewModelProvider;

  private DiscussionQuestionChatSettingFragment_MembersInjector(
      Provider<DiscussionQuestionChatSettingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
public void injectMembers(DiscussionQuestionChatSettingFragment instance) {
    // The provider is asked again on each injection, so how that provider is bound decides whether
    // two fragments share one view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<DiscussionQuestionChatSettingFragment> create(
      Provider<DiscussionQuestionChatSettingViewModel> viewModelProvider) {
    return new DiscussionQuestionChatSettingFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(DiscussionQuestionChatSettingFragment instance,
      DiscussionQuestionChatSettingViewModel viewModel) {
    // This is a direct field write, so the fragment's viewModel field must stay visible within
    // this package.
    instance.viewModel = viewModel;
  }
}
