/*
 * Drives the email login screen: start() sends a screen-start analytics event and fills in the
 * last used email, and emailLogin() checks both fields, then runs the account login on the I/O
 * scheduler and handles the result on the post-execution scheduler. On success it stores the
 * account in the session and chooses between the home screen and the level selector. It then ends
 * the login timing records, saves the site language and starts the post-auth use case. On failure
 * it maps the error to a message and clears the session account. setView must run before start()
 * or emailLogin(), because every path writes to the view field.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;
import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import javax.inject.Inject;

public class WelcomeEmailLoginPresenter implements WelcomeEmailLoginContract.UserActionListener {

    /**
     * Used only as the tag for the debug log in the tutor-report error path.
     */
    private static final String TAG = WelcomeEmailLoginPresenter.class.getSimpleName();

    /**
     * Used only to resolve string resources for the validation and login error messages.
     */
    Context context;

    AccountRepository accountRepository;

    /**
     * Supplies the scheduler the login request runs on; postExecutionThread supplies the scheduler
     * results come back on, so every view call in the callbacks runs there.
     */
    ThreadExecutorProvider threadExecutorProvider;
    PostExecutionThread postExecutionThread;

    LanguageUtil languageUtil;

    WelcomeInputValidatorUseCase welcomeInputValidatorUseCase;
    WelcomePostAuthUseCase welcomePostAuthUseCase;
    UserLevelUseCase userLevelUseCase;
    LevelSelectorLauncherUseCase selectorLauncher;
    FeatureKnobUseCase featureKnobUseCase;
    SendEnglishLevelUseCase sendEnglishLevel;

    UserSessionRepository userSessionRepository;
    PreferenceRepository preferenceRepository;

    AnalyticsEventSender analyticsEventSender;

    Tracking tracking;
    CrashReport crashReport;
    EventLogger eventLogger;

    /**
     * Set only through setView and null until then; emailLogin, start and both result callbacks
     * dereference it.
     */
    WelcomeEmailLoginContract.View view;

    /**
     * Stores each collaborator; featureKnobUseCase is not a parameter and stays null until
     * injectFeatureKnobUseCase runs.
     */
    @Inject
    public WelcomeEmailLoginPresenter(Context context, AccountRepository accountRepository,
                                      ThreadExecutorProvider threadExecutorProvider,
                                      PostExecutionThread postExecutionThread,
                                      WelcomeInputValidatorUseCase welcomeInputValidatorUseCase,
                                      WelcomePostAuthUseCase welcomePostAuthUseCase,
                                      UserLevelUseCase userLevelUseCase,
                                      LevelSelectorLauncherUseCase selectorLauncher,
                                      UserSessionRepository userSessionRepository,
                                      PreferenceRepository preferenceRepository,
                                      AnalyticsEventSender analyticsEventSender,
                                      SendEnglishLevelUseCase sendEnglishLevel,
                                      LanguageUtil languageUtil, Tracking tracking,
                                      CrashReport crashReport, EventLogger eventLogger) {
        this.context = context;
        this.accountRepository = accountRepository;

        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;

        this.welcomeInputValidatorUseCase = welcomeInputValidatorUseCase;
        this.welcomePostAuthUseCase = welcomePostAuthUseCase;

        this.userSessionRepository = userSessionRepository;
        this.preferenceRepository = preferenceRepository;

        this.analyticsEventSender = analyticsEventSender;

        this.userLevelUseCase = userLevelUseCase;

        this.tracking = tracking;

        this.selectorLauncher = selectorLauncher;
        this.sendEnglishLevel = sendEnglishLevel;

        this.crashReport = crashReport;

        this.languageUtil = languageUtil;
        this.eventLogger = eventLogger;
    }

    /**
     * Method injection, run right after construction; navigator reads this field whenever the
     * account's difficulty level parses to zero.
     */
    @Inject
    public void injectFeatureKnobUseCase(FeatureKnobUseCase featureKnobUseCase) {
        this.featureKnobUseCase = featureKnobUseCase;
    }

    @Override
    public void emailLogin(String email, String password) {

        // The "Start" submit event is sent before validation, so it is recorded even when the
        // inputs are rejected and no request is made.
        analyticsEventSender.sendEvent("Login",
                "Submit",
                EcGaEventsUtil.getGaRegisterSubmitButtonClickEventLabel(
                        "Start"),
                EcGaEventsUtil.getGaEventTimeStamp());

        // Field errors are shown inside isValidInputs; on false nothing else happens, so no
        // progress bar appears and no timing record starts.
        if (isValidInputs(email, password)) {
            // Two records open here: the auth-only one ends as soon as a successful response
            // arrives, while LOGIN_EMAIL ends in endAuthPerfTracking after navigation is chosen.
            tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_EMAIL);
            tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_EMAIL_AUTHONLY, false);

            view.showProgressbar(true);

            // subscribeOn moves the network call off the caller's thread, and observeOn delivers
            // both the success and the error callback on the post-execution scheduler.
            accountRepository.loginByEmail(email, password).subscribeOn(
                    threadExecutorProvider.ioScheduler()).observeOn(
                    postExecutionThread.getScheduler()).subscribe(login -> {

                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_EMAIL_AUTHONLY);

                userLevelUseCase.setUserLevelAsBrowseTab();

                // The session account is set before navigator runs, so the work reached from
                // navigation already sees the new account; a null account is stored as is.
                userSessionRepository.setCurrentUserAccount(login.getAccount());

                // Navigation is decided before the inputs are cleared and before the site language
                // and post-auth work run.
                navigator(login);

                view.clearInputs();

                preferenceRepository.setIsFromMobileSsoRedirection(false);

                // The account may be null here; navigator and isDifficultyLevelZero also check for
                // that case.
                if (login.getAccount() != null) {
                    preferenceRepository
                            .setSiteLanguage(login.getAccount().getSiteLanguage());
                }

                analyticsEventSender.sendEvent("Login",
                        "Submit",
                        EcGaEventsUtil.getGaRegisterSubmitButtonClickEventLabel(
                                "Success"),
                        EcGaEventsUtil.getGaEventTimeStamp());
                welcomePostAuthUseCase.start(login);
                eventLogger.onEvent(6);
            }, throwable -> {
                // Any error from the login stream lands here: the message is shown, the spinner
                // hidden, and the session account reset to null so no account from an earlier
                // attempt is left behind.
                showInvalidLoginError(throwable);
                view.showProgressbar(false);
                userSessionRepository.setCurrentUserAccount(null);

                analyticsEventSender.sendEvent("Login",
                        "Submit",
                        EcGaEventsUtil.getGaRegisterSubmitButtonClickEventLabel(
                                "Error"),
                        EcGaEventsUtil.getGaEventTimeStamp());

                // The failure is both sent to the crash reporter and written to logcat as a
                // warning.
                crashReport.logException(throwable);
                Log.w("WelcomeEmailLogin", "Unable to login", throwable);
            });

        }
    }

    /**
     * Maps the error to the text shown on screen: the three 404 login or identity codes give the
     * authentication-failed text, OFFLINE gives the no-connection text, and any other code or any
     * throwable that is not an EcException gives the generic problem text. Example: an EcException
     * with HTTP_404_NOT_FOUND shows R.string.authenticationfailed.
     */
    private void showInvalidLoginError(Throwable throwable) {
        String loginErrorMsg;

        if (throwable instanceof EcException) {
            EcException.Code ecException = ((EcException) throwable).getCode();
            switch (ecException) {
                case HTTP_404_LOGIN_EMAIL_FAILED:
                case HTTP_404_NOT_FOUND:
                case HTTP_404_IDENTITY_IDENTITYNOTFOUND:
                    loginErrorMsg = context.getString(R.string.authenticationfailed);
                    break;
                case OFFLINE:
                    loginErrorMsg = context.getString(R.string.no_connection_videos);
                    break;
                default:
                    loginErrorMsg = context.getString(R.string.whoops_there_was_a_problem);
                    break;
            }
        } else {
            loginErrorMsg = context.getString(R.string.whoops_there_was_a_problem);
        }

        view.showInvalidLogin(loginErrorMsg);
    }

    /**
     * Syncs languages from the native language only when the account, a nonzero account id and a
     * native language are all present, then picks the destination. Only a level of exactly zero
     * with the selector knob on hands navigation to the tutor-report lookup; every other case
     * hides the spinner and goes home at once. onPostLogin and the timing end run in both
     * branches, before an asynchronous report lookup returns.
     */
    private void navigator(Login login) {
        if (login.getAccount() != null &&
                login.getAccountId() != 0 &&
                login.getAccount().getNativeLanguage() != null) {
            languageUtil.syncAll(login.getAccount().getNativeLanguage(), null);
        }

        // The level check runs first, so the knob is queried only for accounts whose level parses
        // to zero.
        if (isDifficultyLevelZero(login) &&
                featureKnobUseCase.isEnglishLevelSelectorEnabled()) {
            showLevelSelectorBasesOnLtReport();
        } else {
            view.showProgressbar(false);
            view.navigateToHomeScreen();
        }
        view.onPostLogin();
        endAuthPerfTracking();
    }

    /**
     * A null account and any level string parseInt rejects, including null and the empty string,
     * count as not zero. Example: "0" gives true, while "3" or "abc" gives false.
     */
    private boolean isDifficultyLevelZero(Login login) {
        if (login.getAccount() == null) {
            return false;
        }
        try {
            return Integer.parseInt(login.getAccount().getDifficultyLevel()) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Fetches the tutor report and routes on it: a null or empty report sends the user to the
     * level selector, otherwise a level computed from the average score is sent and the user goes
     * home.
     */
    private void showLevelSelectorBasesOnLtReport() {
        selectorLauncher.getLtReport(new DefaultObservableSubscriber<TutorReportModel>() {
            @Override
            public void onNext(TutorReportModel tutorReportModel) {
                view.showProgressbar(false);
                if (tutorReportModel == null || tutorReportModel.isEmpty()) {
                    view.navigateToLevelSelector();
                } else {
                    // The launcher turns the average score into a level, which is stored on the
                    // use case before load() sends it.
                    sendEnglishLevel.setLevel(selectorLauncher
                            .getLevelFromLTScore(tutorReportModel.getAverageScore()));
                    sendEnglishLevel.load();
                    view.navigateToHomeScreen();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                view.showProgressbar(false);
                // Only HTTP_404_NOSESSIONSFOUND leads to the level selector; for any other error
                // the spinner is hidden and no navigation call is made.
                if (throwable instanceof EcException && ((EcException) throwable).getCode()
                        == EcException.Code.HTTP_404_NOSESSIONSFOUND) {
                    Log.d(TAG, "onError: No tutor session found. Redirect to Level Selector");
                    view.navigateToLevelSelector();
                }
            }

            @Override
            public void onComplete() {
                //No implementation needed
            }
        });
    }

    @Override
    public void onForgotPasswordClick() {
        view.navigateToForgotPasswordScreen();
    }

    /**
     * Checks both fields instead of stopping at the first failure, so all field errors show
     * together. A blank email gets the blank-email message, otherwise the validator use case
     * decides; the password is only checked for blank. Example: an empty email and an empty
     * password call showInvalidEmail and showInvalidPassword and return false.
     */
    private boolean isValidInputs(String email, String password) {
        boolean isValid = true;

        if (email.isEmpty()) {
            isValid = false;
            view.showInvalidEmail(context.getString(R.string.invalidBlankEmailAddress));
        } else if (!welcomeInputValidatorUseCase.isValidEmail(email)) {
            isValid = false;
            view.showInvalidEmail(context.getString(R.string.invalidEmailAddress));
        }

        if (password.isEmpty()) {
            isValid = false;
            view.showInvalidPassword(context.getString(R.string.invalidBlankPassword));
        }

        return isValid;
    }

    @Override
    public void setView(WelcomeEmailLoginContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Sends the login screen-start event each time start() runs, then fills the email field
        // from the last stored login email.
        analyticsEventSender.sendEvent("Login",
                "Start",
                EcGaEventsUtil.getGaLoginStartScreenEventLabel(),
                EcGaEventsUtil.getGaEventTimeStamp());
        view.prefillEmailField(preferenceRepository.getLastLoggedInEmail());
    }

    /**
     * Ends all six login and registration timing records, not only LOGIN_EMAIL, so the record
     * started for the current flow is closed whichever it was.
     */
    private void endAuthPerfTracking() {
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_EMAIL);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_FB);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_GOOGLE);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION_FB);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION_GOOGLE);
    }

    @Override
    public void pause() {
        //No implementation needed
    }

    @Override
    public void resume() {
        //No implementation needed
    }

    @Override
    public void destroy() {
        //No implementation needed
    }
}
