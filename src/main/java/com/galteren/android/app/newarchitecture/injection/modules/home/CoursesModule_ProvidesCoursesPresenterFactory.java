/*
 * Supplies CoursesContract.ActionListener from a CoursesPresenter, calling
 * CoursesModule.providesCoursesPresenter through a null-checking proxy. get() calls
 * provideInstance, which pulls a presenter from the stored provider and passes it on. The factory
 * caches nothing, so each get() asks the provider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesModule_ProvidesCoursesPresenterFactory implements Factory<CoursesContract.ActionListener> {
  private final CoursesModule module;

  private final Provider<CoursesPresenter> presenterProvider;

  public CoursesModule_ProvidesCoursesPresenterFactory(CoursesModule module,
      Provider<CoursesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoursesContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static CoursesContract.ActionListener provideInstance(CoursesModule module,
      Provider<CoursesPresenter> presenterProvider) {
    return proxyProvidesCoursesPresenter(module, presenterProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Both the module and the provider are stored without
   * validation.
   */
  public static CoursesModule_ProvidesCoursesPresenterFactory create(CoursesModule module,
      Provider<CoursesPresenter> presenterProvider) {
    return new CoursesModule_ProvidesCoursesPresenterFactory(module, presenterProvider);
  }

  public static CoursesContract.ActionListener proxyProvidesCoursesPresenter(CoursesModule instance,
      CoursesPresenter presenter) {
    // A null from providesCoursesPresenter makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providesCoursesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
