/*
 * Builds the review-lesson dialog's UserActionListener by taking a ClassroomReviewLessonPresenter
 * from its provider and handing it to
 * ClassroomDialogModule.provideClassroomReviewLessonDialogPresenter. The module and provider are
 * fixed at construction. Each get() runs provideInstance, which resolves the presenter first and
 * only then calls the module, so an exception from the provider stops before the module is
 * touched.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassroomDialogModule_ProvideClassroomReviewLessonDialogPresenterFactory implements Factory<ClassroomReviewLessonContract.UserActionListener> {
  private final ClassroomDialogModule module;

  private final Provider<ClassroomReviewLessonPresenter> presenterProvider;

  public ClassroomDialogModule_ProvideClassroomReviewLessonDialogPresenterFactory(
      ClassroomDialogModule module,
      Provider<ClassroomReviewLessonPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClassroomReviewLessonContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ClassroomReviewLessonContract.UserActionListener provideInstance(
      ClassroomDialogModule module, Provider<ClassroomReviewLessonPresenter> presenterProvider) {
    // The static form lets a caller that already holds a module and a provider skip creating a
    // factory, and it does the same work as get().
    return proxyProvideClassroomReviewLessonDialogPresenter(module, presenterProvider.get());
  }

  public static ClassroomDialogModule_ProvideClassroomReviewLessonDialogPresenterFactory create(
      ClassroomDialogModule module,
      Provider<ClassroomReviewLessonPresenter> presenterProvider) {
    return new ClassroomDialogModule_ProvideClassroomReviewLessonDialogPresenterFactory(module, presenterProvider);
  }

  public static ClassroomReviewLessonContract.UserActionListener proxyProvideClassroomReviewLessonDialogPresenter(
      ClassroomDialogModule instance, ClassroomReviewLessonPresenter presenter) {
    // The module's return value is checked for null, and a null fails with a NullPointerException
    // that carries this message.
    return Preconditions.checkNotNull(instance.provideClassroomReviewLessonDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
