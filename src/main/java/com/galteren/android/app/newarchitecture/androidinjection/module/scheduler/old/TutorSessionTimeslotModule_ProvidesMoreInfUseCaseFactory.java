/*
 * Produces a MoreInfoUseCase by taking a MoreInfo from a provider and passing it through
 * TutorSessionTimeslotModule.providesMoreInfUseCase. get() delegates to the static
 * provideInstance, which resolves MoreInfo and calls proxyProvidesMoreInfUseCase. That method runs
 * the module method and checks for null. No result is kept between calls.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorSessionTimeslotModule_ProvidesMoreInfUseCaseFactory implements Factory<MoreInfoUseCase> {
  private final TutorSessionTimeslotModule module;

  /**
   * Asked for a MoreInfo on each get(); this provider decides whether one instance is reused.
   */
  private final Provider<MoreInfo> moreInfoUseCaseProvider;

  /**
   * Stores the arguments as given, without null checks.
   */
  public TutorSessionTimeslotModule_ProvidesMoreInfUseCaseFactory(TutorSessionTimeslotModule module, Provider<MoreInfo> moreInfoUseCaseProvider) {
    this.module = module;
    this.moreInfoUseCaseProvider = moreInfoUseCaseProvider;
  }

  /**
   * Shares the static code path with external static callers.
   */
  @Override
  public MoreInfoUseCase get() {
    return provideInstance(module, moreInfoUseCaseProvider);
  }

  /**
   * MoreInfo is built first, so any failure constructing it surfaces before the module runs.
   */
  public static MoreInfoUseCase provideInstance(TutorSessionTimeslotModule module, Provider<MoreInfo> moreInfoUseCaseProvider) {
    return proxyProvidesMoreInfUseCase(module, moreInfoUseCaseProvider.get());
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static TutorSessionTimeslotModule_ProvidesMoreInfUseCaseFactory create(TutorSessionTimeslotModule module, Provider<MoreInfo> moreInfoUseCaseProvider) {
    return new TutorSessionTimeslotModule_ProvidesMoreInfUseCaseFactory(module, moreInfoUseCaseProvider);
  }

  /**
   * Turns a null module result into a NullPointerException with this message. Since the module
   * returns its input, only a null from the provider triggers it.
   */
  public static MoreInfoUseCase proxyProvidesMoreInfUseCase(TutorSessionTimeslotModule instance, MoreInfo moreInfo) {
    return Preconditions.checkNotNull(instance.providesMoreInfUseCase(moreInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
