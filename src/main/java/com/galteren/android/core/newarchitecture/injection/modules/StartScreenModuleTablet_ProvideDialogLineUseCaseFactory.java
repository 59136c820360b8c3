/*
 * Produces DialogLineUseCase for the tablet start-screen graph by resolving a
 * DialogLineUseCaseImpl and routing it through StartScreenModuleTablet.provideDialogLineUseCase.
 * The instance get and the static provideInstance share one path. Both end in the module call plus
 * a check that turns a null result into NullPointerException with the shown message.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartScreenModuleTablet_ProvideDialogLineUseCaseFactory implements Factory<DialogLineUseCase> {
  private final StartScreenModuleTablet module;

  private final Provider<DialogLineUseCaseImpl> useCaseProvider;

  public StartScreenModuleTablet_ProvideDialogLineUseCaseFactory(StartScreenModuleTablet module,
      Provider<DialogLineUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DialogLineUseCase get() {
    // Resolution happens here on every call; nothing is memoised inside this factory.
    return Preconditions.checkNotNull(
        module.provideDialogLineUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogLineUseCase provideInstance(StartScreenModuleTablet module,
      Provider<DialogLineUseCaseImpl> useCaseProvider) {
    return proxyProvideDialogLineUseCase(module, useCaseProvider.get());
  }

  public static StartScreenModuleTablet_ProvideDialogLineUseCaseFactory create(StartScreenModuleTablet module,
      Provider<DialogLineUseCaseImpl> useCaseProvider) {
    // Stores references only; no implementation is created until get is invoked.
    return new StartScreenModuleTablet_ProvideDialogLineUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Proxies {@link StartScreenModuleTablet#provideDialogLineUseCase(DialogLineUseCaseImpl)}.
   */
  public static DialogLineUseCase proxyProvideDialogLineUseCase(StartScreenModuleTablet instance,
      DialogLineUseCaseImpl useCase) {
    return Preconditions.checkNotNull(instance.provideDialogLineUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
