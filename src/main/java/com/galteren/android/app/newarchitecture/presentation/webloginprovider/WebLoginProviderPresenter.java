/*
 * Turns SSO data posted by the login page into a logged-in account. onSso checks the required
 * keys, then builds an RxJava chain on the IO scheduler. The chain re-signs the page's access
 * token as a new HS256 token using the app's consumer key and secret, sets up the account, makes
 * it current, refreshes the login and stores an optional deep link. Results arrive on the
 * post-execution scheduler and end in view.exit(true), or in an error toast and a crash report.
 * setView must be called before start or onSso.
 */
package com.galteren.android.app.newarchitecture.presentation.webloginprovider;

import android.util.Base64;
import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.DeepLinkCreatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.EcAppOAuthCredentialProviderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class WebLoginProviderPresenter implements WebLoginProviderContract.UserActionListener {
  /**
   * Claim read from the page token's payload and written into the re-signed token.
   */
  private static final String JWT_ACCESS_TOKEN_CLAIM_KEY = "accessToken";
  private static final String JWT_CONSUMER_KEY_CLAIM_KEY = "consumerKey";

  private WebLoginProviderContract.View view;

  private AccountRepository accountRepository;
  private UserSessionRepository userSessionRepository;
  private DeepLinkCreatorUseCase deepLinkCreatorUseCase;
  private EcAppOAuthCredentialProviderUseCase ecAppOAuthCredentialProviderUseCase;
  private ThreadExecutorProvider threadExecutorProvider;
  private PostExecutionThread postExecutionThread;
  private CrashReport crashReport;
  /**
   * Holds the latest SSO chain; a second onSso call replaces it, so destroy disposes only the
   * newest one.
   */
  private Disposable ssoDisposable;

  @Inject
  public WebLoginProviderPresenter(AccountRepository accountRepository,
                                   UserSessionRepository userSessionRepository,
                                   DeepLinkCreatorUseCase deepLinkCreatorUseCase,
                                   EcAppOAuthCredentialProviderUseCase ecAppOAuthCredentialProviderUseCase,
                                   ThreadExecutorProvider threadExecutorProvider,
                                   PostExecutionThread postExecutionThread,
                                   CrashReport crashReport) {
    this.accountRepository = accountRepository;
    this.userSessionRepository = userSessionRepository;
    this.deepLinkCreatorUseCase = deepLinkCreatorUseCase;
    this.ecAppOAuthCredentialProviderUseCase = ecAppOAuthCredentialProviderUseCase;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    this.crashReport = crashReport;
  }

  @Override
  public void setView(WebLoginProviderContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {
    // Requires setView to have been called first.
    view.loadWebPage();
  }

  @Override
  public void onSso(JSONObject jsonObject) {
    // jwt, accountID and partnerID are required; next and partnerToken are optional.
    if (!jsonObject.has("jwt") || !jsonObject.has("accountID") || !jsonObject.has("partnerID")) {
      view.showMissingRequiredDataMsg();
      return;
    }
    try {
      // getLong and getInt convert numeric strings such as "42" but throw JSONException for a
      // value such as "abc", which goes to the catch below.
      long accountId = jsonObject.getLong("accountID");
      int partnerId = jsonObject.getInt("partnerID");
      final String jwt = jsonObject.getString("jwt");
      // A missing next becomes an empty string, which is passed on to the deep link step.
      final String next = jsonObject.optString("next", "");
      String partnerToken = jsonObject.optString("partnerToken", null);
      Log.d("WebLoginProvider", "SSO next: " + next);
      Log.d("WebLoginProvider", "SSO partnerToken present: " + (partnerToken != null));

      // The callable runs on the IO scheduler, and any exception in it, such as a token with no
      // dot, reaches the error consumer.
      ssoDisposable = Single.fromCallable(() -> {
        String consumerSecret = ecAppOAuthCredentialProviderUseCase.getConsumerSecret();
        String consumerKey = ecAppOAuthCredentialProviderUseCase.getConsumerKey();
        String accessToken = parseAcessTokenFromJwtPayload(jwt);
        Claims claims = Jwts.claims();
        claims.put(JWT_ACCESS_TOKEN_CLAIM_KEY, accessToken);
        claims.put(JWT_CONSUMER_KEY_CLAIM_KEY, consumerKey);
        return Jwts.builder()
            .setClaims(claims)
            .signWith(SignatureAlgorithm.HS256, consumerSecret)
            .compact();
      }).flatMap(signedJwt -> {
        // singleOrError turns the repository stream into a Single; an empty stream, or one with
        // more than one item, becomes an error.
        return accountRepository.setupLoggedInAccountUsingJwt(
            accountId, partnerId, signedJwt,
            ecAppOAuthCredentialProviderUseCase.getConsumerSecret(),
            partnerToken
        ).singleOrError();
      }).flatMap(login -> {
        // Setting the current account happens inside a callable, so it runs on the IO thread at
        // subscription, before refreshLogin is called. The inner Single is flattened next and
        // passes the original login on.
        return Single.fromCallable(() -> {
          userSessionRepository.setCurrentUserAccount(login.getAccount());
          return accountRepository.refreshLogin().singleOrError().map(ignore -> login);
        }).flatMap(refreshLoginObservable -> refreshLoginObservable);
      }).flatMap(login -> {
        // A failing deep link does not fail the login: onErrorReturn passes the login through
        // without storing a link.
        return deepLinkCreatorUseCase.create(next).map(deepLink -> {
          userSessionRepository.setDeepLink(deepLink);
          return login;
        }).onErrorReturn(throwable -> login);
      }).subscribeOn(
          threadExecutorProvider.ioScheduler()
      ).observeOn(
          postExecutionThread.getScheduler()
      ).subscribe(login -> view.exit(true), throwable -> {
        // Runs on the post-execution scheduler for any failure in the chain, including repository
        // errors, not only token problems.
        view.showInvalidJwtMsg();
        throwable.printStackTrace();
        Log.w("WebLogin", "Unable to setup SSO", throwable);

        crashReport.logException(throwable);

      });
    } catch (JSONException exception) {
      view.showMissingRequiredDataMsg();
      exception.printStackTrace();
    }
  }

  /**
   * Splits the token on dots and Base64-decodes the middle part after mapping the characters '-'
   * and '_' to '+' and '/'. For "h.p.s", "p" is decoded as JSON and its accessToken string is
   * returned. Returns null if the JSON cannot be parsed or lacks that claim, and a token with no
   * dot throws at the index.
   */
  private String parseAcessTokenFromJwtPayload(String jwt) {
    String[] jwtArray = jwt.split("\\.");
    String jwtPayload = jwtArray[1];
    String accessToken = null;
    try {
      byte[] data = Base64.decode(jwtPayload.replace('-', '+').replace('_', '/').getBytes("UTF-8"), Base64.DEFAULT);
      String jsonStr = new String(data, "UTF-8");
      accessToken = JSONObjectInstrumentation.init(jsonStr).getString(JWT_ACCESS_TOKEN_CLAIM_KEY);
    } catch (UnsupportedEncodingException exception) {
      exception.printStackTrace();
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return accessToken;
  }

  /**
   * Pause and resume have no work to do here.
   */
  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }

  @Override
  public void destroy() {
    // Null until onSso has subscribed; disposing also stops the chain from calling the view after
    // destroy.
    if (ssoDisposable != null) {
      ssoDisposable.dispose();
    }
  }
}
