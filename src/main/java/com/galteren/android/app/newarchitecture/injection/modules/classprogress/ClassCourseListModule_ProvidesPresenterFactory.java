/*
 * Produces ClassCourseListContract.ActionListener values by taking a ClassCourseListPresenter from
 * presenterProvider and passing it through ClassCourseListModule.providesPresenter, then
 * null-checking the result. get forwards to provideInstance, which is static, so the same path can
 * also run without a factory instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCourseListModule_ProvidesPresenterFactory
    implements Factory<ClassCourseListContract.ActionListener> {
  private final ClassCourseListModule module;

  private final Provider<ClassCourseListPresenter> presenterProvider;

  public ClassCourseListModule_ProvidesPresenterFactory(ClassCourseListModule module,
      Provider<ClassCourseListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClassCourseListContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ClassCourseListContract.ActionListener provideInstance(ClassCourseListModule module,
      Provider<ClassCourseListPresenter> presenterProvider) {
    // Building the presenter, along with whatever it depends on, happens inside
    // presenterProvider.get on every call.
    return proxyProvidesPresenter(module, presenterProvider.get());
  }

  /**
   * Wraps the module and the provider; neither is used until get.
   */
  public static ClassCourseListModule_ProvidesPresenterFactory create(ClassCourseListModule module,
      Provider<ClassCourseListPresenter> presenterProvider) {
    return new ClassCourseListModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ClassCourseListContract.ActionListener proxyProvidesPresenter(
      ClassCourseListModule instance, ClassCourseListPresenter vocabBuilderListPresenter) {
    // If providesPresenter returns null, this throws a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.providesPresenter(vocabBuilderListPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
