/*
 * Builds course search adapters for dependency injection: get hands the four providers to
 * provideInstance, which calls the constructor with the activity and the two executor objects and
 * then passes the feature knob use case to the member injector. Each call creates a new adapter,
 * and the constructor always runs before the knob is set.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import android.app.Activity;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesSearchResultAdapter_Factory implements Factory<CoursesSearchResultAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public CoursesSearchResultAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public CoursesSearchResultAdapter get() {
    // Each call fetches from every provider again and returns a separate instance.
    return provideInstance(contextProvider, threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
  }

  public static CoursesSearchResultAdapter provideInstance(Provider<Activity> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    CoursesSearchResultAdapter instance = new CoursesSearchResultAdapter(contextProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Setting the knob after construction is what turns showCourseProgress on when the ribbon is
    // not hidden; skipping this step leaves it false.
    CoursesSearchResultAdapter_MembersInjector.injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched from them until get is called.
   */
  public static CoursesSearchResultAdapter_Factory create(Provider<Activity> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new CoursesSearchResultAdapter_Factory(contextProvider, threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
  }

  /**
   * Builds an adapter without member injection, so its progress percentage stays off unless
   * injectFeatureKnobUseCase is called separately.
   */
  public static CoursesSearchResultAdapter newCoursesSearchResultAdapter(Activity context,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new CoursesSearchResultAdapter(context, threadExecutorProvider, postExecutionThread);
  }
}
