/*
 * Resolves the scheduler screen's View. It fetches the LessonSchedulerActivity from its provider
 * and passes it through LessonSchedulerModule.provideLessonSchedulerView, which hands the same
 * activity back typed as LessonSchedulerContract.View. get(), provideInstance and the proxy form a
 * chain, each step delegating to the next.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonSchedulerModule_ProvideLessonSchedulerViewFactory implements Factory<LessonSchedulerContract.View> {
  private final LessonSchedulerModule module;

  /**
   * Provider for the activity object; the View returned is that same activity, so its lifetime is
   * tied to the activity's.
   */
  private final Provider<LessonSchedulerActivity> lessonSchedulerActivityProvider;

  public LessonSchedulerModule_ProvideLessonSchedulerViewFactory(LessonSchedulerModule module,
      Provider<LessonSchedulerActivity> lessonSchedulerActivityProvider) {
    this.module = module;
    this.lessonSchedulerActivityProvider = lessonSchedulerActivityProvider;
  }

  @Override
  public LessonSchedulerContract.View get() {
    return provideInstance(module, lessonSchedulerActivityProvider);
  }

  public static LessonSchedulerContract.View provideInstance(LessonSchedulerModule module, Provider<LessonSchedulerActivity> lessonSchedulerActivityProvider) {
    // Example: if the provider yields activity A, the module returns A and checkNotNull passes, so
    // get() returns A itself, not a wrapper.
    return proxyProvideLessonSchedulerView(module, lessonSchedulerActivityProvider.get());
  }

  public static LessonSchedulerModule_ProvideLessonSchedulerViewFactory create(
      LessonSchedulerModule module,
      Provider<LessonSchedulerActivity> lessonSchedulerActivityProvider) {
    return new LessonSchedulerModule_ProvideLessonSchedulerViewFactory(module, lessonSchedulerActivityProvider);
  }

  public static LessonSchedulerContract.View proxyProvideLessonSchedulerView(LessonSchedulerModule instance, LessonSchedulerActivity lessonSchedulerActivity) {
    // A null activity makes checkNotNull throw NullPointerException with the stated message.
    return Preconditions.checkNotNull(instance.provideLessonSchedulerView(lessonSchedulerActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
