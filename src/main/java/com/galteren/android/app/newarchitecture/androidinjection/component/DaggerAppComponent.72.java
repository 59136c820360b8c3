package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesClassiUtilUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ContactInformationObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideAccountInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvidesContactInformationObservableUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.mylessons.MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsContract;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root component whose providers and context are read directly by the nested subcomponents. These
 * fields must be assigned before any subcomponent's initialize runs, or those subcomponents
 * capture null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  /**
   * Read by getLanguageAdapter, so the dialog adapter is built from this context.
   */
  private Context context;

  /**
   * Subcomponent created for a MyLessonsActivity. It reads the root component's providers and
   * creates builders for the settings fragment, the native-language dialog and the eligibility
   * fragment.
   */
  private final class MyLessonsActivitySubcomponentImpl
      implements BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent {
    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<
            MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent.Builder>
        lessonEligibilityStatusFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>
        nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<MyLessonsActivity> seedInstanceProvider;

    private Provider<LessonSchedulerContract.View> bindOptionalLessonSchedulerViewProvider;

    private MyLessonsPresenter_Factory myLessonsPresenterProvider;

    private Provider<MyLessonsContract.ActionListener> bindMyLessonPresenterProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ContactInformationObservableUseCase>
        providesContactInformationObservableUseCaseProvider;

    /**
     * Each provider must be assigned after the providers it is built from. The factories receive
     * the field's current value, so reordering would hand them null. For example,
     * accountUseCaseProvider has to be set before provideAccountInfoUseCaseProvider is created,
     * and userLevelProvider before provideUserLevelUseCaseProvider.
     */
    private void initialize(final MyLessonsActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so every fragment or dialog that is injected gets its
      // own subcomponent instead of sharing state.
      this.lessonEligibilityStatusFragmentSubcomponentBuilderProvider =
          new Provider<MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent.Builder>() {
            @Override
            public MyLessonsActivityBuilderModule_BindLessonEligibilityStatusFragment.LessonEligibilityStatusFragmentSubcomponent.Builder get() {
              return new MLABM_BLESF_LessonEligibilityStatusFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.nativeLanguageListDialogSubcomponentBuilderProvider =
          new Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
            @Override
            public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get() {
              return new SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
            }
          };
      // The activity handed to the builder is wrapped as a constant provider, so every lookup of
      // it returns that same instance.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The raw cast lets the activity itself serve as the LessonSchedulerContract.View.
      // DoubleCheck caches the first get(), so the view stays the same object for the life of this
      // subcomponent.
      this.bindOptionalLessonSchedulerViewProvider =
          DoubleCheck.provider((Provider) seedInstanceProvider);
      this.myLessonsPresenterProvider =
          MyLessonsPresenter_Factory.create(provideFeatureKnobUseCaseProvider);
      // The presenter factory is unscoped on its own. Wrapping it in DoubleCheck makes repeated
      // inject calls on this subcomponent share one presenter.
      this.bindMyLessonPresenterProvider = DoubleCheck.provider((Provider) myLessonsPresenterProvider);
      this.userLevelProvider = UserLevel_Factory.create(providePreferenceRepositoryProvider, provideSessionRepositoryProvider);
      this.provideUserLevelUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvideUserLevelUseCaseFactory.create(builder.accountModule, userLevelProvider));
      this.classiUtilProvider =
          ClassiUtil_Factory.create(
              contextProvider, provideConfigRepositoryProvider, provideSessionRepositoryProvider);
      this.providesClassiUtilUseCaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvidesClassiUtilUseCaseFactory.create(
                  builder.activityModule, classiUtilProvider));
      this.updateVersionProvider =
          DoubleCheck.provider(
              UpdateVersion_Factory.create(provideSessionRepositoryProvider, providePreferenceRepositoryProvider));
      this.accountUseCaseProvider =
          DoubleCheck.provider(
              AccountUseCase_Factory.create(provideSessionRepositoryProvider, provideUserSessionRepositoryProvider));
      this.provideAccountInfoUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvideAccountInfoUseCaseFactory.create(
                  builder.accountModule, accountUseCaseProvider));
      // ContactInformationObservable_Factory.create() takes no dependencies, so only the account
      // module is passed in.
      this.providesContactInformationObservableUseCaseProvider =
          DoubleCheck.provider(
              AccountModule_ProvidesContactInformationObservableUseCaseFactory.create(
                  builder.accountModule, ContactInformationObservable_Factory.create()));
    }

    @Override
    public void inject(MyLessonsActivity activity) {
      injectMyLessonsActivity(activity);
    }

    @CanIgnoreReturnValue
    private MyLessonsActivity injectMyLessonsActivity(MyLessonsActivity instance) {
      // The fragment injectors are set before the view and the presenter. The presenter and view
      // always come from the cached providers, so injecting the same subcomponent twice gives the
      // same objects.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // The view injected here is the activity itself, taken through the seed provider.
      MyLessonsActivity_MembersInjector.injectLessonSchedulerView(
          instance, bindOptionalLessonSchedulerViewProvider.get());
      MyLessonsActivity_MembersInjector.injectPresenter(
          instance, bindMyLessonPresenterProvider.get());
      return instance;
    }

    /**
     * Dialog subcomponent nested inside the activity subcomponent. It can reach both the
     * activity's injector and the root component's providers.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl
        implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
      private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

      private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

      private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(
          SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private LanguageAdapter getLanguageAdapter() {
        // A new adapter is built on every injection and is not cached. It uses the root
        // component's context field, so that field must already be set.
        return new LanguageAdapter(context);
      }

      private void initialize(
          final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
        // The raw presenter factory depends only on the root component's LanguageUtil provider.
        // The module method below wraps it, and DoubleCheck keeps one presenter per dialog
        // subcomponent.
        this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(provideLanguageUtilProvider);
        this.provideLanguageListPresenterProvider =
            DoubleCheck.provider(
                LanguageListModule_ProvideLanguageListPresenterFactory.create(
                    builder.languageListModule, nativeLanguageListPresenterProvider));
      }

      @Override
      public void inject(NativeLanguageListDialog dialogFragment) {
        injectNativeLanguageListDialog(dialogFragment);
      }

      @CanIgnoreReturnValue
      private NativeLanguageListDialog injectNativeLanguageListDialog(
          NativeLanguageListDialog instance) {
        // The dialog's child fragments resolve through the enclosing activity subcomponent's
        // dispatching injector, not through one of their own.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
            instance, MyLessonsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NativeLanguageListDialog_MembersInjector.injectPresenter(
            instance, provideLanguageListPresenterProvider.get());
        NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(
            instance, getLanguageAdapter());
        return instance;
      }
    }

    /**
     * Collects the optional module and the required dialog instance before build() creates the
     * subcomponent.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder
        extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
      private LanguageListModule languageListModule;

      private NativeLanguageListDialog seedInstance;

      @Override
      public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
        // A missing LanguageListModule is replaced with a default one, but the dialog seed has no
        // default. checkBuilderRequirement throws if seedInstance was never supplied.
        if (languageListModule == null) {
          this.languageListModule = new LanguageListModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
        return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NativeLanguageListDialog instance) {
        // A null dialog is rejected here with a NullPointerException, so build() can only fail for
        // a seed that was never set, not for a null one.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Settings fragment subcomponent. Several bindings keep both the raw factory and a separate
     * Provider field for the type the fragment asks for.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private SettingsFragmentSubcomponentImpl(
          SettingsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }
    }
  }
}
