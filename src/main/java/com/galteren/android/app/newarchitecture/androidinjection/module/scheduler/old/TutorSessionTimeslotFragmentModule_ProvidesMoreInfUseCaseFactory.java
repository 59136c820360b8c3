/*
 * Yields a MoreInfoUseCase by pulling a MoreInfo from a provider and routing it through
 * TutorSessionTimeslotFragmentModule. get() goes through the static provideInstance, which
 * resolves MoreInfo and passes it to proxyProvidesMoreInfUseCase. That method calls the module and
 * rejects a null result. The factory holds no result, so every get() asks the provider again.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorSessionTimeslotFragmentModule_ProvidesMoreInfUseCaseFactory implements Factory<MoreInfoUseCase> {
  private final TutorSessionTimeslotFragmentModule module;

  /**
   * Asked once per get(), so whether results repeat depends on this provider alone.
   */
  private final Provider<MoreInfo> moreInfoUseCaseProvider;

  /**
   * Stores both arguments unchecked; a null argument fails later, on get().
   */
  public TutorSessionTimeslotFragmentModule_ProvidesMoreInfUseCaseFactory(TutorSessionTimeslotFragmentModule module, Provider<MoreInfo> moreInfoUseCaseProvider) {
    this.module = module;
    this.moreInfoUseCaseProvider = moreInfoUseCaseProvider;
  }

  /**
   * Shares the static path, so direct static callers and get() behave the same.
   */
  @Override
  public MoreInfoUseCase get() {
    return provideInstance(module, moreInfoUseCaseProvider);
  }

  /**
   * MoreInfo is built before the module method runs, so errors from building it surface here.
   */
  public static MoreInfoUseCase provideInstance(TutorSessionTimeslotFragmentModule module,
      Provider<MoreInfo> moreInfoUseCaseProvider) {
    return proxyProvidesMoreInfUseCase(module, moreInfoUseCaseProvider.get());
  }

  /**
   * Static shorthand for the constructor, with the same unchecked arguments.
   */
  public static TutorSessionTimeslotFragmentModule_ProvidesMoreInfUseCaseFactory create(
      TutorSessionTimeslotFragmentModule module, Provider<MoreInfo> moreInfoUseCaseProvider) {
    return new TutorSessionTimeslotFragmentModule_ProvidesMoreInfUseCaseFactory(module, moreInfoUseCaseProvider);
  }

  /**
   * Throws NullPointerException with this message on a null result. Since the module method
   * returns its input, this happens only if the provider returned null.
   */
  public static MoreInfoUseCase proxyProvidesMoreInfUseCase(TutorSessionTimeslotFragmentModule instance,
      MoreInfo moreInfo) {
    return Preconditions.checkNotNull(instance.providesMoreInfUseCase(moreInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
