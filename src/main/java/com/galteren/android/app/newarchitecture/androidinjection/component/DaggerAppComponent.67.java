package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportAudioFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportDetailsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportInfoFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportOverallFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportRatingBarFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.report.ReportActivityBuilderModule_BindReportRecommendationsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportContentObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportAudioModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportDetailsModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportDetailsModule_ProvideSendEnglishLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportDetailsModule_ProvidesReportDetailsPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportInfoModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportInfoModule_ProvidesReportInfoPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportOverallModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportOverallModule_ProvidesReportOverallPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRecommendationsModule;
import com.galteren.android.app.newarchitecture.injection.modules.tutor.ReportRecommendationsModule_ProvidesReportRecommendationsPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportAudioFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportDetailsPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportInfoPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportOverallPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRatingBarPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsContract;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsFragment;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportRecommendationsPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its provider fields are read directly by the nested report subcomponents, so
 * each must be assigned before any of those subcomponents is built. A factory created from a null
 * field keeps that null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Context> contextProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  /**
   * Activity-level subcomponent. It is an inner class rather than a static one, so it reaches the
   * root's providers directly, and its own providers are shared by every report fragment
   * subcomponent built from it.
   */
  private final class ReportActivitySubcomponentImpl
      implements BuilderModule_BindReportActivity.ReportActivitySubcomponent {
    private Provider<ReportTutorSessionUseCase> providesReportTutorSessionUseCaseProvider;

    private Provider<ReportContentObservableUseCase> providesReportContentObservableUseCaseProvider;

    private Provider<SendEnglishLevel> sendEnglishLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.QuestionsUseCase> providesQuestionUseCaseProvider;

    /**
     * Every report fragment below gets its report view from this one provider. Fragments injected
     * under the same activity subcomponent therefore draw from the same source.
     */
    private Provider<ReportContract.View> providesReportViewProvider;

    /**
     * Collects the fragment and an optional module before build(). Each build() call yields a
     * separate subcomponent with its own cached presenter.
     */
    private final class ReportOverallFragmentSubcomponentBuilder
        extends ReportActivityBuilderModule_BindReportOverallFragment.ReportOverallFragmentSubcomponent.Builder {
      private ReportOverallModule reportOverallModule;

      private ReportOverallFragment seedInstance;

      @Override
      public ReportActivityBuilderModule_BindReportOverallFragment.ReportOverallFragmentSubcomponent build() {
        // A module is optional here. When none was supplied, a default instance is used, so
        // callers only set one to override its provides methods.
        if (reportOverallModule == null) {
          this.reportOverallModule = new ReportOverallModule();
        }
        // The fragment is mandatory. build() throws if seedInstance was never called, rather than
        // creating a subcomponent with no fragment bound.
        Preconditions.checkBuilderRequirement(seedInstance, ReportOverallFragment.class);
        return new ReportOverallFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportOverallFragment instance) {
        // A null fragment is rejected here, so build() never sees a null seed after a successful
        // call.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReportDetailsFragmentSubcomponentBuilder
        extends ReportActivityBuilderModule_BindReportDetailsFragment.ReportDetailsFragmentSubcomponent.Builder {
      private ReportDetailsModule reportDetailsModule;

      private ReportDetailsFragment seedInstance;

      @Override
      public ReportActivityBuilderModule_BindReportDetailsFragment.ReportDetailsFragmentSubcomponent build() {
        if (reportDetailsModule == null) {
          this.reportDetailsModule = new ReportDetailsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ReportDetailsFragment.class);
        return new ReportDetailsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReportInfoFragmentSubcomponentBuilder
        extends ReportActivityBuilderModule_BindReportInfoFragment.ReportInfoFragmentSubcomponent.Builder {
      private ReportInfoModule reportInfoModule;

      private ReportInfoFragment seedInstance;

      @Override
      public ReportActivityBuilderModule_BindReportInfoFragment.ReportInfoFragmentSubcomponent build() {
        if (reportInfoModule == null) {
          this.reportInfoModule = new ReportInfoModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ReportInfoFragment.class);
        return new ReportInfoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportInfoFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReportAudioFragmentSubcomponentBuilder
        extends ReportActivityBuilderModule_BindReportAudioFragment.ReportAudioFragmentSubcomponent.Builder {
      private ReportAudioModule reportAudioModule;

      private ReportAudioFragment seedInstance;

      @Override
      public ReportActivityBuilderModule_BindReportAudioFragment.ReportAudioFragmentSubcomponent build() {
        if (reportAudioModule == null) {
          this.reportAudioModule = new ReportAudioModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ReportAudioFragment.class);
        return new ReportAudioFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportAudioFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ReportRecommendationsFragmentSubcomponentBuilder
        extends ReportActivityBuilderModule_BindReportRecommendationsFragment.ReportRecommendationsFragmentSubcomponent.Builder {
      private ReportRecommendationsModule reportRecommendationsModule;

      private ReportRecommendationsFragment seedInstance;

      @Override
      public ReportActivityBuilderModule_BindReportRecommendationsFragment.ReportRecommendationsFragmentSubcomponent build() {
        if (reportRecommendationsModule == null) {
          this.reportRecommendationsModule = new ReportRecommendationsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ReportRecommendationsFragment.class);
        return new ReportRecommendationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportRecommendationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Subcomponent for one overall fragment. The presenter it provides is cached for the lifetime
     * of this instance.
     */
    private final class ReportOverallFragmentSubcomponentImpl
        implements ReportActivityBuilderModule_BindReportOverallFragment.ReportOverallFragmentSubcomponent {
      private Provider<ReportOverallContract.UserActionListener> providesReportOverallPresenterProvider;

      private ReportOverallPresenter_Factory reportOverallPresenterProvider;

      private ReportOverallFragmentSubcomponentImpl(ReportOverallFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @Override
      public void inject(ReportOverallFragment instance) {
        injectReportOverallFragment(instance);
      }

      private void initialize(ReportOverallFragmentSubcomponentBuilder builder) {
        this.reportOverallPresenterProvider = ReportOverallPresenter_Factory.create(contextProvider, providesReportContentObservableUseCaseProvider);
        // DoubleCheck memoizes the result. The first get() builds the presenter and every later
        // get() on this subcomponent returns that same instance, so re-injecting the same fragment
        // does not create a second presenter.
        this.providesReportOverallPresenterProvider = DoubleCheck.provider(ReportOverallModule_ProvidesReportOverallPresenterFactory.create(builder.reportOverallModule, reportOverallPresenterProvider));
      }

      @CanIgnoreReturnValue
      private ReportOverallFragment injectReportOverallFragment(ReportOverallFragment instance) {
        // Fields are set directly on the fragment. The child-fragment injector goes first, and
        // then the presenter and report view are taken from their providers at this moment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ReportOverallFragment_MembersInjector.injectPresenter(instance, providesReportOverallPresenterProvider.get());
        ReportOverallFragment_MembersInjector.injectReportView(instance, providesReportViewProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for the details fragment. Like the others, it caches its presenter, and it also
     * caches its send-English-level use case.
     */
    private final class ReportDetailsFragmentSubcomponentImpl
        implements ReportActivityBuilderModule_BindReportDetailsFragment.ReportDetailsFragmentSubcomponent {
      private Provider<ReportDetailsContract.UserActionListener> providesReportDetailsPresenterProvider;

      private Provider<SendEnglishLevelUseCase> provideSendEnglishLevelUseCaseProvider;

      private ReportDetailsPresenter_Factory reportDetailsPresenterProvider;

      private ReportDetailsFragmentSubcomponentImpl(ReportDetailsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @Override
      public void inject(ReportDetailsFragment instance) {
        injectReportDetailsFragment(instance);
      }

      /**
       * Three steps in a fixed order. The use case provider is built first because the presenter
       * factory captures it, and the presenter factory is built before the memoizing wrapper that
       * takes it. Reordering these lines would hand a null provider onward.
       */
      private void initialize(ReportDetailsFragmentSubcomponentBuilder builder) {
        // Memoized per subcomponent, so the details presenter and any later get() share one use
        // case instance.
        this.provideSendEnglishLevelUseCaseProvider = DoubleCheck.provider(ReportDetailsModule_ProvideSendEnglishLevelUseCaseFactory.create(builder.reportDetailsModule, sendEnglishLevelProvider));
        // The parameter order must match the presenter factory's create() signature. The four
        // arguments are content, questions, send level and user level, and all but the send-level
        // one come from the activity subcomponent.
        this.reportDetailsPresenterProvider = ReportDetailsPresenter_Factory.create(providesReportContentObservableUseCaseProvider, providesQuestionUseCaseProvider, provideSendEnglishLevelUseCaseProvider, provideUserLevelUseCaseProvider);
        this.providesReportDetailsPresenterProvider = DoubleCheck.provider(ReportDetailsModule_ProvidesReportDetailsPresenterFactory.create(builder.reportDetailsModule, reportDetailsPresenterProvider));
      }

      @CanIgnoreReturnValue
      private ReportDetailsFragment injectReportDetailsFragment(ReportDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ReportDetailsFragment_MembersInjector.injectPresenter(instance, providesReportDetailsPresenterProvider.get());
        ReportDetailsFragment_MembersInjector.injectReportView(instance, providesReportViewProvider.get());
        // Only the details and recommendations fragments receive the analytics sender. The other
        // report fragments are injected without it.
        ReportDetailsFragment_MembersInjector.injectAnalyticsEventSender(instance, provideAnalyticsEventSenderProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for the info fragment. It has the largest dependency set of the report
     * presenters.
     */
    private final class ReportInfoFragmentSubcomponentImpl
        implements ReportActivityBuilderModule_BindReportInfoFragment.ReportInfoFragmentSubcomponent {
      private Provider<ReportInfoContract.UserActionListener> providesReportInfoPresenterProvider;

      private ReportInfoPresenter_Factory reportInfoPresenterProvider;

      private ReportInfoFragmentSubcomponentImpl(ReportInfoFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @Override
      public void inject(ReportInfoFragment instance) {
        injectReportInfoFragment(instance);
      }

      private void initialize(ReportInfoFragmentSubcomponentBuilder builder) {
        // Unlike the other report presenters, this one also receives the account repository, the
        // thread executor provider and the post-execution thread. Those three come from the root
        // component, not from the activity subcomponent.
        this.reportInfoPresenterProvider = ReportInfoPresenter_Factory.create(contextProvider, providesReportTutorSessionUseCaseProvider, providesReportContentObservableUseCaseProvider, provideAccountInfoUseCaseProvider, providesClassiUtilUseCaseProvider, provideSessionRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        // Memoized like the other presenters, so one info presenter exists per subcomponent.
        this.providesReportInfoPresenterProvider = DoubleCheck.provider(ReportInfoModule_ProvidesReportInfoPresenterFactory.create(builder.reportInfoModule, reportInfoPresenterProvider));
      }

      @CanIgnoreReturnValue
      private ReportInfoFragment injectReportInfoFragment(ReportInfoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ReportInfoFragment_MembersInjector.injectPresenter(instance, providesReportInfoPresenterProvider.get());
        ReportInfoFragment_MembersInjector.injectReportView(instance, providesReportViewProvider.get());
        return instance;
      }
    }

    private final class ReportAudioFragmentSubcomponentImpl
        implements ReportActivityBuilderModule_BindReportAudioFragment.ReportAudioFragmentSubcomponent {
      private Provider<ReportAudioContract.UserActionListener> providesReportAudioPresenterProvider;

      @CanIgnoreReturnValue
      private ReportAudioFragment injectReportAudioFragment(ReportAudioFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ReportAudioFragment_MembersInjector.injectPresenter(instance, providesReportAudioPresenterProvider.get());
        ReportAudioFragment_MembersInjector.injectReportView(instance, providesReportViewProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for the recommendations fragment. It caches its presenter the same way as the
     * other report fragments.
     */
    private final class ReportRecommendationsFragmentSubcomponentImpl
        implements ReportActivityBuilderModule_BindReportRecommendationsFragment.ReportRecommendationsFragmentSubcomponent {
      private Provider<ReportRecommendationsContract.UserActionListener> providesReportRecommendationsPresenterProvider;

      private ReportRecommendationsPresenter_Factory reportRecommendationsPresenterProvider;

      private ReportRecommendationsFragmentSubcomponentImpl(ReportRecommendationsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @Override
      public void inject(ReportRecommendationsFragment instance) {
        injectReportRecommendationsFragment(instance);
      }

      private void initialize(ReportRecommendationsFragmentSubcomponentBuilder builder) {
        // This presenter also takes the progress repository from the root component. Argument
        // order follows the factory's create() signature.
        this.reportRecommendationsPresenterProvider = ReportRecommendationsPresenter_Factory.create(contextProvider, providesReportContentObservableUseCaseProvider, provideAccountInfoUseCaseProvider, provideProgressRepositoryProvider);
        // Wrapped so that repeated injections through this subcomponent reuse one presenter.
        this.providesReportRecommendationsPresenterProvider = DoubleCheck.provider(ReportRecommendationsModule_ProvidesReportRecommendationsPresenterFactory.create(builder.reportRecommendationsModule, reportRecommendationsPresenterProvider));
      }

      @CanIgnoreReturnValue
      private ReportRecommendationsFragment injectReportRecommendationsFragment(
          ReportRecommendationsFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        ReportRecommendationsFragment_MembersInjector.injectPresenter(instance, providesReportRecommendationsPresenterProvider.get());
        ReportRecommendationsFragment_MembersInjector.injectReportView(instance, providesReportViewProvider.get());
        ReportRecommendationsFragment_MembersInjector.injectAnalyticsEventSender(instance, provideAnalyticsEventSenderProvider.get());
        return instance;
      }
    }

    private final class ReportRatingBarFragmentSubcomponentImpl
        implements ReportActivityBuilderModule_BindReportRatingBarFragment.ReportRatingBarFragmentSubcomponent {
      private Provider<ReportRatingBarContract.UserActionListener> providesReportRatingBarPresenterProvider;

      private ReportRatingBarPresenter_Factory reportRatingBarPresenterProvider;

      private ReportRatingBarFragmentSubcomponentImpl(ReportRatingBarFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }
    }
  }
}
