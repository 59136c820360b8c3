/*
 * Drives a settings screen: it reads account, preference, configuration and feature-knob state,
 * pushes it into SettingsContract.View, and turns view events into preference writes, validation
 * calls, logout and analytics events. setView must be called before start, because start and the
 * event handlers call methods on the view without a null check. start caches the active account
 * and holdLanguage before loadSettings reads them, then wires the chat and account-update streams.
 * resume refreshes level, app details, phone number and partner name, but only while the session
 * is authenticated. Background reads run on the IO or computation scheduler and deliver on the
 * post-execution scheduler, and any subscription added to compositeDisposable is released by
 * destroy.
 */
package com.galteren.android.app.newarchitecture.presentation.settings;

import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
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
import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;
import com.galteren.android.core.newarchitecture.presentation.enums.PlanType;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PerFragment
public class SettingsPresenter implements SettingsContract.ActionListener {

    private static final String TAG = "SettingsPresenter";

    /**
     * onLogout compares the active account's partner id against this value; a match shows the
     * partner logout reminder instead of logging out straight away.
     */
    private static final int CLASSI_PARTNER_ID = 1026;

    // course-only subscription label is switched off
    private static final boolean SHOW_COURSE_ONLY_SUBSCRIPTION = false;

    // every plan is currently shown as platinum
    private static final boolean SHOW_ALL_AS_PLATINUM = true;

    /**
     * Holds the subscriptions that must stop with the screen; destroy calls clear, which disposes
     * them but leaves the container usable if start runs again.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Cached once in start and read by loadSettings, resume, loadClassiName and loadSubscription;
     * it stays null when there is no active account, and each of those paths checks for that
     * before using it.
     */
    AccountModel account;

    /**
     * The language currently shown as selected. It is set in start and replaced in
     * onLanguageChanged after the comparison against the previous value, so it must not be null
     * when a language change arrives.
     */
    Language holdLanguage;

    SettingsContract.View view;

    /**
     * Stays null until the user picks a country or displayPhoneNumber fills it from the stored or
     * guessed number; while it is null, onPhoneNumberEntered only shows the country code error.
     */
    Country country;

    UserLevelUseCase userLevelUseCase;

    ClassiUtilUseCase classiUtilUseCase;

    LanguageUtil languageUtil;

    AnalyticsEventSender eventSender;

    UpdateVersion updateVersion;

    AccountInfoUseCase accountInfoUseCase;

    PreferenceRepository preference;

    FeatureKnobUseCase knobs;

    ConfigRepository config;

    LogoutUseCase logoutUseCase;

    PhoneNumberInteractor phoneNumberInteractor;

    ContactStatusInteractor contactStatusInteractor;

    SkypeInteractor skypeInteractor;

    ContactInformationObservableUseCase contactInformationObservableUseCase;

    ChatNotificationObservableUseCase chatNotificationObservableUseCase;

    UserSessionRepository userSession;

    TermsAndPolicyContentProvider termsAndPolicyContentProvider;

    PostExecutionThread postExecutionThread;

    ThreadExecutorProvider threadExecutorProvider;

    SchedulerSkypeValidator skypeValidator;

    /**
     * Null until loadPrivacyContent delivers, so a tap on the privacy policy before then passes
     * null to the view.
     */
    private String privacyPolicyContent;

    /**
     * Filled by loadTermsServiceContent in the same way; it is null until that load succeeds.
     */
    private String termsOfService;

    private LessonCountdownUseCase lessonCountdownUseCase;

    private WebRTCFeature webRTCFeature;

