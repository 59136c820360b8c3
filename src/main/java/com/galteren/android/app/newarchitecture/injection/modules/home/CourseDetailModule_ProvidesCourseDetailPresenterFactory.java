/*
 * Supplies CourseDetailContract.ActionListener by taking a CourseDetailPresenter from the stored
 * provider and returning it through CourseDetailModule.providesCourseDetailPresenter. That method
 * returns the presenter itself, so the listener handed out is the same object. get passes through
 * the static provideInstance and the static proxy, which adds a null check. No instance is cached
 * in this class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailModule_ProvidesCourseDetailPresenterFactory implements Factory<CourseDetailContract.ActionListener> {
  private final CourseDetailModule module;

  /**
   * Source of the presenter, asked once per get.
   */
  private final Provider<CourseDetailPresenter> presenterProvider;

  public CourseDetailModule_ProvidesCourseDetailPresenterFactory(CourseDetailModule module, Provider<CourseDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CourseDetailContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static CourseDetailContract.ActionListener provideInstance(CourseDetailModule module,
      Provider<CourseDetailPresenter> presenterProvider) {
    // The presenter is fetched on every call, so caching, if any, depends on the provider passed
    // in.
    return proxyProvidesCourseDetailPresenter(module, presenterProvider.get());
  }

  public static CourseDetailModule_ProvidesCourseDetailPresenterFactory create(
      CourseDetailModule module, Provider<CourseDetailPresenter> presenterProvider) {
    // Stores the arguments only, without calling either.
    return new CourseDetailModule_ProvidesCourseDetailPresenterFactory(module, presenterProvider);
  }

  public static CourseDetailContract.ActionListener proxyProvidesCourseDetailPresenter(CourseDetailModule instance,
      CourseDetailPresenter presenter) {
    // Throws a NullPointerException with this message if the presenter is null; otherwise it
    // returns that presenter as the listener.
    return Preconditions.checkNotNull(instance.providesCourseDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
