/*
 * Dagger Factory for ClassProgressTabFocusUseCaseImpl. create returns the one shared INSTANCE,
 * while get() builds a fresh use case per call. Focus requests therefore reach only subscribers of
 * that same use case instance.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import dagger.internal.Factory;

public final class ClassProgressTabFocusUseCaseImpl_Factory implements Factory<ClassProgressTabFocusUseCaseImpl> {
  private static final ClassProgressTabFocusUseCaseImpl_Factory INSTANCE = new ClassProgressTabFocusUseCaseImpl_Factory();

  @Override
  public ClassProgressTabFocusUseCaseImpl get() {
    return provideInstance();
  }

  public static ClassProgressTabFocusUseCaseImpl provideInstance() {
    return new ClassProgressTabFocusUseCaseImpl();
  }

  public static ClassProgressTabFocusUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static ClassProgressTabFocusUseCaseImpl newClassProgressTabFocusUseCaseImpl() {
    return new ClassProgressTabFocusUseCaseImpl();
  }
}
