/*
 * Builds MyWordsEventsSenderUseCaseImpl instances for Dagger's Factory contract, taking the
 * AnalyticsEventSender from the stored provider. create wraps a provider in a new factory, and
 * provideInstance performs the same construction statically. newMyWordsEventsSenderUseCaseImpl
 * skips the provider and takes a ready sender.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWordsEventsSenderUseCaseImpl_Factory implements Factory<MyWordsEventsSenderUseCaseImpl> {
  private final Provider<AnalyticsEventSender> eventSenderProvider;

  public MyWordsEventsSenderUseCaseImpl_Factory(Provider<AnalyticsEventSender> eventSenderProvider) {
    this.eventSenderProvider = eventSenderProvider;
  }

  @Override
  public MyWordsEventsSenderUseCaseImpl get() {
    // The provider is queried on each call, so every instance gets whatever sender the provider
    // returns at that moment.
    return provideInstance(eventSenderProvider);
  }

  public static MyWordsEventsSenderUseCaseImpl provideInstance(
      Provider<AnalyticsEventSender> eventSenderProvider) {
    return new MyWordsEventsSenderUseCaseImpl(eventSenderProvider.get());
  }

  public static MyWordsEventsSenderUseCaseImpl_Factory create(
      Provider<AnalyticsEventSender> eventSenderProvider) {
    return new MyWordsEventsSenderUseCaseImpl_Factory(eventSenderProvider);
  }

  public static MyWordsEventsSenderUseCaseImpl newMyWordsEventsSenderUseCaseImpl(
      AnalyticsEventSender eventSender) {
    return new MyWordsEventsSenderUseCaseImpl(eventSender);
  }
}
