/*
 * Supplies the view model field of a ChatBotFragment: create keeps a provider, injectMembers gets
 * a ChatBotViewModel from it, and the static injectViewModel writes it into the fragment.
 */
package com.galteren.android.player.module.wls.chatbot;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatBotFragment_MembersInjector implements MembersInjector<ChatBotFragment> {
  private final Provider<ChatBotViewModel> viewModelProvider;

  private ChatBotFragment_MembersInjector(Provider<ChatBotViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatBotFragment> create(
      Provider<ChatBotViewModel> viewModelProvider) {
    return new ChatBotFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChatBotFragment instance) {
    // Calling this again overwrites the field with whatever the provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      ChatBotFragment instance, ChatBotViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
