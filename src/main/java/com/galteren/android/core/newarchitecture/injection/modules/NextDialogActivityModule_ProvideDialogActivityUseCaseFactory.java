/*
 * Produces DialogActivityUseCase instances by resolving a DialogActivityUseCaseImpl and routing it
 * through NextDialogActivityModule.provideDialogActivityUseCase. Callers either build an instance
 * with create and call get, or use the static provideInstance without keeping a factory. Both
 * routes apply the same non-null check to the module's return value. A null result raises
 * NullPointerException with the message shown.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogActivityUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NextDialogActivityModule_ProvideDialogActivityUseCaseFactory implements Factory<DialogActivityUseCase> {
  private final NextDialogActivityModule module;

  /**
   * A Provider is kept instead of a resolved object, so the implementation is looked up again on
   * each get and never while the factory is being constructed.
   */
  private final Provider<DialogActivityUseCaseImpl> useCaseProvider;

  public NextDialogActivityModule_ProvideDialogActivityUseCaseFactory(
      NextDialogActivityModule module, Provider<DialogActivityUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DialogActivityUseCase get() {
    return Preconditions.checkNotNull(
        module.provideDialogActivityUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogActivityUseCase provideInstance(NextDialogActivityModule module,
      Provider<DialogActivityUseCaseImpl> useCaseProvider) {
    // Resolves the implementation first and then delegates to the proxy, so the module call and
    // the null check behave exactly as they do in get.
    return proxyProvideDialogActivityUseCase(module, useCaseProvider.get());
  }

  public static NextDialogActivityModule_ProvideDialogActivityUseCaseFactory create(NextDialogActivityModule module,
      Provider<DialogActivityUseCaseImpl> useCaseProvider) {
    return new NextDialogActivityModule_ProvideDialogActivityUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Proxies {@link NextDialogActivityModule#provideDialogActivityUseCase(DialogActivityUseCaseImpl)}.
   */
  public static DialogActivityUseCase proxyProvideDialogActivityUseCase(
      NextDialogActivityModule instance, DialogActivityUseCaseImpl useCase) {
    return Preconditions.checkNotNull(instance.provideDialogActivityUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
