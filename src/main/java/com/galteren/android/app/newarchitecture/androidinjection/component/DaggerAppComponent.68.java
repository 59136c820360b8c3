package com.galteren.android.app.newarchitecture.androidinjection.component;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportRatingBarFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRatingBarModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRatingBarModule_ProvidesReportRatingBarPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its app-wide providers are read directly by the nested subcomponents, so every
 * activity and fragment graph shares these same provider instances.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Collects the inputs for one ReportActivity graph. build() may be called only after
   * seedInstance().
   */
  private final class ReportActivitySubcomponentBuilder
      extends BuilderModule_BindReportActivity.ReportActivitySubcomponent.Builder {
    private ReportActivity seedInstance;
    private ReportModule reportModule;

    private ActivityModule activityModule;

    private AccountModule accountModule;

    /**
     * Any module left unset falls back to a fresh default instance. Only the activity seed is
     * mandatory, and build() fails when it is missing.
     */
    @Override
    public BuilderModule_BindReportActivity.ReportActivitySubcomponent build() {
      // initialize any required modules not instantiated
      if (reportModule == null) {
        this.reportModule = new ReportModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      // validate that seed instances have been provided for non-default modules
      Preconditions.checkBuilderRequirement(seedInstance, ReportActivity.class);
      return new ReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReportActivity instance) {
      // A null activity is rejected here, when it is seeded, rather than later when build() runs.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One instance per ReportActivity. The use-case and view providers held here are shared by every
   * fragment subcomponent nested inside it.
   */
  private final class ReportActivitySubcomponentImpl
      implements BuilderModule_BindReportActivity.ReportActivitySubcomponent {
    private Provider<ReportTutorSessionUseCase> providesReportTutorSessionUseCaseProvider;

    private Provider<ReportContentObservableUseCase> providesReportContentObservableUseCaseProvider;

    private Provider<ReportRatingUpdateUseCase> providesReportRatingUpdateUseCaseProvider;

    private Provider<ReportContract.View> providesReportViewProvider;

    private final class ReportRatingBarFragmentSubcomponentBuilder
        extends ReportActivityBuilderModule_BindReportRatingBarFragment.ReportRatingBarFragmentSubcomponent.Builder {
      private ReportRatingBarFragment seedInstance;

      private ReportRatingBarModule reportRatingBarModule;

      @Override
      public ReportActivityBuilderModule_BindReportRatingBarFragment.ReportRatingBarFragmentSubcomponent build() {
        // initialize any required modules not instantiated
        if (reportRatingBarModule == null) {
          this.reportRatingBarModule = new ReportRatingBarModule();
        }
        // validate that seed instances have been provided for non-default modules
        Preconditions.checkBuilderRequirement(seedInstance, ReportRatingBarFragment.class);
        return new ReportRatingBarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportRatingBarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReportRatingBarFragmentSubcomponentImpl
        implements ReportActivityBuilderModule_BindReportRatingBarFragment.ReportRatingBarFragmentSubcomponent {
      private Provider<ReportRatingBarContract.UserActionListener>
          providesReportRatingBarPresenterProvider;

      private ReportRatingBarPresenter_Factory reportRatingBarPresenterProvider;

      /**
       * This captures the provider references as they stand right now. The enclosing activity
       * subcomponent and the root fields must already be assigned, or the factories would hold
       * null.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ReportRatingBarFragmentSubcomponentBuilder reportRatingBarFragmentSubcomponentBuilder) {
        // This factory is unscoped, so each get() would build a new presenter. It is reached only
        // through the DoubleCheck wrapper below.
        this.reportRatingBarPresenterProvider =
            ReportRatingBarPresenter_Factory.create(
                providesReportTutorSessionUseCaseProvider,
                providesReportContentObservableUseCaseProvider,
                providesReportRatingUpdateUseCaseProvider,
                provideNewRelicToolProvider,
                provideThreadExecutorProvider2,
                providePostExecutionThreadProvider);
        // The DoubleCheck wrapper creates the presenter lazily, once per fragment subcomponent,
        // and returns that same instance on every later get().
        this.providesReportRatingBarPresenterProvider =
            DoubleCheck.provider(
                ReportRatingBarModule_ProvidesReportRatingBarPresenterFactory.create(
                    reportRatingBarFragmentSubcomponentBuilder.reportRatingBarModule,
                    reportRatingBarPresenterProvider));
      }

      @Override
      public void inject(ReportRatingBarFragment reportRatingBarFragment) {
        injectReportRatingBarFragment(reportRatingBarFragment);
      }

      /**
       * The return value is the same instance that was passed in, so callers can ignore it.
       */
      @CanIgnoreReturnValue
      private ReportRatingBarFragment injectReportRatingBarFragment(
          ReportRatingBarFragment instance) {
        // Child fragments are injected through the activity's dispatching injector, so nested
        // fragments resolve against the ReportActivity graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ReportActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        ReportRatingBarFragment_MembersInjector.injectPresenter(
            instance, providesReportRatingBarPresenterProvider.get());
        // The view comes from the activity subcomponent, so all rating-bar fragments in one
        // ReportActivity receive the same provider.
        ReportRatingBarFragment_MembersInjector.injectReportView(
            instance, providesReportViewProvider.get());
        ReportRatingBarFragment_MembersInjector.injectTracking(
            instance, provideNewRelicToolProvider.get());
        ReportRatingBarFragment_MembersInjector.injectLanguageUtil(
            instance, provideLanguageUtilProvider.get());
        return instance;
      }
    }
  }

  private final class ClassAnnouncementActivitySubcomponentImpl
      implements BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent {
    private Provider<AccountUseCase> accountUseCaseProvider;

    private DateTimeFormatter_Factory dateTimeFormatterProvider;

    private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    /**
     * Each get() yields a new builder, so every announcement fragment gets its own subcomponent.
     */
    private Provider<ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment
            .ClassAnnouncementFragmentSubcomponent.Builder>
        classAnnouncementFragmentSubcomponentBuilderProvider;

    /**
     * All provider fields are assigned in initialize() before any injection can happen through
     * this subcomponent.
     */
    private ClassAnnouncementActivitySubcomponentImpl(ClassAnnouncementActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
