/*
 * Builds Managers instances for Dagger from a Context provider that is read on each get();
 * create() wraps the provider and newManagers builds from a ready Context. Each call returns a new
 * Managers object.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Managers_Factory implements Factory<Managers> {
  private final Provider<Context> contextProvider;

  public Managers_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Managers get() {
    return provideInstance(contextProvider);
  }

  public static Managers provideInstance(Provider<Context> contextProvider) {
    return new Managers(contextProvider.get());
  }

  public static Managers_Factory create(Provider<Context> contextProvider) {
    return new Managers_Factory(contextProvider);
  }

  public static Managers newManagers(Context context) {
    return new Managers(context);
  }
}
