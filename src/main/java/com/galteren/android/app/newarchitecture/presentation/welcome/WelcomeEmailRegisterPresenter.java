/*
 * Drives the email sign-up screen: start() fills the view with the privacy and terms texts and a
 * guessed language, and emailRegister() validates the fields, calls the account repository, then
 * stores the session, picks the next screen and runs post-auth work in the background. Every
 * asynchronous step is added to one CompositeDisposable, so destroy() cancels pending loads and
 * registration callbacks together. setView() must be called before start() or emailRegister(),
 * because every callback writes to the view directly. Analytics events are sent for start,
 * success, error and each field check.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeUserLanguageDetectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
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
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class WelcomeEmailRegisterPresenter
    implements WelcomeEmailRegisterContract.UserActionListener {

  private static final String TAG = "WelcomeEmailRegisterPresenter";

  /**
   * Within this class these dependencies are only assigned by the constructor; view is set through
   * setView() and featureKnobUseCase through method injection.
   */
  Context context;
  AccountRepository accountRepository;
  ThreadExecutorProvider threadExecutorProvider;
  PostExecutionThread postExecutionThread;
  WelcomeInputValidatorUseCase welcomeInputValidatorUC;
  WelcomePostAuthUseCase welcomePostAuthUseCase;
  WelcomeUserLanguageDetectionUseCase welcomeUserLanguageDetectionUseCase;
  UserSessionRepository userSessionRepository;
  AnalyticsEventSender analyticsEventSender;
  UserLevelUseCase userLevelUseCase;
  Tracking tracking;
  CrashReport crashReport;
  LevelSelectorLauncherUseCase selectorLauncher;
  WelcomeEmailRegisterContract.View view;
  PreferenceRepository preferenceRepository;
  LanguageUtil languageUtil;
  EventLogger eventLogger;
  TermsAndPolicyContentProvider termsAndPolicyContentProvider;

  /**
   * Set by injectFeatureKnobUseCase() after construction rather than by the constructor;
   * navigator() reads it, so it must be set before a registration can succeed.
   */
  FeatureKnobUseCase featureKnobUseCase;

  //Keep reference to the subscriptions
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Stores each of the seventeen arguments in its matching field; the view and the feature knob
   * use case are supplied later.
   */
  @Inject
  public WelcomeEmailRegisterPresenter(Context context,
                                       AccountRepository accountRepository,
                                       ThreadExecutorProvider threadExecutorProvider,
                                       PostExecutionThread postExecutionThread,
                                       WelcomeInputValidatorUseCase welcomeInputValidatorUCase,
                                       WelcomePostAuthUseCase welcomePostAuthUseCase,
                                       WelcomeUserLanguageDetectionUseCase welcomeUserLanguageDetectionUseCase,
                                       UserSessionRepository sessionRepository,
                                       UserLevelUseCase userLevelUseCase,
                                       AnalyticsEventSender analyticsEventSender,
                                       PreferenceRepository preferenceRepository,
                                       LevelSelectorLauncherUseCase selectorLauncher,
                                       LanguageUtil languageUtil,
                                       TermsAndPolicyContentProvider termsAndPolicyContentProvider,
                                       Tracking tracking, CrashReport crashReport,
                                       EventLogger eventLogger) {
    this.context = context;
    this.accountRepository = accountRepository;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    this.welcomeInputValidatorUC = welcomeInputValidatorUCase;
    this.welcomePostAuthUseCase = welcomePostAuthUseCase;
    this.welcomeUserLanguageDetectionUseCase = welcomeUserLanguageDetectionUseCase;
    this.userSessionRepository = sessionRepository;
    this.analyticsEventSender = analyticsEventSender;
    this.userLevelUseCase = userLevelUseCase;
    this.tracking = tracking;
    this.crashReport = crashReport;
    this.selectorLauncher = selectorLauncher;
    this.preferenceRepository = preferenceRepository;
    this.languageUtil = languageUtil;
    this.eventLogger = eventLogger;
    this.termsAndPolicyContentProvider = termsAndPolicyContentProvider;
  }

  /**
   * Method injection entry point, run after the constructor has returned.
   */
  @Inject
  public void injectFeatureKnobUseCase(FeatureKnobUseCase featureKnobUseCase) {
    this.featureKnobUseCase = featureKnobUseCase;
  }

  @Override
  public void setView(WelcomeEmailRegisterContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    // Called before the two loads below so the content provider is already marked for registration
    // when they ask it for text.
    termsAndPolicyContentProvider.setFromRegistration();
    loadPrivacyContent();
    loadTermsServiceContent();

    // Sends the "Start" code of the common registration event each time the screen starts.
    sendSubmitRegisterEvent("Start");

    // fromCallable with no subscribeOn runs guessLanguage() on the calling thread at subscription,
    // so the view is updated before start() returns; an empty result shows no selection, and an
    // error is only printed.
    compositeDisposable.add(Observable.fromCallable(
        () -> welcomeUserLanguageDetectionUseCase.guessLanguage())
        .subscribe(language -> {
          if (!language.isEmpty()) {
            view.setSelectedLanguage(language);
          } else {
            view.setNoSelectedLanguage();
          }
        }, Throwable::printStackTrace));
  }

  private void loadTermsServiceContent() {
    // Fetched on the io scheduler and delivered on the post-execution scheduler. A failure is only
    // printed.
    compositeDisposable.add(termsAndPolicyContentProvider.provideTermsOfServiceContent()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(tosContent -> view.setTermsService(tosContent), Throwable::printStackTrace));
  }

  /**
   * Same pattern as loadTermsServiceContent(), for the privacy policy text passed to
   * view.setPrivacyPolicy().
   */
  private void loadPrivacyContent() {
    compositeDisposable.add(termsAndPolicyContentProvider.providePrivacyPolicyContent()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(ppContent -> view.setPrivacyPolicy(ppContent), Throwable::printStackTrace));
  }

  @Override
  public void destroy() {
    // Disposes all subscriptions, so a registration still in flight no longer reaches the view or
    // the session after destroy.
    compositeDisposable.clear();
  }

  @Override
  public void resume() {
    //No implementation needed
  }

  @Override
  public void pause() {
    //No implementation needed
  }

  @Override
  public void emailRegister(String username,
                            String email,
                            String password,
                            String acceptTos,
                            String newsletter) {

    // On invalid input no request is made; isValidInputs() has already shown the messages and sent
    // the field events.
    if (isValidInputs(username, email, password, acceptTos)) {
      // Starts the REGISTRATION timer that endAuthPerfTracking() ends on the success path.
      tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION);
      view.showProgressbar(true);
      // The request runs on the io scheduler and both callbacks run on the post-execution
      // scheduler, which is why they can touch the view directly.
      compositeDisposable.add(accountRepository
          .registerByEmail(email, password, username, acceptTos, newsletter, false)
          .subscribeOn(threadExecutorProvider.ioScheduler())
          .observeOn(postExecutionThread.getScheduler())
          .subscribe(login -> {
                // Session, preferences and site language are stored before navigator(), which
                // reads the same login and may sync its native language.
                userLevelUseCase.setUserLevelAsBrowseTab();
                userSessionRepository.setCurrentUserAccount(login.getAccount());
                preferenceRepository.setIsFromMobileSsoRedirection(false);
                preferenceRepository.setSiteLanguage(login.getAccount().getSiteLanguage());
                navigator(login);
                view.showProgressbar(false);
                view.clearFields();
                sendSubmitRegisterEvent("Success");
                // Post-auth work and the newly-registered flag run on the computation scheduler
                // after navigation was requested, so they do not hold up the screen change;
                // Completable ignores the returned value and a failure is only printed.
                compositeDisposable.add(
                    Completable.fromCallable(() -> {
                      welcomePostAuthUseCase.start(login);
                      userSessionRepository.setIsNewlyRegistered(true);
                      return Model.IRRELEVANT_VALUE;
                    })
                        .subscribeOn(threadExecutorProvider.computationScheduler())
                        .subscribe(() -> eventLogger.onEvent(11),
                            Throwable::printStackTrace));
              },
              throwable -> {
                throwable.printStackTrace();
                // Only EcException codes get special handling: an existing email gets its own
                // message, an invalid access token also resets the last anonymous login time to 0,
                // and every other error, including non-EcException ones, shows the generic problem
                // message.
                if (throwable instanceof EcException) {
                  EcException ecException = (EcException) throwable;
                  switch (ecException.getCode()) {
                    case HTTP_405_EMAIL_ALREADY_EXISTS:
                      view.showInvalidRegistration(context.getString(
                          R.string.accountWithEmailAlreadyExistError));
                      break;
                    case HTTP_401_INVALID_ACCESS_TOKEN:
                      preferenceRepository.setLastLoginAnonymous(0L);
                      view.showInvalidRegistration(context.getString(
                          R.string.whoops_there_was_a_problem));
                      break;
                    default:
                      view.showInvalidRegistration(
                          context.getString(R.string.whoops_there_was_a_problem));
                      break;
                  }
                } else {
                  view.showInvalidRegistration(
                      context.getString(R.string.whoops_there_was_a_problem));
                }

                // Whatever the cause, the error path sends the "Error" event, clears the current
                // account, hides the progress bar and reports the throwable.
                sendSubmitRegisterEvent("Error");
                userSessionRepository.setCurrentUserAccount(null);
                view.showProgressbar(false);
                crashReport.logException(throwable);
              })
      );
    }
  }

  /**
   * Checks all three fields every time instead of stopping at the first failure, so each invalid
   * field shows its own message and each field sends exactly one event; the username only has to
   * be non-empty, while email and password must also pass the validator.
   */
  private boolean isValidInputs(String username, String email, String password, String acceptTos) {
    // Only the username branch can set this true, and the email and password branches can only
    // clear it. Example: username "ann", blank email, valid password gives true, then false, so
    // false; an empty username with valid email and password stays false.
    boolean isValid = false;

    if (username == null || username.isEmpty()) {
      view.showInvalidName(context.getString(R.string.invalidName));
      sendFieldEvent("Username", false);
    } else {
      isValid = true;
      sendFieldEvent("Username", true);
    }

    if (email == null || email.isEmpty()) {
      view.showInvalidEmail(context.getString(R.string.invalidBlankEmailAddress));
      sendFieldEvent("Email", false);
      isValid = false;
    } else if (!welcomeInputValidatorUC.isValidEmail(email)) {
      view.showInvalidEmail(context.getString(R.string.invalidEmailAddress));
      sendFieldEvent("Email", false);
      isValid = false;
    } else {
      sendFieldEvent("Email", true);
    }

    if (password == null || password.isEmpty()) {
      view.showInvalidPassword(context.getString(R.string.invalidBlankPassword));
      sendFieldEvent("Password", false);
      isValid = false;
    } else if (!welcomeInputValidatorUC.isValidPassword(password)) {
      view.showInvalidPassword(context.getString(R.string.invalidPassword));
      sendFieldEvent("Password", false);
      isValid = false;
    } else {
      sendFieldEvent("Password", true);
    }
    return isValid;
  }

  /**
   * Common GA event for the email registration screen
   */
  protected void sendSubmitRegisterEvent(String actionCode) {
    // The action is "Start" for every code, so start, success and error are told apart only by the
    // Code entry in the label.
    EcGaEventsLabelKey ecGaEventsLabelKey = new EcGaEventsLabelKey();
    ecGaEventsLabelKey.addLabelAndKey("AccessMode", "Email");
    ecGaEventsLabelKey.addLabelAndKey("Context", "Register");
    ecGaEventsLabelKey.addLabelAndKey("Code", actionCode);

    analyticsEventSender.sendEvent("Registration",
        "Start",
        ecGaEventsLabelKey.toString(), EcGaEventsUtil.getGaEventTimeStamp());
  }

  protected void sendFieldEvent(String field, boolean success) {
    // One event per field check: the field name is the action and Validation is "1" for a pass and
    // "0" for a failure.
    EcGaEventsLabelKey ecGaEventsLabelKey = new EcGaEventsLabelKey();
    ecGaEventsLabelKey.addLabelAndKey("Context", "Register");
    ecGaEventsLabelKey.addLabelAndKey("Validation",
        success ? "1" : "0");

    analyticsEventSender.sendEvent("Registration",
        field,
        ecGaEventsLabelKey.toString(), EcGaEventsUtil.getGaEventTimeStamp());
  }

  private void navigator(Login login) {
    // Language sync needs a non-null account, a non-zero account id and a native language;
    // otherwise it is skipped and navigation still goes ahead.
    if (login.getAccount() != null
        && login.getAccountId() != 0
        && login.getAccount().getNativeLanguage() != null) {
      languageUtil.syncAll(login.getAccount().getNativeLanguage(), null);
    }
    // Ends the timers on the computation scheduler; the completion handler is empty because only
    // errors need handling, and they are printed.
    compositeDisposable.add(
        Completable.fromCallable(() -> {
          endAuthPerfTracking();
          return Model.IRRELEVANT_VALUE;
        })
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .subscribe(
                () -> {
                  //No implementation needed
                },
                Throwable::printStackTrace));

    // With the English level selector knob on, the user goes to the level selector; otherwise the
    // registration postroll is shown and home is opened.
    if (featureKnobUseCase.isEnglishLevelSelectorEnabled()) {
      view.navigateToLevelSelector();
    } else {
      view.showRegistrationPostroll();
      view.navigateToHome();
    }
  }

  /**
   * Ends all six login and registration timers whichever flow started them, then records the
   * registration tracking event using the view's analytics context.
   */
  private void endAuthPerfTracking() {
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_EMAIL);
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_FB);
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_GOOGLE);
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION);
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION_FB);
    tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REGISTRATION_GOOGLE);
    AdjustTrackingEvent event = new AdjustTrackingEvent()
        .setToken(AdjustTrackingEvent.AdjustToken.REGISTRATION);
    AdjustTracker.INSTANCE.getTracker().upsertEvent(event)
        .recordEvent(view.getAnalyticsContext(), event.getIdentifier(), Analytics.ADJUST);
  }
}
