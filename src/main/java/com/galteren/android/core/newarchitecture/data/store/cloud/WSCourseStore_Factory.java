/*
 * Dagger factory for WSCourseStore. get and the static provideInstance each pull a Context from
 * the provider and construct a new store on every call. create wraps a provider in a factory, and
 * newWSCourseStore builds a store directly from a Context.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSCourseStore_Factory implements Factory<WSCourseStore> {
  private final Provider<Context> contextProvider;

  public WSCourseStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSCourseStore get() {
    return provideInstance(contextProvider);
  }

  public static WSCourseStore provideInstance(Provider<Context> contextProvider) {
    return new WSCourseStore(contextProvider.get());
  }

  public static WSCourseStore_Factory create(Provider<Context> contextProvider) {
    return new WSCourseStore_Factory(contextProvider);
  }

  public static WSCourseStore newWSCourseStore(Context context) {
    return new WSCourseStore(context);
  }
}
