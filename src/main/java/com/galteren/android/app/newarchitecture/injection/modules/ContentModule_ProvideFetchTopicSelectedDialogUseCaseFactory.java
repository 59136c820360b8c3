/*
 * Builds the AtomicUseCase that returns a list of DialogSearchMatch by taking a
 * FetchTopicSelectedDialog from its provider and passing it to
 * ContentModule.provideFetchTopicSelectedDialogUseCase. A call runs from get to provideInstance to
 * the proxy method. The constructor and create only store the module and provider, so nothing is
 * resolved until get is called. Each get call asks the provider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTopicSelectedDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ContentModule_ProvideFetchTopicSelectedDialogUseCaseFactory implements Factory<AtomicUseCase<List<DialogSearchMatch>>> {
  private final ContentModule module;

  private final Provider<FetchTopicSelectedDialog> useCaseProvider;

  public ContentModule_ProvideFetchTopicSelectedDialogUseCaseFactory(ContentModule module,
      Provider<FetchTopicSelectedDialog> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AtomicUseCase<List<DialogSearchMatch>> get() {
    // The factory does no caching. Whether repeated calls share one use case depends on the
    // provider and the module method.
    return provideInstance(module, useCaseProvider);
  }

  public static AtomicUseCase<List<DialogSearchMatch>> provideInstance(ContentModule module,
      Provider<FetchTopicSelectedDialog> useCaseProvider) {
    return proxyProvideFetchTopicSelectedDialogUseCase(module, useCaseProvider.get());
  }

  public static ContentModule_ProvideFetchTopicSelectedDialogUseCaseFactory create(
      ContentModule module, Provider<FetchTopicSelectedDialog> useCaseProvider) {
    return new ContentModule_ProvideFetchTopicSelectedDialogUseCaseFactory(module, useCaseProvider);
  }

  public static AtomicUseCase<List<DialogSearchMatch>> proxyProvideFetchTopicSelectedDialogUseCase(
      ContentModule instance, FetchTopicSelectedDialog useCase) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so a null use case never reaches the caller.
    return Preconditions.checkNotNull(instance.provideFetchTopicSelectedDialogUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
