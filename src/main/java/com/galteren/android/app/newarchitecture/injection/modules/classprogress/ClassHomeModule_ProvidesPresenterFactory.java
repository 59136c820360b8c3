/*
 * Supplies ClassHomeContract.ActionListener by obtaining a ClassHomePresenter from
 * classHomePresenterProvider and passing it to ClassHomeModule.providesPresenter. A lookup runs
 * get, provideInstance and proxyProvidesPresenter, and ends with a non-null check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomeContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassHomeModule_ProvidesPresenterFactory implements Factory<ClassHomeContract.ActionListener> {
  private final ClassHomeModule module;

  /**
   * Supplies the concrete presenter; this factory does not cache what it returns.
   */
  private final Provider<ClassHomePresenter> classHomePresenterProvider;

  public ClassHomeModule_ProvidesPresenterFactory(ClassHomeModule module,
      Provider<ClassHomePresenter> classHomePresenterProvider) {
    this.module = module;
    this.classHomePresenterProvider = classHomePresenterProvider;
  }

  @Override
  public ClassHomeContract.ActionListener get() {
    return provideInstance(module, classHomePresenterProvider);
  }

  public static ClassHomeContract.ActionListener provideInstance(ClassHomeModule module,
      Provider<ClassHomePresenter> classHomePresenterProvider) {
    // The provider is called on each lookup, so the presenter is built no earlier than the first
    // get.
    return proxyProvidesPresenter(module, classHomePresenterProvider.get());
  }

  public static ClassHomeModule_ProvidesPresenterFactory create(ClassHomeModule module,
      Provider<ClassHomePresenter> classHomePresenterProvider) {
    return new ClassHomeModule_ProvidesPresenterFactory(module, classHomePresenterProvider);
  }

  public static ClassHomeContract.ActionListener proxyProvidesPresenter(ClassHomeModule instance,
      ClassHomePresenter classHomePresenter) {
    // Returns the presenter typed as the action listener, or throws NullPointerException with this
    // message if the module returned null.
    return Preconditions.checkNotNull(instance.providesPresenter(classHomePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
