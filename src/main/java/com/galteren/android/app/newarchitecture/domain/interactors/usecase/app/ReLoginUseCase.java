/*
 * Refreshes the active login and reports whether a user is logged in again, starting a new
 * analytics session on success. get() loads the active login and fails with NO_ACTIVE_LOGIN when
 * it is empty. For JWT logins it first fetches a new access token and wraps it in a locally signed
 * JWT, which becomes the global authorizer and the stored login token before the refresh. An
 * EcException other than OFFLINE, or the NO_ACTIVE_LOGIN error, removes the stored login and logs
 * out, and every error still reaches the observer. execute runs on the io scheduler and delivers
 * on the post-execution thread, and load uses it once and then clears.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostJWTAuthorizer;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

@PerActivity
public class ReLoginUseCase extends BaseUseCase implements AtomicUseCase<Boolean> {

  public static final String NAME = "ReLogin";

  private OAuthCredentialProviderUseCase oAuthCredentialProviderUseCase;
  private AccountRepository accountRepository;
  private PreferenceRepository preferenceRepository;
  private AnalyticsEventSender eventSender;


  @Inject
  public ReLoginUseCase(OAuthCredentialProviderUseCase oAuthCredentialProviderUseCase,
      AccountRepository accountRepository,
      PreferenceRepository preferenceRepository,
      AnalyticsEventSender eventSender,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    super(threadExecutorProvider, postExecutionThread);
    this.oAuthCredentialProviderUseCase = oAuthCredentialProviderUseCase;
    this.accountRepository = accountRepository;
    this.preferenceRepository = preferenceRepository;
    this.eventSender = eventSender;
  }

  @Override
  public void execute(final DisposableObserver<Boolean> disposableObserver) {
    // Adding the subscription to compositeDisposables lets clear() dispose it; load relies on this
    // after its single result.
    compositeDisposables.add(get()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribeWith(disposableObserver));
  }

  @Override
  public Observable<Boolean> get() {
    return accountRepository.getActiveLogin()
        .map(login -> {
          if (login.isEmpty()) {
            // Turns a missing login into an error so that error() below removes the stale login
            // and logs out.
            throw new EcRuntimeException(EcRuntimeException.NO_ACTIVE_LOGIN, "No Active Login!");
          }
          return login;
        })
        .flatMap(login -> {
          if (login.isJwtLogin()) {
            // For JWT logins the token must be installed before refreshLogin runs; andThen
            // subscribes to the refresh only after setupJwt completes.
            return accountRepository.getNewJwtAccessToken()
                .flatMapCompletable(accessToken -> setupJwt(login, accessToken))
                .andThen(accountRepository.refreshLogin());
          } else {
            return accountRepository.refreshLogin();
          }
        })
        .doOnError(throwable -> {
          // doOnError only observes, so the error still reaches the subscriber. It sits before the
          // final map, so a failure inside setNewArrival never reaches error().
          error(throwable);
        })
        .map(loggedInUser -> {
          // A login without a login id counts as not relogged: the observer receives false and no
          // new session starts.
          boolean relogged = loggedInUser != null && loggedInUser.getLoginId() != null;
          if (relogged) {
            setNewArrival();
          }
          return relogged;
        });
  }

  private Completable setupJwt(Login login, String jwt) {
    // The fresh access token and the consumer key go into the claims of a new JWT signed with
    // HS256 and the consumer secret; the jwt parameter is then replaced by that signed token.
    Claims claims = Jwts.claims();
    claims.put("accessToken", jwt);
    claims.put("consumerKey", oAuthCredentialProviderUseCase.getConsumerKey());
    jwt = Jwts.builder()
        .setClaims(claims)
        .signWith(SignatureAlgorithm.HS256, oAuthCredentialProviderUseCase.getConsumerSecret())
        .compact();

    // The global authorizer is switched as soon as this method runs, which is before the
    // repository's Completable is subscribed.
    AuthProvider.getInstance().setAuthorizer(new SignPostJWTAuthorizer(jwt));
    return accountRepository.setupCurrentLoggedInJwt(jwt);
  }

  @Override
  public void load() {
    execute(new DefaultObservableSubscriber<Boolean>() {
      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Clearing on both outcomes disposes the subscription, so each load performs one refresh.
        ReLoginUseCase.this.clear();
      }

      @Override
      public void onNext(Boolean user) {
        ReLoginUseCase.this.clear();
      }
    });
  }

  private void error(Throwable throwable) {
    if (throwable instanceof EcException) {
      EcException ecException = (EcException) throwable;
      switch (ecException.getCode()) {
        // Offline failures leave the stored login in place; every other EcException code removes
        // it and logs out.
        case OFFLINE:
          //intentionally left blank
          break;
        default:
          accountRepository.removeActiveLogin();
          accountRepository.logout();
      }
    } else if (throwable instanceof EcRuntimeException) {
      // Other EcRuntimeException codes, and errors of any other type, are left untouched here.
      if (((EcRuntimeException) throwable).getCode() == EcRuntimeException.NO_ACTIVE_LOGIN) {
        accountRepository.removeActiveLogin();
        accountRepository.logout();
      }
    }
  }

  private void setNewArrival() {
    eventSender.startNewSession();

    // Each pending notification-open event is sent once and then reset to empty, so a later
    // arrival does not send it again.
    if (!preferenceRepository.getDailyTrendingOpenEvent().isEmpty()) {
      eventSender.sendEvent("Notification", "Open",
          preferenceRepository.getDailyTrendingOpenEvent(), EcGaEventsUtil.getGaEventTimeStamp());
      preferenceRepository.setDailyTrendingOpenEvent("");
    }

    if (!preferenceRepository.getPushNotificationOpenEvent().isEmpty()) {
      eventSender.sendEvent("Notification", "Open",
          preferenceRepository.getPushNotificationOpenEvent(), EcGaEventsUtil.getGaEventTimeStamp());
      preferenceRepository.setPushNotificationOpenEvent("");
    }
  }
}
