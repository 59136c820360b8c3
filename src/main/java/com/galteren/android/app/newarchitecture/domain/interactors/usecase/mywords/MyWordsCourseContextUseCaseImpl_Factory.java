/*
 * Supplies MyWordsCourseContextUseCaseImpl through Dagger's Factory interface. create always
 * returns one shared factory object, while get and both static builders construct a new instance,
 * each starting with no course item.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import dagger.internal.Factory;

public final class MyWordsCourseContextUseCaseImpl_Factory implements Factory<MyWordsCourseContextUseCaseImpl> {
  private static final MyWordsCourseContextUseCaseImpl_Factory INSTANCE = new MyWordsCourseContextUseCaseImpl_Factory();

  @Override
  public MyWordsCourseContextUseCaseImpl get() {
    return provideInstance();
  }

  public static MyWordsCourseContextUseCaseImpl provideInstance() {
    return new MyWordsCourseContextUseCaseImpl();
  }

  public static MyWordsCourseContextUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static MyWordsCourseContextUseCaseImpl newMyWordsCourseContextUseCaseImpl() {
    return new MyWordsCourseContextUseCaseImpl();
  }
}
