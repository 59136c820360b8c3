/*
 * Activity-scoped Dagger subcomponent for the home screen that injects HomeActivity and acts as
 * parent for most home-area screens. Its modules supply shared account, content and progress
 * bindings. Each plus overload takes a child module and returns a child component that can use
 * those bindings alongside its own. Overloads are chosen only by module parameter type, so two
 * children cannot share one module class.
 */
package com.galteren.android.app.newarchitecture.injection.components.home;

import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity;
import com.galteren.android.app.newarchitecture.injection.components.BrowseComponent;
import com.galteren.android.app.newarchitecture.injection.components.LanguageListComponent;
import com.galteren.android.app.newarchitecture.injection.components.LessonReportCommentComponent;
import com.galteren.android.app.newarchitecture.injection.components.moreinfo.MoreInfoComponent;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.UpdateVersionModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialContainerModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishInitialModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.VideosModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonreport.LessonReportCommentModule;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Subcomponent;

@PerActivity @Subcomponent(modules = {
    HomeModule.class, ProgressModule.class, AccountModule.class, ContentModule.class,
    ProgressModule.class
}) public interface HomeComponent {
  // Members injection for the hosting activity uses this component's own bindings, while each
  // fragment gets its bindings through one of the child components below.
  void inject(HomeActivity homeActivity);

  BrowseComponent plus(BrowseModule module);

  MyEnglishComponent plus(MyEnglishModule module);

  CourseDetailComponent plus(CourseDetailModule module);

  MyEnglishInitialComponent plus(MyEnglishInitialModule module);

  HomeInitialContainerComponent plus(HomeInitialContainerModule module);

  HomeInitialTopicTeaserListComponent plus(HomeInitialTopicTeaserListModule module);

  MyEnglishVideosComponent plus (VideosModule module);

  MyEnglishCoursesComponent plus (CoursesModule module);

  // The language list, lesson report comment and more-info children are declared in other packages
  // but are still created here, so they see the same home-level bindings.
  LanguageListComponent plus(LanguageListModule module);

  SettingsComponent plus(SettingsFragmentModule module);

  // Marked deprecated; it injects an activity from outside the home presentation package with this
  // component's bindings, so changing those bindings also affects that activity.
  @Deprecated
  void inject(TutorSessionScheduleDetailsActivity tutorSessionScheduleDetailsActivity);

  LessonReportCommentComponent plus(LessonReportCommentModule module);

  // This child takes a module from the shared modules package rather than the home package, yet is
  // created here like the other home children.
  UpdateVersionComponent plus(UpdateVersionModule module);

  MoreInfoComponent plus(MoreInfoModule module);
}
