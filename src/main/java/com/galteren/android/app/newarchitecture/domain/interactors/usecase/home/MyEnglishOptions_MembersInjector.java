/*
 * Sets the LessonEligibilityUseCase on an already built MyEnglishOptions by calling its
 * injectLessonEligibilityUseCase method. injectMembers pulls the value from the stored provider,
 * while the static helper takes a ready value and is what MyEnglishOptions_Factory calls right
 * after construction.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEnglishOptions_MembersInjector implements MembersInjector<MyEnglishOptions> {
  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  public MyEnglishOptions_MembersInjector(
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider) {
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
  }

  public static MembersInjector<MyEnglishOptions> create(
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider) {
    return new MyEnglishOptions_MembersInjector(lessonEligibilityUseCaseProvider);
  }

  @Override
  public void injectMembers(MyEnglishOptions instance) {
    // Resolves the provider on every call, so injecting the same instance twice calls the setter
    // twice with whatever the provider returns each time.
    injectInjectLessonEligibilityUseCase(instance, lessonEligibilityUseCaseProvider.get());
  }

  public static void injectInjectLessonEligibilityUseCase(MyEnglishOptions instance, LessonEligibilityUseCase lessonEligibilityUseCase) {
    instance.injectLessonEligibilityUseCase(lessonEligibilityUseCase);
  }
}
