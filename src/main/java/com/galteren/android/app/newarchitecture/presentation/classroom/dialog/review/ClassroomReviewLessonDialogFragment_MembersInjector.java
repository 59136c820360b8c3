/*
 * Supplies a ClassroomReviewLessonDialogFragment with its injected dependencies: the child
 * fragment injector via the DaggerDialogFragment injector, and the presenter field directly. Each
 * injectMembers call asks both providers for a fresh get, so whether instances are shared depends
 * on how those providers are scoped.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassroomReviewLessonDialogFragment_MembersInjector implements MembersInjector<ClassroomReviewLessonDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ClassroomReviewLessonContract.UserActionListener> presenterProvider;

  public ClassroomReviewLessonDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClassroomReviewLessonContract.UserActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassroomReviewLessonDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClassroomReviewLessonContract.UserActionListener> presenterProvider) {
    return new ClassroomReviewLessonDialogFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassroomReviewLessonDialogFragment instance) {
    // The base class's child fragment injector is set before this class's own presenter field.
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the public presenter field directly; onViewCreated relies on it being set before the
   * fragment's view exists.
   */
  public static void injectPresenter(
      ClassroomReviewLessonDialogFragment instance, ClassroomReviewLessonContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }
}
