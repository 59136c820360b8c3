/*
 * Resolves ApplicationContract by pulling an ApplicationPresenter from its provider and passing it
 * through AppConfigModule.provideAppPresenter. get() calls the static provideInstance, which calls
 * the static proxy method. The static forms let a caller that already holds a module and a
 * provider skip creating a factory object.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.presentation.application.ApplicationContract;
import com.galteren.android.app.newarchitecture.presentation.application.ApplicationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideAppPresenterFactory implements Factory<ApplicationContract> {
  private final AppConfigModule module;

  private final Provider<ApplicationPresenter> applicationPresenterProvider;

  public AppConfigModule_ProvideAppPresenterFactory(AppConfigModule module,
      Provider<ApplicationPresenter> applicationPresenterProvider) {
    this.module = module;
    this.applicationPresenterProvider = applicationPresenterProvider;
  }

  @Override
  public ApplicationContract get() {
    return provideInstance(module, applicationPresenterProvider);
  }

  public static ApplicationContract provideInstance(AppConfigModule module,
      Provider<ApplicationPresenter> applicationPresenterProvider) {
    // Each call asks the provider anew, so any caching comes from the provider passed in, not from
    // this class.
    return proxyProvideAppPresenter(module, applicationPresenterProvider.get());
  }

  public static AppConfigModule_ProvideAppPresenterFactory create(AppConfigModule module,
      Provider<ApplicationPresenter> applicationPresenterProvider) {
    return new AppConfigModule_ProvideAppPresenterFactory(module, applicationPresenterProvider);
  }

  public static ApplicationContract proxyProvideAppPresenter(AppConfigModule instance,
      ApplicationPresenter applicationPresenter) {
    // Throws NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(instance.provideAppPresenter(applicationPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
