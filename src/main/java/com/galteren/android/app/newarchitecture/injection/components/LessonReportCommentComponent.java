/*
 * Fragment-scoped subcomponent that injects TutorSessionRatingFragment, using bindings from
 * LessonReportCommentModule and from whichever parent component creates it.
 */
package com.galteren.android.app.newarchitecture.injection.components;

import com.galteren.android.app.fragments.tutor.session.TutorSessionRatingFragment;
import com.galteren.android.app.newarchitecture.injection.modules.lessonreport.LessonReportCommentModule;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Subcomponent;

@PerFragment
@Subcomponent(modules = LessonReportCommentModule.class)
public interface LessonReportCommentComponent {
   void inject(TutorSessionRatingFragment reportCommentFragment);
}
