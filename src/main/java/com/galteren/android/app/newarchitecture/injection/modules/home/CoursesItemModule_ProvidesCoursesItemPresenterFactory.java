/*
 * Provides CoursesItemContract.ActionListener by fetching a CoursesItemPresenter from its provider
 * and passing it to CoursesItemModule.providesCoursesItemPresenter. Calls run get() →
 * provideInstance → proxy, and the proxy rejects a null return. The factory holds only the module
 * and the presenter provider, so repeated get() calls hit the provider each time. Whether the same
 * presenter comes back is decided by that provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesItemModule_ProvidesCoursesItemPresenterFactory implements Factory<CoursesItemContract.ActionListener> {
  private final CoursesItemModule module;

  private final Provider<CoursesItemPresenter> presenterProvider;

  public CoursesItemModule_ProvidesCoursesItemPresenterFactory(CoursesItemModule module,
      Provider<CoursesItemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoursesItemContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static CoursesItemContract.ActionListener provideInstance(CoursesItemModule module,
      Provider<CoursesItemPresenter> presenterProvider) {
    // The presenter is obtained first, then handed to the module. An exception while building the
    // presenter propagates out of get() unchanged.
    return proxyProvidesCoursesItemPresenter(module, presenterProvider.get());
  }

  public static CoursesItemModule_ProvidesCoursesItemPresenterFactory create(
      CoursesItemModule module, Provider<CoursesItemPresenter> presenterProvider) {
    return new CoursesItemModule_ProvidesCoursesItemPresenterFactory(module, presenterProvider);
  }

  public static CoursesItemContract.ActionListener proxyProvidesCoursesItemPresenter(CoursesItemModule instance,
      CoursesItemPresenter presenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Otherwise the presenter is returned as the listener interface.
    return Preconditions.checkNotNull(instance.providesCoursesItemPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
