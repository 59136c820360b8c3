/*
 * Dagger Factory for ClassProgressContextUseCaseImpl. With no dependencies, create returns one
 * shared INSTANCE, yet get() builds a new use case on every call, each with its own subject and
 * cached model.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import dagger.internal.Factory;

public final class ClassProgressContextUseCaseImpl_Factory implements Factory<ClassProgressContextUseCaseImpl> {
  private static final ClassProgressContextUseCaseImpl_Factory INSTANCE = new ClassProgressContextUseCaseImpl_Factory();

  @Override
  public ClassProgressContextUseCaseImpl get() {
    return provideInstance();
  }

  public static ClassProgressContextUseCaseImpl provideInstance() {
    return new ClassProgressContextUseCaseImpl();
  }

  public static ClassProgressContextUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static ClassProgressContextUseCaseImpl newClassProgressContextUseCaseImpl() {
    return new ClassProgressContextUseCaseImpl();
  }
}
