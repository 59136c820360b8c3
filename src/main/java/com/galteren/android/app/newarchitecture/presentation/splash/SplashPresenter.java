/*
 * Drives app startup behind the splash screen. start sets orientation, runs startup init and
 * flushes post-office events. Init's callback loads the active login, then picks one branch:
 * partner SSO, partner login provider, incoming call, or plain launch. A two-count CountDownLatch
 * joins the branch result with the session load started by runBackgroundTasks, and
 * executeNavigation redirects once both have counted down. For example, on a plain launch the init
 * branch takes the count from 2 to 1 and executeNavigation does nothing. When the session load
 * then reports, the count reaches 0 and splashRedirection.execute runs.
 */
package com.galteren.android.app.newarchitecture.presentation.splash;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PostArrival;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AppStartupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AssetCachingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.SetupUserSessionUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class SplashPresenter implements SplashContract.UserActionListener {

    private static final String TAG = "SplashPresenter";

    private SplashContract.View view;

    private AppStartupUseCase startUpUC;

    private AssetCachingUseCase cachingUseCase;

    private AccountInfoUseCase accountInfo;

    @Inject
    PreferenceRepository preferenceRepository;

    private TutorRepository tutorRepository;

    /**
     * Count 1 is taken by the init branch (directly, or by the partner subscriber). Count 2 is
     * taken by the session-load subscriber. Either one may finish first.
     */
    private CountDownLatch latch;

    /**
     * This is set only in InitObservableSubscriber.onNext. Until then it is null, and resume
     * treats that as a non-partner login.
     */
    private LoginModel login;

    private AtomicUseCase<String> pushClientRegistration;

    private AtomicUseCase<Void> partnerSsoUseCase;

    private AtomicUseCase<Void> partnerLoginProviderUseCase;

    private PostArrival postArrival;

    private SplashRedirectionUseCase splashRedirection;

    private AnalyticsEventSender eventSender;

    private EventLogger fbEventLogger;

    private SetupUserSessionUseCase setupUserSessionUC;

    private PostOfficeRepository postOfficeRepository;

    private ThreadExecutorProvider threadExecutorProvider;

    private PostExecutionThread postExecutionThread;

    /**
     * preferenceRepository and tutorRepository are not constructor arguments. Dagger fills them
     * after construction, through the field and injectTutorRepository.
     */
    @Inject
    public SplashPresenter(AppStartupUseCase startUpUC,
                           @Named("GcmRegistrationUseCase") AtomicUseCase<String> pushClientRegistration,
                           @Named("PartnerSsoUseCase") AtomicUseCase<Void> partnerSsoUseCase,
                           @Named("PartnerLoginProviderUseCase") AtomicUseCase<Void> partnerLoginProviderUseCase,
                           PostArrival postArrival,
                           AssetCachingUseCase cachingUseCase,
                           AccountInfoUseCase accountInfo,
                           SplashRedirectionUseCase splashRedirection,
                           AnalyticsEventSender eventSender,
                           EventLogger fbEventLogger,
                           SetupUserSessionUseCase setupUserSessionUC,
                           PostOfficeRepository postOfficeRepository,
                           ThreadExecutorProvider threadExecutorProvider,
                           PostExecutionThread postExecutionThread) {
        this.startUpUC = startUpUC;
        this.postArrival = postArrival;
        this.splashRedirection = splashRedirection;
        this.pushClientRegistration = pushClientRegistration;
        this.partnerSsoUseCase = partnerSsoUseCase;
        this.partnerLoginProviderUseCase = partnerLoginProviderUseCase;
        this.cachingUseCase = cachingUseCase;
        this.eventSender = eventSender;
        this.accountInfo = accountInfo;
        this.fbEventLogger = fbEventLogger;
        this.setupUserSessionUC = setupUserSessionUC;
        this.postOfficeRepository = postOfficeRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void setView(SplashContract.View view) {
        this.view = view;
        // The view must be an Activity, or this cast throws. splashRedirection needs the activity
        // to launch its targets.
        this.splashRedirection.setActivity((Activity) view);
    }

    @Inject
    protected void injectTutorRepository(TutorRepository repository) {
        this.tutorRepository = repository;
    }

    @Override
    public void start() {
        // A fresh latch is made on each start, so counts left over from an earlier start are not
        // carried over.
        latch = new CountDownLatch(2);
        if (startUpUC.isOrientationPortrait()) {
            view.setToPortraitOrientation();
        } else {
            view.setToLandScapeOrientation();
        }
        startUpUC.init(new InitObservableSubscriber());
        sendPostOfficeEvents();
    }

    private void sendPostOfficeEvents() {
        // The flush runs on the IO scheduler. Its completion and errors are both ignored, so it
        // never delays or blocks the splash flow.
        postOfficeRepository.flushEvents().subscribeOn(threadExecutorProvider.ioScheduler()).subscribe(() -> {
                },
                e -> {
                    //squash this error
                });
    }

    @Override
    public void destroy() {
        this.startUpUC.clear();
    }

    @Override
    public void pause() {
        //nothing to do right now
    }

    @Override
    public void resume() {
        // Partner logins turn the event logger off, and any other login, or no login yet, turns it
        // on.
        if (login != null && login.isPartner()) {
            fbEventLogger.deactivate();
        } else {
            fbEventLogger.activate();
        }
    }

    private void postArrival(Boolean firstOpen) {
        // Only a first open updates the arrival URI before posting. The partner-SSO path always
        // passes false.
        if (firstOpen) {
            splashRedirection.updateArrivalUri();
        }
        // postArrival is cleared on both outcomes, but only a successful post starts a new
        // analytics session.
        postArrival.execute(new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                postArrival.clear();
                eventSender.startNewSession();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                postArrival.clear();
            }
        });
    }

    /**
     * Of these tasks, only loadSession reports back to the latch. The others run without affecting
     * when navigation happens.
     */
    private void runBackgroundTasks() {

        sendEvents();
        setupUserSessionUC.setup();
        startUpUC.loadSession(new LoadingSessionObservableSubscriber());
        startUpUC.cacheXPPoints();
        pushClientRegistration.load();
        startUpUC.prefetchDialog();
        cachingUseCase.cachePartnerLogos();
    }

    private void showIncomingCall() {
        // The session is fetched on the IO scheduler, and the view is called on the post-execution
        // scheduler. On error, 0 is passed, so the activity opens the call screen with no go-live
        // value.
        splashRedirection.getIncomingSession().
                subscribeOn(threadExecutorProvider.ioScheduler()).
                observeOn(postExecutionThread.getScheduler()).
                subscribe(session -> {
                    view.showIncomingCallActivity(session.getDialogGoLive());

                }, e -> {
                    e.printStackTrace();
                    view.showIncomingCallActivity(0);
                });
    }

    /**
     * Navigation runs only when both counts are taken. The first of the two callers to arrive
     * finds a count of 1 and does nothing.
     */
    private void executeNavigation() {
        if (latch.getCount() == 0) {
            startUpUC.addEntryCount();
            splashRedirection.execute();
        }
    }

    protected void sendEvents() {
        // With no subscribeOn, the callable runs at once on the calling thread, and a failure is
        // only printed.
        Completable.fromCallable(() -> {
            eventSender.sendEvent("Splash Screen", "SplashScreen", "Display", "Start", EcGaEventsUtil.getGaEventTimeStamp());
            eventSender.sendEvent("Screen", "Splash", "Display", EcGaEventsUtil.getGaEventTimeStamp());
            return Model.IRRELEVANT_VALUE;
        }).subscribe(() -> {
        }, throwable -> throwable.printStackTrace());
    }

    /**
     * This subscriber serves both the partner SSO and the partner login provider executions. It
     * takes the branch's latch count on success or failure.
     */
    private class PartnerSsoObservableSubscriber extends DefaultObservableSubscriber<Void> {
        @Override
        public void onComplete() {
            partnerSsoUseCase.clear();
            latch.countDown();
            // The arrival post happens here because LoadingSessionObservableSubscriber skips it
            // for partner redirections.
            postArrival(false);
            executeNavigation();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // The latch still counts down on error, and navigation runs once both counts are taken.
            latch.countDown();
            partnerSsoUseCase.clear();
            view.showPartnerSsoErrorToast();
            executeNavigation();
        }
    }

    private class LoadingSessionObservableSubscriber extends DefaultObservableSubscriber<Boolean> {

        @Override
        public void onNext(Boolean firstOpen) {
            // Partner redirections post arrival from PartnerSsoObservableSubscriber, so doing it
            // here too would post twice.
            if(!(splashRedirection.isRedirectionIntentFromPartnerSso() ||
                    splashRedirection.isRedirectionIntentFromPartnerLoginProvider()))
                postArrival(firstOpen);
            latch.countDown();
            executeNavigation();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            latch.countDown();
            executeNavigation();
        }
    }

    private class InitObservableSubscriber extends DefaultObservableSubscriber<Boolean> {

        @Override
        public void onNext(Boolean firstOpen) {
            // The init subscription is released before the branch work starts.
            startUpUC.unsubscribeInit();
            login = accountInfo.getActiveLogin();
            preferenceRepository.clearLastAccessedClass();

            // Only one branch runs. The incoming-call branch takes no latch count, because
            // showIncomingCallActivity finishes the activity instead of waiting for navigation.
            if (splashRedirection.isRedirectionIntentFromPartnerSso()) {
                partnerSsoUseCase.execute(new PartnerSsoObservableSubscriber());
            } else if(splashRedirection.isRedirectionIntentFromPartnerLoginProvider()) {
                partnerLoginProviderUseCase.execute(new PartnerSsoObservableSubscriber());
            } else if (splashRedirection.isIncomingCallRedirection()) {
                showIncomingCall();
            } else {
                // A plain launch has no extra work, so its count is taken at once.
                latch.countDown();
                executeNavigation();
            }

            // With a tutorial, redirection runs directly and runBackgroundTasks is skipped. No
            // session load is started, so the second latch count is never taken.
            if (startUpUC.isShowTutorial()) {
                //if we are going to show tutorial, dont spawn additional activities
                splashRedirection.execute();
            } else {
                runBackgroundTasks();
                startUpUC.setup();
            }
        }

        @Override
        public void onError(Throwable e) {
            startUpUC.unsubscribeInit();
            e.printStackTrace();
            // A failed init shows a dialog whose OK button finishes the activity. No branch or
            // background task runs.
            view.showFailedDialogWithExit();
        }

    }

}
