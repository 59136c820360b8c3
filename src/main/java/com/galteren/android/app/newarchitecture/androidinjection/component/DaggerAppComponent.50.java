package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;

import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.lessondetail.LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.LessonContactValidationStatus;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsButtonsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsButtonsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsCancelModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessondetails.LessonDetailsCancelModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidePhoneNumberUtilFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidePhoneNumberValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidesPhoneOnlyPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler.LessonDetailsModule_ProvidesSkypePhonePresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyPresenter;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhonePresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers. The nested subcomponent classes are non-static,
 * so they read these providers through DaggerAppComponent.this. The providers must therefore be
 * assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  /**
   * Activity-level subcomponent. Its scheduler use case, session context and contact validation
   * status providers are read by all four fragment subcomponents nested in it. Each fragment
   * presenter is therefore built on the same activity-level sources.
   */
  private final class LessonConfirmationDetailsActivitySubcomponentImpl
      implements BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent {
    private Provider<LessonContactValidationStatus> provideLessonContactValidationStatusProvider;

    private Provider<LessonDetailSessionContext> provideLessonDetailSessionContextProvider;

    private Provider<SchedulerUseCase> provideSchedulerUseCaseProvider;

    private final class LessonDetailsCancelFragmentSubcomponentImpl
        implements LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment
            .LessonDetailsCancelFragmentSubcomponent {
      private LessonDetailsCancelPresenter_Factory lessonDetailsCancelPresenterProvider;

      private Provider<LessonDetailsCancelContract.UserActionListener> provideWebRtcTimeAndTutorDetailsPresenterProvider;

      private LessonDetailsCancelFragmentSubcomponentImpl(
          LessonDetailsCancelFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LessonDetailsCancelFragmentSubcomponentBuilder builder) {
        // Values are read from the enclosing activity subcomponent and the root component when
        // this runs. Those fields must already be set when the fragment subcomponent is
        // constructed.
        this.lessonDetailsCancelPresenterProvider =
            LessonDetailsCancelPresenter_Factory.create(
                DaggerAppComponent.this.contextProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this.provideSchedulerUseCaseProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this.provideLessonDetailSessionContextProvider,
                DaggerAppComponent.this.provideTutorRepositoryProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // DoubleCheck turns the module's result into a lazy, thread-safe single instance for this
        // subcomponent. The bare presenter factory would create a new presenter on every get().
        // Each built fragment subcomponent gets its own presenter.
        this.provideWebRtcTimeAndTutorDetailsPresenterProvider =
            DoubleCheck.provider(
                LessonDetailsCancelModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory.create(
                    builder.lessonDetailsCancelModule, lessonDetailsCancelPresenterProvider));
      }

      @Override
      public void inject(LessonDetailsCancelFragment fragment) {
        injectLessonDetailsCancelFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LessonDetailsCancelFragment injectLessonDetailsCancelFragment(
          LessonDetailsCancelFragment instance) {
        // Fragments nested in this one are injected through the activity subcomponent's
        // dispatching injector, so they see the activity-level bindings rather than only this
        // fragment's.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            LessonConfirmationDetailsActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        // The first inject call triggers creation of the presenter. Any later inject through the
        // same subcomponent hands out that same presenter.
        LessonDetailsCancelFragment_MembersInjector.injectPresenter(
            instance, provideWebRtcTimeAndTutorDetailsPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Builder for one cancel fragment subcomponent. build() reads lessonDetailsCancelModule, and
     * initialize() reads it again through builder.lessonDetailsCancelModule. Setting the field
     * after build() has no effect on a subcomponent already built.
     */
    private final class LessonDetailsCancelFragmentSubcomponentBuilder
        extends LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment
                .LessonDetailsCancelFragmentSubcomponent
                .Builder {
      private LessonDetailsCancelModule lessonDetailsCancelModule;

      private LessonDetailsCancelFragment seedInstance;

      @Override
      public LessonConfirmationActivityBuilderModule_BindLessonDetailsCancelFragment
              .LessonDetailsCancelFragmentSubcomponent
          build() {
        // An unset module falls back to a fresh default instance, so build() needs nothing but
        // seedInstance.
        if (lessonDetailsCancelModule == null) {
          this.lessonDetailsCancelModule = new LessonDetailsCancelModule();
        }
        // Throws IllegalStateException if seedInstance was never called. The module has a default,
        // but the fragment does not.
        Preconditions.checkBuilderRequirement(seedInstance, LessonDetailsCancelFragment.class);
        return new LessonDetailsCancelFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LessonDetailsCancelFragment instance) {
        // A null fragment is rejected here with NullPointerException, so the failure shows at
        // seeding rather than later at build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LessonDetailsButtonsFragmentSubcomponentImpl
        implements LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment
            .LessonDetailsButtonsFragmentSubcomponent {
      private LessonDetailsButtonsPresenter_Factory lessonDetailsButtonsPresenterProvider;

      private Provider<LessonDetailsButtonsContract.UserActionListener> provideWebRtcTimeAndTutorDetailsPresenterProvider;

      private LessonDetailsButtonsFragmentSubcomponentImpl(
          LessonDetailsButtonsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final LessonDetailsButtonsFragmentSubcomponentBuilder builder) {
        // Takes the same seven providers in the same order as the cancel presenter. Context,
        // scheduler use case, session context, tutor repository, analytics, thread executor and
        // post-execution thread all come from the enclosing components.
        this.lessonDetailsButtonsPresenterProvider =
            LessonDetailsButtonsPresenter_Factory.create(
                DaggerAppComponent.this.contextProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this.provideSchedulerUseCaseProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this.provideLessonDetailSessionContextProvider,
                DaggerAppComponent.this.provideTutorRepositoryProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // Same single-instance wrapping as the cancel fragment. The Buttons and Cancel
        // subcomponents hold separate presenters even though their fields share a name.
        this.provideWebRtcTimeAndTutorDetailsPresenterProvider =
            DoubleCheck.provider(
                LessonDetailsButtonsModule_ProvideWebRtcTimeAndTutorDetailsPresenterFactory.create(
                    builder.lessonDetailsButtonsModule, lessonDetailsButtonsPresenterProvider));
      }

      @Override
      public void inject(LessonDetailsButtonsFragment fragment) {
        injectLessonDetailsButtonsFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LessonDetailsButtonsFragment injectLessonDetailsButtonsFragment(
          LessonDetailsButtonsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            LessonConfirmationDetailsActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        // The presenter is created on the first inject and reused afterwards for this
        // subcomponent.
        LessonDetailsButtonsFragment_MembersInjector.injectPresenter(
            instance, provideWebRtcTimeAndTutorDetailsPresenterProvider.get());
        return instance;
      }
    }

    private final class LessonDetailsButtonsFragmentSubcomponentBuilder
        extends LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment
                .LessonDetailsButtonsFragmentSubcomponent
                .Builder {
      private LessonDetailsButtonsModule lessonDetailsButtonsModule;

      private LessonDetailsButtonsFragment seedInstance;

      @Override
      public LessonConfirmationActivityBuilderModule_BindLessonDetailsButtonsFragment
              .LessonDetailsButtonsFragmentSubcomponent
          build() {
        // Same fallback as the other builders: a missing LessonDetailsButtonsModule is replaced
        // with a new default one.
        if (lessonDetailsButtonsModule == null) {
          this.lessonDetailsButtonsModule = new LessonDetailsButtonsModule();
        }
        // Fails with IllegalStateException when no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, LessonDetailsButtonsFragment.class);
        return new LessonDetailsButtonsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LessonDetailsButtonsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Only the phone-only fragment wires phone-number validation. Its presenter also reads the
     * session repository, which the other fragment presenters here do not.
     */
    private final class LCABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentImpl
        implements LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment
            .LessonDetailsPhoneOnlyFragmentSubcomponent {
      private Provider<LessonDetailsPhoneOnlyPresenter> lessonDetailsPhoneOnlyPresenterProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private Provider<LessonDetailsPhoneOnlyContract.ActionListener> providesPhoneOnlyPresenterProvider;

      /**
       * initialize() runs in the constructor, so every provider is ready before inject() can be
       * called.
       */
      private LCABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentImpl(
          LCABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(
          final LCABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentBuilder builder) {
        // This must stay first in initialize(). create() receives the provider as it is at the
        // time of the call, so a provider still null here would be passed on as null to the
        // interactor factory below. DoubleCheck keeps one PhoneNumberUtil for this subcomponent,
        // built from the app Context.
        this.providePhoneNumberUtilProvider =
            DoubleCheck.provider(
                LessonDetailsModule_ProvidePhoneNumberUtilFactory.create(
                    builder.lessonDetailsModule, DaggerAppComponent.this.contextProvider));
        // This factory is not wrapped, so each get() builds a new interactor. Only the DoubleCheck
        // around the validator below limits it to one instance per subcomponent.
        this.phoneNumberInteractorImplProvider =
            PhoneNumberInteractorImpl_Factory.create(
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                providePhoneNumberUtilProvider,
                DaggerAppComponent.this.providePostOfficeRepositoryProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider,
                DaggerAppComponent.this.contextProvider);
        // Wraps the module binding for the validator. The presenter factory below asks for it on
        // every get(), and DoubleCheck means it always gets the same validator.
        this.providePhoneNumberValidatorProvider =
            DoubleCheck.provider(
                LessonDetailsModule_ProvidePhoneNumberValidatorFactory.create(
                    builder.lessonDetailsModule, phoneNumberInteractorImplProvider));
        // Both the presenter and the module binding of it (next) are wrapped in DoubleCheck. Every
        // lookup in this subcomponent therefore returns one presenter, created lazily on the first
        // get(). The validator provider assigned just above must already be set here.
        this.lessonDetailsPhoneOnlyPresenterProvider =
            DoubleCheck.provider(
                LessonDetailsPhoneOnlyPresenter_Factory.create(
                    providePhoneNumberValidatorProvider,
                    LessonConfirmationDetailsActivitySubcomponentImpl.this.provideSchedulerUseCaseProvider,
                    DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                    LessonConfirmationDetailsActivitySubcomponentImpl.this
                        .provideLessonContactValidationStatusProvider,
                    DaggerAppComponent.this.provideThreadExecutorProvider2,
                    DaggerAppComponent.this.providePostExecutionThreadProvider,
                    DaggerAppComponent.this.provideSessionRepositoryProvider));
        this.providesPhoneOnlyPresenterProvider =
            DoubleCheck.provider(
                LessonDetailsModule_ProvidesPhoneOnlyPresenterFactory.create(
                    builder.lessonDetailsModule, lessonDetailsPhoneOnlyPresenterProvider));
      }

      @Override
      public void inject(LessonDetailsPhoneOnlyFragment fragment) {
        injectLessonDetailsPhoneOnlyFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LessonDetailsPhoneOnlyFragment injectLessonDetailsPhoneOnlyFragment(
          LessonDetailsPhoneOnlyFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            LessonConfirmationDetailsActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        // The first inject creates the validator, the util and the presenter chain in one go.
        // Later injects reuse all three.
        LessonDetailsPhoneOnlyFragment_MembersInjector.injectPresenter(
            instance, providesPhoneOnlyPresenterProvider.get());
        return instance;
      }
    }

    private final class LCABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentBuilder
        extends LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment
                .LessonDetailsPhoneOnlyFragmentSubcomponent
                .Builder {
      private LessonDetailsModule lessonDetailsModule;

      private LessonDetailsPhoneOnlyFragment seedInstance;

      @Override
      public LessonConfirmationActivityBuilderModule_BindLessonDetailsPhoneOnlyFragment
              .LessonDetailsPhoneOnlyFragmentSubcomponent
          build() {
        // Each builder creates its own LessonDetailsModule when none was set. The phone-only and
        // Skype-and-phone subcomponents therefore never share a module instance, though they use
        // the same module type.
        if (lessonDetailsModule == null) {
          this.lessonDetailsModule = new LessonDetailsModule();
        }
        // Fails with IllegalStateException when seedInstance was not called before build().
        Preconditions.checkBuilderRequirement(seedInstance, LessonDetailsPhoneOnlyFragment.class);
        return new LCABM_BLDPOF_LessonDetailsPhoneOnlyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LessonDetailsPhoneOnlyFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The Skype-and-phone presenter needs only contact validation status, the scheduler use case
     * and the two threading providers. It gets no Context, analytics or repository.
     */
    private final class LCABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentImpl
        implements LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment
            .LessonDetailsSkypeAndPhoneFragmentSubcomponent {
      private LessonDetailsSkypeAndPhonePresenter_Factory lessonDetailsSkypeAndPhonePresenterProvider;

      private Provider<LessonDetailsSkypeAndPhoneContract.ActionListener> providesSkypePhonePresenterProvider;

      private LCABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentImpl(
          LCABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(
          final LCABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentBuilder builder) {
        // This factory is not wrapped. The DoubleCheck on the module binding below is what keeps
        // this to one presenter per subcomponent.
        this.lessonDetailsSkypeAndPhonePresenterProvider =
            LessonDetailsSkypeAndPhonePresenter_Factory.create(
                LessonConfirmationDetailsActivitySubcomponentImpl.this
                    .provideLessonContactValidationStatusProvider,
                LessonConfirmationDetailsActivitySubcomponentImpl.this.provideSchedulerUseCaseProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // The presenter is created on the first get() and shared for the rest of this
        // subcomponent's life.
        this.providesSkypePhonePresenterProvider =
            DoubleCheck.provider(
                LessonDetailsModule_ProvidesSkypePhonePresenterFactory.create(
                    builder.lessonDetailsModule, lessonDetailsSkypeAndPhonePresenterProvider));
      }

      @Override
      public void inject(LessonDetailsSkypeAndPhoneFragment fragment) {
        injectLessonDetailsSkypeAndPhoneFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LessonDetailsSkypeAndPhoneFragment injectLessonDetailsSkypeAndPhoneFragment(
          LessonDetailsSkypeAndPhoneFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            LessonConfirmationDetailsActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        // Hands the fragment the single presenter held by this subcomponent. A second fragment
        // injected through the same subcomponent would receive the same object.
        LessonDetailsSkypeAndPhoneFragment_MembersInjector.injectPresenter(
            instance, providesSkypePhonePresenterProvider.get());
        return instance;
      }
    }

    private final class LCABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentBuilder
        extends LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment
                .LessonDetailsSkypeAndPhoneFragmentSubcomponent
                .Builder {
      private LessonDetailsModule lessonDetailsModule;

      private LessonDetailsSkypeAndPhoneFragment seedInstance;

      @Override
      public LessonConfirmationActivityBuilderModule_BindLessonDetailsSkypeAndPhoneFragment
              .LessonDetailsSkypeAndPhoneFragmentSubcomponent
          build() {
        if (lessonDetailsModule == null) {
          this.lessonDetailsModule = new LessonDetailsModule();
        }
        // Throws IllegalStateException when no fragment was seeded. The module alone is not
        // enough.
        Preconditions.checkBuilderRequirement(
            seedInstance, LessonDetailsSkypeAndPhoneFragment.class);
        return new LCABM_BLDSAPF_LessonDetailsSkypeAndPhoneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LessonDetailsSkypeAndPhoneFragment instance) {
        // Rejects null immediately with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }
}
