/*
 * Builds MyEnglishOptions objects for Dagger from ten providers. Nine values go to the
 * constructor, and the tenth, the LessonEligibilityUseCase, is set afterwards through
 * MyEnglishOptions_MembersInjector. The instance method get() and callers that hold their own
 * providers both go through the static provideInstance, so they share one construction routine.
 * create wraps providers in a factory for component wiring, while newMyEnglishOptions builds
 * straight from resolved values and skips the member step. Nothing is cached here, so each get()
 * asks every provider once and returns a new object.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the object graph ask this class for MyEnglishOptions the same way it
 * asks any other Provider.
 */
public final class MyEnglishOptions_Factory implements Factory<MyEnglishOptions> {
  /**
   * Supplies an Activity, which becomes the constructor's first argument even though the field
   * keeps the parameter name "context".
   */
  private final Provider<Activity> contextProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Unlike the other nine providers, this one feeds method injection rather than the constructor,
   * so its value reaches the object only after construction.
   */
  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  /**
   * Only stores the providers, and nothing is resolved until get() runs, so creating the factory
   * does no dependency work.
   */
  public MyEnglishOptions_Factory(Provider<Activity> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<Tracking> trackingProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingProvider = trackingProvider;
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
  }

  @Override
  public MyEnglishOptions get() {
    // Delegates to provideInstance, so each call resolves every provider again. Whether that
    // yields fresh or shared dependencies depends on how each provider is scoped.
    return provideInstance(
        contextProvider,
        userSessionRepositoryProvider,
        preferenceRepositoryProvider,
        tutorRepositoryProvider,
        classRepositoryProvider,
        quizRepositoryProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        trackingProvider,
        lessonEligibilityUseCaseProvider);
  }

  public static MyEnglishOptions provideInstance(
      Provider<Activity> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<Tracking> trackingProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider) {
    // The argument order must match the MyEnglishOptions constructor exactly. Each provider's
    // get() is called once, in this order, so a provider that throws stops construction before the
    // later ones are asked.
    MyEnglishOptions instance = new MyEnglishOptions(
        contextProvider.get(),
        userSessionRepositoryProvider.get(),
        preferenceRepositoryProvider.get(),
        tutorRepositoryProvider.get(),
        classRepositoryProvider.get(),
        quizRepositoryProvider.get(),
        featureKnobUseCaseProvider.get(),
        threadExecutorProvider.get(),
        trackingProvider.get());
    // Runs only after the constructor returns, so MyEnglishOptions cannot use the eligibility use
    // case inside its constructor because it has not been passed in yet.
    MyEnglishOptions_MembersInjector.injectInjectLessonEligibilityUseCase(instance, lessonEligibilityUseCaseProvider.get());
    return instance;
  }

  /**
   * Used when wiring a component; the returned factory can then serve any number of get() calls
   * from the same providers.
   */
  public static MyEnglishOptions_Factory create(
      Provider<Activity> contextProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<Tracking> trackingProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider) {
    return new MyEnglishOptions_Factory(
        contextProvider,
        userSessionRepositoryProvider,
        preferenceRepositoryProvider,
        tutorRepositoryProvider,
        classRepositoryProvider,
        quizRepositoryProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        trackingProvider,
        lessonEligibilityUseCaseProvider);
  }

  /**
   * Builds directly from ready values and never calls injectLessonEligibilityUseCase. A caller
   * using this path must supply that use case itself before anything relies on it.
   */
  public static MyEnglishOptions newMyEnglishOptions(Activity context,
      UserSessionRepository userSessionRepository, PreferenceRepository preferenceRepository,
      TutorRepository tutorRepository, ClassRepository classRepository,
      QuizRepository quizRepository, FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutorProvider, Tracking tracking) {
    return new MyEnglishOptions(context, userSessionRepository, preferenceRepository, tutorRepository, classRepository, quizRepository, featureKnobUseCase, threadExecutorProvider, tracking);
  }
}
