package com.galteren.android.app.newarchitecture.androidinjection.component;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementFragmentModule;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementFragmentModule_ProvidesPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mylessons.MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsContract;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: it holds the app-wide providers that the nested activity and fragment
 * subcomponents read through DaggerAppComponent.this. Each subcomponent keeps its own provider
 * fields for the bindings it declares.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ClassRepository> providesClassRepositoryProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  /**
   * The constructor hands all provider setup to initialize. Until that returns, the provider
   * fields below are null and must not be read.
   */
  private final class MyLessonsActivitySubcomponentImpl
      implements BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent {
    private Provider<UpdateVersion> updateVersionProvider;

    private UserLevel_Factory userLevelProvider;

    private MyLessonsPresenter_Factory myLessonsPresenterProvider;

    private Provider<MyLessonsActivity> seedInstanceProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<LessonSchedulerContract.View> bindOptionalLessonSchedulerViewProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<MyLessonsContract.ActionListener> bindMyLessonPresenterProvider;

    private Provider<ContactInformationObservableUseCase>
        providesContactInformationObservableUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private Provider<MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent.Builder>
        lessonEligibilityStatusFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>
        nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private MyLessonsActivitySubcomponentImpl(MyLessonsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }

  private final class ClassAnnouncementActivitySubcomponentImpl
      implements BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent {
    /**
     * The nested fragment subcomponent reads this field when it initializes, so it must already be
     * set by then. Otherwise the presenter factory would capture null.
     */
    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

    /**
     * Returns the same instance it received so calls can be chained. Each get() asks the app-level
     * provider again, so whether activities share an instance depends on how that provider was
     * built.
     */
    @CanIgnoreReturnValue
    private ClassAnnouncementActivity injectClassAnnouncementActivity(
        ClassAnnouncementActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectAccountValidityNotifier(
          instance, DaggerAppComponent.this.providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(
          instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      return instance;
    }

    private final class ClassAnnouncementFragmentSubcomponentBuilder
        extends ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment.ClassAnnouncementFragmentSubcomponent.Builder {
      private ClassAnnouncementFragmentModule classAnnouncementFragmentModule;

      private ClassAnnouncementFragment seedInstance;

      /**
       * Any module the caller did not supply is filled with a default instance. The seed fragment
       * has no default and is required.
       */
      @Override
      public ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment.ClassAnnouncementFragmentSubcomponent build() {
        if (classAnnouncementFragmentModule == null) {
          this.classAnnouncementFragmentModule = new ClassAnnouncementFragmentModule();
        }
        // Throws IllegalStateException if seedInstance was never called, so a subcomponent is
        // never built without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, ClassAnnouncementFragment.class);
        return new ClassAnnouncementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ClassAnnouncementFragment instance) {
        // A null fragment fails here with NullPointerException rather than later, in build.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ClassAnnouncementFragmentSubcomponentImpl
        implements ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment.ClassAnnouncementFragmentSubcomponent {
      private ClassAnnouncementPresenter_Factory classAnnouncementPresenterProvider;

      private Provider<ClassAnnouncementContract.ActionListener> providesPresenterProvider;

      /**
       * initialize must run in the constructor, because inject reads providesPresenterProvider.
       */
      private ClassAnnouncementFragmentSubcomponentImpl(
          ClassAnnouncementFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @Override
      public void inject(ClassAnnouncementFragment fragment) {
        injectClassAnnouncementFragment(fragment);
      }

      private void initialize(final ClassAnnouncementFragmentSubcomponentBuilder builder) {
        // This factory builds a new presenter on every get() and caches nothing. It receives
        // providers rather than instances, so its dependencies are resolved only when a presenter
        // is actually created.
        this.classAnnouncementPresenterProvider =
            ClassAnnouncementPresenter_Factory.create(
                ClassAnnouncementActivitySubcomponentImpl.this
                    .provideAccountInfoUseCaseProvider,
                DaggerAppComponent.this.providesClassRepositoryProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideCrashlyticsToolProvider);
        // DoubleCheck caches the first result, so every get() on this subcomponent returns one
        // presenter. A new fragment subcomponent gets a new presenter. Without this wrapper, each
        // get() would build a fresh presenter from the unscoped factory.
        this.providesPresenterProvider =
            DoubleCheck.provider(
                ClassAnnouncementFragmentModule_ProvidesPresenterFactory.create(
                    builder.classAnnouncementFragmentModule, classAnnouncementPresenterProvider));
      }

      @CanIgnoreReturnValue
      private ClassAnnouncementFragment injectClassAnnouncementFragment(
          ClassAnnouncementFragment instance) {
        // Child fragments are dispatched through the enclosing activity subcomponent's injector,
        // so nested fragments resolve against the activity-level bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ClassAnnouncementActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ClassAnnouncementFragment_MembersInjector.injectDateTimeFormatterUseCase(
            instance, ClassAnnouncementActivitySubcomponentImpl.this.providesDateTimeFormatterUseCaseProvider.get());
        // Injecting the same fragment again through this subcomponent reuses the cached presenter
        // instead of creating another.
        ClassAnnouncementFragment_MembersInjector.injectPresenter(
            instance, providesPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Built once per ClassAnnouncementActivity injection. Both modules are optional and fall back to
   * defaults, but the activity itself must be seeded.
   */
  private final class ClassAnnouncementActivitySubcomponentBuilder
      extends BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent
          .Builder {
    private ClassAnnouncementActivityModule classAnnouncementActivityModule;

    private AccountModule accountModule;

    private ClassAnnouncementActivity seedInstance;

    @Override
    public BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent build() {
      // Default modules are created only when none were set, so a module supplied by the caller is
      // kept.
      if (classAnnouncementActivityModule == null) {
        this.classAnnouncementActivityModule = new ClassAnnouncementActivityModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      // Throws IllegalStateException when seedInstance was skipped, which stops an activity
      // subcomponent from being built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, ClassAnnouncementActivity.class);
      return new ClassAnnouncementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClassAnnouncementActivity instance) {
      // Rejects null right away with NullPointerException. After a successful call, seedInstance
      // is therefore non-null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
