package com.galteren.android.app.newarchitecture.androidinjection.component;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindMyEnglishFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindPaywallDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailFragmentBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.MyCoursesFragmentBuilderModule_BindCoursesFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos.MyVideosFragmentBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.FLInterstitialBuilderModule_BindMoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OldMyEnglishNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.OldMyEnglishNavigation_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.UpdateVersionModule;
import com.galteren.android.app.newarchitecture.injection.modules.UpdateVersionModule_ProvideUpdateVersionPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.SettingsFragmentModule;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.moreinfo.MoreInfoModule_ProvidesMoreInfoPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.dialog.PaywallDialog;
import com.galteren.android.app.newarchitecture.presentation.dialog.PaywallDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionContract;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionDialogFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionPresenter;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers that the activity and fragment subcomponents below share.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  /**
   * Nested fragment subcomponents read this class's providers and the app component's providers
   * through the outer instances, so those fields must be set before any fragment builder here is
   * built.
   */
  private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    private Provider<MoreInfoUseCase> providesMoreInfUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private final class SettingsFragmentSubcomponentBuilder
        extends SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      private SettingsFragmentModule settingsFragmentModule;

      /**
       * A module left unset falls back to a default instance. The seed fragment has no default:
       * build() throws if seedInstance was never called.
       */
      @Override
      public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent build() {
        // Builds a default module only when none was supplied, so a caller-supplied module is
        // never replaced.
        if (settingsFragmentModule == null) {
          this.settingsFragmentModule = new SettingsFragmentModule();
        }
        // Throws IllegalStateException naming SettingsFragment when the seed is missing, rather
        // than failing later with a null.
        Preconditions.checkBuilderRequirement(seedInstance, SettingsFragment.class);
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // Rejects null at once with a NullPointerException, so build() only ever sees a non-null
        // seed or no call at all.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MoreInfoDialogFragmentSubcomponentImpl
        implements FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent {
      private Provider<MoreInfoPresenter> moreInfoPresenterProvider;

      private Provider<MoreInfoContract.UserActionListener> providesMoreInfoPresenterProvider;

      private MoreInfoDialogFragmentSubcomponentImpl(MoreInfoDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(MoreInfoDialogFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first presenter built, so every later get() on this subcomponent
        // returns that same instance. This field must be assigned before the next step, which
        // reads it; reversing the two hands the module factory a null provider.
        this.moreInfoPresenterProvider =
            DoubleCheck.provider(
                MoreInfoPresenter_Factory.create(
                    HomeActivitySubcomponentImpl.this.providesMoreInfUseCaseProvider,
                    DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                    DaggerAppComponent.this.providePreferenceRepositoryProvider));
        // Wraps the cached presenter behind the contract type the fragment asks for. It is cached
        // again, so the listener also stays one instance for the life of this subcomponent.
        this.providesMoreInfoPresenterProvider =
            DoubleCheck.provider(
                MoreInfoModule_ProvidesMoreInfoPresenterFactory.create(
                    builder.moreInfoModule, moreInfoPresenterProvider));
      }

      @Override
      public void inject(MoreInfoDialogFragment arg0) {
        injectMoreInfoDialogFragment(arg0);
      }

      /**
       * Returns the same instance it was given, so callers may drop the result.
       */
      @CanIgnoreReturnValue
      private MoreInfoDialogFragment injectMoreInfoDialogFragment(MoreInfoDialogFragment instance) {
        // The child fragment injector is set before the presenter, from the enclosing activity
        // subcomponent, so fragments nested in this dialog resolve through the activity's
        // bindings.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Each call to get() here returns the cached listener, so injecting twice through this
        // subcomponent reuses one presenter.
        MoreInfoDialogFragment_MembersInjector.injectPresenter(
            instance, providesMoreInfoPresenterProvider.get());
        return instance;
      }
    }

    private final class MoreInfoDialogFragmentSubcomponentBuilder
        extends FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent.Builder {
      private MoreInfoModule moreInfoModule;

      private MoreInfoDialogFragment seedInstance;

      /**
       * Defaults MoreInfoModule when unset, then requires the seeded dialog; both must hold before
       * the subcomponent reads builder.moreInfoModule during initialization.
       */
      @Override
      public FLInterstitialBuilderModule_BindMoreInfoDialogFragment.MoreInfoDialogFragmentSubcomponent build() {
        if (moreInfoModule == null) {
          this.moreInfoModule = new MoreInfoModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MoreInfoDialogFragment.class);
        return new MoreInfoDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MoreInfoDialogFragment instance) {
        // Null is rejected here, so a missing seed is reported by build() and a null one by this
        // call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PaywallDialogSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindPaywallDialog.PaywallDialogSubcomponent {
      /**
       * Nothing is wired at construction; every dependency of the paywall is fetched from the
       * outer components at injection time.
       */
      private PaywallDialogSubcomponentImpl(PaywallDialogSubcomponentBuilder builder) {}

      @Override
      public void inject(PaywallDialog arg0) {
        injectPaywallDialog(arg0);
      }

      /**
       * Returns its argument unchanged; the void inject() above relies on that and ignores it.
       */
      @CanIgnoreReturnValue
      private PaywallDialog injectPaywallDialog(PaywallDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Reads from the app-level provider on every injection; whether that is one shared
        // repository depends on how that provider was built.
        PaywallDialog_MembersInjector.injectPreferenceRepository(
            instance, DaggerAppComponent.this.providePreferenceRepositoryProvider.get());
        return instance;
      }
    }

    private final class PaywallDialogSubcomponentBuilder
        extends HomeFragmentsBuilderModule_BindPaywallDialog.PaywallDialogSubcomponent.Builder {
      private PaywallDialog seedInstance;

      /**
       * There is no module to default here; only the seeded dialog is required.
       */
      @Override
      public HomeFragmentsBuilderModule_BindPaywallDialog.PaywallDialogSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PaywallDialog.class);
        return new PaywallDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PaywallDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class UpdateVersionDialogFragmentSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment.UpdateVersionDialogFragmentSubcomponent {
      private Provider<UpdateVersionContract.UserActionListener> provideUpdateVersionPresenterProvider;

      private Provider<UpdateVersionPresenter> updateVersionPresenterProvider;

      private UpdateVersionDialogFragmentSubcomponentImpl(
          UpdateVersionDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(UpdateVersionDialogFragmentSubcomponentBuilder builder) {
        // Same ordering rule as the more-info dialog: the concrete presenter provider is assigned
        // first because the module factory below reads it. The use case comes from the activity
        // scope and the analytics sender from the app scope.
        this.updateVersionPresenterProvider =
            DoubleCheck.provider(
                UpdateVersionPresenter_Factory.create(
                    HomeActivitySubcomponentImpl.this.updateVersionProvider,
                    DaggerAppComponent.this.provideAnalyticsEventSenderProvider));
        this.provideUpdateVersionPresenterProvider =
            DoubleCheck.provider(
                UpdateVersionModule_ProvideUpdateVersionPresenterFactory.create(
                    builder.updateVersionModule, updateVersionPresenterProvider));
      }

      @Override
      public void inject(UpdateVersionDialogFragment arg0) {
        injectUpdateVersionDialogFragment(arg0);
      }

      @CanIgnoreReturnValue
      private UpdateVersionDialogFragment injectUpdateVersionDialogFragment(
          UpdateVersionDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Injects the contract-typed listener, not the concrete presenter, so the dialog depends
        // only on UpdateVersionContract.
        UpdateVersionDialogFragment_MembersInjector.injectUpdateVersionPresenter(
            instance, provideUpdateVersionPresenterProvider.get());
        return instance;
      }
    }

    private final class UpdateVersionDialogFragmentSubcomponentBuilder
        extends HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment.UpdateVersionDialogFragmentSubcomponent.Builder {
      private UpdateVersionDialogFragment seedInstance;

      private UpdateVersionModule updateVersionModule;

      /**
       * Defaults UpdateVersionModule when unset; the subcomponent reads
       * builder.updateVersionModule in initialize, so it must be non-null by then.
       */
      @Override
      public HomeFragmentsBuilderModule_BindUpdateVersionDialogFragment.UpdateVersionDialogFragmentSubcomponent build() {
        if (updateVersionModule == null) {
          this.updateVersionModule = new UpdateVersionModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, UpdateVersionDialogFragment.class);
        return new UpdateVersionDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UpdateVersionDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MyEnglishFragmentSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent {
      private MyEnglishPresenter_Factory myEnglishPresenterProvider;

      private OldMyEnglishNavigation_Factory oldMyEnglishNavigationProvider;

      private Provider<CourseDetailFragmentBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder>
          courseDetailFragmentSubcomponentBuilderProvider;

      private Provider<MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.Builder>
          coursesFragmentSubcomponentBuilderProvider;

      private Provider<MyVideosFragmentBuilderModule_BindCourseDetailFragment.MyEnglishVideosFragmentSubcomponent.Builder>
          myEnglishVideosFragmentSubcomponentBuilderProvider;

      private Provider<MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment.MyEnglishInitialFragmentSubcomponent.Builder>
          myEnglishInitialFragmentSubcomponentBuilderProvider;

      private Provider<OldMyEnglishNavigationUseCase> providesOldMyEnglishNavigationProvider;

      private Provider<MyEnglishContract.UserActionListener>
          providesHomeInitialContainerContractPresenterProvider;

      /**
       * All provider fields are assigned in initialize from this builder; nothing else sets them,
       * so they are ready once the constructor returns.
       */
      private MyEnglishFragmentSubcomponentImpl(MyEnglishFragmentSubcomponentBuilder builder) {
         initialize(builder);
      }
    }
  }
}
