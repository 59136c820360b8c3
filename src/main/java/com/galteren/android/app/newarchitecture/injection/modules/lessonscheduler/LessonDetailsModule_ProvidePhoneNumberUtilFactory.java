/*
 * Builds a PhoneNumberUtil by taking a Context from its provider and handing it to
 * LessonDetailsModule.providePhoneNumberUtil. get() goes through the static provideInstance() to
 * the static proxy method, which throws if the module returns null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class LessonDetailsModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final LessonDetailsModule module;

  /**
   * The Context is fetched again each time get() runs, so every get() call passes a possibly
   * different Context to the module.
   */
  private final Provider<Context> contextProvider;

  public LessonDetailsModule_ProvidePhoneNumberUtilFactory(LessonDetailsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static PhoneNumberUtil provideInstance(LessonDetailsModule module,
      Provider<Context> contextProvider) {
    return proxyProvidePhoneNumberUtil(module, contextProvider.get());
  }

  public static LessonDetailsModule_ProvidePhoneNumberUtilFactory create(
      LessonDetailsModule module, Provider<Context> contextProvider) {
    return new LessonDetailsModule_ProvidePhoneNumberUtilFactory(module, contextProvider);
  }

  public static PhoneNumberUtil proxyProvidePhoneNumberUtil(LessonDetailsModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providePhoneNumberUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
