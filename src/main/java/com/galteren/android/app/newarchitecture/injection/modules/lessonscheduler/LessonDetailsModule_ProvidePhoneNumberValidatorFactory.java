package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PhoneNumberInteractor by getting a PhoneNumberInteractorImpl from its provider and
 * running it through LessonDetailsModule.providePhoneNumberValidator, which returns it as is.
 * Calls go from get() to the static provideInstance() and then to the static proxy method.
 */
public final class LessonDetailsModule_ProvidePhoneNumberValidatorFactory implements Factory<PhoneNumberInteractor> {
  private final LessonDetailsModule module;

  /**
   * Called on every get(); the factory holds no instance, so how many implementations exist
   * depends on this provider.
   */
  private final Provider<PhoneNumberInteractorImpl> implProvider;

  public LessonDetailsModule_ProvidePhoneNumberValidatorFactory(LessonDetailsModule module,
      Provider<PhoneNumberInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PhoneNumberInteractor get() {
    return provideInstance(module, implProvider);
  }

  public static PhoneNumberInteractor provideInstance(LessonDetailsModule module,
      Provider<PhoneNumberInteractorImpl> implProvider) {
    return proxyProvidePhoneNumberValidator(module, implProvider.get());
  }

  public static LessonDetailsModule_ProvidePhoneNumberValidatorFactory create(
      LessonDetailsModule module, Provider<PhoneNumberInteractorImpl> implProvider) {
    return new LessonDetailsModule_ProvidePhoneNumberValidatorFactory(module, implProvider);
  }

  public static PhoneNumberInteractor proxyProvidePhoneNumberValidator(
      LessonDetailsModule instance, PhoneNumberInteractorImpl impl) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePhoneNumberValidator(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
