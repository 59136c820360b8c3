/*
 * Declares how three classroom screens get injected: a tab fragment, a review-lesson dialog and a
 * video-call fragment. Each abstract method makes Dagger create a subcomponent for that fragment
 * type with the listed modules. It also registers that subcomponent's builder under the fragment's
 * class, so an injection call can find it.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.classroom;

import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomDialogModule;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.VideoCallModule;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.tab.ClassroomTabFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ClassroomBuilderModule {

  /**
   * Unscoped, so Dagger rejects any scoped binding added directly to this subcomponent. Its child
   * fragments get their own scoped injectors from ClassroomTabBuilderModule.
   */
  @ContributesAndroidInjector(modules = ClassroomTabBuilderModule.class)
  abstract ClassroomTabFragment bindClassroomTabFragment();

  @PerFragment
  @ContributesAndroidInjector(modules = ClassroomDialogModule.class)
  abstract ClassroomReviewLessonDialogFragment bindClassroomReviewLessonDialogFragment();

  /**
   * PerFragment ties scoped VideoCallModule bindings to one video-call fragment instance.
   */
  @PerFragment
  @ContributesAndroidInjector(modules = VideoCallModule.class)
  abstract VideoCallFragment bindVideoCallFragment();
}
