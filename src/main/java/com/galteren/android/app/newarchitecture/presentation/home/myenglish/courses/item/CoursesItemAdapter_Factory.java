/*
 * Builds a CoursesItemAdapter for Dagger from six providers. Each get call resolves the five
 * constructor dependencies and constructs a new adapter. It then passes the feature-flag use case
 * through the members injector, so construction always comes before the flag is set. create only
 * stores the providers, while newCoursesItemAdapter builds an adapter without member injection.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseContentAccessUseCase;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursesItemAdapter_Factory implements Factory<CoursesItemAdapter> {
  /**
   * Supplies the Activity that the adapter keeps as its context.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CourseContentAccessUseCase> courseContentAccessProvider;

  /**
   * Used only after construction, through member injection rather than as a constructor argument.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public CoursesItemAdapter_Factory(Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CourseContentAccessUseCase> courseContentAccessProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.courseContentAccessProvider = courseContentAccessProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  /**
   * Returns a new adapter on each call; no instance is kept here.
   */
  @Override
  public CoursesItemAdapter get() {
    return provideInstance(
        contextProvider,
        imageLoaderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        courseContentAccessProvider,
        featureKnobUseCaseProvider);
  }

  public static CoursesItemAdapter provideInstance(
      Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CourseContentAccessUseCase> courseContentAccessProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Each provider is asked once per instance, in constructor argument order.
    CoursesItemAdapter instance = new CoursesItemAdapter(
        contextProvider.get(),
        imageLoaderProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        courseContentAccessProvider.get());
    // Runs injectFeatureKnobUseCase on the built adapter. Without it, showCourseProgress would
    // stay false and progress text would never appear.
    CoursesItemAdapter_MembersInjector.injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them; nothing is built until get is called.
   */
  public static CoursesItemAdapter_Factory create(
      Provider<Activity> contextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CourseContentAccessUseCase> courseContentAccessProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new CoursesItemAdapter_Factory(
        contextProvider,
        imageLoaderProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        courseContentAccessProvider,
        featureKnobUseCaseProvider);
  }

  /**
   * Builds from already-resolved arguments and performs no member injection, so the caller must
   * still run the members injector for the progress flag to be set.
   */
  public static CoursesItemAdapter newCoursesItemAdapter(Activity context,
      ImageLoader imageLoader,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      CourseContentAccessUseCase courseContentAccess) {
    return new CoursesItemAdapter(
        context,
        imageLoader,
        threadExecutorProvider,
        postExecutionThread,
        courseContentAccess);
  }
}
