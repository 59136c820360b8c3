/*
 * Supplies ClassDialogListContract.ActionListener by obtaining a ClassDialogListPresenter from its
 * provider and passing it to ClassDialogListModule.providesPresenter, which returns it as the
 * interface. Each get runs the same chain of provideInstance and proxyProvidesPresenter, ending in
 * a null check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassDialogListModule_ProvidesPresenterFactory implements Factory<ClassDialogListContract.ActionListener> {
  private final ClassDialogListModule module;

  /**
   * Held rather than resolved up front, so the presenter is created or fetched only when get is
   * called.
   */
  private final Provider<ClassDialogListPresenter> presenterProvider;

  public ClassDialogListModule_ProvidesPresenterFactory(ClassDialogListModule module,
      Provider<ClassDialogListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClassDialogListContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ClassDialogListContract.ActionListener provideInstance(ClassDialogListModule module,
      Provider<ClassDialogListPresenter> presenterProvider) {
    // Example: two get calls make two presenterProvider.get calls, and they return the same
    // presenter only when that provider caches it.
    return proxyProvidesPresenter(module, presenterProvider.get());
  }

  public static ClassDialogListModule_ProvidesPresenterFactory create(ClassDialogListModule module,
      Provider<ClassDialogListPresenter> presenterProvider) {
    return new ClassDialogListModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ClassDialogListContract.ActionListener proxyProvidesPresenter(
      ClassDialogListModule instance, ClassDialogListPresenter presenter) {
    // A null presenter raises NullPointerException with this message instead of being handed to
    // the caller.
    return Preconditions.checkNotNull(instance.providesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
