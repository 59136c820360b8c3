package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.activities.NativeLanguageSelectorActivity;
import com.galteren.android.app.activities.SkypeNotificationHandler;
import com.galteren.android.app.activities.SkypeNotificationHandler_MembersInjector;
import com.galteren.android.app.newarchitecture.androidinjection.module.languageselector.LanguageListActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.languageselector.LanguageListActivityModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.languageselector.NativeLanguageSelectorActivityBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injection graph; the nested subcomponents read its app-level providers and context directly
 * through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LanguageUtil> provideLanguageUtilProvider;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<AccountRepository> provideSessionRepositoryProvider;
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;
  private Context context;

  /**
   * Activity-level graph; the dialog builder and implementation nested in it take their
   * child-fragment injector from this instance.
   */
  private final class NativeLanguageSelectorActivitySubcomponentImpl
      implements
          BuilderModule_BindNativeLanguageSelectorActivity.NativeLanguageSelectorActivitySubcomponent {

  /**
   * Collects the dialog and an optional module before a dialog subcomponent is created; build()
   * may be called only after seedInstance().
   */
  private final class NLSABM_BNLLD_NativeLanguageListDialogSubcomponentBuilder
      extends NativeLanguageSelectorActivityBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
    private NativeLanguageListDialog seedInstance;

    private LanguageListActivityModule languageListActivityModule;

    @Override
    public NativeLanguageSelectorActivityBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
      // A module left unset is replaced by a fresh default instance, so callers need not supply
      // one.
      if (languageListActivityModule == null) {
        this.languageListActivityModule = new LanguageListActivityModule();
      }
      // Throws IllegalStateException when seedInstance() was never called, so no subcomponent
      // exists without its dialog.
      Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
      return new NLSABM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NativeLanguageListDialog instance) {
      // A null dialog fails here with NullPointerException instead of later inside build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NLSABM_BNLLD_NativeLanguageListDialogSubcomponentImpl
      implements
          NativeLanguageSelectorActivityBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
    private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

    /**
     * Unscoped: every call builds a new adapter on the application-level context, so each injected
     * dialog gets its own adapter.
     */
    private LanguageAdapter getLanguageAdapter() {
      return new LanguageAdapter(DaggerAppComponent.this.context);
    }

    private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

    /**
     * Order matters: the presenter factory must exist before it is passed into the module's
     * provider on the next line.
     */
    private void initialize(final NLSABM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
      this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(DaggerAppComponent.this.provideLanguageUtilProvider);
      // DoubleCheck caches the first presenter, so every dialog injected through this same
      // subcomponent shares one presenter instance.
      this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListActivityModule_ProvideLanguageListPresenterFactory.create(builder.languageListActivityModule, nativeLanguageListPresenterProvider));
    }

    @Override
    public void inject(NativeLanguageListDialog dialog) {
      injectNativeLanguageListDialog(dialog);
    }

    @CanIgnoreReturnValue
    private NativeLanguageListDialog injectNativeLanguageListDialog(NativeLanguageListDialog instance) {
      // The child-fragment injector comes from the enclosing activity subcomponent, not from the
      // root component.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, NativeLanguageSelectorActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
      NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
      NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
      return instance;
    }
  }
  }

  private final class NativeLanguageSelectorActivitySubcomponentBuilder
      extends BuilderModule_BindNativeLanguageSelectorActivity.NativeLanguageSelectorActivitySubcomponent.Builder {
    private NativeLanguageSelectorActivity seedInstance;

    @Override
    public BuilderModule_BindNativeLanguageSelectorActivity.NativeLanguageSelectorActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageSelectorActivity.class);
      return new NativeLanguageSelectorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NativeLanguageSelectorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity graph with no providers of its own; every member comes from the root component.
   */
  private final class SkypeNotificationHandlerSubcomponentImpl
      implements
          BuilderModule_BindSkypeNotificationHandler.SkypeNotificationHandlerSubcomponent {
    /**
     * The builder only guards that a handler was seeded; nothing from it is kept.
     */
    private SkypeNotificationHandlerSubcomponentImpl(SkypeNotificationHandlerSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SkypeNotificationHandler handler) {
      injectSkypeNotificationHandler(handler);
    }

    @CanIgnoreReturnValue
    private SkypeNotificationHandler injectSkypeNotificationHandler(SkypeNotificationHandler instance) {
      // The support-fragment and framework-fragment injectors come from two different root
      // methods; swapping them would route fragments to the wrong injector.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Each get() runs at injection time, so the handler sees whatever instance the root provider
      // returns at that moment.
      SkypeNotificationHandler_MembersInjector.injectAccountRepository(instance, DaggerAppComponent.this.provideSessionRepositoryProvider.get());
      SkypeNotificationHandler_MembersInjector.injectThreadExecutorProvider(instance, DaggerAppComponent.this.provideThreadExecutorProvider2.get());
      SkypeNotificationHandler_MembersInjector.injectPostExecutionThread(instance, DaggerAppComponent.this.providePostExecutionThreadProvider.get());
      SkypeNotificationHandler_MembersInjector.injectUserSessionRepository(instance, DaggerAppComponent.this.provideUserSessionRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * build() throws IllegalStateException until seedInstance() has been given a non-null handler.
   */
  private final class SkypeNotificationHandlerSubcomponentBuilder
      extends BuilderModule_BindSkypeNotificationHandler.SkypeNotificationHandlerSubcomponent.Builder {
    private SkypeNotificationHandler seedInstance;

    @Override
    public BuilderModule_BindSkypeNotificationHandler.SkypeNotificationHandlerSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SkypeNotificationHandler.class);
      return new SkypeNotificationHandlerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SkypeNotificationHandler instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity graph for the rating screen; its providers are fields filled in by initialize(), so
   * none may be read before the constructor returns.
   */
  private final class TutorSessionRatingActivity_SubcomponentImpl
      implements
          BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent {
    /**
     * Builder providers let the rating and settings fragment subcomponents be created on demand.
     */
    private Provider<TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment.TutorSessionRatingFragment_Subcomponent.Builder> tutorSessionRatingFragment_SubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private TutorSessionRatingActivity_SubcomponentImpl(TutorSessionRatingActivity_SubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
