/*
 * Hands a ChatFragment its ChatViewModel by asking a Dagger provider for one and assigning it to
 * the fragment's field.
 */
package com.galteren.android.player.module.wls.chatbot.discussion;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatViewModel> viewModelProvider;

  private ChatFragment_MembersInjector(Provider<ChatViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
public void injectMembers(ChatFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatViewModel> viewModelProvider) {
    return new ChatFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(ChatFragment instance, ChatViewModel viewModel) {
    // Because this is a direct assignment, the fragment's viewModel field must not be private, and
    // nothing here checks for null.
    instance.viewModel = viewModel;
  }
}
