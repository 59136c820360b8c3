package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomBuilderModule_BindClassroomTabFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomTabBuilderModule_BindChatFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.classroom.ClassroomTabBuilderModule_BindVideoLessonPlanFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomDialogModule;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomDialogModule_ProvideClassroomReviewLessonDialogPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomDialogModule_ProvidesPhoneNumberInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classroom.ClassroomDialogModule_ProvidesPhoneNumberUtilFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonDialogFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.review.ClassroomReviewLessonPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Provider fields here are shared by every subcomponent built from this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;
  /**
   * Subcomponent for one ClassroomActivity. Its inner classes read app-wide providers through
   * DaggerAppComponent.this and activity-level ones through
   * ClassroomActivitySubcomponentImpl.this.
   */
  private final class ClassroomActivitySubcomponentImpl
      implements BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent {
    private Provider<ClassroomContract.UserActionListener> providesClassroomPresenterProvider;

    private Provider<ClassroomUseCase> provideClassroomUseCaseProvider;

    /**
     * Injects supertype members first (DaggerAppCompatActivity, then BaseActivity), then
     * ClassroomActivity's own presenter. Each get call happens at injection time, so unscoped
     * bindings yield a fresh object per injection.
     */
    @CanIgnoreReturnValue
    private ClassroomActivity injectClassroomActivity(ClassroomActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectAccountValidityNotifier(
          instance, (AccountValidityNotifier) DaggerAppComponent.this.providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, (ConfigRepository) DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, (LessonCountdownUseCase) DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, (PerformanceTracker) DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(
          instance, (WebRTCFeature) DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      ClassroomActivity_MembersInjector.injectPresenter(instance, providesClassroomPresenterProvider.get());
      return instance;
    }

    /**
     * Subcomponent for the classroom tab fragment; it holds builders for the chat and video lesson
     * plan child fragments.
     */
    private final class ClassroomTabFragmentSubcomponentImpl
        implements ClassroomBuilderModule_BindClassroomTabFragment.ClassroomTabFragmentSubcomponent {
      private Provider
              <ClassroomTabBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Builder>
          chatFragmentSubcomponentBuilderProvider;

      private Provider
              <ClassroomTabBuilderModule_BindVideoLessonPlanFragment.VideoLessonPlanFragmentSubcomponent.Builder>
          videoLessonPlanFragmentSubcomponentBuilderProvider;

      private ClassroomTabFragmentSubcomponentImpl(
          ClassroomTabFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }
    }

    private final class ClassroomReviewLessonDialogFragmentSubcomponentBuilder
        extends ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment.ClassroomReviewLessonDialogFragmentSubcomponent.Builder {
      private ClassroomDialogModule classroomDialogModule;

      private ClassroomReviewLessonDialogFragment seedInstance;

      @Override
      public ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment.ClassroomReviewLessonDialogFragmentSubcomponent build() {
        // With no module supplied, a default ClassroomDialogModule is used.
        if (classroomDialogModule == null) {
          this.classroomDialogModule = new ClassroomDialogModule();
        }
        // Throws IllegalStateException if seedInstance was never called, so a subcomponent is
        // never built without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ClassroomReviewLessonDialogFragment.class);
        return new ClassroomReviewLessonDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClassroomReviewLessonDialogFragment instance) {
        // Passing null throws NullPointerException here, at seeding time, instead of later at
        // build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per injected dialog fragment. Scoped bindings here live as long as this object,
     * not as long as the activity.
     */
    private final class ClassroomReviewLessonDialogFragmentSubcomponentImpl
        implements ClassroomBuilderModule_BindClassroomReviewLessonDialogFragment.ClassroomReviewLessonDialogFragmentSubcomponent {
      private ClassroomReviewLessonPresenter_Factory classroomReviewLessonPresenterProvider;

      private Provider<PhoneNumberInteractor> providesPhoneNumberInteractorProvider;

      private Provider<ClassroomReviewLessonContract.UserActionListener>
          provideClassroomReviewLessonDialogPresenterProvider;

      private Provider<PhoneNumberUtil> providesPhoneNumberUtilProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private ClassroomReviewLessonDialogFragmentSubcomponentImpl(
          ClassroomReviewLessonDialogFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final ClassroomReviewLessonDialogFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes lazily and thread-safely, so each dialog subcomponent builds at
        // most one PhoneNumberUtil, on the first get.
        this.providesPhoneNumberUtilProvider =
            DoubleCheck.provider(
                ClassroomDialogModule_ProvidesPhoneNumberUtilFactory.create(
                    builder.classroomDialogModule, DaggerAppComponent.this.contextProvider));

        this.phoneNumberInteractorImplProvider =
            PhoneNumberInteractorImpl_Factory.create(
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                providesPhoneNumberUtilProvider,
                DaggerAppComponent.this.providePostOfficeRepositoryProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider,
                DaggerAppComponent.this.contextProvider);

        this.providesPhoneNumberInteractorProvider =
            DoubleCheck.provider(
                ClassroomDialogModule_ProvidesPhoneNumberInteractorFactory.create(
                    builder.classroomDialogModule, phoneNumberInteractorImplProvider));

        // The classroom use case comes from the enclosing activity subcomponent, so the dialog
        // shares that activity's instance rather than owning one. The session repository and
        // executors come from the app component.
        this.classroomReviewLessonPresenterProvider =
            ClassroomReviewLessonPresenter_Factory.create(
                ClassroomActivitySubcomponentImpl.this.provideClassroomUseCaseProvider,
                providesPhoneNumberInteractorProvider,
                DaggerAppComponent.this.provideSessionRepositoryProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);

        // Wrapped in DoubleCheck, so every injection through this subcomponent gets the same
        // presenter instance.
        this.provideClassroomReviewLessonDialogPresenterProvider =
            DoubleCheck.provider(
                ClassroomDialogModule_ProvideClassroomReviewLessonDialogPresenterFactory.create(
                    builder.classroomDialogModule, classroomReviewLessonPresenterProvider));
      }

      @Override
      public void inject(ClassroomReviewLessonDialogFragment fragment) {
        injectClassroomReviewLessonDialogFragment(fragment);
      }

      /**
       * Returns the instance only for chaining; inject ignores the result.
       */
      @CanIgnoreReturnValue
      private ClassroomReviewLessonDialogFragment injectClassroomReviewLessonDialogFragment(
          ClassroomReviewLessonDialogFragment instance) {
        // The child fragment injector is the activity subcomponent's, so fragments nested in this
        // dialog resolve against the activity's bindings.
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, ClassroomActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ClassroomReviewLessonDialogFragment_MembersInjector.injectPresenter(
            instance, provideClassroomReviewLessonDialogPresenterProvider.get());
        return instance;
      }
    }
  }
}