    @Inject
    public SettingsPresenter(UserLevelUseCase userLevelUseCase,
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
                             PreferenceRepository preference,
                             UserSessionRepository userSession,
                             ConfigRepository config,
                             PostExecutionThread postExecutionThread,
                             ChatNotificationObservableUseCase chatNotificationObservableUseCase,
                             ContactInformationObservableUseCase contactInformationObservableUseCase,
                             TermsAndPolicyContentProvider termsAndPolicyContentProvider,
                             LessonCountdownUseCase lessonCountdownUseCase,
                             WebRTCFeature webRTCFeature,
                             ThreadExecutorProvider threadExecutorProvider) {
        this.userLevelUseCase = userLevelUseCase;
        this.classiUtilUseCase = classiUtilUseCase;
        this.languageUtil = languageUtil;
        this.eventSender = eventSender;
        this.updateVersion = updateVersion;
        this.accountInfoUseCase = accountInfoUseCase;
        this.preference = preference;
        this.knobs = knobs;
        this.config = config;
        this.logoutUseCase = logoutUseCase;
        this.phoneNumberInteractor = phoneNumberInteractor;
        this.contactStatusInteractor = contactStatusInteractor;
        this.skypeInteractor = skypeInteractor;
        this.contactInformationObservableUseCase = contactInformationObservableUseCase;
        this.chatNotificationObservableUseCase = chatNotificationObservableUseCase;
        this.userSession = userSession;
        this.termsAndPolicyContentProvider = termsAndPolicyContentProvider;
        this.postExecutionThread = postExecutionThread;
        this.threadExecutorProvider = threadExecutorProvider;
        this.lessonCountdownUseCase = lessonCountdownUseCase;
        this.webRTCFeature = webRTCFeature;
    }

    /**
     * Dagger runs method injection after the constructor, so this field is null inside the
     * constructor but set before the presenter is handed out and before onSkypeEntered can use it.
     */
    @Inject
    protected void injectSkypeValidator(SchedulerSkypeValidator validator) {
        this.skypeValidator = validator;
    }

    @Override
    public void setView(SettingsContract.View view) {
        this.view = view;
    }

    /**
     * The order matters: account and holdLanguage must be assigned before loadSettings, because
     * loadSettings reads holdLanguage.getLabel() and branches on account. The two content loads
     * start first and finish on their own.
     */
    @Override
    public void start() {
        loadPrivacyContent();
        loadTermsServiceContent();
        account = accountInfoUseCase.getActiveAccount();
        holdLanguage = languageUtil.getUserLanguage();
        loadSettings();
        setupChat();
        observeAccountUpdates();
    }

    private void loadTermsServiceContent() {
        // This subscription is not added to compositeDisposable, so destroy does not cancel it;
        // its only effect is to store the text in termsOfService.
        Disposable disposable = termsAndPolicyContentProvider.provideTermsOfServiceContent()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(termsOfService -> this.termsOfService = termsOfService,
                        e -> Log.w(TAG, "Unable to load terms of service.", e));
    }

    private void loadPrivacyContent() {
        // Like the terms load, this subscription is kept outside compositeDisposable; a failure
        // only logs and leaves privacyPolicyContent null.
        Disposable disposable = termsAndPolicyContentProvider.providePrivacyPolicyContent()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(content -> this.privacyPolicyContent = content,
                        e -> Log.w(TAG, "Unable to load privacy policy.", e));
    }

    /**
     * Disposes the tracked subscriptions first, then releases the logout, phone number and contact
     * interactors, each of which owns its own subscriptions.
     */
    @Override
    public void destroy() {
        compositeDisposable.clear();
        logoutUseCase.clear();
        phoneNumberInteractor.clear();
        skypeInteractor.clear();
    }

    @Override
    public void resume() {
        // Nothing is refreshed for an unauthenticated session. The third displayAppDetails
        // argument is true when isCurrentVersionUpdated returns false.
        if (userSession.isAuthenticated()) {
            setupEnglishLevel();
            view.displayAppDetails(config.getApplicationName(),
                    config.getApplicationVersionName(),
                    !updateVersion.isCurrentVersionUpdated());
            if (knobs.isPhoneNumberEnabled()) {
                displayPhoneNumber();
            }
            // loadClassiName reads account through getPartnerAccountId, so it is only called once
            // the cached account is known to be non-null.
            if (account != null) {
                loadClassiName();
            }
        }
    }

