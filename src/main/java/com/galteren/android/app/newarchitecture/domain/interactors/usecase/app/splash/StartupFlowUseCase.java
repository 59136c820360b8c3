/*
 * Drives the splash screen's startup steps, each exposed as a separate call on the same object.
 * init() polls the managers initialisation state every 500 ms and reports success or failure, and
 * it also starts tracking and account updates. setup() applies language defaults and makes sure a
 * login exists, fetching an anonymous one when none is active. The remaining calls load the
 * session, prefetch dialogs or cache experience points depending on login state, refresh the
 * login, and count app entries. Polling lives in its own disposable container, so
 * unsubscribeInit() and clear() stop different work.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AppStartupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.Config;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class StartupFlowUseCase extends BaseUseCase implements AppStartupUseCase {
    public static final String TAG = "StartupFlowUseCase";

    /**
     * Kept apart from the base class's disposables. clear() cannot reach it, so the poll runs
     * until unsubscribeInit() or an error ends it.
     */
    private CompositeDisposable initDisposable = new CompositeDisposable();

    private ConfigRepository configRepository;
    private PreferenceRepository preferenceRepository;
    private UserSessionRepository userSessionRepository;
    private AccountRepository accountRepository;

    private AccountInfoUseCase accountInfo;
    private InitWRetryUseCase initWRetry;
    private AtomicUseCase<ExperiencePoints> cacheXpPoints;
    private AtomicUseCase<Login> refreshLogin;
    private AtomicUseCase<List<DialogSearchMatch>> trendingDialog;
    private AtomicUseCase<List<DialogSearchMatch>> topicSelectedDialog;
    private UpdateAccountUseCase updateAccountUseCase;
    private AtomicUseCase<Boolean> cacheSession;
    private FeatureKnobUseCase featureKnobUseCase;
    private Tracking tracking;

    @Inject
    public StartupFlowUseCase(InitWRetryUseCase initWRetry,
                              @Named("CacheExperiencePoints") AtomicUseCase<ExperiencePoints> cacheXpPoints,
                              @Named("RefreshLogin") AtomicUseCase<Login> refreshLogin,
                              @Named("TrendingDialog") AtomicUseCase<List<DialogSearchMatch>> trendingDialog,
                              @Named("SelectedTopic") AtomicUseCase<List<DialogSearchMatch>> topicSelectedDialog,
                              UpdateAccountUseCase updateAccountUseCase, @Named("CacheSession") AtomicUseCase<Boolean> cacheSession,
                              PreferenceRepository preferenceRepository, ConfigRepository configRepository,
                              UserSessionRepository userSessionRepository, AccountRepository accountRepository,
                              AccountInfoUseCase accountInfo, FeatureKnobUseCase featureKnobUseCase, ThreadExecutorProvider threadExecutorProvider,
                              PostExecutionThread postExecutionThread, Tracking tracking
    ) {
        super(threadExecutorProvider, postExecutionThread);
        this.configRepository = configRepository;
        this.preferenceRepository = preferenceRepository;
        this.userSessionRepository = userSessionRepository;
        this.accountRepository = accountRepository;
        this.accountInfo = accountInfo;
        this.initWRetry = initWRetry;
        this.cacheXpPoints = cacheXpPoints;
        this.refreshLogin = refreshLogin;
        this.trendingDialog = trendingDialog;
        this.topicSelectedDialog = topicSelectedDialog;
        this.updateAccountUseCase = updateAccountUseCase;
        this.cacheSession = cacheSession;
        this.featureKnobUseCase = featureKnobUseCase;
        this.tracking = tracking;
    }

    @Override
    public boolean isOrientationPortrait() {
        // The comparison ignores case, so "portrait" counts as portrait too.
        return configRepository.getOrientation().equalsIgnoreCase("PORTRAIT");
    }

    @Override
    public void init(DisposableObserver<Boolean> disposableObserver) {
        userSessionRepository.setIsLoggedOut(false);
        // interval never completes, so once the state leaves IN_PROGRESS the observer receives
        // true every 500 ms until the container is cleared or an error ends the stream. Ticks run
        // on RxJava's computation scheduler; only the observer callbacks move to the
        // post-execution thread.
        initDisposable.add(Observable.interval(500, TimeUnit.MILLISECONDS)
                .map(aLong -> initWRetry.getDbState())
                .filter(integer -> integer != InitWRetry.DbState.IN_PROGRESS)
                .map(integer -> {
                    // Throwing inside map ends the stream with onError on the observer, which also
                    // stops the interval.
                    if (integer == InitWRetry.DbState.FAILED) {
                        throw new EcRuntimeException("Failed to initialize the managers!!!");
                    }
                    return true;
                })
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(disposableObserver));
        // Both tracking switches are set before start().
        if (!configRepository.isNewRelicDisabled()) {
            tracking.setMobileRequestEnabled(featureKnobUseCase.isMobileRequestEventEnabled());
            tracking.setMobileRequestErrorEnabled(featureKnobUseCase.isMobileRequestErrorEventEnabled());
            tracking.start();
        }
        // Runs right after the poll is subscribed and does not wait for initialisation to finish.
        updateAccountUseCase.start();
    }

    @Override
    public void loadSession(DisposableObserver<Boolean> disposableObserver) {
        cacheSession.execute(disposableObserver);
    }

    @Override
    public void setup() {
        //set the default language, which is english
        preferenceRepository.setLanguage(Config.SupportedLanguage.EN.name());
        //default site language based on device language
        preferenceRepository.setDeviceLangAsSiteLanguage();
        // Clears the first-launch flag so later reads see a repeat launch; no write happens when
        // the flag is already false.
        if (preferenceRepository.isFirstAppLaunch()) {
            preferenceRepository.setFirstAppLaunch(false);
        }

        // Fire-and-forget: the subscription is kept in no container, so clear() cannot cancel it,
        // and errors are only printed.
        accountRepository.getActiveLogin()
                .map(login -> login.isEmpty() == false)
                .flatMapCompletable(hasLogin -> {
                    if (hasLogin == false) {
                        // Only the completion of the anonymous login matters; any items it emits
                        // are dropped.
                        return userSessionRepository.getAnonymousLogin().ignoreElements();
                    }
                    return Completable.complete();
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> {

                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void prefetchDialog() {
        // Dialogs are prefetched only while login is enabled and no login is active;
        // cacheXPPoints() covers the opposite login case.
        if (!configRepository.disableLogin() && !accountInfo.hasActiveLogin()) {
            trendingDialog.load();
            topicSelectedDialog.load();
        }
    }

    @Override
    public void cacheXPPoints() {
        if (!configRepository.disableLogin() && accountInfo.hasActiveLogin()) {
            cacheXpPoints.load();
        }
    }

    @Override
    public void refreshLogin() {
        refreshLogin.load();
    }

    @Override
    public void addEntryCount() {
        if (configRepository.enableAppReview() && !preferenceRepository.isAppReviewed()) {
            int appEntryCount = preferenceRepository.getAppEntryCount();
            // Read then write, so a stored count of 4 becomes 5. Nothing changes once the app is
            // reviewed or reviews are disabled.
            preferenceRepository.setAppEntryCount(appEntryCount + 1);
        }
    }

    @Override
    public boolean isShowTutorial() {
        return !preferenceRepository.isTutorialCompleted();
    }

    @Override
    public void clear() {
        // Also clears the cached-session use case started by loadSession(), but not the init poll.
        super.clear();
        cacheSession.clear();
    }

    @Override
    public void unsubscribeInit() {
        // Uses clear() rather than dispose(), so the container can accept a new poll if init()
        // runs again.
        initDisposable.clear();
    }
}
