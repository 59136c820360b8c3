/*
 * Builds SettingsPresenter objects for Dagger by holding one javax.inject Provider per dependency
 * and resolving them only when a presenter is requested. get() passes the stored providers to
 * provideInstance. That method resolves twenty-one of them into constructor arguments through
 * newSettingsPresenter. It then hands the SchedulerSkypeValidator to
 * SettingsPresenter_MembersInjector, so that value arrives by method call after construction.
 * create() is the static way to make the factory, and newSettingsPresenter serves callers that
 * already hold resolved values.
 */
package com.galteren.android.app.newarchitecture.presentation.settings;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher.ContactStatusInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Providers are stored instead of their values so that no dependency is created when the factory
   * is built. Each one is resolved anew on every get() call, and whether that yields a shared or a
   * fresh object is up to the provider itself.
   */
  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<ClassiUtilUseCase> classiUtilUseCaseProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<UpdateVersion> updateVersionProvider;

  private final Provider<FeatureKnobUseCase> knobsProvider;

  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<PhoneNumberInteractor> phoneNumberInteractorProvider;

  private final Provider<ContactStatusInteractor> contactStatusInteractorProvider;

  private final Provider<SkypeInteractor> skypeInteractorProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ChatNotificationObservableUseCase>
      chatNotificationObservableUseCaseProvider;

  private final Provider<ContactInformationObservableUseCase>
      contactInformationObservableUseCaseProvider;

  private final Provider<TermsAndPolicyContentProvider> termsAndPolicyContentProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * This is the only provider not fed to the SettingsPresenter constructor. Of the 22 providers,
   * 21 go to newSettingsPresenter, and this one is resolved last and applied through
   * injectInjectSkypeValidator once the object exists.
   */
  private final Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider;

  /**
   * Only stores the references and runs no Provider.get(), so a dependency that fails to build
   * surfaces on the first get() call rather than here. Parameter order matches create() and
   * provideInstance, and since every provider has a distinct type argument, a misordered call is
   * rejected at compile time.
   */
  public SettingsPresenter_Factory(
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<UpdateVersion> updateVersionProvider,
      Provider<FeatureKnobUseCase> knobsProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<ContactStatusInteractor> contactStatusInteractorProvider,
      Provider<SkypeInteractor> skypeInteractorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserSessionRepository> userSessionProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableUseCaseProvider,
      Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider,
      Provider<TermsAndPolicyContentProvider> termsAndPolicyContentProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider) {
    // Each provider is kept under the field of the same name, and get() reads them back in this
    // same order when passing them to provideInstance.
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.classiUtilUseCaseProvider = classiUtilUseCaseProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.updateVersionProvider = updateVersionProvider;
    this.knobsProvider = knobsProvider;
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.phoneNumberInteractorProvider = phoneNumberInteractorProvider;
    this.contactStatusInteractorProvider = contactStatusInteractorProvider;
    this.skypeInteractorProvider = skypeInteractorProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.chatNotificationObservableUseCaseProvider = chatNotificationObservableUseCaseProvider;
    this.contactInformationObservableUseCaseProvider = contactInformationObservableUseCaseProvider;
    this.termsAndPolicyContentProvider = termsAndPolicyContentProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.schedulerSkypeValidatorProvider = schedulerSkypeValidatorProvider;
  }

  /**
   * Satisfies Dagger's Factory contract by forwarding every stored provider to the static
   * provideInstance, so instance-based and static construction share one code path.
   */
  @Override
  public SettingsPresenter get() {
    // The factory keeps no built presenter, so each call constructs a new one: two get() calls
    // return two distinct presenters, even if the providers hand back the same dependency objects.
    return provideInstance(
        userLevelUseCaseProvider,
        classiUtilUseCaseProvider,
        languageUtilProvider,
        eventSenderProvider,
        updateVersionProvider,
        knobsProvider,
        accountInfoUseCaseProvider,
        logoutUseCaseProvider,
        phoneNumberInteractorProvider,
        contactStatusInteractorProvider,
        skypeInteractorProvider,
        preferenceRepositoryProvider,
        userSessionProvider,
        configRepositoryProvider,
        postExecutionThreadProvider,
        chatNotificationObservableUseCaseProvider,
        contactInformationObservableUseCaseProvider,
        termsAndPolicyContentProvider,
        lessonCountdownUseCaseProvider,
        webRTCFeatureProvider,
        threadExecutorProvider,
        schedulerSkypeValidatorProvider);
  }

  /**
   * Static so that code holding its own providers can build a presenter without making a factory.
   * The steps run in a fixed order: the constructor must complete before injectSkypeValidator can
   * be called on the instance.
   */
  public static SettingsPresenter provideInstance(
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<UpdateVersion> updateVersionProvider,
      Provider<FeatureKnobUseCase> knobsProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<ContactStatusInteractor> contactStatusInteractorProvider,
      Provider<SkypeInteractor> skypeInteractorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserSessionRepository> userSessionProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableUseCaseProvider,
      Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider,
      Provider<TermsAndPolicyContentProvider> termsAndPolicyContentProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in declaration order,
    // from userLevelUseCaseProvider through threadExecutorProvider. If one throws, those before it
    // have already been resolved and no presenter is created.
    SettingsPresenter instance =
        newSettingsPresenter(
            userLevelUseCaseProvider.get(),
            classiUtilUseCaseProvider.get(),
            languageUtilProvider.get(),
            eventSenderProvider.get(),
            updateVersionProvider.get(),
            knobsProvider.get(),
            accountInfoUseCaseProvider.get(),
            logoutUseCaseProvider.get(),
            phoneNumberInteractorProvider.get(),
            contactStatusInteractorProvider.get(),
            skypeInteractorProvider.get(),
            preferenceRepositoryProvider.get(),
            userSessionProvider.get(),
            configRepositoryProvider.get(),
            postExecutionThreadProvider.get(),
            chatNotificationObservableUseCaseProvider.get(),
            contactInformationObservableUseCaseProvider.get(),
            termsAndPolicyContentProvider.get(),
            lessonCountdownUseCaseProvider.get(),
            webRTCFeatureProvider.get(),
            threadExecutorProvider.get());
    // The validator is resolved only after the constructor returns, so it is not available inside
    // SettingsPresenter's constructor. Reusing the static helper from
    // SettingsPresenter_MembersInjector keeps this step identical to injecting members on an
    // existing instance.
    SettingsPresenter_MembersInjector.injectInjectSkypeValidator(instance, schedulerSkypeValidatorProvider.get());
    // By this point the presenter has both its constructor dependencies and its method-injected
    // validator set.
    return instance;
  }

  /**
   * Static way to build the factory: it takes the same 22 providers in the same order as the
   * constructor and resolves none of them itself.
   */
  public static SettingsPresenter_Factory create(
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ClassiUtilUseCase> classiUtilUseCaseProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<UpdateVersion> updateVersionProvider,
      Provider<FeatureKnobUseCase> knobsProvider,
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PhoneNumberInteractor> phoneNumberInteractorProvider,
      Provider<ContactStatusInteractor> contactStatusInteractorProvider,
      Provider<SkypeInteractor> skypeInteractorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserSessionRepository> userSessionProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChatNotificationObservableUseCase> chatNotificationObservableUseCaseProvider,
      Provider<ContactInformationObservableUseCase> contactInformationObservableUseCaseProvider,
      Provider<TermsAndPolicyContentProvider> termsAndPolicyContentProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<SchedulerSkypeValidator> schedulerSkypeValidatorProvider) {
    // A new factory is returned on every call, so two create() calls with the same providers give
    // two independent factories, neither of which caches a presenter.
    return new SettingsPresenter_Factory(
        userLevelUseCaseProvider,
        classiUtilUseCaseProvider,
        languageUtilProvider,
        eventSenderProvider,
        updateVersionProvider,
        knobsProvider,
        accountInfoUseCaseProvider,
        logoutUseCaseProvider,
        phoneNumberInteractorProvider,
        contactStatusInteractorProvider,
        skypeInteractorProvider,
        preferenceRepositoryProvider,
        userSessionProvider,
        configRepositoryProvider,
        postExecutionThreadProvider,
        chatNotificationObservableUseCaseProvider,
        contactInformationObservableUseCaseProvider,
        termsAndPolicyContentProvider,
        lessonCountdownUseCaseProvider,
        webRTCFeatureProvider,
        threadExecutorProvider,
        schedulerSkypeValidatorProvider);
  }

  /**
   * Builds a presenter from values already resolved, taking 21 arguments and leaving out the
   * SchedulerSkypeValidator. A presenter obtained here has not had injectSkypeValidator called. To
   * reach the same state as provideInstance gives, a caller also runs injectInjectSkypeValidator.
   */
  public static SettingsPresenter newSettingsPresenter(
      UserLevelUseCase userLevelUseCase,
      ClassiUtilUseCase classiUtilUseCase,
      LanguageUtil languageUtil,
      AnalyticsEventSender eventSender,
      UpdateVersion updateVersion,
      FeatureKnobUseCase knobs,
      AccountInfoUseCase accountInfoUseCase,
      LogoutUseCase logoutUseCase,
      PhoneNumberInteractor phoneNumberInteractor,
      ContactStatusInteractor contactStatusInteractor,
      SkypeInteractor skypeInteractor,
      PreferenceRepository preferenceRepository,
      UserSessionRepository userSession,
      ConfigRepository configRepository,
      PostExecutionThread postExecutionThread,
      ChatNotificationObservableUseCase chatNotificationObservableUseCase,
      ContactInformationObservableUseCase contactInformationObservableUseCase,
      TermsAndPolicyContentProvider termsAndPolicyContentProvider,
      LessonCountdownUseCase lessonCountdownUseCase,
      WebRTCFeature webRTCFeature,
      ThreadExecutorProvider threadExecutorProvider) {
    // Arguments pass straight through in the same order, and this is the only place in the class
    // that calls the SettingsPresenter constructor. A change to that constructor's parameters has
    // to be mirrored in every parameter list here.
    return new SettingsPresenter(
        userLevelUseCase,
        classiUtilUseCase,
        languageUtil,
        eventSender,
        updateVersion,
        knobs,
        accountInfoUseCase,
        logoutUseCase,
        phoneNumberInteractor,
        contactStatusInteractor,
        skypeInteractor,
        preferenceRepository,
        userSession,
        configRepository,
        postExecutionThread,
        chatNotificationObservableUseCase,
        contactInformationObservableUseCase,
        termsAndPolicyContentProvider,
        lessonCountdownUseCase,
        webRTCFeature,
        threadExecutorProvider);
  }
}