    // NOT USED NOW
    private void observeLessonReminderState() {
        // debounce keeps only the last state after 500 ms without a new one; for example, three
        // changes within 200 ms give one view update carrying the third state. Any other state
        // still reaches the view, with the widget flag set to false.
        Disposable disposable = lessonCountdownUseCase.lessonReminderStateChange()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    // states 1 and 2 enable the countdown widget
                    if (state == 1 || state == 2) {
                        view.setLessonCountdownWidgetState(true, state);
                    } else {
                        view.setLessonCountdownWidgetState(false, state);
                    }
                }, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    /**
     * Asks for the partner name only when the account counts as a Classi user and the partner id
     * parsed to a non-zero number. A null or empty name keeps whatever account name is already
     * displayed.
     */
    private void loadClassiName() {
        final long id = getPartnerAccountId();
        if (classiUtilUseCase.isClassiUser(account) && id != 0) {
            Disposable d = classiUtilUseCase.getName(id)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(name -> {
                        if (name != null && !name.isEmpty()) {
                            view.displayAccountName(name);
                        }
                    }, e -> {
                        Log.w(TAG, "Unable to load classi user name", e);
                    });
            compositeDisposable.add(d);
        }
    }

    /**
     * Turns the account's partner id text into a number, using 0 to mean no usable id. For
     * example, "1026" gives 1026, while null or "abc" gives 0, and the parse error is printed
     * rather than thrown. The caller must make sure account is non-null.
     */
    private long getPartnerAccountId() {
        long id = 0;
        if (account.getPartnerAccountId() != null) {
            try {
                id = Long.parseLong(account.getPartnerAccountId());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    private void observeAccountUpdates() {
        // Each burst of account updates triggers at most one loadSubscription, 500 ms after the
        // last update. The emitted account is ignored: loadSubscription reads the cached account
        // field and accountInfoUseCase.getPlanName() instead.
        Disposable disposable = userSession.getAccountUpdates()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(updatedAccount -> loadSubscription(), Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    @Override
    public void onUpdateClick() {
        // Reports the installed and latest version numbers with a timestamp. The presenter only
        // sends the event; opening the update itself is left to the view.
        eventSender.sendEvent("Settings",
                EcGaEventConstants.EVENT_UPDATE_VALUE, EcGaEventsUtil.getUpdateWallEvent(
                updateVersion.getCurrentVersion(),
                updateVersion.getLatestVersion()), EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void onLogout() {
        // A plain logout goes through the partner check, so a Classi account first sees the
        // reminder.
        onLogout(false);
    }

    @Override
    public void pauseAfterEveryLineOnToggle(boolean isToggleOn) {
        preference.setPauseEachLine(isToggleOn);
    }

    @Override
    public void speakOnlyFeaturedLinesOnToggle(boolean isToggleOn) {
        preference.setFeaturedLinesOnly(isToggleOn);
    }

    @Override
    public void showLineGradesOnToggle(boolean isToggleOn) {
        preference.setShowLineGrades(isToggleOn);
    }

    @Override
    public void setupEnglishLevel() {
        // Only positive levels are shown, so a level of 0 or below leaves the current display
        // untouched. getUserLevel is read twice, once for the test and once for the value.
        if (userLevelUseCase.getUserLevel() > 0) {
            view.displayUserLevel(userLevelUseCase.getUserLevel());
        }
    }

    @Override
    public void onNativeLanguageClick() {
        this.view.launchLanguageDialog(holdLanguage);
    }

    @Override
    public void pause() {
    }

    @Override
    public void onLogout(boolean fromClassiReminder) {
        // The active account is read fresh here rather than taken from the cached field, so a
        // partner id added since start is still seen. Calling with fromClassiReminder true skips
        // the reminder and logs out directly.
        AccountModel account = accountInfoUseCase.getActiveAccount();
        if (account != null
                && account.hasPartnerId(CLASSI_PARTNER_ID)
                && !fromClassiReminder) {
            view.showClassiLogoutReminder();
        } else {
            view.showProgressDialog();
            logoutUseCase.execute(new DefaultObservableSubscriber<LoginModel>() {
                @Override
                public void onNext(LoginModel login) {
                    view.hideProgressDialog();
                    // welcome screen variant to show after logout
                    int welcomeScreen = 0;
                    // The checks run in order, so the mobile SSO code wins even for an email
                    // login. A null login, or any type other than email, gets the general logout
                    // code.
                    if (preference.isFromMobileSsoRedirection()) {
                        welcomeScreen = EcConstants.MOBILE_SSO_RESULT_CODE;
                    } else if (login != null && login.getType().intValue() == EcConstants.LoginType.EMAIL.getValue()) {
                        welcomeScreen = EcConstants.LOGOUT_EMAIL_RESULT_CODE;
                    } else {
                        welcomeScreen = EcConstants.LOGOUT_RESULT_CODE;
                    }
                    // The anonymous login is fired and its result ignored. The welcome screen is
                    // shown right away without waiting for it, and this subscription is not
                    // tracked by compositeDisposable.
                    userSession.getAnonymousLogin()
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .subscribe(login1 -> {
                            }, e -> e.printStackTrace());
                    view.showWelcomeScreen(welcomeScreen);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed logout only removes the progress dialog. The user stays on settings
                    // with no message and the session is left as it was.
                    view.hideProgressDialog();
                }
            });
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // The level is refreshed on every visibility change. The phone and contact fields are
        // reset only when the screen becomes visible, and only while the phone number knob is on.
        setupEnglishLevel();
        if (visible && knobs.isPhoneNumberEnabled()) {
            // Clearing the fields and errors before reloading keeps half-typed input or old errors
            // from showing next to freshly loaded values.
            view.clearPhoneNumberField();
            view.removeNumberError();
            displayPhoneNumber();
            view.removeSkypeError();
            view.clearSkypeField();
            displaySkypeName();
        }
    }

    @Override
    public void onLanguageChanged(Language language) {
        // isEdit is reported as "1" only when the picked language differs from holdLanguage, so
        // picking the same language again still sends an event, but with "0".
        String isEdit = "0";
        view.displayLanguage(language.getLabel());
        if (!language.isSame(holdLanguage)) {
            // The UI is refreshed when the new language is a site language, or when leaving a site
            // language other than "en" for a non-site language. For example, going from a site
            // language "es" to a non-site language refreshes, but going from "en" to a non-site
            // language does not.
            if (language.isSiteLanguage() || (!language.isSiteLanguage() && holdLanguage.isSiteLanguage() && !holdLanguage.isSame("en"))) {
                view.refreshUILanguage();
            }
            isEdit = "1";
        }
        // holdLanguage is replaced only after the comparison above, which needs the previous
        // value.
        holdLanguage = language;
        eventSender.sendEvent("Settings Screen", "Settings", "NativeLanguage",
                EcGaEventsUtil.getSettingsNativeLanguageEvent(isEdit), EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void onCountryPicked(Country country) {
        this.country = country;
        sendCountryCodeGa(country.getCode());
    }

    @Override
    public void onPhoneNumberEntered(String number) {
        // A country must come first, because the number is validated and formatted against its
        // code.
        if (country == null) {
            view.showCountryCodeError();
        } else {
            boolean validated =
                    phoneNumberInteractor.validate(country.getCode(), number);
            if (!validated) {
                view.showInvalidNumError();
                sendPhoneNumGa(false);
            } else {
                // The number is converted to the format the service accepts only after validation
                // has passed. The loader stays visible until the completable observer answers.
                String wsNumber = phoneNumberInteractor.toWSAcceptedFormat(country.getCode(), number);
                sendPhoneNumGa(true);
                view.showNumberLoader(true);
                phoneNumberInteractor.send(wsNumber, new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        view.showNumberLoader(false);
                        view.onPhoneValidated(true);
                        // On success, the contact reminder is considered with the "phone" tag, so
                        // the reminder check always goes through checkContactStatus.
                        showAddContactReminderIfNeeded("phone");
                        contactInformationObservableUseCase.newContactInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showNumberLoader(false);
                        view.onPhoneValidated(false);
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    @Override
    public void onSkypeEntered(String skypeId) {
        // A null or empty id is ignored: no loader, no request and no analytics event.
        if (skypeId != null && !skypeId.isEmpty()) {
            view.showSkypeLoader(true);
            skypeValidator.sendSkypeId(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    view.showSkypeLoader(false);
                    view.onSkypeValidated(true);
                    // The session flag is read once and used both for the event and to decide on
                    // the reminder.
                    boolean hasSession = contactStatusInteractor.hasScheduledSession();
                    sendSkypeEvent(hasSession, "Success");
                    if (hasSession) {
                        showAddContactReminderIfNeeded("skype");
                    }
                    contactInformationObservableUseCase.newContactInfo();
                }

                @Override
                public void onError(Throwable e) {
                    view.showSkypeLoader(false);
                    view.onSkypeValidated(false);
                    e.printStackTrace();
                    // The error code picks the message: a length error gets its own text and every
                    // other code gets the generic invalid text. Errors that are not EcException
                    // only turn off the loader and are printed, with no message and no analytics
                    // event.
                    if (e instanceof EcException) {
                        EcException exception = (EcException) e;
                        switch (exception.getCode()) {
                            case INVALID_SKYPE_LENGTH:
                                view.showInvalidSkypeLengthError();
                                break;
                            default:
                                view.showInvalidSkypeError();
                        }
                        boolean hasSession = contactStatusInteractor.hasScheduledSession();
                        sendSkypeEvent(hasSession, "Invalid");
                    }
                }
            }, skypeId);
        }
    }

    @Override
    public void onSkypeInputStart() {
        // Sends the "Start" event as soon as editing begins, tagged with whether a tutor session
        // is scheduled.
        boolean hasSession = contactStatusInteractor.hasScheduledSession();
        sendSkypeEvent(hasSession, "Start");
    }

    @Override
    public void onChatSupportClick() {
        view.launchChatView();
        view.hideChatBadge();
    }

    @Override
    public void emailSupportClick() {
        // Assumes a current user account exists; with none, getEmail would be called on null.
        view.startSupportEmail(userSession.getCurrentUserAccount().getEmail());
    }

    @Override
    public void onUseHarmonyRecognizerCheckedChanged(boolean checked) {
        preference.setUseHarmonyRecognizer(checked);
    }

    @Override
    public void updateSubscription(String lastName) {
        // The string passed in is mapped to a plan label resource, and the upgrade button is then
        // re-evaluated from the plan knob.
        view.showSubscription(getSubscriptionLocalizedString(lastName));
        loadUpgradeButtonVisibility();
    }

    @Override
    public void onClickPrivacyPolicy() {
        view.showPrivacyPolicy(this.privacyPolicyContent);
    }

    @Override
    public void onClickTermsService() {
        view.showTermsService(this.termsOfService);
    }

    /**
     * @param subscriptionType subscription type string.
     * @return resource id of relative subscription string.
     * <p>
     * This method ensures to show correct localized version of subscription plan name.
     */
    private int getSubscriptionLocalizedString(String subscriptionType) {
        // Comparisons ignore case, so "PLATINUM" and "platinum" both match. Any other name,
        // including an empty one, falls through to premium; a null name throws
        // NullPointerException at the first comparison.
        if (subscriptionType.equalsIgnoreCase(EcConstants.ONE_PER_DAY_STRING)) {
            return R.string.subscription_type_1_day;
        }

        if (subscriptionType.equalsIgnoreCase(EcConstants.TWO_PER_DAY_STRING)) {
            return R.string.subscription_type_2_day;
        }

        if (subscriptionType.equalsIgnoreCase(EcConstants.PLATINUM_STRING)) {
            return R.string.subscription_type_platinum;
        }

        // default to premium if no matched condition found
        return R.string.subscription_type_premium;
    }

    private void setupChat() {
        // When chat is off, the support entry is hidden and no arrival stream is opened, so the
        // badge can never appear.
        if (knobs.isChatEnabled()) {
            observeNewChatArrival();
        } else {
            view.hideChatSupport();
        }
    }

    /**
     * Does nothing unless a tutor session is scheduled. For the "phone" tag, or for "skype" while
     * the phone knob is on, it asks checkContactStatus and shows the reminder only if that answers
     * false. For "skype" with the phone knob off, the reminder is shown directly.
     */
    private void showAddContactReminderIfNeeded(String session) {
        if (contactStatusInteractor.hasScheduledSession()) {
            if (knobs.isPhoneNumberEnabled() || session != "skype") {
                contactStatusInteractor.checkContactStatus(session, new DefaultObservableSubscriber<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean shown) {
                        // A false answer means the reminder has not been shown yet; a true answer
                        // keeps it from showing twice.
                        if (!shown) {
                            view.showContactReminderScreen(contactStatusInteractor.getLatestTutorSession());
                        }
                    }
                });
            } else {
                view.showContactReminderScreen(contactStatusInteractor.getLatestTutorSession());
            }
        }
    }

    private void loadSettings() {
        // Static values are pushed to the view synchronously first. The environment, partner name
        // and customer id checks follow on the computation scheduler, so those parts of the view
        // update a moment later.
        loadUpgradeButtonVisibility();
        view.showLineGrades(preference.showLineGrades());
        view.pauseAfterEveryLine(preference.pauseEachLine());
        view.displayLanguage(holdLanguage.getLabel());
        view.displayAppDetails(config.getApplicationName(),
                config.getApplicationVersionName(),
                !updateVersion.isCurrentVersionUpdated());
        if (config.disableLogin()) {
            view.hideLogout();
        } else {
            view.showLogout();
        }
        if (config.hideTermsAndConditions()) {
            view.hideTermsAndConditions();
        }
        // All account-dependent rows are skipped when there is no active account, which also keeps
        // getPartnerAccountId from being reached with a null account.
        if (account != null) {
            view.displayAccountName(account.getName());
            loadSubscription();
            String email = account.getEmail();
            if (email == null || email.isEmpty()) {
                view.hideEmail();
            } else {
                view.displayAccountEmail(email);
            }
            String code = account.getAccountLinkCode();
            if (code != null && !code.isEmpty()) {
                view.showAccountCode(code);
            }
            loadClassiName();
        }
        setupEnglishLevel();
        if (!knobs.isPhoneNumberEnabled()) {
            view.hidePhoneNumberField();
        } else {
            view.initPhoneNumberUi();
            displayPhoneNumber();
        }
        // The contact field stays visible if either the level test or go-live knob is on; it is
        // hidden only when both are off.
        if (!knobs.isLevelTestEnabled()
                && !knobs.isGoLiveEnabled()) {
            view.hideSkypeField();
        } else {
            displaySkypeName();
        }
        view.showEnglishLevelSelector(knobs.isEnglishLevelSelectorEnabled());
        view.showLanguageSelector(knobs.isLanguageSelectorEnabled());
        // Any environment other than "PROD", compared ignoring case, shows the debug section; for
        // example, "prod" hides it and "STAGING" shows it. A null environment throws inside the
        // callable, which ends in the logging handler.
        Disposable debugParam = Observable.fromCallable(() -> config.getEnvironment().equalsIgnoreCase("PROD"))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isProd -> {
                    if (!isProd) {
                        showNonProdSettings();
                    }
                }, e -> {
                    Log.w(TAG, "Unable to load current environment.", e);
                });
        compositeDisposable.add(debugParam);
        Disposable mobileSso = Observable.fromCallable(() -> preference.isFromMobileSsoRedirection())
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(fromMobileSso -> {
                    // The partner name row is only shown when the name is non-empty. A mobile SSO
                    // user with an empty name gets neither showPartnerName nor hidePartnerName.
                    if (fromMobileSso) {
                        String name = preference.getMobileSsoPartnerName();
                        if (name != null && !name.isEmpty()) {
                            view.showPartnerName();
                            view.setPartnerName(name);
                        }
                    } else {
                        view.hidePartnerName();
                    }
                }, e -> {
                    Log.w(TAG, "Unable to determine if coming from mobile sso redirection", e);
                });
        compositeDisposable.add(mobileSso);

        Disposable customerId = Observable.fromCallable(() -> knobs.isShowCustomerIdInSettings())
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(show -> {
                    if (show) {
                        view.displayAccountCode();
                    } else {
                        view.hideAccountCode();
                    }
                }, e -> {
                    Log.w(TAG, "Unable to determine if need to show customer id.", e);
                });
        compositeDisposable.add(customerId);
    }

    private void loadUpgradeButtonVisibility() {
        // The plan id knob is parsed into a PlanType. For example, a platinum or premium live plan
        // hides the button even when the upgrade knob is on, and any other plan shows it only if
        // that knob is on.
        PlanType type = PlanType.parse(knobs.getPlanId());
        boolean isPremiumLiveUser = type == PlanType.PREMIUM_LIVE;
        boolean isPlatinumUser = type == PlanType.PLATINUM;
        // hide for platinum and premium live users, or when the upgrade button is disabled
        boolean hide = isPlatinumUser || isPremiumLiveUser || !knobs.isUpgradeButtonEnabled();
        view.showUpgradeButton(!hide);
    }

    private void showNonProdSettings() {
        view.showDebugUI();
        view.showUseHarmonyRecognizerOption();
        // The recognizer preference is read off the delivery thread, and the toggle is set to it
        // afterwards.
        Disposable subscription = Observable.fromCallable(() -> preference.isUseHarmonyRecognizer())
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(useHarmony -> view.setUseHarmonyRecognizer(useHarmony),
                        e -> Log.w(TAG, "Unable to determine if to use harmony recognizer or not.", e));
        compositeDisposable.add(subscription);
    }

    @Override
    public void loadSubscription() {

        // The null check comes before unboxing, because assigning a null Boolean to a boolean
        // would throw NullPointerException. With SHOW_COURSE_ONLY_SUBSCRIPTION false, course-only
        // accounts always fall through to the plan name.
        if (account != null && account.getIsCourseOnly() != null) {
            boolean isCourseOnly = account.getIsCourseOnly();
            if (isCourseOnly && SHOW_COURSE_ONLY_SUBSCRIPTION) {
                view.showCourseOnlySubscription();
                return;
            }
        }

        String subscription = accountInfoUseCase.getPlanName();
        // With SHOW_ALL_AS_PLATINUM true, this is true for every plan name, so "basic", "free" or
        // even null all show the platinum label. The name checks below only matter when that flag
        // is false, and an unmatched name is then shown as raw text.
        boolean isPlatinumUser = "platinum".equalsIgnoreCase(subscription) || SHOW_ALL_AS_PLATINUM;
        if (isPlatinumUser) {
            view.showSubscription(R.string.subscription_type_platinum);
        } else if ("premium".equalsIgnoreCase(subscription)) {
            view.showSubscription(R.string.subscription_type_premium);
        } else if ("AcademicPremium".equalsIgnoreCase(subscription)) {
            view.showSubscription(R.string.subscription_type_acadenic_premium);
        } else if ("basic".equalsIgnoreCase(subscription)) {
            view.showSubscription(R.string.subscription_type_basic);
        } else if ("free".equalsIgnoreCase(subscription)) {
            view.showSubscription(R.string.subscription_type_free);
        } else if ("1/day".equalsIgnoreCase(subscription)) {
            view.showSubscription(R.string.subscription_type_1_day);
        } else if ("2/day".equalsIgnoreCase(subscription)) {
            view.showSubscription(R.string.subscription_type_2_day);
        } else if ("SelfStudy".equalsIgnoreCase(subscription)) {
            view.showSubscription(R.string.subscription_type_video_learning);
        } else if ("PremiumNative".equalsIgnoreCase(subscription)) {
            view.showSubscription(R.string.subscription_premium_live);
        } else {
            view.showSubscription(subscription);
        }
    }

    // Private
    private void observeNewChatArrival() {
        // No subscribeOn is set, so the source emits on its own thread. Each arrival shows the
        // badge, and onChatSupportClick hides it again.
        Disposable d = chatNotificationObservableUseCase.getChatMsgArrival()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(aLong -> {
                    view.showChatBadge();
                }, Throwable::printStackTrace);
        compositeDisposable.add(d);
    }

    private void displayPhoneNumber() {
        // On success, country is set from the stored number, so onPhoneNumberEntered can validate
        // without the user picking a country. A null result or an error both fall back to the
        // guessed dial code.
        phoneNumberInteractor.getPhoneNumber(new DefaultObservableSubscriber<PhoneNumberInteractor.PhoneNumber>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // don't show error to user, try to load guessed number
                PhoneNumberInteractor.PhoneNumber guessedNumber = phoneNumberInteractor.guessDialCode();
                if (guessedNumber != null) {
                    // The field is pre-filled with the guessed dial code only; for example, a
                    // guess with dial code 44 shows "+44" and an empty number. If no guess is
                    // available, both the field and country stay unchanged.
                    country = new Country(guessedNumber.getCountryCode(), "", guessedNumber.getDialCode());
                    view.displayPhoneNumber("+" + guessedNumber.getDialCode(), "");
                }
            }

            @Override
            public void onNext(PhoneNumberInteractor.PhoneNumber number) {
                if (number != null) {
                    country = new Country(number.getCountryCode(), "", number.getDialCode());
                    view.displayPhoneNumber("+" + number.getDialCode(), number.getNumber());
                } else {
                    // fall back to a guessed dial code
                    PhoneNumberInteractor.PhoneNumber guessedNumber = phoneNumberInteractor.guessDialCode();
                    if (guessedNumber != null) {
                        country = new Country(guessedNumber.getCountryCode(), "", guessedNumber.getDialCode());
                        view.displayPhoneNumber("+" + guessedNumber.getDialCode(), "");
                    }
                }
            }
        });
    }

    private void displaySkypeName() {
        // Only a non-empty name is written to the view, so a missing name leaves the field as
        // onVisibilityChanged cleared it. Errors are printed and never shown.
        skypeInteractor.fetchSkypeName(new DefaultObservableSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(String skypeName) {
                if (skypeName != null && !skypeName.isEmpty()) {
                    view.displaySkypeName(skypeName);
                }
            }
        });
    }

    private void sendPhoneNumGa(boolean valid) {
        // Sends whether the entered number passed validation; it is called once for each submit
        // that reaches validation.
        eventSender.sendEvent("Settings", "PhoneNumber",
                EcGaEventsUtil.getPhoneNumberEvent(valid),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendCountryCodeGa(String code) {
        eventSender.sendEvent("Settings", "CountryCode",
                EcGaEventsUtil.getSelectedCountryCodeEvent(code), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendSkypeEvent(boolean hasSession, String action) {
        // The analytics format takes the session flag as the text "1" or "0" rather than a
        // boolean.
        String hasSkypeSession = hasSession ? "1" : "0";
        eventSender.sendEvent("TutorSession", "SkypeID", EcGaEventsUtil.getSkypeEvents(
                EcConstants.SessionType.LT.toString(), hasSkypeSession, "Settings", "Code", action),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

}
