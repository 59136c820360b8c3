package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesClassiUtilUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.mywords.MyWordsActivityBuilderModule_BindMyWordsFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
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
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule;
import com.galteren.android.app.newarchitecture.injection.modules.nativelanguage.LanguageListModule_ProvideLanguageListPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsActivity;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

/**
 * Root component. Its app-wide providers and the context field are read directly by the nested
 * subcomponents, so they must be set before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
	private Provider<Context> contextProvider;

	private Provider<WebRTCFeature> provideClassroomLauncherProvider;

	private Provider<ConfigRepository> provideConfigRepositoryProvider;

	private Provider<LanguageUtil> provideLanguageUtilProvider;

	private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

	private Provider<PerformanceTracker> providePerformanceTrackerProvider;

	private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

	private Provider<AccountRepository> provideSessionRepositoryProvider;

	private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

	private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

	private Context context;

	/**
	 * Subcomponent for MyWordsActivity. It holds the bindings that are shared by the activity and
	 * by the fragments and dialogs built beneath it. The fields are filled once, by initialize.
	 */
	private final class MyWordsActivitySubcomponentImpl implements BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent {
		private Provider<AccountUseCase> accountUseCaseProvider;

		private ClassiUtil_Factory classiUtilProvider;

		private Provider<MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent.Builder> myWordsFragmentSubcomponentBuilderProvider;

		private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

		private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

		private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

		private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

		private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

		private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

		private Provider<UpdateVersion> updateVersionProvider;

		private UserLevel_Factory userLevelProvider;

		/**
		 * Order matters here. Each factory captures the provider references it is given at this
		 * moment. A provider passed on before it has been assigned would be captured as null, so
		 * every provider must be set before the wrapper that uses it. This also applies to the
		 * outer component's providers, which must already be set.
		 */
		private void initialize(final MyWordsActivitySubcomponentBuilder builder) {
			// Each get() returns a fresh builder, so every fragment or dialog instance gets its
			// own subcomponent and its own scoped objects.
			this.myWordsFragmentSubcomponentBuilderProvider = new javax.inject.Provider<MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent.Builder>() {
				@Override
				public MyWordsActivityBuilderModule_BindMyWordsFragment.MyWordsFragmentSubcomponent.Builder get() {
					return new MyWordsFragmentSubcomponentBuilder();
				}
			};
			this.settingsFragmentSubcomponentBuilderProvider = new javax.inject.Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
				@Override
				public SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
					return new SettingsFragmentSubcomponentBuilder();
				}
			};
			this.nativeLanguageListDialogSubcomponentBuilderProvider = new javax.inject.Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
				@Override
				public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get() {
					return new SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
				}
			};
			// This factory is not memoized and would build a new UserLevel on each get(). It is
			// only reached through the DoubleCheck wrapper below, so in practice there is one
			// instance per activity subcomponent.
			this.userLevelProvider = UserLevel_Factory.create(
				providePreferenceRepositoryProvider, 
				provideSessionRepositoryProvider);
			// DoubleCheck caches the first result. Every consumer in this subcomponent then shares
			// one UserLevelUseCase, and it is created lazily on first get().
			this.provideUserLevelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideUserLevelUseCaseFactory.create(builder.accountModule, userLevelProvider));
			// This factory is not memoized either. Only the wrapper below reads it.
			this.classiUtilProvider = ClassiUtil_Factory.create(
				contextProvider, 
				provideConfigRepositoryProvider, 
				provideSessionRepositoryProvider);
			this.providesClassiUtilUseCaseProvider = DoubleCheck.provider(ActivityModule_ProvidesClassiUtilUseCaseFactory.create(builder.activityModule, classiUtilProvider));
			this.updateVersionProvider = DoubleCheck.provider(UpdateVersion_Factory.create(provideSessionRepositoryProvider, providePreferenceRepositoryProvider));
			this.accountUseCaseProvider = DoubleCheck.provider(AccountUseCase_Factory.create(
				provideSessionRepositoryProvider, 
				provideUserSessionRepositoryProvider));
			this.provideAccountInfoUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountInfoUseCaseFactory.create(builder.accountModule, accountUseCaseProvider));
			// ContactInformationObservable takes no dependencies, so its factory is created inline
			// and is only ever shared through this wrapper.
			this.providesContactInformationObservableUseCaseProvider = DoubleCheck.provider(AccountModule_ProvidesContactInformationObservableUseCaseFactory.create(builder.accountModule, ContactInformationObservable_Factory.create()));
		}

		@Override
		public void inject(MyWordsActivity activity) {
			injectMyWordsActivity(activity);
		}

		@CanIgnoreReturnValue
		private MyWordsActivity injectMyWordsActivity(MyWordsActivity instance) {
			// Support-library fragments and framework fragments are dispatched through separate
			// injectors. Both must be set, or fragments of the other kind cannot be injected from
			// this activity.
			DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
			DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
			// Each BaseActivity field is resolved with get() at injection time. Whether the same
			// object is shared across activities depends on how the outer provider was built.
			BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
			BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
			BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
			BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
			BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
			return instance;
		}

		/**
		 * Dialog subcomponent. It is created per dialog by its builder, so the presenter cached
		 * below is never shared between two dialogs.
		 */
		private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl implements SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent {
			private NativeLanguageListPresenter_Factory nativeLanguageListPresenterProvider;

			private Provider<LanguageListContract.ActionListener> provideLanguageListPresenterProvider;

			@SuppressWarnings("unchecked")
			private SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
				initialize(builder);
			}

			/**
			 * A new adapter is made on every injection. It is built from the component's context
			 * field, not from the dialog.
			 */
			private LanguageAdapter getLanguageAdapter() {
				return new LanguageAdapter(context);
			}

			@SuppressWarnings("unchecked")
			private void initialize(final SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder builder) {
				this.nativeLanguageListPresenterProvider = NativeLanguageListPresenter_Factory.create(provideLanguageUtilProvider);
				this.provideLanguageListPresenterProvider = DoubleCheck.provider(LanguageListModule_ProvideLanguageListPresenterFactory.create(builder.languageListModule, nativeLanguageListPresenterProvider));
			}

			@Override
			public void inject(NativeLanguageListDialog dialog) {
				injectNativeLanguageListDialog(dialog);
			}

			@CanIgnoreReturnValue
			private NativeLanguageListDialog injectNativeLanguageListDialog(NativeLanguageListDialog instance) {
				// The child fragment injector comes from the enclosing activity subcomponent.
				// Fragments nested in the dialog therefore resolve against the activity's
				// bindings.
				DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, MyWordsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
				NativeLanguageListDialog_MembersInjector.injectPresenter(instance, provideLanguageListPresenterProvider.get());
				NativeLanguageListDialog_MembersInjector.injectLanguageAdapter(instance, getLanguageAdapter());
				return instance;
			}
		}

		/**
		 * Builder for one dialog's subcomponent. Set seedInstance before calling build().
		 */
		private final class SBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder extends SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder {
			private LanguageListModule languageListModule;

			private NativeLanguageListDialog seedInstance;

			@Override
			public SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent build() {
				// If no module was supplied, a default LanguageListModule is made, so callers need
				// not provide one.
				if (languageListModule == null) {
					this.languageListModule = new LanguageListModule();
				}
				// build() throws IllegalStateException if seedInstance was never called.
				Preconditions.checkBuilderRequirement(seedInstance, NativeLanguageListDialog.class);
				return new SBM_BNLLD_NativeLanguageListDialogSubcomponentImpl(this);
			}

			@Override
			public void seedInstance(NativeLanguageListDialog dialog) {
				// A null dialog is rejected immediately with NullPointerException, rather than
				// being left to fail in build().
				this.seedInstance = Preconditions.checkNotNull(dialog);
			}
		}

		/**
		 * Subcomponent for the settings fragment. It is created per fragment through a fresh
		 * builder, so memoized providers such as the settings presenter are scoped to one
		 * fragment. Only the provider fields and the constructor are defined here.
		 */
		private final class SettingsFragmentSubcomponentImpl implements SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent {
			private ContactStatusInteractorImpl_Factory contactStatusInteractorImplProvider;

			private PhoneNumberInteractorImpl_Factory phoneNumberInteractorImplProvider;

			private Provider<ContactStatusInteractor> provideEditContactInteractorProvider;

			private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

			private Provider<PhoneNumberInteractor> providePhoneNumberValidatorProvider;

			private Provider<SchedulerSkypeValidator> provideSchedulerSkypeValidatorProvider;

			private Provider<SettingsContract.ActionListener> provideSettingsPresenterProvider;

			private Provider<SkypeInteractor> provideSkypeInteractorProvider;

			private Provider<TermsAndPolicyContentProvider> provideTermsAndPolicyContentProvider;

			private SchedulerSkypeValidatorImpl_Factory schedulerSkypeValidatorImplProvider;

			private Provider<SettingsPresenter> settingsPresenterProvider;

			private SkypeInteractorImpl_Factory skypeInteractorImplProvider;

			private TermsAndPolicyContentProviderImpl_Factory termsAndPolicyContentProviderImplProvider;

			@SuppressWarnings("unchecked")
			private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {
				initialize(builder);
			}
		}
	}
}
