/*
 * Supplies a LessonDetailsPhoneOnlyContract.ActionListener. It fetches a
 * LessonDetailsPhoneOnlyPresenter from its provider and runs it through
 * LessonDetailsModule.providesPhoneOnlyPresenter, which returns that same presenter. get()
 * forwards to the static provideInstance(), and that calls the static proxy method, which wraps
 * the module call in a null check. The static create() builds the factory from a module and a
 * presenter provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDetailsModule_ProvidesPhoneOnlyPresenterFactory implements Factory<LessonDetailsPhoneOnlyContract.ActionListener> {
  private final LessonDetailsModule module;

  /**
   * Asked once per get() call; the factory stores no presenter, so whether each call gets the same
   * or a new presenter depends on this provider.
   */
  private final Provider<LessonDetailsPhoneOnlyPresenter> lessonDetailsPhoneOnlyPresenterProvider;

  public LessonDetailsModule_ProvidesPhoneOnlyPresenterFactory(LessonDetailsModule module,
      Provider<LessonDetailsPhoneOnlyPresenter> lessonDetailsPhoneOnlyPresenterProvider) {
    this.module = module;
    this.lessonDetailsPhoneOnlyPresenterProvider = lessonDetailsPhoneOnlyPresenterProvider;
  }

  @Override
  public LessonDetailsPhoneOnlyContract.ActionListener get() {
    return provideInstance(module, lessonDetailsPhoneOnlyPresenterProvider);
  }

  public static LessonDetailsPhoneOnlyContract.ActionListener provideInstance(
      LessonDetailsModule module,
      Provider<LessonDetailsPhoneOnlyPresenter> lessonDetailsPhoneOnlyPresenterProvider) {
    return proxyProvidesPhoneOnlyPresenter(module, lessonDetailsPhoneOnlyPresenterProvider.get());
  }

  public static LessonDetailsModule_ProvidesPhoneOnlyPresenterFactory create(
      LessonDetailsModule module,
      Provider<LessonDetailsPhoneOnlyPresenter> lessonDetailsPhoneOnlyPresenterProvider) {
    return new LessonDetailsModule_ProvidesPhoneOnlyPresenterFactory(module, lessonDetailsPhoneOnlyPresenterProvider);
  }

  public static LessonDetailsPhoneOnlyContract.ActionListener proxyProvidesPhoneOnlyPresenter(
      LessonDetailsModule instance, LessonDetailsPhoneOnlyPresenter presenter) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null, so consumers of the listener never see null.
    return Preconditions.checkNotNull(instance.providesPhoneOnlyPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
