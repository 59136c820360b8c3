package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.activities.tutor.session.TutorSessionRatingActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionRatingActivity_MembersInjector;
import com.galteren.android.app.fragments.tutor.session.TutorSessionRatingFragment_;
import com.galteren.android.app.fragments.tutor.session.TutorSessionRatingFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesClassiUtilUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionRatingModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.scheduler.old.TutorSessionRatingModule_ProvidesLessonReportCommentUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LessonReportComment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LessonReportComment_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LessonReportCommentUseCase;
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
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root component for the app. The inner subcomponents read its provider fields and its context
 * directly, so those fields must be set before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<Context> contextProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  /**
   * Plain context held by the component. Every LanguageAdapter built by the language-list dialog
   * subcomponent receives this one object.
   */
  private Context context;

  /**
   * Subcomponent for one TutorSessionRatingActivity_. Every DoubleCheck-wrapped provider here
   * yields at most one instance per subcomponent, so each activity gets its own set of these use
   * cases.
   */
  private final class TutorSessionRatingActivity_SubcomponentImpl implements BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent {
    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private UserLevel_Factory userLevelProvider;

    private Provider<TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment.TutorSessionRatingFragment_Subcomponent.Builder> tutorSessionRatingFragment_SubcomponentBuilderProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    /**
     * Order matters. Each DoubleCheck wrapper captures the factory it is given at this point, so a
     * factory must be assigned before the line that wraps it. Otherwise the wrapper would hold
     * null and fail on its first get().
     */
    private void initialize(final TutorSessionRatingActivity_SubcomponentBuilder builderParam) {
      // Each get() returns a new builder, so every settings fragment gets its own subcomponent and
      // its own scoped objects.
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.nativeLanguageListDialogSubcomponentBuilderProvider = new Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
        @Override
        public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get() {
          return new SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
        }
      };
      // Each get() returns a new builder, so every rating fragment gets its own subcomponent and
      // its own LessonReportComment use case.
      this.tutorSessionRatingFragment_SubcomponentBuilderProvider = new Provider<TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment.TutorSessionRatingFragment_Subcomponent.Builder>() {
        @Override
        public TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment.TutorSessionRatingFragment_Subcomponent.Builder get() {
          return new TutorSessionRatingFragment_SubcomponentBuilder();
        }
      };
      // Unscoped: each get() builds a new UserLevel. The DoubleCheck wrapper on the next line is
      // what makes the user-level use case a single instance per activity.
      this.userLevelProvider = UserLevel_Factory.create(providePreferenceRepositoryProvider, provideSessionRepositoryProvider);
      this.provideUserLevelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideUserLevelUseCaseFactory.create(builderParam.accountModule, userLevelProvider));
      // Unscoped factory with the same pattern: the DoubleCheck wrapper below limits the
      // class-util use case to one instance.
      this.classiUtilProvider = ClassiUtil_Factory.create(contextProvider, provideConfigRepositoryProvider, provideSessionRepositoryProvider);
      this.providesClassiUtilUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidesClassiUtilUseCaseFactory.create(builderParam.activityModule, classiUtilProvider));
      this.updateVersionProvider = DoubleCheck.provider(UpdateVersion_Factory.create(provideSessionRepositoryProvider, providePreferenceRepositoryProvider));
      // Must be assigned before the account-info provider below, which takes this provider as its
      // source.
      this.accountUseCaseProvider = DoubleCheck.provider(AccountUseCase_Factory.create(provideSessionRepositoryProvider, provideUserSessionRepositoryProvider));
      this.provideAccountInfoUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountInfoUseCaseFactory.create(builderParam.accountModule, accountUseCaseProvider));
      // The contact-information observable needs no dependencies, so its factory is created inline
      // rather than kept in a field.
      this.providesContactInformationObservableUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidesContactInformationObservableUseCaseFactory.create(builderParam.accountModule, ContactInformationObservable_Factory.create()));
    }

    @Override
    public void inject(TutorSessionRatingActivity_ instance) {
      injectTutorSessionRatingActivity_(instance);
    }

    /**
     * The return value is only a convenience. Callers may ignore it, because the instance passed
     * in is changed in place.
     */
    @CanIgnoreReturnValue
    private TutorSessionRatingActivity_ injectTutorSessionRatingActivity_(
        TutorSessionRatingActivity_ instance) {
      // The support fragment injector is set both on the dagger-android base class field and on
      // the activity's own field. Fragments attached to either one then resolve through this
      // subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragments use a separate injector from support-library fragments.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      TutorSessionRatingActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Per-fragment subcomponent for the settings screen. Each settings binding is held as a raw
     * factory paired with a provider field, one pair per binding.
     */
    private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
      private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

      private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

      private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

      private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

      private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

      private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

      private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

      private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

      private Provider<SkypeInteractor> provideSkypeInteractorProvider;

      private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

      private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

      private Provider<SettingsPresenter> settingsPresenterProvider;

      private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

      private SettingsFragmentSubcomponentImpl(final SettingsFragmentSubcomponentBuilder builderParam) {
        initialize(builderParam);
      }
    }

    /**
     * Builds one language-list dialog subcomponent per dialog instance.
     */
    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
      private LanguageListModule languageListModule;

      private NativeLanguageListDialog seedInstance;

      @Override
      public void seedInstance(NativeLanguageListDialog instance) {
        // Throws NullPointerException on a null dialog, so a missing instance fails here and not
        // later during injection.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
        // The module has no required state, so a default instance is created when none was
        // supplied.
        if (languageListModule == null) {
          this.languageListModule = new LanguageListModule();
        }
        // Throws IllegalStateException if seedInstance was never called, because a subcomponent
        // cannot be built without its dialog.
        Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
        return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
      }
    }

    private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
      private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

      private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

      private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builderParam) {
        initialize(builderParam);
      }

      /**
       * Not scoped: each call creates a new adapter, so every injected dialog gets its own adapter
       * over the component's context.
       */
      private LanguageAdapter getLanguageAdapter() {
        return new LanguageAdapter(DaggerAppComponent.this.context);
      }

      private void initialize(final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builderParam) {
        // This factory builds a new presenter on each get(). The DoubleCheck wrapper on the next
        // line keeps one presenter for this dialog's subcomponent.
        this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(provideLanguageUtilProvider);
        this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListModule_ProvideLanguageListPresenterFactory.create(builderParam.languageListModule, nativeLanguageListPresenterProvider));
      }

      @Override
      public void inject(NativeLanguageListDialog instance) {
        injectNativeLanguageListDialog(instance);
      }

      @CanIgnoreReturnValue
      private NativeLanguageListDialog injectNativeLanguageListDialog(
          NativeLanguageListDialog instance) {
        // The dialog's child fragments are injected through the activity subcomponent's
        // dispatcher, so they see the activity-level bindings.
        DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, TutorSessionRatingActivity_SubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // Repeated injection into the same dialog reuses the single presenter held by this
        // subcomponent.
        NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
        NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
        return instance;
      }
    }

    private final class TutorSessionRatingFragment_SubcomponentBuilder extends TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment.TutorSessionRatingFragment_Subcomponent.Builder {
      private TutorSessionRatingModule tutorSessionRatingModule;

      private TutorSessionRatingFragment_ seedInstance;

      @Override
      public void seedInstance(TutorSessionRatingFragment_ instance) {
        // Throws NullPointerException on a null fragment.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment.TutorSessionRatingFragment_Subcomponent build() {
        // The module is optional and defaults to a new instance when none was supplied.
        if (tutorSessionRatingModule == null) {
          this.tutorSessionRatingModule = new TutorSessionRatingModule();
        }
        // Throws IllegalStateException if no fragment was seeded before build().
        Preconditions.checkBuilderRequirement(seedInstance, TutorSessionRatingFragment_.class);
        return new TutorSessionRatingFragment_SubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for one TutorSessionRatingFragment_. Its scoped use cases live only as long as
     * this object does.
     */
    private final class TutorSessionRatingFragment_SubcomponentImpl implements TutorSessionRatingBuilderModule_BindTutorSessionRatingFragment.TutorSessionRatingFragment_Subcomponent {
      private Provider<LessonReportCommentUseCase> providesLessonReportCommentUseCaseProvider;

      private Provider<LessonReportComment> lessonReportCommentProvider;

      private TutorSessionRatingFragment_SubcomponentImpl(final TutorSessionRatingFragment_SubcomponentBuilder builderParam) {
        initialize(builderParam);
      }

      private void initialize(final TutorSessionRatingFragment_SubcomponentBuilder builderParam) {
        // Must be created before the next line, which wraps this provider. The concrete comment
        // use case reads the component's session repository.
        this.lessonReportCommentProvider = DoubleCheck.provider(LessonReportComment_Factory.create(provideSessionRepositoryProvider));
        this.providesLessonReportCommentUseCaseProvider = DoubleCheck.provider(TutorSessionRatingModule_ProvidesLessonReportCommentUseCaseFactory.create(builderParam.tutorSessionRatingModule, lessonReportCommentProvider));
      }

      @Override
      public void inject(TutorSessionRatingFragment_ instance) {
        injectTutorSessionRatingFragment_(instance);
      }

      @CanIgnoreReturnValue
      private TutorSessionRatingFragment_ injectTutorSessionRatingFragment_(
          TutorSessionRatingFragment_ instance) {
        // The fragment receives the module-provided use case, not the concrete
        // LessonReportComment. Both are single instances within this subcomponent.
        TutorSessionRatingFragment_MembersInjector.injectLessonReportCommentUseCase(instance, providesLessonReportCommentUseCaseProvider.get());
        return instance;
      }
    }
  }
}
