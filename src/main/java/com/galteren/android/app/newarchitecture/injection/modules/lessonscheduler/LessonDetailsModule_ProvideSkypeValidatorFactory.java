/*
 * Supplies a SchedulerSkypeValidator by obtaining a SchedulerSkypeValidatorImpl from its provider
 * and passing it through LessonDetailsModule.provideSkypeValidator, which returns it unchanged.
 * Control goes from get() to the static provideInstance() and then to the static proxy method,
 * which guards against a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDetailsModule_ProvideSkypeValidatorFactory implements Factory<SchedulerSkypeValidator> {
  private final LessonDetailsModule module;

  /**
   * Queried on every get() call; this factory keeps nothing between calls, so reuse of the
   * validator depends on the provider given to create() or the constructor.
   */
  private final Provider<SchedulerSkypeValidatorImpl> skypeValidatorProvider;

  public LessonDetailsModule_ProvideSkypeValidatorFactory(LessonDetailsModule module,
      Provider<SchedulerSkypeValidatorImpl> skypeValidatorProvider) {
    this.module = module;
    this.skypeValidatorProvider = skypeValidatorProvider;
  }

  @Override
  public SchedulerSkypeValidator get() {
    return provideInstance(module, skypeValidatorProvider);
  }

  public static SchedulerSkypeValidator provideInstance(LessonDetailsModule module,
      Provider<SchedulerSkypeValidatorImpl> skypeValidatorProvider) {
    return proxyProvideSkypeValidator(module, skypeValidatorProvider.get());
  }

  public static LessonDetailsModule_ProvideSkypeValidatorFactory create(
      LessonDetailsModule module, Provider<SchedulerSkypeValidatorImpl> skypeValidatorProvider) {
    return new LessonDetailsModule_ProvideSkypeValidatorFactory(module, skypeValidatorProvider);
  }

  public static SchedulerSkypeValidator proxyProvideSkypeValidator(LessonDetailsModule instance,
      SchedulerSkypeValidatorImpl impl) {
    // If provideSkypeValidator returned null, checkNotNull would throw NullPointerException with
    // this message instead of handing null to an injection site.
    return Preconditions.checkNotNull(instance.provideSkypeValidator(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
