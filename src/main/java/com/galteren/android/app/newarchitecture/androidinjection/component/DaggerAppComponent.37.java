package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizModule_ProvidesAdaptiveVocabHelperUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizModule_ProvidesAdaptiveVocabQuizPresenterFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizModule_ProvidesAdaptiveVocabTestProgressCacheUseCaseFactory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabHelperUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabTestProgressCacheUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabTestProgressCacheUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.upgrade.UpgradeActivityBuilderModule_BindSubscriptionFragment;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizContract;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizFragment;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that the activity and fragment subcomponents
 * below read through DaggerAppComponent.this, so every fragment sees the same root providers.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<Context> contextProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<QuizRepository> providesQuizRepositoryProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private final class UpgradeActivitySubcomponentImpl
      implements BuilderModule_BindUpgradeActivity.UpgradeActivitySubcomponent {
    private Provider<UpgradeActivity> seedInstanceProvider;

    private Provider<Activity> provideUpgradeActivityProvider;

    private Provider<
            UpgradeActivityBuilderModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent
                .Builder>
        subscriptionFragmentSubcomponentBuilderProvider;

    private UpgradeActivitySubcomponentImpl(UpgradeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }
  }

  /**
   * Builder for the quiz activity subcomponent. build() is used once seedInstance has been called
   * with the activity.
   */
  private final class AdaptiveVocabQuizActivitySubcomponentBuilder
      extends BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent
          .Builder {
    private AdaptiveVocabQuizActivity seedInstance;

    private AdaptiveVocabQuizModule adaptiveVocabQuizModule;

    private AccountModule accountModule;

    @Override
    public BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent
        build() {
      // Modules that were not supplied get a default instance, so callers only have to seed the
      // activity.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (adaptiveVocabQuizModule == null) {
        this.adaptiveVocabQuizModule = new AdaptiveVocabQuizModule();
      }
      // Throws IllegalStateException if seedInstance was never called, so the subcomponent never
      // exists without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, AdaptiveVocabQuizActivity.class);
      return new AdaptiveVocabQuizActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdaptiveVocabQuizActivity instance) {
      // A null activity is rejected here with NullPointerException, not later during build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AdaptiveVocabQuizActivitySubcomponentImpl
      implements BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent {
    private AdaptiveVocabQuizModule adaptiveVocabQuizModule;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    /**
     * Fragment builder with no modules of its own. The fragment providers take their module from
     * the enclosing activity subcomponent.
     */
    private final class AdaptiveVocabQuizFragmentSubcomponentBuilder
        extends AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment
            .AdaptiveVocabQuizFragmentSubcomponent.Builder {
      private AdaptiveVocabQuizFragment seedInstance;

      @Override
      public AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment
              .AdaptiveVocabQuizFragmentSubcomponent
          build() {
        Preconditions.checkBuilderRequirement(seedInstance, AdaptiveVocabQuizFragment.class);
        return new AdaptiveVocabQuizFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AdaptiveVocabQuizFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance per fragment injection request. Each DoubleCheck provider below is memoized in
     * this instance, so repeated get() calls within it return the same object, while another
     * fragment's subcomponent gets its own.
     */
    private final class AdaptiveVocabQuizFragmentSubcomponentImpl
        implements AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment
            .AdaptiveVocabQuizFragmentSubcomponent {
      private AdaptiveVocabHelperUseCaseImpl_Factory adaptiveVocabHelperUseCaseImplProvider;

      private Provider<AdaptiveVocabHelperUseCase> providesAdaptiveVocabHelperUseCaseProvider;

      private AdaptiveVocabTestProgressCacheUseCaseImpl_Factory
          adaptiveVocabTestProgressCacheUseCaseImplProvider;

      private Provider<AdaptiveVocabTestProgressCacheUseCase>
          providesAdaptiveVocabTestProgressCacheUseCaseProvider;

      private AdaptiveVocabQuizPresenter_Factory adaptiveVocabQuizPresenterProvider;

      private Provider<AdaptiveVocabQuizContract.ActionListener>
          providesAdaptiveVocabQuizPresenterProvider;

      private AdaptiveVocabQuizFragmentSubcomponentImpl(
          AdaptiveVocabQuizFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Assignment order matters: each create(...) captures the provider references as they are at
       * that moment. The helper and progress-cache providers must be assigned before the presenter
       * factory that receives them, or the presenter factory would hold null.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final AdaptiveVocabQuizFragmentSubcomponentBuilder builder) {
        // This factory is unscoped and would build a new helper on every get(). The DoubleCheck
        // wrapper below makes it one per fragment subcomponent.
        this.adaptiveVocabHelperUseCaseImplProvider =
            AdaptiveVocabHelperUseCaseImpl_Factory.create(
                DaggerAppComponent.this.providesQuizRepositoryProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        this.providesAdaptiveVocabHelperUseCaseProvider =
            DoubleCheck.provider(
                AdaptiveVocabQuizModule_ProvidesAdaptiveVocabHelperUseCaseFactory.create(
                    AdaptiveVocabQuizActivitySubcomponentImpl.this.adaptiveVocabQuizModule,
                    adaptiveVocabHelperUseCaseImplProvider));
        this.adaptiveVocabTestProgressCacheUseCaseImplProvider =
            AdaptiveVocabTestProgressCacheUseCaseImpl_Factory.create(
                DaggerAppComponent.this.providesQuizRepositoryProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // Memoized so that the presenter in this subcomponent gets a single cache use case.
        this.providesAdaptiveVocabTestProgressCacheUseCaseProvider =
            DoubleCheck.provider(
                AdaptiveVocabQuizModule_ProvidesAdaptiveVocabTestProgressCacheUseCaseFactory.create(
                    AdaptiveVocabQuizActivitySubcomponentImpl.this.adaptiveVocabQuizModule,
                    adaptiveVocabTestProgressCacheUseCaseImplProvider));
        // The arguments must follow the parameter order of
        // AdaptiveVocabQuizPresenter_Factory.create. Several share no type, but swapping two of
        // the same type would compile and wire the wrong dependency.
        this.adaptiveVocabQuizPresenterProvider =
            AdaptiveVocabQuizPresenter_Factory.create(
                DaggerAppComponent.this.contextProvider,
                DaggerAppComponent.this.providesQuizRepositoryProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider,
                AdaptiveVocabQuizActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                DaggerAppComponent.this.provideSessionRepositoryProvider,
                providesAdaptiveVocabHelperUseCaseProvider,
                DaggerAppComponent.this.provideProgressEventSenderProvider,
                providesAdaptiveVocabTestProgressCacheUseCaseProvider,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideUserSessionRepositoryProvider);
        // Memoized, so each fragment subcomponent yields exactly one presenter, built on the first
        // get().
        this.providesAdaptiveVocabQuizPresenterProvider =
            DoubleCheck.provider(
                AdaptiveVocabQuizModule_ProvidesAdaptiveVocabQuizPresenterFactory.create(
                    AdaptiveVocabQuizActivitySubcomponentImpl.this.adaptiveVocabQuizModule,
                    adaptiveVocabQuizPresenterProvider));
      }

      @Override
      public void inject(AdaptiveVocabQuizFragment instance) {
        injectAdaptiveVocabQuizFragment(instance);
      }

      /**
       * Fills the fragment's fields in place and returns the same instance.
       */
      @CanIgnoreReturnValue
      private AdaptiveVocabQuizFragment injectAdaptiveVocabQuizFragment(
          AdaptiveVocabQuizFragment instance) {
        // The child fragment injector comes from the activity subcomponent, so nested fragments
        // resolve against the activity's bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            AdaptiveVocabQuizActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The first get() here creates the presenter and, through it, the memoized helper and
        // cache use cases.
        AdaptiveVocabQuizFragment_MembersInjector.injectPresenter(
            instance, providesAdaptiveVocabQuizPresenterProvider.get());
        // These come straight from root providers, so the fragment gets whatever scoping those
        // root bindings have.
        AdaptiveVocabQuizFragment_MembersInjector.injectProgressEventSenderInteractor(
            instance,
            (ProgressEventSenderInteractor)
                DaggerAppComponent.this.provideProgressEventSenderProvider.get());
        AdaptiveVocabQuizFragment_MembersInjector.injectPostExecutionThread(
            instance, (PostExecutionThread) DaggerAppComponent.this.providePostExecutionThreadProvider.get());
        AdaptiveVocabQuizFragment_MembersInjector.injectThreadExecutorProvider(
            instance, (ThreadExecutorProvider) DaggerAppComponent.this.provideThreadExecutorProvider2.get());
        AdaptiveVocabQuizFragment_MembersInjector.injectTracking(
            instance, (Tracking) DaggerAppComponent.this.provideNewRelicToolProvider.get());
        AdaptiveVocabQuizFragment_MembersInjector.injectUserSessionRepository(
            instance, (UserSessionRepository) DaggerAppComponent.this.provideUserSessionRepositoryProvider.get());
        return instance;
      }
    }
  }
}
