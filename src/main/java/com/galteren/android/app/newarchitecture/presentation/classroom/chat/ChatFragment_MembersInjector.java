/*
 * Fills ChatFragment's injected fields: it keeps one provider per dependency, and injectMembers
 * takes an instance from each and writes it into the fragment. The static inject methods assign
 * the fields directly, so presenter and messageAdapter in ChatFragment must not be private.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ChatContract.UserActionListener> presenterProvider;

  private final Provider<MessageAdapter> messageAdapterProvider;

  public ChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ChatContract.UserActionListener> presenterProvider,
      Provider<MessageAdapter> messageAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.messageAdapterProvider = messageAdapterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ChatContract.UserActionListener> presenterProvider,
      Provider<MessageAdapter> messageAdapterProvider) {
    return new ChatFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, messageAdapterProvider);
  }

  /**
   * The child fragment injector is set first, then the presenter, then the message adapter. Each
   * get() returns whatever the binding's scope yields, which may be a new instance or a shared
   * one.
   */
  @Override
  public void injectMembers(ChatFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMessageAdapter(instance, messageAdapterProvider.get());
  }

  /**
   * Public and static, so one field can be injected on its own without building the whole
   * injector.
   */
  public static void injectPresenter(
      ChatFragment instance, ChatContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectMessageAdapter(ChatFragment instance, MessageAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }
}
