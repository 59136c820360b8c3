/*
 * Fills LessonReminderReceiver's use-case field through Dagger's MembersInjector contract. It
 * holds a Provider, and each injectMembers call takes a value from it and assigns that value
 * straight to the receiver's package-private field, which is why the class sits in the same
 * package.
 */
package com.galteren.android.core.util;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonReminderReceiver_MembersInjector implements MembersInjector<LessonReminderReceiver> {
  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  /**
   * Keeps the provider rather than a resolved value, so the use case is fetched only when a
   * receiver is injected.
   */
  public LessonReminderReceiver_MembersInjector(Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider) {  
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
  }

  public static MembersInjector<LessonReminderReceiver> create(Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider) {  
      return new LessonReminderReceiver_MembersInjector(lessonCountdownUseCaseProvider);
  }

  /**
   * Calls the provider once per receiver injected.
   */
  @Override
  public void injectMembers(LessonReminderReceiver instance) {  
    injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so a null argument leaves the receiver's field
   * null.
   */
  public static void injectLessonCountdownUseCase(LessonReminderReceiver instance, LessonCountdownUseCase lessonCountdownUseCase) {  
    instance.lessonCountdownUseCase = lessonCountdownUseCase;
  }
}
