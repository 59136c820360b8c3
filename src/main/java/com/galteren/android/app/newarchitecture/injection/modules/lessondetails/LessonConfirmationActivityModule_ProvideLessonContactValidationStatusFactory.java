/*
 * Supplies LessonContactValidationStatus by pulling a LessonContactValidationStatusImpl from a
 * provider and passing it through the module's binding method. The instance path get() and the
 * static path provideInstance() both end in Preconditions.checkNotNull, which throws
 * NullPointerException with a fixed message if the module returns null. The factory stores only
 * its two constructor arguments and caches no result, so each request asks the provider again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessondetails;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatusImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonConfirmationActivityModule_ProvideLessonContactValidationStatusFactory implements Factory<LessonContactValidationStatus> {
  private final LessonConfirmationActivityModule module;

  /**
   * Source of the implementation; it is queried once per get() call, never at construction.
   */
  private final Provider<LessonContactValidationStatusImpl> lessonContactValidationStatusProvider;

  public LessonConfirmationActivityModule_ProvideLessonContactValidationStatusFactory(
      LessonConfirmationActivityModule module,
      Provider<LessonContactValidationStatusImpl> lessonContactValidationStatusProvider) {
    this.module = module;
    this.lessonContactValidationStatusProvider = lessonContactValidationStatusProvider;
  }

  @Override
  public LessonContactValidationStatus get() {
    // The provider runs before the module method, so any failure while building the implementation
    // surfaces here rather than inside the module.
    return Preconditions.checkNotNull(
        module.provideLessonContactValidationStatus(lessonContactValidationStatusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of get() for callers holding a module and provider but no factory; it reuses the
   * proxy so both paths apply the same null check.
   */
  public static LessonContactValidationStatus provideInstance(LessonConfirmationActivityModule module,
       Provider<LessonContactValidationStatusImpl> lessonContactValidationStatusProvider) {
    return proxyProvideLessonContactValidationStatus(module, lessonContactValidationStatusProvider.get());
  }

  /**
   * Only wraps the arguments; nothing is resolved until get() is called.
   */
  public static LessonConfirmationActivityModule_ProvideLessonContactValidationStatusFactory create(LessonConfirmationActivityModule module,
      Provider<LessonContactValidationStatusImpl> lessonContactValidationStatusProvider) {
    return new LessonConfirmationActivityModule_ProvideLessonContactValidationStatusFactory(module, lessonContactValidationStatusProvider);
  }

  /**
   * Calls the module's binding method directly on a ready implementation, skipping any provider
   * lookup.
   */
  public static LessonContactValidationStatus proxyProvideLessonContactValidationStatus(
      LessonConfirmationActivityModule instance, LessonContactValidationStatusImpl lessonContactValidationStatus) {
    return Preconditions.checkNotNull(
        instance.provideLessonContactValidationStatus(lessonContactValidationStatus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
