/*
 * Logs a user in from a partner login link, then caches their progress and pricing data. The
 * link's URI comes from the splash redirection use case. Its query parameters go into a
 * PartnerLoginData holder. The access token is read from the payload of the link's JWT and signed
 * again with the app's own consumer key and secret. That new JWT sets up the logged-in account,
 * the current user and the session. An optional "next" deep link is then set up, and experience
 * points and premium price are cached. Each step is chained as an RxJava Completable, so a later
 * step only starts after the earlier one completes, and the first error ends the chain.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import android.net.Uri;
import android.util.Base64;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashDeepLinkUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Logs in an account from a partner login link carrying a JWT, optionally sets up the
 * "next" deep link, and then caches experience points and premium pricing.
 */
@PerActivity
@Instrumented
public class PartnerLoginProviderUseCase extends BaseUseCase implements AtomicUseCase<Void> {

    public static final String NAME = "PartnerLoginProviderUseCase";

    /**
     * Claim names for the re-signed token; the access-token name is also the JSON field read from
     * the incoming payload, so both sides rely on the same key.
     */
    private static final String JWT_CONSUMER_KEY_CLAIM_KEY = "consumerKey";
    private static final String JWT_ACCESS_TOKEN_CLAIM_KEY = "accessToken";

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SplashRedirectionUseCase splashRedirectionUseCase;
    private OAuthCredentialProviderUseCase oAuthCredentialProviderUseCase;
    private UserSessionRepository userSessionRepository;
    private AccountRepository accountRepository;
    private ProgressRepository progressRepository;
    private PaymentRepository paymentRepository;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private SplashDeepLinkUseCase splashDeepLinkUseCase;

