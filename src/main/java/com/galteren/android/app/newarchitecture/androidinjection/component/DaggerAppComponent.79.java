package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindTopicSectionFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindTutorFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.TimeSlotPickerBuilderModule_BindTimeSlotItemFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicSectionDataProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerTimeSlotProvider_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerTopicDataProvider_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.TimeSlotProvider;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvideSkypeInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvideSkypeValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidesSkypeOnlyPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TopicSectionModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TopicSectionModule_ProvidesTopicSectionDataProviderFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.TopicSectionModule_ProvidesTopicSectionPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerPresenter;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicsAdapter;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorPresenter;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that holds the app-wide providers. The nested subcomponents read these fields
 * through the enclosing instance, so they must be set before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  /**
   * Application-level context. TopicsAdapter instances are built with it, so adapters never hold a
   * fragment or activity context.
   */
  private Context context;

  /**
   * Scope for one lesson scheduler activity. Every fragment subcomponent created from it shares
   * the three providers below, so a fragment's SchedulerUseCase and scheduler view come from this
   * activity scope.
   */
  private final class LessonSchedulerActivitySubcomponentImpl implements BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent {
    private Provider<LessonSchedulerContract.View> provideLessonSchedulerViewProvider;

    private Provider<SchedulerUseCase> provideSchedulerUseCaseProvider;

    private Provider<LessonContactValidationStatus> provideLessonContactValidationStatusProvider;

    private final class LSABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentBuilder extends LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment.LessonDetailsSkypeAndPhoneFragmentSubcomponent.Builder {
      private LessonDetailsSkypeAndPhoneFragment seedInstance;

      private LessonDetailsModule lessonDetailsModule;

      @Override
      public void seedInstance(LessonDetailsSkypeAndPhoneFragment instance) {
        // Throws NullPointerException on null, so build() can rely on a non-null seed once this
        // has run.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment.LessonDetailsSkypeAndPhoneFragmentSubcomponent build() {
        // The module is created here whenever it is still null at build time, so the subcomponent
        // always gets one even if none was supplied.
        if (lessonDetailsModule == null) {
          this.lessonDetailsModule = new LessonDetailsModule();
        }
        // Throws IllegalStateException if seedInstance was never called, which stops a
        // subcomponent being built without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, LessonDetailsSkypeAndPhoneFragment.class);
        return new LSABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment graph for the Skype-only lesson details screen. Its scoped providers live as
     * long as this subcomponent instance.
     */
    private final class LSABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentImpl implements LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment.LessonDetailsSkypeOnlyFragmentSubcomponent {
      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private Provider<SchedulerSkypeValidator> provideSkypeValidatorProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<LessonDetailsSkypeOnlyContract.ActionListener> providesSkypeOnlyPresenterProvider;

      private LessonDetailsSkypeOnlyPresenter_Factory lessonDetailsSkypeOnlyPresenterProvider;

      private LSABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentImpl(LSABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Order matters. Each factory captures the provider fields assigned above it, so moving a
       * line up would hand a null provider to create().
       */
      private void initialize(final LSABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentBuilder builder) {
        this.skypeInteractorImplProvider = SkypeInteractorImpl_Factory.create(providePostOfficeRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider, provideNewRelicToolProvider);
        // DoubleCheck memoizes the first result. The validator and the presenter below therefore
        // receive the same SkypeInteractor instance within this subcomponent.
        this.provideSkypeInteractorProvider = DoubleCheck.provider(LessonDetailsModule_ProvideSkypeInteractorFactory.create(builder.lessonDetailsModule, skypeInteractorImplProvider));
        this.schedulerSkypeValidatorImplProvider = SchedulerSkypeValidatorImpl_Factory.create(provideSkypeInteractorProvider);
        // The validator gets its interactor through the scoped provider from the line above, not
        // through a fresh SkypeInteractorImpl.
        this.provideSkypeValidatorProvider = DoubleCheck.provider(LessonDetailsModule_ProvideSkypeValidatorFactory.create(builder.lessonDetailsModule, schedulerSkypeValidatorImplProvider));
        // Besides the local scoped providers, this mixes in the activity-scope fields
        // provideSchedulerUseCaseProvider and provideLessonContactValidationStatusProvider and the
        // app-wide executors.
        this.lessonDetailsSkypeOnlyPresenterProvider = LessonDetailsSkypeOnlyPresenter_Factory.create(provideSkypeInteractorProvider, provideSkypeValidatorProvider, provideSchedulerUseCaseProvider, provideAnalyticsEventSenderProvider, provideLessonContactValidationStatusProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        // Scoped, so every get() from this subcomponent returns one presenter. Injecting the same
        // fragment again through this instance reuses it.
        this.providesSkypeOnlyPresenterProvider = DoubleCheck.provider(LessonDetailsModule_ProvidesSkypeOnlyPresenterFactory.create(builder.lessonDetailsModule, lessonDetailsSkypeOnlyPresenterProvider));
      }

      @Override
      public void inject(LessonDetailsSkypeOnlyFragment fragment) {
        injectLessonDetailsSkypeOnlyFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LessonDetailsSkypeOnlyFragment injectLessonDetailsSkypeOnlyFragment(LessonDetailsSkypeOnlyFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        LessonDetailsSkypeOnlyFragment_MembersInjector.injectPresenter(instance, providesSkypeOnlyPresenterProvider.get());
        return instance;
      }
    }

    private final class LSABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentBuilder extends LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment.LessonDetailsSkypeOnlyFragmentSubcomponent.Builder {
      private LessonDetailsSkypeOnlyFragment seedInstance;

      private LessonDetailsModule lessonDetailsModule;

      @Override
      public void seedInstance(LessonDetailsSkypeOnlyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeOnlyFragment.LessonDetailsSkypeOnlyFragmentSubcomponent build() {
        if (lessonDetailsModule == null) {
          this.lessonDetailsModule = new LessonDetailsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, LessonDetailsSkypeOnlyFragment.class);
        return new LSABM_BLDSOF_LessonDetailsSkypeOnlyFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment graph for topic selection. The data provider and the presenter are scoped to
     * this subcomponent instance.
     */
    private final class TopicSectionFragmentSubcomponentImpl implements LessonSchedulerActivityBuilderModule_BindTopicSectionFragment.TopicSectionFragmentSubcomponent {
      private Provider<TopicSectionDataProvider> providesTopicSectionDataProvider;

      private SchedulerTopicDataProvider_Factory schedulerTopicDataProvider;

      private Provider<TopicSectionContract.UserActionListener> providesTopicSectionPresenterProvider;

      private TopicSectionPresenter_Factory topicSectionPresenterProvider;

      private TopicSectionFragmentSubcomponentImpl(TopicSectionFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Unscoped: each call builds a new adapter. Each injection therefore gives the fragment its
       * own TopicsAdapter, while the ImageLoader and SchedulerUseCase inside it come from the
       * shared providers.
       */
      private TopicsAdapter getTopicsAdapter() {
        return new TopicsAdapter(context, (ImageLoader) provideImageLoaderProvider.get(), (SchedulerUseCase) provideSchedulerUseCaseProvider.get());
      }

      private void initialize(final TopicSectionFragmentSubcomponentBuilder builder) {
        this.schedulerTopicDataProvider = SchedulerTopicDataProvider_Factory.create(provideTutorRepositoryProvider, provideContentRepositoryProvider, provideFeatureKnobUseCaseProvider);
        // Scoped, so the presenter built below and any later get() share one
        // TopicSectionDataProvider.
        this.providesTopicSectionDataProvider = DoubleCheck.provider(TopicSectionModule_ProvidesTopicSectionDataProviderFactory.create(builder.topicSectionModule, schedulerTopicDataProvider));
        // The unscoped presenter factory receives the scoped data provider, not the raw
        // SchedulerTopicDataProvider factory.
        this.topicSectionPresenterProvider = TopicSectionPresenter_Factory.create(provideSchedulerUseCaseProvider, provideFeatureKnobUseCaseProvider, providesTopicSectionDataProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        this.providesTopicSectionPresenterProvider = DoubleCheck.provider(TopicSectionModule_ProvidesTopicSectionPresenterFactory.create(builder.topicSectionModule, topicSectionPresenterProvider));
      }

      @Override
      public void inject(TopicSectionFragment fragment) {
        injectTopicSectionFragment(fragment);
      }

      @CanIgnoreReturnValue
      private TopicSectionFragment injectTopicSectionFragment(TopicSectionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        TopicSectionFragment_MembersInjector.injectEventSender(instance, (AnalyticsEventSender) provideAnalyticsEventSenderProvider.get());
        TopicSectionFragment_MembersInjector.injectPresenter(instance, providesTopicSectionPresenterProvider.get());
        TopicSectionFragment_MembersInjector.injectSchedulerView(instance, (LessonSchedulerContract.View) provideLessonSchedulerViewProvider.get());
        TopicSectionFragment_MembersInjector.injectTracking(instance, (Tracking) provideNewRelicToolProvider.get());
        // The adapter is built during injection, so the context and the app-level providers must
        // already be set.
        TopicSectionFragment_MembersInjector.injectTopicsAdapter(instance, getTopicsAdapter());
        TopicSectionFragment_MembersInjector.injectImageLoader(instance, (ImageLoader) provideImageLoaderProvider.get());
        return instance;
      }
    }

    private final class TopicSectionFragmentSubcomponentBuilder extends LessonSchedulerActivityBuilderModule_BindTopicSectionFragment.TopicSectionFragmentSubcomponent.Builder {
      private TopicSectionFragment seedInstance;

      private TopicSectionModule topicSectionModule;

      @Override
      public void seedInstance(TopicSectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonSchedulerActivityBuilderModule_BindTopicSectionFragment.TopicSectionFragmentSubcomponent build() {
        if (topicSectionModule == null) {
          this.topicSectionModule = new TopicSectionModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, TopicSectionFragment.class);
        return new TopicSectionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The tutor screen has no module of its own. Everything it needs is pulled from the enclosing
     * scopes when it is injected.
     */
    private final class TutorFragmentSubcomponentImpl implements LessonSchedulerActivityBuilderModule_BindTutorFragment.TutorFragmentSubcomponent {
      /**
       * The builder is not read. The only requirement it carries, a non-null seed, is checked in
       * build().
       */
      private TutorFragmentSubcomponentImpl(TutorFragmentSubcomponentBuilder builder) {

      }

      /**
       * Unscoped: a new TutorPresenter is created on every call, so each injected TutorFragment
       * gets its own presenter.
       */
      private TutorPresenter getTutorPresenter() {
        return new TutorPresenter((TutorRepository) provideTutorRepositoryProvider.get(), (LanguageUtil) provideLanguageUtilProvider.get(), (CrashReport) provideCrashlyticsToolProvider.get(), (SchedulerUseCase) provideSchedulerUseCaseProvider.get(), (WebRTCFeature) provideClassroomLauncherProvider.get(), (ThreadExecutorProvider) provideThreadExecutorProvider2.get(), (PostExecutionThread) providePostExecutionThreadProvider.get());
      }

      @Override
      public void inject(TutorFragment fragment) {
        injectTutorFragment(fragment);
      }

      @CanIgnoreReturnValue
      private TutorFragment injectTutorFragment(TutorFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        TutorFragment_MembersInjector.injectPresenter(instance, getTutorPresenter());
        TutorFragment_MembersInjector.injectSchedulerUseCase(instance, (SchedulerUseCase) provideSchedulerUseCaseProvider.get());
        TutorFragment_MembersInjector.injectSchedulerView(instance, (LessonSchedulerContract.View) provideLessonSchedulerViewProvider.get());
        TutorFragment_MembersInjector.injectEventSender(instance, (AnalyticsEventSender) provideAnalyticsEventSenderProvider.get());
        TutorFragment_MembersInjector.injectTracking(instance, (Tracking) provideNewRelicToolProvider.get());
        return instance;
      }
    }

    /**
     * Unlike the other builders, this one holds no module because the tutor subcomponent declares
     * none.
     */
    private final class TutorFragmentSubcomponentBuilder extends LessonSchedulerActivityBuilderModule_BindTutorFragment.TutorFragmentSubcomponent.Builder {
      private TutorFragment seedInstance;

      @Override
      public void seedInstance(TutorFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonSchedulerActivityBuilderModule_BindTutorFragment.TutorFragmentSubcomponent build() {
        // Throws IllegalStateException if seedInstance was not called before build().
        Preconditions.checkBuilderRequirement(seedInstance, TutorFragment.class);
        return new TutorFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment graph for the time-slot picker. It also carries a provider of builders for the
     * nested time-slot item subcomponents, one level below this fragment.
     */
    private final class TimeSlotPickerFragmentSubcomponentImpl implements LessonSchedulerActivityBuilderModule_BindTimeSlotPickerFragment.TimeSlotPickerFragmentSubcomponent {
      private Provider<TimeSlotProvider> provideTimeSlotProvider;

      private SchedulerTimeSlotProvider_Factory schedulerTimeSlotProvider;

      private Provider<TimeSlotPickerContract.UserActionListener> provideTimeSlotPickerPresenterProvider;

      private Provider<TimeSlotPickerPresenter> timeSlotPickerPresenterProvider;

      /**
       * A Provider of builders rather than a single builder, so each get() can yield a builder for
       * a separate TimeSlotItemFragment subcomponent.
       */
      private Provider<TimeSlotPickerBuilderModule_BindTimeSlotItemFragment.TimeSlotItemFragmentSubcomponent.Builder> timeSlotItemFragmentSubcomponentBuilderProvider;

      private TimeSlotPickerFragmentSubcomponentImpl(TimeSlotPickerFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

    }
  }
}
