/*
 * Supplies a LessonDetailsSkypeOnlyContract.ActionListener. It obtains a
 * LessonDetailsSkypeOnlyPresenter from its provider and passes it to
 * LessonDetailsModule.providesSkypeOnlyPresenter, which returns it unchanged. get() goes through
 * the static provideInstance() to the static proxy method, which rejects a null result. The static
 * create() lets a component build the factory from a module and a presenter provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDetailsModule_ProvidesSkypeOnlyPresenterFactory implements Factory<LessonDetailsSkypeOnlyContract.ActionListener> {
  private final LessonDetailsModule module;

  /**
   * Read again on every get(); nothing is held between calls, so presenter reuse is decided by
   * this provider, not by the factory.
   */
  private final Provider<LessonDetailsSkypeOnlyPresenter> lessonDetailsSkypeOnlyPresenterProvider;

  public LessonDetailsModule_ProvidesSkypeOnlyPresenterFactory(LessonDetailsModule module,
      Provider<LessonDetailsSkypeOnlyPresenter> lessonDetailsSkypeOnlyPresenterProvider) {
    this.module = module;
    this.lessonDetailsSkypeOnlyPresenterProvider = lessonDetailsSkypeOnlyPresenterProvider;
  }

  @Override
  public LessonDetailsSkypeOnlyContract.ActionListener get() {
    return provideInstance(module, lessonDetailsSkypeOnlyPresenterProvider);
  }

  public static LessonDetailsSkypeOnlyContract.ActionListener provideInstance(
      LessonDetailsModule module,
      Provider<LessonDetailsSkypeOnlyPresenter> lessonDetailsSkypeOnlyPresenterProvider) {
    return proxyProvidesSkypeOnlyPresenter(module, lessonDetailsSkypeOnlyPresenterProvider.get());
  }

  public static LessonDetailsModule_ProvidesSkypeOnlyPresenterFactory create(
      LessonDetailsModule module,
      Provider<LessonDetailsSkypeOnlyPresenter> lessonDetailsSkypeOnlyPresenterProvider) {
    return new LessonDetailsModule_ProvidesSkypeOnlyPresenterFactory(module, lessonDetailsSkypeOnlyPresenterProvider);
  }

  public static LessonDetailsSkypeOnlyContract.ActionListener proxyProvidesSkypeOnlyPresenter(
      LessonDetailsModule instance, LessonDetailsSkypeOnlyPresenter presenter) {
    // A null from providesSkypeOnlyPresenter makes checkNotNull throw NullPointerException with
    // this message, so a null listener is never returned.
    return Preconditions.checkNotNull(instance.providesSkypeOnlyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
