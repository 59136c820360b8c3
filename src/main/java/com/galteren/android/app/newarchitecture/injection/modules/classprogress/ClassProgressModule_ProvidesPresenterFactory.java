/*
 * Supplies the ActionListener the class progress view talks to, backed by ClassProgressPresenter.
 * get calls the static provideInstance, which takes a presenter from the provider and hands it to
 * the static proxy. The proxy runs ClassProgressModule.providesPresenter and throws a
 * NullPointerException if the result is null. The presenter is resolved only when get runs, so
 * creating this factory does not create a presenter or any of its dependencies.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassProgressModule_ProvidesPresenterFactory implements Factory<ClassProgressContract.ActionListener> {
  private final ClassProgressModule module;

  /**
   * Supplies the concrete presenter; the module method exposes it only as the contract's
   * ActionListener.
   */
  private final Provider<ClassProgressPresenter> classProgressPresenterProvider;

  public ClassProgressModule_ProvidesPresenterFactory(ClassProgressModule module,
      Provider<ClassProgressPresenter> classProgressPresenterProvider) {
    this.module = module;
    this.classProgressPresenterProvider = classProgressPresenterProvider;
  }

  @Override
  public ClassProgressContract.ActionListener get() {
    return provideInstance(module, classProgressPresenterProvider);
  }

  public static ClassProgressContract.ActionListener provideInstance(ClassProgressModule module,
      Provider<ClassProgressPresenter> classProgressPresenterProvider) {
    // The provider is called once per get, so whether the view and other consumers share one
    // presenter depends on the provider passed to create.
    return proxyProvidesPresenter(module, classProgressPresenterProvider.get());
  }

  public static ClassProgressModule_ProvidesPresenterFactory create(ClassProgressModule module,
      Provider<ClassProgressPresenter> classProgressPresenterProvider) {
    return new ClassProgressModule_ProvidesPresenterFactory(module, classProgressPresenterProvider);
  }

  public static ClassProgressContract.ActionListener proxyProvidesPresenter(
      ClassProgressModule instance, ClassProgressPresenter classProgressPresenter) {
    // Fails with a NullPointerException at injection time if the module returns null, so the view
    // never holds a null listener.
    return Preconditions.checkNotNull(instance.providesPresenter(classProgressPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
