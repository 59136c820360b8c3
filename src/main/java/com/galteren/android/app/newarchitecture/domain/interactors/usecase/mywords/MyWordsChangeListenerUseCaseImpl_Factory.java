/*
 * Supplies MyWordsChangeListenerUseCaseImpl through Dagger's Factory interface. Since there are no
 * dependencies, create hands out one shared factory object, while get and the static builders each
 * construct a fresh instance.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import dagger.internal.Factory;

public final class MyWordsChangeListenerUseCaseImpl_Factory implements Factory<MyWordsChangeListenerUseCaseImpl> {
  private static final MyWordsChangeListenerUseCaseImpl_Factory INSTANCE = new MyWordsChangeListenerUseCaseImpl_Factory();

  @Override
  public MyWordsChangeListenerUseCaseImpl get() {
    // Each instance has its own subject and tab marker, so signals do not cross between instances.
    return provideInstance();
  }

  public static MyWordsChangeListenerUseCaseImpl provideInstance() {
    return new MyWordsChangeListenerUseCaseImpl();
  }

  public static MyWordsChangeListenerUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static MyWordsChangeListenerUseCaseImpl newMyWordsChangeListenerUseCaseImpl() {
    return new MyWordsChangeListenerUseCaseImpl();
  }
}