    /**
     * Only stores the collaborators; no URI parsing, network or cache work happens until get() is
     * subscribed.
     */
    @Inject
    public PartnerLoginProviderUseCase(
            SplashRedirectionUseCase splashRedirectionUseCase,
            OAuthCredentialProviderUseCase oAuthCredentialProviderUseCase,
            UserSessionRepository userSessionRepository,
            AccountRepository accountRepository,
            ProgressRepository progressRepository,
            PaymentRepository paymentRepository,
            SplashDeepLinkUseCase splashDeepLinkUseCase,
            ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread) {

        this.splashRedirectionUseCase = splashRedirectionUseCase;
        this.oAuthCredentialProviderUseCase = oAuthCredentialProviderUseCase;
        this.userSessionRepository = userSessionRepository;
        this.accountRepository = accountRepository;
        this.progressRepository = progressRepository;
        this.paymentRepository = paymentRepository;
        this.splashDeepLinkUseCase = splashDeepLinkUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Runs the whole chain on the io scheduler and delivers completion or error on the
     * post-execution scheduler; the resulting disposable goes into the inherited
     * compositeDisposables container so it can be disposed along with the base class's other
     * subscriptions.
     */
    @Override
    public void execute(DisposableObserver<Void> DisposableObserver) {
        compositeDisposables.add(this.get()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(DisposableObserver));
    }

    /**
     * The login setup must finish before cache() is subscribed, and an error in setup skips
     * caching; the Observable<Void> never emits items, only completion or error.
     */
    @Override
    public Observable<Void> get() {
        return setupWithJwt()
                .andThen(cache())
                .toObservable();
    }

    /**
     * Wrapping the check in fromCallable keeps the decision lazy, so it runs on the subscribing
     * thread after the account and session steps have completed.
     */
    private Completable setupNext(final String next) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                boolean isReady = true;

                // the deep link is only set up when a "next" target was passed
                isReady =   (next == null || next.isEmpty())?false:true;

                return isReady;
            }
        })
                .flatMapCompletable(new Function<Boolean, Completable>() {
                    @Override
                    public Completable apply(Boolean isReady) throws Exception {

                        // For example, a null or empty next gives false and completes at once,
                        // while a non-empty value such as "home" is passed to setupDeepLink.
                        return isReady?splashDeepLinkUseCase.setupDeepLink(next):Completable.complete();
                    }
                });
    }

    /**
     * Building the chain inside fromCallable defers URI parsing, token decoding and signing until
     * subscription, so they run on the io scheduler, and any thrown exception (EcException,
     * NumberFormatException, RuntimeException) becomes onError instead of escaping get().
     */
    private Completable setupWithJwt() {
        return Observable.fromCallable(new Callable<Completable>() {
                @Override
                public Completable call() throws Exception {
                    PartnerLoginData data = parsePartnerLoginData();
                    String jwt = data.jwt;

                    String consumerSecret = oAuthCredentialProviderUseCase.getConsumerSecret();
                    String consumerKey = oAuthCredentialProviderUseCase.getConsumerKey();

                    String next = data.next;

                    String partnerToken = data.partnerToken;

                    // Takes the access token from the payload segment of the partner JWT; the new
                    // token built below carries only this value and the consumer key.
                    String accessToken = parseAcessTokenFromJwtPayload(jwt);

                    Claims claims = Jwts.claims();
                    claims.put(JWT_ACCESS_TOKEN_CLAIM_KEY, accessToken);
                    claims.put(JWT_CONSUMER_KEY_CLAIM_KEY, consumerKey);

                    // re-sign the access token with our own consumer credentials
                    String realJWT = Jwts.builder().setClaims(claims).signWith(SignatureAlgorithm.HS256, consumerSecret).compact();

                    // Order matters: the account is set up first, then the emitted Login sets the
                    // current user and refreshes the session, and only then is the next link
                    // handled.
                    return accountRepository.setupLoggedInAccountUsingJwt(data.accountId, data.partnerId, realJWT, consumerKey, partnerToken)
                            .flatMapCompletable(new Function<Login, Completable>() {
                                @Override
                                public Completable apply(Login login) throws Exception {
                                    return setupCurrentUserDataAndSession(login);
                                }
                            })
                            .andThen(setupNext(next));
                }
            })
                .flatMapCompletable(new Function<Completable, Completable>() {
                    // Identity mapping that unwraps the Completable built in the callable, so
                    // callers see one flat Completable.
                    @Override
                    public Completable apply(Completable completable) throws Exception {
                        return completable;
                    }
                });
    }

    /**
     * Throws EcException when no URI is available; otherwise returns a holder filled from
     * whichever query parameters are present.
     */
    private PartnerLoginData parsePartnerLoginData() throws EcException {
        PartnerLoginData return_value = new PartnerLoginData();

        Uri uriData = splashRedirectionUseCase.getUriData();

        if (uriData != null) {
            //Using strategy of looping through all params and putting those that we care
            for (String queryParam : uriData.getQueryParameterNames()) {
                // Names are matched ignoring case, so "AccountID=42" gives accountId 42; a
                // non-numeric value throws NumberFormatException, which ends the login with an
                // error.
                if ("accountid".equalsIgnoreCase(queryParam)) {
                    return_value.accountId = Long.parseLong(uriData.getQueryParameter(queryParam));
                } else if ("partnerId".equalsIgnoreCase(queryParam)) {
                    return_value.partnerId = Integer.parseInt(uriData.getQueryParameter(queryParam));
                } else if ("jwt".equalsIgnoreCase(queryParam)) {
                    return_value.jwt = uriData.getQueryParameter(queryParam);
                } else if ("next".equalsIgnoreCase(queryParam)) {
                    return_value.next = uriData.getQueryParameter(queryParam);
                } else if ("partnerToken".equalsIgnoreCase(queryParam)) {
                    return_value.partnerToken = uriData.getQueryParameter(queryParam);
                }
            }

            // Parameters that are absent keep Java defaults: 0 for accountId and partnerId, null
            // for jwt, next and partnerToken.
            return return_value;
        } else {
            throw new EcException(EcException.Code.ASSERT, "No URI Provided for partner login");
        }
    }


    /**
     * Plain value holder filled by parsePartnerLoginData and read once in setupWithJwt.
     */
    static class PartnerLoginData {
        long accountId;
        String jwt;
        String next;
        int partnerId;
        String partnerToken;
    }

    /**
     * Completable.concat subscribes to the entries in list order, starting the premium price only
     * after experience points complete; an error stops the rest.
     */
    private Completable cache() {
        ArrayList<Completable> cacheCompletables = new ArrayList<>();

        // The loaded experience point values are discarded; only completion or error is passed on.
        cacheCompletables.add(
                progressRepository.loadExperiencePoints()
                        .ignoreElements()
        );

        cacheCompletables.add(
                this.paymentRepository.cachePremiumPrice()
        );

        return Completable.concat(cacheCompletables);
    }

    /**
     * The current account is set as soon as the Login is emitted, before refreshLogin is
     * subscribed, so the refresh sees the new user.
     */
    private Completable setupCurrentUserDataAndSession(Login login) {
        this.userSessionRepository.setCurrentUserAccount(login.getAccount());

        return this.accountRepository.refreshLogin()
                .ignoreElements();
    }

    private String parseAcessTokenFromJwtPayload(String jwt) {
        String[] split = jwt.split("\\.");
        // A JWT has the form header.payload.signature, so index 1 is the payload: "h.p.s" gives
        // "p"; a token with no dot throws ArrayIndexOutOfBoundsException, and a null jwt throws
        // NullPointerException.
        String accessTokenBase64 = split[1];

        try {
            // Changes the URL-safe alphabet ('-' and '_') back to the standard one ('+' and '/')
            // before decoding with the standard Base64 decoder.
            byte[] data = Base64.decode(accessTokenBase64.replace('-', '+').replace('_', '/').getBytes("UTF-8"), Base64.DEFAULT);
            String accessTokenJson = new String(data, "UTF-8");
            org.json.JSONObject jsonObj = JSONObjectInstrumentation.init(accessTokenJson);
            // getString throws JSONException when the claim is missing; that exception is wrapped
            // in a RuntimeException below and reaches the subscriber as an error.
            return jsonObj.getString(JWT_ACCESS_TOKEN_CLAIM_KEY);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        // Reached only after an UnsupportedEncodingException, and the caller then places this null
        // into the claims.
        return null;
    }




    /**
     * Does nothing; all the work is driven through get() and execute().
     */
    @Override
    public void load() {

    }
}
