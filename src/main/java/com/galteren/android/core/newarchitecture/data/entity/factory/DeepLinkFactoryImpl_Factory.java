/*
 * Dagger factory for DeepLinkFactoryImpl. Because the class has no dependencies, create hands out
 * one shared factory. get, provideInstance and newDeepLinkFactoryImpl each build a new
 * DeepLinkFactoryImpl on every call.
 */
package com.galteren.android.core.newarchitecture.data.entity.factory;

import dagger.internal.Factory;

public final class DeepLinkFactoryImpl_Factory implements Factory<DeepLinkFactoryImpl> {
  private static final DeepLinkFactoryImpl_Factory INSTANCE = new DeepLinkFactoryImpl_Factory();

  @Override
  public DeepLinkFactoryImpl get() {
    return provideInstance();
  }

  public static DeepLinkFactoryImpl provideInstance() {
    return new DeepLinkFactoryImpl();
  }

  public static DeepLinkFactoryImpl_Factory create() {
    return INSTANCE;
  }

  public static DeepLinkFactoryImpl newDeepLinkFactoryImpl() {
    return new DeepLinkFactoryImpl();
  }
}
