package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SkypeInteractor by fetching a SkypeInteractorImpl from its provider and passing it
 * through LessonDetailsModule.provideSkypeInteractor, which returns the same object. get()
 * delegates to the static provideInstance(), which calls the static proxy method holding the null
 * check.
 */
public final class LessonDetailsModule_ProvideSkypeInteractorFactory implements Factory<SkypeInteractor> {
  private final LessonDetailsModule module;

  /**
   * Asked for a new value on each get(); no caching happens in this class.
   */
  private final Provider<SkypeInteractorImpl> implProvider;

  public LessonDetailsModule_ProvideSkypeInteractorFactory(LessonDetailsModule module,
      Provider<SkypeInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SkypeInteractor get() {
    return provideInstance(module, implProvider);
  }

  public static SkypeInteractor provideInstance(LessonDetailsModule module,
      Provider<SkypeInteractorImpl> implProvider) {
    return proxyProvideSkypeInteractor(module, implProvider.get());
  }

  public static LessonDetailsModule_ProvideSkypeInteractorFactory create(
      LessonDetailsModule module, Provider<SkypeInteractorImpl> implProvider) {
    return new LessonDetailsModule_ProvideSkypeInteractorFactory(module, implProvider);
  }

  public static SkypeInteractor proxyProvideSkypeInteractor(LessonDetailsModule instance,
      SkypeInteractorImpl impl) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideSkypeInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
