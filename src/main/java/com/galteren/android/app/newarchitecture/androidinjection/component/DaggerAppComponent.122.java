package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Application;
import android.content.Context;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.ContentModule;
import com.galteren.android.app.newarchitecture.injection.modules.ProgressModule;
import com.galteren.android.app.newarchitecture.injection.modules.SplashModule;
import com.galteren.android.app.newarchitecture.injection.modules.app.AppConfigModule;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule;
import com.galteren.android.app.newarchitecture.injection.modules.app.StorageModule;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashContract;
import com.galteren.android.core.base.injection.NetworkModule;
import com.galteren.android.core.base.injection.ProgressEventModule;
import com.galteren.android.core.base.injection.TrackerModule;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injection graph built only through Builder; the provider fields are shared by every
 * activity subcomponent created from this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Context context;
  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;
  private Provider<ConfigRepository> provideConfigRepositoryProvider;
  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;
  private Provider<PerformanceTracker> providePerformanceTrackerProvider;
  private Provider<WebRTCFeature> provideClassroomLauncherProvider;
  private Provider<Tracking> provideNewRelicToolProvider;

  /**
   * Non-static, so each splash subcomponent reads the provider fields of the DaggerAppComponent
   * that created it.
   */
  private final class SplashActivitySubcomponentImpl
      implements BuilderModule_BindSplashActivity.SplashActivitySubcomponent {
    private Provider<SplashContract.UserActionListener> provideSplashPresenterProvider;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Fills members from the framework base class down to SplashActivity itself, so superclass
     * fields are set before the activity's own fields. Each get() runs at injection time, not when
     * the subcomponent is built.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity activity) {
      // Both fragment injectors are set before any BaseActivity field, since fragments attached by
      // the base class may ask the activity to inject them.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(activity,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(activity,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectAccountValidityNotifier(activity, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(activity, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(activity, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(activity, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(activity, provideClassroomLauncherProvider.get());
      // Presenter and tracking come last because they are the only members declared on
      // SplashActivity itself.
      SplashActivity_MembersInjector.injectPresenter(activity, provideSplashPresenterProvider.get());
      SplashActivity_MembersInjector.injectTracking(activity, provideNewRelicToolProvider.get());
      return activity;
    }
  }

  /**
   * Inner class so that build() can return a subcomponent bound to this outer component.
   */
  private final class SplashActivitySubcomponentBuilder
      extends BuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashModule splashModule;

    private ProgressModule progressModule;

    private AccountModule accountModule;

    private ContentModule contentModule;

    private SplashActivity seedInstance;

    /**
     * Modules that were not supplied fall back to default instances, so callers only have to
     * provide the activity.
     */
    @Override
    public BuilderModule_BindSplashActivity.SplashActivitySubcomponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (progressModule == null) {
        this.progressModule = new ProgressModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (contentModule == null) {
        this.contentModule = new ContentModule();
      }
      // Throws IllegalStateException when seedInstance was never called, so a subcomponent cannot
      // exist without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * A null activity fails here with NullPointerException, not later in build().
     */
    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Static, so a Builder needs no existing component and can create the first one.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppConfigModule appConfigModule;

    private Application application;

    private ApplicationModule applicationModule;

    private Context context;

    private DataStoreModule dataStoreModule;

    private NetworkModule networkModule;

    private ProgressEventModule progressEventModule;

    private RepositoryModule repositoryModule;

    private StorageModule storageModule;

    private TrackerModule trackerModule;

    /**
     * Every module is optional and defaults to a fresh instance; only application and context must
     * be set.
     */
    @Override
    public AppComponent build() {
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (progressEventModule == null) {
        this.progressEventModule = new ProgressEventModule();
      }
      // Either missing value makes build() throw IllegalStateException; it never returns a partly
      // configured component.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected at once, so a bad argument fails at the call site and not in build().
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
