/*
 * Dagger Factory for ClassProgressNavigationUseCaseImpl. create returns one shared INSTANCE, but
 * get() builds a new use case on each call. Two separate calls therefore give separate subjects
 * that never see each other's requests.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import dagger.internal.Factory;

public final class ClassProgressNavigationUseCaseImpl_Factory implements Factory<ClassProgressNavigationUseCaseImpl> {
  private static final ClassProgressNavigationUseCaseImpl_Factory INSTANCE = new ClassProgressNavigationUseCaseImpl_Factory();

  @Override
  public ClassProgressNavigationUseCaseImpl get() {
    return provideInstance();
  }

  public static ClassProgressNavigationUseCaseImpl provideInstance() {
    return new ClassProgressNavigationUseCaseImpl();
  }

  public static ClassProgressNavigationUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static ClassProgressNavigationUseCaseImpl newClassProgressNavigationUseCaseImpl() {
    return new ClassProgressNavigationUseCaseImpl();
  }
}
