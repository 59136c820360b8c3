/*
 * Sets the progress event use case and thread executor provider fields of a WlsPresenter that
 * already exists. injectMembers resolves both providers and delegates to the two static setters.
 * WlsPresenter_Factory calls the same setters directly after constructing a presenter, so both
 * paths write the same fields.
 */
package com.galteren.android.player.module.wls;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WlsPresenter_MembersInjector implements MembersInjector<WlsPresenter> {
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private WlsPresenter_MembersInjector(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<WlsPresenter> create(
      Provider<ProgressEventUseCase> progressEventUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new WlsPresenter_MembersInjector(progressEventUseCaseProvider, threadExecutorProvider);
  }

  @Override
  public void injectMembers(WlsPresenter instance) {
    // The fields are set in a fixed order, the use case before the executor provider. Each
    // provider is asked anew on every injectMembers call.
    injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
  }

  public static void injectProgressEventUseCase(
      WlsPresenter instance, ProgressEventUseCase progressEventUseCase) {
    // Assigning directly requires these fields to be visible within the package.
    instance.progressEventUseCase = progressEventUseCase;
  }

  public static void injectThreadExecutorProvider(
      WlsPresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }
}
