package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindLessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.LessonSchedulerActivityBuilderModule_BindTutorIntroVideoFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidePhoneNumberUtilFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidePhoneNumberValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidesPhoneOnlyPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidesSkypePhonePresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberSectionModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.PhoneNumberSectionModule_ProvidesPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyPresenter;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhonePresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.introvideo.TutorIntroVideoFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root injector for the app. The nested subcomponents read its provider fields while they
 * initialize, so those fields must be assigned before any subcomponent is built. A factory that
 * captures a provider that is still null keeps that null.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Used twice by the phone-only details subcomponent: once to build the PhoneNumberUtil and once
   * for the phone number interactor.
   */
  private Provider<Context> contextProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  /**
   * The executor and post-execution thread providers are shared by the eligibility, phone-only and
   * Skype-and-phone presenters and by the phone number interactor.
   */
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  // Fragment subcomponents of the lesson scheduler activity.
  private final class LessonSchedulerActivitySubcomponentImpl
      implements BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent {
    /**
     * The phone number section, phone-only and Skype-and-phone fragment subcomponents read this,
     * so it must be set before any of them initializes.
     */
    private Provider<SchedulerUseCase> provideSchedulerUseCaseProvider;

    private Provider<LessonContactValidationStatus> provideLessonContactValidationStatusProvider;

    /**
     * Every injection of a phone number section or eligibility fragment asks this provider for the
     * scheduler view.
     */
    private Provider<LessonSchedulerContract.View> provideLessonSchedulerViewProvider;

    /**
     * Injector for a PhoneNumberSectionFragment. The builder has already supplied the module and
     * the seed fragment.
     */
    private final class PhoneNumberSectionFragmentSubcomponentImpl
        implements LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment.PhoneNumberSectionFragmentSubcomponent {
      private Provider<PhoneNumberSectionContract.ActionListener> providesPresenterProvider;

      private PhoneNumberSectionPresenter_Factory phoneNumberSectionPresenterProvider;

      /**
       * Providers are wired in the constructor, so they are ready before the first inject call.
       */
      private PhoneNumberSectionFragmentSubcomponentImpl(PhoneNumberSectionFragmentSubcomponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(PhoneNumberSectionFragmentSubcomponentBuilder builder) {
        // This factory is unscoped and builds a new presenter on each get. It is only reached
        // through the cached provider below, so each subcomponent gets one presenter.
        this.phoneNumberSectionPresenterProvider = PhoneNumberSectionPresenter_Factory.create(LessonSchedulerActivitySubcomponentImpl.this.provideSchedulerUseCaseProvider);
        // DoubleCheck keeps the first result, so repeated injections from this subcomponent share
        // one presenter. The raw cast stores it under the listener type, and the unchecked warning
        // is suppressed on the method.
        this.providesPresenterProvider = DoubleCheck.provider((Provider) PhoneNumberSectionModule_ProvidesPresenterFactory.create(builder.phoneNumberSectionModule, phoneNumberSectionPresenterProvider));
      }

      @Override
      public void inject(PhoneNumberSectionFragment instance) {
        injectPhoneNumberSectionFragment(instance);
      }

      @CanIgnoreReturnValue
      private PhoneNumberSectionFragment injectPhoneNumberSectionFragment(PhoneNumberSectionFragment instance) {
        // Hands the fragment the activity's dispatching injector, so fragments nested inside it
        // can be injected as well.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LessonSchedulerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        PhoneNumberSectionFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
        // The scheduler view comes from the activity subcomponent, not from this one.
        PhoneNumberSectionFragment_MembersInjector.injectSchedulerView(instance, LessonSchedulerActivitySubcomponentImpl.this.provideLessonSchedulerViewProvider.get());
        return instance;
      }
    }

    /**
     * Rule: seedInstance must be called with a non-null fragment before build.
     */
    private final class PhoneNumberSectionFragmentSubcomponentBuilder
        extends LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment.PhoneNumberSectionFragmentSubcomponent.Builder {
      private PhoneNumberSectionModule phoneNumberSectionModule;

      private PhoneNumberSectionFragment seedInstance;

      @Override
      public void seedInstance(PhoneNumberSectionFragment instance) {
        // A null fragment throws NullPointerException here, before build is reached.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonSchedulerActivityBuilderModule_BindPhoneNumberSectionFragment.PhoneNumberSectionFragmentSubcomponent build() {
        // If no module was supplied, a default one is created, so the factories never receive a
        // null module.
        if (phoneNumberSectionModule == null) {
          this.phoneNumberSectionModule = new PhoneNumberSectionModule();
        }
        // Throws IllegalStateException naming the fragment class if seedInstance was never called.
        // Beyond this check, the seed is not used when wiring.
        Preconditions.checkBuilderRequirement(seedInstance, PhoneNumberSectionFragment.class);
        return new PhoneNumberSectionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injector for a LessonEligibilityStatusFragment. It needs no module, and its builder only
     * checks the seed.
     */
    private final class LSABM_BLESF_LessonEligibilityStatusFragmentSubcomponentImpl
        implements LessonSchedulerActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent {
      private Provider<LessonEligibilityStatusContract.ActionListener> bindPresenterProvider;

      private Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

      private LessonEligibilityInteractor_Factory lessonEligibilityInteractorProvider;

      private LessonEligibilityStatusPresenter_Factory lessonEligibilityStatusPresenterProvider;

      private LSABM_BLESF_LessonEligibilityStatusFragmentSubcomponentImpl(LSABM_BLESF_LessonEligibilityStatusFragmentSubcomponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(LSABM_BLESF_LessonEligibilityStatusFragmentSubcomponentBuilder builder) {
        // The interactor factory is unscoped and creates a new interactor on each get. The next
        // line caches it, so each subcomponent has one use case.
        this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);
        this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
        // This must run after the use case provider is assigned, because the factory captures that
        // field's current value. Swapping the two lines would hand the presenter a null provider.
        this.lessonEligibilityStatusPresenterProvider = LessonEligibilityStatusPresenter_Factory.create(bindLessonEligibilityUseCaseProvider, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
        // Caches the presenter, so the fragment receives the same one on every inject through this
        // subcomponent.
        this.bindPresenterProvider = DoubleCheck.provider((Provider) lessonEligibilityStatusPresenterProvider);
      }

      @Override
      public void inject(LessonEligibilityStatusFragment instance) {
        injectLessonEligibilityStatusFragment(instance);
      }

      @CanIgnoreReturnValue
      private LessonEligibilityStatusFragment injectLessonEligibilityStatusFragment(LessonEligibilityStatusFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LessonSchedulerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The presenter is set before the scheduler view. Both come from cached or activity-level
        // providers, so the fragment holds no per-call instances.
        LessonEligibilityStatusFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
        LessonEligibilityStatusFragment_MembersInjector.injectSchedulerView(instance, LessonSchedulerActivitySubcomponentImpl.this.provideLessonSchedulerViewProvider.get());
        return instance;
      }
    }

    private final class LSABM_BLESF_LessonEligibilityStatusFragmentSubcomponentBuilder
        extends LessonSchedulerActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent.Builder {
      private LessonEligibilityStatusFragment seedInstance;

      @Override
      public void seedInstance(LessonEligibilityStatusFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonSchedulerActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, LessonEligibilityStatusFragment.class);
        return new LSABM_BLESF_LessonEligibilityStatusFragmentSubcomponentImpl(this);
      }
    }

    private final class TutorIntroVideoFragmentSubcomponentImpl
        implements LessonSchedulerActivityBuilderModule_BindTutorIntroVideoFragment.TutorIntroVideoFragmentSubcomponent {
      /**
       * The builder is ignored because this fragment needs only the child fragment injector.
       */
      private TutorIntroVideoFragmentSubcomponentImpl(TutorIntroVideoFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(TutorIntroVideoFragment instance) {
        injectTutorIntroVideoFragment(instance);
      }

      @CanIgnoreReturnValue
      private TutorIntroVideoFragment injectTutorIntroVideoFragment(TutorIntroVideoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LessonSchedulerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class TutorIntroVideoFragmentSubcomponentBuilder
        extends LessonSchedulerActivityBuilderModule_BindTutorIntroVideoFragment.TutorIntroVideoFragmentSubcomponent.Builder {
      private TutorIntroVideoFragment seedInstance;

      @Override
      public void seedInstance(TutorIntroVideoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonSchedulerActivityBuilderModule_BindTutorIntroVideoFragment.TutorIntroVideoFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TutorIntroVideoFragment.class);
        return new TutorIntroVideoFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injector for a LessonDetailsPhoneOnlyFragment. The providers are built in dependency order:
     * phone util, interactor, validator, presenter, listener.
     */
    private final class LSABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentImpl
        implements LessonSchedulerActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment.LessonDetailsPhoneOnlyFragmentSubcomponent {
      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<LessonDetailsPhoneOnlyPresenter> lessonDetailsPhoneOnlyPresenterProvider;

      private Provider<LessonDetailsPhoneOnlyContract.ActionListener> providesPhoneOnlyPresenterProvider;

      private LSABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentImpl(LSABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(LSABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentBuilder builder) {
        // Creates one PhoneNumberUtil per subcomponent from the app context, through the builder's
        // module.
        this.providePhoneNumberUtilProvider = DoubleCheck.provider((Provider) LessonDetailsModule_ProvidePhoneNumberUtilFactory.create(builder.lessonDetailsModule, DaggerAppComponent.this.contextProvider));
        // This must follow the phone util provider, which it captures. It is unscoped, but only
        // the cached validator below uses it, so one interactor is built.
        this.phoneNumberInteractorImplProvider = PhoneNumberInteractorImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, providePhoneNumberUtilProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.contextProvider);
        // The validator is cached, so the presenter and any repeated get share one
        // PhoneNumberInteractor.
        this.providePhoneNumberValidatorProvider = DoubleCheck.provider((Provider) LessonDetailsModule_ProvidePhoneNumberValidatorFactory.create(builder.lessonDetailsModule, phoneNumberInteractorImplProvider));
        // The presenter is cached here. The module's listener built from it is cached again on the
        // next line, so every injection sees the same listener.
        this.lessonDetailsPhoneOnlyPresenterProvider = DoubleCheck.provider((Provider) LessonDetailsPhoneOnlyPresenter_Factory.create(providePhoneNumberValidatorProvider, LessonSchedulerActivitySubcomponentImpl.this.provideSchedulerUseCaseProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, LessonSchedulerActivitySubcomponentImpl.this.provideLessonContactValidationStatusProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideSessionRepositoryProvider));
        this.providesPhoneOnlyPresenterProvider = DoubleCheck.provider((Provider) LessonDetailsModule_ProvidesPhoneOnlyPresenterFactory.create(builder.lessonDetailsModule, lessonDetailsPhoneOnlyPresenterProvider));
      }

      @Override
      public void inject(LessonDetailsPhoneOnlyFragment instance) {
        injectLessonDetailsPhoneOnlyFragment(instance);
      }

      @CanIgnoreReturnValue
      private LessonDetailsPhoneOnlyFragment injectLessonDetailsPhoneOnlyFragment(LessonDetailsPhoneOnlyFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LessonSchedulerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Only the presenter is injected. Unlike the section and eligibility fragments, this
        // fragment gets no scheduler view.
        LessonDetailsPhoneOnlyFragment_MembersInjector.injectPresenter(instance, providesPhoneOnlyPresenterProvider.get());
        return instance;
      }
    }

    private final class LSABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentBuilder
        extends LessonSchedulerActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment.LessonDetailsPhoneOnlyFragmentSubcomponent.Builder {
      private LessonDetailsModule lessonDetailsModule;

      /**
       * Must be set through seedInstance, or build throws.
       */
      private LessonDetailsPhoneOnlyFragment seedInstance;

      @Override
      public void seedInstance(LessonDetailsPhoneOnlyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public LessonSchedulerActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment.LessonDetailsPhoneOnlyFragmentSubcomponent build() {
        // If no module was supplied, a default one is created, so the phone util, validator and
        // presenter factories always get a module.
        if (lessonDetailsModule == null) {
          this.lessonDetailsModule = new LessonDetailsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, LessonDetailsPhoneOnlyFragment.class);
        return new LSABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injector for a LessonDetailsSkypeAndPhoneFragment. It has no phone validator, only the
     * activity's contact validation status and scheduler use case.
     */
    private final class LSABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentImpl
        implements LessonSchedulerActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment.LessonDetailsSkypeAndPhoneFragmentSubcomponent {
      private LessonDetailsSkypeAndPhonePresenter_Factory lessonDetailsSkypeAndPhonePresenterProvider;

      private Provider<LessonDetailsSkypeAndPhoneContract.ActionListener> providesSkypePhonePresenterProvider;

      private LSABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentImpl(LSABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentBuilder builder) {
        this.initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(LSABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentBuilder builder) {
        // This factory is unscoped, but only the cached provider on the next line uses it, so each
        // subcomponent gets one presenter.
        this.lessonDetailsSkypeAndPhonePresenterProvider = LessonDetailsSkypeAndPhonePresenter_Factory.create(LessonSchedulerActivitySubcomponentImpl.this.provideLessonContactValidationStatusProvider, LessonSchedulerActivitySubcomponentImpl.this.provideSchedulerUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);
        // Reads the module from the builder when initializing. The module must be present on the
        // builder at that point.
        this.providesSkypePhonePresenterProvider = DoubleCheck.provider((Provider) LessonDetailsModule_ProvidesSkypePhonePresenterFactory.create(builder.lessonDetailsModule, lessonDetailsSkypeAndPhonePresenterProvider));
      }

      @Override
      public void inject(LessonDetailsSkypeAndPhoneFragment instance) {
        injectLessonDetailsSkypeAndPhoneFragment(instance);
      }

      @CanIgnoreReturnValue
      private LessonDetailsSkypeAndPhoneFragment injectLessonDetailsSkypeAndPhoneFragment(LessonDetailsSkypeAndPhoneFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LessonSchedulerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Each inject through this subcomponent receives the same cached listener.
        LessonDetailsSkypeAndPhoneFragment_MembersInjector.injectPresenter(instance, providesSkypePhonePresenterProvider.get());
        return instance;
      }
    }
  }
}
