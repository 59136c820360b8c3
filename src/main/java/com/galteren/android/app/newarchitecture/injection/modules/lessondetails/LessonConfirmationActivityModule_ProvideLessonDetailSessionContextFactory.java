/*
 * Supplies LessonDetailSessionContext by taking a LessonDetailSessionContextImpl from a provider
 * and routing it through the module's provideLessonDetailSessionContext method. Requests go either
 * through get() on an instance or through the static provideInstance(), and each path ends with
 * Preconditions.checkNotNull, which throws NullPointerException with a fixed message when the
 * module returns null. The factory keeps only the module and provider, so repeated calls return
 * whatever the provider yields each time.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContextImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonConfirmationActivityModule_ProvideLessonDetailSessionContextFactory implements Factory<LessonDetailSessionContext> {
  private final LessonConfirmationActivityModule module;

  /**
   * Supplies a fresh or shared implementation depending on the provider given; this class only
   * forwards what it returns.
   */
  private final Provider<LessonDetailSessionContextImpl> lessonDetailSessionContextProvider;

  public LessonConfirmationActivityModule_ProvideLessonDetailSessionContextFactory(
      LessonConfirmationActivityModule module,
      Provider<LessonDetailSessionContextImpl> lessonDetailSessionContextProvider) {
    this.module = module;
    this.lessonDetailSessionContextProvider = lessonDetailSessionContextProvider;
  }

  @Override
  public LessonDetailSessionContext get() {
    // Provider first, module second; the result is checked before it leaves, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        module.provideLessonDetailSessionContext(lessonDetailSessionContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to get() without a factory object; delegates to the proxy to keep one null check.
   */
  public static LessonDetailSessionContext provideInstance(LessonConfirmationActivityModule module,
       Provider<LessonDetailSessionContextImpl> lessonDetailSessionContextProvider) {
    return proxyProvideLessonDetailSessionContext(module, lessonDetailSessionContextProvider.get());
  }

  /**
   * Stores the arguments only; no lookup happens until a value is requested.
   */
  public static LessonConfirmationActivityModule_ProvideLessonDetailSessionContextFactory create(LessonConfirmationActivityModule module,
      Provider<LessonDetailSessionContextImpl> lessonDetailSessionContextProvider) {
    return new LessonConfirmationActivityModule_ProvideLessonDetailSessionContextFactory(module, lessonDetailSessionContextProvider);
  }

  /**
   * Binds an implementation already in hand, so no provider call is made here.
   */
  public static LessonDetailSessionContext proxyProvideLessonDetailSessionContext(
      LessonConfirmationActivityModule instance,
      LessonDetailSessionContextImpl lessonDetailSessionContext) {
    return Preconditions.checkNotNull(
        instance.provideLessonDetailSessionContext(lessonDetailSessionContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
