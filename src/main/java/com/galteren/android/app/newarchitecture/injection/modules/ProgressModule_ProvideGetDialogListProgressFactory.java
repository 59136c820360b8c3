/*
 * Provides GetDialogListProgressUseCase by taking a GetDialogListProgress from its provider and
 * handing it to ProgressModule.provideGetDialogListProgress. The constructor and create just store
 * the module and provider. Resolution happens on each get call through provideInstance and the
 * proxy method.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressModule_ProvideGetDialogListProgressFactory implements Factory<GetDialogListProgressUseCase> {
  private final ProgressModule module;

  private final Provider<GetDialogListProgress> useCaseProvider;

  public ProgressModule_ProvideGetDialogListProgressFactory(ProgressModule module,
      Provider<GetDialogListProgress> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetDialogListProgressUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static GetDialogListProgressUseCase provideInstance(ProgressModule module,
      Provider<GetDialogListProgress> useCaseProvider) {
    // Each call asks the provider again, so any single-instance behaviour comes from the scoping
    // around this factory.
    return proxyProvideGetDialogListProgress(module, useCaseProvider.get());
  }

  public static ProgressModule_ProvideGetDialogListProgressFactory create(ProgressModule module,
      Provider<GetDialogListProgress> useCaseProvider) {
    return new ProgressModule_ProvideGetDialogListProgressFactory(module, useCaseProvider);
  }

  public static GetDialogListProgressUseCase proxyProvideGetDialogListProgress(
      ProgressModule instance, GetDialogListProgress getDialogListProgressUseCase) {
    // The module method returns its argument, so callers get the same GetDialogListProgress
    // object. A null there throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetDialogListProgress(getDialogListProgressUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
