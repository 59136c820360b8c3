/*
 * Supplies ClassLeaderBoardUseCase by fetching ClassLeaderBoardUseCaseImpl from its provider and
 * passing it through ClassHomeModule.providesClassLeaderBoardUseCase. The instance path runs from
 * get to provideInstance to proxyProvidesClassLeaderBoardUseCase. The factory keeps no state
 * beyond the module and provider it was built with.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassLeaderBoardUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassLeaderBoardUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassHomeModule_ProvidesClassLeaderBoardUseCaseFactory implements Factory<ClassLeaderBoardUseCase> {
  private final ClassHomeModule module;

  /**
   * Consulted on every get; any caching of the leaderboard implementation belongs to the provider,
   * not to this factory.
   */
  private final Provider<ClassLeaderBoardUseCaseImpl> classLeaderBoardUseCaseProvider;

  public ClassHomeModule_ProvidesClassLeaderBoardUseCaseFactory(ClassHomeModule module,
      Provider<ClassLeaderBoardUseCaseImpl> classLeaderBoardUseCaseProvider) {
    this.module = module;
    this.classLeaderBoardUseCaseProvider = classLeaderBoardUseCaseProvider;
  }

  @Override
  public ClassLeaderBoardUseCase get() {
    return provideInstance(module, classLeaderBoardUseCaseProvider);
  }

  public static ClassLeaderBoardUseCase provideInstance(ClassHomeModule module,
      Provider<ClassLeaderBoardUseCaseImpl> classLeaderBoardUseCaseProvider) {
    // Example: three get calls trigger three provider lookups and three module calls.
    return proxyProvidesClassLeaderBoardUseCase(module, classLeaderBoardUseCaseProvider.get());
  }

  public static ClassHomeModule_ProvidesClassLeaderBoardUseCaseFactory create(
      ClassHomeModule module,
      Provider<ClassLeaderBoardUseCaseImpl> classLeaderBoardUseCaseProvider) {
    // Takes the module and provider as given; neither is checked here, and a null one would
    // surface only when get is called.
    return new ClassHomeModule_ProvidesClassLeaderBoardUseCaseFactory(module, classLeaderBoardUseCaseProvider);
  }

  public static ClassLeaderBoardUseCase proxyProvidesClassLeaderBoardUseCase(
      ClassHomeModule instance, ClassLeaderBoardUseCaseImpl classLeaderBoardUseCase) {
    // Guards the non-nullable binding by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesClassLeaderBoardUseCase(classLeaderBoardUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
