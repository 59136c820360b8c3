package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindMyEnglishFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailFragmentBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.MyCoursesFragmentBuilderModule_BindCoursesFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos.MyVideosFragmentBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos.MyVideosItemFragmentBuilderModule_BindVideosItemFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OldMyEnglishNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.OldMyEnglishNavigation_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishModule_ProvidesHomeInitialContainerContractPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishModule_ProvidesOldMyEnglishNavigationFactory;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosPresenter_Factory;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  /**
   * This is an inner, non-static class so its nested subcomponents can read the application-wide
   * providers held by the outer component.
   */
  private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;

    private Provider<HomeContract.View> providesHomeViewProvider;

    private final class MyEnglishFragmentSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent {
      private Provider<MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment.MyEnglishInitialFragmentSubcomponent.Builder>
          myEnglishInitialFragmentSubcomponentBuilderProvider;

      private Provider<MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.Builder>
          coursesFragmentSubcomponentBuilderProvider;

      private Provider<CourseDetailFragmentBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder>
          courseDetailFragmentSubcomponentBuilderProvider;

      private Provider<MyVideosFragmentBuilderModule_BindCourseDetailFragment.MyEnglishVideosFragmentSubcomponent.Builder>
          myEnglishVideosFragmentSubcomponentBuilderProvider;

      private Provider<OldMyEnglishNavigationUseCase>
          providesOldMyEnglishNavigationProvider;

      private OldMyEnglishNavigation_Factory oldMyEnglishNavigationProvider;

      private MyEnglishPresenter_Factory myEnglishPresenterProvider;

      private Provider<MyEnglishContract.UserActionListener>
          providesHomeInitialContainerContractPresenterProvider;

      private void initialize(final MyEnglishFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder, so every child fragment gets its own subcomponent and
        // its own scoped objects.
        this.myEnglishInitialFragmentSubcomponentBuilderProvider =
            new Provider<MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment.MyEnglishInitialFragmentSubcomponent.Builder>() {
              @Override
              public MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment.MyEnglishInitialFragmentSubcomponent.Builder get() {
                return new MyEnglishInitialFragmentSubcomponentBuilder();
              }
            };
        this.coursesFragmentSubcomponentBuilderProvider =
            new Provider<MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.Builder>() {
              @Override
              public MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.Builder get() {
                return new CoursesFragmentSubcomponentBuilder();
              }
            };
        this.courseDetailFragmentSubcomponentBuilderProvider =
            new Provider<CourseDetailFragmentBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder>() {
              @Override
              public CourseDetailFragmentBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder get() {
                return new CDFBM_BCDF_CourseDetailFragmentSubcomponentBuilder();
              }
            };
        this.myEnglishVideosFragmentSubcomponentBuilderProvider =
            new Provider<MyVideosFragmentBuilderModule_BindCourseDetailFragment.MyEnglishVideosFragmentSubcomponent.Builder>() {
              @Override
              public MyVideosFragmentBuilderModule_BindCourseDetailFragment.MyEnglishVideosFragmentSubcomponent.Builder get() {
                return new MyEnglishVideosFragmentSubcomponentBuilder();
              }
            };
        this.oldMyEnglishNavigationProvider =
            OldMyEnglishNavigation_Factory.create(DaggerAppComponent.this.provideUserSessionRepositoryProvider);
        // DoubleCheck memoizes the first result. Each subcomponent instance therefore holds a
        // single navigation use case, created lazily on the first get() and then reused by every
        // presenter built here.
        this.providesOldMyEnglishNavigationProvider =
            DoubleCheck.provider(
                MyEnglishModule_ProvidesOldMyEnglishNavigationFactory.create(
                    builder.myEnglishModule, oldMyEnglishNavigationProvider));
        this.myEnglishPresenterProvider =
            MyEnglishPresenter_Factory.create(
                providesOldMyEnglishNavigationProvider,
                DaggerAppComponent.this.provideLessonCountdownUseCaseProvider,
                DaggerAppComponent.this.provideClassroomLauncherProvider);
        // Wrapping in DoubleCheck gives one presenter per subcomponent. Injecting the same
        // fragment again through this subcomponent hands back the same presenter, not a new one.
        this.providesHomeInitialContainerContractPresenterProvider =
            DoubleCheck.provider(
                MyEnglishModule_ProvidesHomeInitialContainerContractPresenterFactory.create(
                    builder.myEnglishModule, myEnglishPresenterProvider));
      }

      @Override
      public void inject(MyEnglishFragment fragment) {
        injectMyEnglishFragment(fragment);
      }

      /**
       * The returned instance exists only for chaining. inject() ignores it, so callers should
       * rely on the side effect.
       */
      @CanIgnoreReturnValue
      private MyEnglishFragment injectMyEnglishFragment(MyEnglishFragment instance) {
        // This sets the field the fragment base class uses to inject its own child fragments. It
        // must come from this subcomponent so that child fragments can see the builders bound
        // above.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        MyEnglishFragment_MembersInjector.injectPresenter(
            instance, providesHomeInitialContainerContractPresenterProvider.get());
        // The view and title use case come from the enclosing activity subcomponent. Their
        // lifetime is decided there, not in this fragment's subcomponent.
        MyEnglishFragment_MembersInjector.injectHomeView(
            instance, HomeActivitySubcomponentImpl.this.providesHomeViewProvider.get());
        MyEnglishFragment_MembersInjector.injectHomeTitleUseCase(
            instance, HomeActivitySubcomponentImpl.this.providesHomeTitleUseCaseProvider.get());
        return instance;
      }

      /**
       * Nesting this class inside the MyEnglish subcomponent lets the videos screen reach both its
       * parent's providers and the application-wide ones.
       */
      private final class MyEnglishVideosFragmentSubcomponentImpl
          implements MyVideosFragmentBuilderModule_BindCourseDetailFragment.MyEnglishVideosFragmentSubcomponent {
        private Provider<MyVideosItemFragmentBuilderModule_BindVideosItemFragment.VideosItemFragmentSubcomponent.Builder>
            videosItemFragmentSubcomponentBuilderProvider;

        private MyEnglishVideosPresenter_Factory myEnglishVideosPresenterProvider;

        private Provider<MyEnglishVideosContract.ActionListener>
            providesMyVideosPresenterProvider;

        private MyEnglishVideosFragmentSubcomponentImpl(
            MyEnglishVideosFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }
      }
    }
  }
}
