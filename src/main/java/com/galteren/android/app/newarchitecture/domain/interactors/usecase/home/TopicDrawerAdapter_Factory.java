/*
 * Dagger factory for TopicDrawerAdapter that takes the Activity from a Provider. Each get() builds
 * a new adapter from whatever Activity the provider returns at that moment.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDrawerAdapter_Factory implements Factory<TopicDrawerAdapter> {
  private final Provider<Activity> contextProvider;

  public TopicDrawerAdapter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicDrawerAdapter get() {
    return provideInstance(contextProvider);
  }

  public static TopicDrawerAdapter provideInstance(Provider<Activity> contextProvider) {
    // The provider is queried on every call, not once at construction.
    return new TopicDrawerAdapter(contextProvider.get());
  }

  public static TopicDrawerAdapter_Factory create(Provider<Activity> contextProvider) {
    return new TopicDrawerAdapter_Factory(contextProvider);
  }

  /**
   * Builds an adapter straight from an Activity, without a provider.
   */
  public static TopicDrawerAdapter newTopicDrawerAdapter(Activity context) {
    return new TopicDrawerAdapter(context);
  }
}
