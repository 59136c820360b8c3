/*
 * Supplies CourseDetailContract.ActionListener by taking a CourseDetailPresenter from its provider
 * and passing it through the module's providesCourseDetailPresenter method. get calls the static
 * provideInstance. provideInstance obtains the presenter and hands it to the static proxy, which
 * makes the module call and enforces a non-null result. The two final fields are the only state,
 * and nothing is cached, so repeated get calls repeat the provider and module calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailActivityModule_ProvidesCourseDetailPresenterFactory implements Factory<CourseDetailContract.ActionListener> {
  private final CourseDetailActivityModule module;

  /**
   * Yields the concrete presenter; the module decides what is exposed as the listener.
   */
  private final Provider<CourseDetailPresenter> presenterProvider;

  public CourseDetailActivityModule_ProvidesCourseDetailPresenterFactory(CourseDetailActivityModule module, Provider<CourseDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CourseDetailContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static CourseDetailContract.ActionListener provideInstance(CourseDetailActivityModule module,
      Provider<CourseDetailPresenter> presenterProvider) {
    // The presenter is fetched here, on each call, not when the factory is built.
    return proxyProvidesCourseDetailPresenter(module, presenterProvider.get());
  }

  public static CourseDetailActivityModule_ProvidesCourseDetailPresenterFactory create(
      CourseDetailActivityModule module, Provider<CourseDetailPresenter> presenterProvider) {
    // Wraps the given module and provider without calling either.
    return new CourseDetailActivityModule_ProvidesCourseDetailPresenterFactory(module, presenterProvider);
  }

  public static CourseDetailContract.ActionListener proxyProvidesCourseDetailPresenter(CourseDetailActivityModule instance,
      CourseDetailPresenter presenter) {
    // A null listener from the module fails at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesCourseDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
