/*
 * Turns an IncomingCallSound from its provider into the CallSoundUseCase binding via
 * IncomingCallModule.provideCallSoundUseCase. Creating the factory stores only the module and
 * provider. The use case is obtained on each get call through provideInstance and the proxy
 * method.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall.CallSoundUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall.IncomingCallSound;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvideCallSoundUseCaseFactory implements Factory<CallSoundUseCase> {
  private final IncomingCallModule module;

  private final Provider<IncomingCallSound> useCaseProvider;

  public IncomingCallModule_ProvideCallSoundUseCaseFactory(IncomingCallModule module,
      Provider<IncomingCallSound> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CallSoundUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static CallSoundUseCase provideInstance(IncomingCallModule module,
      Provider<IncomingCallSound> useCaseProvider) {
    // Every call fetches from the provider again, so reuse depends on how the component wraps this
    // factory.
    return proxyProvideCallSoundUseCase(module, useCaseProvider.get());
  }

  public static IncomingCallModule_ProvideCallSoundUseCaseFactory create(
      IncomingCallModule module, Provider<IncomingCallSound> useCaseProvider) {
    return new IncomingCallModule_ProvideCallSoundUseCaseFactory(module, useCaseProvider);
  }

  public static CallSoundUseCase proxyProvideCallSoundUseCase(IncomingCallModule instance,
      IncomingCallSound incomingCallSound) {
    // The module returns the IncomingCallSound it was given, typed as CallSoundUseCase. If that
    // value is null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCallSoundUseCase(incomingCallSound), "Cannot return null from a non-@Nullable @Provides method");
  }
}
