/*
 * Runs a partner single sign-on launch: it reads the partner SSO intent data, logs in with either
 * an OAuth verifier or a JWT, then stores partner preferences and tracking attributes, warms
 * caches, and sets up a deep link when the intent names a next link. get() builds the whole chain
 * and stores the parsed intent in a field that setupPreferences later reads, so that field must be
 * set before cache() is called. Parts of the work run while get() assembles the chain, on the
 * calling thread: OAuth's blocking login lookup, JWT parsing and signing, and preference writes.
 * execute() subscribes on the IO scheduler and delivers on the post-execution scheduler, and
 * load() wraps execute() with an observer that clears the use case on either terminal event.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import android.util.Base64;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashDeepLinkUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.model.PartnerSsoIntentInfo;
import com.galteren.android.core.newarchitecture.presentation.model.PartnerSsoIntentInfoJwt;
import com.galteren.android.core.newarchitecture.presentation.model.PartnerSsoIntentInfoOAuth;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

@PerActivity
public class PartnerSsoUseCase extends BaseUseCase implements AtomicUseCase<Void> {
    public static final String NAME = "PartnerSsoUseCase";

    /**
     * Claim names of the token built in setupWithJwt; the access-token claim reuses the same field
     * name that parseAcessTokenFromJwtPayload reads from the incoming payload.
     */
    private static final String JWT_CONSUMER_KEY_CLAIM_KEY = "consumerKey";
    private static final String JWT_ACCESS_TOKEN_CLAIM_KEY = "accessToken";

    /**
     * Overwritten by every get() call and null until then; setupPreferences reads it, so it holds
     * the intent of the most recent get().
     */
    private PartnerSsoIntentInfo partnerSsoIntentInfo;
    private UserSessionRepository userSessionRepository;
    private PreferenceRepository preferenceRepository;
    private ProgressRepository progressRepository;
    private PaymentDataRepository paymentDataRepository;
    private ConfigRepository configRepository;
    private AccountRepository accountRepository;
    private OAuthCredentialProviderUseCase oAuthCredentialProviderUseCase;
    private SplashDeepLinkUseCase splashDeepLinkUseCase;
    private SplashRedirectionUseCase navigatorUseCase;
    private Tracking tracking;
    private EventLogger eventLogger;
    private AtomicUseCase<String> pushClient;
    /**
     * Loaded only when the active OAuth login already matches the intent's account and is a
     * partner login.
     */
    private AtomicUseCase<Login> refreshLogin;

    @Inject
    public PartnerSsoUseCase(UserSessionRepository userSessionRepository,
                             SplashDeepLinkUseCase splashDeepLinkUseCase,
                             AccountRepository accountRepository,
                             PreferenceRepository preferenceRepository,
                             ProgressRepository progressRepository,
                             PaymentDataRepository paymentDataRepository,
                             ConfigRepository configRepository,
                             SplashRedirectionUseCase navigatorUseCase,
                             OAuthCredentialProviderUseCase oAuthCredentialProviderUseCase,
                             Tracking tracking,
                             EventLogger eventLogger,
                             ThreadExecutorProvider threadExecutorProvider,
                             PostExecutionThread postExecutionThread,
                             @Named("GcmRegistrationUseCase") AtomicUseCase<String> pushClient,
                             @Named("RefreshLogin") AtomicUseCase<Login> refreshLogin) {
        // The base class keeps the schedulers and compositeDisposables that execute() uses.
        super(threadExecutorProvider, postExecutionThread);
        this.splashDeepLinkUseCase = splashDeepLinkUseCase;
        this.navigatorUseCase = navigatorUseCase;
        this.oAuthCredentialProviderUseCase = oAuthCredentialProviderUseCase;
        this.preferenceRepository = preferenceRepository;
        this.progressRepository = progressRepository;
        this.paymentDataRepository = paymentDataRepository;
        this.configRepository = configRepository;
        this.tracking = tracking;
        this.eventLogger = eventLogger;
        this.accountRepository = accountRepository;
        this.pushClient = pushClient;
        this.userSessionRepository = userSessionRepository;
        this.refreshLogin = refreshLogin;
    }

    @Override
    public void execute(DisposableObserver<Void> observer) {
        // get() is called here on the caller's thread, because subscribeOn only moves the
        // subscription, so its synchronous steps and exceptions happen before any scheduling.
        compositeDisposables.add(get()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(observer));
    }

    @Override
    public Observable<Void> get() {
        // An already-completed Completable, so a missing intent yields an Observable that
        // completes with no items.
        Completable loginAndQuizCompletable = Observable.empty().ignoreElements();
        partnerSsoIntentInfo = navigatorUseCase.parseDataFromPartnerSsoIntent();

        if (partnerSsoIntentInfo != null) {
            Map<String, String> authInfo = partnerSsoIntentInfo.getAuthInfo();

            // "verifier" is checked before "jwt", so an intent that carries both takes the OAuth
            // path; each branch casts to the subclass that matches its key.
            if (authInfo.containsKey("verifier")) {
                loginAndQuizCompletable = setupWithOauth((PartnerSsoIntentInfoOAuth) partnerSsoIntentInfo);
            } else if (authInfo.containsKey("jwt")) {
                loginAndQuizCompletable = setupWithJwt((PartnerSsoIntentInfoJwt) partnerSsoIntentInfo);
            } else {
                // Thrown straight out of get() rather than through the stream, so a caller of
                // execute() gets an exception instead of onError.
                throw new RuntimeException("Unsupported SSO type");
            }

        }

        // With no intent the chain ends here and skips caching and deep-link setup.
        if (partnerSsoIntentInfo == null) {
            return loginAndQuizCompletable.<Void>toObservable();
        }

        // Order: login finishes, then the caches load, then the deep link. cache() and setupNext()
        // are called right now, so setupPreferences runs during assembly; only the Completables
        // they return wait for login.
        return loginAndQuizCompletable
                .andThen(cache())
                .andThen(setupNext(partnerSsoIntentInfo.getNext()))
                .toObservable();
    }

    /**
     * Decides at subscription time. For example, a null or empty nextLink maps to false and
     * completes at once, while "x" maps to true and hands off to setupDeepLink.
     */
    private Completable setupNext(String nextLink) {
        return Observable.fromCallable(() -> {
            if (nextLink == null || nextLink.isEmpty()) {
                return false;
            }

            return true;
        }).flatMapCompletable(hasNext ->
        {
            if (hasNext) {
                return splashDeepLinkUseCase.setupDeepLink(nextLink);
            }

            return Completable.complete();
        });
    }

    /**
     * Copies intent data into preferences and tracking, then deactivates the event logger. On the
     * JWT path the account ID has already been replaced with the payload value, because
     * setupWithJwt runs before cache() is called.
     */
    private void setupPreferences() {
        preferenceRepository.setMobileSsoPartnerPage(partnerSsoIntentInfo.getPartnerPage());
        preferenceRepository.setMobileSsoAccountId(partnerSsoIntentInfo.getAccountId());
        preferenceRepository.setIsFromMobileSsoRedirection(true);

        String partnerName = partnerSsoIntentInfo.getPartnerName();

        if (partnerName != null && !partnerName.isEmpty()) {
            preferenceRepository.setMobileSsoPartnerName(partnerName);
        }

        // The account ID is sent as its decimal string; for example, 42 becomes "42".
        tracking.setAttribute(EcNewRelicManager.EcNewRelicAttribute.ACCOUNT_ID,
                Long.toString(partnerSsoIntentInfo.getAccountId()));
        tracking.setAttribute(EcNewRelicManager.EcNewRelicAttribute.PARTNER_ID,
                Integer.toString(partnerSsoIntentInfo.getPartnerId()));
        eventLogger.deactivate();
    }

    /**
     * Decodes the incoming JWT payload to get the account ID and access token. It then builds a
     * new HS256 token holding that access token and the consumer key, signed with the consumer
     * secret, and passes it to the account repository with the partner ID and partner token. All
     * of this happens when the method is called, and only the repository login is deferred.
     */
    private Completable setupWithJwt(PartnerSsoIntentInfoJwt partnerSsoIntentInfoJwt) {
        String jwt = partnerSsoIntentInfoJwt.getJwt();
        String consumerSecret = oAuthCredentialProviderUseCase.getConsumerSecret();
        String consumerKey = oAuthCredentialProviderUseCase.getConsumerKey();
        String partnerToken = partnerSsoIntentInfoJwt.getPartnerToken();
        // Writes the payload's account ID back into the intent, so the repository call below and
        // setupPreferences both see that value instead of the intent's own.
        partnerSsoIntentInfoJwt.setAccountId(parseAccoutIdFromJwtPayload(jwt));

        String accessToken = parseAcessTokenFromJwtPayload(jwt);
        Claims claims = Jwts.claims();
        claims.put(JWT_ACCESS_TOKEN_CLAIM_KEY, accessToken);
        claims.put(JWT_CONSUMER_KEY_CLAIM_KEY, consumerKey);

        // compact() yields the usual three dot-separated base64url segments: header, claims and
        // signature.
        String signedJwt = Jwts
                .builder()
                .setClaims(claims)
                .signWith(SignatureAlgorithm.HS256, consumerSecret)
                .compact();

        return accountRepository.setupLoggedInAccountUsingJwt(partnerSsoIntentInfoJwt.getAccountId(),
                partnerSsoIntentInfoJwt.getPartnerId(),
                signedJwt,
                consumerKey,
                partnerToken)
                .flatMapCompletable(login -> setupCurrentUserDataAndSession(login));
    }

    /**
     * Splits on dots and takes the second segment, so a token with fewer than two segments throws
     * ArrayIndexOutOfBoundsException. For "h.p.s" the payload is "p". Base64url characters are
     * mapped to the standard alphabet ('-' to '+', '_' to '/') before decoding. Malformed JSON or
     * a missing "accountID" key is rethrown as a RuntimeException.
     */
    private long parseAccoutIdFromJwtPayload(String jwt) {
        String[] chunks = jwt.split("\\.");
        String base64EncodedPayload = chunks[1];

        try {
            byte[] decoded = Base64.decode(base64EncodedPayload.replace('-', '+').replace('_', '/').getBytes("UTF-8"), Base64.DEFAULT);
            String decodedPayload = new String(decoded, "UTF-8");
            JSONObject payloadJson = new JSONObject(decodedPayload);
            return payloadJson.getLong("accountID");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        // Reached only when UTF-8 is reported unsupported, since the try block either returns or
        // throws.
        return 0;
    }

    /**
     * Sets the current account synchronously when the Login arrives, before the refresh starts,
     * and discards the refresh's items.
     */
    private Completable setupCurrentUserDataAndSession(Login login) {
        userSessionRepository.setCurrentUserAccount(login.getAccount());
        return accountRepository
                .refreshLogin()
                .ignoreElements();
    }

    /**
     * Same decoding steps as parseAccoutIdFromJwtPayload, but reads the "accessToken" string; it
     * returns null only on the unsupported-encoding path.
     */
    private String parseAcessTokenFromJwtPayload(String jwt) {
        String[] chunks = jwt.split("\\.");
        String base64EncodedPayload = chunks[1];

        try {
            byte[] decoded = Base64.decode(base64EncodedPayload.replace('-', '+').replace('_', '/').getBytes("UTF-8"), Base64.DEFAULT);
            String decodedPayload = new String(decoded, "UTF-8");
            JSONObject payloadJson = new JSONObject(decodedPayload);
            return payloadJson.getString("accessToken");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return null;
    }

    /**
     * Blocks on the first active login while get() runs. With no login, or a login for another
     * account or type, it exchanges the verifier for a token. For example, if the active login is
     * account 7 of partner type, an intent for 7 takes the refresh branch and an intent for 8
     * takes the exchange branch.
     */
    private Completable setupWithOauth(PartnerSsoIntentInfoOAuth partnerSsoIntentInfoOAuth) {
        Login loginInfo = accountRepository.getActiveLogin().blockingSingle();
        Completable completable;

        if (loginInfo.isEmpty()) {
            completable = loadAccessToken(partnerSsoIntentInfoOAuth);
        } else if (loginInfo.getAccountId() == partnerSsoIntentInfoOAuth.getAccountId() &&
                loginInfo.getType() == EcConstants.LoginType.PARTNER.getValue()) {
            // The refresh is started here and now, on its own; the returned Completable completes
            // at once and does not wait for it.
            refreshLogin.load();
            completable = Completable.complete();
        } else {
            completable = loadAccessToken(partnerSsoIntentInfoOAuth);
        }

        return completable;
    }

    @Override
    public void load() {
        // Neither callback passes anything on; both only call clear(), so errors end silently.
        execute(new DefaultObservableSubscriber<Void>() {
            @Override
            public void onError(Throwable e) {
                PartnerSsoUseCase.this.clear();
            }

            @Override
            public void onComplete() {
                PartnerSsoUseCase.this.clear();
            }
        });
    }

    /**
     * The partner ID check sits inside fromCallable, so a missing ID reaches subscribers as
     * onError("No partnerID provided") rather than being thrown from get(). The partner ID is
     * saved and the active login is read again at subscription time. A non-empty login is logged
     * out before the verifier exchange with the intent's account ID.
     */
    private Completable loadAccessToken(PartnerSsoIntentInfoOAuth partnerSsoIntentInfoOAuth) {
        return Observable.fromCallable(() -> {
                    Integer partnerId = partnerSsoIntentInfoOAuth.getPartnerId();
                    if (partnerId == null) {
                        throw new RuntimeException("No partnerID provided");
                    }
                    return partnerId;
                }
        ).map(partnerId -> {
            preferenceRepository.setPartnerId(partnerId);
            return partnerId;
        }).flatMap(partnerId -> accountRepository.getActiveLogin())
                .flatMapCompletable(activeUserLoginInfo -> {
                    if (!activeUserLoginInfo.isEmpty()) {
                        return logoutAndGetAccessToken(partnerSsoIntentInfoOAuth);
                    } else {
                        return accountRepository.loadPartnerSsoAccessToken(
                                partnerSsoIntentInfoOAuth.getAccountId(),
                                partnerSsoIntentInfoOAuth.getVerifier()
                        );
                    }
                })
        ;
    }

    /**
     * The verifier exchange runs once for each item logout() emits, and only after that item
     * arrives.
     */
    private Completable logoutAndGetAccessToken(PartnerSsoIntentInfoOAuth partnerSsoIntentInfo) {
        return accountRepository.logout()
                .flatMapCompletable(loginInfo -> accountRepository.loadPartnerSsoAccessToken(
                        partnerSsoIntentInfo.getAccountId(),
                        partnerSsoIntentInfo.getVerifier()
                ));
    }

    private void setSsoPreferences() {
        pushClient.load();
        userSessionRepository.setNeedToRelogin(false);
        userSessionRepository.setIsLoggedOut(false);
        userSessionRepository.setIsAuthenticated(true);

        preferenceRepository.setMobileSsoPartnerPage(partnerSsoIntentInfo.getPartnerPage());
        preferenceRepository.setMobileSsoAccountId(partnerSsoIntentInfo.getAccountId());
        preferenceRepository.setIsFromMobileSsoRedirection(true);
        String partnerName = partnerSsoIntentInfo.getPartnerName();

        if (partnerName != null && !partnerName.isEmpty()) {
            preferenceRepository.setMobileSsoPartnerName(partnerName);
        }

        tracking.setAttribute(EcNewRelicManager.EcNewRelicAttribute.ACCOUNT_ID,
                Long.toString(partnerSsoIntentInfo.getAccountId()));
        tracking.setAttribute(EcNewRelicManager.EcNewRelicAttribute.PARTNER_ID,
                Integer.toString(partnerSsoIntentInfo.getPartnerId()));
        eventLogger.deactivate();
    }

    /**
     * Calling this runs setupPreferences at once. concat then subscribes to the experience-points
     * load and the premium-price caching one after the other, and stops at the first error.
     */
    private Completable cache() {
        setupPreferences();
        List<Completable> cacheCompletables = new ArrayList<>();
        cacheCompletables.add(progressRepository
                .loadExperiencePoints()
                .ignoreElements());
        cacheCompletables.add(paymentDataRepository.cachePremiumPrice());
        return Completable.concat(cacheCompletables);
    }
}
