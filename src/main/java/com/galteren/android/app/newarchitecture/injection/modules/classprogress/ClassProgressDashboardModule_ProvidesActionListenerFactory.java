/*
 * Supplies ClassProgressContract.ActionListener for the class progress dashboard by fetching a
 * ClassProgressPresenter from its provider and passing it to
 * ClassProgressDashboardModule.providesActionListener. Each get runs provideInstance and then
 * proxyProvidesActionListener. The provider is therefore asked again on every lookup, and the
 * result is null-checked before it is returned.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassProgressDashboardModule_ProvidesActionListenerFactory implements Factory<ClassProgressContract.ActionListener> {
  private final ClassProgressDashboardModule module;

  /**
   * Read only inside provideInstance; the factory itself never holds a presenter.
   */
  private final Provider<ClassProgressPresenter> classProgressPresenterProvider;

  public ClassProgressDashboardModule_ProvidesActionListenerFactory(
      ClassProgressDashboardModule module,
      Provider<ClassProgressPresenter> classProgressPresenterProvider) {
    this.module = module;
    this.classProgressPresenterProvider = classProgressPresenterProvider;
  }

  @Override
  public ClassProgressContract.ActionListener get() {
    return provideInstance(module, classProgressPresenterProvider);
  }

  public static ClassProgressContract.ActionListener provideInstance(
      ClassProgressDashboardModule module,
      Provider<ClassProgressPresenter> classProgressPresenterProvider) {
    // Example: one get call asks the provider once, then hands that single presenter to the module
    // method.
    return proxyProvidesActionListener(module, classProgressPresenterProvider.get());
  }

  public static ClassProgressDashboardModule_ProvidesActionListenerFactory create(
      ClassProgressDashboardModule module,
      Provider<ClassProgressPresenter> classProgressPresenterProvider) {
    // Stores the arguments without resolving them; nothing is created until get.
    return new ClassProgressDashboardModule_ProvidesActionListenerFactory(module, classProgressPresenterProvider);
  }

  public static ClassProgressContract.ActionListener proxyProvidesActionListener(
      ClassProgressDashboardModule instance,
      ClassProgressPresenter classProgressPresenter) {
    // Throws NullPointerException with this message if the module method returns null for this
    // non-nullable binding.
    return Preconditions.checkNotNull(instance.providesActionListener(classProgressPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
