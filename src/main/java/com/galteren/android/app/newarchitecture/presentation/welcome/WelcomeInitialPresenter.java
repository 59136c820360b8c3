/*
 * Runs the first welcome screen: it signs users in with Facebook or Google through the account
 * repository, stores the session, updates performance tracking and analytics, and moves the view
 * to language selection, level selection or home. Each login runs its request on the IO scheduler
 * and handles the result on the post-execution scheduler, and both outcomes hide the progress bar
 * the call showed. After a successful login, setupLanguage picks the next screen: new
 * registrations go to language selection, and returning users go home unless their level is 0 with
 * the level selector enabled, in which case the LT report decides. The Start, Success and Error
 * steps of each login are reported as analytics events through sendLoginStatus.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;
import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsLabelKey;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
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
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent;
import com.galteren.android.core.newrelic.util.EcNewRelicManager.EcNewRelicMetric;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WelcomeInitialPresenter implements WelcomeInitialContract.UserActionListener {
    private static final String TAG = "WelcomeInitialPresenter";

    Context context;
    AccountRepository accountRepository;
    /**
     * Set only through setView and null until then; the login callbacks, resume and the navigation
     * code call it without a null check.
     */
    WelcomeInitialContract.View view;
    WelcomeInputValidatorUseCase welcomeInputValidatorUseCase;
    WelcomePostAuthUseCase welcomePostAuthUseCase;
    NetworkHelperUseCase networkHelperUseCase;
    FeatureKnobUseCase featureKnobUseCase;
    UserSessionRepository userSessionRepository;
    LanguageUtil languageUtil;
    LevelSelectorLauncherUseCase selectorLauncher;
    PreferenceRepository preferenceRepository;
    SendEnglishLevelUseCase sendEnglishLevel;
    ClassiUtilUseCase classiUtilUseCase;
    UserLevelUseCase userLevelUseCase;
    AnalyticsEventSender analyticsEventSender;
    Tracking tracking;
    CrashReport crashReport;

    /**
     * ioScheduler runs the login requests, computationScheduler runs the end-of-auth tracking, and
     * postExecutionThread gives the scheduler on which login results reach the view.
     */
    ThreadExecutorProvider threadExecutorProvider;
    PostExecutionThread postExecutionThread;

    /**
     * Only stores its arguments; the view is not one of them and arrives later through setView.
     */
    @Inject
    public WelcomeInitialPresenter(Context context,
                                   AccountRepository accountRepository,
                                   PreferenceRepository preferenceRepository,
                                   WelcomeInputValidatorUseCase welcomeInputValidatorUseCase,
                                   WelcomePostAuthUseCase welcomePostAuthUseCase,
                                   NetworkHelperUseCase networkHelperUseCase,
                                   FeatureKnobUseCase featureKnobUseCase,
                                   UserSessionRepository userSessionRepository,
                                   LanguageUtil languageUtil,
                                   LevelSelectorLauncherUseCase selectorLauncher,
                                   SendEnglishLevelUseCase sendEnglishLevel,
                                   UserLevelUseCase userLevelUseCase,
                                   ClassiUtilUseCase classiUtilUseCase,
                                   AnalyticsEventSender analyticsEventSender,
                                   Tracking tracking,
                                   CrashReport crashReport,
                                   ThreadExecutorProvider threadExecutorProvider,
                                   PostExecutionThread postExecutionThread
    ) {
        this.context = context;
        this.accountRepository = accountRepository;
        this.welcomeInputValidatorUseCase = welcomeInputValidatorUseCase;
        this.welcomePostAuthUseCase = welcomePostAuthUseCase;
        this.networkHelperUseCase = networkHelperUseCase;
        this.featureKnobUseCase = featureKnobUseCase;
        this.userSessionRepository = userSessionRepository;
        this.languageUtil = languageUtil;
        this.selectorLauncher = selectorLauncher;
        this.preferenceRepository = preferenceRepository;
        this.sendEnglishLevel = sendEnglishLevel;
        this.classiUtilUseCase = classiUtilUseCase;
        this.userLevelUseCase = userLevelUseCase;
        this.analyticsEventSender = analyticsEventSender;
        this.tracking = tracking;
        this.crashReport = crashReport;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void loginFacebook(String accessToken, String userIdFB) {
        // LOGIN_FB is ended in endAuthPerfTracking for a returning user and removed in
        // setupLanguage for a new registration.
        tracking.startRecord(EcNewRelicMetric.LOGIN_FB);
        sendFacebookLoginStatus("Start");
        view.showProgressbar(true);
        // The request runs on the IO scheduler and both callbacks run on the post-execution
        // scheduler, which is what lets them update the view.
        accountRepository
                .loginByFacebook(accessToken, userIdFB)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login login) throws Exception {

                        // Opens a second record chosen by outcome; REGISTRATION_FB and
                        // LOGIN_FB_AUTHONLY are each ended in the matching branch of
                        // endAuthPerfTracking.
                        if (login.getIsNewRegistration())
                            tracking.startRecord(EcNewRelicMetric.REGISTRATION_FB, false);
                        else
                            tracking.startRecord(EcNewRelicMetric.LOGIN_FB_AUTHONLY, false);

                        // Session state is written before setupLanguage, which may move the view
                        // to another screen.
                        userLevelUseCase.setUserLevelAsBrowseTab();
                        userSessionRepository.setCurrentUserAccount(login.getAccount());
                        preferenceRepository.setIsFromMobileSsoRedirection(false);
                        view.showProgressbar(false);
                        welcomePostAuthUseCase.start(login);
                        setupLanguage("FB", EcNewRelicMetric.LOGIN_FB, login);
                        sendFacebookLoginStatus("Success");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure clears the current account, so a half-done sign-in leaves
                        // the user signed out, and the same generic message is shown whatever the
                        // cause.
                        userSessionRepository.setCurrentUserAccount(null);
                        view.showProgressbar(false);
                        view.showInvalidLogin(R.string.whoops_there_was_a_problem);
                        sendFacebookLoginStatus("Error");
                        crashReport.logException(throwable);
                    }
                });
    }

    @Override
    public void loginGoogle(String accessCode, String email) {
        tracking.startRecord(EcNewRelicMetric.LOGIN_GOOGLE);

        sendGoogleLoginStatus("Start");

        view.showProgressbar(true);
        accountRepository
                .loginByGoogle(accessCode, email)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login login) throws Exception {
                        // Uses the same outcome split as the Facebook path, with the Google
                        // records.
                        if (login.getIsNewRegistration())
                            tracking.startRecord(EcNewRelicMetric.REGISTRATION_GOOGLE, false);
                        else
                            tracking.startRecord(EcNewRelicMetric.LOGIN_GOOGLE_AUTHONLY, false);

                        userLevelUseCase.setUserLevelAsBrowseTab();
                        userSessionRepository.setCurrentUserAccount(login.getAccount());
                        preferenceRepository.setIsFromMobileSsoRedirection(false);

                        view.showProgressbar(false);
                        setupLanguage("Google", EcNewRelicMetric.LOGIN_GOOGLE, login);
                        sendGoogleLoginStatus("Success");
                        // Unlike the Facebook path, post-auth work starts here after setupLanguage
                        // and the success event rather than before them.
                        welcomePostAuthUseCase.start(login);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        userSessionRepository.setCurrentUserAccount(null);
                        view.showProgressbar(false);
                        view.showInvalidLogin(R.string.whoops_there_was_a_problem);
                        throwable.printStackTrace();
                        sendGoogleLoginStatus("Error");
                        crashReport.logException(throwable);
                    }
                });

    }

    /**
     * Does nothing, so a cancelled Google sign-in leaves session state as it was, while
     * facebookLoginCancelled clears the account and logs out.
     */
    @Override
    public void googleLoginCancelled() {

    }

    @Override
    public void facebookLoginCancelled() {
        userSessionRepository.setCurrentUserAccount(null);
        accountRepository.logout();
    }

    @Override
    public void setView(WelcomeInitialContract.View view) {
        // Must be called before resume or any login, since those call the view.
        this.view = view;
    }

    @Override
    public void start() {

        // Closes the app launch record; with an existing session it also opens the records for the
        // home screen's first thumbnail load and first topic load.
        tracking.endRecord(EcNewRelicMetric.LAUNCH);
        if (userSessionRepository.isAuthenticated()) {
            tracking.startRecord(EcNewRelicMetric.HOME_FIRST_THUMB_LAUNCH, false);
            tracking.startRecord(EcNewRelicMetric.HOME_FIRST_TOPIC_LAUNCH, false);
        }
    }

    private void showClassiButtonIfEnabled() {
        // The Classi option is shown only when that app is installed; nothing here hides it again.
        if (classiUtilUseCase.isClassiAppInstalled()) {
            view.showClassiLogin();
        }
    }

    @Override
    public void resume() {
        // Checked on each resume, so a session that ended while the screen was away shows the
        // logged-out state; the Classi check is repeated as well.
        if (!userSessionRepository.isAuthenticated()) {
            view.setUiStateToLoggedOut();
        }

        showClassiButtonIfEnabled();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    private void setupLanguage(final String providerName, EcNewRelicMetric mMetricId, final Login login) {

        // The native language is saved only when the account exists, its id is nonzero and the
        // language is set; otherwise the stored language is left unchanged.
        if (login.getAccount() != null && login.getAccountId() != 0 && login.getAccount().getNativeLanguage() != null)
            languageUtil.save(login.getAccount().getNativeLanguage());

        // End-of-auth tracking runs on the computation scheduler and is not awaited, so the
        // navigation below goes ahead at once; a failure there is only printed.
        Completable
                .fromCallable(() -> {
                    endAuthPerfTracking(login.getIsNewRegistration());
                    // Completable.fromCallable ignores the returned value, so any placeholder
                    // serves.
                    return Model.IRRELEVANT_VALUE;
                })
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe(() -> {
                }, Throwable::printStackTrace);

        // New registrations always go to language selection. Their provider login record is
        // removed rather than ended, because endAuthPerfTracking ends only registration records
        // for them. For example, a Facebook sign-up ends REGISTRATION_FB and drops LOGIN_FB.
        if (login.getIsNewRegistration()) {
            tracking.removeRecord(mMetricId);
            view.navigateToLanguageSelector(providerName);
        } else {

            // For a returning user the difficulty level arrives as a string that should hold an
            // integer; a missing or unreadable level goes home. A level of 0, with the level
            // selector enabled, is worked out from the LT report instead of going home.
            int difficultyLevel;
            try {
                // Integer.parseInt(null) throws NumberFormatException, so a null account or level
                // takes the same catch path as text like "abc"; "3" parses to 3 and goes home.
                difficultyLevel = Integer.parseInt(login.getAccount() != null ? login.getAccount().getDifficultyLevel() : null);
            } catch (NumberFormatException e) {
                Log.w(TAG, "Difficulty Level of the old user is not a number", e);
                view.navigateToHomeScreen();
                // Returning here skips the level check, so this home navigation is the only one
                // for that login.
                return;
            }
            Log.d(TAG, "Difficulty Level of the old user : " + difficultyLevel);

            // With the selector knob off, level 0 goes home like any other level. Level 0 with the
            // knob on starts the report check, while level 0 with it off, or level 5 either way,
            // goes home.
            if (difficultyLevel == 0 && featureKnobUseCase.isEnglishLevelSelectorEnabled()) {
                showLevelSelectorBasesOnLtReport();
            } else {
                view.navigateToHomeScreen();
            }
        }
    }

    /**
     * Ends every record any login path may have opened for the outcome, so one method covers
     * email, Facebook and Google sign-ins, and tags an Adjust event as REGISTRATION or LOGIN.
     */
    private void endAuthPerfTracking(boolean newReg) {
        AdjustTrackingEvent event = new AdjustTrackingEvent();

        if (newReg) {
            event.setToken(AdjustTrackingEvent.AdjustToken.REGISTRATION);
            tracking.endRecord(EcNewRelicMetric.REGISTRATION);
            tracking.endRecord(EcNewRelicMetric.REGISTRATION_FB);
            tracking.endRecord(EcNewRelicMetric.REGISTRATION_GOOGLE);
        } else {
            event.setToken(AdjustTrackingEvent.AdjustToken.LOGIN);
            tracking.endRecord(EcNewRelicMetric.LOGIN_EMAIL);
            tracking.endRecord(EcNewRelicMetric.LOGIN_FB);
            tracking.endRecord(EcNewRelicMetric.LOGIN_GOOGLE);
            tracking.endRecord(EcNewRelicMetric.LOGIN_FB_AUTHONLY);
            tracking.endRecord(EcNewRelicMetric.LOGIN_GOOGLE_AUTHONLY);
        }
        // The event is upserted on the shared tracker and recorded with its identifier against the
        // view's analytics context; this runs on the computation thread chosen in setupLanguage.
        AdjustTracker.INSTANCE.getTracker()
                .upsertEvent(event).recordEvent(view.getAnalyticsContext(), event.getIdentifier(), Analytics.ADJUST);
    }

    /**
     * A non-empty report sets the English level from its average score, loads it and goes home. A
     * null or empty report, or a 404 no-sessions error, opens the level selector with the value 2.
     */
    private void showLevelSelectorBasesOnLtReport() {
        selectorLauncher.getLtReport(new DefaultObservableSubscriber<TutorReportModel>() {

            @Override
            public void onError(Throwable error) {
                error.printStackTrace();
                // Any other error only prints its trace, so no navigation happens and the user
                // stays on this screen.
                if (error instanceof EcException && ((EcException) error).getCode() == EcException.Code.HTTP_404_NOSESSIONSFOUND) {
                    Log.d(TAG, "onError: No tutor session found. Redirect to Level Selector");
                    view.navigateToLevelSelector(2);
                }
            }

            @Override
            public void onNext(TutorReportModel model) {
                if (model != null && !model.isEmpty()) {
                    // The level is set before load is called, so load works with the level just
                    // derived from the average score.
                    sendEnglishLevel.setLevel(selectorLauncher.getLevelFromLTScore(model.getAverageScore()));
                    sendEnglishLevel.load();
                    view.navigateToHomeScreen();
                } else {
                    view.navigateToLevelSelector(2);
                }
            }

            // Navigation is decided in onNext and onError only.
            @Override
            public void onComplete() {
            }
        });
    }

    private void sendFacebookLoginStatus(String status) {
        sendLoginStatus("Facebook", status);
    }

    private void sendGoogleLoginStatus(String status) {
        sendLoginStatus("Google", status);
    }

    /**
     * Context is Register only when status is Start, ignoring case, and Login otherwise. For
     * example, Google with Error gives AccessMode=Google, Context=Login, Code=Error. The first two
     * sendEvent arguments stay "Login" and "Start" whatever the status.
     */
    private void sendLoginStatus(String accessMode, String status) {
        EcGaEventsLabelKey labelKey = new EcGaEventsLabelKey();
        labelKey.addLabelAndKey("AccessMode", accessMode);
        labelKey.addLabelAndKey("Context", status.equalsIgnoreCase("Start") ? "Register" : "Login");
        labelKey.addLabelAndKey("Code", status);
        // Connectivity is read each time an event is built, so the Start and Success events can
        // report different connection types.
        labelKey.addLabelAndKey("Connection", networkHelperUseCase.getConnectivityType());

        analyticsEventSender.sendEvent("Login", "Start",
                labelKey.toString(), EcGaEventsUtil.getGaEventTimeStamp());
    }
}
