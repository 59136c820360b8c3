/*
 * Injects members into a VideoLessonPlanFragment for dependency injection, setting only the child
 * fragment injector through DaggerFragment_MembersInjector.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonplan;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoLessonPlanFragment_MembersInjector implements MembersInjector<VideoLessonPlanFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public VideoLessonPlanFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    // The constructor and create() only store the provider, so nothing is resolved until
    // injection.
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<VideoLessonPlanFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new VideoLessonPlanFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(VideoLessonPlanFragment instance) {
    // The provider is asked again on every injectMembers() call, so each fragment gets whatever
    // instance the provider returns at that moment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
