package com.galteren.android.app.newarchitecture.androidinjection.component;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.mywords.MyWordsActivityBuilderModule_BindMyWordsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.TimeSlotPickerBuilderModule_BindTimeSlotItemFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerTimeSlotProvider_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.TimeSlotProvider;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonSchedulerModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotItemModule_ProvideTimeSlotItemPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotPickerModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotPickerModule_ProvideTimeSlotPickerPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TimeSlotPickerModule_ProvideTimeSlotProviderFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mywords.MyWordsModule;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemPresenter;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerPresenter;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. Nested subcomponents are inner classes so they can read these app-level
 * providers through DaggerAppComponent.this instead of taking them as arguments.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  /**
   * Single-use builder for one LessonSchedulerActivity subcomponent. Any module left unset is
   * replaced with a default instance in build().
   */
  private final class LessonSchedulerActivitySubcomponentBuilder
      extends BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder {
    private LessonSchedulerModule lessonSchedulerModule;

    private AccountModule accountModule;

    private ActivityModule activityModule;

    private LessonSchedulerActivity seedInstance;

    @Override
    public BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent build() {
      if (lessonSchedulerModule == null) {
        this.lessonSchedulerModule = new LessonSchedulerModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // Runs after the module defaults, so a missing activity is the only way build() can fail. It
      // throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, LessonSchedulerActivity.class);
      return new LessonSchedulerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LessonSchedulerActivity instance) {
      // Rejects null at seeding time with a NullPointerException, so build() never sees a null
      // activity that was passed in explicitly.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level graph. The picker and item subcomponents nested below read its three providers
   * directly, so those fields are shared by every fragment built under one activity subcomponent.
   */
  private final class LessonSchedulerActivitySubcomponentImpl
      implements BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent {
    private Provider<SchedulerUseCase> provideSchedulerUseCaseProvider;

    private Provider<LessonSchedulerContract.View> provideLessonSchedulerViewProvider;

    private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

    /**
     * Same contract as the activity builder: a default TimeSlotPickerModule if none is set, and
     * the fragment seed is mandatory.
     */
    private final class TimeSlotPickerFragmentSubcomponentBuilder
        extends LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment.TimeSlotPickerFragmentSubcomponent.Builder {
      private TimeSlotPickerModule timeSlotPickerModule;

      private TimeSlotPickerFragment seedInstance;

      @Override
      public LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment.TimeSlotPickerFragmentSubcomponent build() {
        if (timeSlotPickerModule == null) {
          this.timeSlotPickerModule = new TimeSlotPickerModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, TimeSlotPickerFragment.class);
        return new TimeSlotPickerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TimeSlotPickerFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per TimeSlotPickerFragment subcomponent. The DoubleCheck-wrapped providers
     * below cache one object each, so a second subcomponent gets fresh ones.
     */
    private final class TimeSlotPickerFragmentSubcomponentImpl
        implements LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment.TimeSlotPickerFragmentSubcomponent {
      private Provider<TimeSlotPickerBuilderModule_BindTimeSlotItemFragment.TimeSlotItemFragmentSubcomponent.Builder> timeSlotItemFragmentSubcomponentBuilderProvider;

      private SchedulerTimeSlotProvider_Factory schedulerTimeSlotProvider;

      private Provider<TimeSlotProvider> provideTimeSlotProvider;

      private Provider<TimeSlotPickerPresenter> timeSlotPickerPresenterProvider;

      private Provider<TimeSlotPickerContract.UserActionListener> provideTimeSlotPickerPresenterProvider;

      /**
       * Order matters here. Each create() call captures the provider fields as they are at that
       * moment, so every provider has to be assigned before anything that depends on it. Moving a
       * line up would hand a null provider to a factory, and the failure would only surface on
       * get().
       */
      private void initialize(final TimeSlotPickerFragmentSubcomponentBuilder builder) {
        // Returns a new builder on every get(), because builders are single-use and each
        // TimeSlotItemFragment needs its own.
        this.timeSlotItemFragmentSubcomponentBuilderProvider =
            new Provider<TimeSlotPickerBuilderModule_BindTimeSlotItemFragment.TimeSlotItemFragmentSubcomponent.Builder>() {
              @Override
              public TimeSlotPickerBuilderModule_BindTimeSlotItemFragment.TimeSlotItemFragmentSubcomponent.Builder get() {
                return new TimeSlotItemFragmentSubcomponentBuilder();
              }
            };
        // Not memoized itself. It is only consumed through provideTimeSlotProvider below, which
        // caches the first result, so one instance exists per subcomponent.
        this.schedulerTimeSlotProvider =
            SchedulerTimeSlotProvider_Factory.create(
                DaggerAppComponent.this.provideTutorRepositoryProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        this.provideTimeSlotProvider =
            DoubleCheck.provider(
                TimeSlotPickerModule_ProvideTimeSlotProviderFactory.create(
                    builder.timeSlotPickerModule, schedulerTimeSlotProvider));
        // provideSchedulerUseCaseProvider is read from the enclosing activity subcomponent when
        // this line runs, so that field must already be set before any picker subcomponent is
        // built.
        this.timeSlotPickerPresenterProvider =
            DoubleCheck.provider(
                TimeSlotPickerPresenter_Factory.create(
                    DaggerAppComponent.this.provideConfigRepositoryProvider,
                    DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                    provideSchedulerUseCaseProvider,
                    provideTimeSlotProvider,
                    DaggerAppComponent.this.provideThreadExecutorProvider2,
                    DaggerAppComponent.this.providePostExecutionThreadProvider));
        // Both the concrete presenter and the UserActionListener view of it are cached. Every
        // get() in this subcomponent therefore returns the same presenter.
        this.provideTimeSlotPickerPresenterProvider =
            DoubleCheck.provider(
                TimeSlotPickerModule_ProvideTimeSlotPickerPresenterFactory.create(
                    builder.timeSlotPickerModule, timeSlotPickerPresenterProvider));
      }

      @Override
      public void inject(TimeSlotPickerFragment fragment) {
        injectTimeSlotPickerFragment(fragment);
      }

      /**
       * The return value exists only for chaining. The inject() caller ignores it.
       */
      @CanIgnoreReturnValue
      private TimeSlotPickerFragment injectTimeSlotPickerFragment(TimeSlotPickerFragment instance) {
        // Child fragments of the picker are injected through this subcomponent's dispatching
        // injector. This is how TimeSlotItemFragment reaches the item subcomponent below.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        TimeSlotPickerFragment_MembersInjector.injectLanguageUtil(instance, DaggerAppComponent.this.provideLanguageUtilProvider.get());
        TimeSlotPickerFragment_MembersInjector.injectDateTimeFormatterUseCase(instance, providesDateTimeFormatterUseCaseProvider.get());
        // The scheduler view comes from the activity-level provider, so the fragment talks to the
        // view bound for its hosting activity.
        TimeSlotPickerFragment_MembersInjector.injectSchedulerView(instance, provideLessonSchedulerViewProvider.get());
        TimeSlotPickerFragment_MembersInjector.injectEventSender(instance, DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
        TimeSlotPickerFragment_MembersInjector.injectTracking(instance, DaggerAppComponent.this.provideNewRelicToolProvider.get());
        // Same cached presenter on every injection into this subcomponent, since the provider is
        // DoubleCheck-wrapped.
        TimeSlotPickerFragment_MembersInjector.injectPresenter(instance, provideTimeSlotPickerPresenterProvider.get());
        TimeSlotPickerFragment_MembersInjector.injectSchedulerUseCase(instance, provideSchedulerUseCaseProvider.get());
        return instance;
      }

      /**
       * Nested inside the picker subcomponent, so item fragments can use both picker-level and
       * activity-level providers.
       */
      private final class TimeSlotItemFragmentSubcomponentBuilder
          extends TimeSlotPickerBuilderModule_BindTimeSlotItemFragment.TimeSlotItemFragmentSubcomponent.Builder {
        private TimeSlotItemModule timeSlotItemModule;

        private TimeSlotItemFragment seedInstance;

        @Override
        public TimeSlotPickerBuilderModule_BindTimeSlotItemFragment.TimeSlotItemFragmentSubcomponent build() {
          if (timeSlotItemModule == null) {
            this.timeSlotItemModule = new TimeSlotItemModule();
          }
          // Throws IllegalStateException if seedInstance was never called. The module default is
          // applied first.
          Preconditions.checkBuilderRequirement(seedInstance, TimeSlotItemFragment.class);
          return new TimeSlotItemFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TimeSlotItemFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      private final class TimeSlotItemFragmentSubcomponentImpl
          implements TimeSlotPickerBuilderModule_BindTimeSlotItemFragment.TimeSlotItemFragmentSubcomponent {
        private Provider<TimeSlotItemPresenter> timeSlotItemPresenterProvider;

        private Provider<TimeSlotItemContract.UserActionListener> provideTimeSlotItemPresenterProvider;

        private TimeSlotItemFragmentSubcomponentImpl(TimeSlotItemFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * timeSlotItemPresenterProvider must be assigned first, because the module factory
         * captures it by reference in create().
         */
        private void initialize(final TimeSlotItemFragmentSubcomponentBuilder builder) {
          this.timeSlotItemPresenterProvider =
              DoubleCheck.provider(TimeSlotItemPresenter_Factory.create());
          // One presenter per item-fragment subcomponent. Repeated get() calls return the cached
          // instance.
          this.provideTimeSlotItemPresenterProvider =
              DoubleCheck.provider(
                  TimeSlotItemModule_ProvideTimeSlotItemPresenterFactory.create(
                      builder.timeSlotItemModule, timeSlotItemPresenterProvider));
        }

        @Override
        public void inject(TimeSlotItemFragment fragment) {
          injectTimeSlotItemFragment(fragment);
        }

        @CanIgnoreReturnValue
        private TimeSlotItemFragment injectTimeSlotItemFragment(TimeSlotItemFragment instance) {
          // Uses the picker subcomponent's injector rather than one of its own, so fragments
          // nested under an item are resolved at picker level.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, TimeSlotPickerFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          TimeSlotItemFragment_MembersInjector.injectPresenter(instance, provideTimeSlotItemPresenterProvider.get());
          // This is the activity subcomponent's provider, the same one the picker fragment and its
          // presenter draw from.
          TimeSlotItemFragment_MembersInjector.injectSchedulerUseCase(instance, provideSchedulerUseCaseProvider.get());
          TimeSlotItemFragment_MembersInjector.injectLanguageUtil(instance, DaggerAppComponent.this.provideLanguageUtilProvider.get());
          return instance;
        }
      }
    }
  }

  /**
   * Activity-level graph for MyWordsActivity. The fragment and dialog builder providers it holds
   * return per-injection subcomponent builders.
   */
  private final class MyWordsActivitySubcomponentImpl
      implements BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent {
    private Provider<AccountUseCase> accountUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private Provider<MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent.Builder> myWordsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private UserLevel_Factory userLevelProvider;

    private MyWordsModule myWordsModule;

    private MyWordsActivitySubcomponentImpl(MyWordsActivitySubcomponentBuilder builder) {
      // The module is copied onto this instance before initialize runs, so the field is set for
      // any step there that reads it.
      this.myWordsModule = builder.myWordsModule;
      initialize(builder);
    }
  }
}
