/*
 * Runs the follow-up work after a login or registration succeeds. start launches two independent
 * background jobs and returns at once. One job runs doPostAuthProcesses on the computation
 * scheduler. The other fetches goal IDs for the site language on the io scheduler.
 * doPostAuthProcesses updates session and preference flags, registers for welcome notifications,
 * opens an analytics session, logs the registration to Facebook and AdWords, caches the premium
 * price, and may store a My Courses deep link in the session. Errors raised inside these
 * background jobs are printed and are not passed back to the caller.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AnalyticsDimensionsSetupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeNotificationClientRegistrationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.core.adwords.util.AdWordsUtils;
import com.galteren.android.core.facebook.FacebookUtils;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.payment.PaymentUtils;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class WelcomePostAuth implements WelcomePostAuthUseCase {

    /**
     * These collaborators are set only by the constructor. All session and preference state this
     * class reads or changes lives in the repositories, not in fields of its own.
     */
    AccountRepository accountRepository;
    UserSessionRepository userSessionRepository;
    PreferenceRepository preferenceRepository;
    WelcomeNotificationClientRegistrationUseCase welcomeNotificationClientRegistrationUseCase;
    AnalyticsDimensionsSetupUseCase analyticsDimensionsSetupUseCase;
    DeepLinkFactory deepLinkFactory;
    AnalyticsEventSender analyticsEventSender;
    ThreadExecutorProvider threadExecutorProvider;
    ContentRepository contentRepository;
    ProgressRepository progressRepository;
    EventLogger eventLogger;
    Context context;


    /**
     * This partner ID and BLACK_SWAN_PARTNER_ID are the only ones isRedirectToMyCoursesEnabled
     * accepts. An account with either one can be sent to the My Courses deep link.
     */
    private static final long SEED_LEARNING_PARTNER_ID = 526;

    private static final long BLACK_SWAN_PARTNER_ID = 566;

    /**
     * Dagger injects this constructor through WelcomePostAuth_Factory, which passes the arguments
     * in exactly this order.
     */
    @Inject
    public WelcomePostAuth(Context context, AccountRepository accountRepository, UserSessionRepository userSessionRepository,
                           PreferenceRepository preferenceRepository,
                           WelcomeNotificationClientRegistrationUseCase welcomeNotificationClientRegistrationUseCase,
                           AnalyticsDimensionsSetupUseCase analyticsDimensionsSetupUseCase, DeepLinkFactory deepLinkFactory,
                           AnalyticsEventSender analyticsEventSender,
                           ThreadExecutorProvider threadExecutorProvider, ContentRepository contentRepository,
                           ProgressRepository progressRepository, EventLogger eventLogger) {

        this.context = context;
        this.accountRepository = accountRepository;
        this.userSessionRepository = userSessionRepository;
        this.preferenceRepository = preferenceRepository;
        this.welcomeNotificationClientRegistrationUseCase = welcomeNotificationClientRegistrationUseCase;
        this.analyticsDimensionsSetupUseCase = analyticsDimensionsSetupUseCase;
        this.deepLinkFactory = deepLinkFactory;
        this.analyticsEventSender = analyticsEventSender;
        this.threadExecutorProvider = threadExecutorProvider;
        this.contentRepository = contentRepository;
        this.progressRepository = progressRepository;
        this.eventLogger = eventLogger;
    }


    /**
     * start returns before either job finishes, and the two jobs are not ordered relative to each
     * other. Nothing in doPostAuthProcesses can count on the goal IDs having been fetched. data is
     * read later on a background thread, so a null there surfaces only as a printed stack trace.
     */
    @Override
    public void start(Login data) {

        // Completable.fromCallable needs a Callable, so the lambda returns Model.IRRELEVANT_VALUE,
        // which the Completable discards. Only completion or an error matters.
        Completable.fromCallable(() -> {
            doPostAuthProcesses(data);
            return Model.IRRELEVANT_VALUE;
        }).subscribeOn(threadExecutorProvider.computationScheduler()).subscribe(() -> {
        }, Throwable::printStackTrace);

        // Subscribing is what starts the network fetch. Each GoalId is unwrapped to its id and
        // gathered into one list, and the empty success handler leaves that list unused.
        contentRepository.getGoalIdsFromNetwork(false, preferenceRepository.getSiteLanguage())
                .flatMap(Observable::fromIterable)
                .map(GoalId::getGoalId)
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(list -> {
                }, Throwable::printStackTrace);

    }


    /**
     * Runs on the computation scheduler in the order written. postArrival and the
     * analytics-dimensions setup are each handed to their own scheduler, so the later steps here
     * do not wait for them.
     */
    private void doPostAuthProcesses(Login data) {
        // The arrival post happens only when the session asks for it, and it is fire-and-forget on
        // the io scheduler.
        if (userSessionRepository.isNeedToPostArrival()) {
            accountRepository.postArrival()
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .subscribe(() -> {
                    }, Throwable::printStackTrace);
        }

        // Only email logins record their address as the last logged-in email. The check compares
        // the numeric login type value.
        if (data.getType() == EcConstants.LoginType.EMAIL.getValue()) {
            preferenceRepository.setLastLoggedInEmail(data.getAccount().getEmail());
        }

        welcomeNotificationClientRegistrationUseCase.register(true);

        analyticsEventSender.startNewSession();
        userSessionRepository.setFromLoginOrRegistration(true);

        // Example: a new registration through a non-email login logs event 11 and marks the
        // session as newly registered. A new registration by email skips this block even though
        // getIsNewRegistration is true.
        if (data.getIsNewRegistration() && data.getType() != EcConstants.LoginType.EMAIL.getValue()) {
            eventLogger.onEvent(11);
            userSessionRepository.setIsNewlyRegistered(true);
        }

        // Only the sent flag is written here; no event is sent. Once the flag is set, the second
        // condition keeps this block from running again.
        if (preferenceRepository.isTutorialSeen() && !preferenceRepository.isTutorialSeenEventSent()) {
            preferenceRepository.setTutorialSeenEventSent();
        }

        // These three calls run on every post-auth pass, whatever the login type and whether or
        // not the registration is new. The same "ByRegister" label is used each time.
        FacebookUtils.logRegistration(context, "ByRegister");
        AdWordsUtils.logRegistration(context);
        PaymentUtils.cachePremiumPrice(context);


        // The first deep-link check runs before the dimensions job is scheduled. The second one
        // runs after it is scheduled but possibly before it has finished, because that job runs on
        // its own subscription.
        setupMyCoursesDeepLink();
        Completable.fromCallable(() -> {
            analyticsDimensionsSetupUseCase.setup();
            return Model.IRRELEVANT_VALUE;
        }).subscribeOn(threadExecutorProvider.computationScheduler()).subscribe(() -> {
        }, Throwable::printStackTrace);

        setupMyCoursesDeepLink();
    }

    /**
     * An existing deep link is never overwritten. Example: no deep link, an account with partner
     * 526, and the redirect preference true together store the My Courses deep link and set the
     * preference to false.
     */
    private void setupMyCoursesDeepLink() {
        if (userSessionRepository.getDeepLink() == null &&
                isRedirectToMyCoursesEnabled() &&
                preferenceRepository.getRedirectToMyCoursesScreen()) {
            userSessionRepository.setDeepLink(deepLinkFactory.createMyCoursesOrCourseDetailScreenDeepLink());
            preferenceRepository.setRedirectToMyCoursesScreen(false);
        }
    }

    /**
     * A null current account returns false, so no redirect is set up until an account is in the
     * session.
     */
    private boolean isRedirectToMyCoursesEnabled() {
        Account account = userSessionRepository.getCurrentUserAccount();
        if (account == null) {
            return false;
        }
        return account.hasPartnerId(SEED_LEARNING_PARTNER_ID) || account.hasPartnerId(BLACK_SWAN_PARTNER_ID);
    }
}
